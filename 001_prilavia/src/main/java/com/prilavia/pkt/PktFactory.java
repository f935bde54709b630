package com.prilavia.pkt;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Creates packets and packet bodies for registered packet types.
 */
@SuppressWarnings("hiding")
public final class PktFactory extends RootObject {

	/**
	 * Used to define packet types.
	 * <p>
	 * Packet types contain information needed to instantiate packets and their packet bodies (such as unique id, name, 
	 * content class name, and other user-specified information).
	 * <p>
	 * NOTE: The combination of packet type id and packet body must not change once it 
	 * enters any production system (as the protocol for communicating must remain backward compatible)!
	 * <p>
	 * NOTE: User packet bodies require the following from the user :
	 * <ul>
	 * 	<li>packet bodies must implement a static create() method defined as: create(Properties props) ...</li>
	 * </ul>
	 * <p>
	 * Note: The following optional configurations can be specified for each
	 * packet type :
	 * <p>
	 * <table summary="nv.pkt.* configuration properties">
	 * <tr><th>Property 				   			</th><th>		Purpose</th><th>Default</th></tr>
	 * <tr><td>nv.pkt.xyz.shouldpool		   	</td><td> Whether to use a pool for the pktpacket</td><td>true</td></tr>
	 * <tr><td>nv.pkt.xyz.threadedpool 			</td><td> Whether to use a threaded pool for the pktpacket</td><td>true</td></tr>
	 * <tr><td>nv.pkt.xyz.detachedwashpool 		</td><td> Whether to use a detached wash for the pktpacket</td><td>true</td></tr>
	 * </table>
	 * <p>
	 * E.g. Properties specific to "ProductPriceFeedPkt" :
	 * <p>
	 * <code>nv.pkt.ProductPriceFeedPkt.shouldpool = true</code>
	 * <p>
	 * <code>nv.pkt.ProductPriceFeedPkt.threadedpool = true</code>
	 * <p>
	 * <code>nv.pkt.ProductPriceFeedPkt.detachedwashpool = true</code>
	 */
	public final static class PktType {
		/**
		 * Handler for notification of events on this packet type
		 */
		public interface EventHandler {
			/**
			 * Notifies the subject that a packet instance was created
			 * 
			 * @param pktPacket 		The packet that was created
			 * @param createdFromPool	If the packet was created from a pool
			 */
			public abstract void onPacketCreate(
				PktPacket	pktPacket,
				boolean		createdFromPool
			);
		}

		//-------------------------------------------------------------------------		
		// The following is used to create and optionally pool pktpackets
		private final class PoolGetObject {
			/**
			 * Set by Factory.createItem and read by createPacket right after the get, to tell
			 * whether a packet was newly built. There is one instance per type and no locking, so
			 * the flag is only meaningful when creations on a type do not overlap.
			 */
			boolean factoryWasInvoked = false;
			
			final void reset(){
				factoryWasInvoked = false;
			}
		}
		
		private final class Factory implements UtlPool.Factory<PktPacket> {
			PktFactory pktFactory = null;
			
			@Override
        	final public PktPacket createItem(Object hint) {
				((PoolGetObject)hint).factoryWasInvoked = true;
				
				// The singleton is fetched lazily. During PktFactory construction, static instance
				// is still null, so an eager lookup here could capture null.
				if ( pktFactory == null ) {
					pktFactory = PktFactory.getInstance();
				}
				
				// Flags are 0, and the header and body are built fresh by the factory for this
				// type.
				return pktFactory.createPacket(PktType.this, 0);
        	}

			@Override
	        final public PktPacket[] createItemArray(int size) {
	            return new PktPacket[size];
            }
			
		}
		
		//-------------------------------------------------------------------------		
		// The following are published externally via getters & setters
		final int id;
		final String name;
		final String bodyClassName;
		final int serializationPolicy;
		final int deserializationPolicy;
		final boolean shouldPool;
		final Properties props;
		
		//-------------------------------------------------------------------------
		//	The following are internal members
		private final Factory factory;
		private final UtlPool<PktPacket> pool;
		private final PoolGetObject poolGetObject;
		private	volatile EventHandler eventHandler;
		Method bodyCreateMethod;
		
