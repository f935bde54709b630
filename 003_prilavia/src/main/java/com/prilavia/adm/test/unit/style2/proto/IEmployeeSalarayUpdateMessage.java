/*
 * Declares a copyable message node with two fields: a float salary and a string ssn. Each has set,
 * get, default, OrThrow, has and clear methods, and the string also gains XString variants that
 * JsonIgnore excludes from Jackson. The copy and copyInto methods use the concrete
 * EmployeeSalarayUpdateMessage class rather than this interface.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEmployeeSalarayUpdateMessage> {
	//
	// salary accessors
	//
	public void setSalary(float value);

	/**
	 * The getter returns a primitive float, so it cannot signal absence through null. hasSalary is
	 * declared alongside as a separate boolean query.
	 */
	public float getSalary();

	public float getSalaryOrThrow();

	public float getSalary(float defValue);

	public void clearSalary();

	public boolean hasSalary();

	//
	// ssn accessors
	//
	public void setSsn(String value);

	public String getSsn();

	@JsonIgnore
	public void lendSsn(XString value);

	@JsonIgnore
	public void setSsnFrom(long hBuffer);

	@JsonIgnore
	public <T extends XString> T getSsnTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setSsnFrom(XString other);

	@JsonIgnore
	public void getSsnTo(XString dest);

	@JsonIgnore
	public XString getSsnUnsafe();

	public String getSsnOrThrow();

	@JsonIgnore
	public <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	public void getSsnToOrThrow(XString dest);

	@JsonIgnore
	public XString getSsnUnsafeOrThrow();

	public String getSsn(String defValue);

	@JsonIgnore
	public <T extends XString> T getSsnTo(XString.Factory<T> factory, T dest);

	@JsonIgnore
	public void getSsnTo(XString dest, XString defValue);

	@JsonIgnore
	public XString getSsnUnsafe(XString defValue);

	public void clearSsn();

	public boolean hasSsn();

	/**
	 * The declared return is the concrete class, so a caller holding this interface gets that type
	 * back without a cast.
	 */
	public EmployeeSalarayUpdateMessage copy();

	/**
	 * The parameter is the concrete class, not this interface, so a caller holding only an
	 * interface reference must cast before passing the target.
	 */
	public void copyInto(EmployeeSalarayUpdateMessage other);

}
