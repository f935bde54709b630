/*
 * Wraps an Xbuf-encoded packet as a pooled message with four fields: a short type code, an event
 * timestamp, a nested SrvMonXvmHeader and an event source string. Field values live in schema
 * field objects bound to the packet's container. Setters mark the object dirty, sync writes the
 * present fields back into the packet body, and desync parses fields from a buffer in a fixed id
 * order, skipping those excluded by field interest. The static field interest and optimization
 * hints can only be changed before the first instance is built, because each instance reads them.
 * Reflection helpers resolve field names through a map of accessors, and JSON goes through Jackson
 * annotations, with a bitmask recording which fields are present.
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

@JsonPropertyOrder({"xRogType","eventTimestamp","xvmHeader","eventSource"})
@AdmGenerated(
    encoding="Xbuf", 
    compatLevel="4.1.0", 
    admVersion="Unknown Version", 
    date="3/6/24 11:24 PM", 
    buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
    factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class, 
    vfid=34, ofid=34, typeId=308) 
public final class SrvMonAppUnloadedMessage extends RogNode implements ISrvMonAppUnloadedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

// Shared zero-length array; it can be shared because an empty array has no elements to modify.
public final static SrvMonAppUnloadedMessage[] EMPTY_ARRAY = new SrvMonAppUnloadedMessage[0];

// Read once at class load from the runtime property, which defaults to true when it is not set.
static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

// Reflective accessor for XRogType; a null value clears the field, and any other value is unboxed
// to a short before it is set.
private static final RogField<SrvMonAppUnloadedMessage, Short> _accXRogType = new RogField<SrvMonAppUnloadedMessage, Short>(0, "xRogType", SrvMonAppUnloadedMessage.class, "xRogType", Short.class, null) {
    private static final long serialVersionUID = 1L;
    public final void setValue(SrvMonAppUnloadedMessage node, Short value) {
        if (value == null) node.clearXRogType();
        else node.setXRogType((short)value);
    }

    public final Short getValue(SrvMonAppUnloadedMessage node) {
        return node.getXRogType();
    }

    // Returns false without appending when the field is unset, so callers can tell an absent field
    // from an appended value.
    public final boolean appendValueTo(SrvMonAppUnloadedMessage node, XString target) {
        if (!node.hasXRogType()) return false;
        target.append(node.getXRogType());
        return true;
    }
    public final boolean isFieldSet(SrvMonAppUnloadedMessage node) {
        return node.hasXRogType();
    }
};

// Reflective accessor for EventTimestamp; a null value clears the field rather than storing null.
private static final RogField<SrvMonAppUnloadedMessage, Date> _accEventTimestamp = new RogField<SrvMonAppUnloadedMessage, Date>(0, "eventTimestamp", SrvMonAppUnloadedMessage.class, "eventTimestamp", Date.class, null) {
    private static final long serialVersionUID = 1L;
    public final void setValue(SrvMonAppUnloadedMessage node, Date value) {
        if (value == null) node.clearEventTimestamp();
        else node.setEventTimestamp(value);
    }

    public final Date getValue(SrvMonAppUnloadedMessage node) {
        return node.getEventTimestamp();
    }

    public final boolean appendValueTo(SrvMonAppUnloadedMessage node, XString target) {
        // The presence check comes first, so the base class formats only a timestamp that is
        // actually set.
        if (!node.hasEventTimestamp()) return false;
        return super.appendValueTo(node, target);
    }
    public final boolean isFieldSet(SrvMonAppUnloadedMessage node) {
        return node.hasEventTimestamp();
    }
};

private static final RogField<SrvMonAppUnloadedMessage, String> _accEventSource = new RogField<SrvMonAppUnloadedMessage, String>(0, "eventSource", SrvMonAppUnloadedMessage.class, "eventSource", String.class, null) {
    private static final long serialVersionUID = 1L;
    public final void setValue(SrvMonAppUnloadedMessage node, String value) {
        if (value == null) node.clearEventSource();
        else node.setEventSource(value);
    }

    public final String getValue(SrvMonAppUnloadedMessage node) {
        return node.getEventSource();
    }

    // Appends the raw XString held by the field instead of building a String; an unset field, a
    // null raw value or an uninitialized raw value all return false with nothing appended.
    public final boolean appendValueTo(SrvMonAppUnloadedMessage node, XString target) {
        if (!node.hasEventSource()) return false;
        XString value = node._fldEventSource.getRawValue();
        if (value != null && value.isInitialized()) {
            target.append(value);
            return true;
        }
        return false;
    }
    public final boolean isFieldSet(SrvMonAppUnloadedMessage node) {
        return node.hasEventSource();
    }
};

// Each accessor is registered under both its capitalized and its lower-camel name, so lookups
// accept either spelling, for example "EventSource" and "eventSource". That gives six entries, and
// the HashMap grows past its initial capacity of 3.
private final static HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppUnloadedMessage, ?>> reflectableFields = new HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppUnloadedMessage, ?>> (3);
static {
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("EventTimestamp", _accEventTimestamp);
    reflectableFields.put("eventTimestamp", _accEventTimestamp);
    reflectableFields.put("EventSource", _accEventSource);
    reflectableFields.put("eventSource", _accEventSource);
}

//
// Packet Body support
//
public static final class PacketBody extends PktBodyXbufContainer {
    /**
     * The body type code passed here is the same code the no-argument message constructor passes
     * to PktFactory, so the two must stay equal.
     */
    private PacketBody(Properties props, boolean useStaticPool) {
        super(1118482, props, useStaticPool);
    }

    /**
     * Bodies built through create use the static pool; props may be null, which is what the
     * no-argument overload passes.
     */
    public static PktBody create(Properties props) {
        return new PacketBody(props, true);
    }

    public static PktBody create() {
        return create(null);
    }    
}

