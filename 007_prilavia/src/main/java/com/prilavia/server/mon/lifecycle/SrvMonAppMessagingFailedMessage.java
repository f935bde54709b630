/*
 * Holds a message with three fields (a short type tag, a long timestamp and a string cause) inside
 * an xbuf container carried by a reference-counted packet. Callers can read and write the fields,
 * serialize them to bytes, buffers, packets or JSON, and look them up by name. Setters write into
 * field objects taken from a per-instance schema and mark the object dirty, and sync() encodes the
 * set values into the container's backing buffer, which the byte, buffer and packet serializers
 * then copy out. The object registers itself as the container's desyncer, and desync() decodes
 * field ids in the order 1, 16, 17. Class-wide settings live in static fields, and field interest
 * and optimization hints must be set before the first constructor runs, because it raises a flag
 * that makes those two setters throw.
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

/**
 * The vfid, ofid and typeId values here match the three shorts the constructor passes to RogNode
 * (34, 34, 21). JsonPropertyOrder fixes the key order of JSON output to type, timestamp, cause.
 */
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 21)
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({ "xRogType", "timestamp", "cause" })
public final class SrvMonAppMessagingFailedMessage extends RogNode implements ISrvMonAppMessagingFailedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{

    // Shared zero-length array that can be returned wherever an empty result of this type is
    // needed, without allocating.
    public static final SrvMonAppMessagingFailedMessage[] EMPTY_ARRAY = new SrvMonAppMessagingFailedMessage[0];
    // The packet whose body holds this object's content. This object holds one acquired reference
    // to it, taken in setContentContainer, released in dispose and taken again in undispose.
    private PktPacket _packet;
    // Container inside the packet body. It supplies the backing buffer, the has-value flags and
    // the prepare/done bracket that sync() uses.
    private XbufFieldContainer _container;
    // Read from the container only when this object first gives it a schema. In sync(), a field at
    // schema index i is written only when i is not below this value, and Integer.MAX_VALUE makes
    // sync write no field at all.
    private int _lateSyncBoundary;
    // The three field handles are fetched from _schema by id in the constructor and are read and
    // written by every accessor below.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldCause;
    // Built per instance by createSchema(). Instance field initializers run before the constructor
    // body, so _schema already exists when the constructor calls _schema.field(...).
    private final XbufSchema _schema = createSchema();
    // Read once at class load from the runtime property nv.rog.useFieldReflectors, defaulting to
    // true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Name-based accessor for the type tag, used by the reflection methods at the end of the
    // class. Passing a null value clears the field instead of storing anything.
    private static final RogField<SrvMonAppMessagingFailedMessage, Short> _accXRogType = new RogField<SrvMonAppMessagingFailedMessage, Short>(0, "xRogType", SrvMonAppMessagingFailedMessage.class, "xRogType", Short.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(SrvMonAppMessagingFailedMessage node, Short value)
        {
            if (null == value) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(value);
            }
        }

        @Override
        final public Short getValue(SrvMonAppMessagingFailedMessage node)
        {
            return node.getXRogType();
        }

        @Override
        final public boolean appendValueTo(SrvMonAppMessagingFailedMessage node, XString target)
        {
            // An unset field leaves target untouched and reports false, so callers can tell
            // "absent" apart from an empty append.
            if (!node.hasXRogType()) {
                return false;
            }
            else {
                target.append(node.getXRogType());
                return true;
            }
        }

