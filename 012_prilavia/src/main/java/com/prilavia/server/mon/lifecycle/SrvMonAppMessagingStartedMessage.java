/*
 * Models a monitoring message with six fields: a type short, an event date, a long timestamp, a
 * nested header object and two strings. Their values live in schema field objects bound to an xbuf
 * field container inside a packet that each instance acquires. Setters write into those field
 * objects and mark the message dirty. sync() writes every set field into the container's backing
 * buffer in schema order, and desync() reads the same order back, skipping fields left out of a
 * static interest mask. Static tuning (field interest, optimization hints) must be set before the
 * first instance is constructed. Name-keyed accessors, a field bitmask and Jackson annotations
 * support reflection and JSON.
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
 * Final message node that owns one packet at a time: setContentContainer acquires it and dispose
 * releases it. Every field value is reached through the `_fld*` objects taken from this instance's
 * schema. The ids in the factory annotation (34, 34, 13) are the same values passed to the RogNode
 * constructor as 0x0022, 0x0022 and 0x000D.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", date = "3/6/24 11:24 PM")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, ofid = 34, vfid = 34, typeId = 13)
@JsonPropertyOrder(value = { "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "status" })
public final class SrvMonAppMessagingStartedMessage extends RogNode implements ISrvMonAppMessagingStartedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{

    //
    // Static attributes
    //
    public static final SrvMonAppMessagingStartedMessage[] EMPTY_ARRAY = new SrvMonAppMessagingStartedMessage[0];

    //
    // Packet Body
    //
    public static final class PacketBody extends PktBodyXbufContainer {
        /**
         * Passes a fixed body type constant to the container base class; the no-arg message
         * constructor asks PktFactory for a packet with the same constant, so packets and bodies
         * for this message agree.
         */
        private PacketBody(Properties properties, boolean stripDataPacket) { super(1118187, properties, stripDataPacket); }
        /**
         * Always passes true for stripDataPacket; only the properties vary between callers.
         */
        public static PktBody create(Properties properties) { return new PacketBody(properties, true);}
        /**
         * Equivalent to create(null), leaving the body with no extra properties.
         */
        public static PktBody create() { return create(null); }
    }

    //
    // Field reflectors
    //
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection adapter that lets generic code read and write XRogType by name through the node's
    // typed methods instead of through Java reflection.
    private static final class xRogTypeAccessor extends RogField<SrvMonAppMessagingStartedMessage, Short> {
        private static final long serialVersionUID = 1L;

        xRogTypeAccessor(long id, String path, Class<SrvMonAppMessagingStartedMessage> nodeCls, String metaName, Class<Short> type, Class<?>[] collectionKeys) {
            super(id, path, nodeCls, metaName, type, collectionKeys);
        }

        /**
         * A null Short cannot be unboxed into the primitive setter, so null is turned into a clear
         * of the field.
         */
        @Override
        public final void setValue(SrvMonAppMessagingStartedMessage node, Short val) {
            if(val == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(val);
            }
        }

        @Override
        public final Short getValue(SrvMonAppMessagingStartedMessage node) {
            // Autoboxes the primitive value, so an unset field reports whatever the field's
            // getValue yields rather than null.
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartedMessage node, XString target) {
            // Returns false without touching target when the field is unset, so a caller can tell
            // "absent" apart from a stored zero.
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartedMessage node) {
            return node.hasXRogType();
        }
    }

    // Reflection adapter for EventTimestamp; a null Date clears the field, the same result
    // setEventTimestamp gives for null.
    private static final class eventTimestampAccessor extends RogField<SrvMonAppMessagingStartedMessage, Date> {
        private static final long serialVersionUID = 1L;

        eventTimestampAccessor(long id, String path, Class<SrvMonAppMessagingStartedMessage> nodeCls, String metaName, Class<Date> type, Class<?>[] collectionKeys) {
            super(id, path, nodeCls, metaName, type, collectionKeys);
        }

        @Override
        public final void setValue(SrvMonAppMessagingStartedMessage node, Date val) {
            if(val == null) {
                node.clearEventTimestamp();
            } else {
                node.setEventTimestamp(val);
            }
        }

        @Override
        public final Date getValue(SrvMonAppMessagingStartedMessage node) {
            return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartedMessage node, XString target) {
            // Leaves the text form of the date to the base RogField once presence is confirmed,
            // unlike the numeric accessors that append directly.
            if(!node.hasEventTimestamp()) return false;
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartedMessage node) {
            return node.hasEventTimestamp();
        }
    }

    // Reflection adapter for the long Timestamp field; null clears it because the primitive setter
    // cannot take null.
    private static final class timestampAccessor extends RogField<SrvMonAppMessagingStartedMessage, Long> {
        private static final long serialVersionUID = 1L;

        timestampAccessor(long id, String path, Class<SrvMonAppMessagingStartedMessage> nodeCls, String metaName, Class<Long> type, Class<?>[] collectionKeys) {
            super(id, path, nodeCls, metaName, type, collectionKeys);
        }

        @Override
        public final void setValue(SrvMonAppMessagingStartedMessage node, Long val) {
            if(val == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(val);
            }
        }

        @Override
        public final Long getValue(SrvMonAppMessagingStartedMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartedMessage node, XString target) {
            // Presence is checked first so that an unset field appends nothing and returns false
            // instead of appending its default value.
            if(!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartedMessage node) {
            return node.hasTimestamp();
        }
    }

    // Reflection adapter for EventSource; appendValueTo works on the field's raw XString so no
    // java.lang.String has to be built.
    private static final class eventSourceAccessor extends RogField<SrvMonAppMessagingStartedMessage, String> {
        private static final long serialVersionUID = 1L;

        eventSourceAccessor(long id, String path, Class<SrvMonAppMessagingStartedMessage> nodeCls, String metaName, Class<String> type, Class<?>[] collectionKeys) {
            super(id, path, nodeCls, metaName, type, collectionKeys);
        }

        @Override
        public final void setValue(SrvMonAppMessagingStartedMessage node, String val) {
            if(val == null) {
                node.clearEventSource();
            } else {
                node.setEventSource(val);
            }
        }

        @Override
        public final String getValue(SrvMonAppMessagingStartedMessage node) {
            return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartedMessage node, XString target) {
            if(!node.hasEventSource()) return false;
            // Even after hasEventSource() is true, a raw value that is null or not initialized
            // appends nothing and returns false.
            final com.prilavia.lang.XString rawVal = node._fldEventSource.getRawValue();
            if (rawVal != null && rawVal.isInitialized()) {
                target.append(rawVal);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartedMessage node) {
            return node.hasEventSource();
        }
    }

    // Reflection adapter for Status, built the same way as the EventSource adapter, including the
    // raw-XString path in appendValueTo.
    private static final class statusAccessor extends RogField<SrvMonAppMessagingStartedMessage, String> {
        private static final long serialVersionUID = 1L;

        statusAccessor(long id, String path, Class<SrvMonAppMessagingStartedMessage> nodeCls, String metaName, Class<String> type, Class<?>[] collectionKeys) {
            super(id, path, nodeCls, metaName, type, collectionKeys);
        }

        @Override
        public final void setValue(SrvMonAppMessagingStartedMessage node, String val) {
            if(val == null) {
                node.clearStatus();
            } else {
                node.setStatus(val);
            }
        }

        @Override
        public final String getValue(SrvMonAppMessagingStartedMessage node) {
            return node.getStatus();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartedMessage node, XString target) {
            if(!node.hasStatus()) return false;
            // The same two-stage check as for EventSource: the field must be present and its raw
            // XString must be non-null and initialized before anything is appended.
            final com.prilavia.lang.XString rawVal = node._fldStatus.getRawValue();
            if (rawVal != null && rawVal.isInitialized()) {
                target.append(rawVal);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartedMessage node) {
            return node.hasStatus();
        }
    }

    // Name-to-accessor map used by the MessageReflector methods below. Each of the five accessors
    // is stored under a capitalized and a lower-camel key, giving ten keys in all. The initial
    // capacity of 5 only sizes the table; HashMap grows as needed.
    private static final HashMap<String, RogField<SrvMonAppMessagingStartedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppMessagingStartedMessage, ?>>(5);
    static {
        // add fields
        reflectableFields.put("XRogType", new xRogTypeAccessor(0, "xRogType", SrvMonAppMessagingStartedMessage.class, "xRogType", Short.class, null));
        // Aliases the lower-camel name to the same accessor instance rather than creating a second
        // one, so both spellings behave identically.
        reflectableFields.put("xRogType", reflectableFields.get("XRogType"));
        reflectableFields.put("EventTimestamp", new eventTimestampAccessor(0, "eventTimestamp", SrvMonAppMessagingStartedMessage.class, "eventTimestamp", Date.class, null));
        reflectableFields.put("eventTimestamp", reflectableFields.get("EventTimestamp"));
        reflectableFields.put("Timestamp", new timestampAccessor(0, "timestamp", SrvMonAppMessagingStartedMessage.class, "timestamp", Long.class, null));
        reflectableFields.put("timestamp", reflectableFields.get("Timestamp"));
        reflectableFields.put("EventSource", new eventSourceAccessor(0, "eventSource", SrvMonAppMessagingStartedMessage.class, "eventSource", String.class, null));
        reflectableFields.put("eventSource", reflectableFields.get("EventSource"));
        reflectableFields.put("Status", new statusAccessor(0, "status", SrvMonAppMessagingStartedMessage.class, "status", String.class, null));
        reflectableFields.put("status", reflectableFields.get("Status"));
    }

    //
    // Instance Attributes
    //
    private PktPacket _packet;
    // Field container of the current packet's body; it is reassigned whenever setContentContainer
    // installs a packet, and sync, desync and deserialization all work through it.
    private XbufFieldContainer _container;
    // Schema index from which sync starts writing. It is read from the container only when this
    // message installs the container's schema; Integer.MAX_VALUE makes sync write no fields at
    // all.
    private int _lateSyncBoundary;
    // The six field references below are looked up by name from `_schema` in the constructor; each
    // cast depends on createSchema building that name with that field type.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final com.prilavia.xbuf.XbufStringField _fldEventSource;
    private final com.prilavia.xbuf.XbufStringField _fldStatus;
    // Each instance gets its own schema, and with it its own field objects. Field initializers run
    // before the constructor body, so the schema exists when the constructor looks fields up in
    // it.
    private final XbufSchema _schema = createSchema();

    // A single long is enough because bit i stands for schema index i and there are only six
    // fields.
    private static final int _fieldBitmaskLength = 1;
    // Exposed in JSON under this name so that deserializeFromJson can clear every field whose bit
    // is 0 after reading.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[_fieldBitmaskLength];
    // Shared by all instances and null until setFieldInterest runs; while null, desync reads every
    // field it meets.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; volatile so that the guards in setFieldInterest and optimizeFor
    // see it from other threads.
    private static volatile boolean _objectInstantiated;

    // Set by every setter and clear method. Reset by sync and by the deserialize methods, whose
    // content already matches the buffer.
    private boolean _isDirty;

    // Bit 1 makes sync delegate to the container and desync return 0; bit 2 makes desync return 0
    // as well. Can only be changed through optimizeFor before any instance exists.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppMessagingStartedMessage.class);
    // Applied to a container only when setContentContainer installs its schema, so later changes
    // affect only containers set up after them.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppMessagingStartedMessage.class);

    // Maps wire field ids to schema indexes. The ids are sparse (1, 16, 24, 6019, 6021, 6022)
    // while the indexes run 0 to 5, so a lookup map is needed.
    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    static {
        // Colt's constructor takes the initial capacity, then the minimum and maximum load
        // factors; six slots hold all six ids.
        fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(6);

        // Each pair registers one field twice, by id and by capitalized name, with the same index;
        // for example id 6022 and "EventTimestamp" both lead to index 1.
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
        fieldMapById.put(24, 5);
        fieldMapByName.put("Status", 5);
    }

    // Per-instance holder passed to every XbufField.fieldId, skip and field desync call in
    // desync(), so instances never share it.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    //
    // Constructor
    //
    SrvMonAppMessagingStartedMessage() {
        // Creates a fresh packet with this message's body type and no id, then hands both to the
        // main constructor.
        this(null, PktFactory.getInstance().createPacket(1118187));
    }

    SrvMonAppMessagingStartedMessage(UUID id, PktPacket packet) {
        // These three shorts equal the ofid, vfid and typeId of the factory annotation (0x22 is
        // 34, 0x0D is 13).
        super((short)0x0022, (short)0x0022, (short)0x000D, id, false);
        // Field lookups must come before setContentContainer, because that method may call
        // setXRogType, which writes through `_fldXRogType`.
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (com.prilavia.xbuf.XbufStringField)_schema.field("EventSource");
        _fldStatus = (com.prilavia.xbuf.XbufStringField)_schema.field("Status");
        // From here on setFieldInterest and optimizeFor throw IllegalStateException for this
        // class.
        _objectInstantiated = true;
        // Binds this message to the packet's container, stamps the type if the packet was not read
        // from bytes, and takes a reference on the packet.
        setContentContainer(packet);
        // Registers this object as its own reflector, so the MessageReflector methods below serve
        // lookups on this node.
        setMessageReflector(this);
    }

    //
    // Static methods
    //
    public static SrvMonAppMessagingStartedMessage create() {
        // Creation is left to the lifecycle factory; how it obtains or initializes the instance is
        // decided there.
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessage();
    }

    // This and the create* variants below forward their argument unchanged to the factory method
    // of the matching name.
    public static SrvMonAppMessagingStartedMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessage(id);
    }

    public static SrvMonAppMessagingStartedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppMessagingStartedMessage createFromSerializedXbufContainerPacket(ByteBuffer bytes) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(bytes);
    }

    public static SrvMonAppMessagingStartedMessage createFromSerializedXbufContainerPacket(byte[] bytes) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(bytes);
    }

    public static SrvMonAppMessagingStartedMessage createFromSerializedXbufContainer(ByteBuffer bytes) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(bytes);
    }

    public static SrvMonAppMessagingStartedMessage createFromSerializedXbufContainer(byte[] bytes) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(bytes);
    }

    public static SrvMonAppMessagingStartedMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromRawJson(json);
    }

    public static SrvMonAppMessagingStartedMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromJson(json);
    }

    // The createFrom overloads treat their input as a serialized container, not as a serialized
    // packet.
    public static SrvMonAppMessagingStartedMessage createFrom(ByteBuffer bytes) {
        return createFromSerializedXbufContainer(bytes);
    }

    public static SrvMonAppMessagingStartedMessage createFrom(byte[] bytes) {
        return createFromSerializedXbufContainer(bytes);
    }

    // Only affects containers whose schema is installed after this call; containers already set up
    // keep the policy they were given.
    public static final void setDesyncPolicy(XbufDesyncPolicy policy) {
        _desyncPolicy = policy;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the interest mask from wire field ids. Bit 0 (XRogType) is always set, so the type is
    // always read. For example, ids [16, 24] give 0x1 | 0x4 | 0x20 = 0x25. Ids not in the schema
    // are ignored. Throws once any instance has been constructed.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[_fieldBitmaskLength];
        // Ensures the type field is never skipped, whatever list is passed.
        _fieldInterestBitmask[0] |= 0x0000000000000001L;

        if (fieldIds.contains(6022) == true) {
            _fieldInterestBitmask[0] |= 0x0000000000000002L;
        }
        if (fieldIds.contains(16) == true) {
            _fieldInterestBitmask[0] |= 0x0000000000000004L;
        }
        if (fieldIds.contains(6019) == true) {
            _fieldInterestBitmask[0] |= 0x0000000000000008L;
            // Passes the whole id list down, so the nested header picks its own sub-fields from
            // the same list.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021) == true) {
            _fieldInterestBitmask[0] |= 0x0000000000000010L;
        }
        if (fieldIds.contains(24) == true) {
            _fieldInterestBitmask[0] |= 0x0000000000000020L;
        }
    }

    //
    // Instance Methods
    // 
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 points the packet back at its owning message; the old packet's tag is cleared
        // before that packet is released below.
        packet.setTag(3, this);
        // Assumes the packet body is an xbuf container body; any other body type fails this cast.
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Schema, desyncer and policy are installed only once per container. A container that
        // already has a schema keeps them, and `_lateSyncBoundary` then keeps its previous value.
        if (_container.getSchema() == null) {
            // Makes this message the container's desyncer, so the container calls desync() below.
            // The interest mask passed in may be null, meaning no filtering.
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was not filled from bytes gets the node type stamped into XRogType; one
        // that was desynced keeps the type it read.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // Registers the packet as the node's Xbuf-encoded content before the previous packet is
        // dropped.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is released only after the new one is wired in, so `_packet` is
        // never null in between.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Takes this message's reference on the packet; dispose() and the next setContentContainer
        // call release it.
        packet.acquire();
    }

    // Disposes the nested header but leaves the field holding it; the container reset that follows
    // in the deserialize methods clears the field itself.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) getXvmHeader().dispose();
    }

    // Runs every clear method. The header's content is cleared before clearXvmHeader disposes it,
    // so its data is wiped even if other references to it remain.
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        if (getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        clearStatus();
    }

    // Copies each field's presence into its bit (index i to bit i). For example, with only
    // XRogType and Status set, bits 0x01 and 0x20 are set and bits 0x02, 0x04 and 0x10 are
    // cleared. Bit 0x08 is left alone; the nested header syncs its own mask instead.
    public final void syncFieldBitmask() {
        if (hasXRogType() == true) {
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
        }
        if (hasEventTimestamp() == true) {
            _fieldBitmask[0] |= 0x0000000000000002L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFDL;
        }
        if (hasTimestamp() == true) {
            _fieldBitmask[0] |= 0x0000000000000004L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFBL;
        }
        if(getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if (hasEventSource() == true) {
            _fieldBitmask[0] |= 0x0000000000000010L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFEFL;
        }
        if (hasStatus() == true) {
            _fieldBitmask[0] |= 0x0000000000000020L;
        } else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFDFL;
        }
    }

    // The reverse of syncFieldBitmask: every field whose bit is 0 is cleared, and set bits leave
    // fields untouched. Bit 0x08 is not consulted; the header applies its own mask.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0L) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x0000000000000002L) == 0L) {
            clearEventTimestamp();
        }
        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0L) {
            clearTimestamp();
        }
        if(getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0L) {
            clearEventSource();
        }
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0L) {
            clearStatus();
        }
    }    

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Static, like setFieldInterest, because the hints are read by every instance's sync and
    // desync; changing them after construction throws.
    public static final void optimizeFor(int hints) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = hints;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }    

    // Protobuf encoding is not supported for this Xbuf message; the same applies to
    // deserializeFromProtobuf.
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper and does not refresh the field bitmask first, so
    // `_xFieldBitmask_` holds whatever the last syncFieldBitmask left. Checked exceptions are
    // wrapped; runtime exceptions propagate as they are.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(out, this);
            return new String(out.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    // Refreshes the bitmask before writing, so the JSON records exactly which fields are set at
    // this moment.
    public final String serializeToJson() {
        syncFieldBitmask();

        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppMessagingStartedMessage deserializeFromProtobuf(final Message protobuf) {
        throw new UnsupportedOperationException();
    }

    // Clears all content first, so fields absent from the JSON end up unset; Jackson then updates
    // this instance in place. Every exception, runtime or not, is wrapped in a new
    // RuntimeException.
    public final SrvMonAppMessagingStartedMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonLifecycleFactory.mapper.reader()
                .withValueToUpdate(this)
                .readValue(json);

            return this;
        } catch(Exception e1) {
            throw new RuntimeException(e1);
        }
    }

    // After reading, applies whatever `_fieldBitmask` then holds, clearing each field whose bit is
    // 0; a JSON text written by serializeToJson carries that mask.
    @Override
    public final SrvMonAppMessagingStartedMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);

        desyncFieldBitmask();

        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Set self as readonly then any references
        super.setAsReadOnly();
        // The nested header is marked read-only too, so it cannot be changed through a reference
        // obtained from this message.
        if(getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    // super.dispose() returns the remaining reference count. Only when it reaches 0 are the header
    // and packet released and the bitmask and dirty flag reset, so the object can be reused
    // cleanly.
    @Override
    public int dispose() {
        int count = super.dispose();
        if(count == 0) {
            this.clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask,0L);
            _isDirty = false;
        }
        return count;
    }    

    // Undoes the release half of dispose: stamps the type again when the packet was not read from
    // bytes, and retakes the packet reference.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }    

    // Loads this message from a buffer of already-encoded fields, with the container's policy
    // temporarily set to FrameContainer and restored in finally, even on failure. An empty buffer
    // is read as an empty byte array, which leaves the message with no content.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally, so the IOBuffer is
            // given back even when deserialization throws.
            final ByteBuffer bb = iobuf.takeBuffer();
            final XbufDesyncPolicy origPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer reads remaining() bytes, so the limit cuts the
                    // read to the buffer's valid length; for example, 40 valid bytes in a larger
                    // backing array yield a 40-byte read.
                    bb.limit(length);
                    deserializeFromByteBuffer(bb);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(origPolicy);
            }
        } else {
            final XbufDesyncPolicy origPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty input still goes through deserialize, so the container is reset and the
                // old field values are dropped rather than kept.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(origPolicy);
            }
        }
    }

    // The static field-id getters return the same wire ids used in createSchema, fieldMapById and
    // setFieldInterest.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // The field is read into a local before the read-only check; the check makes a read-only node
    // throw before any write.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        final XbufVariableShortField fld = _fldXRogType;
        if(readOnly) throw new IllegalStateException("node is read only");
        fld.setValue(val);
        _isDirty = true;
    }

    // ALWAYS includes the type in JSON even when unset, unlike the object and string getters,
    // which use NON_NULL.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies from another field object of the same type; a null source is rejected rather than
    // treated as a clear.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField xf) {
        final XbufVariableShortField fld = _fldXRogType;
        if(readOnly) throw new IllegalStateException("node is read only");
        if(xf == null) throw new IllegalArgumentException("val cannot be null");
        fld.setValueFrom(xf);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Clearing marks the message dirty as well, so the next sync rewrites the buffer without this
    // field.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEventTimestampFieldId() {
        return 6022;
    }

    // Only non-negative epoch times are stored. For example, new Date(0) is kept, while new
    // Date(-1) or null clears the field.
    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(java.util.Date val) {
        final XbufVariableDateField fld = _fldEventTimestamp;
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.getTime() >= 0L) {
            fld.setValue(val);
        } else {
            fld.clearValue();
        }
        _isDirty = true;
    }

    // Jackson omits the property whenever this getter returns null.
    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }

    // Same rule as the Date setter, in milliseconds: 0 is stored, and -5 clears the field.
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        final XbufVariableDateField fld = _fldEventTimestamp;
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val >= 0L) {
            fld.setValueAsTimestamp(val);
        } else {
            fld.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    // A null source field throws, so clearing has to go through clearEventTimestamp.
    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField xf) {
        final XbufVariableDateField fld = _fldEventTimestamp;
        if(readOnly) throw new IllegalStateException("node is read only");
        if(xf == null) throw new IllegalArgumentException("val cannot be null");
        fld.setValueFrom(xf);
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
        return 16;
    }

    // Unlike the event-time setters, any long is stored as given, negative values included.
    @Override
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        final XbufVariableLongField fld = _fldTimestamp;
        if(readOnly) throw new IllegalStateException("node is read only");
        fld.setValue(val);
        _isDirty = true;
    }

    // Included in JSON even when unset, so the output always carries a "timestamp" entry.
    @Override
    @Deprecated
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField xf) {
        final XbufVariableLongField fld = _fldTimestamp;
        if(readOnly) throw new IllegalStateException("node is read only");
        if(xf == null) throw new IllegalArgumentException("val cannot be null");
        fld.setValueFrom(xf);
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
        return 6019;
    }

    // Disposes the previous header unless it is the very object being set again, so re-setting the
    // same instance keeps it alive. The new value is stored without acquiring it, so the caller's
    // reference passes to the message.
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(final SrvMonXvmHeader val) {
        final SrvMonXvmHeader.Field fld = _fldXvmHeader;
        if(readOnly) throw new IllegalStateException("node is read only");
        final SrvMonXvmHeader oldVal = getXvmHeader();
        if (oldVal != null && val != oldVal) oldVal.dispose();
        if (val != null) {
            fld.setValue(val);
        } else {
            fld.clearValue();
        }
        _isDirty = true;
    }

    // Takes an extra reference before storing, so the caller keeps its own reference and must
    // still dispose it.
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
        if(val != null) val.acquire();
        setXvmHeader(val);
    }

    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    // Copies the header into target, or clears target when there is none, so target never keeps
    // content from earlier use.
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader target) {
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(target);
        } else {
            target.clearContent();
        }
    }

    // Returns the header with an extra reference that the caller is responsible for disposing;
    // returns null when no header is set.
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        SrvMonXvmHeader val = getXvmHeader();
        if(val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    // Releases the message's reference to the header before dropping it from the field.
    @Override
    public final void clearXvmHeader() {
        final SrvMonXvmHeader oldVal = getXvmHeader();
        if(oldVal != null) oldVal.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public static final int getEventSourceFieldId() {
        return 6021;
    }

    // A null string clears the field, so hasEventSource() turns false.
    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(final String val) {
        final XbufStringField fld = _fldEventSource;
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            fld.setValue(val);
        } else {
            fld.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }

    // A null, uninitialized or null-valued XString clears the field through setEventSource. A
    // mutable XString throws IllegalArgumentException, and only an immutable one is stored through
    // the field's XString setter.
    @Override
    @JsonIgnore
    public final void lendEventSource(com.prilavia.lang.XString val) {
        final XbufStringField fld = _fldEventSource;
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setEventSource((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            fld.setValue(val);
            _isDirty = true;
        }
    }

    // Stores a long value in the string field through the field's own conversion.
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(long val) {
        final XbufStringField fld = _fldEventSource;
        if(readOnly) throw new IllegalStateException("node is read only");
        fld.setValueFrom(val);
        _isDirty = true;
    }

    // Creates a target from the factory only when the field is set; otherwise it returns null and
    // creates nothing.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends com.prilavia.lang.XString> T getEventSourceTo(XString.Factory<T> xstringFactory) {
        final XbufStringField fld = _fldEventSource;
        if (fld.hasValue()) {
            final T target = xstringFactory.create(false);
            fld.getValueTo(target);
            return target;
        } else {
            return null;
        }
    }

    // A null or null-valued XString clears the field instead of storing an empty value.
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        final XbufStringField fld = _fldEventSource;
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
            fld.setValueFrom(val);
        } else {
            fld.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getEventSourceTo(XString target) {
        _fldEventSource.getValueTo(target);
    }

    // Returns what the field's getRawValue yields, the same object the reflection accessor
    // appends; no copy is made here.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getEventSourceUnsafe() {
        return _fldEventSource.getRawValue();
    }

    // A null source field throws; use clearEventSource to unset the field.
    @JsonIgnore
    public final void setEventSourceFrom(final XbufStringField xf) {
        final XbufStringField fld = _fldEventSource;
        if(readOnly) throw new IllegalStateException("node is read only");
        if(xf == null) throw new IllegalArgumentException("val cannot be null");
        fld.setValueFrom(xf);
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

    public static final int getStatusFieldId() {
        return 24;
    }

    // Jackson maps this setter and its getter under the JSON name "messagingStartedStatus".
    @Override
    @JsonProperty("messagingStartedStatus")
    public final void setStatus(final String val) {
        final XbufStringField fld = _fldStatus;
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            fld.setValue(val);
        } else {
            fld.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("messagingStartedStatus")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStatus() {
        return _fldStatus.getValue();
    }

    // Same rules as lendEventSource: empty or null input clears, a mutable value throws, and an
    // immutable one is stored.
    @Override
    @JsonIgnore
    public final void lendStatus(com.prilavia.lang.XString val) {
        final XbufStringField fld = _fldStatus;
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStatus((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            fld.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStatusFrom(long val) {
        final XbufStringField fld = _fldStatus;
        if(readOnly) throw new IllegalStateException("node is read only");
        fld.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when Status is unset; otherwise returns a new factory-made XString filled from
    // the field.
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends com.prilavia.lang.XString> T getStatusTo(XString.Factory<T> xstringFactory) {
        final XbufStringField fld = _fldStatus;
        if (fld.hasValue()) {
            final T target = xstringFactory.create(false);
            fld.getValueTo(target);
            return target;
        } else {
            return null;
        }
    }

    // A null or null-valued XString clears Status.
    @Override
    @JsonIgnore
    public final void setStatusFrom(XString val) {
        final XbufStringField fld = _fldStatus;
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
            fld.setValueFrom(val);
        } else {
            fld.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStatusTo(XString target) {
        _fldStatus.getValueTo(target);
    }

    // Returns the field's raw value object; the Status reflection accessor appends this same
    // object.
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStatusUnsafe() {
        return _fldStatus.getRawValue();
    }

    @JsonIgnore
    public final void setStatusFrom(final XbufStringField xf) {
        final XbufStringField fld = _fldStatus;
        if(readOnly) throw new IllegalStateException("node is read only");
        if(xf == null) throw new IllegalArgumentException("val cannot be null");
        fld.setValueFrom(xf);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStatusField() {
        return _fldStatus;
    }

    @Override
    public final boolean hasStatus() {
        return _fldStatus.hasValue();
    }

    @Override
    public final void clearStatus() {
        _fldStatus.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear since the last sync or deserialize.
    public final boolean isDirty() { return _isDirty; }

    // The array order fixes each field's schema index (0 to 5). That index drives the bitmask
    // bits, the hasValues slots in sync, the fieldMapById values and the order desync expects on
    // the wire.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[6];
        fields[0] =        com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] =        com.prilavia.xbuf.XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] =        com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp");
        fields[3] =        SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[4] =        com.prilavia.xbuf.XbufStringField.create((short)6021, "EventSource");
        fields[5] =        com.prilavia.xbuf.XbufStringField.create((short)24, "Status");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

   // Syncs first so pending field changes reach the buffer, then copies the whole body buffer into
   // a new array.
   @Override
   public final byte[] serializeToByteArray() {
      sync();
      final PktBuffer buffer = _packet.getBody().getBuffer();
      byte[] bytes = new byte[buffer.getLength()];
      buffer.getTo(0, bytes, 0, bytes.length);
      return bytes;
   }

   // Syncs and then copies the body into a heap ByteBuffer sized exactly to the body length.
   public final ByteBuffer serializeToByteBuffer() {
      sync();
      final PktBuffer buffer = _packet.getBody().getBuffer();
      ByteBuffer bb = ByteBuffer.allocate(buffer.getLength());
      buffer.getTo(0, bb, bb.capacity());
      return bb;
   }

   // Syncs and copies into a newly created IOBuffer that the caller must release; copyInto uses it
   // with a direct buffer.
   public final IOBuffer serializeToIOBuffer(final boolean useDirectBuffer) {
      sync();
      final PktBuffer buffer = _packet.getBody().getBuffer();
      final IOBuffer iobuf = IOBuffer.create(buffer.getLength(), useDirectBuffer);
      buffer.getTo(0, iobuf.getBufferUnsafe(), buffer.getLength());
      return iobuf;
   }

   // Hands out this message's own packet after taking an extra reference, which the caller is
   // expected to dispose.
   @Override
   public final PktPacket serializeToPacket() {
      sync();
      _packet.acquire();
      return _packet;
   }

   // Disposes the old header and resets the container before reading, so no field from the
   // previous content survives. Dirty is cleared because the fields now match the bytes. Any
   // failure is rethrown wrapped in a RuntimeException.
   @Override
   public final SrvMonAppMessagingStartedMessage deserializeFromByteArray(byte[] bytes) {
      try {
         clearFieldReferences();
         _container.reset();
         _packet.getBody().deserialize(bytes, 0, bytes.length);
         _isDirty = false;
         return this;
      } catch (final Exception ex) {
          throw new RuntimeException(ex);
      }
   }

   // mark() and the reset() in finally return the caller's buffer to its starting position,
   // whether reading succeeds or fails.
   @Override
   public final SrvMonAppMessagingStartedMessage deserializeFromByteBuffer(ByteBuffer bb) {
      bb.mark();
      try {
         clearFieldReferences();
         _container.reset();
         _packet.getBody().deserialize(bb, bb.remaining());
         _isDirty = false;
         return this;
      } catch (final Exception ex) {
          throw new RuntimeException(ex);
      } finally {
         bb.reset();
      }
   }

   // Copies the given packet's body into this message's own packet rather than adopting it, then
   // disposes the argument in finally, so the caller's reference is consumed even on failure.
   @Override
   public final SrvMonAppMessagingStartedMessage deserializeFromPacket(PktPacket packet) {
      try {
          clearFieldReferences();
          _container.reset();
          _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
          _isDirty = false;
          return this;
      } catch (final Exception ex) {
          throw new RuntimeException(ex);
      } finally {
          packet.dispose();
      }
   }

   // With hint bit 1, the container syncs itself. Otherwise a clean message returns at once, and a
   // dirty one writes each set field whose index is at or beyond `_lateSyncBoundary`, moving pos
   // forward by the bytes each field writes. For example, with the boundary at 2 and fields 0, 2
   // and 5 set, only Timestamp and Status are written.
   public final void sync() {
      if ((_optimizationHints & 1) == 1) {
         _container.sync();
         return;
      }

      if (!_isDirty) return;

      final PktBuffer buffer = _container.getBackingBuffer();
      int pos = _container.syncPrepare();
      try {
         // Even this early return runs the finally block, so syncDone is called and dirty is
         // cleared after every syncPrepare.
         if (_lateSyncBoundary == Integer.MAX_VALUE) return;
         final boolean[] hasValues = _container.getHasValues();

         // The literal before >= is the field's schema index; hasValues is indexed the same way,
         // by field.index.
         if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
            pos += _fldXRogType.sync(buffer, pos);
         }
         if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
            pos += _fldEventTimestamp.sync(buffer, pos);
         }
         if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
            pos += _fldTimestamp.sync(buffer, pos);
         }

         if(3 >= _lateSyncBoundary  && hasValues[_fldXvmHeader.index]) {
            pos += _fldXvmHeader.sync(buffer, pos);
         }
         if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
            pos += _fldEventSource.sync(buffer, pos);
         }
         if (5 >= _lateSyncBoundary && hasValues[_fldStatus.index]) {
            pos += _fldStatus.sync(buffer, pos);
         }
      } finally {
         _container.syncDone();
         _isDirty = false;
      }

   }

   // Reports whether the current packet came from a pool; a message with no packet reports false.
   protected final boolean isPooled() {
      return _packet != null && _packet.getPool() != null;
   }

   // Makes a new instance through create() and fills it with copyInto.
   @Override
   public final SrvMonAppMessagingStartedMessage copy() {
      final SrvMonAppMessagingStartedMessage copy = create();
      copyInto(copy);
      return copy;
   }

   // Copies by round-tripping through bytes: syncs and serializes this message, deserializes the
   // bytes into the target, releases the temporary buffer, then copies the node-level copyable
   // fields. A read-only target throws before anything is written.
   @Override
   public final void copyInto(SrvMonAppMessagingStartedMessage copy) {
      if(copy.readOnly) throw new IllegalStateException("copy target is read only");
      final IOBuffer serialization = serializeToIOBuffer(true);
      copy.deserializeFromByteBuffer(serialization.takeBuffer());
      // The temporary direct IOBuffer is released and disposed immediately, since the target
      // already holds its own copy of the bytes.
      serialization.releaseBuffer().dispose();
      copyCopyableFieldsToCopy(copy);;
   }

   // Implementation: IXbufDesyncer
   public final int desync(final PktBuffer buffer, final int startPos, final boolean isFrameOnly) {
      // With hint bit 1 or 2 set, nothing is read here and 0 bytes are reported as consumed.
      if ((_optimizationHints & 1) == 1) return 0;
      if ((_optimizationHints & 2) == 2) return 0;

      final int limit = buffer.getLength();
      int pos = 0;
      // An empty buffer, or a startPos at or past the end, returns before any id is read.
      if (startPos + pos >= limit) return pos;
      short fieldId = XbufField.fieldId(buffer, startPos + pos, varintDesyncLength);
      if (fieldId == 1) {
         if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x0000000000000001L) != 0x0000000000000001L)) {
            pos += XbufField.skip(buffer, startPos + pos, varintDesyncLength);
         } else {
            pos += _fldXRogType.desync(buffer, startPos + pos, isFrameOnly);
         }
         if (startPos + pos >= limit) return pos;
         fieldId = XbufField.fieldId(buffer, startPos + pos, varintDesyncLength);
      }
      if (fieldId == 6022) {
         if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x0000000000000002L) != 0x0000000000000002L)) {
            pos += XbufField.skip(buffer, startPos + pos, varintDesyncLength);
         } else {
            pos += _fldEventTimestamp.desync(buffer, startPos + pos, isFrameOnly);
         }
         if (startPos + pos >= limit) return pos;
         fieldId = XbufField.fieldId(buffer, startPos + pos, varintDesyncLength);
      }
      if (fieldId == 16) {
         if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x0000000000000004L) != 0x0000000000000004L)) {
            pos += XbufField.skip(buffer, startPos + pos, varintDesyncLength);
         } else {
            pos += _fldTimestamp.desync(buffer, startPos + pos, isFrameOnly);
         }
         if (startPos + pos >= limit) return pos;
         fieldId = XbufField.fieldId(buffer, startPos + pos, varintDesyncLength);
      }
      if (fieldId == 6019) {
         if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x0000000000000008L) != 0x0000000000000008L)) {
            pos += XbufField.skip(buffer, startPos + pos, varintDesyncLength);
         } else {
            pos += _fldXvmHeader.desync(buffer, startPos + pos, isFrameOnly);
         }
         if (startPos + pos >= limit) return pos;
         fieldId = XbufField.fieldId(buffer, startPos + pos, varintDesyncLength);
      }
      if (fieldId == 6021) {
         if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x0000000000000010L) != 0x0000000000000010L)) {
            pos += XbufField.skip(buffer, startPos + pos, varintDesyncLength);
         } else {
            pos += _fldEventSource.desync(buffer, startPos + pos, isFrameOnly);
         }
         if (startPos + pos >= limit) return pos;
         fieldId = XbufField.fieldId(buffer, startPos + pos, varintDesyncLength);
      }
      if (fieldId == 24) {
         if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x0000000000000020L) != 0x0000000000000020L)) {
            pos += XbufField.skip(buffer, startPos + pos, varintDesyncLength);
         } else {
            pos += _fldStatus.desync(buffer, startPos + pos, isFrameOnly);
         }
         if (startPos + pos >= limit) return pos;
         fieldId = XbufField.fieldId(buffer, startPos + pos, varintDesyncLength);
      }
      return pos;
   }

   // Always reports false.
   public boolean needsSync() {
      return false;
   }

    //
    // MessageReflector implementation
    //
    public final boolean fieldExists(Object message, String fieldPath) {
        // True when the path is one of the fast accessor names, or when UtlReflection can resolve
        // it as a property path on the given message.
        if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");

        // Check if fast reflectable field else attempt to use dynamic property resolution
        return reflectableFields.containsKey(fieldPath) || UtlReflection.hasPath(message, fieldPath);
    }

    // Fast accessor names are reflectable at once. Other paths are reflectable only when their
    // unwrapped return type is scalar: an enum, a primitive, Date, Currency, String or an XString
    // subtype. Arrays and unresolved types are not.
    public final boolean isFieldReflectable(Object message, String fieldPath) {
        if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");

        // quick lookup of field
        if (reflectableFields.containsKey(fieldPath)) return true;

        // lookup dynamic property returning nested value type
        final Class<?> returnType =  UtlReflection.getUnwrappedReturnType(message.getClass(), fieldPath);

        // Check array type return
        if(returnType == null || returnType.isArray()) return false;
        // Check if enum or primitive type
        if (returnType.isEnum() || returnType.isPrimitive() || returnType == Date.class || returnType == Currency.class) return true;
        // check if really really scalar or xstring backed
        if(returnType == String.class || XString.class.isAssignableFrom(returnType)) return true;
        // Any other object type, a nested message for example, is not treated as a reflectable
        // value.
        return false;
    }

    // Splits on dots, so "xvmHeader.x" becomes ["xvmHeader", "x"] and "status" stays a single
    // component.
    public final String getFieldValueAsString(Object message, String fieldPath) {
        if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");
        final String[] pathComponents = fieldPath.split("\\.");

        return getFieldValueAsString(message, pathComponents);
    }

    // Multi-part paths are resolved on this instance through UtlReflection. A single part is
    // looked up only in the fast accessor map, so a single unknown name returns null without
    // trying reflection.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Nested paths are resolved through dynamic property lookup
        if(pathComponents.length != 1) {
            // Starts the property walk at component 0 on this node; a null result at any step
            // yields null.
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : String.valueOf(val);
        } else {
            // check if fast field accessor
            final RogField<SrvMonAppMessagingStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        }
    }

    // Same path splitting as getFieldValueAsString, but the result is wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object message, String fieldPath) {
        if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");
        final String[] pathComponents = fieldPath.split("\\.");

        return getFieldValueAsRawString(message, pathComponents);
    }

    // Mirrors the String version and creates a new XString from toString() of the found value;
    // unknown single names return null.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Nested paths are resolved through dynamic property lookup
        if(pathComponents.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : XString.create(val.toString());
        } else {
            // check if fast field accessor
            final RogField<SrvMonAppMessagingStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        }
    }

    // Appends the value at a dotted path to target and reports whether anything was appended.
    public final boolean appendFieldValueTo(Object message, String fieldPath, XString target) {
        if(fieldPath == null) throw new IllegalArgumentException("name cannot be null");
        final String[] pathComponents = fieldPath.split("\\.");

        return appendFieldValueTo(message, pathComponents, target);
    }

    // For a single name the accessor decides; string accessors append their raw XString, and all
    // of them return false when the field is unset. Nested paths append toString() of the resolved
    // value.
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Nested paths are resolved through dynamic property lookup
        if(pathComponents.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            if (val == null) return false;
            target.append(val.toString());
            return true;
        } else {
            // check if fast field accessor
            final RogField<SrvMonAppMessagingStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                 return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        }
    }

    // Tells store code that this content is Xbuf-encoded, matching the encoding passed to
    // setMessage.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Store-facing alias; the returned packet carries an extra reference, as in serializeToPacket.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Store-facing alias that consumes the packet, as deserializeFromPacket does.
    @Override
    public final SrvMonAppMessagingStartedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // no-op: field updates by id are ignored
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a fresh mapper on each call with auto-detection off, so only annotated members are
    // written, and dates use a GMT pattern of year, month, day, a hyphen, then time with
    // milliseconds. With includeMetadata the payload is wrapped as {"metadata": ..., "data": ...},
    // using those default names when the given ones are null.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper jsonMapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        jsonMapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // SimpleDateFormat is not thread-safe, so a new instance per call avoids sharing one
        // across threads.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        jsonMapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer header = new StringBuffer();
                // The metadata JSON comes from metadataToJsonString() on the node and is placed
                // before the payload key.
                header.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                header.append(metadataToJsonString()).append(",");
                header.append(indent ? "\n" : " ");
                header.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                header.append(indent ? "\n" : " ");
                out.write(header.toString().getBytes("utf-8"));
            }
            // Writes the annotated properties of this message; unlike serializeToJson, the field
            // bitmask is not refreshed first.
            jsonMapper.writeValue(out, this);
            if (includeMetadata) {
                // Closes the wrapping object opened in the header; without metadata no wrapper is
                // written.
                out.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(out.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    // Plain payload JSON with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Offers each field to the visitor under its lower-camel name, including unset ones, in schema
    // order.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "status", getStatus());
    }

    // Lists only the fields that are set, in schema order, separated by commas; count++ keeps a
    // comma off the first entry. For example, with only XRogType and Status set the braces hold
    // "XRogType=..,Status=..". The event date is formatted in GMT with the same pattern as
    // toJsonString.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        int count = 0;
        if (hasXRogType()) {
            sb.append(0 == count++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEventTimestamp()) {
            sb.append(0 == count++ ? "" : ",").append("EventTimestamp=")
                .append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        }
        if (hasTimestamp()) {
            sb.append(0 == count++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        }
        if (hasXvmHeader()) {
            sb.append(0 == count++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        if (hasEventSource()) {
            sb.append(0 == count++ ? "" : ",").append("EventSource=").append(getEventSource());
        }
        if (hasStatus()) {
            sb.append(0 == count++ ? "" : ",").append("Status=").append(getStatus());
        }
        sb.append("}");
        return sb.toString();
    }

}
