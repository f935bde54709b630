/*
 * Holds a message with one short field, xRogType, stored in an Xbuf field container that lives
 * inside a pooled packet. Setters write the field object and mark the message dirty. sync then
 * writes dirty values into the container's backing buffer, and every serializer calls sync before
 * copying bytes out. The deserializers reset the container and hand bytes to the packet body,
 * whose container has this object registered as its desyncer, so field parsing runs through
 * desync. Class-wide optimization hints and field interest must be set before the first instance
 * exists. Reflection lookups use a small name-to-accessor map, and JSON goes through Jackson.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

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
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 *
 *     This is an implementation of the ScheduleAndCancelTriggerMessage reference model class for Xbuf encodings.
 * 
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@JsonPropertyOrder({"xRogType"})
@AdmFactoryInfo(vfid=-3, ofid=-3, typeId=4, factoryClass=Factory.class)
public final class ScheduleAndCancelTriggerMessage extends RogNode implements IScheduleAndCancelTriggerMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array, so callers needing an empty result of this type need not allocate
    // one.
    public static final ScheduleAndCancelTriggerMessage[] EMPTY_ARRAY = new ScheduleAndCancelTriggerMessage[0];

    // Read once at class load from the runtime setting named here, defaulting to true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	@Override
	public final ScheduleAndCancelTriggerMessage copy() {
		// The copy comes from the Factory as a separate instance and is then filled through
		// copyInto.
		ScheduleAndCancelTriggerMessage copy = Factory.createScheduleAndCancelTriggerMessage();
		this.copyInto(copy);
		return copy;
	}
    
	@Override
	public final void copyInto(ScheduleAndCancelTriggerMessage copy) {
		// The check runs before any bytes move, so a read-only target is left untouched.
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		// Copying goes through a full round trip: sync this message into a native IOBuffer, then
		// deserialize those bytes into the target, which resets the target's container first.
		IOBuffer buffer = this.serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		// The temporary IOBuffer is released and disposed once the target has been deserialized
		// from it.
		buffer.releaseBuffer().dispose();
        this.copyCopyableFieldsToCopy(copy);
	}

	// Accessor that lets generic reflection code read, set, append and test xRogType without the
	// typed methods; its leading 0 matches the index 0 used for XRogType in fieldMapByName.
	private final static RogField<ScheduleAndCancelTriggerMessage, Short> _accXRogType
        = new RogField<ScheduleAndCancelTriggerMessage, Short>(0, "xRogType", ScheduleAndCancelTriggerMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ScheduleAndCancelTriggerMessage node, Short value) {
            // A null value maps to clearing the field, so setting null through reflection leaves
            // hasXRogType false instead of storing a number.
            if(value == null) node.clearXRogType();
            else node.setXRogType(value);
        }
        @Override
        public final Short getValue(ScheduleAndCancelTriggerMessage node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(ScheduleAndCancelTriggerMessage node, XString target) {
        	// Returns false without touching target when the field is unset, so callers can tell
        	// an absent field from an appended value.
        	if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(ScheduleAndCancelTriggerMessage node) {
            return node.hasXRogType();
        }
    };
	// Name-to-accessor lookup used by the reflection methods further down.
	private final static HashMap<String, RogField<ScheduleAndCancelTriggerMessage, ?>> reflectableFields;
	static {
		reflectableFields = new HashMap<String, RogField<ScheduleAndCancelTriggerMessage, ?>>(1);
		// Registered under both capitalisations, so "XRogType" and "xRogType" resolve to the same
		// accessor; any other single name misses the map.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
	}
	/**
	 * ScheduleAndCancelTriggerMessage Packet body reference implementation
	 */
	public final static class PacketBody extends PktBodyXbufContainer {


		/**
		 * Private, so bodies of this kind come only from the create methods; -98305 is the same
		 * packet type the no-arg message constructor passes to PktFactory.
		 */
		private PacketBody(Properties props, boolean embedded) {
			super(-98305, props, embedded);
		}

		/**
		 * Both create overloads build an embedded body; the no-arg form passes null properties.
		 */
		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}
	}

	// Packet that owns the Xbuf container; this object holds one acquire on it, released in
	// setContentContainer when replaced and in dispose.
	private PktPacket _packet;
	// Container inside _packet's body; holds field values, has-value flags and the backing buffer
	// that sync writes into.
	private XbufFieldContainer _container;
    // Assigned only when setContentContainer gives a new container its schema, otherwise it stays
    // 0; sync writes XRogType only when this is 0 or less and writes nothing when it is
    // Integer.MAX_VALUE.
    private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufSchema _schema;
	// Per-instance presence bitmask exported to JSON as _xFieldBitmask_; bit 1L stands for
	// XRogType and is kept in step by syncFieldBitmask and desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide; while null, desync always parses XRogType, and it skips the field only when this
	// is non-null with bit 1L clear.
	private static long[] _fieldInterestBitmask;
	// Set by the first constructor call and not reset here; from then on optimizeFor and
	// setFieldInterest throw.
	private static volatile boolean _objectInstantiated;
	// True after any setter or clear since the last sync or deserialize; sync uses it to skip
	// work.
	private boolean _isDirty;

	// Bit flags: bit 1 makes sync delegate to the container and desync consume nothing; bit 2 also
	// makes desync consume nothing.
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;

    // With fieldMapById, maps the field name and wire id 1 to schema index 0; both maps are filled
    // in the static block and handed to createSchema.
    private final static Map<String,Integer> fieldMapByName;

    private final static OpenIntObjectHashMap fieldMapById;
    
	ScheduleAndCancelTriggerMessage() {
	    // Empty message with no id and a fresh packet of the same type PacketBody uses.
	    this(null, PktFactory.getInstance().createPacket(-98305));
	}

	ScheduleAndCancelTriggerMessage(UUID id, PktPacket packet) {
		// The -3, -3 and 4 match vfid, ofid and typeId in the class annotation.
		super((short)-3, (short)-3, (short)4, id, false);
		// Each instance builds its own schema, and _fldXRogType is looked up from it by name, so
		// the field object belongs to this instance.
		_schema = createSchema();
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fieldBitmask = new long[1];
		// Set before any packet is attached, so later calls to optimizeFor or setFieldInterest
		// fail from here on.
		_objectInstantiated = true;
        // Created before the container is attached because desync reads it, and
        // setContentContainer may register this object as desyncer.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
		this.setContentContainer(packet);
		this.setMessageReflector(this);
	}

	static {
		// Defaults come from XbufHeuristics per class at load time; optimizeFor and
		// setDesyncPolicy replace them later.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ScheduleAndCancelTriggerMessage.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ScheduleAndCancelTriggerMessage.class);
		// Colt map sized for one entry; it maps wire field id 1 to index 0 just as fieldMapByName
		// maps the name.
		fieldMapById = new OpenIntObjectHashMap(1, 0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(1);

		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
	}

	// Each static create variant delegates to the Factory; createFrom below is a shorter alias for
	// the serialized-container forms.
	public static ScheduleAndCancelTriggerMessage create() {
		return Factory.createScheduleAndCancelTriggerMessage();
	}

	public static ScheduleAndCancelTriggerMessage create(UUID id) {
		return Factory.createScheduleAndCancelTriggerMessage(id);
	}

	public static ScheduleAndCancelTriggerMessage createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createScheduleAndCancelTriggerMessageFromXbufContainerPacket(packet);
	}

	public static ScheduleAndCancelTriggerMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static ScheduleAndCancelTriggerMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createScheduleAndCancelTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static ScheduleAndCancelTriggerMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static ScheduleAndCancelTriggerMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createScheduleAndCancelTriggerMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static ScheduleAndCancelTriggerMessage createFromRawJson(String json) {
		return Factory.createScheduleAndCancelTriggerMessageFromRawJson(json);
	}

	public static ScheduleAndCancelTriggerMessage createFromJson(String json) {
		return Factory.createScheduleAndCancelTriggerMessageFromJson(json);
	}

	public static ScheduleAndCancelTriggerMessage createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static ScheduleAndCancelTriggerMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// The policy is copied into a container only when setContentContainer first gives it a schema,
	// so a change affects containers configured afterwards, not ones already set up.
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	public final static void setFieldInterest(List<Integer> fieldIds) {
	    if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
	}
	
	private final void setContentContainer(PktPacket packet) {
		// set this message as the tag on the packet
		packet.setTag(3, this);
		// get the container from the packet
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// if this is a new container make the message its desyncer
		// and set the container schema
		if(_container.getSchema() == null) {
			// Runs once per container: a container that already has a schema keeps its desyncer,
			// policy and boundary, and _lateSyncBoundary keeps its current value.
			_container.setDesyncer(this)
				.setDesyncPolicy(_desyncPolicy)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
	        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// if we have not deserialized before then we will assume this is
		// a generating application and as such lazily set the msg type id
		if(!_container.getWasDesyncd()) setXRogType(this.getType());
		// set this packets in the super class
		this.setMessage(ENCODING_TYPE_XBUF, packet);
		// hang on to the packet itself
		if(_packet != null) {
			// The old packet's tag is cleared before it is disposed, so it no longer points back
			// at this message; the new packet is then acquired, and dispose later releases that
			// reference.
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		_packet.acquire();
	}

    private final void clearFieldReferences() {
    }

	// Clears the only field and marks the message dirty; raw JSON reads call this first.
	public final void clearContent() {
		this.clearXRogType();
	}

	public final void syncFieldBitmask() {
		// Copies the field's presence into bit 1L; serializeToJson calls this so the exported
		// _xFieldBitmask_ matches the field.
		if(hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= (~1L);
	}

	public final void desyncFieldBitmask() {
		// Reverse direction: after JSON is read, a clear bit 1L clears xRogType even if the JSON
		// gave it a value; a set bit changes nothing.
		if((this._fieldBitmask[0] & 1L) == 0) clearXRogType();
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		// This buffer holds the last synced bytes and may lag behind setter changes until sync
		// runs.
		return this._container.getBackingBuffer();
	}

	public final static void optimizeFor(int val) {
		// Must run before the first instance; sync and desync read the bits set here.
		if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	@JsonIgnore
	public final PktPacket getPacket() {
		// Returned without an acquire, unlike serializeToPacket.
		return _packet;
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// Writes through the Factory's shared mapper without touching the bitmask; checked
			// exceptions are wrapped, and runtime ones are rethrown as they are.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			else throw new RuntimeException(e);
		}
	}

	@Override
	public final String serializeToJson() {
		// The bitmask is brought in line first, so the JSON shows the current presence of
		// xRogType.
		this.syncFieldBitmask();
		return this.serializeToRawJson();
	}

	@Override
	public final ScheduleAndCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	public final ScheduleAndCancelTriggerMessage deserializeFromRawJson(String json) {
		try {
			// Clearing first means a property missing from the JSON leaves the field unset instead
			// of keeping its old value; the mapper then updates this object in place.
			this.clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override
	public final ScheduleAndCancelTriggerMessage deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		// Applies whatever bitmask is held after the read, so the bitmask can clear a field the
		// JSON just set.
		this.desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		// The superclass returns the remaining count, and cleanup runs only at zero; the _packet
		// reference itself is kept, so undispose can re-acquire it.
		int count = super.dispose();
		if(count == 0) {
            this.clearFieldReferences();
            _packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		//if we have not deserialized before then we will assume this is 
		//a generating application and as such lazily set the message type id
        if(!_container.getWasDesyncd()) setXRogType(this.getType());
        _packet.acquire();
	}
    
    // Loads bytes with the container switched to the FrameContainer policy, and finally blocks
    // restore the previous policy even if parsing throws; a zero length instead deserializes an
    // empty array, which still resets the container and clears the dirty flag.
    public final void setPreserializedFields(PktBuffer fields) {
        final int length = fields.getLength();
        if(length > 0) {
            final IOBuffer backing = fields.getIOBuffer();
            final ByteBuffer buffer = backing.takeBuffer();
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the reported length so bytes past it are not read;
                    // deserializeFromByteBuffer restores the position but leaves this limit in
                    // place.
                    buffer.limit(length);
                    this.deserializeFromByteBuffer(buffer);
                } finally {
                    // The taken buffer is released even when deserialization fails.
                    backing.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }
        } else {
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId() {
        // Wire id, matching the key in fieldMapById and the id given to createSchema.
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Read-only is checked before writing; marking dirty makes the next sync write the field.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    @JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        // Copies the value from another field object of the same kind; null is rejected before
        // anything changes.
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Returns the live field object; writing through it bypasses the read-only check and the
        // dirty flag.
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Clearing also marks dirty, so sync takes its write path; with the has-value flag down it
        // writes nothing for this field.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
    	return _isDirty;
    }

    public static final XbufSchema createSchema() {
        // One-field schema: XRogType with wire id 1 at index 0, plus the two static lookup maps;
        // the constructor calls it once per instance.
        XbufField[] fields = new XbufField[1];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
	@Override
	public final byte[] serializeToByteArray() {
		// Each serializer syncs first so pending setter changes reach the backing buffer, then
		// copies the whole packet body.
		this.sync();
		PktBuffer buffer = _packet.getBody().getBuffer();
		byte[] array = new byte[buffer.getLength()];
		buffer.getTo(0, array, 0, array.length);
		return array;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		this.sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		ByteBuffer bbuf = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, bbuf, bbuf.capacity());
		return bbuf;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		this.sync();
		final PktBuffer buffer = _packet.getBody().getBuffer();
		// copyInto passes true for useNative.
		IOBuffer iobuf = IOBuffer.create(buffer.getLength(), useNative);
		buffer.getTo(0, iobuf.getBufferUnsafe(), buffer.getLength());
		return iobuf;
	}

	@Override
	public final PktPacket serializeToPacket() {
		this.sync();
		// The extra acquire gives the caller its own reference to dispose, as
		// deserializeFromPacket does with its argument.
		_packet.acquire();
		return _packet;
	}

	@Override
	public final ScheduleAndCancelTriggerMessage deserializeFromByteArray(byte[] array) {
		try {
		    this.clearFieldReferences();
		    // The container is reset before parsing so values from earlier content do not survive;
		    // the dirty flag is cleared afterwards because the fields now match the bytes, and any
		    // failure is wrapped in a RuntimeException.
		    _container.reset();
		    _packet.getBody().deserialize(array, 0, array.length);
		    _isDirty = false;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override
	public final ScheduleAndCancelTriggerMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and reset put the position back where it was, so the caller can read the same bytes
		// again.
		buffer.mark();
		try {
            this.clearFieldReferences();
            _container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		return this;
	}

	@Override
	public final ScheduleAndCancelTriggerMessage deserializeFromPacket(PktPacket packet) {
		try {
		    this.clearFieldReferences();
            _container.reset();
	        // Parses the argument's body bytes into this message's own packet; the argument is
	        // disposed in finally whether or not parsing succeeds, so the caller gives up its
	        // reference.
	        _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
	        _isDirty = false;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
		return this;
	}

	@Override
	public final void sync() {
		// Bit 1 hands all syncing to the container and ignores the dirty flag.
		if((_optimizationHints & 1) == 1) {
		    _container.sync();
		    return;
		}
		// A clean message skips the buffer work entirely.
		if(!_isDirty) return; // short circuit
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the write offset, and each written field advances pos by the bytes
		// it wrote.
		int pos = _container.syncPrepare();
		try {
            // Returning here still runs the finally block, so syncDone is called and the dirty
            // flag cleared even though nothing was written.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
			boolean[] hasValues = _container.getHasValues();
    		// Field index 0 is written only when the boundary is 0 or lower and its has-value flag
    		// is set; for example, boundary 0 with a set value writes, and boundary 1 skips.
    		if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
    			pos += _fldXRogType.sync(buffer, pos);
    		}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	@Override
	public boolean needsSync() {
		return false;
	}

	// Holder for varint lengths used by fieldId and skip, reused across desync calls instead of
	// being created per call.
	private final XbufField.VarintDesyncLength varintDesyncLength;
	
	// Given the offset of the next field, returns the bytes consumed: it reads one field id and,
	// if that is 1, parses or skips the value; any other id consumes 0. For example, a pos equal
	// to the buffer length returns 0 at once.
	public final int desync(PktBuffer buffer, int pos, boolean frame) {
		if((_optimizationHints & 1) == 1) return 0;
		if((_optimizationHints & 2) == 2) return 0;

		int len = 0;
		int limit = buffer.getLength();
		if(pos + len >= limit) return len;

		short id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);

		if(id == 1) {
			// The value is skipped only when a field-interest mask exists without bit 1L;
			// otherwise it is parsed into _fldXRogType.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frame);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
		}

		return len;
	}

	protected final boolean isPooled() {
		// we are considered pooled if and only if our containing packet is pooled
		return _packet != null && _packet.getPool() != null;
	}

	public final boolean fieldExists(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// Known names are answered from the map; any other name is checked as a path on the
		// message argument.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		if(reflectableFields.containsKey(name)) return true;
		// Names outside the map are judged by the property's return type: unknown names and arrays
		// are not reflectable, while enums, primitives, Date, Currency, String and XString types
		// are.
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray()) return false;
		return c.isEnum()
			|| c.isPrimitive()
			|| c == Date.class
			|| c == Currency.class
			|| c == String.class
			|| XString.class.isAssignableFrom(c);
	}

	public final String getFieldValueAsString(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		// Dotted names are split, so "a.b" becomes ["a","b"], and handed to the array overload.
		return this.getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// Multi-part paths are resolved from this object, not the message argument; single names
		// use the accessor map, and an unknown name gives null.
		if(pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor == null) return null;
		Object val = accessor.getValue(this);
		return val != null ? val.toString() : null;
	}

	public final XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return this.getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// Same lookup as getFieldValueAsString, with the result wrapped in a new XString.
			return object == null ? null : XString.create(object.toString());
		}
		RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		if(accessor == null) return null;
		Object val = accessor.getValue(this);
		return val != null ? XString.create(val.toString()) : null;
	}

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return this.appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }
        RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor == null) return false;
        // For a single name, target is left unchanged and false returned when the name is unknown
        // or xRogType is unset.
        return accessor.appendValueTo(this, target);
    }


	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

    public final PktPacket serialize() {
        return this.serializeToPacket();
    }

    @Override
    public final ScheduleAndCancelTriggerMessage deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

	public final String toJsonString(boolean includeAdditionalJsonMetadata, String metadataObjectName, String stateObjectName) {
		// A fresh mapper per call with auto-detection off, so only annotated members are written,
		// and indentation follows a runtime setting.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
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
		// Dates are formatted as yyyyMMdd-HH:mm:ss.SSS in GMT.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			if(includeAdditionalJsonMetadata) {
				StringBuffer sb = new StringBuffer();
				// With metadata, the output is wrapped as {"metadata": <metadata JSON>, "data":
				// <this object>}; null names fall back to those two defaults.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(stateObjectName == null ? "data" : stateObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			// The closing brace is written only when the opening wrapper was written.
			if(includeAdditionalJsonMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) throw (RuntimeException)e;
			else throw new RuntimeException(e);
		}
	}

	public final String toJsonString() {
		return this.toJsonString(false, null, null);
	}

    protected final void visitFields(RogGraphVisitor visitor) {
        // The visitor receives the getter's value whether or not the field is set.
        this.visitField(visitor, "xRogType", getXRogType());
    }

    @Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c tracks whether a comma is needed, and only set fields are printed; for example, a
		// value of 7 prints " {XRogType=7}" after the superclass text.
		int c = 0;
        if(this.hasXRogType()) {
        	builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        }
		builder.append("}");
		return builder.toString();
	}
    
}
