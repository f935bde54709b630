/*
 * Holds one monitoring event about a destroyed bus binding as a node whose six fields live in an
 * Xbuf field container inside a pooled packet. The fields are XRogType, EventTimestamp, Timestamp,
 * a nested SrvMonXvmHeader, EventSource and BusBindingName. Setters write straight into the
 * container fields and mark the node dirty. sync() writes dirty fields back into the packet's
 * backing buffer before any byte, buffer or packet is handed out, and desync() parses incoming
 * bytes field by field in schema order. Class-wide field interest, optimization hints and desync
 * policy are static and must be fixed before the first instance exists. Name-based reflection and
 * JSON conversion sit on top of the same getters and setters.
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 22)
@JsonPropertyOrder({
    "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "busBindingName"
})
public final class SrvMonAppBusBindingDestroyedMessage extends RogNode implements ISrvMonAppBusBindingDestroyedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    public static final SrvMonAppBusBindingDestroyedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingDestroyedMessage[0];

    // Packet body type for this message, always built with the type code 1118196, the same code
    // the no-argument constructor passes to the packet factory.
    public static final class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(Properties props, boolean direct)
        {
            super(1118196, props, direct);
        }

        public static PktBody create(Properties props)
        {
            // Builds a direct body, passing the second constructor argument as true.
            return new PacketBody(props, true);
        }

        public static PktBody create()
        {
            return create(null);
        }
    }

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Name-based accessor used by reflection and by appendFieldValueTo: setting a null value
    // clears the field instead of storing it, and appendValueTo returns false without touching the
    // target when the field is unset.
    private final static RogField<SrvMonAppBusBindingDestroyedMessage, Short> _accXRogType = new RogField<SrvMonAppBusBindingDestroyedMessage, Short>(0L, "xRogType", SrvMonAppBusBindingDestroyedMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusBindingDestroyedMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(value);
            }
        }
        public final Short getValue(SrvMonAppBusBindingDestroyedMessage node) {
            return node.getXRogType();
        }
        public final boolean appendValueTo(SrvMonAppBusBindingDestroyedMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }
        public final boolean isFieldSet(SrvMonAppBusBindingDestroyedMessage node) {
            return node.hasXRogType();
        }
    };
    private final static RogField<SrvMonAppBusBindingDestroyedMessage, Date> _accEventTimestamp = new RogField<SrvMonAppBusBindingDestroyedMessage, Date>(0L, "eventTimestamp", SrvMonAppBusBindingDestroyedMessage.class, "eventTimestamp", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusBindingDestroyedMessage node, Date value) {
            if (value == null) {
                node.clearEventTimestamp();
            }
            else {
                node.setEventTimestamp(value);
            }
        }
        public final Date getValue(SrvMonAppBusBindingDestroyedMessage node) {
            return node.getEventTimestamp();
        }
        // Once the field is known to be set, date formatting is left to the base RogField
        // implementation instead of appending the raw value.
        public final boolean appendValueTo(SrvMonAppBusBindingDestroyedMessage node, XString target) {
            if (!node.hasEventTimestamp()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(SrvMonAppBusBindingDestroyedMessage node) {
            return node.hasEventTimestamp();
        }
    };
    private final static RogField<SrvMonAppBusBindingDestroyedMessage, Long> _accTimestamp = new RogField<SrvMonAppBusBindingDestroyedMessage, Long>(0L, "timestamp", SrvMonAppBusBindingDestroyedMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusBindingDestroyedMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            }
            else {
                node.setTimestamp(value);
            }
        }
        public final Long getValue(SrvMonAppBusBindingDestroyedMessage node) {
            return node.getTimestamp();
        }
        public final boolean appendValueTo(SrvMonAppBusBindingDestroyedMessage node, XString target) {
            if (!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }
        public final boolean isFieldSet(SrvMonAppBusBindingDestroyedMessage node) {
            return node.hasTimestamp();
        }
    };
    private final static RogField<SrvMonAppBusBindingDestroyedMessage, String> _accEventSource = new RogField<SrvMonAppBusBindingDestroyedMessage, String>(0L, "eventSource", SrvMonAppBusBindingDestroyedMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusBindingDestroyedMessage node, String value) {
            if (value == null) {
                node.clearEventSource();
            }
            else {
                node.setEventSource(value);
            }
        }
        public final String getValue(SrvMonAppBusBindingDestroyedMessage node) {
            return node.getEventSource();
        }
        // For strings, the raw XString is appended so no java.lang.String has to be built; a raw
        // value that is null or not initialized returns false even though hasEventSource()
        // reported true.
        public final boolean appendValueTo(SrvMonAppBusBindingDestroyedMessage node, XString target) {
            if (!node.hasEventSource()) {
                return false;
            }
            XString value = node._fldEventSource.getRawValue();
            if (value == null || !value.isInitialized()) {
                return false;
            }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonAppBusBindingDestroyedMessage node) {
            return node.hasEventSource();
        }
    };
    private final static RogField<SrvMonAppBusBindingDestroyedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusBindingDestroyedMessage, String>(0L, "busBindingName", SrvMonAppBusBindingDestroyedMessage.class, "busBindingName", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusBindingDestroyedMessage node, String value) {
            if (value == null) {
                node.clearBusBindingName();
            }
            else {
                node.setBusBindingName(value);
            }
        }
        public final String getValue(SrvMonAppBusBindingDestroyedMessage node) {
            return node.getBusBindingName();
        }
        public final boolean appendValueTo(SrvMonAppBusBindingDestroyedMessage node, XString target) {
            if (!node.hasBusBindingName()) {
                return false;
            }
            // Uses the same raw-XString path as eventSource: false is returned when the backing
            // value is null or not initialized.
            XString value = node._fldBusBindingName.getRawValue();
            if (value == null || !value.isInitialized()) {
                return false;
            }
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonAppBusBindingDestroyedMessage node) {
            return node.hasBusBindingName();
        }
    };

    // Lookup table from field name to accessor, holding ten entries for five fields; the header
    // field has no entry, so names that reach it must go through the dotted-path branch of the
    // reflection methods.
    private final static HashMap<String, RogField<SrvMonAppBusBindingDestroyedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusBindingDestroyedMessage, ?>>(5);

    static {
        // Each field is registered under both its capitalized schema name and its camel-case JSON
        // name, so "XRogType" and "xRogType" resolve to the same accessor.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
    }

    // Packet currently backing this node; this node holds one acquisition on it, taken in
    // setContentContainer and given back in dispose.
    private PktPacket _packet;
    // Xbuf container taken from the packet body; every field object below reads and writes through
    // it.
    private XbufFieldContainer _container;
    // Schema position from which sync() rewrites fields; Integer.MAX_VALUE makes sync() write no
    // individual fields.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldBusBindingName;
    // Each instance builds its own schema, which the constructor then queries by name to obtain
    // the typed field handles.
    private final XbufSchema _schema = createSchema();

    // One bit per top-level field, in schema order: 1 XRogType, 2 EventTimestamp, 4 Timestamp, 8
    // XvmHeader, 16 EventSource, 32 BusBindingName. It is exposed to JSON so that set and unset
    // fields survive a round trip.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of fields that desync should decode, using the same bit layout; when null,
    // every field is decoded.
    private static long[] _fieldInterestBitmask;

    // Set by the first constructor call; from then on setFieldInterest and optimizeFor refuse to
    // run.
    private volatile static boolean _objectInstantiated;
    // Raised by every setter and clear method; lowered by sync and by the byte, buffer and packet
    // deserializers.
    private boolean _isDirty;
    // Bit 0x1 hands all syncing to the container and turns desync off; bit 0x2 also turns desync
    // off.
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;

    // The factory packet is created only to be handed to the main constructor, which acquires it.
    // The dispose that follows gives back the creation reference, leaving the node as the packet's
    // only holder.
    SrvMonAppBusBindingDestroyedMessage() {
        this(null, PktFactory.getInstance().createPacket(1118196));
        this._packet.dispose();
    }

    // Passes the fixed ids 34, 34 and 22 to RogNode, the same values as the vfid, ofid and typeId
    // in the factory annotation.
    SrvMonAppBusBindingDestroyedMessage(UUID id, PktPacket packet) {
        super((short)34, (short)34, (short)22, id, false);
        // Field handles are looked up by schema name; a name that differs from createSchema would
        // return a field of another type or fail the cast.
        this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        this._fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        this._fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        this._fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        this._fldEventSource = (XbufStringField)_schema.field("EventSource");
        this._fldBusBindingName = (XbufStringField)_schema.field("BusBindingName");
        this._fieldBitmask = new long[1];
        SrvMonAppBusBindingDestroyedMessage._objectInstantiated = true;
        // The varint length holder must exist before setContentContainer, because that step can
        // trigger desync, which reads it.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // Wiring the packet comes before registering the reflector, so the container and its
        // fields are ready before anything can reflect over the node.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // All public creation goes through SrvMonLifecycleFactory, which decides where the instance
    // and its packet come from.
    public static SrvMonAppBusBindingDestroyedMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessage();
    }

    public static SrvMonAppBusBindingDestroyedMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessage(id);
    }

    public static SrvMonAppBusBindingDestroyedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppBusBindingDestroyedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppBusBindingDestroyedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppBusBindingDestroyedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingDestroyedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingDestroyedMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromRawJson(json);
    }

    public static SrvMonAppBusBindingDestroyedMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDestroyedMessageFromJson(json);
    }

    // Shorthand for createFromSerializedXbufContainer; the input is a serialized container, not a
    // whole packet.
    public static SrvMonAppBusBindingDestroyedMessage createFrom(ByteBuffer serializedContainer) {
        return SrvMonAppBusBindingDestroyedMessage.createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingDestroyedMessage createFrom(byte[] serializedContainer) {
        return SrvMonAppBusBindingDestroyedMessage.createFromSerializedXbufContainer(serializedContainer);
    }

    // Changes the policy only for containers that receive their schema afterwards, because
    // setContentContainer applies it only when the container has no schema yet.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the interest mask from wire field ids. For example, ids {6022, 18} give 1 | 2 | 32 =
    // 35, so Timestamp, XvmHeader and EventSource are skipped on desync.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Refused once any instance exists, because earlier containers already carry the old
        // schema interest.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // Bit 1 is set whatever the caller passes, so XRogType is always decoded.
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(SrvMonAppBusBindingDestroyedMessage.getEventTimestampFieldId())) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(SrvMonAppBusBindingDestroyedMessage.getTimestampFieldId())) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(SrvMonAppBusBindingDestroyedMessage.getXvmHeaderFieldId())) {
            _fieldInterestBitmask[0] |= 8L;
            // Passing the same id list on to SrvMonXvmHeader lets the nested header apply its own
            // interest mask to its own fields.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(SrvMonAppBusBindingDestroyedMessage.getEventSourceFieldId())) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(SrvMonAppBusBindingDestroyedMessage.getBusBindingNameFieldId())) {
            _fieldInterestBitmask[0] |= 32L;
        }
    }

    // Binds the node to a packet: it tags slot 3 of the packet with this node and takes the packet
    // body's container. The order matters: the new packet is configured and registered before the
    // old one is untagged and disposed, and it is acquired only after that.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema, such as one taken from a pooled packet, keeps its
        // desyncer, policy, interest and boundary untouched.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // XRogType is stamped with getType() only when the content was not decoded from bytes;
        // decoded content keeps the type it arrived with.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // When rebinding, the old packet must lose its tag and this node's hold on it, or it would
        // still point at this node and never be released.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        (_packet = packet).acquire();
    }

    // Disposes the nested header before the container is reset, so the header's object is released
    // instead of being dropped.
    private final void clearFieldReferences() {
        if (this.getXvmHeader() != null) {
            this.getXvmHeader().dispose();
        }
    }

    // Clears every field, marking the node dirty. The header's own content is cleared before the
    // header itself is detached and disposed by clearXvmHeader.
    public final void clearContent() {
        this.clearXRogType();
        this.clearEventTimestamp();
        this.clearTimestamp();
        if (this.getXvmHeader() != null) {
            this.getXvmHeader().clearContent();
        }
        this.clearXvmHeader();
        this.clearEventSource();
        this.clearBusBindingName();
    }

    // Rebuilds _fieldBitmask from the has-flags before JSON output. Each clear uses the complement
    // of its bit: -2 is ~1, -3 is ~2, -5 is ~4, -17 is ~16 and -33 is ~32.
    public final void syncFieldBitmask() {
        if (this.hasXRogType()) {
            this._fieldBitmask[0] |= 1L;
        }
        else {
            this._fieldBitmask[0] &= -2L;
        }
        if (this.hasEventTimestamp()) {
            this._fieldBitmask[0] |= 2L;
        }
        else {
            this._fieldBitmask[0] &= -3L;
        }
        if (this.hasTimestamp()) {
            this._fieldBitmask[0] |= 4L;
        }
        else {
            this._fieldBitmask[0] &= -5L;
        }
        // For the header, the nested object syncs its own bitmask; bit 8 of this mask is not
        // touched here.
        if (this.getXvmHeader() != null) {
            this.getXvmHeader().syncFieldBitmask();
        }
        if (this.hasEventSource()) {
            this._fieldBitmask[0] |= 16L;
        }
        else {
            this._fieldBitmask[0] &= -17L;
        }
        if (this.hasBusBindingName()) {
            this._fieldBitmask[0] |= 32L;
        }
        else {
            this._fieldBitmask[0] &= -33L;
        }
    }

    // Reverse of syncFieldBitmask, applied after JSON input: any field whose bit is zero is
    // cleared. For example, a mask of 33 keeps XRogType and BusBindingName and clears
    // EventTimestamp, Timestamp, EventSource and BusBindingName's neighbours.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 1L) == 0x0L) {
            this.clearXRogType();
        }
        if ((this._fieldBitmask[0] & 2L) == 0x0L) {
            this.clearEventTimestamp();
        }
        if ((this._fieldBitmask[0] & 4L) == 0x0L) {
            this.clearTimestamp();
        }
        if (this.getXvmHeader() != null) {
            this.getXvmHeader().desyncFieldBitmask();
        }
        if ((this._fieldBitmask[0] & 16L) == 0x0L) {
            this.clearEventSource();
        }
        if ((this._fieldBitmask[0] & 32L) == 0x0L) {
            this.clearBusBindingName();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    // Stores hints that sync() and desync() check on every call; they are class-wide, so they are
    // refused once an instance exists.
    public static final void optimizeFor(int val) {
        if (SrvMonAppBusBindingDestroyedMessage._objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        SrvMonAppBusBindingDestroyedMessage._optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return this._packet;
    }

    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes only the annotated Jackson properties through the factory's shared mapper.
    // _fieldBitmask is written as it stands, so callers who want it current use serializeToJson.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as I/O or encoding
            // errors, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        // The bitmask is refreshed first, so the JSON records which fields are set.
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromProtobuf(final Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppBusBindingDestroyedMessage deserializeFromRawJson(final String json) {
        try {
            // Content is cleared first, because Jackson only updates the properties present in the
            // JSON; without this, fields missing from the input would keep their old values.
            this.clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromJson(final String json) {
        this.deserializeFromRawJson(json);
        // After reading, fields whose bit is zero in the incoming _xFieldBitmask_ are cleared.
        this.desyncFieldBitmask();
        return this;
    }

    // Read-only status is pushed down to the nested header so it cannot be changed through
    // getXvmHeader() either.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getXvmHeader() != null) {
            this.getXvmHeader().setAsReadOnly();
        }
    }

    // Cleanup runs only when the count returned by RogNode.dispose reaches zero: the header is
    // disposed, the node's packet hold is released and the bitmask and dirty flag are reset.
    @Override
    public int dispose() {
        int count;
        if ((count = super.dispose()) == 0) {
            this.clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(this._fieldBitmask, 0L);
            this._isDirty = false;
        }
        return count;
    }

    // Revives a disposed node for reuse: it stamps XRogType again unless the container holds
    // decoded content, and takes back the packet hold that dispose released.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        this._packet.acquire();
    }

    // Loads already-serialized field bytes into this node under the FrameContainer desync policy.
    // The previous policy is restored in a finally block, even if decoding throws.
    public final void setPreserializedFields(final PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            // The NIO buffer is borrowed from the IOBuffer and limited to the valid length, so
            // stale bytes beyond it are not parsed; it is released before the policy is restored.
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
            return;
        }
        // With an empty input, an empty byte array is still deserialized, so the container is
        // reset and the node ends up with no fields.
        final XbufDesyncPolicy desyncPolicy2 = this._container.getDesyncPolicy();
        try {
            this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        }
        finally {
            this._container.setDesyncPolicy(desyncPolicy2);
        }
    }

    // Wire id of XRogType; the same number appears in createSchema, in the static id map and in
    // desync.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Every mutator checks readOnly first and throws IllegalStateException, so a read-only node is
    // never marked dirty.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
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
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The From variants copy from another Xbuf field of the same kind and reject null instead
        // of treating it as clear.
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

    // Clearing marks the node dirty even if the field was already empty.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getEventTimestampFieldId() {
        return 6022;
    }

    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null and any date before the epoch both clear the field; new Date(-1) leaves the field
        // unset, while new Date(0) is stored.
        if (val == null || val.getTime() < 0) {
            _fldEventTimestamp.clearValue();
        }
        else {
            _fldEventTimestamp.setValue(val);
        }
        _isDirty = true;
    }

    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }

    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rule in epoch milliseconds: -1 clears, 0 is stored.
        if (val < 0) {
            _fldEventTimestamp.clearValue();
        }
        else {
            _fldEventTimestamp.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }

    // Reads the field as a long in epoch milliseconds, the form used by
    // setEventTimestampAsTimestamp.
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }

    public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }

    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    public final static int getTimestampFieldId() {
        return 16;
    }

    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    @Deprecated
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    @Deprecated
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public final static int getXvmHeaderFieldId() {
        return 6019;
    }

    // Replacing the header disposes the one currently held, unless it is the same object passed
    // again. Passing null clears the field after that disposal.
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonXvmHeader existing = this.getXvmHeader();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldXvmHeader.setValue(val);
        }
        else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    // Takes a reference on the header before storing it, so the caller's own reference is still
    // valid after this node later disposes its copy.
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
        if (val != null) {
            val.acquire();
        }
        this.setXvmHeader(val);
    }

    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    // Returns the stored header with an extra reference that the caller must dispose; it returns
    // null, with nothing acquired, when no header is set.
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        SrvMonXvmHeader val = this.getXvmHeader();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    // The held header is disposed before the field is cleared, so its reference is not lost.
    public final void clearXvmHeader() {
        SrvMonXvmHeader existing = this.getXvmHeader();
        if (existing != null) {
            existing.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public final static int getEventSourceFieldId() {
        return 6021;
    }

    @JsonProperty("eventSource")
    public final void setEventSource(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEventSource.setValue(val);
        }
        else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }

    // Stores the given XString without converting it to String, and accepts it only if it is
    // immutable. A null, uninitialized or null-valued XString clears the field through
    // setEventSource(null).
    @JsonIgnore
    public final void lendEventSource(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            // A mutable XString is rejected with IllegalArgumentException, because the field would
            // hold a value the caller could still change.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldEventSource.setValue(val);
            this._isDirty = true;
        }
        else {
            this.setEventSource((String)null);
        }
    }

    @JsonIgnore
    public final void setEventSourceFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when unset; otherwise it creates a fresh XString from the factory with
    // create(false) and fills it from the field.
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
        if (_fldEventSource.hasValue()) {
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }

    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null XString and an XString that reports isNull() both clear the field.
        if (val == null || val.isNull()) {
            _fldEventSource.clearValue();
        }
        else {
            _fldEventSource.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getEventSourceTo(XString val) {
        _fldEventSource.getValueTo(val);
    }

    // Returns whatever getRawValue yields, with no conversion and no has-check.
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        return _fldEventSource.getRawValue();
    }

    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        return _fldEventSource;
    }

    public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }

    public final void clearEventSource() {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    public final static int getBusBindingNameFieldId() {
        return 18;
    }

    @JsonProperty("busBindingName")
    public final void setBusBindingName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldBusBindingName.setValue(val);
        }
        else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return _fldBusBindingName.getValue();
    }

    // Same rules as lendEventSource: the XString must be immutable, and a null, uninitialized or
    // null-valued value clears the field.
    @JsonIgnore
    public final void lendBusBindingName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldBusBindingName.setValue(val);
            this._isDirty = true;
        }
        else {
            this.setBusBindingName((String)null);
        }
    }

    @JsonIgnore
    public final void setBusBindingNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) {
        if (_fldBusBindingName.hasValue()) {
            T to = factory.create(false);
            _fldBusBindingName.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }

    // As with setEventSourceFrom(XString), a null reference or an isNull() value clears the field.
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldBusBindingName.clearValue();
        }
        else {
            _fldBusBindingName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getBusBindingNameTo(XString val) {
        _fldBusBindingName.getValueTo(val);
    }

    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }

    @JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    // True after any set or clear since the last sync or byte, buffer or packet deserialization.
    public final boolean isDirty() {
        return this._isDirty;
    }

    // Fields are listed in the order desync expects them and sync writes them; array index i
    // matches schema index i in the static name and id maps, for example index 3 is XvmHeader with
    // wire id 6019.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short) 1,"XRogType");
        fields[1] = XbufVariableDateField.create((short) 6022,"EventTimestamp");
        fields[2] = XbufVariableLongField.create((short) 16,"Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short) 6019,"XvmHeader");
        fields[4] = XbufStringField.create((short) 6021,"EventSource");
        fields[5] = XbufStringField.create((short) 18,"BusBindingName");
        return XbufSchema.create(fields,fieldMapByName,fieldMapById);
    }

	// Filled by the static block at the end of the class, which runs before any instance builds
	// its schema through createSchema.
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

    // Calls sync() first so pending changes are in the body buffer, then copies the whole body
    // into a new array of exactly its length.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Same as serializeToByteArray, but fills a new heap ByteBuffer whose capacity equals the body
    // length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Same copy into an IOBuffer sized to the body; useNative is passed on to IOBuffer.create.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Returns the live packet, not a copy, with an extra reference that the receiver must dispose;
    // sync runs first so the bytes match the fields.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromByteArray(byte[] array) {
        try {
            // The header is disposed before the container is reset, then the body decodes the new
            // bytes; after decoding the node counts as clean.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            // Any failure, checked or unchecked, is wrapped in a new RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // Mark and reset in finally leave the caller's buffer position where it was, whether
        // decoding succeeds or throws.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Decodes from the argument packet's body buffer into this node's own packet; the
            // argument packet is disposed in finally, even when decoding throws.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            packet.dispose();
        }
    }

    // Writes pending field changes into the container's backing buffer. syncDone runs and the
    // dirty flag drops in finally, including on the early return for the Integer.MAX_VALUE
    // boundary.
    public final void sync() {
        // Hint bit 0x1 hands all syncing to the container, whatever the dirty state.
        if ((SrvMonAppBusBindingDestroyedMessage._optimizationHints & 0x1) == 0x1) {
            _container.sync();
            return;
        }
        // A clean node returns at once, so repeated serialization without changes does no buffer
        // work.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = this._container.getBackingBuffer();
        int pos = this._container.syncPrepare();
        try {
            if (this._lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = this._container.getHasValues();
            // Each field is written only if its schema position is at or after the late-sync
            // boundary and the container has a value for it. With a boundary of 3, only XvmHeader,
            // EventSource and BusBindingName are written. Each write returns its length, which
            // advances pos for the next field.
            if (0 >= this._lateSyncBoundary && hasValues[this._fldXRogType.index]) {
                pos += this._fldXRogType.sync(buffer, pos);
            }
            if (1 >= this._lateSyncBoundary && hasValues[this._fldEventTimestamp.index]) {
                pos += this._fldEventTimestamp.sync(buffer, pos);
            }
            if (2 >= this._lateSyncBoundary && hasValues[this._fldTimestamp.index]) {
                pos += this._fldTimestamp.sync(buffer, pos);
            }
            if (3 >= this._lateSyncBoundary && hasValues[this._fldXvmHeader.index]) {
                pos += this._fldXvmHeader.sync(buffer, pos);
            }
            if (4 >= this._lateSyncBoundary && hasValues[this._fldEventSource.index]) {
                pos += this._fldEventSource.sync(buffer, pos);
            }
            if (5 >= this._lateSyncBoundary && hasValues[this._fldBusBindingName.index]) {
                pos += this._fldBusBindingName.sync(buffer, pos);
            }
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when there is a packet and that packet belongs to a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // The copy comes from create(), so it is built through the factory like any other instance.
    @Override
    public final SrvMonAppBusBindingDestroyedMessage copy() {
        final SrvMonAppBusBindingDestroyedMessage copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(final SrvMonAppBusBindingDestroyedMessage copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Copies by serializing this node into a native IOBuffer and decoding those bytes into the
        // target. The buffer is released and disposed afterwards, then RogNode's own copyable
        // state is carried over.
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        super.copyCopyableFieldsToCopy(copy);
    }

    // Called by the container to decode fields from buffer at pos; it returns the number of bytes
    // consumed. Ids are checked in fixed schema order, each at most once, so an unknown id or one
    // out of order stops decoding there. For example, a buffer holding ids 1, 16 and 18 decodes
    // all three, while a buffer holding 16 and then 1 decodes only Timestamp.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Either optimization bit returns 0, so no field is decoded here.
        if ((SrvMonAppBusBindingDestroyedMessage._optimizationHints & 0x1) == 0x1) {
            return 0;
        }
        if ((SrvMonAppBusBindingDestroyedMessage._optimizationHints & 0x2) == 0x2) {
            return 0;
        }
        final int limit = buffer.getLength();
        int len = 0;
        // Stops whenever the consumed bytes reach the buffer length, including on an empty buffer,
        // which returns 0.
        if (pos + len >= limit) {
            return len;
        }
        // Reads the next field id using the shared varintDesyncLength holder; the same holder is
        // passed to skip.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field outside the interest mask is skipped by its encoded length, so its bytes are
            // consumed but not decoded; with a null mask every field is decoded.
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6022) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6021) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBusBindingName.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Returns after the last schema field; the return value is the length consumed so far.
        return len;
    }

    // Scratch holder reused across desync calls, so one instance should not run desync on two
    // threads at once.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
    public boolean needsSync() {
        return false;
    }

    // A name counts as existing if it is a reflected field name or a path that UtlReflection
    // resolves on the given message object.
    public final boolean fieldExists(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Unlisted names are checked by their unwrapped return type: only enums, primitives, Date,
    // Currency, String and XString subtypes count, and arrays or names that do not resolve do not.
    public final boolean isFieldReflectable(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        return c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
    }

    // Splits a dotted name such as "xvmHeader.someField" into path parts before looking it up.
    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single-part name goes through the accessor table and yields null for unknown or unset
    // fields. A longer path is resolved by UtlReflection on this node; the message argument is not
    // read.
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }
        final RogField<SrvMonAppBusBindingDestroyedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return (val == null) ? null : val.toString();
        }
        return null;
    }

    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(object.toString());
        }
        final RogField<SrvMonAppBusBindingDestroyedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return (val == null) ? null : XString.create(val.toString());
        }
        return null;
    }

    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // A multi-part path appends the property's toString() and returns true, or returns false if it
    // resolves to null. A single-part name uses the accessor's appendValueTo, which returns false
    // for unset fields and unknown names.
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        else {
            final RogField<SrvMonAppBusBindingDestroyedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return this.serializeToPacket();
    }

    @Override
    public final SrvMonAppBusBindingDestroyedMessage deserialize(final PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    // Returns this node without using the id or value.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new ObjectMapper on each call that uses only annotated properties, with getter,
    // setter, field and creator auto-detection off. Dates are formatted as yyyyMMdd-HH:mm:ss.SSS
    // in GMT.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation is read from the runtime value nv.indent.json on each call and defaults to
        // false.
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
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped as {"metadata": <metadata>, "data":
            // <payload>}. A null metadataObjectName or payloadObjectName falls back to those two
            // names, and line breaks are used in place of spaces when indenting.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written after the metadata prefix, into the same stream, and the
            // closing brace is added afterwards.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Plain payload JSON with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits all six fields in schema order, passing unset fields with their getter values, such
    // as null for missing objects.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "busBindingName", getBusBindingName());
    }

    // Prints RogNode's own text followed by only the set fields, comma-separated in schema order;
    // EventTimestamp is formatted in GMT like the JSON output.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Counts appended fields so that the comma is left out before the first one.
        int c = 0;
        if (hasXRogType()) {
            builder.append(c++ == 0 ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEventTimestamp()) {
            builder.append(c++ == 0 ? "" : ",").append("EventTimestamp=").append((getEventTimestamp() == null) ? "null" : dateFormat.format(getEventTimestamp()));
        }
        if (hasTimestamp()) {
            builder.append(c++ == 0 ? "" : ",").append("Timestamp=").append(getTimestamp());
        }
        if (hasXvmHeader()) {
            builder.append(c++ == 0 ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        if (hasEventSource()) {
            builder.append(c++ == 0 ? "" : ",").append("EventSource=").append(getEventSource());
        }
        if (hasBusBindingName()) {
            builder.append(c++ == 0 ? "" : ",").append("BusBindingName=").append(getBusBindingName());
        }
        builder.append("}");
        return builder.toString();
    }

	static {
		// The class-wide hints and desync policy start from XbufHeuristics defaults for this
		// class; optimizeFor and setDesyncPolicy can replace them before use.
		SrvMonAppBusBindingDestroyedMessage._optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingDestroyedMessage.class);
		SrvMonAppBusBindingDestroyedMessage._desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingDestroyedMessage.class);
		// Maps wire field id and schema name to array index in createSchema: 1 to 0, 6022 to 1, 16
		// to 2, 6019 to 3, 6021 to 4 and 18 to 5.
		fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(6);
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
		fieldMapById.put(18, 5);
		fieldMapByName.put("BusBindingName", 5);
	}
}
