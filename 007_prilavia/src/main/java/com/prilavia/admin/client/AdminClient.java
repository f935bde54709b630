package com.prilavia.admin.client;

import com.prilavia.client.EClientOpFailedException;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkRequest;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerAdminReply;
import com.prilavia.pkt.types.PktBodyServerAdminRequest;
import com.prilavia.pkt.types.PktBodyServerTraceRecord;
import com.prilavia.server.client.SrvClient;
import com.prilavia.server.mon.SrvMonAppBusBindingCreateMessage;
import com.prilavia.server.mon.SrvMonAppBusBindingDestroyMessage;
import com.prilavia.server.mon.SrvMonAppBusBindingInfo;
import com.prilavia.server.mon.SrvMonAppBusBindingState;
import com.prilavia.server.mon.SrvMonAppBusBindingStateChangeMessage;
import com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage;
import com.prilavia.server.mon.SrvMonAppBusChannelInfo;
import com.prilavia.server.mon.SrvMonAppBusChannelOpenedMessage;
import com.prilavia.server.mon.SrvMonAppClientConnectMessage;
import com.prilavia.server.mon.SrvMonAppClientDisconnectMessage;
import com.prilavia.server.mon.SrvMonAppClientInfo;
import com.prilavia.server.mon.SrvMonAppFlowCreateMessage;
import com.prilavia.server.mon.SrvMonAppFlowInfo;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppLoadedMessage;
import com.prilavia.server.mon.SrvMonAppState;
import com.prilavia.server.mon.SrvMonAppStateChangeMessage;
import com.prilavia.server.mon.SrvMonAppUnloadedMessage;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.server.mon.cnc.SrvMonCncFactory;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonListCommandsResponse;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;

import java.util.HashMap;
import java.util.Map;

/**
 * The <code>AdminClient</code> class allows a remote admin client to load / unload and configure applications that run on the server it is connected to.
 */
public final class AdminClient extends SrvClient<AdminClientConnection>
{
	public static enum AppState {
		Unloaded, Loaded, Initialized, Started, Active, Stopped;

		public static final AppState from(SrvMonAppState val)
		{
			// Every SrvMonAppState value is mapped to the AppState value of the same name. The
			// exception is reached only if the source enum gains a value that is not mapped here.
			// A null argument throws NullPointerException at the switch.
			switch (val) {
				case Unloaded:
					return AppState.Unloaded;
				case Loaded:
					return AppState.Loaded;
				case Initialized:
					return AppState.Initialized;
				case Started:
					return AppState.Started;
				case Active:
					return AppState.Active;
				case Stopped:
					return AppState.Stopped;
			}
			
			throw new IllegalArgumentException("invalid value");
		}
	}
	
	public static enum AppBusBindingState {
		Created, Opening, Opened, Failed;

		public static final AppBusBindingState from(SrvMonAppBusBindingState val)
		{
			// This maps each binding state to the public enum one to one, with the same name. An
			// unmapped value throws IllegalArgumentException, and null throws
			// NullPointerException.
			switch (val) {
				case Created:
					return AppBusBindingState.Created;
				case Opening:
					return AppBusBindingState.Opening;
				case Opened:
					return AppBusBindingState.Opened;
				case Failed:
					return AppBusBindingState.Failed;
			}
			
			throw new IllegalArgumentException("invalid value");
		}
	}
	
	/**
	 * This is the reply wait in milliseconds, 30 * 1000 = 30000, used by every request that
	 * expects a reply.
	 */
	static final int DEFAULT_COMMAND_TIMEOUT = 30 * 1000;
	static final short MIN_APP_VERSION = 1;
	
	private final Map<String, SrvMonAppInfo> appsInfo = new HashMap<String, SrvMonAppInfo>();
	private final SrvMonFactory monFactory = new SrvMonFactory();
	private final String tracePrefix;
	private volatile boolean traceWatchStarted;
	private volatile boolean appWatchStarted;
	
	// create is via factory
	AdminClient(String name, IClientEventHandler eventHandler)
	{
		super("admin", name, eventHandler);
		// The prefix is built once so that each debug and warning line names this client instance.
		this.tracePrefix = "[AdminClient '" + name + "'] ";
	}

	private final void onAppLoaded(SrvMonAppInfo appInfo)
	{
		synchronized (appsInfo) {
			if (tracer.debug) {
				tracer.log(tracePrefix + "App '" + appInfo.getName() + "' loaded.", Level.DEBUG);
			}
			// put replaces any earlier entry with the same name. Loading an app twice therefore
			// keeps only the latest info and dispatches the loaded event again.
			appsInfo.put(appInfo.getName(), appInfo);
			dispatchEvent(452, appInfo.getName());
		}
	}

