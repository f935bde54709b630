/*
 * Declares six long counters in count and bytes pairs for alloc, realloc and free, each with
 * setter, getter, clear and has.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonSysMemoryNativeCounters extends IRogValidatable
{
    /**
     * Nothing here derives a net value; a caller wanting one subtracts, e.g. allocBytes 100 and
     * freeBytes 40 leave 60.
     */
    void setAllocCount(long allocCount);
    long getAllocCount();
    void clearAllocCount();
    boolean hasAllocCount();
    
    void setAllocBytes(long allocBytes);
    long getAllocBytes();
    void clearAllocBytes();
    boolean hasAllocBytes();
    
    void setReallocCount(long reallocCount);
    long getReallocCount();
    void clearReallocCount();
    boolean hasReallocCount();
    
    void setReallocBytes(long reallocBytes);
    long getReallocBytes();
    void clearReallocBytes();
    boolean hasReallocBytes();
    
    void setFreeCount(long freeCount);
    long getFreeCount();
    void clearFreeCount();
    boolean hasFreeCount();
    
    void setFreeBytes(long freeBytes);
    long getFreeBytes();
    void clearFreeBytes();
    boolean hasFreeBytes();
    
}
