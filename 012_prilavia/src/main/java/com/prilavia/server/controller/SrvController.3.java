package com.prilavia.server.controller;
import cern.colt.list.ObjectArrayList;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.mon.SrvMonAdminClientStats;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.util.SrvMonHeartbeatTracer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;

public final class SrvController extends DmnController implements ISrvAppServerStopper {

    public final static class StatsRunner extends Thread {

        public final static class Sys {

            private final Tracer tracer;
            private final StringBuilder sb;

            /**
             * This returns a new stats object on each call, filled in one category at a time.
             */
            final SrvMonSysStats createForHeartbeat() {
                SrvMonSysStats stats = SrvMonSysStats.create();

                populateSystemInfo(stats);
                populateMemoryInfo(stats);
                populateThreadInfo(stats);
                populateJITInfo(stats);
                populateGCInfo(stats);
                populateDiskInfo(stats);
                return stats;
            }

            public final static void formatGeneralInfoForPrint(long collectionStartWallTime, String serverName, String serverPid, int appCount, long collectionElapsedTime, StringBuilder sb) {
                SrvMonHeartbeatTracer.Sys.formatGeneralInfoForPrint(collectionStartWallTime, serverName, serverPid, appCount, collectionElapsedTime, sb);
            }

            public final static void formatSystemInfoForPrint(SrvMonSysStats stats, StringBuilder sb) {
                SrvMonHeartbeatTracer.Sys.formatSystemInfoForPrint(stats, sb);
            }
            public final static void formatMemoryInfoForPrint(SrvMonSysStats stats, StringBuilder sb) {
                SrvMonHeartbeatTracer.Sys.formatMemoryInfoForPrint(stats, sb);
            }
            public final static void formatThreadInfoForPrint(SrvMonSysStats stats, StringBuilder sb) {
                SrvMonHeartbeatTracer.Sys.formatThreadInfoForPrint(stats, sb);
            }
            public final static void formatDiskInfoForPrint(SrvMonSysStats stats, StringBuilder sb) {
                SrvMonHeartbeatTracer.Sys.formatDiskInfoForPrint(stats, sb);
            }

            public final static void formatJITInfoForPrint(SrvMonSysStats stats, StringBuilder sb) {
                SrvMonHeartbeatTracer.Sys.formatJITInfoForPrint(stats, sb);
            }

            public final static void formatGCInfoForPrint(SrvMonSysStats stats, StringBuilder sb) {
                SrvMonHeartbeatTracer.Sys.formatGCInfoForPrint(stats, sb);
            }

            /**
             * This appends the sections in a fixed order to the caller's builder, general
             * information first and GC last, and returns the same builder.
             */
            public final static StringBuilder formatForPrint(long collectionStartWallTime, String serverName, String serverPid, int appCount, SrvMonSysStats stats, long collectionElapsedTime, StringBuilder sb) {
                formatGeneralInfoForPrint(collectionStartWallTime, serverName, serverPid, appCount, collectionElapsedTime, sb);
                formatSystemInfoForPrint(stats, sb);
                formatMemoryInfoForPrint(stats, sb);
                formatDiskInfoForPrint(stats, sb);
                formatThreadInfoForPrint(stats, sb);
                formatJITInfoForPrint(stats, sb);
                formatGCInfoForPrint(stats, sb);
                return sb;
            }

            final void print(long collectionStartWallTime, String serverName, String serverPid, int appCount, SrvMonSysStats stats, long collectionElapsedTime) {

                // The report is only built when debug tracing is on. The shared builder is reset
                // first, so each log line holds one report.
                if (tracer.debug) {

                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[System Stats]").append("\n");

                    tracer.log(SrvMonHeartbeatTracer.Sys.formatForPrint(collectionStartWallTime, serverName, serverPid, appCount, stats, collectionElapsedTime, sb).toString(), Tracer.Level.DEBUG);
                }
            }

            public interface SunOperatingSystemMXBean {
                public long getCommittedVirtualMemorySize();
                public long getTotalSwapSpaceSize();
                public long getFreeSwapSpaceSize();
                public long getFreePhysicalMemorySize();
                public long getTotalPhysicalMemorySize();