        @Override
        final public boolean isFieldSet(SrvMonAppMessagingFailedMessage node)
        {
            return node.hasXRogType();
        }
    };

    // Name-based accessor for the timestamp, with the same rule: a null value clears the field and
    // an unset field appends nothing.
    private static final RogField<SrvMonAppMessagingFailedMessage, Long> _accTimestamp = new RogField<SrvMonAppMessagingFailedMessage, Long>(0, "timestamp", SrvMonAppMessagingFailedMessage.class, "timestamp", Long.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(SrvMonAppMessagingFailedMessage node, Long value)
        {
            if (null == value) {
                node.clearTimestamp();
            }
            else {
                node.setTimestamp(value);
            }
        }

        @Override
        final public Long getValue(SrvMonAppMessagingFailedMessage node)
        {
            return node.getTimestamp();
        }

        @Override
        final public boolean appendValueTo(SrvMonAppMessagingFailedMessage node, XString target)
        {
            if (!node.hasTimestamp()) {
                return false;
            }
            else {
                target.append(node.getTimestamp());
                return true;
            }
        }

        @Override
        final public boolean isFieldSet(SrvMonAppMessagingFailedMessage node)
        {
            return node.hasTimestamp();
        }
    };

    // Name-based accessor for the cause string. Unlike the other two accessors, it appends the
    // field's raw XString rather than going through getCause().
    private static final RogField<SrvMonAppMessagingFailedMessage, String> _accCause = new RogField<SrvMonAppMessagingFailedMessage, String>(0, "cause", SrvMonAppMessagingFailedMessage.class, "cause", String.class, null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(SrvMonAppMessagingFailedMessage node, String value)
        {
            if (null == value) {
                node.clearCause();
            }
            else {
                node.setCause(value);
            }
        }

        @Override
        final public String getValue(SrvMonAppMessagingFailedMessage node)
        {
            return node.getCause();
        }

        @Override
        final public boolean appendValueTo(SrvMonAppMessagingFailedMessage node, XString target)
        {
            if (!node.hasCause()) {
                return false;
            }
            else {
                // Even when hasCause() is true, the method returns false if the raw value is null
                // or not initialized, so that case appends nothing.
                final XString value = node._fldCause.getRawValue();
                if ((null != value) && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                else {
                    return false;
                }
            }
        }

        @Override
        final public boolean isFieldSet(SrvMonAppMessagingFailedMessage node)
        {
            return node.hasCause();
        }
    };

    // Maps both the capitalized and the lower-camel name of each field to the same accessor,
    // giving six keys for three accessors. fieldExists, isFieldReflectable and the getFieldValue
    // and appendFieldValue methods look names up here.
    private final static HashMap<String, RogField<SrvMonAppMessagingFailedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppMessagingFailedMessage, ?>>(3);

    static {
        // For example, "Timestamp" and "timestamp" both resolve to _accTimestamp, while
        // "TIMESTAMP" is not found here and falls through to UtlReflection.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);
    }

    // Presence bits for JSON: 0x1 is xRogType, 0x2 is timestamp and 0x4 is cause. The bits are
    // refreshed only by syncFieldBitmask() and read back only by desyncFieldBitmask(); JSON writes
    // them under the key _xFieldBitmask_.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide, and null until setFieldInterest() is called. While it is null, desync() decodes
    // every field it meets.
    private static long _fieldInterestBitmask[];
    // Volatile so that a constructor running on one thread is seen by setFieldInterest/optimizeFor
    // on another. Once it is true, it never goes back to false.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method. It is reset by sync(), by the byte/buffer/packet
    // deserializers and by dispose() at count zero. When SPARSE_CONTENT is off, sync() returns at
    // once if this flag is false.
    private boolean _isDirty;
    // The two hint flags can be combined with OR for optimizeFor(), for example SPARSE_CONTENT |
    // SPARSE_INTEREST = 3.
    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;
    // Read by sync() and desync() on every call. With either flag set, desync() decodes nothing
    // itself, and with SPARSE_CONTENT set, sync() hands the whole job to the container.
    private static int _optimizationHints;
    // Applied only when setContentContainer meets a container without a schema, so a change here
    // affects containers configured after the change, not ones already set up.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Builds a fresh packet from the factory using the same body id that PacketBody passes to its
    // superclass, then defers to the two-argument constructor with a null id.
    SrvMonAppMessagingFailedMessage()
    {
        this(null, PktFactory.getInstance().createPacket(1118195));
    }

    SrvMonAppMessagingFailedMessage(UUID id, PktPacket packet)
    {
        // The type shorts must stay equal to the AdmFactoryInfo values on the class.
        super((short) 34, (short) 34, (short) 21, id, false);
        // These casts rely on createSchema() registering a short field under id 1, a long field
        // under 16 and a string field under 17. Changing either side alone breaks construction.
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldTimestamp = (XbufVariableLongField) _schema.field((short) 16);
        _fldCause = (XbufStringField) _schema.field((short) 17);
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest() and optimizeFor() throw for every later caller, not
        // just for this instance.
        _objectInstantiated = true;
        // Scratch holder that XbufField.fieldId and XbufField.skip use during desync().
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaches the packet: it configures the container, stamps the type tag on new content and
        // acquires the packet.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
     * Create a new instance of the message
     */
    public static SrvMonAppMessagingFailedMessage create()
    {
        // Goes through the factory rather than the package-private constructors; the two-argument
        // form below also takes the id to assign.
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage();
    }

    /**
     * Create a new instance of the message
     * @param id The ID for the message
     */
    public static SrvMonAppMessagingFailedMessage create(UUID id)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage(id);
    }

    /**
     * Creates from xbuf container pkt
     *
     * @param packet - a packet wrapping an xbuf container
     * @return a deserialized representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates from a byte buffer of an xbuf container pkt
     *
     * @see #createFromSerializedXbufContainerPacket(ByteBuffer)
     * @param serializedPacket - the serialized packet
     * @return a deserialized representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates from a byte array of an xbuf container packet
     *
     * @see #createFromSerializedXbufContainerPacket(byte[])
     * @param serializedPacket - the serialized packet
     * @return a deserializd representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates from a byte buffer of an xbuf container
     *
     * @see #createFromSerializedXbufContainer(ByteBuffer)
     * @param serializedContainer - the serialized xbuf container
     * @return a deserialized representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates from a byte array of an xbuf container
     *
     * @see #createFromSerializedXbufContainer(byte[])
     * @param serializedContainer - the serialized xbuf container
     * @return a deserialized representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates from a raw json string
     *
     * @see #createFromRawJson(String)
     * @param json - the raw json string
     * @return a deserialized representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFromRawJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromRawJson(json);
    }

    /**
     * Creates from a json string
     *
     * @see #createFromJson(String)
     * @param json - the json string
     * @return a deserialized representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFromJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromJson(json);
    }

    /**
     * Creates from a byte buffer of an xbuf container
     *
     * @see #createFromSerializedXbufContainer(ByteBuffer)
     * @param serializedContainer - the serialized xbuf container
     * @return a deserialized representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFrom(ByteBuffer serializedContainer)
    {
        // Shorter alias for createFromSerializedXbufContainer(ByteBuffer). The byte[] overload
        // below does the same for arrays.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates from a byte array of an xbuf container
     *
     * @see #createFromSerializedXbufContainer(byte[])
     * @param serializedContainer - the serialized xbuf container byte array
     * @return a deserialized representation of the entity
     */
    public static SrvMonAppMessagingFailedMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy
     *
     * @param val the policy to use for desync'ing
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // Static and unguarded, so it can be changed at any time. It only affects containers
        // configured after the call.
        _desyncPolicy = val;
    }

    /**
     * Retrieves the desync policy for this object
     *
     * @return the object's desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * <p>
     * Set the field numbers that are of interest for this domain type. This is used during de-synchronization
     * to skip unwanted fields. The field numbers must be set before any instances of the message
     * have been instantiated.
     * </p>
     *
     * @param fieldIds the list of field ids that are of interest
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // Interest is baked into the schema that each instance gives its container, so it can only
        // change before any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit i stands for schema index i (ids 1, 16, 17 map to bits 0, 1, 2), and bit 0 is always
        // set. Example: passing [17] gives 0x1 | 0x4 = 0x5, so desync() skips the timestamp bytes
        // but decodes the cause. Ids other than 16 and 17 are ignored.
        _fieldInterestBitmask = new long[1];
        // Required field -> always interesting
        _fieldInterestBitmask[0] |= 0x1L;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x2L;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x4L;
        }
    }

    /**
     * Used for internal reflection purposes
     *
     * @param id the field id
     * @param val the value to assign to the field
     * @return the resulting entity
     */
    @Override
    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // The order matters. The method tags the packet, reads its container, configures a fresh
    // container, stamps the type, registers the packet with RogNode, then releases any previous
    // packet before taking and acquiring the new one.
    private final void setContentContainer(PktPacket packet)
    {
        // Tag slot 3 links the packet back to this object. The old packet's slot is cleared before
        // that packet is disposed.
        packet.setTag(3, this);
        final PktBodyXbufContainer newBody = (PktBodyXbufContainer) packet.getBody();
        _container = newBody.getContainer();
        // Only a container without a schema is set up here: it gets this object as desyncer, the
        // current class-wide policy and the schema with the interest mask. The late sync boundary
        // is captured at the same point.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Content built locally gets the type tag stamped from getType(). Content that was decoded
        // from bytes keeps whatever type value it carried.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // Null on the first call from the constructor. On any later call, the previous packet is
        // unlinked and released before being replaced.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This acquire is the reference that dispose() later releases and that undispose() takes
        // again.
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    /**
     * Clears the content
     */
    public final void clearContent()
    {
        // Each clear also sets _isDirty. deserializeFromRawJson calls this first so that keys
        // missing from the JSON leave their fields unset.
        clearXRogType();
        clearTimestamp();
        clearCause();
    }

    /**
     * Updates the field bitmask.
     */
    public final void syncFieldBitmask()
    {
        // sync the field bitmask
        if (hasXRogType()) {
            // Each bit is set or cleared from has*(), so no stale bit survives. Example: type and
            // cause set, timestamp unset gives 0x1 | 0x4 = 0x5.
            _fieldBitmask[0] |= 0x1;
        }
        else {
            _fieldBitmask[0] &= ~0x1;
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 0x2;
        }
        else {
            _fieldBitmask[0] &= ~0x2;
        }
        if (hasCause()) {
            _fieldBitmask[0] |= 0x4;
        }
        else {
            _fieldBitmask[0] &= ~0x4;
        }
    }

    /**
     * Desyncs the field bitmask
     */
    public final void desyncFieldBitmask()
    {
        // The inverse of syncFieldBitmask, but one-way: a zero bit clears the field, and a set bit
        // leaves the field as it is.
        if ((_fieldBitmask[0] & 0x1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2) == 0) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & 0x4) == 0) {
            clearCause();
        }
    }

    /**
     * Retrieves the backing buffer for this entity
     *
     * @return the backing buffer
     */
    public final PktBuffer getBackingBuffer()
    {
        // The container's buffer, into which sync() writes encoded fields.
        return _container.getBackingBuffer();
    }

    /**
     * <p>
     * Set it to an OR combination of the following flags: SPARSE_CONTENT, SPARSE_INTEREST.
     * Must be set before the first object of this class has been instantiated.
     * </p>
     *
     * @param val The optimization hint
     */
    public final static void optimizeFor(int val)
    {
        // Read on every sync() and desync() call, so it is frozen before the first instance to
        // keep all instances consistent.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket getPacket()
    {
        // Returns the held packet without acquiring it, unlike serializeToPacket(), which adds a
        // reference for the caller.
        return _packet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Message serializeToProtobuf()
    {
        // Only xbuf encoding is supported, so both protobuf methods throw.
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes an entity to a raw json string.
     *
     * @return The resulting json serialized string.
     */
    public final String serializeToRawJson()
    {
        // Uses the factory's shared mapper and does not refresh the bitmask first, so
        // _xFieldBitmask_ shows whatever the last syncFieldBitmask() left. Checked exceptions are
        // wrapped, and runtime ones are rethrown unchanged.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes an entity to a json string.
     *
     * @return The resulting json serialized string.
     */
    @Override
    public final String serializeToJson()
    {
        // Refreshes the presence bits first so the JSON records which fields are actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppMessagingFailedMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes from a raw json string.
     *
     * @param json The json string to deserialize from
     * @return The deserialized entity
     */
    public final SrvMonAppMessagingFailedMessage deserializeFromRawJson(String json)
    {
        try {
            // withValueToUpdate makes Jackson populate this existing instance through the
            // annotated setters instead of building a new object. Clearing first means only keys
            // present in the JSON end up set.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            // Every failure, runtime or checked, comes out wrapped in a new RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes from a json string.
     *
     * @param json The json string to deserialize from
     * @return The deserialized entity
     */
    @Override
    public final SrvMonAppMessagingFailedMessage deserializeFromJson(String json)
    {
        // After the raw read, fields whose bit in _fieldBitmask is zero are cleared, so presence
        // follows the bitmask that was written out.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Sets the object as readonly
     */
    @Override
    public final void setAsReadOnly()
    {
        // After this call, every setter and clear path that checks readOnly throws
        // IllegalStateException.
        super.setAsReadOnly();
    }

    /**
     * Disposes the entity and releases the underlying packet
     *
     * @return returns new dispose ref count
     */
    @Override
    public int dispose()
    {
        // Cleanup runs only when the superclass count reaches zero. The packet reference is kept
        // (not nulled), so undispose() can acquire the same packet again.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    /**
     * Undisposes the entity.
     *
     * @param id the id to assign
     */
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        // Mirrors setContentContainer: it stamps the type again unless the content was decoded,
        // then takes back the packet reference that dispose() released.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /*******************
     * Generated Accessors
     *******************/

    /**
     * Retrieves the schema field id for property xRogType
     * @return the id
     */
    public final static int getXRogTypeFieldId()
    {
        // Matches the id given to the short field in createSchema(). The timestamp (16) and cause
        // (17) getters below follow the same rule.
        return 1;
    }

    @JsonProperty(value = "xRogType")

    public final void setXRogType(short val)
    {
        // Every mutator checks readOnly before touching the field, so a read-only node fails
        // before any change or dirty marking.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Always written to JSON, even when the field is unset.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString cause setter, a null source field is rejected here rather than
        // treated as a clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Returns this instance's own field object, not a copy.
        return _fldXRogType;
    }

    
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        // Marks dirty even if the field was already clear.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Retrieves the schema field id for property timestamp
     * @return the id
     */
    public final static int getTimestampFieldId()
    {
        return 16;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override

    @JsonProperty(value = "timestamp")

    public final void setTimestamp(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the value and marks dirty, so the next sync() encodes it.
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        // Always written to JSON, whether set or not.
        return _fldTimestamp.getValue();
    }

    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source field is rejected rather than clearing the timestamp.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearTimestamp()
    {
        // Marks dirty even if nothing was set.
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * Retrieves the schema field id for property cause
     * @return the id
     */
    public final static int getCauseFieldId()
    {
        return 17;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override

    @JsonProperty(value = "cause")

    public final void setCause(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument clears the field rather than storing null; both paths mark the object
        // dirty.
        if (val != null) {
            _fldCause.setValue(val);
        }
        else {
            _fldCause.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "cause")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCause()
    {
        // NON_NULL leaves a null result out of JSON output, unlike the other two getters.
        return _fldCause.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendCause(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null-valued XString clears the cause through setCause(null), which
        // also marks dirty. Only an immutable value reaches _fldCause.setValue; a mutable one
        // throws.
        if (!val.isInitialized() || val.isNull()) {
            setCause((String) null);
            return;
        }
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldCause.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCauseFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The long goes straight to the field's setValueFrom with no checks other than readOnly.
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getCauseTo(XString.Factory<T> factory)
    {
        // Returns null when the raw value is null. Otherwise the factory builds a new T from the
        // raw value with false as its second argument.
        final XString val = getCauseUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setCauseFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null or null-valued input clears the field. Unlike lendCause, there is no initialized or
        // immutability check, because the content is copied through setValueFrom.
        if ((null == val) || val.isNull()) {
            _fldCause.clearValue();
        }
        else {
            _fldCause.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getCauseTo(XString val)
    {
        // Fills the caller-supplied XString from the field.
        _fldCause.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getCauseUnsafe()
    {
        // Returns the field's raw XString itself; appendValueTo and getCauseTo read it the same
        // way.
        return _fldCause.getRawValue();
    }

    @JsonIgnore
    public final void setCauseFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source field is rejected rather than clearing the cause.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getCauseField()
    {
        return _fldCause;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasCause()
    {
        // Used by the cause accessor, syncFieldBitmask and the JSON bitmask logic.
        return _fldCause.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clearCause()
    {
        // Marks dirty even if the cause was already clear.
        _fldCause.clearValue();
        _isDirty = true;
    }

    /* end fields */

    public final boolean isDirty()
    {
        // True after any setter or clear until the next sync(), deserialize or final dispose.
        return _isDirty;
    }

    // Schema creator
    public final static XbufSchema createSchema()
    {
        // Array positions 0, 1, 2 hold ids 1, 16, 17. These positions must agree with
        // fieldMapById/fieldMapByName, with the interest bits and with the 0/1/2 comparisons in
        // sync().
        final XbufField[] fields = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableLongField.create((short) 16, "Timestamp");
        fields[2] = XbufStringField.create((short) 17, "Cause");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serializeToByteArray()
    {
        // sync() first so the copy reflects the latest setters; then the whole body buffer is
        // copied into a new array of exactly its length.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The ByteBuffer is sized to the body length and filled with all of the body bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative is passed to IOBuffer.create. copy() shows the expected use: read the buffer,
        // then dispose it.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket()
    {
        // The extra acquire is the caller's own reference, so the caller must dispose the returned
        // packet. Callers of serialize() get the same packet and reference.
        sync();
        _packet.acquire();
        return _packet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppMessagingFailedMessage deserializeFromByteArray(byte[] array)
    {
        try {
            clearFieldReferences();
            // Resetting the container drops previously decoded or set values before the new bytes
            // are read. _isDirty is cleared because the content now matches the bytes exactly.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppMessagingFailedMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark/reset in finally puts the caller's buffer back at its original position, whether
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

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppMessagingFailedMessage deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the other packet's body bytes into this object's own body. The passed packet
            // is disposed in finally, so the caller gives up its reference whether or not decoding
            // succeeds.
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

    /**
     * {@inheritDoc}
     */
    @Override
    public final void sync()
    {
        // With SPARSE_CONTENT, the container syncs everything itself and the dirty flag is neither
        // checked nor cleared here.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
        }
        else {
            if (!_isDirty) {
                return;
            }
            final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare returns the write start. Each field's sync returns the bytes it wrote,
            // and pos advances by that amount so fields are laid out back to back.
            int pos = _container.syncPrepare();
            try {
                // This early return still passes through finally, so syncDone runs and the dirty
                // flag is cleared.
                if (_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }
                final boolean[] hasValues = _container.getHasValues();
                // A field is written when its index (0, 1, 2) is at or above the boundary and it
                // has a value. Example: with boundary 1, the type at index 0 is left out, while
                // timestamp and cause are written if present.
                if ((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if ((1 >= _lateSyncBoundary) && hasValues[_fldTimestamp.index]) {
                    pos += _fldTimestamp.sync(buffer, pos);
                }
                if ((2 >= _lateSyncBoundary) && hasValues[_fldCause.index]) {
                    pos += _fldCause.sync(buffer, pos);
                }

            }
            finally {
                // Always pairs syncDone with syncPrepare, even if a field's sync throws, and
                // always clears _isDirty.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final boolean isPooled()
    {
        // Pooled only when there is a packet and that packet reports a pool.
        return ((_packet != null) && (_packet.getPool() != null));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppMessagingFailedMessage copy()
    {
        // Copies by round trip: it serializes to a native IOBuffer, decodes into a fresh create()
        // instance and disposes the buffer. It then passes the copy to copyCopyableFieldsToCopy.
        final IOBuffer buffer = serializeToIOBuffer(true);
        final SrvMonAppMessagingFailedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Reused across desync() calls on this instance; it is passed into fieldId and skip.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    //@formatter:off
    /** {@inheritDoc} */
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // If content is sparse, de-sync is left to the container.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            // With either hint set, this method decodes nothing and reports 0 bytes.
            return 0;
        }
        // If interest is sparse, de-sync is also left to the container.
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        // Before each field id is read, the method checks whether pos + len has reached the buffer
        // length and returns the bytes consumed so far if it has.
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) {
            return len;
        }
        // Fields are expected in ascending id order 1, 16, 17, and each block reads the next id
        // when it finishes. An id that matches no later block ends the method. Example: bytes
        // holding ids 1 then 17 decode the type, pass over the 16 block and decode the cause.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // When an interest mask exists and the field's bit is clear, the field's bytes are
            // skipped without being decoded, but len still advances past them.
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 0)) == 0L)) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            // Bit 1 is the timestamp bit set by setFieldInterest when the list contains 16.
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 1)) == 0L)) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldTimestamp.desync(buffer, pos + len, frameOnly);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            // Bit 2 is the cause bit set when the list contains 17.
            if ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & (1L << 2)) == 0L)) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldCause.desync(buffer, pos + len, frameOnly);
            }
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    //@formatter:on

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean needsSync()
    {
        // Always false for this type.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean fieldExists(Object node, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The exact key in reflectableFields comes first; otherwise UtlReflection is asked whether
        // the name is a property path on node.
        return (reflectableFields.containsKey(name) || UtlReflection.hasPath(node, name));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isFieldReflectable(Object node, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // For names not in the map, the reflected return type must be a non-array enum, primitive,
        // Date, Currency, String or XString subtype. Anything else, or an unresolved name (null),
        // gives false.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(node.getClass(), name);
        if ((null != c) && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive() || (c == Date.class) || (c == Currency.class) || (c == String.class) || XString.class.isAssignableFrom(c)) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(Object node, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots, so "a.b" becomes a two-segment path.
        return getFieldValueAsString(node, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getFieldValueAsString(Object node, String[] pathComponents)
    {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Paths with more than one segment are resolved by UtlReflection starting from this
        // object, and the result is turned into a string with String.valueOf.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        // A single segment goes through the accessor map. An unknown name gives null, and a known
        // one gives its value's toString, for example a timestamp of 42 gives "42".
        final RogField<SrvMonAppMessagingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
            else {
                return null;
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final XString getFieldValueAsRawString(Object node, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(node, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final XString getFieldValueAsRawString(Object node, String[] pathComponents)
    {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Same resolution as getFieldValueAsString, but the text is wrapped in a new XString.
            return object == null ? null : XString.create(object.toString());
        }

        final RogField<SrvMonAppMessagingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                // A new XString is built from toString of the accessor's value.
                return XString.create(val.toString());
            }
            else {
                return null;
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String name, XString target)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots and delegates to the array form.
        return appendFieldValueTo(node, name.split("\\."), target);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            // A multi-segment path appends toString of the resolved object, or returns false when
            // it resolves to null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }

        final RogField<SrvMonAppMessagingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // A single name uses the accessor's appendValueTo, which returns false for an unset
            // field and leaves target unchanged.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    /**
     * Retrieves the type content encoding type
     *
     * @return it returns the content encoding type
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        // Always Xbuf.
        return IStoreObject.EncodingType.Xbuf;
    }

    // IStoreObject methods

    @Override
    public final PktPacket serialize()
    {
        // Returns an acquired packet, which the caller must dispose.
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppMessagingFailedMessage deserialize(PktPacket packet)
    {
        // The passed packet is disposed by deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // Builds a new mapper on each call that detects only annotated members and formats dates
        // in GMT. Indenting follows the runtime property nv.indent.json, read on each call.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indent, the output is {"metadata":M, "data": P}. Null names
            // fall back to "metadata" and "data".
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened above, on its own line when indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()
    {
        // Plain payload JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Visits the three fields in the same order as the JSON property order, using the getters'
        // current values.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "cause", getCause());

    }

    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        // The output is the superclass text followed by " {XRogType=..,Timestamp=..,Cause=..}",
        // with each value taken from its getter.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("Timestamp=").append(getTimestamp());
        builder.append(",");
        builder.append("Cause=").append(getCause());
        builder.append("}");
        return builder.toString();
    }

    // Maps a field id to its schema index. It is created with capacity 3, minimum load factor 0
    // and maximum load factor 0.5, and passed to XbufSchema.create.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);
    // Maps each capitalized field name to the same schema index as its id.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);

    static {

        // The id/name to index pairs must match the array positions used in createSchema().
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("Cause", 2);
    }

    /**
     * Message Body definition for SrvMonAppMessagingFailedMessage
     */
    public final static class PacketBody extends PktBodyXbufContainer
    {
        /**
         * Private, so bodies are made only through the create methods. It passes the same body id
         * the default constructor requests from PktFactory.
         */
        private PacketBody(Properties props, boolean direct)
        {
            super(1118195, props, direct);
        }

        public final static PktBody create(Properties props)
        {
            // Always builds a direct body.
            return new PacketBody(props, true);
        }

        public final static PktBody create()
        {
            // Same as create(props) with null properties.
            return create(null);
        }
    }
}
