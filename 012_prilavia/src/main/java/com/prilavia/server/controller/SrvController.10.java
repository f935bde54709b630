package com.prilavia.server.controller;
import cern.colt.list.ObjectArrayList;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.log.RogLog;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.link.SrvLinkInboundManager;
import com.prilavia.server.mon.SrvMonAdminClientStats;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppMessageLoggerStats;
import com.prilavia.server.mon.SrvMonAppState;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.SrvMonIntHistogram;
import com.prilavia.server.mon.SrvMonIntSeries;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage;
import com.prilavia.server.mon.util.SrvMonHeartbeatTracer;
import com.prilavia.server.thread.SrvThreadManager;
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
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class SrvController extends DmnController implements ISrvAppServerStopper {

    /**
     * A watcher for pool add/remove events.
     */
    private final class PoolWatcher implements UtlPoolRegistry.EventHandler {

        /*
         * (non-Javadoc)
         * @see com.prilavia.util.UtlPoolRegistry.EventHandler#onPoolAdded(com.prilavia.util.UtlPool)
         */
        @Override
        public final void onPoolAdded(final UtlPool<?> pool) {
            SrvController.this.onPoolAdded(pool);
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.util.UtlPoolRegistry.EventHandler#onPoolRemoved(com.prilavia.util.UtlPool)
         */
        @Override
        public final void onPoolRemoved(final UtlPool<?> pool) {
            SrvController.this.onPoolRemoved(pool);
        }
    }

    /**
     * A log handler for trace events to this Xvm
     */
    private final class TraceWatcher extends Handler {

        private final TraceHistoryHandler history;
        /**
         * A flag indicating whether or not we're in the trace watcher framework.
         */
        private volatile boolean inTraceWatcher;

        /**
         * Creates an instance of TraceWatcher
         */
        TraceWatcher(final int maxHistory) {
            history = TraceHistoryHandler.create(this, maxHistory);
            TraceLoggerFactory.getInstance().registerWatcher(history);
        }

        /**
         * @return Returns the history.
         */
        final TraceHistoryHandler history() {
            return history;
        }

        /*
         * (non-Javadoc)
         * @see java.util.logging.Handler#publish(java.util.logging.LogRecord)
         */
        @Override
        public final void publish(final LogRecord record) {
            // This guard drops any record published while another one is being handled. That
            // includes records traced from inside onTrace itself, which would otherwise recurse
            // back into this handler. The flag is shared by all threads, so a record from another
            // thread that arrives meanwhile is also dropped.
            if (!inTraceWatcher) {
                inTraceWatcher = true;
                try {
                    onTrace(record);
                }
                finally {
                    // The flag is reset in finally so an exception thrown from onTrace does not
                    // leave the handler ignoring all later records.
                    inTraceWatcher = false;
                }
            }
        }

        /*
         * (non-Javadoc)
         * @see java.util.logging.Handler#flush()
         */
        @Override
        public final void flush() {
        }

        /*
         * (non-Javadoc)
         * @see java.util.logging.Handler#close()
         */
        @Override
        public final void close() {
        }
    }

    public static final class StatsRunner extends Thread {

        private final SrvController controller;
        private final Sys sys;
        private final Pools pools;
        private final Threads threads;
        private final AdminClients adminClients;
        private final Apps apps;
        private final long statsInterval;
        private final Object processingCriticalSection = new Object();

        private boolean done;

        /**
         * Creates a StatsRunner instance.
         * 
         * @param controller
         *            The controller whose stats are collected.
         */
        private StatsRunner(final SrvController controller) {
            super("Server Heartbeats");
            this.controller = controller;

            // As a daemon thread it does not keep the JVM alive. Maximum priority helps keep
            // heartbeat timing regular under load.
            setDaemon(true);
            setPriority(Thread.MAX_PRIORITY);

            pools = new Pools();
            threads = new Threads();
            sys = new Sys();
            adminClients = new AdminClients();
            apps = new Apps();
            // The system property, in milliseconds, overrides the configured heartbeat period when
            // it is set.
            this.statsInterval =
                Long.getLong("com.prilavia.server.heartbeat.interval", controller.getConfigDescriptor().getHeartbeats()
                    .getPeriod());
        }

        /**
         * Called when an admin client connects.
         */
        final void onAdminClientConnected(final SrvControllerAdminApp.AdminClientContext client) {
            adminClients.onAdminClientConnected(client);
        }

        /**
         * Called when an admin client disconnects.
         * 
         * @param client
         */
        final void onAdminClientDisconnected(final SrvControllerAdminApp.AdminClientContext client) {
            adminClients.onAdminClientDisconnected(client);
        }

        /**
         * Called when a new pool has been added in the node.
         * 
         * @param pool
         */
        void onPoolAdded(final UtlPool<?> pool) {
        }

        /**
         * Called when a pool has been removed from the node.
         * 
         * @param pool
         */
        void onPoolRemoved(final UtlPool<?> pool) {
        }

        /**
         * Called when an application has been initialized.
         * 
         * @param loader
         */
        void onAppInitialized(final SrvAppLoader loader) {
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Thread#run()
         */
        @Override
        public final void run() {
            UtlThread.setDefaultCPUAffinityMask();

            final XIndexedList<SrvMonPoolStats> poolStats = new XIndexedList<SrvMonPoolStats>();
            final XIndexedList<SrvMonAdminClientStats> adminClientStats =
                new XIndexedList<SrvMonAdminClientStats>();
            final XIndexedList<SrvMonAppStats> appStats = new XIndexedList<SrvMonAppStats>();

            long nextHeartbeat = System.currentTimeMillis() + statsInterval;
            final UtlThread.ThreadStats threadStats =
                UtlThread.registerOrGetThreadStats(Thread.currentThread());
            try {
                while (!done) {
                    try {
                        threadStats.preWait();
                        // Processing can overrun the interval and make the remaining time
                        // negative. Clamping to 0 avoids the IllegalArgumentException that
                        // Thread.sleep throws for a negative argument; the next heartbeat then
                        // runs at once.
                        Thread.sleep(Math.max(0, nextHeartbeat - System.currentTimeMillis()));
                        threadStats.postWait();

                        // The next deadline is set before the stats are collected, so collection
                        // time counts toward the interval. With a 1000 ms interval and 200 ms of
                        // processing, the next sleep is about 800 ms.
                        nextHeartbeat = System.currentTimeMillis() + statsInterval;
                        synchronized (processingCriticalSection) {
                            // done is checked again under the lock so that no heartbeat is
                            // produced once done has been set while this thread was asleep.
                            if (!done) {
                                try {
                                    final long wallTime = System.currentTimeMillis();
                                    final long ts1 = System.nanoTime();

                                    final SrvMonSysStats sysStats = sys.createForHeartbeat();
                                    int appCount;
                                    // The count is read under the appsInfo lock, the same lock
                                    // onAppLoaded holds while it adds an entry.
                                    synchronized (controller.getAppsInfo()) {
                                        appCount = controller.getAppsInfo().size();
                                    }
                                    pools.createForHeartbeat(poolStats);
                                    adminClients.createForHeartbeat(adminClientStats);
                                    apps.createForHeartbeat(appStats);

                                    SrvMonAppMessageLoggerStats heartbeatLoggerStats = null;
                                    if (controller.heartbeatLog != null && controller.heartbeatLog.isOpen()) {
                                        heartbeatLoggerStats =
                                            controller.populateMessageLoggerStats(controller.heartbeatLog.getStats());
                                    }

                                    // ts2 - ts1 is the collection time in nanoseconds. It covers
                                    // only gathering the stats, not printing them or calling
                                    // onHeartbeat.
                                    final long ts2 = System.nanoTime();

                                    sys
                                        .print(wallTime, controller.getConfigDescriptor().getName(), XRuntime
                                            .getPid(), appCount, sysStats, ts2 - ts1);
                                    threads.print(sysStats);
                                    pools.print(poolStats);
                                    adminClients.print(adminClientStats);
                                    apps.print(appStats, wallTime);

                                    controller.onHeartbeat(
                                        wallTime,
                                        ts1,
                                        ts2,
                                        sysStats,
                                        poolStats,
                                        adminClientStats,
                                        appStats,
                                        heartbeatLoggerStats);
                                }
                                catch (final Throwable e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    catch (final InterruptedException e) {
                        // An interrupt ends the thread. The finally blocks still clear the
                        // reusable lists and deregister the thread stats.
                        return;
                    }
                    finally {
                        // These lists are reused on every pass. They are cleared on every exit
                        // from the iteration, including a skipped or failed heartbeat, so entries
                        // never carry over into the next heartbeat.
                        poolStats.clear();
                        adminClientStats.clear();
                        appStats.clear();
                    }
                }
            }
            finally {
                UtlThread.deregister(Thread.currentThread());
            }
        }

        /**
         * Appends the interval and running stats of a series to a string builder.
         * 
         * @param prefix
         * @param name
         * @param timings
         * @param sb
         */
        public static final void formatForPrint(
            final CharSequence prefix,
            final CharSequence name,
            final SrvMonIntSeries timings,
            final StringBuilder sb) {
            // This appends three lines: a header with the sequence number, point count and skipped
            // count, then the interval stats, then the running stats. A section prints "none
            // reported" when its histogram is null.
            sb.append(prefix);
            sb.append("[");
            sb.append(name);
            sb.append("(sno=");
            sb.append(timings.getLastSequenceNumber());
            sb.append(", ");
            sb.append("#points=");
            sb.append(timings.getNumDataPoints());
            sb.append(", ");
            sb.append("#skipped=");
            sb.append(timings.getSkippedDatapoints());
            sb.append(")");
            sb.append("\n");

            SrvMonIntHistogram computed = timings.getIntervalStats();
            sb.append(prefix);
            sb.append("...");
            sb.append(name);
            sb.append("(interval): [");

            if (computed != null) {
                sb.append("sample=");
                sb.append(computed.getSampleSize());
                sb.append(", min=");
                sb.append(computed.getMinimum());
                sb.append(" max=");
                sb.append(computed.getMaximum());
                sb.append(" mean=");
                sb.append(computed.getMean());
                sb.append(" median=");
                sb.append(computed.getMedian());
                sb.append(" 75%ile=");
                sb.append(computed.getPct75());
                sb.append(" 90%ile=");
                sb.append(computed.getPct90());
                sb.append(" 99%ile=");
                sb.append(computed.getPct99());
                sb.append(" 99.9%ile=");
                sb.append(computed.getPct999());
                sb.append(" 99.99%ile=");
                sb.append(computed.getPct9999());
            }
            else {
                sb.append("none reported");
            }
            sb.append("]");
            sb.append("\n");

            computed = timings.getRunningStats();
            sb.append(prefix);
            sb.append("...");
            sb.append(name);
            sb.append(" (running): [");

            if (computed != null) {
                sb.append("sample=");
                sb.append(computed.getSampleSize());
                sb.append(", min=");
                sb.append(computed.getMinimum());
                sb.append(" max=");
                sb.append(computed.getMaximum());
                sb.append(" mean=");
                sb.append(computed.getMean());
                sb.append(" median=");
                sb.append(computed.getMedian());
                sb.append(" 75%ile=");
                sb.append(computed.getPct75());
                sb.append(" 90%ile=");
                sb.append(computed.getPct90());
                sb.append(" 99%ile=");
                sb.append(computed.getPct99());
                sb.append(" 99.9%ile=");
                sb.append(computed.getPct999());
                sb.append(" 99.99%ile=");
                sb.append(computed.getPct9999());
            }
            else {
                sb.append("none reported");
            }
            sb.append("]");
            sb.append("\n");
        }
    }

    private final String DISCOVERY_CACHE_SERVER_ENTITY_TYPE = "Server";
    private final String DISCOVERY_CACHE_APP_ENTITY_TYPE = "Application";
    /**
     * Holds one controller per config descriptor; getInstance reads and writes it only while
     * holding the map's lock.
     */
    private static final Map<SrvConfigDescriptor, SrvController> controllers =
        new HashMap<SrvConfigDescriptor, SrvController>();
    private static final String HOSTNAME_NOT_AVAILABLE_STR = "???";
    private static final XString HOSTNAME_NOT_AVAILABLE = XString.create(HOSTNAME_NOT_AVAILABLE_STR);
    private static final String ADDRESS_NOT_AVAILABLE_STR = "";
    private static final XString ADDRESS_NOT_AVAILABLE = XString.create(ADDRESS_NOT_AVAILABLE_STR);

    private final TraceWatcher traceWatcher;
    private final SrvConfigDescriptor configDescriptor;
    private final SrvThreadManager threadManager;
    private final SrvAppManager appManager;
    private final SrvLinkInboundManager linkInboundManager;
    private final Set<SrvControllerAdminClient> traceWatchers;
    private final Set<SrvControllerAdminClient> appWatchers;
    private final XLinkedHashMap<String, SrvMonAppInfo> appsInfo;
    private final IDiscoveryCache discoveryCache;
    private final Tracer packetTracer;
    private final StatsRunner statsRunner;
    private final RogLog heartbeatLog;
    private final Tracer heartbeatTracer;
    private final SrvMonHeartbeatTracer heartbeatTracerFormatter;
    private final boolean smaTraceEnabled;
    private final boolean smaHeartbeatsEnabled;
    private final Tracer commandTracer;
    private final PoolWatcher poolWatcher;
    private final XString hostname;
    private final XString address;
    private final XString systemName;
    private final XString systemVersion;
    private final SrvMonXvmHeader xvmMessageHeader = SrvMonXvmHeader.create();
    private long traceRecordSequenceNumber = 0;
    private ObjectArrayList pools;
    private List<UtlAddressDescriptor> advertisementDescriptorSet;
    private Object bootstrapConfigurer;
    private volatile long loadTime;
    private ExecutorService commandExecutorService;
    private volatile SrvControllerAdminApp adminApp;

    /**
     * Creates a Controller instance.
     * 
     * @param configDescriptor
     *            The server config to instantiate the controller with.
     */
    private SrvController(final SrvConfigDescriptor configDescriptor) {
        // Everything below depends on configDescriptor, which is assigned only after the trace
        // watcher is registered, so traces logged before that point go through onTrace early.
        super(SrvControllerConfig.getConfig());

        traceWatcher = new TraceWatcher(configDescriptor.getMaxTraceHistory());
        // Both SMA channels count as disabled whenever SMA itself is disabled, whatever their own
        // settings are.
        if (configDescriptor.getAdmin().getSma().isEnabled()) {
            smaTraceEnabled = configDescriptor.getAdmin().getSma().getTraceChannel().isEnabled();
            smaHeartbeatsEnabled = configDescriptor.getAdmin().getSma().getHeartbeatChannel().isEnabled();
        }
        else {
            smaTraceEnabled = smaHeartbeatsEnabled = false;
        }

        tracer.log(configDescriptor.toString(), Tracer.Level.CONFIG);

        this.configDescriptor = configDescriptor;
        threadManager = SrvThreadManager.create(configDescriptor.getName());
        appManager = SrvAppManager.create(this.configDescriptor, threadManager, new AppWatcher(), this);
        linkInboundManager = SrvLinkInboundManager.create(this.configDescriptor, threadManager, appManager);
        traceWatchers = new HashSet<SrvControllerAdminClient>();
        appWatchers = new HashSet<SrvControllerAdminClient>();
        appsInfo = new XLinkedHashMap<String, SrvMonAppInfo>();

        final String discoveryDescriptor = configDescriptor.getDiscoveryDescriptor();
        try {
            // A null discovery descriptor falls back to the factory's default cache. If the cache
            // cannot be opened, the exception propagates out of getInstance and nothing is stored
            // in the controllers map.
            if (discoveryDescriptor == null) {
                discoveryCache =
                    DiscoveryCacheFactory.getInstance().createCache(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR);
                tracer.log(
                    "Opened server discovery cache (default): '"
                        + DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
                        + "'",
                    Tracer.Level.INFO);
            }
            else {
                discoveryCache = DiscoveryCacheFactory.getInstance().createCache(discoveryDescriptor);
                tracer.log("Opened server discovery cache (configured): '" + discoveryDescriptor + "'", Tracer.Level.INFO);
            }
        }
        catch (final EDiscoveryException e) {
            throw new RuntimeException("Unable to open server discovery cache '" + discoveryDescriptor + "'", e);
        }

        // The display lookups fall back to "???" for the hostname and an empty string for the
        // address.
        this.hostname = XString.create(XRuntime.getLocalHostNameForDisplay(HOSTNAME_NOT_AVAILABLE_STR));
        this.address = XString.create(XRuntime.getLocalHostAddressForDisplay(ADDRESS_NOT_AVAILABLE_STR));
        this.systemName =
            configDescriptor.getSystemName() != null ? XString.create(configDescriptor.getSystemName()) : null;
        this.systemVersion =
            configDescriptor.getSystemVersion() != null ? XString.create(configDescriptor.getSystemVersion()) : null;

        xvmMessageHeader.setXvmName(configDescriptor.getName());
        xvmMessageHeader.setSystemNameFrom(systemName);
        xvmMessageHeader.setSystemVersionFrom(systemVersion);
        // The header is filled in, synced and then made read-only because it is lent to every
        // trace record; it must not change after this point.
        xvmMessageHeader.sync();
        xvmMessageHeader.setAsReadOnly();

        packetTracer = Tracer.get("nv.packet");

        ConfigRepositoryFactory.getInstance().getDefaultRepository();

        if (configDescriptor.getHeartbeats().isEnabled()) {
            tracer
                .log("Heartbeats sent by this server will use hostname " + hostname.getValue(), Tracer.Level.INFO);
            try {
                if (UtlProps.getValue(configDescriptor.getHeartbeatLoggingProperties(), "enabled", false)) {
                    // The configured properties become defaults of the copy, so the puts below
                    // change only the copy and never the descriptor's own properties.
                    final Properties propsCopy = new Properties(configDescriptor.getHeartbeatLoggingProperties());
                    // initialLogLength and storeRoot are filled in only when unset. The store root
                    // defaults to a directory under the runtime's data directory.
                    if (UtlProps.getValue(propsCopy, "initialLogLength", null) == null) {
                        propsCopy.put("initialLogLength", "0");
                    }
                    if (UtlProps.getValue(propsCopy, "storeRoot", null) == null) {
                        propsCopy.put("storeRoot", XRuntime.getDataDirectory() + "/server-hearbeats/");
                    }
                    // These two settings are forced on whatever the configuration says.
                    propsCopy.setProperty("administrative", "true");
                    propsCopy.setProperty("autoRepair", "true");
                    StoreObjectFactoryRegistry.getInstance().registerIfNoConflict(SrvMonFactory.class.getName());
                    this.heartbeatLog = RogLog.create(configDescriptor.getName() + "-heartbeats", propsCopy);
                    this.heartbeatLog.setIsPureMessageLogger(true);
                    this.heartbeatLog.backupLog(true);
                    // On any store error the log is closed. The heartbeat runner only reads log
                    // stats while the log is open, so heartbeats keep going without them
                    // afterwards.
                    this.heartbeatLog.setErrorHandler(new IStorePersister.ErrorHandler() {
                        @Override
                        public void onError(final Exception cause) {
                            tracer.log(
                                "Error in hearbeat logger: "
                                    + UtlThrowable.prepareStackTrace(cause)
                                    + " ... closing",
                                Tracer.Level.SEVERE);
                            closeHeartbeatLog();
                        }
                    });
                }
                else {
                    this.heartbeatLog = null;
                }
            }
            catch (final Exception e) {
                // Any failure while setting up the heartbeat log aborts construction of the
                // controller.
                throw new RuntimeException("Error opening heartbeat log: " + e.getMessage(), e);
            }

            // The heartbeat tracer and its formatter exist only when heartbeat tracing is enabled.
            // Otherwise both stay null.
            this.heartbeatTracerFormatter =
                configDescriptor.getHeartbeatTracing().isEnabled() ? new SrvMonHeartbeatTracer() : null;
            if (this.heartbeatTracerFormatter != null) {
                final SrvConfigDescriptor.HeartbeatTracing tracingConfig = configDescriptor.getHeartbeatTracing();
                heartbeatTracerFormatter.setTraceAdminClientStats(tracingConfig.isTraceAdminClientStats());
                heartbeatTracerFormatter.setTraceAppStats(tracingConfig.isTraceAppStats());
                heartbeatTracerFormatter.setTracePoolStats(tracingConfig.isTracePoolStats());
                heartbeatTracerFormatter.setTraceSysStats(tracingConfig.isTraceSysStats());
                heartbeatTracerFormatter.setTraceThreadStats(tracingConfig.isTraceThreadStats());
                heartbeatTracerFormatter.setTraceUserStats(tracingConfig.isTraceUserStats());
                this.heartbeatTracer = Tracer.get("nv.server.heartbeat");
            }
            else {
                this.heartbeatTracer = null;
            }
            // The stats runner exists only when heartbeats are enabled, so every use of
            // statsRunner checks for null first.
            this.statsRunner = new StatsRunner(this);
        }
        else {
            this.heartbeatLog = null;
            this.heartbeatTracerFormatter = null;
            this.heartbeatTracer = null;
            this.statsRunner = null;
        }
        this.commandTracer = Tracer.get("nv.server.commmand");

        poolWatcher = new PoolWatcher();
    }

    /**
     * Creates an instance of a controller for the specified  configuration.
     * <p>
     * Only one instance per-configuration will exist in the local vm.
     * 
     * @param configDescriptor
     *                 The configuration.
     * 
     * @return A controller for the given configuration.
     */
    public static final SrvController getInstance(final SrvConfigDescriptor configDescriptor) {
        // The constructor runs under the map lock, so concurrent callers with the same descriptor
        // always get the same instance.
        synchronized (controllers) {
            SrvController controller = controllers.get(configDescriptor);
            if (controller == null) {
                controllers.put(configDescriptor, controller = new SrvController(configDescriptor));
            }

            return controller;
        }
    }

    /**
     * Sets the bootstrap configurer.
     * 
     * @param configurer
     */
    public void setBootstrapConfigurer(final Object configurer) {
        bootstrapConfigurer = configurer;
    }

    /**
     * Returns the bootstrap configurer.
     * 
     * @return The bootstrap configurer.
     */
    public Object getBootstrapConfigurer() {
        return bootstrapConfigurer;
    }

    /**
     * Opens the heartbeat log, if one is configured.
     * 
     * @throws Exception
     */
    private final void openHeartbeatLog() throws Exception {
        // The log is null when heartbeats or heartbeat logging are disabled; opening is then a
        // no-op.
        if (heartbeatLog != null) {
            tracer.log("Opening heartbeat log...", Tracer.Level.INFO);
            heartbeatLog.open();
        }
    }

    /**
     * Flushes and closes the heartbeat log, if it is open.
     */
    private final void closeHeartbeatLog() {
        // The log is flushed before it is closed. Errors are only logged, because this method is
        // also called from the log's own error handler and must not throw.
        if (heartbeatLog != null && heartbeatLog.isOpen()) {
            try {
                tracer.log("Closing heartbeat log...", Tracer.Level.INFO);
                heartbeatLog.flush(true);
                heartbeatLog.close();
            }
            catch (final Throwable thrown) {
                tracer.log(
                    "Error closing heartbeat log: " + UtlThrowable.prepareStackTrace(thrown),
                    Tracer.Level.WARNING);
            }
        }
    }

    final Tracer getPacketTracer() {
        return packetTracer;
    }

    /**
     * Handles a trace event.
     * 
     * @param record
     */
    final void onTrace(final LogRecord record) {
        // The trace watcher is created before traceWatchers is assigned, so a trace logged during
        // construction (such as the config dump below) reaches this method while traceWatchers is
        // still null. This check drops those early records.
        if (traceWatchers != null) {
            SrvMonTraceRecord traceRecord = null;
            synchronized (traceWatchers) {
                final SrvControllerAdminApp adminApp = this.adminApp;
                // A record is built only when someone will consume it, so the sequence number
                // advances only for records that are actually published. The number is assigned
                // under the traceWatchers lock, so numbers stay unique and in order across
                // threads.
                if ((smaTraceEnabled && adminApp != null) || !traceWatchers.isEmpty()) {
                    traceRecord = populateTraceRecord(record, SrvMonTraceRecord.create());
                    traceRecord.setTraceSeqNo(traceRecordSequenceNumber++);
                    traceRecord.lendXvmHeader(xvmMessageHeader);
                }

                for (final SrvControllerAdminClient client : traceWatchers) {
                    // Each watcher client gets its own copy. The original record either passes to
                    // the admin app below or is disposed, so it has exactly one owner.
                    client.publishTraceRecord(traceRecord.copy());
                }
            }
            // Ownership of the original record passes to the admin app when SMA tracing is on.
            // Otherwise the record is disposed here, since the watchers only received copies.
            if (smaTraceEnabled && adminApp != null) {
                adminApp.publishTraceRecord(traceRecord);
            }
            else if (traceRecord != null) {
                traceRecord.dispose();
            }
        }
    }

    /**
     * Creates the monitoring info for a loaded application.
     * 
     * @param loader    The loader of the application.
     * 
     * @return The application info, in the loaded state.
     */
    private final SrvMonAppInfo createMonApp(final SrvAppLoader loader) {
        final SrvMonAppInfo appInfo = SrvMonAppInfo.create();
        appInfo.setName(loader.getAppName());
        appInfo.setVersion(loader.getAppVersion());
        appInfo.setJarVersionString(loader.getAppJarVersion());
        appInfo.setState(SrvMonAppState.Loaded);
        return appInfo;
    }

    /**
     * @return the xvmMessageHeader
     */
    final SrvMonXvmHeader getXvmMessageHeader() {
        return xvmMessageHeader;
    }

    /**
     * Returns the apps info map.
     * 
     * @return Returns the apps info map.
     */
    final Map<String, SrvMonAppInfo> getAppsInfo() {
        return appsInfo;
    }

    /**
     * Called when a new pool has been added in the node.
     * 
     * @param pool
     */
    final void onPoolAdded(final UtlPool<?> pool) {
        synchronized (pools) {
            pools.add(pool);
        }

        if (statsRunner != null) {
            statsRunner.onPoolAdded(pool);
        }

        if (tracer.debug) {
            tracer.log("[POOL ACTIVATE] {type='" + pool.type() + "', name='" + pool.name() + "'}", Tracer.Level.DEBUG);
        }
    }

    /**
     * Called when a pool has been removed from the node.
     * 
     * @param pool
     */
    final void onPoolRemoved(final UtlPool<?> pool) {
        synchronized (pools) {
            // With false the list matches by identity rather than equals, removing the first entry
            // that is this same pool instance. Nothing happens if the pool is not in the list.
            pools.delete(pool, false);
        }

        if (statsRunner != null) {
            statsRunner.onPoolRemoved(pool);
        }

        if (tracer.debug) {
            tracer.log("[POOL DEACTIVATE] {type='" + pool.type() + "', name='" + pool.name() + "'}", Tracer.Level.DEBUG);
        }
    }

    /**
     * Called when an application has been loaded.
     * 
     * @param loader
     */
    final void onAppLoaded(final SrvAppLoader loader) {
        // Creating the info, storing it and dispatching the event all happen under the appsInfo
        // lock, so the heartbeat's app count never sees a half-registered app.
        synchronized (appsInfo) {
            final SrvMonAppInfo appInfo = createMonApp(loader);
            appInfo.setLoadedTimeAsTimestamp(System.currentTimeMillis());
            appsInfo.put(loader.getAppName(), appInfo);
            final SrvMonAppLoadedMessage message = SrvMonAppLoadedMessage.create();
            // The message gets a copy so later state changes to the stored info do not alter an
            // event that has already been dispatched.
            message.setAppInfo(appInfo.copy());
            // The event timestamp reuses the stored load time so both record the same instant.
            message.setEventTimestampAsTimestamp(appInfo.getLoadedTimeAsTimestamp());
            message.setEventSource("xvm");
            dispatchLifecycleEvent(message);
        }
    }

    /**
     * Called when an application has been initialized.
     * 
     * @param loader
     * @param timestamp
     */
    final void onAppInitialized(final SrvAppLoader loader, final long timestamp) {
        // The stats runner is told about the app before the state change to Initialized is
        // recorded.
        if (statsRunner != null) {
            statsRunner.onAppInitialized(loader);
        }
        onAppStateChange(loader.getAppName(), timestamp, SrvMonAppState.Initialized);
    }
}
