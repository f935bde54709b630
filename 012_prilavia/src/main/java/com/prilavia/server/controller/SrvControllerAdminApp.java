/*
 * Hosts the xvm's admin application: it tracks admin client connections and exposes admin commands
 * for apps and for the xvm itself. The app loader, engine descriptor and engine are injected
 * through annotated setters, init then resolves the controller's packet tracer, and the container
 * accessors hand the two command-handler objects and the SMA client context to the app framework.
 * Connect, disconnect and packet events reach the inner event handler, which keeps a
 * channel-to-client map and routes each packet to the client registered for its channel.
 * Monitoring traces, heartbeats and events are forwarded to the SMA client context, or disposed
 * when there is none.
 */
package com.prilavia.server.controller;

import com.prilavia.aep.AepBusManager;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.AepEventDispatcher;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.aep.event.AepClientPacketEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.cli.annotations.Argument;
import com.prilavia.cli.annotations.Command;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppCommandHandlerContainersAccessor;
import com.prilavia.server.app.annotations.AppEventHandlerAccessor;
import com.prilavia.server.app.annotations.AppEventHandlerContainersAccessor;
import com.prilavia.server.app.annotations.AppInitializer;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.alert.SrvMonAlertFactory;
import com.prilavia.server.mon.cnc.ISrvMonXvmRequest;
import com.prilavia.server.mon.cnc.ISrvMonXvmResponse;
import com.prilavia.server.mon.cnc.SrvMonCncFactory;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.server.mon.common.ISrvMonEvent;
import com.prilavia.server.mon.common.SrvMonCommonFactory;
import com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.TracerRegistry;
import com.prilavia.util.UtlGc;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This app processes all xvm admin <-> xvm traffic
 * 
 */
@AppVersion(1)
public final class SrvControllerAdminApp extends SrvControllerObject {

    /**
     * Maps each connected admin channel to its client object; every read and write synchronizes on
     * the map itself because connect, disconnect and packet events use it.
     */
    private final Map<MessageChannel,SrvControllerAdminClient> clients;
    /**
     * Returned by getEventHandler, so the app framework delivers connection and packet events to
     * this object.
     */
    private final IEventHandler eventHandler = new AdminAppEventHandler();
    private final AppAdminCommandHandlers appAdminCommandHandlers = new AppAdminCommandHandlers();
    private final ServerAdminCommandHandlers serverAdminCommandHandlers = new ServerAdminCommandHandlers();
    private SrvAppLoader loader;
    /**
     * Created in setAppLoader and used by the descriptor and engine setters and by the publish
     * methods, so those depend on the loader having been injected first.
     */
    private SrvControllerAdminSmaClientContext smaClientContext;
    private AepEngine engine;
    private SrvController controller;
    /**
     * Assigned in init; onClientPacket reads it on every packet, so init must have run before
     * packets arrive.
     */
    private Tracer packetTracer;
    
    public SrvControllerAdminApp()
    {
        clients = new HashMap<MessageChannel,SrvControllerAdminClient>();
    }
    
    /**
     * Switches on the numeric event type and casts the event to the matching subtype; an event of
     * any other type falls through the switch and is ignored.
     */
    private final class AdminAppEventHandler implements IEventHandler
    {
        @Override
        public final void onEvent(Event event)
        {
            // 501: client connected, 502: client disconnected, 503: client packet
            switch(event.getType())
            {
                case 501:
                    onClientConnected((AepClientConnectedEvent)event);
                    break;
                case 502:
                    onClientDisconnected((AepClientDisconnectedEvent)event);
                    break;
                case 503:
                    onClientPacket((AepClientPacketEvent)event);
                    break;
            }
        }
    }
    
    private final class AppAdminCommandHandlers
    {
        /**
         * Returns whether the app manager reports the named app as loaded; no exception is raised
         * for an unknown name.
         */
        @Command(name="app_ping", hidden=true, displayName="Ping", group={"App","Internal"}, description="Ping an app to determine if it is loaded into the xvm.")
        final boolean ping(
            @Argument(position=1, name="appName", required=true, description="The name of the app to ping.")
            String appName)
        {
            return controller.getAppManager().isAppLoaded(appName);
        }
        
