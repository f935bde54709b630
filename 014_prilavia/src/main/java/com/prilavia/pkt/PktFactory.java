package com.prilavia.pkt;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.config.Config;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.types.PktBodyTypesBase;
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
 *  Central point for creating packets. These should always be created up using this class to ensure correct creation.
 */
public final class PktFactory extends RootObject
{
    /**
     * PktType class 
     */
    public static final class PktType {
        /**
         * Listener notified when packets of a default pkt type are created 
         */
        public interface EventHandler {
            /**
             * Invoked when a packet of the default pkt type is created. This is typically called in the context of the thread that created the packet.
             * Implementing callback handlers should avoid blocking and long running operations since it would thus block that thread. 
             * @param pkt pkt created.
             * @param pooled true if this a pooled pkt, false otherwise.
             */
            void onPacketCreate(PktPacket pkt, boolean pooled);
        }
        /**
         * Pool factory for one packet type. The pool calls it when it has no free packet to hand
         * out, and createPacket(boolean) calls it directly when pooling is off or bypassed.
         */
        private final class Factory implements UtlPool.Factory<PktPacket> {
            PktFactory pktFactory;
            @Override
            public final PktPacket createItem(Object v) {
                // Marks the shared PoolGetObject so the caller can tell afterwards that this
                // packet was freshly built rather than reused from the pool.
                if(v != null) ((PoolGetObject) v).factoryWasInvoked = true;
                // The factory singleton is resolved lazily because PktTypes are built while
                // PktFactory's own constructor is still running, before getInstance() can return a
                // value.
                if(pktFactory == null) {
                    pktFactory = PktFactory.getInstance();
                }
                return pktFactory.createPacket(PktType.this, 0);
            }
            @Override
            public final PktPacket[] createItemArray(int numElements) {
                return new PktPacket[numElements];
            }
        }
        /**
         * Per-type scratch object passed through the pool to its factory. One instance is shared
         * by every call, so the flag is only meaningful between reset() and the handler
         * notification in the same call.
         */
        private final class PoolGetObject {
            boolean factoryWasInvoked;
            final void reset() {
                factoryWasInvoked = false;
            }
        }
        private final Factory factory;
        private final UtlPool<PktPacket> pool;
        private final PoolGetObject poolGetObject;
        private volatile EventHandler eventHandler;
        
        final int id;
        final String name;
        final String bodyClassName;
        final boolean shouldPool;
        final Properties props;
        
        Method bodyCreateMethod;

        private PktType(int id, String name, String bodyClassName, boolean shouldPool, UtlPool.Params poolParams, Properties props) {
            this.id = id;
            this.name = name;
            this.bodyClassName = bodyClassName;
            // An empty property set is stored as null, so body create methods and PktHeader.create
            // receive null rather than an empty Properties.
            this.props = (props != null && props.size() > 0) ? props : null;
            this.bodyCreateMethod = null;
            // Pooling needs all three switches on: the caller's flag, the per-type key
            // "nv.pkt.<name>.shouldpool", and the global "nv.pkt.shouldpool". Any false turns it
            // off.
            this.shouldPool = (shouldPool && Config.getValue("nv.pkt." + name + ".shouldpool", true) && PktFactory.shouldPool);
            this.factory = new Factory();
            this.poolGetObject = new PoolGetObject();
            if(this.shouldPool) {
                // A caller-supplied Params object is loaded in place with the factory defaults, so
                // the same object should not be shared across types.
                if(poolParams == null) poolParams = UtlPool.Params.create();
                // Fills in the "default.detachedWash" and "default.threaded" entries from
                // defaultPktPoolParams under the "default" prefix.
                poolParams.setDetachedWash(UtlProps.getValue(PktFactory.defaultPktPoolParams, "default.detachedWash", false))
                          .setThreaded(UtlProps.getValue(PktFactory.defaultPktPoolParams, "default.threaded", false));
                this.pool = UtlPool.create("packet", name, this.factory, poolParams);
            } else
                this.pool = null;
        }