// Packet owned by this message; it holds one reference, acquired in setContentContainer and
// released in dispose.
private PktPacket _packet;
private XbufFieldContainer _container;
// Index of the first field that sync writes itself; it is read from the container when the schema
// is first attached.
private int _lateSyncBoundary;
private final XbufVariableShortField _fldXRogType;
private final XbufVariableDateField _fldEventTimestamp;
private final SrvMonXvmHeader.Field _fldXvmHeader;
private final XbufStringField _fldEventSource;
// Built by a field initializer, so it already exists when the constructor looks up the four field
// objects by name.
private final XbufSchema _schema = createSchema();
// One word of presence bits for JSON: 0x1 XRogType, 0x2 EventTimestamp, 0x8 EventSource; the
// header's bit 0x4 is handled by the header's own bitmask.
@JsonProperty("_xFieldBitmask_")
private final long[] _fieldBitmask;
// Null until setFieldInterest runs; while it is null, desync decodes every field.
private static long[] _fieldInterestBitmask;
// Set by every constructor call; once it is true, setFieldInterest and optimizeFor throw.
private static volatile boolean _objectInstantiated;
private boolean _isDirty;
private static int _optimizationHints;
private static XbufDesyncPolicy _desyncPolicy; 
private final static OpenIntObjectHashMap fieldMapById;
private final static Map<String, Integer> fieldMapByName;
static {
    // Maps wire field ids to schema indexes 0 to 3, and names to the same indexes. Both maps must
    // agree with the order of the array in createSchema.
    fieldMapById = new OpenIntObjectHashMap(4, 0, .5);
    fieldMapByName = new HashMap<String, Integer>(4);
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(6022, 1);
    fieldMapByName.put("EventTimestamp", 1);
    fieldMapById.put(6019, 2);
    fieldMapByName.put("XvmHeader", 2);        
    fieldMapById.put(6021, 3);
    fieldMapByName.put("EventSource", 3);        

    // Hints and policy take their defaults at class load; optimizeFor and setDesyncPolicy can
    // replace them afterwards.
    _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppUnloadedMessage.class);
    _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppUnloadedMessage.class);
}

// . Construction

/** 
 * Direct creation is not supported. 
 * Use SrvMonLifecycleFactory to get
 * an instance of this class.
 */
SrvMonAppUnloadedMessage() {
    // Builds a message over a freshly created packet with a null id.
    this(null, PktFactory.getInstance().createPacket(1118482));
}

// The three shorts match the factory ids in the AdmFactoryInfo annotation. The casts must match
// the field types created in createSchema. varintDesyncLength is assigned before the packet is
// attached because desync reads it on every call.
SrvMonAppUnloadedMessage(UUID id, PktPacket packet) {
    super((short)34, (short)34, (short)308, id, false);
    this._fldXRogType = (XbufVariableShortField)this._schema.field("XRogType");
    this._fldEventTimestamp = (XbufVariableDateField)this._schema.field("EventTimestamp");
    this._fldXvmHeader = (SrvMonXvmHeader.Field)this._schema.field("XvmHeader");
    this._fldEventSource = (XbufStringField)this._schema.field("EventSource");
    this._fieldBitmask = new long[1];
    _objectInstantiated = true;
    this.varintDesyncLength = new XbufField.VarintDesyncLength();

    // The packet is attached only after the field objects and the bitmask exist, because attaching
    // may set XRogType through its field.
    setContentContainer(packet);
    setMessageReflector(this);
}

