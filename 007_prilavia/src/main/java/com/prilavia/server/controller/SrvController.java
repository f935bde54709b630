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

public final class SrvController extends DmnController implements ISrvAppServerStopper {
    // server statistics (frequency, format and loggers)
    @Deprecated	public static final String PROP_SERVER_STATS_ENABLE = "nv.server.stats.enable";
    @Deprecated	public static final boolean PROP_SERVER_STATS_ENABLE_DEFAULT = false;

    @Deprecated	public static final String PROP_SERVER_STATS_INTERVAL = "nv.server.stats.interval";
    @Deprecated	public static final String PROP_SERVER_STATS_INTERVAL_DEFAULT = "1000";

    @Deprecated	public static final String PROP_SERVER_STATS_POOL_DEPLETION_THRESHOLD = "nv.server.stats.pool.depletionThreshold";
    @Deprecated	public static final float PROP_SERVER_STATS_POOL_DEPLETION_THRESHOLD_DEFAULT = 1.0f;

    @Deprecated	public static final String PROP_SERVER_STATS_INCLUDE_SERIES = "nv.server.stats.includeSeries";
    @Deprecated	public static final boolean PROP_SERVER_STATS_INCLUDE_SERIES_DEFAULT = true;

    @Deprecated	public static final String PROP_SERVER_STATS_INCLUDE_SERIES_DATAPOINTS = "nv.server.stats.includeSeriesDataPoints";
    @Deprecated	public static final boolean PROP_SERVER_STATS_INCLUDE_SERIES_DATAPOINTS_DEFAULT = false;

    @Deprecated	public static final String SERVER_STATS_SYSTEM_TRACE_LOGGER = "nv.server.stats.sys";
    @Deprecated	public static final String PROP_SERVER_STATS_SYS_STATS_TRACE_LEVEL = "nv.server.stats.sys.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_SYS_STATS_TRACE_LEVEL_DEFAULT = "config";

    @Deprecated	public static final String PROP_SERVER_STATS_POOL_ENABLE = "nv.server.stats.pool.enable";
    @Deprecated	public static final boolean PROP_SERVER_STATS_POOL_ENABLE_DEFAULT = true;

    @Deprecated	public static final String SERVER_STATS_POOL_TRACE_LOGGER = "nv.server.stats.pool";
    @Deprecated	public static final String PROP_SERVER_STATS_POOL_STATS_TRACE_LEVEL = "nv.server.stats.pool.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_POOL_STATS_TRACE_LEVEL_DEFAULT = "config";

    @Deprecated	public static final String SERVER_STATS_THREAD_TRACE_LOGGER = "nv.server.stats.thread";
    @Deprecated	public static final String PROP_SERVER_STATS_THREAD_STATS_TRACE_LEVEL = "nv.server.stats.thread.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_THREAD_STATS_TRACE_LEVEL_DEFAULT = "config";

    @Deprecated	public static final String SERVER_STATS_APP_TRACE_LOGGER = "nv.server.stats.app";
    @Deprecated	public static final String PROP_SERVER_STATS_APP_STATS_TRACE_LEVEL = "nv.server.stats.app.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_APP_STATS_TRACE_LEVEL_DEFAULT = "config";

    @Deprecated	public static final String SERVER_STATS_USERSTATS_TRACE_LOGGER = "nv.server.stats.userstats";
    @Deprecated	public static final String PROP_SERVER_STATS_USERSTATS_TRACE_LEVEL = "nv.server.stats.userstats.trace";
    @Deprecated	public static final String PROP_SERVER_STATS_USERSTATS_TRACE_LEVEL_DEFAULT = "config";

    /**
     * int series collector class
     */
    public static final class IntSeriesCollector implements IStats.Series.Collector {
        /**
         * Accumulates across every collect() call until reset(), which happens only when the
         * series sequence number goes backwards.
         */
        final IntHistogramComputer runningCollector = new IntHistogramComputer();
        final IStats.Series series;
        final DoubleArrayList tempArray;
        final boolean collectRaw;
        long skippedSeqNos = 0;
        long lastSeqNo = 0;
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
         * Values are taken one at a time through add(), so bulk reports are ignored.
         */
        public void report(double[] values, int offset, int length) {
            // nothing
        }

        /**
         * Only valid while collect() is running, because collect() sets intervalCollector and
         * timings before calling series.get() and sets them back to null afterwards. Each value
         * goes to both the running and the interval histograms, and also becomes a raw data point
         * when collectRaw is set.
         */
        public void add(long seqNum, double val) {
            // The double is narrowed to int. Fractions are truncated toward zero, and values
            // outside the int range become Integer.MAX_VALUE or Integer.MIN_VALUE before
            // IntHistogramComputer clamps them.
            runningCollector.addValue((int) val);
            intervalCollector.addValue((int) val);
            if(collectRaw) {
                timings.addDataPoints((int) val);
            }
            lastSeqNo = seqNum;
        }

        public final void reset() {
            runningCollector.reset();
            lastSeqNo = 0;
            skippedSeqNos = 0;
        }

