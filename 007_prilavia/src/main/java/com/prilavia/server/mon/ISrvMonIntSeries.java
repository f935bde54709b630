/*
 * Declares a series of int data points with a long lastSequenceNumber, an int numDataPoints, a
 * long skippedDatapoints, and two SrvMonIntHistogram children, intervalStats and runningStats.
 * Scalars use set, get, clear and has; the histogram children add lend and take.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonIntSeries extends IRogValidatable {
	void setLastSequenceNumber(long value);
	long getLastSequenceNumber();
	void clearLastSequenceNumber();
	boolean hasLastSequenceNumber();
	void setNumDataPoints(int value);
	int getNumDataPoints();
	void clearNumDataPoints();
	boolean hasNumDataPoints();
	void setSkippedDatapoints(long value);
	long getSkippedDatapoints();
	void clearSkippedDatapoints();
	boolean hasSkippedDatapoints();
	/**
	 * Data points are a primitive int array read through XIntIterator rather than a generic
	 * iterator. Unlike the object arrays elsewhere, there is no lend or take, only set, add, get
	 * and clear. numDataPoints is a separate field, and nothing in this interface ties it to the
	 * array length.
	 */
	void setDataPoints(int[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDataPointsFrom(XIntIterator iterator);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addDataPoints(int dataPoints);
	@com.fasterxml.jackson.annotation.JsonIgnore
	XIntIterator getDataPointsIterator();
	int[] getDataPoints();
	int[] getDataPointsEmptyIfNull();
	void clearDataPoints();
	void setIntervalStats(SrvMonIntHistogram intervalStats);
	void lendIntervalStats(SrvMonIntHistogram intervalStats);
	SrvMonIntHistogram getIntervalStats();
	SrvMonIntHistogram takeIntervalStats();
	boolean hasIntervalStats();
	void clearIntervalStats();
	void setRunningStats(SrvMonIntHistogram runningStats);
	void lendRunningStats(SrvMonIntHistogram runningStats);
	SrvMonIntHistogram getRunningStats();
	SrvMonIntHistogram takeRunningStats();
	boolean hasRunningStats();
	void clearRunningStats();
}
