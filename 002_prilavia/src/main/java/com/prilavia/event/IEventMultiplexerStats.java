package com.prilavia.event;

import com.prilavia.stats.IStats;

import java.util.List;

/**
 * Statistics for an {@link IEventMultiplexer}.
 * 
 */
public interface IEventMultiplexerStats extends IStats {

	/**
	 * Statistics for a particular feeder queue.
	 * 
	 */
	public interface IFeederQueueStats {
		
		/**
		 * @return the owner of this queue (producing thread) or null if decongested (owned by multiplex thread).
		 */
		public Thread getOwner();
		
		/**
		 * @return the current size of this queue.
		 */
		public int getSize();
		
		/**
		 * @return the number of times this queue has been decongested while being filled.
		 */
		public int getDecongestCount();
		
		/**
		 * @return the latencies observed when pulling events from the feeder queue before dispatching.
		 */
		public IStats.Latencies getOfferToPollLatencies();
	}
		
	/**
	 * @return the latencies observed when pulling events from the feeder queue before dispatching.
	 */
	public IStats.Latencies getOfferToPollLatencies();

	/**
	 * @return the capacity of this multiplexer (that is the max number of events it can queue).
	 */
	public int getCapacity();

	/**
	 * @return the capacity remaining.
	 */
	public int getCapacityRemaining();

	/**
	 * @return the claim strategy for this multiplexer.
	 */
	public String getClaimStrategy();

	/**
	 * @return the wait strategy for this multiplexer.
	 */
	public String getWaitStrategy();

	/**
	 * @return the number of feeder queues for this multiplexer.
	 */
	public int getNumFeederQueues();

	/**
	 * @return the max number of producer threads this multiplexer supports.
	 */
	public int getMaxConcurrency();
	
	/**
	 * @return the last decongested value for this multiplexer.
	 */
	public int getLastDecongested();

	/**
	 * @return the current size of the scheduled event queue;
	 */
	public int getScheduleQueueSize();
	
	/**
	 * Puts the stats for each queue in the list provided (clearing the list first).
	 * 
	 * @param queueStats to fill.
	 */
	public void getFeederQueueStats(List<IFeederQueueStats> queueStats);
}
