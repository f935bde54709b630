/*
 * Declares compiler figures: a long totalCompilationTime and a name string with String and XString
 * accessors. SrvMonSysStats holds one instance as its jitStats child.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonSysJITStats extends IRogValidatable {
	/**
	 * As a primitive long, the total cannot show absence itself; hasTotalCompilationTime tells an
	 * unset value from a real one.
	 */
	void setTotalCompilationTime(long value);
	long getTotalCompilationTime();
	void clearTotalCompilationTime();
	boolean hasTotalCompilationTime();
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
}
