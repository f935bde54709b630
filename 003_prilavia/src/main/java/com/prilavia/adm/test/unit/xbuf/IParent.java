/*
 * Declares a root container node holding an int field, a string field with the same String and
 * XString accessor set as IMessage's string field, a single Child1 entity, and four collection
 * members reached only through getters. The queue and map members have no setters or clear methods
 * here, so callers change their contents through the returned ChildQueue, ChildStringMap,
 * ChildLongMap and NoFieldLongMap objects.
 */
package com.prilavia.adm.test.unit.xbuf;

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

    @JsonIgnore
    void lendVarlenField(XString value);
    
    @JsonIgnore
    void setVarlenFieldFrom(long reference);
    
    @JsonIgnore
    <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setVarlenFieldFrom(XString value);
    
    @JsonIgnore
    void getVarlenFieldTo(XString target);
    
    @JsonIgnore
    XString getVarlenFieldUnsafe();
    
    String getVarlenFieldOrThrow();
    
    @JsonIgnore
    <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    void getVarlenFieldToOrThrow(XString target);
    
    @JsonIgnore
    XString getVarlenFieldUnsafeOrThrow();
    
    String getVarlenField(String defaultValue);
    
    @JsonIgnore
    <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T fallback);
    
    @JsonIgnore
    void getVarlenFieldTo(XString target, XString fallback);

    @JsonIgnore
    XString getVarlenFieldUnsafe(XString defaultValue);

    void clearVarlenField();

    boolean hasVarlenField();

    /**
     * Unlike IMessage's Child2 field, the Child1 entity field has no lend, take or target-filling
     * forms: only set, get, OrThrow, a default-taking get, has and clear.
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

    /**
     * This member is what IParent has and IParent2 lacks; it returns the NoFieldLongMap whose
     * contract INoFieldLongMap declares.
     */
    NoFieldLongMap getNoFieldLongMap();
}
