package com.prilavia.aep;

import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.stats.IStats;

/**
 * Interface for inspecting {@link AepBusManager} statistics.
 */
public interface IAepBusManagerStats extends IStats {
	/**
	 * @return The bus manager for which stats are being reported.
	 */
	AepBusManager getBusManager();

	/**
	 * @return The number of messages received
	 */
	long getNumMsgsRcvd();

	/**
	 * @return The number of messages received within batches.
	 */
	long getNumMsgsInBatchesRcvd();

	/**
	 * @return The number of message batches received.
	 */
	long getNumMsgBatchesRcvd();

	/**
	 * @return The number of ack messages sent.
	 */
	long getNumAcksSent();

	/**
	 * @return The number of messages enqueued for sending.
	 */
	long getNumMsgsEnqueued();

	/**
	 * @return The number messages sent.
	 */
	long getNumMsgsSent();

	/**
	 * @return The number of synchronous send flushes.
	 */
	long getNumFlushesSync();

	/**
	 * @return The number of messages flushed during synchronous send flushes.
	 */
	long getNumMsgsFlushedSync();

	/**
	 * @return The number of asynchronous send flushes.
	 */
	long getNumFlushesAsync();
	
	/**
	 * @return The number of async flush completions
	 */
	long getNumAsyncFlushCompletions();
	
	/**
	 * @return The number of messages flushed during asynchronous send flushes.
	 */
	long getNumMsgsFlushedAsync();

	/**
	 * @return The number of stability messages received.
	 */
	long getNumStabilityRcvd();

	/**
	 * @return The number of stability messages received in batches.
	 */
	long getNumStabilityInBatchesRcvd();

	/**
	 * @return The number of batches of stable messages received.
	 */
	long getNumStabilityBatchesRcvd();

	/**
	 * @return The number of packets received.
	 */
	long getNumPacketsRcvd();

	/**
	 * @return The number of commits
	 */
	long getNumCommits();

	/**
	 * @return The number of rollbacks
	 */
	long getNumRollbacks();

	/**
	 * @return The number of clients
	 */
	int getNumClients();

	/**
	 * @return The number of channels up
	 */
	int getNumChannelsUp();

	/**
	 * @return The number of binding failures
	 */
	int getNumBindingFailures();

	/**
	 * @return True if commits are detached
	 */
	boolean isDetachedCommit();

	/**
	 * @return the capacity for the disruptor
	 */
	int getDisruptorCapacity();

	/**
	 * @return the remaining capacity of the disruptor
	 */
	int getDisruptorRemaining();

	/**
	 * @return the claim strategy of the disruptor
	 */
	String getDisruptorClaimStrategy();

	/**
	 * @return the wait strategy of the disruptor
	 */
	String getDisruptorWaitStrategy();

	/**
	 * @return the offer to poll latencies
	 */
	Latencies getDisruptorOfferToPollLatencies();

	/**
	 * @return the latency manager
	 */
	MessageLatencyManager getLatencyManager();
}
