package com.prilavia.adm.test.unit.style2.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;

/**
 * Generated class implementing a fully-mutable instantiable object backed by a 
 * Xbuf packet that can yield PktBuffers suitable for transmission.
 */
@JsonPropertyOrder(value={"xRogType","xRogLongKey"})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId= 404)
@SuppressWarnings("unused")
public final class NoFieldEntity extends RogNode implements INoFieldEntity, IXbufDesyncer, IRogJsonizable {
    /** Fast empty array constant for the associated type */
    public static final NoFieldEntity[] EMPTY_ARRAY = new NoFieldEntity[0];

    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean direct) {
            super(-33171, props, direct);
        }
        public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }
        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }


    private long 											fid;

    //----------------------------------------------------------------
    // Field ids, indexes and RogFields
    //----------------------------------------------------------------
    private static final int 								_fidXRogType = 4;
    private static final int 								_fidXRogLongKey = 5;

	private static final RogField<NoFieldEntity,Short> _idxXRogType = 
		new RogField<NoFieldEntity,Short>(_fidXRogType, "xRogType", NoFieldEntity.class, "xRogType", Short.class, null) {
			private static final long serialVersionUID = 1L;
			public final void setValue(NoFieldEntity node, Short value) {
				if (value == null) node.clearXRogType();
				else node.setXRogType(value);
			}
			public final Short getValue(NoFieldEntity node) { return node.getXRogType(); }
		};

	private static final RogField<NoFieldEntity,Long> _idxXRogLongKey = 
		new RogField<NoFieldEntity,Long>(_fidXRogLongKey, "xRogLongKey", NoFieldEntity.class, "xRogLongKey", Long.class, null) {
			private static final long serialVersionUID = 1L;
			public final void setValue(NoFieldEntity node, Long value) {
				if (value == null) node.clearXRogLongKey();
				else node.setXRogLongKey(value);
			}
			public final Long getValue(NoFieldEntity node) { return node.getXRogLongKey(); }
		};


	private final static java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields 
		= new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);

    // Backing 
    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKey;
    // This is built from the static id and name maps, so the static initializer must run before
    // any instance is created.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // Field bitmask (each bit represents the index of a field)
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    
    // Interest bitmask for field desync
    private static long[] _fieldInterestBitmask;
    
    // Instantiation state (used to disable the setting of field interest after any instance
    // of this object has been instantiated)
	private static volatile boolean _objectInstantiated = false;

    // Set when any field has been written since the last sync or deserialization
    private boolean _isDirty;

    // Static optimizations. The defaults are set in the static initializer below and
    // can be overriden using optimizeFor() and setDesyncPolicy().
    private static int _optimizationHints = 0;
    private static XbufDesyncPolicy _desyncPolicy = null;

    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private final static java.util.Map<String,Integer> fieldMapByName;

    //----------------------------------------------------------------
    // Initializes fields and optimization hints, which are set
    // statically by default (they can subsequently be overriden).
    //----------------------------------------------------------------
    static {
    	// Add fields
	    fields.add(_idxXRogType);
	    fields.add(_idxXRogLongKey);

        // Optimization hints     
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(NoFieldEntity.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(NoFieldEntity.class);

        // Field id to index mapping
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(2, 0.0, 0.5);
        fieldMapByName = new java.util.HashMap<>(2);

        // Maps wire ids to schema indexes: 1 goes to index 0 and 32767 goes to index 1. These must
        // match the order in createSchema() and the bit positions in the field bitmask.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32767, 1);
        fieldMapByName.put("XRogLongKey", 1);
    }	
    
    /**
     * Default access constructor to facilitate unit testing.
     * Standard object construction should use the create methods
     * on the produced object factory.
     */
    NoFieldEntity() {
        this(null, PktFactory.getInstance().createPacket(-33171));
    }	

    /**
     * Default access constructor to facilitate unit testing.
     * Standard object construction should use the create methods
     * on the produced object factory.
     * 
     * @param id The reference id to be assigned to the object
     * @param packet The packet in which to embed the object's content.
     */
    NoFieldEntity(UUID id, com.prilavia.pkt.PktPacket packet) {
        super((short)-1, (short)-1, (short)404, id, true);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldXRogLongKey = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("XRogLongKey");
        _fieldBitmask = new long[1];
        // Setting this flag locks setFieldInterest and optimizeFor against later calls.
        _objectInstantiated = true;
        // The holder is created before setContentContainer, because installing this object as the
        // desyncer can lead to desync() calls that use it.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

	//----------------------------------------------------------------
    // Static create methods   
	//----------------------------------------------------------------
    /**
     * Creates a new instance of the associated type.
     * @return A new instance of the associated type.
     */
    public static NoFieldEntity create() {
        return Factory.createNoFieldEntity();
    }
    
    /**
     * Creates a new instance of the associated type referencing the specified UUID.
     * @param id The reference id to be encapsulated in the packet.
     * @return A new instance of the associated type.
     */
    public static NoFieldEntity create(UUID id) {
        return Factory.createNoFieldEntity(id);
    }
    
    /**
     * Creates a new instance of the associated type encapsulating the packet specified.
     * @param packet The packet to be encapsulated.
     * @return An instance of the associated type.
     */
    public static NoFieldEntity createFromXbufContainerPacket(PktPacket packet) {
    	return Factory.createNoFieldEntityFromXbufContainerPacket(packet);
    }
    
    /**
     * Creates a new instance of the associated type from the supplied serialized bytes (including packet header)
     * @param serializedPacket The serialized bytes.
     * @return A new instance of the associated type.
     */
    public static NoFieldEntity createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
    	return Factory.createNoFieldEntityFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new instance of the associated type from the supplied serialized bytes (including packet header)
     * @param serializedPacket The serialized bytes.
     * @return A new instance of the associated type.
     */
    public static NoFieldEntity createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
    	return Factory.createNoFieldEntityFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new instance of the associated type from the supplied serialized bytes
     * 
     * @param serializedContainer The serialized bytes.
     * @return A new instance of the associated type.
     */
    public static NoFieldEntity createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createNoFieldEntityFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance of the associated type from the supplied serialized bytes
     * 
     * @param serializedContainer The serialized bytes.
     * @return A new instance of the associated type.
     */
    public static NoFieldEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createNoFieldEntityFromSerializedXbufContainer(serializedContainer);
    }
   
    /**
     * Creates a new instance of the associated type instantiated from the specified json literal.
     * 
     * @param json The json literal to be deserialized into the object to be created.
     * @return A new instance of the associated type.
     */
    public static NoFieldEntity createFromRawJson(String json) {
        return Factory.createNoFieldEntityFromRawJson(json);
    }

    /**
     * Creates a new instance of the associated type instantiated from the specified json literal.
     * 
     * @param json The json literal to be deserialized into the object to be created.
     * @return A new instance of the associated type.
     */
    public static NoFieldEntity createFromJson(String json) {
        return Factory.createNoFieldEntityFromJson(json);
    }
    
    /**
     * Creates a new instance of this type by deserializing the specified bytes. 
     * 
     * @param serializedContainer The byte buffer containing the object to be deserialized.
     * @return A new instance of this type.
     */
    public static NoFieldEntity createFrom(ByteBuffer serializedContainer) {
        return NoFieldEntity.createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Creates a new instance of this type by deserializing the specified bytes. 
     * 
     * @param serializedContainer The byte buffer containing the object to be deserialized.
     * @return A new instance of this type.
     */
    public static NoFieldEntity createFrom(byte[] serializedContainer) {
        return NoFieldEntity.createFromSerializedXbufContainer(serializedContainer);
    }
        
    //----------------------------------------------------------------
    // Static definition methods
    //----------------------------------------------------------------
	/**
	 * Sets the desync policy to be used when instantiating new instances.
	 * By default, the desync policy is the one given by XbufHeuristics.
	 * 
	 * @param val The desync policy to be used on new instances.
	 */    
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
	/**
	 * Gets the desync enforcement policy that will be used by all instances.
	 * 
	 * @return The desync enforcement policy that will be used by all instances.
	 */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

	/**
	 * Sets the field interest to be enforced on all subsequently created instances.
	 * Fields not specified in the fieldIds will be skipped on desync.
	 * 
	 * @param fieldIds The field ids of fields of interst.
	 */
    @SuppressWarnings("unused")
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        // Interest is frozen once any instance exists, because the constructor hands the bitmask
        // to the schema in setContentContainer. A later change could not reach schemas already
        // built.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // Bit 0 covers XRogType (field id 1) and is always set, so the header field is never
        // skipped. Bit 1 is set only if 32767 (XRogLongKey) is in the list. For example, a list of
        // [32767] gives a mask of 3, and an empty list gives 1.
        _fieldInterestBitmask[0] |= 1L; // assume all interest in header fields

        // Calling this with a null list throws NullPointerException after the mask has already
        // been replaced.
        if (fieldIds.contains(32767)) _fieldInterestBitmask[0] |= 2L;
    }

	/**
	 * Sets the content of this object within the provided packet.
	 *
	 * @param packet The packet holding the Xbuf container.
	 */
    private final void setContentContainer(PktPacket packet) {
    	packet.setTag((byte)3, this);
    	_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Schema, desyncer and policy are installed only on a container that has none yet. A
        // container that already carries a schema keeps it, and _lateSyncBoundary then stays 0.
        if (_container.getSchema() == null) {
            // Set as our desyncer
        	_container.setDesyncer(this)
        	.setDesyncPolicy(_desyncPolicy)
        	.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        	_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Initialize header fields
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // Set message
        this.setMessage((byte)3, packet);

        // Release the previously set packet if needed
        if (_packet != null) {
        	_packet.setTag((byte)3, null);
        	_packet.dispose();
        }

        // Attach the packet to this object
        _packet = packet;

        // Acquire the packet
        packet.acquire();
    }
	
	/**
	 * Clears all field references.
	 */
    private final void clearFieldReferences() {
    }

	/**
	 * Clear field content.
	 */
	public final void clearContent() {
		clearXRogType();
		clearXRogLongKey();
	}

	/**
	 * Sync the field bitmask.
	 */
    public final void syncFieldBitmask() {
		// Bit 0 is XRogType and bit 1 is XRogLongKey, the same order as the schema indexes. A set
		// field turns its bit on, and a cleared field turns it off.
		if (hasXRogType()) {
			_fieldBitmask[0] |= (1L << 0);
		} else {
			_fieldBitmask[0] &= ~(1L << 0);
		}
		if (hasXRogLongKey()) {
			_fieldBitmask[0] |= (1L << 1);
		} else {
			_fieldBitmask[0] &= ~(1L << 1);
		}
    }


	/**
	 * Desync the field bitmask.
	 */
    public final void desyncFieldBitmask() {
        // detect and wipe those fields that have no state in the bitmask
        if ((_fieldBitmask[0] & (1L << 0)) == 0L) {
        	clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << 1)) == 0L) {
        	clearXRogLongKey();
        }
    }

	/**
	 * Retrieves the current backing buffer instance associated with this object.
	 * 
	 * @return The backing buffer instance.
	 */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
    }

	/**
	 * Optimizes for the specified hints.
	 * This must be invoked prior to using any instances of this class.
	 * 
	 * @param val The optiomization hints that are to be applied.
	 */
    public static final void optimizeFor(int val) {
        // Hints are read by sync() and desync() on every call, so changing them after
        // instantiation would make existing instances behave inconsistently. That is why this
        // throws IllegalStateException.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

	/**
	   * {@inheritDoc}
	   */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

	/**
	 * Serializes this object to json without syncing the field bitmask.
	 */
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        } 
    }

	/**
	   * {@inheritDoc}
	   */
    @Override
    public final String serializeToJson() {
    	syncFieldBitmask();
    	return serializeToRawJson();
    }

	/**
	   * {@inheritDoc}
	   */
    @Override
    public final NoFieldEntity deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

	/**
	 * Clears the content and deserializes it from the given json without applying the field bitmask.
	 */
    public final NoFieldEntity deserializeFromRawJson(String json) {
        try {
            // Clearing first means fields absent from the JSON end up unset rather than keeping
            // their old values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
	/**
	   * {@inheritDoc}
	   */
    @Override
    public final NoFieldEntity deserializeFromJson(String json) {
    	deserializeFromRawJson(json);
    	desyncFieldBitmask();
    	return this;
    }

    //----------------------------------------------------------------
    // Internal type specific methods
    //----------------------------------------------------------------
	/**
	 * Retrieves the last field id.
	 * 
	 * @return The id
	 */
	@Override
    protected final int getLastFid() {
        // This is the highest RogField id, matching _fidXRogLongKey.
        return 5;
    }

	/**
	   * {@inheritDoc}
	   */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
	/**
	   * {@inheritDoc}
	   */
    @Override
    public int dispose() {
        int count = super.dispose();
        // Packet and state are released only when the node's reference count drops to 0. Other
        // values just return the count.
        if (count == 0) {
        	clearFieldReferences();
        	_packet.dispose();
        	java.util.Arrays.fill(_fieldBitmask, 0L);
        	_isDirty = false;
        }
        return count;
    }

	/**
	   * {@inheritDoc}
	   */
    @Override
    public void undispose(UUID id) {
        // XRogType is seeded again here because dispose() does not clear field values and the
        // object may be reused under a new id.
        super.undispose(id);
        // Initialize header fields
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // This reacquires the packet released in dispose(), keeping acquire and dispose balanced
        // across reuse.
        _packet.acquire();
    }

    /**
     * Sets preserialized field data within the type. For internal use only.
     * 
     * @param buffer The serialized field data.
     */   
    @SuppressWarnings("unchecked")
    public final void setPreserializedFields(PktBuffer buffer) {
    	// The container's desync policy is switched to FrameContainer only for this load, and both
    	// branches restore the previous policy in finally, even if deserialization throws.
    	int length = buffer.getLength();
    	if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
	        ByteBuffer bytebuf = iobuf.takeBuffer();
	        XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
	        try {
	        	_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer); 
	        	try {
	        		// The limit is capped at the PktBuffer length so deserialization never reads
	        		// stale bytes beyond the valid data. releaseBuffer() always follows
	        		// takeBuffer().
	        		bytebuf.limit(length);
	        		deserializeFromByteBuffer(bytebuf);
	        	} finally {
	        		iobuf.releaseBuffer();
	        	}
	        } finally {
	        	_container.setDesyncPolicy(desyncPolicy); 
	        }
    	} else {
    		// Empty payloads are deserialized from an empty array without taking the buffer
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
            	_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
            	_container.setDesyncPolicy(desyncPolicy); 
            }
    	}
    }

    //----------------------------------------------------------------
    // Message impl
    //----------------------------------------------------------------
    /**
     * Sets the fid
     * @param fid The fid
     */
    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    /**
     * Gets the fid
     * @return The fid
     */
    @Override
    public final long getFid() {
        return fid;
    }

    @Override
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    //----------------------------------------------------------------
    // Attribute: XRogType
    //           
    //----------------------------------------------------------------
    /**
     * Getter for the field id of field XRogType
     * @return The index
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets the value of field XRogType
     * @param val The value 
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
	    short existing = getXRogType();
	    // An update is recorded only when the value actually changes, but the field is always
	    // written and marked dirty. Because an unset field reads as some value, setting that same
	    // value records nothing.
	    if (val != existing) {
	    	recordFieldUpdate(_idxXRogType, existing, val);
	    }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of field XRogType
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value of field XRogType from the specified field's value.
     * @param val The field from which to copy in the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
	    short existing = getXRogType();
	    // Same change-only recording as setXRogType, with the value copied from the given field.
	    if (val.getValue() != existing) {
	    	recordFieldUpdate(_idxXRogType, existing, val.getValue());
	    }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the underlying field for XRogType
     * @return The field
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns a boolean indicating whether the XRogType field is set
     * @return true if set, false if not.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    /**
     * Clears the value of field XRogType
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }



    //----------------------------------------------------------------
    // Attribute: XRogLongKey
    //           
    //----------------------------------------------------------------
    /**
     * Getter for the field id of field XRogLongKey
     * @return The index
     */
    public static final int getXRogLongKeyFieldId() {
        return 32767;
    }

    /**
     * Sets the value of field XRogLongKey
     * @param val The value 
     */
    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
	    long existing = getXRogLongKey();
	    if (val != existing) {
	    	recordFieldUpdate(_idxXRogLongKey, existing, val);
	    }
        _fldXRogLongKey.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of field XRogLongKey
     */
    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey() {
        return _fldXRogLongKey.getValue();
    }

    /**
     * Sets the value of field XRogLongKey from the specified field's value.
     * @param val The field from which to copy in the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogLongKeyFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
	    long existing = getXRogLongKey();
	    if (val.getValue() != existing) {
	    	recordFieldUpdate(_idxXRogLongKey, existing, val.getValue());
	    }
        _fldXRogLongKey.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the underlying field for XRogLongKey
     * @return The field
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getXRogLongKeyField() {
        return _fldXRogLongKey;
    }

    /**
     * Returns a boolean indicating whether the XRogLongKey field is set
     * @return true if set, false if not.
     */
	@Override
    public final boolean hasXRogLongKey() {
        return _fldXRogLongKey.hasValue();
    }
    
    /**
     * Clears the value of field XRogLongKey
     */
	@Override
    public final void clearXRogLongKey() {
        _fldXRogLongKey.clearValue();
        _isDirty = true;
    }


    /**
     * Returns true if this object has made updates to its fields since the last 
     * invocation of the {@link #sync()} method, deserialization or disposal. 
     * 
     * @return true if any fields have been updated, false otherwise
     */
    public final boolean isDirty() {
        return _isDirty;
    }

	/**
	 * Creates the associated xbuf message schema for use with the
	 * accompanying xbuf container.
	 * 
	 * @return The generated schema.
	 */
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField [ ] fields = new com.prilavia.xbuf.XbufField [ ] {
          com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType")         	
          ,com.prilavia.xbuf.XbufVariableLongField.create((short)32767, "XRogLongKey")         	
        };
        return com.prilavia.xbuf.XbufSchema.create(
        	fields, fieldMapByName, fieldMapById
        );
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The copy is sized to the synced body length. sync() must run first so the bytes reflect
        // pending field writes.
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // The returned buffer is left at position 0 relative to the copy, with its capacity equal
        // to the body length.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The returned packet carries an extra reference, and the caller is responsible for
        // disposing it.
        _packet.acquire();
        return _packet;
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final NoFieldEntity deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);

            // Not dirty since we just deserialized
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);   
        }        
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final NoFieldEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
    	// mark()/reset() leave the caller's position unchanged, so the same buffer can be read
    	// again after deserialization.
    	buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());

            // Not dirty since we just deserialized
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);   
        } finally {
        	buffer.reset();
        }
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final NoFieldEntity deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Only the bytes are copied from the argument into this object's own packet. The
            // argument's packet is not adopted.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            // Not dirty since we just deserialized
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
       } finally {
        	// The source packet is disposed even on failure, so the caller hands over its
        	// reference by calling this method.
        	packet.dispose();
        }
    }

	/**
	 * Causes any internal state to be synced with the backing {@link PktPacket} 
	 * instance held by this class. It is invoked automatically when accessing the 
	 * serialized form.
	 */
    @Override
    public final void sync() {
        // Optimization
        if ((_optimizationHints & 1) == 1) {
        	// Optimize for speed
        	_container.sync();
        	return;
        }
        // A clean object returns without touching the backing buffer.
        if (!_isDirty) return;

        // To reduce field dereference
	    com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
	    int pos = _container.syncPrepare();
        try {
            // Integer.MAX_VALUE as the late-sync boundary means no field is appended by this
            // method. The return still runs the finally block, so syncDone() is called and the
            // dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
	    	boolean[] hasValues = _container.getHasValues();
	        // Note: Only append those fields that are set
			if (0 >= _lateSyncBoundary &&  hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary &&  hasValues[_fldXRogLongKey.index]) pos += _fldXRogLongKey.sync(buffer, pos);
	    } finally {
        	_container.syncDone();
        	_isDirty = false;
        }
    }
    
    protected final boolean isPooled() {
        // An object counts as pooled only when it has a packet and that packet belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }
    
	// Reusable holder for varint lengths read during desync
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    /**
     * Desyncs the message based on the current schema and desync policy in effect.
     * <p>
     * This method is invoked by the xbuf container during deserialization and should
     * not be invoked directly.
     * 
     * @param buffer The buffer containing the message to be desynced.
     * @param pos The position which the desyncing is to begin.
     * @param frameOnly Whether only the raw frame is being desynced.
     * 
     * @return The number of bytes consumed.
     */
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
		// Nothing is desynced here when optimizing for speed or memory
        if ((_optimizationHints & 1) == 1) {
        	// Optimize for speed
        	return 0;
        }
        // Memory optimization also skips field desync, so fields are left in the raw container
        // rather than materialized here.
        if ((_optimizationHints & 2) == 2) {
        	// Optimize for memory
        	return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
		// Returns 0 when pos is already at or beyond the buffer length, so an empty payload
		// consumes no bytes.
		if (pos + len >= limit) return len;

		// Step through the serialized buffer
		short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);  
		// Fields are matched in schema order, id 1 then id 32767. An id that matches neither stops
		// the walk and returns the bytes consumed so far, so an unknown or out-of-order field ends
		// desync early.
		if (id == 1) {
			// Check that we have field interest before allowing desync			
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0L) 
				? 	_fldXRogType.desync(buffer, pos+len, frameOnly)
				: 	com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength);
			// Each step re-checks the limit before reading the next field id, so a payload that
			// ends after any field returns cleanly instead of reading past the buffer.
			if (pos + len >= limit) return len;
	        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);  
		}			
		if (id == 32767) {
			// Check that we have field interest before allowing desync			
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0L) 
				? 	_fldXRogLongKey.desync(buffer, pos+len, frameOnly)
				: 	com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength);
			if (pos + len >= limit) return len;
	        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);  
		}
        return len;
    }

    //----------------------------------------------------------------
    // IStoreObject
    //----------------------------------------------------------------
	@Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
      return IStoreObject.EncodingType.Xbuf;
    }

	@Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

	@Override
    public final NoFieldEntity deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/* 
	 * Implements IStoreObject.setFieldValue(field id, object)
	 */
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		// Ids 4 and 5 are the RogField ids, not the wire ids 1 and 32767. Any other id falls
		// through to RogNode. A null or wrongly typed value throws here. These writes bypass the
		// read-only check, the update recording and the dirty flag.
		if (!processed && id == 4) {
			_fldXRogType.setValue(((Short)val).shortValue());
			processed = true;
		}
		if (!processed && id == 5) {
			_fldXRogLongKey.setValue(((Long)val).longValue());
			processed = true;
		}
		// Ids not handled here are delegated to the base node.
		if (!processed) super.setFieldValue(id, val);
		return this;
	}

	/**
	 * {@inheritDoc}
	 * Implementation for IRogJsonizable 
	 */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // A new mapper is built on each call, with only annotated members serialized and
        // indentation taken from nv.indent.json.
        boolean indent = XRuntime.<Boolean>getValue("nv.indent.json", false);
        mapper
	        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
	        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
	        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
	        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are formatted in GMT at millisecond precision, for example 20240102-03:04:05.006.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
          if (includeMetadata) {
            StringBuffer sb = new StringBuffer();
            // The output is wrapped as {"metadata": ..., "data": ...} using the given names, or
            // these defaults when a name is null. The closing brace is written after the payload.
            sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
            sb.append(metadataToJsonString()).append(",");
            sb.append((indent ? "\n" : " "));
            sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
            sb.append((indent ? "\n" : " "));
            baos.write(sb.toString().getBytes("utf-8"));
          }

          mapper.writeValue(baos, this);
          if (includeMetadata) {
            baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
          }
          return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
          if (e instanceof RuntimeException) throw (RuntimeException)e;
          throw new RuntimeException(e);
        } 
    }

	/**
	 * {@inheritDoc}
	 * Implementation for IRogJsonizable 
	 */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));
    }

    /**
     * Retrieves the list of fields defined in the type.
     *
     * @return The xRogFieldsList
     */   
    public static final java.util.List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

	/**
	   * {@inheritDoc}
	*/
	@Override
    public final boolean isValid() {
		return true;
	}

	/**
	   * {@inheritDoc}
	   */
	@Override
    public final void getValidationErrors(java.util.List<XString> results, String errorPrefix) {
		// A null list is rejected even though this type adds no validation errors.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
	}

    @Override
    public final String toString() {
      java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

      StringBuilder builder = new StringBuilder();
      builder.append(super.toString()).append(" {");
      int c = 0;
        // Only fields that are set are printed, separated by commas. An object with neither field
        // set prints {}.
        if (hasXRogType()) {
        	builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasXRogLongKey()) {
        	builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
        }
      builder.append("}");
      return builder.toString();
   }

    
}
