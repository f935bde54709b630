/*
 * Declares a node with one Enumeration array field. Callers can set and read it as an array, an
 * iterator or a list, add to it one value at a time, and clear it. All forms except the plain
 * array pair, getEnumArrayFieldEmptyIfNull and clearEnumArrayField carry @JsonIgnore, so Jackson
 * does not bind them as properties.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(buildInfo = "${build.version.string}",date = "3/6/24 10:39 PM",compatLevel = "4.1.0",admVersion = "Unknown Version")
public interface IEntityWithEnumArrayField extends IRogNode 
{
	void setEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration[] value);
	
	com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayField();
	
	com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayFieldEmptyIfNull();

	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> iterator);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration value);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldIterator();
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.Enumeration> value);
	
	/**
	 * The list getter returns XIndexedList, while the list setter above accepts any
	 * java.util.List.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldList();
	
	void clearEnumArrayField();
}
