/*
 * Holds one message record with five values (a short type tag, a long timestamp, a boolean flag
 * and two strings) inside an Xbuf field container that lives in the body of a reference-counted
 * packet. Setters write into the schema's field objects and mark the object dirty. sync then
 * writes the set values into the container's backing buffer before any byte, buffer or packet
 * serialization. Going the other way, the container calls back into desync, which parses fields
 * from a buffer in a fixed id order. Static settings for field interest and optimization hints
 * must be set before the first instance is built, because the constructor locks them. JSON goes
 * through Jackson, and reflective reads go through a name-keyed map of accessors.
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
import com.prilavia.xbuf.XbufVariableBooleanField;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({ "xRogType", "timestamp", "temporary", "busBindingName", "cause" })
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 2)
public final class SrvMonAppBusBindingCreateFailedMessage extends RogNode implements ISrvMonAppBusBindingCreateFailedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array; being empty, it can be handed out repeatedly without any caller
    // changing another's contents.
    public static final SrvMonAppBusBindingCreateFailedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingCreateFailedMessage[0];

    // Packet body type whose Xbuf container carries this message's fields; the constructor is
    // private, so bodies are made only through the create methods.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            // Passes a fixed body type constant; the no-argument message constructor asks
            // PktFactory for a packet with this same constant.
            super(1118176, props, direct);
        }

        /**
         * Always requests a direct body; the no-argument overload forwards null properties to this
         * method.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }

    }

    // Packet whose body holds the field data. It is acquired when installed in
    // setContentContainer, and disposed either when another packet replaces it or when dispose
    // brings the reference count to zero.
    private PktPacket _packet;
    // Container taken from the packet body; sync, reset and getBackingBuffer all act on it.
    private XbufFieldContainer _container;
    // Field index below which sync writes nothing. It is read from the container only when this
    // object installs the schema; otherwise it keeps its default of 0, which lets every field be
    // written.
    private int _lateSyncBoundary;
    // Member Fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufVariableBooleanField _fldTemporary;
    private final XbufStringField _fldBusBindingName;
    private final XbufStringField _fldCause;
    // Per-instance schema from createSchema(); the five field references above are looked up in it
    // by wire id in the constructor, so sync and desync work on the schema's own field objects.
    private final XbufSchema _schema;

    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, which defaults
    // to true when unset.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflective accessor for the type tag. Setting null clears the field rather than storing a
    // value, and appendValueTo appends nothing and returns false when the field is unset.
    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, Short> _accXRogType = new RogField<SrvMonAppBusBindingCreateFailedMessage, Short>(0, "xRogType", SrvMonAppBusBindingCreateFailedMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(value);
            }
        }
        @Override
        public final Short getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasXRogType();
        }
    };

    // Accessor for the timestamp, with the same null-clears and unset-returns-false rules as the
    // type tag accessor.
    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, Long> _accTimestamp = new RogField<SrvMonAppBusBindingCreateFailedMessage, Long>(0, "timestamp", SrvMonAppBusBindingCreateFailedMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            }
            else {
                node.setTimestamp(value);
            }
        }
        @Override
        public final Long getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getTimestamp();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if (!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasTimestamp();
        }
    };

    // Accessor for the boolean flag; a null Boolean clears the field instead of being stored as
    // false.
    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, Boolean> _accTemporary = new RogField<SrvMonAppBusBindingCreateFailedMessage, Boolean>(0, "temporary", SrvMonAppBusBindingCreateFailedMessage.class, "temporary", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, Boolean value) {
            if (value == null) {
                node.clearTemporary();
            }
            else {
                node.setTemporary(value);
            }
        }
        @Override
        public final Boolean getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getTemporary();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if (!node.hasTemporary()) {
                return false;
            }
            target.append(node.getTemporary());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasTemporary();
        }
    };

    // Accessor for the bus binding name. Unlike the numeric accessors, appendValueTo copies the
    // raw XString rather than going through the String getter.
    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusBindingCreateFailedMessage, String>(0, "busBindingName", SrvMonAppBusBindingCreateFailedMessage.class, "busBindingName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, String value) {
            if (value == null) {
                node.clearBusBindingName();
            }
            else {
                node.setBusBindingName(value);
            }
        }
        @Override
        public final String getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getBusBindingName();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if (!node.hasBusBindingName()) {
                return false;

            }
            // hasBusBindingName alone is not enough here: if the raw value is null or
            // uninitialized, nothing is appended and false is returned.
            XString value = node._fldBusBindingName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;

            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasBusBindingName();
        }
    };

    // Accessor for the cause string, built the same way as the bus binding name accessor,
    // including the raw-value check in appendValueTo.
    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, String> _accCause = new RogField<SrvMonAppBusBindingCreateFailedMessage, String>(0, "cause", SrvMonAppBusBindingCreateFailedMessage.class, "cause", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, String value) {
            if (value == null) {
                node.clearCause();
            }
            else {
                node.setCause(value);
            }
        }
        @Override
        public final String getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getCause();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if (!node.hasCause()) {
                return false;

            }
            XString value = node._fldCause.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;

            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasCause();
        }
    };

    // Each field is registered under both its capitalized and its camel-case name, making ten
    // entries that point to five accessors, so "Cause" and "cause" resolve to the same accessor.
    private static final HashMap<String, RogField<SrvMonAppBusBindingCreateFailedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusBindingCreateFailedMessage,?>>(5);static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("Temporary", _accTemporary);
        reflectableFields.put("temporary", _accTemporary);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);

    }

    // field bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Static and shared by all instances; it stays null until setFieldInterest runs. While it is
    // null, desync parses every field instead of skipping any.
    private static long[] _fieldInterestBitmask;
    // Volatile static flag that the constructor sets; once it is true, setFieldInterest and
    // optimizeFor throw IllegalStateException.
    private static volatile boolean _objectInstantiated;
    // Each setter and clear method sets this flag; sync, the three deserialize methods and a
    // dispose that reaches zero reset it to false.
    private boolean _isDirty; // was anything modified since last sync


    // Optimization hints
    public static final int SPARSE_CONTENT = 0x0001;
    public static final int SPARSE_INTEREST = 0x0002;
    // Bitwise OR of SPARSE_CONTENT and SPARSE_INTEREST, set through optimizeFor and read by sync
    // and desync. The default of 0 turns both optimizations off.
    private static int _optimizationHints = 0;

    // Static policy, defaulting to Copy. It is handed to a container only when this class installs
    // the schema on it, so a later change does not reach containers that already have a schema.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Maps the wire field id to the field's position in the schema array; the arguments give an
    // initial capacity of 5, a minimum load of 0 and a maximum load factor of 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);

    // Maps the capitalized field name to the same schema position as fieldMapById, so a name and
    // its id resolve to one slot.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);

    static {
        // Wire ids are not in position order: id 1 is slot 0, 16 is slot 1, 22 is slot 2, 18 is
        // slot 3 and 17 is slot 4. Those slot numbers are also the bit positions used in the
        // bitmasks (slot 3 is bit value 8).
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(22, 2);
        fieldMapByName.put("Temporary", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("BusBindingName", 3);
        fieldMapById.put(17, 4);
        fieldMapByName.put("Cause", 4);
    }

    // One per instance; every XbufField.fieldId and XbufField.skip call in desync receives it.
    final private XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Constructor
    SrvMonAppBusBindingCreateFailedMessage() {
        // Starts from a fresh packet from PktFactory and no id; setContentContainer then takes a
        // reference to that packet.
        this(null, PktFactory.getInstance().createPacket(1118176));
    }

    // The order of steps matters. The schema and the field references must exist before
    // setContentContainer, because that method may call setXRogType and installs _schema on the
    // container.
    SrvMonAppBusBindingCreateFailedMessage(final UUID id, final PktPacket packet) {
        super((short)34, (short)34, (short)2, id, false);
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fldTemporary = (XbufVariableBooleanField)_schema.field((short)22);
        _fldBusBindingName = (XbufStringField)_schema.field((short)18);
        _fldCause = (XbufStringField)_schema.field((short)17);

        _fieldBitmask = new long[1];
        // Setting this locks the static field interest and optimization hints for the rest of the
        // class's life, even if this instance is later disposed.
        _objectInstantiated = true;
        // Installs the packet first so that setMessageReflector runs on an object whose container
        // and type tag are already in place.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
     * Creates a new object of this type.
     *
     * @return A new object of this type.
     */
    public static SrvMonAppBusBindingCreateFailedMessage create() {
        // Goes through the lifecycle factory rather than the package-private constructors, so
        // instances may come from whatever the factory does, pooling included.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage();
    }

    public static SrvMonAppBusBindingCreateFailedMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage(id);
    }

    /**
     * Creates a new object of this type from the specified serialized packet.
     *
     * @param packet
     *  The packet containing the xbuf body.
     *
     * @return A new object, loaded from the specified packet.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFromXbufContainerPacket(final PktPacket packet) {
        // Delegates to the factory, which builds the instance around the given packet rather than
        // a fresh one.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new object of this type from the specified serialized packet.
     *
     * @param serializedPacket
     *  The serialized packet containing the xbuf body.
     *
     * @return A new object of this type from the specified serializedPacket.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new object of this type from the specified serialized packet.
     *
     * @param serializedPacket
     *  The serialized packet containing the xbuf body.
     *
     * @return A new object of this type from the specified serializedPacket.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new object of this type from the specified serialized container.
     *
     * @param serializedContainer
     *  The serialized container.
     *
     * @return A new object of this type from the specified serializedContainer.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new object of this type from the specified serialized container.
     *
     * @param serializedContainer
     *  The serialized container.
     *
     * @return A new object of this type from the specified serializedContainer.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new object of this type from the specified json string.
     *
     * @param json
     *  The json string.
     *
     * @return A new object of this type from the specified json.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromRawJson(json);
    }

    /**
     * Creates a new object of this type from the specified json string.
     *
     * @param json
     *  The json string.
     *
     * @return A new object of this type from the specified json.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFromJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromJson(json);
    }

    /**
     * Creates a new in-memory instance of this type from the specified serialized buffer.
     *
     * @param serializedContainer
     *  The serialized content.
     *
     * @return
     *  A new in-memory instance.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFrom(final ByteBuffer serializedContainer) {
        // Alias for createFromSerializedXbufContainer, which means the input is read as a bare
        // container rather than a full packet.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new in-memory instance of this type from the specified serialized buffer.
     *
     * @param serializedContainer
     *  The serialized content.
     *
     * @return
     *  A new in-memory instance.
     */
    public static SrvMonAppBusBindingCreateFailedMessage createFrom(final byte[] serializedContainer) {
        // Byte-array form of the alias above, with the same container interpretation.
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Has no check on _objectInstantiated, unlike setFieldInterest and optimizeFor; the new policy
    // only applies to containers that get their schema after the call.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Rebuilds the static interest mask from the given wire ids. Bit 1 (the type tag) is always
    // set, whatever ids are passed. For example, ids [16, 17] give 1 | 2 | 16 = 19, so desync
    // parses the type tag, timestamp and cause and skips the flag and the bus binding name. Ids
    // for other fields are ignored, and a null list throws NullPointerException on contains.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Reset the interest bitmask
        _fieldInterestBitmask = new long[1];

        // Set the bitwise interest on the fields
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 16L;
        }
    }

    // Sets the content container to the specified packet
    private final void setContentContainer(final PktPacket packet) {
        // Stores this object on the packet under tag 3; the same tag is cleared on an outgoing
        // packet before it is disposed.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // The schema, desyncer and policy are installed only when the container has no schema yet,
        // which stops a reused container from being configured twice.
        if (_container.getSchema() == null) {
            _container.
                setDesyncer(this).
                setDesyncPolicy(_desyncPolicy).
                setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary is read only after the schema is installed, because it comes from the
            // container configured just above.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Stamps the type tag only when the container did not come from desync, so a parsed
        // message keeps the tag it arrived with.
        if (!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // Releases the previous packet, if any: its tag is cleared first so it no longer points to
        // this object, then it is disposed. In the constructor _packet is still null and this step
        // is skipped.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Acquires the new packet after storing it; dispose and a later setContentContainer
        // balance this reference.
        packet.acquire();
    }
    private final void clearFieldReferences() {
    }
    // Clears the content of this object
    public final void clearContent() {
        // Clears all five fields and marks the object dirty; none of the clear methods check
        // readOnly.
        clearXRogType();
        clearTimestamp();
        clearTemporary();
        clearBusBindingName();
        clearCause();
    }
    // Rebuilds the bitmask from the has-flags: slot n maps to bit 1 << n. For example, if only the
    // type tag and cause are set, the mask becomes 1 | 16 = 17. serializeToJson calls this so the
    // emitted _xFieldBitmask_ matches the content.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        }
        else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 2L;
        }
        else {
            _fieldBitmask[0] &= ~2L;
        }
        if (hasTemporary()) {
            _fieldBitmask[0] |= 4L;
        }
        else {
            _fieldBitmask[0] &= ~4L;
        }
        if (hasBusBindingName()) {
            _fieldBitmask[0] |= 8L;
        }
        else {
            _fieldBitmask[0] &= ~8L;
        }
        if (hasCause()) {
            _fieldBitmask[0] |= 16L;
        }
        else {
            _fieldBitmask[0] &= ~16L;
        }
    }
    // Reverse of syncFieldBitmask: it clears each field whose bit is zero and leaves set-bit
    // fields as read. A mask of 5 (bits 1 and 4) clears timestamp, bus binding name and cause. It
    // uses whatever _fieldBitmask holds at the time of the call.
    public final void desyncFieldBitmask() {

        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & 4L) == 0) {
            clearTemporary();
        }
        if ((_fieldBitmask[0] & 8L) == 0) {
            clearBusBindingName();
        }
        if ((_fieldBitmask[0] & 16L) == 0) {
            clearCause();
        }
    }

    // Returns the container's buffer directly, without calling sync, so it can lag behind recent
    // setter calls.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints used when serializing and deserializing objects of this class.
     *
     * Must be called before the first object of this class has been instantiated.
     *
     * The valid optimization hints are:
     *
     * SPARSE_CONTENT - sync delegates to the container and field desync is skipped.
     * SPARSE_INTEREST - field desync is skipped.
     *
     * @param val
     *  The bitwise ORed combination of the optimization hints (e.g. SPARSE_CONTENT | SPARSE_INTEREST)
     */
    public static final void optimizeFor(int val) {
        // Throws once any instance exists, because sync and desync read the static hints on every
        // call and changing them partway would mix behaviors across objects.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final PktPacket getPacket() {
        return _packet;
    }

    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        // Writes this object with the factory's shared mapper and decodes the bytes as UTF-8. It
        // does not refresh the bitmask first. Checked exceptions are wrapped in RuntimeException,
        // and runtime exceptions are rethrown as they are.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshes _xFieldBitmask_ before writing so that the JSON records which fields are set,
        // which deserializeFromJson relies on.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromRawJson(final String json) {
        try {
            // Clears all fields first so values missing from the JSON do not survive from earlier
            // content; Jackson then updates this instance in place rather than creating a new one.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
        catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        return this;
    }

    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // After the raw read, clears any field whose bitmask bit is zero, so a field written only
        // as a default value in JSON ends up unset.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // Cleanup runs only when the inherited reference count reaches zero. The packet reference
        // is then released, the bitmask is zeroed and the dirty flag is cleared so that a reused
        // instance starts clean.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            // Clear the field bitmask
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }

        return count;
    }

    @Override
    public void undispose(UUID id) {
        // Undoes dispose: it stamps the type tag again for a container that was not desync'd, then
        // re-acquires the packet whose reference was released at zero.
        super.undispose(id);

        if (!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        _packet.acquire();
    }
    // Wire id of the type tag field, matching the id used in createSchema and fieldMapById.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        // Each setter checks readOnly before writing and throws IllegalStateException when the
        // node is read only.
        if (readOnly) {throw new IllegalStateException("node is read only");}
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Returns the field's value even when it is unset; callers that must tell unset apart from
        // a value should check hasXRogType.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        else {
            _fldXRogType.setValueFrom(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Unlike the setter, clearing does not check readOnly, so it still runs on a read-only
        // node.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    public static final int getTimestampFieldId() {
        return 16;
    }

    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(final long val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("timestamp")
    @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @JsonIgnore
    public final void setTimestampFrom(final XbufVariableLongField val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        else {
            _fldTimestamp.setValueFrom(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }
    public static final int getTemporaryFieldId() {
        return 22;
    }

    @Override
    @JsonProperty("temporaryFailure")
    public final void setTemporary(final boolean val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        _fldTemporary.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("temporaryFailure")
    @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getTemporary() {
        return _fldTemporary.getValue();
    }

    @JsonIgnore
    public final void setTemporaryFrom(final XbufVariableBooleanField val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        else {
            _fldTemporary.setValueFrom(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final XbufVariableBooleanField getTemporaryField() {
        return _fldTemporary;
    }

    @Override
    public final boolean hasTemporary() {
        return _fldTemporary.hasValue();
    }

    @Override
    public final void clearTemporary() {
        _fldTemporary.clearValue();
        _isDirty = true;
    }
    public static final int getBusBindingNameFieldId() {
        return 18;
    }

    @Override
    @JsonProperty("busBindingName")
    public final void setBusBindingName(final String val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val != null) {
            _fldBusBindingName.setValue(val);
        }
        else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("busBindingName")
    @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return _fldBusBindingName.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendBusBindingName(final com.prilavia.lang.XString val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (!val.isInitialized() || val.isNull()) {
            setBusBindingName((String)null);
            return;
        }

        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldBusBindingName.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(final long val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(final XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getBusBindingNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val == null || val.isNull()) {
            _fldBusBindingName.clearValue();
        }
        else {
            _fldBusBindingName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getBusBindingNameTo(final com.prilavia.lang.XString val) {
        _fldBusBindingName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }

    @JsonIgnore
    public final void setBusBindingNameFrom(final XbufStringField val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        else {
            _fldBusBindingName.setValueFrom(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    @Override
    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    @Override
    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }
    public static final int getCauseFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("cause")
    public final void setCause(final String val) {
        // The cause accessors mirror the bus binding name ones: null clears, lendCause requires an
        // immutable XString, and the getter is NON_NULL in JSON.
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val != null) {
            _fldCause.setValue(val);
        }
        else {
            _fldCause.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("cause")
    @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getCause() {
        return _fldCause.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendCause(final com.prilavia.lang.XString val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (!val.isInitialized() || val.isNull()) {
            setCause((String)null);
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
    public final void setCauseFrom(final long val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getCauseTo(final XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getCauseUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setCauseFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val == null || val.isNull()) {
            _fldCause.clearValue();
        }
        else {
            _fldCause.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getCauseTo(final com.prilavia.lang.XString val) {
        _fldCause.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getCauseUnsafe() {
        return _fldCause.getRawValue();
    }

    @JsonIgnore
    public final void setCauseFrom(final XbufStringField val) {
        if (readOnly) {throw new IllegalStateException("node is read only");}
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        else {
            _fldCause.setValueFrom(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final XbufStringField getCauseField() {
        return _fldCause;
    }

    @Override
    public final boolean hasCause() {
        return _fldCause.hasValue();
    }

    @Override
    public final void clearCause() {
        _fldCause.clearValue();
        _isDirty = true;
    }
    // True after any setter or clear call since the last sync or deserialize; sync skips its work
    // while this is false unless SPARSE_CONTENT is set.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds a new schema on each call, and the constructor calls it once per instance. The id and
    // name maps are static and shared by all the schemas it creates.
    public static final XbufSchema createSchema() {
        return XbufSchema.create(
            new XbufField[] {
                XbufVariableShortField.create((short)1, "XRogType"),
                XbufVariableLongField.create((short)16, "Timestamp"),
                XbufVariableBooleanField.create((short)22, "Temporary"),
                XbufStringField.create((short)18, "BusBindingName"),
                XbufStringField.create((short)17, "Cause"),},
                fieldMapByName,
                fieldMapById
        );
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Syncs first so that values set since the last sync reach the body buffer before its
        // bytes are copied from offset 0.
        this.sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        this.sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Allocates a heap buffer exactly as long as the body and copies the body into it after
        // the sync.
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        this.sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        this.sync();
        // Acquires before returning so the caller holds its own reference, which it must dispose;
        // this object keeps its reference too.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromByteArray(final byte[] array) {
        try {
            // Resets the container before decoding so no old values mix with the new bytes. The
            // flag is cleared because the fields now match the buffer, and any failure is rethrown
            // as RuntimeException.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        // Mark and reset, with reset in finally, put the caller's buffer back at its starting
        // position whether decoding succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        return this;
    }

    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // Decodes the whole body of the given packet into this object's own packet; it does
            // not adopt the given packet.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // Disposes the passed packet in finally, so this method always consumes the caller's
            // reference, even when decoding throws.
            packet.dispose();
        }
        return this;
    }

    @Override
    public final void sync() {
        // Honour the content optimization
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            // With SPARSE_CONTENT the container syncs itself, and this runs even when the object
            // is not dirty.
            _container.sync();
            return;
        }

        if (!_isDirty) {
            return;
        }

        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write start position; each field's sync returns a count that
        // advances pos.
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE writes no fields, but the finally block still calls
            // syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            final boolean[] hasValues = _container.getHasValues();
            // A field at slot k is written only when k >= _lateSyncBoundary and the container's
            // hasValues marks it set. With a boundary of 3, only the bus binding name (slot 3) and
            // the cause (slot 4) are written. With 0, all five fields are considered.
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldTimestamp.index]) {
                    pos += _fldTimestamp.sync(buffer, pos);
                }
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldTemporary.index]) {
                    pos += _fldTemporary.sync(buffer, pos);
                }
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldBusBindingName.index]) {
                    pos += _fldBusBindingName.sync(buffer, pos);
                }
            }
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldCause.index]) {
                    pos += _fldCause.sync(buffer, pos);
                }
            }
        }
        finally {
            // syncDone and the flag reset sit in finally so that the container is closed out even
            // if a field sync throws.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() {
        // True only when a packet exists and it belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppBusBindingCreateFailedMessage copy() {
        // Copies through bytes: it serializes into a native IOBuffer, deserializes into a new
        // factory-made instance, and disposes the temporary buffer before copyCopyableFieldsToCopy
        // runs.
        IOBuffer buffer = this.serializeToIOBuffer(true);
        SrvMonAppBusBindingCreateFailedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Called back by the container to parse fields starting at pos; it returns the number of bytes
    // consumed. Ids are tested once each in the order 1, 16, 22, 18, 17. A buffer holding ids 1,
    // 16, 18 consumes all three, because 22 simply fails its test. A field id that comes up after
    // its turn has passed is not consumed.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        // Honour the content optimization
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            // Either optimization hint makes desync consume nothing and return 0, leaving the
            // parsing to the container.
            return 0;
        }
        // Honour the interest optimization
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;
        // An empty remainder (pos already at the buffer length) returns 0 without reading an id.
        if (pos+len >= limit)
            return len;
        // fieldId reads the id at the current position without consuming it; len grows only
        // through a field's desync or through skip.
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (id == 1) {
            // With no interest mask, or with bit 1 set, the field is parsed; otherwise skip passes
            // over its bytes so that parsing stays aligned for the next id.
            len += (_fieldInterestBitmask == null ||
                                    ((_fieldInterestBitmask[0] & 1L) != 0L)) ? _fldXRogType.desync(buffer, pos+len,  frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask == null ||
                                    ((_fieldInterestBitmask[0] & 2L) != 0L)) ? _fldTimestamp.desync(buffer, pos+len,  frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask == null ||
                                    ((_fieldInterestBitmask[0] & 4L) != 0L)) ? _fldTemporary.desync(buffer, pos+len,  frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask == null ||
                                    ((_fieldInterestBitmask[0] & 8L) != 0L)) ? _fldBusBindingName.desync(buffer, pos+len,  frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask == null ||
                                    ((_fieldInterestBitmask[0] & 16L) != 0L)) ? _fldCause.desync(buffer, pos+len,  frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos+len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // Reaching here means the id after the last matched field was not tested again; len covers
        // only the fields consumed.
        return len;
    }

    @Override
    public boolean needsSync() {
        // Always false for this type.
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // True for the ten registered names; other names, including dotted paths, fall back to
        // UtlReflection.hasPath on the message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // Unregistered names are judged by the unwrapped return type: unknown or array types are
        // rejected, while enums, primitives, Date, Currency, String and XString subclasses are
        // accepted.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        else if (c == Date.class || c == Currency.class ||c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
            return true;
        }

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "cause" is looked up as one component and "a.b" becomes two.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final String getFieldValueAsString(Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            // Multi-component paths are resolved by reflection starting from this object, and the
            // lookup ignores the message argument.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : object.toString();
        }

        // A single component uses the accessor map; an unknown name or a null value returns null.
        RogField accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Same rules as getFieldValueAsString, with the result wrapped in a new XString
            // created from the value's toString.
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }

        RogField accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return com.prilavia.lang.XString.create(val.toString());
            }
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, final String name, final com.prilavia.lang.XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final boolean appendFieldValueTo(Object node, final String[] pathComponents, final com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }

        RogField accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // For registered names the accessor decides what to append. An unset field appends
            // nothing and returns false, and multi-component paths append toString of the
            // reflected value.
            return accessor.appendValueTo(this, target);
        }

        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Tells storage that the content is Xbuf-encoded, matching the encoding in the class
        // annotation.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Delegates to serializeToPacket, so the caller receives an acquired reference that it
        // must dispose.
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final IStoreObject setFieldValue(final int id, final Object val) {
        return this;
    }

    @Override
    @SuppressWarnings("resource")
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a new mapper on each call with auto-detection turned off, so only members marked
        // @JsonProperty appear. Unlike serializeToJson, it does not refresh the field bitmask
        // first.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the runtime setting nv.indent.json, which defaults to false.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).
                configure(MapperFeature.AUTO_DETECT_GETTERS, false).
                configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
                configure(MapperFeature.AUTO_DETECT_FIELDS, false).
                configure(MapperFeature.AUTO_DETECT_SETTERS, false).
                configure(MapperFeature.AUTO_DETECT_CREATORS, false).
                configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
                configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
                configure(SerializationFeature.INDENT_OUTPUT, indent);
            // Any Date values are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS.
            final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mapper.setDateFormat(dateFormat);
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // With metadata and no indent, the output is {"metadata":M, "data": O}. Null names
                // fall back to metadata and data, and indenting swaps the spaces for newlines and
                // puts a newline before the closing brace.
                if (includeMetadata) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                    sb.append(metadataToJsonString()).append(",");
                    sb.append(indent ? "\n" : " ");
                    sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                    sb.append(indent ? "\n" : " ");
                    baos.write(sb.toString().getBytes("utf-8"));
                }

                // The object JSON is written between the prefix and the closing brace, into the
                // same stream, and the whole result is then decoded as UTF-8.
                mapper.writeValue(baos, this);

                if (includeMetadata) {
                    baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
                }

                return new String(baos.toByteArray(), "utf-8");
            }
            catch (Exception e) {
                if (e instanceof RuntimeException) throw (RuntimeException) e;
                else throw new RuntimeException(e);
            }
    }

    @Override
    public final String toJsonString() {
        // Plain JSON without a metadata wrapper; it uses the same freshly configured mapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        // Visits the five fields in declaration order through their getters, so unset numeric and
        // boolean fields report the getters' values.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "temporary", getTemporary());
        visitField(visitor, "busBindingName", getBusBindingName());
        visitField(visitor, "cause", getCause());
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Starts with the inherited node text, then adds the five values in braces; unset strings
        // print as null.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",Timestamp=").append(getTimestamp());
        builder.append(",Temporary=").append(getTemporary());
        builder.append(",BusBindingName=").append(getBusBindingName());
        builder.append(",Cause=").append(getCause());
        builder.append("}");
        return builder.toString();
    }

}
