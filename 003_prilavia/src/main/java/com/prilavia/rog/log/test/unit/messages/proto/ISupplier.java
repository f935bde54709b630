/*
 * Declares the accessor contract for a supplier node. Its members match the employee type one for
 * one, except that supplierId replaces employeeId and there is no monthlySalary. Every field has
 * set, get, clear and has, and the dates add a long form through AsTimestamp. The name strings add
 * XString variants marked @JsonIgnore, and the Address sub-node has the same seven operations as
 * in the customer and employee types.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:40 PM")
public interface ISupplier extends IRogNode {
	void setSupplierId(long supplierId);

	long getSupplierId();

	void clearSupplierId();

	boolean hasSupplierId();

	void setSsn(int ssn);

	int getSsn();

	void clearSsn();

	boolean hasSsn();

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
	 * ambiguousField is an int here, as in the employee type. A customer's ambiguousField is a
	 * String, so copying it across to a supplier needs a conversion.
	 */
	void setAmbiguousField(int ambiguousField);

	int getAmbiguousField();

	void clearAmbiguousField();

	boolean hasAmbiguousField();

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
	 * Every Address operation takes or returns the concrete Address class, not IAddress, so only
	 * that class can be passed in.
	 */
	void setAddress(Address address);

	void lendAddress(Address address);

	Address getAddress();

	void getAddressTo(Address address);

	Address takeAddress();

	boolean hasAddress();

	void clearAddress();

}
