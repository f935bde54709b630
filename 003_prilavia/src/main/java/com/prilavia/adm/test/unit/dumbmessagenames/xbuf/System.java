/*
 * Models a one-field message whose only value is a short XRogType, stored in an Xbuf field
 * container inside the body of a PktPacket. The constructor binds that container to a per-instance
 * schema, registers this node as its desyncer, writes the type for new instances and keeps a
 * reference to the packet until dispose. Setters write into the field object and mark the node
 * dirty; every serialize method runs sync first so the backing buffer holds pending writes, and
 * every deserialize method resets the container before parsing. JSON output, name- or path-based
 * reflection and copy all build on these two paths. Class-wide tuning (optimization hints, field
 * interest) is accepted only before the first instance exists.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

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

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * A read-write message that can be sent and received by Prilavia Messaging Engines.
 */
@JsonPropertyOrder(value = { "xRogType" })
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(typeId = 1, ofid = -1, vfid = -1, factoryClass = Factory.class)
public final class System extends RogNode implements ISystem, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	// Shared zero-length array, so callers can return an empty result without allocating.
	public static final System[] EMPTY_ARRAY = new System[0];

	/**
     * Packet Body implementation for this Xbuf generated implementation.
     */
    public final static class PacketBody extends PktBodyXbufContainer {
		
        /**
         * Private; instances come only from the create methods, which always pass direct as true.
         * The -32768 is the same value the no-argument constructor passes to createPacket.
         */
        private PacketBody(Properties props, boolean direct) {
        	super(-32768, props, direct);
		}
        public static PktBody create(Properties props) {
        	return new PacketBody(props,  true);
        }
        public static PktBody create() {
        	return create(null);
        }
    }
    
    // Read once at class load from the runtime property nv.rog.useFieldReflectors, defaulting to
    // true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors",true);

    /*
     * Field direct accessors that provide optimized access patterns for reflection
     */
    private final static RogField<System, Short> _accXRogType
		= new RogField<System, Short>(0, "xRogType", System.class, "xRogType", Short.class, null) {
		
		static final private long serialVersionUID = 1L;

		@Override
		public final void setValue(System node, Short value) {
			// A null value cannot be unboxed into the short setter, so it is treated as a request
			// to clear the field.
			if (value == null) {
				node.clearXRogType();
				return;
			}
			else {
				node.setXRogType((short)value);
			}
		}

		@Override
		public final Short getValue(System node) {
			return node.getXRogType();
		}
		
		@Override
		public final boolean appendValueTo(System node, XString target) {
			// Returns false and leaves target untouched when the field is unset, so callers can
			// tell an unset field from one that holds a value.
			if (!node.hasXRogType()) {
				return false;
			}
			else {
				target.append(node.getXRogType());
				return true;
			}
		}

		@Override
		public final boolean isFieldSet(System node) {
			return node.hasXRogType();
		}		
	};
	
	/**
	 * Map of reflectable fields keyed to a short name of the field to reflect
	 */
	private final static HashMap<String, RogField<System, ?>> reflectableFields;
	static {
		// Initialize capacity to match the number of fields
		reflectableFields = new HashMap<String, RogField<System, ?>>(1);
		// Both spellings map to the same accessor, so reflective lookups accept either the schema
		// name or the JSON property name.
		reflectableFields.put("XRogType", _accXRogType);
		
		reflectableFields.put("xRogType", _accXRogType);
	}

	// Constructors
	System() {
		// Creates a new packet for a new message; the second constructor also takes an existing
		// packet, so a caller can wrap its own packet.
		this(null, PktFactory.getInstance().createPacket(-32768));
	}

	System(UUID id, PktPacket packet) {
		// Order matters below: _fldXRogType and varintDesyncLength must be assigned before
		// setContentContainer, which can call setXRogType and registers this node as the desyncer
		// that uses them. _schema is already built by its field initializer at this point.
		super((short)-1, (short)-1, (short)1, id, false);
		this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		// One long is enough for the single field; bit 0 stands for XRogType.
		this._fieldBitmask = new long[1];
		// Setting this static flag makes later calls to optimizeFor and setFieldInterest throw.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();		
		setContentContainer(packet);
		setMessageReflector(this);
	}

	// Factory Methods
	public final static System create() {
		return Factory.createSystem();
	}
	public final static System create(UUID id) {
		return Factory.createSystem(id);
	}
	public final static System createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createSystemFromXbufContainerPacket(packet);
	}
	public final static System createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createSystemFromSerializedXbufContainerPacket(serializedPacket);
	}
	public final static System createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createSystemFromSerializedXbufContainerPacket(serializedPacket);
	}
	public final static System createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createSystemFromSerializedXbufContainer(serializedContainer);
	}
	public final static System createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createSystemFromSerializedXbufContainer(serializedContainer);
	}
	public final static System createFromRawJson(String json) {
		return Factory.createSystemFromRawJson(json);
	}
	public final static System createFromJson(String json) {
		return Factory.createSystemFromJson(json);
	}
	/**
	 * Factory method to populate from a byte array/buffer.
	 */
	public final static System createFrom(ByteBuffer serializedContainer) {
		// Same as createFromSerializedXbufContainer; this name is kept for callers that want the
		// shorter form.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Factory method to populate from a byte array/buffer.
	 */
	public final static System createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// Read by setContentContainer only when a container is first bound, so a new policy affects
	// only containers bound later.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(System.class);
	public final static void setDesyncPolicy(XbufDesyncPolicy val /* nullable */) { _desyncPolicy = val; }
	public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
	
	private static long[] _fieldInterestBitmask;
	public final static void setFieldInterest(List<Integer> fieldIds /* nullable */) {
		// The interest mask is read by the schema when the container is bound, so changing it
		// after any instance exists would leave earlier containers with the old setting.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		// The installed mask has bit 0 set, which marks XRogType (field id 1) as wanted; desync
		// skips field 1 only when a mask exists and this bit is clear.
		_fieldInterestBitmask[0] |= 1L;
	}
	
	// Instance State
	private PktPacket _packet;	
	// Container taken from the packet body; all field reads, writes, sync and desync go through
	// it.
	private XbufFieldContainer _container;
	// Stays 0 when the container already had a schema at bind time, because it is assigned only on
	// the binding branch of setContentContainer.
	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;

	// Built per instance; createSchema can use the static maps declared further down because
	// static initialization has finished before any constructor runs.
	private final XbufSchema _schema = System.createSchema();

	// Mirrors which fields are set, so JSON output can record presence; kept current by
	// syncFieldBitmask and applied by desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Volatile so a thread calling optimizeFor or setFieldInterest sees an instance created on
	// another thread.
	private static volatile boolean _objectInstantiated = false;
	private boolean _isDirty = false;

	private final void setContentContainer(PktPacket packet) {
		// Tag 3 links the packet back to this node; the tag is cleared on the old packet before it
		// is disposed.
		packet.setTag(3, this);

		// Always claim ownership of the container
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		
		// If we're not yet bound...
		if (_container.getSchema() == null) {			
			// Only the first node to see an unbound container installs the desyncer, policy and
			// interest-filtered schema, so a container that already has a schema is left as it is.
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			// Cached because sync compares it on every call.
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// If we're constructing a new instance (not reparsing) then set the type
		if (!_container.getWasDesyncd()) {
			// A container that was desynced already holds parsed content, so only a new instance
			// gets its type written.
			setXRogType(getType());
		}

		// Set the message
		setMessage(ENCODING_TYPE_XBUF, packet);

		// Now, dispose of the old packet (if we have one)
		if (_packet != null) {
			// Unlinks and releases the previous packet after the new one is wired in, so the node
			// is never left without a container.
			_packet.setTag(3, null);
			_packet.dispose();
		}

		// Keep a reference
		_packet = packet;
		// The node keeps its own reference; dispose gives it back.
		packet.acquire();
	}
	
	private final void clearFieldReferences() {
	}

	// Clears the only field; deserializeFromRawJson calls this so fields missing from the JSON end
	// up unset.
	public final void clearContent() {
		clearXRogType();
	}

	// Example: with XRogType set, bit 0 becomes 1; after clearXRogType, calling this again resets
	// it to 0.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		}
		else {
			_fieldBitmask[0] &= ~1L;
		}
	}

	public final void desyncFieldBitmask() {
		// Only clears; a set bit does not create a value, since the value itself comes from the
		// JSON property.
		if ((_fieldBitmask[0] & 1L) == 0L) {
			clearXRogType();
		}
	}
	
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		// Hidden from JSON so the raw buffer is not written as a property.
		return _container.getBackingBuffer();
	}

	// Bit 1 makes sync delegate wholly to the container and makes desync return 0; bit 2 also
	// makes desync return 0.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(System.class);
	public final static void optimizeFor(int val) {
		// Hints are read on every sync and desync, yet setting them after an instance exists is
		// rejected, just like field interest.
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	@JsonIgnore
	public final PktPacket getPacket() { return _packet; }

	@Override
	public final Message serializeToProtobuf() {
		// This encoding has no protobuf form.
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Uses the shared mapper in Factory; unlike serializeToJson it does not refresh
			// _fieldBitmask first.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception ex) {
			// Runtime exceptions pass through unchanged; checked ones are wrapped.
			if (ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			}
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final String serializeToJson() {
		// Refreshes the presence bitmask so the JSON records which fields are set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final System deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	public final System deserializeFromRawJson(String json) {
		try {
			// Clear the content
			clearContent();

			// Deserialize from the json
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final System deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Example: if the bitmask read back has bit 0 clear, XRogType is cleared after the raw
		// read, even when the JSON also carried an xRogType value.
		desyncFieldBitmask();
		return this;
	}

	 @Override
	public final void setAsReadOnly() {
	 	super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		int count = super.dispose();
		// A count of 0 means the last reference is gone: the packet reference taken in
		// setContentContainer is released and the presence state is reset so the node can be
		// reused.
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		// Mirrors setContentContainer: writes the type again unless the container holds parsed
		// content, and takes back the packet reference that dispose released.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		// A positive length is parsed from the buffer's own bytes; length 0 still goes through
		// deserialization with an empty array, so the container is reset either way.
		if (length > 0) {
		 	IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
        	XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				// Frame Container Desync Policy
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Caps the view at the filled length, since the backing ByteBuffer may be
					// larger than the data in it.
					bytebuf.limit(length);
		            deserializeFromByteBuffer(bytebuf);
				}
				finally {
					iobuf.releaseBuffer();
				}
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else {
        	XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	// Matches the id given to XbufVariableShortField.create in createSchema and the key in
	// fieldMapById.
	public final static int getXRogTypeFieldId() { return 1; }	
	
	// Init methods
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Read-only nodes reject every mutator; marking dirty below is what lets the next sync
		// write the value.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);

		_isDirty = true;
		
	}
	
	
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		// The value comes from the field object; callers that must tell "unset" from a stored
		// value should check hasXRogType.
		return _fldXRogType.getValue();
	}
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Copies the value out of another field object instead of taking a reference to it.
		if (val == null) {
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
		// Counts as a change, so the next sync runs even though no value is written.
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	
	
	public final boolean isDirty() {
		return _isDirty;
	}

	@SuppressWarnings("unchecked")
	public final static XbufSchema createSchema() {
		// One field: id 1, stored at index 0 as recorded in fieldMapById and fieldMapByName.
		return XbufSchema.create(
			new XbufField[] {
				XbufVariableShortField.create((short)1, "XRogType"),
			},
			fieldMapByName,
			fieldMapById
		);
	}

	 @Override
	public final byte[] serializeToByteArray() {
		// Force a sync
		sync();

		// Create byte array up to buffer position
		PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0,  array, 0, array.length);
		return array;
	}

	 @Override
	public final ByteBuffer serializeToByteBuffer() {
		// Force a sync
		sync();
		// Populate a new buffer with the body content
		PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		// Heap buffer sized to the body length and filled to capacity.
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	 @Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		// Force a sync
		sync();

		// Populate a new buffer with the body content
		PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
		// useNative is passed to IOBuffer.create; the caller owns the returned buffer.
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	 @Override
	public final PktPacket serializeToPacket() {
		// Force a sync
		sync();

		// Hand out a reference to the packet
		this._packet.acquire();
		return this._packet;
	}
	@Override
	public final System deserializeFromByteArray(byte[] array) {
		try {
			// Clear field references
			clearFieldReferences();

			// Reset the container
			_container.reset();

			// Deserialize from the buffer
			this._packet.getBody().deserialize(array, 0, array.length);
			// Parsed content matches the buffer, so there is nothing for sync to write.
			_isDirty = false;
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	@Override
	public final System deserializeFromByteBuffer(ByteBuffer buffer) {
		// Must not modify the position!
		buffer.mark();
		try {
			// Clear field references
			clearFieldReferences();

			// Reset the container
			_container.reset();

			// Deserialize from the buffer
			this._packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		finally {
			// Must not modify the position!
			buffer.reset();
		}
	}

	@Override
	public final System deserializeFromPacket(PktPacket packet) {
		try {
			// Clear field references
			clearFieldReferences();

			// Reset the container
			_container.reset();

			// Deserialize from the buffer
			this._packet.getBody().deserialize(
				packet.getBody().getBuffer(), 
				0, 
				packet.getBody().getBuffer().getLength()
			);
			_isDirty = false;
			return this;
		}
		catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		finally {
			// The passed packet is disposed in every case, so the caller hands over its reference
			// even when parsing fails.
			packet.dispose();
		}
	}

	 @Override
	public final void sync() {
		// With hint bit 1 the container's own sync is used and the dirty flag is not read or
		// cleared here.
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		if (!_isDirty) {
			return;
		}
		PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare supplies the write position; syncDone in finally always pairs with it and
		// clears the dirty flag, including on the early return below.
		int pos = _container.syncPrepare();
		try {
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			boolean[] hasValues = _container.getHasValues();

			// Sync the field if it has a value
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);	
			}
		} 
		finally {			
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Scratch object reused by XbufField.fieldId and skip during desync, so decoding a field does
	// not allocate.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	protected final boolean isPooled() {
		// True only when the packet came from a pool.
		return _packet != null && _packet.getPool() != null;
	}

	@Override
	public final System copy() {
		// The copy gets a new id and packet from the factory, then takes this node's content.
		System copy =  System.create();
		copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(System copy) {
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		
		// Copying goes through serialized bytes: serialize to a native IOBuffer, parse into the
		// target, then release and dispose the buffer. Inherited copyable state is copied
		// afterwards.
		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Colt map with initial capacity 1 and load factors 0.0 and 0.5, mapping field id 1 to schema
	// index 0.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(1, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(1);
	static {	
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0); //$NON-NLS-1$
	}

	// Called back by the container while parsing; returns the number of bytes consumed from pos.
	// Example: with pos equal to the buffer length it returns 0; if the id read is not 1 it also
	// returns 0.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		// Either hint bit tells the container that this node does not decode fields itself.
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}
		
		int length = buffer.getLength();
		int skipped = 0;
		if (pos + skipped >= length) {
			return skipped;
		}
		
		
		short fieldId = XbufField.fieldId(buffer, pos + skipped, varintDesyncLength);
			
		switch (fieldId) {
			case 1:
				// When an interest mask exists and its bit 0 is clear, the field's bytes are
				// skipped without being decoded; otherwise they are decoded into _fldXRogType.
				skipped += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L) == 0L))? XbufField.skip(buffer, pos + skipped, varintDesyncLength) : _fldXRogType.desync(buffer, pos + skipped, frameOnly);
				if (pos + skipped >= length) {
					return skipped;
				}
				fieldId = XbufField.fieldId(buffer, pos + skipped, varintDesyncLength);
		}
		
			
		return skipped;
	}

	public boolean needsSync() {
		return false;
	}

	@Override
	public final boolean fieldExists(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// Names outside the accessor map fall back to a reflective path check on the given
		// message.
		if (!reflectableFields.containsKey(name)) {
			return UtlReflection.hasPath(message, name);
		}
		return true;
	}
	
	@Override
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if (!reflectableFields.containsKey(name)) {																																
			// Unknown names are reflectable only when their return type is a simple value: enum,
			// primitive, Date, Currency, String or an XString subtype. Arrays and unresolved types
			// give false.
			Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
			if (c == null || c.isArray()) {
				return false;
			}
			else if (
				c.isEnum()
				||
				c.isPrimitive()
				||
				c == Date.class
				||
				c == java.util.Currency.class
				||
				c == String.class
				||
				com.prilavia.lang.XString.class.isAssignableFrom(c)
			) {
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		// Splits on literal dots, so "a.b" becomes a two-part path.
		return getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			// Multi-part paths are resolved by reflection starting from this node, not from the
			// message argument.
			Object o = UtlReflection.getProperty(
				System.this,
				0,
				pathComponents
			);
			return o == null ? null : String.valueOf(o);
		}
		else {
			RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				// The accessor boxes the primitive getter, so an unset field still yields a string
				// here, whereas appendFieldValueTo returns false for it.
				Object val = accessor.getValue(System.this);
				
				return val == null?null:val.toString();
			}
			else {
				return null;
			}
		}
	}

	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			Object o = UtlReflection.getProperty(
				System.this,
				0,
				pathComponents
			);
			// Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
			return o == null ? null : XString.create(o.toString());
		}
		else {
			RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(System.this);
				
				return val == null?null:XString.create(val.toString());
			}
			else {
				return null;						 
			}
		}
	}
		
	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		else if (pathComponents.length != 1) {
			Object o = UtlReflection.getProperty(
				System.this,
				0,
				pathComponents
			);
			if (o == null) {
				return false;
			}
			else {
				target.append(o.toString());
				return true;
			}
		}
		else {
			RogField<System, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				// Goes through the accessor so an unset field returns false and target is left
				// unchanged.
				return accessor.appendValueTo(System.this, target);
			}
			else {
				return false;
			}
		}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize() {
		// Same as serializeToPacket, so the caller receives one reference to the node's own packet
		// and must dispose it.
		return serializeToPacket();
	}

	@Override
	public final System deserialize(PktPacket packet) {
		// Same as deserializeFromPacket, so the packet passed in is disposed.
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int fieldId, Object value) {
		return this;
	}

	@Override
	public final String toJsonString(boolean metadata, String alternateMetadataObjectName, String alternatePayloadObjectName) {
		// Builds a new mapper on each call, limited to annotated members, and indents only when
		// nv.indent.json is true.
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);

	    // only use annotated properties
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
				.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
				.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
				.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
				.configure(SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are written in GMT in this pattern.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (metadata) {
				StringBuffer sb = new StringBuffer();
				// Example: metadata true, null names, indent false gives {"metadata":<metadata>,
				// "data": <payload>}, with the closing brace added after the payload.
				sb.append("{\"").append(alternateMetadataObjectName == null ? "metadata" : alternateMetadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent?"\n":" ");
				sb.append("\"").append(alternatePayloadObjectName == null ? "data" : alternatePayloadObjectName).append("\":");
				sb.append(indent?"\n":" ");
				baos.write(sb.toString().getBytes("utf-8"));

			}
			mapper.writeValue(baos, this);
			if (metadata) {
				baos.write((indent?"\n}":"}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception ex) {
			if (ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			}
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Hands the value to the visitor as a boxed Short.
		visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		int c = 0;
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		if (hasXRogType()) {
			// The counter puts a comma before every entry but the first; an unset field leaves the
			// braces empty.
			builder.append((0 == c++)?"":",").append("XRogType=").append(getXRogType());
		}
		builder.append("}");
		return builder.toString();
	}
}
