/*
 * Declares statistics for one named collector: a long collection count and a long collection time,
 * each with setter, getter, clear and has, plus the collectorName string with String, XString and
 * raw-address accessors.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonSysGCCollectorStats extends IRogValidatable
{
    void setCollectionCount(long collectionCount);
    long getCollectionCount();
    void clearCollectionCount();
    boolean hasCollectionCount();
    
    void setCollectionTime(long collectionTime);
    long getCollectionTime();
    void clearCollectionTime();
    boolean hasCollectionTime();
    
    void setCollectorName(String collectorName);
    String getCollectorName();
    
    @JsonIgnore
    void lendCollectorName(XString collectorName);
    
    @JsonIgnore
    void setCollectorNameFrom(long ptrAddress);
    
    /**
     * Generic in T, so the caller's factory decides which XString subtype comes back, e.g. a
     * factory for a subtype yields that subtype directly.
     */
    @JsonIgnore
    <T extends XString> T getCollectorNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setCollectorNameFrom(XString collectorName);
    
    @JsonIgnore
    void getCollectorNameTo(XString collectorName);
    
    @JsonIgnore
    XString getCollectorNameUnsafe();
    
    void clearCollectorName();
    boolean hasCollectorName();
    
}
