/*
 * Declares the accessor contract for one engine's monitoring statistics: scalar counters and queue
 * sizes, latency series held as SrvMonIntSeries, message-logger stats held as
 * SrvMonAppMessageLoggerStats, and a repeated list of SrvMonMsgTypeStats. Each scalar field gets
 * six methods: primitive and boxed setters and getters, clear and has. Each nested-object field
 * gets set, lend, get, getTo, take, has and clear, and the list field gets array, iterator and
 * single-element forms. The interface holds no state and fixes no call order, so storage and
 * presence tracking are left to implementing classes. Several list and iterator methods carry
 * Jackson's @JsonIgnore, which keeps JSON binding off them.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Because it is an IRogValidatable, every implementation can be handed to code that takes that
 * type. The checks that validation performs are defined there, not by any method declared below.
 */
@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 629)", date = "3/20/26 2:57 AM", buildInfo = "nvx-rumi-server 4.0 (raven)")
public interface ISrvMonAppEngineStats extends com.prilavia.rog.IRogValidatable {
	/**
	 * numFlows is one of only three int fields here; the others are the two commit completion
	 * queue sizes, and every other scalar is long. An int caps at 2,147,483,647, so a long count
	 * must be narrowed with an explicit cast, and that cast wraps silently: (int) 3_000_000_000L
	 * arrives as -1,294,967,296.
	 */
	public void setNumFlows(int numFlows);

	/**
	 * This boxed setter is package-private, unlike the public primitive setter. Only code in
	 * com.prilavia.server.mon can call it.
	 */
	void setNumFlowsAsObject(Integer numFlows);

	/**
	 * The primitive getter has no value that means absent, so on its own it cannot tell an unset
	 * count from a real one. Pair it with hasNumFlows, or use getNumFlowsAsObject, whose Integer
	 * return is the only one of the two that can carry null.
	 */
	public int getNumFlows();

	public Integer getNumFlowsAsObject();

	/**
	 * clearNumFlows and hasNumFlows form the presence pair for this field, and the same pair
	 * repeats for every field below. Nothing declared here clears all fields at once, so a reset
	 * must call each clear method in turn.
	 */
	public void clearNumFlows();

	public boolean hasNumFlows();

	public void setNumMsgsRcvdBestEffort(long numMsgsRcvdBestEffort);

	/**
	 * Like every method in an interface, the boxed setters are implicitly public even without the
	 * modifier, so callers outside the package can reach them. Passing a Long here lets null
	 * through as an argument. Handing a null Long to setNumMsgsRcvdBestEffort(long) instead throws
	 * NullPointerException during unboxing, before the call is made.
	 */
	void setNumMsgsRcvdBestEffortAsObject(Long numMsgsRcvdBestEffort);

	public long getNumMsgsRcvdBestEffort();

	public Long getNumMsgsRcvdBestEffortAsObject();

	public void clearNumMsgsRcvdBestEffort();

	public boolean hasNumMsgsRcvdBestEffort();

	public void setNumMsgsRcvdGuaranteed(long numMsgsRcvdGuaranteed);

	void setNumMsgsRcvdGuaranteedAsObject(Long numMsgsRcvdGuaranteed);

	public long getNumMsgsRcvdGuaranteed();

	public Long getNumMsgsRcvdGuaranteedAsObject();

	public void clearNumMsgsRcvdGuaranteed();

	public boolean hasNumMsgsRcvdGuaranteed();

	public void setNumDupMsgsRcvd(long numDupMsgsRcvd);

	void setNumDupMsgsRcvdAsObject(Long numDupMsgsRcvd);

	public long getNumDupMsgsRcvd();

	public Long getNumDupMsgsRcvdAsObject();

	public void clearNumDupMsgsRcvd();

	public boolean hasNumDupMsgsRcvd();

	public void setNumMsgsSentBestEffort(long numMsgsSentBestEffort);

	void setNumMsgsSentBestEffortAsObject(Long numMsgsSentBestEffort);