		private PktType(
			int 		id, 
			String 		name,
			String 		bodyClassName,
			int 		serializationPolicy,
			int			deserializationPolicy,
			boolean		shouldPool,
			Properties 	props
		) {
			this.id = id;
			this.name = name;
			this.bodyClassName = bodyClassName;
			this.serializationPolicy = serializationPolicy;
			this.deserializationPolicy = deserializationPolicy;
			// An empty property set is stored as null, so body create methods and PktHeader.create
			// receive null rather than an empty Properties.
			this.props = (props != null && props.size() > 0) ? props : null;
			bodyCreateMethod = null;
			// Pooling needs three things: the caller's request, nv.pkt.{name}.shouldpool, and the
			// global nv.pkt.shouldpool. Any false turns the pool off. The local parameter is
			// reassigned so that the pool decision and the stored field agree.
			shouldPool = (shouldPool
				&& UtlProps.getValue(XRuntime.getProps(), "nv.pkt." + name + ".shouldpool", true)
				&& PktFactory.shouldPool);
			boolean threadedPool = UtlProps.getValue(XRuntime.getProps(), "nv.pkt." + name + ".threadedpool", true);
			boolean detachedWashPool = UtlProps.getValue(XRuntime.getProps(), "nv.pkt." + name + ".detachedwashpool", true);
			factory = new Factory();
			// Without pooling, pool stays null and every createPacket builds a new packet directly
			// through the factory.
			pool = (shouldPool) ? 
					UtlPool.create(
							"packet",
							name,
							factory,
							UtlPool.Params.create().setThreaded(threadedPool).setDetachedWash(detachedWashPool)
					) : null;
			poolGetObject = new PoolGetObject();
			this.shouldPool = shouldPool;
		}
		/**
		 * Used to create PktType objects.
		 * <p>
		 * Note: The combination of id and name must not change once it enters any production system (as the
		 * protocol for communicating must remain backward compatible)!
		 * 
		 * @param id
		 * 					Unique identifier for this type
		 * @param name
		 * 					Unique name for this type
		 * @param bodyClassName
		 * 					Fully qualified class name for this type (can be used to select which packet body 
		 * 					implementation to use)
		 * @param serializationPolicy
		 * 					Serialization policy to use
		 * @param deserializationPolicy
		 * 					Deserialization policy to use
		 * @param shouldPool
		 * 					Whether this pktpacket should be pooled; <code>nv.pkt.{name}.shouldpool</code>
		 * 					can disable this
		 * @param props
		 * 					Any properties that need to be passed into the create call
		 * 
		 * @return The created PktType
		 */
		public static final PktType create(
			int 		id, 
			String 		name,
			String 		bodyClassName,
			int 		serializationPolicy,
			int			deserializationPolicy,
			boolean		shouldPool,
			Properties 	props
		) {
			// Id 0 is reserved as the invalid id. Config loading also skips entries whose Id is 0.
			if ( id == 0 ) {
				throw new IllegalArgumentException("id cannot be 0");
			}

			if ( name == null ) {
				throw new IllegalArgumentException("name cannot be null");
			}
			
			if ( bodyClassName == null ) {
				throw new IllegalArgumentException("packet body class name cannot be null");
			}

			// A policy of 0 means "unspecified" and is replaced by policy 1 before validation, so
			// 0 is never rejected.
			if ( serializationPolicy == 0) {
				serializationPolicy = 1;
			}
			if ( !PktSerializable.isValidSerializationPolicy(serializationPolicy) ) {
				throw new IllegalArgumentException("invalid serialization policy");
			}
			
			if ( deserializationPolicy == 0) {
				deserializationPolicy = 1;
			}
			if ( !PktSerializable.isValidDeserializationPolicy(deserializationPolicy) ) {
				throw new IllegalArgumentException("invalid deserialization policy");
			}

			return new PktType(
				id,
				name,
				bodyClassName,
				serializationPolicy,
				deserializationPolicy,
				shouldPool,
				props			
			);
		}
		