// . Factory functions

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage create() {
    // Every create method delegates to SrvMonLifecycleFactory, which decides whether an instance
    // is newly built or reused.
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessage();
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage create(UUID id) {
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessage(id);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFromXbufContainerPacket(PktPacket packet) {
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessageFromXbufContainerPacket(packet);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(serializedPacket);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainerPacket(serializedPacket);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainer(serializedContainer);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessageFromSerializedXbufContainer(serializedContainer);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFromRawJson(String json) {
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessageFromRawJson(json);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFromJson(String json) {
    return SrvMonLifecycleFactory.createSrvMonAppUnloadedMessageFromJson(json);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFrom(ByteBuffer serializedContainer) {
    // The createFrom overloads are aliases for the serialized-container factories.
    return createFromSerializedXbufContainer(serializedContainer);
}

/**
 * Creates an instance of the Rog type: SrvMonAppUnloaded
 */
public static SrvMonAppUnloadedMessage createFrom(byte[] serializedContainer) {
    return createFromSerializedXbufContainer(serializedContainer);
}

// . Static Configuration

/**
 * Sets the desync policy to use when deserializing objects of this type into wrappers.
 * This needs to be set prior to creating any instances of this class.
 */
public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }

/**
 * Gets the desync policy to use when deserializing objects of this type into wrappers.
 */
public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

/**
 * Configures field interest for this type.
 * This must be called prior to creating any instances of this class.
 *
 * @param fieldIds The list of field ids in which to express interest 
 */
public final static void setFieldInterest(List<Integer> fieldIds) {
    // Throws once any instance has been built, because each instance bakes the interest mask into
    // its schema when it attaches its packet. A null list throws NullPointerException at the first
    // contains call.
    if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    // Each call replaces any earlier mask instead of adding to it.
    _fieldInterestBitmask = new long[1];
    // Bit 0x1 (XRogType) is set unconditionally, so the type field is decoded whatever ids are
    // passed. For example, ids [6021] give a mask of 0x9, so desync skips the timestamp and the
    // header and decodes the type and the source.
    _fieldInterestBitmask[0] |= 0x1L;
    if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 0x2L;
    // Header interest is also passed on, so the nested type filters its own fields from the same
    // id list.
    if (fieldIds.contains(6019)) { _fieldInterestBitmask[0] |= 0x4L; SrvMonXvmHeader.setFieldInterest(fieldIds); }
    if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 0x8L;        
}

// . Management

private final void setContentContainer(PktPacket packet) {
    // Tag slot 3 points the packet back at this message; a previously attached packet has that
    // slot cleared below before it is disposed.
    packet.setTag(3, this);
    this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
    // Desyncer, policy, schema and late-sync boundary are set only on a container that has no
    // schema yet; a container that already has one keeps its existing configuration.
    if (this._container.getSchema() == null) {
        this._container.setDesyncer(this)
                       .setDesyncPolicy(_desyncPolicy)
                       .setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
        this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }
    // A container that was not populated by desync gets the type id stamped into XRogType, while a
    // decoded container keeps its decoded value.
    if (!this._container.getWasDesyncd()) setXRogType(getType());

    setMessage(ENCODING_TYPE_XBUF, packet);
    // Any earlier packet is detached and disposed before the new packet is stored and acquired, so
    // this message never holds references on two packets.
    if (this._packet != null) {
        this._packet.setTag(3, null);
        this._packet.dispose();
    }
    this._packet = packet;
    this._packet.acquire();        
}

// Disposes the nested header if one is set, without unsetting the field; it runs before a
// deserialize and on final dispose.
private final void clearFieldReferences() {
    if (this.getXvmHeader() != null) this.getXvmHeader().dispose();
}

// Every clear marks the message dirty, so the next sync rewrites the buffer.
public final void clearContent() {
    clearXRogType();

    clearEventTimestamp();

    // The header's own content is cleared first, then clearXvmHeader disposes it and unsets the
    // field.
    if (this.getXvmHeader() != null) this.getXvmHeader().clearContent(); 
    clearXvmHeader();

    clearEventSource();
}

// Copies current presence into the bitmask so that the serialized _xFieldBitmask_ matches the
// fields; the header keeps its own bitmask in step instead of using bit 0x4.
public final void syncFieldBitmask() {
    if (hasXRogType()) this._fieldBitmask[0] |= 0x1L;
    else this._fieldBitmask[0] &= ~0x1L;
    if (hasEventTimestamp()) this._fieldBitmask[0] |= 0x2L;
    else this._fieldBitmask[0] &= ~0x2L;
    if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
    if (hasEventSource()) this._fieldBitmask[0] |= 0x8L;
    else this._fieldBitmask[0] &= ~0x8L;
}

// The inverse of syncFieldBitmask: any field whose bit is zero is cleared, and fields whose bit is
// set keep what JSON loading put there. For example, a loaded bitmask of 0x1 clears the timestamp
// and the source even if the JSON held values for them.
public final void desyncFieldBitmask() {
    if ((this._fieldBitmask[0] & 0x1L) == 0) clearXRogType();
    if ((this._fieldBitmask[0] & 0x2L) == 0) clearEventTimestamp();
    if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
    if ((this._fieldBitmask[0] & 0x8L) == 0) clearEventSource();
}

/**
 * Gets a direct reference to this object's serialization buffer.
 */
@JsonIgnore
public final PktBuffer getBackingBuffer() { return this._container.getBackingBuffer(); }

/**
 * Configures optimization hints for this object to reflect field usage.
 * This must be set prior to creating a instances of this class.
 *
 * @param val one or more optimization hint flags or'd together
 */
public final static void optimizeFor(int val) {
    // Fails after the first instance, since sync and desync read the hints on each call and
    // existing instances would otherwise change behaviour.
    if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    _optimizationHints = val;
}

/**
 * Returns the backing packet.
 */
@JsonIgnore
public final PktPacket getPacket() { return this._packet; }

// . Json Serder

public final Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

// Uses the factory's shared mapper and does not touch the bitmask; checked exceptions are wrapped,
// and runtime exceptions are rethrown unchanged.
public final String serializeToRawJson() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
        SrvMonLifecycleFactory.mapper.writeValue(baos, this);
        return new String(baos.toByteArray(), "utf-8");
    } catch (Exception e) {
        if (e instanceof RuntimeException) throw (RuntimeException)e;
        throw new RuntimeException(e);
    }
}
    
// The bitmask is synced first so that the JSON records which fields are present.
public final String serializeToJson() {
    syncFieldBitmask();
    return serializeToRawJson();
}
    
public final SrvMonAppUnloadedMessage deserializeFromProtobuf(Message message) { throw new UnsupportedOperationException(); }

// clearContent runs first, so fields absent from the JSON end up unset; Jackson then updates this
// instance in place through its annotated setters, and any failure is wrapped in a
// RuntimeException.
public final SrvMonAppUnloadedMessage deserializeFromRawJson(String json) {
    try {
        clearContent();
        SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    return this;
}

public final SrvMonAppUnloadedMessage deserializeFromJson(String json) {
    // The raw read loads _xFieldBitmask_, and desyncFieldBitmask then clears the fields whose bits
    // are off.
    deserializeFromRawJson(json);
    desyncFieldBitmask();
    return this;
}

// . ILnkMessage
public final void setAsReadOnly() {
    // Read-only state is passed on to the nested header, so it cannot be changed through a getter
    // either.
    super.setAsReadOnly();
    if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
}

// . ILnkMessage
public int dispose() {
    // The base class returns the remaining reference count; only when it reaches zero are the
    // header and the packet reference released, the bitmask zeroed and the dirty flag cleared.
    int count = super.dispose();
    if (count == 0) {
        clearFieldReferences();
        this._packet.dispose();
        Arrays.fill(this._fieldBitmask, 0);
        this._isDirty = false;        
    }
    return count;
}

// . ILnkMessage
public void undispose(UUID id) {
    // Reverses dispose: the packet reference released there is acquired again, and the type id is
    // stamped again unless the container came from desync.
    super.undispose(id);
    if (!this._container.getWasDesyncd()) setXRogType(getType());
    this._packet.acquire();        
}

// . MessageReflector
public final void setPreserializedFields(PktBuffer buffer) {
    // In both branches the container's desync policy is switched to FrameContainer for the
    // deserialize, and the previous policy is restored in a finally block even if decoding throws.
    int limit = buffer.getLength();
    if (limit > 0) {
        IOBuffer iobuf = buffer.getIOBuffer();
        // The taken ByteBuffer is limited to the PktBuffer's length so decoding stops at the
        // preserialized bytes, and it is handed back through releaseBuffer in the finally block.
        ByteBuffer bytebuf = iobuf.takeBuffer();
        XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
        try {
            this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            try {
                bytebuf.limit(limit);
                deserializeFromByteBuffer(bytebuf);
            } finally {
                iobuf.releaseBuffer();
            }
        } finally {
            this._container.setDesyncPolicy(desyncPolicy);
        }        
    } else {
        XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
        try {
            this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            // With no preserialized bytes, an empty array is deserialized, which resets the
            // container to no fields.
            deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        } finally {
            this._container.setDesyncPolicy(desyncPolicy);
        }        
    }
}

// . Fields

public final static int getXRogTypeFieldId() {
    // These id getters return the same wire ids that createSchema and fieldMapById use: 1, 6022,
    // 6019 and 6021.
    return 1;
}

// Include.ALWAYS writes xRogType to JSON even when it is unset, unlike the other three properties,
// which use NON_NULL.
@JsonProperty("xRogType")
@JsonInclude(JsonInclude.Include.ALWAYS)
public final short getXRogType() {
    return this._fldXRogType.getValue();    
}

@JsonProperty("xRogType")
public final void setXRogType(short val) {
    // Every mutator follows the same pattern: reject a read-only node, change the field, and set
    // the dirty flag so that the next sync rewrites the buffer.
    if (this.readOnly) throw new IllegalStateException("node is read only");
    this._fldXRogType.setValue(val);
    this._isDirty = true;
}

/**
 * Copies the value of the XRogType field from the specified field object.
 */
@JsonIgnore
public final void setXRogTypeFrom(XbufVariableShortField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    this._fldXRogType.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Returns the field object for XRogType
 */
@JsonIgnore 
public final XbufVariableShortField getXRogTypeField() {
    return this._fldXRogType;
}        

/**
 * Returns whether the message has a XRogType. 
 */
public final boolean hasXRogType() {
    return this._fldXRogType.hasValue();
}


/**
 * Clears the message's XRogType. 
 */
public final void clearXRogType() {
    this._fldXRogType.clearValue();
    this._isDirty = true;
}

public final static int getEventTimestampFieldId() {
    return 6022;
}

/**
 * @return null if the field is not set.
 */
@JsonProperty("eventTimestamp")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final Date getEventTimestamp() {
    return this._fldEventTimestamp.getValue();    
}

@JsonIgnore
public final long getEventTimestampAsTimestamp() {
    return this._fldEventTimestamp.getValueAsTimestamp();    
}

@JsonProperty("eventTimestamp")
public final void setEventTimestamp(Date val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // A null or pre-epoch Date clears the field instead of storing it; for example, new Date(-1)
    // leaves the timestamp unset.
    if (val == null || val.getTime() < 0)
        this._fldEventTimestamp.clearValue();
    else
        this._fldEventTimestamp.setValue(val);
    this._isDirty = true;
}

@JsonIgnore
public final void setEventTimestampAsTimestamp(long val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // Same rule for raw milliseconds: -1 clears the field, while 0 stores the epoch.
    if (val < 0)
        this._fldEventTimestamp.clearValue();
    else
        this._fldEventTimestamp.setValueAsTimestamp(val);
    this._isDirty = true;
}

/**
 * Copies the value of the EventTimestamp field from the specified field object.
 */
@JsonIgnore
public final void setEventTimestampFrom(XbufVariableDateField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    this._fldEventTimestamp.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Returns the field object for EventTimestamp
 */
@JsonIgnore 
public final XbufVariableDateField getEventTimestampField() {
    return this._fldEventTimestamp;
}        

/**
 * Returns whether the message has a EventTimestamp. 
 */
public final boolean hasEventTimestamp() {
    return this._fldEventTimestamp.hasValue();
}


/**
 * Clears the message's EventTimestamp. 
 */
public final void clearEventTimestamp() {
    this._fldEventTimestamp.clearValue();
    this._isDirty = true;
}

public final static int getXvmHeaderFieldId() {
    return 6019;
}

/**
 * @return null if the field is not set.
 */
@JsonProperty("xvmHeader")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final SrvMonXvmHeader getXvmHeader() {
    return this._fldXvmHeader.getValue();    
}

/**
 * Copies the message's XvmHeader into the provided message.
 *
 * @param to a message to copy the value into; its content is cleared if the field is not set.
 */
@JsonIgnore
public final void getXvmHeaderTo(SrvMonXvmHeader to) {
    // The target always ends in a defined state: it receives a copy when the header is set and is
    // cleared otherwise.
    if (hasXvmHeader()) getXvmHeader().copyInto(to);
    else to.clearContent();
}

/**
 * Returns this field's value with an additional reference acquired for the caller.
 * If null is returned the field is unset. Otherwise the caller is responsible
 * for disposing the returned message.
 */
public final SrvMonXvmHeader takeXvmHeader() {
    // The extra reference belongs to the caller, so the header stays valid after this message
    // drops or replaces it.
    SrvMonXvmHeader val = getXvmHeader();
    if (val != null) val.acquire();
    return val;
}

@JsonProperty("xvmHeader")
public final void setXvmHeader(SrvMonXvmHeader val) {
    // The previous header is disposed only when a different instance replaces it, so setting the
    // same instance again does not drop its reference. This method acquires nothing itself;
    // lendXvmHeader acquires one reference before delegating here.
    if (this.readOnly) throw new IllegalStateException("node is read only");
    SrvMonXvmHeader _existing = getXvmHeader();
    if (_existing != null && val != _existing) _existing.dispose();
    if (val != null) this._fldXvmHeader.setValue(val);
    else this._fldXvmHeader.clearValue();
    this._isDirty = true;
}

/**
 * Lends the given message to set the field. This message cannot be used or disposed after this call. 
 * Use takeXvmHeader() to return the underlying value. 
 */
public final void lendXvmHeader(SrvMonXvmHeader val){
    if (val != null) val.acquire();
    setXvmHeader(val);
}

/**
 * Clears the message's XvmHeader. 
 */
public final void clearXvmHeader() {
    // The header is disposed before the field is unset so that its reference is released.
    SrvMonXvmHeader _existing = getXvmHeader();
    if (_existing != null) _existing.dispose();
    this._fldXvmHeader.clearValue();
    this._isDirty = true;
}

/**
 * Returns whether the message has a XvmHeader. 
 */
public final boolean hasXvmHeader() {
    return this._fldXvmHeader.hasValue();
}

public final static int getEventSourceFieldId() {
    return 6021;
}

/**
 * @return null if the field is not set.
 */
@JsonProperty("eventSource")
@JsonInclude(JsonInclude.Include.NON_NULL)
public final String getEventSource() {
    return this._fldEventSource.getValue();    
}

/**
 * Sets the field to the given immutable value without copying it.
 * A null, uninitialized or null-valued string clears the field.
 */
@JsonIgnore
public final void lendEventSource(XString val) {
    // Read-only is checked first. A null, uninitialized or null-valued string clears the field
    // through setEventSource(null), a mutable string throws, and only an immutable string is
    // stored without a copy.
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null || !val.isInitialized() || val.isNull()) {
        setEventSource((String)null);
    } else if (!val.isImmutable()) {
        throw new IllegalArgumentException("value is mutable");
    } else {
        this._fldEventSource.setValue(val);
        this._isDirty = true;
    }
}

/**
 * Sets the value of the EventSource field from the specified long value.
 */
@JsonIgnore
public final void setEventSourceFrom(long val) {
    // Conversion of the number to the string value is left to the field object.
    if (this.readOnly) throw new IllegalStateException("node is read only");
    this._fldEventSource.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Copies the field's value into a new string created by the given factory.
 * Returns null if the field is not set.
 */
@JsonIgnore
public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
    // When the field is unset, returns null without calling the factory.
    if (this._fldEventSource.hasValue()) {
        final T to = factory.create(false);
        this._fldEventSource.getValueTo(to);
        return to;
    }
    return null;
}

@JsonProperty("eventSource")
public final void setEventSource(String val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // Null clears the field rather than storing a null string.
    if (val != null) {
        this._fldEventSource.setValue(val);
    } else {
        this._fldEventSource.clearValue();
    }
    this._isDirty = true;
}

/**
 * Copies the value of the EventSource field from the specified string.
 */
@JsonIgnore
public final void setEventSourceFrom(XString val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // A null argument, or one whose isNull is true, clears the field; anything else is copied in
    // by the field object.
    if (val == null || val.isNull()) this._fldEventSource.clearValue();
    else this._fldEventSource.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Copies the message's EventSource into the supplied value.
 */
@JsonIgnore
public final void getEventSourceTo(XString val) {
    // There is no presence check here; what val receives for an unset field depends on the field
    // object.
    this._fldEventSource.getValueTo(val);
}

/**
 * Gets the raw underlying value.
 */
@JsonIgnore
public final XString getEventSourceUnsafe() { return this._fldEventSource.getRawValue(); }

/**
 * Copies the value of the EventSource field from the specified field object.
 */
@JsonIgnore
public final void setEventSourceFrom(XbufStringField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    this._fldEventSource.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Returns the field object for EventSource
 */
@JsonIgnore 
public final XbufStringField getEventSourceField() {
    return this._fldEventSource;
}        

/**
 * Returns whether the message has a EventSource. 
 */
public final boolean hasEventSource() {
    // Presence comes from the field object itself, not from _fieldBitmask, which is only brought
    // up to date by syncFieldBitmask.
    return this._fldEventSource.hasValue();
}


/**
 * Clears the message's EventSource. 
 */
public final void clearEventSource() {
    this._fldEventSource.clearValue();
    this._isDirty = true;
}

// . Accessors

public final boolean isDirty() { return this._isDirty; }

// . XbufContentContainer

/**
 * Returns a new XbufSchema instance for a SrvMonAppUnloaded
 */
public final static XbufSchema createSchema() {
    // The array order fixes each field's index: 0 XRogType, 1 EventTimestamp, 2 XvmHeader, 3
    // EventSource. sync, desync, the late-sync boundary and both lookup maps all rely on these
    // indexes. Each call returns a new schema, and each instance builds its own in its field
    // initializer.
    XbufField[] fields = new XbufField[4];
    fields[0] = XbufVariableShortField.create((short)1, "XRogType");
    fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
    fields[2] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");        
    fields[3] = XbufStringField.create((short)6021, "EventSource");
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
}

/**
 * Serializes message to a new byte array. If the message is dirty,
 * it will sync itself before doing so.
 *
 * @see #sync()
 */
public final byte[] serializeToByteArray() {
    // Syncs first so that pending setter changes reach the buffer, then copies the whole body into
    // a new array that does not depend on the packet.
    sync();
    PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
    byte[] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
}

/**
 * Serializes message to a new ByteBuffer. If the message is dirty,
 * it will sync itself before doing so.
 *
 * @see #sync()
 */
public final ByteBuffer serializeToByteBuffer() {
    sync();
    PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
    ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
}

/**
 * Serializes message to a new IOBuffer. If the message is dirty,
 * it will sync itself before doing so.
 *
 * @see #sync()
 */
public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();
    PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
    // The IOBuffer belongs to the caller, who must dispose it; copyInto releases and disposes the
    // one it creates.
    IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
    return ioBuffer;
}

/**
 * Returns the backing packet with an additional reference acquired. If the message is dirty,
 * it will sync itself before doing so.
 *
 * @see #sync()
 */
public final PktPacket serializeToPacket() {
    // The acquire gives the caller its own reference, which the caller must dispose; this message
    // keeps its own.
    sync();
    this._packet.acquire();
    return this._packet;
}

/**
 * Deserializes message from byte array
 */
public final SrvMonAppUnloadedMessage deserializeFromByteArray(byte[] array) {
    // Header references are released and the container reset before the body is parsed, so no
    // earlier field value survives. The dirty flag is cleared because the fields now match the
    // buffer, and any failure is wrapped.
    try {
        clearFieldReferences();
        this._container.reset();
        this._packet.getBody().deserialize(array, 0, array.length);
        this._isDirty = false;
    } catch (Exception e) { 
        throw new RuntimeException(e); 
    }
    return this;
}

/**
 * Deserializes message from byte buffer
 */
public final SrvMonAppUnloadedMessage deserializeFromByteBuffer(ByteBuffer buffer) { 
    // mark and reset restore the caller's buffer position afterwards, even when decoding throws,
    // so the same buffer can be read again.
    buffer.mark();
    try {
        clearFieldReferences();
        this._container.reset();
        this._packet.getBody().deserialize(buffer, buffer.remaining());
        this._isDirty = false;
    } catch (Exception e) {
        throw new RuntimeException(e); 
    } finally {
        buffer.reset();        
    }
    return this;
}

/**
 * Deserializes message from packet
 */
public final SrvMonAppUnloadedMessage deserializeFromPacket(PktPacket packet) { 
    // The body bytes are copied out of the given packet, and that packet is disposed in the
    // finally block even on failure, so this call consumes the caller's reference.
    try {
        clearFieldReferences();
        this._container.reset();
        this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
        this._isDirty = false;
    } catch (Exception e) {
        throw new RuntimeException(e); 
    } finally {
        packet.dispose();
    }
    return this;
}

/**
 * Brings the serialization buffer in sync with this object's current state.
 */
public final void sync() {
    // With hint bit 1 set, the container handles sync and the dirty flag is left untouched.
    if ((this._optimizationHints & 1) == 1) {
        // with optimization hint bit 1 set, the container syncs itself
        this._container.sync(); 
        return;
    }
    
    // early-out if nothing has changed
    if (!this._isDirty) return;

    final PktBuffer buffer = this._container.getBackingBuffer();
    // syncPrepare returns the write position; the finally block always calls syncDone and clears
    // the dirty flag, even on the early return below.
    int pos = this._container.syncPrepare();        
    try {
        // A boundary of Integer.MAX_VALUE means this object writes no fields itself.
        if (this._lateSyncBoundary == Integer.MAX_VALUE) {
            return;
        }
        final boolean[] hasValues = this._container.getHasValues();
        // Only a set field whose index is at or above the boundary is written, and pos advances by
        // the bytes it writes. For example, a boundary of 2 writes just the header and the source,
        // in that order.
        if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
        if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) pos += _fldEventTimestamp.sync(buffer, pos);
        if (2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
        if (3 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) pos += _fldEventSource.sync(buffer, pos);
    } finally {
        this._container.syncDone();
        this._isDirty = false;
    }
}    

// A message counts as pooled only when it has a packet and that packet came from a pool.
protected final boolean isPooled() { return this._packet != null && this._packet.getPool() != null; }

public final SrvMonAppUnloadedMessage copy() {
    // The copy comes from the factory, so it may be a reused instance; copyInto then overwrites
    // its content.
    SrvMonAppUnloadedMessage copy = create();
    copyInto(copy);
    return copy;
}

public final void copyInto(SrvMonAppUnloadedMessage copy) {
    // Copies by round trip: serializing syncs this message, the copy decodes the bytes and so gets
    // its own header rather than sharing this one, the temporary IOBuffer is released and
    // disposed, and the base class then copies any remaining copyable state.
    if (copy.readOnly) throw new IllegalStateException("copy target is read only");
    IOBuffer buffer = serializeToIOBuffer(true);
    copy.deserializeFromByteBuffer(buffer.takeBuffer());
    buffer.releaseBuffer().dispose();
    copyCopyableFieldsToCopy(copy);
}

// Returns the number of bytes consumed; with hint bit 1 or 2 set, no field-level decoding happens
// and 0 is returned.
public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    // no field-level desync when optimization hint bit 1 or 2 is set
    if ((this._optimizationHints & 1) == 1) return 0;
    if ((this._optimizationHints & 2) == 2) return 0;

    // Fields are matched only in schema order 1, 6022, 6019, 6021. An id that is out of order or
    // unknown stops the walk, and the returned length covers only the fields already matched. For
    // example, a buffer holding ids 1 then 6021 decodes both, because the 6022 and 6019 checks
    // fall through.
    final int limit = buffer.getLength();
    int len = 0;
    if (pos + len >= limit) return len;
    short id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);        
    if (id == 1) {
        // A field excluded by the interest mask is skipped by its encoded length instead of being
        // decoded; when no mask was configured, every field is decoded.
        len += this._fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 0x1L) == 0x0L ? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldXRogType.desync(buffer, pos + len, frameOnly);
        if (pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);        
    }
    if (id == 6022) {
        len += this._fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 0x2L) == 0x0L ? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldEventTimestamp.desync(buffer, pos + len, frameOnly);
        if (pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);        
    }
    if (id == 6019) {
        len += this._fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 0x4L) == 0x0L ? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldXvmHeader.desync(buffer, pos + len, frameOnly);
        if (pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);        
    }
    if (id == 6021) {
        len += this._fieldInterestBitmask != null && (this._fieldInterestBitmask[0] & 0x8L) == 0x0L ? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldEventSource.desync(buffer, pos + len, frameOnly);
        if (pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);        
    }
    return len;
}

