/*
 * Declares the top-level statistics record for one application, identified by its name. Engine,
 * event multiplexer, store binding and user statistics are each a single nested object with set,
 * lend, get, take, has and clear. Bus binding statistics form a list with array, iterator and
 * per-element forms. Through SrvMonAppStoreBindingStats this record reaches persister and ICR
 * sender statistics, their SrvMonDisruptorStats, and the SrvMonIntSeries beneath them.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppStats extends IRogValidatable {

    public void setAppName(String appName);
    public String getAppName();
    @JsonIgnore public void lendAppName(XString appName);
    /**
     * This overload takes a long named utf8Address instead of an object. Of the two getAppNameTo
     * forms, one fills a caller-supplied XString and the other returns the factory's type T, so
     * the name can be read or written without a String.
     */
    @JsonIgnore public void setAppNameFrom(long utf8Address);
    @JsonIgnore public <T extends XString> T getAppNameTo(XString.Factory<T> factory);
    @JsonIgnore public void setAppNameFrom(XString s);
    @JsonIgnore public void getAppNameTo(XString dst);
    @JsonIgnore public XString getAppNameUnsafe();
    public void clearAppName();
    public boolean hasAppName();

    /**
     * Each nested object field exposes lend and take beside set and get; the interface fixes no
     * ownership rule between them, so read the implementing class before reusing an instance
     * passed to lend or returned by take.
     */
    public void setEngineStats(SrvMonAppEngineStats engineStats);
    public void lendEngineStats(SrvMonAppEngineStats engineStats);
    public SrvMonAppEngineStats getEngineStats();
    public SrvMonAppEngineStats takeEngineStats();
    public boolean hasEngineStats();
    public void clearEngineStats();

    public void setEventMultiplexerStats(SrvMonAppEventMultiplexerStats eventMultiplexerStats);
    public void lendEventMultiplexerStats(SrvMonAppEventMultiplexerStats eventMultiplexerStats);
    public SrvMonAppEventMultiplexerStats getEventMultiplexerStats();
    public SrvMonAppEventMultiplexerStats takeEventMultiplexerStats();
    public boolean hasEventMultiplexerStats();
    public void clearEventMultiplexerStats();

    public void setStoreBindingStats(SrvMonAppStoreBindingStats storeBindingStats);
    public void lendStoreBindingStats(SrvMonAppStoreBindingStats storeBindingStats);
    public SrvMonAppStoreBindingStats getStoreBindingStats();
    public SrvMonAppStoreBindingStats takeStoreBindingStats();
    public boolean hasStoreBindingStats();
    public void clearStoreBindingStats();

    /**
     * Bus binding statistics is the only repeated field here: setBusBindingStats and the array
     * lendBusBindingStats take a whole array, the From variants take an XIterator, and
     * addBusBindingStats and the single-element lendBusBindingStats take one entry.
     */
    public void setBusBindingStats(SrvMonAppBusBindingStats[] busBindingStats);
    @JsonIgnore public void setBusBindingStatsFrom(XIterator<SrvMonAppBusBindingStats> busBindingStats);
    @JsonIgnore public void lendBusBindingStatsFrom(XIterator<SrvMonAppBusBindingStats> busBindingStats);
    @JsonIgnore public void addBusBindingStats(SrvMonAppBusBindingStats busBindingStats);
    @JsonIgnore public void lendBusBindingStats(SrvMonAppBusBindingStats busBindingStats);
    @JsonIgnore public XIterator<SrvMonAppBusBindingStats> getBusBindingStatsIterator();
    public void lendBusBindingStats(SrvMonAppBusBindingStats[] busBindingStats);
    public SrvMonAppBusBindingStats[] getBusBindingStats();
    /**
     * No has method is declared for this field; a caller that cannot handle null can use this
     * variant, named for returning an empty array in place of null.
     */
    public SrvMonAppBusBindingStats[] getBusBindingStatsEmptyIfNull();
    public SrvMonAppBusBindingStats[] takeBusBindingStats();
    public void clearBusBindingStats();

    public void setUserStats(SrvMonUserStats userStats);
    public void lendUserStats(SrvMonUserStats userStats);
    public SrvMonUserStats getUserStats();
    public SrvMonUserStats takeUserStats();
    public boolean hasUserStats();
    public void clearUserStats();
}
