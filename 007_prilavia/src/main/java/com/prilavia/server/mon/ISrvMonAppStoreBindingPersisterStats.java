/*
 * Declares counters for a store binding's persister: long counts of recorded puts, updates,
 * removes and sends, commits and forks, a detachedPersist flag, and a nested SrvMonDisruptorStats.
 * Apart from detachedPersist in place of detachedSend, it has the same fields and accessor groups
 * as the ICR sender statistics. ISrvMonAppStoreBindingStats reaches it through its PersisterStats
 * accessors.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppStoreBindingPersisterStats extends IRogValidatable {

    /**
     * The counters are long, so they can exceed the int ceiling of 2,147,483,647; their getters
     * return primitives, so hasNumPutsRecorded and its siblings are the only presence checks.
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
     * The same detachedPersist field appears in the message logger statistics, so code reading
     * either record can treat the flag alike.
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
     * The nested disruptor statistics uses the six-method object group, adding lend and take.
     */
    public void setDisruptorStats(SrvMonDisruptorStats disruptorStats);
    public void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);
    public SrvMonDisruptorStats getDisruptorStats();
    public SrvMonDisruptorStats takeDisruptorStats();
    public boolean hasDisruptorStats();
    public void clearDisruptorStats();
}