	private final void onAppStateChanged(String appName, SrvMonAppState newState)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "App '" + appName + "' state has changed to '" + newState + "'.", Level.DEBUG);
		}
		
		// This lookup and the state update are not done inside synchronized(appsInfo), unlike the
		// other handlers in this class.
		SrvMonAppInfo appInfo = appsInfo.get(appName);
		if (appInfo != null) {
			appInfo.setState(newState);
			dispatchEvent(453, appName);
		}
		else {
			tracer.log("Received an app state change notification for a non-existent app (app=" + appName + ", state=" + newState + ")", 
					Level.WARNING);
		}
	}
	
	private final void onAppBusBindingCreated(String appName, SrvMonAppBusBindingInfo busBindingInfo)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "App '" + appName + "' has created a binding to bus '" + busBindingInfo.getName() + "'.",
					Level.DEBUG);
		}
		
		synchronized (appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo != null) {
				// The SrvMonUtil add methods return false when the app's monitoring storage is
				// full. In that case no event is dispatched and the item is missing from later
				// getWatchedApp* results.
				if (SrvMonUtil.addMonAppBusBindingInfo(appInfo, busBindingInfo)) {
					dispatchEvent(454, new AdminClientEvents.AppBusBindingCreateEventData(appName, busBindingInfo.getName()));
				}
				else { // out of space
					tracer.log("App '" + appName + "' has "
							+ "exceeded the monitoring storage quota for buses. Some app bus bindings will not be reported in an app watcher"
							+ " monitoring stream.", Level.WARNING);
				}
			}
			else {
				tracer.log("Received an app bus binding creation notification for a non-existent app (app=" + appName + ", bus=" 
					+ busBindingInfo.getName() + ")", Level.WARNING);
			}
		}
	}
	
	private final void onAppBusBindingStateChanged(String appName, String busName, SrvMonAppBusBindingState newState)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "App '" + appName + "' binding to bus '" + busName + "' has changed state to '" + newState + "'.",
					Level.DEBUG);
		}
		
		synchronized (appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo != null) {
				if (SrvMonUtil.updateMonAppBusBindingState(appInfo, busName, newState)) {
					dispatchEvent(455, new AdminClientEvents.AppBusBindingStateChangedEventData(appName, busName));
				}
				else {
					tracer.log("New state reported for binding to bus '" + busName + "' in app '" + appName
						+ " but no bus with that name exists for that app!", Level.WARNING);
				}
			}
			else {
				tracer.log("Received an app bus binding state change notification for a non-existent app (app=" + appName + ", bus=" 
						+ busName + ", state=" + newState + ")", Level.WARNING);
			}
		}
	}
	
	private final void onAppBusBindingDestroyed(String appName, String busName)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "App '" + appName + "' binding to bus '" + busName + "' has been destroyed.",
					Level.DEBUG);
		}
		
		synchronized (appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo != null) {
				if (SrvMonUtil.removeMonAppBusBindingInfo(appInfo, busName)) {
					dispatchEvent(456, new AdminClientEvents.AppBusBindingDestroyEventData(appName, busName));
				}
				else {
					tracer.log("Binding to bus '" + busName + "' in app '" + appName
							+ " was reported destroyed but no bus with that name exists for that app!", Level.WARNING);
				}
			}
			else {
				tracer.log("Received an app bus binding destroy notification for a non-existent app (app=" + appName + ", bus=" 
						+ busName + ")", Level.WARNING);
			}
		}
	}
	
	private final void onAppBusChannelOpened(String appName, String busName, SrvMonAppBusChannelInfo channelInfo)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "App '" + appName + "' has opened the channel '" + channelInfo.getName() + "' in bus " 
					+ "'" + busName + "'.", Level.DEBUG);
		}
		
		synchronized (appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo != null) {
				if (SrvMonUtil.addMonAppBusChannelInfo(appInfo, busName, channelInfo)) {
					dispatchEvent(457, new AdminClientEvents.AppBusChannelOpenedEventData(appName, busName, channelInfo.getName()));
				}
				else { // out of space.
					tracer.log("App '" + appName + "' has "
							+ "exceeded the monitoring storage quota for channels in bus '" + busName + "'. Some app channels will "
							+ "not be reported in an app watcher monitoring stream.", Level.WARNING);
				}
			}
			else {
				tracer.log("Received an app channel opened notification for a non-existent app (app=" + appName + ", bus=" 
						+ busName + ", channel=" + channelInfo.getName() + ")", Level.WARNING);
			}
		}
	}
	
	private final void onAppBusChannelClosed(String appName, String busName, String channelName)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "App '" + appName + "' has closed the channel '" + channelName + "' in bus '" + busName + "'.",
					Level.DEBUG);
		}
		
		synchronized (appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo != null) {
				if (SrvMonUtil.removeMonAppBusChannelInfo(appInfo, busName, channelName)) {
					dispatchEvent(458, new AdminClientEvents.AppBusChannelClosedEventData(appName, busName, channelName));
				}
				else {
					tracer.log("Received a channel closed event for a "
							+ "non-existent channel (app=" + appName + ", bus=" + busName + ", channel=" + channelName + ")!", Level.WARNING);
				}
			}
			else {
				tracer.log("Received an app channel closed notification for a non-existent app (app=" + appName + ", bus=" 
						+ busName + ", channel=" + channelName + ")", Level.WARNING);
			}
		}
	}
	
	private final void onAppClientConnected(String appName, SrvMonAppClientInfo monAppClient)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "Client '" + monAppClient.getName() + "' has connected to app '" + appName + "'.", 
					Level.DEBUG);
		}
		
		synchronized (appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo != null) {
				if (SrvMonUtil.addMonAppClientInfo(appInfo, monAppClient)) {
					dispatchEvent(459, new AdminClientEvents.AppClientConnectedEventData(appName, monAppClient.getName()));
				}
				else { // out of space.
					tracer.log("App '" + appName + "' has "
							+ "exceeded the monitoring storage quota for clients. Some app clients will not be reported in an app watcher"
							+ " monitoring stream.", Level.WARNING);
				}
			}
			else {
				tracer.log("Received an app client connected notification for a non-existent app (app=" + appName + ", bus=" 
						+ monAppClient.getName() + ")", Level.WARNING);
			}
		}
	}
	
	private final void onAppClientDisconnected(String appName, String appClientName)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "Client '" + appClientName + "' has disconnected from app '" + appName + "'.", Level.DEBUG);
		}
		
		synchronized (appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo != null) {
				if (SrvMonUtil.removeMonAppClientInfo(appInfo, appClientName)) {
					dispatchEvent(460, new AdminClientEvents.AppClientDisconnectedEventData(appName, appClientName));
				}
				else {
					tracer.log("Received a disconnected client event for a non-existent client (app=" + appName + ", client="
							+ appClientName + "!", Level.WARNING);
				}
			}
			else {
				tracer.log("Received an app client disconnected notification for a non-existent app (app=" + appName + ", bus=" 
						+ appClientName + ")", Level.WARNING);
			}
		}
	}
	
	private final void onAppFlowCreated(String appName, SrvMonAppFlowInfo flowInfo)
	{
		if (tracer.debug) {
			tracer.log(tracePrefix + "App '" + appName + "' has discovered flow '" + flowInfo.getId() + "'.", Level.DEBUG);
		}
		
		synchronized (appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo != null) {
				if (SrvMonUtil.addMonAppFlowInfo(appInfo, flowInfo)) {
					dispatchEvent(461, new AdminClientEvents.AppFlowCreatedEventData(appName, flowInfo.getId()));
				}
				else { // out of space.
					tracer.log("App '" + appName + "' has "
							+ "exceeded the monitoring storage quota for flows. Some app flows will not be reported in an app watcher"
							+ " monitoring stream.", Level.WARNING);
				}
			}
			else {
				tracer.log("Received an app flow created notification for a non-existent app (app=" + appName + ", flow=" 
						+ flowInfo.getId() + ")", Level.WARNING);
			}
		}
	}
	
	private final void onAppUnloaded(String appName)
	{
		synchronized (appsInfo) {
			// The app is removed from the table before the event is dispatched. Handlers of this
			// event will therefore get IllegalArgumentException from the getWatchedApp* methods
			// for this app.
			if (appsInfo.remove(appName) != null) {
				dispatchEvent(462,  appName);
			}
			else {
				tracer.log("Received an app unloaded notification for a non-existent app (app=" + appName + ")", 
						Level.WARNING);
			}
		}
	}
	
	private final void onHeartbeat(SrvMonHeartbeatMessage message)
	{
		dispatchEvent(463, message);
		// The heartbeat is disposed as soon as dispatch returns. Handlers must not keep a
		// reference to the message after the event call.
		message.dispose(); // release immediately.
	}
	
    /**
     * Creates a new instance of a <code>AdminClient</code> object.
     */
	public static AdminClient create(String name, IClientEventHandler eventHandler)
	{
		return new AdminClient(name, eventHandler);
	}
	
	@Override
	protected final AdminClientConnection doCreateConnection(String name, IClientConnectionPoolEventHandler eventHandler)
	{
		return new AdminClientConnection(name, this, eventHandler);
	}
	
	@Override
	protected final void onPacket(PktPacket packet)
	{
		PktBody body = packet.getBody();
		int type = body.getType();
		switch (type) {
			// Each case below ignores its packet unless the matching watch flag is set. Traffic
			// that arrives after a stop call, or before a start call, is dropped without being
			// dispatched.
			case 560: {
				if (traceWatchStarted) {
					String record = ((PktBodyServerTraceRecord)body).getRecord();
					dispatchEvent(451, record);				
				}
			}
			break;
			case 1052641: {
				if (appWatchStarted) {
					// The short passed as the first argument to wrap selects the monitor message
					// type, and it must match the cast on the same line. Here packet type 1052641
					// pairs with 1 and SrvMonAppLoadedMessage. The second argument, 3, is the same
					// in every case.
					SrvMonAppLoadedMessage message = (SrvMonAppLoadedMessage)monFactory.wrap((short)1, 3, packet);
					onAppLoaded(message.getAppInfo());
				}
			}
			break;
			case 1052642: {
				if (appWatchStarted) {
					SrvMonAppStateChangeMessage message = (SrvMonAppStateChangeMessage)monFactory.wrap((short)2, 3, packet);
					onAppStateChanged(message.getAppName(), message.getAppState());
				}
			}
			break;
			case 1052643: {
				if (appWatchStarted) {
					SrvMonAppBusBindingCreateMessage message = (SrvMonAppBusBindingCreateMessage)monFactory.wrap((short)3, 3, packet);
					onAppBusBindingCreated(message.getAppName(), message.getBusBindingInfo());
				}
			}
			break;
			case 1052644: {
				if (appWatchStarted) {
					SrvMonAppBusBindingStateChangeMessage message = (SrvMonAppBusBindingStateChangeMessage)monFactory.wrap((short)4, 3, packet);
					onAppBusBindingStateChanged(message.getAppName(), message.getBusBindingName(), message.getBusBindingState());
				}
			}
			break;
			case 1052645: {
				if (appWatchStarted) {
					SrvMonAppBusBindingDestroyMessage message = (SrvMonAppBusBindingDestroyMessage)monFactory.wrap((short)5, 3, packet);
					onAppBusBindingDestroyed(message.getAppName(), message.getBusBindingName());
				}
			}
			break;
			case 1052646: {
				if (appWatchStarted) {
					SrvMonAppBusChannelOpenedMessage message = (SrvMonAppBusChannelOpenedMessage)monFactory.wrap((short)6, 3, packet);
					onAppBusChannelOpened(message.getAppName(), message.getBusBindingName(), message.getBusChannelInfo());
				}
			}
			break;
			case 1052647: {
				if (appWatchStarted) {
					SrvMonAppBusChannelClosedMessage message = (SrvMonAppBusChannelClosedMessage)monFactory.wrap((short)7, 3, packet);
					onAppBusChannelClosed(message.getAppName(), message.getBusBindingName(), message.getBusChannelName());
				}
			}
			break;
			case 1052648: {
				if (appWatchStarted) {
					SrvMonAppClientConnectMessage message = (SrvMonAppClientConnectMessage)monFactory.wrap((short)8, 3, packet);
					onAppClientConnected(message.getAppName(), message.getClientInfo());
				}
			}
			break;
			case 1052649: {
				if (appWatchStarted) {
					SrvMonAppClientDisconnectMessage message = (SrvMonAppClientDisconnectMessage)monFactory.wrap((short)9, 3, packet);
					onAppClientDisconnected(message.getAppName(), message.getClientName());
				}
			}
			break;
			case 1052650: {
				if (appWatchStarted) {
					SrvMonAppFlowCreateMessage message = (SrvMonAppFlowCreateMessage)monFactory.wrap((short)10, 3, packet);
					onAppFlowCreated(message.getAppName(), message.getFlowInfo());
				}
			}
			break;
			case 1052651: {
				if (appWatchStarted) {
					SrvMonAppUnloadedMessage message = (SrvMonAppUnloadedMessage)monFactory.wrap((short)11, 3, packet);
					onAppUnloaded(message.getAppName());
				}
			}
			break;
			case 1052739: {
				if (appWatchStarted) {
					SrvMonHeartbeatMessage message = (SrvMonHeartbeatMessage)monFactory.wrap((short)99, 3, packet);
					onHeartbeat(message);
				}
			}
			break;
			// Any body type not listed above is logged as a warning and then dropped. It does not
			// cause an exception.
			default:
				tracer.log(tracePrefix + "Received unknown admin message type '" + type + "'", Level.WARNING);
			break;			
		}
	}

	@Override
	protected final void onMessage(ILnkMessage message)
	{
		// This client handles only raw packets through onPacket. Delivery of a link message is
		// treated as an internal error.
		throw new InternalError("received a message when message dispatch is explictly not supported!");
	}	
	
	protected final void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext)
	{}
	
	private final String sendCommand(String command, int timeout) throws EClientOpFailedException
	{
		PktPacket packet;
		try {
			// Any failure while building or filling the request packet is rethrown as
			// EClientOpFailedException, with the cause's text added to the message.
			packet = PktFactory.getInstance().createPacket(558);
			((PktBodyServerAdminRequest)packet.getBody()).setCommand(command);
		}
		catch(Exception e) {
			throw new EClientOpFailedException("failed to create packet of type=SERVER_ADMIN [" + e.toString() + "]");
		}
		
		// A positive timeout means the caller waits for exactly one reply. Zero or a negative
		// value sends the packet without waiting, which is how the callers that pass -1 skip the
		// reply.
		if (timeout > 0) {
			LnkRequest request = sendSync(packet, timeout);
			LnkRequest.Result result = request.getResult();
			UtlList replies = result.getReplies();
			// A synchronous admin request must produce exactly one reply packet. Any other count
			// is treated as an internal error rather than a command failure, so callers catching
			// EClientOpFailedException will not catch it.
			if (replies.count() != 1) {
				throw new InternalError("Received reply to admin request with an invalid number of reply elements <exp=1 actual=" 
						+ replies.count() + ">");
			}
			PktPacket reply = (PktPacket)replies.first();
			PktBodyServerAdminReply replyBody = (PktBodyServerAdminReply)reply.getBody();
			String cmdresult = replyBody.getResult();
			// The reply text is expected to start with "OK " or "NOK ". indexOf(' ') finds the
			// first space, which comes right after the status word, and trim() removes the leading
			// space and any trailing whitespace. For example, "OK  done " returns "done".
			if (cmdresult.startsWith("OK ")) {
				return cmdresult.substring(cmdresult.indexOf(' '), cmdresult.length()).trim();
			}
			else if (cmdresult.startsWith("NOK ")) {
				// A "NOK " reply becomes an exception whose message is the text after the status
				// word. For example, "NOK no such app" throws with the message "no such app".
				throw new EClientOpFailedException(cmdresult.substring(cmdresult.indexOf(' '), cmdresult.length()).trim());
			}
			else {
				throw new EClientOpFailedException("received a command result from the server with an invalid format: " + cmdresult);
			}
		}
		else {
			// no reply requested
			sendStreaming(packet, null, 16);
			return null;
		}
	}

	/**
	 * Sends a command to the server this admin client is connected to.
	 * <p>
	 * @param command The command to send.
	 * <p>
	 * @param requestReply If true, blocks until the server replies (or the default timeout expires) and returns the server's response string.
	 * 			If false, the command is sent without waiting for a reply and null is returned.
	 * <p>
	 * @return The server's response string if a reply was requested, otherwise null.
	 * <p>
	 * @throws EClientOpFailedException Thrown if the send fails or the server reports a failure.
	 */
	public final String sendServerCommand(String command, boolean requestReply) throws EClientOpFailedException
	{	
		String q = command;
		if (q == null) {
			throw new IllegalArgumentException("the app command cannot be null");			
		}
		// Every server-level command gets the "server " prefix, so "stop" goes out as "server
		// stop". App commands are instead prefixed with the app name.
		return sendCommand("server " + q, requestReply ? DEFAULT_COMMAND_TIMEOUT : -1);
	}
	
	/**
	 * Sends a command to the server this admin client is connected to, with a custom timeout.
	 * <p>
	 * @param command The command to send.
	 * <p>
	 * @param requestReply If true, blocks until the server replies (or the timeout expires) and returns the server's response string.
	 *          If false, the command is sent without waiting for a reply and null is returned.
	 * <p>
	 * @param timeoutMillis The timeout for the reply. If requestReply is false this value is ignored.
	 * <p>
	 * @return The server's response string if a reply was requested, otherwise null.
	 * <p>
	 * @throws EClientOpFailedException Thrown if the send fails or the server reports a failure.
	 */
	public final String sendServerCommand(String command, boolean requestReply, long timeoutMillis) throws EClientOpFailedException
	{
		String q = command;
		if (q == null) {
			throw new IllegalArgumentException("the app command cannot be null");
		}
		// The long timeout is narrowed to int without a range check. Values above
		// Integer.MAX_VALUE wrap around, and a result of zero or less makes sendCommand send
		// without waiting for a reply.
		return sendCommand("server " + q, requestReply ? (int)timeoutMillis : -1);
	}

	/**
	 * Stops the connected server. The command is sent without waiting for a reply.
	 * <p>
	 * @throws EClientOpFailedException If send operation could not be completed.
	 */
	public final void stopServer() throws EClientOpFailedException
	{
		sendServerCommand("stop", false);
	}
	
	/**
	 * Restarts the connected server. The command is sent without waiting for a reply.
	 * <p>
	 * @throws EClientOpFailedException If send operation could not be completed.
	 */
	public final void restartServer() throws EClientOpFailedException
	{
		sendServerCommand("restart", false);
	}
	
	/**
	 * Kills the connected server. The command is sent without waiting for a reply.
	 * <p>
	 * @throws EClientOpFailedException If send operation could not be completed.
	 */
	public final void killServer() throws EClientOpFailedException
	{
		sendServerCommand("kill", false);
	}
	
	/**
	 * Starts the connected server's trace watch. While the watch is started, trace records received from the server are dispatched
	 * to this client's event handler.
	 * <p>
	 * @throws EClientOpFailedException If send operation could not be completed.
	 */
	public final void startTraceWatch() throws EClientOpFailedException
	{
		// The flag is set only after the send returns without an exception, so a failed send
		// leaves the watch marked as stopped. The check-then-set is not atomic, so two concurrent
		// callers may both send the command.
		if (!traceWatchStarted) {
			sendServerCommand("start_trace_watch", false);
			traceWatchStarted = true;
		}
	}
	
	/**
	 * Stops the connected server's trace watch. 
	 * <p>
	 * @throws EClientOpFailedException If send operation could not be completed.
	 * <p>
	 * @see startTraceWatch
	 */
	public final void stopTraceWatch() throws EClientOpFailedException
	{
		if (traceWatchStarted) {
			sendServerCommand("stop_trace_watch", false);
			traceWatchStarted = false;
		}
	}

	/**
	 * Retrieves a synchronization object to synchronize on when retrieving watcher data.
	 * 
	 * @see startAppWatch
	 */
	public final Object getAppTableSynchronizer()
	{
		// Callers that make several getWatchedApp* calls should hold this lock across all of them.
		// Each getter locks only for its own call, so the app table can change between calls.
		return appsInfo;
	}
	
	/**
	 * Starts the connected server's app watcher. While the watcher is started, app changes pushed by the server are tracked by this
	 * client and dispatched as events; the tracked data can be queried with the <code>getWatchedApp*</code> methods.
	 * <p> 
	 * @throws EClientOpFailedException If send operation could not be completed.
	 * <p>
	 * @see stopAppWatch
	 */
	public final void startAppWatch() throws EClientOpFailedException
	{
		// As with the trace watch, the flag changes only after a successful send. A stop followed
		// by a start re-enables dispatch, but the app table is not cleared in between.
		if (!appWatchStarted) {
			sendServerCommand("start_app_watch", false);
			appWatchStarted = true;
		}
	}
	
	/**
	 * Returns the version of a watched app.
	 * <p>
	 * @throws IllegalArgumentException If no app with the given name is being watched.
	 */
	public final int getWatchedAppVersion(String appName)
	{
		synchronized(appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo == null) {
				throw new IllegalArgumentException("invalid app name");
			}
			return appInfo.getVersion();
		}
	}
	
	/**
	 * Returns the jar version of a watched app.
	 * <p>
	 * @throws IllegalArgumentException If no app with the given name is being watched.
	 */
	public final int getWatchedAppJarVersion(String appName)
	{
		synchronized(appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo == null) {
				throw new IllegalArgumentException("invalid app name");
			}
			return appInfo.getJarVersion();
		}
	}
	
	/**
	 * Returns the state of a watched app.
	 * <p>
	 * @throws IllegalArgumentException If no app with the given name is being watched.
	 */
	public final AppState getWatchedAppState(String appName)
	{
		synchronized(appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo == null) {
				throw new IllegalArgumentException("invalid app name");
			}
			// The stored monitor state is converted to the public AppState enum, so callers never
			// see the SrvMonAppState type.
			return AppState.from(appInfo.getState());
		}
	}
	
	/**
	 * Returns the names of the buses a watched app is bound to.
	 * <p>
	 * @throws IllegalArgumentException If no app with the given name is being watched.
	 */
	public final String[] getWatchedAppBuses(String appName)
	{
		synchronized(appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo == null) {
				throw new IllegalArgumentException("invalid app name");
			}
			SrvMonAppBusBindingInfo[] busBindingsInfo = appInfo.getBusBindingsInfo();
			// A null or empty bindings array yields an empty result. Slots with no binding come
			// back as null names, so the returned array can contain nulls.
			String[] busNames = busBindingsInfo == null || busBindingsInfo.length == 0 ? new String[0]
					: new String[busBindingsInfo.length];
			for (int i = 0; i < busNames.length; i++) {
				busNames[i] = busBindingsInfo[i] != null ? busBindingsInfo[i].getName() : null;
			}
			return busNames;
		}
	}
	
	/**
	 * Returns the state of a watched app's binding to the given bus.
	 * <p>
	 * @throws IllegalArgumentException If the app is not being watched or has no binding to the given bus.
	 */
	public final AppBusBindingState getWatchedAppBusBindingState(String appName, String busName)
	{
		synchronized(appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo == null) {
				throw new IllegalArgumentException("invalid app name");
			}
			// The app name and the bus name are checked separately, so the exception message tells
			// the caller which of the two lookups failed.
			SrvMonAppBusBindingInfo busBindingInfo = SrvMonUtil.getMonAppBusBindingInfo(appInfo, busName);
			if (busBindingInfo == null) {
				throw new IllegalArgumentException("invalid bus name");
			}
			return AppBusBindingState.from(busBindingInfo.getState());
		}
	}
	
	
	/**
	 * Returns the names of the channels a watched app has open in the given bus.
	 * <p>
	 * @throws IllegalArgumentException If the app is not being watched or has no binding to the given bus.
	 */
	public final String[] getWatchedAppBusChannels(String appName, String busName)
	{
		synchronized(appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo == null) {
				throw new IllegalArgumentException("invalid app name");
			}
			SrvMonAppBusBindingInfo busBindingInfo = SrvMonUtil.getMonAppBusBindingInfo(appInfo, busName);
			if (busBindingInfo == null) {
				throw new IllegalArgumentException("invalid bus name");
			}
			SrvMonAppBusChannelInfo[] channelsInfo = busBindingInfo.getChannelsInfo();
			String[] channelNames = channelsInfo == null || channelsInfo.length == 0 ? new String[0]
					: new String[channelsInfo.length];
			for (int i = 0; i < channelNames.length; i++) {
				channelNames[i] = channelsInfo[i] != null ? channelsInfo[i].getName() : null;
			}
			return channelNames;
		}
	}
	
	/**
	 * Returns the names of the clients connected to a watched app.
	 * <p>
	 * @throws IllegalArgumentException If no app with the given name is being watched.
	 */
	public final String[] getWatchedAppClients(String appName)
	{
		synchronized(appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo == null) {
				throw new IllegalArgumentException("invalid app name");
			}
			SrvMonAppClientInfo[] clientsInfo = appInfo.getClientsInfo();
			String[] clientNames = clientsInfo == null || clientsInfo.length == 0 ? new String[0]
					: new String[clientsInfo.length];
			for (int i = 0; i < clientNames.length; i++) {
				clientNames[i] = clientsInfo[i] != null ? clientsInfo[i].getName() : null;
			}
			return clientNames;
		}
	}
	
	/**
	 * Returns the ids of the flows of a watched app (-1 for empty slots).
	 * <p>
	 * @throws IllegalArgumentException If no app with the given name is being watched.
	 */
	public final int[] getWatchedAppFlows(String appName)
	{
		synchronized(appsInfo) {
			SrvMonAppInfo appInfo = appsInfo.get(appName);
			if (appInfo == null) {
				throw new IllegalArgumentException("invalid app name");
			}
			SrvMonAppFlowInfo[] flowsInfo = appInfo.getFlowsInfo();
			int[] flowids = flowsInfo == null || flowsInfo.length == 0 ? new int[0]
					: new int[flowsInfo.length];
			for (int i = 0; i < flowids.length; i++) {
				// A slot with no flow is reported as -1, so a caller cannot tell it apart from a
				// flow whose id is -1.
				flowids[i] = flowsInfo[i] != null ? flowsInfo[i].getId() : -1;
			}
			return flowids;
		}
	}
	
	/**
	 * Stops the connected server's app watcher. 
	 * <p>
	 * @throws EClientOpFailedException If send operation could not be completed.
	 * <p>
	 * @see startAppWatch
	 */
	public final void stopAppWatch() throws EClientOpFailedException
	{
		if (appWatchStarted) {
			sendServerCommand("stop_app_watch", false);
			appWatchStarted = false;
		}
	}
	
	/**
	 * Loads an app by name on the connected server and waits for the server's reply.
	 * <p>
	 * @param appName The name of the app to load.
	 * <p>
	 * @throws EClientOpFailedException If the send fails or the server reports a failure.
	 */
	public final void loadApp(String appName) throws EClientOpFailedException
	{
		if (appName == null) {
			throw new IllegalArgumentException("the app name cannot be null");
		}
		sendServerCommand("app_load " + appName, true);
	}
	
	/**
	 * Unloads the app with the specified name on the connected server and waits for the server's reply.
	 * <p>
	 * @param appName The name of the app.
	 * <p>
	 * @throws EClientOpFailedException If the send fails or the server reports a failure.
	 */
	public final void unloadApp(String appName) throws EClientOpFailedException
	{
		if (appName == null) {
			throw new IllegalArgumentException("the app name cannot be null");
		}
		sendServerCommand("app_unload " + appName, true);
	}
	
	/**
	 * Sends a command to the specified app on the server this admin client is connected to and returns the reply.
	 * <p>
	 * @param appName The name of the app.
	 * <p>
	 * @param command The command to send.
	 * <p>
	 * @throws EClientOpFailedException If the send fails or the server reports a failure.
	 */
	public final String sendAppCommand(String appName, String command) throws EClientOpFailedException
	{
		if (appName == null) {
			throw new IllegalArgumentException("the app name cannot be null");
		}
		String q = command;
		if (q == null) {
			throw new IllegalArgumentException("the app command cannot be null");
		}
		// This request always waits up to DEFAULT_COMMAND_TIMEOUT, which is 30 * 1000 = 30000 ms.
		// The target app name forms the first word, so the text sent is "<appName> <command>".
		return sendCommand(appName + " " + q, DEFAULT_COMMAND_TIMEOUT);
	}
	
	/**
	 * Retrieves a list of the commands available on the specified app.
	 * <p>
	 * @param app The name of the app.
	 * <p>
	 * @return The list.
	 * <p>
	 * @throws EClientOpFailedException If the send fails, the server reports a failure or the reply has an unexpected format.
	 */
	public final SrvMonListCommandsResponse getCommands(String app) throws EClientOpFailedException
	{
		SrvMonListCommandsRequest commandListRequest = SrvMonListCommandsRequest.create();
		commandListRequest.setEntity(app);
		PktPacket packet = commandListRequest.serializeToPacket();
		
		try {		
			LnkRequest request = sendSync(packet, DEFAULT_COMMAND_TIMEOUT);
			LnkRequest.Result result = request.getResult();
			UtlList replies = result.getReplies();
			
			if (replies.count() != 1) {
				throw new InternalError("Received reply to admin request with an invalid number of reply elements <exp=1 actual=" 
						+ replies.count() + ">");
			}
			
			PktPacket reply = (PktPacket)replies.first();
			
			// a plain admin reply here means the server could not serve the request
			if (reply.getBody().getType() == 559) {
				PktBodyServerAdminReply replyBody = (PktBodyServerAdminReply)reply.getBody();
				String cmdresult = replyBody.getResult();
				
				if (cmdresult.startsWith("NOK ")) {
					throw new EClientOpFailedException(cmdresult.substring(cmdresult.indexOf(' '), cmdresult.length()).trim());
				}
				else {
					throw new EClientOpFailedException("received a command result from the server with an invalid format: " + cmdresult);
				}
			}
			else if (reply.getBody().getType() == 1183710) {
				return SrvMonCncFactory.createSrvMonListCommandsResponseFromXbufContainerPacket(reply);
			}
			else {
				throw new EClientOpFailedException("received a command result from the server with an invalid format: " + reply.getBody().getClass());
			}
		}
		finally {
			packet.dispose();
			commandListRequest.dispose();
		}
	}
	
	/**
	 * Installs app artifacts for the specified app on the server this admin client is connected to.
	 * <p>
	 * @param appName The name of the app to install.
	 * <p>
	 * @param artifactDirectory The directory of the artifacts to install.
	 * <p>
	 * @throws EClientOpFailedException If the send fails or the server reports a failure.
	 */
	public final void installApp(String appName, String artifactDirectory) throws EClientOpFailedException
	{
		if (appName == null) {
			throw new IllegalArgumentException("the app name cannot be null");
		}
		if (artifactDirectory == null) {
			throw new IllegalArgumentException("the artifact directory location cannot be null");			
		}
		// The artifact directory is wrapped in double quotes so that a path containing spaces
		// arrives as a single argument. Quotes inside the path are passed through unchanged.
		String q = "server app_install " + appName + " \"" + artifactDirectory + "\"";
		sendCommand(q, DEFAULT_COMMAND_TIMEOUT);
	}
	
	/**
	 * Associates a named app with a specific version.
	 * <p>
	 * @param appName The name of the app.
	 * <p>
	 * @param version The version to associate with the app; must be &gt;= 0.
	 * <p>
	 * @throws EClientOpFailedException If the send fails or the server reports a failure.
	 */
	public final void setAppVersion(String appName, int version) throws EClientOpFailedException
	{
		if (appName == null) {
			throw new IllegalArgumentException("the app name cannot be null");
		}
		// Zero is allowed as a version. Only negative values are rejected on the client side.
		if (version < 0) {
			throw new IllegalArgumentException("the app version must be >= 0");
		}
		sendCommand("server app_setver " + appName + " " + version, DEFAULT_COMMAND_TIMEOUT);
	}
	
	/*
	 * Set the app message handling policies for the given app.
	 */
	public final void setAppMessageHandlingPolicy(String appName, String policy) throws EClientOpFailedException
	{
		if (appName == null) {
			throw new IllegalArgumentException("the app name cannot be null");
		}
		// No null check is done on the policy. A null policy is concatenated into the command as
		// the text "null".
		sendCommand("server app_set_message_handling_policy " + appName + " " + policy, DEFAULT_COMMAND_TIMEOUT);
	}
}
