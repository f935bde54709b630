/*
 * Holds one message node with six fields: a type code, an event time, a deprecated millisecond
 * timestamp, a nested SrvMonXvmHeader, an event source and a bus binding name. The values live in
 * an Xbuf field container inside a reference-counted packet. Setters write through per-field
 * objects and mark the node dirty. sync() then encodes pending changes into the packet body before
 * any serialize call, while desync(), installed on the container, decodes bytes back into fields
 * in schema order. Class-wide settings (field interest, optimization hints) must be made before
 * the first instance exists. Acquire and dispose calls pair up across setContentContainer,
 * dispose, undispose, the header lending methods and the packet serialize and deserialize methods.
 */
package com.prilavia.server.mon.lifecycle;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 7)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "busBindingName"})
public final class SrvMonAppBusBindingOpeningMessage extends com.prilavia.rog.impl.RogNode implements ISrvMonAppBusBindingOpeningMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    public static final SrvMonAppBusBindingOpeningMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingOpeningMessage[0];

    // Packet body type for this message: a body holding an Xbuf field container, built with the
    // same numeric id that the no-argument constructor passes to PktFactory.createPacket.
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct)
        {
            super(1118181, props, direct);
        }

        /**
         * This form always builds a direct body; the no-argument form forwards a null Properties
         * object to it.
         */
        public static com.prilavia.pkt.PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create()
        {
            return PacketBody.create(null);
        }
    }
    // Read once at class load from the runtime property nv.rog.useFieldReflectors, defaulting to
    // true when the property is unset.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for the type-code field, registered in reflectableFields under both
    // spellings. Setting null clears the field instead of storing a value, and appendValueTo
    // returns false without touching target when the field is unset.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, Short>(0x0, "xRogType", SrvMonAppBusBindingOpeningMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID=1L;
        @Override public final void setValue(SrvMonAppBusBindingOpeningMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
        @Override public final Short getValue(SrvMonAppBusBindingOpeningMessage node) { return node.getXRogType(); }
        @Override public final boolean appendValueTo(
            SrvMonAppBusBindingOpeningMessage node, com.prilavia.lang.XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType()); return true;
        }
        @Override public final boolean isFieldSet(SrvMonAppBusBindingOpeningMessage node) {
            return node.hasXRogType();
        }
    };

    // Event-time accessor; unlike the numeric accessors, appending a set value is handed to the
    // RogField base, which decides how the Date is rendered.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, java.util.Date> _accEventTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, java.util.Date>(0x0, "eventTimestamp", SrvMonAppBusBindingOpeningMessage.class, "eventTimestamp", java.util.Date.class, null) {
        private static final long serialVersionUID=1L;
        @Override public final void setValue(SrvMonAppBusBindingOpeningMessage node, java.util.Date value) { if (value == null) node.clearEventTimestamp(); else node.setEventTimestamp(value); }
        @Override public final java.util.Date getValue(SrvMonAppBusBindingOpeningMessage node) { return node.getEventTimestamp(); }
        @Override public final boolean appendValueTo(
            SrvMonAppBusBindingOpeningMessage node, com.prilavia.lang.XString target) {
            if (!node.hasEventTimestamp()) return false;
            return super.appendValueTo(node, target);
        }
        @Override public final boolean isFieldSet(SrvMonAppBusBindingOpeningMessage node) {
            return node.hasEventTimestamp();
        }
    };

    private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, Long> _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, Long>(0x0, "timestamp", SrvMonAppBusBindingOpeningMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID=1L;
        @Override public final void setValue(SrvMonAppBusBindingOpeningMessage node, Long value) { if (value == null) node.clearTimestamp(); else node.setTimestamp(value); }
        @Override public final Long getValue(SrvMonAppBusBindingOpeningMessage node) { return node.getTimestamp(); }
        @Override public final boolean appendValueTo(
            SrvMonAppBusBindingOpeningMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp()); return true;
        }
        @Override public final boolean isFieldSet(SrvMonAppBusBindingOpeningMessage node) {
            return node.hasTimestamp();
        }
    };

    private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, String> _accEventSource = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, String>(0x0, "eventSource", SrvMonAppBusBindingOpeningMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID=1L;
        @Override public final void setValue(SrvMonAppBusBindingOpeningMessage node, String value) { if (value == null) node.clearEventSource(); else node.setEventSource(value); }
        @Override public final String getValue(SrvMonAppBusBindingOpeningMessage node) { return node.getEventSource(); }
        @Override public final boolean appendValueTo(
            SrvMonAppBusBindingOpeningMessage node, com.prilavia.lang.XString target) {
            if (!node.hasEventSource()) return false;
            // String accessors append the raw XString held by the field rather than building a
            // java String. They return false when the field is unset or its raw value is null or
            // uninitialized, so target changes only on a true result.
            com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized()) { target.append(value); return true; } return false;
        }
        @Override public final boolean isFieldSet(SrvMonAppBusBindingOpeningMessage node) {
            return node.hasEventSource();
        }
    };

    // Same null-clears and raw-append rules as the event-source accessor, applied to the bus
    // binding name.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, String> _accBusBindingName = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, String>(0x0, "busBindingName", SrvMonAppBusBindingOpeningMessage.class, "busBindingName", String.class, null) {
        private static final long serialVersionUID=1L;
        @Override public final void setValue(SrvMonAppBusBindingOpeningMessage node, String value) { if (value == null) node.clearBusBindingName(); else node.setBusBindingName(value); }
        @Override public final String getValue(SrvMonAppBusBindingOpeningMessage node) { return node.getBusBindingName(); }
        @Override public final boolean appendValueTo(
            SrvMonAppBusBindingOpeningMessage node, com.prilavia.lang.XString target) {
            if (!node.hasBusBindingName()) return false;
            com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue();
            if (value != null && value.isInitialized()) { target.append(value); return true; } return false;
        }
        @Override public final boolean isFieldSet(SrvMonAppBusBindingOpeningMessage node) {
            return node.hasBusBindingName();
        }
    };

    // Name-to-accessor map used by the rule and query reflection methods below. Each field is
    // stored under its capitalized and its lower camel spelling, so "BusBindingName" and
    // "busBindingName" reach the same accessor, while any other casing misses.
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, ?>>(5);

    static
    {
        reflectableFields.put("XRogType", _accXRogType); reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp); reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp); reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource); reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("BusBindingName", _accBusBindingName); reflectableFields.put("busBindingName", _accBusBindingName);
    }

    // Packet currently backing this node; setContentContainer tags it and takes a reference, and
    // dispose gives that reference back.
    private com.prilavia.pkt.PktPacket _packet;
    // Field container taken from the packet body; the field objects below read and write their
    // values through it.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Index of the first field that sync() writes itself. It is read from the container only when
    // this node installs the schema; otherwise it keeps its earlier value, 0 on a new node, so all
    // six fields stay eligible.
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final com.prilavia.xbuf.XbufStringField _fldEventSource;
    private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
    // A field initializer, so it runs before the constructor body looks up the six fields by name
    // in this schema.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // One bit per schema index, bit 0 for the type code through bit 5 for the bus binding name,
    // recording which fields are set. It is written as the JSON property _xFieldBitmask_ so
    // deserializeFromJson can clear fields that were unset when the JSON was produced.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Class-wide mask of the fields desync() decodes. Null means every field is decoded; otherwise
    // a field whose bit is clear is skipped over in the bytes.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw
    // IllegalStateException. It is volatile so a write on one thread is seen by calls on another.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method, cleared by sync() and the deserialize methods; sync()
    // returns at once while it is false unless optimization hint value 1 is set.
    private boolean _isDirty;
    // Bit flags tested by sync() and desync(). Value 1 makes sync() delegate wholly to the
    // container and desync() read nothing; value 2 also makes desync() read nothing.
    private static int _optimizationHints;
    // Policy handed to a container when this class installs its schema in setContentContainer;
    // changing it later leaves containers already configured as they are.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    // Maps each wire field id to its schema index, for example 0x178D to 4; filled by the static
    // block at the end of the class and passed, with fieldMapByName, into every schema
    // createSchema() builds.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<String,Integer> fieldMapByName;
    // One instance per node, passed to every field-id read and skip inside desync().
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    SrvMonAppBusBindingOpeningMessage()
    {
        // Allocates a fresh packet through PktFactory and no id, then lets the two-argument
        // constructor do the binding.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118181));
    }

    SrvMonAppBusBindingOpeningMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet)
    {
        // The three shorts equal, in hex, the vfid 34, ofid 34 and typeId 7 given in the factory
        // annotation on this class.
        super((short)0x22, (short)0x22, (short)0x7, id, false);
        // Field objects come from this instance's schema, so each name here must match one
        // registered in createSchema().
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        this._fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField) _schema.field("EventTimestamp");
        this._fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("Timestamp");
        this._fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        this._fldEventSource = (com.prilavia.xbuf.XbufStringField) _schema.field("EventSource");
        this._fldBusBindingName = (com.prilavia.xbuf.XbufStringField) _schema.field("BusBindingName");
        // A single long covers all six field bits.
        this._fieldBitmask = new long[1];
        // Assigns the static flag through the instance; from here on the class-wide settings are
        // locked.
        this._objectInstantiated = true;
        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // Must come after the field objects are bound, because setContentContainer may write the
        // type code through _fldXRogType.
        this.setContentContainer(packet);
        // This node serves as its own reflector for the name-based lookups below.
        this.setMessageReflector(this);
    }

    // Every create method delegates to SrvMonLifecycleFactory, which decides how instances are
    // allocated; the createFrom overloads are shorthands for createFromSerializedXbufContainer.
    public static SrvMonAppBusBindingOpeningMessage create()
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessage();
    }

    public static SrvMonAppBusBindingOpeningMessage create(com.eaio.uuid.UUID id)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessage(id);
    }

    public static SrvMonAppBusBindingOpeningMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppBusBindingOpeningMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppBusBindingOpeningMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppBusBindingOpeningMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingOpeningMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingOpeningMessage createFromRawJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromRawJson(json);
    }

    public static SrvMonAppBusBindingOpeningMessage createFromJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppBusBindingOpeningMessageFromJson(json);
    }

    public static SrvMonAppBusBindingOpeningMessage createFrom(java.nio.ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusBindingOpeningMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for this class.
     *
     * @param val The desync policy to apply
     */
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Returns the desync policy for this class.
     *
     */
    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the class-wide decode mask from wire field ids: bit 0 is always set, and each listed
    // id sets the bit of its schema index. For example, ids [0x10, 0x12] give 1 + 4 + 32 = 0x25.
    // Listing 0x178B also forwards the whole list to SrvMonXvmHeader so the nested header filters
    // its own fields. Throws once any instance has been built.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // A new array on each call, so ids from an earlier call are dropped rather than merged.
        SrvMonAppBusBindingOpeningMessage._fieldInterestBitmask = new long[1];

        SrvMonAppBusBindingOpeningMessage._fieldInterestBitmask[0] |= (1 << 0);
        if (fieldIds.contains(0x178E))
            SrvMonAppBusBindingOpeningMessage._fieldInterestBitmask[0] |= (1 << 1);
        if (fieldIds.contains(0x10))
            SrvMonAppBusBindingOpeningMessage._fieldInterestBitmask[0] |= (1 << 2);
        if (fieldIds.contains(0x178B))
        {
            SrvMonAppBusBindingOpeningMessage._fieldInterestBitmask[0] |= (1 << 3);
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(0x178D))
            SrvMonAppBusBindingOpeningMessage._fieldInterestBitmask[0] |= (1 << 4);
        if (fieldIds.contains(0x12))
            SrvMonAppBusBindingOpeningMessage._fieldInterestBitmask[0] |= (1 << 5);
    }

    // Binds this node to packet: tags slot 3 of the packet with this node and adopts the body's
    // container.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema is configured here; one that already has a schema
        // keeps its desyncer, policy and schema, and _lateSyncBoundary is left unchanged.
        if (_container.getSchema() == null)
        {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // A container filled by decoding already holds the type code from its bytes; otherwise the
        // node's own type is written in, which also marks the node dirty.
        if (!_container.getWasDesyncd()) this.setXRogType(this.getType());
        this.setMessage(ENCODING_TYPE_XBUF, packet);

        // The old packet is untagged and released before the new one is kept, so a replaced packet
        // no longer points back to this node.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        _packet = packet;
        // This node owns one reference to its packet; dispose() gives it back and undispose()
        // takes it again.
        _packet.acquire();
    }

    // Only the nested header holds a reference that needs releasing; the other fields live in the
    // container.
    private final void clearFieldReferences()
    {
        if (this.getXvmHeader() != null) this.getXvmHeader().dispose();
    }

    public final void clearContent()
    {
        this.clearXRogType();
        this.clearEventTimestamp();
        this.clearTimestamp();
        // The header object is emptied before clearXvmHeader releases this node's reference to it.
        if (this.getXvmHeader() != null) this.getXvmHeader().clearContent();
        this.clearXvmHeader();
        this.clearEventSource();
        this.clearBusBindingName();
    }

    public final void syncFieldBitmask()
    {
        // Copies each field's set state into _fieldBitmask so JSON output carries it; the header
        // at index 3 refreshes its own mask instead.
        if (this.hasXRogType()) _fieldBitmask[0] |= (1 << 0); else _fieldBitmask[0] &= ~(1 << 0);
        if (this.hasEventTimestamp()) _fieldBitmask[0] |= (1 << 1); else _fieldBitmask[0] &= ~(1 << 1);
        if (this.hasTimestamp()) _fieldBitmask[0] |= (1 << 2); else _fieldBitmask[0] &= ~(1 << 2);
        if (this.getXvmHeader() != null) this.getXvmHeader().syncFieldBitmask();
        if (this.hasEventSource()) _fieldBitmask[0] |= (1 << 4); else _fieldBitmask[0] &= ~(1 << 4);
        if (this.hasBusBindingName()) _fieldBitmask[0] |= (1 << 5); else _fieldBitmask[0] &= ~(1 << 5);
    }

    public final void desyncFieldBitmask()
    {
        // Inverse of syncFieldBitmask: any field whose bit is 0 is cleared, so a field present in
        // JSON but marked unset ends up absent. A mask of 0x21 keeps only the type code and bus
        // binding name.
        if ((_fieldBitmask[0] & (1 << 0)) == 0) this.clearXRogType();
        if ((_fieldBitmask[0] & (1 << 1)) == 0) this.clearEventTimestamp();
        if ((_fieldBitmask[0] & (1 << 2)) == 0) this.clearTimestamp();
        if (this.getXvmHeader() != null) this.getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & (1 << 4)) == 0) this.clearEventSource();
        if ((_fieldBitmask[0] & (1 << 5)) == 0) this.clearBusBindingName();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Must be called before the first instance exists; _optimizationHints lists the bits this
    // class tests.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktPacket getPacket()
    {
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Protobuf encoding is not offered for this type; both protobuf methods throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson()
    {
        // Writes this node with the factory's shared mapper without refreshing the field bitmask
        // first. Runtime exceptions are rethrown as they are; checked ones are wrapped.
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson()
    {
        // Refreshes _fieldBitmask first so the JSON records which fields are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override public final SrvMonAppBusBindingOpeningMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppBusBindingOpeningMessage deserializeFromRawJson(String json)
    {
        try
        {
            // Clears every field first so a field absent from the JSON does not keep its old
            // value; Jackson then updates this object in place. Any failure, runtime or checked,
            // is wrapped in a new RuntimeException.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json); return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override public final SrvMonAppBusBindingOpeningMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // After reading, fields whose bit is unset in the JSON's _xFieldBitmask_ are cleared.
        desyncFieldBitmask();
        return this;
    }


    @Override public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        // Marks the nested header read-only as well, when one is set.
        if (this.getXvmHeader() != null) this.getXvmHeader().setAsReadOnly();
    }

    @Override public int dispose()
    {
        // super.dispose() returns the remaining reference count. Only when it reaches 0 are the
        // header, the packet reference, the bitmask and the dirty flag released or reset, so a
        // node still held elsewhere keeps its content.
        int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }

        return count;
    }

    // Reverses dispose for reuse: restores the type code unless the content came from decoding,
    // and takes back the packet reference that dispose gave up.
    @Override public void undispose(com.eaio.uuid.UUID id)
    {
        super.undispose(id);
        if (!_container.getWasDesyncd()) this.setXRogType(this.getType());
        _packet.acquire();
    }

    // Loads already-encoded field bytes with the container's desync policy switched to
    // FrameContainer for the duration. The inner finally hands the ByteBuffer back to its IOBuffer
    // and the outer one restores the previous policy, so both happen even when decoding throws.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        int length = buffer.getLength();
        if (length > 0)
        {

            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try
                {

                    // Limits decoding to the length the PktBuffer reports.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally { iobuf.releaseBuffer(); }
            }
            finally
            {
               _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            // An empty buffer still runs a decode of a zero-length array, which resets the
            // container and releases the header reference.
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId()
    {
        // Wire id of the type-code field; setFieldInterest and desync() work with these ids, while
        // bit positions follow schema order.
        return 0x1;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType") public final void setXRogType(short val)
    {
        // Each setter throws IllegalStateException on a read-only node and marks the node dirty
        // after writing.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from another field of the same kind; a null source is rejected rather than
        // treated as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEventTimestampFieldId()
    {
        return 0x178E;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp") @Override public final void setEventTimestamp(java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null date or one before the epoch clears the field: new Date(-1) leaves
        // hasEventTimestamp() false, while new Date(0) stores time 0.
        if (val == null || val.getTime() < 0) _fldEventTimestamp.clearValue();
        else _fldEventTimestamp.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override public final java.util.Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void setEventTimestampAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule for raw milliseconds: -1 clears the field, 0 and above are stored.
        if (val < 0) _fldEventTimestamp.clearValue();
        else _fldEventTimestamp.setValueAsTimestamp(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final long getEventTimestampAsTimestamp()
    {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }

    @Override public final boolean hasEventTimestamp()
    {
        return _fldEventTimestamp.hasValue();
    }

    @Override public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getTimestampFieldId()
    {
        return 0x10;
    }

    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("timestamp") @Override public final void setTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    // The JSON property is always written, even when the field is unset.
    @Deprecated @com.fasterxml.jackson.annotation.JsonProperty("timestamp") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) @Override public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }

    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    @Deprecated @Override public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }

    @Deprecated @Override public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getXvmHeaderFieldId()
    {
        return 0x178B;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader") @Override public final void setXvmHeader(SrvMonXvmHeader val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Disposes the header held before unless it is the same object being set again; null
        // clears the field. This method takes no reference of its own on val, which is why
        // lendXvmHeader acquires first.
        SrvMonXvmHeader existing = this.getXvmHeader();
        if (existing != null && val != existing)
            existing.dispose();
        if (val != null) _fldXvmHeader.setValue(val);
        else _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    @Override public final void lendXvmHeader(SrvMonXvmHeader val)
    {
        // Acquires before storing, so the caller and this node each hold a reference and each
        // disposes its own.
        if (val != null) val.acquire();
        this.setXvmHeader(val);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override public final SrvMonXvmHeader getXvmHeader()
    {
        return _fldXvmHeader.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void getXvmHeaderTo(SrvMonXvmHeader to)
    {
        // Copies the header into to, or empties to when none is set, so to never keeps content
        // from before.
        if (this.hasXvmHeader()) this.getXvmHeader().copyInto(to);
        else to.clearContent();
    }

    @Override public final SrvMonXvmHeader takeXvmHeader()
    {
        // Returns the header with one extra reference that the caller must dispose; null when none
        // is set.
        SrvMonXvmHeader val = this.getXvmHeader();
        if (val != null) val.acquire();
        return val;
    }

    @Override public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }

    @Override public final void clearXvmHeader()
    {
        // Releases this node's reference to the header before dropping it from the field.
        SrvMonXvmHeader existing = this.getXvmHeader();
        if (existing != null)
            existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    public static final int getEventSourceFieldId()
    {
        return 0x178D;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("eventSource") @Override public final void setEventSource(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field rather than storing an empty value.
        if (val != null) _fldEventSource.setValue(val);
        else _fldEventSource.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("eventSource") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override public final String getEventSource()
    {
        return _fldEventSource.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void lendEventSource(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Accepts only an immutable XString: a null, uninitialized or null-valued one clears the
        // field through setEventSource, and a mutable one throws IllegalArgumentException.
        if (val == null || !val.isInitialized() || val.isNull()) this.setEventSource((String)null);
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else
        {
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void setEventSourceFrom(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final <T extends com.prilavia.lang.XString>T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null when unset; otherwise asks the factory for a new XString with create(false)
        // and copies the value into it.
        if (!_fldEventSource.hasValue())
            return null;
        else
        {
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void setEventSourceFrom(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference or a null-valued XString clears the field; otherwise the value is
        // copied in.
        if (val == null || val.isNull()) _fldEventSource.clearValue();
        else _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void getEventSourceTo(com.prilavia.lang.XString val)
    {
        _fldEventSource.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final com.prilavia.lang.XString getEventSourceUnsafe()
    {
        return _fldEventSource.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }

    @Override public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }

    @Override public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    public static final int getBusBindingNameFieldId()
    {
        return 0x12;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName") @Override public final void setBusBindingName(String val)
    {
        // Same null, lending and copy rules as the event-source methods, applied to the bus
        // binding name.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldBusBindingName.setValue(val);
        else _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) @Override public final String getBusBindingName()
    {
        return _fldBusBindingName.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void lendBusBindingName(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) this.setBusBindingName((String)null);
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else
        {
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void setBusBindingNameFrom(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final <T extends com.prilavia.lang.XString>T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!_fldBusBindingName.hasValue())
            return null;
        else
        {
            T to = factory.create(false);
            _fldBusBindingName.getValueTo(to);
            return to;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void setBusBindingNameFrom(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldBusBindingName.clearValue();
        else _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final void getBusBindingNameTo(com.prilavia.lang.XString val)
    {
        _fldBusBindingName.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override public final com.prilavia.lang.XString getBusBindingNameUnsafe()
    {
        return _fldBusBindingName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final void setBusBindingNameFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufStringField getBusBindingNameField()
    {
        return _fldBusBindingName;
    }

    @Override public final boolean hasBusBindingName()
    {
        return _fldBusBindingName.hasValue();
    }

    @Override public final void clearBusBindingName()
    {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        // True after any setter or clear since the last sync or decode.
        return _isDirty;
    }

    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        // The order here fixes each field's schema index 0 to 5, which the bit masks, the boundary
        // checks in sync() and the static id and name maps all rely on; moving one entry means
        // updating all of them together.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[6];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 0x1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableDateField.create((short) 0x178E, "EventTimestamp");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short) 0x10, "Timestamp");
        fields[3] = SrvMonXvmHeader.Field.create((short) 0x178B, "XvmHeader");
        fields[4] = com.prilavia.xbuf.XbufStringField.create((short) 0x178D, "EventSource");
        fields[5] = com.prilavia.xbuf.XbufStringField.create((short) 0x12, "BusBindingName");
        // The static maps are already filled when this runs, because calling any static method
        // finishes class initialization first.
        return com.prilavia.xbuf.XbufSchema.create(fields, SrvMonAppBusBindingOpeningMessage.fieldMapByName, SrvMonAppBusBindingOpeningMessage.fieldMapById);
    }


    @Override public final byte[] serializeToByteArray()
    {
        // Syncs first so the copied body bytes include every change; the array is exactly the body
        // length.
        sync(); //ensure its insync

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);

        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync(); //ensure its insync

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Same copy of the synced body, into a newly allocated heap ByteBuffer of exactly that
        // length.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        // useNative selects the kind of IOBuffer; the caller owns the result, and copyInto shows
        // the release: releaseBuffer() followed by dispose().
        sync(); //ensure its insync

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        //copy to a new iobuffer
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());

        return ioBuffer;
    }

    @Override public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync(); //ensure its insync
        // Returns this node's own packet with an extra reference, so the caller disposes it when
        // done without affecting the node.
        _packet.acquire();

        return _packet;
    }

    @Override public final SrvMonAppBusBindingOpeningMessage deserializeFromByteArray(byte[] array)
    {
        try
        {
            // Decoding replaces content: header references are released, the container reset, then
            // the bytes copied into the packet body. The node is clean afterwards because its
            // content now matches the bytes; any exception is wrapped in a new RuntimeException.
            clearFieldReferences(); //clear existing field references

            /* reset the container for sync */
            _container.reset();

            /* copy to container */
            _packet.getBody().deserialize(array, 0, array.length);

            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override public final SrvMonAppBusBindingOpeningMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // mark() here and reset() in finally leave the caller's buffer position where it was, even
        // when decoding fails.
        buffer.mark();

        try
        {
            clearFieldReferences(); //clear existing field references

            /* reset the container for sync */
            _container.reset();

            /* copy to container */
            _packet.getBody().deserialize(buffer, buffer.remaining());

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

    @Override public final SrvMonAppBusBindingOpeningMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // Keeps only the bytes of packet: the caller's packet is disposed in finally whether
            // or not the copy succeeds.
            clearFieldReferences(); //clear existing field references

            /* reset the container for sync */
            _container.reset();

            /* copy to container */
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

    public final void sync()
    {
        // With hint value 1 set, the container does all encoding; otherwise a clean node returns
        // at once.
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        if (!_isDirty) return;

        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position; syncDone and clearing the dirty flag run in
        // finally, including on the early return when the boundary is Integer.MAX_VALUE.
        int pos = _container.syncPrepare();
        try
        {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();

            // Fields are appended in schema order from pos, each advancing pos by the bytes it
            // wrote; only those at or above the boundary index that hold a value are written. With
            // a boundary of 3, only the header, event source and bus binding name are considered.
            if (0 >= _lateSyncBoundary && hasValues[ _fldXRogType.index ]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[ _fldEventTimestamp.index ]) pos += _fldEventTimestamp.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[ _fldTimestamp.index ]) pos += _fldTimestamp.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[ _fldXvmHeader.index ]) pos += _fldXvmHeader.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[ _fldEventSource.index ]) pos += _fldEventSource.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[ _fldBusBindingName.index ]) pos += _fldBusBindingName.sync(buffer, pos);
        }
        finally
        {
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled()
    {
        // False when no packet is bound or the packet has no pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override public final SrvMonAppBusBindingOpeningMessage copy()
    {
        // The copy comes from the factory and receives this node's content through
        // re-serialization.
        SrvMonAppBusBindingOpeningMessage copy = create();
        this.copyInto(copy);
        return copy;
    }

    @Override public final void copyInto(SrvMonAppBusBindingOpeningMessage copy)
    {
        // Copies through bytes: this node is synced into a native IOBuffer, decoded into copy, and
        // the buffer released and disposed; copyCopyableFieldsToCopy is applied to copy
        // afterwards. Throws if copy is read-only.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        com.prilavia.io.IOBuffer buffer =  this.serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        this.copyCopyableFieldsToCopy(copy);
    }

    // Decodes fields from buffer at pos and returns the bytes consumed. Each expected id is
    // compared once in schema order, so the walk ends at the buffer limit or at the first id
    // matching none of the remaining fields. Ids 0x1, 0x10, 0x12 in that order are all consumed,
    // with the event-time, header and event-source checks simply failing.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Either hint bit makes this return 0 bytes consumed without reading the buffer.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        int limit = buffer.getLength();
        int len = 0;

        // No bytes left at pos returns 0 before any id is read.
        if (pos+len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
        if (id == 0x1)
        {
            // When an interest mask exists and this field's bit is clear, the field's bytes are
            // skipped instead of decoded; without a mask every field is decoded. The same test
            // repeats below with bits 0x2 through 0x20.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0)  ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, this.varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
        }
        if (id == 0x178E)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2) == 0)  ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, this.varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
        }
        if (id == 0x10)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4) == 0)  ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, this.varintDesyncLength) : _fldTimestamp.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
        }
        if (id == 0x178B)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8) == 0)  ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, this.varintDesyncLength) : _fldXvmHeader.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
        }
        if (id == 0x178D)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10) == 0)  ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, this.varintDesyncLength) : _fldEventSource.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
        }
        if (id == 0x12)
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20) == 0)  ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, this.varintDesyncLength) : _fldBusBindingName.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, this.varintDesyncLength);
        }

        return len;
    }

    public boolean needsSync()
    {
        return false;
    }

    // REFLECTION FOR RULES AND QUERIES

    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // True for either spelling held in reflectableFields; otherwise the answer comes from a
        // reflective path check on message.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;

        // For names outside the map, the property's type is found by reflection on message's
        // class: arrays or no type give false, while enums, primitives, Date, Currency, String and
        // XString types give true.
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class)
            return true;

        if (com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots, so "a.b" becomes a two-part path and a name without dots a one-element
        // path.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved by reflection from this node; a single name goes through
        // the accessor map, and an unknown name or unset value yields null. Values are read from
        // this node, not from message.
        if (pathComponents.length != 1)
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            Object val = accessor.getValue(this);
            if (val != null) return val.toString();
        }

        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1)
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }

        com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            Object val = accessor.getValue(this);
            if (val != null) return com.prilavia.lang.XString.create(val.toString());
        }

        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target)
    {
        // Reports whether anything was appended to target: a missing multi-part value, an unknown
        // single name, or an unset field all return false.
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1)
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;

            target.append(object.toString()); return true;
        }

        com.prilavia.rog.impl.RogField<SrvMonAppBusBindingOpeningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) return accessor.appendValueTo(this, target);
        else return false;
    }

    public final com.prilavia.pkt.PktPacket serialize()
    {
        // Alias for serializeToPacket, so the caller receives an extra packet reference to
        // dispose; deserialize likewise disposes the packet it is given.
        return this.serializeToPacket();
    }

    @Override public final SrvMonAppBusBindingOpeningMessage deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return this.deserializeFromPacket(packet);
    }

    // REFLECTION FOR STORE COMMAND

    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // SERIALIZATION

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new mapper each call that uses only annotated members, so only properties marked on
        // this class are written; dates use GMT with the pattern yyyyMMdd-HH:mm:ss.SSS, and
        // indentation follows the runtime property nv.indent.json.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            // With metadata the payload is wrapped as {"metadata":M, "data": P}, each name
            // defaulting when null; M comes from metadataToJsonString() and P from the mapper.
            // With indentation on, newlines replace the two spaces and precede the closing brace.
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                .append("\":");
                sb.append(metadataToJsonString())
                .append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unchanged; checked ones, such as an unsupported
            // charset, are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString()
    {
        // Plain payload JSON with no metadata wrapper.
        return this.toJsonString(false, null, null);
    }

    // INTROSPECTION

    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Hands each field's getter value to the visitor in schema order, whether or not the field
        // is set.
        this.visitField(visitor, "xRogType", this.getXRogType());
        this.visitField(visitor, "eventTimestamp", this.getEventTimestamp());
        this.visitField(visitor, "timestamp", this.getTimestamp());
        this.visitField(visitor, "xvmHeader", this.getXvmHeader());
        this.visitField(visitor, "eventSource", this.getEventSource());
        this.visitField(visitor, "busBindingName", this.getBusBindingName());
    }

    @Override public final String toString()
    {
        // Lists only set fields after the node's own text; with only Timestamp 5 and
        // BusBindingName "a" set, the result ends in " {Timestamp=5,BusBindingName=a}". Dates
        // print in GMT.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;

        // c counts the fields appended so far, so only the first one gets no leading comma.
        if (this.hasXRogType()) builder.append((0 == c++ ? "" : ",")).append("XRogType").append("=").append(this.getXRogType());
        if (this.hasEventTimestamp()) builder.append((0 == c++ ? "" : ",")).append("EventTimestamp").append("=").append(this.getEventTimestamp() == null ? "null" : dateFormat.format(this.getEventTimestamp()));
        if (this.hasTimestamp()) builder.append((0 == c++ ? "" : ",")).append("Timestamp").append("=").append(this.getTimestamp());
        if (this.hasXvmHeader()) builder.append((0 == c++ ? "" : ",")).append("XvmHeader").append("=").append(this.getXvmHeader());
        if (this.hasEventSource()) builder.append((0 == c++ ? "" : ",")).append("EventSource").append("=").append(this.getEventSource());
        if (this.hasBusBindingName()) builder.append((0 == c++ ? "" : ",")).append("BusBindingName").append("=").append(this.getBusBindingName());
        builder.append("}");
        return builder.toString();
    }

    static
    {
        // Class-wide defaults come from XbufHeuristics for this class; optimizeFor and
        // setDesyncPolicy can replace them later.
        _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingOpeningMessage.class);
        _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingOpeningMessage.class);

        // Six entries, one per schema index; createSchema() hands both maps to each schema it
        // builds.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(6, 0, 0.5);
        fieldMapByName = new java.util.HashMap<String,Integer>(6);

        fieldMapById.put(0x1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(0x178E, 1); fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(0x10, 2); fieldMapByName.put("Timestamp", 2);
        fieldMapById.put(0x178B, 3); fieldMapByName.put("XvmHeader", 3);
        fieldMapById.put(0x178D, 4); fieldMapByName.put("EventSource", 4);
        fieldMapById.put(0x12, 5); fieldMapByName.put("BusBindingName", 5);
    }
}
