/*
 * Describes a named series statistic that pairs a SrvMonSeriesType with a SrvMonIntSeries object
 * and can be validated through IRogValidatable. The type and the name have set, get, clear and has
 * methods, and the name adds XString and long-address variants. The series object can be set,
 * lent, read or taken.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonUserSeriesStat extends IRogValidatable {

    public abstract void setSeriesType(com.prilavia.server.mon.SrvMonSeriesType seriesType);

    public abstract com.prilavia.server.mon.SrvMonSeriesType getSeriesType();

    public abstract void clearSeriesType();

    public abstract boolean hasSeriesType();

    public abstract void setName(String name);

    public abstract String getName();

    @JsonIgnore
    public abstract void lendName(XString value);

    @JsonIgnore
    public abstract void setNameFrom(long address);

    @JsonIgnore
    public abstract <T extends XString> T getNameTo(XString.Factory<T> factory);

    @JsonIgnore
    public abstract void setNameFrom(XString value);

    @JsonIgnore
    public abstract void getNameTo(XString value);

    @JsonIgnore
    public abstract XString getNameUnsafe();

    public abstract void clearName();

    public abstract boolean hasName();

    public abstract void setIntSeries(com.prilavia.server.mon.SrvMonIntSeries intSeries);

    public abstract void lendIntSeries(com.prilavia.server.mon.SrvMonIntSeries intSeries);

    public abstract com.prilavia.server.mon.SrvMonIntSeries getIntSeries();

    public abstract com.prilavia.server.mon.SrvMonIntSeries takeIntSeries();

    public abstract boolean hasIntSeries();

    public abstract void clearIntSeries();

}
