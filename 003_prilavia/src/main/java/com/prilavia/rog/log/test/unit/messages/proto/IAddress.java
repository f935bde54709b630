/*
 * Declares the accessor contract for an address record: a short zipcode plus five text fields,
 * which are company, street, city, state and country. Each field has set, get, clear and has, so
 * presence is asked separately from the value. Each text field also has XString-based variants
 * that take a long handle, a caller's XString or a factory. These variants are marked @JsonIgnore,
 * so Jackson maps each text field only through its plain String getter and setter. The type
 * extends IRogValidatable, while the customer, employee and supplier types that hold an Address
 * extend IRogNode.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:40 PM")
public interface IAddress extends IRogValidatable {
	/**
	 * zipcode is a Java short, so only values from -32768 to 32767 can be passed in. A primitive
	 * getter has no null to mark an unset value, so presence has to be read through hasZipcode.
	 */
	void setZipcode(short zipcode);

	short getZipcode();

	void clearZipcode();

	boolean hasZipcode();

	void setCompany(String company);

	String getCompany();

	@JsonIgnore
	void lendCompany(XString company);

	@JsonIgnore
	void setCompanyFrom(long handle);

	/**
	 * Returns an instance of the caller's chosen XString subtype T, built through the supplied
	 * factory, so the caller picks the concrete class without a cast.
	 */
	@JsonIgnore
	<T extends XString> T getCompanyTo(XString.Factory<T> factory);

	@JsonIgnore
	void setCompanyFrom(XString source);

	/**
	 * Takes a caller-owned XString as its target and returns nothing, unlike the factory form
	 * above.
	 */
	@JsonIgnore
	void getCompanyTo(XString target);

	@JsonIgnore
	XString getCompanyUnsafe();

	void clearCompany();

	boolean hasCompany();

	void setStreet(String street);

	String getStreet();

	@JsonIgnore
	void lendStreet(XString street);

	@JsonIgnore
	void setStreetFrom(long handle);

	@JsonIgnore
	<T extends XString> T getStreetTo(XString.Factory<T> factory);

	@JsonIgnore
	void setStreetFrom(XString source);

	@JsonIgnore
	void getStreetTo(XString target);

	@JsonIgnore
	XString getStreetUnsafe();

	void clearStreet();

	boolean hasStreet();

	void setCity(String city);

	String getCity();

	@JsonIgnore
	void lendCity(XString city);

	@JsonIgnore
	void setCityFrom(long handle);

	@JsonIgnore
	<T extends XString> T getCityTo(XString.Factory<T> factory);

	@JsonIgnore
	void setCityFrom(XString source);

	@JsonIgnore
	void getCityTo(XString target);

	@JsonIgnore
	XString getCityUnsafe();

	void clearCity();

	boolean hasCity();

	void setState(String state);

	String getState();

	@JsonIgnore
	void lendState(XString state);

	@JsonIgnore
	void setStateFrom(long handle);

	@JsonIgnore
	<T extends XString> T getStateTo(XString.Factory<T> factory);

	@JsonIgnore
	void setStateFrom(XString source);

	@JsonIgnore
	void getStateTo(XString target);

	@JsonIgnore
	XString getStateUnsafe();

	void clearState();

	boolean hasState();

	void setCountry(String country);

	String getCountry();

	@JsonIgnore
	void lendCountry(XString country);

	@JsonIgnore
	void setCountryFrom(long handle);

	@JsonIgnore
	<T extends XString> T getCountryTo(XString.Factory<T> factory);

	@JsonIgnore
	void setCountryFrom(XString source);

	@JsonIgnore
	void getCountryTo(XString target);

	@JsonIgnore
	XString getCountryUnsafe();

	void clearCountry();

	/**
	 * Country is the last of the five text fields that share the same ten-method shape: set, get,
	 * lend, two setFrom forms, two getTo forms, getUnsafe, clear and has.
	 */
	boolean hasCountry();

}
