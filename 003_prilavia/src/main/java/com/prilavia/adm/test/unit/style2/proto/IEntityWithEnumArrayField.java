/*
 * Declares a node holding one array of Enumeration values. The array can be set from an array, an
 * XIterator or a List, and read as an array, an XIterator or an XIndexedList. Only the array
 * getter, the array setter and the EmptyIfNull getter escape JsonIgnore. Under bean naming, that
 * last getter becomes a Jackson property of its own.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IEntityWithEnumArrayField extends IRogNode {
	//
	// enumArrayField accessors
	//
	public void setEnumArrayField(Enumeration[] values);

	public Enumeration[] getEnumArrayField();

	public Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> values);

	@JsonIgnore
	public void addEnumArrayField(Enumeration str);

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();

	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> values);

	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();

	public void clearEnumArrayField();

}
