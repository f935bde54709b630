/*
 * Declares the accessors for a store binding's persister statistics. It holds the same recorded
 * counters, commits and forks as the ICR sender stats, but has a detachedPersist flag in place of
 * detachedSend and two more longs, fileSize and fileSizeUsed, as in the message logger stats. Each
 * primitive field has set, get, clear and has; the nested SrvMonDisruptorStats adds lend, getTo
 * and take.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(
    buildInfo = "nvx-talon 3.16 (raven)",
    date = "3/6/24 11:24 PM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0")
public interface ISrvMonAppStoreBindingPersisterStats extends IRogValidatable {

    
    
    /**
     * Each of the four recorded counters has its own clear and has, so callers address them one at
     * a time.
     */
    public void setNumPutsRecorded(long numPutsRecorded);

    
    
    public long getNumPutsRecorded();

    
    
    public void clearNumPutsRecorded();

    
    
    public boolean hasNumPutsRecorded();

    
    
    public void setNumUpdatesRecorded(long numUpdatesRecorded);

    
    
    public long getNumUpdatesRecorded();

    
    
    public void clearNumUpdatesRecorded();

    
    
    public boolean hasNumUpdatesRecorded();

    
    
    public void setNumRemovesRecorded(long numRemovesRecorded);

    
    
    public long getNumRemovesRecorded();

    
    
    public void clearNumRemovesRecorded();

    
    
    public boolean hasNumRemovesRecorded();

    
    
    public void setNumSendsRecorded(long numSendsRecorded);

    
    
    public long getNumSendsRecorded();

    
    
    public void clearNumSendsRecorded();

    
    
    public boolean hasNumSendsRecorded();

    
    
    public void setNumCommits(long numCommits);

    
    
    public long getNumCommits();

    
    
    public void clearNumCommits();

    
    
    public boolean hasNumCommits();

    
    
    /**
     * getDetachedPersist returns a primitive boolean with no null for an unset value;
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

    
    
    /**
     * fileSize and fileSizeUsed are separate long fields, each with its own clear and has.
     */
    public void setFileSize(long fileSize);

    
    
    public long getFileSize();

    
    
    public void clearFileSize();

    
    
    public boolean hasFileSize();

    
    
    public void setFileSizeUsed(long fileSizeUsed);

    
    
    public long getFileSizeUsed();

    
    
    public void clearFileSizeUsed();

    
    
    public boolean hasFileSizeUsed();

    
    
    /**
     * The nested disruptor stats take the seven-method form: set or lend to attach, get,
     * getDisruptorStatsTo to fill a destination, take, has and clear.
     */
    public void setDisruptorStats(SrvMonDisruptorStats disruptorStats);

    
    
    public void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);

    
    
    public SrvMonDisruptorStats getDisruptorStats();

    
    
    public void getDisruptorStatsTo(SrvMonDisruptorStats destination);

    
    
    public SrvMonDisruptorStats takeDisruptorStats();

    
    
    public boolean hasDisruptorStats();

    
    
    public void clearDisruptorStats();
}
