/*
 * Declares a series of long data points with two nested SrvMonLongHistogram values, intervalStats
 * and runningStats, and three counters for last sequence number, point count and skipped points.
 * The points can be set as a whole long[], appended one by one, filled from an XLongIterator or
 * walked through one. Each nested histogram has set, lend, get, get-into-argument, take, has and
 * clear forms.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XLongIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonLongSeries extends IRogValidatable
{
    void setLastSequenceNumber(long lastSequenceNumber);
    long getLastSequenceNumber();
    void clearLastSequenceNumber();
    boolean hasLastSequenceNumber();
    
    /**
     * numDataPoints is an int, unlike the long counters around it, so it tops out at 2147483647.
     */
    void setNumDataPoints(int numDataPoints);
    int getNumDataPoints();
    void clearNumDataPoints();
    boolean hasNumDataPoints();
    
    void setSkippedDatapoints(long skippedDatapoints);
    long getSkippedDatapoints();
    void clearSkippedDatapoints();
    boolean hasSkippedDatapoints();
    
    void setDataPoints(long[] dataPoints);
    
    @JsonIgnore
    void setDataPointsFrom(XLongIterator iterator);
    
    @JsonIgnore
    void addDataPoints(long dataPoint);
    
    @JsonIgnore
    XLongIterator getDataPointsIterator();
    
    long[] getDataPoints();
    
    long[] getDataPointsEmptyIfNull();
    
    void clearDataPoints();
    
    void setIntervalStats(SrvMonLongHistogram intervalStats);
    
    void lendIntervalStats(SrvMonLongHistogram intervalStats);
    
    SrvMonLongHistogram getIntervalStats();
    
    /**
     * Returns void, so the caller passes in the histogram that is to receive the values.
     */
    void getIntervalStatsTo(SrvMonLongHistogram intervalStats);
    
    SrvMonLongHistogram takeIntervalStats();
    
    boolean hasIntervalStats();
    
    void clearIntervalStats();
    
    void setRunningStats(SrvMonLongHistogram runningStats);
    
    void lendRunningStats(SrvMonLongHistogram runningStats);
    
    SrvMonLongHistogram getRunningStats();
    
    void getRunningStatsTo(SrvMonLongHistogram runningStats);
    
    SrvMonLongHistogram takeRunningStats();
    
    boolean hasRunningStats();
    
    void clearRunningStats();
    
}
