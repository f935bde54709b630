/*
 * Declares a validatable series of int data points and its bookkeeping: the last sequence number,
 * a point count, a skipped-point count and two nested histograms, one for the interval and one
 * running. Latency and queue-size fields elsewhere in this package hold this type, through set,
 * lend and take.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)",compatLevel="4.1.0")
public interface ISrvMonIntSeries extends IRogValidatable {
    void setLastSequenceNumber(long lastSequenceNumber);

    long getLastSequenceNumber();

    void clearLastSequenceNumber();

    boolean hasLastSequenceNumber();

    /**
     * numDataPoints is a separate field with its own has flag, not a view of the dataPoints array
     * length.
     */
    void setNumDataPoints(int numDataPoints);

    int getNumDataPoints();

    void clearNumDataPoints();

    boolean hasNumDataPoints();

    void setSkippedDatapoints(long skippedDatapoints);

    long getSkippedDatapoints();

    void clearSkippedDatapoints();

    boolean hasSkippedDatapoints();

    /**
     * Points can be replaced all at once from an array or an iterator, or appended one at a time
     * with addDataPoints.
     */
    void setDataPoints(int[] dataPoints);

    @JsonIgnore
    void setDataPointsFrom(XIntIterator iterator);

    @JsonIgnore
    void addDataPoints(int dataPoint);

    @JsonIgnore
    XIntIterator getDataPointsIterator();

    int[] getDataPoints();

    int[] getDataPointsEmptyIfNull();

    void clearDataPoints();    

    /**
     * Each histogram field follows the same pattern. Set hands the object over, lend keeps the
     * caller's, get returns the held reference, the To form copies into a caller's object, and
     * take removes and returns it.
     */
    void setIntervalStats(SrvMonIntHistogram intervalStats);

    void lendIntervalStats(SrvMonIntHistogram intervalStats);

    SrvMonIntHistogram getIntervalStats();

    void getIntervalStatsTo(SrvMonIntHistogram intervalStats);

    SrvMonIntHistogram takeIntervalStats();

    boolean hasIntervalStats();

    void clearIntervalStats();    

    void setRunningStats(SrvMonIntHistogram runningStats);

    void lendRunningStats(SrvMonIntHistogram runningStats);

    SrvMonIntHistogram getRunningStats();

    void getRunningStatsTo(SrvMonIntHistogram runningStats);

    SrvMonIntHistogram takeRunningStats();

    boolean hasRunningStats();

    void clearRunningStats();
}
