package com.prilavia.server.controller;
import cern.colt.list.DoubleArrayList;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.ISrvAppWatcher;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.mon.SrvMonAppBusBindingState;
import com.prilavia.server.mon.SrvMonAppState;
import com.prilavia.server.mon.SrvMonIntHistogram;
import com.prilavia.server.mon.SrvMonIntSeries;
import com.prilavia.server.mon.SrvMonLongHistogram;
import com.prilavia.server.mon.SrvMonLongSeries;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.common.ISrvMonEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineActiveMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppedMessage;
import com.prilavia.server.mon.util.SrvMonHeartbeatTracer;
import com.prilavia.stats.IStats;
import com.prilavia.trace.TraceHistoryHandler;
import com.prilavia.trace.TraceLoggerFactory;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlPoolRegistry;

import java.lang.management.CompilationMXBean;
import java.lang.management.MemoryMXBean;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.HdrHistogram.IntCountsHistogram;

public final class SrvController extends DmnController implements ISrvAppServerStopper {

	private final class PoolWatcher implements UtlPoolRegistry.EventHandler {
		public final void onPoolAdded(UtlPool<?> pool) { SrvController.this.onPoolAdded(pool); }
		public final void onPoolRemoved(UtlPool<?> pool){ SrvController.this.onPoolRemoved(pool); }
	}
	
	/**
	 * Bridges java.util.logging records into onTrace and keeps a bounded history of them.
	 */
	private final class TraceWatcher extends Handler {
		private final TraceHistoryHandler history;
		private volatile boolean inTraceWatcher;
		
		TraceWatcher(int maxHistory) {
			this.history = TraceHistoryHandler.create(this, maxHistory);
			TraceLoggerFactory.getInstance().registerWatcher(history);
		}

		final TraceHistoryHandler history() {
			return this.history;
		}
		
		@Override
		public final void publish(LogRecord record) {
			// Guards against re-entry: if onTrace itself traces, the nested record arrives here
			// while the flag is set and is dropped rather than recursing.
			if(!inTraceWatcher) {
				inTraceWatcher = true;
				try {
					SrvController.this.onTrace(record);
				}
				finally {
					// Cleared in finally so an exception from onTrace does not silence all later
					// records.
					inTraceWatcher = false;
				}
			}
		}

		@Override
        public final void flush() {}

		@Override
        public final void close() {}
	}
	
