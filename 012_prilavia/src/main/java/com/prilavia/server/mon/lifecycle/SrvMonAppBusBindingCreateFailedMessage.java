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
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableDateField;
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

//@formatter:off

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
    factoryClass = SrvMonLifecycleFactory.class,
    vfid = 34,
    ofid = 34,
    typeId = 2
)

@JsonPropertyOrder({"xRogType","eventTimestamp","timestamp","temporary","xvmHeader","eventSource","busBindingName","cause"})
public final class SrvMonAppBusBindingCreateFailedMessage extends RogNode implements ISrvMonAppBusBindingCreateFailedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

        
    //@formatter:on

    public static final SrvMonAppBusBindingCreateFailedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingCreateFailedMessage[0];

    /**
     * Packet body used to package SrvMonAppBusBindingCreateFailedMessage objects into Packet containers.
     */
    public static final class PacketBody extends PktBodyXbufContainer {

        // Private as instances are acquired via create methods
        private PacketBody(Properties props, boolean direct) {
            super(1118176, props, direct);
        }

        public static final PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        
        public static final PktBody create() {
            return create(null);
        }

    }
    
    //@formatter:off    
        
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, Short> _accXRogType = new RogField<SrvMonAppBusBindingCreateFailedMessage, Short>(0, "xRogType", SrvMonAppBusBindingCreateFailedMessage.class, "xRogType", Short.class, null) {
        
        private static final long serialVersionUID = 1L;
        
        @Override @SuppressWarnings("unchecked") public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, Short value) {
            if(value == null)
                node.clearXRogType();
            else if(value instanceof Short)
                node.setXRogType(value.shortValue());
        }
    
        @Override public final Short getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getXRogType();
        }
        
        //@formatter:off
                
        @Override public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if(!node.hasXRogType())
                return false;
            else {
                target.append(node.getXRogType());
                return true;
            }
        }
        
        @Override public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasXRogType();
        }
        
    };

    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, Date> _accEventTimestamp = new RogField<SrvMonAppBusBindingCreateFailedMessage, Date>(0, "eventTimestamp", SrvMonAppBusBindingCreateFailedMessage.class, "eventTimestamp", Date.class, null) {
        
        private static final long serialVersionUID = 1L;
        
        @Override @SuppressWarnings("unchecked") public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, Date value) {
            if(value == null)
                node.clearEventTimestamp();
            else if(value instanceof Date)
                node.setEventTimestamp(value);
        }
    
        @Override public final Date getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getEventTimestamp();
        }
        
        //@formatter:off
        
        @Override public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if(!node.hasEventTimestamp())
                return false;
            else
                return super.appendValueTo(node, target);
        }
        
        @Override public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasEventTimestamp();
        }
        
    };

    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, Long> _accTimestamp = new RogField<SrvMonAppBusBindingCreateFailedMessage, Long>(0, "timestamp", SrvMonAppBusBindingCreateFailedMessage.class, "timestamp", Long.class, null) {
        
        private static final long serialVersionUID = 1L;
        
        @Override @SuppressWarnings("unchecked") public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, Long value) {
            if(value == null)
                node.clearTimestamp();
            else if(value instanceof Long)
                node.setTimestamp(value);
        }
    
        @Override public final Long getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getTimestamp();
        }
        
        //@formatter:off
                
        @Override public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if(!node.hasTimestamp())
                return false;
            else {
                target.append(node.getTimestamp());
                return true;
            }
        }
        
        @Override public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasTimestamp();
        }
        
    };

    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, Boolean> _accTemporary = new RogField<SrvMonAppBusBindingCreateFailedMessage, Boolean>(0, "temporary", SrvMonAppBusBindingCreateFailedMessage.class, "temporary", Boolean.class, null) {
        
        private static final long serialVersionUID = 1L;
        
        @Override @SuppressWarnings("unchecked") public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, Boolean value) {
            if(value == null)
                node.clearTemporary();
            else if(value instanceof Boolean)
                node.setTemporary(value);
        }
    
        @Override public final Boolean getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getTemporary();
        }
        
        //@formatter:off
                
        @Override public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if(!node.hasTemporary())
                return false;
            else {
                target.append(node.getTemporary());
                return true;
            }
        }
        
        @Override public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasTemporary();
        }
        
    };

    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, String> _accEventSource = new RogField<SrvMonAppBusBindingCreateFailedMessage, String>(0, "eventSource", SrvMonAppBusBindingCreateFailedMessage.class, "eventSource", String.class, null) {
        
        private static final long serialVersionUID = 1L;
        
        @Override @SuppressWarnings("unchecked") public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, String value) {
            if(value == null)
                node.clearEventSource();
            else if(value instanceof String)
                node.setEventSource(value);
        }
    
        @Override public final String getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getEventSource();
        }
        
        //@formatter:off
                
        @Override public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if(!node.hasEventSource())
                return false;
            else {
                final XString value = node.getEventSourceField().getRawValue();
                if(value == null || !value.isInitialized())
                    return false;
                else {
                    target.append(value);
                    return true;
                }
            }
        }
        
        @Override public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasEventSource();
        }
        
    };

    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusBindingCreateFailedMessage, String>(0, "busBindingName", SrvMonAppBusBindingCreateFailedMessage.class, "busBindingName", String.class, null) {
        
        private static final long serialVersionUID = 1L;
        
        @Override @SuppressWarnings("unchecked") public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, String value) {
            if(value == null)
                node.clearBusBindingName();
            else if(value instanceof String)
                node.setBusBindingName(value);
        }
    
        @Override public final String getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getBusBindingName();
        }
        
        //@formatter:off
                
        @Override public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if(!node.hasBusBindingName())
                return false;
            else {
                final XString value = node.getBusBindingNameField().getRawValue();
                if(value == null || !value.isInitialized())
                    return false;
                else {
                    target.append(value);
                    return true;
                }
            }
        }
        
        @Override public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasBusBindingName();
        }
        
    };

    private static final RogField<SrvMonAppBusBindingCreateFailedMessage, String> _accCause = new RogField<SrvMonAppBusBindingCreateFailedMessage, String>(0, "cause", SrvMonAppBusBindingCreateFailedMessage.class, "cause", String.class, null) {
        
        private static final long serialVersionUID = 1L;
        
        @Override @SuppressWarnings("unchecked") public final void setValue(SrvMonAppBusBindingCreateFailedMessage node, String value) {
            if(value == null)
                node.clearCause();
            else if(value instanceof String)
                node.setCause(value);
        }
    
        @Override public final String getValue(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.getCause();
        }
        
        //@formatter:off
                
        @Override public final boolean appendValueTo(SrvMonAppBusBindingCreateFailedMessage node, XString target) {
            if(!node.hasCause())
                return false;
            else {
                final XString value = node.getCauseField().getRawValue();
                if(value == null || !value.isInitialized())
                    return false;
                else {
                    target.append(value);
                    return true;
                }
            }
        }
        
        @Override public final boolean isFieldSet(SrvMonAppBusBindingCreateFailedMessage node) {
            return node.hasCause();
        }
        
    };
    
    private static final HashMap<String, RogField<SrvMonAppBusBindingCreateFailedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusBindingCreateFailedMessage, ?>>(7);
    
    //@formatter:on  
    
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufVariableBooleanField _fldTemporary;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldBusBindingName;
    private final XbufStringField _fldCause;
    private final XbufSchema _schema= createSchema();
    
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(8,0,0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(8);
    private final XbufField.VarintDesyncLength varintDesyncLength;
    
    static {
        // Each accessor is registered under both its capitalized and lower-case name, so either
        // form resolves to the same accessor.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("Temporary", _accTemporary);
        reflectableFields.put("temporary", _accTemporary);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);
        
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingCreateFailedMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingCreateFailedMessage.class);

        // Map values are schema indices 0 to 7, and the keys are the wire field ids; both must
        // agree with createSchema.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Timestamp", 2);
        fieldMapById.put(22, 3);
        fieldMapByName.put("Temporary", 3);
        fieldMapById.put(6019, 4);
        fieldMapByName.put("XvmHeader", 4);
        fieldMapById.put(6021, 5);
        fieldMapByName.put("EventSource", 5);
        fieldMapById.put(18, 6);
        fieldMapByName.put("BusBindingName", 6);
        fieldMapById.put(17, 7);
        fieldMapByName.put("Cause", 7);
        
    }

    //@formatter:off
    
        
    SrvMonAppBusBindingCreateFailedMessage() {
        // The packet type number here matches the one used by PacketBody.
        this(null, PktFactory.getInstance().createPacket(1118176));
    }
        
    SrvMonAppBusBindingCreateFailedMessage(UUID id, PktPacket packet) {
        super((short)34, (short)34, (short)2, id, false);

        _fldXRogType = (XbufVariableShortField)this._schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField)this._schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField)this._schema.field("Timestamp");
        _fldTemporary = (XbufVariableBooleanField)this._schema.field("Temporary");
        _fldXvmHeader = (SrvMonXvmHeader.Field)this._schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)this._schema.field("EventSource");
        _fldBusBindingName = (XbufStringField)this._schema.field("BusBindingName");
        _fldCause = (XbufStringField)this._schema.field("Cause");
        
        _fieldBitmask=new long[1];        
        // From this point on, setFieldInterest and optimizeFor throw.
        _objectInstantiated=true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        this.setContentContainer(packet);
        this.setMessageReflector(this);
    }
        

    //@formatter:on

    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage();
    }
    
    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance using the specified id. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessage(id);
    }
    
    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance on top of the specified packet. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(packet);
    }
    
    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance from the specified serialized packet. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance from the specified serialized packet. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance from the specified serialized container. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(serializedContainer);
    }
    
    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance from the specified serialized container. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(serializedContainer);
    }
    
    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance from the specified raw Json string without validating xrogtype. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromRawJson(json);
    }
    
    /** Creates a new SrvMonAppBusBindingCreateFailedMessage instance from the specified Json string. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed. */
    public static SrvMonAppBusBindingCreateFailedMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingCreateFailedMessageFromJson(json);
    }
    
    /** Util method to create a new SrvMonAppBusBindingCreateFailedMessage instance from the specified serialized container. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed.  */
    public static SrvMonAppBusBindingCreateFailedMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /** Util method to create a new SrvMonAppBusBindingCreateFailedMessage instance from the specified serialized container. It is the caller's responsibility to invoke release() or dispose() on the object when it is no longer needed.  */
    public static SrvMonAppBusBindingCreateFailedMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy=val;
    }
    
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    public final static void setFieldInterest(List<Integer> fieldIds){
        
        // Interest is read into the schema when each instance builds its container, so a change
        // after the first instance is refused. Once set, _objectInstantiated is never reset here.
        if(_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        
        // Each call replaces the whole mask rather than adding to it. The bits follow the schema
        // index: 1 for xRogType, 2 for eventTimestamp, 4 for timestamp, 8 for temporary, 16 for
        // xvmHeader, 32 for eventSource, 64 for busBindingName, and 128 for cause. For example,
        // ids [16,17] give 1|4|128 = 133.
        _fieldInterestBitmask=new long[1];
        
        // the xRogType field is always of interest
        _fieldInterestBitmask[0]|=1l;
        
        if(fieldIds.contains(6022))
            _fieldInterestBitmask[0]|=2l;
        
        if(fieldIds.contains(16))
            _fieldInterestBitmask[0]|=4l;
        
        if(fieldIds.contains(22))
            _fieldInterestBitmask[0]|=8l;
        
        // The same id list is passed on to the nested header so that it can apply interest to its
        // own fields.
        if(fieldIds.contains(6019)){
            _fieldInterestBitmask[0]|=16l;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        
        if(fieldIds.contains(6021))
            _fieldInterestBitmask[0]|=32l;
        
        if(fieldIds.contains(18))
            _fieldInterestBitmask[0]|=64l;
        
        if(fieldIds.contains(17))
            _fieldInterestBitmask[0]|=128l;
    }
    
    private final void setContentContainer(PktPacket packet) {

        // attach ourselves as a tag on the packet
        packet.setTag(3, this);

        // get reference to container
        this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        
        // Only a container with no schema yet is configured. A packet whose container already has
        // a schema keeps its desyncer, policy and boundary, and _lateSyncBoundary then keeps its
        // default of 0, so sync writes every set field.
        if (this._container.getSchema() == null) {        	
            this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // set the type id if the packet has not been desyncd
        if(!this._container.getWasDesyncd())
            this.setXRogType(this.getType());
        
        // The old packet is released only after the new one is attached and registered. This way
        // the tag 3 slot ends up pointing at this object on the new packet, and is cleared on the
        // old one before that one is disposed.
        setMessage(ENCODING_TYPE_XBUF, packet);

        // swap in the new backing packet
        if(this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        // This object holds its own reference on the backing packet. The reference is released in
        // dispose when the count reaches zero, and taken again in undispose.
        this._packet.acquire();
    }

    private final void clearFieldReferences() {
        if(getXvmHeader() != null) {
            getXvmHeader().dispose();
        }
    }

    //@formatter:on

    /**
     * Clears the contents of this object.
     */
    public final void clearContent() {
        this.clearXRogType();
        this.clearEventTimestamp();
        this.clearTimestamp();
        this.clearTemporary();
        if(getXvmHeader() != null)
            getXvmHeader().clearContent();
        this.clearXvmHeader();
        this.clearEventSource();
        this.clearBusBindingName();
        this.clearCause();
    }
    
    
    public final void syncFieldBitmask(){
        // Each bit is set or cleared from the current field state, so the mask mirrors presence
        // exactly. Bit 16 for xvmHeader is never touched here; the header keeps its own mask.
        if(hasXRogType())
            _fieldBitmask[0]|=1l;
        else 
            _fieldBitmask[0]&=~1l;

        if(hasEventTimestamp())
            _fieldBitmask[0]|=2l;
        else 
            _fieldBitmask[0]&=~2l;

        if(hasTimestamp())
            _fieldBitmask[0]|=4l;
        else 
            _fieldBitmask[0]&=~4l;

        if(hasTemporary())
            _fieldBitmask[0]|=8l;
        else 
            _fieldBitmask[0]&=~8l;

        if(this.getXvmHeader()!=null)
            getXvmHeader().syncFieldBitmask();

        if(hasEventSource())
            _fieldBitmask[0]|=32l;
        else 
            _fieldBitmask[0]&=~32l;

        if(hasBusBindingName())
            _fieldBitmask[0]|=64l;
        else 
            _fieldBitmask[0]&=~64l;

        if(hasCause())
            _fieldBitmask[0]|=128l;
        else 
            _fieldBitmask[0]&=~128l;

    }
    
    public final void desyncFieldBitmask(){
        // This is the inverse of syncFieldBitmask. A clear bit clears the field, but a set bit
        // does not restore a value that JSON left absent.
        if((_fieldBitmask[0] & 1l)==0)
            clearXRogType();

        if((_fieldBitmask[0] & 2l)==0)
            clearEventTimestamp();

        if((_fieldBitmask[0] & 4l)==0)
            clearTimestamp();

        if((_fieldBitmask[0] & 8l)==0)
            clearTemporary();

        if(this.getXvmHeader()!=null)
            getXvmHeader().desyncFieldBitmask();

        if((_fieldBitmask[0] & 32l)==0)
            clearEventSource();

        if((_fieldBitmask[0] & 64l)==0)
            clearBusBindingName();

        if((_fieldBitmask[0] & 128l)==0)
            clearCause();

    }

    /**
     * Get a reference to the backing packet buffer. 
     * <p>
     * <b>Note: Do not attempt to write to or change the contents of the buffer or its position and remaining state. For
     * read only use, ensure that you rewind it and set the limit accordingly.</b>
     * </p>
     * 
     * @return the backing packet buffer for the xuf buffer field
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    /**
     * Sets optimization hints for the {@link SrvMonAppBusBindingCreateFailedMessage} class.
     *
     * @param val The optimization hints bitmask (see {@link XbufHeuristics}).
     */
    public final static void optimizeFor(int val) {
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Returns the PktPacket that contains the raw contents of this message.
     * <p>
     * When working with pooled messages that have not had reference counting enabled, appropriate reference counting semantics must be followed when using pooled objects obtained via this method.
     * <p>
     * Please use care while accessing and using the {@link com.prilavia.pkt.PktPacket} API's directly.
     * 
     * @return Message as an {@link com.prilavia.pkt.PktPacket}.
     * @see {@link #sync()} for the rules that govern the contents of packet content for messages with late syncing capabilities enabled.
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return this._packet;
    }
    
    
    /**
     * Serialization to protobuf is not supported for this message.
     */
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Serializes this message to a raw JSON string.
     */
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos=new ByteArrayOutputStream();
        try{
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }catch(Exception e){
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Serializes to a JSON string including field bitmask.
     */
    public final String serializeToJson() {
        // The bitmask is refreshed first so that the _xFieldBitmask_ property written into the
        // JSON reflects the fields that are present now.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    //@formatter:off
    @Override
    /**
     * Deserialization from protobuf is not supported for this message.
     */
    //@formatter:on
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Deserializes this message from the supplied raw JSON string.
     */
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromRawJson(String json) {
        try {
            // Clearing first means fields missing from the JSON end up unset instead of keeping
            // old values. The mapper then updates this instance in place.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes this message from the supplied JSON string. Must also contain desync information.
     */
    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Presence is applied after the values are read, so fields whose bits are clear in the
        // supplied mask are cleared even if the JSON gave them a value.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();

        if(getXvmHeader()!=null){
            getXvmHeader().setAsReadOnly();
        }
    
    }


    @Override
    public int dispose() {
        int count = super.dispose();
        // Cleanup happens only when the last reference is released. Earlier releases leave the
        // fields, packet and mask untouched.
        if (count == 0) {            
            this.clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            this._isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // reset to ensure type id is correct
        if(!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());        	
        }
        this._packet.acquire();
    }
    
    
    // Preserialized bytes are read with the FrameContainer policy, and the caller's policy is
    // restored in a finally block even if reading fails.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {        
        final int length = buffer.getLength();
        // A zero length still resets the content, because it deserializes an empty array instead
        // of returning early.
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is capped at the reported length, because the IO buffer may be
                    // larger than the valid data.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    //@formatter:off
    
    /** Returns the field id for the xRogType field. */
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /** Sets <code>int16</code> value for the <b>xRogType</b> field. */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldXRogType.setValue(val);
        _isDirty=true;
    }

    
    /** Gets <code>int16</code> value for the <b>xRogType</b> field. */
    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    /** Sets the <b>xRogType</b> field to the same value as the specified <code>XbufVariableShortField</code>. */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldXRogType.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the underlying <code>XbufVariableShortField</code> for the <b>xRogType</b> field. */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    /** Returns whether the <b>xRogType</b>field is set. */
    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    /** Clears the <b>xRogType</b> field. */
    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    
    /** Returns the field id for the eventTimestamp field. */
    public final static int getEventTimestampFieldId() {
        return 6022;
    }

    /** Sets <code>timestamp</code> value for the <b>eventTimestamp</b> field. */
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        // Negative epoch times are treated as absent, so the field is cleared instead of holding a
        // pre-1970 date. The same applies to setEventTimestampAsTimestamp.
        if(val == null || val.getTime() < 0)
            this._fldEventTimestamp.clearValue();
        else
            this._fldEventTimestamp.setValue(val);

        _isDirty=true;
    }

    
    /** Gets <code>timestamp</code> value for the <b>eventTimestamp</b> field. */
    @JsonProperty("eventTimestamp") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return this._fldEventTimestamp.getValue();
    }

    /** Sets <code>long</code> value for the <b>eventTimestamp</b> field. */
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if (val < 0)
            this._fldEventTimestamp.clearValue();
        else
            this._fldEventTimestamp.setValueAsTimestamp(val);

        _isDirty=true;
    }

    
    /** Gets <code>long</code> value for the <b>eventTimestamp</b> field. */
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return this._fldEventTimestamp.getValueAsTimestamp();
    }

    /** Sets the <b>eventTimestamp</b> field to the same value as the specified <code>XbufVariableDateField</code>. */
    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldEventTimestamp.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the underlying <code>XbufVariableDateField</code> for the <b>eventTimestamp</b> field. */
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        return this._fldEventTimestamp;
    }

    /** Returns whether the <b>eventTimestamp</b>field is set. */
    public final boolean hasEventTimestamp() {
        return this._fldEventTimestamp.hasValue();
    }

    /** Clears the <b>eventTimestamp</b> field. */
    public final void clearEventTimestamp() {
        this._fldEventTimestamp.clearValue();
        this._isDirty = true;
    }

    
    /** Returns the field id for the timestamp field. */
    public final static int getTimestampFieldId() {
        return 16;
    }

    /** Sets <code>int64</code> value for the <b>timestamp</b> field. */
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldTimestamp.setValue(val);
        _isDirty=true;
    }

    
    /** Gets <code>int64</code> value for the <b>timestamp</b> field. */
    @Deprecated
    @JsonProperty("timestamp") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return this._fldTimestamp.getValue();
    }

    /** Sets the <b>timestamp</b> field to the same value as the specified <code>XbufVariableLongField</code>. */
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldTimestamp.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the underlying <code>XbufVariableLongField</code> for the <b>timestamp</b> field. */
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return this._fldTimestamp;
    }

    /** Returns whether the <b>timestamp</b>field is set. */
    @Deprecated
    public final boolean hasTimestamp() {
        return this._fldTimestamp.hasValue();
    }

    /** Clears the <b>timestamp</b> field. */
    @Deprecated
    public final void clearTimestamp() {
        this._fldTimestamp.clearValue();
        this._isDirty = true;
    }

    
    /** Returns the field id for the temporaryFailure field. */
    public final static int getTemporaryFieldId() {
        return 22;
    }

    /** Sets <code>boolean</code> value for the <b>temporaryFailure</b> field. */
    @JsonProperty("temporaryFailure")
    public final void setTemporary(boolean val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldTemporary.setValue(val);
        _isDirty=true;
    }

    
    /** Gets <code>boolean</code> value for the <b>temporaryFailure</b> field. */
    @JsonProperty("temporaryFailure") @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getTemporary() {
        return this._fldTemporary.getValue();
    }

    /** Sets the <b>temporaryFailure</b> field to the same value as the specified <code>XbufVariableBooleanField</code>. */
    @JsonIgnore
    public final void setTemporaryFrom(XbufVariableBooleanField val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldTemporary.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the underlying <code>XbufVariableBooleanField</code> for the <b>temporaryFailure</b> field. */
    @JsonIgnore
    public final XbufVariableBooleanField getTemporaryField() {
        return this._fldTemporary;
    }

    /** Returns whether the <b>temporaryFailure</b>field is set. */
    public final boolean hasTemporary() {
        return this._fldTemporary.hasValue();
    }

    /** Clears the <b>temporaryFailure</b> field. */
    public final void clearTemporary() {
        this._fldTemporary.clearValue();
        this._isDirty = true;
    }

    
    /** Returns the field id for the xvmHeader field. */
    public final static int getXvmHeaderFieldId() {
        return 6019;
    }

    /** Sets <code>com.prilavia.server.mon.common.SrvMonXvmHeader</code> value for the <b>xvmHeader</b> field. */
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        
        // protect self
        final SrvMonXvmHeader existing = getXvmHeader();
        // The identity test keeps setting the current header again from disposing it.
        if(existing != null && val != existing)
            existing.dispose();

        if(val != null) {
            this._fldXvmHeader.setValue(val);
        } else {
            this._fldXvmHeader.clearValue();
        }
        
        _isDirty=true;
    }

    /** Sets <code>com.prilavia.server.mon.common.SrvMonXvmHeader</code> value by reference for the <b>xvmHeader</b> field. */
    public final void lendXvmHeader(SrvMonXvmHeader val) {
        // The extra reference balances the one given up when this field is later replaced or
        // cleared, so the caller keeps its own reference.
        if (val != null)
            val.acquire();

        setXvmHeader(val);
    }

    
    /** Gets <code>com.prilavia.server.mon.common.SrvMonXvmHeader</code> value for the <b>xvmHeader</b> field. */
    @JsonProperty("xvmHeader") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return this._fldXvmHeader.getValue();
    }

    /** Gets <code>com.prilavia.server.mon.common.SrvMonXvmHeader</code> value for the <b>xvmHeader</b> field. */
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        if(this.hasXvmHeader()) 
            this.getXvmHeader().copyInto(to);
        else 
            to.clearContent();
    }

    /** Takes <code>com.prilavia.server.mon.common.SrvMonXvmHeader</code> value by reference for the <b>xvmHeader</b> field. Returned object will need to be disposed once it is no longer needed. */
    public final SrvMonXvmHeader takeXvmHeader() {
        // The caller receives its own reference and must dispose it. The field keeps its
        // reference.
        final SrvMonXvmHeader val = getXvmHeader();
        if(val != null)
            val.acquire();
        return val;
    }

    /** Returns whether the <b>xvmHeader</b>field is set. */
    public final boolean hasXvmHeader() {
        return this._fldXvmHeader.hasValue();
    }

    /** Clears the <b>xvmHeader</b> field. */
    public final void clearXvmHeader() {
        SrvMonXvmHeader existing=getXvmHeader();
        if(existing!=null)
            existing.dispose();
        this._fldXvmHeader.clearValue();
        this._isDirty = true;
    }

    
    /** Returns the field id for the eventSource field. */
    public final static int getEventSourceFieldId() {
        return 6021;
    }

    /** Sets <code>string</code> value for the <b>eventSource</b> field. */
    @JsonProperty("eventSource")
    public final void setEventSource(String val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null)
            this._fldEventSource.setValue(val);
        else
            this._fldEventSource.clearValue();

        _isDirty=true;
    }

    
    /** Gets <code>string</code> value for the <b>eventSource</b> field. */
    @JsonProperty("eventSource") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return this._fldEventSource.getValue();
    }

    /** Sets <code>string</code> value by reference for the <b>eventSource</b> field. */
    @JsonIgnore
    public final void lendEventSource(XString val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        
        // An uninitialized or null XString clears the field. Only immutable values are stored by
        // reference; a mutable one throws, because its contents could change under the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setEventSource((String) null);
        } else if (val.isImmutable()) {
            this._fldEventSource.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /** Sets the <b>eventSource</b> field to the same value as the specified <code>long</code>. */
    @JsonIgnore
    public final void setEventSourceFrom(long val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldEventSource.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the <b>eventSource</b> field's value as the specified <code>XString</code>. */
    @JsonIgnore
    public final < T extends XString > T getEventSourceTo(XString.Factory<T> factory)  {
        if(this._fldEventSource.hasValue()) {
            // Returns null when the field is unset, and creates nothing in that case.
            final T to = factory.create(false);
            this._fldEventSource.getValueTo(to);
            return to;
        }else{
            return null;
        }
    }

    /** Sets the <b>eventSource</b> field to the same value as the specified <code>XString</code>. */
    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null || val.isNull())
            this._fldEventSource.clearValue();
        else
            this._fldEventSource.setValueFrom(val);
        _isDirty=true;
    }

    

    /** Gets the <b>eventSource</b> field to the specified <code>XString</code>. */
    @JsonIgnore
    public final void getEventSourceTo(XString val)  {
        this._fldEventSource.getValueTo(val);
    }

    /** Unsafely gets the <b>eventSource</b> field's underlying XString instance. */
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        return this._fldEventSource.getRawValue();
    }

    /** Sets the <b>eventSource</b> field to the same value as the specified <code>XbufStringField</code>. */
    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldEventSource.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the underlying <code>XbufStringField</code> for the <b>eventSource</b> field. */
    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        return this._fldEventSource;
    }

    /** Returns whether the <b>eventSource</b>field is set. */
    public final boolean hasEventSource() {
        return this._fldEventSource.hasValue();
    }

    /** Clears the <b>eventSource</b> field. */
    public final void clearEventSource() {
        this._fldEventSource.clearValue();
        this._isDirty = true;
    }

    
    /** Returns the field id for the busBindingName field. */
    public final static int getBusBindingNameFieldId() {
        return 18;
    }

    /** Sets <code>string</code> value for the <b>busBindingName</b> field. */
    @JsonProperty("busBindingName")
    public final void setBusBindingName(String val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null)
            this._fldBusBindingName.setValue(val);
        else
            this._fldBusBindingName.clearValue();

        _isDirty=true;
    }

    
    /** Gets <code>string</code> value for the <b>busBindingName</b> field. */
    @JsonProperty("busBindingName") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return this._fldBusBindingName.getValue();
    }

    /** Sets <code>string</code> value by reference for the <b>busBindingName</b> field. */
    @JsonIgnore
    public final void lendBusBindingName(XString val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setBusBindingName((String) null);
        } else if (val.isImmutable()) {
            this._fldBusBindingName.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /** Sets the <b>busBindingName</b> field to the same value as the specified <code>long</code>. */
    @JsonIgnore
    public final void setBusBindingNameFrom(long val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldBusBindingName.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the <b>busBindingName</b> field's value as the specified <code>XString</code>. */
    @JsonIgnore
    public final < T extends XString > T getBusBindingNameTo(XString.Factory<T> factory)  {
        if(this._fldBusBindingName.hasValue()) {
            final T to = factory.create(false);
            this._fldBusBindingName.getValueTo(to);
            return to;
        }else{
            return null;
        }
    }

    /** Sets the <b>busBindingName</b> field to the same value as the specified <code>XString</code>. */
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null || val.isNull())
            this._fldBusBindingName.clearValue();
        else
            this._fldBusBindingName.setValueFrom(val);
        _isDirty=true;
    }

    

    /** Gets the <b>busBindingName</b> field to the specified <code>XString</code>. */
    @JsonIgnore
    public final void getBusBindingNameTo(XString val)  {
        this._fldBusBindingName.getValueTo(val);
    }

    /** Unsafely gets the <b>busBindingName</b> field's underlying XString instance. */
    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        return this._fldBusBindingName.getRawValue();
    }

    /** Sets the <b>busBindingName</b> field to the same value as the specified <code>XbufStringField</code>. */
    @JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldBusBindingName.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the underlying <code>XbufStringField</code> for the <b>busBindingName</b> field. */
    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return this._fldBusBindingName;
    }

    /** Returns whether the <b>busBindingName</b>field is set. */
    public final boolean hasBusBindingName() {
        return this._fldBusBindingName.hasValue();
    }

    /** Clears the <b>busBindingName</b> field. */
    public final void clearBusBindingName() {
        this._fldBusBindingName.clearValue();
        this._isDirty = true;
    }

    
    /** Returns the field id for the cause field. */
    public final static int getCauseFieldId() {
        return 17;
    }

    /** Sets <code>string</code> value for the <b>cause</b> field. */
    @JsonProperty("cause")
    public final void setCause(String val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null)
            this._fldCause.setValue(val);
        else
            this._fldCause.clearValue();

        _isDirty=true;
    }

    
    /** Gets <code>string</code> value for the <b>cause</b> field. */
    @JsonProperty("cause") @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCause() {
        return this._fldCause.getValue();
    }

    /** Sets <code>string</code> value by reference for the <b>cause</b> field. */
    @JsonIgnore
    public final void lendCause(XString val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null || !val.isInitialized() || val.isNull()) {
            this.setCause((String) null);
        } else if (val.isImmutable()) {
            this._fldCause.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /** Sets the <b>cause</b> field to the same value as the specified <code>long</code>. */
    @JsonIgnore
    public final void setCauseFrom(long val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldCause.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the <b>cause</b> field's value as the specified <code>XString</code>. */
    @JsonIgnore
    public final < T extends XString > T getCauseTo(XString.Factory<T> factory)  {
        if(this._fldCause.hasValue()) {
            final T to = factory.create(false);
            this._fldCause.getValueTo(to);
            return to;
        }else{
            return null;
        }
    }

    /** Sets the <b>cause</b> field to the same value as the specified <code>XString</code>. */
    @JsonIgnore
    public final void setCauseFrom(XString val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null || val.isNull())
            this._fldCause.clearValue();
        else
            this._fldCause.setValueFrom(val);
        _isDirty=true;
    }

    

    /** Gets the <b>cause</b> field to the specified <code>XString</code>. */
    @JsonIgnore
    public final void getCauseTo(XString val)  {
        this._fldCause.getValueTo(val);
    }

    /** Unsafely gets the <b>cause</b> field's underlying XString instance. */
    @JsonIgnore
    public final XString getCauseUnsafe() {
        return this._fldCause.getRawValue();
    }

    /** Sets the <b>cause</b> field to the same value as the specified <code>XbufStringField</code>. */
    @JsonIgnore
    public final void setCauseFrom(XbufStringField val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldCause.setValueFrom(val);
        _isDirty=true;
    }

    
    /** Gets the underlying <code>XbufStringField</code> for the <b>cause</b> field. */
    @JsonIgnore
    public final XbufStringField getCauseField() {
        return this._fldCause;
    }

    /** Returns whether the <b>cause</b>field is set. */
    public final boolean hasCause() {
        return this._fldCause.hasValue();
    }

    /** Clears the <b>cause</b> field. */
    public final void clearCause() {
        this._fldCause.clearValue();
        this._isDirty = true;
    }

    
    //@formatter:on    

    public final boolean isDirty() {
        return this._isDirty;
    }

    // @formatter:off
    
    
    /** Create schema for message. */
    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[8];
        // Array positions must match the indices in fieldMapByName and fieldMapById and the bit
        // order used by the interest and field bitmasks. Position is also the order sync and
        // desync rely on.
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[3] = XbufVariableBooleanField.create((short)22, "Temporary");
        fields[4] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[5] = XbufStringField.create((short)6021, "EventSource");
        fields[6] = XbufStringField.create((short)18, "BusBindingName");
        fields[7] = XbufStringField.create((short)17, "Cause");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    
    /** 
     * Serializes this container's contents into a new byte array. 
     * This is a light weight conversion that transfers the values of all
     * present fields as is into the returned byte array.
     * @return - byte[] containing the serialized content.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Pending late-sync fields are written to the buffer first; otherwise the copied bytes
        // could leave out recent sets.
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    
    /** 
     * Serializes this container's contents into a newly allocated {@link java.nio.ByteBuffer}.
     * This is a light weight conversion that transfers the values of all
     * present fields as is into the returned buffer. This method is not
     * the most efficient as it results in an additional copy step.
     * @return ByteBuffer containing the serialized content.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final ByteBuffer buffer=ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    
    /** 
     * Serializes this container's contents into a newly created {@link com.prilavia.io.IOBuffer} and returns that IOBuffer object.
     * The backing packet contents are copied as is into the IOBuffer.
     * 
     * @param useNative - true to create IOBuffer using native memory.
     *            
     * @return the IOBuffer to which the serialization was done.
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }
    
    //@formatter:off
    
    /** 
     * Syncs this container and returns its backing {@link com.prilavia.pkt.PktPacket} with an additional reference acquired.
     * This is the most efficient option for serialization as it simply uses the backing packet directly.
     *            
     * @return the PktPacket to which the serialization was done.
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The returned packet carries an added reference that the caller must release. The object
        // keeps its own reference.
        this._packet.acquire();
        return this._packet;
    }    
    
    //@formatter:on    
    
    /** 
     * Deserializes the contents of this container from the specified byte array. 
     * @param array - byte array containing serialized data
     * @return itself
     */
    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromByteArray(byte[] array) {
        try {
            // Nested header references are dropped and the container reset before reading, so no
            // old field survives. Deserializing also leaves the object not dirty.
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            // nuke the dirty flag
            this._isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    
    /** 
     * Deserializes the contents of this container from the specified byte buffer. 
     * Reads from the byte buffer's position to its limit. Upon completion, the
     * position will be set to the same value. 
     * @param buffer - byte buffer of serialized data
     * @return itself
     */
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer's position is restored in finally, so the caller sees it unchanged whether
        // reading succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            // nuke the dirty flag
            this._isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
        	buffer.reset();
        }
    }
    
    //@formatter:off
    
    /** 
     * Deserializes the contents of this container from the specified {@link com.prilavia.pkt.PktPacket}. 
     * This method will also dispose the packet after deserialization is complete.
     * @param packet - packet instance containing serialized data.
     * @return itself
     */
    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            // nuke the dirty flag
            this._isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // Dispose packet
            packet.dispose();
        }
    }
    
    //@formatter:on

    
    /**
     * Synchronizes the backing buffer with the contents of each dirty field.<br>
     * This call is effective only when late syncing is enabled and <b>must</b> be called <b>before</b> the shared ownership relinquishes the message.<br>
     * <br>It is safe, but not necessary, to call sync if schema desyncing is enabled and nothing has been added by the time sync is invoked.<br>
     * <br><b>Applicable when late sync is enabled</b><br>
     * Incremental serialization does not occur when a field value is set based on the {@link com.prilavia.xbuf.XbufHeuristics} optimization hint applied
     * for the class in question. Once syncing of the changed set of fields has been done the dirty state is reset.
     * 
     * <b>Note: Not necessary, but still safe, to call this method even if no fields were added. Calling this method mid-stream will bypass the late sync and just sync whatever
     * fields have been set so far.</b>
     */
    public final void sync() {
        int pos;

        // Bit 1 of the optimization hints bypasses the per-field late sync entirely and hands the
        // whole sync to the container; the dirty flag is then neither checked nor reset here.
        if((_optimizationHints&1) == 1){
            this._container.sync();
            return;
        }

        // Bail if this is not dirty.
        if(!this._isDirty)
            return;

        final PktBuffer buffer = _container.getBackingBuffer();
        pos = this._container.syncPrepare();

        try {
            // A boundary of Integer.MAX_VALUE means no field lies at or past the late sync
            // boundary, so nothing is written; the finally block still calls syncDone and clears
            // the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            final boolean[] hasValues = _container.getHasValues();
    
    
    
            // fieldNumIx counts fields in schema order, 0 for XRogType up to 7 for Cause, and is
            // compared with the boundary. With a boundary of 5, only EventSource, BusBindingName
            // and Cause are synced, each appended at the running pos in this order. Reordering
            // these blocks changes the byte layout.
            int fieldNumIx=0;
            
        
            
            //@formatter:off
            if(fieldNumIx >= _lateSyncBoundary && hasValues[this._fldXRogType.index]){
                pos+=this._fldXRogType.sync(buffer, pos);
            }
            fieldNumIx++;

            if(fieldNumIx >= _lateSyncBoundary && hasValues[this._fldEventTimestamp.index]){
                pos+=this._fldEventTimestamp.sync(buffer, pos);
            }
            fieldNumIx++;

            if(fieldNumIx >= _lateSyncBoundary && hasValues[this._fldTimestamp.index]){
                pos+=this._fldTimestamp.sync(buffer, pos);
            }
            fieldNumIx++;

            if(fieldNumIx >= _lateSyncBoundary && hasValues[this._fldTemporary.index]){
                pos+=this._fldTemporary.sync(buffer, pos);
            }
            fieldNumIx++;

            //@formatter:on

            if(fieldNumIx >= _lateSyncBoundary && hasValues[this._fldXvmHeader.index]){
                pos+=this._fldXvmHeader.sync(buffer, pos);
            }
            fieldNumIx++;

            //@formatter:off
            
            if(fieldNumIx >= _lateSyncBoundary && hasValues[this._fldEventSource.index]){
                pos+=this._fldEventSource.sync(buffer, pos);
            }
            fieldNumIx++;

            if(fieldNumIx >= _lateSyncBoundary && hasValues[this._fldBusBindingName.index]){
                pos+=this._fldBusBindingName.sync(buffer, pos);
            }
            fieldNumIx++;

            if(fieldNumIx >= _lateSyncBoundary && hasValues[this._fldCause.index]){
                pos+=this._fldCause.sync(buffer, pos);
            }
            fieldNumIx++;

        }finally {
            this._container.syncDone();
            // Done, nuke the dirty flag.
            this._isDirty = false;
        }

    }


    
    protected final boolean isPooled() {
        return this._packet != null && this._packet.getPool() != null;
    }

    /**
     * Allocates a new {@link SrvMonAppBusBindingCreateFailedMessage} instance and copies all
     * fields of this message into the new message instance.
     */
    @Override
    public final SrvMonAppBusBindingCreateFailedMessage copy() {
        final SrvMonAppBusBindingCreateFailedMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies all field values of this message into the specified
     * {@link SrvMonAppBusBindingCreateFailedMessage} instance, which must not be read-only.
     *
     * @param copy
     *            The {@link SrvMonAppBusBindingCreateFailedMessage} instance to which to copy this
     *            message's field values.
     * 
     * @see #isReadOnly()
     */
    @Override
    public final void copyInto(SrvMonAppBusBindingCreateFailedMessage copy) {
        
        // A read-only target is rejected before any work, so nothing is half-copied.
        if(copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // copy via serialization
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        
        // now copy over the copyable fields
        this.copyCopyableFieldsToCopy(copy);
    }
    
    //@formatter:off
    
    /** 
     * Used when field desyncing is enabled to desync the supplied buffer up to the specified position.
     * @param buffer - buffer containing the serialized content
     * @param pos - position in the buffer where the content begins.
     * @param frameOnly - true means only skip and do not deserialize when there is a content mismatch
     * @return number of bytes desynced
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        
        // Desyncing is skipped when hint bit 1 or hint bit 2 is set; returning 0 reports that no
        // bytes were consumed.
        if((_optimizationHints&1) == 1)
            return 0;
        
        if((_optimizationHints&2) == 2)
            return 0;
        
        int limit = buffer.getLength();
        int len = 0;
        
        // Nothing is left to read at or past the buffer length, so zero bytes are reported.
        if(pos + len >= limit)
            return len;
        
        // Fields are matched in one forward pass in schema order: 1, 6022, 16, 22, 6019, 6021, 18,
        // 17. An id that is out of that order, or unknown, stops the pass, and the bytes consumed
        // so far are returned.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id== 1){
            // When an interest bitmask exists and this field's bit is clear, the field is skipped
            // over without being decoded. A null bitmask means every field is decoded.
            len+=(_fieldInterestBitmask != null && (_fieldInterestBitmask[0]&1)==0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldXRogType.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id== 6022){
            len+=(_fieldInterestBitmask != null && (_fieldInterestBitmask[0]&2)==0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldEventTimestamp.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id== 16){
            len+=(_fieldInterestBitmask != null && (_fieldInterestBitmask[0]&4)==0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldTimestamp.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id== 22){
            len+=(_fieldInterestBitmask != null && (_fieldInterestBitmask[0]&8)==0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldTemporary.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id== 6019){
            // Bit 16 matches the bit set for id 6019 in setFieldInterest. When the header is
            // decoded, its own interest comes from SrvMonXvmHeader.setFieldInterest.
            len+=(_fieldInterestBitmask != null && (_fieldInterestBitmask[0]&16)==0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldXvmHeader.desync(buffer, pos + len, frameOnly);            
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id== 6021){
            len+=(_fieldInterestBitmask != null && (_fieldInterestBitmask[0]&32)==0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldEventSource.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id== 18){
            len+=(_fieldInterestBitmask != null && (_fieldInterestBitmask[0]&64)==0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldBusBindingName.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id== 17){
            len+=(_fieldInterestBitmask != null && (_fieldInterestBitmask[0]&128)==0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldCause.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        //@formatter:on
        
        
        return len;
    }

    
    public boolean needsSync() {
        return false;
    }
    
    
    public final boolean fieldExists(Object message, String name) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        // A name can be found either as a direct accessor or through a reflective property path on
        // the supplied message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name))
            return true;
        else {
            // The unwrapped return type is used. Arrays are never reflectable; primitives and
            // enums always are; other types qualify only if they are Date, Currency, String or
            // XString.
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if(c != null && !c.isArray()) {
                if(!c.isEnum() && !c.isPrimitive()) {
                    return c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
                }
                else
                    return true;
            }
            else
                return false;
        }
    }

    
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        // A single component is resolved through this class's accessors, which accept both
        // capitalized and lower-case names. Longer paths go through reflection on this object, not
        // on the message argument.
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length == 1) {
            // An unknown name yields null rather than an exception.
            final RogField<SrvMonAppBusBindingCreateFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null)
                    return val.toString();
                else
                    return null;
            }
            else
                return null;
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    
    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length == 1) {
            final RogField<SrvMonAppBusBindingCreateFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null)
                    return XString.create(val.toString());
                else
                    return null;
            }
            else
                return null;
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if(pathComponents.length == 1) {
            final RogField<SrvMonAppBusBindingCreateFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                // The accessor returns false for an unset field, so an absent value appends
                // nothing.
                return accessor.appendValueTo(this, target);
            }
            else
                return false;
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null)
                return false;
            else {
                target.append(object.toString());
                return true;
            }
        }
    }

    //@formatter:on

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppBusBindingCreateFailedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // field values are not applied through this method; it leaves the message unchanged
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // Indenting is controlled by the nv.indent.json runtime setting and affects both the
        // mapper output and the metadata wrapper.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS, so 0 ms prints as
        // 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // The metadata object name defaults to metadata and the payload name to data. The
                // closing brace is added only in that wrapped case.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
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
        visitField(visitor, "temporary", getTemporary());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "busBindingName", getBusBindingName());
        visitField(visitor, "cause", getCause());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if(hasXRogType())
            builder.append(c++ == 0 ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasEventTimestamp())
            builder.append(c++ == 0 ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        if(hasTimestamp())
            builder.append(c++ == 0 ? "" : ",").append("Timestamp=").append(getTimestamp());
        if(hasTemporary())
            builder.append(c++ == 0 ? "" : ",").append("Temporary=").append(getTemporary());
        if(hasXvmHeader())
            builder.append(c++ == 0 ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if(hasEventSource())
            builder.append(c++ == 0 ? "" : ",").append("EventSource=").append(getEventSource());
        if(hasBusBindingName())
            builder.append(c++ == 0 ? "" : ",").append("BusBindingName=").append(getBusBindingName());
        if(hasCause())
            builder.append(c++ == 0 ? "" : ",").append("Cause=").append(getCause());
        builder.append("}");
        return builder.toString();
    }
    
    //@formatter:on

}
