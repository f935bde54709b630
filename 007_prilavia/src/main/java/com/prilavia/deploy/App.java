package com.prilavia.deploy;

import com.prilavia.admin.client.AdminClient;
import com.prilavia.server.mon.cnc.ISrvMonCommandDescription;
import com.prilavia.server.mon.cnc.SrvMonCommandDescription;
import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Provides an entry point to interacting with an individual deployed application on a server.
 */
public final class App {

	/**
	 * Enumeration of states that an application can be in.
	 */
	public enum State {
		/** The app is not yet loaded */
		Unloaded,
		
		/** The app is loaded but not initialized */
		Loaded,
		
		/** The app is loaded and initialized but not yet started */
		Initialized,
		
		/** The app is started but not yet active */
		Started,
		
		/** The app is started and active */
		Active,
		
		/** The app is stopped */
		Stopped;
		
		/**
		 * Maps the admin client's app state one to one onto this enum; a null value fails in the
		 * switch itself, and a constant not listed here falls through to the exception.
		 */
		public static final State from (AdminClient.AppState val) {
			switch (val) {
			case Unloaded:
				return Unloaded;
			case Loaded:
				return Loaded;
			case Initialized:
				return Initialized;
			case Started:
				return Started;
			case Active:
				return Active;
			case Stopped:
				return Stopped;
			}
			// Reached only when the admin client defines a state with no counterpart in this enum.
			throw new IllegalArgumentException("invalid value");
		}
		
	}
	
	/**
	 * Event handler used to handle async events associated with apps
	 */
	public interface EventHandler {

		/**
		 * Called to handle the state of the app changing.
		 * 
		 * @param state The state the app transitioned to
		 */
		void onStateChange(State state);
		
		/**
		 * Called when the app opens a new NmsBus 
		 * 
		 * @param bus The NmsBus that was opened.
		 */
		void onBusUp(AppBus bus);
		
		/**
		 * Called when an existing app closes an NmsBus
		 * 
		 * @param bus The NmsBus that was closed. 
		 */
		void onBusDown(AppBus bus);
		
		/**
		 * Called when an application establishes a new client connection.
		 * 
		 * @param client The appclient associated with the new connection
		 */
		void onClientConnected(AppClient client);
		
		/**
		 * Called when an existing client connection to the application is closed
		 * 
		 * @param client The AppClient object for the existing client connection
		 */
		void onClientDisconnected(AppClient client);
		
		/**
		 * Called when the application creates a new flow
		 * 
		 * @param flow The AppFlow object associated with the new flow
		 */
		void onFlowCreated(AppFlow flow);
		
	}
	
	/** The server this app is associated with */
	private final Server server;
	
	/** The name of the app */
	private final String name;
	
	/** A tracer instance */
	private final Tracer tracer;
	
	/** A cached trace prefix */
	private final String tracePrefix;

	/** A map of buses exposed by this app instance */
	private final HashMap<String, AppBus> buses;
	
	/** The AppClient instances exposed by this app */
	private final HashMap<String, AppClient> clients;
	
	/** The AppFlow instances exposed by this app */
	private final HashMap<Integer, AppFlow> flows;
	
	/** The current state of this app */
	private volatile State state;
	
	/** The event handler being used for async events from this app instance */
	private volatile EventHandler eventHandler;
	
	/** The set of commands supported by/exposed by this app */
	private SrvMonCommandDescription[] commands;
	
	/**
	 * Constructor
	 * 
	 * @param tracer A tracer instance
	 */
	App(Server server, String name, Tracer tracer) {
		this.server = server;
		this.name = name;
		this.tracer = tracer;
		// getName() already returns the name assigned just above, so the prefix can be built this
		// late in the constructor.
		this.tracePrefix = "[" + App.class.getSimpleName() + " (" + getName() + ")] ";
		this.buses = new HashMap<String, AppBus>();
		this.clients = new HashMap<String, AppClient>();
		this.flows = new HashMap<Integer, AppFlow>();
		// The initial state is read from the server's watched table, so an App created mid-life
		// starts in its real state rather than Unloaded.
		this.state = State.from(server.getClient().getWatchedAppState(name));
		if (tracer.debug) {
			tracer.log(tracePrefix + "Created (" + getState() +")...", Tracer.Level.DEBUG);
		}
	}
	
