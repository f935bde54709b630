/*
 * Holds one application-engine-stopping lifecycle message whose seven fields live in an Xbuf field
 * container inside a pooled packet, not in plain Java fields. Typed setters write through
 * per-field objects taken from a per-instance schema and set a dirty flag; sync() writes the set
 * fields into the container's backing buffer, and desync() reads them back in fixed field-ID
 * order. A static table of RogField accessors serves name-based reads for the reflector methods,
 * and Jackson annotations drive JSON output, with a field bitmask recording which fields were
 * really set. The static field-interest and optimization settings must be changed before the first
 * instance is built. Reference counts tie the message to its packet and nested header through
 * dispose and undispose.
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
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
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
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Lifecycle message indicating that an application engine is stopping.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 24)
@JsonPropertyOrder({
    "xRogType",
    "eventTimestamp",
    "timestamp",
    "preserveChannelJoins",
    "xvmHeader",
    "eventSource",
    "cause"
})
public final class SrvMonAppEngineStoppingMessage extends RogNode implements ISrvMonAppEngineStoppingMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /****************************************************
     * Static/Protected/Internal metadata and accessors *
     ***************************************************/

    /**
     * Empty array of this type
     */
    public static final SrvMonAppEngineStoppingMessage[] EMPTY_ARRAY = new SrvMonAppEngineStoppingMessage[0];

    /**
     * Packet body type for this Xbuf object.
     */
    public final static class PacketBody extends PktBodyXbufContainer {
        /**
         * The body type constant passed to the superclass is the same one the no-argument message
         * constructor hands to PktFactory.createPacket.
         */
        private PacketBody(Properties messageConfigProperties, boolean direct) {
            super(1118198, messageConfigProperties, direct);
        }

        /**
         * Always builds a direct body; the private constructor is reachable only through these
         * factories.
         */
        public static PktBody create(Properties messageConfigProperties) {
            return new PacketBody(messageConfigProperties, true);
        }

        /**
         * Passes no message configuration properties; the cast selects the Properties overload
         * explicitly.
         */
        public static PktBody create() {
            return create((Properties) null);
        }
    }
    
    /** Value of the nv.rog.useFieldReflectors setting */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /** xRogType accessor */
    private static final RogField<SrvMonAppEngineStoppingMessage, Short> _accXRogType = new RogField<SrvMonAppEngineStoppingMessage, Short>(
        0,
        "xRogType",
        SrvMonAppEngineStoppingMessage.class,
        "xRogType",
        Short.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
    
        // A null value clears the field instead of failing on unboxing, so reflective callers can
        // unset it; a non-null value goes through setXRogType and its read-only check.
        public final void setValue(SrvMonAppEngineStoppingMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            }
            else node.setXRogType(value);
        }
    
        // Autoboxes the stored short on each call; there is no has-check here, so callers that
        // care about presence use isFieldSet.
        public final Short getValue(SrvMonAppEngineStoppingMessage node) {
            return node.getXRogType();
        }
    
        // Leaves the target untouched and returns false when the field is unset, so a caller can
        // tell an empty field from an appended value.
        public final boolean appendValueTo(SrvMonAppEngineStoppingMessage node, XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
    
        public final boolean isFieldSet(SrvMonAppEngineStoppingMessage node) {
            return node.hasXRogType();
        }
    };

    /** eventTimestamp accessor */
    private static final RogField<SrvMonAppEngineStoppingMessage, Date> _accEventTimestamp = new RogField<SrvMonAppEngineStoppingMessage, Date>(
        0,
        "eventTimestamp",
        SrvMonAppEngineStoppingMessage.class,
        "eventTimestamp",
        Date.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
    
        // Null clears the field; setEventTimestamp also clears it for dates before the epoch.
        public final void setValue(SrvMonAppEngineStoppingMessage node, Date value) {
            if (value == null) {
                node.clearEventTimestamp();
            }
            else node.setEventTimestamp(value);
        }
    
        public final Date getValue(SrvMonAppEngineStoppingMessage node) {
            return node.getEventTimestamp();
        }
    
        // Unlike the numeric accessors, formatting of the Date is left to the superclass
        // appendValueTo once presence is confirmed.
        public final boolean appendValueTo(SrvMonAppEngineStoppingMessage node, XString target) {
            if (!node.hasEventTimestamp()) return false;
            return super.appendValueTo(node, target);
        }
    
        public final boolean isFieldSet(SrvMonAppEngineStoppingMessage node) {
            return node.hasEventTimestamp();
        }
    };

    /** timestamp accessor */
    private static final RogField<SrvMonAppEngineStoppingMessage, Long> _accTimestamp = new RogField<SrvMonAppEngineStoppingMessage, Long>(
        0,
        "timestamp",
        SrvMonAppEngineStoppingMessage.class,
        "timestamp",
        Long.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
    
        // Null clears the field; any other value is unboxed into the deprecated setTimestamp.
        public final void setValue(SrvMonAppEngineStoppingMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            }
            else node.setTimestamp(value);
        }
    
        public final Long getValue(SrvMonAppEngineStoppingMessage node) {
            return node.getTimestamp();
        }
    
        // Appends the primitive long directly, avoiding a boxed Long on this path.
        public final boolean appendValueTo(SrvMonAppEngineStoppingMessage node, XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }
    
        public final boolean isFieldSet(SrvMonAppEngineStoppingMessage node) {
            return node.hasTimestamp();
        }
    };

    /** preserveChannelJoins accessor */
    private static final RogField<SrvMonAppEngineStoppingMessage, Boolean> _accPreserveChannelJoins = new RogField<SrvMonAppEngineStoppingMessage, Boolean>(
        0,
        "preserveChannelJoins",
        SrvMonAppEngineStoppingMessage.class,
        "preserveChannelJoins",
        Boolean.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
    
        // Null clears the field rather than storing false, so "unset" and "false" stay distinct.
        public final void setValue(SrvMonAppEngineStoppingMessage node, Boolean value) {
            if (value == null) {
                node.clearPreserveChannelJoins();
            }
            else node.setPreserveChannelJoins(value);
        }
    
        public final Boolean getValue(SrvMonAppEngineStoppingMessage node) {
            return node.getPreserveChannelJoins();
        }
    
        // Appends the primitive boolean only when the field is present.
        public final boolean appendValueTo(SrvMonAppEngineStoppingMessage node, XString target) {
            if (!node.hasPreserveChannelJoins()) return false;
            target.append(node.getPreserveChannelJoins());
            return true;
        }
    
        public final boolean isFieldSet(SrvMonAppEngineStoppingMessage node) {
            return node.hasPreserveChannelJoins();
        }
    };

    /** eventSource accessor */
    private static final RogField<SrvMonAppEngineStoppingMessage, String> _accEventSource = new RogField<SrvMonAppEngineStoppingMessage, String>(
        0,
        "eventSource",
        SrvMonAppEngineStoppingMessage.class,
        "eventSource",
        String.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
    
        // Null clears the field, matching the setter's own null handling.
        public final void setValue(SrvMonAppEngineStoppingMessage node, String value) {
            if (value == null) {
                node.clearEventSource();
            }
            else node.setEventSource(value);
        }
    
        public final String getValue(SrvMonAppEngineStoppingMessage node) {
            return node.getEventSource();
        }
    
        // Appends the field's raw XString instead of building a String through getEventSource.
        public final boolean appendValueTo(SrvMonAppEngineStoppingMessage node, XString target) {
            if (!node.hasEventSource()) return false;
            final XString value = node._fldEventSource.getRawValue(); 
            // Even with hasEventSource true, a missing or uninitialized raw value makes this
            // report false and append nothing.
            if (value == null || !value.isInitialized()) return false;
            target.append(value);
            return true;
        }
    
        public final boolean isFieldSet(SrvMonAppEngineStoppingMessage node) {
            return node.hasEventSource();
        }
    };

    /** cause accessor */
    private static final RogField<SrvMonAppEngineStoppingMessage, String> _accCause = new RogField<SrvMonAppEngineStoppingMessage, String>(
        0,
        "cause",
        SrvMonAppEngineStoppingMessage.class,
        "cause",
        String.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
    
        // Null clears the field, matching setCause.
        public final void setValue(SrvMonAppEngineStoppingMessage node, String value) {
            if (value == null) {
                node.clearCause();
            }
            else node.setCause(value);
        }
    
        public final String getValue(SrvMonAppEngineStoppingMessage node) {
            return node.getCause();
        }
    
        // Same raw-XString path as the eventSource accessor, with the same false result for a
        // missing or uninitialized value.
        public final boolean appendValueTo(SrvMonAppEngineStoppingMessage node, XString target) {
            if (!node.hasCause()) return false;
            final XString value = node._fldCause.getRawValue(); 
            if (value == null || !value.isInitialized()) return false;
            target.append(value);
            return true;
        }
    
        public final boolean isFieldSet(SrvMonAppEngineStoppingMessage node) {
            return node.hasCause();
        }
    };
    /** map of field accessors by name */
    private static final HashMap<String, RogField<SrvMonAppEngineStoppingMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppEngineStoppingMessage, ?>>(6);
    static {
        // Each accessor is registered under its capitalised and its lower-camel name, so twelve
        // keys map to six accessors; XvmHeader has none, so single-name lookups for it find no
        // accessor.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("PreserveChannelJoins", _accPreserveChannelJoins);
        reflectableFields.put("preserveChannelJoins", _accPreserveChannelJoins);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);
    }

    // Packet whose body holds the field container; this object keeps one acquired reference to it
    // from setContentContainer until dispose.
    private PktPacket _packet;
    // Container taken from the packet body; every field object reads and writes its bytes through
    // it.
    private XbufFieldContainer _container;
    // Field index from which sync writes fields: index i is written only when i is at least this
    // value. It is set only when the container had no schema yet, otherwise it stays 0 and every
    // index qualifies; Integer.MAX_VALUE makes sync write none.
    private int _lateSyncBoundary;
    // Field objects resolved from _schema by name in the constructor; their schema indexes run 0
    // to 6 in createSchema order.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldPreserveChannelJoins;
    private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;
    private final com.prilavia.xbuf.XbufStringField _fldEventSource;
    private final com.prilavia.xbuf.XbufStringField _fldCause;
    // Instance initializers run before the constructor body, so the schema exists when the
    // constructor looks up the field objects.
    private final XbufSchema _schema = createSchema();
    // One long, with bit 1 shifted left by the schema index for each field; it is written to and
    // read from JSON so desyncFieldBitmask can tell which fields the source really had.
    @JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null means every field is read by desync; setFieldInterest builds it, and it is shared by
    // all instances.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator and cleared by sync, the deserialize methods and final dispose; sync
    // returns early while it is false unless hint bit 1 is set.
    private boolean _isDirty;
    // Bit value 1 makes sync defer wholly to the container and desync read nothing; bit value 2
    // also makes desync read nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineStoppingMessage.class);
    // Applied to a container only when setContentContainer finds it without a schema.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEngineStoppingMessage.class);
    // Colt int-keyed map from wire field ID to schema index, initial capacity 7, minimum load
    // factor 0.0 and maximum 0.5.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0.0, 0.5);
    // Name-to-index map handed with fieldMapById to XbufSchema.create.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);

    static {
        // Each ID maps to the same index as its position in createSchema; for example ID 6022 maps
        // to index 1, which is bit 0x2 in both bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Timestamp", 2);
        fieldMapById.put(26, 3);
        fieldMapByName.put("PreserveChannelJoins", 3);
        fieldMapById.put(6019, 4);
        fieldMapByName.put("XvmHeader", 4);
        fieldMapById.put(6021, 5);
        fieldMapByName.put("EventSource", 5);
        fieldMapById.put(17, 6);
        fieldMapByName.put("Cause", 6);
    }

    // Scratch holder reused by every fieldId, skip and desync call in desync rather than allocated
    // per field.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

    // Builds a fresh packet of the PacketBody type and no object id.
    SrvMonAppEngineStoppingMessage() {
        this(null, PktFactory.getInstance().createPacket(1118198));
    }

    // The three shorts match the vfid, ofid and typeId on the class annotation. Field objects are
    // resolved before setContentContainer runs because it may call setXRogType, which needs
    // _fldXRogType.
    SrvMonAppEngineStoppingMessage(UUID oid, PktPacket packet) {
        super((short) 34, (short) 34, (short) 24, oid, false);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        _fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField) _schema.field("EventTimestamp");
        _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("Timestamp");
        _fldPreserveChannelJoins = (com.prilavia.xbuf.XbufVariableBooleanField) _schema.field("PreserveChannelJoins");
        _fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        _fldEventSource = (com.prilavia.xbuf.XbufStringField) _schema.field("EventSource");
        _fldCause = (com.prilavia.xbuf.XbufStringField) _schema.field("Cause");
        _fieldBitmask = new long[1];
        // From here on the static interest and optimization settings are locked for this class.
        _objectInstantiated = true;
        this.setContentContainer(packet);
        // Registers this object as its own reflector, so the MessageReflector methods below answer
        // for it.
        setMessageReflector(this);
    }

    /**
    * Creates a new SrvMonAppEngineStoppingMessage.
    * @return the created object
    */
    public static SrvMonAppEngineStoppingMessage create() {
        // Delegates to the lifecycle factory; copy() gets its target this way.
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessage();
    }

    /**
    * Creates a new SrvMonAppEngineStoppingMessage.
    *
    * @return the new SrvMonAppEngineStoppingMessage
    */
    public static SrvMonAppEngineStoppingMessage create(UUID oid) {
        // Same as create(), with the given object id passed to the factory.
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessage(oid);
    }

    /**
    * Creates an SrvMonAppEngineStoppingMessage with a body over the packet provided.
    * 
    * @param packet    Packet containing SrvMonAppEngineStoppingMessage instance as its body.	
    * @return the new SrvMonAppEngineStoppingMessage
    */
    public static SrvMonAppEngineStoppingMessage createFromXbufContainerPacket(PktPacket packet) {
        // Wraps an existing packet through the factory, which owns how the packet is adopted.
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(packet);
    }

    /**
    * Creates an SrvMonAppEngineStoppingMessage from the serialized packet provided as a ByteBuffer.
    * 
    * @param serializedPacket    ByteBuffer containing serialized packet instance of PktBodyXbufContainer<SrvMonAppEngineStoppingMessage>.	
    * @return the new message instance
    */
    public static SrvMonAppEngineStoppingMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // The ByteBuffer and byte-array variants below both hand the full serialized packet to the
        // factory.
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
    * Creates an SrvMonAppEngineStoppingMessage from the serialized packet provided as a byte array.
    * 
    * @param serializedPacket    Array containing serialized packet instance of PktBodyXbufContainer<SrvMonAppEngineStoppingMessage>.	
    * @return the new message instance
    */
    public static SrvMonAppEngineStoppingMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
    * Creates an SrvMonAppEngineStoppingMessage from the serialized Xbuf container packet provided.
    * 
    * @param serializedContainer ByteBuffer containing the contents only of PktBodyXbufContainer<SrvMonAppEngineStoppingMessage>.
    * @return the new message instance
    */
    public static SrvMonAppEngineStoppingMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        // These variants take only the container bytes, not a whole packet.
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
    * Creates an SrvMonAppEngineStoppingMessage from the serialized Xbuf container packet provided.
    * 
    * @param serializedContainer Byte array containing the contents only of PktBodyXbufContainer<SrvMonAppEngineStoppingMessage>.
    * @return the new message instance
    */
    public static SrvMonAppEngineStoppingMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(serializedContainer);
    }

    // The raw form skips the bitmask step that the non-raw JSON path adds on instance methods.
    public static SrvMonAppEngineStoppingMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromRawJson(json);
    }

    // Non-raw JSON entry point; see deserializeFromJson for the bitmask handling on this type.
    public static SrvMonAppEngineStoppingMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromJson(json);
    }

    /**
    * Creates an SrvMonAppEngineStoppingMessage from the serialized Xbuf container packet provided.
    * 
    * @param serializedContainer ByteBuffer containing the contents only of PktBodyXbufContainer<SrvMonAppEngineStoppingMessage>.
    * @return the new message instance
    */
    public static SrvMonAppEngineStoppingMessage createFrom(ByteBuffer serializedContainer) {
        // Just a convenience alias for createFromSerializedXbufContainer(serializedContainer).
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
    * Creates an SrvMonAppEngineStoppingMessage from the serialized Xbuf container packet provided.
    * 
    * @param serializedContainer Byte array containing the contents only of PktBodyXbufContainer<SrvMonAppEngineStoppingMessage>.
    * @return the new message instance
    */
    public static SrvMonAppEngineStoppingMessage createFrom(byte[] serializedContainer) {
        // Just a convenience alias for createFromSerializedXbufContainer(serializedContainer).
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Sets the desync policy to use for all instances of this class
     * on first instantiation
     *
     * @param val - the policy
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // No instantiation guard here, unlike setFieldInterest; a new policy only reaches
        // containers bound later that still lack a schema.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy to use for all instances of this class 
     * on first instantiation.
     *
     * @return the policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the fields of interest for all instances of this class. See
     * the field id getters for the defined integer IDs. Fields that are
     * not of interest are skipped when desyncing; XRogType is always
     * of interest.
     * 
     * @param   fieldIds  Fields of interest
     * @warning this can only be invoked before an instance of this object
     *          has been instantiated.
     */
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        // Field interest is attached to the schema while each instance is constructed, so a change
        // after that would not reach existing containers.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Rebuilds the mask from scratch, with bit 0x1 always set so XRogType is read. Example:
        // IDs [16, 17] give 0x1 | 0x4 | 0x40 = 0x45, so desync skips EventTimestamp,
        // PreserveChannelJoins, XvmHeader and EventSource.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1;
        // contains receives an autoboxed Integer, so the check is by value equality.
        if (fieldIds.contains(6022)) {
            _fieldInterestBitmask[0] |= 0x2;
        }
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x4;
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 0x8;
        }
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 0x10;
            // The nested header type gets the same ID list and applies its own interest from it.
            com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) {
            _fieldInterestBitmask[0] |= 0x20;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x40;
        }
    }

    // Binds this object to a packet in a fixed order: tag the packet, take its container,
    // configure a schema-less container, set xRogType for fresh content, bind the message, release
    // any previous packet, then keep and acquire the new one.
    private final void setContentContainer(PktPacket packet) {
        // The tag under key 3 is cleared on the previous packet before that packet is released.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and schema;
        // _lateSyncBoundary then stays at 0.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read only after the schema is attached, because it comes from the configured
            // container.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        if (!_container.getWasDesyncd()) { // wasn't desynced from a previous packet so set xRogType to be that associated with this instance
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet); // bind this packet to this object as holding the data for it
        // Null on the call from the constructor, so only a rebinding releases anything.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose(); // if a previous packet, could be from pool or not, release it
        }
        _packet = packet;
        packet.acquire(); // this object now holds a reference to the packet
    }

    // Disposes the nested header object but leaves the field itself set; callers reset the
    // container or clear the field afterwards.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) { // dispose any referenced object
            getXvmHeader().dispose();
        }
    }

    /**
     * Clears all field values of this object.
     */
    public final void clearContent() {
        // Every clear marks the object dirty, so the next sync rewrites the container.
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        clearPreserveChannelJoins();
        if (getXvmHeader() != null) { // clear the referenced object's content
            getXvmHeader().clearContent();
        }
        // clearXvmHeader also disposes the header after its content was cleared above.
        clearXvmHeader();
        clearEventSource();
        clearCause();
    }

    /**
     * Synchronizes the field bitmask to ensure it matches what
     * is actually populated
     */
    public final void syncFieldBitmask() {
        // Recomputes each bit from the field's has-state before JSON output. Example: with only
        // XRogType and Cause set, bits 0x1 and 0x40 are on and the others named here are off. Bit
        // 0x10 is not touched; the header syncs its own mask instead.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= ~0x1;
        }
        if (hasEventTimestamp()) {
            _fieldBitmask[0] |= 0x2;
        } else {
            _fieldBitmask[0] &= ~0x2;
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 0x4;
        } else {
            _fieldBitmask[0] &= ~0x4;
        }
        if (hasPreserveChannelJoins()) {
            _fieldBitmask[0] |= 0x8;
        } else {
            _fieldBitmask[0] &= ~0x8;
        }
        // The header keeps its own bitmask; this call refreshes that one, not bit 0x10.
        if (getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }
        if (hasEventSource()) {
            _fieldBitmask[0] |= 0x20;
        } else {
            _fieldBitmask[0] &= ~0x20;
        }
        if (hasCause()) {
            _fieldBitmask[0] |= 0x40;
        } else {
            _fieldBitmask[0] &= ~0x40;
        }
    }

    /**
     * Desyncs all fields in the bitmask, clearing their 
     * effective values if not present according to the 
     * bitmask
     */
    public final void desyncFieldBitmask() {
        // Reverses syncFieldBitmask after JSON reading. xRogType, timestamp and
        // preserveChannelJoins are written to JSON even when unset, so reading them back would set
        // them; a zero bit clears such a field again.
        if ((_fieldBitmask[0] & 0x1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2) == 0) {
            clearEventTimestamp();
        }
        if ((_fieldBitmask[0] & 0x4) == 0) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & 0x8) == 0) {
            clearPreserveChannelJoins();
        }
        // The header's presence is not judged by bit 0x10; it applies its own mask.
        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 0x20) == 0) {
            clearEventSource();
        }
        if ((_fieldBitmask[0] & 0x40) == 0) {
            clearCause();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // This is the buffer that sync writes into.
        return _container.getBackingBuffer();
    }

    // Same guard as setFieldInterest; the hints are read on every sync and desync.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    @JsonIgnore
    public final PktPacket getPacket() {
        // Returns the packet without acquiring it, unlike serializeToPacket.
        return _packet;
    }

    /**
     * Protobuf serialization is not supported for this type.
     * 
     * @throws UnsupportedOperationException always
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Uses the factory's shared mapper and does not refresh the bitmask first, so the
    // "_xFieldBitmask_" property may lag the fields; serializeToJson refreshes it.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones, such as encoding errors,
            // are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshing the bitmask first lets deserializeFromJson clear, on reading, the fields that
        // were unset here.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Protobuf deserialization is not supported for this type.
     * 
     * @param message the Protobuf message
     * @throws UnsupportedOperationException always
     */
    @Override
    public final SrvMonAppEngineStoppingMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes this object's contents from the raw JSON specified.
     * 
     * @param json the JSON to deserialize from
     * @return this object
     * @see #deserializeFromJson(String)
     */
    public final SrvMonAppEngineStoppingMessage deserializeFromRawJson(String json) {
        // Clearing first keeps values of fields missing from the JSON from surviving the read.
        try {
            clearContent(); // clears all field values before reading
            // withValueToUpdate makes Jackson fill this instance instead of creating a new one;
            // any failure, checked or not, is wrapped in a new RuntimeException.
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes this object's contents from the JSON specified.
     * 
     * @param json the JSON to deserialize from
     * @return this object
     * @see #deserializeFromRawJson(String)
     */
    @Override
    public final SrvMonAppEngineStoppingMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Must follow the raw read, because the bitmask it tests is one of the values that read
        // restores.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // The header is marked read-only along with this node.
        super.setAsReadOnly();
        if (getXvmHeader() != null) { // make the referenced object read only as well
            getXvmHeader().setAsReadOnly();
        }
    }

    /**
     * Disposes of this object potentially returning it to the pool from
     * which it was originally allocated.
     * 
     * @return the new usage count
     */
    @Override
    public int dispose() {
        // Only when the usage count reaches zero does cleanup run: the header is disposed, the
        // packet released, the bitmask zeroed and the dirty flag dropped. _packet stays referenced
        // so undispose can acquire it again.
        int usageCount = super.dispose();
        if (usageCount == 0) { // potentially return to pool as well
            clearFieldReferences();
            _packet.dispose(); // will return packet to pool as well if it came from pool
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return usageCount;
    }

    /**
     * Undisposes a previously returned object, returning it to
     * use by others
     * 
     * @param oid The object id to assign to it
     */
    @Override
    public void undispose(UUID oid) {
        // Mirrors dispose: the reference released there is taken back here, and fresh content gets
        // its xRogType again.
        super.undispose(oid);
        if (!_container.getWasDesyncd()) { // wasn't desynced from a previous packet so set xRogType to be that associated with this instance
            setXRogType(getType());
        }
        _packet.acquire(); // this object now holds a reference back to the packet
    }

    /**
     * Supports setting fields within the current packet from a serialization that is equivalent 
     * to the current packet itself.
     * 
     * @param buffer the serialized fields; an empty buffer deserializes an empty container
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        // Temporarily forces the FrameContainer desync policy and restores the caller's policy in
        // a finally block, even when deserialization throws.
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally block.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting to the serialized length stops deserialization from reading bytes
                    // past it in the shared buffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else { // set to desync - empty
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty buffer still runs a deserialize under the same policy, which resets the
                // container to empty.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // These ID getters return the same IDs as createSchema and fieldMapById; they are the values
    // setFieldInterest expects.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Included in JSON even when unset, which is why the bitmask is needed when reading back.
    @JsonProperty(value = "xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        // Presence comes from the field object, not from _fieldBitmask.
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Marks the object dirty even if the field was already empty.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEventTimestampFieldId() {
        return 6022;
    }

    @Override
    @JsonProperty(value = "eventTimestamp")
    public final void setEventTimestamp(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.getTime() < 0) {
            _fldEventTimestamp.clearValue();
        }
        else _fldEventTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }

    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val < 0) {
            _fldEventTimestamp.clearValue();
        }
        else _fldEventTimestamp.setValueAsTimestamp(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }

    @Override
    public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }

    @Override
    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getTimestampFieldId() {
        return 16;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    @Override
    @Deprecated
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    @Override
    @Deprecated
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getPreserveChannelJoinsFieldId() {
        return 26;
    }

    @Override
    @JsonProperty(value = "preserveChannelJoins")
    public final void setPreserveChannelJoins(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldPreserveChannelJoins.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "preserveChannelJoins")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getPreserveChannelJoins() {
        return _fldPreserveChannelJoins.getValue();
    }

    @JsonIgnore
    public final void setPreserveChannelJoinsFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPreserveChannelJoins.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getPreserveChannelJoinsField() {
        return _fldPreserveChannelJoins;
    }

    @Override
    public final boolean hasPreserveChannelJoins() {
        return _fldPreserveChannelJoins.hasValue();
    }

    @Override
    public final void clearPreserveChannelJoins() {
        _fldPreserveChannelJoins.clearValue();
        _isDirty = true;
    }

    public static final int getXvmHeaderFieldId() {
        return 6019;
    }

    @Override
    @JsonProperty(value = "xvmHeader")
    public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        // Null clears the field rather than storing a null reference.
        if (val != null) {
            _fldXvmHeader.setValue(val);
        } else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
        if (val != null) {
            val.acquire();
        }
        setXvmHeader(val);
    }

    @Override
    @JsonProperty(value = "xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader to) {
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader() {
        final com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    @Override
    public final void clearXvmHeader() {
        final com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) {
            existing.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public static final int getEventSourceFieldId() {
        return 6021;
    }

    @Override
    @JsonProperty(value = "eventSource")
    public final void setEventSource(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEventSource.setValue(val);
        } else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendEventSource(XString val) {
        // A null, uninitialized or null-valued XString clears the field; any other value must be
        // immutable or IllegalArgumentException is thrown before anything is stored.
        if (readOnly) { // check here as need to check before passthrough
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setEventSource((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setEventSourceFrom(long val) {
        if (readOnly) { // check here as need to check before passthrough
            throw new IllegalStateException("node is read only");
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString>T getEventSourceTo(XString.Factory<T> factory) {
        if (_fldEventSource.hasValue()) {
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setEventSourceFrom(XString val) {
        if (readOnly) { // check here as need to check before passthrough
            throw new IllegalStateException("node is read only");
        }
        if (val != null && !val.isNull()) {
            _fldEventSource.setValueFrom(val);
        } else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getEventSourceTo(XString val) {
        _fldEventSource.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        return _fldEventSource.getRawValue();
    }

    @JsonIgnore
    public final void setEventSourceFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        return _fldEventSource;
    }

    @Override
    public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }

    @Override
    public final void clearEventSource() {
        // Marks dirty even when nothing was set.
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    public static final int getCauseFieldId() {
        return 17;
    }

    @Override
    @JsonProperty(value = "cause")
    public final void setCause(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCause.setValue(val);
        } else {
            _fldCause.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "cause")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCause() {
        return _fldCause.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendCause(XString val) {
        // Same rules as lendEventSource: empty input clears, and a mutable value throws.
        if (readOnly) { // check here as need to check before passthrough
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setCause((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldCause.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setCauseFrom(long val) {
        if (readOnly) { // check here as need to check before passthrough
            throw new IllegalStateException("node is read only");
        }
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString>T getCauseTo(XString.Factory<T> factory) {
        if (_fldCause.hasValue()) {
            T to = factory.create(false);
            _fldCause.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setCauseFrom(XString val) {
        if (readOnly) { // check here as need to check before passthrough
            throw new IllegalStateException("node is read only");
        }
        if (val != null && !val.isNull()) {
            _fldCause.setValueFrom(val);
        } else {
            _fldCause.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getCauseTo(XString val) {
        _fldCause.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getCauseUnsafe() {
        return _fldCause.getRawValue();
    }

    @JsonIgnore
    public final void setCauseFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCause.setValueFrom(val);
        _isDirty = true;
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

    public final boolean isDirty() {
        // True after any set or clear until the next sync or deserialize.
        return _isDirty;
    }

    // Array position is the schema index; the IDs and names must match fieldMapById and
    // fieldMapByName and the order tested in desync. It is called once per instance through the
    // _schema initializer.
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[7];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableDateField.create((short) 6022, "EventTimestamp");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short) 16, "Timestamp");
        fields[3] = com.prilavia.xbuf.XbufVariableBooleanField.create((short) 26, "PreserveChannelJoins");
        fields[4] = com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
        fields[5] = com.prilavia.xbuf.XbufStringField.create((short) 6021, "EventSource");
        fields[6] = com.prilavia.xbuf.XbufStringField.create((short) 17, "Cause");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this object and returns the serialized instance
     * as a byte array
     * 
     * @return the byte array
     */
    @Override
    public final byte[] serializeToByteArray() {
        // sync first so the buffer holds current values; the copy is exactly the body buffer's
        // length.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0,  array,  0, array.length);
        return array;
    }

    /**
     * Serializes this object and returns the serialized instance
     * as a byte buffer
     * 
     * @return the byte buffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Capacity equals the serialized length, so the whole body fits with no spare room.
        ByteBuffer ret = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, ret, ret.capacity());
        return ret;
    }

    /**
     * Serializes this object and returns the serialized instance
     * as an IOBuffer 
     * 
     * @param direct whether to make it a native buffer
     * @return the IOBuffer
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Sized to the body length; direct chooses a native buffer.
        com.prilavia.io.IOBuffer ret = com.prilavia.io.IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, ret.getBufferUnsafe(), buffer.getLength());
        return ret;
    }

    /**
     * Serializes this object and returns the serialized instance
     * as a packet
     * 
     * @return the serialized packet
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The extra acquire lets the caller dispose the returned packet while this object keeps
        // its own reference.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes this object from the byte array specified,
     * returning it for in-line processing
     * 
     * @param array the byte array
     * @return this object
     */
    @Override
    public final SrvMonAppEngineStoppingMessage deserializeFromByteArray(byte[] array) {
        // Header references are disposed before the container reset, so header objects from the
        // old content are released before new bytes are read.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false; // just sync/deserialized - so not dirty
            return this;
        } catch (Exception ex) {
            // Any failure, checked or not, is wrapped.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes this object from the ByteBuffer specified,
     * returning it for in-line processing
     * 
     * @param buffer the ByteBuffer
     * @return this object
     */
    @Override
    public final SrvMonAppEngineStoppingMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in finally restore the buffer's position, so the caller's buffer looks
        // unread afterwards, even on failure.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false; // just sync/deserialized - so not dirty
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Deserializes this object from the packet specified,
     * returning it for in-line processing. The packet passed
     * in is disposed once deserialized.
     * 
     * @param packet the packet
     * @return this object
     */
    @Override
    public final SrvMonAppEngineStoppingMessage deserializeFromPacket(PktPacket packet) {
        // Copies the given packet's body bytes into this object's own packet; the input packet is
        // disposed in the finally block, on failure too.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(
                packet.getBody().getBuffer(),
                0,
                packet.getBody().getBuffer().getLength()
            );
            _isDirty = false; // just sync/deserialized - so not dirty
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Serializes this object's contents to a packet
     * available from serializeToPacket().
     */
    public final void sync() {
        // optimization hint bit 1: only the container's own state is synced
        if ((_optimizationHints & 1) == 1) {
            // With hint bit 1 the container syncs itself and the dirty flag is neither read nor
            // cleared.
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the starting write position; each field's sync returns the bytes it
        // wrote, which advance pos.
        int pos = _container.syncPrepare();
        try {
            // Returning inside try still runs the finally block, so syncDone runs and the dirty
            // flag drops.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // A field is written only when its index is at least the boundary and the container
            // marks it present. Example: boundary 4 with every field set writes XvmHeader,
            // EventSource and Cause only.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                pos += _fldEventTimestamp.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldPreserveChannelJoins.index]) {
                pos += _fldPreserveChannelJoins.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                pos += _fldXvmHeader.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                pos += _fldEventSource.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldCause.index]) {
                pos += _fldCause.sync(buffer, pos);
            }
        } finally {
            // Runs after a full write, the early return or an exception, and clears _isDirty in
            // every case.
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // A packet taken from a pool reports that pool; a packet without one means this object is
        // not pooled.
        return (_packet != null && _packet.getPool() != null);
    }

    /**
     * Creates a copy of this object. The caller can call 
     * dispose on it to return it to the pool.
     * 
     * @return the copy of the object
     */
    @Override
    public final SrvMonAppEngineStoppingMessage copy() {
        // The copy's life is independent of this object; the caller disposes it.
        SrvMonAppEngineStoppingMessage copy = SrvMonAppEngineStoppingMessage.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this object into the one specified
     * 
     * @param copy the object to copy to
     */
    @Override
    public final void copyInto(SrvMonAppEngineStoppingMessage copy) {
        // A read-only target is rejected before any serializing work is done.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Round-trips through a temporary native buffer: serialize this object, deserialize the
        // target from it, release and dispose the buffer, then copy the remaining non-field state.
        IOBuffer buffer = serializeToIOBuffer(true); // use a native buffer
        copy.deserializeFromByteBuffer(buffer.takeBuffer());			
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // optimization hint bits 1 and 2: no field data is desynced
        if ((_optimizationHints & 1) == 1) {
            // Either hint bit stops all field reading, so the method reports 0 bytes consumed.
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        final int bufferEnd = buffer.getLength();
        int len = 0;
        // An empty or exhausted buffer reports 0 bytes.
        if (pos + len >= bufferEnd) {
            return len;
        }
        // Fields are matched only in schema order: each ID is compared once, then the next is
        // read. An ID out of order ends matching. Example: ID 16 followed by ID 1 consumes only
        // the Timestamp field, because ID 1 is never tested again.
        short fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (fieldId == 1) { // var short - variable: XRogType
            // With an interest mask whose bit is clear, the field's bytes are skipped and its
            // value stays unset; without a mask every field is read.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len,
                varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stops as soon as the consumed length reaches the buffer end.
            if (pos + len >= bufferEnd) {
                return len;
            }
            fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (fieldId == 6022) { // vardate - variable: EventTimestamp
            // EventTimestamp is read or skipped using interest bit 0x2.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len,
                varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= bufferEnd) {
                return len;
            }
            fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (fieldId == 16) { // varlong - variable: Timestamp
            // Timestamp uses interest bit 0x4.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len,
                varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= bufferEnd) {
                return len;
            }
            fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (fieldId == 26) { // var boolean - variable: PreserveChannelJoins
            // PreserveChannelJoins uses interest bit 0x8.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len,
                varintDesyncLength) : _fldPreserveChannelJoins.desync(buffer, pos + len, frameOnly);
            if (pos + len >= bufferEnd) {
                return len;
            }
            fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (fieldId == 6019) { // Object enclosed in Field - variable: XvmHeader
            // The header field reads its nested object, which follows the interest list passed on
            // by setFieldInterest.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len,
                varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
            if (pos + len >= bufferEnd) {
                return len;
            }
            fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (fieldId == 6021) { // string - variable: EventSource
            // EventSource uses interest bit 0x20.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len,
                varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly);
            if (pos + len >= bufferEnd) {
                return len;
            }
            fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (fieldId == 17) { // string - variable: Cause
            // Cause uses interest bit 0x40.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len,
                varintDesyncLength) : _fldCause.desync(buffer, pos + len, frameOnly);
            if (pos + len >= bufferEnd) {
                return len;
            }
            fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The result is the byte count consumed from pos, not an absolute position.
        return len;
    }

    @Override
    public boolean needsSync() {
        return false;
    }
    
    // ------------------------------------------------------------
    // MessageReflector implementation.
    // Single-component paths are resolved through the field
    // accessors; nested paths fall back to reflection.
    // ------------------------------------------------------------

    @Override
    public final boolean fieldExists(Object message, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A name in the accessor table is enough; other names, dotted paths included, are checked
        // by reflection against the given message.
        return reflectableFields.containsKey(fieldName) || com.prilavia.util.UtlReflection.hasPath(message, fieldName);
    }    
    
    @Override
    public final boolean isFieldReflectable(Object message, String fieldName) {
        // Table names report true at once; otherwise the unwrapped return type decides. Enums,
        // primitives, Date, Currency, String and XString subtypes are reflectable; arrays,
        // unresolved paths and other objects are not.
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // check fast access map 
        if (reflectableFields.containsKey(fieldName)) {
            return true;
        }
        // have to do slow reflection and validation
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
        if (c == null || c.isArray()) {
            return false;
        } else if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        } else {
            return false;
        }
    }    

    @Override
    public final String getFieldValueAsString(Object message, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "xvmHeader.x" becomes two components and takes the reflection
        // path.
        return getFieldValueAsString(message, fieldName.split("\\."));
    }
    
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            // Nested paths are resolved from this instance by reflection, starting at component 0.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            // make toString() call using field accessor
            final RogField<SrvMonAppEngineStoppingMessage, ?> accessor = SrvMonAppEngineStoppingMessage.reflectableFields.get(pathComponents[0]);
            // A single name without an accessor, such as "xvmHeader", returns null; there is no
            // has-check, unlike appendFieldValueTo.
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }        
            }          
        }
        return null;
    }
    
    @Override
    public final XString getFieldValueAsRawString(Object message, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Same dot splitting as getFieldValueAsString.
        return getFieldValueAsRawString(message, fieldName.split("\\."));
    }    

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Wraps the toString result in a new XString on each call.
            return object == null ? null : XString.create(object.toString());
        } else {
            // make toString() call using field accessor
            final RogField<SrvMonAppEngineStoppingMessage, ?> accessor = SrvMonAppEngineStoppingMessage.reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    // Builds a new XString from toString each time, even for string fields.
                    return XString.create(val.toString());
                }
            } 
        }
        return null;        
    }
    
    @Override
    public final boolean appendFieldValueTo(Object message, String fieldName, XString target) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Same dot splitting as the other reflector methods.
        return appendFieldValueTo(message, fieldName.split("\\."), target);
    }
    
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            // A null property appends nothing and reports false; otherwise its toString is
            // appended.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        } else {
            // append using field accessor
            final RogField<SrvMonAppEngineStoppingMessage, ?> accessor = SrvMonAppEngineStoppingMessage.reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // The accessor returns false for unset fields, so presence is honoured on this
                // path.
                return accessor.appendValueTo(this, target);
            } 
        }
        return false;        
    }

    //////////////////////////////////////////////////
    // IStoreObject
    //////////////////////////////////////////////////    

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Content in the store is encoded as Xbuf, matching the packet body.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // The returned packet carries an extra acquire, as in serializeToPacket.
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppEngineStoppingMessage deserialize(PktPacket packet) {
        // The given packet is disposed by deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }    

    //////////////////////////////////////////////////
    // IRogJsonizable
    //////////////////////////////////////////////////    

    public final String toJsonString(final boolean includeMetadata, final String metadataName, final String dataName) {
        // Builds a new mapper on each call; with auto-detection off, only annotated members are
        // written. Dates are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS, so epoch 0 becomes
        // "19700101-00:00:00.000"; indentation follows the nv.indent.json setting.
        final ObjectMapper mapper = new ObjectMapper();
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
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                // With metadata, output becomes {"metadata":M, "data": {...}} unindented, using
                // the default names when null names are passed.
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataName == null ? "metadata" : metadataName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent) ? "\n" : " ");
                sb.append("\"").append((dataName == null) ? "data" : dataName).append("\":");
                sb.append((indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened before the message body was written.
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }
    
    public final String toJsonString() {
        // Plain JSON of the message with no metadata wrapper.
        return toJsonString(false, null, null);
    }
    
    //////////////////////////////////////////////////
    // RogNode
    //////////////////////////////////////////////////        

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits all seven fields in schema order whether set or not, passing whatever each getter
        // returns.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "preserveChannelJoins", getPreserveChannelJoins());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "cause", getCause());
    }

    //////////////////////////////////////////////////
    // Object
    //////////////////////////////////////////////////        

    @Override
    public final String toString() {
        // Lists only fields that are present, comma-separated, after the superclass text; c counts
        // appended fields so the first gets no comma. Example: Timestamp 5 and Cause "x" give "...
        // {Timestamp=5,Cause=x}".
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));           
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) builder.append((0 == c++) ? "" : ",").append("XRogType=").append(getXRogType());
        // Dates use the same GMT pattern as toJsonString.
        if (hasEventTimestamp()) builder.append((0 == c++) ? "" : ",").append("EventTimestamp=").append((getEventTimestamp() == null) ? "null" : dateFormat.format(getEventTimestamp()));
        if (hasTimestamp()) builder.append((0 == c++) ? "" : ",").append("Timestamp=").append(getTimestamp());
        if (hasPreserveChannelJoins()) builder.append((0 == c++) ? "" : ",").append("PreserveChannelJoins=").append(getPreserveChannelJoins());
        if (hasXvmHeader()) builder.append((0 == c++) ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if (hasEventSource()) builder.append((0 == c++) ? "" : ",").append("EventSource=").append(getEventSource());
        if (hasCause()) builder.append((0 == c++) ? "" : ",").append("Cause=").append(getCause());
        builder.append("}");
        return builder.toString();
    }
}
