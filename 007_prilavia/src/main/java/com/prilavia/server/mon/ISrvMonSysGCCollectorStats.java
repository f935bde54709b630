/*
 * Declares the figures for a single garbage collector: a long collectionCount, a long
 * collectionTime and a collectorName string with String and XString accessors. SrvMonSysGCStats
 * holds an array of these.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonSysGCCollectorStats extends IRogValidatable {
	/**
	 * Both numbers are primitive longs, so the has methods are needed to tell an unreported count
	 * or time from a real zero.
	 */
	void setCollectionCount(long value);
	long getCollectionCount();
	void clearCollectionCount();
	boolean hasCollectionCount();
	void setCollectionTime(long value);
	long getCollectionTime();
	void clearCollectionTime();
	boolean hasCollectionTime();
	void setCollectorName(String value);
	String getCollectorName();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendCollectorName(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCollectorNameFrom(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getCollectorNameTo(XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCollectorNameFrom(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getCollectorNameTo(XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getCollectorNameUnsafe();
	void clearCollectorName();
	boolean hasCollectorName();
}
