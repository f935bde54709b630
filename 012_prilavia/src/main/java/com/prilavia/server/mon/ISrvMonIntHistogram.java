/*
 * Declares a validatable summary of int samples. It holds a long sample count and int statistics:
 * minimum, maximum, mean, median and several percentile cut points. It also holds long counts of
 * samples above the maximum and below the minimum. Every field has its own has flag, so a partly
 * filled summary can be told apart from one holding real zeros.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)",compatLevel="4.1.0")
public interface ISrvMonIntHistogram extends IRogValidatable {
    void setSampleSize(long sampleSize);

    long getSampleSize();

    void clearSampleSize();

    boolean hasSampleSize();

    void setMinimum(int minimum);

    int getMinimum();

    void clearMinimum();

    boolean hasMinimum();

    void setMaximum(int maximum);

    int getMaximum();

    void clearMaximum();

    boolean hasMaximum();

    /**
     * Mean is an int, so any fractional part is dropped by whatever code computes it before
     * calling this setter.
     */
    void setMean(int mean);

    int getMean();

    void clearMean();

    boolean hasMean();

    void setMedian(int median);

    int getMedian();

    void clearMedian();

    boolean hasMedian();

    void setPct75(int pct75);

    int getPct75();

    void clearPct75();

    boolean hasPct75();

    void setPct90(int pct90);

    int getPct90();

    void clearPct90();

    boolean hasPct90();

    void setPct99(int pct99);

    int getPct99();

    void clearPct99();

    boolean hasPct99();

    void setPct999(int pct999);

    int getPct999();

    void clearPct999();

    boolean hasPct999();

    void setPct9999(int pct9999);

    int getPct9999();

    void clearPct9999();

    boolean hasPct9999();

    /**
     * These two counts are longs like the sample size, while the statistics above are ints.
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
