/*
 * Declares a root container node holding an int field, a string field with String and XString
 * accessors, and an optional Child1 entity. It also exposes four collection members: a queue, a
 * string-keyed map, a long-keyed map and a NoFieldLongMap. The int and string fields follow the
 * same accessor groups IMessage uses, while the entity has no lend or take forms. The collections
 * are reached only through getters.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM", admVersion = "Unknown Version")
public interface IParent extends IRogContainerNode, IRogRootNode {
    public void setFixlenField(int value);

    public int getFixlenField();

    public int getFixlenFieldOrThrow();

    public int getFixlenField(int defaultValue);

    public void clearFixlenField();

    public boolean hasFixlenField();

    public void setVarlenField(String value);

    public String getVarlenField();

    @JsonIgnore
    public void lendVarlenField(com.prilavia.lang.XString value);

    /**
     * A null argument resolves to the XString overload of setVarlenFieldFrom, since a long
     * parameter cannot take null.
     */
    @JsonIgnore
    public void setVarlenFieldFrom(long handleValue);

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @JsonIgnore
    public void setVarlenFieldFrom(com.prilavia.lang.XString value);

    @JsonIgnore
    public void getVarlenFieldTo(com.prilavia.lang.XString value);

    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe();

    public String getVarlenFieldOrThrow();

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> valueFactory);

    @JsonIgnore
    public void getVarlenFieldToOrThrow(com.prilavia.lang.XString value);

    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();

    public String getVarlenField(String defaultValue);

    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> valueFactory, T defaultValue);

    @JsonIgnore
    public void getVarlenFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);

    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString defaultValue);

    public void clearVarlenField();

    public boolean hasVarlenField();

    /**
     * Unlike IMessage's child field, the Child1 entity field has only set, get, get-or-throw,
     * defaulting get, has and clear.
     */
    public void setEntityField(Child1 value);

    public Child1 getEntityField();

    public Child1 getEntityFieldOrThrow();

    public Child1 getEntityField(Child1 defaultValue);

    public boolean hasEntityField();

    public void clearEntityField();

    /**
     * The interface declares no setters for the queue or the maps, so callers cannot replace these
     * collections through it.
     */
    public ChildQueue getQueueField();

    public ChildStringMap getStringMapField();

    public ChildLongMap getLongMapField();

    public NoFieldLongMap getNoFieldLongMap();

}
