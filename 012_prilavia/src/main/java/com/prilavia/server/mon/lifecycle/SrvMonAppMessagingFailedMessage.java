/*
 * Holds one monitoring message with six fields (xRogType, eventTimestamp, timestamp, xvmHeader,
 * eventSource, cause) whose content lives in an Xbuf field container inside a PktPacket body.
 * Setters write into per-instance field objects and raise a dirty flag. sync() then encodes the
 * set fields into the container's backing buffer in schema order, and desync() decodes them back,
 * skipping fields left out of a class-wide interest bitmask. Desync policy, field interest and
 * optimization hints are static and belong to setup: interest and hints throw once any instance
 * exists. Field paths are resolved through a name-to-accessor map or UtlReflection, JSON goes
 * through Jackson, and the packet and nested header are shared by reference counts, with acquire
 * and dispose passing ownership.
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
 * The factory ids in the next annotation (vfid 34, ofid 34, typeId 21) are the same three values
 * the constructor passes to RogNode. The JSON property order lists the six fields in the same
 * order as the schema positions 0 to 5.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 21)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "cause" })
public final class SrvMonAppMessagingFailedMessage extends RogNode implements ISrvMonAppMessagingFailedMessage, ILnkMessage, 
MessageReflector, IXbufDesyncer, IRogJsonizable {

    // One shared zero-length array, so callers that need an empty result do not allocate a new one
    // each time.
    public static final SrvMonAppMessagingFailedMessage[] EMPTY_ARRAY = new SrvMonAppMessagingFailedMessage[0];

    // Packet body type bound to the numeric code 1118195, the same code the no-argument
    // constructor passes to PktFactory.createPacket, so bodies built here and packets built there
    // agree on type.
    public static final class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            // The direct flag is passed through to PktBodyXbufContainer; both public create
            // methods reach this with direct set to true.
            super(1118195, props, direct);

        }

        /**
         * Builds a body from the given properties; the properties object may be null, as the
         * no-argument overload shows.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            // Same as create(props) with no properties.
            return create(null);
        }
    }

    // Read once at class load from the runtime setting key, defaulting to true when the key is
    // absent.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    // Accessor that maps the generic RogField get/set calls onto the typed xRogType methods. A
    // null passed to setValue clears the field instead of storing a value.
    private static final RogField<SrvMonAppMessagingFailedMessage, Short> _accXRogType =
        new RogField<SrvMonAppMessagingFailedMessage, Short>(0, "xRogType", SrvMonAppMessagingFailedMessage.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppMessagingFailedMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }

            @Override
            public final Short getValue(SrvMonAppMessagingFailedMessage node) { return node.getXRogType(); }
            @Override
            public final boolean appendValueTo(SrvMonAppMessagingFailedMessage node, XString target) {
                // Returning false for an unset field lets the caller tell "absent" apart from a
                // real value; a set short is appended as a number.
                if (!node.hasXRogType()) return false;
                target.append(node.getXRogType());
                return true;
            }
            @Override
            public final boolean isFieldSet(SrvMonAppMessagingFailedMessage node) {return node.hasXRogType();}
        };

    // Accessor for eventTimestamp; like the others, a null set clears the field.
    private static final RogField<SrvMonAppMessagingFailedMessage, Date> _accEventTimestamp =
        new RogField<SrvMonAppMessagingFailedMessage, Date>(0, "eventTimestamp", SrvMonAppMessagingFailedMessage.class, "eventTimestamp", Date.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppMessagingFailedMessage node, Date value) { if (value == null) node.clearEventTimestamp(); else node.setEventTimestamp(value); }

            @Override
            public final Date getValue(SrvMonAppMessagingFailedMessage node) { return node.getEventTimestamp(); }
            @Override
            public final boolean appendValueTo(SrvMonAppMessagingFailedMessage node, XString target) {
                if (!node.hasEventTimestamp()) return false;
                // Formatting of the date is left to the RogField base class once presence has been
                // checked.
                return super.appendValueTo(node, target);
            }
            @Override
            public final boolean isFieldSet(SrvMonAppMessagingFailedMessage node) {return node.hasEventTimestamp();}
        };

    // Accessor for the long timestamp field, appended as a plain number when set.
    private static final RogField<SrvMonAppMessagingFailedMessage, Long> _accTimestamp =
        new RogField<SrvMonAppMessagingFailedMessage, Long>(0, "timestamp", SrvMonAppMessagingFailedMessage.class, "timestamp", Long.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppMessagingFailedMessage node, Long value) { if (value == null) node.clearTimestamp(); else node.setTimestamp(value); }

            @Override
            public final Long getValue(SrvMonAppMessagingFailedMessage node) { return node.getTimestamp(); }
            @Override
            public final boolean appendValueTo(SrvMonAppMessagingFailedMessage node, XString target) {
                if (!node.hasTimestamp()) return false;
                target.append(node.getTimestamp());
                return true;
            }
            @Override
            public final boolean isFieldSet(SrvMonAppMessagingFailedMessage node) {return node.hasTimestamp();}
        };

    // Accessor for eventSource; appendValueTo works on the raw XString rather than building a Java
    // String.
    private static final RogField<SrvMonAppMessagingFailedMessage, String> _accEventSource =
        new RogField<SrvMonAppMessagingFailedMessage, String>(0, "eventSource", SrvMonAppMessagingFailedMessage.class, "eventSource", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppMessagingFailedMessage node, String value) { if (value == null) node.clearEventSource(); else node.setEventSource(value); }

            @Override
            public final String getValue(SrvMonAppMessagingFailedMessage node) { return node.getEventSource(); }
            @Override
            public final boolean appendValueTo(SrvMonAppMessagingFailedMessage node, XString target) {
                if (!node.hasEventSource()) return false;
                // Even when hasEventSource is true, nothing is appended and false is returned if
                // the raw value is null or not initialized.
                XString value = node._fldEventSource.getRawValue();
                if (value != null && value.isInitialized()) {target.append(value); return true;}
                return false;
            }
            @Override
            public final boolean isFieldSet(SrvMonAppMessagingFailedMessage node) {return node.hasEventSource();}
        };

    // Accessor for cause, with the same raw-XString append rules as eventSource.
    private static final RogField<SrvMonAppMessagingFailedMessage, String> _accCause =
        new RogField<SrvMonAppMessagingFailedMessage, String>(0, "cause", SrvMonAppMessagingFailedMessage.class, "cause", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppMessagingFailedMessage node, String value) { if (value == null) node.clearCause(); else node.setCause(value); }

            @Override
            public final String getValue(SrvMonAppMessagingFailedMessage node) { return node.getCause(); }
            @Override
            public final boolean appendValueTo(SrvMonAppMessagingFailedMessage node, XString target) {
                if (!node.hasCause()) return false;
                XString value = node._fldCause.getRawValue();
                if (value != null && value.isInitialized()) {target.append(value); return true;}
                return false;
            }
            @Override
            public final boolean isFieldSet(SrvMonAppMessagingFailedMessage node) {return node.hasCause();}
        };

    // Name-to-accessor map used by the reflection methods below. xvmHeader has no entry, so paths
    // into the header go through UtlReflection instead.
    private final static HashMap<String, RogField<SrvMonAppMessagingFailedMessage, ?>> reflectableFields =
        new HashMap<String, RogField<SrvMonAppMessagingFailedMessage, ?>>(5);
    
    static {
        // Each field is registered under a capitalized and a lowercase name, so "Cause" and
        // "cause" both resolve: ten keys for five accessors.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);
    }
    // backing packet
    private PktPacket _packet;
    // packet frame and content container
    private XbufFieldContainer _container;
    // Schema position from which sync() writes fields itself; it is read from the container only
    // when this instance installs the schema. Integer.MAX_VALUE makes sync() write no field.
    private int _lateSyncBoundary;

    // Typed handles into this instance's own schema, looked up by name in the constructor; the
    // setters, getters, sync and desync all go through them.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldCause;

    // schema
    private final XbufSchema _schema = createSchema();
    // fieldset bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Filters out fields in rx path that are not of interest
    private static long[] _fieldInterestBitmask = null;
    // ensures no late changes to field interest by preventing field interest changing once an object has been created
    private static volatile boolean _objectInstantiated = false;

    // dirty flag
    private boolean _isDirty;
    // varint desync length object
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // hints
    private static int _optimizationHints = XbufHeuristics
        .getDefaultOptimizationHints(SrvMonAppMessagingFailedMessage.class);
    // desync policy
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics
        .getDefaultDesyncPolicy(SrvMonAppMessagingFailedMessage.class);

    // Shared lookup from wire field id to schema position, built once for all instances and handed
    // to every schema made by createSchema. It has initial capacity 6, minimum load factor 0 and
    // maximum load factor 0.5.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);

    static {
        // Positions here match the slots of the array in createSchema and the bit positions in
        // both bitmasks, bit = 1 << position: for example id 6019 maps to position 3, and bit 8
        // stands for the header.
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
        fieldMapById.put(17, 5);
        fieldMapByName.put("Cause", 5);
    };

    // Builds a message with no id on a newly created packet of this type's code, then continues in
    // the two-argument constructor.
    SrvMonAppMessagingFailedMessage() {
        this(null, PktFactory.getInstance().createPacket(1118195));
    }

    // The header ids 34, 34, 21 go to RogNode first. The field handles must be looked up before
    // setContentContainer, because that call may write xRogType through _fldXRogType.
    SrvMonAppMessagingFailedMessage(final UUID id, final PktPacket packet) {
        super((short) 34, (short) 34, (short) 21, id, false);

        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField) _schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField) _schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        _fldEventSource = (XbufStringField) _schema.field("EventSource");
        _fldCause = (XbufStringField) _schema.field("Cause");

        // From here on setFieldInterest and optimizeFor throw, so the interest bitmask applied in
        // setContentContainer cannot change under live instances.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();

        setContentContainer(packet);
        // This object also answers field-path queries about itself, through the MessageReflector
        // methods near the end of the class.
        setMessageReflector(this);
    }

    // All creation goes through SrvMonLifecycleFactory; the overloads below only pick which
    // factory method is called.
    public static SrvMonAppMessagingFailedMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage();
    }

    public static SrvMonAppMessagingFailedMessage create(final UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessage(id);
    }

    public static SrvMonAppMessagingFailedMessage createFromXbufContainerPacket(final PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(packet);
    }
    
    public static SrvMonAppMessagingFailedMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppMessagingFailedMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppMessagingFailedMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppMessagingFailedMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppMessagingFailedMessage createFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromRawJson(json);
    }

    public static SrvMonAppMessagingFailedMessage createFromJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingFailedMessageFromJson(json);
    }

    // Shorthand for createFromSerializedXbufContainer with a ByteBuffer.
    public static SrvMonAppMessagingFailedMessage createFrom(final ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Shorthand for createFromSerializedXbufContainer with a byte array.
    public static SrvMonAppMessagingFailedMessage createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    // Sets the desync policy (container vs field). Only valid during setup i.e. before instantiating the first object of this class
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        // Unlike setFieldInterest, there is no instance check here. The value reaches a container
        // only in setContentContainer, when that container has no schema yet, so containers
        // already set up keep their policy.
        _desyncPolicy = val;
    }

    // Gets the desync policy
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Sets field interest i.e. the only fields to deserialize. Only valid during setup i.e. before instantiating the first object of this class
    // The type field (id 1) is always of interest
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // Throws if any instance has been constructed, because instances have already passed the
        // old bitmask to their schema.
        if (_objectInstantiated) throw new IllegalStateException(
            "field interest must be set before the first object of this class has been instantiated");
        // Builds a new bitmask rather than adding to an old one, with bit 1 (xRogType) forced on.
        // For example [16, 17] gives 1 | 4 | 32 = 37. When 6019 is listed, the whole list also
        // goes to SrvMonXvmHeader so the header filters its own fields by the same ids.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 4;
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 8;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 16;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 32;

    }

    // set the contents container
    private final void setContentContainer(final PktPacket packet) {
        // Tag slot 3 of the packet points back to this message; the tag is removed again when this
        // packet is later replaced.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // A container without a schema is new to this class, so it gets this object as desyncer,
        // the current policy, and the schema carrying the current field interest. A container that
        // already has a schema keeps its settings.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Only a container that was not filled by decoding gets xRogType stamped from getType(); a
        // decoded one keeps the type it read.
        if (!_container.getWasDesyncd()) this.setXRogType(getType());
        this.setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is untagged and released only after the new one is wired in, so this
        // message is never left without a container.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This message holds its own reference to the packet; dispose() releases it when the
        // message's count reaches zero.
        packet.acquire();
    }

    private final void clearFieldReferences() {
        // Releases this message's reference to the header but leaves the field itself set. It is
        // called before each decode and on final dispose.
        if (getXvmHeader() != null) {getXvmHeader().dispose();}
    }

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {
        // Clears all six fields, so hasX() reports false for each afterwards and the message is
        // marked dirty.
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        // The header's content is cleared before clearXvmHeader releases the header, only while
        // this message holds its sole reference, so other holders keep its content.
        if (getXvmHeader() != null && getXvmHeader().getOwnerCount() == 1) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        clearCause();
    }

    /**
     * {@inheritDoc}
     */
    public final void syncFieldBitmask() {
        // Copies each field's presence into _fieldBitmask: set fields turn their bit on and unset
        // fields turn it off. For example, with only xRogType and cause set the word becomes 1 |
        // 32 = 33.
        if (hasXRogType()) _fieldBitmask[0] |= 1;
        else
            _fieldBitmask[0] &= ~1;
        if (hasEventTimestamp()) _fieldBitmask[0] |= 2;
        else
            _fieldBitmask[0] &= ~2;
        if (hasTimestamp()) _fieldBitmask[0] |= 4;
        else
            _fieldBitmask[0] &= ~4;
        // Bit 8 for the header is left as it is here; the header keeps its own bitmask in step
        // instead.
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if (hasEventSource()) _fieldBitmask[0] |= 16;
        else
            _fieldBitmask[0] &= ~16;
        if (hasCause()) _fieldBitmask[0] |= 32;
        else
            _fieldBitmask[0] &= ~32;

    }

    /**
     * {@inheritDoc}
     */
    public final void desyncFieldBitmask() {
        // Reverse of syncFieldBitmask, used after JSON has filled the fields: each field whose bit
        // is clear is cleared, and fields with a set bit keep what the JSON gave them. A word of
        // 33 clears eventTimestamp, timestamp and eventSource.
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0) clearEventTimestamp();
        if ((_fieldBitmask[0] & 4) == 0) clearTimestamp();
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 16) == 0) clearEventSource();
        if ((_fieldBitmask[0] & 32) == 0) clearCause();

    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // Buffer the container encodes into, and the one sync() writes.
        return _container.getBackingBuffer();
    }

    // Hint bit 1 makes sync() hand the whole job to the container and makes desync() return 0; bit
    // 2 makes desync() return 0 as well. Throws once any instance exists.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) throw new IllegalStateException(
            "optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        // Returns the packet without acquiring it; use serializeToPacket to get a reference of
        // your own.
        return _packet;
    }

    /**
     * {@inheritDoc}
     */
    public final Message serializeToProtobuf() {
        // This type has no protobuf form; the call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
    
    /**
     * {@inheritDoc}
     */
    public final String serializeToRawJson() {
        // Writes through the factory's shared mapper and does not refresh the field bitmask. A
        // runtime exception is rethrown as it is, and any other exception is wrapped.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    public final String serializeToJson() {
        // The bitmask is refreshed first so the JSON's _xFieldBitmask_ matches which fields are
        // actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * {@inheritDoc}
     */
    public final SrvMonAppMessagingFailedMessage deserializeFromProtobuf(final Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    public final SrvMonAppMessagingFailedMessage deserializeFromRawJson(final String json) {
        try {
            // Content is cleared first so fields missing from the JSON do not keep old values.
            // Jackson then updates this instance in place through its @JsonProperty setters, and
            // every exception, runtime or not, comes back wrapped.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }
    
    /**
     * {@inheritDoc}
     */
    public final SrvMonAppMessagingFailedMessage deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // After the raw read, fields whose bitmask bit is clear in the JSON are cleared again.
        desyncFieldBitmask();
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setAsReadOnly() {
        // Read-only state is passed on to the header, so the header's setters are blocked too.
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int dispose() {
        // Cleanup runs only when the reference count returned by RogNode reaches zero. _packet is
        // disposed but kept in the field, so undispose can acquire it again.
        int count = super.dispose();
        if (count == 0) {
            this.clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void undispose(UUID id) {
        // Revives the message with a new id: the type is stamped again when the container was not
        // decoded, and the packet reference released by dispose is acquired again.
        super.undispose(id);
        if (!_container.getWasDesyncd()) this.setXRogType(getType());
        _packet.acquire();
    }

    // Decodes already-encoded field bytes into this message, with the policy set to FrameContainer
    // only for the decode; the old policy is restored in finally even if decoding throws. A
    // zero-length buffer decodes an empty array, which resets the container and drops the header
    // reference.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try {
                    // The limit stops decoding at the buffer's content length, since
                    // deserializeFromByteBuffer reads buffer.remaining() bytes; the taken buffer
                    // is released in the inner finally.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire id of xRogType, the same id used in createSchema and fieldMapById.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        // Every setter checks read-only first, then writes the field, then raises _isDirty so the
        // next sync() does not return early.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // With JsonInclude.ALWAYS the xRogType property is written to JSON whether or not the
        // field is set.
        return _fldXRogType.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
        // Copies from another field of the same kind; a null argument throws instead of clearing.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean hasXRogType() {
        // Presence is read from the field object itself, not from _fieldBitmask, which only
        // changes in syncFieldBitmask.
        return _fldXRogType.hasValue();
    }

    /**
     * {@inheritDoc}
     */
    public final void clearXRogType() {
        // Marks the message dirty so the next sync() runs instead of returning early.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id of eventTimestamp.
    public static final int getEventTimestampFieldId() {
        return 6022;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(final Date val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Only non-null dates at or after the epoch are stored; null or a negative time clears the
        // field. new Date(0) is kept, while new Date(-1) clears it.
        if (val != null && (val.getTime() >= 0)) _fldEventTimestamp.setValue(val);
        else
            _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        // NON_NULL keeps an unset eventTimestamp out of the JSON.
        return _fldEventTimestamp.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Same range rule on raw milliseconds: 0 is stored, -5 clears the field.
        if (val >= 0) _fldEventTimestamp.setValueAsTimestamp(val);
        else
            _fldEventTimestamp.clearValue();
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
    public final void setEventTimestampFrom(final com.prilavia.xbuf.XbufVariableDateField val) {
        // Copies from another date field; null throws.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField() {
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

    // Wire id of the deprecated timestamp field.
    public static final int getTimestampFieldId() {
        return 16;
    }

    /**
     * {@inheritDoc}
     */
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // No range check here: any long is stored, negatives included.
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Deprecated
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        // Marked ALWAYS, so timestamp appears in the JSON even when it is not set.
        return _fldTimestamp.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @Deprecated
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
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

    // Wire id of the nested header field.
    public static final int getXvmHeaderFieldId() {
        return 6019;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(final SrvMonXvmHeader val) {
        // When a different header replaces the current one, the old header is disposed; passing
        // the current header again keeps its reference. The new value is stored without acquire,
        // so the caller's reference passes to this message.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing) existing.dispose();
        if (val != null) _fldXvmHeader.setValue(val);
        else
            _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    public final void lendXvmHeader(final SrvMonXvmHeader val) {
        // Acquires first, so after the set both the caller and this message hold a reference, and
        // the caller still disposes its own.
        if (val != null) {val.acquire();}
        setXvmHeader(val);
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        // Returns the stored header without acquiring it; only a reference obtained through
        // takeXvmHeader is the caller's to dispose.
        return _fldXvmHeader.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void getXvmHeaderTo(final SrvMonXvmHeader to) {
        // Copies the header's content into the caller's object, or clears that object when no
        // header is set, so it never keeps stale content. The target must not be null.
        if (hasXvmHeader()) getXvmHeader().copyInto(to);
        else
            to.clearContent();
    }

    /**
     * {@inheritDoc}
     */
    public final SrvMonXvmHeader takeXvmHeader() {
        // Acquires before returning, so the caller gets its own reference, or null when no header
        // is set.
        final SrvMonXvmHeader val = getXvmHeader();
        if (val != null) {val.acquire();}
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
        // The current header is disposed before the field is cleared, which releases this
        // message's reference.
        SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    // Wire id of eventSource.
    public static final int getEventSourceFieldId() {
        return 6021;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("eventSource")
    public final void setEventSource(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null string clears the field rather than storing null.
        if (val != null) _fldEventSource.setValue(val);
        else
            _fldEventSource.clearValue();
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void lendEventSource(final XString val) {
        // Stores the given XString directly, which is allowed only when it is immutable; a mutable
        // value throws. A null, uninitialized or null-valued XString falls through to
        // setEventSource(null) and clears the field.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            _isDirty = true;
        } else {
            setEventSource((String) null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setEventSourceFrom(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory) {
        // The target is created through the factory only when a value exists; otherwise null is
        // returned and nothing is allocated.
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
    public final void setEventSourceFrom(final com.prilavia.lang.XString val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null XString or one holding null clears the field; any other value is copied in.
        if (val != null && !val.isNull()) _fldEventSource.setValueFrom(val);
        else
            _fldEventSource.clearValue();
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void getEventSourceTo(final com.prilavia.lang.XString val) {
        // Fills the caller's XString in place, so no new object is made.
        _fldEventSource.getValueTo(val);
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final com.prilavia.lang.XString getEventSourceUnsafe() {
        // Returns the field's raw XString rather than a String built from it; the eventSource
        // accessor appends the same object.
        return _fldEventSource.getRawValue();
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setEventSourceFrom(final XbufStringField val) {
        // Copies from another string field; null throws.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getEventSourceField() {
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

    // Wire id of cause.
    public static final int getCauseFieldId() {
        return 17;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("cause")
    public final void setCause(final String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // Same null rule as setEventSource: null clears.
        if (val != null) _fldCause.setValue(val);
        else
            _fldCause.clearValue();
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonProperty("cause")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCause() {
        return _fldCause.getValue();
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void lendCause(final XString val) {
        // Same lending rules as lendEventSource: only an immutable, initialized, non-null XString
        // is stored directly.
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldCause.setValue(val);
            _isDirty = true;
        } else {
            setCause((String) null);
        }
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setCauseFrom(final long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory) {
        // Creates a target through the factory only when cause is set, otherwise returns null.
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
    public final void setCauseFrom(final com.prilavia.lang.XString val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        // A null XString or one holding null clears cause.
        if (val != null && !val.isNull()) _fldCause.setValueFrom(val);
        else
            _fldCause.clearValue();
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void getCauseTo(final com.prilavia.lang.XString val) {
        _fldCause.getValueTo(val);
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final com.prilavia.lang.XString getCauseUnsafe() {
        // Raw XString behind cause, the same object the cause accessor appends.
        return _fldCause.getRawValue();
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final void setCauseFrom(final XbufStringField val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * {@inheritDoc}
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getCauseField() {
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
        // True after any set or clear; decoding, sync() and a final dispose reset it to false.
        return _isDirty;
    }

    // Called once per instance by the _schema initializer, so each message has its own field
    // objects while sharing the static id and name maps. The array index of each field is its
    // position, which must match fieldMapByName, fieldMapById and the bitmask bits.
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableDateField.create((short) 6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short) 16, "Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short) 6019, "XvmHeader");
        fields[4] = XbufStringField.create((short) 6021, "EventSource");
        fields[5] = XbufStringField.create((short) 17, "Cause");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serializeToByteArray() {
        // sync() runs first so the copied bytes include changes made by setters; the array is
        // sized to the body buffer's length.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * {@inheritDoc}
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The ByteBuffer's capacity is exactly the body length, and that many bytes are copied
        // into it.
        final ByteBuffer bb = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bb, bb.capacity());
        return bb;
    }

    /**
     * {@inheritDoc}
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The new IOBuffer belongs to the caller; copyInto shows the release-then-dispose
        // sequence.
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // Acquires before returning so the caller owns one reference, while this message keeps its
        // own.
        _packet.acquire();
        return _packet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppMessagingFailedMessage deserializeFromByteArray(final byte[] array) {
        try {
            // The header reference is released and the container reset before decoding, and dirty
            // is cleared because the fields now match the bytes. An empty array leaves the
            // container reset with nothing decoded. Any exception comes back wrapped.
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
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppMessagingFailedMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark and reset leave the caller's buffer position where it was, even when decoding
        // fails.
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
     * {@inheritDoc}
     */
    @Override
    public final SrvMonAppMessagingFailedMessage deserializeFromPacket(final PktPacket packet) {
        // Copies the given packet's body bytes into this message's own packet. The given packet is
        // disposed in finally, so the call consumes the caller's reference even on failure.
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

    /**
     * {@inheritDoc}
     */
    public final void sync() {

        // if field optimizations set then just call sync on container
        if ((_optimizationHints & 1) == 1) {
            // With hint bit 1 set, the container does all the work and the dirty flag is not
            // checked or cleared.
            _container.sync(); return;
        }

        // if container not dirty just return
        if (!_isDirty) return;

        // start sync block
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the first write position; each field then writes at pos and pos
        // advances by the bytes it wrote.
        int pos = _container.syncPrepare();
        try {
            // MAX_VALUE means no field is written here; the finally block still calls syncDone and
            // clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // get has values array for checking whether fields set
            boolean[] hasValues = _container.getHasValues();

            // sync XRogType
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // Only set fields at or after the boundary are written, in schema order. With a
                // boundary of 3, only XvmHeader, EventSource and Cause are encoded by this method.
                pos += _fldXRogType.sync(buffer, pos);
            }
            // sync EventTimestamp
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                pos += _fldEventTimestamp.sync(buffer, pos);
            }
            // sync Timestamp
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            // sync XvmHeader
            if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                pos += _fldXvmHeader.sync(buffer, pos);
            }
            // sync EventSource
            if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                pos += _fldEventSource.sync(buffer, pos);
            }
            // sync Cause
            if (5 >= _lateSyncBoundary && hasValues[_fldCause.index]) {
                pos += _fldCause.sync(buffer, pos);
            }
        } finally {
            // Runs on every path out of the try, so a failed or skipped sync still ends the
            // container's sync and clears the dirty flag.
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
    public final SrvMonAppMessagingFailedMessage copy() {
        // The new instance comes from the factory, and its content comes from copyInto.
        final SrvMonAppMessagingFailedMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void copyInto(final SrvMonAppMessagingFailedMessage copy) {
        // A read-only target throws before any work is done. The content goes across by encoding
        // this message into a native IOBuffer and decoding that into the target; the IOBuffer is
        // then released and disposed here.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        // serialize to io buffer
        IOBuffer buffer = this.serializeToIOBuffer(true);
        // now deserialize into target from ByteBuffer
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // now dispose io buffer
        buffer.releaseBuffer().dispose();

        copyCopyableFieldsToCopy(copy);

    }

    /**
     * {@inheritDoc}
     */
    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {

        // if field optimizations set need container to be synced on serialization. Nothing to desync here.
        if ((_optimizationHints & 1) == 1) return 0;
        // Decodes fields in the fixed order 1, 6022, 16, 6019, 6021, 17. After each field it reads
        // the next id, and it stops once pos + len reaches the buffer length. An id out of this
        // order, or unknown, ends decoding. Fields whose interest bit is clear, when a bitmask is
        // set, are skipped but still counted. For example, with mask 1 and fields 1 then 17, the
        // type is decoded, cause is skipped, and len covers both.
        if ((_optimizationHints & 2) == 2) return 0;

        // frame length
        final int limit = buffer.getLength();
        // desync length
        int len = 0;

        // check to see if out of bounds (i.e. no fields left to be decoded)
        if (pos + len >= limit) return len;
        // get field id
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // decode field 1 - XRogType
        if (id == 1) {
            // decode field
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1) == 0L) ? XbufField.skip(buffer, pos
                + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // check to see if out of bounds (i.e. no fields left to be decoded
            if (pos + len >= limit) return len;
            // get field id
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // decode field 6022 - EventTimestamp
        if (id == 6022) {
            // decode field
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2) == 0L) ? XbufField.skip(buffer, pos
                + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
            // check to see if out of bounds (i.e. no fields left to be decoded
            if (pos + len >= limit) return len;
            // get field id
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // decode field 16 - Timestamp
        if (id == 16) {
            // decode field
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4) == 0L) ? XbufField.skip(buffer, pos
                + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
            // check to see if out of bounds (i.e. no fields left to be decoded
            if (pos + len >= limit) return len;
            // get field id
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // decode field 6019 - XvmHeader
        if (id == 6019) {
            // decode field
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8) == 0L) ? XbufField.skip(buffer, pos
                + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
            // check to see if out of bounds (i.e. no fields left to be decoded
            if (pos + len >= limit) return len;
            // get field id
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // decode field 6021 - EventSource
        if (id == 6021) {
            // decode field
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16) == 0L) ? XbufField.skip(buffer,
                pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly);
            // check to see if out of bounds (i.e. no fields left to be decoded
            if (pos + len >= limit) return len;
            // get field id
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // decode field 17 - Cause
        if (id == 17) {
            // decode field
            len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32) == 0L) ? XbufField.skip(buffer,
                pos + len, varintDesyncLength) : _fldCause.desync(buffer, pos + len, frameOnly);
            // check to see if out of bounds (i.e. no fields left to be decoded
            if (pos + len >= limit) return len;
            // get field id
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Returns the number of bytes consumed, which is 0 when pos already lies at the buffer's
        // end.
        return len;

    }

    /**
     * {@inheritDoc}
     */
    public boolean needsSync() {
        return false;
    }

	// A name counts as present if the accessor map has it; otherwise UtlReflection looks for the
	// path on the message argument. A null name throws.
	public final boolean fieldExists(final Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(final Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
		if (reflectableFields.containsKey(name)) 
			return true;
		
        // Names outside the map count as reflectable only when their unwrapped return type is not
        // an array and is an enum, a primitive, Date, Currency, String or an XString subtype, so a
        // String[] member is rejected.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray() && (c.isEnum() || c.isPrimitive() || c == Date.class || 
							      				  			  c == Currency.class || 
							      				  			  c == String.class || 
							      				  			  XString.class.isAssignableFrom(c))) {
        	return true;
        }
        
	    return false;
	}

	public final String getFieldValueAsString(final Object message, String name) {
	    if (name == null) throw new IllegalArgumentException("name cannot be null");
	    // The name is split on each literal dot, so "a.b" becomes two path components.
	    return getFieldValueAsString(message, name.split("\\."));
	}
		
	public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
	    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	    
	    // Paths of two or more components are resolved by UtlReflection on this instance, not on
	    // the message argument, and a null result gives null.
	    if (pathComponents.length != 1) {
				    Object object = UtlReflection.getProperty(this, 0, pathComponents);
				    
                    if (object == null)
						return null;
					
                    return String.valueOf(object);
	    }
	    
	    // How about direct access
	    final RogField<SrvMonAppMessagingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
         
	    if (accessor != null) {
        	// A single name goes through the accessor map; an unknown name, or an accessor that
        	// returns null, gives null.
        	final Object val = accessor.getValue(this);
        	if (val != null) return val.toString();
        	return null;
	    } 
	    
	    return null;		    
	}

	public final XString getFieldValueAsRawString(final Object message, String name) {
	    if (name == null) throw new IllegalArgumentException("name cannot be null");
	    return getFieldValueAsRawString(message, name.split("\\."));
	}
		
	// Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
	public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
	    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	    
	    if (pathComponents.length != 1) {
	    	Object object = UtlReflection.getProperty(this, 0, pathComponents);
	    	if (object == null)
	    		return null;
	    	else
	    		return XString.create(object.toString());
	    }
	    
	    // How about direct access
	    final RogField<SrvMonAppMessagingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
	    
	    if (accessor != null) {
        	final Object val = accessor.getValue(this);
        	if (val != null) return XString.create(val.toString());
        	return null;
	    }
	    
	    return null;
}

	public final boolean appendFieldValueTo(final Object message, String name, final XString target) {
	    if (name == null) throw new IllegalArgumentException("name cannot be null");
	    return appendFieldValueTo(message, name.split("\\."), target);
	}
	
	// Multi-part paths append the resolved object's toString. Single names use the accessor's
	// appendValueTo, which returns false for unset fields and appends string fields as raw
	// XStrings.
	public final boolean appendFieldValueTo(final Object message, final String[] pathComponents, final XString target) {
	    if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
	    
	    if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
				return false;
            target.append(object.toString());
            return true;
	    }
	    
	    // How about direct access
	    final RogField<SrvMonAppMessagingFailedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        
	    if (accessor != null) {
        	return accessor.appendValueTo(this, target);
	    } 
	    
	    return false;
	}
	
	public final IStoreObject.EncodingType getContentEncodingType() {
	    // Content encoding for the object store is Xbuf, matching the packet container.
	    return IStoreObject.EncodingType.Xbuf;
	}

	// Returns an acquired packet through serializeToPacket, so the caller must dispose it.
	public final PktPacket serialize() {
            return serializeToPacket();
    }

	// Consumes the caller's packet reference through deserializeFromPacket.
	public final SrvMonAppMessagingFailedMessage deserialize(final PktPacket packet) {
            return deserializeFromPacket(packet);
    }

	public final IStoreObject setFieldValue(int fieldId, final Object val) {
		return this;
	}

	public final String toJsonString(boolean includeMetadata, String metaObjectName, String dataObjectName) {
        // A new mapper per call sees only annotated members, because auto-detection is switched
        // off. Indentation follows the nv.indent.json setting, and unlike serializeToJson the
        // field bitmask is not refreshed first.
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
        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT; a new formatter per call keeps this
        // SimpleDateFormat unshared between callers.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
        	// With metadata and no indent the output takes the form {"metadata":M, "data": {...}}.
        	// Null names fall back to "metadata" and "data".
        	if (includeMetadata) {
        		StringBuffer sb = new StringBuffer();
        		sb.append("{\"").append((metaObjectName == null) ? "metadata" : metaObjectName).append("\":");
        		sb.append(metadataToJsonString()).append(",");
        		sb.append(indent ? "\n" : " ");
        		sb.append("\"").append((dataObjectName == null) ? "data" : dataObjectName).append("\":");
        		sb.append(indent ? "\n" : " ");
        		baos.write(sb.toString().getBytes("utf-8"));
        	}
        	
        	mapper.writeValue(baos, this);
        	
        	// Closes the outer object opened by the metadata prefix.
        	if (includeMetadata)
        		baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));

        	return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones, such as an I/O error from
            // the stream, are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new RuntimeException(ex);
        }
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	protected final void visitFields(RogGraphVisitor visitor) {
			// Visits all six fields in schema order with their getter values, whether or not each
			// field is set.
			visitField(visitor, "xRogType", getXRogType()); 
			visitField(visitor, "eventTimestamp", getEventTimestamp()); 
			visitField(visitor, "timestamp", getTimestamp()); 
			visitField(visitor, "xvmHeader", getXvmHeader()); 
			visitField(visitor, "eventSource", getEventSource()); 
			visitField(visitor, "cause", getCause()); 
	}
           
	@Override
	public final String toString() {
        // Only set fields are listed, and the counter puts a comma before every entry but the
        // first. With only cause set to x, the text ends in " {Cause=x}"; dates use the GMT format
        // above.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        
        int c = 0;
        // c++ is evaluated only for fields that are present, so the first present field gets no
        // comma whatever its position.
        if (hasXRogType()) builder.append(((0 == c++) ? "" : ",")).append("XRogType=").append(getXRogType());
        if (hasEventTimestamp()) builder.append(((0 == c++) ? "" : ",")).append("EventTimestamp=").append((getEventTimestamp() == null) ? "null" : dateFormat.format(getEventTimestamp()));
        if (hasTimestamp()) builder.append(((0 == c++) ? "" : ",")).append("Timestamp=").append(getTimestamp());
        if (hasXvmHeader()) builder.append(((0 == c++) ? "" : ",")).append("XvmHeader=").append(getXvmHeader());
        if (hasEventSource()) builder.append(((0 == c++) ? "" : ",")).append("EventSource=").append(getEventSource());
        if (hasCause()) builder.append(((0 == c++) ? "" : ",")).append("Cause=").append(getCause());
        builder.append("}");
        return builder.toString();
	}

}
