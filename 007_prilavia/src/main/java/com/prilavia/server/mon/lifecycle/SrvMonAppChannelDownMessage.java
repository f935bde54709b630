/*
 * Holds one application-channel-down monitoring message whose four values, a short type tag, a
 * long timestamp and two strings, live in Xbuf fields backed by a packet's container. Static
 * factory methods hand construction to SrvMonLifecycleFactory, and each constructor binds its
 * field handles to a new schema and attaches a packet, taking a reference on it. Setters and
 * clears mark the object dirty; every serializeTo method calls sync to write dirty fields back
 * before copying bytes, while desync reads fields in ascending id order. Class-wide hints and
 * field interest are static and lock once any instance exists. JSON goes through Jackson with a
 * presence bitmask, and string-keyed accessors serve reflective lookups.
 */
package com.prilavia.server.mon.lifecycle;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.XbufField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
* Message indicating that an application channel is down.
*/
 @com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="3.4.0",date="12/30/16 1:56 PM",encoding="Xbuf",admVersion="nvx-adm v3.5 (build 41)",buildInfo="nvx-talon 3.5.0 (raven)") @com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class,typeId=19,vfid=34,ofid=34) @com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","timestamp","busBindingName","channelName"}) public final class SrvMonAppChannelDownMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.server.mon.lifecycle.ISrvMonAppChannelDownMessage,com.prilavia.link.ILnkMessage,com.prilavia.sma.MessageReflector,com.prilavia.xbuf.IXbufDesyncer,com.prilavia.rog.IRogJsonizable
{
    // Domain Factory methods

    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage create()
    {
        // Each factory entry point delegates to SrvMonLifecycleFactory; none of them builds the
        // object here, so how instances are obtained is decided in that factory.
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage();
    }

    // Same as create(), but passes the given UUID along to the factory.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage create(com.eaio.uuid.UUID id)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessage(id);
    }

    // Builds a message around an existing packet whose body is an Xbuf container, rather than
    // decoding serialized bytes.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromXbufContainerPacket(packet);
    }

    // The ByteBuffer and byte[] overloads both forward to the same factory entry point for
    // serialized packets.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    // Container-level counterparts of the packet overloads above; the createFrom methods below
    // route to these.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(serializedContainer);
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(serializedContainer);
    }

    // createFromRawJson and createFromJson reach different factory methods; on an instance,
    // deserializeFromJson differs from deserializeFromRawJson only by applying the _xFieldBitmask_
    // presence bits after reading.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFromRawJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromRawJson(json);
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFromJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppChannelDownMessageFromJson(json);
    }

    // IStoreObject create factory methods

    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFrom(java.nio.ByteBuffer serializedContainer)
    {
        // Store-object entry points: both createFrom overloads reuse
        // createFromSerializedXbufContainer, so stored bytes are read as container bytes.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public static SrvMonAppChannelDownMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Empty array
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final SrvMonAppChannelDownMessage[] EMPTY_ARRAY = new SrvMonAppChannelDownMessage[0];

    // The packet
    @com.prilavia.adm.runtime.annotations.AdmGenerated private com.prilavia.pkt.PktPacket _packet;

    // The container
    @com.prilavia.adm.runtime.annotations.AdmGenerated private com.prilavia.xbuf.XbufFieldContainer _container;
    // Field index at which sync starts rewriting fields. It is read from the container only when
    // this instance installs the schema; otherwise it keeps the int default of 0 and every present
    // field is rewritten. Integer.MAX_VALUE makes sync write nothing.
    @com.prilavia.adm.runtime.annotations.AdmGenerated private int _lateSyncBoundary;

    // Domain level fields
    @com.prilavia.adm.runtime.annotations.AdmGenerated private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // Typed handles into the schema, bound once in the constructor by wire id (0x01, 0x10, 0x12,
    // 0x13); getters, setters, sync and desync all go through them, so their ids must match
    // createSchema.
    @com.prilavia.adm.runtime.annotations.AdmGenerated private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    @com.prilavia.adm.runtime.annotations.AdmGenerated private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
    @com.prilavia.adm.runtime.annotations.AdmGenerated private final com.prilavia.xbuf.XbufStringField _fldChannelName;

    // The schema
    @com.prilavia.adm.runtime.annotations.AdmGenerated private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // Constructors
    @com.prilavia.adm.runtime.annotations.AdmGenerated SrvMonAppChannelDownMessage()
    {
        // No UUID and a fresh packet from PktFactory of type 1118193, the same packet type
        // PacketBody passes to its base class.
        this((com.eaio.uuid.UUID)null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118193));
    }

    // Instance field initializers, including _schema, run after the super call and before this
    // body, which is why the id lookups below find the schema ready. The body then sets the static
    // _objectInstantiated flag, which locks optimizeFor and setFieldInterest, and binds the packet
    // through setContentContainer.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings({"unchecked","rawtypes"}) SrvMonAppChannelDownMessage(com.eaio.uuid.UUID id,com.prilavia.pkt.PktPacket packet)
    {
        // The three shorts match the values 34, 34 and 19 declared in the class's factory
        // annotation.
        super((short)34,(short)34,(short)19,id,false);

        // Field declarations
        this._fldXRogType=(com.prilavia.xbuf.XbufVariableShortField)this._schema.field((short)0x01);
        // These casts, like the one above, rely on createSchema placing a VariableShortField at
        // 0x01, a VariableLongField at 0x10 and StringFields at 0x12 and 0x13; any mismatch fails
        // here with ClassCastException.
        this._fldTimestamp=(com.prilavia.xbuf.XbufVariableLongField)this._schema.field((short)0x10);
        this._fldBusBindingName=(com.prilavia.xbuf.XbufStringField)this._schema.field((short)0x12);
        this._fldChannelName=(com.prilavia.xbuf.XbufStringField)this._schema.field((short)0x13);

        // Field bitmask
        this._fieldBitmask=new long[1];

        // Mark object loaded
        _objectInstantiated=true;

        // Varint desync length
        this.varintDesyncLength=new com.prilavia.xbuf.XbufField.VarintDesyncLength();

        // Set content container on the packet
        setContentContainer(packet);
        // Use optimized message reflector
        setMessageReflector(this);
    }

    // Cleanup

    @com.prilavia.adm.runtime.annotations.AdmGenerated private final void clearFieldReferences()
    {
    }


    // Clears all four domain fields and marks the object dirty; deserializeFromRawJson calls it
    // first so fields absent from the JSON do not keep older values. It leaves _fieldBitmask as it
    // is.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void clearContent()
    {
        // Domain level fields
        this.clearXRogType();
        this.clearTimestamp();
        this.clearBusBindingName();
        this.clearChannelName();

    }

    // Field Bitmask

    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;

    // Copies each field's presence into one bit of _fieldBitmask[0]: bit 0 XRogType, bit 1
    // Timestamp, bit 2 BusBindingName, bit 3 ChannelName. Each bit is either set or cleared, so
    // none keeps an older value. Example: only XRogType and ChannelName present gives 0b1001 = 9.
    // serializeToJson calls this so the _xFieldBitmask_ property agrees with the fields.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void syncFieldBitmask()
    {
        if(this.hasXRogType()) {
            this._fieldBitmask[0] |= (1L);
        }
        else {
            this._fieldBitmask[0] &= ~(1L);
        }
        if(this.hasTimestamp()) {
            this._fieldBitmask[0] |= (1L << 1);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 1);
        }
        if(this.hasBusBindingName()) {
            this._fieldBitmask[0] |= (1L << 2);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 2);
        }
        if(this.hasChannelName()) {
            this._fieldBitmask[0] |= (1L << 3);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 3);
        }
    }

    // Reverse of syncFieldBitmask: each field whose bit is 0 is cleared, while a set bit changes
    // nothing because the value itself comes from the JSON. With a mask of 9, Timestamp and
    // BusBindingName are cleared.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void desyncFieldBitmask()
    {
        if((this._fieldBitmask[0] & (1L)) == (0)) {
            this.clearXRogType();
        }
        if((this._fieldBitmask[0] & (1L << 1)) == (0)) {
            this.clearTimestamp();
        }
        if((this._fieldBitmask[0] & (1L << 2)) == (0)) {
            this.clearBusBindingName();
        }
        if((this._fieldBitmask[0] & (1L << 3)) == (0)) {
            this.clearChannelName();
        }
    }

    // Backing buffer access

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        // Exposes the buffer of the container this message is bound to; no copy is made in this
        // method.
        return this._container.getBackingBuffer();
    }

    // Performance optimizations

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final static int SPARSE_CONTENT = 0x1;

    // Hint bits for optimizeFor, combined with |. SPARSE_CONTENT makes sync hand off to the
    // container and makes desync return 0; SPARSE_INTEREST makes desync return 0.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final static int SPARSE_INTEREST = 0x2;

    // Class-wide, so every instance uses the same hints; 0 selects the per-field sync and desync
    // paths below.
    @com.prilavia.adm.runtime.annotations.AdmGenerated private static int _optimizationHints = 0;

    // Replaces the hints rather than adding to them; optimizeFor(SPARSE_CONTENT | SPARSE_INTEREST)
    // stores 3. It must run before any instance is constructed, because the constructor sets
    // _objectInstantiated and from then on this throws IllegalStateException.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final static void optimizeFor(int val)
    {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // PktPacketType registration
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            // 1118193 is the same packet type id the default constructor asks PktFactory for.
            super(1118193, props, direct);
        }

        /**
         * Builds a body with direct set to true and the given properties; the private constructor
         * means bodies of this type are only made through these create methods.
         */
        public static com.prilavia.pkt.PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create()
        {
            // Shorthand that passes null properties.
            return create(null);
        }
    }

    // Misc extension points
    @com.prilavia.adm.runtime.annotations.AdmGenerated private boolean _isDirty;
    // Policy given to a container when setContentContainer installs the schema; it starts as
    // XbufDesyncPolicy.Copy.
    @com.prilavia.adm.runtime.annotations.AdmGenerated private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    // The constructor of any instance sets this to true and the code here never resets it; it is
    // volatile so the guards in optimizeFor and setFieldInterest see it across threads.
    @com.prilavia.adm.runtime.annotations.AdmGenerated private static volatile boolean _objectInstantiated=false;

    // Null until setFieldInterest runs, and while null desync decodes every field. Once set, a 0
    // bit makes desync step over that field's bytes instead of decoding them.
    @com.prilavia.adm.runtime.annotations.AdmGenerated private static long[] _fieldInterestBitmask;

    // Has no instantiation guard, unlike optimizeFor and setFieldInterest; the new policy reaches
    // only containers whose schema setContentContainer installs after the change.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy=val;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Rebuilds the interest mask from scratch with XRogType forced on. Ids map to bits: 16 (0x10)
    // to bit 1, 18 (0x12) to bit 2, 19 (0x13) to bit 3, and other ids are ignored. Example: [18]
    // gives 0b0101 = 5, so desync decodes XRogType and BusBindingName and skips the other two. A
    // null list throws NullPointerException at contains.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // XRogType is always of interest
        _fieldInterestBitmask[0] |= (1L);

        // add requested fields
        if(fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if(fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
        if(fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= (1L << 3);
        }
    }

    // Binds this message to a packet: registers itself on the packet under tag 3, takes the body's
    // container, configures it if it has no schema yet, stamps the type, attaches the packet as
    // the message and swaps it in as the held packet.
    @com.prilavia.adm.runtime.annotations.AdmGenerated private final void setContentContainer(com.prilavia.pkt.PktPacket packet)
    {
        // Get the container
        packet.setTag(3, this);
        // The body must be a PktBodyXbufContainer; any other body type throws ClassCastException
        // here.
        this._container=((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema gets configured; one that already carries a schema
        // keeps its desyncer, policy and schema, and _lateSyncBoundary keeps its current value.
        if(this._container.getSchema()==null) {
            // The schema receives the current static interest mask, which is null when
            // setFieldInterest never ran.
            this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary=this._container.getLateSyncBoundaryFieldNumber();
        }

        // Set the type
        if(!this._container.getWasDesyncd()) {
            // A container not filled by desync gets XRogType from getType(), so new messages carry
            // their type while decoded ones keep the decoded value; the setter also marks the
            // object dirty.
            this.setXRogType(this.getType());
        }

        // Attach the packet as the message
        setMessage(ENCODING_TYPE_XBUF, packet);

        // Hold on to the packet 
        if(this._packet!=null) {
            // When a packet is already held, its back-reference under tag 3 is cleared and it is
            // released before the new one is kept.
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet=packet;
        // Takes a reference on the new packet; dispose releases it once the message's own count
        // reaches zero, and undispose takes it again.
        packet.acquire();

    }

    // Returns the held packet without acquiring it, unlike serializeToPacket, so the caller gets
    // no reference of its own.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final PktPacket getPacket()
    {
        return this._packet;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Protobuf encoding is not offered for this type; callers get
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos=new java.io.ByteArrayOutputStream();
        try
        {
            // Uses the shared SrvMonLifecycleFactory.mapper; unlike serializeToJson, this does not
            // refresh _fieldBitmask first.
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            // Jackson writes UTF-8 when given an OutputStream, so the bytes are decoded with the
            // same charset.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            // Runtime exceptions pass through unchanged; checked ones such as IOException are
            // wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }

    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final String serializeToJson()
    {
        // Refresh the presence bits first so the JSON's _xFieldBitmask_ agrees with which fields
        // hold values.
        syncFieldBitmask();
        return serializeToRawJson();

    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final SrvMonAppChannelDownMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final SrvMonAppChannelDownMessage deserializeFromRawJson(String json)
    {
        try
        {
            this.clearContent();
            // Updates this instance in place through the @JsonProperty setters; properties missing
            // from the JSON stay cleared because of clearContent just above. Every exception,
            // runtime ones included, is wrapped in a new RuntimeException, unlike
            // serializeToRawJson.
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }

    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final SrvMonAppChannelDownMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // After reading, each field whose presence bit is 0 is cleared, so a field the writer had
        // unset is unset here too.
        this.desyncFieldBitmask();
        return this;

    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    // Counts down through the base class; only when the count reaches 0 does it release the packet
    // reference taken in setContentContainer, zero the presence bits and clear the dirty flag. A
    // non-zero result means other holders remain and nothing here is released.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public int dispose()
    {
        // Dispose ourself
        int refCount=super.dispose();

        // If we're really done
        if(refCount==0)
        {
            // Actually dispose
            clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(this._fieldBitmask, 0);
            this._isDirty=false;
        }
        return refCount;
    }

    // Reverses dispose: re-stamps XRogType when the container was not filled by desync, and
    // acquires the packet again to balance the release in dispose.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public void undispose(com.eaio.uuid.UUID id)
    {
        super.undispose(id);
        // Set the type
        if(!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }

        // Reacquire the packet
        this._packet.acquire();
    }

    // XRogType
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final int getXRogTypeFieldId()
    {
        // Wire id 0x01; the schema, desync and fieldMapById use the same number.
        return 0x01;
    }

    // Throws IllegalStateException on a read-only node; otherwise stores the value and marks the
    // object dirty so the next sync rewrites it. Jackson also calls this when reading xRogType.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("xRogType") public final void setXRogType(short val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        this._fldXRogType.setValue(val);
        this._isDirty=true;
    }

    // JsonInclude ALWAYS: the primitive is written to JSON even when the field has no value, as
    // whatever getValue yields.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final short getXRogType()
    {
        return this._fldXRogType.getValue();
    }

    // Copies from another field of the same kind instead of taking a plain value; null is rejected
    // with IllegalArgumentException, but only after the read-only check.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if(val==null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldXRogType.setValueFrom(val);
        this._isDirty=true;
    }

    // Exposes the live field handle; changes made through it do not pass through this class's
    // read-only check or set _isDirty.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return this._fldXRogType;
    }

    // Presence comes from the field itself, not from _fieldBitmask, which only syncFieldBitmask
    // refreshes.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final boolean hasXRogType()
    {
        return this._fldXRogType.hasValue();
    }

    // Clearing counts as a change, so the dirty flag is set for sync.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void clearXRogType()
    {
        this._fldXRogType.clearValue();
        this._isDirty=true;
    }

    // Timestamp
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final int getTimestampFieldId()
    {
        // Wire id 0x10, which is decimal 16, the number setFieldInterest looks for.
        return 0x10;
    }

    // Same rules as setXRogType: read-only check, then store and mark dirty.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("timestamp") public final void setTimestamp(long val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        this._fldTimestamp.setValue(val);
        this._isDirty=true;
    }

    // Written to JSON even when unset, as with xRogType.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("timestamp") @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final long getTimestamp()
    {
        return this._fldTimestamp.getValue();
    }

    // A read-only node reports IllegalStateException before a null argument is checked.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if(val==null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldTimestamp.setValueFrom(val);
        this._isDirty=true;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
    {
        return this._fldTimestamp;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final boolean hasTimestamp()
    {
        return this._fldTimestamp.hasValue();
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void clearTimestamp()
    {
        this._fldTimestamp.clearValue();
        this._isDirty=true;
    }

    // BusBindingName
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final int getBusBindingNameFieldId()
    {
        // Wire id 0x12, decimal 18 in setFieldInterest.
        return 0x12;
    }

    // A null value clears the field rather than storing null, so hasBusBindingName is false
    // afterwards; either way the object is marked dirty.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("busBindingName") public final void setBusBindingName(String val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if(val!=null) {
            this._fldBusBindingName.setValue(val);
        }
        else {
            this._fldBusBindingName.clearValue();
        }
        this._isDirty=true;
    }

    // JsonInclude NON_NULL: the property is left out of the JSON when this getter returns null.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("busBindingName") @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final String getBusBindingName()
    {
        return this._fldBusBindingName.getValue();
    }

    // Hands an XString to the field instead of a String. An initialized non-null value must be
    // immutable, else IllegalArgumentException; an uninitialized or null-valued XString clears the
    // field through setBusBindingName(null). A null reference throws NullPointerException at
    // isInitialized.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore @SuppressWarnings("unchecked") public final void lendBusBindingName(com.prilavia.lang.XString val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if(val.isInitialized() && !val.isNull())
        {
            if(val.isImmutable()==false)
            {
                throw new IllegalArgumentException("value is mutable");
            }

            // The dirty flag is set here only for this branch; the clearing branch gets it from
            // setBusBindingName.
            this._fldBusBindingName.setValue(val);
            this._isDirty=true;
        }
        else
        {
            this.setBusBindingName((String)null);
        }
    }

    // Passes the long to the field's setValueFrom as is; no check on its value is made here.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void setBusBindingNameFrom(long val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldBusBindingName.setValueFrom(val);
        this._isDirty=true;
    }
    // Builds a caller-typed XString from the raw value through the factory, passing false as its
    // second argument; returns null when the raw value is null.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final <T extends com.prilavia.lang.XString>T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        com.prilavia.lang.XString val=getBusBindingNameUnsafe();
        return val!=null?factory.create(val, false):null;
    }

    // Unlike the XbufStringField overload, a null argument is accepted here and clears the field,
    // as does an XString whose isNull is true.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void setBusBindingNameFrom(com.prilavia.lang.XString val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if(val==null || val.isNull())
        {
            this._fldBusBindingName.clearValue();
        }
        else
        {
            this._fldBusBindingName.setValueFrom(val);
        }
        this._isDirty=true;
    }

    // Fills the caller-supplied XString through the field's getValueTo.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void getBusBindingNameTo(com.prilavia.lang.XString val)
    {
        this._fldBusBindingName.getValueTo(val);
    }

    // Returns what the field's getRawValue yields, with no copy made in this method; the
    // accessor's appendValueTo below reads the same raw value.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XString getBusBindingNameUnsafe()
    {
        return this._fldBusBindingName.getRawValue();
    }

    // Copies from another string field; null throws IllegalArgumentException.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void setBusBindingNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if(val==null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBusBindingName.setValueFrom(val);
        this._isDirty=true;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufStringField getBusBindingNameField()
    {
        return this._fldBusBindingName;
    }

    // True when the field holds a value; setBusBindingName(null) and lending a null XString both
    // leave it false.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final boolean hasBusBindingName()
    {
        return this._fldBusBindingName.hasValue();
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void clearBusBindingName()
    {
        this._fldBusBindingName.clearValue();
        this._isDirty=true;
    }

    // ChannelName
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final int getChannelNameFieldId()
    {
        // Wire id 0x13, decimal 19 in setFieldInterest.
        return 0x13;
    }

    // Same null handling as setBusBindingName: null clears, anything else is stored, and the
    // object is marked dirty.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("channelName") public final void setChannelName(String val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if(val!=null) {
            this._fldChannelName.setValue(val);
        }
        else {
            this._fldChannelName.clearValue();
        }
        this._isDirty=true;
    }

    // Left out of the JSON when null.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonProperty("channelName") @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) public final String getChannelName()
    {
        return this._fldChannelName.getValue();
    }

    // Same immutability rule as lendBusBindingName: mutable initialized values are rejected, and
    // empty or null ones clear the field.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore @SuppressWarnings("unchecked") public final void lendChannelName(com.prilavia.lang.XString val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if(val.isInitialized() && !val.isNull())
        {
            if(val.isImmutable()==false)
            {
                throw new IllegalArgumentException("value is mutable");
            }

            this._fldChannelName.setValue(val);
            this._isDirty=true;
        }
        else
        {
            this.setChannelName((String)null);
        }
    }

    // Long overload, passed straight to the field's setValueFrom after the read-only check.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void setChannelNameFrom(long val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldChannelName.setValueFrom(val);
        this._isDirty=true;
    }
    // Returns null for a missing raw value, otherwise a new instance from the factory.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final <T extends com.prilavia.lang.XString>T getChannelNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        com.prilavia.lang.XString val=getChannelNameUnsafe();
        return val!=null?factory.create(val, false):null;
    }

    // Null or isNull input clears the field; the object is marked dirty in both branches.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void setChannelNameFrom(com.prilavia.lang.XString val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if(val==null || val.isNull())
        {
            this._fldChannelName.clearValue();
        }
        else
        {
            this._fldChannelName.setValueFrom(val);
        }
        this._isDirty=true;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void getChannelNameTo(com.prilavia.lang.XString val)
    {
        this._fldChannelName.getValueTo(val);
    }

    // Raw field value as getRawValue yields it, with no copy made here.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.lang.XString getChannelNameUnsafe()
    {
        return this._fldChannelName.getRawValue();
    }

    // Null throws IllegalArgumentException after the read-only check.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final void setChannelNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if(val==null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldChannelName.setValueFrom(val);
        this._isDirty=true;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufStringField getChannelNameField()
    {
        return this._fldChannelName;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final boolean hasChannelName()
    {
        return this._fldChannelName.hasValue();
    }

    // Sets the dirty flag even when the field was already empty.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void clearChannelName()
    {
        this._fldChannelName.clearValue();
        this._isDirty=true;
    }

    // Dirty and Sync
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final boolean isDirty()
    {
        // True after any setter or clear since the last sync, deserialize or final dispose; sync
        // uses it to skip work.
        return this._isDirty;
    }

    // Builds a fresh schema on each call, and every instance calls it from its _schema
    // initializer. The array slot is the field index used by sync's hasValues and boundary checks
    // (0 to 3), the short is the wire id, and the static maps translate id and name to that same
    // slot.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        // Create the schema
        com.prilavia.xbuf.XbufField[] fields=new com.prilavia.xbuf.XbufField[0x4];
        fields[0x00/*XRogType*/]=com.prilavia.xbuf.XbufVariableShortField.create((short)0x01, "XRogType");
        fields[0x01/*Timestamp*/]=com.prilavia.xbuf.XbufVariableLongField.create((short)0x10, "Timestamp");
        fields[0x02/*BusBindingName*/]=com.prilavia.xbuf.XbufStringField.create((short)0x12, "BusBindingName");
        fields[0x03/*ChannelName*/]=com.prilavia.xbuf.XbufStringField.create((short)0x13, "ChannelName");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // IXbufSerializable request serialization

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final byte[] serializeToByteArray()
    {
        // Bring the backing buffer up to date
        this.sync();
        // Get the packet buffer
        com.prilavia.pkt.PktBuffer bodyBuffer=this._packet.getBody().getBuffer();
        // Serialize to a new byte array exactly the packet length
        byte[] array = new byte[bodyBuffer.getLength()];
        // Copy the body into the array
        bodyBuffer.getTo(0, array, 0, array.length);
        // The array holds exactly the body length after sync, so a 40-byte body yields a 40-byte
        // array with no spare room.
        return array;
    }

    // Same steps as serializeToByteArray: sync, then copy exactly getLength() bytes of the packet
    // body into a new heap ByteBuffer of that capacity.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        // Bring the backing buffer up to date
        this.sync();
        // Get the packet buffer
        com.prilavia.pkt.PktBuffer bodyBuffer=this._packet.getBody().getBuffer();
        // Serialize to a buffer exactly the packet length
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative is passed to IOBuffer.create; the IOBuffer is returned to the caller, and copy
    // disposes the one it gets.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        // Bring the backing buffer up to date
        this.sync();
        // Get the packet buffer
        com.prilavia.pkt.PktBuffer bodyBuffer=this._packet.getBody().getBuffer();
        // Serialize into an IOBuffer exactly the packet length
        com.prilavia.io.IOBuffer ioBuffer  = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Syncs, then acquires the packet before returning it, so each call hands the caller one
    // reference to release with dispose while the message keeps its own.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        // Bring the backing buffer up to date
        this.sync();
        this._packet.acquire();
        return this._packet;
    }

    // Resets the container so no earlier field survives, then decodes the whole array into the
    // held packet's body. The dirty flag is cleared because fields now match the bytes; any
    // exception is wrapped in RuntimeException.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings("unchecked") public final SrvMonAppChannelDownMessage deserializeFromByteArray(byte[] array)
    {
        try
        {
            // Clear our references
            clearFieldReferences();
            this._container.reset();
            // Deserialize
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty=false;
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    // Decodes buffer.remaining() bytes from the current position; mark and the reset in finally
    // put the position back, on success or failure, so the caller's buffer is not consumed. Any
    // earlier mark on the buffer is replaced.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings("unchecked") public final SrvMonAppChannelDownMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        buffer.mark();
        try
        {
            // Clear our references
            clearFieldReferences();
            this._container.reset();
            // Deserialize
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty=false;
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
    }

    // Decodes the other packet's body into this message's own packet, then disposes the given
    // packet in finally, even on failure, so the caller's reference is used up by this call.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings("unchecked") public final SrvMonAppChannelDownMessage deserializeFromPacket(PktPacket packet)
    {
        try
        {
            // Clear our references
            clearFieldReferences();
            this._container.reset();
            // Deserialize 
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty=false;
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            packet.dispose();
        }
    }


    // Writes field values back into the container's backing buffer. In SPARSE_CONTENT mode the
    // container syncs itself; otherwise nothing happens unless dirty. syncPrepare gives the start
    // position, and each present field at or after _lateSyncBoundary is written in index order,
    // pos advancing by the bytes written. Example: boundary 2 with all four fields set writes
    // BusBindingName then ChannelName only.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final void sync()
    {
        // If we're in sparse content mode
        if(((_optimizationHints&SPARSE_CONTENT)==SPARSE_CONTENT))
        {
            this._container.sync();
            // All done
            return;
        }

        // Nothing to sync if not dirty
        if(!this._isDirty)
        {
            return;
        }
        // Get the packet buffer
        com.prilavia.pkt.PktBuffer buffer=this._container.getBackingBuffer();
        // Track the current position
        int pos=this._container.syncPrepare();
        try
        {
            final int lateSyncBoundary = this._lateSyncBoundary;
            // With boundary Integer.MAX_VALUE no field is written, but finally still calls
            // syncDone and clears the dirty flag.
            if (lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            final boolean[] hasValues=this._container.getHasValues();
            // Each test reads as index >= boundary; hasValues is indexed by the field's schema
            // position, so only fields holding a value are written.
            if(0 >= lateSyncBoundary && hasValues[this._fldXRogType.index])
            {
                pos+=this._fldXRogType.sync(buffer, pos);
            }
            if(1 >= lateSyncBoundary && hasValues[this._fldTimestamp.index])
            {
                pos+=this._fldTimestamp.sync(buffer, pos);
            }
            if(2 >= lateSyncBoundary && hasValues[this._fldBusBindingName.index])
            {
                pos+=this._fldBusBindingName.sync(buffer, pos);
            }
            if(3 >= lateSyncBoundary && hasValues[this._fldChannelName.index])
            {
                pos+=this._fldChannelName.sync(buffer, pos);
            }

        }

        finally
        {
            this._container.syncDone();
            this._isDirty=false;
        }
    }

    // True only when a packet is held and that packet reports a pool.
    @com.prilavia.adm.runtime.annotations.AdmGenerated protected final boolean isPooled()
    {
        return this._packet!=null && this._packet.getPool()!=null;
    }

    // Copies through serialization: sync and encode into a native IOBuffer, decode into a new
    // instance from create(), dispose the IOBuffer, then pass the copy to
    // copyCopyableFieldsToCopy.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final SrvMonAppChannelDownMessage copy()
    {
        com.prilavia.io.IOBuffer buffer=serializeToIOBuffer(true);
        SrvMonAppChannelDownMessage copy=create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Decodes consecutive fields from pos and returns the bytes consumed; either sparse hint
    // returns 0. Fields are matched in the fixed order 0x01, 0x10, 0x12, 0x13, each at most once,
    // and any may be absent. An id matching none of the remaining checks ends decoding: ids 0x01
    // then 0x13 are both read, but 0x13 then 0x10 reads only 0x13. frameOnly goes to each field's
    // desync.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        if((_optimizationHints & SPARSE_CONTENT)==SPARSE_CONTENT) {
            return 0;
        }
        if((_optimizationHints & SPARSE_INTEREST)==SPARSE_INTEREST) {
            return 0;
        }

        // Track how many bytes we've consumed
        int len=0;

        // End of the readable buffer
        final int limit=buffer.getLength();

        // A start at or past the buffer length consumes nothing.
        if ((pos+len)>=limit) {
            return len;
        }
        short id;
        id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        if (id == 0x01) {
            // A field whose interest bit is 0 is stepped over with XbufField.skip so len still
            // moves past its bytes; with no mask every field is decoded.
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L)) == (0)))? XbufField.skip(buffer,pos+len,varintDesyncLength): this._fldXRogType.desync(buffer, pos+len, frameOnly));
            // Stopping at the end means fieldId is never read past the buffer length.
            if((pos+len)>=limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }

        if (id == 0x10) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 1)) == (0)))? XbufField.skip(buffer,pos+len,varintDesyncLength): this._fldTimestamp.desync(buffer, pos+len, frameOnly));
            if((pos+len)>=limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }

        if (id == 0x12) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 2)) == (0)))? XbufField.skip(buffer,pos+len,varintDesyncLength): this._fldBusBindingName.desync(buffer, pos+len, frameOnly));
            if((pos+len)>=limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }

        if (id == 0x13) {
            len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 3)) == (0)))? XbufField.skip(buffer,pos+len,varintDesyncLength): this._fldChannelName.desync(buffer, pos+len, frameOnly));
            if((pos+len)>=limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }

        return len;

    }

    // Constant false regardless of the dirty flag.
    public boolean needsSync()
    {
        return false;
    }

    // Message field reflection support

    private static final HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, ?>> reflectableFields = new HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, ?>>(4);

    // Names in the static map, in capitalized or camel-case form, answer true; anything else,
    // dotted paths included, is checked with UtlReflection.hasPath against the given message.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final boolean fieldExists(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // search for the field in our reflectable fields
        if(reflectableFields.containsKey(name)) {
            return true;
        }

        // extend scope if not found, and use reflection
        return UtlReflection.hasPath(message, name);
    }

    // Map names are reflectable. Other names are judged by the unwrapped return type UtlReflection
    // finds on the message's class: none or an array gives false; enums, primitives, Date,
    // Currency, String and XString types give true; any other type gives false.
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final boolean isFieldReflectable(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // search for the field in our reflectable fields
        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // extend scope if not found
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) {
            return false;
        }
        else if(c.isEnum() || c.isPrimitive()) {
            return true;
        }
        else if(c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }

        // unsupported type
        return false;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings({"unchecked", "rawtypes"})
    public final String getFieldValueAsString(Object message, String name)
    {

        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "a.b" becomes two components and takes the reflective path,
        // while a name with no dot stays a single component.
        return this.getFieldValueAsString(message, name.split("\\."));
    }

    // Paths of two or more components are resolved by UtlReflection.getProperty starting from this
    // message and turned into text with String.valueOf. A single component uses the accessor map,
    // where an unknown name or a null value returns null; the numeric accessors box the getter
    // result, so they give text even for an unset field.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings({"unchecked"})
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {

        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }

        // search for the field in our reflectable fields
        com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null)
        {
            Object val = accessor.getValue(this);
            if(val != null) {
                return val.toString();
            }
        }
        return null;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings({"unchecked", "rawtypes"})
    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString through
    // XString.create.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings({"unchecked"})
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {

        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(object.toString());
        }

        // search for the field in our reflectable fields
        com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null)
        {
            Object val = accessor.getValue(this);
            if(val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.appendFieldValueTo(message, name.split("\\."), target);
    }

    // Appends to target instead of returning text. Dotted paths append the reflected value's
    // toString; single names defer to the accessor's appendValueTo, which returns false and
    // appends nothing when the field has no value. Unknown names and null reflected values return
    // false.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @SuppressWarnings({"unchecked"})
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }

        // search for the field in our reflectable fields
        com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null)
        {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    // IStoreObject methods

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final com.prilavia.pkt.PktPacket serialize()
    {
        // Store serialization hands back the packet with an extra reference, as serializeToPacket
        // does.
        return serializeToPacket();
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final SrvMonAppChannelDownMessage deserialize(com.prilavia.pkt.PktPacket packet)
    {
        // Uses up the caller's packet, since deserializeFromPacket disposes it when done.
        return this.deserializeFromPacket(packet);
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // Jsonizable
    @com.prilavia.adm.runtime.annotations.AdmGenerated public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper is configured on each call with annotations on and every auto-detection
        // off, so only @JsonProperty members appear; the nv.indent.json setting, default false,
        // turns on indenting.
        ObjectMapper mapper = new ObjectMapper();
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

        // Any Date value would render as yyyyMMdd-HH:mm:ss.SSS in GMT; none of this message's four
        // domain properties is a Date.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped as one object; without indent and with default
            // names it reads {"metadata":M, "data": P}, where M is metadataToJsonString() and P
            // the message JSON. Null names fall back to metadata and data.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n":" ");
                sb.append("\"").append(payloadObjectName == null ?"data":payloadObjectName).append("\":");
                sb.append(indent ? "\n":" ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The message is written after any prefix into the same stream, and the closing brace
            // is added only when a prefix was written.
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Runtime exceptions propagate as they are; checked ones are wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final String toJsonString()
    {
        // Plain message JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    // Reports the four fields to the visitor under their JSON names, the primitives boxed and the
    // strings passed as their getters return them.
    @com.prilavia.adm.runtime.annotations.AdmGenerated @Override protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Domain level attribute ids
        visitField(visitor, "xRogType", Short.valueOf(this.getXRogType()));
        visitField(visitor, "timestamp", Long.valueOf(this.getTimestamp()));
        visitField(visitor, "busBindingName", this.getBusBindingName());
        visitField(visitor, "channelName", this.getChannelName());
    }

    @com.prilavia.adm.runtime.annotations.AdmGenerated public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));


        // Base-class text followed by
        // {XRogType=...,Timestamp=...,BusBindingName=...,ChannelName=...} with values from the
        // getters.
        StringBuilder builder=new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(this.getXRogType());
        builder.append(",");
        builder.append("Timestamp=").append(this.getTimestamp());
        builder.append(",");
        builder.append("BusBindingName=").append(this.getBusBindingName());
        builder.append(",");
        builder.append("ChannelName=").append(this.getChannelName());
        builder.append("}");
        return builder.toString();
    }

    // desync length calculation for varint fields hint lookahead
    @com.prilavia.adm.runtime.annotations.AdmGenerated private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // Static field accessors
    private static final com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, Short>(0, "xRogType", SrvMonAppChannelDownMessage.class, "xRogType", Short.class, null){
        private static final long serialVersionUID = 1L;

        // Reflective setter: null clears the field, otherwise it goes through setXRogType with its
        // read-only check.
        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public void setValue(SrvMonAppChannelDownMessage node,Short value) {
            if(value == null) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(value);
            }
        }

        // Boxes the getter result, so it is never null.
        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public Short getValue(SrvMonAppChannelDownMessage node) {
            return node.getXRogType();
        }

        // Appends nothing and returns false when the field has no value.
        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public boolean appendValueTo(SrvMonAppChannelDownMessage node, XString target) {
            if(!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public boolean isFieldSet(SrvMonAppChannelDownMessage node) {
            return node.hasXRogType();
        }
    };

    // Same pattern as the XRogType accessor, with Long values.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, Long> _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, Long>(0, "timestamp", SrvMonAppChannelDownMessage.class, "timestamp", Long.class, null){
        private static final long serialVersionUID = 1L;

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public void setValue(SrvMonAppChannelDownMessage node,Long value) {
            if(value == null) {
                node.clearTimestamp();
            }
            else {
                node.setTimestamp(value);
            }
        }

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public Long getValue(SrvMonAppChannelDownMessage node) {
            return node.getTimestamp();
        }

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public boolean appendValueTo(SrvMonAppChannelDownMessage node, XString target) {
            if(!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public boolean isFieldSet(SrvMonAppChannelDownMessage node) {
            return node.hasTimestamp();
        }
    };

    // String accessor: null clears the field, and getValue returns the getter's String.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, String> _accBusBindingName = new com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, String>(0, "busBindingName", SrvMonAppChannelDownMessage.class, "busBindingName", String.class, null){
        private static final long serialVersionUID = 1L;

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public void setValue(SrvMonAppChannelDownMessage node,String value) {
            if(value == null) {
                node.clearBusBindingName();
            }
            else {
                node.setBusBindingName(value);
            }
        }

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public String getValue(SrvMonAppChannelDownMessage node) {
            return node.getBusBindingName();
        }

        // Appends the field's raw XString rather than a String from the getter; returns false when
        // that raw value is null or uninitialized, even though hasBusBindingName was true.
        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public boolean appendValueTo(SrvMonAppChannelDownMessage node, XString target) {
            if(!node.hasBusBindingName()) {
                return false;
            }
            final com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
            }
            else {
                return false;
            }
            return true;
        }

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public boolean isFieldSet(SrvMonAppChannelDownMessage node) {
            return node.hasBusBindingName();
        }
    };

    // Mirror of the BusBindingName accessor for channelName.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, String> _accChannelName = new com.prilavia.rog.impl.RogField<SrvMonAppChannelDownMessage, String>(0, "channelName", SrvMonAppChannelDownMessage.class, "channelName", String.class, null){
        private static final long serialVersionUID = 1L;

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public void setValue(SrvMonAppChannelDownMessage node,String value) {
            if(value == null) {
                node.clearChannelName();
            }
            else {
                node.setChannelName(value);
            }
        }

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public String getValue(SrvMonAppChannelDownMessage node) {
            return node.getChannelName();
        }

        // Same raw XString append and the same false results as the BusBindingName accessor.
        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public boolean appendValueTo(SrvMonAppChannelDownMessage node, XString target) {
            if(!node.hasChannelName()) {
                return false;
            }
            final com.prilavia.lang.XString value = node._fldChannelName.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
            }
            else {
                return false;
            }
            return true;
        }

        @Override @com.prilavia.adm.runtime.annotations.AdmGenerated public boolean isFieldSet(SrvMonAppChannelDownMessage node) {
            return node.hasChannelName();
        }
    };

    // Read once at class initialization from the nv.rog.useFieldReflectors setting, default true.
    @com.prilavia.adm.runtime.annotations.AdmGenerated static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Colt map from wire id to schema position, created with initial capacity 4, minimum load
    // factor 0.0 and maximum 0.5; it and fieldMapByName are filled in the static block and passed
    // to every schema createSchema builds.
    @com.prilavia.adm.runtime.annotations.AdmGenerated private static final OpenIntObjectHashMap fieldMapById=new OpenIntObjectHashMap(0x4, 0.0D, 0.5D);
    @com.prilavia.adm.runtime.annotations.AdmGenerated private static final Map<String,Integer> fieldMapByName=new HashMap<String,Integer>(0x4);

    static {
        // field accessor registration

        reflectableFields.put("XRogType", _accXRogType);
        // Each accessor is registered under both its capitalized and camel-case name, giving 8
        // entries in a map created with capacity 4, which HashMap grows as needed.
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
        reflectableFields.put("ChannelName", _accChannelName);
        reflectableFields.put("channelName", _accChannelName);


        // static field map population
        fieldMapById.put(0x1, 0);
        // Position 0 goes with id 0x01; the id and name maps must give each field the same
        // position as its slot in createSchema's array.
        fieldMapByName.put("XRogType", 0);

        fieldMapById.put(0x10, 1);
        fieldMapByName.put("Timestamp", 1);

        fieldMapById.put(0x12, 2);
        fieldMapByName.put("BusBindingName", 2);

        fieldMapById.put(0x13, 3);
        fieldMapByName.put("ChannelName", 3);




    }

}