        /**
         * Joins the app manager's app names with commas and no trailing separator, so names a, b,
         * c give "a,b,c" and an empty list gives an empty string.
         */
        @Command(name="app_list", hidden=true, displayName="List", group={"App","Internal"}, description="Lists the apps configured for the xvm. The list is a comma separate string of app names.")
        final String listApps() throws Exception
        {
            final Iterator<String> appNames = controller.getAppManager().listApps().iterator();
            final StringBuilder sb = new StringBuilder();
            while (appNames.hasNext())
            {
                sb.append(appNames.next());
                // The comma is appended only when another name follows, which is what prevents a
                // trailing separator.
                if (appNames.hasNext()) sb.append(",");
            }
            return sb.toString();
        }
        
        @Command(name="app_install", hidden=true, displayName="Install App...", group={"App","Internal"}, description="Installs an application in the xvm")
        final void installApp(
            @Argument(position=1, name="appName", required=true, description="The name of the app to install.")
            String appName,
            @Argument(position=2, name="artifactDir", required=true, description="The location of the directory containing the jars for the application")
            String artifactDir) throws Exception
        {
            // The directory string is wrapped in a File and passed on as given; the app manager
            // decides whether the path is valid.
            controller.getAppManager().installApp(appName, new File(artifactDir));
        }

        @Command(name="app_setver", hidden=true, displayName="Set App Version...", group={"App","Internal"}, description="Sets the version of an application")
        final void setAppVersion(
            @Argument(position=1, name="appName", required=true, description="The application whose current version is to be set.")
            String appName,
            @Argument(position=2, name="versionStr", required=true, description="The location of the directory containing the jars ")
            String versionStr) throws Exception
        {                        
            // "latest" in any letter case maps to version 0, and anything else is parsed as an
            // integer: "LATEST" gives 0, "3" gives 3, and a non-numeric string such as "v3" throws
            // NumberFormatException back to the caller.
            controller.getAppManager().setAppVersion(appName, versionStr.compareToIgnoreCase("latest") == 0 ? 0 : Integer.valueOf(versionStr));
        }

        /**
         * Refuses to load an app that already has a loader, reporting this to the admin client as
         * an exception rather than loading it twice.
         */
        @Command(name="app_load", displayName="Load App...", group="App", description="Loads an application.")
        final void loadApp(
            @Argument(position=1, name="appName", required=true, description="The name of the app to load.")
            String appName) throws Exception
        {
            if (controller.getAppManager().getAppLoader(appName) == null)
            {
                // A full garbage collection runs before the load, and only when no loader exists
                // for the app.
                UtlGc.runGc();
                controller.getAppManager().loadApp(appName);
            }
            else
            {
                throw new Exception("app '" + appName + "' is already loaded");
            }
        }

        /**
         * Needs the app to be loaded first; the async flag goes straight to the app manager, which
         * decides whether the start runs on a background thread or blocks.
         */
        @Command(name="app_start", displayName="Start App...", group="App", description="Starts an application.")
        final void startApp(
            @Argument(position=1, name="appName", required=true, description="The name of the app to start.")
            String appName,
            @Argument(position=2, name="async", required=false, defaultValue="false", description="Indicates whether to wait or nor to wait for the start to complete. If async start is elected, then the start is initiated in the background using a separate thread.")
            boolean async) throws Exception
        {
            if (controller.getAppManager().getAppLoader(appName) != null)
            {
                controller.getAppManager().startApp(appName, async);
            }
            else
            {
                throw new Exception("app '" + appName + "' is not loaded");
            }
        }

