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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.Properties;
import java.util.TimeZone;

/** 
 * <code>SrvMonAppMessagingPrestartMessage</code>
 */
@AdmGenerated(
    admVersion="Unknown Version",
    encoding="Xbuf",
    buildInfo="nvx-talon 3.16 (raven)",
    date="3/6/24 11:24 PM",
    compatLevel="4.1.0"
)
@AdmFactoryInfo(
    typeId=12,
    ofid=34,
    vfid=34,
    factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class
)
@JsonPropertyOrder({"xRogType","eventTimestamp","timestamp","xvmHeader","eventSource"})
public final class SrvMonAppMessagingPrestartMessage extends com.prilavia.rog.impl.RogNode implements ISrvMonAppMessagingPrestartMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, IRogJsonizable {

    public static final SrvMonAppMessagingPrestartMessage[] EMPTY_ARRAY = new SrvMonAppMessagingPrestartMessage[0];

    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(1118186, props, direct);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }

    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, Short> _accXRogType 
            = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, Short>(0, "xRogType", SrvMonAppMessagingPrestartMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1;
        @Override
        public final void setValue(SrvMonAppMessagingPrestartMessage node, Short value) {
            if(value == null) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(value);
            }
        }
        @Override
        public final Short getValue(SrvMonAppMessagingPrestartMessage node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppMessagingPrestartMessage node, com.prilavia.lang.XString target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppMessagingPrestartMessage node) {
            return node.hasXRogType();
        }
    };

    private static final com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, Date> _accEventTimestamp 
            = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, Date>(0, "eventTimestamp", SrvMonAppMessagingPrestartMessage.class, "eventTimestamp", Date.class, null) {
        private static final long serialVersionUID = 1;
        @Override
        public final void setValue(SrvMonAppMessagingPrestartMessage node, Date value) {
            if(value == null) {
                node.clearEventTimestamp();
            }
            else {
                node.setEventTimestamp(value);
            }
        }
        @Override
        public final Date getValue(SrvMonAppMessagingPrestartMessage node) {
            return node.getEventTimestamp();
        }

        @Override
        @SuppressWarnings("deprecation")
        public final boolean appendValueTo(SrvMonAppMessagingPrestartMessage node, com.prilavia.lang.XString target) {
            if(!node.hasEventTimestamp()) return false;
            // Dates are formatted by the base accessor, and only when the field is set.
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(SrvMonAppMessagingPrestartMessage node) {
            return node.hasEventTimestamp();
        }
    };

    private static final com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, Long> _accTimestamp 
            = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, Long>(0, "timestamp", SrvMonAppMessagingPrestartMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1;
        @Override
        public final void setValue(SrvMonAppMessagingPrestartMessage node, Long value) {
            if(value == null) {
                node.clearTimestamp();
            }
            else {
                node.setTimestamp(value);
            }
        }
        @Override
        public final Long getValue(SrvMonAppMessagingPrestartMessage node) {
            return node.getTimestamp();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppMessagingPrestartMessage node, com.prilavia.lang.XString target) {
            if(!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppMessagingPrestartMessage node) {
            return node.hasTimestamp();
        }
    };

    private static final com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, String> _accEventSource 
            = new com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, String>(0, "eventSource", SrvMonAppMessagingPrestartMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID = 1;
        @Override
        public final void setValue(SrvMonAppMessagingPrestartMessage node, String value) {
            if(value == null) {
                node.clearEventSource();
            }
            else {
                node.setEventSource(value);
            }
        }
        @Override
        public final String getValue(SrvMonAppMessagingPrestartMessage node) {
            return node.getEventSource();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppMessagingPrestartMessage node, com.prilavia.lang.XString target) {
            if(!node.hasEventSource()) return false;
            final com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
            // A field that is set but has no initialized raw string appends nothing and returns
            // false.
            if(value == null || !value.isInitialized()) return false;
            target.append(value);
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppMessagingPrestartMessage node) {
            return node.hasEventSource();
        }
    };

    // Each field is registered under its capitalized and its lower camel case name, so lookups
    // work with either.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppMessagingPrestartMessage, ?>>(4);
    static {

        // fields
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
    }

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;


    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppMessagingPrestartMessage.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppMessagingPrestartMessage.class);

    private final static OpenIntObjectHashMap fieldMapById;
    private final static java.util.Map<String, Integer> fieldMapByName;
    static {
        // Wire field ids map to schema indexes 0 to 4. The schema uses these maps to look up
        // fields by id and by name.
        fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
        fieldMapByName = new java.util.HashMap<String, Integer>(5);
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

    /** 
     *  SrvMonAppMessagingPrestartMessage constructor
     */
    SrvMonAppMessagingPrestartMessage() {
        this(null, PktFactory.getInstance().createPacket(1118186));
        _packet.dispose();
    }

    /** 
     * SrvMonAppMessagingPrestartMessage constructor
     * @param id
     * @param packet
     */
    SrvMonAppMessagingPrestartMessage(UUID id, PktPacket packet) {
        super((short)34,(short) 34,(short)12, id, false);
        this._fldXRogType  = (XbufVariableShortField)_schema.field("XRogType");
        this._fldEventTimestamp  = (XbufVariableDateField)_schema.field("EventTimestamp");
        this._fldTimestamp  = (XbufVariableLongField)_schema.field("Timestamp");
        this._fldXvmHeader  = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        this._fldEventSource  = (XbufStringField)_schema.field("EventSource");
    this._fieldBitmask = new long[1];
        _objectInstantiated = true;
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // factory methods

    /** 
     * Create method
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessage();
    }

    /** 
     * Create method initialized with UUID
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessage(id);
    }
    

    /** 
     * CreateFromXbufContainerPacket method
     * @param packet
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(packet);
    }

    /** 
     *  Create    FromSerializedXbufContainerPacket method
     * @param serializedPacket
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /** 
     * CreateFromSerializedXbufContainerPacket method
     * @param serializedPacket
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /** 
     * CreateFromSerializedXbufContainer method
     * @param serializedContainer
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(serializedContainer);
    }

    /** 
     * CreateFromSerializedXbufContainer method
     * @param serializedContainer
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(serializedContainer);
    }

    /** 
     * CreateFromRawJson method
     * @param json
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromRawJson(json);
    }

    /** 
     * CreateFromJson method
     * @param json
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingPrestartMessageFromJson(json);
    }

    /** 
     * CreateFrom method 
     * @param serializedContainer
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /** 
     * @param serializedContainer
     * @return an instance of <code>SrvMonAppMessagingPrestartMessage</code>
     */
    public static SrvMonAppMessagingPrestartMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /** 
     * Static interface to set default container desync policy
     * @param val
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        SrvMonAppMessagingPrestartMessage._desyncPolicy = val;
    }

    /** 
     * Accessor for container desync policy
     * @return desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return SrvMonAppMessagingPrestartMessage._desyncPolicy;
    }


    /** 
     * Specifies message fields of interest
     * @param fieldIds ids of the fields of interest
     * @throws IllegalStateException if an instance of this class has already been created
     */
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        // This must run before any instance exists, because each constructor puts this bitmask
        // into the schema via setContentContainer.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // The bitmask is rebuilt on each call. Bit 0x01 (xRogType) is always set so the type field
        // is decoded whatever ids are passed.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x01L;
        if(fieldIds.contains(6022))
            _fieldInterestBitmask[0] |= 0x02L;
        if(fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 0x04L;
        if(fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 0x08L;
            // The xvmHeader bit also passes the same id list down to the nested header type, so
            // its own fields are filtered too.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(6021))
            _fieldInterestBitmask[0] |= 0x10L;
    }
    
    /** 
     * Set content container onto node
     * @param packet
     */
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to this node. A packet being replaced has the tag cleared
        // before it is disposed, so it never points to a node that no longer owns it.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // The schema, desyncer and policy are set only on a container that has none yet. A
        // container that already has a schema keeps its settings, and _lateSyncBoundary then keeps
        // its default.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // xRogType is stamped with the node type only when the container was not filled from
        // incoming data, so a value that was decoded is not overwritten.
        if(!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        if(this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;

        // This node holds one reference on the packet it now owns. dispose gives that reference
        // back when the count reaches zero, and undispose takes it again.
        packet.acquire();
    }

    /** 
     * Release references
     */
    private final void clearFieldReferences() {
        if(getXvmHeader() != null) getXvmHeader().dispose();
    }
    
    /**
     * Clear internal state to that of a new object. Resets all
     * field values to their defaults.
     */
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        // The nested header's content is reset before clearXvmHeader disposes it.
        if(getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
    }

    /** 
     * Update internal field bitmask from fields that have been set
     */
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            _fieldBitmask[0] |= 0x01L;
        }
        else {
            _fieldBitmask[0] &= ~0x01L;
        }
        if(hasEventTimestamp()) {
            _fieldBitmask[0] |= 0x02L;
        }
        else {
            _fieldBitmask[0] &= ~0x02L;
        }
        if(hasTimestamp()) {
            _fieldBitmask[0] |= 0x04L;
        }
        else {
            _fieldBitmask[0] &= ~0x04L;
        }
        // Bit 0x08 is never set here. The nested header keeps its own bitmask instead.
        if(getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if(hasEventSource()) {
            _fieldBitmask[0] |= 0x10L;
        }
        else {
            _fieldBitmask[0] &= ~0x10L;
        }
    }

    /** 
     *  Clear any fields that are not set in the internal field bitmask
     */
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 0x01L) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & 0x02L) == 0) {
            clearEventTimestamp();
        }
        if((_fieldBitmask[0] & 0x04L) == 0) {
            clearTimestamp();
        }
        if(getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if((_fieldBitmask[0] & 0x10L) == 0) {
            clearEventSource();
        }
    }

    /** 
     * Getter for the container's backing buffer
     * @return the backing buffer
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    /** 
     * Sets the optimization hints; must be called before the first
     * object of this class is created
     * @param val
     */
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        SrvMonAppMessagingPrestartMessage._optimizationHints = val;
    }
    
    /**
     * Getter for packet
     * @return PktPacket or null if not set
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }
    
    /*
     * Protobuf serialization is not supported for this type
     */
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /*
     * serializeToRawJson method
     * @return this content serialized to a JSON string
     * @exception RuntimeException if there was an error during serialization
     */
    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Runtime exceptions are rethrown as they are, and checked exceptions are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /*
     * Serializes to JSON after syncing the field bitmask
     */
    public final String serializeToJson() {
        // The bitmask is synced first so the serialized _xFieldBitmask_ matches the fields that
        // are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /*
     * Protobuf deserialization is not supported for this type
     */
    @Override
    public final SrvMonAppMessagingPrestartMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }
 
    /*
     * Clears the content and populates it from the given JSON
     */
    public final SrvMonAppMessagingPrestartMessage deserializeFromRawJson(String json) {
        try { 
            clearContent();
            // The JSON is read into this existing instance, after clearContent has already emptied
            // it.
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /*
     * Deserializes from JSON and then clears fields not set in the field bitmask
     */
    @Override
    public final SrvMonAppMessagingPrestartMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Fields whose bit is clear in the decoded bitmask are cleared, so fields not sent in the
        // JSON stay unset.
        desyncFieldBitmask();
        return this;
    }

    /*
     * Set current object as a read only instance
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if(getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            // This runs only once the last reference is gone. The packet, nested header and
            // bitmask are released or reset so that a reused instance starts empty.
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    /**
     * Override undispose to ensure we always have our
     * state set when we are used
     */
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // This repeats the type stamp done at construction, because dispose cleared state and the
        // instance may now be reused.
        if(!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    /** 
     * Populates this object from the given preserialized buffer,
     * desyncing with the frame container policy
     * @param buffer
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if(length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The FrameContainer policy is forced only while the preserialized bytes are
                // decoded. The caller's policy is put back in the finally block even if decoding
                // throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {       
                    // The limit is set to the buffer length so that only the valid bytes are read,
                    // not the whole of the underlying capacity.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty buffer still goes through a deserialize, so the container is reset to a
                // state with no fields instead of keeping old values.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
               _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }


    /** 
     * 
     * Get the field id of a field.
     * 
     * @return the field id
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /** 
     * 
     * Set the value for xRogType
     * 
     * @param val
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;	
    }

    /** 
     * 
     * Get the value of a field xRogType
     * 
     * @return whatever is in field xRogType, if it has not been set a default field specific value will be returned
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /** 
     * Set field from another value
     * @param val
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Getter for field field value to allow chaining of accessor calls
     * 
     * @return the XbufVariableShortField instance for this field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /** 
     * Checks whether the xRogType field has been set
     * 
     * @return true if the xRogType field has been set
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /** 
     * Clears the value of the xRogType field
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;	
    }
    /** 
     * 
     * Get the field id of a field.
     * 
     * @return the field id
     */
    public static final int getEventTimestampFieldId() {
        return 6022;
    }

    /** 
     * 
     * Set the value for eventTimestamp
     * 
     * @param val
     */
	@Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date or one before the epoch (negative millis) clears the field, so only times at
        // or after the epoch are ever stored.
        if (val == null || val.getTime() < 0) { _fldEventTimestamp.clearValue(); } else { _fldEventTimestamp.setValue(val); }
        _isDirty = true;	
    }

    /** 
     * 
     * Get the value of a field eventTimestamp
     * 
     * @return whatever is in field eventTimestamp, if it has not been set a default field specific value will be returned
     */
	@Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }

    /** 
     * setEventTimestampAsTimestamp method
     * @param val
     */
	@Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Negative timestamps clear the field, the same rule as setEventTimestamp.
        if (val < 0) { _fldEventTimestamp.clearValue(); } else { _fldEventTimestamp.setValueAsTimestamp(val); }
        _isDirty = true;	
    }

    /** 
     * getEventTimestampAsTimestamp method
     * @return The timestamp value
     */
	@Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    /** 
     * Set field from another value
     * @param val
     */
    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Getter for field field value to allow chaining of accessor calls
     * 
     * @return the XbufVariableDateField instance for this field
     */
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }

    /** 
     * Checks whether the eventTimestamp field has been set
     * 
     * @return true if the eventTimestamp field has been set
     */
	@Override
    public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }

    /** 
     * Clears the value of the eventTimestamp field
     */
	@Override
    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;	
    }
    /** 
     * 
     * Get the field id of a field.
     * 
     * @return the field id
     */
    public static final int getTimestampFieldId() {
        return 16;
    }

    /** 
     * 
     * <b>Note: This field has been deprecated.</b>
     *  
     * Set the value for timestamp
     * 
     * @param val
     */
    @Deprecated
	@Override
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;	
    }

    /** 
     * 
     * <b>Note: This field has been deprecated.</b>
     *  
     * Get the value of a field timestamp
     * 
     * @return whatever is in field timestamp, if it has not been set a default field specific value will be returned
     */
    @Deprecated
	@Override
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    /** 
     * 
     * <b>Note: This field has been deprecated.</b>
     *  
     * Set field from another value
     * @param val
     */
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * 
     * <b>Note: This field has been deprecated.</b>
     *  
     * Getter for field field value to allow chaining of accessor calls
     * 
     * @return the XbufVariableLongField instance for this field
     */
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    /** 
     * 
     *  
     * Checks whether the timestamp field has been set
     * 
     * @return true if the timestamp field has been set
     */
    @Deprecated
	@Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /** 
     * Clears the value of the timestamp field
     */
    @Deprecated
	@Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;	
    }
    /** 
     * 
     * Get the field id of a field.
     * 
     * @return the field id
     */
    public static final int getXvmHeaderFieldId() {
        return 6019;
    }

    /** 
     * 
     * Set the value for xvmHeader
     * 
     * @param val
     */
	@Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final SrvMonXvmHeader existing = getXvmHeader();
        // The old header is disposed only when it is being replaced by a different object. Setting
        // the same instance again must not release it.
        if (existing != null) { // dispose the previous value if it is being replaced
            if (val != existing) {
                existing.dispose();
            }
        }
        if (val != null) { _fldXvmHeader.setValue(val); } else { _fldXvmHeader.clearValue(); }
        _isDirty = true;	
    }

    /** 
     * lendXvmHeader method
     * @param val
     */
	@Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
        // This takes an extra reference first, so the caller keeps its own reference after the
        // field takes ownership.
        if (val != null) val.acquire();
        setXvmHeader(val);
    }

    /** 
     * 
     * Get the value of a field xvmHeader
     * 
     * @return whatever is in field xvmHeader, if it has not been set a default field specific value will be returned
     */
	@Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    /** 
     * Get xvmHeader field value into specified object
     * @param to object to populate
     */
	@Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        if (hasXvmHeader()) { getXvmHeader().copyInto(to); } else { to.clearContent(); }
    }

    /** 
     * takeXvmHeader method
     * @return XvmHeader value
     */
	@Override
    public final SrvMonXvmHeader takeXvmHeader() {
        final SrvMonXvmHeader val = getXvmHeader();
        // The caller gets an acquired reference and must dispose it. The field keeps its own
        // reference.
        if (val != null) val.acquire();
        return val;
    }

    /** 
     * Checks whether the xvmHeader field has been set
     * 
     * @return true if the xvmHeader field has been set
     */
	@Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    /** 
     * Clears the value of the xvmHeader field
     */
	@Override
    public final void clearXvmHeader() {
        // The header's reference is released before the field is cleared, so clearing never leaks
        // the nested object.
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;	
    }
    /** 
     * 
     * Get the field id of a field.
     * 
     * @return the field id
     */
    public static final int getEventSourceFieldId() {
        return 6021;
    }

    /** 
     * 
     * Set the value for eventSource
     * 
     * @param val
     */
	@Override
    @JsonProperty("eventSource")
    public final void setEventSource(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) { _fldEventSource.setValue(val); } else { _fldEventSource.clearValue(); }
        _isDirty = true;	
    }

    /** 
     * 
     * Get the value of a field eventSource
     * 
     * @return whatever is in field eventSource, if it has not been set a default field specific value will be returned
     */
	@Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }

    /** 
     * Lend eventSource field value from specified object
     * 
     * @param val
     */
	@Override
    @JsonIgnore
    public final void lendEventSource(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued XString clears the field. Only immutable values are
        // stored, because the instance is kept and not copied.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setEventSource((String)null);
        }
        else {
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }

    /** 
     * Set field from a long value
     * @param val
     */
	@Override
    @JsonIgnore
    public final void setEventSourceFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;	
    }

    /** 
     * Get eventSource field value into specified factory created object
     * @param factory
     * @return value of eventSource, null if no value has been set
     */
	@Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
        if(_fldEventSource.hasValue()) {
            final T to = factory.create(false); 
            _fldEventSource.getValueTo(to);
            return to;
        }
        return null;
    }

    /** 
     * Set field from another value
     * @param val
     */
	@Override
    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
            _fldEventSource.clearValue();
        }
        else {
            _fldEventSource.setValueFrom(val);
        }
        _isDirty = true;
    }

    /** 
     * Get eventSource field value into specified object
     * @param to object to populate
     */
	@Override
    @JsonIgnore
    public final void getEventSourceTo(XString to) {
        _fldEventSource.getValueTo(to);
    }

    /** 
     * Return current object for unsafe operations. The object is shared and
     * changes to it will be reflected in the message which may cause undefined 
     * behavior if used for other than read only accessors. If the field is not
     * set will always return null.
     * 
     * @return internal instance of the eventSource
     */
	@Override
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        return _fldEventSource.getRawValue();
    }

    /** 
     * Set field from another value
     * @param val
     */
    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Getter for field field value to allow chaining of accessor calls
     * 
     * @return the XbufStringField instance for this field
     */
    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        return _fldEventSource;
    }

    /** 
     * Checks whether the eventSource field has been set
     * 
     * @return true if the eventSource field has been set
     */
	@Override
    public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }

    /** 
     * Clears the value of the eventSource field
     */
	@Override
    public final void clearEventSource() {
        _fldEventSource.clearValue();
        _isDirty = true;	
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // schema
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableDateField.create((short) 6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short) 16, "Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
        fields[4] = XbufStringField.create((short) 6021, "EventSource");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    public final byte[] serializeToByteArray() {
        this.sync();

        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        this.sync();

        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();

        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        this.sync();  

        // The caller gets an acquired reference to the packet this node owns and must dispose it.
        this._packet.acquire();
        return this._packet; 
    }

    @Override
    public final SrvMonAppMessagingPrestartMessage deserializeFromByteArray(byte[] array) {
       try {
            // The nested references are released and the container is reset before decoding, so no
            // fields from the earlier content survive into the new one. Data just decoded counts
            // as not dirty.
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
    public final SrvMonAppMessagingPrestartMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset put the caller's buffer position back, even when decoding fails.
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
    public final SrvMonAppMessagingPrestartMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            // This method always disposes the source packet, whether decoding succeeds or fails.
            packet.dispose();
        }
    }

    public final void sync() {
        // Bit 1 of the optimization hints hands the whole sync to the container and skips the
        // dirty check, so the container is synced even when no setter has run.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean object returns before syncPrepare, so syncPrepare and syncDone are only ever
        // called as a pair.
        if(!_isDirty) return;
        
        final PktBuffer buffer = this._container.getBackingBuffer();
        // pos starts where syncPrepare says and grows by the bytes each field writes. Fields must
        // be synced in schema index order 0 to 4 so each one lands right after the one before.
        int pos = _container.syncPrepare();

        try {
            // Integer.MAX_VALUE means no field lies at or past the late sync boundary, so nothing
            // is written field by field; the finally block still calls syncDone and clears the
            // dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = this._container.getHasValues();
            // only fields at or beyond the late sync boundary are written here
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos+= _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) pos+= _fldEventTimestamp.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos+= _fldTimestamp.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos+= _fldXvmHeader.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) pos+= _fldEventSource.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /** 
     * Returns whether this object instance is pooled
     * @return true if pooled, false if not
     */
    protected final boolean isPooled() {
        // An instance counts as pooled only when it has a packet and that packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /** 
     * Return a copy of this instance
     * @return the new copy
     */
    @Override
    public final SrvMonAppMessagingPrestartMessage copy() { 
        final SrvMonAppMessagingPrestartMessage copy = create();
        copyInto(copy);
        return copy;
    }
    
    /** 
     * Copy contents into another instance of this type
     * @param copy
     */
    @Override
    public final void copyInto(SrvMonAppMessagingPrestartMessage copy) {
        // Only the target must be writable. The source just syncs and is read.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        // The copy is made by a full serialize and deserialize round trip through a native
        // IOBuffer, which is released afterwards. Fields that are not serialized are then copied
        // separately.
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);        
    }

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // field-by-field desync is skipped under these optimization hints
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength();
        int len = 0;
        // Each field is read only if its id comes next in the buffer, so fields must appear in
        // schema order: 1, 6022, 16, 6019, 6021. A field that is absent is passed over, and an id
        // seen out of order is not read at all.
        if(pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // A null interest bitmask means every field is of interest. Otherwise an unset bit
            // makes the field be skipped, not decoded, but its length still moves len forward.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x01L) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            // Stop as soon as the read reaches the buffer length so that no id is read past the
            // end. For example, with pos 10 and a limit of 14, a 4-byte field ends the pass.
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 6022) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x02L) != 0 ? _fldEventTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 16) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x04L) != 0 ? _fldTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 6019) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x08L) != 0 ? _fldXvmHeader.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 6021) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0 ? _fldEventSource.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

	public boolean needsSync() {
		return false;
	}

    public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Names not in the known field list fall back to a reflective path check on the message.
        return reflectableFields.containsKey(name) ? true : UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Array types, and object types other than Date, Currency, String and XString, count as
        // not reflectable.
        if(c == null || c.isArray()) return false;
        else if(c.isEnum() || c.isPrimitive()) {
            return true;
        }
        else if(c != Date.class && c != Currency.class && c != String.class && !XString.class.isAssignableFrom(c)) {
            return false;
        }
        else { // date, currency, string, xstring are inherently reflectable
            return true;
        }
    }

    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Dotted names are split into path parts. A single part is looked up in reflectableFields,
        // and longer paths go through reflection from this node.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else {
            final RogField<SrvMonAppMessagingPrestartMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        }
    }
    
    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(String.valueOf(object));
        }
        else {
            final RogField<SrvMonAppMessagingPrestartMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(String.valueOf(object));
            return true;
        }
        else {
            final RogField<SrvMonAppMessagingPrestartMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) return accessor.appendValueTo(this, target);
            return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

	@Override
    public final SrvMonAppMessagingPrestartMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // This accepts any id and value, changes nothing and returns this node.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call, with auto detection turned off, so only members
        // annotated for JSON are written.
        final ObjectMapper mapper = new ObjectMapper();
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
        // Dates are written in GMT with millisecond precision. For example, epoch millis 0 comes
        // out as 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata, the output is wrapped as {"metadata": ..., "data": ...}, and the
                // default names are used when the given names are null.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
    }

    /**
     * Get String representation
     * @return <code>String</code>
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEventTimestamp()) {
            // Dates print in GMT. The fields that are set are joined by commas, with no comma
            // before the first.
            builder.append(0==c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        }
        if (hasTimestamp()) {
            builder.append(0==c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        }
        if(hasXvmHeader()) {
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        if (hasEventSource()) {
            builder.append(0==c++ ? "" : ",").append("EventSource=").append(getEventSource());
        }
        builder.append("}");
        return builder.toString();
    }
}
