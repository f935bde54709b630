package com.prilavia.server.controller;
import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;
import com.prilavia.ci.XRuntime;
import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.log.RogLog;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.link.SrvLinkInboundManager;
import com.prilavia.server.mon.SrvMonAdminClientStats;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppMessageLoggerStats;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.cnc.ISrvMonTrace;
import com.prilavia.server.mon.cnc.SrvMonTraceLevel;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.server.mon.common.ISrvMonEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage;
import com.prilavia.server.mon.util.SrvMonHeartbeatTracer;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlPoolRegistry;
import com.prilavia.util.UtlThrowable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Server controller that starts and stops the link, app and stats components in a fixed order, and
 * feeds trace and app events to watching admin clients.
 */
public final class SrvController extends DmnController implements ISrvAppServerStopper {

	// Statics
	private static final XString HOSTNAME_NOT_AVAILABLE = XString.create("???");
	private static final XString ADDRESS_NOT_AVAILABLE = XString.create("");

	// Internals
	private final TraceWatcher traceWatcher;
	private final SrvConfigDescriptor configDescriptor;
	private final SrvThreadManager threadManager;
	private final SrvAppManager appManager;
	private final SrvLinkInboundManager linkInboundManager;
	private final Set<SrvControllerAdminClient> traceWatchers;
	private final Set<SrvControllerAdminClient> appWatchers;
	private final XLinkedHashMap<String, SrvMonAppInfo> appsInfo;
	private final IDiscoveryCache discoveryCache;
	private final StatsRunner statsRunner;
	private final RogLog heartbeatLog;
	private final Tracer heartbeatTracer;
	private final SrvMonHeartbeatTracer heartbeatTracerFormatter;
	private final boolean smaHeartbeatsEnabled;
	private final PoolWatcher poolWatcher;

	// Instance Data
	private final XString hostname;
	private final XString address;
	private final XString systemName;
	private final XString systemVersion;
	private final SrvMonXvmHeader xvmMessageHeader = SrvMonXvmHeader.create();
	private List<UtlAddressDescriptor> advertisementDescriptorSet;
	private ObjectArrayList pools;
	private volatile long loadTime;
	private ExecutorService commandExecutorService;
	private volatile SrvControllerAdminApp adminApp;

