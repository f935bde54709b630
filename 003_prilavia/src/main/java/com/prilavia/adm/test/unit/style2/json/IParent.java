package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

/**
 * A root container node with a fixed-length int field, a variable-length string field, a single
 * Child1 entity, and four containers. The string has two families of accessors. The String form
 * converts the value. The XString form copies into a target, or returns an Unsafe view of the held
 * XString instead of a copy. lendVarlenField hands an XString to the field rather than copying it.
 * setVarlenFieldFrom(long) sets the value from a handle. Each getter overload takes a default that
 * it returns when the field is unset, and the OrThrow variants throw InvalidStateException in that
 * case. The container getters return the held containers and take no arguments, so the containers
 * have no set or clear accessors here. noFieldLongMap is the only container keyed by a bare long
 * whose elements carry no data. IParent2 repeats this layout over ChildEntity types but has no
 * such map.
 */
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface IParent extends IRogContainerNode, IRogRootNode {

    /** Sets the value of the <code>fixlenField</code> field. */
    void setFixlenField(int fixlenField);
    /** Gets the value of the <code>fixlenField</code> field. */
    int getFixlenField();
    /** Gets the value of the <code>fixlenField</code> field or throws InvalidStateException if not set. */
    int getFixlenFieldOrThrow();
    /** Gets the value of the <code>fixlenField</code> field or the supplied Default value if not set. */
    int getFixlenField(int fixlenField);
    /** Clears the <code>fixlenField</code> field. */
    void clearFixlenField();
    /** Returns true if the <code>fixlenField</code> field is set, otherwise false. */
    boolean hasFixlenField();

    /** Sets the value of the <code>varlenField</code> field. */
    void setVarlenField(String value);
    /** Gets the value of the <code>varlenField</code> field. */
    String getVarlenField();
    /** Sets the value of the <code>varlenField</code> field. */
    @JsonIgnore
    void lendVarlenField(XString value);
    /** Sets the value of the <code>varlenField</code> field. */
    @JsonIgnore
    void setVarlenFieldFrom(long handle);
    /** Copies the value of the <code>varlenField</code> field into target and returns it. */
    @JsonIgnore
    <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);
    /** Sets the value of the <code>varlenField</code> field. */
    @JsonIgnore
    void setVarlenFieldFrom(XString value);
    /** Copies the value of the <code>varlenField</code> field into target. */
    @JsonIgnore
    void getVarlenFieldTo(XString target);
    /** Gets an XString containing the value of the <code>varlenField</code> field. */
    @JsonIgnore
    XString getVarlenFieldUnsafe();
    /** Gets the value of the <code>varlenField</code> field or throws InvalidStateException if the field is not set. */
    String getVarlenFieldOrThrow();
    /** Copies the value of the <code>varlenField</code> field into target and returns it or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);
    /** Copies the value of the <code>varlenField</code> field into target or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    void getVarlenFieldToOrThrow(XString target);
    /** Gets an XString containing the value of the <code>varlenField</code> field or throws InvalidStateException if the field is not set. */
    @JsonIgnore
    XString getVarlenFieldUnsafeOrThrow();
    /** Gets the value of the <code>varlenField</code> field or the supplied Default value if not set. */
    String getVarlenField(String varlenField);
    /** Copies the value of the <code>varlenField</code> into target and returns it or the supplied Default value if not set. */
    @JsonIgnore
    <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T varlenField);
    /** Copies the value of the <code>varlenField</code> field into target or the supplied Default value if not set. */
    @JsonIgnore
    void getVarlenFieldTo(XString target, XString varlenField);
    /** Gets an XString containing the value of the <code>varlenField</code> field or the supplied Default value if not set. */
    @JsonIgnore
    XString getVarlenFieldUnsafe(XString varlenField);
    /** Clears the <code>varlenField</code> field. */
    void clearVarlenField();
    /** Returns true if the <code>varlenField</code> field is set, otherwise false. */
    boolean hasVarlenField();

    /** Sets the value of the <code>entityField</code> field. */
    void setEntityField(Child1 entityField);
    /** Gets the value of the <code>entityField</code> field. */
    Child1 getEntityField();
    /** Gets the value of the <code>entityField</code> field or throws InvalidStateException if not set. */
    Child1 getEntityFieldOrThrow();
    /** Gets the value of the <code>entityField</code> field or the supplied Default value if not set. */
    Child1 getEntityField(Child1 entityField);
    /** Returns true if the <code>entityField</code> field is set, otherwise false. */
    boolean hasEntityField();
    /** Clears the <code>entityField</code> field. */
    void clearEntityField();

    /** Access the <code>queueField</code> container. */
    ChildQueue getQueueField();
    /** Access the <code>stringMapField</code> container. */
    ChildStringMap getStringMapField();
    /** Access the <code>longMapField</code> container. */
    ChildLongMap getLongMapField();
    /** Access the <code>noFieldLongMap</code> container. */
    NoFieldLongMap getNoFieldLongMap();
}
