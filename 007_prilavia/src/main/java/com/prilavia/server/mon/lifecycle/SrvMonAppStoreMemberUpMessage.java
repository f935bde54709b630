/*
 * Holds one lifecycle message with three fields (a short type tag, a long timestamp and a member
 * name) as an Xbuf-encoded view over a pooled packet body. Setters write into schema field objects
 * and mark the object dirty. sync() then writes the dirty values into the container's backing
 * buffer before any serialize call copies or hands out the packet. Incoming bytes flow the other
 * way, through desync(), which the container calls with this object registered as its desyncer.
 * Static field-interest and optimization settings must be fixed before the first instance exists,
 * because each constructor locks them. The class also offers JSON conversion and name-based field
 * reflection.
 */
package com.prilavia.server.mon.lifecycle;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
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
 * The vfid, ofid and typeId values here match the three shorts this class passes to the RogNode
 * constructor.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 4)
@JsonPropertyOrder({ "xRogType", "timestamp", "memberName" })
public final class SrvMonAppStoreMemberUpMessage extends RogNode implements ISrvMonAppStoreMemberUpMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers that need an empty result do not allocate one each
    // time.
    public static final SrvMonAppStoreMemberUpMessage[] EMPTY_ARRAY = new SrvMonAppStoreMemberUpMessage[0];

    // The packet this object holds a reference on; it is acquired in setContentContainer, and
    // released in dispose or when a replacement packet is installed.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Lowest field ordinal that sync() writes itself. It is read from the container only when this
    // object installs the schema; otherwise it keeps the int default 0, so every ordinal
    // qualifies.
    private int _lateSyncBoundary;

    // Built per instance before the constructor body runs, so the field lookups by id below always
    // find their field objects.
    private final XbufSchema _schema = createSchema();
    // References into _schema's field objects, so reads and writes on this object go straight to
    // the schema's storage.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldMemberName;

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflection accessor for the type tag: a null value clears the field, and appendValueTo
    // reports false instead of appending when the field is unset.
    private static final RogField<SrvMonAppStoreMemberUpMessage, Short> _accXRogType = new RogField<SrvMonAppStoreMemberUpMessage, Short>(0, "xRogType", SrvMonAppStoreMemberUpMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(SrvMonAppStoreMemberUpMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        final public Short getValue(SrvMonAppStoreMemberUpMessage node) {
            return node.getXRogType();
        }

        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberUpMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberUpMessage node) {
            return node.hasXRogType();
        }
    };
    // Same pattern as the type-tag accessor, applied to the timestamp: a null value clears it and
    // appendValueTo returns false when it is unset.
    private static final RogField<SrvMonAppStoreMemberUpMessage, Long> _accTimestamp = new RogField<SrvMonAppStoreMemberUpMessage, Long>(0, "timestamp", SrvMonAppStoreMemberUpMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(SrvMonAppStoreMemberUpMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            }
        }

        @Override
        final public Long getValue(SrvMonAppStoreMemberUpMessage node) {
            return node.getTimestamp();
        }

        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberUpMessage node, XString target) {
            if (!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberUpMessage node) {
            return node.hasTimestamp();
        }
    };
    private static final RogField<SrvMonAppStoreMemberUpMessage, String> _accMemberName = new RogField<SrvMonAppStoreMemberUpMessage, String>(0, "memberName", SrvMonAppStoreMemberUpMessage.class, "memberName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        final public void setValue(SrvMonAppStoreMemberUpMessage node, String value) {
            if (value == null) {
                node.clearMemberName();
            } else {
                node.setMemberName(value);
            }
        }

        @Override
        final public String getValue(SrvMonAppStoreMemberUpMessage node) {
            return node.getMemberName();
        }

        // Appends the raw XString held by the field rather than a converted String. It returns
        // false when the field is unset or its raw value is null or uninitialized, so nothing is
        // appended in those cases.
        @Override
        final public boolean appendValueTo(SrvMonAppStoreMemberUpMessage node, XString target) {
            if (!node.hasMemberName()) {
                return false;
            }
            XString value = node._fldMemberName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        final public boolean isFieldSet(SrvMonAppStoreMemberUpMessage node) {
            return node.hasMemberName();
        }
    };
    // Each accessor is registered under both its capitalized and its camel-case name, so lookups
    // accept either form, for example "Timestamp" or "timestamp". That gives six keys for three
    // accessors.
    private static final HashMap<String, RogField<SrvMonAppStoreMemberUpMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStoreMemberUpMessage, ?>>(3);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("MemberName", _accMemberName);
        reflectableFields.put("memberName", _accMemberName);
    }

    // Used by the factory when no id is given; it allocates a fresh packet whose body type number
    // is the same one PacketBody passes to its superclass.
    SrvMonAppStoreMemberUpMessage() {
        this(null, PktFactory.getInstance().createPacket(1118178));
    }

    // The three shorts passed to super match the factory ids in the class annotation.
    SrvMonAppStoreMemberUpMessage(com.eaio.uuid.UUID id, PktPacket packet) {
        super((short) 34,
              (short) 34,
              (short) 4,
              id,
              false);
        // Field ids 1, 16 and 20 are the wire ids declared in createSchema; the casts depend on
        // the field types declared there.
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldTimestamp = (XbufVariableLongField) _schema.field((short) 16);
        _fldMemberName = (XbufStringField) _schema.field((short) 20);
        // One long is enough, since the three fields use bit ordinals 0 to 2.
        _fieldBitmask = new long[1];
        // Once any instance exists, setFieldInterest and optimizeFor throw, so the schema interest
        // and the hints cannot change under live objects.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must follow the field lookups, because setContentContainer may call setXRogType, which
        // writes through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Creation goes through SrvMonLifecycleFactory rather than the package-private constructors.
    public static SrvMonAppStoreMemberUpMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessage();
    }

    public static SrvMonAppStoreMemberUpMessage create(com.eaio.uuid.UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessage(id);
    }

    public static SrvMonAppStoreMemberUpMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppStoreMemberUpMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStoreMemberUpMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStoreMemberUpMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStoreMemberUpMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStoreMemberUpMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromRawJson(json);
    }

    public static SrvMonAppStoreMemberUpMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppStoreMemberUpMessageFromJson(json);
    }

    // Shorthands for createFromSerializedXbufContainer; they take a serialized container rather
    // than a full packet.
    public static SrvMonAppStoreMemberUpMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStoreMemberUpMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Unlike setFieldInterest, this has no instantiation guard. A new policy reaches only
    // containers that get their schema installed after the call.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Bit i marks interest in field ordinal i. When it is null, desync decodes every field.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated = false;

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private boolean _isDirty;
    // Bit flags for optimizeFor that can be combined, for example 3 selects both. SPARSE_CONTENT
    // sends sync to the container wholesale and makes desync return 0; SPARSE_INTEREST also makes
    // desync return 0.
    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;
    private static int _optimizationHints = 0;
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Both maps translate to the field's ordinal, which is its bit index. By id: 1→0, 16→1, 20→2.
    // By name: XRogType→0, Timestamp→1, MemberName→2.
    private final static OpenIntObjectHashMap fieldMapById;

    private final static Map<String, Integer> fieldMapByName;

    static {
        fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(3);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(20, 2);
        fieldMapByName.put("MemberName", 2);

    }

    // Builds the interest mask from wire field ids; ids other than 16 and 20 are ignored. For
    // example, passing [20] sets bits 0 and 2, giving mask 5, so desync skips the timestamp's
    // bytes instead of decoding them.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // The type tag, ordinal 0, is always of interest regardless of the list.
        _fieldInterestBitmask[0 / 64] |= 1L << (0 % 64);
        if(fieldIds.contains(16)) {
            _fieldInterestBitmask[1/64] |= 1L << (1 % 64);
        }
        if(fieldIds.contains(20)) {
            _fieldInterestBitmask[2/64] |= 1L << (2 % 64);
        }
    }

    // Binds this object to a packet. It tags the packet (tag 3) with this object, takes the
    // packet's Xbuf container and, if needed, installs the schema. It then swaps out any previous
    // packet and takes a reference on the new one.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) (packet.getBody())).getContainer();
        // Only a container without a schema is configured. This object then becomes its desyncer,
        // with the current static policy and interest mask, and the late-sync boundary is read
        // from it.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that has not been filled from received bytes gets its type tag stamped from
        // getType().
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // Any previous packet is untagged and disposed before the new one is kept, so this object
        // holds exactly one packet reference.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Clears all three fields, each of which marks the object dirty.
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
        clearMemberName();
    }

    // Copies each field's presence into _fieldBitmask (set when present, cleared when absent),
    // which Jackson writes as "_xFieldBitmask_". For example, a message with only memberName set
    // ends up with bitmask value 4.
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            _fieldBitmask[0/64] |= 1L << (0 % 64);
        } else {
            _fieldBitmask[0/64] &= ~(1L << (0 % 64));
        }
        if(hasTimestamp()) {
            _fieldBitmask[1/64] |= 1L << (1 % 64);
        } else {
            _fieldBitmask[1/64] &= ~(1L << (1 % 64));
        }
        if(hasMemberName()) {
            _fieldBitmask[2/64] |= 1L << (2 % 64);
        } else {
            _fieldBitmask[2/64] &= ~(1L << (2 % 64));
        }
    }

    // Reverse of syncFieldBitmask: any field whose bit is zero is cleared. This matters because
    // JSON input can set the type tag and timestamp even when the sender had them unset, since
    // their getters are always included.
    public final void desyncFieldBitmask() {
        if(!((_fieldBitmask[0/64] & 1L << (0 % 64)) != 0)) {
            clearXRogType();
        }
        if(!((_fieldBitmask[1/64] & 1L << (1 % 64)) != 0)) {
            clearTimestamp();
        }
        if(!((_fieldBitmask[2/64] & 1L << (2 % 64)) != 0)) {
            clearMemberName();
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Sets the SPARSE_* hints once per class; throws after the first instance exists. The hints
    // change how sync and desync behave for every instance.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    final public PktPacket getPacket() {
        return _packet;
    }

    @Override
    final public com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes through the factory's shared mapper without refreshing _fieldBitmask, so the
    // "_xFieldBitmask_" it emits may be stale. Runtime exceptions pass through unchanged; checked
    // ones are wrapped.
    final public String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }

    // Refreshes the presence bitmask first, so the JSON records which fields were actually set.
    @Override
    final public String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    final public SrvMonAppStoreMemberUpMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears content before reading, so fields missing from the JSON end up unset. The mapper
    // updates this instance in place; any failure is wrapped in a RuntimeException.
    final public SrvMonAppStoreMemberUpMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    // Pairs with serializeToJson: after reading, the bitmask clears fields that were absent on the
    // sending side.
    @Override
    final public SrvMonAppStoreMemberUpMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    final public void setAsReadOnly() {
        super.setAsReadOnly();
   }

    // Only when the reference count from super reaches zero is the packet released, the bitmask
    // zeroed and the dirty flag reset; otherwise the object stays intact.
    @Override
    public int dispose() {
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose for reuse: it restamps the type tag on a container that was not desynced
    // and reacquires the packet that dispose released.
    @Override
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Every setter refuses writes on a read-only node and sets _isDirty, so the next sync() writes
    // the new value.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always included in JSON, even when unset.
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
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
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getTimestampFieldId() {
        return 16;
    }

    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("timestamp")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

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

    public final static int getMemberNameFieldId() {
        return 20;
    }

    @Override
    @JsonProperty("memberName")
    public final void setMemberName(String val) {
        // A null argument clears the field rather than storing a null value.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldMemberName.setValue(val);
        } else {
            _fldMemberName.clearValue();
        }
        _isDirty = true;
    }

    // Excluded from JSON when null, so an unset member name is left out rather than written as
    // null.
    @Override
    @JsonProperty("memberName")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getMemberName() {
        return _fldMemberName.getValue();
    }

    // Accepts only an immutable XString; a mutable one throws IllegalArgumentException. An
    // uninitialized or null-valued XString clears the field through setMemberName(null).
    @Override
    @JsonIgnore
    final public void lendMemberName(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldMemberName.setValue(val);
            _isDirty = true;
        } else {
            setMemberName((String)null);
        }
    }

    @Override
    @JsonIgnore
    final public void setMemberNameFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldMemberName.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when the field has no raw value; otherwise the factory builds the result from
    // the raw XString with false as its second argument.
    @Override
    @JsonIgnore
    final public <T extends XString> T getMemberNameTo(XString.Factory<T> factory) {
        XString val = getMemberNameUnsafe();
        if (val!=null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    final public void setMemberNameFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && !val.isNull()) {
            _fldMemberName.setValueFrom(val);
        } else {
            _fldMemberName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void getMemberNameTo(XString val) {
        _fldMemberName.getValueTo(val);
    }

    // Returns the field's own XString, not a separate instance.
    @Override
    @JsonIgnore
    final public XString getMemberNameUnsafe() {
        return _fldMemberName.getRawValue();
    }

    @JsonIgnore
    public final void setMemberNameFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMemberName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getMemberNameField() {
        return _fldMemberName;
    }

    @Override
    public final boolean hasMemberName() {
        return _fldMemberName.hasValue();
    }

    @Override
    public final void clearMemberName() {
        _fldMemberName.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear call until sync() or a deserialize call resets it.
    final public boolean isDirty() {
        return _isDirty;
    }

    // Declares the field order 1, 16, 20, which is the order desync expects on the wire. The name
    // and id maps give each field its bit ordinal.
    public static final XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[] {
            XbufVariableShortField.create((short) 1, "XRogType"),
            XbufVariableLongField.create((short) 16, "Timestamp"),
            XbufStringField.create((short) 20, "MemberName")}, fieldMapByName, fieldMapById);
    }

    // Each byte-level serializer calls sync() first, so pending setter values are in the body
    // buffer, then copies the full body length out.
    @Override
    final public byte [] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte [] array = new byte [bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    final public ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    final public IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Takes an extra reference before returning the internal packet, so the caller must dispose
    // it; this object keeps its own reference.
    @Override
    final public com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container, then refills the existing packet body from the array. Clearing
    // _isDirty afterwards means the next sync() leaves the fresh bytes alone.
    @Override
    final public SrvMonAppStoreMemberUpMessage deserializeFromByteArray(byte [] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    final public SrvMonAppStoreMemberUpMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // Mark and reset in finally restore the caller's buffer position, even on failure; all
        // remaining bytes are read.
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

    // Copies the given packet's whole body into this object's own packet. The argument is then
    // disposed in finally, so the caller's reference is consumed even when deserialization throws.
    @Override
    final public SrvMonAppStoreMemberUpMessage deserializeFromPacket(PktPacket packet) {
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

    // Writes dirty field values into the backing buffer between syncPrepare and syncDone. The
    // finally block always closes the sync and clears _isDirty, even on early return.
    @Override
    final public void sync() {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // With no setter calls since the last sync or deserialize, the buffer already matches the
        // fields.
        if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field ordinal qualifies, so this loop
            // writes nothing.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean [] hasValues = _container.getHasValues();
            // A field is appended only if its ordinal is at or above the boundary and it has a
            // value. For example, with boundary 1 the type tag is not written here, while a set
            // timestamp and member name are appended in that order, each advancing pos by the
            // bytes written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldMemberName.index]) {
                pos += _fldMemberName.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Packet body type for this message; create() with no properties gives a direct body.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(1118178, props, direct);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // True only when a packet is attached and that packet came from a pool.
    @Override
    final protected boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Copies by round-tripping the bytes: serialize into a native buffer, deserialize into a new
    // instance, and release the buffer. RogNode's copyable fields are then copied too.
    @Override
    final public SrvMonAppStoreMemberUpMessage copy() {
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppStoreMemberUpMessage copy = create();
        copy.deserializeFromByteBuffer((ByteBuffer)buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Called by the container to decode fields starting at pos; returns the bytes consumed. Fields
    // must appear in schema order 1, 16, 20, and each is examined only if the next field id read
    // matches. Decoding stops as soon as pos+len reaches the buffer length.
    final public int desync(PktBuffer buffer, int pos, boolean frameOnly)
       {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) {
            return len;
        }
        // Reads the next field id using the shared varint length helper; later fields are skipped
        // or decoded from pos+len.
        short id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        if(id == 1) {
            // When an interest mask exists and this field's bit is clear, its bytes are skipped
            // rather than decoded, but they still count toward len.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0 / 64] & (1L << (0 % 64))) == 0) ?
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) :
                    _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if(id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[1 / 64] & (1L << (1 % 64))) == 0) ?
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) :
                    _fldTimestamp.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if(id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[2 / 64] & (1L << (2 % 64))) == 0) ?
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) :
                    _fldMemberName.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        return len;
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    @Override
    public boolean needsSync() {
        return false;
    }

    // Reflection

    @Override
    final  public boolean fieldExists(Object message, String name)
    {
        // Known accessor names answer first; anything else, such as a dotted path, falls back to
        // UtlReflection.hasPath on the given message.
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names listed in reflectableFields are always reflectable. For other names, the unwrapped
    // return type decides: null types and arrays are not, while enums, primitives, Date, Currency,
    // String and XString subtypes are.
    @Override
    final  public boolean isFieldReflectable(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if(reflectableFields.containsKey(name)) {
            return true;
        }
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) {
            return false;
        }
        if(c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    @Override
    final  public String getFieldValueAsString(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single name is looked up in reflectableFields. A dotted path such as "a.b" is resolved
    // with UtlReflection.getProperty on this object. An unknown single name returns null.
    @Override
    final  public String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // The accessor returns the getter value without checking hasX, so an unset type tag or
        // timestamp still produces a string.
        RogField<SrvMonAppStoreMemberUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }

    @Override
    final  public XString getFieldValueAsRawString(Object message, String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, but wraps the result in a new XString.
    @Override
    final  public XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        RogField<SrvMonAppStoreMemberUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }

    @Override
    final  public boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Unlike the string getters, single names go through appendValueTo, which appends nothing and
    // returns false when the field is unset.
    @Override
    final public boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        RogField<SrvMonAppStoreMemberUpMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    @Override
    final public IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Shares serializeToPacket's rule: the returned packet carries an extra reference for the
    // caller.
    @Override
    final public com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }

    // The passed packet is disposed by deserializeFromPacket.
    @Override
    final public SrvMonAppStoreMemberUpMessage deserialize(PktPacket buffer)
    {
        return deserializeFromPacket(buffer);
    }

    @Override
    final public IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // JSON

    final public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper on each call serializes only annotated members, with auto-detection off;
        // output is indented when the runtime property nv.indent.json is true.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT with millisecond precision.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the payload is wrapped. For example, without indent and with null
            // names, the output is {"metadata":M, "data": P}, where M is metadataToJsonString()
            // and P is this object's JSON.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        } catch (Exception ex) {
            if(ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    // Payload-only JSON, using the defaults of the three-argument form.
    final public String toJsonString() {
        return toJsonString(false, null, null);
    }

    //RogVisitor

    @Override
    final protected void visitFields(RogGraphVisitor visitor)
    {
        // Visits all three fields whether or not they are set; the type tag and timestamp are
        // boxed.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
        visitField(visitor, "memberName", getMemberName());
    }

    // Appends "{XRogType=..,Timestamp=..,MemberName=..}" to the RogNode text, reading each getter
    // without checking whether the field is set.
    @Override
    final public String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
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
}
