/*
 * Holds a five-field message: a short type tag, a long timestamp, a boolean, and two strings. Each
 * field is an xbuf field object bound to the container body of a backing packet. Setters write
 * those field objects and mark the node dirty. sync() encodes the dirty values into the
 * container's backing buffer in schema order, and desync() walks an encoded buffer field by field
 * when the container decodes it. Jackson annotations and the accessor map expose the same fields
 * for JSON and name-based reflection. The desync policy, field interest and optimization hints are
 * static and shared by every instance, and field interest and hints must be set before the first
 * constructor runs.
 */
package com.prilavia.server.mon.lifecycle;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.types.PktBodyXbufContainer;

/**
 * Value Object denoting failure to open a bus binding.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding="Xbuf", 
    compatLevel="3.4.0",
    admVersion="nvx-adm v3.5 (build 41)",
    date="12/30/16 1:56 PM",
    buildInfo="nvx-talon 3.5.0 (raven)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class, 
    vfid=34, 
    ofid=34, 
    typeId=9
)
    
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ 
    "xRogType","timestamp","temporary","busBindingName","cause"
})
final public class SrvMonAppBusBindingOpenFailedMessage 
        extends com.prilavia.rog.impl.RogNode 
        implements 
            com.prilavia.server.mon.lifecycle.ISrvMonAppBusBindingOpenFailedMessage, 
            com.prilavia.link.ILnkMessage,
            com.prilavia.sma.MessageReflector, 
            com.prilavia.xbuf.IXbufDesyncer,
            com.prilavia.rog.IRogJsonizable {

    /**
     * Empty Array
     */
    static public final SrvMonAppBusBindingOpenFailedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingOpenFailedMessage[0];

    // backing packet with body container.
    private com.prilavia.pkt.PktPacket _packet;

    // xbuf container body backing fields
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Copied from the container only when this node first attaches a schema to it; otherwise it
    // stays 0. sync() encodes a field only when its schema index is at least this value, and
    // Integer.MAX_VALUE makes sync() encode nothing.
    private int _lateSyncBoundary;
   
    // local fields
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // Each field object is looked up from this instance's own _schema by wire id in the
    // constructor, so no two instances share field state.
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldTemporary;
    private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
    private final com.prilavia.xbuf.XbufStringField _fldCause;
    // Runs as a field initializer, before the constructor body, so the schema exists when the
    // constructor casts its fields out by id.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // fast field accessor utilities
	static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors",true);
	// Each accessor adapts boxed values to the node's typed methods: a null value clears the
	// field, and any other value is unboxed into the setter.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,Short>(0,"xRogType",SrvMonAppBusBindingOpenFailedMessage.class,"xRogType",Short.class,null) {
	    private static final long serialVersionUID = 1L;
	    @Override
	    public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, Short value) {
	        // Null means "clear", not "set to zero", so reflective writers can remove a value.
	        if (value == null) node.clearXRogType();
	        else node.setXRogType(value.shortValue());
	    }
	    @Override
	    public final Short getValue(SrvMonAppBusBindingOpenFailedMessage node) {
	        // Boxing never yields null, so an unset field still returns an object; callers use
	        // isFieldSet to tell unset from set.
	        return Short.valueOf(node.getXRogType());
	    }
		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
	        // An unset field appends nothing and reports false, so callers can skip it.
	        if (!node.hasXRogType()) return false;
	        target.append(node.getXRogType());
	        return true;
		}
	    @Override
	    public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
	        return node.hasXRogType();
	    }
	};
	// Same pattern as the type accessor, boxing the long timestamp.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,Long> _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,Long>(0,"timestamp",SrvMonAppBusBindingOpenFailedMessage.class,"timestamp",Long.class,null) {
	    private static final long serialVersionUID = 1L;
	    @Override
	    public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, Long value) {
	        if (value == null) node.clearTimestamp();
	        else node.setTimestamp(value.longValue());
	    }
	    @Override
	    public final Long getValue(SrvMonAppBusBindingOpenFailedMessage node) {
	        return Long.valueOf(node.getTimestamp());
	    }
		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
	        if (!node.hasTimestamp()) return false;
	        target.append(node.getTimestamp());
	        return true;
		}
	    @Override
	    public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
	        return node.hasTimestamp();
	    }
	};
	// Same pattern for the boolean; its registered name is temporary, while JSON uses
	// temporaryFailure.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,Boolean> _accTemporary = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,Boolean>(0,"temporary",SrvMonAppBusBindingOpenFailedMessage.class,"temporary",Boolean.class,null) {
	    private static final long serialVersionUID = 1L;
	    @Override
	    public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, Boolean value) {
	        if (value == null) node.clearTemporary();
	        else node.setTemporary(value.booleanValue());
	    }
	    @Override
	    public final Boolean getValue(SrvMonAppBusBindingOpenFailedMessage node) {
	        return Boolean.valueOf(node.getTemporary());
	    }
		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
	        if (!node.hasTemporary()) return false;
	        target.append(node.getTemporary());
	        return true;
		}
	    @Override
	    public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
	        return node.hasTemporary();
	    }
	};
	// The string accessors pass String values straight through; appendValueTo appends the raw
	// XString instead of building a String.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,String> _accBusBindingName = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,String>(0,"busBindingName",SrvMonAppBusBindingOpenFailedMessage.class,"busBindingName",String.class,null) {
	    private static final long serialVersionUID = 1L;
	    @Override
	    public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, String value) {
	        if (value == null) node.clearBusBindingName();
	        else node.setBusBindingName(value);
	    }
	    @Override
	    public final String getValue(SrvMonAppBusBindingOpenFailedMessage node) {
	        return node.getBusBindingName();
	    }
		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
			if (!node.hasBusBindingName()) return false;
			// Reads the raw XString from the field; a null or uninitialized raw value yields false
			// even when hasBusBindingName reported true.
			com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue();
	        if (value != null && value.isInitialized()) {
	        	target.append(value);
	        	return true;
	        }
	        return false;
		}
	    @Override
	    public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
	        return node.hasBusBindingName();
	    }
	};
	// Same pattern as the bus binding name accessor, for the cause string.
	private final static com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,String> _accCause = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,String>(0,"cause",SrvMonAppBusBindingOpenFailedMessage.class,"cause",String.class,null) {
	    private static final long serialVersionUID = 1L;
	    @Override
	    public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, String value) {
	        if (value == null) node.clearCause();
	        else node.setCause(value);
	    }
	    @Override
	    public final String getValue(SrvMonAppBusBindingOpenFailedMessage node) {
	        return node.getCause();
	    }
		@Override
		public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
			if (!node.hasCause()) return false;
			com.prilavia.lang.XString value = node._fldCause.getRawValue();
	        if (value != null && value.isInitialized()) {
	        	target.append(value);
	        	return true;
	        }
	        return false;
		}
	    @Override
	    public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
	        return node.hasCause();
	    }
	};
	// Each accessor is registered under both its capitalized and its lower-camel name, 10 keys in
	// all, so lookups by either spelling resolve to the same accessor.
	private final static java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,?>> reflectableFields = new java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,?>>(5);
	static {
		reflectableFields.put("XRogType",_accXRogType);
		reflectableFields.put("xRogType",_accXRogType);
		reflectableFields.put("Timestamp",_accTimestamp);
		reflectableFields.put("timestamp",_accTimestamp);
		reflectableFields.put("Temporary",_accTemporary);
		reflectableFields.put("temporary",_accTemporary);
		reflectableFields.put("BusBindingName",_accBusBindingName);
		reflectableFields.put("busBindingName",_accBusBindingName);
		reflectableFields.put("Cause",_accCause);
		reflectableFields.put("cause",_accCause);
	}

	// Bit i records whether the field at schema index i has a value: bit 0x1 is XRogType and 0x10
	// is Cause. Five bits fit in one long. It travels in JSON as _xFieldBitmask_; syncFieldBitmask
	// fills it before writing, and desyncFieldBitmask applies it after reading.
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	// Null until setFieldInterest runs; while null, desync() decodes every field.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; once true, setFieldInterest and optimizeFor throw.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear; reset after sync(), after each byte or packet deserialize,
	// and when dispose() drops the count to zero.
	private boolean _isDirty;

	// Bit flags for optimizeFor that may be combined. With SPARSE_CONTENT, sync() hands the work
	// to the container and desync() returns 0. With SPARSE_INTEREST, desync() also returns 0.
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 2;
	private static int _optimizationHints;
    // Applied to a container only when setContentContainer first attaches the schema, so a later
    // change affects only containers bound after it.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
	// Maps each wire id to its schema index, while fieldMapByName maps the capitalized name to the
	// same index. Both go to XbufSchema.create. The Colt map starts at capacity 5, with minimum
	// load 0.0 and maximum load 0.5.
	private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(5, 0.0, 0.5);
	private final static java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(5);
	static {
		// For example, id 0x10 maps to index 1 (Timestamp), the slot fields[1] in createSchema,
		// and to bit 1 << 1 = 0x2 in the field bitmasks.
		fieldMapById.put(0x1,0);
		fieldMapByName.put("XRogType",0);
		fieldMapById.put(0x10,1);
		fieldMapByName.put("Timestamp",1);
		fieldMapById.put(0x16,2);
		fieldMapByName.put("Temporary",2);
		fieldMapById.put(0x12,3);
		fieldMapByName.put("BusBindingName",3);
		fieldMapById.put(0x11,4);
		fieldMapByName.put("Cause",4);
	}
	
	// One holder per instance, reused by every fieldId and skip call in desync().
	private final  com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

    /**
     * Internal constructor
     */
    SrvMonAppBusBindingOpenFailedMessage() {
    	// Builds a node with no id over a new packet from the packet factory, of the same packet
    	// type that PacketBody passes to its container.
    	this((com.eaio.uuid.UUID)null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118183));
    }
    
    /**
     * Internal constructor
     */
    SrvMonAppBusBindingOpenFailedMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        // The three shorts match the vfid, ofid and typeId in the factory annotation above.
        super((short)34,(short)34,(short)9, id, false);
    	// Each cast relies on createSchema creating that type for that id; changing a field type
    	// in one place without the other throws ClassCastException here.
    	_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)0x1);
		_fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)0x10);
		_fldTemporary = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field((short)0x16);
		_fldBusBindingName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)0x12);
		_fldCause = (com.prilavia.xbuf.XbufStringField)_schema.field((short)0x11);
    	// (5 / 64) + 1 = 0 + 1 = 1 long, enough for five bits.
    	_fieldBitmask = new long[(5 / 64) + 1];
    	// From here on, setFieldInterest and optimizeFor reject calls for the rest of the JVM's
    	// life.
    	_objectInstantiated = true;
        // Must follow the field lookups above, because binding may call setXRogType, which writes
        // _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }
    
    /**
	 * Factory method for creation of new node instance
	 */
    static public SrvMonAppBusBindingOpenFailedMessage create() {
		// The constructors are package-private, so code outside the package obtains instances
		// through SrvMonLifecycleFactory via these methods.
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessage();
	}
    
    /**
	 * Factory method for creation of new node instance
	 */
    static public SrvMonAppBusBindingOpenFailedMessage create(com.eaio.uuid.UUID id) {
		// Same as create() but with a caller-supplied id.
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessage(id);
	}

	/**
	 * Factory method for creation of new node instance from serialized content
	 */
	static public SrvMonAppBusBindingOpenFailedMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
		// Builds the node over an existing packet whose body already holds xbuf content.
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(packet);
	}
	
	/**
	 * Factory method for creation of new node instance from serialized content
	 */
	static public SrvMonAppBusBindingOpenFailedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
		// Takes a serialized packet, as opposed to the bare container bytes taken by
		// createFromSerializedXbufContainer.
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	
	/**
	 * Factory method for creation of new node instance from serialized content
	 */
	static public SrvMonAppBusBindingOpenFailedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	
	/**
	 * Factory method for creation of new node instance from serialized content
	 */
	static public SrvMonAppBusBindingOpenFailedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
		// Takes serialized container bytes only, without a packet wrapper.
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Factory method for creation of new node instance from serialized content
	 */
	static public SrvMonAppBusBindingOpenFailedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(serializedContainer);
	}
	
	/**
	 * Factory method for creation of new node instance from serialized content
	 */
	static public SrvMonAppBusBindingOpenFailedMessage createFromRawJson(String json) {
		// Raw JSON is passed to the factory without the bitmask step that createFromJson's
		// counterpart deserializeFromJson applies; the factory decides how each is read.
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromRawJson(json);
	}
	
	/**
	 * Factory method for creation of new node instance from serialized content
	 */
	static public SrvMonAppBusBindingOpenFailedMessage createFromJson(String json) {
		return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromJson(json);
	}

	/**
     * Factory method for creation of new node instance from serialized content
	 */
    static public SrvMonAppBusBindingOpenFailedMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        // Shorthand for the container variant, not the packet variant.
        return createFromSerializedXbufContainer(serializedContainer);
    }
	
	/**
     * Factory method for creation of new node instance from serialized content
	 */
    static public SrvMonAppBusBindingOpenFailedMessage createFrom(byte[] serializedContainer) {
        // Byte-array form of the same shorthand.
        return createFromSerializedXbufContainer(serializedContainer);
    }

  	/**
     * Set policy for how desynchronisation is to be performed.
     */
	static final public void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        // Has no instantiation guard, unlike setFieldInterest; the new policy reaches only
        // containers whose schema is attached after this call.
        _desyncPolicy = val;
    }
    
    /**
     * Return the currently set desync policy
     */
    static final public com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets field interest on deserialization - fields that are not in the list of ids passed to this method
     * are skipped during desync.
	 * This method must be called before the first object of this class is instantiated 
     */
	static final public void setFieldInterest(java.util.List<Integer> fieldIds) {
    	// Interest is read into each container's schema at bind time, so it can only be set while
    	// no instance exists.
    	if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Bit 0 (XRogType) is always set, so the type tag is decoded whatever the list holds.
        _fieldInterestBitmask = new long[(5 / 64) + 1];
        _fieldInterestBitmask[0] |= 1;

        // The list holds wire ids, each translated to its index bit: 0x10 to 2, 0x16 to 4, 0x12 to
        // 8 and 0x11 to 16. For example, the list [0x12] gives 1 | 8 = 9, so only XRogType and
        // BusBindingName are decoded. contains() boxes each int to Integer, so the list must hold
        // Integer values.
        if (fieldIds.contains(0x10)) _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(0x16)) _fieldInterestBitmask[0] |= 4;
        if (fieldIds.contains(0x12)) _fieldInterestBitmask[0] |= 8;
        if (fieldIds.contains(0x11)) _fieldInterestBitmask[0] |= 16;
    }

	/**
	 * Internal method used to bind the xbuf content in the packet
	 * @param packet the packet
	 */
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
    	// Tag slot 3 points from the packet back to this node; it is cleared on the old packet
    	// when the packet is replaced.
    	packet.setTag(3, this);
    	// The packet body must be a PktBodyXbufContainer, or this cast throws.
    	_container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
    	
        // A container that already has a schema keeps its own desyncer, policy, interest and
        // late-sync boundary, and _lateSyncBoundary keeps its current value.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        	_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A fresh container gets the type tag stamped from getType(); a decoded container keeps
        // the tag read from the wire.
        if (!_container.getWasDesyncd()) setXRogType(getType());
    		
        setMessage(ENCODING_TYPE_XBUF, packet);
        
        // The node holds exactly one packet: the previous one is untagged and released before the
        // new one replaces it. On the first call _packet is null.
        if (_packet != null) {
        	_packet.setTag(3, null);
        	_packet.dispose();
        }
        _packet = packet;
        // This reference is released by dispose() when the node's count reaches zero.
        packet.acquire();
    }
    
    /**
     * No local field references to reset
     */
    private final  void clearFieldReferences() {
    	
   	}
	 
	// Each clear marks the node dirty, and none of the clear methods check readOnly, so this also
	// empties a read-only node.
	public final void clearContent() {
       	clearXRogType();
       	clearTimestamp();
       	clearTemporary();
       	clearBusBindingName();
       	clearCause();
	}
	
	// Rebuilds every bit from the current has-state, setting bit i when field i has a value and
	// clearing it otherwise. Example: only Timestamp and Cause set gives 0x2 | 0x10 = 0x12.
	public final void syncFieldBitmask() {
       	
        if (hasXRogType()) _fieldBitmask[0] |= 0x1; else _fieldBitmask[0] &= ~0x1;
        
       	if (hasTimestamp()) _fieldBitmask[0] |= 0x2; else _fieldBitmask[0] &= ~0x2;
         
       	if (hasTemporary()) _fieldBitmask[0] |= 0x4; else _fieldBitmask[0] &= ~0x4;
        
       	if (hasBusBindingName()) _fieldBitmask[0] |= 0x8; else _fieldBitmask[0] &= ~0x8;
         
       	if (hasCause()) _fieldBitmask[0] |= 0x10; else _fieldBitmask[0] &= ~0x10;
	}
	
	// Only clears fields, never sets them: a 0 bit clears field i, and a 1 bit leaves whatever the
	// JSON reader stored.
	public final void desyncFieldBitmask() {
		
        if ((_fieldBitmask[0] & 0x1) == 0) clearXRogType();
        
       	if ((_fieldBitmask[0] & 0x2) == 0) clearTimestamp();
         
       	if ((_fieldBitmask[0] & 0x4) == 0) clearTemporary();
        
       	if ((_fieldBitmask[0] & 0x8) == 0) clearBusBindingName();
         
       	if ((_fieldBitmask[0] & 0x10) == 0) clearCause();
	}
	
	// This is the container's buffer, where sync() writes fields and desync() reads them.
	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
	}

	/**
	 * Hints to optimize serialization/deserialization.
	 * The hint(s) passed with this call will apply to the remainder of the jvm's lifecycle (and will affect all instances of the 
	 * class). This method must be called before any objects of the class type are instantiated
	 */
	static final public void optimizeFor(int val) {
		// Replaces the hints rather than adding to them, so pass every wanted flag at once, for
		// example SPARSE_CONTENT | SPARSE_INTEREST = 3.
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	@Override
	final public com.prilavia.pkt.PktPacket getPacket() {
		return _packet;
	}

	@Override
	final public com.google.protobuf.Message serializeToProtobuf() {
		// Protobuf encoding is not supported by this type; the call throws.
		throw new UnsupportedOperationException();
	}
	
	// Does not refresh _fieldBitmask, so the emitted _xFieldBitmask_ reflects the last
	// syncFieldBitmask call.
	final public String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			// The mapper writes bytes, which are decoded as UTF-8.
			return new String(baos.toByteArray(),"utf-8");
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged, and checked ones are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	final public String serializeToJson() {
		// Refreshing the bitmask first makes the JSON carry the current field presence.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	final public SrvMonAppBusBindingOpenFailedMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		// Protobuf decoding is not supported by this type; the call throws.
		throw new UnsupportedOperationException();
	}
	
	final public SrvMonAppBusBindingOpenFailedMessage deserializeFromRawJson(String json) {
		try {
			// Clearing first means fields missing from the JSON do not keep their old values.
			clearContent();
			// Updates this same instance through its Jackson-annotated setters rather than
			// building a new object; every exception, runtime or checked, is wrapped.
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
	        return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	final public SrvMonAppBusBindingOpenFailedMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// After the raw read, fields whose bit is 0 in the incoming bitmask are cleared.
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		// The parent's count decides whether the node is really released; nonzero means other
		// holders remain and nothing is reset.
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			// Releases the reference taken in setContentContainer or undispose; _packet itself is
			// kept so undispose can reacquire it.
			_packet.dispose();
			java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
		}
		return count;
	}
	
	@Override
	public void undispose(com.eaio.uuid.UUID id)  {
		super.undispose(id);
    	// Re-stamps the type tag on an undecoded container and takes back the packet reference
    	// that dispose() released.
    	if (!_container.getWasDesyncd()) setXRogType(getType());
		_packet.acquire();
	}

	
	// The field id getters return the same wire ids used in createSchema and desync().
	static final public int getXRogTypeFieldId() {
		return 0x1;
	}
	
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    final public void setXRogType(short val) {
    	// Setters and setFrom methods refuse to write a read-only node, while the clear methods do
    	// not check this flag.
    	if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
        _isDirty = true;
    }
    
	// ALWAYS: the tag is written to JSON even when the field is unset.
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public short  getXRogType() {
		return _fldXRogType.getValue();
    }
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldXRogType.setValueFrom(val);
        _isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}
	
	final public boolean hasXRogType() {
		return _fldXRogType.hasValue();
    }
	
	final public void clearXRogType() {
		// Marks the node dirty so the next sync() rewrites the container.
		_fldXRogType.clearValue();
        _isDirty = true;
	}
		
	static final public int getTimestampFieldId() {
		return 0x10;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    final public void setTimestamp(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
		_fldTimestamp.setValue(val);
        _isDirty = true;
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public long  getTimestamp() {
		// The getValue result for an unset field is decided by XbufVariableLongField; use
		// hasTimestamp to tell unset apart.
		return _fldTimestamp.getValue();
    }
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldTimestamp.setValueFrom(val);
        _isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
		return _fldTimestamp;
	}
	
	@Override
	final public boolean hasTimestamp() {
		return _fldTimestamp.hasValue();
    }
	
	@Override
	final public void clearTimestamp() {
		_fldTimestamp.clearValue();
        _isDirty = true;
	}
		
	static final public int getTemporaryFieldId() {
		return 0x16;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("temporaryFailure")
    final public void setTemporary(boolean val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
		_fldTemporary.setValue(val);
        _isDirty = true;
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("temporaryFailure")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	final public boolean  getTemporary() {
		return _fldTemporary.getValue();
    }
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setTemporaryFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldTemporary.setValueFrom(val);
        _isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.xbuf.XbufVariableBooleanField getTemporaryField() {
		return _fldTemporary;
	}
	
	@Override
	final public boolean hasTemporary() {
		return _fldTemporary.hasValue();
    }
	
	@Override
	final public void clearTemporary() {
		_fldTemporary.clearValue();
        _isDirty = true;
	}
		
	static final public int getBusBindingNameFieldId() {
		return 0x12;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    final public void setBusBindingName(String val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
		// Null clears the field instead of storing a null value.
		if (val != null) _fldBusBindingName.setValue(val);
		else _fldBusBindingName.clearValue();
        _isDirty = true;
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public String  getBusBindingName() {
		return _fldBusBindingName.getValue();
    }
	
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void  lendBusBindingName(com.prilavia.lang.XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // A null val throws NullPointerException here; an uninitialized or null-content XString
        // clears the field through setBusBindingName.
        if (!val.isInitialized() || val.isNull()) {
        	setBusBindingName((String)null);
        }
        else {
	        // Only immutable XStrings are stored directly; a mutable one is refused.
	        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldBusBindingName.setValue(val);
	        _isDirty = true;
        }
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    final public void setBusBindingNameFrom(long val) {
       	if (readOnly) throw new IllegalStateException("node is read only");
		// The long is handed to the field's setValueFrom, and the node is marked dirty.
		_fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	final public <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		// Wraps the raw value with factory.create(val, false); an absent raw value gives null
		// rather than an empty instance.
		com.prilavia.lang.XString val = getBusBindingNameUnsafe();
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    final public void setBusBindingNameFrom(com.prilavia.lang.XString val) {
       	if (readOnly) throw new IllegalStateException("node is read only");
		// Null or null-content input clears the field; any other input is copied in through
		// setValueFrom.
		if (val == null || val.isNull()) _fldBusBindingName.clearValue();
		else _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getBusBindingNameTo(com.prilavia.lang.XString val) {
		// Fills the caller's XString from the field, with no new object returned.
		_fldBusBindingName.getValueTo(val);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XString getBusBindingNameUnsafe(){
        // Returns the raw XString the field holds, the same object the accessor's appendValueTo
        // and getBusBindingNameTo read.
        return _fldBusBindingName.getRawValue();
    }

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setBusBindingNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldBusBindingName.setValueFrom(val);
        _isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.xbuf.XbufStringField getBusBindingNameField() {
		return _fldBusBindingName;
	}
	
	@Override
	final public boolean hasBusBindingName() {
		return _fldBusBindingName.hasValue();
    }
	
	@Override
	final public void clearBusBindingName() {
		_fldBusBindingName.clearValue();
        _isDirty = true;
	}
		
	static final public int getCauseFieldId() {
		return 0x11;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("cause")
    final public void setCause(String val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
		// Same null handling as setBusBindingName: null clears the cause.
		if (val != null) _fldCause.setValue(val);
		else _fldCause.clearValue();
        _isDirty = true;
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("cause")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	final public String  getCause() {
		return _fldCause.getValue();
    }
	
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void  lendCause(com.prilavia.lang.XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // A null val throws NullPointerException here; an uninitialized or null-content XString
        // clears the cause.
        if (!val.isInitialized() || val.isNull()) {
        	setCause((String)null);
        }
        else {
	        // Only immutable XStrings are stored directly.
	        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldCause.setValue(val);
	        _isDirty = true;
        }
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    final public void setCauseFrom(long val) {
       	if (readOnly) throw new IllegalStateException("node is read only");
		_fldCause.setValueFrom(val);
        _isDirty = true;
    }
    
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	final public <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory) {
		// Null when no raw value is held; otherwise a new instance from the factory.
		com.prilavia.lang.XString val = getCauseUnsafe();
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
    final public void setCauseFrom(com.prilavia.lang.XString val) {
       	if (readOnly) throw new IllegalStateException("node is read only");
		// Null or null-content input clears the cause.
		if (val == null || val.isNull()) _fldCause.clearValue();
		else _fldCause.setValueFrom(val);
        _isDirty = true;
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void getCauseTo(com.prilavia.lang.XString val) {
		_fldCause.getValueTo(val);
	}
	
	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.lang.XString getCauseUnsafe(){
        // Returns the raw XString held by the cause field.
        return _fldCause.getRawValue();
    }

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public void setCauseFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldCause.setValueFrom(val);
        _isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	final public com.prilavia.xbuf.XbufStringField getCauseField() {
		return _fldCause;
	}
	
	@Override
	final public boolean hasCause() {
		return _fldCause.hasValue();
    }
	
	@Override
	final public void clearCause() {
		_fldCause.clearValue();
        _isDirty = true;
	}
		
	final public boolean isDirty() {
        return _isDirty;
    }
    
    static final public com.prilavia.xbuf.XbufSchema createSchema() {
        // Array position is the schema index: it fixes the order sync() writes fields, the bit
        // each field uses in the bitmasks, and the index in fieldMapById. The ids are not
        // ascending (0x12 before 0x11), and encode and desync() follow this order, not id order.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[5];
		fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)0x1,"XRogType");
		fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)0x10,"Timestamp");
		fields[2] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)0x16,"Temporary");
		fields[3] = com.prilavia.xbuf.XbufStringField.create((short)0x12,"BusBindingName");
		fields[4] = com.prilavia.xbuf.XbufStringField.create((short)0x11,"Cause");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

	@Override
	final public byte[] serializeToByteArray() {
		// sync() runs first so the body buffer holds the current field values before it is copied.
		sync();
	
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Copies the whole body buffer into a new array of exactly its length.
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	@Override
	final public java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
	
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Heap buffer sized to the body length.
		java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	@Override
	final public com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
	
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// useNative selects the IOBuffer kind; the caller must dispose it, as copy() does.
		com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(),useNative);
		bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
		return ioBuffer;
	}

	@Override
	final public com.prilavia.pkt.PktPacket serializeToPacket() {
		sync();
		// Hands back the node's own packet, not a copy, with an extra reference the caller must
		// release.
		_packet.acquire();
		return _packet;
	}

	@Override
	final public SrvMonAppBusBindingOpenFailedMessage deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			// The container is reset before the body decodes the whole array, so no earlier
			// content survives; the node is then clean because the fields match the buffer.
			_container.reset();
	        _packet.getBody().deserialize(array, 0, array.length);
	        _isDirty = false;
	        return this;
		} catch (Exception e) {
			throw new RuntimeException (e);
		}
	}

	@Override
	final public SrvMonAppBusBindingOpenFailedMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// The mark and the reset in finally restore the caller's buffer position, even when
		// decoding throws.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
	        _packet.getBody().deserialize(buffer, buffer.remaining());
	        _isDirty = false;
	        return this;
		} catch (Exception e) {
			throw new RuntimeException (e);
		} finally {
		    buffer.reset();
		}
	}

	@Override
	final public SrvMonAppBusBindingOpenFailedMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
	        // Copies the given packet's body into this node's own packet; the given packet is
	        // released in finally even if decoding fails, so ownership passes in with the call.
	        _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
	        _isDirty = false;
	        return this;
		} catch (Exception e) {
			throw new RuntimeException (e);
		} finally {
			packet.dispose();
		}
	}

	@Override
	final public void sync() {
		// sparse content: the container performs the sync itself
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		
		// A clean node skips re-encoding.
		if (!_isDirty) return;
		
	    com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the start position; syncDone and the dirty reset in finally run even
        // on the early return or a throw from a field sync.
        int pos = _container.syncPrepare();
         
        try {
            // With this boundary no field is encoded by this method.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

	        boolean[] hasValues = _container.getHasValues();
	       
	        // Field i is written only when i >= _lateSyncBoundary and it has a value, and each
	        // sync returns the bytes written to advance pos. With a boundary of 3, only
	        // BusBindingName and Cause, if set, are written.
	        if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
	            pos += _fldXRogType.sync(buffer, pos);
	        }
	        
	        if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
	            pos += _fldTimestamp.sync(buffer, pos);
	        }
	        
	        if (2 >= _lateSyncBoundary && hasValues[_fldTemporary.index]) {
	            pos += _fldTemporary.sync(buffer, pos);
	        }
	        
	        if (3 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
	            pos += _fldBusBindingName.sync(buffer, pos);
	        }
	        
	        if (4 >= _lateSyncBoundary && hasValues[_fldCause.index]) {
	            pos += _fldCause.sync(buffer, pos);
	        }
	        
		} finally {
            _container.syncDone();
            _isDirty = false;
		}
	}
    
	@Override
	final protected boolean isPooled() {
		// A packet from a pool marks the node as pooled.
		return _packet != null && _packet.getPool() != null;
	}

	@Override
    final public SrvMonAppBusBindingOpenFailedMessage copy() {
        // Copies by round trip: encode into a native IOBuffer, decode into a new node from
        // create(), release the buffer, then apply copyCopyableFieldsToCopy.
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppBusBindingOpenFailedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }
    
	// Returns the bytes consumed from pos. Fields are matched in the fixed schema order, each id
	// tested once, so an unknown id or a field out of order ends the walk early with the count so
	// far.
	final public int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
    	// nothing to desync here under the sparse content hint
   		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
    	// nothing to desync here under the sparse interest hint
   		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
    	
        // The buffer length bounds the walk; each step checks pos + len against it before reading
        // the next id.
        int limit = buffer.getLength();
        int len = 0;

    	// An empty remainder returns 0 without reading an id.
    	if (pos + len >= limit) return len;
    	short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	
    	if (id == 0x1) {
	    	int size;
			// Decode when no interest mask is set or this field's bit is on; otherwise skip its
			// bytes, still counting them so the next id is read at the right place.
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1) != 0) {
            	size = _fldXRogType.desync(buffer, pos + len, frameOnly);
			}
	        else {
		        size = com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
	        }
			len += size;

			// For a buffer holding only XRogType then Cause, id 0x1 is decoded, and the next id
			// 0x11 fails the 0x10, 0x16 and 0x12 tests and matches at the Cause step.
			if (pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	
    	if (id == 0x10) {
	    	int size;
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2) != 0) {
            	size = _fldTimestamp.desync(buffer, pos + len, frameOnly);
			}
	        else {
		        size = com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
	        }
			len += size;

			if (pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	
    	if (id == 0x16) {
	    	int size;
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4) != 0) {
            	size = _fldTemporary.desync(buffer, pos + len, frameOnly);
			}
	        else {
		        size = com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
	        }
			len += size;

			if (pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	
    	if (id == 0x12) {
	    	int size;
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8) != 0) {
            	size = _fldBusBindingName.desync(buffer, pos + len, frameOnly);
			}
	        else {
		        size = com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
	        }
			len += size;

			if (pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
    	
    	if (id == 0x11) {
	    	int size;
			if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10) != 0) {
            	size = _fldCause.desync(buffer, pos + len, frameOnly);
			}
	        else {
		        size = com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
	        }
			len += size;

			if (pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
        
    	return len;
	}
    
	@Override
	public boolean needsSync() {
		return false;
	}

	@Override
	final public boolean fieldExists(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Known accessor names succeed at once; any other name, dotted paths included, is resolved
		// by reflection against the node argument.
		return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(node,name);
	}
    
	@Override
	final public boolean isFieldReflectable(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) return true;
		// For names outside the map, the decision rests on the property's unwrapped return type:
		// no type or an array type is rejected, and enums, primitives, Date, Currency, String and
		// XString types are accepted.
		final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(node.getClass(), name);
		if (c == null || c.isArray()) return false;
		if (c.isEnum() || c.isPrimitive()) return true;
		if (c == java.util.Date.class || 
				c == java.util.Currency.class ||
				c == String.class || 
				com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
		return false;
	}
		
	@Override
	final public String getFieldValueAsString(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Splits on a literal dot, so "a.b" becomes ["a", "b"].
		return getFieldValueAsString(node, name.split("\\."));
	}
	
	@Override
	final public String getFieldValueAsString(Object node, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) 
				throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			// Multi-part paths are resolved by reflection against this node, not the node
			// argument.
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		// A single name is looked up in the accessor map; an unknown name returns null.
		final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			// Primitive fields box to non-null, so they yield a string even when unset; only
			// string fields yield null here.
			if (val != null) return val.toString();
		}
		return null;
	}
	
	@Override
	final public com.prilavia.lang.XString getFieldValueAsRawString(Object node, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(node, name.split("\\."));
	}
	
	@Override
	final public com.prilavia.lang.XString getFieldValueAsRawString(Object node, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) 
				throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			// The reflected value's toString is wrapped in a new XString.
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());
		}
		final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this); 
			// Same lookup as getFieldValueAsString, wrapping the text in a new XString.
			if (val != null) return com.prilavia.lang.XString.create(val.toString());
		}
		return null;
	}
	
	@Override
	final public boolean appendFieldValueTo(Object node, String name, com.prilavia.lang.XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(node, name.split("\\."),target);
	}

	@Override
	final public boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
		if (pathComponents == null || pathComponents.length == 0) 
				throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			// A null reflected value appends nothing and reports false.
			if (object == null) return false;
			target.append(object.toString());
			return true;
		}
		com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpenFailedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		// Unlike getFieldValueAsString, an unset field reports false here, because the accessor
		// checks has-state first.
		if (accessor != null) return accessor.appendValueTo(this, target);
		return false;
	}

	@Override
	final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}

	@Override
	final public com.prilavia.pkt.PktPacket serialize() {
		// Same reference rule as serializeToPacket: the caller gets an extra reference to release.
		return serializeToPacket();
	}

	@Override
	final public com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage deserialize(com.prilavia.pkt.PktPacket packet) {
		// The given packet is released by deserializeFromPacket.
		return deserializeFromPacket(packet);
	}
	
	@Override
	final public com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

    @Override
    final public String toJsonString(
            boolean includeMetadata, 
            String metadataObjectName, 
            String payloadObjectName) {
        // A new mapper per call, limited to annotated members: getter, setter, field and creator
        // auto-detection are off.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// Indentation comes from the runtime property nv.indent.json, default false.
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.
			configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true).
	        configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false).
	        configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false).
			configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false).
			configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false).
			configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false).
	        configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true).
	        configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS,false).
	        configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are formatted in GMT with this pattern.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT")); 
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
        	// Wraps the payload when requested. With null names and no indent the result is
        	// {"metadata":M, "data": P}, where M is metadataToJsonString() and P the node's JSON.
        	if (includeMetadata) {
        		StringBuffer sb = new StringBuffer();
        		sb.append("{\"").append(
        				(metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
        		sb.append(metadataToJsonString()).append(",");
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"").append(
        				(payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
        		sb.append(indent ? "\n" : " ");
        		baos.write(sb.toString().getBytes("utf-8"));
        	}
        	// The payload is written after the wrapper prefix and before its closing brace.
        	mapper.writeValue(baos, this);
        	if (includeMetadata) {
        		baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
        	}
			return new String(baos.toByteArray(),"utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
    }
    
    @Override
    final public String toJsonString() {
    	return toJsonString(false, null, null);
    }

	@Override
	final protected void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Visits use the lower-camel names and box primitive values.
		visitField(visitor, "xRogType",Short.valueOf(getXRogType()));
		visitField(visitor, "timestamp",Long.valueOf(getTimestamp()));
		visitField(visitor, "temporary",Boolean.valueOf(getTemporary()));
		visitField(visitor, "busBindingName",getBusBindingName());
		visitField(visitor, "cause",getCause());
	}
	
	@Override
	final public String toString() {
    	final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT")); 
		StringBuilder builder = new StringBuilder();
		// Uses the capitalized field names, after the parent's text.
		builder.append(super.toString());
		builder.append(" {");
		
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("Timestamp=").append(getTimestamp());
		builder.append(",");
		builder.append("Temporary=").append(getTemporary());
		builder.append(",");
		builder.append("BusBindingName=").append(getBusBindingName());
		builder.append(",");
		builder.append("Cause=").append(getCause());
		
		builder.append("}");
		return builder.toString();
	}
	
	// Container body type built with the same packet type the default constructor requests.
	static public final class PacketBody extends PktBodyXbufContainer {

		private PacketBody(java.util.Properties props, boolean direct) {
			super(1118183, props, direct);
		}
		
		static public PktBody create(java.util.Properties props) {
			// create(props) always builds a direct body.
			return new PacketBody(props, true);
		}
		
		static public PktBody create() {
			// Same as create(props) with no properties.
			return create(null);
		}
	}
	
}