                public long getProcessCpuTime();

                public double getProcessCpuLoad();
                public double getSystemCpuLoad();

                public boolean enhancedProcessorLoadStatsAvailable();
            }
        }

        public final static class Threads extends SrvMonHeartbeatTracer.Threads {

            private final Tracer tracer;
            private final StringBuilder sb;

            public Threads() {
                tracer = Tracer.get("nv.server.stats.thread");
                sb = new StringBuilder();
            }

            final void print(SrvMonSysStats stats) {

                // The report is only built when debug tracing is on. The builder is reused and
                // reset on each call.
                if (tracer.debug) {

                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[Thread Stats]").append("\n");

                    tracer.log(formatForPrint(stats, sb).toString(), Tracer.Level.DEBUG);
                }
            }
        }

        public final static class Pools {

            /**
             * This class keeps the previous counter values for one pool so that deltas can be
             * computed, along with the size high-water mark and the next depletion alert level.
             */
            private final class PoolStats {

                private final UtlPool<?> pool;
                private long putsLast;
                private long getsLast;
                private long hitsLast;
                private long missesLast;
                private long growthsLast;
                private long evictsLast;
                private long dwashesLast;
                /**
                 * When this is zero, depletion alerts are off for this pool.
                 */
                final int depletionThresholdDecrement;
                private int nextDepletionThreshold = -1;
                private int sizeHighaterMark = -1;

                PoolStats(UtlPool<?> pool) {
                    this.pool = pool;
                    UtlPool.Stats stats = pool.stats();
                    // This stamp runs before depletionThresholdDecrement is assigned, so it still
                    // reads 0 here. isAtOrBelowDepletionThreshold is therefore false on this call,
                    // and the call only records the baseline counters and the first high-water
                    // mark.
                    stamp(stats.puts(), stats.gets(), stats.hits(), stats.misses(), stats.growths(),stats.evicts(),stats.detachedWashes(),pool.size());


                    // The decrement is a fixed step, depletionThreshold percent of the
                    // preallocated count, and the first alert level sits one step below that
                    // count. With 1000 preallocated and a threshold of 1, the step is 10 and the
                    // first level is 990. A threshold above 100, which is what a configured value
                    // of zero or less becomes, disables tracking and leaves the decrement at 0.
                    if(stats.preallocated() > 0 && pool.size() > 0 && depletionThreshold <= 100f) {
                        depletionThresholdDecrement = (int) (stats.preallocated()*depletionThreshold/100f);
                        nextDepletionThreshold = Math.max(0, stats.preallocated() - depletionThresholdDecrement);
                    }
                    else {
                        depletionThresholdDecrement = 0;
                        nextDepletionThreshold = -1;
                    }
                }

                PoolStats(SrvMonPoolStats stats) {
                    this.pool = null;
                    // Stamping the snapshot's own values makes the first printed deltas for an
                    // unknown key zero.
                    stamp(stats.getPuts(), stats.getGets(), stats.getHits(), stats.getMisses(), stats.getGrowths(),stats.getEvicts(),stats.getDetachedWashes(),stats.getSize());
                    // This is the same rule as the pool-based constructor, applied to a snapshot.
                    // It is used for keys that were first seen through formatForPrint rather than
                    // through onPoolAdded.
                    if(stats.getPreallocated() > 0 && stats.getSize() > 0 && depletionThreshold <= 100f) {
                        depletionThresholdDecrement = (int) (stats.getPreallocated()*depletionThreshold/100f);
                        nextDepletionThreshold = Math.max(0, stats.getPreallocated() - depletionThresholdDecrement);
                    }
                    else {
                        depletionThresholdDecrement = 0;
                        nextDepletionThreshold = -1;
                    }
                }