        /**
         * Like startApp, this checks for an existing loader and throws if there is none, so
         * stopping an app that was never loaded gives an error rather than a silent no-op.
         */
        @Command(name="app_stop", displayName="Stop App...", group="App", description="Stops an application.")
        final void stopApp(
            @Argument(position=1, name="appName", required=true, description="The name of the app to stop.")
            String appName) throws Exception
        {
            if (controller.getAppManager().getAppLoader(appName) != null)
            {
                controller.getAppManager().stopApp(appName);
            }
            else
            {
                throw new Exception("app '" + appName + "' is not loaded");
            }
        }

        /**
         * Loaded state is checked here with isAppLoaded rather than getAppLoader; after a
         * successful unload another full collection runs.
         */
        @Command(name="app_unload", displayName="Unload App...", group="App", description="Unloads an application.")
        final void unloadApp(
            @Argument(position=1, name="appName", required=true, description="The name of the app to unload.")
            String appName) throws Exception
        {
            if (controller.getAppManager().isAppLoaded(appName) == true)
            {
                controller.getAppManager().unloadApp(appName);
                UtlGc.runGc();
            }
            else
            {
                throw new Exception("app '" + appName + "' is not loaded");
            }
        }
        
        /**
         * The policy argument is converted into an AepEngine.MessageHandlingPolicy value before
         * this method is called, and the change is applied only to an app the app manager reports
         * as loaded.
         */
        @Command(name="app_set_message_handling_policy", displayName="Set Message Handling Policy", group="App", description="Changes an application's message handling policy.")
        final void setAppMessageHandlingPolicy(
            @Argument(position=1, name="appName", required=true, description="The name on which to change the message handling policy.")
            String appName,
            @Argument(position=2, name="newPolicy", required=true, description="The new message policy.")
            AepEngine.MessageHandlingPolicy policy ) throws Exception
        {
            if (controller.getAppManager().isAppLoaded(appName) == true)
            {
                controller.getAppManager().setAppMessageHandlingPolicy(appName, policy);
            }
            else
            {
                throw new Exception("app '" + appName + "' is not loaded");
            }
        }
    }
    
    private final class ServerAdminCommandHandlers
    {
        /**
         * Admin clients read this fixed string to decide which operations this xvm supports.
         */
        @Command(name="get_admin_compat_level", hidden=true, displayName="Get XVM Compatibility Level", group={"XVM","Internal"}, description="Gets the xvm admin compatibility level. This can be used by admin clients to determine if the xvm supports certain operations.")
        final String getAdminCompatLevel()
        {
            return "5";
        }

        /**
         * Looks up the named logger in the global TracerRegistry and sets its level, returning a
         * message that reports either the change or that the logger was not found.
         */
        @Command(name="set_trace_level", displayName="Set Trace Level", group="XVM", description="Changes the level of a trace logger")
        final String setTraceLevel(
            @Argument(position=1, name="loggerName", required=true, description="The name of the trace logger whose level is to be changed.")
            String loggerName,
            @Argument(position=2, name="loggerLevel", required=true, description="The new level.")
            Tracer.Level level) throws Exception
        {
            // The local tracer is declared on the next line, so this tracer is still the enclosing
            // object's logger, and the request is logged before any lookup.
            tracer.log("Changing the level of the '" + loggerName + " trace logger to '" + level + "'...", Tracer.Level.INFO);
            // From here on, the local tracer shadows the outer one and holds the looked-up logger,
            // which is null when no logger has that name.
            Tracer tracer = TracerRegistry.getInstance().get(loggerName);
            if (tracer != null)
            {
                tracer.setLevel(level);
                return "Set level of '" + loggerName + " trace logger to '" + level + "'.";
            }
            return "Trace logger '" + loggerName + "' not found.";
        }

        /**
         * Passes false to the controller's stop; the kill and restart commands call separate
         * controller methods instead.
         */
        @Command(name="xvm_stop", aliases={"stop"}, displayName="Stop XVM", group="XVM", description="Triggers a graceful shutdown of the xvm")
        final void stopServer() throws Exception {
            controller.stop(false);
        }

        @Command(name="xvm_restart", aliases={"restart"}, displayName="Restart XVM", group="XVM", description="Triggers a graceful restart of the xvm")
        final void restartServer() throws Exception {
            controller.doRestart();
        }

