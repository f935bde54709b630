package com.prilavia.deploy;

import com.prilavia.admin.client.AdminClient;
import com.prilavia.admin.client.AdminClientConnection;
import com.prilavia.admin.client.AdminClientEvents;
import com.prilavia.client.Client;
import com.prilavia.client.ClientEvents;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Represents a server instance in a model (metadata information)
 */
public final class Server {

    public static interface EventHandler {
        void onStateChange(Server.State state);
        void onAppUp(App app);
        void onAppDown(App app);
        void onTraceRecord(String record);
        void onHeartbeat(SrvMonHeartbeatMessage hb);
    }

    public static enum State {
        Init, Open, Inert, Failed, Closed
    }

    private final Host host;
    private final String name;
    private final List<UtlAddressDescriptor> descriptors;
    private final AdminClientEventHandler adminClientEventHandler;
    private final HashMap<String, App> apps;
    private final Tracer tracer;
    private final String tracePrefix;
    /**
     * Assigned and cleared only on the model worker thread. It stays null until open() succeeds
     * and again after a failed open.
     */
    private AdminClient client;
    private AdminClientConnection clientConnection;
    private volatile Server.EventHandler eventHandler;
    /**
     * Written by the model worker in open()/close() and by dispatched failure actions. It is read
     * from any thread through getState().
     */
    private volatile Server.State state;

    /**
     * internal constructor
     */
    Server(Host host, String name, List<UtlAddressDescriptor> descriptors, Tracer tracer) {
        this.host = host;
        this.name = name;
        this.descriptors = descriptors;
        this.adminClientEventHandler = new AdminClientEventHandler();
        this.apps = new HashMap<String, App>();
        this.tracer = tracer;
        this.tracePrefix = "[Server (" + getName() + ")] ";
        // Every server starts in Init until open() moves it to Open or Inert.
        this.state = State.Init;
    }

    /**
     * determines whether the host on which this server lives is this host
     * 
     * @return returns true if this host is the server's host. Returns false
     *         otherwise or if a verification of the server's host address
     *         failed
     */
    private final boolean thisHost() {
        try {
            // Compares the resolved address of the host with the local host address. An
            // unresolvable local name counts as a different host.
            return host.getAddress().equals(InetAddress.getLocalHost());
        } catch (UnknownHostException e) {
            tracer.log(tracePrefix
                    + "Failed to get IP address of server's host [" + e.toString()
                    + ". Will not use loopback addresses to connect to server.",
                    Tracer.Level.WARNING);
            return false;
        }
    }

    /**
     * returns a suitable address descriptor to use for an admin connection
     * calculated from the server's configured descriptors
     */
    private final UtlAddressDescriptor getSuitableDescriptorForAdminConnect() {
        // Descriptors are tried in list order and the first usable one wins, so the order of the
        // configured descriptors sets connection priority.
        for (UtlAddressDescriptor descriptor : descriptors) {
            String name = EmxNwLnkInetAddr.parse(descriptor.address).host;
            try {
                InetAddress address = InetAddress.getByName(name);
                // A loopback listener is skipped when the server lives on another host, because a
                // loopback address would reach this machine instead of the server. thisHost()
                // returns false when the local address can't be resolved, so loopback descriptors
                // are skipped in that case too.
                if (!thisHost() && address.isLoopbackAddress()) {
                    continue;
                }
                return descriptor;
            } catch (UnknownHostException e) {
                tracer.log(tracePrefix
                        + "Failed to get IP address for host portion of server listener ["
                        + e.toString()
                        + ". Will not use descriptor to connect to server.",
                        Tracer.Level.WARNING);
            }
        }
        // This is reached when the descriptor list is empty, when every descriptor is loopback on
        // a remote host, or when every host name fails to resolve. open() treats null as a reason
        // to go Inert.
        return null;
    }

