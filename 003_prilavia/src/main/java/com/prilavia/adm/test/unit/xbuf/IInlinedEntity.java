/*
 * Extends IDoublyInlinedEntity and redeclares every one of its methods with @Override and an
 * identical signature, adding no new member. An implementation of this interface therefore needs
 * exactly the parent's accessor set. Listing IRogValidatable again changes nothing, because the
 * parent already extends it. The redeclarations pin the contract at this level: if a parent
 * signature changes, each matching @Override here stops compiling until it is updated too.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(compatLevel="4.1.0",buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion="Unknown Version")
public interface IInlinedEntity extends IRogValidatable, IDoublyInlinedEntity{
	/**
	 * The enum field has three getter shapes (no argument, OrThrow, and one taking a fallback
	 * Enumeration), paired with a setter, has and clear.
	 */
	@Override
	void setEnumField(final Enumeration value);
	@Override
	Enumeration getEnumField();
	@Override
	Enumeration getEnumFieldOrThrow();
	@Override
	Enumeration getEnumField(final Enumeration defaultValue);
	@Override
	void clearEnumField();
	@Override
	boolean hasEnumField();
	/**
	 * The boolean getters return a primitive, so hasBooleanField remains the way to tell an unset
	 * field from false.
	 */
	@Override
	void setBooleanField(boolean value);
	@Override
	boolean getBooleanField();
	@Override
	boolean getBooleanFieldOrThrow();
	@Override
	boolean getBooleanField(boolean defaultValue);
	@Override
	void clearBooleanField();
	@Override
	boolean hasBooleanField();
	@Override
	void setCurrencyField(final Currency value);
	@Override
	Currency getCurrencyField();
	@Override
	Currency getCurrencyFieldOrThrow();
	@Override
	Currency getCurrencyField(final Currency defaultValue);
	@Override
	void clearCurrencyField();
	@Override
	boolean hasCurrencyField();
	@Override
	void setPooledStringField(String value);
	@Override
	String getPooledStringField();
	@Override
	@JsonIgnore
	void lendPooledStringField(final XString value);
	@Override
	@JsonIgnore
	void setPooledStringFieldFrom(final long handle);
	@Override
	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory);
	@Override
	@JsonIgnore
	void setPooledStringFieldFrom(final XString value);
	@Override
	@JsonIgnore
	void getPooledStringFieldTo(final XString target);
	@Override
	@JsonIgnore
	XString getPooledStringFieldUnsafe();
	@Override
	String getPooledStringFieldOrThrow();
	@Override
	@JsonIgnore
	<T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory);
	@Override
	@JsonIgnore
	void getPooledStringFieldToOrThrow(final XString target);
	@Override
	@JsonIgnore
	XString getPooledStringFieldUnsafeOrThrow();
	/**
	 * The fallback overloads take a default of the matching type: a String here, a T for the
	 * factory form, and an XString for the target and Unsafe forms.
	 */
	@Override
	String getPooledStringField(final String defaultValue);
	@Override
	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultValue);
	@Override
	@JsonIgnore
	void getPooledStringFieldTo(final XString target, final XString defaultValue);
	@Override
	@JsonIgnore
	XString getPooledStringFieldUnsafe(final XString defaultValue);
	@Override
	void clearPooledStringField();
	@Override
	boolean hasPooledStringField();
	/**
	 * The plain string field mirrors the pooled one member for member; in this contract, only the
	 * field name differs.
	 */
	@Override
	void setStringField(String value);
	@Override
	String getStringField();
	@Override
	@JsonIgnore
	void lendStringField(final XString value);
	@Override
	@JsonIgnore
	void setStringFieldFrom(final long handle);
	@Override
	@JsonIgnore
	<T extends XString> T getStringFieldTo(final XString.Factory<T> factory);
	@Override
	@JsonIgnore
	void setStringFieldFrom(final XString value);
	@Override
	@JsonIgnore
	void getStringFieldTo(final XString target);
	@Override
	@JsonIgnore
	XString getStringFieldUnsafe();
	@Override
	String getStringFieldOrThrow();
	@Override
	@JsonIgnore
	<T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);
	@Override
	@JsonIgnore
	void getStringFieldToOrThrow(final XString target);
	@Override
	@JsonIgnore
	XString getStringFieldUnsafeOrThrow();
	@Override
	String getStringField(final String defaultValue);
	@Override
	@JsonIgnore
	<T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultValue);
	@Override
	@JsonIgnore
	void getStringFieldTo(final XString target, final XString defaultValue);
	@Override
	@JsonIgnore
	XString getStringFieldUnsafe(final XString defaultValue);
	@Override
	void clearStringField();
	@Override
	boolean hasStringField();
}
