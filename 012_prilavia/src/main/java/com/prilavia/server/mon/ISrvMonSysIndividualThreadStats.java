/*
 * Declares statistics for one thread: six long values for id, cpu, user, collect and wait times
 * and a wait count, each with setter, getter, clear and has, plus three strings, name, state and
 * affinity. The three strings share one accessor set: a String getter and setter for Jackson, then
 * @JsonIgnore'd lend, raw-address, XString in and out, and Unsafe forms, with clear and has.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonSysIndividualThreadStats extends IRogValidatable
{
    void setId(long id);
    long getId();
    void clearId();
    boolean hasId();
    
    void setCpuTime(long cpuTime);
    long getCpuTime();
    void clearCpuTime();
    boolean hasCpuTime();
    
    void setUsrTime(long usrTime);
    long getUsrTime();
    void clearUsrTime();
    boolean hasUsrTime();
    
    void setCollectTime(long collectTime);
    long getCollectTime();
    void clearCollectTime();
    boolean hasCollectTime();
    
    void setWaitTime(long waitTime);
    long getWaitTime();
    void clearWaitTime();
    boolean hasWaitTime();
    
    void setWaitCount(long waitCount);
    long getWaitCount();
    void clearWaitCount();
    boolean hasWaitCount();
    
    /**
     * setNameFrom is overloaded on long and XString; a null argument reaches only the XString
     * version.
     */
    void setName(String name);
    String getName();
    
    @JsonIgnore
    void lendName(XString name);
    
    @JsonIgnore
    void setNameFrom(long ptrAddress);
    
    @JsonIgnore
    <T extends XString> T getNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setNameFrom(XString name);
    
    @JsonIgnore
    void getNameTo(XString name);
    
    @JsonIgnore
    XString getNameUnsafe();
    
    void clearName();
    boolean hasName();
    
    /**
     * state is held as a String rather than an enum, so the interface places no limit on which
     * values it may carry.
     */
    void setState(String state);
    String getState();
    
    @JsonIgnore
    void lendState(XString state);
    
    @JsonIgnore
    void setStateFrom(long ptrAddress);
    
    @JsonIgnore
    <T extends XString> T getStateTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setStateFrom(XString state);
    
    @JsonIgnore
    void getStateTo(XString state);
    
    @JsonIgnore
    XString getStateUnsafe();
    
    void clearState();
    boolean hasState();
    
    /**
     * affinity is also a String, and the interface declares no parsed or numeric form of it.
     */
    void setAffinity(String affinity);
    String getAffinity();
    
    @JsonIgnore
    void lendAffinity(XString affinity);
    
    @JsonIgnore
    void setAffinityFrom(long ptrAddress);
    
    @JsonIgnore
    <T extends XString> T getAffinityTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setAffinityFrom(XString affinity);
    
    @JsonIgnore
    void getAffinityTo(XString affinity);
    
    @JsonIgnore
    XString getAffinityUnsafe();
    
    void clearAffinity();
    boolean hasAffinity();
    
}
