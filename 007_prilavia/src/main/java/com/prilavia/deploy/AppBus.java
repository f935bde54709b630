package com.prilavia.deploy;

import com.prilavia.admin.client.AdminClient;
import com.prilavia.trace.Tracer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Provides an entry point to inspecting and interacting with the state of a bus within an application deployed on a server.
 */
public final class AppBus {

	/**
	 * Enumeration of states that an app buses can be in.
	 */
	public enum State {
		/** The bus object has been created but not yet opened */
		Created,
		
		/** The bus is in the process of being opened */
		Opening,
		
		/** The bus object is opened and is now functional */
		Opened,
		
		/** The bus is in a failed state so is not functional */
		Failed;
		
		/**
		 * Maps the admin client's bus binding state one to one; anything not listed throws
		 * IllegalArgumentException.
		 */
		public static final State from (AdminClient.AppBusBindingState val) {
			switch (val) {
			case Created:
				return Created;
			case Opening:
				return Opening;
			case Opened:
				return Opened;
			case Failed:
				return Failed;
			}
			throw new IllegalArgumentException("invalid value");
		}
	};

	/**
	 * Event handler used to handle async events associated with buses of an Application
	 */
	public interface EventHandler {
		
		/**
		 * Called to handle the NmsBus state changing
		 * 
		 * @param state The new state the bus is in
		 */
		void onStateChange(State state);
		
		/**
		 * Called when a channel is opened on the bus
		 * 
		 * @param channel The new AppChannel instance representing the opened channel
		 */
		void onChannelOpened(AppChannel channel);
		
		/**
		 * Called when a channel is closed on the bus
		 * 
		 * @param channel The AppChannel instance representing the closed channel
		 */
		void onChannelClosed(AppChannel channel);
	}
	
	/** The application this NmsBus is associated with */
	private final App app;
	
	/** The bus name of the bus represented by this object */
	private final String name;
	
	/** A tracer instance */
	private final Tracer tracer;
	
	/** A cached trace prefix */
	private final String tracePrefix;
	
	/** Map of channels open on this bus */
	private final HashMap<String, AppChannel> channels;
	
	/** The current state of this bus */
	private volatile State state;
	
	/** The event handler being used for async events from this bus */
	private volatile EventHandler eventHandler;
	
	/**
	 * Constructor
	 * 
	 * @param tracer A tracer instance
	 */
	AppBus(App app, String name, Tracer tracer) {
		this.app = app;
		this.name = name;
		this.tracer = tracer;
		this.tracePrefix = "[" + AppBus.class.getSimpleName() + " (" + getName() + ")] ";
		this.channels = new HashMap<String, AppChannel>();
		// The initial state comes from the server's watched bus binding table for this app and
		// bus.
		this.state = State.from(app.getServer().getClient().getWatchedAppBusBindingState(this.app.getName(), name));
		if (tracer.debug) {
			tracer.log(tracePrefix + "Created (" + getState() +")...", Tracer.Level.DEBUG);
		}
	}
	
	/**
	 * Helper method to set the state of the bus and trace the change.
	 * 
	 * @param state The state
	 */
	private final void setState(State state) {
		this.state = state;
		if (tracer.debug) {
			tracer.log(tracePrefix + "Changed state ("+ getState() +")...", Tracer.Level.DEBUG);
		}
		// The volatile handler is read once so the null check and the call use the same instance.
		EventHandler eventHandler = this.eventHandler;
		if (null != eventHandler) {
			eventHandler.onStateChange(state);
		}
	}
	
	/**
	 * Called to initialize the pre-existing bus state
	 */
	final void init() {
		try {
			// Seeds channels that were opened before this bus object existed; repeats are skipped
			// by onChannelOpen.
			String[] existingChannels = app.getServer().getClient().getWatchedAppBusChannels(this.app.getName(), this.name);
			for (String channelName : existingChannels) {
				if (null != channelName) {
					onChannelOpen(channelName);
				}
			}
		} catch (Throwable t) {
			// A failure here is printed and swallowed, so the bus stays registered with whatever
			// channels were added before the error.
			t.printStackTrace();
		}
	}

	/**
	 * Called to process the app bus binding state change event
	 */
	final void onStateChange() {
		setState(State.from(app.getServer().getClient().getWatchedAppBusBindingState(this.app.getName(),this.name)));
	}
	
	/**
	 * Called to process a bus opening a new channel
	 *  
	 * @param channelName the name of the channel being opened
	 */
	final void onChannelOpen(String channelName) {
		// Not atomic with the put below; a name already present is ignored, so channel events are
		// idempotent.
		if (null == getChannel(channelName)) {
			AppChannel channel = new AppChannel(this, channelName, tracer);
			synchronized(channels) {
				channels.put(channelName, channel);
			}
			EventHandler handler = this.eventHandler;
			if (null != handler) {
				handler.onChannelOpened(channel);
			}
		}
	}
	
	/**
	 * Called to process a bus closing an existing channel
	 * 
	 * @param channelName the name of the channel being closed
	 */
	final void onChannelClose(String channelName) {
		AppChannel channel = null;
		synchronized(channels) { 
			channel = channels.remove(channelName);
		}
		// Closing an unknown channel does nothing and notifies no one.
		if (null != channel) {
			EventHandler eventHandler = this.eventHandler;
			if (null != eventHandler) {
				eventHandler.onChannelClosed(channel);
			}
		}
	}
	
	/**
	 * Sets the event handler to use for async events from this bus
	 * 
	 * @param eventHandler The event handler to use
	 */
	public final void setEventHandler(EventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	/**
	 * Obtains the event handler that is being used for async events from this bus
	 * 
	 * @return The event handler that is being used.
	 */
	public final EventHandler getEventHandler() {
		return eventHandler;
	}
	
	/**
	 * Obtains the name of the bus
	 * 
	 * @return The name of the bus
	 */
	public final String getName() {
		return name;
	}
	
	/**
	 * Obtains the current state of the bus
	 * 
	 * @return The state of the bus
	 */
	public final State getState() {
		return state;
	}
	
	/**
	 * Obtains the app instance associated with this bus
	 * 
	 * @return The app that this bus is part of
	 */
	public final App getApp() {
		return app;
	}

	/**
	 * Obtains the {@link AppChannel} object for this bus of a given name
	 * 
	 * @param channelName The name of the channel
	 * 
	 * @return The channel object or null if not found.
	 */
	public final AppChannel getChannel(String channelName) {
		AppChannel channel;
		synchronized(this.channels) {
			channel = channels.get(channelName);
		}
		return channel;
	}
	
	/**
	 * Obtain's the set of channels available on the bus 
	 * 
	 * @return The set of AppChannel instances
	 */
	public final Set<AppChannel> getChannels() {
		// Returns a snapshot copy of the channels so callers can iterate without holding the lock.
		HashSet<AppChannel> ret = new HashSet<AppChannel>();
		synchronized(this.channels) {
			for (AppChannel channel : channels.values()) {
				ret.add(channel);
			}
		}
		return ret;
	}
	
}
