/*
 * Holds one message with a type stamp, a date, a long, a boolean, a nested header and three
 * strings as typed fields over an xbuf container inside a reference-counted packet, and converts
 * it to and from byte arrays, buffers, packets and JSON. Setters write into the field objects of
 * this instance's schema and mark the message dirty, sync writes those values into the container's
 * backing buffer, and desync is the callback that reads fields back in wire order under a static
 * field-interest mask. The static field-interest and optimization settings must be set before the
 * first instance is built, because every constructor marks the class instantiated and those
 * setters throw afterwards. dispose releases the packet and the nested header when the count
 * reaches zero, and undispose takes the packet back. A table of name-keyed accessors and the
 * UtlReflection helpers answer lookups by field name or dotted path.
 */
package com.prilavia.server.mon.lifecycle;

import com.prilavia.util.UtlReflection;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class, vfid=34, ofid=34, typeId=10)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "eventTimestamp", "timestamp", "isJoined", "xvmHeader",
                                                     "eventSource", "busBindingName", "channelName"})
public final class SrvMonAppChannelUpMessage extends com.prilavia.rog.impl.RogNode
                                             implements com.prilavia.server.mon.lifecycle.ISrvMonAppChannelUpMessage,
                                                        com.prilavia.link.ILnkMessage,
                                                        com.prilavia.sma.MessageReflector,
                                                        com.prilavia.xbuf.IXbufDesyncer,
                                                        com.prilavia.rog.IRogJsonizable {

    // Shared zero-length array, so callers needing an empty result of this type need not allocate
    // one.
    public final static SrvMonAppChannelUpMessage[] EMPTY_ARRAY = new SrvMonAppChannelUpMessage[0];

    // Packet body for this message: an xbuf field container built with body type number 1118184,
    // the same number the no-argument constructor asks PktFactory for, and setContentContainer
    // casts the packet body to this container type.
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        /**
         * Private, so bodies are made only through create, which always passes true for direct.
         */
        private PacketBody(java.util.Properties props, boolean direct)
        {
            super(1118184, props, direct);
        }

        public static com.prilavia.pkt.PktBody create(java.util.Properties props)
        {
            return new PacketBody(props, true);
        }

        /**
         * Same as create with null properties.
         */
        public static com.prilavia.pkt.PktBody create()
        {
            return create(null);
        }
    }

    // Read once at class load from the nv.rog.useFieldReflectors runtime setting, defaulting to
    // true when the setting is absent.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Name-based accessor for xRogType kept in reflectableFields; a null value clears the field
    // instead of setting it, and appendValueTo writes nothing and returns false when the field is
    // absent.
    private static final class accXRogType extends com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, Short>      {
        private static final long serialVersionUID = 1l;
        protected accXRogType() { super(0, "xRogType", SrvMonAppChannelUpMessage.class, "xRogType", Short.class, null); }
        public void setValue(SrvMonAppChannelUpMessage node, Short value) {
            if (value == null) node.clearXRogType();
            else node.setXRogType(value);
        }
        public Short getValue(SrvMonAppChannelUpMessage node) { return node.getXRogType(); }
        public boolean appendValueTo(SrvMonAppChannelUpMessage node, com.prilavia.lang.XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        public boolean isFieldSet(SrvMonAppChannelUpMessage node) { return node.hasXRogType(); }
    }

    // Wire id of xRogType. Wire id, schema index and presence bit are tied together: here id 1,
    // index 0, bit 1 << 0 = 1.
    public static final int getXRogTypeFieldId() { return 1; }

    // Accessor for eventTimestamp; a null value clears the field, and a present date is appended
    // by the RogField base method rather than here.
    private static final class accEventTimestamp extends com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, java.util.Date>      {
        private static final long serialVersionUID = 1l;
        protected accEventTimestamp() { super(0, "eventTimestamp", SrvMonAppChannelUpMessage.class, "eventTimestamp", java.util.Date.class, null); }
        public void setValue(SrvMonAppChannelUpMessage node, java.util.Date value) {
            if (value == null) node.clearEventTimestamp();
            else node.setEventTimestamp(value);
        }
        public java.util.Date getValue(SrvMonAppChannelUpMessage node) { return node.getEventTimestamp(); }
        public boolean appendValueTo(SrvMonAppChannelUpMessage node, com.prilavia.lang.XString target) {
            if (!node.hasEventTimestamp()) return false;
            return super.appendValueTo(node, target);
        }
        public boolean isFieldSet(SrvMonAppChannelUpMessage node) { return node.hasEventTimestamp(); }
    }

    // Id 6022 sits at schema index 1, so its bit in _fieldBitmask and the interest mask is 1 << 1
    // = 2.
    public static final int getEventTimestampFieldId() { return 6022; }

    // Accessor for the long timestamp; the long is appended directly after the presence check, so
    // the target receives its decimal digits.
    private static final class accTimestamp extends com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, java.lang.Long>      {
        private static final long serialVersionUID = 1l;
        protected accTimestamp() { super(0, "timestamp", SrvMonAppChannelUpMessage.class, "timestamp", java.lang.Long.class, null); }
        public void setValue(SrvMonAppChannelUpMessage node, Long value) {
            if (value == null) node.clearTimestamp();
            else node.setTimestamp(value);
        }
        public Long getValue(SrvMonAppChannelUpMessage node) { return node.getTimestamp(); }
        public boolean appendValueTo(SrvMonAppChannelUpMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }
        public boolean isFieldSet(SrvMonAppChannelUpMessage node) { return node.hasTimestamp(); }
    }

    // Id 16, schema index 2, bit 4.
    public static final int getTimestampFieldId() { return 16; }

    // Accessor for isJoined; appends the boolean itself only when the field is present.
    private static final class accIsJoined extends com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, java.lang.Boolean>      {
        private static final long serialVersionUID = 1l;
        protected accIsJoined() { super(0, "isJoined", SrvMonAppChannelUpMessage.class, "isJoined", java.lang.Boolean.class, null); }
        public void setValue(SrvMonAppChannelUpMessage node, Boolean value) {
            if (value == null) node.clearIsJoined();
            else node.setIsJoined(value);
        }
        public Boolean getValue(SrvMonAppChannelUpMessage node) { return node.getIsJoined(); }
        public boolean appendValueTo(SrvMonAppChannelUpMessage node, com.prilavia.lang.XString target) {
            if (!node.hasIsJoined()) return false;
            target.append(node.getIsJoined());
            return true;
        }
        public boolean isFieldSet(SrvMonAppChannelUpMessage node) { return node.hasIsJoined(); }
    }

    // Id 23, schema index 3, bit 8.
    public static final int getIsJoinedFieldId() { return 23; }

    // Accessor for eventSource. appendValueTo reads the raw XString rather than a converted
    // String, and returns false both when the field is absent and when the raw value is null or
    // not initialized, so true means characters were appended.
    private static final class accEventSource extends com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, java.lang.String>      {
        private static final long serialVersionUID = 1l;
        protected accEventSource() { super(0, "eventSource", SrvMonAppChannelUpMessage.class, "eventSource", java.lang.String.class, null); }
        public void setValue(SrvMonAppChannelUpMessage node, String value) {
            if (value == null) node.clearEventSource();
            else node.setEventSource(value);
        }
        public String getValue(SrvMonAppChannelUpMessage node) { return node.getEventSource(); }
        public boolean appendValueTo(SrvMonAppChannelUpMessage node, com.prilavia.lang.XString target) {
            if (!node.hasEventSource()) return false;
            com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public boolean isFieldSet(SrvMonAppChannelUpMessage node) { return node.hasEventSource(); }
    }

    // Id 6021, schema index 5, bit 32; index 4, bit 16, belongs to XvmHeader with id 6019, which
    // has no id method in this class.
    public static final int getEventSourceFieldId() { return 6021; }

    // Same pattern as accEventSource, over the raw value of busBindingName.
    private static final class accBusBindingName extends com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, java.lang.String>      {
        private static final long serialVersionUID = 1l;
        protected accBusBindingName() { super(0, "busBindingName", SrvMonAppChannelUpMessage.class, "busBindingName", java.lang.String.class, null); }
        public void setValue(SrvMonAppChannelUpMessage node, String value) {
            if (value == null) node.clearBusBindingName();
            else node.setBusBindingName(value);
        }
        public String getValue(SrvMonAppChannelUpMessage node) { return node.getBusBindingName(); }
        public boolean appendValueTo(SrvMonAppChannelUpMessage node, com.prilavia.lang.XString target) {
            if (!node.hasBusBindingName()) return false;
            com.prilavia.lang.XString value = node._fldBusBindingName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public boolean isFieldSet(SrvMonAppChannelUpMessage node) { return node.hasBusBindingName(); }
    }

    // Id 18, schema index 6, bit 64.
    public static final int getBusBindingNameFieldId() { return 18; }

    // Same pattern as accEventSource, over the raw value of channelName.
    private static final class accChannelName extends com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, java.lang.String>      {
        private static final long serialVersionUID = 1l;
        protected accChannelName() { super(0, "channelName", SrvMonAppChannelUpMessage.class, "channelName", java.lang.String.class, null); }
        public void setValue(SrvMonAppChannelUpMessage node, String value) {
            if (value == null) node.clearChannelName();
            else node.setChannelName(value);
        }
        public String getValue(SrvMonAppChannelUpMessage node) { return node.getChannelName(); }
        public boolean appendValueTo(SrvMonAppChannelUpMessage node, com.prilavia.lang.XString target) {
            if (!node.hasChannelName()) return false;
            com.prilavia.lang.XString value = node._fldChannelName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public boolean isFieldSet(SrvMonAppChannelUpMessage node) { return node.hasChannelName(); }
    }

    // Id 19, schema index 7, bit 128, the highest bit used in the single-word masks.
    public static final int getChannelNameFieldId() { return 19; }

    // Name-to-accessor table for single-name reflection. Each of the seven scalar and string
    // fields is registered twice, under its capitalized schema name and its JSON property name, so
    // XRogType and xRogType both resolve; XvmHeader has no entry, so one-component lookups of it
    // find nothing here.
    private static final java.util.HashMap<java.lang.String, com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, ?>> reflectableFields = new java.util.HashMap<>(7);
    static {
        reflectableFields.put("XRogType", new accXRogType());
        reflectableFields.put("xRogType", new accXRogType());
        reflectableFields.put("EventTimestamp", new accEventTimestamp());
        reflectableFields.put("eventTimestamp", new accEventTimestamp());
        reflectableFields.put("Timestamp", new accTimestamp());
        reflectableFields.put("timestamp", new accTimestamp());
        reflectableFields.put("IsJoined", new accIsJoined());
        reflectableFields.put("isJoined", new accIsJoined());
        reflectableFields.put("EventSource", new accEventSource());
        reflectableFields.put("eventSource", new accEventSource());
        reflectableFields.put("BusBindingName", new accBusBindingName());
        reflectableFields.put("busBindingName", new accBusBindingName());
        reflectableFields.put("ChannelName", new accChannelName());
        reflectableFields.put("channelName", new accChannelName());
        // Class-wide defaults from XbufHeuristics; optimizeFor and setDesyncPolicy can replace
        // them, and setContentContainer hands the current desync policy to each container it
        // configures.
        _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppChannelUpMessage.class);
        _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppChannelUpMessage.class);
    }
    // The packet this message holds a reference to; setContentContainer acquires it, and dispose
    // releases it when the message's own count reaches zero.
    private com.prilavia.pkt.PktPacket _packet;
    // Field container inside the body of _packet; sync writes into its backing buffer, and it
    // calls back into desync on this message.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Lowest schema index that sync writes itself. It is read from the container only when
    // setContentContainer installs the schema; otherwise it stays at 0, so every present field is
    // written, and Integer.MAX_VALUE makes sync write no field.
    private int _lateSyncBoundary;
    // Each field object comes from this instance's _schema, looked up by name in the constructor;
    // the accessors go through them, and each carries the index that sync uses with the
    // container's hasValues array.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldIsJoined;
    private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;
    private final com.prilavia.xbuf.XbufStringField _fldEventSource;
    private final com.prilavia.xbuf.XbufStringField _fldBusBindingName;
    private final com.prilavia.xbuf.XbufStringField _fldChannelName;
    // Built per instance, so each message has its own field objects; the constructor casts them by
    // name, so a name or type change in createSchema must be mirrored there.
    private final com.prilavia.xbuf.XbufSchema _schema = SrvMonAppChannelUpMessage.createSchema();
    // One presence bit per schema index, bit i for index i, exchanged with JSON as
    // _xFieldBitmask_; setters do not update it, it is filled by syncFieldBitmask, read by
    // desyncFieldBitmask and zeroed by dispose.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null until setFieldInterest runs, and while null desync parses every field; being static,
    // one mask applies to every instance of the class.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor and never reset in this class, so once an instance exists
    // setFieldInterest and optimizeFor always throw; volatile so the flag is seen across threads.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clearer, and cleared by sync, by the byte, buffer and packet
    // deserializers and by dispose at count zero; while it is false, sync returns without writing
    // unless hint bit 1 is on.
    private boolean _isDirty;
    // Bit 1 makes sync hand all work to the container and makes desync return 0; bit 2 also makes
    // desync return 0.
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    // Wire id to schema index, filled by the static blocks below and handed to XbufSchema.create;
    // for example id 6021 maps to index 5. fieldMapByName uses only the capitalized schema names.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(8, 0.0, 0.5);
    private static final java.util.Map<java.lang.String, java.lang.Integer> fieldMapByName = new java.util.HashMap<String, Integer>(8);
    // Scratch object passed to every fieldId and skip call in desync; each instance has its own,
    // so two messages desyncing at once do not share it.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    static { SrvMonAppChannelUpMessage.fieldMapById.put(1, 0); SrvMonAppChannelUpMessage.fieldMapByName.put("XRogType", 0); }
    static { SrvMonAppChannelUpMessage.fieldMapById.put(6022, 1); SrvMonAppChannelUpMessage.fieldMapByName.put("EventTimestamp", 1); }
    static { SrvMonAppChannelUpMessage.fieldMapById.put(16, 2); SrvMonAppChannelUpMessage.fieldMapByName.put("Timestamp", 2); }
    static { SrvMonAppChannelUpMessage.fieldMapById.put(23, 3); SrvMonAppChannelUpMessage.fieldMapByName.put("IsJoined", 3); }
    static { SrvMonAppChannelUpMessage.fieldMapById.put(6019, 4); SrvMonAppChannelUpMessage.fieldMapByName.put("XvmHeader", 4); }
    static { SrvMonAppChannelUpMessage.fieldMapById.put(6021, 5); SrvMonAppChannelUpMessage.fieldMapByName.put("EventSource", 5); }
    static { SrvMonAppChannelUpMessage.fieldMapById.put(18, 6); SrvMonAppChannelUpMessage.fieldMapByName.put("BusBindingName", 6); }
    static { SrvMonAppChannelUpMessage.fieldMapById.put(19, 7); SrvMonAppChannelUpMessage.fieldMapByName.put("ChannelName", 7); }
    // Creates a fresh packet with body type 1118184 and no id; the two-argument constructor does
    // the rest.
    SrvMonAppChannelUpMessage() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118184));
    }

    // Fills the final field references from _schema, marks the class instantiated, then binds the
    // packet. setContentContainer has to run after the field references are set, because it may
    // call setXRogType, which writes through _fldXRogType.
    SrvMonAppChannelUpMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        super((short)34, (short)34, (short)10, id, false);

        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("Timestamp");
        _fldIsJoined = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("IsJoined");
        _fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (com.prilavia.xbuf.XbufStringField)_schema.field("EventSource");
        _fldBusBindingName = (com.prilavia.xbuf.XbufStringField)_schema.field("BusBindingName");
        _fldChannelName = (com.prilavia.xbuf.XbufStringField)_schema.field("ChannelName");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

        setContentContainer(packet);
        setMessageReflector(this);
    }

    // All public creation goes through SrvMonLifecycleFactory; the constructors themselves are
    // package-private.
    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage create() {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessage();
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage create(com.eaio.uuid.UUID id) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessage(id);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromXbufContainerPacket(packet);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFromRawJson(java.lang.String json) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromRawJson(json);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFromJson(java.lang.String json) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppChannelUpMessageFromJson(json);
    }

    // Alias for createFromSerializedXbufContainer with the same buffer.
    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Unlike setFieldInterest and optimizeFor there is no instantiation check here; the new policy
    // reaches only containers that setContentContainer configures afterwards.
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the static interest mask from wire ids, setting 1 << index for each listed id; for
    // example ids [16, 19] give 1 | 4 | 128 = 133. Ids not in the schema are ignored, an empty
    // list leaves only xRogType of interest, and a null list throws at the first contains call.
    public static final void setFieldInterest(java.util.List<java.lang.Integer> fieldIds) {
        if (_objectInstantiated)
            throw new java.lang.IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1l; // Ensure xRogType is always set.
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2l;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 4l;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 8l;
        // The same id list is forwarded to the header class, which picks out its own ids from it.
        if (fieldIds.contains(6019)) { _fieldInterestBitmask[0] |= 16l; com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds); }

        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 32l;
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 64l;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 128l;
    }
    // Binds a packet: tags its slot 3 with this message, takes the container from its body and,
    // when the container has no schema yet, installs this message as desyncer together with the
    // class policy and the interest-filtered schema.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary is read only right after the schema is installed, since it depends on
            // the schema just set.
            this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container not filled by desync holds new content, so it is stamped with this node's
        // type; a desynced one keeps whatever was read.
        if (!_container.getWasDesyncd())
            setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);

        // Clears the tag on any packet bound before and releases it before switching; on the
        // constructor path _packet is still null, so this is skipped.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        _packet = packet;
        // The message's own reference, released by dispose at count zero.
        packet.acquire();
    }

    // Releases the nested header; the deserializers call this before resetting the container, so a
    // header held from earlier content is released.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) getXvmHeader().dispose();
    }
    // Clears the header's content before clearXvmHeader disposes it, only while this message holds
    // its sole reference to it.
    public final void clearContent() {
        // Each clear call sets _isDirty, so the cleared state is written on the next sync.
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        clearIsJoined();
        if (getXvmHeader() != null && getXvmHeader().getOwnerCount() == 1) getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
        clearBusBindingName();
        clearChannelName();
    }

    // Copies each field's presence into _fieldBitmask, setting or clearing each bit, so the mask
    // matches the fields exactly afterwards; bit 16 is left as it is, and the header refreshes its
    // own mask instead.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1l; else _fieldBitmask[0] &= ~1l;
        if (hasEventTimestamp()) _fieldBitmask[0] |= 2l; else _fieldBitmask[0] &= ~2l;
        if (hasTimestamp()) _fieldBitmask[0] |= 4l; else _fieldBitmask[0] &= ~4l;
        if (hasIsJoined()) _fieldBitmask[0] |= 8l; else _fieldBitmask[0] &= ~8l;
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();

        if (hasEventSource()) _fieldBitmask[0] |= 32l; else _fieldBitmask[0] &= ~32l;
        if (hasBusBindingName()) _fieldBitmask[0] |= 64l; else _fieldBitmask[0] &= ~64l;
        if (hasChannelName()) _fieldBitmask[0] |= 128l; else _fieldBitmask[0] &= ~128l;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    // Reverse of syncFieldBitmask: clears every field whose bit is 0 and leaves the others alone.
    // Example: a mask of 5 keeps XRogType and Timestamp and clears EventTimestamp, IsJoined,
    // EventSource, BusBindingName and ChannelName.
    public final void desyncFieldBitmask() {
        if (((_fieldBitmask[0] & 1l) == 0)) clearXRogType();
        if (((_fieldBitmask[0] & 2l) == 0)) clearEventTimestamp();
        if (((_fieldBitmask[0] & 4l) == 0)) clearTimestamp();
        if (((_fieldBitmask[0] & 8l) == 0)) clearIsJoined();
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();

        if (((_fieldBitmask[0] & 32l) == 0)) clearEventSource();
        if (((_fieldBitmask[0] & 64l) == 0)) clearBusBindingName();
        if (((_fieldBitmask[0] & 128l) == 0)) clearChannelName();
    }
    // Stores the hint bits described at _optimizationHints; throws once any instance exists.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktPacket getPacket() {
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new java.lang.UnsupportedOperationException();
    }

    // Writes through the factory's shared mapper into UTF-8 bytes and decodes them into a String.
    // Runtime exceptions pass through unchanged and checked ones are wrapped; unlike
    // serializeToJson, _fieldBitmask is not refreshed first.
    public final java.lang.String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }

    }

    // Refreshes _fieldBitmask so the JSON carries the current presence bits, which
    // deserializeFromJson applies on the way back in.
    public final java.lang.String serializeToJson() {
        syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override public final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new java.lang.UnsupportedOperationException();
    }

    // Clears all content first, so fields missing from the JSON end up absent, then has Jackson
    // update this instance in place through the annotated setters; a failure is wrapped in
    // RuntimeException after the content has already been cleared.
    public final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage deserializeFromRawJson(java.lang.String json) {
        try {
            clearContent();
            com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // After the raw read, clears each field whose bit in the read _xFieldBitmask_ is 0.
    @Override public final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage deserializeFromJson(java.lang.String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    // The nested header, if present, is made read-only along with the message.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    // super.dispose returns the remaining reference count; only at zero are the header and packet
    // released, the presence mask zeroed and the dirty flag dropped, so a message still shared
    // keeps its content.
    @Override public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0l);
            this._isDirty = false;
        }
        return count;
    }

    // Counterpart of dispose: restamps the type when the content was not desynced, and takes back
    // the packet reference that dispose released.
    @Override public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        if (!this._container.getWasDesyncd())
            setXRogType(getType());
        _packet.acquire();
    }

    // Replaces the content with the fields encoded in buffer, parsed under the FrameContainer
    // desync policy. The outer finally restores the container's previous policy even when parsing
    // throws, and the inner finally gives the ByteBuffer taken from the IOBuffer back.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // Ends reading at the reported length; with the ByteBuffer at position 0 and a
                    // length of 40, only the first 40 bytes are parsed even if the buffer is
                    // larger.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            // An empty buffer still goes through deserialization with a zero-length array, so the
            // old content is reset rather than kept.
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Each setter first rejects a read-only node, writes through its field object and marks the
    // message dirty so the next sync writes the value.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        this._isDirty = true;
    }

    // ALWAYS inclusion: this property is written to JSON even when hasXRogType is false.
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final short getXRogType() { return _fldXRogType.getValue(); }
    // Takes the value from another field object of the same type; a null source throws instead of
    // clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
    public final void clearXRogType() { _fldXRogType.clearValue(); this._isDirty = true; }

    // A null date or one before the epoch clears the field instead of storing it; for example new
    // Date(-1) leaves hasEventTimestamp false.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
    public final void setEventTimestamp(java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.getTime() < 0) {
            _fldEventTimestamp.clearValue();
        }
        else {
            _fldEventTimestamp.setValue(val);
        }
        this._isDirty = true;
    }

    // NON_NULL inclusion: the property is left out of JSON when this getter returns null.
    @Override @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
    public final java.util.Date getEventTimestamp() { return _fldEventTimestamp.getValue(); }
    // Same rule as setEventTimestamp for raw milliseconds: any negative value clears, 0 and above
    // are stored.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val < 0) {
            _fldEventTimestamp.clearValue();
        }
        else {
            _fldEventTimestamp.setValueAsTimestamp(val);
        }
        this._isDirty = true;
    }
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getEventTimestampAsTimestamp() { return _fldEventTimestamp.getValueAsTimestamp(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        this._isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore

    public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField() { return _fldEventTimestamp; }
    @Override
    public final boolean hasEventTimestamp() { return _fldEventTimestamp.hasValue(); }
    @Override
    public final void clearEventTimestamp() { _fldEventTimestamp.clearValue();this._isDirty = true; }

    // Unlike the date field, no negative check is made here; any long, negative included, is
    // stored.
    @Deprecated @Override @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        this._isDirty = true;
    }

    @Deprecated @Override @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    public final long getTimestamp() { return _fldTimestamp.getValue(); }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        this._isDirty = true;
    }
    @Deprecated @com.fasterxml.jackson.annotation.JsonIgnore

    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() { return _fldTimestamp; }
    @Deprecated @Override
    public final boolean hasTimestamp() { return _fldTimestamp.hasValue(); }
    @Deprecated @Override
    public final void clearTimestamp() { _fldTimestamp.clearValue();this._isDirty = true; }

    @Override @com.fasterxml.jackson.annotation.JsonProperty("isJoined")
    public final void setIsJoined(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIsJoined.setValue(val);
        this._isDirty = true;
    }

    @Override @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @com.fasterxml.jackson.annotation.JsonProperty("isJoined")
    public final boolean getIsJoined() { return _fldIsJoined.getValue(); }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIsJoinedFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldIsJoined.setValueFrom(val);
        this._isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getIsJoinedField() { return _fldIsJoined; }
    @Override
    public final boolean hasIsJoined() { return _fldIsJoined.hasValue(); }
    @Override
    public final void clearIsJoined() { _fldIsJoined.clearValue();this._isDirty = true; }

    // Disposes a previous header unless it is the same object, then stores the new one without
    // acquiring it; lendXvmHeader acquires before calling this, so a direct call hands the
    // caller's reference to the message. Null clears the field.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        if (val != null) {
            _fldXvmHeader.setValue(val);
        }
        else {
            _fldXvmHeader.clearValue();
        }
        this._isDirty = true;
    }

    // Acquires first, so the message holds its own reference and the caller keeps the one it had.
    @Override public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
        if (val != null) val.acquire();
        this.setXvmHeader(val);
    }

    @Override @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader() { return _fldXvmHeader.getValue(); }
    // Copies into a header the caller owns; when this message has none, the target is cleared so
    // no old content remains in it.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader to) {
        if (hasXvmHeader()) getXvmHeader().copyInto(to);
        else to.clearContent();
    }

    // Returns the header with one extra reference taken for the caller, or null; the message keeps
    // its own reference.
    @Override
    public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader() {
        com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
        if (val != null) val.acquire();
        return val;
    }

    @Override public final boolean hasXvmHeader() { return _fldXvmHeader.hasValue(); }
    // Disposes the stored header before clearing the field, releasing the message's reference.
    @Override public final void clearXvmHeader() {
        com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null)
            existing.dispose();
        _fldXvmHeader.clearValue();
        this._isDirty = true;
    }

    // Null clears the field; any non-null string is stored.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("eventSource")
    public final void setEventSource(java.lang.String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldEventSource.setValue(val);
        }
        else {
            _fldEventSource.clearValue();
        }
        this._isDirty = true;
    }

    @Override @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @com.fasterxml.jackson.annotation.JsonProperty("eventSource")
    public final java.lang.String getEventSource() { return _fldEventSource.getValue(); }
    // Hands the XString to the field through setValue and so requires it to be immutable, throwing
    // IllegalArgumentException for a mutable one. A null, uninitialized or isNull value is checked
    // first and clears the field, so those never throw.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendEventSource(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            this._isDirty = true;
        }
        else {
            setEventSource((java.lang.String)null);
        }
    }

    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        this._isDirty = true;
    }

    // Returns null when the field is absent; otherwise creates an XString with
    // factory.create(false) and fills it from the field.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory) {
        if (_fldEventSource.hasValue()) {
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }

    // Unlike lendEventSource, a mutable value is accepted because it goes through setValueFrom;
    // null or isNull clears.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldEventSource.clearValue();
        else _fldEventSource.setValueFrom(val);
        this._isDirty = true;
    }
    // Fills the caller's XString from the field; no presence check is made here.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
        public final void getEventSourceTo(com.prilavia.lang.XString val) {
        _fldEventSource.getValueTo(val);
    }

    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getEventSourceUnsafe() {
        return _fldEventSource.getRawValue();
    }
    // Takes the value from another string field; a null source throws instead of clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        this._isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore

    public final com.prilavia.xbuf.XbufStringField getEventSourceField() { return _fldEventSource; }
    @Override
    public final boolean hasEventSource() { return _fldEventSource.hasValue(); }
    @Override
    public final void clearEventSource() { _fldEventSource.clearValue();this._isDirty = true; }

    // Same null-clears rule as setEventSource.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    public final void setBusBindingName(java.lang.String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldBusBindingName.setValue(val);
        }
        else {
            _fldBusBindingName.clearValue();
        }
        this._isDirty = true;
    }

    @Override @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    public final java.lang.String getBusBindingName() { return _fldBusBindingName.getValue(); }
    // Same immutability rule and order of checks as lendEventSource.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBusBindingName(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
            _fldBusBindingName.setValue(val);
            this._isDirty = true;
        }
        else {
            setBusBindingName((java.lang.String)null);
        }
    }

    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBusBindingName.setValueFrom(val);
        this._isDirty = true;
    }

    // Null when absent, otherwise a factory-made XString filled from the field.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getBusBindingNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        if (_fldBusBindingName.hasValue()) {
            T to = factory.create(false);
            _fldBusBindingName.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }

    // Accepts mutable values through setValueFrom; null or isNull clears.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldBusBindingName.clearValue();
        else _fldBusBindingName.setValueFrom(val);
        this._isDirty = true;
    }
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
        public final void getBusBindingNameTo(com.prilavia.lang.XString val) {
        _fldBusBindingName.getValueTo(val);
    }

    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }
    // A null source field throws instead of clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldBusBindingName.setValueFrom(val);
        this._isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore

    public final com.prilavia.xbuf.XbufStringField getBusBindingNameField() { return _fldBusBindingName; }
    @Override
    public final boolean hasBusBindingName() { return _fldBusBindingName.hasValue(); }
    @Override
    public final void clearBusBindingName() { _fldBusBindingName.clearValue();this._isDirty = true; }

    // Same null-clears rule as setEventSource.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("channelName")
    public final void setChannelName(java.lang.String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldChannelName.setValue(val);
        }
        else {
            _fldChannelName.clearValue();
        }
        this._isDirty = true;
    }

    @Override @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @com.fasterxml.jackson.annotation.JsonProperty("channelName")
    public final java.lang.String getChannelName() { return _fldChannelName.getValue(); }
    // Same immutability rule and order of checks as lendEventSource.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendChannelName(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
            _fldChannelName.setValue(val);
            this._isDirty = true;
        }
        else {
            setChannelName((java.lang.String)null);
        }
    }

    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setChannelNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldChannelName.setValueFrom(val);
        this._isDirty = true;
    }

    // Null when absent, otherwise a factory-made XString filled from the field.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getChannelNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        if (_fldChannelName.hasValue()) {
            T to = factory.create(false);
            _fldChannelName.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }

    // Accepts mutable values through setValueFrom; null or isNull clears.
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setChannelNameFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldChannelName.clearValue();
        else _fldChannelName.setValueFrom(val);
        this._isDirty = true;
    }
    @Override @com.fasterxml.jackson.annotation.JsonIgnore
        public final void getChannelNameTo(com.prilavia.lang.XString val) {
        _fldChannelName.getValueTo(val);
    }

    @Override @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getChannelNameUnsafe() {
        return _fldChannelName.getRawValue();
    }
    // A null source field throws instead of clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setChannelNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new java.lang.IllegalArgumentException("val cannot be null");
        _fldChannelName.setValueFrom(val);
        this._isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore

    public final com.prilavia.xbuf.XbufStringField getChannelNameField() { return _fldChannelName; }
    @Override
    public final boolean hasChannelName() { return _fldChannelName.hasValue(); }
    @Override
    public final void clearChannelName() { _fldChannelName.clearValue();this._isDirty = true; }

    // True after any setter or clearer since the last sync, deserialize or dispose at count zero.
    public final boolean isDirty() { return _isDirty; }

    // Defines the eight fields in wire order: the array index is the schema index used by the
    // bitmasks, hasValues and sync, and the short is the wire id that desync matches. It has to
    // stay aligned with fieldMapById, the constructor casts and the desync chain.
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[8];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp");
        fields[3] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)23, "IsJoined");
        fields[4] = com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[5] = com.prilavia.xbuf.XbufStringField.create((short)6021, "EventSource");
        fields[6] = com.prilavia.xbuf.XbufStringField.create((short)18, "BusBindingName");
        fields[7] = com.prilavia.xbuf.XbufStringField.create((short)19, "ChannelName");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    // Syncs pending changes into the body first, then copies the whole body buffer into a new
    // array of exactly its length.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Same as serializeToByteArray, into a heap ByteBuffer sized to the body length.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Same copy into an IOBuffer of the body length; useNative is passed through to
    // IOBuffer.create.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Returns this message's own packet after sync, with one extra reference taken for the caller;
    // the packet is shared with the message.
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Releases the header, resets the container and parses the whole array into this message's
    // packet body, leaving the message clean rather than dirty; any failure is wrapped in
    // RuntimeException.
    @Override
    public final SrvMonAppChannelUpMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppChannelUpMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The mark lets the finally block put the position back, so after all remaining bytes are
        // parsed the caller's buffer position is unchanged, even on failure.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }

    // Parses the given packet's body into this message's own packet, then disposes the given
    // packet in finally, so the call consumes the caller's reference whether or not parsing
    // succeeds.
    @Override
    public final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
            return this;
            }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            packet.dispose();
        }
    }

    // Writes pending field values into the container's backing buffer. With hint bit 1 the
    // container does the whole sync itself, dirty or not; otherwise a clean message returns at
    // once.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            this._container.sync();
            return;
        }
        if (!this._isDirty) return;

        com.prilavia.pkt.PktBuffer buffer = this._container.getBackingBuffer();
        // syncPrepare gives the first write position, and each field's sync returns the bytes it
        // wrote, which moves pos on; for example if XRogType writes 3 bytes at position 10,
        // EventTimestamp starts at 13.
        int pos = this._container.syncPrepare();
        try {
            // With a boundary of Integer.MAX_VALUE no field is written here, yet the finally block
            // still calls syncDone and clears _isDirty.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = this._container.getHasValues();
            // A field is written only if its index is at or above the boundary and the container
            // marks it present; with a boundary of 5, only EventSource, BusBindingName and
            // ChannelName are written here.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) pos += _fldEventTimestamp.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldIsJoined.index]) pos += _fldIsJoined.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) pos += _fldEventSource.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) pos += _fldBusBindingName.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldChannelName.index]) pos += _fldChannelName.sync(buffer, pos);
        }
        finally {
            this._container.syncDone();
            this._isDirty = false;
        }
    }
    // True when the message has a packet that came from a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // A new instance from the factory, filled by copyInto.
    @Override
    public final SrvMonAppChannelUpMessage copy() {
        final SrvMonAppChannelUpMessage copy = com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage.create();
        this.copyInto(copy);
        return copy;
    }

    // Copies through bytes: serializes this message, which syncs it, into a native IOBuffer,
    // parses that into the target, then gives the ByteBuffer back and disposes the IOBuffer. The
    // target's read-only check comes before any of this work.
    @Override
    public final void copyInto(SrvMonAppChannelUpMessage copy) {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        com.prilavia.io.IOBuffer buffer = this.serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }
    // Called by the container to read fields from its buffer, returning the bytes consumed from
    // pos. Fields are matched only in wire order 1, 6022, 16, 23, 6019, 6021, 18, 19; each step
    // runs only when the next id equals its id, and the method returns as soon as pos + len
    // reaches the buffer length.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Either hint bit 1 or bit 2 turns this into a no-op that reports 0 bytes consumed.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        int limit = buffer.getLength(), len=0;
        // With pos already at or past the end, 0 is returned before any id is read.
        if (pos+len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);

        if (id == 1) {
            // A field outside the interest mask is skipped by length instead of parsed, and with
            // no mask every field is parsed; setFieldInterest always sets bit 1, so xRogType is
            // never skipped.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1l) == 0
                 ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength)
                 : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 6022) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2l) == 0
                 ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength)
                 : _fldEventTimestamp.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 16) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4l) == 0
                 ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength)
                 : _fldTimestamp.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 23) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8l) == 0
                 ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength)
                 : _fldIsJoined.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 6019) {
            // Bit 16 selects the nested header; when it is of interest, its field object reads the
            // header's bytes.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16l) == 0
                 ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength)
                 : _fldXvmHeader.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 6021) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32l) == 0
                 ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength)
                 : _fldEventSource.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 18) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64l) == 0
                 ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength)
                 : _fldBusBindingName.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        if (id == 19) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128l) == 0
                 ? com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength)
                 : _fldChannelName.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // An id matching none of the later steps ends the chain with len covering only what was
        // consumed; for example ids arriving as 1, 16, 6022 consume the first two and stop at
        // 6022, whose step comes earlier.
        return len;
    }

