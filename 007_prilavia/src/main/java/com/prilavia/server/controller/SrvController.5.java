package com.prilavia.server.controller;

import com.prilavia.aep.AepBusManager;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepBusManagerStats;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppStats;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Server controller
 * 
 */
public final class SrvController extends DmnController implements ISrvAppServerStopper {

    /**
     * Runner for stats collection.
     * 
     */
    public static final class StatsRunner extends Thread {

        /**
         * Nested class for collecting information about all apps
         * 
         */
        public static final class Apps {
            private final StringBuilder sb;

            /**
             * Nested class for collecting stats about a single app and its objects
             * 
             */
            private final class AppStats {

                /**
                 * Nested class for collecting stats about an objects dcn bus bindings for an app
                 * 
                 */
                private final class BusBindingStats {
                    /*
                     * Values as of the last stamp
                     */
                    private long numMsgsRcvdLast;
                    private long numMsgsInBatchesRcvdLast;
                    private long numMsgBatchesRcvdLast;
                    private long numMsgsEnqueuedLast;
                    private long numMsgsSentLast;
                    private long numFlushesSyncLast;
                    private long numMsgsFlushedSyncLast;
                    private long numFlushesAsyncLast;
                    private long numAsyncFlushCompletionsLast;
                    private long numMsgsFlushedAsyncLast;
                    private long numStabilityRcvdLast;
                    private long numStabilityInBatchesRcvdLast;
                    private long numStabilityBatchesRcvdLast;
                    private long numPacketsRcvdLast;
                    private long numCommitsLast;
                    private long numRollbacksLast;
                    private int numClientsLast;
                    private int numChannelsUpLast;
                    private int numBindingFailuresLast;

                    /*
                     * Current values
                     */
                    private long numMsgsRcvdCurrent;
                    private long numMsgsInBatchesRcvdCurrent;
                    private long numMsgBatchesRcvdCurrent;
                    private long numMsgsEnqueuedCurrent;
                    private long numMsgsSentCurrent;
                    private long numFlushesSyncCurrent;
                    private long numMsgsFlushedSyncCurrent;
                    private long numFlushesAsyncCurrent;
                    private long numAsyncFlushCompletionsCurrent;
                    private long numMsgsFlushedAsyncCurrent;
                    private long numStabilityRcvdCurrent;
                    private long numStabilityInBatchesRcvdCurrent;
                    private long numStabilityBatchesRcvdCurrent;
                    private long numPacketsRcvdCurrent;
                    private long numCommitsCurrent;
                    private long numRollbacksCurrent;
                    private int numClientsCurrent;
                    private int numChannelsUpCurrent;
                    private int numBindingFailuresCurrent;

                    /**
                     * Built from a live bus manager. The Last fields stay zero until the first
                     * stamp, so the first delta rates cover the whole counter value rather than
                     * one interval.
                     */
                    BusBindingStats(AepBusManager busManager) {
                        init(busManager);
                    }

                    /**
                     * Built from monitor stats. The Last fields are zero here too until stamp
                     * copies Current over them.
                     */
                    BusBindingStats(SrvMonAppBusBindingStats stats) {
                        refresh(stats);
                    }

                    /**
                     * First header row of 27 columns, three per counter: the running total, the
                     * average rate since start and the rate since the last stamp. Its order must
                     * match the values formatted in formatForPrint.
                     */
                    private final void formatHeader1ForPrint(StringBuilder sb) {
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s",
                                "MRCV", "RATE", "DRATE", "MRCVI", "RATE", "DRATE", "MRCVB", "RATE", "DRATE",
                                "MENQ", "RATE", "DRATE", "MSND", "RATE", "DRATE", "FLS", "RATE", "DRATE", "MFLS",
                                "RATE", "DRATE", "FLA", "RATE", "DRATE", "MFLA", "RATE", "DRATE")).append("\n");
                    }

