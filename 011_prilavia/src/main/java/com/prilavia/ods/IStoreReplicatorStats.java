package com.prilavia.ods;

import com.prilavia.stats.IStats;

/**
 * Replicator counters and detached-disruptor state; send and dispatch are reported separately, and
 * commit entry counts include tx metadata entries, so they are at least the commit counts.
 */
public interface IStoreReplicatorStats extends IStats {
	/**
	 * @return The number of commits received
	 */
	public long getNumCommitsReceived();

	/**
	 * @return The number of commit entries received (includes tx metadata entries)
	 */
	public long getNumCommitEntriesReceived();

	/**
	 * @return The number of commits sent
	 */
	public long getNumCommitsSent();

	/**
	 * @return The number of commit entries sent (includes tx metadata entries)
	 */
	public long getNumCommitEntriesSent();

	/**
	 * @return The number of commit acks received
	 */
	public long getNumCommitAcksReceived();

	/**
	 * @return The number of commit acks sent
	 */
	public long getNumCommitAcksSent();

	/**
	 * If the replicator is running detached, returns true
	 * @return True if send is detached from source thread
	 */
	public boolean isDetachedSend();

	/**
	 * @return The capacity of the detached send disruptor
	 */
	public int getDetachedSendDisruptorCapacity();

	/**
	 * @return The remaining capacity in the detached send disruptor
	 */
	public int getDetachedSendDisruptorRemaining();

	/**
	 * @return The claim strategy used by the detachedSend disruptor
	 */
	public String getDetachedSendDisruptorClaimStrategy();

	/**
	 * @return The wait strategy used by the detachedSend disruptor
	 */
	public String getDetachedSendDisruptorWaitStrategy();

	/**
	 * @return The Offer to Poll latencies for chunks published to the detached send disruptor
	 */
    public IStats.Latencies getDetachedSendOfferToPollLatencies();

	/**
	 * If the replicator is running detached, returns true
	 * @return True if dispatch is detached from source thread
	 */
	public boolean isDetachedDispatch();

	/**
	 * @return The capacity of the detached dispatch disruptor
	 */
	public int getDetachedDispatchDisruptorCapacity();

	/**
	 * @return The remaining capacity in the detached dispatch disruptor
	 */
	public int getDetachedDispatchDisruptorRemaining();

	/**
	 * @return The claim strategy used by the detachedDispatch disruptor
	 */
	public String getDetachedDispatchDisruptorClaimStrategy();

	/**
	 * @return The wait strategy used by the detachedDispatch disruptor
	 */
	public String getDetachedDispatchDisruptorWaitStrategy();

	/**
	 * @return The Offer to Poll latencies for chunks published to the detached dispatch disruptor
	 */
    public IStats.Latencies getDetachedDispatchOfferToPollLatencies();
}
