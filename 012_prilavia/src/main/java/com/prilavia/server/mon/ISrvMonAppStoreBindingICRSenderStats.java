/*
 * Declares the accessors for a store binding's ICR sender statistics: long counters for puts,
 * updates, removes and sends recorded, for commits and for forks, a detachedSend flag and a nested
 * SrvMonDisruptorStats. Each primitive field has set, get, clear and has, so the presence of a
 * counter is queried apart from its value.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(
    buildInfo = "nvx-talon 3.16 (raven)",
    date = "3/6/24 11:24 PM",
    admVersion = "Unknown Version",
    compatLevel = "4.1.0")
public interface ISrvMonAppStoreBindingICRSenderStats extends IRogValidatable {

    
    
    /**
     * The four recorded counters (puts, updates, removes, sends) share one shape: a long value
     * with its own clear and has.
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
     * detachedSend is the one boolean field; getDetachedSend returns a primitive, so
     * hasDetachedSend is the query that tells an unset flag apart.
     */
    public void setDetachedSend(boolean detachedSend);

    
    
    public boolean getDetachedSend();

    
    
    public void clearDetachedSend();

    
    
    public boolean hasDetachedSend();

    
    
    public void setNumForks(long numForks);

    
    
    public long getNumForks();

    
    
    public void clearNumForks();

    
    
    public boolean hasNumForks();

    
    
    /**
     * These disruptor stats accessors match those in the message logger and persister stats
     * interfaces, all typed SrvMonDisruptorStats.
     */
    public void setDisruptorStats(SrvMonDisruptorStats disruptorStats);

    
    
    public void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);

    
    
    public SrvMonDisruptorStats getDisruptorStats();

    
    
    public void getDisruptorStatsTo(SrvMonDisruptorStats destination);

    
    
    public SrvMonDisruptorStats takeDisruptorStats();

    
    
    public boolean hasDisruptorStats();

    
    
    public void clearDisruptorStats();
}