		final PktPacket createPacket() {
			// Must be cleared before each get, or a flag left over from an earlier call would
			// report a reused packet as newly created.
			poolGetObject.reset();
			// When a pool exists it calls createItem only for a fresh instance, so
			// factoryWasInvoked ends up false exactly when an existing packet was reused. That
			// flag is what the event handler receives as createdFromPool.
			PktPacket ret = (pool != null ? pool.get(poolGetObject): factory.createItem(poolGetObject)).undispose();
			EventHandler eventHandler = this.eventHandler;
			// The handler is read once into a local, so a concurrent setEventHandler(null) cannot
			// null it between the check and the call.
			if ( eventHandler != null ) eventHandler.onPacketCreate(ret, !poolGetObject.factoryWasInvoked);
			return ret;
		}
		
		public final boolean pooled() { return shouldPool; }
		
		/**
		 * Returns the previously installed handler so callers can chain to it or restore it.
		 * Passing null removes notification.
		 */
		public final EventHandler setEventHandler(EventHandler eventHandler) {
			EventHandler prev = this.eventHandler;
			this.eventHandler = eventHandler;
			return prev;
		}
		public final EventHandler getEventHandler() { return eventHandler; }
	}
	
	private final class PktTypeTable {
		private final Map<String, PktType> tableByName = new HashMap<String, PktType>();
		/**
		 * Ids outside 1..1023 land here, including negative ids. The initial capacity of 64510
		 * with a 0.5 max load factor sizes the map for a large id space up front.
		 */
		private final OpenIntObjectHashMap tableById = new OpenIntObjectHashMap(64510, 0, 0.5);
		// Ids 1..1023 are held in a direct-lookup array, all others in the map
		private final PktType [] array = new PktType [1024];
		
		PktTypeTable() {
		}
		
		void put(PktType pktType) {
			PktType pktTypeCurr = null;
			// Ids 1..1023 index the array directly, which avoids hashing on the hot lookup path
			// used during deserialization.
			if ( pktType.id > 0 && pktType.id < 1024 ) {
				pktTypeCurr = array[pktType.id];
				// The new type is stored before the conflict check. When an Error is thrown below,
				// the table is left holding the new entry.
				array [ pktType.id ] = pktType;
			}
			else {
				pktTypeCurr = (PktType)tableById.get(pktType.id);
				tableById.put(pktType.id, pktType);
			}
			
			// Registering the same id again under the same name is allowed and simply replaces the
			// entry. Only a different name for an existing id is fatal.
			if ( pktTypeCurr != null && !pktTypeCurr.name.equals(pktType.name) ) {
				String str = "Duplicate packet type definitions for packet type #" + 
						pktType.id + ". Packet type '" + pktType.name +
						"' is attempting to replace '" + pktTypeCurr.name + "'.";
				tracer.log(str, Tracer.Level.SEVERE);
				// An Error, not an exception, is thrown, so conflicting registrations during the
				// config load inside the constructor abort the factory's static initialization.
				throw new Error(str);
			}
			
			// A name must map to a single id. For example, re-registering "Foo" as id 5 when it
			// was already id 7 throws. By that point, though, the id table already holds the new
			// entry for id 5.
			pktTypeCurr = this.tableByName.put(pktType.name, pktType);
			
			if ( pktTypeCurr != null && pktTypeCurr.id != pktType.id ) {
				String str = "Duplicate packet type definitions for packet '" + 
						pktType.name + "'. Packet type #" + pktType.id + 
						" is attempting to replace #" + pktTypeCurr.id + "'.";
				tracer.log(str, Tracer.Level.SEVERE);
				throw new Error(str);
			}
		}
		
		final PktType get(int pktTypeId) {
			PktType ret = null;
			if ( pktTypeId>0 && pktTypeId<1024 ) {
				ret = array[pktTypeId];
			}
			else {
				ret = (PktType)tableById.get(pktTypeId);
			}
			return ret;
		}
		
		final PktType get(String pktTypeName) {
			return this.tableByName.get(pktTypeName);
		}
	}
	
