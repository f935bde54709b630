/*
 * Declares the statistics record for a message logger: three long counters, a detachedPersist flag
 * and a nested SrvMonDisruptorStats, with validation inherited from IRogValidatable. It matches
 * the store binding persister statistics, except that one numMessagesRecorded counter stands where
 * those have put, update, remove and send counters.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppMessageLoggerStats extends IRogValidatable {

    /**
     * The getters return primitive long or boolean and cannot return null, so the matching has
     * method is the only query declared for whether a value is present.
     */
    public void setNumMessagesRecorded(long numMessagesRecorded);
    public long getNumMessagesRecorded();
    public void clearNumMessagesRecorded();
    public boolean hasNumMessagesRecorded();

    public void setNumCommits(long numCommits);
    public long getNumCommits();
    public void clearNumCommits();
    public boolean hasNumCommits();

    public void setDetachedPersist(boolean detachedPersist);
    public boolean getDetachedPersist();
    public void clearDetachedPersist();
    public boolean hasDetachedPersist();

    public void setNumForks(long numForks);
    public long getNumForks();
    public void clearNumForks();
    public boolean hasNumForks();

    /**
     * The nested disruptor statistics adds lend and take to the set, get, has and clear group used
     * by the scalar fields.
     */
    public void setDisruptorStats(SrvMonDisruptorStats disruptorStats);
    public void lendDisruptorStats(SrvMonDisruptorStats disruptorStats);
    public SrvMonDisruptorStats getDisruptorStats();
    public SrvMonDisruptorStats takeDisruptorStats();
    public boolean hasDisruptorStats();
    public void clearDisruptorStats();
}
