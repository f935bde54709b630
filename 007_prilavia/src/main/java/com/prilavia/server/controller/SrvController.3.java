package com.prilavia.server.controller;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepBusManagerStats;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import java.text.NumberFormat;

public final class SrvController extends DmnController implements ISrvAppServerStopper {

    public static final class StatsRunner extends Thread {

        public static final class Pools {

            /**
             * Holds the counters seen at the last stamp, so rows can show per-interval deltas,
             * plus a threshold that steps down as the pool drains.
             */
            private final class PoolStats {
                private final UtlPool<?> pool;
                final int depletionThresholdDecrement;
                private long putsLast;
                private long getsLast;
                private long hitsLast;
                private long missesLast;
                private long growthsLast;
                private long evictsLast;
                private long dwashesLast;
                private int nextDepletionThreshold = -1;

                PoolStats(UtlPool<?> pool) {
                    this.pool = pool;
                    UtlPool.Stats stats = pool.stats();
                    // This stamp runs before the threshold fields are assigned. The step is still
                    // 0 here, so construction never moves the threshold, and a pool that already
                    // starts below 990 in that example reports at the next heartbeat.
                    stamp(stats.puts(), stats.gets(), stats.hits(), stats.misses(), stats.growths(), stats.evicts(),
                            stats.detachedWashes(), pool.size());
                    // the threshold is a percentage of the preallocated pool size
                    if (stats.preallocated() > 0 && pool.size() > 0 && Pools.this.depletionThreshold <= 100.0F) {
                        // The threshold is a percentage of the preallocated count, so 1.0 on a
                        // pool of 1000 preallocated gives a step of 10 and a first threshold of
                        // 990. With fewer than 100 preallocated at 1.0 the step truncates to 0,
                        // which turns depletion reporting off for that pool.
                        depletionThresholdDecrement = (int) (stats.preallocated() * Pools.this.depletionThreshold
                                / 100.0F);
                        nextDepletionThreshold = Math.max(0, stats.preallocated() - depletionThresholdDecrement);
                    } else {
                        depletionThresholdDecrement = 0;
                        nextDepletionThreshold = -1;
                    }
                }

                /**
                 * This builds an entry from a reported snapshot rather than a live pool. It has no
                 * pool to read, so createForHeartbeat skips it.
                 */
                PoolStats(SrvMonPoolStats stats) {
                    pool = null;
                    stamp(stats.getPuts(), stats.getGets(), stats.getHits(), stats.getMisses(), stats.getGrowths(),
                            stats.getEvicts(), stats.getDetachedWashes(), stats.getSize());
                    // Depletion tracking needs a positive preallocated count, a positive size and
                    // a threshold of at most 100; otherwise the step is 0.
                    if (stats.getPreallocated() > 0 && stats.getSize() > 0 && Pools.this.depletionThreshold <= 100.0F) {
                        depletionThresholdDecrement = (int) (stats.getPreallocated() * Pools.this.depletionThreshold
                                / 100.0F);
                        nextDepletionThreshold = Math.max(0, stats.getPreallocated() - depletionThresholdDecrement);
                    } else {
                        depletionThresholdDecrement = 0;
                        nextDepletionThreshold = -1;
                    }
                }

                final void stamp(long puts, long gets, long hits, long misses, long growths, long evicts, long dwashes,
                        int size) {
                    putsLast = puts;
                    getsLast = gets;
                    hitsLast = hits;
                    missesLast = misses;
                    growthsLast = growths;
                    evictsLast = evicts;
                    dwashesLast = dwashes;
                    // move the threshold below the current size so each depletion step is reported once
                    if (isAtOrBelowDepletionThreshold(size)) {
                        // This loop only runs when the step is positive, because
                        // isAtOrBelowDepletionThreshold returns false for a 0 step; a 0 step would
                        // never end it. With a threshold of 990, a step of 10 and a size of 975,
                        // the threshold goes to 980 and then 970, so the next report comes at size
                        // 970 or below.
                        while (nextDepletionThreshold >= size) {
                            nextDepletionThreshold -= depletionThresholdDecrement;
                        }
                    }
                }

