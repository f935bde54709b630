/*
 * Implements the transport-independent part of an admin session to an xvm: lifecycle state,
 * command invocation and a local table of watched apps. Subclasses supply connecting, closing,
 * request sending and the remote start and stop of watches through the abstract do* methods and
 * sendRequest. Callers open() once, then invoke commands; doInvokeCommand builds each request and
 * passes it to sendRequest. Received messages enter through onMessageReceived, which routes them
 * by vfid and type into the inner AppWatchHandler and forwards monitoring events to the optional
 * EventHandler. The app table has its own monitor, which is also the condition that
 * waitForAppWatchJoin waits on, and it is filled only while an app watch is started.
 */
package com.prilavia.server.admin.impl;

import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.admin.AdminObject;
import com.prilavia.server.admin.AdminSession;
import com.prilavia.server.admin.EAdminException;
import com.prilavia.server.admin.EAdminOpFailedException;
import com.prilavia.server.admin.EAdminOpServerErrorException;
import com.prilavia.server.admin.EAdminOpTimeoutException;
import com.prilavia.server.mon.SrvMonAppBusBindingCreateMessage;
import com.prilavia.server.mon.SrvMonAppBusBindingDestroyMessage;
import com.prilavia.server.mon.SrvMonAppBusBindingInfo;
import com.prilavia.server.mon.SrvMonAppBusBindingState;
import com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage;
import com.prilavia.server.mon.SrvMonAppBusChannelInfo;
import com.prilavia.server.mon.SrvMonAppBusChannelOpenedMessage;
import com.prilavia.server.mon.SrvMonAppClientInfo;
import com.prilavia.server.mon.SrvMonAppFlowInfo;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppState;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.alert.SrvMonAlertFactory;
import com.prilavia.server.mon.cnc.ISrvMonXvmRequest;
import com.prilavia.server.mon.cnc.SrvMonCncFactory;
import com.prilavia.server.mon.cnc.SrvMonCommandDescription;
import com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsResponse;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandRequest;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonListCommandsResponse;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.server.mon.common.ISrvMonEvent;
import com.prilavia.server.mon.common.SrvMonCommonFactory;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingStateChangeMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppClientConnectMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppClientDisconnectMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppUnloadedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlDataTypes;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlUnit;

import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

abstract public class AdminSessionBase extends AdminObject implements AdminSession
{
    /**
     * Optional listener; it may be null, and every callback site checks for null before calling
     * it.
     */
    private final EventHandler eventHandler;
    /**
     * Owns the watched-app table and the two watch flags; each session gets its own instance in
     * the constructor.
     */
    private final AppWatchHandler appWatchHandler;
    /**
     * When true, invokeCommand, invokeCommandLine and getCommands refuse with
     * EAdminOpFailedException, and open() skips its "Connected" log line.
     */
    private final boolean passiveMonitoringOnly;
    
    /**
     * Used with xvmName to build tracePrefix, so every log line names both ends of the session.
     */
    protected final String adminClientId;
    protected final String xvmName;
    protected final String tracePrefix;
    /**
     * Milliseconds, never below 1000; used by every command entry point that takes no explicit
     * timeout.
     */
    protected final int defaultCommandTimeout;
    /**
     * Milliseconds, read from the session properties; nothing in this class reads it, so it is
     * there for subclasses during doConnect.
     */
    protected final int connectHandshakeTimeout;

