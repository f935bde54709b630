/*
 * Holds a message of five fields (a type code, an event timestamp, an XVM header, an event source
 * string and an app info object) whose values live in an Xbuf field container inside a
 * reference-counted packet. Setters write into the schema's field objects and mark the message
 * dirty. sync() encodes the set fields into the container's backing buffer, and desync() walks
 * encoded bytes in schema order, decoding fields of interest and skipping the rest. Every byte,
 * buffer and packet serializer syncs first; each byte deserializer disposes nested objects, resets
 * the container and decodes into the same packet. JSON goes through Jackson's annotated accessors.
 * Static field interest and optimization hints must be set before the first instance exists.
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
import com.prilavia.server.mon.SrvMonAppInfo;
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
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The factory class and the type id 301 here match the ids passed to the RogNode constructor. The
 * property order fixes the key order Jackson writes for JSON.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(
    factoryClass = SrvMonLifecycleFactory.class,
    vfid = 34,
    ofid = 34,
    typeId = 301
)
@JsonPropertyOrder(
    value = {"xRogType", "eventTimestamp", "xvmHeader", "eventSource", "appInfo"}
)
public final class SrvMonAppLoadedMessage extends RogNode
    implements ISrvMonAppLoadedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array that callers can return as an empty result without allocating.
    public static final SrvMonAppLoadedMessage[] EMPTY_ARRAY = new SrvMonAppLoadedMessage[0];

    // Packet body whose content is an Xbuf container. The numeric body type matches the one the
    // no-argument constructor asks PktFactory for, so packets from either path carry the same
    // body.
    public static final class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(Properties props, boolean validate)
        {
            super(1118475, props, validate);
        }

        /**
         * Validation is always on for bodies built through this factory method.
         */
        public static PktBody create(Properties props)
        {
            return new PacketBody(props, true);
        }

        /**
         * Builds a body with no properties, with validation on.
         */
        public static PktBody create()
        {
            return create(null);
        }
    }

    // Read once at class initialization from runtime configuration, defaulting to true when the
    // key is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for the type code, reached through reflectableFields. A null value
    // clears the field instead of unboxing, and a non-null value is unboxed to a short.
    private static final RogField<SrvMonAppLoadedMessage, java.lang.Short> _accXRogType = new RogField<SrvMonAppLoadedMessage, java.lang.Short>(0, "xRogType", SrvMonAppLoadedMessage.class, "xRogType", java.lang.Short.class, null) {
        private static final long serialVersionUID = (long) 1;
        public final void setValue(SrvMonAppLoadedMessage item, java.lang.Short val)
        {
            if (val == null) {
                item.clearXRogType();
            } else {
                item.setXRogType(val);
            }
        }

        public final java.lang.Short getValue(SrvMonAppLoadedMessage item)
        {
            return item.getXRogType();
        }

        // Returns false when the field is unset, so callers can tell an absent value from one that
        // appended nothing.
        public final boolean appendValueTo(SrvMonAppLoadedMessage item, XString buf)
        {
            if (!item.hasXRogType()) return false;
            buf.append(item.getXRogType());
            return true;
        }

        public final boolean isFieldSet(SrvMonAppLoadedMessage item)
        {
            return item.hasXRogType();
        }
    };
    // Accessor for the event timestamp. Null clears the field, and setEventTimestamp applies its
    // own negative-time rule to non-null dates.
    private static final RogField<SrvMonAppLoadedMessage, java.util.Date> _accEventTimestamp = new RogField<SrvMonAppLoadedMessage, java.util.Date>(0, "eventTimestamp", SrvMonAppLoadedMessage.class, "eventTimestamp", java.util.Date.class, null) {
        private static final long serialVersionUID = (long) 1;
        public final void setValue(SrvMonAppLoadedMessage item, java.util.Date val)
        {
            if (val == null) {
                item.clearEventTimestamp();
            } else {
                item.setEventTimestamp(val);
            }
        }

        public final java.util.Date getValue(SrvMonAppLoadedMessage item)
        {
            return item.getEventTimestamp();
        }

        // Formatting is left to the RogField base, and only a present value is formatted.
        public final boolean appendValueTo(SrvMonAppLoadedMessage item, XString buf)
        {
            if (!item.hasEventTimestamp()) return false;
            return super.appendValueTo(item, buf);
        }

        public final boolean isFieldSet(SrvMonAppLoadedMessage item)
        {
            return item.hasEventTimestamp();
        }
    };
    // Accessor for the event source. appendValueTo reads the raw XString and does not convert it
    // to a java String.
    private static final RogField<SrvMonAppLoadedMessage, java.lang.String> _accEventSource = new RogField<SrvMonAppLoadedMessage, java.lang.String>(0, "eventSource", SrvMonAppLoadedMessage.class, "eventSource", java.lang.String.class, null) {
        private static final long serialVersionUID = (long) 1;
        public final void setValue(SrvMonAppLoadedMessage item, java.lang.String val)
        {
            if (val == null) {
                item.clearEventSource();
            } else {
                item.setEventSource(val);
            }
        }

        public final java.lang.String getValue(SrvMonAppLoadedMessage item)
        {
            return item.getEventSource();
        }

        public final boolean appendValueTo(SrvMonAppLoadedMessage item, XString buf)
        {
            if (!item.hasEventSource()) return false;
            XString val = item._fldEventSource.getRawValue();
            // Even when hasEventSource reports true, a null or uninitialized raw value appends
            // nothing and returns false.
            if (val == null || !val.isInitialized()) return false;
            buf.append(val);
            return true;
        }

        public final boolean isFieldSet(SrvMonAppLoadedMessage item)
        {
            return item.hasEventSource();
        }
    };
    // Keyed by both the capitalized schema names and the lower-case JSON names, so either spelling
    // resolves to the same accessor. xvmHeader and appInfo have no entry, so single-name lookups
    // of them return null or false, and dotted paths go through UtlReflection.
    private static final HashMap<java.lang.String, RogField<SrvMonAppLoadedMessage, ?>> reflectableFields = new HashMap<>(3);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
    }
    // Packet that owns the encoded bytes. This message holds one acquired reference to it, taken
    // in setContentContainer and released in dispose.
    private PktPacket _packet;
    // Container inside the packet body. It tracks which fields have values and holds the backing
    // buffer that sync writes into.
    private XbufFieldContainer _container;
    // Position index from which sync encodes fields itself. It is assigned only when this message
    // installs the schema and otherwise stays 0, which means every position. Integer.MAX_VALUE
    // makes sync encode none of them.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final SrvMonAppInfo.Field _fldAppInfo;
    // Each instance builds its own schema. Instance initializers run after super() and before the
    // constructor body, so the field lookups in the constructor can use it.
    private final XbufSchema _schema = createSchema();
    // Bits record which scalar fields are set: 0x1 for the type code, 0x2 for the timestamp and
    // 0x8 for the event source. Bits 0x4 and 0x10 are left alone because the nested header and app
    // info keep their own masks. Jackson reads and writes this mask as _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null until setFieldInterest runs. While it is null, desync decodes every field instead of
    // skipping any.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. Once true, setFieldInterest and optimizeFor throw, because
    // existing containers already hold a schema built with the old settings.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear, and reset by sync and by the deserializers. sync skips
    // encoding while it is false, unless hint bit 1 is set.
    private boolean _isDirty;
    // Hint bit 1 makes sync delegate to the container and desync return 0. Hint bit 2 only makes
    // desync return 0.
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    // Map wire field ids and schema names to position indexes 0 to 4. They are filled in the
    // static block at the end of the class and passed to XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    // Builds the message around a new packet, then disposes once to balance the acquire done in
    // setContentContainer. The instance is then left as the packet's holder.
    SrvMonAppLoadedMessage()
    {
        this(null, PktFactory.getInstance().createPacket(1118475));
        _packet.dispose();
    }

    SrvMonAppLoadedMessage(UUID id, PktPacket packet)
    {
        // The short ids 34, 34 and 301 match vfid, ofid and typeId in the factory annotation.
        super((short) 34, (short) 34, (short) 301, id, false);
        // Each cast must match the field type created at the same name in createSchema, or
        // construction fails with ClassCastException.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField) _schema.field("EventTimestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        _fldEventSource = (XbufStringField) _schema.field("EventSource");
        _fldAppInfo = (SrvMonAppInfo.Field) _schema.field("AppInfo");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;

        // One holder, reused by desync for every field id read and every skip. It must be assigned
        // before setContentContainer installs this message as the desyncer.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Each static create method delegates to SrvMonLifecycleFactory instead of calling a
    // constructor directly.
    public static SrvMonAppLoadedMessage create()
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessage();
    }

    public static SrvMonAppLoadedMessage create(UUID id)
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessage(id);
    }

    public static SrvMonAppLoadedMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppLoadedMessage createFromSerializedXbufContainerPacket(ByteBuffer buffer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(buffer);
    }

    public static SrvMonAppLoadedMessage createFromSerializedXbufContainerPacket(byte[] buffer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(buffer);
    }

    public static SrvMonAppLoadedMessage createFromSerializedXbufContainer(ByteBuffer buffer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(buffer);
    }

    public static SrvMonAppLoadedMessage createFromSerializedXbufContainer(byte[] buffer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(buffer);
    }

    public static SrvMonAppLoadedMessage createFromRawJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromRawJson(json);
    }

    public static SrvMonAppLoadedMessage createFromJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppLoadedMessageFromJson(json);
    }

    // Both createFrom overloads are aliases for createFromSerializedXbufContainer.
    public static SrvMonAppLoadedMessage createFrom(ByteBuffer buffer)
    {
        return createFromSerializedXbufContainer(buffer);
    }

    public static SrvMonAppLoadedMessage createFrom(byte[] buffer)
    {
        return createFromSerializedXbufContainer(buffer);
    }

    // The policy is read when a container gets its schema in setContentContainer, so changing it
    // does not affect containers that already have a schema.
    public static final void setDesyncPolicy(XbufDesyncPolicy policy)
    {
        _desyncPolicy = policy;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Bit 0x1 is always set, so the type code is always decoded. Ids 6022, 6019, 6021 and 315 add
    // bits 0x2, 0x4, 0x8 and 0x10. The nested types receive the same list for their own fields.
    // Example: the list [6021] gives mask 0x9, so desync decodes the type code and event source
    // and skips the rest.
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1;
        if (fieldIds.contains(6022)) {
            _fieldInterestBitmask[0] |= 0x2;
        }
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 0x4;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) {
            _fieldInterestBitmask[0] |= 0x8;
        }
        if (fieldIds.contains(315)) {
            _fieldInterestBitmask[0] |= 0x10;
            SrvMonAppInfo.setFieldInterest(fieldIds);
        }
    }

    // Tags the packet with this message under tag 3 and takes its container. A container without a
    // schema gets this message as desyncer, plus the current policy and a schema carrying the
    // interest mask. The message then registers the packet as its Xbuf content, untags and
    // releases any previous packet, and acquires the new one.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // The type code is stamped only on containers that were not filled by decoding, so a
        // decoded type code is not overwritten.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // Disposes the nested objects but leaves their fields set. The deserializers call it before
    // resetting the container, and dispose calls it when the count reaches zero.
    private final void clearFieldReferences()
    {
        if (getXvmHeader() != null) {
            getXvmHeader().dispose();
        }
        if (getAppInfo() != null) {
            getAppInfo().dispose();
        }
    }

    // Each nested object has its content emptied before its clear method disposes it and unsets
    // the field. Every clear marks the message dirty.
    public final void clearContent()
    {
        clearXRogType();
        clearEventTimestamp();
        if (getXvmHeader() != null) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearEventSource();
        if (getAppInfo() != null) {
            getAppInfo().clearContent();
        }
        clearAppInfo();
    }

    // Rebuilds the scalar bits from the current fields and asks the nested objects to update their
    // own masks. Example: with the type code and event source set and no timestamp, the low bits
    // become 0x9.
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= ~0x1;
        }
        if (hasEventTimestamp()) {
            _fieldBitmask[0] |= 0x2;
        } else {
            _fieldBitmask[0] &= ~0x2;
        }
        if (getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }
        if (hasEventSource()) {
            _fieldBitmask[0] |= 0x8;
        } else {
            _fieldBitmask[0] &= ~0x8;
        }
        if (getAppInfo() != null) {
            getAppInfo().syncFieldBitmask();
        }
    }

    // Reverse of syncFieldBitmask. A zero bit clears the matching scalar field even if JSON had
    // just set it, and the nested objects apply their own masks.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1l) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2l) == 0) {
            clearEventTimestamp();
        }
        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 0x8l) == 0) {
            clearEventSource();
        }
        if (getAppInfo() != null) {
            getAppInfo().desyncFieldBitmask();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    public static final void optimizeFor(int hints)
    {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }

    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    // Protobuf encoding is not supported, so this always throws UnsupportedOperationException.
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper without syncing the bitmask first, so
    // _xFieldBitmask_ shows the last sync. Runtime exceptions pass through unchanged, and checked
    // ones are wrapped.
    public final String serializeToRawJson()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception x) {
            if (x instanceof RuntimeException) {
                throw ((RuntimeException) x);
            } else {
                throw new RuntimeException(x);
            }
        }
    }

    // Syncs the bitmask first so the JSON mask matches the fields being written.
    public final String serializeToJson()
    {
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final SrvMonAppLoadedMessage deserializeFromProtobuf(Message buf)
    {
        throw new UnsupportedOperationException();
    }

    // Clears the content first so that fields missing from the JSON do not keep earlier values.
    // Jackson then updates this object in place. Every exception, runtime ones included, is
    // wrapped in a new RuntimeException.
    public final SrvMonAppLoadedMessage deserializeFromRawJson(String buf)
    {
        try {
            this.clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(buf);
            return this;
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    @Override
    public final SrvMonAppLoadedMessage deserializeFromJson(String buf)
    {
        // The bitmask is applied only after reading, so it can clear scalar fields that the JSON
        // set.
        this.deserializeFromRawJson(buf);
        this.desyncFieldBitmask();
        return this;
    }

    // Propagates read-only to the nested objects so their setters reject changes too.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
        if (getAppInfo() != null) {
            getAppInfo().setAsReadOnly();
        }
    }

    // Only when the base count drops to zero are the nested objects and the packet released and
    // the bitmask and dirty flag reset. The packet reference is kept so undispose can acquire it
    // again.
    @Override
    public int dispose()
    {
        int refCount = super.dispose();
        if (refCount == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return refCount;
    }

    // Mirrors setContentContainer. It stamps the type code again unless the content was decoded,
    // then acquires the packet again.
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Decodes bytes already in Xbuf form into this message, with the FrameContainer policy in
    // force only for the call. The old policy is restored even if decoding fails. The limit is set
    // to len so that only the buffer's valid bytes are read. An empty buffer decodes an empty
    // array, which resets the container.
    public final void setPreserializedFields(PktBuffer buf)
    {
        int len = buf.getLength();
        if (len > 0) {
            IOBuffer iobuf = buf.getIOBuffer();
            ByteBuffer buffer = iobuf.takeBuffer();
            XbufDesyncPolicy oldDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    buffer.limit(len);
                    deserializeFromByteBuffer(buffer);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(oldDesyncPolicy);
            }
        } else {
            XbufDesyncPolicy oldDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(oldDesyncPolicy);
            }
        }
    }

    // The field ids 1, 6022, 6019, 6021 and 315 must match those in createSchema,
    // setFieldInterest, desync and the static field maps.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field of the same type. A null field throws
    // IllegalArgumentException, not a clear.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField field)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (field == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(field);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEventTimestampFieldId()
    {
        return 6022;
    }

    // A null date or a date before the epoch clears the field. Example: new Date(-1) clears it,
    // and new Date(0) is stored.
    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.getTime() < 0) {
            _fldEventTimestamp.clearValue();
        } else {
            _fldEventTimestamp.setValue(val);
        }
        _isDirty = true;
    }

    // NON_NULL makes Jackson omit the key whenever this returns null.
    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }

    // Same rule in epoch milliseconds: -1 clears the field, and 0 or more is stored.
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val)
    {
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
    public final long getEventTimestampAsTimestamp()
    {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField field)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (field == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(field);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }

    @Override
    public final boolean hasEventTimestamp()
    {
        return _fldEventTimestamp.hasValue();
    }

    @Override
    public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getXvmHeaderFieldId()
    {
        return 6019;
    }

    // Replacing the header with a different object disposes the old one, while setting the same
    // object again leaves it alone. The message takes over the reference it is given.
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final SrvMonXvmHeader existing = getXvmHeader();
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

    // Acquires first, so the caller keeps its own reference while the message holds another.
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val)
    {
        if (val != null) {
            val.acquire();
        }
        setXvmHeader(val);
    }

    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }

    // Copies into the target, or clears the target when no header is set, so the target never
    // keeps stale content.
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to)
    {
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Adds a reference for the caller and leaves the message's own reference in place. Returns
    // null when unset.
    @Override
    public final SrvMonXvmHeader takeXvmHeader()
    {
        final SrvMonXvmHeader val = getXvmHeader();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }

    // Disposes the header before unsetting the field, releasing the reference the message held.
    @Override
    public final void clearXvmHeader()
    {
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) {
            existing.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public static final int getEventSourceFieldId()
    {
        return 6021;
    }

    // Null clears the field, so there is no stored null string.
    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(java.lang.String val)
    {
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
    public final java.lang.String getEventSource()
    {
        return _fldEventSource.getValue();
    }

    // Null, uninitialized or null-valued XStrings clear the field through setEventSource. Any
    // other value must be immutable, or IllegalArgumentException is thrown. Dirty is set only in
    // the non-null branch, because setEventSource sets it itself.
    @Override
    @JsonIgnore
    public final void lendEventSource(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setEventSource((java.lang.String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setEventSourceFrom(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when the field is unset. Otherwise it fills a new XString from
    // factory.create(false).
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldEventSource.hasValue()) {
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }

        return null;
    }

    // A null reference and a null-valued XString both clear the field.
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(com.prilavia.lang.XString val)
    {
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
    public final void getEventSourceTo(com.prilavia.lang.XString to)
    {
        _fldEventSource.getValueTo(to);
    }

    // Returns the field's raw XString, the same object appendValueTo reads.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getEventSourceUnsafe()
    {
        return _fldEventSource.getRawValue();
    }

    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField field)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (field == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(field);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }

    @Override
    public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }

    @Override
    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    public static final int getAppInfoFieldId()
    {
        return 315;
    }

    // Same ownership rule as setXvmHeader: replacing it with a different object disposes the old
    // app info.
    @Override
    @JsonProperty("appInfo")
    public final void setAppInfo(SrvMonAppInfo val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        final SrvMonAppInfo existing = getAppInfo();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldAppInfo.setValue(val);
        } else {
            _fldAppInfo.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before setAppInfo so the caller keeps its own reference.
    @Override
    public final void lendAppInfo(SrvMonAppInfo val)
    {
        if (val != null) {
            val.acquire();
        }
        setAppInfo(val);
    }

    @Override
    @JsonProperty("appInfo")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppInfo getAppInfo()
    {
        return _fldAppInfo.getValue();
    }

    @Override
    @JsonIgnore
    public final void getAppInfoTo(SrvMonAppInfo to)
    {
        if (hasAppInfo()) {
            getAppInfo().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Adds a reference for the caller. Returns null when unset.
    @Override
    public final SrvMonAppInfo takeAppInfo()
    {
        final SrvMonAppInfo val = getAppInfo();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasAppInfo()
    {
        return _fldAppInfo.hasValue();
    }

    // Disposes the app info before unsetting the field.
    @Override
    public final void clearAppInfo()
    {
        final SrvMonAppInfo existing = getAppInfo();
        if (existing != null) {
            existing.dispose();
        }
        _fldAppInfo.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Field positions 0 to 4 follow this array order. They must match fieldMapById,
    // fieldMapByName, the indexes sync checks and the bitmask bits.
    public static final XbufSchema createSchema()
    {
        final XbufField[] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableDateField.create((short) 6022, "EventTimestamp");
        fields[2] = SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
        fields[3] = XbufStringField.create((short) 6021, "EventSource");
        fields[4] = SrvMonAppInfo.Field.create((short) 315, "AppInfo");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies exactly the body buffer's length into a new array.
    @Override
    public final byte[] serializeToByteArray()
    {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer bytes = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bytes, bytes.capacity());
        return bytes;
    }

    // asNative chooses a native or heap buffer. The returned IOBuffer is a separate copy of the
    // synced bytes.
    public final IOBuffer serializeToIOBuffer(boolean asNative)
    {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        IOBuffer ioBuf = IOBuffer.create(buffer.getLength(), asNative);
        buffer.getTo(0, ioBuf.getBufferUnsafe(), buffer.getLength());
        return ioBuf;
    }

    // Returns this message's own packet, not a copy. The acquire gives the caller a reference of
    // its own.
    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Nested objects are disposed before the container reset so their references are not lost.
    // After decoding, the message is clean. Any failure is wrapped in RuntimeException.
    @Override
    public final SrvMonAppLoadedMessage deserializeFromByteArray(byte[] bytes)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);
            _isDirty = false;
            return this;
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    @Override
    public final SrvMonAppLoadedMessage deserializeFromByteBuffer(ByteBuffer bytes)
    {
        // mark and reset in finally return the caller's buffer to its starting position, whether
        // decoding succeeds or fails.
        bytes.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, bytes.remaining());
            _isDirty = false;
            return this;
        } catch (Exception x) {
            throw new RuntimeException(x);
        } finally {
            bytes.reset();
        }
    }

    // Copies the other packet's body bytes into this message's packet. The passed packet is
    // disposed in finally, so the call consumes the caller's reference even on failure.
    @Override
    public final SrvMonAppLoadedMessage deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception x) {
            throw new RuntimeException(x);
        } finally {
            packet.dispose();
        }
    }

    // Hint bit 1 hands all encoding to the container. A clean message does nothing. Otherwise each
    // field that has a value and a position at or past the late-sync boundary is written at pos,
    // which advances by the bytes each field writes. Example: with boundary 2, only XvmHeader,
    // EventSource and AppInfo are written here.
    public final void sync()
    {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // This return still runs the finally block, so syncDone is called and the dirty flag
            // is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                pos += _fldEventTimestamp.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                pos += _fldXvmHeader.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                pos += _fldEventSource.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldAppInfo.index]) {
                pos += _fldAppInfo.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // A message counts as pooled when its packet belongs to a pool.
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppLoadedMessage copy()
    {
        final SrvMonAppLoadedMessage copy = SrvMonAppLoadedMessage.create();
        copyInto(copy);
        return copy;
    }

    // Copies by round-tripping through bytes. The source is serialized into a native IOBuffer,
    // which syncs the source as a side effect, and the target decodes from it. A read-only target
    // throws before any work is done.
    @Override
    public final void copyInto(SrvMonAppLoadedMessage copy)
    {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Decodes fields starting at offset in the fixed order 1, 6022, 6019, 6021, 315 and returns
    // the bytes consumed. A field outside the interest mask is skipped, not decoded. An id that
    // does not match its check falls through the later checks. Example: with ids 1, 6021 and 315,
    // the type code, event source and app info are consumed. With 6021 followed by 6022, decoding
    // stops after 6021.
    public final int desync(PktBuffer buffer, int offset, boolean requires7Bit)
    {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        final int lenBuffer = buffer.getLength();
        int len = 0;
        // Reaching the end of the buffer ends decoding. At the start, with len still 0, an offset
        // at or past the end returns 0.
        if (offset + len >= lenBuffer) return len;
        short fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        if (fieldId == 1) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1) != 0) {
                len += _fldXRogType.desync(buffer, offset + len, requires7Bit);
            } else {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            }
            if (offset + len >= lenBuffer) return len;
            fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        if (fieldId == 6022) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2) != 0) {
                len += _fldEventTimestamp.desync(buffer, offset + len, requires7Bit);
            } else {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            }
            if (offset + len >= lenBuffer) return len;
            fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        if (fieldId == 6019) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4) != 0) {
                len += _fldXvmHeader.desync(buffer, offset + len, requires7Bit);
            } else {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            }
            if (offset + len >= lenBuffer) return len;
            fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        if (fieldId == 6021) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8) != 0) {
                len += _fldEventSource.desync(buffer, offset + len, requires7Bit);
            } else {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            }
            if (offset + len >= lenBuffer) return len;
            fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        if (fieldId == 315) {
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10) != 0) {
                len += _fldAppInfo.desync(buffer, offset + len, requires7Bit);
            } else {
                len += XbufField.skip(buffer, offset + len, varintDesyncLength);
            }
            if (offset + len >= lenBuffer) return len;
            fieldId = XbufField.fieldId(buffer, offset + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync()
    {
        return false;
    }

    // Checks the map names first, then whether the reflective path exists on the given object.
    public final boolean fieldExists(Object message, String fieldPath)
    {
        if (fieldPath == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(fieldPath) || UtlReflection.hasPath(message, fieldPath);
    }

    // Map names are always reflectable. Other paths are judged by their unwrapped return type:
    // unknown types and arrays are not, while enums, primitives, Date, Currency, String and
    // XString subtypes are. Nested message types such as SrvMonAppInfo are not.
    public final boolean isFieldReflectable(Object message, String fieldPath)
    {
        if (fieldPath == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(fieldPath)) {
            return true;
        }
        Class<?> type = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldPath);
        if (type == null || type.isArray()) {
            return false;
        }
        if (type.isEnum() || type.isPrimitive()) {
            return true;
        }
        if (type == java.util.Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) {
            return true;
        }
        return false;
    }

    // Splits on dots. Example: "appInfo.x" becomes two components and takes the reflective path,
    // while "eventSource" uses the map.
    public final String getFieldValueAsString(Object message, String fieldPath)
    {
        if (fieldPath == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, fieldPath.split("\\."));
    }

    // A dotted path reads the property chain from this object. A single name uses its accessor's
    // value and toString. Unknown names and unset values give null.
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : String.valueOf(val);
        } else {
            RogField<SrvMonAppLoadedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
        }

        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String fieldPath)
    {
        if (fieldPath == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, fieldPath.split("\\."));
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : XString.create(val.toString());
        } else {
            RogField<SrvMonAppLoadedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
            }
        }

        return null;
    }

    public final boolean appendFieldValueTo(Object message, String fieldPath, XString buf)
    {
        if (fieldPath == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, fieldPath.split("\\."), buf);
    }

    // A single name uses the accessor's appendValueTo, which returns false when the field is
    // unset. A dotted path appends the property's toString, or returns false when it is null.
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString buf)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            if (val == null) return false;
            buf.append(val.toString());
            return true;
        } else {
            RogField<SrvMonAppLoadedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, buf);
            }
        }

        return false;
    }

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppLoadedMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int fieldId, Object val)
    {
        return this;
    }

    // Builds a new mapper on every call that sees only annotated members and formats dates in GMT
    // as yyyyMMdd-HH:mm:ss.SSS. With metadata, the output is wrapped as {"metadata":M, "data":
    // {...}}, using the default names when metadataName or contentName is null. The nv.indent.json
    // setting switches indentation and the newlines around the wrapper.
    public final String toJsonString(boolean withMetadata, String metadataName, String contentName)
    {
        ObjectMapper mapper = new ObjectMapper();
        boolean indenting = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
             .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
             .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
             .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
             .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
             .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
             .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
             .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
             .configure(SerializationFeature.INDENT_OUTPUT, indenting);
        java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (withMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indenting ? "\n" : " ");
                sb.append("\"").append(contentName == null ? "data" : contentName).append("\":");
                sb.append(indenting ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (withMetadata) {
                baos.write((indenting ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception x) {
            if (x instanceof RuntimeException) {
                throw ((RuntimeException) x);
            } else {
                throw new RuntimeException(x);
            }
        }
    }

    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // All five fields are visited in schema order, including unset ones, which pass whatever their
    // getters return.
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "appInfo", getAppInfo());
    }

    // Appends only set fields, comma-separated after the base string. Example: with only
    // EventSource set to x, the suffix is " {EventSource=x}". The timestamp is formatted in GMT.
    @Override
    public final String toString()
    {
        DateFormat dateFmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEventTimestamp()) {
            builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFmt.format(getEventTimestamp()));
        }
        if (hasXvmHeader()) {
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        if (hasEventSource()) {
            builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        }
        if (hasAppInfo()) {
            builder.append(0 == c++ ? "" : ",").append("AppInfo=").append(getAppInfo());
        }
        builder.append("}");
        return builder.toString();
    }

    static {
        // Runs after the earlier static initializers and before any instance exists, so
        // createSchema finds both maps filled. The defaults come from XbufHeuristics for this
        // class. Each map sends an id or name to its position; for example, id 6021 and name
        // EventSource both map to 3. The Colt map starts with capacity 5, a minimum load factor of
        // 0 and a maximum of 0.5.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage.class);
        fieldMapById = new OpenIntObjectHashMap(5, 0d, 0.5d);
        fieldMapByName = new HashMap<String, Integer>(5);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(6019, 2);
        fieldMapByName.put("XvmHeader", 2);
        fieldMapById.put(6021, 3);
        fieldMapByName.put("EventSource", 3);
        fieldMapById.put(315, 4);
        fieldMapByName.put("AppInfo", 4);
    }

}
