/*
 * Runs one server process through a controller created once per config descriptor. It starts the
 * link manager, discovery advertisements, the application manager and an optional StatsRunner
 * thread, and stops them again in the reverse order. Application lifecycle callbacks arrive
 * through AppWatcher, update the SrvMonAppInfo records held in appsInfo, and are broadcast to
 * admin clients that started an app watch. Trace records arrive through TraceWatcher and go to
 * clients that started a trace watch. When stats are enabled, StatsRunner wakes every interval,
 * samples JVM, thread, pool and per-app statistics, prints them through debug tracers and passes
 * them to onHeartbeat, which sends a heartbeat message to watchers, the heartbeat log and each
 * app. Code that locks both appsInfo and appWatchers always takes appsInfo first.
 */
package com.prilavia.server.controller;

import cern.colt.list.DoubleArrayList;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.ISrvAppWatcher;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.mon.SrvMonAppBusBindingState;
import com.prilavia.server.mon.SrvMonAppState;
import com.prilavia.server.mon.SrvMonIntHistogram;
import com.prilavia.server.mon.SrvMonIntSeries;
import com.prilavia.stats.IStats;
import com.prilavia.trace.TraceHistoryHandler;
import com.prilavia.trace.TraceLoggerFactory;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlPoolRegistry;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.HdrHistogram.IntCountsHistogram;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.server.mon.SrvMonSysDiskStats;
import com.prilavia.server.mon.SrvMonSysGCCollectorStats;
import com.prilavia.server.mon.SrvMonSysGCStats;
import com.prilavia.server.mon.SrvMonSysIndividualThreadStats;
import com.prilavia.server.mon.SrvMonSysJITStats;
import com.prilavia.server.mon.SrvMonSysMemoryStats;
import com.prilavia.server.mon.SrvMonSysMemoryUsage;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.SrvMonSysThreadStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlThrowable;
import java.io.File;
import java.lang.management.CompilationMXBean;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepBusManagerStats;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonPoolStats;
import java.text.NumberFormat;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingStats;
import com.prilavia.aep.AepBusManager;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingRole;
import com.prilavia.server.mon.SrvMonDisruptorClaimStrategy;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonDisruptorWaitStrategy;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.server.mon.SrvMonUserSeriesStat;
import com.prilavia.server.mon.SrvMonUserStats;
import com.prilavia.server.mon.SrvMonUtil;
import com.prilavia.server.mon.SrvMonAppMessageLoggerStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingState;
import com.prilavia.server.mon.SrvMonAppStoreICRRole;
import com.prilavia.server.mon.SrvMonSeriesType;
import com.prilavia.sma.MessageLatencyManager;
import cern.colt.list.ObjectArrayList;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerTraceRecord;
import com.prilavia.rog.log.RogLog;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.link.SrvLinkInboundManager;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.trace.TraceFormatter;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.server.mon.SrvMonAppBusBindingInfo;
import com.prilavia.server.mon.SrvMonAppBusChannelInfo;
import com.prilavia.server.mon.SrvMonAppClientInfo;
import com.prilavia.server.mon.SrvMonAppFlowInfo;
import com.prilavia.server.mon.SrvMonAppHAPolicy;
import com.prilavia.server.mon.SrvMonAppRole;
import com.prilavia.util.UtlGc;
import cern.colt.function.ObjectProcedure;
import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonListCommandsResponse;

/**
 * Only getInstance can create a controller, one per SrvConfigDescriptor. It implements
 * ISrvAppServerStopper and passes itself to the app manager in that role. The DmnController base
 * drives the lifecycle hooks doInit, doStart, doStop and doClose at the end of the class, and the
 * controller fills them in.
 */
public final class SrvController extends DmnController implements ISrvAppServerStopper {
    // server statistics (frequency, format and loggers)
    @Deprecated	public static final String PROP_SERVER_STATS_ENABLE = "nv.server.stats.enable";
    /**
     * Default for the enable key, matching the literal false used when the constructor builds the
     * StatsRunner.
     */
    @Deprecated	public static final boolean PROP_SERVER_STATS_ENABLE_DEFAULT = false;

    /**
     * Heartbeat period in milliseconds. StatsRunner parses it with Long.parseLong and passes it
     * straight to Thread.sleep, so the value must be a plain integer string.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_INTERVAL = "nv.server.stats.interval";
    /**
     * Default interval string, "1000", which gives one heartbeat per second once parsed.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_INTERVAL_DEFAULT = "1000";

    /**
     * Pool depletion threshold, read by Pools as a percentage of each pool's preallocated size.
     * Values of zero or less switch depletion reporting off.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_POOL_DEPLETION_THRESHOLD = "nv.server.stats.pool.depletionThreshold";
    /**
     * Default depletion step of one percent: a pool with 1000 preallocated objects is reported
     * each time its size falls another 10 objects.
     */
    @Deprecated	public static final float PROP_SERVER_STATS_POOL_DEPLETION_THRESHOLD_DEFAULT = 1.0f;

    /**
     * Whether engine, store and bus latency series are collected into histograms. When false,
     * collectSeriesStats returns null for every series and user series are left out.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_INCLUDE_SERIES = "nv.server.stats.includeSeries";
    /**
     * Series collection is on by default.
     */
    @Deprecated	public static final boolean PROP_SERVER_STATS_INCLUDE_SERIES_DEFAULT = true;

    /**
     * Whether each raw series value is also copied into the SrvMonIntSeries as a data point, in
     * addition to the histograms. It is read once for each new IntSeriesCollector.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_INCLUDE_SERIES_DATAPOINTS = "nv.server.stats.includeSeriesDataPoints";
    /**
     * Raw data points are off by default, so only histogram summaries travel in heartbeats.
     */
    @Deprecated	public static final boolean PROP_SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_DEFAULT = false;

    /**
     * Logger name and level key for the system section. Sys binds its tracer to this name and
     * prints only when that tracer is at debug.
     */
    @Deprecated	public static final String SERVER_STATS_SYSTEM_TRACE_LOGGER = "nv.server.stats.sys";
    /**
     * Property holding the level name for the system stats tracer.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_SYS_STATS_TRACE_LEVEL = "nv.server.stats.sys.trace";
    /**
     * Level used when the system stats level property is absent. Because printing needs debug, the
     * default keeps system stats quiet.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_SYS_STATS_TRACE_LEVEL_DEFAULT = "config";

    /**
     * Turns pool tracking in Pools on or off. When off, pool add and remove events are ignored and
     * heartbeats carry no pool entries.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_POOL_ENABLE = "nv.server.stats.pool.enable";
    /**
     * Pool tracking is on unless switched off.
     */
    @Deprecated	public static final boolean PROP_SERVER_STATS_POOL_ENABLE_DEFAULT = true;

    /**
     * Logger name for pool stats output, bound by the Pools tracer.
     */
    @Deprecated	public static final String SERVER_STATS_POOL_TRACE_LOGGER = "nv.server.stats.pool";
    /**
     * Level key for the pool stats tracer; its default, like the others, is config.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_POOL_STATS_TRACE_LEVEL = "nv.server.stats.pool.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_POOL_STATS_TRACE_LEVEL_DEFAULT = "config";

    /**
     * Logger name for the per-thread CPU table printed by Threads.
     */
    @Deprecated	public static final String SERVER_STATS_THREAD_TRACE_LOGGER = "nv.server.stats.thread";
    /**
     * Level key for the thread stats tracer.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_THREAD_STATS_TRACE_LEVEL = "nv.server.stats.thread.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_THREAD_STATS_TRACE_LEVEL_DEFAULT = "config";

    /**
     * Logger name for the full per-app section printed by Apps.
     */
    @Deprecated	public static final String SERVER_STATS_APP_TRACE_LOGGER = "nv.server.stats.app";
    /**
     * Level key for the app stats tracer. At debug it prints every app section, which takes
     * precedence over the user stats logger.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_APP_STATS_TRACE_LEVEL = "nv.server.stats.app.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_APP_STATS_TRACE_LEVEL_DEFAULT = "config";

    /**
     * Logger name used only when the app tracer is not at debug. In that case Apps prints just the
     * user counters, gauges and series.
     */
    @Deprecated	public static final String SERVER_STATS_USERSTATS_TRACE_LOGGER = "nv.server.stats.userstats";
    /**
     * Level key for the user stats tracer.
     */
    @Deprecated	public static final String PROP_SERVER_STATS_USERSTATS_TRACE_LEVEL = "nv.server.stats.userstats.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_USERSTATS_TRACE_LEVEL_DEFAULT = "config";

    /**
     * int series collector class
     */
    public static final class IntSeriesCollector implements IStats.Series.Collector {
        /**
         * One collector per IStats.Series, created lazily by StatsRunner.collectSeriesStats and
         * kept across heartbeats. On each collect it reads the points added since the last
         * sequence number it saw, feeding them into two histograms. This running one holds every
         * value since creation or since the series restarted; the interval one is passed in and
         * reset per call.
         */
        final IntHistogramComputer runningCollector = new IntHistogramComputer();
        final IStats.Series series;
        /**
         * Scratch buffer handed to series.get. StatsRunner shares one buffer among all its
         * collectors, which works only because collection runs on the single stats thread.
         */
        final DoubleArrayList tempArray;
        final boolean collectRaw;
        /**
         * Running total of sequence numbers that had been dropped by the series before they could
         * be read, reported as skipped data points.
         */
        long skippedSeqNos = 0;
        /**
         * Highest sequence number delivered through add so far; zero means nothing read yet, so
         * the next read starts at 1.
         */
        long lastSeqNo = 0;
        /**
         * Both are set only for the duration of collect, because add, called back from series.get,
         * writes into them.
         */
        IntHistogramComputer intervalCollector;
        SrvMonIntSeries timings;

        /**
         * Constructor
         *
         * @param series
         * @param tempArray
         * @param collectRaw
         */
        public IntSeriesCollector(IStats.Series series, DoubleArrayList tempArray, boolean collectRaw) {
            this.series = series;
            this.tempArray = tempArray;
            this.collectRaw = collectRaw;
        }

        /**
         * Part of the Collector interface but a no-op here: values arrive one at a time through
         * add instead.
         */
        public void report(double[] values, int offset, int length) {
            // nothing
        }

        /**
         * Called by series.get for each point read. The double value is truncated to int before
         * being recorded, so 12.9 is stored as 12. The last call leaves lastSeqNo at the highest
         * sequence number delivered.
         */
        public void add(long seqNum, double val) {
            runningCollector.addValue((int) val);
            intervalCollector.addValue((int) val);
            if(collectRaw) {
                timings.addDataPoints((int) val);
            }
            lastSeqNo = seqNum;
        }

        /**
         * Clears the running histogram and sequence tracking after a series restart. The interval
         * histogram is not touched here because collect resets it itself.
         */
        public final void reset() {
            runningCollector.reset();
            lastSeqNo = 0;
            skippedSeqNos = 0;
        }

        /**
         * Produces one SrvMonIntSeries per heartbeat. Example: lastSeqNo 100, series.get returns
         * 105 and add is called for 105 to 110; skipped becomes 105 - 101 = 4, lastSeqNo becomes
         * 110, and the data point count is 110 - 100 - 4 = 6. The interval histogram holds only
         * those six values, while the running histogram also keeps earlier ones.
         */
        public SrvMonIntSeries collect(IntHistogramComputer intervalCollector) {
            // the series was restarted, so start over
            if(series.sequenceNumber() < lastSeqNo) {
                // Zeroes lastSeqNo and skippedSeqNos and empties the running histogram, so the
                // read below starts again from sequence 1.
                reset();
            }
            final SrvMonIntSeries timings = SrvMonIntSeries.create();
            // The interval computer is shared by every series on the stats thread, so it must be
            // emptied before this series adds its points.
            intervalCollector.reset();
            this.intervalCollector = intervalCollector;
            this.timings = timings;
            // Kept so the point count and skipped count can be worked out after add has moved
            // lastSeqNo forward.
            final long prevLastSeqNo = lastSeqNo;
            // Asks for points from the one after the last seen. The code treats the return value
            // as the first sequence number delivered, and a value of zero or less as nothing
            // delivered.
            long seqNo = series.get(this, tempArray, lastSeqNo + 1);
            long skipped = 0;
            // With nothing delivered, skipped stays 0 and lastSeqNo is unchanged, so the point
            // count below is 0.
            if(seqNo > 0) {
                skipped = seqNo - (prevLastSeqNo + 1);
                skippedSeqNos += skipped;
            }
            timings.setLastSequenceNumber(lastSeqNo);
            // Points actually read equals the sequence advance minus the gap counted above.
            timings.setNumDataPoints((int) (lastSeqNo - prevLastSeqNo - skipped));
            // Passing true makes the interval histogram null when no point arrived this time; the
            // running histogram is always built, even when empty.
            timings.setIntervalStats(intervalCollector.computeHistogramData(true));
            timings.setRunningStats(runningCollector.computeHistogramData(false));
            timings.setSkippedDatapoints(skippedSeqNos);

            // Clearing both references means add is valid only while collect runs, and the shared
            // interval computer is not held between heartbeats.
            this.timings = null;
            this.intervalCollector = null;
            return timings;

        }
    }

    /**
     * int histogram computer
     */
    public static final class IntHistogramComputer {
        /**
         * Records int samples into an IntCountsHistogram for percentiles, and keeps count,
         * minimum, maximum and an incremental mean itself. The histogram's highest trackable value
         * comes from nv.server.stats.maxTrackableSeriesValue, and the 3 is the number of
         * significant value digits the histogram keeps. Samples outside zero to that highest value
         * are clamped and counted.
         */
        public final IntCountsHistogram histogram = new IntCountsHistogram(
                XRuntime.getValue("nv.server.stats.maxTrackableSeriesValue",
                        SrvControllerConstants.SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_DEFAULT), 3);
        /**
         * Number of samples since the last reset; also decides whether reset has anything to
         * clear.
         */
        public int sampleSize = 0;
        public int maxValue = 0;
        /**
         * Starts at Integer.MAX_VALUE so the first sample always becomes the minimum. maxValue
         * starts at 0, so a stream of only negative samples reports a maximum of 0.
         */
        public int minValue = Integer.MAX_VALUE;
        public float mean = 0.0f;
        /**
         * Counts samples clamped down to the highest trackable value or up to zero; the clamped
         * value, not the original, goes into the histogram.
         */
        public int samplesOverMax = 0;
        public int samplesUnderMin = 0;

        /**
         * Minimum, maximum and mean use the raw value. Only the histogram sees the clamped one, so
         * percentiles can never exceed the trackable limit while the maximum can.
         */
        public void addValue(int value) {
            this.sampleSize++;

            this.minValue = Math.min(this.minValue, value);
            this.maxValue = Math.max(this.maxValue, value);

            if(this.sampleSize == 1) {
                this.mean = value;
            } else {
                // Incremental mean, avoiding a sum that could overflow. Example: mean 10 after 2
                // samples, adding 16 gives 10 * 2 / 3 + 16 / 3 = 6.67 + 5.33 = 12.
                this.mean = (this.mean * (this.sampleSize - 1) / this.sampleSize) + ((float) value / this.sampleSize);
            }
            // clamp values the histogram cannot track
            if(value > this.histogram.getHighestTrackableValue()) {
                // A value above the limit is recorded as the limit itself, so the top percentiles
                // read as that limit.
                value = (int) this.histogram.getHighestTrackableValue();
                ++this.samplesOverMax;
            }
            if(value < 0) {
                // Negative values are recorded as zero.
                value = 0;
                ++this.samplesUnderMin;
            }
            histogram.recordValue(value);
        }

        /**
         * Returns at once when nothing was recorded, so the histogram reset is skipped for idle
         * series.
         */
        public final void reset() {
            if(this.sampleSize == 0) {
                return;
            }

            this.sampleSize = 0;
            this.mean = 0.0f;
            this.samplesOverMax = 0;
            this.samplesUnderMin = 0;
            this.maxValue = 0;
            this.minValue = Integer.MAX_VALUE;

            histogram.reset();
        }

        /**
         * Turns the counters into an SrvMonIntHistogram. With nullIfNoSamples true and no samples
         * it returns null, which collect uses for the interval view. The mean is truncated to int,
         * and each percentile is read from the histogram and cast to int.
         */
        public SrvMonIntHistogram computeHistogramData(boolean nullIfNoSamples) {
            if(nullIfNoSamples && this.sampleSize == 0) {
                return null;
            }
            final SrvMonIntHistogram data = SrvMonIntHistogram.create();

            data.setSampleSize(this.sampleSize);
            // An empty computer still yields an object, but only its sample size, zero, is set.
            if(this.sampleSize > 0) {
                data.setSamplesOverMax(this.samplesOverMax);
                data.setSamplesUnderMin(this.samplesUnderMin);
                data.setMean((int) this.mean);
                data.setMaximum(this.maxValue);
                data.setMinimum(this.minValue);
                data.setMedian((int) this.histogram.getValueAtPercentile(50));
                data.setPct75((int) this.histogram.getValueAtPercentile(75));
                data.setPct90((int) this.histogram.getValueAtPercentile(90));
                data.setPct99((int) this.histogram.getValueAtPercentile(99));
                data.setPct999((int) this.histogram.getValueAtPercentile(99.9d));
                data.setPct9999((int) this.histogram.getValueAtPercentile(99.99d));
            }
            return data;
        }

    }

    /**
     * Forwards pool registry events to the controller
     */
    private final class PoolWatcher implements UtlPoolRegistry.EventHandler {
        /**
         * Registry callback object passed to UtlPoolRegistry in doStart and removed in doStop.
         * Both events simply hand the pool to the controller, which updates its pool list and the
         * stats runner.
         */
        public final void onPoolAdded(UtlPool<?> pool) {
            SrvController.this.onPoolAdded(pool);
        }

        public final void onPoolRemoved(UtlPool<?> pool) {
            SrvController.this.onPoolRemoved(pool);
        }
    }

    /**
     * Trace watcher
     */
    private final class TraceWatcher extends Handler {
        /**
         * A java.util.logging Handler that forwards each trace record to onTrace. The
         * TraceHistoryHandler is created around this handler with the configured history size and
         * registered with the trace logger factory in the constructor, so records flow as soon as
         * the controller exists. The history also supplies the backlog replayed to new trace
         * watchers.
         */
        private final TraceHistoryHandler history;
        /**
         * Per-thread flag marking that this thread is already inside onTrace.
         */
        private final ThreadLocal<Boolean> inTraceWatcherOnThread = new ThreadLocal<Boolean>();
        TraceWatcher(int maxHistory) {
            this.history = TraceHistoryHandler.create(this, maxHistory);
            TraceLoggerFactory.getInstance().registerWatcher(this.history);
        }

        final TraceHistoryHandler history() {
            return this.history;
        }

        @Override
        public final void publish(LogRecord logRecord) {
            // ignore trace emitted while handling a trace record
            if(!Boolean.TRUE.equals(inTraceWatcherOnThread.get())) {
                // A record traced while another is being forwarded on the same thread is dropped
                // instead of forwarded, which stops onTrace from feeding itself.
                inTraceWatcherOnThread.set(Boolean.TRUE);
                try {
                    SrvController.this.onTrace(logRecord);
                } finally {
                    // Cleared in finally so a failure in onTrace does not leave the thread muted
                    // for good.
                    inTraceWatcherOnThread.set(Boolean.FALSE);
                }
            }
        }

        /**
         * Nothing is buffered here, so flush and close have nothing to do.
         */
        @Override
        public final void flush() {}
        @Override
        public final void close() {}
    }

    /**
     * Forwards application lifecycle events to the controller
     */
    private final class AppWatcher implements ISrvAppWatcher {
        /**
         * Adapter given to SrvAppManager. Each callback forwards to the matching controller
         * method; the start, active and stop callbacks map to onAppStateChange with a fixed
         * SrvMonAppState, and the bus binding opening, opened and failed callbacks map to one
         * state-change method.
         */
        @Override
        public final void onAppLoaded(SrvAppLoader appInfo) {
            SrvController.this.onAppLoaded(appInfo);
        }

        @Override
        public final void onAppInitialized(SrvAppLoader appInfo) {
            SrvController.this.onAppInitialized(appInfo);
        }

        @Override
        public final void onAppStarted(String appName) {
            SrvController.this.onAppStateChange(appName, SrvMonAppState.Started);
        }

        @Override
        public final void onAppActive(String appName) {
            SrvController.this.onAppStateChange(appName, SrvMonAppState.Active);
        }

        @Override
        public final void onAppBusBindingCreated(String appName, String busBindingName) {
            SrvController.this.onAppBusBindingCreated(appName, busBindingName);
        }

        @Override
        public final void onAppBusBindingOpening(String appName, String busBindingName) {
            SrvController.this.onAppBusBindingStateChange(appName, busBindingName, SrvMonAppBusBindingState.Opening);
        }