        /**
         * Creates a new packet type to be registered with the PktFactory class
         * @param id unique id of this packet type. This must not be 0 and should be unique. An error will be raised if a packet type already registered
         * with the same id but different definition.
         * @param name unique name of this packet type. This must be unique. An error will be raised if a packet type already registered
         * with the same name but different id.
         * @param bodyClassName name of the class of the payload / body for packets of this type.
         * @param shouldPool if true, indicates that packets can be pooled.
         * @param props additional properties to configure packet's body during creation.
         * @return the newly created immutable packet type.
         */
        public static final PktType create(int id, String name, String bodyClassName, boolean shouldPool, Properties props) {
            return create(id, name, bodyClassName, shouldPool, null, props);
        }
        /**
         * Creates a new packet type to be registered with the PktFactory class.
         * @param id unique id of this packet type. This must not be 0 and should be unique. An error will be raised if a packet type already registered
         * with the same id but different definition.
         * @param name unique name of this packet type. This must be unique. An error will be raised if a packet type already registered
         * with the same name but different id.
         * @param bodyClassName name of the class of the payload / body for packets of this type.
         * @param shouldPool if true, indicates that packets can be pooled.
         * @param poolParams optional pooling parameters to be used to create the packet type's packet pool.
         * @param props additional properties to configure packet's body during creation.
         * @return the newly created immutable packet type.
         */
        public static final PktType create(int id, String name, String bodyClassName, boolean shouldPool, UtlPool.Params poolParams, Properties props) {
            // Id 0 is rejected because PktTypeTable never stores or looks up slot 0, and
            // configuration loading also treats 0 as "unset".
            if(id == 0) throw new IllegalArgumentException("id cannot be 0");
            if(name == null) throw new IllegalArgumentException("name cannot be null");
            if(bodyClassName == null) throw new IllegalArgumentException("packet body class name cannot be null");
            return new PktType(id, name, bodyClassName, shouldPool, poolParams, props);
        }
        /**
         * Form used by generated packet factories, which also name serialization and
         * deserialization policies; packets here have one (default) policy each, so these are not kept.
         */
        public static final PktType create(int id, String name, String bodyClassName, int serializationPolicy, int deserializationPolicy, boolean shouldPool, UtlPool.Params poolParams, Properties props) {
            return create(id, name, bodyClassName, shouldPool, poolParams, props);
        }
        public static final PktType create(int id, String name, String bodyClassName, int serializationPolicy, int deserializationPolicy, boolean shouldPool, Properties props) {
            return create(id, name, bodyClassName, shouldPool, null, props);
        }
        /**
         * Returns an undisposed packet from the pool, or a freshly built one when the type has no
         * pool or forceNonPooled is true. The handler then learns whether the packet was reused.
         */
        final PktPacket createPacket(boolean forceNonPooled) {
            // Must run before the get or createItem call, because the flag it clears is only set
            // by the factory during this call.
            this.poolGetObject.reset();
            final PktPacket pkt = ((this.pool != null && !forceNonPooled) ? this.pool.get(this.poolGetObject) : this.factory.createItem(this.poolGetObject)).undispose();
            // The volatile field is read once into a local so a concurrent setEventHandler(null)
            // cannot null it between the check and the call.
            final EventHandler eventHandler = this.eventHandler;
            if(eventHandler != null) {
                // "pooled" here means the packet was reused. It is false both for non-pooled types
                // and for pooled gets that had to build a new packet.
                eventHandler.onPacketCreate(pkt, !this.poolGetObject.factoryWasInvoked);
            }
            return pkt;
        }        
        /**
         * @return true if this packet type can be pooled, false otherwise. 
         */
        public final boolean pooled() {
            return this.shouldPool;
        }
        /**
         * Sets the optional event handler notified when packets of this type are created.
         * @param eventHandler event handler notified when packets of this type are created.
         * @return the previous event handler.
         */
        public final EventHandler setEventHandler(EventHandler eventHandler) {
            final EventHandler previous = this.eventHandler;
            this.eventHandler = eventHandler;
            return previous;
        }
        /**
         * @return the optional event handler notified when packets of this type are created.
         */
        public final EventHandler getEventHandler() {
            return this.eventHandler;
        }
        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() { return name; }
    }
        