	/**
	 * Helper method to set the state of the application and trace the change.
	 * 
	 * @param state The state
	 */
	private final void setState(State state) {
		// The state is written before the handler is told, so a handler that calls getState() sees
		// the new value.
		this.state = state;
		if (tracer.debug) {
			tracer.log(tracePrefix + "Changed state ("+ getState() +")...", Tracer.Level.DEBUG);
		}
		// Reads the volatile handler once, so a concurrent setEventHandler(null) cannot null it
		// between the check and the call.
		EventHandler eventHandler = this.eventHandler;
		if (null != eventHandler) {
			eventHandler.onStateChange(state);
		}
		// Drops the cached command list on every state change, so the next getCommands() fetches
		// it again for the new state.
		this.commands = null;
	}
	
	/**
	 * Called to initialize this app.
	 */
	final void init() {
		if (tracer.debug) {
			tracer.log(tracePrefix + "Initializing...", Tracer.Level.DEBUG);
		}
		
		/*
		 * Existing buses, clients and flows are added while holding
		 * the app table synchronizer
		 */
		synchronized(server.getClient().getAppTableSynchronizer()) {
			if (tracer.debug) {
				tracer.log(tracePrefix + "...Buses...", Tracer.Level.DEBUG);
			}
			
			/* Add existing buses */
			String[] buses = server.getClient().getWatchedAppBuses(this.name);
			for (String bus : buses) {
				// Null entries in the returned array are skipped rather than treated as bus names.
				if (null != bus) {
					if (tracer.debug) {
						tracer.log(tracePrefix + "......" + bus + "...", Tracer.Level.DEBUG);
					}
					onBusBindingCreated(bus);
				}
			}

			
			if (tracer.debug) {
				tracer.log(tracePrefix + "...Clients...", Tracer.Level.DEBUG);
			}
			// Add existing clients
			String[] clients = server.getClient().getWatchedAppClients(this.name);
			for (String client: clients) {
				if (null != client) {
					if (tracer.debug) {
						tracer.log(tracePrefix + "......" + client + "...", Tracer.Level.DEBUG);
					}
					onClientConnected(client);
				}
			}

			if (tracer.debug) {
				tracer.log(tracePrefix + "...Flows...", Tracer.Level.DEBUG);
			}
			// Add existing flows
			int[] flowids = server.getClient().getWatchedAppFlows(this.name);
			for (int flowid: flowids) {
				// Negative flow ids are skipped; only ids of zero or more are registered.
				if (flowid >= 0) {
					if (tracer.debug) {
						tracer.log(tracePrefix + "......" + flowid + "...", Tracer.Level.DEBUG);
					}
					onFlowCreated(flowid);
				}
			}
		}
	}

	/**
	 * Called to process the app state change event
	 */
	final void onStateChange() {
		// Re-reads the state from the server rather than taking it from the event, so the value
		// set is the server's latest.
		setState(State.from(server.getClient().getWatchedAppState(this.name)));
	}
	
	/**
	 * Called to process the app opening a new bus
	 * 
	 * @param busName The bus name of the new bus being opened
	 */
	final void onBusBindingCreated(String busName) {
		// The check and the put are separate lock sections, so two concurrent calls for the same
		// name could both create a bus; a duplicate call that comes later is ignored.
		if (null == getBus(busName)) {
			AppBus bus = new AppBus(this, busName, tracer);
			synchronized(buses) {
				buses.put(busName, bus);
			}
			EventHandler eventHandler = this.eventHandler;
			if (null != eventHandler) {
				// The handler hears onBusUp before bus.init() seeds the channels, so it can
				// install a bus handler in time to see each onChannelOpened.
				eventHandler.onBusUp(bus);
			}
			bus.init();
		}
	}

