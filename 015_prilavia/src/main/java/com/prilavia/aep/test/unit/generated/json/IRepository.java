/*
 * Declares a container node holding an int field, a string field with the same XString forms as
 * message strings, and a Child1 entity field. It also exposes a queue and two maps keyed by string
 * and by long. None of these methods carry @Override.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:40 PM")
public interface IRepository extends IRogContainerNode {
    void setFixlenField(int newFixlenField);

    int getFixlenField();

    void clearFixlenField();

    boolean hasFixlenField();

    void setVarlenField(String newVarlenField);

    String getVarlenField();

    @JsonIgnore
    void lendVarlenField(XString varlenField);

    @JsonIgnore
    void setVarlenFieldFrom(long address);

    @JsonIgnore
    <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    void setVarlenFieldFrom(XString varlenField);

    @JsonIgnore
    void getVarlenFieldTo(XString varlenField);

    @JsonIgnore
    XString getVarlenFieldUnsafe();

    void clearVarlenField();

    boolean hasVarlenField();

    void setEntityField(Child1 newEntityField);

    Child1 getEntityField();

    boolean hasEntityField();

    void clearEntityField();

    /**
     * This interface declares only a getter for the queue and both maps, so callers reach these
     * containers through the repository and cannot replace them through it.
     */
    ChildQueue getQueueField();

    ChildStringMap getStringMapField();

    ChildLongMap getLongMapField();
}