    /**
     * Internal packet type table. Optimized for packet type ids below 1024.
     */
    private final class PktTypeTable {
        private final Map<String, PktType> tableByName;
        private final OpenIntObjectHashMap tableById;
        private final PktType[] array;
        PktTypeTable() {
            this.tableByName = new HashMap<String, PktType>();
            // Colt map sized for 64510 initial entries, with min load 0 and max load 0.5, which
            // limits rehashing.
            this.tableById = new OpenIntObjectHashMap(64510, 0, 0.5);
            this.array = new PktType[1024];     // entry number 0 will not be used.
        }
        /**
         * Re-registering the same id under the same name replaces the entry silently. A different
         * name under an existing id, or an existing name with a different id, logs SEVERE and
         * throws Error.
         */
        void put(PktType newPktType) {
            PktType pktTypeCurr = null;
            if((newPktType.id > 0) && (newPktType.id < 1024)) {
                pktTypeCurr = array[newPktType.id];
                // The new type is stored before the conflict check, so a rejected registration
                // still leaves the id slot overwritten.
                array[newPktType.id] = newPktType;
            } 
            else {
                pktTypeCurr = (PktType) tableById.get(newPktType.id);
                tableById.put(newPktType.id, newPktType);
            }
            if((pktTypeCurr != null) && !pktTypeCurr.name.equals(newPktType.name)) {
                final String s = "Duplicate packet type definitions for packet type #" + newPktType.id + ". " +
                                        "Packet type '" + newPktType.name + "' is attempting to replace '" + pktTypeCurr.name + "'.";
                PktFactory.this.tracer.log(s, Tracer.Level.SEVERE);
                throw new Error(s);
            }
            // The name map is updated only after the id check passes. A name conflict throws after
            // both maps already hold the new type.
            pktTypeCurr = tableByName.put(newPktType.name, newPktType);
            if((pktTypeCurr != null) && (pktTypeCurr.id != newPktType.id)) {
                final String s = "Duplicate packet type definitions for packet '" + newPktType.name + "'. " +
                                        "Packet type #" + newPktType.id + " is attempting to replace #" + pktTypeCurr.id + "'.";
                PktFactory.this.tracer.log(s, Tracer.Level.SEVERE);
                throw new Error(s);
            }
        }
        final PktType get(int pktTypeId) {
            PktType pt = null;
            // The range 1..1023 must match put(). Id 5 reads array[5], while id 2000 or -3 goes to
            // tableById.
            if((pktTypeId > 0) && (pktTypeId < 1024)) pt = array[pktTypeId];
            else pt = (PktType) tableById.get(pktTypeId);
            return pt;
        }
        final PktType get(String pktTypeName) {
            return tableByName.get(pktTypeName);
        }
    }
    
    // attributes.
    private static final Map<String, Object> defaultPktPoolParams = new HashMap<String, Object>();
    static {
        defaultPktPoolParams.put("default.detachedWash", "true");
        defaultPktPoolParams.put("default.threaded", "true");
    }
    /**
     * Global pooling switch, read once at class load. PktType ANDs it into every type's
     * shouldPool.
     */
    private static final boolean shouldPool = Config.getValue("nv.pkt.shouldpool", true);
    private final PktTypeTable pktTypeTable = new PktTypeTable();
	    
	/**
	 * Created eagerly at class initialization. Its constructor loads every configured packet type,
	 * so configuration must be available before first use.
	 */
	private static final PktFactory instance = new PktFactory();
    
    // constructor.
    private PktFactory() {
        super(null);
        this.tracer.bind("nv.pkt.factory");
        Config.setTraceLevel(this.tracer, "nv.pkt.factory.trace");
        
        this.initBasePktTypes();
        // initialize packets from config repository information.
        this.initPktTypeInfo();
    }

    /**
     * Registers the base packet types of com.prilavia.pkt.types (ids in PktBodyTypesBase, in that
     * order from EMPTY); configured types of the same id and name replace them.
     */
    private final void initBasePktTypes() {
        final String[] names = { "empty", "data", "text", "request", "reply", "recoverylogcheckpointstate", "recoverylogeofmarker", "compressedtext" };
        final String[] classes = { "Empty", "Data", "Text", "Request", "Reply", "RecoveryLogCheckpointState", "RecoveryLogEOFMarker", "CompressedText" };
        for(int i = 0; i < names.length; i++) {
            this.registerPacketType(new PktType(PktBodyTypesBase.EMPTY + i, names[i], "com.prilavia.pkt.types.PktBody" + classes[i], true, null, null), true);
        }
    }
    
