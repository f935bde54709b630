package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Counter statistic
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonUserCounterStat extends IRogValidatable
{
    /**
     * Setter for count
     */
    void setCount(long val);
    
    /**
     * Getter for count
     */
    long getCount();

    
    
    
    /**
     * Clears count
     */
    void clearCount();
    
    /**
     * Checks if the count has been set
     */
    boolean hasCount();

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

  }
