/*
 * Runs one server process. The constructor builds the app, link and thread managers from a server
 * config. On start the server and its active apps are advertised in a discovery cache. App
 * lifecycle callbacks become monitoring events, kept in a per-app info map and fanned out,
 * together with trace records from the logging system, to admin clients with trace or app watches
 * and to the admin app when it is running. A StatsRunner thread samples system, thread, pool,
 * admin-client and app statistics each heartbeat interval and passes them to onHeartbeat, which
 * builds one heartbeat message and publishes, traces, logs and dispatches it. The lifecycle order
 * is doInit, doStart, doStop, doClose. Monitoring messages are pooled objects: each recipient gets
 * its own copy, and the original is either handed on or disposed.
 */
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
import com.prilavia.lang.XString;
import com.prilavia.memory.MemoryStats;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.mon.SrvMonSysDiskStats;
import com.prilavia.server.mon.SrvMonSysGCCollectorStats;
import com.prilavia.server.mon.SrvMonSysGCStats;
import com.prilavia.server.mon.SrvMonSysIndividualThreadStats;
import com.prilavia.server.mon.SrvMonSysJITStats;
import com.prilavia.server.mon.SrvMonSysMemoryIOBufCounters;
import com.prilavia.server.mon.SrvMonSysMemoryNativeCounters;
import com.prilavia.server.mon.SrvMonSysMemoryOffHeapUsage;
import com.prilavia.server.mon.SrvMonSysMemoryStats;
import com.prilavia.server.mon.SrvMonSysMemoryUsage;
import com.prilavia.server.mon.SrvMonSysThreadStats;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;
import java.lang.management.GarbageCollectorMXBean;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryUsage;
import java.lang.management.ThreadInfo;
import java.util.List;
import cern.colt.list.ObjectArrayList;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.server.mon.SrvMonAdminClientStats;
import com.prilavia.server.mon.SrvMonPoolStats;
import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepEngineStats;
import com.prilavia.aep.IAepEngineStats.IMessageTypeStats;
import com.prilavia.lang.XCollectionIterator;
import com.prilavia.lang.XIntMap;
import com.prilavia.server.mon.SrvMonAppEngineStats;
import com.prilavia.server.mon.SrvMonMsgTypeStats;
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
import com.prilavia.aep.IAepBusManagerStats;
import com.prilavia.server.mon.SrvMonAppBusBindingStats;
import com.prilavia.server.mon.SrvMonAppStats;
import java.util.HashMap;
import java.util.Map;
import com.prilavia.event.IEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats;
import com.prilavia.server.mon.SrvMonAppEventMultiplexerStats;
import com.prilavia.server.mon.SrvMonDisruptorClaimStrategy;
import com.prilavia.server.mon.SrvMonDisruptorStats;
import com.prilavia.server.mon.SrvMonDisruptorWaitStrategy;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.server.mon.SrvMonUserSeriesStat;
import com.prilavia.server.mon.SrvMonUserStats;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.server.mon.SrvMonAppMessageLoggerStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingRole;
import com.prilavia.server.mon.SrvMonAppStoreBindingState;
import com.prilavia.server.mon.SrvMonAppStoreICRRole;
import com.prilavia.server.mon.SrvMonSeriesType;
import com.prilavia.sma.MessageLatencyManager;
import java.util.Iterator;
import java.util.WeakHashMap;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.log.RogLog;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.link.SrvLinkInboundManager;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.prilavia.pkt.PktPacket;
import com.prilavia.server.mon.SrvMonAppBusBindingInfo;
import com.prilavia.server.mon.SrvMonAppBusChannelInfo;
import com.prilavia.server.mon.SrvMonAppClientInfo;
import com.prilavia.server.mon.SrvMonAppFlowInfo;
import com.prilavia.server.mon.SrvMonAppHAPolicy;
import com.prilavia.server.mon.SrvMonAppRole;
import com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsRequest;
import com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsResponse;
import com.prilavia.server.mon.cnc.SrvMonGetTraceHistoryRequest;
import com.prilavia.server.mon.cnc.SrvMonGetTraceHistoryResponse;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandRequest;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonReturnType;
import com.prilavia.server.mon.cnc.SrvMonStartAppWatchCommand;
import com.prilavia.server.mon.cnc.SrvMonStartTraceWatchRequest;
import com.prilavia.server.mon.cnc.SrvMonStartTraceWatchResponse;
import com.prilavia.server.mon.cnc.SrvMonStopAppWatchCommand;
import com.prilavia.server.mon.cnc.SrvMonStopTraceWatchRequest;
import com.prilavia.server.mon.cnc.SrvMonStopTraceWatchResponse;
import com.prilavia.server.mon.cnc.SrvMonTrace;
import com.prilavia.server.mon.cnc.SrvMonXvmInfoRequest;
import com.prilavia.server.mon.cnc.SrvMonXvmInfoResponse;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingStateChangeMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppClientConnectMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppClientDisconnectMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppUnloadedMessage;
import java.util.Arrays;
import cern.colt.function.ObjectProcedure;
import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.cnc.ISrvMonTrace;
import com.prilavia.server.mon.cnc.SrvMonTraceLevel;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * There is one controller per config descriptor, obtained through getInstance. It is passed to the
 * app manager as its server stopper, and it takes the lifecycle hooks of DmnController (doInit,
 * doStart, doStop, doClose).
 */
public final class SrvController extends DmnController implements ISrvAppServerStopper {

	/**
	 * Passes pool registry events to the controller. It is registered when doStart reads the
	 * registry values and removed in doStop.
	 */
	private final class PoolWatcher implements UtlPoolRegistry.EventHandler {
		/**
		 * The controller adds the pool to its own list and, when heartbeats are enabled, to the
		 * stats runner.
		 */
		public final void onPoolAdded(UtlPool<?> pool) { SrvController.this.onPoolAdded(pool); }
		public final void onPoolRemoved(UtlPool<?> pool){ SrvController.this.onPoolRemoved(pool); }
	}
	
	/**
	 * A java.util.logging handler whose published records are passed to onTrace. It also owns the
	 * bounded history handler that backs trace-history requests and the replay done when a trace
	 * watch starts.
	 */
	private final class TraceWatcher extends Handler {
		private final TraceHistoryHandler history;
		/**
		 * Per-thread flag that is set while onTrace runs on that thread. A trace logged from
		 * inside onTrace, for example by a client while it publishes, is dropped instead of
		 * recursing back into onTrace.
		 */
		private final ThreadLocal<Boolean> inTraceWatcherOnThread = new ThreadLocal<Boolean>();
		
		TraceWatcher(int maxHistory) {
			// The history is capped at maxHistory records and is registered with the logger
			// factory, so records are retained even when no client is watching.
			this.history = TraceHistoryHandler.create(this, maxHistory);
			TraceLoggerFactory.getInstance().registerWatcher(history);
		}

		final TraceHistoryHandler history() {
			return this.history;
		}
		
		@Override
		public final void publish(LogRecord record) {
			// Boolean.TRUE.equals also covers the flag's initial null, so the first record on each
			// thread gets through.
			if(!Boolean.TRUE.equals(inTraceWatcherOnThread.get())) {
				inTraceWatcherOnThread.set(Boolean.TRUE);
				try {
					SrvController.this.onTrace(record);
				}
				finally {
					// Cleared in finally, so an exception thrown by onTrace does not leave the
					// thread muted for every later record.
					inTraceWatcherOnThread.set(Boolean.FALSE);
				}
			}
		}

		/**
		 * No-op, because nothing is buffered here: each record is handed to onTrace as soon as it
		 * is published.
		 */
		@Override
        public final void flush() {}

		/**
		 * No-op as well. The history handler is not released here.
		 */
		@Override
        public final void close() {}
	}
	