    /**
     * @return the singleton instance of the PktFactory.
     */
    public static PktFactory getInstance() {
    	return instance;
    }

    // helpers
    private final void registerPacketType(PktType newPktType, boolean loading) {
        if(loading)
            this.tracer.log("...Loading (system) packet type '" + newPktType.name + "'...", Tracer.Level.FINE);
        else
            this.tracer.log("...Registering (user) packet type '" + newPktType.name + "'...", Tracer.Level.FINE);
        this.tracer.log("......Id=" + newPktType.id, Tracer.Level.FINE);
        this.tracer.log("......Class='" + newPktType.bodyClassName + "'", Tracer.Level.FINE);
        this.tracer.log("......ShouldPool=" + newPktType.shouldPool, Tracer.Level.FINE);
        this.pktTypeTable.put(newPktType);
    }
    /**
     * Loads every entity under "/packets". Entries with no BodyClass or a zero or absent Id are
     * logged and skipped, and the rest are registered as system types.
     */
    private final void initPktTypeInfo() {
        final IConfigRepository repo = Config.getRepository();
        
        // get the system.packets elements.
        final IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/packets");
        if(container != null) {
            final Iterator<IConfigSimpleEntity> iterator = container.iterator();
            int numPktTypesLoaded = 0;
            while(iterator.hasNext()) {
                // get the element.
                final IConfigSimpleEntity entity = iterator.next();

                // get and validate the information.
                final int pktTypeId = Short.parseShort(entity.getProperty("Id", String.valueOf(0)));  // 0 - invalid.
                final String bodyClassName = entity.getProperty("BodyClass", null);	                  // null - invalid.
                if((bodyClassName == null) || (pktTypeId == 0)) {
                	this.tracer.log("Packet type '" + entity.getName() + "' configuration error " +
                                    "[packet type and body class name both need to be specified]. " +
                                    "The packet type '" + entity.getName() + "' will not be loaded.", Tracer.Level.WARNING);
                	continue;
                }
                
                // get the should pool flag.
                boolean shouldPool = Boolean.parseBoolean(entity.getProperty("ShouldPool", String.valueOf(true)));
                
                // get additional properties.
                final Properties props = (Properties) entity.getProperties().clone();
                props.remove("BodyClass");
                props.remove("Id");
                props.remove("ShouldPool");
                
                // get the pkt type name.
                final String pktTypeName = entity.getName();
                
                // register the packet type.
                this.registerPacketType(new PktType(pktTypeId, pktTypeName, bodyClassName, shouldPool, null, props), true);
                
                // increment # loaded.
                numPktTypesLoaded++;
            }
            this.tracer.log("Loaded " + numPktTypesLoaded + " packet types.", Tracer.Level.VERBOSE);
        }
        else {
        	this.tracer.log("No packet types configured.", Tracer.Level.VERBOSE);
        }
    }
    /**
     * Resolves and caches the body class's static create(Properties) method on the first call for
     * each type, then invokes it with the type's props, which may be null.
     */
    private final PktBody createPacketBody(PktType pktType)
    	throws EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
        // attempt to load the packet body class.
        if(pktType.bodyCreateMethod == null) {
	        Class<?> pktBodyClass = null;
	        try { 
	        	pktBodyClass = Class.forName(pktType.bodyClassName); 
	        } catch(ClassNotFoundException cnfe) { 
	        	throw new EPktBodyClassLoadException("Packet body class [" + pktType.bodyClassName + "] could not be found"); 
	        } catch(UnsupportedClassVersionError ucve) {
	        	throw new EPktBodyClassLoadException("Packet body class [" + pktType.bodyClassName + "] is not supported by this VM " +
	        								  "<version=" + System.getProperty("java.vm.version") + ">");
	        }
	
	        // attempt to get the instantiation static "create" method.
	        try { 
	        	final Class<?>[] parameterTypes = new Class[1];
	        	parameterTypes[0] = Class.forName("java.util.Properties");
	        	pktType.bodyCreateMethod = pktBodyClass.getMethod("create", parameterTypes); 
	        } catch(ClassNotFoundException cnfe) { 
	        	throw new InternalError("Failed to load java.lang.Short or java.util.Properties during instantiation of packet body class [" + pktType.bodyClassName + "]"); 
	        } catch(SecurityException se) {
	        	throw new EPktBodyClassInstantiateException("Access to instantiation method in packet body class [" + pktType.bodyClassName + "] is denied");
	        } catch(NoSuchMethodException nsme) {
	        	throw new EPktBodyClassInstantiateException("Instantiation method in packet body class [" + pktType.bodyClassName + "] could not be found");
	        }
        }
    	