                    /**
                     * Second header row of 19 columns. The last four (RLBK, CLNTS, CHNLS, FAILS)
                     * have no RATE or DRATE columns, because formatForPrint prints those values as
                     * plain numbers.
                     */
                    private final void formatHeader2ForPrint(StringBuilder sb) {
                        sb.append(
                                String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s",
                                        "STB", "RATE", "DRATE", "STBIB", "RATE", "DRATE", "STBB", "RATE", "DRATE", "PRCV",
                                        "RATE", "DRATE", "COM", "RATE", "DRATE", "RLBK", "CLNTS", "CHNLS", "FAILS"))
                                .append("\n");
                    }

                    /**
                     * Reads the live stats once and sets only the Current fields.
                     */
                    private final void init(AepBusManager busManager) {
                        IAepBusManagerStats stats = busManager.getStats();
                        numMsgsRcvdCurrent = stats.getNumMsgsRcvd();
                        numMsgsInBatchesRcvdCurrent = stats.getNumMsgsInBatchesRcvd();
                        numMsgBatchesRcvdCurrent = stats.getNumMsgBatchesRcvd();
                        numMsgsEnqueuedCurrent = stats.getNumMsgsEnqueued();
                        numMsgsSentCurrent = stats.getNumMsgsSent();
                        numFlushesSyncCurrent = stats.getNumFlushesSync();
                        numMsgsFlushedSyncCurrent = stats.getNumMsgsFlushedSync();
                        numFlushesAsyncCurrent = stats.getNumFlushesAsync();
                        numAsyncFlushCompletionsCurrent = stats.getNumAsyncFlushCompletions();
                        numMsgsFlushedAsyncCurrent = stats.getNumMsgsFlushedAsync();
                        numStabilityRcvdCurrent = stats.getNumStabilityRcvd();
                        numStabilityInBatchesRcvdCurrent = stats.getNumStabilityInBatchesRcvd();
                        numStabilityBatchesRcvdCurrent = stats.getNumStabilityBatchesRcvd();
                        numPacketsRcvdCurrent = stats.getNumPacketsRcvd();
                        numCommitsCurrent = stats.getNumCommits();
                        numRollbacksCurrent = stats.getNumRollbacks();
                        numClientsCurrent = stats.getNumClients();
                        numChannelsUpCurrent = stats.getNumChannelsUp();
                        numBindingFailuresCurrent = stats.getNumBindingFailures();
                    }

                    /**
                     * Overwrites only the Current fields and leaves Last alone. Refreshing without
                     * stamping therefore widens the next delta back to the previous stamp.
                     */
                    private final void refresh(SrvMonAppBusBindingStats stats) {
                        numMsgsRcvdCurrent = stats.getNumMsgsRcvd();
                        numMsgsInBatchesRcvdCurrent = stats.getNumMsgsInBatchesRcvd();
                        numMsgBatchesRcvdCurrent = stats.getNumMsgBatchesRcvd();
                        numMsgsEnqueuedCurrent = stats.getNumMsgsEnqueued();
                        numMsgsSentCurrent = stats.getNumMsgsSent();
                        numFlushesSyncCurrent = stats.getNumFlushesSync();
                        numMsgsFlushedSyncCurrent = stats.getNumMsgsFlushedSync();
                        numFlushesAsyncCurrent = stats.getNumFlushesAsync();
                        numAsyncFlushCompletionsCurrent = stats.getNumAsyncFlushCompletions();
                        numMsgsFlushedAsyncCurrent = stats.getNumMsgsFlushedAsync();
                        numStabilityRcvdCurrent = stats.getNumStabilityRcvd();
                        numStabilityInBatchesRcvdCurrent = stats.getNumStabilityInBatchesRcvd();
                        numStabilityBatchesRcvdCurrent = stats.getNumStabilityBatchesRcvd();
                        numPacketsRcvdCurrent = stats.getNumPacketsRcvd();
                        numCommitsCurrent = stats.getNumCommits();
                        numRollbacksCurrent = stats.getNumRollbacks();
                        numClientsCurrent = stats.getNumClients();
                        numChannelsUpCurrent = stats.getNumChannelsUp();
                        numBindingFailuresCurrent = stats.getNumBindingFailures();
                    }

