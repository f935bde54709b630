/*
 * Declares a message node that carries an optional float salary and an optional string ssn. Each
 * field has set, get, OrThrow, fallback, has and clear accessors, and ssn adds XString and
 * long-handle overloads marked with @JsonIgnore.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="4.1.0",buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM", admVersion="Unknown Version")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEmployeeSalarayUpdateMessage> {
	/**
	 * Because getSalary returns a primitive float, it has no null for an unset field; check
	 * hasSalary to tell an unset salary from a stored 0.0f.
	 */
	void setSalary(float value);
	float getSalary();
	float getSalaryOrThrow();
	float getSalary(float defaultValue);
	void clearSalary();
	boolean hasSalary();
	void setSsn(String value);
	String getSsn();
	@JsonIgnore
	void lendSsn(final XString value);
	@JsonIgnore
	void setSsnFrom(final long handle);
	@JsonIgnore
	<T extends XString> T getSsnTo(final XString.Factory<T> factory);
	@JsonIgnore
	void setSsnFrom(final XString value);
	@JsonIgnore
	void getSsnTo(final XString target);
	@JsonIgnore
	XString getSsnUnsafe();
	String getSsnOrThrow();
	@JsonIgnore
	<T extends XString> T getSsnToOrThrow(final XString.Factory<T> factory);
	@JsonIgnore
	void getSsnToOrThrow(final XString target);
	@JsonIgnore
	XString getSsnUnsafeOrThrow();
	String getSsn(final String defaultValue);
	@JsonIgnore
	<T extends XString> T getSsnTo(final XString.Factory<T> factory, final T defaultValue);
	@JsonIgnore
	void getSsnTo(final XString target, final XString defaultValue);
	@JsonIgnore
	XString getSsnUnsafe(final XString defaultValue);
	void clearSsn();
	boolean hasSsn();

	/**
	 * copy and copyInto are typed with the concrete EmployeeSalarayUpdateMessage, so callers get
	 * that class back without a cast.
	 */
	EmployeeSalarayUpdateMessage copy();
	void copyInto(EmployeeSalarayUpdateMessage target);
}