        /**
         * Builds one interval's snapshot. Interval stats cover only the values delivered by this
         * call, and are null when none arrived. Running stats build up until the series restarts,
         * and are always present.
         */
        public SrvMonIntSeries collect(IntHistogramComputer intervalCollector) {
            // the series was restarted, so start over
            if(series.sequenceNumber() < lastSeqNo) {
                // Clears the running stats and the skipped count, and rewinds lastSeqNo to 0, so
                // the fetch below starts again from sequence 1.
                reset();
            }
            final SrvMonIntSeries timings = SrvMonIntSeries.create();
            // The caller's interval computer is reused, so it must be emptied here or the previous
            // interval's samples would leak into this one.
            intervalCollector.reset();
            this.intervalCollector = intervalCollector;
            this.timings = timings;
            final long prevLastSeqNo = lastSeqNo;
            // Asks for everything after the last consumed sequence number. tempArray serves as a
            // scratch buffer. Each delivered value arrives through add(), which advances
            // lastSeqNo.
            long seqNo = series.get(this, tempArray, lastSeqNo + 1);
            long skipped = 0;
            if(seqNo > 0) {
                // The returned number is treated as the first sequence number delivered. With
                // prevLastSeqNo 10 and a return of 15, sequences 11 to 14 were skipped, so skipped
                // is 4.
                skipped = seqNo - (prevLastSeqNo + 1);
                skippedSeqNos += skipped;
            }
            timings.setLastSequenceNumber(lastSeqNo);
            // Continuing the example, if lastSeqNo ends at 20, then 20 - 10 - 4 = 6 data points
            // (15 to 20). When nothing is delivered, lastSeqNo does not move and the count is 0.
            timings.setNumDataPoints((int) (lastSeqNo - prevLastSeqNo - skipped));
            timings.setIntervalStats(intervalCollector.computeHistogramData(true));
            timings.setRunningStats(runningCollector.computeHistogramData(false));
            timings.setSkippedDatapoints(skippedSeqNos);

            // Cleared so that a stray add() outside collect() cannot write into a snapshot that
            // has already been returned.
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
         * The upper bound comes from nv.server.stats.maxTrackableSeriesValue, with 3 significant
         * digits of precision. Larger values are clamped in addValue().
         */
        public final IntCountsHistogram histogram = new IntCountsHistogram(
                XRuntime.getValue("nv.server.stats.maxTrackableSeriesValue",
                        SrvControllerConstants.SERVER_STATS_MAX_TRACKABLE_SERIES_VALUE_DEFAULT), 3);
        public int sampleSize = 0;
        public int maxValue = 0;
        public int minValue = Integer.MAX_VALUE;
        public float mean = 0.0f;
        public int samplesOverMax = 0;
        public int samplesUnderMin = 0;

        public void addValue(int value) {
            this.sampleSize++;

            this.minValue = Math.min(this.minValue, value);
            this.maxValue = Math.max(this.maxValue, value);

            // Minimum, maximum and mean use the unclamped value, so they can lie outside the range
            // that the percentiles report.
            if(this.sampleSize == 1) {
                this.mean = value;
            } else {
                // Running mean without keeping a sum. With a mean of 10 over 2 samples, adding 16
                // gives 10*2/3 + 16/3 = 12.
                this.mean = (this.mean * (this.sampleSize - 1) / this.sampleSize) + ((float) value / this.sampleSize);
            }
            // clamp values the histogram cannot track
            if(value > this.histogram.getHighestTrackableValue()) {
                value = (int) this.histogram.getHighestTrackableValue();
                ++this.samplesOverMax;
            }
            if(value < 0) {
                value = 0;
                ++this.samplesUnderMin;
            }
            // The histogram records only the clamped value, so percentiles never exceed the
            // highest trackable value and negatives count as 0.
            histogram.recordValue(value);
        }

        public final void reset() {
            // sampleSize rises on every addValue(), so at zero the histogram is already empty and
            // the clear can be skipped.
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
         * With nullIfNoSamples false and no samples, only the sample size is set. Mean and
         * percentiles are truncated to int.
         */
        public SrvMonIntHistogram computeHistogramData(boolean nullIfNoSamples) {
            if(nullIfNoSamples && this.sampleSize == 0) {
                return null;
            }
            final SrvMonIntHistogram data = SrvMonIntHistogram.create();

            data.setSampleSize(this.sampleSize);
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
        private final TraceHistoryHandler history;
        private boolean inTraceWatcher;
        /**
         * The history handler wraps this handler and keeps up to maxHistory records. It is
         * registered so every trace record reaches publish().
         */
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
            if(!inTraceWatcher) {
                this.inTraceWatcher = true;
                // The finally block clears the flag even when onTrace throws, so later records are
                // not silently dropped.
                try {
                    SrvController.this.onTrace(logRecord);
                } finally {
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
     * Forwards application lifecycle events to the controller
     */
    private final class AppWatcher implements ISrvAppWatcher {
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

        /**
         * Only the Failed state is forwarded; the cause string is not passed on.
         */
        @Override
        public final void onAppBusBindingFailed(String appName, String busBindingName, String cause) {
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

    public static final class StatsRunner extends Thread {
        private final SrvController controller;
        private final Sys sys;
        private final Pools pools;
        private final Threads threads;
        private final Apps apps;
        private final long statsInterval;
    }


}