        PktBody ret = null;
        // instantiate an instance of the packet body.
        try {
        	Object[] parameters = new Object[1];
        	parameters[0] = pktType.props;
    		final Object o = pktType.bodyCreateMethod.invoke(null, parameters);
    		// A null result is rejected here. A non-PktBody result fails at the cast below with
    		// ClassCastException.
    		if(o == null) 
    			throw new EPktBodyClassInstantiateException("Instantiation method in packet body class [" + pktType.bodyClassName + "] returned a null object");
    		ret = (PktBody) o;
        } catch(ClassCastException cce) {
        	throw new EPktBodyClassInstantiateException("Instantiation method in packet body class [" + pktType.bodyClassName + "] returned object of incorrect type");
        } catch(IllegalAccessException iae) {
        	throw new EPktBodyClassInstantiateException("Access to instantiation method in packet body class [" + pktType.bodyClassName + "] is denied");
        } catch(InvocationTargetException ite) {
        	// Unwraps the reflection wrapper so callers see the exception thrown by the body's
        	// create method itself.
        	throw new EPktBodyClassInstantiateException(ite.getCause());
        }
        
        return ret;
    }
    private PktPacket createPacket(PktHeader pktHeader, PktBody pktBody, PktType pktType, int flags) {
        // The pktType argument is not used by this overload.
        return PktPacket.create(pktHeader, pktBody, null, flags);
    }
    /**
     * Builds the body first because PktHeader.create takes it.
     */
    private PktPacket createPacket(PktType pktType, int flags)
    	throws EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
        final PktBody pktBody = this.createPacketBody(pktType);
        final PktHeader pktHeader = PktHeader.create(pktBody, pktType.props);
        return this.createPacket(pktHeader, pktBody, pktType, flags);
    }

    // public methods
    /**
     * @param pktType the packet type to be registered with the factory. This is typically typically used to support user defined
     *                custom packet types.
     * @throws IllegalArgumentException if the specified pkt type is null.
     */
    public final void registerPacketType(PktType pktType) {
        // Only this public path checks for null. The private overload reaches newPktType.name for
        // logging and would fail on null there.
        if(pktType == null) throw new IllegalArgumentException("packet type cannot be null");
        this.registerPacketType(pktType, false);
    }
    /**
     * @param pktTypeId pkt type id for which the pkt type definition is being requested.
     * @return the registered PktType for the specified packet type id. null if this packet type is not registered with the factory
     * @see PktType
     */
    public final PktType getPacketType(int pktTypeId) {
        return this.pktTypeTable.get(pktTypeId);
    }
    /**
     * @param pktTypeName pkt type name for which the pkt type definition is being requested.
     * @return the registered PktType for the specified packet type name. null if this packet type is not registered with the factory
     * @see PktType
     */
    public final PktType getPacketType(String pktTypeName) {
        return this.pktTypeTable.get(pktTypeName);
    }
    /**
     * @param pktTypeId pkt type id for which the pkt type name is being requested.
     * @return the pkt type name for the specified pkt type id. If this packet type id is not registered <unknown> is returned.
     * @see PktType
     */
    public final String getPacketTypeNameFromId(int pktTypeId) {
        // Unregistered ids yield the literal "<unknown>" rather than null.
        final PktType pktType = this.pktTypeTable.get(pktTypeId);
        if(pktType != null) return pktType.name;
        else return "<unknown>";

    }
    /**
     * Creates a Pkt payload (a.k.a body)
     * @param pktTypeId the id of the packet typle which defines which packet definition may be used for the specified body.  
     * @return the newly created packet body instance, properly built from the given body id.
     * @throws EPktTypeInvalidException if the specified pkt type id has no registered definition.
     * @throws EPktBodyClassLoadException when the packet body class failed to be loaded.
     * @throws EPktBodyClassInstantiateException when the packet body class failed to be instantiated.
     */
    public final PktBody createPacketBody(int pktTypeId)
    	throws EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
        final PktType pktType = this.pktTypeTable.get(pktTypeId);
        if(pktType != null) {
	        return this.createPacketBody(pktType);
        }
        else
            throw new EPktTypeInvalidException(pktTypeId);
    }
    /**
     * Creates a Pkt payload (a.k.a body)
     * @param pktTypeName the name of the packet typle which defines which packet definition may be used for the specified body.  
     * @return the newly created packet body instance, properly built from the given body id.
     * @throws EPktTypeInvalidException if the specified pkt type id has no registered definition.
     * @throws EPktBodyClassLoadException when the packet body class failed to be loaded.
     * @throws EPktBodyClassInstantiateException when the packet body class failed to be instantiated.
     */
    public final PktBody createPacketBody(String pktTypeName)
		throws EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
        final PktType pktType = this.pktTypeTable.get(pktTypeName);
        if(pktType != null) {
	        return this.createPacketBody(pktType);
        }
        else
        	throw new EPktTypeInvalidException(pktTypeName);
    }
    /**
     * Creates a pooled Pkt packet (composed of its header and its body)
     * @param pktTypeId the id of the packet type which defines which packet definition is being used to build this packet.
     * @return the newly created packet instance, properly built from the given body id.
     * @throws EPktTypeInvalidException if the specified pkt type id has no registered definition.
     * @throws EPktBodyClassLoadException when the packet body class failed to be loaded.
     * @throws EPktBodyClassInstantiateException when the packet body class failed to be instantiated.
     * @see #createPacketNonPooled(int)
     */
    public final PktPacket createPacket(int pktTypeId)
    	throws EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
        final PktType pktType = this.pktTypeTable.get(pktTypeId);
        if(pktType != null) {
        	return pktType.createPacket(false);
        }
        else
            throw new EPktTypeInvalidException(pktTypeId);
    }
    /**
     * Creates a guaranteed non-pooled Pkt packet (composed of its header and its body)
     * @param pktTypeId the id of the packet type which defines which packet definition is being used to build this packet.
     * @return the newly created non-pooled packet instance, properly built from the given body id.
     * @throws EPktTypeInvalidException if the specified pkt type id has no registered definition.
     * @throws EPktBodyClassLoadException when the packet body class failed to be loaded.
     * @throws EPktBodyClassInstantiateException when the packet body class failed to be instantiated.
     * @see #createPacket(int)
     */
    public final PktPacket createPacketNonPooled(int pktTypeId)
    	throws EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
        final PktType pktType = this.pktTypeTable.get(pktTypeId);
        if(pktType != null) {
        	return pktType.createPacket(true);
        }
        else
            throw new EPktTypeInvalidException(pktTypeId);
    }
    /**
     * Creates a pooled Pkt packet (composed of its header and its body)
     * @param pktTypeName the name of the packet type which defines which packet definition is being used to build this packet.
     * @return the newly created packet instance, properly built from the given body id.
     * @throws EPktTypeInvalidException if the specified pkt type id has no registered definition.
     * @throws EPktBodyClassLoadException when the packet body class failed to be loaded.
     * @throws EPktBodyClassInstantiateException when the packet body class failed to be instantiated.
     */
    public final PktPacket createPacket(String pktTypeName)
		throws EPktTypeInvalidException, EPktBodyClassLoadException, EPktBodyClassInstantiateException, EPktException {
    	 final PktType pktType = this.pktTypeTable.get(pktTypeName);
         if(pktType != null) {
         	return pktType.createPacket(false);
         }
         else
             throw new EPktTypeInvalidException(pktTypeName);
    }
    /**
     * Deserializes a Pkt packet (composed of its header and its body)
     * @param bufOffset the offset within the buffer.
     * @return the newly created packet instance properly built from the given body id.
     * @see PktPacket.create
     */
    public final PktPacket createPacket(ByteBuffer buf, int bufOffset, int bufLen) {
        // preDeserialize returns the serialized packet length. Zero or a negative value, or a
        // length longer than the bytes available, means the packet is not all in the buffer yet.
        // For example, bufLen 40 with a header that declares 64 throws EPktIncompleteException.
        final int serializedPktLen = PktHeader.preDeserialize(buf, bufOffset, bufLen);
        if((serializedPktLen <= 0) || (serializedPktLen > bufLen)) {
            throw new EPktIncompleteException(bufLen, serializedPktLen);
        }
        // Takes the packet from the pooled path by body type id, so an unregistered type throws
        // EPktTypeInvalidException.
        final PktPacket pkt = getInstance().createPacket(PktHeader.getBodyType(buf, bufOffset));
        pkt.deserialize(buf, bufOffset);
        return pkt;
    }
    /**
     * Creates the packet serialized at the position of a deserialization context's buffer; the
     * position then moves past it and its length is counted in the context. Returns null when the
     * buffer does not hold the whole packet.
     */
    public final PktPacket createPacket(PktSerializable.DeserializeContext context, Tracer tracer) {
        final ByteBuffer buf = context.getBuffer();
        final int pos = buf.position();
        final int serializedPktLen = PktHeader.preDeserialize(buf, pos, buf.remaining());
        if((serializedPktLen <= 0) || (serializedPktLen > buf.remaining())) {
            return null;
        }
        final PktPacket pkt = createPacket(buf, pos, serializedPktLen);
        context.setNumBytes(serializedPktLen);
        buf.position(pos + serializedPktLen);
        return pkt;
    }
    /**
     * Deserializes a Pkt packet (composed of its header and its body)
     * @param buf the byte buffer containing the serialized packet.
     * @return the newly created packet instance properly built from the given body id.
     * @see PktPacket.create
     */
    public final PktPacket createPacket(ByteBuffer buf) {
        // Reads from position() for remaining() bytes and does not move the buffer's position.
        return this.createPacket(buf, buf.position(), buf.remaining());
    }
    /**
     * Deserializes a Pkt packet (composed of its header and its body)
     * @param iobuf the iobuffer containing the serialized packet.
     * @param bufOffset offset within the iobuffer.
     * @param zeroCopy indicates whether zero copy should be performed.
     * @return the newly created packet instance properly built from the given body id.
     * @see PktPacket.create
     */
    public final PktPacket createPacket(IOBuffer iobuf, int bufOffset, int bufLen, boolean zeroCopy) {
        final int serializedPktLen = PktHeader.preDeserialize(iobuf, bufOffset, bufLen);
        if((serializedPktLen <= 0) || (serializedPktLen > bufLen)) {
            throw new EPktIncompleteException(bufLen, serializedPktLen);
        }
        final PktPacket pkt = getInstance().createPacket(PktHeader.getBodyType(iobuf, bufOffset));
        pkt.deserialize(iobuf, bufOffset, zeroCopy);
        return pkt;
    }
    /**
     * Deserializes a Pkt packet (composed of its header and its body) from memory at the given address.
     * @param buffer the address of the memory holding the serialized packet.
     * @param bufferOffset offset from the address at which the packet starts.
     * @param bufferLen number of bytes available from the offset.
     * @return the newly created packet instance properly built from the given body id.
     */
    public final PktPacket createPacket(long buffer, int bufferOffset, int bufferLen) {
        final int serializedPktLen = PktHeader.preDeserialize(buffer, bufferOffset, bufferLen);
        if((serializedPktLen <= 0) || (serializedPktLen > bufferLen)) {
            throw new EPktIncompleteException(bufferLen, serializedPktLen);
        }
        final PktPacket pkt = getInstance().createPacket(PktHeader.getBodyType(buffer, bufferOffset));
        pkt.deserialize(buffer, bufferOffset);
        return pkt;
    }
}