	//-------------------------------------------------------------------------
	static private final boolean shouldPool = UtlProps.getValue(XRuntime.getProps(), "nv.pkt.shouldpool",XRuntime.optimizeForLatency() || XRuntime.optimizeForThroughput());
	
	private final PktTypeTable pktTypeTable = new PktTypeTable();
	//-------------------------------------------------------------------------
	//	The following is used to create & manage the single instance of PktFactory
    private static final PktFactory instance = new PktFactory();

    /**
     * The tracer is bound and leveled before initPktTypeInfo, so the load messages from config are
     * already subject to the configured trace level.
     */
    private PktFactory() {
    	super(null);
		tracer.bind("nv.pkt.factory");
		tracer.setLevel(XRuntime.getProps(), "nv.pkt.factory.trace");
		initPktTypeInfo();
    }
    
	/**
	 * Retrieves the single instance of the PktFactory class.
	 * 
	 * @return the PktFactory instance 
	 */
    public static PktFactory getInstance() { 
    	return instance;
    }
    
    private final void registerPacketType(PktType pktType, boolean fromConfig) {
    	if ( fromConfig ) {
    		tracer.log("...Loading (system) packet type '" + pktType.name + "'...", Tracer.Level.FINE);
    	}
    	else {
    		tracer.log("...Registering (user) packet type '" + pktType.name + "'...", Tracer.Level.FINE);
    	}
    	tracer.log("......Id="  + pktType.id, Tracer.Level.FINE);
    	tracer.log("......Class='"  + pktType.bodyClassName + "'", Tracer.Level.FINE);
    	tracer.log("......SerializationPolicy="  + PktConstants.serializationPolicyToStr(pktType.serializationPolicy), Tracer.Level.FINE);
    	tracer.log("......DeserializationPolicy="  +
    		PktConstants.deserializationPolicyToStr(pktType.deserializationPolicy), Tracer.Level.FINE);
    	tracer.log("......ShouldPool="  + pktType.shouldPool, Tracer.Level.FINE);
		pktTypeTable.put(pktType);
    }
    
    private final void initPktTypeInfo() {
    	IConfigRepository repo = ConfigRepositoryFactory.getInstance().getLocalRepository();
    	IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/packets");
    	
    	if ( container != null ) {
    		Iterator<IConfigSimpleEntity> iterator = container.iterator();
    		int numPktTypesLoaded = 0;
    		while ( iterator.hasNext() ) {
    			IConfigSimpleEntity entity = iterator.next();
    			
    			// Parsing as a short restricts configured ids to -32768..32767. A value outside
    			// that range, or a non-numeric one, throws NumberFormatException and stops the
    			// whole load.
    			int pktTypeId = Short.parseShort(entity.getProperty("Id", String.valueOf(0)));
    			String bodyClassName = entity.getProperty("BodyClass", null);
    			
    			// If body class is not defined or if id is the invalid id                			   			
    			if ( bodyClassName == null || pktTypeId == 0 ) {
    				tracer.log("Packet type '" + entity.getName() + "' configuration error [packet type and body class name both need to be specified]. The packet type '" + entity.getName()  + "' will not be loaded.", Tracer.Level.WARNING);
    				continue;
    			}
    			
    			// A missing policy keeps the default of 1. An unparseable policy is logged and
    			// also falls back to 1, and a parsed 0 is mapped to 1 as well.
    			String serializationPolicyStr = entity.getProperty("SerializationPolicy", null);
    			int serializationPolicy = 1;
    			if ( serializationPolicyStr != null ) {
    				try {
    					serializationPolicy = PktConstants.serializationPolicyFromStr(serializationPolicyStr);
    					if ( serializationPolicy == 0 ) {
    						serializationPolicy = 1;
    					}
    	    		}    	    		
    	    		catch (IllegalArgumentException e) {
    	    			tracer.log("Invalid serialization policy '" + 
    	    				serializationPolicyStr + "' specified for packet type '" +
    	    				entity.getName() + "'. Defaulting to 'hdrbodycopy'.", Tracer.Level.WARNING);
    	    		}
    			}

    			String deserializationPolicyStr = entity.getProperty("DeserializationPolicy", null);
    			int deserializationPolicy = 1;
    			if ( deserializationPolicyStr != null ) {
    				try {
    					deserializationPolicy = PktConstants.deserializationPolicyFromStr(deserializationPolicyStr);
    					if ( deserializationPolicy == 0 ) {
    						deserializationPolicy = 1;
    					}
    	    		}    	    		
    	    		catch (IllegalArgumentException e) {
    	    			tracer.log("Invalid deserialization policy '" + 
    	    				deserializationPolicyStr + "' specified for packet type '" +
    	    				entity.getName() + "'. Defaulting to 'hdrbodycopy'.", Tracer.Level.WARNING);
    	    		}
    			}
    			
    			boolean shouldPool = Boolean.parseBoolean(entity.getProperty("ShouldPool", "true"));
    			
    			// We need a copy of the properties so that we can delete the reserved ones.
    			Properties props = (Properties) entity.getProperties().clone();
    			props.remove("BodyClass");
    			props.remove("Id");
    			props.remove("SerializationPolicy");
    			props.remove("DeserializationPolicy");
    			props.remove("ShouldPool");

    			String pktTypeName = entity.getName();
    			// The constructor is used directly, not create, so configured types bypass
    			// create's id, name and policy validation. Id and body class are checked above.
    			PktType pktType = new PktType(
        				pktTypeId,
        				pktTypeName,
        				bodyClassName,
        				serializationPolicy,
        				deserializationPolicy,
        				shouldPool,
        				props			
        			);
    	       	registerPacketType(pktType, true);
    			++numPktTypesLoaded;
    		}
    		tracer.log("Loaded " + numPktTypesLoaded + " packet types.", Tracer.Level.VERBOSE);
    	}
    	else {
    		tracer.log("No packet types configured.", Tracer.Level.VERBOSE);
    	}
    }
    
