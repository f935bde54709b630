package com.prilavia.server.controller;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;
import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.rog.log.RogLog;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.link.SrvLinkInboundManager;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.SrvMonUtil;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonListCommandsResponse;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlPoolRegistry;
import com.prilavia.util.UtlThrowable;
import java.util.List;
import java.util.Set;

/**
 * Server controller component. Responsible for controlling the lifecycle of this daemon, running the heartbeat and
 * publishing the server advertisement.
 * 
 */
public final class SrvController extends DmnController implements ISrvAppServerStopper {
	private final SrvConfigDescriptor configDescriptor;
	private final SrvThreadManager threadManager;
	private final SrvAppManager appManager;
	private final SrvLinkInboundManager linkInboundManager;
	private final Set<SrvControllerAdminClient> appWatchers;
	private final XLinkedHashMap<String, SrvMonAppInfo> appsInfo;
	private final IDiscoveryCache discoveryCache;
	private final StatsRunner statsRunner;
	private final RogLog heartbeatLog;
	private final PoolWatcher poolWatcher;
	private final XString hostname;
	private List<UtlAddressDescriptor> advertisementDescriptorSet;
	private ObjectArrayList pools;

	
	final String onServerCommand(
		final SrvControllerAdminClient client,
		final String command,
		final String[] args) throws Exception {
		// Show
		final StringBuilder fullcommand = new StringBuilder();
		fullcommand.append(command);
		// args must be non-null; pass an empty array when there are no arguments.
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
				// Lifecycle and watch commands return null because they have no text reply.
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
			// Failures are logged at WARNING and rethrown unchanged, so the caller still sees the
			// error.
			tracer.log("Failure in processing command '" + command + "' [" + e.toString() + "]", Tracer.Level.WARNING);
			throw e;
		}
	}

	final String onAppCommand(final String appName, final String command, final String[] args) throws Exception {
		// Show
		final StringBuilder fullcommand = new StringBuilder();
		fullcommand.append(command);
		// args must be non-null here as well.
		for (int i = 0; i < args.length; i++) {
			fullcommand.append(" ").append(args[i]);
		}

		// Update.
		tracer.log("Processing admin (app) command '" + fullcommand + "'...", Tracer.Level.VERBOSE);

		return appManager.issueAppCommand(appName, command, args);
	}

	final SrvMonListCommandsResponse onListCommandsCommand(final SrvMonListCommandsRequest request) throws Exception {
		return appManager.issueGetCommands(request);
	}

	final void onClientDisconnect(final SrvControllerAdminClient client) {
		// Both watches are stopped so a disconnected client no longer receives traces or
		// heartbeats.
		this.onTraceWatchStop(client);
		this.onAppWatchStop(client);
	}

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
			// Each app info is acquired before being handed to the message, which is disposed in
			// the finally block below. The appsInfo lock is held throughout, so the app set cannot
			// change between building the message and dispatching it to the apps.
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
			
			message.setServerHostNameFrom(this.hostname);
			
			// The finally block disposes the message even if a step below throws.
			try {
				// Lock.
				synchronized (appWatchers) {
					// Send it to the watchers.
					for (final SrvControllerAdminClient client : appWatchers) {
						try {
							// Each watcher gets its own serialized copy. A failure for one watcher
							// is only logged, so the remaining watchers still receive the
							// heartbeat.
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

					try {
						// The copy is disposed only when logging succeeds.
						heartbeatLog.log(toLog, true);
						heartbeatLog.flush(false);

						// Do our part...
						toLog.dispose();
					} catch (final Exception e) {
						tracer.log("Error in hearbeat logger: " + UtlThrowable.prepareStackTrace(e) + " ... closing", Tracer.Level.SEVERE);

						// Any logging failure closes the heartbeat log, so later heartbeats skip
						// logging once it is no longer open.
						this.closeHeartbeatLog();
					}
				}

				// Now send the heartbeat messages to the apps.
				final XIterator<String> appsInfoNameIt = appsInfo.reuseableKeyIterator();
				while (appsInfoNameIt.hasNext()) {
					try {
						// The same message instance goes to every app, uncopied. A fault in one
						// app is logged and does not stop dispatch to the others.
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

	protected final IDmnConfigDescriptor getConfigDescriptor() {
		return configDescriptor;
	}

	protected final DmnThreadManager getThreadManager() {
		return threadManager;
	}

	protected final void doInit() throws Exception {
		// Open the heartbeat log?
		if (statsRunner != null) openHeartbeatLog();
	}

	protected final void doStart() throws Exception {
		// Start the watch on the server pools and activate the pools that
		// are already registered.
		tracer.log("Starting the pool watch...", Tracer.Level.INFO);
		// Pools that are already registered are fed to the stats runner here, before it is started
		// further down.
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
		advertisementDescriptorSet = this.linkInboundManager.start();

		// Publish the advertisement descriptor
		tracer.log("Starting server advertisements...", Tracer.Level.INFO);
		tracer.log("...advertisement descriptor set", Tracer.Level.INFO);
		// The advertisement is published only when the link manager returned at least one
		// descriptor. doStop removes it under the same condition.
		if (advertisementDescriptorSet.size() > 0) {
			for (UtlAddressDescriptor descriptor : advertisementDescriptorSet)
				tracer.log("......" + descriptor.toString(), Tracer.Level.INFO);
			discoveryCache.add("Server", this.configDescriptor.getName(), advertisementDescriptorSet);
		} else {
			tracer.log("...empty.", Tracer.Level.INFO);
		}

		// Start the application manager.
		tracer.log("Starting the application manager...", Tracer.Level.INFO);
		appManager.start();

		// Start the apps stats runner
		if (statsRunner != null) {
			tracer.log("Starting the statistics runner...", Tracer.Level.INFO);
			statsRunner.start();
		}

		tracer.log("Server (NAME=" + this.configDescriptor.getName() + ") startup complete.", Tracer.Level.INFO);
	}

	protected final void doStop() {
		// Stop the statistics runner first.
		if (statsRunner != null) {
			tracer.log("Stopping the statistics runner...", Tracer.Level.INFO);
			// The stats runner is stopped before the links and apps it reports on.
			statsRunner.shutdown();
		}

		// Shutdown the link manager and apps.
		tracer.log("Stopping the link manager...", Tracer.Level.INFO);
		linkInboundManager.stop();
		tracer.log("Stopping the application manager...", Tracer.Level.INFO);
		appManager.stop();

		// Remove the server advertisement key.
		tracer.log("Stopping server advertisements...", Tracer.Level.INFO);
		// This relies on doStart having set advertisementDescriptorSet.
		if (advertisementDescriptorSet.size() > 0) {
			discoveryCache.remove("Server", this.configDescriptor.getName());
		}

		// We can now remove the server pool watcher.
		tracer.log("Stopping the pool watch...", Tracer.Level.INFO);
		// The pool watcher is removed last, after everything that could still create or use pools
		// has stopped.
		UtlPoolRegistry.getInstance().removeHandler(poolWatcher);
	}

	protected final void doClose() throws Exception {
		// Shutdown the heartbeat logger.
		if (statsRunner != null) this.closeHeartbeatLog();

		// Close our own IDiscoveryCache unless it is the default one.
		if (discoveryCache != null && !DiscoveryCacheFactory.getInstance().isDefaultCache(discoveryCache))
			discoveryCache.close();

		tracer.log("Server (NAME=" + this.configDescriptor.getName() + ") shutdown complete.", Tracer.Level.INFO);
	}
}