                    /**
                     * Rolls Current into Last, then loads the new values into Current. The order
                     * matters: calling refresh before the copy would make Last equal Current and
                     * every delta rate zero. When stamp is called with the same stats that were
                     * passed to the constructor, Last ends up equal to Current, so the next delta
                     * rates are zero.
                     */
                    final void stamp(SrvMonAppBusBindingStats stats) {
                        numMsgsRcvdLast = numMsgsRcvdCurrent;
                        numMsgsInBatchesRcvdLast = numMsgsInBatchesRcvdCurrent;
                        numMsgBatchesRcvdLast = numMsgBatchesRcvdCurrent;
                        numMsgsEnqueuedLast = numMsgsEnqueuedCurrent;
                        numMsgsSentLast = numMsgsSentCurrent;
                        numFlushesSyncLast = numFlushesSyncCurrent;
                        numMsgsFlushedSyncLast = numMsgsFlushedSyncCurrent;
                        numFlushesAsyncLast = numFlushesAsyncCurrent;
                        numAsyncFlushCompletionsLast = numAsyncFlushCompletionsCurrent;
                        numMsgsFlushedAsyncLast = numMsgsFlushedAsyncCurrent;
                        numStabilityRcvdLast = numStabilityRcvdCurrent;
                        numStabilityInBatchesRcvdLast = numStabilityInBatchesRcvdCurrent;
                        numStabilityBatchesRcvdLast = numStabilityBatchesRcvdCurrent;
                        numPacketsRcvdLast = numPacketsRcvdCurrent;
                        numCommitsLast = numCommitsCurrent;
                        numRollbacksLast = numRollbacksCurrent;
                        numClientsLast = numClientsCurrent;
                        numChannelsUpLast = numChannelsUpCurrent;
                        numBindingFailuresLast = numBindingFailuresCurrent;
                        refresh(stats);
                    }