        @Override
        public final void onAppBusBindingOpened(String appName, String busBindingName) {
            SrvController.this.onAppBusBindingStateChange(appName, busBindingName, SrvMonAppBusBindingState.Opened);
        }

        @Override
        public final void onAppBusBindingFailed(String appName, String busBindingName, String cause) {
            // The failure cause string is not forwarded; watchers only see the Failed state.
            SrvController.this.onAppBusBindingStateChange(appName, busBindingName, SrvMonAppBusBindingState.Failed);
        }

        @Override
        public final void onAppBusBindingDestroyed(String appName, String busBindingName) {
            SrvController.this.onAppBusBindingDestroyed(appName, busBindingName);
        }

        @Override
        public final void onAppChannelOpened(String appName, String busBindingName, String channelName, boolean joined) {
            SrvController.this.onAppChannelOpened(appName, busBindingName, channelName, joined);
        }

        @Override
        public final void onAppChannelClosed(String appName, String busBindingName, String channelName) {
            SrvController.this.onAppChannelClosed(appName, busBindingName, channelName);
        }

        @Override
        public final void onAppFlowCreated(String appName, int flowid) {
            SrvController.this.onAppFlowCreated(appName, flowid);
        }

        @Override
        public final void onAppClientConnected(String appName, String clientName) {
            SrvController.this.onAppClientConnected(appName, clientName);
        }

        @Override
        public final void onAppClientDisconnected(String appName, String clientName) {
            SrvController.this.onAppClientDisconnected(appName, clientName);
        }

        @Override
        public final void onAppStopped(String appName) {
            SrvController.this.onAppStateChange(appName, SrvMonAppState.Stopped);
        }

        @Override
        public final void onAppUnloaded(String appName) {
            SrvController.this.onAppUnloaded(appName);
        }
    }

    /**
     * Background thread, created only when stats are enabled and started last in doStart. Each
     * cycle it sleeps for the configured interval, then, holding processingCriticalSection, builds
     * system, pool and app stats, prints them through their tracers and calls
     * controller.onHeartbeat. Sys, Threads, Pools and Apps each own a tracer and the history
     * needed for deltas; they are also usable alone through their public format methods.
     */
    public static final class StatsRunner extends Thread {
        private final SrvController controller;
        private final Sys sys;
        private final Pools pools;
        private final Threads threads;
        private final Apps apps;
        /**
         * Sleep time between heartbeats in milliseconds, parsed once in the constructor.
         */
        private final long statsInterval;

        /**
         * Builds the system part of a heartbeat from the JVM management beans and the file system
         * roots, and formats it for printing. To avoid per-heartbeat allocation it tries to reach
         * the thread bean's internal thread array and Thread's raw status field by reflection;
         * when either is missing it uses the public, allocating calls instead.
         */
        public static final class Sys
        {
            //================================================================================
            // Private Data
            //================================================================================
            private final XIntLinkedHashMap<Thread.State> threadStates;
            private final MemoryMXBean memoryBean;
            private final OperatingSystemMXBean osBean;
            private final ThreadMXBean threadBean;
            private final CompilationMXBean jitBean;

            private final Tracer tracer;

            private final StringBuilder sb;

            /**
             * Reflective handle to the thread bean's getThreads method, or null when it could not
             * be opened.
             */
            private final Method zgThreadAccessor;
            /**
             * Reflective handle to Thread's int threadStatus field, or null when it could not be
             * opened.
             */
            private final Field zgThreadStateField;

            private final StatsRunner statsRunner;

            /**
             * Captured once in the constructor, so roots that appear later are never reported.
             */
            private final File[] fileRoots;

            Sys(StatsRunner statsRunner)
            {
                this.threadStates = new XIntLinkedHashMap<>();
                this.fileRoots = File.listRoots();

                this.statsRunner = statsRunner;

                // Level comes from the sys trace property, defaulting to config; print emits
                // output only when this tracer is at debug.
                this.tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.sys.trace", "config")));
                this.tracer.bind("nv.server.stats.sys");

                this.memoryBean = ManagementFactory.getMemoryMXBean();
                this.osBean = ManagementFactory.getOperatingSystemMXBean();
                this.threadBean = ManagementFactory.getThreadMXBean();

                // Only feeds the CONFIG line below; the two handles themselves decide which code
                // paths run.
                boolean zgThreadStats = true;
                Method zgThreadAccessorCandidate = null;
                try {
                    // Looks up getThreads on the bean's runtime class and insists it returns
                    // Thread[]. It is then made accessible and invoked once as a probe, so any
                    // failure shows up here rather than on every heartbeat.
                    zgThreadAccessorCandidate = threadBean.getClass().getDeclaredMethod("getThreads");
                    if (!zgThreadAccessorCandidate.getReturnType().equals(Thread[].class)) {
                        throw new Exception("Unexpected return type on native ThreadMX bean accessor '" + zgThreadAccessorCandidate + "'");
                    }
                    zgThreadAccessorCandidate.setAccessible(true);
                    final Thread[] threads = (Thread[])zgThreadAccessorCandidate.invoke(threadBean);
                    // Touching the result makes a null return throw here, which the catch treats
                    // like any other failure.
                    threads.hashCode();
                }
                catch (Throwable e) {
                    zgThreadAccessorCandidate = null;
                    tracer.log("Couldn't load zero garbage ThreadMXBean accessor: " + e.getMessage() + " ... Server stats will produce garbage!", Tracer.Level.WARNING);
                }
                finally {
                    // The final field is assigned in finally so it is set on every path, either to
                    // the probed method or to null.
                    zgThreadAccessor = zgThreadAccessorCandidate;
                    zgThreadStats &= (zgThreadAccessor != null);
                }

                Field zgThreadStateFieldCandidate = null;
                try {
                    // Thread's threadStatus field must be an int for getInt to be usable.
                    zgThreadStateFieldCandidate = Thread.class.getDeclaredField("threadStatus");
                    if (zgThreadStateFieldCandidate.getType() != int.class) {
                        throw new Exception("Unexpected field type for '" + zgThreadAccessorCandidate + "'");
                    }

                    // reading the raw status field lets thread states be looked up without allocating
                    zgThreadStateFieldCandidate.setAccessible(true);

                    // A probe read on the current thread, so an access problem fails here once
                    // instead of during sampling.
                    zgThreadStateFieldCandidate.getInt(Thread.currentThread());
                }
                catch (Throwable e) {
                    zgThreadStateFieldCandidate = null;
                    tracer.log("Couldn't load zero garbage thread state accessor: " + e.getMessage() + " ... Server stats will produce garbage!", Tracer.Level.WARNING);
                }
                finally {
                    zgThreadStateField = zgThreadStateFieldCandidate;
                    zgThreadStats &= (zgThreadStateField != null);
                }

                // One line at construction telling whether both reflective handles are available.
                tracer.log("ZERO GARBAGE THREAD STATS ARE..." + (zgThreadStats ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);

                this.jitBean = ManagementFactory.getCompilationMXBean();
                // Buffer reused by print; only the stats thread calls print.
                this.sb = new StringBuilder();
            }

            /**
             * System load average comes from the OS bean, which returns a negative value where the
             * platform does not provide one.
             */
            private final void populateSystemInfo(final SrvMonSysStats stats)
            {
                stats.setAvailableProcessors(osBean.getAvailableProcessors());
                stats.setSystemLoadAverage(osBean.getSystemLoadAverage());
            }

            /**
             * Copies heap and non-heap MemoryUsage into fresh monitoring objects. A max of -1 from
             * the bean means undefined and is passed through unchanged.
             */
            private final void populateMemoryInfo(final SrvMonSysStats stats)
            {
                final SrvMonSysMemoryStats memoryStats = SrvMonSysMemoryStats.create();
                final SrvMonSysMemoryUsage heapUsage = SrvMonSysMemoryUsage.create();
                final MemoryUsage beanHeapUsage = memoryBean.getHeapMemoryUsage();
                heapUsage.setInit(beanHeapUsage.getInit());
                heapUsage.setUsed(beanHeapUsage.getUsed());
                heapUsage.setCommitted(beanHeapUsage.getCommitted());
                heapUsage.setMax(beanHeapUsage.getMax());
                memoryStats.setHeapUsage(heapUsage);

                final SrvMonSysMemoryUsage nonHeapUsage = SrvMonSysMemoryUsage.create();
                final MemoryUsage beanNonHeapUsage = memoryBean.getNonHeapMemoryUsage();
                nonHeapUsage.setInit(beanNonHeapUsage.getInit());
                nonHeapUsage.setUsed(beanNonHeapUsage.getUsed());
                nonHeapUsage.setCommitted(beanNonHeapUsage.getCommitted());
                nonHeapUsage.setMax(beanNonHeapUsage.getMax());
                memoryStats.setNonHeapUsage(nonHeapUsage);

                stats.setMemoryStats(memoryStats);
            }

            /**
             * Fills thread counts plus one entry per live thread, with id, name, state, CPU time
             * and user time. It prefers the reflective thread array; when that yields nothing it
             * walks thread ids through ThreadMXBean.
             */
            private final void populateThreadInfo(final SrvMonSysStats sysStats)
            {
                final SrvMonSysThreadStats threadStats = SrvMonSysThreadStats.create();
                threadStats.setThreadCount(threadBean.getThreadCount());
                threadStats.setDaemonThreadCount(threadBean.getDaemonThreadCount());
                threadStats.setPeakThreadCount(threadBean.getPeakThreadCount());

                Thread[] threads = null;

                try {
                    // With a null accessor this call throws, the catch logs a warning, and threads
                    // stays null, which selects the id-based path below.
                    threads = (Thread[])zgThreadAccessor.invoke(threadBean, (Object[])null);
                }
                catch(Throwable e) {
                    tracer.log("Error getting MX Bean threads: " + e.getMessage(), Tracer.Level.WARNING);
                }

                if (threads != null) {
                    for (int i=0; i < threads.length; ++i) {
                        final SrvMonSysIndividualThreadStats individualThreadStats = SrvMonSysIndividualThreadStats.create();
                        individualThreadStats.setId(threads[i].getId());

                        // Names come from the runner's cache keyed by Thread, so a name string is
                        // created only the first time a thread is seen.
                        final XString tName = statsRunner.lookupThreadName(threads[i]);
                        individualThreadStats.lendName(tName);

                        //----------------------------------------------------
                        // Set state
                        //----------------------------------------------------
                        Thread.State state = null;
                        // Reads the raw status int and maps it through threadStates. The first
                        // time a status value appears, the public getState result is cached under
                        // it, and later threads with the same status reuse that enum without
                        // calling getState.
                        if (zgThreadStateField != null) {
                            try {
                                final int tstatus = zgThreadStateField.getInt(threads[i]);
                                state = threadStates.get(tstatus);
                                if (state == null) {
                                    state = threads[i].getState();
                                    threadStates.put(tstatus, state);
                                }
                            }
                            catch(Throwable e) {
                                // Failures reading the raw field are logged only at debug, and the
                                // code falls back to getState below.
                                if (tracer.debug)
                                    tracer.log("Error getting thread state" + UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG);
                            }
                        }
                        // If don't have state, use inefficient interface
                        if (state == null) {
                            // Reached when the raw field is unavailable or failed.
                            state = threads[i].getState();
                        }
                        individualThreadStats.setState(state.toString());

                        //----------------------------------------------------
                        // set CPU time
                        //----------------------------------------------------
                        individualThreadStats.setCpuTime(threadBean.getThreadCpuTime(threads[i].getId()));

                        //----------------------------------------------------
                        // Set User time
                        //----------------------------------------------------
                        individualThreadStats.setUsrTime(threadBean.getThreadUserTime(threads[i].getId()));

                        // CPU and user times come from ThreadMXBean by id and are -1 when the bean
                        // reports them unavailable.
                        threadStats.addIndividualThreadStats(individualThreadStats);
                    }
                }
                else {
                    // Fallback path: ids, then ThreadInfo per id. A thread that ends between the
                    // two calls yields null info, reported as "<defunct>" with state
                    // "<unavailable>".
                    final long[] ids = threadBean.getAllThreadIds();
                    for (int i=0; i < ids.length; ++i) {
                        final SrvMonSysIndividualThreadStats individualThreadStats = SrvMonSysIndividualThreadStats.create();
                        individualThreadStats.setId(ids[i]);

                        final ThreadInfo tinfo = threadBean.getThreadInfo(ids[i]);
                        individualThreadStats.setName(tinfo != null ? tinfo.getThreadName() : "<defunct>");
                        individualThreadStats.setState(tinfo != null ? tinfo.getThreadState().toString() : "<unavailable>");
                        individualThreadStats.setCpuTime(threadBean.getThreadCpuTime(ids[i]));
                        individualThreadStats.setUsrTime(threadBean.getThreadUserTime(ids[i]));

                        threadStats.addIndividualThreadStats(individualThreadStats);
                    }
                }
                sysStats.setThreadStats(threadStats);
            }

            private final void populateJITInfo(final SrvMonSysStats stats)
            {
                final SrvMonSysJITStats jitStats = SrvMonSysJITStats.create();
                jitStats.setName(jitBean.getName());
                // -1 marks that the JIT bean does not support compilation time monitoring.
                jitStats.setTotalCompilationTime(jitBean.isCompilationTimeMonitoringSupported() ? jitBean.getTotalCompilationTime() : -1L);
                stats.setJitStats(jitStats);
            }

            private final void populateGCInfo(final SrvMonSysStats sysStats)
            {
                final SrvMonSysGCStats gcStats = SrvMonSysGCStats.create();
                // The collector list is fetched on each heartbeat; each collector adds one entry
                // with its count and total time.
                final List<GarbageCollectorMXBean> gcBeans = ManagementFactory.getGarbageCollectorMXBeans();
                for (int i=0; i < gcBeans.size(); ++i) {
                    final GarbageCollectorMXBean gcBean = gcBeans.get(i);
                    final SrvMonSysGCCollectorStats stats = SrvMonSysGCCollectorStats.create();
                    stats.setCollectorName(gcBean.getName());
                    stats.setCollectionCount(gcBean.getCollectionCount());
                    stats.setCollectionTime(gcBean.getCollectionTime());
                    gcStats.addCollectorsStats(stats);
                }
                sysStats.setGcStats(gcStats);
            }

            private final void populateDiskInfo(final SrvMonSysStats sysStats)
            {
                // One entry per root captured at construction, with total, usable and free bytes
                // read now.
                for (int i=0; i < fileRoots.length; ++i) {
                    final SrvMonSysDiskStats diskStats = SrvMonSysDiskStats.create();
                    diskStats.setRootPath(fileRoots[i].getPath());
                    diskStats.setTotalSpace(fileRoots[i].getTotalSpace());
                    diskStats.setUsableSpace(fileRoots[i].getUsableSpace());
                    diskStats.setFreeSpace(fileRoots[i].getFreeSpace());
                    sysStats.addDiskStats(diskStats);
                }
            }

            /**
             * Assembles the full system section of a heartbeat. The order here fixes the order of
             * sections in the object, not in the printed text, which formatForPrint orders
             * separately.
             */
            final SrvMonSysStats createForHeartbeat()
            {
                final SrvMonSysStats stats = SrvMonSysStats.create();
                populateSystemInfo(stats);
                populateMemoryInfo(stats);
                populateThreadInfo(stats);
                populateJITInfo(stats);
                populateGCInfo(stats);
                populateDiskInfo(stats);
                return stats;
            }

            /**
             * Only at debug does this build text. The header is written into the reused buffer and
             * formatForPrint appends the rest; collectionElapsedTime is the nanosecond span the
             * runner measured for collection.
             */
            final void print(final long collectionStartWallTime, final String serverName, final String serverPid, final int appCount, final SrvMonSysStats stats, final long collectionElapsedTime)
            {
                //--------------------------------------------------------------
                //  Prepare and print the system-level stats but only if debug is enabled
                //--------------------------------------------------------------
                if (tracer.debug) {

                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[System Stats]").append("\n");
                    tracer.log(formatForPrint(collectionStartWallTime, serverName, serverPid, appCount, stats, collectionElapsedTime, sb).toString(), Tracer.Level.DEBUG);
                }
            }

            /**
             * First line: wall-clock start as a Date, server name, pid, app count and the
             * collection time in nanoseconds.
             */
            public static final void formatGeneralInfoForPrint(final long collectionStartWallTime, final String serverName, final String serverPid, final int appCount, final long collectionElapsedTime, final StringBuilder sb)
            {
                sb.append(String.format("%s '%s' server (pid=%s) %d apps (collection time=%d ns)", new Date(collectionStartWallTime), serverName, serverPid, appCount, collectionElapsedTime)).append("\n");
            }

            public static final void formatSystemInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                // Load average printed with two decimals; a negative value means the OS bean had
                // none.
                sb.append(String.format("System: %d processors load average: %.2f", stats.getAvailableProcessors(), stats.getSystemLoadAverage())).append("\n");
            }

            public static final void formatMemoryInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                // Eight memory figures through memToStr, so a -1 max shows as "0K".
                sb.append(String.format("Memory: HEAP %s init %s used %s commit %s max  NON-HEAP %s init %s used %s commit %s max",
                                                                memToStr(stats.getMemoryStats().getHeapUsage().getInit()),
                                                                memToStr(stats.getMemoryStats().getHeapUsage().getUsed()),
                                                                memToStr(stats.getMemoryStats().getHeapUsage().getCommitted()),
                                                                memToStr(stats.getMemoryStats().getHeapUsage().getMax()),
                                                                memToStr(stats.getMemoryStats().getNonHeapUsage().getInit()),
                                                                memToStr(stats.getMemoryStats().getNonHeapUsage().getUsed()),
                                                                memToStr(stats.getMemoryStats().getNonHeapUsage().getCommitted()),
                                                                memToStr(stats.getMemoryStats().getNonHeapUsage().getMax()))).append("\n");
            }

            public static final void formatThreadInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                // Current, daemon and peak thread counts from the bean.
                sb.append(String.format("Threads: %d total (%d daemon) %d peak", stats.getThreadStats().getThreadCount(), stats.getThreadStats().getDaemonThreadCount(), stats.getThreadStats().getPeakThreadCount())).append("\n");
            }