	/**
	 * Adapts ISrvAppWatcher callbacks to controller methods. For state transitions, appsInfo is
	 * updated first and a copy of the incoming message is dispatched second.
	 * dispatchLifecycleEvent takes ownership of whatever it is given, while the caller keeps the
	 * original.
	 */
	private final class AppWatcher implements ISrvAppWatcher {
		public final void onAppLoaded(SrvAppLoader loader) { SrvController.this.onAppLoaded(loader); }
		public final void onAppInitialized(SrvAppLoader loader, long timestamp) { SrvController.this.onAppInitialized(loader, timestamp); }
		public final void onAppStarted(SrvMonAppEngineStartedMessage message) {
			// onAppStateChange dispatches its own state-change message, and the engine-started
			// message follows. Watchers therefore receive both events for one transition.
			SrvController.this.onAppStateChange(message.getEventSource(), message.getEventTimestampAsTimestamp(), SrvMonAppState.Started);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppActive(SrvMonAppEngineActiveMessage message) {
			SrvController.this.onAppStateChange(message.getEventSource(), message.getEventTimestampAsTimestamp(), SrvMonAppState.Active);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingCreated(SrvMonAppBusBindingCreatedMessage message) { SrvController.this.onAppBusBindingCreated(message); }
		public final void onAppBusBindingOpening(SrvMonAppBusBindingOpeningMessage message) {
			// Records the Opening state in the app's bus binding info before forwarding the
			// original event.
			SrvController.this.onAppBusBindingStateChange(message.getEventSource(), message.getBusBindingName(), SrvMonAppBusBindingState.Opening);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingOpened(SrvMonAppBusBindingOpenedMessage message) {
			// Opened is recorded only if the binding is already known for the app. Otherwise
			// onAppBusBindingStateChange logs a warning and sends no state-change message.
			SrvController.this.onAppBusBindingStateChange(message.getEventSource(), message.getBusBindingName(), SrvMonAppBusBindingState.Opened);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingOpenFailed(SrvMonAppBusBindingOpenFailedMessage message) {
			// A failed open and a binding that went down are both recorded as Failed.
			SrvController.this.onAppBusBindingStateChange(message.getEventSource(), message.getBusBindingName(), SrvMonAppBusBindingState.Failed);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingFailed(SrvMonAppBusBindingDownMessage message) {
			// This callback receives a "down" message but records the same Failed state as an open
			// failure. Watchers can still tell the two apart by the copied original that follows.
			SrvController.this.onAppBusBindingStateChange(message.getEventSource(), message.getBusBindingName(), SrvMonAppBusBindingState.Failed);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppBusBindingDestroyed(SrvMonAppBusBindingDestroyedMessage message) { SrvController.this.onAppBusBindingDestroyed(message); }
		public final void onAppChannelUp(SrvMonAppChannelUpMessage message) { SrvController.this.onAppChannelUp(message); }
		public final void onAppChannelDown(SrvMonAppChannelDownMessage message) { SrvController.this.onAppChannelDown(message); }
		/**
		 * Flow, client and unload callbacks carry plain values rather than messages, so the
		 * controller builds the outgoing messages itself.
		 */
		public final void onAppFlowCreated(String appName, long timestamp, int flowid) { SrvController.this.onAppFlowCreated(appName, timestamp, flowid); }
		public final void onAppClientConnected(String appName, String clientName) { SrvController.this.onAppClientConnected(appName, clientName); }
		public final void onAppClientDisconnected(String appName, String clientName) { SrvController.this.onAppClientDisconnected(appName, clientName); }
		public final void onAppStopped(SrvMonAppEngineStoppedMessage message) {
			// The Stopped state also removes the app from the discovery cache and may clear the
			// admin app reference (see onAppStateChange).
			SrvController.this.onAppStateChange(message.getEventSource(), message.getEventTimestampAsTimestamp(), SrvMonAppState.Stopped);
			SrvController.this.dispatchLifecycleEvent(message.copy());
		}
		public final void onAppUnloaded(String appName, long timestamp) { SrvController.this.onAppUnloaded(appName, timestamp); }
		/**
		 * copy() is typed only as some IRogMessage, so casting the copy back to E is unchecked.
		 * The copy is needed because dispatchLifecycleEvent disposes or hands off its argument.
		 */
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
		/**
		 * The source series. Each heartbeat reads only the entries after lastSeqNo, so consecutive
		 * collects never return the same value twice.
		 */
		final IStats.Series series;
		/**
		 * Accumulates every value read since this collector was created or last reset. It feeds
		 * the "running" statistics, as opposed to the per-heartbeat interval statistics.
		 */
		final IntHistogramComputer runningCollector;
		/**
		 * Scratch array passed to series.get. One instance is shared by all collectors of a
		 * StatsRunner, and collection is done by that runner.
		 */
		final DoubleArrayList tempArray;
		/**
		 * When true, each value is also appended as a raw data point to the outgoing series
		 * message, on top of the histogram summaries.
		 */
		final boolean collectRaw;
		/**
		 * Running total of sequence numbers that were gone from the series when it was read. It is
		 * reset together with the running histogram.
		 */
		long skippedSeqNos = 0;
		/**
		 * Sequence number of the last value passed to add. 0 means nothing has been read, so the
		 * first read starts at 1.
		 */
		long lastSeqNo = 0;
		//
		IntHistogramComputer intervalCollector;
		/**
		 * This field and intervalCollector are non-null only while collect is running. The add
		 * callback depends on both, so add must only be reached through series.get inside collect.
		 */
		SrvMonIntSeries timings;
		
		/**
		 * The running histogram is owned by this collector. The interval histogram is supplied on
		 * each collect and shared with other collectors.
		 */
		public IntSeriesCollector(final IStats.Series series, final DoubleArrayList tempArray, final boolean collectRaw) {
			this.series = series;
			this.tempArray = tempArray;
			this.collectRaw = collectRaw;
			this.runningCollector = new IntHistogramComputer();
		}
		
		/**
		 * Forgets everything read so far. The next collect asks the series for entries from
		 * sequence number 1 again.
		 */
		public final void reset() {
			this.runningCollector.reset();
			this.lastSeqNo = this.skippedSeqNos = 0;
		}

		/**
		 * Reads all new values into the caller's interval histogram and into the running
		 * histogram, then returns a new series message with both summaries. The interval histogram
		 * is reset at the start and summarised before return, so sharing one instance across many
		 * collectors is fine as long as calls do not overlap.
		 */
		public SrvMonIntSeries collect(IntHistogramComputer intervalCollector) {
			// For example, with lastSeqNo at 50 and the series now at 10, the running stats and
			// counters restart from zero and the read below begins at sequence number 1.
			if (this.series.sequenceNumber() < this.lastSeqNo){
				// series sequence number went backwards, start over
				reset();
			}
		
			// create SrvMonIntSeries	
			final SrvMonIntSeries timings = SrvMonIntSeries.create();
		
			// set current intervalCollector and aggregate collector
			intervalCollector.reset();
			// Exposed through fields so that add, called back by series.get, can record into them.
			this.intervalCollector = intervalCollector;
			// The raw data points from add are appended to this message when collectRaw is set.
			this.timings = timings;

		    // collect
		    final long prevLastSeqNo = this.lastSeqNo;
		    // series.get calls add once per value from lastSeqNo + 1 onward, and each call
		    // advances lastSeqNo. A positive return is taken as the first sequence number actually
		    // delivered.
		    final long seqNo = this.series.get(this, this.tempArray, this.lastSeqNo + 1);
	        long skipped = 0;
		    if(seqNo > 0) {
		        // With prevLastSeqNo at 100 and a return of 105, sequence numbers 101 to 104 were
		        // lost and 4 are added to the skipped total. A return of 0 or less counts nothing
		        // as skipped.
		        skipped = seqNo - (prevLastSeqNo + 1);
		        this.skippedSeqNos += skipped;
		    }
		    
			// record timings metadata
			timings.setLastSequenceNumber(this.lastSeqNo);
			// The data-point count is the advance of lastSeqNo minus the gap. With prev 100, last
			// 110 and 4 skipped, the count is 110 - 100 - 4 = 6.
			timings.setNumDataPoints((int)(this.lastSeqNo - prevLastSeqNo - skipped));
			
			// set histogram stats (aggregate and running)
			timings.setIntervalStats(intervalCollector.computeHistogramData(true));
			// Interval stats are null when no value arrived this round. Running stats are always
			// built, and carry only a sample size of 0 when nothing has ever arrived.
			timings.setRunningStats(this.runningCollector.computeHistogramData(false));
			timings.setSkippedDatapoints(this.skippedSeqNos);
		
			// clear references to interval collector and timings
			this.timings = null;
			// Both references are dropped, so between heartbeats the collector holds neither the
			// returned message nor the shared interval histogram.
			this.intervalCollector = null;
			
			// return the result
			return timings;
		}

		/**
		 * Bulk reports are ignored. This collector takes values only through add.
		 */
		@Override
		public void report(double[] values, int offset, int length) {}
		
		@Override
		public void add(long sequenceNumber, double value) {
			// The double is truncated to int before recording, so fractional parts are lost in the
			// min, max, mean and percentiles.
			this.runningCollector.addValue((int)value);
			this.intervalCollector.addValue((int)value);
			if (this.collectRaw) {
				this.timings.addDataPoints((int)value);
			}
			// Moving lastSeqNo per value means the next collect resumes right after the last
			// delivered entry, even if this read stopped early.
			this.lastSeqNo = sequenceNumber;
		}
	}

	/**
	 * Long series collector
	 */
	public static final class LongSeriesCollector implements IStats.Series.Collector {
		/**
		 * Same protocol as IntSeriesCollector, but values are recorded as long, so large
		 * magnitudes keep their integer range.
		 */
		final IStats.Series series;
		/**
		 * Running histogram across heartbeats. It is reset only when the series sequence number
		 * moves backwards.
		 */
		final LongHistogramComputer runningCollector;
		final DoubleArrayList tempArray;
		final boolean collectRaw;
		long skippedSeqNos = 0;
		/**
		 * Last sequence number delivered through add. 0 means the next read starts from 1.
		 */
		long lastSeqNo = 0;
		//
		LongHistogramComputer intervalCollector;
		/**
		 * Set only during collect, for the add callback to reach.
		 */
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
			// A sequence number below the last one read means the series restarted, so the running
			// state is cleared before reading.
			if (this.series.sequenceNumber() < this.lastSeqNo){
				// series sequence number went backwards, start over
				reset();
			}
		
			// create SrvMonLongSeries	
			final SrvMonLongSeries timings = SrvMonLongSeries.create();
		
			// set current intervalCollector and aggregate collector
			intervalCollector.reset();
			this.intervalCollector = intervalCollector;
			this.timings = timings;

		    // collect
		    final long prevLastSeqNo = this.lastSeqNo;
		    // Values after lastSeqNo are passed back through add. A positive return marks the
		    // first sequence number delivered, which is used to size the gap.
		    final long seqNo = this.series.get(this, this.tempArray, this.lastSeqNo + 1);
	        long skipped = 0;
		    // For example, prev 20 and a return of 22 counts one skipped entry (21). A return of 0
		    // leaves the gap at 0.
		    if(seqNo > 0) {
		        skipped = seqNo - (prevLastSeqNo + 1);
		        this.skippedSeqNos += skipped;
		    }
		    
		    // record timings metadata
		    timings.setLastSequenceNumber(this.lastSeqNo);
		    // Entries actually read: the advance of lastSeqNo minus the gap. The value is cast to
		    // int for the message field.
		    timings.setNumDataPoints((int)(this.lastSeqNo - prevLastSeqNo - skipped));
		    
		    // set histogram stats (aggregate and running)
		    timings.setIntervalStats(intervalCollector.computeHistogramData(true));
		    // Interval stats are null for an empty round. Running stats always exist.
		    timings.setRunningStats(this.runningCollector.computeHistogramData(false));
		    timings.setSkippedDatapoints(this.skippedSeqNos);
		
			// clear references to interval collector and timings
			this.timings = null;
			// Clears the per-call references so add cannot reach a finished message.
			this.intervalCollector = null;
			
			// return the result
			return timings;
		}

		@Override
		public void report(double[] values, int offset, int length) {}
	
		@Override
		public void add(long sequenceNumber, double value) {
			// Values are truncated from double to long before recording.
			this.runningCollector.addValue((long)value);
			this.intervalCollector.addValue((long)value);
			if (this.collectRaw) {
				this.timings.addDataPoints((long)value);
			}
			// Records progress so the next collect starts after this entry.
			this.lastSeqNo = sequenceNumber;
		}
	}

	/**
	 * Histogram computer for int values
	 */
	public static final class IntHistogramComputer {
		/**
		 * HdrHistogram sized to the whole positive int range with 3 significant digits, so the
		 * percentiles below are resolved to roughly one part in a thousand rather than being
		 * exact.
		 */
		public final IntCountsHistogram histogram;
		/**
		 * Number of samples since the last reset. A count of 0 makes reset a no-op and makes
		 * computeHistogramData return null when asked to.
		 */
		public int sampleSize = 0;
		/**
		 * Starts at 0, so if every sample is negative the reported maximum stays 0.
		 */
		public int maxValue = 0;
		/**
		 * Starts at the largest int, so the first sample always replaces it.
		 */
		public int minValue = Integer.MAX_VALUE;
		/**
		 * Running arithmetic mean of the raw, unclamped samples, kept as a float and updated
		 * incrementally.
		 */
		public float mean = 0.0f;
		/**
		 * Samples above the histogram's highest trackable value. They are recorded at that value.
		 */
		public int samplesOverMax = 0;
		/**
		 * Negative samples. They are recorded in the histogram as 0.
		 */
		public int samplesUnderMin = 0;
		public IntHistogramComputer() {
			this.histogram = new IntCountsHistogram(Integer.MAX_VALUE, 3);
		}
		/**
		 * Updates the count, min, max and mean from the raw value, then records a value clamped
		 * into the histogram's range.
		 */
		public void addValue(final int value) {
			// increment sample size
			this.sampleSize++;
			// record min and max
			this.minValue = Math.min(this.minValue, value);
			this.maxValue = Math.max(this.maxValue, value);
			// update mean
			if(this.sampleSize == 1) {
				// The first sample is the mean itself, which avoids dividing a zero-sample mean.
				this.mean = value;
			}
			else {
				// New mean = old mean × (n−1)/n + value/n. With a mean of 10 over 3 samples and a
				// new value of 30: 10 × 3/4 + 30/4 = 7.5 + 7.5 = 15.
				this.mean = (this.mean * (this.sampleSize-1) / this.sampleSize) + ((float)value / (float)this.sampleSize);
			}					
			// record histogram value, clamping to the trackable range and counting clamped samples
			int nvalue = value;
			// Values beyond the trackable maximum are pinned to it and counted, so the percentiles
			// stay bounded while the sample count stays exact.
			if(nvalue > this.histogram.getHighestTrackableValue()) {
				nvalue = (int) this.histogram.getHighestTrackableValue();
				this.samplesOverMax++;
			}
			// The histogram holds no negatives, so these are recorded as 0. The min and mean above
			// still reflect the negative value.
			if(nvalue < 0) {
				nvalue = 0;
				this.samplesUnderMin++;
			}
			// recordValue receives the clamped value, so percentiles never exceed the trackable
			// range.
			this.histogram.recordValue(nvalue);
		}
		/**
		 * Cheap when already empty. The interval computer is reset on every collect, often for
		 * series with no new data.
		 */
		public final void reset() {
			if(this.sampleSize == 0) {
				return;
			}
			this.sampleSize = 0;
			this.mean = 0.0f;
			// The chained assignment zeroes the over and under counts and the maximum in one
			// statement.
			this.samplesOverMax = this.samplesUnderMin = this.maxValue = 0;
			this.minValue = Integer.MAX_VALUE;
			// Clears the histogram's counts so the next interval starts empty.
			this.histogram.reset();
		}
		/**
		 * With nullIfNoSamples true (interval stats), an empty computer yields null. With false
		 * (running stats), it yields a message with sample size 0 and no other fields set.
		 */
		public SrvMonIntHistogram computeHistogramData(boolean nullIfNoSamples) {
			if(nullIfNoSamples && this.sampleSize == 0) {
				return null;
			}
			else {
				final SrvMonIntHistogram data = SrvMonIntHistogram.create();
				data.setSampleSize(this.sampleSize);
				// Summary fields are written only when samples exist, so an empty summary carries
				// no misleading min of Integer.MAX_VALUE.
				if(this.sampleSize > 0) {
					data.setSamplesOverMax(this.samplesOverMax);
					data.setSamplesUnderMin(this.samplesUnderMin);
					// The float mean is truncated to int for the message. For example, 15.9
					// becomes 15.
					data.setMean((int)this.mean);
					data.setMaximum(this.maxValue);
					data.setMinimum(this.minValue);
					// Percentiles come from the clamped histogram, so they carry its 3-digit
					// precision rather than the exact sample values.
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
		/**
		 * Int-count HdrHistogram with its trackable range set to Long.MAX_VALUE and 3 significant
		 * digits.
		 */
		public final IntCountsHistogram histogram;
		/**
		 * Samples since the last reset. The reset and empty-summary behaviour is the same as in
		 * IntHistogramComputer.
		 */
		public int sampleSize = 0;
		public long maxValue = 0L;
		/**
		 * Starts at the largest long so the first sample replaces it.
		 */
		public long minValue = Long.MAX_VALUE;
		/**
		 * Running mean in double precision, so large long values lose less precision than a float
		 * mean would.
		 */
		public double mean = 0.0;
		public int samplesOverMax = 0;
		public int samplesUnderMin = 0;
		public LongHistogramComputer() {
			this.histogram = new IntCountsHistogram(Long.MAX_VALUE, 3);
		}
		/**
		 * Updates the count, min, max and mean from the raw value, then records a clamped value
		 * into the histogram.
		 */
		public void addValue(final long value) {
			// increment sample size
			this.sampleSize++;
			
			// record min and max
			this.minValue = Math.min(this.minValue, value);
			this.maxValue = Math.max(this.maxValue, value);

			// update mean
			if(this.sampleSize == 1) {
				// The first sample sets the mean directly.
				this.mean = value;
			}
			else {
				// Incremental mean: old × (n−1)/n + value/n. With a mean of 100 over 1 sample and
				// a new value of 300: 100 × 1/2 + 300/2 = 200.
				this.mean = (this.mean * (this.sampleSize-1) / this.sampleSize) + ((double)value / (double)this.sampleSize);
			}
			
			// record histogram value, clamping to the trackable range and counting clamped samples
			long nvalue = value;
			// Values above the histogram's highest trackable value are pinned to it and counted in
			// samplesOverMax.
			if(nvalue > this.histogram.getHighestTrackableValue()) {
				nvalue = this.histogram.getHighestTrackableValue();
				this.samplesOverMax++;
			}
			// Negatives are recorded as 0 and counted in samplesUnderMin.
			if(nvalue < 0) {
				nvalue = 0;
				this.samplesUnderMin++;
			}
			this.histogram.recordValue(nvalue);
		}
		/**
		 * Returns at once when nothing was recorded, which keeps the per-collect reset of the
		 * shared interval computer cheap.
		 */
		public final void reset() {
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
		/**
		 * Null for an empty computer only when nullIfNoSamples is true. Otherwise returns a
		 * message with only the sample size set.
		 */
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
					// Long percentiles are stored without a cast, unlike the int variant.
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
			 * Reused buffer for print. print runs on the stats runner, so the buffer is not shared
			 * between threads.
			 */
			private final StringBuilder sb = new StringBuilder();
			
			/**
			 * Builds the thread section only when this tracer is at debug, so the formatting cost
			 * is skipped otherwise.
			 */
			final void print(final SrvMonSysStats stats) {
				if(tracer.debug) {
					this.sb.setLength(0);
					this.sb.append("\n");
					this.sb.append("[Thread Stats]").append("\n");
					// formatForPrint(stats, sb) appends the per-thread table after the header
					// written above.
					this.tracer.log(formatForPrint(stats, this.sb).toString(), Tracer.Level.DEBUG);
				}
			}
		}

		/**
		 * Owner of the heartbeat. Used for the config, app count, heartbeat log and the
		 * onHeartbeat callback.
		 */
		private final SrvController controller;
		private final Sys sys;
		private final Pools pools;
		private final Threads threads;
		private final AdminClients adminClients;
		private final Apps apps;
		/**
		 * Heartbeat period in milliseconds: the configured interval × 1000, so a configured 5
		 * gives 5000 ms.
		 */
		private final long statsInterval;
	    
	    // Stats for the current OS/VM/Process
	    //
		public static final class Sys {
			
			// enhanced (sun specific) OS MXBean interface
			//
			public interface SunOperatingSystemMXBean {
				/**
				 * Mirrors the extended operating-system bean methods this class reads. An
				 * implementation class is loaded by name in the Sys constructor, and a failure
				 * leaves the bean null.
				 */
				public long getCommittedVirtualMemorySize();
				public long getTotalSwapSpaceSize();
				public long getFreeSwapSpaceSize();
				public long getFreePhysicalMemorySize();
				public long getTotalPhysicalMemorySize();
				public long getProcessCpuTime();
				public double getProcessCpuLoad();
				public double getSystemCpuLoad();
				/**
				 * Gates the process and system CPU load reads in populateSystemInfo.
				 */
				public boolean enhancedProcessorLoadStatsAvailable();			
			}
			
			/**
			 * Cache from a thread's raw threadStatus int to its Thread.State. It is filled the
			 * first time each raw value is seen, so later threads with the same status skip
			 * getState.
			 */
			private final XIntLinkedHashMap<Thread.State> threadStates = new XIntLinkedHashMap<Thread.State>();
			
			// beans and helper reflective methods, fields
			//
			private final MemoryMXBean memoryBean;
			/**
			 * Standard OS bean. Available processors and load average always come from here.
			 */
			private final OperatingSystemMXBean osBean;
			private final SunOperatingSystemMXBean sunOsBean;
			/**
			 * Source of thread counts, CPU and user times, and the id-based per-thread fallback.
			 */
			private final ThreadMXBean threadBean;
			private final CompilationMXBean jitBean;
			private final Tracer tracer;
			private final StringBuilder sb;
			
			// shortcuts
			//
			private final Method zgThreadAccessor;
			/**
			 * Reflective handle on Thread.threadStatus, or null when it could not be read. When
			 * null, each thread's state comes from getState.
			 */
			private final Field zgThreadStateField;
			/**
			 * Set only when Thread.name is a char array in the running JDK. At most one of this
			 * field and the next is non-null.
			 */
			private Field zgCharArrayThreadNameField;
			/**
			 * Set only when Thread.name is a String. When both name fields are null, cached names
			 * are never refreshed after a rename.
			 */
			private Field zgStringThreadNameField;
			
			private final StatsRunner statsRunner;
			private final SrvControllerFileSystemAccessor.FileRoot[] fileRoots;
			/**
			 * From config. When false, only aggregate thread counts are reported.
			 */
			private final boolean collectIndividualThreadStats;
			/**
			 * From config. Enables CPU load readings and the enhanced file roots for disk stats.
			 */
			private final boolean collectNonZGStats;
            
            /**
             * Probes each reflective accessor by looking it up, checking its type and calling it
             * once. Any failure nulls that accessor and logs a warning instead of failing
             * construction. After probing, it loads the optional OS bean, picks the file roots and
             * logs a summary of what is available.
             */
            Sys(StatsRunner statsRunner){
                this.statsRunner = statsRunner;
                // All availability warnings and the CONFIG summary go to this tracer.
                this.tracer = Tracer.get("nv.server.stats.sys");
                
                // initialize mem stats
                this.memoryBean = ManagementFactory.getMemoryMXBean();
                this.osBean = ManagementFactory.getOperatingSystemMXBean();

                // initialize thread stats
                this.threadBean = ManagementFactory.getThreadMXBean();

                // True only if both the thread array accessor and the status field load. It is
                // used only in the summary line logged below.
                boolean zgThreadStats = true;
                Method zgThreadAccessorCandidate = null;
                try {
                    try {
                        // Tries the bean's own class first and then its superclass, since
                        // getThreads may be declared on a parent implementation class.
                        zgThreadAccessorCandidate = this.threadBean.getClass().getDeclaredMethod("getThreads");
                    }
                    catch (final NoSuchMethodException e) {
                        // A failure here also throws NoSuchMethodException, which lands in the
                        // Throwable handler below.
                        zgThreadAccessorCandidate = this.threadBean.getClass().getSuperclass().getDeclaredMethod("getThreads");
                    }            
                    
                    // The cast done on every heartbeat relies on Thread[], so any other return
                    // type rejects the accessor.
                    if (!zgThreadAccessorCandidate.getReturnType().equals(Thread[].class)) {
                        throw new Exception("Unexpected return type on native ThreadMX bean accessor '" + zgThreadAccessorCandidate + "'");
                    }
                    // setAccessible can be refused at runtime. That is caught below like any other
                    // failure.
                    zgThreadAccessorCandidate.setAccessible(true);
                    ((Thread[]) zgThreadAccessorCandidate.invoke(this.threadBean)).hashCode();
                }
                catch (final Throwable e) {
                    // Any failure, including an error from the trial call, leaves the accessor
                    // null. Per-thread collection then goes through thread ids.
                    zgThreadAccessorCandidate = null;
                    tracer.log("Couldn't load zero garbage ThreadMXBean accessor: " + e.toString() + " ... Server stats will produce garbage!", Tracer.Level.WARNING);
                }
                finally {
                    // The finally block assigns the final field exactly once, whichever path was
                    // taken.
                    this.zgThreadAccessor = zgThreadAccessorCandidate;
                    zgThreadStats &= this.zgThreadAccessor != null;
                }

                Field zgThreadStateFieldCandidate = null;
                try {
                    // Raw status int of Thread, later mapped to Thread.State through the
                    // threadStates cache.
                    zgThreadStateFieldCandidate = Thread.class.getDeclaredField("threadStatus");                
                    if (zgThreadStateFieldCandidate.getType() != Integer.TYPE) {
                        throw new Exception("Unexpected field type for '" + zgThreadAccessorCandidate + "'");
                    }
                    // Made accessible and then read once from the current thread to prove it works
                    // before relying on it.
                    zgThreadStateFieldCandidate.setAccessible(true);
                    zgThreadStateFieldCandidate.getInt(Thread.currentThread());
                }
                catch (final Throwable e) {
                    // On failure the field stays null and state comes from Thread.getState for
                    // each thread.
                    zgThreadStateFieldCandidate = null; 
                    tracer.log("Couldn't load zero garbage thread state accessor: " + e.getMessage() + " ... Server stats will produce garbage!", Tracer.Level.WARNING);
                }
                finally {                
                    // Single assignment of the final field, success or not.
                    this.zgThreadStateField = zgThreadStateFieldCandidate;
                    zgThreadStats &= this.zgThreadStateField != null;
                }
                
                Field zgThreadNameFieldCandidate = null;
                try {
                    // The type of Thread.name is checked before choosing which of the two name
                    // fields to fill.
                    zgThreadNameFieldCandidate = Thread.class.getDeclaredField("name");
                    if (zgThreadNameFieldCandidate.getType() == char[].class) {
                        zgThreadNameFieldCandidate.setAccessible(true);

                        // A trial read from the current thread must return a non-null value before
                        // the field is kept.
                        final char[] testGet =  (char[]) zgThreadNameFieldCandidate.get(Thread.currentThread());
                        if (testGet == null) {
                            throw new Exception("Failed to get thread name via reflection (null)");
                        }
                        else {
                            zgCharArrayThreadNameField = zgThreadNameFieldCandidate;
                        }
                    }
                    else {
                        // Anything other than char[] or String rejects the accessor.
                        if (zgThreadNameFieldCandidate.getType() != String.class) {
                            throw new Exception("Unexpected field type for '" + zgThreadNameFieldCandidate + "'");
                        }
                        else {
                            zgThreadNameFieldCandidate.setAccessible(true);

                            // Same trial read for the String variant.
                            final String testGet = (String) zgThreadNameFieldCandidate.get(Thread.currentThread());
                            if (testGet == null) {
                                throw new Exception("Failed to get thread name via reflection (null)");
                            }
                            else {
                                zgStringThreadNameField = zgThreadNameFieldCandidate;
                            }
                        }
                    }              
                }
                catch (final Throwable e) {                    
                    // Neither name field has been set at this point. Renamed threads keep their
                    // cached names from then on.
                    zgThreadNameFieldCandidate = null;
                    tracer.log("Couldn't load zero garbage thread name accessor: " + e.getMessage() + " ... Server stats may not register updated thread names.", Tracer.Level.WARNING);
                }


                // initialize jit stats
                jitBean = ManagementFactory.getCompilationMXBean();
                // Buffer reused by print.
                sb = new StringBuilder();

                // Read before the file roots below, which depend on it.
                collectNonZGStats = statsRunner.config.isCollectNonZGStats();

                SunOperatingSystemMXBean sunOsMbean = null;
                try { 
                    // Loaded by class name and created reflectively, so a missing or failing
                    // accessor class only disables memory and CPU stats instead of breaking
                    // construction.
                    sunOsMbean = (SunOperatingSystemMXBean) Class.forName("com.prilavia.server.controller.SrvControllerSunOsMbeanAccessor").newInstance();
                }
                catch (final Throwable t) {
                    tracer.log("Sun os mbean not available ("+ t.getMessage() + ") some processor and memory system stats will not be available.", Tracer.Level.WARNING);
                }
                // Null means the physical memory, swap and CPU load fields are never filled.
                this.sunOsBean = sunOsMbean;

                // Enhanced roots only when non-ZG stats are enabled. Otherwise the standard roots.
                this.fileRoots = collectNonZGStats ? SrvControllerFileSystemAccessor.getEnhancedFileRootsIfAvailable() :
                    SrvControllerFileSystemAccessor.getStandardFileRoots();

                // CONFIG-level summary of which optional stat sources were found.
                tracer.log("ZERO GARBAGE THREAD STATS ARE....." + (zgThreadStats ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);
                tracer.log("SYSTEM DISK STATS ARE............." + (SrvControllerFileSystemAccessor.areEnhandedFileSystemRootsAvailable() ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);
                tracer.log("SYSTEM MEM STATS ARE.............." + (sunOsBean != null ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);
                // Enhanced CPU needs both the optional bean and its own availability flag.
                tracer.log("ENHANCED CPU STATS ARE............" + ((sunOsBean != null && sunOsBean.enhancedProcessorLoadStatsAvailable()) ? "AVAILABLE" : "UNAVAILABLE"), Tracer.Level.CONFIG);
                tracer.log("NON ZERO GARBAGE STATS ARE........" + (collectNonZGStats ? "ENABLED" : "DISABLED"), Tracer.Level.CONFIG);

                // Read last. Only populateThreadInfo uses it.
                this.collectIndividualThreadStats = statsRunner.config.isCollectIndividualThreadStats();
            }

            /**
             * Processor count and load average come from the standard bean, which gives a negative
             * load average where it is unavailable. CPU loads are set only when the optional bean
             * exists, non-ZG stats are on, and the bean reports load stats as available.
             */
            private final void populateSystemInfo(final SrvMonSysStats stats){
                stats.setAvailableProcessors(osBean.getAvailableProcessors());
                stats.setSystemLoadAverage(osBean.getSystemLoadAverage());
                if (sunOsBean != null && collectNonZGStats && sunOsBean.enhancedProcessorLoadStatsAvailable()) {
                    stats.setProcessCpuLoad(sunOsBean.getProcessCpuLoad());
                    stats.setSystemCpuLoad(sunOsBean.getSystemCpuLoad());
                }
            }
            
            /**
             * Builds the memory section. Heap and non-heap come from MemoryMXBean, off-heap and
             * allocation counters come from the MemoryStats singleton, and physical and swap sizes
             * come from the optional OS bean.
             */
            private final void populateMemoryInfo(final SrvMonSysStats stats){

                final SrvMonSysMemoryStats sysMemoryStats = SrvMonSysMemoryStats.create();
                final MemoryStats memoryStats = MemoryStats.getInstance();
                
                SrvMonSysMemoryUsage heapUsage = SrvMonSysMemoryUsage.create();
                // One MemoryUsage snapshot is used for all four heap fields, so they are
                // consistent with each other.
                MemoryUsage beanHeapUsage = memoryBean.getHeapMemoryUsage();
                heapUsage.setInit(beanHeapUsage.getInit());
                heapUsage.setUsed(beanHeapUsage.getUsed());
                heapUsage.setCommitted(beanHeapUsage.getCommitted());
                heapUsage.setMax(beanHeapUsage.getMax());
                sysMemoryStats.setHeapUsage(heapUsage);
                
                SrvMonSysMemoryUsage nonHeapUsage = SrvMonSysMemoryUsage.create();
                MemoryUsage beanNonHeapUsage = memoryBean.getNonHeapMemoryUsage();
                nonHeapUsage.setInit(beanNonHeapUsage.getInit());
                nonHeapUsage.setUsed(beanNonHeapUsage.getUsed());
                nonHeapUsage.setCommitted(beanNonHeapUsage.getCommitted());
                nonHeapUsage.setMax(beanNonHeapUsage.getMax());
                sysMemoryStats.setNonHeapUsage(nonHeapUsage);

                SrvMonSysMemoryOffHeapUsage offHeapUsage = SrvMonSysMemoryOffHeapUsage.create();
                // Total off-heap usage is pooled plus live. For example, 64 MB pooled and 16 MB
                // live report 80 MB used.
                offHeapUsage.setUsedTotal(memoryStats.getOffHeapMemoryUsedPooled() + memoryStats.getOffHeapMemoryUsedLive());
                offHeapUsage.setUsedLive(memoryStats.getOffHeapMemoryUsedLive());
                offHeapUsage.setUsedPooled(memoryStats.getOffHeapMemoryUsedPooled());
                sysMemoryStats.setOffHeapUsage(offHeapUsage);
                
                SrvMonSysMemoryNativeCounters nativeCounters = SrvMonSysMemoryNativeCounters.create();
                nativeCounters.setAllocCount(memoryStats.getNativeStatsCounters().getAllocCount());
                nativeCounters.setAllocBytes(memoryStats.getNativeStatsCounters().getAllocBytes());
                nativeCounters.setReallocCount(memoryStats.getNativeStatsCounters().getReallocCount());
                nativeCounters.setReallocBytes(memoryStats.getNativeStatsCounters().getReallocBytes());
                nativeCounters.setFreeCount(memoryStats.getNativeStatsCounters().getFreeCount());
                nativeCounters.setFreeBytes(memoryStats.getNativeStatsCounters().getFreeBytes());
                sysMemoryStats.setNativeCounters(nativeCounters);
                
                SrvMonSysMemoryIOBufCounters iobufCounters = SrvMonSysMemoryIOBufCounters.create();
                iobufCounters.setDirectBufferAllocCount(memoryStats.getIOBufferStatsCounters().getDirectBufferAllocCount());
                iobufCounters.setDirectBufferAllocBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferAllocBytes());
                iobufCounters.setDirectBufferPoolAllocCount(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolAllocCount());
                iobufCounters.setDirectBufferPoolAllocBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolAllocBytes());
                iobufCounters.setDirectBufferGCDisposeCount(memoryStats.getIOBufferStatsCounters().getDirectBufferGCDisposeCount());
                iobufCounters.setDirectBufferGCDisposeBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferGCDisposeBytes());
                iobufCounters.setDirectBufferPoolDisposeCount(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolDisposeCount());
                iobufCounters.setDirectBufferPoolDisposeBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolDisposeBytes());
                iobufCounters.setDirectBufferPoolLeakCount(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolLeakCount());
                iobufCounters.setDirectBufferPoolLeakBytes(memoryStats.getIOBufferStatsCounters().getDirectBufferPoolLeakBytes());
                sysMemoryStats.setIobufCounters(iobufCounters);

                // Without the optional bean, these five sizes are left unset rather than zeroed.
                if (sunOsBean != null) {
                    sysMemoryStats.setCommittedVirtualMemorySize(sunOsBean.getCommittedVirtualMemorySize());
                    sysMemoryStats.setFreePhysicalMemorySize(sunOsBean.getFreePhysicalMemorySize());
                    sysMemoryStats.setFreeSwapSpaceSize(sunOsBean.getFreeSwapSpaceSize());
                    sysMemoryStats.setTotalPhysicalMemorySize(sunOsBean.getTotalPhysicalMemorySize());
                    sysMemoryStats.setTotalSwapSpaceSize(sunOsBean.getTotalSwapSpaceSize());
                }

                stats.setMemoryStats(sysMemoryStats);
            }
            
            /**
             * Always reports the total, daemon and peak thread counts. Per-thread entries are
             * built only when configured: from the reflective thread array when available,
             * otherwise from thread ids.
             */
            private final void populateThreadInfo(final SrvMonSysStats sysStats){
                final SrvMonSysThreadStats threadStats = SrvMonSysThreadStats.create();
                threadStats.setThreadCount(threadBean.getThreadCount());
                threadStats.setDaemonThreadCount(threadBean.getDaemonThreadCount());
                threadStats.setPeakThreadCount(threadBean.getPeakThreadCount());                                

                if (collectIndividualThreadStats) {

                    Thread[] threads = null;
                    try {                        
                        // When the accessor could not be loaded, this call throws. The warning
                        // below is then logged and the id-based branch is used.
                        threads = (Thread[]) zgThreadAccessor.invoke(threadBean, (Object[]) null);
                    }
                    catch (final Throwable e) {
                        tracer.log("Error getting MX Bean threads: " + e.getMessage(), Tracer.Level.WARNING);
                    }

                    // Reflective path: each thread's id, name, state, CPU and user time, affinity
                    // and wait data.
                    if (threads != null) {
                        for (int i = 0; i < threads.length; i++) {                                                                                

                            final SrvMonSysIndividualThreadStats individualThreadStats = SrvMonSysIndividualThreadStats.create();

                            individualThreadStats.setId(threads[i].getId());

                            // The raw name read below is used only to detect renames against the
                            // cached XString.
                            char[] charArrayName = null;
                            String stringName = null;
                            if (zgCharArrayThreadNameField != null) {
                                try {
                                    charArrayName = (char[]) zgCharArrayThreadNameField.get(threads[i]);
                                } 
                                catch (final Throwable e) {
                                    // ignored
                                    if (tracer.debug) {
                                        tracer.log("Error getting thread name" + UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG );
                                    }
                                }                            
                            }
                            else
                            if (zgStringThreadNameField != null) {
                                try {
                                    stringName = (String) zgStringThreadNameField.get(threads[i]);
                                } catch (final Throwable e) {
                                    // ignored
                                    if (tracer.debug) {
                                        tracer.log("Error getting thread name" + UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG );
                                    }
                                }
                            }
                            // Names come from the runner's cache, so the same XString is reused on
                            // every heartbeat.
                            XString tName = statsRunner.lookupThreadName(threads[i]);
                            // A raw name whose length differs from the cached one means the thread
                            // was renamed. The cache entry is dropped and rebuilt from the current
                            // name. Only the length is compared.
                            if ((charArrayName != null && tName.length() != charArrayName.length) || (stringName != null && tName.length() != stringName.length())) {
                                statsRunner.threadNameCache.remove(threads[i]);
                                tName = statsRunner.lookupThreadName(threads[i]);
                            }
                            individualThreadStats.setNameFrom(tName);

                            Thread.State state = null;
                            // State lookup goes through the status cache first, and getState is
                            // called only for a raw status not yet seen.
                            if (zgThreadStateField != null) {
                                try {
                                    final int status = zgThreadStateField.getInt(threads[i]);
                                    state = threadStates.get(status);
                                    if (state == null) {
                                        state = threads[i].getState();
                                        threadStates.put(status, state);
                                    }                                
                                } 
                                catch (final Throwable e) {
                                    // ignored
                                    if (tracer.debug) {
                                        tracer.log("Error getting thread state" + UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG );
                                    }
                                }
                            }  
                            // Fallback when the status field is unavailable or its read failed.
                            if (state == null) {                            
                                state = threads[i].getState();
                            }
                            individualThreadStats.setState(state.toString());

                            // CPU times are read only for live, started threads. The bean returns
                            // -1 when a time is unavailable, which the checks below keep out of
                            // the message.
                            if (threads[i].isAlive() && state != Thread.State.NEW) {
                                final long cpuTime = threadBean.getThreadCpuTime(threads[i].getId());
                                final long userTime = threadBean.getThreadUserTime(threads[i].getId());
                                // Taken right after the CPU reads, so two heartbeats' CPU times
                                // can be divided by the elapsed nanoseconds between them.
                                final long collectTime = System.nanoTime();
                                if (cpuTime > 0) {
                                    individualThreadStats.setCpuTime(cpuTime);
                                }
                                if (userTime > 0) {
                                    individualThreadStats.setUsrTime(userTime);
                                }
                                individualThreadStats.setCollectTime(collectTime);
                            }
                            else {
                                // Threads not yet started or already dead still get a collect time
                                // but no CPU fields.
                                individualThreadStats.setCollectTime(System.nanoTime());
                            }
                            // get affinity and wait time data
                            final UtlThread.ThreadStats stats = UtlThread.getThreadStats(threads[i]);
                            if (stats != null) {
                                individualThreadStats.setAffinity(stats.getAffinityString());
                                final long waitCount = stats.getWaitCount();
                                // Wait time and count are reported only after at least one wait
                                // has been counted.
                                if (waitCount > 0) {                            
                                    individualThreadStats.setWaitTime(stats.getWaitTime());
                                    individualThreadStats.setWaitCount(waitCount);
                                }
                            }

                            threadStats.addIndividualThreadStats(individualThreadStats);
                        }
                    }
                    else {
                        // Id-based fallback. It builds one ThreadInfo per thread per heartbeat and
                        // has no affinity or wait data.
                        long[] ids = threadBean.getAllThreadIds();
                        for (int i = 0; i < ids.length; i++) {                                                                                

                            final SrvMonSysIndividualThreadStats individualThreadStats = SrvMonSysIndividualThreadStats.create();
                            individualThreadStats.setId(ids[i]);
                            ThreadInfo tinfo = threadBean.getThreadInfo(ids[i]);
                            // A null ThreadInfo means the thread ended between the id listing and
                            // this call. It is reported as "<defunct>" with state "<unavailable>".
                            individualThreadStats.setName(tinfo != null ? tinfo.getThreadName() : "<defunct>");                                                            
                            individualThreadStats.setState(tinfo != null ? tinfo.getThreadState().toString() : "<unavailable>");
                    
                            final long cpuTime = threadBean.getThreadCpuTime(ids[i]);
                            final long userTime = threadBean.getThreadUserTime(ids[i]);
                            final long collectTime = System.nanoTime();
                            
                            // Non-positive times (unsupported or ended thread) are left unset.
                            if (cpuTime > 0) {
                                individualThreadStats.setCpuTime(cpuTime);
                            }
                            if (userTime > 0) {
                                individualThreadStats.setUsrTime(userTime);
                            }
                            individualThreadStats.setCollectTime(collectTime);
                            threadStats.addIndividualThreadStats(individualThreadStats);
                        }
                    }
                }
                
                // The thread section is attached even when per-thread collection is off, carrying
                // only the counts.
                sysStats.setThreadStats(threadStats);
            }
            
            
            private final void populateJITInfo(final SrvMonSysStats stats){
                SrvMonSysJITStats jitStats = SrvMonSysJITStats.create();
                jitStats.setName(jitBean.getName());
                // -1 marks a JVM that does not support compilation time monitoring.
                jitStats.setTotalCompilationTime(jitBean.isCompilationTimeMonitoringSupported() ? jitBean.getTotalCompilationTime() : -1);
                stats.setJitStats(jitStats);
            }
            
            /**
             * One entry per garbage collector bean, with its name, cumulative count and cumulative
             * time. These are totals since JVM start, not per-heartbeat deltas.
             */
            private final void populateGCInfo(final SrvMonSysStats sysStats){

                final SrvMonSysGCStats gcStats = SrvMonSysGCStats.create();

                final List<GarbageCollectorMXBean> gcBeans = ManagementFactory.getGarbageCollectorMXBeans();
                for (int i = 0; i < gcBeans.size(); i++) {
                    GarbageCollectorMXBean gcBean = gcBeans.get(i);
                    
                    final SrvMonSysGCCollectorStats stats = SrvMonSysGCCollectorStats.create();
                    stats.setCollectorName(gcBean.getName());
                    stats.setCollectionCount(gcBean.getCollectionCount());
                    stats.setCollectionTime(gcBean.getCollectionTime()); // in ms                      
                    gcStats.addCollectorsStats(stats);
                }

                sysStats.setGcStats(gcStats);
            }
              
            
            /**
             * One disk entry per file root chosen at construction, with total, usable and free
             * space.
             */
            private final void populateDiskInfo(final SrvMonSysStats sysStats){
                for (int i = 0; i < fileRoots.length; i++) {
                    SrvMonSysDiskStats diskStats = SrvMonSysDiskStats.create();
                    diskStats.setRootPath(fileRoots[i].getPath());
                    diskStats.setTotalSpace(fileRoots[i].getTotalSpace());
                    diskStats.setUsableSpace(fileRoots[i].getUsableSpace());
                    diskStats.setFreeSpace(fileRoots[i].getFreeSpace());                    
                    sysStats.addDiskStats(diskStats);
                }
            }

            /**
             * Builds a new stats message per heartbeat by calling each populate step in turn. The
             * runner passes it to printing and to onHeartbeat.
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

            /**
             * The static format helpers delegate to SrvMonHeartbeatTracer.Sys, so console output
             * here matches the heartbeat tracer's format.
             */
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
             * Section order: general, system, memory, disk, threads, JIT, GC.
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

            /**
             * Debug-only dump of one system stats message. Collection time and app count go into
             * the general header.
             */
            final void print(long collectionStartWallTime, String serverName, String serverPid, int appCount, SrvMonSysStats stats, long collectionElapsedTime) {

                if (tracer.debug) {

                    // The buffer is reused, so it is cleared before each dump.
                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[System Stats]").append("\n");

                    tracer.log(SrvMonHeartbeatTracer.Sys.formatForPrint(collectionStartWallTime, serverName, serverPid, appCount, stats, collectionElapsedTime, sb).toString(), Tracer.Level.DEBUG);
                }
            }
		}
    
        /**
         * Heartbeat section of the server config. It is read for intervals and for which stat
         * groups to collect.
         */
        private final SrvConfigDescriptor.Heartbeats config;

        /**
         * Tracks a PoolStats per pool key and chooses which pools to report each heartbeat. It
         * also formats pool tables with each counter's delta since the last stamp.
         */
        public final static class Pools {

            /**
             * Baseline counters from the last stamp, plus the state for the depletion-threshold
             * and size high-water triggers.
             */
            private final class PoolStats {

                /**
                 * The live pool. It is null for trackers built from a stats message in
                 * formatForPrint, which createForHeartbeat never samples.
                 */
                private final UtlPool<?> pool;
                private long putsLast;
                private long getsLast;
                private long hitsLast;
                private long missesLast;
                private long growthsLast;
                private long evictsLast;
                private long dwashesLast;
                /**
                 * Size step between depletion reports: preallocated × threshold / 100. A value of
                 * 0 disables depletion reporting.
                 */
                final int depletionThresholdDecrement;
                /**
                 * The pool is reported when its size falls to or below this value. -1 means
                 * disabled.
                 */
                private int nextDepletionThreshold = -1;
                /**
                 * Largest size seen, starting at -1. Growing beyond it triggers a report.
                 */
                private int sizeHighaterMark = -1;

                /**
                 * The baseline is stamped from the live pool first and the depletion threshold is
                 * set up afterwards.
                 */
                PoolStats(UtlPool<?> pool) {
                    this.pool = pool;
                    UtlPool.Stats stats = pool.stats();
                    // When this first stamp runs, depletionThresholdDecrement is still 0, so the
                    // depletion loop inside stamp is skipped and only counters and the high-water
                    // mark are taken.
                    stamp(stats.puts(), stats.gets(), stats.hits(), stats.misses(), stats.growths(),stats.evicts(),stats.detachedWashes(),pool.size());


                    // For example, preallocated 1000 and threshold 1 give a step of 10 and a first
                    // threshold of 990. No preallocation, an empty pool, or a threshold above 100
                    // (such as the 101 meaning "disabled") turn it off.
                    if(stats.preallocated() > 0 && pool.size() > 0 && depletionThreshold <= 100f) {
                        depletionThresholdDecrement = (int) (stats.preallocated()*depletionThreshold/100f);
                        nextDepletionThreshold = Math.max(0, stats.preallocated() - depletionThresholdDecrement);
                    }
                    else {
                        depletionThresholdDecrement = 0;
                        nextDepletionThreshold = -1;
                    }
                }

                /**
                 * Builds a tracker from a reported message for a key that is not yet tracked,
                 * applying the same threshold rule to the message's values.
                 */
                PoolStats(SrvMonPoolStats stats) {
                    this.pool = null;
                    stamp(stats.getPuts(), stats.getGets(), stats.getHits(), stats.getMisses(), stats.getGrowths(),stats.getEvicts(),stats.getDetachedWashes(),stats.getSize());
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
                 * Records the counters as the baseline for the next deltas. If the size has
                 * reached the threshold, the threshold is lowered by whole steps until it is below
                 * the size, so each further step of depletion produces exactly one more report.
                 */
                final void stamp(long puts, long gets, long hits, long misses, long growths, long evicts, long dwashes, int size) {
                    this.putsLast = puts;
                    this.getsLast = gets;
                    this.hitsLast = hits;
                    this.missesLast = misses;
                    this.growthsLast = growths;
                    this.evictsLast = evicts;
                    this.dwashesLast = dwashes;

                    // For example, threshold 990, step 10 and size 975: the loop lowers the
                    // threshold 990 → 980 → 970, so the next report waits for size ≤ 970.
                    if(isAtOrBelowDepletionThreshold(size)) {
                        while(nextDepletionThreshold >= size) {
                            nextDepletionThreshold -= depletionThresholdDecrement;
                        }
                    }

                    // Keeps the largest size seen. Growth past it is one of the report triggers.
                    sizeHighaterMark = Math.max(size, sizeHighaterMark);
                }

                /**
                 * Always false when disabled, which also keeps the loop in stamp from running with
                 * a zero step.
                 */
                final boolean isAtOrBelowDepletionThreshold(int size) {
                    if(depletionThresholdDecrement > 0) {
                        return size <= nextDepletionThreshold;
                    }
                    return false;
                }
            }

            /**
             * Trackers by pool key. Every access synchronizes on the map, because pool callbacks,
             * heartbeat collection and formatting all touch it.
             */
            private final XLinkedHashMap<String, PoolStats> poolsStats;
            /**
             * Scratch snapshot of the trackers, so that live pool reads happen outside the map
             * lock. Initial capacity is 4096.
             */
            private final ObjectArrayList poolStatsHolder = new ObjectArrayList(1024*4);
            private final Tracer tracer;
            private final StringBuilder sb;
            private final boolean enabled;
            private final boolean collectAll;
            /**
             * Percentage of preallocation that makes up one depletion step. Stored as 101 when
             * disabled.
             */
            private final float depletionThreshold;

            {
                poolsStats = new XLinkedHashMap<String, PoolStats>();
            }

            /**
             * Reads enable, collectAll and depletionThreshold from runtime properties, with
             * defaults true, false and 1%.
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
                // A non-positive threshold becomes 101, which the PoolStats constructors treat as
                // above 100 and therefore off.
                if(value <= 0) {
                    value = 101f;
                }
                this.collectAll = collectAll;
                this.depletionThreshold = value;
            }

            /**
             * Column legend: each counter is followed by its D-prefixed delta, then preallocated,
             * size, capacity, max capacity and name.
             */
            private final void formatHeaderForPrint(StringBuilder sb) {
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
             * Copies the tracked pools under the map lock, then samples each live pool outside it.
             * A pool is reported when collectAll is set, its size is at or below the depletion
             * threshold, it has new misses, it grew past its high-water mark, or it has new
             * evictions. Every sampled pool is stamped whether or not it was reported.
             */
            final void createForHeartbeat(final XIndexedList<SrvMonPoolStats> statsList) {

                if(!enabled) {
                    return;
                }

                // Cleared first, so entries from the previous heartbeat never reach this round.
                poolStatsHolder.clear();

                synchronized (poolsStats) {
                    XIterator<PoolStats> poolStatsIt = poolsStats.reuseableValueIterator();
                    while (poolStatsIt.hasNext()) {
                        final PoolStats poolStats = poolStatsIt.next();
                        // Null trackers and trackers without a live pool are skipped. Only debug
                        // tracing notes them.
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

                // Sampling runs without the map lock, so pools added or removed meanwhile only
                // take effect on the next heartbeat.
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

                            // Maximum capacity comes from the pool's parameters rather than its
                            // stats.
                            int maxCapacity = poolStats.pool.params().getMaxCapacity();

                            // For example, with 3 misses at the last stamp and 5 now, the pool is
                            // reported even when no other trigger fired.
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
                            // Stamped every heartbeat, so each delta and trigger compares against
                            // the previous heartbeat only.
                            poolStats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent, evictsCurrent, dwashesCurrent, size);
                        }
                        catch(IllegalStateException e) {
                            //check if the pool is closed, if so just swallow the exception and continue
                            if(poolStats.pool == null || poolStats.pool.isClosed()) {

                            }
                            else {
                                // A pool that is still open rethrows the failure. A closed pool,
                                // which can throw when sampled, is silently skipped.
                                throw e;
                            }
                        }
                    }
                }
            }

            /**
             * Debug-only dump of the reported pools. It notes when pool stats are disabled.
             */
            final void print(XIndexedList<SrvMonPoolStats> poolStats) {
                if (tracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[Pool Stats]").append("\n");
                    if(!enabled) {
                        tracer.log("POOL STATS...DISABLED", Tracer.Level.DEBUG);
                        return;
                    }
                    tracer.log(formatForPrint(poolStats.reusableIterator(), sb).toString(), Tracer.Level.DEBUG);
                }
            }

            /**
             * Ignored when pool stats are disabled. A pool with an existing key replaces the old
             * tracker.
             */
            final void onPoolAdded(UtlPool<?> pool) {
                if(!enabled) {
                    return;
                }
                synchronized (poolsStats) {
                    poolsStats.put(pool.key(), new PoolStats(pool));
                }
            }

            /**
             * Dropping the tracker stops both sampling and reporting of the pool.
             */
            final void onPoolRemoved(UtlPool<?> pool) {
                if(!enabled) {
                    return;
                }
                synchronized (poolsStats) {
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

                // When disabled, only "...DISABLED" is appended, without a header.
                if(!enabled) {
                    sb.append("...DISABLED");
                    return sb;
                }

                formatHeaderForPrint(sb);

                // With nothing to print, the output is just the header.
                if (!stats.hasNext()) {
                    return sb;
                }
                synchronized (poolsStats) {
                    while (stats.hasNext()) {
                        final SrvMonPoolStats stat = stats.next();
                        // Looks up the tracker for each reported pool. An unknown key gets one
                        // built from the message itself, so its first printed deltas are 0.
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

                        // Each counter is printed as a total and as the difference from the
                        // tracker's last stamp.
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

                        // Stamps the shared tracker with the printed values, so the next delta is
                        // measured from this print.
                        poolStats.stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent, evictsCurrent, dwashesCurrent, stat.getSize());
                    }
                }

                return sb;
            }
        }

        /**
         * Keeps the live stats object of each connected admin client, keyed by client name, and
         * turns them into heartbeat stats.
         */
        public final static class AdminClients {

            /**
             * Guarded by synchronizing on the map itself, because connect and disconnect calls and
             * heartbeat collection all touch it.
             */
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

            /**
             * Column legend: L = lifecycle events, T = traces, H = heartbeats, F = flushes, OQ =
             * outbound queue.
             */
            private final void formatHeaderForPrint(StringBuilder sb) {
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
             * Creates one SrvMonAdminClientStats per connected client from its live counters,
             * holding the map lock throughout.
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
                        // The name comes from the client object held by the stats, not from the
                        // map key.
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

            /**
             * Debug-only dump of the collected client stats.
             */
            final void print(XIndexedList<SrvMonAdminClientStats> adminClientStats) {
                if (tracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    sb.append("[AdminClient Stats]").append("\n");
                    tracer.log(formatForPrint(adminClientStats.reusableIterator(), sb).toString(), Tracer.Level.DEBUG);
                }
            }

            /**
             * Keyed by client name, so a second client with the same name replaces the first one's
             * stats.
             */
            final void onAdminClientConnected(SrvControllerAdminApp.AdminClientContext client) {
                synchronized(adminClientsStats) {
                    adminClientsStats.put(client.getName(), client.getStats());
                }
            }
            /**
             * Removal is by name only, so a disconnect also drops any same-named client registered
             * later.
             */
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

                // The header is always written. Each row gives raw counters in the legend's order,
                // ending with the client name.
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



        /**
         * Samples engine, store, bus and user stats for each initialized app into heartbeat
         * messages. It also keeps per-app trackers that print those messages with rates since app
         * start and since the previous print.
         */
        public final static class Apps {

            /**
             * Selects which section formatForPrint renders. Passing null renders the engine, store
             * binding, persister, ICR sender and each bus binding section in turn.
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

            /**
             * Turns the engine's per-message-type table into SrvMonMsgTypeStats entries. Types
             * whose counters did not change are left out, except on the heartbeats chosen by the
             * inclusion countdown.
             */
            private final class MsgTypeStatsCollector {
                /**
                 * One tracker per message type id. Entries are never removed, so every type seen
                 * so far is compared on each heartbeat.
                 */
                private XIntLinkedHashMap<MsgTypeStats> msgTypeStats = new XIntLinkedHashMap<>();
                /**
                 * Scratch copy of the engine table, cleared on every collect.
                 */
                private XIntLinkedHashMap<IMessageTypeStats> copiedEngineStatsTable = new XIntLinkedHashMap<>();
                /**
                 * Procedure that forEachPair calls to copy each (type id, stats) pair into the
                 * scratch table. It returns true so iteration continues.
                 */
                private final IntObjectProcedure msgTypeStatsCopier = new IntObjectProcedure() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public final boolean apply(int key, Object stats) {
                        copiedEngineStatsTable.put(key, (IMessageTypeStats) stats);
                        return true;
                    }
                };

                @SuppressWarnings("unchecked")
                public void collect(OpenIntObjectHashMap engineMessageTypeStats, SrvMonAppEngineStats monAppStats) {
                    // An engine without a message-type table contributes nothing.
                    if (engineMessageTypeStats == null) {
                        return;
                    }

                    copiedEngineStatsTable.clear();
                    // The copy is taken while holding the engine map's monitor. All later work
                    // reads the copy, so the lock is held only briefly.
                    synchronized (engineMessageTypeStats) {
                        engineMessageTypeStats.forEachPair(msgTypeStatsCopier);
                    }

                    XCollectionIterator<XIntMap.Entry<IMessageTypeStats>> it = copiedEngineStatsTable.reuseableEntryIterator();
                    while (it.hasNext()) {
                        XIntMap.Entry<IMessageTypeStats> entry = it.next();
                        MsgTypeStats stats = msgTypeStats.get(entry.getKey());
                        if (stats == null) {
                            // The first time a type id is seen, its name and ids are captured from
                            // the engine stats.
                            stats = new MsgTypeStats(entry.getValue());
                            msgTypeStats.put(entry.getKey(), stats);
                        }
                        // Counters and latency series are read for every type. The series are
                        // consumed even when the type is later skipped.
                        stats.collectCurrentValues(entry.getValue());
                    }

                    XIterator<MsgTypeStats> statsIt = msgTypeStats.reuseableValueIterator();
                    while (statsIt.hasNext()) {
                        MsgTypeStats typeStats = statsIt.next();
                        // Inactive types are included only on heartbeats where the countdown has
                        // reached 0.
                        typeStats.computeAndInclude(monAppStats, inactiveMessageTypeStatsInclusionCountdown == 0);
                    }
                }
            }

            /**
             * Per-type counters as of the last report (Last) and as of this heartbeat (Current),
             * plus this heartbeat's latency series.
             */
            private final class MsgTypeStats {
                final XString name;
                final short factoryid;
                final short typeid;

                private long numMsgsRcvdBestEffortLast;
                private long numMsgsRcvdGuaranteedLast;
                private long numMsgsSourcedLast;
                private long numMsgsSentBestEffortLast;
                private long numMsgsSentGuaranteedLast;
                private long numMsgsFilteredLast;
                private long numDupMsgsRcvdLast;
                private long numMsgsResentLast;

                private long numMsgsRcvdBestEffortCurrent;
                private long numMsgsRcvdGuaranteedCurrent;
                private long numMsgsSourcedCurrent;
                private long numMsgsSentBestEffortCurrent;
                private long numMsgsSentGuaranteedCurrent;
                private long numMsgsFilteredCurrent;
                private long numDupMsgsRcvdCurrent;
                private long numMsgsResentCurrent;
                private SrvMonIntSeries messageCreateToOfferLatencies;
                private SrvMonIntSeries messageOfferToPollLatencies;
                private SrvMonIntSeries messageFilteringLatencies;
                private SrvMonIntSeries messagePreProcessingLatencies;
                private SrvMonIntSeries messageProcessingLatencies;

                /**
                 * Name and ids are captured once at creation. Later updates change only the
                 * counters and series.
                 */
                MsgTypeStats(IMessageTypeStats engineMsgTypeStats) {
                    this.name = XString.create(engineMsgTypeStats.getMessageTypeName(), true, true);
                    this.typeid = engineMsgTypeStats.getMessageTypeId();
                    this.factoryid = engineMsgTypeStats.getMessageFactoryId();
                }

                /**
                 * Loads the engine's current counters and collects each latency series. Collecting
                 * advances the series collectors, so values read here are not read again later.
                 */
                final void collectCurrentValues(IMessageTypeStats engineMsgTypeStats) {
                    this.numDupMsgsRcvdCurrent = engineMsgTypeStats.getNumDupMsgsRcvd();
                    this.numMsgsFilteredCurrent = engineMsgTypeStats.getNumMsgsFiltered();
                    this.numMsgsRcvdBestEffortCurrent = engineMsgTypeStats.getNumMsgsRcvdBestEffort();
                    this.numMsgsRcvdGuaranteedCurrent = engineMsgTypeStats.getNumMsgsRcvdGuaranteed();
                    this.numMsgsResentCurrent = engineMsgTypeStats.getNumMsgsResent();
                    this.numMsgsSentBestEffortCurrent = engineMsgTypeStats.getNumMsgsSentBestEffort();
                    this.numMsgsSentGuaranteedCurrent = engineMsgTypeStats.getNumMsgsSentGuaranteed();
                    this.numMsgsSourcedCurrent = engineMsgTypeStats.getNumMsgsSourced();
                    this.messageCreateToOfferLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgCreateToOfferLatencies());
                    this.messageOfferToPollLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgOfferToPollLatencies());
                    this.messageFilteringLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgFilteringLatencies());
                    this.messagePreProcessingLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgPreProcessingLatencies());
                    this.messageProcessingLatencies = Apps.this.statsRunner.collectIntSeriesStats(engineMsgTypeStats.getMsgProcessingLatencies());
                }

                /**
                 * When inactive types are excluded and none of the eight counters changed since
                 * the last report, the collected series are disposed and nothing is added.
                 * Otherwise a message is built from the current values, ownership of the series
                 * passes to it, and the current values become the new baseline.
                 */
                public void computeAndInclude(SrvMonAppEngineStats monAppStats, boolean includeInactive) {
                    if (!includeInactive
                            && this.numMsgsRcvdBestEffortLast == this.numMsgsRcvdBestEffortCurrent
                            && this.numMsgsRcvdGuaranteedLast == this.numMsgsRcvdGuaranteedCurrent
                            && this.numMsgsSourcedLast == this.numMsgsSourcedCurrent
                            && this.numMsgsSentBestEffortLast == this.numMsgsSentBestEffortCurrent
                            && this.numMsgsSentGuaranteedLast == this.numMsgsSentGuaranteedCurrent
                            && this.numMsgsFilteredLast == this.numMsgsFilteredCurrent
                            && this.numDupMsgsRcvdLast == this.numDupMsgsRcvdCurrent
                            && this.numMsgsResentLast == this.numMsgsResentCurrent) {

                        // Didn't add. Cleanup
                        if (messageCreateToOfferLatencies != null) {
                            // Disposed because no message took them. Otherwise they would leak
                            // from their pool.
                            messageCreateToOfferLatencies.dispose();
                            messageCreateToOfferLatencies = null;
                        }
                        if (messageOfferToPollLatencies != null) {
                            messageOfferToPollLatencies.dispose();
                            messageOfferToPollLatencies = null;
                        }
                        if (messagePreProcessingLatencies != null) {
                            messagePreProcessingLatencies.dispose();
                            messagePreProcessingLatencies = null;
                        }
                        if (messageFilteringLatencies != null) {
                            messageFilteringLatencies.dispose();
                            messageFilteringLatencies = null;
                        }
                        if (messageProcessingLatencies != null) {
                            messageProcessingLatencies.dispose();
                            messageProcessingLatencies = null;
                        }
                        return;
                    }

                    // Add
                    SrvMonMsgTypeStats monStats = SrvMonMsgTypeStats.create();
                    // The name is lent rather than copied. The tracker keeps its XString for the
                    // next heartbeat.
                    monStats.lendMessageTypeName(name);
                    monStats.setMessageFactoryId(factoryid);
                    monStats.setMessageTypeId(typeid);
                    monStats.setNumDupMsgsRcvd(numDupMsgsRcvdCurrent);
                    monStats.setNumMsgsFiltered(numMsgsFilteredCurrent);
                    monStats.setNumMsgsRcvdBestEffort(numMsgsRcvdBestEffortCurrent);
                    monStats.setNumMsgsRcvdGuaranteed(numMsgsRcvdGuaranteedCurrent);
                    monStats.setNumMsgsResent(numMsgsResentCurrent);
                    monStats.setNumMsgsSentBestEffort(numMsgsSentBestEffortCurrent);
                    monStats.setNumMsgsSentGuaranteed(numMsgsSentGuaranteedCurrent);
                    monStats.setNumMsgsSourced(numMsgsSourcedCurrent);
                    monStats.setMsgCreateToOfferLatencies(messageCreateToOfferLatencies);
                    monStats.setMsgOfferToPollLatencies(messageOfferToPollLatencies);
                    monStats.setMsgFilteringLatencies(messageFilteringLatencies);
                    monStats.setMsgPreProcessingLatencies(messagePreProcessingLatencies);
                    monStats.setMsgProcessingLatencies(messageProcessingLatencies);

                    // The engine stats message now owns the series objects set above.
                    monAppStats.addMsgTypeStats(monStats);

                    // The baseline moves only when a report is made. A type skipped for several
                    // heartbeats keeps comparing against its last reported values.
                    this.numMsgsRcvdBestEffortLast = this.numMsgsRcvdBestEffortCurrent;
                    this.numMsgsRcvdGuaranteedLast = this.numMsgsRcvdGuaranteedCurrent;
                    this.numMsgsSourcedLast = this.numMsgsSourcedCurrent;
                    this.numMsgsSentBestEffortLast = this.numMsgsSentBestEffortCurrent;
                    this.numMsgsSentGuaranteedLast = this.numMsgsSentGuaranteedCurrent;
                    this.numMsgsFilteredLast = this.numMsgsFilteredCurrent;
                    this.numDupMsgsRcvdLast = this.numDupMsgsRcvdCurrent;
                    this.numMsgsResentLast = this.numMsgsResentCurrent;
                    // References are cleared because the series now belong to the message.
                    messageCreateToOfferLatencies = null;
                    messageOfferToPollLatencies = null;
                    messageFilteringLatencies = null;
                    messagePreProcessingLatencies = null;
                    messageProcessingLatencies = null;
                }
            }

            /**
             * Print-side tracker for one app. It keeps the previous and current counters for the
             * engine, store binding and each bus binding, so formatForPrint can show totals, rates
             * since start and rates since the last print.
             */
            private final class AppStats {
                /**
                 * Null for trackers built from a stats message. createForHeartbeat skips such
                 * entries.
                 */
                private final SrvAppLoader appLoader;
                /**
                 * Formats disruptor usage numbers with at most two fraction digits.
                 */
                private final NumberFormat format = NumberFormat.getInstance();
                /**
                 * Engine counters. Current holds the latest message's values and Last holds the
                 * previous ones.
                 */
                private final class EngineStats {
                    private long numMsgsRcvdBestEffortLast;
                    private long numMsgsRcvdGuaranteedLast;
                    private long numMsgsSentBestEffortLast;
                    private long numMsgsSentGuaranteedLast;
                    private long numEventsRcvdLast;
                    private long numFlowEventsRcvdLast;
                    private long numTransactionsLast;

                    private long numMsgsRcvdBestEffortCurrent;
                    private long numMsgsRcvdGuaranteedCurrent;
                    private long numMsgsSentBestEffortCurrent;
                    private long numMsgsSentGuaranteedCurrent;
                    private long numEventsRcvdCurrent;
                    private long numFlowEventsRcvdCurrent;
                    private long numFlowEventsProcSuccessCurrent;
                    private long numTransactionsCurrent;
                    private long numCommitsStartedCurrent;
                    private long numRollbacksCurrent;

                    /**
                     * Built from a live engine. The Last fields start at 0, so the first delta
                     * equals the full count.
                     */
                    EngineStats(AepEngine engine) {
                        init(engine);
                    }

                    /**
                     * Built from a message. The values become Current, with Last at 0.
                     */
                    EngineStats(SrvMonAppEngineStats stats) {
                        refresh(stats);
                    }

                    /**
                     * MRCV, MSND, EVNT, FEVNT and TXN are each followed by their rate since start
                     * and rate since the last print. TXNSZ is flow events per commit and RLBK is
                     * rollbacks.
                     */
                    private final void formatHeaderForPrint(StringBuilder sb) {
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-6s %-6s",
                                "MRCV", "RATE", "DRATE",
                                "MRCVB", "RATE", "DRATE",
                                "MRCVG", "RATE", "DRATE",
                                "MSND", "RATE", "DRATE",
                                "MSNDB", "RATE", "DRATE",
                                "MSNDG", "RATE", "DRATE",
                                "EVNT", "RATE", "DRATE",
                                "FEVNT", "RATE", "DRATE",
                                "TXN", "RATE", "DRATE",
                                "TXNSZ", "RLBK"))
                                .append("\n");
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
                        numTransactionsCurrent = engineStats.getNumTransactions();
                        numCommitsStartedCurrent = engineStats.getNumCommitsStarted();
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
                        numTransactionsCurrent = stats.getNumTransactions();
                        numCommitsStartedCurrent = stats.getNumCommitsStarted();
                        numRollbacksCurrent = stats.getNumRollbacks();
                    }

                    /**
                     * Shifts Current into Last, then loads Current from the message, so the deltas
                     * cover the interval between the previous print and this one.
                     */
                    final void stamp(SrvMonAppEngineStats stats) {
                        numMsgsRcvdBestEffortLast = numMsgsRcvdBestEffortCurrent;
                        numMsgsRcvdGuaranteedLast = numMsgsRcvdGuaranteedCurrent;
                        numMsgsSentBestEffortLast = numMsgsSentBestEffortCurrent;
                        numMsgsSentGuaranteedLast = numMsgsSentGuaranteedCurrent;
                        numEventsRcvdLast = numEventsRcvdCurrent;
                        numFlowEventsRcvdLast = numFlowEventsRcvdCurrent;
                        numTransactionsLast = numTransactionsCurrent;
                        refresh(stats);
                    }

                    /**
                     * Rates are per second: count × 1000 / milliseconds. For example, 5000
                     * messages over a totalTime of 10000 ms give 500/s, and 600 new messages over
                     * a deltaTime of 2000 ms give 300/s. Callers pass only positive times.
                     */
                    final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
                        long numMsgsRcvd = numMsgsRcvdBestEffortCurrent + numMsgsRcvdGuaranteedCurrent;
                        long numMsgsRcvdLast = numMsgsRcvdBestEffortLast + numMsgsRcvdGuaranteedLast;
                        double msgRecvRate = numMsgsRcvd * 1000.0 / totalTime;
                        double deltaMsgRecvRate = (numMsgsRcvd - numMsgsRcvdLast) * 1000.0 / deltaTime;
                        double bestEffortMsgRecvRate = numMsgsRcvdBestEffortCurrent * 1000.0 / totalTime;
                        double deltaBestEffortMsgRecvRate = (numMsgsRcvdBestEffortCurrent - numMsgsRcvdBestEffortLast) * 1000.0 / deltaTime;
                        double guaranteedMsgRecvRate = numMsgsRcvdGuaranteedCurrent * 1000.0 / totalTime;
                        double deltaGuaranteedMsgRecvRate = (numMsgsRcvdGuaranteedCurrent - numMsgsRcvdGuaranteedLast) * 1000.0 / deltaTime;
                        long numMsgsSent = numMsgsSentBestEffortCurrent + numMsgsSentGuaranteedCurrent;
                        long numMsgsSentLast = numMsgsSentBestEffortLast + numMsgsSentGuaranteedLast;
                        double msgSendRate = numMsgsSent * 1000.0 / totalTime;
                        double deltaMsgSendRate = (numMsgsSent - numMsgsSentLast) * 1000.0 / deltaTime;
                        double bestEffortMsgSendRate = numMsgsSentBestEffortCurrent * 1000.0 / totalTime;
                        double deltaBestEffortMsgSendRate = (numMsgsSentBestEffortCurrent - numMsgsSentBestEffortLast) * 1000.0 / deltaTime;
                        double guaranteedMsgSendRate = numMsgsSentGuaranteedCurrent * 1000.0 / totalTime;
                        double deltaGuaranteedMsgSendRate = (numMsgsSentGuaranteedCurrent - numMsgsSentGuaranteedLast) * 1000.0 / deltaTime;
                        double eventRecvRate = numEventsRcvdCurrent * 1000.0 / totalTime;
                        double deltaEventRecvRate = (numEventsRcvdCurrent - numEventsRcvdLast) * 1000.0 / deltaTime;
                        double flowEventRecvRate = numFlowEventsRcvdCurrent * 1000.0 / totalTime;
                        double deltaFlowEventRecvRate = (numFlowEventsRcvdCurrent - numFlowEventsRcvdLast) * 1000.0 / deltaTime;
                        double txnRate = numTransactionsCurrent * 1000.0 / totalTime;
                        double deltaTxnRate = (numTransactionsCurrent - numTransactionsLast) * 1000.0 / deltaTime;
                        // Integer average of successfully processed flow events per started
                        // commit, or 0 before any commit. For example, 250 events over 100 commits
                        // gives 2.
                        long avgNumFlowEventsPerTransaction = (numCommitsStartedCurrent == 0) ? 0 : numFlowEventsProcSuccessCurrent / numCommitsStartedCurrent;

                        formatHeaderForPrint(sb);
                        sb.append(String.format(
                                "%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-6d %-6d",
                                counterToStr(numMsgsRcvd), rateToStr(msgRecvRate), rateToStr(deltaMsgRecvRate),
                                counterToStr(numMsgsRcvdBestEffortCurrent), rateToStr(bestEffortMsgRecvRate), rateToStr(deltaBestEffortMsgRecvRate),
                                counterToStr(numMsgsRcvdGuaranteedCurrent), rateToStr(guaranteedMsgRecvRate), rateToStr(deltaGuaranteedMsgRecvRate),
                                counterToStr(numMsgsSent), rateToStr(msgSendRate), rateToStr(deltaMsgSendRate),
                                counterToStr(numMsgsSentBestEffortCurrent), rateToStr(bestEffortMsgSendRate), rateToStr(deltaBestEffortMsgSendRate),
                                counterToStr(numMsgsSentGuaranteedCurrent), rateToStr(guaranteedMsgSendRate), rateToStr(deltaGuaranteedMsgSendRate),
                                counterToStr(numEventsRcvdCurrent), rateToStr(eventRecvRate), rateToStr(deltaEventRecvRate),
                                counterToStr(numFlowEventsRcvdCurrent), rateToStr(flowEventRecvRate), rateToStr(deltaFlowEventRecvRate),
                                counterToStr(numTransactionsCurrent), rateToStr(txnRate), rateToStr(deltaTxnRate),
                                avgNumFlowEventsPerTransaction,
                                numRollbacksCurrent))
                                .append("\n");
                    }
                }

                /**
                 * Null until the first message carrying engine stats is stamped, when built from a
                 * snapshot.
                 */
                private EngineStats engineStats;

                /**
                 * Store binding commit counters and size, plus optional persister and ICR sender
                 * trackers.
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
                    private PersisterStats persisterStats;
                    private ICRSenderStats icrSenderStats;

					/**
					 * Persister counters of puts, updates, removes, sends and commits, each with
					 * its previous value for rate deltas.
					 */
					private final class PersisterStats {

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

						PersisterStats(IStorePersister persister) {
							init(persister);
						}

						PersisterStats(SrvMonAppStoreBindingPersisterStats stats) {
							refresh(stats);
						}

						private final void formatHeaderForPrint(StringBuilder sb) {
							int colWidth = 5;
							// Column width is fixed at 5, and the groups for PUT, UPD, REM, SEND
							// and COM are separated by an extra space.
							sb.append(String.format("%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s",
									"PUT", "RATE", "DRATE",
									" ", "UPD", "RATE", "DRATE",
									" ", "REM", "RATE", "DRATE",
									" ", "SEND", "RATE", "DRATE",
									" ", "COM", "RATE", "DRATE")).append("\n");
						}

						private final void init(IStorePersister persister) {
							IStorePersisterStats stats = persister.getStats();
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent = stats.getNumCommits();
						}

						private final void refresh(SrvMonAppStoreBindingPersisterStats stats) {
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent = stats.getNumCommits();
						}

						/**
						 * Moves Current into Last, then reloads Current from the message.
						 */
						final void stamp(SrvMonAppStoreBindingPersisterStats stats) {
							numPutsRecordedLast = numPutsRecordedCurrent;
							numUpdatesRecordedLast = numUpdatesRecordedCurrent;
							numRemovesRecordedLast = numRemovesRecordedCurrent;
							numSendsRecordedLast = numSendsRecordedCurrent;
							numCommitsLast = numCommitsCurrent;
							refresh(stats);
						}

						/**
						 * Same rate arithmetic as the engine: count × 1000 / ms, both since start
						 * and since the last print.
						 */
						final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

							double putRecordRate = ((numPutsRecordedCurrent * 1000.0) / totalTime);
							double deltaPutRecordRate = (((numPutsRecordedCurrent - numPutsRecordedLast) * 1000.0) / deltaTime);
							double updateRecordRate = ((numUpdatesRecordedCurrent * 1000.0) / totalTime);
							double deltaUpdateRecordRate = (((numUpdatesRecordedCurrent - numUpdatesRecordedLast) * 1000.0) / deltaTime);
							double removeRecordRate = ((numRemovesRecordedCurrent * 1000.0) / totalTime);
							double deltaRemoveRecordRate = (((numRemovesRecordedCurrent - numRemovesRecordedLast) * 1000.0) / deltaTime);
							double sendRecordRate = ((numSendsRecordedCurrent * 1000.0) / totalTime);
							double deltaSendRecordRate = (((numSendsRecordedCurrent - numSendsRecordedLast) * 1000.0) / deltaTime);
							double commitRate = ((numCommitsCurrent * 1000.0) / totalTime);
							double deltaCommitRate = (((numCommitsCurrent - numCommitsLast) * 1000.0) / deltaTime);

							formatHeaderForPrint(sb);
							int colWidth = 5;
							sb.append(String.format("%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s",
									counterToStr(numPutsRecordedCurrent), rateToStr(putRecordRate), rateToStr(deltaPutRecordRate),
									" ", counterToStr(numUpdatesRecordedCurrent), rateToStr(updateRecordRate), rateToStr(deltaUpdateRecordRate),
									" ", counterToStr(numRemovesRecordedCurrent), rateToStr(removeRecordRate), rateToStr(deltaRemoveRecordRate),
									" ", counterToStr(numSendsRecordedCurrent), rateToStr(sendRecordRate), rateToStr(deltaSendRecordRate),
									" ", counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate))).append("\n");
						}
					}

					/**
					 * Counters of the ICR sender, kept in the same layout as the persister's.
					 */
					private final class ICRSenderStats {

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

						ICRSenderStats(IStoreSender sender) {
							init(sender);
						}

						ICRSenderStats(SrvMonAppStoreBindingICRSenderStats stats) {
							refresh(stats);
						}

						private final void formatHeaderForPrint(StringBuilder sb) {
							int colWidth = 5;
							sb.append(String.format("%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s",
									"PUT", "RATE", "DRATE",
									" ", "UPD", "RATE", "DRATE",
									" ", "REM", "RATE", "DRATE",
									" ", "SEND", "RATE", "DRATE",
									" ", "COM", "RATE", "DRATE")).append("\n");
						}

						private final void init(IStoreSender sender) {
							IStoreSenderStats stats = sender.getStats();
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent = stats.getNumCommits();
						}

						private final void refresh(SrvMonAppStoreBindingICRSenderStats stats) {
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent = stats.getNumCommits();
						}

						/**
						 * Moves Current into Last and reloads Current, as for the persister.
						 */
						final void stamp(SrvMonAppStoreBindingICRSenderStats stats) {
							numPutsRecordedLast = numPutsRecordedCurrent;
							numUpdatesRecordedLast = numUpdatesRecordedCurrent;
							numRemovesRecordedLast = numRemovesRecordedCurrent;
							numSendsRecordedLast = numSendsRecordedCurrent;
							numCommitsLast = numCommitsCurrent;
							refresh(stats);
						}

						/**
						 * Per-second rates since start and since the last print, counted the same
						 * way as the persister.
						 */
						final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

							double putRecordRate = ((numPutsRecordedCurrent * 1000.0) / totalTime);
							double deltaPutRecordRate = (((numPutsRecordedCurrent - numPutsRecordedLast) * 1000.0) / deltaTime);
							double updateRecordRate = ((numUpdatesRecordedCurrent * 1000.0) / totalTime);
							double deltaUpdateRecordRate = (((numUpdatesRecordedCurrent - numUpdatesRecordedLast) * 1000.0) / deltaTime);
							double removeRecordRate = ((numRemovesRecordedCurrent * 1000.0) / totalTime);
							double deltaRemoveRecordRate = (((numRemovesRecordedCurrent - numRemovesRecordedLast) * 1000.0) / deltaTime);
							double sendRecordRate = ((numSendsRecordedCurrent * 1000.0) / totalTime);
							double deltaSendRecordRate = (((numSendsRecordedCurrent - numSendsRecordedLast) * 1000.0) / deltaTime);
							double commitRate = ((numCommitsCurrent * 1000.0) / totalTime);
							double deltaCommitRate = (((numCommitsCurrent - numCommitsLast) * 1000.0) / deltaTime);

							formatHeaderForPrint(sb);
							int colWidth = 5;
							sb.append(String.format("%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s%s%-" + colWidth + "s %-" + colWidth + "s %-" + colWidth + "s",
									counterToStr(numPutsRecordedCurrent), rateToStr(putRecordRate), rateToStr(deltaPutRecordRate),
									" ", counterToStr(numUpdatesRecordedCurrent), rateToStr(updateRecordRate), rateToStr(deltaUpdateRecordRate),
									" ", counterToStr(numRemovesRecordedCurrent), rateToStr(removeRecordRate), rateToStr(deltaRemoveRecordRate),
									" ", counterToStr(numSendsRecordedCurrent), rateToStr(sendRecordRate), rateToStr(deltaSendRecordRate),
									" ", counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate))).append("\n");
						}
					}

