package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

/**
 * System thread statistics
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonSysThreadStats extends IRogValidatable
{
    /**
     * Setter for thread count
     */
    void setThreadCount(int val);
    
    /**
     * Getter for thread count
     */
    int getThreadCount();

    
    
    
    /**
     * Clears thread count
     */
    void clearThreadCount();
    
    /**
     * Checks if the thread count has been set
     */
    boolean hasThreadCount();

    /**
     * Setter for daemon thread count
     */
    void setDaemonThreadCount(int val);
    
    /**
     * Getter for daemon thread count
     */
    int getDaemonThreadCount();

    
    
    
    /**
     * Clears daemon thread count
     */
    void clearDaemonThreadCount();
    
    /**
     * Checks if the daemon thread count has been set
     */
    boolean hasDaemonThreadCount();

    /**
     * Setter for peak thread count
     */
    void setPeakThreadCount(int val);
    
    /**
     * Getter for peak thread count
     */
    int getPeakThreadCount();

    
    
    
    /**
     * Clears peak thread count
     */
    void clearPeakThreadCount();
    
    /**
     * Checks if the peak thread count has been set
     */
    boolean hasPeakThreadCount();

    /**
     * Setter for individual thread stats
     */
    void setIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] value);
    
    /**
     * Setter for individual thread stats from the specified iterator
     */
    @JsonIgnore
    void setIndividualThreadStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> iterator);
    
    /**
     * Setter for individual thread stats from the specified iterator
     */
    @JsonIgnore
    void lendIndividualThreadStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> iterator);
  
    /**
     * Called to add an item to individual thread stats
     */
    @JsonIgnore
    void addIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats item);

    /**
     * Called to lend an item to individual thread stats
     */
    @JsonIgnore
    void lendIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats item);

    /**
     * Returns an iterator over the contents of individual thread stats
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> getIndividualThreadStatsIterator();
    

    /**
     * Setter for individual thread stats
     */
    void lendIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] value);
    
    /**
     * Getter for individual thread stats
     */
    com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] getIndividualThreadStats();

    /**
     * Getter for individual thread stats. An array of length 0 is returned if the field was null
     */
    com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] getIndividualThreadStatsEmptyIfNull();
    
    /**
     * Takes individual thread stats from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] takeIndividualThreadStats();

    /**
     * Clears individual thread stats
     */
    void clearIndividualThreadStats();
  }
