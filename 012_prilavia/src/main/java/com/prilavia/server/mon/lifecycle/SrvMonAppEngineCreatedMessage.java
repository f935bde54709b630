/*
 * Holds one message whose five fields live in an Xbuf field container inside a reference-counted
 * packet, not in plain Java fields. Setters write through schema field handles and mark the node
 * dirty, and sync() encodes the set fields into the packet's backing buffer before any serialize
 * method copies those bytes out. Deserialization resets the container and loads bytes into the
 * packet body, and desync() walks field ids in schema order. Class-wide field interest and
 * optimization hints must be set before the first instance exists. Static accessor tables let
 * callers read fields by name or by dotted path.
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
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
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
 * The node ids 34, 34 and 3 in the factory annotation match the three shorts the constructor
 * passes to RogNode, and the JSON property order puts the type tag first.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 3)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource" })
public final class SrvMonAppEngineCreatedMessage extends RogNode implements ISrvMonAppEngineCreatedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers that need an empty result do not have to allocate one.
    public static final SrvMonAppEngineCreatedMessage[] EMPTY_ARRAY = new SrvMonAppEngineCreatedMessage[0];

    // Packet body that carries an Xbuf container; the number handed to the superclass is the same
    // packet type the no-arg node constructor asks PktFactory to create.
    public static final class PacketBody extends PktBodyXbufContainer {

        /**
         * Private, so bodies are built only through the create methods below.
         */
        private PacketBody(Properties props, boolean direct) {
            super(1118177, props, direct);
        }

        /**
         * Every body built here passes true for the direct flag.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        /**
         * Passes null properties through to the one-argument form.
         */
        public static PktBody create() {
            return PacketBody.create(null);
        }
    }

    // Read once, at class load, from the runtime configuration, with true as the default when the
    // property is unset.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    ///////////////////
    //
    // field reflectors
    //
    ///////////////////
    private final static RogField<SrvMonAppEngineCreatedMessage, Short> _accXRogType = new RogField<SrvMonAppEngineCreatedMessage, Short>(
            0L,
            "xRogType",
            SrvMonAppEngineCreatedMessage.class, 
            "xRogType", 
            Short.class, 
            null
     ) {
        private static final long serialVersionUID = 1L;

        // A null value clears the field instead of storing zero, so a reflective set of null
        // leaves hasXRogType() false.
        @Override
        public final void setValue(SrvMonAppEngineCreatedMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value.shortValue());
            }
        }

        @Override
        public final Short getValue(SrvMonAppEngineCreatedMessage node) {
            return node.getXRogType();
        }

        // Returns false and leaves target untouched when the field is unset; otherwise it appends
        // the short as text.
        @Override
        public final boolean appendValueTo(SrvMonAppEngineCreatedMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppEngineCreatedMessage node) {
            return node.hasXRogType();
        }
    };

    // Accessor for the event date. Unlike the other accessors, its appendValueTo hands formatting
    // to the RogField base class once the has-check passes.
    private final static RogField<SrvMonAppEngineCreatedMessage, Date> _accEventTimestamp = new RogField<SrvMonAppEngineCreatedMessage, Date>(
            0L,
            "eventTimestamp",
            SrvMonAppEngineCreatedMessage.class, 
            "eventTimestamp", 
            Date.class, 
            null
     ) {
        private static final long serialVersionUID = 1L;

        // A non-null Date goes through setEventTimestamp, which also clears the field for a
        // negative epoch time, so a pre-1970 Date ends up unset too.
        @Override
        public final void setValue(SrvMonAppEngineCreatedMessage node, Date value) {
            if (value == null) {
                node.clearEventTimestamp();
            } else {
                node.setEventTimestamp(value);
            }
        }

        @Override
        public final Date getValue(SrvMonAppEngineCreatedMessage node) {
            return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineCreatedMessage node, XString target) {
            if (!node.hasEventTimestamp()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(SrvMonAppEngineCreatedMessage node) {
            return node.hasEventTimestamp();
        }
    };

    // Accessor for the long timestamp field, which is looked up under "Timestamp" or "timestamp".
    private final static RogField<SrvMonAppEngineCreatedMessage, Long> _accTimestamp = new RogField<SrvMonAppEngineCreatedMessage, Long>(
            0L,
            "timestamp",
            SrvMonAppEngineCreatedMessage.class, 
            "timestamp", 
            Long.class, 
            null
     ) {
        private static final long serialVersionUID = 1L;

        // Null clears the field; any other value is unboxed and stored, including negatives.
        @Override
        public final void setValue(SrvMonAppEngineCreatedMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value.longValue());
            }
        }

        @Override
        public final Long getValue(SrvMonAppEngineCreatedMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineCreatedMessage node, XString target) {
            if (!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppEngineCreatedMessage node) {
            return node.hasTimestamp();
        }
    };

    // Accessor for the string source field. Its append path works on the raw XString instead of a
    // java.lang.String.
    private final static RogField<SrvMonAppEngineCreatedMessage, String> _accEventSource = new RogField<SrvMonAppEngineCreatedMessage, String>(
            0L,
            "eventSource",
            SrvMonAppEngineCreatedMessage.class, 
            "eventSource", 
            String.class, 
            null
     ) {
        private static final long serialVersionUID = 1L;

        // Null clears the field instead of storing an empty string.
        @Override
        public final void setValue(SrvMonAppEngineCreatedMessage node, String value) {
            if (value == null) {
                node.clearEventSource();
            } else {
                node.setEventSource(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppEngineCreatedMessage node) {
            return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppEngineCreatedMessage node, XString target) {
            if (!node.hasEventSource()) {
                return false;
            }
            // Appends the field's raw XString directly, and still returns false if that value is
            // null or not initialized even though hasEventSource() reported true.
            XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppEngineCreatedMessage node) {
            return node.hasEventSource();
        }
    };

    // Each accessor is registered under both its capitalized schema name and its camel-case JSON
    // name, so "Timestamp" and "timestamp" resolve the same way. XvmHeader has no entry here, so
    // lookups that name it fall through to UtlReflection.
    private final static HashMap<String, RogField<SrvMonAppEngineCreatedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppEngineCreatedMessage, ?>>(4);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
    }
    // The packet this node holds a reference on. setContentContainer replaces it and acquires the
    // new one, and dispose releases it when the node's count reaches zero.
    private PktPacket _packet;
    // Xbuf container taken from _packet's body; the field handles below read and write through it.
    private XbufFieldContainer _container;
    // Schema index from which sync() re-encodes fields: the field at index i is written only when
    // i >= this value, and Integer.MAX_VALUE makes sync skip field encoding entirely. It is only
    // refreshed when a container arrives without a schema; otherwise it keeps its previous value,
    // which starts at 0.
    private int _lateSyncBoundary;
    // Field handles fetched by name from this instance's schema, so every getter and setter goes
    // through the container rather than a Java field.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    // Built per instance by createSchema(), so each node has its own field objects.
    private final XbufSchema _schema;

    // One long where bit i marks schema index i as set. syncFieldBitmask fills it before JSON
    // output, and desyncFieldBitmask reads it after JSON input. Bit 3 is left alone because the
    // nested header keeps its own mask.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide decode filter, with bit i standing for schema index i. While it is null, desync
    // decodes every field; once setFieldInterest builds it, a clear bit makes desync skip that
    // field's bytes, and the mask is also handed to each new container's schema.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw instead of
    // changing class-wide state.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator and cleared after sync, after each binary deserialize, and on final
    // dispose. sync() returns early while it is false unless hint bit 1 is set.
    private boolean _isDirty;
    // Bit value 1 makes sync delegate wholly to the container and makes desync return 0; bit value
    // 2 makes only desync return 0.
    private static int _optimizationHints;
    // Policy installed on each container that has no schema yet when a node attaches to it.
    private static XbufDesyncPolicy _desyncPolicy;

    static {
        // Class defaults come from XbufHeuristics at load time; optimizeFor and setFieldInterest
        // may replace them only before the first instance.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineCreatedMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEngineCreatedMessage.class);
    }

    // Builds a fresh packet of this message's type with no id.
    SrvMonAppEngineCreatedMessage() {
        this(null, PktFactory.getInstance().createPacket(1118177));
        // The node took its own reference, so the creation reference is dropped here.
        _packet.dispose();
    }

    // The schema and field handles are assigned before setContentContainer, because that call
    // installs _schema on the container and writes XRogType through _fldXRogType.
    SrvMonAppEngineCreatedMessage(UUID id, PktPacket packet) {
        super((short)34, (short)34, (short)3, id, false);
        this._schema = createSchema();
        this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        this._fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        this._fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        this._fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        this._fldEventSource = (XbufStringField)_schema.field("EventSource");
        this._fieldBitmask = new long[1];
        // From this point class-wide hints and field interest are frozen for the rest of the run.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // The node acquires its own reference on the packet, so the caller's reference stays with
        // the caller.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Instances come from the factory rather than from the package-private constructors.
    public static SrvMonAppEngineCreatedMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessage();
    }

    public static SrvMonAppEngineCreatedMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessage(id);
    }

    // -----------------------------------------------------------------------
    // static creation methods
    // -----------------------------------------------------------------------
    
    public static SrvMonAppEngineCreatedMessage createFromXbufContainerPacket(PktPacket packet) {
        // Every static creation method hands off to the factory; the ByteBuffer and byte[]
        // overloads differ only in the input type.
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(packet);
    }
    
    public static SrvMonAppEngineCreatedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppEngineCreatedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppEngineCreatedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineCreatedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(serializedContainer);
    }

    // The raw and non-raw JSON names follow the instance methods deserializeFromRawJson and
    // deserializeFromJson below.
    public static SrvMonAppEngineCreatedMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromRawJson(json);
    }

    public static SrvMonAppEngineCreatedMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromJson(json);
    }

    public static SrvMonAppEngineCreatedMessage createFrom(ByteBuffer serializedContainer) {
        // Short alias for the serialized-container form.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineCreatedMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // -----------------------------------------------------------------------
    // CI filter methods
    // -----------------------------------------------------------------------

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Unlike optimizeFor and setFieldInterest, there is no instantiation check here, and the
        // value only reaches containers that attach to a node while still lacking a schema.
        _desyncPolicy = val;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Must run before any instance exists, because constructors install the mask into each
        // container's schema.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call builds a new mask, so an earlier call's choices do not carry over. Bit 0 is
        // always set, so XRogType is always decoded. Example: ids [16, 6021] set bits 0, 2 and 4,
        // giving a mask of 21.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1L << 0);
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= (1L << 1);
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= (1L << 2);
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= (1L << 3);
            // The nested header class receives the same id list, and only when the header's own id
            // 6019 is present.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= (1L << 4);
   }
    
    // -----------------------------------------------------------------------
    // internal methods
    // -----------------------------------------------------------------------
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 points the packet back at this node; the slot on the previous packet is
        // cleared further down when it is released.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container with no schema yet gets this node as desyncer, plus the policy and the
        // interest-filtered schema. A container that already has a schema keeps it, and
        // _lateSyncBoundary is not refreshed.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).
                setDesyncPolicy(_desyncPolicy).
                setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type tag is stamped only when the container has not been desynced, so a tag decoded
        // from incoming bytes is not overwritten.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // Registers the packet with the RogNode base under the Xbuf encoding constant.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is untagged and released before the new one is stored. The new packet is
        // acquired so the node owns a reference independent of the caller's.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences() {
        // Disposes the nested header object but leaves the field value itself in place.
        // Deserialization and final dispose call this before the container is reset or released.
        if (getXvmHeader() != null) {
            getXvmHeader().dispose();
        }
    }

    public final void clearContent() {
        // Clears every field and marks the node dirty. The header's content is cleared before
        // clearXvmHeader disposes the header and empties the field.
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        if (getXvmHeader() != null) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearEventSource();
    }

    ///////////////////
    //
    // field bitmask maintenance methods
    //
    ///////////////////
    public final void syncFieldBitmask() {
        // Mirrors current has-state into _fieldBitmask, one bit per schema index. Example: with
        // only XRogType and EventSource set the mask becomes 1 + 16 = 17. serializeToJson calls
        // this so the written _xFieldBitmask_ matches the fields.
        if (hasXRogType()) _fieldBitmask[0] |= (1L << 0);
        else _fieldBitmask[0] &= ~(1L << 0);
        if (hasEventTimestamp()) _fieldBitmask[0] |= (1L << 1);
        else _fieldBitmask[0] &= ~(1L << 1);
        if (hasTimestamp()) _fieldBitmask[0] |= (1L << 2);
        else _fieldBitmask[0] &= ~(1L << 2);
        if (getXvmHeader() != null) {
            // Instead of setting bit 3, the nested header syncs its own mask.
            getXvmHeader().syncFieldBitmask();
        }
        if (hasEventSource()) _fieldBitmask[0] |= (1L << 4);
        else _fieldBitmask[0] &= ~(1L << 4);
    }
    
    public final void desyncFieldBitmask() {
        // Reverse of syncFieldBitmask: any field whose bit is 0 is cleared, and no field is ever
        // set here. Example: a mask of 1 clears the event date, timestamp and source, leaving only
        // XRogType.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << 1)) == 0) {
           clearEventTimestamp();
        }
        if ((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearTimestamp();
        }
        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearEventSource();
        }
    }
    
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // Buffer of the attached container; it holds current bytes only after sync().
        return _container.getBackingBuffer();
    }

    // -----------------------------------------------------------------------
    // common methods
    // -----------------------------------------------------------------------
    public static final void optimizeFor(int val) {
        // Same freeze rule as setFieldInterest: once any instance exists the hints cannot change.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        // Returns the packet without acquiring it, unlike serializeToPacket, so the caller must
        // not dispose this reference.
        return _packet;
    }

    // -----------------------------------------------------------------------
    // IProtobufSerializable methods
    // -----------------------------------------------------------------------
    
    public final Message serializeToProtobuf() {
        // Protobuf is not supported for this Xbuf-encoded message; the call always throws.
        throw new UnsupportedOperationException();
    }

    // -----------------------------------------------------------------------
    // IRogJsonizable methods
    // -----------------------------------------------------------------------
    
    public final String serializeToRawJson() {
        // Writes through the factory's shared mapper into a UTF-8 byte buffer without syncing the
        // bitmask first. Runtime exceptions propagate unchanged and checked ones are wrapped.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
             }
             throw new RuntimeException(e);
         }
     }
    
    public final String serializeToJson() { 
        // The bitmask is synced first so the JSON's _xFieldBitmask_ reflects which fields are
        // actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final SrvMonAppEngineCreatedMessage deserializeFromProtobuf(Message message) { 
        // Always throws, matching serializeToProtobuf.
        throw new UnsupportedOperationException();
    }
    
    public final SrvMonAppEngineCreatedMessage deserializeFromRawJson(String json) {
        try {
            // Content is cleared first so fields missing from the JSON do not keep old values.
            // Jackson then updates this same instance, so a parse failure leaves the node already
            // cleared.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
         } catch (Exception e) {
             throw new RuntimeException(e);
         }
    }
    
    @Override
    public final SrvMonAppEngineCreatedMessage deserializeFromJson(String json) { 
        deserializeFromRawJson(json);
        // After the raw read, fields whose bit in _fieldBitmask is zero are cleared.
        desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly() {
        // Read-only state is pushed down to the nested header as well; every setter here checks
        // the flag and throws.
        super.setAsReadOnly();
        if (getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
    }
    
    @Override
    public int dispose() {
        // The base class returns the remaining reference count. Only at zero does the node release
        // its header and packet reference and reset the bitmask and dirty flag. _packet is not
        // nulled, so undispose can acquire it again.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        // Reverses the zero-count dispose: the type tag is restamped unless the container was
        // desynced, and the packet released in dispose is acquired again.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Loads pre-encoded field bytes with the container's policy temporarily set to FrameContainer,
    // and the previous policy is restored in finally even if decoding fails. A zero-length buffer
    // still deserializes an empty array, which resets the container and disposes the header.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The limit is set to the buffer's length so only those bytes are read. The inner
            // finally returns the taken buffer before the outer one restores the policy.
            ByteBuffer bytebuf = iobuf.takeBuffer();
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

    ///////////////////////////////////////
    //
    // field number accessor methods
    //
    ///////////////////////////////////////
    public static final int getXRogTypeFieldId() {
        // Field ids are the same numbers used in createSchema, fieldMapById, setFieldInterest and
        // desync; XRogType is id 1 at schema index 0.
        return 1;
    }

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

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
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
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEventTimestampFieldId() {
        // EventTimestamp is id 6022 at schema index 1, which is bit 1 in both bitmasks.
        return 6022;
    }

    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val) {
        // A null Date or a negative epoch time clears the field instead of storing it. Example:
        // new Date(-1) leaves hasEventTimestamp() false, while new Date(0) stores the epoch.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.getTime() < 0) {
            _fldEventTimestamp.clearValue();
        } else {
            _fldEventTimestamp.setValue(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }

    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        // Same rule as the Date setter applied to raw milliseconds: -5 clears the field, and 0
        // stores the epoch.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val < 0) {
            _fldEventTimestamp.clearValue();
        } else {
            _fldEventTimestamp.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }

    @Override
    public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }

    @Override
    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getTimestampFieldId() {
        // Timestamp is id 16 at schema index 2, which is bit 2.
        return 16;
    }

    @Override
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        // There is no range check, unlike the event date, so negative values are stored as given.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    @Override
    @Deprecated
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    @Override
    @Deprecated
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getXvmHeaderFieldId() {
        // XvmHeader is id 6019 at schema index 3; its set-state lives in the header's own mask.
        return 6019;
    }

    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
        // The node takes over the caller's reference without acquiring. A different header already
        // present is disposed first, and setting the same instance again does not dispose it.
        // Passing null disposes the current header and empties the field.
        if (readOnly) throw new IllegalStateException("node is read only");
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
             _fldXvmHeader.setValue(val);
        } else {
             _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
        // Acquires before setting, so the caller keeps its own reference and the node holds a
        // second one.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }

    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        // Copies the header into to, or clears to when no header is set, so to never keeps stale
        // content.
        if (hasXvmHeader()) {
            getXvmHeader()
            .copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        // Acquires before returning, so the caller owns a reference it must dispose while the node
        // keeps its own.
        SrvMonXvmHeader val = getXvmHeader();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    @Override
    public final void clearXvmHeader() {
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) {
            existing.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public static final int getEventSourceFieldId() {
        // EventSource is id 6021 at schema index 4, which is bit 4.
        return 6021;
    }

    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(String val) {
        // Null clears the field; any other string is stored, including an empty one.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldEventSource.setValue(val);
        } else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendEventSource(XString val) {
        // Null, uninitialized or null-valued input clears the field. An immutable XString is
        // stored through setValue, and a mutable one is rejected with an exception.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setEventSource((String)null);
        } else if (val.isImmutable()) {
            _fldEventSource.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setEventSourceFrom(long val) {
        // Hands the long straight to the field's setValueFrom after the read-only check, then
        // marks the node dirty.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the field is unset; otherwise it creates a
        // target with false and fills it.
        if ( _fldEventSource.hasValue()) {
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        // Null or null-valued input clears the field. Mutable values are accepted here, unlike
        // lendEventSource, because they go through setValueFrom.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldEventSource.clearValue();
        } else {
            _fldEventSource.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getEventSourceTo(XString val) {
        // No has-check is made; what an unset field writes into val is left to the field.
        _fldEventSource.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        // Returns the field's raw XString, the same object the reflector's append path reads.
        return _fldEventSource.getRawValue();
    }

    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        return _fldEventSource;
    }

    @Override
    public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }

    @Override
    public final void clearEventSource() {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // -----------------------------------------------------------------------
    // schema methods
    // -----------------------------------------------------------------------

    public final static XbufSchema createSchema() {
        // The array position of each field is its schema index, which is the order sync and desync
        // use and the bit used in both bitmasks. The static name and id maps are filled by class
        // initialization before any constructor calls this.
        XbufField fields[] = new XbufField[5];
        fields[ 0 ] = XbufVariableShortField.create((short)1, "XRogType");
        fields[ 1 ] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[ 2 ] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[ 3 ] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[ 4 ] = XbufStringField.create((short)6021, "EventSource");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // -----------------------------------------------------------------------
    // IStoreObject methods
    // -----------------------------------------------------------------------

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final void sync() {
        // With hint bit 1 set, encoding is left entirely to the container and the dirty flag is
        // neither checked nor cleared.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the start offset, and each field's sync adds the bytes it wrote.
        // Example: with boundary 2 and Timestamp and EventSource set, Timestamp is written and
        // then EventSource right after it, while XRogType is skipped even if set.
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean hasValues[] = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                pos += _fldEventTimestamp.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                pos += _fldXvmHeader.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                pos += _fldEventSource.sync(buffer, pos);
            }
        } finally {
            // Runs on every path, including the MAX_VALUE early return and exceptions, so the
            // container is always closed out and the dirty flag cleared.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        // Syncs, then acquires an extra reference for the caller, who must dispose it; getPacket
        // returns the same packet without one.
        sync();
        _packet.acquire();
        return _packet;
    }

    @Override
    public final byte[] serializeToByteArray() {
        sync();
        // Copies the synced body into a new array of exactly the body's length.
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The buffer is sized to the body's length, so its capacity equals the bytes copied.
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The caller owns the returned IOBuffer; copyInto shows the release pattern of
        // releaseBuffer followed by dispose.
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final SrvMonAppEngineCreatedMessage deserializeFromPacket(PktPacket packet) {
        try {
            // Disposes the header and resets the container, then loads the argument packet's body
            // bytes into this node's own packet body. The finally disposes the argument packet, so
            // the caller's reference is consumed even if decoding fails.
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

    @Override
    public final SrvMonAppEngineCreatedMessage deserializeFromByteArray(byte[] array) {
        try {
            // Same reset-then-load steps as the packet form; the array is read whole and left to
            // the caller.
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
    public final SrvMonAppEngineCreatedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // Reads all remaining bytes, and mark and reset put the caller's position back afterward.
        // Example: position 10 and limit 50 decode 40 bytes, and the position returns to 10.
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

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit returns 0, so no field is decoded here.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        // An empty span at pos returns 0 before any id is read.
        if (pos + len >= limit) {
            return len;
        }
        // Ids are matched in schema order: 1, 6022, 16, 6019, 6021. An id that does not match the
        // next expected field ends the walk, and the bytes consumed so far are returned.
        // varintDesyncLength is this instance's scratch for fieldId and skip.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null interest mask decodes every field; otherwise the field's bit chooses between
            // decoding it and skipping past its bytes.
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6022) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0) ? _fldEventTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) != 0) ? _fldTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) != 0) ? _fldXvmHeader.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6021) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4)) != 0) ? _fldEventSource.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    public final PktPacket serialize() {
        // Alias for serializeToPacket, so the caller also receives an acquired reference.
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppEngineCreatedMessage deserialize(PktPacket packet) {
        // Alias for deserializeFromPacket, which disposes the given packet.
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // -----------------------------------------------------------------------
    // MessageReflector methods
    // -----------------------------------------------------------------------

    public final boolean fieldExists(final Object message, final String name) {
        // Known accessor names are checked first, then a reflective path lookup on the given
        // message object.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Any accessor name counts as reflectable. Otherwise the return type found by reflection
        // decides: unknown types and arrays are not reflectable, enums and primitives are, and
        // among other classes only Date, Currency, String and XString subtypes are.
        if (reflectableFields.containsKey(name)) return true;

        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;

        if (!c.isEnum() && !c.isPrimitive()) {
            if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots, so "xvmHeader.x" becomes two components and takes the reflection path.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(final Object sourceMessage, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single component uses the accessor table on this node and returns null for an unknown
        // name or a null value. Longer paths resolve through UtlReflection starting at component
        // 0.
        if (pathComponents.length == 1) {
            final RogField<SrvMonAppEngineCreatedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null)
                    return val.toString();
            }
            return null;
        }

        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(final Object sourceMessage, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            // Same lookup as getFieldValueAsString, with each result wrapped in a new XString.
            final RogField<SrvMonAppEngineCreatedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null)
                    return XString.create(val.toString());
            }
            return null;
        }

        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(final Object sourceMessage, final String[] pathComponents, final XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single component uses the accessor's appendValueTo, which respects has-state. Example:
        // "timestamp" while unset returns false and leaves target unchanged. Longer paths append
        // the resolved object's toString.
        if (pathComponents.length == 1) {
            final RogField<SrvMonAppEngineCreatedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }

        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) {
            return false;
        }
        target.append(object.toString());
        return true;
    }

    ///////////////////////////////////////
    //
    // object fields
    //
    ///////////////////////////////////////

    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5); 
    // Together with fieldMapById, this maps schema names and ids to array positions, and both maps
    // are handed to XbufSchema.create.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5); 
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Timestamp", 2);
        fieldMapById.put(6019, 3);
        fieldMapByName.put("XvmHeader", 3);
        fieldMapById.put(6021, 4);
        fieldMapByName.put("EventSource", 4);

    }

    // Created once per instance in the constructor and reused by every fieldId and skip call in
    // desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    ///////////////////////////////////////
    //
    // json serialization methods
    //
    ///////////////////////////////////////

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on each call with auto-detection off, so only annotated members are
        // written. Dates use the GMT pattern, and indentation comes from a runtime property. With
        // metadata and indent off, null names give {"metadata":M, "data": P}.
        final ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
             }
             throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        // Writes only the payload, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits fields in schema order and passes getter values whether or not each field is set.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
    }

    protected final boolean isPooled() {
        // True only when a packet is attached and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // -----------------------------------------------------------------------
    // Copy methods
    // -----------------------------------------------------------------------

    @Override
    public final SrvMonAppEngineCreatedMessage copy() {
        // Builds a fresh node through the factory and fills it with copyInto.
        SrvMonAppEngineCreatedMessage copy = SrvMonAppEngineCreatedMessage.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(SrvMonAppEngineCreatedMessage copy) {
        // Rejects a read-only target before any work. The copy round-trips through bytes: this
        // node syncs into a native IOBuffer, the target deserializes it, and the buffer is
        // released and disposed before the base class copies its copyable fields.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // -----------------------------------------------------------------------
    // toString overrides
    // -----------------------------------------------------------------------

    @Override
    public final String toString() {
        // Base text followed by only the set fields, with commas driven by the counter c. Example:
        // with XRogType 7 and EventSource "x" set, the tail reads {XRogType=7,EventSource=x}.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType").append("=").append(getXRogType());
        if (hasEventTimestamp()) builder.append(0 == c++ ? "" : ",").append("EventTimestamp").append("=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        if (hasTimestamp()) builder.append(0 == c++ ? "" : ",").append("Timestamp").append("=").append(getTimestamp());
        if (hasXvmHeader()) builder.append(0 == c++ ? "" : ",").append("XvmHeader").append("=").append(getXvmHeader());
        if (hasEventSource()) builder.append(0 == c++ ? "" : ",").append("EventSource").append("=").append(getEventSource());
        builder.append("}");
        return builder.toString();
    }
}