	private final class AppWatcher implements ISrvAppWatcher {
		public final void onAppLoaded(SrvAppLoader loader) { SrvController.this.onAppLoaded(loader); }
		public final void onAppInitialized(SrvAppLoader loader, long timestamp) { SrvController.this.onAppInitialized(loader, timestamp); }
		/**
		 * In each of these handlers the controller's state is updated before the event is
		 * dispatched, and a copy is dispatched rather than the caller's message.
		 */
		public final void onAppStarted(SrvMonAppEngineStartedMessage message) {
			SrvController.this.onAppStateChange(message.getEventSource(), message.getEventTimestampAsTimestamp(), SrvMonAppState.Started);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppActive(SrvMonAppEngineActiveMessage message) {
			SrvController.this.onAppStateChange(message.getEventSource(), message.getEventTimestampAsTimestamp(), SrvMonAppState.Active);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingCreated(SrvMonAppBusBindingCreatedMessage message) { SrvController.this.onAppBusBindingCreated(message); }
		public final void onAppBusBindingOpening(SrvMonAppBusBindingOpeningMessage message) {
			SrvController.this.onAppBusBindingStateChange(message.getEventSource(), message.getBusBindingName(), SrvMonAppBusBindingState.Opening);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingOpened(SrvMonAppBusBindingOpenedMessage message) {
			SrvController.this.onAppBusBindingStateChange(message.getEventSource(), message.getBusBindingName(), SrvMonAppBusBindingState.Opened);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingOpenFailed(SrvMonAppBusBindingOpenFailedMessage message) {
			SrvController.this.onAppBusBindingStateChange(message.getEventSource(), message.getBusBindingName(), SrvMonAppBusBindingState.Failed);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		/**
		 * A binding going down is recorded with the same Failed state as a failed open.
		 */
		public final void onAppBusBindingFailed(SrvMonAppBusBindingDownMessage message) {
			SrvController.this.onAppBusBindingStateChange(message.getEventSource(), message.getBusBindingName(), SrvMonAppBusBindingState.Failed);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingDestroyed(SrvMonAppBusBindingDestroyedMessage message) { SrvController.this.onAppBusBindingDestroyed(message); }
		public final void onAppChannelUp(SrvMonAppChannelUpMessage message) { SrvController.this.onAppChannelUp(message); }
		public final void onAppChannelDown(SrvMonAppChannelDownMessage message) { SrvController.this.onAppChannelDown(message); }
		public final void onAppFlowCreated(String appName, long timestamp, int flowid) { SrvController.this.onAppFlowCreated(appName, timestamp, flowid); }
		public final void onAppClientConnected(String appName, String clientName) { SrvController.this.onAppClientConnected(appName, clientName); }
		public final void onAppClientDisconnected(String appName, String clientName) { SrvController.this.onAppClientDisconnected(appName, clientName); }
		public final void onAppStopped(SrvMonAppEngineStoppedMessage message) {
			SrvController.this.onAppStateChange(message.getEventSource(), message.getEventTimestampAsTimestamp(), SrvMonAppState.Stopped);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppUnloaded(String appName, long timestamp) { SrvController.this.onAppUnloaded(appName, timestamp); }
		@SuppressWarnings("unchecked")
        public <E extends IRogMessage & IRogCopyableNode<? extends IRogMessage> & ISrvMonEvent> void onAppMonEvent(String appName, E monEvent) {
			// events of the admin app are not dispatched
			if(!"admin".equals(appName)) {
				SrvController.this.dispatchLifecycleEvent((E) monEvent.copy());
			}
		}
	}

	/**
	 * Integer series collector
	 */
	public static final class IntSeriesCollector implements IStats.Series.Collector {
		final IStats.Series series;
		final IntHistogramComputer runningCollector;
		final DoubleArrayList tempArray;
		final boolean collectRaw;
		long skippedSeqNos = 0;
		long lastSeqNo = 0;
		//
		IntHistogramComputer intervalCollector;
		SrvMonIntSeries timings;
		
		public IntSeriesCollector(final IStats.Series series, final DoubleArrayList tempArray, final boolean collectRaw) {
			this.series = series;
			this.tempArray = tempArray;
			this.collectRaw = collectRaw;
			this.runningCollector = new IntHistogramComputer();
		}
		
		public final void reset() {
			this.runningCollector.reset();
			this.lastSeqNo = this.skippedSeqNos = 0;
		}

		public SrvMonIntSeries collect(IntHistogramComputer intervalCollector) {
			// A sequence number below the last one seen means the series restarted, so running
			// stats and skip counts start over from zero.
			if (this.series.sequenceNumber() < this.lastSeqNo){
				// series sequence number went backwards, start over
				reset();
			}
		
			// create SrvMonIntSeries	
			final SrvMonIntSeries timings = SrvMonIntSeries.create();
		
			// set current intervalCollector and aggregate collector
			intervalCollector.reset();
			// These two fields are only valid while series.get runs below; add dereferences them,
			// so add must only be called from within collect.
			this.intervalCollector = intervalCollector;
			this.timings = timings;

		    // collect
		    final long prevLastSeqNo = this.lastSeqNo;
		    // Asks for points from lastSeqNo + 1 on; each delivered point moves lastSeqNo forward
		    // through add.
		    final long seqNo = this.series.get(this, this.tempArray, this.lastSeqNo + 1);
	        long skipped = 0;
		    if(seqNo > 0) {
		        // The returned number is treated as the first sequence number delivered, so any
		        // gap before it was skipped. Example: previous last 10, returned 15, gives 4
		        // skipped (11 to 14).
		        skipped = seqNo - (prevLastSeqNo + 1);
		        this.skippedSeqNos += skipped;
		    }
		    
			// record timings metadata
			timings.setLastSequenceNumber(this.lastSeqNo);
			// Continuing the example, if the last point delivered is 20, the count is 20 - 10 - 4
			// = 6 (15 to 20).
			timings.setNumDataPoints((int)(this.lastSeqNo - prevLastSeqNo - skipped));
			
			// set histogram stats (aggregate and running)
			timings.setIntervalStats(intervalCollector.computeHistogramData(true));
			timings.setRunningStats(this.runningCollector.computeHistogramData(false));
			timings.setSkippedDatapoints(this.skippedSeqNos);
		
			// clear references to interval collector and timings
			this.timings = null;
			this.intervalCollector = null;
			
			// return the result
			return timings;
		}

		@Override
		public void report(double[] values, int offset, int length) {}
		
		@Override
		public void add(long sequenceNumber, double value) {
			// The double value is truncated toward zero by the cast.
			this.runningCollector.addValue((int)value);
			this.intervalCollector.addValue((int)value);
			if (this.collectRaw) {
				this.timings.addDataPoints((int)value);
			}
			this.lastSeqNo = sequenceNumber;
		}
	}

	/**
	 * Long series collector
	 */
	public static final class LongSeriesCollector implements IStats.Series.Collector {
		final IStats.Series series;
		final LongHistogramComputer runningCollector;
		final DoubleArrayList tempArray;
		final boolean collectRaw;
		long skippedSeqNos = 0;
		long lastSeqNo = 0;
		//
		LongHistogramComputer intervalCollector;
		SrvMonLongSeries timings;
		
		public LongSeriesCollector(final IStats.Series series, final DoubleArrayList tempArray, final boolean collectRaw) {
			this.series = series;
			this.tempArray = tempArray;
			this.collectRaw = collectRaw;
			this.runningCollector = new LongHistogramComputer();
		}
		
		public final void reset() {
			this.runningCollector.reset();
			this.lastSeqNo = this.skippedSeqNos = 0;
		}
		
		public SrvMonLongSeries collect(LongHistogramComputer intervalCollector) {
			// Same restart rule as the int collector: a lower sequence number resets running
			// stats.
			if (this.series.sequenceNumber() < this.lastSeqNo){
				// series sequence number went backwards, start over
				reset();
			}
		
			// create SrvMonLongSeries	
			final SrvMonLongSeries timings = SrvMonLongSeries.create();
		
			// set current intervalCollector and aggregate collector
			intervalCollector.reset();
			// Valid only during series.get below; add relies on both being set.
			this.intervalCollector = intervalCollector;
			this.timings = timings;

		    // collect
		    final long prevLastSeqNo = this.lastSeqNo;
		    final long seqNo = this.series.get(this, this.tempArray, this.lastSeqNo + 1);
	        long skipped = 0;
		    if(seqNo > 0) {
		        // Example: previous last 10, first delivered 15, gives 4 skipped.
		        skipped = seqNo - (prevLastSeqNo + 1);
		        this.skippedSeqNos += skipped;
		    }
		    
		    // record timings metadata
		    timings.setLastSequenceNumber(this.lastSeqNo);
		    // Example: last delivered 20 with 4 skipped gives 20 - 10 - 4 = 6 points.
		    timings.setNumDataPoints((int)(this.lastSeqNo - prevLastSeqNo - skipped));
		    
		    // set histogram stats (aggregate and running)
		    timings.setIntervalStats(intervalCollector.computeHistogramData(true));
		    timings.setRunningStats(this.runningCollector.computeHistogramData(false));
		    timings.setSkippedDatapoints(this.skippedSeqNos);
		
			// clear references to interval collector and timings
			this.timings = null;
			this.intervalCollector = null;
			
			// return the result
			return timings;
		}

		@Override
		public void report(double[] values, int offset, int length) {}
	
		@Override
		public void add(long sequenceNumber, double value) {
			// The double value is truncated by the cast to long.
			this.runningCollector.addValue((long)value);
			this.intervalCollector.addValue((long)value);
			if (this.collectRaw) {
				this.timings.addDataPoints((long)value);
			}
			this.lastSeqNo = sequenceNumber;
		}
	}

	/**
	 * Histogram computer for int values
	 */
	public static final class IntHistogramComputer {
		public final IntCountsHistogram histogram;
		public int sampleSize = 0;
		public int maxValue = 0;
		public int minValue = Integer.MAX_VALUE;
		public float mean = 0.0f;
		public int samplesOverMax = 0;
		public int samplesUnderMin = 0;
		public IntHistogramComputer() {
			// Three significant digits, so percentiles are accurate to about 0.1% while min and
			// max are exact.
			this.histogram = new IntCountsHistogram(Integer.MAX_VALUE, 3);
		}
		public void addValue(final int value) {
			// increment sample size
			this.sampleSize++;
			// record min and max
			this.minValue = Math.min(this.minValue, value);
			// maxValue starts at 0, so with only negative samples it reports 0.
			this.maxValue = Math.max(this.maxValue, value);
			// update mean
			if(this.sampleSize == 1) {
				this.mean = value;
			}
			else {
				// Incremental mean in float. Example: mean 10 after 2 samples, adding 16 gives
				// 10*2/3 + 16/3 = 12.
				this.mean = (this.mean * (this.sampleSize-1) / this.sampleSize) + ((float)value / (float)this.sampleSize);
			}					
			// record histogram value, clamping to the trackable range and counting clamped samples
			int nvalue = value;
			if(nvalue > this.histogram.getHighestTrackableValue()) {
				nvalue = (int) this.histogram.getHighestTrackableValue();
				this.samplesOverMax++;
			}
			// Negative values are recorded as 0 and counted in samplesUnderMin; min and mean still
			// use the raw value.
			if(nvalue < 0) {
				nvalue = 0;
				this.samplesUnderMin++;
			}
			this.histogram.recordValue(nvalue);
		}
		public final void reset() {
			// Nothing has been recorded when sampleSize is 0, so the histogram reset is skipped.
			if(this.sampleSize == 0) {
				return;
			}
			this.sampleSize = 0;
			this.mean = 0.0f;
			this.samplesOverMax = this.samplesUnderMin = this.maxValue = 0;
			this.minValue = Integer.MAX_VALUE;
			this.histogram.reset();
		}
		public SrvMonIntHistogram computeHistogramData(boolean nullIfNoSamples) {
			if(nullIfNoSamples && this.sampleSize == 0) {
				return null;
			}
			else {
				final SrvMonIntHistogram data = SrvMonIntHistogram.create();
				data.setSampleSize(this.sampleSize);
				// With zero samples only the sample size is set on the result.
				if(this.sampleSize > 0) {
					data.setSamplesOverMax(this.samplesOverMax);
					data.setSamplesUnderMin(this.samplesUnderMin);
					// The float mean is truncated to int.
					data.setMean((int)this.mean);
					data.setMaximum(this.maxValue);
					data.setMinimum(this.minValue);
					// Percentiles come from the histogram and carry its precision and the clamping
					// of negatives to 0.
					data.setMedian((int)this.histogram.getValueAtPercentile(50.0));
					data.setPct75((int)this.histogram.getValueAtPercentile(75.0));
					data.setPct90((int)this.histogram.getValueAtPercentile(90.0));
					data.setPct99((int)this.histogram.getValueAtPercentile(99.0));
					data.setPct999((int)this.histogram.getValueAtPercentile(99.9));
					data.setPct9999((int)this.histogram.getValueAtPercentile(99.99));
				}			
				return data;
			}
		}
	}
	
	/**
	 * Histogram computer for long values
	 */
	public static final class LongHistogramComputer {
		public final IntCountsHistogram histogram;
		public int sampleSize = 0;
		public long maxValue = 0L;
		public long minValue = Long.MAX_VALUE;
		public double mean = 0.0;
		public int samplesOverMax = 0;
		public int samplesUnderMin = 0;
		public LongHistogramComputer() {
			// Three significant digits over the whole positive long range.
			this.histogram = new IntCountsHistogram(Long.MAX_VALUE, 3);
		}
		public void addValue(final long value) {
			// increment sample size
			this.sampleSize++;
			
			// record min and max
			this.minValue = Math.min(this.minValue, value);
			this.maxValue = Math.max(this.maxValue, value);

			// update mean
			if(this.sampleSize == 1) {
				this.mean = value;
			}
			else {
				// Same incremental mean as the int version, in double. Example: mean 10 after 2
				// samples, adding 16 gives 12.
				this.mean = (this.mean * (this.sampleSize-1) / this.sampleSize) + ((double)value / (double)this.sampleSize);
			}
			
			// record histogram value, clamping to the trackable range and counting clamped samples
			long nvalue = value;
			// Values above the trackable maximum are pinned to it and counted in samplesOverMax.
			if(nvalue > this.histogram.getHighestTrackableValue()) {
				nvalue = this.histogram.getHighestTrackableValue();
				this.samplesOverMax++;
			}
			// Negative values become 0 for the histogram and are counted in samplesUnderMin.
			if(nvalue < 0) {
				nvalue = 0;
				this.samplesUnderMin++;
			}
			this.histogram.recordValue(nvalue);
		}
		public final void reset() {
			// Skips the histogram reset when no value was recorded since the last reset.
			if(this.sampleSize == 0) {
				return;
			}
			this.sampleSize = 0;
			this.mean = 0.0f;
			this.samplesOverMax = this.samplesUnderMin = 0;
			this.minValue = Long.MAX_VALUE;
			this.maxValue = 0L;
			this.histogram.reset();
		}
		public SrvMonLongHistogram computeHistogramData(boolean nullIfNoSamples) {
			if(nullIfNoSamples && this.sampleSize == 0) {
				return null;
			}
			else {
			    final SrvMonLongHistogram data = SrvMonLongHistogram.create();
				data.setSampleSize(this.sampleSize);
				if(this.sampleSize > 0) {
					data.setSamplesOverMax(this.samplesOverMax);
					data.setSamplesUnderMin(this.samplesUnderMin);
					// The double mean is truncated to long.
					data.setMean((long)this.mean);
					data.setMaximum(this.maxValue);
					data.setMinimum(this.minValue);
					data.setMedian(this.histogram.getValueAtPercentile(50.0));
					data.setPct75(this.histogram.getValueAtPercentile(75.0));
					data.setPct90(this.histogram.getValueAtPercentile(90.0));
					data.setPct99(this.histogram.getValueAtPercentile(99.0));
					data.setPct999(this.histogram.getValueAtPercentile(99.9));
					data.setPct9999(this.histogram.getValueAtPercentile(99.99));
				}			
				return data;
			}
		}
	}

	/**
	 * Thread that collects system, thread, pool, client and app stats.
	 */
	public static final class StatsRunner extends Thread {
		
	    // thread stats tracking
	    //
		public static final class Threads extends SrvMonHeartbeatTracer.Threads {

			// tracing
			private final Tracer tracer = Tracer.get("nv.server.stats.thread");
			/**
			 * Reused across prints so that each debug print does not allocate a new builder.
			 */
			private final StringBuilder sb = new StringBuilder();
			
			final void print(final SrvMonSysStats stats) {
				// Formatting happens only when debug tracing is on, so there is no cost otherwise.
				if(tracer.debug) {
					this.sb.setLength(0);
					this.sb.append("\n");
					this.sb.append("[Thread Stats]").append("\n");
					this.tracer.log(formatForPrint(stats, this.sb).toString(), Tracer.Level.DEBUG);
				}
			}
		}

		private final SrvController controller;
		private final Sys sys;
		private final Pools pools;
		private final Threads threads;
		private final AdminClients adminClients;
		private final Apps apps;
		private final long statsInterval;
	    
	    // Stats for the current OS/VM/Process
	    //
		public static final class Sys {
			
			// enhanced (sun specific) OS MXBean interface
			//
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
			
			/**
			 * Thread states keyed by int.
			 */
			private final XIntLinkedHashMap<Thread.State> threadStates = new XIntLinkedHashMap<Thread.State>();
			
			// beans and helper reflective methods, fields
			//
			private final MemoryMXBean memoryBean;
			private final OperatingSystemMXBean osBean;
			private final SunOperatingSystemMXBean sunOsBean;
			private final ThreadMXBean threadBean;
			private final CompilationMXBean jitBean;
			private final Tracer tracer;
			private final StringBuilder sb;
			
			// shortcuts
			//
			private final Method zgThreadAccessor;
			private final Field zgThreadStateField;
			private Field zgCharArrayThreadNameField;
			private Field zgStringThreadNameField;
			
			private final StatsRunner statsRunner;
			private final SrvControllerFileSystemAccessor.FileRoot[] fileRoots;
			private final boolean collectIndividualThreadStats;
			private final boolean collectNonZGStats;
		}
	}
}
