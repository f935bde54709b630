/*
 * Declares a validatable entity with five fields: an enumeration, a boolean, a java.util.Currency,
 * a pooled string and a plain string. Each field has the same group of set, get, get-with-default,
 * OrThrow, has and clear methods. The two string fields add XString variants: a lend method, a
 * setter from a long buffer handle, copies to and from another XString, factory-typed reads and
 * Unsafe reads. Only the XString variants carry JsonIgnore, so Jackson maps each field through its
 * plain String, enum, boolean or Currency getter and setter.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IDoublyInlinedEntity extends IRogValidatable {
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

	/**
	 * The OrThrow getter returns a primitive boolean, so whatever it does when the field is unset,
	 * it cannot hand back null.
	 */
	public boolean getBooleanFieldOrThrow();

	public boolean getBooleanField(boolean defValue);

	public void clearBooleanField();

	public boolean hasBooleanField();

	//
	// currencyField accessors
	//
	public void setCurrencyField(Currency value);

	public Currency getCurrencyField();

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

	@JsonIgnore
	public void setPooledStringFieldFrom(long hBuffer);

	/**
	 * The generic bound lets the caller pick the XString subtype. The result type is whatever T
	 * the given factory is declared for.
	 */
	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setPooledStringFieldFrom(XString other);

	@JsonIgnore
	public void getPooledStringFieldTo(XString dest);

	/**
	 * Returns an XString directly, with no factory or destination argument, so the caller supplies
	 * nothing to receive the value.
	 */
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
	 * Here dest and defValue are both plain XString, so, unlike the generic overload above, their
	 * subtypes are not checked against each other.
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

	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T dest);

	@JsonIgnore
	public void getStringFieldTo(XString dest, XString defValue);

	@JsonIgnore
	public XString getStringFieldUnsafe(XString defValue);

	public void clearStringField();

	public boolean hasStringField();

}