	public long getNumMsgsSentBestEffort();

	public Long getNumMsgsSentBestEffortAsObject();

	public void clearNumMsgsSentBestEffort();

	public boolean hasNumMsgsSentBestEffort();

	public void setNumMsgsSentGuaranteed(long numMsgsSentGuaranteed);

	void setNumMsgsSentGuaranteedAsObject(Long numMsgsSentGuaranteed);

	public long getNumMsgsSentGuaranteed();

	public Long getNumMsgsSentGuaranteedAsObject();

	public void clearNumMsgsSentGuaranteed();

	public boolean hasNumMsgsSentGuaranteed();

	public void setNumMsgsResent(long numMsgsResent);

	void setNumMsgsResentAsObject(Long numMsgsResent);

	public long getNumMsgsResent();

	public Long getNumMsgsResentAsObject();

	public void clearNumMsgsResent();

	public boolean hasNumMsgsResent();

	public void setNumEventsRcvd(long numEventsRcvd);

	void setNumEventsRcvdAsObject(Long numEventsRcvd);

	public long getNumEventsRcvd();

	public Long getNumEventsRcvdAsObject();

	public void clearNumEventsRcvd();

	public boolean hasNumEventsRcvd();

	public void setNumFlowEventsRcvd(long numFlowEventsRcvd);

	void setNumFlowEventsRcvdAsObject(Long numFlowEventsRcvd);

	public long getNumFlowEventsRcvd();

	public Long getNumFlowEventsRcvdAsObject();

	public void clearNumFlowEventsRcvd();

	public boolean hasNumFlowEventsRcvd();

	public void setNumFlowEventsProcSuccess(long numFlowEventsProcSuccess);

	void setNumFlowEventsProcSuccessAsObject(Long numFlowEventsProcSuccess);

	public long getNumFlowEventsProcSuccess();

	public Long getNumFlowEventsProcSuccessAsObject();

	public void clearNumFlowEventsProcSuccess();

	public boolean hasNumFlowEventsProcSuccess();

	public void setNumFlowEventsProcFail(long numFlowEventsProcFail);

	void setNumFlowEventsProcFailAsObject(Long numFlowEventsProcFail);

	public long getNumFlowEventsProcFail();

	public Long getNumFlowEventsProcFailAsObject();

	public void clearNumFlowEventsProcFail();

	public boolean hasNumFlowEventsProcFail();

	public void setNumFlowEventsProcComplete(long numFlowEventsProcComplete);

	void setNumFlowEventsProcCompleteAsObject(Long numFlowEventsProcComplete);

	public long getNumFlowEventsProcComplete();

	public Long getNumFlowEventsProcCompleteAsObject();

	public void clearNumFlowEventsProcComplete();

	public boolean hasNumFlowEventsProcComplete();

	public void setNumTransactions(long numTransactions);

	void setNumTransactionsAsObject(Long numTransactions);

	public long getNumTransactions();

	public Long getNumTransactionsAsObject();

	public void clearNumTransactions();

	public boolean hasNumTransactions();

	/**
	 * Started and completed commits are separate fields with separate has methods, and no method
	 * here relates them. Code that derives commits still in flight, such as 10 started minus 7
	 * completed giving 3, must first check that both are present.
	 */
	public void setNumCommitsStarted(long numCommitsStarted);

	void setNumCommitsStartedAsObject(Long numCommitsStarted);

	public long getNumCommitsStarted();

	public Long getNumCommitsStartedAsObject();

	public void clearNumCommitsStarted();

	public boolean hasNumCommitsStarted();

	public void setNumCommitsCompleted(long numCommitsCompleted);

	void setNumCommitsCompletedAsObject(Long numCommitsCompleted);

	public long getNumCommitsCompleted();

	public Long getNumCommitsCompletedAsObject();

	public void clearNumCommitsCompleted();

	public boolean hasNumCommitsCompleted();

	public void setNumSendCommitsStarted(long numSendCommitsStarted);

