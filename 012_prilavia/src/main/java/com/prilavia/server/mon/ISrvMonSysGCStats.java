/*
 * Declares a holder for an array of SrvMonSysGCCollectorStats entries. The array can be filled
 * whole, appended one entry at a time or built from an XIterator. It can be read back as an array,
 * through an iterator or by take.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonSysGCStats extends IRogValidatable
{
    void setCollectorsStats(SrvMonSysGCCollectorStats[] collectorsStats);
    
    @JsonIgnore
    void setCollectorsStatsFrom(XIterator<SrvMonSysGCCollectorStats> iterator);
    
    @JsonIgnore
    void lendCollectorsStatsFrom(XIterator<SrvMonSysGCCollectorStats> iterator);
    
    @JsonIgnore
    void addCollectorsStats(SrvMonSysGCCollectorStats collectorsStats);
    
    @JsonIgnore
    void lendCollectorsStats(SrvMonSysGCCollectorStats collectorsStats);
    
    @JsonIgnore
    XIterator<SrvMonSysGCCollectorStats> getCollectorsStatsIterator();
    
    /**
     * This array overload sits beside the single-entry lendCollectorsStats, so a bare null
     * argument matches both and does not compile; cast it to pick one.
     */
    void lendCollectorsStats(SrvMonSysGCCollectorStats[] collectorsStats);
    
    SrvMonSysGCCollectorStats[] getCollectorsStats();
    
    SrvMonSysGCCollectorStats[] getCollectorsStatsEmptyIfNull();
    
    SrvMonSysGCCollectorStats[] takeCollectorsStats();
    
    void clearCollectorsStats();
    
}
