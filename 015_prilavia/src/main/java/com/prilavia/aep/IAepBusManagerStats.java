package com.prilavia.aep;

import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.stats.IStats;

/**
 * A container class for basic AEP bus manager statistics
 */
public interface IAepBusManagerStats extends IStats {
	
	/**
	 * Return the aep bus manager.
	 */
	AepBusManager getBusManager();

	/**
	 * Return the total number of messages received on the AEP's main event loop through this bus.
	 * 
	 * @return the total number of messages received on the main event loop through this bus.
	 */
	long getNumMsgsRcvd();
	
	/**
	 * On gateway SMAs, individually forwarded messages on this bus are delivered 
	 * in batches. This will return the total number of messages received in 
	 * batches by the AEP engine. For non-gateway SMAs, this will return 0.
	 * 
	 * @return the total number of messages received in batches by the AEP engine 
	 * or 0.
	 */
	long getNumMsgsInBatchesRcvd();
	
    /**
     * On gateway SMAs, individually forwarded messages in batches are received
     * by the AEP engine in batches. For non-gateway SMAs, this will return 0.
     * 
     * @return the total number of batches received by the AEP engine or 0.
     */
    long getNumMsgBatchesRcvd();
	
	/**
	 * Return the total number of acks sent by this batch by the AEP engine on the bus represented by this batch.
	 * 
	 * @return the total number of acks sent.
	 */
	long getNumAcksSent();
	
	/**
	 * Return the total number of messages enqueued on this bus.
	 * 
	 * @return the total number of messages.
	 */
	long getNumMsgsEnqueued();	

    /**
     * Return the total number of messages sent on this bus.
     * 
     * @return the total number of messages.
     */
	long getNumMsgsSent();
	
    /**
     * Return the total number of "synchronous" OS level flush operations on this bus.
     * This includes flush on commit if the session is transacted, or flushes
     * on client or autoAckMode. 
     * 
     * @return the total number of batches.
     */
	long getNumFlushesSync();
	
    /**
     * Return the total number of messages sent as a result of "synchronous" OS level flush operations on this bus.
     * This includes flushes that are a result of commit() (if the session is transacted), or flushes on acknowledge()
     * (if the session is in client or auto-ack mode).
     * 
     * @return the total number of messages.
     */
	long getNumMsgsFlushedSync();
	
	/**
	 * Return the total number of asynchronous OS level flush operations on this bus. Return 0 if the bus is transacted.
	 * 
	 * @return the total number of batches.
	 */
	long getNumFlushesAsync();
	
	/**
	 * Return the total number of asynchronous OS level flush operation completions on this bus. Return 0 if the bus is transacted.
	 * 
	 * @return the total number of batches.
	 */
	long getNumAsyncFlushCompletions();
	
	/**
	 * Return the total number of messages sent as a result of asynchronous OS level flushes on this bus. Return 0 if the bus is transacted.
	 * 
	 * @return the total number of messages.
	 */
	long getNumMsgsFlushedAsync();
    
    /**
     * Return the total number of stability notifications received by the engine through this bus.
     * 
     * @return the total number of stability notifications.
     */
    long getNumStabilityRcvd();
    
    /**
     * On gateway SMAs, stability notifications are received in batches by the AEP engine
     * through this bus. This will return the total number of stability notifications
     * received in batches by the AEP engine. For non-gateway SMAs, this will return 0.
     * 
     * @return the total number of stability notifications.
     */
    long getNumStabilityInBatchesRcvd();
    
    /**
     * On gateway SMAs, stability notification batches are received by the AEP engine
     * through this bus. This will return the total number of stability notification
     * batches received in batches by the AEP engine. For non-gateway SMAs, this will return 0.
     * 
     * @return the total number of stability notifications.
     */
    long getNumStabilityBatchesRcvd();
    
    /**
     * Return the total number of packets rcvd.
     * 
     * @return the total number of packets.
     */
    long getNumPacketsRcvd();
    
    /**
     * @return the total number of transaction commits.
     */
    long getNumCommits();
    
    /**
     * @return the total number of transaction rollbacks.
     */
    long getNumRollbacks();
    
    /**
     * @return the total number of transaction partial rollbacks.
     */
    long getNumPartialRollbacks();

	/**
	 * Return the number of clients of the engine through this bus.
	 * 
	 * @return the number of clients.
	 */
	int getNumClients();
	
	/**
	 * @return number of channels that are currently bound.
	 */
	int getNumChannelsUp();
	
	/**
	 * @return number of binding failures.
	 */
	int getNumBindingFailures();

	/**
	 * @return true if detached commits are enabled.
	 */
	boolean isDetachedCommit();
	
	/**
	 * @return the size of the disruptor backlog for the bus or -1 if disruptor is not enabled.
	 */
	int getDisruptorCapacity();
	
	/**
	 * @return the available space in the disruptor backlog for the bus or -1 if disruptor is not enabled.
	 */
	int getDisruptorRemaining();
	
	/**
	 * @return the name of the disruptor claim strategy.
	 */
	String getDisruptorClaimStrategy();
	
	/**
	 * @return the name of the disruptor wait strategy.
	 */
	String getDisruptorWaitStrategy();

    /**
     * @return the latencies for the disruptor, using nanos-based latencies.
     */
    Latencies getDisruptorOfferToPollLatencies();
    
    /**
	 * @return the latency manager for message from SMA create to engine app callback
	 *         exception and exit.
	 */
	MessageLatencyManager getLatencyManager();
}
