/*
 * Defines NoFieldEntity, a node with two bookkeeping fields, XRogType and XRogLongKey, whose
 * values live in an xbuf field container inside a reference-counted packet. Construction binds a
 * packet through setContentContainer, which makes this object the container's desyncer and
 * installs the class schema. Setters write field objects and mark the node dirty, and sync writes
 * dirty fields back into the packet buffer before any serialize call copies the packet body or
 * hands it out. Incoming bytes go the other way: deserialize methods reset the container and pass
 * the bytes to the packet body, while desync, registered with the container, reads fields in
 * wire-id order. Class-wide statics (field interest, optimization hints, desync policy) must be
 * set before the first instance is built, and JSON output carries a presence bitmask alongside the
 * values.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The typeId 404 here matches the type passed to RogNode in the packet constructor, and the JSON
 * property order puts xRogType before xRogLongKey.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 404)
@JsonPropertyOrder({"xRogType", "xRogLongKey"})
public final class NoFieldEntity extends RogNode implements com.prilavia.adm.test.unit.xbuf.INoFieldEntity, IXbufDesyncer, IRogJsonizable {

	// Shared zero-length array for empty results of this type, so callers need not allocate one.
	public final static NoFieldEntity[] EMPTY_ARRAY =
	    new NoFieldEntity[0];

	/**
	 * the packet that contains this message
	 */
	private com.prilavia.pkt.PktPacket _packet;

    /**
     * The xbuf field container
     */
    private XbufFieldContainer _container;

    /**
     * The late sync boundary of this xbuf
     */
	private int _lateSyncBoundary;

    /**
     * The XRogType
     */
	private final XbufVariableShortField _fldXRogType;
	/**
	 * The XRogType field #
	 */
	private final static int _fidXRogType =  4;

    /**
     * The XRogLongKey
     */
	private final XbufVariableLongField _fldXRogLongKey;
	/**
	 * The XRogLongKey field #
	 */
	private final static int _fidXRogLongKey =  5;

    /**
     * The xbuf schema
     */
	private final XbufSchema _schema = createSchema();

	/**
	 * Bitmask of the fields that hold a value
	 */
	@JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

	/**
	 * Interest of fields during xbuf deserialization
	 */
    private static long[] _fieldInterestBitmask;

    /**
     * Whether this object has been instantiated before
     */
    private static volatile boolean _objectInstantiated;

    /**
     * Whether the entity is dirty
     */
	private boolean _isDirty;

	/**
	 * xbuf class level optimization hints
	 */
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(NoFieldEntity.class);

	/**
	 * xbuf class level desync policy
	 */
	private static XbufDesyncPolicy _desyncPolicy =XbufHeuristics.getDefaultDesyncPolicy(NoFieldEntity.class);

	/**
	 * Packet Body for messages of this type
	 */
	public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer  {
		/**
		 * Private so bodies come only from the create factories; -33171 is the same packet type id
		 * that the no-arg constructor requests from PktFactory.
		 */
		private PacketBody(Properties props, boolean isXbufContainerPacketBody) {
		    super(-33171, props, isXbufContainerPacketBody);
		}

	    public static com.prilavia.pkt.PktBody create(Properties props) {
	        return new PacketBody(props,true);
	    }

	    public static com.prilavia.pkt.PktBody create() {
	        return create(null);
	    }
	}

	/**
	 * Constructor for no-field entities
	 */
    NoFieldEntity() {
        // Builds a fresh packet of this class's packet type and passes a null id; the packet
        // constructor does all the remaining wiring.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-33171));
    }

    /**
     * Constructor from packet (xbuf)
     */
    NoFieldEntity(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        // Type 404 goes to RogNode, and the two field objects are taken by name from this
        // instance's own schema, so the casts depend on createSchema building them with exactly
        // these types.
        super((short)-1, (short)-1,(short)404, id, true);
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        this._fldXRogLongKey = (XbufVariableLongField) _schema.field("XRogLongKey");
        // One long holds both presence bits: 1 for XRogType and 2 for XRogLongKey.
        this._fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw; the flag is static and volatile so
        // other threads see it, and nothing resets it.
        _objectInstantiated = true;

        // Assigned before setContentContainer so it is ready whenever desync runs against the
        // container.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    /**
     * @clientside
     * Creates a new instance of NoFieldEntity
     */
    public final static NoFieldEntity create() {
        // Every static create method delegates to Factory; the createFrom overloads below are
        // aliases of createFromSerializedXbufContainer.
        return Factory.createNoFieldEntity();
    }

    /**
     * @clientside
     * Creates a new instance of NoFieldEntity with the supplied id
     */
    public final static NoFieldEntity create(com.eaio.uuid.UUID id) {
        return Factory.createNoFieldEntity(id);
    }

    /**
     * Creates an instance from the supplied xbuf container packet
     */
    public final static NoFieldEntity createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createNoFieldEntityFromXbufContainerPacket(packet);
    }

    /**
     * Creates an instance of XBuf with the supplied content
     */
    public final static NoFieldEntity createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return Factory.createNoFieldEntityFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates an instance of XBuf with the supplied content
     */
    public final static NoFieldEntity createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createNoFieldEntityFromSerializedXbufContainerPacket(serializedPacket);
    }

    public final static NoFieldEntity createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return Factory.createNoFieldEntityFromSerializedXbufContainer(serializedContainer);
    }

    public final static NoFieldEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createNoFieldEntityFromSerializedXbufContainer(serializedContainer);
    }

    public final static NoFieldEntity createFromRawJson(String json) {
        return Factory.createNoFieldEntityFromRawJson(json);
    }

    public final static NoFieldEntity createFromJson(String json) {
        return Factory.createNoFieldEntityFromJson(json);
    }

    public final static NoFieldEntity createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public final static NoFieldEntity createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

	/**
	 * Class level default desync policy
	 */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
    	// The policy is read only when setContentContainer configures a container that has no
    	// schema yet, so it applies to containers set up after this call.
    	_desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
    	return _desyncPolicy;
    }

    /**
     * Sets the fields of interest for xbuf deserialization; the XRogType field is always of interest
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Field interest is fixed once any instance exists; calling this later throws
        // IllegalStateException.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh mask replaces any earlier one, so each call starts from the XRogType bit alone,
        // and a null list throws NullPointerException at contains. Example: [32767] gives mask 3,
        // while [5] gives mask 1 because only wire id 32767 sets bit 2.
        _fieldInterestBitmask = new long[1];

        _fieldInterestBitmask[0] |=1L;


        if(fieldIds.contains(32767))
            _fieldInterestBitmask[0] |=2L;



    }

    private final void setContentContainer(PktPacket packet) {
        // Stores this node as tag 3 on the packet; tag 3 of the previous packet is cleared below
        // when that packet is released.
        packet.setTag(3, this);

    	_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container without a schema gets this node as desyncer, the class desync policy
        // and the schema with the current field interest. A container that already has a schema
        // keeps its settings, and in that case _lateSyncBoundary is not updated.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
		              .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

            // Determine the late sync boundary
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // if the container was not desynced, initialize the type field from this node's type
        if (!_container.getWasDesyncd()) {
            // For a container that was not filled from desynced bytes, XRogType starts as this
            // node's type. This goes through setXRogType, so it records an update and marks the
            // node dirty.
            this.setXRogType(this.getType());
        }

        setMessage(ENCODING_TYPE_XBUF,packet);
        // The old packet is released only after the new one is registered through setMessage; on
        // the constructor path _packet is still null, so nothing is released.
        if (_packet != null) {
            // Release the previously held packet
            _packet.setTag(3,null);
            _packet.dispose();
    	}
    	_packet = packet;
    	// This node holds its own reference to the packet; dispose and the release branch above
    	// give it back.
    	_packet.acquire();
    }

    // Has an empty body; the deserialize paths and dispose still call it before doing their work.
    private final void clearFieldReferences() {
    }

    // Uses the clear methods, so both fields lose their values and the node is marked dirty.
    public final void clearContent() {
    	this.clearXRogType();
    	this.clearXRogLongKey();
    }

	/**
	 * Works out the field bitmask from available field content
	 */
	public final void syncFieldBitmask() {
    	// Bit 1 mirrors hasXRogType and bit 2 mirrors hasXRogLongKey. Example: if only XRogLongKey
    	// is set, the mask becomes 2.
    	if (hasXRogType()) { _fieldBitmask[0] |= 1L; } else { _fieldBitmask[0] &= ~1L; }
    	if (hasXRogLongKey()) { _fieldBitmask[0] |= 2L; } else { _fieldBitmask[0] &= ~2L; }
	}

	/**
	 * Clears the fields whose bit is not set in the field bitmask
	 */
	public final void desyncFieldBitmask() {
        // Inverse of syncFieldBitmask: a field whose bit is zero is cleared even if it holds a
        // value, and a set bit leaves the field as it is, present or not.
        if ((_fieldBitmask[0] & 1L) == 0) { this.clearXRogType(); }
        if ((_fieldBitmask[0] & 2L) == 0) { this.clearXRogLongKey(); }
	}

	/**
	 * Returns the backing buffer of this xbuf object
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
	    return this._container.getBackingBuffer();
	}

	public final static void optimizeFor(int val) {
		// Hints are read by sync and desync on every instance, so they are fixed once any object
		// exists. Bit 1 hands syncing to the container and turns desync into a no-op; bit 2 only
		// turns desync into a no-op.
		if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// ------------------------------------------------------------------------
	// -- Serializes this object to Protobuf
	// ------------------------------------------------------------------------
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// Protobuf is not supported for this xbuf entity; both protobuf methods throw.
		throw new UnsupportedOperationException();
	}

    // ------------------------------------------------------------------------
    // -- Serializes this object to a json string in raw json format
    // ------------------------------------------------------------------------
	public final String serializeToRawJson() {
		// Uses the shared Factory.mapper, unlike toJsonString, which builds its own. Runtime
		// exceptions pass through unchanged, and checked ones are wrapped.
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
		    return new String(baos.toByteArray(),"utf-8");
		}
		catch(Exception e) {
		    if(e instanceof RuntimeException) throw (RuntimeException)e;
		    throw new RuntimeException(e);
		}
	}

	// ------------------------------------------------------------------------
	// -- Serializes this object to a json string in adm targeted json format
	// ------------------------------------------------------------------------
	@Override
	public final String serializeToJson() {
		// Refreshes the presence bitmask first so the _xFieldBitmask_ property in the output
		// matches which fields hold values.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	// ------------------------------------------------------------------------
	// -- Deserializes this object from a protobuf message into this object
	// ------------------------------------------------------------------------
	@Override
	public final NoFieldEntity deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserializes from a raw json string
	 * Use with care, deserializeFromJson is preferred in conjunction with previous serialization by {@link serializeToJson()}
	 */
	public final NoFieldEntity deserializeFromRawJson(String json) {
		try {
			// Clears both fields first so a field absent from the JSON ends up unset. Jackson then
			// updates this same instance through the annotated setters, which still apply the
			// read-only check.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		}
		catch(Exception e) {
		    // Unlike serializeToRawJson, this wraps every exception, runtime ones included.
		    throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * Deserializes an object from an ADM targeted json format
	 */
	@Override
	public final NoFieldEntity deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Applies the bitmask as it stands after reading. Example: if the JSON carries both values
		// and the bitmask ends up as 1, XRogType stays set and XRogLongKey is cleared.
		desyncFieldBitmask();
		return this;
	}

    // ------------------------------------------------------------------------
    // -- Property and Association Accessors
    // ------------------------------------------------------------------------
	@Override protected final int getLastFid() { return 5; }

    @Override
	public final void setAsReadOnly() {
	    super.setAsReadOnly();
	}

    @Override
	public int dispose() {
        // Cleanup runs only when RogNode's count reaches zero: the packet reference taken in
        // setContentContainer is returned, the presence bits are zeroed and the dirty flag is
        // dropped. _packet stays assigned so undispose can reacquire it.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
        	Arrays.fill(this._fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

	@Override
	public void undispose(com.eaio.uuid.UUID id) {
        // Reverses dispose: it re-seeds XRogType from the type when the container was not
        // desynced, and takes back the packet reference that dispose gave up.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        _packet.acquire();
	}

    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        // Runs already serialized field bytes through the normal deserialize path under the
        // FrameContainer desync policy. The container's own policy is restored in every case, even
        // when deserializing throws.
        final int length = buffer.getLength();
        if(length > 0) {
            // Take the internal buffer of the incoming buffer, released again below
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer is borrowed from the IOBuffer and must be released; the inner finally
            // releases it before the outer finally restores the policy.
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                // Deserialize with the frame container desync policy, restoring the previous one afterwards
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Set the limit of the IOBuffer to the PktBuffer length
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            // Deserialize empty content with the frame container desync policy, restoring the previous one afterwards
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // A zero length still runs a deserialize, of an empty array, so the container is
                // reset and the node is left clean.
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    @Override
    public final void setFid(long fid) {this.fid = fid;}
    @Override
	public final long getFid() {return fid;}
	@Override
	@Deprecated public final void setLongKey(long key) { setXRogLongKey(key); }
	@Override
	public final long getLongKey() { return getXRogLongKey(); }

	// Held outside the xbuf container, so sync and the serialize methods never write it.
	private long fid;

    // ------------------------------------------------------------------------
    // -- XRogType message field
    // ------------------------------------------------------------------------
    public final static int getXRogTypeFieldId() { return 1; }

    // Rejects writes on a read-only node and records an update through _idxXRogType only when the
    // value differs. It still always writes the field and marks the node dirty, so setting an
    // equal value forces the next sync to write.
    @JsonProperty("xRogType")
	public final void setXRogType(short val) {
	    if(readOnly) throw new IllegalStateException("node is read only");
	    final short existing = getXRogType();

		if(val != existing) {
	        recordFieldUpdate(_idxXRogType, Short.valueOf(existing), Short.valueOf(val));
        }
	    _fldXRogType.setValue(val);
	    _isDirty = true;
	}

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		// Copies the value from another field object; the update is recorded against this node's
		// current value before the copy happens.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
	    }
		
		final short existing = this.getXRogType();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, Short.valueOf(existing), Short.valueOf(val.getValue()));
        }

		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return this._fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		// Marks the node dirty even if the field was already empty, and records no update.
		_fldXRogType.clearValue();
		_isDirty = true;
	}

    // ------------------------------------------------------------------------
    // -- XRogLongKey message field
    // ------------------------------------------------------------------------
    public final static int getXRogLongKeyFieldId() { return 32767; }

	@Override
    @JsonProperty("xRogLongKey")
	public final void setXRogLongKey(long val) {
	    // Follows the same rules as setXRogType, for the long key.
	    if(readOnly) throw new IllegalStateException("node is read only");
	    final long existing = getXRogLongKey();

		if(val != existing) {
	        recordFieldUpdate(_idxXRogLongKey, Long.valueOf(existing), Long.valueOf(val));
        }
	    _fldXRogLongKey.setValue(val);
	    _isDirty = true;
	}

    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getXRogLongKey() {
		return _fldXRogLongKey.getValue();
	}

	@JsonIgnore
	public final void setXRogLongKeyFrom(XbufVariableLongField val) {
		// The read-only check comes before the null check, so a read-only node throws
		// IllegalStateException even when val is null.
		if(readOnly) throw new IllegalStateException("node is read only");
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
	    }
		
		final long existing = this.getXRogLongKey();
		if (val.getValue() != existing) {
			recordFieldUpdate(_idxXRogLongKey, Long.valueOf(existing), Long.valueOf(val.getValue()));
        }

		_fldXRogLongKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getXRogLongKeyField() {
		return this._fldXRogLongKey;
	}

	@Override
	public final boolean hasXRogLongKey() {
		return _fldXRogLongKey.hasValue();
	}

	@Override
	public final void clearXRogLongKey() {
		_fldXRogLongKey.clearValue();
		_isDirty = true;
	}

	// ------------------------------------------------------------------------
	// -- Returns whether this object has been changed
	// ------------------------------------------------------------------------
	public final boolean isDirty() { return _isDirty; }

	// ------------------------------------------------------------------------
	// -- Creates and initializes the schema
	// ------------------------------------------------------------------------
	public final static XbufSchema createSchema() {
		// Each instance builds its own schema from these two fields, with wire ids 1 and 32767.
		// The shared name and id maps give each field's position in the array: XRogType 0,
		// XRogLongKey 1.
		return XbufSchema.create(new XbufField[] {
		                           XbufVariableShortField.create((short)1, "XRogType")
		                          ,XbufVariableLongField.create((short)32767, "XRogLongKey")
		         }, fieldMapByName, fieldMapById);
	}

	// These statics are initialized when the class loads, before any instance exists, so
	// createSchema, which runs from an instance field initializer, always sees them filled. The
	// colt map starts with capacity 2 and a maximum load factor of 0.5.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
    static {
           fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
           fieldMapById.put(32767, 1); fieldMapByName.put("XRogLongKey", 1);
    }

	// ------------------------------------------------------------------------
    // -- IStoreObject API implementation
    // ------------------------------------------------------------------------
	@Override
	public final byte[] serializeToByteArray() {
		// Syncs first so the packet body holds the current field values, then copies the body
		// bytes into a new array that shares no storage with the packet.
		sync();
 		// Copy the serialized packet body out into a byte array
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
	}

	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		// Copy the serialized packet body out into a byte buffer
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer sized exactly to the body length, filled from the synced body.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
	}

	@Override
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		// Copy the serialized packet body out into an IOBuffer
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed to IOBuffer.create, and the synced body is copied into the new
        // buffer.
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
	}

	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// The backing packet is returned with an additional reference
		_packet.acquire();
        // The caller receives an extra reference and must dispose it; the node keeps its own
        // reference.
        return _packet;
	}

	@Override
	public final NoFieldEntity deserializeFromByteArray(byte[] array) {
		try {
			// The container is reset before the bytes go to the packet body, so decoding starts
			// from an empty container. The node counts as clean afterwards because its fields now
			// mirror the packet.
			clearFieldReferences();
			_container.reset();
		    _packet.getBody().deserialize(array, 0, array.length);
		    _isDirty = false;
	        return this;
		}
		catch(Exception e) {
		    throw new RuntimeException(e);
		}
	}

	@Override
    public final NoFieldEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark here and reset in finally put the buffer's position back where it was, so the
		// caller's buffer looks unread even after an exception.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
		    _packet.getBody().deserialize(buffer, buffer.remaining());
		    _isDirty = false;
	        return this;
		}
		catch(Exception e) {
		    throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	@Override
	public final NoFieldEntity deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
		    // Copies from the other packet's body buffer into this node's own packet.
		    _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
		    _isDirty = false;
	        return this;
		}
		catch(Exception e) {
		    throw new RuntimeException(e);
		}
		finally {
		    // The incoming packet is disposed whether or not decoding succeeds, so the caller
		    // gives up its reference by calling this method.
		    packet.dispose();
		}
	}

    @Override
    public final void sync() {
		// With hint bit 1 the container syncs itself and the dirty flag is left as it was;
		// otherwise a clean node writes nothing.
		if((_optimizationHints & 1) == 1) {
            _container.sync();
		} else {
		    if (!_isDirty) { return; }
    		final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare returns the write position. syncDone and the clearing of the dirty flag
            // run in finally, even on the early return when the late sync boundary is
            // Integer.MAX_VALUE.
            int pos =  _container.syncPrepare();
            try {
                if(_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }
                boolean hasValues[] = _container.getHasValues();
                // Fields are rewritten in schema order, each only if it has a value and its
                // position is not before the late sync boundary. Example: a boundary of 1 skips
                // XRogType and writes only XRogLongKey at pos, which then grows by the byte count
                // that sync returns.
                if ((0 >= _lateSyncBoundary) && (hasValues[_fldXRogType.index])) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if ((1 >= _lateSyncBoundary) && (hasValues[_fldXRogLongKey.index])) {
                    pos += _fldXRogLongKey.sync(buffer, pos);
                }
            } finally {
                _container.syncDone();
                _isDirty = false;
            }
		}
    }

    protected final boolean isPooled() {
        // True only while a packet is held and that packet came from a pool.
        return (_packet != null && _packet.getPool() != null);
    }

    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
		// Either optimization hint bit turns desync into a no-op that consumes nothing.
		if((_optimizationHints & 1) == 1) {
			return 0;
		}
		if((_optimizationHints & 2) == 2) {
			return 0;
		}
		final int limit = buffer.getLength();
		int len = 0, fid;
		// Returns at once when pos is already at or past the buffer length, so an empty buffer
		// yields 0.
		if (pos+len >= limit) {
            return len;
        }
		// The field id at pos is read with varintDesyncLength, the same holder that is passed to
		// skip and to each field's desync.
		fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

    	// Fields are expected in ascending wire-id order, XRogType (1) before XRogLongKey (32767).
    	// An id that does not match the next expected one ends the scan, and the method returns
    	// only the bytes consumed so far.
    	if(fid == 1) {
    	    // If a field interest mask is set and this field's bit is clear, the field is skipped
    	    // instead of decoded; with no mask, every field is decoded. Example: mask 1 decodes
    	    // XRogType and skips XRogLongKey.
    	    len += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] &1L) == 0)) ?
                        XbufField.skip(buffer, pos+len, varintDesyncLength) :
                        _fldXRogType.desync(buffer, pos+len, frameOnly));

            if (pos+len >= limit) {
                return len;
            }
		    fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    	}

    	if(fid == 32767) {
    	    len += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] &2L) == 0)) ?
                        XbufField.skip(buffer, pos+len, varintDesyncLength) :
                        _fldXRogLongKey.desync(buffer, pos+len, frameOnly));

            if (pos+len >= limit) {
                return len;
            }
		    fid = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
    	}

        // An id read after XRogLongKey is not consumed; len counts only the fields handled above.
        return len;
    }

	// ------------------------------------------------------------------------
	// -- Returns the content encoding type
	// ------------------------------------------------------------------------
    @Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

    @Override
    public final PktPacket serialize() {
        // These are the packet forms: serialize hands out an extra reference, and deserialize
        // disposes the packet it is given.
        return serializeToPacket();
    }

    @Override
    public final NoFieldEntity deserialize(final PktPacket message) {
        return deserializeFromPacket(message);
    }

	// ------------------------------------------------------------------------
	// -- Sets the field value
	// ------------------------------------------------------------------------
	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
        boolean processed = false;
        // These ids are the RogField ids 4 and 5, not the wire ids 1 and 32767. Values go straight
        // into the field objects, without the read-only check, update recording or dirty flag that
        // the setters apply, and a value of the wrong boxed type fails the cast with
        // ClassCastException.
        if (!processed && (id == 4)) {
            _fldXRogType.setValue((short)val);
            processed = true;
        }
        if (!processed && (id == 5)) {
            _fldXRogLongKey.setValue((long)val);
            processed = true;
        }
        if (!processed) {
            // Any other id is passed on to RogNode.
            super.setFieldValue(id, val);
        }
        return this;
    }

    // ------------------------------------------------------------------------
    // -- Renders a json string
    // ------------------------------------------------------------------------
	@Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A new mapper on each call sees only annotated members, because auto-detection is off,
		// and does not fail on an object with nothing to write.
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json",false);
		mapper
		      .configure(MapperFeature.USE_ANNOTATIONS, true)
         	  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
         	  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
         	  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
         	  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
         	  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata the payload is wrapped, for example {"metadata":<metadata json>,
			// "data":<entity json>} when indent is off; null names fall back to metadata and data.
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
			    // Closes the wrapper object opened above.
			    baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
		    return new String(baos.toByteArray(),"utf-8");
		}
		catch(Exception e) {
		    if(e instanceof RuntimeException) throw (RuntimeException)e;
		    throw new RuntimeException(e);
		}
	}

	@Override
    public final String toJsonString() {
		return toJsonString(false,null,null);
	}

    // ------------------------------------------------------------------------
    // -- JSON Support
    // ------------------------------------------------------------------------
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Visits both values under their JSON names, whether or not they are present.
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "xRogLongKey", getXRogLongKey());
	}

	public final static List<RogField<? extends RogNode, ?>> getFields() {
		// Returns the shared list itself, not a copy; it is filled in the static block at the end
		// of the class.
		return fields;
	}

    // ------------------------------------------------------------------------
    // -- Generated Field RogFields
    // ------------------------------------------------------------------------
	private final static RogField<NoFieldEntity, Short> _idxXRogType = new RogField<NoFieldEntity, Short>(4L, "xRogType", NoFieldEntity.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
	    public final void setValue(NoFieldEntity node, Short value) {
			 // A null value clears the field, so a RogField write can unset XRogType; any other
			 // value goes through the setter, with its read-only check and update recording.
			 if(value == null) node.clearXRogType();
	    	 else node.setXRogType(value);
	    }

	    @Override
	    public final Short getValue(NoFieldEntity node) {
	    	 return node.getXRogType();
	    }
	};

	private final static RogField<NoFieldEntity, Long> _idxXRogLongKey = new RogField<NoFieldEntity, Long>(5L, "xRogLongKey", NoFieldEntity.class, "xRogLongKey", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
	    public final void setValue(NoFieldEntity node, Long value) {
			 // Null clears XRogLongKey, as for XRogType.
			 if(value == null) node.clearXRogLongKey();
	    	 else node.setXRogLongKey(value);
	    }

	    @Override
	    public final Long getValue(NoFieldEntity node) {
	    	 return node.getXRogLongKey();
	    }
	};

    // ------------------------------------------------------------------------
    // -- Validation
    // ------------------------------------------------------------------------
	@Override
	public final boolean isValid() {
		// No field constraints apply, so every instance is valid and getValidationErrors adds
		// nothing.
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// Still rejects a null list, even though nothing is ever added to it.
		if(results == null) throw new IllegalStateException("Results list cannot be null.");
	}

	// ------------------------------------------------------------------------
	// -- Renders this entity to a string
	// ------------------------------------------------------------------------
	@Override
	public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
        builder.append(" {");
        // c counts the fields already written so commas appear only between entries. Example: with
        // both fields set, the output is super's text followed by " {XRogType=404,XRogLongKey=7}";
        // with neither set it ends in " {}".
        int c =0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=")
                   .append(getXRogType());
        }
        if (hasXRogLongKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKey=")
                   .append(getXRogLongKey());
        }
        builder.append("}");
		return builder.toString();
	}

    // Sized from RogNode.getFields() plus two; this class adds its own two RogFields below.
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);
	static {
		// Runs after _idxXRogType and _idxXRogLongKey are initialized above, so neither one is
		// added as null.
		fields.add(_idxXRogType);
		fields.add(_idxXRogLongKey);
	}
    // Declared last but assigned in the constructor, before setContentContainer runs.
    private final XbufField.VarintDesyncLength varintDesyncLength;

}
