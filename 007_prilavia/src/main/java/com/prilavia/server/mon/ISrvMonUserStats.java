/*
 * Groups user-defined statistics into three arrays: counters of SrvMonUserCounterStat, series of
 * SrvMonUserSeriesStat and gauges of SrvMonUserGaugeStat. Each array has the same operations:
 * replace it whole, fill it from an XIterator, add or lend one element, read it as an array, as an
 * iterator or through an EmptyIfNull getter, take it, or clear it. The three groups are declared
 * separately, so a new accessor on one must be added to the other two to keep them alike.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonUserStats extends IRogValidatable {

    public abstract void setCounters(com.prilavia.server.mon.SrvMonUserCounterStat[] counters);

    @JsonIgnore
    public abstract void setCountersFrom(XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> iter);

    @JsonIgnore
    public abstract void lendCountersFrom(XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> iter);

    @JsonIgnore
    public abstract void addCounters(com.prilavia.server.mon.SrvMonUserCounterStat value);

    @JsonIgnore
    public abstract void lendCounters(com.prilavia.server.mon.SrvMonUserCounterStat value);

    @JsonIgnore
    public abstract XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> getCountersIterator();

    public abstract void lendCounters(com.prilavia.server.mon.SrvMonUserCounterStat[] counters);

    public abstract com.prilavia.server.mon.SrvMonUserCounterStat[] getCounters();

    public abstract com.prilavia.server.mon.SrvMonUserCounterStat[] getCountersEmptyIfNull();

    public abstract com.prilavia.server.mon.SrvMonUserCounterStat[] takeCounters();

    public abstract void clearCounters();

    public abstract void setSeries(com.prilavia.server.mon.SrvMonUserSeriesStat[] series);

    @JsonIgnore
    public abstract void setSeriesFrom(XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> iter);

    @JsonIgnore
    public abstract void lendSeriesFrom(XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> iter);

    @JsonIgnore
    public abstract void addSeries(com.prilavia.server.mon.SrvMonUserSeriesStat value);

    @JsonIgnore
    public abstract void lendSeries(com.prilavia.server.mon.SrvMonUserSeriesStat value);

    @JsonIgnore
    public abstract XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> getSeriesIterator();

    public abstract void lendSeries(com.prilavia.server.mon.SrvMonUserSeriesStat[] series);

    public abstract com.prilavia.server.mon.SrvMonUserSeriesStat[] getSeries();

    public abstract com.prilavia.server.mon.SrvMonUserSeriesStat[] getSeriesEmptyIfNull();

    public abstract com.prilavia.server.mon.SrvMonUserSeriesStat[] takeSeries();

    public abstract void clearSeries();

    /**
     * Gauges follow the counters and series layout method for method, so code that walks all three
     * groups can treat them alike apart from the element type.
     */
    public abstract void setGauges(com.prilavia.server.mon.SrvMonUserGaugeStat[] gauges);

    @JsonIgnore
    public abstract void setGaugesFrom(XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> iter);

    @JsonIgnore
    public abstract void lendGaugesFrom(XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> iter);

    @JsonIgnore
    public abstract void addGauges(com.prilavia.server.mon.SrvMonUserGaugeStat value);

    @JsonIgnore
    public abstract void lendGauges(com.prilavia.server.mon.SrvMonUserGaugeStat value);

    @JsonIgnore
    public abstract XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> getGaugesIterator();

    public abstract void lendGauges(com.prilavia.server.mon.SrvMonUserGaugeStat[] gauges);

    public abstract com.prilavia.server.mon.SrvMonUserGaugeStat[] getGauges();

    public abstract com.prilavia.server.mon.SrvMonUserGaugeStat[] getGaugesEmptyIfNull();

    public abstract com.prilavia.server.mon.SrvMonUserGaugeStat[] takeGauges();

    public abstract void clearGauges();

}
