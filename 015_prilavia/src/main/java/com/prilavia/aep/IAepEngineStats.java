package com.prilavia.aep;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.stats.IStats;

import java.util.List;

/**
 * A container class for basic AEP engine statistics
 */
public interface IAepEngineStats extends IStats {

	/**
	 * @return the number of message flows being processed by the engine.
	 */
	int getNumFlows();
	
	/**
	 * Return the total number of best of effort messages received by the engine as a whole.
	 * 
	 * @return the total number of best effort messages.
	 */
	long getNumMsgsRcvdBestEffort();
	
	/**
	 * Return the total number of guaranteed messages received by the engine as a whole.
	 * 
	 * @return the total number of guaranteed messages.
	 */
	long getNumMsgsRcvdGuaranteed();
	
	/**
	 * Return the total number of messages sourced by the engine.
	 * 
	 * @return the total number of messages sourced
	 */
	long getNumMsgsSourced();

	/**
	 * Return the total number of messages received by the engine, but filtered by in an inbound filter call.
	 * 
	 * @return the total number of messages filtered.
	 */
	long getNumMsgsFiltered();

    /**
     * Return the total number of duplicate messages received by the engine.
     * 
     * @return the total number of dup messages.
     */
	long getNumDupMsgsRcvd();

	/**
	 * Return the total number of best of effort messages sent by the engine as a whole.
	 * 
	 * @return the total number of best of effort messages.
	 */
	long getNumMsgsSentBestEffort();
	
	/**
	 * Return the total number of guaranteed messages sent by the engine as a whole.
	 * 
	 * @return the total number of guaranteed messages.
	 */
	long getNumMsgsSentGuaranteed();

    /**
     * Return the total number of guaranteed messages resent by the engine as a whole.
     * 
     * @return the total number of guaranteed messages.
     */
	long getNumMsgsResent();
	
	/**
	 * Return the total number of events received by the main event loop.
	 * 
	 * @return the total number of events received.
	 */
	long getNumEventsRcvd();
	
	/**
	 * Return the total number of events processed by the main event loop.
	 * 
	 * @return the total number of events processed.
	 */
	long getNumEventsProcessed();
	
	/**
	 * Return the total number of flow events received by the main event loop.
	 * 
	 * @return the total number.
	 */
	long getNumFlowEventsRcvd();
	
	/**
	 * Return the total number of flow events processed by the main event loop.
	 * 
	 * @return the total number of events.
	 */
	long getNumFlowEventsProcSuccess();
	
	/**
	 * Return the total number of flow events that failed to be processed by the main event loop.
	 * 
	 * @return the total number of events.
	 */
	long getNumFlowEventsProcFail();
	
	/**
	 * Return the total number of flow events which are deemed to have completed event processing by the main event loop.
	 * 
	 * @return the total number of events.
	 */
	long getNumFlowEventsProcComplete();

	/**
	 * Return the total number of transactions processed.
	 * 
	 * @return the total number of transactions.
	 */
	long getNumTransactions();

	/**
	 * Return the total number of outbound commits started.
	 * 
	 * @return the total number of outbound commits.
	 */
	long getNumCommitsStarted();
	
	/**
	 * Return the total number of outbound commits completed.
	 * 
	 * @return the total number of commits.
	 */
	long getNumCommitsCompleted();

	/**
	 * Sets the threshold of outstanding commits that when reached
	 * generates an alert. An alert is generated whenever the corresponding
	 * statistic increases to the threshold. Only a single alert event
	 * is generated when the threshold is reached. Once the outstanding
	 * commits number falls below the threshold, an alert is not raised
	 * until the threshold is reached again.
	 * 
	 * Setting a value of 0 disables the alert.
	 * 
	 * By default, the alert is disabled.
	 * 
	 * @param threshold
	 */
	void setNumCommitsOutstandingAlertThreshold(long threshold);
	
