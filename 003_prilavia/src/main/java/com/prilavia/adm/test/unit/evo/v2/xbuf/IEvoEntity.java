package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.List;

/**
 * Test of an evolvable entity
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IEvoEntity extends IRogValidatable {
	/**
	 * The int field
	 */
	/*
	 * field setter
	 */
	void setIntField(
		int v);

	/*
	 * field getter
	 */
	int getIntField();

	/*
	 * field getter or throw
	 */
	int getIntFieldOrThrow();

	/*
	 * field getter or default
	 */
	int getIntField(
		int defaultValue);

	/*
	 * clear field 
	 */
	void clearIntField();

	/*
	 * has field
	 */
	boolean hasIntField();

	/**
	 * The char Enum Field
	 */
	/*
	 * field setter
	 */
	void setCharEnumField(
		CharEnumeration v);

	/*
	 * field getter
	 */
	CharEnumeration getCharEnumField();

	/*
	 * field getter or throw
	 */
	CharEnumeration getCharEnumFieldOrThrow();

	/*
	 * field getter or default
	 */
	CharEnumeration getCharEnumField(
		CharEnumeration defaultValue);

	/*
	 * clear field 
	 */
	void clearCharEnumField();

	/*
	 * has field
	 */
	boolean hasCharEnumField();

	/**
	 * The new int field
	 */
	/*
	 * field setter
	 */
	void setNewIntField(
		int v);

	/*
	 * field getter
	 */
	int getNewIntField();

	/*
	 * field getter or throw
	 */
	int getNewIntFieldOrThrow();

	/*
	 * field getter or default
	 */
	int getNewIntField(
		int defaultValue);

	/*
	 * clear field 
	 */
	void clearNewIntField();

	/*
	 * has field
	 */
	boolean hasNewIntField();

	/**
	 * The char Enum Array
	 */
	/*
	 * array setter
	 */
	void setCharEnumArrayField(
		final CharEnumeration[] vals);

	/*
	 * array getter
	 */
	CharEnumeration[] getCharEnumArrayField();

	/*
	 * array getter, returns empty if null
	 */
	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	/*
	 * array iterator setter
	 */
	@JsonIgnore
	void setCharEnumArrayFieldFrom(
		final XIterator<CharEnumeration> iter);

	/*
	 * array adder
	 */
	@JsonIgnore
	void addCharEnumArrayField(
		final CharEnumeration val);

	/*
	 * array iterator getter
	 */
	@JsonIgnore
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	/*
	 * array list setter
	 */
	@JsonIgnore
	void setCharEnumArrayFieldList(
		final List<CharEnumeration> list);

	/*
	 * array list getter
	 */
	@JsonIgnore
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	/*
	 * clear array
	 */
	void clearCharEnumArrayField();

	/**
	 * Field A
	 */
	/*
	 * array setter
	 */
	void setFieldA(
		final byte[] vals);

	/*
	 * array iterator setter
	 */
	@JsonIgnore
	void setFieldAFrom(
		final XByteIterator iter);

	/*
	 * array adder
	 */
	@JsonIgnore
	void addFieldA(
		final byte val);

	/*
	 * array iterator getter
	 */
	@JsonIgnore
	XByteIterator getFieldAIterator();

	/*
	 * array getter
	 */
	byte[] getFieldA();

	/*
	 * array getter, returns empty if null
	 */
	byte[] getFieldAEmptyIfNull();

	/*
	 * clear array
	 */
	void clearFieldA();

	/**
	 * Field B
	 */
	/*
	 * field setter
	 */
	void setFieldB(
		final String val);

	/*
	 * field setter via lend
	 */
	@JsonIgnore
	void lendFieldB(
		final XString val);

	/*
	 * field setter via from (contiguous)
	 */
	@JsonIgnore
	void setFieldBFrom(
		final long srcPtr);

	/*
	 * field getter via to
	 */
	@JsonIgnore
	<T extends XString> T getFieldBTo(
		final XString.Factory<T> factory);

	/*
	 * field setter via from 
	 */
	@JsonIgnore
	void setFieldBFrom(
		final XString val);

	/*
	 * field getter via to
	 */
	@JsonIgnore
	void getFieldBTo(
		final XString target);

	/*
	 * unsafe field getter
	 */
	@JsonIgnore
	XString getFieldBUnsafe();

	/*
	 * field getter
	 */
	String getFieldB();

	/*
	 * field getter
	 */
	String getFieldBOrThrow();

	/*
	 * field getter
	 */
	@JsonIgnore
	<T extends XString> T getFieldBToOrThrow(
		final XString.Factory<T> factory);

	/*
	 * field getter
	 */
	@JsonIgnore
	void getFieldBToOrThrow(
		final XString out);

	/*
	 * unsafe field getter
	 */
	@JsonIgnore
	XString getFieldBUnsafeOrThrow();

	/*
	 * field getter
	 */
	String getFieldB(
		String defaultValue);

	/*
	 * field getter
	 */
	@JsonIgnore
	<T extends XString> T getFieldBTo(
		final XString.Factory<T> factory, T defaultValue);

	/*
	 * field getter
	 */
	@JsonIgnore
	void getFieldBTo(
		final XString target, XString defaultValue);

	/*
	 * unsafe field getter
	 */
	@JsonIgnore
	XString getFieldBUnsafe(
		XString defaultValue);

	/*
	 * clear field
	 */
	void clearFieldB();

	/*
	 * has field
	 */
	boolean hasFieldB();

	/**
	 * Field C
	 */
	/*
	 * field setter
	 */
	void setFieldC(
		final String val);

	/*
	 * field setter via lend
	 */
	@JsonIgnore
	void lendFieldC(
		final XString val);

	/*
	 * field setter via from (contiguous)
	 */
	@JsonIgnore
	void setFieldCFrom(
		final long srcPtr);

	/*
	 * field getter via to
	 */
	@JsonIgnore
	<T extends XString> T getFieldCTo(
		final XString.Factory<T> factory);

	/*
	 * field setter via from 
	 */
	@JsonIgnore
	void setFieldCFrom(
		final XString val);

	/*
	 * field getter via to
	 */
	@JsonIgnore
	void getFieldCTo(
		final XString target);

	/*
	 * unsafe field getter
	 */
	@JsonIgnore
	XString getFieldCUnsafe();

	/*
	 * field getter
	 */
	String getFieldC();

	/*
	 * field getter
	 */
	String getFieldCOrThrow();

	/*
	 * field getter
	 */
	@JsonIgnore
	<T extends XString> T getFieldCToOrThrow(
		final XString.Factory<T> factory);

	/*
	 * field getter
	 */
	@JsonIgnore
	void getFieldCToOrThrow(
		final XString out);

	/*
	 * unsafe field getter
	 */
	@JsonIgnore
	XString getFieldCUnsafeOrThrow();

	/*
	 * field getter
	 */
	String getFieldC(
		String defaultValue);

	/*
	 * field getter
	 */
	@JsonIgnore
	<T extends XString> T getFieldCTo(
		final XString.Factory<T> factory, T defaultValue);

	/*
	 * field getter
	 */
	@JsonIgnore
	void getFieldCTo(
		final XString target, XString defaultValue);

	/*
	 * unsafe field getter
	 */
	@JsonIgnore
	XString getFieldCUnsafe(
		XString defaultValue);

	/*
	 * clear field
	 */
	void clearFieldC();

	/*
	 * has field
	 */
	boolean hasFieldC();

}
