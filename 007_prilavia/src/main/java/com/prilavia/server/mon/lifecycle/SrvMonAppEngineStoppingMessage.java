package com.prilavia.server.mon.lifecycle;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;

import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 24)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "timestamp", "preserveChannelJoins", "cause" })
public final class SrvMonAppEngineStoppingMessage
    extends com.prilavia.rog.impl.RogNode
    implements com.prilavia.server.mon.lifecycle.ISrvMonAppEngineStoppingMessage, com.prilavia.link.ILnkMessage,
               com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    public final static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage[] EMPTY_ARRAY = new com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage[0];
    
    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldPreserveChannelJoins;
    private final com.prilavia.xbuf.XbufStringField _fldCause;
    
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // Read once when the class loads. Changing the property later has no effect.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    private final static com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,Short> _accXRogType =
    new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage, Short>(
        0, 
        "xRogType", 
        com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage.class, 
        "xRogType",
        Short.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        @Override
        public final Short getValue(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node, com.prilavia.lang.XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node) {
            return node.hasXRogType();
        }
    };
    private final static com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,Long> _accTimestamp =
    new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage, Long>(
        0, 
        "timestamp", 
        com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage.class, 
        "timestamp",
        Long.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            }
        }
        @Override
        public final Long getValue(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node) {
            return node.getTimestamp();
        }
        @Override
        public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }
        @Override
        public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node) {
            return node.hasTimestamp();
        }
    };
    private final static com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,Boolean> _accPreserveChannelJoins =
    new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage, Boolean>(
        0, 
        "preserveChannelJoins", 
        com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage.class, 
        "preserveChannelJoins",
        Boolean.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node, Boolean value) {
            if (value == null) {
                node.clearPreserveChannelJoins();
            } else {
                node.setPreserveChannelJoins(value);
            }
        }
        @Override
        public final Boolean getValue(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node) {
            return node.getPreserveChannelJoins();
        }
        @Override
        public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node, com.prilavia.lang.XString target) {
            if (!node.hasPreserveChannelJoins()) return false;
            target.append(node.getPreserveChannelJoins());
            return true;
        }
        @Override
        public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node) {
            return node.hasPreserveChannelJoins();
        }
    };
    private final static com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,String> _accCause =
    new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage, String>(
        0, 
        "cause", 
        com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage.class, 
        "cause",
        String.class,
        null
    ) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node, String value) {
            if (value == null) {
                node.clearCause();
            } else {
                node.setCause(value);
            }
        }
        @Override
        public final String getValue(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node) {
            return node.getCause();
        }
        @Override
        public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node, com.prilavia.lang.XString target) {
            // Appends the raw XString rather than a String copy. An unset or uninitialized value
            // appends nothing and returns false.
            if (!node.hasCause()) return false;
            com.prilavia.lang.XString value = node._fldCause.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        @Override
        public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage node) {
            return node.hasCause();
        }
    };
    
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,?>>(4);
    
    static {
        // Each field is reachable by both its capitalized and its lowercase name, which is why the
        // map of capacity 4 holds 8 entries.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("PreserveChannelJoins", _accPreserveChannelJoins);
        reflectableFields.put("preserveChannelJoins", _accPreserveChannelJoins);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    public final static int SPARSE_CONTENT = 1 << 0;
    public final static int SPARSE_INTEREST = 1 << 1;
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(4, 0.0, 0.5);
    private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(4);
    
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    
    static {
        // Maps wire field id to index, and name to index. The index is also the bit position used
        // in the field and interest bitmasks, so these pairs must stay in step with createSchema
        // and setFieldInterest.
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1); fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(26, 2); fieldMapByName.put("PreserveChannelJoins", 2);
        fieldMapById.put(17, 3); fieldMapByName.put("Cause", 3);
    }
    
    /**
     * Constructor
     * 
     */
    SrvMonAppEngineStoppingMessage() {
        // A packet made with this body type id has a PktBodyXbufContainer body, which
        // setContentContainer casts to.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1118198));
    }
    
    /**
     * Constructor
     * @param id The node id to be assigned to this node
     * @param packet The packet backing this node
     * 
     */
    SrvMonAppEngineStoppingMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        // These three ids must match vfid, ofid and typeId in @AdmFactoryInfo.
        super((short)34, 
              (short)34, 
              (short)24, id, false);
        
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)this._schema.field((short)1);
        this._fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)this._schema.field((short)16);
        this._fldPreserveChannelJoins = (com.prilavia.xbuf.XbufVariableBooleanField)this._schema.field((short)26);
        this._fldCause = (com.prilavia.xbuf.XbufStringField)this._schema.field((short)17);
        
        // One long is enough because there are four fields, using bits 0 to 3.
        this._fieldBitmask = new long[1];
        this._objectInstantiated = true;
        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        this.setContentContainer(packet);
        
        this.setMessageReflector(this);
    }
    
    /**
     * Create a new instance of SrvMonAppEngineStoppingMessage
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage create() {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessage();
    }
    
    /**
     * Create a new instance of SrvMonAppEngineStoppingMessage
     * @param id The node id to be assigned
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage create(com.eaio.uuid.UUID id) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessage(id);
    }
    
    /**
     * Create a new instance of SrvMonAppEngineStoppingMessage from an xbuf container packet
     * @param packet The packet to initialize from
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(packet);
    }
    
    /**
     * Create a new instance of SrvMonAppEngineStoppingMessage from an xbuf container packet
     * @param serializedPacket A serialized xbuf container packet
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Create a new instance of SrvMonAppEngineStoppingMessage from an xbuf container packet
     * @param serializedPacket A serialized xbuf container packet
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Create a new instance of SrvMonAppEngineStoppingMessage from a serialized xbuf container
     * @param serialziedContainer A serialized xbuf container
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serialziedContainer) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(serialziedContainer);
    }
    
    /**
     * Create a new instance of SrvMonAppEngineStoppingMessage from a serialized xbuf container
     * @param serialziedContainer A byte array
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFromSerializedXbufContainer(byte[] serialziedContainer) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(serialziedContainer);
    }
    
    
    
    /**
     * Deserialize raw json
     * @param json The json to deserialize from
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFromRawJson(final String json) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromRawJson(json);
    }
    
    /**
     * Create a new instance of SrvMonAppEngineStoppingMessage  from json
     * @param json The json to deserialize from
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFromJson(final String json) {
        return com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.createSrvMonAppEngineStoppingMessageFromJson(json);
    }
    
    
    /**
     * Create a new instance from a serialized container.
     * @param serializedContainer a serialized instance of SrvMonAppEngineStoppingMessage.
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Create a new instance from a serialized container.
     * @param serializedContainer a serialized instance of SrvMonAppEngineStoppingMessage.
     * 
     */
    public static com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    // Builds the static interest mask from field ids, not from indexes. Id 16 sets bit 1, id 26
    // sets bit 2 and id 17 sets bit 3, so the list [16, 17] gives the mask 0b1011. Bit 0 is always
    // set, so the type field is always decoded. Ids that are not listed leave their bits clear,
    // and unknown ids are ignored. This must be called before any instance exists, because the
    // mask is bound into the schema in setContentContainer.
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        // _objectInstantiated is set in the constructor and never cleared, so once an instance
        // exists this always throws for the rest of the class's life.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        
        _fieldInterestBitmask = new long[1];
        
        // Always need to activate 'xRogType'
        _fieldInterestBitmask[0] |= 1L << 0; 
        
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 1L << 1; 
        }
        
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 1L << 2; 
        }
        
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 1L << 3; 
        }
    }
    
    /**
     * Assign the backing packet of this node
     * @param packet The packet to assign
     * 
     */
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // Binds the packet to this node and takes over its container. The desyncer, policy and
        // schema are installed only when the container has no schema yet, which is also the only
        // time the late sync boundary is read. A packet already in use by this node is detached
        // and disposed before the new one is acquired.
        packet.setTag(3, this);
        
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        
        if (_container.getSchema() == null)
        {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // Set the xRogType field when starting a fresh message
        if (!_container.getWasDesyncd())            
        {
            this.setXRogType(this.getType());
        }
        
        // Set the packet field
        this.setMessage(ENCODING_TYPE_XBUF, packet);
        
        // Change out the packet
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Acquiring the packet balances the dispose in dispose() and the one in this method when
        // the packet is replaced.
        packet.acquire();
    }
    
    /**
     * Helper to null out field references manually held by this object
     * 
     */
    private final void clearFieldReferences() {
            
    }
    
    /**
     * Clears the values of all fields
     */
    public final void clearContent() {
        this.clearXRogType();
        this.clearTimestamp();
        this.clearPreserveChannelJoins();
        this.clearCause();
    }
    
    /**
     * Initialize the field bitmask to represent fields that have
     * explicitly been set.
     * 
     */
    public final void syncFieldBitmask() {
      if (this.hasXRogType())
          this._fieldBitmask[0] |= 0x1L << 0;
      else
          this._fieldBitmask[0] &= ~(0x1L << 0);
      if (this.hasTimestamp())
          this._fieldBitmask[0] |= 0x1L << 1;
      else
          this._fieldBitmask[0] &= ~(0x1L << 1);
      if (this.hasPreserveChannelJoins())
          this._fieldBitmask[0] |= 0x1L << 2;
      else
          this._fieldBitmask[0] &= ~(0x1L << 2);
      if (this.hasCause())
          this._fieldBitmask[0] |= 0x1L << 3;
      else
          this._fieldBitmask[0] &= ~(0x1L << 3);
    }
    
    /**
     * Use the field bitmask to clear the values of any not set fields
     * 
     */
    public final void desyncFieldBitmask() {
      if ((this._fieldBitmask[0] & 0x1L << 0) == 0)
          this.clearXRogType();
          
      if ((this._fieldBitmask[0] & 0x1L << 1) == 0)
          this.clearTimestamp();
          
      if ((this._fieldBitmask[0] & 0x1L << 2) == 0)
          this.clearPreserveChannelJoins();
          
      if ((this._fieldBitmask[0] & 0x1L << 3) == 0)
          this.clearCause();
    }
    
    /**
     * Returns the backing buffer for the node
     * 
     */
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() { 
        return this._container.getBackingBuffer();
    }
    
    /**
     * Specify optimizations to be made
     * @param val Integer specifying one or more bitmasks ORd together
     * 
     */
    public final static void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        
        _optimizationHints = val;
    }
    
    public final com.prilavia.pkt.PktPacket getPacket() {
        return _packet;
    }
    
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    
    /**
     * Serialize to a json string using the factory's json mapper
     * @return The json string
     * 
     */
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        
        try {
            com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Serialize to a json string using the factory's json mapper.
     * This will automatically sync the field bitmask with the set fields.
     * @return The json string
     * 
     */
    public final String serializeToJson() {
        // The mask is synced first so that the JSON records which fields are actually set.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }
    
    public final SrvMonAppEngineStoppingMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Deserialize this object using the factory's json mapper. This will not automatically
     * call desyncFieldBitmask.
     * @param json The json string
     * 
     */
    @SuppressWarnings("unchecked")
    public final SrvMonAppEngineStoppingMessage deserializeFromRawJson(String json) {
        try {
            // Content is cleared before reading, so fields that are absent from the JSON stay
            // unset instead of keeping earlier values. Any failure is wrapped in a
            // RuntimeException.
            clearContent();
            com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Deserialize this object using the factory's json mapper. This will automatically
     * call desyncFieldBitmask.
     * @param json The json string
     * 
     */
    @SuppressWarnings("unchecked")
    public final SrvMonAppEngineStoppingMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }
    
    @SuppressWarnings("unchecked")
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    // Only when the reference count reaches zero is the packet released and the bitmask and dirty
    // flag reset. A count above zero leaves the state in place for the remaining holders.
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
    
    // Used when a pooled node is brought back into use. The type is stamped again for a fresh
    // container, and the packet is re-acquired to balance the dispose done in dispose().
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        
        // Set the xRogType field when starting a fresh message
        if (!_container.getWasDesyncd())
            this.setXRogType(this.getType());
        
        _packet.acquire();
    }
    
    /**
     * Get the field id to use when specifying the XRogType field
     * @return The field id to use when specifying the XRogType field
     * 
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }
    
    /**
     * Set the value of the XRogType field
     * @param val The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Return the value of the XRogType field
     * @return The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    
    /**
     * Set the value of the XRogType field from the specified field.
     * @param val The source field
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * Returns the XRogType field instance - use at your own risk.
     * @return The field instance
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    /**
     * Return true if the value of the XRogType field has been set
     * @return true if the value of XRogType has been set
     * 
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    /**
     * Clears the value of the XRogType field
     * 
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    /**
     * Get the field id to use when specifying the Timestamp field
     * @return The field id to use when specifying the Timestamp field
     * 
     */
    public final static int getTimestampFieldId() {
        return 16;
    }
    
    /**
     * Set the value of the Timestamp field
     * @param val The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Return the value of the Timestamp field
     * @return The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }
    
    
    /**
     * Set the value of the Timestamp field from the specified field.
     * @param val The source field
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * Returns the Timestamp field instance - use at your own risk.
     * @return The field instance
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }
    
    /**
     * Return true if the value of the Timestamp field has been set
     * @return true if the value of Timestamp has been set
     * 
     */
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }
    
    /**
     * Clears the value of the Timestamp field
     * 
     */
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }
    
    /**
     * Get the field id to use when specifying the PreserveChannelJoins field
     * @return The field id to use when specifying the PreserveChannelJoins field
     * 
     */
    public final static int getPreserveChannelJoinsFieldId() {
        return 26;
    }
    
    /**
     * Set the value of the PreserveChannelJoins field
     * @param val The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty("preserveChannelJoins")
    public final void setPreserveChannelJoins(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldPreserveChannelJoins.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Return the value of the PreserveChannelJoins field
     * @return The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty("preserveChannelJoins")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getPreserveChannelJoins() {
        return _fldPreserveChannelJoins.getValue();
    }
    
    
    /**
     * Set the value of the PreserveChannelJoins field from the specified field.
     * @param val The source field
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPreserveChannelJoinsFrom(final com.prilavia.xbuf.XbufVariableBooleanField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldPreserveChannelJoins.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * Returns the PreserveChannelJoins field instance - use at your own risk.
     * @return The field instance
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getPreserveChannelJoinsField() {
        return _fldPreserveChannelJoins;
    }
    
    /**
     * Return true if the value of the PreserveChannelJoins field has been set
     * @return true if the value of PreserveChannelJoins has been set
     * 
     */
    public final boolean hasPreserveChannelJoins() {
        return _fldPreserveChannelJoins.hasValue();
    }
    
    /**
     * Clears the value of the PreserveChannelJoins field
     * 
     */
    public final void clearPreserveChannelJoins() {
        _fldPreserveChannelJoins.clearValue();
        _isDirty = true;
    }
    
    /**
     * Get the field id to use when specifying the Cause field
     * @return The field id to use when specifying the Cause field
     * 
     */
    public final static int getCauseFieldId() {
        return 17;
    }
    
    /**
     * Set the value of the Cause field
     * @param val The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty("cause")
    public final void setCause(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        // A null argument clears the field instead of storing a null value.
        if (val != null)
            _fldCause.setValue(val);
        else
            _fldCause.clearValue();
        
        _isDirty = true;
    }
    
    /**
     * Return the value of the Cause field
     * @return The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty("cause")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getCause() {
        return _fldCause.getValue();
    }
    
    /**
     * Set the value of the Cause field
     * @param val The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendCause(final com.prilavia.lang.XString val) {
        // Stores the given XString itself rather than copying it, so the value must be immutable.
        // Otherwise this throws. An uninitialized or null XString clears the field. A null
        // reference makes this call throw before the check runs.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        if (!val.isInitialized() || val.isNull())
        {
            setCause((String)null);
        }
        else
        {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            
            _fldCause.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
     * Set the value of the Cause field
     * @param val The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCauseFrom(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Return the value of the Cause field as an xstring created by the given factory
     * @param factory The factory used to create the returned xstring
     * @return The created xstring, or null if the field has no raw value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getCauseTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null when the field has no raw value. Otherwise the factory is given the raw
        // value to build a new XString from.
        final com.prilavia.lang.XString val = getCauseUnsafe();
        if (val != null)
            return factory.create(val, false);
        else
            return null;
    }
    
    /**
     * Set the value of the Cause field
     * @param val The field value
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCauseFrom(com.prilavia.lang.XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        // A null reference or a null XString clears the field. Otherwise the value is copied from
        // it.
        if (val != null && !val.isNull())
            _fldCause.setValueFrom(val);
        else
            _fldCause.clearValue();
        
        _isDirty = true;
    }
    
    /**
     * Return the value of the Cause field into the given xstring.
     * @param val An xstring to populate with the value of the field
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getCauseTo(com.prilavia.lang.XString val) {
        _fldCause.getValueTo(val);
    }
    
    /**
     * Return the raw xstring value of the Cause field. Note that any changes made
     * to the returned xstring will be reflected in a call to getCause() or any other
     * accessors that retrieve the value of the field. Use this method with caution!
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getCauseUnsafe() {
        return _fldCause.getRawValue();
    }
    
    
    /**
     * Set the value of the Cause field from the specified field.
     * @param val The source field
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCauseFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * Returns the Cause field instance - use at your own risk.
     * @return The field instance
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getCauseField() {
        return _fldCause;
    }
    
    /**
     * Return true if the value of the Cause field has been set
     * @return true if the value of Cause has been set
     * 
     */
    public final boolean hasCause() {
        return _fldCause.hasValue();
    }
    
    /**
     * Clears the value of the Cause field
     * 
     */
    public final void clearCause() {
        _fldCause.clearValue();
        _isDirty = true;
    }
    
    
    
    public final boolean isDirty() {
        return _isDirty;
    }
    
    // Each field's id and class must match the casts in the constructor and the ids used in
    // desync. The array order gives each field its index.
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        return com.prilavia.xbuf.XbufSchema.create(
            new com.prilavia.xbuf.XbufField[] {
                com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType"),
                com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp"),
                com.prilavia.xbuf.XbufVariableBooleanField.create((short)26, "PreserveChannelJoins"),
                com.prilavia.xbuf.XbufStringField.create((short)17, "Cause")
            }, fieldMapByName, fieldMapById
        );
    }
           
  public final byte[] serializeToByteArray() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }
    
    // The caller receives the shared packet with one extra reference, and must dispose it. The
    // node keeps its own reference.
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }
    
    // Replaces the content in place. The container is reset first so that no stale field survives.
    // Because the bytes now match the buffer, the node is marked clean and the next sync has
    // nothing to write. Any failure is rethrown as an unchecked exception.
    public final com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public final com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The mark and reset leave the caller's buffer position unchanged, whether decoding
        // succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }
    
    // Copies the bytes from the given packet into this node's own packet. The argument is always
    // disposed, even on failure, so the caller hands over its reference.
    public final com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }
    
    // Writes changed field values back into the backing buffer. With SPARSE_CONTENT the container
    // syncs itself and the dirty flag is neither checked nor reset; otherwise a clean node returns
    // at once, and only fields whose index is at or past _lateSyncBoundary are written here, in
    // index order, each one advancing pos by the bytes it wrote.
    public final void sync() {
        // With SPARSE_CONTENT the whole container is synced; otherwise
        // only fields at or past the late sync boundary are synced.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
            return;
        }
        
        // If there are no dirty fields, then there is nothing to do
        if (!_isDirty)
        {
            return;
        }
        
        int pos = 0;
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position for the late fields. It must run before the early
        // return below, because the finally block always pairs it with syncDone and clears the
        // dirty flag, even when the boundary is Integer.MAX_VALUE and no field is written.
        pos = _container.syncPrepare();
        
        try
        {
            // A boundary of Integer.MAX_VALUE means no fields need late syncing
            if (_lateSyncBoundary == Integer.MAX_VALUE)
            {
                return;
            }
            
            boolean[] hasValues = _container.getHasValues();
            
            // The field index is compared with the boundary. For example, a boundary of 2 skips
            // XRogType (index 0) and Timestamp (index 1) and writes only PreserveChannelJoins and
            // Cause if they hold values. The order of these blocks must match the index order, or
            // pos would be advanced out of sequence.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
            {
                pos += _fldXRogType.sync(buffer, pos);
            }
            
            if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
            {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            
            if (2 >= _lateSyncBoundary && hasValues[_fldPreserveChannelJoins.index])
            {
                pos += _fldPreserveChannelJoins.sync(buffer, pos);
            }
            
            if (3 >= _lateSyncBoundary && hasValues[_fldCause.index])
            {
                pos += _fldCause.sync(buffer, pos);
            }
        }
        finally
        {
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    protected final boolean isPooled() {
        // A node with no packet is not pooled.
        return (_packet == null) ? false : _packet.getPool() != null;
    }
    
    // Copies by round-tripping through a native IOBuffer into a new instance. That buffer is
    // released after use. Fields that are not carried in the serialized bytes are then copied
    // separately.
    public final com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage copy() {
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        this.copyCopyableFieldsToCopy(copy);
        return copy;
    }
    
    // Reads fields from the buffer starting at pos and returns the number of bytes consumed.
    // Fields are expected in schema order, with ids 1, 16, 26, 17. A field that is out of order or
    // unknown ends the scan, and the bytes consumed so far are returned. Either optimization hint
    // turns this off, and 0 is returned.
    public final int desync(final com.prilavia.pkt.PktBuffer buffer, final int pos, final boolean frameOnly) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
            return 0;
        
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
            return 0;
        
        int len = 0;
        final int limit = buffer.getLength();
        // This limit check runs before every field id read, so an empty buffer, or one that ends
        // right after a field, returns without reading past the end.
        if (pos + len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        // XRogType
        if (id == 1)
        {
            // A null interest bitmask means every field is wanted. Otherwise a field whose bit is
            // clear is skipped over rather than decoded, but its length still counts toward len,
            // so the next id is read from the right position.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L << 0) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // Timestamp
        if (id == 16)
        {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L << 1) != 0 ? _fldTimestamp.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // PreserveChannelJoins
        if (id == 26)
        {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L << 2) != 0 ? _fldPreserveChannelJoins.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // Cause
        if (id == 17)
        {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L << 3) != 0 ? _fldCause.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        return len;
    }
    
    public boolean needsSync() {
        return false;
    }
    
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        
        // Names are checked against the accessor map first. Only unknown names fall through to
        // reflection on the message.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }
    
    @SuppressWarnings("unchecked")
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        
        // Beyond the known fields, only scalar-like types count: enums, primitives, Date,
        // Currency, String and XString subtypes. Arrays and types that cannot be resolved do not.
        if (this.reflectableFields.containsKey(name))
            return true;
        
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        
        if (c.isEnum() || c.isPrimitive())
            return true;
        
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;
        
        return false;
    }
    
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        
        // Dotted names are split into path components, so "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        // A single component is looked up only in the accessor map, and an unknown name gives
        // null. Longer paths go through reflection on this node, and the message argument is not
        // used.
        if (pathComponents.length == 1)
        {
            com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                return (val != null) ? val.toString() : null;
            }
        }
        else
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }
        
        return null;
    }
    
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    @SuppressWarnings("unchecked")
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        if (pathComponents.length == 1)
        {
            com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                return (val != null) ? XString.create(val.toString()) : null;
            }
        }
        else
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(object.toString());
        }
        
        return null;
    }
    
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        if (pathComponents.length == 1)
        {
            com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                return accessor.appendValueTo(this, target);
            }
        }
        else
        {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
            
            target.append(object.toString());
            return true;
        }
        
        return false;
    }
    
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }
    
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    
    public final com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(final java.util.Properties props, boolean direct) {
            super(1118198, props, direct);
        }
        public static com.prilavia.pkt.PktBody create(final java.util.Properties props) {
            return new PacketBody(props, true);
        }
        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }
    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Automatic detection is turned off, so only members annotated with @JsonProperty are
        // written.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        
        // Dates are written in GMT with millisecond precision.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // The output is wrapped as {"metadata": ..., "data": ...}. A null name falls back
                // to these defaults, and the closing brace is written after the payload.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                    sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write(((indent ? "\n" : "") + "}").getBytes(("utf-8")));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "preserveChannelJoins", getPreserveChannelJoins());
        visitField(visitor, "cause", getCause());
    }
    
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("Timestamp=").append(getTimestamp());
        builder.append(",");
        builder.append("PreserveChannelJoins=").append(getPreserveChannelJoins());
        builder.append(",");
        builder.append("Cause=").append(getCause());
        builder.append("}");
        return builder.toString();
    }
}
