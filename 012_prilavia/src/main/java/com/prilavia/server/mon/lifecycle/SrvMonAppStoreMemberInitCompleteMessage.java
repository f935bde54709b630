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
 * Message type whose content lives in an Xbuf container inside a pooled packet; field accessors
 * read and write the container, and sync() writes pending changes back into the packet body.
 */
@AdmGenerated(
        encoding="Xbuf",
        compatLevel="4.1.0",
        admVersion="Unknown Version",
        date="3/6/24 11:24 PM",
        buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
        factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class,
        vfid=34,
        ofid=34,
        typeId=5)
@JsonPropertyOrder({
    "xRogType",
    "eventTimestamp",
    "timestamp",
    "lastTransactionId",
    "xvmHeader",
    "eventSource",
    "memberName",
})
public final class SrvMonAppStoreMemberInitCompleteMessage extends RogNode implements ISrvMonAppStoreMemberInitCompleteMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable  {
    /** An array of 0 SrvMonAppStoreMemberInitCompleteMessage instances for convenience */
    public static final SrvMonAppStoreMemberInitCompleteMessage[] EMPTY_ARRAY = new SrvMonAppStoreMemberInitCompleteMessage[0];

    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(1118179, props, direct);
        }
        public static PktBody create(Properties props) {
            return new PacketBody(props, true); //direct
        }
        public static PktBody create() {
            return create(null);
        }
    }

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, Short> _accXRogType = new RogField<SrvMonAppStoreMemberInitCompleteMessage, Short>(0,  "xRogType", SrvMonAppStoreMemberInitCompleteMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(SrvMonAppStoreMemberInitCompleteMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        @Override
        final public Short getValue(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.getXRogType();
        }
        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberInitCompleteMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }
        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.hasXRogType();
        }
    };
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, Date> _accEventTimestamp = new RogField<SrvMonAppStoreMemberInitCompleteMessage, Date>(0,  "eventTimestamp", SrvMonAppStoreMemberInitCompleteMessage.class, "eventTimestamp", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(SrvMonAppStoreMemberInitCompleteMessage node, Date value) {
            if (value == null) {
                node.clearEventTimestamp();
            } else {
                node.setEventTimestamp(value);
            }
        }
        @Override
        final public Date getValue(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.getEventTimestamp();
        }
        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberInitCompleteMessage node, XString target) {
            if (!node.hasEventTimestamp()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.hasEventTimestamp();
        }
    };
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreMemberInitCompleteMessage, Long>(0,  "timestamp", SrvMonAppStoreMemberInitCompleteMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(SrvMonAppStoreMemberInitCompleteMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            }
        }
        @Override
        final public Long getValue(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.getTimestamp();
        }
        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberInitCompleteMessage node, XString target) {
            if (!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }
        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.hasTimestamp();
        }
    };
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, Long> _accLastTransactionId = new RogField<SrvMonAppStoreMemberInitCompleteMessage, Long>(0,  "lastTransactionId", SrvMonAppStoreMemberInitCompleteMessage.class, "lastTransactionId", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(SrvMonAppStoreMemberInitCompleteMessage node, Long value) {
            if (value == null) {
                node.clearLastTransactionId();
            } else {
                node.setLastTransactionId(value);
            }
        }
        @Override
        final public Long getValue(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.getLastTransactionId();
        }
        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberInitCompleteMessage node, XString target) {
            if (!node.hasLastTransactionId()) {
                return false;
            }
            target.append(node.getLastTransactionId());
            return true;
        }
        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.hasLastTransactionId();
        }
    };
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, String> _accEventSource = new RogField<SrvMonAppStoreMemberInitCompleteMessage, String>(0,  "eventSource", SrvMonAppStoreMemberInitCompleteMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(SrvMonAppStoreMemberInitCompleteMessage node, String value) {
            if (value == null) {
                node.clearEventSource();
            } else {
                node.setEventSource(value);
            }
        }
        @Override
        final public String getValue(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.getEventSource();
        }
        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberInitCompleteMessage node, XString target) {
            if (!node.hasEventSource()) {
                return false;
            }
            // The raw XString is appended without converting to String. A value that has not been
            // initialized appends nothing and returns false.
            XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.hasEventSource();
        }
    };
    private static final RogField<SrvMonAppStoreMemberInitCompleteMessage, String> _accMemberName = new RogField<SrvMonAppStoreMemberInitCompleteMessage, String>(0,  "memberName", SrvMonAppStoreMemberInitCompleteMessage.class, "memberName", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        final public void setValue(SrvMonAppStoreMemberInitCompleteMessage node, String value) {
            if (value == null) {
                node.clearMemberName();
            } else {
                node.setMemberName(value);
            }
        }
        @Override
        final public String getValue(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.getMemberName();
        }
        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberInitCompleteMessage node, XString target) {
            if (!node.hasMemberName()) {
                return false;
            }
            XString value = node._fldMemberName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberInitCompleteMessage node) {
            return node.hasMemberName();
        }
    };

    // Each field is registered under a capitalized name and a lower camel name, so both spellings
    // resolve. XvmHeader is not listed here, so it is reached only through the nested path lookup.
    private static final HashMap<String, RogField<SrvMonAppStoreMemberInitCompleteMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStoreMemberInitCompleteMessage, ?>>(6);
    static {
        reflectableFields.put("XRogType", _accXRogType); //$NON-NLS-1$
        reflectableFields.put("xRogType", _accXRogType); //$NON-NLS-1$
        reflectableFields.put("EventTimestamp", _accEventTimestamp); //$NON-NLS-1$
        reflectableFields.put("eventTimestamp", _accEventTimestamp); //$NON-NLS-1$
        reflectableFields.put("Timestamp", _accTimestamp); //$NON-NLS-1$
        reflectableFields.put("timestamp", _accTimestamp); //$NON-NLS-1$
        reflectableFields.put("LastTransactionId", _accLastTransactionId); //$NON-NLS-1$
        reflectableFields.put("lastTransactionId", _accLastTransactionId); //$NON-NLS-1$
        reflectableFields.put("EventSource", _accEventSource); //$NON-NLS-1$
        reflectableFields.put("eventSource", _accEventSource); //$NON-NLS-1$
        reflectableFields.put("MemberName", _accMemberName); //$NON-NLS-1$
        reflectableFields.put("memberName", _accMemberName); //$NON-NLS-1$
    }

    private PktPacket _packet;

    private XbufFieldContainer _container;

    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableDateField _fldEventTimestamp;

    private final XbufVariableLongField _fldTimestamp;

    private final XbufVariableLongField _fldLastTransactionId;

    private final SrvMonXvmHeader.Field _fldXvmHeader;

    private final XbufStringField _fldEventSource;

    private final XbufStringField _fldMemberName;

    private final XbufSchema _schema = createSchema();

    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;

    private static long[] _fieldInterestBitmask;

    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;

    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreMemberInitCompleteMessage.class);

   private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreMemberInitCompleteMessage.class);

    // Maps wire field id to schema index, for example id 6022 maps to index 1. The maps are filled
    // in the static block below, before any schema is built.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0, 0.5);

    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0); //$NON-NLS-1$

        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1); //$NON-NLS-1$

        fieldMapById.put(16, 2);
        fieldMapByName.put("Timestamp", 2); //$NON-NLS-1$

        fieldMapById.put(25, 3);
        fieldMapByName.put("LastTransactionId", 3); //$NON-NLS-1$

        fieldMapById.put(6019, 4);
        fieldMapByName.put("XvmHeader", 4); //$NON-NLS-1$

        fieldMapById.put(6021, 5);
        fieldMapByName.put("EventSource", 5); //$NON-NLS-1$

        fieldMapById.put(20, 6);
        fieldMapByName.put("MemberName", 6); //$NON-NLS-1$

    }

    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Creates a packet with the same body type id as PacketBody and no UUID.
    SrvMonAppStoreMemberInitCompleteMessage() {
        this(null, PktFactory.getInstance().createPacket(1118179));
    }

    SrvMonAppStoreMemberInitCompleteMessage(UUID id, PktPacket packet) {
        super((short)34, (short)34, (short)5, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType"); //$NON-NLS-1$
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp"); //$NON-NLS-1$
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp"); //$NON-NLS-1$
        _fldLastTransactionId = (XbufVariableLongField)_schema.field("LastTransactionId"); //$NON-NLS-1$
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader"); //$NON-NLS-1$
        _fldEventSource = (XbufStringField)_schema.field("EventSource"); //$NON-NLS-1$
        _fldMemberName = (XbufStringField)_schema.field("MemberName"); //$NON-NLS-1$
        // One long holds the bits for all 7 fields.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        setContentContainer(packet);
        setMessageReflector(this);
    }

    public static SrvMonAppStoreMemberInitCompleteMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessage();
    }

    public static SrvMonAppStoreMemberInitCompleteMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessage(id);
    }

   /**
     * Creates a new instance wrapped around the packet
     * <p>
     * @param packet an xbuf container packet
     * @return new instance
     */
    @SuppressWarnings("nls")
    public static SrvMonAppStoreMemberInitCompleteMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(packet);
    }

   /**
     * Creates a new instance wrapped around a serialized xbuf Packet
     * <p>
     * @param serializedPacket a serialized xbuf container packet
     * @return new instance
     */
    public static SrvMonAppStoreMemberInitCompleteMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

   /**
     * Creates a new instance wrapped around a serialized xbuf Packet
     * <p>
     * @param serializedPacket a serialized xbuf container packet
     * @return new instance
     */
    public static SrvMonAppStoreMemberInitCompleteMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

   /**
     * Creates a new instance wrapped around a serialized Xbuf instance
     * <p>
     * @param serializedContainer a serialized xbuf container
     * @return new instance
     */
    public static SrvMonAppStoreMemberInitCompleteMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(serializedContainer);
    }

   /**
     * Creates a new instance wrapped around a serialized Xbuf instance
     * <p>
     * @param serializedContainer a serialized xbuf container
     * @return new instance
     */
    public static SrvMonAppStoreMemberInitCompleteMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(serializedContainer);
    }

   /**
     * Creates a new instance from a JSON representation
     * <p>
     * @param json a JSON representation
     * @return new instance
     */
    public static SrvMonAppStoreMemberInitCompleteMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromRawJson(json);
    }

   /**
     * Creates a new instance from a JSON representation
     * <p>
     * @param json a JSON representation
     * @return new instance
     */
    public static SrvMonAppStoreMemberInitCompleteMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberInitCompleteMessageFromJson(json);
    }

    /**
     * Creates an instance from a buffer
     */
    public static SrvMonAppStoreMemberInitCompleteMessage createFrom(ByteBuffer serializedContainer) {
        return SrvMonAppStoreMemberInitCompleteMessage.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance from a byte array
     */
    public static SrvMonAppStoreMemberInitCompleteMessage createFrom(byte[] serializedContainer) {
        return SrvMonAppStoreMemberInitCompleteMessage.createFromSerializedXbufContainer(serializedContainer);
    }

   /**
     * Sets the desync policy for SrvMonAppStoreMemberInitCompleteMessage.
     * <p>
     * @param val the desync policy to apply
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * @see #setDesyncPolicy(XbufDesyncPolicy)
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets field interest for all instances of type SrvMonAppStoreMemberInitCompleteMessage
     * containing only the listed fields
     * <p>
     * Note that the XRogType field is always
     * implicitly included in the list of listed fields.
     * <p>
     * @param fieldIds a list of field ids
     * @throws IllegalStateException if called after the first instance of SrvMonAppStoreMemberInitCompleteMessage has been instantiated
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Field interest is fixed once any instance exists, because the constructor installs the
        // mask into each new schema. The flag is static and volatile and is never reset.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated"); //$NON-NLS-1$
        }
        // Bit i corresponds to schema index i, for example EventSource at index 5 is 1<<5 = 32.
        // Bit 1, XRogType, is always set.
        SrvMonAppStoreMemberInitCompleteMessage._fieldInterestBitmask = new long[1];
        SrvMonAppStoreMemberInitCompleteMessage._fieldInterestBitmask[0] |= 1l;
        if (fieldIds.contains(6022)) {
            SrvMonAppStoreMemberInitCompleteMessage._fieldInterestBitmask[0] |= 2l;
        }
        if (fieldIds.contains(16)) {
            SrvMonAppStoreMemberInitCompleteMessage._fieldInterestBitmask[0] |= 4l;
        }
        if (fieldIds.contains(25)) {
            SrvMonAppStoreMemberInitCompleteMessage._fieldInterestBitmask[0] |= 8l;
        }
        if (fieldIds.contains(6019)) {
            SrvMonAppStoreMemberInitCompleteMessage._fieldInterestBitmask[0] |= 16l;
            // The id list is also passed down so that the nested header can narrow its own fields.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) {
            SrvMonAppStoreMemberInitCompleteMessage._fieldInterestBitmask[0] |= 32l;
        }
        if (fieldIds.contains(20)) {
            SrvMonAppStoreMemberInitCompleteMessage._fieldInterestBitmask[0] |= 64l;
        }
    }

    // Binds this object to a packet. The schema, desyncer and desync policy are set only on a
    // container that has no schema yet, so a container reused from a pool keeps its settings. Tag
    // 3 links the packet back to this object.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            // configure the container with this schema if it is not already configured
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The late sync boundary is read only when the schema is installed here; otherwise the
            // existing field value is kept.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // RogType field must always be set for messages, unless the message was presented during desync
        // ... in which case we must assume the field is correct already
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        setMessage(ENCODING_TYPE_XBUF, packet);

        // The previous packet is detached and released before the new one is stored. The new
        // packet is acquired, so this object holds its own reference to it.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences() {
        {
            // dispose of the embedded SrvMonXvmHeader
            if (getXvmHeader() != null) {
                getXvmHeader().dispose();
            }
        }
    }

    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        clearLastTransactionId();
        if (getXvmHeader() != null) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearEventSource();
        clearMemberName();
    }

    // Copies each field's has-value state into _fieldBitmask, using the same bit layout as the
    // interest mask. Bit 16 is not touched; the header syncs its own bitmask instead.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1l;
        } else {
            _fieldBitmask[0] &= ~1l;
        }
        if (hasEventTimestamp()) {
            _fieldBitmask[0] |= 2l;
        } else {
            _fieldBitmask[0] &= ~2l;
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 4l;
        } else {
            _fieldBitmask[0] &= ~4l;
        }
        if (hasLastTransactionId()) {
            _fieldBitmask[0] |= 8l;
        } else {
            _fieldBitmask[0] &= ~8l;
        }
        if (getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }
        if (hasEventSource()) {
            _fieldBitmask[0] |= 32l;
        } else {
            _fieldBitmask[0] &= ~32l;
        }
        if (hasMemberName()) {
            _fieldBitmask[0] |= 64l;
        } else {
            _fieldBitmask[0] &= ~64l;
        }
    }

    /**
    * Clears the fields whose bits are not set in _fieldBitmask
    */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1l) == 0l) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2l) == 0l) {
            clearEventTimestamp();
        }
        if ((_fieldBitmask[0] & 4l) == 0l) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & 8l) == 0l) {
            clearLastTransactionId();
        }
        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 32l) == 0l) {
            clearEventSource();
        }
        if ((_fieldBitmask[0] & 64l) == 0l) {
            clearMemberName();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

   /**
     * Sets optimization hints for all instances of this class
     * <p>
     * @param val optimization hints to set (multiple optimizations can be selected using '|')
     * @throws IllegalStateException if called after the first instance of SrvMonAppStoreMemberInitCompleteMessage has been instantiated
     */
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated"); //$NON-NLS-1$
        }
        _optimizationHints = val;
    }

    /**
     * Returns the backing packet for this object
     * <p>
     * @return backing packet
     * @see #dispose()
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8"); //$NON-NLS-1$
        } catch (Exception ex) {
            throw ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
        }
    }

    // Syncs the bitmask first so that the emitted _xFieldBitmask_ matches the fields that are set.
    // The raw variant skips that step.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Content is cleared before Jackson updates this instance in place. Fields absent from the
    // JSON therefore stay unset and do not keep old values.
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonLifecycleFactory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // mark the embedded header as read-only
        if (getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
    }

    // on the last release, dispose the field references and the backing packet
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

    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // RogType field must always be set for messages, unless the message was presented during desync
        // ... in which case we must assume the field is correct already
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
     * Deserializes the fields from the given buffer using the FrameContainer desync policy.
     *
     * @param buffer to use as source buffer
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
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

    /**
    * field id
    *
    * @return field's id
    */
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * XRogType
     * <p>
     * @param val XRogType 
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     */
    @JsonProperty(value="xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * XRogType
     * <p>
     * @return XRogType
     */
    @JsonProperty(value="xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * XRogType
     * <p>
     * @param val Xbuf XRogType field to copy value from
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     * @throws IllegalArgumentException if val is null
     * @throws IllegalArgumentException if the type of the val does not match the type of this method
     * @see #getXRogTypeField()
     */
    @JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * XRogType
     * <p>
     * @return field XRogType as an Xbuf XRogType field
     * @see #setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField)
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * XRogType
     * <p>
     * @return true if field XRogType has a value
     * @see #clearXRogType()
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears already set XRogType field
     * @see #hasXRogType()
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
    * field id
    *
    * @return field's id
    */
    public final static int getEventTimestampFieldId() {
        return 6022;
    }

    /**
     * event time stamp
     * <p>
     * @param val event time stamp 
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     */
    @Override
    @JsonProperty(value="eventTimestamp")
    public final void setEventTimestamp(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // A null or negative date clears the field instead of storing it. For example, new
        // Date(-1) leaves hasEventTimestamp() returning false.
        if (val == null || val.getTime() < 0l) {
            _fldEventTimestamp.clearValue();
        } else {
            _fldEventTimestamp.setValue(val);
        }
        _isDirty = true;
    }

    /**
     * event time stamp
     * <p>
     * @return event time stamp
     */
    @Override
    @JsonProperty(value="eventTimestamp")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }

    /**
     * event time stamp.
     * <p>
     * @param val epoch in milliseconds
     * @throws IllegalStateException if the container is read only
     */
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // A negative epoch value clears the field, the same as in setEventTimestamp.
        if (val < 0l) {
            _fldEventTimestamp.clearValue();
        } else {
            _fldEventTimestamp.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }

    /**
     * event time stamp
     * <p>
     * @return epoch in milliseconds
     */
    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    /**
     * event time stamp
     * <p>
     * @param val Xbuf event time stamp field to copy value from
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     * @throws IllegalArgumentException if val is null
     * @throws IllegalArgumentException if the type of the val does not match the type of this method
     * @see #getEventTimestampField()
     */
    @JsonIgnore
    public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * event time stamp
     * <p>
     * @return field event time stamp as an Xbuf event time stamp field
     * @see #setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField)
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }

    /**
     * event time stamp
     * <p>
     * @return true if field event time stamp has a value
     * @see #clearEventTimestamp()
     */
    @Override
    public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }

    /**
     * Clears already set event time stamp field
     * @see #hasEventTimestamp()
     */
    @Override
    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    /**
    * field id
    *
    * @return field's id
    */
    public final static int getTimestampFieldId() {
        return 16;
    }

    /**
     * Deprecated, use XvmHeader.EventTimestamp instead.  The time at which the feed was initialized
     * <p>
     * @param val The time at which the feed was initialized 
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     * @deprecated
     */
    @Override
    @Deprecated
    @JsonProperty(value="timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**
     * Deprecated, use XvmHeader.EventTimestamp instead.  The time at which the feed was initialized
     * <p>
     * @return The time at which the feed was initialized
     * @deprecated
     */
    @Override
    @Deprecated
    @JsonProperty(value="timestamp")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    /**
     * Deprecated, use XvmHeader.EventTimestamp instead.  The time at which the feed was initialized
     * <p>
     * @param val Xbuf The time at which the feed was initialized field to copy value from
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     * @throws IllegalArgumentException if val is null
     * @throws IllegalArgumentException if the type of the val does not match the type of this method
     * @see #getTimestampField()
     * @deprecated
     */
    @JsonIgnore
    @Deprecated
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Deprecated, use XvmHeader.EventTimestamp instead.  The time at which the feed was initialized
     * <p>
     * @return field The time at which the feed was initialized as an Xbuf The time at which the feed was initialized field
     * @see #setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField)
     * @deprecated
     */
    @JsonIgnore
    @Deprecated
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    /**
     * Deprecated, use XvmHeader.EventTimestamp instead.  The time at which the feed was initialized
     * <p>
     * @return true if field The time at which the feed was initialized has a value
     * @see #clearTimestamp()
     * @deprecated
     */
    @Override
    @Deprecated
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /**
     * Clears already set The time at which the feed was initialized field
     * @see #hasTimestamp()
     * @deprecated
     */
    @Override
    @Deprecated
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    /**
    * field id
    *
    * @return field's id
    */
    public final static int getLastTransactionIdFieldId() {
        return 25;
    }

    /**
     * The last transaction id initialized into the store
     * <p>
     * @param val The last transaction id initialized into the store 
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     */
    @Override
    @JsonProperty(value="storeInitLastTransactionId")
    public final void setLastTransactionId(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        _fldLastTransactionId.setValue(val);
        _isDirty = true;
    }

    /**
     * The last transaction id initialized into the store
     * <p>
     * @return The last transaction id initialized into the store
     */
    @Override
    @JsonProperty(value="storeInitLastTransactionId")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getLastTransactionId() {
        return _fldLastTransactionId.getValue();
    }

    /**
     * The last transaction id initialized into the store
     * <p>
     * @param val Xbuf The last transaction id initialized into the store field to copy value from
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     * @throws IllegalArgumentException if val is null
     * @throws IllegalArgumentException if the type of the val does not match the type of this method
     * @see #getLastTransactionIdField()
     */
    @JsonIgnore
    public final void setLastTransactionIdFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        _fldLastTransactionId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * The last transaction id initialized into the store
     * <p>
     * @return field The last transaction id initialized into the store as an Xbuf The last transaction id initialized into the store field
     * @see #setLastTransactionIdFrom(com.prilavia.xbuf.XbufVariableLongField)
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLastTransactionIdField() {
        return _fldLastTransactionId;
    }

    /**
     * The last transaction id initialized into the store
     * <p>
     * @return true if field The last transaction id initialized into the store has a value
     * @see #clearLastTransactionId()
     */
    @Override
    public final boolean hasLastTransactionId() {
        return _fldLastTransactionId.hasValue();
    }

    /**
     * Clears already set The last transaction id initialized into the store field
     * @see #hasLastTransactionId()
     */
    @Override
    public final void clearLastTransactionId() {
        _fldLastTransactionId.clearValue();
        _isDirty = true;
    }

    /**
    * field id
    *
    * @return field's id
    */
    public final static int getXvmHeaderFieldId() {
        return 6019;
    }

    /**
     * XVM header for the message
     * <p>
     * @param val XVM header for the message.  Lent value, value disposed on clearContent() and dispose()  
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     */
    @Override
    @JsonProperty(value="xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // A different header that was already set is disposed before it is replaced. Setting the
        // same instance again does not dispose it. The new value is stored without acquire, so the
        // caller hands over its reference.
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) {
            _fldXvmHeader.setValue(val);
        } else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    /**
     * XVM header for the message
     * <p>
     * @param val XVM header for the message
     * @see #setXvmHeader(SrvMonXvmHeader)
     */
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
        // Acquires before the set, so the caller keeps its own reference while this message holds
        // another.
        if (val != null) {
            val.acquire();
        }
        setXvmHeader(val);
    }

    /**
     * XVM header for the message
     * <p>
     * @return XVM header for the message
     */
    @Override
    @JsonProperty(value="xvmHeader")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    /**
     * XVM header for the message
     * <p>
     * @param to An uninitialised XVM header where a copy of the value will be stored.
     */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        // When no header is set, the target is cleared so that it never keeps stale content.
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * XVM header for the message
     * <p>
     * @return XVM header for the message
     */
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        // The returned header has been acquired for the caller, who must dispose it. The message
        // still holds its own reference.
        SrvMonXvmHeader val = getXvmHeader();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * XVM header for the message
     * <p>
     * @return true if field XVM header for the message has a value
     * @see #clearXvmHeader()
     */
    @Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    /**
     * Clears already set XVM header for the message field
     * @see #hasXvmHeader()
     */
    @Override
    public final void clearXvmHeader() {
        // The held header is disposed before the field is cleared, releasing this message's
        // reference.
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) {
            existing.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    /**
    * field id
    *
    * @return field's id
    */
    public final static int getEventSourceFieldId() {
        return 6021;
    }

    /**
     * The source of the event
     * <p>
     * @param val The source of the event 
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     */
    @Override
    @JsonProperty(value="eventSource")
    public final void setEventSource(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val != null) {
            _fldEventSource.setValue(val);
        } else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }

    /**
     * The source of the event
     * <p>
     * @return The source of the event
     */
    @Override
    @JsonProperty(value="eventSource")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }

    /**
     * The source of the event
     * @param val lent XString
     */
    @Override
    @JsonIgnore
    public final void lendEventSource(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // An uninitialized or null XString is treated like null and clears the field. A mutable
        // XString is rejected because the field keeps the reference instead of copying it.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setEventSource((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable"); //$NON-NLS-1$
            }
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * The source of the event
     * <p>
     * @param val value to write into the xstring
     * @throws IllegalStateException if the container is read only
     */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * The source of the event
     * @param <T> the X type of the <code>factory</code>
     * @param factory XFactory for type T
     * @return new instance of XStringType with current value if value is set, null otherwise
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
        if (_fldEventSource.hasValue()) {
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * The source of the event
     * <p>
     * @param val Xbuf The source of the event field to copy value from
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null || val.isNull()) {
            _fldEventSource.clearValue();
        } else {
            _fldEventSource.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * The source of the event
     * <p>
     * @param val mutable XString where the value will be written
     */
    @Override
    @JsonIgnore
    public final void getEventSourceTo(XString val) {
        _fldEventSource.getValueTo(val);
    }

    /**
     * The source of the event
     * <p>
     * @return raw value as an <code>XString</code> (do not hold onto this reference)
     */
    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        return _fldEventSource.getRawValue();
    }

    /**
     * The source of the event
     * <p>
     * @param val Xbuf The source of the event field to copy value from
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     * @throws IllegalArgumentException if val is null
     * @throws IllegalArgumentException if the type of the val does not match the type of this method
     * @see #getEventSourceField()
     */
    @JsonIgnore
    public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * The source of the event
     * <p>
     * @return field The source of the event as an Xbuf The source of the event field
     * @see #setEventSourceFrom(com.prilavia.xbuf.XbufStringField)
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getEventSourceField() {
        return _fldEventSource;
    }

    /**
     * The source of the event
     * <p>
     * @return true if field The source of the event has a value
     * @see #clearEventSource()
     */
    @Override
    public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }

    /**
     * Clears already set The source of the event field
     * @see #hasEventSource()
     */
    @Override
    public final void clearEventSource() {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    /**
    * field id
    *
    * @return field's id
    */
    public final static int getMemberNameFieldId() {
        return 20;
    }

    /**
     * The member name
     * <p>
     * @param val The member name 
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     */
    @Override
    @JsonProperty(value="memberName")
    public final void setMemberName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val != null) {
            _fldMemberName.setValue(val);
        } else {
            _fldMemberName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * The member name
     * <p>
     * @return The member name
     */
    @Override
    @JsonProperty(value="memberName")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getMemberName() {
        return _fldMemberName.getValue();
    }

    /**
     * The member name
     * @param val lent XString
     */
    @Override
    @JsonIgnore
    public final void lendMemberName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        // Same rule as lendEventSource: an empty value clears the field, and only immutable
        // XStrings are kept by reference.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setMemberName((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable"); //$NON-NLS-1$
            }
            _fldMemberName.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * The member name
     * <p>
     * @param val value to write into the xstring
     * @throws IllegalStateException if the container is read only
     */
    @Override
    @JsonIgnore
    public final void setMemberNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        _fldMemberName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * The member name
     * @param <T> the X type of the <code>factory</code>
     * @param factory XFactory for type T
     * @return new instance of XStringType with current value if value is set, null otherwise
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getMemberNameTo(XString.Factory<T> factory) {
        if (_fldMemberName.hasValue()) {
            T to = factory.create(false);
            _fldMemberName.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * The member name
     * <p>
     * @param val Xbuf The member name field to copy value from
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     */
    @Override
    @JsonIgnore
    public final void setMemberNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null || val.isNull()) {
            _fldMemberName.clearValue();
        } else {
            _fldMemberName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * The member name
     * <p>
     * @param val mutable XString where the value will be written
     */
    @Override
    @JsonIgnore
    public final void getMemberNameTo(XString val) {
        _fldMemberName.getValueTo(val);
    }

    /**
     * The member name
     * <p>
     * @return raw value as an <code>XString</code> (do not hold onto this reference)
     */
    @Override
    @JsonIgnore
    public final XString getMemberNameUnsafe() {
        return _fldMemberName.getRawValue();
    }

    /**
     * The member name
     * <p>
     * @param val Xbuf The member name field to copy value from
     * @throws IllegalStateException if called from a read-only context (e.g. the updateState method)
     * @throws IllegalArgumentException if val is null
     * @throws IllegalArgumentException if the type of the val does not match the type of this method
     * @see #getMemberNameField()
     */
    @JsonIgnore
    public final void setMemberNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); //$NON-NLS-1$
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null"); //$NON-NLS-1$
        }
        _fldMemberName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * The member name
     * <p>
     * @return field The member name as an Xbuf The member name field
     * @see #setMemberNameFrom(com.prilavia.xbuf.XbufStringField)
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getMemberNameField() {
        return _fldMemberName;
    }

    /**
     * The member name
     * <p>
     * @return true if field The member name has a value
     * @see #clearMemberName()
     */
    @Override
    public final boolean hasMemberName() {
        return _fldMemberName.hasValue();
    }

    /**
     * Clears already set The member name field
     * @see #hasMemberName()
     */
    @Override
    public final void clearMemberName() {
        _fldMemberName.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Array order defines each field's schema index, which must match fieldMapById and the bit
    // masks used above. For example, MemberName, wire id 20, sits at index 6, bit 64.
    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[7];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");

        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");

        fields[2] = XbufVariableLongField.create((short)16, "Timestamp");

        fields[3] = XbufVariableLongField.create((short)25, "LastTransactionId");

        fields[4] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");

        fields[5] = XbufStringField.create((short)6021, "EventSource");

        fields[6] = XbufStringField.create((short)20, "MemberName");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so that the bytes include changes not yet written to the body.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // The same packet is returned with one more reference. The caller owns that reference and must
    // dispose it.
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromByteArray(byte[] array) {
        try {
            // The header is released and the container reset before parsing, so fields missing
            // from the input do not survive. Parsing leaves the object clean, and any error is
            // wrapped in a RuntimeException.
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
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer position is restored in finally, so the caller's buffer position is unchanged
        // whether parsing succeeds or throws.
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
    public final SrvMonAppStoreMemberInitCompleteMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        // The packet passed in is disposed on every path, including failure. Its body is copied,
        // so the caller must not use the packet afterwards.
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

    // Writes changed fields back into the backing buffer in schema order. With optimization hint
    // bit 1 set, the container syncs itself and the dirty flag is ignored. Otherwise a clean
    // object returns at once.
    public final void sync() {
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
            // A boundary of Integer.MAX_VALUE means no field is written late, so only the
            // container's own prepare and done steps run. The finally block still calls syncDone
            // and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();

            // A field is written here only when its schema index is at or past the late sync
            // boundary. Each write advances pos by the bytes it wrote, so these blocks must keep
            // schema order 0 through 6.
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                 }
            }

            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldEventTimestamp.index]) {
                    pos += _fldEventTimestamp.sync(buffer, pos);
                 }
            }

            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldTimestamp.index]) {
                    pos += _fldTimestamp.sync(buffer, pos);
                 }
            }

            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldLastTransactionId.index]) {
                    pos += _fldLastTransactionId.sync(buffer, pos);
                 }
            }

            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldXvmHeader.index]) {
                    pos += _fldXvmHeader.sync(buffer, pos);
                 }
            }

            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldEventSource.index]) {
                    pos += _fldEventSource.sync(buffer, pos);
                 }
            }

            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldMemberName.index]) {
                    pos += _fldMemberName.sync(buffer, pos);
                 }
            }

        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // An object counts as pooled only when its packet came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppStoreMemberInitCompleteMessage copy() {
        SrvMonAppStoreMemberInitCompleteMessage copy = SrvMonAppStoreMemberInitCompleteMessage.create();
        copyInto(copy);
        return copy;
    }

    // Makes the copy by serializing to a native buffer and parsing it into the target, then copies
    // the copyable fields. A read-only target is rejected before any work is done.
    @Override
    public final void copyInto(SrvMonAppStoreMemberInitCompleteMessage copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only"); //$NON-NLS-1$
        }
        // The temporary buffer is released and disposed once the target has parsed it.
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Reads fields from the buffer in schema order and returns the bytes consumed. Each id is
    // matched once, in the order 1, 6022, 16, 25, 6019, 6021, 20, so a field that arrives out of
    // that order is not consumed. Reading stops at the first unmatched id or at the buffer limit.
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {
        // With optimization hint bit 1 or bit 2 set, nothing is consumed here and 0 is returned.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        int len = 0;

        final int limit = buffer.getLength();

        // An empty remainder, where pos is already at the limit, returns 0 without reading a field
        // id.
        if (pos + len >= limit) {
            return len;
        }
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1) {
            // When field interest is set and this field's bit is clear, the field's bytes are
            // skipped instead of decoded, so the returned length still covers them. A null
            // interest mask decodes every field.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType
                .desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
    
        if (id == 6022) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp
                .desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
    
        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp
                .desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
    
        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLastTransactionId
                .desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
    
        if (id == 6019) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader
                .desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
    
        if (id == 6021) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource
                .desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
    
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64l) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldMemberName
                .desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    /**
    * Implements the {@link com.prilavia.xbuf.IXbufDesyncer} interface to indicate that no sync is required
    * @return false (always)
    */
    public boolean needsSync() {
        return false;
    }

    /**
     * Returns whether the field exists in this type
     * @param message parent object
     * @param name field name (nested names are supported using a '.' separator ('foo.bar'))
     * @return true if field exists
     */
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); //$NON-NLS-1$
        }

        // first non compound field access
        if (reflectableFields.containsKey(name)) {
            return true;
        } else { // test nested
            return UtlReflection.hasPath(message, name);
        }
    }

    /**
     * Returns whether the field exists and can be returned as a string
     * @param message parent object
     * @param name field name (nested names are supported using a '.' separator ('foo.bar'))
     * @return true if field is reflectable
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); //$NON-NLS-1$
        }

        // first non compound field access
        if (reflectableFields.containsKey(name)) {
            return true;
        } else { // do we know this type?
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray()) {
                return false;
            } else if (c.isEnum() || c.isPrimitive()) {
                return true;
            } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the value of a field as a String
     * @param message parent object
     * @param name field name (nested names are supported using a '.' separator ('foo.bar'))
     * @return the String value or null if the field is unset
     */
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); //$NON-NLS-1$
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Returns the value of a field as a String
     * @param message parent object
     * @param pathComponents array containing the components of the property path
     * @return the String value or null if the field is unset or the property is not readable
     */
    @SuppressWarnings("rawtypes")
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); //$NON-NLS-1$
        } else if (pathComponents.length == 1) { // non-compound access
            // A single name goes through the accessor table. Names not in that table return null
            // here, even when a deeper path would resolve.
            RogField accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                return val == null ? null : val.toString();
            } else {
                return null;
            }
        } else {
            // A dotted path is resolved by reflection starting at this object; the message
            // argument is not used.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    /**
     * Returns the value of a field as a raw XString (do not hold onto the returned reference)
     * @param message parent object
     * @param name field name (nested names are supported using a '.' separator ('foo.bar'))
     * @return the String value or null if the field is unset or the property is not readable
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); //$NON-NLS-1$
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Returns the value of a field as a raw XString (do not hold onto the returned reference)
     * @param message parent object
     * @param pathComponents array containing the components of the property path
     * @return the String value or null if the field is unset or the property is not readable
     */
    @SuppressWarnings("rawtypes")
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); //$NON-NLS-1$
        } else if (pathComponents.length == 1) { // non-compound access
            RogField accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                return val == null ? null : XString.create(val.toString());
            } else {
                return null;
            }
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    /**
     * Appends the value of the field to the supplied target string
     * @param message parent object
     * @param name field name (nested names are supported using a '.' separator ('foo.bar'))
     * @param target an XString to append the field's value to
     * @return true if field has a value, false otherwise
     */
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null"); //$NON-NLS-1$
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the value of the field to the supplied target string
     * @param node parent object
     * @param pathComponents array containing the components of the property path
     * @param target an XString to append the field's value to
     * @return true if field has a value, false otherwise
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); //$NON-NLS-1$
        } else if (pathComponents.length == 1) { // non-compound access
            RogField accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppStoreMemberInitCompleteMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Set the value of a <code>IStoreObject</code> entity. This implementation does not modify any field.
     * @param id The numeric id of the entity 
     * @param val the new entity's value
     * @return the this reference
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a fresh mapper on each call that uses only annotated members, so unannotated getters
    // never appear in the output. Dates are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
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
            // With metadata, the output is wrapped as {"metadata": ..., "data": ...}. The default
            // key names are used when the given names are null.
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
            return new String(baos.toByteArray(), "utf-8"); //$NON-NLS-1$
        } catch (Exception ex) {
            throw ex instanceof RuntimeException ? (RuntimeException)ex : new RuntimeException(ex);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "lastTransactionId", getLastTransactionId());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "memberName", getMemberName());
    }

    @SuppressWarnings("nls")
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;

        // Only fields that are set are printed, with commas between them. The counter c ensures no
        // leading comma.
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }

        if (hasEventTimestamp()) {
            builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        }

        if (hasTimestamp()) {
            builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        }

        if (hasLastTransactionId()) {
            builder.append(0 == c++ ? "" : ",").append("LastTransactionId=").append(getLastTransactionId());
        }

        if (hasXvmHeader()) {
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }

        if (hasEventSource()) {
            builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        }

        if (hasMemberName()) {
            builder.append(0 == c++ ? "" : ",").append("MemberName=").append(getMemberName());
        }

        builder.append("}");
        return builder.toString();
    }
}
