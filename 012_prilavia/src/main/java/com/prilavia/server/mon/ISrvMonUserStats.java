package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

/**
 * User developed statistics event
 * <p>
 * This event enables user statistics exposed via the
 * {@link com.prilavia.server.app.AppMonitoringService} to be published.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonUserStats extends IRogValidatable
{
    /**
     * Setter for user counter statistics
     */
    void setCounters(com.prilavia.server.mon.SrvMonUserCounterStat[] value);
    
    /**
     * Setter for user counter statistics from the specified iterator
     */
    @JsonIgnore
    void setCountersFrom(XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> iterator);
    
    /**
     * Setter for user counter statistics from the specified iterator
     */
    @JsonIgnore
    void lendCountersFrom(XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> iterator);
  
    /**
     * Called to add an item to user counter statistics
     */
    @JsonIgnore
    void addCounters(com.prilavia.server.mon.SrvMonUserCounterStat item);

    /**
     * Called to lend an item to user counter statistics
     */
    @JsonIgnore
    void lendCounters(com.prilavia.server.mon.SrvMonUserCounterStat item);

    /**
     * Returns an iterator over the contents of user counter statistics
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> getCountersIterator();
    

    /**
     * Setter for user counter statistics
     */
    void lendCounters(com.prilavia.server.mon.SrvMonUserCounterStat[] value);
    
    /**
     * Getter for user counter statistics
     */
    com.prilavia.server.mon.SrvMonUserCounterStat[] getCounters();

    /**
     * Getter for user counter statistics. An array of length 0 is returned if the field was null
     */
    com.prilavia.server.mon.SrvMonUserCounterStat[] getCountersEmptyIfNull();
    
    /**
     * Takes user counter statistics from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonUserCounterStat[] takeCounters();

    /**
     * Clears user counter statistics
     */
    void clearCounters();

    /**
     * Setter for user series statistics
     */
    void setSeries(com.prilavia.server.mon.SrvMonUserSeriesStat[] value);
    
    /**
     * Setter for user series statistics from the specified iterator
     */
    @JsonIgnore
    void setSeriesFrom(XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> iterator);
    
    /**
     * Setter for user series statistics from the specified iterator
     */
    @JsonIgnore
    void lendSeriesFrom(XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> iterator);
  
    /**
     * Called to add an item to user series statistics
     */
    @JsonIgnore
    void addSeries(com.prilavia.server.mon.SrvMonUserSeriesStat item);

    /**
     * Called to lend an item to user series statistics
     */
    @JsonIgnore
    void lendSeries(com.prilavia.server.mon.SrvMonUserSeriesStat item);

    /**
     * Returns an iterator over the contents of user series statistics
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> getSeriesIterator();
    

    /**
     * Setter for user series statistics
     */
    void lendSeries(com.prilavia.server.mon.SrvMonUserSeriesStat[] value);
    
    /**
     * Getter for user series statistics
     */
    com.prilavia.server.mon.SrvMonUserSeriesStat[] getSeries();

    /**
     * Getter for user series statistics. An array of length 0 is returned if the field was null
     */
    com.prilavia.server.mon.SrvMonUserSeriesStat[] getSeriesEmptyIfNull();
    
    /**
     * Takes user series statistics from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonUserSeriesStat[] takeSeries();

    /**
     * Clears user series statistics
     */
    void clearSeries();

    /**
     * Setter for user gauge statistics
     */
    void setGauges(com.prilavia.server.mon.SrvMonUserGaugeStat[] value);
    
    /**
     * Setter for user gauge statistics from the specified iterator
     */
    @JsonIgnore
    void setGaugesFrom(XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> iterator);
    
    /**
     * Setter for user gauge statistics from the specified iterator
     */
    @JsonIgnore
    void lendGaugesFrom(XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> iterator);
  
    /**
     * Called to add an item to user gauge statistics
     */
    @JsonIgnore
    void addGauges(com.prilavia.server.mon.SrvMonUserGaugeStat item);

    /**
     * Called to lend an item to user gauge statistics
     */
    @JsonIgnore
    void lendGauges(com.prilavia.server.mon.SrvMonUserGaugeStat item);

    /**
     * Returns an iterator over the contents of user gauge statistics
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> getGaugesIterator();
    

    /**
     * Setter for user gauge statistics
     */
    void lendGauges(com.prilavia.server.mon.SrvMonUserGaugeStat[] value);
    
    /**
     * Getter for user gauge statistics
     */
    com.prilavia.server.mon.SrvMonUserGaugeStat[] getGauges();

    /**
     * Getter for user gauge statistics. An array of length 0 is returned if the field was null
     */
    com.prilavia.server.mon.SrvMonUserGaugeStat[] getGaugesEmptyIfNull();
    
    /**
     * Takes user gauge statistics from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonUserGaugeStat[] takeGauges();

    /**
     * Clears user gauge statistics
     */
    void clearGauges();

  }
