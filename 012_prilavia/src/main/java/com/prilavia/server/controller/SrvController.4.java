package com.prilavia.server.controller;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.aep.IAepEngineStats.IMessageTypeStats;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.lang.XCollectionIterator;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIntMap;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonIntSeries;
import com.prilavia.server.mon.SrvMonMsgTypeStats;
import java.text.NumberFormat;

public final class SrvController extends DmnController implements ISrvAppServerStopper {
    private final StatsRunner statsRunner;

    public static final class StatsRunner extends Thread {
        public static final class Apps {

            /**
             * Tracks per-message-type counters across collect passes and adds an entry to the app
             * stats for each type that changed, or for every type when inactive types are
             * included.
             */
            private final class MsgTypeStatsCollector {
                private XIntLinkedHashMap<MsgTypeStats> msgTypeStats = new XIntLinkedHashMap<>();
                private XIntLinkedHashMap<IMessageTypeStats> copiedEngineStatsTable = new XIntLinkedHashMap<>();
                private final IntObjectProcedure msgTypeStatsCopier = new IntObjectProcedure() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public final boolean apply(int key, Object stats) {
                        // Returning true makes forEachPair continue, so every pair is copied.
                        copiedEngineStatsTable.put(key, (IMessageTypeStats) stats);
                        return true;
                    }
                };

                @SuppressWarnings("unchecked")
                public void collect(OpenIntObjectHashMap engineMessageTypeStats, SrvMonAppEngineStats monAppStats) {
                    // With no engine map, nothing is copied and no type is visited, so no message
                    // type entries are added to monAppStats on this pass.
                    if (engineMessageTypeStats == null) {
                        return;
                    }

                    // The copy table is reused across calls. Clearing it first means it holds only
                    // the current snapshot.
                    copiedEngineStatsTable.clear();
                    // The engine map's monitor is held only while its pairs are copied. The
                    // per-type reads and the report building below run on the copy without holding
                    // that monitor.
                    synchronized (engineMessageTypeStats) {
                        engineMessageTypeStats.forEachPair(msgTypeStatsCopier);
                    }

                    XCollectionIterator<XIntMap.Entry<IMessageTypeStats>> it = copiedEngineStatsTable.reuseableEntryIterator();
                    while (it.hasNext()) {
                        XIntMap.Entry<IMessageTypeStats> entry = it.next();
                        // An entry is created the first time a key is seen. Its name, factory id
                        // and type id come from that first stats object and never change
                        // afterwards. Entries are never removed here, so a type that disappears
                        // from the engine map is still visited below, keeps its old counters and
                        // has no latencies.
                        MsgTypeStats stats = msgTypeStats.get(entry.getKey());
                        if (stats == null) {
                            stats = new MsgTypeStats(entry.getValue());
                            msgTypeStats.put(entry.getKey(), stats);
                        }
                        stats.collectCurrentValues(entry.getValue());
                    }

                    XIterator<MsgTypeStats> statsIt = msgTypeStats.reuseableValueIterator();
                    while (statsIt.hasNext()) {
                        MsgTypeStats typeStats = statsIt.next();
                        // Inactive types are reported only on passes where the countdown is
                        // exactly 0.
                        typeStats.computeAndInclude(monAppStats, inactiveMessageTypeStatsInclusionCountdown == 0);
                    }
                }
            }

            /**
             * Holds one message type's counters as they stood at the last report ("Last") and at
             * the latest sample ("Current"), plus the latency series sampled on this pass until
             * they are handed off or disposed.
             */
            private final class MsgTypeStats {
                final XString name;
                final short factoryid;
                final short typeid;

                private long numMsgsRcvdBestEffortLast;
                private long numMsgsRcvdGuaranteedLast;
                private long numMsgsSourcedLast;
                private long numMsgsSentBestEffortLast;
                private long numMsgsSentGuaranteedLast;
                private long numMsgsFilteredLast;
                private long numDupMsgsRcvdLast;
                private long numMsgsResentLast;

                private long numMsgsRcvdBestEffortCurrent;
                private long numMsgsRcvdGuaranteedCurrent;
                private long numMsgsSourcedCurrent;
                private long numMsgsSentBestEffortCurrent;
                private long numMsgsSentGuaranteedCurrent;
                private long numMsgsFilteredCurrent;
                private long numDupMsgsRcvdCurrent;
                private long numMsgsResentCurrent;
                private SrvMonIntSeries messageCreateToOfferLatencies;
                private SrvMonIntSeries messageOfferToPollLatencies;
                private SrvMonIntSeries messageFilteringLatencies;
                private SrvMonIntSeries messagePreProcessingLatencies;
                private SrvMonIntSeries messageProcessingLatencies;

