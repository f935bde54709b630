/*
 * Holds one monitoring event reporting that a bus binding failed to open, with its values kept in
 * typed Xbuf field objects inside a packet-backed container rather than in plain Java fields.
 * Setters write into those field objects, which come from a per-instance schema, and mark the node
 * dirty; sync() then encodes changed fields into the packet's backing buffer, and desync() walks
 * that buffer field by field when decoding. Byte arrays, ByteBuffers, packets and JSON all feed
 * the same container, and JSON uses Jackson annotations plus a field-presence bitmask. Class-wide
 * settings such as field interest and optimization hints must be set before the first instance is
 * built. Packet and XvmHeader lifetimes follow explicit acquire/dispose reference counting.
 */
package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The factory ids in these annotations (34, 34, 9) are the same values the constructor passes to
 * the superclass, so the two places must change together.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 9)
@JsonPropertyOrder({"xRogType", "eventTimestamp", "timestamp", "temporary", "xvmHeader", "eventSource", "busBindingName", "cause"})
@SuppressWarnings({"unchecked", "unused", "rawtypes"})
public final class SrvMonAppBusBindingOpenFailedMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.server.mon.lifecycle.ISrvMonAppBusBindingOpenFailedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // Shared zero-length array that callers can return when they need an empty result, so none has
    // to be allocated.
    public final static SrvMonAppBusBindingOpenFailedMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingOpenFailedMessage[0];
    

    // Packet body type for this message; both create methods build it with native-buffer
    // preference on, using the same body type constant that the no-argument constructor passes to
    // PktFactory.
    public static final class PacketBody extends PktBodyXbufContainer {

        /**
         * Private so bodies are only made through create(); create() shows that props may be null.
         */
        private PacketBody(final java.util.Properties props, boolean useNativeBuffer) {
            super(1118183, props, useNativeBuffer);
        }

        /**
         * Creates an instance of {@code PktBody} for a {@code com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage}
         * with the specified properties.
         *
         * @param props (optional) the set of properties to be assigned to the packet
         *
         * @return a specialized inner class implementing {@code PktBody} for the
         *         current content class.
         */
        public static PktBody create(final java.util.Properties props) {
            return new PacketBody(props, true);
        }

        /**
        * @return a specialized inner class implementing {@code PktBody} for the
        *         current content class.
        */
        public static PktBody create() {
            // Same as create(props) with no properties.
            return create(null);
        }
    }

    // Read once at class initialization from the runtime setting nv.rog.useFieldReflectors,
    // defaulting to true when the setting is absent.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
            // Reflective accessor for XRogType: a null value clears the field instead of storing a
            // default, and appendValueTo reports false when the field is unset, so callers can
            // tell an absent value from zero.
            private static final RogField<SrvMonAppBusBindingOpenFailedMessage, Short> _accXRogType = new RogField<SrvMonAppBusBindingOpenFailedMessage, Short>(0, "xRogType", SrvMonAppBusBindingOpenFailedMessage.class, "xRogType", Short.class, null) {
                private static final long serialVersionUID = 1L;

                public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, java.lang.Short value) {
                    if (value == null) {
                        node.clearXRogType();
                    } else {
                        node.setXRogType(value);
                    } 
                } 

                public final java.lang.Short getValue(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.getXRogType();
                } 

                public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
                    if (!node.hasXRogType()) {
                        return false;
                    } 
                    target.append(node.getXRogType());
                    return true;
                } 

                public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.hasXRogType();
                } 
            };

        
            // Accessor for EventTimestamp; when the field is set, appending defers to RogField's
            // own formatting instead of appending the Date directly.
            private static final RogField<SrvMonAppBusBindingOpenFailedMessage, java.util.Date> _accEventTimestamp = new RogField<SrvMonAppBusBindingOpenFailedMessage, java.util.Date>(0, "eventTimestamp", SrvMonAppBusBindingOpenFailedMessage.class, "eventTimestamp", java.util.Date.class, null) {
                private static final long serialVersionUID = 1L;

                public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, java.util.Date value) {
                    if (value == null) {
                        node.clearEventTimestamp();
                    } else {
                        node.setEventTimestamp(value);
                    } 
                } 

                public final java.util.Date getValue(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.getEventTimestamp();
                } 

                public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
                    if (!node.hasEventTimestamp()) {
                        return false;
                    } 
                    return super.appendValueTo(node, target);
                } 

                public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.hasEventTimestamp();
                } 
            };

        
            // Accessor for the Timestamp long; it appends the raw number, for example 42, only
            // when hasTimestamp() is true.
            private static final RogField<SrvMonAppBusBindingOpenFailedMessage, Long> _accTimestamp = new RogField<SrvMonAppBusBindingOpenFailedMessage, Long>(0, "timestamp", SrvMonAppBusBindingOpenFailedMessage.class, "timestamp", Long.class, null) {
                private static final long serialVersionUID = 1L;

                public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, java.lang.Long value) {
                    if (value == null) {
                        node.clearTimestamp();
                    } else {
                        node.setTimestamp(value);
                    } 
                } 

                public final java.lang.Long getValue(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.getTimestamp();
                } 

                public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
                    if (!node.hasTimestamp()) {
                        return false;
                    } 
                    target.append(node.getTimestamp());
                    return true;
                } 

                public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.hasTimestamp();
                } 
            };

        
            // Accessor for Temporary; the boolean is appended only when the field is set,
            // otherwise the method returns false with the target untouched.
            private static final RogField<SrvMonAppBusBindingOpenFailedMessage, Boolean> _accTemporary = new RogField<SrvMonAppBusBindingOpenFailedMessage, Boolean>(0, "temporary", SrvMonAppBusBindingOpenFailedMessage.class, "temporary", Boolean.class, null) {
                private static final long serialVersionUID = 1L;

                public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, java.lang.Boolean value) {
                    if (value == null) {
                        node.clearTemporary();
                    } else {
                        node.setTemporary(value);
                    } 
                } 

                public final java.lang.Boolean getValue(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.getTemporary();
                } 

                public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
                    if (!node.hasTemporary()) {
                        return false;
                    } 
                    target.append(node.getTemporary());
                    return true;
                } 

                public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.hasTemporary();
                } 
            };

        
            // Accessor for EventSource; it appends the stored XString itself rather than a
            // converted String.
            private static final RogField<SrvMonAppBusBindingOpenFailedMessage, String> _accEventSource = new RogField<SrvMonAppBusBindingOpenFailedMessage, String>(0, "eventSource", SrvMonAppBusBindingOpenFailedMessage.class, "eventSource", String.class, null) {
                private static final long serialVersionUID = 1L;

                public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, java.lang.String value) {
                    if (value == null) {
                        node.clearEventSource();
                    } else {
                        node.setEventSource(value);
                    } 
                } 

                public final java.lang.String getValue(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.getEventSource();
                } 

                public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
                    if (!node.hasEventSource()) {
                        return false;
                    } 
                    com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
                    // hasEventSource() alone is not enough here: the raw XString must also exist
                    // and be initialized, otherwise nothing is appended and false is returned.
                    if (value != null && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } 
                    return false;
                } 

                public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.hasEventSource();
                } 
            };

        
            // Same pattern as the EventSource accessor, applied to BusBindingName.
            private static final RogField<SrvMonAppBusBindingOpenFailedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusBindingOpenFailedMessage, String>(0, "busBindingName", SrvMonAppBusBindingOpenFailedMessage.class, "busBindingName", String.class, null) {
                private static final long serialVersionUID = 1L;

                public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, java.lang.String value) {
                    if (value == null) {
                        node.clearBusBindingName();
                    } else {
                        node.setBusBindingName(value);
                    } 
                } 

                public final java.lang.String getValue(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.getBusBindingName();
                } 

                public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
                    if (!node.hasBusBindingName()) {
                        return false;
                    } 
                    com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue();
                    if (value != null && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } 
                    return false;
                } 

                public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.hasBusBindingName();
                } 
            };

        
            // Same pattern as the EventSource accessor, applied to Cause.
            private static final RogField<SrvMonAppBusBindingOpenFailedMessage, String> _accCause = new RogField<SrvMonAppBusBindingOpenFailedMessage, String>(0, "cause", SrvMonAppBusBindingOpenFailedMessage.class, "cause", String.class, null) {
                private static final long serialVersionUID = 1L;

                public final void setValue(SrvMonAppBusBindingOpenFailedMessage node, java.lang.String value) {
                    if (value == null) {
                        node.clearCause();
                    } else {
                        node.setCause(value);
                    } 
                } 

                public final java.lang.String getValue(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.getCause();
                } 

                public final boolean appendValueTo(SrvMonAppBusBindingOpenFailedMessage node, com.prilavia.lang.XString target) {
                    if (!node.hasCause()) {
                        return false;
                    } 
                    com.prilavia.lang.XString value = node._fldCause.getRawValue();
                    if (value != null && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } 
                    return false;
                } 

                public final boolean isFieldSet(SrvMonAppBusBindingOpenFailedMessage node) {
                    return node.hasCause();
                } 
            };

        // Name-to-accessor lookup used by the reflection methods near the end. Each field is
        // registered under a capitalized and a lower-camel key, so 'Cause' and 'cause' reach the
        // same accessor. XvmHeader has no entry, so single-name lookups of it find nothing here.
        private static final java.util.HashMap<String, RogField<SrvMonAppBusBindingOpenFailedMessage, ?>> reflectableFields = new java.util.HashMap<String, RogField<SrvMonAppBusBindingOpenFailedMessage, ?>>(7);
        static {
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
        }

    // Packet currently backing this node; the node holds a reference acquired in
    // setContentContainer and released in dispose() or when another packet replaces it.
    private com.prilavia.pkt.PktPacket _packet;
    // Xbuf container taken from the packet body; sync, desync, reset and the backing buffer are
    // all reached through it.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync() re-encodes fields itself; a value of Integer.MAX_VALUE makes
    // sync() write none of them.
    private int _lateSyncBoundary;
    // Typed field handles are looked up by name in the constructor, so the casts there must match
    // the types built in createSchema().
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldTemporary;
    private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;
    private final com.prilavia.xbuf.XbufStringField _fldEventSource;
    private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
    private final com.prilavia.xbuf.XbufStringField _fldCause;
    // This initializer runs before the constructor body, so the field lookups there can rely on
    // _schema; each instance gets its own schema object.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // Presence bits written to JSON as _xFieldBitmask_; bit n belongs to schema index n, for
    // example Cause at index 7 is bit 128. Only syncFieldBitmask writes it and only
    // desyncFieldBitmask reads it.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static field-interest filter shared by all instances; null means every field is decoded. It
    // is built only by setFieldInterest, before any instance exists.
    private static long [] _fieldInterestBitmask = null;
    // Set by every constructor call and never reset in this class; setFieldInterest and
    // optimizeFor check it and refuse changes once it is true.
    private static volatile boolean _objectInstantiated = false;
    // Set by any setter or clear; sync() skips encoding while it is false, and deserialization,
    // sync and dispose reset it.
    private boolean _isDirty;
    // Bit 1 makes sync() hand the whole job to the container and makes desync() decode nothing;
    // bit 2 also makes desync() decode nothing.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingOpenFailedMessage.class);
    // Default policy given to a container when its schema is first installed in
    // setContentContainer.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingOpenFailedMessage.class);
    // Maps wire field id to schema index, for example 6021 to 5 for EventSource; the colt map
    // starts with capacity 8 and load-factor bounds 0 and 0.5.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(8, 0, 0.5);
    // Maps capitalized field name to schema index. Both maps go to XbufSchema.create, so their ids
    // and indices must agree with createSchema() and desync().
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(8);
    static {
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

    // construction

    SrvMonAppBusBindingOpenFailedMessage() {
        // No-argument constructor: no UUID, and a fresh packet from PktFactory with the same body
        // type constant used by PacketBody.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118183));
    }

    // Builds the node around an existing packet. The order matters: the field handles, bitmask and
    // varint holder are set before setContentContainer, which installs the schema and may write
    // XRogType through _fldXRogType.
    SrvMonAppBusBindingOpenFailedMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        super((short)34, (short)34, (short)9, id, false);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        _fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField) _schema.field("EventTimestamp");
        _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("Timestamp");
        _fldTemporary = (com.prilavia.xbuf.XbufVariableBooleanField) _schema.field("Temporary");
        _fldXvmHeader = ((com.prilavia.server.mon.common.SrvMonXvmHeader.Field) _schema.field("XvmHeader"));
        _fldEventSource = (com.prilavia.xbuf.XbufStringField) _schema.field("EventSource");
        _fldBusBindingName = (com.prilavia.xbuf.XbufStringField) _schema.field("BusBindingName");
        _fldCause = (com.prilavia.xbuf.XbufStringField) _schema.field("Cause");
        _fieldBitmask = new long[1];
        // Marks the class as instantiated before the container is configured, so any later
        // setFieldInterest or optimizeFor call throws.
        _objectInstantiated = true;
        // Scratch holder for varint lengths; it is reused by every desync() call on this instance.
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
        // The node serves as its own message reflector, answering field lookups through
        // fieldExists, getFieldValueAsString and the related methods.
        setMessageReflector(this);
    }

    /**
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage create() {
        // Public creation goes through SrvMonLifecycleFactory rather than the package-private
        // constructors; the UUID overload passes the id on.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessage();
    }

    /**
     * @param uuid the uuid to set
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage create(com.eaio.uuid.UUID uuid) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessage(uuid);
    }

    /**
     * @param packet the packet from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        // The static deserialization entry points also delegate to the factory, one method per
        // input form.
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(packet);
    }

    /**
     * @param value the buffer from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer value) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(value);
    }

    /**
     * @param value the buffer from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFromSerializedXbufContainerPacket(byte[] value) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainerPacket(value);
    }

    /**
     * @param buffer the buffer from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer buffer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(buffer);
    }

    /**
     * @param buffer the buffer from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFromSerializedXbufContainer(byte[] buffer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(buffer);
    }

    /**
     * @param buffer the buffer from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFromRawJson(String buffer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromRawJson(buffer);
    }

    /**
     * @param buffer the buffer from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFromJson(String buffer) {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpenFailedMessageFromJson(buffer);
    }

    /**
     * @param val the buffer from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFrom(final java.nio.ByteBuffer val) {
        // Both createFrom overloads are shorthands for createFromSerializedXbufContainer.
        return createFromSerializedXbufContainer(val);
    }

    /**
     * @param val the buffer from which to deserialize
     * @return an instance of SrvMonAppBusBindingOpenFailedMessage.
     */
    public static SrvMonAppBusBindingOpenFailedMessage createFrom(byte[] val) {
        return createFromSerializedXbufContainer(val);
    }

    // Affects only containers set up after the call, because setContentContainer applies the
    // policy only to a container that has no schema yet.
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the static interest filter from a list of wire field ids, and bit 1 (XRogType) is
    // always set. Example: the ids [17, 6021] give 1|32|128 = 161. Listing 6019 also passes the
    // whole list to SrvMonXvmHeader so its own fields can be filtered. The method throws once any
    // instance exists.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call starts from a fresh mask, so a later call replaces the earlier selection
        // rather than adding to it.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(6022)) {
            _fieldInterestBitmask[0] |= 2;
        }
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 4;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 8;
        }
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 16;
            com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) {
            _fieldInterestBitmask[0] |= 32;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 64;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 128;
        }
    }

    // Attaches this node to a packet: tags the packet with this node in slot 3, sets up the body's
    // container on first use, writes XRogType unless the container was filled by decoding, and
    // then swaps out any previous packet.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // Desyncer, policy and interest-filtered schema are installed only when the container has
        // no schema yet. A container that already has one keeps its settings, and
        // _lateSyncBoundary keeps its prior value.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).
                setDesyncPolicy(_desyncPolicy).
                setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Skipped when the container was filled by decoding, so a decoded XRogType is not
        // overwritten by getType().
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The tag on the old packet is cleared before the packet is disposed, so it no longer
        // points back to this node.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This node holds its own reference on the new packet; dispose() releases it.
        packet.acquire();
    }

    // Disposes the XvmHeader held by the field but does not clear the field slot; it is called
    // before the container is reset and when the node is finally disposed.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) {
            getXvmHeader().dispose();
        }
    }

    // Clears every field. The XvmHeader is first emptied in place and then disposed through
    // clearXvmHeader(). Each clear marks the node dirty.
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        clearTemporary();
        if (getXvmHeader() != null) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearEventSource();
        clearBusBindingName();
        clearCause();
    }

    // Copies field presence into _fieldBitmask so JSON output carries it. Bit 16 (XvmHeader) is
    // not touched here; the header syncs its own mask instead. Example: with only XRogType and
    // Cause set, bits 1 and 128 are on and 2, 4, 8, 32 and 64 are off.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }

        if (hasEventTimestamp()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }

        if (hasTimestamp()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~4;
        }

        if (hasTemporary()) {
            _fieldBitmask[0] |= 8;
        } else {
            _fieldBitmask[0] &= ~8;
        }

        if (getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }

        if (hasEventSource()) {
            _fieldBitmask[0] |= 32;
        } else {
            _fieldBitmask[0] &= ~32;
        }

        if (hasBusBindingName()) {
            _fieldBitmask[0] |= 64;
        } else {
            _fieldBitmask[0] &= ~64;
        }

        if (hasCause()) {
            _fieldBitmask[0] |= 128;
        } else {
            _fieldBitmask[0] &= ~128;
        }

    }

    // Reverse of syncFieldBitmask after JSON input: any flat field whose bit is 0 is cleared, so a
    // mask of 1 leaves only XRogType among them. The header handles its own mask, and bit 16 is
    // never tested.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2) == 0) {
            clearEventTimestamp();
        }
        if ((_fieldBitmask[0] & 4) == 0) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & 8) == 0) {
            clearTemporary();
        }

        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }

        if ((_fieldBitmask[0] & 32) == 0) {
            clearEventSource();
        }
        if ((_fieldBitmask[0] & 64) == 0) {
            clearBusBindingName();
        }
        if ((_fieldBitmask[0] & 128) == 0) {
            clearCause();
        }
    }

    // Left out of JSON; this is the buffer that sync() encodes into.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces the static hints that sync() and desync() read; the change is refused once an
    // instance exists.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Left out of JSON; no reference is acquired for the caller, unlike serializeToPacket().
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktPacket getPacket() {
        return _packet;
    }

    // Protobuf is not offered for this type; both protobuf methods throw
    // UnsupportedOperationException.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes this node with the factory's shared Jackson mapper and turns the bytes into a UTF-8
    // String. Checked exceptions are wrapped in RuntimeException and runtime ones pass through
    // unchanged. The presence bitmask is not refreshed first.
    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Refreshes the presence bitmask before writing, so the JSON's _xFieldBitmask_ matches the
    // fields actually set.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final SrvMonAppBusBindingOpenFailedMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears all content first, then lets Jackson update this instance in place through the
    // annotated setters, so fields missing from the JSON stay cleared. Any failure is wrapped in
    // RuntimeException.
    public final SrvMonAppBusBindingOpenFailedMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppBusBindingOpenFailedMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID uuid) {
        super.undispose(uuid);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Loads already-encoded field bytes into this node, forcing the FrameContainer desync policy
    // meanwhile and restoring the previous policy in finally even if decoding fails. With length 0
    // it decodes an empty array, which still resets the container and disposes the current header.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer borrowed from the IOBuffer is capped at the PktBuffer's length before
            // decoding and is always handed back with releaseBuffer().
            final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
    
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * @return 1
     */
    public final static int getXRogTypeFieldId() {
        // Wire id of XRogType. Each getXxxFieldId constant must equal the id used for that field
        // in createSchema(), fieldMapById and desync().
        return 1;
    }

    /**
     * Sets the XRogType field.
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
        public final void setXRogType(short val) {
            // Like every value setter here, it checks readOnly first and marks the node dirty
            // afterwards, so the next sync() re-encodes.
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldXRogType.setValue(val);
            _isDirty = true;
        }

    /**
     * Gets the XRogType field.
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
        public final short getXRogType() {
            // Marked Include.ALWAYS, so JSON carries xRogType even when hasXRogType() is false.
            return _fldXRogType.getValue();
        }

    /**
     * Sets the XRogType field using the value from the provided field.
     *
     * @param val the field with the value to set, cannot be {@code null}.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from another field handle; unlike the value setters, a null argument is rejected
        // instead of being treated as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return the XRogType field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        // Returns the live field handle; writes made directly on it skip this node's readOnly
        // check and do not set _isDirty.
        return _fldXRogType;
    }

    /**
     * Checks if the XRogType field has a value set
     * 
     * @return true if it has a value set.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the XRogType field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * @return 6022
     */
    public final static int getEventTimestampFieldId() {
        return 6022;
    }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
        public final void setEventTimestamp(java.util.Date val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Null and negative epoch times both clear the field instead of storing a value: new
            // Date(-1) leaves hasEventTimestamp() false, while new Date(0) is stored.
            if (val != null && val.getTime() >= 0) {
                _fldEventTimestamp.setValue(val);
            } else {
            _fldEventTimestamp.clearValue();
            }
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
        public final java.util.Date getEventTimestamp() {
            // Included in JSON only when non-null.
            return _fldEventTimestamp.getValue();
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setEventTimestampAsTimestamp(long val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Same rule on raw milliseconds: -5 clears the field, while 0 and above are stored.
            if (val >= 0) {
                _fldEventTimestamp.setValueAsTimestamp(val);
            } else {
            _fldEventTimestamp.clearValue();
            }
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final long getEventTimestampAsTimestamp() {
            return _fldEventTimestamp.getValueAsTimestamp();
        }

    /**
     * Sets the EventTimestamp field using the value from the provided field.
     *
     * @param val the field with the value to set, cannot be {@code null}.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return the EventTimestamp field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }

    /**
     * Checks if the EventTimestamp field has a value set
     * 
     * @return true if it has a value set.
     */
    public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }

    /**
     * Clears the EventTimestamp field.
     */
    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * @return 16
     */
    public final static int getTimestampFieldId() {
        return 16;
    }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @java.lang.Deprecated
        @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
        public final void setTimestamp(long val) {
            // Timestamp is a plain long with no range check, unlike EventTimestamp, so any value,
            // negative included, is stored.
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldTimestamp.setValue(val);
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @java.lang.Deprecated
        @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
        public final long getTimestamp() {
            return _fldTimestamp.getValue();
        }

    /**
     * Sets the Timestamp field using the value from the provided field.
     *
     * @param val the field with the value to set, cannot be {@code null}.
     */
    @java.lang.Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return the Timestamp field.
     */
    @java.lang.Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    /**
     * Checks if the Timestamp field has a value set
     * 
     * @return true if it has a value set.
     */
    @java.lang.Deprecated
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /**
     * Clears the Timestamp field.
     */
    @java.lang.Deprecated
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * @return 22
     */
    public final static int getTemporaryFieldId() {
        return 22;
    }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonProperty("temporaryFailure")
        public final void setTemporary(boolean val) {
            // Read and written in JSON under the name temporaryFailure.
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldTemporary.setValue(val);
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonProperty("temporaryFailure")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
        public final boolean getTemporary() {
            return _fldTemporary.getValue();
        }

    /**
     * Sets the Temporary field using the value from the provided field.
     *
     * @param val the field with the value to set, cannot be {@code null}.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTemporaryFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTemporary.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return the Temporary field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getTemporaryField() {
        return _fldTemporary;
    }

    /**
     * Checks if the Temporary field has a value set
     * 
     * @return true if it has a value set.
     */
    public final boolean hasTemporary() {
        return _fldTemporary.hasValue();
    }

    /**
     * Clears the Temporary field.
     */
    public final void clearTemporary() {
        _fldTemporary.clearValue();
        _isDirty = true;
    }

    /**
     * @return 6019
     */
    public final static int getXvmHeaderFieldId() {
        return 6019;
    }

    /**
     * Sets the XvmHeader field, disposing of any different value it held before.
     * <p>
     * <b>Note:</b> the ownership of the passed in object is accepted by this
     * method and the object will be disposed of when this Node is disposed.
     *
     * @param val the value to set, or {@code null} to clear the field.
     */
        @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
        public final void setXvmHeader(final com.prilavia.server.mon.common.SrvMonXvmHeader val) {
            // Takes ownership of val. The header held before is disposed unless it is the same
            // object, so setting the current header again does not release it. A null val clears
            // the field.
            if (readOnly) throw new IllegalStateException("node is read only");
        final com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing) {
            existing.dispose();
        }

            if (val != null) {
                _fldXvmHeader.setValue(val);
            } else {
            _fldXvmHeader.clearValue();
            }
            _isDirty = true;
        }

    /**
     * Lends an object to this Node.  The caller must make
     * sure to {@code dispose()} the object when it is
     * no longer required.
     *
     * @param val the value to set, or {@code null} to clear the field.
     */
        public final void lendXvmHeader(final com.prilavia.server.mon.common.SrvMonXvmHeader val) {
            // Acquires an extra reference before handing the header over, so when the field later
            // disposes it the caller's own reference stays alive.
            if (val != null) {
                val.acquire();
            }
            setXvmHeader(val);
        }

    /**
     * @return XvmHeader field if present, otherwise {@code null}.
     */
        @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
        public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader() {
            return _fldXvmHeader.getValue();
        }

    /**
     * Copies the value of the XvmHeader field into the supplied {@code to} field.
     *
     * @param to the object into which to copy the XvmHeader field.
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void getXvmHeaderTo(final com.prilavia.server.mon.common.SrvMonXvmHeader to) {
            // Copies into the caller's object, or empties it when no header is set, so 'to' never
            // keeps stale content; 'to' must be non-null in both branches.
            if (hasXvmHeader()) {
                getXvmHeader().copyInto(to);
            } else {
                to.clearContent();
            }
        }

    /**
     * Takes the value of the XvmHeader field, acquires it and returns it to the caller.
     * Note that, as the caller has now assumed the ownership of the returned object -  
     * they must use care to ensure that it is disposed of when no longer required.
     *
     * @return the XvmHeader field if present, otherwise {@code null}.
     */
        public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader() {
            // The field keeps the header as well; the extra acquire gives the caller a reference
            // of its own to dispose.
            com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
            if (val != null) {
                val.acquire();
            }
            return val;
        }

    /**
     * Checks if the XvmHeader field has a value set
     * 
     * @return true if it has a value set.
     */
        public final boolean hasXvmHeader() {
            return _fldXvmHeader.hasValue();
        }

    /**
     * Clears the XvmHeader field.
     */
        public final void clearXvmHeader() {
            // Releases this node's reference to the header before the field slot is cleared.
            final com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
            if (existing != null) {
                existing.dispose();
            }
        _fldXvmHeader.clearValue();
        _isDirty = true;
        }

    /**
     * @return 6021
     */
    public final static int getEventSourceFieldId() {
        return 6021;
    }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonProperty("eventSource")
        public final void setEventSource(String val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // A null String clears the field; any non-null String is stored.
            if (val != null) {
                _fldEventSource.setValue(val);
            } else {
            _fldEventSource.clearValue();
            }
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonProperty("eventSource")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
        public final String getEventSource() {
            return _fldEventSource.getValue();
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void lendEventSource(final com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Only an initialized, non-null XString is kept, and it must be immutable or
            // IllegalArgumentException is thrown. Anything else clears the field through
            // setEventSource(null), which also marks the node dirty.
            if (val != null && val.isInitialized() && !val.isNull()) {
                if (!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldEventSource.setValue(val);
                _isDirty = true;
            } else {
                setEventSource((String) null);
            }
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setEventSourceFrom(long val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Passes the long straight to the field's setValueFrom; XbufStringField decides how
            // the number becomes text.
            _fldEventSource.setValueFrom(val);
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @param factory
     * @return Value field as {@code XString}.
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory) {
            // Returns null when the field is unset; otherwise builds a new XString via
            // factory.create(false) and fills it from the field.
            if (_fldEventSource.hasValue()) {
                T to = factory.create(false);
                _fldEventSource.getValueTo(to);
                return to;
            }
            return null;
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setEventSourceFrom(final com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Goes through setValueFrom, so unlike lendEventSource there is no immutability check;
            // a null or null-valued XString clears the field.
            if (val != null && !val.isNull()) {
                _fldEventSource.setValueFrom(val);
            } else {
                _fldEventSource.clearValue();
            }
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @param val recipient XString of value
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void getEventSourceTo(com.prilavia.lang.XString val) {
            _fldEventSource.getValueTo(val);
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.lang.XString getEventSourceUnsafe() {
            // Returns the field's raw XString itself, the same object the reflective appendValueTo
            // appends.
            return _fldEventSource.getRawValue();
        }

    /**
     * Sets the EventSource field using the value from the provided field.
     *
     * @param val the field with the value to set, cannot be {@code null}.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return the EventSource field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getEventSourceField() {
        return _fldEventSource;
    }

    /**
     * Checks if the EventSource field has a value set
     * 
     * @return true if it has a value set.
     */
    public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }

    /**
     * Clears the EventSource field.
     */
    public final void clearEventSource() {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    /**
     * @return 18
     */
    public final static int getBusBindingNameFieldId() {
        return 18;
    }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
        public final void setBusBindingName(String val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Same contract as setEventSource: null clears, and any other String is stored.
            if (val != null) {
                _fldBusBindingName.setValue(val);
            } else {
            _fldBusBindingName.clearValue();
            }
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
        public final String getBusBindingName() {
            return _fldBusBindingName.getValue();
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void lendBusBindingName(final com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Same rules as lendEventSource: an immutable, initialized, non-null XString is kept,
            // a mutable one throws, and anything else clears the field.
            if (val != null && val.isInitialized() && !val.isNull()) {
                if (!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldBusBindingName.setValue(val);
                _isDirty = true;
            } else {
                setBusBindingName((String) null);
            }
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setBusBindingNameFrom(long val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldBusBindingName.setValueFrom(val);
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @param factory
     * @return Value field as {@code XString}.
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory) {
            // Returns null when unset, otherwise a factory-made XString filled from the field.
            if (_fldBusBindingName.hasValue()) {
                T to = factory.create(false);
                _fldBusBindingName.getValueTo(to);
                return to;
            }
            return null;
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setBusBindingNameFrom(final com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Null or null-valued input clears; there is no immutability check on this path.
            if (val != null && !val.isNull()) {
                _fldBusBindingName.setValueFrom(val);
            } else {
                _fldBusBindingName.clearValue();
            }
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @param val recipient XString of value
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void getBusBindingNameTo(com.prilavia.lang.XString val) {
            _fldBusBindingName.getValueTo(val);
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.lang.XString getBusBindingNameUnsafe() {
            return _fldBusBindingName.getRawValue();
        }

    /**
     * Sets the BusBindingName field using the value from the provided field.
     *
     * @param val the field with the value to set, cannot be {@code null}.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return the BusBindingName field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    /**
     * Checks if the BusBindingName field has a value set
     * 
     * @return true if it has a value set.
     */
    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    /**
     * Clears the BusBindingName field.
     */
    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    /**
     * @return 17
     */
    public final static int getCauseFieldId() {
        return 17;
    }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonProperty("cause")
        public final void setCause(String val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Same contract as setEventSource: null clears, and any other String is stored.
            if (val != null) {
                _fldCause.setValue(val);
            } else {
            _fldCause.clearValue();
            }
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonProperty("cause")
        @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
        public final String getCause() {
            return _fldCause.getValue();
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void lendCause(final com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Same rules as lendEventSource: an immutable, initialized, non-null XString is kept,
            // a mutable one throws, and anything else clears the field.
            if (val != null && val.isInitialized() && !val.isNull()) {
                if (!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldCause.setValue(val);
                _isDirty = true;
            } else {
                setCause((String) null);
            }
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setCauseFrom(long val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            _fldCause.setValueFrom(val);
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @param factory
     * @return Value field as {@code XString}.
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory) {
            // Returns null when unset, otherwise a factory-made XString filled from the field.
            if (_fldCause.hasValue()) {
                T to = factory.create(false);
                _fldCause.getValueTo(to);
                return to;
            }
            return null;
        }

    /**
     * {@inheritDoc}
     * @param val Value to assign
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void setCauseFrom(final com.prilavia.lang.XString val) {
            if (readOnly) throw new IllegalStateException("node is read only");
            // Null or null-valued input clears; there is no immutability check on this path.
            if (val != null && !val.isNull()) {
                _fldCause.setValueFrom(val);
            } else {
                _fldCause.clearValue();
            }
            _isDirty = true;
        }

    /**
     * {@inheritDoc}
     * @param val recipient XString of value
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final void getCauseTo(com.prilavia.lang.XString val) {
            _fldCause.getValueTo(val);
        }

    /**
     * {@inheritDoc}
     * @return Value field value.
     */
        @com.fasterxml.jackson.annotation.JsonIgnore
        public final com.prilavia.lang.XString getCauseUnsafe() {
            return _fldCause.getRawValue();
        }

    /**
     * Sets the Cause field using the value from the provided field.
     *
     * @param val the field with the value to set, cannot be {@code null}.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCauseFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * @return the Cause field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getCauseField() {
        return _fldCause;
    }

    /**
     * Checks if the Cause field has a value set
     * 
     * @return true if it has a value set.
     */
    public final boolean hasCause() {
        return _fldCause.hasValue();
    }

    /**
     * Clears the Cause field.
     */
    public final void clearCause() {
        _fldCause.clearValue();
        _isDirty = true;
    }

    // True when a setter or clear has run since the last sync(), decode or final dispose.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Defines the eight wire fields in schema index order 0 to 7. That order is the order sync()
    // writes and desync() expects, and index n matches presence bit 1<<n. The method is static but
    // runs once per instance through the _schema initializer, so each node gets its own field
    // objects.
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[8];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp");
        fields[3] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)22, "Temporary");
        fields[4] = com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[5] = com.prilavia.xbuf.XbufStringField.create((short)6021, "EventSource");
        fields[6] = com.prilavia.xbuf.XbufStringField.create((short)18, "BusBindingName");
        fields[7] = com.prilavia.xbuf.XbufStringField.create((short)17, "Cause");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Content creation

    /**
     * @return a buffer that has had the content of the underlying map marshalled to
     * on-the-wire form.
     */
    public final byte[] serializeToByteArray() {
        // Encodes pending changes, then copies the packet body into a new array sized to the
        // body's length.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * @return a buffer that has had the content of the underlying map marshalled to
     *  on-the-wire form.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Same as serializeToByteArray, but into a heap ByteBuffer whose capacity equals the body
        // length.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * @return an IOBuffer that has had the content of the underlying map marshalled to
     *  on-the-wire form.
     */
    public final IOBuffer serializeToIOBuffer(boolean preferNativeBuffer) {
        // The caller owns the returned IOBuffer; preferNativeBuffer picks its backing when it is
        // created.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), preferNativeBuffer);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // Acquires the packet for the caller, who then holds a reference to dispose separately
        // from this node.
        sync();
        _packet.acquire();
        return _packet;
    }

    /**
     * Clears the current contents of the node and then deserializes the node from the
     * specified buffer.
     * 
     * @param buffer the buffer to deserialize from
     * @return the deserialized node
     */
    public final SrvMonAppBusBindingOpenFailedMessage deserializeFromByteArray(byte[] buffer) {
        // Disposes the current header, resets the container and decodes the whole array into the
        // packet body, leaving the node clean. Any exception is wrapped in RuntimeException.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, 0, buffer.length);
            _isDirty = false;
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears the current contents of the node and then deserializes the node from the
     * specified buffer.
     * 
     * @param buffer the buffer to deserialize from
     * @return the deserialized node
     */
    public final SrvMonAppBusBindingOpenFailedMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        // mark and reset restore the caller's buffer position even on failure, so the same bytes
        // can be read again; the decode covers buffer.remaining() bytes.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Clears the current contents of the node and then deserializes the node from the
     * packet contents.
     * 
     * @param packet the packet to deserialize from
     * @return the deserialized node
     */
    public final SrvMonAppBusBindingOpenFailedMessage deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
        // Decodes from another packet's body into this node's own packet, then disposes the
        // argument in finally, so the call uses up the caller's reference whether or not decoding
        // succeeds.
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // Encodes changed fields into the container's backing buffer. With optimization bit 1 the
    // container syncs itself; otherwise nothing happens while the node is clean.
    public final void sync() {
    
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
    
        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare supplies the starting write position. syncDone and the reset of _isDirty
        // happen in finally, even on the early return when the boundary is Integer.MAX_VALUE.
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();
    
            // A field is written only if its schema index is at or past _lateSyncBoundary and the
            // container reports a value, and pos grows by each field's encoded size. Example: with
            // boundary 5, indices 0 to 4 are skipped here, and EventSource, BusBindingName and
            // Cause are written if present.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                pos += _fldEventTimestamp.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldTemporary.index]) {
                pos += _fldTemporary.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                pos += _fldXvmHeader.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                pos += _fldEventSource.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
                pos += _fldBusBindingName.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldCause.index]) {
                pos += _fldCause.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when there is a packet and that packet has a pool.
    protected final boolean isPooled() {
        return (_packet != null && _packet.getPool() != null) ? true : false;
    }

    @Override
    public final SrvMonAppBusBindingOpenFailedMessage copy() {
        SrvMonAppBusBindingOpenFailedMessage copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(SrvMonAppBusBindingOpenFailedMessage copy) {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
    
        final com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Decodes fields starting at off and returns the bytes consumed. Each id is checked once, in
    // schema order, so a field is recognized only if it follows the earlier ones; an unknown or
    // out-of-order id ends the walk. Example: ids 1, 16, 17 match XRogType, fail the 6022 check,
    // match Timestamp, fail 22, 6019, 6021 and 18, then match Cause.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int off, boolean lenient) {
        // Optimization bit 1 or bit 2 turns off field decoding here, and the method reports 0
        // bytes consumed.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
    
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
    
        final int limit = buffer.getLength();
        int len = 0;
        // An empty region, with off at or past the buffer length, consumes nothing.
        if (off + len >= limit) {
            return len;
        }
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        if (id == 1) {
            // With no interest filter every field is decoded. A field whose interest bit is clear
            // is skipped over, but its size still counts in len, so later fields stay aligned.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) 
                ? _fldXRogType.desync(buffer, off + len, lenient) 
                : com.prilavia.xbuf.XbufField.skip(buffer, off + len, varintDesyncLength);
            if (off + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        }
        if (id == 6022) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) 
                ? _fldEventTimestamp.desync(buffer, off + len, lenient) 
                : com.prilavia.xbuf.XbufField.skip(buffer, off + len, varintDesyncLength);
            if (off + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) 
                ? _fldTimestamp.desync(buffer, off + len, lenient) 
                : com.prilavia.xbuf.XbufField.skip(buffer, off + len, varintDesyncLength);
            if (off + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0) 
                ? _fldTemporary.desync(buffer, off + len, lenient) 
                : com.prilavia.xbuf.XbufField.skip(buffer, off + len, varintDesyncLength);
            if (off + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        }
        if (id == 6019) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16) != 0) 
                ? _fldXvmHeader.desync(buffer, off + len, lenient) 
                : com.prilavia.xbuf.XbufField.skip(buffer, off + len, varintDesyncLength);
            if (off + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        }
        if (id == 6021) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32) != 0) 
                ? _fldEventSource.desync(buffer, off + len, lenient) 
                : com.prilavia.xbuf.XbufField.skip(buffer, off + len, varintDesyncLength);
            if (off + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64) != 0) 
                ? _fldBusBindingName.desync(buffer, off + len, lenient) 
                : com.prilavia.xbuf.XbufField.skip(buffer, off + len, varintDesyncLength);
            if (off + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128) != 0) 
                ? _fldCause.desync(buffer, off + len, lenient) 
                : com.prilavia.xbuf.XbufField.skip(buffer, off + len, varintDesyncLength);
            if (off + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, off + len, varintDesyncLength);
        }
        // Reached after Cause, or when the next id matched none of the remaining checks.
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // Declared here but assigned in the constructor before setContentContainer runs.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    @SuppressWarnings("unchecked")
    public final boolean fieldExists(final Object node, final String name) {
        // Checks the accessor map first, then falls back to UtlReflection.hasPath on the given
        // node.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return SrvMonAppBusBindingOpenFailedMessage.reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(node, name);
    }

    @SuppressWarnings("unchecked")
    public final boolean isFieldReflectable(final Object node, String name) {
        // Names in the accessor map always count as reflectable. Otherwise the unwrapped return
        // type of the named property decides: enums, primitives, Date, Currency, String and
        // XString subtypes qualify, while arrays and unresolved names do not.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (SrvMonAppBusBindingOpenFailedMessage.reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(node.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        return (c.isEnum() || c.isPrimitive()) || (c == Date.class || c == Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c));
    }

    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(final Object node, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // The name is split on dots into a path, so 'a.b' becomes two components.
        return getFieldValueAsString(node, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(final Object node, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A path of more than one component is resolved from this node by UtlReflection. A single
        // component goes through the accessor map, and an unknown or unset field gives null.
        if (pathComponents.length != 1) {
            Object obj = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (obj == null) ? null : String.valueOf(obj);
        }
    
        RogField<SrvMonAppBusBindingOpenFailedMessage, ?> accessor = SrvMonAppBusBindingOpenFailedMessage.reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object node, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(node, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object node, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Same resolution as getFieldValueAsString, with the text wrapped in a new XString.
        if (pathComponents.length != 1) {
            Object obj = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (obj == null) ? null : com.prilavia.lang.XString.create(obj.toString());
        }
    
        RogField<SrvMonAppBusBindingOpenFailedMessage, ?> accessor = SrvMonAppBusBindingOpenFailedMessage.reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(final Object node, final String name, final com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(node, name.split("\\."), target);
    }

    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Returns false for unknown or unset fields; single names use the accessor's
        // appendValueTo, which appends string fields as XStrings without converting them to
        // String.
        if (pathComponents.length != 1) {
            Object obj = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (obj == null) return false;
            target.append(obj.toString());
            return true;
        }
    
        RogField<SrvMonAppBusBindingOpenFailedMessage, ?> accessor = SrvMonAppBusBindingOpenFailedMessage.reflectableFields.get(pathComponents[0]);
        return (accessor != null) ? accessor.appendValueTo(this, target) : false;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // packet creation

    /**
     * @return the content of this node as a {@code PktPacket}.  
     */
    public final com.prilavia.pkt.PktPacket serialize() {
        // Same as serializeToPacket, so the returned packet carries an acquired reference.
        return serializeToPacket();
    }

    /**
     * {@inheritDoc}
     */
    public final SrvMonAppBusBindingOpenFailedMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        // Uses up the given packet, since deserializeFromPacket disposes it.
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String jsonRootObjectName) {
        // Builds a new ObjectMapper on every call. With every auto-detect feature off, it sees
        // only annotated members, and dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT. The
        // setting nv.indent.json turns on indentation.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean pretty = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, pretty);
        
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
    
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped as {"metadata": <metadataToJsonString()>,
            // "data": <node>}; either name can be replaced through the arguments, and null keeps
            // the default.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                // Pretty mode puts a newline between the parts, compact mode a single space.
                sb.append(pretty ? "\n" : " ");
                sb.append("\"").append(jsonRootObjectName == null ? "data" : jsonRootObjectName).append("\":");
                sb.append(pretty ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened before the node was written.
                baos.write((pretty ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
            // Reports every field to the visitor in schema order, set or not, under lower-camel
            // names.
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
        // Lists, after the superclass text, only the fields that are set, in schema order, with
        // dates formatted in GMT.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
    
        if (hasXRogType()) {
            // The counter c puts a comma before every entry except the first; with only Temporary
            // and Cause set, the result ends in {Temporary=true,Cause=x}.
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEventTimestamp()) {
            builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        }
        if (hasTimestamp()) {
            builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        }
        if (hasTemporary()) {
            builder.append(0 == c++ ? "" : ",").append("Temporary=").append(getTemporary());
        }
        if (hasXvmHeader()) {
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        if (hasEventSource()) {
            builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        }
        if (hasBusBindingName()) {
            builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(getBusBindingName());
        }
        if (hasCause()) {
            builder.append(0 == c++ ? "" : ",").append("Cause=").append(getCause());
        }

        builder.append("}");
        return builder.toString();
    }

}
