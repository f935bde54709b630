/*
 * Declares the accessor contract for an employee node. It has the same date, name and Address
 * groups as the customer type, plus an int ssn, a float monthlySalary and an int ambiguousField.
 * Each field has set, get, clear and has. The two dates add a long form through AsTimestamp, and
 * the two name strings add XString variants marked @JsonIgnore, so Jackson maps only their String
 * pair.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;

import java.util.Date;

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:40 PM")
public interface IEmployee extends IRogNode {
	void setEmployeeId(long employeeId);

	long getEmployeeId();

	void clearEmployeeId();

	boolean hasEmployeeId();

	/**
	 * ssn is a Java int, limited to -2147483648 through 2147483647. Because an int cannot be null,
	 * presence is read through hasSsn.
	 */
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
	 * monthlySalary is a float, which keeps about seven significant digits. For example, 123456.78
	 * is held as the nearest float, 123456.78125.
	 */
	void setMonthlySalary(float monthlySalary);

	float getMonthlySalary();

	void clearMonthlySalary();

	boolean hasMonthlySalary();

	/**
	 * ambiguousField is an int here, as in the supplier type, but it is a String in the customer
	 * type.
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
	 * The Address operations have the same signatures as in the customer type, so an Address read
	 * from one node type can be passed to the other's setAddress.
	 */
	void setAddress(Address address);

	void lendAddress(Address address);

	Address getAddress();

	void getAddressTo(Address address);

	Address takeAddress();

	boolean hasAddress();

	void clearAddress();

}