    private final PktBody createPacketBody(PktType pktType) 
   		throws EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
    	// The create method is resolved once per type and cached on the PktType. Later calls only
    	// invoke it. Two concurrent first calls may both resolve it, which yields the same Method.
    	if ( pktType.bodyCreateMethod == null ) {
			Class<?> pktBodyClass = null;
			try {
				pktBodyClass = Class.forName(pktType.bodyClassName);
			}
			catch( ClassNotFoundException e ) {
				throw new EPktBodyClassLoadException("Packet body class [" + pktType.bodyClassName + "] could not be found");
			} catch ( UnsupportedClassVersionError e ) {
				// likely because the class was compiled for a later version
				throw new EPktBodyClassLoadException("Packet body class [" + pktType.bodyClassName + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
			}
			
			try {
				// The body class must declare a public static create(Properties). getMethod finds
				// public methods only.
				pktType.bodyCreateMethod = pktBodyClass.getMethod("create", new Class<?>[]{ Class.forName("java.util.Properties") });
			}
			catch( ClassNotFoundException  e ) {
				throw new InternalError(
					"Failed to load java.lang.Short or java.util.Properties during instantiation of packet body class [" +
					pktType.bodyClassName + "]"
				);
			}
			catch( SecurityException e ) {
				throw new EPktBodyClassInstantiateException(
					"Access to instantiation method in packet body class [" + 
					pktType.bodyClassName + "] is denied"
				);
			}
			catch( NoSuchMethodException e ) {
				throw new EPktBodyClassInstantiateException(
					"Instantiation method in packet body class [" + 
					pktType.bodyClassName + "] could not be found"
				);
			}
    	}

		PktBody ret = null; 
		try {
			try {
				// The target is null because create is static. The type's props, possibly null,
				// are passed through unchanged.
				ret = (PktBody)pktType.bodyCreateMethod.invoke(null, new Object[]{ pktType.props });
				if ( ret == null ) {
					throw new EPktBodyClassInstantiateException(
						"Instantiation method in packet body class [" + 
						pktType.bodyClassName + "] returned a null object"
					);	
				}
			}
			catch( ClassCastException e ) {
				throw new EPktBodyClassInstantiateException(
					"Instantiation method in packet body class [" + 
					pktType.bodyClassName + "] returned object of incorrect type"
				);
			}
		}
		catch ( IllegalAccessException e ) {
			throw new EPktBodyClassInstantiateException(
				"Access to instantiation method in packet body class [" + 
				pktType.bodyClassName + "] is denied"
			);
		}
		catch ( InvocationTargetException e ) {
			// The body's own failure is unwrapped, so the cause reaches the caller instead of the
			// reflection wrapper.
			throw new EPktBodyClassInstantiateException(e.getCause());
		}
		
		// Set the serialization policy
		if ( ret != null ) {
			ret.setSerializationPolicy(pktType.serializationPolicy);
			ret.setDeserializationPolicy(pktType.deserializationPolicy);
		}
		
		return ret;
    }
    
