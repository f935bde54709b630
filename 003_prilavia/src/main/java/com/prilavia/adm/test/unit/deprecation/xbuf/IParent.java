package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Root container node with three accessor styles. fixlenField is a primitive int, so its plain
 * getter cannot return null; use hasFixlenField or the default overload to tell unset from zero.
 * varlenField has String accessors plus XString ones: lend hands over an XString as the value, the
 * From overloads copy in from an XString or a long ref, the To overloads copy out, and the Unsafe
 * getters return the internal XString itself, so edits through it change the field. entityField
 * holds a Child1 and returns null when unset. queueField, stringMapField and longMapField have
 * getters only, with no set or clear, so their contents are changed through the returned
 * ChildQueue, ChildStringMap or ChildLongMap object; queueField is deprecated.
 */
@AdmGenerated(
  date = "3/6/24 10:39 PM",
  admVersion =  "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0"
)
public interface IParent extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode {

    // ****************** //
    // * Fields by Name * //
    // ****************** //

    /**
     * Set the <code>fixlenField</code> field.
     **/
    void setFixlenField(final int value);

    /**
     * Get the <code>fixlenField</code> field.
     **/
    int getFixlenField();

    /**
     * Get the <code>fixlenField</code> field or throw an exception if not set.
     **/
    int getFixlenFieldOrThrow();

    /**
     * Get the <code>fixlenField</code> field or <code>defaultValue</code> if not set.
     **/
    int getFixlenField(final int defaultValue);

    /**
     * Clear the <code>fixlenField</code> field.
     **/
    void clearFixlenField();

    /**
     * Whether the <code>fixlenField</code> field is set.
     **/
    boolean hasFixlenField();

    /**
     * Set the <code>varlenField</code> field.
     **/
    void setVarlenField(final String value);

    /**
     * Get the <code>varlenField</code> field or null if not set.
     **/
    String getVarlenField();

    /**
     * Lend this XString as the value for the <code>varlenField</code> field.
     **/
    @JsonIgnore
    void lendVarlenField(final com.prilavia.lang.XString value);

    /**
     * Set the value of <code>varlenField</code> from <code>ref</code>.
     **/
    @JsonIgnore
    void setVarlenFieldFrom(final long ref);

    /**
     * Copy the <code>varlenField</code> field into an instance obtained from <code>factory</code>.
     **/
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Copy <code>value</code> to the <code>varlenField</code> field.
     **/
    @JsonIgnore
    void setVarlenFieldFrom(final com.prilavia.lang.XString value);

    /**
     * Copy the <code>varlenField</code> field into <code>target</code>.
     **/
    @JsonIgnore
    void getVarlenFieldTo(final com.prilavia.lang.XString target);

    /**
     * Get the internal <code>XString</code> instance for the <code>varlenField</code> field.
     **/
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe();

    /**
     * Get the <code>varlenField</code> field or throw an exception if not set.
     **/
    String getVarlenFieldOrThrow();

    /**
     * Copy the <code>varlenField</code> field into an instance obtained from <code>factory</code>.
     * Throws an exception if the attribute is not set.
     **/
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Copy the <code>varlenField</code> field into <code>target</code>.
     **/
    @JsonIgnore
    void getVarlenFieldToOrThrow(final com.prilavia.lang.XString target);

    /**
     * Get the internal <code>XString</code> instance for the <code>varlenField</code> field.
     **/
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();

    /**
     * Get the <code>varlenField</code> field or <code>defaultValue</code> if not set.
     **/
    String getVarlenField(final String defaultValue);

    /**
     * Copy the <code>varlenField</code> field, or <code>defaultValue</code> if not set, into an
     * instance obtained from <code>factory</code>.
     **/
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);

    /**
     * Copy the <code>varlenField</code> field into <code>target</code>. If the attribute is
     * not set, <code>defaultValue</code> will be copied into <code>target</code>.
     **/
    @JsonIgnore
    void getVarlenFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);

    /**
     * Get the internal <code>varlenField</code> field.
     **/
    @JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe(final com.prilavia.lang.XString defaultValue);

    /**
     * Clear the <code>varlenField</code> field.
     **/
    void clearVarlenField();

    /**
     * Whether the <code>varlenField</code> field is set.
     **/
    boolean hasVarlenField();

    /**
     * Set the <code>entityField</code> field.
     **/
    void setEntityField(final Child1 value);

    /**
     * Get the <code>entityField</code> field or null if not set.
     **/
    Child1 getEntityField();

    /**
     * Get the <code>entityField</code> field or throw an exception if not set.
     **/
    Child1 getEntityFieldOrThrow();

    /**
     * Get the <code>entityField</code> field or <code>defaultValue</code> if not set.
     **/
    Child1 getEntityField(final Child1 defaultValue);

    /**
     * Whether the <code>entityField</code> field is set.
     **/
    boolean hasEntityField();

    /**
     * Clear the <code>entityField</code> field.
     **/
    void clearEntityField();

    /**
     * Get the deprecated <code>queueField</code> field.
     **/
    @Deprecated
    ChildQueue getQueueField();

    /**
     * Get the reference <code>stringMapField</code> field.
     **/
    ChildStringMap getStringMapField();

    /**
     * Get the reference <code>longMapField</code> field.
     **/
    ChildLongMap getLongMapField();

}
