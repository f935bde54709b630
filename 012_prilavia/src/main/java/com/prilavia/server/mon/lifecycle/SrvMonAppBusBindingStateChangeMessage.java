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
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.server.mon.SrvMonAppBusBindingState;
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
import com.prilavia.xbuf.XbufVariableEnumField;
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
 * This class is used to encapsulate data about a state change of a named bus binding.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 304)
@JsonPropertyOrder({
    "xRogType",
    "eventTimestamp",
    "busBindingState",
    "xvmHeader",
    "eventSource",
    "busBindingName"
})
@SuppressWarnings("restriction")
public final class SrvMonAppBusBindingStateChangeMessage extends RogNode implements ISrvMonAppBusBindingStateChangeMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // A shared zero-length array, so callers need not allocate one.
    public static final SrvMonAppBusBindingStateChangeMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingStateChangeMessage[0];

    public static final class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(Properties bodytext, boolean pooled)
        {
            // Every body created here uses this class's packet body type. create() always asks for
            // a pooled body.
            super(1118478, bodytext, pooled);
        }
        public static PktBody create(Properties bodytext)
        {
            return new PacketBody(bodytext, true);
        }
        public static PktBody create()
        {
            return create(null);
        }
    }
    
    // The value is read once from runtime configuration when the class loads, with true as the
    // default.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private final static RogField<SrvMonAppBusBindingStateChangeMessage, Short> _accXRogType = new RogField<SrvMonAppBusBindingStateChangeMessage, Short>(0,
                "xRogType",
                SrvMonAppBusBindingStateChangeMessage.class,
                "xRogType",
                Short.class,
                null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, Short val)
        {
            if(val == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(val);
            }
        }

        @Override
        public final Short getValue(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString dst)
        {
            // An unset field appends nothing and returns false, so callers can tell an absent
            // value from an empty one.
            if(!node.hasXRogType()) {
                return false;
            }
            dst.append(node.getXRogType());
            return true;
        }
        
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.hasXRogType();
        }

    };
    private final static RogField<SrvMonAppBusBindingStateChangeMessage, Date> _accEventTimestamp = new RogField<SrvMonAppBusBindingStateChangeMessage, Date>(0,
                "eventTimestamp",
                SrvMonAppBusBindingStateChangeMessage.class,
                "eventTimestamp",
                Date.class,
                null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, Date val)
        {
            if(val == null) {
                node.clearEventTimestamp();
            } else {
                node.setEventTimestamp(val);
            }
        }

        @Override
        public final Date getValue(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString dst)
        {
            if(!node.hasEventTimestamp()) {
                return false;
            }
            // A set timestamp is formatted by the base accessor.
            return super.appendValueTo(node, dst);
        }
        
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.hasEventTimestamp();
        }

    };
    private final static RogField<SrvMonAppBusBindingStateChangeMessage, SrvMonAppBusBindingState> _accBusBindingState = new RogField<SrvMonAppBusBindingStateChangeMessage, SrvMonAppBusBindingState>(0,
                "busBindingState",
                SrvMonAppBusBindingStateChangeMessage.class,
                "busBindingState",
                SrvMonAppBusBindingState.class,
                null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, SrvMonAppBusBindingState val)
        {
            if(val == null) {
                node.clearBusBindingState();
            } else {
                node.setBusBindingState(val);
            }
        }

        @Override
        public final SrvMonAppBusBindingState getValue(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.getBusBindingState();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString dst)
        {
            if(!node.hasBusBindingState()) {
                return false;
            }
            final SrvMonAppBusBindingState val = node.getBusBindingState();
            // Appends the enum constant's name, not its numeric value.
            if (val != null) {
                dst.append(val.name());
            } else {
                return false;
            }
            return true;
        }
        
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.hasBusBindingState();
        }

    };
    private final static RogField<SrvMonAppBusBindingStateChangeMessage, String> _accEventSource = new RogField<SrvMonAppBusBindingStateChangeMessage, String>(0,
                "eventSource",
                SrvMonAppBusBindingStateChangeMessage.class,
                "eventSource",
                String.class,
                null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, String val)
        {
            if(val == null) {
                node.clearEventSource();
            } else {
                node.setEventSource(val);
            }
        }

        @Override
        public final String getValue(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString dst)
        {
            if(!node.hasEventSource()) {
                return false;
            }
            // Appends the raw backing XString, so no String is created. An uninitialized value
            // counts as absent.
            final XString val = node._fldEventSource.getRawValue();
            if (val != null && val.isInitialized()) {
                dst.append(val);
            } else {
                return false;
            }
            return true;
        }
        
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.hasEventSource();
        }

    };
    private final static RogField<SrvMonAppBusBindingStateChangeMessage, String> _accBusBindingName = new RogField<SrvMonAppBusBindingStateChangeMessage, String>(0,
                "busBindingName",
                SrvMonAppBusBindingStateChangeMessage.class,
                "busBindingName",
                String.class,
                null)
    {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppBusBindingStateChangeMessage node, String val)
        {
            if(val == null) {
                node.clearBusBindingName();
            } else {
                node.setBusBindingName(val);
            }
        }

        @Override
        public final String getValue(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.getBusBindingName();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString dst)
        {
            if(!node.hasBusBindingName()) {
                return false;
            }
            // Same as EventSource: the raw value is appended, and an uninitialized value returns
            // false.
            final XString val = node._fldBusBindingName.getRawValue();
            if (val != null && val.isInitialized()) {
                dst.append(val);
            } else {
                return false;
            }
            return true;
        }
        
        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node)
        {
            return node.hasBusBindingName();
        }

    };
    // Each field is registered under both its capitalised schema name and its lower-camel JSON
    // name, so reflection lookups accept either spelling.
    private final static HashMap<String, RogField<SrvMonAppBusBindingStateChangeMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusBindingStateChangeMessage, ?>>(5);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("BusBindingState", _accBusBindingState);
        reflectableFields.put("busBindingState", _accBusBindingState);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
    };

    // enum adapter for field busBindingState. 
    static final XIntAdapter<SrvMonAppBusBindingState> _adpBusBindingState = new XIntAdapter<SrvMonAppBusBindingState>()
    {
        public final boolean canAdaptFrom(int src)
        {
            // Value 0 stands for no state and can always be adapted. Any other value is accepted
            // only if the enum defines it.
            return src == 0 ? true : SrvMonAppBusBindingState.hasValue(src);
        }
        public final SrvMonAppBusBindingState adaptFrom(int src)
        {
            // An unknown non-zero value decodes to null rather than throwing.
            return (src == 0) ? null : SrvMonAppBusBindingState.hasValue(src) ? SrvMonAppBusBindingState.fromValue(src) : null;
        }
        public final int adaptTo(SrvMonAppBusBindingState entry)
        {
            // A null state is encoded as 0, the same value that decodes back to null.
            return (entry == null) ? 0 : entry.val;
        }
        public final SrvMonAppBusBindingState[] newArray(int size)
        {
            // A zero size returns the shared empty array, so no new array is allocated.
            if(size == 0) {
                return SrvMonAppBusBindingState.EMPTY_ARRAY;
            }
            return new SrvMonAppBusBindingState[size];
        }
    };

    /** The containing packet */
    private PktPacket _packet;
    /** The xbuf content container */
    private XbufFieldContainer _container;
    /** The late sync boundary */
    private int _lateSyncBoundary;

    // Field declarations
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableEnumField<SrvMonAppBusBindingState> _fldBusBindingState;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldBusBindingName;

    // The schema and derived accessors for fields
    private final XbufSchema _schema = createSchema();

    // Bitmask of fields that are set
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /** Interest bitmask */
    private static long[] _fieldInterestBitmask;
    /** object instantiation flag */
    private static volatile boolean _objectInstantiated;

    /** dirty flag */
    private boolean _isDirty;

    /** Our default optimization hints */
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingStateChangeMessage.class);
    /** Our default desync policy. */
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingStateChangeMessage.class);

    // Our field map to enable random access
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    /** The varint length state for desync */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static
    {
        // These maps take a field id or name to its schema ordinal. For example, id 6022 and the
        // name "EventTimestamp" both map to ordinal 1.
        fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(6);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(318, 2);
        fieldMapByName.put("BusBindingState", 2);
        fieldMapById.put(6019, 3);
        fieldMapByName.put("XvmHeader", 3);
        fieldMapById.put(6021, 4);
        fieldMapByName.put("EventSource", 4);
        fieldMapById.put(317, 5);
        fieldMapByName.put("BusBindingName", 5);

    }

    /** Constructor for creating xbuf packets */
    SrvMonAppBusBindingStateChangeMessage()
    {
        // The no-argument form builds a new packet from the factory using this class's packet body
        // type, with no UUID.
        this(null,PktFactory.getInstance().createPacket(1118478));
    }
    /** Constructor wrapping the given packet */
    SrvMonAppBusBindingStateChangeMessage(UUID uuid,PktPacket packet)
    {
        // The ids 34, 34 and 304 passed to the node match the factory ids declared on the class
        // annotation.
        super(
                (short)34,
                (short)34,
                (short)304,
                uuid,
                false);

        // Initialize our fields
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");

        _fldEventTimestamp = (XbufVariableDateField) _schema.field("EventTimestamp");

        _fldBusBindingState = _schema.variableLengthEnumField("BusBindingState", SrvMonAppBusBindingState.class);

        _fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");

        _fldEventSource = (XbufStringField) _schema.field("EventSource");

        _fldBusBindingName = (XbufStringField) _schema.field("BusBindingName");

        // Initialize our field bitmask
        _fieldBitmask = new long[1];
        // Setting this static flag locks setFieldInterest and optimizeFor for every later call,
        // for all instances of the class.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // The field members must be assigned before this call, because binding the container may
        // write the type field through _fldXRogType.
        setContentContainer(packet);

        // The message acts as its own reflector, so the MessageReflector methods below serve
        // generic field access for this node.
        setMessageReflector(this);        
    }

    /**
     * Creates a new message.
     *
     * @return a new message
     */
    public static SrvMonAppBusBindingStateChangeMessage create()
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessage();
    }

    /**
     * Creates a new message.
     *
     * @param uuid uuid for the new node.
     *
     * @return a new message
     */
    public static SrvMonAppBusBindingStateChangeMessage create(UUID uuid)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessage(uuid);
    }

    /**
     * Creates a new message from an existing xbuf container packet.
     *
     * @param packet the packet to use.
     *
     * @return the message.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new message from a serialized xbuf container packet.
     *
     * @param payload the serialized packet.
     *
     * @return the message.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainerPacket(ByteBuffer payload)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(payload);
    }

    /**
     * Creates a new message from a serialized xbuf container packet.
     *
     * @param payload the serialized packet.
     *
     * @return the message.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainerPacket(byte[] payload)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(payload);
    }

    /**
     * Creates a new message instance from the given Xbuf container
     * payload.
     *
     * @param payload a payload of xbuf container content.
     *
     * @return the message.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainer(ByteBuffer payload)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(payload);
    }

    /**
     * Creates a new message instance from the given Xbuf container
     * payload.
     *
     * @param payload a payload of xbuf container content.
     *
     * @return the message.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainer(byte[] payload)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(payload);
    }

    /**
     * Creates a new message from json data in raw (object) form
     * (i.e. with no metadata wrapper).
     *
     * @param data the json data.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFromRawJson(String data)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessageFromRawJson(data);
    }

    /**
     * Creates a new message from json data.
     *
     * @param data the json data.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFromJson(String data)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingStateChangeMessageFromJson(data);
    }

    /**
     * Creates a new message instance from the given Xbuf container
     * payload.
     *
     * @param payload a payload of xbuf container content.
     *
     * @return the message.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFrom(ByteBuffer payload)
    {
        return createFromSerializedXbufContainer(payload);
    }

    /**
     * Creates a new message instance from the given Xbuf container
     * payload.
     *
     * @param payload the preserialized xbuf container payload.
     *
     * @return the message.
     */
    public static SrvMonAppBusBindingStateChangeMessage createFrom(byte[] payload)
    {
        return createFromSerializedXbufContainer(payload);
    }

    /**
     * Sets the desynchronization policy applied to containers of this class.
     *
     * @param val the DesyncPolicy value to set
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // The policy is applied to a container only when an instance first gives it a schema.
        // Changing it later affects only containers bound after that.
        _desyncPolicy = val;
    }

    /**
     * Returns the current desync policy.
     */
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Restricts desynchronization to the given list of field ids; all other
     * fields are skipped. Must be set before the first instance of this
     * message class is created.
     *
     * @throws IllegalStateException if the field interest was set after the first instance
     * of this class was created.
     */
    public static final void setFieldInterest(List<Integer> fields)
    {
        // The interest mask is read into the schema when the first instance binds its container.
        // For that reason it can only be changed before any instance exists, and afterwards this
        // throws.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh mask replaces any earlier one, so only the ids in the latest list count.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType, id 1) is always set, so the type field is always decoded no matter
        // which ids are listed.
        _fieldInterestBitmask[0] |= (1L << 0);
        // Each listed field id maps to its schema ordinal bit. For example, an id of 6022 sets bit
        // 1 and 317 sets bit 5.
        if(fields.contains(6022)) {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if(fields.contains(318)) {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
        if(fields.contains(6019)) {
            _fieldInterestBitmask[0] |= (1L << 3);
            // The same id list is passed on to the nested header class, so its own field interest
            // is restricted as well.
            SrvMonXvmHeader.setFieldInterest(fields);
        }
        if(fields.contains(6021)) {
            _fieldInterestBitmask[0] |= (1L << 4);
        }
        if(fields.contains(317)) {
            _fieldInterestBitmask[0] |= (1L << 5);
        }
    }

    /**
     * Assigns a content container to this message.
     *
     * @param packet the packet to assign the container to.
     */
    private final void setContentContainer(PktPacket packet)
    {
        // Tag 3 on the packet points back to this message. It is cleared on the old packet further
        // down when a replacement is bound.
        packet.setTag(3, this);

        // Set ourselves as the desyncer
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema is configured here. A container that already carries a
        // schema keeps its desyncer, policy and schema, and _lateSyncBoundary is not updated from
        // it.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Store the message type unless the container was desync'd
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        setMessage(ENCODING_TYPE_XBUF, packet);

        // Release any previously held packet
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        // Hang on to the packet and acquire it
        _packet = packet;
        // This message holds its own reference to the packet. dispose() releases that reference
        // when the node's count reaches zero.
        _packet.acquire();
    }

    /**
     * Clears any field references due to either an explicit clear, or reset in preparation
     * for pooling.
     */
    private final void clearFieldReferences()
    {
        // Only the header holds a reference-counted value. The string, date, enum and short fields
        // have nothing to release.
        if(getXvmHeader() != null) {
            getXvmHeader().dispose();
        }
    }

    /**
     * Clears the content of this node.
     */
    public final void clearContent()
    {
        clearXRogType();
        clearEventTimestamp();
        clearBusBindingState();
        // The header's content is cleared before clearXvmHeader disposes it, so a header shared
        // elsewhere is left empty rather than with stale fields.
        if(getXvmHeader() != null) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearEventSource();
        clearBusBindingName();
    }

    /**
     * Sets each datafield as used or unused based on whether
     * the value has been instantiated or cleared.
     */
    public final void syncFieldBitmask()
    {
        // Sets or clears each field's bit from its current has-value state, so the JSON form
        // carries which fields are present.
        if(hasXRogType()) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        if(hasEventTimestamp()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
        // The header keeps its own bitmask, so the call recurses and no bit is set here for
        // ordinal 3.
        if(getXvmHeader() != null) {
            // Recurse down if not null
            getXvmHeader().syncFieldBitmask();
        }
        if(hasEventSource()) {
            _fieldBitmask[0] |= (1L << 4);
        } else {
            _fieldBitmask[0] &= ~(1L << 4);
        }
        if(hasBusBindingName()) {
            _fieldBitmask[0] |= (1L << 5);
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
    }

    public final void desyncFieldBitmask()
    {
        // This is the reverse of syncFieldBitmask: any field whose bit is 0 after JSON decoding is
        // cleared, even if a value was read.
        if((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & (1L << 1)) == 0) {
            clearEventTimestamp();
        }
        // The header applies its own bitmask recursively.
        if(getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearEventSource();
        }
        if((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearBusBindingName();
        }
    }

    /**
     * Returns the backing buffer used for this xbuf content container.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this message class. Must be set before
     * the first instance of this class is created.
     */
    public static final void optimizeFor(int hints)
    {
        // The hints are read by sync and desync on every call. They are locked once any instance
        // exists, so all instances share one setting.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }



    /**
     * Returns the underlying packet for this node
     */
    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    /**
     * Protobuf serialization is not supported.
     * 
     * @throws UnsupportedOperationException always
     */
    public final Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Converts this object to an json string without any metadata.
     * 
     * @return the corresponding json string
     */
    public final String serializeToRawJson()
    {
        // Uses the factory's shared mapper. Checked exceptions are wrapped in RuntimeException,
        // while runtime exceptions pass through unchanged.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts this object to an equivalent json string,
     * <br/>
     * 
     * @return the corresponding json string
     */
    public final String serializeToJson()
    {
        // Sync our bitmask for objects
        syncFieldBitmask();
        // Serialize
        return serializeToRawJson();
    }

    /**
     * Protobuf deserialization is not supported.
     * 
     * @param message the message to decode from.
     *
     * @throws UnsupportedOperationException always
     */
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Decodes and sets the fields of this object using values from
     * the specified json string
     *
     * @param data the json string to decode from.
     *
     * @return the message (<code>this</code>)
     */
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromRawJson(String data)
    {
        try {
            // Clearing first means fields absent from the JSON end up unset, not kept from before.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(data);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Decodes and sets the fields of this object using values from
     * the specified json string
     *
     * @param data the json string to decode from.
     *
     * @return the message (<code>this</code>)
     */
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromJson(String data)
    {
        // Deserialize
        deserializeFromRawJson(data);
        // Desync fields based on the bitmask
        desyncFieldBitmask();
        return this;
    }

    /**
     * Marks this node and all children as read only.
     */
    @Override
    public final void setAsReadOnly()
    {
        // Marks the current header read-only as well. A header set later is not marked.
        super.setAsReadOnly();
        // Call down as required
        if(getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
    }

    @Override
    public int dispose()
    {
        int rc = super.dispose();
        // A return of 0 means the last reference was released. Only then are the header, packet
        // and bitmask released and the dirty flag reset for pooling.
        if(rc == 0) {
            clearFieldReferences();
            // The packet is disposed but _packet keeps pointing at it, so undispose() can acquire
            // it again.
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return rc;
    }

    @Override
    public void undispose(UUID uuid)
    {
        super.undispose(uuid);
        // On reuse, the type field is restored unless the container came from decoded data,
        // matching the rule in setContentContainer.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // This re-acquires the packet reference that dispose() released.
        _packet.acquire();
    }
    
    /**
     * Sets uninterpreted bytes as a pre-serialized payload of this message.
     * The bytes must be represent a serialization of this objects defined
     * fields. 
     * 
     * @param buffer the packet buffer containing the bytes to set
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
        final int len = buffer.getLength();
        if(len > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            // The current policy is saved so it can be restored in the outer finally block, even
            // if decoding throws.
            final XbufDesyncPolicy policy = _container.getDesyncPolicy();
            try {
                // FrameContainer is applied only for the length of this call, so the raw field
                // bytes are decoded under that policy.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit stops decoding at the buffer's logical length, so spare capacity
                    // in the borrowed buffer is not read.
                    bytebuf.limit(len);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The borrowed ByteBuffer is handed back before the policy is restored, on
                    // both the success and the failure path.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(policy);
            }
        } else {
            final XbufDesyncPolicy policy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // With no bytes, the content is reset from an empty array under the same temporary
                // policy, so the message ends up with no fields set.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(policy);
            }            
        }
    }

    // Field xRogType

    /**
     * Returns the field id used for the xRogType field (<code>1</code>).
     */
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * Sets the xRogType field (<code>1</code>).
     *
     * @param val the value to set. 
     *
     * @throws IllegalStateException if this node is read only
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Every mutator checks read-only first, so a rejected call leaves the field and the dirty
        // flag unchanged.
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns the xRogType field's (<code>1</code>) value.
     *
     * @return the xRogType field's value.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the xRogType (<code>1</code>) field from the src field's value.
     * 
     * @throws IllegalStateException if this node is read only.
     * @throws IllegalArgumentException if src is null.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField src)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(src == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // The value is copied from another field of the same kind. A null source throws before
        // anything changes.
        _fldXRogType.setValueFrom(src);
        _isDirty = true;
    }

    /**
     * Returns the xRogType (<code>1</code>) field container.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    /**
     * Returns whether or not the xRogType field (<code>1</code>) has been set.
     *
     * @return whether or not xRogType has been set.
     */
    public final boolean hasXRogType()
    {
        // The presence check goes through the field, not the JSON bitmask, which is only updated
        // by syncFieldBitmask.
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the xRogType field (<code>1</code>).
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Field eventTimestamp

    /**
     * Returns the field id used for the eventTimestamp field (<code>6022</code>).
     */
    public static final int getEventTimestampFieldId()
    {
        return 6022;
    }

    /**
     * Sets the eventTimestamp field (<code>6022</code>). A null or negative
     * time clears the field.
     *
     * @param val the value to set. 
     *
     * @throws IllegalStateException if this node is read only
     */
    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Negative times are treated as unset. For example, a Date of -1 ms clears the field
        // instead of storing a time before the epoch. A time of exactly 0 is kept.
        if(val != null && val.getTime()>=0) {
            _fldEventTimestamp.setValue(val);
        } else {
            _fldEventTimestamp.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the eventTimestamp field's (<code>6022</code>) value.
     *
     * @return the eventTimestamp field's value.
     */
    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }

    /**
     * Sets the eventTimestamp field (<code>6022</code>) to the time indicated by the specified time stamp.
     * A negative value clears the field.
     *
     * @param val the value to set (ms since epoch). 
     *
     * @throws IllegalStateException if this node is read only
     */
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same rule as setEventTimestamp: 0 ms is stored, and any negative value clears the field.
        if(val>=0) {
            _fldEventTimestamp.setValueAsTimestamp(val);
        } else {
            _fldEventTimestamp.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the eventTimestamp field's (<code>6022</code>) time as a timestamp.
     *
     * @return the eventTimestamp field's timestamp (ms since epoch).
     */
    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp()
    {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    /**
     * Sets the eventTimestamp (<code>6022</code>) field from the src field's value.
     * 
     * @throws IllegalStateException if this node is read only.
     * @throws IllegalArgumentException if src is null.
     */
    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField src)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(src == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldEventTimestamp.setValueFrom(src);
        _isDirty = true;
    }

    /**
     * Returns the eventTimestamp (<code>6022</code>) field container.
     */
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }

    /**
     * Returns whether or not the eventTimestamp field (<code>6022</code>) has been set.
     *
     * @return whether or not eventTimestamp has been set.
     */
    @Override
    public final boolean hasEventTimestamp()
    {
        return _fldEventTimestamp.hasValue();
    }

    /**
     * Clears the eventTimestamp field (<code>6022</code>).
     */
    @Override
    public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    // Field busBindingState

    /**
     * Returns the field id used for the busBindingState field (<code>318</code>).
     */
    public static final int getBusBindingStateFieldId()
    {
        return 318;
    }

    /**
     * Sets the busBindingState field (<code>318</code>).
     *
     * @param val the value to set. 
     *
     * @throws IllegalStateException if this node is read only
     */
    @Override
    @JsonProperty("busBindingState")
    public final void setBusBindingState(SrvMonAppBusBindingState val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldBusBindingState.setValue(val);
        } else {
            _fldBusBindingState.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the busBindingState (<code>318</code>) field from the src field's value.
     * 
     * @throws IllegalStateException if this node is read only.
     * @throws IllegalArgumentException if src is null.
     */
    @JsonIgnore
    public final void setBusBindingStateFrom(XbufVariableEnumField<SrvMonAppBusBindingState> src)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(src == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldBusBindingState.setValueFrom(src);
        _isDirty = true;
    }

    /**
     * Returns the busBindingState (<code>318</code>) field container.
     */
    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppBusBindingState> getBusBindingStateField()
    {
        return _fldBusBindingState;
    }

    /**
     * Returns the busBindingState field's (<code>318</code>) value.
     *
     * @return the busBindingState field's value, or null if unset.
     */
    @Override
    @JsonProperty("busBindingState")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppBusBindingState getBusBindingState()
    {
        // Returns null when the field is unset rather than asking the field for a value.
        return _fldBusBindingState.hasValue() ? _fldBusBindingState.getValue() : null;
    }

    /**
     * Returns whether or not the busBindingState field (<code>318</code>) has been set.
     *
     * @return whether or not busBindingState has been set.
     */
    @Override
    public final boolean hasBusBindingState()
    {
        return _fldBusBindingState.hasValue();
    }

    /**
     * Clears the busBindingState field (<code>318</code>).
     */
    @Override
    public final void clearBusBindingState()
    {
        _fldBusBindingState.clearValue();
        _isDirty = true;
    }

    // Field xvmHeader

    /**
     * Returns the field id used for the xvmHeader field (<code>6019</code>).
     */
    public static final int getXvmHeaderFieldId()
    {
        return 6019;
    }

    /**
     * Sets the xvmHeader field (<code>6019</code>). The value
     * is not copied; a previously set, different value is disposed.
     *
     * @param val the value to set. 
     *
     * @throws IllegalStateException if this node is read only
     */
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The previous header is disposed only when a different instance replaces it. Setting the
        // same instance again keeps it alive.
        final SrvMonXvmHeader old = getXvmHeader();
        if (old != null && val != old) {
            old.dispose();
        }

        // The header is stored by reference and not copied. This message then disposes it when it
        // is replaced or cleared.
        if(val != null) {
            _fldXvmHeader.setValue(val);
        } else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the xvmHeader (<code>6019</code>) field.
     * Note that unlike other lend methods, this one acquires a reference to the
     * lent value.
     * 
     * @throws IllegalStateException if this node is read only.
     */
    public final void lendXvmHeader(SrvMonXvmHeader val)
    {
        if(val != null) {
            // The extra reference taken here balances the dispose this message performs later when
            // the header is replaced or cleared. The caller therefore keeps its own reference.
            val.acquire();
        }
        setXvmHeader(val);
    }

    /**
     * Returns the xvmHeader field's (<code>6019</code>) value.
     *
     * @return the xvmHeader field's value.
     */
    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @SuppressWarnings("unchecked")
    public final SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }

    /**
     * Copies the xvmHeader field's value into the specified instance, or
     * clears that instance if the field is unset.
     *
     * @param dst, not null. 
     */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader dst)
    {
        // dst must not be null. An unset field clears dst instead of leaving its old content.
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(dst);
        } else {
            dst.clearContent();
        }
    }

    /**
     * Returns the xvmHeader field's (<code>6019</code>) value after acquiring
     * a reference to it. The caller must ensure the value is disposed when
     * done.
     *
     * @return the xvmHeader field's value (can be null if the field is unset).
     */
    @Override
    @SuppressWarnings("unchecked")
    public final SrvMonXvmHeader takeXvmHeader()
    {
        final SrvMonXvmHeader result = getXvmHeader();
        // The caller receives an added reference and must dispose it. A null result adds nothing.
        if (result != null) {
            result.acquire();
        }
        return result;
    }

    /**
     * Returns whether or not the xvmHeader field (<code>6019</code>) has been set.
     *
     * @return whether or not xvmHeader has been set.
     */
    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }

    /**
     * Clears the xvmHeader field (<code>6019</code>), disposing any current value.
     */
    @Override
    public final void clearXvmHeader()
    {
        // The old header is disposed before the field is cleared, so clearing releases this
        // message's reference.
        final SrvMonXvmHeader old = getXvmHeader();
        if (old != null) {
            old.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    // Field eventSource

    /**
     * Returns the field id used for the eventSource field (<code>6021</code>).
     */
    public static final int getEventSourceFieldId()
    {
        return 6021;
    }

    /**
     * Sets the eventSource field (<code>6021</code>).
     *
     * @param val the value to set. 
     *
     * @throws IllegalStateException if this node is read only
     */
    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(String val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldEventSource.setValue(val);
        } else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the eventSource field's (<code>6021</code>) value.
     *
     * @return the eventSource field's value. 
     */
    @Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource()
    {
        return _fldEventSource.getValue();
    }

    /**
     * Sets the eventSource field (<code>6021</code>) without
     * making a copy of the specified value. It is the responsibility of the caller to 
     * specify an immutable value and to handle retention and disposal according to
     * the backing type.
     *
     * @param val the value to set. 
     *
     * @throws IllegalStateException if this node is read only
     * 
     * @throws IllegalArgumentException if the specified value is mutable.
     */
    @Override
    @JsonIgnore
    public final void lendEventSource(XString val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An uninitialized or null-valued XString clears the field, just as a null does. Only a
        // set value must be immutable, because it is stored without copying.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            // The lent XString becomes the field's backing value. The caller must keep it
            // unchanged while this message uses it.
            _fldEventSource.setValue(val);
            _isDirty = true;
        } else {
            setEventSource((String)null);
        }
    }

    /**
     * Sets the eventSource (<code>6021</code>) field value from the specified value.
     * 
     * @throws IllegalStateException if this node is read only.
     */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(long val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;

    }

    /**
     * Returns a copy of the eventSource (<code>6021</code>) field value created
     * with the given factory, or null if the field is unset.
     */
    @Override
    @JsonIgnore
    @SuppressWarnings({ "unchecked" })
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory)
    {
        if(_fldEventSource.hasValue()) {
            // A new instance comes from the factory on each call with a set value. An unset field
            // creates nothing and returns null.
            final T val = factory.create(false);
            _fldEventSource.getValueTo(val);
            return val;
        } 
        return null;
    }

    /**
     * Copies the specified value into the eventSource (<code>6021</code>) field.
     * A null or null-valued argument clears the field.
     *
     * @param val to copy. 
     *
     * @throws IllegalStateException if this node is read only.
     */
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(XString val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or a null-valued XString clears the field. Otherwise the content is
        // copied, unlike lendEventSource.
        if(val != null && !val.isNull()) {
            _fldEventSource.setValueFrom(val);
        } else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the eventSource (<code>6021</code>) field value into the specified target.
     *
     * @param dst target value.
     */
    @Override
    @JsonIgnore
    public final void getEventSourceTo(XString dst)
    {
        _fldEventSource.getValueTo(dst);
    }

    /**
     * Returns the raw backing value of the eventSource field without copying.
     */
    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        // The returned XString is the field's own backing value, so changes made through it affect
        // this message.
        return _fldEventSource.getRawValue();
    }

    /**
     * Sets the eventSource (<code>6021</code>) field from the src field's value.
     * 
     * @throws IllegalStateException if this node is read only.
     * @throws IllegalArgumentException if src is null.
     */
    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField src)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(src == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldEventSource.setValueFrom(src);
        _isDirty = true;
    }

    /**
     * Returns the eventSource (<code>6021</code>) field container.
     */
    @JsonIgnore
    public final XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }

    /**
     * Returns whether or not the eventSource field (<code>6021</code>) has been set.
     *
     * @return whether or not eventSource has been set.
     */
    @Override
    public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }

    /**
     * Clears the eventSource field (<code>6021</code>).
     */
    @Override
    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    // Field busBindingName

    /**
     * Returns the field id used for the busBindingName field (<code>317</code>).
     */
    public static final int getBusBindingNameFieldId()
    {
        return 317;
    }

    /**
     * Sets the busBindingName field (<code>317</code>).
     *
     * @param val the value to set. 
     *
     * @throws IllegalStateException if this node is read only
     */
    @Override
    @JsonProperty("busBindingName")
    public final void setBusBindingName(String val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldBusBindingName.setValue(val);
        } else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns the busBindingName field's (<code>317</code>) value.
     *
     * @return the busBindingName field's value. 
     */
    @Override
    @JsonProperty("busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName()
    {
        return _fldBusBindingName.getValue();
    }

    /**
     * Sets the busBindingName field (<code>317</code>) without
     * making a copy of the specified value. It is the responsibility of the caller to 
     * specify an immutable value and to handle retention and disposal according to
     * the backing type.
     *
     * @param val the value to set. 
     *
     * @throws IllegalStateException if this node is read only
     * 
     * @throws IllegalArgumentException if the specified value is mutable.
     */
    @Override
    @JsonIgnore
    public final void lendBusBindingName(XString val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same lend rule as for EventSource: an absent or null-valued value clears the field, and
        // a set value must be immutable.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        } else {
            setBusBindingName((String)null);
        }
    }

    /**
     * Sets the busBindingName (<code>317</code>) field value from the specified value.
     * 
     * @throws IllegalStateException if this node is read only.
     */
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(long val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;

    }

    /**
     * Returns a copy of the busBindingName (<code>317</code>) field value created
     * with the given factory, or null if the field is unset.
     */
    @Override
    @JsonIgnore
    @SuppressWarnings({ "unchecked" })
    public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory)
    {
        if(_fldBusBindingName.hasValue()) {
            // A new factory instance is created per call, and null is returned when the field is
            // unset.
            final T val = factory.create(false);
            _fldBusBindingName.getValueTo(val);
            return val;
        } 
        return null;
    }

    /**
     * Copies the specified value into the busBindingName (<code>317</code>) field.
     * A null or null-valued argument clears the field.
     *
     * @param val to copy. 
     *
     * @throws IllegalStateException if this node is read only.
     */
    @Override
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field. Otherwise the value is copied into the field.
        if(val != null && !val.isNull()) {
            _fldBusBindingName.setValueFrom(val);
        } else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the busBindingName (<code>317</code>) field value into the specified target.
     *
     * @param dst target value.
     */
    @Override
    @JsonIgnore
    public final void getBusBindingNameTo(XString dst)
    {
        _fldBusBindingName.getValueTo(dst);
    }

    /**
     * Returns the raw backing value of the busBindingName field without copying.
     */
    @Override
    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        // This returns the backing value itself, not a copy.
        return _fldBusBindingName.getRawValue();
    }

    /**
     * Sets the busBindingName (<code>317</code>) field from the src field's value.
     * 
     * @throws IllegalStateException if this node is read only.
     * @throws IllegalArgumentException if src is null.
     */
    @JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField src)
    {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(src == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldBusBindingName.setValueFrom(src);
        _isDirty = true;
    }

    /**
     * Returns the busBindingName (<code>317</code>) field container.
     */
    @JsonIgnore
    public final XbufStringField getBusBindingNameField()
    {
        return _fldBusBindingName;
    }

    /**
     * Returns whether or not the busBindingName field (<code>317</code>) has been set.
     *
     * @return whether or not busBindingName has been set.
     */
    @Override
    public final boolean hasBusBindingName()
    {
        return _fldBusBindingName.hasValue();
    }

    /**
     * Clears the busBindingName field (<code>317</code>).
     */
    @Override
    public final void clearBusBindingName()
    {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }


    /**
     * Returns whether this object needs to have a sync operation applied or not
     * 
     * @return whether this object needs to be sync'd.
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }

    /**
     * Creates our schema instance.
     */
    public final static XbufSchema createSchema()
    {
        // The array order fixes each field's ordinal. The ordinals must match fieldMapByName and
        // fieldMapById, the interest bits and the sync and desync order.
        final XbufField[] fields = {
            // ordinal 0
            XbufVariableShortField.create((short)1, "XRogType"),
            // ordinal 1
            XbufVariableDateField.create((short)6022, "EventTimestamp"),
            // ordinal 2
            XbufVariableEnumField.create((short)318, "BusBindingState", _adpBusBindingState),
            // ordinal 3
            SrvMonXvmHeader.Field.create((short)6019, "XvmHeader"),
            // ordinal 4
            XbufStringField.create((short)6021, "EventSource"),
            // ordinal 5
            XbufStringField.create((short)317, "BusBindingName"),
        };

        // The same static id and name maps are shared by every schema created here.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // ===begin IStoreObject===
 
    /**
     * Syncs and returns the contents of this object as a byte array.
     * 
     * @return the serialized bytes
     */
    @Override
    public final byte[] serializeToByteArray()
    {
        // Any pending field changes are written first, so the copied bytes reflect the current
        // values.
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The caller gets an independent array, so later changes to the message do not affect it.
        byte[] data = new byte[buffer.getLength()];
        buffer.getTo(0, data, 0, data.length);
        return data;
    }

    /**
     * Syncs and returns the contents of this object as a newly allocated
     * ByteBuffer.
     * 
     * @return the serialized bytes
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // The result is a fresh heap buffer sized to the body length.
        ByteBuffer result = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, result, result.capacity());
        return result;
    }

    /**
     * Syncs and returns the contents of this object as an IOBuffer.
     * 
     * @param optimize passed to IOBuffer.create to select native allocation.
     * 
     * @return the serialized bytes in a new IOBuffer
     */
    public final IOBuffer serializeToIOBuffer(boolean optimize)
    {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The optimize flag only affects how the new IOBuffer is allocated. The content is the
        // same synced bytes either way.
        final IOBuffer result = IOBuffer.create(buffer.getLength(), optimize);
        buffer.getTo(0, result.getBufferUnsafe(), buffer.getLength());
        return result;
    }

    /**
     * Syncs and returns the packet underlying this object, acquiring a
     * reference to it.
     *
     * @return the object's packet instance
     */
    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        // The caller receives an added reference to this message's own packet and must dispose it.
        _packet.acquire();
        return _packet;
    }

    /**
     * Fills this object with the contents of the specified byte array.
     * 
     * @param value bytes to fill the object with.
     * 
     * @return the message (<code>this</code>)
     */
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromByteArray(byte[] value)
    {
        try {
            // The header reference is released and the container reset before decoding, so no
            // field from the previous content survives.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(value, 0, value.length);
            // The decoded content already matches the buffer, so nothing needs syncing.
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills this object with the contents of the specified byte buffer.
     * 
     * @param value bytes to fill the object with.
     * 
     * @return the message (<code>this</code>)
     */
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromByteBuffer(ByteBuffer value)
    {
        // The caller's buffer position is restored in finally, so decoding does not consume it
        // even on failure.
        value.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(value, value.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            value.reset();
        }
    }

    /**
     * Fills this object with the contents of the specified packet and
     * disposes the packet.
     * 
     * @param value packet to fill the object with.
     * 
     * @return the message (<code>this</code>)
     */
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserializeFromPacket(PktPacket value)
    {
        try {
            clearFieldReferences();
            _container.reset();
            // The bytes are copied out of the given packet, which is then disposed in finally
            // whether or not decoding succeeds.
            _packet.getBody().deserialize(value.getBody().getBuffer(), 0, value.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            value.dispose();
        }
    }

    // ===end IStoreObject===

    /**
     * Synchronizes the backing buffer if required.
     */
    public final void sync()
    {
        // Optimization hint bit 1 hands the whole sync to the container and skips the per-field
        // work below. This happens even when nothing is dirty, so with that hint set every call
        // reaches the container.
        if((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }
        // A clean object returns before syncPrepare, so the backing buffer is left exactly as it
        // was.
        if(!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the offset where the field bytes begin. Each field sync below adds
        // the bytes it wrote, so the fields are laid out one after another in ordinal order.
        int overheadlength = _container.syncPrepare();
        try {
            // synch fields
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Only fields flagged in the container's has-values array are written. An unset field
            // takes no space in the buffer.
            final boolean[] hasValues = _container.getHasValues();

            // ordinal 0
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                overheadlength += _fldXRogType.sync(buffer, overheadlength);
            }

            // ordinal 1
            if(1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                overheadlength += _fldEventTimestamp.sync(buffer, overheadlength);
            }

            // ordinal 2
            if(2 >= _lateSyncBoundary && hasValues[_fldBusBindingState.index]) {
                overheadlength += _fldBusBindingState.sync(buffer, overheadlength);
            }

            // ordinal 3
            if(3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                overheadlength += _fldXvmHeader.sync(buffer, overheadlength);
            }

            // ordinal 4
            if(4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                overheadlength += _fldEventSource.sync(buffer, overheadlength);
            }

            // ordinal 5
            if(5 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
                overheadlength += _fldBusBindingName.sync(buffer, overheadlength);
            }

        }
        finally {
            // This runs even if a field sync throws, so the container never stays mid-sync and the
            // object is marked clean either way.
            _container.syncDone();
            _isDirty = false;
        }
        return;
    }

    /**
     * Returns whether the underlying packet belongs to a pool.
     */
    protected final boolean isPooled()
    {
        // Packets that do not come from a pool report false. A missing packet does too.
        return _packet != null ? _packet.getPool() != null : false;
    }

    // ===begin: ILnkMessage===

    /**
     * Creates and returns a new instance of
     * this object which is an exact copy of the content
     * of the object.
     * 
     * @return the new copy of the object.
     */
    @Override
    public final SrvMonAppBusBindingStateChangeMessage copy()
    {
        // The copy comes from the factory, and its content is a byte-level round trip of this
        // message.
        final SrvMonAppBusBindingStateChangeMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Makes a copy of this object into the specified copy
     * target object.
     * 
     * @param copy the target to copy into
     */
    @Override
    public final void copyInto(SrvMonAppBusBindingStateChangeMessage copy)
    {
        // The target is checked before any work, so a read-only target is never partly
        // overwritten.
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Serializing syncs this message first, so the copy gets current values. The temporary
        // IOBuffer is released and disposed after decoding.
        final IOBuffer buffer = serializeToIOBuffer(true);
        final ByteBuffer bb = buffer.takeBuffer();
        // Copy from us into our copy
        copy.deserializeFromByteBuffer(bb);
        // release our temp copy
        buffer.releaseBuffer().dispose();

        // copy any copyable fields that are not part of the message
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * Desynchronizes fields from the specified buffer into our in-memory
     * representation, skipping fields outside the field interest.
     *
     * @param buffer the buffer to read from.
     * @param offset the offset within the payload to desync from.
     * @param framed passed on to each field's desync.
     *
     * @return the number of bytes consumed.
     */
    public final int desync(PktBuffer buffer, int offset, boolean framed)
    {
        // Bit 1 leaves decoding to the container, and bit 2 likewise suppresses field decoding
        // here. In both cases 0 bytes are reported as consumed.
        if((_optimizationHints & 1) == 1) {
            return 0;
        }
        if((_optimizationHints & 2) == 2) {
            return 0;
        }

        final int limit = buffer.getLength();
        int numConsumed = 0;
        // An offset at or past the buffer length means there is nothing to read, and 0 is
        // returned.
        if((offset+numConsumed) >= limit) {
            return numConsumed;
        }

        // lookahead to first field to handle any skips (field 1)
        short fieldId = XbufField.fieldId(buffer, offset + numConsumed, varintDesyncLength);
        if(fieldId == 1) {
            // only desync fields that we're interested in
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 0)) == 0) {
               numConsumed += XbufField.skip(buffer, offset + numConsumed, varintDesyncLength);
            } else {
                // call into the first field "XRogType" (1) to desync it
                numConsumed += _fldXRogType.desync(buffer, offset + numConsumed, framed);
            }

            // Reaching the buffer end after any field ends the pass. Trailing absent fields are
            // simply left unset.
            if((offset+numConsumed) >= limit) {
                return numConsumed;
            }

            // lookahead to next field id and drop out if need be
            fieldId = XbufField.fieldId(buffer, offset + numConsumed, varintDesyncLength);
        }

        // lookahead to any skips (field 6022)
        if(fieldId == 6022) {
            // only desync fields that we're interested in
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 1)) == 0) {
               // Same skip rule, using bit 1 for EventTimestamp.
               numConsumed += XbufField.skip(buffer, offset + numConsumed, varintDesyncLength);
            } else {
                // call into the next field "EventTimestamp" (6022) to desync it
                numConsumed += _fldEventTimestamp.desync(buffer, offset + numConsumed, framed);
            }

            if((offset+numConsumed) >= limit) {
                return numConsumed;
            }

            // lookahead to next field id and drop out if need be
            fieldId = XbufField.fieldId(buffer, offset + numConsumed, varintDesyncLength);
        }

        // lookahead to any skips (field 318)
        if(fieldId == 318) {
            // only desync fields that we're interested in
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 2)) == 0) {
               // Same skip rule, using bit 2 for BusBindingState.
               numConsumed += XbufField.skip(buffer, offset + numConsumed, varintDesyncLength);
            } else {
                // call into the next field "BusBindingState" (318) to desync it
                numConsumed += _fldBusBindingState.desync(buffer, offset + numConsumed, framed);
            }

            if((offset+numConsumed) >= limit) {
                return numConsumed;
            }

            // lookahead to next field id and drop out if need be
            fieldId = XbufField.fieldId(buffer, offset + numConsumed, varintDesyncLength);
        }

        // lookahead to any skips (field 6019)
        if(fieldId == 6019) {
            // only desync fields that we're interested in
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 3)) == 0) {
               // Same skip rule, using bit 3. When XvmHeader is read, its nested field decoding
               // uses the interest passed on to the header class.
               numConsumed += XbufField.skip(buffer, offset + numConsumed, varintDesyncLength);
            } else {
                // call into the next field "XvmHeader" (6019) to desync it
                numConsumed += _fldXvmHeader.desync(buffer, offset + numConsumed, framed);
            }

            if((offset+numConsumed) >= limit) {
                return numConsumed;
            }

            // lookahead to next field id and drop out if need be
            fieldId = XbufField.fieldId(buffer, offset + numConsumed, varintDesyncLength);
        }

        // lookahead to any skips (field 6021)
        if(fieldId == 6021) {
            // only desync fields that we're interested in
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 4)) == 0) {
               // Same skip rule, using bit 4 for EventSource.
               numConsumed += XbufField.skip(buffer, offset + numConsumed, varintDesyncLength);
            } else {
                // call into the next field "EventSource" (6021) to desync it
                numConsumed += _fldEventSource.desync(buffer, offset + numConsumed, framed);
            }

            if((offset+numConsumed) >= limit) {
                return numConsumed;
            }

            // lookahead to next field id and drop out if need be
            fieldId = XbufField.fieldId(buffer, offset + numConsumed, varintDesyncLength);
        }

        // lookahead to any skips (field 317)
        if(fieldId == 317) {
            // only desync fields that we're interested in
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L << 5)) == 0) {
               // Same skip rule, using bit 5 for BusBindingName.
               numConsumed += XbufField.skip(buffer, offset + numConsumed, varintDesyncLength);
            } else {
                // call into the next field "BusBindingName" (317) to desync it
                numConsumed += _fldBusBindingName.desync(buffer, offset + numConsumed, framed);
            }

            if((offset+numConsumed) >= limit) {
                return numConsumed;
            }

            // lookahead to next field id and drop out if need be
            fieldId = XbufField.fieldId(buffer, offset + numConsumed, varintDesyncLength);
        }

        // The return value is the total bytes consumed from offset. An unrecognised leading field
        // id yields 0.
        return numConsumed;
    }

    /**
     * {@inheritDoc}
     */
    public boolean needsSync()
    {
        // This always reports false, whatever the dirty flag says.
        return false;
    }

    //
    // MessageReflector Implementation
    //

    /**
     * Returns whether or not a generic field with the specified name exists.
     * 
     * @param name not null.
     * 
     * @return whether or not the field exists.
     */
    public final boolean fieldExists(Object node, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A name counts as existing if it is a direct field key or a path that reflection can
        // resolve on the node.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(node, name);
    }

    /**
     * Returns whether the field with the specified name / path is reflectable via a call
     * to #getFieldValueAsString(Object, String)
     * 
     * @param node not null.
     * @param name not null.
     * 
     * @return whether or not the field is reflectable.
     */
    public final boolean isFieldReflectable(Object node, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        
        // Handle common case
        if(reflectableFields.containsKey(name)) {
            return true;
        } 
        
        // Reflect on the field path
        Class<?> type = UtlReflection.getUnwrappedReturnType(node.getClass(), name);
        // Arrays and unresolvable paths are reported as not reflectable. Enums, primitives, Date,
        // Currency, String and XString types are.
        if(type == null || type.isArray()) {
            return false;
        }
        if(type.isEnum() || type.isPrimitive()) {
            return true;
        }

        if(type == Date.class || type == Currency.class || type == String.class) {
            return true;
        }
        if(XString.class.isAssignableFrom(type)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the string value associated with the specified value / field name.
     *
     * @param name the field name / path to retrieve.
     */
    public final String getFieldValueAsString(Object node, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name is split into path components. For example, "xvmHeader.someField" becomes
        // two components and goes through reflection.
        return getFieldValueAsString(node, name.split("\\."));
    }

    /**
     * Returns the string value associated with the specified value / field name.
     *
     * @param pathComponents the field name / path to retrieve.
     */
    public final String getFieldValueAsString(Object node, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) { 
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A multi-part path is resolved on this message, not on the node argument.
        if(pathComponents.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : String.valueOf(val);
        } 
            
        // A single name is looked up only in reflectableFields. Unknown names and unset values
        // give null.
        final RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]); 
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            } 
        }
        return null;
    }

    /**
     * Returns the string value associated with the specified value / field name.
     *
     * @param name the field name / path to retrieve.
     */
    public final XString getFieldValueAsRawString(Object node, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(node, name.split("\\."));
    }

    /**
     * Returns the string value associated with the specified value / field name.
     *
     * @param pathComponents the field name / path to retrieve.
     */
    public final XString getFieldValueAsRawString(Object node, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) { 
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if(pathComponents.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            // Non-null results are wrapped in a new XString on each call.
            return val == null ? null : XString.create(val.toString());
        } 
            
        final RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]); 
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            } 
        }
        return null;
    }

    /**
     * Appends the string value associated with the specified value / field name
     * to the specified target.
     *
     * @param name the field name / path to retrieve.
     */
    public final boolean appendFieldValueTo(Object node, String name, XString dst)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(node, name.split("\\."), dst);
    }

    /**
     * Appends the string value associated with the specified value / field name
     * to the specified target.
     *
     * @param pathComponents the field name / path to retrieve.
     */
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString dst)
    {
        if(pathComponents == null || pathComponents.length == 0) { 
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A multi-part path appends the value's toString and returns false for null. A single name
        // goes through the field accessor's append rule.
        if(pathComponents.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, pathComponents);
            if(val == null) {
                return false;
            }
            dst.append(val.toString());
            return true;
        } 
            
        final RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, dst);
        }
        return false;
    }

    // ===begin: IStoreObject===

    /**
     * Returns the content encoding type associated with this object.
     * 
     * @return the encoding type for this object.
     */
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        // Always Xbuf, matching the encoding declared on the class annotation.
        return IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Syncs and returns the packet underlying this object, acquiring a
     * reference to it.
     *
     * @return the object unloaded as a packet
     */
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    /**
     * Fills this object with the contents of the specified packet.
     * 
     * @param packet to fill the object with.
     * 
     * @return the object (<code>this</code>)
     */
    @Override
    public final SrvMonAppBusBindingStateChangeMessage deserialize(PktPacket packet)
    {
        // The given packet is disposed by deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    /**
     * Does not set anything; returns this object unchanged.
     * 
     * @param fieldId the id of the field.
     * @param val the value.
     * 
     * @return the object (<code>this</code>)
     */
    public final IStoreObject setFieldValue(int fieldId, Object val)
    {
        // The id and value are ignored, and the same object is returned.
        return this;
    }
    // ===end: IStoreObject===

    /**
     * Converts this object to an equivalent json string.
     *
     * @param includeMetadata if true, wraps the output in an object holding the
     * metadata and the payload under the given names.
     * @param metadataObjectName the name of the object metadata (defaults to metadata if null)
     * @param payloadObjectName the name of the payload object metadata (defaults to data if null)
     *
     * @return the corresponding json string
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper is built on every call, using annotations only. Indentation follows the
        // nv.indent.json runtime setting, which defaults to false.
        final ObjectMapper objectMapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        objectMapper
                .configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // set the date format
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS, whatever the JVM's zone is.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        objectMapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata included, the output has the form {"metadata": ..., "data":
            // <message>}, with the two names replaceable by the parameters.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            objectMapper.writeValue(baos, this);
            if(includeMetadata) {
                // The closing brace balances the wrapper opened above and is only added when
                // metadata was included.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Converts this object to an equivalent json string without metadata.
     *
     * @return the corresponding json string
     */
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    /**
     * Visits the field values of this node by pushing them to the visitor.
     *
     * @param visitor to visit the fields to. 
     */
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Every field is visited, including unset ones, and each gets its getter's current value.
        this.visitField(visitor, "xRogType", this.getXRogType());
        this.visitField(visitor, "eventTimestamp", this.getEventTimestamp());
        this.visitField(visitor, "busBindingState", this.getBusBindingState());
        this.visitField(visitor, "xvmHeader", this.getXvmHeader());
        this.visitField(visitor, "eventSource", this.getEventSource());
        this.visitField(visitor, "busBindingName", this.getBusBindingName());
    }

    /**
     * Returns a string representation of this message.
     *
     * @return the string.
     */
    @Override
    public final String toString()
    {
        // set the date format
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Uses the same GMT date format as the JSON output.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString()).append(" {");
        // idx puts a comma before every listed field except the first. Unset fields are omitted
        // entirely.
        int idx = 0;
        if(hasXRogType()) {
            sb.append(0==idx++?"":",").append("XRogType=").append(this.getXRogType());
        }
        if(hasEventTimestamp()) {
            sb.append(0==idx++?"":",").append("EventTimestamp=").append(this.getEventTimestamp()==null ? "null" : dateFormat.format(this.getEventTimestamp()));
        }
        if(hasBusBindingState()) {
            sb.append(0==idx++?"":",").append("BusBindingState=").append(this.getBusBindingState());
        }
        if(hasXvmHeader()) {
            sb.append(0==idx++?"":",").append("XvmHeader=").append(this.getXvmHeader());
        }
        if(hasEventSource()) {
            sb.append(0==idx++?"":",").append("EventSource=").append(this.getEventSource());
        }
        if(hasBusBindingName()) {
            sb.append(0==idx++?"":",").append("BusBindingName=").append(this.getBusBindingName());
        }
        sb.append("}");
        return sb.toString();
    }


}