        @Command(name="xvm_kill", aliases={"kill"}, displayName="Kill XVM", group="XVM", description="Triggers an ungraceful, hard shutdown of the xvm")
        final void killServer() throws Exception {
            controller.doKill();
        }

        /**
         * The dump is collected into a StringBuilder and then written to the trace log as one
         * entry, so it does not go back to the admin client as a return value; the two dump
         * commands below work the same way.
         */
        @Command(name="xvm_threaddump", aliases={"threaddump"}, displayName="Trigger Thread Dump", group="XVM", description="Triggers a thread dump for the xvm")
        final void threadDump() throws Exception {
            tracer.log("Generating thread dump (requested by admin app...", Tracer.Level.INFO);
            final StringBuilder sb = new StringBuilder();
            UtlThread.triggerThreadDump(sb);
            tracer.log(sb.toString(), Tracer.Level.INFO);
        }

        @Command(name="xvm_dumpprocessorlayout", aliases={"dumpprocessorlayout"}, displayName="Dump Processor Layout", group="XVM", description="Dumps the cpu processor layout")
        final void dumpProcessorLayout() throws Exception {
            tracer.log("Dumping Processor Layout (requested by admin app...", Tracer.Level.INFO);
            final StringBuilder sb = new StringBuilder();
            UtlThread.dumpProcessorLayout(sb);
            tracer.log(sb.toString(), Tracer.Level.INFO);
        }

        @Command(name="xvm_affinitydump", aliases={"affinitydump"}, displayName="Trigger Affinity Dump", group="XVM", description="Triggers a dump of thread affinities")
        final void affinityDump() throws Exception {
            tracer.log("Triggering Affinity dump (requested by admin app...", Tracer.Level.INFO);
            final StringBuilder sb = new StringBuilder();
            UtlThread.dumpAffinitizationState(sb, "  ");
            tracer.log(sb.toString(), Tracer.Level.INFO);
        }

        /**
         * Calls Runtime.gc() directly and logs before and after, so the second log line marks when
         * the call returned.
         */
        @Command(name="xvm_gc", aliases={"gc"}, displayName="Trigger GC", group="XVM", description="Triggers a full gc for the vm")
        final void runGC() throws Exception {
            tracer.log("Triggering full GC (requested by admin app...", Tracer.Level.INFO);
            Runtime.getRuntime().gc();
            tracer.log("GC complete.", Tracer.Level.INFO);
        }
    }
    
    
    /**
     * Looks up the client under the map lock, then handles the packet outside the lock so the
     * packet's processing does not block connects and disconnects.
     */
    private final void onClientPacket(AepClientPacketEvent packetEvent)
    {
        final MessageChannel channel = packetEvent.getClient();
        final SrvControllerAdminClient client;
        synchronized(clients)
        {
            client = clients.get(channel);
        }
         
        final PktPacket packet = packetEvent.getPacket();
        // The header is logged only when debug tracing is on, which avoids building the string for
        // each packet otherwise.
        if (packetTracer.debug) 
        {
            packetTracer.log("[PTRACE.APP." + loader.getAppName() + "<-] " + packet.getHeader(), Tracer.Level.DEBUG);
        }
        
        // A packet from a channel with no registered client, for example one that arrives after
        // its disconnect has removed the entry, is logged as a warning and dropped.
        if (client != null) 
        {
            client.onAdminPacket(packet);
        }
        else
        {
            tracer.log(
                "Received packet " + packet + " from an unknown client [" + channel.getName() + "]. Dropping packet...",
                Tracer.Level.WARNING
            );
        }
    }
    
