package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Statistic series definition. A statistic series represents a list of samples (i.e. an array of values
 * of one of the primitive numeric types).
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonUserSeriesStat extends IRogValidatable
{
    /**
     * Setter for series data type
     */
    void setSeriesType(com.prilavia.server.mon.SrvMonSeriesType val);
    
    /**
     * Getter for series data type
     */
    com.prilavia.server.mon.SrvMonSeriesType getSeriesType();

    
    
    
    /**
     * Clears series data type
     */
    void clearSeriesType();
    
    /**
     * Checks if the series data type has been set
     */
    boolean hasSeriesType();

    /**
     * Setter for name
     */
    void setName(String val);
    
    /**
     * Lend Setter for name
     */
    @JsonIgnore
    void lendName(XString val);
    
    /**
     * Setter for name
     */
    @JsonIgnore
    void setNameFrom(long fieldRef);
    
    /**
     * Getter for name
     */
    String getName();
    
    /**
     * Copies name to a target obtained from the specified factory. Returns the target.
     */
    @JsonIgnore
    <T extends XString> T getNameTo(XString.Factory<T> factory);
    
    /**
     * Setter for name
     */
    @JsonIgnore
    void setNameFrom(XString val);
    
    /**
     * Copies name to the specified target.
     */
    @JsonIgnore
    void getNameTo(XString target);

    /**
     * Returns the backing unsafe string for name.
     */
    @JsonIgnore
    XString getNameUnsafe();

    /**
     * Clears name
     */
    void clearName();
    
    /**
     * Checks if the name has been set
     */
    boolean hasName();

    /**
     * Setter for int series
     */
    void setIntSeries(SrvMonIntSeries val);
    
    /**
     * Setter for int series
     */
    void lendIntSeries(SrvMonIntSeries val);
    
    /**
     * Getter for int series
     */
    SrvMonIntSeries getIntSeries();
    
    /**
     * Copies int series from this instance to the target instance
     */
    void getIntSeriesTo(SrvMonIntSeries target);

    /**
     * Takes int series from this instance and clears from this instance
     */
    SrvMonIntSeries takeIntSeries();

    /**
     * Checks if the int series has been set
     */
    boolean hasIntSeries();

    /**
     * Clears int series
     */
    void clearIntSeries();

    /**
     * Setter for long series
     */
    void setLongSeries(SrvMonLongSeries val);
    
    /**
     * Setter for long series
     */
    void lendLongSeries(SrvMonLongSeries val);
    
    /**
     * Getter for long series
     */
    SrvMonLongSeries getLongSeries();
    
    /**
     * Copies long series from this instance to the target instance
     */
    void getLongSeriesTo(SrvMonLongSeries target);

    /**
     * Takes long series from this instance and clears from this instance
     */
    SrvMonLongSeries takeLongSeries();

    /**
     * Checks if the long series has been set
     */
    boolean hasLongSeries();

    /**
     * Clears long series
     */
    void clearLongSeries();

  }
