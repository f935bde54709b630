package com.prilavia.server.controller;
import cern.colt.list.DoubleArrayList;
import cern.colt.list.ObjectArrayList;
import com.prilavia.aep.IAepBusManagerStats;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonAppMessageLoggerStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonDisruptorClaimStrategy;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonDisruptorWaitStrategy;
import com.prilavia.server.mon.SrvMonIntSeries;
import com.prilavia.server.mon.SrvMonLongSeries;
import com.prilavia.server.mon.SrvMonSeriesType;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.server.mon.SrvMonUserSeriesStat;
import com.prilavia.server.mon.SrvMonUserStats;
import com.prilavia.server.mon.util.SrvMonHeartbeatTracer;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.stats.IStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class SrvController extends DmnController implements ISrvAppServerStopper {
    
    /**
     * This is a thread that gathers system, pool, thread, admin client and app stats for
     * heartbeats. It is stopped through shutdown.
     */
    public static final class StatsRunner extends Thread {
        
        /**
         * This keeps the per-app stats keyed by app name. Every access to the map holds its lock.
         */
        public static final class Apps {
            
            /**
             * This selects which entities formatForPrint writes. UserStat is used for the user
             * stats trace.
             */
            public enum EntityType {
                Engine,
                UserStat,
                EventMultiplexer,
                StoreBinding,
                StoreBindingPersister,
                StoreBindingICRSender,
                BusBinding
            }
            
            private final Tracer tracer;
            private final Tracer userstatsTracer;
            private final XLinkedHashMap<String, AppStats> appsStats = new XLinkedHashMap<String, AppStats>();
            private final XIndexedList<IAepBusManagerStats> busManagerStatsCollector = new XIndexedList<IAepBusManagerStats>();
            private final StringBuilder sb;
            private final StatsRunner statsRunner;
            private final int inactiveMessageTypeStatsInclusionFrequency;
            /**
             * Starting at 1 makes the first heartbeat hit zero.
             */
            private int inactiveMessageTypeStatsInclusionCountdown = 1;
        
            Apps(StatsRunner statsRunner) {
                this.statsRunner = statsRunner; 
                this.tracer = Tracer.get("nv.server.stats.engine");
                this.userstatsTracer = Tracer.get("nv.userstats.engine");
                this.sb = new StringBuilder();
                // The space is reserved up front so that ordinary output does not regrow the
                // buffer.
                this.sb.ensureCapacity(2000);
                inactiveMessageTypeStatsInclusionFrequency =
                    statsRunner.controller.configDescriptor.getHeartbeats().getInactiveMessageTypeStatsSamplingFrequency();
                
            }
            
            /**
             * Fills the bus binding stats of an app from its bus managers' stats.
             */
            private final void populateBusManagerStats(List<IAepBusManagerStats> busManagersStats, 
                SrvMonAppStats appStats) {
                for (int i=0; i<busManagersStats.size(); i++) {
                    IAepBusManagerStats busManagerStats = busManagersStats.get(i);
                    // A fresh binding entry is created for each bus manager on every call and
                    // appended to the app stats.
                    SrvMonAppBusBindingStats stats = SrvMonAppBusBindingStats.create();
                    stats.setBusBindingName(busManagerStats.getBusManager().getBusDescriptor().getName());
                    stats.setInternal(busManagerStats.getBusManager().isInternal());
                    stats.setNumMsgsRcvd(busManagerStats.getNumMsgsRcvd());
                    stats.setNumMsgsInBatchesRcvd(busManagerStats.getNumMsgsInBatchesRcvd());
                    stats.setNumMsgBatchesRcvd(busManagerStats.getNumMsgBatchesRcvd());
                    stats.setNumAcksSent(busManagerStats.getNumAcksSent());
                    stats.setNumMsgsEnqueued(busManagerStats.getNumMsgsEnqueued());
                    stats.setNumMsgsSent(busManagerStats.getNumMsgsSent());
                    stats.setNumFlushesSync(busManagerStats.getNumFlushesSync());
                    stats.setNumMsgsFlushedSync(busManagerStats.getNumMsgsFlushedSync());
                    stats.setNumFlushesAsync(busManagerStats.getNumFlushesAsync());
                    stats.setNumAsyncFlushCompletions(busManagerStats.getNumAsyncFlushCompletions());
                    stats.setNumMsgsFlushedAsync(busManagerStats.getNumMsgsFlushedAsync());
                    stats.setNumStabilityRcvd(busManagerStats.getNumStabilityRcvd());
                    stats.setNumStabilityInBatchesRcvd(busManagerStats.getNumStabilityInBatchesRcvd());
                    stats.setNumStabilityBatchesRcvd(busManagerStats.getNumStabilityBatchesRcvd());
                    stats.setNumPacketsRcvd(busManagerStats.getNumPacketsRcvd());
                    stats.setNumCommits(busManagerStats.getNumCommits());
                    stats.setNumRollbacks(busManagerStats.getNumRollbacks());
                    stats.setNumPartialRollbacks(busManagerStats.getNumPartialRollbacks());
                    stats.setNumClients(busManagerStats.getNumClients());
                    stats.setNumChannelsUp(busManagerStats.getNumChannelsUp());
                    stats.setNumBindingFailures(busManagerStats.getNumBindingFailures());
                    stats.setDetachedCommit(busManagerStats.isDetachedCommit());
                    MessageLatencyManager lm = busManagerStats.getLatencyManager();
                    // A bus manager without a latency manager reports no latency series.
                    if (lm != null) {
                        stats.setCreateToSendLatencies(statsRunner.collectIntSeriesStats(lm.getCreateToSendLatencies()));
                        stats.setDeserializeLatencies(statsRunner.collectIntSeriesStats(lm.getDeserializeLatencies()));
                        stats.setDeserializeToReceiveLatencies(statsRunner.collectIntSeriesStats(lm.getDeserializeToReceiveLatencies()));
                        stats.setOriginToReceiveLatencies(statsRunner.collectIntSeriesStats(lm.getOriginToReceiveLatencies()));
                        stats.setSendToPollLatencies(statsRunner.collectIntSeriesStats(lm.getSendToPollLatencies()));
                        stats.setSendToSerializeLatencies(statsRunner.collectIntSeriesStats(lm.getSendToSerializeLatencies()));
                        stats.setSerializeLatencies(statsRunner.collectIntSeriesStats(lm.getSerializeLatencies()));
                        stats.setSerializeToWireLatencies(statsRunner.collectIntSeriesStats(lm.getSerializeToWireLatencies()));
                        stats.setWireSendLatencies(statsRunner.collectIntSeriesStats(lm.getWireSendLatencies()));
                        stats.setWireLatencies(statsRunner.collectIntSeriesStats(lm.getWireLatencies()));
                        stats.setWireToDeserializeLatencies(statsRunner.collectIntSeriesStats(lm.getWireToDeserializeLatencies()));
                        stats.setWireToWireLatencies(statsRunner.collectIntSeriesStats(lm.getWireToWireLatencies()));
                    }
                    // Disruptor stats are built only for detached commits. Otherwise they are left
                    // unset.
                    if (stats.getDetachedCommit()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(busManagerStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(busManagerStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(busManagerStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(busManagerStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(busManagerStats.getDisruptorOfferToPollLatencies()));
                        stats.setDisruptorStats(disruptorStats);
                    }
                    appStats.addBusBindingStats(stats);
                }
            }
            
            /**
             * Fills the user series, counter and gauge stats of an app from its engine's stats. 
             * The user stats are left null when the engine has none.
             */
            private final void populateUserStats(IAepEngineStats engineStats, SrvMonAppStats stats, 
                SrvMonAppEngineStats monEngineStats) {
                SrvMonUserStats userStats = null;
                List<? extends IStats.Series> userLatencies = engineStats.getUserSeriesStats();
                // Series are included only when series collection is enabled, but counters and
                // gauges are always included. Each kind creates the user stats on its first entry,
                // so the result stays null when all three lists are empty.
                if (!userLatencies.isEmpty() && statsRunner.seriesCollectionEnabled) {
                    if (userStats == null) {
                        userStats = SrvMonUserStats.create();
                    }
                    for (int i=0; i<userLatencies.size(); i++) {
                        IStats.Series recorded = userLatencies.get(i);
                        SrvMonUserSeriesStat stat = SrvMonUserSeriesStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        // User series are always reported as long series, unlike the int series
                        // used for bus and disruptor latencies.
                        stat.setSeriesType(SrvMonSeriesType.LONG);
                        stat.setLongSeries(statsRunner.collectLongSeriesStats(recorded));
                        userStats.addSeries(stat);
                    }
                }
                List<? extends IStats.Counter> userCounters = engineStats.getUserCounterStats();
                if (!userCounters.isEmpty()) {
                    if (userStats == null) {
                        userStats = SrvMonUserStats.create();
                    }
                    for (int i=0; i<userCounters.size(); i++) {
                        IStats.Counter recorded = userCounters.get(i);
                        SrvMonUserCounterStat stat = SrvMonUserCounterStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        stat.setCount(recorded.getCount());
                        userStats.addCounters(stat);
                    }
                }
                List<? extends IStats.Gauge> userGauges = engineStats.getUserGaugeStats();
                if (!userGauges.isEmpty()) {
                    if (userStats == null) {
                        userStats = SrvMonUserStats.create();
                    }
                    for (int i=0; i<userGauges.size(); i++) {
                        IStats.Gauge recorded = userGauges.get(i);
                        SrvMonUserGaugeStat stat = SrvMonUserGaugeStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        SrvMonUtil.addGaugeValue(stat, recorded);
                        userStats.addGauges(stat);
                    }
                }
                // This may set null, which means the engine had no user stats to report.
                stats.setUserStats(userStats);
            }
            
            /**
             * Gets the <code>AppStats</code> registered for the app of the given stats, registering a new 
             * one if there is none yet.
             */
            private final AppStats getAppStats(SrvMonAppStats stats, long printTime) {
                // An app met here before onAppInitialized gets an entry built from its stats. That
                // entry stays until onAppUnloaded removes it by name.
                synchronized(appsStats) {
                    AppStats appStats = appsStats.get(stats.getAppName());
                    if (appStats == null) {
                        appsStats.put(stats.getAppName(), appStats = new AppStats(stats, printTime));
                    }
                    return appStats;
                }
            }

            /**
             * Collects stats for all registered apps. 
             * 
             * @param entityStatsCollector
             *            The list into which all stats will be put.
             */
            final void createForHeartbeat(XIndexedList<SrvMonAppStats> entityStatsCollector) {
                // The lock is held for the whole pass so that apps registered or unloaded on other
                // threads cannot change the map while the reusable iterator walks it.
                synchronized(appsStats) {
                    XIterator<AppStats> appsStatsIt = appsStats.reuseableValueIterator();
                    // The countdown drops once per heartbeat and is reset below once it reaches
                    // zero. It starts at 1, so the first heartbeat reaches zero. With a frequency
                    // of 3, the values after each decrement run 0, 2, 1, 0, 2, 1, so zero comes
                    // every third heartbeat. A frequency of zero or less resets it to a value at
                    // or below zero, so every heartbeat reaches zero.
                    inactiveMessageTypeStatsInclusionCountdown--;
                    while (appsStatsIt.hasNext()) {
                        AppStats appStats = appsStatsIt.next();
                        SrvMonAppStats stats = SrvMonAppStats.create();
                        stats.setAppName(appStats.appLoader.getAppName());
                        IAepEngineStats engineStats = appStats.appLoader.getAppEngine().getStats();
                        populateEngineStats(engineStats, stats);
                        populateStoreBindingStats(engineStats.getStoreBindingStats(), stats);
                        // The collector is reused across apps. Without clearing it, each app would
                        // also report the bus managers of the apps before it.
                        busManagerStatsCollector.clear();
                        engineStats.getBusManagerStats(busManagerStatsCollector);
                        populateBusManagerStats(busManagerStatsCollector, stats);
                        entityStatsCollector.add(stats);
                    }
                    // The reset happens after all apps are processed, so every app in one
                    // heartbeat sees the same countdown value.
                    if (inactiveMessageTypeStatsInclusionCountdown <= 0) {
                        inactiveMessageTypeStatsInclusionCountdown = inactiveMessageTypeStatsInclusionFrequency;
                    }
                }
            }
            
            /**
             * Prints stats for all registered apps. 
             * 
             * @param printTime
             *            The time the stats collection took place.
             */
            final void print(final XIndexedList<SrvMonAppStats> appStats, final long printTime) {
                // The engine tracer wins. When both tracers are at debug, only the full listing is
                // logged and the user stats trace gets nothing.
                if (tracer.debug) {
                    // The builder is shared and reset on every print, so its content is valid only
                    // until the next print.
                    sb.setLength(0);
                    sb.append("\n");
                    if (appStats.size() > 0) {
                        for (int i=0; i<appStats.size(); i++) {
                            formatForPrint(null, null, appStats.get(i), printTime, sb);
                        }
                    } else {
                        sb.append("...<no apps>").append("\n");
                    }
                    tracer.log(sb.toString(), Tracer.Level.DEBUG);
                } else if (userstatsTracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    if (appStats.size() > 0) {
                        for (int i=0; i<appStats.size(); i++) {
                            // Only user stats are printed here, since the engine tracer is not at
                            // debug.
                            formatForPrint(EntityType.UserStat, null, appStats.get(i), printTime, sb);
                        }
                    } else {
                        sb.append("...<no user stats>").append("\n");
                    }
                    userstatsTracer.log(sb.toString(), Tracer.Level.DEBUG);
                }
            }
            
            /**
             * Registers an app so that its stats are collected.
             * 
             * @param appLoader
             *            The app loader for the app.
             */
            final void onAppInitialized(SrvAppLoader appLoader) {
                synchronized(appsStats) {
                    // Registering a name that is already present replaces its entry.
                    appsStats.put(appLoader.getAppName(), new AppStats(appLoader));
                }
            }
            
            /**
             * Discards the stats registered for an app.
             * 
             * @param appName
             *            The name of the app being unloaded.
             */
            final void onAppUnloaded(String appName) {
                synchronized(appsStats) {
                    appsStats.remove(appName);
                }
            }
            
            public final StringBuilder formatForPrint(EntityType entityType, String entityName, 
                SrvMonAppStats stats, long printTime, StringBuilder sb) {
                return getAppStats(stats, printTime).formatForPrint(entityType, entityName, stats, printTime, sb);
            }
        }
        
        private final Sys sys;
        private final Pools pools;
        private final Threads threads;
        private final Apps apps;
        private final AdminClients adminClients;
        private final SrvController controller;
        private final boolean seriesCollectionEnabled;
        /**
         * Keys are weak, so a thread that has been garbage collected loses its cached name without
         * any cleanup.
         */
        private final WeakHashMap<Thread, XString> threadNameCache = new WeakHashMap<Thread, XString>();
        private final IntHistogramComputer intervalIntSeriesComputer;
        private final LongHistogramComputer intervalLongSeriesComputer;
        /**
         * This is scratch space shared by every int and long series collector.
         */
        private final DoubleArrayList tempSeriesCollectorArray = new DoubleArrayList();
        private final XLinkedHashMap<IStats.Series, IntSeriesCollector> intSeriesCollectors =
            new XLinkedHashMap<IStats.Series, IntSeriesCollector>();
        private final XLinkedHashMap<IStats.Series, LongSeriesCollector> longSeriesCollectors =
            new XLinkedHashMap<IStats.Series, LongSeriesCollector>();
        private final Object processingCriticalSection = new Object();
        private final SrvConfigDescriptor.Heartbeats config;
        private final long statsInterval;
        /**
         * The value -1 means the cleanup clock has not started.
         */
        private long lastThreadNameCacheCleanup = -1;
        private boolean done;
        
        public static final class Threads extends SrvMonHeartbeatTracer.Threads {
            
            private final Tracer tracer = Tracer.get("nv.server.stats.thread");
            private final StringBuilder sb = new StringBuilder();
            
            final void print(SrvMonSysStats stats) {
                if (tracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[Thread Stats]").append("\n");
                    tracer.log(formatForPrint(stats, sb).toString(), Tracer.Level.DEBUG);
                }
            }
        }

        /**
         * Creates a <code>StatsRunner</code> instance.
         * 
         * @param controller
         *            The server controller.
         */
        StatsRunner(final SrvController controller) {
            this.config = controller.configDescriptor.getHeartbeats();
            // The thread name carries the server name so that the runner can be told apart in
            // thread dumps.
            setName("X-Server-" + controller.getConfigDescriptor().getName() + "-StatsRunner");
            this.controller = controller;
            this.sys = new Sys(this);
            this.pools = new Pools(config.isCollectPoolStats(), config.isCollectAllPoolStats(),
                controller.configDescriptor.getHeartbeats().getPoolDepletionThreshold());
            this.threads = new Threads();
            this.adminClients = new AdminClients();
            this.apps = new Apps(this);
            // The configured interval is in seconds, so 5 becomes 5000 ms.
            this.statsInterval = config.getInterval() * 1000L;
            this.seriesCollectionEnabled = config.isCollectSeriesStats();
            this.intervalIntSeriesComputer = new IntHistogramComputer();
            this.intervalLongSeriesComputer = new LongHistogramComputer();
            
        }
        
        /**
         * Looks up the cached name of a thread, caching it on first use. Dead threads are dropped 
         * from a large cache at most once a minute.
         * 
         * @param thread
         *            The thread.
         * @return The name of the thread.
         */
        private final XString lookupThreadName(final Thread thread) {
            XString name = threadNameCache.get(thread);
            if (name == null) {
                name = XString.create(thread.getName(), true, false);
                threadNameCache.put(thread, name);
            }
            
            // The first lookup starts the clock, so the earliest cleanup comes at least a minute
            // after it.
            if (lastThreadNameCacheCleanup == -1) {
                lastThreadNameCacheCleanup = System.currentTimeMillis();
            }
            
            // The cleanup runs only when more than 100 names are cached and over a minute has
            // passed since the last one. Without it, threads that ended but are still strongly
            // held elsewhere would keep their entries, because the WeakHashMap drops only
            // collected keys.
            if (threadNameCache.size() > 100 && System.currentTimeMillis() - lastThreadNameCacheCleanup > 60000L) {
                for (Iterator<Thread> it = threadNameCache.keySet().iterator(); it.hasNext(); ) {
                    final Thread candidate = it.next();
                    // Null keys are skipped and kept, and so are live threads.
                    if (candidate != null && !candidate.isAlive()) {
                        it.remove();
                    }
                }
                lastThreadNameCacheCleanup = System.currentTimeMillis();
            }
            return name;
        }
        
        private static final long billion = 1000000000;
        private static final long million = 1000000;
        private static final long hunthou = 100000;
        private static final long thou = 1000;
        
        /**
         * Below 100,000 the full value is printed. From there up to a million it is printed in
         * whole thousands, and above that with one decimal. For example, 99999 gives "99999",
         * 250400 gives "250K", and 1234567 gives "1.2M". Decimals follow the default locale.
         */
        private static final String counterToStr(final long val) {
            if (val >= billion) {
                return String.format("%.1f", ((double)val) / (billion * 1.0)) + "B";
            }
            if (val >= million) {
                return String.format("%.1f", ((double)val) / (million * 1.0)) + "M";
            }
            if (val >= hunthou) {
                return String.format("%d", val / thou) + "K";
            }
            return String.format("%d", val);
        }
        
        /**
         * Rates are truncated, not rounded, in the integer forms. For example, 999.9 gives "999",
         * 1500 gives "1.5K", 150000.7 gives "150K", and 2345678901 gives "2.35B".
         */
        private static final String rateToStr(final double val) {
            if (val >= billion) {
                return String.format("%.2f", ((double)val) / (billion * 1.0)) + "B";
            }
            if (val >= million) {
                return String.format("%.2f", ((double)val) / (million * 1.0)) + "M";
            }
            if (val >= hunthou) {
                return String.format("%d", (long)val / thou)+ "K";
            }
            if (val >= thou) {
                return String.format("%.1f", ((double)val) / (thou * 1.0)) + "K";
            }
            return String.format("%d", (long)val);
        }
        
        /**
         * One collector is kept per series across heartbeats. All of them share
         * tempSeriesCollectorArray and the interval computer, so two collections must never
         * overlap. The result is null when series collection is disabled or the series is null,
         * and callers pass that null straight to the stats setters.
         */
        private final SrvMonIntSeries collectIntSeriesStats(final IStats.Series series) {
            if (seriesCollectionEnabled && series != null) {
                IntSeriesCollector collector = intSeriesCollectors.get(series);
                if (collector == null) {
                    collector = new IntSeriesCollector(
                        series, 
                        tempSeriesCollectorArray,
                        controller.configDescriptor.getHeartbeats().isCollectSeriesDatapoints());
                    intSeriesCollectors.put(series, collector);
                }
                return collector.collect(intervalIntSeriesComputer);
            }
            return null;
        }
        
        private final SrvMonLongSeries collectLongSeriesStats(final IStats.Series series) {
            if (seriesCollectionEnabled && series != null) {
                LongSeriesCollector collector = longSeriesCollectors.get(series);
                if (collector == null) {
                    collector = new LongSeriesCollector(
                        series, 
                        tempSeriesCollectorArray,
                        controller.configDescriptor.getHeartbeats().isCollectSeriesDatapoints());
                    longSeriesCollectors.put(series, collector);
                }
                return collector.collect(intervalLongSeriesComputer);
            }
            return null;
        }
        
        private final SrvMonAppMessageLoggerStats populateMessageLoggerStats(
            final IStorePersisterStats loggerStats) {
            // A null persister yields null logger stats.
            if (loggerStats != null) {
                SrvMonAppMessageLoggerStats monLoggerStats = SrvMonAppMessageLoggerStats.create();
                monLoggerStats.setNumMessagesRecorded(loggerStats.getNumSendsRecorded());
                monLoggerStats.setNumCommits(loggerStats.getNumCommits());
                monLoggerStats.setNumForks(loggerStats.getNumForks());
                // Disruptor stats are attached only for a detached persister. The file sizes are
                // reported either way.
                monLoggerStats.setDetachedPersist(loggerStats.isDetached());
                if (monLoggerStats.getDetachedPersist()) {
                    SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                    disruptorStats.setCapacity(loggerStats.getDisruptorCapacity());
                    disruptorStats.setRemaining(loggerStats.getDisruptorRemaining());
                    disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(loggerStats.getDisruptorClaimStrategy()));
                    disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(loggerStats.getDisruptorWaitStrategy()));
                    disruptorStats.setOfferToPollLatencies(collectIntSeriesStats(loggerStats.getOfferToPollLatencies()));
                    monLoggerStats.setDisruptorStats(disruptorStats);
                }
                monLoggerStats.setFileSize(loggerStats.getFileSize());
                monLoggerStats.setFileSizeUsed(loggerStats.getFileSizeUsed());
                return monLoggerStats;
            }
            return null;
        }
        
        /**
         * Enum.valueOf throws for a name that is not a constant and for null, and both cases map
         * to Unknown instead of failing the heartbeat.
         */
        private final SrvMonDisruptorClaimStrategy toDisruptorClaimStrategy(final String claimStrategyStr) {
            try {
                return SrvMonDisruptorClaimStrategy.valueOf(claimStrategyStr);
            } catch (Throwable e) {
                return SrvMonDisruptorClaimStrategy.Unknown;
            }
        }
        
        private final SrvMonDisruptorWaitStrategy toDisruptorWaitStrategy(final String waitStrategyStr) {
            try {
                return SrvMonDisruptorWaitStrategy.valueOf(waitStrategyStr);
            } catch (Throwable e) {
                return SrvMonDisruptorWaitStrategy.Unknown;
            }
        }
        
        /**
         * Setting the flag and interrupting are done under processingCriticalSection, so they only
         * land when no other holder of that lock is inside it. This must not be called from the
         * runner thread itself, since a thread joining itself never returns.
         */
        final void shutdown() {
            synchronized(processingCriticalSection) {
                this.done = true;
                interrupt();
            }
            // wait for the runner to exit, ignoring interrupts
            while(true) {
                try {
                    join();
                    break;
                } catch (InterruptedException e) {
                }
            }
        }
        
        final void onPoolAdded(UtlPool<?> pool) {
            this.pools.onPoolAdded(pool);
        }
        
        final void onPoolRemoved(UtlPool<?> pool) {
            this.pools.onPoolRemoved(pool);
        }
        
        final void onAppInitialized(SrvAppLoader appLoader) {
            this.apps.onAppInitialized(appLoader);
        }
        
        final void onAppUnloaded(String appName) {
            this.apps.onAppUnloaded(appName);
        }
    }
    
    private final SrvConfigDescriptor configDescriptor;
    private final StatsRunner statsRunner;
    private ObjectArrayList pools;
}
