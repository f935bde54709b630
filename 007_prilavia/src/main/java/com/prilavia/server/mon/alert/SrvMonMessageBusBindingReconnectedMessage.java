/*
 * Holds one message with three fields: a type code, a timestamp and a bus name. The fields live in
 * an Xbuf field container inside a packet that the message acquires and releases. Typed setters
 * change the fields and mark the message dirty, and sync writes dirty fields into the container's
 * backing buffer before any byte, buffer or packet output. When the container decodes bytes it
 * calls back into desync. The RogField accessors let callers read fields by name, and Jackson
 * covers JSON. Field interest and optimization hints are static and must be set before the first
 * instance is built.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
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

/**
 * The message acts as its own reflector (set in the constructor) and as the desyncer of its
 * container (set when the schema is attached); the property order fixes the key order xRogType,
 * timestamp, busName in JSON output.
 */
@AdmGenerated(admVersion = "nvx-adm v3.5 (build 41)", compatLevel = "3.4.0", encoding = "Xbuf", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM")
@AdmFactoryInfo(ofid = 35, vfid = 35, typeId = 10, factoryClass = SrvMonAlertFactory.class)
@JsonPropertyOrder({"xRogType","timestamp","busName"})
public final class SrvMonMessageBusBindingReconnectedMessage extends RogNode implements ISrvMonMessageBusBindingReconnectedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    //
    // public types
    //

    public final static SrvMonMessageBusBindingReconnectedMessage[] EMPTY_ARRAY = new SrvMonMessageBusBindingReconnectedMessage[0];
    // Packet body type for this message, wrapping an Xbuf container; it uses the same packet type
    // number that the no-argument constructor passes to createPacket.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean create) {
            super(1150951, props, create);
        }
        /**
         * Always builds the body with the create flag set to true.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        /**
         * Same as create(props) with null properties.
         */
        public static PktBody create() {
            return create(null);
        }
    }
    
    //
    // private members 
    //
    
    private PktPacket _packet;
    // Container taken from the current packet's body; field values are read and written through
    // it, and reset, sync and desync all operate on it.
    private XbufFieldContainer _container;
    // Taken from the container only when this message attaches the schema; otherwise it keeps the
    // Java default 0, so sync writes every set field. sync writes a field only when its index is
    // at or above this value, so 1 writes timestamp and busName but not xRogType, and
    // Integer.MAX_VALUE writes none.
    private int _lateSyncBoundary;
    // Field handles are looked up in _schema by field id in the constructor: 1, 16 and 18 map to
    // indexes 0, 1 and 2.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldBusName;
    // Each instance builds its own schema; instance initializers run before the constructor body,
    // so the constructor can resolve the field handles from it.
    private final XbufSchema _schema = createSchema();
    // Read once at class load from a runtime property, with a default of true.
    static final boolean USE_FIELD_REFLECTORS
        = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessor used for reflection by name on xRogType; a null value clears the field instead of
    // unboxing it.
    private static final RogField<SrvMonMessageBusBindingReconnectedMessage,Short> _accXRogType = new RogField<SrvMonMessageBusBindingReconnectedMessage,Short>(0,"xRogType",SrvMonMessageBusBindingReconnectedMessage.class,"xRogType",Short.class,null) {
    	private static final long serialVersionUID = 1L;
    	@Override public final void setValue(SrvMonMessageBusBindingReconnectedMessage node, Short value) {
            if
                (value == null) { node.clearXRogType(); }
            else {
                node.setXRogType(value);
            }
        }
    	// The primitive getter is boxed here, so this never returns null, even when the field is
    	// unset.
    	@Override public final Short getValue(SrvMonMessageBusBindingReconnectedMessage node) {
            return
                node.getXRogType();
        }
        // Returns false and appends nothing when the field is unset, so callers can tell an unset
        // field apart from a value.
        @Override public final boolean appendValueTo(SrvMonMessageBusBindingReconnectedMessage node, XString target) {
            if
                (!node.hasXRogType()) { return false; }
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonMessageBusBindingReconnectedMessage node) {
            return node.hasXRogType();
        }
    };
    // Accessor for timestamp; it follows the same null-to-clear and unset-to-false rules as the
    // xRogType accessor.
    private static final RogField<SrvMonMessageBusBindingReconnectedMessage,Long> _accTimestamp = new RogField<SrvMonMessageBusBindingReconnectedMessage,Long>(0,"timestamp",SrvMonMessageBusBindingReconnectedMessage.class,"timestamp",Long.class,null) {
    	private static final long serialVersionUID = 1L;
    	@Override public final void setValue(SrvMonMessageBusBindingReconnectedMessage node, Long value) {
            if
                (value == null) { node.clearTimestamp(); }
            else {
                node.setTimestamp(value);
            }
        }
    	@Override public final Long getValue(SrvMonMessageBusBindingReconnectedMessage node) {
            return
                node.getTimestamp();
        }
        @Override public final boolean appendValueTo(SrvMonMessageBusBindingReconnectedMessage node, XString target) {
            if
                (!node.hasTimestamp()) { return false; }
            target.append(node.getTimestamp());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonMessageBusBindingReconnectedMessage node) {
            return node.hasTimestamp();
        }
    };
    // Accessor for busName; unlike the numeric accessors, getValue can return null here.
    private static final RogField<SrvMonMessageBusBindingReconnectedMessage,String> _accBusName = new RogField<SrvMonMessageBusBindingReconnectedMessage,String>(0,"busName",SrvMonMessageBusBindingReconnectedMessage.class,"busName",String.class,null) {
    	private static final long serialVersionUID = 1L;
    	@Override public final void setValue(SrvMonMessageBusBindingReconnectedMessage node, String value) {
            if
                (value == null) { node.clearBusName(); }
            else {
                node.setBusName(value);
            }
        }
    	@Override public final String getValue(SrvMonMessageBusBindingReconnectedMessage node) {
            return
                node.getBusName();
        }
        @Override public final boolean appendValueTo(SrvMonMessageBusBindingReconnectedMessage node, XString target) {
            if
                (!node.hasBusName()) { return false; }
            // Appends the raw XString instead of going through getBusName; if the raw value is
            // null or uninitialized, it still returns false even though hasBusName was true.
            final XString value = node._fldBusName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            else {
                return false;
            }
        }
        @Override
        public final boolean isFieldSet(SrvMonMessageBusBindingReconnectedMessage node) {
            return node.hasBusName();
        }
    };
    // Maps each name to its accessor; the static block registers every field under two spellings,
    // which gives six entries.
    private final static HashMap<String,RogField<SrvMonMessageBusBindingReconnectedMessage,?>> reflectableFields = new HashMap<String,RogField<SrvMonMessageBusBindingReconnectedMessage,?>>(3);
    // Bit i is set when the field with index i has a value (0 xRogType, 1 timestamp, 2 busName).
    // JSON carries it as _xFieldBitmask_; syncFieldBitmask fills it and desyncFieldBitmask applies
    // it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Stays null until setFieldInterest is called; while it is null, desync decodes every field.
    private static long[] _fieldInterestBitmask;
   
    
    //
    // public members 
    //

    public static final int SPARSE_CONTENT = 1;
    // Flag values that optimizeFor combines with bitwise OR; sync and desync test each one with a
    // mask.
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints = 0;
    // Applied to a container only when this class attaches its schema, so a change reaches only
    // packets attached after the call.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    // Per-instance scratch holder for varint lengths, reused by every fieldId and skip call in
    // desync.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    // Maps schema field id to index (1→0, 16→1, 18→2); filled by the static block and passed to
    // createSchema together with fieldMapByName.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0d, 0.5d);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);
    // Set by each constructor and never reset; it makes setFieldInterest and optimizeFor throw
    // afterwards. It is volatile, so threads see the change.
    private static volatile boolean _objectInstantiated;
    
    
    //
    // constructors 
    //
    
    SrvMonMessageBusBindingReconnectedMessage() {
        // Creates a fresh packet of the PacketBody type, with no pool.
        this(null, PktFactory.getInstance().createPacket(1150951));
    }
    
    SrvMonMessageBusBindingReconnectedMessage(UUID pool, PktPacket packet) {
        super((short)35,(short)35,(short)10,pool,false);
        // These lookups must come before setContentContainer, which calls setXRogType and so needs
        // _fldXRogType.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fldBusName = (XbufStringField)_schema.field((short)18);
        // Set before the container is attached, so from the first construction on, the static
        // configuration is locked.
        _objectInstantiated = true;
        setContentContainer(packet);
    	setMessageReflector(this);
    }

    // Construction goes through the factory; both constructors are package-private.
    public static SrvMonMessageBusBindingReconnectedMessage create() {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessage();
    }
    public static SrvMonMessageBusBindingReconnectedMessage create(UUID pool) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessage(pool);
    }
    public static SrvMonMessageBusBindingReconnectedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(packet);
    }
    public static SrvMonMessageBusBindingReconnectedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static SrvMonMessageBusBindingReconnectedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    public static SrvMonMessageBusBindingReconnectedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonMessageBusBindingReconnectedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonMessageBusBindingReconnectedMessage createFromRawJson(String json) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromRawJson(json);
    }
    public static SrvMonMessageBusBindingReconnectedMessage createFromJson(String json) {
        return SrvMonAlertFactory.createSrvMonMessageBusBindingReconnectedMessageFromJson(json);
    }
    // Shorthand for createFromSerializedXbufContainer; the two createFrom overloads differ only in
    // input type.
    public static SrvMonMessageBusBindingReconnectedMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public static SrvMonMessageBusBindingReconnectedMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    
    //
    // static initialization 
    // 

    static {
        // Each field goes in under its schema name (capitalized) and its JSON name, so reflection
        // accepts either "BusName" or "busName".
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("BusName", _accBusName);
        reflectableFields.put("busName", _accBusName);
        // The index stored here is also the bit position used in _fieldBitmask and
        // _fieldInterestBitmask.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("BusName", 2);
    }
    
    
    //
    // config methods 
    // 
    
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }
    
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    // Replaces any earlier mask instead of merging with it. Bit 0 (xRogType) is always set, id 16
    // sets bit 1, id 18 sets bit 2, and other ids are ignored. For example, [18] gives mask 5, so
    // desync skips timestamp. A null list throws NullPointerException at contains.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1<<0;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 1<<1;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 1<<2;
        }
    }

    // Attaches this message to a packet: it tags slot 3 of the packet with this message and takes
    // the container from the packet body.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema gets the desyncer, policy, schema and interest mask; a
        // container that already has a schema keeps its settings, and _lateSyncBoundary is left
        // unchanged.
        if
            (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was not filled by desync gets the type code from getType() written into
        // xRogType, so a new message carries its type.
        if
            (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF,packet);
        // When a packet is replaced, the old one is untagged and disposed before the new one is
        // acquired; this message then holds one reference, which dispose releases.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose(); 
        }
        _packet = packet;
        packet.acquire(); 
    }
    
    private final void clearFieldReferences() {
    }
    
    // Clears every field and marks the message dirty; the JSON readers call it first, so keys
    // missing from the input leave fields unset.
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
        clearBusName();
    }
    
    // Rebuilds the bitmask from the has* checks; for example, with only busName set, the mask
    // becomes 4 (bit 2).
    public final void syncFieldBitmask() {
        if
            (hasXRogType()) {
            _fieldBitmask[0] |= (1L<<0);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<0);
        }
        if
            (hasTimestamp()) {
            _fieldBitmask[0] |= (1L<<1);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<1);
        }
        if
            (hasBusName()) {
            _fieldBitmask[0] |= (1L<<2);
        }
        else {
            _fieldBitmask[0] &= ~(1L<<2);
        }
    }
    
    // Only clears fields and never sets them: a field whose bit is 0 is cleared even if the JSON
    // just set it.
    public final void desyncFieldBitmask() {
        if
            ((_fieldBitmask[0] & (1L<<0)) == 0) {
            clearXRogType();
        }
        if
            ((_fieldBitmask[0] & (1L<<1)) == 0) {
            clearTimestamp();
        }
        if
            ((_fieldBitmask[0] & (1L<<2)) == 0) {
            clearBusName();
        }
    }
    
    // sync writes dirty field values into this buffer, so it may lag behind setters until sync
    // runs.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces the hints outright; val is a combination of SPARSE_CONTENT and SPARSE_INTEREST.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    // Returns the packet without acquiring it, unlike serializeToPacket.
    public final PktPacket getPacket() {
        return _packet;
    }
    
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    // Uses the factory's shared mapper and does not refresh the bitmask, so _xFieldBitmask_ holds
    // whatever was last synced. Runtime exceptions are rethrown and checked ones are wrapped.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }
    
    // Refreshes the bitmask first, so the JSON states which fields are set.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson(); 
    }
    
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }
    
    // Clears the content, then has Jackson update this object in place through its annotated
    // setters; any exception, including a runtime one, is wrapped in RuntimeException.
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }
    
    // Applies the bitmask read from the JSON after the raw read, which clears fields marked as
    // unset.
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    // After this call, each setter that checks readOnly throws IllegalStateException.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // The superclass returns the remaining count; only when it reaches zero are the packet
    // reference released, the bitmask zeroed and the dirty flag reset. A count of 1 leaves
    // everything in place.
    @Override
    public int dispose() {
        final int count = super.dispose();
        if
            (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }
    
    // Reacquires the packet to balance the release in dispose, and restamps the type code unless
    // the container was filled by desync.
    @Override
    public void undispose(UUID pool) {
        super.undispose(pool);
        if
            (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // The static id getters return the same ids used in createSchema and in the static maps.
    public static final int getXRogTypeFieldId() {
        return 1;
    }
    
    // Also the JSON setter for xRogType. It throws when read-only and marks the message dirty so
    // the next sync writes the field.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    // ALWAYS writes the key to JSON even when the field is unset.
    @JsonProperty("xRogType")
    @JsonInclude(Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    // Copies the value from another field handle; null is rejected instead of clearing.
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
    
    // Returns the live handle; writes made through it bypass the readOnly check and do not set
    // _isDirty.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    // Marks the message dirty even when the field was already clear.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getTimestampFieldId() {
        return 16;
    }
    
    // Also the JSON setter for timestamp; it follows the same read-only and dirty rules as
    // setXRogType.
    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("timestamp")
    @JsonInclude(Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }
    
    // Copies the value from another timestamp field handle; null is rejected.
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
    
    // Returns the live handle, with the same caveat as getXRogTypeField.
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }
    
    @Override
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }
    
    @Override
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public static final int getBusNameFieldId() {
        return 18;
    }
    
    @Override
    @JsonProperty("busName")
    public final void setBusName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
            _fldBusName.setValue(val);
        else
            _fldBusName.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("busName")
    @JsonInclude(Include.NON_NULL)
    public final String getBusName() {
        return _fldBusName.getValue();
    }
    
    @Override
    @JsonIgnore
    public final void lendBusName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (!val.isInitialized() || val.isNull()) {
            setBusName((String)null);
        }
        else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        else
        {
        	_fldBusName.setValue(val);
        	_isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setBusNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBusName.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final<T extends XString> T getBusNameTo(XString.Factory<T> factory) {
        final XString val = getBusNameUnsafe();
        if (val != null)
        	return factory.create(val, false);
        else
        	return null;
    }
    
    @Override
    @JsonIgnore
    public final void setBusNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull())
            _fldBusName.clearValue();
        else
            _fldBusName.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getBusNameTo(XString val) {
        _fldBusName.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getBusNameUnsafe() {
        return _fldBusName.getRawValue();
    }
    
    // Copies the value from another string field handle; null is rejected instead of clearing.
    @JsonIgnore
    public final void setBusNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldBusName.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getBusNameField() {
        return _fldBusName;
    }
    
    @Override
    public final boolean hasBusName() {
        return _fldBusName.hasValue();
    }
    
    @Override
    public final void clearBusName() {
        _fldBusName.clearValue();
        _isDirty = true;
    }

    // Set by every setter and clear method; reset by sync, by the byte, buffer and packet
    // deserializers, and by dispose at zero.
    public final boolean isDirty() {
        return _isDirty;
    }
    private boolean _isDirty;

    // Builds a new schema on each call over the shared static maps; the order of the field array
    // matches indexes 0, 1 and 2 in those maps.
    public final static XbufSchema createSchema() {
        return XbufSchema.create(
            new XbufField[] {
            	XbufVariableShortField.create((short)1,"XRogType")
            	,XbufVariableLongField.create((short)16,"Timestamp")
            	,XbufStringField.create((short)18,"BusName")
            },
            fieldMapByName,
            fieldMapById
        );
    }    

    // Syncs first so the body buffer holds the current values, then copies exactly the body length
    // into a new array.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    // Syncs, then copies the body into a heap ByteBuffer whose capacity equals the body length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    // Syncs, then copies the body into a new IOBuffer (native when requested) that the caller must
    // dispose, as copy does.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }
    
    // Acquires the packet, so the caller holds its own reference and must dispose it; getPacket
    // does not acquire.
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }
    
    @Override
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }
    
    @Override
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and reset in finally restore the caller's buffer position, even on failure; all
        // remaining bytes are read.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            buffer.reset();
        }
        return this;
    }
    
    @Override
    public final SrvMonMessageBusBindingReconnectedMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            packet.dispose();
        }
        return this;
    }
    
    public final void sync()
    {
        // Under SPARSE_CONTENT the container syncs everything itself, and this path leaves
        // _isDirty unchanged.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // A clean message has nothing new to write.
        if
            (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the start position; each field write returns its byte count, which
        // advances pos.
        int pos = _container.syncPrepare();
        try {
            // Returning here still runs the finally block, so the container is finished and the
            // message is marked clean.
            if
                (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // Fields are written in index order and only when set; for example, with boundary 0
            // and only busName set, only busName is written.
            final boolean[] hasValues = _container.getHasValues();
            if
                (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if
                (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            if
                (2 >= _lateSyncBoundary && hasValues[_fldBusName.index]) {
                pos += _fldBusName.sync(buffer, pos);
            }
        }
        finally {
            // Runs on every path after syncPrepare, including exceptions, so the dirty flag is
            // always cleared afterwards.
            _container.syncDone();
            _isDirty = false;
        }    
    }
    
    protected final boolean isPooled()
    {
        // A message counts as pooled only when it has a packet and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }
    
    // Copies by round trip: it syncs and serializes into a native IOBuffer, decodes those bytes
    // into a new message from the factory, disposes the buffer, then lets the superclass copy its
    // copyable fields.
    @Override
    public final SrvMonMessageBusBindingReconnectedMessage copy()
    {
        final IOBuffer buffer = serializeToIOBuffer(true);
        final SrvMonMessageBusBindingReconnectedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }
    
    // The container calls this because it was registered as the desyncer. It returns the number of
    // bytes consumed from pos, and returns 0 under either hint, leaving decoding to the container.
    public final int desync(PktBuffer buffer, int pos, final boolean frameOnly) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
    final int limit = buffer.getLength();
    int len = 0;
        // Input already at the limit consumes nothing.
        if (pos + len >= limit) {
            return len;
        }
        // Fields are expected in the fixed order 1, 16, 18; an id that does not match the current
        // step stops later steps from running. For example, ids 1 then 18 decode xRogType, pass
        // over the timestamp block, then decode busName.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if
            (id == 1) {
            // A field whose interest bit is clear is skipped over instead of decoded, so its
            // length still counts toward len.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<0)) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if
            (id == 16) {
            // With interest [18] the mask is 5, bit 1 is clear, and timestamp bytes are skipped.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<1)) != 0 ? _fldTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if
            (id == 18) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L<<2)) != 0 ? _fldBusName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }
    
    public boolean needsSync() {
        return false;
    }

    // Accessor names in either spelling are matched first; any other name falls back to a
    // reflection path lookup on the given object.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // A known accessor name is always reflectable. Otherwise the return type decides: unresolved
    // types and arrays are not; enums, primitives, Date, Currency, String and XString types are;
    // anything else is not.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        else {
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c == null || c.isArray()) {
                return false;
            }
            else if (c.isEnum() || c.isPrimitive()) {
                return true;
            }
            else if (c == Date.class || c == Currency.class
            || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    // Splits on dots, so "busName" is handled as one component and "a.b" as a reflection path.
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is read through the accessor on this node, and an unknown name gives
    // null. The boxed numeric accessors never give null, so an unset timestamp still yields a
    // string. Longer paths go through UtlReflection from this node.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            final RogField<SrvMonMessageBusBindingReconnectedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : object.toString();
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Works like getFieldValueAsString but wraps the text in a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            final RogField<SrvMonMessageBusBindingReconnectedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // A single name goes through the accessor's appendValueTo, so an unset field returns false,
    // unlike getFieldValueAsString. A path result is appended as its toString.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            final RogField<SrvMonMessageBusBindingReconnectedMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            else {
                return false;
            }
        }
        else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object != null) {
                target.append(object.toString());
                return true;
            }
            else {
                return false;
            }
        }
    }
    
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    // Alias for serializeToPacket; the returned packet is acquired for the caller.
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    // Alias for deserializeFromPacket, which disposes the given packet.
    public final SrvMonMessageBusBindingReconnectedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds its own mapper on each call, limited to annotated properties; indentation comes from
    // a runtime property that defaults to false. When enclosed, the output is {"metadata":M,
    // "data": P} without indent, with the key names defaulting when null. The bitmask is not
    // refreshed first.
    public final String toJsonString(boolean enclosed, String metadataName, String payloadName)
    {
        ObjectMapper mapper = new ObjectMapper();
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
    DateFormat dateFormat = new SimpleDateFormat(
            "yyyyMMdd-HH:mm:ss.SSS"); //NON-NLS
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); //NON-NLS
    mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (enclosed)
            {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                    .append(metadataName == null ? "metadata" : metadataName)
                    .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                    .append(payloadName == null ? "data" : payloadName)
                    .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8")); //NON-NLS
            }
            mapper.writeValue(baos, this);
            if (enclosed)
            {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8")); //NON-NLS
            }
            return new String(baos.toByteArray(), "utf-8"); //NON-NLS
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            else {
                throw new RuntimeException(ex);
            }
        }
    }
    
    // The unenclosed form with default key names.
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    
    // Passes each field to the visitor in schema order, using the getters' current values.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
    	visitField(visitor, "xRogType", getXRogType());
    	visitField(visitor, "timestamp", getTimestamp());
    	visitField(visitor, "busName", getBusName());
    }
   
    // Prints the superclass text followed by {XRogType=..,Timestamp=..,BusName=..}; a null bus
    // name prints as "null".
    @Override
    public final String toString()
    {
    	final DateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd-HH:mm:ss.SSS"); //NON-NLS
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); //NON-NLS
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
    	builder.append("XRogType").append("=").append(getXRogType());
    	builder.append(",");
    	builder.append("Timestamp").append("=").append(getTimestamp());
    	builder.append(",");
    	builder.append("BusName").append("=").append(getBusName());
        builder.append("}");
    	return builder.toString();
    }

} // end class