// Scratch state reused by every fieldId and skip call on this instance, so desync on a single
// instance must not run in two threads at once.
private final XbufField.VarintDesyncLength varintDesyncLength;

// . MessageReflector

public final boolean needsSync() { return false; }

// Direct field names are answered from the accessor map; anything else, such as a dotted path, is
// checked by reflection on the message argument.
public final boolean fieldExists(Object message, String name) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return reflectableFields.containsKey(name) ? true : UtlReflection.hasPath(message, name);
}

// Direct field names are reflectable. Other names are judged by the unwrapped return type along
// the path on the message's class: enums, primitives, Date, Currency, String and XString types
// qualify, while arrays, unresolved paths and all other types do not.
public final boolean isFieldReflectable(Object message, String name) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    if (reflectableFields.containsKey(name)) return true;
    final Class<?> unwrappedType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
    if (unwrappedType == null || unwrappedType.isArray()) return false;
    else if (unwrappedType.isEnum()) return true;
    else if (unwrappedType.isPrimitive()) return true;
    else if (unwrappedType == Date.class) return true;
    else if (unwrappedType == Currency.class) return true;
    else if (unwrappedType == String.class) return true;
    else if (XString.class.isAssignableFrom(unwrappedType)) return true;
    return false;        
}

// The name is split on dots, so "xvmHeader.something" becomes a two-part path.
public final String getFieldValueAsString(Object message, String name) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsString(message, name.split("\\."));
}

