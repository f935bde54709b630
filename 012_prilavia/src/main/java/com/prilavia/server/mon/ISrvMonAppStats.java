/*
 * Declares the accessors for one application's statistics snapshot, named by its application name.
 * It nests separate objects for engine, event multiplexer, store binding and user statistics, and
 * holds an array of per bus binding statistics. Each nested object is reached through the same
 * seven methods (set, lend, get, getTo, take, has, clear), and the array through set, iterator,
 * add, lend, get and take forms, so code handling one section can handle the others the same way.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(
    buildInfo = "nvx-talon 3.16 (raven)",
    date = "3/6/24 11:24 PM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0")
public interface ISrvMonAppStats extends IRogValidatable {

    
    
    public void setAppName(String appName);

    
    
    public String getAppName();

    
    
    @JsonIgnore
    public void lendAppName(XString appName);

    
    
    @JsonIgnore
    public void setAppNameFrom(long appName);

    
    
    @JsonIgnore
    public <T extends XString> T getAppNameTo(XString.Factory<T> factory);

    
    
    @JsonIgnore
    public void setAppNameFrom(XString appName);

    
    
    @JsonIgnore
    public void getAppNameTo(XString appName);

    
    
    @JsonIgnore
    public XString getAppNameUnsafe();

    
    
    public void clearAppName();

    
    
    public boolean hasAppName();

    
    
    /**
     * getEngineStatsTo takes a caller-supplied destination, unlike getEngineStats, which returns a
     * SrvMonAppEngineStats; set and lend are two ways to attach one.
     */
    public void setEngineStats(SrvMonAppEngineStats engineStats);

    
    
    public void lendEngineStats(SrvMonAppEngineStats engineStats);

    
    
    public SrvMonAppEngineStats getEngineStats();

    
    
    public void getEngineStatsTo(SrvMonAppEngineStats destination);

    
    
    public SrvMonAppEngineStats takeEngineStats();

    
    
    public boolean hasEngineStats();

    
    
    public void clearEngineStats();

    
    
    /**
     * Event multiplexer stats follow the engine stats method set exactly, with
     * SrvMonAppEventMultiplexerStats as the type.
     */
    public void setEventMultiplexerStats(SrvMonAppEventMultiplexerStats eventMultiplexerStats);

    
    
    public void lendEventMultiplexerStats(SrvMonAppEventMultiplexerStats eventMultiplexerStats);

    
    
    public SrvMonAppEventMultiplexerStats getEventMultiplexerStats();

    
    
    public void getEventMultiplexerStatsTo(SrvMonAppEventMultiplexerStats destination);

    
    
    public SrvMonAppEventMultiplexerStats takeEventMultiplexerStats();

    
    
    public boolean hasEventMultiplexerStats();

    
    
    public void clearEventMultiplexerStats();

    
    
    /**
     * Store binding stats repeat the same seven-method set with SrvMonAppStoreBindingStats.
     */
    public void setStoreBindingStats(SrvMonAppStoreBindingStats storeBindingStats);

    
    
    public void lendStoreBindingStats(SrvMonAppStoreBindingStats storeBindingStats);

    
    
    public SrvMonAppStoreBindingStats getStoreBindingStats();

    
    
    public void getStoreBindingStatsTo(SrvMonAppStoreBindingStats destination);

    
    
    public SrvMonAppStoreBindingStats takeStoreBindingStats();

    
    
    public boolean hasStoreBindingStats();

    
    
    public void clearStoreBindingStats();

    
    
    public void setBusBindingStats(SrvMonAppBusBindingStats[] busBindingStats);

    
    
    @JsonIgnore
    public void setBusBindingStatsFrom(XIterator<SrvMonAppBusBindingStats> busBindingStats);

    
    
    @JsonIgnore
    public void lendBusBindingStatsFrom(XIterator<SrvMonAppBusBindingStats> busBindingStats);

    
    
    @JsonIgnore
    public void addBusBindingStats(SrvMonAppBusBindingStats busBindingStats);

    
    
    @JsonIgnore
    public void lendBusBindingStats(SrvMonAppBusBindingStats busBindingStats);

    
    
    @JsonIgnore
    public XIterator<SrvMonAppBusBindingStats> getBusBindingStatsIterator();

    
    
    public void lendBusBindingStats(SrvMonAppBusBindingStats[] busBindingStats);

    
    
    public SrvMonAppBusBindingStats[] getBusBindingStats();

    
    
    public SrvMonAppBusBindingStats[] getBusBindingStatsEmptyIfNull();

    
    
    public SrvMonAppBusBindingStats[] takeBusBindingStats();

    
    
    public void clearBusBindingStats();

    
    
    /**
     * User stats close the interface with the nested-object method set, typed SrvMonUserStats.
     */
    public void setUserStats(SrvMonUserStats userStats);

    
    
    public void lendUserStats(SrvMonUserStats userStats);

    
    
    public SrvMonUserStats getUserStats();

    
    
    public void getUserStatsTo(SrvMonUserStats destination);

    
    
    public SrvMonUserStats takeUserStats();

    
    
    public boolean hasUserStats();

    
    
    public void clearUserStats();
}
