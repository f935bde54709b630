/*
 * Describes a thread-statistics record that extends IRogValidatable. It holds three int counts
 * (total, daemon and peak) and an array of SrvMonSysIndividualThreadStats entries. Each count is
 * reached through its own set, get, clear and has methods. The array can be replaced whole, filled
 * from an XIterator, grown one element at a time, read back as an array or iterator, or taken out.
 * Methods marked @JsonIgnore are kept out of Jackson's property binding, so the iterator and
 * single-element forms do not appear as JSON properties.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(buildInfo = "nvx-talon 3.5.0 (raven)", admVersion = "nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", compatLevel = "3.4.0")
public interface ISrvMonSysThreadStats extends IRogValidatable {

    /**
     * The int getter has no null with which to signal an unset count, so the matching has method
     * is the separate check the interface offers for each count.
     */
    public abstract void setThreadCount(int threadCount);

    public abstract int getThreadCount();

    public abstract void clearThreadCount();

    public abstract boolean hasThreadCount();

    public abstract void setDaemonThreadCount(int daemonThreadCount);

    public abstract int getDaemonThreadCount();

    public abstract void clearDaemonThreadCount();

    public abstract boolean hasDaemonThreadCount();

    public abstract void setPeakThreadCount(int peakThreadCount);

    public abstract int getPeakThreadCount();

    public abstract void clearPeakThreadCount();

    public abstract boolean hasPeakThreadCount();

    public abstract void setIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] individualThreadStats);

    @JsonIgnore
    public abstract void setIndividualThreadStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> iter);

    @JsonIgnore
    public abstract void lendIndividualThreadStatsFrom(XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> iter);

    @JsonIgnore
    public abstract void addIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats value);

    @JsonIgnore
    public abstract void lendIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats value);

    @JsonIgnore
    public abstract XIterator<com.prilavia.server.mon.SrvMonSysIndividualThreadStats> getIndividualThreadStatsIterator();

    public abstract void lendIndividualThreadStats(com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] individualThreadStats);

    public abstract com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] getIndividualThreadStats();

    public abstract com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] getIndividualThreadStatsEmptyIfNull();

    public abstract com.prilavia.server.mon.SrvMonSysIndividualThreadStats[] takeIndividualThreadStats();

    public abstract void clearIndividualThreadStats();

}
