/*
 * Declares the accessor contract for an application engine statistics record: int and long
 * counters and queue sizes, SrvMonIntSeries latency and processing-time series, three nested
 * SrvMonAppMessageLoggerStats blocks, and an array of SrvMonMsgTypeStats. Fields are reached only
 * through methods that follow a fixed naming scheme. Primitive fields get set, get, clear and has.
 * Single-object fields add lend, take and a getXTo form that takes a destination argument and
 * returns void. The interface holds no state, so any ordering rules between these calls belong to
 * the implementing class, which must also satisfy the IRogValidatable supertype.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAppEngineStats extends IRogValidatable {
  /**
   * numFlows is the only count among the leading counters declared as int, while the others are
   * long. Copying it into a long widens without loss, but moving a long count into an int needs a
   * range check against 2147483647.
   */
  void setNumFlows(int val);
  int getNumFlows();
  void clearNumFlows();
  boolean hasNumFlows();
  /**
   * Received messages are split into best-effort and guaranteed counters, and no combined getter
   * exists. A caller wanting the total adds getNumMsgsRcvdBestEffort and getNumMsgsRcvdGuaranteed,
   * for example 40 + 60 = 100. The sent counters below use the same split.
   */
  void setNumMsgsRcvdBestEffort(long val);
  long getNumMsgsRcvdBestEffort();
  void clearNumMsgsRcvdBestEffort();
  boolean hasNumMsgsRcvdBestEffort();
  void setNumMsgsRcvdGuaranteed(long val);
  long getNumMsgsRcvdGuaranteed();
  void clearNumMsgsRcvdGuaranteed();
  boolean hasNumMsgsRcvdGuaranteed();
  /**
   * Duplicates have their own counter, and nothing here relates it to the two received counters.
   * Derived figures should not assume that duplicates are either included in or excluded from
   * those counters.
   */
  void setNumDupMsgsRcvd(long val);
  long getNumDupMsgsRcvd();
  void clearNumDupMsgsRcvd();
  boolean hasNumDupMsgsRcvd();
  void setNumMsgsSentBestEffort(long val);
  long getNumMsgsSentBestEffort();
  void clearNumMsgsSentBestEffort();
  boolean hasNumMsgsSentBestEffort();
  void setNumMsgsSentGuaranteed(long val);
  long getNumMsgsSentGuaranteed();
  void clearNumMsgsSentGuaranteed();
  boolean hasNumMsgsSentGuaranteed();
  void setNumMsgsResent(long val);
  long getNumMsgsResent();
  void clearNumMsgsResent();
  boolean hasNumMsgsResent();
  void setNumEventsRcvd(long val);
  long getNumEventsRcvd();
  void clearNumEventsRcvd();
  boolean hasNumEventsRcvd();
  void setNumFlowEventsRcvd(long val);
  long getNumFlowEventsRcvd();
  void clearNumFlowEventsRcvd();
  boolean hasNumFlowEventsRcvd();
  /**
   * Success, fail and complete are three independent long fields, and the interface declares no
   * relation among them. Any consistency check, such as comparing success + fail with complete, is
   * the caller's own arithmetic.
   */
  void setNumFlowEventsProcSuccess(long val);
  long getNumFlowEventsProcSuccess();
  void clearNumFlowEventsProcSuccess();
  boolean hasNumFlowEventsProcSuccess();
  void setNumFlowEventsProcFail(long val);
  long getNumFlowEventsProcFail();
  void clearNumFlowEventsProcFail();
  boolean hasNumFlowEventsProcFail();
  void setNumFlowEventsProcComplete(long val);
  long getNumFlowEventsProcComplete();
  void clearNumFlowEventsProcComplete();
  boolean hasNumFlowEventsProcComplete();
  void setNumTransactions(long val);
  long getNumTransactions();
  void clearNumTransactions();
  boolean hasNumTransactions();
  /**
   * Commit counts come in started/completed pairs for the overall commit, the send side and the
   * store side. Subtracting completed from started gives the gap at read time; for example, 12
   * started and 9 completed leaves 3.
   */
  void setNumCommitsStarted(long val);
  long getNumCommitsStarted();
  void clearNumCommitsStarted();
  boolean hasNumCommitsStarted();
  void setNumCommitsCompleted(long val);
  long getNumCommitsCompleted();
  void clearNumCommitsCompleted();
  boolean hasNumCommitsCompleted();
  void setNumSendCommitsStarted(long val);
  long getNumSendCommitsStarted();
  void clearNumSendCommitsStarted();
  boolean hasNumSendCommitsStarted();
  void setNumSendCommitsCompleted(long val);
  long getNumSendCommitsCompleted();
  void clearNumSendCommitsCompleted();
  boolean hasNumSendCommitsCompleted();
  /**
   * The send and store completion queue sizes are int, while the backup outbound queue sizes
   * further down are long. Code that sums them should accumulate into a long so the total cannot
   * overflow past 2147483647.
   */
  void setSendCommitCompletionQueueSize(int val);
  int getSendCommitCompletionQueueSize();
  void clearSendCommitCompletionQueueSize();
  boolean hasSendCommitCompletionQueueSize();
  void setNumStoreCommitsStarted(long val);
  long getNumStoreCommitsStarted();
  void clearNumStoreCommitsStarted();
  boolean hasNumStoreCommitsStarted();
  void setNumStoreCommitsCompleted(long val);
  long getNumStoreCommitsCompleted();
  void clearNumStoreCommitsCompleted();
  boolean hasNumStoreCommitsCompleted();
  void setStoreCommitCompletionQueueSize(int val);
  int getStoreCommitCompletionQueueSize();
  void clearStoreCommitCompletionQueueSize();
  boolean hasStoreCommitCompletionQueueSize();
  void setNumRollbacks(long val);
  long getNumRollbacks();
  void clearNumRollbacks();
  boolean hasNumRollbacks();
  void setBackupOutboundQueueSize(long val);
  long getBackupOutboundQueueSize();
  void clearBackupOutboundQueueSize();
  boolean hasBackupOutboundQueueSize();
  void setBackupOutboundLogQueueSize(long val);
  long getBackupOutboundLogQueueSize();
  void clearBackupOutboundLogQueueSize();
  boolean hasBackupOutboundLogQueueSize();
  /**
   * Both sequence numbers are long. Each is set and cleared through its own methods, so the pair
   * is never updated in a single call. A caller comparing them, for example outboundSno 500
   * against outboundStableSno 480, gets a difference of 20.
   */
  void setOutboundSno(long val);
  long getOutboundSno();
  void clearOutboundSno();
  boolean hasOutboundSno();
  void setOutboundStableSno(long val);
  long getOutboundStableSno();
  void clearOutboundStableSno();
  boolean hasOutboundStableSno();
  void setNumEventsProcessed(long val);
  long getNumEventsProcessed();
  void clearNumEventsProcessed();
  boolean hasNumEventsProcessed();
  void setNumMsgsSourced(long val);
  long getNumMsgsSourced();
  void clearNumMsgsSourced();
  boolean hasNumMsgsSourced();
  void setNumMsgsFiltered(long val);
  long getNumMsgsFiltered();
  void clearNumMsgsFiltered();
  boolean hasNumMsgsFiltered();
  void setNumPartialRollbacks(long val);
  long getNumPartialRollbacks();
  void clearNumPartialRollbacks();
  boolean hasNumPartialRollbacks();
  /**
   * Each series field has a seven-method group. set and lend both take a SrvMonIntSeries and
   * return void, and get and take both return one. getMsgPreProcLatenciesTo returns void, so its
   * result reaches the caller only through the argument. has and clear mirror the scalar fields.
   * Whether set or lend keeps the passed object itself is up to the implementing class, so check
   * that before reusing a series after handing it over.
   */
  void setMsgPreProcLatencies(SrvMonIntSeries val);
  void lendMsgPreProcLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getMsgPreProcLatencies();
  void getMsgPreProcLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeMsgPreProcLatencies();
  boolean hasMsgPreProcLatencies();
  void clearMsgPreProcLatencies();
  void setMsgProcessingLatencies(SrvMonIntSeries val);
  void lendMsgProcessingLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getMsgProcessingLatencies();
  void getMsgProcessingLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeMsgProcessingLatencies();
  boolean hasMsgProcessingLatencies();
  void clearMsgProcessingLatencies();
  void setMsgSendLatencies(SrvMonIntSeries val);
  void lendMsgSendLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getMsgSendLatencies();
  void getMsgSendLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeMsgSendLatencies();
  boolean hasMsgSendLatencies();
  void clearMsgSendLatencies();
  void setMsgSendCoreLatencies(SrvMonIntSeries val);
  void lendMsgSendCoreLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getMsgSendCoreLatencies();
  void getMsgSendCoreLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeMsgSendCoreLatencies();
  boolean hasMsgSendCoreLatencies();
  void clearMsgSendCoreLatencies();
  /**
   * The commit path is broken into start, prologue, send, store and epilogue series, plus a full
   * series. Each is a separate field, and none is computed from the others through this interface.
   */
  void setCommitStartLatencies(SrvMonIntSeries val);
  void lendCommitStartLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getCommitStartLatencies();
  void getCommitStartLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeCommitStartLatencies();
  boolean hasCommitStartLatencies();
  void clearCommitStartLatencies();
  void setCommitPrologueLatencies(SrvMonIntSeries val);
  void lendCommitPrologueLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getCommitPrologueLatencies();
  void getCommitPrologueLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeCommitPrologueLatencies();
  boolean hasCommitPrologueLatencies();
  void clearCommitPrologueLatencies();
  void setCommitSendLatencies(SrvMonIntSeries val);
  void lendCommitSendLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getCommitSendLatencies();
  void getCommitSendLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeCommitSendLatencies();
  boolean hasCommitSendLatencies();
  void clearCommitSendLatencies();
  void setCommitStoreLatencies(SrvMonIntSeries val);
  void lendCommitStoreLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getCommitStoreLatencies();
  void getCommitStoreLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeCommitStoreLatencies();
  boolean hasCommitStoreLatencies();
  void clearCommitStoreLatencies();
  void setCommitEpilogueLatencies(SrvMonIntSeries val);
  void lendCommitEpilogueLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getCommitEpilogueLatencies();
  void getCommitEpilogueLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeCommitEpilogueLatencies();
  boolean hasCommitEpilogueLatencies();
  void clearCommitEpilogueLatencies();
  void setCommitFullLatencies(SrvMonIntSeries val);
  void lendCommitFullLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getCommitFullLatencies();
  void getCommitFullLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeCommitFullLatencies();
  boolean hasCommitFullLatencies();
  void clearCommitFullLatencies();
  void setInOutLatencies(SrvMonIntSeries val);
  void lendInOutLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getInOutLatencies();
  void getInOutLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeInOutLatencies();
  boolean hasInOutLatencies();
  void clearInOutLatencies();
  void setInAckLatencies(SrvMonIntSeries val);
  void lendInAckLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getInAckLatencies();
  void getInAckLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeInAckLatencies();
  boolean hasInAckLatencies();
  void clearInAckLatencies();
  /**
   * Legs 1, 2 and 3 are parallel fields with identical seven-method groups. Adding another leg
   * means declaring all seven methods and implementing them in every class that implements this
   * interface.
   */
  void setTransactionLeg1ProcessingTimes(SrvMonIntSeries val);
  void lendTransactionLeg1ProcessingTimes(SrvMonIntSeries val);
  SrvMonIntSeries getTransactionLeg1ProcessingTimes();
  void getTransactionLeg1ProcessingTimesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeTransactionLeg1ProcessingTimes();
  boolean hasTransactionLeg1ProcessingTimes();
  void clearTransactionLeg1ProcessingTimes();
  void setTransactionLeg2ProcessingTimes(SrvMonIntSeries val);
  void lendTransactionLeg2ProcessingTimes(SrvMonIntSeries val);
  SrvMonIntSeries getTransactionLeg2ProcessingTimes();
  void getTransactionLeg2ProcessingTimesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeTransactionLeg2ProcessingTimes();
  boolean hasTransactionLeg2ProcessingTimes();
  void clearTransactionLeg2ProcessingTimes();
  void setTransactionLeg3ProcessingTimes(SrvMonIntSeries val);
  void lendTransactionLeg3ProcessingTimes(SrvMonIntSeries val);
  SrvMonIntSeries getTransactionLeg3ProcessingTimes();
  void getTransactionLeg3ProcessingTimesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeTransactionLeg3ProcessingTimes();
  boolean hasTransactionLeg3ProcessingTimes();
  void clearTransactionLeg3ProcessingTimes();
  @Deprecated
  void setCommitTransactionLatencies(SrvMonIntSeries val);
  @Deprecated
  void lendCommitTransactionLatencies(SrvMonIntSeries val);
  @Deprecated
  SrvMonIntSeries getCommitTransactionLatencies();
  @Deprecated
  void getCommitTransactionLatenciesTo(SrvMonIntSeries val);
  @Deprecated
  SrvMonIntSeries takeCommitTransactionLatencies();
  @Deprecated
  boolean hasCommitTransactionLatencies();
  @Deprecated
  void clearCommitTransactionLatencies();
  void setMsgFilteringLatencies(SrvMonIntSeries val);
  void lendMsgFilteringLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getMsgFilteringLatencies();
  void getMsgFilteringLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeMsgFilteringLatencies();
  boolean hasMsgFilteringLatencies();
  void clearMsgFilteringLatencies();
  void setCommitTransitionLatencies(SrvMonIntSeries val);
  void lendCommitTransitionLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getCommitTransitionLatencies();
  void getCommitTransitionLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeCommitTransitionLatencies();
  boolean hasCommitTransitionLatencies();
  void clearCommitTransitionLatencies();
  /**
   * The inbound, outbound and per-transaction logger stats all share the
   * SrvMonAppMessageLoggerStats type. Code written against that type can therefore process any of
   * the three through their getters.
   */
  void setInboundMessageLoggerStats(SrvMonAppMessageLoggerStats val);
  void lendInboundMessageLoggerStats(SrvMonAppMessageLoggerStats val);
  SrvMonAppMessageLoggerStats getInboundMessageLoggerStats();
  void getInboundMessageLoggerStatsTo(SrvMonAppMessageLoggerStats val);
  SrvMonAppMessageLoggerStats takeInboundMessageLoggerStats();
  boolean hasInboundMessageLoggerStats();
  void clearInboundMessageLoggerStats();
  void setOutboundMessageLoggerStats(SrvMonAppMessageLoggerStats val);
  void lendOutboundMessageLoggerStats(SrvMonAppMessageLoggerStats val);
  SrvMonAppMessageLoggerStats getOutboundMessageLoggerStats();
  void getOutboundMessageLoggerStatsTo(SrvMonAppMessageLoggerStats val);
  SrvMonAppMessageLoggerStats takeOutboundMessageLoggerStats();
  boolean hasOutboundMessageLoggerStats();
  void clearOutboundMessageLoggerStats();
  void setMsgTypeStats(SrvMonMsgTypeStats[] val);
  @JsonIgnore
  void setMsgTypeStatsFrom(XIterator<SrvMonMsgTypeStats> val);
  @JsonIgnore
  void lendMsgTypeStatsFrom(XIterator<SrvMonMsgTypeStats> val);
  /**
   * addMsgTypeStats and the single-element lendMsgTypeStats each take one entry, unlike the array
   * forms. This array field declares no has method, unlike the other fields in the interface.
   */
  @JsonIgnore
  void addMsgTypeStats(SrvMonMsgTypeStats val);
  @JsonIgnore
  void lendMsgTypeStats(SrvMonMsgTypeStats val);
  @JsonIgnore
  XIterator<SrvMonMsgTypeStats> getMsgTypeStatsIterator();
  void lendMsgTypeStats(SrvMonMsgTypeStats[] val);
  SrvMonMsgTypeStats[] getMsgTypeStats();
  SrvMonMsgTypeStats[] getMsgTypeStatsEmptyIfNull();
  SrvMonMsgTypeStats[] takeMsgTypeStats();
  void clearMsgTypeStats();
  void setPerTransactionStatsLoggerStats(SrvMonAppMessageLoggerStats val);
  void lendPerTransactionStatsLoggerStats(SrvMonAppMessageLoggerStats val);
  SrvMonAppMessageLoggerStats getPerTransactionStatsLoggerStats();
  void getPerTransactionStatsLoggerStatsTo(SrvMonAppMessageLoggerStats val);
  SrvMonAppMessageLoggerStats takePerTransactionStatsLoggerStats();
  boolean hasPerTransactionStatsLoggerStats();
  void clearPerTransactionStatsLoggerStats();
}