                /**
                 * A step of 0 means depletion tracking is off for this pool, whatever
                 * nextDepletionThreshold holds.
                 */
                final boolean isAtOrBelowDepletionThreshold(int size) {
                    if (depletionThresholdDecrement > 0) {
                        return size <= nextDepletionThreshold;
                    }
                    return false;
                }
            }

            /**
             * Keyed by pool key in insertion order. Every read and write holds this map's monitor,
             * because pool add and remove events can arrive while the stats are being walked.
             */
            private final XLinkedHashMap<String, PoolStats> poolsStats = new XLinkedHashMap<>();
            private final Tracer tracer;
            private final StringBuilder sb;
            /**
             * Read once at construction; when false, no pool is tracked and nothing is collected
             * or printed.
             */
            private final boolean enabled = XRuntime.getValue("nv.server.stats.pool.enable", true);
            private final float depletionThreshold;

            public Pools() {
                tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.pool.trace", "config")));
                tracer.bind("nv.server.stats.pool");
                sb = new StringBuilder();
                // The default of 1.0 means a report at every 1% of the preallocated count
                // consumed.
                float value = XRuntime.getValue("nv.server.stats.pool.depletionThreshold", 1.0F);
                // a non-positive threshold disables depletion reporting
                if (value <= 0.0F) {
                    // 101 fails the "<= 100" check in both PoolStats constructors, so every pool
                    // gets a step of 0. A configured value above 100 has the same effect.
                    value = 101.0F;
                }
                depletionThreshold = value;
            }

            private final void formatHeaderForPrint(StringBuilder sb) {
                // The column order and widths must match the row format in formatForPrint, or the
                // columns misalign.
                sb.append(String.format(
                        "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %s",
                        "PUT", "DPUT", "GET", "DGET", "HIT", "DHIT", "MISS", "DMISS", "GROW", "DGROW", "EVIC", "DEVIC",
                        "DWSH", "DDWSH", "SIZE", "PRE", "CAP", "NAME")).append("\n");
            }

            final void createForHeartbeat(XIndexedList<SrvMonPoolStats> statsList) {
                if (!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    XIterator<PoolStats> poolStatsIt = poolsStats.reuseableValueIterator();
                    while (poolStatsIt.hasNext()) {
                        PoolStats poolStats = poolStatsIt.next();
                        // Null values are logged at debug level and skipped rather than failing
                        // the whole heartbeat.
                        if (poolStats == null) {
                            if (tracer.debug) {
                                tracer.log("NULL POOL STAT DETECTED IN POOLSTATS MAP", Tracer.Level.DEBUG);
                            }
                            continue;
                        }
                        // Only entries created by formatForPrint from snapshots have a null pool;
                        // there is nothing live to sample for them.
                        if (poolStats.pool == null) {
                            if (tracer.debug) {
                                tracer.log("NULL POOL IN POOLS STATS DETECTED IN POOLSTATS MAP", Tracer.Level.DEBUG);
                            }
                            continue;
                        }
                        UtlPool.Stats corePoolStats = poolStats.pool.stats();
                        long putsCurrent = corePoolStats.puts();
                        long getsCurrent = corePoolStats.gets();
                        long hitsCurrent = corePoolStats.hits();
                        long missesCurrent = corePoolStats.misses();
                        long growthsCurrent = corePoolStats.growths();
                        long evictsCurrent = corePoolStats.evicts();
                        long dwashesCurrent = corePoolStats.detachedWashes();
                        int size = poolStats.pool.size();
                        int capacity = poolStats.pool.capacity();
                        int preallocated = corePoolStats.preallocated();
                        // only report pools that are depleting or have missed since the last heartbeat
                        if (poolStats.isAtOrBelowDepletionThreshold(size) || missesCurrent - poolStats.missesLast > 0L) {
                            SrvMonPoolStats stats = SrvMonPoolStats.create();
                            stats.setPuts(putsCurrent);
                            stats.setGets(getsCurrent);
                            stats.setHits(hitsCurrent);
                            stats.setMisses(missesCurrent);
                            stats.setGrowths(growthsCurrent);
                            stats.setEvicts(evictsCurrent);
                            stats.setDetachedWashes(dwashesCurrent);
                            stats.setSize(size);
                            stats.setCapacity(capacity);
                            stats.setKey(poolStats.pool.key());
                            stats.setPreallocated(preallocated);
                            statsList.add(stats);
                        }
                        // Every tracked pool is stamped, reported or not, so miss deltas and the
                        // depletion threshold advance once per heartbeat.
                        poolStats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent,
                                evictsCurrent, dwashesCurrent, size);
                    }
                }
            }