                /**
                 * This records the given counters as the baseline for the next deltas, then
                 * updates the depletion level and the size high-water mark.
                 */
                final void stamp(long puts, long gets, long hits, long misses, long growths, long evicts, long dwashes, int size) {
                    this.putsLast = puts;
                    this.getsLast = gets;
                    this.hitsLast = hits;
                    this.missesLast = misses;
                    this.growthsLast = growths;
                    this.evictsLast = evicts;
                    this.dwashesLast = dwashes;

                    if(isAtOrBelowDepletionThreshold(size)) {
                        // Once the size has reached the current level, the level drops in whole
                        // steps until it is below the size. With a level of 990, a step of 10 and
                        // a size of 975, the level becomes 970. A pool is then reported again only
                        // after it shrinks another step. The loop ends because this branch is only
                        // taken when the decrement is positive. The level can go negative, and
                        // from then on no size triggers it.
                        while(nextDepletionThreshold >= size) {
                            nextDepletionThreshold -= depletionThresholdDecrement;
                        }
                    }

                    // The mark starts at -1, so the first stamp always sets it. The heartbeat
                    // emits a pool whenever its size exceeds this mark.
                    sizeHighaterMark = Math.max(size, sizeHighaterMark);
                }

                /**
                 * This is always false when depletion tracking is off for the pool.
                 */
                final boolean isAtOrBelowDepletionThreshold(int size) {
                    if(depletionThresholdDecrement > 0) {
                        return size <= nextDepletionThreshold;
                    }
                    return false;
                }
            }

            private final XLinkedHashMap<String, PoolStats> poolsStats;
            /**
             * This list is reused across heartbeats to hold the snapshot taken under the lock, and
             * it is cleared at the start of each call.
             */
            private final ObjectArrayList poolStatsHolder = new ObjectArrayList(1024*4);
            private final Tracer tracer;
            private final StringBuilder sb;
            private final boolean enabled;
            private final boolean collectAll;
            /**
             * This is a percentage from 0 to 100, or 101 when alerts are disabled. The inner
             * PoolStats instances read it through the enclosing Pools.
             */
            private final float depletionThreshold;

            {
                poolsStats = new XLinkedHashMap<String, PoolStats>();
            }

            /**
             * The depletion threshold is a percentage of a pool's preallocated size. The default
             * of 1 means an alert for every 1 percent drop in size.
             */
            public Pools() {
                this(
                    XRuntime.getValue("nv.server.stats.pool.enable", true),
                    XRuntime.getValue("nv.server.stats.pool.collectAll", false),
                    XRuntime.getValue("nv.server.stats.pool.depletionThreshold", 1f)
                    );
            }

            public Pools(boolean enabled, boolean collectAll, float poolDepletionThreshold) {
                this.enabled = enabled;
                this.tracer = Tracer.get("nv.server.stats.pool");
                this.sb = new StringBuilder();
                float value = poolDepletionThreshold;
                // A value of zero or less becomes 101, which is above the 100 percent limit that
                // PoolStats checks, so depletion alerts are turned off.
                if(value <= 0) {
                    value = 101f;
                }
                this.collectAll = collectAll;
                this.depletionThreshold = value;
            }

            private final void formatHeaderForPrint(StringBuilder sb) {
                // The column widths here must match the row format in formatForPrint. The columns
                // with a D prefix are deltas since the last stamp.
                sb
                .append(
                    String.format(
                        "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %s"
                        ,"PUT"
                        ,"DPUT"
                        ,"GET"
                        ,"DGET"
                        ,"HIT"
                        ,"DHIT"
                        ,"MISS"
                        ,"DMISS"
                        ,"GROW"
                        ,"DGROW"
                        ,"EVIC"
                        ,"DEVIC"
                        ,"DWSH"
                        ,"DDWSH"
                        ,"PRE"
                        ,"SIZE"
                        ,"CAP"
                        ,"MAX"
                        ,"NAME"
                        ))
                .append("\n");
            }

