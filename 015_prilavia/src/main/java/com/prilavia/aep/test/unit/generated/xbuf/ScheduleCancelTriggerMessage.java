/*
 * Wraps a message with one variable-length short field, XRogType, held in an Xbuf field container
 * inside a packet body owned by each instance. Constructors bind a packet, install the class
 * schema, desyncer and desync policy on its container when it has none, and stamp the field with
 * the node type unless the container was read from bytes. Setters write the field object and mark
 * the node dirty; sync writes dirty values into the backing buffer before every byte or packet
 * serialization, and desync reads them back on the container's request. JSON goes through Jackson,
 * with a one-word bitmask carrying field presence. The class-wide field interest and optimization
 * hints can only change before the first instance is built.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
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
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=3)
@JsonPropertyOrder(value={"xRogType"})
public final class ScheduleCancelTriggerMessage extends RogNode implements IScheduleCancelTriggerMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /** Empty array */
    public final static ScheduleCancelTriggerMessage EMPTY_ARRAY[] = new ScheduleCancelTriggerMessage[0];

    /** PktBody implementation for Xbuf */
    public static final class PacketBody extends PktBodyXbufContainer {
        /**
         * Private so bodies come only from create; the code passed up is the same one the
         * no-argument node constructor asks the packet factory for.
         */
        private PacketBody(Properties props, boolean direct) {
            super(-98304, props, direct);
        }

        /**
         * Always requests a direct body; props may be null, as the no-argument form shows.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // Read once at class load from the runtime configuration, defaulting to true.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for the only field; it is registered under two names in
    // reflectableFields.
    private static final RogField<ScheduleCancelTriggerMessage, Short> _accXRogType = new RogField<ScheduleCancelTriggerMessage, Short>(0L, "xRogType", ScheduleCancelTriggerMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ScheduleCancelTriggerMessage node, Short value) {
            // A null from reflection clears the field instead of storing a value, so hasXRogType
            // turns false.
            if(value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }

        }

        @Override
        public final Short getValue(ScheduleCancelTriggerMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(ScheduleCancelTriggerMessage node, XString target) {
            // Returns false with the target untouched when the field is unset, so callers can tell
            // absent from zero.
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(ScheduleCancelTriggerMessage node) {
            return node.hasXRogType();
        }
    };
    private final static HashMap<String, RogField<ScheduleCancelTriggerMessage,?>> reflectableFields = new HashMap<String, RogField<ScheduleCancelTriggerMessage,?>>(1);
    static {
        // Both the schema spelling and the JSON spelling are keys for one accessor, so "XRogType"
        // and "xRogType" resolve alike.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
    }
    // Owned reference: acquired when bound, disposed when replaced or when the node's count
    // reaches zero.
    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Only assigned when this node installs the schema; otherwise it stays 0, which lets sync
    // write the field.
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // Instance initializers run before the constructor body, so the schema exists when the
    // constructor looks up the field.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // Bit 0 mirrors field presence for JSON only; syncFieldBitmask and desyncFieldBitmask move it
    // to and from the field.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null means no filter, so desync decodes every field; set only through setFieldInterest.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; volatile so the guards in setFieldInterest and optimizeFor see it
    // across threads.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Bit value 1 makes sync hand the whole job to the container and makes desync return 0; bit
    // value 2 also makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ScheduleCancelTriggerMessage.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ScheduleCancelTriggerMessage.class);
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String, Integer> fieldMapByName;
    // Per-instance scratch handed to fieldId and skip during desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {

        // Field mapping
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(1, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(1);

        // Wire id 1 maps to slot 0, matching getXRogTypeFieldId and the single entry built in
        // createSchema.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);

    }

    ScheduleCancelTriggerMessage() {
        // A null id and a fresh packet with the same body code PacketBody uses.
        this(null, PktFactory.getInstance().createPacket(-98304));
    }

    // The field object and varint scratch are assigned before setContentContainer, which writes
    // the type field and makes this node the container's desyncer.
    ScheduleCancelTriggerMessage(UUID id, PktPacket packet) {
        super((short)-3, (short)-3, (short)3, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every creator below delegates to Factory; the createFrom overloads are aliases for the
    // serialized-container forms.
    public static ScheduleCancelTriggerMessage create() {
        return Factory.createScheduleCancelTriggerMessage();
    }
    public static ScheduleCancelTriggerMessage create(com.eaio.uuid.UUID id) {
        return Factory.createScheduleCancelTriggerMessage(id);
    }

    public static ScheduleCancelTriggerMessage createFromXbufContainerPacket(PktPacket packet) {
        return Factory.createScheduleCancelTriggerMessageFromXbufContainerPacket(packet);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return Factory.createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createScheduleCancelTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return Factory.createScheduleCancelTriggerMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static ScheduleCancelTriggerMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createScheduleCancelTriggerMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static ScheduleCancelTriggerMessage createFromRawJson(String json){
        return Factory.createScheduleCancelTriggerMessageFromRawJson(json);
    }

    public static ScheduleCancelTriggerMessage createFromJson(String json){
         return Factory.createScheduleCancelTriggerMessageFromJson(json);
    }

    public static ScheduleCancelTriggerMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static ScheduleCancelTriggerMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Read only when a node binds a container without a schema, so a change affects later
    // bindings, not bound ones.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Throws once any instance exists; otherwise builds a one-word mask with bit 0 set, which
    // desync checks before decoding field 1.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
    }

    // Tag 3 links the packet back to this node, and the old packet's tag is cleared before that
    // packet is disposed. A container that already has a schema keeps it, its desyncer and its
    // policy. The type is stamped only when the container was not desynced, so values decoded from
    // bytes survive. The new packet is acquired last, balancing the dispose in dispose().
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        if(!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet; _packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Leaves the field unset and marks the node dirty.
    public final void clearContent() {
        clearXRogType();
    }

    // Run before JSON output so the written mask matches presence; an unset field yields mask 0.
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            _fieldBitmask[0]|=1;
        } else {
            _fieldBitmask[0]&=~1;
        }

    }

    // After a JSON read, a clear bit 0 clears the field even if the JSON carried a value; a set
    // bit changes nothing.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1) == 0)clearXRogType();
    }


    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Same guard as setFieldInterest: hints are fixed once any instance exists, because sync and
    // desync read them on every call.
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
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


    // Writes the bitmask as last synced; serializeToJson syncs it first. Checked exceptions are
    // wrapped, runtime ones rethrown as they are.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
          if(e instanceof RuntimeException) throw (RuntimeException)e;
          throw new RuntimeException(e);
        }}

    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ScheduleCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }


    // Clearing first means fields absent from the JSON end unset; Jackson then updates this
    // instance in place. Every exception, runtime ones included, is wrapped.
    public final ScheduleCancelTriggerMessage deserializeFromRawJson(String json){
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
          throw new RuntimeException(e);
        }}

    @Override
    public final ScheduleCancelTriggerMessage deserializeFromJson(String json){
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Packet release and the mask and dirty reset happen only when the superclass reports a count
    // of zero; a shared node keeps its state.
    @Override
    public int dispose() {
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }

        return count;
    }

    // Mirrors dispose: restamps the type unless the container was desynced, and reacquires the
    // packet that dispose released.
    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        if(!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    // Switches the container to FrameContainer while reading and restores the previous policy in a
    // finally, even if deserializing throws. With content, the buffer is limited to length so only
    // those bytes are read, and the IO buffer is released in the inner finally. With length 0, an
    // empty array is deserialized, which still resets the container.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }
    // Marks the node dirty on every call, even when the value is unchanged, so the next sync
    // rewrites it.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }


    // Always included in JSON, even when unset, so presence travels in the bitmask rather than in
    // whether the property appears.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
            return _fldXRogType.getValue();
    }
    // Copies from another field object; null is rejected before any change, and the read-only
    // check comes first.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    // Clearing marks the node dirty too, so the next sync runs.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    public final boolean isDirty() {
        return _isDirty;
    }

    // Built from the static maps, so each instance's schema places XRogType at slot 0 with wire id
    // 1.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[1];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }



    // Syncs first so pending sets reach the body, then copies exactly the body's length into a new
    // array.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }


    // Same sync and copy into a new heap buffer sized to the body.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative goes to IOBuffer.create; the caller owns the result and must release it, as
    // copyInto does.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // The extra acquire gives the caller its own reference to dispose, while the node keeps its
    // own.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }









    // The container is reset before the body is refilled, and the node is left clean because its
    // content now matches the bytes. Any failure is wrapped in a RuntimeException.
    @Override
    public final ScheduleCancelTriggerMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ScheduleCancelTriggerMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in the finally restore the caller's buffer position, even when the read
        // fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }









    // Reads the given packet's body into this node's own packet, then disposes the given packet in
    // a finally, so the call consumes the caller's reference even on failure.
    @Override
    public final ScheduleCancelTriggerMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // With hint bit 1, the container syncs itself and _isDirty is left as it is. Otherwise a clean
    // node does nothing. syncDone and clearing the dirty flag sit in a finally, so they also run
    // on the early return when the boundary is Integer.MAX_VALUE.
    @Override
    public final void sync() {
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if(!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            final boolean[] hasValues = _container.getHasValues();

            // With the default boundary 0, 0 >= 0 holds, so a field the container marks as present
            // is written at pos and pos advances by the written length.
            if(0 >= _lateSyncBoundary) if(hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }

    }

    protected final boolean isPooled() {
        // True only when a packet is bound and it came from a pool.
        return _packet != null && _packet.getPool() != null;
    }





    @Override
    public final ScheduleCancelTriggerMessage copy() {
        // Creates a fresh node through Factory and fills it by copyInto.
        ScheduleCancelTriggerMessage copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(ScheduleCancelTriggerMessage copy) {
        // A read-only target is rejected before any buffer is made.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        // Copies by round trip: serialize to a native IO buffer, deserialize into the target, then
        // release and dispose the buffer before copying the superclass's copyable fields.
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }






    // Returns how many bytes from pos were consumed. Either hint bit 1 or bit 2 makes it return 0
    // without parsing. Only id 1 is recognised; any other id leaves len at 0.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;

        final int limit = buffer.getLength();
        int len = 0;
        short id;

        // At or past the buffer end there is nothing to read, so 0 is returned.
        if(pos + len >= limit) return len; 
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // With no interest mask or bit 0 set, the field is decoded; with a mask whose bit 0 is
        // clear, its bytes are skipped but still counted in len.
        if(id == 1) {
            // skip the field when it is excluded by the field interest
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) != 1) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);

            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    @Override
    public boolean needsSync() {
        return false;
    }

	// Known accessor names answer at once; other names fall back to a path check on the given
	// message object.
	public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) return true;
		return UtlReflection.hasPath(message,name);
	}

	// Beyond the accessor names, only enums, primitives, Date, Currency, String and XString types
	// count; arrays and unresolved paths do not.
	public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
	    if(reflectableFields.containsKey(name)) return true;
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(),name);
		if(c == null || c.isArray()) return false;
		if(c.isEnum() || c.isPrimitive()
			|| c == Date.class
			|| c == Currency.class
			|| c == String.class
			|| XString.class.isAssignableFrom(c)) {
			return true;
		}

		return false;
	}

	public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // A dotted name becomes path components, so "a.b" gives ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

	public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	    // A single name uses only the accessor map, and an unknown name gives null with no
	    // reflection fallback; longer paths are read by reflection from this node, not from the
	    // message argument.
	    if(pathComponents.length == 1) {

            final RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                // For XRogType this is a boxed Short, so a stored 3 gives "3".
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
	    }
         final Object object = UtlReflection.getProperty(this, 0, pathComponents);
         return object == null ? null : String.valueOf(object);
	}

    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, wrapping each result in a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1) {
            final RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

	public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if(pathComponents.length == 1) {

            final RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            // Returns the accessor's own answer, so an unset XRogType appends nothing and gives
            // false.
            if(accessor != null) return accessor.appendValueTo(this, target);
            return false;
		}
         // A null property appends nothing and returns false.
         final Object object = UtlReflection.getProperty(this, 0, pathComponents);
         if(object == null) return false;
         target.append(object.toString());
         return true;
	}

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }

    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    @Override
    public final ScheduleCancelTriggerMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Takes no action and returns this node whatever the id or value.
    public final IStoreObject setFieldValue(int id, Object val) {
         return this;
    }

    // Builds a new mapper on each call with auto-detection off, so only annotated members are
    // written; dates use a GMT pattern and indentation comes from runtime configuration. With
    // includeMetadata and null names, the output reads {"metadata":<metadata>, "data": <payload>},
    // with newlines in place of the spaces when indenting.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if(includeMetadata){
                StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // Hands the visitor the current value whether or not the field is set.
        visitField(visitor, "xRogType",  getXRogType());
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c inserts a comma before every entry after the first.
        int c = 0;
        // The field is listed only when set, so a value of 3 adds " {XRogType=3}" after the
        // superclass text, and an unset field gives " {}".
        if(hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        builder.append("}");
        return builder.toString();
    }

}