					/**
					 * Built from a live binding, which also creates the persister and sender
					 * trackers when the binding has them.
					 */
					StoreBindingStats(IStoreBinding binding) {
						init(binding);
					}

					/**
					 * Built from a message. The persister and sender trackers are created later in
					 * stamp.
					 */
					StoreBindingStats(SrvMonAppStoreBindingStats stats) {
						refresh(stats);
					}

					private final void formatHeaderForPrint(StringBuilder sb) {
						sb.append(String.format("%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s",
								"CSND", "RATE", "DRATE",
								" ", "CESND", "RATE", "DRATE",
								" ", "CRCV", "RATE", "DRATE",
								" ", "CERCV", "RATE", "DRATE",
								" ", "CCSND", "RATE", "DRATE",
								" ", "CCRCV", "RATE", "DRATE",
								" ", "SIZE"))
								.append("\n");
					}

					/**
					 * Reads the binding's counters and size directly, then creates sub-trackers
					 * only for a persister or sender that is present.
					 */
					private final void init(IStoreBinding storeBinding) {
						IStoreBindingStats stats = storeBinding.getStats();

						sizeCurrent = storeBinding.size();
						numCommitsSentCurrent = stats.getNumCommitsSent();
						numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();
						numCommitsReceivedCurrent = stats.getNumCommitsReceived();
						numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
						numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
						numCommitCompletionsReceivedCurrent = stats.getNumCommitCompletionsReceived();

						// A null persister leaves the tracker null. Printing then shows "...no
						// persister".
						persisterStats = storeBinding.getPersister() != null ? new PersisterStats(storeBinding.getPersister()) : null;
						icrSenderStats = storeBinding.getICRSender() != null ? new ICRSenderStats(storeBinding.getICRSender()) : null;
					}

