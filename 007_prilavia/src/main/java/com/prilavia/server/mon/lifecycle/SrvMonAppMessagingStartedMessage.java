/*
 * Holds a three-field monitoring message (a short type, a long timestamp and a status string) on
 * top of an Xbuf field container that lives inside a reference-counted packet. Getters and setters
 * work on field objects taken from a per-instance schema and mark the node dirty. sync() later
 * writes late-synced fields into the backing buffer, and desync() reads fields back in id order
 * when the container decodes wire bytes. The static create methods delegate to
 * SrvMonLifecycleFactory, and the static setFieldInterest and optimizeFor must run before the
 * first instance is built. JSON goes through Jackson annotations, and string-path lookups go
 * through the reflectableFields accessor map.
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
 * The factory annotation's ids match the values the constructor passes to RogNode (34, 34, 13), so
 * keep the two in step when changing either.
 */
@AdmGenerated(
        admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)",
        encoding = "Xbuf", compatLevel = "3.4.0")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = (short) 13)
@JsonPropertyOrder({"xRogType", "timestamp", "status"})
@SuppressWarnings("restriction")
public final class SrvMonAppMessagingStartedMessage extends RogNode
    implements ISrvMonAppMessagingStartedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers needing an empty result avoid an allocation.
    public static final SrvMonAppMessagingStartedMessage[] EMPTY_ARRAY = new SrvMonAppMessagingStartedMessage[0];

    // the backing packet
    private PktPacket _packet;
    // the packet container
    private XbufFieldContainer _container;
    // xbuf late sync boundary
    private int _lateSyncBoundary;
    // field accessors
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldStatus;
    // schema
    private final XbufSchema _schema = createSchema();
    // guard boolean
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Static accessor used through reflectableFields for name-based reads, writes and appends; a
    // null write clears the field instead of storing a value.
    private static final RogField<SrvMonAppMessagingStartedMessage, Short> _accXRogType = new RogField<SrvMonAppMessagingStartedMessage, Short>(0, "xRogType", SrvMonAppMessagingStartedMessage.class,
        "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppMessagingStartedMessage node, Short value)
        {
            if(value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            } 
        }
        
        @Override
        public final Short getValue(SrvMonAppMessagingStartedMessage node)
        {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartedMessage node, XString target)
        {
            // Returns false without touching target when the field is unset, so callers can tell
            // an absent value from a stored zero.
            if(!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;            
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartedMessage node) {
            return node.hasXRogType();
        }
    };

    // Same pattern as the xRogType accessor, boxing the long timestamp; a null write clears it.
    private static final RogField<SrvMonAppMessagingStartedMessage, Long> _accTimestamp = new RogField<SrvMonAppMessagingStartedMessage, Long>(0, "timestamp", SrvMonAppMessagingStartedMessage.class,
        "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppMessagingStartedMessage node, Long value)
        {
            if(value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            } 
        }
        
        @Override
        public final Long getValue(SrvMonAppMessagingStartedMessage node)
        {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartedMessage node, XString target)
        {
            if(!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;            
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartedMessage node) {
            return node.hasTimestamp();
        }
    };

    // Status accessor; unlike the numeric ones its append path reads the raw XString rather than
    // the String getter.
    private static final RogField<SrvMonAppMessagingStartedMessage, String> _accStatus = new RogField<SrvMonAppMessagingStartedMessage, String>(0, "status", SrvMonAppMessagingStartedMessage.class,
        "status", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppMessagingStartedMessage node, String value)
        {
            if(value == null) {
                node.clearStatus();
            } else {
                node.setStatus(value);
            } 
        }
        
        @Override
        public final String getValue(SrvMonAppMessagingStartedMessage node)
        {
            return node.getStatus();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartedMessage node, XString target)
        {
            if(!node.hasStatus()) {
                return false;
            }
            // Appends the field's raw XString directly, and reports false when that raw value is
            // null or uninitialized even though hasStatus returned true.
            XString value = node._fldStatus.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartedMessage node) {
            return node.hasStatus();
        }
    };

    // Both the capitalized schema names and the lowercase names map to the same accessor, so
    // "Status" and "status" both find _accStatus; any other spelling misses here and the callers
    // fall back to UtlReflection.
    private static final HashMap<String, RogField<SrvMonAppMessagingStartedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppMessagingStartedMessage, ?>>(
        3);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("Status", _accStatus);
        reflectableFields.put("status", _accStatus);
    }

    // field bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static and shared by every instance; it stays null until setFieldInterest runs, and desync
    // treats a null mask as wanting every field.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and never reset in this class, which blocks
    // setFieldInterest and optimizeFor from then on; volatile so a thread calling those setters
    // sees an instance built on another thread.
    private static volatile boolean _objectInstantiated;

    // dirty flag
    private boolean _isDirty;
    // optimization hints
    public final static int SPARSE_CONTENT = 1;
    // Hint bits for optimizeFor: sync tests SPARSE_CONTENT (1), and desync tests both bits; the
    // default of 0 enables neither.
    public final static int SPARSE_INTEREST = 2;
    private static int _optimizationHints;

    // desync policy
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Maps wire field id to schema index (1 to 0, 16 to 1, 24 to 2), while fieldMapByName maps
    // schema names to the same indexes; both are passed to XbufSchema.create, so they must agree
    // with the array built in createSchema.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, (float) 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(24, 2);
        fieldMapByName.put("Status", 2);
    }

    // One scratch object per instance, reused by XbufField.fieldId and skip on every desync call
    // of this node.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
            
    // Package-private; builds a fresh packet of this message's body type and passes no UUID.
    SrvMonAppMessagingStartedMessage()
    {
        this(null, PktFactory.getInstance().createPacket(1118187));
    }

    SrvMonAppMessagingStartedMessage(UUID uuid, PktPacket packet)
    {
        // _schema is already set at this point because instance field initializers run right after
        // super() returns and before the rest of this body.
        super((short)34, (short)34, (short)13, uuid, false);

        // These casts must match the field classes created in createSchema; a mismatch fails here
        // with ClassCastException.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fldStatus = (XbufStringField)_schema.field((short)24);

        // Set the fieldBitmask array size according to current version of message
        _fieldBitmask = new long[1];
        // Set before setContentContainer reads _fieldInterestBitmask and _desyncPolicy, so those
        // static settings are frozen for this and every later instance.
        _objectInstantiated = true;
        // set the packet to use

        setContentContainer(packet);

        // Registers this node as its own MessageReflector, so the path-based lookups further down
        // answer for it.
        setMessageReflector(this);
    }

    // Every static create method below hands the work to SrvMonLifecycleFactory.
    public static SrvMonAppMessagingStartedMessage create()
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessage();
    }

    public static SrvMonAppMessagingStartedMessage create(UUID uuid)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessage(uuid);
    }

    public static SrvMonAppMessagingStartedMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppMessagingStartedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppMessagingStartedMessage createFromSerializedXbufContainerPacket(byte serializedPacket[])
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppMessagingStartedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppMessagingStartedMessage createFromSerializedXbufContainer(byte serializedContainer[])
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppMessagingStartedMessage createFromRawJson(String jsonString)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromRawJson(jsonString);
    }

    public static SrvMonAppMessagingStartedMessage createFromJson(String jsonString)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartedMessageFromJson(jsonString);
    }

    // Alias of createFromSerializedXbufContainer; the byte-array overload below does the same.
    public static SrvMonAppMessagingStartedMessage createFrom(ByteBuffer bytes)
    {
        return createFromSerializedXbufContainer(bytes);
    }

    public static SrvMonAppMessagingStartedMessage createFrom(byte bytes[])
    {
        return createFromSerializedXbufContainer(bytes);
    }

	// Affects only containers bound after the call, because setContentContainer applies the policy
	// only to a container that has no schema yet.
	final public static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	final public static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

    // Builds a one-word mask from wire field ids; it must run before any instance exists or it
    // throws IllegalStateException.
    final public static void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // Bit 0 (xRogType) is always set, so the type field is decoded whatever fieldIds holds.
        _fieldInterestBitmask[0] |= (1L << 0); 
        // Ids 16 and 24 map to bits 1 and 2, and any other id is ignored. For fieldIds [24] the
        // mask ends as binary 101 (5), so desync skips timestamp but decodes status.
        if(fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= (1L << 1);
        }
        if(fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= (1L << 2);
        }
    }

    @SuppressWarnings("restriction")
    private final void setContentContainer(PktPacket packet)
    {
        // set this as the packet tag
        packet.setTag(3, this);
        // get the packet body
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

        // Only a container without a schema gets this node's desyncer, policy, interest-filtered
        // schema and late-sync boundary; a container that already has a schema keeps its settings,
        // and _lateSyncBoundary is left as it was.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // sync() writes each field whose schema index is at or above this boundary after
            // syncPrepare; Integer.MAX_VALUE means none.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // initialize the type field
		if (!_container.getWasDesyncd()) {
			// Skipped when the container was filled from wire data, so a decoded xRogType is not
			// overwritten with this node's own type.
			setXRogType(getType());
		}
        setMessage(ENCODING_TYPE_XBUF, packet);

        // release previous packet if we have one
        if (_packet != null) {
            // The previous packet first loses its back-reference tag and is then disposed; the new
            // packet is recorded and acquired, so the node holds its own reference, which dispose
            // later releases.
            _packet.setTag(3, null);
            _packet.dispose();
        }
        // record the packet we are using
        _packet = packet;
        // acquire the packet
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    // Clears the three fields one by one, and each clear also sets the dirty flag.
    final public void clearContent()
    {
        // optimized field clear
        clearXRogType();
        clearTimestamp();
        clearStatus();
    }

    // Copies each field's has-value state into bits 0 to 2 (xRogType, timestamp, status); with
    // only timestamp set the word becomes binary 010 (2). serializeToJson calls this so that
    // _xFieldBitmask_ matches the fields.
    final public void syncFieldBitmask()
    {
        // optimized fieldbitmask update using field level dirty
        if(hasXRogType()) {
            _fieldBitmask[0] |= (1L<<0);
        } else {
            _fieldBitmask[0] &= ~(1L<<0);
        }
        if(hasTimestamp()) {
            _fieldBitmask[0] |= (1L<<1);
        } else {
            _fieldBitmask[0] &= ~(1L<<1);
        }
        if(hasStatus()) {
            _fieldBitmask[0] |= (1L<<2);
        } else {
            _fieldBitmask[0] &= ~(1L<<2);
        }
    }

    // Inverse of syncFieldBitmask: it clears any field whose bit is 0 and leaves the rest
    // untouched, so a 1 bit never creates a value.
    final public void desyncFieldBitmask()
    {
        // optimized fieldbitmask resync
        if((_fieldBitmask[0] & 1L<<0) == 0L) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & 1L<<1) == 0L) {
            clearTimestamp();
        }
        if((_fieldBitmask[0] & 1L<<2) == 0L) {
            clearStatus();
        }
    }

    // Returns the container's buffer as it stands; late-synced fields may be absent from it until
    // sync() has run.
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Accepts SPARSE_CONTENT, SPARSE_INTEREST or their OR (3), replacing any earlier hints.
    final public static void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    final public PktPacket getPacket()
    {
        return _packet;
    }

    @Override
    final public Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    final public String serializeToRawJson()
    {
        // Writes with the factory's shared mapper and decodes the bytes as UTF-8; checked
        // exceptions are wrapped, and runtime ones are rethrown as they are. The bitmask property
        // is written as last synced.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex) {
            RuntimeException rte = ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
            throw rte;
        }
    }

    @Override
    final public String serializeToJson()
    {
        // Refreshes the bitmask first so the JSON's _xFieldBitmask_ reflects the current fields.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    final public SrvMonAppMessagingStartedMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    final public SrvMonAppMessagingStartedMessage deserializeFromRawJson(String jsonString)
    {
        try {
            // Clearing first means any field absent from the JSON ends up unset instead of keeping
            // its old value; Jackson then updates this instance in place rather than building a
            // new one.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(jsonString);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    final public SrvMonAppMessagingStartedMessage deserializeFromJson(String jsonString)
    {
        deserializeFromRawJson(jsonString);
        // Runs after Jackson has also read _xFieldBitmask_, so fields whose bit is 0 are cleared.
        desyncFieldBitmask();
        return this;
    }

    @Override
    final public void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    @Override
    public int dispose()
    {
        // RogNode's dispose returns the remaining reference count; only at 0 is the packet
        // released and the bitmask and dirty flag reset, ready for undispose.
        int count = super.dispose();
        if (count == 0) {
            // clear references 
            clearFieldReferences();
            // dispose packet
            _packet.dispose();
            // clear the field bitmask
            Arrays.fill(_fieldBitmask, 0L);
            // clear dirty flag 
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID uuid)
    {
        // Reverses dispose: it restores the type field unless the content came from wire data, and
        // reacquires the packet reference that dispose released.
        super.undispose(uuid);
        // re-initialize the type field
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
        _packet.acquire();
    }

    // The wire ids are 1, 16 and 24 for xRogType, timestamp and status, and they are the keys of
    // fieldMapById.
    final public static int getXRogTypeFieldId()
    {
        return 1;
    }

    @JsonProperty("xRogType")
    final public void setXRogType(short val)
    {
        // Every value setter in this class throws once the node is read-only.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        // Marks the node dirty so the next sync() writes pending late-synced fields.
        _isDirty = true;
    }

    /**
     * Field xRogType
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public short getXRogType()
    {
        // Returns a primitive, so an unset field can't be told apart by its value; check
        // hasXRogType.
        return _fldXRogType.getValue();
    }

    /**
     * Fast copy (from the same type) 
     */
    @JsonIgnore
    final public void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another field object of the same class without boxing; null is rejected
        // rather than treated as a clear.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns field xRogType
     */
    @JsonIgnore
    final public XbufVariableShortField getXRogTypeField()
    {
        // Hands out the live field object; writes made through it bypass the read-only check and
        // do not set this node's dirty flag.
        return _fldXRogType;
    }

    /**
     * @return true if field xRogType has been set, false otherwise
     */
    final public boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clear the xRogType
     */
    final public void clearXRogType() {
        // Clearing also marks the node dirty, so sync runs on the next serialize even when fields
        // were only removed.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    final public static int getTimestampFieldId()
    {
        return 16;
    }

    @Override
    @JsonProperty("timestamp")
    final public void setTimestamp(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public long getTimestamp()
    {
        // Primitive like getXRogType; use hasTimestamp to detect an unset value.
        return _fldTimestamp.getValue();
    }

    /**
     * Fast copy (from the same type) 
     */
    @JsonIgnore
    final public void setTimestampFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns field timestamp
     */
    @JsonIgnore
    final public XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    /**
     * @return true if field timestamp has been set, false otherwise
     */
    @Override
    final public boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    /**
     * Clear the timestamp
     */
    @Override
    final public void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    final public static int getStatusFieldId()
    {
        return 24;
    }

    @Override
    @JsonProperty("messagingStartedStatus")
    final public void setStatus(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null String clears the field instead of storing a null.
        if (val != null) {
            _fldStatus.setValue(val);
        } else {
            _fldStatus.clearValue();
        }
        _isDirty = true;
    }

    // With NON_NULL an unset status is left out of the JSON, while xRogType and timestamp are
    // always written.
    @Override
    @JsonProperty("messagingStartedStatus")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public String getStatus()
    {
        return _fldStatus.getValue();
    }

    @Override
    @JsonIgnore
    final public void lendStatus(XString val)
    {                
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // This is 'lending' so the only check this method makes is to insure that the argument is immutable.
        // It is legal to pass:
        //   1. A null value.
        //   2. An uninitialiazed or null valued XString.
        //   3. An immutable initialized XString value.
        // If the immutability requirements are not met, then an IllegalArgumentException is thrown.
        if (val == null || !val.isInitialized() || val.isNull()) {
            // Null, uninitialized and null-valued XStrings all clear the field through setStatus,
            // which also marks the node dirty.
            setStatus((String)null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldStatus.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    final public void setStatusFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldStatus.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public <T extends XString> T getStatusTo(XString.Factory<T> factory) {
        // Returns null when the field has no raw XString; otherwise the factory builds a new
        // XString from it.
        XString val = getStatusUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    final public void setStatusFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null or null-valued XString clears the field, unlike setStatusFrom(XbufStringField),
        // which rejects null.
        if (val == null || val.isNull()) {
            _fldStatus.clearValue();
        } else {
            _fldStatus.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void getStatusTo(XString val) {
        _fldStatus.getValueTo(val);
    }

    @Override
    @JsonIgnore
    final public XString getStatusUnsafe() {
        // Returns the field's raw XString, the same object the status accessor appends; no new
        // object is built here.
        return _fldStatus.getRawValue();
    }

    /**
     * Fast copy (from the same type) 
     */
    @JsonIgnore
    final public void setStatusFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStatus.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns field status
     */
    @JsonIgnore
    final public XbufStringField getStatusField()
    {
        return _fldStatus;
    }

    /**
     * @return true if field status has been set, false otherwise
     */
    @Override
    final public boolean hasStatus() {
        return _fldStatus.hasValue();
    }

    /**
     * Clear the status
     */
    @Override
    final public void clearStatus() {
        _fldStatus.clearValue();
        _isDirty = true;
    }

    // True after any set or clear since the last sync or binary deserialize; dispose also resets
    // it.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Runs once per instance to set _schema, so every node owns its own field objects. The array
    // positions (0, 1, 2) match the indexes in fieldMapById and fieldMapByName and the bit
    // positions used by the bitmasks.
    public static final XbufSchema createSchema()
    {
        @SuppressWarnings("unchecked")
        final XbufField[] fields = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[2] = XbufStringField.create((short)24, "Status");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        // Syncs first so late-synced fields are in the body before its bytes are copied; the array
        // holds exactly getLength() bytes.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte array[] = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer of exactly the body length receives the copy.
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct)
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // direct chooses a direct or a heap IOBuffer; the result is a separate buffer the caller
        // releases, as copy() does with dispose.
        IOBuffer result = IOBuffer.create(bodyBuffer.getLength(), direct);
        bodyBuffer.getTo(0, result.getBuffer(), bodyBuffer.getLength());
        return result;
    }

    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        // Takes an extra reference for the caller, so the node's own reference survives when the
        // caller disposes the returned packet.
        _packet.acquire();
        return _packet;
    }

    @Override
    final public SrvMonAppMessagingStartedMessage deserializeFromByteArray(byte buffer[])
    {
        try {
            // remove any fields we have
            clearFieldReferences();
            // reset() empties the container before the bytes are decoded into this node's existing
            // packet body; the dirty flag is then cleared because the content matches the bytes.
            _container.reset();
            // deserialize 
            _packet.getBody().deserialize(buffer, 0, buffer.length);
            // reset dirty
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    final public SrvMonAppMessagingStartedMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark and reset restore the caller's buffer position after decoding, including on
        // failure; any earlier mark on that buffer is replaced.
        buffer.mark();
        try {
            // remove any fields we have
            clearFieldReferences();
            _container.reset();
            // deserialize 
            _packet.getBody().deserialize(buffer, buffer.remaining());
            // reset dirty
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            buffer.reset();
        }
    }

    @Override
    final public SrvMonAppMessagingStartedMessage deserializeFromPacket(PktPacket packet)
    {
        // The source packet's body bytes are decoded into this node's own packet, and the finally
        // block disposes the source whether decoding succeeds or not, so the caller hands over its
        // reference.
        try {
            // remove any fields we have
            clearFieldReferences();
            _container.reset();
            // deserialize 
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            // reset dirty
            _isDirty = false;
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        finally {
            // dispose of the packet we're deserializing from
            packet.dispose();
        }
    }

    @Override
    public final void sync()
    {
        // With SPARSE_CONTENT the container syncs itself wholesale; the dirty flag and late-sync
        // boundary are not consulted, and the dirty flag stays as it was.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        
        // Nothing has changed since the last sync, so the buffer is already current.
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position for late fields; syncDone in finally runs even on
        // the MAX_VALUE shortcut or an exception, and the dirty flag is cleared in every case.
        int pos = _container.syncPrepare();

        try {
            // shortcut if there's no late sync boundary
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Each field at or above the boundary that has a value is written at pos, and pos
            // advances by the bytes written. With boundary 1 and all fields set, timestamp and
            // then status are written, and xRogType is not touched here.
            boolean[] hasValues = _container.getHasValues();

            // process fields that are actually late synced
            if (0 >= _lateSyncBoundary) {
                // sync field xRogType
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if (1 >= _lateSyncBoundary) {
                // sync field timestamp
                if (hasValues[_fldTimestamp.index]) {
                    pos += _fldTimestamp.sync(buffer, pos);
                }
            }
            if (2 >= _lateSyncBoundary) {
                // sync field status
                if (hasValues[_fldStatus.index]) {
                    pos += _fldStatus.sync(buffer, pos);
                }
            }
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled()
    {
        // A node counts as pooled when its packet came from a pool, and as not pooled when it has
        // no packet.
        return (_packet != null) ? _packet.getPool() != null : false;
    }

    @Override
    final public SrvMonAppMessagingStartedMessage copy()
    {
        // Round-trips through a direct IOBuffer: the bytes are decoded into a new instance from
        // create(), the temporary buffer is released, and then RogNode's copyCopyableFieldsToCopy
        // runs on the copy.
        IOBuffer buffer = serializeToIOBuffer(true);

        SrvMonAppMessagingStartedMessage copy = SrvMonAppMessagingStartedMessage.create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();

        copyCopyableFieldsToCopy(copy);

        return copy;
    }

    // Reads fields from pos in the fixed order 1, 16, 24 and returns the bytes consumed. A missing
    // field falls through to the next id check, and an id that matches none of the remaining
    // checks ends the walk with the count so far. For bytes holding ids 1 and 24, xRogType is
    // decoded, the 16 check is passed over, and status is decoded.
    final public int desync(PktBuffer buffer, int pos, boolean isVerifyingFrame)
    {
        // content only so this a no-op
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        // sparse interest so this is a no-op
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        // the parameter we will return with the new offset
        int len = 0;
        final int limit = buffer.getLength();

        // break if who've already consumed all the data
        if (pos + len >= limit) {
            return len;
        }
        // Field xRogType
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null mask means setFieldInterest never ran, so the field is decoded; a cleared bit
            // makes skip step over its bytes without decoding them.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L<<0) == 0L) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldXRogType.desync(buffer, pos + len, isVerifyingFrame);
            }
            // break if who've consumed all the data
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Field timestamp
        if (id == 16) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L<<1) == 0L) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldTimestamp.desync(buffer, pos + len, isVerifyingFrame);
            }
            // break if who've consumed all the data
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Field status
        if (id == 24) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L<<2) == 0L) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldStatus.desync(buffer, pos + len, isVerifyingFrame);
            }
            // break if who've consumed all the data
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }

    @Override
    final public boolean fieldExists(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Known accessor names answer without reflection; any other name, including dotted paths,
        // is checked against message through UtlReflection.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    final public boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // if we have a reflectable field, then we're reflectable
        if (reflectableFields.containsKey(name)) {
            return true;
        }

        // second chance is to see if we have an object that's 'appendable'
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false; // can't fetch work on a non-field or a array field
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true; // well know comparable types, safe to allocate
        }
        if (c == Date.class || c == Currency.class || c == String.class) {
            return true; // well know comparable types, safe to allocate
        }
        if (XString.class.isAssignableFrom(c)) {
            return true; // well know comparable types, safe to allocate
        }
        // no other types are reflectable
        return false;
    }

    @Override
    final public String getFieldValueAsString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Dots split the name into path components, so "status" takes the accessor path and "a.b"
        // goes to reflection.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    final public String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // Paths of two or more components are resolved by reflection starting at this node. A
        // single component uses the accessor map, so xRogType and timestamp always come back as
        // number text and an unset status as null.
        if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            return o == null ? null : String.valueOf(o);
        }
        RogField<SrvMonAppMessagingStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        // A single name outside reflectableFields gives null rather than an exception.
        return null;
    }

    @Override
    final public XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    @Override
    final public XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
            return o == null ? null : XString.create(o.toString());
        }
        RogField<SrvMonAppMessagingStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }
    
    @Override
    final public boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    final public boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object o = UtlReflection.getProperty(this, 0, pathComponents);
            if (o == null) {
                return false;
            }
            // A resolved multi-component property is appended as its toString text.
            target.append(o.toString());
            return true;
        }
        RogField<SrvMonAppMessagingStartedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // Delegates to the accessor, which returns false and leaves target unchanged when the
            // field is unset.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    @Override
    final public IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    final public PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    final public SrvMonAppMessagingStartedMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    @Override
    final public IStoreObject setFieldValue(int fieldId, Object ovalue) 
    {
        return this;
    }
    
    // Builds a new ObjectMapper on every call with auto-detection turned off, so only annotated
    // members are written; nv.indent.json switches on indented output.
    @Override
    final public String toJsonString(boolean wrapped, String mdName, String dataObjectName)
    {
        // create an object mapper
        ObjectMapper mapper = new ObjectMapper();
        // see if we want to output so indentation
        boolean indentJson = XRuntime.getValue("nv.indent.json", false);            
        // configure the mapper
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indentJson);
        // ensure we use the common date/time format
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // GMT is UTC...
        // Dates written by this mapper use that fixed pattern in GMT, whatever the host's default
        // zone.
        mapper.setDateFormat(dateFormat);
        // use an output stream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // In wrapped form, with null names and no indent, the output is {"metadata":M, "data":
            // N}. The prefix is written as UTF-8 bytes before Jackson appends the node, and the
            // closing brace is written after it.
            if (wrapped) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((mdName == null ? "metadata" : mdName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indentJson ? "\n" : " ");
                sb.append("\"").append((dataObjectName == null ? "data" : dataObjectName)).append("\":");
                sb.append(indentJson ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (wrapped) {
                baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex) {
            RuntimeException rte = ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex);
            throw rte;
        }            
    }
    
    @Override
    final public String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    
    /**
     * Visits all fields held by this node
     * @param visitor the visitor 
     */
    @Override
    final protected void visitFields(RogGraphVisitor visitor) {
        // The primitive getters are passed for xRogType and timestamp, so visitors get a number
        // even when those fields are unset; status arrives as null when unset.
        visitField(visitor, "xRogType", this.getXRogType());
        visitField(visitor, "timestamp", this.getTimestamp());
        visitField(visitor, "status", this.getStatus());
    }
    
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // GMT is UTC...
        StringBuilder sb = new StringBuilder();
        // Appends the node's fields after RogNode's text, for example
        // "{XRogType=…,Timestamp=…,Status=null}" when status is unset.
        sb.append(super.toString());
        sb.append(" {");
        sb.append("XRogType=").append(getXRogType());sb.append(",");
        sb.append("Timestamp=").append(getTimestamp());sb.append(",");
        sb.append("Status=").append(getStatus());
        sb.append("}");
        return sb.toString();
    }

    // Packet body for this message, built with the same body type id that the default constructor
    // passes to createPacket; create() without arguments passes a null manifest.
    public final static class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(Properties manifest, boolean ignored)
        {
            super(1118187, manifest, ignored);
        }

        public static PktBody create(Properties manifest) {
            return new PacketBody(manifest, true);
        }

        public static PktBody create() {
            return PacketBody.create(null);
        }
    }
}