                MsgTypeStats(IMessageTypeStats engineMsgTypeStats) {
                    this.name = XString.create(engineMsgTypeStats.getMessageTypeName(), true, true);
                    this.typeid = engineMsgTypeStats.getMessageTypeId();
                    this.factoryid = engineMsgTypeStats.getMessageFactoryId();
                }

                final void collectCurrentValues(IMessageTypeStats engineMsgTypeStats) {
                    this.numDupMsgsRcvdCurrent = engineMsgTypeStats.getNumDupMsgsRcvd();
                    this.numMsgsFilteredCurrent = engineMsgTypeStats.getNumMsgsFiltered();
                    this.numMsgsRcvdBestEffortCurrent = engineMsgTypeStats.getNumMsgsRcvdBestEffort();
                    this.numMsgsRcvdGuaranteedCurrent = engineMsgTypeStats.getNumMsgsRcvdGuaranteed();
                    this.numMsgsResentCurrent = engineMsgTypeStats.getNumMsgsResent();
                    this.numMsgsSentBestEffortCurrent = engineMsgTypeStats.getNumMsgsSentBestEffort();
                    this.numMsgsSentGuaranteedCurrent = engineMsgTypeStats.getNumMsgsSentGuaranteed();
                    this.numMsgsSourcedCurrent = engineMsgTypeStats.getNumMsgsSourced();
                    // Each call replaces the five series fields. At this point they are always
                    // null, because every collect pass runs computeAndInclude on every tracked
                    // type, and each branch there nulls the fields.
                    this.messageCreateToOfferLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgCreateToOfferLatencies());
                    this.messageOfferToPollLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgOfferToPollLatencies());
                    this.messageFilteringLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgFilteringLatencies());
                    this.messagePreProcessingLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgPreProcessingLatencies());
                    this.messageProcessingLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgProcessingLatencies());
                }

                public void computeAndInclude(SrvMonAppEngineStats monAppStats, boolean includeInactive) {
                    // A type is left out of the report only when includeInactive is false and all
                    // eight counters equal the values from the last time it was included. Latency
                    // series are not compared, so new latencies alone do not cause an entry to be
                    // added. For example, if guaranteed receives were 40 when last reported and
                    // are still 40, and the other seven counters are also unchanged, the type is
                    // skipped.
                    if (!includeInactive
                            && this.numMsgsRcvdBestEffortLast == this.numMsgsRcvdBestEffortCurrent
                            && this.numMsgsRcvdGuaranteedLast == this.numMsgsRcvdGuaranteedCurrent
                            && this.numMsgsSourcedLast == this.numMsgsSourcedCurrent
                            && this.numMsgsSentBestEffortLast == this.numMsgsSentBestEffortCurrent
                            && this.numMsgsSentGuaranteedLast == this.numMsgsSentGuaranteedCurrent
                            && this.numMsgsFilteredLast == this.numMsgsFilteredCurrent
                            && this.numDupMsgsRcvdLast == this.numDupMsgsRcvdCurrent
                            && this.numMsgsResentLast == this.numMsgsResentCurrent) {

                        // Didn't add. Cleanup
                        if (messageCreateToOfferLatencies != null) {
                            // The latency series gathered this round are never handed to a report
                            // on this path, so they are disposed here. The fields are also nulled
                            // so the next collectCurrentValues starts from empty fields.
                            messageCreateToOfferLatencies.dispose();
                            messageCreateToOfferLatencies = null;
                        }
                        if (messageOfferToPollLatencies != null) {
                            messageOfferToPollLatencies.dispose();
                            messageOfferToPollLatencies = null;
                        }
                        if (messagePreProcessingLatencies != null) {
                            messagePreProcessingLatencies.dispose();
                            messagePreProcessingLatencies = null;
                        }
                        if (messageFilteringLatencies != null) {
                            messageFilteringLatencies.dispose();
                            messageFilteringLatencies = null;
                        }
                        if (messageProcessingLatencies != null) {
                            messageProcessingLatencies.dispose();
                            messageProcessingLatencies = null;
                        }
                        return;
                    }

                    // Add
                    SrvMonMsgTypeStats monStats = SrvMonMsgTypeStats.create();
                    // The same name object is lent to every report for this type, rather than a
                    // new name being built each time.
                    monStats.lendMessageTypeName(name);
                    monStats.setMessageFactoryId(factoryid);
                    monStats.setMessageTypeId(typeid);
                    monStats.setNumDupMsgsRcvd(numDupMsgsRcvdCurrent);
                    monStats.setNumMsgsFiltered(numMsgsFilteredCurrent);
                    monStats.setNumMsgsRcvdBestEffort(numMsgsRcvdBestEffortCurrent);
                    monStats.setNumMsgsRcvdGuaranteed(numMsgsRcvdGuaranteedCurrent);
                    monStats.setNumMsgsResent(numMsgsResentCurrent);
                    monStats.setNumMsgsSentBestEffort(numMsgsSentBestEffortCurrent);
                    monStats.setNumMsgsSentGuaranteed(numMsgsSentGuaranteedCurrent);
                    monStats.setNumMsgsSourced(numMsgsSourcedCurrent);
                    monStats.setMsgCreateToOfferLatencies(messageCreateToOfferLatencies);
                    monStats.setMsgOfferToPollLatencies(messageOfferToPollLatencies);
                    monStats.setMsgFilteringLatencies(messageFilteringLatencies);
                    monStats.setMsgPreProcessingLatencies(messagePreProcessingLatencies);
                    monStats.setMsgProcessingLatencies(messageProcessingLatencies);

                    monAppStats.addMsgTypeStats(monStats);

                    // The "Last" values move forward only when an entry is added. The skip test
                    // above therefore compares against the last reported values, not the last
                    // sampled ones.
                    this.numMsgsRcvdBestEffortLast = this.numMsgsRcvdBestEffortCurrent;
                    this.numMsgsRcvdGuaranteedLast = this.numMsgsRcvdGuaranteedCurrent;
                    this.numMsgsSourcedLast = this.numMsgsSourcedCurrent;
                    this.numMsgsSentBestEffortLast = this.numMsgsSentBestEffortCurrent;
                    this.numMsgsSentGuaranteedLast = this.numMsgsSentGuaranteedCurrent;
                    this.numMsgsFilteredLast = this.numMsgsFilteredCurrent;
                    this.numDupMsgsRcvdLast = this.numDupMsgsRcvdCurrent;
                    this.numMsgsResentLast = this.numMsgsResentCurrent;
                    // Null the series fields now that monStats holds them. A later call that takes
                    // the skip branch would otherwise dispose series that the report still refers
                    // to.
                    messageCreateToOfferLatencies = null;
                    messageOfferToPollLatencies = null;
                    messageFilteringLatencies = null;
                    messagePreProcessingLatencies = null;
                    messageProcessingLatencies = null;
                }
            }

            private final class AppStats {
                private final SrvAppLoader appLoader;
                private final NumberFormat format;
                private final class EngineStats {
                    private long numMsgsRcvdBestEffortLast;
                    private long numMsgsRcvdGuaranteedLast;
                    private long numMsgsSentBestEffortLast;
                    private long numMsgsSentGuaranteedLast;
                    private long numEventsRcvdLast;
                    private long numFlowEventsRcvdLast;
                    private long numTransactionsLast;

                    private long numMsgsRcvdBestEffortCurrent;
                    private long numMsgsRcvdGuaranteedCurrent;
                    private long numMsgsSentBestEffortCurrent;
                    private long numMsgsSentGuaranteedCurrent;
                    private long numEventsRcvdCurrent;
                    private long numFlowEventsRcvdCurrent;
                    private long numFlowEventsProcSuccessCurrent;
                    private long numTransactionsCurrent;
                    private long numCommitsStartedCurrent;
                    private long numRollbacksCurrent;

                    /**
                     * All "Last" counters start at 0 here as well.
                     */
                    EngineStats(AepEngine engine) {
                        init(engine);
                    }

                    /**
                     * All "Last" counters start at 0, so the first delta equals the full count.
                     */
                    EngineStats(SrvMonAppEngineStats stats) {
                        refresh(stats);
                    }

                    private final void formatHeaderForPrint(StringBuilder sb) {
                        // This header has 27 five-wide and 2 six-wide columns, matching the data
                        // format in formatForPrint. The two must be changed together for the
                        // columns to line up.
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-6s %-6s",
                                "MRCV", "RATE", "DRATE",
                                "MRCVB", "RATE", "DRATE",
                                "MRCVG", "RATE", "DRATE",
                                "MSND", "RATE", "DRATE",
                                "MSNDB", "RATE", "DRATE",
                                "MSNDG", "RATE", "DRATE",
                                "EVNT", "RATE", "DRATE",
                                "FEVNT", "RATE", "DRATE",
                                "TXN", "RATE", "DRATE",
                                "TXNSZ", "RLBK"))
                                .append("\n");
                    }

                    private final void init(AepEngine engine) {
                        IAepEngineStats engineStats = engine.getStats();
                        numMsgsRcvdBestEffortCurrent = engineStats.getNumMsgsRcvdBestEffort();
                        numMsgsRcvdGuaranteedCurrent = engineStats.getNumMsgsRcvdGuaranteed();
                        numMsgsSentBestEffortCurrent = engineStats.getNumMsgsSentBestEffort();
                        numMsgsSentGuaranteedCurrent = engineStats.getNumMsgsSentGuaranteed();
                        numEventsRcvdCurrent = engineStats.getNumEventsRcvd();
                        numFlowEventsRcvdCurrent = engineStats.getNumFlowEventsRcvd();
                        numFlowEventsProcSuccessCurrent = engineStats.getNumFlowEventsProcSuccess();
                        numTransactionsCurrent = engineStats.getNumTransactions();
                        numCommitsStartedCurrent = engineStats.getNumCommitsStarted();
                        numRollbacksCurrent = engineStats.getNumRollbacks();
                    }

                    private final void refresh(SrvMonAppEngineStats stats) {
                        numMsgsRcvdBestEffortCurrent = stats.getNumMsgsRcvdBestEffort();
                        numMsgsRcvdGuaranteedCurrent = stats.getNumMsgsRcvdGuaranteed();
                        numMsgsSentBestEffortCurrent = stats.getNumMsgsSentBestEffort();
                        numMsgsSentGuaranteedCurrent = stats.getNumMsgsSentGuaranteed();
                        numEventsRcvdCurrent = stats.getNumEventsRcvd();
                        numFlowEventsRcvdCurrent = stats.getNumFlowEventsRcvd();
                        numFlowEventsProcSuccessCurrent = stats.getNumFlowEventsProcSuccess();
                        numTransactionsCurrent = stats.getNumTransactions();
                        numCommitsStartedCurrent = stats.getNumCommitsStarted();
                        numRollbacksCurrent = stats.getNumRollbacks();
                    }

                    /**
                     * Only counters that have a delta rate keep a "Last" copy. Successful flow
                     * events, commits started and rollbacks are printed from their current values
                     * only. "Last" must be copied before refresh overwrites "Current".
                     */
                    final void stamp(SrvMonAppEngineStats stats) {
                        numMsgsRcvdBestEffortLast = numMsgsRcvdBestEffortCurrent;
                        numMsgsRcvdGuaranteedLast = numMsgsRcvdGuaranteedCurrent;
                        numMsgsSentBestEffortLast = numMsgsSentBestEffortCurrent;
                        numMsgsSentGuaranteedLast = numMsgsSentGuaranteedCurrent;
                        numEventsRcvdLast = numEventsRcvdCurrent;
                        numFlowEventsRcvdLast = numFlowEventsRcvdCurrent;
                        numTransactionsLast = numTransactionsCurrent;
                        refresh(stats);
                    }

                    /**
                     * The header is written before every data line. Best-effort and guaranteed
                     * counts are summed to give the combined receive and send columns.
                     */
                    final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
                        long numMsgsRcvd = numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent;
                        long numMsgsRcvdLast = numMsgsRcvdBestEffortLast + numMsgsRcvdGuaranteedLast;
                        // This is a whole-run rate: 5000 messages over a totalTime of 2500 ms
                        // gives 2000/s.
                        double msgRecvRate = numMsgsRcvd * 1000.0 / totalTime;
                        // Times are in milliseconds, so multiplying by 1000.0 gives a per-second
                        // rate. For example, a current count of 5000, a last count of 4000 and a
                        // deltaTime of 500 give 2000/s. A deltaTime or totalTime of 0 gives
                        // Infinity, or NaN when the count is also 0, rather than an exception,
                        // because the arithmetic is done in double.
                        double deltaMsgRecvRate = (numMsgsRcvd - numMsgsRcvdLast) * 1000.0 / deltaTime;
                        double bestEffortMsgRecvRate = numMsgsRcvdBestEffortCurrent * 1000.0 / totalTime;
                        double deltaBestEffortMsgRecvRate = (numMsgsRcvdBestEffortCurrent - numMsgsRcvdBestEffortLast) * 1000.0 / deltaTime;
                        double guaranteedMsgRecvRate = numMsgsRcvdGuaranteedCurrent * 1000.0 / totalTime;
                        double deltaGuaranteedMsgRecvRate = (numMsgsRcvdGuaranteedCurrent - numMsgsRcvdGuaranteedLast) * 1000.0 / deltaTime;
                        long numMsgsSent = numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent;
                        long numMsgsSentLast = numMsgsSentBestEffortLast + numMsgsSentGuaranteedLast;
                        double msgSendRate = numMsgsSent * 1000.0 / totalTime;
                        double deltaMsgSendRate = (numMsgsSent - numMsgsSentLast) * 1000.0 / deltaTime;
                        double bestEffortMsgSendRate = numMsgsSentBestEffortCurrent * 1000.0 / totalTime;
                        double deltaBestEffortMsgSendRate = (numMsgsSentBestEffortCurrent - numMsgsSentBestEffortLast) * 1000.0 / deltaTime;
                        double guaranteedMsgSendRate = numMsgsSentGuaranteedCurrent * 1000.0 / totalTime;
                        double deltaGuaranteedMsgSendRate = (numMsgsSentGuaranteedCurrent - numMsgsSentGuaranteedLast) * 1000.0 / deltaTime;
                        double eventRecvRate = numEventsRcvdCurrent * 1000.0 / totalTime;
                        double deltaEventRecvRate = (numEventsRcvdCurrent - numEventsRcvdLast) * 1000.0 / deltaTime;
                        double flowEventRecvRate = numFlowEventsRcvdCurrent * 1000.0 / totalTime;
                        double deltaFlowEventRecvRate = (numFlowEventsRcvdCurrent - numFlowEventsRcvdLast) * 1000.0 / deltaTime;
                        double txnRate = numTransactionsCurrent * 1000.0 / totalTime;
                        double deltaTxnRate = (numTransactionsCurrent - numTransactionsLast) * 1000.0 / deltaTime;
                        // This guards against dividing by zero commits. Long division truncates,
                        // so 7 successful flow events over 2 commits prints 3.
                        long avgNumFlowEventsPerTransaction = (numCommitsStartedCurrent == 0) ? 0 : numFlowEventsProcSuccessCurrent / numCommitsStartedCurrent;

                        formatHeaderForPrint(sb);
                        // The last two columns use %d because they are numbers. All the other
                        // columns take strings that have already been formatted.
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-6d %-6d",
                                counterToStr(numMsgsRcvd), rateToStr(msgRecvRate), rateToStr(deltaMsgRecvRate),
                                counterToStr(numMsgsRcvdBestEffortCurrent), rateToStr(bestEffortMsgRecvRate), rateToStr(deltaBestEffortMsgRecvRate),
                                counterToStr(numMsgsRcvdGuaranteedCurrent), rateToStr(guaranteedMsgRecvRate), rateToStr(deltaGuaranteedMsgRecvRate),
                                counterToStr(numMsgsSent), rateToStr(msgSendRate), rateToStr(deltaMsgSendRate),
                                counterToStr(numMsgsSentBestEffortCurrent), rateToStr(bestEffortMsgSendRate), rateToStr(deltaBestEffortMsgSendRate),
                                counterToStr(numMsgsSentGuaranteedCurrent), rateToStr(guaranteedMsgSendRate), rateToStr(deltaGuaranteedMsgSendRate),
                                counterToStr(numEventsRcvdCurrent), rateToStr(eventRecvRate), rateToStr(deltaEventRecvRate),
                                counterToStr(numFlowEventsRcvdCurrent), rateToStr(flowEventRecvRate), rateToStr(deltaFlowEventRecvRate),
                                counterToStr(numTransactionsCurrent), rateToStr(txnRate), rateToStr(deltaTxnRate),
                                avgNumFlowEventsPerTransaction,
                                numRollbacksCurrent))
                                .append("\n");
                    }
                }

                private EngineStats engineStats;

                private final class StoreBindingStats {
                    private long numCommitsSentLast;
                    private long numCommitEntriesSentLast;
                    private long numCommitsReceivedLast;
                    private long numCommitEntriesReceivedLast;
                    private long numCommitCompletionsSentLast;
                    private long numCommitCompletionsReceivedLast;
                    private int sizeCurrent;
                    private long numCommitsSentCurrent;
                    private long numCommitEntriesSentCurrent;
                    private long numCommitsReceivedCurrent;
                    private long numCommitEntriesReceivedCurrent;
                    private long numCommitCompletionsSentCurrent;
                    private long numCommitCompletionsReceivedCurrent;
                    private PersisterStats persisterStats;
                    private ICRSenderStats icrSenderStats;

                }

                private StoreBindingStats storeBindingStats;
            }

            private final StringBuilder sb;
            private final StatsRunner statsRunner;
            /**
             * The countdown starts at 1, so inactive types are not included on a pass that runs
             * before it reaches 0. On such a pass, a type whose counters are all still 0 is
             * skipped, because its "Last" values also start at 0.
             */
            private int inactiveMessageTypeStatsInclusionCountdown = 1;
        }
    }

}