	/**
	 * Called to process a change in state of an app's bus
	 * 
	 * @param busName The bus name for which the state changed
	 */
	final void onBusBindingStateChange(String busName) {
		// Throws NullPointerException if no bus of that name is registered.
		getBus(busName).onStateChange();
	}
	
	/**
	 * Called to process an app closing an exsting bus.
	 * 
	 * @param busName  the name of the bus being closed
	 */
	final void onBusBindingDestroyed(String busName) {
		AppBus bus;
		synchronized (buses) {
			bus = buses.remove(busName);
		}
		// Removing an unknown name is a no-op and fires no onBusDown.
		if (null != bus) {
			EventHandler handler = this.eventHandler;
			if (null != handler) {
				handler.onBusDown(bus);
			}
		}
	}

	/**
	 * Called to process a bus opening a new channel
	 * 
	 * @param busName the busName the channel belongs to
	 * @param channelName the name of the new channel
	 */
	final void onBusChannelOpened(String busName, String channelName) {
		// Needs the bus to be registered already; an unknown busName throws NullPointerException.
		getBus(busName).onChannelOpen(channelName);
	}
	
	
	/**
	 * Called to process a bus closing an existing channel
	 * 
	 * @param busName the bus name the channel belongs to
	 * @param channelName the name of the channel being closed
	 */
	final void onBusChannelClosed(String busName, String channelName) {
		getBus(busName).onChannelClose(channelName);
	}

	/**
	 * Called to process the establishment of a new client connection to this application on a server
	 * 
	 * @param clientName The name of the client being connected
	 */
	final void onClientConnected(String clientName) {
		// A client name already present is ignored, so a repeated connect event fires
		// onClientConnected only once.
		if (null == getClient(clientName)) {
			AppClient client = new AppClient(this, clientName, tracer);
			synchronized (clients) {
				clients.put(clientName, client);
			}
			EventHandler eventHandler = this.eventHandler;
			if (null != eventHandler) {
				eventHandler.onClientConnected(client);
			}
		}
	}

	/**
	 * Called to process the disconnection of an existing client from the application on the server
	 * 
	 * @param clientName The name of the client that was disconnected
	 */
	final void onClientDisconnected(String clientName) {
		AppClient client;
		synchronized (clients) {
			client = clients.remove(clientName);
		}
		if (null != client) {
			EventHandler eventHandler = this.eventHandler;
			if (null != eventHandler) {
				eventHandler.onClientDisconnected(client);
			}
		}
	}
	
	/**
	 * Called to process the creation of a new flow for a given application
	 * 
	 * @param flowid the id of the flow being created
	 */
	final void onFlowCreated(int flowid) {
		// Flow ids are boxed to Integer keys; a repeated id is ignored.
		if (null == getFlow(flowid)) {
			AppFlow flow = new AppFlow(this, flowid, tracer);
			synchronized (flows) {
				flows.put(flowid, flow);
			}
			EventHandler eventHandler = this.eventHandler;
			if (null != eventHandler) {
				eventHandler.onFlowCreated(flow);
			}
		}
	}
	
	/**
	 * Obtains the name of the application
	 * 
	 * @return The name of the application
	 */
	public final String getName() {
		return name;
	}
	
	/**
	 * Obtains the current state of the application
	 * 
	 * @return The state of the application
	 */
	public final State getState() {
		return state;
	}
	
	/**
	 * Obtains the server instance associated with this application
	 * 
	 * @return The server instance that this app is deployed on
	 */
	public final Server getServer() {
		return server;
	}
	
	/**
	 * Sets the event handler to use for async events from this app
	 * 
	 * @param eventHandler The event handler to use
	 */
	public final void setEventHandler(EventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}
	
