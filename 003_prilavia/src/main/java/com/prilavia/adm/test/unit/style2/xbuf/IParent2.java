/*
 * Declares a root container node with the same int and String fields as IParent, typed instead
 * against ChildEntity, ChildEntityQueue, ChildEntityStringMap and ChildEntityLongMap, and without
 * a NoFieldLongMap getter. The queue and map members expose getters only.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IParent2 extends IRogContainerNode, IRogRootNode {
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

    /**
     * T types both the fallback and the result, so a fallback of an XString subtype that is not
     * assignable to the factory's type does not compile.
     */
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
     * The entity field accessors mirror IParent's Child1 ones but take and return ChildEntity,
     * with no lend or take variant.
     */
    void setEntityField(ChildEntity value);

    ChildEntity getEntityField();

    ChildEntity getEntityFieldOrThrow();

    ChildEntity getEntityField(ChildEntity defaultValue);

    boolean hasEntityField();

    void clearEntityField();

    ChildEntityQueue getQueueField();

    ChildEntityStringMap getStringMapField();

    ChildEntityLongMap getLongMapField();
}
