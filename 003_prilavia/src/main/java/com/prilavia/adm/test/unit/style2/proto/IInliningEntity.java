/*
 * Declares a validatable entity that extends IInlinedEntity and again redeclares the whole
 * accessor set. That set covers the enumeration, boolean and currency fields and the pooled and
 * plain string fields with their XString variants. Because the signatures are identical, one
 * implementing method serves this interface, IInlinedEntity and IDoublyInlinedEntity at once. A
 * signature changed here without the same change down the chain becomes a separate overload rather
 * than the same method. JsonIgnore again marks only the XString variants.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IInliningEntity extends IRogValidatable, com.prilavia.adm.test.unit.style2.proto.IInlinedEntity {
	//
	// enumField accessors
	//
	public void setEnumField(Enumeration value);

	public Enumeration getEnumField();

	public Enumeration getEnumFieldOrThrow();

	public Enumeration getEnumField(Enumeration defValue);

	public void clearEnumField();

	public boolean hasEnumField();

	//
	// booleanField accessors
	//
	public void setBooleanField(boolean value);

	public boolean getBooleanField();

	public boolean getBooleanFieldOrThrow();

	public boolean getBooleanField(boolean defValue);

	public void clearBooleanField();

	public boolean hasBooleanField();

	//
	// currencyField accessors
	//
	public void setCurrencyField(Currency value);

	public Currency getCurrencyField();

	/**
	 * java.util.Currency has no public constructor, so values passed here come from its factory
	 * methods such as getInstance.
	 */
	public Currency getCurrencyFieldOrThrow();

	public Currency getCurrencyField(Currency defValue);

	public void clearCurrencyField();

	public boolean hasCurrencyField();

	//
	// pooledStringField accessors
	//
	public void setPooledStringField(String value);

	public String getPooledStringField();

	@JsonIgnore
	public void lendPooledStringField(XString value);

	/**
	 * With a raw long handle the compiler performs no type check, so validity of the value can
	 * only be judged inside the implementation.
	 */
	@JsonIgnore
	public void setPooledStringFieldFrom(long hBuffer);

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setPooledStringFieldFrom(XString other);

	@JsonIgnore
	public void getPooledStringFieldTo(XString dest);

	@JsonIgnore
	public XString getPooledStringFieldUnsafe();

	public String getPooledStringFieldOrThrow();

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	public void getPooledStringFieldToOrThrow(XString dest);

	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow();

	public String getPooledStringField(String defValue);

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T dest);

	/**
	 * Both dest and defValue are plain XString, so the compiler does not require them to share a
	 * subtype, unlike the factory overloads that use T.
	 */
	@JsonIgnore
	public void getPooledStringFieldTo(XString dest, XString defValue);

	@JsonIgnore
	public XString getPooledStringFieldUnsafe(XString defValue);

	public void clearPooledStringField();

	public boolean hasPooledStringField();

	//
	// stringField accessors
	//
	public void setStringField(String value);

	public String getStringField();

	@JsonIgnore
	public void lendStringField(XString value);

	@JsonIgnore
	public void setStringFieldFrom(long hBuffer);

	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setStringFieldFrom(XString other);

	@JsonIgnore
	public void getStringFieldTo(XString dest);

	@JsonIgnore
	public XString getStringFieldUnsafe();

	public String getStringFieldOrThrow();

	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	public void getStringFieldToOrThrow(XString dest);

	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow();

	public String getStringField(String defValue);

	/**
	 * The method takes a T dest and also returns T, so the caller gets a result typed as the same
	 * subtype it passed in.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T dest);

	@JsonIgnore
	public void getStringFieldTo(XString dest, XString defValue);

	@JsonIgnore
	public XString getStringFieldUnsafe(XString defValue);

	public void clearStringField();

	public boolean hasStringField();

}