    /**
     * Creates a client object bound to the controller, the engine and the channel, registers it,
     * and tells the controller about the new client.
     */
    private final void onClientConnected(AepClientConnectedEvent clientConnectedEvent)
    {
        final MessageChannel channel = clientConnectedEvent.getClient();
        tracer.log("Admin client '" + channel + "' has connected.", Tracer.Level.INFO);
        synchronized(clients)
        {
            final SrvControllerAdminClient client = new SrvControllerAdminClient(controller, engine, channel);
            // HashMap.put replaces any existing entry, so a second connect on the same channel
            // swaps in a fresh client object without closing the old one.
            clients.put(channel,client);
            // The controller is notified while the map lock is held, so a disconnect for this
            // channel cannot remove the entry before the controller has seen the connect.
            controller.onClientConnect(client);
        }
    }
    
    /**
     * Removes the client, flushes the client buses, closes the client and notifies the controller,
     * logging the disconnect as ungraceful if any flush or the close threw.
     */
    private final void onClientDisconnected(AepClientDisconnectedEvent clientDisconnectedEvent)
    {
        final MessageChannel channel = clientDisconnectedEvent.getClient();
        final SrvControllerAdminClient client;
        synchronized(clients)
        {
            client = clients.remove(channel);
        }
        // Starts true and becomes false when a flush or the close throws; the value changes only
        // the wording of the final log line.
        boolean graceful = true;
        
        // Flush the client busses before closing the client
        for(AepBusManager bm : engine.getBusManagers())
        {
            // Only buses whose binding name begins with "client-" are flushed, and this happens
            // even when the channel had no registered client.
            if (bm.getBusBinding().getName().startsWith("client-"))
            {
                if (tracer.debug) tracer.log("Flushing admin client bus on app client disconnect", Tracer.Level.DEBUG);
                try
                {
                    // Each bus flush has its own try, so one failing bus does not stop the other
                    // buses from being flushed.
                    bm.getBusBinding().flush(null);
                }
                catch(Exception ex)
                {
                    graceful = false;
                    if (tracer.fine) tracer.log("Error flushing admin client bus on client disconnect " + UtlThrowable.prepareStackTrace(ex), Tracer.Level.FINE);
                }
            }
        }
        
        // With no entry for the channel, there is nothing to close or report to the controller, so
        // only a warning is logged.
        if (client != null)
        {
            try
            {
                client.close();
            }
            catch(Exception ex)
            {
                graceful = false;
                if (tracer.fine) tracer.log("Error flushing admin client bus on client disconnect " + UtlThrowable.prepareStackTrace(ex), Tracer.Level.FINE);
            }
            // The controller is notified even when close threw, so its view of connected clients
            // stays in step with the map.
            controller.onClientDisconnect(client);
            tracer.log("Admin client '" + channel + "' has disconnected" + (graceful ? "." : " (ungracefully)."), Tracer.Level.INFO);
        }
        else
        {
            tracer.log("Received a disconnect for non-connected admin client " + channel + ".", Tracer.Level.WARNING);
        }
    }
       
    
    /**
     * Creates the SMA client context and resolves the controller from the loader's server
     * descriptor; the later setters and the container accessors depend on both.
     */
    @AppInjectionPoint
    public final void setAppLoader(SrvAppLoader loader)
    {
        this.loader = loader;
        this.smaClientContext = new SrvControllerAdminSmaClientContext(loader);
        this.controller = SrvController.getInstance(loader.getServerDescriptor());
    }

    /**
     * Resolves the controller and its packet tracer.
     */
    @AppInitializer
    public final void init()
    {
        // Resolves the controller again from the same server descriptor, then takes its packet
        // tracer for onClientPacket.
        controller = SrvController.getInstance(this.loader.getServerDescriptor());
        packetTracer = controller.getPacketTracer();
    }
    
    @AppEventHandlerAccessor
    public final IEventHandler getEventHandler()
    {
        return eventHandler;
    }
    
    /**
     * Adds the two command-handler objects and the SMA client context to the framework's set; the
     * context must already exist, so setAppLoader has to run first.
     */
    @AppCommandHandlerContainersAccessor
    final void addCommandHandlerContainers(Set<Object> containers)
    {
        containers.add(appAdminCommandHandlers);
        containers.add(serverAdminCommandHandlers);
        containers.add(smaClientContext);
    }