	void setNumSendCommitsStartedAsObject(Long numSendCommitsStarted);

	public long getNumSendCommitsStarted();

	public Long getNumSendCommitsStartedAsObject();

	public void clearNumSendCommitsStarted();

	public boolean hasNumSendCommitsStarted();

	public void setNumSendCommitsCompleted(long numSendCommitsCompleted);

	void setNumSendCommitsCompletedAsObject(Long numSendCommitsCompleted);

	public long getNumSendCommitsCompleted();

	public Long getNumSendCommitsCompletedAsObject();

	public void clearNumSendCommitsCompleted();

	public boolean hasNumSendCommitsCompleted();

	/**
	 * The two commit completion queue sizes are int, while the backup outbound queue sizes further
	 * down are long, so readers need different types for them. Widening int to long is implicit,
	 * but going the other way needs a cast.
	 */
	public void setSendCommitCompletionQueueSize(int sendCommitCompletionQueueSize);

	void setSendCommitCompletionQueueSizeAsObject(Integer sendCommitCompletionQueueSize);

	public int getSendCommitCompletionQueueSize();

	public Integer getSendCommitCompletionQueueSizeAsObject();

	public void clearSendCommitCompletionQueueSize();

	public boolean hasSendCommitCompletionQueueSize();

	public void setNumStoreCommitsStarted(long numStoreCommitsStarted);

	void setNumStoreCommitsStartedAsObject(Long numStoreCommitsStarted);

	public long getNumStoreCommitsStarted();

	public Long getNumStoreCommitsStartedAsObject();

	public void clearNumStoreCommitsStarted();

	public boolean hasNumStoreCommitsStarted();

	public void setNumStoreCommitsCompleted(long numStoreCommitsCompleted);

	void setNumStoreCommitsCompletedAsObject(Long numStoreCommitsCompleted);

	public long getNumStoreCommitsCompleted();

	public Long getNumStoreCommitsCompletedAsObject();

	public void clearNumStoreCommitsCompleted();

	public boolean hasNumStoreCommitsCompleted();

	public void setStoreCommitCompletionQueueSize(int storeCommitCompletionQueueSize);

	void setStoreCommitCompletionQueueSizeAsObject(Integer storeCommitCompletionQueueSize);

	public int getStoreCommitCompletionQueueSize();

	public Integer getStoreCommitCompletionQueueSizeAsObject();

	public void clearStoreCommitCompletionQueueSize();

	public boolean hasStoreCommitCompletionQueueSize();

	public void setNumRollbacks(long numRollbacks);

	void setNumRollbacksAsObject(Long numRollbacks);

	public long getNumRollbacks();

	public Long getNumRollbacksAsObject();

	public void clearNumRollbacks();

	public boolean hasNumRollbacks();

	public void setBackupOutboundQueueSize(long backupOutboundQueueSize);

	void setBackupOutboundQueueSizeAsObject(Long backupOutboundQueueSize);

	public long getBackupOutboundQueueSize();

	public Long getBackupOutboundQueueSizeAsObject();

	public void clearBackupOutboundQueueSize();

	public boolean hasBackupOutboundQueueSize();

	public void setBackupOutboundLogQueueSize(long backupOutboundLogQueueSize);

	void setBackupOutboundLogQueueSizeAsObject(Long backupOutboundLogQueueSize);

	public long getBackupOutboundLogQueueSize();

	public Long getBackupOutboundLogQueueSizeAsObject();

	public void clearBackupOutboundLogQueueSize();

	public boolean hasBackupOutboundLogQueueSize();

	/**
	 * outboundSno and outboundStableSno have independent setters, and this interface enforces no
	 * ordering between them. Any relation a consumer expects between the two must be kept by the
	 * code that sets them.
	 */
	public void setOutboundSno(long outboundSno);

	void setOutboundSnoAsObject(Long outboundSno);

	public long getOutboundSno();

	public Long getOutboundSnoAsObject();

	public void clearOutboundSno();