					private final void refresh(SrvMonAppStoreBindingStats stats) {
						sizeCurrent = stats.getSize();
						numCommitsSentCurrent = stats.getNumCommitsSent();
						numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();
						numCommitsReceivedCurrent = stats.getNumCommitsReceived();
						numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
						numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
						numCommitCompletionsReceivedCurrent = stats.getNumCommitCompletionsReceived();
					}

					/**
					 * Shifts the binding counters, reloads them, then stamps the persister and
					 * sender trackers, creating each one the first time its message section
					 * appears.
					 */
					final void stamp(SrvMonAppStoreBindingStats stats) {

						numCommitsSentLast = numCommitsSentCurrent;
						numCommitEntriesSentLast = numCommitEntriesSentCurrent;
						numCommitsReceivedLast = numCommitsReceivedCurrent;
						numCommitEntriesReceivedLast = numCommitEntriesReceivedCurrent;
						numCommitCompletionsSentLast = numCommitCompletionsSentCurrent;
						numCommitCompletionsReceivedLast = numCommitCompletionsReceivedCurrent;

						refresh(stats);

						// Sub-stats absent from this message leave their trackers untouched, so
						// the trackers keep the values from the last message that had them.
						if (stats.getPersisterStats() != null) {
							if (persisterStats == null) {
								persisterStats = new PersisterStats(stats.getPersisterStats());
							}
							persisterStats.stamp(stats.getPersisterStats());
						}
						if (stats.getICRSenderStats() != null) {
							if (icrSenderStats == null) {
								icrSenderStats = new ICRSenderStats(stats.getICRSenderStats());
							}
							icrSenderStats.stamp(stats.getICRSenderStats());
						}
					}

					/**
					 * Rates for commits sent, commit entries sent, commits received, entries
					 * received and completions sent and received. The store size is printed raw.
					 */
					private final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {

						double commitSendRate = ((numCommitsSentCurrent * 1000.0) / totalTime);
						double deltaCommitSendRate = (((numCommitsSentCurrent - numCommitsSentLast) * 1000.0) / deltaTime);
						double commitEntriesSendRate = ((numCommitEntriesSentCurrent * 1000.0) / totalTime);
						double deltaCommitEntriesSendRate = (((numCommitEntriesSentCurrent - numCommitEntriesSentLast) * 1000.0) / deltaTime);
						double commitReceiveRate = ((numCommitsReceivedCurrent * 1000.0) / totalTime);
						double deltaCommitReceiveRate = (((numCommitsReceivedCurrent - numCommitsReceivedLast) * 1000.0) / deltaTime);
						double commitEntryReceiveRate = ((numCommitEntriesReceivedCurrent * 1000.0) / totalTime);
						double deltaCommitEntryReceiveRate = (((numCommitEntriesReceivedCurrent - numCommitEntriesReceivedLast) * 1000.0) / deltaTime);
						double commitCompletionSendRate = ((numCommitCompletionsSentCurrent * 1000.0) / totalTime);
						double deltaCommitCompletionSendRate = (((numCommitCompletionsSentCurrent - numCommitCompletionsSentLast) * 1000.0) / deltaTime);
						double commitCompletionReceiveRate = ((numCommitCompletionsReceivedCurrent * 1000.0) / totalTime);
						double deltaCommitCompletionReceiveRate = (((numCommitCompletionsReceivedCurrent - numCommitCompletionsReceivedLast) * 1000.0) / deltaTime);

						formatHeaderForPrint(sb);
						sb.append(String.format("%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s %-5s %-5s%s%-5s",
								counterToStr(numCommitsSentCurrent), rateToStr(commitSendRate), rateToStr(deltaCommitSendRate),
								" ", counterToStr(numCommitEntriesSentCurrent), rateToStr(commitEntriesSendRate), rateToStr(deltaCommitEntriesSendRate),
								" ", counterToStr(numCommitsReceivedCurrent), rateToStr(commitReceiveRate), rateToStr(deltaCommitReceiveRate),
								" ", counterToStr(numCommitEntriesReceivedCurrent), rateToStr(commitEntryReceiveRate), rateToStr(deltaCommitEntryReceiveRate),
								" ", counterToStr(numCommitCompletionsSentCurrent), rateToStr(commitCompletionSendRate), rateToStr(deltaCommitCompletionSendRate),
								" ", counterToStr(numCommitCompletionsReceivedCurrent), rateToStr(commitCompletionReceiveRate), rateToStr(deltaCommitCompletionReceiveRate),
								" ", counterToStr(sizeCurrent))).append("\n");
					}

