/*
 * Declares the accessor contract for a statistics record about an application engine. It holds
 * message, event, commit and rollback counters, queue sizes and outbound sequence numbers as
 * scalars, timing series typed SrvMonIntSeries, and two nested SrvMonAppMessageLoggerStats
 * records. Each scalar field has a set, get, clear and has method. Each object-valued field adds
 * lend and take to those four. Because the interface extends IRogValidatable, any implementation
 * can also be handled through that type.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Application engine statistics
 * 
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppEngineStats extends com.prilavia.rog.IRogValidatable {

    /**
     * Flow count is one of only three int fields here; every other scalar is long. Its range stops
     * at 2,147,483,647, so code that adds flow counts from several engines should widen to long
     * before summing.
     */
    public void setNumFlows(int numFlows);

    public int getNumFlows();

    public void clearNumFlows();

    public boolean hasNumFlows();

    /**
     * Received traffic is split into two long counters, best-effort and guaranteed. A caller
     * wanting one received figure must add them, for example 40 best-effort plus 60 guaranteed
     * gives 100.
     */
    public void setNumMsgsRcvdBestEffort(long numMsgsRcvdBestEffort);

    public long getNumMsgsRcvdBestEffort();

    public void clearNumMsgsRcvdBestEffort();

    public boolean hasNumMsgsRcvdBestEffort();

    public void setNumMsgsRcvdGuaranteed(long numMsgsRcvdGuaranteed);

    public long getNumMsgsRcvdGuaranteed();

    public void clearNumMsgsRcvdGuaranteed();

    public boolean hasNumMsgsRcvdGuaranteed();

    /**
     * Duplicates have their own counter, separate from the best-effort and guaranteed received
     * counters above. They are not folded into either of them by anything this interface declares.
     */
    public void setNumDupMsgsRcvd(long numDupMsgsRcvd);

    public long getNumDupMsgsRcvd();

    public void clearNumDupMsgsRcvd();

    public boolean hasNumDupMsgsRcvd();

    /**
     * The sent side mirrors the received side with separate best-effort and guaranteed long
     * counters. Any combined sent figure is likewise a caller-side sum of the two.
     */
    public void setNumMsgsSentBestEffort(long numMsgsSentBestEffort);

    public long getNumMsgsSentBestEffort();

    public void clearNumMsgsSentBestEffort();

    public boolean hasNumMsgsSentBestEffort();

    public void setNumMsgsSentGuaranteed(long numMsgsSentGuaranteed);

    public long getNumMsgsSentGuaranteed();

    public void clearNumMsgsSentGuaranteed();

    public boolean hasNumMsgsSentGuaranteed();

    /**
     * The resend count is kept apart from both sent counters. Adding it to them would count some
     * traffic twice only if the counters overlap, and the interface alone does not say that they
     * do.
     */
    public void setNumMsgsResent(long numMsgsResent);

    public long getNumMsgsResent();

    public void clearNumMsgsResent();

    public boolean hasNumMsgsResent();

    /**
     * numEventsRcvd and numFlowEventsRcvd are distinct long fields, each with its own has and
     * clear. One can therefore be cleared or left unset independently of the other.
     */
    public void setNumEventsRcvd(long numEventsRcvd);

    public long getNumEventsRcvd();

    public void clearNumEventsRcvd();

    public boolean hasNumEventsRcvd();

    public void setNumFlowEventsRcvd(long numFlowEventsRcvd);

    public long getNumFlowEventsRcvd();

    public void clearNumFlowEventsRcvd();

    public boolean hasNumFlowEventsRcvd();

    /**
     * Flow event outcomes are tracked as three independent counters: success, fail and complete.
     * Nothing in the signatures requires success plus fail to equal complete, so check this before
     * deriving one from the others.
     */
    public void setNumFlowEventsProcSuccess(long numFlowEventsProcSuccess);

    public long getNumFlowEventsProcSuccess();

    public void clearNumFlowEventsProcSuccess();

    public boolean hasNumFlowEventsProcSuccess();

    public void setNumFlowEventsProcFail(long numFlowEventsProcFail);

    public long getNumFlowEventsProcFail();

    public void clearNumFlowEventsProcFail();

    public boolean hasNumFlowEventsProcFail();

    public void setNumFlowEventsProcComplete(long numFlowEventsProcComplete);

    public long getNumFlowEventsProcComplete();

    public void clearNumFlowEventsProcComplete();

    public boolean hasNumFlowEventsProcComplete();

    public void setNumTransactions(long numTransactions);

    public long getNumTransactions();

    public void clearNumTransactions();

    public boolean hasNumTransactions();

    /**
     * Commits are counted at several levels, each as a started and completed pair: overall here,
     * then send commits and store commits below. Comparing a started value with its matching
     * completed value, for example 12 and 10, is a caller-side subtraction on two separately set
     * fields.
     */
    public void setNumCommitsStarted(long numCommitsStarted);

    public long getNumCommitsStarted();

    public void clearNumCommitsStarted();

    public boolean hasNumCommitsStarted();

    public void setNumCommitsCompleted(long numCommitsCompleted);

    public long getNumCommitsCompleted();

    public void clearNumCommitsCompleted();

    public boolean hasNumCommitsCompleted();

    public void setNumSendCommitsStarted(long numSendCommitsStarted);

    public long getNumSendCommitsStarted();

    public void clearNumSendCommitsStarted();

    public boolean hasNumSendCommitsStarted();

    public void setNumSendCommitsCompleted(long numSendCommitsCompleted);

    public long getNumSendCommitsCompleted();

    public void clearNumSendCommitsCompleted();

    public boolean hasNumSendCommitsCompleted();

    /**
     * This queue size is an int while the surrounding counters are long. Copying it into a long is
     * a widening conversion, but the reverse needs a cast that can truncate.
     */
    public void setSendCommitCompletionQueueSize(int sendCommitCompletionQueueSize);

    public int getSendCommitCompletionQueueSize();

    public void clearSendCommitCompletionQueueSize();

    public boolean hasSendCommitCompletionQueueSize();

    public void setNumStoreCommitsStarted(long numStoreCommitsStarted);

    public long getNumStoreCommitsStarted();

    public void clearNumStoreCommitsStarted();

    public boolean hasNumStoreCommitsStarted();

    public void setNumStoreCommitsCompleted(long numStoreCommitsCompleted);

    public long getNumStoreCommitsCompleted();

    public void clearNumStoreCommitsCompleted();

    public boolean hasNumStoreCommitsCompleted();

    /**
     * This store-side queue size is the other int field in this interface besides numFlows and the
     * send commit queue size. Its set and get use int just like the send-side counterpart.
     */
    public void setStoreCommitCompletionQueueSize(int storeCommitCompletionQueueSize);

    public int getStoreCommitCompletionQueueSize();

    public void clearStoreCommitCompletionQueueSize();

    public boolean hasStoreCommitCompletionQueueSize();

    /**
     * Rollbacks have a single counter with no started and completed split, unlike the commit
     * counters above.
     */
    public void setNumRollbacks(long numRollbacks);

    public long getNumRollbacks();

    public void clearNumRollbacks();

    public boolean hasNumRollbacks();

    /**
     * Both backup outbound queue sizes are long, unlike the two commit completion queue sizes,
     * which are int. Code that treats all queue sizes alike must allow for the two widths.
     */
    public void setBackupOutboundQueueSize(long backupOutboundQueueSize);

    public long getBackupOutboundQueueSize();

    public void clearBackupOutboundQueueSize();

    public boolean hasBackupOutboundQueueSize();

    public void setBackupOutboundLogQueueSize(long backupOutboundLogQueueSize);

    public long getBackupOutboundLogQueueSize();

    public void clearBackupOutboundLogQueueSize();

    public boolean hasBackupOutboundLogQueueSize();

    /**
     * outboundSno and outboundStableSno are two separate long fields with their own has flags. Any
     * ordering between them is not enforced by these methods.
     */
    public void setOutboundSno(long outboundSno);

    public long getOutboundSno();

    public void clearOutboundSno();

    public boolean hasOutboundSno();

    public void setOutboundStableSno(long outboundStableSno);

    public long getOutboundStableSno();

    public void clearOutboundStableSno();

    public boolean hasOutboundStableSno();

    /**
     * Processed, sourced and filtered counts are separate long fields. Each can be set, read,
     * cleared and tested on its own.
     */
    public void setNumEventsProcessed(long numEventsProcessed);

    public long getNumEventsProcessed();

    public void clearNumEventsProcessed();

    public boolean hasNumEventsProcessed();

    public void setNumMsgsSourced(long numMsgsSourced);

    public long getNumMsgsSourced();

    public void clearNumMsgsSourced();

    public boolean hasNumMsgsSourced();

    public void setNumMsgsFiltered(long numMsgsFiltered);

    public long getNumMsgsFiltered();

    public void clearNumMsgsFiltered();

    public boolean hasNumMsgsFiltered();

    /**
     * Each timing series from here on offers six methods: set, lend, get, take, has and clear. All
     * of them except get and take return void; get and take both return the SrvMonIntSeries, and
     * has returns a boolean.
     */
    public void setMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries msgPreProcLatencies);

    public void lendMsgPreProcLatencies(com.prilavia.server.mon.SrvMonIntSeries msgPreProcLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getMsgPreProcLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeMsgPreProcLatencies();

    public boolean hasMsgPreProcLatencies();

    public void clearMsgPreProcLatencies();

    public void setMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries msgProcessingLatencies);

    public void lendMsgProcessingLatencies(com.prilavia.server.mon.SrvMonIntSeries msgProcessingLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getMsgProcessingLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeMsgProcessingLatencies();

    public boolean hasMsgProcessingLatencies();

    public void clearMsgProcessingLatencies();

    public void setMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries msgSendLatencies);

    public void lendMsgSendLatencies(com.prilavia.server.mon.SrvMonIntSeries msgSendLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getMsgSendLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeMsgSendLatencies();

    public boolean hasMsgSendLatencies();

    public void clearMsgSendLatencies();

    public void setMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries msgSendCoreLatencies);

    public void lendMsgSendCoreLatencies(com.prilavia.server.mon.SrvMonIntSeries msgSendCoreLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getMsgSendCoreLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeMsgSendCoreLatencies();

    public boolean hasMsgSendCoreLatencies();

    public void clearMsgSendCoreLatencies();

    /**
     * The commit path is measured in phases, each with its own series: start, prologue, send,
     * store, epilogue, full and transition. Transition appears further down, after the filtering
     * series.
     */
    public void setCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries commitStartLatencies);

    public void lendCommitStartLatencies(com.prilavia.server.mon.SrvMonIntSeries commitStartLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getCommitStartLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeCommitStartLatencies();

    public boolean hasCommitStartLatencies();

    public void clearCommitStartLatencies();

    public void setCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries commitPrologueLatencies);

    public void lendCommitPrologueLatencies(com.prilavia.server.mon.SrvMonIntSeries commitPrologueLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getCommitPrologueLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeCommitPrologueLatencies();

    public boolean hasCommitPrologueLatencies();

    public void clearCommitPrologueLatencies();

    public void setCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries commitSendLatencies);

    public void lendCommitSendLatencies(com.prilavia.server.mon.SrvMonIntSeries commitSendLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getCommitSendLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeCommitSendLatencies();

    public boolean hasCommitSendLatencies();

    public void clearCommitSendLatencies();

    public void setCommitStoreLatencies(com.prilavia.server.mon.SrvMonIntSeries commitStoreLatencies);

    public void lendCommitStoreLatencies(com.prilavia.server.mon.SrvMonIntSeries commitStoreLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getCommitStoreLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeCommitStoreLatencies();

    public boolean hasCommitStoreLatencies();

    public void clearCommitStoreLatencies();

    public void setCommitEpilogueLatencies(com.prilavia.server.mon.SrvMonIntSeries commitEpilogueLatencies);

    public void lendCommitEpilogueLatencies(com.prilavia.server.mon.SrvMonIntSeries commitEpilogueLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getCommitEpilogueLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeCommitEpilogueLatencies();

    public boolean hasCommitEpilogueLatencies();

    public void clearCommitEpilogueLatencies();

    public void setCommitFullLatencies(com.prilavia.server.mon.SrvMonIntSeries commitFullLatencies);

    public void lendCommitFullLatencies(com.prilavia.server.mon.SrvMonIntSeries commitFullLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getCommitFullLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeCommitFullLatencies();

    public boolean hasCommitFullLatencies();

    public void clearCommitFullLatencies();

    /**
     * The in-to-out and in-to-ack series follow the same six-method pattern as the commit series.
     * They are independent fields, so one can be present while the other is cleared.
     */
    public void setInOutLatencies(com.prilavia.server.mon.SrvMonIntSeries inOutLatencies);

    public void lendInOutLatencies(com.prilavia.server.mon.SrvMonIntSeries inOutLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getInOutLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeInOutLatencies();

    public boolean hasInOutLatencies();

    public void clearInOutLatencies();

    public void setInAckLatencies(com.prilavia.server.mon.SrvMonIntSeries inAckLatencies);

    public void lendInAckLatencies(com.prilavia.server.mon.SrvMonIntSeries inAckLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getInAckLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeInAckLatencies();

    public boolean hasInAckLatencies();

    public void clearInAckLatencies();

    /**
     * Transaction processing time is split into three numbered legs, each a separate
     * SrvMonIntSeries field with the full six-method set.
     */
    public void setTransactionLeg1ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries transactionLeg1ProcessingTimes);

    public void lendTransactionLeg1ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries transactionLeg1ProcessingTimes);

    public com.prilavia.server.mon.SrvMonIntSeries getTransactionLeg1ProcessingTimes();

    public com.prilavia.server.mon.SrvMonIntSeries takeTransactionLeg1ProcessingTimes();

    public boolean hasTransactionLeg1ProcessingTimes();

    public void clearTransactionLeg1ProcessingTimes();

    public void setTransactionLeg2ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries transactionLeg2ProcessingTimes);

    public void lendTransactionLeg2ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries transactionLeg2ProcessingTimes);

    public com.prilavia.server.mon.SrvMonIntSeries getTransactionLeg2ProcessingTimes();

    public com.prilavia.server.mon.SrvMonIntSeries takeTransactionLeg2ProcessingTimes();

    public boolean hasTransactionLeg2ProcessingTimes();

    public void clearTransactionLeg2ProcessingTimes();

    public void setTransactionLeg3ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries transactionLeg3ProcessingTimes);

    public void lendTransactionLeg3ProcessingTimes(com.prilavia.server.mon.SrvMonIntSeries transactionLeg3ProcessingTimes);

    public com.prilavia.server.mon.SrvMonIntSeries getTransactionLeg3ProcessingTimes();

    public com.prilavia.server.mon.SrvMonIntSeries takeTransactionLeg3ProcessingTimes();

    public boolean hasTransactionLeg3ProcessingTimes();

    public void clearTransactionLeg3ProcessingTimes();

    @java.lang.Deprecated
    public void setCommitTransactionLatencies(com.prilavia.server.mon.SrvMonIntSeries commitTransactionLatencies);

    @java.lang.Deprecated
    public void lendCommitTransactionLatencies(com.prilavia.server.mon.SrvMonIntSeries commitTransactionLatencies);

    @java.lang.Deprecated
    public com.prilavia.server.mon.SrvMonIntSeries getCommitTransactionLatencies();

    @java.lang.Deprecated
    public com.prilavia.server.mon.SrvMonIntSeries takeCommitTransactionLatencies();

    @java.lang.Deprecated
    public boolean hasCommitTransactionLatencies();

    @java.lang.Deprecated
    public void clearCommitTransactionLatencies();

    /**
     * The filtering series sits between the deprecated group and the commit transition series. It
     * uses the same SrvMonIntSeries type and method set as the other series.
     */
    public void setMsgFilteringLatencies(com.prilavia.server.mon.SrvMonIntSeries msgFilteringLatencies);

    public void lendMsgFilteringLatencies(com.prilavia.server.mon.SrvMonIntSeries msgFilteringLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getMsgFilteringLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeMsgFilteringLatencies();

    public boolean hasMsgFilteringLatencies();

    public void clearMsgFilteringLatencies();

    public void setCommitTransitionLatencies(com.prilavia.server.mon.SrvMonIntSeries commitTransitionLatencies);

    public void lendCommitTransitionLatencies(com.prilavia.server.mon.SrvMonIntSeries commitTransitionLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getCommitTransitionLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeCommitTransitionLatencies();

    public boolean hasCommitTransitionLatencies();

    public void clearCommitTransitionLatencies();

    /**
     * The logger statistics are nested records of type SrvMonAppMessageLoggerStats rather than
     * series. They still use the same set, lend, get, take, has and clear pattern, once for
     * inbound and once for outbound.
     */
    public void setInboundMessageLoggerStats(com.prilavia.server.mon.SrvMonAppMessageLoggerStats inboundMessageLoggerStats);

    public void lendInboundMessageLoggerStats(com.prilavia.server.mon.SrvMonAppMessageLoggerStats inboundMessageLoggerStats);

    public com.prilavia.server.mon.SrvMonAppMessageLoggerStats getInboundMessageLoggerStats();

    public com.prilavia.server.mon.SrvMonAppMessageLoggerStats takeInboundMessageLoggerStats();

    public boolean hasInboundMessageLoggerStats();

    public void clearInboundMessageLoggerStats();

    public void setOutboundMessageLoggerStats(com.prilavia.server.mon.SrvMonAppMessageLoggerStats outboundMessageLoggerStats);

    public void lendOutboundMessageLoggerStats(com.prilavia.server.mon.SrvMonAppMessageLoggerStats outboundMessageLoggerStats);

    public com.prilavia.server.mon.SrvMonAppMessageLoggerStats getOutboundMessageLoggerStats();

    public com.prilavia.server.mon.SrvMonAppMessageLoggerStats takeOutboundMessageLoggerStats();

    public boolean hasOutboundMessageLoggerStats();

    public void clearOutboundMessageLoggerStats();
}
