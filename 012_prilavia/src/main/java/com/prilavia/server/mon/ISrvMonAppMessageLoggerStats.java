/*
 * Declares the accessors for message logger statistics: long counters for messages recorded,
 * commits and forks, a file size and a file size used, a detachedPersist flag, and a nested
 * SrvMonDisruptorStats object. Each primitive field pairs set and get with clear and has.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(
    buildInfo = "nvx-talon 3.16 (raven)",
    date = "3/6/24 11:24 PM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0")
public interface ISrvMonAppMessageLoggerStats extends IRogValidatable {

    
    
    public void setNumMessagesRecorded(long numMessagesRecorded);

    
    
    public long getNumMessagesRecorded();

    
    
    public void clearNumMessagesRecorded();

    
    
    public boolean hasNumMessagesRecorded();

    
    
    public void setNumCommits(long numCommits);

    
    
    public long getNumCommits();

    
    
    public void clearNumCommits();

    
    
    public boolean hasNumCommits();

    
    
    /**
     * getDetachedPersist returns a primitive boolean, which has no null for an unset field;
     * hasDetachedPersist is the separate presence query.
     */
    public void setDetachedPersist(boolean detachedPersist);

    
    
    public boolean getDetachedPersist();

    
    
    public void clearDetachedPersist();

    
    
    public boolean hasDetachedPersist();

    
    
    public void setNumForks(long numForks);

    
    
    public long getNumForks();

    
    
    public void clearNumForks();

    
    
    public boolean hasNumForks();

    
    
    public void setFileSize(long fileSize);

    
    
    public long getFileSize();

    
    
    public void clearFileSize();

    
    
    public boolean hasFileSize();

    
    
    public void setFileSizeUsed(long fileSizeUsed);

    
    
    public long getFileSizeUsed();

    
    
    public void clearFileSizeUsed();

    
    
    public boolean hasFileSizeUsed();

    
    
    /**
     * The nested disruptor stats object has a wider method set than the counters: set and lend to
     * attach it, get, getDisruptorStatsTo to fill a caller-supplied destination, take, has and
     * clear.
     */
    public void setDisruptorStats(SrvMonDisruptorStats disruptorStats);

    
    
    public void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);

    
    
    public SrvMonDisruptorStats getDisruptorStats();

    
    
    public void getDisruptorStatsTo(SrvMonDisruptorStats destination);

    
    
    public SrvMonDisruptorStats takeDisruptorStats();

    
    
    public boolean hasDisruptorStats();

    
    
    public void clearDisruptorStats();
}
