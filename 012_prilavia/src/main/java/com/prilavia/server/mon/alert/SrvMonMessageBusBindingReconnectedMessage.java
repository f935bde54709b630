package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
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
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

/**
* Alerts on successful re-connect of message bus connections.
*/
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion ="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonAlertFactory.class, vfid=35, ofid=35, typeId=10)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "busName" })
public final class SrvMonMessageBusBindingReconnectedMessage extends com.prilavia.rog.impl.RogNode implements ISrvMonMessageBusBindingReconnectedMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    /** <p>
    * Constant representing an array of zero SrvMonMessageBusBindingReconnectedMessage instances.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage[] EMPTY_ARRAY = new SrvMonMessageBusBindingReconnectedMessage[0];

    /** <p>
    * Xbuf container packet body implementation
    * </p>
    */
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties properties, boolean direct)
        {
            // Same body type id that the no-arg constructor uses to create packets.
            super(1150951, properties, direct);
        }

        /** <p>
        * Static method to create an instance of PacketBody with the supplied runtime properties.
        * </p>
        */
        public static final com.prilavia.pkt.PktBody create(java.util.Properties properties)
        {
            // Bodies created through this factory method are always direct.
            return new PacketBody(properties, true);
        }

        /** <p>
        * Static method to create an instance of PacketBody.
        * </p>
        */
        public static final com.prilavia.pkt.PktBody create()
        {
            return PacketBody.create(null);
        }

        
    }

    // Read once per class load from runtime configuration; defaults to true.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private final static com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,Short> _accXRogType = 
    new com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,Short>(0, "xRogType", SrvMonMessageBusBindingReconnectedMessage.class, "xRogType", Short.class, null)
    {
        private static final long serialVersionUID = 1l;

        public final void setValue(SrvMonMessageBusBindingReconnectedMessage node, Short value)
        {
            // A null value clears the field instead of storing it, so through reflection "set to
            // null" and "clear" are the same operation.
            if (value == null) 
                node.clearXRogType();
            else 
                node.setXRogType(value);
        }

        public final Short getValue(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.getXRogType();
        }

        public final boolean appendValueTo(SrvMonMessageBusBindingReconnectedMessage node, com.prilavia.lang.XString target)
        {
            if (!node.hasXRogType())
                return false;

            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.hasXRogType();
        }
    };

    private final static com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,Date> _accEventTimestamp = 
    new com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,Date>(0, "eventTimestamp", SrvMonMessageBusBindingReconnectedMessage.class, "eventTimestamp", Date.class, null)
    {
        private static final long serialVersionUID = 1l;

        public final void setValue(SrvMonMessageBusBindingReconnectedMessage node, Date value)
        {
            if (value == null) 
                node.clearEventTimestamp();
            else 
                node.setEventTimestamp(value);
        }

        public final Date getValue(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.getEventTimestamp();
        }

        public final boolean appendValueTo(SrvMonMessageBusBindingReconnectedMessage node, com.prilavia.lang.XString target)
        {
            if (!node.hasEventTimestamp())
                return false;
            // Dates are formatted by the base accessor rather than appended raw, unlike the
            // numeric fields.
            return super.appendValueTo(node, target);
        }

        public final boolean isFieldSet(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.hasEventTimestamp();
        }
    };

    private final static com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,Long> _accTimestamp = 
    new com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,Long>(0, "timestamp", SrvMonMessageBusBindingReconnectedMessage.class, "timestamp", Long.class, null)
    {
        private static final long serialVersionUID = 1l;

        public final void setValue(SrvMonMessageBusBindingReconnectedMessage node, Long value)
        {
            if (value == null) 
                node.clearTimestamp();
            else 
                node.setTimestamp(value);
        }

        public final Long getValue(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.getTimestamp();
        }

        public final boolean appendValueTo(SrvMonMessageBusBindingReconnectedMessage node, com.prilavia.lang.XString target)
        {
            if (!node.hasTimestamp())
                return false;

            target.append(node.getTimestamp());
            return true;
        }

        public final boolean isFieldSet(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.hasTimestamp();
        }
    };

    private final static com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,String> _accEventSource = 
    new com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,String>(0, "eventSource", SrvMonMessageBusBindingReconnectedMessage.class, "eventSource", String.class, null)
    {
        private static final long serialVersionUID = 1l;

        public final void setValue(SrvMonMessageBusBindingReconnectedMessage node, String value)
        {
            if (value == null) 
                node.clearEventSource();
            else 
                node.setEventSource(value);
        }

        public final String getValue(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.getEventSource();
        }

        public final boolean appendValueTo(SrvMonMessageBusBindingReconnectedMessage node, com.prilavia.lang.XString target)
        {
            if (!node.hasEventSource())
                return false;
            // The raw XString is appended without converting to String; an uninitialized raw value
            // is treated the same as an unset field.
            final com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        public final boolean isFieldSet(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.hasEventSource();
        }
    };

    private final static com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,String> _accBusName = 
    new com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,String>(0, "busName", SrvMonMessageBusBindingReconnectedMessage.class, "busName", String.class, null)
    {
        private static final long serialVersionUID = 1l;

        public final void setValue(SrvMonMessageBusBindingReconnectedMessage node, String value)
        {
            if (value == null) 
                node.clearBusName();
            else 
                node.setBusName(value);
        }

        public final String getValue(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.getBusName();
        }

        public final boolean appendValueTo(SrvMonMessageBusBindingReconnectedMessage node, com.prilavia.lang.XString target)
        {
            if (!node.hasBusName())
                return false;
            final com.prilavia.lang.XString value = node._fldBusName.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        public final boolean isFieldSet(SrvMonMessageBusBindingReconnectedMessage node)
        {
            return node.hasBusName();
        }
    };

    /**
     * Name accessor map
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,?>> reflectableFields = new java.util.HashMap(5);
    // Each field is registered under both its capitalized and its lower-camel name, so lookups
    // accept either spelling but no other casing.
    static
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);

        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);

        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);

        reflectableFields.put("BusName", _accBusName);
        reflectableFields.put("busName", _accBusName);

    }

    /**
    * <p>
    * Container for the packet that contains the body of this message.
    * </p>
    */
    private PktPacket _packet;

    /**
    * <p>
    * Container for the fields of SrvMonMessageBusBindingReconnectedMessage.
    * </p>
    */
    private XbufFieldContainer _container;


    /**
    * <p>
    * The boundary of selectivec sync any fields after this field should be sync'd only if they have values
    * </p>
    */
    private int _lateSyncBoundary;


    /**
    * <p>
    * Field 'XRogType': XSD: 'xRogType'
    * </p>
    */
    private final XbufVariableShortField _fldXRogType;

    /**
    * <p>
    * Field 'EventTimestamp': XSD: 'eventTimestamp'
    * </p>
    */
    private final XbufVariableDateField _fldEventTimestamp;

    /**
    * <p>
    * Field 'Timestamp': XSD: 'timestamp'
    * </p>
    */
    private final XbufVariableLongField _fldTimestamp;

    /**
    * <p>
    * Field 'XvmHeader': XSD: 'xvmHeader'
    * </p>
    */
    private final SrvMonXvmHeader.Field _fldXvmHeader;

    /**
    * <p>
    * Field 'EventSource': XSD: 'eventSource'
    * </p>
    */
    private final XbufStringField _fldEventSource;

    /**
    * <p>
    * Field 'BusName': XSD: 'busName'
    * </p>
    */
    private final XbufStringField _fldBusName;

    /**
    * <p>
    * The schema for the underlying xbuf.
    * </p>
    */
    private final XbufSchema _schema = createSchema();

    /**
    * Container for 'member is set' bits.
    */
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
    * <p>
    * Field interest bitmask containing the fields
    * to be serialized
    * </p>
    */
    private static long[] _fieldInterestBitmask;

    /**
    * <p>
    * Flag to denote if this type has been instantiated already
    * </p>
    */
    private volatile static boolean _objectInstantiated;

    /**
    * <p>
    * Flag to denote if any mutation has happenned on this object yet.
    * </p>
    */
    private boolean _isDirty;

    /**
    * Optimization hints
    */
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonMessageBusBindingReconnectedMessage.class);

    /**
    * Default desync policy
    */
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonMessageBusBindingReconnectedMessage.class);

    /**
    * Container map
    */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String, Integer> fieldMapByName;

    /**
    * Static block to initialiese the field maps
    */
    static
    {
        // Maps wire field ids to schema indexes; the indexes must match the positions in
        // createSchema's field array and the index checks in sync.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(6, 0, 0.5);
        fieldMapByName = new java.util.HashMap<>(6);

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

        fieldMapById.put(18, 5);
        fieldMapByName.put("BusName", 5);

    }

    /**
    * <p>
    * Reusable VarintDesyncLength
    * </p>
    */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage create()
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessage();
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied UUID.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage create(com.eaio.uuid.UUID uuid)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessage(uuid);
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied packet.
    * </p>
    * <p>
    * The packet must be an instance of PacketBody.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(packet);
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied
    * serialized packet. The supplied serializedPacket is expected to have a single body serialized as xbuf container.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied
    * serialized packet. The supplied serializedPacket is expected to have a single body serialized as xbuf container.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied
    * serialized contaner.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied
    * serialized byte array.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied
    * json string
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFromRawJson(String json)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromRawJson(json);
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied
    * json string. This json is expected to be marshalled in the format specified in the ADM (i.e with metadata information).
    * As in it is expected to have a "data" object which contains this message data.
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFromJson(String json)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromJson(json);
    }
    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied
    * serialized contaner. Identical to calling createFromSerializedXbufContainer(serializedContainer)
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFrom(java.nio.ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
    * <p>
    * Static method to create an instance of SrvMonMessageBusBindingReconnectedMessage with the supplied
    * serialized byte array. Identical to calling createFromSerializedXbufContainer(serializedContainer)
    * </p>
    */
    public final static SrvMonMessageBusBindingReconnectedMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
    * <p>
    * Use of this method is highly discouraged.
    * </p>
    * <p>
    * Sets the desync policy. Must be set prior to any object instantiation of this class.
    * </p>
    */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
    * <p>
    * Gets the desync policy in effect for this class.
    * </p>
    */
    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
    * <p>
    * Sets the field interest bitmask based on a List of field IDs
    * that have to be deserialized. Must be called prior to the
    * instantiation of any objects of this type
    * </p>
    */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // Validate
        if (_objectInstantiated) 
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Init
        _fieldInterestBitmask = new long[1];

        // Set 
        _fieldInterestBitmask[0] |= 1;

        // XRogType is set are considered to be a required field
        if (fieldIds.contains(6022))
        {
            _fieldInterestBitmask[0] |= 2;
        }


        if (fieldIds.contains(16))
        {
            _fieldInterestBitmask[0] |= 4;
        }


        if (fieldIds.contains(6019))
        {
            _fieldInterestBitmask[0] |= 8;
            // Passes the same id list down to the nested header type, so one list controls
            // interest at both levels.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }


        if (fieldIds.contains(6021))
        {
            _fieldInterestBitmask[0] |= 16;
        }


        if (fieldIds.contains(18))
        {
            // Bit values follow schema index order, 1 << index; for example busName at index 5 is
            // 32.
            _fieldInterestBitmask[0] |= 32;
        }

    }

    /**
    * Instantiate the type and set a schema on the container.
    */
    SrvMonMessageBusBindingReconnectedMessage()
    {
        // 1150951 is the packet body type id and must match the id passed to super in PacketBody.
        this(null, PktFactory.getInstance().createPacket(1150951));
    }

    /**
    * Instantiate the type with a container data with a flyweight backinging buffer.
    */
    SrvMonMessageBusBindingReconnectedMessage(com.eaio.uuid.UUID uuid, PktPacket packet)
    {
        // These three shorts must match the vfid, ofid and typeId in the AdmFactoryInfo annotation
        // on this class.
        super((short) 35, (short) 35, (short) 10, uuid, false);

        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)_schema.field("EventSource");
        _fldBusName = (XbufStringField)_schema.field("BusName");

        // Setting this flag locks setFieldInterest and optimizeFor for the class from now on.
        // Because it is static and volatile, the lock applies across all threads.
        _objectInstantiated = true;

        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
    * Sets the container and resets the contents with the supplied packets buffer.
    */
    private void setContentContainer(PktPacket packet)
    {
        // Tag slot 3 links the packet back to this object. The previous packet's tag is cleared
        // further down so it no longer points here once it is replaced.
        packet.setTag(3, this);

        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
        // A container body that already has a schema, for example one reused from a pool, keeps
        // its desyncer, policy and interest mask, and the late sync boundary is not re-read for
        // it.
        if (_container.getSchema() == null)
        {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Only a freshly built container gets the type id stamped in; one that was desynced from
        // incoming bytes keeps the xRogType it carried.
        if (!_container.getWasDesyncd()) 
            setXRogType(this.getType());

        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is disposed only after the new one is installed as the message, and the
        // new packet is acquired last so this object holds exactly one reference to it.
        if (_packet != null) 
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    /**
    * Clears all field references.
    */
    private void clearFieldReferences()
    {
        // Only the nested header holds a separately disposable object; scalar and string fields
        // need no release here.
        if (getXvmHeader() != null) getXvmHeader().dispose();
    }

    public final void clearContent()
    {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        // The header's content is cleared before the reference is dropped. clearXvmHeader then
        // disposes the header, so a header shared with another owner loses its contents as well.
        if (getXvmHeader() != null) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        clearBusName();
    }

    /**
    * Syncs the member is set bits to the member is set bitmask.
    */
    public final void syncFieldBitmask()
    {

        if (hasXRogType())
            _fieldBitmask[0] |= 1;
        else
            _fieldBitmask[0] &= ~1;


        if (hasEventTimestamp())
            _fieldBitmask[0] |= 2;
        else
            _fieldBitmask[0] &= ~2;


        if (hasTimestamp())
            _fieldBitmask[0] |= 4;
        else
            _fieldBitmask[0] &= ~4;


        // The header syncs its own bits and bit 8 is never touched, so this object's mask does not
        // record whether the header is present.
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();

        if (hasEventSource())
            _fieldBitmask[0] |= 16;
        else
            _fieldBitmask[0] &= ~16;


        if (hasBusName())
            _fieldBitmask[0] |= 32;
        else
            _fieldBitmask[0] &= ~32;

    }

    /**
    * Desyncs the member is set bits by the member is set bitmask.
    * i.e. clears the members whose isSet bit is off in the bitmask.
    */
    public final void desyncFieldBitmask()
    {

        if ((_fieldBitmask[0] & 1) == 0)
        {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 2) == 0)
        {
            clearEventTimestamp();
        }

        if ((_fieldBitmask[0] & 4) == 0)
        {
            clearTimestamp();
        }

        // For the same reason the header is not cleared by a missing bit here; only its own bits
        // are applied.
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();

        if ((_fieldBitmask[0] & 16) == 0)
        {
            clearEventSource();
        }

        if ((_fieldBitmask[0] & 32) == 0)
        {
            clearBusName();
        }

    }

    /**
    * <p>
    * Gets the backing packet buffer of SrvMonMessageBusBindingReconnectedMessage. The caller should treat this as a read only buffer.
    * </p>
    */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
    * <p>
    * Sets the optimization hints for the type
    * </p>
    */
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated) 
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
    * Get the packet buffer of SrvMonMessageBusBindingReconnectedMessage.
    */
    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    /**
    * Not supported for this type.
    */
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    /**
    * Returns a json representation of this object.
    */
    public final String serializeToRawJson()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            // Runtime exceptions pass through unchanged; checked ones from Jackson or the charset
            // lookup are wrapped.
            if ( e instanceof RuntimeException) 
            {
                throw ((RuntimeException)e);
            }
            throw new RuntimeException(e);
        }
    }

    /**
    * Returns a json representation of this object.
    */
    public final String serializeToJson()
    {
        // Sync bitmask
        syncFieldBitmask();

        return serializeToRawJson();
    }

    /**
    * Not supported for this type.
    */
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
    * Deserializes and overwrites the data in the existing object from a JSON string.  
    *   
    * @param str the JSON string to deserialize from   
    */
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromRawJson(String str)
    {
        try 
        {
            // All fields are cleared first, so fields missing from the JSON end up unset rather
            // than keeping their old values.
            clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(str);
            
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
    * Deserializes and overwrites the data in the existing object from a JSON string.  
    *   
    * @param str the JSON string to deserialize from
    */
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromJson(String str)
    {
        // First deserialize raw JSON fields
        deserializeFromRawJson(str);

        // Now desync any fields that are not set
        desyncFieldBitmask();

        // Done
        return this;
    }


    /**
    * {@inheritDoc}
    */
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();

        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();

    }

    /**
    * {@inheritDoc}
    */
    @Override
    public int dispose()
    {
        // The super call returns the remaining reference count. Resources are released only when
        // the count reaches zero, and the packet is disposed here but not set to null, so
        // undispose can acquire it again.
        final int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }

        return count;
    }

    public void undispose(com.eaio.uuid.UUID uuid)
    {
        super.undispose(uuid);
        // Mirrors setContentContainer: the type id is stamped again only when the container was
        // not filled from incoming bytes.
        if (!_container.getWasDesyncd()) 
            setXRogType(this.getType());
        _packet.acquire();
    }

    /**
    * Packed API to set field values from a buffer that contains frame-safe serialized fields.
    */
    public final void setPreserializedFields(final com.prilavia.pkt.PktBuffer fields)
    {
        final int length = fields.getLength();
        if (length > 0)
        {
            // The IOBuffer's ByteBuffer is borrowed and must be released. The nested finally
            // blocks release it first and then restore the caller's desync policy, even if
            // deserializing throws.
            final com.prilavia.io.IOBuffer iobuf = fields.getIOBuffer();
            final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();  
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();  
            try 
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try
                {
                    // The limit caps the read at the stated field length, since the borrowed
                    // buffer may be larger.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally 
                {
                    iobuf.releaseBuffer();
                }
            } 
            finally 
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();  
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty field buffer still resets the container, so every field is cleared.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally 
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }


    /**
    * <p>
    * Gets the ID of xRogType. Used to look up or specify fields in an update. 
    * </p>
    */
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }


    /**
    * <p>
    * Sets xRogType which is the node type id:XSD: 'xRogType'
    * </p>
    */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets xRogType (node type id) at field 'XRogType'. XSD: 'xRogType'
    * </p>
    */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    /**
    * <p>
    * Sets field 'XRogType'. XSD: 'xRogType'
    * </p>
    */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the field accessor of xRogType at field 'XRogType'.
    * </p>
    */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    /**
    * <p>
    * Indicates whether or not xRogType is has a value at field 'XRogType'. XSD: 'xRogType'
    * </p>
    */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**
    * <p>
    * Clears xRogType at field 'XRogType'. XSD: 'xRogType'
    * </p>
    */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the ID of eventTimestamp. Used to look up or specify fields in an update. 
    * </p>
    */
    public final static int getEventTimestampFieldId()
    {
        return 6022;
    }

    /**
    * <p>
    * Sets the timestamp of the event: 
    * </p>
    * <p>
    * XSD: 'eventTimestamp'
    * </p>
    */
    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null value or a time before the epoch clears the field, so pre-epoch dates cannot be
        // stored.
        if (val == null || val.getTime() < 0L) 
            _fldEventTimestamp.clearValue();
        else 
            _fldEventTimestamp.setValue(val);

        _isDirty = true;
    }

    /**
    * <p>
    * Gets the timestamp of the event at field 'EventTimestamp'. XSD: 'eventTimestamp'
    * </p>
    */
    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }

    /**
    * <p>
    * Sets field 'EventTimestamp' to value of the timestamp since the epoch. XSD: 'eventTimestamp'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Same rule as setEventTimestamp: a negative millisecond value clears the field instead of
        // storing it.
        if (val < 0) 
            _fldEventTimestamp.clearValue();
        else 
            _fldEventTimestamp.setValueAsTimestamp(val);

        _isDirty = true;
    }

    /**
    * <p>
    * Gets the value of field 'EventTimestamp' as a timestamp since the epoch. XSD: 'eventTimestamp'
    * </p>
    */
    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp()
    {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    /**
    * <p>
    * Sets field 'EventTimestamp'. XSD: 'eventTimestamp'
    * </p>
    */
    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");

        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the field accessor of eventTimestamp at field 'EventTimestamp'.
    * </p>
    */
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }

    /**
    * <p>
    * Indicates whether or not eventTimestamp is has a value at field 'EventTimestamp'. XSD: 'eventTimestamp'
    * </p>
    */
    @Override
    public final boolean hasEventTimestamp()
    {
        return _fldEventTimestamp.hasValue();
    }

    /**
    * <p>
    * Clears eventTimestamp at field 'EventTimestamp'. XSD: 'eventTimestamp'
    * </p>
    */
    @Override
    public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the ID of timestamp. Used to look up or specify fields in an update. 
    * </p>
    */
    public final static int getTimestampFieldId()
    {
        return 16;
    }

    /**
    * <p>
    * Sets the timestamp: 
    * </p>
    * <p>
    * XSD: 'timestamp'
    * </p>
    */
    @Override
    @JsonProperty("timestamp")
    @Deprecated
    public final void setTimestamp(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the timestamp at field 'Timestamp'. XSD: 'timestamp'
    * </p>
    */
    @Override
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Deprecated
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }

    /**
    * <p>
    * Sets field 'Timestamp'. XSD: 'timestamp'
    * </p>
    */
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");

        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the field accessor of timestamp at field 'Timestamp'.
    * </p>
    */
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    /**
    * <p>
    * Indicates whether or not timestamp is has a value at field 'Timestamp'. XSD: 'timestamp'
    * </p>
    */
    @Override
    @Deprecated
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }

    /**
    * <p>
    * Clears timestamp at field 'Timestamp'. XSD: 'timestamp'
    * </p>
    */
    @Override
    @Deprecated
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the ID of xvmHeader. Used to look up or specify fields in an update. 
    * </p>
    */
    public final static int getXvmHeaderFieldId()
    {
        return 6019;
    }

    /**
    * <p>
    * Sets the xvmHeader: 
    * </p>
    * <p>
    * XSD: 'xvmHeader'
    * </p>
    */
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A replaced header is disposed unless the same instance is being set again; setting it
        // again must not release the header still held.
        final SrvMonXvmHeader existing = this.<SrvMonXvmHeader>getXvmHeader();
        if (existing != null && val != existing) existing.dispose();

        if (val != null) 
            _fldXvmHeader.setValue(val);
        else 
            _fldXvmHeader.clearValue();

        _isDirty = true;
    }

    /**
    * <p>
    * Consumes a type of SrvMonXvmHeader into field 'XvmHeader' without making a copy. XSD: 'xvmHeader'
    * </p>
    */
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val)
    {
        // The extra reference taken here balances the dispose that a later replacement or clear
        // performs, so the caller keeps its own reference.
        if (val != null) val.acquire();

        setXvmHeader(val);
    }

    /**
    * <p>
    * Gets the xvmHeader at field 'XvmHeader'. XSD: 'xvmHeader'
    * </p>
    */
    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }

    /**
    * <p>
    * Gets the xvmHeader at field 'XvmHeader'. The value is copied into the supplied 'to'. XSD: 'xvmHeader'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to)
    {
        // A target with no source header is cleared, so the destination never keeps stale data.
        if (hasXvmHeader()) 
            this.<SrvMonXvmHeader>getXvmHeader().copyInto(to);
        else
            to.clearContent();
    }

    /**
    * <p>
    * Gets the xvmHeader at field 'XvmHeader' and acquires it. XSD: 'xvmHeader'
    * </p>
    */
    @Override
    public final SrvMonXvmHeader takeXvmHeader()
    {
        SrvMonXvmHeader val = this.<SrvMonXvmHeader>getXvmHeader();
        // The caller gets its own reference and must dispose it; this object keeps the header.
        if (val != null) val.acquire();

        return val;
    }

    /**
    * <p>
    * Indicates whether or not xvmHeader is has a value at field 'XvmHeader'. XSD: 'xvmHeader'
    * </p>
    */
    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }

    /**
    * <p>
    * Clears xvmHeader at field 'XvmHeader'. XSD: 'xvmHeader'
    * </p>
    */
    @Override
    public final void clearXvmHeader()
    {
        final SrvMonXvmHeader existing = this.<SrvMonXvmHeader>getXvmHeader();
        if (existing != null) existing.dispose();

        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the ID of eventSource. Used to look up or specify fields in an update. 
    * </p>
    */
    public final static int getEventSourceFieldId()
    {
        return 6021;
    }

    /**
    * <p>
    * Sets the eventSource: 
    * </p>
    * <p>
    * XSD: 'eventSource'
    * </p>
    */
    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null) 
            _fldEventSource.setValue(val);
        else 
            _fldEventSource.clearValue();

        _isDirty = true;
    }

    /**
    * <p>
    * Gets the eventSource at field 'EventSource'. XSD: 'eventSource'
    * </p>
    */
    @Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource()
    {
        return _fldEventSource.getValue();
    }

    /**
    * <p>
    * Assigns field 'EventSource' a value of type XString, consuming the supplied val, which must not be used afterwards. XSD: 'eventSource'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void lendEventSource(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // An empty, uninitialized or null XString clears the field. Only immutable XStrings are
        // accepted, because the field keeps the instance instead of copying it.
        if (val == null || !val.isInitialized() || val.isNull()) 
            setEventSource((String) null);
        else 
        {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");

            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }

    /**
    * <p>
    * Sets field 'EventSource'. XSD: 'eventSource'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the value of field 'EventSource' as a value of type XString into the supplied factory create value. XSD: 'eventSource'
    * </p>
    */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldEventSource.hasValue()) 
        {
            // A new XString is created on each call, and null is returned when the field is unset.
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        } 
        else
            return null;
    }

    /**
    * <p>
    * Sets field 'EventSource'. XSD: 'eventSource'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Unlike lend, a null-valued XString clears the field here and a non-null one is copied
        // in.
        if (val == null || val.isNull()) 
            _fldEventSource.clearValue();
        else 
            _fldEventSource.setValueFrom(val);

        _isDirty = true;
    }

    /**
    * <p>
    * Gets field 'EventSource' into the supplied val. XSD: 'eventSource'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void getEventSourceTo(com.prilavia.lang.XString val)
    {
        _fldEventSource.getValueTo(val);
    }

    /**
    * <p>
    * Gets field 'EventSource'. XSD: 'eventSource'
    * </p>
    * <p>
    * Warning: This method is unsafe it directly returns a reference to the runtime value
    * of the field. Misuse of this method can very easily lead to data corruption.
    * </p>
    */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getEventSourceUnsafe()
    {
        return _fldEventSource.getRawValue();
    }

    /**
    * <p>
    * Sets field 'EventSource'. XSD: 'eventSource'
    * </p>
    */
    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");

        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the field accessor of eventSource at field 'EventSource'.
    * </p>
    */
    @JsonIgnore
    public final XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }

    /**
    * <p>
    * Indicates whether or not eventSource is has a value at field 'EventSource'. XSD: 'eventSource'
    * </p>
    */
    @Override
    public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }

    /**
    * <p>
    * Clears eventSource at field 'EventSource'. XSD: 'eventSource'
    * </p>
    */
    @Override
    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the ID of busName. Used to look up or specify fields in an update. 
    * </p>
    */
    public final static int getBusNameFieldId()
    {
        return 18;
    }

    /**
    * <p>
    * Sets the name of the reconnected bus: 
    * </p>
    * <p>
    * XSD: 'busName'
    * </p>
    */
    @Override
    @JsonProperty("busName")
    public final void setBusName(String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null) 
            _fldBusName.setValue(val);
        else 
            _fldBusName.clearValue();

        _isDirty = true;
    }

    /**
    * <p>
    * Gets the name of the reconnected bus at field 'BusName'. XSD: 'busName'
    * </p>
    */
    @Override
    @JsonProperty("busName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusName()
    {
        return _fldBusName.getValue();
    }

    /**
    * <p>
    * Assigns field 'BusName' a value of type XString, consuming the supplied val, which must not be used afterwards. XSD: 'busName'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void lendBusName(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null || !val.isInitialized() || val.isNull()) 
            setBusName((String) null);
        else 
        {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");

            _fldBusName.setValue(val);
            _isDirty = true;
        }
    }

    /**
    * <p>
    * Sets field 'BusName'. XSD: 'busName'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void setBusNameFrom(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldBusName.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the value of field 'BusName' as a value of type XString into the supplied factory create value. XSD: 'busName'
    * </p>
    */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getBusNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldBusName.hasValue()) 
        {
            T to = factory.create(false);
            _fldBusName.getValueTo(to);
            return to;
        } 
        else
            return null;
    }

    /**
    * <p>
    * Sets field 'BusName'. XSD: 'busName'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void setBusNameFrom(com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null || val.isNull()) 
            _fldBusName.clearValue();
        else 
            _fldBusName.setValueFrom(val);

        _isDirty = true;
    }

    /**
    * <p>
    * Gets field 'BusName' into the supplied val. XSD: 'busName'
    * </p>
    */
    @Override
    @JsonIgnore
    public final void getBusNameTo(com.prilavia.lang.XString val)
    {
        _fldBusName.getValueTo(val);
    }

    /**
    * <p>
    * Gets field 'BusName'. XSD: 'busName'
    * </p>
    * <p>
    * Warning: This method is unsafe it directly returns a reference to the runtime value
    * of the field. Misuse of this method can very easily lead to data corruption.
    * </p>
    */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getBusNameUnsafe()
    {
        return _fldBusName.getRawValue();
    }

    /**
    * <p>
    * Sets field 'BusName'. XSD: 'busName'
    * </p>
    */
    @JsonIgnore
    public final void setBusNameFrom(XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) 
            throw new IllegalArgumentException("val cannot be null");

        _fldBusName.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * <p>
    * Gets the field accessor of busName at field 'BusName'.
    * </p>
    */
    @JsonIgnore
    public final XbufStringField getBusNameField()
    {
        return _fldBusName;
    }

    /**
    * <p>
    * Indicates whether or not busName is has a value at field 'BusName'. XSD: 'busName'
    * </p>
    */
    @Override
    public final boolean hasBusName()
    {
        return _fldBusName.hasValue();
    }

    /**
    * <p>
    * Clears busName at field 'BusName'. XSD: 'busName'
    * </p>
    */
    @Override
    public final void clearBusName()
    {
        _fldBusName.clearValue();
        _isDirty = true;
    }

    /**
    * <p>
    * Returns the dirty state of this object.
    * </p>
    */
    public final boolean isDirty()
    {
        return _isDirty;
    }

    /**
    * Create the schema of the underlying container
    */
    public final static XbufSchema createSchema()
    {

        // The array order defines each field's schema index; it must agree with fieldMapById, the
        // bit values and the index checks in sync and desync.
        XbufField[] fields = new XbufField[6];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[4] = XbufStringField.create((short)6021, "EventSource");
        fields[5] = XbufStringField.create((short)18, "BusName");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
    * Serializes the container
    */
    public final byte[] serializeToByteArray()
    {
        // Syncs first so the copied bytes include any pending field changes.
        sync();

        final PktBuffer body = _packet.getBody().getBuffer();
        final byte[] array = new byte[body.getLength()];
        body.getTo(0, array, 0, array.length);

        return array;
    }

    /**
    * Serializes the container to a ByteBuffer
    */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();

        final PktBuffer body = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(body.getLength());
        // The returned buffer is not flipped by this code; check its position before reading from
        // it.
        body.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
    * Serializes the container
    */
    public final IOBuffer serializeToIOBuffer(boolean direct)
    {
        sync();

        final PktBuffer body = _packet.getBody().getBuffer();
        final IOBuffer buffer = IOBuffer.create(body.getLength(), direct);
        body.getTo(0, buffer.getBufferUnsafe(), body.getLength());
        return buffer;
    }

    /**
    * Returns a packet of this message
    */
    public final PktPacket serializeToPacket()
    {
        sync();

        // Acquire the packet
        _packet.acquire();
        return _packet;
    }

    /**
    * Deserializes the data 
    */
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromByteArray(final byte[] array)
    {
        try 
        {
            // The header is disposed before reset, because the container reset drops field state
            // and would otherwise leave the nested object holding stale data.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } 
        catch (Exception e) 
        {
            throw new RuntimeException(e);
        }
    }

    /**
    * <p>
    * Deserializes the data from the remaining bytes of the supplied buffer, leaving the buffer's position unchanged.
    * </p>
    */
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // mark and reset leave the caller's buffer position where it was, even when deserializing
        // throws.
        buffer.mark();

        try 
        {
            clearFieldReferences();
            _container.reset();
            final int length = buffer.remaining();
            _packet.getBody().deserialize(buffer, length);
            _isDirty = false;
            return this;
        } 
        catch (Exception e) 
        {
            throw new RuntimeException(e);
        }
        finally 
        {
            buffer.reset();
        }
    }

    /**
    * Desizes the data in the container of the supplied packet
    */
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromPacket(PktPacket packet)
    {
        try 
        {
            clearFieldReferences();
            _container.reset();
            // Bytes are copied into this object's own packet; the supplied packet is always
            // disposed, even on failure, so the caller hands over its reference.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } 
        catch (Exception e) 
        {
            throw new RuntimeException(e);
        }
        finally 
        {
            packet.dispose();
        }
    }

    /**
    * Synchronizes the container with the member variables.
    */
    public final void sync()
    {
        // When hint bit 1 is set the container does its own sync and the per-field loop below is
        // skipped entirely, including the dirty check, so the container is synced even if nothing
        // changed.
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        // Nothing was mutated since the last sync or deserialize, so the backing buffer already
        // matches the fields and rewriting it is skipped.
        if (!_isDirty)
            return;

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try
        {

            // A late sync boundary of Integer.MAX_VALUE means no field qualifies for selective
            // sync, so only syncPrepare and syncDone run; the finally block still clears the dirty
            // flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            boolean[] hasValues = _container.getHasValues();

            // Member field fldXRogType at field '1'. XSD: 'xRogType'
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) 
                pos += _fldXRogType.sync(buffer, pos);


            // Member field fldEventTimestamp at field '6022'. XSD: 'eventTimestamp'
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) 
                pos += _fldEventTimestamp.sync(buffer, pos);


            // Member field fldTimestamp at field '16'. XSD: 'timestamp'
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) 
                pos += _fldTimestamp.sync(buffer, pos);


            // Member field fldXvmHeader at field '6019'. XSD: 'xvmHeader'
            if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) 
                pos += _fldXvmHeader.sync(buffer, pos);


            // Member field fldEventSource at field '6021'. XSD: 'eventSource'
            if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) 
                pos += _fldEventSource.sync(buffer, pos);


            // Member field fldBusName at field '18'. XSD: 'busName'
            if (5 >= _lateSyncBoundary && hasValues[_fldBusName.index]) 
                pos += _fldBusName.sync(buffer, pos);


        }
        finally
        {
            // Runs even when a field sync throws or the boundary check returns early, so the
            // container is never left mid-sync and the object is always marked clean afterwards.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
    * {@inheritDoc}
    */
    protected final boolean isPooled()
    {
        // True only when a packet exists and it came from a pool.
        return _packet != null && _packet.getPool() != null ? true : false;
    }

    /**
    * {@inheritDoc}
    */
    public SrvMonMessageBusBindingReconnectedMessage copy()
    {
        final SrvMonMessageBusBindingReconnectedMessage copy = SrvMonMessageBusBindingReconnectedMessage.create();
        copyInto(copy);
        return copy;
    }

    /**
    * {@inheritDoc}
    */
    public void copyInto(SrvMonMessageBusBindingReconnectedMessage copy)
    {
        if (copy.readOnly) 
            throw new IllegalStateException("copy target is read only");

        // Copying goes through serialize and deserialize, so the copy gets its own bytes. The
        // temporary direct buffer is released and disposed afterwards.
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        copyCopyableFieldsToCopy(copy);
    }

    /**
    * Desyncs the fields from the supplied buffer, returning the number of bytes consumed
    */
    public final int desync(PktBuffer buffer, final int initialPos, boolean frameOnly)
    {
        // Do we only sync or only desync?
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        // Some local vars
        final int limit = buffer.getLength();
        int pos = initialPos;
        short fieldId;

        // Member field fldXRogType at field '1'. XSD: 'xRogType'
        if (pos >= limit) return (pos - initialPos);
        fieldId = XbufField.fieldId(buffer, pos, varintDesyncLength);
        if (fieldId == 1)
        {
            // A null interest bitmask means every field is wanted; otherwise a field whose bit is
            // clear is skipped past without decoding. For example, an interest mask of 0b100001
            // decodes only xRogType and busName.
            pos += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? 
                _fldXRogType.desync(buffer, pos, frameOnly) : XbufField.skip(buffer, pos, varintDesyncLength);
        }

        // Member field fldEventTimestamp at field '6022'. XSD: 'eventTimestamp'
        if (pos >= limit) return (pos - initialPos);
        fieldId = XbufField.fieldId(buffer, pos, varintDesyncLength);
        if (fieldId == 6022)
        {
            pos += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? 
                _fldEventTimestamp.desync(buffer, pos, frameOnly) : XbufField.skip(buffer, pos, varintDesyncLength);
        }

        // Member field fldTimestamp at field '16'. XSD: 'timestamp'
        if (pos >= limit) return (pos - initialPos);
        fieldId = XbufField.fieldId(buffer, pos, varintDesyncLength);
        if (fieldId == 16)
        {
            pos += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) ? 
                _fldTimestamp.desync(buffer, pos, frameOnly) : XbufField.skip(buffer, pos, varintDesyncLength);
        }

        // Member field fldXvmHeader at field '6019'. XSD: 'xvmHeader'
        if (pos >= limit) return (pos - initialPos);
        fieldId = XbufField.fieldId(buffer, pos, varintDesyncLength);
        if (fieldId == 6019)
        {
            pos += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0) ? 
                _fldXvmHeader.desync(buffer, pos, frameOnly) : XbufField.skip(buffer, pos, varintDesyncLength);
        }

        // Member field fldEventSource at field '6021'. XSD: 'eventSource'
        if (pos >= limit) return (pos - initialPos);
        fieldId = XbufField.fieldId(buffer, pos, varintDesyncLength);
        if (fieldId == 6021)
        {
            pos += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16) != 0) ? 
                _fldEventSource.desync(buffer, pos, frameOnly) : XbufField.skip(buffer, pos, varintDesyncLength);
        }

        // Member field fldBusName at field '18'. XSD: 'busName'
        if (pos >= limit) return (pos - initialPos);
        fieldId = XbufField.fieldId(buffer, pos, varintDesyncLength);
        if (fieldId == 18)
        {
            pos += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32) != 0) ? 
                _fldBusName.desync(buffer, pos, frameOnly) : XbufField.skip(buffer, pos, varintDesyncLength);
        }


        // Done
        return (pos - initialPos);
    }

    /**
    * Always returns false.
    */
    public boolean needsSync()
    {
        // Always returns false.
        return false;
    }

    /**
    * {@inheritDoc} 
    */
    public final boolean fieldExists(Object message, String fieldPath)
    {
        if (fieldPath == null)
            throw new IllegalArgumentException("name cannot be null");

        // Accepts either the registered field names or any path that reflection can resolve,
        // including nested dotted paths.
        if (reflectableFields.containsKey(fieldPath)) return true;
        else return com.prilavia.util.UtlReflection.hasPath(message, fieldPath);
    }

    /**
    * {@inheritDoc}
    */
    @SuppressWarnings({


        "unchecked"
    })
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        if (reflectableFields.containsKey(name)) return true;
        // Reflection is the fallback for unregistered names. Only scalar-like return types count
        // as reflectable, and arrays never do.
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;  

        // check if the field being examined is a simple object field 
        if (c.isEnum()
            || c.isPrimitive())
            return true;
        if (c == Date.class 
            || c == Currency.class
            || c == String.class
            || com.prilavia.lang.XString.class.isAssignableFrom(c))
            return true;

        return false;

    }

    /**
    * {@inheritDoc} 
    */
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // A dotted name is split into path segments; a single segment goes through the accessor
        // map and longer paths through reflection.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
    * {@inheritDoc} 
    */
    public final String getFieldValueAsString(Object message, String[] fieldPath)
    {
        if (fieldPath == null || fieldPath.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (fieldPath.length != 1)
        {


            final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, fieldPath);
            return val == null ? null : String.valueOf(val);
        }

        final com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,?> accessor = reflectableFields.get(fieldPath[0]);
        // An unknown name returns null instead of throwing.
        if (accessor == null) return null;
        final Object val = accessor.getValue(this);

        return val == null ? null : val.toString();
    }

    /**
    * {@inheritDoc} 
    */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
    * {@inheritDoc} 
    */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] fieldPath)
    {
        if (fieldPath == null || fieldPath.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (fieldPath.length != 1)
        {


            final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, fieldPath);
            return val == null ? null : com.prilavia.lang.XString.create(val.toString());
        }

        final com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,?> accessor = reflectableFields.get(fieldPath[0]);
        if (accessor == null) return null;
        final Object val = accessor.getValue(this);

        return val == null ? null : com.prilavia.lang.XString.create(val.toString());
    }

    /**
    * {@inheritDoc} 
    */
    public final boolean appendFieldValueTo(Object message, String name, final com.prilavia.lang.XString target)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
    * {@inheritDoc} 
    */
    public final boolean appendFieldValueTo(Object message, String[] fieldPath, final com.prilavia.lang.XString target)
    {
        if (fieldPath == null || fieldPath.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (fieldPath.length != 1)
        {

            final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, fieldPath);
            if (val == null) return false;
            target.append(val.toString());
            return true;
        }

        final com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectedMessage,?> accessor = reflectableFields.get(fieldPath[0]);
        if (accessor == null) return false;
        // A registered but unset field returns false and leaves the target unchanged.
        return accessor.appendValueTo(this, target);
    }

    /**
    * {@inheritDoc} 
    */
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    /** 
    * For IStoreObject compatability
    * @see IStoreObject
    */
    public final PktPacket serialize()
    {
        return serializeToPacket();  
    }

    /** 
    * For IStoreObject compatability
    * @see IStoreObject
    */
    public final SrvMonMessageBusBindingReconnectedMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }
    /** 
    * For IStoreObject compatability
    * @see IStoreObject
    */
    public final IStoreObject setFieldValue(int field, Object value)
    {
        // Does nothing and ignores its arguments; returns this for chaining.
        return this;
    }

    /**
    * <p>
    * Returns a JSON representation of this object, optionally wrapped together with a metadata object.
    * </p>
    * @param includeMetaData true to prepend the payload with the metadata object
    * @return the serialized message to json string
    */
    public final String toJsonString(final boolean includeMetaData, final String metaDataName, final String dataName)
    {
        // A new mapper is built on each call so the indent flag and date format configured here
        // take effect; only annotated members are serialized.
        final ObjectMapper mapper = new ObjectMapper();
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

        // Dates are written in GMT, for example 20240306-23:24:00.000, matching toString.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat); 

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            if (includeMetaData)
            {
                final StringBuffer sb = new StringBuffer();
                // The wrapper object is built by hand: the metadata JSON goes first, then the data
                // key, and the closing brace is written after the payload. A null name falls back
                // to "metadata" or "data".
                sb.append("{\"").append(metaDataName == null ? "metadata" : metaDataName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(dataName == null ? "data" : dataName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetaData)
            {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            if ( e instanceof RuntimeException) 
            {
                throw ((RuntimeException)e);
            }
            throw new RuntimeException(e);
        }
    }

    /**
    * <p>
    * Returns a JSON representation of this object without metadata.
    * </p>
    * @return the serialized message to json string
    */
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    /**
    * {@inheritDoc}
    */
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "busName", getBusName());
    }

    /** 
    * Returns a string representation of the object 
    */
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        int c = 0;

        // Member field fldXRogType at field '1'. XSD: 'xRogType'
        if (hasXRogType()) sb.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());

        // Member field fldEventTimestamp at field '6022'. XSD: 'eventTimestamp'
        if (hasEventTimestamp()) sb.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));

        // Member field fldTimestamp at field '16'. XSD: 'timestamp'
        if (hasTimestamp()) sb.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());

        // Member field fldXvmHeader at field '6019'. XSD: 'xvmHeader'
        if (hasXvmHeader()) sb.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());

        // Member field fldEventSource at field '6021'. XSD: 'eventSource'
        if (hasEventSource()) sb.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());

        // Member field fldBusName at field '18'. XSD: 'busName'
        if (hasBusName()) sb.append(0 == c++ ? "" : ",").append("BusName=").append(getBusName());

        sb.append("}");
        return sb.toString();
    }
}