            /**
             * Stats are appended to the caller's list. Nothing is added when pool stats are
             * disabled.
             */
            final void createForHeartbeat(final XIndexedList<SrvMonPoolStats> statsList) {

                if(!enabled) {
                    return;
                }

                poolStatsHolder.clear();

                // Entries are copied into poolStatsHolder under the lock. The pools are then
                // queried after the lock is released, so onPoolAdded and onPoolRemoved are never
                // blocked by pool.stats() calls.
                synchronized (poolsStats) {
                    XIterator<PoolStats> poolStatsIt = poolsStats.reuseableValueIterator();
                    while (poolStatsIt.hasNext()) {
                        final PoolStats poolStats = poolStatsIt.next();
                        if (poolStats == null) {
                            if (tracer.debug) {
                                tracer.log("NULL POOL STAT DETECTED IN POOLSTATS MAP", Tracer.Level.DEBUG);
                            }
                        }
                        else if (poolStats.pool == null) {
                            if (tracer.debug) {
                                tracer.log("NULL POOL IN POOLS STATS DETECTED IN POOLSTATS MAP", Tracer.Level.DEBUG);
                            }
                        }
                        else {
                            poolStatsHolder.add(poolStats);
                        }
                    }
                }

                // Every entry in the holder was checked under the lock and has a non-null pool.
                for(int i=0;i<poolStatsHolder.size(); i++) {
                    final PoolStats poolStats = (PoolStats)poolStatsHolder.get(i);
                    if(poolStats.pool == null) {
                        if (tracer.debug) {
                            tracer.log("NULL POOL IN POOLS STATS DETECTED IN POOLSTATS MAP", Tracer.Level.DEBUG);
                        }
                    }
                    else {
                        try {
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

                            int maxCapacity = poolStats.pool.params().getMaxCapacity();

                            // A pool is emitted only if collectAll is set, or if it is at or below
                            // its depletion level, had new misses or evictions since the last
                            // stamp, or grew past its previous size high-water mark. Otherwise it
                            // is left out of the heartbeat entirely.
                            if (collectAll || poolStats.isAtOrBelowDepletionThreshold(size) || missesCurrent - poolStats.missesLast > 0 || size > poolStats.sizeHighaterMark || (evictsCurrent - poolStats.evictsLast) > 0) {
                                SrvMonPoolStats stats = SrvMonPoolStats.create();
                                stats.setPuts(putsCurrent);
                                stats.setGets(getsCurrent);
                                stats.setHits(hitsCurrent);
                                stats.setMisses(missesCurrent);
                                stats.setGrowths(growthsCurrent);
                                stats.setEvicts(evictsCurrent);
                                stats.setDetachedWashes(dwashesCurrent);
                                stats.setPreallocated(preallocated);
                                stats.setSize(size);
                                stats.setCapacity(capacity);
                                stats.setMaxCapacity(maxCapacity);
                                stats.setKey(poolStats.pool.key());
                                statsList.add(stats);
                            }
                            // Stamping happens whether or not the pool was emitted, so each delta
                            // covers exactly one interval since the previous stamp.
                            poolStats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent, evictsCurrent, dwashesCurrent, size);
                        }
                        catch(IllegalStateException e) {
                            //check if the pool is closed, if so just swallow the exception and continue
                            if(poolStats.pool == null || poolStats.pool.isClosed()) {

                            }
                            else {
                                throw e;
                            }
                        }
                    }
                }
            }

            final void print(XIndexedList<SrvMonPoolStats> poolStats) {
                if (tracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[Pool Stats]").append("\n");
                    // When pool stats are disabled, only a disabled marker is logged, and the
                    // header appended to sb is discarded.
                    if(!enabled) {
                        tracer.log("POOL STATS...DISABLED", Tracer.Level.DEBUG);
                        return;
                    }
                    tracer.log(formatForPrint(poolStats.reusableIterator(), sb).toString(), Tracer.Level.DEBUG);
                }
            }

            final void onPoolAdded(UtlPool<?> pool) {
                if(!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    // Putting an existing key replaces its entry, which resets its counters,
                    // high-water mark and depletion level.
                    poolsStats.put(pool.key(), new PoolStats(pool));
                }
            }

            final void onPoolRemoved(UtlPool<?> pool) {
                if(!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    // Once removed, a pool no longer appears in heartbeats. formatForPrint will
                    // recreate an entry if a stat for the key is printed later.
                    poolsStats.remove(pool.key());
                }
            }

