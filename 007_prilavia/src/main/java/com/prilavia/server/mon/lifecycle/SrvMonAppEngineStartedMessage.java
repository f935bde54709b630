/*
 * Holds a message with two fields, a short type tag (wire id 1) and a long timestamp (wire id 16),
 * whose values live in an Xbuf field container inside a reference-counted packet. Construction
 * binds the packet's container to a per-instance schema, writes the node's own type into the type
 * field unless the container was filled by desync, and acquires the packet. Setters and clearers
 * mark the node dirty; sync writes set fields into the backing buffer before every binary
 * serialize copies bytes out, and desync reads fields back by id. Static settings (field interest,
 * optimization hints, desync policy) are shared by all instances, and interest and hints must be
 * set before the first instance is built. A per-instance bitmask mirrors which fields are set so
 * that JSON round trips can restore cleared fields.
 */
package com.prilavia.server.mon.lifecycle;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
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
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The factory ids given here (34, 34, 6) are the same three values the constructor passes to the
 * RogNode superclass.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 6)
@JsonPropertyOrder({
	"xRogType",
	"timestamp"
})
public final class SrvMonAppEngineStartedMessage extends RogNode implements ISrvMonAppEngineStartedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	// Shared zero-length array, so callers that need an empty result need not allocate one.
	public final static SrvMonAppEngineStartedMessage[] EMPTY_ARRAY = new SrvMonAppEngineStartedMessage[0];
	// region READ-ONLY RESOLVED ATTRIBUTES
	private PktPacket _packet;
	// endregion READ-ONLY RESOLVED ATTRIBUTES
	// region READ-ONLY UNRESOLVED ATTRIBUTES
	private XbufFieldContainer _container;
	// endregion READ-ONLY UNRESOLVED ATTRIBUTES
	// region FIELDS
	private final XbufSchema _schema; 
	// Field position from which sync starts writing; set from the container only when the
	// container had no schema yet. 0 writes both fields, 1 writes only the timestamp, and
	// Integer.MAX_VALUE writes neither.
	private int _lateSyncBoundary; 
	// Handle for wire field 1, resolved from _schema in the constructor.
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldTimestamp;
	// endregion FIELDS
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Reflective accessor for the type field, reached by name through reflectableFields.
	private static final RogField<SrvMonAppEngineStartedMessage, Short> _accXRogType = new RogField<SrvMonAppEngineStartedMessage, Short>(0, "xRogType", SrvMonAppEngineStartedMessage.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override 
		public final void setValue(SrvMonAppEngineStartedMessage node, Short value) {
			// A null value clears the field instead of storing a default, so isFieldSet then
			// reports false.
			if (value == null) {
				node.clearXRogType(); 
			} else {
				node.setXRogType((short)value);
			} 
		}

		@Override 
		public final Short getValue(SrvMonAppEngineStartedMessage node) {
			return node.getXRogType(); 
		}

		@Override 
		public final boolean appendValueTo(SrvMonAppEngineStartedMessage node, XString target) {
			// Writes nothing and returns false when the field is unset, so callers can tell a
			// missing value from a zero.
			if (!node.hasXRogType()) { 
				return false; 
			}
			target.append(node.getXRogType()); 
			return true; 
		}

		@Override 
		public final boolean isFieldSet(SrvMonAppEngineStartedMessage node) {
			return node.hasXRogType();
		}
	};


	// Reflective accessor for the timestamp, with the same null-clears and unset-appends-nothing
	// rules as the type accessor.
	private static final RogField<SrvMonAppEngineStartedMessage, Long> _accTimestamp = new RogField<SrvMonAppEngineStartedMessage, Long>(0, "timestamp", SrvMonAppEngineStartedMessage.class, "timestamp", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override 
		public final void setValue(SrvMonAppEngineStartedMessage node, Long value) {
			if (value == null) {
				node.clearTimestamp(); 
			} else {
				node.setTimestamp((long)value);
			} 
		}

		@Override 
		public final Long getValue(SrvMonAppEngineStartedMessage node) {
			return node.getTimestamp(); 
		}

		@Override 
		public final boolean appendValueTo(SrvMonAppEngineStartedMessage node, XString target) {
			if (!node.hasTimestamp()) { 
				return false; 
			}
			target.append(node.getTimestamp()); 
			return true; 
		}

		@Override 
		public final boolean isFieldSet(SrvMonAppEngineStartedMessage node) {
			return node.hasTimestamp();
		}
	};

	// Filled in the static block under both the capitalized and the lower-case spelling of each
	// name, so "Timestamp" and "timestamp" reach the same accessor.
	private static final HashMap<String, RogField<SrvMonAppEngineStartedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppEngineStartedMessage, ?>>(2);

	// BITMASK USED TO TRACK RECEIVED FIELDS ACROSS THE WIRE
	@JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Shared by all instances; null means every field is desynced. Bit 0 is the type field and bit
	// 1 the timestamp.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; once true, setFieldInterest and optimizeFor throw
	// IllegalStateException.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clearer; sync skips its write pass while false, and sync and the
	// binary deserializers reset it.
	private boolean _isDirty;

	// ADM SPARSE HINTS
	public static final int SPARSE_CONTENT = 1;
	// When this bit is in the hints, desync returns 0 without reading any field.
	public static final int SPARSE_INTEREST = 2;
	// Bitwise OR of SPARSE_CONTENT and SPARSE_INTEREST, applied to all instances.
	private static int _optimizationHints;
	// Defaults to Copy in the static block; handed to a container only when that container
	// receives its schema.
	private static XbufDesyncPolicy _desyncPolicy;
	// Wire id to schema index (1 to 0, 16 to 1); this map and the name map are filled in the
	// static block and passed to XbufSchema.create.
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

	// Scratch holder for a varint length that fieldId and skip reuse on each desync step; it is
	// per instance, so instances never share it.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Builds a fresh packet whose body type id equals the one used by PacketBody, then defers to
	// the main constructor with no id.
	SrvMonAppEngineStartedMessage() {
		this(null, PktFactory.getInstance().createPacket(1118180));
	}

	// Constructors are package-private, so outside code obtains instances through the static
	// create methods.
	SrvMonAppEngineStartedMessage(final UUID id, final PktPacket packet) {
		super((short)34, (short)34, (short)6, id, false);
		// Schema and field handles must exist before setContentContainer runs, because it may
		// install the schema and calls setXRogType.
		_schema = createSchema();
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1); 		_fldTimestamp = (XbufVariableLongField)_schema.field((short)16); 		
		// One long holds the bits for both fields.
		_fieldBitmask = new long[1];
		// Locks the static configuration: setFieldInterest and optimizeFor throw from now on.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
		setMessageReflector(this);
	}

	public static SrvMonAppEngineStartedMessage create() {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessage();
	}

	public static SrvMonAppEngineStartedMessage create(final UUID id) {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessage(id);
	}

	public static SrvMonAppEngineStartedMessage createFromXbufContainerPacket(final PktPacket packet) {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromXbufContainerPacket(packet);
	}

	public static SrvMonAppEngineStartedMessage createFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppEngineStartedMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppEngineStartedMessage createFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppEngineStartedMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppEngineStartedMessage createFromRawJson(final String json) {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromRawJson(json);
	}

	public static SrvMonAppEngineStartedMessage createFromJson(final String json) {
		return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromJson(json);
	}

	// Short alias for the serialized-container form; the next overload does the same for byte
	// arrays.
	public static SrvMonAppEngineStartedMessage createFrom(final java.nio.ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppEngineStartedMessage createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Only affects containers that receive their schema after this call, since setContentContainer
	// applies the policy only to containers that have no schema.
	public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Example: passing [16] yields bitmask 0b11, while an empty list yields 0b01, so desync then
	// skips the timestamp. Bit 0 is set whatever the list holds. The result is applied through
	// _schema.setFieldInterest when a container first gets its schema.
	public final static void setFieldInterest(final List<Integer> fieldIds) {
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		if(true) { 			_fieldInterestBitmask[0] |= 1L; 		}
		if(fieldIds.contains(16)) { 			_fieldInterestBitmask[0] |= 2L; 		}
	}

	private final void setContentContainer(final PktPacket packet) {
		// Tags slot 3 of the packet with this node; the old packet's tag is cleared below before
		// it is released.
		packet.setTag(3, this);
		final PktBodyXbufContainer body = (PktBodyXbufContainer)packet.getBody();
		_container = body.getContainer();

		// A container that already has a schema is bound, and _lateSyncBoundary keeps its previous
		// value (0 for a new node).
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// When the container was filled by desync, the received type is kept rather than
		// overwritten with this node's type.
		if(!_container.getWasDesyncd()) {
			setXRogType(getType()); 
		}
		setMessage((short)3, packet);

		// Untag and release the previous packet before adopting the new one, then acquire the new
		// one so this node owns a reference.
		if (_packet != null) { 
			_packet.setTag(3, null); 
			_packet.dispose(); 
		}
		_packet = packet;
		packet.acquire();
	}

	private final void clearFieldReferences() {
	}

	// Clears both fields and marks the node dirty.
	public final void clearContent() {
		this.clearXRogType();
		this.clearTimestamp();
	}

	// Copies the set state of the fields into the bitmask: bit 0 for the type, bit 1 for the
	// timestamp. With only the timestamp set, _fieldBitmask[0] becomes 2.
	public final void syncFieldBitmask() {
		if (this.hasXRogType()) {
			_fieldBitmask[ 0 ] |= 1L << 0;
		} else {
			_fieldBitmask[ 0 ] &= ~(1L << 0);
		}
		if (this.hasTimestamp()) {
			_fieldBitmask[ 0 ] |= 1L << 1;
		} else {
			_fieldBitmask[ 0 ] &= ~(1L << 1);
		}
	}

	// Inverse of syncFieldBitmask, used after a JSON read: a bitmask of 2 clears the type field
	// even though JSON carried a value for it, since the getters are always serialized.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[ 0 ] & (1L << 0)) == 0) {
			this.clearXRogType();
		}
		if ((_fieldBitmask[ 0 ] & (1L << 1)) == 0) {
			this.clearTimestamp();
		}
	}

	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Sets the shared hints and has the same before-first-instance guard as setFieldInterest.
	public final static void optimizeFor(final int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	@Override 
	public final PktPacket getPacket() {
		return _packet;
	}	

	@Override 
	@SuppressWarnings("deprecation")
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Writes with the factory's mapper without refreshing the bitmask, so _xFieldBitmask_ reflects
	// the last syncFieldBitmask. Checked exceptions are wrapped in RuntimeException.
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonLifecycleFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override 
	public final String serializeToJson() {
		// Refreshes the bitmask first, so the JSON records exactly which fields are set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override 
	@SuppressWarnings("deprecation")
	public final SrvMonAppEngineStartedMessage deserializeFromProtobuf(final Message message) {
		throw new UnsupportedOperationException();
	}

	public final SrvMonAppEngineStartedMessage deserializeFromRawJson(final String json) {
		try {
			// Clearing first leaves fields that are absent from the JSON unset, because
			// withValueToUpdate only writes the properties present in the input.
			clearContent();
			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override 
	public final SrvMonAppEngineStartedMessage deserializeFromJson(final String json) {
		this.deserializeFromRawJson(json);
		// Applies the bitmask read from the JSON, clearing fields that were unset when the JSON
		// was written.
		desyncFieldBitmask();
		return this;
	}		


	@Override 
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// super.dispose returns the remaining reference count; only when it reaches 0 is the packet
	// released and the bitmask and dirty flag reset.
	@Override 
	public int dispose() {
		final int count = super.dispose();
		if (count == 0) { 
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false; 
		}
		return count;
	}

	// Reverses dispose: restores the type field as construction does and acquires the packet
	// again.
	@Override 
	public void undispose(final UUID reference) {
		super.undispose(reference);
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	public final static int getXRogTypeFieldId() {
		return (short)1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		if(readOnly) { 
			throw new IllegalStateException("node is read only");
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
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if(readOnly) { 
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore 
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() { 
		// Clearing also marks the node dirty.
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public final static int getTimestampFieldId() {
		// Wire id of the timestamp, matching createSchema and the id tested in desync.
		return (short)16;
	}

	@Override 
	@JsonProperty("timestamp")
	public final void setTimestamp(final long val) {
		if(readOnly) { 
			throw new IllegalStateException("node is read only");
		}
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}

	@Override 
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTimestamp() {
		return _fldTimestamp.getValue();
	}

	@JsonIgnore 
	public final void setTimestampFrom(final XbufVariableLongField val) {
		if(readOnly) { 
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore 
	public final XbufVariableLongField getTimestampField() {
		return _fldTimestamp;
	}

	@Override 
	public final boolean hasTimestamp() {
		return _fldTimestamp.hasValue();
	}

	@Override 
	public final void clearTimestamp() { 
		_fldTimestamp.clearValue();
		_isDirty = true;
	}

	// True after any setter or clearer until the next sync or binary deserialize.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Builds a new field array on each call: id 1 at index 0 and id 16 at index 1, matching the id
	// and name maps. Sync uses that index to look up hasValues.
	public final static XbufSchema createSchema() {
		final XbufField[] fields = new XbufField[2];
		fields[0] = (XbufField)XbufVariableShortField.create((short)1, "XRogType"); 
		fields[1] = (XbufField)XbufVariableLongField.create((short)16, "Timestamp"); 
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override 
	public final byte[] serializeToByteArray() {
		// Syncing first makes the buffer carry the current values; the whole body buffer is then
		// copied into a new array.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] buffer = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, buffer, 0, buffer.length);
		return buffer;
	}

	@Override 
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// A heap buffer sized to the body length receives the copied bytes.
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	@Override 
	public final IOBuffer serializeToIOBuffer(final boolean useNative) {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Copies the body into a new IOBuffer, native when requested; copy() disposes such a
		// buffer once it is done with it.
		IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
		return buffer;
	}

	@Override 
	public final PktPacket serializeToPacket() {
		sync();
		// Acquires an extra reference before returning the node's own packet, so the caller holds
		// a reference while the node keeps its own.
		_packet.acquire();
		return _packet;
	}

	@Override 
	public final SrvMonAppEngineStartedMessage deserializeFromByteArray(final byte[] array) {
		try {
			clearFieldReferences();
			// Resets the container before parsing, so no values from earlier content survive; the
			// dirty flag is cleared because the content now matches the input bytes.
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override 
	public final SrvMonAppEngineStartedMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
		// Mark and reset restore the caller's buffer position, so reading the remaining bytes does
		// not advance it.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} 
		finally {
			buffer.reset();
		}
		return this;
	}

	@Override 
	public final SrvMonAppEngineStartedMessage deserializeFromPacket(final PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// Parses the other packet's body bytes into this node's own packet body.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The passed packet is disposed even on failure, so callers hand their reference over.
			packet.dispose();
		}
		return this;
	}

	@Override 
	public final void sync() {
		// Under SPARSE_CONTENT the container syncs itself and the dirty flag is left as it is.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync(); 
			return; 
		}
		if(!_isDirty) { 
			return; 
		}
		final PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare gives the write start position; each set field is written in schema order
		// and pos advances by the bytes written.
		int pos = _container.syncPrepare();
		try {

			// The finally block still runs on this early return, so syncDone is called and the
			// dirty flag cleared.
			if (_lateSyncBoundary == Integer.MAX_VALUE) { 
				return; 
			}

			final boolean[] hasValues = _container.getHasValues();
			// Example: with a boundary of 1, the type field (index 0) is skipped and only the
			// timestamp is written.
			if (0 >= _lateSyncBoundary) {
				if (hasValues[_fldXRogType.index]) {
					pos +=  _fldXRogType.sync(buffer, pos); 
				}

			}
			if (1 >= _lateSyncBoundary) {
				if (hasValues[_fldTimestamp.index]) {
					pos +=  _fldTimestamp.sync(buffer, pos); 
				}

			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	@Override 
	protected final boolean isPooled() {
		// Pooled only when a packet exists and that packet came from a pool.
		return _packet != null && _packet.getPool() != null;
	}

	@Override
	public final SrvMonAppEngineStartedMessage copy() {
		// The copy is built by a binary round trip: serialize to a native buffer, create a fresh
		// instance, and deserialize into it. The buffer is disposed afterwards, then the
		// superclass copies its own copyable fields.
		IOBuffer buffer = this.serializeToIOBuffer(true);
		SrvMonAppEngineStartedMessage copy = SrvMonAppEngineStartedMessage.create(); 
		copy.deserializeFromByteBuffer(buffer.getBuffer());
		buffer.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	// Called through IXbufDesyncer; returns the number of bytes consumed from pos. Fields are
	// expected in ascending id order, type then timestamp, and an unrecognized id stops reading.
	// Example: a buffer holding only the timestamp reads id 16, passes over the id 1 branch, and
	// desyncs the timestamp.
	public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
		// Either sparse hint turns desync off entirely, and 0 bytes are reported.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0; 
		}
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0; 
		}
		final int limit = buffer.getLength();
		int len = 0;
		// Nothing left at pos returns 0.
		if ((pos + len) >= limit) {
			return len;
		}
		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if (id == 1) {
			// With no interest bitmask, or with bit 0 set, the value is desynced; otherwise
			// XbufField.skip moves past it.
			len += (_fieldInterestBitmask==null || (_fieldInterestBitmask[0] & (1L << 0)) != 0L) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos+len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 16) {
			len += (_fieldInterestBitmask==null || (_fieldInterestBitmask[0] & (1L << 1)) != 0L) ? _fldTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if (pos+len >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		return len;
	}	

	@Override 
	public boolean needsSync() {
		return false;
	}	

	@Override 
	public final boolean fieldExists(final Object message, final String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	@Override 
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Known field names answer true. Otherwise the getter's unwrapped return type decides:
		// enums, primitives, Date, Currency, String and XString types are reflectable, while
		// arrays, a null return type and any other class are not.
		if (reflectableFields.containsKey(name)) {
			return true;
		}

		final Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (returnType != null && !returnType.isArray()) {
			if (returnType.isEnum()) {
				return true;
			} else if (returnType.isPrimitive()) {
				return true;
			} else if (returnType == Date.class) {
				return true;
			} else if (returnType == Currency.class) {
				return true;
			} else if (returnType == String.class) {
				return true;
			} else if (XString.class.isAssignableFrom(returnType)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override 
	public final String getFieldValueAsString(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Dotted names are split, so "timestamp" takes the accessor path and "a.b" the reflective
		// property path.
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override 
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
		if (pathComponents != null && pathComponents.length != 0) {
			if (pathComponents.length != 1) {
				// Paths of two or more components are resolved by reflection starting at this
				// node; a null result gives null.
				final Object object = UtlReflection.getProperty(this, 0, pathComponents);
				return object == null ? null : String.valueOf(object);
			} else {
				// A single component uses the accessor map, and an unknown name returns null.
				final RogField<SrvMonAppEngineStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
				if (accessor != null) {
					final Object val = accessor.getValue(this);
					return val != null ? val.toString() : null;
				} else {
					return null;
				}
			}
		} else {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
	}

	@Override 
	public final XString getFieldValueAsRawString(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Same splitting as getFieldValueAsString, with the result wrapped in an XString.
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@Override 
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
		if (pathComponents != null && pathComponents.length != 0) {
			if (pathComponents.length != 1) {
				final Object object = UtlReflection.getProperty(this, 0, pathComponents);
				return object == null ? null : XString.create(object.toString());
			} else {
				final RogField<SrvMonAppEngineStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
				if (accessor != null) {
					final Object val = accessor.getValue(this);
					return val != null ? XString.create(val.toString()) : null;
				} else {
					return null;
				}
			}
		} else {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
	}

	@Override 
	public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override 
	public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
		if (pathComponents != null && pathComponents.length != 0) {
			if (pathComponents.length != 1) {
				final Object object = UtlReflection.getProperty(this, 0, pathComponents);
				if (object == null) {
					return false;
				} else {
					target.append(object.toString());
					return true;
				}
			} else {
				final RogField<SrvMonAppEngineStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
				return accessor != null ? accessor.appendValueTo(this, target) : false;
			}
		} else {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
	}

	@Override 
	public final IStoreObject.EncodingType getContentEncodingType() {
		// The stored content is always Xbuf-encoded.
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override 
	public final PktPacket serialize() {
		return this.serializeToPacket();
	}

	@Override 
	public final SrvMonAppEngineStartedMessage deserialize(final PktPacket packet) {
		return this.deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(final int fid, final Object val) {
		return this;
	}


	@Override 
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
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
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");

		} catch ( final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override 
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override 
	protected final void visitFields(final RogGraphVisitor visitor) {
		String fieldName = null;
		if(true) {
			fieldName = "xRogType";
			visitField(visitor, fieldName, getXRogType());
		}
		if(true) {
			fieldName = "timestamp";
			visitField(visitor, fieldName, getTimestamp());
		}
	}

	@Override 
	public final String toString() {
		final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); 
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		builder.append("XRogType").append("=").append(getXRogType()).append(",");
		builder.append("Timestamp").append("=").append(getTimestamp());
		builder.append("}");
		return builder.toString();
	}

	static {
		// Static initializers run in textual order, so reflectableFields already exists here; the
		// id and name maps are assigned here, before any constructor can call createSchema.
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("Timestamp", _accTimestamp);
		reflectableFields.put("timestamp", _accTimestamp);
		_desyncPolicy = XbufDesyncPolicy.Copy;
		fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(2);
		fieldMapById.put(1, 0); 		fieldMapByName.put("XRogType", 0); 		fieldMapById.put(16, 1); 		fieldMapByName.put("Timestamp", 1); 	}

	// Packet body with the same body type id as the no-arg constructor; create(props) stores the
	// properties on the packet, and create() passes null.
	public final static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(final Properties props, boolean storePropsOnPkt) {
			super(1118180, props, storePropsOnPkt);
		}

		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}
	}

}
