package com.prilavia.server.mon;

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
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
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

@AdmGenerated(admVersion="nvx-adm v3.5 (build 41)",buildInfo="nvx-talon 3.5.0 (raven)",compatLevel="3.4.0",date="12/30/16 1:56 PM",encoding="Xbuf") @AdmFactoryInfo(factoryClass= SrvMonFactory.class,ofid= 32,typeId= 99,vfid= 32) @JsonPropertyOrder({ "xRogType","collectionStartWallTime","collectionStartTime","collectionEndTime","serverName","serverHostName","serverPid","sysStats","poolStats","appsInfo","appsStats" }) public final class SrvMonHeartbeatMessage extends RogNode implements ISrvMonHeartbeatMessage , ILnkMessage , MessageReflector , IXbufDesyncer , IRogJsonizable{

    /** Constant EMPTY_ARRAY. */
    public final static SrvMonHeartbeatMessage[] EMPTY_ARRAY = new SrvMonHeartbeatMessage[0];

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCollectionStartWallTime;
    private final XbufVariableLongField _fldCollectionStartTime;
    private final XbufVariableLongField _fldCollectionEndTime;
    private final XbufStringField _fldServerName;
    private final XbufStringField _fldServerHostName;
    private final XbufStringField _fldServerPid;
    private final SrvMonSysStats.Field _fldSysStats;
    private final SrvMonPoolStats.ListField _fldPoolStats;
    private final SrvMonAppInfo.ListField _fldAppsInfo;
    private final SrvMonAppStats.ListField _fldAppsStats;

    /** Whether field reflectors are used, read from nv.rog.useFieldReflectors. */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     * Constructs a new SrvMonHeartbeatMessage.
     */
    SrvMonHeartbeatMessage() {
        // The packet type number here must equal the one passed to PacketBody at line 3180.
        this(null, PktFactory.getInstance().createPacket(1052739));
    }

    /**
     * @a internal No Javadoc for this constructor.
     * @a internal @exclude
     */
    SrvMonHeartbeatMessage(UUID id, PktPacket packet) {
        // The three short values match ofid 32, vfid 32 and typeId 99 in the class annotation. A
        // null id is passed through unchanged to the base class.
        super((short)32, (short)32, (short)99, id, false);
        // The _schema field initializer runs after the superclass constructor and before this
        // body, so _schema is already built here. The base class constructor cannot see it.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldCollectionStartWallTime = (XbufVariableLongField)_schema.field((short)16);
        _fldCollectionStartTime = (XbufVariableLongField)_schema.field((short)17);
        _fldCollectionEndTime = (XbufVariableLongField)_schema.field((short)18);
        _fldServerName = (XbufStringField)_schema.field((short)19);
        _fldServerHostName = (XbufStringField)_schema.field((short)20);
        _fldServerPid = (XbufStringField)_schema.field((short)21);
        _fldSysStats = (SrvMonSysStats.Field)_schema.field((short)22);
        _fldPoolStats = (SrvMonPoolStats.ListField)_schema.field((short)23);
        _fldAppsInfo = (SrvMonAppInfo.ListField)_schema.field((short)24);
        _fldAppsStats = (SrvMonAppStats.ListField)_schema.field((short)25);
        // One long word is enough for the bitmask because the schema has 11 fields (bits 0 to 10).
        _fieldBitmask = new long[1];
        // From this point on, setFieldInterest and optimizeFor throw for the whole class.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // This must run after the field references above are assigned, because binding may write
        // xRogType through _fldXRogType.
        setContentContainer(packet); //binds to packet
        setMessageReflector(this);
    }

    /**
     * Creates a new SrvMonHeartbeatMessage from a newly allocated packet.
     *
     * @return SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage create() {
        return SrvMonFactory.createSrvMonHeartbeatMessage();
    }

    /**
     * Creates a new SrvMonHeartbeatMessage with the specified id
     *
     * @param id
     * @return created SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage create(UUID id) {
        return SrvMonFactory.createSrvMonHeartbeatMessage(id);
    }

    /**
     * Creates a new SrvMonHeartbeatMessage using the specified packet
     *
     * @param packet
     * @return created SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonFactory.createSrvMonHeartbeatMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new SrvMonHeartbeatMessage from the specified serialized byte buffer
     *
     * @param serializedPacket
     * @return new SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonFactory.createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new SrvMonHeartbeatMessage from the specified serialized Xbuf bytes
     *
     * @param serializedPacket
     * @return new SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonFactory.createSrvMonHeartbeatMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new SrvMonHeartbeatMessage from the specified serialized Xbuf byte buffer representing the content of the message
     *
     * @param serializedContainer
     * @return new SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonFactory.createSrvMonHeartbeatMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonHeartbeatMessage from the specified serialized Xbuf bytes representing the content of the message
     *
     * @param serializedContainer
     * @return new SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonFactory.createSrvMonHeartbeatMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     * @param json
     * @return SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFromRawJson(String json) {
        return SrvMonFactory.createSrvMonHeartbeatMessageFromRawJson(json);
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     * @param json
     * @return SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFromJson(String json) {
        return SrvMonFactory.createSrvMonHeartbeatMessageFromJson(json);
    }

    /**
     * Creates a new SrvMonHeartbeatMessage from the specified serialized Xbuf byte buffer representing the content of the message
     *
     * @param serializedContainer
     * @return new SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonHeartbeatMessage from the specified serialized Xbuf bytes representing the content of the message
     *
     * @param serializedContainer
     * @return new SrvMonHeartbeatMessage
     */
    public static SrvMonHeartbeatMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     * @param val
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // The policy is read only when a container is first given a schema, so containers already
        // bound keep their old policy.
        _desyncPolicy = val;
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     * @return XbufDesyncPolicy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Set interest to only de-serialize only include the specified fields
     *
     * @param fieldIds field ids to include
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // The mask is applied to the schema only when a packet's container is first bound. A mask
        // set after an instance exists would not reach instances that are already bound, so this
        // is rejected.
        if (SrvMonHeartbeatMessage._objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // This replaces any previous mask rather than merging into it. Bit 1 (xRogType) is always
        // set, so the type field is always decoded.
        SrvMonHeartbeatMessage._fieldInterestBitmask = new long[1];
        SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 1;
        // Each bit corresponds to the field's schema index, so field id 16 is bit 1 (value 2) and
        // id 25 is bit 10 (value 1024). For example, asking for ids 19 and 23 gives 1 | 16 | 256 =
        // 273.
        if (fieldIds.contains(16)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 2;
        }
        if (fieldIds.contains(17)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 4;
        }
        if (fieldIds.contains(18)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 8;
        }
        if (fieldIds.contains(19)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 16;
        }
        if (fieldIds.contains(20)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 32;
        }
        if (fieldIds.contains(21)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 64;
        }
        if (fieldIds.contains(22)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 128;
            // The same id list is passed on to the nested type, so nested field ids are selected
            // from this one list.
            SrvMonSysStats.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(23)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 256;
            SrvMonPoolStats.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(24)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 512;
            SrvMonAppInfo.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(25)) {
            SrvMonHeartbeatMessage._fieldInterestBitmask[0] |= 1024;
            SrvMonAppStats.setFieldInterest(fieldIds);
        }
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     * @param packet
     */
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to this message. It is cleared on the old packet below
        // before that packet is released.
        packet.setTag(3,this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Schema, desync policy and interest mask are installed only on a container that has no
        // schema yet. A container that already has one keeps its existing settings.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // A freshly built container gets this message's type written into it. A container that was
        // decoded from received bytes keeps the type it carried.
        if(!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }

        setMessage(ENCODING_TYPE_XBUF,packet);
        // This releases the previously bound packet, if any, so that only one packet is held at a
        // time.
        if(this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        // The message keeps its own reference to the new packet. That reference is released in
        // dispose and when the message is rebound to another packet.
        packet.acquire();
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    private final void clearFieldReferences() {
        // This releases the nested instances held in the fields but leaves the field values
        // themselves in place. Deserialization then resets the container.
        if(this.getSysStats() != null) {
            this.getSysStats().dispose();
        }
        XIterator<SrvMonPoolStats> _poolStatsIt = this.getPoolStatsIterator();
        if(_poolStatsIt != null) {
            while(_poolStatsIt.hasNext()) {
                final SrvMonPoolStats v = _poolStatsIt.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        XIterator<SrvMonAppInfo> _appsInfoIt = this.getAppsInfoIterator();
        if(_appsInfoIt != null) {
            while(_appsInfoIt.hasNext()) {
                final SrvMonAppInfo v = _appsInfoIt.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
        XIterator<SrvMonAppStats> _appsStatsIt = this.getAppsStatsIterator();
        if(_appsStatsIt != null) {
            while(_appsStatsIt.hasNext()) {
                final SrvMonAppStats v = _appsStatsIt.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public final void clearContent() {
        clearXRogType();
        clearCollectionStartWallTime();
        clearCollectionStartTime();
        clearCollectionEndTime();
        clearServerName();
        clearServerHostName();
        clearServerPid();
        // Nested content is cleared before the field's clear call, because that call disposes the
        // held instance.
        if(getSysStats() != null) {
            getSysStats().clearContent();
        }
        clearSysStats();
        // Each list element is emptied before clearPoolStats releases the element references.
        XIterator<SrvMonPoolStats> _poolStatsValues = getPoolStatsIterator();
        while(_poolStatsValues.hasNext()) {
            final SrvMonPoolStats v = _poolStatsValues.next();
            if(v != null) {
                v.clearContent();
            }
        }
        clearPoolStats();
        XIterator<SrvMonAppInfo> _appsInfoValues = getAppsInfoIterator();
        while(_appsInfoValues.hasNext()) {
            final SrvMonAppInfo v = _appsInfoValues.next();
            if(v != null) {
                v.clearContent();
            }
        }
        clearAppsInfo();
        XIterator<SrvMonAppStats> _appsStatsValues = getAppsStatsIterator();
        while(_appsStatsValues.hasNext()) {
            final SrvMonAppStats v = _appsStatsValues.next();
            if(v != null) {
                v.clearContent();
            }
        }
        clearAppsStats();
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public final void syncFieldBitmask() {
        // This copies each scalar field's set or unset state into its bit, using the same bit
        // order as the interest mask. Nested messages update their own masks.
        if(this.hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if(this.hasCollectionStartWallTime()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }
        if(this.hasCollectionStartTime()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~4;
        }
        if(this.hasCollectionEndTime()) {
            _fieldBitmask[0] |= 8;
        } else {
            _fieldBitmask[0] &= ~8;
        }
        if(this.hasServerName()) {
            _fieldBitmask[0] |= 16;
        } else {
            _fieldBitmask[0] &= ~16;
        }
        if(this.hasServerHostName()) {
            _fieldBitmask[0] |= 32;
        } else {
            _fieldBitmask[0] &= ~32;
        }
        if(this.hasServerPid()) {
            _fieldBitmask[0] |= 64;
        } else {
            _fieldBitmask[0] &= ~64;
        }
        if(this.getSysStats() != null) {
            this.getSysStats().syncFieldBitmask();
        }
        XIterator<SrvMonPoolStats> _poolStatsValues = getPoolStatsIterator();
        while(_poolStatsValues.hasNext()) {
            final SrvMonPoolStats v = _poolStatsValues.next();
            if(v != null) {
                v.syncFieldBitmask();
            }
        }
        XIterator<SrvMonAppInfo> _appsInfoValues = getAppsInfoIterator();
        while(_appsInfoValues.hasNext()) {
            final SrvMonAppInfo v = _appsInfoValues.next();
            if(v != null) {
                v.syncFieldBitmask();
            }
        }
        XIterator<SrvMonAppStats> _appsStatsValues = getAppsStatsIterator();
        while(_appsStatsValues.hasNext()) {
            final SrvMonAppStats v = _appsStatsValues.next();
            if(v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public final void desyncFieldBitmask() {
        // A clear bit means the field was not set when the mask was recorded, so any value left
        // behind (for example by JSON input) is removed.
        if((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & 2) == 0) {
            clearCollectionStartWallTime();
        }
        if((_fieldBitmask[0] & 4) == 0) {
            clearCollectionStartTime();
        }
        if((_fieldBitmask[0] & 8) == 0) {
            clearCollectionEndTime();
        }
        if((_fieldBitmask[0] & 16) == 0) {
            clearServerName();
        }
        if((_fieldBitmask[0] & 32) == 0) {
            clearServerHostName();
        }
        if((_fieldBitmask[0] & 64) == 0) {
            clearServerPid();
        }
        if(this.getSysStats() != null) {
            this.getSysStats().desyncFieldBitmask();
        }
        XIterator<SrvMonPoolStats> _poolStatsValues = getPoolStatsIterator();
        while(_poolStatsValues.hasNext()) {
            final SrvMonPoolStats v = _poolStatsValues.next();
            if(v != null) {
                v.desyncFieldBitmask();
            }
        }
        XIterator<SrvMonAppInfo> _appsInfoValues = getAppsInfoIterator();
        while(_appsInfoValues.hasNext()) {
            final SrvMonAppInfo v = _appsInfoValues.next();
            if(v != null) {
                v.desyncFieldBitmask();
            }
        }
        XIterator<SrvMonAppStats> _appsStatsValues = getAppsStatsIterator();
        while(_appsStatsValues.hasNext()) {
            final SrvMonAppStats v = _appsStatsValues.next();
            if(v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    /**
     * Gets the backing buffer for the message if one is applicable
     *
     * @return backing buffer, null if none
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     * Sets the optimization hints for the message encoding
     *
     * @param val bit combination of SPARSE_CONTENT and SPARSE_INTEREST
     */
    public final static void optimizeFor(int val) {
        // The hints are read by sync and desync on every instance, so they must be fixed before
        // any instance exists.
        if (SrvMonHeartbeatMessage._objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Get the underlying packet for this messasge, if available
     *
     * @return PktPacket
     */
    public final PktPacket getPacket() { return _packet; }

    /**
     * Protobuf serialization is not supported for this message
     *
     * @throws UnsupportedOperationException always
     */
    public final Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

    /**
     * Serialize the contents of message to a raw json string representation (using jackson)
     *
     * @return json
     */
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked ones, such as I/O or encoding
            // errors, are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Serialize the contents of message to a json string representation (using jackson)
     *
     * @return json
     */
    public final String serializeToJson() {
        // The bitmask is refreshed first so the JSON written carries an accurate _xFieldBitmask_.
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    /**
     * Protobuf deserialization is not supported for this message
     *
     * @param protobuf
     * @throws UnsupportedOperationException always
     */
    @SuppressWarnings("unchecked")
    public final SrvMonHeartbeatMessage deserializeFromProtobuf(Message protobuf) { throw new UnsupportedOperationException(); }

    /**
     * Create a SrvMonHeartbeatMessage from raw json representation (using jackson)
     *
     * @param json string
     * @return SrvMonHeartbeatMessage
     */
    public final SrvMonHeartbeatMessage deserializeFromRawJson(final String json) {
        try {
            // Existing content is cleared first so that fields missing from the JSON do not keep
            // old values. Jackson then updates this instance in place.
            clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
     * Create a SrvMonHeartbeatMessage from json representation (using jackson)
     *
     * @param json string
     * @return SrvMonHeartbeatMessage
     */
    public final SrvMonHeartbeatMessage deserializeFromJson(final String json) {
        this.deserializeFromRawJson(json);
        // The bitmask read from the JSON is applied afterwards, clearing every field whose bit is
        // zero.
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if(getSysStats() != null) {
            getSysStats().setAsReadOnly();
        }
        XIterator<SrvMonPoolStats> _poolStatsValuesIterator = getPoolStatsIterator();
        while(_poolStatsValuesIterator.hasNext()) {
            SrvMonPoolStats v = _poolStatsValuesIterator.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        }
        XIterator<SrvMonAppInfo> _appsInfoValuesIterator = getAppsInfoIterator();
        while(_appsInfoValuesIterator.hasNext()) {
            SrvMonAppInfo v = _appsInfoValuesIterator.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        }
        XIterator<SrvMonAppStats> _appsStatsValuesIterator = getAppsStatsIterator();
        while(_appsStatsValuesIterator.hasNext()) {
            SrvMonAppStats v = _appsStatsValuesIterator.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    public int dispose() {
        // Cleanup happens only when the last reference is released (count 0). Earlier calls just
        // decrement the count.
        final int count = super.dispose();
        if(count == 0) {
            // Children are released before the packet so they stop pointing into it. The bitmask
            // is zeroed so a reused instance starts with no fields marked.
            clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        // This mirrors dispose: the packet is reacquired, and the type is restored on containers
        // that were not decoded from bytes.
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        this._packet.acquire();
    }

    // ---------------------------------------------------------------
    // Accessors
    // ---------------------------------------------------------------
    private final static HashMap <String, RogField <SrvMonHeartbeatMessage, ? > > reflectableFields = new HashMap <String, RogField <SrvMonHeartbeatMessage, ? > > (7);

    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    private final XbufField.VarintDesyncLength varintDesyncLength;

    private static class _AccessorXRogType extends RogField<SrvMonHeartbeatMessage, Short> {
        /**
         * @a nodebug
         */
        private static final long serialVersionUID = 1L;

        _AccessorXRogType() {
            super(0, "xRogType", SrvMonHeartbeatMessage.class, "xRogType", Short.class, null);
        }

        @Override
        public final void setValue(SrvMonHeartbeatMessage node, Short value) {
            if(value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(SrvMonHeartbeatMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonHeartbeatMessage node,XString target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonHeartbeatMessage node) {
            return node.hasXRogType();
        }
    }

    private static final RogField<SrvMonHeartbeatMessage, Short> _accXRogType = new _AccessorXRogType();

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets XRogType
     *
     * @field.type SHORT
     * @field.id (1)
     * @field.encoding Xbuf
     * @field.value_range Any signed short value
     * @param val SHORT.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Get XRogType
     * <p>
     *  @field.type SHORT
     *  @field.id (1)
     *  @field.encoding Xbuf
     * @return SHORT.
     */
    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets XRogType from field instance
     *
     * @param val XbufVariableShort to copy value from
     * @throws IllegalStateException if node is readonly
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get XRogType value as field instance
     *
     * @field.type SHORT
     * @field.id (1)
     * @field.encoding Xbuf
     *
     * @return XbufVariableShortField instance
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Test whether field value is set
     *
     * @field.type SHORT
     * @field.id (1)
     * @field.encoding Xbuf
     * @return boolean
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clear value
     *
     * @field.type SHORT
     * @field.id (1)
     * @field.encoding Xbuf
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    private static class _AccessorCollectionStartWallTime extends RogField<SrvMonHeartbeatMessage, Long> {
        /**
         * @a nodebug
         */
        private static final long serialVersionUID = 1L;

        _AccessorCollectionStartWallTime() {
            super(0, "collectionStartWallTime", SrvMonHeartbeatMessage.class, "collectionStartWallTime", Long.class, null);
        }

        @Override
        public final void setValue(SrvMonHeartbeatMessage node, Long value) {
            if(value == null) {
                node.clearCollectionStartWallTime();
            } else {
                node.setCollectionStartWallTime(value);
            }
        }

        @Override
        public final Long getValue(SrvMonHeartbeatMessage node) {
            return node.getCollectionStartWallTime();
        }

        @Override
        public final boolean appendValueTo(SrvMonHeartbeatMessage node,XString target) {
            if(!node.hasCollectionStartWallTime()) return false;
            target.append(node.getCollectionStartWallTime());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonHeartbeatMessage node) {
            return node.hasCollectionStartWallTime();
        }
    }

    private static final RogField<SrvMonHeartbeatMessage, Long> _accCollectionStartWallTime = new _AccessorCollectionStartWallTime();

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getCollectionStartWallTimeFieldId() {
        return 16;
    }

    /**
     * Sets start time of metrics collection as wall clock time
     *
     * @field.type LONG
     * @field.id (16)
     * @field.encoding Xbuf
     * @field.value_range Any signed long value
     * @param val LONG.
     */
    @JsonProperty("collectionStartWallTime")
    public final void setCollectionStartWallTime(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCollectionStartWallTime.setValue(val);
        _isDirty = true;
    }

    /**
     * Get start time of metrics collection as wall clock time
     * <p>
     *  @field.type LONG
     *  @field.id (16)
     *  @field.encoding Xbuf
     * @return LONG.
     */
    @JsonProperty("collectionStartWallTime") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCollectionStartWallTime() {
        return _fldCollectionStartWallTime.getValue();
    }

    /**
     * Sets CollectionStartWallTime from field instance
     *
     * @param val XbufVariableLong to copy value from
     * @throws IllegalStateException if node is readonly
     */
    @JsonIgnore
    public final void setCollectionStartWallTimeFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldCollectionStartWallTime.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get CollectionStartWallTime value as field instance
     *
     * @field.type LONG
     * @field.id (16)
     * @field.encoding Xbuf
     *
     * @return XbufVariableLongField instance
     */
    @JsonIgnore
    public final XbufVariableLongField getCollectionStartWallTimeField() {
        return _fldCollectionStartWallTime;
    }

    /**
     * Test whether field value is set
     *
     * @field.type LONG
     * @field.id (16)
     * @field.encoding Xbuf
     * @return boolean
     */
    public final boolean hasCollectionStartWallTime() {
        return _fldCollectionStartWallTime.hasValue();
    }

    /**
     * Clear value
     *
     * @field.type LONG
     * @field.id (16)
     * @field.encoding Xbuf
     */
    public final void clearCollectionStartWallTime() {
        _fldCollectionStartWallTime.clearValue();
        _isDirty = true;
    }

    private static class _AccessorCollectionStartTime extends RogField<SrvMonHeartbeatMessage, Long> {
        /**
         * @a nodebug
         */
        private static final long serialVersionUID = 1L;

        _AccessorCollectionStartTime() {
            super(0, "collectionStartTime", SrvMonHeartbeatMessage.class, "collectionStartTime", Long.class, null);
        }

        @Override
        public final void setValue(SrvMonHeartbeatMessage node, Long value) {
            if(value == null) {
                node.clearCollectionStartTime();
            } else {
                node.setCollectionStartTime(value);
            }
        }

        @Override
        public final Long getValue(SrvMonHeartbeatMessage node) {
            return node.getCollectionStartTime();
        }

        @Override
        public final boolean appendValueTo(SrvMonHeartbeatMessage node,XString target) {
            if(!node.hasCollectionStartTime()) return false;
            target.append(node.getCollectionStartTime());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonHeartbeatMessage node) {
            return node.hasCollectionStartTime();
        }
    }

    private static final RogField<SrvMonHeartbeatMessage, Long> _accCollectionStartTime = new _AccessorCollectionStartTime();

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getCollectionStartTimeFieldId() {
        return 17;
    }

    /**
     * Sets start time of metrics collection
     *
     * @field.type LONG
     * @field.id (17)
     * @field.encoding Xbuf
     * @field.value_range Any signed long value
     * @param val LONG.
     */
    @JsonProperty("collectionStartTime")
    public final void setCollectionStartTime(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCollectionStartTime.setValue(val);
        _isDirty = true;
    }

    /**
     * Get start time of metrics collection
     * <p>
     *  @field.type LONG
     *  @field.id (17)
     *  @field.encoding Xbuf
     * @return LONG.
     */
    @JsonProperty("collectionStartTime") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCollectionStartTime() {
        return _fldCollectionStartTime.getValue();
    }

    /**
     * Sets CollectionStartTime from field instance
     *
     * @param val XbufVariableLong to copy value from
     * @throws IllegalStateException if node is readonly
     */
    @JsonIgnore
    public final void setCollectionStartTimeFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldCollectionStartTime.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get CollectionStartTime value as field instance
     *
     * @field.type LONG
     * @field.id (17)
     * @field.encoding Xbuf
     *
     * @return XbufVariableLongField instance
     */
    @JsonIgnore
    public final XbufVariableLongField getCollectionStartTimeField() {
        return _fldCollectionStartTime;
    }

    /**
     * Test whether field value is set
     *
     * @field.type LONG
     * @field.id (17)
     * @field.encoding Xbuf
     * @return boolean
     */
    public final boolean hasCollectionStartTime() {
        return _fldCollectionStartTime.hasValue();
    }

    /**
     * Clear value
     *
     * @field.type LONG
     * @field.id (17)
     * @field.encoding Xbuf
     */
    public final void clearCollectionStartTime() {
        _fldCollectionStartTime.clearValue();
        _isDirty = true;
    }

    private static class _AccessorCollectionEndTime extends RogField<SrvMonHeartbeatMessage, Long> {
        /**
         * @a nodebug
         */
        private static final long serialVersionUID = 1L;

        _AccessorCollectionEndTime() {
            super(0, "collectionEndTime", SrvMonHeartbeatMessage.class, "collectionEndTime", Long.class, null);
        }

        @Override
        public final void setValue(SrvMonHeartbeatMessage node, Long value) {
            if(value == null) {
                node.clearCollectionEndTime();
            } else {
                node.setCollectionEndTime(value);
            }
        }

        @Override
        public final Long getValue(SrvMonHeartbeatMessage node) {
            return node.getCollectionEndTime();
        }

        @Override
        public final boolean appendValueTo(SrvMonHeartbeatMessage node,XString target) {
            if(!node.hasCollectionEndTime()) return false;
            target.append(node.getCollectionEndTime());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonHeartbeatMessage node) {
            return node.hasCollectionEndTime();
        }
    }

    private static final RogField<SrvMonHeartbeatMessage, Long> _accCollectionEndTime = new _AccessorCollectionEndTime();

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getCollectionEndTimeFieldId() {
        return 18;
    }

    /**
     * Sets collection end time of metrics collection
     *
     * @field.type LONG
     * @field.id (18)
     * @field.encoding Xbuf
     * @field.value_range Any signed long value
     * @param val LONG.
     */
    @JsonProperty("collectionEndTime")
    public final void setCollectionEndTime(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCollectionEndTime.setValue(val);
        _isDirty = true;
    }

    /**
     * Get collection end time of metrics collection
     * <p>
     *  @field.type LONG
     *  @field.id (18)
     *  @field.encoding Xbuf
     * @return LONG.
     */
    @JsonProperty("collectionEndTime") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCollectionEndTime() {
        return _fldCollectionEndTime.getValue();
    }

    /**
     * Sets CollectionEndTime from field instance
     *
     * @param val XbufVariableLong to copy value from
     * @throws IllegalStateException if node is readonly
     */
    @JsonIgnore
    public final void setCollectionEndTimeFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldCollectionEndTime.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get CollectionEndTime value as field instance
     *
     * @field.type LONG
     * @field.id (18)
     * @field.encoding Xbuf
     *
     * @return XbufVariableLongField instance
     */
    @JsonIgnore
    public final XbufVariableLongField getCollectionEndTimeField() {
        return _fldCollectionEndTime;
    }

    /**
     * Test whether field value is set
     *
     * @field.type LONG
     * @field.id (18)
     * @field.encoding Xbuf
     * @return boolean
     */
    public final boolean hasCollectionEndTime() {
        return _fldCollectionEndTime.hasValue();
    }

    /**
     * Clear value
     *
     * @field.type LONG
     * @field.id (18)
     * @field.encoding Xbuf
     */
    public final void clearCollectionEndTime() {
        _fldCollectionEndTime.clearValue();
        _isDirty = true;
    }

    private static class _AccessorServerName extends RogField<SrvMonHeartbeatMessage, String> {
        /**
         * @a nodebug
         */
        private static final long serialVersionUID = 1L;

        _AccessorServerName() {
            super(0, "serverName", SrvMonHeartbeatMessage.class, "serverName", String.class, null);
        }

        @Override
        public final void setValue(SrvMonHeartbeatMessage node, String value) {
            if(value == null) {
                node.clearServerName();
            } else {
                node.setServerName(value);
            }
        }

        @Override
        public final String getValue(SrvMonHeartbeatMessage node) {
            return node.getServerName();
        }

        @Override
        public final boolean appendValueTo(SrvMonHeartbeatMessage node,XString target) {
            if(!node.hasServerName()) return false;
            // This appends the stored XString directly rather than building a String. An
            // uninitialised raw value counts as nothing appended.
            final XString value = node._fldServerName.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonHeartbeatMessage node) {
            return node.hasServerName();
        }
    }

    private static final RogField<SrvMonHeartbeatMessage, String> _accServerName = new _AccessorServerName();

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getServerNameFieldId() {
        return 19;
    }

    /**
     * Sets name of server
     *
     * @field.type STRING
     * @field.id (19)
     * @field.encoding Xbuf
     * @param val STRING.
     */
    @JsonProperty("serverName")
    public final void setServerName(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field instead of storing an empty value.
        if(val != null) {
            _fldServerName.setValue(val);
        } else {
            _fldServerName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Get name of server
     * <p>
     *  @field.type STRING
     *  @field.id (19)
     *  @field.encoding Xbuf
     * @return STRING.
     */
    @Override
    @JsonProperty("serverName") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getServerName() {
        return _fldServerName.getValue();
    }

    /**
     * Lends a String value
     *
     * @field.type STRING
     * @field.id (19)
     * @field.encoding Xbuf
     * @param val Borrowed instance.
     * @throws IllegalStateException if node is readOnly
     * @throws IllegalArgumentException if val is mutable
     */
    @Override
    @JsonIgnore
    public final void lendServerName(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An uninitialised or null XString clears the field.
        if(!val.isInitialized() || val.isNull()) {
            this.setServerName((String)null);
            return;
        }
        // The borrowed value is stored without copying, so it must be immutable.
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldServerName.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets ServerName from a value
     *
     * @param val Long to copy value from
     * @throws IllegalStateException if node is readOnly
     */
    @Override
    @JsonIgnore
    public final void setServerNameFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldServerName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field value to a receiver
     *
     * @param factory to create returned object
     * @return managed object
     */
    @Override
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final <T extends XString> T getServerNameTo(XString.Factory<T> factory) {
        XString val = this.getServerNameUnsafe();
        if(val != null) {
            // The factory receives the stored value with false as its second argument. A field
            // that has no raw value returns null.
            return factory.create(val,false);
        }
        return null;
    }

    /**
     * Sets ServerName from a value
     *
     * @param val String to copy value from
     * @throws IllegalStateException if node is readOnly
     */
    @Override
    @JsonIgnore
    public final void setServerNameFrom(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null or null-valued XString clears the field. Otherwise the value is copied in.
        if(val == null || val.isNull()) {
           this.clearServerName();
        } else {
           _fldServerName.setValueFrom(val);
        }

        _isDirty = true;
    }

    /**
     * Gets the value to a receiving string
     *
     * @param val Object to copy value to
     */
    @Override
    @JsonIgnore
    public final void getServerNameTo(XString val) {
        _fldServerName.getValueTo(val);
    }

    /**
     * Get raw value
     * <p>
     * @return managed object.
     */
    @Override
    @JsonIgnore
    public final XString getServerNameUnsafe() {
        return _fldServerName.getRawValue();
    }

    /**
     * Sets ServerName from field instance
     *
     * @param val XbufString to copy value from
     * @throws IllegalStateException if node is readonly
     */
    @JsonIgnore
    public final void setServerNameFrom(XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldServerName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get ServerName value as field instance
     *
     * @field.type STRING
     * @field.id (19)
     * @field.encoding Xbuf
     *
     * @return XbufStringField instance
     */
    @JsonIgnore
    public final XbufStringField getServerNameField() {
        return _fldServerName;
    }

    /**
     * Test whether field value is set
     *
     * @field.type STRING
     * @field.id (19)
     * @field.encoding Xbuf
     * @return boolean
     */
    public final boolean hasServerName() {
        return _fldServerName.hasValue();
    }

    /**
     * Clear value
     *
     * @field.type STRING
     * @field.id (19)
     * @field.encoding Xbuf
     */
    public final void clearServerName() {
        _fldServerName.clearValue();
        _isDirty = true;
    }

    private static class _AccessorServerHostName extends RogField<SrvMonHeartbeatMessage, String> {
        /**
         * @a nodebug
         */
        private static final long serialVersionUID = 1L;

        _AccessorServerHostName() {
            super(0, "serverHostName", SrvMonHeartbeatMessage.class, "serverHostName", String.class, null);
        }

        @Override
        public final void setValue(SrvMonHeartbeatMessage node, String value) {
            if(value == null) {
                node.clearServerHostName();
            } else {
                node.setServerHostName(value);
            }
        }

        @Override
        public final String getValue(SrvMonHeartbeatMessage node) {
            return node.getServerHostName();
        }

        @Override
        public final boolean appendValueTo(SrvMonHeartbeatMessage node,XString target) {
            if(!node.hasServerHostName()) return false;
            // This appends the stored XString directly rather than building a String. An
            // uninitialised raw value counts as nothing appended.
            final XString value = node._fldServerHostName.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonHeartbeatMessage node) {
            return node.hasServerHostName();
        }
    }

    private static final RogField<SrvMonHeartbeatMessage, String> _accServerHostName = new _AccessorServerHostName();

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getServerHostNameFieldId() {
        return 20;
    }

    /**
     * Sets host name of server
     *
     * @field.type STRING
     * @field.id (20)
     * @field.encoding Xbuf
     * @param val STRING.
     */
    @JsonProperty("serverHostName")
    public final void setServerHostName(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field instead of storing an empty value.
        if(val != null) {
            _fldServerHostName.setValue(val);
        } else {
            _fldServerHostName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Get host name of server
     * <p>
     *  @field.type STRING
     *  @field.id (20)
     *  @field.encoding Xbuf
     * @return STRING.
     */
    @Override
    @JsonProperty("serverHostName") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getServerHostName() {
        return _fldServerHostName.getValue();
    }

    /**
     * Lends a String value
     *
     * @field.type STRING
     * @field.id (20)
     * @field.encoding Xbuf
     * @param val Borrowed instance.
     * @throws IllegalStateException if node is readOnly
     * @throws IllegalArgumentException if val is mutable
     */
    @Override
    @JsonIgnore
    public final void lendServerHostName(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An uninitialised or null XString clears the field.
        if(!val.isInitialized() || val.isNull()) {
            this.setServerHostName((String)null);
            return;
        }
        // The borrowed value is stored without copying, so it must be immutable.
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldServerHostName.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets ServerHostName from a value
     *
     * @param val Long to copy value from
     * @throws IllegalStateException if node is readOnly
     */
    @Override
    @JsonIgnore
    public final void setServerHostNameFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldServerHostName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field value to a receiver
     *
     * @param factory to create returned object
     * @return managed object
     */
    @Override
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final <T extends XString> T getServerHostNameTo(XString.Factory<T> factory) {
        XString val = this.getServerHostNameUnsafe();
        if(val != null) {
            return factory.create(val,false);
        }
        return null;
    }

    /**
     * Sets ServerHostName from a value
     *
     * @param val String to copy value from
     * @throws IllegalStateException if node is readOnly
     */
    @Override
    @JsonIgnore
    public final void setServerHostNameFrom(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
           this.clearServerHostName();
        } else {
           _fldServerHostName.setValueFrom(val);
        }

        _isDirty = true;
    }

    /**
     * Gets the value to a receiving string
     *
     * @param val Object to copy value to
     */
    @Override
    @JsonIgnore
    public final void getServerHostNameTo(XString val) {
        _fldServerHostName.getValueTo(val);
    }

    /**
     * Get raw value
     * <p>
     * @return managed object.
     */
    @Override
    @JsonIgnore
    public final XString getServerHostNameUnsafe() {
        return _fldServerHostName.getRawValue();
    }

    /**
     * Sets ServerHostName from field instance
     *
     * @param val XbufString to copy value from
     * @throws IllegalStateException if node is readonly
     */
    @JsonIgnore
    public final void setServerHostNameFrom(XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldServerHostName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get ServerHostName value as field instance
     *
     * @field.type STRING
     * @field.id (20)
     * @field.encoding Xbuf
     *
     * @return XbufStringField instance
     */
    @JsonIgnore
    public final XbufStringField getServerHostNameField() {
        return _fldServerHostName;
    }

    /**
     * Test whether field value is set
     *
     * @field.type STRING
     * @field.id (20)
     * @field.encoding Xbuf
     * @return boolean
     */
    public final boolean hasServerHostName() {
        return _fldServerHostName.hasValue();
    }

    /**
     * Clear value
     *
     * @field.type STRING
     * @field.id (20)
     * @field.encoding Xbuf
     */
    public final void clearServerHostName() {
        _fldServerHostName.clearValue();
        _isDirty = true;
    }

    private static class _AccessorServerPid extends RogField<SrvMonHeartbeatMessage, String> {
        /**
         * @a nodebug
         */
        private static final long serialVersionUID = 1L;

        _AccessorServerPid() {
            super(0, "serverPid", SrvMonHeartbeatMessage.class, "serverPid", String.class, null);
        }

        @Override
        public final void setValue(SrvMonHeartbeatMessage node, String value) {
            if(value == null) {
                node.clearServerPid();
            } else {
                node.setServerPid(value);
            }
        }

        @Override
        public final String getValue(SrvMonHeartbeatMessage node) {
            return node.getServerPid();
        }

        @Override
        public final boolean appendValueTo(SrvMonHeartbeatMessage node,XString target) {
            if(!node.hasServerPid()) return false;
            // This appends the stored XString directly rather than building a String. An
            // uninitialised raw value counts as nothing appended.
            final XString value = node._fldServerPid.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonHeartbeatMessage node) {
            return node.hasServerPid();
        }
    }

    private static final RogField<SrvMonHeartbeatMessage, String> _accServerPid = new _AccessorServerPid();

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getServerPidFieldId() {
        return 21;
    }

    /**
     * Sets process id of server
     *
     * @field.type STRING
     * @field.id (21)
     * @field.encoding Xbuf
     * @param val STRING.
     */
    @JsonProperty("serverPid")
    public final void setServerPid(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field instead of storing an empty value.
        if(val != null) {
            _fldServerPid.setValue(val);
        } else {
            _fldServerPid.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Get process id of server
     * <p>
     *  @field.type STRING
     *  @field.id (21)
     *  @field.encoding Xbuf
     * @return STRING.
     */
    @Override
    @JsonProperty("serverPid") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getServerPid() {
        return _fldServerPid.getValue();
    }

    /**
     * Lends a String value
     *
     * @field.type STRING
     * @field.id (21)
     * @field.encoding Xbuf
     * @param val Borrowed instance.
     * @throws IllegalStateException if node is readOnly
     * @throws IllegalArgumentException if val is mutable
     */
    @Override
    @JsonIgnore
    public final void lendServerPid(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An uninitialised or null XString clears the field.
        if(!val.isInitialized() || val.isNull()) {
            this.setServerPid((String)null);
            return;
        }
        // The borrowed value is stored without copying, so it must be immutable.
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldServerPid.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets ServerPid from a value
     *
     * @param val Long to copy value from
     * @throws IllegalStateException if node is readOnly
     */
    @Override
    @JsonIgnore
    public final void setServerPidFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldServerPid.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field value to a receiver
     *
     * @param factory to create returned object
     * @return managed object
     */
    @Override
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final <T extends XString> T getServerPidTo(XString.Factory<T> factory) {
        XString val = this.getServerPidUnsafe();
        if(val != null) {
            return factory.create(val,false);
        }
        return null;
    }

    /**
     * Sets ServerPid from a value
     *
     * @param val String to copy value from
     * @throws IllegalStateException if node is readOnly
     */
    @Override
    @JsonIgnore
    public final void setServerPidFrom(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
           this.clearServerPid();
        } else {
           _fldServerPid.setValueFrom(val);
        }

        _isDirty = true;
    }

    /**
     * Gets the value to a receiving string
     *
     * @param val Object to copy value to
     */
    @Override
    @JsonIgnore
    public final void getServerPidTo(XString val) {
        _fldServerPid.getValueTo(val);
    }

    /**
     * Get raw value
     * <p>
     * @return managed object.
     */
    @Override
    @JsonIgnore
    public final XString getServerPidUnsafe() {
        return _fldServerPid.getRawValue();
    }

    /**
     * Sets ServerPid from field instance
     *
     * @param val XbufString to copy value from
     * @throws IllegalStateException if node is readonly
     */
    @JsonIgnore
    public final void setServerPidFrom(XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");

        _fldServerPid.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Get ServerPid value as field instance
     *
     * @field.type STRING
     * @field.id (21)
     * @field.encoding Xbuf
     *
     * @return XbufStringField instance
     */
    @JsonIgnore
    public final XbufStringField getServerPidField() {
        return _fldServerPid;
    }

    /**
     * Test whether field value is set
     *
     * @field.type STRING
     * @field.id (21)
     * @field.encoding Xbuf
     * @return boolean
     */
    public final boolean hasServerPid() {
        return _fldServerPid.hasValue();
    }

    /**
     * Clear value
     *
     * @field.type STRING
     * @field.id (21)
     * @field.encoding Xbuf
     */
    public final void clearServerPid() {
        _fldServerPid.clearValue();
        _isDirty = true;
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getSysStatsFieldId() {
        return 22;
    }

    /**
     * Sets system stats collected by the server
     *
     * @field.type Msg
     * @field.id (22)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonSysStats
     * @param val Msg.
     */
    @JsonProperty("sysStats")
    public final void setSysStats(final SrvMonSysStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        final SrvMonSysStats existing = getSysStats();
        // The old value is released only when it is a different instance. Setting the same object
        // again must not dispose the value being stored.
        if(existing != null && val != existing) {
            existing.dispose();
        }

        if(val != null) {
            // The field takes over the caller's reference; set does not acquire. Use lendSysStats
            // to keep the caller's own reference valid.
            _fldSysStats.setValue(val);
        } else {
            _fldSysStats.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Lends the field value
     *
     * @field.type Msg
     * @field.id (22)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonSysStats
     * @param val Borrowed instance of SrvMonSysStats.
     */
    public final void lendSysStats(SrvMonSysStats val) {
        if(val != null) {
            // The extra acquire lets the caller keep its reference while the field owns one more.
            val.acquire();
        }
        setSysStats(val);
    }

    /**
     * Get system stats collected by the server
     * <p>
     *  @field.type Msg
     *  @field.id (22)
     *  @field.encoding Xbuf
     * @return SrvMonSysStats.
     */
    @Override
    @JsonProperty("sysStats") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonSysStats getSysStats() {
        return _fldSysStats.getValue();
    }

    /**
     * Get SMR value, transferring ownership to the caller
     *
     * @return acquired instance SrvMonSysStats.
     */
    public final SrvMonSysStats takeSysStats() {
        SrvMonSysStats val = getSysStats();
        if(val != null) {
          // The caller receives an extra reference and must dispose it. The field keeps its own.
          val.acquire();
        }
        return val;
    }

    /**
     * Test whether field value is set
     *
     * @field.type Msg
     * @field.id (22)
     * @field.encoding Xbuf
     * @return boolean
     */
    public final boolean hasSysStats() {
        return _fldSysStats.hasValue();
    }

    /**
     * Clear value
     *
     * @field.type Msg
     * @field.id (22)
     * @field.encoding Xbuf
     */
    public final void clearSysStats() {
        final SrvMonSysStats existing = getSysStats();
        // The held value's reference is released before the field is cleared.
        if(existing != null) {
            existing.dispose();
        }

        _fldSysStats.clearValue();
        _isDirty = true;
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getPoolStatsFieldId() {
        return 23;
    }

    /**
     * Sets pool stats
     *
     * @field.type MsgArray
     * @field.id (23)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonPoolStats
     * @param val MsgArray.
     */
    @JsonProperty("poolStats")
    @SuppressWarnings("unchecked")
    public final void setPoolStats(final SrvMonPoolStats[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every current element's reference is released before the new elements replace them.
        final XIterator<SrvMonPoolStats> existing = (XIterator) _fldPoolStats.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonPoolStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldPoolStats.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Null entries are skipped, so the stored count can be lower than val.length. For
                // example, {a, null, b} stores 2 elements. A null array leaves the field empty.
                if (val[i] != null) {
                    _fldPoolStats.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Set value from an iterator containing messages. The iterator must be exhausted during this method call.
     *
     * @param val Iterator for messages to copy
     * @throws IllegalStateException if node is read only
     */
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setPoolStatsFrom(final XIterator<SrvMonPoolStats> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final XIterator<SrvMonPoolStats> existing = (XIterator) _fldPoolStats.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                SrvMonPoolStats v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }

        }
        _fldPoolStats.clearValue();
        // toFirst rewinds the iterator, so a partly consumed iterator is still read from its
        // start.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonPoolStats v = val.next();
                if(v != null) {
                    _fldPoolStats.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Lends value from VMR instances
     *
     * @param val Iterator of borrowed instances of SrvMonPoolStats
     * @throws IllegalStateException if node is read only
     */
    @Override
    public final void lendPoolStatsFrom(final XIterator<SrvMonPoolStats> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Each element is acquired before setPoolStatsFrom rewinds the same iterator and stores
        // the elements. Each element thus ends up with one reference owned by the caller and one
        // owned by this message.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonPoolStats v = val.next();
                if(v != null) {
                    v.acquire();
                }
            }
        }
        setPoolStatsFrom(val);
    }

    /**
     * Lends the field value
     *
     * @field.type MsgArray
     * @field.id (23)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonPoolStats
     * @param val Borrowed instance of SrvMonPoolStats[].
     */
    public final void lendPoolStats(SrvMonPoolStats[] val) {
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setPoolStats(val);
    }

    /**
     * Adds a PoolStats
     *
     * @field.type MsgArray
     * @field.id (23)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonPoolStats
     * @param val SrvMonPoolStats to add.
     * @throws IllegalStateException if node is read only
     */
    @JsonProperty("poolStats")
    public final void addPoolStats(final SrvMonPoolStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored and does not mark the message dirty.
        if(val == null) return;
        _fldPoolStats.addValue(val);
        _isDirty = true;
    }

    /**
     * Lends a MsgArrayu field value
     *
     * @field.type MsgArray
     * @field.id (23)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonPoolStats
     * @param val Borrowed instance of SrvMonPoolStats
     */
    @JsonProperty("poolStats")
    public final void lendPoolStats(SrvMonPoolStats val) {
        // The element is added first, then acquired. A null element is neither added nor acquired.
        addPoolStats(val);
        if(val != null) {
            val.acquire();
        }
    }

    /**
     * Get pool stats
     * <p>
     *  @field.type MsgArray
     *  @field.id (23)
     *  @field.encoding Xbuf
     * @return SrvMonPoolStats[]
     */
    @Override
    @JsonProperty("poolStats") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonPoolStats[] getPoolStats() {
        // This returns null when the field was never set, which is different from a set but empty
        // list.
        if(_fldPoolStats.getValuesOrNullIfNotSet() != null) {
            @SuppressWarnings("unchecked")
            SrvMonPoolStats[] array = _fldPoolStats.getValuesAsArray();
            return array;
        }
        return null;
    }

    /**
     * Get the field value as a non-null array
     *
     * @see #getPoolStats()
     * @return SrvMonPoolStats[] (taken from the field's values if not set)
     */
    @Override
    public final SrvMonPoolStats[] getPoolStatsEmptyIfNull() {
        SrvMonPoolStats[] val = getPoolStats();
        // When the field is unset, the array comes from the field's backing values instead of
        // null.
        return val != null ? val : _fldPoolStats.getValuesAsArray();
    }

    /**
     * Gets an iterator onto the field
     *
     * @return XIterator<SrvMonPoolStats> to field values
     */
    @Override
    @SuppressWarnings("unchecked")
    public final XIterator<SrvMonPoolStats> getPoolStatsIterator() {
        return (XIterator) _fldPoolStats.getValueIterator();
    }

    /**
     * Get a MsgArray value, transferring ownership to the caller
     *
     * @return acquired instance SrvMonPoolStats[]
     */
    public final SrvMonPoolStats[] takePoolStats() {
        // Every non-null element in the returned array has been acquired once, and the caller must
        // dispose each one.
        SrvMonPoolStats[] val = getPoolStats();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
     * Clear value
     *
     * @field.type MsgArray
     * @field.id (23)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonPoolStats
     */
    @SuppressWarnings("unchecked")
    public final void clearPoolStats() {
        final XIterator<SrvMonPoolStats> existing = (XIterator) _fldPoolStats.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonPoolStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldPoolStats.clearValue();
        _isDirty = true;
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getAppsInfoFieldId() {
        return 24;
    }

    /**
     * Sets applications on the server that are being monitored
     *
     * @field.type MsgArray
     * @field.id (24)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppInfo
     * @param val MsgArray.
     */
    @JsonProperty("appsInfo")
    @SuppressWarnings("unchecked")
    public final void setAppsInfo(final SrvMonAppInfo[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every current element's reference is released before the new elements replace them.
        final XIterator<SrvMonAppInfo> existing = (XIterator) _fldAppsInfo.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonAppInfo v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldAppsInfo.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Null entries are skipped, so the stored count can be lower than val.length. A
                // null array leaves the field empty.
                if (val[i] != null) {
                    _fldAppsInfo.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Set value from an iterator containing messages. The iterator must be exhausted during this method call.
     *
     * @param val Iterator for messages to copy
     * @throws IllegalStateException if node is read only
     */
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setAppsInfoFrom(final XIterator<SrvMonAppInfo> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final XIterator<SrvMonAppInfo> existing = (XIterator) _fldAppsInfo.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                SrvMonAppInfo v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }

        }
        _fldAppsInfo.clearValue();
        // toFirst rewinds the iterator, so it is read from its start.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonAppInfo v = val.next();
                if(v != null) {
                    _fldAppsInfo.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Lends value from VMR instances
     *
     * @param val Iterator of borrowed instances of SrvMonAppInfo
     * @throws IllegalStateException if node is read only
     */
    @Override
    public final void lendAppsInfoFrom(final XIterator<SrvMonAppInfo> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Each element is acquired before setAppsInfoFrom rewinds the same iterator and stores the
        // elements.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonAppInfo v = val.next();
                if(v != null) {
                    v.acquire();
                }
            }
        }
        setAppsInfoFrom(val);
    }

    /**
     * Lends the field value
     *
     * @field.type MsgArray
     * @field.id (24)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppInfo
     * @param val Borrowed instance of SrvMonAppInfo[].
     */
    public final void lendAppsInfo(SrvMonAppInfo[] val) {
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setAppsInfo(val);
    }

    /**
     * Adds a AppsInfo
     *
     * @field.type MsgArray
     * @field.id (24)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppInfo
     * @param val SrvMonAppInfo to add.
     * @throws IllegalStateException if node is read only
     */
    @JsonProperty("appsInfo")
    public final void addAppsInfo(final SrvMonAppInfo val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored and does not mark the message dirty.
        if(val == null) return;
        _fldAppsInfo.addValue(val);
        _isDirty = true;
    }

    /**
     * Lends a MsgArrayu field value
     *
     * @field.type MsgArray
     * @field.id (24)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppInfo
     * @param val Borrowed instance of SrvMonAppInfo
     */
    @JsonProperty("appsInfo")
    public final void lendAppsInfo(SrvMonAppInfo val) {
        // The element is added first, then acquired. A null element is neither added nor acquired.
        addAppsInfo(val);
        if(val != null) {
            val.acquire();
        }
    }

    /**
     * Get applications on the server that are being monitored
     * <p>
     *  @field.type MsgArray
     *  @field.id (24)
     *  @field.encoding Xbuf
     * @return SrvMonAppInfo[]
     */
    @Override
    @JsonProperty("appsInfo") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppInfo[] getAppsInfo() {
        // This returns null when the field was never set.
        if(_fldAppsInfo.getValuesOrNullIfNotSet() != null) {
            @SuppressWarnings("unchecked")
            SrvMonAppInfo[] array = _fldAppsInfo.getValuesAsArray();
            return array;
        }
        return null;
    }

    /**
     * Get the field value as a non-null array
     *
     * @see #getAppsInfo()
     * @return SrvMonAppInfo[] (taken from the field's values if not set)
     */
    @Override
    public final SrvMonAppInfo[] getAppsInfoEmptyIfNull() {
        SrvMonAppInfo[] val = getAppsInfo();
        // When the field is unset, the array comes from the field's backing values instead of
        // null.
        return val != null ? val : _fldAppsInfo.getValuesAsArray();
    }

    /**
     * Gets an iterator onto the field
     *
     * @return XIterator<SrvMonAppInfo> to field values
     */
    @Override
    @SuppressWarnings("unchecked")
    public final XIterator<SrvMonAppInfo> getAppsInfoIterator() {
        return (XIterator) _fldAppsInfo.getValueIterator();
    }

    /**
     * Get a MsgArray value, transferring ownership to the caller
     *
     * @return acquired instance SrvMonAppInfo[]
     */
    public final SrvMonAppInfo[] takeAppsInfo() {
        // Every non-null element in the returned array has been acquired once, and the caller must
        // dispose each one.
        SrvMonAppInfo[] val = getAppsInfo();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
     * Clear value
     *
     * @field.type MsgArray
     * @field.id (24)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppInfo
     */
    @SuppressWarnings("unchecked")
    public final void clearAppsInfo() {
        final XIterator<SrvMonAppInfo> existing = (XIterator) _fldAppsInfo.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonAppInfo v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldAppsInfo.clearValue();
        _isDirty = true;
    }

    /**
     * @a internal No Javadoc for this method.
     * @a internal @exclude
     */
    public static final int getAppsStatsFieldId() {
        return 25;
    }

    /**
     * Sets app stats
     *
     * @field.type MsgArray
     * @field.id (25)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppStats
     * @param val MsgArray.
     */
    @JsonProperty("appsStats")
    @SuppressWarnings("unchecked")
    public final void setAppsStats(final SrvMonAppStats[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every current element's reference is released before the new elements replace them.
        final XIterator<SrvMonAppStats> existing = (XIterator) _fldAppsStats.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonAppStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldAppsStats.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Null entries are skipped, so the stored count can be lower than val.length. A
                // null array leaves the field empty.
                if (val[i] != null) {
                    _fldAppsStats.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Set value from an iterator containing messages. The iterator must be exhausted during this method call.
     *
     * @param val Iterator for messages to copy
     * @throws IllegalStateException if node is read only
     */
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final void setAppsStatsFrom(final XIterator<SrvMonAppStats> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        final XIterator<SrvMonAppStats> existing = (XIterator) _fldAppsStats.getValueIterator();
        if(existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                SrvMonAppStats v = existing.next();
                if(v != null) {
                    v.dispose();
                }
            }

        }
        _fldAppsStats.clearValue();
        // toFirst rewinds the iterator, so it is read from its start.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonAppStats v = val.next();
                if(v != null) {
                    _fldAppsStats.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    /**
     * Lends value from VMR instances
     *
     * @param val Iterator of borrowed instances of SrvMonAppStats
     * @throws IllegalStateException if node is read only
     */
    @Override
    public final void lendAppsStatsFrom(final XIterator<SrvMonAppStats> val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Each element is acquired before setAppsStatsFrom rewinds the same iterator and stores
        // the elements.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonAppStats v = val.next();
                if(v != null) {
                    v.acquire();
                }
            }
        }
        setAppsStatsFrom(val);
    }

    /**
     * Lends the field value
     *
     * @field.type MsgArray
     * @field.id (25)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppStats
     * @param val Borrowed instance of SrvMonAppStats[].
     */
    public final void lendAppsStats(SrvMonAppStats[] val) {
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setAppsStats(val);
    }

    /**
     * Adds a AppsStats
     *
     * @field.type MsgArray
     * @field.id (25)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppStats
     * @param val SrvMonAppStats to add.
     * @throws IllegalStateException if node is read only
     */
    @JsonProperty("appsStats")
    public final void addAppsStats(final SrvMonAppStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null element is ignored and does not mark the message dirty.
        if(val == null) return;
        _fldAppsStats.addValue(val);
        _isDirty = true;
    }

    /**
     * Lends a MsgArrayu field value
     *
     * @field.type MsgArray
     * @field.id (25)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppStats
     * @param val Borrowed instance of SrvMonAppStats
     */
    @JsonProperty("appsStats")
    public final void lendAppsStats(SrvMonAppStats val) {
        // The element is added first, then acquired. A null element is neither added nor acquired.
        addAppsStats(val);
        if(val != null) {
            val.acquire();
        }
    }

    /**
     * Get app stats
     * <p>
     *  @field.type MsgArray
     *  @field.id (25)
     *  @field.encoding Xbuf
     * @return SrvMonAppStats[]
     */
    @Override
    @JsonProperty("appsStats") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppStats[] getAppsStats() {
        // This returns null when the field was never set.
        if(_fldAppsStats.getValuesOrNullIfNotSet() != null) {
            @SuppressWarnings("unchecked")
            SrvMonAppStats[] array = _fldAppsStats.getValuesAsArray();
            return array;
        }
        return null;
    }

    /**
     * Get the field value as a non-null array
     *
     * @see #getAppsStats()
     * @return SrvMonAppStats[] (taken from the field's values if not set)
     */
    @Override
    public final SrvMonAppStats[] getAppsStatsEmptyIfNull() {
        SrvMonAppStats[] val = getAppsStats();
        // When the field is unset, the array comes from the field's backing values instead of
        // null.
        return val != null ? val : _fldAppsStats.getValuesAsArray();
    }

    /**
     * Gets an iterator onto the field
     *
     * @return XIterator<SrvMonAppStats> to field values
     */
    @Override
    @SuppressWarnings("unchecked")
    public final XIterator<SrvMonAppStats> getAppsStatsIterator() {
        return (XIterator) _fldAppsStats.getValueIterator();
    }

    /**
     * Get a MsgArray value, transferring ownership to the caller
     *
     * @return acquired instance SrvMonAppStats[]
     */
    public final SrvMonAppStats[] takeAppsStats() {
        // Every non-null element in the returned array has been acquired once, and the caller must
        // dispose each one.
        SrvMonAppStats[] val = getAppsStats();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    /**
     * Clear value
     *
     * @field.type MsgArray
     * @field.id (25)
     * @field.encoding Xbuf
     * @field.msg_ref com.prilavia.server.mon/SrvMonAppStats
     */
    @SuppressWarnings("unchecked")
    public final void clearAppsStats() {
        final XIterator<SrvMonAppStats> existing = (XIterator) _fldAppsStats.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonAppStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldAppsStats.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        // The flag is set by every mutator. It is cleared by sync, by deserialization and by the
        // final dispose.
        return this._isDirty;
    }

    /**
     * Constructs the Xbuf schema instance
     *
     * @return XbufSchema
     */
    public final static XbufSchema createSchema() {
        // The order of this array defines each field's index. That index is used by the bitmasks,
        // by the sync order and by fieldMapById.
        final XbufField[] fields = new XbufField[11];
        fields[0] = XbufVariableShortField.create ((short)1,"XRogType");
        fields[1] = XbufVariableLongField.create ((short)16,"CollectionStartWallTime");
        fields[2] = XbufVariableLongField.create ((short)17,"CollectionStartTime");
        fields[3] = XbufVariableLongField.create ((short)18,"CollectionEndTime");
        fields[4] = XbufStringField.create ((short)19,"ServerName");
        fields[5] = XbufStringField.create ((short)20,"ServerHostName");
        fields[6] = XbufStringField.create ((short)21,"ServerPid");
        fields[7] = SrvMonSysStats.Field.create ((short)22,"SysStats");
        fields[8] = SrvMonPoolStats.ListField.create ((short)23,"PoolStats");
        fields[9] = SrvMonAppInfo.ListField.create ((short)24,"AppsInfo");
        fields[10] = SrvMonAppStats.ListField.create ((short)25,"AppsStats");

        // The static maps are filled during class initialisation, before any instance builds its
        // schema.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes into an Xbuf encoded byte array.
     *
     * @return An Xbuf encoded byte array
     */
    public final byte[] serializeToByteArray() {
        // The packet body must hold the latest field values before it is copied out.
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        // The array holds exactly the body's length, so its size is the encoded message size.
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes into an Xbuf encoded ByteBuffer.
     *
     * @return An Xbuf encoded ByteBuffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        // The buffer's position is not advanced here, so the returned buffer is still at position
        // 0 as allocated.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes into an Xbuf encoded IOBuffer.
     *
     * @param useNative
     * @return An Xbuf encoded IOBuffer
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Serializes into an Xbuf encoded PktPacket.
     *
     * @return An acquired Xbuf encoded PktPacket
     */
    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives an acquired reference to this message's own packet and must dispose
        // it. The message keeps its reference.
        _packet.acquire();
        return _packet;
    }

    /**
     * De-serializes an Xbuf encoded byte array
     *
     * @param array An Xbuf encoded byte array.
     * @return The type.
     */
    public final SrvMonHeartbeatMessage deserializeFromByteArray(final byte[] array) {
        try {
            // Nested instances are released and the container is reset before new bytes are
            // decoded, so nothing from earlier content survives.
            clearFieldReferences();
            _container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            // Content that was just decoded matches the packet, so the message starts out clean.
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * De-serializes an Xbuf encoded ByteBuffer
     *
     * @param buffer An Xbuf encoded ByteBuffer.
     * @return the type.
     */
    public final SrvMonHeartbeatMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The mark and the reset in finally leave the caller's buffer position unchanged, whether
        // decoding succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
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
     * De-serializes an Xbuf encoded PktPacket
     *
     * @param packet An Xbuf encoded PktPacket.
     * @return the type.
     */
    public final SrvMonHeartbeatMessage deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The given packet is always disposed, even when decoding throws. The bytes are copied
            // into this message's own packet first.
            packet.dispose();
        }
    }

    
    /**
     * Synchronize the packet representation of this message
     */
    public final void sync() {
        // With SPARSE_CONTENT set, the container does the whole sync itself. This path ignores the
        // dirty flag and never clears it.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
           this._container.sync();
           return;
        }

        // If we aren't sparse, bail if the container is up to date
        if(!_isDirty) return;

        final PktBuffer buffer = this._container.getBackingBuffer();

        // syncPrepare returns the write position where late-synced fields begin. Every field
        // written below advances pos by the byte count its sync call returns, so the fields are
        // laid out back to back in index order.
        int pos = this._container.syncPrepare();

        try {
           // A boundary of Integer.MAX_VALUE means no field index can reach it, so there is
           // nothing to write here. Returning inside the try still runs the finally block, so
           // syncDone is called and the dirty flag is cleared.
           if(_lateSyncBoundary == Integer.MAX_VALUE) return;

           boolean[] hasValues = this._container.getHasValues();
           // A field is written only when its schema index is at or beyond the late-sync boundary
           // and it holds a value. For example, with a boundary of 4, indices 4 to 10 (serverName
           // through appsStats) are written here, and indices 0 to 3 are left to the container.
           if(0  >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
              pos += _fldXRogType.sync(buffer, pos);
           }
           if(1  >= _lateSyncBoundary && hasValues[_fldCollectionStartWallTime.index]) {
              pos += _fldCollectionStartWallTime.sync(buffer, pos);
           }
           if(2  >= _lateSyncBoundary && hasValues[_fldCollectionStartTime.index]) {
              pos += _fldCollectionStartTime.sync(buffer, pos);
           }
           if(3  >= _lateSyncBoundary && hasValues[_fldCollectionEndTime.index]) {
              pos += _fldCollectionEndTime.sync(buffer, pos);
           }
           if(4  >= _lateSyncBoundary && hasValues[_fldServerName.index]) {
              pos += _fldServerName.sync(buffer, pos);
           }
           if(5  >= _lateSyncBoundary && hasValues[_fldServerHostName.index]) {
              pos += _fldServerHostName.sync(buffer, pos);
           }
           if(6  >= _lateSyncBoundary && hasValues[_fldServerPid.index]) {
              pos += _fldServerPid.sync(buffer, pos);
           }
           if(7  >= _lateSyncBoundary && hasValues[_fldSysStats.index]) {
              pos += _fldSysStats.sync(buffer, pos);
           }
           if(8  >= _lateSyncBoundary && hasValues[_fldPoolStats.index]) {
              pos += _fldPoolStats.sync(buffer, pos);
           }
           if(9  >= _lateSyncBoundary && hasValues[_fldAppsInfo.index]) {
              pos += _fldAppsInfo.sync(buffer, pos);
           }
           if(10  >= _lateSyncBoundary && hasValues[_fldAppsStats.index]) {
              pos += _fldAppsStats.sync(buffer, pos);
           }
        } finally {
           // This runs on every exit path, including the early return and any exception from a
           // field's sync. The container therefore always leaves its prepare state, and the
           // message is always marked clean afterwards.
           this._container.syncDone();
           _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() {
        // A message counts as pooled only when it holds a packet that came from a pool.
        return this._packet != null && this._packet.getPool() != null;
    }

    @Override
    public final SrvMonHeartbeatMessage copy() {
        // The copy is made by encoding and then decoding. The temporary native buffer is released
        // once the copy has read it.
        final IOBuffer buffer = serializeToIOBuffer(true);
        final SrvMonHeartbeatMessage copy = SrvMonHeartbeatMessage.create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        // Fields that travel outside the Xbuf body are copied separately after decoding.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    @Override
    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
        // Under either sparse hint this returns 0 bytes consumed, so nothing is decoded eagerly
        // here.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        final int limit = buffer.getLength();
        int len = 0;
        // Decoding stops as soon as the next read would reach the end of the buffer. An empty
        // buffer therefore consumes 0 bytes.
        if(pos + len >= limit) return len;
        // Fields are recognised only in ascending id order (1, 16 to 25). Any id that is out of
        // order, repeated or unknown drops through all remaining tests, and the method returns the
        // bytes consumed so far.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1 ) {
            // When an interest mask exists and the field's bit is clear, the field's bytes are
            // skipped rather than decoded. The field then stays unset, but len still advances past
            // it.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 16 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCollectionStartWallTime.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 17 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCollectionStartTime.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 18 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCollectionEndTime.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 19 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldServerName.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 20 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldServerHostName.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 21 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldServerPid.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 22 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSysStats.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 23 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldPoolStats.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 24 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAppsInfo.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 25 ) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAppsStats.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The return value is the number of bytes consumed from pos, not a position in the buffer.
        return len;
    }

    @Override
    public boolean needsSync() {
        // This always reports false.
        return false;
    }

    // ---------------------------------------------------------------
    // Reflector interface impl
    // ---------------------------------------------------------------
    @Override
    public final boolean fieldExists(Object message,String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // A name is accepted either as a direct scalar accessor or as a property path resolved on
        // the message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message,String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays are never reflectable, so the list fields cannot be read through this interface.
        // Scalars, enums, dates, currencies and strings can.
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) return true;
        if (c ==  Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message,String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // A dotted name such as "sysStats.x" is split into path components. Only a single
        // component is looked up in the accessor map.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message,String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            // Paths with more than one component are resolved by reflection on this instance,
            // starting at component 0.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }
        final RogField <SrvMonHeartbeatMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            final Object val = accessor.getValue(this);
            // An unset field reads back as its default value rather than null, because getValue
            // returns the primitive.
            if(val != null) return val.toString();
        }
        return null;
    }

    @Override
    public final XString getFieldValueAsRawString(Object message,String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message,String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null :  XString.create(object.toString());
        }
        final RogField <SrvMonHeartbeatMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            final Object val = accessor.getValue(this);
            if(val != null) return XString.create(val.toString());
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message,String name, XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node,String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
           final Object object = UtlReflection.getProperty(this, 0, pathComponents);
           if(object == null) return false;
           target.append(object.toString());
           return true;
        }
        final RogField <SrvMonHeartbeatMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        // The accessor appends only when the field is set, and returns false otherwise.
        if(accessor != null) return accessor.appendValueTo(this,target);
        return false;
    }

    // ---------------------------------------------------------------
    // IStoreObject impl
    // ---------------------------------------------------------------

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonHeartbeatMessage deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id,Object val) { return this; }


    // ---------------------------------------------------------------
    // Create JSON representation
    // ---------------------------------------------------------------
    public final String toJsonString(boolean embeddMetadata, String metadataName, String payloadName) {
        // A new mapper is built on every call. Only annotated members are serialized, because
        // auto-detection of getters, setters, fields and creators is turned off.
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

        // Dates are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata":<meta>, "data":<message>}. The
            // two keys default to "metadata" and "data" when the names are null.
            if(embeddMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataName == null ? "metadata" : metadataName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // With indentation on, a newline replaces the single space after each comma and
                // colon in the wrapper.
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadName == null ? "data" : payloadName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(embeddMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null,null);
    }

    // ---------------------------------------------------------------
    // Visitation
    // ---------------------------------------------------------------
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", this.getXRogType());
        visitField(visitor, "collectionStartWallTime", this.getCollectionStartWallTime());
        visitField(visitor, "collectionStartTime", this.getCollectionStartTime());
        visitField(visitor, "collectionEndTime", this.getCollectionEndTime());
        visitField(visitor, "serverName", this.getServerName());
        visitField(visitor, "serverHostName", this.getServerHostName());
        visitField(visitor, "serverPid", this.getServerPid());
        visitField(visitor, "sysStats", this.getSysStats());
        visitField(visitor, "poolStats", this.getPoolStats());
        visitField(visitor, "appsInfo", this.getAppsInfo());
        visitField(visitor, "appsStats", this.getAppsStats());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(this.getXRogType());
        builder.append(",");
        builder.append("CollectionStartWallTime=").append(this.getCollectionStartWallTime());
        builder.append(",");
        builder.append("CollectionStartTime=").append(this.getCollectionStartTime());
        builder.append(",");
        builder.append("CollectionEndTime=").append(this.getCollectionEndTime());
        builder.append(",");
        builder.append("ServerName=").append(this.getServerName());
        builder.append(",");
        builder.append("ServerHostName=").append(this.getServerHostName());
        builder.append(",");
        builder.append("ServerPid=").append(this.getServerPid());
        builder.append(",");
        builder.append("SysStats=").append(this.getSysStats());
        builder.append(",");
        builder.append("PoolStats=").append(Arrays.toString(this.getPoolStats()));
        builder.append(",");
        builder.append("AppsInfo=").append(Arrays.toString(this.getAppsInfo()));
        builder.append(",");
        builder.append("AppsStats=").append(Arrays.toString(this.getAppsStats()));
        builder.append("}");
        return builder.toString();
    }

    // ---------------------------------------------------------------
    // Static declarations
    // ---------------------------------------------------------------
    public final static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            super(1052739, props, direct);
        }

        public final static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public final static PktBody create() {
            return PacketBody.create(null);
        }
    }

    static {
        // Each scalar field is registered under both its capitalised and its camel-case name. The
        // nested and list fields are not registered.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("CollectionStartWallTime", _accCollectionStartWallTime);
        reflectableFields.put("collectionStartWallTime", _accCollectionStartWallTime);
        reflectableFields.put("CollectionStartTime", _accCollectionStartTime);
        reflectableFields.put("collectionStartTime", _accCollectionStartTime);
        reflectableFields.put("CollectionEndTime", _accCollectionEndTime);
        reflectableFields.put("collectionEndTime", _accCollectionEndTime);
        reflectableFields.put("ServerName", _accServerName);
        reflectableFields.put("serverName", _accServerName);
        reflectableFields.put("ServerHostName", _accServerHostName);
        reflectableFields.put("serverHostName", _accServerHostName);
        reflectableFields.put("ServerPid", _accServerPid);
        reflectableFields.put("serverPid", _accServerPid);
    }

    // Each instance builds its own schema during construction.
    private final XbufSchema _schema = createSchema();

    private final static OpenIntObjectHashMap fieldMapById;
    private final static Map<String, Integer> fieldMapByName;
    static {
        // This map goes from field id to schema index. For example, id 23 maps to index 8, which
        // is bit value 256 in the interest mask.
        fieldMapById = new OpenIntObjectHashMap(11, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(11);

        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("CollectionStartWallTime", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("CollectionStartTime", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("CollectionEndTime", 3);
        fieldMapById.put(19, 4);
        fieldMapByName.put("ServerName", 4);
        fieldMapById.put(20, 5);
        fieldMapByName.put("ServerHostName", 5);
        fieldMapById.put(21, 6);
        fieldMapByName.put("ServerPid", 6);
        fieldMapById.put(22, 7);
        fieldMapByName.put("SysStats", 7);
        fieldMapById.put(23, 8);
        fieldMapByName.put("PoolStats", 8);
        fieldMapById.put(24, 9);
        fieldMapByName.put("AppsInfo", 9);
        fieldMapById.put(25, 10);
        fieldMapByName.put("AppsStats", 10);

    }
}