					/**
					 * Renders one store-related section. Persister and ICR sender sections start
					 * with an <Attached> or <Detached , Disruptor{...}> tag taken from the
					 * message, then the tracked counters.
					 */
					final void formatForPrint(EntityType entityType, SrvMonAppStoreBindingStats stats, long deltaTime, long totalTime, StringBuilder sb) {
						switch (entityType) {
						case StoreBinding:
							formatForPrint(deltaTime, totalTime, sb);
							break;
						case StoreBindingPersister:
							sb.append("<");
							// A "?" tag means the message carried no stats for this part, even if
							// a tracker exists from earlier messages.
							if (stats == null || stats.getPersisterStats() == null) {
								sb.append("?");
							} else {
								SrvMonAppStoreBindingPersisterStats monPersisterStats = stats.getPersisterStats();
								boolean isDetached = monPersisterStats.getDetachedPersist();
								sb.append(isDetached ? "Detached" : "Attached");
								if (isDetached) {
									AppStats.this.formatForPrint(monPersisterStats.getDisruptorStats(), sb.append(" ,"));
								}
							}
							sb.append(">").append("\n");
							if (persisterStats != null) {
								persisterStats.formatForPrint(deltaTime, totalTime, sb);
							} else {
								sb.append("...no persister").append("\n");
							}
							break;
						case StoreBindingICRSender:
							sb.append("<");
							if (stats == null || stats.getICRSenderStats() == null) {
								sb.append("?");
							} else {
								SrvMonAppStoreBindingICRSenderStats monSenderStats = stats.getICRSenderStats();
								boolean isDetached = monSenderStats.getDetachedSend();
								sb.append(isDetached ? "Detached" : "Attached");
								if (isDetached) {
									AppStats.this.formatForPrint(monSenderStats.getDisruptorStats(), sb.append(" ,"));
								}
							}
							sb.append(">").append("\n");
							if (icrSenderStats != null) {
								icrSenderStats.formatForPrint(deltaTime, totalTime, sb);
							} else {
								sb.append("...no ICR sender").append("\n");
							}
							break;
						default:
							break;
						}
					}

                }

                private StoreBindingStats storeBindingStats;

				/**
				 * Bus binding counters covering receive, batch, enqueue, send, flush, stability,
				 * packets and commits. Rollbacks, clients, channels up and binding failures are
				 * printed raw, without rates.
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
					private long numMsgsFlushedAsyncLast;
					private long numStabilityRcvdLast;
					private long numStabilityInBatchesRcvdLast;
					private long numStabilityBatchesRcvdLast;
					private long numPacketsRcvdLast;
					private long numCommitsLast;

					private long numMsgsRcvdCurrent;
					private long numMsgsInBatchesRcvdCurrent;
					private long numMsgBatchesRcvdCurrent;
					private long numMsgsEnqueuedCurrent;
					private long numMsgsSentCurrent;
					private long numFlushesSyncCurrent;
					private long numMsgsFlushedSyncCurrent;
					private long numFlushesAsyncCurrent;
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
					 * Built from a live bus manager. The Last fields start at 0.
					 */
					BusBindingStats(AepBusManager busManager) {
						init(busManager);
					}

					/**
					 * Built from a message, for bus names first seen in a message.
					 */
					BusBindingStats(SrvMonAppBusBindingStats stats1) {
						refresh(stats1);
					}

					/**
					 * First table: message receive, batch, enqueue, send and flush counters, each
					 * with its two rates.
					 */
					private final void formatHeader1ForPrint(StringBuilder sb) {
						sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s",
								"MRCV", "RATE", "DRATE", "MRCVI", "RATE", "DRATE", "MRCVB", "RATE", "DRATE", "MENQ", "RATE", "DRATE", "MSND", "RATE", "DRATE", "FLS", "RATE", "DRATE", "MFLS",
								"RATE", "DRATE", "FLA", "RATE", "DRATE", "MFLA", "RATE", "DRATE")).append("\n");
					}

					/**
					 * Second table: stability, packets and commits with rates, then the raw
					 * counts.
					 */
					private final void formatHeader2ForPrint(StringBuilder sb) {
						sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", "STB", "RATE", "DRATE", "STBIB", "RATE", "DRATE",
								"STBB", "RATE", "DRATE", "PRCV", "RATE", "DRATE", "COM", "RATE", "DRATE", "RLBK", "CLNTS", "CHNLS", "FAILS")).append("\n");
					}

					private final void init(AepBusManager busManager) {
						final IAepBusManagerStats stats = busManager.getStats();
						numMsgsRcvdCurrent = stats.getNumMsgsRcvd();
						numMsgsInBatchesRcvdCurrent = stats.getNumMsgsInBatchesRcvd();
						numMsgBatchesRcvdCurrent = stats.getNumMsgBatchesRcvd();
						numMsgsEnqueuedCurrent = stats.getNumMsgsEnqueued();
						numMsgsSentCurrent = stats.getNumMsgsSent();
						numFlushesSyncCurrent = stats.getNumFlushesSync();
						numMsgsFlushedSyncCurrent = stats.getNumMsgsFlushedSync();
						numFlushesAsyncCurrent = stats.getNumFlushesAsync();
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

					private final void refresh(SrvMonAppBusBindingStats stats) {
						numMsgsRcvdCurrent = stats.getNumMsgsRcvd();
						numMsgsInBatchesRcvdCurrent = stats.getNumMsgsInBatchesRcvd();
						numMsgBatchesRcvdCurrent = stats.getNumMsgBatchesRcvd();
						numMsgsEnqueuedCurrent = stats.getNumMsgsEnqueued();
						numMsgsSentCurrent = stats.getNumMsgsSent();
						numFlushesSyncCurrent = stats.getNumFlushesSync();
						numMsgsFlushedSyncCurrent = stats.getNumMsgsFlushedSync();
						numFlushesAsyncCurrent = stats.getNumFlushesAsync();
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
					 * Rollbacks, clients, channels and failures have no Last values. Only the
					 * rate-bearing counters shift.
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
						numMsgsFlushedAsyncLast = numMsgsFlushedAsyncCurrent;
						numStabilityRcvdLast = numStabilityRcvdCurrent;
						numStabilityInBatchesRcvdLast = numStabilityInBatchesRcvdCurrent;
						numStabilityBatchesRcvdLast = numStabilityBatchesRcvdCurrent;
						numPacketsRcvdLast = numPacketsRcvdCurrent;
						numCommitsLast = numCommitsCurrent;
						refresh(stats);
					}

					/**
					 * Every count is cast to double before multiplying, so large counters are not
					 * multiplied in long arithmetic.
					 */
					final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) {
						final double msgRecvRate = ((double) numMsgsRcvdCurrent * 1000.0) / totalTime;
						final double deltaMsgRecvRate = ((double) (numMsgsRcvdCurrent - numMsgsRcvdLast) * 1000.0) / deltaTime;
						final double msgInBatchRecvRate = ((double) numMsgsInBatchesRcvdCurrent * 1000.0) / totalTime;
						final double deltaMsgInBatchRecvRate = ((double) (numMsgsInBatchesRcvdCurrent - numMsgsInBatchesRcvdLast) * 1000.0) / deltaTime;
						final double msgBatchRecvRate = ((double) numMsgBatchesRcvdCurrent * 1000.0) / totalTime;
						final double deltaMsgBatchRecvRate = ((double) (numMsgBatchesRcvdCurrent - numMsgBatchesRcvdLast) * 1000.0) / deltaTime;
						final double msgEnqueRate = numMsgsEnqueuedCurrent * 1000.0 / totalTime;
						final double deltaMsgEnqueRate = ((double) (numMsgsEnqueuedCurrent - numMsgsEnqueuedLast) * 1000.0) / deltaTime;
						final double msgSendRate = ((double) numMsgsSentCurrent * 1000.0) / totalTime;
						final double deltaMsgSendRate = ((double) (numMsgsSentCurrent - numMsgsSentLast) * 1000.0) / deltaTime;
						final double syncFlushRate = ((double) numFlushesSyncCurrent * 1000.0) / totalTime;
						final double deltaSyncFlushRate = ((double) (numFlushesSyncCurrent - numFlushesSyncLast) * 1000.0) / deltaTime;
						final double msgsSyncFlushRate = ((double) numMsgsFlushedSyncCurrent * 1000.0) / totalTime;
						final double deltaMsgsSyncFlushRate = ((double) (numMsgsFlushedSyncCurrent - numMsgsFlushedSyncLast) * 1000.0) / deltaTime;
						final double asyncFlushRate = ((double) numFlushesAsyncCurrent * 1000.0) / totalTime;
						final double deltaAsyncFlushRate = ((double) (numFlushesAsyncCurrent - numFlushesAsyncLast) * 1000.0) / deltaTime;
						final double msgsAsyncFlushRate = ((double) numMsgsFlushedAsyncCurrent * 1000.0) / totalTime;
						final double deltaMsgsAsyncFlushRate = ((double) (numMsgsFlushedAsyncCurrent - numMsgsFlushedAsyncLast) * 1000.0) / deltaTime;
						final double stabilityRecvRate = ((double) numStabilityRcvdCurrent * 1000.0) / totalTime;
						final double deltaStabilityRecvRate = ((double) (numStabilityRcvdCurrent - numStabilityRcvdLast) * 1000.0) / deltaTime;
						final double stabilityInBatchRecvRate = ((double) numStabilityInBatchesRcvdCurrent * 1000.0) / totalTime;
						final double deltaStabilityInBatchRecvRate = ((double) (numStabilityInBatchesRcvdCurrent - numStabilityInBatchesRcvdLast) * 1000.0) / deltaTime;
						final double stabilityBatchRecvRate = ((double) numStabilityBatchesRcvdCurrent * 1000.0) / totalTime;
						final double deltaStabilityBatchRecvRate = ((double) (numStabilityBatchesRcvdCurrent - numStabilityBatchesRcvdLast) * 1000.0) / deltaTime;
						final double packetRecvRate = ((double) numPacketsRcvdCurrent * 1000.0) / totalTime;
						final double deltaPacketRecvRate = ((double) (numPacketsRcvdCurrent - numPacketsRcvdLast) * 1000.0) / deltaTime;
						final double commitRate = ((double) numCommitsCurrent * 1000.0) / totalTime;
						final double deltaCommitRate = ((double) (numCommitsCurrent - numCommitsLast) * 1000.0) / deltaTime;
						formatHeader1ForPrint(sb);
						sb.append(String.format(
								"%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", counterToStr(numMsgsRcvdCurrent),
								rateToStr(msgRecvRate), rateToStr(deltaMsgRecvRate), counterToStr(numMsgsInBatchesRcvdCurrent), rateToStr(msgInBatchRecvRate),
								rateToStr(deltaMsgInBatchRecvRate), counterToStr(numMsgBatchesRcvdCurrent), rateToStr(msgBatchRecvRate), rateToStr(deltaMsgBatchRecvRate),
								counterToStr(numMsgsEnqueuedCurrent), rateToStr(msgEnqueRate), rateToStr(deltaMsgEnqueRate), counterToStr(numMsgsSentCurrent), rateToStr(msgSendRate),
								rateToStr(deltaMsgSendRate), counterToStr(numFlushesSyncCurrent), rateToStr(syncFlushRate), rateToStr(deltaSyncFlushRate),
								counterToStr(numMsgsFlushedSyncCurrent), rateToStr(msgsSyncFlushRate), rateToStr(deltaMsgsSyncFlushRate), counterToStr(numFlushesAsyncCurrent),
								rateToStr(asyncFlushRate), rateToStr(deltaAsyncFlushRate), counterToStr(numMsgsFlushedAsyncCurrent), rateToStr(msgsAsyncFlushRate),
								rateToStr(deltaMsgsAsyncFlushRate))).append("\n");
						formatHeader2ForPrint(sb);
						sb.append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", counterToStr(numStabilityRcvdCurrent),
								rateToStr(stabilityRecvRate), rateToStr(deltaStabilityRecvRate), counterToStr(numStabilityInBatchesRcvdCurrent), rateToStr(stabilityInBatchRecvRate),
								rateToStr(deltaStabilityInBatchRecvRate), counterToStr(numStabilityBatchesRcvdCurrent), rateToStr(stabilityBatchRecvRate),
								rateToStr(deltaStabilityBatchRecvRate), counterToStr(numPacketsRcvdCurrent), rateToStr(packetRecvRate), rateToStr(deltaPacketRecvRate),
								counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate), numRollbacksCurrent, numClientsCurrent, numChannelsUpCurrent,
								numBindingFailuresCurrent))
								.append("\n");
					}

				}
				/**
				 * One tracker per bus binding name. Entries are added by live init or by stamp and
				 * are never removed.
				 */
				private Map<String, BusBindingStats> busBindingsStats = new HashMap<String, BusBindingStats>();
				/**
				 * Wall-clock milliseconds used as the base of the since-start rates.
				 */
				private long startTime;
				/**
				 * Time of the last print. The since-last-print rates divide by collectionTime
				 * minus this value.
				 */
				private long stampTime;

				/**
				 * Live tracker. Times start at the current wall clock, and counters come from the
				 * engine, store and bus managers.
				 */
				AppStats(SrvAppLoader appLoader) {
					format.setMaximumFractionDigits(2);
					this.appLoader = appLoader;
					startTime = stampTime = System.currentTimeMillis();
					init(appLoader);
				}

				/**
				 * Snapshot tracker. Both times start at collectionTime, so the first print of such
				 * an app has a deltaTime of 0 and prints nothing. Only later prints show data.
				 */
				AppStats(SrvMonAppStats stats, long collectionTime) {
					format.setMaximumFractionDigits(2);
					this.appLoader = null;
					startTime = stampTime = collectionTime;
					refresh(stats);
				}

				/**
				 * Requires the loader's engine. The store tracker is created only when the engine
				 * has a store, and there is one bus tracker per bus manager.
				 */
				private final void init(SrvAppLoader appLoader) {
					final AepEngine engine = appLoader.getAppEngine();
					engineStats = new EngineStats(engine);
					if (engine.getStore() != null)
						storeBindingStats = new StoreBindingStats(engine.getStore());
					for (AepBusManager busManager : engine.getBusManagers()) 
						busBindingsStats.put(busManager.getBusDescriptor().getName(), new BusBindingStats(busManager));
				}

				/**
				 * Empty. stamp calls it after the per-entity stamps.
				 */
				private final void refresh(SrvMonAppStats stats) {
				}

				/**
				 * Stamps every part present in the message, creating trackers for parts seen for
				 * the first time.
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
					// bindings
					SrvMonAppBusBindingStats[] monBusBindingsStats = stats.getBusBindingStats();
					if (monBusBindingsStats != null) {
						for (SrvMonAppBusBindingStats monBusBindingStats : monBusBindingsStats) {
							// Unknown bus names get a tracker seeded from the same message, so
							// their first deltas are 0.
							BusBindingStats busBindingStats = busBindingsStats.get(monBusBindingStats.getBusBindingName());
							if (busBindingStats == null) {
								busBindingsStats.put(monBusBindingStats.getBusBindingName(), busBindingStats = new BusBindingStats(monBusBindingStats));
							}
							busBindingStats.stamp(monBusBindingStats);
						}
					}
					refresh(stats);
				}

				/**
				 * Appends one section. Missing trackers or missing message parts produce
				 * placeholder lines such as "...no store" instead of failing.
				 */
				private final void formatForPrint(
					final EntityType entityType,
					final String entityName,
					final SrvMonAppStats stats,
					final long deltaTime,
					final long totalTime,
					final StringBuilder sb
				) {

					switch(entityType) {
						case Engine:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Engine Stats]\n");
							if (this.engineStats != null) {
								this.engineStats.formatForPrint(deltaTime, totalTime, sb);

								// After the engine table come the event multiplexer's disruptor
								// usage, schedule queue size and feeder queues.
								SrvMonAppEventMultiplexerStats mxStats = stats.getEventMultiplexerStats();
								sb.append("[Event Multiplexer (").append(stats.getAppNameUnsafe()).append("))\n");
								if (mxStats != null) {
									sb.append("...");
									this.formatForPrint(mxStats.getDisruptorStats(), sb);
									sb.append("\n");
									sb.append("Schedule Queue (size=").append(
										mxStats.hasScheduleQueueSize() ? Integer.valueOf(mxStats.getScheduleQueueSize()) : "?"
									).append(")").append("\n");
									this.formatForPrint(mxStats, mxStats.getFeederQueueStats(), sb);
									sb.append("\n");
								}

								// User stats are printed as part of the engine section. A null
								// name prints all user stats.
								this.formatForPrint(EntityType.UserStat, null, stats, deltaTime, totalTime, sb);
							} else {
								sb.append("...no engine!\n");
							}
							break;
						}
						case StoreBinding:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding Stats]").append("\n");
							if (this.storeBindingStats != null) {
								this.storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
							} else {
								sb.append("...no store\n");
							}
							break;
						}
						case StoreBindingPersister:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding Persister Stats]").append("\n");
							if (this.storeBindingStats != null) {
								this.storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
							} else {
								sb.append("...no store\n");
							}
							break;
						}
						case StoreBindingICRSender:
						{
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") Store Binding ICR Sender Stats]").append("\n");
							if (this.storeBindingStats != null) {
								this.storeBindingStats.formatForPrint(entityType, stats.getStoreBindingStats(), deltaTime, totalTime, sb);
							} else {
								sb.append("...no store\n");
							}
							break;
						}
						case BusBinding:
						{
							// Looks up the named binding in the message first, then checks that a
							// tracker exists. Each miss produces its own placeholder line.
							sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(")  Bus Binding (" + entityName + ")]").append("\n");
							SrvMonAppBusBindingStats monBusBindingStats = null;
							if (stats.getBusBindingStats() != null) {
								for (SrvMonAppBusBindingStats s : stats.getBusBindingStats()) {
									if (entityName.equals(s.getBusBindingName())) {
										monBusBindingStats = s;
										break;
									}
								}
							}
							if(monBusBindingStats != null) {
								if (this.busBindingsStats.get(entityName) != null) {
									sb.append("<");
									// The attachment tag and disruptor usage come from the
									// message. The rates come from the tracker.
									boolean isDetached = monBusBindingStats.getDetachedCommit();
									sb.append(isDetached ? "Detached" : "Attached");
									if (isDetached) {
										this.formatForPrint(monBusBindingStats.getDisruptorStats(), sb.append(" ,"));
									}
									sb.append(">").append("\n");
									this.busBindingsStats.get(entityName).formatForPrint(deltaTime, totalTime, sb);
								} else {
									sb.append("...no bus binding '" + entityName + "'").append("\n");
								}
							} else {
								sb.append("...no bus binding '" + entityName + "' (in supplied stats!)\n");
							}
							break;
						}
						case UserStat:
						{
							// With no name, every counter, gauge and series is printed under
							// headers. With a name, only the stats with exactly that name are
							// printed, without headers.
							if (entityName == null) {
								sb.append("\n[App (").append(stats.getAppNameUnsafe()).append(") User Stats]\n");
							}
							boolean found = false;
							SrvMonUserStats userStats = stats.getUserStats();
							if (userStats != null) {
								XIterator<SrvMonUserCounterStat> counters = stats.getUserStats().getCountersIterator();
								if (entityName == null && counters.hasNext()) {
									sb.append("...Counters {\n");
								}
								while(counters.hasNext()) {
									SrvMonUserCounterStat counter = counters.next();
									if (entityName == null) {
										sb.append("......");
									}
									if (entityName == null || counter.getNameUnsafe().compareTo(entityName) == 0) {
										sb.append(counter.getNameUnsafe()).append(": ").append(counter.getCount()).append("\n");
										found = true;
									}
								}
								// toFirst rewinds the iterator so the closing brace is written
								// only if the group was non-empty.
								if (entityName == null && counters.toFirst().hasNext()) {
									sb.append("...}\n");
								}
								XIterator<SrvMonUserGaugeStat> gauges = stats.getUserStats().getGaugesIterator();
								if (entityName == null && gauges.hasNext()) {
									sb.append("...Gauges{\n");
								}
								while(gauges.hasNext()) {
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
								XIterator<SrvMonUserSeriesStat> userSeries = stats.getUserStats().getSeriesIterator();
								if (entityName == null && userSeries.hasNext()) {
									sb.append("...Series{\n");
								}
								while(userSeries.hasNext()) {
									SrvMonUserSeriesStat series = userSeries.next();
									if (entityName == null || series.getNameUnsafe().compareTo(entityName) == 0) {
										// Series are printed through the static helper, indented
										// when all stats are listed.
										StatsRunner.formatForPrint(entityName == null ? "......" : "", series.getName(), series.getIntSeries(), sb);
										found = true;
									}
								}
								if (entityName == null && userSeries.toFirst().hasNext()) {
									sb.append("...}\n");
								}
							}
							// found stays false when nothing matched, and the message then reports
							// either no user stats or the missing name.
							if (!found) {
								if (entityName == null) {
									sb.append("...no user stats.\n");
								} else {
									sb.append("...no '").append(entityName).append("' stat found!\n");
								}
							}
							break;
						}
						default:
							break;
					}
				}

				/**
				 * Appends "Disruptor {[used of capacity] pct% (claim, wait)}" or "Disruptor {?}".
				 * For example, capacity 1024 with 256 remaining gives 768 used and 75%, using
				 * integer division.
				 */
				final void formatForPrint(
					final SrvMonDisruptorStats stats,
					final StringBuilder sb
				) {
					sb.append("Disruptor {");
					if (stats != null) {
						final int capacity = stats.getCapacity();
						final int remaining = stats.getRemaining();
						final int used = capacity - remaining;
						final int usagePct = (used * 100) / capacity;
						sb.append("[").append(this.format.format(used)).append(" of ")
						.append(this.format.format(capacity)).append("] ")
						.append(usagePct).append("%").append(" (").append(stats.getClaimStrategy())
						.append(", ").append(stats.getWaitStrategy()).append(")");
					} else {
						sb.append("?");
					}
					sb.append("}");
				}

				/**
				 * Appends the max concurrency and the last decongested value ("?" when absent),
				 * then one line per feeder queue with its owner name, size and decongest count.
				 * Entries without an owner print "...?".
				 */
				final void formatForPrint(
					final SrvMonAppEventMultiplexerStats mxStats,
					final SrvMonAppEventMultiplexerFeederQueueStats[] stats,
					final StringBuilder sb
				) {
					sb.append("Feeder Queues (max=").append(
						mxStats.hasMaxConcurrency() ? Integer.valueOf(mxStats.getMaxConcurrency()) : "?"
					);
					sb.append(",lastDecongest=").append(
						mxStats.hasLastDecongested() ? Integer.valueOf(mxStats.getLastDecongested()) : "?"
					).append("){");

					if (stats != null) {
						for (int i=0; i < stats.length; i++) {
							final SrvMonAppEventMultiplexerFeederQueueStats feederQueueStats = stats[i];
							if (feederQueueStats != null && feederQueueStats.hasOwner()) {
								final XString owner = feederQueueStats.getOwnerUnsafe();
								final int size = stats[i].getSize();
								final int decongestCount = stats[i].getDecongestCount();
								sb
								.append("\n......")
								.append(owner)
								.append(": size=")
								.append(size)
								.append(", decongestCount=")
								.append(decongestCount);
							} else {
								sb.append("...?");
							}
						}
					}
					sb.append("\n...}");
				}

				/**
				 * Computes both time spans, stamps the trackers with this message, then prints
				 * only when both spans are positive. A second print with the same collectionTime
				 * therefore prints nothing.
				 */
				final StringBuilder formatForPrint(
					final EntityType entityType,
					final String entityName,
					final SrvMonAppStats stats,
					final long collectionTime,
					final StringBuilder sb
				) {
					final long deltaTime = collectionTime - stampTime;
					final long totalTime = collectionTime - startTime;
					// The stamp happens before printing, so the deltas printed are from the
					// previous message to this one.
					stamp(stats);
					stampTime = collectionTime;

					if (deltaTime > 0 && totalTime > 0) {
						if (entityType != null) {
							// Single entity only.
							this.formatForPrint(entityType, entityName, stats, deltaTime, totalTime, sb);
						} else {
							// No entity type given: log everything
							this.formatForPrint(EntityType.Engine, null, stats, deltaTime, totalTime, sb);
							this.formatForPrint(EntityType.StoreBinding, null, stats, deltaTime, totalTime, sb);
							this.formatForPrint(EntityType.StoreBindingPersister, null, stats, deltaTime, totalTime, sb);
							this.formatForPrint(EntityType.StoreBindingICRSender, null, stats, deltaTime, totalTime, sb);
							// Bus sections follow the tracker keys, which include names from live
							// init and names from earlier messages.
							for (String busBindingName : this.busBindingsStats.keySet()) {
								this.formatForPrint(EntityType.BusBinding, busBindingName, stats, deltaTime, totalTime, sb);
							}
						}
					}
					return sb;
				}
            }

            /**
             * Shared buffer for print, pre-sized to 2000 characters.
             */
            private final StringBuilder sb;
            /**
             * Supplies the series collectors and config. Null only through the deprecated
             * constructor.
             */
            private final StatsRunner statsRunner;
            /**
             * Counts heartbeats down to the next one that includes inactive message types. It is
             * decremented once per createForHeartbeat.
             */
            private int inactiveMessageTypeStatsInclusionCountdown = 1;

			/**
			 * App trackers keyed by app name, guarded by the map's own monitor. Live entries come
			 * from onAppInitialized and snapshot entries from printing.
			 */
			private final XLinkedHashMap<String, AppStats> appsStats = new XLinkedHashMap<>();

			/**
			 * Scratch lists refilled for each app on each heartbeat.
			 */
			private final XIndexedList<IEventMultiplexerStats.IFeederQueueStats> feederQueueStatsCollector = new XIndexedList<>();
			private final XIndexedList<IAepBusManagerStats> busManagerStatsCollector = new XIndexedList<>();
			private final MsgTypeStatsCollector msgTypeStatsCollector = new MsgTypeStatsCollector();

			/**
			 * Include inactive types every Nth heartbeat. With 3 the countdown runs 3 → 2 → 1 → 0
			 * (include) and resets to 3. With 1, every heartbeat includes them.
			 */
			private final int inactiveMessageTypeStatsInclusionFrequency;

			private final Tracer tracer = Tracer.get("nv.server.stats.app");
			/**
			 * Used by print when the app tracer is not at debug but user stats tracing is.
			 */
			private final Tracer userstatsTracer = Tracer.get("nv.server.stats.userstats");

			/**
			 * Ctor.
			 */
			@Deprecated
			public Apps() {
				// No stats runner here, so the frequency defaults to 1, including every type.
				this(null);
			}

			/**
			 * Ctor
			 */
			public Apps(final StatsRunner statsRunner) {
				this.statsRunner = statsRunner;
				this.sb = new StringBuilder();
				this.sb.ensureCapacity(2000);
				if (statsRunner != null) {
					// The frequency comes from the heartbeat config.
					this.inactiveMessageTypeStatsInclusionFrequency = statsRunner.config.getInactiveMessageTypeStatsInclusionFrequency();
				} else {
					// default if no stats runner supplied.  Include all
					this.inactiveMessageTypeStatsInclusionFrequency = 1;
				}
				// The countdown starts at the full frequency, so the first inclusion happens on
				// heartbeat N.
				this.inactiveMessageTypeStatsInclusionCountdown = this.inactiveMessageTypeStatsInclusionFrequency;
			}

			/**
			 * valueOf throws for null or for a name that is not in the enum. Both become Unknown.
			 */
			private final SrvMonDisruptorClaimStrategy toDisruptorClaimStrategy(final String claimStrategyStr) {
				try {
					return SrvMonDisruptorClaimStrategy.valueOf(claimStrategyStr);
				} catch(Throwable e) {
					return SrvMonDisruptorClaimStrategy.Unknown;
				}
			}

			private final SrvMonDisruptorWaitStrategy toDisruptorWaitStrategy(final String waitStrategyStr) {
				try {
					return SrvMonDisruptorWaitStrategy.valueOf(waitStrategyStr);
				} catch(Throwable e) {
					return SrvMonDisruptorWaitStrategy.Unknown;
				}
			}
            
            /**
             * Fills an engine stats message with counters, latency series, optional per-type
             * stats, user stats, event multiplexer stats and message logger stats. Every series
             * collect advances that series' collector, so each value is reported once.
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
                monEngineStats.setNumPartialRollbacks(engineStats.getNumPartialRollbacks());

                monEngineStats.setBackupOutboundQueueSize(engineStats.getBackupOutboundQueueSize());
                monEngineStats.setBackupOutboundLogQueueSize(engineStats.getBackupOutboundLogQueueSize());

                monEngineStats.setOutboundSno(engineStats.getOutboundSequenceNumber());
                monEngineStats.setOutboundStableSno(engineStats.getOutboundStableSequenceNumber());
                
                // collectIntSeriesStats returns null when series collection is off or a series is
                // absent, which leaves the field unset.
                monEngineStats.setCommitEpilogueLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitEpilogueLatencies()));
                monEngineStats.setCommitFullLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitFullLatencies()));
                monEngineStats.setCommitPrologueLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitPrologueLatencies()));
                monEngineStats.setCommitSendLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitSendLatencies()));
                monEngineStats.setCommitStartLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitStartLatencies()));
                monEngineStats.setCommitStoreLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitStoreLatencies()));
                monEngineStats.setCommitTransitionLatencies(statsRunner.collectIntSeriesStats(engineStats.getCommitTransitionLatencies()));
                monEngineStats.setInAckLatencies(statsRunner.collectIntSeriesStats(engineStats.getInAckLatencies()));
                monEngineStats.setInOutLatencies(statsRunner.collectIntSeriesStats(engineStats.getInOutLatencies()));
                monEngineStats.setMsgPreProcLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgPreProcessingLatencies()));
                monEngineStats.setMsgProcessingLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgProcessingLatencies()));
                monEngineStats.setMsgFilteringLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgFilteringLatencies()));
                monEngineStats.setMsgSendCoreLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgSendCoreLatencies()));
                monEngineStats.setMsgSendLatencies(statsRunner.collectIntSeriesStats(engineStats.getMsgSendLatencies()));

                monEngineStats.setTransactionLeg1ProcessingTimes(statsRunner.collectIntSeriesStats(engineStats.getTransactionLeg1ProcessingTimes()));
                monEngineStats.setTransactionLeg2ProcessingTimes(statsRunner.collectIntSeriesStats(engineStats.getTransactionLeg2ProcessingTimes()));
                monEngineStats.setTransactionLeg3ProcessingTimes(statsRunner.collectIntSeriesStats(engineStats.getTransactionLeg3ProcessingTimes()));

                // Per-type stats are collected only when the config asks for them.
                if (statsRunner.config.isIncludeMessageTypeStats()) {
                    msgTypeStatsCollector.collect(engineStats.getMessageTypeStatsTable(), monEngineStats);
                }
                // User stats are attached to the app message, not to the engine message.
                populateUserStats(engineStats, appStats, monEngineStats);

                SrvMonAppEventMultiplexerStats monEventMultiplexerStats = SrvMonAppEventMultiplexerStats.create();
                IEventMultiplexerStats eventMultiplexerStats = engineStats.getEventMultiplexerStats();
                // Without a multiplexer, an empty multiplexer message is still attached.
                if (eventMultiplexerStats != null) {
                    monEventMultiplexerStats.setLastDecongested(eventMultiplexerStats.getLastDecongested());
                    monEventMultiplexerStats.setMaxConcurrency(eventMultiplexerStats.getMaxConcurrency());
                    monEventMultiplexerStats.setScheduleQueueSize(eventMultiplexerStats.getScheduleQueueSize());
                    SrvMonDisruptorStats monDisruptorStats = SrvMonDisruptorStats.create();
                    monDisruptorStats.setCapacity(eventMultiplexerStats.getCapacity());
                    monDisruptorStats.setRemaining(eventMultiplexerStats.getCapacityRemaining());
                    monDisruptorStats.setClaimStrategy(toDisruptorClaimStrategy(eventMultiplexerStats.getClaimStrategy()));
                    monDisruptorStats.setWaitStrategy(toDisruptorWaitStrategy(eventMultiplexerStats.getWaitStrategy()));
                    monDisruptorStats.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(eventMultiplexerStats.getOfferToPollLatencies()));
                    monEventMultiplexerStats.setDisruptorStats(monDisruptorStats);

                    feederQueueStatsCollector.clear();
                    // The engine fills the cleared scratch list with its current feeder queues.
                    eventMultiplexerStats.getFeederQueueStats(feederQueueStatsCollector);
                    for (int i=0; i< feederQueueStatsCollector.size(); i++) {
                        SrvMonAppEventMultiplexerFeederQueueStats stat = SrvMonAppEventMultiplexerFeederQueueStats.create();
                        Thread owner = feederQueueStatsCollector.get(i).getOwner();
                        // An ownerless queue still adds an entry, with only default fields.
                        if (owner != null) {
                            if (statsRunner != null) {
                                // Owner names come from the runner's cache, so the same XString is
                                // lent on every heartbeat.
                                stat.lendOwner(statsRunner.lookupThreadName(owner));
                            }
                            else {
                                stat.setOwner(owner.getName());
                            }
                            stat.setSize(feederQueueStatsCollector.get(i).getSize());
                            stat.setDecongestCount(feederQueueStatsCollector.get(i).getDecongestCount());
                            stat.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(feederQueueStatsCollector.get(i).getOfferToPollLatencies()));
                        }
                        monEventMultiplexerStats.addFeederQueueStats(stat);
                    }
                }
                appStats.setEventMultiplexerStats(monEventMultiplexerStats);

                this.populateInboundMessageLoggerStats(engineStats, monEngineStats);
                this.populateOutboundMessageLoggerStats(engineStats, monEngineStats);
                this.populatePerTransactionStatsLoggerStats(engineStats, monEngineStats);

                appStats.setEngineStats(monEngineStats);
            }

            /**
             * A null role maps to null. Roles other than Primary and Backup map to Unknown.
             */
            private final SrvMonAppStoreBindingRole toStoreBindingRole(IStoreBinding.Role role) {
                if (role != null) {
                    switch (role) {
                    case Primary:
                        return SrvMonAppStoreBindingRole.Primary;
                    case Backup:
                        return SrvMonAppStoreBindingRole.Backup;
                    default:
                        return SrvMonAppStoreBindingRole.Unknown;
                    }
                }
                return null;
            }
            
            /**
             * A null ICR role, or a role that is neither Sender nor StandaloneReceiver, maps to
             * None.
             */
            private final SrvMonAppStoreICRRole toStoreICRRole(IStoreBinding.InterClusterReplicationRole interClusterReplicationRole) {
                if (interClusterReplicationRole == null) {
                    return SrvMonAppStoreICRRole.None;
                }
                switch (interClusterReplicationRole) {
                case Sender:
                    return SrvMonAppStoreICRRole.Sender;
                case StandaloneReceiver:
                    return SrvMonAppStoreICRRole.StandaloneReceiver;
                default:
                    return SrvMonAppStoreICRRole.None;
                }
            }
            
            /**
             * A null state maps to null. Other unlisted states map to Unknown.
             */
            private final SrvMonAppStoreBindingState toStoreBindingState(IStoreBinding.State state) {
                if (state != null) {
                    switch (state) {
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
             * Added only when the binding has a persister. Disruptor stats are added only for a
             * detached persister.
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
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(persisterStats.getOfferToPollLatencies()));
                        monPersisterStats.setDisruptorStats(disruptorStats);
                    }
                    monPersisterStats.setFileSize(persisterStats.getFileSize());
                    monPersisterStats.setFileSizeUsed(persisterStats.getFileSizeUsed());
                    stats.setPersisterStats(monPersisterStats);
                }
            }

            /**
             * Added only when an ICR sender exists. Disruptor stats are added only when it sends
             * detached.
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
                        disruptorStats.setOfferToPollLatencies(statsRunner.collectIntSeriesStats(senderStats.getOfferToPollLatencies()));
                        monSenderStats.setDisruptorStats(disruptorStats);
                    }
                    stats.setICRSenderStats(monSenderStats);
                }
            }
            
            /**
             * The runner's helper returns null when the logger is absent, which leaves the field
             * unset.
             */
            private final void populateInboundMessageLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                SrvMonAppMessageLoggerStats monLoggerStats = statsRunner.populateMessageLoggerStats(engineStats.getInboundMessageLoggerStats());
                stats.setInboundMessageLoggerStats(monLoggerStats);
            }

            private final void populateOutboundMessageLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                SrvMonAppMessageLoggerStats monLoggerStats = statsRunner.populateMessageLoggerStats(engineStats.getOutboundMessageLoggerStats());
                stats.setOutboundMessageLoggerStats(monLoggerStats);
            }
            
            private final void populatePerTransactionStatsLoggerStats(IAepEngineStats engineStats, SrvMonAppEngineStats stats) {
                SrvMonAppMessageLoggerStats monLoggerStats = statsRunner.populateMessageLoggerStats(engineStats.getPerTransactionStatsLoggerStats());
                stats.setPerTransactionStatsLoggerStats(monLoggerStats);
            }
            
            /**
             * No store binding means no store stats in the message.
             */
            private final void populateStoreBindingStats(IStoreBindingStats storeBindingStats, SrvMonAppStats appStats) {
                if (storeBindingStats != null) {
                    SrvMonAppStoreBindingStats monStoreBindingStats = SrvMonAppStoreBindingStats.create();

                    monStoreBindingStats.setRole(toStoreBindingRole(storeBindingStats.getRole()));
                    monStoreBindingStats.setICRRole(toStoreICRRole(storeBindingStats.getBinding().getInterClusterReplicationRole()));
                    monStoreBindingStats.setState(toStoreBindingState(storeBindingStats.getState()));
                    monStoreBindingStats.setSize(storeBindingStats.getBinding().sizeUnprotected());
                    monStoreBindingStats.setDataSize(storeBindingStats.getDataSize());
                    
                    monStoreBindingStats.setNumCommitsSent(storeBindingStats.getNumCommitsSent());
                    monStoreBindingStats.setNumCommitEntriesSent(storeBindingStats.getNumCommitEntriesSent());
                    monStoreBindingStats.setNumCommitsReceived(storeBindingStats.getNumCommitsReceived());
                    monStoreBindingStats.setNumCommitEntriesReceived(storeBindingStats.getNumCommitEntriesReceived());
                    monStoreBindingStats.setNumCommitCompletionsSent(storeBindingStats.getNumCommitCompletionsSent());
                    monStoreBindingStats.setNumCommitCompletionsReceived(storeBindingStats.getNumCommitCompletionsReceived());
                    
                    monStoreBindingStats.setCommitLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getCommitLatencies()));
                    monStoreBindingStats.setCommitQueueSize(statsRunner.collectIntSeriesStats(storeBindingStats.getCommitQueueSizes()));
                    monStoreBindingStats.setDeserializeLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getDeserializeLatencies()));
                    monStoreBindingStats.setIcrSendLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getIcrSendLatencies()));
                    monStoreBindingStats.setIndexLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getIndexLatencies()));
                    monStoreBindingStats.setPersistLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getPersisterLatencies()));
                    monStoreBindingStats.setSerializeLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getSerializeLatencies()));
                    monStoreBindingStats.setSerializeToPersistLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getSerializeToPersistLatencies()));
                    monStoreBindingStats.setSerializeToWireLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getSerializeToWireLatencies()));
                    monStoreBindingStats.setWireLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getWireLatencies()));
                    monStoreBindingStats.setWireToDeserializeLatencies(statsRunner.collectIntSeriesStats(storeBindingStats.getWireToDeserializeLatencies()));
                    
                    populateStoreBindingPersisterStats(storeBindingStats, monStoreBindingStats);
                    populateStoreBindingICRSenderStats(storeBindingStats, monStoreBindingStats);

                    appStats.setStoreBindingStats(monStoreBindingStats);
                }
            }
            
            /**
             * Fills the bus binding stats of an app from its bus managers' stats.
             */
            private final void populateBusManagerStats(List<IAepBusManagerStats> busManagersStats, 
                SrvMonAppStats appStats) {
                // One bus binding entry per bus manager. Latency series are added only with a
                // latency manager, and disruptor stats only for detached commits.
                for (int i=0; i<busManagersStats.size(); i++) {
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
                    stats.setNumPartialRollbacks(busManagerStats.getNumPartialRollbacks());
                    stats.setNumClients(busManagerStats.getNumClients());
                    stats.setNumChannelsUp(busManagerStats.getNumChannelsUp());
                    stats.setNumBindingFailures(busManagerStats.getNumBindingFailures());
                    stats.setDetachedCommit(busManagerStats.isDetachedCommit());
                    // No latency manager means no latency series for this binding.
                    MessageLatencyManager lm = busManagerStats.getLatencyManager();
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
                // Built lazily, so an app without any user stats sends null rather than an empty
                // object.
                SrvMonUserStats userStats = null;
                List<? extends IStats.Series> userLatencies = engineStats.getUserSeriesStats();
                // User series are collected only with series collection enabled, and as LONG
                // series, so values keep the long range.
                if (!userLatencies.isEmpty() && statsRunner.seriesCollectionEnabled) {
                    if (userStats == null) {
                        userStats = SrvMonUserStats.create();
                    }
                    for (int i=0; i<userLatencies.size(); i++) {
                        IStats.Series recorded = userLatencies.get(i);
                        SrvMonUserSeriesStat stat = SrvMonUserSeriesStat.create();
                        stat.lendName(recorded.getNameAsRaw());
                        stat.setSeriesType(SrvMonSeriesType.LONG);
                        stat.setLongSeries(statsRunner.collectLongSeriesStats(recorded));
                        userStats.addSeries(stat);
                    }
                }
                List<? extends IStats.Counter> userCounters = engineStats.getUserCounterStats();
                // Counters are always reported when present, whatever the series flag.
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
                        // SrvMonUtil copies the gauge's value into the message.
                        SrvMonUtil.addGaugeValue(stat, recorded);
                        userStats.addGauges(stat);
                    }
                }
                stats.setUserStats(userStats);
            }
            
            /**
             * Gets the <code>AppStats</code> registered for the app of the given stats, registering a new 
             * one if there is none yet.
             */
            private final AppStats getAppStats(SrvMonAppStats stats, long printTime) {
                // Printing path: an app not seen before gets a snapshot tracker seeded from this
                // message and printTime.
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
                // Holds the app map lock for the whole collection. Apps initialized or unloaded
                // meanwhile wait until the heartbeat is done.
                synchronized(appsStats) {
                    XIterator<AppStats> appsStatsIt = appsStats.reuseableValueIterator();
                    // Decremented once per heartbeat before any app is collected, so every app in
                    // one heartbeat shares the same inclusion decision.
                    inactiveMessageTypeStatsInclusionCountdown--;
                    while (appsStatsIt.hasNext()) {
                        AppStats appStats = appsStatsIt.next();
                        // Entries built from snapshots have no loader, so there is nothing live
                        // to sample for them.
                        if (appStats.appLoader == null) {
                            continue;
                        }
                        // One message per live app, built from the engine's current stats.
                        SrvMonAppStats stats = SrvMonAppStats.create();
                        stats.setAppName(appStats.appLoader.getAppName());
                        IAepEngineStats engineStats = appStats.appLoader.getAppEngine().getStats();
                        populateEngineStats(engineStats, stats);
                        populateStoreBindingStats(engineStats.getStoreBindingStats(), stats);
                        // Cleared so each app's bus list holds only its own managers.
                        busManagerStatsCollector.clear();
                        engineStats.getBusManagerStats(busManagerStatsCollector);
                        populateBusManagerStats(busManagerStatsCollector, stats);
                        entityStatsCollector.add(stats);
                    }
                    // A countdown at or below 0 is reset to the frequency after the loop. A
                    // frequency of 1 therefore includes inactive types on every heartbeat.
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
                // Full app sections go to the app tracer at debug. Otherwise only user stats go to
                // the user-stats tracer when that one is at debug.
                if (tracer.debug) {
                    sb.setLength(0);
                    sb.append("\n");
                    if (appStats.size() > 0) {
                        for (int i=0; i<appStats.size(); i++) {
                            // Each print stamps that app's tracker, moving its delta base forward.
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
                // Replaces any tracker for the same name, so a reinitialized app starts its rates
                // again.
                synchronized(appsStats) {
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
                // Dropping the tracker stops both collection and printing for the app.
                synchronized(appsStats) {
                    appsStats.remove(appName);
                }
            }
            
            /**
             * Finds or creates the app's tracker, then delegates. Stamping inside means each call
             * moves that app's delta base.
             */
            public final StringBuilder formatForPrint(EntityType entityType, String entityName, 
                SrvMonAppStats stats, long printTime, StringBuilder sb) {
                return getAppStats(stats, printTime).formatForPrint(entityType, entityName, stats, printTime, sb);
            }
        }
        /**
         * From config. When false, every series collect returns null and user series are skipped.
         */
        private final boolean seriesCollectionEnabled;
        /**
         * Weak keys let entries go when a Thread object is collected. Threads that are dead but
         * still referenced are purged by lookupThreadName.
         */
        private final WeakHashMap<Thread, XString> threadNameCache = new WeakHashMap<Thread, XString>();
        /**
         * One interval histogram shared by all int series collectors. Each collect resets it and
         * then summarises it.
         */
        private final IntHistogramComputer intervalIntSeriesComputer;
        private final LongHistogramComputer intervalLongSeriesComputer;
        /**
         * Scratch buffer shared by every series collector.
         */
        private final DoubleArrayList tempSeriesCollectorArray = new DoubleArrayList();
        /**
         * Collectors keyed by series object, created on first collect and kept for the life of the
         * runner.
         */
        private final XLinkedHashMap<IStats.Series, IntSeriesCollector> intSeriesCollectors =
            new XLinkedHashMap<IStats.Series, IntSeriesCollector>();
        private final XLinkedHashMap<IStats.Series, LongSeriesCollector> longSeriesCollectors =
            new XLinkedHashMap<IStats.Series, LongSeriesCollector>();
        /**
         * Held for a whole heartbeat and by shutdown while it sets done, so shutdown never lands
         * in the middle of a heartbeat.
         */
        private final Object processingCriticalSection = new Object();
        /**
         * -1 until the first lookup starts the purge timer.
         */
        private long lastThreadNameCacheCleanup = -1;
        /**
         * Set by shutdown. The loop checks it before sleeping and again under the lock after
         * waking.
         */
        private boolean done;

        /**
         * Creates a <code>StatsRunner</code> instance.
         * 
         * @param controller
         *            The server controller.
         */
        StatsRunner(final SrvController controller) {
            // Reads the heartbeat config first, because the Sys and Pools constructors below
            // depend on it.
            this.config = controller.configDescriptor.getHeartbeats();
            // The thread name carries the server name for thread dumps and per-thread stats.
            setName("X-Server-" + controller.getConfigDescriptor().getName() + "-StatsRunner");
            this.controller = controller;
            // Sys reads config through this runner, so config must already be assigned.
            this.sys = new Sys(this);
            this.pools = new Pools(config.isCollectPoolStats(), config.isCollectAllPoolStats(),
                controller.configDescriptor.getHeartbeats().getPoolDepletionThreshold());
            this.threads = new Threads();
            this.adminClients = new AdminClients();
            this.apps = new Apps(this);
            // The configured interval in seconds is converted to milliseconds.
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
            // The cache is used on the heartbeat path.
            XString name = threadNameCache.get(thread);
            if (name == null) {
                // The name is read once and kept. Renames are noticed only by the length check in
                // populateThreadInfo.
                name = XString.create(thread.getName(), true, false);
                threadNameCache.put(thread, name);
            }
            
            // The purge clock starts at the first lookup, so the first purge can come no sooner
            // than 60 s after it.
            if (lastThreadNameCacheCleanup == -1) {
                lastThreadNameCacheCleanup = System.currentTimeMillis();
            }
            
            // A purge needs more than 100 cached threads and at least 60 s since the last purge.
            // It removes every thread that is no longer alive.
            if (threadNameCache.size() > 100 && System.currentTimeMillis() - lastThreadNameCacheCleanup > 60000L) {
                for (Iterator<Thread> it = threadNameCache.keySet().iterator(); it.hasNext(); ) {
                    final Thread candidate = it.next();
                    if (candidate != null && !candidate.isAlive()) {
                        it.remove();
                    }
                }
                lastThreadNameCacheCleanup = System.currentTimeMillis();
            }
            return name;
        }
        
        /**
         * Unit thresholds shared by counterToStr and rateToStr.
         */
        private static final long billion = 1000000000;
        private static final long million = 1000000;
        private static final long hunthou = 100000;
        private static final long thou = 1000;
        
        /**
         * Compact counter text. For example, 2,500,000,000 → "2.5B", 1,234,567 → "1.2M", 123,456 →
         * "123K", and 99,999 stays "99999".
         */
        private static final String counterToStr(final long val) {
            if (val >= billion) {
                return String.format("%.1f", ((double)val) / (billion * 1.0)) + "B";
            }
            if (val >= million) {
                return String.format("%.1f", ((double)val) / (million * 1.0)) + "M";
            }
            // From 100,000 up, thousands are shown with integer division, so 199,999 prints
            // "199K".
            if (val >= hunthou) {
                return String.format("%d", val / thou) + "K";
            }
            return String.format("%d", val);
        }
        
        /**
         * Compact rate text. Compared with counterToStr it adds a one-decimal thousands band:
         * 1500.7 → "1.5K", 250,000 → "250K", and 999.9 → "999" by truncation.
         */
        private static final String rateToStr(final double val) {
            if (val >= billion) {
                return String.format("%.2f", val / (billion * 1.0)) + "B";
            }
            if (val >= million) {
                return String.format("%.2f", val / (million * 1.0)) + "M";
            }
            if (val >= hunthou) {
                return String.format("%d", (long)val / thou)+ "K";
            }
            if (val >= thou) {
                return String.format("%.1f", val / (thou * 1.0)) + "K";
            }
            return String.format("%d", (long)val);
        }
        
        /**
         * Returns null when series collection is off or there is no series. Otherwise the series'
         * lasting collector reads only its new values into the shared interval histogram.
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
                // The shared interval histogram is reset and summarised inside collect, so
                // collectors must run one at a time.
                return collector.collect(intervalIntSeriesComputer);
            }
            return null;
        }
        
        /**
         * Long counterpart, used for user series. Its collectors live in their own map and share
         * their own interval histogram.
         */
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
        
        /**
         * Builds logger stats from persister-style stats. The sends-recorded count is reported as
         * messages recorded. Disruptor stats are added only when detached, and null input gives
         * null.
         */
        private final SrvMonAppMessageLoggerStats populateMessageLoggerStats(
            final IStorePersisterStats loggerStats) {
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
         * Same mapping as in Apps. Null or unknown names become Unknown.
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
         * Sets done and interrupts under the processing lock, so a heartbeat in progress finishes
         * first. It then joins, retrying until the runner exits. Calling it from the runner itself
         * would block for ever on join.
         */
        final void shutdown() {
            synchronized(processingCriticalSection) {
                this.done = true;
                // The interrupt wakes the runner from sleep. Its InterruptedException handler then
                // returns.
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
        
        /**
         * Pool, app and client events are forwarded to the matching sub-collector, each guarded by
         * its own lock.
         */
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

        /**
         * Called when an admin client connects.
         */
        final void onAdminClientConnected(final SrvControllerAdminApp.AdminClientContext client) {
            // Starts including this client's counters in heartbeats.
            adminClients.onAdminClientConnected(client);
        }

        /**
         * Called when an admin client disconnects.
         * 
         * @param client
         */
        final void onAdminClientDisconnected(final SrvControllerAdminApp.AdminClientContext client) {
            // Stops including the client in heartbeats.
            adminClients.onAdminClientDisconnected(client);
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Thread#run()
         */
        @Override
        public final void run() {
            // Heartbeat loop: sleep to the next tick, then under the processing lock collect all
            // stat groups, print them and pass them to the controller. The reused result lists are
            // cleared after every tick. Affinity is set and the thread registered with UtlThread,
            // so the runner also reports its own wait stats.
            UtlThread.setDefaultCPUAffinityMask();

            // These lists are allocated once and reused on every tick.
            final XIndexedList<SrvMonPoolStats> poolStats = new XIndexedList<SrvMonPoolStats>();
            final XIndexedList<SrvMonAdminClientStats> adminClientStats =
                new XIndexedList<SrvMonAdminClientStats>();
            final XIndexedList<SrvMonAppStats> appStats = new XIndexedList<SrvMonAppStats>();

            // The first heartbeat comes one interval after start.
            long nextHeartbeat = System.currentTimeMillis() + statsInterval;
            final UtlThread.ThreadStats threadStats =
                UtlThread.registerOrGetThreadStats(Thread.currentThread());
            try {
                while (!done) {
                    try {
                        // preWait and postWait bracket the sleep, so the runner's wait time and
                        // count appear in its own thread stats.
                        threadStats.preWait();
                        // A negative remaining time, after an overrun, becomes 0, so the tick runs
                        // at once.
                        Thread.sleep(Math.max(0, nextHeartbeat - System.currentTimeMillis()));
                        threadStats.postWait();

                        // The next tick is set from the wake-up time, so slow collection does not
                        // pile up a backlog of heartbeats.
                        nextHeartbeat = System.currentTimeMillis() + statsInterval;
                        synchronized (processingCriticalSection) {
                            // Rechecked under the lock, because shutdown may have set done while
                            // the thread slept.
                            if (!done) {
                                try {
                                    final long wallTime = System.currentTimeMillis();
                                    final long ts1 = System.nanoTime();

                                    final SrvMonSysStats sysStats = sys.createForHeartbeat();
                                    int appCount;
                                    // Read under the map's own monitor, the same lock the
                                    // controller uses for appsInfo.
                                    synchronized (controller.getAppsInfo()) {
                                        appCount = controller.getAppsInfo().size();
                                    }
                                    // Each collector appends to its list. The lists were emptied
                                    // in the previous tick's finally.
                                    pools.createForHeartbeat(poolStats);
                                    adminClients.createForHeartbeat(adminClientStats);
                                    apps.createForHeartbeat(appStats);

                                    SrvMonAppMessageLoggerStats heartbeatLoggerStats = null;
                                    // Heartbeat log stats are included only while the log is open.
                                    if (controller.heartbeatLog != null && controller.heartbeatLog.isOpen()) {
                                        heartbeatLoggerStats =
                                            populateMessageLoggerStats(controller.heartbeatLog.getStats());
                                    }

                                    // ts2 − ts1 is the collection time in nanoseconds, printed and
                                    // passed on.
                                    final long ts2 = System.nanoTime();

                                    sys
                                        .print(wallTime, controller.getConfigDescriptor().getName(), XRuntime
                                            .getPid(), appCount, sysStats, ts2 - ts1);
                                    threads.print(sysStats);
                                    pools.print(poolStats);
                                    adminClients.print(adminClientStats);
                                    // Each print runs only when its tracer is at debug.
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
                                    // Any failure in one tick is printed to standard error and the
                                    // loop goes on to the next tick.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    catch (final InterruptedException e) {
                        // An interrupt, normally from shutdown, ends the thread. The finally
                        // blocks still run.
                        return;
                    }
                    finally {
                        // Cleared on every path so the next tick starts empty.
                        poolStats.clear();
                        adminClientStats.clear();
                        appStats.clear();
                    }
                }
            }
            finally {
                // Deregistered on exit, whatever the cause.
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
            // Appends a header line with the last sequence number, point count and skipped count,
            // then an interval line and a running line. Each histogram line reads "none reported"
            // when that summary is absent.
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

    /**
     * Null when heartbeats are disabled. Every use is null-checked.
     */
    private final StatsRunner statsRunner;
    
    /**
     * Identity and configuration of this server. It is also the key in the controllers registry.
     */
    private final SrvConfigDescriptor configDescriptor;
    /**
     * All registered pools, filled in doStart from the registry and synchronized on when pools
     * come and go.
     */
    private ObjectArrayList pools;

    private final String DISCOVERY_CACHE_SERVER_ENTITY_TYPE = "Server";
    private final String DISCOVERY_CACHE_APP_ENTITY_TYPE = "Application";
    /**
     * Registry behind getInstance: one controller per descriptor, guarded by synchronizing on the
     * map.
     */
    private static final Map<SrvConfigDescriptor, SrvController> controllers =
        new HashMap<SrvConfigDescriptor, SrvController>();
    /**
     * Fallback for hostname lookup. When the resolved name equals it, trace records leave the host
     * name unset.
     */
    private static final String HOSTNAME_NOT_AVAILABLE_STR = "???";
    private static final XString HOSTNAME_NOT_AVAILABLE = XString.create(HOSTNAME_NOT_AVAILABLE_STR);
    /**
     * Fallback for address lookup. It is compared in the same way before the address is set on
     * trace records.
     */
    private static final String ADDRESS_NOT_AVAILABLE_STR = "";
    private static final XString ADDRESS_NOT_AVAILABLE = XString.create(ADDRESS_NOT_AVAILABLE_STR);

    /**
     * Receives all trace records and keeps the history used for replay.
     */
    private final TraceWatcher traceWatcher;
    private final SrvThreadManager threadManager;
    private final SrvAppManager appManager;
    private final SrvLinkInboundManager linkInboundManager;
    /**
     * Clients receiving live trace records. Guarded by its own monitor, which onTrace holds while
     * building and copying records.
     */
    private final Set<SrvControllerAdminClient> traceWatchers;
    /**
     * Clients receiving lifecycle events and heartbeats. Guarded by its own monitor.
     */
    private final Set<SrvControllerAdminClient> appWatchers;
    /**
     * Monitoring info per loaded app, keyed by app name. Lifecycle handlers and heartbeats update
     * and read it while synchronized on it.
     */
    private final XLinkedHashMap<String, SrvMonAppInfo> appsInfo;
    private final IDiscoveryCache discoveryCache;
    private final Tracer packetTracer;
    private final RogLog heartbeatLog;
    private final Tracer heartbeatTracer;
    private final SrvMonHeartbeatTracer heartbeatTracerFormatter;
    /**
     * True only when SMA and its trace channel are both enabled. It decides whether trace records
     * go to the admin app.
     */
    private final boolean smaTraceEnabled;
    /**
     * True only when SMA and its heartbeat channel are both enabled.
     */
    private final boolean smaHeartbeatsEnabled;
    private final Tracer commandTracer;
    /**
     * Created once, so doStop removes the same handler that doStart registered.
     */
    private final PoolWatcher poolWatcher;
    /**
     * Display host name, added to heartbeats and to trace records when resolved.
     */
    private final XString hostname;
    private final XString address;
    /**
     * Optional system name. Null leaves it out of headers and startup logs.
     */
    private final XString systemName;
    private final XString systemVersion;
    /**
     * Built once in the constructor, made read-only, and lent to every outbound monitoring
     * message.
     */
    private final SrvMonXvmHeader xvmMessageHeader = SrvMonXvmHeader.create();
    /**
     * Incremented under the traceWatchers lock for each live trace record built. History responses
     * report the next number to be used.
     */
    private long traceRecordSequenceNumber = 0;
    /**
     * Addresses from the link manager. Set in doStart and used to advertise apps when they become
     * active.
     */
    private List<UtlAddressDescriptor> advertisementDescriptorSet;
    private Object bootstrapConfigurer;
    /**
     * Written in doStart after the app manager starts and read by the runner thread for
     * heartbeats, hence volatile.
     */
    private volatile long loadTime;
    /**
     * Single non-daemon thread that runs admin commands off the caller's thread. Null when
     * background invocation is disabled.
     */
    private ExecutorService commandExecutorService;
    /**
     * Set when the admin app reaches Started and cleared when it stops or unloads. Readers copy it
     * to a local once, so one value is used throughout an operation.
     */
    private volatile SrvControllerAdminApp adminApp;

    /**
     * Creates a Controller instance.
     * 
     * @param configDescriptor
     *            The server config to instantiate the controller with.
     */
    private SrvController(final SrvConfigDescriptor configDescriptor) {
        // Base controller set up from the shared controller config.
        super(SrvControllerConfig.getConfig());

        // Created before anything else is traced, so the config dump below already passes through
        // this watcher.
        traceWatcher = new TraceWatcher(configDescriptor.getMaxTraceHistory());
        // Both SMA channels are off unless SMA itself is enabled.
        if (configDescriptor.getAdmin().getSma().isEnabled()) {
            smaTraceEnabled = configDescriptor.getAdmin().getSma().getTraceChannel().isEnabled();
            smaHeartbeatsEnabled = configDescriptor.getAdmin().getSma().getHeartbeatChannel().isEnabled();
        }
        else {
            smaTraceEnabled = smaHeartbeatsEnabled = false;
        }

        tracer.log(configDescriptor.toString(), Tracer.Level.CONFIG);

        this.configDescriptor = configDescriptor;
        // The thread manager is created before the app and link managers, which both take it.
        threadManager = SrvThreadManager.create(configDescriptor.getName());
        // The app manager reports lifecycle through AppWatcher and gets this controller as its
        // stopper.
        appManager = SrvAppManager.create(this.configDescriptor, threadManager, new AppWatcher(), this);
        linkInboundManager = SrvLinkInboundManager.create(this.configDescriptor, threadManager, appManager);
        traceWatchers = new HashSet<SrvControllerAdminClient>();
        appWatchers = new HashSet<SrvControllerAdminClient>();
        appsInfo = new XLinkedHashMap<String, SrvMonAppInfo>();

        final String discoveryDescriptor = configDescriptor.getDiscoveryDescriptor();
        try {
            // Without a configured descriptor the default cache is used. Failing to open either
            // aborts construction with a RuntimeException.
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

        // Resolved once. Unresolvable values fall back to the placeholders above.
        this.hostname = XString.create(XRuntime.getLocalHostNameForDisplay(HOSTNAME_NOT_AVAILABLE_STR));
        this.address = XString.create(XRuntime.getLocalHostAddressForDisplay(ADDRESS_NOT_AVAILABLE_STR));
        this.systemName =
            configDescriptor.getSystemName() != null ? XString.create(configDescriptor.getSystemName()) : null;
        this.systemVersion =
            configDescriptor.getSystemVersion() != null ? XString.create(configDescriptor.getSystemVersion()) : null;

        // The header is synced and then made read-only, so lending it to many messages cannot
        // change it.
        xvmMessageHeader.setXvmName(configDescriptor.getName());
        xvmMessageHeader.setSystemNameFrom(systemName);
        xvmMessageHeader.setSystemVersionFrom(systemVersion);
        xvmMessageHeader.sync();
        xvmMessageHeader.setAsReadOnly();

        packetTracer = Tracer.get("nv.packet");

        // Called only to create the default config repository. The result is discarded.
        ConfigRepositoryFactory.getInstance().getDefaultRepository();

        // With heartbeats disabled, the log, tracer, formatter and stats runner are all null.
        if (configDescriptor.getHeartbeats().isEnabled()) {
            tracer
                .log("Heartbeats sent by this server will use hostname " + hostname.getValue(), Tracer.Level.INFO);
            try {
                if (UtlProps.getValue(configDescriptor.getHeartbeatLoggingProperties(), "enabled", false)) {
                    // A copy backed by the configured properties as defaults, so the overrides
                    // below do not change the configuration object.
                    final Properties propsCopy = new Properties(configDescriptor.getHeartbeatLoggingProperties());
                    // An unset initial log length defaults to "0", and an unset store root to a
                    // directory under the data directory.
                    if (UtlProps.getValue(propsCopy, "initialLogLength", null) == null) {
                        propsCopy.put("initialLogLength", "0");
                    }
                    if (UtlProps.getValue(propsCopy, "storeRoot", null) == null) {
                        propsCopy.put("storeRoot", XRuntime.getDataDirectory() + "/server-hearbeats/");
                    }
                    propsCopy.setProperty("administrative", "true");
                    propsCopy.setProperty("autoRepair", "true");
                    StoreObjectFactoryRegistry.getInstance().registerIfNoConflict(SrvMonFactory.class.getName());
                    this.heartbeatLog = RogLog.create(configDescriptor.getName() + "-heartbeats", propsCopy);
                    this.heartbeatLog.setIsPureMessageLogger(true);
                    this.heartbeatLog.backupLog(true);
                    // A logger error closes the log. onHeartbeat then stops logging because isOpen
                    // turns false, and nothing in the shown code reopens it.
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
                throw new RuntimeException("Error opening heartbeat log: " + e.getMessage(), e);
            }

            // A formatter is created only when heartbeat tracing is enabled. Its flags pick which
            // stat groups it prints.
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
            // Created last, because its constructor reads configDescriptor and the heartbeat
            // config through this controller.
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
        // The descriptor's equals and hashCode decide identity. Lookup and creation happen under
        // the map lock, so concurrent callers get the same instance.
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
        // Stored only, for later retrieval.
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
        // Called from doInit. A disabled log is skipped.
        if (heartbeatLog != null) {
            tracer.log("Opening heartbeat log...", Tracer.Level.INFO);
            heartbeatLog.open();
        }
    }

    /**
     * Flushes and closes the heartbeat log, if it is open.
     */
    private final void closeHeartbeatLog() {
        // Used on shutdown and after logger errors. The log is flushed before closing, and errors
        // are only traced, so callers continue.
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

    /**
     * Tracer named "nv.packet", for use by other server classes.
     */
    final Tracer getPacketTracer() {
        return packetTracer;
    }

    /**
     * Handles a trace event.
     * 
     * @param record
     */
    final void onTrace(final LogRecord record) {
        // A record is built only when a trace watcher or the admin app will take it. Each watcher
        // gets a copy, and the original goes to the admin app or is disposed.
        if (traceWatchers != null) {
            SrvMonTraceRecord traceRecord = null;
            synchronized (traceWatchers) {
                final SrvControllerAdminApp adminApp = this.adminApp;
                if ((smaTraceEnabled && adminApp != null) || !traceWatchers.isEmpty()) {
                    traceRecord = populateTraceRecord(record, SrvMonTraceRecord.create());
                    // The sequence number is assigned under the lock, so numbers follow the order
                    // in which records are built.
                    traceRecord.setTraceSeqNo(traceRecordSequenceNumber++);
                    traceRecord.lendXvmHeader(xvmMessageHeader);
                }

                for (final SrvControllerAdminClient client : traceWatchers) {
                    // Copies are published while the lock is held, so watchers added or removed
                    // concurrently either get the record or do not.
                    client.publishTraceRecord(traceRecord.copy());
                }
            }
            // SMA publishing hands the original record over. Otherwise it is disposed here.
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
        // New info starts in the Loaded state. Role, HA policy and times are filled in later.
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
        // Shared read-only header lent to outbound messages.
        return xvmMessageHeader;
    }

    /**
     * Returns the apps info map.
     * 
     * @return Returns the apps info map.
     */
    final Map<String, SrvMonAppInfo> getAppsInfo() {
        // Returns the live map. Callers must synchronize on it, as the stats runner and the
        // handlers do.
        return appsInfo;
    }

    /**
     * Called when a new pool has been added in the node.
     * 
     * @param pool
     */
    final void onPoolAdded(final UtlPool<?> pool) {
        // The list is guarded by its own monitor, because registry callbacks can arrive from any
        // thread.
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
        // Removes the pool from the list, then drops its stats tracker.
        synchronized (pools) {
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
        // The stored info keeps the original. The loaded message carries a copy, because dispatch
        // hands its message on.
        synchronized (appsInfo) {
            final SrvMonAppInfo appInfo = createMonApp(loader);
            appInfo.setLoadedTimeAsTimestamp(System.currentTimeMillis());
            appsInfo.put(loader.getAppName(), appInfo);
            final SrvMonAppLoadedMessage message = SrvMonAppLoadedMessage.create();
            message.setAppInfo(appInfo.copy());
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
        // Registers the app with the stats runner before the Initialized state is recorded.
        if (statsRunner != null) {
            statsRunner.onAppInitialized(loader);
        }
        onAppStateChange(loader.getAppName(), timestamp, SrvMonAppState.Initialized);
    }

    /**
     * Advertises the app on Active and withdraws it on Stopped. While the app manager is started,
     * it derives the app's role and HA policy from the live engine, then updates the app info and
     * dispatches a state-change event, all under the appsInfo lock.
     */
    final void onAppStateChange(String appName, long timestamp, SrvMonAppState newState) {
        if(newState == SrvMonAppState.Active) {
            // Apps are advertised with the server's own addresses. With none, nothing is
            // advertised.
            if(advertisementDescriptorSet.size() > 0) {
                discoveryCache.add("Application", appName, advertisementDescriptorSet);
            }
        } else if (newState == SrvMonAppState.Stopped) {
            // A stopped admin app stops receiving events.
            if(adminApp != null && "admin".equalsIgnoreCase(appName)) {
                adminApp = null;
            }
            discoveryCache.remove("Application", appName);
        }

        SrvMonAppRole role = null;
        SrvMonAppHAPolicy haPolicy = null;
        if(appManager.isStarted()) {
            SrvAppLoader loader = appManager.getAppLoader(appName);
            if (loader != null) {
                // A loaded app starts as Standalone. An open store binding upgrades it to Backup
                // or Primary, and other roles keep Standalone.
                role = SrvMonAppRole.Standalone;
                AepEngine engine = loader.getAppEngine();
                if (engine != null) {
                    IStoreBinding binding = engine.getStore();
                    if (binding != null && binding.getState() != IStoreBinding.State.Closed) {
                        try {
                            switch(binding.getRole()) {
                                case Backup: role = SrvMonAppRole.Backup; break;
                                case Primary: role = SrvMonAppRole.Primary; break;
                            }
                        } catch (Throwable t) {
                            // A failure reading the role keeps Standalone and only warns.
                            tracer.log("Error fetching app store binding state: " + UtlThrowable.prepareStackTrace(t), Tracer.Level.WARNING);
                        }
                    }
                    // The admin app is captured when it reaches Started, and from then on it
                    // receives events, traces and heartbeats.
                    if(adminApp == null && "admin".equalsIgnoreCase(loader.getAppName()) && newState == SrvMonAppState.Started) {
                        adminApp = (SrvControllerAdminApp)loader.getAppMain();
                    }
                    // Policies other than the two listed leave haPolicy null.
                    switch(loader.getAppEngine().getHAPolicy()) {
                        case EventSourcing: haPolicy = SrvMonAppHAPolicy.EventSourcing; break;
                        case StateReplication: haPolicy = SrvMonAppHAPolicy.StateReplication; break;
                    }
                }
            }
        }  

        synchronized(appsInfo) {
            // The role and policy computed above, null when unknown, are written together with the
            // new state.
            final SrvMonAppInfo appInfo = appsInfo.get(appName);
            appInfo.setState(newState);
            appInfo.setRole(role);
            appInfo.setHAPolicy(haPolicy);
            final SrvMonAppStateChangeMessage message = SrvMonAppStateChangeMessage.create();
            message.setEventSource(appInfo.getName());
            message.setEventTimestampAsTimestamp(timestamp);
            message.setAppState(appInfo.getState());
            dispatchLifecycleEvent(message);
        }
    }

    /**
     * Stores a clone of the binding info in the app info and dispatches a copy of the message.
     * When the per-app storage quota is full, the clone is disposed and nothing is dispatched.
     */
    final void onAppBusBindingCreated(SrvMonAppBusBindingCreatedMessage message) {
        synchronized(appsInfo) {
            // add app bus binding info to app info
            final SrvMonAppInfo appInfo = appsInfo.get(message.getEventSource());
            final SrvMonAppBusBindingInfo busBindingInfo = (SrvMonAppBusBindingInfo) message.getBusBindingInfo().clone();

            if (SrvMonUtil.addMonAppBusBindingInfo(appInfo, busBindingInfo)) {
                dispatchLifecycleEvent(message.copy());
            } else {
                // ignore if we ran out of storage
                tracer.log("App '"+message.getEventSource()+"' has exceeded the monitoring storage quota for bus bindings. Some app bus bindings will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                busBindingInfo.dispose();
            }
        }
    }

    /**
     * A state change is dispatched only if the app info knows the binding. Unknown bindings are
     * logged as warnings.
     */
    final void onAppBusBindingStateChange(String appName, String busBindingName, SrvMonAppBusBindingState newState) {
        synchronized(appsInfo) {
            // update the binding state
            final SrvMonAppInfo appInfo = appsInfo.get(appName);

            if(SrvMonUtil.updateMonAppBusBindingState(appInfo, busBindingName, newState)) {
                // dispatch if succeeded
                final SrvMonAppBusBindingStateChangeMessage message = SrvMonAppBusBindingStateChangeMessage.create();
                message.setEventSource(appName);
                message.setBusBindingName(busBindingName);
                message.setBusBindingState(newState);
                dispatchLifecycleEvent(message);
            } else {
                // log it if we get a state change for a binding we don't know about
                tracer.log("New state ('"+newState+"') reported for binding to bus '"+busBindingName+"' in app '"+appName+"' but no bus with that name exists for that app!", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * The removal must find the binding for the destroy event to be dispatched.
     */
    final void onAppBusBindingDestroyed(SrvMonAppBusBindingDestroyedMessage message) {
        synchronized(appsInfo) {
            // remove the binding info
            final SrvMonAppInfo appInfo = appsInfo.get(message.getEventSource());
            if (SrvMonUtil.removeMonAppBusBindingInfo(appInfo, message.getBusBindingName())) {
                // dispatch if succeeded
                dispatchLifecycleEvent(message.copy());
            } else {
                // log it if we can't find the binding info
                tracer.log("Binding to bus '"+message.getBusBindingName()+"' in app '"+message.getEventSource()+"' was reported as destroyed but no bus with that name exists for that app!", Tracer.Level.WARNING);
            }          
        }
    }

    /**
     * The channel info is added under its binding. A full quota disposes it and suppresses the
     * event.
     */
    final void onAppChannelUp(SrvMonAppChannelUpMessage message) {
        synchronized(appsInfo) {
            // add the channel info
            final SrvMonAppInfo appInfo = appsInfo.get(message.getEventSource());
            final SrvMonAppBusChannelInfo busChannelInfo = SrvMonUtil.createMonAppBusChannelInfo(message.getChannelName(), message.getIsJoined());

            if (SrvMonUtil.addMonAppBusChannelInfo(appInfo, message.getBusBindingName(), busChannelInfo)) {
                // dispatch if succeeded
                dispatchLifecycleEvent(message.copy());
            } else {
                // ignore if we ran out of storage
                tracer.log("App '"+message.getEventSource()+"' has exceeded the monitoring storage quota for channels in bus '"+message.getBusBindingName()+"'. Some app channels will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                busChannelInfo.dispose();
            }
        }
    }

    /**
     * Checks the app first, then the channel. Each miss is logged and suppresses the event.
     */
    final void onAppChannelDown(SrvMonAppChannelDownMessage message) {
        synchronized(appsInfo) {
            // remove the channel info
            final SrvMonAppInfo appInfo = appsInfo.get(message.getEventSource());
            if (appInfo != null) {
                if (SrvMonUtil.removeMonAppBusChannelInfo(appInfo, message.getBusBindingName(), message.getChannelName())) {
                    // dispatch if succeeded
                    dispatchLifecycleEvent(message.copy());
                } else {
                    // log an error if we didn't find it
                    tracer.log("Received a channel closed event for a non-existent channel (app="+message.getEventSource()+", bus="+message.getBusBindingName()+", channel="+message.getChannelName()+")!", Tracer.Level.WARNING);
                }
            } else {
                tracer.log("Received a closed channel event for a non-existent app '"+message.getEventSource()+"'!", Tracer.Level.WARNING);
            }            
        }
    }

    /**
     * On success the client info is lent to the message while the app info keeps it. On failure it
     * is disposed.
     */
    final void onAppClientConnected(String appName, String clientName) {
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.get(appName);
            final SrvMonAppClientInfo clientInfo = SrvMonUtil.createMonAppClientInfo(clientName);

            if(SrvMonUtil.addMonAppClientInfo(appInfo, clientInfo)) {
                final SrvMonAppClientConnectMessage message = SrvMonAppClientConnectMessage.create();
                message.setEventSource(appName);
                message.lendClientInfo(clientInfo);
                dispatchLifecycleEvent(message);
            } else {
                // ignore if we ran out of storage
                tracer.log("App '"+appName+"' has exceeded the monitoring storage quota for clients. Some app clients will not be reported in a app watcher monitoring stream.", Tracer.Level.WARNING);
                clientInfo.dispose();
            }
        }
    }

    /**
     * A disconnect is dispatched only if the client was found and removed.
     */
    final void onAppClientDisconnected(String appName, String clientName) {
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.get(appName);

            if (SrvMonUtil.removeMonAppClientInfo(appInfo, clientName)) {
                // dispatch if succeeded
                final SrvMonAppClientDisconnectMessage message = SrvMonAppClientDisconnectMessage.create();
                message.setEventSource(appName);
                message.setClientName(clientName);
                dispatchLifecycleEvent(message);
            } else {
                // log an error if we didn't find it
                tracer.log("Received a disconnected client event for a non-existent client (app="+appInfo.getName()+", client="+clientName+")!", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * A flow that does not fit in the app info is dropped without a warning or event.
     */
    final void onAppFlowCreated(String appName, long timestamp, int flowid) {
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.get(appName);
            final SrvMonAppFlowInfo flowInfo = SrvMonUtil.createMonAppFlowInfo(flowid);

            if(SrvMonUtil.addMonAppFlowInfo(appInfo, flowInfo)) {
                final SrvMonAppFlowCreateMessage message = SrvMonAppFlowCreateMessage.create();
                message.setEventSource(appName);
                message.setEventTimestampAsTimestamp(timestamp);
                message.lendFlowInfo(flowInfo);
                dispatchLifecycleEvent(message);
            }
        }
    }

    /**
     * Records the Unloaded state and dispatches it, then removes the info and dispatches the
     * unloaded event. It also drops the stats tracker and clears the admin app if that app is
     * unloading.
     */
    final void onAppUnloaded(String appName, long timestamp) {
        onAppStateChange(appName, timestamp, SrvMonAppState.Unloaded);
        synchronized(appsInfo) {
            final SrvMonAppInfo appInfo = appsInfo.remove(appName);
            if(appInfo != null) {
                final SrvMonAppUnloadedMessage message = SrvMonAppUnloadedMessage.create();
                message.setEventSource(appName);
                message.setEventTimestampAsTimestamp(timestamp);
                dispatchLifecycleEvent(message);                                
            }
            if(statsRunner != null) {
                statsRunner.onAppUnloaded(appName);            
            }
            if(adminApp != null && "admin".equalsIgnoreCase(appName)) {
                adminApp = null;
            }
        }
    }

    /**
     * Starts including the client's counters in heartbeat stats.
     */
    final void onClientConnect(SrvControllerAdminApp.AdminClientContext client) {
        if(statsRunner != null) {
            statsRunner.onAdminClientConnected(client);
        }
    }

    /**
     * The app manager builds the command listing.
     */
    final void onSrvMonListCommandsRequest(SrvControllerAdminApp.AdminClientContext client, SrvMonListCommandsRequest command) throws Exception {
        client.sendResponse(command, appManager.issueGetCommands(command));
    }

    /**
     * Answers with the shared header, system name and version, and a fixed admin version "5".
     */
    final void onSrvMonXvmInfoRequest(SrvControllerAdminApp.AdminClientContext client, SrvMonXvmInfoRequest command) {
        final SrvMonXvmInfoResponse response = SrvMonXvmInfoResponse.create();
      
        response.lendXvmHeader(xvmMessageHeader);
        response.setSystemNameFrom(systemName);
        response.setSystemVersionFrom(systemVersion);
        response.setXvmAdminVersion("5");
        client.sendResponse(command, response);        
    }

    /**
     * Registers the watch before replying, so the reply follows the replayed history.
     */
    final void onSrvMonStartTraceWatchRequest(SrvControllerAdminClient client, SrvMonStartTraceWatchRequest command) {
        onTraceWatchStart(client);
        client.sendResponse(command,SrvMonStartTraceWatchResponse.create()); 
    }

    final void onSrvMonStopTraceWatchRequest(SrvControllerAdminClient client, SrvMonStopTraceWatchRequest command) {
        onTraceWatchStop(client);
        client.sendResponse(command, SrvMonStopTraceWatchResponse.create());
    }

    /**
     * The app watch commands get no response.
     */
    final void onSrvMonStartAppWatchCommand(SrvControllerAdminClient client, SrvMonStartAppWatchCommand command) {
        onAppWatchStart(client);
    }

    final void onSrvMonStopAppWatchCommand(SrvControllerAdminClient client, SrvMonStopAppWatchCommand command) {
        onAppWatchStop(client);
    }

    /**
     * Copies every app info into the response and sends it while still holding the lock, so the
     * list matches one moment in time.
     */
    final void onSrvMonGetLoadedAppsRequest(SrvControllerAdminApp.AdminClientContext client, SrvMonGetLoadedAppsRequest command) {
        final SrvMonGetLoadedAppsResponse response = SrvMonGetLoadedAppsResponse.create();
        
        synchronized(appsInfo) {
            for (SrvMonAppInfo appInfo : appsInfo.values()) {
              response.addLoadedApps(appInfo.copy());
            }
            client.sendResponse(command, response);          
        }
    }

    /**
     * Replays the retained history under the history lock. The sequence number in the response is
     * the next one that live records will use.
     */
    final void onSrvMonGetTraceHistoryRequest(SrvControllerAdminApp.AdminClientContext client, SrvMonGetTraceHistoryRequest command) {
        SrvMonGetTraceHistoryResponse response = SrvMonGetTraceHistoryResponse.create();
        
        synchronized (traceWatcher.history().getHistoryLock()) {
            Iterator<LogRecord> iterator = traceWatcher.history().iterator();
            while (iterator.hasNext()) {
                LogRecord record = iterator.next();
                response.addTraceRecords(populateTraceRecord(record, SrvMonTrace.create()));
            }
            response.setTraceSeqNo(traceRecordSequenceNumber);
            client.sendResponse(command,response);
        }
    }

    /**
     * Validates the target and command and maps "server" to "admin". A few admin commands are
     * handled in place. Any other command goes to the app manager, on the executor thread when one
     * exists, otherwise on the caller's thread. Validation failures throw to the caller.
     */
    final void onSrvMonInvokeCommandRequest(final SrvControllerAdminApp.AdminClientContext client, final SrvMonInvokeCommandRequest invokeRequest)
            throws Exception {
        if (tracer.isEnabled(Tracer.Level.VERBOSE)) {
            tracer.log("Invoking admin command '" + invokeRequest.getCommandName() + "' [target=" + invokeRequest.getTarget() + ", args="
                    + Arrays.asList(invokeRequest.getParametersEmptyIfNull()) + "]", Tracer.Level.VERBOSE);
        }

        String appNameString = invokeRequest.getTarget();
        if (appNameString == null) {
            throw new Exception("appName must be set for invoke command request");
        }
        if (invokeRequest.getCommandName() == null) {
            throw new Exception("command must be set for invoke command request");
        }

        if ("server".equals(appNameString)) {
            // 'server' is an alias for the admin app
            appNameString = "admin";
        }

        // command string
        final String commandString = invokeRequest.getCommandName();
        final String[] parameters = invokeRequest.getParametersEmptyIfNull();

        // commands handled by the server itself
        if (appNameString.equals("admin")) {
            // app_ping needs exactly one argument, the app name, and answers with a boolean saying
            // whether that app is loaded.
            if (commandString.compareToIgnoreCase("app_ping") == 0) {
                if (parameters.length == 1) {
                    boolean running = appManager.isAppLoaded(parameters[0]);
                    SrvMonInvokeCommandResponse invokeResponse = SrvMonInvokeCommandResponse.create();
                    invokeResponse.setReturnType(SrvMonReturnType.BOOLEAN);
                    invokeResponse.setBooleanReturnValue(running);
                    client.sendResponse(invokeRequest, invokeResponse);
                } else {
                    throw new Exception("command syntax error: app_ping <appName>");
                }
                return;
            }

            // The compatibility level is always fetched synchronously from the admin app,
            // bypassing the executor.
            if (commandString.compareToIgnoreCase("get_admin_compat_level") == 0) {
                SrvMonInvokeCommandResponse invokeResponse = SrvMonInvokeCommandResponse.create();
                appManager.issueAppCommandUnsafe("admin", commandString, parameters, invokeResponse);
                client.sendResponse(invokeRequest, invokeResponse);
                return;
            }

            // The watch commands apply only to SrvControllerAdminClient connections and send no
            // response. start_trace_watch issued this way also turns off ADM-format trace records.
            if(client instanceof SrvControllerAdminClient) {
                if (commandString.compareToIgnoreCase("start_trace_watch") == 0) {
                    ((SrvControllerAdminClient)client).setUseAdmTraceRecords(false);
                    onTraceWatchStart((SrvControllerAdminClient)client);
                    return;
                } else if (commandString.compareToIgnoreCase("stop_trace_watch") == 0) {
                    onTraceWatchStop((SrvControllerAdminClient)client);
                    return;
                } else if(commandString.compareToIgnoreCase("start_app_watch") == 0) {
                    onAppWatchStart((SrvControllerAdminClient)client);
                    return;
                } else if(commandString.compareToIgnoreCase("stop_app_watch") == 0) {
                    onAppWatchStop((SrvControllerAdminClient)client);
                    return;
                }
            }
        }

        // so now we have a generic command
        if(commandTracer.isEnabled(Tracer.Level.INFO)) {
            commandTracer.log("Admin Client '" + client.getClientName(invokeRequest) +
                "' is invoking '" + invokeRequest.getCommandName() + "' on '" + invokeRequest.getTarget() + "' with parameters "
                + Arrays.asList(invokeRequest.getParametersEmptyIfNull()), Tracer.Level.INFO);
        }      
        // Background path. The request and its packet are acquired before the handoff and disposed
        // in finally, so they stay valid until the executor thread is done.
        if (commandExecutorService != null) {
            final String fixedAppName = appNameString;
            final PktPacket requestPacket = (PktPacket)invokeRequest.getAttachment();
            if(requestPacket != null) {
                requestPacket.acquire();
            }
            invokeRequest.acquire();
            commandExecutorService.execute(new Runnable() {

                @Override
                public void run() {
                    final SrvMonInvokeCommandResponse response = SrvMonInvokeCommandResponse.create();
                    try {
                        appManager.issueAppCommandUnsafe(fixedAppName, commandString, parameters, response);
                        client.sendResponse(invokeRequest, response);
                    } catch (Exception e) {
                        client.sendErrorResponse(invokeRequest, e);
                    } finally {
                        invokeRequest.dispose();
                        if(requestPacket != null) {
                            requestPacket.dispose();
                        }
                    }
                }
            });
        } else {
            // Inline path. Command failures are answered with an error response instead of being
            // thrown.
            final SrvMonInvokeCommandResponse response = SrvMonInvokeCommandResponse.create();
            try {
                appManager.issueAppCommandUnsafe(appNameString, commandString, parameters, response);
                client.sendResponse(invokeRequest, response);
            } catch (Exception e) {
                client.sendErrorResponse(invokeRequest, e);
            }            
        }
    }

	/**
	 * Lock order is client, then history lock, then watcher set. The client is added first, and
	 * then the history is replayed to it and flushed, all under the history lock.
	 */
	final void onTraceWatchStart(SrvControllerAdminClient client) {
		tracer.log("Client '" + client.getName() + "' has started a trace watch [ADM=" + client.getUseAdmTraceRecords() + "]", Tracer.Level.INFO);
		synchronized (client) {
			synchronized (traceWatcher.history().getHistoryLock()) {
				synchronized (traceWatchers) {
					traceWatchers.add(client);
				}

				// Publish history
				Iterator<LogRecord> iterator = traceWatcher.history().iterator();
				while (iterator.hasNext()) {
					LogRecord record = iterator.next();
					SrvMonTraceRecord traceRecord = populateTraceRecord(record, SrvMonTraceRecord.create());
					traceRecord.lendXvmHeader(getXvmMessageHeader());
					client.publishTraceRecord(traceRecord);
				}

				// Flush traces
				client.flush();
			}
		}
	}

	/**
	 * Idempotent. Removing a client that is not watching does nothing.
	 */
	final void onTraceWatchStop(SrvControllerAdminClient client) {
		tracer.log("Client '" + client.getName() + "' has stopped a trace watch", Tracer.Level.INFO);
		synchronized (traceWatchers) {
			traceWatchers.remove(client);
		}
	}

	/**
	 * Lock order is appsInfo then appWatchers, the same as lifecycle handlers that dispatch while
	 * holding appsInfo. After registering, the client gets one loaded event per app, built from
	 * copies of the current infos, then a flush.
	 */
	final void onAppWatchStart(SrvControllerAdminClient client) {
		tracer.log("Client '" + client.getName() + "' has started a app watch", Tracer.Level.INFO);
		synchronized (appsInfo) {
			synchronized (appWatchers) {
				appWatchers.add(client);

				// App Loaded events
				for (SrvMonAppInfo appInfo : appsInfo.values()) {
					final SrvMonAppLoadedMessage message = SrvMonAppLoadedMessage.create();
					message.lendXvmHeader(xvmMessageHeader);
					message.setEventSource("xvm");
					message.setEventTimestampAsTimestamp(appInfo.getLoadedTimeAsTimestamp());
					message.setAppInfo(appInfo.copy());
					client.publishEvent(message, false, false);
				}

				// Flush events
				client.flush();
			}
		}
	}

	/**
	 * Stops events and heartbeats to this client.
	 */
	final void onAppWatchStop(SrvControllerAdminClient client) {
		tracer.log("Client '" + client.getName() + "' has stopped a app watch", Tracer.Level.INFO);
		synchronized (appWatchers) {
			appWatchers.remove(client);
		}
	}

	/**
	 * Ends both watches for full clients, then removes the client from heartbeat stats.
	 */
	final void onClientDisconnect(final SrvControllerAdminApp.AdminClientContext client) {

		// Stop watches
		if (client instanceof SrvControllerAdminClient) {
			onTraceWatchStop((SrvControllerAdminClient) client);
			onAppWatchStop((SrvControllerAdminClient) client);
		}

		// Stop mon streams
		if (statsRunner != null)
			statsRunner.onAdminClientDisconnected(client);
	}

	/**
	 * Takes ownership of the message: it lends the header, publishes a copy to each app watcher,
	 * then hands the original to the admin app or disposes it. Callers must not use the message
	 * afterwards.
	 */
	final <MessageType extends IRogMessage & IRogCopyableNode<? extends IRogMessage> & ISrvMonEvent> void dispatchLifecycleEvent(
			MessageType message) {
		message.lendXvmHeader(xvmMessageHeader);

		// Publish to watching client
		synchronized (appWatchers) {
			for (SrvControllerAdminClient client : appWatchers) {
				client.publishEvent((MessageType) ((IRogCopyableNode<IRogMessage>) message).copy(), true, false);
			}
		}

		// Publish to app
		final SrvControllerAdminApp adminApp = this.adminApp;
		if (adminApp != null) {
			adminApp.publishEvent(message);
		} else {
			message.dispose();
		}
	}

	/**
	 * Runs on the stats runner, holding the appsInfo lock throughout. It builds one heartbeat
	 * message and sends copies to watchers, the SMA admin app and the heartbeat log, traces it,
	 * and dispatches the original to every app in a running state. Each failure is confined to its
	 * own recipient, and the original is disposed at the end.
	 */
	final void onHeartbeat(long statsCollectionStartWallTime, long statsCollectionStartTime,
			long statsCollectionEndTime, SrvMonSysStats sysStats, XIndexedList<SrvMonPoolStats> poolStats,
			XIndexedList<SrvMonAdminClientStats> adminClientStats, XIndexedList<SrvMonAppStats> appsStats,
			SrvMonAppMessageLoggerStats heartbeatLoggerStats) {

		synchronized (appsInfo) {

			// Mark referenced
			final XIterator<SrvMonAppInfo> appsInfoIt = appsInfo.reuseableValueIterator();
			while (appsInfoIt.hasNext())
				appsInfoIt.next().acquire();

			// Prepare message
			final SrvMonHeartbeatMessage message = SrvMonUtil.prepareMonHeartbeatMessage(statsCollectionStartWallTime,
					statsCollectionStartTime, statsCollectionEndTime, getConfigDescriptor().getName(), sysStats,
					poolStats, adminClientStats, appsInfo.values(), appsStats);
			message.setHeartbeatLoggerStats(heartbeatLoggerStats);
			message.setSystemNameFrom(systemName);
			message.setSystemVersionFrom(systemVersion);
			message.lendXvmHeader(xvmMessageHeader);
			message.setLoadedTimeAsTimestamp(loadTime);
			message.setServerHostNameFrom(hostname);

			try {

				// Publish over the admin channel
				synchronized (appWatchers) {
					for (SrvControllerAdminClient client : appWatchers) {
						try {
							// Each watcher gets its own copy. A failing watcher is logged and the
							// rest still receive theirs.
							client.publishHeartbeat(message.copy());
						} catch (Throwable error) {
							final StringBuilder sb = new StringBuilder();
							sb.append("Heartbeat message enque to watching client faulted with error ["
									+ error.toString() + "].\n");
							sb.append("Stack trace:\n");
							sb.append(UtlThrowable.prepareStackTrace(error));
							tracer.log(sb.toString(), Tracer.Level.WARNING);
						}
					}
				}

				// Publish over the SMA
				if (smaHeartbeatsEnabled) {
					// The admin app reference is read once. The copy is handed over, and failures
					// are only logged.
					final SrvControllerAdminApp adminApp = this.adminApp;
					if (adminApp != null) {
						SrvMonHeartbeatMessage toPublish = message.copy();
						try {
							adminApp.publishHeartbeat(toPublish);
						} catch (Exception error) {
							final StringBuilder sb = new StringBuilder();
							sb.append("Heartbeat message publish over SMA faulted with error [" + error.toString()
									+ "].\n");
							sb.append("Stack trace:\n");
							sb.append(UtlThrowable.prepareStackTrace(error));
							tracer.log(sb.toString(), Tracer.Level.WARNING);
						}
					}
				}

				// Trace it
				if (heartbeatTracerFormatter != null) {
					// Formatting uses a new buffer each time, and failures are logged at SEVERE.
					final StringBuilder sb = new StringBuilder();
					try {
						heartbeatTracerFormatter.printStats(message, sb);
						heartbeatTracer.log(sb.toString(), Tracer.Level.INFO);
					} catch (Exception e) {
						heartbeatTracer.log("Error in heartbeat tracer: " + UtlThrowable.prepareStackTrace(e)
								+ " ... closing", Tracer.Level.SEVERE);
					}
				}

				// Log it away
				if (heartbeatLog != null && heartbeatLog.isOpen()) {
					// The copy is disposed after a successful write. A failure closes the log for
					// the rest of the run.
					final SrvMonHeartbeatMessage toLog = message.copy();
					try {
						heartbeatLog.log(toLog, true);
						heartbeatLog.flush(false);
						toLog.dispose();
					} catch (Exception e) {
						tracer.log("Error in hearbeat logger: " + UtlThrowable.prepareStackTrace(e) + " ... closing",
								Tracer.Level.SEVERE);
						closeHeartbeatLog();
					}
				}

				// Notify deployed apps
				final XIterator<SrvMonAppInfo> appsInfos = this.appsInfo.reuseableValueIterator();
				while (appsInfos.hasNext()) {
					try {
						final SrvMonAppInfo appInfo = appsInfos.next();
						// Apps in the Active, Loaded or Started state receive the original
						// message. Apps in any other state are skipped.
						switch (appInfo.getState()) {
							case Active:
							case Loaded:
							case Started: {
								appManager.dispatchEventToApp(appInfo.getName(), message);
								break;
							}
						}
					} catch (Throwable error) {
						final StringBuilder sb = new StringBuilder();
						sb.append("Heartbeat message dispatch faulted with error [" + error.toString() + "].\n");
						sb.append("Stack trace:\n");
						sb.append(UtlThrowable.prepareStackTrace(error));
						tracer.log(sb.toString(), Tracer.Level.WARNING);
					}
				}

			} finally {
				// The original is disposed after every recipient has had its copy or its dispatch.
				message.dispose();
			}
		}
	}

	public final SrvAppManager getAppManager() {
		return appManager;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.daemon.controller.DmnController#getConfigDescriptor()
	 */
	@Override
	protected final IDmnConfigDescriptor getConfigDescriptor() {
		// The server descriptor satisfies the base controller's descriptor type.
		return configDescriptor;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.daemon.controller.DmnController#getThreadManager()
	 */
	@Override
	protected final DmnThreadManager getThreadManager() {
		return threadManager;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.daemon.controller.DmnController#doInit()
	 */
	@Override
	protected final void doInit() throws Exception {
		// The heartbeat log exists only when heartbeats are enabled, so it is opened only then.
		if (statsRunner != null)
			openHeartbeatLog();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.daemon.controller.DmnController#doStart()
	 */
	@Override
	protected final void doStart() throws Exception {

		// Command executor
		if (XRuntime.getValue("nv.server.backgroundcommandinvocation", true)) {
			// Start order: command executor, pool watch, link manager, server advertisement, app
			// manager, load time, stats runner. The executor thread is non-daemon, and uncaught
			// exceptions in it are traced.
			commandExecutorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
				@Override
				public Thread newThread(Runnable runnable) {
					final Thread thread = new Thread(runnable, "X-Server-CommandExecutor");
					thread.setDaemon(false);
					thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
						@Override
						public void uncaughtException(Thread thread, Throwable throwable) {
							tracer.log("Uncaught exception in command executor thread: "
									+ UtlThrowable.prepareStackTrace(throwable), Tracer.Level.WARNING);
						}
					});
					return thread;
				}
			});
		}

		// Pool watch
		tracer.log("Starting the pool watch...", Tracer.Level.INFO);
		// Registers the watcher and returns the current pools. Pools already registered are fed to
		// the stats runner here and marked with "*" in the trace.
		pools = UtlPoolRegistry.getInstance().getValues(poolWatcher);
		pools.forEach(new ObjectProcedure() {
			@Override
			public final boolean apply(Object element) {
				final UtlPool<?> pool = (UtlPool<?>) element;
				if (tracer.debug)
					tracer.log("[POOL ACTIVATE*] {type='" + pool.type() + "', name='" + pool.name() + "'}", Tracer.Level.DEBUG);
				if (statsRunner != null)
					statsRunner.onPoolAdded(pool);
				return true;
			}

		});

		// Link manager
		tracer.log("Starting the link manager...", Tracer.Level.INFO);
		// The link manager returns the addresses used for server and app advertisements.
		this.advertisementDescriptorSet = linkInboundManager.start();

		// Advertise server
		tracer.log("Starting server advertisements...", Tracer.Level.INFO);
		tracer.log("...advertisement descriptor set", Tracer.Level.INFO);
		if (advertisementDescriptorSet.size() > 0) {

			// Log advertisement descriptors
			for (UtlAddressDescriptor descriptor : advertisementDescriptorSet)
				tracer.log("......" + descriptor.toString(), Tracer.Level.INFO);

			// Perform advertisement
			discoveryCache.add("Server", configDescriptor.getName(), advertisementDescriptorSet);
		} else
			tracer.log("...empty.", Tracer.Level.INFO);

		// App manager
		tracer.log("Starting the application manager...", Tracer.Level.INFO);
		// Apps load after the link manager and advertisements are up.
		appManager.start();

		// Flag valid time
		loadTime = System.currentTimeMillis();

		// Stats runner
		if (statsRunner != null) {
			tracer.log("Starting the statistics runner...", Tracer.Level.INFO);
			// Started after loadTime is set, so every heartbeat carries a valid load time.
			statsRunner.start();
		}

		// Log startup
		if (systemName == null) {
			tracer.log("Server (NAME=" + configDescriptor.getName() + ") startup complete.", Tracer.Level.INFO);
		} else {
			tracer.log(
					"Server (NAME=" + configDescriptor.getName() + ", SYSTEM=" + systemName.getValue()
							+ (systemVersion != null ? " v" + systemVersion.getValue() : "") + ") startup complete.",
					Tracer.Level.INFO);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.daemon.controller.DmnController#doStop()
	 */
	@Override
	protected final void doStop() {

		// Stats runner
		if (statsRunner != null) {
			// Stop order: stats runner first, so no heartbeat runs while components stop, then
			// link manager, command executor, app manager, advertisement and pool watch.
			tracer.log("Stopping the statistics runner...", Tracer.Level.INFO);
			statsRunner.shutdown();
		}

		// Link manager
		tracer.log("Stopping the link manager...", Tracer.Level.INFO);
		linkInboundManager.stop();

		// Stop command executor
		if (commandExecutorService != null) {
			tracer.log("Stopping the command executor thread...", Tracer.Level.INFO);
			try {
				// Gives queued commands 30 s, then interrupts and waits another 30 s. An interrupt
				// during the wait is restored on the current thread.
				commandExecutorService.shutdown();
				if (!commandExecutorService.awaitTermination(30, TimeUnit.SECONDS)) {
					commandExecutorService.shutdownNow();
					if (!commandExecutorService.awaitTermination(30, TimeUnit.SECONDS)) {
						tracer.log("Timed out waiting for the command executor thread to terminate",
								Tracer.Level.WARNING);
					}
				}
			} catch (InterruptedException e) {
				tracer.log("Interrupted while waiting for the command executor thread to terminate",
						Tracer.Level.WARNING);
				Thread.currentThread().interrupt();
			}
		}

		// App manager
		tracer.log("Stopping the application manager...", Tracer.Level.INFO);
		appManager.stop();

		// Stop advertisements
		tracer.log("Stopping server advertisements...", Tracer.Level.INFO);
		if (advertisementDescriptorSet.size() > 0) {
			// Withdrawn under the same condition used when advertising in doStart.
			discoveryCache.remove("Server", configDescriptor.getName());
		}

		// Stop pool watch
		tracer.log("Stopping the pool watch...", Tracer.Level.INFO);
		// After this, pool additions and removals no longer reach the controller.
		UtlPoolRegistry.getInstance().removeHandler(poolWatcher);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.daemon.controller.DmnController#doClose()
	 */
	@Override
	protected final void doClose() throws Exception {
		// The heartbeat log is closed only when heartbeats are enabled. The discovery cache is
		// closed in any case.
		if (statsRunner != null)
			closeHeartbeatLog();
		if (discoveryCache != null) {
			tracer.log("Closing server discovery cache...", Tracer.Level.INFO);
			discoveryCache.close();
		}

		if (systemName == null) {
			tracer.log("Server (NAME=" + configDescriptor.getName() + ") shutdown complete.", Tracer.Level.INFO);
		} else {
			tracer.log(
					"Server (NAME=" + configDescriptor.getName() + ", SYSTEM=" + systemName.getValue()
							+ (systemVersion != null ? " v" + systemVersion.getValue() : "") + ") shutdown complete.",
					Tracer.Level.INFO);
		}
	}

	void doRestart() throws Exception {
		// Restart and kill are delegated to the base controller.
		super.restart();
	}

	void doKill() throws Exception {
		super.kill();
	}

	/**
	 * Fills an admin trace record from a java.util.logging record.
	 */
	private final <T extends ISrvMonTrace> T populateTraceRecord(LogRecord record, T admTraceRecord) {

		// Fills process, host, server name, message, time, thread id and tracer name, then maps
		// the JUL level to the monitoring level by identity. A custom Level instance maps to
		// UNKNOWN.
		admTraceRecord.setProcessId(XRuntime.getPid());

		// The host address and name are set only when they resolved to something other than their
		// placeholders.
		if (!address.equals(ADDRESS_NOT_AVAILABLE)) {
			admTraceRecord.setHostAddressFrom(address);
		}
		if (!hostname.equals(HOSTNAME_NOT_AVAILABLE)) {
			admTraceRecord.setHostNameFrom(hostname);
		}

		admTraceRecord.setXvmName(configDescriptor.getName());

		admTraceRecord.setTrace(record.getMessage());
		admTraceRecord.setTimestamp(record.getMillis());
		admTraceRecord.setThreadId(record.getThreadID());
		admTraceRecord.setTracerName(record.getLoggerName());

		// Populate level
		final Level level = record.getLevel();
		if (level == Level.OFF)
			admTraceRecord.setLevel(SrvMonTraceLevel.OFF);
		else if (level == Level.SEVERE)
			admTraceRecord.setLevel(SrvMonTraceLevel.SEVERE);
		else if (level == Level.WARNING)
			admTraceRecord.setLevel(SrvMonTraceLevel.WARNING);
		else if (level == Level.INFO)
			admTraceRecord.setLevel(SrvMonTraceLevel.INFO);
		else if (level == Level.CONFIG)
			admTraceRecord.setLevel(SrvMonTraceLevel.CONFIG);
		else if (level == Level.FINE)
			admTraceRecord.setLevel(SrvMonTraceLevel.FINE);
		else if (level == Level.FINER)
			admTraceRecord.setLevel(SrvMonTraceLevel.FINER);
		else if (level == Level.FINEST)
			admTraceRecord.setLevel(SrvMonTraceLevel.FINEST);
		else if (level == Level.ALL)
			admTraceRecord.setLevel(SrvMonTraceLevel.ALL);
		else
			admTraceRecord.setLevel(SrvMonTraceLevel.UNKNOWN);

		return admTraceRecord;
	}
}