    /**
     * Registers the same three objects as event handler containers, so their annotated event
     * handlers receive engine events as well.
     */
    @AppEventHandlerContainersAccessor
    final void addEventHandlerContainers(Set<Object> containers)
    {
        containers.add(appAdminCommandHandlers);
        containers.add(serverAdminCommandHandlers);
        containers.add(smaClientContext);
    }
    
    /**
     * Marks the engine as administrative and, unless the multiplex runtime switch is turned off,
     * orders unsolicited sends together with solicited ones and sets a feeder concurrency default.
     */
    @AppInjectionPoint
    public final void setAppEngineDescriptor(AepEngineDescriptor descriptor) throws Exception
    {
    	descriptor.setAdministrative(true);
        // The switch is read through XRuntime with a default of true, so multiplexed sends are on
        // unless the property is set to false.
        if (XRuntime.getValue("nv.server.adminappmultiplexsends", true))
        {
	        descriptor.setSequenceUnsolicitedWithSolicitedSends(true);
	        // An explicitly configured maxFeederConcurrency is kept; only an absent value is
	        // filled from the runtime property, defaulting to "32": a descriptor that already has
	        // 8 keeps 8.
	        if (descriptor.getEventMultiplexerProperties().getProperty("maxFeederConcurrency") == null)
	        {
	            descriptor.getEventMultiplexerProperties().setProperty("maxFeederConcurrency", XRuntime.getValue("nv.server.admin.app.maxFeederConcurrency", "32"));
	        }
        }    	
    	// The SMA client context sees the descriptor after these changes, so it observes the final
    	// settings.
    	smaClientContext.onAdminAppEngineDecriptorInjected(descriptor);
    }
    
    /**
     * Stores the engine, sets dispatch and send-error policies, registers the monitoring message
     * factories, hands the engine to the SMA client context, and logs the bus layout at CONFIG
     * level.
     */
    @AppInjectionPoint
    public final void setAppEngine(AepEngine engine)
    {
        this.engine = engine;
        // With DispatchAlways, the dispatcher delivers events to the default handler even when an
        // annotated handler also takes them.
        engine.getEventDispatcher().setDefaultHandlerDispatchPolicy(AepEventDispatcher.DefaultHandlerDispatchPolicy.DispatchAlways);
        // With this policy, a failing send is logged and processing goes on; the exception does
        // not reach the code that sent the message.
        this.engine.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.LogExceptionAndContinue);
        // These five factories let the engine encode and decode the monitoring message types
        // (common, command-and-control, heartbeat, alert and lifecycle) that admin clients
        // exchange with the xvm.
        engine.registerMessageFactory(new SrvMonCommonFactory());
        engine.registerMessageFactory(new SrvMonCncFactory());   
        engine.registerMessageFactory(new SrvMonFactory());
        engine.registerMessageFactory(new SrvMonAlertFactory());
        engine.registerMessageFactory(new SrvMonLifecycleFactory());
        smaClientContext.onAdminAppEngineInjected(engine);
        
