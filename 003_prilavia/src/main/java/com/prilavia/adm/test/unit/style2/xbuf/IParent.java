/*
 * Declares a root container node with an int field, a String field with XString-based variants, a
 * Child1 entity field and getters for a ChildQueue, a ChildStringMap, a ChildLongMap and a
 * NoFieldLongMap. No setter is declared for the queue and map members, so callers work through the
 * objects the getters return. IParent2 repeats this shape with ChildEntity types.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IParent extends IRogContainerNode, IRogRootNode {
    void setFixlenField(int value);

    int getFixlenField();

    int getFixlenFieldOrThrow();

    int getFixlenField(int defaultValue);

    void clearFixlenField();

    boolean hasFixlenField();

    void setVarlenField(String value);

    String getVarlenField();

    @JsonIgnore()
    void lendVarlenField(XString value);

    @JsonIgnore()
    void setVarlenFieldFrom(long handle);

    @JsonIgnore()
    <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);

    @JsonIgnore()
    void setVarlenFieldFrom(XString value);

    @JsonIgnore()
    void getVarlenFieldTo(XString target);

    @JsonIgnore()
    XString getVarlenFieldUnsafe();

    String getVarlenFieldOrThrow();

    @JsonIgnore()
    <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore()
    void getVarlenFieldToOrThrow(XString target);

    @JsonIgnore()
    XString getVarlenFieldUnsafeOrThrow();

    String getVarlenField(String defaultValue);

    @JsonIgnore()
    <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory,
                                           T defaultValue);

    @JsonIgnore()
    void getVarlenFieldTo(XString target,
                          XString defaultValue);

    @JsonIgnore()
    XString getVarlenFieldUnsafe(XString defaultValue);

    void clearVarlenField();

    boolean hasVarlenField();

    /**
     * Unlike the Child2 field in IMessage, the Child1 entity field has no lend or take form: only
     * set, the three getters, has and clear.
     */
    void setEntityField(Child1 value);

    Child1 getEntityField();

    Child1 getEntityFieldOrThrow();

    Child1 getEntityField(Child1 defaultValue);

    boolean hasEntityField();

    void clearEntityField();

    ChildQueue getQueueField();

    ChildStringMap getStringMapField();

    ChildLongMap getLongMapField();

    NoFieldLongMap getNoFieldLongMap();
}