	public boolean hasOutboundSno();

	public void setOutboundStableSno(long outboundStableSno);

	void setOutboundStableSnoAsObject(Long outboundStableSno);

	public long getOutboundStableSno();

	public Long getOutboundStableSnoAsObject();

	public void clearOutboundStableSno();

	public boolean hasOutboundStableSno();

	public void setNumEventsProcessed(long numEventsProcessed);

	void setNumEventsProcessedAsObject(Long numEventsProcessed);

	public long getNumEventsProcessed();

	public Long getNumEventsProcessedAsObject();

	public void clearNumEventsProcessed();

	public boolean hasNumEventsProcessed();

	public void setNumMsgsSourced(long numMsgsSourced);

	void setNumMsgsSourcedAsObject(Long numMsgsSourced);

	public long getNumMsgsSourced();

	public Long getNumMsgsSourcedAsObject();

	public void clearNumMsgsSourced();

	public boolean hasNumMsgsSourced();

	public void setNumMsgsFiltered(long numMsgsFiltered);

	void setNumMsgsFilteredAsObject(Long numMsgsFiltered);

	public long getNumMsgsFiltered();

	public Long getNumMsgsFilteredAsObject();

	public void clearNumMsgsFiltered();

	public boolean hasNumMsgsFiltered();

	public void setNumPartialRollbacks(long numPartialRollbacks);

	void setNumPartialRollbacksAsObject(Long numPartialRollbacks);

	public long getNumPartialRollbacks();

	public Long getNumPartialRollbacksAsObject();

	public void clearNumPartialRollbacks();

	public boolean hasNumPartialRollbacks();

	/**
	 * Each nested field gets the same seven methods. getMsgPreProcLatenciesTo returns void and
	 * takes a SrvMonIntSeries, so its result reaches the caller only through that argument, which
	 * the caller must create beforehand. set and lend share one signature, so who owns the passed
	 * series after the call is fixed by the implementing class, not here. takeMsgPreProcLatencies
	 * returns the series directly, and hasMsgPreProcLatencies reports presence without returning
	 * it.
	 */
	public void setMsgPreProcLatencies(SrvMonIntSeries msgPreProcLatencies);

	public void lendMsgPreProcLatencies(SrvMonIntSeries msgPreProcLatencies);

	public SrvMonIntSeries getMsgPreProcLatencies();

	public void getMsgPreProcLatenciesTo(SrvMonIntSeries msgPreProcLatencies);

	public SrvMonIntSeries takeMsgPreProcLatencies();

	public boolean hasMsgPreProcLatencies();

	public void clearMsgPreProcLatencies();

	public void setMsgProcessingLatencies(SrvMonIntSeries msgProcessingLatencies);

	public void lendMsgProcessingLatencies(SrvMonIntSeries msgProcessingLatencies);

	public SrvMonIntSeries getMsgProcessingLatencies();

	public void getMsgProcessingLatenciesTo(SrvMonIntSeries msgProcessingLatencies);

	public SrvMonIntSeries takeMsgProcessingLatencies();

	public boolean hasMsgProcessingLatencies();

	public void clearMsgProcessingLatencies();

	public void setMsgSendLatencies(SrvMonIntSeries msgSendLatencies);

	public void lendMsgSendLatencies(SrvMonIntSeries msgSendLatencies);

	public SrvMonIntSeries getMsgSendLatencies();

	public void getMsgSendLatenciesTo(SrvMonIntSeries msgSendLatencies);

	public SrvMonIntSeries takeMsgSendLatencies();

	public boolean hasMsgSendLatencies();

	public void clearMsgSendLatencies();

	public void setMsgSendCoreLatencies(SrvMonIntSeries msgSendCoreLatencies);

	public void lendMsgSendCoreLatencies(SrvMonIntSeries msgSendCoreLatencies);

	public SrvMonIntSeries getMsgSendCoreLatencies();

	public void getMsgSendCoreLatenciesTo(SrvMonIntSeries msgSendCoreLatencies);