public final String getFieldValueAsString(Object message, String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    // Paths with more than one part are resolved by reflection from this object, not from the
    // message argument. A single name uses the accessor map, so "eventSource" returns the string,
    // a timestamp returns Date.toString(), and an unknown name returns null.
    if (pathComponents.length != 1) {
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }
    RogField<SrvMonAppUnloadedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
        Object val = accessor.getValue(this);
        if (val != null) return val.toString();
        else return null;
    } else return null;
}

public final XString getFieldValueAsRawString(Object message, String name) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsRawString(message, name.split("\\."));
}

public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    if (pathComponents.length != 1) {
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        // Same resolution as getFieldValueAsString, with the result wrapped in a newly created
        // XString.
        return object == null ? null : XString.create(object.toString());
    }
    RogField<SrvMonAppUnloadedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
        Object val = accessor.getValue(this);
        if (val != null) return XString.create(val.toString());
        else return null;
    } else return null;
}

public final boolean appendFieldValueTo(Object message, String name, XString target) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return appendFieldValueTo(message, name.split("\\."), target);
}

public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    // Nested values are appended through toString, while single names use each accessor's
    // appendValueTo; an unset field or an unknown name returns false.
    if (pathComponents.length != 1) {
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) return false;
        target.append(object.toString());
        return true;
    }
    RogField<SrvMonAppUnloadedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
    if (accessor != null) {
        return accessor.appendValueTo(this, target);
    } else return false;        
}

