/*
 * Declares counters for the ICR sender of a store binding: long counts of recorded puts, updates,
 * removes and sends, commits and forks, a detachedSend flag, and a nested SrvMonDisruptorStats.
 * Apart from detachedSend standing where the persister statistics have detachedPersist, its fields
 * match ISrvMonAppStoreBindingPersisterStats. ISrvMonAppStoreBindingStats holds one of each
 * through its ICRSenderStats and PersisterStats accessors.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppStoreBindingICRSenderStats extends IRogValidatable {

    /**
     * Each scalar field repeats the set, get, clear and has group; because getters return
     * primitives and never null, has is the only declared presence check.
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
     * This is the only boolean field, and whether it is set is asked through hasDetachedSend, not
     * through the getter's primitive result.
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
     * As the single nested object, the disruptor statistics alone gets lend and take beside set,
     * get, has and clear.
     */
    public void setDisruptorStats(SrvMonDisruptorStats disruptorStats);
    public void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);
    public SrvMonDisruptorStats getDisruptorStats();
    public SrvMonDisruptorStats takeDisruptorStats();
    public boolean hasDisruptorStats();
    public void clearDisruptorStats();
}
