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
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 17)
@JsonPropertyOrder({
    "xRogType",
    "timestamp",
    "memberName",
})

public final class SrvMonAppStoreMemberDownMessage
    extends RogNode
    implements ISrvMonAppStoreMemberDownMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // static fields
    public static final SrvMonAppStoreMemberDownMessage[] EMPTY_ARRAY = new SrvMonAppStoreMemberDownMessage[0];
    
    // instance fields
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    // xbuf fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldMemberName;

    // xbuf schema and field bitmask
    private final XbufSchema _schema = createSchema();
    
    // indicates if ROG should support field reflectors
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    
    // field accessors as static fields
    private static final RogField<SrvMonAppStoreMemberDownMessage, Short> _accXRogType = new RogField<SrvMonAppStoreMemberDownMessage, Short>(0, "xRogType", SrvMonAppStoreMemberDownMessage.class, "xRogType", Short.class, null) {
    	private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppStoreMemberDownMessage node, Short value) {
            // A null value clears the field, since the primitive setter cannot take null.
            if(value == null) node.clearXRogType();
            else node.setXRogType(value);
        }
        public final Short getValue(SrvMonAppStoreMemberDownMessage node) {
            return node.getXRogType();
        }
        public final boolean appendValueTo(SrvMonAppStoreMemberDownMessage node, XString target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        public final boolean isFieldSet(SrvMonAppStoreMemberDownMessage node) {
            return node.hasXRogType();
        }
    };
    private static final RogField<SrvMonAppStoreMemberDownMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreMemberDownMessage, Long>(0, "timestamp", SrvMonAppStoreMemberDownMessage.class, "timestamp", Long.class, null) {
    	private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppStoreMemberDownMessage node, Long value) {
            if(value == null) node.clearTimestamp();
            else node.setTimestamp(value);
        }
        public final Long getValue(SrvMonAppStoreMemberDownMessage node) {
            return node.getTimestamp();
        }
        public final boolean appendValueTo(SrvMonAppStoreMemberDownMessage node, XString target) {
            if(!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }
        public final boolean isFieldSet(SrvMonAppStoreMemberDownMessage node) {
            return node.hasTimestamp();
        }
    };
    private static final RogField<SrvMonAppStoreMemberDownMessage, String> _accMemberName = new RogField<SrvMonAppStoreMemberDownMessage, String>(0, "memberName", SrvMonAppStoreMemberDownMessage.class, "memberName", String.class, null) {
    	private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppStoreMemberDownMessage node, String value) {
            if(value == null) node.clearMemberName();
            else node.setMemberName(value);
        }
        public final String getValue(SrvMonAppStoreMemberDownMessage node) {
            return node.getMemberName();
        }
        public final boolean appendValueTo(SrvMonAppStoreMemberDownMessage node, XString target) {
            if(!node.hasMemberName()) return false;
            // The raw value is appended directly, avoiding a String conversion; an uninitialized
            // raw value counts as absent even when hasMemberName reports true.
            XString value = node._fldMemberName.getRawValue();
            if(value == null || !value.isInitialized()) return false;
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonAppStoreMemberDownMessage node) {
            return node.hasMemberName();
        }
    };
    
    // accessor lookup (key=field name)
    private final static HashMap<String, RogField<SrvMonAppStoreMemberDownMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStoreMemberDownMessage, ?>>(3);
    static {
    	// Both capitalized and camel-case spellings are registered, so reflection works with
    	// either the schema or the JSON name.
    	reflectableFields.put("XRogType", _accXRogType);
    	reflectableFields.put("xRogType", _accXRogType);    	reflectableFields.put("Timestamp", _accTimestamp);
    	reflectableFields.put("timestamp", _accTimestamp);    	reflectableFields.put("MemberName", _accMemberName);
    	reflectableFields.put("memberName", _accMemberName);
    }
    
    // field bitmask used for json serialization and late syncing
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;

    // optimizations and flags
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    public static final int SPARSE_CONTENT=1;
    public static final int SPARSE_INTEREST=2;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    // cached reflection info
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3,0,0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);
    static {
        // field ids and field names, mapped to field index
        fieldMapById.put(1, 0);
        // Names here use the capitalized schema spelling, while reflectableFields also holds the
        // camel-case JSON names.
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(20, 2);
        fieldMapByName.put("MemberName", 2);
    }

    // reusable length holder for reading varint field ids during desync
    private final XbufField.VarintDesyncLength _varintDesyncLength;

    /**
     * This constructor is only for use by the create methods on 
     * SrvMonLifecycleFactory. Use <Type>.Create to create instances of this 
     * type programmatically.
     * 
     * @see SrvMonLifecycleFactory
     */
    SrvMonAppStoreMemberDownMessage() {
        // The packet type id matches the one PacketBody passes to its superclass, so the factory
        // builds a body of this message's layout.
        this(null, PktFactory.getInstance().createPacket(1118191));
    }

    /**
     * This constructor is only for use by the create methods on 
     * SrvMonLifecycleFactory. Use <Type>.Create to create instances of this 
     * type programmatically.
     * 
     * @see SrvMonLifecycleFactory
     */
    SrvMonAppStoreMemberDownMessage(final UUID id, final PktPacket p) {
        // The three shorts match the vfid, ofid and typeId declared in AdmFactoryInfo.
        super((short)34, (short)34, (short)17, id, false);
        
        // initialize fields
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
         // Each field is looked up by its wire id in the schema created for this instance; the
         // casts must match the field types declared in createSchema.
         _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
         _fldMemberName = (XbufStringField)_schema.field((short)20);
    
        // initialize field bitmask (used for json)
        _fieldBitmask = new long[1];

        // marks that an instance exists, after which field interest and
        // optimization hints can no longer be changed
        _objectInstantiated = true;
        
        _varintDesyncLength = new XbufField.VarintDesyncLength();
        
        // set rog node fields
        setContentContainer(p);
        setMessageReflector(this);
    }

    /**
     * Creates and returns a new, empty root store object of this type.
     * 
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessage();
    }
    
    /**
     * Creates and returns a new, empty root store object of this type, with the 
     * specified object id.
     * 
     * @param id The id for the store object.
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage create(final UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessage(id);
    }
    
    /**
     * Creates a new root store object of this type from the specified packet and
     * returns it.
     * 
     * @param packet The packet from which to create a SrvMonAppStoreMemberDownMessage.
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage createFromXbufContainerPacket(final PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(packet);
    }

    /**
     * Creates a new root store object of this type from the specified packet and
     * returns it.
     * 
     * @param serializedPacket A serialized packet from which to create a SrvMonAppStoreMemberDownMessage.
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new root store object of this type from the specified packet and
     * returns it.
     * 
     * @param serializedPacket A serialized packet from which to create a SrvMonAppStoreMemberDownMessage.
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    /**
     * Creates a new root store object of this type from the specified serialized
     * container and returns it.
     * 
     * @param serializedContainer A byte buffer from which to create a SrvMonAppStoreMemberDownMessage.
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new root store object of this type from the specified serialized
     * container and returns it.
     * 
     * @param serializedContainer A byte array from which to create a SrvMonAppStoreMemberDownMessage.
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates a new root store object of this type from the specified JSON string.
     * 
     * @param json A json string containing data for the object.
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage createFromRawJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromRawJson(json);
    }

    /**
     * Creates a new root store object of this type from the specified JSON string.
     * 
     * @param json A json string containing data for the object.
     * @return A new unmanaged root store object.
     */
    public static SrvMonAppStoreMemberDownMessage createFromJson(final String json) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberDownMessageFromJson(json);
    }

    /**
     * Creates an instance from a serialized xbuf container in a ByteBuffer.
     * 
     * @param b The serialized byte buffer.
     * @return An instance.
     */
    public static SrvMonAppStoreMemberDownMessage createFrom(ByteBuffer b) {
    	return createFromSerializedXbufContainer(b);
    }
    
    /**
     * Creates an instance from a serialized xbuf container in a byte array.
     * 
     * @param b The serialized byte array.
     * @return An instance.
     */
    public static SrvMonAppStoreMemberDownMessage createFrom(byte[] b) {
    	return createFromSerializedXbufContainer(b);
    }

    /**
     * Sets the desync policy used globally for all ObjectKinds of this type.
     * 
     * @param val The policy to use.
     * @see com.prilavia.xbuf.XbufDesyncPolicy
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    /**
     * @return The desync policy used globally for all ObjectKinds of this type.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets field interest for all "SrvMonAppStoreMemberDownMessage" objects.
     * 
     * Any field not in the interest list is skipped when desyncing. The xRogType
     * field is always of interest.
     * 
     * By default all fields are available for use (i.e. there is no field interest).
     * 
     * This method must be called before the first object of this type is created.
     * 
     * @param fieldIds A List of Integers representing the field ids to 
     * which interest should be scoped for all objects.
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Interest is baked into the shared schema when the first container is set up, so changing
        // it afterwards would leave existing objects on the old setting.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call replaces the previous interest; a list naming neither 16 nor 20 leaves only
        // xRogType of interest.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (xRogType) is always set, so the type field is decoded whatever list is given;
        // bits 1 and 2 map to field ids 16 and 20.
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
        if(fieldIds.contains(20)) _fieldInterestBitmask[0] |= 4L;
    }

    // Binds this object to the packet: tag 3 lets the packet find its object, and a packet already
    // held is untagged and disposed before the new one is acquired, so this object keeps exactly
    // one reference.
    private final void setContentContainer(final PktPacket p) {
        p.setTag(3, this);
        _container = ((PktBodyXbufContainer)p.getBody()).getContainer();
        // The desyncer, policy and schema are installed only once per container; a container that
        // already has a schema keeps its earlier settings, and the late-sync boundary is then left
        // unchanged.
        if(_container.getSchema() == null) {
            // The interest bitmask is read here at setup time, which is why setFieldInterest must
            // run before the first instance.
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // set type field if we're not desyncd
        if(!_container.getWasDesyncd()) setXRogType(getType());

        // The packet is registered with the node before the old one is released, so the node never
        // refers to a disposed packet.
        setMessage(ENCODING_TYPE_XBUF, p);
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = p;
        // The acquire is balanced by the dispose in dispose() or in a later setContentContainer
        // call.
        p.acquire();
    }

    private final void clearFieldReferences() {}
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
        clearMemberName();
    }

    /**
     * Syncs the field bitmask to the current field state.
     */
    public final void syncFieldBitmask() {
        // sync bitmask to presence of object fields
        if(hasXRogType()) _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= ~1L;
        if(hasTimestamp()) _fieldBitmask[0] |= 2L;
        else _fieldBitmask[0] &= ~2L;
        if(hasMemberName()) _fieldBitmask[0] |= 4L;
        else _fieldBitmask[0] &= ~4L;
    }

    /**
     * Desyncs the field bitmask from the current field state.
     */
    public final void desyncFieldBitmask() {
        // clear fields whose bitmask bit is not set
        if((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        if((_fieldBitmask[0] & 2L) == 0) clearTimestamp();
        if((_fieldBitmask[0] & 4L) == 0) clearMemberName();
    }

    /**
     * @return The backing buffer for the ObjectKind. 
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets optimization hints for the ObjectKind class. This method must be called
     * before the first ObjectKind of this type has been created.
     * 
     * @param val A bitfield containing optimizations to use (e.g. SPARSE_CONTENT or
     * SPARSE_INTEREST).
     */
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * @return The packet representation of this object. The packet is 
     *         not acquired for the caller.
     */
    public final PktPacket getPacket() {
        return _packet;
    }    

    // serialization: protobuf
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // serialization: json
    
    /**
     * Serializes the ObjectKind to a raw JSON string. Unlike {@link #serializeToJson()}
     * this method does not perform field syncing. It simply serializes the current 
     * JSON representation of the object.
     * 
     * @return The object serialized as a JSON string.
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Serializes the ObjectKind to a JSON string. This method performs a sync of the 
     * field bitmask to the object state. It does not sync any content.
     * 
     * @return The object serialized as a JSON string.
     */
    public final String serializeToJson() {
        // Sync the bitmask first so the serialized _xFieldBitmask_ reflects which fields are
        // actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // deserializtion: protobuf
    public final SrvMonAppStoreMemberDownMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // deserialization :: json
    
    /**
     * Deserializes the ObjectKind from the specified json string. 
     * 
     * <p>
     * <b>NOTE: This method does not perform a desync of the field bitmask.</b>
     * 
     * @param json The JSON string to read.
     */
    public final SrvMonAppStoreMemberDownMessage deserializeFromRawJson(String json) {
        try {
        	// Content is cleared first so fields missing from the JSON end up unset rather than
        	// keeping old values.
        	clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Deserializes the ObjectKind from the specified json string. After deserializing
     * the object, it performs a desync of the field bitmask. 
     * 
     * @param json The JSON string to read.
     */
    public final SrvMonAppStoreMemberDownMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Fields whose bitmask bit is clear in the JSON are cleared after reading.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }
    
    @Override
    public int dispose() {
        int count = super.dispose();
        // Packet and bitmask are released only when the reference count reaches zero; earlier
        // calls just decrement.
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            // Clearing the bitmask keeps a pooled instance from carrying field presence from its
            // previous use into JSON output.
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }
    
    @Override
    public void undispose(UUID id) {
        super.undispose(id);

        // set type field if we're not desyncd
        if(!_container.getWasDesyncd()) setXRogType(getType());

        // Re-acquires the packet released in dispose(), so a revived object holds its own
        // reference again.
        _packet.acquire();
    }    
    
    public static final int getXRogTypeFieldId() {
        return 1;
    }
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Setters refuse changes on a read-only node; the clear methods do not check the flag.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
        @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        // Clearing marks the object dirty so the next sync rewrites the container.
        _isDirty = true;
    }

    public static final int getTimestampFieldId() {
        return 16;
    }
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("timestamp")
        @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
        @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getMemberNameFieldId() {
        return 20;
    }
    @JsonProperty("memberName")
    public final void setMemberName(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null name clears the field, so hasMemberName returns false afterwards and JSON omits
        // it.
        if(val != null) _fldMemberName.setValue(val);
        else _fldMemberName.clearValue();
        _isDirty = true;
    }
    @JsonProperty("memberName")
        @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getMemberName() {
        return _fldMemberName.getValue();
    }
    @JsonIgnore
    public final void lendMemberName(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null XString clears the field rather than storing an empty value.
        if(!val.isInitialized() || val.isNull()) setMemberName((String)null);
        else {
            // Only immutable values may be lent, because the field keeps the XString itself
            // instead of copying it.
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldMemberName.setValue(val);
            _isDirty = true;
        }
    }
    @JsonIgnore
    public final void setMemberNameFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldMemberName.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final <T extends XString> T getMemberNameTo(XString.Factory<T> factory) {
        final XString val = getMemberNameUnsafe();
        // The factory receives the raw value; a missing value returns null without calling the
        // factory.
        if(val != null) return factory.create(val, false);
        return null;
    }
    @JsonIgnore
    public final void setMemberNameFrom(XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null reference and a null-valued XString both clear the field.
        if(val != null && !val.isNull()) _fldMemberName.setValueFrom(val);
        else _fldMemberName.clearValue();
        _isDirty = true;
    }
    @JsonIgnore
    public final void getMemberNameTo(XString val) {
        _fldMemberName.getValueTo(val);
    }
    @JsonIgnore
    public final XString getMemberNameUnsafe() {
        return _fldMemberName.getRawValue();
    }
    @JsonIgnore
    public final void setMemberNameFrom(XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldMemberName.setValueFrom(val);
        _isDirty = true;
    }
        @JsonIgnore
    public final XbufStringField getMemberNameField() {
        return _fldMemberName;
    }
    public final boolean hasMemberName() {
        return _fldMemberName.hasValue();
    }
    public final void clearMemberName() {
        _fldMemberName.clearValue();
        _isDirty = true;
    }

    /**
     * @return true if the ObjectKind is dirty
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Create Xbuf schema
     */
    public static final XbufSchema createSchema() {
        // Field order here gives the field indexes 0, 1 and 2 used by fieldMapById,
        // fieldMapByName, the bitmasks and the late-sync boundary checks.
        return XbufSchema.create(new XbufField[] {
             XbufVariableShortField.create((short)1, "XRogType")
            ,XbufVariableLongField.create((short)16, "Timestamp")
            ,XbufStringField.create((short)20, "MemberName")
        }, fieldMapByName, fieldMapById);
    }

    // serialization methods
    public final byte[] serializeToByteArray() {
        // Sync first so locally changed fields are in the body before its bytes are read.
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        byte[] array = new byte[body.getLength()];
        body.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        ByteBuffer buff = ByteBuffer.allocate(body.getLength());
        // The returned buffer is written up to capacity; its position depends on PktBuffer.getTo.
        body.getTo(0, buff, buff.capacity());
        return buff;
    }

    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        IOBuffer buffer = IOBuffer.create(body.getLength(), direct);
        body.getTo(0, buffer.getBuffer(), body.getLength());
        return buffer;
    }

    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives an extra reference and must dispose it; this object keeps its own.
        _packet.acquire();
        return _packet;
    }

    // deserialization methods
    public final SrvMonAppStoreMemberDownMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            // The container is reset before the new bytes are read so that fields absent from the
            // input do not keep stale values.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // Freshly read content matches the buffer, so there is nothing to sync.
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final SrvMonAppStoreMemberDownMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in finally leave the caller's buffer position unchanged whether or not
        // deserialization succeeds.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Deserializes from the specified packet and disposes the provided packet.
     */
    public final SrvMonAppStoreMemberDownMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // The bytes are copied into this object's own packet; the passed packet is not
            // adopted.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The passed packet is disposed even on failure; the caller must not use it
            // afterwards.
            packet.dispose();
        }
    }

    /**
     * Sync any locally applied changes resulting from field usage back to 
     * the backing xbuf container. If no changes exist, this method is a no-op.
     */
     public final void sync() {
        // with sparse content, let the container sync itself
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }

        // if we're not dirty bail
        if(!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare must run before the late-sync boundary check, and syncDone runs in the
        // finally block so the container is always released from the prepare state, even on the
        // early return below.
        int pos = _container.syncPrepare();
        try {
            // if there is no late sync, we're done
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;

            // sync any unsynced fields
            final boolean[] hasValues = _container.getHasValues();
            
            // sync xRogType field;
            if(_lateSyncBoundary <= 0 && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            // sync timestamp field;
            if(_lateSyncBoundary <= 1 && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
            // sync memberName field;
            if(_lateSyncBoundary <= 2 && hasValues[_fldMemberName.index]) pos += _fldMemberName.sync(buffer, pos);

        } finally {
            _container.syncDone();
            // The dirty flag is cleared even if a field write throws, so a failed sync is not
            // retried automatically.
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // Pooled means the current packet came from a packet pool.
        return _packet != null && _packet.getPool() != null;
    }
    
    /**
     * Performs a deep copy of this ObjectKind. Note this method can be configured
     * to minimize its work based on field interest (see setFieldInterest()).
     * 
     * @return The resulting copy.
     */
    public final SrvMonAppStoreMemberDownMessage copy() {
        // The copy is made by a serialize/deserialize round trip, so only synced wire content,
        // filtered by field interest, reaches the copy.
        IOBuffer buffer = serializeToIOBuffer(true);
        final SrvMonAppStoreMemberDownMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        // The temporary buffer is released once the copy has read it.
        buffer.dispose();

        // copy copy'able fields
        copyCopyableFieldsToCopy(copy);

        return copy;
    }
    
    // IXBufDesyncer Methods

    public final int desync(final PktBuffer buffer, final int pos, boolean varOnly) {
    	// Short circuit desyncing with SPARSE_CONTENT
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            // With SPARSE_CONTENT the container syncs itself in sync(), so no field is parsed here
            // and 0 bytes are reported as consumed.
            return 0;
        }
        // Short circuit desyncing with SPARSE_INTEREST
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
                return 0;
        }
        
        final int limit = buffer.getLength();
        int len = 0;
        // An empty remainder returns 0 before any field id is read, so a container positioned at
        // its end desyncs nothing.
        if(pos + len >= limit) return len;

        // read the field id
        int id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);

            // desync field xRogType
        if(id == 1) {
        	// Each field handler consumes one field and reads the next id, so fields are only
        	// recognized in ascending id order (1, 16, 20); an unknown or out-of-order id stops
        	// desync and returns the bytes consumed so far.
        	len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ? XbufField.skip(buffer, pos + len, _varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, varOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }

            // desync field timestamp
        if(id == 16) {
        	// A field outside the interest bitmask is skipped rather than decoded, so its bytes
        	// still count toward len and later fields stay aligned.
        	len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) ? XbufField.skip(buffer, pos + len, _varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, varOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }

            // desync field memberName
        if(id == 20) {
        	len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) ? XbufField.skip(buffer, pos + len, _varintDesyncLength) : _fldMemberName.desync(buffer, pos + len, varOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }

        return len;
    }

    public boolean needsSync() {
        return false;
    }
    
    // IMessageReflector implementation

    @Override
    public final boolean fieldExists(final Object node, final String name) {
    	if(name == null) throw new IllegalArgumentException("name cannot be null");
    	return reflectableFields.containsKey(name) || UtlReflection.hasPath(node, name);
    }

    @Override
    public final boolean isFieldReflectable(final Object node, final String name) {
    	if(name == null) throw new IllegalArgumentException("name cannot be null");
        if(reflectableFields.containsKey(name)) {
            return true;
        } else {
            // Names outside the declared fields are resolved by reflection; only scalar-like types
            // count as reflectable, and arrays never do.
            final Class<?> c = UtlReflection.getUnwrappedReturnType(node.getClass(), name);
            if(c == null || c.isArray()) return false;
            if(c.isEnum() || c.isPrimitive()) return true;
            if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(final Object node, final String name) {
    	if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(node, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(final Object node, final String[] pathComponents) {
    	if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Dotted paths are walked by reflection starting from this object, not from the node
        // argument.
        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            // A single name must match a registered field spelling exactly, otherwise the result
            // is null.
            final RogField<SrvMonAppStoreMemberDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            };
            return null;
        }
    }

    @Override
    public final XString getFieldValueAsRawString(final Object node, final String name) {
    	if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(node, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(final Object node, final String[] pathComponents) {
    	if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        } else {
            final RogField<SrvMonAppStoreMemberDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            };
            return null;
        }
    }

    @Override
    public final boolean appendFieldValueTo(final Object node, final String name, final XString target) {
    	if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(node, name.split("\\."), target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
    	if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        } else {
            final RogField<SrvMonAppStoreMemberDownMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            // Returns false when the field is unset, so nothing is appended.
            if(accessor != null) return accessor.appendValueTo(this, target);
        }
        return false;
    }

    // IStoreObject implementation

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    
    @Override
    public final SrvMonAppStoreMemberDownMessage deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(final int fieldId, final Object value) {
    	return this;
    }

    // IRogJsonizable implementation

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper is built on each call, so the nv.indent.json setting is read every time;
        // only annotated members are serialized because auto-detection is off.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are rendered in GMT so output does not depend on the host time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the payload is wrapped as {"metadata": ..., "data": ...}, using those
            // names when none are given.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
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
        } catch (Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    // IRogVisitable implementation

    protected final void visitFields(final RogGraphVisitor visitor) {
        // Field names passed to the visitor use the camel-case JSON spelling.
        visitField(visitor, "xRogType", getXRogType());        visitField(visitor, "timestamp", getTimestamp());        visitField(visitor, "memberName", getMemberName());
    }    
    
    // Object overrides
    
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
            
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("Timestamp=").append(getTimestamp());
        builder.append(",");
        builder.append("MemberName=").append(getMemberName());
        builder.append("}");
        return builder.toString();
    }

    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(final Properties props, final boolean isDirect) {
            // Body instances use the same packet type id as the default constructor.
            super(1118191, props, isDirect);
        }

        public static PktBody create(final Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }
}
