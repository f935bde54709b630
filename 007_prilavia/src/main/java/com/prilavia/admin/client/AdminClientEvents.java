package com.prilavia.admin.client;

import com.prilavia.client.ClientEvents;

/**
 * The event types raised by admin clients.
 * 
 */
public final class AdminClientEvents extends ClientEvents {

	/**
	 * The id for a trace record data event.
	 */
	public static final int EVENT_TRACE_RECORD = 451;

	/**
	 * The id for a app loaded data event.
	 */
	public static final int EVENT_APP_LOADED = 452;

	/**
	 * The id for a app state changed event.
	 */
	public static final int EVENT_APP_STATE_CHANGED = 453;
	/**
	 * The id for a appbus binding created event.
	 */
	public static final int EVENT_APP_BUS_BINDING_CREATED = 454;
	
	/**
	 * The id for a appbus binding state changed event.
	 */
	public static final int EVENT_APP_BUS_BINDING_STATE_CHANGED = 455;

	/**
	 * The id for a appbus binding destroyed event.
	 */
	public static final int EVENT_APP_BUS_BINDING_DESTROYED = 456;

	/**
	 * The id for a appbus channel opened event.
	 */
	public static final int EVENT_APP_BUS_CHANNEL_OPENED = 457;
	
	/**
	 * The id for a appbus channel closed event.
	 */
	public static final int EVENT_APP_BUS_CHANNEL_CLOSED = 458;

	/**
	 * The id for a app client connected event.
	 */
	public static final int EVENT_APP_CLIENT_CONNECTED = 459;

	/**
	 * The id for a app client disconnected event.
	 */
	public static final int EVENT_APP_CLIENT_DISCONNECTED = 460;

	/**
	 * The id for a app flow created event.
	 */
	public static final int EVENT_APP_FLOW_CREATED = 461;

	/**
	 * The id for a app unloaded data event.
	 */
	public static final int EVENT_APP_UNLOADED = 462;
	
	/**
	 * The id for a heartbeat event.
	 */
	public static final int EVENT_HEARTBEAT = 463;

	/**
     * Typed representation of an embedded data object
     */
	public final static class 
	AppBusBindingCreateEventData {
		/**
         * The simple name of the app the binding exists for
         */
        public final String appName;
        
        /**
         * The name of the bus the app is bound to
         */
        public final String busName;

        /**
         *Constructor 
         * @param appName
         * @param busName
         */
        AppBusBindingCreateEventData(String appName, String busName) {
			// Each event data class below is immutable, and its fields are set once here; null
			// names are stored as given.
			this.appName = appName;
			this.busName = busName;
		}		
	}
	
    /**
     * Typed representation of an embedded data object
     */
	public final static class 
	AppBusBindingStateChangedEventData {
		/**
         * The simple name of the app the binding exists for
         */
        public final String appName;
        
        /**
         * The name of the bus the app is bound to
         */
        public final String busName;

        /**
         * Constructor
         * 
         * @param appName
         * @param busName
         */
        AppBusBindingStateChangedEventData(String appName, String busName) {
			this.appName = appName;
			this.busName = busName;
		}		
	}
	
    /**
     * Typed representation of an embedded data object
     */
	public final static class 
	AppBusBindingDestroyEventData {
		/**
         * The simple name of the app the binding exists for
         */
        public final String appName;
        
        /**
         * The name of the bus the app is bound to
         */
        public final String busName;

        /**
         * Constructor
         * @param appName
         * @param busName
         */
        AppBusBindingDestroyEventData(String appName, String busName) {
			this.appName = appName;
			this.busName = busName;
		}		
	}
	
	/**
	 * Typed representation of an embedded data object
	 */
	public final static class 
	AppBusChannelOpenedEventData {
		/**
		 * The simple name of the app the binding exists for
		 */
		public final String appName;
        
		/**
		 * The name of the bus the app is bound to
		 */
		public final String busName;

		/**
		 * The name of the channel the app channel was opened for
		 */
		public final String channelName;

		/**
		 * Constructor
		 * 
		 * @param appName
		 * @param busName
		 * @param channelName
		 */
		AppBusChannelOpenedEventData(String appName, String busName, String channelName) {
			this.appName = appName;
			this.busName = busName;
			this.channelName = channelName;
		}
	}

	/**
	 * Typed representation of an embedded data object
	 */
	public final static class 
	AppBusChannelClosedEventData {
		/**
		 * The simple name of the app the binding exists for
		 */
		public final String appName;

		/**
		 * The name of the bus the app is bound to
		 */
		public final String busName;

		/**
		 * The name of the channel the app channel was closed for
		 */
		public final String channelName;

		/**
		 * Constructor
		 * 
		 * @param appName
		 * @param busName
		 * @param channelName
		 */
		AppBusChannelClosedEventData(String appName, String busName, String channelName) {
			this.appName = appName;
			this.busName = busName;
			this.channelName = channelName;
		}		
	}

	/**
	 * Typed representation of an embedded data object
	 */
	public final static class 
	AppClientConnectedEventData {
		/**
		 * The simple name of the app
		 */
		public final String appName;

		/**
		 * The name of the client that connected
		 */
		public final String clientName;

	/**
	 * Constructor
	 * 
	 * @param appName
	 * @param clientName
	 */
	AppClientConnectedEventData(String appName, String clientName) {
			// Same shape as the disconnected data, so a connect and a disconnect for one client
			// carry matching app and client names.
			this.appName = appName;
			this.clientName = clientName;
		}		
	}
	
	/**
	 * Typed representation of an embedded data object
	 */
	public final static class 
	AppClientDisconnectedEventData {
		/**
		 * The simple name of the app
		 */
		public final String appName;

		/**
		 * The name of the client that disconnected
		 */
		public final String clientName;

		/**
		 * Constructor
		 * @param appName
		 * @param clientName
		 */
		AppClientDisconnectedEventData(String appName, String clientName) {
			this.appName = appName;
			this.clientName = clientName;
		}		
	}
	
	/**
	 * Typed representation of an embedded data object
	 */
	public final static class 
	AppFlowCreatedEventData {
		/**
		 * The simple name of the app
		 */
		public final String appName;

		/**
		 * The flow id of the flow being created.
		 */
		public final int flowid;

		/**
		 * Constructor
		 * 
		 * @param appName
		 * @param flowid
		 */
		AppFlowCreatedEventData(String appName, int flowid) {
			// The flow id is stored as a plain int with no range check, so zero or negative ids
			// pass through unchanged.
			this.appName = appName;
			this.flowid = flowid;
		}
	}

	
}