	public SrvMonIntSeries takeMsgSendCoreLatencies();

	public boolean hasMsgSendCoreLatencies();

	public void clearMsgSendCoreLatencies();

	public void setCommitStartLatencies(SrvMonIntSeries commitStartLatencies);

	public void lendCommitStartLatencies(SrvMonIntSeries commitStartLatencies);

	public SrvMonIntSeries getCommitStartLatencies();

	public void getCommitStartLatenciesTo(SrvMonIntSeries commitStartLatencies);

	public SrvMonIntSeries takeCommitStartLatencies();

	public boolean hasCommitStartLatencies();

	public void clearCommitStartLatencies();

	public void setCommitPrologueLatencies(SrvMonIntSeries commitPrologueLatencies);

	public void lendCommitPrologueLatencies(SrvMonIntSeries commitPrologueLatencies);

	public SrvMonIntSeries getCommitPrologueLatencies();

	public void getCommitPrologueLatenciesTo(SrvMonIntSeries commitPrologueLatencies);

	public SrvMonIntSeries takeCommitPrologueLatencies();

	public boolean hasCommitPrologueLatencies();

	public void clearCommitPrologueLatencies();

	public void setCommitSendLatencies(SrvMonIntSeries commitSendLatencies);

	public void lendCommitSendLatencies(SrvMonIntSeries commitSendLatencies);

	public SrvMonIntSeries getCommitSendLatencies();

	public void getCommitSendLatenciesTo(SrvMonIntSeries commitSendLatencies);

	public SrvMonIntSeries takeCommitSendLatencies();

	public boolean hasCommitSendLatencies();

	public void clearCommitSendLatencies();

	public void setCommitStoreLatencies(SrvMonIntSeries commitStoreLatencies);

	public void lendCommitStoreLatencies(SrvMonIntSeries commitStoreLatencies);

	public SrvMonIntSeries getCommitStoreLatencies();

	public void getCommitStoreLatenciesTo(SrvMonIntSeries commitStoreLatencies);

	public SrvMonIntSeries takeCommitStoreLatencies();

	public boolean hasCommitStoreLatencies();

	public void clearCommitStoreLatencies();

	public void setCommitEpilogueLatencies(SrvMonIntSeries commitEpilogueLatencies);

	public void lendCommitEpilogueLatencies(SrvMonIntSeries commitEpilogueLatencies);

	public SrvMonIntSeries getCommitEpilogueLatencies();

	public void getCommitEpilogueLatenciesTo(SrvMonIntSeries commitEpilogueLatencies);

	public SrvMonIntSeries takeCommitEpilogueLatencies();

	public boolean hasCommitEpilogueLatencies();

	public void clearCommitEpilogueLatencies();

	public void setCommitFullLatencies(SrvMonIntSeries commitFullLatencies);

	public void lendCommitFullLatencies(SrvMonIntSeries commitFullLatencies);

	public SrvMonIntSeries getCommitFullLatencies();

	public void getCommitFullLatenciesTo(SrvMonIntSeries commitFullLatencies);

	public SrvMonIntSeries takeCommitFullLatencies();

	public boolean hasCommitFullLatencies();

	public void clearCommitFullLatencies();

	public void setInOutLatencies(SrvMonIntSeries inOutLatencies);

	public void lendInOutLatencies(SrvMonIntSeries inOutLatencies);

	public SrvMonIntSeries getInOutLatencies();

	public void getInOutLatenciesTo(SrvMonIntSeries inOutLatencies);

	public SrvMonIntSeries takeInOutLatencies();

	public boolean hasInOutLatencies();

	public void clearInOutLatencies();

	public void setInAckLatencies(SrvMonIntSeries inAckLatencies);

	public void lendInAckLatencies(SrvMonIntSeries inAckLatencies);

	public SrvMonIntSeries getInAckLatencies();

	public void getInAckLatenciesTo(SrvMonIntSeries inAckLatencies);

