package com.prilavia.ods;

import com.prilavia.stats.IStats;

/**
 * Operation counts and detached-disruptor state for a writer; the disruptor values are meaningful
 * only when isDetached returns true.
 */
public interface IStoreWriterStats extends IStats {
    /**
	 * @return The number of put operations recorded
	 */
	public long getNumPutsRecorded();

	/**
	 * @return The number of update operations recorded
	 */
	public long getNumUpdatesRecorded();

	/**
	 * @return The number of remove operations recorded
	 */
	public long getNumRemovesRecorded();

	/**
	 * @return The number of send operations recorded
	 */
	public long getNumSendsRecorded();

	/**
	 * @return The number of transaction commits written
	 */
	public long getNumCommits();

	/**
	 * @return The number of transaction forks written
	 */
	public long getNumForks();

	/**
	 * If the persister is running detached, returns true
	 * @return True if persistence is detached from source thread
	 */
	public boolean isDetached();

	/**
	 * @return The capacity of the detached disruptor
	 */
	public int getDisruptorCapacity();

	/**
	 * @return The remaining capacity in the detached disruptor
	 */
	public int getDisruptorRemaining();

	/**
	 * @return The claim strategy used by the detached disruptor
	 */
	public String getDisruptorClaimStrategy();

	/**
	 * @return The wait strategy used by the detached disruptor
	 */
	public String getDisruptorWaitStrategy();

	/**
	 * @return The Offer to Poll latencies for commits published to the detached disruptor
	 */
    public IStats.Latencies getOfferToPollLatencies();
}
