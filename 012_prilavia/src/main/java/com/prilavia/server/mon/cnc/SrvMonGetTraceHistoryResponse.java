package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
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
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = (short) 15)
@JsonPropertyOrder({"xRogType", "correlationId", "traceSeqNo", "xvmHeader", "adminClientId", "xvmName", "traceRecords"})
@AdmGenerated(encoding = "Xbuf", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0", date = "3/6/24 11:24 PM")
public final class SrvMonGetTraceHistoryResponse extends RogNode implements ISrvMonGetTraceHistoryResponse, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    /**
     * Static constant for emtpy arrays of this type
     */
    public static final SrvMonGetTraceHistoryResponse[] EMPTY_ARRAY = new SrvMonGetTraceHistoryResponse[0];

    /**
     * Packet body holding the Xbuf container for this type
     */
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean embedded) {
            // The body type id passed here must match the one used when packets are created in the
            // no-argument constructor.
            super(1183723, props, embedded);
        }

        /**
         * Creates a new SrvMonGetTraceHistoryResponse.PacketBody using the given container properties
         *
         * @param props the container properties to use
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        /**
         * Creates a new SrvMonGetTraceHistoryResponse.PacketBody using default container properties
         */
        public static PktBody create() {
            return create(null);
        }
    }

    // This is read once from runtime configuration when the class loads, and defaults to true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final RogField<SrvMonGetTraceHistoryResponse, Short> _accXRogType = new RogField<SrvMonGetTraceHistoryResponse, Short>(0, "xRogType", SrvMonGetTraceHistoryResponse.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonGetTraceHistoryResponse node, Short val) {
            if (val == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(val);
            }
        }

        @Override
        public final Short getValue(SrvMonGetTraceHistoryResponse node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonGetTraceHistoryResponse node, XString acc) {
            if (!node.hasXRogType()) {
                return false;
            }
            acc.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonGetTraceHistoryResponse node) {
            return node.hasXRogType();
        }
    };
    private static final RogField<SrvMonGetTraceHistoryResponse, Long> _accCorrelationId = new RogField<SrvMonGetTraceHistoryResponse, Long>(0, "correlationId", SrvMonGetTraceHistoryResponse.class, "correlationId", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonGetTraceHistoryResponse node, Long val) {
            if (val == null) {
                node.clearCorrelationId();
            } else {
                node.setCorrelationId(val);
            }
        }

        @Override
        public final Long getValue(SrvMonGetTraceHistoryResponse node) {
            return node.getCorrelationId();
        }

        @Override
        public final boolean appendValueTo(SrvMonGetTraceHistoryResponse node, XString acc) {
            if (!node.hasCorrelationId()) {
                return false;
            }
            acc.append(node.getCorrelationId());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonGetTraceHistoryResponse node) {
            return node.hasCorrelationId();
        }
    };
    private static final RogField<SrvMonGetTraceHistoryResponse, Long> _accTraceSeqNo = new RogField<SrvMonGetTraceHistoryResponse, Long>(0, "traceSeqNo", SrvMonGetTraceHistoryResponse.class, "traceSeqNo", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonGetTraceHistoryResponse node, Long val) {
            if (val == null) {
                node.clearTraceSeqNo();
            } else {
                node.setTraceSeqNo(val);
            }
        }

        @Override
        public final Long getValue(SrvMonGetTraceHistoryResponse node) {
            return node.getTraceSeqNo();
        }

        @Override
        public final boolean appendValueTo(SrvMonGetTraceHistoryResponse node, XString acc) {
            if (!node.hasTraceSeqNo()) {
                return false;
            }
            acc.append(node.getTraceSeqNo());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonGetTraceHistoryResponse node) {
            return node.hasTraceSeqNo();
        }
    };
    private static final RogField<SrvMonGetTraceHistoryResponse, String> _accAdminClientId = new RogField<SrvMonGetTraceHistoryResponse, String>(0, "adminClientId", SrvMonGetTraceHistoryResponse.class, "adminClientId", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonGetTraceHistoryResponse node, String val) {
            if (val == null) {
                node.clearAdminClientId();
            } else {
                node.setAdminClientId(val);
            }
        }

        @Override
        public final String getValue(SrvMonGetTraceHistoryResponse node) {
            return node.getAdminClientId();
        }

        @Override
        public final boolean appendValueTo(SrvMonGetTraceHistoryResponse node, XString acc) {
            if (!node.hasAdminClientId()) {
                return false;
            }
            // The raw XString is appended, so no String is created. A field that is set but holds
            // an uninitialized raw value reports false.
            XString xs = node._fldAdminClientId.getRawValue();
            if (xs != null && xs.isInitialized()) {
                acc.append(xs);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonGetTraceHistoryResponse node) {
            return node.hasAdminClientId();
        }
    };
    private static final RogField<SrvMonGetTraceHistoryResponse, String> _accXvmName = new RogField<SrvMonGetTraceHistoryResponse, String>(0, "xvmName", SrvMonGetTraceHistoryResponse.class, "xvmName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonGetTraceHistoryResponse node, String val) {
            if (val == null) {
                node.clearXvmName();
            } else {
                node.setXvmName(val);
            }
        }

        @Override
        public final String getValue(SrvMonGetTraceHistoryResponse node) {
            return node.getXvmName();
        }

        @Override
        public final boolean appendValueTo(SrvMonGetTraceHistoryResponse node, XString acc) {
            if (!node.hasXvmName()) {
                return false;
            }
            XString xs = node._fldXvmName.getRawValue();
            if (xs != null && xs.isInitialized()) {
                acc.append(xs);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonGetTraceHistoryResponse node) {
            return node.hasXvmName();
        }
    };
    // Scalar and string fields are registered under both the capitalised and the lower-camel name,
    // so reflection lookups accept either form. XvmHeader and TraceRecords are not registered.
    // Lookups of those go through UtlReflection, or return null for a single-component path.
    private static final java.util.HashMap<String, RogField<SrvMonGetTraceHistoryResponse, ?>> reflectableFields = new java.util.HashMap<String, RogField<SrvMonGetTraceHistoryResponse, ?>>(5);
    // This is used by getTraceRecordsIterator. A record that was decoded only to be handed to the
    // iterator is disposed once it has been yielded.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonTrace> _ivnrTraceRecords = new XbufListField.IteratedValueNotificationReceiver<SrvMonTrace>() {
        @Override
        public final void handleIteratedValue(SrvMonTrace value, boolean desyncd) {
            if (desyncd) {
                value.dispose();
            }
        }
    };
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCorrelationId;
    private final XbufVariableLongField _fldTraceSeqNo;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldAdminClientId;
    private final XbufStringField _fldXvmName;
    private final SrvMonTrace.ListField _fldTraceRecords;
    private final XbufSchema _schema = SrvMonGetTraceHistoryResponse.createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    // This maps the wire field id to the schema index. For example, field id 217 maps to index 1.
    // The ids and the index order must match createSchema.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);
    private final XbufField.VarintDesyncLength _varintDesyncLength;

    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("CorrelationId", _accCorrelationId);
        reflectableFields.put("correlationId", _accCorrelationId);
        reflectableFields.put("TraceSeqNo", _accTraceSeqNo);
        reflectableFields.put("traceSeqNo", _accTraceSeqNo);
        reflectableFields.put("AdminClientId", _accAdminClientId);
        reflectableFields.put("adminClientId", _accAdminClientId);
        reflectableFields.put("XvmName", _accXvmName);
        reflectableFields.put("xvmName", _accXvmName);

        // maps field ids and field names to their index in the schema
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(217, 1);
        fieldMapByName.put("CorrelationId", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("TraceSeqNo", 2);
        fieldMapById.put(6019, 3);
        fieldMapByName.put("XvmHeader", 3);
        fieldMapById.put(216, 4);
        fieldMapByName.put("AdminClientId", 4);
        fieldMapById.put(218, 5);
        fieldMapByName.put("XvmName", 5);
        fieldMapById.put(17, 6);
        fieldMapByName.put("TraceRecords", 6);
    }

    /**
     * Sets the field ids of fields to desync when decoding SrvMonGetTraceHistoryResponse objects.
     * This allows applications to express explicit interest in a subset of a schema's fields.
     * This method should only be called once in a process (i.e. use a static/global
     * collection to set interest)
     * before any object of this type has been instantiated.
     * Any field not specified in the interest set will be skipped/ignored if present in a serialized
     * SrvMonGetTraceHistoryResponse payload.
     *
     * @param fieldIds list of field ids to desync (fields not specified will not be
     * desyned during decode operations)
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // The interest mask is applied to a container's schema the first time an instance binds to
        // that container (see setContentContainer). Changing it after that would leave existing
        // containers with the old mask, so it is refused once any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // The mask is rebuilt from scratch on every call, so earlier interest settings are
        // dropped. Bit 0x1 (XRogType) is always set, whatever the list holds, so the type tag is
        // always decoded. Each bit matches a schema index: index 0 is 0x1, and index 6 is 0x40.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1L; // {1} XRogType
        if (fieldIds.contains(217)) {
            // we have an interest in the CorrelationId field
            _fieldInterestBitmask[0] |= 0x2L; // {217} CorrelationId
        }
        if (fieldIds.contains(16)) {
            // we have an interest in the TraceSeqNo field
            _fieldInterestBitmask[0] |= 0x4L; // {16} TraceSeqNo
        }
        if (fieldIds.contains(6019)) {
            // we have an interest in the XvmHeader field
            _fieldInterestBitmask[0] |= 0x8L; // {6019} XvmHeader
            // The nested type gets the same id list, so its own field interest is narrowed in the
            // same call.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(216)) {
            // we have an interest in the AdminClientId field
            _fieldInterestBitmask[0] |= 0x10L; // {216} AdminClientId
        }
        if (fieldIds.contains(218)) {
            // we have an interest in the XvmName field
            _fieldInterestBitmask[0] |= 0x20L; // {218} XvmName
        }
        if (fieldIds.contains(17)) {
            // we have an interest in the TraceRecords field
            _fieldInterestBitmask[0] |= 0x40L; // {17} TraceRecords
            // The element type of the list gets the same id list, so each decoded trace record is
            // narrowed the same way.
            SrvMonTrace.setFieldInterest(fieldIds);
        }
    }

    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonGetTraceHistoryResponse.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonGetTraceHistoryResponse.class);

    /**
     * Sets the desync policy used by all SrvMonGetTraceHistoryResponse objects
     *
     * @param val the desync policy to use
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Retrieves the desync policy currently in force for the SrvMonGetTraceHistoryResponse type
     *
     * @return the desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse.
     */
    public static SrvMonGetTraceHistoryResponse create() {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponse();
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse.
     *
     * @param id the message id to assign
     */
    public static SrvMonGetTraceHistoryResponse create(final UUID id) {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponse(id);
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse from the given packet. Note that the container in
     * the packet is required to match the container type for this message.
     *
     * @param packet the xbuf container packet representing the data to deserialize
     */
    public static SrvMonGetTraceHistoryResponse createFromXbufContainerPacket(final PktPacket packet) {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponseFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse from the given serialized representation. Note that the serialized
     * representation is expected to be packet-oriented.
     *
     * @param serializedPacket the serialized packet to deserialize
     */
    public static SrvMonGetTraceHistoryResponse createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse from the given serialized representation. Note that the serialized
     * representation is expected to be packet-oriented.
     *
     * @param serializedPacket the serialized packet to deserialize
     */
    public static SrvMonGetTraceHistoryResponse createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse from the given serialized representation. Note that the serialized
     * representation is expected to be container-oriented.
     *
     * @param serializedContainer the serialized container to deserialize
     */
    public static SrvMonGetTraceHistoryResponse createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse from the given serialized representation. Note that the serialized
     * representation is expected to be container-oriented.
     *
     * @param serializedContainer the serialized container to deserialize
     */
    public static SrvMonGetTraceHistoryResponse createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponseFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new instance and deserializes from the given json representation
     *
     * @param json raw json string
     */
    public static SrvMonGetTraceHistoryResponse createFromRawJson(String json) {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponseFromRawJson(json);
    }

    /**
     * Creates a new instance and deserializes from the given json representation
     * and sets the field bitmask after the deserialization has been performed
     *
     * @param json payload json
     */
    public static SrvMonGetTraceHistoryResponse createFromJson(String json) {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryResponseFromJson(json);
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse from the given serialized container.
     *
     * @param serializedContainer the serialized container to deserialize
     */
    public static SrvMonGetTraceHistoryResponse createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse from the given serialized container.
     *
     * @param serializedContainer the serialized container to deserialize
     */
    public static SrvMonGetTraceHistoryResponse createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Constructor for generic pool.
     */
    SrvMonGetTraceHistoryResponse() {
        // The pool constructor creates its own backing packet, of the same body type that
        // PacketBody uses.
        this(null, PktFactory.getInstance().createPacket(1183723));
    }

    /**
     * Constructor.
     *
     * @param id the message id to assign
     * @param packet backing packet
     */
    SrvMonGetTraceHistoryResponse(UUID id, PktPacket packet) {
        super((short) 36, (short) 36, (short) 15, id, false);
        _fldXRogType = (XbufVariableShortField) this._schema.field("XRogType");
        _fldCorrelationId = (XbufVariableLongField) this._schema.field("CorrelationId");
        _fldTraceSeqNo = (XbufVariableLongField) this._schema.field("TraceSeqNo");
        _fldXvmHeader = (SrvMonXvmHeader.Field) this._schema.field("XvmHeader");
        _fldAdminClientId = (XbufStringField) this._schema.field("AdminClientId");
        _fldXvmName = (XbufStringField) this._schema.field("XvmName");
        _fldTraceRecords = (SrvMonTrace.ListField) this._schema.field("TraceRecords");
        _fieldBitmask = new long[1];
        // This is a static, class-wide flag. Once any instance is built, setFieldInterest and
        // optimizeFor throw IllegalStateException.
        _objectInstantiated = true;
        _varintDesyncLength = new XbufField.VarintDesyncLength();
        // The container must be bound before the message reflector is set, because
        // setContentContainer may write XRogType into the container.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    private final void setContentContainer(PktPacket packet) {
        // Tag 3 on the packet points back to this node. The previous packet's tag is cleared
        // below, so no packet keeps a reference to a node it no longer backs.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Schema, desyncer and desync policy are installed only on a container that has no schema
        // yet. A reused container keeps its existing setup and its late-sync boundary.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A freshly created body gets its type tag written. A body that was decoded from bytes
        // keeps the XRogType it arrived with.
        if (!_container.getWasDesyncd()) {
            setXRogType(this.getType());
        }
        // update packet
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is released only after the new one is attached. Then the new packet is
        // acquired, so this node holds exactly one reference, on the packet it currently uses.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // This releases nested nodes that the field values hold: the XvmHeader and each trace record.
    // The field values themselves are not cleared here. Callers reset the container afterwards, or
    // dispose the packet.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) {
            getXvmHeader().dispose();
        }
        XIterator<SrvMonTrace> _usrTraceRecordsIt = _fldTraceRecords.getValueIterator(true);
        if (_usrTraceRecordsIt != null) {
            while (_usrTraceRecordsIt.hasNext()) {
                SrvMonTrace v = _usrTraceRecordsIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }

    // Nested nodes are emptied before their fields are cleared. Clearing those fields also
    // disposes the nested nodes.
    public final void clearContent() {
        this.clearXRogType();
        this.clearCorrelationId();
        this.clearTraceSeqNo();
        if (getXvmHeader() != null) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        this.clearAdminClientId();
        this.clearXvmName();
        XIterator<SrvMonTrace> _usrTraceRecordsValues = _fldTraceRecords.getValueIterator(true);
        while (_usrTraceRecordsValues.hasNext()) {
            SrvMonTrace v = _usrTraceRecordsValues.next();
            if (v != null) {
                v.clearContent();
            }
        }

        clearTraceRecords();
    }

    /**
     * Syncs the hidden field bitmask prior to serialization.
     *
     */
    public final void syncFieldBitmask() {
        // Each bit mirrors whether the matching field is set: 0x1 is XRogType and 0x40 is
        // TraceRecords. Bit 0x8 (XvmHeader) and bit 0x40 (TraceRecords) are not written here. For
        // those, only the nested nodes' own bitmasks are synced.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1L; // {1} XRogType
        } else {
            _fieldBitmask[0] &= ~0x1L;
        }
        if (hasCorrelationId()) {
            _fieldBitmask[0] |= 0x2L; // {217} CorrelationId
        } else {
            _fieldBitmask[0] &= ~0x2L;
        }
        if (hasTraceSeqNo()) {
            _fieldBitmask[0] |= 0x4L; // {16} TraceSeqNo
        } else {
            _fieldBitmask[0] &= ~0x4L;
        }
        if (getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }
        if (hasAdminClientId()) {
            _fieldBitmask[0] |= 0x10L; // {216} AdminClientId
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }
        if (hasXvmName()) {
            _fieldBitmask[0] |= 0x20L; // {218} XvmName
        } else {
            _fieldBitmask[0] &= ~0x20L;
        }
        XIterator<SrvMonTrace> _usrTraceRecordsValues = _fldTraceRecords.getValueIterator(true);
        while (_usrTraceRecordsValues.hasNext()) {
            SrvMonTrace v = _usrTraceRecordsValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }

    }

    /**
     * Desyncs the hidden internal field bitmask. This will drop field values for all fields
     * explicitly marked as not set in the field bitmask. Nested messages also have their
     * field bitmasks desynced.
     */
    public final void desyncFieldBitmask() {
        // A clear bit drops the matching field. Run after a JSON decode, this removes fields that
        // the serialized bitmask marked as unset.
        if ((_fieldBitmask[0] & 0x1L) == 0L) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2L) == 0L) {
            clearCorrelationId();
        }
        if ((_fieldBitmask[0] & 0x4L) == 0L) {
            clearTraceSeqNo();
        }
        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 0x10L) == 0L) {
            clearAdminClientId();
        }
        if ((_fieldBitmask[0] & 0x20L) == 0L) {
            clearXvmName();
        }
        XIterator<SrvMonTrace> _usrTraceRecordsValues = _fldTraceRecords.getValueIterator(true);
        while (_usrTraceRecordsValues.hasNext()) {
            SrvMonTrace v = _usrTraceRecordsValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }

    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the currently employed optimization hints.
     * This method is intended to be called once in a process before any object of this type has been instantiated.
     *
     * @param val one of the <code>XbufHeuristics</code> optimization hints
     */
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Retrieves the field id for XRogType
     *
     * @return the associated field id
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets the value for *XRogType*.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);

        this._isDirty = true;
    }

    /**
     * Retrieves the value for *XRogType*.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value for *XRogType* from the given field.
     *
     * @see #hasXRogType
     *
     * @param val the source field from which the value should be transferred. This cannot be
     * <code>null</code>. Also, this can be the field returned by <code>getXRogTypeField</code>
     */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);

        this._isDirty = true;
    }

    /**
     * Retrieves the Field for *XRogType*.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * @return true if *XRogType* is set
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the *XRogType* value.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();

        this._isDirty = true;
    }

    /**
     * Retrieves the field id for CorrelationId
     *
     * @return the associated field id
     */
    public static final int getCorrelationIdFieldId() {
        return 217;
    }

    /**
     * Sets the value for *CorrelationId*.
     */
    @Override
    @JsonProperty("correlationId")
    public final void setCorrelationId(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCorrelationId.setValue(val);

        this._isDirty = true;
    }

    /**
     * Retrieves the value for *CorrelationId*.
     */
    @Override
    @JsonProperty("correlationId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() {
        return _fldCorrelationId.getValue();
    }

    /**
     * Sets the value for *CorrelationId* from the given field.
     *
     * @see #hasCorrelationId
     *
     * @param val the source field from which the value should be transferred. This cannot be
     * <code>null</code>. Also, this can be the field returned by <code>getCorrelationIdField</code>
     */
    @JsonIgnore
    public final void setCorrelationIdFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCorrelationId.setValueFrom(val);

        this._isDirty = true;
    }

    /**
     * Retrieves the Field for *CorrelationId*.
     */
    @JsonIgnore
    public final XbufVariableLongField getCorrelationIdField() {
        return _fldCorrelationId;
    }

    /**
     * @return true if *CorrelationId* is set
     */
    @Override
    public final boolean hasCorrelationId() {
        return _fldCorrelationId.hasValue();
    }

    /**
     * Clears the *CorrelationId* value.
     */
    @Override
    public final void clearCorrelationId() {
        _fldCorrelationId.clearValue();

        this._isDirty = true;
    }

    /**
     * Retrieves the field id for TraceSeqNo
     *
     * @return the associated field id
     */
    public static final int getTraceSeqNoFieldId() {
        return 16;
    }

    /**
     * Sets the value for *TraceSeqNo*.
     */
    @Override
    @JsonProperty("traceSeqNo")
    public final void setTraceSeqNo(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTraceSeqNo.setValue(val);

        this._isDirty = true;
    }

    /**
     * Retrieves the value for *TraceSeqNo*.
     */
    @Override
    @JsonProperty("traceSeqNo")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTraceSeqNo() {
        return _fldTraceSeqNo.getValue();
    }

    /**
     * Sets the value for *TraceSeqNo* from the given field.
     *
     * @see #hasTraceSeqNo
     *
     * @param val the source field from which the value should be transferred. This cannot be
     * <code>null</code>. Also, this can be the field returned by <code>getTraceSeqNoField</code>
     */
    @JsonIgnore
    public final void setTraceSeqNoFrom(final XbufVariableLongField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTraceSeqNo.setValueFrom(val);

        this._isDirty = true;
    }

    /**
     * Retrieves the Field for *TraceSeqNo*.
     */
    @JsonIgnore
    public final XbufVariableLongField getTraceSeqNoField() {
        return _fldTraceSeqNo;
    }

    /**
     * @return true if *TraceSeqNo* is set
     */
    @Override
    public final boolean hasTraceSeqNo() {
        return _fldTraceSeqNo.hasValue();
    }

    /**
     * Clears the *TraceSeqNo* value.
     */
    @Override
    public final void clearTraceSeqNo() {
        _fldTraceSeqNo.clearValue();

        this._isDirty = true;
    }

    /**
     * Retrieves the field id for XvmHeader
     *
     * @return the associated field id
     */
    public static final int getXvmHeaderFieldId() {
        return 6019;
    }

    /**
     * Sets the value for *XvmHeader*.
     */
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(final SrvMonXvmHeader val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The current header is disposed only if a different object replaces it. Setting the same
        // instance again must not free the value that is being kept. A null value clears the
        // field.
        SrvMonXvmHeader _tmp = getXvmHeader();
        if (_tmp != null && val != _tmp) {
            _tmp.dispose();
        }
        if (val != null) {
            _fldXvmHeader.setValue(val);
        } else {
            _fldXvmHeader.clearValue();
        }

        this._isDirty = true;
    }

    /**
     * Sets the value for *XvmHeader*.
     */
    @Override
    public final void lendXvmHeader(final SrvMonXvmHeader val) {
        // The caller's reference is added before the set, so the field holds its own reference and
        // the caller keeps theirs.
        if (val != null) {
            val.acquire();
        }
        setXvmHeader(val);
    }

    /**
     * Retrieves the value for *XvmHeader*.
     */
    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    /**
     * Copies the *XvmHeader* into the given
     * {@link com.prilavia.server.mon.common.SrvMonXvmHeader} if it is
     * present. If *XvmHeader* is not present, then
     * the target is cleared of sub-field values.
     *
     * @see #hasXvmHeader
     * @param target the target object to copy value into
     */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(final SrvMonXvmHeader target) {
        // When the header is absent, the target is emptied rather than left with stale values.
        if (hasXvmHeader()) {
            (this.getXvmHeader()).copyInto(target);
        } else {
            target.clearContent();
        }
    }

    /**
     * Returns the value of the *XvmHeader* field, acquired on behalf of the caller.
     *
     * @return the value of the field, or <code>null</code> if the field is not present
     */
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        // The caller receives an extra reference and must dispose it. Null is returned when the
        // header is absent.
        SrvMonXvmHeader val = getXvmHeader();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * @return true if *XvmHeader* is set
     */
    @Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    /**
     * Clears the *XvmHeader* value.
     */
    @Override
    public final void clearXvmHeader() {
        // The held header is disposed before the field is cleared, so the reference held by the
        // field is released.
        SrvMonXvmHeader _tmp = getXvmHeader();
        if (_tmp != null) {
            _tmp.dispose();
        }
        _fldXvmHeader.clearValue();

        this._isDirty = true;
    }

    /**
     * Retrieves the field id for AdminClientId
     *
     * @return the associated field id
     */
    public static final int getAdminClientIdFieldId() {
        return 216;
    }

    /**
     * Sets the value for *AdminClientId*.
     */
    @Override
    @JsonProperty("adminClientId")
    public final void setAdminClientId(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldAdminClientId.setValue(val);
        } else {
            _fldAdminClientId.clearValue();
        }

        this._isDirty = true;
    }

    /**
     * Retrieves the value for *AdminClientId*.
     */
    @Override
    @JsonProperty("adminClientId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() {
        return _fldAdminClientId.getValue();
    }

    /**
     * Sets the value for *AdminClientId*.
     *
     * @throws IllegalArgumentException if the value is not immutable
     */
    @Override
    @JsonIgnore
    public final void lendAdminClientId(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field, through
        // setAdminClientId(null).
        if (val == null || !val.isInitialized() || val.isNull()) {
            setAdminClientId((String) null);
            return;
        }
        // Only immutable XStrings are stored without copying. A mutable one is rejected with
        // IllegalArgumentException, because later changes to it would silently alter this field.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldAdminClientId.setValue(val);

        this._isDirty = true;
    }

    /**
     * Sets the value for *AdminClientId* from the given value.
     */
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAdminClientId.setValueFrom(val);

        this._isDirty = true;
    }

    /**
     * Copies the *AdminClientId* into a new {@link XString} created by the given factory
     * if it is present. If *AdminClientId* is not present, then
     * null is returned.
     *
     * @see #hasAdminClientId
     * @param factory the factory used to create the target object
     *
     * @return target or null
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory) {
        if (_fldAdminClientId.hasValue()) {
            // The factory's create(false) result receives a copy of the value. When the field is
            // unset, nothing is created and null is returned.
            T target = factory.create(false);
            _fldAdminClientId.getValueTo(target);
            return target;
        }
        return null;
    }

    /**
     * Sets the value for *AdminClientId* from the given value.
     */
    @Override
    @JsonIgnore
    public final void setAdminClientIdFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or null-valued XString clears the field. Any other value is copied in.
        if (val == null || val.isNull()) {
            _fldAdminClientId.clearValue();
        } else {
            _fldAdminClientId.setValueFrom(val);
        }

        this._isDirty = true;
    }

    /**
     * Copies the *AdminClientId* into the given
     * {@link XString}.
     *
     * @param target the target object to copy value into
     */
    @Override
    @JsonIgnore
    public final void getAdminClientIdTo(final XString target) {
        _fldAdminClientId.getValueTo(target);
    }

    /**
     * Retrieves the value for *AdminClientId* as an <code>{@link XString}</code>.
     * The returned XString is owned by the field and not by the caller, and as such,
     * should only be used when necessary to avoid allocations. The mutability of the value should not be
     * altered by the caller. Use {@link #getAdminClientId} instead if
     * a safe copy is required.
     *
     * @see #hasAdminClientId
     *
     * @return the raw value
     */
    @Override
    @JsonIgnore
    public final XString getAdminClientIdUnsafe() {
        return _fldAdminClientId.getRawValue();
    }

    /**
     * Sets the value for *AdminClientId* from the given field.
     *
     * @see #hasAdminClientId
     *
     * @param val the source field from which the value should be transferred. This cannot be
     * <code>null</code>. Also, this can be the field returned by <code>getAdminClientIdField</code>
     */
    @JsonIgnore
    public final void setAdminClientIdFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAdminClientId.setValueFrom(val);

        this._isDirty = true;
    }

    /**
     * Retrieves the Field for *AdminClientId*.
     */
    @JsonIgnore
    public final XbufStringField getAdminClientIdField() {
        return _fldAdminClientId;
    }

    /**
     * @return true if *AdminClientId* is set
     */
    @Override
    public final boolean hasAdminClientId() {
        return _fldAdminClientId.hasValue();
    }

    /**
     * Clears the *AdminClientId* value.
     */
    @Override
    public final void clearAdminClientId() {
        _fldAdminClientId.clearValue();

        this._isDirty = true;
    }

    /**
     * Retrieves the field id for XvmName
     *
     * @return the associated field id
     */
    public static final int getXvmNameFieldId() {
        return 218;
    }

    /**
     * Sets the value for *XvmName*.
     */
    @Override
    @JsonProperty("xvmName")
    public final void setXvmName(final String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldXvmName.setValue(val);
        } else {
            _fldXvmName.clearValue();
        }

        this._isDirty = true;
    }

    /**
     * Retrieves the value for *XvmName*.
     */
    @Override
    @JsonProperty("xvmName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXvmName() {
        return _fldXvmName.getValue();
    }

    /**
     * Sets the value for *XvmName*.
     *
     * @throws IllegalArgumentException if the value is not immutable
     */
    @Override
    @JsonIgnore
    public final void lendXvmName(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field, through setXvmName(null).
        if (val == null || !val.isInitialized() || val.isNull()) {
            setXvmName((String) null);
            return;
        }
        // Only immutable XStrings are stored without copying. A mutable one is rejected, because
        // later changes to it would alter this field.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldXvmName.setValue(val);

        this._isDirty = true;
    }

    /**
     * Sets the value for *XvmName* from the given value.
     */
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(final long val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXvmName.setValueFrom(val);

        this._isDirty = true;
    }

    /**
     * Copies the *XvmName* into a new {@link XString} created by the given factory
     * if it is present. If *XvmName* is not present, then
     * null is returned.
     *
     * @see #hasXvmName
     * @param factory the factory used to create the target object
     *
     * @return target or null
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) {
        if (_fldXvmName.hasValue()) {
            // A new target is created only when a value is present. Otherwise the result is null.
            T target = factory.create(false);
            _fldXvmName.getValueTo(target);
            return target;
        }
        return null;
    }

    /**
     * Sets the value for *XvmName* from the given value.
     */
    @Override
    @JsonIgnore
    public final void setXvmNameFrom(final XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or null-valued XString clears the field. Any other value is copied in.
        if (val == null || val.isNull()) {
            _fldXvmName.clearValue();
        } else {
            _fldXvmName.setValueFrom(val);
        }

        this._isDirty = true;
    }

    /**
     * Copies the *XvmName* into the given
     * {@link XString}.
     *
     * @param target the target object to copy value into
     */
    @Override
    @JsonIgnore
    public final void getXvmNameTo(final XString target) {
        _fldXvmName.getValueTo(target);
    }

    /**
     * Retrieves the value for *XvmName* as an <code>{@link XString}</code>.
     * The returned XString is owned by the field and not by the caller, and as such,
     * should only be used when necessary to avoid allocations. The mutability of the value should not be
     * altered by the caller. Use {@link #getXvmName} instead if
     * a safe copy is required.
     *
     * @see #hasXvmName
     *
     * @return the raw value
     */
    @Override
    @JsonIgnore
    public final XString getXvmNameUnsafe() {
        return _fldXvmName.getRawValue();
    }

    /**
     * Sets the value for *XvmName* from the given field.
     *
     * @see #hasXvmName
     *
     * @param val the source field from which the value should be transferred. This cannot be
     * <code>null</code>. Also, this can be the field returned by <code>getXvmNameField</code>
     */
    @JsonIgnore
    public final void setXvmNameFrom(final XbufStringField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXvmName.setValueFrom(val);

        this._isDirty = true;
    }

    /**
     * Retrieves the Field for *XvmName*.
     */
    @JsonIgnore
    public final XbufStringField getXvmNameField() {
        return _fldXvmName;
    }

    /**
     * @return true if *XvmName* is set
     */
    @Override
    public final boolean hasXvmName() {
        return _fldXvmName.hasValue();
    }

    /**
     * Clears the *XvmName* value.
     */
    @Override
    public final void clearXvmName() {
        _fldXvmName.clearValue();

        this._isDirty = true;
    }

    /**
     * Retrieves the field id for TraceRecords
     *
     * @return the associated field id
     */
    public static final int getTraceRecordsFieldId() {
        return 17;
    }

    /**
     * Sets the value for *TraceRecords*.
     */
    @Override
    @JsonProperty("traceRecords")
    public final void setTraceRecords(final SrvMonTrace[] val) {

        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Every existing record is disposed before the list is emptied, so the list releases its
        // references. The records in val are then added without being acquired, and null entries
        // are skipped. For example, {a, null, b} stores two records.
        XIterator<SrvMonTrace> existing = _fldTraceRecords.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonTrace v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldTraceRecords.clearValue();

        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldTraceRecords.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    private final void setTraceRecordsFrom(final XIterator<SrvMonTrace> val, boolean acquire) {

        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<SrvMonTrace> existing = _fldTraceRecords.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonTrace v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldTraceRecords.clearValue();

        // toFirst rewinds the source, so an iterator that was already advanced is still copied
        // from its start. Values are acquired only when acquire is true, and null values are
        // skipped.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                SrvMonTrace v = val.next();
                if (v != null) {
                    if (acquire) {
                        v.acquire();
                    }
                    _fldTraceRecords.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    /**
     * Sets the value for *TraceRecords* from the values of the given iterator.
     * The values are added without being acquired.
     *
     * @param val the XIterator to use as the source of the assignment
     */
    @Override
    @JsonIgnore
    public final void setTraceRecordsFrom(final XIterator<SrvMonTrace> val) {
        setTraceRecordsFrom(val, false);
    }

    /**
     * Sets the value for *TraceRecords* from the values of the given iterator.
     * Each value is acquired before it is added.
     *
     * @param val the XIterator to use as the source of the assignment
     */
    @Override
    @JsonIgnore
    public final void lendTraceRecordsFrom(final XIterator<SrvMonTrace> val) {
        setTraceRecordsFrom(val, true);
    }

    /**
     * Sets the value for *TraceRecords* from the given values.
     * Each non-null item in the array is acquired before it is set.
     *
     * @param val the array with the elements from where to source the values to set
     */
    @Override
    public final void lendTraceRecords(final SrvMonTrace[] val) {
        // Each non-null element is acquired before the set, so the list holds its own reference
        // and the caller keeps theirs.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setTraceRecords(val);
    }

    /**
     * Adds the given value as the next item in *TraceRecords*.
     * <b>Ownership of the added item transfers to this field</b>.
     */
    @Override
    @JsonProperty("traceRecords")
    public final void addTraceRecords(final SrvMonTrace val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null record is ignored and does not set the dirty flag.
        if (val == null) {
            return;
        }
        _fldTraceRecords.addValue(val);

        this._isDirty = true;
    }

    /**
     * Adds the given value as the next item in *TraceRecords*
     * and acquires it.
     */
    @Override
    @JsonProperty("traceRecords")
    public final void lendTraceRecords(final SrvMonTrace val) {
        // The record is added first and then acquired, so the list and the caller each hold a
        // reference.
        addTraceRecords(val);
        if (val != null) {
            val.acquire();
        }
    }

    /**
     * Copies the *TraceRecords* into a new array if it is
     * present. If *TraceRecords* is not present, then
     * null is returned.
     *
     * The returned array is owned by the caller
     *
     * @return the newly allocated array
     */
    @Override
    @JsonProperty("traceRecords")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonTrace[] getTraceRecords() {
        // Null means the list was never set, which is different from a list that is set but empty.
        // The array returned is new, but the records in it are the ones the list holds.
        if (_fldTraceRecords.getValuesOrNullIfNotSet() != null) {
            return _fldTraceRecords.getValuesAsArray();
        }
        return null;
    }

    /**
     * Copies the *TraceRecords* into a new array.If *TraceRecords* is not present, then an empty array
     * is returned.
     *
     * The returned array is owned by the caller
     *
     * @return the newly allocated array
     */
    @Override
    public final SrvMonTrace[] getTraceRecordsEmptyIfNull() {
        SrvMonTrace[] val = getTraceRecords();
        // When the list was never set, the array comes from the field itself, which gives an empty
        // array instead of null.
        return val != null ? val : _fldTraceRecords.getValuesAsArray();
    }

    /**
     * Obtains and XIterator which can be used to iterate the values of the *TraceRecords* repeated field.
     *
     * @return the value as a new <code>XIterator</code>
     */
    @Override
    public final XIterator<SrvMonTrace> getTraceRecordsIterator() {
        // The receiver disposes each value that was decoded only for this iteration, so values the
        // caller did not take are not kept.
        return _fldTraceRecords.getValueIterator(false, _ivnrTraceRecords);
    }

    /**
     * Returns the values of the *TraceRecords* field, each acquired on behalf of the caller.
     *
     * @return the array containing the value of the field, or <code>null</code> if the field is not present
     */
    @Override
    public final SrvMonTrace[] takeTraceRecords() {
        // Each returned record carries an extra reference that the caller must dispose.
        SrvMonTrace[] val = getTraceRecords();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
     * Clears the *TraceRecords* value, disposing the items it holds.
     */
    @Override
    public final void clearTraceRecords() {
        // Records are disposed before the list is cleared, so the references the list holds are
        // released.
        XIterator<SrvMonTrace> iterator = _fldTraceRecords.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                SrvMonTrace v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldTraceRecords.clearValue();

        this._isDirty = true;
    }

    /**
     * Indicates if the content has been modified.
     *
     * @return <code>true</code> if modified, <code>false</code> otherwise
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /*
     * Internal helper for creating the schema for this message
     */
    public final static XbufSchema createSchema() {
        // The array index of each field is its schema index, and these are the positions used by
        // fieldMapById, fieldMapByName, the bitmask bits and the late-sync order. Field ids are
        // stored as short, which covers every id here, the largest being 6019.
        XbufField[] fields = new XbufField[7];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableLongField.create((short) 217, "CorrelationId");
        fields[2] = XbufVariableLongField.create((short) 16, "TraceSeqNo");
        fields[3] = SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
        fields[4] = XbufStringField.create((short) 216, "AdminClientId");
        fields[5] = XbufStringField.create((short) 218, "XvmName");
        fields[6] = SrvMonTrace.ListField.create((short) 17, "TraceRecords");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the structure to a new byte array, which is then returned
     *
     * @return the serialized representation
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();

        PktBuffer buffer = _packet.getBody().getBuffer();
        // This is a new array holding exactly the body's encoded length, copied after sync.
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the structure to a new {@link java.nio.ByteBuffer}, which is then returned
     *
     * @return the created ByteBuffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();

        PktBuffer buffer = _packet.getBody().getBuffer();

        ByteBuffer val = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, val, val.capacity());

        return val;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        PktBuffer buffer = _packet.getBody().getBuffer();

        IOBuffer val = IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, val.getBufferUnsafe(), buffer.getLength());

        return val;
    }

    /**
     * Syncs the content and returns the backing {@link com.prilavia.pkt.PktPacket}, acquired on behalf of the caller
     *
     * @return the PktPacket containing the serialized form of this node
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The caller gets an extra reference on the backing packet and must dispose it.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes the data from the given byte array
     *
     * @param array the array to deserialize from
     */
    @Override
    public final SrvMonGetTraceHistoryResponse deserializeFromByteArray(byte[] array) {
        try {
            // Nested nodes are released and the container is reset before the new bytes are
            // decoded. Without this, old nested references would leak and old values would mix
            // with the new content.
            this.clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);

            // The content now matches the decoded bytes, so the next sync has nothing to write.
            _isDirty = false;

            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the data from the given ByteBuffer using the content of the ByteBuffer from its current position to its upper limit.
     *
     * @param buffer the buffer to deserialize from
     */
    @Override
    public final SrvMonGetTraceHistoryResponse deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer's position is marked and restored in the finally block, so the caller's
        // ByteBuffer position is unchanged whether decoding succeeds or fails.
        buffer.mark();
        try {
            this.clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());

            _isDirty = false;

            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Deserializes the data from the given packet
     *
     * @param packet the packet to deserialize from
     */
    @Override
    public final SrvMonGetTraceHistoryResponse deserializeFromPacket(PktPacket packet) {
        // The given packet is always disposed in the finally block, even when decoding fails, so
        // the caller hands over one reference. Its bytes are copied into this node's own packet
        // body, not adopted.
        try {
            this.clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            _isDirty = false;

            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Synchronizes the internal structures used to represent the object graph into the backing buffer. In other words, this method
     * "finalizes" the encoded form of the backing buffer. After this operation, the state of the
     * node is not modified until the next "write" operation
     */
    public final void sync() {
        // When bit 1 of the optimization hints is set, the container performs the whole sync
        // itself and the dirty flag is not consulted. The per-field late-sync pass below runs only
        // when that bit is clear.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean node with no nested values is already encoded in the backing buffer, so nothing
        // is rewritten. Nested nodes can change in place without marking this node, so their
        // presence always leads to a sync. Every setter and clear method sets _isDirty so that
        // this check passes on the next sync.
        if (!_isDirty && !hasXvmHeader() && _fldTraceRecords.getValuesOrNullIfNotSet() == null) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position where the late fields start, and each field sync
        // below advances it by the bytes it wrote. The finally block pairs every syncPrepare with
        // a syncDone, even when the method returns early or a field sync throws.
        int pos = _container.syncPrepare();

        try {
            // Integer.MAX_VALUE means no field lies at or past the late-sync boundary, so there is
            // nothing to append. syncDone still runs and the dirty flag is still cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            final boolean[] hasValues = _container.getHasValues();

            // Fields are written in schema index order, 0 to 6, and only when their index is at or
            // past the boundary. For example, with a boundary of 4, only AdminClientId, XvmName
            // and TraceRecords are appended here. The order must match createSchema and the order
            // desync reads fields in.
            if (0 >= _lateSyncBoundary) {
                // sync late field XRogType if it is set
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if (1 >= _lateSyncBoundary) {
                // sync late field CorrelationId if it is set
                if (hasValues[_fldCorrelationId.index]) {
                    pos += _fldCorrelationId.sync(buffer, pos);
                }
            }
            if (2 >= _lateSyncBoundary) {
                // sync late field TraceSeqNo if it is set
                if (hasValues[_fldTraceSeqNo.index]) {
                    pos += _fldTraceSeqNo.sync(buffer, pos);
                }
            }
            if (3 >= _lateSyncBoundary) {
                // sync late field XvmHeader if it is set
                if (hasValues[_fldXvmHeader.index]) {
                    pos += _fldXvmHeader.sync(buffer, pos);
                }
            }
            if (4 >= _lateSyncBoundary) {
                // sync late field AdminClientId if it is set
                if (hasValues[_fldAdminClientId.index]) {
                    pos += _fldAdminClientId.sync(buffer, pos);
                }
            }
            if (5 >= _lateSyncBoundary) {
                // sync late field XvmName if it is set
                if (hasValues[_fldXvmName.index]) {
                    pos += _fldXvmName.sync(buffer, pos);
                }
            }
            if (6 >= _lateSyncBoundary) {
                // sync late field TraceRecords if it is set
                if (hasValues[_fldTraceRecords.index]) {
                    pos += _fldTraceRecords.sync(buffer, pos);
                }
            }
        } finally {
            _container.syncDone();

            // The dirty flag is cleared even if a field sync threw, so a later sync call will not
            // retry the write.
            _isDirty = false;
        }
    }

    /**
     * Checks if the backing packet is associated with a pool
     */
    protected final boolean isPooled() {
        return (_packet != null && _packet.getPool() != null);
    }

    /**
     * Creates a new SrvMonGetTraceHistoryResponse that is a copy of the current object
     */
    @Override
    public final SrvMonGetTraceHistoryResponse copy() {
        // The new instance comes from the factory, which may be pooled, and is filled through
        // copyInto.
        SrvMonGetTraceHistoryResponse copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the current SrvMonGetTraceHistoryResponse into the given SrvMonGetTraceHistoryResponse object
     */
    @Override
    public final void copyInto(SrvMonGetTraceHistoryResponse copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // generic copy through the serialized form
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        // additional state
        this.copyCopyableFieldsToCopy(copy);
    }

    /**
     * Desyncs the structure from the given buffer, according to the desync policy in force
     *
     * @param buffer the buffer to desync from
     * @param pos from where to desync in the buffer
     * @param frameOnly if true, always treated field values as serialized byte arrays
     *
     * @return the number of bytes desynced
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Under either optimization hint bit 1 or bit 2, no field is decoded here and zero bytes
        // are reported consumed.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        } else if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        int lim = buffer.getLength();
        int consumed = 0;
        // An empty remainder, where pos is already at or past the buffer length, consumes nothing
        // and leaves every field unset.
        if ((pos + consumed) >= lim) {
            return consumed;
        }

        // Fields are matched in one forward pass, in schema order. A field id that appears out of
        // that order, or one this schema does not know, stops decoding at that point. The consumed
        // count then covers only the fields read before it.
        short id = XbufField.fieldId(buffer, pos + consumed, _varintDesyncLength);
        // field: XRogType
        if (id == 1) {
            // With no interest mask set, every field is decoded. With a mask, a field whose bit is
            // clear is skipped over by its encoded length, so the position stays aligned for the
            // next field.
            consumed += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0L) ? _fldXRogType.desync(buffer, pos + consumed, frameOnly) : XbufField.skip(buffer, pos + consumed, _varintDesyncLength));
            if ((pos + consumed) >= lim) {
                return consumed;
            }
            id = XbufField.fieldId(buffer, pos + consumed, _varintDesyncLength);
        }
        // field: CorrelationId
        if (id == 217) {
            consumed += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0L) ? _fldCorrelationId.desync(buffer, pos + consumed, frameOnly) : XbufField.skip(buffer, pos + consumed, _varintDesyncLength));
            if ((pos + consumed) >= lim) {
                return consumed;
            }
            id = XbufField.fieldId(buffer, pos + consumed, _varintDesyncLength);
        }
        // field: TraceSeqNo
        if (id == 16) {
            consumed += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0L) ? _fldTraceSeqNo.desync(buffer, pos + consumed, frameOnly) : XbufField.skip(buffer, pos + consumed, _varintDesyncLength));
            if ((pos + consumed) >= lim) {
                return consumed;
            }
            id = XbufField.fieldId(buffer, pos + consumed, _varintDesyncLength);
        }
        // field: XvmHeader
        if (id == 6019) {
            consumed += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0L) ? _fldXvmHeader.desync(buffer, pos + consumed, frameOnly) : XbufField.skip(buffer, pos + consumed, _varintDesyncLength));
            if ((pos + consumed) >= lim) {
                return consumed;
            }
            id = XbufField.fieldId(buffer, pos + consumed, _varintDesyncLength);
        }
        // field: AdminClientId
        if (id == 216) {
            consumed += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0L) ? _fldAdminClientId.desync(buffer, pos + consumed, frameOnly) : XbufField.skip(buffer, pos + consumed, _varintDesyncLength));
            if ((pos + consumed) >= lim) {
                return consumed;
            }
            id = XbufField.fieldId(buffer, pos + consumed, _varintDesyncLength);
        }
        // field: XvmName
        if (id == 218) {
            consumed += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0L) ? _fldXvmName.desync(buffer, pos + consumed, frameOnly) : XbufField.skip(buffer, pos + consumed, _varintDesyncLength));
            if ((pos + consumed) >= lim) {
                return consumed;
            }
            id = XbufField.fieldId(buffer, pos + consumed, _varintDesyncLength);
        }
        // field: TraceRecords
        if (id == 17) {
            // TraceRecords is the last field in the schema, so the id read after it is not matched
            // against anything. The byte count consumed so far is what gets returned.
            consumed += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0L) ? _fldTraceRecords.desync(buffer, pos + consumed, frameOnly) : XbufField.skip(buffer, pos + consumed, _varintDesyncLength));
            if ((pos + consumed) >= lim) {
                return consumed;
            }
            id = XbufField.fieldId(buffer, pos + consumed, _varintDesyncLength);
        }
        return consumed;
    }

    /*
     * Node does not need a sync call to serilaize
     */
    public boolean needsSync() {
        return false;
    }

    /**
     * Indicates if the given field exists.
     *
     * @param name the name of the field
     *
     * @return true if the field exists, false otherwise
     */
    public final boolean fieldExists(Object node, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A name that is not one of the registered fields is looked up on the given node by
        // reflection, so dotted paths can be answered.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(node, name);
    }

    /**
     * Indicates if the given field is reflectable. Fields are reflectable if their values can be obtained as {@link XString} values.
     *
     * @param name the name of the field
     *
     * @return true if the field is reflectable, false otherwise
     */
    public final boolean isFieldReflectable(Object node, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> fieldType = UtlReflection.getUnwrappedReturnType(node.getClass(), name);
        // Arrays are never reflectable. Otherwise only enums, primitives, Date, Currency, String
        // and XString types are reflectable.
        if (fieldType == null || fieldType.isArray()) {
            return false;
        }
        return fieldType.isEnum() || fieldType.isPrimitive() || fieldType == java.util.Date.class || fieldType == java.util.Currency.class || fieldType == String.class || XString.class.isAssignableFrom(fieldType);
    }

    /**
     * Obtains the value of the given field name as a String. Do not use this method if you expect to serialize the field value.
     * Always use {@link #getFieldValueAsRawString} or {@link #appendFieldValueTo} for serialization use cases.
     *
     * @param name the name of the field
     *
     * @return the field value. If the field is not set, this will return null
     */
    public final String getFieldValueAsString(Object node, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name is split into path components. For example, "xvmHeader.x" becomes two
        // components and goes through reflection.
        return getFieldValueAsString(node, name.split("\\."));
    }

    /**
     * Supports the getFieldValueAsString style operations by way of path components
     */
    public final String getFieldValueAsString(Object node, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // process reflection
        if (pathComponents.length != 1) {
            // A multi-component path is resolved by reflection starting at this node. A single
            // component is served only by the registered accessors.
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : String.valueOf(val);
        }

        RogField<SrvMonGetTraceHistoryResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val == null ? null : val.toString();
        }
        // path not found at this node
        return null;
    }

    /**
     * Obtains the field value for the given field name as an {@link XString}.
     *
     * @param name the name of the field
     *
     * @return the field value. If the field is not set, this will return null
     */
    public final XString getFieldValueAsRawString(Object node, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(node, name.split("\\."));
    }

    /**
     * Supports the getFieldValueAsRawString style operations by way of path components
     */
    public final XString getFieldValueAsRawString(Object node, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // process reflection
        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : XString.create(val.toString());
        }

        RogField<SrvMonGetTraceHistoryResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val == null ? null : XString.create(val.toString());
        }
        // path not found at this node
        return null;
    }

    /**
     * Writes the field value for the given field name into the given accumulator
     *
     * @param name the name of the field
     * @param target the accumulator to write the value to
     *
     * @return true if the field value was written into the accumulator, false if the field is not set
     */
    public final boolean appendFieldValueTo(Object node, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(node, name.split("\\."), target);
    }

    /**
     * Supports the appendFieldValueTo operation by way of path components
     */
    public final boolean appendFieldValueTo(Object node, final String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // process reflection
        if (pathComponents.length != 1) {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            if (val == null) {
                return false;
            }
            target.append(val.toString());
            return true;
        }

        RogField<SrvMonGetTraceHistoryResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // The accessor appends only a set value. An unset field leaves the target unchanged
            // and reports false.
            return accessor.appendValueTo(this, target);
        }
        // path not found at this node
        return false;
    }

    /**
     * Obtains this message's content encoding / encoding type. All {@link IStoreObject}s have a content encoding type.
     *
     * @return this object's content encoding
     */
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Obtains the packet that backs this message
     *
     * @return the packet that backs this message
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * Syncs the content and returns the backing packet, acquired on behalf of the caller.
     *
     * @return the <code>PktPacket</code> containing the serialized form of the object
     */
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserializes the data from the given packet
     *
     * @param packet the packet to deserialize from
     */
    @Override
    public final SrvMonGetTraceHistoryResponse deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Serializes this message to a new java protobuf
     *
     * @return the <code>Message</code> containing the serialized form of the object
     *
     * @throws UnsupportedOperationException nvx packet types do not support this operation
     */
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this message to a new raw json string.
     *
     * @return json text containing the serialized form of the object
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this message to a new json string.
     * The fieldbitmask is synced before the
     * field values are copied into the serialized form.
     *
     * @return json text containing the serialized form of the object
     */
    public final String serializeToJson() {
        // The bitmask is brought up to date first, so the JSON records which fields are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserialize data from a protobuf into this message.
     *
     * @param message the protobuf to deserialize
     *
     * @return this message
     *
     * @throws UnsupportedOperationException nvx packet types do not support this operation
     */
    @Override
    public final SrvMonGetTraceHistoryResponse deserializeFromProtobuf(final Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserialize data from the given raw json string into this message.
     *
     * @param json the json text to deserialize
     *
     * @return this message
     *
     */
    public final SrvMonGetTraceHistoryResponse deserializeFromRawJson(final String json) {
        try {
            // The content is cleared before Jackson updates this instance, so fields that are
            // absent from the JSON do not keep their old values.
            this.clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserialize data from the given json string into this message.
     * Field bitmask is desyncd after deserializing from json
     *
     * @param json the json text to deserialize
     *
     * @return this message
     *
     */
    @Override
    public final SrvMonGetTraceHistoryResponse deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // Fields whose bit is clear in the decoded bitmask are then dropped.
        desyncFieldBitmask();
        return this;
    }


    /**
     * Marks this node and its nested nodes as read only.
     */
    @Override
    public final void setAsReadOnly() {
        // Read-only status is pushed down to the header and to every trace record, so setters on
        // nested nodes throw too.
        super.setAsReadOnly();
        if (getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
        XIterator<SrvMonTrace> _usrTraceRecordsValues = _fldTraceRecords.getValueIterator(true);
        while (_usrTraceRecordsValues.hasNext()) {
            SrvMonTrace v = _usrTraceRecordsValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    public void undispose(UUID id) {
        // A node revived from disposal gets its type tag back unless its content was decoded. It
        // then reacquires the packet that dispose released.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(this.getType());
        }

        //acquire the packet
        this._packet.acquire();
    }

    @Override
    public int dispose() {
        // Nested nodes and the packet are released, the bitmask is zeroed and the dirty flag is
        // cleared only when the last reference drops. Earlier calls just lower the count.
        int references = super.dispose();
        if (references == 0) {
            // dispose the packet
            clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            this._isDirty = false;
        }
        return references;
    }

    public final void setPreserializedFields(PktBuffer serializedFields) {
        int length = serializedFields.getLength();
        // A non-empty buffer is decoded with the FrameContainer policy, and only its first length
        // bytes are read because of the limit set below. An empty buffer still resets the node,
        // through a zero-length decode. In both cases the previous policy is restored afterwards,
        // even if decoding throws.
        if (length > 0) {
            IOBuffer iobuf = serializedFields.getIOBuffer();
            ByteBuffer buf = iobuf.takeBuffer();

            XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    buf.limit(length);
                    deserializeFromByteBuffer(buf);
                } finally {
                    // The IOBuffer's ByteBuffer is given back whether decoding succeeds or fails.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(oldPolicy);
            }
        } else {
            XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(oldPolicy);
            }
        }
    }

    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    /**
     * Serializes this message to a new json string
     *
     * @param includeMetadata if true, it will include the object's metadata in the serialized data
     * @param metadataName the name of json object into which the object's metadata is placed. Default is "metadata"
     * @param payloadName the name of json object into which the object's payload is placed. Default is "data"
     * @return json text containing the serialized form of the object
     */
    public final String toJsonString(boolean includeMetadata, String metadataName, String payloadName) {
        // A new mapper is built on every call. Only annotated members are serialized, because all
        // auto-detection is turned off. Indenting follows nv.indent.json.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean ind = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, ind);
        // default date format
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata on, the output is an object that holds the metadata under metadataName
            // and this node's JSON under payloadName. The defaults are "metadata" and "data". The
            // closing brace is written after the payload.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(ind ? "\n" : " ");
                sb.append("\"").append(payloadName == null ? "data" : payloadName).append("\":");
                sb.append(ind ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((ind ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this message to a new json string
     *
     * @return json text containing the serialized form of the object
     */
    public final String toJsonString() {
        return this.toJsonString(false, null, null);
    }


    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", this.getXRogType());
        visitField(visitor, "correlationId", this.getCorrelationId());
        visitField(visitor, "traceSeqNo", this.getTraceSeqNo());
        visitField(visitor, "xvmHeader", this.getXvmHeader());
        visitField(visitor, "adminClientId", this.getAdminClientId());
        visitField(visitor, "xvmName", this.getXvmName());
        visitField(visitor, "traceRecords", this.getTraceRecords());
    }

    /**
     * Obtains the string representation of the object
     *
     * @return the representation
     */
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (this.hasXRogType()) {
            builder.append((0 == c++) ? "" : ",").append("XRogType=").append(this.getXRogType());
        }
        if (this.hasCorrelationId()) {
            builder.append((0 == c++) ? "" : ",").append("CorrelationId=").append(this.getCorrelationId());
        }
        if (this.hasTraceSeqNo()) {
            builder.append((0 == c++) ? "" : ",").append("TraceSeqNo=").append(this.getTraceSeqNo());
        }
        if (this.hasXvmHeader()) {
            builder.append((0 == c++) ? "" : ",").append("XvmHeader=").append(this.getXvmHeader());
        }
        if (this.hasAdminClientId()) {
            builder.append((0 == c++) ? "" : ",").append("AdminClientId=").append(this.getAdminClientId());
        }
        if (this.hasXvmName()) {
            builder.append((0 == c++) ? "" : ",").append("XvmName=").append(this.getXvmName());
        }
        // TraceRecords is always printed. When the list is unset it prints as null.
        builder.append((0 == c++) ? "" : ",").append("TraceRecords=").append(Arrays.toString(this.getTraceRecords()));
        builder.append("}");
        return builder.toString();
    }
}
