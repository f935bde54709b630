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

/**
 * Channel Up Message
 */
@JsonPropertyOrder({"xRogType", "timestamp", "isJoined", "busBindingName", "channelName"})
@AdmGenerated(
    encoding       = "Xbuf",
    compatLevel    = "3.4.0",
    admVersion     = "nvx-adm v3.5 (build 41)",
    date           = "12/30/16 1:56 PM",
    buildInfo      = "nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass   = SrvMonLifecycleFactory.class,
    vfid           = 34,
    ofid 		   = 34,
    typeId         = 10
)
public final class SrvMonAppChannelUpMessage extends RogNode implements ISrvMonAppChannelUpMessage,
																		ILnkMessage,
																		MessageReflector,
																		IXbufDesyncer,
																		IRogJsonizable {
    /**
     * Packet body
     */
    public final static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            super(1118184, props, direct);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return PacketBody.create(null);
        }
    }

    /**
     * An empty SrvMonAppChannelUpMessage array
     */
    public final static SrvMonAppChannelUpMessage[] EMPTY_ARRAY = new SrvMonAppChannelUpMessage[0];

    // the backing packet
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    // schema fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufVariableBooleanField _fldIsJoined;
    private final XbufStringField _fldBusBindingName;
    private final XbufStringField _fldChannelName;

    // schema
    private final XbufSchema _schema = createSchema();
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // field reflectors
    private static final RogField<SrvMonAppChannelUpMessage, Short> _accXRogType =
        new RogField<SrvMonAppChannelUpMessage, Short>(
            0, // flags
            "xRogType", // name
            SrvMonAppChannelUpMessage.class, // declaring type
            "xRogType", // accessor method base name
            Short.class, // value type
            null // valueTypeFactory
        )
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppChannelUpMessage node, Short value) {
                if (value == null)
                    node.clearXRogType();
                else node.setXRogType(value);
            }

            @Override
            public final Short getValue(SrvMonAppChannelUpMessage node) {
                return node.getXRogType();
            }

            @Override
            public final boolean appendValueTo(SrvMonAppChannelUpMessage node, XString target) {
                if (!node.hasXRogType())
                    return false;
                target.append(node.getXRogType());
                return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonAppChannelUpMessage node) {
                return node.hasXRogType();
            }
        };
    private static final RogField<SrvMonAppChannelUpMessage, Long> _accTimestamp =
        new RogField<SrvMonAppChannelUpMessage, Long>(
            0, // flags
            "timestamp", // name
            SrvMonAppChannelUpMessage.class, // declaring type
            "timestamp", // accessor method base name
            Long.class, // value type
            null // valueTypeFactory
        )
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppChannelUpMessage node, Long value) {
                if (value == null)
                    node.clearTimestamp();
                else node.setTimestamp(value);
            }

            @Override
            public final Long getValue(SrvMonAppChannelUpMessage node) {
                return node.getTimestamp();
            }

            @Override
            public final boolean appendValueTo(SrvMonAppChannelUpMessage node, XString target) {
                if (!node.hasTimestamp())
                    return false;
                target.append(node.getTimestamp());
                return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonAppChannelUpMessage node) {
                return node.hasTimestamp();
            }
        };
    private static final RogField<SrvMonAppChannelUpMessage, Boolean> _accIsJoined =
        new RogField<SrvMonAppChannelUpMessage, Boolean>(
            0, // flags
            "isJoined", // name
            SrvMonAppChannelUpMessage.class, // declaring type
            "isJoined", // accessor method base name
            Boolean.class, // value type
            null // valueTypeFactory
        )
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppChannelUpMessage node, Boolean value) {
                if (value == null)
                    node.clearIsJoined();
                else node.setIsJoined(value);
            }

            @Override
            public final Boolean getValue(SrvMonAppChannelUpMessage node) {
                return node.getIsJoined();
            }

            @Override
            public final boolean appendValueTo(SrvMonAppChannelUpMessage node, XString target) {
                if (!node.hasIsJoined())
                    return false;
                target.append(node.getIsJoined());
                return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonAppChannelUpMessage node) {
                return node.hasIsJoined();
            }
        };
    private static final RogField<SrvMonAppChannelUpMessage, String> _accBusBindingName =
        new RogField<SrvMonAppChannelUpMessage, String>(
            0, // flags
            "busBindingName", // name
            SrvMonAppChannelUpMessage.class, // declaring type
            "busBindingName", // accessor method base name
            String.class, // value type
            null // valueTypeFactory
        )
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppChannelUpMessage node, String value) {
                if (value == null)
                    node.clearBusBindingName();
                else node.setBusBindingName(value);
            }

            @Override
            public final String getValue(SrvMonAppChannelUpMessage node) {
                return node.getBusBindingName();
            }

            @Override
            public final boolean appendValueTo(SrvMonAppChannelUpMessage node, XString target) {
                // For a field that is set, the raw value is appended without building a String. An
                // uninitialized raw value reports false.
                if (!node.hasBusBindingName())
                    return false;
                XString value = node._fldBusBindingName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
            }

            @Override
            public final boolean isFieldSet(SrvMonAppChannelUpMessage node) {
                return node.hasBusBindingName();
            }
        };
    private static final RogField<SrvMonAppChannelUpMessage, String> _accChannelName =
        new RogField<SrvMonAppChannelUpMessage, String>(
            0, // flags
            "channelName", // name
            SrvMonAppChannelUpMessage.class, // declaring type
            "channelName", // accessor method base name
            String.class, // value type
            null // valueTypeFactory
        )
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppChannelUpMessage node, String value) {
                if (value == null)
                    node.clearChannelName();
                else node.setChannelName(value);
            }

            @Override
            public final String getValue(SrvMonAppChannelUpMessage node) {
                return node.getChannelName();
            }

            @Override
            public final boolean appendValueTo(SrvMonAppChannelUpMessage node, XString target) {
                if (!node.hasChannelName())
                    return false;
                XString value = node._fldChannelName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
            }

            @Override
            public final boolean isFieldSet(SrvMonAppChannelUpMessage node) {
                return node.hasChannelName();
            }
        };

    // reflectable fields
    private static final HashMap<String, RogField<SrvMonAppChannelUpMessage, ?>> reflectableFields =
        new HashMap<String, RogField<SrvMonAppChannelUpMessage, ?>>(5);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("IsJoined", _accIsJoined);
        reflectableFields.put("isJoined", _accIsJoined);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
        reflectableFields.put("ChannelName", _accChannelName);
        reflectableFields.put("channelName", _accChannelName);
    }

    /**
     * Bitmask of fields that hold values, used for JSON serialization
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;

    // state flags
    private boolean _isDirty;

    /*
     * Hints indicating various optimizations that the generated code should support.
     */
    public final static int SPARSE_CONTENT = 0x00000001;
    public final static int SPARSE_INTEREST = 0x00000002;
    private static int _optimizationHints;

    // The desync policy to use
    private static XbufDesyncPolicy _desyncPolicy;
    static {
        _desyncPolicy = XbufDesyncPolicy.Copy;
    }

    // Object constructor
    SrvMonAppChannelUpMessage() {
        // Creates a packet with the same body type as PacketBody, so the cast to
        // PktBodyXbufContainer in setContentContainer succeeds.
        this(null, PktFactory.getInstance().createPacket(1118184));
    }

    // Object constructor
    SrvMonAppChannelUpMessage(UUID id, PktPacket packet) {
        super((short)34, (short)34, (short)10, id, false);

        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fldIsJoined = (XbufVariableBooleanField)_schema.field((short)23);
        _fldBusBindingName = (XbufStringField)_schema.field((short)18);
        _fldChannelName = (XbufStringField)_schema.field((short)19);

        _fieldBitmask = new long[1];
        // Once this is set, setFieldInterest and optimizeFor throw, for every instance of the
        // class.
        _objectInstantiated = true;

        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessage();
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance with the specified id
     *
     * @param id
     *            The message id
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessage(id);
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance from the specified packet which must be a packet that
     * represents a container of Xbuf encoded content or file that bears the correct field id.
     *
     * @param packet
     *            The serialized packet to deserialize from. A reference for this packet is stored.
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance from the specified ByteBuffer which must be a
     * ByteBuffer that represents a serialized container of Xbuf encoded content or file that bears the correct
     * field id.
     *
     * @param serializedPacket
     *            The serialized packet to deserialize from
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance from the specified byte array which must be an array
     * that represents a serialized container of Xbuf encoded content or file that bears the correct field id.
     *
     * @param serializedPacket
     *            The serialized packet to deserialize from
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance from the specified ByteBuffer which must be a
     * ByteBuffer that represents serialized content or file.
     *
     * @param serializedContainer
     *            The serialized content to deserialize from
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance from the specified byte array which must be an array
     * that represents serialized content or file.
     *
     * @param serializedContainer
     *            The serialized content to deserialize from
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance from the specified raw JSON string.
     *
     * @param json
     *            The JSON to deserialize from
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromRawJson(json);
    }

    /**
     * Creates a new SrvMonAppChannelUpMessage instance from the specified JSON string.
     *
     * @param json
     *            The JSON to deserialize from
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromJson(json);
    }

    /**
     * Convenience method to creates a new SrvMonAppChannelUpMessage instance from the specified ByteBuffer
     * which must be a ByteBuffer that represents serialized content or file.
     *
     * @param serializedContainer
     *            The serialized content to deserialize from
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Convenience method to creates a new SrvMonAppChannelUpMessage instance from the specified byte
     * array which must be an array that represents serialized content or file.
     *
     * @param serializedContainer
     *            The serialized content to deserialize from
     *
     * @return The new object instance
     */
    public static SrvMonAppChannelUpMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for the type
     *
     * @param val The desync policy to use
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Returns the desync policy for the type
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the list of fields by id that this component is interested in
     *
     * @param fieldIds A list of field ids
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The interest mask is built into the schema when the first container is set up, so
        // changing it after any instance exists would leave instances disagreeing. Bits map by
        // schema position: id 16 to 2, 23 to 4, 18 to 8, 19 to 16. For example, {16, 19} gives
        // mask 1|2|16 = 19.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        // Bit 1 (xRogType) is always kept, because the type tag must be decoded to identify the
        // object.
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 4;
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 8;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 16;
    }

    // Binds this object to the packet through tag 3 and reuses the container's schema if one is
    // already attached. Only a fresh container gets this class's desyncer, policy and schema. The
    // previous packet is untagged and released only after the new one is installed, and the new
    // packet gets its own reference.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A freshly built container gets its type tag here. A container filled by desync keeps the
        // type it decoded.
        if (!_container.getWasDesyncd())
            setXRogType(getType());

        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    /*
     * Clears all fields
     */
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
        clearIsJoined();
        clearBusBindingName();
        clearChannelName();
    }

    /*
     * Synchronizes the field bitmask to match the fields holding values
     */
    public final void syncFieldBitmask() {
        if (hasXRogType())
            _fieldBitmask[0] |= 1;
        else _fieldBitmask[0] &= (~1);
        if (hasTimestamp())
            _fieldBitmask[0] |= 2;
        else _fieldBitmask[0] &= (~2);
        if (hasIsJoined())
            _fieldBitmask[0] |= 4;
        else _fieldBitmask[0] &= (~4);
        if (hasBusBindingName())
            _fieldBitmask[0] |= 8;
        else _fieldBitmask[0] &= (~8);
        if (hasChannelName())
            _fieldBitmask[0] |= 16;
        else _fieldBitmask[0] &= (~16);
    }

    /*
     * Clears all fields not marked in the field bitmask
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0)
            clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0)
            clearTimestamp();
        if ((_fieldBitmask[0] & 4) == 0)
            clearIsJoined();
        if ((_fieldBitmask[0] & 8) == 0)
            clearBusBindingName();
        if ((_fieldBitmask[0] & 16) == 0)
            clearChannelName();
    }

    /**
     * Returns the backing buffer for this object. The backing buffer must be used with care b/c it could change
     * due to sync operations.
     *
     * @return The backing buffer for this object
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the specified optimizations for the type
     *
     * @param val
     *            The optimizations to set (a combination of SPARSE_CONTENT and SPARSE_INTEREST)
     */
    public final static void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Returns the backing packet for this object. The backing packet must be used with care b/c it could change
     * due to sync operations.
     *
     * @return The backing packet for this object. No reference is acquired for the caller.
     */
    @Override
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * Serializes the content to a Protobuf message. Not supported for this type.
     */
    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes the content to a JSON string.
     *
     * @return The serialized form
     */
    public final String serializeToRawJson() {
        // Does not sync the bitmask first, so the written _xFieldBitmask_ reflects the last sync.
        // Checked exceptions are wrapped in RuntimeException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    /**
     * Serializes the content to a JSON string.
     *
     * @return The serialized form
     */
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * De-serializing from a Protobuf message is not supported for this type.
     */
    @Override
    public final SrvMonAppChannelUpMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
    }

    /**
     * De-serializes the specified serialized content into this object.
     *
     * @param json
     *            The serialized form
     *
     * @return This object
     */
    public final SrvMonAppChannelUpMessage deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * De-serializes the specified serialized content into this object.
     *
     * @param json
     *            The serialized form
     *
     * @return This object
     */
    @Override
    public final SrvMonAppChannelUpMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    /**
     * Interception point for derived setAsReadOnly method
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Cleanup runs only when the last reference is released: the count reaches 0, the packet
    // reference is dropped, and the bitmask and dirty flag are reset.
    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Brings a pooled instance back into use. It restores the type tag unless the content came
    // from desync and takes back the packet reference that dispose released.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd())
            setXRogType(getType());
        _packet.acquire();
    }

    /**
     * Returns the field id for xRogType
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Setter for xRogType
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Getter for xRogType
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Setter for xRogType
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for XRogType
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns true if field xRogType has been set
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the values for xRogType
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for timestamp
     */
    public static final int getTimestampFieldId() {
        return 16;
    }

    /**
     * Setter for timestamp
     */
    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**
     * Getter for timestamp
     */
    @Override
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    /**
     * Setter for timestamp
     */
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for Timestamp
     */
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    /**
     * Returns true if field timestamp has been set
     */
    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /**
     * Clears the values for timestamp
     */
    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for isJoined
     */
    public static final int getIsJoinedFieldId() {
        return 23;
    }

    /**
     * Setter for isJoined
     */
    @Override
    @JsonProperty("isJoined")
    public final void setIsJoined(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldIsJoined.setValue(val);
        _isDirty = true;
    }

    /**
     * Getter for isJoined
     */
    @Override
    @JsonProperty("isJoined")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getIsJoined() {
        return _fldIsJoined.getValue();
    }

    /**
     * Setter for isJoined
     */
    @JsonIgnore
    public final void setIsJoinedFrom(XbufVariableBooleanField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldIsJoined.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for IsJoined
     */
    @JsonIgnore
    public final XbufVariableBooleanField getIsJoinedField() {
        return _fldIsJoined;
    }

    /**
     * Returns true if field isJoined has been set
     */
    @Override
    public final boolean hasIsJoined() {
        return _fldIsJoined.hasValue();
    }

    /**
     * Clears the values for isJoined
     */
    @Override
    public final void clearIsJoined() {
        _fldIsJoined.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for busBindingName
     */
    public static final int getBusBindingNameFieldId() {
        return 18;
    }

    /**
     * Setter for busBindingName
     */
    @Override
    @JsonProperty("busBindingName")
    public final void setBusBindingName(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            _fldBusBindingName.setValue(val);
        else _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    /**
     * Getter for busBindingName
     */
    @Override
    @JsonProperty("busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return _fldBusBindingName.getValue();
    }

    /**
     * Lends the specified XString value to this object for busBindingName.
     *
     * Note: it is critical to only use this method if the XString being lent is immutable, otherwise
     * corruption will definitely occur. For mutable XString values use call setters that take XString
     * values.
     *
     * @param val
     *            An immutable string value to set (cannot be null).
     */
    @Override
    @JsonIgnore
    public final void lendBusBindingName(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // An uninitialized or null XString clears the field. Any other value must be immutable
        // because it is stored by reference, not copied.
        if (!val.isInitialized() || val.isNull())
            setBusBindingName((String)null);
        else {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Sets the value for busBindingName from the specified long
     */
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a new T containing the value of this property
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) {
        // Returns null when no value is set. Otherwise the factory builds a new T from the raw
        // value.
        XString val = getBusBindingNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets the XString value for busBindingName
     */
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull())
            _fldBusBindingName.clearValue();
        else _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Copies the XString content represented by busBindingName to the supplied target
     */
    @Override
    @JsonIgnore
    public final void getBusBindingNameTo(XString val) {
        _fldBusBindingName.getValueTo(val);
    }

    /**
     * Returns the true instance of the XString that corresponds to busBindingName
     *
     * Note: Never call any mutator or lifecycle methods on the returned instance
     *
     * @return The raw XString instance for this field, or null if no value has been assigned
     */
    @Override
    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }

    /**
     * Setter for busBindingName
     */
    @JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for BusBindingName
     */
    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    /**
     * Returns true if field busBindingName has been set
     */
    @Override
    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    /**
     * Clears the values for busBindingName
     */
    @Override
    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for channelName
     */
    public static final int getChannelNameFieldId() {
        return 19;
    }

    /**
     * Setter for channelName
     */
    @Override
    @JsonProperty("channelName")
    public final void setChannelName(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            _fldChannelName.setValue(val);
        else _fldChannelName.clearValue();
        _isDirty = true;
    }

    /**
     * Getter for channelName
     */
    @Override
    @JsonProperty("channelName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getChannelName() {
        return _fldChannelName.getValue();
    }

    /**
     * Lends the specified XString value to this object for channelName.
     *
     * Note: it is critical to only use this method if the XString being lent is immutable, otherwise
     * corruption will definitely occur. For mutable XString values use call setters that take XString
     * values.
     *
     * @param val
     *            An immutable string value to set (cannot be null).
     */
    @Override
    @JsonIgnore
    public final void lendChannelName(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Follows the same rule as lendBusBindingName: empty values clear the field, and mutable
        // values are rejected because the instance is kept.
        if (!val.isInitialized() || val.isNull())
            setChannelName((String)null);
        else {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldChannelName.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Sets the value for channelName from the specified long
     */
    @Override
    @JsonIgnore
    public final void setChannelNameFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a new T containing the value of this property
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getChannelNameTo(XString.Factory<T> factory) {
        XString val = getChannelNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets the XString value for channelName
     */
    @Override
    @JsonIgnore
    public final void setChannelNameFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull())
            _fldChannelName.clearValue();
        else _fldChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Copies the XString content represented by channelName to the supplied target
     */
    @Override
    @JsonIgnore
    public final void getChannelNameTo(XString val) {
        _fldChannelName.getValueTo(val);
    }

    /**
     * Returns the true instance of the XString that corresponds to channelName
     *
     * Note: Never call any mutator or lifecycle methods on the returned instance
     *
     * @return The raw XString instance for this field, or null if no value has been assigned
     */
    @Override
    @JsonIgnore
    public final XString getChannelNameUnsafe() {
        return _fldChannelName.getRawValue();
    }

    /**
     * Setter for channelName
     */
    @JsonIgnore
    public final void setChannelNameFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldChannelName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for ChannelName
     */
    @JsonIgnore
    public final XbufStringField getChannelNameField() {
        return _fldChannelName;
    }

    /**
     * Returns true if field channelName has been set
     */
    @Override
    public final boolean hasChannelName() {
        return _fldChannelName.hasValue();
    }

    /**
     * Clears the values for channelName
     */
    @Override
    public final void clearChannelName() {
        _fldChannelName.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // creates the schema for this object
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[2] = XbufVariableBooleanField.create((short)23, "IsJoined");
        fields[3] = XbufStringField.create((short)18, "BusBindingName");
        fields[4] = XbufStringField.create((short)19, "ChannelName");
        // The ids are deliberately out of numeric order (23 before 18). Schema position, not id,
        // fixes the wire order and the bit positions.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the content.
     *
     * @return The serialized bytes
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();

        // The copy is exactly the body length, taken from offset 0 after the sync.
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the content.
     *
     * @return The serialized bytes
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();

        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the content.
     *
     * @return The serialized buffer
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();

        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Returns a reference to the serialized packet. Note: this must be copied to use as the basis for another
     * SrvMonAppChannelUpMessage instance. Should only be called when the object is valid.
     *
     * @return The serialized packet. The packet comes with a reference so call dispose when done.
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    /**
     * De-serializes the serialized content contained in the specified array into this object.
     *
     * @param array
     *            The byte array containing the serialized form
     *
     * @return This object
     */
    @Override
    public final SrvMonAppChannelUpMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * De-serializes the serialized content contained in the specified ByteBuffer into this object.
     *
     * @param buffer
     *            The ByteBuffer containing the serialized form
     *
     * @return This object
     */
    @Override
    public final SrvMonAppChannelUpMessage deserializeFromByteBuffer(ByteBuffer buffer) {

        // mark and reset leave the caller's buffer position unchanged, even when deserialization
        // throws.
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

    /**
     * De-serializes the serialized content contained in the specified packet into this object.
     *
     * @param packet
     *            The packet containing the serialized form. The packet will be disposed.
     *
     * @return This object
     */
    @Override
    public final SrvMonAppChannelUpMessage deserializeFromPacket(PktPacket packet) {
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

    // With SPARSE_CONTENT the container syncs itself. Otherwise only fields whose index is at or
    // past the late sync boundary and that hold values are re-encoded, written back to back from
    // the position syncPrepare returns. The finally block always calls syncDone and clears the
    // dirty flag, even on the early return when the boundary is Integer.MAX_VALUE.
    @Override
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
        } else {
            // A clean object skips the whole prepare/done cycle, so setters must set _isDirty or
            // their changes never reach the buffer.
            if (!_isDirty) return;
            int bufferOffset;
            PktBuffer buffer = _container.getBackingBuffer();
            int pos = _container.syncPrepare();

            try {
                if (_lateSyncBoundary == Integer.MAX_VALUE) return;
                boolean[] hasValues = _container.getHasValues();
                bufferOffset = 0;

                // The literals 0 to 4 are schema indexes in createSchema order, not field ids.
                // They must stay in step with fieldMapById and the field array.
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                    bufferOffset += _fldXRogType.sync(buffer, pos);

                if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
                    bufferOffset += _fldTimestamp.sync(buffer, pos + bufferOffset);

                if (2 >= _lateSyncBoundary && hasValues[_fldIsJoined.index])
                    bufferOffset += _fldIsJoined.sync(buffer, pos + bufferOffset);

                if (3 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index])
                    bufferOffset += _fldBusBindingName.sync(buffer, pos + bufferOffset);

                if (4 >= _lateSyncBoundary && hasValues[_fldChannelName.index])
                    bufferOffset += _fldChannelName.sync(buffer, pos + bufferOffset);
            } finally {
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    @Override
    protected final boolean isPooled() {
        // Counts as pooled only while a packet is attached and that packet belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // The copy goes through a serialize/deserialize round trip, so the copy has its own buffer.
    // Copyable fields from the base node are carried over afterwards.
    @Override
    public final SrvMonAppChannelUpMessage copy() {
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppChannelUpMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Decodes fields in schema order (1, 16, 23, 18, 19) and stops at the first id that does not
    // match the next expected one, so reordered or unknown fields end the walk early. Returns the
    // number of bytes consumed from pos. With either optimization hint set it decodes nothing and
    // returns 0.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        final int limit = buffer.getLength();
        int len = 0;
        // Each step re-checks the limit before reading the next id, so a buffer that ends after
        // any field returns the bytes read so far instead of reading past the end.
        if ((pos + len) >= limit)
            return len;

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field is skipped rather than decoded only when an interest mask exists and lacks
            // its bit; with no mask set every field is decoded. Bit 1 is always set by
            // setFieldInterest, so xRogType is never skipped once a mask exists.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldXRogType.desync(buffer, pos + len, frameOnly);

            if ((pos + len) >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 16) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTimestamp.desync(buffer, pos + len, frameOnly);

            if ((pos + len) >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 23) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldIsJoined.desync(buffer, pos + len, frameOnly);

            if ((pos + len) >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 18) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldBusBindingName.desync(buffer, pos + len, frameOnly);

            if ((pos + len) >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 19) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldChannelName.desync(buffer, pos + len, frameOnly);

            if ((pos + len) >= limit)
                return len;
            // This last id is read but never matched, because field 19 is the final field in the
            // schema.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }
    // One scratch holder per instance is reused for every varint read, so desync on a single
    // instance must not run on two threads at once.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Always reports false, so callers that check needsSync will not sync this type through it.
    @Override
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, final String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Known names answer without reflection. Any other name, including a dotted path, falls
        // back to reflection on the message.
        return reflectableFields.containsKey(name) ?
            true : UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, final String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name))
            return true;

        // Only scalar-like return types count as reflectable: enums, primitives, Date, Currency,
        // String and XString types. Arrays and unknown types do not.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        else if (c.isEnum() || c.isPrimitive())
            return true;
        else if (c == Date.class || c == Currency.class ||
            c == String.class || XString.class.isAssignableFrom(c))
            return true;
        else return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, final String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A path with one component uses the accessor map, and an unknown name returns null
        // instead of falling back to reflection.
        if (pathComponents.length != 1) { // nested path, resolve by reflection
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else { // try for optimized path
            RogField<SrvMonAppChannelUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else return null;
        }
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, final String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) { // nested path, resolve by reflection
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        } else { // try for optimized path
            RogField<SrvMonAppChannelUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else return null;
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, final String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns false when the field is unset or the name is unknown, and appends nothing in that
    // case.
    @Override
    public final boolean appendFieldValueTo(final Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) { // nested path, resolve by reflection
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object != null) {
                target.append(object.toString());
                return true;
            } else return false;

        } else { // try for optimized path
            RogField<SrvMonAppChannelUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
                return accessor.appendValueTo(this, target);
            else return false;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppChannelUpMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Setting a field by id has no effect here and returns this unchanged.
        return this;
    }

    // Builds a fresh mapper on each call that only sees annotated members, so helper getters such
    // as the raw-field accessors stay out of the output. Dates are written in GMT.
    @Override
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
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped as {"metadata": ..., "data": ...}. The default
            // names apply when the given names are null.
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
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
        visitField(visitor, "isJoined", Boolean.valueOf(getIsJoined()));
        visitField(visitor, "busBindingName", getBusBindingName());
        visitField(visitor, "channelName", getChannelName());
    }

	@Override
	public final String toString() {

	    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		builder.append("XRogType").append("=").append(getXRogType()).append(",");
		builder.append("Timestamp").append("=").append(getTimestamp()).append(",");
		builder.append("IsJoined").append("=").append(getIsJoined()).append(",");
		builder.append("BusBindingName").append("=").append(getBusBindingName()).append(",");
		builder.append("ChannelName").append("=").append(getChannelName()).append("}");
		return builder.toString();
	}

	// field index by field id
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
    static {
        fieldMapById.put(1, 0);
        fieldMapById.put(16, 1);
        fieldMapById.put(23, 2);
        fieldMapById.put(18, 3);
        fieldMapById.put(19, 4);
    }

    // field index by field name
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(5);
    static {
        fieldMapByName.put("XRogType", 0);
        fieldMapByName.put("Timestamp", 1);
        fieldMapByName.put("IsJoined", 2);
        fieldMapByName.put("BusBindingName", 3);
        fieldMapByName.put("ChannelName", 4);
    }
}
