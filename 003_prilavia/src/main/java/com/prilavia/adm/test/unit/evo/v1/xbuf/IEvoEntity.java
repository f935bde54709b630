/*
 * Declares accessors for an entity with five fields (an int, a CharEnumeration, a CharEnumeration
 * array, a byte array and a String) on top of the IRogValidatable contract. Every field has
 * setters, getters and a clear method, but only the int, enum and String fields have a has method.
 * The iterator, list, add, lend, from-long and XString overloads carry @JsonIgnore, which keeps
 * Jackson, set in Factory to honour annotations, from treating them as properties.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(buildInfo = "${build.version.string}", admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM")
public interface IEvoEntity
	extends com.prilavia.rog.IRogValidatable	{
	public void setIntField(int val);
	public int getIntField();
	/**
	 * An int return cannot express absence, so hasIntField, the OrThrow form and the overload that
	 * takes a default are the ways a caller can tell whether the field is set.
	 */
	public int getIntFieldOrThrow();
	public int getIntField(int defaultVal);
	public void clearIntField();
	public boolean hasIntField();
	public void setCharEnumField(com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration val);
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration getCharEnumField();
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration getCharEnumFieldOrThrow();
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration defaultValue);
	public void clearCharEnumField();
	public boolean hasCharEnumField();
	/**
	 * The array can be replaced whole, set from an XIterator or a List, or grown one element at a
	 * time with add; it can be read as an array, an XIterator or an XIndexedList.
	 */
	public void setCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration[] val);
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration[] getCharEnumArrayField();
	public com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration> src);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration val);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration> getCharEnumArrayFieldIterator();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration> src);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration> getCharEnumArrayFieldList();
	public void clearCharEnumArrayField();
	public void setFieldA(byte[] val);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setFieldAFrom(com.prilavia.lang.XByteIterator src);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addFieldA(byte val);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XByteIterator getFieldAIterator();
	public byte[] getFieldA();
	public byte[] getFieldAEmptyIfNull();
	public void clearFieldA();
	public void setFieldC(String str);
	public String getFieldC();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendFieldC(com.prilavia.lang.XString str);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setFieldCFrom(long val);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> stringFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setFieldCFrom(com.prilavia.lang.XString val);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getFieldCTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getFieldCUnsafe();
	public String getFieldCOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getFieldCToOrThrow(com.prilavia.lang.XString.Factory<T> stringFactory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getFieldCToOrThrow(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getFieldCUnsafeOrThrow();
	/**
	 * The overloads that take a default mirror the OrThrow set one for one: the String, factory,
	 * target and Unsafe forms each have both variants.
	 */
	public String getFieldC(String defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> stringFactory, T defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getFieldCTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getFieldCUnsafe(com.prilavia.lang.XString defaultValue);
	public void clearFieldC();
	public boolean hasFieldC();
	
}