    /**
     * updates this server's state and triggers a state event notification
     */
    private final void setState(State state) {
        // state is volatile, so getState() on any thread sees the latest value even though
        // listeners are notified synchronously on the caller's thread.
        this.state = state;
        // The volatile field is read once into a local, so a concurrent setEventHandler(null)
        // cannot null it between the check and the call.
        EventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onStateChange(state);
        }
    }

    /*
     * Admin client connection event handler
     */
    private final class AdminClientEventHandler implements
            IClientEventHandler {
        public final void onEvent(Client<?> client, int type, Object data) {
            // The numeric codes are the admin client's event type ids, and each case casts data to
            // the payload type of that event. Unlisted types are only logged and ignored.
            switch (type) {
            case 2:
                Server.this.onFail(((ClientEvents.FailEventData) data).e);
                break;
            case 452:
                Server.this.onAppLoaded((String) data);
                break;
            case 462:
                Server.this.onAppUnloaded((String) data);
                break;
            case 453:
                Server.this.onAppStateChanged((String) data);
                break;
            case 451:
                Server.this.onTraceRecord((String) data);
                break;
            case 463:
                Server.this.onHeartbeat((SrvMonHeartbeatMessage) data);
                break;
            case 454:
                AdminClientEvents.AppBusBindingCreateEventData abcd = ((AdminClientEvents.AppBusBindingCreateEventData) data);
                Server.this.onAppBusBindingCreated(abcd.appName, abcd.busName);
                break;
            case 456:
                AdminClientEvents.AppBusBindingDestroyEventData abdd = ((AdminClientEvents.AppBusBindingDestroyEventData) data);
                Server.this.onAppBusBindingDestroyed(abdd.appName, abdd.busName);
                break;
            case 455:
                AdminClientEvents.AppBusBindingStateChangedEventData absc = ((AdminClientEvents.AppBusBindingStateChangedEventData) data);
                Server.this.onAppBusBindingStateChanged(absc.appName, absc.busName);
                break;
            case 457:
                AdminClientEvents.AppBusChannelOpenedEventData abco = ((AdminClientEvents.AppBusChannelOpenedEventData) data);
                Server.this.onAppBusChannelOpened(abco.appName, abco.busName,
                        abco.channelName);
                break;
            case 458:
                AdminClientEvents.AppBusChannelClosedEventData abcc = ((AdminClientEvents.AppBusChannelClosedEventData) data);
                Server.this.onAppBusChannelClosed(abcc.appName, abcc.busName,
                        abcc.channelName);
                break;
            case 459:
                AdminClientEvents.AppClientConnectedEventData acc = ((AdminClientEvents.AppClientConnectedEventData) data);
                Server.this.onAppClientConnected(acc.appName, acc.clientName);
                break;
            case 460:
                AdminClientEvents.AppClientDisconnectedEventData acd = ((AdminClientEvents.AppClientDisconnectedEventData) data);
                Server.this.onAppClientDisconnected(acd.appName, acd.clientName);
                break;
            case 461:
                AdminClientEvents.AppFlowCreatedEventData afc = ((AdminClientEvents.AppFlowCreatedEventData) data);
                Server.this.onAppFlowCreated(afc.appName, afc.flowid);
                break;
            default:
                Server.this
                        .tracer
                        .log(Server.this.tracePrefix + "Received unknown event '"
                                + type
                                + "' from admin client. Ignoring...",
                                Tracer.Level.WARNING);
            }
        }
    }

    /**
     * called back when the admin connection reports a failure
     */
    private final void onFail(Exception e) {
        tracer.log(tracePrefix
                + "Admin connection to server as failed ["
                + e.toString() + "].", Tracer.Level.WARNING);
        try {
            // If scheduling throws, the failure is logged but the state is never set to Failed.
            // Observers can then keep seeing Open after the connection has died.
            host.getModel().scheduleAction(new IEmxAction<Server, Object>() {
                public final Object execute(IEmxDispatcher dispatcher,
                        Server state) throws Exception {
                    if (tracer.debug) {
                        tracer.log(
                                tracePrefix
                                        + "Processing admin connection failure - updating state to 'failed'....",
                                Tracer.Level.DEBUG);
                    }
                    // This runs later on the model's dispatcher rather than on the admin client
                    // thread that reported the failure. The state change is therefore serialized
                    // with open() and close().
                    setState(Server.this.state = State.Failed);
                    return null;
                }
            }, this);
        } catch (Exception ex) {
            tracer.log(
                    tracePrefix
                            + "Failed to schedule admin connection failure handling ["
                            + ex.toString()
                            + ". Server state may appear erroneous...",
                    Tracer.Level.WARNING);
        }
    }

    /**
     * called back when a trace record event is received
     */
    private final void onTraceRecord(String record) {
        EventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onTraceRecord(record);
        }
    }

    /**
     * called back when an app load event is received
     */
    private final void onAppLoaded(String name) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app loaded' event (app='"
                            + name + "')...",
                    Tracer.Level.DEBUG);
        }
        // getApp() and put() take the lock separately, so the absent check and the insert are not
        // one atomic step. This is sound only while admin events for this server arrive one at a
        // time.
        App app = getApp(name);
        if (app == null) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "App not present. Creating new...",
                        Tracer.Level.DEBUG);
            }
            synchronized (apps) {
                // The map entry is added before listeners hear onAppUp and before init(). A
                // handler can therefore already find the app through getApp(), even though it is
                // not yet initialized.
                apps.put(name, app = new App(this, name, tracer));
            }
            EventHandler eventHandler = this.eventHandler;
            if (eventHandler != null) {
                eventHandler.onAppUp(app);
            }
            app.init();
        } else {
            tracer.log(tracePrefix + "App already present on 'app loaded' event.", Tracer.Level.WARNING);
        }
    }

    /**
     * called back when an app state change event is received
     */
    private final void onAppStateChanged(String appName) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app state change' event (app='"
                            + appName + "')...",
                    Tracer.Level.DEBUG);
        }
        // Every per-app event handler that calls getApp(appName) assumes an 'app loaded' event
        // came first. An event for an unknown app throws NullPointerException here.
        getApp(appName).onStateChange();
    }

    /**
     * called back when an app bus binding create event is received
     */
    private final void onAppBusBindingCreated(String appName, String busName) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app bus binding created' event (app='"
                            + appName + "', bus='" + busName + "')...",
                    Tracer.Level.DEBUG);
        }
        // This assumes the app is registered. Otherwise getApp() returns null and this call
        // throws.
        getApp(appName).onBusBindingCreated(busName);
    }

    /**
     * called back when an app bus binding state change event is received
     */
    private final void onAppBusBindingStateChanged(String appName,
            String busName) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app bus binding state change' event (app='"
                            + appName + "', bus='" + busName + "')...",
                    Tracer.Level.DEBUG);
        }
        getApp(appName).onBusBindingStateChange(busName);
    }

    /**
     * called back when an app bus binding destroy event is received
     */
    private final void onAppBusBindingDestroyed(String appName, String busName) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app bus binding destroyed' event (app='"
                            + appName + "', bus='" + busName + "')...",
                    Tracer.Level.DEBUG);
        }
        getApp(appName).onBusBindingDestroyed(busName);
    }

    /**
     * called back when an app bus channel open event is received
     */
    private final void onAppBusChannelOpened(String appName, String busName,
            String channelName) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app bus channel open' event (app='"
                            + appName + "', bus='" + busName + "', channel='"
                            + channelName + "')...",
                    Tracer.Level.DEBUG);
        }
        getApp(appName).onBusChannelOpened(busName, channelName);
    }

    /**
     * called back when an app bus channel close event is received
     */
    private final void onAppBusChannelClosed(String appName, String busName,
            String channelName) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app bus channel close' event (app='"
                            + appName + "', bus='" + busName + "', channel='"
                            + channelName + "')...",
                    Tracer.Level.DEBUG);
        }
        getApp(appName).onBusChannelClosed(busName, channelName);
    }

    /**
     * called back when an app client connected event is received
     */
    private final void onAppClientConnected(String appName, String clientName) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app client connected' event (app='"
                            + appName + "', client='" + clientName + "')...",
                    Tracer.Level.DEBUG);
        }
        getApp(appName).onClientConnected(clientName);
    }

    /**
     * called back when an app client disconnect event is received
     */
    private final void onAppClientDisconnected(String appName,
            String clientName) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app client disconnected' event (app='"
                            + appName + "', client='" + clientName + "')...",
                    Tracer.Level.DEBUG);
        }
        getApp(appName).onClientDisconnected(clientName);
    }

    /**
     * called back when an app flow create event is received
     */
    private final void onAppFlowCreated(String appName, int flowid) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app flow created' event (app='"
                            + appName + "', flowid='" + flowid + "')...",
                    Tracer.Level.DEBUG);
        }
        getApp(appName).onFlowCreated(flowid);
    }

    /**
     * called back when an app unloaded event is received
     */
    private final void onAppUnloaded(String name) {
        if (tracer.debug) {
            tracer.log(
                    tracePrefix
                            + "Received 'app unloaded' event (app='"
                            + name + "')...",
                    Tracer.Level.DEBUG);
        }
        App app = getApp(name);
        if (app != null) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "App present. Removing...",
                        Tracer.Level.DEBUG);
            }
            // The entry is removed before onAppDown fires, so handlers no longer find the app
            // through getApp() while they are being notified.
            synchronized (apps) {
                apps.remove(name);
            }
            EventHandler eventHandler = this.eventHandler;
            if (eventHandler != null) {
                eventHandler.onAppDown(app);
            }
        } else {
            tracer.log(tracePrefix
                    + "App not present on 'app unloaded' event.", Tracer.Level.WARNING);
        }
    }

    /**
     * called back when a server heartbeat event is received
     */
    private final void onHeartbeat(SrvMonHeartbeatMessage hb) {
        EventHandler eventHandler = this.eventHandler;
        if (eventHandler != null) {
            eventHandler.onHeartbeat(hb);
        }
    }

    /**
     * opens the admin connection to the server (model worker thread only)
     */
    final void open() {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Opening...", Tracer.Level.DEBUG);
        }
        // open() and close() read and reassign client and clientConnection without locking. They
        // rely on running only on the thread that owns the model's reader, so any other caller
        // fails fast here.
        if (Thread.currentThread() != host.getModel().getReader().getOwner()) {
            throw new InternalError(
                    "server open() invoked by a thread other than the model worker thread!");
        }

        if (tracer.debug) {
            tracer.log(tracePrefix + "Opening admin connection to server...",
                    Tracer.Level.DEBUG);
        }

        UtlAddressDescriptor descriptor = getSuitableDescriptorForAdminConnect();
        if (descriptor != null) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Using descriptor "
                        + descriptor.toShortString() + ".", Tracer.Level.DEBUG);
            }

            this.client = AdminClient.create(host.getModel().getApplicationName(), adminClientEventHandler);
            clientConnection = this.client.createConnection();
            // The connection targets the server's built-in "admin" app, which is the same app the
            // ping below addresses.
            clientConnection.setApp("admin");
            try {
                Properties lnkProperties = new Properties();
                // The link properties are passed as given to setLinkContext. The descriptor's
                // short string serves as the link address.
                lnkProperties.setProperty("ThreadingModel", "strmtw");
                lnkProperties.setProperty("Detached", "true");
                clientConnection.setLinkContext(descriptor.toShortString(),
                        lnkProperties);
                client.setConnectionPool(clientConnection);
                client.open();

                // ping the admin app, retrying up to 5 times with a growing timeout
                for (int i = 0; i < 5; i++) {
                    try {
                        // Each attempt waits longer: 100, 600, 1100, 1600 and 2100 ms for i =
                        // 0..4. A success breaks out of the loop, and only the fifth failure is
                        // rethrown, which drops the connection into the Inert path below.
                        client.sendServerCommand("app_ping admin", true, 100 + (500 * i));
                        break;
                    } catch (Exception e) {
                        if (i == 4) {
                            throw e;
                        }
                    }
                }

                // Open is announced before startAppWatch(). If the watch throws, the catch below
                // moves the state to Inert, so listeners can see Open followed by Inert.
                setState(State.Open);

                client.startAppWatch();

                if (tracer.debug) {
                    tracer.log(tracePrefix + "Open success.", Tracer.Level.DEBUG);
                }
            } catch (Exception e) {
                tracer.log(
                        tracePrefix + "Failed to open admin connection to server ["
                                + e.toString() + "].", Tracer.Level.WARNING);
                // The half-opened connection is shut down here. Clearing client then makes
                // getClient() return null and lets close() skip it. The commands stop(), restart(),
                // kill() and the trace watch calls then throw NullPointerException.
                try {
                    client.close();
                    clientConnection.getLinkManager().shutdown();
                } catch (Exception ex) {
                    tracer.log(
                            tracePrefix + "Failed to shut down half-opened admin connection ["
                                    + ex.toString() + "].", Tracer.Level.WARNING);
                }
                client = null;
                clientConnection = null;
                setState(State.Inert);
            }
        } else {
            setState(State.Inert);
            tracer.log(
                    tracePrefix
                            + "Could not find a suitable descriptor for use to establish the admin connection.",
                    Tracer.Level.WARNING);
        }
    }

    /**
     * returns the admin client for this server. Returns null if the admin
     * connection has not been opened successfully
     */
    public final AdminClient getClient() {
        return client;
    }

    /**
     * returns the server's current state
     */
    public final Server.State getState() {
        return state;
    }

    /**
     * returns the name of this server
     */
    public final String getName() {
        return name;
    }

    /**
     * returns the host this server runs on
     */
    public final Host getHost() {
        return host;
    }

    /**
     * sets an event handler on this server object to receive server events
     */
    public final void setEventHandler(Server.EventHandler handler) {
        this.eventHandler = handler;
    }

    /**
     * returns the event handler currently associated with this server object.
     * Returns null if none
     */
    public final Server.EventHandler getEventHandler() {
        return eventHandler;
    }

    /**
     * returns an app class representing the specified app name running on this
     * model server object. Returns null if not present
     */
    public final App getApp(String name) {
        App app;
        // Every access to apps locks the map itself, because admin events and public getters may
        // touch it from different threads.
        synchronized (apps) {
            app = apps.get(name);
        }
        return app;
    }

    /**
     * returns an app class for each of the apps running on this server
     */
    public final Set<App> getApps() {
        // A snapshot is taken under the lock, so callers can iterate the result while apps are
        // loaded or unloaded concurrently.
        HashSet<App> ret = new HashSet<App>();
        synchronized (apps) {
            for (App app : apps.values()) {
                ret.add(app);
            }
        }
        return ret;
    }

    /**
     * sends a stop command request to the server
     */
    public final void stop() throws Exception {
        // The admin commands require a successful open(). Before that, client is null.
        client.stopServer();
    }

    /**
     * sends a restart command request to the server
     */
    public final void restart() throws Exception {
        client.restartServer();
    }

    /**
     * sends a kill command request to the server
     */
    public final void kill() throws Exception {
        client.killServer();
    }

    /**
     * starts a watch on the server trace (watched traces are sent to the event
     * handler as onTraceRecord() callbacks).
     */
    public final void startTraceWatch() throws Exception {
        client.startTraceWatch();
    }

    /**
     * stops a watch on the server trace.
     */
    public final void stopTraceWatch() throws Exception {
        client.stopTraceWatch();
    }

    /**
     * closes the admin connection to the server (model worker thread only)
     */
    final void close() {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Closing...", Tracer.Level.DEBUG);
        }
        if (Thread.currentThread() != host.getModel().getReader().getOwner()) {
            throw new InternalError(
                    "server close() invoked by a thread other than the model worker thread!");
        }

        try {
            // A server whose open failed, or that was never opened, has no client, so only the
            // state update below runs.
            if (client != null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix
                            + "Closing admin connection to server...",
                            Tracer.Level.DEBUG);
                }
                client.close();
                try {
                    // Closing the client does not stop the link manager the connection was given.
                    // It is shut down separately, and its failure is only logged so that close
                    // still completes.
                    clientConnection.getLinkManager().shutdown();
                } catch (EClientLinkException e) {
                    tracer.log(
                            tracePrefix
                                    + "Failed to shut down admin client's link manager ["
                                    + e.toString() + "].", Tracer.Level.WARNING);
                }
            }
        } finally {
            // Closed is set even when client.close() throws, so the state always ends as Closed
            // after this call.
            setState(State.Closed);
            if (tracer.debug) {
                tracer.log(tracePrefix + "Close done.", Tracer.Level.DEBUG);
            }
        }
    }
}
