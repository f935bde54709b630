/*
 * Declares the accessor contract for a customer node: ids, two int fields, two dates, a VIP flag,
 * two name strings, a nested Address and a String named ambiguousField. Primitive fields pair get
 * with has, because a long, int or boolean getter has no null to report absence. Every field has
 * clear. Dates are exposed both as java.util.Date and as a long through the AsTimestamp pair. Text
 * fields add XString variants marked @JsonIgnore, so Jackson maps them through String accessors
 * only.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:40 PM")
public interface ICustomer extends IRogNode {
	void setCustomerId(long customerId);

	long getCustomerId();

	void clearCustomerId();

	boolean hasCustomerId();

	void setCreateDate(Date createDate);

	Date getCreateDate();

	@JsonIgnore
	void setCreateDateAsTimestamp(long timestamp);

	@JsonIgnore
	long getCreateDateAsTimestamp();

	void clearCreateDate();

	boolean hasCreateDate();

	void setLastModified(Date lastModified);

	Date getLastModified();

	@JsonIgnore
	void setLastModifiedAsTimestamp(long timestamp);

	@JsonIgnore
	long getLastModifiedAsTimestamp();

	void clearLastModified();

	boolean hasLastModified();

	/**
	 * The getter is named getIsVIP, not isIsVIP, so Jackson's bean naming turns both accessors
	 * into a single property called isVIP.
	 */
	void setIsVIP(boolean isVIP);

	boolean getIsVIP();

	void clearIsVIP();

	boolean hasIsVIP();

	void setLastOrderId(long lastOrderId);

	long getLastOrderId();

	void clearLastOrderId();

	boolean hasLastOrderId();

	void setLong2(long long2);

	long getLong2();

	void clearLong2();

	boolean hasLong2();

	void setInteger1(int integer1);

	int getInteger1();

	void clearInteger1();

	boolean hasInteger1();

	void setInteger2(int integer2);

	int getInteger2();

	void clearInteger2();

	boolean hasInteger2();

	void setFirstName(String firstName);

	String getFirstName();

	@JsonIgnore
	void lendFirstName(XString firstName);

	@JsonIgnore
	void setFirstNameFrom(long handle);

	@JsonIgnore
	<T extends XString> T getFirstNameTo(XString.Factory<T> factory);

	@JsonIgnore
	void setFirstNameFrom(XString source);

	@JsonIgnore
	void getFirstNameTo(XString target);

	@JsonIgnore
	XString getFirstNameUnsafe();

	void clearFirstName();

	boolean hasFirstName();

	void setLastName(String lastName);

	String getLastName();

	@JsonIgnore
	void lendLastName(XString lastName);

	@JsonIgnore
	void setLastNameFrom(long handle);

	@JsonIgnore
	<T extends XString> T getLastNameTo(XString.Factory<T> factory);

	@JsonIgnore
	void setLastNameFrom(XString source);

	@JsonIgnore
	void getLastNameTo(XString target);

	@JsonIgnore
	XString getLastNameUnsafe();

	void clearLastName();

	boolean hasLastName();

	/**
	 * The Address sub-node has seven operations and no XString forms. getAddressTo fills a
	 * caller-supplied Address instead of returning one, and takeAddress is declared as a separate
	 * operation from getAddress, with the same return type.
	 */
	void setAddress(Address address);

	void lendAddress(Address address);

	Address getAddress();

	void getAddressTo(Address address);

	Address takeAddress();

	boolean hasAddress();

	void clearAddress();

	/**
	 * ambiguousField is a String here but an int in the employee and supplier types, so code
	 * working across these node types cannot read it through one accessor type.
	 */
	void setAmbiguousField(String ambiguousField);

	String getAmbiguousField();

	@JsonIgnore
	void lendAmbiguousField(XString ambiguousField);

	@JsonIgnore
	void setAmbiguousFieldFrom(long handle);

	@JsonIgnore
	<T extends XString> T getAmbiguousFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	void setAmbiguousFieldFrom(XString source);

	@JsonIgnore
	void getAmbiguousFieldTo(XString target);

	@JsonIgnore
	XString getAmbiguousFieldUnsafe();

	/**
	 * These last two calls close the same presence pattern that every other field in this type
	 * follows.
	 */
	void clearAmbiguousField();

	boolean hasAmbiguousField();

}
