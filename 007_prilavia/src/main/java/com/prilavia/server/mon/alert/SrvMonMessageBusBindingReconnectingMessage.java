package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

/**
 * The class to hold the data for
 * ISrvMonMessageBusBindingReconnectingMessage objects (MessageBus
 * binding re-connecting message.).
 *
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Xbuf", 
    compatLevel = "3.4.0",
    admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM",
    buildInfo = "nvx-talon 3.5.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    typeId = 9,
    vfid = 35,
    ofid = 35,
    factoryClass = SrvMonAlertFactory.class)
@JsonPropertyOrder({ 
    "xRogType",
    "timestamp",
    "busName"
})
public final class SrvMonMessageBusBindingReconnectingMessage
    extends RogNode
    implements ISrvMonMessageBusBindingReconnectingMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    public final static SrvMonMessageBusBindingReconnectingMessage EMPTY_ARRAY[] = new SrvMonMessageBusBindingReconnectingMessage[0];
    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufStringField _fldBusName;
    
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    private final static com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectingMessage, Short> _accXRogType = 
        new com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectingMessage, Short>(
            0,
            "xRogType",
            SrvMonMessageBusBindingReconnectingMessage.class,
            "xRogType",
            Short.class,
            null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonMessageBusBindingReconnectingMessage node, Short value) {
                // A null Short clears the field; any other value sets the primitive.
                if (value == null) node.clearXRogType(); else node.setXRogType(value.shortValue());
            }

            @Override
            public final Short getValue(SrvMonMessageBusBindingReconnectingMessage node) {
                return node.getXRogType();
            }

            @Override
            public final boolean appendValueTo(SrvMonMessageBusBindingReconnectingMessage node, com.prilavia.lang.XString target) {
                if (!node.hasXRogType()) return false;
                target.append(node.getXRogType());
                return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonMessageBusBindingReconnectingMessage node) {
                return node.hasXRogType();
            }
        };
    
    private final static com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectingMessage, Long> _accTimestamp = 
        new com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectingMessage, Long>(
            0,
            "timestamp",
            SrvMonMessageBusBindingReconnectingMessage.class,
            "timestamp",
            Long.class,
            null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonMessageBusBindingReconnectingMessage node, Long value) {
                if (value == null) node.clearTimestamp(); else node.setTimestamp(value.longValue());
            }

            @Override
            public final Long getValue(SrvMonMessageBusBindingReconnectingMessage node) {
                return node.getTimestamp();
            }

            @Override
            public final boolean appendValueTo(SrvMonMessageBusBindingReconnectingMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTimestamp()) return false;
                target.append(node.getTimestamp());
                return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonMessageBusBindingReconnectingMessage node) {
                return node.hasTimestamp();
            }
        };
    
    private final static com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectingMessage, String> _accBusName = 
        new com.prilavia.rog.impl.RogField<SrvMonMessageBusBindingReconnectingMessage, String>(
            0,
            "busName",
            SrvMonMessageBusBindingReconnectingMessage.class,
            "busName",
            String.class,
            null)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonMessageBusBindingReconnectingMessage node, String value) {
                if (value == null) node.clearBusName(); else  node.setBusName(value);
            }

            @Override
            public final String getValue(SrvMonMessageBusBindingReconnectingMessage node) {
                return node.getBusName();
            }

            @Override
            public final boolean appendValueTo(SrvMonMessageBusBindingReconnectingMessage node, com.prilavia.lang.XString target) {
                // Appends from the raw XString without making a String. A field that is present
                // but uninitialized appends nothing and returns false.
                if (!node.hasBusName()) return false;
                com.prilavia.lang.XString value = node._fldBusName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }           
                return false;                        
            }

            @Override
            public final boolean isFieldSet(SrvMonMessageBusBindingReconnectingMessage node) {
                return node.hasBusName();
            }
        };
    
    // Each accessor is registered under both a capitalized and a lower-camel name, so the initial
    // capacity of 3 is exceeded and the map will resize.
    private final static java.util.HashMap<String, RogField<SrvMonMessageBusBindingReconnectingMessage, ?>> reflectableFields = 
            new java.util.HashMap<String, RogField<SrvMonMessageBusBindingReconnectingMessage, ?>>(3);

    static
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("BusName", _accBusName);
        reflectableFields.put("busName", _accBusName);
    }
    
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    
    private boolean _isDirty;
    
    public final static int SPARSE_CONTENT = 0x0001;
    public final static int SPARSE_INTEREST = 0x0002;
    
    private static int _optimizationHints = 0x0000;
    
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

	private static final OpenIntObjectHashMap fieldMapById = 
		new OpenIntObjectHashMap(3, 0.0, 0.5);
    
 	private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String,Integer>(3);
    
    static {
		// Maps each wire field id to its schema index: 1 to 0, 16 to 1, 18 to 2. These indexes are
		// also the bit positions used in the bitmasks and the positions in createSchema.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("Timestamp", 1);
		fieldMapById.put(18, 2);
		fieldMapByName.put("BusName", 2);
    }

    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    
    SrvMonMessageBusBindingReconnectingMessage() {        
        // 1150950 is the body type id that PacketBody also passes to its superclass. A packet of
        // another type would fail the body cast in setContentContainer.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1150950));
    }
    
    SrvMonMessageBusBindingReconnectingMessage(UUID id, com.prilavia.pkt.PktPacket packet) {
        // Type ids 35/35/9 must match the AdmFactoryInfo values above (vfid, ofid and typeId).
        super((short)35, (short)35, (short)9, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fldBusName = (XbufStringField)_schema.field((short)18);
        _fieldBitmask = new long[1];
        // Any construction, pooled or not, locks setFieldInterest and optimizeFor for the rest of
        // the process.
        _objectInstantiated = true;
        setContentContainer(packet);
        setMessageReflector(this);
    }
    
    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance of its backing pool
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage create()
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessage();
    }
    
    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance of its backing pool with the specified key identifier
     * @param id The key identifier to use. If null, no key is used.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage create(com.eaio.uuid.UUID id)
    {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessage(id);
    }
        
    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified packet
     * (if necessary) and populates it with the contents of the serialized packet.
     * 
     * @param packet The packet from which to create the SrvMonMessageBusBindingReconnectingMessage instance. This instance is disposed by this call.
     *
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
         return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(packet);
     }
    
    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified serialized packet
     * (if necessary) and populates it with the contents of the serialized packet.
     * 
     * @param serializedPacket The ByteBuffer representing the serialized packet from which to create the SrvMonMessageBusBindingReconnectingMessage instance. The ByteBuffer contents are not altered.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
         return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(serializedPacket);
       }
    
    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified serialized packet
     * (if necessary) and populates it with the contents of the serialized packet.
     * 
     * @param serializedPacket The byte array representing the serialized packet from which to create the SrvMonMessageBusBindingReconnectingMessage instance. The byte array contents are not altered.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
         return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified serialized content
     * (if necessary) and populates it with the contents of the serialized content.
     * 
     * @param serializedContainer The ByteBuffer representing the serialized content from which to create the SrvMonMessageBusBindingReconnectingMessage instance. The ByteBuffer contents are not altered.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified serialized content
     * (if necessary) and populates it with the contents of the serialized content.
     * 
     * @param serializedContainer The byte array representing the serialized content from which to create the SrvMonMessageBusBindingReconnectingMessage instance. The byte array contents are not altered.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified raw (unsynced) json
     * (if necessary) and populates it with the contents of the json.
     * 
     * @param json The raw json representing the rog from which to create the SrvMonMessageBusBindingReconnectingMessage instance. The json is not altered.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFromRawJson(String json) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromRawJson(json);        
    }

    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified (synced) json
     * (if necessary) and populates it with the contents of the json.
     * 
     * @param json The json representing the rog from which to create the SrvMonMessageBusBindingReconnectingMessage instance. The json is not altered.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFromJson(String json) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectingMessageFromJson(json);
    }

    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified serialized content
     * (if necessary) and populates it with the contents of the serialized content.
     * 
     * @param serializedContainer The ByteBuffer representing the serialized content from which to create the SrvMonMessageBusBindingReconnectingMessage instance. The ByteBuffer contents are not altered.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Creates a new SrvMonMessageBusBindingReconnectingMessage instance from the specified serialized content
     * (if necessary) and populates it with the contents of the serialized content.
     * 
     * @param serializedContainer The byte array representing the serialized content from which to create the SrvMonMessageBusBindingReconnectingMessage instance. The byte array contents are not altered.
     * @return The created instance of SrvMonMessageBusBindingReconnectingMessage, null if unable to fulfill request. 
     */
    public static SrvMonMessageBusBindingReconnectingMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy to be used by all SrvMonMessageBusBindingReconnectingMessage instances.
     * <p>
     * Defaults to copy.
     * 
     * @param val The desync policy
     * @see XbufDesyncPolicy 
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    
    /**
     * Gets the desync policy to be used by all instances of SrvMonMessageBusBindingReconnectingMessage.
     * 
     * @see XbufDesyncPolicy 
     * @return The desync policy used by all instances of SrvMonMessageBusBindingReconnectingMessage
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    /**
     * Set the list of field ids which are of interest. Fields not in the list are skipped if present during desyncing.
     * This method must be called before any instances of SrvMonMessageBusBindingReconnectingMessage are instantiated.
     * Field interest is local to the process calling this setter only.
     * 
     * @param fieldIds The list of interested homed field ids.
     * @exception IllegalStateException Thrown if any objects of this class have been instantiated
     */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        // The mask is read into each container's schema when it is first bound, so changing it
        // after any instance exists would leave instances disagreeing.
        if (_objectInstantiated == true) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        // Bit 0 (xRogType, id 1) is always of interest, whatever the list holds. An empty list
        // therefore keeps only the type field.
        _fieldInterestBitmask[0] |= (1<<0);
        // Bits follow field index, not field id: id 16 maps to bit 1 and id 18 maps to bit 2,
        // matching fieldMapById.
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= (1<<1);
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= (1<<2);
     }
    
    // Binds this message to a packet. The ordering matters: the schema and desyncer are installed
    // only when the container has none yet, and the type is stamped before the old packet is
    // released.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // Tag 3 links the packet back to this message. It is cleared on the previous packet below
        // so that packet no longer points here.
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // The schema is set only once per container. This snapshots the static interest mask and
        // desync policy as they stand at that moment, so later changes to either do not reach this
        // container.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A freshly created body gets its type stamped. A body that was decoded from bytes keeps
        // the type it carried.
        if (!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is released only after the new one is wired in. The first call from
        // the constructor has no previous packet.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This message holds its own reference on the packet. That reference is released in
        // dispose() once the node's count reaches 0.
        packet.acquire();
    }

    private final void clearFieldReferences() 
    {
    }
   
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
        clearBusName();
    }

    // Copies each field's has-value state into _fieldBitmask so it is serialized as
    // _xFieldBitmask_. A set bit means the field has a value.
    public final void syncFieldBitmask() {

        if (hasXRogType()) {
            _fieldBitmask[0] |= (1<<0);
        }
        else {
            _fieldBitmask[0] &= ~(1<<0);
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= (1<<1);
        }
        else {
            _fieldBitmask[0] &= ~(1<<1);
        }
        if (hasBusName()) {
            _fieldBitmask[0] |= (1<<2);
        }
        else {
            _fieldBitmask[0] &= ~(1<<2);
        }
    }

    // This is the reverse of syncFieldBitmask: any field whose bit is clear is cleared. Set bits
    // do not set values; they only keep what JSON already supplied.
    public final void desyncFieldBitmask() {

        if ((_fieldBitmask[0] & (1<<0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1<<1)) == 0) {
            clearTimestamp();
        }
        if ((_fieldBitmask[0] & (1<<2)) == 0) {
            clearBusName();
        }    
    }

    /**
     * Gets the underlying PktBuffer backing this object.
     * @return The underlying packet buffer backing this object/
     */
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    /**
     * Hints that optimizations specified by the supplied hints should be used when creating instances of this message.
     * May only be called before any instances of this class are instantiated.
     * 
     * @param val The hints. Multiple hints may be passed in using addition or the bitwise OR operation.
     * 
     * @exception IllegalStateException Thrown if any instances have been created when calling this method
     * 
     * @see #SPARSE_CONTENT
     * @see #SPARSE_INTEREST
     */
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    /**
     * Returns the backing packet representing this message.
     */
    public final com.prilavia.pkt.PktPacket getPacket() {
        return _packet;
    }

    /////////////////////////////////////////////////////////////////////////////
    // Protobuf Serialization/deserialization
    /////////////////////////////////////////////////////////////////////////////    
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /////////////////////////////////////////////////////////////////////////////
    // JSON Serialization/deserialization
    /////////////////////////////////////////////////////////////////////////////    
    public final String serializeToRawJson()
    {        
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();                    
        try {        
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");    
        }
        catch(Exception err) {
            if (err instanceof RuntimeException) {
                throw (RuntimeException)err;
            }
            throw new RuntimeException(err);
        }                    
    }
    
    // The bitmask is refreshed first so the JSON records which fields were actually set, including
    // fields that hold their default value.
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();        
    }
    
    
    public final SrvMonMessageBusBindingReconnectingMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonMessageBusBindingReconnectingMessage deserializeFromRawJson(String json)
    {
       try {
            // Clearing first ensures that fields absent from the JSON end up unset rather than
            // keeping their old values.
            clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }        
    }
    
    // The fields are first cleared, then filled from the JSON, and then pruned by the bitmask read
    // from that same JSON.
    public final SrvMonMessageBusBindingReconnectingMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }    
    
    /**
     * Protects (disallowing changes to) and exposes this node.
     * <p>
     * <b>Note:</b> This method should only be called by framework developers.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int dispose() {
        // Cleanup runs only when the last reference is released (count 0). Earlier calls only
        // lower the count.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Releases the reference taken in setContentContainer. The packet field itself is kept
            // so undispose can reacquire the same packet.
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
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        // Re-stamps the type when the body was never decoded, mirroring setContentContainer, and
        // then takes back the packet reference dropped in dispose().
        if (!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    public static final int getXRogTypeFieldId() { return 1; }


    /**
    * Set the value of the xRogType field.
    * 
    * @param val - the value to set
    */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Edits on a read-only node fail before any change is made, so the dirty flag stays as it
        // was.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);                     
        _isDirty = true;
    }

    /**
     * Gets the xRogType field.
     * 
     * @return the value of the xRogType field
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();                    
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);                     
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    /**
    * Determines whether the xRogType has a value
    * 
    * @return A flag indicating whether the xRogType has a value
    */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();    
    }

    /**
    * Clears the value of the xRogType field 
    */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getTimestampFieldId() { return 16; }


    /**
    * Set the value of the timestamp field.
    * 
    * @param val - the value to set
    */
    @JsonProperty("timestamp")
    public final void setTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);                     
        _isDirty = true;
    }

    /**
     * Gets the timestamp field.
     * 
     * @return the value of the timestamp field
     */
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();                    
    }

    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);                     
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    /**
    * Determines whether the timestamp has a value
    * 
    * @return A flag indicating whether the timestamp has a value
    */
    @Override    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();    
    }

    /**
    * Clears the value of the timestamp field 
    */
    @Override
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getBusNameFieldId() { return 18; }


    /**
    * Set the value of the busName field.
    * 
    * @param val - the value to set
    */
    @Override
    @JsonProperty("busName")
    public final void setBusName(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field rather than storing an empty string, so hasBusName()
        // becomes false.
        if (val != null) _fldBusName.setValue(val);
        else _fldBusName.clearValue();
        
        _isDirty = true;
    }

    /**
     * Get the value of the busName field.
     * 
     * @return A string representation of the busName field value;
     * null if the value is unset
     */
    @Override
    @JsonProperty("busName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusName()
    {
        return _fldBusName.getValue();
    }

    /**
    * Sets a shared (lent) value for this busName field
    * 
    * @param  val - the new busName value
    */
    @Override
    @JsonIgnore
    public final void lendBusName(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null XString clears the field. Only immutable values may be lent,
        // because the field keeps the reference itself rather than a copy.
        if (!val.isInitialized() || val.isNull()) {
            setBusName((String)null);
        }
        else if (val.isImmutable()) {
            _fldBusName.setValue(val);
            _isDirty = true;
        }         
        else throw new IllegalArgumentException("value is mutable");
    }

    /**
    * Sets the value of the busName field if it has a long value
    * 
    * @param val - the new value
    */
    @Override
    @JsonIgnore
    public final void setBusNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBusName.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the busName as a string created by the specified factory
    * 
    * @param  factory - the factory used to create the returned string
    * @return The created string; null if the busName is unset
    */
    @Override
    @JsonIgnore
    public final <T extends XString> T getBusNameTo(XString.Factory<T> factory)
    {
        // The raw value is handed to the factory, and the result does not alias the field's
        // storage.
        XString val = getBusNameUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
    * Sets the value of the busName field from the value in the specified string
    * 
    * @param val - the source string for the new value
    */
    @Override
    @JsonIgnore
    public final void setBusNameFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) _fldBusName.clearValue();
        else _fldBusName.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Copies the busName into the specified val string
    * 
    * @param  val - the target for the busName value
    */
    @Override
    @JsonIgnore
    public final void getBusNameTo(XString val)
    {
        _fldBusName.getValueTo(val);
    }

    /**
    * Get value of the busName field as an unsafe string.
    * <p>
    * Note: The string is unsafe to hold but can be used to safely append its value to another String or XString.
    * @return The unsafe string.
    */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getBusNameUnsafe()
    {
        return _fldBusName.getRawValue();
    }

    @JsonIgnore
    public final void setBusNameFrom(XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBusName.setValueFrom(val);                     
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getBusNameField()
    {
        return _fldBusName;
    }

 
    /**
    * Determines whether the busName has a value
    * 
    * @return A flag indicating whether the busName has a value
    */
    @Override    public final boolean hasBusName()
    {
        return _fldBusName.hasValue();    
    }

    /**
    * Clears the value of the busName field 
    */
    @Override
    public final void clearBusName()
    {
        _fldBusName.clearValue();
        _isDirty = true;
    }

    /*
     * Return whether this object is dirty 
     */
    public final boolean isDirty() {
        return _isDirty;
    }
    
    public final static com.prilavia.xbuf.XbufSchema createSchema() 
    {       
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[3];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp");
        fields[2] = com.prilavia.xbuf.XbufStringField.create((short)18, "BusName");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);    
     }

    /////////////////////////////////////////////////////////////////////////////
    // Serialization/deserialization
    /////////////////////////////////////////////////////////////////////////////    
    public final byte[] serializeToByteArray() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The array is sized to the synced body length.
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
    
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }
    
    // The caller receives an extra reference on the same packet, not a copy, and must dispose it.
    // Later edits to this message change that packet's content.
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }
    
    // The dirty flag is cleared afterwards because the buffer now matches the decoded content. Any
    // failure is rethrown wrapped in RuntimeException.
    public final SrvMonMessageBusBindingReconnectingMessage deserializeFromByteArray(byte[] array) {
        try {        
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }        
    }

    public final SrvMonMessageBusBindingReconnectingMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // Mark and reset restore the caller's buffer position after the read, even on failure.
        buffer.mark();
        try {        
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
        finally {
            buffer.reset();
        }
    }
    
    // The source packet is always disposed, including on failure. Its bytes are copied into this
    // message's own packet.
    public final SrvMonMessageBusBindingReconnectingMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception err) {
            throw new RuntimeException(err);
        }
        finally {
            //we're done with the packet
            packet.dispose();
        }
    }

    // Writes changed field values into the backing buffer. Under SPARSE_CONTENT the container does
    // all the work, and the dirty flag is neither checked nor reset on that path.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // Nothing changed since the last sync or deserialize, so the existing encoded bytes are
        // reused as they are.
        if (!_isDirty) return;
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position. Every write must be paired with syncDone, which
        // is why the rest sits in try/finally.
        int pos = _container.syncPrepare();
        try {
        // A boundary of Integer.MAX_VALUE means no field is synced here. The finally block still
        // runs and clears the dirty flag.
        if (_lateSyncBoundary == Integer.MAX_VALUE) return; 
        boolean[] hasValues = _container.getHasValues();
        
        // Fields are written in the same ascending index order that desync expects. Only fields
        // whose index is at or past the late-sync boundary and that hold a value are written. For
        // example, with a boundary of 1, only timestamp and busName are written.
        if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
            pos += _fldXRogType.sync(buffer, pos);
        }
        if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
            pos += _fldTimestamp.sync(buffer, pos);
        }
        if (2 >= _lateSyncBoundary && hasValues[_fldBusName.index]) {
            pos += _fldBusName.sync(buffer, pos);
        }
        }
        finally {
            _container.syncDone();
            // The flag is cleared even if a field sync throws. A later sync will then return early
            // without retrying.
            _isDirty = false;
        }
    }
    
    // Pooled means the backing packet came from a pool. A missing packet counts as not pooled.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }
    
    // The copy goes through a native IOBuffer. sync() runs first, so this object's pending edits
    // are included. The copy is made with create(), which may come from the pool.
    public final SrvMonMessageBusBindingReconnectingMessage copy() {
        IOBuffer buffer = serializeToIOBuffer(true);        
        SrvMonMessageBusBindingReconnectingMessage copy = SrvMonMessageBusBindingReconnectingMessage.create();
        // The copy's buffer is disposed only after deserialize returns, because the copy reads
        // from it first.
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        
        // copy any other (non-RogField) copyable fields from source to copy
        copyCopyableFieldsToCopy(copy);        
        return copy;
    } 
    
    // Walks the encoded fields in ascending id order (1, 16, 18) and consumes each id only if it
    // matches the next expected one. Fields must therefore be encoded in that same order. An
    // unknown or out-of-order id ends the walk, and the bytes consumed so far are returned.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // either sparse optimization skips field desyncing entirely
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        // SPARSE_INTEREST also bypasses the per-field interest mask below, because nothing is
        // decoded at all.
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        
        // The limit is the whole buffer length, not pos plus some size. Every bounds check below
        // compares the absolute position pos + len against it.
        int limit = buffer.getLength();
        int len = 0;
        // If pos is already at or past the end, nothing is read and 0 is returned, so an empty
        // body yields zero length.
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null interest mask means every field is desynced. Otherwise a cleared bit skips
            // the field's bytes without decoding, and len still advances by the skipped length.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1<<0)) == 0)) ?
                 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // This check stops before reading the next field id, so a body that ends right after a
            // field never peeks past the limit.
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // This is a plain if, not an else-if, so a body that starts directly with id 16 (no type
        // field) is still accepted.
        if (id == 16) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1<<1)) == 0)) ?
                 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1<<2)) == 0)) ?
                 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBusName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        // This is the number of bytes consumed from pos. It is less than limit - pos when an
        // unexpected id stopped the walk.
        return len;
     }
  
    public boolean needsSync() {
      return false;
    }
    
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name); 
    }
     
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true; 
        Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (returnType == null || returnType.isArray()) return false;
        // Only scalar-like return types count as reflectable. Arrays and other objects return
        // false.
        if (returnType.isEnum() || returnType.isPrimitive()) return true;
        if (returnType == Date.class || returnType == Currency.class) return true;
        if (returnType == String.class || XString.class.isAssignableFrom(returnType)) return true;
        return false;
    }
    
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }
     
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); 
        // A multi-part path is resolved by reflection from this node. The message argument is not
        // used for it.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single name must match a registered spelling such as "busName" or "BusName". Any other
        // name yields null.
        @SuppressWarnings("rawtypes")
        RogField accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return val.toString();
        }
        return null;        
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        @SuppressWarnings("rawtypes")
        RogField accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return XString.create(val.toString());
        }
        return null;                
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); 
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        @SuppressWarnings("rawtypes")
        RogField accessor = reflectableFields.get(pathComponents[0]);
        return (accessor != null) ? accessor.appendValueTo(this, target) : false;        
    }
    
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}
    
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    
    @Override
    public final SrvMonMessageBusBindingReconnectingMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

	@Override
    public final IStoreObject setFieldValue(int id, Object val) {
    	return this;
    }
    
    // A new ObjectMapper is built on every call, limited to annotated members. Dates use GMT in
    // yyyyMMdd-HH:mm:ss.SSS, for example 20240102-03:04:05.006.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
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
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(); 
        try {
	        // With metadata, the output is {"metadata": <meta>, "data": <payload>}. Null names
	        // fall back to "metadata" and "data".
	        if (includeMetadata) {
	        	StringBuffer sb = new StringBuffer();
	        	sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
	        	sb.append(metadataToJsonString()).append(",");
       			sb.append(indent ? "\n" : " " );
	        	sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
	       		sb.append(indent ? "\n" : " " );
	        	baos.write(sb.toString().getBytes("utf-8"));	                    
	        }
	        mapper.writeValue(baos, this);
	        if (includeMetadata) {
	            baos.write((indent ? "\n}" : "}").getBytes("utf-8"));        	
	        }            
		    return new String(baos.toByteArray(), "utf-8");    
        }
        catch(Exception err) {
            if (err instanceof RuntimeException) {
                throw (RuntimeException)err;
            }
            throw new RuntimeException(err);        	
        }
    }
    
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
	
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
	    visitField(visitor, "xRogType", Short.valueOf(this.getXRogType()));
	    visitField(visitor, "timestamp", Long.valueOf(this.getTimestamp()));
	    visitField(visitor, "busName", this.getBusName());
	}

	
    public final String toString() {
    	DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    	StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(this.getXRogType());
        builder.append(",");
        builder.append("Timestamp=").append(this.getTimestamp());
        builder.append(",");
        builder.append("BusName=").append(this.getBusName());
        builder.append("}");
        return builder.toString();
    }

    public final static class PacketBody
        extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(java.util.Properties props, boolean direct) {
             super(1150950, props, direct);
        }
            
        public final static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }    
            
        public final static com.prilavia.pkt.PktBody create() {
             return create(null);
        }
     }
 }