            /**
             * Output appears only when the tracer is at debug level; the default trace level read
             * in the constructor is "config".
             */
            final void print(XIndexedList<SrvMonPoolStats> poolStats) {
                if (tracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[Pool Stats]").append("\n");
                    if (!enabled) {
                        tracer.log("POOL STATS...DISABLED", Tracer.Level.DEBUG);
                        return;
                    }
                    tracer.log(formatForPrint(poolStats.reusableIterator(), sb).toString(), Tracer.Level.DEBUG);
                }
            }

            final void onPoolAdded(UtlPool<?> pool) {
                if (!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    // A pool whose key is already present replaces the old entry, and the
                    // baselines restart from the pool's current counters.
                    poolsStats.put(pool.key(), new PoolStats(pool));
                }
            }

            final void onPoolRemoved(UtlPool<?> pool) {
                if (!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    poolsStats.remove(pool.key());
                }
            }

            /**
             * Keys not seen before get an entry here, so the map can hold snapshot-only entries
             * besides live pools.
             */
            public final StringBuilder formatForPrint(XIterator<SrvMonPoolStats> stats, StringBuilder sb) {
                if (!enabled) {
                    sb.append("...DISABLED");
                    return sb;
                }
                formatHeaderForPrint(sb);
                // An empty input yields the header alone, without taking the lock.
                if (!stats.hasNext()) {
                    return sb;
                }
                synchronized (poolsStats) {
                    while (stats.hasNext()) {
                        SrvMonPoolStats stat = stats.next();
                        PoolStats poolStats = poolsStats.get(stat.getKey());
                        if (poolStats == null) {
                            // An entry seeded from the stat itself makes every delta in its first
                            // printed row 0. Its pool is null, so the heartbeat path skips it
                            // later.
                            poolsStats.put(stat.getKey(), poolStats = new PoolStats(stat));
                        }
                        long putsCurrent = stat.getPuts();
                        long getsCurrent = stat.getGets();
                        long hitsCurrent = stat.getHits();
                        long missesCurrent = stat.getMisses();
                        long growthsCurrent = stat.getGrowths();
                        long evictsCurrent = stat.getEvicts();
                        long dwashesCurrent = stat.getDetachedWashes();
                        int sizeCurrent = stat.getSize();
                        int capacityCurrent = stat.getCapacity();
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %s",
                                counterToStr(putsCurrent),
                                counterToStr(putsCurrent - poolStats.putsLast),
                                counterToStr(getsCurrent),
                                counterToStr(getsCurrent - poolStats.getsLast),
                                counterToStr(hitsCurrent),
                                counterToStr(hitsCurrent - poolStats.hitsLast),
                                counterToStr(missesCurrent),
                                counterToStr(missesCurrent - poolStats.missesLast),
                                counterToStr(growthsCurrent),
                                counterToStr(growthsCurrent - poolStats.growthsLast),
                                counterToStr(evictsCurrent),
                                counterToStr(evictsCurrent - poolStats.evictsLast),
                                counterToStr(dwashesCurrent),
                                counterToStr(dwashesCurrent - poolStats.dwashesLast),
                                counterToStr(sizeCurrent),
                                counterToStr(stat.getPreallocated()),
                                counterToStr(capacityCurrent),
                                stat.getKey())).append("\n");
                        // Stamping after the row is written makes the printed deltas relative to
                        // the previous stamp of this entry. The heartbeat path stamps the same
                        // entry, so the deltas cover whichever of the two ran last.
                        poolStats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent,
                                evictsCurrent, dwashesCurrent, stat.getSize());
                    }
                }
                return sb;
            }
        }

        public static final class Apps {

            public static enum EntityType {
                Engine,
                UserStat,
                EventMultiplexer,
                StoreBinding,
                StoreBindingPersister,
                StoreBindingICRSender,
                BusBinding
            };

            private final StringBuilder sb;

            private XIndexedList<IEventMultiplexerStats.IFeederQueueStats> feederQueueStatsCollector = new XIndexedList<>();
            private XIndexedList<IAepBusManagerStats> busManagerStatsCollector = new XIndexedList<>();

            private final class AppStats {

                private final SrvAppLoader appLoader;
                private final NumberFormat format;

                private EngineStats engineStats;
                private StoreBindingStats storeBindingStats;

                private final class EngineStats {

                    private long numMsgsRcvdBestEffortLast;
                    private long numMsgsRcvdGuaranteedLast;
                    private long numMsgsSentBestEffortLast;
                    private long numMsgsSentGuaranteedLast;
                    private long numEventsRcvdLast;
                    private long numFlowEventsRcvdLast;
                    private long numFlowEventsProcSuccessLast;
                    private long numFlowEventsProcFailLast;
                    private long numFlowEventsProcCompleteLast;
                    private long numTransactionsLast;
                    private long numCommitsStartedLast;
                    private long numCommitsCompletedLast;
                    private long numRollbacksLast;

                    private long numMsgsRcvdBestEffortCurrent;
                    private long numMsgsRcvdGuaranteedCurrent;
                    private long numMsgsSentBestEffortCurrent;
                    private long numMsgsSentGuaranteedCurrent;
                    private long numEventsRcvdCurrent;
                    private long numFlowEventsRcvdCurrent;
                    private long numFlowEventsProcSuccessCurrent;
                    private long numFlowEventsProcFailCurrent;
                    private long numFlowEventsProcCompleteCurrent;
                    private long numTransactionsCurrent;
                    private long numCommitsStartedCurrent;
                    private long numCommitsCompletedCurrent;
                    private long numRollbacksCurrent;

                    /**
                     * The last fields start at 0, so the first printed deltas equal the totals.
                     */
                    EngineStats(AepEngine engine) {
                        init(engine);
                    }

                    /**
                     * Seeding from a snapshot also leaves the last fields at 0, so the first
                     * deltas equal the snapshot counters.
                     */
                    EngineStats(SrvMonAppEngineStats stats) {
                        refresh(stats);
                    }

                    private final void formatHeaderForPrint(StringBuilder sb) {
                        // The last two columns are 6 wide; the row format uses the same widths
                        // with %d for the two raw longs.
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-6s %-6s",
                                "MRCV",  // num msgs rcvd
                                "RATE",  // numMsgs rcvd per sec
                                "DRATE", // delta rate per sec
                                "MRCVB", // num best effort msgs rcvd
                                "RATE",  // num best effor msgs rcvd per sec
                                "DRATE", // delta rate per sec
                                "MRCVG", // num guaranteed msgs rcvd
                                "RATE",  // num guaranteed msgs rcvd per sec
                                "DRATE", // delta rate per sec
                                "MSND",  // num msgs sent
                                "RATE",  // numMsgs sent per sec
                                "DRATE", // delta rate per sec
                                "MSNDB", // num best effort msgs sent
                                "RATE",  // num best effor msgs sent per sec
                                "DRATE", // delta rate per sec
                                "MSNDG", // num guaranteed msgs sent
                                "RATE",  // num guaranteed msgs sent per sec
                                "DRATE", // delta rate per sec
                                "EVNT",  // num events rcvd
                                "RATE",  // num events per sec
                                "DRATE", // delta rate per sec
                                "FEVNT", // num flow events rcvd
                                "RATE",  // num events per sec
                                "DRATE", // delta rate per sec
                                "TXN",   // num transactions
                                "RATE",  // num txns per sec
                                "DRATE", // delta txn rate per sec
                                "TXNSZ", // avg flow events per txn
                                "RLBK"// num rollbacks
                        )).append("\n");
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
                        numFlowEventsProcFailCurrent = engineStats.getNumFlowEventsProcFail();
                        numFlowEventsProcCompleteCurrent = engineStats.getNumFlowEventsProcComplete();
                        numTransactionsCurrent = engineStats.getNumTransactions();
                        numCommitsStartedCurrent = engineStats.getNumCommitsStarted();
                        numCommitsCompletedCurrent = engineStats.getNumCommitsCompleted();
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
                        numFlowEventsProcFailCurrent = stats.getNumFlowEventsProcFail();
                        numFlowEventsProcCompleteCurrent = stats.getNumFlowEventsProcComplete();
                        numTransactionsCurrent = stats.getNumTransactions();
                        numCommitsStartedCurrent = stats.getNumCommitsStarted();
                        numCommitsCompletedCurrent = stats.getNumCommitsCompleted();
                        numRollbacksCurrent = stats.getNumRollbacks();
                    }

                    /**
                     * The current values must be shifted into the last fields before refresh
                     * overwrites them. Reversing the order would make every delta 0.
                     */
                    final void stamp(SrvMonAppEngineStats stats) {
                        numMsgsRcvdBestEffortLast = numMsgsRcvdBestEffortCurrent;
                        numMsgsRcvdGuaranteedLast = numMsgsRcvdGuaranteedCurrent;
                        numMsgsSentBestEffortLast = numMsgsSentBestEffortCurrent;
                        numMsgsSentGuaranteedLast = numMsgsSentGuaranteedCurrent;
                        numEventsRcvdLast = numEventsRcvdCurrent;
                        numFlowEventsRcvdLast = numFlowEventsRcvdCurrent;
                        numFlowEventsProcSuccessLast = numFlowEventsProcSuccessCurrent;
                        numFlowEventsProcFailLast = numFlowEventsProcFailCurrent;
                        numFlowEventsProcCompleteLast = numFlowEventsProcCompleteCurrent;
                        numTransactionsLast = numTransactionsCurrent;
                        numCommitsStartedLast = numCommitsStartedCurrent;
                        numCommitsCompletedLast = numCommitsCompletedCurrent;
                        numRollbacksLast = numRollbacksCurrent;
                        refresh(stats);
                    }

                    /**
                     * Both times are in milliseconds, and the counts are scaled by 1000 to give
                     * per-second rates. For example, 5000 received over a totalTime of 10000 gives
                     * 500/s, and 1200 more over a deltaTime of 2000 gives 600/s. A time of 0 makes
                     * a rate Infinity, or NaN when the count is also 0.
                     */
                    final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
                        long numMsgsRcvd = numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent;
                        long numMsgsRcvdLast = numMsgsRcvdBestEffortLast + numMsgsRcvdGuaranteedLast;
                        double msgRecvRate = (numMsgsRcvd * 1000D) / totalTime;
                        double deltaMsgRecvRate = ((numMsgsRcvd - numMsgsRcvdLast) * 1000D) / deltaTime;
                        double bestEffortMsgRecvRate = (numMsgsRcvdBestEffortCurrent * 1000D) / totalTime;
                        double deltaBestEffortMsgRecvRate = ((numMsgsRcvdBestEffortCurrent - numMsgsRcvdBestEffortLast)
                                * 1000D) / deltaTime;
                        double guaranteedMsgRecvRate = (numMsgsRcvdGuaranteedCurrent * 1000D) / totalTime;
                        double deltaGuaranteedMsgRecvRate = ((numMsgsRcvdGuaranteedCurrent - numMsgsRcvdGuaranteedLast)
                                * 1000D) / deltaTime;

                        long numMsgsSent = numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent;
                        long numMsgsSentLast = numMsgsSentBestEffortLast + numMsgsSentGuaranteedLast;
                        double msgSendRate = (numMsgsSent * 1000D) / totalTime;
                        double deltaMsgSendRate = ((numMsgsSent - numMsgsSentLast) * 1000D) / deltaTime;
                        double bestEffortMsgSendRate = (numMsgsSentBestEffortCurrent * 1000D) / totalTime;
                        double deltaBestEffortMsgSendRate = ((numMsgsSentBestEffortCurrent - numMsgsSentBestEffortLast)
                                * 1000D) / deltaTime;
                        double guaranteedMsgSendRate = (numMsgsSentGuaranteedCurrent * 1000D) / totalTime;
                        double deltaGuaranteedMsgSendRate = ((numMsgsSentGuaranteedCurrent - numMsgsSentGuaranteedLast)
                                * 1000D) / deltaTime;

                        double eventRecvRate = (numEventsRcvdCurrent * 1000D) / totalTime;
                        double deltaEventRecvRate = ((numEventsRcvdCurrent - numEventsRcvdLast) * 1000D) / deltaTime;
                        double flowEventRecvRate = (numFlowEventsRcvdCurrent * 1000D) / totalTime;
                        double deltaFlowEventRecvRate = ((numFlowEventsRcvdCurrent - numFlowEventsRcvdLast) * 1000D)
                                / deltaTime;

                        double txnRate = (numTransactionsCurrent * 1000D) / totalTime;
                        double deltaTxnRate = ((numTransactionsCurrent - numTransactionsLast) * 1000D) / deltaTime;
                        // This uses integer division of successful flow events by commits started,
                        // not by transactions, and it is guarded against zero commits. For
                        // example, 25 / 10 gives 2.
                        long avgNumFlowEventsPerTransaction = numCommitsStartedCurrent == 0 ? 0
                                : numFlowEventsProcSuccessCurrent / numCommitsStartedCurrent;

                        // The header is written before every engine row, not once per report.
                        formatHeaderForPrint(sb);
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-6d %-6d",
                                counterToStr(numMsgsRcvd), // num msgs rcvd
                                rateToStr(msgRecvRate),// numMsgs rcvd per sec,
                                rateToStr(deltaMsgRecvRate), // delta rate per sec
                                counterToStr(numMsgsRcvdBestEffortCurrent),// num best effort msgs rcvd,
                                rateToStr(bestEffortMsgRecvRate), // num best effort msgs rcvd per sec
                                rateToStr(deltaBestEffortMsgRecvRate), // delta rate per sec
                                counterToStr(numMsgsRcvdGuaranteedCurrent), // num guaranteed msgs rcvd
                                rateToStr(guaranteedMsgRecvRate), // num guaranteed msgs rcvd per sec
                                rateToStr(deltaGuaranteedMsgRecvRate), // delta rate per sec
                                counterToStr(numMsgsSent), // num msgs sent
                                rateToStr(msgSendRate), // numMsgs sent per sec
                                rateToStr(deltaMsgSendRate), // delta rate per sec
                                counterToStr(numMsgsSentBestEffortCurrent), // num best effort msgs sent
                                rateToStr(bestEffortMsgSendRate), // num best effort msgs sent per sec
                                rateToStr(deltaBestEffortMsgSendRate), // delta rate per sec
                                counterToStr(numMsgsSentGuaranteedCurrent), // num guaranteed msgs sent
                                rateToStr(guaranteedMsgSendRate), // num guaranteed msgs sent per sec
                                rateToStr(deltaGuaranteedMsgSendRate), // delta rate per sec
                                counterToStr(numEventsRcvdCurrent), // num events rcvd
                                rateToStr(eventRecvRate), // num events rcvd per sec
                                rateToStr(deltaEventRecvRate), // delta rate per sec
                                counterToStr(numFlowEventsRcvdCurrent), // num flow events rcvd
                                rateToStr(flowEventRecvRate), // num events rcvd per sec
                                rateToStr(deltaFlowEventRecvRate), // delta rate per sec
                                counterToStr(numTransactionsCurrent), // num transactions
                                rateToStr(txnRate), // num txns per sec
                                rateToStr(deltaTxnRate), // delta txn rate per sec
                                avgNumFlowEventsPerTransaction, // Txn sz
                                numRollbacksCurrent// num rollbacks
                        )).append("\n");
                    }
                }
            }
        }
    }
}
