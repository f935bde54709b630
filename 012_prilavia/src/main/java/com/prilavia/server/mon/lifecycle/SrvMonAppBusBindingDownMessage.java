/*
 * Represents one bus-binding-down monitoring message whose seven fields sit in an Xbuf field
 * container inside a reference-counted packet body, and converts that content to and from byte
 * arrays, byte buffers, packets and JSON. Setters update field objects and mark the message dirty.
 * sync writes those fields into the container's backing buffer before a serialize call copies or
 * hands out the packet, and desync reads fields back in fixed id order, skipping any outside a
 * class-wide interest bitmask. Field interest and optimization hints must be set before the first
 * instance exists. Name-keyed RogField accessors serve lookups by field name or dotted path.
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
 * A message that indicates the loss of connectivity with one of the application's bus bindings
 */
@JsonPropertyOrder({
 "xRogType","eventTimestamp","timestamp","xvmHeader","eventSource","busBindingName","cause"})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 20)
public final class SrvMonAppBusBindingDownMessage extends RogNode implements ISrvMonAppBusBindingDownMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /**
     * A thread-safe, empty, immutable array of SrvMonAppBusBindingDownMessage instances.
     */
    public static final SrvMonAppBusBindingDownMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingDownMessage[0];

    /**
     * Represents the packet body that contains a SrvMonAppBusBindingDownMessage
     */
    public static final class PacketBody extends PktBodyXbufContainer {

        /**
         * Private, so bodies come only from the create methods below. The first super argument is
         * the same constant the no-argument message constructor passes to PktFactory.createPacket,
         * so the two must change together.
         */
        private PacketBody(Properties props, boolean direct) {
            super(1118194, props, direct);
        }

        /**
         * Creates an SrvMonAppBusBindingDownMessage packet body from the given properties.
         *
         * @param props Properties to be used in allocating or accessing resources for this packet body.
         * @return A SrvMonAppBusBindingDownMessage body instance.
         */
        public static PktBody create(Properties props) {
            // Always asks for a direct body by passing true. props may be null, which is how the
            // no-argument overload calls it.
            return new PacketBody(props, true);
        }

        /**
         * Creates an SrvMonAppBusBindingDownMessage packet body with no properties defined.
         *
         * @return A SrvMonAppBusBindingDownMessage body instance.
         */
        public static PktBody create() {
            return create(null);
        }
    }


    // Reflection accessor for XRogType. A null value clears the field instead of storing a
    // default, and appendValueTo writes nothing and returns false when the field is unset. The
    // single instance is registered under both capitalisations in reflectableFields.
    private static final class _XRogTypeAccessor extends RogField<SrvMonAppBusBindingDownMessage, Short> {
       	private static final long serialVersionUID = 1L;

        _XRogTypeAccessor() {
           	super(0L, "xRogType", SrvMonAppBusBindingDownMessage.class, "xRogType", Short.class, null);
        }

        @Override
        public final void setValue(SrvMonAppBusBindingDownMessage node, Short value) {
           	if (value == null) node.clearXRogType();
	        else node.setXRogType(value.shortValue());
        }

        @Override
        public final Short getValue(SrvMonAppBusBindingDownMessage node) {
    	   	return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingDownMessage node, XString target) {
           	// Returning false lets appendFieldValueTo tell an unset field apart from one whose
           	// value was appended to the target.
           	if (!node.hasXRogType()) return false;
       	    target.append(node.getXRogType());
        	return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingDownMessage node) {
       		return node.hasXRogType();
        }
    }

    // Holds no per-message state, so this one instance serves every message and is the value
    // stored in reflectableFields.
    private static final RogField<SrvMonAppBusBindingDownMessage, Short> _accXRogType = new _XRogTypeAccessor();

    
    private static final class _EventTimestampAccessor extends RogField<SrvMonAppBusBindingDownMessage, Date> {
       	private static final long serialVersionUID = 1L;

        _EventTimestampAccessor() {
           	// Same null-clears rule as the XRogType accessor, applied to the Date-valued event
           	// timestamp.
           	super(0L, "eventTimestamp", SrvMonAppBusBindingDownMessage.class, "eventTimestamp", Date.class, null);
        }

        @Override
        public final void setValue(SrvMonAppBusBindingDownMessage node, Date value) {
           	if (value == null) node.clearEventTimestamp();
	        else node.setEventTimestamp(value);
        }

        @Override
        public final Date getValue(SrvMonAppBusBindingDownMessage node) {
    	   	return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingDownMessage node, XString target) {
           	if (!node.hasEventTimestamp()) return false;
       	    // Unlike the numeric accessors, the set Date is formatted by the RogField base class
       	    // rather than appended directly.
       	    return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingDownMessage node) {
       		return node.hasEventTimestamp();
        }
    }

    private static final RogField<SrvMonAppBusBindingDownMessage, Date> _accEventTimestamp = new _EventTimestampAccessor();

    
    // Accessor for the long Timestamp field. Null clears it, and the primitive value is appended
    // directly when set.
    private static final class _TimestampAccessor extends RogField<SrvMonAppBusBindingDownMessage, Long> {
       	private static final long serialVersionUID = 1L;

        _TimestampAccessor() {
           	super(0L, "timestamp", SrvMonAppBusBindingDownMessage.class, "timestamp", Long.class, null);
        }

        @Override
        public final void setValue(SrvMonAppBusBindingDownMessage node, Long value) {
           	if (value == null) node.clearTimestamp();
	        else node.setTimestamp(value.longValue());
        }

        @Override
        public final Long getValue(SrvMonAppBusBindingDownMessage node) {
    	   	return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingDownMessage node, XString target) {
           	if (!node.hasTimestamp()) return false;
       	    target.append(node.getTimestamp());
        	return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingDownMessage node) {
       		return node.hasTimestamp();
        }
    }

    private static final RogField<SrvMonAppBusBindingDownMessage, Long> _accTimestamp = new _TimestampAccessor();

    
    // Accessor for EventSource. appendValueTo copies the field's raw XString into the target
    // without building a java String first.
    private static final class _EventSourceAccessor extends RogField<SrvMonAppBusBindingDownMessage, String> {
       	private static final long serialVersionUID = 1L;

        _EventSourceAccessor() {
           	super(0L, "eventSource", SrvMonAppBusBindingDownMessage.class, "eventSource", String.class, null);
        }

        @Override
        public final void setValue(SrvMonAppBusBindingDownMessage node, String value) {
           	if (value == null) node.clearEventSource();
	        else node.setEventSource(value);
        }

        @Override
        public final String getValue(SrvMonAppBusBindingDownMessage node) {
    	   	return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingDownMessage node, XString target) {
           	if (!node.hasEventSource()) return false;
       	    final XString value = node._fldEventSource.getRawValue();
    	    // The set flag alone is not enough: the raw XString may still be null or
    	    // uninitialised, so false is returned and nothing is appended.
    	    if (value == null || !value.isInitialized()) return false;
    	    target.append(value);
        	return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingDownMessage node) {
       		return node.hasEventSource();
        }
    }

    private static final RogField<SrvMonAppBusBindingDownMessage, String> _accEventSource = new _EventSourceAccessor();

    
    // Same pattern as the EventSource accessor: null clears, and appendValueTo appends the raw
    // XString only when it is set and initialised.
    private static final class _BusBindingNameAccessor extends RogField<SrvMonAppBusBindingDownMessage, String> {
       	private static final long serialVersionUID = 1L;

        _BusBindingNameAccessor() {
           	super(0L, "busBindingName", SrvMonAppBusBindingDownMessage.class, "busBindingName", String.class, null);
        }

        @Override
        public final void setValue(SrvMonAppBusBindingDownMessage node, String value) {
           	if (value == null) node.clearBusBindingName();
	        else node.setBusBindingName(value);
        }

        @Override
        public final String getValue(SrvMonAppBusBindingDownMessage node) {
    	   	return node.getBusBindingName();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingDownMessage node, XString target) {
           	if (!node.hasBusBindingName()) return false;
       	    final XString value = node._fldBusBindingName.getRawValue();
    	    if (value == null || !value.isInitialized()) return false;
    	    target.append(value);
        	return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingDownMessage node) {
       		return node.hasBusBindingName();
        }
    }

    private static final RogField<SrvMonAppBusBindingDownMessage, String> _accBusBindingName = new _BusBindingNameAccessor();

    
    // Same pattern as the EventSource accessor, applied to the Cause string field.
    private static final class _CauseAccessor extends RogField<SrvMonAppBusBindingDownMessage, String> {
       	private static final long serialVersionUID = 1L;

        _CauseAccessor() {
           	super(0L, "cause", SrvMonAppBusBindingDownMessage.class, "cause", String.class, null);
        }

        @Override
        public final void setValue(SrvMonAppBusBindingDownMessage node, String value) {
           	if (value == null) node.clearCause();
	        else node.setCause(value);
        }

        @Override
        public final String getValue(SrvMonAppBusBindingDownMessage node) {
    	   	return node.getCause();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppBusBindingDownMessage node, XString target) {
           	if (!node.hasCause()) return false;
       	    final XString value = node._fldCause.getRawValue();
    	    if (value == null || !value.isInitialized()) return false;
    	    target.append(value);
        	return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppBusBindingDownMessage node) {
       		return node.hasCause();
        }
    }

    private static final RogField<SrvMonAppBusBindingDownMessage, String> _accCause = new _CauseAccessor();



    // Read once at class load through XRuntime.getValue, with true as the fallback passed to it.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Keys both the capitalised and the camel-case name of each field, so "Cause" and "cause"
    // resolve to the same accessor. XvmHeader has no entry, so a one-part path naming it finds no
    // accessor.
    private static final HashMap<String,RogField<SrvMonAppBusBindingDownMessage,?>> reflectableFields = new HashMap<>(6);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);
    }
    // The packet whose body holds _container. This message holds one acquired reference to it, and
    // the packet's tag slot 3 points back to this message (see setContentContainer).
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Index of the first field that sync writes itself. It is copied from the container only when
    // this message installs the schema. Integer.MAX_VALUE makes sync write no field.
    private int _lateSyncBoundary;
    // Field objects are fetched from _schema by name in the constructor. Setters and getters act
    // on them, and their index members address the container's hasValues array in sync.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldBusBindingName;
    private final XbufStringField _fldCause;
    // Each instance builds its own schema. Instance initialisers run before the constructor body,
    // so the constructor's _schema.field lookups find it populated.
    private final XbufSchema _schema = createSchema();
    // Presence bits written to JSON as _xFieldBitmask_: 0x1 XRogType, 0x2 EventTimestamp, 0x4
    // Timestamp, 0x8 XvmHeader, 0x10 EventSource, 0x20 BusBindingName, 0x40 Cause.
    // syncFieldBitmask fills it before JSON writing, and desyncFieldBitmask applies it after JSON
    // reading.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide and shared by every instance, with the same bit layout as _fieldBitmask. While it
    // is null, desync decodes every field.
    private static long[] _fieldInterestBitmask;
    // Set by the constructor and not cleared here. Once it is true, setFieldInterest and
    // optimizeFor throw IllegalStateException.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Class-wide hint bits. Bit 1 makes sync hand the whole job to the container, and either bit 1
    // or bit 2 makes desync consume nothing and return 0.
    private static int _optimizationHints;
    // Class-wide default given to a container when this message installs its schema. Containers
    // configured earlier keep the policy they were given.
    private static XbufDesyncPolicy _desyncPolicy;
    // Map wire ids and names to positions in the createSchema array. The static block fills them
    // before any instance, so they are ready when each instance's _schema is built.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String,Integer> fieldMapByName;
    // Per-instance scratch object handed to XbufField.fieldId and XbufField.skip while desync
    // walks the buffer.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
    	// Defaults come from XbufHeuristics for this class. optimizeFor and setDesyncPolicy can
    	// replace them later.
    	_optimizationHints= XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingDownMessage.class);
    	_desyncPolicy=XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingDownMessage.class);
        
        // init field id map
	   	fieldMapById = new OpenIntObjectHashMap(7, 0.0, 0.5);
	   	// Colt's OpenIntObjectHashMap takes an initial capacity, a minimum load factor and a
	   	// maximum load factor, in that order.
	   	fieldMapByName = new HashMap<String, Integer>(7);
	      	
	   	// map field ids and names to field indexes
	   	fieldMapById.put(1, 0);
	   	fieldMapByName.put("XRogType", 0);
	   	// Example: wire id 6022 maps to index 1, the slot createSchema fills with EventTimestamp,
	   	// and "EventTimestamp" maps to the same index. The id map, the name map and the schema
	   	// array must stay aligned.
	   	fieldMapById.put(6022, 1);
	   	fieldMapByName.put("EventTimestamp", 1);
	   	fieldMapById.put(16, 2);
	   	fieldMapByName.put("Timestamp", 2);
	   	fieldMapById.put(6019, 3);
	   	fieldMapByName.put("XvmHeader", 3);
	   	fieldMapById.put(6021, 4);
	   	fieldMapByName.put("EventSource", 4);
	   	fieldMapById.put(18, 5);
	   	fieldMapByName.put("BusBindingName", 5);
	   	fieldMapById.put(17, 6);
	   	fieldMapByName.put("Cause", 6);
    }    
    // Allocates a fresh packet from PktFactory, using the body constant shared with PacketBody,
    // and passes no UUID.
    SrvMonAppBusBindingDownMessage() {
        this(null, PktFactory.getInstance().createPacket(1118194));
    }


    // Order matters here. Field references come from _schema before setContentContainer, because
    // that call may set XRogType. _objectInstantiated is raised before any container is
    // configured, which freezes field interest and hints.
    SrvMonAppBusBindingDownMessage(UUID id, PktPacket packet) {
        // The three shorts match the vfid, ofid and typeId given in the AdmFactoryInfo annotation
        // on this class.
        super((short)34,(short)34,(short)20,id,false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)_schema.field("EventSource");
        _fldBusBindingName = (XbufStringField)_schema.field("BusBindingName");
        _fldCause = (XbufStringField)_schema.field("Cause");
        // One long is enough, since the seven presence bits span 0x1 through 0x40.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Called last, once every field reference and the scratch length object exist, because it
        // may configure the container and write XRogType.
        setContentContainer(packet);
        // this object is its own field reflector
        setMessageReflector(this);
    }    
    
    
    
    
    

	/**
	 * Creates a new instance of SrvMonAppBusBindingDownMessage.
	 *
	 * @return An SrvMonAppBusBindingDownMessage instance.
	 */
    public static SrvMonAppBusBindingDownMessage create() {
        // The constructors are package-private, so these static methods delegate to
        // SrvMonLifecycleFactory as the public way to obtain instances.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage();
    }
    
	/**
	 * Creates a new instance of SrvMonAppBusBindingDownMessage using the given UUID.
	 *
	 *@param id The UUID to associate with the object instance created.
	 * @return An SrvMonAppBusBindingDownMessage instance.
	 */
    public static SrvMonAppBusBindingDownMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessage(id);
    }    
    
    
	
	/**
	* Creates a new instance of SrvMonAppBusBindingDownMessage implementation from the given xbuf container packet.
	*
	* @param packet Packet containing a frameable xbuf based packet body
	*
	* @return An SrvMonAppBusBindingDownMessage implementation
	*/
    public static SrvMonAppBusBindingDownMessage createFromXbufContainerPacket(PktPacket packet) {
        // Expects a packet whose body is an xbuf container. The factory builds the message around
        // it.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(packet);
    }


	/**
	* Creates a new instance of SrvMonAppBusBindingDownMessage implementation from data in the given byte buffer and assuming that this is in the Xbuf serialized form. 
	*
	* @param serializedPacket Buffer containing serialized data.
	*
	* @return An SrvMonAppBusBindingDownMessage instance.
	*/
    public static SrvMonAppBusBindingDownMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // The byte-buffer form of the framed packet input. The plain createFrom overloads instead
        // take the non-framed container form.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }


	/**
	* Creates a new instance of SrvMonAppBusBindingDownMessage implementation from data in the given byte array and assuming that this is in the Xbuf serialized form. 
	*
	* @param serializedPacket Byte array containing serialized data.
	*
	* @return An SrvMonAppBusBindingDownMessage instance.
	*/
    public static SrvMonAppBusBindingDownMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }


	/**
	* Creates a new instance of SrvMonAppBusBindingDownMessage implementation from data in the given byte buffer and assuming that 
	* the buffer holds content in its non-framed Xbuf serialized form. 
	*
	* @param serializedContainer Buffer containing serialized data.
	*
	* @return An SrvMonAppBusBindingDownMessage instance.
	*/
    public static SrvMonAppBusBindingDownMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(serializedContainer);
    }


	/**
	* Creates a new instance of SrvMonAppBusBindingDownMessage implementation from data in the given byte array and assuming that 
	* the array holds content in its non-framed Xbuf serialized form. 
	*
	* @param serializedContainer Byte array containing serialized data.
	*
	* @return An SrvMonAppBusBindingDownMessage instance.
	*/
    public static SrvMonAppBusBindingDownMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(serializedContainer);
    }
    
	/**
	 * Creates a new instance of SrvMonAppBusBindingDownMessage using the given Raw JSON representation to set its content.
	 *
	 * @param rawJson A raw JSON representation of the desired object instance.
	 *
	 * @return An SrvMonAppBusBindingDownMessage instance.
	 */
    public static SrvMonAppBusBindingDownMessage createFromRawJson(String rawJson) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessageFromRawJson(rawJson);
    }
    
	/**
	 * Creates a new instance of SrvMonAppBusBindingDownMessage using the given JSON representation to set its content.
	 *
	 * @param json A JSON representation of the desired object instance.
	 *
	 * @return An SrvMonAppBusBindingDownMessage instance.
	 */
    public static SrvMonAppBusBindingDownMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingDownMessageFromJson(json);
    }	
	
	/**
	 * Creates a new instance of SrvMonAppBusBindingDownMessage from the given buffer holding
	 * the non-framed Xbuf serialized form of its content.
	 *
	 * @param serialized The buffer containing the serialized form to be used to create the object.
	 *
	 * @return An SrvMonAppBusBindingDownMessage instance.
	 */
    public static SrvMonAppBusBindingDownMessage createFrom(ByteBuffer serialized) {
       // Treats the buffer as the non-framed container form, the same path as
       // createFromSerializedXbufContainer(ByteBuffer).
       return createFromSerializedXbufContainer(serialized);
    }

	/**
	 * Creates a new instance of SrvMonAppBusBindingDownMessage from the given byte array holding
	 * the non-framed Xbuf serialized form of its content.
	 *
	 * @param serialized The serialized form to be used to create the object.
	 *
	 * @return An SrvMonAppBusBindingDownMessage instance.
	 */
    public static SrvMonAppBusBindingDownMessage createFrom(byte[] serialized) {
       return createFromSerializedXbufContainer(serialized);
    }	
    
     /**
	 * Sets the global desync policy to be used for objects of this type.
	 *
	 * @param val One of the XbufDesyncPolicy values.
	 */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
       // Unlike optimizeFor, this may be called after instances exist. It affects only containers
       // configured afterwards in setContentContainer, and setPreserializedFields overrides it
       // temporarily.
       _desyncPolicy=val;
    }
    
     /**
	 * Gets the global desync policy to be used for objects of this type.
	 *
	 * @return An XbufDesyncPolicy.
	 */
    public static final XbufDesyncPolicy getDesyncPolicy() {
       // Returns the class-wide default, not the policy a given container currently uses.
       return _desyncPolicy;
    }    
    
    /**
     * Sets the fields in which an object of this type has interest.
     * Note that the XRogType field (id 1) is always of interest.
     * If a given field is not of interest then it will not be deserialized in any objects of the given type regardless
     * of whether the field is set in any serialized data. This option cannot be set after the first object instance
     * of this type has been instantiated.
     * @param fieldIds A list of field ids that this type of object should consider to be of interest during deserialization. The list is also passed on to the XvmHeader type when that field is of interest.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
     	// Throws once any instance has been constructed, because constructors read this class-wide
     	// mask when they configure their containers.
     	if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
     	// A fresh mask replaces any earlier one, so each call must state the full set of ids.
     	// Example: passing [16, 17] yields 0x1 | 0x4 | 0x40 = 0x45. XRogType's bit is set whatever
     	// the list holds.
     	_fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0]|=0x1L;
      
     	if(fieldIds.contains(6022)) _fieldInterestBitmask[0]|=0x2L;
      
     	if(fieldIds.contains(16)) _fieldInterestBitmask[0]|=0x4L;
      
     	// The list reaches SrvMonXvmHeader.setFieldInterest only when 6019 is listed; otherwise
     	// that call is not made at all.
     	if(fieldIds.contains(6019)) {
     		_fieldInterestBitmask[0]|=0x8L;
     		SrvMonXvmHeader.setFieldInterest(fieldIds);
     	}
     	if(fieldIds.contains(6021)) _fieldInterestBitmask[0]|=0x10L;
      
     	if(fieldIds.contains(18)) _fieldInterestBitmask[0]|=0x20L;
      
     	if(fieldIds.contains(17)) _fieldInterestBitmask[0]|=0x40L;
    }
    
    // Binds this message to a packet in several steps. It tags the packet, adopts its body's
    // container, configures a container that has no schema yet, stamps XRogType unless the content
    // came from desync, and finally swaps packet references.
    private final void setContentContainer(PktPacket packet) {
       	// Tag slot 3 points from the packet back to this message. The same slot is cleared on the
       	// previous packet below, before that packet is released.
       	packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and interest mask, and
        // _lateSyncBoundary is left as it was.
        if (_container.getSchema() == null) {
	      	_container.setDesyncer(this)
	      			  .setDesyncPolicy(_desyncPolicy)
	           		  .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
	            // Read only after setSchema, since the boundary depends on the schema just
	            // installed.
	            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
      	}
        // Fresh content gets the message type written into XRogType. Desynced content keeps the
        // value read from the wire.
        if (!_container.getWasDesyncd()) {
	        
	      	setXRogType(getType());
	      	
        }
        // Registers the packet with the base node as this message's content in Xbuf encoding.
        setMessage(ENCODING_TYPE_XBUF, packet);
    	// The old packet is untagged and released before the new one is acquired. On the first
    	// call _packet is null, so this step is skipped.
    	if (_packet != null) {
        	_packet.setTag(3, null);
        	_packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }
    
    private final void clearFieldReferences() {
    	
    	// Disposes the nested header, if any, ahead of a deserialize or final release that
    	// replaces or drops the content. The field value itself is not cleared here.
    	if (this.getXvmHeader() != null) this.getXvmHeader().dispose();
    	
    }
    
	/**
	 * {@inheritDoc}
	 */
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        
        // The header's content is cleared first, then clearXvmHeader disposes it and empties the
        // field.
        if (this.getXvmHeader() != null) this.getXvmHeader().clearContent();
        clearXvmHeader();
        
        clearEventSource();
        clearBusBindingName();
        clearCause();
    }
    
	/**
	 * {@inheritDoc}
	 */
    public final void syncFieldBitmask() {
	    // Copies field presence into _fieldBitmask before JSON writing. Each clearing mask is the
	    // complement of its bit; for example, 0xfffffffffffffffdL clears only 0x2 and keeps every
	    // other bit.
	    if (hasXRogType())
			this._fieldBitmask[0] |= 0x1L;
 		else
			this._fieldBitmask[0] &= 0xfffffffffffffffeL;

	    if (hasEventTimestamp())
			this._fieldBitmask[0] |= 0x2L;
 		else
			this._fieldBitmask[0] &= 0xfffffffffffffffdL;

	    if (hasTimestamp())
			this._fieldBitmask[0] |= 0x4L;
 		else
			this._fieldBitmask[0] &= 0xfffffffffffffffbL;


		// Bit 0x8 is neither set nor cleared here. The nested header syncs its own mask instead.
		if (this.getXvmHeader() != null)
			this.getXvmHeader().syncFieldBitmask();

	    if (hasEventSource())
			this._fieldBitmask[0] |= 0x10L;
 		else
			this._fieldBitmask[0] &= 0xffffffffffffffefL;

	    if (hasBusBindingName())
			this._fieldBitmask[0] |= 0x20L;
 		else
			this._fieldBitmask[0] &= 0xffffffffffffffdfL;

	    if (hasCause())
			this._fieldBitmask[0] |= 0x40L;
 		else
			this._fieldBitmask[0] &= 0xffffffffffffffbfL;

    }
    
	/**
	 * {@inheritDoc}
	 */
    public final void desyncFieldBitmask() {
	    // Runs after JSON reading. Any field whose bit is 0 in the read mask is cleared, even if
	    // Jackson set it. Example: mask 0x41 keeps XRogType and Cause and clears EventTimestamp,
	    // Timestamp, EventSource and BusBindingName.
	    if ((this._fieldBitmask[0] & 0x1L) == 0) clearXRogType();
	    if ((this._fieldBitmask[0] & 0x2L) == 0) clearEventTimestamp();
	    if ((this._fieldBitmask[0] & 0x4L) == 0) clearTimestamp();
		// Bit 0x8 is not checked here. The header applies its own mask to its own fields.
		if (this.getXvmHeader() != null) this.getXvmHeader().desyncFieldBitmask();
	    if ((this._fieldBitmask[0] & 0x10L) == 0) clearEventSource();
	    if ((this._fieldBitmask[0] & 0x20L) == 0) clearBusBindingName();
	    if ((this._fieldBitmask[0] & 0x40L) == 0) clearCause();
    }
    




	/**
	 * {@inheritDoc}
	 */
	@JsonIgnore
    public final PktBuffer getBackingBuffer() {
       	// Returns the container's buffer as it stands. Call sync first if setters may have run
       	// since the last sync, or the bytes will not reflect them.
       	return _container.getBackingBuffer();
    }



    /**
     * A method that can be used to set field container optimizations that give preference to better performance
     * or lower GC effects.
     * @param optimizations A bitwise mask of one or more optimization hint flags.
     */
    public static final void optimizeFor(int optimizations) {
       	// Hints are read by sync and desync on every instance, so they are frozen once any
       	// instance exists.
       	if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
       	_optimizationHints=optimizations;
    }




	/**
	 * {@inheritDoc}
	 */
	@JsonIgnore
    public final PktPacket getPacket() {
        // Returns the held packet without acquiring it, unlike serializeToPacket, so the caller
        // gets no reference of its own.
        return _packet;
    }

	/**
	 * This method is not supported.
	 */
    public final Message serializeToProtobuf() {
    	// Only Xbuf and JSON forms are handled by this class.
    	throw new UnsupportedOperationException();
    }   

	/**
	 * {@inheritDoc}
	 */    
    public final String serializeToRawJson() {
	    	// Uses the factory's shared mapper and does not refresh _fieldBitmask first, so the
	    	// emitted _xFieldBitmask_ holds whatever was last stored there. serializeToJson
	    	// refreshes the mask before calling this.
	    	final ByteArrayOutputStream baos = new ByteArrayOutputStream();
       		try {
	       		SrvMonLifecycleFactory.mapper.writeValue(baos, this);
				return new String(baos.toByteArray(), "utf-8");
		   	}	catch (Exception e) {
			  // Runtime exceptions pass through unchanged, and checked ones such as IOException
			  // are wrapped.
			  if (e instanceof RuntimeException) throw (RuntimeException)e;
		      throw new RuntimeException(e);
		   	}
    }

	/**
	 * {@inheritDoc}
	 */    
    public final String serializeToJson() {
	    // Refreshes the presence bits so the JSON carries a mask that matches the current fields.
	    syncFieldBitmask();
	    return serializeToRawJson();
    }    

	/**
	 * This method is not supported.
	 */
    @Override
    public final SrvMonAppBusBindingDownMessage deserializeFromProtobuf(Message message) {
    	throw new UnsupportedOperationException();
    }
	
	/**
	 * {@inheritDoc}
	 */
    public final SrvMonAppBusBindingDownMessage deserializeFromRawJson(String json) {
        	try {
        	   	// Jackson updates this instance in place via withValueToUpdate, so clearing first
        	   	// makes fields absent from the JSON end up unset instead of keeping their old
        	   	// values.
        	   	clearContent();
       			SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
		       	return this;
	        }
	       	catch (Exception e) {
		   	// Every failure, runtime or checked, is wrapped in a new RuntimeException here, unlike
		   	// the pass-through rule in serializeToRawJson.
		   	throw new RuntimeException(e);
			}
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final SrvMonAppBusBindingDownMessage deserializeFromJson(String json) {
	   // use raw json deserialization
	   deserializeFromRawJson(json);
	   // desync bitmask
	   desyncFieldBitmask();
	   // keep chaining method
	   return this;
    }    
    
    @Override
    public final void setAsReadOnly() {
        // The nested header is marked read-only as well as this node.
        super.setAsReadOnly();
        
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
        
    }
    
    @Override
	public int dispose() {
		final int count = super.dispose();
		// Cleanup runs only when the base reference count reaches 0. It disposes the header and
		// the packet, zeroes the presence bits and clears dirty; a positive count means other
		// holders remain and nothing is released.
		if (count == 0) {
			// free all nested pooled carriers and objects
			clearFieldReferences();
			// free our packet
			_packet.dispose();
			// clear all tracking
           	Arrays.fill(_fieldBitmask, 0L);
           	_isDirty = false;
       }
		return count;
	}
	
	@Override
	public void undispose(UUID id) {
		// Revives a disposed instance for reuse by redoing what dispose undid for the packet.
		super.undispose(id);
		
		// initialize the type field to the message type unless the content was desynced
        if (!_container.getWasDesyncd()) {
	      	// Same rule as in setContentContainer: only non-desynced content gets the type stamped
	      	// into XRogType.
	      	setXRogType(getType());
        }
        
        // Reacquires the packet released when the count reached 0, restoring the one reference
        // this message holds.
        _packet.acquire();
	}	
    
    
    /**
     * Allows the pre-serialized fields to be set.
     *
     * @param buffer A buffer containing pre-serialized form of this container's fields.
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        // Loads pre-serialized field bytes by deserializing them into this message under the
        // FrameContainer policy. Whatever happens, the previous policy is restored in finally.
        // Example: a buffer of length 12 has its ByteBuffer limited to 12 bytes before parsing.
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer taken here is released in the inner finally, even if deserialization
            // throws.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            // temporarily switch to the FrameContainer desync policy
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting to getLength keeps any bytes past the valid content out of the
                    // parse.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
           
           	// With a length of 0 or less, the content is reset by deserializing an empty array
           	// under the same temporary policy.
           	final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // no pre-serialized fields: deserialize an empty buffer
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    
    
    
    
    
    
    
    
    
    /**************************** _xRogType (field 1) ****************************/
    
     /**
      * Returns the id of the _xRogType field: {@value #getXRogTypeFieldId()}
      *
      * @return int The id
      */
    public static final int getXRogTypeFieldId() {
    	// Same id as field 0 in createSchema and key 1 in fieldMapById. Its presence bit is 0x1.
    	return 1;
    }     
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
    	// A read-only node rejects the write before the field or dirty flag changes.
    	if (readOnly) throw new IllegalStateException("node is read only");
    	_fldXRogType.setValue(val);
    	_isDirty = true;	
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("xRogType")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)    
    public final short getXRogType() {
    	return _fldXRogType.getValue();
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // A null source is rejected with IllegalArgumentException instead of being treated as a
        // clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldXRogType.setValueFrom(val);
    	_isDirty = true;	    	
    }
    
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        	return _fldXRogType;
    }
    
    /**
     * {@inheritDoc}
     */
    public final boolean hasXRogType() {
    	return _fldXRogType.hasValue();
    }
    
    /**
     * {@inheritDoc}
     */    
    public final void clearXRogType() {
    	// Marks dirty even if the field was already unset, so the next sync still runs.
    	_fldXRogType.clearValue();
		_isDirty = true;
    }
    
    
    /**************************** _eventTimestamp (field 6022) ****************************/
    
     /**
      * Returns the id of the _eventTimestamp field: {@value #getEventTimestampFieldId()}
      *
      * @return int The id
      */
    public static final int getEventTimestampFieldId() {
    	// Matches index 1 in createSchema and fieldMapById. Its presence bit is 0x2.
    	return 6022;
    }     
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(Date val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	// Null or a negative epoch time clears the field instead of storing it. For example, new
    	// Date(-1) leaves hasEventTimestamp() false.
    	if (val == null || val.getTime() < 0L) _fldEventTimestamp.clearValue();
    	else _fldEventTimestamp.setValue(val);
    	_isDirty = true;	
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("eventTimestamp")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)    
    public final Date getEventTimestamp() {
    	return _fldEventTimestamp.getValue();
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	// The same rule applies to raw millisecond values: -1 clears the field, while 0 is stored.
    	if (val < 0L) _fldEventTimestamp.clearValue();
    	else _fldEventTimestamp.setValueAsTimestamp(val);
    	_isDirty = true;	
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
    	return _fldEventTimestamp.getValueAsTimestamp();
    }    
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldEventTimestamp.setValueFrom(val);
    	_isDirty = true;	    	
    }
    
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        	return _fldEventTimestamp;
    }
    
    /**
     * {@inheritDoc}
     */
    public final boolean hasEventTimestamp() {
    	return _fldEventTimestamp.hasValue();
    }
    
    /**
     * {@inheritDoc}
     */    
    public final void clearEventTimestamp() {
    	_fldEventTimestamp.clearValue();
		_isDirty = true;
    }
    
    
    /**************************** _timestamp (field 16) ****************************/
    
     /**
      * Returns the id of the _timestamp field: {@value #getTimestampFieldId()}
      *
      * @return int The id
      */
    public static final int getTimestampFieldId() {
    	// Matches index 2 in createSchema and fieldMapById. Its presence bit is 0x4.
    	return 16;
    }     
    
    /**
     * {@inheritDoc}
     */
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
    	// Stored as given. Unlike the event timestamp there is no negative-value rule, so -1 is
    	// kept.
    	if (readOnly) throw new IllegalStateException("node is read only");
    	_fldTimestamp.setValue(val);
    	_isDirty = true;	
    }
    
    /**
     * {@inheritDoc}
     */
    @Deprecated
    @JsonProperty("timestamp")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)    
    public final long getTimestamp() {
    	return _fldTimestamp.getValue();
    }
    
    /**
     * {@inheritDoc}
     */
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldTimestamp.setValueFrom(val);
    	_isDirty = true;	    	
    }
    
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        	return _fldTimestamp;
    }
    
    /**
     * {@inheritDoc}
     */
    @Deprecated
    public final boolean hasTimestamp() {
    	return _fldTimestamp.hasValue();
    }
    
    /**
     * {@inheritDoc}
     */    
    @Deprecated
    public final void clearTimestamp() {
    	_fldTimestamp.clearValue();
		_isDirty = true;
    }
    
    
    /**************************** _xvmHeader (field 6019) ****************************/
    
     /**
      * Returns the id of the _xvmHeader field: {@value #getXvmHeaderFieldId()}
      *
      * @return int The id
      */
    public static final int getXvmHeaderFieldId() {
    	// Matches index 3 in createSchema and fieldMapById. Its presence bit is 0x8, which the
    	// bitmask sync and desync methods do not touch.
    	return 6019;
    }     
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        final SrvMonXvmHeader existing = getXvmHeader();
        // Replacing the header disposes the one currently held. Passing the same object again
        // skips the dispose, so re-setting the current header does not release it.
        if (existing != null && val != existing) existing.dispose();
    	if (val != null) _fldXvmHeader.setValue(val);
    	else _fldXvmHeader.clearValue();
    	_isDirty = true;	
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val) {
     	// Acquires first so the message owns a reference of its own. A later replace or clear
     	// disposes that reference and leaves the caller's intact.
     	if (val != null) val.acquire();
        this.setXvmHeader(val);        
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("xvmHeader")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)    
    public final SrvMonXvmHeader getXvmHeader() {
    	return _fldXvmHeader.getValue();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        // Copies into the caller's object. With no header set, the target is emptied so it does
        // not keep stale content.
        if (hasXvmHeader()) getXvmHeader().copyInto(to);
        else to.clearContent();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        // Returns the held header with an extra reference acquired for the caller, who must
        // dispose it. Returns null when no header is set.
        final SrvMonXvmHeader val = getXvmHeader();
        if (val != null) val.acquire();
        return val;        
    }    

    /**
     * {@inheritDoc}
     */
    public final boolean hasXvmHeader() {
    	return _fldXvmHeader.hasValue();
    }
    
    /**
     * {@inheritDoc}
     */    
    public final void clearXvmHeader() {
    	// The held header is disposed before the field is cleared, releasing this message's
    	// reference.
    	final SrvMonXvmHeader existing = getXvmHeader();
      	if (existing != null) existing.dispose();
    	_fldXvmHeader.clearValue();
		_isDirty = true;
    }
    
    
    /**************************** _eventSource (field 6021) ****************************/
    
     /**
      * Returns the id of the _eventSource field: {@value #getEventSourceFieldId()}
      *
      * @return int The id
      */
    public static final int getEventSourceFieldId() {
    	// Matches index 4 in createSchema and fieldMapById. Its presence bit is 0x10.
    	return 6021;
    }     
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("eventSource")
    public final void setEventSource(String val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	// Null clears the field, so setEventSource(null) and clearEventSource leave the same
    	// state.
    	if (val != null) _fldEventSource.setValue(val);
    	else _fldEventSource.clearValue();
    	_isDirty = true;	
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("eventSource")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)    
    public final String getEventSource() {
    	return _fldEventSource.getValue();
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void lendEventSource(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // Null, uninitialised or null-valued XStrings clear the field.
        if(val == null || !val.isInitialized() || val.isNull()) {
      	    this.setEventSource((String)null);
        } else {
            // A mutable XString throws IllegalArgumentException before anything changes. Only
            // immutable ones are handed to the field.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setEventSourceFrom(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // The long goes straight to the field's setValueFrom. Only the read-only check applies,
        // with no null or range check.
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
    	// When unset, returns null without calling the factory. Otherwise a new XString from
    	// factory.create(false) receives the value.
    	if (_fldEventSource.hasValue()) {
    		final T to = factory.create(false);
           	_fldEventSource.getValueTo(to);
           	return to;
        }
       	return null;	        
    }        
            
    /**
     * {@inheritDoc}
     */            
    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears the field; otherwise the content is taken from val.
        if (val == null || val.isNull()) _fldEventSource.clearValue();
        else _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * {@inheritDoc}
     */        
    @JsonIgnore
    public final void getEventSourceTo(XString val) {
    	_fldEventSource.getValueTo(val);
    }
    
    /**
     * {@inheritDoc}
     */        
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
       	// Returns the field's raw XString, the same object the reflection accessor appends from,
       	// rather than a java String.
       	return _fldEventSource.getRawValue();
    }
    
    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldEventSource.setValueFrom(val);
    	_isDirty = true;	    	
    }
    
    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        	return _fldEventSource;
    }
    
    /**
     * {@inheritDoc}
     */
    public final boolean hasEventSource() {
    	return _fldEventSource.hasValue();
    }
    
    /**
     * {@inheritDoc}
     */    
    public final void clearEventSource() {
    	_fldEventSource.clearValue();
		_isDirty = true;
    }
    
    
    /**************************** _busBindingName (field 18) ****************************/
    
     /**
      * Returns the id of the _busBindingName field: {@value #getBusBindingNameFieldId()}
      *
      * @return int The id
      */
    public static final int getBusBindingNameFieldId() {
    	// Matches index 5 in createSchema and fieldMapById. Its presence bit is 0x20.
    	return 18;
    }     
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("busBindingName")
    public final void setBusBindingName(String val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	// Null clears, matching clearBusBindingName.
    	if (val != null) _fldBusBindingName.setValue(val);
    	else _fldBusBindingName.clearValue();
    	_isDirty = true;	
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("busBindingName")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)    
    public final String getBusBindingName() {
    	return _fldBusBindingName.getValue();
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void lendBusBindingName(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // Same acceptance rule as lendEventSource: empty or null-valued input clears the field,
        // and mutable input throws.
        if(val == null || !val.isInitialized() || val.isNull()) {
      	    this.setBusBindingName((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setBusBindingNameFrom(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) {
    	// Returns null without calling the factory when the field is unset.
    	if (_fldBusBindingName.hasValue()) {
    		final T to = factory.create(false);
           	_fldBusBindingName.getValueTo(to);
           	return to;
        }
       	return null;	        
    }        
            
    /**
     * {@inheritDoc}
     */            
    @JsonIgnore
    public final void setBusBindingNameFrom(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // Null or null-valued input clears the field instead of copying.
        if (val == null || val.isNull()) _fldBusBindingName.clearValue();
        else _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * {@inheritDoc}
     */        
    @JsonIgnore
    public final void getBusBindingNameTo(XString val) {
    	_fldBusBindingName.getValueTo(val);
    }
    
    /**
     * {@inheritDoc}
     */        
    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
       	// Returns the raw XString that the BusBindingName accessor also appends from.
       	return _fldBusBindingName.getRawValue();
    }
    
    @JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldBusBindingName.setValueFrom(val);
    	_isDirty = true;	    	
    }
    
    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        	return _fldBusBindingName;
    }
    
    /**
     * {@inheritDoc}
     */
    public final boolean hasBusBindingName() {
    	return _fldBusBindingName.hasValue();
    }
    
    /**
     * {@inheritDoc}
     */    
    public final void clearBusBindingName() {
    	_fldBusBindingName.clearValue();
		_isDirty = true;
    }
    
    
    /**************************** _cause (field 17) ****************************/
    
     /**
      * Returns the id of the _cause field: {@value #getCauseFieldId()}
      *
      * @return int The id
      */
    public static final int getCauseFieldId() {
    	// Matches index 6 in createSchema and fieldMapById. Its presence bit is 0x40.
    	return 17;
    }     
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("cause")
    public final void setCause(String val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
    	// Null clears, matching clearCause.
    	if (val != null) _fldCause.setValue(val);
    	else _fldCause.clearValue();
    	_isDirty = true;	
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonProperty("cause")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)    
    public final String getCause() {
    	return _fldCause.getValue();
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void lendCause(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        // Same acceptance rule as lendEventSource: empty or null-valued input clears the field,
        // and mutable input throws.
        if(val == null || !val.isInitialized() || val.isNull()) {
      	    this.setCause((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldCause.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setCauseFrom(long val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends XString> T getCauseTo(XString.Factory<T> factory) {
    	if (_fldCause.hasValue()) {
    		final T to = factory.create(false);
           	_fldCause.getValueTo(to);
           	return to;
        }
       	return null;	        
    }        
            
    /**
     * {@inheritDoc}
     */            
    @JsonIgnore
    public final void setCauseFrom(XString val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldCause.clearValue();
        else _fldCause.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * {@inheritDoc}
     */        
    @JsonIgnore
    public final void getCauseTo(XString val) {
    	_fldCause.getValueTo(val);
    }
    
    /**
     * {@inheritDoc}
     */        
    @JsonIgnore
    public final XString getCauseUnsafe() {
       	return _fldCause.getRawValue();
    }
    
    @JsonIgnore
    public final void setCauseFrom(XbufStringField val) {
    	if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldCause.setValueFrom(val);
    	_isDirty = true;	    	
    }
    
    @JsonIgnore
    public final XbufStringField getCauseField() {
        	return _fldCause;
    }
    
    /**
     * {@inheritDoc}
     */
    public final boolean hasCause() {
    	return _fldCause.hasValue();
    }
    
    /**
     * {@inheritDoc}
     */    
    public final void clearCause() {
    	_fldCause.clearValue();
		_isDirty = true;
    }
    
      

	/**
	 * {@inheritDoc}
	 */    
    public final boolean isDirty() {
        // True after any setter or clear since the last sync or deserialize. sync reads it to skip
        // work when nothing changed.
        return _isDirty;
    }
    
	/**
	 * {@inheritDoc}
	 */    
    public final static XbufSchema createSchema() {
        // Array positions must match the indexes in fieldMapById and fieldMapByName, and the wire
        // ids must match the get...FieldId methods. desync expects ids in this same order.
        final XbufField fields[] = new XbufField[7];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[4] = XbufStringField.create((short)6021, "EventSource");
        fields[5] = XbufStringField.create((short)18, "BusBindingName");
        fields[6] = XbufStringField.create((short)17, "Cause");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
	/**
	 * {@inheritDoc}
	 */    
    @Override
    public final byte[] serializeToByteArray() {
        // Syncs pending field changes into the body buffer, then copies exactly getLength bytes
        // into a new array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
	/**
	 * {@inheritDoc}
	 */    
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Allocates a heap buffer of exactly the body length and fills it from body offset 0.
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

	/**
	 * {@inheritDoc}
	 */    
	public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // direct chooses the kind of IOBuffer created. The returned buffer is new, and copyInto
        // shows the caller disposing it.
        final IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), direct);
        bodyBuffer.getTo(0, buffer.getBufferUnsafe(), bodyBuffer.getLength());
        return buffer;
    }

	/**
	 * {@inheritDoc}
	 */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The extra acquire hands the caller its own packet reference, which the caller must
        // dispose. The message keeps its own reference.
        _packet.acquire();
        return _packet; 
    }
    
	/**
	 * {@inheritDoc}
	 */    
    @Override
    public final SrvMonAppBusBindingDownMessage deserializeFromByteArray(byte buffer[]) {
        try {
	    	// Releases the nested header and resets the container before parsing, so no earlier
	    	// field survives. A successful parse leaves the message not dirty.
	    	clearFieldReferences();
            _container.reset();
           	_packet.getBody().deserialize(buffer, 0, buffer.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
	/**
	 * {@inheritDoc}
	 */    
    @Override
    public final SrvMonAppBusBindingDownMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in finally restore the caller's position whether parsing succeeds or
        // fails. For example, a buffer at position 10 is back at 10 afterwards.
        buffer.mark();
        try {
	    	clearFieldReferences();
            _container.reset();
           	_packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        return this;
    }
    
	/**
	 * {@inheritDoc}
	 */
    @Override
    public final SrvMonAppBusBindingDownMessage deserializeFromPacket(PktPacket packet) {
    	try {
	    	clearFieldReferences();
            _container.reset();
       		// Copies bytes from the given packet's body into this message's own packet rather than
       		// adopting that packet.
       		_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        } catch (Exception e) {
         	throw new RuntimeException(e);
        } finally {
         	// The given packet is disposed in every case, so calling this hands over the caller's
         	// reference.
         	packet.dispose();
        }
        return this;
    }

	/**
	 * {@inheritDoc}
	 */
    public final void sync() {
        // optimization hint bit 1: let the container sync everything
        if ((_optimizationHints & 1) == 1) {
	    	// With hint bit 1, the container does the whole sync and the dirty flag is left as it
	    	// was.
	    	_container.sync();
            return;
        }
        
	// Nothing changed since the last sync or deserialize, so the buffer is already current.
	if (!_isDirty) return;
            
        final PktBuffer buffer = _container.getBackingBuffer();
	int index = 0;
        // syncPrepare gives the buffer position where field writes start. Each field's sync
        // returns the bytes it wrote, which advances pos.
        int pos = _container.syncPrepare();
	try {
            // check lateSyncBoundary
	    if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
           	index = 0;
            // Only fields at or beyond the late sync boundary that also have a value are written
            // here. Example: a boundary of 4 writes only EventSource, BusBindingName and Cause, in
            // that order.
            if (index >= _lateSyncBoundary &&
                hasValues[_fldXRogType.index])
               	pos += _fldXRogType.sync(buffer, pos);
            index = 1;
            if (index >= _lateSyncBoundary &&
                hasValues[_fldEventTimestamp.index])
               	pos += _fldEventTimestamp.sync(buffer, pos);
            index = 2;
            if (index >= _lateSyncBoundary &&
                hasValues[_fldTimestamp.index])
               	pos += _fldTimestamp.sync(buffer, pos);
            index = 3;
            if (index >= _lateSyncBoundary &&
                hasValues[_fldXvmHeader.index])
               	pos += _fldXvmHeader.sync(buffer, pos);
            index = 4;
            if (index >= _lateSyncBoundary &&
                hasValues[_fldEventSource.index])
               	pos += _fldEventSource.sync(buffer, pos);
            index = 5;
            if (index >= _lateSyncBoundary &&
                hasValues[_fldBusBindingName.index])
               	pos += _fldBusBindingName.sync(buffer, pos);
            index = 6;
            if (index >= _lateSyncBoundary &&
                hasValues[_fldCause.index])
               	pos += _fldCause.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }
    
	/**
	 * {@inheritDoc}
	 */    
    protected final boolean isPooled() {
	   	// True only when there is a packet and that packet reports a pool.
	   	return _packet != null && _packet.getPool() != null;
    }	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final SrvMonAppBusBindingDownMessage copy() {
	   	// create() goes through the factory, and copyInto then fills the new message.
	   	final SrvMonAppBusBindingDownMessage copy = create();
	    copyInto(copy);
	    return copy;
	}	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void copyInto(SrvMonAppBusBindingDownMessage copy) {
	  	// Copies by serializing this message and deserializing the bytes into the target. The
	  	// target's previous content and nested header are replaced, but it keeps its own packet.
	  	if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        // copy through a serialized xbuf buffer
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The taken ByteBuffer is released and the temporary IOBuffer disposed only after the
        // target has parsed it.
        buffer.releaseBuffer().dispose();	    
        // chain copying of copyable fields
        copyCopyableFieldsToCopy(copy);
	}	

	/**
	 * {@inheritDoc}
	 */
    public final int desync(PktBuffer buffer, int offset, boolean syncFBMask) {
       	// Reads fields from buffer at offset in the fixed id order 1, 6022, 16, 6019, 6021, 18, 17
       	// and returns the bytes consumed. With hint bit 1 or 2 set it consumes nothing and returns
       	// 0.
       	if ((_optimizationHints & 1) == 1) return 0;
       	if ((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength();
        int length = 0;
        // An offset at or past the buffer length means no fields remain, so 0 is returned.
        if((offset + length) >= limit) return length;
        // Each expected id is compared once against the current id. An absent field is passed
        // over, while an id that matches no later expected id stops consumption there.
        short fid = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        if(fid == 1) {
	    // A null interest mask decodes every field. A field outside the mask is skipped by its
	    // length, so later fields still line up. Example: with mask 0x45, EventTimestamp is
	    // skipped if present, while XRogType, Timestamp and Cause are decoded.
	    length += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0) ? _fldXRogType.desync(buffer, offset + length, syncFBMask) : XbufField.skip(buffer, offset + length, varintDesyncLength);
            if((offset + length) >= limit) return length;
            fid = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }            
        if(fid == 6022) {
	    length += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0) ? _fldEventTimestamp.desync(buffer, offset + length, syncFBMask) : XbufField.skip(buffer, offset + length, varintDesyncLength);
            if((offset + length) >= limit) return length;
            fid = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }            
        if(fid == 16) {
	    length += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0) ? _fldTimestamp.desync(buffer, offset + length, syncFBMask) : XbufField.skip(buffer, offset + length, varintDesyncLength);
            if((offset + length) >= limit) return length;
            fid = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }            
        if(fid == 6019) {
	    length += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0) ? _fldXvmHeader.desync(buffer, offset + length, syncFBMask) : XbufField.skip(buffer, offset + length, varintDesyncLength);
            if((offset + length) >= limit) return length;
            fid = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }            
        if(fid == 6021) {
	    length += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0) ? _fldEventSource.desync(buffer, offset + length, syncFBMask) : XbufField.skip(buffer, offset + length, varintDesyncLength);
            if((offset + length) >= limit) return length;
            fid = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }            
        if(fid == 18) {
	    length += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0) ? _fldBusBindingName.desync(buffer, offset + length, syncFBMask) : XbufField.skip(buffer, offset + length, varintDesyncLength);
            if((offset + length) >= limit) return length;
            fid = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }            
        if(fid == 17) {
	    length += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0) ? _fldCause.desync(buffer, offset + length, syncFBMask) : XbufField.skip(buffer, offset + length, varintDesyncLength);
            if((offset + length) >= limit) return length;
            fid = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }            
        // The count excludes any trailing bytes left unconsumed by the id-order rule above.
        return length;
    }

	/**
	 * {@inheritDoc}
	 */
    public boolean needsSync() {
     	// Reports false regardless of _isDirty; sync itself checks the flag.
     	return false;
    }    


	/**
	 * {@inheritDoc}
	 */
	public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
	   	// A name is accepted if it is a declared field name in either capitalisation, or a path
	   	// UtlReflection can resolve on the given message.
	   	return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final boolean isFieldReflectable(Object message, String name) {
        // Declared names are reflectable outright. Other paths are judged by their unwrapped
        // return type: unresolved paths and arrays are not, while enums, primitives, Date,
        // Currency, String and XString types are.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
	   	// declared fields have field reflectors
	   	if (reflectableFields.containsKey(name)) return true;
	    // otherwise check the type of the property the path leads to
	  	final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
	  	if (c == null || c.isArray()) return false;
	   	if (c.isEnum() || c.isPrimitive()) return true;
	   	if (c == Date.class  ||	c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
	   	return false;
	}		


	/**
	 * {@inheritDoc}
	 */
	public final String getFieldValueAsString(Object message, String name) {
        // A name like "a.b" splits into two components and is resolved by reflection. "cause"
        // stays one component and uses the accessor table.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // the path is split as given since property names can be case sensitive
	   	return getFieldValueAsString(message, name.split("\\."));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		// Multi-part paths are resolved by UtlReflection starting at this message. A null property
		// gives null, and any other value is converted with String.valueOf.
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return (object == null) ? null : String.valueOf(object);
		}
		// One-part names use the accessor table. An unknown name, including XvmHeader, yields null
		// rather than an exception.
		final RogField<SrvMonAppBusBindingDownMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			final Object val = accessor.getValue(this);
			return (val != null) ? val.toString() : null;
		}
	    return null;
	}
	
	public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
	   	return getFieldValueAsRawString(message, name.split("\\."));
	}
	
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// Same resolution as getFieldValueAsString, with the text wrapped by XString.create.
			return (object == null) ? null : XString.create(object.toString());
		}
		final RogField<SrvMonAppBusBindingDownMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			final Object val = accessor.getValue(this);
			return (val != null) ? XString.create(val.toString()) : null;
		}
	    return null;
	}


	/**
	 * {@inheritDoc}
	 */
	public final boolean appendFieldValueTo(Object node, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
	   	return appendFieldValueTo(node, name.split("\\."), target);		
	}	
	
	// Returns true only when something was appended. Reflection paths append the property's
	// toString, and one-part names defer to the accessor's appendValueTo.
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length != 1) {
			final Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// A missing property appends nothing and reports false, like an unset field.
			if (object == null) return false;
			target.append(object.toString());
			return true;
		}
		final RogField<SrvMonAppBusBindingDownMessage,?> accessor = reflectableFields.get(pathComponents[0]);
		// Unknown one-part names, including XvmHeader, report false.
		if (accessor != null) return accessor.appendValueTo(this, target);
	    return false;		
	}

	/**
	 * {@inheritDoc}
	 */	
	public final IStoreObject.EncodingType getContentEncodingType() {
	   	return IStoreObject.EncodingType.Xbuf;
	}	
	
	/**
	 * {@inheritDoc}
	 */
	public final PktPacket serialize() {
		// Same as serializeToPacket, so the returned packet carries a reference the caller must
		// dispose.
		return serializeToPacket();
	}			

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public final SrvMonAppBusBindingDownMessage deserialize(PktPacket packet) {
	 	// The given packet is disposed by deserializeFromPacket, whatever the outcome.
	 	return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int fid, Object value) {
	  return this;
	}			
	
	/**
	 * {@inheritDoc}
	 */
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
       // Builds a fresh ObjectMapper on each call. It is configured to see only annotated
       // properties, to tolerate empty beans, and to accept getters as setters.
       final ObjectMapper mapper = new ObjectMapper();
       // Indentation follows the nv.indent.json runtime value, defaulting to false.
       final boolean indent = XRuntime.getValue("nv.indent.json", false);
       
           mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                 .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                 .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                 .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                 .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                 .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                 .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                 .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                 .configure(SerializationFeature.INDENT_OUTPUT, indent);
                    
           // Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS. A new SimpleDateFormat is made per
           // call because that class keeps mutable state.
           final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
           dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
           mapper.setDateFormat(dateFormat);
    
       
           ByteArrayOutputStream baos = new ByteArrayOutputStream();
           try {
               // With metadata, the payload is wrapped as {"metadata": <metadata>, "data":
               // <payload>}. The two names fall back to those defaults when null, and a newline or
               // a space follows each comma and colon depending on indentation.
               if(includeMetadata) {
    	           StringBuffer sb = new StringBuffer();
                   sb.append("{\"").append(( metadataObjectName == null ) ? "metadata" : metadataObjectName ).append("\":");
                   sb.append(metadataToJsonString()).append(",");
                   sb.append((indent) ? "\n" : " ");
                   sb.append("\"").append(( payloadObjectName == null ) ? "data" : payloadObjectName ).append("\":");
                   sb.append((indent) ? "\n" : " ");
                   baos.write(sb.toString().getBytes("utf-8"));
               }
               mapper.writeValue(baos, this);
               // Closes the wrapper object opened above. It is written only when metadata was
               // included, so the braces stay balanced.
               if(includeMetadata) baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
               return new String(baos.toByteArray(), "utf-8");
           }
           catch (Exception e) {
              if (e instanceof RuntimeException) throw (RuntimeException)e;
              throw new RuntimeException(e);
           }
    }
    
    /**
     * {@inheritDoc}
     */ 
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

	/**
	 * {@inheritDoc}
	 */
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits all seven fields in schema order, passing unset ones with whatever their getters
        // return.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "busBindingName", getBusBindingName());
        visitField(visitor, "cause", getCause());
    }

    
    @Override
    public final String toString() {
        // Lists only fields that are set, comma-separated through counter c. For example, with
        // only Timestamp 5 and Cause "lost" set, the text after the base string is "
        // {Timestamp=5,Cause=lost}".
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // c counts fields already written, so the first one gets no leading comma.
        int c = 0; 
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasEventTimestamp()) builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
		if (hasTimestamp()) builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
		if (hasXvmHeader()) builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		if (hasEventSource()) builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
		if (hasBusBindingName()) builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(getBusBindingName());
		if (hasCause()) builder.append(0 == c++ ? "" : ",").append("Cause=").append(getCause());
        builder.append("}");
        return builder.toString();
    }
}
