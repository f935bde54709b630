/*
 * Declares twelve long-valued statistics for one summary: a sample count, minimum, maximum, mean,
 * median, the pct75 through pct9999 values and two out-of-range counts. Each statistic has the
 * same four methods, a setter, a getter, a clear and a has query, so a caller can ask whether a
 * value is present apart from reading it.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonLongHistogram extends IRogValidatable
{
    void setSampleSize(long sampleSize);
    long getSampleSize();
    void clearSampleSize();
    boolean hasSampleSize();
    
    void setMinimum(long minimum);
    long getMinimum();
    void clearMinimum();
    boolean hasMinimum();
    
    void setMaximum(long maximum);
    long getMaximum();
    void clearMaximum();
    boolean hasMaximum();
    
    /**
     * The mean is a long like the rest, so no fraction can pass through it: samples 1 and 2 cannot
     * report 1.5 here.
     */
    void setMean(long mean);
    long getMean();
    void clearMean();
    boolean hasMean();
    
    void setMedian(long median);
    long getMedian();
    void clearMedian();
    boolean hasMedian();
    
    void setPct75(long pct75);
    long getPct75();
    void clearPct75();
    boolean hasPct75();
    
    void setPct90(long pct90);
    long getPct90();
    void clearPct90();
    boolean hasPct90();
    
    void setPct99(long pct99);
    long getPct99();
    void clearPct99();
    boolean hasPct99();
    
    void setPct999(long pct999);
    long getPct999();
    void clearPct999();
    boolean hasPct999();
    
    void setPct9999(long pct9999);
    long getPct9999();
    void clearPct9999();
    boolean hasPct9999();
    
    /**
     * No method ties these two counters to sampleSize or to the minimum and maximum fields, and
     * the interface declares no rule linking them.
     */
    void setSamplesOverMax(long samplesOverMax);
    long getSamplesOverMax();
    void clearSamplesOverMax();
    boolean hasSamplesOverMax();
    
    void setSamplesUnderMin(long samplesUnderMin);
    long getSamplesUnderMin();
    void clearSamplesUnderMin();
    boolean hasSamplesUnderMin();
    
}
