/*
 * Turns one heartbeat message into a multi-section text report appended to the caller's
 * StringBuilder. printStats picks sections by its flags, in a fixed order: system, threads, pools,
 * admin clients, then apps. Threads, Pools and Apps remember the previous sample of every thread,
 * pool, app, logger and binding they have seen. Each call therefore prints running totals together
 * with the change since the last heartbeat given to this same tracer. Rates are per second and
 * computed from millisecond times. The first heartbeat for an app only records a baseline. Sys
 * keeps no state.
 */
package com.prilavia.server.mon.util;

import com.prilavia.lang.XIterator;
import com.prilavia.server.mon.*;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlFile;

import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Prints the statistics of XVM heartbeats in human readable form. Each section (system, threads,
 * pools, apps, user stats, admin clients) can be switched off.
 */
public final class SrvMonHeartbeatTracer {

    /**
     * Helper for accessing system related information from a stats object
     */
    public final static class Sys {

        /**
         * Formats the general server information (collection time, server name, pid and app count).
         */
        public final static void formatGeneralInfoForPrint(long collectionStartWallTime, String serverName, String serverPid, int appCount, long collectionElapsedTime, StringBuilder sb) {
            // The wall time is read as epoch milliseconds to build the Date. The collection time
            // is printed raw with an ns label; printStats passes end minus start of collection.
            sb.append(String.format("%s '%s' server (pid=%s) %d apps (collection time=%d ns)",
                                    new Date(collectionStartWallTime),
                                    serverName,
                                    serverPid,
                                    appCount,
                                    collectionElapsedTime)).append("\n");
        }

        /**
         * Formats the statically configured system information from the dynamic stats object.
         */
        public final static void formatSystemInfoForPrint(SrvMonSysStats dynamicSysStats, StringBuilder sb) {
            // Prints the processor count and the load average to two decimals, on a single line.
            sb.append(String.format("System: %d processors load average: %.2f",
                                    dynamicSysStats.getAvailableProcessors(),
                                    dynamicSysStats.getSystemLoadAverage())).append("\n");

        }

        /**
         * Formats memory related information from the dynamic sys stats object.
         */
        public final static void formatMemoryInfoForPrint(SrvMonSysStats dynamicSysStats, StringBuilder sb) {
            // Prints heap and non-heap figures in the order init, used, committed, max, each
            // shortened by memToStr. For example, 1610612736 bytes prints as 1.5G and 3145728 as
            // 3M.
            sb.append(String.format("Memory: HEAP %s init %s used %s commit %s max  NON-HEAP %s init %s used %s commit %s max",
                                    memToStr(dynamicSysStats.getMemoryStats().getHeapUsage().getInit()),
                                    memToStr(dynamicSysStats.getMemoryStats().getHeapUsage().getUsed()),
                                    memToStr(dynamicSysStats.getMemoryStats().getHeapUsage().getCommitted()),
                                    memToStr(dynamicSysStats.getMemoryStats().getHeapUsage().getMax()),
                                    memToStr(dynamicSysStats.getMemoryStats().getNonHeapUsage().getInit()),
                                    memToStr(dynamicSysStats.getMemoryStats().getNonHeapUsage().getUsed()),
                                    memToStr(dynamicSysStats.getMemoryStats().getNonHeapUsage().getCommitted()),
                                    memToStr(dynamicSysStats.getMemoryStats().getNonHeapUsage().getMax()))).append("\n");
        }

        /**
         * Formats disk related information from the dynamic sys stats object.
         */

        public final static void formatDiskInfoForPrint(SrvMonSysStats dynamicSysStats, StringBuilder sb) {
            // Prints one bracketed line per root in the stats, with sizes from
            // UtlFile.readableFileSize. An empty iterator leaves only the Disk heading.
            XIterator<SrvMonSysDiskStats> i = dynamicSysStats.getDiskStatsIterator();
            sb.append("Disk:\n");
            while (i.hasNext()) {
                SrvMonSysDiskStats diskStats = i.next();
                sb.append(String.format(String.format("  [%s Total: %s, Usable: %5s, Free: %5s]\n",
                                                      diskStats.getRootPath(),
                                                      UtlFile.readableFileSize(diskStats.getTotalSpace()),
                                                      UtlFile.readableFileSize(diskStats.getUsableSpace()),
                                                      UtlFile.readableFileSize(diskStats.getFreeSpace()))));
            }
        }

        /**
         * Formats thread related information from the dynamic system stats object.
         */

        public final static void formatThreadInfoForPrint(SrvMonSysStats dynamicSysStats, StringBuilder sb) {
            sb.append(String.format("Threads: %d total (%d daemon) %d peak",
                                    dynamicSysStats.getThreadStats().getThreadCount(),
                                    dynamicSysStats.getThreadStats().getDaemonThreadCount(),
                                    dynamicSysStats.getThreadStats().getPeakThreadCount())).append("\n");
        }

        /**
         * Formats JIT compiler related information from the dynamic system stats object.
         */
        public final static void formatJITInfoForPrint(SrvMonSysStats dynamicSysStats, StringBuilder sb) {
            // Prints the compiler name and its total compilation time as a raw number with an ms
            // label.
            sb.append(String.format("JIT: %s, time: %d ms", dynamicSysStats.getJitStats().getName(), dynamicSysStats.getJitStats().getTotalCompilationTime())).append("\n");
        }

        /**
         * Formats garbage collection related information from the dynamic system stats object.
         */
        public final static void formatGCInfoForPrint(SrvMonSysStats dynamicSysStats, StringBuilder sb) {
            sb.append("GC:\n");
            // Counts the collectors printed so that a report with none can show a placeholder
            // instead of an empty GC block.
            int count = 0;
            for (SrvMonSysGCCollectorStats collectorStats : dynamicSysStats.getGcStats().getCollectorsStats()) {
                sb.append(String.format("...%s [%d collections, commulative time: %d ms]\n",
                                        collectorStats.getCollectorName(),
                                        collectorStats.getCollectionCount(),
                                        collectorStats.getCollectionTime()));
                ++count;
            }

            if (count == 0) {
                sb.append("...Non Reported");
            }
        }

        /**
         * Formats all the system related information into the passed string builder
         */
        public final static StringBuilder formatForPrint(long collectionStartWallTime,
                                                  String serverName,
                                                  String serverPid,
                                                  int appCount,
                                                  SrvMonSysStats dynamicSysStats,
                                                  long collectionElapsedTime,
                                                  StringBuilder sb) {

            // Sections are appended in a fixed order: general, system, memory, disk, threads, JIT,
            // GC. All go into the same builder, which is returned so calls can chain.
            formatGeneralInfoForPrint(collectionStartWallTime, serverName, serverPid, appCount, collectionElapsedTime, sb);
            formatSystemInfoForPrint(dynamicSysStats, sb);
            formatMemoryInfoForPrint(dynamicSysStats, sb);
            formatDiskInfoForPrint(dynamicSysStats, sb);
            formatThreadInfoForPrint(dynamicSysStats, sb);
            formatJITInfoForPrint(dynamicSysStats, sb);
            formatGCInfoForPrint(dynamicSysStats, sb);
            return sb;
        }
    }

    /**
     * Helper for accessing thread related information from a stats object
     */
    public static class Threads {

        /**
         * Records one thread's previous and latest CPU and user times. exists marks whether the
         * thread appeared in the current heartbeat, so threads that have ended can be dropped.
         */
        private final class ThreadStats {
            private final long id;
            private final String name;
            private String state;
            private long cpuTimeLast;
            private long usrTimeLast;
            private long cpuTimeCurrent;
            private long usrTimeCurrent;
            private boolean exists;

            /**
             * init fills only the current fields. formatForPrint stamps a new record straight
             * after creating it, so on the first sample last equals current and the deltas are
             * zero. For example, CPU 5000000 ns shows DCPU 0.
             */
            ThreadStats(SrvMonSysIndividualThreadStats dynamicThreadStats) {
                this.id = dynamicThreadStats.getId();
                this.name = dynamicThreadStats.getName();
                init(dynamicThreadStats);
            }

            private final void init(SrvMonSysIndividualThreadStats dynamicThreadStats) {
                cpuTimeCurrent = dynamicThreadStats.getCpuTime();
                usrTimeCurrent = dynamicThreadStats.getUsrTime();
                state = dynamicThreadStats.getState();
            }

            final void clearExists() {
                this.exists = false;
            }

            /**
             * Shifts current into last before reading the new sample. A thread at 5 ms CPU that
             * now reports 8 ms ends with last 5 ms, current 8 ms and a delta of 3 ms. It also sets
             * exists for the sweep below.
             */
            final void stamp(SrvMonSysIndividualThreadStats dynamicThreadStats) {
                cpuTimeLast = cpuTimeCurrent;
                cpuTimeCurrent = dynamicThreadStats.getCpuTime();

                usrTimeLast = usrTimeCurrent;
                usrTimeCurrent = dynamicThreadStats.getUsrTime();

                state = dynamicThreadStats.getState();

                exists = true;
            }
        }

        /**
         * A TreeMap keyed by thread id, so rows print in ascending id order and records survive
         * from one call to the next.
         */
        private final Map<Long, ThreadStats> threadsStats = new TreeMap<Long, ThreadStats>();

        private final void formatHeaderForPrint(StringBuilder sb) {
            // The header columns are fixed text and do not depend on how many threads are present.
            sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-6s %-15s %s", "ID", "CPU", "CPU%", "USER%", "DCPU", "DCPU%", "DUSER%", "STATE", "NAME")).append("\n");
        }

        /**
         * Formats all the thread related information into the passed string builder
         */
        public final StringBuilder formatForPrint(SrvMonSysStats dynamicSysStats, StringBuilder sb) {

            // print header
            formatHeaderForPrint(sb);

            // prepare
            for (ThreadStats stats : threadsStats.values()) {
                // Mark step: every known thread starts the call as absent. Only stamp, which runs
                // for threads present in this heartbeat, marks it present again.
                stats.clearExists();
            }

            // reconcile
            long totalCpuTime = 0;
            // Both totals sum only the threads in this heartbeat, after stamping. They are the
            // denominators for the percentage columns below.
            long totalDeltaCpuTime = 0;
            for (SrvMonSysIndividualThreadStats dynamicThreadStats : dynamicSysStats.getThreadStats().getIndividualThreadStats()) {
                ThreadStats stats = threadsStats.get(dynamicThreadStats.getId());
                if (null == stats) {
                    // A thread seen for the first time gets a record here and is stamped on the
                    // next line like any other.
                    threadsStats.put(dynamicThreadStats.getId(), stats = new ThreadStats(dynamicThreadStats));
                }
                stats.stamp(dynamicThreadStats);
                totalCpuTime += stats.cpuTimeCurrent;
                // The change in CPU time since the last sample. A new thread contributes zero
                // because its last and current values are equal.
                totalDeltaCpuTime += stats.cpuTimeCurrent - stats.cpuTimeLast;
            }

            // tombstone
            Iterator<ThreadStats> iterator = threadsStats.values().iterator();
            // Sweep step: threads absent from this heartbeat are removed. A thread that later
            // reappears with the same id starts again with zero deltas.
            while (iterator.hasNext()) {
                if (!iterator.next().exists) {
                    iterator.remove();
                }
            }

            // format output
            for (ThreadStats stats : threadsStats.values()) {
                // The thread's share of all current CPU time, rounded up. Threads at 300 and 700
                // give 30 and 70, but three equal threads give 34 each, so the column can add up
                // to more than 100. A zero total prints 0.
                long cpuTimePct = totalCpuTime > 0 ? (long) Math.ceil(stats.cpuTimeCurrent * 100.0 / totalCpuTime) : 0;
                // User time as a share of the thread's own CPU time, for example 600 of 800 gives
                // 75. A thread with no CPU time shows 0.
                long usrTimePct = stats.cpuTimeCurrent > 0 ? (long) Math.ceil(stats.usrTimeCurrent * 100.0 / stats.cpuTimeCurrent) : 0;
                long cpuTimeDelta = stats.cpuTimeCurrent - stats.cpuTimeLast;
                // The same rounding applied to the change since the last sample. On the tracer's
                // first heartbeat every delta is zero, so totalDeltaCpuTime is 0 and the column
                // shows 0 for all threads.
                long cpuTimeDeltaPct = totalDeltaCpuTime > 0 ? (long) Math.ceil(cpuTimeDelta * 100.0 / totalDeltaCpuTime) : 0;
                long usrTimeDelta = stats.usrTimeCurrent - stats.usrTimeLast;
                long usrTimeDeltaPct = cpuTimeDelta > 0 ? (long) Math.ceil(usrTimeDelta * 100.0 / cpuTimeDelta) : 0;

                // nanoTimeToStr shortens the CPU times, so 2500000 ns prints as 2m. State and name
                // are printed as the heartbeat gave them.
                sb.append(String.format("%-5d %-7s %-5d %-5d %-5s %-5d %-6d %-15s %s",
                                        stats.id,
                                        nanoTimeToStr(stats.cpuTimeCurrent),
                                        cpuTimePct,
                                        usrTimePct,
                                        nanoTimeToStr(cpuTimeDelta),
                                        cpuTimeDeltaPct,
                                        usrTimeDeltaPct,
                                        stats.state,
                                        stats.name)).append("\n");
            }

            return sb;
        }
    }

