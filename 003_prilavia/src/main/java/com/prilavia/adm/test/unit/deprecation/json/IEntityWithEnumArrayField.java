/*
 * Declares a node, extending com.prilavia.rog.IRogNode, whose only property is an array of
 * Enumeration values. The array can be set or read whole, fed from an XIterator, grown with
 * addEnumArrayField, exchanged as a java.util.List or XIndexedList, or cleared. The iterator, add
 * and list methods are JsonIgnore, so Jackson binds the property through the array accessors.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

/**
Standard ROG node interface for IEntityWithEnumArrayField
 */

@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
public interface IEntityWithEnumArrayField extends com.prilavia.rog.IRogNode {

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
