package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Memory statistics
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonSysMemoryStats extends IRogValidatable
{
    /**
     * Setter for committed virtual memory size
     */
    void setCommittedVirtualMemorySize(long val);
    
    /**
     * Getter for committed virtual memory size
     */
    long getCommittedVirtualMemorySize();

    
    
    
    /**
     * Clears committed virtual memory size
     */
    void clearCommittedVirtualMemorySize();
    
    /**
     * Checks if the committed virtual memory size has been set
     */
    boolean hasCommittedVirtualMemorySize();

    /**
     * Setter for free physical memory size
     */
    void setFreePhysicalMemorySize(long val);
    
    /**
     * Getter for free physical memory size
     */
    long getFreePhysicalMemorySize();

    
    
    
    /**
     * Clears free physical memory size
     */
    void clearFreePhysicalMemorySize();
    
    /**
     * Checks if the free physical memory size has been set
     */
    boolean hasFreePhysicalMemorySize();

    /**
     * Setter for free swap space size
     */
    void setFreeSwapSpaceSize(long val);
    
    /**
     * Getter for free swap space size
     */
    long getFreeSwapSpaceSize();

    
    
    
    /**
     * Clears free swap space size
     */
    void clearFreeSwapSpaceSize();
    
    /**
     * Checks if the free swap space size has been set
     */
    boolean hasFreeSwapSpaceSize();

    /**
     * Setter for total physical memory size
     */
    void setTotalPhysicalMemorySize(long val);
    
    /**
     * Getter for total physical memory size
     */
    long getTotalPhysicalMemorySize();

    
    
    
    /**
     * Clears total physical memory size
     */
    void clearTotalPhysicalMemorySize();
    
    /**
     * Checks if the total physical memory size has been set
     */
    boolean hasTotalPhysicalMemorySize();

    /**
     * Setter for total swap space size
     */
    void setTotalSwapSpaceSize(long val);
    
    /**
     * Getter for total swap space size
     */
    long getTotalSwapSpaceSize();

    
    
    
    /**
     * Clears total swap space size
     */
    void clearTotalSwapSpaceSize();
    
    /**
     * Checks if the total swap space size has been set
     */
    boolean hasTotalSwapSpaceSize();

    /**
     * Setter for heap usage
     */
    void setHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryUsage val);
    
    /**
     * Setter for heap usage
     */
    void lendHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryUsage val);
    
    /**
     * Getter for heap usage
     */
    com.prilavia.server.mon.SrvMonSysMemoryUsage getHeapUsage();
    
    /**
     * Copies heap usage from this instance to the target instance
     */
    void getHeapUsageTo(com.prilavia.server.mon.SrvMonSysMemoryUsage target);

    /**
     * Takes heap usage from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysMemoryUsage takeHeapUsage();

    /**
     * Checks if the heap usage has been set
     */
    boolean hasHeapUsage();

    /**
     * Clears heap usage
     */
    void clearHeapUsage();

    /**
     * Setter for non-heap usage
     */
    void setNonHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryUsage val);
    
    /**
     * Setter for non-heap usage
     */
    void lendNonHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryUsage val);
    
    /**
     * Getter for non-heap usage
     */
    com.prilavia.server.mon.SrvMonSysMemoryUsage getNonHeapUsage();
    
    /**
     * Copies non-heap usage from this instance to the target instance
     */
    void getNonHeapUsageTo(com.prilavia.server.mon.SrvMonSysMemoryUsage target);

    /**
     * Takes non-heap usage from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysMemoryUsage takeNonHeapUsage();

    /**
     * Checks if the non-heap usage has been set
     */
    boolean hasNonHeapUsage();

    /**
     * Clears non-heap usage
     */
    void clearNonHeapUsage();

    /**
     * Setter for off-heap usage
     */
    void setOffHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage val);
    
    /**
     * Setter for off-heap usage
     */
    void lendOffHeapUsage(com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage val);
    
    /**
     * Getter for off-heap usage
     */
    com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage getOffHeapUsage();
    
    /**
     * Copies off-heap usage from this instance to the target instance
     */
    void getOffHeapUsageTo(com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage target);

    /**
     * Takes off-heap usage from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage takeOffHeapUsage();

    /**
     * Checks if the off-heap usage has been set
     */
    boolean hasOffHeapUsage();

    /**
     * Clears off-heap usage
     */
    void clearOffHeapUsage();

    /**
     * Setter for native counters
     */
    void setNativeCounters(com.prilavia.server.mon.SrvMonSysMemoryNativeCounters val);
    
    /**
     * Setter for native counters
     */
    void lendNativeCounters(com.prilavia.server.mon.SrvMonSysMemoryNativeCounters val);
    
    /**
     * Getter for native counters
     */
    com.prilavia.server.mon.SrvMonSysMemoryNativeCounters getNativeCounters();
    
    /**
     * Copies native counters from this instance to the target instance
     */
    void getNativeCountersTo(com.prilavia.server.mon.SrvMonSysMemoryNativeCounters target);

    /**
     * Takes native counters from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysMemoryNativeCounters takeNativeCounters();

    /**
     * Checks if the native counters has been set
     */
    boolean hasNativeCounters();

    /**
     * Clears native counters
     */
    void clearNativeCounters();

    /**
     * Setter for IO Buf counters
     */
    void setIobufCounters(com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters val);
    
    /**
     * Setter for IO Buf counters
     */
    void lendIobufCounters(com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters val);
    
    /**
     * Getter for IO Buf counters
     */
    com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters getIobufCounters();
    
    /**
     * Copies IO Buf counters from this instance to the target instance
     */
    void getIobufCountersTo(com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters target);

    /**
     * Takes IO Buf counters from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters takeIobufCounters();

    /**
     * Checks if the IO Buf counters has been set
     */
    boolean hasIobufCounters();

    /**
     * Clears IO Buf counters
     */
    void clearIobufCounters();

  }
