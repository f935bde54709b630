package com.prilavia.deploy;

import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Provides an entry point to inspecting and managing a PrilaVia environment running on a particular host.
 */
public final class Host {

	/**
	 * Event handler interface used to handle async events associated with a host
	 */
	public interface EventHandler {

		/**
		 * Called when a new server is up on the host
		 * 
		 * @param server The server object representing the new server
		 */
		public void onServerUp(Server server);
		
		/**
		 * Called when a server is down on the host
		 * 
		 * @param server The server object representing the no longer available server
		 */
		public void onServerDown(Server server);
		
	}
	
	/**
	 * The host discovery cache event handler implementation which handles discovery
	 * cache events and propagating them to the view 
	 * 
	 */
	private final class DiscoveryCacheEventHandler implements
			IDiscoveryCacheEventHandler {

		/**
		 * Called to handle discovery cache events to manage server up/down events.
		 */
		@Override
		public final void onEvent(IDiscoveryCache cache, int eventType, Object pvData) {
			// Event type 0 is an add or replace, and 1 is a removal; other types are ignored.
			switch (eventType) {
				// entity added
				case 0: {
					DiscoveryCacheEvents.DiscoveryCacheAddEventData data = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) pvData;
					// A replaced Server entity (a recycle) is first reported down so the matching
					// up below creates a fresh Server object.
					if (null != data.oldEntity && data.oldEntity.getType().equals("Server") && isOnThisHost(data.oldEntity)) {
						if (tracer.debug) {
							tracer.log(tracePrefix + "Server '" + data.oldEntity.getName() + "' is down (recycle).", Tracer.Level.DEBUG);
						}
						onServerDown(data.oldEntity);
					}
					// Unlike oldEntity, newEntity is assumed to be non-null for an add event.
					if (data.newEntity.getType().equals("Server") && isOnThisHost(data.newEntity)) {
						if (tracer.debug) {
							tracer.log(tracePrefix + "Server entity '" + data.newEntity.getName() + "' is up.", Tracer.Level.DEBUG);
						}
						onServerUp(data.newEntity);
					}
					break;
				}
				// entity removed
				case 1: {
					DiscoveryCacheEvents.DiscoveryCacheRemoveEventData data = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) pvData;
					if (data.removedEntity.getType().equals("Server") && isOnThisHost(data.removedEntity)) {
						if (tracer.debug) {
							tracer.log(tracePrefix + "Server '" + data.removedEntity.getName() + "' is down (removed).", Tracer.Level.DEBUG);
						}
						onServerDown(data.removedEntity);
					}
					break;
				}
			}
		}

	}

	/**
	 * The host collection that manages this host
	 */
	private final HostCollection collection;
	
	/**
	 * The ip address of the host
	 */
	private final InetAddress address;
	
	/**
	 * The discovery cache used by this host
	 */
	private final IDiscoveryCache discoveryCache;
	
	/**
	 * The discovery cache listener used to detect changes to the server entities in the cache
	 */
	private final IDiscoveryCacheEventHandler discoveryCacheEventHandler;
	
	/**
	 * The map of entity name->Server objects representing the servers currently on the host
	 */
	private final HashMap<String, Server> servers;

	/**
	 * The tracer instance used by this host
	 */
	private final Tracer tracer;

	/**
	 * A pre-calculated cached trace prefix
	 */
	private final String tracePrefix;
	
	/**
	 * The event handler used to manage any asynchronous events for this host.
	 */
	private volatile EventHandler eventHandler;
	
	/**
	 * Constructs a new Host object
	 * 
	 * @param collection The host collection managing this host
	 * @param address The ip address of the host
	 * @param tracer The tracer instance to use
	 */
	Host(final HostCollection collection, final InetAddress address, final Tracer tracer) {
		this.collection = collection;
		this.address = address;
		this.discoveryCache = collection.discoveryCache;
		this.discoveryCacheEventHandler = new DiscoveryCacheEventHandler();
		this.servers = new HashMap<String, Server>();
		this.tracer = tracer;
		this.tracePrefix = "[" + Host.class.getSimpleName() + " (" + address.getHostName() + ")] ";
	}

	/**
	 * Helper method to check whether an entity is on this host
	 * 
	 * @param entity The entity to check.
	 * 
	 * @return if the entity is on this host
	 */
	private final boolean isOnThisHost(IDiscoveryEntity entity) {
		try {
			// The host name is resolved every time, so a name that cannot be resolved simply
			// counts as not on this host.
			return InetAddress.getByName(entity.getHost()).equals(this.address);
		} catch (UnknownHostException e) {
			tracer.log(tracePrefix + "Failed to get the IP address of entity host '" + entity.getHost() + "' [" + e.toString() + "]. Ignoring host...", Tracer.Level.WARNING);
			return false;
		}
	}
	
	/**
	 * Called to process the discovery of a new server on this host
	 * 
	 * @param entity the discovered server entity 
	 */
	private final void onServerUp(IDiscoveryEntity entity) {
		Server server = getServer(entity.getName());
		if (null == server) {
			// The map entry is added at once, but opening the server and notifying the handler
			// happen later on the model's dispatcher.
			server = new Server(this, entity.getName(), entity.getAddressDescriptors(), tracer);
			synchronized(servers) {
				servers.put(entity.getName(), server);
			}
			
			/* Opening the server and notifying the handler is scheduled as an action in the model */
			try {
				collection.getModel().scheduleAction(new IEmxAction<Server, Object>() {
					@Override
					public final Object execute(IEmxDispatcher pvThread, Server server) throws Exception {
						// The handler is read before open(), so a handler set during the open is
						// not told of this server.
						EventHandler eventHandler = Host.this.eventHandler;
						server.open();
						// A server that fails to open is still reported up; only a warning is
						// logged.
						if (server.getState() != Server.State.Open) {
							tracer.log(tracePrefix + "Server not open after processing server up [state=" + server.getState() + "]", Tracer.Level.WARNING);
						}
						if (null != eventHandler) {
							eventHandler.onServerUp(server);
						}
						return null;
					}
					
				}, server);
			} catch (Exception e) {
				// If scheduling fails, the server stays in the map, so getServer() returns it and
				// a later up event for it is only logged.
				tracer.log(tracePrefix + "Failed to schedule processing of new server [" + e.toString() + ". Server will not appear in view...", Tracer.Level.WARNING);
			}
		} else {
			tracer.log(tracePrefix + "Received SERVER UP event for an existing server '" + entity.getName() +"'...", Tracer.Level.WARNING);
		}
	}

	/**
	 * Called to process the disappearance of a server on this host
	 * 
	 * @param entity the server entity
	 */
	private final void onServerDown(IDiscoveryEntity entity) {
		Server server = getServer(entity.getName());
		if (null != server) {

			/* First we remove it from our map in a synchronized block */
			synchronized (servers) {
				// The server is taken off the map before the close is scheduled, so a quick up
				// event for the same name builds a new Server.
				servers.remove(entity.getName());
			}
			
			/* Closing the server and notifying the handler is scheduled as an action in the model */
			try {
				collection.getModel().scheduleAction(new IEmxAction<Server, Object>() {
					@Override
					public final Object execute(IEmxDispatcher pvThread, Server server) throws Exception {
						server.close();
						EventHandler eventHandler = Host.this.eventHandler;
						if (null != eventHandler) {
							eventHandler.onServerDown(server);
						}
						return null;
					}
					
				}, server);
			} catch (Exception e) {
				tracer.log(tracePrefix + "Failed to schedule processing of server down [" + e.toString() + ". Server will not disappear from view...", Tracer.Level.WARNING);
			}
		} else {
			// Logged at debug level only; down events for unknown servers are expected, for
			// example after a removal has already been handled.
			tracer.log(tracePrefix + "Received SERVER DOWN event for an non-existing server '" + entity.getName() +"'...", Tracer.Level.DEBUG);
		}
	}
	
	/**
	 * Sets the event handler to use for async events from this host
	 * 
	 * @param eventHandler The event handler to use
	 */
	public final void setEventHandler(final EventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	
	/**
	 * Obtains the event handler that is being used for async events from this host
	 * 
	 * @return The event handler that is being used.
	 */
	public final EventHandler getEventHandler() {
		return eventHandler;
	}
	
	/**
	 * Processes the host open event.
	 */
	final void open() {
		if (tracer.debug) {
			tracer.log(tracePrefix + "Opening...", Tracer.Level.DEBUG);
		}
		
		// Listing the existing servers and registering the handler under the cache lock means no
		// add or remove event can fall between the two steps.
		synchronized(discoveryCache.getCacheLock()) {
			
			// Existing servers are found and the event handler is registered under the cache lock
			if (tracer.debug) {
				tracer.log(tracePrefix + "Finding running servers...", Tracer.Level.DEBUG);
			}
			int count = 0;
			Set<IDiscoveryEntity> entities = discoveryCache.matches("Server");
			// count is incremented for every Server entity, including ones on other hosts, so the
			// logged total is not a count of this host's servers.
			for (Iterator<IDiscoveryEntity> iterator = entities.iterator(); iterator.hasNext(); count++) {
				IDiscoveryEntity entity = iterator.next();
				if (isOnThisHost(entity)) {
					if (tracer.debug) {
						tracer.log(tracePrefix + "...found server '" + entity.getName() + "'.", Tracer.Level.DEBUG);
					}
					onServerUp(entity);
				}
			}
			if (tracer.debug) {
				tracer.log(tracePrefix + "Found " + count + " servers.", Tracer.Level.DEBUG);
			}
		
			this.discoveryCache.addEventHandler(discoveryCacheEventHandler);
		}
	}
	
	/**
	 * Obtains the model managing this host
	 * 
	 * @return The model that this host is being managed by.
	 */
	final Model getModel() {
		return collection.getModel();
	}
	
	/**
	 * Obtains the ip address of the host
	 * 
	 * @return The ip address of the host
	 */
	public final InetAddress getAddress() {
		return address;
	}
	
	/**
	 * Obtains the server object associated with this host for a specific server name.
	 * 
	 * @param serverName the name of the server
	 * 
	 * @return The server object or null if there is no server of that name on this host
	 */
	public final Server getServer(String serverName) {
		Server server;
		synchronized(servers) {
			server = servers.get(serverName);
		}
		return server;
	}
	
	/**
	 * Obtains the set of servers on the host
	 * 
	 * @return The set of server objects associated with this host
	 */
	public final Set<Server> getServers() {
		HashSet<Server> ret = new HashSet<Server>();
		synchronized(servers) {
			for (Server server: servers.values()) {
				ret.add(server);
			}
		}
		return ret;
	}
	
	/**
	 * Processes the host close event.
	 */
	final void close() {
		// The handler is removed first so no new up events add servers while the existing ones are
		// being closed.
		discoveryCache.removeEventHandler(discoveryCacheEventHandler);
		synchronized(servers) {
			for (Server server : servers.values()) {
				// Servers are closed in place under the lock but are not removed from the map.
				server.close();
			}
		}
	}
	
}
