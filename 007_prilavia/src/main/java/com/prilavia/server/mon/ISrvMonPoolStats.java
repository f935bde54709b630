/*
 * Declares the counters of one pool: long puts, gets, hits, misses, growths, evicts and
 * detachedWashes; int size, capacity and preallocated; and a string key. Each field has set, get,
 * clear and has. The key adds XString variants marked @JsonIgnore, so Jackson maps it only through
 * setKey and getKey.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonPoolStats extends IRogValidatable {
	/**
	 * Counters are long and the three sizing fields are int, so size, capacity and preallocated
	 * cannot exceed Integer.MAX_VALUE, 2147483647.
	 */
	void setPuts(long value);
	long getPuts();
	void clearPuts();
	boolean hasPuts();
	void setGets(long value);
	long getGets();
	void clearGets();
	boolean hasGets();
	void setHits(long value);
	long getHits();
	void clearHits();
	boolean hasHits();
	void setMisses(long value);
	long getMisses();
	void clearMisses();
	boolean hasMisses();
	void setGrowths(long value);
	long getGrowths();
	void clearGrowths();
	boolean hasGrowths();
	void setEvicts(long value);
	long getEvicts();
	void clearEvicts();
	boolean hasEvicts();
	void setDetachedWashes(long value);
	long getDetachedWashes();
	void clearDetachedWashes();
	boolean hasDetachedWashes();
	void setSize(int value);
	int getSize();
	void clearSize();
	boolean hasSize();
	void setCapacity(int value);
	int getCapacity();
	void clearCapacity();
	boolean hasCapacity();
	void setPreallocated(int value);
	int getPreallocated();
	void clearPreallocated();
	boolean hasPreallocated();
	/**
	 * getKeyUnsafe returns an XString directly, unlike getKeyTo, which hands the text to a
	 * caller's target or builds it through a factory.
	 */
	void setKey(String value);
	String getKey();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendKey(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setKeyFrom(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getKeyTo(XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setKeyFrom(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getKeyTo(XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getKeyUnsafe();
	void clearKey();
	boolean hasKey();
}