	public SrvMonIntSeries takeInAckLatencies();

	public boolean hasInAckLatencies();

	public void clearInAckLatencies();

	/**
	 * Transaction processing times are split into three separately stored series, one per leg,
	 * each with its own has and clear methods. Nothing in the signatures links them, so a consumer
	 * wanting a whole-transaction figure must read all three and check that each is present.
	 */
	public void setTransactionLeg1ProcessingTimes(SrvMonIntSeries transactionLeg1ProcessingTimes);

	public void lendTransactionLeg1ProcessingTimes(SrvMonIntSeries transactionLeg1ProcessingTimes);

	public SrvMonIntSeries getTransactionLeg1ProcessingTimes();

	public void getTransactionLeg1ProcessingTimesTo(SrvMonIntSeries transactionLeg1ProcessingTimes);

	public SrvMonIntSeries takeTransactionLeg1ProcessingTimes();

	public boolean hasTransactionLeg1ProcessingTimes();

	public void clearTransactionLeg1ProcessingTimes();

	public void setTransactionLeg2ProcessingTimes(SrvMonIntSeries transactionLeg2ProcessingTimes);

	public void lendTransactionLeg2ProcessingTimes(SrvMonIntSeries transactionLeg2ProcessingTimes);

	public SrvMonIntSeries getTransactionLeg2ProcessingTimes();

	public void getTransactionLeg2ProcessingTimesTo(SrvMonIntSeries transactionLeg2ProcessingTimes);

	public SrvMonIntSeries takeTransactionLeg2ProcessingTimes();

	public boolean hasTransactionLeg2ProcessingTimes();

	public void clearTransactionLeg2ProcessingTimes();

	public void setTransactionLeg3ProcessingTimes(SrvMonIntSeries transactionLeg3ProcessingTimes);

	public void lendTransactionLeg3ProcessingTimes(SrvMonIntSeries transactionLeg3ProcessingTimes);

	public SrvMonIntSeries getTransactionLeg3ProcessingTimes();

	public void getTransactionLeg3ProcessingTimesTo(SrvMonIntSeries transactionLeg3ProcessingTimes);

	public SrvMonIntSeries takeTransactionLeg3ProcessingTimes();

	public boolean hasTransactionLeg3ProcessingTimes();

	public void clearTransactionLeg3ProcessingTimes();

	public void setMsgFilteringLatencies(SrvMonIntSeries msgFilteringLatencies);

	public void lendMsgFilteringLatencies(SrvMonIntSeries msgFilteringLatencies);

	public SrvMonIntSeries getMsgFilteringLatencies();

	public void getMsgFilteringLatenciesTo(SrvMonIntSeries msgFilteringLatencies);

	public SrvMonIntSeries takeMsgFilteringLatencies();

	public boolean hasMsgFilteringLatencies();

	public void clearMsgFilteringLatencies();

	public void setCommitTransitionLatencies(SrvMonIntSeries commitTransitionLatencies);

	public void lendCommitTransitionLatencies(SrvMonIntSeries commitTransitionLatencies);

	public SrvMonIntSeries getCommitTransitionLatencies();

	public void getCommitTransitionLatenciesTo(SrvMonIntSeries commitTransitionLatencies);

	public SrvMonIntSeries takeCommitTransitionLatencies();

	public boolean hasCommitTransitionLatencies();

	public void clearCommitTransitionLatencies();

	/**
	 * The logger stats fields follow the same seven-method pattern as the latency series but carry
	 * SrvMonAppMessageLoggerStats. Inbound, outbound and per-transaction logger stats are three
	 * separate fields of that one type.
	 */
	public void setInboundMessageLoggerStats(SrvMonAppMessageLoggerStats inboundMessageLoggerStats);

	public void lendInboundMessageLoggerStats(SrvMonAppMessageLoggerStats inboundMessageLoggerStats);

	public SrvMonAppMessageLoggerStats getInboundMessageLoggerStats();

