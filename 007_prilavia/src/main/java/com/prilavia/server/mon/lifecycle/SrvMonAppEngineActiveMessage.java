/*
 * Holds a message with two optional fields, a short type code (wire id 1) and a long timestamp
 * (wire id 16), whose values live in a field container backed by a packet buffer. Instances come
 * from SrvMonLifecycleFactory; the constructor binds a packet through setContentContainer, which
 * installs the schema, desyncer and desync policy and stamps the type code unless the packet
 * arrived already decoded. Setters mark the object dirty, and sync writes pending values into the
 * buffer before any byte, buffer or packet serialization, while the deserialize methods reset the
 * container and reload it, with desync parsing fields off the wire. JSON goes through
 * Jackson-annotated accessors plus a presence bitmask, and string-keyed reflection goes through
 * reflectableFields. Static settings (field interest, optimization hints) must be set before the
 * first instance exists, because the constructor raises _objectInstantiated.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.4.0",
    date = "12/30/16 1:56 PM",
    admVersion = "nvx-adm v3.5 (build 41)",
    buildInfo = "nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass = SrvMonLifecycleFactory.class,
    vfid = 34,
    ofid = 34,
    typeId = 15
)
@JsonPropertyOrder(value = { "xRogType", "timestamp" })
public final class SrvMonAppEngineActiveMessage extends RogNode implements ISrvMonAppEngineActiveMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array so callers need not allocate one for an empty result.
    public static final SrvMonAppEngineActiveMessage[] EMPTY_ARRAY = new SrvMonAppEngineActiveMessage[0];

    // Packet body for this message; the constant passed to super is the same one the no-argument
    // constructor passes to createPacket, so bodies and packets made either way agree on type.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean createInstance) { super(1118189, props, createInstance); }
        public static PktBody create(java.util.Properties props) { return new PacketBody(props, true); }
        public static PktBody create() { return create(null); }
    }

    // Packet this object holds one acquired reference on; released in dispose, or when
    // setContentContainer replaces it.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Read from the container only when this object installs the schema; sync writes itself only
    // fields whose content index is at or past it, and Integer.MAX_VALUE makes sync write nothing
    // itself. If the container already had a schema it stays at its prior value, 0 for a new
    // object, so both fields (indices 0 and 1) qualify.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;

    private final XbufSchema _schema;

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflection accessor for the type code: a null value clears the field instead of setting it,
    // so reflection can unset it.
    private static final RogField<SrvMonAppEngineActiveMessage, Short> _accXRogType = new RogField<SrvMonAppEngineActiveMessage, Short>(0, "xRogType", SrvMonAppEngineActiveMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppEngineActiveMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppEngineActiveMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineActiveMessage node, XString target) {
            // Returns false without appending when unset, letting callers tell an absent field
            // from one that holds zero.
            if(!node.hasXRogType()) {
                return false;
            } else {
                target.append(node.getXRogType());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppEngineActiveMessage node) {
            return node.hasXRogType();
        }
    };
    // Same accessor pattern as above, for the timestamp field.
    private static final RogField<SrvMonAppEngineActiveMessage, Long> _accTimestamp = new RogField<SrvMonAppEngineActiveMessage, Long>(0, "timestamp", SrvMonAppEngineActiveMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppEngineActiveMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppEngineActiveMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineActiveMessage node, XString target) {
            if(!node.hasTimestamp()) {
                return false;
            } else {
                target.append(node.getTimestamp());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonAppEngineActiveMessage node) {
            return node.hasTimestamp();
        }
    };
    // Each accessor is registered under both its capitalized and lower-camel name, so "Timestamp"
    // and "timestamp" resolve alike; the map holds four entries and grows past its initial
    // capacity of 2.
    private static final HashMap<String, RogField<SrvMonAppEngineActiveMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppEngineActiveMessage, ?>>(2);

    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
    }

    // One bit per content index, recording which fields are set; serialized to JSON under
    // "_xFieldBitmask_", filled by syncFieldBitmask before output and applied by
    // desyncFieldBitmask after input. Both fields set gives 3; only the timestamp set gives 2.
    @JsonProperty(value = "_xFieldBitmask_") private final long[] _fieldBitmask;
    // Stays null until setFieldInterest runs; null means desync decodes every field.
    private static long[] _fieldInterestBitmask;
    // Volatile so the static setters on any thread see that an instance already exists.
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;

    // Content indices are bit positions in both bitmasks and the values stored in fieldMapById;
    // they differ from the wire ids 1 and 16.
    static final int CONTENT_INDEX_XRogType = 0;
    static final int CONTENT_INDEX_Timestamp = 1;
    // Bit flags for optimizeFor, combinable with OR: passing 3 sets both.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;

    private static int _optimizationHints;
    // Builds a fresh packet of this message's type and a null type id.
    SrvMonAppEngineActiveMessage() {
        this(null, PktFactory.getInstance().createPacket(1118189));
    }

    SrvMonAppEngineActiveMessage(UUID type, PktPacket packet) {
        // The three ids match the vfid, ofid and typeId in the class annotation (34, 34, 15).
        super((short) 34, (short) 34, (short) 15, type, false);
        // Each instance owns its schema; the fields are looked up by wire id and cast to their
        // concrete field types.
        this._schema = createSchema();
        this._fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        this._fldTimestamp = (XbufVariableLongField) _schema.field((short) 16);
        this._fieldBitmask = new long[1];

        // Raised before anything else can fail, so setFieldInterest and optimizeFor are locked
        // from here on.
        _objectInstantiated = true;
        // Reusable holder for the length of each decoded field id, so desync allocates nothing per
        // call.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must follow the schema and field assignments, because setContentContainer installs
        // _schema and may call setXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every static creator delegates to the factory; the createFrom overloads are aliases for the
    // serialized-container variants.
    public static SrvMonAppEngineActiveMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessage();
    }
    public static SrvMonAppEngineActiveMessage create(UUID type) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessage(type);
    }
    public static SrvMonAppEngineActiveMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromXbufContainerPacket(packet);
    }
    public static SrvMonAppEngineActiveMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static SrvMonAppEngineActiveMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static SrvMonAppEngineActiveMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonAppEngineActiveMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonAppEngineActiveMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromRawJson(json);
    }
    public static SrvMonAppEngineActiveMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineActiveMessageFromJson(json);
    }
    public static SrvMonAppEngineActiveMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonAppEngineActiveMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Applied only when setContentContainer installs a schema, so a change affects only packets
    // bound afterwards.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
    // The type-code bit is always set whatever the list holds; the timestamp bit is set only when
    // the list contains 16. The list [16] gives mask 3, an empty list gives 1. Throws once any
    // instance exists.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1l << CONTENT_INDEX_XRogType;
        if(fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 1l << CONTENT_INDEX_Timestamp;
        }
    }

    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 points the packet back at this object; it is cleared on the old packet before
        // that packet is released.
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // A container is configured only once; one that already carries a schema keeps its
        // desyncer, policy and interest settings.
        if (this._container.getSchema() == null) {
            this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled from the wire keeps its decoded type code; a fresh one gets this
        // node's type.
        if (!this._container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The new packet is registered with setMessage before the old one is detached and
        // disposed, so the node is never left without a packet.
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        // This reference is the one dispose later releases.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Clears both fields, which marks the object dirty.
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
    }

    // Rebuilds the presence bits from the fields; unset fields have their bits cleared, so stale
    // bits from an earlier JSON read do not survive.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1 << CONTENT_INDEX_XRogType;
        } else {
            _fieldBitmask[0] &= ~(1l << CONTENT_INDEX_XRogType);
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 1 << CONTENT_INDEX_Timestamp;
        } else {
            _fieldBitmask[0] &= ~(1l << CONTENT_INDEX_Timestamp);
        }
    }

    // Only clears fields: a zero bit unsets its field, a one bit leaves the field as it is. Mask 2
    // clears the type code and keeps the timestamp.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1 << CONTENT_INDEX_XRogType)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1 << CONTENT_INDEX_Timestamp)) == 0) {
            clearTimestamp();
        }
    }

    public final PktBuffer getBackingBuffer() { return this._container.getBackingBuffer(); }

    // Takes the SPARSE_CONTENT and SPARSE_INTEREST flags; throws once any instance exists.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    public final PktPacket getPacket() {
        return this._packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Uses the factory's shared mapper and does not refresh the bitmask first; runtime exceptions
    // propagate unchanged and checked ones are wrapped.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the bitmask so the JSON's presence bits match the fields.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppEngineActiveMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppEngineActiveMessage deserializeFromRawJson(String json) {
        try {
            // Clears first so fields missing from the JSON end unset rather than keeping old
            // values; withValueToUpdate fills this instance instead of making a new one.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppEngineActiveMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Applies the presence bits just read, unsetting fields the JSON marks absent.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // super.dispose returns the remaining reference count; packet release and reset of the
        // bitmask and dirty flag happen only at zero. _packet is kept so undispose can reuse it.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID type) {
        // Revives a disposed node: restamps the type unless the container was decoded, then
        // re-acquires the packet that dispose released.
        super.undispose(type);
        if (!this._container.getWasDesyncd()) {
            setXRogType(getType());
        }
        this._packet.acquire();
    }

    public static final int getXRogTypeFieldId() { return 1; }
    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    // Marks dirty so the next sync reflects the removal.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getTimestampFieldId() { return 16; }
    @Override
    @JsonProperty(value = "timestamp")
    public final void setTimestamp(long val) {
        // Same read-only check and dirty marking as the type-code setter.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty(value = "timestamp")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() { return _fldTimestamp; }
    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }
    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    // True after any set or clear until sync, a deserialize call or dispose at zero resets it.
    public final boolean isDirty() { return _isDirty; }

    // Filled in the static block below and passed to every schema createSchema builds; they map
    // field name and wire id to content index.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);

    // Field order and ids must match the casts in the constructor: id 1 a short field, id 16 a
    // long field.
    public static final XbufSchema createSchema() {
        return XbufSchema.create(
        new XbufField[] {
            XbufVariableShortField.create((short) 1, "XRogType"),
            XbufVariableLongField.create((short) 16, "Timestamp"),
        },
        fieldMapByName,
        fieldMapById
        );
    }

    static {
        // Runs at class initialization, after the maps above exist, so every schema built by an
        // instance sees filled maps.
        fieldMapById.put(1, CONTENT_INDEX_XRogType);
        fieldMapByName.put("XRogType", CONTENT_INDEX_XRogType);
        fieldMapById.put(16, CONTENT_INDEX_Timestamp);
        fieldMapByName.put("Timestamp", CONTENT_INDEX_Timestamp);
    }

    // Syncs first so the bytes reflect the latest setters, then copies exactly the body's length.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Heap buffer sized exactly to the body length after sync.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Syncs, then copies the body into a new IOBuffer of the body's length; the caller owns and
    // must dispose it, as copy does.
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), direct);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    public final PktPacket serializeToPacket() {
        // Hands the caller an extra reference, which the caller must dispose; this object keeps
        // its own.
        sync();
        _packet.acquire();
        return _packet;
    }

    public final SrvMonAppEngineActiveMessage deserializeFromByteArray(byte[] array) {
        // Resets the container and decodes the bytes into this object's own packet; the dirty flag
        // clears because content now matches the bytes, and any failure is wrapped in
        // RuntimeException.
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

    public final SrvMonAppEngineActiveMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and the reset in finally restore the caller's buffer position, even if decoding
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

    public final SrvMonAppEngineActiveMessage deserializeFromPacket(PktPacket packet) {
        // Copies the given packet's body bytes into this object's own packet rather than adopting
        // it.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Releases the caller's packet whether or not decoding succeeds, so the caller gives
            // up one reference by calling this.
            packet.dispose();
        }
    }

    public final void sync() {
        // With SPARSE_CONTENT the container does the whole sync, even when nothing is dirty.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // A clean object needs no write.
        if (!_isDirty) return;
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Returning inside the try still runs the finally, so syncDone and the dirty reset
            // happen.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // Each field at or past the boundary is written only if the container flags it as
            // holding a value; pos advances by the bytes written. With boundary 1 only the
            // timestamp is written here.
            if (CONTENT_INDEX_XRogType >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if (CONTENT_INDEX_Timestamp >= _lateSyncBoundary) {
                if (hasValues[_fldTimestamp.index]) {
                    pos += _fldTimestamp.sync(buffer, pos);
                }
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() {
        // Pooled only when the packet exists and belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

    public final SrvMonAppEngineActiveMessage copy() {
        // Round-trips through a direct buffer into a fresh factory object, releases the buffer,
        // then hands the copy to copyCopyableFieldsToCopy.
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppEngineActiveMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Returns the bytes consumed from pos. Fields are expected in ascending id order, 1 then 16,
    // each at most once; parsing stops at the buffer end or at the first id it does not expect. A
    // buffer holding only field 16 skips the first branch, decodes the timestamp and returns its
    // length; an unknown first id returns 0.
    public final int desync(PktBuffer buffer, int pos, boolean scan) {
        // Either sparse hint disables this parsing and reports nothing consumed.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field outside the interest mask is skipped past rather than decoded; a null mask
            // means all fields are wanted.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << CONTENT_INDEX_XRogType)) != 0
                ? _fldXRogType.desync(buffer, pos + len, scan)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1l << CONTENT_INDEX_Timestamp)) != 0
                ? _fldTimestamp.desync(buffer, pos + len, scan)
                : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    /* ==== MessageReflector Implementation ==== */
    /**
     * {@inheritDoc}
     */
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Known names resolve through the accessor map; anything else is looked up as a property
        // path on the given message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // Resolves the type on the given message's class; null and array types are not
        // reflectable, while enums, primitives, Date, Currency, String and XString types are.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) { // Arrays unsupported.
            return false;
        } else if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == Date.class ||
            c == Currency.class ||
            c == String.class ||
            XString.class.isAssignableFrom(c)) {
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Dotted names become paths: "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     */
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<SrvMonAppEngineActiveMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        } else {
            // Longer paths are walked as properties starting at this object from component 0.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<SrvMonAppEngineActiveMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    /**
     * {@inheritDoc}
     */
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * {@inheritDoc}
     */
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<SrvMonAppEngineActiveMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // False when the field is unset, with nothing appended.
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        } else {
            // Longer paths append the property's text only when it resolves to non-null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }

            target.append(object.toString());
            return true;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() { return serializeToPacket(); }
    public final SrvMonAppEngineActiveMessage deserialize(PktPacket packet) { return deserializeFromPacket(packet);
    }

    // unimplemented (noop)
    public final IStoreObject setFieldValue(int fieldId, Object fieldValue) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectKey, String dataObjectKey) {
        // Builds a fresh mapper per call that serializes only annotated members; indentation
        // follows the "nv.indent.json" setting.
        ObjectMapper mapper = new ObjectMapper();
        boolean indentJson = XRuntime.getValue("nv.indent.json", false);

        // Only annotated members are serialized; all auto-detection is turned off
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indentJson);
        // A new SimpleDateFormat per call, since instances of that class must not be shared across
        // threads; dates render in GMT.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata and null keys and no indent the result is {"metadata":M, "data":
                // {...}}; indentation swaps the spaces for newlines.
                sb.append("{\"").append(metadataObjectKey == null ? "metadata" : metadataObjectKey).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indentJson ? "\n" : " ");
                sb.append("\"").append(dataObjectKey == null ? "data" : dataObjectKey).append("\":");
                sb.append(indentJson ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Unlike serializeToJson, the bitmask is not refreshed here, so its bits reflect the
            // last sync.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // Both values are passed whether or not the fields are set.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "timestamp", getTimestamp());
    }

    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder string = new StringBuilder();
        // Output reads as the node's base text followed by " {XRogType=v,Timestamp=v}", printing
        // values whether set or not.
        string.append(super.toString());
        string.append(" {");
        string.append("XRogType").append("=").append(getXRogType());
        string.append(",");
        string.append("Timestamp").append("=").append(getTimestamp());
        string.append("}");
        return string.toString();
    }
}
