package com.prilavia.aep;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.stats.IStats;

import java.util.List;

/**
 * Interface for inspecting {@link AepEngine} statistics.
 */
public interface IAepEngineStats extends IStats {
	
	/**
	 * @return The number of flows.
	 */
	int getNumFlows();

	/**
	 * @return The number of best effort messages received by the engine.
	 */
	long getNumMsgsRcvdBestEffort();

	/**
	 * @return The number of guaranteed messages received by the engine.
	 */
	long getNumMsgsRcvdGuaranteed();

	/**
	 * @return The number of messages sourced by the engine.
	 */
	long getNumMsgsSourced();

	/**
	 * @return The number of messages filtered by the engine.
	 */
	long getNumMsgsFiltered();

	/**
	 * @return The number of duplicate messages received.
	 */
	long getNumDupMsgsRcvd();

	/**
	 * @return The number of best effort messages sent by the engine.
	 */
	long getNumMsgsSentBestEffort();

	/**
	 * @return The number of guaranteed messages sent by the engine.
	 */
	long getNumMsgsSentGuaranteed();

	/**
	 * @return The number of messages resent by the engine.
	 */
	long getNumMsgsResent();

	/**
	 * @return The number of events received for processing.
	 */
	long getNumEventsRcvd();

	/**
	 * @return The number of events processed.
	 */
	long getNumEventsProcessed();

	/**
	 * @return The number of flow events received.
	 */
	long getNumFlowEventsRcvd();

	/**
	 * @return The number of flow events processed successfully.
	 */
	long getNumFlowEventsProcSuccess();

	/**
	 * @return The number of flow events that failed while being processed.
	 */
	long getNumFlowEventsProcFail();

	/**
	 * @return The number of flow events that completed processing.
	 */
	long getNumFlowEventsProcComplete();

	/**
	 * @return The number of transactions processed.
	 */
	long getNumTransactions();
	
	/**
	 * @return number of commits started
	 */
	long getNumCommitsStarted();

	/**
	 * @return number of commits completed.
	 */
	long getNumCommitsCompleted();

	/**
	 * Sets the alert threshold for the number of commits outstanding.
	 * 
	 * @param value
	 *            The alert threshold value
	 */
	void setNumCommitsOutstandingAlertThreshold(long value);

	/**
	 * Clears the alert threshold for the number of commits outstanding.
	 */
	void clearNumCommitsOutstandingAlertThreshold();

	/**
	 * @return number of commit sends started
	 */
	long getNumSendCommitsStarted();

	/**
	 * @return number of commit sends completed.
	 */
	long getNumSendCommitsCompleted();
	
	/**
	 * @return number of commit sends completed and queued for finalisation.
	 */
	int getSendCommitCompletionQueueSize();
	
	/**
	 * @return The number of store commits initiated 
	 */
	long getNumStoreCommitsStarted();

	/**
	 * @return number of store commits completed and queued for finalisation.
	 */
	int getStoreCommitCompletionQueueSize();

	/**
	 * @return The number of store commits completed.
	 */
	long getNumStoreCommitsCompleted();

	/**
	 * @return The number of engine rollbacks.
	 */
	long getNumRollbacks();

	/**
	 * @return The number of backup outbound queue entries.
	 */
	int getBackupOutboundQueueSize();

	/**
	 * @return The number of entries in the backup outbound log.
	 */
	int getBackupOutboundLogQueueSize();

	/**
	 * @return The outbound sequence number.
	 */
	long getOutboundSequenceNumber();

	/**
	 * @return The outbound stable sequence number
	 */
	long getOutboundStableSequenceNumber();

	/**
	 * @return Obtains a table of per message type specific statistics
	 */
	OpenIntObjectHashMap getMessageTypeStatsTable();

	/**
	 * @return Statistics for message pre-processing latencies.
	 */
	Latencies getMsgPreProcessingLatencies();

	/**
	 * @return Statistics for message processing latencies.
	 */
	Latencies getMsgProcessingLatencies();

	/**
	 * @return Statistics for message filtering latencies.
	 */
	Latencies getMsgFilteringLatencies();

	/**
	 * @return Statistics for message send latencies.
	 */
	Latencies getMsgSendLatencies();


	/**
	 * @return Statistics for core message send latencies.
	 */
	Latencies getMsgSendCoreLatencies();
	