// . IStoreObject

public final IStoreObject.EncodingType getContentEncodingType() {
    // Matches the Xbuf encoding this message registers in setContentContainer.
    return IStoreObject.EncodingType.Xbuf; 
}

public final PktPacket serialize() { 
    // Returns the packet with an extra reference that the caller must dispose.
    return serializeToPacket(); 
}

public final SrvMonAppUnloadedMessage deserialize(PktPacket packet) { 
    // Consumes the caller's packet reference, as deserializeFromPacket does.
    return deserializeFromPacket(packet); 
}

public final IStoreObject setFieldValue(int fid, Object val) {
    return this;
}

// . String Serializers
public final String toJsonString(boolean _xIncludeMetadata, String _xMetaFieldName, String _xBodyFieldName) {
    // A new mapper is built on each call and restricted to annotations, with no autodetection, so
    // only @JsonProperty members are written. Indentation comes from the runtime property
    // nv.indent.json, which defaults to false.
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
        .configure(SerializationFeature.INDENT_OUTPUT, indent)
    ;

    // Dates are written in GMT; for example, a timestamp of 0 ms becomes "19700101-00:00:00.000".
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    
    mapper.setDateFormat(dateFormat);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
        // With metadata, the body is wrapped as {"metadata":M, "data": B}; a null name falls back
        // to "metadata" or "data", and the closing brace is written after the body.
        if (_xIncludeMetadata) {
            StringBuffer sb = new StringBuffer();
            sb.append("{\"").append(_xMetaFieldName == null ? "metadata" : _xMetaFieldName).append("\":");
            sb.append(metadataToJsonString()).append(",");
            sb.append(indent ? "\n" : " ");
            sb.append("\"").append(_xBodyFieldName == null ? "data" : _xBodyFieldName).append("\":");
            sb.append(indent ? "\n" : " ");
            baos.write(sb.toString().getBytes("utf-8"));
        }
        mapper.writeValue(baos, this);
        if (_xIncludeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
    } catch (Exception e) {
        if (e instanceof RuntimeException) throw (RuntimeException)e;
        throw new RuntimeException(e);
    }
    // The collected UTF-8 bytes are decoded in a separate step, using the same rule for wrapping
    // exceptions.
    try {
        return new String(baos.toByteArray(), "utf-8");                
    } catch (Exception e) {
        if (e instanceof RuntimeException) throw (RuntimeException)e;
        throw new RuntimeException(e);
    }            
}