            public static final void formatDiskInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                // One bracketed line per disk root with sizes made readable by UtlFile.
                final XIterator<SrvMonSysDiskStats> i = stats.getDiskStatsIterator();
                sb.append("Disk:\n");
                while (i.hasNext()) {
                    final SrvMonSysDiskStats diskStats = i.next();
                    sb.append(String.format(String.format("  [%s Total: %s, Usable: %5s, Free: %5s]\n", diskStats.getRootPath(), UtlFile.readableFileSize(diskStats.getTotalSpace()), UtlFile.readableFileSize(diskStats.getUsableSpace()), UtlFile.readableFileSize(diskStats.getFreeSpace()))));
                }
            }

            public static final void formatJITInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                // A total compilation time of -1 means unsupported.
                sb.append(String.format("JIT: %s, time: %d ms", stats.getJitStats().getName(), stats.getJitStats().getTotalCompilationTime())).append("\n");
            }

            public static final void formatGCInfoForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                // Count and milliseconds per collector on a single line; collector names are not
                // printed.
                for (SrvMonSysGCCollectorStats collectorStats: stats.getGcStats().getCollectorsStats()) {
                    sb.append(String.format(" [%d %d ms]", collectorStats.getCollectionCount(), collectorStats.getCollectionTime()));
                }
                sb.append("\n");
            }

            /**
             * Builds the whole system text into the caller's buffer and returns it. Being static,
             * it can format a SrvMonSysStats received from elsewhere.
             */
            public static final StringBuilder formatForPrint(final long collectionStartWallTime, final String serverName, final String serverPid, final int appCount, final SrvMonSysStats stats, final long collectionElapsedTime, final StringBuilder sb)
            {
                formatGeneralInfoForPrint(collectionStartWallTime, serverName, serverPid, appCount, collectionElapsedTime, sb);
                formatSystemInfoForPrint(stats, sb);
                formatMemoryInfoForPrint(stats, sb);
                formatDiskInfoForPrint(stats, sb);
                formatThreadInfoForPrint(stats, sb);
                formatJITInfoForPrint(stats, sb);
                formatGCInfoForPrint(stats, sb);
                return sb;
            }
        }
        /**
         * Prints a per-thread CPU table from each heartbeat's thread entries. It keeps a
         * ThreadStats per thread id so each row can show CPU time gained since the previous print,
         * and drops entries for threads that vanished.
         */
        public static final class Threads
        {
            /**
             * Maintains stats information across iterations for a single thread.
             */
            private final class ThreadStats
            {
                /**
                 * Current and previous CPU and user time for one thread id. The name is fixed at
                 * first sight, while the state is replaced on every stamp.
                 */
                private final long id;
                private final String name;
                private String state;
                private long cpuTimeLast;
                private long usrTimeLast;
                private long cpuTimeCurrent;
                private long usrTimeCurrent;
                private boolean exists;

                /**
                 * init sets only the current values and formatForPrint stamps right after
                 * creation, so on first sight previous equals current and all deltas are 0.
                 */
                ThreadStats(final SrvMonSysIndividualThreadStats individualThreadStats)
                {
                    this.id = individualThreadStats.getId();
                    this.name = individualThreadStats.getName();
                    init(individualThreadStats);
                }

                private final void init(final SrvMonSysIndividualThreadStats individualThreadStats)
                {
                    cpuTimeCurrent = individualThreadStats.getCpuTime();
                    usrTimeCurrent = individualThreadStats.getUsrTime();
                    state = individualThreadStats.getState();
                }

                /**
                 * Cleared before each pass; stamp sets it again for threads still present, and the
                 * sweep removes the rest.
                 */
                final void clearExists()
                {
                    exists = false;
                }

                /**
                 * Moves current into last, then stores the new sample. Example: CPU 200 ms then
                 * 350 ms gives a delta of 150 ms at the next format.
                 */
                final void stamp(final SrvMonSysIndividualThreadStats individualThreadStats)
                {
                    cpuTimeLast = cpuTimeCurrent;
                    cpuTimeCurrent = individualThreadStats.getCpuTime();
                    usrTimeLast = usrTimeCurrent;
                    usrTimeCurrent = individualThreadStats.getUsrTime();
                    state = individualThreadStats.getState();
                    exists = true;
                }
            }

            //================================================================================
            // Private Data
            //================================================================================
            private final Map<Long,ThreadStats> threadsStats;
            /**
             * Level from the thread trace property; rows print only at debug.
             */
            private final Tracer tracer;

            private final StringBuilder sb;

            public Threads()
            {
                this.threadsStats = new HashMap<>();
                this.tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.thread.trace", "config")));
                this.tracer.bind("nv.server.stats.thread");

                this.sb = new StringBuilder();
            }

            private final void formatHeaderForPrint(final StringBuilder sb)
            {
                sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-6s %-15s %s", "ID", "CPU", "CPU%", "USER%", "DCPU", "DCPU%", "DUSER%", "STATE", "NAME")).append("\n");
            }

            /**
             * Builds the table only at debug. When debug is off the history map is not updated, so
             * deltas span the time since the last printed heartbeat.
             */
            final void print(final SrvMonSysStats stats)
            {
                if (tracer.debug) {

                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[Thread Stats]").append("\n");
                    tracer.log(formatForPrint(stats, sb).toString(), Tracer.Level.DEBUG);
                }
            }

            /**
             * Runs in three passes over threadsStats: clear every exists flag, stamp each thread
             * in the new stats (creating entries as needed) while summing CPU totals, then remove
             * entries not seen. Example: A at 300 ms and B at 100 ms give totalCpuTime 400, so
             * CPU% is 75 for A and 25 for B, rounded up with Math.ceil.
             */
            public final StringBuilder formatForPrint(final SrvMonSysStats stats, final StringBuilder sb)
            {
                formatHeaderForPrint(sb);

                for (final ThreadStats threadStats : threadsStats.values()) {
                    // Marks every known thread as missing until the new sample proves otherwise.
                    threadStats.clearExists();
                }

                long totalCpuTime = 0;
                long totalDeltaCpuTime = 0;
                for (final SrvMonSysIndividualThreadStats individualThreadStats : stats.getThreadStats().getIndividualThreadStats()) {
                    ThreadStats threadStats = threadsStats.get(individualThreadStats.getId());
                    if (threadStats == null) {
                        // A new thread starts with last equal to current, so its delta for this
                        // pass is 0.
                        threadsStats.put(individualThreadStats.getId(), threadStats = new ThreadStats(individualThreadStats));
                    }

                    threadStats.stamp(individualThreadStats);
                    totalCpuTime += threadStats.cpuTimeCurrent;
                    // Sum of per-thread deltas, the denominator of DCPU%.
                    totalDeltaCpuTime += (threadStats.cpuTimeCurrent - threadStats.cpuTimeLast);
                }

                for (Iterator<ThreadStats> itr = threadsStats.values().iterator(); itr.hasNext();) {
                    // Threads no longer present are removed here, so their history does not build
                    // up.
                    if (!itr.next().exists)
                        itr.remove();
                }

                for (final ThreadStats threadStats : threadsStats.values()) {
                    // Each percentage guards its denominator: with no CPU time, 0 is printed
                    // instead of dividing. USER% is user time as a share of the thread's own CPU
                    // time.
                    final long cpuTimePct = totalCpuTime > 0 ? (long)Math.ceil(threadStats.cpuTimeCurrent * 100.0 / totalCpuTime) : 0;
                    final long usrTimePct = threadStats.cpuTimeCurrent > 0 ? (long)Math.ceil(threadStats.usrTimeCurrent * 100.0 / threadStats.cpuTimeCurrent) : 0;
                    final long cpuTimeDelta = (threadStats.cpuTimeCurrent - threadStats.cpuTimeLast);
                    final long cpuTimeDeltaPct = totalDeltaCpuTime > 0 ? (long)Math.ceil(cpuTimeDelta * 100.0 / totalDeltaCpuTime) : 0;
                    final long usrTimeDelta = (threadStats.usrTimeCurrent - threadStats.usrTimeLast);
                    final long usrTimeDeltaPct = cpuTimeDelta > 0 ? (long)Math.ceil(usrTimeDelta * 100.0 / cpuTimeDelta) : 0;

                    sb.append(String.format("%-5d %-7s %-5d %-5d %-5s %-5d %-6d %-15s %s", threadStats.id, nanoTimeToStr(threadStats.cpuTimeCurrent), cpuTimePct, usrTimePct, nanoTimeToStr(cpuTimeDelta), cpuTimeDeltaPct, usrTimeDeltaPct, threadStats.state, threadStats.name)).append("\n");
                }

                return sb;
            }
        }

        /**
         * Tracks registered pools by key, adds a SrvMonPoolStats to a heartbeat only for pools
         * that are below their depletion threshold or that missed since the last heartbeat, and
         * prints pool rows. The map is shared between pool registry callbacks and the stats
         * thread, so every access synchronizes on it.
         */
        public static final class Pools {

            /**
             * Previous counters for one pool plus a threshold that steps down through its
             * preallocated size, so each further depletion step is reported.
             */
            private final class PoolStats {
                private final UtlPool<?> pool;
                /**
                 * Size of each threshold step, in objects. Zero disables depletion checks for this
                 * pool.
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
                 * Next size at or below which the pool counts as depleting; -1 when disabled.
                 */
                private int nextDepletionThreshold = -1;

                /**
                 * Built from a live pool. stamp runs before the threshold fields are assigned,
                 * while the decrement still reads 0, so here it only records counters.
                 */
                PoolStats(UtlPool<?> pool) {
                    this.pool = pool;
                    UtlPool.Stats stats = pool.stats();
                    stamp(stats.puts(), stats.gets(), stats.hits(), stats.misses(), stats.growths(), stats.evicts(),
                            stats.detachedWashes(), pool.size());
                    // the threshold is a percentage of the preallocated pool size
                    if (stats.preallocated() > 0 && pool.size() > 0 && Pools.this.depletionThreshold <= 100.0F) {
                        // Example: preallocated 1000 with threshold 1.0 gives a decrement of 10
                        // and a first threshold of 990. With preallocated 50, 50 * 1.0 / 100 = 0.5
                        // truncates to 0, so that pool is never reported as depleting. A threshold
                        // of 101, used for disabled, fails the check above and also gives 0.
                        depletionThresholdDecrement = (int) (stats.preallocated() * Pools.this.depletionThreshold
                                / 100.0F);
                        nextDepletionThreshold = Math.max(0, stats.preallocated() - depletionThresholdDecrement);
                    } else {
                        depletionThresholdDecrement = 0;
                        nextDepletionThreshold = -1;
                    }
                }

                /**
                 * Built from a received snapshot when formatForPrint meets an unknown key; pool
                 * stays null, so createForHeartbeat skips such entries.
                 */
                PoolStats(SrvMonPoolStats stats) {
                    pool = null;
                    stamp(stats.getPuts(), stats.getGets(), stats.getHits(), stats.getMisses(), stats.getGrowths(),
                            stats.getEvicts(), stats.getDetachedWashes(), stats.getSize());
                    if (stats.getPreallocated() > 0 && stats.getSize() > 0 && Pools.this.depletionThreshold <= 100.0F) {
                        depletionThresholdDecrement = (int) (stats.getPreallocated() * Pools.this.depletionThreshold
                                / 100.0F);
                        nextDepletionThreshold = Math.max(0, stats.getPreallocated() - depletionThresholdDecrement);
                    } else {
                        depletionThresholdDecrement = 0;
                        nextDepletionThreshold = -1;
                    }
                }

                /**
                 * Records the given counters as the baseline for the next comparison, then moves
                 * the threshold.
                 */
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
                        // Example: threshold 990, decrement 10, size now 975: the loop lowers it
                        // to 980 then 970 and stops, so the next report needs size 970 or less.
                        // Entering only when the decrement is positive keeps this loop from
                        // running forever.
                        while (nextDepletionThreshold >= size) {
                            nextDepletionThreshold -= depletionThresholdDecrement;
                        }
                    }
                }

                /**
                 * False whenever the decrement is 0, which covers small pools, disabled thresholds
                 * and pools without preallocation.
                 */
                final boolean isAtOrBelowDepletionThreshold(int size) {
                    if (depletionThresholdDecrement > 0) {
                        return size <= nextDepletionThreshold;
                    }
                    return false;
                }
            }

            /**
             * Pool key to tracking entry; shared with the pool callbacks, hence the synchronized
             * blocks on it.
             */
            private final XLinkedHashMap<String, PoolStats> poolsStats = new XLinkedHashMap<>();
            private final Tracer tracer;
            private final StringBuilder sb;
            /**
             * Read once at construction; when false every pool method returns straight away.
             */
            private final boolean enabled = XRuntime.getValue("nv.server.stats.pool.enable", true);
            private final float depletionThreshold;

            public Pools() {
                tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.pool.trace", "config")));
                tracer.bind("nv.server.stats.pool");
                sb = new StringBuilder();
                // A percentage of preallocated size, from the depletion threshold property with
                // default 1.0.
                float value = XRuntime.getValue("nv.server.stats.pool.depletionThreshold", 1.0F);
                // a non-positive threshold disables depletion reporting
                if (value <= 0.0F) {
                    // 101 cannot pass the at-most-100 check in PoolStats, so a value of zero or
                    // less turns depletion reporting off for every pool.
                    value = 101.0F;
                }
                depletionThreshold = value;
            }

            private final void formatHeaderForPrint(StringBuilder sb) {
                sb.append(String.format(
                        "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %s",
                        "PUT", "DPUT", "GET", "DGET", "HIT", "DHIT", "MISS", "DMISS", "GROW", "DGROW", "EVIC", "DEVIC",
                        "DWSH", "DDWSH", "SIZE", "PRE", "CAP", "NAME")).append("\n");
            }

            /**
             * Adds a SrvMonPoolStats for each tracked pool worth reporting, then stamps every
             * tracked pool, reported or not, with the counters just read.
             */
            final void createForHeartbeat(XIndexedList<SrvMonPoolStats> statsList) {
                if (!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    XIterator<PoolStats> poolStatsIt = poolsStats.reuseableValueIterator();
                    while (poolStatsIt.hasNext()) {
                        PoolStats poolStats = poolStatsIt.next();
                        // Null entries and snapshot-built entries without a pool are logged at
                        // debug and skipped.
                        if (poolStats == null) {
                            if (tracer.debug) {
                                tracer.log("NULL POOL STAT DETECTED IN POOLSTATS MAP", Tracer.Level.DEBUG);
                            }
                            continue;
                        }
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
                        // Stamping every pool keeps missesLast equal to the value at this
                        // heartbeat, so the next heartbeat sees only new misses, and moves the
                        // depletion threshold past the current size.
                        poolStats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent,
                                evictsCurrent, dwashesCurrent, size);
                    }
                }
            }

            /**
             * At debug it logs the pool table; when tracking is disabled it logs a short disabled
             * notice instead.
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

            /**
             * Tracks a newly registered pool under its key; ignored when pool stats are disabled.
             */
            final void onPoolAdded(UtlPool<?> pool) {
                if (!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    poolsStats.put(pool.key(), new PoolStats(pool));
                }
            }

            /**
             * Stops tracking the pool with that key; ignored when disabled.
             */
            final void onPoolRemoved(UtlPool<?> pool) {
                if (!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    poolsStats.remove(pool.key());
                }
            }

            /**
             * Appends a header and one row per supplied snapshot. D columns are each counter minus
             * the value last stamped for that key, and the entry is stamped afterwards. An unknown
             * key gets a new snapshot-based entry, so this also works on stats received from
             * another process.
             */
            public final StringBuilder formatForPrint(XIterator<SrvMonPoolStats> stats, StringBuilder sb) {
                if (!enabled) {
                    sb.append("...DISABLED");
                    return sb;
                }
                formatHeaderForPrint(sb);
                // With no snapshots, only the header is printed and the map is not locked.
                if (!stats.hasNext()) {
                    return sb;
                }
                synchronized (poolsStats) {
                    while (stats.hasNext()) {
                        SrvMonPoolStats stat = stats.next();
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
                        poolStats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent,
                                evictsCurrent, dwashesCurrent, stat.getSize());
                    }
                }
                return sb;
            }
        }

        /**
         * Builds per-app SrvMonAppStats from each loaded app's engine, store and bus managers for
         * heartbeats, and prints them with totals, overall rates and rates since the previous
         * print. Per-app history lives in appsStats, keyed by app name.
         */
        public static final class Apps {

            /**
             * Selects which section of an app formatForPrint writes; a null type means every
             * section.
             */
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

            /**
             * Reused lists that the engine fills with feeder queue and bus manager stats; each is
             * cleared before being filled.
             */
            private XIndexedList<IEventMultiplexerStats.IFeederQueueStats> feederQueueStatsCollector = new XIndexedList<>();
            private XIndexedList<IAepBusManagerStats> busManagerStatsCollector = new XIndexedList<>();

            /**
             * Printing history for one app: engine, store binding and bus binding counters as of
             * the previous print, plus start and stamp times for rates. Entries made from a loader
             * can also be sampled for heartbeats; entries made from a snapshot have no loader and
             * are only used for printing.
             */
            private final class AppStats {

                /**
                 * Null for snapshot-built entries, which createForHeartbeat therefore skips.
                 */
                private final SrvAppLoader appLoader;
                /**
                 * Used when printing disruptor sizes, at most two fraction digits.
                 */
                private final NumberFormat format;

                private EngineStats engineStats;
                private StoreBindingStats storeBindingStats;

                /**
                 * Engine message, event and transaction counters, current and previous, for rate
                 * printing.
                 */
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
                     * From a live engine: reads current counters straight from the engine's stats.
                     */
                    EngineStats(AepEngine engine) {
                        init(engine);
                    }

                    /**
                     * From a snapshot: current counters come from the SrvMonAppEngineStats, so the
                     * first stamp makes last equal current.
                     */
                    EngineStats(SrvMonAppEngineStats stats) {
                        refresh(stats);
                    }

                    private final void formatHeaderForPrint(StringBuilder sb) {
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

                    /**
                     * Copies the thirteen engine counters used for printing from IAepEngineStats.
                     */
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
                     * Moves every current value into last, then loads the new snapshot as current.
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
                     * Rates are per second: count * 1000 / milliseconds. Example: 5000 messages
                     * over a totalTime of 10000 ms gives 500/s; 1200 more over a deltaTime of 1000
                     * ms gives a delta rate of 1200/s, which rateToStr prints as "1.2K". Callers
                     * pass only positive times.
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
                        // Integer division: 250 successful flow events over 100 started commits
                        // prints 2. Zero commits prints 0 instead of dividing.
                        long avgNumFlowEventsPerTransaction = numCommitsStartedCurrent == 0 ? 0
                                : numFlowEventsProcSuccessCurrent / numCommitsStartedCurrent;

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
                
                /**
                 * Store binding commit counters plus optional persister and inter-cluster sender
                 * sub-stats, each with current and previous values.
                 */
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

                    /**
                     * Null when the binding has no persister or sender; stamp creates them once a
                     * snapshot carries those stats.
                     */
                    private PersisterStats persisterStats;
                    private ICRSenderStats icrSenderStats;
                    
                    
                    /**
                     * Persister put, update, remove, send and commit counters for rate printing.
                     */
                    private final class PersisterStats 
                    {                    	
                        private long numPutsRecordedLast;
                        private long numUpdatesRecordedLast;
                        private long numRemovesRecordedLast;
                        private long numSendsRecordedLast;
                        private long numCommitsLast;

                        private long numPutsRecordedCurrent;
                        private long numUpdatesRecordedCurrent;
                        private long numRemovesRecordedCurrent;
                        private long numSendsRecordedCurrent;
                        private long numCommitsCurrent;
                        
                        /**
                         * From a live persister: current counters come from its stats.
                         */
                        PersisterStats(IStorePersister persister) 
                        {
                        	init(persister);
                        }
                        
                        /**
                         * From a snapshot, so the first stamp that follows sees last equal to
                         * current.
                         */
                        PersisterStats(SrvMonAppStoreBindingPersisterStats stats) 
                        {
                        	refresh(stats);
                        }
                        
                        private final void formatHeaderForPrint(StringBuilder sb)
                        {
                            sb
                            .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", "PUT", "RATE", "DRATE", "UPD", "RATE", "DRATE", "REM", "RATE", "DRATE", "SEND", "RATE", "DRATE", "COM", "RATE", "DRATE"))
                            .append("\n");
                        }
                        
                        private final void init(IStorePersister persister) 
                        {
                        	IStorePersisterStats stats = persister.getStats();
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent  = stats.getNumCommits();
                        }
                        
                        private final void refresh(SrvMonAppStoreBindingPersisterStats stats) 
                        {
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent  = stats.getNumCommits();
                        }
                        
                        /**
                         * Moves current into last, then refreshes from the snapshot.
                         */
                        final void stamp(SrvMonAppStoreBindingPersisterStats stats) 
                        {
                            numPutsRecordedLast = numPutsRecordedCurrent;
                            numUpdatesRecordedLast = numUpdatesRecordedCurrent;
                            numRemovesRecordedLast = numRemovesRecordedCurrent;
                            numSendsRecordedLast = numSendsRecordedCurrent;
                            numCommitsLast =  numCommitsCurrent;
                            
                            refresh(stats);                            
                        }
                        
                        /**
                         * Five counters, each with total and delta rates per second, computed like
                         * the engine rates.
                         */
                        final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) 
                        {
                            double putRecordRate = ((double) numPutsRecordedCurrent * 1000) / totalTime;
                            double deltaPutRecordRate = ((double)(numPutsRecordedCurrent - numPutsRecordedLast)  * 1000) / deltaTime;
                            
                            double updateRecordRate = ((double) numUpdatesRecordedCurrent * 1000) / totalTime;
                            double deltaUpdateRecordRate = ((double)(numUpdatesRecordedCurrent - numUpdatesRecordedLast)  * 1000) / deltaTime;
                            
                            double removeRecordRate = ((double) numRemovesRecordedCurrent * 1000) / totalTime;
                            double deltaRemoveRecordRate = ((double)(numRemovesRecordedCurrent - numRemovesRecordedLast)  * 1000) / deltaTime;
                            
                            double sendRecordRate = ((double) numSendsRecordedCurrent * 1000) / totalTime;
                            double deltaSendRecordRate = ((double)(numSendsRecordedCurrent - numSendsRecordedLast)  * 1000) / deltaTime;                            
                            
                            double commitRate = ((double) numCommitsCurrent * 1000) / totalTime;
                            double deltaCommitRate = ((double)(numCommitsCurrent - numCommitsLast)  * 1000) / deltaTime;
                            
                            formatHeaderForPrint(sb);
                            sb
                            .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", 
                                    counterToStr(numPutsRecordedCurrent), rateToStr(putRecordRate), rateToStr(deltaPutRecordRate),
                                    counterToStr(numUpdatesRecordedCurrent), rateToStr(updateRecordRate), rateToStr(deltaUpdateRecordRate),
                                    counterToStr(numRemovesRecordedCurrent), rateToStr(removeRecordRate), rateToStr(deltaRemoveRecordRate),
                                    counterToStr(numSendsRecordedCurrent), rateToStr(sendRecordRate), rateToStr(deltaSendRecordRate),
                                    counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate)))
                            .append("\n");                            
                        }
                    }

                    /**
                     * Same layout and arithmetic as PersisterStats, fed from the store's
                     * inter-cluster sender.
                     */
                    private final class ICRSenderStats 
                    {
                        private long numPutsRecordedLast;
                        private long numUpdatesRecordedLast;
                        private long numRemovesRecordedLast;
                        private long numSendsRecordedLast;
                        private long numCommitsLast;

                        private long numPutsRecordedCurrent;
                        private long numUpdatesRecordedCurrent;
                        private long numRemovesRecordedCurrent;
                        private long numSendsRecordedCurrent;
                        private long numCommitsCurrent;                        
                        
                        /**
                         * From a live sender.
                         */
                        ICRSenderStats(IStoreSender sender) 
                        {
                        	init(sender);
                        }
                        
                        /**
                         * From a snapshot.
                         */
                        ICRSenderStats(SrvMonAppStoreBindingICRSenderStats stats) 
                        {
                        	refresh(stats);
                        }
                        
                        private final void formatHeaderForPrint(StringBuilder sb)
                        {
                            sb
                            .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", "PUT", "RATE", "DRATE", "UPD", "RATE", "DRATE", "REM", "RATE", "DRATE", "SEND", "RATE", "DRATE", "COM", "RATE", "DRATE"))
                            .append("\n");
                        }
                        
                        private final void init(IStoreSender sender) 
                        {
							IStoreSenderStats stats = sender.getStats();
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent  = stats.getNumCommits();
                        }
                        
                        private final void refresh(SrvMonAppStoreBindingICRSenderStats stats) 
                        {
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent  = stats.getNumCommits();
                        }
                        
                        /**
                         * Moves current into last, then refreshes from the snapshot.
                         */
                        final void stamp(SrvMonAppStoreBindingICRSenderStats stats) 
                        {
                            numPutsRecordedLast = numPutsRecordedCurrent;
                            numUpdatesRecordedLast = numUpdatesRecordedCurrent;
                            numRemovesRecordedLast = numRemovesRecordedCurrent;
                            numSendsRecordedLast = numSendsRecordedCurrent;
                            numCommitsLast =  numCommitsCurrent;
                            
                            refresh(stats);                           
                        }
                        
                        /**
                         * Five counters, each with total and delta rates per second.
                         */
                        final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) 
                        {
                            double putRecordRate = ((double) numPutsRecordedCurrent * 1000) / totalTime;
                            double deltaPutRecordRate = ((double)(numPutsRecordedCurrent - numPutsRecordedLast)  * 1000) / deltaTime;
                            
                            double updateRecordRate = ((double) numUpdatesRecordedCurrent * 1000) / totalTime;
                            double deltaUpdateRecordRate = ((double)(numUpdatesRecordedCurrent - numUpdatesRecordedLast)  * 1000) / deltaTime;
                            
                            double removeRecordRate = ((double) numRemovesRecordedCurrent * 1000) / totalTime;
                            double deltaRemoveRecordRate = ((double)(numRemovesRecordedCurrent - numRemovesRecordedLast)  * 1000) / deltaTime;
                            
                            double sendRecordRate = ((double) numSendsRecordedCurrent * 1000) / totalTime;
                            double deltaSendRecordRate = ((double)(numSendsRecordedCurrent - numSendsRecordedLast)  * 1000) / deltaTime;                            
                            
                            double commitRate = ((double) numCommitsCurrent * 1000) / totalTime;
                            double deltaCommitRate = ((double)(numCommitsCurrent - numCommitsLast)  * 1000) / deltaTime;
                            
                            formatHeaderForPrint(sb);
                            sb
                            .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", 
                                    counterToStr(numPutsRecordedCurrent), rateToStr(putRecordRate), rateToStr(deltaPutRecordRate),
                                    counterToStr(numUpdatesRecordedCurrent), rateToStr(updateRecordRate), rateToStr(deltaUpdateRecordRate),
                                    counterToStr(numRemovesRecordedCurrent), rateToStr(removeRecordRate), rateToStr(deltaRemoveRecordRate),
                                    counterToStr(numSendsRecordedCurrent), rateToStr(sendRecordRate), rateToStr(deltaSendRecordRate),
                                    counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate)))
                            .append("\n");                                                        
                        }
                    }

                    /**
                     * From a live binding, including sub-stats for whichever of persister and
                     * sender exist.
                     */
                    StoreBindingStats(IStoreBinding binding) 
                    {
                    	init(binding);                    	
                    }

                    /**
                     * From a snapshot; sub-stats are created later by stamp when present.
                     */
                    StoreBindingStats(SrvMonAppStoreBindingStats stats) 
                    {
                    	refresh(stats);                    	
                    }

                    private final void formatHeaderForPrint(StringBuilder sb)
                    {
                        sb
                        .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", "CSND", "RATE", "DRATE", "CESND", "RATE", "DRATE", "CRCV", "RATE", "DRATE", "CERCV", "RATE", "DRATE", "CCSND", "RATE", "DRATE", "CCRCV", "RATE", "DRATE", "SIZE"))
                        .append("\n");
                    }
                    
                    /**
                     * Reads size and six commit counters from the live binding. Persister and
                     * sender stats are built only when the binding has them.
                     */
                    private final void init(IStoreBinding storeBinding) 
                    {                        
						IStoreBindingStats stats = storeBinding.getStats();
                    	sizeCurrent = storeBinding.size();
                        numCommitsSentCurrent = stats.getNumCommitsSent();
                        numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();                        
                        numCommitsReceivedCurrent = stats.getNumCommitsReceived();
                        numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
                        numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
                        numCommitCompletionsReceivedCurrent  = stats.getNumCommitCompletionsReceived();
                        
                        persisterStats = storeBinding.getPersister() != null ? new PersisterStats(storeBinding.getPersister()) : null;
                        
                        icrSenderStats = storeBinding.getICRSender() != null ? new ICRSenderStats(storeBinding.getICRSender()) : null;
                    }
                    
                    private final void refresh(SrvMonAppStoreBindingStats stats) 
                    {
                    	sizeCurrent = stats.getSize();
                        numCommitsSentCurrent = stats.getNumCommitsSent();
                        numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();                        
                        numCommitsReceivedCurrent = stats.getNumCommitsReceived();
                        numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
                        numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
                        numCommitCompletionsReceivedCurrent  = stats.getNumCommitCompletionsReceived();
                    }
                    
                    /**
                     * Shifts commit counters, refreshes them, then stamps each sub-stat present in
                     * the snapshot, creating it first if needed.
                     */
                    final void stamp(SrvMonAppStoreBindingStats stats) 
                    {
                        numCommitsSentLast = numCommitsSentCurrent;
                        numCommitEntriesSentLast = numCommitEntriesSentCurrent;
                        numCommitsReceivedLast = numCommitsReceivedCurrent;
                        numCommitEntriesReceivedLast = numCommitEntriesReceivedCurrent;
                        numCommitCompletionsSentLast = numCommitCompletionsSentCurrent;
                        numCommitCompletionsReceivedLast = numCommitCompletionsReceivedCurrent;
                                          
                        refresh(stats);
                        
                        if(stats.getPersisterStats() != null) {
                            if(persisterStats == null) {
                            	// Made from the same snapshot it is then stamped with, so its
                            	// first deltas are 0.
                            	persisterStats = new PersisterStats(stats.getPersisterStats());
                            }
                            persisterStats.stamp(stats.getPersisterStats());
                        }
                        if(stats.getICRSenderStats() != null) {
                            if(icrSenderStats == null) {
                            	icrSenderStats = new ICRSenderStats(stats.getICRSenderStats());
                            }
                            icrSenderStats.stamp(stats.getICRSenderStats());
                        }
                    }

                    /**
                     * Six commit counters with total and delta rates, then the current store size.
                     */
                    private final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) 
                    {
                        double commitSendRate = ((double) numCommitsSentCurrent * 1000) / totalTime;
                        double deltaCommitSendRate = ((double)(numCommitsSentCurrent - numCommitsSentLast)  * 1000) / deltaTime;
                        
                        double commitEntriesSendRate = ((double) numCommitEntriesSentCurrent * 1000) / totalTime;
                        double deltaCommitEntriesSendRate = ((double)(numCommitEntriesSentCurrent - numCommitEntriesSentLast)  * 1000) / deltaTime;
                        
                        double commitReceiveRate = ((double) numCommitsReceivedCurrent * 1000) / totalTime;
                        double deltaCommitReceiveRate = ((double)(numCommitsReceivedCurrent - numCommitsReceivedLast)  * 1000) / deltaTime;
                        
                        double commitEntryReceiveRate = ((double) numCommitEntriesReceivedCurrent * 1000) / totalTime;
                        double deltaCommitEntryReceiveRate = ((double)(numCommitEntriesReceivedCurrent - numCommitEntriesReceivedLast)  * 1000) / deltaTime;
                        
                        double commitCompletionSendRate = ((double) numCommitCompletionsSentCurrent * 1000) / totalTime;
                        double deltaCommitCompletionSendRate = ((double)(numCommitCompletionsSentCurrent - numCommitCompletionsSentLast)  * 1000) / deltaTime;
                        
                        double commitCompletionReceiveRate = ((double) numCommitCompletionsReceivedCurrent * 1000) / totalTime;
                        double deltaCommitCompletionReceiveRate = ((double)(numCommitCompletionsReceivedCurrent - numCommitCompletionsReceivedLast)  * 1000) / deltaTime;                        
                        
                        formatHeaderForPrint(sb);
                        sb
                        .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", 
                                counterToStr(numCommitsSentCurrent), rateToStr(commitSendRate), rateToStr(deltaCommitSendRate),
                                counterToStr(numCommitEntriesSentCurrent), rateToStr(commitEntriesSendRate), rateToStr(deltaCommitEntriesSendRate),
                                counterToStr(numCommitsReceivedCurrent), rateToStr(commitReceiveRate), rateToStr(deltaCommitReceiveRate),
                                counterToStr(numCommitEntriesReceivedCurrent), rateToStr(commitEntryReceiveRate), rateToStr(deltaCommitEntryReceiveRate),
                                counterToStr(numCommitCompletionsSentCurrent), rateToStr(commitCompletionSendRate), rateToStr(deltaCommitCompletionSendRate),
                                counterToStr(numCommitCompletionsReceivedCurrent), rateToStr(commitCompletionReceiveRate), rateToStr(deltaCommitCompletionReceiveRate),                                
                                counterToStr(sizeCurrent)))
                        .append("\n");
                    }

                    /**
                     * StoreBinding prints the commit table. The persister and sender cases print
                     * "<Attached>" or "<Detached, Disruptor {...}>" from the snapshot, or "<?>"
                     * when it lacks that part, then the tracked sub-stats table or a "no
                     * persister" or "no ICR sender" line.
                     */
                    final void formatForPrint(EntityType entityType, SrvMonAppStoreBindingStats stats, long deltaTime, long totalTime, StringBuilder sb) 
                    {
                        switch (entityType) {
                        case StoreBinding:
                            formatForPrint(deltaTime, totalTime, sb);
                            break;
                        case StoreBindingPersister:
                        	sb.append("<");
                        	if(stats != null && stats.getPersisterStats() != null) {
                        		SrvMonAppStoreBindingPersisterStats monPersisterStats = stats.getPersisterStats();
                        		boolean isDetached = monPersisterStats.getDetachedPersist();
                        		sb.append(isDetached ? "Detached" : "Attached");
                        		if(isDetached) {
                        			// append returns the same builder, so the ring buffer text
                        			// goes right after the separator.
                        			AppStats.this.formatForPrint(monPersisterStats.getDisruptorStats(), sb.append(" ,"));
                        		}
                        	} else {
                        		sb.append("?");
                        	}
                            sb.append(">").append("\n");
                            if(this.persisterStats != null) {
                                this.persisterStats.formatForPrint(deltaTime, totalTime, sb);                           	
                            } else {								
                                sb.append("...no persister").append("\n");
							} 
                            break;                            
                        case StoreBindingICRSender:
                        	sb.append("<");
                        	if(stats != null && stats.getICRSenderStats() != null) {
                        		SrvMonAppStoreBindingICRSenderStats monSenderStats = stats.getICRSenderStats();
                        		boolean isDetached = monSenderStats.getDetachedSend();
                        		sb.append(isDetached ? "Detached" : "Attached");
                        		if(isDetached) {
                        			AppStats.this.formatForPrint(monSenderStats.getDisruptorStats(), sb.append(" ,"));
                        		}
                        	} else {
                        		sb.append("?");
                        	}
                            sb.append(">").append("\n");
                            if(this.icrSenderStats != null) {
                                this.icrSenderStats.formatForPrint(deltaTime, totalTime, sb);                           	
                            } else {
                                sb.append("...no ICR sender").append("\n");
                            }
                            break;
                        // Other entity types have nothing to print at this level.
                        default:
                            break;
                        }
                    }                    
                }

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
                     * Bus binding message, flush, stability, packet and commit counters plus
                     * client, channel and failure counts, current and previous, for one bus
                     * binding name. Built from a live bus manager in AppStats.init, or from a
                     * snapshot the first time stamp meets a new binding name.
                     */
                    BusBindingStats(AepBusManager busManager) {
                        init(busManager);
                    }

                    BusBindingStats(SrvMonAppBusBindingStats stats) {
                        refresh(stats);
                    }

                    /**
                     * Header of the first row: message receive, batch, enqueue, send and flush
                     * counters, each with RATE and DRATE.
                     */
                    private final void formatHeader1ForPrint(StringBuilder sb) {
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s",
                                "MRCV", "RATE", "DRATE", "MRCVI", "RATE", "DRATE", "MRCVB", "RATE", "DRATE",
                                "MENQ", "RATE", "DRATE", "MSND", "RATE", "DRATE", "FLS", "RATE", "DRATE", "MFLS",
                                "RATE", "DRATE", "FLA", "RATE", "DRATE", "MFLA", "RATE", "DRATE")).append("\n");
                    }

                    /**
                     * Header of the second row: stability, packet and commit counters with rates,
                     * then rollbacks, clients, channels and failures.
                     */
                    private final void formatHeader2ForPrint(StringBuilder sb) {
                        sb.append(
                                String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s",
                                        "STB", "RATE", "DRATE", "STBIB", "RATE", "DRATE", "STBB", "RATE", "DRATE", "PRCV",
                                        "RATE", "DRATE", "COM", "RATE", "DRATE", "RLBK", "CLNTS", "CHNLS", "FAILS"))
                                .append("\n");
                    }

                    /**
                     * Copies nineteen counters from the live bus manager's stats.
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
                     * Same nineteen counters from a snapshot.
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
                     * Moves every current value into last, then refreshes from the snapshot.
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
                     * Two header-and-value rows. Counters get total and delta per-second rates
                     * like the engine; rollbacks, clients, channels and failures are printed raw
                     * with no rate.
                     */
                    final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
                        double msgRecvRate = (numMsgsRcvdCurrent * 1000.0) / totalTime;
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
                /**
                 * startTime anchors overall rates and stampTime the delta rates; both are in
                 * milliseconds.
                 */
                private long startTime;
                private long stampTime;
                /**
                 * Tracked bus bindings by name; formatting every section walks these names, and
                 * that order is not guaranteed.
                 */
                private Map<String, BusBindingStats> busBindingsStats = new HashMap<String, BusBindingStats>();

                /**
                 * Snapshot-built entry: both times equal the collection time, so the first format
                 * call sees deltaTime 0 and only stamps.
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
                 * Loader-built entry: times start at the current wall clock, and counters are read
                 * live so later deltas have a baseline.
                 */
                AppStats(SrvAppLoader appLoader) {
                    format = NumberFormat.getInstance();
                    format.setMaximumFractionDigits(2);
                    this.appLoader = appLoader;
                    startTime = stampTime = System.currentTimeMillis();
                    init(appLoader);
                }

                /**
                 * Engine stats always exist here; store stats only if the engine has a store. Each
                 * bus manager is keyed by its bus descriptor name.
                 */
                private final void init(SrvAppLoader appLoader) {
                    AepEngine engine = appLoader.getAppEngine();
                    engineStats = new EngineStats(engine);
                    if (engine.getStore() != null) {
                        storeBindingStats = new StoreBindingStats(engine.getStore());
                    }
                    for (AepBusManager busManager : engine.getBusManagers()) {
                        busBindingsStats.put(busManager.getBusDescriptor().getName(), new BusBindingStats(busManager));
                    }
                }

                /**
                 * No app-level counters exist, so this only keeps the refresh and stamp pattern of
                 * the other stats classes.
                 */
                private final void refresh(SrvMonAppStats stats) {
                    /*
                     * Nothing to refresh at the app level.
                     */
                }

                /**
                 * Stamps each part present in the snapshot, creating a tracker from that snapshot
                 * the first time it appears.
                 */
                private final void stamp(SrvMonAppStats stats) {
                    if (stats.getEngineStats() != null) {
                        if (engineStats == null) {
                            engineStats = new EngineStats(stats.getEngineStats());
                        }
                        engineStats.stamp(stats.getEngineStats());
                    }

                    if (stats.getStoreBindingStats() != null) {
                        if (storeBindingStats == null) {
                            storeBindingStats = new StoreBindingStats(stats.getStoreBindingStats());
                        }
                        storeBindingStats.stamp(stats.getStoreBindingStats());
                    }

                    // New bus binding names are tracked on first sight; names missing from this
                    // snapshot keep their old tracker.
                    SrvMonAppBusBindingStats[] monBusBindingsStats = stats.getBusBindingStats();
                    if (monBusBindingsStats != null) {
                        for (SrvMonAppBusBindingStats monBusBindingStats : monBusBindingsStats) {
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
                    refresh(stats);
                }

                /**
                 * Writes one section. StoreBinding and its two sub-types print a header and
                 * delegate to StoreBindingStats. Engine also prints event multiplexer and user
                 * stats. BusBinding finds the named binding in the snapshot. UserStat prints
                 * counters, gauges and series.
                 */
                private final void formatForPrint(EntityType entityType, String entityName, SrvMonAppStats stats, long deltaTime, long totalTime, StringBuilder sb) {
                    switch(entityType) {
                    case StoreBinding:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        } else {
                            sb.append("...no store\n");
                        }
                        break;
                    case StoreBindingPersister:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding Persister Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        } else {
                            sb.append("...no store\n");
                        }
                        break;
                    case StoreBindingICRSender:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding ICR Sender Stats]").append("\n");
                        if (storeBindingStats != null) {
                            storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
                        } else {
                            sb.append("...no store\n");
                        }
                        break;
                    case Engine:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Engine Stats]\n");
                        if (engineStats != null) {
                            engineStats.formatForPrint(deltaTime, totalTime, sb);
                            // Multiplexer details come from the snapshot only, since nothing here
                            // keeps multiplexer history.
                            SrvMonAppEventMultiplexerStats mxStats = stats.getEventMultiplexerStats();
                            sb.append("[Event Multiplexer (").append(stats.getAppNameUnsafe()).append("))\n");
                            if (mxStats != null) {
                                sb.append("...");
                                formatForPrint(mxStats.getDisruptorStats(), sb);
                                sb.append("\n");
                                // "?" marks a snapshot without a schedule queue size.
                                sb.append("Schedule Queue (size=").append(mxStats.hasScheduleQueueSize() ? mxStats.getScheduleQueueSize() : "?").append(")").append("\n");
                                formatForPrint(mxStats, mxStats.getFeederQueueStats(), sb);
                                sb.append("\n");
                            }
                            // User stats follow the engine section, called with a null name so
                            // every user stat is listed.
                            formatForPrint(EntityType.UserStat, null, stats, deltaTime, totalTime, sb);
                        } else {
                            sb.append("...no engine!\n");
                        }
                        break;
                    case BusBinding:
                        sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(")  Bus Binding (" + entityName + ")]").append("\n");
                        // Linear search of the snapshot's bus bindings for the requested name.
                        SrvMonAppBusBindingStats monBusBindingStats = null;
                        if (stats.getBusBindingStats() != null) {
                            for(SrvMonAppBusBindingStats s : stats.getBusBindingStats()) {
                                if (entityName.equals(s.getBusBindingName())) {
                                    monBusBindingStats = s;
                                    break;
                                }
                            }
                        }
                        if (monBusBindingStats != null) {
                            // Detail needs both the snapshot entry and a tracked history; each
                            // missing piece has its own message.
                            if (busBindingsStats.get(entityName) != null) {
                                sb.append("<");
                                boolean isDetached = monBusBindingStats.getDetachedCommit();
                                sb.append(isDetached ? "Detached" : "Attached");
                                if (isDetached) {
                                    formatForPrint(monBusBindingStats.getDisruptorStats(), sb.append(" ,"));
                                }
                                sb.append(">").append("\n");
                                busBindingsStats.get(entityName).formatForPrint(deltaTime, totalTime, sb);
                            } else  {
                                sb.append("...no bus binding '" + entityName + "'").append("\n");
                            }
                        } else  {
                            sb.append("...no bus binding '" + entityName + "' (in supplied stats!)\n");
                        }
                        break;
                    case UserStat:
                        // With a null name every counter, gauge and series is listed under
                        // headings; with a name only matching entries print, without headings, and
                        // a miss says that stat was not found.
                        if (entityName == null) {
                            sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") User Stats]\n");
                        }
                        boolean found = false;
                        SrvMonUserStats userStats = stats.getUserStats();
                        if (userStats != null){
                            XIterator<SrvMonUserCounterStat> counters = stats.getUserStats().getCountersIterator();
                            if (entityName == null && counters.hasNext()){
                                sb.append("...Counters {\n");
                            }
                            while (counters.hasNext()) {
                                SrvMonUserCounterStat counter = counters.next();
                                if (entityName == null) {
                                    sb.append("......");
                                }
                                if (entityName != null && counter.getNameUnsafe().compareTo(entityName) != 0){
                                    continue;
                                }
                                sb.append(counter.getNameUnsafe()).append(": ").append(counter.getCount()).append("\n");
                                found = true;
                            }
                            // The closing brace is guarded the same way as the opening one, so an
                            // empty group gets neither.
                            if (entityName == null && counters.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }
                            XIterator<SrvMonUserGaugeStat> gauges = stats.getUserStats().getGaugesIterator();
                            if (entityName == null && gauges.hasNext()){
                                sb.append("...Gauges{\n");
                            }
                            while (gauges.hasNext()) {
                                SrvMonUserGaugeStat gauge = gauges.next();
                                if (entityName == null) {
                                    sb.append("......");
                                }
                                if (entityName != null && gauge.getNameUnsafe().compareTo(entityName) != 0){
                                    continue;
                                }
                                sb.append(gauge.getNameUnsafe()).append(": ").append(SrvMonUtil.getGaugeValue(gauge)).append("\n");
                                found = true;
                            }
                            if (entityName == null && gauges.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }
                            XIterator<SrvMonUserSeriesStat> userSeries = stats.getUserStats().getSeriesIterator();
                            if (entityName == null && userSeries.hasNext()){
                                sb.append("...Series{\n");
                            }
                            while (userSeries.hasNext()) {
                                SrvMonUserSeriesStat series = userSeries.next();
                                if (entityName != null && series.getNameUnsafe().compareTo(entityName) != 0){
                                    continue;
                                }
                                // Series reuse the static series formatter, indented only when
                                // listing all stats.
                                StatsRunner.formatForPrint(entityName == null ? "......" : "", series.getName(), series.getIntSeries(), sb);
                                found = true;
                            }
                            if (entityName == null && userSeries.toFirst().hasNext()) {
                                sb.append("...}\n");
                            }
                        }
                        if (!found) {
                            if (entityName == null) {
                                sb.append("...no user stats.\n");
                            } else {
                                sb.append("...no '").append(entityName).append("' stat found!\n");
                            }
                        }
                        break;
                    }
                }

                /**
                 * Prints used, capacity and fill percentage. Example: capacity 1024 and remaining
                 * 256 give used 768 and 75%, from integer division. A null snapshot prints
                 * "Disruptor {?}".
                 */
                final void formatForPrint(SrvMonDisruptorStats stats, StringBuilder sb) {
                    sb.append("Disruptor {");
                    if (stats != null) {
                        int capacity = stats.getCapacity();
                        int remaining = stats.getRemaining();
                        int used = capacity - remaining;
                        int usagePct = used * 100 / capacity;
                        sb.append("[").
                            append(format.format(used)).
                            append(" of ").
                            append(format.format(capacity)).
                            append("] ").
                            append(usagePct).
                            append("%").
                            append(" (").
                            append(stats.getClaimStrategy()).
                            append(", ").
                            append(stats.getWaitStrategy()).
                            append(")");
                    } else {
                        sb.append("?");
                    }
                    sb.append("}");
                }

                /**
                 * Prints max concurrency and last decongest time, "?" when absent, then one line
                 * per feeder queue with owner thread name, size and decongest count.
                 */
                final void formatForPrint(SrvMonAppEventMultiplexerStats mxStats, SrvMonAppEventMultiplexerFeederQueueStats[] stats, StringBuilder sb) {
                    sb.append("Feeder Queues (max=").
                    append(mxStats.hasMaxConcurrency() ? mxStats.getMaxConcurrency() : "?");
                    sb.append(",lastDecongest=").
                    append(mxStats.hasLastDecongested() ? mxStats.getLastDecongested() : "?").
                    append("){");
                    if (stats != null) {
                        for(int i=0; i<stats.length; i++) {
                            // Entries without an owner print only "...?", matching the empty stat
                            // populateEngineStats adds for ownerless queues.
                            if (stats[i] != null && stats[i].hasOwner()) {
                                XString owner = stats[i].getOwnerUnsafe();
                                int size = stats[i].getSize();
                                int decongestCount = stats[i].getDecongestCount();
                                sb.append("\n......").
                                    append(owner).
                                    append(": size=").
                                    append(size).
                                    append(", decongestCount=").
                                    append(decongestCount);
                            } else {
                                sb.append("...?");
                            }
                        }
                    }
                    sb.append("\n...}");
                }

                /**
                 * Deltas are taken before stamp moves the baseline. Example: startTime 1000,
                 * stampTime 5000, collection at 6000 give deltaTime 1000 and totalTime 5000.
                 * Stamping happens even when nothing prints, so the next call measures from now.
                 */
                final StringBuilder formatForPrint(EntityType entityType, String entityName, SrvMonAppStats stats, long collectionTime, StringBuilder sb) {
                    long deltaTime = collectionTime - stampTime;
                    long totalTime = collectionTime - startTime;

                    // Stamp last stats and update last stats time
                    stamp(stats);
                    // The new baseline time goes with the counters stamp just stored.
                    stampTime = collectionTime;

                    // Valid time?
                    if (deltaTime > 0 && totalTime > 0) {
                        // A zero or negative time would give infinite or negative rates, so
                        // nothing prints; this is always the case on the first call for a
                        // snapshot-built entry.
                        if (entityType != null) {
                            formatForPrint(entityType, entityName, stats, deltaTime, totalTime, sb);
                        } else {
                            formatForPrint(EntityType.Engine, null, stats, deltaTime, totalTime, sb);
                            formatForPrint(EntityType.StoreBinding, null, stats, deltaTime, totalTime, sb);
                            formatForPrint(EntityType.StoreBindingPersister, null, stats, deltaTime, totalTime, sb);
                            formatForPrint(EntityType.StoreBindingICRSender, null, stats, deltaTime, totalTime, sb);
                            for(String busBindingName : busBindingsStats.keySet()) {
                                formatForPrint(EntityType.BusBinding, busBindingName, stats, deltaTime, totalTime, sb);
                            }
                        }
                    }
                    return sb;
                }
            }

            /**
             * App name to printing history; locked by every method that touches it.
             */
            private final XLinkedHashMap<String,AppStats> appsStats = new XLinkedHashMap<String,AppStats>();
            /**
             * Level from the app trace property; at debug, print writes every section for every
             * app.
             */
            private final Tracer tracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.app.trace", "config")));
            /**
             * Used only when the app tracer is not at debug, to print just the user stats.
             */
            private final Tracer userstatsTracer;
            /**
             * Supplies series collection and thread names; the no-argument constructor leaves it
             * null.
             */
            private final StatsRunner statsRunner;

            public Apps() {
                this(null);
            }

            public Apps(final StatsRunner statsRunner) {
                tracer.bind("nv.server.stats.app");
                this.userstatsTracer = Tracer.create(Tracer.getLevel(XRuntime.getValue("nv.server.stats.userstats.trace", "config")));
                userstatsTracer.bind("nv.server.stats.userstats");
                this.sb = new StringBuilder();
                this.statsRunner = statsRunner;
            }

            /**
             * Maps a strategy name to the monitoring enum. Any failure, including a null or
             * unknown name, gives Unknown.
             */
            private final SrvMonDisruptorClaimStrategy toDisruptorClaimStrategy(String claimStrategyStr) {
                try {
                    return SrvMonDisruptorClaimStrategy.valueOf(claimStrategyStr);
                } catch(Throwable e) {
                    return SrvMonDisruptorClaimStrategy.Unknown;
                }
            }

            /**
             * Same mapping for wait strategies, with Unknown as fallback.
             */
            private final SrvMonDisruptorWaitStrategy toDisruptorWaitStrategy(String waitStrategyStr) {
                try {
                    return SrvMonDisruptorWaitStrategy.valueOf(waitStrategyStr);
                } catch(Throwable e) {
                    return SrvMonDisruptorWaitStrategy.Unknown;
                }
            }

            /**
             * Copies engine counters and queue sizes, collects every engine latency series, adds
             * user stats, event multiplexer stats and message logger stats, and attaches the
             * result to the app stats. Each series collect advances that series' collector, so the
             * histograms cover only the points since the previous heartbeat.
             */
            private final void populateEngineStats(IAepEngineStats engineStats, SrvMonAppStats appStats) {
                SrvMonAppEngineStats monEngineStats = SrvMonAppEngineStats.create();
                monEngineStats.setNumFlows(engineStats.getNumFlows());
                monEngineStats.setNumMsgsRcvdBestEffort(engineStats.getNumMsgsRcvdBestEffort());
                monEngineStats.setNumMsgsRcvdGuaranteed(engineStats.getNumMsgsRcvdGuaranteed());
                monEngineStats.setNumMsgsFiltered(engineStats.getNumMsgsFiltered());
                monEngineStats.setNumMsgsSourced(engineStats.getNumMsgsSourced());
                monEngineStats.setNumDupMsgsRcvd(engineStats.getNumDupMsgsRcvd());
                monEngineStats.setNumMsgsSentBestEffort(engineStats.getNumMsgsSentBestEffort());
                monEngineStats.setNumMsgsSentGuaranteed(engineStats.getNumMsgsSentGuaranteed());
                monEngineStats.setNumMsgsResent(engineStats.getNumMsgsResent());
                monEngineStats.setNumEventsRcvd(engineStats.getNumEventsRcvd());
                monEngineStats.setNumEventsProcessed(engineStats.getNumEventsProcessed());
                monEngineStats.setNumFlowEventsRcvd(engineStats.getNumFlowEventsRcvd());
                monEngineStats.setNumFlowEventsProcSuccess(engineStats.getNumFlowEventsProcSuccess());
                monEngineStats.setNumFlowEventsProcFail(engineStats.getNumFlowEventsProcFail());
                monEngineStats.setNumFlowEventsProcComplete(engineStats.getNumFlowEventsProcComplete());
                monEngineStats.setNumTransactions(engineStats.getNumTransactions());
                monEngineStats.setNumCommitsStarted(engineStats.getNumCommitsStarted());
                monEngineStats.setNumCommitsCompleted(engineStats.getNumCommitsCompleted());
                monEngineStats.setNumSendCommitsStarted(engineStats.getNumSendCommitsStarted());
                monEngineStats.setNumSendCommitsCompleted(engineStats.getNumSendCommitsCompleted());
                monEngineStats.setSendCommitCompletionQueueSize(engineStats.getSendCommitCompletionQueueSize());
                monEngineStats.setNumStoreCommitsStarted(engineStats.getNumStoreCommitsStarted());
                monEngineStats.setNumStoreCommitsCompleted(engineStats.getNumStoreCommitsCompleted());
                monEngineStats.setStoreCommitCompletionQueueSize(engineStats.getStoreCommitCompletionQueueSize());
                monEngineStats.setNumRollbacks(engineStats.getNumRollbacks());
                monEngineStats.setBackupOutboundQueueSize(engineStats.getBackupOutboundQueueSize());
                monEngineStats.setBackupOutboundLogQueueSize(engineStats.getBackupOutboundLogQueueSize());
                monEngineStats.setOutboundSno(engineStats.getOutboundSequenceNumber());
                monEngineStats.setOutboundStableSno(engineStats.getOutboundStableSequenceNumber());

                // Stats series stats
                monEngineStats.setCommitEpilogueLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitEpilogueLatencies()));
                // Each call returns null when series collection is disabled; these latency lists
                // have the same length and order on every heartbeat.
                monEngineStats.setCommitFullLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitFullLatencies()));
                monEngineStats.setCommitPrologueLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitPrologueLatencies()));
                monEngineStats.setCommitSendLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitSendLatencies()));
                monEngineStats.setCommitStartLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitStartLatencies()));
                monEngineStats.setCommitStoreLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitStoreLatencies()));
                monEngineStats.setCommitTransitionLatencies(this.statsRunner.collectSeriesStats(engineStats.getCommitTransitionLatencies()));
                monEngineStats.setInAckLatencies(this.statsRunner.collectSeriesStats(engineStats.getInAckLatencies()));
                monEngineStats.setInOutLatencies(this.statsRunner.collectSeriesStats(engineStats.getInOutLatencies()));
                monEngineStats.setMsgPreProcLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgPreProcessingLatencies()));
                monEngineStats.setMsgProcessingLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgProcessingLatencies()));
                monEngineStats.setMsgFilteringLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgFilteringLatencies()));
                monEngineStats.setMsgSendCoreLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgSendCoreLatencies()));
                monEngineStats.setMsgSendLatencies(this.statsRunner.collectSeriesStats(engineStats.getMsgSendLatencies()));
                monEngineStats.setTransactionLeg1ProcessingTimes(this.statsRunner.collectSeriesStats(engineStats.getTransactionLeg1ProcessingTimes()));
                monEngineStats.setTransactionLeg2ProcessingTimes(this.statsRunner.collectSeriesStats(engineStats.getTransactionLeg2ProcessingTimes()));
                monEngineStats.setTransactionLeg3ProcessingTimes(this.statsRunner.collectSeriesStats(engineStats.getTransactionLeg3ProcessingTimes()));

                // Collect user stats
                populateUserStats(engineStats, appStats, monEngineStats);

                // Collect event multiplexer stats
                SrvMonAppEventMultiplexerStats monEventMultiplexerStats = SrvMonAppEventMultiplexerStats.create();
                // An empty multiplexer object is still attached when the engine reports none.
                IEventMultiplexerStats  eventMultiplexerStats = engineStats.getEventMultiplexerStats();
                if (eventMultiplexerStats != null) {
                    monEventMultiplexerStats.setLastDecongested(eventMultiplexerStats.getLastDecongested());
                    monEventMultiplexerStats.setMaxConcurrency(eventMultiplexerStats.getMaxConcurrency());
                    monEventMultiplexerStats.setScheduleQueueSize(eventMultiplexerStats.getScheduleQueueSize());
                    SrvMonDisruptorStats monDisruptorStats = SrvMonDisruptorStats.create();
                    monDisruptorStats.setCapacity(eventMultiplexerStats.getCapacity());
                    monDisruptorStats.setRemaining(eventMultiplexerStats.getCapacityRemaining());
                    monDisruptorStats.setClaimStrategy(this.toDisruptorClaimStrategy(eventMultiplexerStats.getClaimStrategy()));
                    monDisruptorStats.setWaitStrategy(this.toDisruptorWaitStrategy(eventMultiplexerStats.getWaitStrategy()));
                    monDisruptorStats.setOfferToPollLatencies(this.statsRunner.collectSeriesStats(eventMultiplexerStats.getOfferToPollLatencies()));
                    monEventMultiplexerStats.setDisruptorStats(monDisruptorStats);

                    // Collect feeders stats
                    feederQueueStatsCollector.clear();
                    // The engine fills the reused list; one
                    // SrvMonAppEventMultiplexerFeederQueueStats is added per queue.
                    eventMultiplexerStats.getFeederQueueStats(feederQueueStatsCollector);
                    for(int i=0; i<feederQueueStatsCollector.size(); i++) {
                        SrvMonAppEventMultiplexerFeederQueueStats stat = SrvMonAppEventMultiplexerFeederQueueStats.create();
                        Thread owner = feederQueueStatsCollector.get(i).getOwner();
                        // Queues with no owner thread add an empty entry, which the printer shows
                        // as "...?".
                        if (owner != null) {
                            if (this.statsRunner != null) {
                                stat.lendOwner(this.statsRunner.lookupThreadName(owner));
                            } else {
                                stat.setOwner(owner.getName());
                            }
                            stat.setSize(feederQueueStatsCollector.get(i).getSize());
                            stat.setDecongestCount(feederQueueStatsCollector.get(i).getDecongestCount());
                            stat.setOfferToPollLatencies(this.statsRunner.collectSeriesStats(feederQueueStatsCollector.get(i).getOfferToPollLatencies()));
                        }
                        monEventMultiplexerStats.addFeederQueueStats(stat);
                    }
                }
                appStats.setEventMultiplexerStats(monEventMultiplexerStats);

                // Message logger stats
                populateInboundMessageLoggerStats(engineStats, monEngineStats);
                // Inbound and outbound message loggers are each optional and attach their stats
                // only when present.
                populateOutboundMessageLoggerStats(engineStats, monEngineStats);

                appStats.setEngineStats(monEngineStats);
            }

            /**
             * Null in gives null out; a role other than Primary or Backup maps to Unknown.
             */
            private final SrvMonAppStoreBindingRole toStoreBindingRole(IStoreBinding.Role role) {
                if (role != null) {
                    switch(role) {
                    case Primary:
                        return SrvMonAppStoreBindingRole.Primary;
                    case Backup:
                        return SrvMonAppStoreBindingRole.Backup;
                    }
                    return SrvMonAppStoreBindingRole.Unknown;
                } else {
                    return null;
                }
            }

            /**
             * Null and any role other than Sender or StandaloneReceiver both map to None.
             */
            private final SrvMonAppStoreICRRole toStoreICRRole(IStoreBinding.InterClusterReplicationRole interClusterReplicationRole) {
                if (interClusterReplicationRole == null) return SrvMonAppStoreICRRole.None;
                switch (interClusterReplicationRole) {
                    case Sender:
                        return SrvMonAppStoreICRRole.Sender;
                    case StandaloneReceiver:
                        return SrvMonAppStoreICRRole.StandaloneReceiver;
                    default:
                        break;
                }
                return SrvMonAppStoreICRRole.None;
            }
                      
            /**
             * Null in gives null out; unmatched states map to Unknown.
             */
            private final SrvMonAppStoreBindingState toStoreBindingState(IStoreBinding.State state) {
                if(state != null){
                    switch (state){
                        case Opening:
                            return SrvMonAppStoreBindingState.Opening;
                        case Open:
                            return SrvMonAppStoreBindingState.Open;
                        case Failed:
                            return SrvMonAppStoreBindingState.Failed;
                        case Closed:
                            return SrvMonAppStoreBindingState.Closed;
                        default:
                            return SrvMonAppStoreBindingState.Unknown;
                    }
                }
                return null;
            }


            /**
             * Persister counters are copied when the binding has a persister; disruptor details
             * only when it persists detached.
             */
            private final void populateStoreBindingPersisterStats(IStoreBindingStats storeBindingStats, SrvMonAppStoreBindingStats stats) {
                IStorePersisterStats persisterStats = storeBindingStats.getPersisterStats();
                if (persisterStats != null) {
                    SrvMonAppStoreBindingPersisterStats monPersisterStats = SrvMonAppStoreBindingPersisterStats.create();
                    monPersisterStats.setNumPutsRecorded(persisterStats.getNumPutsRecorded());
                    monPersisterStats.setNumUpdatesRecorded(persisterStats.getNumUpdatesRecorded());
                    monPersisterStats.setNumRemovesRecorded(persisterStats.getNumRemovesRecorded());
                    monPersisterStats.setNumSendsRecorded(persisterStats.getNumSendsRecorded());
                    monPersisterStats.setNumCommits(persisterStats.getNumCommits());
                    monPersisterStats.setNumForks(persisterStats.getNumForks());
                    monPersisterStats.setDetachedPersist(persisterStats.isDetached());
                    if (monPersisterStats.getDetachedPersist()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(persisterStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(persisterStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(persisterStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(persisterStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(persisterStats.getOfferToPollLatencies()));
                        monPersisterStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setPersisterStats(monPersisterStats);
                }
            }

            /**
             * Same as the persister copy, for the inter-cluster sender with its detached-send
             * flag.
             */
            private final void populateStoreBindingICRSenderStats(IStoreBindingStats storeBindingStats, SrvMonAppStoreBindingStats stats) {
                IStoreSenderStats senderStats = storeBindingStats.getICRSenderStats();
                if (senderStats != null) {
                    SrvMonAppStoreBindingICRSenderStats monSenderStats = SrvMonAppStoreBindingICRSenderStats.create();
                    monSenderStats.setNumPutsRecorded(senderStats.getNumPutsRecorded());
                    monSenderStats.setNumUpdatesRecorded(senderStats.getNumUpdatesRecorded());
                    monSenderStats.setNumRemovesRecorded(senderStats.getNumRemovesRecorded());
                    monSenderStats.setNumSendsRecorded(senderStats.getNumSendsRecorded());
                    monSenderStats.setNumCommits(senderStats.getNumCommits());
                    monSenderStats.setNumForks(senderStats.getNumForks());
                    monSenderStats.setDetachedSend(senderStats.isDetached());
                    if (monSenderStats.getDetachedSend()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(senderStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(senderStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(senderStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(senderStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(senderStats.getOfferToPollLatencies()));
                        monSenderStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setICRSenderStats(monSenderStats);
                }
            }

            /**
             * The logger's send count is reported as the number of messages recorded.
             */
            private final void populateInboundMessageLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                IStorePersisterStats loggerStats = engineStats.getInboundMessageLoggerStats();
                if (loggerStats != null) {
                    SrvMonAppMessageLoggerStats monLoggerStats = SrvMonAppMessageLoggerStats.create();
                    monLoggerStats.setNumMessagesRecorded(loggerStats.getNumSendsRecorded());
                    monLoggerStats.setNumCommits(loggerStats.getNumCommits());
                    monLoggerStats.setNumForks(loggerStats.getNumForks());
                    monLoggerStats.setDetachedPersist(loggerStats.isDetached());
                    if (monLoggerStats.getDetachedPersist()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(loggerStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(loggerStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(loggerStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(loggerStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(loggerStats.getOfferToPollLatencies()));
                        monLoggerStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setInboundMessageLoggerStats(monLoggerStats);
                }
            }

            /**
             * Mirror of the inbound case for the outbound message logger.
             */
            private final void populateOutboundMessageLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                IStorePersisterStats loggerStats = engineStats.getOutboundMessageLoggerStats();
                if (loggerStats != null) {
                    SrvMonAppMessageLoggerStats monLoggerStats = SrvMonAppMessageLoggerStats.create();
                    monLoggerStats.setNumMessagesRecorded(loggerStats.getNumSendsRecorded());
                    monLoggerStats.setNumCommits(loggerStats.getNumCommits());
                    monLoggerStats.setNumForks(loggerStats.getNumForks());
                    monLoggerStats.setDetachedPersist(loggerStats.isDetached());
                    if (monLoggerStats.getDetachedPersist()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(loggerStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(loggerStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(loggerStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(loggerStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(loggerStats.getOfferToPollLatencies()));
                        monLoggerStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setOutboundMessageLoggerStats(monLoggerStats);
                }
            }

            /**
             * Does nothing when the engine has no store. Otherwise copies role, replication role,
             * state, size, commit counters and eleven latency series, then the persister and
             * sender parts.
             */
            private final void populateStoreBindingStats(IStoreBindingStats storeBindingStats,
                    SrvMonAppStats appStats) {
                if (storeBindingStats != null) {
                    SrvMonAppStoreBindingStats monStoreBindingStats = SrvMonAppStoreBindingStats.create();
                    monStoreBindingStats.setRole(toStoreBindingRole(storeBindingStats.getRole()));
                    monStoreBindingStats.setICRRole(toStoreICRRole(storeBindingStats.getBinding().getInterClusterReplicationRole()));
                    monStoreBindingStats.setState(toStoreBindingState(storeBindingStats.getState()));
                    // Size is read with sizeUnprotected here, whereas the printing path's live
                    // constructor uses size.
                    monStoreBindingStats.setSize(storeBindingStats.getBinding().sizeUnprotected());
                    monStoreBindingStats.setNumCommitsSent(storeBindingStats.getNumCommitsSent());
                    monStoreBindingStats.setNumCommitEntriesSent(storeBindingStats.getNumCommitEntriesSent());
                    monStoreBindingStats.setNumCommitsReceived(storeBindingStats.getNumCommitsReceived());
                    monStoreBindingStats.setNumCommitEntriesReceived(storeBindingStats.getNumCommitEntriesReceived());
                    monStoreBindingStats.setNumCommitCompletionsSent(storeBindingStats.getNumCommitCompletionsSent());
                    monStoreBindingStats.setNumCommitCompletionsReceived(storeBindingStats.getNumCommitCompletionsReceived());
                    monStoreBindingStats.setCommitLatencies(statsRunner.collectSeriesStats(storeBindingStats.getCommitLatencies()));
                    monStoreBindingStats.setCommitQueueSize(statsRunner.collectSeriesStats(storeBindingStats.getCommitQueueSizes()));
                    monStoreBindingStats.setDeserializeLatencies(statsRunner.collectSeriesStats(storeBindingStats.getDeserializeLatencies()));
                    monStoreBindingStats.setIcrSendLatencies(statsRunner.collectSeriesStats(storeBindingStats.getIcrSendLatencies()));
                    monStoreBindingStats.setIndexLatencies(statsRunner.collectSeriesStats(storeBindingStats.getIndexLatencies()));
                    monStoreBindingStats.setPersistLatencies(statsRunner.collectSeriesStats(storeBindingStats.getPersisterLatencies()));
                    monStoreBindingStats.setSerializeLatencies(statsRunner.collectSeriesStats(storeBindingStats.getSerializeLatencies()));
                    monStoreBindingStats.setSerializeToPersistLatencies(statsRunner.collectSeriesStats(storeBindingStats.getSerializeToPersistLatencies()));
                    monStoreBindingStats.setSerializeToWireLatencies(statsRunner.collectSeriesStats(storeBindingStats.getSerializeToWireLatencies()));
                    monStoreBindingStats.setWireLatencies(statsRunner.collectSeriesStats(storeBindingStats.getWireLatencies()));
                    monStoreBindingStats.setWireToDeserializeLatencies(statsRunner.collectSeriesStats(storeBindingStats.getWireToDeserializeLatencies()));
                    populateStoreBindingPersisterStats(storeBindingStats, monStoreBindingStats);
                    populateStoreBindingICRSenderStats(storeBindingStats, monStoreBindingStats);
                    appStats.setStoreBindingStats(monStoreBindingStats);
                }
            }

            /**
             * One SrvMonAppBusBindingStats per bus manager, named by its bus descriptor, with
             * counters, optional latency series from the latency manager, and disruptor details
             * when commits are detached.
             */
            private final void populateBusManagerStats(List<IAepBusManagerStats> busManagersStats, SrvMonAppStats appStats) {
                for (int i = 0; i < busManagersStats.size(); i++) {
                    IAepBusManagerStats busManagerStats = busManagersStats.get(i);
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
                    stats.setNumClients(busManagerStats.getNumClients());
                    stats.setNumChannelsUp(busManagerStats.getNumChannelsUp());
                    stats.setNumBindingFailures(busManagerStats.getNumBindingFailures());
                    stats.setDetachedCommit(busManagerStats.isDetachedCommit());
                    // Without a latency manager the binding carries no latency series.
                    MessageLatencyManager lm = busManagerStats.getLatencyManager();
                    if (lm != null) {
                        stats.setCreateToSendLatencies(statsRunner.collectSeriesStats(lm.getCreateToSendLatencies()));
                        stats.setDeserializeLatencies(statsRunner.collectSeriesStats(lm.getDeserializeLatencies()));
                        stats.setDeserializeToReceiveLatencies(statsRunner.collectSeriesStats(lm.getDeserializeToReceiveLatencies()));
                        stats.setOriginToReceiveLatencies(statsRunner.collectSeriesStats(lm.getOriginToReceiveLatencies()));
                        stats.setSendToPollLatencies(statsRunner.collectSeriesStats(lm.getSendToPollLatencies()));
                        stats.setSendToSerializeLatencies(statsRunner.collectSeriesStats(lm.getSendToSerializeLatencies()));
                        stats.setSerializeLatencies(statsRunner.collectSeriesStats(lm.getSerializeLatencies()));
                        stats.setSerializeToWireLatencies(statsRunner.collectSeriesStats(lm.getSerializeToWireLatencies()));
                        stats.setWireSendLatencies(statsRunner.collectSeriesStats(lm.getWireSendLatencies()));
                        stats.setWireLatencies(statsRunner.collectSeriesStats(lm.getWireLatencies()));
                        stats.setWireToDeserializeLatencies(statsRunner.collectSeriesStats(lm.getWireToDeserializeLatencies()));
                        stats.setWireToWireLatencies(statsRunner.collectSeriesStats(lm.getWireToWireLatencies()));
                    }
                    if (stats.getDetachedCommit()) {
                        SrvMonDisruptorStats disruptorStats = SrvMonDisruptorStats.create();
                        disruptorStats.setCapacity(busManagerStats.getDisruptorCapacity());
                        disruptorStats.setRemaining(busManagerStats.getDisruptorRemaining());
                        disruptorStats.setClaimStrategy(toDisruptorClaimStrategy(busManagerStats.getDisruptorClaimStrategy()));
                        disruptorStats.setWaitStrategy(toDisruptorWaitStrategy(busManagerStats.getDisruptorWaitStrategy()));
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectSeriesStats(busManagerStats.getDisruptorOfferToPollLatencies()));
                        stats.setDisruptorStats(disruptorStats);
                    }
                    appStats.addBusBindingStats(stats);
                }
            }

            /**
             * Leaves user stats null unless at least one group has entries. Series count only when
             * collection is enabled, so an engine with only series and collection off sends null.
             */
            private final void populateUserStats(IAepEngineStats engineStats, SrvMonAppStats stats,
                    SrvMonAppEngineStats monEngineStats) {
                SrvMonUserStats userStats = null;

                // series stats
                final List<? extends IStats.Series> userLatencies = engineStats.getUserSeriesStats();
                if (!userLatencies.isEmpty() && statsRunner.seriesCollectionEnabled) {
                    if (userStats == null) userStats = SrvMonUserStats.create();
                    for (int i = 0; i < userLatencies.size(); i++) {
                        IStats.Series recorded = userLatencies.get(i);
                        SrvMonUserSeriesStat stat = SrvMonUserSeriesStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        stat.setSeriesType(SrvMonSeriesType.INT);
                        stat.setIntSeries(statsRunner.collectSeriesStats(recorded));
                        userStats.addSeries(stat);
                    }
                }

                // counters
                final List<? extends IStats.Counter> userCounters = engineStats.getUserCounterStats();
                if (!userCounters.isEmpty()) {
                    if (userStats == null) userStats = SrvMonUserStats.create();
                    for (int i = 0; i < userCounters.size(); i++) {
                        IStats.Counter recorded = userCounters.get(i);
                        SrvMonUserCounterStat stat = SrvMonUserCounterStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        stat.setCount(recorded.getCount());
                        userStats.addCounters(stat);
                    }
                }

                // gauges
                final List<? extends IStats.Gauge> userGauges = engineStats.getUserGaugeStats();
                if (!userGauges.isEmpty()) {
                    if (userStats == null) userStats = SrvMonUserStats.create();
                    for (int i = 0; i < userGauges.size(); i++) {
                        IStats.Gauge recorded = userGauges.get(i);
                        SrvMonUserGaugeStat stat = SrvMonUserGaugeStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        SrvMonUtil.addGaugeValue(stat, recorded);
                        userStats.addGauges(stat);
                    }
                }

                stats.setUserStats(userStats);
            }

            /**
             * Looks up printing history by app name and, for an unknown name, creates a
             * snapshot-based entry timed at collectionTime.
             */
            private final AppStats getAppStats(SrvMonAppStats stats, long collectionTime) {
                synchronized (appsStats) {
                    AppStats appStats = appsStats.get(stats.getAppName());
                    if (appStats == null) appsStats.put(stats.getAppName(), appStats = new AppStats(stats, collectionTime));
                    return appStats;
                }
            }

            /**
             * Creates AppsStats object model for all deployed apps.
             * @param statsList Preallocated list to populate.
             */
            final void createForHeartbeat(XIndexedList<SrvMonAppStats> statsList) {
                // Samples each loader-backed app once for the heartbeat, under the appsStats lock
                // so apps cannot be added or removed meanwhile. Series collection inside advances
                // every collector, so this should run once per heartbeat.
                synchronized (appsStats) {
                    XIterator<AppStats> appsStatsIt = appsStats.reuseableValueIterator();
                    while (appsStatsIt.hasNext()) {
                        final AppStats appStats = appsStatsIt.next();
                        // Entries built from snapshots have no loader, so there is nothing live
                        // to sample for them.
                        if (appStats.appLoader == null) {
                            continue;
                        }
                        SrvMonAppStats stats = SrvMonAppStats.create();
                        stats.setAppName(appStats.appLoader.getAppName());

                        IAepEngineStats engineStats = appStats.appLoader.getAppEngine().getStats();

                        // engine stats
                        populateEngineStats(engineStats, stats);

                        // store binding stats
                        populateStoreBindingStats(engineStats.getStoreBindingStats(), stats);

                        // bus manager stats
                        busManagerStatsCollector.clear();
                        // The engine fills the reused bus manager list, which is then converted
                        // entry by entry.
                        engineStats.getBusManagerStats(busManagerStatsCollector);
                        populateBusManagerStats(busManagerStatsCollector, stats);
                        
                        statsList.add(stats);
                    }
                }
            }

            /**
             * Prints every section of every app when the app tracer is at debug, otherwise only
             * user stats when the user stats tracer is at debug. When neither is at debug nothing
             * is formatted and no app history is stamped.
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

            /**
             * Replaces any previous entry for the name, so rates restart from this moment.
             */
            final void onAppInitialized(SrvAppLoader appLoader) {
                synchronized (this.appsStats) {
                    this.appsStats.put(appLoader.getAppName(), new AppStats(appLoader));
                }
            }

            /**
             * Drops the app's printing history; a later snapshot for that name would create a new
             * entry.
             */
            final void onAppUnloaded(String appName) {
                synchronized (this.appsStats) {
                    this.appsStats.remove(appName);
                }
            }

            /**
             * Public entry point for formatting one app snapshot. The entry is found or created by
             * app name, and history is stamped as a side effect.
             */
            public final StringBuilder formatForPrint(EntityType entityType, String entityName, SrvMonAppStats stats,
                    long collectionTime, StringBuilder sb) {
                return getAppStats(stats, collectionTime).formatForPrint(entityType, entityName, stats, collectionTime, sb);
            }
        }

        /**
         * Binary size steps used by memToStr; 1024 * 1024 * 1024 is 1073741824, which still fits
         * in an int before widening to long.
         */
        private static final long gb = (1024 * 1024 * 1024);
        private static final long mb = (1024 * 1024);
        private static final long kb = 1024;
        /**
         * Decimal steps for counters and rates; a billion still fits in an int.
         */
        private static final long billion = 1000 * 1000 * 1000;
        private static final long million = 1000 * 1000;
        private static final long hunthou = 1000 * 100;
        private static final long thou = 1000;
        /**
         * Microsecond thresholds for nanoTimeToStr: under 1000 microseconds prints as
         * microseconds, under a million as milliseconds, otherwise as seconds.
         */
        private static final long micro = 1000 * 1000;
        private static final long milli = 1000;
        /**
         * Weak keys let entries go once a Thread object is unreachable; lookupThreadName also
         * prunes dead threads.
         */
        private final WeakHashMap<Thread, XString> threadNameCache = new WeakHashMap<Thread, XString>();
        /**
         * From the includeSeries property; gates every series collection and user series.
         */
        private final boolean seriesCollectionEnabled;
        /**
         * The single interval computer passed to each collector's collect and reset by it.
         */
        private final IntHistogramComputer intervalSeriesComputer = new IntHistogramComputer();
        private final DoubleArrayList tempSeriesCollectorArray = new DoubleArrayList();
        /**
         * A collector per series object, created on first collection and never removed.
         */
        private final XLinkedHashMap<IStats.Series, IntSeriesCollector> seriesCollectors = new XLinkedHashMap<IStats.Series, IntSeriesCollector>();

        /**
         * Held by run for a whole heartbeat and by shutdown while setting done, so shutdown waits
         * for a heartbeat in progress.
         */
        private final Object processingCriticalSection = new Object();
        /**
         * -1 means the cleanup clock has not started yet.
         */
        private long lastThreadNameCacheCleanup = -1;
        /**
         * Set by shutdown; run checks it before sleeping and again under the lock.
         */
        private boolean done;

        /**
         * Names the thread after the server and builds the four parts. A non-numeric interval
         * makes Long.parseLong throw, which fails construction of the whole controller.
         */
        StatsRunner(SrvController controller) {
            this.setName("X-Server-" + controller.getConfigDescriptor().getName() + "-StatsRunner");
            this.controller = controller;

            this.sys = new Sys(this);
            this.pools = new Pools();
            this.threads = new Threads();
            this.apps = new Apps(this);
            this.statsInterval = Long.parseLong(XRuntime.getValue("nv.server.stats.interval", "1000"));
            this.seriesCollectionEnabled = XRuntime.getValue("nv.server.stats.includeSeries", true);
        }

        /**
         * Returns a cached XString for the thread's name, creating it on first lookup. The name is
         * fixed at first sight, so a later rename is not seen. Once the cache holds more than 10
         * threads and at least 60 seconds have passed since the last sweep, entries for threads no
         * longer alive are removed.
         */
        private final XString lookupThreadName(Thread thread) {
            XString name = this.threadNameCache.get(thread);
            if (name == null) {
                name = XString.create(thread.getName());
                this.threadNameCache.put(thread, name);
            }

            // The first call starts the cleanup clock, so the first sweep comes a minute later.
            if (lastThreadNameCacheCleanup == -1) {
                lastThreadNameCacheCleanup = System.currentTimeMillis();
            }

            long now = System.currentTimeMillis();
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
         * Example: 1610612736 bytes prints "1.5G", 536870912 prints "512M", 1000 prints "0K". A -1
         * max from the memory bean prints "0K", because -1 / 1024 is 0 in integer division.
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
         * Example: 2500000 prints "2.5M", 150000 prints "150K", 99999 prints "99999".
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
         * Example: 2500000.0 prints "2.50M", 250000.0 prints "250K", 1234.5 prints "1.2K", 999.9
         * prints "999". Negative values fall through to the last case and print as whole numbers.
         */
        private static final String rateToStr(double val) {
            if (val >= billion) {
                return String.format("%.2f", val / billion) + "B";
            }
            if (val >= million) {
                return String.format("%.2f", val / million) + "M";
            }
            if (val >= hunthou) {
                return String.format("%d", (long)val / thou) + "K";
            }
            if (val >= thou) {
                return String.format("%.1f", val / thou) + "K";
            }
            return String.format("%d", (long)val);
        }

        /**
         * Converts nanoseconds to microseconds first. Example: 999 ns prints "0", 1500000 ns is
         * 1500 microseconds and prints "1m", 2500000000 ns prints "2.5s".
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
         * Sets done and interrupts under the heartbeat lock, so a heartbeat in progress completes
         * before the thread is woken. It then joins until the thread ends, retrying when the
         * caller itself is interrupted.
         */
        final void shutdown() {
            synchronized (this.processingCriticalSection) {
                this.done = true;
                this.interrupt();
            }

            for (;;) {
                try {
                    this.join();
                    break;
                }
                catch (InterruptedException e) {
                }
            }
        }

        /**
         * Pool events arrive from the controller and go to Pools.
         */
        final void onPoolAdded(UtlPool<?> pool) {
            this.pools.onPoolAdded(pool);
        }

        final void onPoolRemoved(UtlPool<?> pool) {
            this.pools.onPoolRemoved(pool);
        }

        /**
         * App history is created when the app is initialized rather than when it is loaded.
         */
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
            // Sets the default CPU affinity for this thread before the loop starts.
            UtlThread.setDefaultCPUAffinityMask();

            // Heartbeat lists created once and reused; the finally block clears them after each
            // cycle.
            XIndexedList<SrvMonAppStats> appStats = new XIndexedList<SrvMonAppStats>();
            XIndexedList<SrvMonPoolStats> poolStats = new XIndexedList<SrvMonPoolStats>();

            while (!this.done) {
                try {
                    // Sleeping first puts the first heartbeat one interval after start. An
                    // interrupt during sleep ends the thread through the catch below.
                    Thread.sleep(this.statsInterval);

                    // heartbeat
                    synchronized (this.processingCriticalSection) {
                        // Checked again under the lock because shutdown may have set done during
                        // the sleep.
                        if (!this.done) {
                            try {
                                long wallTime = System.currentTimeMillis();
                                long ts1 = System.nanoTime();

                                // create the data
                                SrvMonSysStats sysStats = this.sys.createForHeartbeat();
                                // App count is read under the appsInfo monitor, the same lock app
                                // events use.
                                int appCount;
                                synchronized (this.controller.getAppsInfo()) {
                                    appCount = this.controller.getAppsInfo().size();
                                }
                                this.pools.createForHeartbeat(poolStats);
                                this.apps.createForHeartbeat(appStats);
                                // ts1 to ts2 covers only data collection, not printing; the
                                // difference is the collection time printed and sent in the
                                // heartbeat.
                                long ts2 = System.nanoTime();

                                // print the data
                                this.sys.print(wallTime, this.controller.getConfigDescriptor().getName(), XRuntime.getPid(), appCount, sysStats, ts2 - ts1);
                                // Thread stats need no collection step of their own; they print
                                // from the thread part of sysStats.
                                this.threads.print(sysStats);
                                this.pools.print(poolStats);
                                this.apps.print(appStats, wallTime);

                                // notify registered listeners
                                this.controller.onHeartbeat(wallTime, ts1, ts2, sysStats, poolStats, appStats);
                            }
                            catch (Throwable e) {
                                // Any failure in one heartbeat is printed to standard error and
                                // the loop continues with the next interval.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                catch (InterruptedException e) {
                    // Interrupted means shutdown; the finally block still clears the lists before
                    // the thread ends.
                    return;
                }
                finally {
                    // onHeartbeat has finished with the lists by now, so their entries can be
                    // dropped before the next cycle.
                    poolStats.clear();
                    appStats.clear();
                }
            }
        }

        /**
         * Returns null when series collection is off or the series is null. Otherwise it finds or
         * creates this series' collector and collects the points added since the last call.
         * Because each call consumes points, calling twice in one heartbeat would split them
         * between the two results.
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
         * Prints a series summary line with sequence number, points and skipped count, then
         * interval and running histograms, each as "none reported" when null.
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
    //================================================================================
    // Private Data
    //================================================================================
    private final StatsRunner statsRunner;

    /**
     * One controller per descriptor, guarded by synchronizing on the map itself; getInstance uses
     * equals and hashCode of SrvConfigDescriptor.
     */
    private static final Map<SrvConfigDescriptor, SrvController> controllers = new HashMap<SrvConfigDescriptor, SrvController>();

    /**
     * Discovery entity type names; the add and remove calls below use the same string values
     * directly.
     */
    private final String DISCOVERY_CACHE_SERVER_ENTITY_TYPE = "Server";
    private final String DISCOVERY_CACHE_APP_ENTITY_TYPE = "Application";
    /**
     * Formats each trace record before it is put into a packet for trace watchers.
     */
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
    /**
     * Admin clients receiving trace records and app events. Each set is locked on itself, and
     * appWatchers is always locked after appsInfo.
     */
    private final Set<SrvControllerAdminClient> traceWatchers;
    private final Set<SrvControllerAdminClient> appWatchers;
    /**
     * Monitoring record per loaded app, keyed by app name; created in onAppLoaded and removed in
     * onAppUnloaded.
     */
    private final XLinkedHashMap<String, SrvMonAppInfo> appsInfo;
    private final PoolWatcher poolWatcher;
    private final XString hostname;

    /**
     * Set in doStart from the link manager's start result and read by onAppStateChange and doStop.
     */
    private List<UtlAddressDescriptor> advertisementDescriptorSet;
    /**
     * Pool list from the registry, assigned in doStart; onPoolAdded and onPoolRemoved edit it
     * under its monitor.
     */
    private ObjectArrayList pools;
    private Object bootstrapConfigurer;

    /**
     * Builds every collaborator but starts none of them; threads and network activity begin in
     * doStart. Failure to open a configured discovery cache or the heartbeat log throws
     * RuntimeException, so getInstance registers no controller for that descriptor.
     */
    private SrvController(SrvConfigDescriptor configDescriptor) {
        super(SrvControllerConfig.getConfig());

        // Created first, so trace records are forwarded from this point on, even before any
        // watcher exists.
        this.traceWatcher = new TraceWatcher(configDescriptor.getMaxTraceHistory());
        this.configDescriptor = configDescriptor;
        this.threadManager = SrvThreadManager.create(configDescriptor.getName());
        // The app manager reports lifecycle events through AppWatcher and receives this controller
        // as its server stopper.
        this.appManager = SrvAppManager.create(this.configDescriptor, this.threadManager, new AppWatcher(), this);
        this.linkInboundManager = SrvLinkInboundManager.create(this.configDescriptor, this.threadManager, this.appManager);
        this.traceWatchers = new HashSet<SrvControllerAdminClient>();
        this.appWatchers = new HashSet<SrvControllerAdminClient>();
        this.appsInfo = new XLinkedHashMap<String, SrvMonAppInfo>();

        // discovery
        String discoveryDescriptor = configDescriptor.getDiscoveryDescriptor();
        // Without a configured descriptor the factory's default cache is used, and doClose does
        // not close it.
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
        // The packet tracer's level comes from nv.packet.trace, defaulting to OFF.
        this.packetTracer.bind("nv.packet");

        // the config repo
        this.repo = ConfigRepositoryFactory.getInstance().getDefaultRepository();

        // heartbeat logger
        try {
            // Created only when the heartbeat logging properties set enabled. The copy is built
            // with the configured properties as defaults, so the puts below add entries to the
            // copy without changing the configured object.
            if (UtlProps.getValue(configDescriptor.getHeartbeatLoggingProperties(), "enabled", false)) {
                Properties propsCopy = new Properties(configDescriptor.getHeartbeatLoggingProperties());
                // initialLogLength falls back to "0", and storeRoot to a folder under the runtime
                // data directory.
                if (UtlProps.getValue(propsCopy, "initialLogLength", null) == null) {
                    propsCopy.put("initialLogLength", "0");
                }
                if (UtlProps.getValue(propsCopy, "storeRoot", null) == null) {
                    propsCopy.put("storeRoot", XRuntime.getDataDirectory() + "/server-hearbeats/");
                }
                StoreObjectFactoryRegistry.getInstance().registerIfNoConflict(SrvMonFactory.class.getName());
                // The log is named after the server and opened later in doInit. Its error handler
                // logs at SEVERE and closes the log, after which heartbeats are no longer logged.
                this.heartbeatLog = RogLog.create(configDescriptor.getName() + "-heartbeats", propsCopy);
                this.heartbeatLog.setIsPureMessageLogger(true);
                this.heartbeatLog.backupLog(true);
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
            // Any failure while setting up the log is rethrown unchecked with the original cause.
            throw new RuntimeException("Error opening heartbeat log: " + e.getMessage(), e);
        }

        // StatsRunner
        this.statsRunner = UtlProps.getValue(XRuntime.getProps(), "nv.server.stats.enable", false) ? new StatsRunner(this) : null;

        // pool listener
        this.poolWatcher = new PoolWatcher();
    }

    /**
     * Returns the controller for this descriptor, creating it on first request. Creation happens
     * inside the lock, so two threads asking at once get the same instance.
     */
    public static final SrvController getInstance(SrvConfigDescriptor configDescriptor) {
        synchronized (controllers) {
            SrvController controller = controllers.get(configDescriptor);
            if (controller == null) {
                controllers.put(configDescriptor, controller = new SrvController(configDescriptor));
            }
            return controller;
        }
    }

    /**
     * Stored opaque for later retrieval; the controller itself never uses it.
     */
    public void setBootstrapConfigurer(Object configurer) {
        this.bootstrapConfigurer = configurer;
    }

    public Object getBootstrapConfigurer() {
        return this.bootstrapConfigurer;
    }

    /**
     * Builds a trace packet through the packet factory and stores the formatted record in its
     * body. A packet creation failure becomes InternalError.
     */
    private final PktPacket prepareTraceRecordPacket(LogRecord record) {
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(560);
            ((PktBodyServerTraceRecord)packet.getBody()).setRecord(this.traceFormatter.format(record));
            return packet;
        }
        catch (EPktException error) {
            throw new InternalError("Failed to create a trace record packet [" + error.toString() + "]");
        }
    }

    /**
     * Does nothing when heartbeat logging is disabled; open failures propagate to doInit.
     */
    private final void openHeartbeatLog() throws Exception {
        if (this.heartbeatLog != null) {
            this.tracer.log("Opening heartbeat log...", Tracer.Level.INFO);
            this.heartbeatLog.open();
        }
    }

    /**
     * Only an open log is flushed and closed. Failures are logged at WARNING, so this is safe to
     * call from the log's own error handler.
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

    /**
     * Each client gets its own packet, built inside the loop, while the watcher set is locked so
     * it cannot change during the broadcast.
     */
    final void onTrace(LogRecord record) {
        if (this.traceWatchers != null) {
            synchronized (this.traceWatchers) {
                for (SrvControllerAdminClient client : this.traceWatchers) {
                    client.enque(this.prepareTraceRecordPacket(record), true);
                }
            }
        }
    }

    /**
     * New records start in state Loaded with the loader's name and version.
     */
    private final SrvMonAppInfo createMonApp(SrvAppLoader loader) {
        SrvMonAppInfo appInfo = SrvMonAppInfo.create();
        appInfo.setName(loader.getAppName());
        appInfo.setVersion(loader.getAppVersion());
        appInfo.setState(SrvMonAppState.Loaded);
        return appInfo;
    }

    /**
     * Returns the live map; callers such as StatsRunner synchronize on it before reading.
     */
    final Map<String, SrvMonAppInfo> getAppsInfo() {
        return this.appsInfo;
    }

    /**
     * Records the pool, tells the stats runner, and traces it at debug. It relies on pools having
     * been assigned in doStart.
     */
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

    /**
     * Removes the pool from the list and from stats tracking.
     */
    final void onPoolRemoved(UtlPool<?> pool) {
        synchronized (this.pools) {
            this.pools.delete(pool, false);
        }
        if (this.statsRunner != null) {
            this.statsRunner.onPoolRemoved(pool);
        }
        if (this.tracer.debug) {
            this.tracer.log("[POOL DEACTIVATE] {type='" + pool.type() + "', name='" + pool.name() + "'}", Tracer.Level.DEBUG);
        }
    }
    
    // Listener handlers
    final void onAppWatchStart(final SrvControllerAdminClient client) {
        tracer.log("Client '" + client.getName() + "' has started a app watch", Tracer.Level.INFO);
        // Holding both locks while registering the client and replaying every current app record
        // means no app event can land between the replay and registration, so the client neither
        // misses nor repeats an event.
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                this.appWatchers.add(client);
                for (SrvMonAppInfo appInfo : this.appsInfo.values()) {
                    client.enque(SrvMonUtil.prepareMonAppLoadedMessage(appInfo), false);
                }
                // The replay is queued without per-message flushing and flushed once at the end.
                client.flush();
            }
        }
    }

    final void onAppWatchStop(final SrvControllerAdminClient client) {
        tracer.log("Client '" + client.getName() + "' has stopped a app watch", Tracer.Level.INFO);
        // Removing a client that is not watching has no effect.
        synchronized (this.appWatchers) {
            this.appWatchers.remove(client);
        }
    }

    final void onTraceWatchStart(final SrvControllerAdminClient client) {
        tracer.log("Client '" + client.getName() + "' has started a trace watch", Tracer.Level.INFO);
        // Holds the history lock while registering the client and replaying the stored records,
        // then flushes once.
        synchronized (this.traceWatcher.history().getHistoryLock()) {
            synchronized (this.traceWatchers) {
                this.traceWatchers.add(client);
            }
            Iterator<LogRecord> iterator = this.traceWatcher.history().iterator();
            while(iterator.hasNext()) {
                client.enque(this.prepareTraceRecordPacket(iterator.next()), false);
            }
            client.flush();
        }
    }

    final void onTraceWatchStop(SrvControllerAdminClient client) {
        tracer.log("Client '" + client.getName() + "' has stopped a trace watch", Tracer.Level.INFO);
        // Also called on disconnect, whether or not the client was watching.
        synchronized (this.traceWatchers) {
            this.traceWatchers.remove(client);
        }
    }

    final void onClientConnect(final SrvControllerAdminClient client) {
    }

    final void onAppStateChange(final String appName, final SrvMonAppState newState) {
        // Cached for discovery
        if(newState == SrvMonAppState.Active) {
            // Active apps are advertised in discovery under the server's addresses, but only if
            // the link manager returned any; Stopped removes the entry.
            if(this.advertisementDescriptorSet.size() > 0) {
                this.discoveryCache.add("Application", appName, this.advertisementDescriptorSet);
            }
        } else if(newState == SrvMonAppState.Stopped) {
            this.discoveryCache.remove("Application", appName);
        }

        // Role and HA policy are only resolved once the app manager has started
        SrvMonAppRole role = null;
        // Role and HA policy stay null when the app manager has not started or no loader exists;
        // the state change is still recorded.
        SrvMonAppHAPolicy hapolicy = null;
        if(this.appManager.isStarted()) {
            SrvAppLoader loader = this.appManager.getAppLoader(appName);
            if(loader != null) {
                // Standalone unless an open store binding reports Primary or Backup. A failure
                // reading the role is logged and leaves Standalone.
                role = SrvMonAppRole.Standalone;
                IStoreBinding binding = loader.getAppEngine().getStore();
                if(binding != null) {
                    if (binding.getState() != IStoreBinding.State.Closed) {
                        try {
                            switch(binding.getRole()) {
                                case Primary:
                                    role = SrvMonAppRole.Primary;
                                    break;
                                case Backup:
                                    role = SrvMonAppRole.Backup;
                                    break;
                            }
                        } catch (Throwable t) {
                            this.tracer.log("Error fetching app store binding state: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.WARNING);
                        }
                    }
                }
                // HA policies other than EventSourcing and StateReplication leave hapolicy null.
                switch(loader.getAppEngine().getHAPolicy()) {
                    case EventSourcing:
                        hapolicy = SrvMonAppHAPolicy.EventSourcing;
                        break;
                    case StateReplication:
                        hapolicy = SrvMonAppHAPolicy.StateReplication;
                        break;
                }
            }
        }
        
        // Setup info
        synchronized (this.appsInfo) {
            // Updates the record and queues the state change to every app watcher inside both
            // locks, in the usual order.
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                appInfo.setState(newState);
                appInfo.setRole(role);
                appInfo.setHAPolicy(hapolicy);
                for (SrvControllerAdminClient client : this.appWatchers) {
                    client.enque(SrvMonUtil.prepareMonAppStateChangeMessage(appInfo), true);
                }
            }
        }
    }

    /**
     * Stats history is created before the Initialized state is broadcast.
     */
    final void onAppInitialized(final SrvAppLoader loader) {
        if(this.statsRunner != null) {
        	this.statsRunner.onAppInitialized(loader);
        }
        this.onAppStateChange(loader.getAppName(), SrvMonAppState.Initialized);
    }

    /**
     * Creates the record, stores it by app name and announces it to current watchers, all under
     * both locks.
     */
    final void onAppLoaded(final SrvAppLoader loader) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = createMonApp(loader);
                this.appsInfo.put(loader.getAppName(), appInfo);
                for(SrvControllerAdminClient client : this.appWatchers) {
                    client.enque(SrvMonUtil.prepareMonAppLoadedMessage(appInfo), true);
                }
            }
        }
    }
    
    /**
     * The Unloaded state goes out first, while the record still exists. The record is then
     * removed, watchers get an unloaded message, the record is disposed and stats history dropped.
     */
    final void onAppUnloaded(final String appName) {    	
        this.onAppStateChange(appName, SrvMonAppState.Unloaded);
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.remove(appName);
                if(appInfo != null) {
                    for(SrvControllerAdminClient client : this.appWatchers) {
                        client.enque(SrvMonUtil.prepareMonAppUnloadedMessage(appName), true);
                    }
                    appInfo.dispose();
                }
                if(this.statsRunner != null) {
                	this.statsRunner.onAppUnloaded(appName);
                }
            }
        }
    }

    /**
     * The temporary binding info is disposed in finally whether or not it was added. When the add
     * reports false, the quota warning is logged and watchers hear nothing.
     */
    final void onAppBusBindingCreated(final String appName, final String busBindingName) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                SrvMonAppBusBindingInfo busBindingInfo = SrvMonUtil.createMonAppBusBindingInfo(busBindingName);
                try {
                    if(SrvMonUtil.addMonAppBusBindingInfo(appInfo, busBindingInfo)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppBusBindingCreateMessage(appName, busBindingInfo), true);
                        }
                    } else {
                        this.tracer.log("App '" + appName + "' has exceeded the monitoring storage quota for bus bindings. Some app bus bindings will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                    }
                } finally {
                    busBindingInfo.dispose();
                }
            }
        }
    }

    /**
     * Watchers are told only when the binding exists in the app's record; otherwise a warning
     * names the unknown binding.
     */
    final void onAppBusBindingStateChange(final String appName, final String busBindingName, final SrvMonAppBusBindingState newState) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                if(SrvMonUtil.updateMonAppBusBindingState(appInfo, busBindingName, newState)) {
                    for(SrvControllerAdminClient client : this.appWatchers) {
                        client.enque(SrvMonUtil.prepareMonAppBusBindingStateChangeMessage(appName, busBindingName, newState), true);
                    }
                } else {
                    this.tracer.log("New state ('" + newState + "') reported for binding to bus '" + busBindingName + "' in app '" + appName + "' but no bus with that name exists for that app!", Tracer.Level.WARNING);
                }
            }
        }
    }

    /**
     * Watchers get a destroy message only when the record had that binding.
     */
    final void onAppBusBindingDestroyed(final String appName, final String busBindingName) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                if(SrvMonUtil.removeMonAppBusBindingInfo(appInfo, busBindingName)) {
                    for (SrvControllerAdminClient client : this.appWatchers) {
                        client.enque(SrvMonUtil.prepareMonAppBusBindingDestroyMessage(appName, busBindingName), true);
                    }
                } else {
                    this.tracer.log("Binding to bus '" + busBindingName + "' in app '" + appName + "' was reported as destroyed but no bus with that name exists for that app!", Tracer.Level.WARNING);
                }
            }
        }
    }

    /**
     * The channel is recorded under its bus binding; the temporary info is disposed in finally,
     * and a false add logs the quota warning.
     */
    final void onAppChannelOpened(final String appName, final String busBindingName, final String channelName, boolean joined) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                SrvMonAppBusChannelInfo busChannelInfo = SrvMonUtil.createMonAppBusChannelInfo(channelName, joined);
                try {
                    if(SrvMonUtil.addMonAppBusChannelInfo(appInfo, busBindingName, busChannelInfo)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppBusChannelOpenedMessage(appName, busBindingName, busChannelInfo), true);
                        }
                    } else {
                        this.tracer.log("App '" + appName + "' has exceeded the monitoring storage quota for channels in bus '" + busBindingName + "'. Some app channels will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                    }
                } finally {
                    busChannelInfo.dispose();
                }
            }
        }
    }

    /**
     * A missing app and a missing channel each log their own warning; watchers hear only about
     * real removals.
     */
    final void onAppChannelClosed(final String appName, final String busBindingName, final String channelName) {    	
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                if(appInfo != null) {
                    if(SrvMonUtil.removeMonAppBusChannelInfo(appInfo, busBindingName, channelName)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppBusChannelClosedMessage(appName, busBindingName, channelName), true);
                        }
                    } else {
                        this.tracer.log("Received a channel closed event for a non-existent channel (app=" + appName + ", bus=" + busBindingName + ", channel=" + channelName + ")!", Tracer.Level.WARNING);
                    }
                } else {
                    this.tracer.log("Received a closed channel event for a non-existent app '" + appName + "'!", Tracer.Level.WARNING);
                }
            }
        }
    }
    
    /**
     * The temporary client info is disposed in finally; a false add logs the quota warning.
     */
    final void onAppClientConnected(final String appname, final String clientname) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appname);
                SrvMonAppClientInfo clientInfo = SrvMonUtil.createMonAppClientInfo(clientname);
                try {
                    if(SrvMonUtil.addMonAppClientInfo(appInfo, clientInfo)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppClientConnectMessage(appname, clientInfo), true);
                        }
                    } else {
                        this.tracer.log("App '" + appname + "' has exceeded the monitoring storage quota for clients. Some app clients will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                    }        
                } finally {
                    clientInfo.dispose();
                }
            }
        }
    }
    
    /**
     * Watchers are told only when the client was recorded for the app.
     */
    final void onAppClientDisconnected(final String appname, final String clientname) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appname);
                if(SrvMonUtil.removeMonAppClientInfo(appInfo, clientname)) {
                    for(SrvControllerAdminClient client : this.appWatchers) {
                        client.enque(SrvMonUtil.prepareMonAppClientDisconnectMessage(appname, clientname), true);
                    }
                } else {
                    this.tracer.log("Received a disconnected client event for a non-existent client (app=" + appInfo.getName() + ", client=" + clientname + ")!", Tracer.Level.WARNING);
                }
            }
        }
    }
    
    /**
     * The temporary flow info is disposed in finally; a false add logs the quota warning.
     */
    final void onAppFlowCreated(final String appName, final int flowid) {
        synchronized (this.appsInfo) {
            synchronized (this.appWatchers) {
                SrvMonAppInfo appInfo = this.appsInfo.get(appName);
                SrvMonAppFlowInfo flowInfo = SrvMonUtil.createMonAppFlowInfo(flowid);
                try {
                    if(SrvMonUtil.addMonAppFlowInfo(appInfo, flowInfo)) {
                        for(SrvControllerAdminClient client : this.appWatchers) {
                            client.enque(SrvMonUtil.prepareMonAppFlowCreateMessage(appName, flowInfo), true);
                        }
                    } else {
                        this.tracer.log("App '" + appName + "' has exceeded the monitoring storage quota for flows. Some app flows will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                    }
                } finally {
                    flowInfo.dispose();
                }
            }
        }
    }

    // Control commands
    final String onAppList(String[] args) throws Exception {
        // Validate
        if(args.length != 0) {
            throw new Exception("command syntax error: app_list");
        }

        // List all apps
        Iterator<String> iter = this.appManager.listApps().iterator();
        // Joins the app names with commas and no trailing comma; with no apps the result is an
        // empty string.
        StringBuilder sb = new StringBuilder();
        while(iter.hasNext()) {
            sb.append(iter.next());
            if(iter.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    final String onAppInstall(String[] args) throws Exception {
        // Validate
        if(args.length != 2) {
            throw new Exception("command syntax error: app_install <appTypeName> <artifactDir>");
        }

        // First argument is the app name, second the directory holding its artifacts.
        String appName = args[0];
        String artifactDir = args[1];

        // Install
        this.appManager.installApp(appName, new File(artifactDir));
        return "ok";
    }

    final String onAppVersionSet(String[] args) throws Exception {
        // Validate
        if(args.length != 2) {
            throw new Exception("command syntax error: app_setver <appTypeName> <version>");
        }

        String appName = args[0];
        String versionStr = args[1];
        // "latest", in any case, maps to version 0; anything else must parse as an integer, so "3"
        // gives 3 and "abc" throws NumberFormatException to the caller.
        this.appManager.setAppVersion(appName, versionStr.compareToIgnoreCase("latest") == 0 ? 0 : Integer.valueOf(versionStr));
        return "ok";
    }

    final String onAppLoad(String[] args) throws Exception {
        // Validate
        if(args.length != 1) {
            throw new Exception("command syntax error: app_load <appName>");
        }

        // Loading an app that already has a loader is refused.
        String appName = args[0];
        if(this.appManager.getAppLoader(appName) != null) {
            throw new Exception("app '" + appName + "' is already loaded");
        }

        // Load
        UtlGc.runGc();
        // A garbage collection runs just before the load.
        this.appManager.loadApp(appName);
        return "ok";
    }


    final String onAppStart(String[] args) throws Exception {
        // Validate
        if(args.length != 1 && args.length != 2) {
            throw new Exception("command syntax error: app_start <appName> [async]");
        }

        String appName = args[0];
        // Only "true", in any case, turns async on; a missing or other second argument means
        // false.
        boolean async = args.length == 2 ? Boolean.parseBoolean(args[1]) : false;
        
        if(this.appManager.getAppLoader(appName) == null) {
            throw new Exception("app '" + appName + "' is not loaded");
        }

        // Start
        this.appManager.startApp(appName, async);
        return "ok";
    }

    final String onAppStop(String[] args) throws Exception {
        // Validate
        if(args.length != 1) {
            throw new Exception("command syntax error: app_stop <appName>");
        }

        // The app must have a loader to be stopped.
        String appName = args[0];
        if(this.appManager.getAppLoader(appName) == null) {
            throw new Exception("app '" + appName + "' is not loaded");
        }

        // Stop
        this.appManager.stopApp(appName);
        return "ok";
    }

    final String onAppUnload(String[] args) throws Exception {
        // Validate
        if(args.length != 1) {
            throw new Exception("command syntax error: app_unload <appName>");
        }

        // This check uses isAppLoaded, not the loader lookup used by start and stop.
        String appName = args[0];
        if(!this.appManager.isAppLoaded(appName)) {
            throw new Exception("app '" + appName + "' is not loaded");
        }

        // Unload
        this.appManager.unloadApp(appName);
        // A garbage collection runs right after the unload.
        UtlGc.runGc();
        return "ok";
    }

    final String onAppPing(String[] args) throws Exception {
        // Validate
        if(args.length != 1) {
            throw new Exception("command syntax error: app_ping <appName>");
        }

        // Only reports whether the app is loaded; success is the string "ok".
        String appName = args[0];
        if(!this.appManager.isAppLoaded(appName)) {
            throw new Exception("app '" + appName + "' not loaded");            
        }
        return "ok";
    }

    final String onAppSetMessageHandlingPolicy(String[] args) throws Exception {
        // Validate
        if(args.length != 2) {
            throw new Exception("command syntax error: app_set_message_handling_policy <appName> <policy>");
        }

        // The policy must match an AepEngine.MessageHandlingPolicy constant name exactly,
        // including case.
        String appName = args[0];
        String policyStr = args[1];
        if(this.appManager.isAppLoaded(appName)) {
            AepEngine.MessageHandlingPolicy policy;
            try {
                policy = AepEngine.MessageHandlingPolicy.valueOf(policyStr);                
            } catch (Exception t) {
                throw new Exception("invalid policy '" + policyStr + "'");
            }
            this.appManager.setAppMessageHandlingPolicy(appName, policy);
            return "ok";
        } 
        throw new Exception("app '" + appName + "' is not loaded");
    }
    
    /**
     * Dispatches repo_ commands by case-insensitive name. Most return "ok" after the change,
     * repo_get returns the serialized repository, repo_start_commit does nothing, and
     * repo_end_commit commits. Argument counts are checked before any change.
     */
    final String onServerRepoCommand(final String command, final String[] args) throws Exception {
        if(command.compareToIgnoreCase("repo_get") == 0) {
            StringBuilder serializedRepo = new StringBuilder();
            this.repo.serialize(serializedRepo);
            return serializedRepo.toString();
        } else if(command.compareToIgnoreCase("repo_start_commit") == 0) {
            return "ok";
        } else if(command.compareToIgnoreCase("repo_create_simple_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_create_simple_container <containerAddress>");
            }
            this.repo.createSimpleEntityContainer(args[0]);
        } else if(command.compareToIgnoreCase("repo_create_complex_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_create_complex_container <containerAddress>");
            }
            this.repo.createComplexEntityContainer(args[0]);
        } else if(command.compareToIgnoreCase("repo_clear_simple_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_clear_simple_container <containerAddress>");
            }
            IConfigSimpleEntityContainer container = this.repo.getSimpleEntityContainer(args[0]);
            if(container == null) {
                throw new Exception("node at '" + args[0] + "' is not a simple entity container");
            }
            container.clear();
        } else if(command.compareToIgnoreCase("repo_clear_complex_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_clear_complex_container <containerAddress>");
            }
            IConfigComplexEntityContainer container = this.repo.getComplexEntityContainer(args[0]);
            if(container == null) {
                throw new Exception("node at '" + args[0] + "' is not a complex entity container");
            }
            container.clear();
        } else if(command.compareToIgnoreCase("repo_remove_simple_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_delete_simple_container <containerAddress>");
            }
            if(this.repo.removeSimpleEntityContainer(args[0]) == null) {
                throw new Exception("Node at '" + args[0] + "' is not a simple entity container");
            }
        } else if(command.compareToIgnoreCase("repo_remove_complex_container") == 0) {
            if(args.length != 1) {
                throw new Exception("command syntax error: repo_delete_complex_container <containerAddress>");
            }
            if(this.repo.removeComplexEntityContainer(args[0]) == null) {
                throw new Exception("Node at '" + args[0] + "' is not a complex entity container");
            }
        } else if(command.compareToIgnoreCase("repo_save_simple_entity") == 0) {
            if(args.length != 3) {
                throw new Exception("command syntax error: repo_save_simple_entity <entityAddress> <entity>");
            }
            // Save uses argument one as the container address, two as the entity name and three as
            // the serialized entity. A missing entity is created, then cleared and filled from
            // that text.
            IConfigSimpleEntityContainer container = this.repo.getSimpleEntityContainer(args[0]);
            if(container == null) {
                throw new Exception("node at '" + args[0] + "' is not a simple entity container");
            }
            IConfigSimpleEntity entity = container.getEntity(args[1]);
            if(entity == null) {
                entity = container.createEntity(args[1]);
            }
            entity.clear();
            entity.deserialize(args[2], true);
        } else if(command.compareToIgnoreCase("repo_save_complex_entity") == 0) {
            if(args.length != 3) {
                throw new Exception("command syntax error: repo_save_complex_entity <entityAddress> <entity>");
            }
            IConfigComplexEntityContainer container = this.repo.getComplexEntityContainer(args[0]);
            if(container == null) {
                throw new Exception("node at '" + args[0] + "' is not a complex entity container");
            }
            IConfigComplexEntity entity = container.getEntity(args[1]);
            if(entity == null) {
                entity = container.createEntity(args[1]);
            }
            entity.clear();
            entity.deserialize(args[2], true);
        } else if(command.compareToIgnoreCase("repo_end_commit") == 0) {
            this.repo.commit();
        } else {
            // Unknown repo commands are logged at VERBOSE and rejected with an exception.
            this.tracer.log("Unknown command '" + command + "'", Tracer.Level.VERBOSE);
            throw new Exception("unknown command '" + command + "'");
        }
        return "ok";
    }

	
	/**
	 * Logs the full command line and dispatches by case-insensitive name: repo_ commands, app
	 * commands, server stop, restart and kill, and watch start and stop. Commands with no text
	 * result return null. Any exception is logged at WARNING with the command name and rethrown to
	 * the caller.
	 */
	final String onServerCommand(
		final SrvControllerAdminClient client,
		final String command,
		final String[] args) throws Exception {
		// Show
		final StringBuilder fullcommand = new StringBuilder();
		fullcommand.append(command);
		for (int i = 0; i < args.length; i++) {
			fullcommand.append(" ").append(args[i]);
		}

		// Update.
		tracer.log("Processing admin command '" + fullcommand + "'...", Tracer.Level.VERBOSE);

		// Handle.
		try {
			// Repo...
			if (command.toLowerCase().startsWith("repo_")) return onServerRepoCommand(command, args);

			// Application state/activity.
			else if (command.compareToIgnoreCase("app_list") == 0) return onAppList(args);
			else if (command.compareToIgnoreCase("app_install") == 0) return onAppInstall(args);
			else if (command.compareToIgnoreCase("app_setver") == 0) return onAppVersionSet(args);
			else if (command.compareToIgnoreCase("app_load") == 0) return onAppLoad(args);
			else if (command.compareToIgnoreCase("app_start") == 0) return onAppStart(args);
			else if (command.compareToIgnoreCase("app_stop") == 0) return onAppStop(args);
			else if (command.compareToIgnoreCase("app_unload") == 0) return onAppUnload(args);
			else if (command.compareToIgnoreCase("app_ping") == 0) return onAppPing(args);
			else if (command.compareToIgnoreCase("app_set_message_handling_policy") == 0) {
				return onAppSetMessageHandlingPolicy(args);
			}

			// Server state.
			else if (command.compareToIgnoreCase("stop") == 0) {
				stop(false);
				return null;
			} else if (command.compareToIgnoreCase("restart") == 0) {
				restart();
				return null;
			} else if (command.compareToIgnoreCase("kill") == 0) {
				kill();
				return null;
			}

			// Watches.
			else if (command.compareToIgnoreCase("start_trace_watch") == 0) {
				this.onTraceWatchStart(client);
				return null;
			} else if (command.compareToIgnoreCase("stop_trace_watch") == 0) {
				this.onTraceWatchStop(client);
				return null;
			} else if (command.compareToIgnoreCase("start_app_watch") == 0) {
				this.onAppWatchStart(client);
				return null;
			} else if (command.compareToIgnoreCase("stop_app_watch") == 0) {
				this.onAppWatchStop(client);
				return null;
			} else {
				throw new Exception("unknown command '" + command + "'");
			}
		} catch (final Exception e) {
			tracer.log("Failure in processing command '" + command + "' [" + e.toString() + "]", Tracer.Level.WARNING);
			throw e;
		}
	}

	/**
	 * Logs the full command line, then forwards it unchanged to the app manager for the named app.
	 */
	final String onAppCommand(final String appName, final String command, final String[] args) throws Exception {
		// Show
		final StringBuilder fullcommand = new StringBuilder();
		fullcommand.append(command);
		for (int i = 0; i < args.length; i++) {
			fullcommand.append(" ").append(args[i]);
		}

		// Update.
		tracer.log("Processing admin (app) command '" + fullcommand + "'...", Tracer.Level.VERBOSE);

		// The app manager's result, or its exception, is passed straight back.
		return appManager.issueAppCommand(appName, command, args);
	}

	final SrvMonListCommandsResponse onListCommandsCommand(final SrvMonListCommandsRequest request) throws Exception {
		return appManager.issueGetCommands(request);
	}

	/**
	 * Drops the client from both watch sets so no more packets are queued to it.
	 */
	final void onClientDisconnect(final SrvControllerAdminClient client) {
		this.onTraceWatchStop(client);
		this.onAppWatchStop(client);
	}

	/**
	 * Runs on the stats thread under the appsInfo lock. It acquires every app record, builds one
	 * heartbeat message from the collected stats and the records, and sends a copy to each app
	 * watcher and one to the heartbeat log. The message itself is then dispatched to each app and
	 * disposed in finally.
	 */
	final void onHeartbeat(
		long statsCollectionStartWallTime,
		long statsCollectionStartTime,
		long statsCollectionEndTime,
		SrvMonSysStats sysStats,
		XIndexedList<SrvMonPoolStats> poolStats,
		XIndexedList<SrvMonAppStats> appsStats) {
		// Lock.
		synchronized (appsInfo) {
			// Acquire the apps infos.
			final XIterator<SrvMonAppInfo> appsInfoIt = appsInfo.reuseableValueIterator();
			// acquire is called on each record before the message that refers to them is built.
			while (appsInfoIt.hasNext())
				appsInfoIt.next().acquire();

			// Create a heartbeat message.
			final SrvMonHeartbeatMessage message =
				SrvMonUtil.prepareMonHeartbeatMessage(
					statsCollectionStartWallTime,
					statsCollectionStartTime,
					statsCollectionEndTime,
					this.getConfigDescriptor().getName(),
					sysStats,
					poolStats,
					appsInfo.values(),
					appsStats);
			
			// The server hostname captured at construction goes into every heartbeat.
			message.setServerHostNameFrom(this.hostname);
			
			try {
				// Lock.
				synchronized (appWatchers) {
					// Send it to the watchers.
					for (final SrvControllerAdminClient client : appWatchers) {
						// Each watcher gets its own serialized copy. A failure for one client is
						// logged and the loop moves on to the next.
						try {
							client.enque(SrvMonUtil.serializeToPacket(message.copy(), true), true);
						} catch (final Throwable e) {
							final StringBuilder sb = new StringBuilder();
							sb.append("Heartbeat message enque to watching client faulted with " + "error ["
									+ e.toString() + "].\n");
							sb.append("Stack trace:\n");
							sb.append(UtlThrowable.prepareStackTrace(e));
							tracer.log(sb.toString(), Tracer.Level.WARNING);
						}
					}
				}

				// Log the heartbeat.
				if (heartbeatLog != null && heartbeatLog.isOpen()) {
					// Copy (within flush window).
					final SrvMonHeartbeatMessage toLog = message.copy();

					// The logged copy is disposed only after a successful write; on failure the
					// log is closed, so later heartbeats skip logging.
					try {
						heartbeatLog.log(toLog, true);
						heartbeatLog.flush(false);

						// Do our part...
						toLog.dispose();
					} catch (final Exception e) {
						tracer.log("Error in hearbeat logger: " + UtlThrowable.prepareStackTrace(e) + " ... closing", Tracer.Level.SEVERE);

						this.closeHeartbeatLog();
					}
				}

				// Now send the heartbeat messages to the apps.
				final XIterator<String> appsInfoNameIt = appsInfo.reuseableKeyIterator();
				// Every app with a record gets the same message; one failing dispatch is logged
				// and the rest still run.
				while (appsInfoNameIt.hasNext()) {
					try {
						appManager.dispatchEventToApp(appsInfoNameIt.next(), message);
					} catch (final Throwable e) {
						final StringBuilder sb = new StringBuilder();
						sb.append("Heartbeat message dispatch faulted with error [" + e.toString() + "].\n");
						sb.append("Stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(e));
						tracer.log(sb.toString(), Tracer.Level.WARNING);
					}
				}
			} finally {
				// Dispose.
				message.dispose();
			}
		}
	}

	public final SrvAppManager getAppManager() {
		return this.appManager;
	}

	/**
	 * Supplies the base class with this server's descriptor.
	 */
	protected final IDmnConfigDescriptor getConfigDescriptor() {
		return configDescriptor;
	}

	protected final DmnThreadManager getThreadManager() {
		return threadManager;
	}

	/**
	 * The heartbeat log opens only when a StatsRunner exists, so logging needs both stats and
	 * heartbeat logging enabled.
	 */
	protected final void doInit() throws Exception {
		// Open the heartbeat log?
		if (statsRunner != null) openHeartbeatLog();
	}

	protected final void doStart() throws Exception {
		// Start the watch on the server pools and activate the pools that
		// are already registered.
		tracer.log("Starting the pool watch...", Tracer.Level.INFO);
		// Takes the pools already registered and passes poolWatcher, which doStop removes again.
		// Existing pools are handed to the stats runner below; pools registered later arrive
		// through onPoolAdded.
		pools = UtlPoolRegistry.getInstance().getValues(poolWatcher);
		pools.forEach(new ObjectProcedure() {
			public final boolean apply(Object element) {
				UtlPool<?> pool = (UtlPool<?>) element;
				if (tracer.debug) {
					tracer.log("[POOL ACTIVATE*] {type='" + pool.type() + "', name='" + pool.name() + "'}",
							Tracer.Level.DEBUG);
				}
				if (statsRunner != null) {
					statsRunner.onPoolAdded(pool);
				}
				return true;
			}

		});

		// Start the link manager.
		tracer.log("Starting the link manager...", Tracer.Level.INFO);
		// Starting the link manager returns the addresses this server is reachable on, kept for
		// advertisements.
		advertisementDescriptorSet = this.linkInboundManager.start();

		// Publish the advertisement descriptor
		tracer.log("Starting server advertisements...", Tracer.Level.INFO);
		tracer.log("...advertisement descriptor set", Tracer.Level.INFO);
		// The server is advertised only when at least one address exists; doStop uses the same
		// test before removing it.
		if (advertisementDescriptorSet.size() > 0) {
			for (UtlAddressDescriptor descriptor : advertisementDescriptorSet)
				tracer.log("......" + descriptor.toString(), Tracer.Level.INFO);
			discoveryCache.add("Server", this.configDescriptor.getName(), advertisementDescriptorSet);
		} else {
			tracer.log("...empty.", Tracer.Level.INFO);
		}

		// Start the application manager.
		tracer.log("Starting the application manager...", Tracer.Level.INFO);
		// Apps start after the server advertisement, so app Active events can use the addresses.
		appManager.start();

		// Start the apps stats runner
		if (statsRunner != null) {
			tracer.log("Starting the statistics runner...", Tracer.Level.INFO);
			// The stats runner starts last, after pools and apps exist, and first sleeps one
			// interval.
			statsRunner.start();
		}

		tracer.log("Server (NAME=" + this.configDescriptor.getName() + ") startup complete.", Tracer.Level.INFO);
	}

	/**
	 * Stops the stats runner first so no heartbeat runs during teardown, then the link manager,
	 * the apps, the server advertisement and finally the pool watch.
	 */
	protected final void doStop() {
		// Stop the statistics runner first.
		if (statsRunner != null) {
			// shutdown waits for a heartbeat in progress and joins the thread.
			tracer.log("Stopping the statistics runner...", Tracer.Level.INFO);
			statsRunner.shutdown();
		}

		// Shutdown the link manager and apps.
		tracer.log("Stopping the link manager...", Tracer.Level.INFO);
		linkInboundManager.stop();
		tracer.log("Stopping the application manager...", Tracer.Level.INFO);
		appManager.stop();

		// Remove the server advertisement key.
		tracer.log("Stopping server advertisements...", Tracer.Level.INFO);
		// Removed only under the same condition used when it was added.
		if (advertisementDescriptorSet.size() > 0) {
			discoveryCache.remove("Server", this.configDescriptor.getName());
		}

		// We can now remove the server pool watcher.
		tracer.log("Stopping the pool watch...", Tracer.Level.INFO);
		// Pool events after this point are no longer delivered.
		UtlPoolRegistry.getInstance().removeHandler(poolWatcher);
	}

	/**
	 * Closes the heartbeat log under the same StatsRunner condition used to open it, then closes
	 * the discovery cache unless it is the factory default.
	 */
	protected final void doClose() throws Exception {
		// Shutdown the heartbeat logger.
		if (statsRunner != null) this.closeHeartbeatLog();

		// Close our own IDiscoveryCache unless it is the default one.
		if (discoveryCache != null && !DiscoveryCacheFactory.getInstance().isDefaultCache(discoveryCache))
			discoveryCache.close();

		// Closing trace line for the server.
		tracer.log("Server (NAME=" + this.configDescriptor.getName() + ") shutdown complete.", Tracer.Level.INFO);
	}


}
