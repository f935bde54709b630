/*
 * Sits under the heartbeat's sysStats field and gathers the system figures. It holds an int
 * availableProcessors, a double systemLoadAverage, four single children for memory, GC, JIT and
 * thread stats, and an array of disk entries. Single children use set, lend, get, take, has and
 * clear. The disk array adds iterator-based filling, per-element add and lend, and an
 * empty-if-null getter.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonSysStats extends IRogValidatable {
	/**
	 * availableProcessors is int and systemLoadAverage is double, the only floating-point field in
	 * these interfaces. hasSystemLoadAverage separates an unset value from a real one.
	 */
	void setAvailableProcessors(int value);
	int getAvailableProcessors();
	void clearAvailableProcessors();
	boolean hasAvailableProcessors();
	void setSystemLoadAverage(double value);
	double getSystemLoadAverage();
	void clearSystemLoadAverage();
	boolean hasSystemLoadAverage();
	void setMemoryStats(SrvMonSysMemoryStats memoryStats);
	void lendMemoryStats(SrvMonSysMemoryStats memoryStats);
	SrvMonSysMemoryStats getMemoryStats();
	SrvMonSysMemoryStats takeMemoryStats();
	boolean hasMemoryStats();
	void clearMemoryStats();
	void setGcStats(SrvMonSysGCStats gcStats);
	void lendGcStats(SrvMonSysGCStats gcStats);
	SrvMonSysGCStats getGcStats();
	SrvMonSysGCStats takeGcStats();
	boolean hasGcStats();
	void clearGcStats();
	void setJitStats(SrvMonSysJITStats jitStats);
	void lendJitStats(SrvMonSysJITStats jitStats);
	SrvMonSysJITStats getJitStats();
	SrvMonSysJITStats takeJitStats();
	boolean hasJitStats();
	void clearJitStats();
	void setThreadStats(SrvMonSysThreadStats threadStats);
	void lendThreadStats(SrvMonSysThreadStats threadStats);
	SrvMonSysThreadStats getThreadStats();
	SrvMonSysThreadStats takeThreadStats();
	boolean hasThreadStats();
	void clearThreadStats();
	/**
	 * Disk entries arrive as SrvMonSysDiskStats elements, and setDiskStatsFrom and
	 * lendDiskStatsFrom read them from an XIterator. As with the other array fields, there is no
	 * hasDiskStats, so presence is judged from the returned array.
	 */
	void setDiskStats(SrvMonSysDiskStats[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDiskStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysDiskStats> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendDiskStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysDiskStats> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addDiskStats(SrvMonSysDiskStats diskStats);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendDiskStats(SrvMonSysDiskStats diskStats);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<SrvMonSysDiskStats> getDiskStatsIterator();
	void lendDiskStats(SrvMonSysDiskStats[] values);
	SrvMonSysDiskStats[] getDiskStats();
	SrvMonSysDiskStats[] getDiskStatsEmptyIfNull();
	SrvMonSysDiskStats[] takeDiskStats();
	void clearDiskStats();
}