	/**
	 * Clears the alert specified through setNumCommitOutStandingAlertThreshold. 
	 */
	void clearNumCommitsOutstandingAlertThreshold();
	
	/**
	 * Return the total number of send-commits started.
	 * 
	 * @return the total number of send-commits.
	 */
	long getNumSendCommitsStarted();
	
	/**
	 * Return the total number of send-commits completed.
	 * 
	 * @return the total number of send-commits.
	 */
	long getNumSendCommitsCompleted();
	
	/**
	 * Return the send commit completion queue size (the number of send commit completion notifications pending
	 * delivery to the user).
	 * 
	 * @return the send commit completion queue size.
	 */
	int getSendCommitCompletionQueueSize();
	
	/**
	 * Return the total number of store-commits started.
	 * 
	 * @return the total number of store-commits.
	 */
	long getNumStoreCommitsStarted();
	
	/**
	 * Return the store commit completion queue size (the number of store commit completion notifications pending
	 * delivery to the user in detached hybrid mode). 0 in all other modes.
	 * 
	 * @return the store commit completion queue size-.
	 */
	int getStoreCommitCompletionQueueSize();
	
	/**
	 * Return the total number of store-commits completed.
	 * 
	 * @return the total number of store-commits.
	 */
	long getNumStoreCommitsCompleted();

	/**
	 * Return the total number of rollbacks.
	 * 
	 * @return the total number of rollbacks.
	 */
	long getNumRollbacks();
	
	/**
	 * Return the partial total number of partial rollbacks.
	 * 
	 * @return the total number of rollbacks.
	 */
	long getNumPartialRollbacks();
	
	/**
	 * @return the size of the store-commit outbound queue (which should typically be flattened
	 * in the absence of an error condition).
	 */
	int getBackupOutboundQueueSize();
	
	/**
	 * @return the size of the store-commit outbound log queue (which should typically be flattened
	 * in the absence of an error condition).
	 */
	int getBackupOutboundLogQueueSize();
	
	/**
	 * @return the current outbound high-order sequence number.
	 */
	long getOutboundSequenceNumber();

	/**
	 * @return the current outbound high-order sequence number that has been stored in the outbound store.
	 */
	long getOutboundStableSequenceNumber();
	
	/**
	 * Return the table of message type specific statistics.
	 * 
	 * @return the message type statistics table.
	 */
	OpenIntObjectHashMap getMessageTypeStatsTable();
	
	/**
	 * Interface describing statistics for a specific message type processed by the AEP engine.
	 */
	public interface IMessageTypeStats {
		
		/**
		 * Return the message type name.
		 * 
		 * @return the message type name.
		 */
		String getMessageTypeName();

		/**
		 * Return the message type id.
		 * 
		 * @return the message type id.
		 */
		short getMessageTypeId();

		/**
		 * Return the message factory id.
		 * 
		 * @return the message factory id.
		 */
		short getMessageFactoryId();
		
	    /**
	     * Return the total number of best effort messages of the message type identified by this 
	     * statistics object received by the engine as a whole.
	     * 
	     * @return the total number of messages.
	     */
	    long getNumMsgsRcvdBestEffort();
	    
	    /**
	     * Return the total number of guaranteed messages of the message type identified by this 
	     * statistics object received by the engine as a whole.
	     * 
	     * @return the total number of messages.
	     */
	    long getNumMsgsRcvdGuaranteed();
	    
	    /**
	     * Return the total number of messages of the message type identified by this 
	     * statistics object filtered by in an inbound filter call.
	     * 
	     * @return the total number of messages filtered.
	     */
	    long getNumMsgsFiltered();
	    
	    /**
	     * Return the total number of messages of the message type identified by this 
	     * statistics object sourced by the source method.
	     * 
	     * @return the total number of messages sourced
	     */
	    long getNumMsgsSourced();
	    
	    /**
	     * Return the total number of messages of the message type identified by this 
	     * statistics object seen as duplicates.
	     * 
	     * @return the total number of duplicate messages.
	     */
	    long getNumDupMsgsRcvd();
	    
