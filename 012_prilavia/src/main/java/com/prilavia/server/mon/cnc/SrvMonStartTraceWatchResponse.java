/*
 * Holds a start-trace-watch response with five fields (XRogType, CorrelationId, XvmHeader,
 * AdminClientId, XvmName) whose values live in an Xbuf field container inside a PktPacket that
 * each instance owns. Setters write into per-field schema objects and set a dirty flag; sync()
 * then encodes those values into the container's backing buffer before any serialize method copies
 * or hands out the packet. Decoding runs the other way: the instance registers itself as the
 * container's desyncer, and desync() walks the field ids in schema order, skipping fields left out
 * of the static interest bitmask. Field interest and optimization hints must be set before the
 * first instance is built, because the constructor sets a static flag that makes later calls
 * throw. Name-based lookups go through a map of RogField accessors, and JSON goes through Jackson.
 */
package com.prilavia.server.mon.cnc;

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
 * Message node whose factory ids (vfid 36, ofid 36, typeId 4) match the values the constructor
 * passes to RogNode. JSON output follows the listed property order, and the only annotated
 * properties are the five fields plus the field bitmask.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 4)
@JsonPropertyOrder({
        "xRogType", "correlationId", "xvmHeader", "adminClientId", "xvmName"
})
public final class SrvMonStartTraceWatchResponse extends RogNode implements ISrvMonStartTraceWatchResponse, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array, so callers that need an empty result do not have to allocate one.
    public static final SrvMonStartTraceWatchResponse[] EMPTY_ARRAY = new SrvMonStartTraceWatchResponse[0];

    // Packet body type for this message, built on an Xbuf container body. It uses the same numeric
    // type value that the default constructor passes to PktFactory.createPacket.
    public final static class PacketBody extends PktBodyXbufContainer {
        /**
         * The constructor is private, so bodies can only be made through the static create
         * methods.
         */
        private PacketBody(Properties props, boolean direct) {
            super(1183712, props, direct);
        }

        /**
         * Always asks for a direct body; props may be null.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        /**
         * Same as create(props) with no properties.
         */
        public static PktBody create() {
            return create(null);
        }
    }

    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, which defaults
    // to true when the setting is absent.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for XRogType that lets generic code read, set, clear and append the field by name.
    // Setting a null Short clears the field instead of storing a value.
    private static final RogField<SrvMonStartTraceWatchResponse, Short> _accXRogType = new RogField<SrvMonStartTraceWatchResponse, Short>(0l, "xRogType", SrvMonStartTraceWatchResponse.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonStartTraceWatchResponse node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(SrvMonStartTraceWatchResponse node) {
            return node.getXRogType();
        }

        // Returns false and appends nothing when the field is unset, so a caller can tell an
        // absent value from a stored zero.
        @Override
        public final boolean appendValueTo(SrvMonStartTraceWatchResponse node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            } else {
                target.append(node.getXRogType());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonStartTraceWatchResponse node) {
            return node.hasXRogType();
        }
    };

    // Accessor for CorrelationId. It works like the XRogType accessor: null clears the field, and
    // appendValueTo reports absence with false.
    private static final RogField<SrvMonStartTraceWatchResponse, Long> _accCorrelationId = new RogField<SrvMonStartTraceWatchResponse, Long>(0l, "correlationId", SrvMonStartTraceWatchResponse.class, "correlationId", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonStartTraceWatchResponse node, Long value) {
            if (value == null) {
                node.clearCorrelationId();
            } else {
                node.setCorrelationId(value);
            }
        }

        @Override
        public final Long getValue(SrvMonStartTraceWatchResponse node) {
            return node.getCorrelationId();
        }

        @Override
        public final boolean appendValueTo(SrvMonStartTraceWatchResponse node, XString target) {
            if (!node.hasCorrelationId()) {
                return false;
            } else {
                target.append(node.getCorrelationId());
                return true;
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonStartTraceWatchResponse node) {
            return node.hasCorrelationId();
        }
    };

    // Accessor for AdminClientId. Setting null clears the field, and reads go through the String
    // getter.
    private static final RogField<SrvMonStartTraceWatchResponse, String> _accAdminClientId = new RogField<SrvMonStartTraceWatchResponse, String>(0l, "adminClientId", SrvMonStartTraceWatchResponse.class, "adminClientId", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonStartTraceWatchResponse node, String value) {
            if (value == null) {
                node.clearAdminClientId();
            } else {
                node.setAdminClientId(value);
            }
        }

        @Override
        public final String getValue(SrvMonStartTraceWatchResponse node) {
            return node.getAdminClientId();
        }

        // Appends the field's raw XString instead of building a String. It returns false when the
        // field is unset, and also when the raw value is null or uninitialized even though
        // hasAdminClientId reported true.
        @Override
        public final boolean appendValueTo(SrvMonStartTraceWatchResponse node, XString target) {
            if (!node.hasAdminClientId()) {
                return false;
            } else {
                XString value = node._fldAdminClientId.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonStartTraceWatchResponse node) {
            return node.hasAdminClientId();
        }
    };

    // Accessor for XvmName, built the same way as the AdminClientId accessor.
    private static final RogField<SrvMonStartTraceWatchResponse, String> _accXvmName = new RogField<SrvMonStartTraceWatchResponse, String>(0l, "xvmName", SrvMonStartTraceWatchResponse.class, "xvmName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonStartTraceWatchResponse node, String value) {
            if (value == null) {
                node.clearXvmName();
            } else {
                node.setXvmName(value);
            }
        }

        @Override
        public final String getValue(SrvMonStartTraceWatchResponse node) {
            return node.getXvmName();
        }

        // Appends the raw XString, with the same false results as the AdminClientId accessor for
        // unset, null or uninitialized values.
        @Override
        public final boolean appendValueTo(SrvMonStartTraceWatchResponse node, XString target) {
            if (!node.hasXvmName()) {
                return false;
            } else {
                XString value = node._fldXvmName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final boolean isFieldSet(SrvMonStartTraceWatchResponse node) {
            return node.hasXvmName();
        }
    };
    // Maps field names to accessors. Each field is keyed by both its capitalized schema name and
    // its lowercase JSON name, so "XvmName" and "xvmName" reach the same accessor. XvmHeader has
    // no entry, so a single-component lookup of it finds nothing here.
    private static final HashMap<String, RogField<SrvMonStartTraceWatchResponse, ?>> reflectableFields;

    static {
        reflectableFields = new HashMap<>(4);

        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

        reflectableFields.put("CorrelationId", _accCorrelationId);
        reflectableFields.put("correlationId", _accCorrelationId);

        reflectableFields.put("AdminClientId", _accAdminClientId);
        reflectableFields.put("adminClientId", _accAdminClientId);

        reflectableFields.put("XvmName", _accXvmName);
        reflectableFields.put("xvmName", _accXvmName);

    }

    // Packet that holds this message's container. This object keeps one acquired reference to it,
    // taken in setContentContainer and released in dispose or when another packet replaces it.
    private PktPacket _packet;
    // Container inside the packet body. Its backing buffer, value flags and schema are the real
    // storage for every field.
    private XbufFieldContainer _container;
    // Field index, taken from the container, from which sync() re-encodes values.
    // Integer.MAX_VALUE makes sync encode nothing.
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableLongField _fldCorrelationId;

    private final SrvMonXvmHeader.Field _fldXvmHeader;

    private final XbufStringField _fldAdminClientId;

    private final XbufStringField _fldXvmName;

    private final XbufSchema _schema;
    // One bit per field index (bit 0 XRogType up to bit 4 XvmName). It is exposed to JSON as
    // _xFieldBitmask_ so that field presence can travel with the JSON text.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static, so it applies to every instance. While it is null, desync decodes every field. Once
    // it is set, a clear bit makes desync skip that field's bytes.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call. Once true, setFieldInterest and optimizeFor throw, because
    // the existing containers were already built with the old settings.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Hint bits: when bit value 1 is set, sync() hands the work to the container and desync()
    // decodes nothing here; bit value 2 also makes desync() return 0.
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    // Maps a wire field id to its index in the schema array; for example 217 maps to index 1,
    // which is CorrelationId.
    private final static OpenIntObjectHashMap fieldMapById;
    // Maps a capitalized field name to the same schema index used by fieldMapById.
    private final static Map<String, Integer> fieldMapByName;
    // Per-instance holder passed to XbufField.fieldId and skip during desync, so decoding each
    // field does not allocate a new length holder.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Reads the default hints and desync policy for this class and fills both lookup maps.
        // This must run before any schema is built, because createSchema hands these maps to
        // XbufSchema.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonStartTraceWatchResponse.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonStartTraceWatchResponse.class);
        fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
        fieldMapByName = new HashMap<>(5);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);

        fieldMapById.put(217, 1);
        fieldMapByName.put("CorrelationId", 1);

        fieldMapById.put(6019, 2);
        fieldMapByName.put("XvmHeader", 2);

        fieldMapById.put(216, 3);
        fieldMapByName.put("AdminClientId", 3);

        fieldMapById.put(218, 4);
        fieldMapByName.put("XvmName", 4);

    }

    // Builds a message on a fresh packet of this body type, with no id.
    SrvMonStartTraceWatchResponse() {
        this(null, PktFactory.getInstance().createPacket(1183712));
    }

    // Builds a fresh schema for this instance and then looks up each field in it by name; the
    // casts depend on the field types chosen in createSchema. varintDesyncLength is assigned
    // before setContentContainer registers this object as desyncer. The message reflector is set
    // last, once all fields exist.
    SrvMonStartTraceWatchResponse(UUID id, PktPacket packet) {
        super((short) 36, (short) 36, (short) 4, id, false);
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldCorrelationId = (XbufVariableLongField) _schema.field("CorrelationId");
        _fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        _fldAdminClientId = (XbufStringField) _schema.field("AdminClientId");
        _fldXvmName = (XbufStringField) _schema.field("XvmName");

        _fieldBitmask = new long[1];
        _objectInstantiated = true;

        // initialize the varint skip field
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);

        setMessageReflector(this);
    }

    // Delegates to the factory, so instances are always obtained through SrvMonCncFactory and
    // never through the package-private constructors directly.
    public static SrvMonStartTraceWatchResponse create() {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponse();
    }

    public static SrvMonStartTraceWatchResponse create(UUID id) {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponse(id);
    }

    // Wraps an existing packet whose body is already an Xbuf container of this type; the factory
    // does the work.
    public static SrvMonStartTraceWatchResponse createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponseFromXbufContainerPacket(packet);
    }

    // Builds from the bytes of a whole serialized packet, as opposed to a bare container.
    public static SrvMonStartTraceWatchResponse createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonStartTraceWatchResponse createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    // Builds from the bytes of a serialized container only.
    public static SrvMonStartTraceWatchResponse createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonStartTraceWatchResponse createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponseFromSerializedXbufContainer(serializedContainer);
    }

    // Raw JSON: presence is not restored from the field bitmask (see createFromJson).
    public static SrvMonStartTraceWatchResponse createFromRawJson(String json) {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponseFromRawJson(json);
    }

    public static SrvMonStartTraceWatchResponse createFromJson(String json) {
        return SrvMonCncFactory.createSrvMonStartTraceWatchResponseFromJson(json);
    }

    // Alias for createFromSerializedXbufContainer, so these bytes must be a bare container and not
    // a full packet.
    public static SrvMonStartTraceWatchResponse createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonStartTraceWatchResponse createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Changes the static policy. It only reaches containers that receive their schema in
    // setContentContainer after this call; containers that already have a schema keep their
    // policy.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Rebuilds the interest bitmask from a list of wire ids. Bit 0 is always set, so XRogType is
    // always decoded. For example, [217, 218] sets bits 0, 1 and 4, giving 19. Including 6019 also
    // passes the whole list to SrvMonXvmHeader so the nested header picks its own fields. Throws
    // once any instance exists.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1 << 0;
        if (fieldIds.contains(217)) {
            _fieldInterestBitmask[0] |= 1 << 1;
        }
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 1 << 2;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(216)) {
            _fieldInterestBitmask[0] |= 1 << 3;
        }
        if (fieldIds.contains(218)) {
            _fieldInterestBitmask[0] |= 1 << 4;
        }
    }

    // Binds this object to a packet. It tags the packet (slot 3) with this object, and if the
    // container has no schema yet, it installs this object as desyncer along with the policy, the
    // schema and the interest mask, then reads the late-sync boundary. A container that was not
    // built by decoding gets the type stamped into XRogType. The previous packet is untagged and
    // disposed only after the new one is tagged, and the new one is then acquired.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    // Releases the nested header before the container is reset or the packet released, so its
    // reference is not left behind.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) {
            getXvmHeader().dispose();
        }

    }

    // Clears the header's own content before clearXvmHeader disposes it and unsets the field. The
    // other fields are simply unset.
    public final void clearContent() {
        clearXRogType();
        clearCorrelationId();
        if (getXvmHeader() != null) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearAdminClientId();
        clearXvmName();
    }

    // Copies each field's has-value state into its bit in _fieldBitmask. The nested header keeps
    // its own bitmask and is told to sync it instead.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1 << 0;
        } else {
            _fieldBitmask[0] &= ~(1 << 0);
        }
        if (hasCorrelationId()) {
            _fieldBitmask[0] |= 1 << 1;
        } else {
            _fieldBitmask[0] &= ~(1 << 1);
        }
        if (getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }
        if (hasAdminClientId()) {
            _fieldBitmask[0] |= 1 << 3;
        } else {
            _fieldBitmask[0] &= ~(1 << 3);
        }
        if (hasXvmName()) {
            _fieldBitmask[0] |= 1 << 4;
        } else {
            _fieldBitmask[0] &= ~(1 << 4);
        }
    }

    // Reverse of syncFieldBitmask: clears every field whose bit is zero, then lets the nested
    // header do the same. After a JSON read this removes values that Jackson filled in but that
    // were recorded as absent.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1 << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1 << 1)) == 0) {
            clearCorrelationId();
        }
        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & (1 << 3)) == 0) {
            clearAdminClientId();
        }
        if ((_fieldBitmask[0] & (1 << 4)) == 0) {
            clearXvmName();
        }
    }

    // Exposes the container's buffer directly. Its bytes reflect setters only after sync() has
    // run.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces the static hint bits read by sync() and desync(). Throws once any instance exists.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Returns the owned packet without acquiring it. A caller that keeps it past this object's
    // lifetime should use serializeToPacket, which does acquire.
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper and does not update the field bitmask first. Checked
    // exceptions are wrapped in RuntimeException; unchecked ones pass through unchanged.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Refreshes _fieldBitmask first, so the JSON records which fields are really set. Without
    // this, correlationId, which is always written, could not be told apart from an unset zero.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonStartTraceWatchResponse deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears all fields first, so anything missing from the JSON ends up unset instead of keeping
    // an older value. Jackson then updates this object in place, and every failure is rethrown as
    // RuntimeException.
    public final SrvMonStartTraceWatchResponse deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonStartTraceWatchResponse deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
    }

    @Override
    public int dispose() {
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
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Decodes pre-encoded field bytes into this message, using the FrameContainer policy for the
    // duration. The previous policy is restored in a finally block even if decoding throws. A
    // zero-length buffer decodes an empty array, which clears the fields.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();

            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the taken buffer to the valid length, so bytes past the end of the
                    // content are not decoded. The buffer is released in finally whether decoding
                    // succeeds or fails.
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

    // Wire id of XRogType, the same id used in createSchema and fieldMapById.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Throws on a read-only node. Otherwise it stores the value and marks the object dirty, so the
    // next sync() encodes it.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, even when unset; in that case the field's default is written.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field of the same kind. Unlike the String setters, a null
    // argument is rejected instead of clearing the field.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object, so changes made through it do not set the dirty flag.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Does not check read-only, and it marks the object dirty.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id of CorrelationId, which is 217.
    public static final int getCorrelationIdFieldId() {
        return 217;
    }

    // Same read-only check and dirty marking as setXRogType.
    @Override
    @JsonProperty("correlationId")
    public final void setCorrelationId(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldCorrelationId.setValue(val);
        _isDirty = true;
    }

    // Always included in JSON, so an unset id is written as the field's default value.
    @Override
    @JsonProperty("correlationId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() {
        return _fldCorrelationId.getValue();
    }

    @JsonIgnore
    public final void setCorrelationIdFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCorrelationId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getCorrelationIdField() {
        return _fldCorrelationId;
    }

    @Override
    public final boolean hasCorrelationId() {
        return _fldCorrelationId.hasValue();
    }

    @Override
    public final void clearCorrelationId() {
        _fldCorrelationId.clearValue();
        _isDirty = true;
    }

    // Wire id of the nested header, which is 6019.
    public static final int getXvmHeaderFieldId() {
        return 6019;
    }

    // Takes over the reference held by val. A different header that was already set is disposed
    // first, while setting the same object again keeps it alive. Null clears the field without
    // disposing anything more.
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing)
            existing.dispose();
        if (val != null) {
            _fldXvmHeader.setValue(val);
        } else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    // Acquires val first, so the caller keeps its own reference after this node takes one; a later
    // replacement or clear then releases only the node's reference.
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
        if (val != null)
            val.acquire();
        setXvmHeader(val);
    }

    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    // Copies the header into the caller's object, or clears that object when no header is set, so
    // `to` never keeps stale content.
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Acquires the header before returning it, so the caller owns a reference and must dispose it.
    // The header stays set on this node.
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        SrvMonXvmHeader val = getXvmHeader();
        if (val != null)
            val.acquire();
        return val;
    }

    @Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    // Disposes the current header before unsetting it; unlike the setters, there is no read-only
    // check.
    @Override
    public final void clearXvmHeader() {
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null)
            existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    // Wire id of AdminClientId, which is 216.
    public static final int getAdminClientIdFieldId() {
        return 216;
    }

    // Null clears the field instead of storing an empty value.
    @Override
    @JsonProperty("adminClientId")
    public final void setAdminClientId(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldAdminClientId.setValue(val);
        } else {
            _fldAdminClientId.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("adminClientId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() {
        return _fldAdminClientId.getValue();
    }

    // Accepts only an immutable XString and throws for a mutable one. Null, uninitialized or
    // null-valued input clears the field through setAdminClientId(null), which repeats the
    // read-only check.
    @Override
    @JsonIgnore
    public final void lendAdminClientId(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldAdminClientId.setValue(val);
            _isDirty = true;
        } else {
            setAdminClientId((String) null);
        }
    }

    // Passes the long straight to the field's setValueFrom and marks the object dirty.
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when unset. Otherwise it makes a new instance with factory.create(false) and
    // copies the value into it.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getAdminClientIdTo(XString.Factory<T> factory) {
        if (_fldAdminClientId.hasValue()) {
            T to = factory.create(false);
            _fldAdminClientId.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Null or a null-valued XString clears the field; any other value is copied in.
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(com.prilavia.lang.XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldAdminClientId.clearValue();
        } else {
            _fldAdminClientId.setValueFrom(val);
        }
        _isDirty = true;
    }

    // Copies into the caller's XString with no has-value check, so the field decides what an unset
    // value looks like.
    @Override
    @JsonIgnore
    public final void getAdminClientIdTo(com.prilavia.lang.XString val) {
        _fldAdminClientId.getValueTo(val);
    }

    // Returns the field's raw XString as held, the same object that the accessor's appendValueTo
    // reads.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getAdminClientIdUnsafe() {
        return _fldAdminClientId.getRawValue();
    }

    // Copies from another string field; null is rejected with IllegalArgumentException.
    @JsonIgnore
    public final void setAdminClientIdFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getAdminClientIdField() {
        return _fldAdminClientId;
    }

    @Override
    public final boolean hasAdminClientId() {
        return _fldAdminClientId.hasValue();
    }

    @Override
    public final void clearAdminClientId() {
        _fldAdminClientId.clearValue();
        _isDirty = true;
    }

    // Wire id of XvmName, which is 218.
    public static final int getXvmNameFieldId() {
        return 218;
    }

    // Null clears the field; otherwise the String is stored and the object marked dirty.
    @Override
    @JsonProperty("xvmName")
    public final void setXvmName(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldXvmName.setValue(val);
        } else {
            _fldXvmName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("xvmName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXvmName() {
        return _fldXvmName.getValue();
    }

    // Same rules as lendAdminClientId: mutable input throws, and empty or null input clears the
    // field.
    @Override
    @JsonIgnore
    public final void lendXvmName(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldXvmName.setValue(val);
            _isDirty = true;
        } else {
            setXvmName((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setXvmNameFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when XvmName is unset; otherwise a factory-made XString holding a copy.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXvmNameTo(XString.Factory<T> factory) {
        if (_fldXvmName.hasValue()) {
            T to = factory.create(false);
            _fldXvmName.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Null or a null-valued XString clears XvmName.
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(com.prilavia.lang.XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldXvmName.clearValue();
        } else {
            _fldXvmName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getXvmNameTo(com.prilavia.lang.XString val) {
        _fldXvmName.getValueTo(val);
    }

    // Returns the raw held XString for XvmName.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getXvmNameUnsafe() {
        return _fldXvmName.getRawValue();
    }

    @JsonIgnore
    public final void setXvmNameFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getXvmNameField() {
        return _fldXvmName;
    }

    @Override
    public final boolean hasXvmName() {
        return _fldXvmName.hasValue();
    }

    @Override
    public final void clearXvmName() {
        _fldXvmName.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear call; reset by sync(), by the deserialize methods and by a
    // final dispose.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Array position is the field index used by the bitmasks and by sync(): for example, index 2
    // holds header id 6019. Each call builds new field objects, which is why every instance owns
    // its own schema.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableLongField.create((short) 217, "CorrelationId");
        fields[2] = SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
        fields[3] = XbufStringField.create((short) 216, "AdminClientId");
        fields[4] = XbufStringField.create((short) 218, "XvmName");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Encodes pending changes, then copies the body bytes into a new array that does not share
    // storage with the packet.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Syncs, then copies the body into a heap ByteBuffer sized exactly to the body length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Syncs, then copies the body into a new IOBuffer, native or heap as requested.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Acquires before returning the packet, so the caller holds its own reference to this same
    // packet and must dispose it.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Releases the header, resets the container and decodes the array into this message's own
    // packet. The dirty flag is cleared because the fields now match the bytes. Any failure is
    // rethrown as RuntimeException.
    @Override
    public final SrvMonStartTraceWatchResponse deserializeFromByteArray(byte[] array) {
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
    public final SrvMonStartTraceWatchResponse deserializeFromByteBuffer(ByteBuffer buffer) {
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

    @Override
    public final SrvMonStartTraceWatchResponse deserializeFromPacket(PktPacket packet) {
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

    // With hint bit value 1, the container syncs itself. Otherwise nothing is done unless the
    // object is dirty. syncPrepare returns the start position, and each set field whose index is
    // at or past _lateSyncBoundary is encoded there, moving pos forward. For example, a boundary
    // of 3 re-encodes only AdminClientId and XvmName. syncDone runs and the dirty flag is cleared
    // in finally, even on the early return.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty)
            return;

        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;
            boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index])
                    pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldCorrelationId.index])
                    pos += _fldCorrelationId.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldXvmHeader.index])
                    pos += _fldXvmHeader.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldAdminClientId.index])
                    pos += _fldAdminClientId.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldXvmName.index])
                    pos += _fldXvmName.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when the owned packet came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Gets a new instance from the factory and fills it through copyInto.
    @Override
    public final SrvMonStartTraceWatchResponse copy() {
        SrvMonStartTraceWatchResponse copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(SrvMonStartTraceWatchResponse copy) {
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        copyCopyableFieldsToCopy(copy);
    }

    // Decodes fields from pos in the fixed order 1, 217, 6019, 216, 218 and returns the number of
    // bytes used. Missing fields are allowed, but the order must hold: for bytes holding only ids
    // 1 and 218, the 217, 6019 and 216 checks fail and 218 still matches. An id out of this order
    // ends the walk. Either hint bit (1 or 2) disables decoding here.
    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit)
            return len;
        // Reads the id at the current position; each branch below reads the next id only if it
        // consumed a field and bytes remain.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // When an interest mask exists and this field's bit is clear, the field's bytes are
            // skipped without decoding; otherwise the field decodes itself. The same rule applies
            // to each field below.
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 0)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 217) {
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 1)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCorrelationId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019) {
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 2)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 216) {
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 3)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdminClientId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 218) {
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 4)) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // True for a name in the accessor map or any property path UtlReflection can resolve on
    // message, which includes dotted paths into the header.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Known accessor names are always reflectable. Other names are judged by the unwrapped return
    // type: enums, primitives, Date, Currency, String and XString types count; arrays, unknown
    // names and all other objects do not.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name))
            return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;

        if (c.isEnum() || c.isPrimitive())
            return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;
        return false;
    }

    // Splits on dots, so "xvmHeader.someField" becomes a two-part path.
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsString(message, name.split("\\."));
    }

    // A path with more than one part is resolved through UtlReflection starting at this object. A
    // single part uses the accessor map and returns null when the name is unknown or the field has
    // no value.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        RogField<SrvMonStartTraceWatchResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    // Dotted path form of getFieldValueAsRawString, split the same way.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        RogField<SrvMonStartTraceWatchResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    // Splits the name on dots and appends the value of the resolved field.
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Multi-part paths append the resolved object's toString, or return false when it is null.
    // Single names use the accessor's appendValueTo, so unset fields and unknown names both return
    // false.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }

        RogField<SrvMonStartTraceWatchResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Same as serializeToPacket, so the returned packet carries a reference the caller must
    // dispose.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Same as deserializeFromPacket, so the passed packet is disposed.
    @Override
    public final SrvMonStartTraceWatchResponse deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new mapper on each call that uses only annotations (no auto-detection) and writes
    // dates as yyyyMMdd-HH:mm:ss.SSS in GMT. With metadata, the result takes the form {"metadata":
    // <metadata>, "data": <this>}; the names can be changed, and null keeps these defaults.
    // Indentation follows nv.indent.json.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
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
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Payload only, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Passes each field to the visitor in schema order; unset fields are still visited, with
    // whatever their getters return.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "correlationId", getCorrelationId());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "adminClientId", getAdminClientId());
        visitField(visitor, "xvmName", getXvmName());
    }

    // Lists only the fields that are set, separated by commas through the counter c. For example,
    // with only CorrelationId=5 and XvmName=a set, the text after the node prefix is
    // {CorrelationId=5,XvmName=a}.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasCorrelationId()) {
            builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
        }
        if (hasXvmHeader()) {
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        if (hasAdminClientId()) {
            builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
        }
        if (hasXvmName()) {
            builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
        }
        builder.append("}");
        return builder.toString();
    }
}