        // A lower level value means finer tracing, so the bus listing is built only when the
        // tracer is at CONFIG or finer.
        if (tracer.getLevel().val <= Tracer.Level.CONFIG.val)
        {
            tracer.log(engine.getDescriptor().toString(), Tracer.Level.CONFIG);
            tracer.log("Admin App Buses {", Tracer.Level.CONFIG);
            for(Iterator<AepBusManager> busManagers = engine.getBusManagers().iterator(); busManagers.hasNext(); )
            {
                final MessageBusDescriptor busDescriptor = busManagers.next().getBusDescriptor();
                // Each bus address is formatted in its own try, so one bus with a bad provider
                // address is reported as a warning and the listing goes on to the others.
                try
                {
                    tracer.log("..." + busDescriptor.getName() + ": " + busDescriptor.getProviderConfigAsAddressDescriptor().toFullString(), Tracer.Level.CONFIG);
                }
                catch(Throwable thrown)
                {
                    tracer.log("..." + busDescriptor.getName() + ": Provider address error: " + thrown.getMessage(), Tracer.Level.WARNING);                    
                }
            }
            tracer.log("}", Tracer.Level.INFO);
        }
    }
    
    
    /**
     * Forwards the trace record to the SMA client context, or disposes of it when no context
     * exists, so the record is not left held by this method; the heartbeat and event methods below
     * follow the same pattern.
     */
    final void publishTraceRecord(SrvMonTraceRecord traceRecord)
    {
        if (smaClientContext != null)
        {
            smaClientContext.publishTraceRecord(traceRecord);
        }
        else
        {
            traceRecord.dispose();
        }
    }
    
    final void publishHeartbeat(SrvMonHeartbeatMessage heartbeat)
    {
        if (smaClientContext != null)
        {
            smaClientContext.publishHeartbeat(heartbeat);
        }
        else
        {
            heartbeat.dispose();
        }
    }
    
    /**
     * The type bound requires a message that is both an IRogMessage and an ISrvMonEvent, so it can
     * be serialized and disposed as well as published.
     */
    final <RequestType extends IRogMessage & ISrvMonEvent> void publishEvent(RequestType event)
    {
        if (smaClientContext != null)
        {
            // Passes true and false for the sendNow and sequenced parameters declared on
            // AdminClientContext.publishEvent.
            smaClientContext.publishEvent(event, true, false);
        }
        else
        {
            event.dispose();
        }
    }
    
    
    /**
     * Receives the engine's unhandled-message events and logs each one at WARNING with the message
     * that triggered it; the message is not answered.
     */
    @EventHandler
    public final void onUnhandledMessageEvent(AepUnhandledMessageEvent event)
    {
        tracer.log("Received unhandled admin request: " + event.getTriggeringMessage(), Tracer.Level.WARNING);
    }
    
    
    
    /**
     * Declares what a per-client admin context offers: sending responses and error responses to
     * requests, publishing heartbeats, traces and events, flushing, and reporting stats and names.
     */
    interface AdminClientContext
    {
        /**
         * Snapshot of one client's counters: messages sent and dropped per kind, flushes scheduled
         * and executed, and outbound queue capacity, count, size and flush figures.
         */
        interface Stats
        {
            public abstract AdminClientContext getClient();
            public abstract long getResponsesSent();
            public abstract long getResponsesDropped();
            public abstract long getEventsSent();
            public abstract long getEventsDropped();
            public abstract long getHeartbeatsSent();
            public abstract long getHeartbeatsDropped();
            public abstract long getTracesSent();
            public abstract long getTracesDropped();
            public abstract long getFlushesScheduled();
            public abstract long getFlushesExecuted();
            public abstract int getOutboundQueueCapacity();
            public abstract int getOutboundQueueCount();
            public abstract int getOutboundQueueSize();
            public abstract long getOutboundQueueFlushCount();
            public abstract long getOutboundQueueFlushSize();
        }
        
        /**
         * The request and response types are bound to xvm request and response interfaces, so each
         * response is sent against the request it answers.
         */
        public abstract <RequestType extends IRogMessage & ISrvMonXvmRequest,ResponseType extends IRogMessage & ISrvMonXvmResponse> void sendResponse(RequestType request, ResponseType response);
        
        public abstract <RequestType extends IRogMessage & ISrvMonXvmRequest> void sendErrorResponse(RequestType request, Exception e);
        
        /**
         * Unlike the error-response and flush methods, the three publish methods return a boolean
         * to their caller.
         */
        public abstract boolean publishHeartbeat(SrvMonHeartbeatMessage heartbeat);
        
        public abstract boolean publishTraceRecord(SrvMonTraceRecord traceRecord);
        
        public abstract <RequestType extends IRogMessage & ISrvMonEvent> boolean publishEvent(RequestType event, boolean sendNow, boolean sequenced);

        public abstract void flush();
        
        public abstract Stats getStats();
        
        public abstract String getName();
        
        public abstract String getClientName(ISrvMonXvmRequest req);        
    }
}