	/**
	 * @return Statistics for the duration of the commit start phase
	 */
	Latencies getCommitStartLatencies();
	
	/**
	 * @return Statistics for the duration of the commit prologue phase
	 */
	Latencies getCommitPrologueLatencies();
	
	/**
	 * @return Statistics for the duration of the commit send phase
	 */
	@Deprecated
	Latencies getSendCommitLatencies();
	
	/**
	 * @return Statistics for the duration of the commit send phase
	 */
	Latencies getCommitSendLatencies();
	
	/**
	 * @return Statistics for the duration of the commit store phase
	 */
	Latencies getCommitStoreLatencies();

	/**
	 * @return Statistics for the duration of the commit store phase
	 */
	@Deprecated
	Latencies getStoreCommitLatencies();
	
	/**
	 * @return Statistics for the duration of the commit epilogue phase
	 */
	Latencies getCommitEpilogueLatencies();
	
	/**
	 * @return Statistics for the full commit duration
	 */
	Latencies getCommitFullLatencies();
	
	/**
	 * @return Statistics for in to out latencies
	 */
	Latencies getInOutLatencies();

	/**
	 * @return statistics for in to ack latencies.
	 */
	Latencies getInAckLatencies();
	
	/**
	 * @return statistics for commit transition latencies
	 */
	Latencies getCommitTransitionLatencies();

	/**
	 * @return statistics for commit transition latencies
	 * @deprecated Use getCommitTransitionLatencies() instead
	 */
	@Deprecated
	Latencies getCommitTransactionLatencies();
	
	/**
	 * @return Statistics for the first leg of a transaction
	 */
	Latencies getTransactionLeg1ProcessingTimes();

	/**
	 * @return Statistics for the second leg of a transaction
	 */
	Latencies getTransactionLeg2ProcessingTimes();

	/**
	 * @return Statistics for the third leg of a transaction
	 */
	Latencies getTransactionLeg3ProcessingTimes();

	/**
	 * @return list of AepBusManagerStats.
	 */
	List<IAepBusManagerStats> getBusManagerStats();

	/**
	 * Adds the bus manager stats of this engine to the collection.
	 * 
	 * @param target The collection to add to.
	 */
	void getBusManagerStats(List<IAepBusManagerStats> target);

	/**
	 * @return List of user registered series stats objects 
	 */
	List<IStats.Series> getUserSeriesStats(); 
	
	/**
	 * @return List of user registered counter stats objects
	 */
	List<? extends IStats.Counter> getUserCounterStats();
	
	/**
	 * @return List of user registered gauge stats objects
	 */
	List<? extends IStats.Gauge> getUserGaugeStats();
	
	/**
	 * @return The durable state store stats
	 */
	@Deprecated
	IStoreBindingStats getStoreStats();
	
	/**
	 * @return The durable state store stats
	 */
	IStoreBindingStats getStoreBindingStats();
	
	/**
	 * @return The inbound message logger stats
	 */
	IStorePersisterStats getInboundMessageLoggerStats();

	/**
	 * @return The outbound message logger stats
	 */
	IStorePersisterStats getOutboundMessageLoggerStats();

	/**
	 * @return The event multiplexer stats.
	 */
	IEventMultiplexerStats getEventMultiplexerStats();

	/**
	 * Exposes per message type stats.
	 */
	public interface IMessageTypeStats {
		/**
		 * @return the messageTypeName
		 */
		String getMessageTypeName();
		
		/**
		 * @return The number of best effort messages received 
		 */
		long getNumMsgsRcvdBestEffort();

		/**
		 * @return The number of guaranteed messages received
		 */
		long getNumMsgsRcvdGuaranteed();

		/**
		 * @return Number of messages filtered
		 */
		long getNumMsgsFiltered();
		
		/**
		 * @return Number of engine sourced messages
		 */
		long getNumMsgsSourced();

		/**
		 * @return The number of duplicate messages
		 */
		long getNumDupMsgsRcvd();

		/**
		 * @return The number of best effort messages sent 
		 */
		long getNumMsgsSentBestEffort();

		/**
		 * @return The number of guaranteed messages sent
		 */
		long getNumMsgsSentGuaranteed();

		/**
		 * @return The number of resent messages
		 */
		long getNumMsgsResent();

		/**
		 * Resets all counters. 
		 */
		void reset();
	}
}
