package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

/**
 * Monitoring event for host system statistics
 * <p>
 * This event includes information about OS, under lying hybervisor, and JVM level metrics for
 * every monitored host.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonSysStats extends IRogValidatable
{
    /**
     * Setter for number of available processors
     */
    void setAvailableProcessors(int val);
    
    /**
     * Getter for number of available processors
     */
    int getAvailableProcessors();

    
    
    
    /**
     * Clears number of available processors
     */
    void clearAvailableProcessors();
    
    /**
     * Checks if the number of available processors has been set
     */
    boolean hasAvailableProcessors();

    /**
     * Setter for system average load
     */
    void setSystemLoadAverage(double val);
    
    /**
     * Getter for system average load
     */
    double getSystemLoadAverage();

    
    
    
    /**
     * Clears system average load
     */
    void clearSystemLoadAverage();
    
    /**
     * Checks if the system average load has been set
     */
    boolean hasSystemLoadAverage();

    /**
     * Setter for process level CPU load
     */
    void setProcessCpuLoad(double val);
    
    /**
     * Getter for process level CPU load
     */
    double getProcessCpuLoad();

    
    
    
    /**
     * Clears process level CPU load
     */
    void clearProcessCpuLoad();
    
    /**
     * Checks if the process level CPU load has been set
     */
    boolean hasProcessCpuLoad();

    /**
     * Setter for system level CPU load
     */
    void setSystemCpuLoad(double val);
    
    /**
     * Getter for system level CPU load
     */
    double getSystemCpuLoad();

    
    
    
    /**
     * Clears system level CPU load
     */
    void clearSystemCpuLoad();
    
    /**
     * Checks if the system level CPU load has been set
     */
    boolean hasSystemCpuLoad();

    /**
     * Setter for Memory usage statistics
     */
    void setMemoryStats(com.prilavia.server.mon.SrvMonSysMemoryStats val);
    
    /**
     * Setter for Memory usage statistics
     */
    void lendMemoryStats(com.prilavia.server.mon.SrvMonSysMemoryStats val);
    
    /**
     * Getter for Memory usage statistics
     */
    com.prilavia.server.mon.SrvMonSysMemoryStats getMemoryStats();
    
    /**
     * Copies Memory usage statistics from this instance to the target instance
     */
    void getMemoryStatsTo(com.prilavia.server.mon.SrvMonSysMemoryStats target);

    /**
     * Takes Memory usage statistics from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysMemoryStats takeMemoryStats();

    /**
     * Checks if the Memory usage statistics has been set
     */
    boolean hasMemoryStats();

    /**
     * Clears Memory usage statistics
     */
    void clearMemoryStats();

    /**
     * Setter for GC statistics
     */
    void setGcStats(com.prilavia.server.mon.SrvMonSysGCStats val);
    
    /**
     * Setter for GC statistics
     */
    void lendGcStats(com.prilavia.server.mon.SrvMonSysGCStats val);
    
    /**
     * Getter for GC statistics
     */
    com.prilavia.server.mon.SrvMonSysGCStats getGcStats();
    
    /**
     * Copies GC statistics from this instance to the target instance
     */
    void getGcStatsTo(com.prilavia.server.mon.SrvMonSysGCStats target);

    /**
     * Takes GC statistics from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysGCStats takeGcStats();

    /**
     * Checks if the GC statistics has been set
     */
    boolean hasGcStats();

    /**
     * Clears GC statistics
     */
    void clearGcStats();

    /**
     * Setter for JIT statistics
     */
    void setJitStats(com.prilavia.server.mon.SrvMonSysJITStats val);
    
    /**
     * Setter for JIT statistics
     */
    void lendJitStats(com.prilavia.server.mon.SrvMonSysJITStats val);
    
    /**
     * Getter for JIT statistics
     */
    com.prilavia.server.mon.SrvMonSysJITStats getJitStats();
    
    /**
     * Copies JIT statistics from this instance to the target instance
     */
    void getJitStatsTo(com.prilavia.server.mon.SrvMonSysJITStats target);

    /**
     * Takes JIT statistics from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysJITStats takeJitStats();

    /**
     * Checks if the JIT statistics has been set
     */
    boolean hasJitStats();

    /**
     * Clears JIT statistics
     */
    void clearJitStats();

    /**
     * Setter for Thread statistics
     */
    void setThreadStats(com.prilavia.server.mon.SrvMonSysThreadStats val);
    
    /**
     * Setter for Thread statistics
     */
    void lendThreadStats(com.prilavia.server.mon.SrvMonSysThreadStats val);
    
    /**
     * Getter for Thread statistics
     */
    com.prilavia.server.mon.SrvMonSysThreadStats getThreadStats();
    
    /**
     * Copies Thread statistics from this instance to the target instance
     */
    void getThreadStatsTo(com.prilavia.server.mon.SrvMonSysThreadStats target);

    /**
     * Takes Thread statistics from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysThreadStats takeThreadStats();

    /**
     * Checks if the Thread statistics has been set
     */
    boolean hasThreadStats();

    /**
     * Clears Thread statistics
     */
    void clearThreadStats();

    /**
     * Setter for OS disk stats
     */
    void setDiskStats(com.prilavia.server.mon.SrvMonSysDiskStats[] value);
    
    /**
     * Setter for OS disk stats from the specified iterator
     */
    @JsonIgnore
    void setDiskStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysDiskStats> iterator);
    
    /**
     * Setter for OS disk stats from the specified iterator
     */
    @JsonIgnore
    void lendDiskStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysDiskStats> iterator);
  
    /**
     * Called to add an item to OS disk stats
     */
    @JsonIgnore
    void addDiskStats(com.prilavia.server.mon.SrvMonSysDiskStats item);

    /**
     * Called to lend an item to OS disk stats
     */
    @JsonIgnore
    void lendDiskStats(com.prilavia.server.mon.SrvMonSysDiskStats item);

    /**
     * Returns an iterator over the contents of OS disk stats
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonSysDiskStats> getDiskStatsIterator();
    

    /**
     * Setter for OS disk stats
     */
    void lendDiskStats(com.prilavia.server.mon.SrvMonSysDiskStats[] value);
    
    /**
     * Getter for OS disk stats
     */
    com.prilavia.server.mon.SrvMonSysDiskStats[] getDiskStats();

    /**
     * Getter for OS disk stats. An array of length 0 is returned if the field was null
     */
    com.prilavia.server.mon.SrvMonSysDiskStats[] getDiskStatsEmptyIfNull();
    
    /**
     * Takes OS disk stats from this instance and clears from this instance
     */
    com.prilavia.server.mon.SrvMonSysDiskStats[] takeDiskStats();

    /**
     * Clears OS disk stats
     */
    void clearDiskStats();
  }
