package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

/**
 * The same scalar and string accessors as IParent, with matching semantics for defaults, OrThrow,
 * lend, and Unsafe. The entity and container types differ: entityField is a ChildEntity, and the
 * containers are ChildEntityQueue, ChildEntityStringMap and ChildEntityLongMap. There is no
 * noFieldLongMap. Because the method names match IParent while the types differ, code written
 * against one parent interface does not compile against the other without changing those types.
 * When changing either interface, change both accessor sets together if they are meant to stay
 * aligned. Defaults passed to getVarlenField are returned only while hasVarlenField is false.
 * Unsafe XString views share storage with the field, so copy them with getVarlenFieldTo before
 * keeping the value past a later change.
 */
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", compatLevel = "4.1.0")
public interface IParent2 extends IRogContainerNode, IRogRootNode {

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
    void setEntityField(ChildEntity entityField);
    /** Gets the value of the <code>entityField</code> field. */
    ChildEntity getEntityField();
    /** Gets the value of the <code>entityField</code> field or throws InvalidStateException if not set. */
    ChildEntity getEntityFieldOrThrow();
    /** Gets the value of the <code>entityField</code> field or the supplied Default value if not set. */
    ChildEntity getEntityField(ChildEntity entityField);
    /** Returns true if the <code>entityField</code> field is set, otherwise false. */
    boolean hasEntityField();
    /** Clears the <code>entityField</code> field. */
    void clearEntityField();

    /** Access the <code>queueField</code> container. */
    ChildEntityQueue getQueueField();
    /** Access the <code>stringMapField</code> container. */
    ChildEntityStringMap getStringMapField();
    /** Access the <code>longMapField</code> container. */
    ChildEntityLongMap getLongMapField();
}
