/*
 * Groups two SrvMonSysMemoryUsage children, heapUsage and nonHeapUsage, each with set, lend, get,
 * take, has and clear. SrvMonSysStats holds one instance as memoryStats, and each child carries
 * the init, used, committed and max longs.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonSysMemoryStats extends IRogValidatable {
	void setHeapUsage(SrvMonSysMemoryUsage heapUsage);
	void lendHeapUsage(SrvMonSysMemoryUsage heapUsage);
	SrvMonSysMemoryUsage getHeapUsage();
	SrvMonSysMemoryUsage takeHeapUsage();
	boolean hasHeapUsage();
	void clearHeapUsage();
	void setNonHeapUsage(SrvMonSysMemoryUsage nonHeapUsage);
	void lendNonHeapUsage(SrvMonSysMemoryUsage nonHeapUsage);
	SrvMonSysMemoryUsage getNonHeapUsage();
	SrvMonSysMemoryUsage takeNonHeapUsage();
	boolean hasNonHeapUsage();
	void clearNonHeapUsage();
}
