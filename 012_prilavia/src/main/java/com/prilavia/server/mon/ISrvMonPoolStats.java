/*
 * Declares statistics for a pool identified by a string key: seven long counters for puts, gets,
 * hits, misses, growths, evicts and detached washes, and four int sizing values. Each numeric
 * field has setter, getter, clear and has methods. The key has String accessors plus @JsonIgnore'd
 * XString and raw-address forms.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonPoolStats extends IRogValidatable
{
    void setPuts(long puts);
    long getPuts();
    void clearPuts();
    boolean hasPuts();
    
    void setGets(long gets);
    long getGets();
    void clearGets();
    boolean hasGets();
    
    void setHits(long hits);
    long getHits();
    void clearHits();
    boolean hasHits();
    
    void setMisses(long misses);
    long getMisses();
    void clearMisses();
    boolean hasMisses();
    
    void setGrowths(long growths);
    long getGrowths();
    void clearGrowths();
    boolean hasGrowths();
    
    void setEvicts(long evicts);
    long getEvicts();
    void clearEvicts();
    boolean hasEvicts();
    
    void setDetachedWashes(long detachedWashes);
    long getDetachedWashes();
    void clearDetachedWashes();
    boolean hasDetachedWashes();
    
    /**
     * The four sizing fields are int while the event counters are long, so sizes stop at
     * 2147483647 but the counters can run far past it.
     */
    void setSize(int size);
    int getSize();
    void clearSize();
    boolean hasSize();
    
    void setCapacity(int capacity);
    int getCapacity();
    void clearCapacity();
    boolean hasCapacity();
    
    void setPreallocated(int preallocated);
    int getPreallocated();
    void clearPreallocated();
    boolean hasPreallocated();
    
    void setMaxCapacity(int maxCapacity);
    int getMaxCapacity();
    void clearMaxCapacity();
    boolean hasMaxCapacity();
    
    void setKey(String key);
    String getKey();
    
    @JsonIgnore
    void lendKey(XString key);
    
    @JsonIgnore
    void setKeyFrom(long ptrAddress);
    
    @JsonIgnore
    <T extends XString> T getKeyTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setKeyFrom(XString key);
    
    @JsonIgnore
    void getKeyTo(XString key);
    
    @JsonIgnore
    XString getKeyUnsafe();
    
    void clearKey();
    boolean hasKey();
    
}