	public void getInboundMessageLoggerStatsTo(SrvMonAppMessageLoggerStats inboundMessageLoggerStats);

	public SrvMonAppMessageLoggerStats takeInboundMessageLoggerStats();

	public boolean hasInboundMessageLoggerStats();

	public void clearInboundMessageLoggerStats();

	public void setOutboundMessageLoggerStats(SrvMonAppMessageLoggerStats outboundMessageLoggerStats);

	public void lendOutboundMessageLoggerStats(SrvMonAppMessageLoggerStats outboundMessageLoggerStats);

	public SrvMonAppMessageLoggerStats getOutboundMessageLoggerStats();

	public void getOutboundMessageLoggerStatsTo(SrvMonAppMessageLoggerStats outboundMessageLoggerStats);

	public SrvMonAppMessageLoggerStats takeOutboundMessageLoggerStats();

	public boolean hasOutboundMessageLoggerStats();

	public void clearOutboundMessageLoggerStats();

	/**
	 * msgTypeStats is the only repeated field. It can be filled whole from an array or an
	 * XIterator, or built up one element at a time with addMsgTypeStats or lendMsgTypeStats. It
	 * can be read whole, by index or by iterator. Whether an add appends to an array passed in
	 * earlier is up to the implementing class.
	 */
	public void setMsgTypeStats(com.prilavia.server.mon.SrvMonMsgTypeStats[] msgTypeStats);

	@JsonIgnore
	public void setMsgTypeStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats> msgTypeStats);

	@JsonIgnore
	public void lendMsgTypeStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats> msgTypeStats);

	@JsonIgnore
	public void addMsgTypeStats(com.prilavia.server.mon.SrvMonMsgTypeStats msgTypeStats);

	@JsonIgnore
	public void lendMsgTypeStats(com.prilavia.server.mon.SrvMonMsgTypeStats msgTypeStats);

	public void lendMsgTypeStats(com.prilavia.server.mon.SrvMonMsgTypeStats[] msgTypeStats);

	/**
	 * getMsgTypeStatsCount and getMsgTypeStatsAt let a caller walk the list by index without
	 * building an array. Which indices are accepted, and what happens outside them, is decided by
	 * the implementing class.
	 */
	@JsonIgnore
	public int getMsgTypeStatsCount();

	@JsonIgnore
	public com.prilavia.server.mon.SrvMonMsgTypeStats getMsgTypeStatsAt(int index);

	@JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonMsgTypeStats> getMsgTypeStatsIterator();

	public com.prilavia.server.mon.SrvMonMsgTypeStats[] getMsgTypeStats();

	/**
	 * If getMsgTypeStats can return null, looping over it with an enhanced for throws
	 * NullPointerException. The EmptyIfNull accessor is declared alongside it for callers that
	 * want to loop without a null check.
	 */
	public com.prilavia.server.mon.SrvMonMsgTypeStats[] getMsgTypeStatsEmptyIfNull();

	public com.prilavia.server.mon.SrvMonMsgTypeStats[] takeMsgTypeStats();

	public void clearMsgTypeStats();

	/**
	 * perTransactionStatsLoggerStats closes the interface with the same seven methods as the
	 * inbound and outbound logger stats. clearPerTransactionStatsLoggerStats at the end clears
	 * this one field, not the whole object.
	 */
	public void setPerTransactionStatsLoggerStats(SrvMonAppMessageLoggerStats perTransactionStatsLoggerStats);

	public void lendPerTransactionStatsLoggerStats(SrvMonAppMessageLoggerStats perTransactionStatsLoggerStats);

	public SrvMonAppMessageLoggerStats getPerTransactionStatsLoggerStats();

	public void getPerTransactionStatsLoggerStatsTo(SrvMonAppMessageLoggerStats perTransactionStatsLoggerStats);

	public SrvMonAppMessageLoggerStats takePerTransactionStatsLoggerStats();

	public boolean hasPerTransactionStatsLoggerStats();

	public void clearPerTransactionStatsLoggerStats();
}
