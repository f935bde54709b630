/*
 * Declares an admin client session to one named system, with its lifecycle, watches over apps and
 * traces, app loading and unloading, server stop, restart and kill, and command discovery and
 * invocation by app name. Watch results are read back through the getWatched accessors, while
 * asynchronous notifications go to an EventHandler. The operation methods separate three checked
 * failure kinds: an operation failure, a server-side error and a timeout. open declares
 * EAdminException, while close declares no checked exception.
 */
package com.prilavia.server.admin;

import com.prilavia.server.mon.SrvMonAppBusBindingState;
import com.prilavia.server.mon.SrvMonAppState;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.cnc.SrvMonCommandDescription;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.sma.MessageView;

public interface AdminSession {

	/**
	 * Callbacks name apps by string, and bus callbacks add a binding name, with channel callbacks
	 * also carrying a channel name. Flows are identified by an int id, and onFail receives the
	 * exception that caused the failure.
	 */
	public static interface EventHandler {
	
		public abstract void onFail(Exception e);
		public abstract void onTraceRecord(String traceRecord);
		/**
		 * Overload of the string form for trace records delivered as structured SrvMonTraceRecord
		 * objects.
		 */
		public abstract void onTraceRecord(SrvMonTraceRecord traceRecord);
		public abstract void onAppLoaded(String appName);
		public abstract void onAppStateChanged(String appName);
		public abstract void onAppBusBindingCreated(String appName, String bindingName);
		public abstract void onAppBusBindingStateChanged(String appName, String bindingName);
		public abstract void onAppBusBindingDestroyed(String appName, String bindingName);
		public abstract void onAppBusChannelOpened(String appName, String bindingName, String channelName);
		public abstract void onAppBusChannelClosed(String appName, String bindingName, String channelName);
		public abstract void onAppClientConnected(String appName, String clientId);
		public abstract void onAppClientDisconnected(String appName, String clientId);
		public abstract void onAppFlowCreated(String appName, int id);
		public abstract void onAppUnloaded(String appName);
		public abstract void onHeartbeat(SrvMonHeartbeatMessage hbeat);
		/**
		 * Receives monitoring events as a generic MessageView, not as one of the typed callbacks
		 * above.
		 */
		public abstract void onMonitoringEvent(MessageView event);
	}

	public boolean isPassiveMonitoringOnly();

	public String getTransportType();

	public String getConnectionDescriptor();

	public String getSystemName();

	public String getSystemVersion();

	public void open() throws EAdminException;

	public abstract void close();
	
	public abstract void startAppWatch() throws EAdminException;

	public abstract void stopAppWatch() throws EAdminException;
	
	/**
	 * Takes its timeout in milliseconds and declares IllegalStateException and
	 * InterruptedException besides the admin exceptions, so callers must handle a timed-out wait,
	 * an interrupted thread and a call made in the wrong state.
	 */
	public abstract void waitForAppWatchJoin(int timeoutMillis) throws IllegalStateException, EAdminException, EAdminOpTimeoutException, InterruptedException;
	
	public abstract void startTraceWatch() throws Exception;

	public abstract void stopTraceWatch() throws Exception;

	public abstract void loadApp(String appName) throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException;

	public abstract void unloadApp(String appName) throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException;

	public abstract void stopServer() throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException;

	public abstract void restartServer() throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException;

	public abstract void killServer() throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException;

	public abstract void withAppTableLock(Runnable action);

	public abstract String[] getWatchedApps();

	public abstract SrvMonAppState getWatchedAppState(String appName);

	public abstract String[] getWatchedAppBuses(String appName);

	public abstract SrvMonAppBusBindingState getWatchedAppBusBindingState(String appName, String busName);

	public abstract String[] getWatchedAppBusChannels(String appName, String busName);

	public abstract String[] getWatchedAppClients(String appName);

	/**
	 * Flows are returned as int ids, matching the id passed to onAppFlowCreated.
	 */
	public abstract int[] getWatchedAppFlows(String appName);

	public abstract SrvMonCommandDescription[] getCommands(String appName) throws EAdminOpTimeoutException, EAdminOpServerErrorException, EAdminOpFailedException;

	/**
	 * The overloads without a leading timeoutMillis take no timeout argument, and both forms
	 * return the command result as an untyped Object.
	 */
	public abstract Object invokeCommandLine(String appName, String commandLine) throws EAdminOpTimeoutException, EAdminOpServerErrorException, EAdminOpFailedException;	
	
	public abstract Object invokeCommandLine(int timeoutMillis, String appName, String commandLine) throws EAdminOpTimeoutException, EAdminOpServerErrorException, EAdminOpFailedException;

	/**
	 * Takes parameters as varargs Objects, not as a single command-line string to be parsed.
	 */
	public abstract Object invokeCommand(String appName, String commandName, Object... params) throws EAdminOpTimeoutException, EAdminOpServerErrorException, EAdminOpFailedException;

	public abstract Object invokeCommand(int timeoutMillis, String appName, String commandName, Object... params) throws EAdminOpTimeoutException, EAdminOpServerErrorException, EAdminOpFailedException;

}
