/*
 * Declares the accessors of an integer histogram summary. It holds a long sample size; int
 * minimum, maximum, mean and median; five int percentile fields, pct75 to pct9999; and the long
 * counts samplesOverMax and samplesUnderMin. Every field has the same set, get, clear and has
 * quartet.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonIntHistogram extends IRogValidatable {
	/**
	 * sampleSize and the two out-of-range counts are long, while every statistic is int. Statistic
	 * values outside the int range therefore cannot be stored here, though the counts can grow
	 * past it.
	 */
	void setSampleSize(long value);
	long getSampleSize();
	void clearSampleSize();
	boolean hasSampleSize();
	void setMinimum(int value);
	int getMinimum();
	void clearMinimum();
	boolean hasMinimum();
	void setMaximum(int value);
	int getMaximum();
	void clearMaximum();
	boolean hasMaximum();
	void setMean(int value);
	int getMean();
	void clearMean();
	boolean hasMean();
	void setMedian(int value);
	int getMedian();
	void clearMedian();
	boolean hasMedian();
	void setPct75(int value);
	int getPct75();
	void clearPct75();
	boolean hasPct75();
	void setPct90(int value);
	int getPct90();
	void clearPct90();
	boolean hasPct90();
	void setPct99(int value);
	int getPct99();
	void clearPct99();
	boolean hasPct99();
	void setPct999(int value);
	int getPct999();
	void clearPct999();
	boolean hasPct999();
	void setPct9999(int value);
	int getPct9999();
	void clearPct9999();
	boolean hasPct9999();
	void setSamplesOverMax(long value);
	long getSamplesOverMax();
	void clearSamplesOverMax();
	boolean hasSamplesOverMax();
	void setSamplesUnderMin(long value);
	long getSamplesUnderMin();
	void clearSamplesUnderMin();
	boolean hasSamplesUnderMin();
}