	    /**
	     * Return the total number of best effort messages of the message type identified by this 
	     * statistics object sourced by the source method.
	     * 
	     * @return the total number of messages sent.
	     */
	    long getNumMsgsSentBestEffort();
	    
	    /**
	     * Return the total number of guaranteed messages of the message type identified by this 
	     * statistics object sourced by the source method.
	     * 
	     * @return the total number of messages sent.
	     */
	    long getNumMsgsSentGuaranteed();

		/**
		 * Return the total number of messages of the message type identified by this
		 * statistics object resent by the source method.
		 * 
		 * @return the total number of messages resent.
		 */
		long getNumMsgsResent();
		
		/**
		 * Return a reference to message create to offer latencies statistic for the message type identified by this 
		 * statistics object object.
		 * 
		 * @return the latencies statistic for the message type identified by this statistics object.
		 */
		Latencies getMsgCreateToOfferLatencies();
		
		/**
		 * Return a reference to message polling latencies statistic for the message type identified by this 
		 * statistics object object.
		 * 
		 * @return the polling latencies statistic for the message type identified by this statistics object.
		 */
		Latencies getMsgOfferToPollLatencies();
		
		/**
		 * Return a reference to message pre-processing latencies statistic for the message type identified by this 
		 * statistics object object.
		 * 
		 * @return the pre-processing latencies statistic for the message type identified by this statistics object.
		 */
		Latencies getMsgPreProcessingLatencies();

		/**
		 * Return a reference to message processing latencies statistic for the message type identified by this 
		 * statistics object object.
		 * 
		 * @return the processing latencies statistic for the message type identified by this statistics object.
		 */
		Latencies getMsgProcessingLatencies();

		/**
		 * Return a reference to message filtering latencies statistic for the message type identified by this 
		 * statistics object object.
		 * 
		 * @return the inbound latencies statistic for the message type identified by this statistics object.
		 */
		Latencies getMsgFilteringLatencies();
		
		/**
		 * Reset all statistics
		 */
		void reset();
	}

	/**
	 * Return a reference to message pre-processing latencies statistic.
	 * 
	 * @return pre-processing latencies statistic.
	 */
	Latencies getMsgPreProcessingLatencies();

	/**
	 * Return a reference to message processing latencies statistic.
	 * 
	 * @return processing latencies statistic.
	 */
	Latencies getMsgProcessingLatencies();

	/**
	 * Return a reference to message filtering latencies statistic.
	 * 
	 * @return filtering latencies statistic.
	 */
	Latencies getMsgFilteringLatencies();

	/**
	 * Return a reference to message send latencies statistic. 
	 * 
	 * @return send latencies statistic.
	 */
	Latencies getMsgSendLatencies();
	
    /**
     * Return a reference to message "core" send latencies statistic. 
     * 
     * @return core send latencies statistic.
     */
    Latencies getMsgSendCoreLatencies();	
	
	/**
	 * Return a reference to outbound commit "start" latencies statistic.
	 * 
	 * @return commit start latencies statistic.
	 */
	Latencies getCommitStartLatencies();
	
	/**
	 * Return a reference to outbound commit "prologue" latencies statistic.
	 * 
	 * @return commit prologue latencies statistic.
	 */
	Latencies getCommitPrologueLatencies();
	
	/**
	 * Return a reference to outbound commit "send" latencies statistic.
	 * 
	 * @return commit send latencies statistic.
	 */
	Latencies getCommitSendLatencies();
	
	/**
	 * Return a reference to outbound commit "store" latencies statistic.
	 * 
	 * @return commit store latencies statistic.
	 */
	Latencies getCommitStoreLatencies();
	
	/**
	 * Return a reference to outbound commit "epilogue" latencies statistic.
	 * 
	 * @return commit epilogue latencies statistic.
	 */
	Latencies getCommitEpilogueLatencies();
	
