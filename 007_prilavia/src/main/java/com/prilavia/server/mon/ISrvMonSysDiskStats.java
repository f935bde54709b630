/*
 * Declares one disk entry: long totalSpace, usableSpace and freeSpace, plus a rootPath string with
 * String and XString accessors. SrvMonSysStats holds these in its diskStats array.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonSysDiskStats extends IRogValidatable {
	/**
	 * No method here relates the three sizes to each other. Since each is a primitive long,
	 * hasTotalSpace and its siblings are what tell an unreported size from a real 0.
	 */
	void setTotalSpace(long value);
	long getTotalSpace();
	void clearTotalSpace();
	boolean hasTotalSpace();
	void setUsableSpace(long value);
	long getUsableSpace();
	void clearUsableSpace();
	boolean hasUsableSpace();
	void setFreeSpace(long value);
	long getFreeSpace();
	void clearFreeSpace();
	boolean hasFreeSpace();
	void setRootPath(String value);
	String getRootPath();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendRootPath(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setRootPathFrom(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends XString> T getRootPathTo(XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setRootPathFrom(XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getRootPathTo(XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XString getRootPathUnsafe();
	void clearRootPath();
	boolean hasRootPath();
}