    /**
     * Helper for accessing pools related statistics.
     */
    public final static class Pools {

        /**
         * Holds one pool's counters from the previous heartbeat, plus a depletion threshold that
         * moves down one step each time the pool size falls to it.
         */
        private final class PoolStats {

            /**
             * The step size, set to depletionThreshold percent of the preallocated count. Zero
             * switches the threshold check off.
             */
            final int depletionThresholdDecrement;

            private long putsLast;
            private long getsLast;
            private long hitsLast;
            private long missesLast;
            private long growthsLast;
            private long evictsLast;
            private long dwashesLast;
            /**
             * -1 marks a threshold that is not in use. The constructor sets it again on both of
             * its branches.
             */
            private int nextDepletionThreshold = -1; // set to -1 to check for first time calculation below

            PoolStats(SrvMonPoolStats cStats) {
                // This stamp runs before depletionThresholdDecrement is assigned, so the check
                // inside it reads 0 and leaves the threshold alone. The values recorded here
                // become last, which makes the first printed deltas for a pool zero.
                stamp(cStats.getPuts(), cStats.getGets(), cStats.getHits(), cStats.getMisses(), cStats.getGrowths(), cStats.getEvicts(), cStats.getDetachedWashes(), cStats.getSize());
                // Tracking needs a preallocated, non-empty pool and a percentage of at most 100.
                // With 1000 preallocated at 1 percent, the step is 10 and the first threshold is
                // 990.
                if (cStats.getPreallocated() > 0 && cStats.getSize() > 0 && depletionThreshold <= 100) {
                    // The float product is truncated to int. Fewer than 100 preallocated items at
                    // 1 percent give a step of 0, and isAtOrBelowDepletionThreshold then treats
                    // tracking as off.
                    depletionThresholdDecrement = (int) (cStats.getPreallocated() * depletionThreshold / 100f);
                    nextDepletionThreshold = Math.max(0, cStats.getPreallocated() - depletionThresholdDecrement);
                }
                else {
                    depletionThresholdDecrement = 0;
                    nextDepletionThreshold = -1;
                }
            }

            /**
             * Saves the counters just printed so the next heartbeat's deltas are measured from
             * them.
             */
            final void stamp(long puts, long gets, long hits, long misses, long growths, long evicts, long dwashes, int size) {
                putsLast = puts;
                getsLast = gets;
                hitsLast = hits;
                missesLast = misses;
                growthsLast = growths;
                evictsLast = evicts;
                dwashesLast = dwashes;
                if (isAtOrBelowDepletionThreshold(size)) {
                    // Once the size has fallen to the threshold, the threshold steps down until it
                    // is below the size. Threshold 990, step 10 and size 975 go 990, 980, 970. The
                    // positive step guarantees the loop ends.
                    while (nextDepletionThreshold >= size) {
                        nextDepletionThreshold -= depletionThresholdDecrement;
                    }
                }
            }

            final boolean isAtOrBelowDepletionThreshold(int size) {
                if (depletionThresholdDecrement > 0) {
                    return size <= nextDepletionThreshold;
                }
                else {
                    return false;
                }
            }
        }

        /**
         * Records are keyed by pool key and kept across calls; pools are never removed. Access is
         * synchronized on this map.
         */
        private final XLinkedHashMap<String, PoolStats> poolsStats = new XLinkedHashMap<String, PoolStats>();
        private final float depletionThreshold;

        /**
         * Creates a pools helper using a fixed depletion threshold percentage.
         */
        public Pools() {
            // The percentage is fixed at 1, so the guard below never fires here. A value of 0 or
            // less would become 101, which the at-most-100 test in PoolStats rejects.
            float depletionPercentage = 1F;
            if (depletionPercentage <= 0) {
                depletionPercentage = 101f; // > 100% disables depletion tracking
            }
            this.depletionThreshold = depletionPercentage;
        }

