/*
 * A message node with two fields, a short type tag (XRogType, field id 1) and a string (Val, field
 * id 32752), whose values live in an Xbuf field container inside a packet body. Setters write
 * through to per-field objects and mark the node dirty; sync writes pending values into the
 * container's backing buffer, and desync parses fields back out of a buffer in field-id order.
 * Every byte, buffer and packet serializer calls sync first, while the byte, buffer and packet
 * deserializers reset the container and let the packet body parse. JSON goes through Jackson, with
 * a bitmask recording which fields were set. Optimization hints and field interest are static and
 * must be set before the first instance exists.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1000, ofid=-1000, typeId=1)
@JsonPropertyOrder({"xRogType","val"})
public final class InMessage extends RogNode implements com.prilavia.rog.log.test.unit.messages.xbuf.IInMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	public final static InMessage[] EMPTY_ARRAY = new InMessage[0];

	// Packet body type for this message; create builds a body with the direct flag set, and the
	// no-argument form passes null properties.
	public final static class PacketBody extends PktBodyXbufContainer {

		private PacketBody(Properties props, boolean direct) {
			super(-32767001, props, direct);
		}
		public static PktBody create(Properties props){
			return new PacketBody(props, true);
		}
		public static PktBody create(){
			return create(null);
		}
	}

	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for XRogType: a null value clears the field instead of setting it, and
    // appendValueTo returns false when the field is unset, so callers can tell a missing tag from
    // a zero one.
    private final static RogField<InMessage,Short> _accXRogType = new RogField<InMessage,Short>(0, "xRogType", InMessage.class, "xRogType", Short.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(InMessage node, Short value) {
            if (value==null) node.clearXRogType();
            else node.setXRogType(value);
        }

        @Override
        public final Short getValue(InMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(InMessage node, XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(InMessage node) {
            return node.hasXRogType();
        }
    };
    // Reflective accessor for Val; appendValueTo appends the field's raw XString without going
    // through a String, and returns false when the field is unset or its raw value is missing or
    // uninitialized.
    private final static RogField<InMessage,String> _accVal = new RogField<InMessage,String>(0, "val", InMessage.class, "val", String.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(InMessage node, String value) {
            if (value==null) node.clearVal();
            else node.setVal(value);
        }

        @Override
        public final String getValue(InMessage node) {
            return node.getVal();
        }

        @Override
        public final boolean appendValueTo(InMessage node, XString target) {
            if (!node.hasVal()) return false;
            XString value = node._fldVal.getRawValue();
            if (value == null || !value.isInitialized()) return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(InMessage node) {
            return node.hasVal();
        }
    };
    // Maps a field name to its accessor; both the capitalized and camel-case spellings point at
    // the same accessor, so reflection by "Val" or "val" behaves alike.
    private final static HashMap<String,RogField<InMessage,?>> reflectableFields = new HashMap<String,RogField<InMessage,?>>(2);
    static { 
		reflectableFields.put("XRogType", _accXRogType); reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("Val", _accVal); reflectableFields.put("val", _accVal);
	}

	// Packet this node holds a reference on; replaced in setContentContainer, released in dispose
	// and reacquired in undispose.
	private PktPacket _packet;
	private XbufFieldContainer _container;
	// Lowest schema index sync writes; read from the container only when this node installs the
	// schema, otherwise it stays at its default of 0.
	private int _lateSyncBoundary;

	//Field: 1 (XRogType)
	private final XbufVariableShortField _fldXRogType;
	//Field: 32752 (Val)
	private final XbufStringField _fldVal;

	InMessage() {
		this(null, PktFactory.getInstance().createPacket(-32767001));
	}
	// Each instance builds its own schema. This initializer runs after super() but before the
	// constructor body, so the body can already pull field objects out of it, and it relies on the
	// static id and name maps filled at class load.
	private final XbufSchema _schema = createSchema();

	// Bit 0 marks XRogType and bit 1 marks Val; serialized as _xFieldBitmask_ so a JSON reader can
	// restore which fields were set.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Static field-interest mask installed into each new schema; while null, desync parses every
	// field.
	private static long[] _fieldInterestBitmask;

	// Set by every constructor; once true, optimizeFor and setFieldInterest throw.
	private static volatile boolean _objectInstantiated;

	private boolean _isDirty;
	// Hint bits: value 1 makes sync delegate to the container and makes desync a no-op; value 2
	// also makes desync return 0.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(InMessage.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(InMessage.class);
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	static {
		// field id / field name -> schema index
		fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(2);
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
		fieldMapByName.put("Val", 1);
	}
	// Scratch holder reused by desync when reading varint field ids.
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

	// Order matters here: the field objects and the bitmask must exist before setContentContainer,
	// because that call may write the type tag through setXRogType.
	InMessage(UUID id, PktPacket packet) {
		super((short)-1000, (short)-1000, (short)1, id, false);

		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		_fldVal = (XbufStringField) _schema.field("Val");

		_fieldBitmask = new long[1];
		
		_objectInstantiated = true;

		setContentContainer(packet);

		setMessageReflector(this);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage create() {
		return Factory.createInMessage();
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage create(UUID id) {
		return Factory.createInMessage(id);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createInMessageFromXbufContainerPacket(packet);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return Factory.createInMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return Factory.createInMessageFromSerializedXbufContainerPacket(serializedPacket);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return Factory.createInMessageFromSerializedXbufContainer(serializedContainer);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return Factory.createInMessageFromSerializedXbufContainer(serializedContainer);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFromRawJson(String json) {
		return Factory.createInMessageFromRawJson(json);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFromJson(String json) {
		return Factory.createInMessageFromJson(json);
	}
	// Shorthand for createFromSerializedXbufContainer.
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	public static com.prilavia.rog.log.test.unit.messages.xbuf.InMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

    // The policy is copied into a container only when this class installs its schema in
    // setContentContainer, so a change affects only containers attached after it.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    // XRogType is always included; Val is added only when the list holds 32752, and any other id
    // is ignored. For example, [32752] gives mask 3 and an empty list gives mask 1.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;	//field XRogType always included
        if (fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 2L;	//field Val
    }

	// Tags packet slot 3 with this node, then configures the container only if it has no schema
	// yet, so a container arriving with a schema keeps its desyncer, policy and interest settings.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// Content that was desync'd from bytes keeps its own type tag; only fresh content is
		// stamped with this node's type.
		if (!_container.getWasDesyncd()) {
			setXRogType(this.getType());
		}

		setMessage(ENCODING_TYPE_XBUF, packet);
		// The previous packet is untagged and disposed before the new one is stored and acquired,
		// so the node holds exactly one packet reference.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		_packet.acquire();
	}

	//Note: all properties are fully clearable, so this is only a stub.
	private final void clearFieldReferences() {
	}

	// Clears both fields and leaves the node dirty.
	public final void clearContent() {
		clearXRogType();
		clearVal();
	}

    // Copies each field's has-value state into the bitmask, setting or clearing its bit; with only
    // Val set the mask becomes 2.
    public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= 1L;
		else _fieldBitmask[0] &= ~1L;
		if (hasVal()) _fieldBitmask[0] |= 2L;
		else _fieldBitmask[0] &= ~2L;
	}
    // The reverse of syncFieldBitmask, but it only clears: a field whose bit is 0 is cleared, and
    // set bits leave fields untouched. With a mask of 1, Val is cleared even if the JSON carried
    // it.
    public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 2L) == 0) clearVal();
	}
    @JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	// Throws once any instance exists, because hints are read on each sync and desync.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
    }

    @JsonIgnore
	public final PktPacket getPacket() {
		return _packet;
	}


	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}
	
	// Writes with the shared Factory mapper without refreshing the bitmask, so _xFieldBitmask_
	// reflects its last sync. Runtime exceptions pass through unchanged and checked ones are
	// wrapped.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	// Refreshes the bitmask first so the JSON records exactly which fields are set.
	@Override
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}
	

	@Override
	public final com.prilavia.rog.log.test.unit.messages.xbuf.InMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	// Clears both fields, then lets Jackson update this object in place through its annotated
	// setters; any failure, unchecked ones included, comes back wrapped in a new RuntimeException.
	public final com.prilavia.rog.log.test.unit.messages.xbuf.InMessage deserializeFromRawJson(String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	// After the raw read, fields whose bits are missing from the JSON bitmask are cleared.
	@Override
	public final com.prilavia.rog.log.test.unit.messages.xbuf.InMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// The packet, bitmask and dirty flag are reset only when the base class reports no references
	// left; the packet object stays in _packet so undispose can reacquire it.
	@Override
	public int dispose() {
		int count = super.dispose();
		if (count==0) {
			clearFieldReferences();

			_packet.dispose();

			Arrays.fill(_fieldBitmask, 0);

			_isDirty = false;

		}
		return count;
	}
	// Reacquires the packet reference released in dispose and restamps the type tag unless the
	// content came from desync.
	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			this.setXRogType(this.getType());
		}
		_packet.acquire();
	}

	// Temporarily switches the container policy to FrameContainer and restores the previous policy
	// in a finally, even when parsing fails. A non-empty buffer is parsed through its taken
	// ByteBuffer limited to the length; a length of 0 parses an empty array, which leaves the
	// container reset.
	public final void setPreserializedFields(PktBuffer buffer) {
		final int length = buffer.getLength();
		if (length > 0) {
			final IOBuffer iobuf = buffer.getIOBuffer();
			final ByteBuffer bytebuf = iobuf.takeBuffer();

			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					// Released in an inner finally so the IO buffer is returned before the policy
					// is restored.
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	public static final int getXRogTypeFieldId() { return 1; }
	// Throws on a read-only node; otherwise writes the field and marks the node dirty so the next
	// sync writes it.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldXRogType.setValue(val);

		_isDirty = true;
	}
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}
    // Copies the value from another field object; null and read-only both throw.
    @JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) throw new IllegalArgumentException("val cannot be null");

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
	public final void clearXRogType(){
		_fldXRogType.clearValue();


		_isDirty = true;
	}
	public static final int getValFieldId() { return 32752; }
	@JsonProperty("val")
	public final void setVal(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		if (val!=null) {
			_fldVal.setValue(val);
		}
		else {
			_fldVal.clearValue();
		}

		_isDirty = true;
	}
	@JsonProperty("val")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getVal() {
		return _fldVal.getValue();
	}

	// A null, uninitialized or null-valued XString clears the field through setVal; a mutable one
	// is rejected with IllegalArgumentException; only an immutable XString is handed to the field.
	@JsonIgnore
	public final void lendVal(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setVal((String)null);
			return;
		}
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

		_fldVal.setValue(val);

		_isDirty = true;
	}

	@JsonIgnore
	public final void setValFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldVal.setValueFrom(val);

		_isDirty = true;
	}

	// Returns null when Val is unset; otherwise builds a target through factory.create(false) and
	// fills it from the field.
	@JsonIgnore
	public final <T extends XString> T getValTo(XString.Factory<T> factory) {
		if (_fldVal.hasValue()) {
			T to = factory.create(false);
			_fldVal.getValueTo(to);
			return to;
		}
		else return null;
	}

	// A null XString, or one whose value is null, clears the field rather than storing an empty
	// value.
	@JsonIgnore
	public final void setValFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null || val.isNull()) {
			_fldVal.clearValue();
		}
		else {
			_fldVal.setValueFrom(val);
		}

		_isDirty = true;
	}

	@JsonIgnore
	public final void getValTo(XString val) {
		_fldVal.getValueTo(val);
	}
	// Returns the field's raw XString, the same object appendValueTo reads, without converting it.
	@JsonIgnore
	public final XString getValUnsafe() {
		return _fldVal.getRawValue();
	}
    @JsonIgnore
	public final void setValFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val==null) throw new IllegalArgumentException("val cannot be null");

		_fldVal.setValueFrom(val);

		_isDirty = true;
	}

    @JsonIgnore 
	public final XbufStringField getValField() {
		return _fldVal;
	}

	@Override
	public final boolean hasVal() {
		return _fldVal.hasValue();
	}
	@Override
	public final void clearVal(){
		_fldVal.clearValue();


		_isDirty = true;
	}
	// Set by every setter and clear; reset by sync, by the three deserializers and by a final
	// dispose.
	public final boolean isDirty() {
		return _isDirty;
	}

	// Array slot equals schema index, matching the values in fieldMapById and fieldMapByName; sync
	// and desync walk fields in this order.
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[2];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufStringField.create((short)32752, "Val");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	// Sync runs first so pending setter changes reach the body buffer; the array is sized to the
	// body length and filled from offset 0.
	@Override
	public final byte[] serializeToByteArray() {
		sync();

		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();

		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// A heap buffer sized exactly to the body length.
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();

		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The caller owns the returned IOBuffer; useNative is passed straight to IOBuffer.create.
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	// Acquires an extra reference before returning the packet, so the caller must dispose it while
	// the node keeps its own.
	@Override
	public final PktPacket serializeToPacket() {
		sync();

		_packet.acquire();
		return _packet;
	}

	// Resets the container before the packet body parses the whole array; dirty is cleared because
	// the fields now match the bytes. Any failure is wrapped in a RuntimeException.
	@Override
	public final com.prilavia.rog.log.test.unit.messages.xbuf.InMessage deserializeFromByteArray(byte[] array) {
		try {
			
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final com.prilavia.rog.log.test.unit.messages.xbuf.InMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and reset in the finally put the caller's buffer back at its starting position,
		// even after a failure.
		buffer.mark();
		try {
			
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	// The bytes are parsed into this node's own packet body, and the source packet is disposed in
	// the finally, so this call consumes the caller's reference even on failure.
	@Override
	public final com.prilavia.rog.log.test.unit.messages.xbuf.InMessage deserializeFromPacket(PktPacket packet) {
		try {
			
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0,  packet.getBody().getBuffer().getLength());
			_isDirty = false;
			
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	// With hint bit 1 the container syncs itself and the dirty flag is neither checked nor
	// cleared. Otherwise a clean node returns at once; a dirty one writes each field that has a
	// value and whose schema index is at or above _lateSyncBoundary, advancing pos by the bytes
	// written. With a boundary of 1 only Val is written; with 0 both are.
	@Override
	public final void sync() {
		// sync in place: the container syncs itself
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		if (!_isDirty) return;

		final PktBuffer buffer = _container.getBackingBuffer();
		int pos;
		pos = _container.syncPrepare();
		try {
			
			// nothing to sync past the late sync boundary
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			boolean[] hasValues = _container.getHasValues();

			//Field: 1 (XRogType)
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}

			//Field: 32752 (Val)
			if (1 >= _lateSyncBoundary && hasValues[_fldVal.index]) {
				pos += _fldVal.sync(buffer, pos);
			}
		} finally {
			_container.syncDone();
			
			_isDirty = false;
		}
	}

	// A node counts as pooled when its packet belongs to a pool.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	@Override
	public final com.prilavia.rog.log.test.unit.messages.xbuf.InMessage copy() {
		InMessage copy = create();
		copyInto(copy);
		return copy;
	}

	// Copies by round-tripping through a native IOBuffer (a sync plus a full parse into the
	// target), releasing the temporary buffer, then lets the base class copy its own fields.
	@Override
	public final void copyInto(com.prilavia.rog.log.test.unit.messages.xbuf.InMessage copy) {
		if (copy.readOnly) throw new IllegalStateException("copy target is read only");

		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();

		copyCopyableFieldsToCopy(copy);
	}

	// Parses fields starting at pos and returns the bytes consumed. Fields are expected in
	// ascending id order, XRogType then Val, and any other id stops parsing. A field outside the
	// interest mask is skipped, so its bytes count but its value is not stored. With only Val
	// present, the first id read is 32752, the XRogType block is passed over and only Val's length
	// is returned; an unknown first id returns 0.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) return 0;
		if ((_optimizationHints & 2) == 2) return 0;

		final int limit = buffer.getLength();
		int len = 0;
		// Stops once the consumed bytes reach the buffer length, both here and after each field.
		if (pos+len >= limit) return len;

		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

		//Field: 1 (XRogType)
		if (id == 1) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0) ? _fldXRogType.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
			if (pos+len >= limit) return len;

			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}

		//Field: 32752 (Val)
		if (id == 32752) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0) ? _fldVal.desync(buffer, pos+len, frameOnly) : XbufField.skip(buffer, pos+len, varintDesyncLength);
			if (pos+len >= limit) return len;

			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}

		return len;

	}
	
	public boolean needsSync() {
		return false;
	}

    // True for a name in the accessor table, or for any property path UtlReflection finds on the
    // given message.
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names outside the accessor table are judged by the unwrapped return type of the named
    // property: a missing type or an array is rejected, while enums, primitives, Date, Currency,
    // String and any XString subtype are accepted.
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        
        if (reflectableFields.containsKey(name)) return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum()) return true;
        if (c.isPrimitive()) return true;
        if (c==Date.class || c==Currency.class || c==String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    // A single component is looked up in the accessor table, and an unknown name gives null. A
    // dotted path such as "a.b" is walked by UtlReflection starting from this node; a null result
    // gives null.
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents==null || pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object==null ? null : String.valueOf(object);
        }

        RogField<InMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor==null) return null;
        Object val = accessor.getValue(this);
        return val!=null ? val.toString() : null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    // Same lookup as getFieldValueAsString, with non-null results wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents==null || pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object==null ? null : XString.create(object.toString());
        }
        
        RogField<InMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor==null) return null;
        Object val = accessor.getValue(this);
        return val!=null ? XString.create(val.toString()) : null;
    }
    
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name==null) throw new IllegalArgumentException("name cannot be null");
        
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    // A single name goes through the accessor's appendValueTo, so an unset field appends nothing
    // and returns false, as does an unknown name; a dotted path appends the property's toString
    // when it is non-null.
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents==null || pathComponents.length==0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        
        RogField<InMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        return accessor != null ? accessor.appendValueTo(this, target) : false;
    }    
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
    	return IStoreObject.EncodingType.Xbuf;
    }
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.rog.log.test.unit.messages.xbuf.InMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new mapper on each call that honours annotations only, so only annotated members
    // are written. Indentation comes from the nv.indent.json runtime setting, and dates use GMT.
    // With metadata the output is wrapped as {"metadata": <metadata>, "data": <payload>}, the
    // names defaulting when null. The bitmask is not refreshed here.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append( metadataObjectName==null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append( payloadObjectName==null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    // Hands both field values to the visitor in schema order.
    @Override
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "val", getVal());
	}
	// Lists only the fields that are set after the base class text; c counts the fields already
	// appended so that only later ones get a leading comma, giving for example "
	// {XRogType=1,Val=abc}" when both are set.
	@Override
	public final String toString()	{
		DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;

		if (hasXRogType())
			builder.append(0==c++ ? "" : ",").append("XRogType=").append(getXRogType());

		if (hasVal())
			builder.append(0==c++ ? "" : ",").append("Val=").append(getVal());
		builder.append("}");
		return builder.toString();
	}
}