    private PktPacket createPacket(
    	PktHeader 	pktHeader, 
    	PktBody 	pktBody,
    	PktType 	pktType, 
    	int flags
    ) {
    	PktPacket pktPacket = PktPacket.create(pktHeader, pktBody, null, flags);
    	pktPacket.setSerializationPolicy(pktType.serializationPolicy);
    	pktPacket.setDeserializationPolicy(pktType.deserializationPolicy);
    	return pktPacket;
    }
    
    private PktPacket createPacket(PktType pktType, int flags) 
    	throws EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
    	// The body is created first because PktHeader.create takes the body as an argument.
    	PktBody pktBody = createPacketBody(pktType);
    	PktHeader pktHeader = PktHeader.create(pktBody, pktType.props);
    	return createPacket(
			pktHeader,
			pktBody,
			pktType,
			flags
		);
    }

    /**
     * Registers a packet type with the packet factory.
     * 
     * @param pktType
     * 					The pktpacket type to register
     */
    public final void registerPacketType(final PktType pktType) {
    	if ( pktType == null ) {
			throw new IllegalArgumentException("packet type cannot be null");
		}
    	registerPacketType(pktType, false);
    }
    
    
     /**
	 * Retrieves the packet type for the specified packet type id.
	 * <p>
	 * Only defined packet types can be retrieved.
	 * 
	 * @param pktTypeId
	 * 					  Id of the packet type to retrieve
	 * 
	 * @return			the packet type object of the type retrieved
	 */
    public final PktType getPacketType(final int pktTypeId) {
		return pktTypeTable.get(pktTypeId);
	}
		
    /**
	 * Retrieves the packet type for the specified packet type name.
	 * <p>
	 * Only defined packet types can be retrieved.
	 * 
	 * @param pktTypeName
	 * 					  Name of the packet type to retrieve
	 * 
	 * @return			the packet type object of the type retrieved
	 */
    public final PktType getPacketType(final String pktTypeName) {
		return pktTypeTable.get(pktTypeName);
	}

    /**
     * Looks up the name of the packet type corresponding to the specified packet type id
     * 
     * @param pktTypeId
     * 					The id of interest
     * 
     * @return The name of the packet type
     */
    public final String getPacketTypeNameFromId(final int pktTypeId) {
    	PktType ret = pktTypeTable.get(pktTypeId);
    	if ( ret != null ) {
    		return ret.name;
    	}		
    	// Unknown ids produce a placeholder instead of null, so the result can be dropped straight
    	// into log messages.
    	return "<unknown>";
    }
    
    /**
     * Creates a packet body for the specified packet type id
     * 
     * @param pktTypeId
     * 					Type of the packet body to instantiate
     * 
     * @return The instantiated packet body
     * 
     * @throws EPktTypeInvalidException
     */
    public final PktBody createPacketBody(final int pktTypeId) 
    	throws 
    	EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException, 
    	EPktException {
    	PktType pktType = pktTypeTable.get(pktTypeId);
		if ( pktType != null ) {
			return createPacketBody(pktType);
		}
		throw new EPktTypeInvalidException(pktTypeId);
    }
    
    /**
     * Creates a packet body for the specified packet type name
     * 
     * @param pktTypeName
     * 					Name of the packet body to instantiate
     * 
     * @return The instantiated packet body
     * 
     * @throws EPktTypeInvalidException
     */
    public final PktBody createPacketBody(final String pktTypeName) 
    	throws 
    	EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException,
    	EPktException {
    	PktType pktType = pktTypeTable.get(pktTypeName);
		if ( pktType != null ) {
			return createPacketBody(pktType);
		}
		throw new EPktTypeInvalidException(pktTypeName);		
    }
    
    /**
     * Creates a packet with the specified packet type id
     * 
     * @param pktTypeId
     * 					Id of the type of packet to instantiate
     * 
     * @return The instantiated packet
     * 
     * @throws EPktTypeInvalidException
     */
    public final PktPacket createPacket(final int pktTypeId) 
    	throws 
    		EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException, 
    		EPktException 
    {
    	PktType pktType = pktTypeTable.get(pktTypeId);
		if ( pktType != null ) {
			// Going through the type means the packet comes from its pool when pooling is enabled,
			// and the event handler is notified.
			return pktType.createPacket();
		}
		throw new EPktTypeInvalidException(pktTypeId);
    }
    
    /**
     * Creates a packet with the specified packet type name
     * 
     * @param pktTypeName
     * 					Name of the type of packet to instantiate
     * 
     * @return The instantiated packet
     * 
     * @throws EPktTypeInvalidException
     */
    public final PktPacket createPacket(final String pktTypeName) 
    	throws 
    	EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException, 
    	EPktException {
		PktType pktType = pktTypeTable.get(pktTypeName);
		if ( pktType != null ) {
			return pktType.createPacket();
		}
		throw new EPktTypeInvalidException(pktTypeName);
    }
    
	/**
	 * Creates a packet instance from the serialized data, and deserializes the packet from that data.
	 * 
	 * @param decodeContext	
	 * 						  Deserialization context to use
	 * @param currTracer
	 * 						  The caller's tracer
	 * 
	 * @return				PktPacket instance corresponding to the serialized data represented in the byte buffer,
	 * 						or null if the header could not be pre-deserialized
	 * 
	 * @throws EPktCorruptException				
	 * 						if the packet is corrupt
	 * @throws EPktVersionInvalidException
	 * @throws EPktTypeInvalidException
	 * @throws EPktBodyClassLoadException
	 * @throws EPktBodyClassInstantiateException
	 * @throws EPktException
	 */
	public final PktPacket createPacket(
		final PktSerializable.DeserializeContext	decodeContext,
		Tracer						currTracer
	) 
		throws EPktCorruptException, EPktVersionInvalidException, EPktTypeInvalidException,
			EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
		// A false return means the header could not be pre-deserialized, and the method returns
		// null instead of throwing.
		if ( PktHeader.preDeserialize(decodeContext) ) {
	 		// Capture the packet type before the buffer gets modified during body deserialization
			ByteBuffer 	buf = decodeContext.getBuffer();
	 		// The type is read at the current position without consuming bytes, before deserialize
	 		// advances or reuses the buffer.
	 		int 		type = PktHeader.getBodyType(buf,buf.position());
	 		
	 		// Create the appropriate packet body object.
			PktType pktType = pktTypeTable.get(type);
			if ( pktType != null ) {

				// Create a new packet and deserialize it.
				PktPacket ret = pktType.createPacket();

				// Note: Upon return, buf could be modified (where the buffer is large
				// enough to hold more than just the current packet.
				ret.deserialize(decodeContext, -1, currTracer);

				return ret;
			}
			// The header was valid but its type id was never registered.
			throw new EPktTypeInvalidException(type);
		}
		
		return null;
	}
	
	/**
	 * Version of create that passes no tracer.
	 * 
	 * @see #createPacket(PktSerializable.DeserializeContext, Tracer)
	 */
	public final PktPacket createPacket(
		final PktSerializable.DeserializeContext	decodeContext
	) 
		throws EPktCorruptException, EPktVersionInvalidException, EPktTypeInvalidException,
			EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
		return createPacket(decodeContext, null);
	}
}
