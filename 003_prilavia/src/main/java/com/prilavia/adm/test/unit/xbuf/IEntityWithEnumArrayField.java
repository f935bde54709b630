/*
 * Declares a node with one optional array of Enumeration values. The array can be read or written
 * as a raw array, an XIterator or a list, and single items can be appended. Every non-array form
 * carries @JsonIgnore.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel="4.1.0",buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion="Unknown Version")
public interface IEntityWithEnumArrayField extends IRogNode{
	void setEnumArrayField(final Enumeration[] value);
	Enumeration[] getEnumArrayField();
	Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	void setEnumArrayFieldFrom(final XIterator<Enumeration> iter);
	@JsonIgnore
	void addEnumArrayField(final Enumeration value);
	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * The list setter accepts a java.util.List, but the list getter returns an XIndexedList, so a
	 * round trip does not give back the same type.
	 */
	@JsonIgnore
	void setEnumArrayFieldList(final List<Enumeration> itemList);
	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();
	void clearEnumArrayField();
}
