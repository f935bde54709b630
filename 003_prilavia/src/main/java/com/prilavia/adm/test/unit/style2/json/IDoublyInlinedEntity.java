/*
 * Sets out the accessor contract for an entity with five fields: an Enumeration, a boolean, a
 * java.util.Currency and two strings. Every field gets set, get, get-with-default, OrThrow get,
 * clear and has methods. The two string fields also get forms that accept or produce XString
 * values or take a long, and Jackson is told to ignore those forms. IInlinedEntity extends this
 * interface and redeclares each of these methods.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(buildInfo = "${build.version.string}",date = "3/6/24 10:39 PM",compatLevel = "4.1.0",admVersion = "Unknown Version")
public interface IDoublyInlinedEntity extends IRogValidatable 
{

	void setEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration value);
	
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField();
	
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumFieldOrThrow();
	
	com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration defaultValue);
	
	void clearEnumField();
	
	boolean hasEnumField();

	void setBooleanField(boolean value);
	
	boolean getBooleanField();
	
	/**
	 * This returns a primitive, which cannot be null, so a caller learns whether the field was set
	 * only through hasBooleanField, not from the value alone.
	 */
	boolean getBooleanFieldOrThrow();
	
	boolean getBooleanField(boolean defaultValue);
	
	void clearBooleanField();
	
	boolean hasBooleanField();

	void setCurrencyField(java.util.Currency value);
	
	java.util.Currency getCurrencyField();
	
	java.util.Currency getCurrencyFieldOrThrow();
	
	java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	
	void clearCurrencyField();
	
	boolean hasCurrencyField();

	void setPooledStringField(String value);
	
	String getPooledStringField();
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendPooledStringField(com.prilavia.lang.XString value);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(long value);
	
	/**
	 * The caller picks the result type: T is whatever XString subtype the factory passed in
	 * produces.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setPooledStringFieldFrom(com.prilavia.lang.XString value);
	
	/**
	 * This returns nothing, so the caller supplies the XString that is to receive the value,
	 * unlike the factory form, which returns T.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(com.prilavia.lang.XString target);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe();
	
	String getPooledStringFieldOrThrow();
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldToOrThrow(com.prilavia.lang.XString target);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
	
	/**
	 * Each read style has a defaulting overload that takes its fallback as the last argument,
	 * matching the plain, factory, target and Unsafe forms above.
	 */
	String getPooledStringField(String defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getPooledStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
	
	void clearPooledStringField();
	
	boolean hasPooledStringField();

	/**
	 * This declares the same accessor family as the pooled string field, method for method, under
	 * the StringField names.
	 */
	void setStringField(String value);
	
	String getStringField();
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendStringField(com.prilavia.lang.XString value);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(long value);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(com.prilavia.lang.XString value);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString target);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe();
	
	String getStringFieldOrThrow();
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldToOrThrow(com.prilavia.lang.XString target);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	
	String getStringField(String defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
	
	void clearStringField();
	
	boolean hasStringField();
}