                    /**
                     * Both times are in milliseconds, and multiplying by 1000.0 turns the result
                     * into a per-second rate. Example: 5000 messages over totalTime 2500 ms gives
                     * 2000/s. Current 7000 against Last 5000 over deltaTime 1000 ms also gives
                     * 2000/s. The division is in double arithmetic, so a zero time gives Infinity,
                     * or NaN when the count is also zero, rather than an exception.
                     */
                    final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
                        double msgRecvRate = (numMsgsRcvdCurrent * 1000.0) / totalTime;
                        // A counter that is lower than at the last stamp gives a negative delta
                        // rate.
                        double deltaMsgRecvRate = ((numMsgsRcvdCurrent - numMsgsRcvdLast) * 1000.0) / deltaTime;
                        double msgInBatchRecvRate = (numMsgsInBatchesRcvdCurrent * 1000.0) / totalTime;
                        double deltaMsgInBatchRecvRate = ((numMsgsInBatchesRcvdCurrent - numMsgsInBatchesRcvdLast)
                                * 1000.0) / deltaTime;
                        double msgBatchRecvRate = (numMsgBatchesRcvdCurrent * 1000.0) / totalTime;
                        double deltaMsgBatchRecvRate = ((numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast) * 1000.0)
                                / deltaTime;
                        double msgEnqueRate = (numMsgsEnqueuedCurrent * 1000.0) / totalTime;
                        double deltaMsgEnqueRate = ((numMsgsEnqueuedCurrent - numMsgsEnqueuedLast) * 1000.0)
                                / deltaTime;
                        double msgSendRate = (numMsgsSentCurrent * 1000.0) / totalTime;
                        double deltaMsgSendRate = ((numMsgsSentCurrent - numMsgsSentLast) * 1000.0) / deltaTime;
                        double syncFlushRate = (numFlushesSyncCurrent * 1000.0) / totalTime;
                        double deltaSyncFlushRate = ((numFlushesSyncCurrent - numFlushesSyncLast) * 1000.0)
                                / deltaTime;
                        double msgsSyncFlushRate = (numMsgsFlushedSyncCurrent * 1000.0) / totalTime;
                        double deltaMsgsSyncFlushRate = ((numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast)
                                * 1000.0) / deltaTime;
                        double asyncFlushRate = (numFlushesAsyncCurrent * 1000.0) / totalTime;
                        double deltaAsyncFlushRate = ((numFlushesAsyncCurrent - numFlushesAsyncLast) * 1000.0)
                                / deltaTime;
                        double msgsAsyncFlushRate = (numMsgsFlushedAsyncCurrent * 1000.0) / totalTime;
                        double deltaMsgsAsyncFlushRate = ((numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast)
                                * 1000.0) / deltaTime;
                        double stabilityRecvRate = (numStabilityRcvdCurrent * 1000.0) / totalTime;
                        double deltaStabilityRecvRate = ((numStabilityRcvdCurrent - numStabilityRcvdLast) * 1000.0)
                                / deltaTime;
                        double stabilityInBatchRecvRate = (numStabilityInBatchesRcvdCurrent * 1000.0) / totalTime;
                        double deltaStabilityInBatchRecvRate = ((numStabilityInBatchesRcvdCurrent - numStabilityInBatchesRcvdLast)
                                * 1000.0) / deltaTime;
                        double stabilityBatchRecvRate = (numStabilityBatchesRcvdCurrent * 1000.0) / totalTime;
                        double deltaStabilityBatchRecvRate = ((numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast)
                                * 1000.0) / deltaTime;
                        double packetRecvRate = (numPacketsRcvdCurrent * 1000.0) / totalTime;
                        double deltaPacketRecvRate = ((numPacketsRcvdCurrent - numPacketsRcvdLast) * 1000.0)
                                / deltaTime;
                        double commitRate = (numCommitsCurrent * 1000.0) / totalTime;
                        double deltaCommitRate = ((numCommitsCurrent - numCommitsLast) * 1000.0) / deltaTime;
                        formatHeader1ForPrint(sb);
                        // The arguments must stay in the same order as formatHeader1ForPrint: the
                        // counter, then its average rate, then its delta rate, for each of the
                        // nine counters.
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s",
                                counterToStr(numMsgsRcvdCurrent), rateToStr(msgRecvRate), rateToStr(deltaMsgRecvRate),
                                counterToStr(numMsgsInBatchesRcvdCurrent), rateToStr(msgInBatchRecvRate),
                                rateToStr(deltaMsgInBatchRecvRate), counterToStr(numMsgBatchesRcvdCurrent),
                                rateToStr(msgBatchRecvRate), rateToStr(deltaMsgBatchRecvRate),
                                counterToStr(numMsgsEnqueuedCurrent), rateToStr(msgEnqueRate),
                                rateToStr(deltaMsgEnqueRate), counterToStr(numMsgsSentCurrent),
                                rateToStr(msgSendRate), rateToStr(deltaMsgSendRate),
                                counterToStr(numFlushesSyncCurrent), rateToStr(syncFlushRate),
                                rateToStr(deltaSyncFlushRate), counterToStr(numMsgsFlushedSyncCurrent),
                                rateToStr(msgsSyncFlushRate), rateToStr(deltaMsgsSyncFlushRate),
                                counterToStr(numFlushesAsyncCurrent), rateToStr(asyncFlushRate),
                                rateToStr(deltaAsyncFlushRate), counterToStr(numMsgsFlushedAsyncCurrent),
                                rateToStr(msgsAsyncFlushRate), rateToStr(deltaMsgsAsyncFlushRate)))
                                .append("\n");
                        formatHeader2ForPrint(sb);
                        // Rollbacks, clients, channels and binding failures are passed as raw
                        // numbers and not through counterToStr or rateToStr. They are boxed and
                        // printed by %s, with no rate computed.
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s",
                                counterToStr(numStabilityRcvdCurrent), rateToStr(stabilityRecvRate),
                                rateToStr(deltaStabilityRecvRate), counterToStr(numStabilityInBatchesRcvdCurrent),
                                rateToStr(stabilityInBatchRecvRate), rateToStr(deltaStabilityInBatchRecvRate),
                                counterToStr(numStabilityBatchesRcvdCurrent), rateToStr(stabilityBatchRecvRate),
                                rateToStr(deltaStabilityBatchRecvRate), counterToStr(numPacketsRcvdCurrent),
                                rateToStr(packetRecvRate), rateToStr(deltaPacketRecvRate),
                                counterToStr(numCommitsCurrent), rateToStr(commitRate),
                                rateToStr(deltaCommitRate), numRollbacksCurrent, numClientsCurrent,
                                numChannelsUpCurrent, numBindingFailuresCurrent)).append("\n");
                    }
                }

                private final SrvAppLoader appLoader;
                /**
                 * Each AppStats has its own NumberFormat, capped at two fraction digits.
                 */
                private final NumberFormat format;
                private long startTime;
                private long stampTime;
                private EngineStats engineStats;
                private StoreBindingStats storeBindingStats;
                private Map<String, BusBindingStats> busBindingsStats = new HashMap<String, BusBindingStats>();

                /**
                 * Built from monitor stats. There is no loader, so appLoader is null. Start and
                 * stamp times come from the collection time rather than the local clock. The
                 * engine, store and bus binding entries are created lazily by stamp.
                 */
                AppStats(SrvMonAppStats stats, long collectionTime) {
                    format = NumberFormat.getInstance();
                    format.setMaximumFractionDigits(2);
                    appLoader = null;
                    startTime = collectionTime;
                    stampTime = collectionTime;
                    refresh(stats);
                }

                /**
                 * Built from a running app. Start and stamp times both begin at the current
                 * wall-clock time in milliseconds.
                 */
                AppStats(SrvAppLoader appLoader) {
                    format = NumberFormat.getInstance();
                    format.setMaximumFractionDigits(2);
                    this.appLoader = appLoader;
                    startTime = stampTime = System.currentTimeMillis();
                    init(appLoader);
                }

                private final void init(SrvAppLoader appLoader) {
                    AepEngine engine = appLoader.getAppEngine();
                    engineStats = new EngineStats(engine);
                    // The store is optional. Without one, storeBindingStats stays null until a
                    // monitor stamp supplies store stats.
                    if (engine.getStore() != null) {
                        storeBindingStats = new StoreBindingStats(engine.getStore());
                    }
                    for (AepBusManager busManager : engine.getBusManagers()) {
                        // Entries are keyed by bus descriptor name. A second bus manager with the
                        // same name replaces the earlier entry.
                        busBindingsStats.put(busManager.getBusDescriptor().getName(), new BusBindingStats(busManager));
                    }
                }

                /**
                 * Deliberately empty, but still called from the constructor and from stamp.
                 */
                private final void refresh(SrvMonAppStats stats) {
                    /*
                     * Nothing to refresh at the app level.
                     */
                }

                /**
                 * Stamps each sub-statistic that is present in the monitor stats. A section that
                 * is null is skipped, and its existing entry keeps its previous values.
                 */
                private final void stamp(SrvMonAppStats stats) {
                    if (stats.getEngineStats() != null) {
                        // Created on the first non-null engine stats and then stamped at once with
                        // those same stats.
                        if (engineStats == null) {
                            engineStats = new EngineStats(stats.getEngineStats());
                        }
                        engineStats.stamp(stats.getEngineStats());
                    }

                    if (stats.getStoreBindingStats() != null) {
                        // Created lazily, like engineStats, when store stats first appear.
                        if (storeBindingStats == null) {
                            storeBindingStats = new StoreBindingStats(stats.getStoreBindingStats());
                        }
                        storeBindingStats.stamp(stats.getStoreBindingStats());
                    }

                    SrvMonAppBusBindingStats[] monBusBindingsStats = stats.getBusBindingStats();
                    // A null array leaves every existing binding entry unchanged. Bindings that
                    // are absent from the array are never removed from the map.
                    if (monBusBindingsStats != null) {
                        for (SrvMonAppBusBindingStats monBusBindingStats : monBusBindingsStats) {
                            // A binding name seen for the first time gets an entry built from
                            // these same stats and is then stamped immediately. Its Last values
                            // therefore equal its Current values, and its first delta rates are
                            // zero.
                            BusBindingStats busBindingStats = busBindingsStats
                                    .get(monBusBindingStats.getBusBindingName());
                            if (busBindingStats == null) {
                                busBindingsStats
                                        .put(monBusBindingStats.getBusBindingName(),
                                                busBindingStats = new BusBindingStats(monBusBindingStats));
                            }
                            busBindingStats.stamp(monBusBindingStats);
                        }
                    }
                    // This is a no-op at the app level.
                    refresh(stats);
                }
            }
        }
    }
}