    static {
        // Runs once when the class loads, before any session is built, so every session in the
        // process shares these registrations.
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new SrvMonCommonFactory());
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new SrvMonCncFactory());
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new SrvMonFactory());
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new SrvMonAlertFactory());
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(new SrvMonLifecycleFactory());
    }

    /**
     * Lifecycle: open() moves Init to Open, close() moves Open through Closing to Closed, and any
     * failure moves to Failed. Closed and Failed are final, because open() accepts only Init.
     */
    protected enum State { Init, Open, Closing, Closed, Failed };
    /**
     * Volatile because waitForAppWatchJoin reads it on waiting threads, and failure handling
     * writes it, without a shared lock.
     */
    protected volatile State state = State.Init;

    // the compatibility the server is running on
    protected int adminCompatVersion = -1;
    
    /**
     * These stay null unless a subclass sets them; open() logs "system=unknown" when either one is
     * missing.
     */
    protected String systemName;
    protected String systemVersion;
    
    protected AdminSessionBase(
        String adminClientId, 
        String xvmName,
        EventHandler eventHandler, 
        Properties sessionProps
        )
    {
        this.adminClientId = adminClientId;
        this.xvmName = xvmName;
        this.eventHandler = eventHandler;
        // For client "c1" and xvm "x1" this gives "[AdminSession-c1<->x1 (" followed by the
        // transport type and ")] ". It is built once here and prepended to most log lines.
        this.tracePrefix = "[AdminSession-" + adminClientId + "<->" + xvmName + " (" + getTransportType() + ")] ";
        this.appWatchHandler = new AppWatchHandler();
        // Read from the environment, not from sessionProps, with a default of 30s. Math.max sets a
        // floor, so a configured "500ms" becomes 1000 and the default gives 30000.
        this.defaultCommandTimeout = Math.max(
            1000, // minimum timeout
            (int)UtlUnit.parseDuration(
                UtlEnv.getValue("nv.server.admin.commandtimeout", "30s"), 
                TimeUnit.MILLISECONDS, 
                TimeUnit.MILLISECONDS
            )
        );
        // Taken from the per-session properties and false when absent, so each session can be
        // passive or active on its own.
        passiveMonitoringOnly = UtlProps.getValue(sessionProps, "nv.server.admin.passivemonitoringonly", false);     
        // Unlike the command timeout it has no minimum: whatever the property parses to, with 15s
        // as the default, is used as is.
        connectHandshakeTimeout = (int)UtlUnit.parseDuration(
            UtlProps.getValue(sessionProps, "nv.server.admin.connecthandshaketimeout", "15s"), 
            TimeUnit.MILLISECONDS, 
            TimeUnit.MILLISECONDS
        );    
    }
    
    /**
     * Can be called only once per session. On success the state is Open; on any failure the
     * transport is closed and the state is Failed, so a failed session can't be reopened.
     */
    @Override
    final public void open() throws EAdminException
    {
        // A second open, or an open after close, fails here without touching the transport.
        if (state != State.Init) {
            throw new IllegalStateException("Open called while in state " + state);
        }
        try {
            // The subclass connects and handshakes here; any EAdminException, RuntimeException or
            // Error it throws is handled by the catch blocks below.
            doConnect();
            if (!isPassiveMonitoringOnly()) {
                if (systemName != null && systemVersion != null) {
                    tracer.log(
                        tracePrefix + "Connected [system=" + systemName + " v" + systemVersion + " compatLevel=" + adminCompatVersion + "]", 
                        Tracer.Level.FINE
                    );
                } else {
                    tracer.log(
                        tracePrefix + "Connected [system=unknown" + ", compatLevel=" + adminCompatVersion + "]", 
                        Tracer.Level.FINE
                    );
                }
            }            
            // Set only after doConnect returns, so assertOpen still fails while the connect is in
            // progress.
            state = State.Open;
        } catch (EAdminException e) {
            // Each failure path makes the same three steps: release whatever doConnect opened,
            // mark the session Failed, then rethrow the original exception to the caller.
            doClose();
            state = State.Failed;
            throw e;
        } catch (RuntimeException e) {
            doClose();
            state = State.Failed;
            throw e;
        } catch (Error e) {
            doClose();
            state = State.Failed;
            throw e;
        } 
    }
    
    /**
     * Used by waitForAppWatchJoin so that a join can't be requested on a session that isn't open.
     */
    final private void assertOpen()
    {
        if (state != State.Open) {
            throw new IllegalStateException("Session is " + state);            
        }
    }

    @Override
    final public void close()
    {
        // Never throws. Closed, Closing and Failed return at once, so repeated calls, and calls
        // after a failure, are no-ops.
        switch (state) {
            case Closed:
            case Closing:
            case Failed:
                return;
            
            case Init:
                // Nothing was connected yet, so the state moves to Closed without calling doClose.
                state = State.Closed;
                break;
            
            case Open:
                try {
                    // Setting Closing first makes a close call that sees this state return early
                    // instead of running doClose a second time.
                    state = State.Closing; 
                    doClose();
                    state = State.Closed;
                    // Wakes any thread in waitForAppWatchJoin; it then sees the state is no longer
                    // Open and leaves its wait loop.
                    this.appWatchHandler.onAdminSessionClosed();
                } catch (Throwable e){
                    // A failure while closing is logged rather than rethrown, and the session ends
                    // in Failed instead of Closed; waiters are woken in both cases.
                    tracer.log("Failure closing admin session: " + UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
                    state = State.Failed;
                    this.appWatchHandler.onAdminSessionClosed();
                }
                break;
        }
    }
    
    @Override
    final public boolean isPassiveMonitoringOnly()
    {
        return this.passiveMonitoringOnly;
    }    
    
    @Override
    final public String getSystemName()
    {
        return systemName;
    }
    
    @Override
    final public String getSystemVersion()
    {
        return systemVersion;
    }
    
    /**
     * Passes straight to the subclass with no state or passive-mode check; trace records arrive
     * later through onMessageReceived.
     */
    @Override
    final public void startTraceWatch() throws Exception
    {
        doStartTraceWatch();
    }
    
    @Override
    final public void stopTraceWatch() throws Exception
    {
        doStopTraceWatch();
    }
    
    /**
     * Idempotent: only the call that moves the watch flag from stopped to started clears the table
     * and asks the subclass to start the remote watch. Later calls return at once until
     * stopAppWatch runs.
     */
    @Override
    final public void startAppWatch() throws EAdminOpFailedException
    {
        if (appWatchHandler.onAppWatchStart()) {
            boolean remoteStarted = false;
            try {
                // remoteStarted turns true only if this returns normally; any exception leaves it
                // false for the finally block.
                doStartAppWatch();
                remoteStarted = true;
            } finally {
                if (!remoteStarted) {
                    // Rolls back the local flags when the remote start threw, so a later
                    // startAppWatch can try again; the exception itself still reaches the caller.
                    appWatchHandler.onAppWatchStop();
                }
            }
        }
    }
    
    @Override
    final public void stopAppWatch() throws EAdminOpFailedException
    {
        // The remote stop runs first; if it throws, the local flags stay set and the table keeps
        // its contents.
        doStopAppWatch();
        this.appWatchHandler.onAppWatchStop();
    }
    
    @Override
    public void waitForAppWatchJoin(
        int timeout
        ) throws IllegalStateException, EAdminException, EAdminOpTimeoutException, InterruptedException
    {
        // Throws IllegalStateException unless the session is Open, before any wait begins.
        assertOpen();
        appWatchHandler.waitForAppWatchJoin(timeout);
    }    

    /**
     * Runs the runnable while holding the app table monitor. The monitor is reentrant, so the
     * runnable can call several getWatched* methods and see one consistent table, and watch events
     * can't change the table meanwhile.
     */
    @Override
    final public void withAppTableLock(Runnable runnable)
    {
        synchronized(appWatchHandler.getAppTableSynchronizer()) {
            runnable.run();
        }                 
    }
    
    @Override
    final public String[] getWatchedApps()
    {
        // Returns a snapshot of app names in insertion order; a later load or unload doesn't
        // change the returned array.
        return appWatchHandler.getWatchedApps();
    }
    
    @Override
    final public SrvMonAppState getWatchedAppState(String app)
    {
        // This and the other per-app getters throw IllegalArgumentException for an app not in the
        // table, for example before the watch has joined.
        return appWatchHandler.getWatchedAppState(app);
    }
    
    @Override
    final public String[] getWatchedAppBuses(String app)
    {
        return appWatchHandler.getWatchedAppBuses(app);
    }
    
    @Override
    final public SrvMonAppBusBindingState getWatchedAppBusBindingState(String app, String bus)
    {
        return appWatchHandler.getWatchedAppBusBindingState(app, bus);
    }
    
    @Override
    final public String[] getWatchedAppBusChannels(String app, String bus)
    {
        return appWatchHandler.getWatchedAppBusChannels(app, bus);
    }
    
    @Override
    final public String[] getWatchedAppClients(String app)
    {
        return appWatchHandler.getWatchedAppClients(app);
    }
    
    @Override
    final public int[] getWatchedAppFlows(String app)
    {
        return appWatchHandler.getWatchedAppFlows(app);
    }
    
    /**
     * Needs admin compat level 4 or higher on the server; at lower or unknown levels it returns an
     * empty array without sending anything.
     */
    @Override
    final public SrvMonCommandDescription[] getCommands(String app) throws EAdminOpFailedException
    {        
        if (isPassiveMonitoringOnly()) {
            throw new EAdminOpFailedException("Cannot commands when configured for passive monitoring only.");
        }
        // adminCompatVersion starts at -1 and is set only by setAdminCompatVersion, so if no level
        // was recorded, -1 fails this test and the empty array is returned.
        if (adminCompatVersion >= 4) {
            final SrvMonListCommandsRequest listCommandsRequest = SrvMonListCommandsRequest.create();
            listCommandsRequest.setEntity(app);

            final SrvMonListCommandsResponse response = (SrvMonListCommandsResponse)sendRequest(listCommandsRequest, defaultCommandTimeout);
            // The finally block disposes the response after its commands have been read, on both
            // the null and non-null paths.
            try {
                if (response == null) {
                    return null;
                }
                else {
                    return response.getCommandsEmptyIfNull();
                }
            } finally {
                if (response != null) {
                    response.dispose();
                }
            }            
        } else {
            return new SrvMonCommandDescription[0];
        }
    }
    
    @Override
    final public void loadApp(String appName) throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException
    {
        if (appName == null) {
            throw new IllegalArgumentException("the app name cannot be null");
        }
        // Passes appName as the only parameter of the "app_load" command to the "admin" target,
        // using the default command timeout.
        doInvokeCommand(defaultCommandTimeout, "admin", "app_load", appName);
    }
    
    @Override
    final public void unloadApp(String appName) throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException
    {
        if (appName == null) {
            throw new IllegalArgumentException("the app name cannot be null");
        }
        // Goes through invokeCommand, so it uses the default timeout and is refused on a
        // passive-only session.
        invokeCommand("admin", "app_unload", appName);
    }
    
    @Override
    final public void stopServer() throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException
    {
        // The timeout of -1 is passed unchanged to sendRequest; how a non-positive timeout is
        // treated is left to the subclass. The restart and kill calls below do the same.
        doInvokeCommand(-1, "server", "stop");
    }
    
    @Override
    final public void restartServer() throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException
    {
        doInvokeCommand(-1, "server", "restart");
    }
    
    @Override
    final public void killServer() throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException
    {
        doInvokeCommand(-1, "server", "kill");
    }    
    
    @Override
    final public Object invokeCommandLine(String target, String commandLine) throws EAdminOpFailedException
    {
        // Uses defaultCommandTimeout; the first token of the line is the command name.
        return invokeCommandLine(defaultCommandTimeout, target, commandLine);
    }
    
    @Override
    final public Object invokeCommandLine(int timeout, String app, String commandLine) throws EAdminOpFailedException
    {  
        // Tokenises the line; the first token is the command, and any remaining tokens become its
        // string parameters.
        final String[] parsed = UtlText.parseAsArgs(commandLine, false);
        // A blank line yields no tokens and is rejected before the passive check, so it reports a
        // format error even on a passive-only session.
        if (parsed.length == 0) {
            throw new IllegalArgumentException("invalid command format '" + commandLine + "' [expected format=\"<command> <args>\"]");
        }
        
        final String command = parsed[0];
        if (isPassiveMonitoringOnly()) {
            throw new EAdminOpFailedException("Cannot invoke '" + command + "'. Session is configured for passive monitoring only.");
        }
        if (parsed.length > 1) {
            // For three tokens, copyOfRange(parsed, 1, 3) passes parsed[1] and parsed[2] as the
            // parameters.
            return doInvokeCommand(timeout, app, command, Arrays.copyOfRange(parsed, 1, parsed.length));
        } else {
            return doInvokeCommand(timeout, app, command);
        }
    }
    
    @Override
    final public Object invokeCommand(String app, String command, Object... params) throws EAdminOpFailedException
    {
        // Uses defaultCommandTimeout; the passive check happens in the overload it calls.
        return invokeCommand(defaultCommandTimeout, app, command, params);
    }
    
    @Override
    final public Object invokeCommand(int timeoutMillis, String app, String command, Object... params) throws EAdminOpFailedException
    {
        // Passive-only sessions are refused before any request is built or sent.
        if (isPassiveMonitoringOnly()) {
            throw new EAdminOpFailedException("Cannot invoke '" + command + "'. Session is configured for passive monitoring only.");
        }
        return doInvokeCommand(timeoutMillis, app, command, params);
    }
    
    /**
     * For subclasses to call when the transport fails. State is set to Failed first, so waiters
     * woken on the next line leave their loop, then the listener is told, then the transport is
     * closed. A close error is only logged.
     */
    protected void onAdminSessionFailure(Exception failure)
    {
        this.state = State.Failed;
        this.appWatchHandler.onAdminSessionClosed();
        if (this.eventHandler != null) {
            this.eventHandler.onFail(failure);
        }
        try {
            doClose();
        } catch (EAdminException e) {
            this.tracer.log(tracePrefix + "Error closing session on failure: " + e.getMessage(), Tracer.Level.WARNING);
        }
    }
    
    /**
     * Routes each received message by vfid and type to the app-watch handler or the listener,
     * then, whatever the routing, forwards any ISrvMonEvent to onMonitoringEvent.
     */
    protected void onMessageReceived(MessageView messageView) {
        // The debug flag is checked first so the message is turned into text only when debug
        // tracing is on.
        if (tracer.debug)
        {
            tracer.log(tracePrefix + "received: " + messageView, Tracer.Level.DEBUG);
        }

        // cnc responses        
        if (messageView.getVfid() == 36) {
            // The types of this vfid are: trace records for the listener, late responses that are
            // only logged, and loaded-apps responses that can complete a pending app watch.
            switch (messageView.getType()) {
                // traces
                case 5:
                    if (this.eventHandler != null) 
                    {
                        this.eventHandler.onTraceRecord((SrvMonTraceRecord)messageView);
                    }
                    break;

                // admin 4 capabilities                
                case 11:
                    // Handled in the same way as the comment above calls them: logged at fine
                    // level, with no other effect.
                    if (tracer.fine) {
                        tracer.log(tracePrefix + "Ignoring late cnc response: " + messageView, Tracer.Level.FINE);
                    }
                    break;
                case 13:
                    // Fills the app table and can clear the pending-join flag; see
                    // onGetLoadedAppsResponse.
                    appWatchHandler.onGetLoadedAppsResponse((SrvMonGetLoadedAppsResponse)messageView);
                    break;
                    
                default:
                    // Any other type of this vfid is logged as a warning and dropped.
                    tracer.log(
                        tracePrefix + "Ignoring unimplemented admin cnc message type: " + messageView.getClass().getName(), 
                        Tracer.Level.WARNING
                    );
                    break;
            }
        } 
        
        // monitoring messages
        else if (messageView.getVfid() == 32) {
            // Heartbeats are handled here; every other type of this vfid goes to the legacy
            // handler, which reads the older message classes.
            switch (messageView.getType()) {
                // heartbeat
                case 99:
                    final SrvMonHeartbeatMessage heartbeat = (SrvMonHeartbeatMessage)messageView;
                    // The first heartbeat after startAppWatch fills the app table and completes
                    // the join.
                    appWatchHandler.onHeartbeat(heartbeat);
                    break;

                // legacy lifecycle events
                default:
                    // handleLegacyMonitoringEvent checks the vfid again and logs the types it
                    // doesn't know.
                    appWatchHandler.handleLegacyMonitoringEvent(messageView);
                    break;
            }
        }

        // lifecycle events
        else if (messageView.getVfid() == 34) {
            // Each case casts to the matching lifecycle class and calls the handler method of the
            // same meaning. A type not listed falls through with no log, but can still reach
            // onMonitoringEvent below.
            switch (messageView.getType()) {
                case 301:
                    appWatchHandler.onAppLoaded((SrvMonAppLoadedMessage)messageView);
                    break;
                    
                case 308:
                    appWatchHandler.onAppUnloaded((SrvMonAppUnloadedMessage)messageView);
                    break;                        

                case 302:
                    appWatchHandler.onAppStateChanged((SrvMonAppStateChangeMessage)messageView);
                    break;
                    
                case 1:
                    appWatchHandler.onAppBusBindingCreated((SrvMonAppBusBindingCreatedMessage)messageView);
                    break;
                    
                case 304:
                    appWatchHandler.onAppBusBindingStateChanged((SrvMonAppBusBindingStateChangeMessage)messageView);
                    break;   
                    
                case 22:
                    appWatchHandler.onAppBusBindingDestroyed((SrvMonAppBusBindingDestroyedMessage)messageView);
                    break;  
                    
                case 10:
                    appWatchHandler.onAppBusChannelUp((SrvMonAppChannelUpMessage)messageView);
                    break;
                    
                case 19:
                    appWatchHandler.onAppBusChannelDown((SrvMonAppChannelDownMessage)messageView);
                    break; 
                    
                case 305:
                    appWatchHandler.onAppClientConnected((SrvMonAppClientConnectMessage)messageView);
                    break;
                    
                case 306:
                    appWatchHandler.onAppClientDisconnected((SrvMonAppClientDisconnectMessage)messageView);
                    break;  
                   
                case 307:
                    appWatchHandler.onAppFlowCreated((SrvMonAppFlowCreateMessage)messageView);
                    break;
            }
        }
        
        // This runs after the switch for every message, routed or not, so the listener also sees
        // events that changed the table, after their more specific callbacks.
        if (eventHandler != null && messageView instanceof ISrvMonEvent) {
            eventHandler.onMonitoringEvent(messageView);
        }
        
    }    
    
    //
    // type-safe api
    //
    final public void setAppVersion(String appName, int version) throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException
    {
        // Both checks run before any request is built; version 0 is allowed.
        if (appName == null) {
            throw new IllegalArgumentException("the app name cannot be null");
        }
        if (version < 0) {
            throw new IllegalArgumentException("the app version must be >= 0");
        }
        
        // The int version is converted to a String in doInvokeCommand, as all parameters are; 7 is
        // sent as "7".
        doInvokeCommand(defaultCommandTimeout, "server", "app_setver", appName, version);
    }

    final public void setAppMessageHandlingPolicy(String appName, String policy) throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException
    {
        // Only appName is checked here; policy is passed on as given.
        if (appName == null) {
            throw new IllegalArgumentException("the app name cannot be null");
        }
        doInvokeCommand(defaultCommandTimeout, "server", "app_set_message_handling_policy", appName, policy);
    }
    
    /**
     * Must establish the connection; any EAdminException it throws makes open() close and fail the
     * session.
     */
    abstract protected void doConnect(
        ) throws EAdminException;
    
    // queries the xvm's admin compatibility level on first use; an xvm that
    // rejects the command is treated as level 1
    protected int doGetAdminCompatLevel() throws EAdminOpFailedException
    {
        // Asks the server only while no level has been recorded. Once setAdminCompatVersion
        // succeeds, later calls return the stored value without a request.
        if (adminCompatVersion == -1) {
            String compatibilityResponse = null;
            try {
                // invokeCommand refuses on passive-only sessions. String.valueOf turns a null
                // result into "null", which then fails to parse below.
                compatibilityResponse = String.valueOf(invokeCommand(defaultCommandTimeout, "server", "get_admin_compat_level"));
                setAdminCompatVersion(compatibilityResponse);
                return this.adminCompatVersion;
            } 
            catch (EAdminOpServerErrorException e) {
               // A server-side error counts as level 1, but nothing is stored, so the next call
               // asks the server again.
               return 1;
            }
            catch (EAdminException e) { 
                // Any other admin failure, including an unparseable reply from
                // setAdminCompatVersion, is wrapped as EAdminOpFailedException with the original
                // as cause.
                throw new EAdminOpFailedException("Error handling XVM compatibility response " + e.getMessage(), e);  
            }            
        } else {
            return this.adminCompatVersion;
        }
    }

    /**
     * Keeps only the major part of the reply: "5.2" has its dot at index 1, substring(0, 1) is
     * "5", and 5 is stored; "4" is parsed whole.
     */
    protected void setAdminCompatVersion(String compatibilityResponse) throws EAdminException
    {
        try {
            int dot = compatibilityResponse.indexOf('.');
            if(dot == -1) {
                this.adminCompatVersion = Integer.parseInt(compatibilityResponse);
            } else {
                this.adminCompatVersion =  Integer.parseInt(compatibilityResponse.substring(0,dot));
            }
        } catch(NumberFormatException nfe) {
            // Text such as "null" or "abc" leaves the stored level unchanged and raises
            // EAdminException.
            throw new EAdminException(
                "XVM returned invalid compatibility level: " + compatibilityResponse + " admin capability may be limited"
            ); 
        }        
    }    
    
    /**
     * Called from open() on failure, from close() on Open, and from onAdminSessionFailure; so it
     * can run after a partial connect and more than once per session.
     */
    abstract protected void doClose(
        ) throws EAdminException;    
    
    /**
     * Called by startAppWatch only after the local flags are set; throwing here rolls the local
     * flags back.
     */
    abstract protected void doStartAppWatch(
        ) throws EAdminOpFailedException;
    
    /**
     * Called by stopAppWatch before the local flags are reset.
     */
    abstract protected void doStopAppWatch(
        ) throws EAdminOpFailedException;    
    
    abstract protected void doStartTraceWatch(
        ) throws EAdminOpFailedException;
    
    abstract protected void doStopTraceWatch(
        ) throws EAdminOpFailedException;     
    
    /**
     * Sends one request and returns its response within timeoutMillis. Both callers here accept
     * null and return null in that case; they dispose any non-null response themselves.
     */
    abstract protected <RequestType extends IRogMessage & ISrvMonXvmRequest, ResponseType extends IRogMessage> ResponseType sendRequest(
        RequestType request, 
        int timeoutMillis
        ) throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException;
    
    /**
     * Base for every command path here. It checks its arguments, builds an invoke-command request,
     * sends it, and turns the reply into a value or an exception. It always disposes the response.
     */
    protected Object doInvokeCommand(
        int timeoutInMillis, 
        String target, 
        String command, 
        Object... params
        ) throws EAdminOpFailedException, EAdminOpServerErrorException, EAdminOpTimeoutException
    {
        if (target == null) {
            throw new IllegalArgumentException("target cannot be null");
        }
        if (command == null) {
            throw new IllegalArgumentException("command cannot be null");
        }        
        
        final SrvMonInvokeCommandRequest request = SrvMonInvokeCommandRequest.create();
        request.setTarget(target);
        request.setCommandName(command);
        // The request always declares client compat level "5", whatever level the server reported.
        request.setAdminClientCompatLevel("5");
        // Each parameter is converted to a String in order, so the server receives only strings.
        for (int i = 0; i < params.length; i++) {
            request.addParameters(
                UtlDataTypes.convert(
                    String.class, 
                    params[i]
                )
            );
        }
        
        final SrvMonInvokeCommandResponse response = (SrvMonInvokeCommandResponse)sendRequest(request, timeoutInMillis);
        try {
            // A null response from sendRequest makes the command return null without raising an
            // error.
            if (response == null) {
                return null;
            }
            // An error text from the server is raised as EAdminOpServerErrorException; the finally
            // block still disposes the response.
            if (response.hasErrorMessage()) {
                throw new EAdminOpServerErrorException(response.getErrorMessage());
            }
            
            // On success, SrvMonUtil extracts the value, which is returned as an untyped Object.
            return SrvMonUtil.getResponseValue(response);
            
        } finally {
            if (response != null) {
                response.dispose();
            }
        }      
    }    
    
    /**
     * Keeps the local app table for an app watch and tracks whether a watch is started and whether
     * its first snapshot is still pending. Every table read and write holds the appsInfo monitor,
     * and listener callbacks for table changes run while holding it.
     */
    private final class AppWatchHandler
    {
        /**
         * Keyed by app name, and both the data and the condition object for join waits. Callers
         * outside this class reach it only through getAppTableSynchronizer.
         */
        private final Map<String, SrvMonAppInfo> appsInfo;
        /**
         * True between a successful onAppWatchStart and onAppWatchStop; lifecycle events are
         * ignored while it is false.
         */
        private final AtomicBoolean appWatchStarted = new AtomicBoolean(false);
        /**
         * True from watch start until a first heartbeat or a loaded-apps response fills the table;
         * waitForAppWatchJoin waits for it to turn false.
         */
        private final AtomicBoolean appWatchStartPending = new AtomicBoolean(false);
        
        AppWatchHandler()
        {
            appsInfo = new XLinkedHashMap<String, SrvMonAppInfo>();            
        }

        /**
         * Exposes the monitor so withAppTableLock can hold the same lock that the handlers and
         * getters use.
         */
        public Object getAppTableSynchronizer()
        {
            return appsInfo;
        }

        /**
         * Only wakes waiters; it doesn't clear the table or the flags, so their loop ends because
         * the session state is no longer Open.
         */
        public void onAdminSessionClosed()
        {
            synchronized(appsInfo) {
                appsInfo.notifyAll();
            }
        }        

        private final boolean onAppWatchStart()
        {            
            // Returns true only to the caller that moves the flag from false to true; the table is
            // cleared before pending is set, so the old contents are gone before a new snapshot
            // arrives.
            if (appWatchStarted.compareAndSet(false, true)) {
                synchronized(appsInfo) {
                    appsInfo.clear();
                }
                appWatchStartPending.set(true);
                return true;
            }
            return false;
        }

        private final void onAppWatchStop()
        {                        
            // Resets only when a watch was started, then wakes join waiters, which throw because
            // the watch is no longer started.
            if (appWatchStarted.compareAndSet(true, false)) {
                appWatchStartPending.set(false);
                synchronized(appsInfo) {
                    appsInfo.notifyAll();
                }                
            }            
        }
        
        /**
         * Returns at once if the first snapshot is already in. Otherwise it waits until a snapshot
         * arrives, the session leaves Open, the watch stops, or the timeout ends, and then reports
         * which one happened.
         */
        final public void waitForAppWatchJoin(
            int timeout
            ) throws IllegalStateException, InterruptedException, EAdminException, EAdminOpTimeoutException
        {
            // Called before startAppWatch, or after stopAppWatch, this throws instead of waiting.
            if (!appWatchStarted.get()) {
                throw new IllegalStateException("waitForAppWatchJoin called while app watch not started");
            }
            
            if (!appWatchStartPending.get()) {
                return;
            }
            
            // Uses a fixed deadline so spurious or unrelated wakeups don't extend the total wait:
            // with timeout 5000, a wakeup after 2000 waits only about 3000 more.
            final long deadline = System.currentTimeMillis() + timeout;
            synchronized(appsInfo) {
                long timeLeft = (deadline - System.currentTimeMillis());
                // Each condition is tested again after every wakeup. A timeout of 0 or less skips
                // the loop and goes straight to the checks below.
                while (
                    appWatchStartPending.get() && 
                    AdminSessionBase.this.state == State.Open &&
                    timeLeft > 0
                    ) {
                    // timeLeft is always positive here, so wait never gets 0, which would mean
                    // waiting with no limit.
                    appsInfo.wait(timeLeft);
                    timeLeft = (deadline - System.currentTimeMillis());
                }
            }              
            
            // A stop during the wait is reported as IllegalStateException; this check comes first
            // because stopping also clears pending.
            if (!appWatchStarted.get()) {
                throw new IllegalStateException("app watch was stopped.");
            }
            // Still pending means the deadline passed or the session left Open before any snapshot
            // arrived; both cases are reported as a timeout.
            if (appWatchStartPending.get()) {
                throw new EAdminOpTimeoutException("Timeout waiting for app watch start");
            }            
        }
        
        /**
         * Completes a pending watch start using the heartbeat's app list, then passes the
         * heartbeat to the listener only while a watch is started.
         */
        private final void onHeartbeat(SrvMonHeartbeatMessage heartbeat)
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Received heartbeart...", Tracer.Level.DEBUG);
            }
            // The compareAndSet lets exactly one heartbeat, or one loaded-apps response, complete
            // a start; later heartbeats don't reload the table.
            if (appWatchStartPending.compareAndSet(true, false)) 
            {
                if (tracer.debug) {
                    tracer.log(
                        tracePrefix + "Received first heartbeart during pending app watch start ... dispatching app loaded events", 
                        Tracer.Level.DEBUG
                    );
                }
                
                final XIterator<SrvMonAppInfo> appInfos = heartbeat.getAppsInfoIterator();
                while(appInfos.hasNext()) {
                    // Each app goes through the same path as a load event, so the listener gets
                    // onAppLoaded for each app that is new to the table.
                    onAppLoaded(appInfos.next());
                }
                // Wakes waitForAppWatchJoin after the table holds the snapshot, so a woken waiter
                // can read it at once.
                synchronized(appsInfo) {
                    appsInfo.notifyAll();
                }
            }
            // Heartbeats that arrive while no watch is started are still taken off the wire but
            // not forwarded.
            if (appWatchStarted.get() && eventHandler != null) {
                eventHandler.onHeartbeat(heartbeat);
            }
        }
        
        /**
         * Loads every app in the response while a watch is started, not only the first time.
         * Pending is cleared, and waiters woken, only when it was still set.
         */
        private final void onGetLoadedAppsResponse(SrvMonGetLoadedAppsResponse message)
        {
            if (appWatchStarted.get()) {
                final XIterator<SrvMonAppInfo> appInfos = message.getLoadedAppsIterator();
                while(appInfos.hasNext()) {
                    onAppLoaded(appInfos.next());
                }
                if (appWatchStartPending.compareAndSet(true, false)) {
                    synchronized(appsInfo) {
                        appsInfo.notifyAll();
                    }
                }
            }
        }        
        
        /**
         * Lifecycle-message entry point; it is ignored unless a watch is started, and then it
         * shares the insert path with snapshots.
         */
        final void onAppLoaded(SrvMonAppLoadedMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppLoaded(message.getAppInfo());
            }
        }
        
        /**
         * Inserts or replaces the table entry under the monitor, storing the result of clone()
         * rather than the given object.
         */
        private final void onAppLoaded(SrvMonAppInfo appInfo) 
        {
            synchronized(appsInfo) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "App '" + appInfo.getName() + "' loaded.", Tracer.Level.DEBUG);
                }
                // put replaces an existing entry even on a duplicate, but onAppLoaded reaches the
                // listener only when the name was new.
                if (appsInfo.put(appInfo.getName(), (SrvMonAppInfo) appInfo.clone()) == null) {
                    if (eventHandler != null) {
                        eventHandler.onAppLoaded(appInfo.getName());
                    }   
                } else {
                    if (tracer.fine) {
                        tracer.log("Got duplicate app load event for app '" + appInfo.getName(), Tracer.Level.FINE);
                    }
                }
            }            
        }
        
        /**
         * Uses the message's event source as the app name; it is ignored unless a watch is
         * started.
         */
        final void onAppStateChanged(SrvMonAppStateChangeMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppStateChanged(message.getEventSource(), message.getAppState());
            }
        }
        
        /**
         * Updates the stored state in place and notifies the listener. An app not in the table is
         * only logged as a warning, so state events that arrive before the snapshot are lost.
         */
        private final void onAppStateChanged(String appName, SrvMonAppState newState)
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "App '" + appName +  "' state has changed to '" + newState + "'.", Tracer.Level.DEBUG);
            }            
            
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo != null) {
                    appInfo.setState(newState);
                    if (eventHandler != null) {
                        eventHandler.onAppStateChanged(appName);
                    }    
                } else {
                    tracer.log(
                        tracePrefix + "Received an app state change notification for a non-existent app " + 
                            "(app=" + appName + ", state=" + newState + ")", 
                        Tracer.Level.WARNING
                    );
                }                
            }
        }        
        
        /**
         * Uses the event source as the app name and passes on the binding info; it is ignored
         * unless a watch is started.
         */
        final void onAppBusBindingCreated(SrvMonAppBusBindingCreatedMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppBusBindingCreated(message.getEventSource(), message.getBusBindingInfo());
            }
        }
        
        /**
         * Adds the binding to the app's entry. The listener is told only when the add succeeds; a
         * false result from SrvMonUtil is logged as going over the bus storage quota.
         */
        private final void onAppBusBindingCreated(String appName, SrvMonAppBusBindingInfo busBindingInfo) 
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "App '" + appName +  "' has created a binding to bus '" + busBindingInfo.getName() + "'.", Tracer.Level.DEBUG);
            }
            
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo != null) {
                    // The binding is stored in the table's app entry, so getWatchedAppBuses and
                    // getWatchedAppBusBindingState see it at once.
                    if (SrvMonUtil.addMonAppBusBindingInfo(appInfo, busBindingInfo)) {
                        if (eventHandler != null) {
                            eventHandler.onAppBusBindingCreated(appName, busBindingInfo.getName());
                        }                         
                    } else {
                        tracer.log(
                            tracePrefix + "App '" + appName +  "' has exceeded the monitoring storage quota for buses. " + 
                                "Some app bus bindings will not be reported in an app watcher monitoring stream.", 
                            Tracer.Level.WARNING
                        );    
                    }                    
                } else {
                    tracer.log(
                        tracePrefix + "Received an app bus binding creation notification for a non-existent app " + 
                            "(app=" + appName + ", bus=" + busBindingInfo.getName() + ")", 
                        Tracer.Level.WARNING
                    );
                }    
            }            
        }       
        
        
        /**
         * Ignored unless a watch is started; it is passed on as app, bus name and new state.
         */
        final void onAppBusBindingStateChanged(SrvMonAppBusBindingStateChangeMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppBusBindingStateChanged(message.getEventSource(), message.getBusBindingName(), message.getBusBindingState());
            }
        }        
                
        /**
         * Changes the state of one existing binding. A false result is logged as an unknown bus,
         * and the listener is told only on success.
         */
        private final void onAppBusBindingStateChanged(String appName, String busName, SrvMonAppBusBindingState newState) 
        {
            if (tracer.debug) {
                tracer.log(
                    tracePrefix + "App '" + appName +  "' binding to bus '" + busName + "' has changed state to '" + newState + "'.", 
                    Tracer.Level.DEBUG
                );
            }
            
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo != null) {
                    if (SrvMonUtil.updateMonAppBusBindingState(appInfo, busName, newState)) {
                        if (eventHandler != null) {
                            eventHandler.onAppBusBindingStateChanged(appName, busName);
                        }   
                    } else {
                        tracer.log(
                            tracePrefix + "New state reported for binding to bus '" + busName + "' in app '" + appName + 
                                " but no bus with that name exists for that app!", 
                            Tracer.Level.WARNING
                        );                          
                    }                    
                } else {
                    tracer.log(
                        tracePrefix + "Received an app bus binding state change notification for a non-existent app " + 
                            "(app=" + appName + ", bus=" + busName + ", state=" + newState + ")", 
                        Tracer.Level.WARNING
                    );
                }    
            }            
        }
        
        /**
         * Ignored unless a watch is started; it is passed on as app and bus name.
         */
        final void onAppBusBindingDestroyed(SrvMonAppBusBindingDestroyedMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppBusBindingDestroyed(message.getEventSource(), message.getBusBindingName());
            }            
        }       
        
        /**
         * Removes the named binding from the app's entry; the listener is told only when something
         * was removed.
         */
        private final void onAppBusBindingDestroyed(String appName, String busName) 
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "App '" + appName +  "' binding to bus '" + busName + "' has been destroyed.", Tracer.Level.DEBUG);
            }

            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo != null) {
                    if (SrvMonUtil.removeMonAppBusBindingInfo(appInfo, busName)) {
                        if (eventHandler != null) {
                            eventHandler.onAppBusBindingDestroyed(appName, busName);
                        }                            
                    } else {
                        tracer.log(
                            tracePrefix + "Binding to bus '" + busName + "' in app '" + appName + 
                                " was reported destroyed but no bus with that name exists for that app!", 
                            Tracer.Level.WARNING
                        );                        
                    }
                } else {
                    tracer.log(
                        tracePrefix + "Received an app bus binding destroy notification for a non-existent app " + 
                            "(app=" + appName + ", bus=" + busName + ")", 
                        Tracer.Level.WARNING
                    );
                }    
            }            
        }
        
        /**
         * Ignored unless a watch is started; the joined flag is passed on and stored with the
         * channel.
         */
        final void onAppBusChannelUp(SrvMonAppChannelUpMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppBusChannelUp(message.getEventSource(), message.getBusBindingName(), message.getChannelName(), message.getIsJoined()); 
            }            
        }
        
        /**
         * Adds a channel under an existing bus binding of an app in the table. A false result is
         * logged as going over the channel quota for that bus.
         */
        private final void onAppBusChannelUp(String appName, String busName, String channelName, boolean joined) 
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "App '" + appName +  "' has opened the channel '" + channelName + "' in bus '" + busName + "'.", Tracer.Level.DEBUG);
            }
            
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                // Created before the app check so the warning for an unknown app can also name the
                // channel.
                final SrvMonAppBusChannelInfo channelInfo = SrvMonUtil.createMonAppBusChannelInfo(channelName, joined);
                if (appInfo != null) {
                    if (SrvMonUtil.addMonAppBusChannelInfo(appInfo, busName, channelInfo)) {
                        if (eventHandler != null) {
                            eventHandler.onAppBusChannelOpened(appName, busName, channelInfo.getName());
                        }                            
                    } else {
                        tracer.log(
                            tracePrefix + "App '" + appName +  "' has exceeded the monitoring storage quota for channels in bus '" + busName + "'. " + 
                                "Some app channels will not be reported in an app watcher monitoring stream.", 
                            Tracer.Level.WARNING
                        );
                    }                    
                } else {
                    tracer.log(
                        tracePrefix + "Received an app channel opened notification for a non-existent app " + 
                            "(app=" + appName + ", bus=" + busName + ", channel=" + channelInfo.getName() + ")", 
                        Tracer.Level.WARNING
                    );
                }    
            }            
        }        
        
        /**
         * Ignored unless a watch is started; it is passed on as app, bus and channel name.
         */
        final void onAppBusChannelDown(SrvMonAppChannelDownMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppBusChannelDown(message.getEventSource(), message.getBusBindingName(), message.getChannelName());
            }            
        }        
        
        /**
         * Removes the channel from the bus binding; the listener gets onAppBusChannelClosed only
         * when the channel was found and removed.
         */
        private final void onAppBusChannelDown(String appName, String busName, String channelName) 
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "App '" + appName +  "' has closed the channel '" + channelName + "' in bus '" + busName + "'.", Tracer.Level.DEBUG);
            }
            
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo != null) {
                    if (SrvMonUtil.removeMonAppBusChannelInfo(appInfo, busName, channelName)) {
                        if (eventHandler != null) {
                            eventHandler.onAppBusChannelClosed(appName, busName, channelName);
                        }                           
                    } else {
                        tracer.log(
                            tracePrefix + "Received a channel closed event for a non-existent channel " + 
                                "(app=" + appName + ", bus=" + busName + ", channel=" + channelName + ")!", 
                            Tracer.Level.WARNING
                        );
                    }                    
                } else {
                    tracer.log(
                        tracePrefix + "Received an app channel closed notification for a non-existent app " + 
                            "(app=" + appName + ", bus=" + busName + ", channel=" + channelName + ")", 
                        Tracer.Level.WARNING
                    );
                }    
            }    
        }
        
        /**
         * Ignored unless a watch is started; the whole client info is passed on, not just the
         * name.
         */
        final void onAppClientConnected(SrvMonAppClientConnectMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppClientConnected(message.getEventSource(), message.getClientInfo());
            }
        }
        
        /**
         * Adds the client to the app's entry. A false result is logged as going over the client
         * quota, and the listener is told only on success.
         */
        private final void onAppClientConnected(String appName, SrvMonAppClientInfo monAppClient) 
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Client '" + monAppClient.getName() +  "' has connected to app '" + appName + "'.", Tracer.Level.DEBUG);
            }
            
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo != null) {
                    if (SrvMonUtil.addMonAppClientInfo(appInfo, monAppClient)) {
                        if (eventHandler != null) {
                            eventHandler.onAppClientConnected(appName, monAppClient.getName());
                        }                            
                    } else {
                        tracer.log(
                            tracePrefix + "App '" + appName +  "' has exceeded the monitoring storage quota for clients. " + 
                                "Some app clients will not be reported in an app watcher monitoring stream.", 
                            Tracer.Level.WARNING
                        );
                    }                   
                } else {
                    tracer.log(
                        tracePrefix + "Received an app client connected notification for a non-existent app " + 
                            "(app=" + appName + ", bus=" + monAppClient.getName() + ")", 
                        Tracer.Level.WARNING
                    );
                }    
            }            
        }
        
        /**
         * Ignored unless a watch is started; only the client name is passed on.
         */
        final void onAppClientDisconnected(SrvMonAppClientDisconnectMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppClientDisconnected(message.getEventSource(), message.getClientName());
            }            
        }              
        
        /**
         * Removes the client by name; unknown apps and unknown clients are both logged without
         * notifying the listener.
         */
        private final void onAppClientDisconnected(String appName, String appClientName) 
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Client '" + appClientName +  "' has disconnected from app '" + appName + "'.", Tracer.Level.DEBUG);
            }
            
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo != null) {
                    if (SrvMonUtil.removeMonAppClientInfo(appInfo, appClientName)) {
                        if (eventHandler != null) {
                            eventHandler.onAppClientDisconnected(appName, appClientName);
                        }                           
                    } else {
                        tracer.log(
                            tracePrefix + "Received a disconnected client event for a non-existent client " + 
                                "(app=" + appName + ", client=" + appClientName + "!", 
                            Tracer.Level.WARNING
                        );
                    }                    
                } else {
                    tracer.log(
                        tracePrefix + "Received an app client disconnected notification for a non-existent app " + 
                            "(app=" + appName + ", bus=" + appClientName + ")", 
                        Tracer.Level.WARNING
                    );
                }    
            }            
        }
                
        /**
         * Ignored unless a watch is started; the flow info is passed on.
         */
        final void onAppFlowCreated(SrvMonAppFlowCreateMessage message) 
        {
            if (appWatchStarted.get()) {
                onAppFlowCreated(message.getEventSource(), message.getFlowInfo());
            }            
        }
        
        /**
         * Adds the flow to the app's entry; the listener receives the flow's numeric id when the
         * add succeeds.
         */
        private final void onAppFlowCreated(String appName, SrvMonAppFlowInfo flowInfo) 
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "App '" + appName +  "' has discovered flow '" + flowInfo.getId() + "'.", Tracer.Level.DEBUG);
            }
            
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo != null) {
                    if (SrvMonUtil.addMonAppFlowInfo(appInfo, flowInfo)) {
                        if (eventHandler != null) {
                            eventHandler.onAppFlowCreated(appName, flowInfo.getId());
                        }                            
                    } else {
                        tracer.log(
                            tracePrefix + "App '" + appName +  "' has exceeded the monitoring storage quota for flows. " + 
                                "Some app flows will not be reported in an app watcher monitoring stream.", 
                            Tracer.Level.WARNING
                        );
                    }                        
                } else {
                    tracer.log(
                        tracePrefix + "Received an app flow created notification for a non-existent app " + 
                            "(app=" + appName + ", flow=" + flowInfo.getId() + ")", 
                        Tracer.Level.WARNING
                    );
                }    
            }            
        }        
        
        /**
         * Ignored unless a watch is started; the event source names the app to remove.
         */
        final void onAppUnloaded(SrvMonAppUnloadedMessage message) 
        {            
            if (appWatchStarted.get()) {
                onAppUnloaded(message.getEventSource());
            }            
        }
        
        /**
         * Drops the app's entry with all its buses, channels, clients and flows; unloading an
         * unknown app is only logged.
         */
        private final void onAppUnloaded(String appName) 
        {            
            synchronized(appsInfo) {
                if (appsInfo.remove(appName) != null) {
                    if (eventHandler != null) {
                        eventHandler.onAppUnloaded(appName);
                    }    
                } else {
                    tracer.log(
                        tracePrefix + "Received an app unloaded notification for a non-existent app " + 
                            "(app=" + appName + ")", 
                        Tracer.Level.WARNING
                    );
                }
            }            
        } 
        
        /**
         * Copies the key set while holding the monitor, so callers get names in insertion order
         * without iterating the live map.
         */
        public String[] getWatchedApps()
        {
            synchronized(appsInfo) {
                return appsInfo.keySet().toArray(new String[0]);
            }
        }

        /**
         * Reads the state field as the most recent state event or snapshot left it.
         */
        public final SrvMonAppState getWatchedAppState(String appName)
        {
            synchronized(appsInfo) {
                SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo == null) {
                    throw new IllegalArgumentException("invalid app name");
                }
                return appInfo.getState();
            }
        }

        /**
         * Returns bus names in binding order; a null or empty binding array gives an empty result,
         * and a null slot gives a null name.
         */
        public final String[] getWatchedAppBuses(String appName)
        {
            synchronized(appsInfo) {
                SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo == null) {
                    throw new IllegalArgumentException("invalid app name");
                }
                
                final SrvMonAppBusBindingInfo[] busBindingsInfo = appInfo.getBusBindingsInfo();
                final String[] busNames = (busBindingsInfo == null || busBindingsInfo.length == 0 ? 
                    new String[0] : 
                    new String[busBindingsInfo.length]
                );
                
                for (int i = 0 ; i < busNames.length; i++) {
                    busNames[i] = (busBindingsInfo[i] != null ? busBindingsInfo[i].getName() : null);
                }
                return busNames;
            }
        }
        
        /**
         * Looks up the app and then the binding by name; each missing level has its own
         * IllegalArgumentException message.
         */
        public final SrvMonAppBusBindingState getWatchedAppBusBindingState(String appName, String busName)
        {
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo == null) {
                    throw new IllegalArgumentException("invalid app name");
                }
                
                final SrvMonAppBusBindingInfo busBindingInfo = SrvMonUtil.getMonAppBusBindingInfo(appInfo, busName);
                if (busBindingInfo == null) {
                    throw new IllegalArgumentException("invalid bus name");
                }
                
                return busBindingInfo.getState();
            }
        }
        
        /**
         * Same lookups as the binding-state getter, then names from the binding's channel array; a
         * null slot gives a null name.
         */
        public final String[] getWatchedAppBusChannels(String appName, String busName)
        {
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo == null) {
                    throw new IllegalArgumentException("invalid app name");
                }
                
                final SrvMonAppBusBindingInfo busBindingInfo = SrvMonUtil.getMonAppBusBindingInfo(appInfo, busName);
                if (busBindingInfo == null) {
                    throw new IllegalArgumentException("invalid bus name");
                }
                
                final SrvMonAppBusChannelInfo[] channelsInfo = busBindingInfo.getChannelsInfo();
                final String[] channelNames = (channelsInfo == null || channelsInfo.length == 0? 
                    new String[0] : 
                    new String[channelsInfo.length]
                );
                for (int i = 0 ; i < channelNames.length; i++) {
                    channelNames[i] = (channelsInfo[i] != null ? channelsInfo[i].getName() : null);
                }
                return channelNames;
            }
        }
        
        /**
         * Returns client names in stored order; a null or empty client array gives an empty
         * result.
         */
        public final String[] getWatchedAppClients(String appName)
        {
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo == null) {
                    throw new IllegalArgumentException("invalid app name");
                }    
                
                final SrvMonAppClientInfo[] clientsInfo = appInfo.getClientsInfo();
                final String[] clientNames = (clientsInfo == null || clientsInfo.length == 0? 
                    new String[0] : 
                    new String[clientsInfo.length]
                );
                for (int i = 0 ; i < clientNames.length; i++) {
                    clientNames[i] = (clientsInfo[i] != null ? clientsInfo[i].getName() : null);
                }
                return clientNames;
            }
        }
        
        /**
         * Returns flow ids in stored order; an int array can't hold null, so a null slot becomes
         * -1.
         */
        public final int[] getWatchedAppFlows(String appName)
        {
            synchronized(appsInfo) {
                final SrvMonAppInfo appInfo = appsInfo.get(appName);
                if (appInfo == null) {
                    throw new IllegalArgumentException("invalid app name");
                }    
        
                final SrvMonAppFlowInfo[] flowsInfo = appInfo.getFlowsInfo();
                final int[] flowids = (flowsInfo == null || flowsInfo.length == 0 ? 
                    new int[0] : 
                    new int[flowsInfo.length]
                );
        
                for (int i = 0 ; i < flowids.length; i++) {
                    flowids[i] = (flowsInfo[i] != null ? flowsInfo[i].getId() : -1);
                }
                return flowids;
            }            
        }
        
        /**
         * Handles the older monitoring message classes by reading their app name fields and
         * calling the same private handlers as the lifecycle path. Like that path, each case is
         * skipped unless a watch is started.
         */
        public void handleLegacyMonitoringEvent(MessageView messageView) 
        {
            // onMessageReceived sends only this vfid here, so a message of any other vfid would be
            // ignored without a log.
            if (messageView.getVfid() == 32) 
            {
                switch (messageView.getType())
                {
                    // app loaded
                    case 1:
                        if (appWatchStarted.get()) 
                        {
                            // Fully qualified because the lifecycle package's classes of the same
                            // simple name are the ones imported; the legacy class reads its app
                            // name with getAppName instead of getEventSource.
                            final com.prilavia.server.mon.SrvMonAppLoadedMessage appLoaded = (com.prilavia.server.mon.SrvMonAppLoadedMessage)messageView;
                            onAppLoaded(appLoaded.getAppInfo());
                        }
                        break;
                                        
                    // app state change
                    case 2:
                        if (appWatchStarted.get()) 
                        {
                            final com.prilavia.server.mon.SrvMonAppStateChangeMessage appStateChange = (com.prilavia.server.mon.SrvMonAppStateChangeMessage)messageView;
                            onAppStateChanged(appStateChange.getAppName(), appStateChange.getAppState());
                        }
                        break;           
                        
                    // app bus binding created
                    case 3:
                        if (appWatchStarted.get()) 
                        {
                            final SrvMonAppBusBindingCreateMessage appBusBindingCreated = (SrvMonAppBusBindingCreateMessage)messageView;
                            onAppBusBindingCreated(appBusBindingCreated.getAppName(), appBusBindingCreated.getBusBindingInfo());
                        }
                        break;                
                        
                    // app bus binding state change
                    case 4:
                        if (appWatchStarted.get()) 
                        {
                            final com.prilavia.server.mon.SrvMonAppBusBindingStateChangeMessage appBusBindingStateChanged = (com.prilavia.server.mon.SrvMonAppBusBindingStateChangeMessage)messageView;
                            onAppBusBindingStateChanged(
                                appBusBindingStateChanged.getAppName(), 
                                appBusBindingStateChanged.getBusBindingName(), 
                                appBusBindingStateChanged.getBusBindingState()
                            );
                        }
                        break;   

                    // app bus binding destroyed
                    case 5:
                        if (appWatchStarted.get()) 
                        {
                            final SrvMonAppBusBindingDestroyMessage appBusBindingDestroyed = (SrvMonAppBusBindingDestroyMessage)messageView;
                            onAppBusBindingDestroyed(appBusBindingDestroyed.getAppName(), appBusBindingDestroyed.getBusBindingName());
                        }
                        break;
                        
                    // app bus channel opened
                    case 6:
                        if (appWatchStarted.get()) 
                        {
                            final SrvMonAppBusChannelOpenedMessage appBusChannelOpened = (SrvMonAppBusChannelOpenedMessage)messageView;
                            // The channel name and joined flag come from the nested channel info
                            // of the legacy message, not from top-level fields.
                            onAppBusChannelUp(
                                appBusChannelOpened.getAppName(), 
                                appBusChannelOpened.getBusBindingName(), 
                                appBusChannelOpened.getBusChannelInfo().getName(), 
                                appBusChannelOpened.getBusChannelInfo().getJoined()
                            );
                        }
                        break;
                        
                    // app bus channel closed
                    case 7:
                        if (appWatchStarted.get()) 
                        {
                            final SrvMonAppBusChannelClosedMessage appBusChannelClosed = (SrvMonAppBusChannelClosedMessage)messageView;
                            onAppBusChannelDown(appBusChannelClosed.getAppName(), appBusChannelClosed.getBusBindingName(), appBusChannelClosed.getBusChannelName());
                        }
                        break;   

                    // app client connected
                    case 8:
                        if (appWatchStarted.get()) 
                        {
                            final com.prilavia.server.mon.SrvMonAppClientConnectMessage appClientConnected = (com.prilavia.server.mon.SrvMonAppClientConnectMessage)messageView;
                            onAppClientConnected(appClientConnected.getAppName(), appClientConnected.getClientInfo());
                        }
                        break;
                        
                    // app client disconnected
                    case 9:
                        if (appWatchStarted.get()) 
                        {
                            final com.prilavia.server.mon.SrvMonAppClientDisconnectMessage appClientDisconnected = (com.prilavia.server.mon.SrvMonAppClientDisconnectMessage)messageView;
                            onAppClientDisconnected(appClientDisconnected.getAppName(), appClientDisconnected.getClientName());
                        }
                        break;  

                    // app flow created
                    case 10:
                        if (appWatchStarted.get()) 
                        {
                            final com.prilavia.server.mon.SrvMonAppFlowCreateMessage appFlowCreated = (com.prilavia.server.mon.SrvMonAppFlowCreateMessage)messageView;
                            onAppFlowCreated(appFlowCreated.getAppName(), appFlowCreated.getFlowInfo());
                        }
                        break; 
                        
                    // app unloaded
                    case 11:
                        if (appWatchStarted.get()) 
                        {
                            final com.prilavia.server.mon.SrvMonAppUnloadedMessage appUnloaded = (com.prilavia.server.mon.SrvMonAppUnloadedMessage)messageView;
                            onAppUnloaded(appUnloaded.getAppName());
                        }
                        break;       
                        
                    default:
                        // unsupported monitoring message type 
                        tracer.log(
                            tracePrefix + "Ignoring unimplemented admin message type: " + messageView.getClass().getName(), 
                            Tracer.Level.WARNING
                        );
                        break;
                }
             
            }        
        }
    }   
}