public boolean needsSync() { return false;}
    // True for any name in the accessor table; otherwise UtlReflection.hasPath decides on the
    // given message, which covers dotted paths too.
    public final boolean fieldExists(java.lang.Object message, java.lang.String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    // Table names are always reflectable; other names are judged by their unwrapped return type,
    // which accepts enums, primitives, Date, Currency, String and XString types and rejects
    // arrays, other types and names with no type found.
    public final boolean isFieldReflectable(java.lang.Object message, java.lang.String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        else if (c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c))
            return true;
        else
            return false;
    }
    public final java.lang.String getFieldValueAsString(java.lang.Object message, java.lang.String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots, so a name such as a.b becomes two components and takes the path branch.
        return getFieldValueAsString(message, name.split("\\."));
    }

    // Several components go to UtlReflection.getProperty from component 0, and their result is
    // turned into text; a single component is looked up in the accessor table, and a name not
    // found there yields null.
    public final java.lang.String getFieldValueAsString(java.lang.Object message, java.lang.String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }
    public final com.prilavia.lang.XString getFieldValueAsRawString(java.lang.Object message, java.lang.String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(java.lang.Object message, java.lang.String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }

        com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(java.lang.Object message, java.lang.String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Multi-component paths append the reflected object's text, returning false when the object is
    // null; single names use the accessor's appendValueTo, where false means nothing was appended.
    public final boolean appendFieldValueTo(java.lang.Object node, java.lang.String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }

        com.prilavia.rog.impl.RogField<SrvMonAppChannelUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) return accessor.appendValueTo(this, target);
        return false;
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() { return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;  }
    // Packet form for the store interface; like serializeToPacket, it takes an extra reference for
    // the caller.
    public final com.prilavia.pkt.PktPacket serialize() { return serializeToPacket(); }
    // Consumes the given packet, as deserializeFromPacket does.
    @Override public final com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage deserialize(com.prilavia.pkt.PktPacket packet) { return deserializeFromPacket(packet); }
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, java.lang.Object val) { return this; }

    // Builds a new ObjectMapper per call with auto-detection off, so only annotated members take
    // part; indentation follows the nv.indent.json runtime setting, and dates use the
    // yyyyMMdd-HH:mm:ss.SSS pattern in GMT.
    public final java.lang.String toJsonString(boolean includeMetadata, java.lang.String metadataObjectName, java.lang.String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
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
        try {
            // With metadata the payload is wrapped; unindented the output reads {"metadata":M,
            // "data": P}, where M comes from metadataToJsonString and P is the message JSON, and
            // null names fall back to metadata and data.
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
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }
    public final java.lang.String toJsonString() {
        return toJsonString(false, null, null);
    }
    // Reports all eight properties to the visitor under their JSON names and in schema order,
    // passing current getter values whether or not each field is set.
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "isJoined", getIsJoined());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "busBindingName", getBusBindingName());
        visitField(visitor, "channelName", getChannelName());
    }
    @Override
    public final java.lang.String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c=0;
        if (hasXRogType()) {builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());}
        if (hasEventTimestamp()) {builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));}
        if (hasTimestamp()) {builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());}
        if (hasIsJoined()) {builder.append(0 == c++ ? "" : ",").append("IsJoined=").append(getIsJoined());}
        if (hasXvmHeader()) {builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());}
        if (hasEventSource()) {builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());}
        if (hasBusBindingName()) {builder.append(0 == c++ ? "" : ",").append("BusBindingName=").append(getBusBindingName());}
        if (hasChannelName()) {builder.append(0 == c++ ? "" : ",").append("ChannelName=").append(getChannelName());}
        builder.append("}");
        return builder.toString();
    }
}
