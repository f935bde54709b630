/*
 * Holds a five-field request message (a type discriminator, a correlation id and three strings)
 * whose values live in Xbuf fields backed by a packet, and converts it to and from bytes, packets
 * and JSON. Each instance binds one packet through setContentContainer. Setters write field values
 * and mark the node dirty, sync writes them into the packet buffer before any serialize call, and
 * desync is called back by the container to read fields from incoming bytes in schema order. The
 * field interest mask and optimization hints are class-wide and must be set before the first
 * instance is built, because the constructor locks them. Name-based reads go through a table of
 * per-field accessors, and a bitmask records which fields are set so JSON round trips can restore
 * unset fields.
 */
package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.cnc.SrvMonCncFactory.class, vfid=36, ofid=36, typeId=14)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","correlationId","adminClientId","xvmName","adminClientCompatLevel"})
public final class SrvMonGetTraceHistoryRequest extends com.prilavia.rog.impl.RogNode implements com.prilavia.server.mon.cnc.ISrvMonGetTraceHistoryRequest, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    // Packet body type for this message; 1183722 is the same packet type id the no-argument
    // constructor passes to PktFactory.
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            super(1183722, props, direct);
        }

        /**
         * The private constructor is reached only through these two factories, both with direct
         * set to true; create() passes null properties.
         */
        public static com.prilavia.pkt.PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create()
        {
            return create(null);
        }
    }

    // Shared zero-length array, usable wherever an empty result is needed without allocating one.
    public static final SrvMonGetTraceHistoryRequest[] EMPTY_ARRAY = new SrvMonGetTraceHistoryRequest[0];

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor used by name-based reflection for the discriminator; a null value clears the field
    // instead of setting it, and appendValueTo writes nothing and returns false while the field is
    // unset.
    private static final com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,Short>(0, "xRogType", SrvMonGetTraceHistoryRequest.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetTraceHistoryRequest node, Short value) {
            if(value == null) node.clearXRogType(); else node.setXRogType(value);
        }
        public final Short getValue(SrvMonGetTraceHistoryRequest node) {
            return node.getXRogType();
        }
        public final  boolean appendValueTo(SrvMonGetTraceHistoryRequest node, com.prilavia.lang.XString target)
        {
            if(!node.hasXRogType()) return false;
            target.append( node.getXRogType() );
            return true;
        }
        public final  boolean isFieldSet(SrvMonGetTraceHistoryRequest node)
        {
            return node.hasXRogType();
        }
    };

    // getValue boxes the primitive long, so it never returns null even while the field is unset;
    // only appendValueTo and isFieldSet tell the unset case apart.
    private static final com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,Long> _accCorrelationId = new com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,Long>(0, "correlationId", SrvMonGetTraceHistoryRequest.class, "correlationId", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetTraceHistoryRequest node, Long value) {
            if(value == null) node.clearCorrelationId(); else node.setCorrelationId(value);
        }
        public final Long getValue(SrvMonGetTraceHistoryRequest node) {
            return node.getCorrelationId();
        }
        public final  boolean appendValueTo(SrvMonGetTraceHistoryRequest node, com.prilavia.lang.XString target)
        {
            if(!node.hasCorrelationId()) return false;
            target.append( node.getCorrelationId() );
            return true;
        }
        public final  boolean isFieldSet(SrvMonGetTraceHistoryRequest node)
        {
            return node.hasCorrelationId();
        }
    };

    // String accessors differ in appendValueTo: they append the field's raw XString rather than a
    // converted String, and return false if the field reports a value but the raw string is null
    // or not initialized.
    private static final com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,String> _accAdminClientId = new com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,String>(0, "adminClientId", SrvMonGetTraceHistoryRequest.class, "adminClientId", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetTraceHistoryRequest node, String value) {
            if(value == null) node.clearAdminClientId(); else node.setAdminClientId(value);
        }
        public final String getValue(SrvMonGetTraceHistoryRequest node) {
            return node.getAdminClientId();
        }
        public final  boolean appendValueTo(SrvMonGetTraceHistoryRequest node, com.prilavia.lang.XString target)
        {
            if(!node.hasAdminClientId()) return false;
            final com.prilavia.lang.XString value = node._fldAdminClientId.getRawValue();
            if(value != null && value.isInitialized())
            {
                target.append( value );
                return true;
            }
            return false;
        }
        public final  boolean isFieldSet(SrvMonGetTraceHistoryRequest node)
        {
            return node.hasAdminClientId();
        }
    };

    private static final com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,String> _accXvmName = new com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,String>(0, "xvmName", SrvMonGetTraceHistoryRequest.class, "xvmName", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetTraceHistoryRequest node, String value) {
            if(value == null) node.clearXvmName(); else node.setXvmName(value);
        }
        public final String getValue(SrvMonGetTraceHistoryRequest node) {
            return node.getXvmName();
        }
        public final  boolean appendValueTo(SrvMonGetTraceHistoryRequest node, com.prilavia.lang.XString target)
        {
            if(!node.hasXvmName()) return false;
            final com.prilavia.lang.XString value = node._fldXvmName.getRawValue();
            if(value != null && value.isInitialized())
            {
                target.append( value );
                return true;
            }
            return false;
        }
        public final  boolean isFieldSet(SrvMonGetTraceHistoryRequest node)
        {
            return node.hasXvmName();
        }
    };

    private static final com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,String> _accAdminClientCompatLevel = new com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,String>(0, "adminClientCompatLevel", SrvMonGetTraceHistoryRequest.class, "adminClientCompatLevel", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonGetTraceHistoryRequest node, String value) {
            if(value == null) node.clearAdminClientCompatLevel(); else node.setAdminClientCompatLevel(value);
        }
        public final String getValue(SrvMonGetTraceHistoryRequest node) {
            return node.getAdminClientCompatLevel();
        }
        public final  boolean appendValueTo(SrvMonGetTraceHistoryRequest node, com.prilavia.lang.XString target)
        {
            if(!node.hasAdminClientCompatLevel()) return false;
            final com.prilavia.lang.XString value = node._fldAdminClientCompatLevel.getRawValue();
            if(value != null && value.isInitialized())
            {
                target.append( value );
                return true;
            }
            return false;
        }
        public final  boolean isFieldSet(SrvMonGetTraceHistoryRequest node)
        {
            return node.hasAdminClientCompatLevel();
        }
    };

    // Each accessor is stored under both the capitalized schema name and the lowercase JSON
    // property name, so either spelling is found; another case, such as "XVMNAME", misses.
    private static final java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,?>> reflectableFields = new java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,?>>(5);
    static 
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("CorrelationId", _accCorrelationId);
        reflectableFields.put("correlationId", _accCorrelationId);
        reflectableFields.put("AdminClientId", _accAdminClientId);
        reflectableFields.put("adminClientId", _accAdminClientId);
        reflectableFields.put("XvmName", _accXvmName);
        reflectableFields.put("xvmName", _accXvmName);
        reflectableFields.put("AdminClientCompatLevel", _accAdminClientCompatLevel);
        reflectableFields.put("adminClientCompatLevel", _accAdminClientCompatLevel);
    }

    // The backing packet
    private PktPacket _packet;

    // The content container
    private XbufFieldContainer _container;

    // Cached sermask late sync boundary
    private int _lateSyncBoundary;

    // The backing fields
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType ;
    private final com.prilavia.xbuf.XbufVariableLongField _fldCorrelationId ;
    private final com.prilavia.xbuf.XbufStringField _fldAdminClientId ;
    private final com.prilavia.xbuf.XbufStringField _fldXvmName ;
    private final com.prilavia.xbuf.XbufStringField _fldAdminClientCompatLevel ;

    // The schema
    private final XbufSchema _schema = createSchema();

    // The field bitmask
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // The field interest bitmask
    private static long[] _fieldInterestBitmask;

    // JVM-level instantiation control
    private static volatile boolean _objectInstantiated = false;

    // The local dirty state
    private boolean _isDirty;

    // The hints for performance optimisation of this object
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonGetTraceHistoryRequest.class);

    // The desync policy
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonGetTraceHistoryRequest.class);

    // The field id to index map
    private static final OpenIntObjectHashMap fieldMapById;
    // Schema field name to index; filled together with fieldMapById in the static block at the end
    // of the class and handed to every schema that createSchema builds.
    private static final java.util.Map<String,Integer> fieldMapByName;

    // Non-API fields
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // Constructors
    SrvMonGetTraceHistoryRequest()
    {
        // Creates a fresh packet with the same type id as PacketBody, and no id for the node.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1183722));
    }

    // Binds a packet to a new node; 36, 36 and 14 match the vfid, ofid and typeId in the factory
    // annotation. The field handles must be fetched before setContentContainer runs, because that
    // method calls setXRogType.
    SrvMonGetTraceHistoryRequest(com.eaio.uuid.UUID id, PktPacket packet)
    {
        super((short) 36, (short) 36, (short)14, id, false);
        // Each cast must match the field class createSchema registers under that name, or
        // construction fails with ClassCastException.
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        this._fldCorrelationId = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("CorrelationId");
        this._fldAdminClientId = (com.prilavia.xbuf.XbufStringField) _schema.field("AdminClientId");
        this._fldXvmName = (com.prilavia.xbuf.XbufStringField) _schema.field("XvmName");
        this._fldAdminClientCompatLevel = (com.prilavia.xbuf.XbufStringField) _schema.field("AdminClientCompatLevel");
        // One long holds the set-flags for all five fields, bits 1 through 16.
        _fieldBitmask = new long[1];

        // From here on, setFieldInterest and optimizeFor throw IllegalStateException for the whole
        // class.
        _objectInstantiated = true;
        // One reusable holder is passed to every XbufField.fieldId and skip call in desync, so
        // reading ids allocates nothing per call.
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Static factory methods
    public static SrvMonGetTraceHistoryRequest create()
    {
        // Each static create variant below delegates to SrvMonCncFactory rather than calling a
        // constructor here.
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequest();
    }

    public static SrvMonGetTraceHistoryRequest create(com.eaio.uuid.UUID id)
    {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequest(id);
    }

    public static SrvMonGetTraceHistoryRequest createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequestFromXbufContainerPacket(packet);
    }

    public static SrvMonGetTraceHistoryRequest createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonGetTraceHistoryRequest createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequestFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonGetTraceHistoryRequest createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonGetTraceHistoryRequest createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequestFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonGetTraceHistoryRequest createFromRawJson(String json)
    {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequestFromRawJson(json);
    }

    public static SrvMonGetTraceHistoryRequest createFromJson(String json)
    {
        return SrvMonCncFactory.createSrvMonGetTraceHistoryRequestFromJson(json);
    }

    // Aliases for createFromSerializedXbufContainer
    public static SrvMonGetTraceHistoryRequest createFrom(java.nio.ByteBuffer serializedContainer)
    {
        // Same as createFromSerializedXbufContainer; the input is container bytes, not a full
        // packet.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonGetTraceHistoryRequest createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Static control methods
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // Affects only containers bound later, since setContentContainer copies the policy into a
        // container once, when that container has no schema yet.
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the class-wide mask desync uses to skip unwanted fields. Bit 1 for XRogType is always
    // set, so the discriminator is always decoded. Example: ids [216, 219] give 1 | 4 | 16 = 21,
    // so CorrelationId and XvmName are skipped on read; ids not listed here are ignored.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // Must run before any instance exists, because setContentContainer has already handed the
        // current mask to the schema of each bound container.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        { //     XRogType
            _fieldInterestBitmask[0] |= 1;
        }
        if(fieldIds.contains(217)) { //     CorrelationId
            _fieldInterestBitmask[0] |= 2;
        }
        if(fieldIds.contains(216)) { //     AdminClientId
            _fieldInterestBitmask[0] |= 4;
        }
        if(fieldIds.contains(218)) { //     XvmName
            _fieldInterestBitmask[0] |= 8;
        }
        if(fieldIds.contains(219)) { //     AdminClientCompatLevel
            _fieldInterestBitmask[0] |= 16;
        }
    }

    // Protected API: Lifecycle related methods
    private final void setContentContainer(PktPacket packet)
    {
        // Set backing container state and tag
        packet.setTag(3, this);
        // Tag slot 3 on the packet points back at this node and is cleared when the packet is
        // released. The body must be a PktBodyXbufContainer, or the cast fails.
        this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A null schema marks a container that has not been configured yet; a reused container
        // keeps its desyncer, policy and schema. When this branch is skipped, _lateSyncBoundary
        // keeps its default of zero, so sync treats every field index as past the boundary.
        if(_container.getSchema() == null) {
            // The container is new, so set the desyncer and the desync policy
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Cached so sync can compare field indices without asking the container; a value of
            // 0x7fffffff makes sync write no field itself.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Only a container that was not filled from incoming bytes gets the discriminator stamped
        // from getType(), so a decoded value is never overwritten.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType()); // set type discriminator field
        }

        setMessage(ENCODING_TYPE_XBUF, packet);

        // Release the previously held packet
        if(this._packet != null) {
            // The old packet is untagged before it is disposed, so it no longer points at this
            // node. The new packet is acquired only after this, which gives the node its own
            // reference that dispose later drops.
            this._packet.setTag(3, null);
            this._packet.dispose();
        }

        // Set this
        this._packet = packet;

        // Acquire it
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    // Clears every field, including the discriminator, and marks the node dirty;
    // deserializeFromRawJson relies on this so fields absent from the JSON end up unset.
    public final void clearContent()
    {
        clearXRogType();
        clearCorrelationId();
        clearAdminClientId();
        clearXvmName();
        clearAdminClientCompatLevel();
    }

    // Copies each field's has-value state into _fieldBitmask: 1 XRogType, 2 CorrelationId, 4
    // AdminClientId, 8 XvmName, 16 AdminClientCompatLevel. Example: with only XRogType and XvmName
    // set the mask is 1 | 8 = 9. serializeToJson calls this so the _xFieldBitmask_ property
    // matches the fields.
    public final void syncFieldBitmask()
    {
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if(hasCorrelationId()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }
        if(hasAdminClientId()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~4;
        }
        if(hasXvmName()) {
            _fieldBitmask[0] |= 8;
        } else {
            _fieldBitmask[0] &= ~8;
        }
        if(hasAdminClientCompatLevel()) {
            _fieldBitmask[0] |= 16;
        } else {
            _fieldBitmask[0] &= ~16;
        }
    }

    // Reverse of syncFieldBitmask: clears each field whose bit is 0 and leaves the others as they
    // are. Example: mask 9 clears CorrelationId, AdminClientId and AdminClientCompatLevel.
    // xRogType and correlationId are written to JSON even when unset, so this step is what makes
    // them unset again after reading.
    public final void desyncFieldBitmask()
    {
        if((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & 2) == 0) {
            clearCorrelationId();
        }
        if((_fieldBitmask[0] & 4) == 0) {
            clearAdminClientId();
        }
        if((_fieldBitmask[0] & 8) == 0) {
            clearXvmName();
        }
        if((_fieldBitmask[0] & 16) == 0) {
            clearAdminClientCompatLevel();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        // Returns the container's buffer as is; sync writes setter changes into this same buffer,
        // so read it after a sync to see them.
        return _container.getBackingBuffer();
    }

    // Sets class-wide hints read on every sync and desync. Bit 1 hands sync to the container and
    // turns desync off, and bit 2 also turns desync off. Throws once any instance exists.
    public static final void optimizeFor(int val)
    {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktPacket getPacket()
    {
        // Returns the held packet without acquiring it, unlike serializeToPacket, so the reference
        // stays owned by this node.
        return _packet;
    }

    // Protobuf interface methods
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Protobuf encoding is not supported; both protobuf methods throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    // Jackson interface methods
    public final String serializeToRawJson()
    {
        // Uses the shared factory mapper and leaves the field bitmask as it is, so _xFieldBitmask_
        // carries whatever the last syncFieldBitmask left. Checked exceptions are wrapped in
        // RuntimeException, and runtime ones are rethrown unchanged.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson()
    {
        // The mask is refreshed first so the JSON records exactly which fields are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final SrvMonGetTraceHistoryRequest deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    public final SrvMonGetTraceHistoryRequest deserializeFromRawJson(String json)
    {
        try {
            // Clearing first makes this a replace, not a merge: properties missing from the JSON
            // leave their fields unset. withValueToUpdate makes Jackson write into this instance
            // instead of building a new one.
            this.clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final SrvMonGetTraceHistoryRequest deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // The bitmask read from the JSON is applied after the properties, so fields it marks unset
        // are cleared even if the JSON carried a value for them.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    @Override
    public int dispose()
    {
        // Only when the base count reaches zero are the packet released and the bitmask and dirty
        // flag reset; a positive count means other holders remain and nothing is freed.
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }
    @Override
    public void undispose(com.eaio.uuid.UUID id)
    {
        super.undispose(id);
        // Re-stamps the discriminator as setContentContainer does, then reacquires the packet that
        // dispose released, so a node whose count fell to zero can be used again.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType()); // set type discriminator field
        }
        _packet.acquire();
    }

    public final void setPreserializedFields(PktBuffer buffer)
    {
        // Loads fields from bytes that are already encoded, with the container policy switched to
        // FrameContainer meanwhile. The nested finally blocks return the IOBuffer first and then
        // restore the old policy, even if decoding throws.
        int length = buffer.getLength();
        if(length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit cuts the view at the buffer's logical length, so bytes past it are
                    // not decoded.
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
                // An empty buffer still goes through deserializeFromByteArray, which resets the
                // container and clears the dirty flag.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    //XRogType
    public static final int getXRogTypeFieldId()
    {
        // XRogType's wire id is 1; it sits at schema index 0 and uses interest and bitmask bit 1.
        return 1;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Each setter checks readOnly before writing and sets _isDirty afterwards, which is what
        // lets sync skip nodes that have not been touched.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // JsonInclude ALWAYS emits the key even while the field has no value, with whatever the getter
    // returns then; desyncFieldBitmask undoes that on read.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() { return _fldXRogType.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Copies from another field of the same kind; null is rejected instead of being treated as
        // a clear.
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    // Clearing also marks the node dirty, so the next sync does not return early.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    //CorrelationId
    public static final int getCorrelationIdFieldId()
    {
        // CorrelationId has wire id 217 but sits at schema index 1, ahead of AdminClientId's 216
        // at index 2; the order on the wire follows the schema array, not the numeric order of the
        // ids.
        return 217;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("correlationId")
    public final void setCorrelationId(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCorrelationId.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("correlationId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() { return _fldCorrelationId.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCorrelationIdFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCorrelationId.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getCorrelationIdField()
    {
        return _fldCorrelationId;
    }
    public final boolean hasCorrelationId()
    {
        return _fldCorrelationId.hasValue();
    }
    public final void clearCorrelationId()
    {
        _fldCorrelationId.clearValue();
        _isDirty = true;
    }

    //AdminClientId
    public static final int getAdminClientIdFieldId()
    {
        // AdminClientId has wire id 216, schema index 2, and interest and bitmask bit 4.
        return 216;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("adminClientId")
    public final void setAdminClientId(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null argument clears the field instead of storing a null string.
        if(val != null) _fldAdminClientId.setValue(val); else _fldAdminClientId.clearValue();
        _isDirty = true;
    }
    // NON_NULL drops the key whenever the getter returns null, unlike the ALWAYS rule on the two
    // numeric fields.
    @com.fasterxml.jackson.annotation.JsonProperty("adminClientId")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() { return _fldAdminClientId.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAdminClientId(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null, uninitialized or null-valued input clears the field through setAdminClientId. A
        // mutable string is rejected with IllegalArgumentException, and an immutable one is handed
        // to the field as is.
        if(val == null || !val.isInitialized() || val.isNull()) {setAdminClientId((String) null); return;}
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldAdminClientId.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getAdminClientIdTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null without calling the factory when the field is unset; otherwise
        // factory.create(false) supplies the target that receives the value.
        if(_fldAdminClientId.hasValue()) {
            T to = factory.create(false);
            _fldAdminClientId.getValueTo(to);
            return to;
        }
        return null;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Unlike lend, this path accepts mutable strings and does not check isInitialized; a null
        // reference or a null-valued XString clears the field.
        if(val == null || val.isNull()) {_fldAdminClientId.clearValue();} else _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAdminClientIdTo(com.prilavia.lang.XString val)
    {
        _fldAdminClientId.getValueTo(val);
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getAdminClientIdUnsafe()
    {
        // Returns the raw XString the field holds, the same value the string accessors'
        // appendValueTo reads.
        return _fldAdminClientId.getRawValue();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getAdminClientIdField()
    {
        return _fldAdminClientId;
    }
    public final boolean hasAdminClientId()
    {
        return _fldAdminClientId.hasValue();
    }
    public final void clearAdminClientId()
    {
        _fldAdminClientId.clearValue();
        _isDirty = true;
    }

    //XvmName
    public static final int getXvmNameFieldId()
    {
        // XvmName has wire id 218, schema index 3, and interest and bitmask bit 8.
        return 218;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("xvmName")
    public final void setXvmName(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) _fldXvmName.setValue(val); else _fldXvmName.clearValue();
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("xvmName")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getXvmName() { return _fldXvmName.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendXvmName(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || !val.isInitialized() || val.isNull()) {setXvmName((String) null); return;}
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldXvmName.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXvmNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if(_fldXvmName.hasValue()) {
            T to = factory.create(false);
            _fldXvmName.getValueTo(to);
            return to;
        }
        return null;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {_fldXvmName.clearValue();} else _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmNameTo(com.prilavia.lang.XString val)
    {
        _fldXvmName.getValueTo(val);
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getXvmNameUnsafe()
    {
        return _fldXvmName.getRawValue();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getXvmNameField()
    {
        return _fldXvmName;
    }
    public final boolean hasXvmName()
    {
        return _fldXvmName.hasValue();
    }
    public final void clearXvmName()
    {
        _fldXvmName.clearValue();
        _isDirty = true;
    }

    //AdminClientCompatLevel
    public static final int getAdminClientCompatLevelFieldId()
    {
        // AdminClientCompatLevel has wire id 219, schema index 4, and interest and bitmask bit 16;
        // it is the last field that sync and desync visit.
        return 219;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("adminClientCompatLevel")
    public final void setAdminClientCompatLevel(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) _fldAdminClientCompatLevel.setValue(val); else _fldAdminClientCompatLevel.clearValue();
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("adminClientCompatLevel")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAdminClientCompatLevel() { return _fldAdminClientCompatLevel.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAdminClientCompatLevel(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || !val.isInitialized() || val.isNull()) {setAdminClientCompatLevel((String) null); return;}
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldAdminClientCompatLevel.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientCompatLevelFrom(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldAdminClientCompatLevel.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getAdminClientCompatLevelTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if(_fldAdminClientCompatLevel.hasValue()) {
            T to = factory.create(false);
            _fldAdminClientCompatLevel.getValueTo(to);
            return to;
        }
        return null;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientCompatLevelFrom(com.prilavia.lang.XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {_fldAdminClientCompatLevel.clearValue();} else _fldAdminClientCompatLevel.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAdminClientCompatLevelTo(com.prilavia.lang.XString val)
    {
        _fldAdminClientCompatLevel.getValueTo(val);
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getAdminClientCompatLevelUnsafe()
    {
        return _fldAdminClientCompatLevel.getRawValue();
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientCompatLevelFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAdminClientCompatLevel.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getAdminClientCompatLevelField()
    {
        return _fldAdminClientCompatLevel;
    }
    public final boolean hasAdminClientCompatLevel()
    {
        return _fldAdminClientCompatLevel.hasValue();
    }
    public final void clearAdminClientCompatLevel()
    {
        _fldAdminClientCompatLevel.clearValue();
        _isDirty = true;
    }

    // True after any setter, lend or clear since the last sync or byte or packet deserialize; JSON
    // reads leave it true because they go through clearContent and the setters.
    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Schema method
    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        // Array position becomes the field index used by sync's boundary test and the has-values
        // array, and sets the order desync expects on the wire. A new field needs a slot here,
        // entries in both static maps, a bitmask bit, and blocks in sync, desync and the two
        // bitmask methods.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[5];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short) 217, "CorrelationId");
        fields[2] = com.prilavia.xbuf.XbufStringField.create((short) 216, "AdminClientId");
        fields[3] = com.prilavia.xbuf.XbufStringField.create((short) 218, "XvmName");
        fields[4] = com.prilavia.xbuf.XbufStringField.create((short) 219, "AdminClientCompatLevel");
        // A schema is built per instance, since _schema is an instance field, but every instance
        // shares the two static lookup maps.
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // ILnkMessage interface methods
    public final byte[] serializeToByteArray()
    {
        // Syncs first so pending setter changes reach the body buffer, then copies the whole body
        // into a new array that the node keeps no reference to.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer sized to the body length; the node keeps no reference to it.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative selects the kind of IOBuffer; copyInto shows how to give it back, calling
        // releaseBuffer and then dispose.
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    public final PktPacket serializeToPacket()
    {
        sync();
        // Acquires before returning so the caller holds its own reference and can dispose it
        // without freeing the node's packet.
        _packet.acquire();
        return _packet;
    }

    // Resets the container before decoding so no field survives from earlier content, then clears
    // the dirty flag because the fields now match the bytes. Any failure, checked or not, surfaces
    // as RuntimeException.
    public final SrvMonGetTraceHistoryRequest deserializeFromByteArray(byte[] array)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final SrvMonGetTraceHistoryRequest deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // mark here and reset in finally restore the caller's position whether decoding succeeds
        // or not; decoding covers buffer.remaining() bytes from the current position.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Decodes the given packet's body into this node's own packet and disposes the given packet in
    // finally, so the call takes ownership of it even when decoding throws.
    public final SrvMonGetTraceHistoryRequest deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // Public API: Sync and desync related methods
    public final void sync()
    {
        // Hint bit 1 hands the whole job to the container, even when the node is not dirty.
        if((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        // Nothing changed since the last sync or decode, so the buffer already matches the fields.
        if(!_isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position where fields begin; each field's sync returns its
        // byte count, which advances pos so fields are written back to back in schema order.
        int pos = _container.syncPrepare();
        try
        {
        // With boundary 0x7fffffff no field index reaches it, so no field is written here; the
        // return still passes through finally, so syncDone runs and the dirty flag is cleared.
        if(_lateSyncBoundary == 0x7fffffff) return;
        final boolean[] hasValues = _container.getHasValues();

        // XRogType
        if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
        {
            // A field is written here only if its index is at or past _lateSyncBoundary and it has
            // a value. Example: boundary 2 writes AdminClientId, XvmName and
            // AdminClientCompatLevel when they are set, but never XRogType or CorrelationId;
            // boundary 0 writes every set field.
            pos += _fldXRogType.sync(buffer, pos);
        }

        // CorrelationId
        if(1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index])
        {
            pos += _fldCorrelationId.sync(buffer, pos);
        }

        // AdminClientId
        if(2 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index])
        {
            pos += _fldAdminClientId.sync(buffer, pos);
        }

        // XvmName
        if(3 >= _lateSyncBoundary && hasValues[_fldXvmName.index])
        {
            pos += _fldXvmName.sync(buffer, pos);
        }

        // AdminClientCompatLevel
        if(4 >= _lateSyncBoundary && hasValues[_fldAdminClientCompatLevel.index])
        {
            pos += _fldAdminClientCompatLevel.sync(buffer, pos);
        }
        } finally
        {
            // Runs after an early return or an exception from a field's sync as well, so syncDone
            // always follows syncPrepare and the node counts as clean afterwards.
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled()
    {
        // True only when a packet is bound and it came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    public final SrvMonGetTraceHistoryRequest copy()
    {
        SrvMonGetTraceHistoryRequest copy = SrvMonGetTraceHistoryRequest.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonGetTraceHistoryRequest copy)
    {
        // Copies by encoding: this node is synced and serialized into a native IOBuffer, which the
        // target decodes. The IOBuffer is released and disposed before copyCopyableFieldsToCopy
        // runs. Because serializing syncs, copying also leaves the source node clean.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Called by the container to decode fields from buffer at pos; returns the bytes consumed.
    // Fields are taken only in schema order 1, 217, 216, 218, 219, and each block consumes its
    // field only if the current id matches, then reads the next id. Example: ids 1, 216, 218
    // decode XRogType, pass the CorrelationId block, then decode AdminClientId and XvmName; an id
    // out of that order, such as 217 after 216, ends decoding and its bytes are not counted.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        short id;
        // Optimization hint bit 1 or bit 2 turns this decoder off, so it reports 0 bytes consumed.
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        int limit = buffer.getLength();
        int len = 0;
        // Stops as soon as the next read would start at or past the buffer length; an empty buffer
        // gives 0.
        if(pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        {
        // XRogType
        if(id == 1)
        {
            // With an interest mask whose bit is clear, the field is skipped by length instead of
            // decoded; with no mask at all every field is decoded. setFieldInterest always sets
            // bit 1, so once a mask exists XRogType is always decoded.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        }

        {
        // CorrelationId
        if(id == 217)
        {
            // CorrelationId is skipped or decoded according to interest bit 2; skipped bytes still
            // count toward len, so the caller's position stays right.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCorrelationId.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        }

        {
        // AdminClientId
        if(id == 216)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdminClientId.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        }

        {
        // XvmName
        if(id == 218)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmName.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        }

        {
        // AdminClientCompatLevel
        if(id == 219)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdminClientCompatLevel.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        }

        // len counts every field consumed, decoded and skipped alike.
        return len;
    }

    public boolean needsSync()
    {
        return false;
    }

    // MessageReflector interface methods
    public final boolean fieldExists(Object message, String name)
    {
        // A name counts as existing if either spelling is in reflectableFields or UtlReflection
        // finds the path on message; dotted paths are left to the reflection check.
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Names in the accessor table are accepted without reflection; any other name is judged by
        // the return type UtlReflection reports for it on message's class.
        if(reflectableFields.containsKey(name)) return true;
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Unknown names, which give a null type, and arrays are not reflectable; primitives,
        // enums, Date, Currency, String and any XString subtype are; every other class is not.
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) return true;
        if(c == Date.class || c == Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    public final String getFieldValueAsString(Object message, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots: "a.b" becomes ["a", "b"], and a name without a dot stays a
        // single component.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String pathComponents[])
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Paths with more than one component are resolved by UtlReflection.getProperty starting
        // from this node at component 0; a null result gives null.
        if(pathComponents.length != 1)
        {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else
        {
            // A single component is looked up only in the accessor table, so a name missing from
            // it returns null without any reflection lookup, even when fieldExists would report
            // it. The numeric fields always yield text here, since their accessors box primitive
            // getters.
            com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
            {
                Object val = accessor.getValue(this);
                if(val != null) return val.toString();
            }
        }
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String pathComponents[])
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1)
        {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Resolves the same way as getFieldValueAsString, but wraps the text in a new XString
            // created with XString.create.
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        } else
        {
            com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
            {
                Object val = accessor.getValue(this);
                if(val != null) return com.prilavia.lang.XString.create(val.toString());
            }
        }
        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String pathComponents[], com.prilavia.lang.XString target)
    {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1)
        {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Appends nothing and returns false when the path resolves to null.
            if(object == null) return false;
            target.append(object.toString());
            return true;
        } else
        {
            com.prilavia.rog.impl.RogField<SrvMonGetTraceHistoryRequest,?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
            {
                // The accessor returns false for an unset field and leaves target untouched.
                return accessor.appendValueTo(this, target);
            }
        }
        return false;
    }

    // IStoreObjectControl interface methods
    public final  com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final com.prilavia.pkt.PktPacket serialize()
    {
        // The store interface methods reuse the packet methods, so serialize hands back an
        // acquired packet and deserialize disposes the packet it is given.
        return serializeToPacket();
    }

    public final SrvMonGetTraceHistoryRequest deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // IRogJsonizable interface methods
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // Builds a new ObjectMapper on every call with auto-detection turned off, so only members
        // that carry Jackson annotations are written; the runtime value nv.indent.json turns on
        // pretty printing.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with the pattern yyyyMMdd-HH:mm:ss.SSS.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the payload is wrapped as {"metadata": <metadataToJsonString()>,
            // "data": <this node>}; a null key argument falls back to those defaults, and
            // indentation only changes the separators.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent? "\n": " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Unlike serializeToJson, this does not refresh the field bitmask before writing.
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString()
    {
        // No metadata wrapper, so the output is the node's JSON alone.
        return toJsonString(false, null, null);
    }

    // RogNode interface methods
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Visits all five fields in schema order with their getter values, whether or not each
        // field is set.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "correlationId", getCorrelationId());
        visitField(visitor, "adminClientId", getAdminClientId());
        visitField(visitor, "xvmName", getXvmName());
        visitField(visitor, "adminClientCompatLevel", getAdminClientCompatLevel());
    }

    // Object override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the fields written so far, so a comma goes before every field but the first;
        // only fields with a value appear, e.g. "{CorrelationId=7,XvmName=vm1}".
        int c = 0;
        if(hasXRogType())
        {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if(hasCorrelationId())
        {
            builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
        }
        if(hasAdminClientId())
        {
            builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
        }
        if(hasXvmName())
        {
            builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
        }
        if(hasAdminClientCompatLevel())
        {
            builder.append(0 == c++ ? "" : ",").append("AdminClientCompatLevel=").append(getAdminClientCompatLevel());
        }
        builder.append("}");
        return builder.toString();
    }

    static {
        // Maps each wire id and schema name to its index in createSchema's array: 1 to 0, 217 to
        // 1, 216 to 2, 218 to 3, 219 to 4. The arguments to OpenIntObjectHashMap are initial
        // capacity, minimum load factor and maximum load factor.
        fieldMapById = new OpenIntObjectHashMap(5, 0.0, 0.5);
        fieldMapByName = new java.util.HashMap<String,Integer>(5);
        fieldMapById.put(1, Integer.valueOf(0));
        fieldMapByName.put("XRogType", Integer.valueOf(0));
        fieldMapById.put(217, Integer.valueOf(1));
        fieldMapByName.put("CorrelationId", Integer.valueOf(1));
        fieldMapById.put(216, Integer.valueOf(2));
        fieldMapByName.put("AdminClientId", Integer.valueOf(2));
        fieldMapById.put(218, Integer.valueOf(3));
        fieldMapByName.put("XvmName", Integer.valueOf(3));
        fieldMapById.put(219, Integer.valueOf(4));
        fieldMapByName.put("AdminClientCompatLevel", Integer.valueOf(4));
    }
}
