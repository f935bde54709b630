package com.prilavia.server.controller;
import cern.colt.list.DoubleArrayList;
import cern.colt.list.ObjectArrayList;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerTraceRecord;
import com.prilavia.rog.log.RogLog;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.link.SrvLinkInboundManager;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppState;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.SrvMonIntHistogram;
import com.prilavia.server.mon.SrvMonIntSeries;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.stats.IStats;
import com.prilavia.trace.TraceFormatter;
import com.prilavia.trace.TraceHistoryHandler;
import com.prilavia.trace.TraceLoggerFactory;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlPoolRegistry;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class SrvController extends DmnController implements
        ISrvAppServerStopper {

    public static final class StatsRunner extends Thread {

        public static final class Apps {

            public enum EntityType {
                Engine,
                UserStat,
                EventMultiplexer,
                StoreBinding,
                StoreBindingPersister,
                StoreBindingICRSender,
                BusBinding
            }

            private final XLinkedHashMap<String, AppStats> appsStats = new XLinkedHashMap<String, AppStats>();
            private final Tracer tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.app.trace", "config")));
            private final Tracer userstatsTracer;
            private final StringBuilder sb;

            /**
             * Full app output takes precedence. User stats are printed only when the app tracer is
             * not at debug, and the shared builder is reset before each use.
             */
            final void print(XIndexedList<SrvMonAppStats> appStats, long collectionTime) {
                if (tracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    if (appStats.size() > 0) {
                        for (int i = 0; i < appStats.size(); i++) {
                            formatForPrint(null, null, appStats.get(i), collectionTime, sb);
                        }
                    } else {
                        sb.append("...<no apps>").append("\n");
                    }
                    tracer.log(sb.toString(), Tracer.Level.DEBUG);
                } else if (userstatsTracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    if (appStats.size() > 0) {
                        for (int i = 0; i < appStats.size(); i++) {
                            formatForPrint(EntityType.UserStat, null, appStats.get(i), collectionTime, sb);
                        }
                    } else {
                        sb.append("...<no user stats>").append("\n");
                    }
                    userstatsTracer.log(sb.toString(), Tracer.Level.DEBUG);
                }
            }

            final void onAppInitialized(SrvAppLoader appLoader) {
                // App load and unload callbacks arrive from threads other than the stats runner,
                // so the map is locked.
                synchronized (this.appsStats) {
                    this.appsStats.put(appLoader.getAppName(), new AppStats(appLoader));
                }
            }

            final void onAppUnloaded(String appName) {
                synchronized (this.appsStats) {
                    this.appsStats.remove(appName);
                }
            }

            public final StringBuilder formatForPrint(EntityType entityType, String entityName, SrvMonAppStats stats,
                    long collectionTime, StringBuilder sb) {
                return getAppStats(stats, collectionTime).formatForPrint(entityType, entityName, stats, collectionTime, sb);
            }
        }

        /**
         * These products are computed in int before widening to long; 1024^3 = 1,073,741,824 and
         * 10^9 still fit in an int, but a larger unit written the same way would overflow.
         */
        private static final long gb = (1024 * 1024 * 1024);
        private static final long mb = (1024 * 1024);
        private static final long kb = 1024;
        private static final long billion = 1000 * 1000 * 1000;
        private static final long million = 1000 * 1000;
        private static final long hunthou = 1000 * 100;
        private static final long thou = 1000;
        /**
         * micro and milli are divisors on a microsecond value, as used in nanoTimeToStr.
         */
        private static final long micro = 1000 * 1000;
        private static final long milli = 1000;
        private final SrvController controller;
        private final Sys sys;
        private final Pools pools;
        private final Threads threads;
        private final Apps apps;
        private final WeakHashMap<Thread, XString> threadNameCache = new WeakHashMap<Thread, XString>();
        private final boolean seriesCollectionEnabled;
        private final IntHistogramComputer intervalSeriesComputer = new IntHistogramComputer();
        private final DoubleArrayList tempSeriesCollectorArray = new DoubleArrayList();
        private final XLinkedHashMap<IStats.Series, IntSeriesCollector> seriesCollectors = new XLinkedHashMap<IStats.Series, IntSeriesCollector>();

        private final Object processingCriticalSection = new Object();
        private long lastThreadNameCacheCleanup = -1;
        private boolean done;

        private final long statsInterval;

        StatsRunner(SrvController controller) {
            this.setName("X-Server-" + controller.getConfigDescriptor().getName() + "-StatsRunner");
            this.controller = controller;

            this.sys = new Sys(this);
            this.pools = new Pools();
            this.threads = new Threads();
            this.apps = new Apps(this);
            // A non-numeric interval makes Long.parseLong throw, which fails construction of the
            // controller.
            this.statsInterval = Long.parseLong(XRuntime.getValue("nv.server.stats.interval", "1000"));
            this.seriesCollectionEnabled = XRuntime.getValue("nv.server.stats.includeSeries", true);
        }

        private final XString lookupThreadName(Thread thread) {
            XString name = this.threadNameCache.get(thread);
            if (name == null) {
                name = XString.create(thread.getName());
                this.threadNameCache.put(thread, name);
            }

            // The first call only sets the baseline, so no sweep happens within the first minute.
            if (lastThreadNameCacheCleanup == -1) {
                lastThreadNameCacheCleanup = System.currentTimeMillis();
            }

            long now = System.currentTimeMillis();
            // Sweeps at most once a minute and only when more than 10 threads are cached. Entries
            // for dead threads that are still referenced elsewhere are removed here; weak keys
            // only drop collected threads.
            if (this.threadNameCache.size() > 10 && now - lastThreadNameCacheCleanup > 60000) {
                Iterator<Thread> it = this.threadNameCache.keySet().iterator();
                while (it.hasNext()) {
                    Thread candidate = it.next();
                    if (candidate != null && !candidate.isAlive()) {
                        it.remove();
                    }
                }
                lastThreadNameCacheCleanup = now;
            }

            return name;
        }

        /**
         * Uses binary units. For example, 1,610,612,736 bytes gives "1.5G", 3,500,000 gives "3M",
         * and anything under 1024 gives "0K".
         */
        private static final String memToStr(long val) {
            if (val >= gb) {
                return String.format("%.1f", (float)val / gb) + "G";
            }
            if (val >= mb) {
                return String.format("%d", val / mb) + "M";
            }
            return String.format("%d", val / kb) + "K";
        }

        /**
         * Whole thousands are used only from 100,000 up. For example, 99,999 stays "99999",
         * 150,000 gives "150K", and 2,500,000 gives "2.5M".
         */
        private static final String counterToStr(long val) {
            if (val >= billion) {
                return String.format("%.1f", (double)val / billion) + "B";
            }
            if (val >= million) {
                return String.format("%.1f", (double)val / million) + "M";
            }
            if (val >= hunthou) {
                return String.format("%d", val / thou) + "K";
            }
            return String.format("%d", val);
        }

        /**
         * Between 1,000 and 99,999 one decimal place is kept, e.g. 1500.0 gives "1.5K", while
         * 250,000.0 gives "250K".
         */
        private static final String rateToStr(double val) {
            if (val >= billion) {
                return String.format("%.2f", (double)val / billion) + "B";
            }
            if (val >= million) {
                return String.format("%.2f", (double)val / million) + "M";
            }
            if (val >= hunthou) {
                return String.format("%d", (long)val / thou) + "K";
            }
            if (val >= thou) {
                return String.format("%.1f", (double)val / thou) + "K";
            }
            return String.format("%d", (long)val);
        }

        /**
         * Input is nanoseconds, reduced to microseconds first. For example, 800 ns gives "0",
         * 2,500,000 ns (2500 us) gives "2m", and 3,200,000,000 ns gives "3.2s".
         */
        private static final String nanoTimeToStr(long val) {
            val = val / 1000; // micro
            if (val == 0) {
                return "0";
            }
            if (val < milli) {
                return String.format("%d", val) + "u";
            }
            if (val < micro) {
                return String.format("%d", val / milli) + "m";
            }
            return String.format("%.1f", (double)val / micro) + "s";
        }

        /**
         * Setting done and interrupting under the processing lock means the interrupt cannot land
         * in the middle of a heartbeat. It arrives during the sleep, or before the runner
         * re-checks done.
         */
        final void shutdown() {
            synchronized (this.processingCriticalSection) {
                this.done = true;
                this.interrupt();
            }

            // Join is retried until the runner has exited, so shutdown never returns while a
            // heartbeat is in progress. An interrupt of the calling thread is swallowed here.
            for (;;) {
                try {
                    this.join();
                    break;
                }
                catch (InterruptedException e) {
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

        /*
         * (non-Javadoc)
         * @see java.lang.Thread#run()
         */
        @Override
        public final void run() {
            UtlThread.setDefaultCPUAffinityMask();

            XIndexedList<SrvMonAppStats> appStats = new XIndexedList<SrvMonAppStats>();
            XIndexedList<SrvMonPoolStats> poolStats = new XIndexedList<SrvMonPoolStats>();

            while (!this.done) {
                try {
                    // Sleeping comes first, so the first report appears one full interval after
                    // start (1000 ms by default).
                    Thread.sleep(this.statsInterval);

                    // heartbeat
                    synchronized (this.processingCriticalSection) {
                        // Re-checked under the lock because shutdown may have run between the end
                        // of the sleep and acquiring the lock.
                        if (!this.done) {
                            try {
                                long wallTime = System.currentTimeMillis();
                                // ts1 and ts2 bracket only the collection step; their difference
                                // is reported as the collection cost, and printing is excluded.
                                long ts1 = System.nanoTime();

                                // create the data
                                SrvMonSysStats sysStats = this.sys.createForHeartbeat();
                                int appCount;
                                // The app info map is guarded by its own monitor, the same one
                                // other users of getAppsInfo must hold.
                                synchronized (this.controller.getAppsInfo()) {
                                    appCount = this.controller.getAppsInfo().size();
                                }
                                this.pools.createForHeartbeat(poolStats);
                                this.apps.createForHeartbeat(appStats);
                                long ts2 = System.nanoTime();

                                // print the data
                                this.sys.print(wallTime, this.controller.getConfigDescriptor().getName(), XRuntime.getPid(), appCount, sysStats, ts2 - ts1);
                                this.threads.print(sysStats);
                                this.pools.print(poolStats);
                                this.apps.print(appStats, wallTime);

                                // notify registered listeners
                                this.controller.onHeartbeat(wallTime, ts1, ts2, sysStats, poolStats, appStats);
                            }
                            catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                catch (InterruptedException e) {
                    return;
                }
                finally {
                    // The lists are reused on every pass and emptied after each heartbeat,
                    // including failed ones. Listeners given them in onHeartbeat must not keep
                    // them past that call.
                    poolStats.clear();
                    appStats.clear();
                }
            }
        }

        /**
         * Returns null when series collection is disabled or no series is given. One collector is
         * cached per series, and all of them share the scratch array and histogram computer, so
         * this must run only on the stats thread.
         */
        private final SrvMonIntSeries collectSeriesStats(IStats.Series series) {
            if (this.seriesCollectionEnabled && series != null) {
                IntSeriesCollector collector = this.seriesCollectors.get(series);
                if (collector == null) {
                    collector = new IntSeriesCollector(series, this.tempSeriesCollectorArray,
                            XRuntime.getValue("nv.server.stats.includeSeriesDataPoints", false));
                    this.seriesCollectors.put(series, collector);
                }
                return collector.collect(this.intervalSeriesComputer);
            }
            return null;
        }

        /**
         * timings must be non-null. Interval and running histograms each print "none reported"
         * when absent.
         */
        public static final void formatForPrint(CharSequence prefix, CharSequence name, SrvMonIntSeries timings, StringBuilder sb) {
            sb.append(prefix).append("[").append(name).append("(sno=");
            sb.append(timings.getLastSequenceNumber()).append(", ");
            sb.append("#points=").append(timings.getNumDataPoints()).append(", ");
            sb.append("#skipped=").append(timings.getSkippedDatapoints()).append(")").append("\n");
            SrvMonIntHistogram computed = timings.getIntervalStats();
            sb.append(prefix).append("...").append(name).append("(interval): [");
            if (computed != null) {
                sb.append("sample=").append(computed.getSampleSize());
                sb.append(", min=").append(computed.getMinimum());
                sb.append(" max=").append(computed.getMaximum());
                sb.append(" mean=").append(computed.getMean());
                sb.append(" median=").append(computed.getMedian());
                sb.append(" 75%ile=").append(computed.getPct75());
                sb.append(" 90%ile=").append(computed.getPct90());
                sb.append(" 99%ile=").append(computed.getPct99());
                sb.append(" 99.9%ile=").append(computed.getPct999());
                sb.append(" 99.99%ile=").append(computed.getPct9999());
            }
            else {
                sb.append("none reported");
            }
            sb.append("]").append("\n");
            computed = timings.getRunningStats();
            sb.append(prefix).append("...").append(name).append(" (running): [");
            if (computed != null) {
                sb.append("sample=").append(computed.getSampleSize());
                sb.append(", min=").append(computed.getMinimum());
                sb.append(" max=").append(computed.getMaximum());
                sb.append(" mean=").append(computed.getMean());
                sb.append(" median=").append(computed.getMedian());
                sb.append(" 75%ile=").append(computed.getPct75());
                sb.append(" 90%ile=").append(computed.getPct90());
                sb.append(" 99%ile=").append(computed.getPct99());
                sb.append(" 99.9%ile=").append(computed.getPct999());
                sb.append(" 99.99%ile=").append(computed.getPct9999());
            }
            else {
                sb.append("none reported");
            }
            sb.append("]").append("\n");
        }
    }

    private final class PoolWatcher implements UtlPoolRegistry.EventHandler {
        public final void onPoolAdded(UtlPool<?> pool) {
            SrvController.this.onPoolAdded(pool);
        }

        public final void onPoolRemoved(UtlPool<?> pool) {
            SrvController.this.onPoolRemoved(pool);
        }
    }

    private final class TraceWatcher extends Handler {
        private final TraceHistoryHandler history;
        private boolean inTraceWatcher;

        /**
         * The history handler is registered with the logger factory as soon as the watcher is
         * created.
         */
        TraceWatcher(int maxHistory) {
            this.history = TraceHistoryHandler.create(this, maxHistory);
            TraceLoggerFactory.getInstance().registerWatcher(this.history);
        }

        final TraceHistoryHandler history() {
            return this.history;
        }

        @Override
        public final void publish(LogRecord record) {
            if (!this.inTraceWatcher) {
                this.inTraceWatcher = true;
                try {
                    onTrace(record);
                }
                finally {
                    this.inTraceWatcher = false;
                }
            }
        }

        @Override
        public final void flush() {}

        @Override
        public final void close() {}
    }

    /**
     * Holds one controller per descriptor, matched by the descriptor's equals and hashCode; access
     * is guarded by this map's monitor.
     */
    private static final Map<SrvConfigDescriptor, SrvController> controllers = new HashMap<SrvConfigDescriptor, SrvController>();

    private final String DISCOVERY_CACHE_SERVER_ENTITY_TYPE = "Server";
    private final String DISCOVERY_CACHE_APP_ENTITY_TYPE = "Application";
    private final TraceFormatter traceFormatter = TraceFormatter.create();
    private final TraceWatcher traceWatcher;
    private final SrvConfigDescriptor configDescriptor;
    private final SrvThreadManager threadManager;
    private final SrvAppManager appManager;
    private final SrvLinkInboundManager linkInboundManager;
    private final IDiscoveryCache discoveryCache;
    private final IConfigRepository repo;
    private final RogLog heartbeatLog;
    private final Tracer packetTracer;
    private final Set<SrvControllerAdminClient> traceWatchers;
    private final Set<SrvControllerAdminClient> appWatchers;
    private final XLinkedHashMap<String, SrvMonAppInfo> appsInfo;
    private final PoolWatcher poolWatcher;
    private final XString hostname;
    private final StatsRunner statsRunner;

    private List<UtlAddressDescriptor> advertisementDescriptorSet;
    private ObjectArrayList pools;
    private Object bootstrapConfigurer;

    private SrvController(SrvConfigDescriptor configDescriptor) {
        super(SrvControllerConfig.getConfig());

        this.traceWatcher = new TraceWatcher(configDescriptor.getMaxTraceHistory());
        this.configDescriptor = configDescriptor;
        this.threadManager = SrvThreadManager.create(configDescriptor.getName());
        this.appManager = SrvAppManager.create(this.configDescriptor, this.threadManager, new AppWatcher(), this);
        this.linkInboundManager = SrvLinkInboundManager.create(this.configDescriptor, this.threadManager, this.appManager);
        this.traceWatchers = new HashSet<SrvControllerAdminClient>();
        this.appWatchers = new HashSet<SrvControllerAdminClient>();
        this.appsInfo = new XLinkedHashMap<String, SrvMonAppInfo>();

        // discovery
        String discoveryDescriptor = configDescriptor.getDiscoveryDescriptor();
        // With no discovery descriptor configured, the factory's default cache is used. A
        // configured one that cannot be opened fails construction.
        if (discoveryDescriptor == null) {
            this.discoveryCache = DiscoveryCacheFactory.getInstance().getDefaultCache();
            this.tracer.log("Opened server discovery cache (default): '" + DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "'", Tracer.Level.INFO);
        }
        else {
            try {
                this.discoveryCache = DiscoveryCacheFactory.getInstance().createCache(discoveryDescriptor);
                this.tracer.log("Opened server discovery cache (configured): '" + discoveryDescriptor + "'", Tracer.Level.INFO);
            }
            catch (EDiscoveryException error) {
                throw new RuntimeException("Unable to open server discovery cache '" + discoveryDescriptor + "'", error);
            }
        }

        // the hostname
        this.hostname = XString.create(XRuntime.getLocalHostNameForDisplay("???"));

        // create the packet tracer
        this.packetTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.packet.trace", Tracer.Level.OFF));
        this.packetTracer.bind("nv.packet");

        // the config repo
        this.repo = ConfigRepositoryFactory.getInstance().getDefaultRepository();

        // heartbeat logger
        try {
            if (UtlProps.getValue(configDescriptor.getHeartbeatLoggingProperties(), "enabled", false)) {
                // The descriptor's properties serve as defaults, so the puts below change only
                // this copy.
                Properties propsCopy = new Properties(configDescriptor.getHeartbeatLoggingProperties());
                // Unset values default to an initial log length of 0 and a store root under the
                // runtime data directory.
                if (UtlProps.getValue(propsCopy, "initialLogLength", null) == null) {
                    propsCopy.put("initialLogLength", "0");
                }
                if (UtlProps.getValue(propsCopy, "storeRoot", null) == null) {
                    propsCopy.put("storeRoot", XRuntime.getDataDirectory() + "/server-hearbeats/");
                }
                StoreObjectFactoryRegistry.getInstance().registerIfNoConflict(SrvMonFactory.class.getName());
                this.heartbeatLog = RogLog.create(configDescriptor.getName() + "-heartbeats", propsCopy);
                this.heartbeatLog.setIsPureMessageLogger(true);
                this.heartbeatLog.backupLog(true);
                // On any persister error the heartbeat log is closed.
                this.heartbeatLog.setErrorHandler(new IStorePersister.ErrorHandler() {
                    @Override
                    public void onError(Exception cause) {
                        SrvController.this.tracer.log("Error in hearbeat logger: " + UtlThrowable.prepareStackTrace(cause) + " ... closing", Tracer.Level.SEVERE);
                        SrvController.this.closeHeartbeatLog();
                    }
                });
            }
            else {
                this.heartbeatLog = null;
            }
        }
        catch (Exception e) {
            throw new RuntimeException("Error opening heartbeat log: " + e.getMessage(), e);
        }

        // StatsRunner
        this.statsRunner = UtlProps.getValue(XRuntime.getProps(), "nv.server.stats.enable", false) ? new StatsRunner(this) : null;

        // pool listener
        this.poolWatcher = new PoolWatcher();
    }

    public static final SrvController getInstance(SrvConfigDescriptor configDescriptor) {
        synchronized (controllers) {
            SrvController controller = controllers.get(configDescriptor);
            if (controller == null) {
                // The map is only filled after construction succeeds, so a constructor failure
                // leaves no entry and a later call tries again.
                controllers.put(configDescriptor, controller = new SrvController(configDescriptor));
            }
            return controller;
        }
    }

    public void setBootstrapConfigurer(Object configurer) {
        this.bootstrapConfigurer = configurer;
    }

    public Object getBootstrapConfigurer() {
        return this.bootstrapConfigurer;
    }

    private final PktPacket prepareTraceRecordPacket(LogRecord record) {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(560);
            ((PktBodyServerTraceRecord)packet.getBody()).setRecord(this.traceFormatter.format(record));
            return packet;
        }
        catch (EPktException error) {
            // Failure to create the packet is raised as an InternalError rather than a checked
            // exception.
            throw new InternalError("Failed to create a trace record packet [" + error.toString() + "]");
        }
    }

    private final void openHeartbeatLog() throws Exception {
        if (this.heartbeatLog != null) {
            this.tracer.log("Opening heartbeat log...", Tracer.Level.INFO);
            this.heartbeatLog.open();
        }
    }

    /**
     * Does nothing when heartbeat logging is disabled or the log is already closed. Errors are
     * logged, not thrown, since this also runs from the persister's error handler.
     */
    private final void closeHeartbeatLog() {
        if (this.heartbeatLog != null && this.heartbeatLog.isOpen()) {
            try {
                this.tracer.log("Closing heartbeat log...", Tracer.Level.INFO);
                this.heartbeatLog.flush(true);
                this.heartbeatLog.close();
            }
            catch (Throwable thrown) {
                this.tracer.log("Error closing heartbeat log: " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.WARNING);
            }
        }
    }

    final Tracer getPacketTracer() {
        return this.packetTracer;
    }

    final void onTrace(LogRecord record) {
        // The watcher is built before this set is assigned in the constructor, so a record traced
        // during construction can reach here while the set is still null; such records go to no
        // client.
        if (this.traceWatchers != null) {
            synchronized (this.traceWatchers) {
                for (SrvControllerAdminClient client : this.traceWatchers) {
                    // Each client gets its own packet built from the record.
                    client.enque(this.prepareTraceRecordPacket(record), true);
                }
            }
        }
    }

    /**
     * New entries always start in the Loaded state.
     */
    private final SrvMonAppInfo createMonApp(SrvAppLoader loader) {
        SrvMonAppInfo appInfo = SrvMonAppInfo.create();
        appInfo.setName(loader.getAppName());
        appInfo.setVersion(loader.getAppVersion());
        appInfo.setState(SrvMonAppState.Loaded);
        return appInfo;
    }

    final Map<String, SrvMonAppInfo> getAppsInfo() {
        return this.appsInfo;
    }

    final void onPoolAdded(UtlPool<?> pool) {
        synchronized (this.pools) {
            this.pools.add(pool);
        }
        if (this.statsRunner != null) {
            this.statsRunner.onPoolAdded(pool);
        }
        if (this.tracer.debug) {
            this.tracer.log("[POOL ACTIVATE] {type='" + pool.type() + "', name='" + pool.name() + "'}", Tracer.Level.DEBUG);
        }
    }

    final void onPoolRemoved(UtlPool<?> pool) {
        synchronized (this.pools) {
            // Passing false compares by identity, so only this pool instance is removed; nothing
            // happens if it is absent.
            this.pools.delete(pool, false);
        }
        if (this.statsRunner != null) {
            this.statsRunner.onPoolRemoved(pool);
        }
        if (this.tracer.debug) {
            this.tracer.log("[POOL DEACTIVATE] {type='" + pool.type() + "', name='" + pool.name() + "'}", Tracer.Level.DEBUG);
        }
    }
}