        private final void formatHeaderForPrint(StringBuilder sb) {
            sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %s",
                                    "PUT",
                                    "DPUT",
                                    "GET",
                                    "DGET",
                                    "HIT",
                                    "DHIT",
                                    "MISS",
                                    "DMISS",
                                    "GROW",
                                    "DGROW",
                                    "EVIC",
                                    "DEVIC",
                                    "DWSH",
                                    "DDWSH",
                                    "SIZE",
                                    "PRE",
                                    "CAP",
                                    "NAME")).append("\n");
        }

        /**
         * Formats all the pool related information into the passed string builder
         */
        public final StringBuilder formatForPrint(XIterator<SrvMonPoolStats> pstatss, StringBuilder sb) {

            // header
            formatHeaderForPrint(sb);

            // check
            if (!pstatss.hasNext()) {
                // When the heartbeat has no pools, only the header is appended and no pool record
                // is touched.
                return sb;
            }

            // stamp and report
            synchronized (poolsStats) {
                // Stamping and printing happen under one lock, so two callers can't interleave
                // deltas for the same pool.
                while (pstatss.hasNext()) {
                    SrvMonPoolStats pstats = pstatss.next();

                    PoolStats stats = poolsStats.get(pstats.getKey());
                    if (null == stats) {
                        // A new pool's constructor records the current counters as last, so its
                        // first row shows zero deltas.
                        poolsStats.put(pstats.getKey(), stats = new PoolStats(pstats));
                    }

                    long putsCurrent = pstats.getPuts();
                    long getsCurrent = pstats.getGets();
                    long hitsCurrent = pstats.getHits();
                    long missesCurrent = pstats.getMisses();
                    long growthsCurrent = pstats.getGrowths();
                    long evictsCurrent = pstats.getEvicts();
                    long dwashesCurrent = pstats.getDetachedWashes();
                    int sizeCurrent = pstats.getSize();
                    int capacityCurrent = pstats.getCapacity();

                    // Each counter prints with its change since the previous heartbeat, both
                    // shortened by counterToStr, so 1500000 puts prints as 1.5M. SIZE, PRE and CAP
                    // are current values only.
                    sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %s",
                                            counterToStr(putsCurrent),
                                            counterToStr(putsCurrent - stats.putsLast),
                                            counterToStr(getsCurrent),
                                            counterToStr(getsCurrent - stats.getsLast),
                                            counterToStr(hitsCurrent),
                                            counterToStr(hitsCurrent - stats.hitsLast),
                                            counterToStr(missesCurrent),
                                            counterToStr(missesCurrent - stats.missesLast),
                                            counterToStr(growthsCurrent),
                                            counterToStr(growthsCurrent - stats.growthsLast),
                                            counterToStr(evictsCurrent),
                                            counterToStr(evictsCurrent - stats.evictsLast),
                                            counterToStr(dwashesCurrent),
                                            counterToStr(dwashesCurrent - stats.dwashesLast),
                                            counterToStr(sizeCurrent),
                                            counterToStr(pstats.getPreallocated()),
                                            counterToStr(capacityCurrent),
                                            pstats.getKey())).append("\n");
                    // Stamped after the row is built. The deltas above compare against the
                    // previous heartbeat, and the next call compares against this one. Stamping
                    // before the format would print only zero deltas.
                    stats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent, evictsCurrent, dwashesCurrent, pstats.getSize());
                }
            }

            return sb;
        }
    }

    /**
     * Helper for accessing application stats from a server stats object and printing them to strings.
     */
    public final static class Apps {

        /**
         * Read by the Engine branch to decide whether user stats follow the loggers. Set through
         * the outer tracer's setTraceUserStats.
         */
        private boolean traceUserStats = true;


        /**
         * The sections of one app's report. A null type prints Engine, the three store sections
         * and each bus binding. UserStat is also printed inside Engine. EventMultiplexer has no
         * case of its own and prints nothing when requested, because the multiplexer block is part
         * of Engine.
         */
        public static enum EntityType {
            Engine,
            UserStat,
            EventMultiplexer,
            StoreBinding,
            StoreBindingPersister,
            StoreBindingICRSender,
            BusBinding
        }

        /**
         * Holds one app's state across heartbeats. Engine, store binding and bus binding records
         * are created when their stats first appear. It also keeps the first and latest sample
         * times, and one NumberFormat shared by every nested formatter.
         */
        private final class AppStats {

            private final class EngineStats {

                /**
                 * Counters of one message logger. numMessagesRecorded holds the recorded count
                 * from the previous sample, and numSendsRecordedCurrent holds the latest; their
                 * difference gives the delta.
                 */
                private final class MessageLoggerStats {

                    private final String name;
                    private long numMessagesRecorded;
                    private long numCommitsLast;
                    private long numForksLast;
                    private long numSendsRecordedCurrent;
                    private long numCommitsCurrent;
                    private long numForksCurrent;
                    private SrvMonAppMessageLoggerStats messageLoggerStats;

                    /**
                     * EngineStats.stamp calls stamp right after construction. That copies these
                     * same values into the previous fields, so the first deltas are zero.
                     */
                    MessageLoggerStats(String name, SrvMonAppMessageLoggerStats stats) {
                        this.name = name;
                        refresh(stats);
                    }

                    /**
                     * Keeps the raw sample so that formatForPrint can read its disruptor stats.
                     */
                    private final void refresh(SrvMonAppMessageLoggerStats stats) {
                        numSendsRecordedCurrent = stats.getNumMessagesRecorded();
                        numCommitsCurrent = stats.getNumCommits();
                        numForksCurrent = stats.getNumForks();
                        messageLoggerStats = stats;
                    }

                    /**
                     * Saves current into the previous fields before refreshing; reversing this
                     * order would lose the previous values.
                     */
                    final void stamp(SrvMonAppMessageLoggerStats stats) {
                        this.numMessagesRecorded = numSendsRecordedCurrent;
                        this.numCommitsLast = numCommitsCurrent;
                        this.numForksLast = numForksCurrent;
                        refresh(stats);
                    }


                    final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
                        // Rates are per second from millisecond times. 12000 recorded over a
                        // totalTime of 60000 ms gives 200, and 500 more over a deltaTime of 5000
                        // ms gives 100. Callers return earlier when either time is 0 or less.
                        final double sendRecordRate = numSendsRecordedCurrent * 1000.0 / totalTime;
                        final double deltaSendRecordRate = (numSendsRecordedCurrent - numMessagesRecorded) * 1000.0 / deltaTime;

                        final double commitRate = (numCommitsCurrent) * 1000.0 / totalTime;
                        final double deltaCommitRate = (numCommitsCurrent - numCommitsLast) * 1000.0 / deltaTime;

                        final double forkRate = numForksCurrent * 1000.0 / totalTime;
                        final double deltaForkRate = (numForksCurrent - numForksLast) * 1000.0 / deltaTime;

                        sb.append("[").append(name).append("]").append("\n");
                        sb.append(String.format("Messages {%s(%s %s)} Commits {%s(%s %s)} Forks {%s(%s %s)}",
                                                format.format(numSendsRecordedCurrent),
                                                format.format(sendRecordRate),
                                                format.format(deltaSendRecordRate),
                                                format.format(numCommitsCurrent),
                                                format.format(commitRate),
                                                format.format(deltaCommitRate),
                                                format.format(numForksCurrent),
                                                format.format(forkRate),
                                                format.format(deltaForkRate))).append("\n");
                        // Appends the logger's disruptor ring summary through the owning AppStats,
                        // which holds the shared formatter.
                        AppStats.this.formatForPrint(messageLoggerStats.getDisruptorStats(), sb);
                    }
                }

                /**
                 * Previous-sample values, kept only for the counters that have a delta rate in the
                 * output.
                 */
                private long numMsgsRcvdBestEffortLast;
                private long numMsgsRcvdGuaranteedLast;
                private long numMsgsSentBestEffortLast;
                private long numMsgsSentGuaranteedLast;
                private long numEventsRcvdLast;
                private long numFlowEventsRcvdLast;

                private long numTransactionsLast;

                private long numMsgsSourcedLast;
                private long numMsgsFilteredLast;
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
                private long numDupMsgsRcvdCurrent;

                private long numMsgsSourcedCurrent;
                private long numMsgsFilteredCurrent;
                private long backupOutboundQueueSize;
                private long backupOutboundLogQueueSize;

                private long outboundSno;
                private long outboundStableSno;

                private long numMsgsResentCurrent;

                private long numFlowsCurrent;
                private long numEventsProcessed;

                private long numSendCommitsStartedCurrent;
                private long numSendCommitsCompletedCurrent;
                private long sendCommitCompletionQueueSizeCurrent;

                private long numStoreCommitsStartedCurrent;
                private long numstoreCommitsCompletedCurrent;
                private long storeCommitCompletionQueueSizeCurrent;

                /**
                 * The latest raw engine sample; the latency series at the end of formatForPrint
                 * are read from it.
                 */
                private SrvMonAppEngineStats aepEngineStats;

                private MessageLoggerStats inboundLoggerStats;
                private MessageLoggerStats outboundLoggerStats;

                EngineStats(SrvMonAppEngineStats stats) {
                    refresh(stats);
                    this.aepEngineStats = stats;
                }

                /**
                 * Copies the latest sample into the current fields. Counters with no Last twin,
                 * such as commits, rollbacks and duplicates, print as totals only.
                 */
                private final void refresh(SrvMonAppEngineStats cStats) {
                    numMsgsRcvdBestEffortCurrent = cStats.getNumMsgsRcvdBestEffort();
                    numMsgsRcvdGuaranteedCurrent = cStats.getNumMsgsRcvdGuaranteed();
                    numMsgsSentBestEffortCurrent = cStats.getNumMsgsSentBestEffort();
                    numMsgsSentGuaranteedCurrent = cStats.getNumMsgsSentGuaranteed();
                    numEventsRcvdCurrent = cStats.getNumEventsRcvd();
                    numFlowEventsRcvdCurrent = cStats.getNumFlowEventsRcvd();
                    numFlowEventsProcSuccessCurrent = cStats.getNumFlowEventsProcSuccess();
                    numFlowEventsProcFailCurrent = cStats.getNumFlowEventsProcFail();
                    numFlowEventsProcCompleteCurrent = cStats.getNumFlowEventsProcComplete();
                    numTransactionsCurrent = cStats.getNumTransactions();
                    numCommitsStartedCurrent = cStats.getNumCommitsStarted();
                    numCommitsCompletedCurrent = cStats.getNumCommitsCompleted();
                    numRollbacksCurrent = cStats.getNumRollbacks();
                    numDupMsgsRcvdCurrent = cStats.getNumDupMsgsRcvd();

                    numMsgsSourcedCurrent = cStats.getNumMsgsSourced();
                    numMsgsFilteredCurrent = cStats.getNumMsgsFiltered();
                    backupOutboundQueueSize = cStats.getBackupOutboundQueueSize();
                    backupOutboundLogQueueSize = cStats.getBackupOutboundLogQueueSize();

                    outboundSno = cStats.getOutboundSno();
                    outboundStableSno = cStats.getOutboundStableSno();

                    numMsgsResentCurrent = cStats.getNumMsgsResent();

                    numFlowsCurrent = cStats.getNumFlows();
                    // Reset on every refresh, and nothing else in this class assigns it, so the
                    // first figure of the Ev line prints 0.
                    this.numEventsProcessed = 0;

                    numSendCommitsStartedCurrent = cStats.getNumSendCommitsStarted();
                    numSendCommitsCompletedCurrent = cStats.getNumSendCommitsCompleted();
                    sendCommitCompletionQueueSizeCurrent = cStats.getSendCommitCompletionQueueSize();

                    numStoreCommitsStartedCurrent = cStats.getNumStoreCommitsStarted();
                    // The store-commits-completed value is read from getNumStoreCommitsCompleted().
                    numstoreCommitsCompletedCurrent = cStats.getNumStoreCommitsCompleted();
                    storeCommitCompletionQueueSizeCurrent = cStats.getStoreCommitCompletionQueueSize();

                    aepEngineStats = cStats;
                }

                /**
                 * Moves into the Last fields only the counters that have delta rates, and does so
                 * before refresh. Calling refresh first would overwrite the current values before
                 * they were saved.
                 */
                final void stamp(SrvMonAppEngineStats cStats) {
                    numMsgsRcvdBestEffortLast = numMsgsRcvdBestEffortCurrent;
                    numMsgsRcvdGuaranteedLast = numMsgsRcvdGuaranteedCurrent;
                    numMsgsSentBestEffortLast = numMsgsSentBestEffortCurrent;
                    numMsgsSentGuaranteedLast = numMsgsSentGuaranteedCurrent;
                    numEventsRcvdLast = numEventsRcvdCurrent;
                    numFlowEventsRcvdLast = numFlowEventsRcvdCurrent;

                    numTransactionsLast = numTransactionsCurrent;

                    numMsgsSourcedLast = numMsgsSourcedCurrent;
                    numMsgsFilteredLast = numMsgsFilteredCurrent;

                    refresh(cStats);

                    // A logger record is created on first sight and then kept. If a later
                    // heartbeat has no logger stats, the old record is not stamped and still
                    // prints its earlier numbers.
                    if (cStats.hasInboundMessageLoggerStats()) {
                        if (this.inboundLoggerStats == null) {
                            this.inboundLoggerStats = new MessageLoggerStats("Inbound Message Logger", cStats.getInboundMessageLoggerStats());
                        }
                        this.inboundLoggerStats.stamp(cStats.getInboundMessageLoggerStats());
                    }

                    if (cStats.hasOutboundMessageLoggerStats()) {
                        if (this.outboundLoggerStats == null) {
                            this.outboundLoggerStats = new MessageLoggerStats("Outbound Message Logger", cStats.getOutboundMessageLoggerStats());
                        }
                        this.outboundLoggerStats.stamp(cStats.getOutboundMessageLoggerStats());
                    }
                }

                final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

                    // stats
                    final long numMsgsRcvd = numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent;
                    // Received totals add best-effort and guaranteed counts. 300 plus 700 is 1000;
                    // with 800 at the previous sample and a deltaTime of 2000 ms, the delta rate
                    // is 100.
                    final long numMsgsRcvdLast = numMsgsRcvdBestEffortLast + numMsgsRcvdGuaranteedLast;
                    final double msgRecvRate = numMsgsRcvd * 1000.0 / totalTime;
                    final double deltaMsgRecvRate = (numMsgsRcvd - numMsgsRcvdLast) * 1000.0 / deltaTime;
                    final double bestEffortMsgRecvRate = numMsgsRcvdBestEffortCurrent * 1000.0 / totalTime;
                    final double deltaBestEffortMsgRecvRate = (numMsgsRcvdBestEffortCurrent - numMsgsRcvdBestEffortLast) * 1000.0 / deltaTime;
                    final double guaranteedMsgRecvRate = numMsgsRcvdGuaranteedCurrent * 1000.0 / totalTime;
                    final double deltaGuaranteedMsgRecvRate = (numMsgsRcvdGuaranteedCurrent - numMsgsRcvdGuaranteedLast) * 1000.0 / deltaTime;
                    final double msgSourceRate = (numMsgsSourcedCurrent * 1000.0) / totalTime;
                    final double deltaMsgSourceRate = ((numMsgsSourcedCurrent - numMsgsSourcedLast) * 1000) / deltaTime;
                    final double msgFilterRate = (numMsgsFilteredCurrent * 1000.0) / totalTime;
                    final double deltaMsgFilterRate = ((numMsgsFilteredCurrent - numMsgsFilteredLast) * 1000) / deltaTime;

                    final long numMsgsSent = numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent;
                    final long numMsgsSentLast = numMsgsSentBestEffortLast + numMsgsSentGuaranteedLast;
                    final double msgSendRate = numMsgsSent * 1000.0 / totalTime;
                    final double deltaMsgSendRate = (numMsgsSent - numMsgsSentLast) * 1000.0 / deltaTime;
                    final double bestEffortMsgSendRate = numMsgsSentBestEffortCurrent * 1000.0 / totalTime;
                    final double deltaBestEffortMsgSendRate = (numMsgsSentBestEffortCurrent - numMsgsSentBestEffortLast) * 1000.0 / deltaTime;
                    final double guaranteedMsgSendRate = numMsgsSentGuaranteedCurrent * 1000.0 / totalTime;
                    final double deltaGuaranteedMsgSendRate = (numMsgsSentGuaranteedCurrent - numMsgsSentGuaranteedLast) * 1000.0 / deltaTime;

                    // Event and flow-event rates follow the same pattern: the total over
                    // totalTime, and the change over deltaTime.
                    final double eventRecvRate = numEventsRcvdCurrent * 1000.0 / totalTime;
                    final double deltaEventRecvRate = (numEventsRcvdCurrent - numEventsRcvdLast) * 1000.0 / deltaTime;

                    final double flowEventRecvRate = numFlowEventsRcvdCurrent * 1000.0 / totalTime;
                    final double deltaFlowEventRecvRate = (numFlowEventsRcvdCurrent - numFlowEventsRcvdLast) * 1000.0 / deltaTime;
                    final double txnRate = numTransactionsCurrent * 1000.0 / totalTime;
                    final double deltaTxnRate = (numTransactionsCurrent - numTransactionsLast) * 1000.0 / deltaTime;

                    // Integer division of successful flow events by commits started, so 25 over 10
                    // gives 2. No commits started gives 0 instead of a division.
                    final long avgNumFlowEventsPerTransaction = numCommitsStartedCurrent == 0 ? 0 : numFlowEventsProcSuccessCurrent / numCommitsStartedCurrent;
                    // Only the current number of flows is printed, with no rate.
                    sb.append(String.format("Flows.{%s}", format.format(numFlowsCurrent))).append("\n");
                    // In shows the total, best-effort, guaranteed, sourced and filtered counts,
                    // each followed by its rate and delta rate, then the duplicate count. Out
                    // shows the total, best-effort and guaranteed counts with rates, then outbound
                    // sno, stable sno, the two backup queue sizes, and the resent count.
                    sb.append(String.format("Msg...{In{%s(%s %s) %s(%s %s) %s(%s %s) %s(%s %s) %sX(%s %s) (%s)}  Out{%s(%s %s) %s(%s %s) %s(%s %s) (%s %s %s %s) (%s)}}",
                                            format.format(numMsgsRcvd),
                                            format.format(msgRecvRate),
                                            format.format(deltaMsgRecvRate),
                                            format.format(numMsgsRcvdBestEffortCurrent),
                                            format.format(bestEffortMsgRecvRate),
                                            format.format(deltaBestEffortMsgRecvRate),
                                            format.format(numMsgsRcvdGuaranteedCurrent),
                                            format.format(guaranteedMsgRecvRate),
                                            format.format(deltaGuaranteedMsgRecvRate),
                                            format.format(numMsgsSourcedCurrent),
                                            format.format(msgSourceRate),
                                            format.format(deltaMsgSourceRate),
                                            format.format(numMsgsFilteredCurrent),
                                            format.format(msgFilterRate),
                                            format.format(deltaMsgFilterRate),
                                            format.format(numDupMsgsRcvdCurrent),

                                            format.format(numMsgsSent),
                                            format.format(msgSendRate),
                                            format.format(deltaMsgSendRate),
                                            format.format(numMsgsSentBestEffortCurrent),
                                            format.format(bestEffortMsgSendRate),
                                            format.format(deltaBestEffortMsgSendRate),
                                            format.format(numMsgsSentGuaranteedCurrent),
                                            format.format(guaranteedMsgSendRate),
                                            format.format(deltaGuaranteedMsgSendRate),
                                            format.format(outboundSno),
                                            format.format(outboundStableSno),
                                            format.format(backupOutboundQueueSize),
                                            format.format(backupOutboundLogQueueSize),
                                            format.format(numMsgsResentCurrent))).append("\n");
                    // The Ev line shows processed/received with rates, then flow events as
                    // received[success, fail, complete] with rates.
                    sb.append(String.format("Ev....{%s/%s(%s %s) %s[%s, %s, %s](%s %s)}",
                                            format.format(numEventsProcessed),
                                            format.format(numEventsRcvdCurrent),
                                            format.format(eventRecvRate),
                                            format.format(deltaEventRecvRate),

                                            format.format(numFlowEventsRcvdCurrent),
                                            format.format(numFlowEventsProcSuccessCurrent),
                                            format.format(numFlowEventsProcFailCurrent),
                                            format.format(numFlowEventsProcCompleteCurrent),
                                            format.format(flowEventRecvRate),
                                            format.format(deltaFlowEventRecvRate))).append("\n");
                    // The Txn line shows transactions, then commits started and completed, send
                    // commits and store commits each with their completion queue size, then
                    // rollbacks. Rates and the average flow events per commit follow.
                    sb.append(String.format("Txn...{%s[(%s, %s),(%s, %s (%s)), (%s, %s (%s)), %s](%s %s) %s}",
                                            format.format(numTransactionsCurrent),
                                            format.format(numCommitsStartedCurrent),
                                            format.format(numCommitsCompletedCurrent),
                                            format.format(numSendCommitsStartedCurrent),
                                            format.format(numSendCommitsCompletedCurrent),
                                            format.format(sendCommitCompletionQueueSizeCurrent),
                                            format.format(numStoreCommitsStartedCurrent),
                                            format.format(numstoreCommitsCompletedCurrent),
                                            format.format(storeCommitCompletionQueueSizeCurrent),
                                            format.format(numRollbacksCurrent),
                                            format.format(txnRate),
                                            format.format(deltaTxnRate),
                                            avgNumFlowEventsPerTransaction)).append("\n");
                    sb.append("[Message Type Specific]\n");
                    // The count is a local fixed at 0, so this placeholder line is appended every
                    // time.
                    int messageTyeSpecific = 0;
                    if (messageTyeSpecific == 0) {
                        sb.append("...no message Type Specific.").append("\n");
                    }

                    sb.append("\n[Transaction Latencies]\n");
                    // The send-core series decides whether the whole latency block prints. Within
                    // the block, formatSeriesForPrint skips any series that is null.
                    if (aepEngineStats.getMsgSendCoreLatencies() != null) {
                        formatSeriesForPrint("", "mpproc", aepEngineStats.getMsgPreProcLatencies(), sb);
                        formatSeriesForPrint("", "mproc", aepEngineStats.getMsgProcessingLatencies(), sb);
                        formatSeriesForPrint("", "msend", aepEngineStats.getMsgSendLatencies(), sb);
                        formatSeriesForPrint("", "msendc", aepEngineStats.getMsgSendCoreLatencies(), sb);
                        formatSeriesForPrint("", "cstart", aepEngineStats.getCommitStartLatencies(), sb);
                        formatSeriesForPrint("", "csend", aepEngineStats.getCommitSendLatencies(), sb);
                        formatSeriesForPrint("", "cstore", aepEngineStats.getCommitStoreLatencies(), sb);
                        formatSeriesForPrint("", "cepilo", aepEngineStats.getCommitEpilogueLatencies(), sb);
                        formatSeriesForPrint("", "cfull", aepEngineStats.getCommitFullLatencies(), sb);
                        formatSeriesForPrint("", "tleg1", aepEngineStats.getTransactionLeg1ProcessingTimes(), sb);
                        formatSeriesForPrint("", "tleg2", aepEngineStats.getTransactionLeg2ProcessingTimes(), sb);
                        formatSeriesForPrint("", "tleg3", aepEngineStats.getTransactionLeg3ProcessingTimes(), sb);
                        formatSeriesForPrint("", "inout", aepEngineStats.getInOutLatencies(), sb);
                        formatSeriesForPrint("", "inack", aepEngineStats.getInAckLatencies(), sb);
                    }
                    else {
                        sb.append("...no transaction latencies found").append("\n");
                    }

                    sb.append("[Event Latencies]\n");
                    // Fixed at 0, so the event latency placeholder always follows.
                    int numEventLatencies = 0;
                    if (numEventLatencies == 0) {
                        sb.append("...no event latencies.").append("\n");
                    }
                }
            }

            /**
             * Holds the store binding's commit counters plus a persister record and an ICR sender
             * record. Each child is created and stamped only when the sample carries its stats.
             */
            private final class StoreBindingStats {

                private final class PersisterStats {

                    private long numPutsRecordedLast;
                    private long numUpdatesRecordedLast;
                    private long numRemovesRecordedLast;
                    private long numSendsRecordedLast;
                    private long numCommitsLast;
                    private long numForksLast;
                    private long numPutsRecordedCurrent;
                    private long numUpdatesRecordedCurrent;
                    private long numRemovesRecordedCurrent;
                    private long numSendsRecordedCurrent;
                    private long numCommitsCurrent;
                    private long numForksCurrent;
                    private SrvMonAppStoreBindingPersisterStats storeBindingPersisterStats;

                    PersisterStats(SrvMonAppStoreBindingPersisterStats stats) {
                        refresh(stats);
                    }

                    /**
                     * Copies the six counters and keeps the raw sample so the disruptor stats can
                     * be printed later.
                     */
                    private final void refresh(SrvMonAppStoreBindingPersisterStats stats) {
                        numPutsRecordedCurrent = stats.getNumPutsRecorded();
                        numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
                        numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
                        numSendsRecordedCurrent = stats.getNumSendsRecorded();
                        numCommitsCurrent = stats.getNumCommits();
                        numForksCurrent = stats.getNumForks();
                        storeBindingPersisterStats = stats;
                    }

                    /**
                     * Saves current into last and then refreshes, the same order every record in
                     * this class uses.
                     */
                    final void stamp(SrvMonAppStoreBindingPersisterStats stats) {
                        this.numPutsRecordedLast = numPutsRecordedCurrent;
                        this.numUpdatesRecordedLast = numUpdatesRecordedCurrent;
                        this.numRemovesRecordedLast = numRemovesRecordedCurrent;
                        this.numSendsRecordedLast = numSendsRecordedCurrent;
                        this.numCommitsLast = numCommitsCurrent;
                        this.numForksLast = numForksCurrent;
                        refresh(stats);
                    }


                    /**
                     * Uses the same per-second arithmetic as the message logger, over six
                     * counters. The section ends with the persister's disruptor and a Writer line
                     * whose queue size is the constant text -1.
                     */
                    final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

                        final double putRecordRate = numPutsRecordedCurrent * 1000.0 / totalTime;
                        final double deltaPutRecordRate = (numPutsRecordedCurrent - numPutsRecordedLast) * 1000.0 / deltaTime;

                        final double updateRecordRate = numUpdatesRecordedCurrent * 1000.0 / totalTime;
                        final double deltaUpdateRecordRate = (numUpdatesRecordedCurrent - numUpdatesRecordedLast) * 1000.0 / deltaTime;

                        final double removeRecordRate = numRemovesRecordedCurrent * 1000.0 / totalTime;
                        final double deltaRemoveRecordRate = (numRemovesRecordedCurrent - numRemovesRecordedLast) * 1000.0 / deltaTime;

                        final double sendRecordRate = numSendsRecordedCurrent * 1000.0 / totalTime;
                        final double deltaSendRecordRate = (numSendsRecordedCurrent - numSendsRecordedLast) * 1000.0 / deltaTime;

                        final double commitRate = (numCommitsCurrent) * 1000.0 / totalTime;
                        final double deltaCommitRate = (numCommitsCurrent - numCommitsLast) * 1000.0 / deltaTime;

                        final double forkRate = numForksCurrent * 1000.0 / totalTime;
                        final double deltaForkRate = (numForksCurrent - numForksLast) * 1000.0 / deltaTime;

                        sb.append("[Persister]").append("\n");
                        sb.append(String.format("Put {%s(%s %s)} Updates {%s(%s %s)} Removes {%s(%s %s)} Sends {%s(%s %s)} Commits {%s(%s %s)}  Forks {%s(%s %s)}",
                                                format.format(numPutsRecordedCurrent),
                                                format.format(putRecordRate),
                                                format.format(deltaPutRecordRate),
                                                format.format(numUpdatesRecordedCurrent),
                                                format.format(updateRecordRate),
                                                format.format(deltaUpdateRecordRate),
                                                format.format(numRemovesRecordedCurrent),
                                                format.format(removeRecordRate),
                                                format.format(deltaRemoveRecordRate),
                                                format.format(numSendsRecordedCurrent),
                                                format.format(sendRecordRate),
                                                format.format(deltaSendRecordRate),
                                                format.format(numCommitsCurrent),
                                                format.format(commitRate),
                                                format.format(deltaCommitRate),
                                                format.format(numForksCurrent),
                                                format.format(forkRate),
                                                format.format(deltaForkRate))).append("\n");

                        AppStats.this.formatForPrint(storeBindingPersisterStats.getDisruptorStats(), sb);
                        sb.append(String.format("Writer {qsize=%s}", "-1")).append("\n");
                    }
                }

                /**
                 * The ICR sender counterpart of PersisterStats: identical counters and arithmetic,
                 * without the Writer line.
                 */
                private final class ICRSenderStats {

                    private long numPutsRecordedLast;
                    private long numUpdatesRecordedLast;
                    private long numRemovesRecordedLast;
                    private long numSendsRecordedLast;
                    private long numCommitsLast;
                    private long numForksLast;
                    private long numPutsRecordedCurrent;
                    private long numUpdatesRecordedCurrent;
                    private long numRemovesRecordedCurrent;
                    private long numSendsRecordedCurrent;
                    private long numCommitsCurrent;
                    private long numForksCurrent;
                    private SrvMonAppStoreBindingICRSenderStats icrSenderStats;

                    ICRSenderStats(SrvMonAppStoreBindingICRSenderStats stats) {
                        refresh(stats);
                    }

                    private final void refresh(SrvMonAppStoreBindingICRSenderStats stats) {
                        numPutsRecordedCurrent = stats.getNumPutsRecorded();
                        numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
                        numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
                        numSendsRecordedCurrent = stats.getNumSendsRecorded();
                        numCommitsCurrent = stats.getNumCommits();
                        numForksCurrent = stats.getNumForks();
                        this.icrSenderStats = stats;
                    }


                    final void stamp(SrvMonAppStoreBindingICRSenderStats stats) {
                        this.numPutsRecordedLast = numPutsRecordedCurrent;
                        this.numUpdatesRecordedLast = numUpdatesRecordedCurrent;
                        this.numRemovesRecordedLast = numRemovesRecordedCurrent;
                        this.numSendsRecordedLast = numSendsRecordedCurrent;
                        this.numCommitsLast = numCommitsCurrent;
                        this.numForksLast = numForksCurrent;
                        refresh(stats);
                    }


                    final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

                        final double putRecordRate = numPutsRecordedCurrent * 1000.0 / totalTime;
                        final double deltaPutRecordRate = (numPutsRecordedCurrent - numPutsRecordedLast) * 1000.0 / deltaTime;

                        final double updateRecordRate = numUpdatesRecordedCurrent * 1000.0 / totalTime;
                        final double deltaUpdateRecordRate = (numUpdatesRecordedCurrent - numUpdatesRecordedLast) * 1000.0 / deltaTime;

                        final double removeRecordRate = numRemovesRecordedCurrent * 1000.0 / totalTime;
                        final double deltaRemoveRecordRate = (numRemovesRecordedCurrent - numRemovesRecordedLast) * 1000.0 / deltaTime;

                        final double sendRecordRate = numSendsRecordedCurrent * 1000.0 / totalTime;
                        final double deltaSendRecordRate = (numSendsRecordedCurrent - numSendsRecordedLast) * 1000.0 / deltaTime;

                        final double commitRate = (numCommitsCurrent) * 1000.0 / totalTime;
                        final double deltaCommitRate = (numCommitsCurrent - numCommitsLast) * 1000.0 / deltaTime;

                        final double forkRate = numForksCurrent * 1000.0 / totalTime;
                        final double deltaForkRate = (numForksCurrent - numForksLast) * 1000.0 / deltaTime;

                        sb.append("[ICRSender]").append("\n");
                        sb.append(String.format("Put {%s(%s %s)} Updates {%s(%s %s)} Removes {%s(%s %s)} Sends {%s(%s %s)} Commits {%s(%s %s)} Forks {%s(%s %s)}",
                                                format.format(numPutsRecordedCurrent),
                                                format.format(putRecordRate),
                                                format.format(deltaPutRecordRate),
                                                format.format(numUpdatesRecordedCurrent),
                                                format.format(updateRecordRate),
                                                format.format(deltaUpdateRecordRate),
                                                format.format(numRemovesRecordedCurrent),
                                                format.format(removeRecordRate),
                                                format.format(deltaRemoveRecordRate),
                                                format.format(numSendsRecordedCurrent),
                                                format.format(sendRecordRate),
                                                format.format(deltaSendRecordRate),
                                                format.format(numCommitsCurrent),
                                                format.format(commitRate),
                                                format.format(deltaCommitRate),
                                                format.format(numForksCurrent),
                                                format.format(forkRate),
                                                format.format(deltaForkRate))).append("\n");
                        AppStats.this.formatForPrint(icrSenderStats.getDisruptorStats(), sb);
                    }
                }

                private long numCommitsSentLast;
                private long numCommitEntriesSentLast;
                private long numCommitsReceivedLast;
                private long numCommitEntriesReceivedLast;
                private long numCommitCompletionsSentLast;
                private long numCommitCompletionsReceivedLast;
                private long numCommitsSentCurrent;
                private long numCommitEntriesSentCurrent;
                private long numCommitsReceivedCurrent;
                private long numCommitEntriesReceivedCurrent;
                private long numCommitCompletionsSentCurrent;
                private long numCommitCompletionsReceivedCurrent;
                private PersisterStats persisterStats;
                private ICRSenderStats icrSenderStats;
                private SrvMonAppStoreBindingStats storeBindingStats;

                /**
                 * Only refreshes; the first stamp, which AppStats.stamp calls at once, copies
                 * these values into last so the first deltas are zero.
                 */
                StoreBindingStats(SrvMonAppStoreBindingStats stats) {
                    refresh(stats);
                }

                private final void refresh(SrvMonAppStoreBindingStats stats) {
                    numCommitsSentCurrent = stats.getNumCommitsSent();
                    numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();
                    numCommitsReceivedCurrent = stats.getNumCommitsReceived();
                    numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
                    numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
                    numCommitCompletionsReceivedCurrent = stats.getNumCommitCompletionsReceived();

                    storeBindingStats = stats;
                }

                /**
                 * Saves the six commit counters, refreshes from the new sample, then stamps or
                 * creates the persister and ICR sender records. A child created here is stamped
                 * immediately, so its first deltas are zero.
                 */
                final void stamp(SrvMonAppStoreBindingStats stats) {
                    this.numCommitsSentLast = numCommitsSentCurrent;
                    this.numCommitEntriesSentLast = numCommitEntriesSentCurrent;
                    this.numCommitsReceivedLast = numCommitsReceivedCurrent;
                    this.numCommitEntriesReceivedLast = numCommitEntriesReceivedCurrent;
                    this.numCommitCompletionsSentLast = numCommitCompletionsSentCurrent;
                    this.numCommitCompletionsReceivedLast = numCommitCompletionsReceivedCurrent;

                    refresh(stats);

                    if (stats.getPersisterStats() != null) {
                        if (this.persisterStats == null) {
                            this.persisterStats = new PersisterStats(stats.getPersisterStats());
                        }
                        this.persisterStats.stamp(stats.getPersisterStats());
                    }

                    if (stats.getICRSenderStats() != null) {
                        if (this.icrSenderStats == null) {
                            this.icrSenderStats = new ICRSenderStats(stats.getICRSenderStats());
                        }
                        this.icrSenderStats.stamp(stats.getICRSenderStats());
                    }
                }

                /**
                 * Prints role, state and size from the stored sample, then the In, Out and
                 * Complete commit lines with totals and rates, then the store latency series.
                 */
                private final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
                    final double commitSendRate = numCommitsSentCurrent * 1000.0 / totalTime;
                    final double deltaCommitSendRate = (numCommitsSentCurrent - numCommitsSentLast) * 1000.0 / deltaTime;

                    final double commitEntriesSendRate = numCommitEntriesSentCurrent * 1000.0 / totalTime;
                    final double deltaCommitEntriesSendRate = (numCommitEntriesSentCurrent - numCommitEntriesSentLast) * 1000.0 / deltaTime;

                    final double commitReceiveRate = numCommitsReceivedCurrent * 1000.0 / totalTime;
                    final double deltaCommitReceiveRate = (numCommitsReceivedCurrent - numCommitsReceivedLast) * 1000.0 / deltaTime;

                    final double commitEntryReceiveRate = numCommitEntriesReceivedCurrent * 1000.0 / totalTime;
                    final double deltaCommitEntryReceiveRate = (numCommitEntriesReceivedCurrent - numCommitEntriesReceivedLast) * 1000.0 / deltaTime;

                    final double commitCompletionSendRate = numCommitCompletionsSentCurrent * 1000.0 / totalTime;
                    final double deltaCommitCompletionSendRate = (numCommitCompletionsSentCurrent - numCommitCompletionsSentLast) * 1000.0 / deltaTime;

                    final double commitCompletionReceiveRate = numCommitCompletionsReceivedCurrent * 1000.0 / totalTime;
                    final double deltaCommitCompletionReceiveRate = (numCommitCompletionsReceivedCurrent - numCommitCompletionsReceivedLast) * 1000.0 / deltaTime;

                    sb.append("{");
                    sb.append("role=").append(storeBindingStats.getRole()).append(" ");
                    sb.append("state=").append(storeBindingStats.getState());
                    sb.append("size=").append(storeBindingStats.getSize());
                    sb.append("}").append("\n");

                    sb.append("Commit......{").append("\n");

                    sb.append(String.format("...In{%s(%s %s) %s(%s %s) }",
                                            format.format(numCommitsReceivedCurrent),
                                            format.format(commitReceiveRate),
                                            format.format(deltaCommitReceiveRate),

                                            format.format(numCommitEntriesReceivedCurrent),
                                            format.format(commitEntryReceiveRate),
                                            format.format(deltaCommitEntryReceiveRate))).append("\n");

                    sb.append(String.format("...Out{%s(%s %s) %s(%s %s) }",
                                            format.format(numCommitsSentCurrent),
                                            format.format(commitSendRate),
                                            format.format(deltaCommitSendRate),

                                            format.format(numCommitEntriesSentCurrent),
                                            format.format(commitEntriesSendRate),
                                            format.format(deltaCommitEntriesSendRate))).append("\n");

                    sb.append(String.format("...Complete{%s(%s %s) %s(%s %s) }",
                                            format.format(numCommitCompletionsReceivedCurrent),
                                            format.format(commitCompletionReceiveRate),
                                            format.format(deltaCommitCompletionReceiveRate),

                                            format.format(numCommitCompletionsSentCurrent),
                                            format.format(commitCompletionSendRate),
                                            format.format(deltaCommitCompletionSendRate))).append("\n");
                    sb.append("}").append("\n");

                    sb.append("[Provider Specific]\n");

                    sb.append("[Store Latencies]\n");
                    // The commit-latency series gates the whole block. Each of the other series
                    // prints when present and is skipped when null.
                    if (storeBindingStats.getCommitLatencies() != null) {
                        formatSeriesForPrint("", "cqs", storeBindingStats.getCommitQueueSize(), sb);
                        formatSeriesForPrint("", "s", storeBindingStats.getSerializeLatencies(), sb);
                        formatSeriesForPrint("", "s2w", storeBindingStats.getSerializeToWireLatencies(), sb);
                        formatSeriesForPrint("", "s2p", storeBindingStats.getSerializeToPersistLatencies(), sb);
                        formatSeriesForPrint("", "w", storeBindingStats.getWireLatencies(), sb);
                        formatSeriesForPrint("", "w2d", storeBindingStats.getWireToDeserializeLatencies(), sb);
                        formatSeriesForPrint("", "d", storeBindingStats.getDeserializeLatencies(), sb);
                        formatSeriesForPrint("", "per", storeBindingStats.getPersistLatencies(), sb);
                        formatSeriesForPrint("", "icr", storeBindingStats.getIcrSendLatencies(), sb);
                        formatSeriesForPrint("", "idx", storeBindingStats.getIndexLatencies(), sb);
                        formatSeriesForPrint("", "c", storeBindingStats.getCommitLatencies(), sb);
                    }
                    else {
                        sb.append("... no store latencies").append("\n");
                    }
                }

                /**
                 * Sends a store entity type to the binding, persister or ICR sender output. A
                 * child record that was never created prints a placeholder under its heading
                 * instead.
                 */
                final void formatForPrint(EntityType entityType,
                                          SrvMonAppStoreBindingStats stats,
                                          long deltaTime,
                                          long totalTime,
                                          StringBuilder sb) {
                    switch (entityType) {
                        case StoreBinding:
                            formatForPrint(deltaTime, totalTime, sb);
                            break;

                        case StoreBindingPersister:
                            if (persisterStats != null) {
                                persisterStats.formatForPrint(deltaTime, totalTime, sb);
                            }
                            else {
                                sb.append("[Persister]").append("\n");
                                sb.append("<no persister>").append("\n");
                            }
                            break;

                        case StoreBindingICRSender:
                            if (icrSenderStats != null) {
                                icrSenderStats.formatForPrint(deltaTime, totalTime, sb);
                            }
                            else {
                                sb.append("[ICRSender]").append("\n");
                                sb.append("<no ICR sender>").append("\n");
                            }
                            break;

                        default:
                            break;
                    }
                }
            }

            /**
             * Holds the previous and current counters of one bus binding; AppStats keys these
             * records by binding name. Flushed messages are also kept as a sync-plus-async total.
             */
            private final class BusBindingStats {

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

                private SrvMonAppBusBindingStats busManagerStats;

                private long numMsgsFlushedCurrent;
                private long numMsgsFlushedLast;

                BusBindingStats(SrvMonAppBusBindingStats stats) {
                    refresh(stats);
                }

                /**
                 * Copies every counter from the latest sample and keeps the sample, whose name,
                 * disruptor stats and latency series are printed later.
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

                    // Flushed messages total async plus sync. The percentages below split this
                    // total: 30 sync and 10 async give 40, which is 75% sync.
                    numMsgsFlushedCurrent = stats.getNumMsgsFlushedAsync() + stats.getNumMsgsFlushedSync();

                    busManagerStats = stats;
                }

                /**
                 * Saves every counter that has a delta, including the combined flush total, before
                 * refresh replaces the current values.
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

                    numMsgsFlushedLast = numMsgsFlushedCurrent;

                    refresh(stats);
                }

                final void formatForPrint(String appName, long deltaTime, long totalTime, StringBuilder sb) {
                    final double msgRecvRate = numMsgsRcvdCurrent * 1000.0 / totalTime;
                    // Deltas are kept as doubles so that the shared formatter prints them like the
                    // rates. Each figure appears as total(delta) or rate(delta rate).
                    final double deltaNumMsgsRcvd = numMsgsRcvdCurrent - numMsgsRcvdLast;
                    final double deltaMsgRecvRate = (numMsgsRcvdCurrent - numMsgsRcvdLast) * 1000.0 / deltaTime;

                    final double msgInBatchRecvRate = numMsgsInBatchesRcvdCurrent * 1000.0 / totalTime;
                    final double deltaMsgInBatchRecv = numMsgsInBatchesRcvdCurrent - numMsgsInBatchesRcvdLast;
                    final double deltaMsgInBatchRecvRate = (numMsgsInBatchesRcvdCurrent - numMsgsInBatchesRcvdLast) * 1000.0 / deltaTime;

                    final double msgBatchRecvRate = numMsgBatchesRcvdCurrent * 1000.0 / totalTime;
                    final double deltaMsgBatchRecv = numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast;
                    final double deltaMsgBatchRecvRate = (numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast) * 1000.0 / deltaTime;

                    final double msgEnqueRate = numMsgsEnqueuedCurrent * 1000.0 / totalTime;
                    final double deltaNumMsgsEnqueued = numMsgsEnqueuedCurrent - numMsgsEnqueuedLast;
                    final double deltaMsgEnqueRate = (numMsgsEnqueuedCurrent - numMsgsEnqueuedLast) * 1000.0 / deltaTime;

                    final double msgSendRate = numMsgsSentCurrent * 1000.0 / totalTime;
                    final double deltaNumMsgsSent = numMsgsSentCurrent - numMsgsSentLast;
                    final double deltaMsgSendRate = (numMsgsSentCurrent - numMsgsSentLast) * 1000.0 / deltaTime;

                    final double deltaNumSyncFlushes = numFlushesSyncCurrent - numFlushesSyncLast;
                    final double syncFlushRate = numFlushesSyncCurrent * 1000.0 / totalTime;
                    final double deltaSyncFlushRate = (numFlushesSyncCurrent - numFlushesSyncLast) * 1000.0 / deltaTime;
                    final double msgsSyncFlushRate = numMsgsFlushedSyncCurrent * 1000.0 / totalTime;
                    final double deltaNumMsgsFlushedSync = numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast;
                    final double deltaMsgsSyncFlushRate = (numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast) * 1000.0 / deltaTime;

                    final double asyncFlushRate = numFlushesAsyncCurrent * 1000.0 / totalTime;
                    final double deltaNumAsync = numFlushesAsyncCurrent - numFlushesAsyncLast;
                    final double deltaAsyncFlushRate = (numFlushesAsyncCurrent - numFlushesAsyncLast) * 1000.0 / deltaTime;
                    final double msgsAsyncFlushRate = numMsgsFlushedAsyncCurrent * 1000.0 / totalTime;
                    final double deltaNumMsgsFlushedAsync = numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast;
                    final double deltaMsgsAsyncFlushRate = (numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast) * 1000.0 / deltaTime;

                    final double stabilityRecvRate = numStabilityRcvdCurrent * 1000.0 / totalTime;
                    final double deltaNumStabilityRcvd = numStabilityRcvdCurrent - numStabilityRcvdLast;
                    final double deltaStabilityRecvRate = (numStabilityRcvdCurrent - numStabilityRcvdLast) * 1000.0 / deltaTime;

                    final double stabilityBatchRecvRate = numStabilityBatchesRcvdCurrent * 1000.0 / totalTime;
                    final double deltaNumStabilityBatchesRcvd = numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast;
                    final double deltaStabilityBatchRecvRate = (numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast) * 1000.0 / deltaTime;

                    final double packetRecvRate = numPacketsRcvdCurrent * 1000.0 / totalTime;
                    final double deltaPacketRecv = numPacketsRcvdCurrent - numPacketsRcvdLast;
                    final double deltaPacketRecvRate = (numPacketsRcvdCurrent - numPacketsRcvdLast) * 1000.0 / deltaTime;

                    final double commitRate = numCommitsCurrent * 1000.0 / totalTime;
                    final double deltaNumCommits = numCommitsCurrent - numCommitsLast;
                    final double deltaCommitRate = (numCommitsCurrent - numCommitsLast) * 1000.0 / deltaTime;

                    // Integer average of messages per received batch: 500 messages in 40 batches
                    // gives 12. No batches gives 0. The delta version divides the changes since
                    // the previous sample in the same way.
                    final long avgRecvBatchSize = numMsgBatchesRcvdCurrent == 0 ? 0 : numMsgsInBatchesRcvdCurrent / numMsgBatchesRcvdCurrent;
                    final long deltaAvgRecvBatchSize = (numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast) == 0 ? 0 : (numMsgsInBatchesRcvdCurrent - numMsgsInBatchesRcvdLast) /
                                                                                                                     (numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast);
                    // The same integer averaging applied to stability messages per stability
                    // batch, with a zero guard on both forms.
                    final long avgStabilityBatchSize = numStabilityBatchesRcvdCurrent == 0 ? 0 : numStabilityInBatchesRcvdCurrent / numStabilityBatchesRcvdCurrent;
                    final long deltaAvgStabilityBatchSize = (numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast == 0 ? 0 : (numStabilityInBatchesRcvdCurrent - numStabilityInBatchesRcvdLast) /
                                                                                                                                    (numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast));

                    final double deltaNumMsgsFlushed = numMsgsFlushedCurrent - numMsgsFlushedLast;
                    final double msgsFlushedRate = ((double) (numMsgsFlushedCurrent * 1000)) / totalTime;
                    // This delta, and the rollback and async-completion deltas below, divide by
                    // deltaTime like the other delta rates.
                    final double deltaMsgsFlushedRate = (numMsgsFlushedCurrent - numMsgsFlushedLast) * 1000.0 / deltaTime;
                    final double deltaNumRollbacks = numRollbacksCurrent - numRollbacksLast;
                    final double rollbackRate = ((double) (numRollbacksCurrent * 1000)) / totalTime;
                    final double deltaRollbackRate = (numRollbacksCurrent - numRollbacksLast) * 1000.0 / deltaTime;

                    // Flush totals combine sync and async; the previous total is kept as a double
                    // for the delta arithmetic.
                    final long numFlushesCurrent = numFlushesSyncCurrent + numFlushesAsyncCurrent;
                    final double numFlushesLast = numFlushesSyncLast + numFlushesAsyncLast;

                    final double deltaNumFlushes = numFlushesCurrent - numFlushesLast;
                    final double flushRate = numFlushesCurrent * 1000 / totalTime;
                    final double deltaFlushRate = deltaNumFlushes * 1000.0 / deltaTime;

                    // Shares use integer division, so 30 sync out of 40 flushes gives 75. Zero
                    // totals give 0 instead of dividing.
                    final int syncFlushPct = (int) (numFlushesCurrent == 0 ? 0 : numFlushesSyncCurrent * 100 / numFlushesCurrent);
                    final int deltaSyncFlushPct = (int) (deltaNumFlushes == 0 ? 0 : (numFlushesSyncCurrent - numFlushesSyncLast) * 100 / deltaNumFlushes);
                    final int asyncFlushPct = (int) (numFlushesCurrent == 0 ? 0 : numFlushesAsyncCurrent * 100 / numFlushesCurrent);
                    final int deltaAsyncFlushPct = (int) (deltaNumFlushes == 0 ? 0 : (numFlushesAsyncCurrent - numFlushesAsyncLast) * 100 / deltaNumFlushes);

                    final int syncMsgFlushPct = (int) (numMsgsFlushedCurrent == 0 ? 0 : numMsgsFlushedSyncCurrent * 100 / numMsgsFlushedCurrent);
                    final int deltaSyncMsgFlushPct = (int) (deltaNumMsgsFlushed == 0 ? 0 : (numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast) * 100 / deltaNumMsgsFlushed);
                    final int asyncMsgFlushPct = (int) (numMsgsFlushedCurrent == 0 ? 0 : numMsgsFlushedAsyncCurrent * 100 / numMsgsFlushedCurrent);
                    final int deltaAsyncMsgFlushPct = (int) (deltaNumMsgsFlushed == 0 ? 0 : (numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast) * 100 / deltaNumMsgsFlushed);

                    final double deltaNumAsyncFlushCompletions = numAsyncFlushCompletionsCurrent - numAsyncFlushCompletionsLast;
                    final double asyncFlushCompletionRate = numAsyncFlushCompletionsCurrent * 1000 / totalTime;
                    final double deltaAsyncFlushCompletionRate = (numAsyncFlushCompletionsCurrent - numAsyncFlushCompletionsLast) * 1000.0 / deltaTime;

                    // The binding name from the stored sample heads the section.
                    sb.append(String.format("[Bus Manager (%s)]", busManagerStats.getBusBindingName())).append("\n");
                    sb.append("In.........{").append("\n");
                    sb.append(String.format("...Msg{%s(%s) %s(%s) %s(%s) %s(%s) %s(%s) %s(%s) %s(%s)}",
                                            format.format(numMsgsRcvdCurrent),
                                            format.format(deltaNumMsgsRcvd),
                                            format.format(msgRecvRate),
                                            format.format(deltaMsgRecvRate),

                                            format.format(numMsgsInBatchesRcvdCurrent),
                                            format.format(deltaMsgInBatchRecv),
                                            format.format(msgInBatchRecvRate),
                                            format.format(deltaMsgInBatchRecvRate),

                                            format.format(numMsgBatchesRcvdCurrent),
                                            format.format(deltaMsgBatchRecv),
                                            format.format(msgBatchRecvRate),
                                            format.format(deltaMsgBatchRecvRate),
                                            format.format(avgRecvBatchSize),
                                            format.format(deltaAvgRecvBatchSize))).append("\n");
                    sb.append(String.format("...Pkt{%s(%s) %s(%s)}",
                                            format.format(numPacketsRcvdCurrent),
                                            format.format(deltaPacketRecv),
                                            format.format(packetRecvRate),
                                            format.format(deltaPacketRecvRate))).append("\n");
                    sb.append(String.format("...Stab{%s(%s) %s(%s) %s(%s) %s(%s) %s(%s)}",
                                            format.format(numStabilityRcvdCurrent),
                                            format.format(deltaNumStabilityRcvd),
                                            format.format(stabilityRecvRate),
                                            format.format(deltaStabilityRecvRate),

                                            format.format(numStabilityBatchesRcvdCurrent),
                                            format.format(deltaNumStabilityBatchesRcvd),
                                            format.format(stabilityBatchRecvRate),
                                            format.format(deltaStabilityBatchRecvRate),

                                            format.format(avgStabilityBatchSize),
                                            format.format(deltaAvgStabilityBatchSize))).append("\n");
                    sb.append("}").append("\n");

                    sb.append("Out........{").append("\n");
                    sb.append(String.format("...Msg{%s(%s) %s(%s) %s(%s) %s(%s) %s}",
                                            format.format(numMsgsEnqueuedCurrent),
                                            format.format(deltaNumMsgsEnqueued),
                                            format.format(msgEnqueRate),
                                            format.format(deltaMsgEnqueRate),

                                            format.format(numMsgsSentCurrent),
                                            format.format(deltaNumMsgsSent),
                                            format.format(msgSendRate),
                                            format.format(deltaMsgSendRate),

                                            format.format(numMsgsEnqueuedCurrent - numMsgsSentCurrent))).append("\n");
                    // The flush segment shows combined flushes, then sync and async flushes each
                    // with their share and delta share, then async flush completions, all with
                    // rates.
                    sb.append("...Flush{");
                    sb.append(format.format(numFlushesCurrent) + "(" + format.format(deltaNumFlushes) + ") ");
                    sb.append(format.format(flushRate) + "(" + format.format(deltaFlushRate) + ") ");

                    sb.append(format.format(numFlushesSyncCurrent) + "(" + format.format(syncFlushPct) + "%)" + "(" + format.format(deltaNumSyncFlushes) + "(" + format.format(deltaSyncFlushPct) + "%)" + ") ");
                    sb.append(format.format(syncFlushRate) + "(" + format.format(deltaSyncFlushRate) + ") ");
                    sb.append(format.format(numFlushesAsyncCurrent) + "(" + format.format(asyncFlushPct) + "%)" + "(" + format.format(deltaNumAsync) + "(" + format.format(deltaAsyncFlushPct) + "%)" +
                              ") ");
                    sb.append(format.format(asyncFlushRate) + "(" + format.format(deltaAsyncFlushRate) + ") ");
                    sb.append(format.format(numAsyncFlushCompletionsCurrent) + "(" + format.format(deltaNumAsyncFlushCompletions) + ") ");
                    sb.append(format.format(asyncFlushCompletionRate) + "(" + format.format(deltaAsyncFlushCompletionRate) + ")");
                    sb.append("...}").append("\n");

                    sb.append("...Msg{");
                    sb.append(format.format(numMsgsFlushedCurrent) + "(" + format.format(deltaNumMsgsFlushed) + ") ");
                    sb.append(format.format(msgsFlushedRate) + "(" + format.format(deltaMsgsFlushedRate) + ") ");

                    sb.append(format.format(numMsgsFlushedSyncCurrent) + "(" + format.format(syncMsgFlushPct) + "%)" + "(" + format.format(deltaNumMsgsFlushedSync) + "(" +
                              format.format(deltaSyncMsgFlushPct) + "%)" + ") ");
                    sb.append(format.format(msgsSyncFlushRate) + "(" + format.format(deltaMsgsSyncFlushRate) + ") ");
                    sb.append(format.format(numMsgsFlushedAsyncCurrent) + "(" + format.format(asyncMsgFlushPct) + "%)" + "(" + format.format(deltaNumMsgsFlushedAsync) + "(" +
                              format.format(deltaAsyncMsgFlushPct) + "%)" + ") ");
                    sb.append(format.format(msgsAsyncFlushRate) + "(" + format.format(deltaMsgsAsyncFlushRate) + ")");
                    sb.append("...}").append("\n");
                    sb.append("}").append("\n");

                    sb.append("Txn........{");
                    sb.append(format.format(numCommitsCurrent) + "(" + format.format(deltaNumCommits) + ") ");
                    sb.append(format.format(commitRate) + "(" + format.format(deltaCommitRate) + ") ");

                    sb.append(format.format(numRollbacksCurrent) + "(" + format.format(deltaNumRollbacks) + ") ");
                    sb.append(format.format(rollbackRate) + "(" + format.format(deltaRollbackRate) + ")").append("\n");
                    sb.append("}").append("\n");

                    // The binding's disruptor summary sits between the Txn block and the client,
                    // channel and failure counts.
                    AppStats.this.formatForPrint(busManagerStats.getDisruptorStats(), sb);

                    sb.append("Clients....{");
                    sb.append(numClientsCurrent);
                    sb.append("}").append("\n");

                    sb.append("Channels...{");
                    sb.append(numChannelsUpCurrent);
                    sb.append("}").append("\n");

                    sb.append("Fails......{");
                    sb.append(numBindingFailuresCurrent);
                    sb.append("}").append("\n");

                    // print latencies, if any
                    final String bindingName = busManagerStats.getBusBindingName();
                    // The latency heading names the app and the binding as app@binding.
                    sb.append("\n").append("[Messaging Latencies (").append(appName).append("@").append(bindingName).append(")]").append("\n");
                    // The wire-to-wire series decides whether any messaging latencies print. When
                    // it is absent, the binding is reported as not established.
                    if (busManagerStats.getWireToWireLatencies() != null) {
                        formatSeriesForPrint("", "c2o", busManagerStats.getCreateToSendLatencies(), sb);
                        formatSeriesForPrint("", "o2p", busManagerStats.getSendToPollLatencies(), sb);
                        formatSeriesForPrint("", "o2s", busManagerStats.getSendToSerializeLatencies(), sb);
                        formatSeriesForPrint("", "s", busManagerStats.getSerializeLatencies(), sb);
                        formatSeriesForPrint("", "s2w", busManagerStats.getSerializeToWireLatencies(), sb);
                        formatSeriesForPrint("", "ws", busManagerStats.getWireSendLatencies(), sb);
                        formatSeriesForPrint("", "w", busManagerStats.getWireLatencies(), sb);
                        formatSeriesForPrint("", "w2d", busManagerStats.getWireToDeserializeLatencies(), sb);
                        formatSeriesForPrint("", "d", busManagerStats.getDeserializeLatencies(), sb);
                        formatSeriesForPrint("", "d2i", busManagerStats.getDeserializeToReceiveLatencies(), sb);
                        formatSeriesForPrint("", "o2i", busManagerStats.getOriginToReceiveLatencies(), sb);
                        formatSeriesForPrint("", "w2w", busManagerStats.getWireToWireLatencies(), sb);
                    }
                    else {
                        sb.append("[Binding not established. No latency manager]").append("\n");
                    }

                    // binding details
                    if (bindingName != null) {
                        sb.append("\n");
                        sb.append("[Binding '" + bindingName + "']").append("\n");
                        sb.append("<Binding Details missing>");
                        sb.append("\n");
                    }
                    else {
                        sb.append("[Binding not established. No binding level stats]").append("\n");
                    }
                }
            }

            /**
             * A HashMap keyed by binding name, so bindings print in its iteration order rather
             * than the heartbeat's order. Entries are never removed.
             */
            private Map<String, BusBindingStats> busBindingsStats = new HashMap<String, BusBindingStats>();

            // collection time of the first sample
            private long startTime;

            /**
             * The collection time of the previous call; deltaTime is measured from it.
             */
            private long stampTime;

            private EngineStats engineStats;

            private StoreBindingStats storeBindingStats;

            /**
             * One formatter for every figure in this app's output, with at most two fraction
             * digits in the default locale. In an English locale, 1234.5678 prints as 1,234.57.
             */
            private final NumberFormat format;

            AppStats(SrvMonAppStats appStats, long collectionTime) {
                this.format = NumberFormat.getInstance();
                this.format.setMaximumFractionDigits(2); // round to 2dp
                // Both times start at the first sample's time, so the first formatForPrint sees
                // deltaTime and totalTime of 0.
                this.startTime = collectionTime;
                this.stampTime = collectionTime;
                refresh(appStats);
            }

            private final void refresh(SrvMonAppStats srvAppStats) {
            }

            /**
             * Stamps each child the sample carries, creating it on first sight. A child whose
             * stats disappear later keeps its old record.
             */
            private final void stamp(SrvMonAppStats appStats) {

                if (appStats.getEngineStats() != null) {
                    if (this.engineStats == null) {
                        this.engineStats = new EngineStats(appStats.getEngineStats());
                    }
                    this.engineStats.stamp(appStats.getEngineStats());
                }

                if (appStats.getStoreBindingStats() != null) {
                    if (this.storeBindingStats == null) {
                        this.storeBindingStats = new StoreBindingStats(appStats.getStoreBindingStats());
                    }
                    this.storeBindingStats.stamp(appStats.getStoreBindingStats());
                }

                SrvMonAppBusBindingStats[] monBusBindingsStats = appStats.getBusBindingStats();
                if (monBusBindingsStats != null) {
                    for (SrvMonAppBusBindingStats monBusBindingStats : monBusBindingsStats) {
                        BusBindingStats busBindingStats = busBindingsStats.get(monBusBindingStats.getBusBindingName());
                        if (busBindingStats == null) {
                            // A binding seen for the first time is created from this sample and
                            // stamped on the next line, so its first deltas are zero.
                            busBindingsStats.put(monBusBindingStats.getBusBindingName(), busBindingStats = new BusBindingStats(monBusBindingStats));
                        }
                        busBindingStats.stamp(monBusBindingStats);
                    }
                }
                refresh(appStats);
            }

            private final void formatForPrint(EntityType entityType,
                                              String entityName,
                                              SrvMonAppStats appStats,
                                              long deltaTime,
                                              long totalTime,
                                              StringBuilder sb) {
                switch (entityType) {
                    case StoreBinding:
                        // The three store cases print their own heading and then share one
                        // dispatcher on the binding record. "...no store" appears when no store
                        // stats have ever been seen.
                        sb.append("[App (").append(appStats.getAppNameUnsafe()).append(") Store Binding Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, appStats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        }
                        else {
                            sb.append("...no store\n");
                        }
                        break;

                    case StoreBindingPersister:
                        sb.append("[App (").append(appStats.getAppNameUnsafe()).append(") Store Binding Persister Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, appStats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        }
                        else {
                            sb.append("...no store\n");
                        }
                        break;

                    case StoreBindingICRSender:
                        sb.append("[App (").append(appStats.getAppNameUnsafe()).append(") Store Binding ICR Sender Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, appStats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        }
                        else {
                            sb.append("...no store\n");
                        }
                        break;

                    case Engine:
                        // The Engine section also contains the event multiplexer, both message
                        // loggers and, when enabled, the user stats.
                        sb.append("[App (").append(appStats.getAppNameUnsafe()).append(") Engine Stats]\n");
                        if (engineStats != null) {
                            engineStats.formatForPrint(deltaTime, totalTime, sb);
                            sb.append("\n");

                            // print multiplexer stats
                            SrvMonAppEventMultiplexerStats mxStats = appStats.getEventMultiplexerStats();
                            sb.append("[Event Multiplexer (").append(appStats.getAppNameUnsafe()).append(")]\n");
                            if (mxStats != null) {
                                formatForPrint(mxStats.getDisruptorStats(), sb);
                                // A missing schedule queue size prints as ? in place of a number.
                                sb.append("Schedule Queue (size=").append(mxStats.hasScheduleQueueSize() ? mxStats.getScheduleQueueSize() : "?").append(")").append("\n");
                                formatForPrint(mxStats, mxStats.getFeederQueueStats(), sb);
                            }
                            sb.append("\n");

                            // Loggers never seen print a placeholder under their heading instead
                            // of counts.
                            if (engineStats.inboundLoggerStats != null) {
                                engineStats.inboundLoggerStats.formatForPrint(deltaTime, totalTime, sb);
                            }
                            else {
                                sb.append("[").append("Inbound Message Logger").append("]").append("\n");
                                sb.append("<No Inbound Message Logger>").append("\n");
                            }

                            sb.append("\n");
                            if (engineStats.outboundLoggerStats != null) {
                                engineStats.outboundLoggerStats.formatForPrint(deltaTime, totalTime, sb);
                            }
                            else {
                                sb.append("[").append("Outbound Message Logger").append("]").append("\n");
                                sb.append("<No Outbound Message Logger>").append("\n");
                            }
                            sb.append("\n");
                            // User stats are printed in full, with no name filter, right after the
                            // loggers.
                            if (traceUserStats) {
                                formatForPrint(EntityType.UserStat, null, appStats, deltaTime, totalTime, sb);
                            }
                        }
                        else {
                            sb.append("...no engine!\n");
                        }
                        break;

                    case BusBinding:
                        sb.append("[App (").append(appStats.getAppNameUnsafe()).append(")  Bus Binding (" + entityName + ")]").append("\n");
                        SrvMonAppBusBindingStats monBusBindingStats = null;
                        // The binding must appear both in the supplied heartbeat and in the
                        // tracked map. The two fallback messages tell these cases apart.
                        if (appStats.getBusBindingStats() != null) {
                            for (SrvMonAppBusBindingStats s : appStats.getBusBindingStats()) {
                                if (entityName.equals(s.getBusBindingName())) {
                                    monBusBindingStats = s;
                                    break;
                                }
                            }
                        }
                        if (monBusBindingStats != null) {
                            if (busBindingsStats.get(entityName) != null) {
                                busBindingsStats.get(entityName).formatForPrint(appStats.getAppNameUnsafe().getValue(), deltaTime, totalTime, sb);
                            }
                            else {
                                sb.append("...no bus binding '" + entityName + "'").append("\n");
                            }
                        }
                        else {
                            sb.append("...no bus binding '" + entityName + "' (in supplied stats!)\n");
                        }
                        break;

                    case UserStat:

                        // A null name prints the full user-stats section with headings. A name
                        // prints only the matching counter, gauge or series, without headings.
                        if (entityName == null) {
                            sb.append("[App (").append(appStats.getAppNameUnsafe()).append(") User Stats]\n");
                        }
                        boolean found = false;

                        SrvMonUserStats userStats = appStats.getUserStats();
                        if (userStats != null) {

                            XIterator<SrvMonUserCounterStat> counters = appStats.getUserStats().getCountersIterator();
                            if (entityName == null && counters.hasNext()) {
                                sb.append("...Counters {\n");
                            }
                            while (counters.hasNext()) {
                                SrvMonUserCounterStat counter = counters.next();
                                if (entityName == null) {
                                    sb.append("......");
                                }

                                // Matching is by exact name comparison. Every counter whose name
                                // matches is printed, and each match sets found.
                                if (entityName == null || counter.getNameUnsafe().compareTo(entityName) == 0) {
                                    sb.append(counter.getNameUnsafe()).append(": ").append(counter.getCount()).append("\n");
                                    found = true;
                                }
                            }
                            // toFirst rewinds the used-up iterator only to test whether any
                            // counter existed, so the closing brace pairs with the opening one.
                            if (entityName == null && counters.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }

                            // Gauges follow the counter pattern, with values read through
                            // SrvMonUtil.getGaugeValue.
                            XIterator<SrvMonUserGaugeStat> gauges = appStats.getUserStats().getGaugesIterator();
                            if (entityName == null && gauges.hasNext()) {
                                sb.append("...Gauges{\n");
                            }
                            while (gauges.hasNext()) {
                                SrvMonUserGaugeStat gauge = gauges.next();
                                if (entityName == null) {
                                    sb.append("......");
                                }
                                if (entityName == null || gauge.getNameUnsafe().compareTo(entityName) == 0) {
                                    sb.append(gauge.getNameUnsafe()).append(": ").append(SrvMonUtil.getGaugeValue(gauge)).append("\n");
                                    found = true;
                                }
                            }
                            if (entityName == null && gauges.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }

                            XIterator<SrvMonUserSeriesStat> userSeries = appStats.getUserStats().getSeriesIterator();
                            if (entityName == null && userSeries.hasNext()) {
                                sb.append("...Series{\n");
                            }
                            while (userSeries.hasNext()) {
                                SrvMonUserSeriesStat series = userSeries.next();
                                if (entityName == null || series.getNameUnsafe().compareTo(entityName) == 0) {
                                    // Series use the same indent only in the full listing and
                                    // print through formatSeriesForPrint, which writes the
                                    // interval and running histograms.
                                    formatSeriesForPrint((entityName == null ? "......" : ""), series.getName(), series.getIntSeries(), sb);
                                    found = true;
                                }
                            }
                            if (entityName == null && userSeries.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }
                        }

                        // found stays false when nothing printed, and the name argument picks
                        // which not-found message appears.
                        if (!found) {
                            if (entityName == null) {
                                sb.append("...no user stats.\n");
                            }
                            else {
                                sb.append("...no '").append(entityName).append("' stat found!\n");
                            }
                        }
                        break;

                    default:
                        break;
                }
            }

            /**
             * Shows ring usage as used of capacity with an integer percentage. Capacity 1024 with
             * 256 remaining gives 768 of 1,024 and 75%. The offer-to-poll series follows when
             * stats exist.
             */
            final void formatForPrint(SrvMonDisruptorStats disruptorStats, StringBuilder sb) {
                sb.append("Disruptor {");
                if (disruptorStats != null) {

                    int capacity = disruptorStats.getCapacity();
                    int remaining = disruptorStats.getRemaining();
                    int used = (capacity - remaining);
                    int usagePct = (used * 100) / capacity;

                    sb.append("[").append(format.format(used)).append(" of ").append(format.format(capacity)).append("] ").append(usagePct).append("%").append(" (").append(disruptorStats.getClaimStrategy()).append(", ").append(disruptorStats.getWaitStrategy()).append(")");
                }
                else {
                    sb.append("\n").append("... No Disruptor stats available").append("\n");
                }
                sb.append("}");
                if (disruptorStats != null) {
                    sb.append("\n");
                    formatSeriesForPrint("", "o2p", disruptorStats.getOfferToPollLatencies(), sb);
                }
                sb.append("\n");
            }

            /**
             * Lists each feeder queue with its owner, size, decongest count and offer-to-poll
             * series. A null entry, or one without an owner, prints ...? in its place. A missing
             * max concurrency or last decongest time prints ?.
             */
            final void formatForPrint(SrvMonAppEventMultiplexerStats mxStats, SrvMonAppEventMultiplexerFeederQueueStats[] feederQueueStats, StringBuilder sb) {

                sb.append("Feeder Queues (max=").append(mxStats.hasMaxConcurrency() ? mxStats.getMaxConcurrency() : "?");
                sb.append(",lastDecongest=").append(mxStats.hasLastDecongested() ? mxStats.getLastDecongested() : "?").append("){");
                if (feederQueueStats != null) {
                    for (int i = 0; i < feederQueueStats.length; i++) {
                        if (feederQueueStats[i] != null && feederQueueStats[i].hasOwner()) {
                            XString owner = feederQueueStats[i].getOwnerUnsafe();
                            int size = feederQueueStats[i].getSize();
                            int decongestCount = feederQueueStats[i].getDecongestCount();
                            sb.append("\n...").append(owner).append(": size=").append(format.format(size)).append(", decongestCount=").append(decongestCount);
                            sb.append("\n...");
                            formatSeriesForPrint("", "o2p", feederQueueStats[i].getOfferToPollLatencies(), sb);
                        }
                        else {
                            sb.append("...?");
                        }
                    }
                }
                sb.append("}").append("\n");
            }

            /**
             * The entry point for one app. Deltas are computed from the times before stamping. The
             * stamp and the new stampTime are stored even when nothing prints, so the next call
             * measures from this heartbeat.
             */
            final StringBuilder formatForPrint(EntityType entityType,
                                               String entityName,
                                               SrvMonAppStats appStats,
                                               long collectionTime,
                                               StringBuilder sb) {
                long deltaTime = collectionTime - stampTime;
                long totalTime = collectionTime - startTime;
                stamp(appStats);
                stampTime = collectionTime;

                // An app's first heartbeat yields deltaTime 0, because the constructor set
                // stampTime to the same time, so it prints nothing. A heartbeat whose time does
                // not advance is skipped the same way.
                if (deltaTime <= 0 || totalTime <= 0) {
                    return sb;
                }

                if (entityType != null) {
                    formatForPrint(entityType, entityName, appStats, deltaTime, totalTime, sb);
                }
                else {
                    // A null type prints every section in this order: engine (with multiplexer,
                    // loggers and user stats), store binding, persister, ICR sender, then each
                    // tracked bus binding.
                    formatForPrint(EntityType.Engine, null, appStats, deltaTime, totalTime, sb);

                    formatForPrint(EntityType.StoreBinding, null, appStats, deltaTime, totalTime, sb);
                    formatForPrint(EntityType.StoreBindingPersister, null, appStats, deltaTime, totalTime, sb);
                    formatForPrint(EntityType.StoreBindingICRSender, null, appStats, deltaTime, totalTime, sb);

                    // print bus binding stats
                    for (String busBindingName : busBindingsStats.keySet()) {
                        // Iterates the tracked bindings, so a binding missing from this heartbeat
                        // still gets a heading and the "in supplied stats" message.
                        formatForPrint(EntityType.BusBinding, busBindingName, appStats, deltaTime, totalTime, sb);
                    }
                }
                return sb;
            }
        }

        /**
         * One AppStats per app name, kept across calls in insertion order.
         */
        private final XLinkedHashMap<String, AppStats> appsStats = new XLinkedHashMap<String, AppStats>();

        /**
         * A synchronized lookup-or-create. Creating a record takes startTime and stampTime from
         * this call's time.
         */
        private final AppStats getAppStats(SrvMonAppStats appStats, long collectionTime) {
            synchronized (appsStats) {
                AppStats stats = appsStats.get(appStats.getAppName());
                if (null == stats) {
                    appsStats.put(appStats.getAppName(), stats = new AppStats(appStats, collectionTime));
                }
                return stats;
            }
        }

        public final StringBuilder formatForPrint(EntityType entityType, String entityName, SrvMonAppStats appStats, long collectionTime, StringBuilder sb) {
            // The same collectionTime both creates the record and drives the format, which is why
            // an app's first call prints nothing.
            return getAppStats(appStats, collectionTime).formatForPrint(entityType, entityName, appStats, collectionTime, sb);
        }
    }

    /**
     * Flags read by printStats, all on by default. When filtering is on, the app named admin is
     * skipped.
     */
    private boolean getFilterAdminApp = true;
    private boolean traceSysStats = true;
    private boolean traceThreadStats = true;
    private boolean tracePoolStats = true;
    private boolean traceAppStats = true;
    private boolean traceAdminClientStats = true;
    private final Sys sys;
    private final Pools pools;
    private final Threads threads;
    private final Apps apps;

    /**
     * Binary units used by memToStr.
     */
    private static final long gb = 1024 * 1024 * 1024;
    private static final long mb = 1024 * 1024;
    private static final long kb = 1024;

    public SrvMonHeartbeatTracer() {
        // Sys is created here, but printStats calls its methods statically, so the instance holds
        // nothing.
        this.sys = new Sys();
        this.pools = new Pools();
        this.threads = new Threads();
        this.apps = new Apps();
    }

    /**
     * Sets a boolean indicating whether to filter out admin stats or not.
     */
    public final void setFilterAdminApps(boolean val) {
        getFilterAdminApp = val;
    }

    public final void setTraceSysStats(boolean val) {
        traceSysStats = val;
    }

    public final void setTraceThreadStats(boolean val) {
        traceThreadStats = val;
    }

    public final void setTracePoolStats(boolean val) {
        tracePoolStats = val;
    }

    public final void setTraceAppStats(boolean val) {
        traceAppStats = val;
    }

    public final void setTraceUserStats(boolean val) {
        // The flag lives on Apps because only its Engine branch prints user stats.
        apps.traceUserStats = val;
    }

    public final void setTraceAdminClientStats(boolean val) {
        traceAdminClientStats = val;
    }

    /**
     * Gets a boolean indicating whether or not to filter out admin stats.
     */
    public final boolean getFilterAdminApp() {
        return getFilterAdminApp;
    }

    /**
     * Chooses units by threshold. Values of at least 1 GiB get one decimal and G, so 1610612736
     * gives 1.5G. Megabyte and kilobyte values are whole numbers, so 3145728 gives 3M and 512
     * gives 0K.
     */
    private final static String memToStr(long val) {
        if (val >= gb) {
            return String.format("%.1f", ((float) val / (float) gb)) + "G";
        }
        else if (val >= mb) {
            return String.format("%d", val / mb) + "M";
        }
        else {
            return String.format("%d", val / kb) + "K";
        }
    }

    private final static long billion = 1000000000L;
    private final static long million = 1000000L;
    private final static long hunthou = 100000;
    private final static long thou = 1000;
    /**
     * Shortens with decimal units: 1234567 gives 1.2M, 250000 gives 250K, and 99999 stays 99999.
     * Negative values fall through to the plain branch.
     */
    private final static String counterToStr(long val) {
        if (val >= billion) {
            return String.format("%.1f", ((double) val / (double) billion)) + "B";
        }
        else if (val >= million) {
            return String.format("%.1f", ((double) val / (double) million)) + "M";
        }
        else if (val >= hunthou) {
            return String.format("%d", val / thou) + "K";
        }
        else {
            return String.format("%d", val);
        }
    }

    private final static long micro = 1000000;
    private final static long milli = 1000;

    /**
     * Takes nanoseconds and first divides down to microseconds. 999 ns gives 0, 500000 ns gives
     * 500u, 2500000 ns gives 2m, and 3200000000 ns gives 3.2s. The m branch truncates, so 2999 us
     * prints as 2m.
     */
    private final static String nanoTimeToStr(long val) {
        val /= milli; // now microseconds
        if (val == 0) {
            return "0";
        }
        else if (val < thou) {
            return String.format("%d", val) + "u";
        }
        else if (val < micro) {
            return String.format("%d", val / milli) + "m";
        }
        else {
            return String.format("%.1f", ((double) val / (double) micro)) + "s";
        }
    }

    /**
     * A null series prints nothing. Otherwise a header with the last sequence number, point count
     * and skipped points is followed by the interval and running histograms.
     */
    private final static void formatSeriesForPrint(String prefix, String name, SrvMonIntSeries timings, StringBuilder sb) {
        if (null != timings) {

            sb.append(prefix).append("[").append(name).append("(sno=");
            sb.append(timings.getLastSequenceNumber()).append(", ");
            sb.append("#points=").append(timings.getNumDataPoints()).append(", ");
            sb.append("#skipped=").append(timings.getSkippedDatapoints()).append(")\n");

            // The interval and running labels differ only in their suffix, so the two histogram
            // lines line up under the series header.
            formatHistogramForPrint(prefix + name + " (interval)", timings.getIntervalStats(), sb);
            formatHistogramForPrint(prefix + name + " ( running)", timings.getRunningStats(), sb);
        }
    }

    /**
     * %5s pads only names shorter than five characters. A null histogram leaves empty brackets.
     */
    private final static void formatHistogramForPrint(String seriesName, SrvMonIntHistogram histo, StringBuilder sb) {

        sb.append("...").append("[").append(String.format("%5s", seriesName)).append("]").append(" ").append("[");
        if (null != histo) {
            // Figures are appended raw in the order sample size, min, max, mean, median, then the
            // 75, 90, 99, 99.9 and 99.99 percentiles.
            sb.append("sample=").append(histo.getSampleSize()).append(", ");
            sb.append("min=").append(histo.getMinimum()).append(" ");
            sb.append("max=").append(histo.getMaximum()).append(" ");
            sb.append("mean=").append(histo.getMean()).append(" ");
            sb.append("median=").append(histo.getMedian()).append(" ");
            sb.append("75%ile=").append(histo.getPct75()).append(" ");
            sb.append("90%ile=").append(histo.getPct90()).append(" ");
            sb.append("99%ile=").append(histo.getPct99()).append(" ");
            sb.append("99.9%ile=").append(histo.getPct999()).append(" ");
            sb.append("99.99%ile=").append(histo.getPct9999());
        }
        sb.append("]").append("\n");
    }


    /**
     * Reads the supplied heartbeat message and prints out system and application statistics contained.
     *
     * @param srvMessage
     *            The heartbeat message.
     */
    public final void printStats(SrvMonHeartbeatMessage srvMessage, StringBuilder sb) {
        // sysStats is fetched once and shared by the system and thread sections.
        SrvMonSysStats sysStats = srvMessage.getSysStats();
        if (traceSysStats) {
            sb.append("\n");
            sb.append("[System Stats]").append("\n");
            // The app count comes from the length of the apps-info array, not from the app stats
            // array. Elapsed collection time is end minus start.
            Sys.formatForPrint(srvMessage.getCollectionStartWallTime(),
                               srvMessage.getServerName(),
                               srvMessage.getServerPid(),
                               srvMessage.getAppsInfo().length,
                               sysStats,
                               srvMessage.getCollectionEndTime() - srvMessage.getCollectionStartTime(),
                               sb);
        }

        if (traceThreadStats) {
            sb.append("\n");
            sb.append("[Thread Stats]").append("\n");
            // Thread deltas come from the previous heartbeat given to this tracer, so tracing one
            // XVM per tracer keeps them meaningful.
            threads.formatForPrint(sysStats, sb);
        }

        if (tracePoolStats) {
            sb.append("\n");
            sb.append("[Pool Stats]").append("\n");
            // Pool deltas likewise compare against this tracer's previous heartbeat.
            pools.formatForPrint(srvMessage.getPoolStatsIterator(), sb);
        }

        if (traceAdminClientStats) {
            SrvMonAdminClientStats[] adminClientStats = srvMessage.getAdminClientStats();
            sb.append("\n");
            sb.append("[Admin Client Stats]").append("\n");
            for (int i = 0; i < adminClientStats.length; i++) {
                // Each admin client entry is appended through its toString, one per line.
                sb.append(adminClientStats[i]).append("\n");
            }
        }

        if (traceAppStats) {
            SrvMonAppStats[] appStats = srvMessage.getAppsStats();
            sb.append("\n");
            for (int i = 0; i < appStats.length; i++) {
                // With filtering on, the app named admin is skipped entirely and no AppStats
                // record is ever created for it.
                if (getFilterAdminApp == false ||
                    !("admin".equals(appStats[i].getAppName()))) {
                    // The collection start wall time serves as the app's clock, so rates are per
                    // second of wall-clock time between heartbeats.
                    apps.formatForPrint(null, null, appStats[i], srvMessage.getCollectionStartWallTime(), sb);
                }
            }
        }
    }
}