            /**
             * Formats the specified pool stats for print.
             *
             * @param stats
             *            The collection of stats.
             * @param sb
             *            The builder to store the formatted result in.
             * @return The builder containing formatted stats.
             */
            public final StringBuilder formatForPrint(final XIterator<SrvMonPoolStats> stats, StringBuilder sb) {

                if(!enabled) {
                    sb.append("...DISABLED");
                    return sb;
                }

                formatHeaderForPrint(sb);

                // With no stats, only the header is returned and the map lock is never taken.
                if (!stats.hasNext()) {
                    return sb;
                }
                // Keys that are not yet tracked get a baseline built from the stat itself. The
                // deltas are measured against whatever was last stamped for that key, whether by
                // this method or by createForHeartbeat, and this method stamps again after each
                // row.
                synchronized (poolsStats) {
                    while (stats.hasNext()) {
                        final SrvMonPoolStats stat = stats.next();
                        PoolStats poolStats = poolsStats.get(stat.getKey());
                        if (poolStats == null) {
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

                        sb
                        .append(
                            String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %s"
                                ,counterToStr(putsCurrent)
                                ,counterToStr(putsCurrent - poolStats.putsLast)
                                ,counterToStr(getsCurrent)
                                ,counterToStr(getsCurrent - poolStats.getsLast)
                                ,counterToStr(hitsCurrent)
                                ,counterToStr(hitsCurrent - poolStats.hitsLast)
                                ,counterToStr(missesCurrent)
                                ,counterToStr(missesCurrent - poolStats.missesLast)
                                ,counterToStr(growthsCurrent)
                                ,counterToStr(growthsCurrent - poolStats.growthsLast)
                                ,counterToStr(evictsCurrent)
                                ,counterToStr(evictsCurrent - poolStats.evictsLast)
                                ,counterToStr(dwashesCurrent)
                                ,counterToStr(dwashesCurrent - poolStats.dwashesLast)
                                ,counterToStr(stat.getPreallocated())
                                ,counterToStr(sizeCurrent)
                                ,counterToStr(capacityCurrent)
                                ,counterToStr(stat.getMaxCapacity())
                                ,stat.getKey()))
                        .append("\n");

                        poolStats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent, evictsCurrent, dwashesCurrent, stat.getSize());
                    }
                }

