/*
 * Declares a node extending com.prilavia.rog.IRogNode with one Enumeration array property and the
 * same nine members as IEntityWithEnumArrayField: whole-array set and get, a get named
 * EmptyIfNull, XIterator and single-element input, an iterator getter, List and XIndexedList
 * exchange, and clear. The JsonIgnore marks fall on the same methods, so Jackson binds the
 * property only through the array get and set methods.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

/**
Standard ROG node interface for IEntityWithEnumArrayFieldWithFieldRefs
 */

@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
public interface IEntityWithEnumArrayFieldWithFieldRefs extends com.prilavia.rog.IRogNode {


 //################################### Various Array Field Types
    void setEnumArrayField(Enumeration[] values);
    Enumeration[] getEnumArrayField();
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    @JsonIgnore void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> values);
    @JsonIgnore void addEnumArrayField(Enumeration value);
    @JsonIgnore com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    @JsonIgnore void setEnumArrayFieldList(List<Enumeration> values);
    @JsonIgnore com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    void clearEnumArrayField();
  
}