	/**
	 * Return a reference to outbound commit full latencies statistic.
	 * 
	 * @return commit full latencies statistic.
	 */
	Latencies getCommitFullLatencies();
	
    /**
     * Return a reference to time from receipt of inbound message from the 
     * send of outbound message caused by it statistic. This stat is measured
     * in micros. For more granular stats measured in nanos, see
     * {@link com.prilavia.sma.MessageLatencyManager}.
     * 
     * @return in-out latencies statistic.
     */
    Latencies getInOutLatencies();
    
    /**
     * Return a reference to latencies from inbound message receipt to when the
     * client acknowledges or commits, depending on whether the engine is
     * transacted. This stat is measured in micros. For more granular stats
     * measured in nanos, see {@link com.prilavia.sma.MessageLatencyManager}.
     * 
     * @return the inAckLatencies
     */
    Latencies getInAckLatencies();
    
    /**
     * Return a reference to latencies from the first to last event published as part of a batch delivery MUX
     * to the commit of the associated batch.
     * 
     * @return commit transition latencies statistic.
     */
    Latencies getCommitTransitionLatencies();
    
    /**
     * @deprecated use {@link #getTransactionLeg1ProcessingTimes()}.
     * @return commit transaction latencies statistic.
     */
    @Deprecated
    Latencies getCommitTransactionLatencies();
    
    /**
     * Return a reference to latencies from the first to first message created in a transaction to the last message
     * to be sent before commit is called.
     * 
     * @return Leg 1 processing times
     */
    Latencies getTransactionLeg1ProcessingTimes();
    
    /**
     * Return a reference to latencies between the end of a send in a transaction to the start of a transaction to the commit.
     * 
     * @return Leg 2 processing times
     */
    Latencies getTransactionLeg2ProcessingTimes();
    
    /**
     * Return a reference to latencies between the the commit flow and the next manual transition or the end of the event delivery block.
     * 
     * @return Leg 3 processing times
     */
    Latencies getTransactionLeg3ProcessingTimes();

    /**
     * Return a reference to a list view of the underlying aep bus stats.
     * 
     * @return the underlying aep bus stats.
     */
    List<IAepBusManagerStats> getBusManagerStats();
	
    /**
	 * Populates the given list with the underlying aep bus stats.
	 * 
	 * @param statsList The list to populate.
	 */
	void getBusManagerStats(final List<IAepBusManagerStats> statsList);

	/**
	 * Return list of user series stats that have been registered.
	 * 
	 * @return registered user series stats.
	 */
	List<IStats.Series> getUserSeriesStats();

	/**
	 * Return list of user counter stats that have been registered.
	 * 
	 * @return registered user counter stats.
	 */
	List<? extends IStats.Counter> getUserCounterStats();
	
	/**
	 * Return list of user gauge stats that have been registered.
	 * 
	 * @return registered user gauge stats.
	 */
	List<? extends IStats.Gauge> getUserGaugeStats();
	
	/**
	 * Return a reference to the store binding statistics.
	 * 
	 * @return the store binding statistics.
	 * @deprecated Use getStoreBindingStats().
	 */
	@Deprecated
	IStoreBindingStats getStoreStats();
	
    /**
     * Return a reference to a store binding statistics object that is not
     * bound to a store.
     * 
     * @return the unbound store binding statistics object
     */
    IStoreBindingStats getStoreBindingStats();
    
    /**
	 * @return stats for inbound message logger.
	 */
	IStorePersisterStats getInboundMessageLoggerStats();
	
    /**
	 * @return stats for outbound message logger.
	 */
	IStorePersisterStats getOutboundMessageLoggerStats();
	
  /**
	 * @return stats for per-transaction log (detached hybrid mode only).
	 */
	IStorePersisterStats getPerTransactionStatsLoggerStats();
	
    /**
     * @return disruptor multiplexer statistics (only applicable where receiver threading is deleagte or disruptor).
     */
    IEventMultiplexerStats getEventMultiplexerStats();
}