                return sb;
            }
        }

        public final static class AdminClients {

            private final XLinkedHashMap<String, SrvControllerAdminApp.AdminClientContext.Stats> adminClientsStats;
            private final Tracer tracer;
            private final StringBuilder sb;

            {
                adminClientsStats = new XLinkedHashMap<String, SrvControllerAdminApp.AdminClientContext.Stats>();
            }

            public AdminClients() {
                this.tracer = Tracer.get("nv.server.stats.adminclient");
                this.sb = new StringBuilder();
            }

            private final void formatHeaderForPrint(StringBuilder sb) {
                // These widths must match the row format in formatForPrint for admin clients.
                sb
                .append(
                    String.format(
                        "%-7s %-7s %-7s %-7s %-7s %-7s %-7s %-7s %-7s %-7s %-8s %-8s %s"
                        ,"LSENT"
                        ,"TSENT"
                        ,"TDROP"
                        ,"HSENT"
                        ,"HDROP"
                        ,"FSCHD"
                        ,"FEXEC"
                        ,"OQCAP"
                        ,"OQSIZ"
                        ,"OQCNT"
                        ,"OQFSIZ"
                        ,"OQFCNT"
                        ,"NAME"
                        ))
                .append("\n");
            }

            /**
             * The map lock is held for the whole copy, so connect and disconnect calls wait until
             * every client has been converted.
             */
            final void createForHeartbeat(final XIndexedList<SrvMonAdminClientStats> statsList) {
                synchronized(adminClientsStats) {
                    XIterator<SrvControllerAdminApp.AdminClientContext.Stats> adminClientStatsIt = adminClientsStats.reuseableValueIterator();
                    while(adminClientStatsIt.hasNext()) {
                        final SrvControllerAdminApp.AdminClientContext.Stats adminClientStats = adminClientStatsIt.next();
                        if(adminClientStats == null && tracer.debug) {
                            tracer.log("NULL ADMIN STAT DETECTED IN ADMINCLIENTSTATS MAP", Tracer.Level.DEBUG);
                            continue;
                        }

                        final SrvMonAdminClientStats stats = SrvMonAdminClientStats.create();
                        stats.setName(adminClientStats.getClient().getName());
                        stats.setLifecyclesSent(adminClientStats.getEventsSent());
                        stats.setTracesSent(adminClientStats.getTracesSent());
                        stats.setTracesDropped(adminClientStats.getTracesDropped());
                        stats.setHeartbeatsSent(adminClientStats.getHeartbeatsSent());
                        stats.setHeartbeatsDropped(adminClientStats.getHeartbeatsDropped());
                        stats.setFlushesScheduled(adminClientStats.getFlushesScheduled());
                        stats.setFlushesExecuted(adminClientStats.getFlushesExecuted());
                        stats.setOutboundQueueCapacity(adminClientStats.getOutboundQueueCapacity());
                        stats.setOutboundQueueSize(adminClientStats.getOutboundQueueSize());
                        stats.setOutboundQueueCount(adminClientStats.getOutboundQueueCount());
                        stats.setOutboundQueueFlushSize(adminClientStats.getOutboundQueueFlushSize());
                        stats.setOutboundQueueFlushCount(adminClientStats.getOutboundQueueFlushCount());
                        statsList.add(stats);
                    }
                }
            }

            final void print(XIndexedList<SrvMonAdminClientStats> adminClientStats) {
                if (tracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[AdminClient Stats]").append("\n");
                    tracer.log(formatForPrint(adminClientStats.reusableIterator(), sb).toString(), Tracer.Level.DEBUG);
                }
            }

            final void onAdminClientConnected(SrvControllerAdminApp.AdminClientContext client) {
                synchronized(adminClientsStats) {
                    // Entries are keyed by client name, so a second client with the same name
                    // replaces the first one's stats.
                    adminClientsStats.put(client.getName(), client.getStats());
                }
            }
            final void onAdminClientDisconnected(SrvControllerAdminApp.AdminClientContext client) {
                synchronized(adminClientsStats) {
                    adminClientsStats.remove(client.getName());
                }
            }

            /**
             * Formats the specified admin client stats for print.
             *
             * @param stats
             *            The collection of stats.
             * @param sb
             *            The builder to store the formatted result in.
             * @return The builder containing formatted stats.
             */
            public final StringBuilder formatForPrint(final XIterator<SrvMonAdminClientStats> stats, StringBuilder sb) {

                formatHeaderForPrint(sb);

                if (!stats.hasNext()) {
                    return sb;
                }

                while (stats.hasNext()) {
                    final SrvMonAdminClientStats stat = stats.next();
                    sb
                    .append(
                        String.format(
                            "%-7s %-7s %-7s %-7s %-7s %-7s %-7s %-7s %-7s %-7s %-8s %-8s %s"
                            ,counterToStr(stat.getLifecyclesSent())
                            ,counterToStr(stat.getTracesSent())
                            ,counterToStr(stat.getTracesDropped())
                            ,counterToStr(stat.getHeartbeatsSent())
                            ,counterToStr(stat.getHeartbeatsDropped())
                            ,counterToStr(stat.getFlushesScheduled())
                            ,counterToStr(stat.getFlushesExecuted())
                            ,counterToStr(stat.getOutboundQueueCapacity())
                            ,counterToStr(stat.getOutboundQueueSize())
                            ,counterToStr(stat.getOutboundQueueCount())
                            ,counterToStr(stat.getOutboundQueueFlushSize())
                            ,counterToStr(stat.getOutboundQueueFlushCount())
                            ,stat.getName()))
                    .append("\n");
                }

                return sb;
            }
        }



        public final static class Apps {

            public enum EntityType {
                Engine,
                UserStat,
                EventMultiplexer,
                StoreBinding,
                StoreBindingPersister,
                StoreBindingICRSender,
                BusBinding
            }
        }

    }
}
