/*
 * Declares the accessor contract for a validatable entity with two int fields, a CharEnumeration
 * field, a CharEnumeration array, a byte array and two string fields. Each field has set, get and
 * clear methods. The scalar and string fields add has, OrThrow and defaultValue variants, the
 * array fields add iterator, add and EmptyIfNull forms, and the string fields also exchange values
 * with XString instances. Jackson skips the members marked @JsonIgnore.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.List;

@AdmGenerated(admVersion="Unknown Version",compatLevel="4.1.0",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public interface IEvoEntity extends IRogValidatable {
	void setIntField(int value);
	int getIntField();
	int getIntFieldOrThrow();
	int getIntField(int defaultValue);
	void clearIntField();
	boolean hasIntField();
	void setCharEnumField(CharEnumeration value);
	CharEnumeration getCharEnumField();
	CharEnumeration getCharEnumFieldOrThrow();
	CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	void clearCharEnumField();
	boolean hasCharEnumField();
	void setNewIntField(int value);
	int getNewIntField();
	int getNewIntFieldOrThrow();
	int getNewIntField(int defaultValue);
	void clearNewIntField();
	boolean hasNewIntField();
	/**
	 * The array can also be read as an XIterator or an XIndexedList, filled from an iterator or a
	 * java.util.List, or grown one element at a time with add.
	 */
	void setCharEnumArrayField(CharEnumeration[] value);
	CharEnumeration[] getCharEnumArrayField();
	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
	@JsonIgnore
	void addCharEnumArrayField(CharEnumeration value);
	@JsonIgnore
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@JsonIgnore
	void setCharEnumArrayFieldList(List<CharEnumeration> list);
	@JsonIgnore
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	void clearCharEnumArrayField();
	/**
	 * Same shape as the enum array but over raw bytes through XByteIterator; no list view is
	 * declared.
	 */
	void setFieldA(byte[] value);
	@JsonIgnore
	void setFieldAFrom(XByteIterator iterator);
	@JsonIgnore
	void addFieldA(byte value);
	@JsonIgnore
	XByteIterator getFieldAIterator();
	byte[] getFieldA();
	byte[] getFieldAEmptyIfNull();
	void clearFieldA();
	void setFieldB(String value);
	String getFieldB();
	@JsonIgnore
	void lendFieldB(XString value);
	@JsonIgnore
	void setFieldBFrom(long value);
	@JsonIgnore
	<T extends XString> T getFieldBTo(XString.Factory<T> factory);
	@JsonIgnore
	void setFieldBFrom(XString value);
	@JsonIgnore
	void getFieldBTo(XString target);
	@JsonIgnore
	XString getFieldBUnsafe();
	String getFieldBOrThrow();
	@JsonIgnore
	<T extends XString> T getFieldBToOrThrow(XString.Factory<T> factory);
	@JsonIgnore
	void getFieldBToOrThrow(XString target);
	@JsonIgnore
	XString getFieldBUnsafeOrThrow();
	String getFieldB(String defaultValue);
	@JsonIgnore
	<T extends XString> T getFieldBTo(XString.Factory<T> factory, T target);
	@JsonIgnore
	void getFieldBTo(XString target, XString defaultValue);
	@JsonIgnore
	XString getFieldBUnsafe(XString defaultValue);
	void clearFieldB();
	boolean hasFieldB();
	void setFieldC(String value);
	String getFieldC();
	@JsonIgnore
	void lendFieldC(XString value);
	@JsonIgnore
	void setFieldCFrom(long value);
	@JsonIgnore
	<T extends XString> T getFieldCTo(XString.Factory<T> factory);
	@JsonIgnore
	void setFieldCFrom(XString value);
	@JsonIgnore
	void getFieldCTo(XString target);
	@JsonIgnore
	XString getFieldCUnsafe();
	String getFieldCOrThrow();
	@JsonIgnore
	<T extends XString> T getFieldCToOrThrow(XString.Factory<T> factory);
	@JsonIgnore
	void getFieldCToOrThrow(XString target);
	@JsonIgnore
	XString getFieldCUnsafeOrThrow();
	String getFieldC(String defaultValue);
	@JsonIgnore
	<T extends XString> T getFieldCTo(XString.Factory<T> factory, T target);
	@JsonIgnore
	void getFieldCTo(XString target, XString defaultValue);
	@JsonIgnore
	XString getFieldCUnsafe(XString defaultValue);
	void clearFieldC();
	boolean hasFieldC();
}
