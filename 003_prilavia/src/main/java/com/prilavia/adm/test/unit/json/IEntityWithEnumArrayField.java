/*
 * Declares a node with one field that holds an array of Enumeration values, reachable as an array,
 * an XIterator or a list.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEntityWithEnumArrayField extends IRogNode {
    public void setEnumArrayField(Enumeration[] value);
    
    public Enumeration[] getEnumArrayField();
    
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    
     @JsonIgnore public  void setEnumArrayFieldFrom(XIterator<Enumeration> values);
    
     @JsonIgnore public  void addEnumArrayField(Enumeration value);
    
     @JsonIgnore public  XIterator<Enumeration> getEnumArrayFieldIterator();
    
     /**
      * Accepts any java.util.List, but the matching getter returns the library's XIndexedList.
      */
     @JsonIgnore public  void setEnumArrayFieldList(List<Enumeration> list);
    
     @JsonIgnore public  XIndexedList<Enumeration> getEnumArrayFieldList();
    
    public void clearEnumArrayField();
    
}
