/*
 * Declares the accessor contract for a validatable entity with five optional fields: an enum, a
 * boolean, a Currency and two strings. Each field has a setter, a plain getter, an OrThrow getter,
 * a getter taking a fallback value, a has check and a clear. Each string field adds twelve XString
 * and long-handle overloads. These read into a caller-supplied object, through a factory, or
 * straight out, and write from an XString or a handle. All of these overloads carry @JsonIgnore,
 * so Jackson skips them.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(compatLevel="4.1.0",buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion="Unknown Version")
public interface IDoublyInlinedEntity extends IRogValidatable{
	void setEnumField(final Enumeration value);
	Enumeration getEnumField();
	Enumeration getEnumFieldOrThrow();
	Enumeration getEnumField(final Enumeration defaultValue);
	void clearEnumField();
	boolean hasEnumField();
	/**
	 * getBooleanField returns a primitive, so it has no null to signal an unset field;
	 * hasBooleanField is how a caller tells an unset field apart from a stored false.
	 */
	void setBooleanField(boolean value);
	boolean getBooleanField();
	boolean getBooleanFieldOrThrow();
	boolean getBooleanField(boolean defaultValue);
	void clearBooleanField();
	boolean hasBooleanField();
	void setCurrencyField(final Currency value);
	Currency getCurrencyField();
	Currency getCurrencyFieldOrThrow();
	Currency getCurrencyField(final Currency defaultValue);
	void clearCurrencyField();
	boolean hasCurrencyField();
	void setPooledStringField(String value);
	String getPooledStringField();
	@JsonIgnore
	void lendPooledStringField(final XString value);
	@JsonIgnore
	void setPooledStringFieldFrom(final long handle);
	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory);
	@JsonIgnore
	void setPooledStringFieldFrom(final XString value);
	@JsonIgnore
	void getPooledStringFieldTo(final XString target);
	/**
	 * Unlike the To forms, the Unsafe form hands back an XString chosen by the implementation
	 * instead of writing into one the caller provides.
	 */
	@JsonIgnore
	XString getPooledStringFieldUnsafe();
	String getPooledStringFieldOrThrow();
	@JsonIgnore
	<T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory);
	@JsonIgnore
	void getPooledStringFieldToOrThrow(final XString target);
	@JsonIgnore
	XString getPooledStringFieldUnsafeOrThrow();
	String getPooledStringField(final String defaultValue);
	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultValue);
	@JsonIgnore
	void getPooledStringFieldTo(final XString target, final XString defaultValue);
	@JsonIgnore
	XString getPooledStringFieldUnsafe(final XString defaultValue);
	void clearPooledStringField();
	boolean hasPooledStringField();
	void setStringField(String value);
	String getStringField();
	@JsonIgnore
	void lendStringField(final XString value);
	@JsonIgnore
	void setStringFieldFrom(final long handle);
	@JsonIgnore
	<T extends XString> T getStringFieldTo(final XString.Factory<T> factory);
	@JsonIgnore
	void setStringFieldFrom(final XString value);
	@JsonIgnore
	void getStringFieldTo(final XString target);
	@JsonIgnore
	XString getStringFieldUnsafe();
	String getStringFieldOrThrow();
	@JsonIgnore
	<T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);
	@JsonIgnore
	void getStringFieldToOrThrow(final XString target);
	@JsonIgnore
	XString getStringFieldUnsafeOrThrow();
	String getStringField(final String defaultValue);
	@JsonIgnore
	<T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultValue);
	@JsonIgnore
	void getStringFieldTo(final XString target, final XString defaultValue);
	@JsonIgnore
	XString getStringFieldUnsafe(final XString defaultValue);
	void clearStringField();
	boolean hasStringField();
}