	final void onTraceWatchStart(SrvControllerAdminClient client) {
		tracer.log("Client '" + client.getName() + "' has started a trace watch [ADM=" + client.getUseAdmTraceRecords() + "]", Tracer.Level.INFO);
		// Locks are taken in the order client, history lock, watcher set. Any other path that
		// nests these locks must use the same order or risk deadlock. The history lock is held
		// across both the add and the replay, so history cannot change while it is replayed.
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

	final void onTraceWatchStop(SrvControllerAdminClient client) {
		tracer.log("Client '" + client.getName() + "' has stopped a trace watch", Tracer.Level.INFO);
		synchronized (traceWatchers) {
			traceWatchers.remove(client);
		}
	}

	final void onAppWatchStart(SrvControllerAdminClient client) {
		tracer.log("Client '" + client.getName() + "' has started a app watch", Tracer.Level.INFO);
		// Locks are taken in the order appsInfo, then appWatchers, which matches onHeartbeat.
		// Adding the watcher and replaying the loaded apps under both locks means an app recorded
		// in appsInfo is not missed by a client that joins mid-update.
		synchronized (appsInfo) {
			synchronized (appWatchers) {
				appWatchers.add(client);

				// App Loaded events
				for (SrvMonAppInfo appInfo : appsInfo.values()) {
					final SrvMonAppLoadedMessage message = SrvMonAppLoadedMessage.create();
					message.lendXvmHeader(xvmMessageHeader);
					message.setEventSource("xvm");
					message.setEventTimestampAsTimestamp(appInfo.getLoadedTimeAsTimestamp());
					// The app info is copied so the published event does not share the live entry
					// kept in appsInfo.
					message.setAppInfo(appInfo.copy());
					client.publishEvent(message, false, false);
				}

				// Flush events
				client.flush();
			}
		}
	}

	final void onAppWatchStop(SrvControllerAdminClient client) {
		tracer.log("Client '" + client.getName() + "' has stopped a app watch", Tracer.Level.INFO);
		synchronized (appWatchers) {
			appWatchers.remove(client);
		}
	}

	final void onClientDisconnect(final SrvControllerAdminApp.AdminClientContext client) {

		// Stop watches
		if (client instanceof SrvControllerAdminClient) {
			// Disconnecting ends both watches. Removing a client that never started a watch leaves
			// the sets unchanged.
			onTraceWatchStop((SrvControllerAdminClient) client);
			onAppWatchStop((SrvControllerAdminClient) client);
		}

		// Stop mon streams
		if (statsRunner != null)
			statsRunner.onAdminClientDisconnected(client);
	}

	final <MessageType extends IRogMessage & IRogCopyableNode<? extends IRogMessage> & ISrvMonEvent> void dispatchLifecycleEvent(
			MessageType message) {
		((ISrvMonEvent) message).lendXvmHeader(xvmMessageHeader);

		// Publish to watching client
		synchronized (appWatchers) {
			for (SrvControllerAdminClient client : appWatchers) {
				// Each watcher gets its own copy. The original goes on to the admin app, or is
				// disposed below when there is none.
				client.publishEvent(((IRogCopyableNode<IRogMessage>) message).copy(), true, false);
			}
		}

		// Publish to app
		final SrvControllerAdminApp adminApp = this.adminApp;
		if (adminApp != null) {
			adminApp.publishEvent(message);
		} else {
			// With no admin app to take the message, it is disposed here.
			message.dispose();
		}
	}

	final void onHeartbeat(long statsCollectionStartWallTime, long statsCollectionStartTime,
			long statsCollectionEndTime, SrvMonSysStats sysStats, XIndexedList<SrvMonPoolStats> poolStats,
			XIndexedList<SrvMonAdminClientStats> adminClientStats, XIndexedList<SrvMonAppStats> appsStats,
			SrvMonAppMessageLoggerStats heartbeatLoggerStats) {

		synchronized (appsInfo) {

			// Mark referenced
			final XIterator<SrvMonAppInfo> appsInfoIt = appsInfo.reuseableValueIterator();
			// A reference is acquired on each app info, because the heartbeat message built next
			// refers to these same objects and is disposed in the finally block.
			while (appsInfoIt.hasNext())
				appsInfoIt.next().acquire();

			// Prepare message
			final SrvMonHeartbeatMessage message = SrvMonUtil.prepareMonHeartbeatMessage(statsCollectionStartWallTime,
					statsCollectionStartTime, statsCollectionStartTime, getConfigDescriptor().getName(), sysStats,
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
							// Every watcher receives its own copy. A failure for one client is
							// logged, and the loop goes on to the rest.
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
					// A separate copy is logged. On any failure the heartbeat log is closed, so
					// later heartbeats skip logging through the isOpen check.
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
						// Only apps in the Active, Loaded or Started state receive the heartbeat.
						// A failure for one app is logged, and the loop goes on to the next.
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
				// The original message is disposed on every path, after all recipients have been
				// given it or a copy of it.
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
		// The heartbeat log is opened only when a stats runner exists. doClose closes it under the
		// same condition.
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
			// A single thread runs commands one at a time in submission order. The thread is not a
			// daemon, so it keeps the JVM alive until doStop shuts it down.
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
		// poolWatcher is removed as a handler again in doStop.
		pools = UtlPoolRegistry.getInstance().getValues(poolWatcher);
		pools.forEach(new ObjectProcedure() {
			@Override
			public final boolean apply(Object element) {
				final UtlPool<?> pool = (UtlPool<?>) element;
				// The guard skips building the debug string when debug tracing is off.
				if (tracer.debug)
					tracer.log("[POOL ACTIVATE*] {type='" + pool.type() + "', name='" + pool.name() + "'}", Tracer.Level.DEBUG);
				if (statsRunner != null)
					statsRunner.onPoolAdded(pool);
				// Returning true keeps forEach going over every pool.
				return true;
			}

		});

		// Link manager
		tracer.log("Starting the link manager...", Tracer.Level.INFO);
		// doStop reads this set to decide whether to withdraw the advertisement.
		this.advertisementDescriptorSet = linkInboundManager.start();

		// Advertise server
		tracer.log("Starting server advertisements...", Tracer.Level.INFO);
		tracer.log("...advertisement descriptor set", Tracer.Level.INFO);
		// The server is advertised only when the set is non-empty. doStop removes the
		// advertisement under the same test.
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
		appManager.start();

		// Flag valid time
		loadTime = System.currentTimeMillis();

		// Stats runner
		if (statsRunner != null) {
			tracer.log("Starting the statistics runner...", Tracer.Level.INFO);
			// This starts after loadTime is set, so heartbeats never carry an unset load time.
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
			// Stopped first so that no heartbeat is built while the link and app managers are
			// being torn down.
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
				commandExecutorService.shutdown();
				// The executor gets a graceful wait of up to 30 s, then is forced and given
				// another 30 s, so shutdown can block for up to 60 s.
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
				// The interrupt status is restored so callers further up still see the interrupt.
				Thread.currentThread().interrupt();
			}
		}

		// App manager
		tracer.log("Stopping the application manager...", Tracer.Level.INFO);
		appManager.stop();

		// Stop advertisements
		tracer.log("Stopping server advertisements...", Tracer.Level.INFO);
		if (advertisementDescriptorSet.size() > 0) {
			discoveryCache.remove("Server", configDescriptor.getName());
		}

		// Stop pool watch
		tracer.log("Stopping the pool watch...", Tracer.Level.INFO);
		UtlPoolRegistry.getInstance().removeHandler(poolWatcher);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.daemon.controller.DmnController#doClose()
	 */
	@Override
	protected final void doClose() throws Exception {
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
		// Delegates to the base controller's restart.
		super.restart();
	}

	void doKill() throws Exception {
		// Delegates to the base controller's kill.
		super.kill();
	}

	/**
	 * Fills an admin trace record from a java.util.logging record.
	 */
	private final <T extends ISrvMonTrace> T populateTraceRecord(LogRecord record, T admTraceRecord) {

		admTraceRecord.setProcessId(XRuntime.getPid());

		// Host address and name are left unset when they hold the not-available placeholders.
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
		// Levels are compared by identity, so any level that is not one of the standard constants
		// maps to UNKNOWN.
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
