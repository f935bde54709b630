/*
 * Describes an update message node carrying a float salary and a string ssn. Each field has set,
 * get, get-with-default, OrThrow, clear and has methods. The ssn also has the XString and long
 * forms, which Jackson is told to ignore. The interface adds copy, which returns the concrete
 * EmployeeSalarayUpdateMessage class, and copyInto, which takes an existing instance of that
 * class.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(buildInfo = "${build.version.string}",date = "3/6/24 10:39 PM",compatLevel = "4.1.0",admVersion = "Unknown Version")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEmployeeSalarayUpdateMessage> 
{

	void setSalary(float value);
	
	/**
	 * A primitive float cannot be null, so hasSalary is how a caller tells an unset salary from a
	 * stored value.
	 */
	float getSalary();
	
	float getSalaryOrThrow();
	
	float getSalary(float defaultValue);
	
	void clearSalary();
	
	boolean hasSalary();

	void setSsn(String value);
	
	String getSsn();
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendSsn(com.prilavia.lang.XString value);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setSsnFrom(long value);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setSsnFrom(com.prilavia.lang.XString value);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getSsnTo(com.prilavia.lang.XString target);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getSsnUnsafe();
	
	String getSsnOrThrow();
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getSsnToOrThrow(com.prilavia.lang.XString target);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getSsnUnsafeOrThrow();
	
	String getSsn(String defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getSsnTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getSsnTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getSsnUnsafe(com.prilavia.lang.XString defaultValue);
	
	void clearSsn();
	
	boolean hasSsn();

	/**
	 * Both copy methods are typed to the concrete class rather than the interface, so a copyInto
	 * target must be an EmployeeSalarayUpdateMessage, not just any implementation of this
	 * interface.
	 */
	com.prilavia.adm.test.unit.style2.json.EmployeeSalarayUpdateMessage copy();
	void copyInto(com.prilavia.adm.test.unit.style2.json.EmployeeSalarayUpdateMessage target);
}