	/**
	 * Obtains the event handler that is being used for async events from this app
	 * 
	 * @return The event handler that is being used.
	 */
	public final EventHandler getEventHandler() {
		return eventHandler;
	}
	
	/**
	 * Obtains the {@link AppBus} object for this app of a given name
	 * 
	 * @param name The name of the bus
	 * 
	 * @return The app bus object or null if not found.
	 */
	public final AppBus getBus(String name) {
		AppBus bus;
		synchronized (buses) {
			bus = buses.get(name);
		}
		return bus;
	}

	/**
	 * Obtain the set of NmsBus instances associated with this app instance
	 * 
	 * @return The set of AppBus instances
	 */
	public final Set<AppBus> getBuses() {
		// Returns a copy taken under the lock, so callers may iterate it while buses are added or
		// removed.
		HashSet<AppBus> ret = new HashSet<AppBus>();
		synchronized(buses) {
			for (AppBus bus : buses.values()) {
				ret.add(bus);
			}
		}
		return ret;
	}
	
	/**
	 * Obtain's the AppClient instance for this app with a specific client name.
	 * 
	 * @param name The name of the client
	 * 
	 * @return the AppClient object for the specified client or null if not found
	 */
	public final AppClient getClient(String name) {
		AppClient client;
		synchronized(clients) {
			client = clients.get(name);
		}
		return client;
	}
	
	/**
	 * Obtains the set of AppClients managed by this application
	 * 
	 * @return The set of AppClients managed by this application.
	 */
	public final Set<AppClient> getClients() {
		HashSet<AppClient> ret = new HashSet<AppClient>();
		synchronized(clients) {
			for (AppClient client : clients.values()) {
				ret.add(client);
			}
		}
		return ret;
	}
	
	/**
	 * Obtain's the AppFlow instance for this app with a specific flow id.
	 * 
	 * @param id The id of the flow
	 * 
	 * @return The AppFlow object for the specified flow or null if not found
	 */
	public final AppFlow getFlow(int id) {
		AppFlow flow;
		synchronized(flows) {
			flow = flows.get(id);
		}
		return flow;
	}
	
	/**
	 * Obtains the set of AppFlow objects managed by this application
	 * 
	 * @return The set of AppFlow objects managed by this application
	 */
	public final Set<AppFlow> getFlows() {
		HashSet<AppFlow> ret = new HashSet<AppFlow>();
		synchronized(flows) {
			for (AppFlow flow : flows.values()) {
				ret.add(flow);
			}
		}
		return ret;
	}

	/**
	 * Asks the server to load the application.
	 * 
	 * @throws Exception if the load request fails
	 */
	public final void load() throws Exception {
		server.getClient().loadApp(getName());
	}

	/**
	 * Asks the server to unload the application.
	 * 
	 * @throws Exception if the unload request fails
	 */
	public final void unload() throws Exception {
		server.getClient().unloadApp(getName());
	}

	/**
	 * Obtains the set of commands available.
	 * <p>
	 * Returns an empty array if no commands are available
	 * 
	 * @return The set of available commands for invocation.
	 * 
	 * @throws Exception If fails.
	 */
	public final ISrvMonCommandDescription[] getCommands() throws Exception {
		// The cache is read into a local once; if two threads race, both may fetch and the last
		// write wins, which is harmless.
		SrvMonCommandDescription[] commands = this.commands;
		if (commands == null) {
			// Never returns null; when the server reports no commands the result is an empty
			// array.
			commands = server.getClient().getCommands(getName()).getCommandsEmptyIfNull();
		}
		// Writing the cache back here means a concurrent setState() that nulled it can be
		// overwritten with a list fetched for the old state.
		this.commands = commands;
		return commands;
	}

	/**
	 * Invokes a command on the app
	 * 
	 * @param command The name of the command
	 * 
	 * @return The return value of the command if there is one
	 * 
	 * @throws Exception if the command fails
	 */
	public final Object invokeCommand(String command) throws Exception {
		return server.getClient().sendAppCommand(getName(), command);
	}
	
}