public final String toJsonString() {
    // Plain body JSON with no metadata wrapper.
    return toJsonString(false, null, null);
}

// . Object
protected final void visitFields(RogGraphVisitor visitor) {
    // Visits the fields in the same order as the JSON property order, including unset ones, whose
    // values are passed as returned by the getters.
    visitField(visitor, "xRogType", getXRogType());
    visitField(visitor, "eventTimestamp", getEventTimestamp());
    visitField(visitor, "xvmHeader", getXvmHeader());
    visitField(visitor, "eventSource", getEventSource());
}

public final String toString() {
    // Built per call in GMT, with the same pattern toJsonString uses.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    StringBuilder _xBuilder = new StringBuilder();
    _xBuilder.append(super.toString());
    _xBuilder.append(" {");
    // Only set fields are listed, with a comma before each after the first; for example, a message
    // with only XRogType 5 and EventSource "abc" gives "<base> {XRogType=5,EventSource=abc}".
    int _xNumSet = 0;
    if (hasXRogType()) _xBuilder.append(0 == _xNumSet++ ? "" : ",").append("XRogType=").append(getXRogType());
    if (hasEventTimestamp()) _xBuilder.append(0 == _xNumSet++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
    if (hasXvmHeader()) _xBuilder.append(0 == _xNumSet++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
    if (hasEventSource()) _xBuilder.append(0 == _xNumSet++ ? "" : ",").append("EventSource=").append(getEventSource());
    _xBuilder.append("}");
    return _xBuilder.toString();
}

}
