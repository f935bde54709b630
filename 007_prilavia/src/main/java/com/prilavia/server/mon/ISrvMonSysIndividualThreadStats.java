/*
 * Declares one thread's entry: long id, cpuTime and usrTime, and two strings, name and state. Each
 * field has set, get, clear and has. Both strings add XString variants marked @JsonIgnore, so
 * Jackson maps them only through the String getters and setters.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonSysIndividualThreadStats extends IRogValidatable {
	/**
	 * id is a primitive long, so a missing id reads like a real value unless hasId is checked.
	 */
	void setId(long value);
	long getId();
	void clearId();
	boolean hasId();
	void setCpuTime(long value);
	long getCpuTime();
	void clearCpuTime();
	boolean hasCpuTime();
	void setUsrTime(long value);
	long getUsrTime();
	void clearUsrTime();
	boolean hasUsrTime();
	void setName(String value);
	String getName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendName(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setNameFrom(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getNameTo(XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setNameFrom(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getNameTo(XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getNameUnsafe();
	void clearName();
	boolean hasName();
	/**
	 * state is a free string rather than an enum, so no method here limits which values it may
	 * hold.
	 */
	void setState(String value);
	String getState();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendState(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStateFrom(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getStateTo(XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStateFrom(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStateTo(XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getStateUnsafe();
	void clearState();
	boolean hasState();
}
