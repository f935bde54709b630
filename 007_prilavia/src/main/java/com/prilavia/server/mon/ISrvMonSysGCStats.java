/*
 * Wraps the single array field collectorsStats of SrvMonSysGCCollectorStats, reached from
 * SrvMonSysStats through its gcStats child. The array can be replaced whole with set or lend,
 * filled from an XIterator, grown one element at a time with add or lend, read as an array or
 * iterator, taken, or cleared.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonSysGCStats extends IRogValidatable {
	/**
	 * As with the heartbeat's arrays, there is no has method, so emptiness is judged from the
	 * returned array or iterator.
	 */
	void setCollectorsStats(SrvMonSysGCCollectorStats[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCollectorsStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendCollectorsStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysGCCollectorStats> iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCollectorsStats(SrvMonSysGCCollectorStats collectorsStats);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendCollectorsStats(SrvMonSysGCCollectorStats collectorsStats);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIterator<SrvMonSysGCCollectorStats> getCollectorsStatsIterator();
	void lendCollectorsStats(SrvMonSysGCCollectorStats[] values);
	SrvMonSysGCCollectorStats[] getCollectorsStats();
	SrvMonSysGCCollectorStats[] getCollectorsStatsEmptyIfNull();
	SrvMonSysGCCollectorStats[] takeCollectorsStats();
	void clearCollectorsStats();
}
