/*
 * A message node carrying three fields: a short type tag, an application name string and a nested
 * client-info object. All three live in an Xbuf field container inside the packet this node holds.
 * Setters write into schema fields and mark the node dirty. sync() encodes the set fields into the
 * packet's backing buffer, and desync() decodes them back in schema order when the container reads
 * bytes. Static RogField accessors and name maps let reflective callers read values by name or
 * dotted path, and Jackson annotations drive JSON round trips. Static tuning (field interest,
 * optimization hints) must happen before the first instance is constructed, because every
 * constructor sets a flag that makes those setters throw.
 */
package com.prilavia.server.mon;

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
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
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

@Deprecated
@AdmGenerated(admVersion = "Unknown Version", date = "3/6/24 11:24 PM", compatLevel = "4.1.0", encoding = "Xbuf", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, ofid = 32, vfid = 32, typeId = 8)
@JsonPropertyOrder({"xRogType", "appName", "clientInfo"})
public final class SrvMonAppClientConnectMessage extends RogNode implements ISrvMonAppClientConnectMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    public final static SrvMonAppClientConnectMessage[] EMPTY_ARRAY = new SrvMonAppClientConnectMessage[0];

    // Packet body type that holds this message's Xbuf container. The integer passed to super is
    // the same one the default constructor hands to createPacket, so bodies and packets built here
    // agree.
    public static final class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            super(1052648, props, direct);
        }

        /**
         * Always builds a direct body; the no-argument overload passes null properties through to
         * this one.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // Read once at class initialization from the runtime setting "nv.rog.useFieldReflectors",
    // defaulting to true.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for the type tag. A null value clears the field instead of storing
    // anything, and appendValueTo returns false without touching the target when the field is
    // unset.
    private final static RogField<SrvMonAppClientConnectMessage, Short> _accXRogType = new RogField<SrvMonAppClientConnectMessage, Short>(0L, "xRogType", SrvMonAppClientConnectMessage.class,
        "xRogType", Short.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppClientConnectMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppClientConnectMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppClientConnectMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppClientConnectMessage node) {
            return node.hasXRogType();
        }
    };

    // Reflective accessor for the application name, with the same null-clears rule as the type-tag
    // accessor.
    private final static RogField<SrvMonAppClientConnectMessage, String> _accAppName = new RogField<SrvMonAppClientConnectMessage, String>(0L, "appName", SrvMonAppClientConnectMessage.class,
        "appName", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppClientConnectMessage node, String value) {
            if (value == null) {
                node.clearAppName();
            } else {
                node.setAppName(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppClientConnectMessage node) {
            return node.getAppName();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppClientConnectMessage node, XString target) {
            if (!node.hasAppName()) {
                return false;
            }
            // Appends the raw XString rather than a converted String. It still returns false if
            // that raw value is null or not initialized, even after hasAppName reported true.
            XString value = node._fldAppName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppClientConnectMessage node) {
            return node.hasAppName();
        }
    };

    // Each field is registered under both its capitalized and lower-camel name, so "AppName" and
    // "appName" resolve to the same accessor. ClientInfo is not registered, so its lookups go
    // through the dotted-path reflection branch.
    private final static HashMap<String, RogField<SrvMonAppClientConnectMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppClientConnectMessage, ?>>(2);

    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);
    }

    // The packet this node currently holds an acquired reference to. setContentContainer tags it
    // with this node and disposes the previous one when replacing it.
    private PktPacket _packet;
    // Container taken from the packet body; every field value is read from and written to it.
    private XbufFieldContainer _container;
    // Schema index from which the manual sync path writes fields. It stays 0 (all fields) unless
    // setContentContainer configured a fresh container, and Integer.MAX_VALUE makes sync write
    // none.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final SrvMonAppClientInfo.Field _fldClientInfo;
    // Instance initializer, so it runs before the constructor body pulls the three field objects
    // out of it by name.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null until setFieldInterest runs, and null means desync decodes every field. Bits 1, 2 and 4
    // stand for field ids 1, 16 and 17.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. Once true, setFieldInterest and optimizeFor throw.
    private static volatile boolean _objectInstantiated;

    // Set by every mutator and cleared after sync, after each binary deserialize and when dispose
    // drops the count to zero.
    private boolean _isDirty;
    // Bit 1 makes sync delegate wholly to the container and makes desync return 0; bit 2 alone
    // also makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppClientConnectMessage.class);
    // Applied to a container only when it has no schema yet, so a later change affects only
    // containers configured afterward.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppClientConnectMessage.class);

    // Maps wire field id to schema index: 1 to 0, 16 to 1, 17 to 2. fieldMapByName does the same
    // by name, and both are handed to createSchema.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("AppName", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("ClientInfo", 2);
    }

    // Builds a new packet from the packet factory and passes no id.
    SrvMonAppClientConnectMessage() {
        this(null, PktFactory.getInstance().createPacket(1052648));
    }

    // The field objects must be fetched before setContentContainer, because it calls setXRogType,
    // which writes _fldXRogType. varintDesyncLength is also set first, so it exists before any
    // desync the container might trigger.
    SrvMonAppClientConnectMessage(UUID id, PktPacket packet) {
        super((short) 32, (short) 32, (short) 8, id, false);
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldAppName = (XbufStringField) _schema.field("AppName");
        _fldClientInfo = (SrvMonAppClientInfo.Field) _schema.field("ClientInfo");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every static create method delegates to SrvMonFactory; the createFrom overloads below are
    // shorthands for the serialized-container variants.
    public static SrvMonAppClientConnectMessage create() {
        return SrvMonFactory.createSrvMonAppClientConnectMessage();
    }

    public static SrvMonAppClientConnectMessage create(UUID id) {
        return SrvMonFactory.createSrvMonAppClientConnectMessage(id);
    }

    public static SrvMonAppClientConnectMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonFactory.createSrvMonAppClientConnectMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppClientConnectMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppClientConnectMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppClientConnectMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppClientConnectMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonFactory.createSrvMonAppClientConnectMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppClientConnectMessage createFromRawJson(String json) {
        return SrvMonFactory.createSrvMonAppClientConnectMessageFromRawJson(json);
    }

    public static SrvMonAppClientConnectMessage createFromJson(String json) {
        return SrvMonFactory.createSrvMonAppClientConnectMessageFromJson(json);
    }

    public static SrvMonAppClientConnectMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppClientConnectMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Changes the policy only for containers set up after this call; containers already configured
    // keep theirs.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds a fresh mask on every call. The XRogType bit is always set, AppName is added only if
    // the list holds 16, and ClientInfo only if it holds 17, in which case the same list is
    // forwarded to the nested type. For example, [17] gives 1|4 = 5, so AppName is skipped on
    // desync. A null list fails at contains with NullPointerException.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        _fieldInterestBitmask = new long[1];

        // XRogType
        _fieldInterestBitmask[0] |= 1L;

        // AppName
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 2L;
        }

        // ClientInfo
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 4L;
            SrvMonAppClientInfo.setFieldInterest(fieldIds);
        }
    }

    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 points the packet back at this node; the same slot is cleared on the old
        // packet further down.
        packet.setTag(3, this);

        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container without a schema is configured. A reused container keeps its desyncer,
        // policy and schema, and _lateSyncBoundary is not refreshed for it.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was not filled from received bytes gets this node's type stamped into
        // XRogType.
        if (!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);

        // The previous packet is untagged and disposed before the new one becomes _packet and is
        // acquired, so this node holds one reference at a time.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // Disposes the nested ClientInfo held by this node. Each binary deserialize calls it before
    // resetting the container, and dispose calls it when the count reaches zero.
    private final void clearFieldReferences() {
        if (getClientInfo() != null) {
            getClientInfo().dispose();
        }

    }

    // Clears the nested ClientInfo's content before clearing the field itself, only while this
    // message holds its sole reference, so a ClientInfo another holder still references keeps it.
    public final void clearContent() {
        clearXRogType();
        clearAppName();
        if (getClientInfo() != null && getClientInfo().getOwnerCount() == 1) {
            getClientInfo().clearContent();
        }
        clearClientInfo();
    }

    // Copies current has-state into the bitmask bits so JSON output carries it, then recurses into
    // ClientInfo. Call it before writing JSON, as serializeToJson does.
    public final void syncFieldBitmask() {
        if (this.hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (this.hasAppName()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
        if (getClientInfo() != null) {
            getClientInfo().syncFieldBitmask();
        }

    }

    // Inverse of syncFieldBitmask: clears every field whose bit is zero. If a JSON read leaves the
    // mask at 1, AppName is cleared even when the JSON supplied an appName.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0L) {
            clearAppName();
        }
        if (getClientInfo() != null) {
            getClientInfo().desyncFieldBitmask();
        }

    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Like setFieldInterest, this must run before any instance exists, since the hints are
    // consulted by every sync and desync.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    // Protobuf encoding is not supported by this type; both directions throw
    // UnsupportedOperationException.
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper and does not touch the bitmask, so "_xFieldBitmask_"
    // reflects the last sync. Checked exceptions are wrapped in RuntimeException, and runtime
    // exceptions are rethrown unchanged.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else {
                throw new RuntimeException(e);
            }
        }
    }

    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppClientConnectMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears content first so fields absent from the JSON end up unset. Jackson's
    // withValueToUpdate then fills this same instance in place. Any failure is wrapped in
    // RuntimeException.
    public final SrvMonAppClientConnectMessage deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppClientConnectMessage deserializeFromJson(String json) {
        // After the raw read, the bitmask decides which fields stay set.
        deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Propagates to the nested ClientInfo so its setters refuse changes as well.
        super.setAsReadOnly();
        if (getClientInfo() != null) {
            getClientInfo().setAsReadOnly();
        }
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;

    }

    @Override
    public void undispose(UUID id) {
        // Restores what dispose released: the type stamp for a container not filled from bytes,
        // and the packet reference, which balances the _packet.dispose() in dispose.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        _packet.acquire();
    }

    // Decodes pre-encoded bytes into this node with the FrameContainer policy in force, restoring
    // the previous policy in finally even when decoding throws. The byte buffer is limited to the
    // buffer's length so only valid bytes are read, and it is released in the inner finally. A
    // zero-length buffer still goes through deserialization with an empty array, which resets
    // existing content.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Field ids match the wire ids used by createSchema, setFieldInterest and desync: 1, 16 and
    // 17.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Throws on a read-only node; otherwise stores the value and marks the node dirty so the next
    // sync writes it.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field of the same kind; a null source is rejected before
    // anything changes.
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

    public final static int getAppNameFieldId() {
        return 16;
    }

    // A null value clears the field rather than storing null; either way the node becomes dirty.
    @Override
    @JsonProperty("appName")
    public final void setAppName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldAppName.setValue(val);
        } else {
            _fldAppName.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("appName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAppName() {
        return _fldAppName.getValue();
    }

    // Accepts only an immutable XString. A missing, uninitialized or null-valued one clears the
    // field through setAppName(null), and a mutable one is rejected with IllegalArgumentException.
    @Override
    @JsonIgnore
    public final void lendAppName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldAppName.setValue(val);
            _isDirty = true;
        } else {
            setAppName((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setAppNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null without calling the factory when the field is unset; otherwise the factory
    // creates the target with false and the field fills it.
    @Override
    @JsonIgnore
    public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
        if (_fldAppName.hasValue()) {
            T to = factory.create(false);
            _fldAppName.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // A null reference or a null-valued XString clears the field.
    @Override
    @JsonIgnore
    public final void setAppNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldAppName.clearValue();
        } else {
            _fldAppName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getAppNameTo(XString val) {
        _fldAppName.getValueTo(val);
    }

    // Returns the field's raw XString, the same object the AppName accessor appends from.
    @Override
    @JsonIgnore
    public final XString getAppNameUnsafe() {
        return _fldAppName.getRawValue();
    }

    @JsonIgnore
    public final void setAppNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getAppNameField() {
        return _fldAppName;
    }

    @Override
    public final boolean hasAppName() {
        return _fldAppName.hasValue();
    }

    @Override
    public final void clearAppName() {
        _fldAppName.clearValue();
        _isDirty = true;
    }

    public final static int getClientInfoFieldId() {
        return 17;
    }

    // Disposes the previous ClientInfo only when a different object replaces it, so reassigning
    // the same object keeps its reference. val itself is not acquired here, so the caller's
    // reference passes to this node.
    @Override
    @JsonProperty("clientInfo")
    public final void setClientInfo(SrvMonAppClientInfo val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonAppClientInfo existing = this.getClientInfo();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldClientInfo.setValue(val);
        } else {
            _fldClientInfo.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before setting, so both the caller and this node hold a reference afterward.
    @Override
    public final void lendClientInfo(SrvMonAppClientInfo val) {
        if (val != null) {
            val.acquire();
        }
        this.setClientInfo(val);
    }

    @Override
    @JsonProperty("clientInfo")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppClientInfo getClientInfo() {
        return _fldClientInfo.getValue();
    }

    // Copies into the given target, or clears the target when this node has no ClientInfo.
    @Override
    @JsonIgnore
    public final void getClientInfoTo(SrvMonAppClientInfo to) {
        if (this.hasClientInfo()) {
            this.getClientInfo().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Acquires the nested value for the caller, who must dispose it; this node keeps its own
    // reference and the field stays set.
    @Override
    public final SrvMonAppClientInfo takeClientInfo() {
        SrvMonAppClientInfo val = this.getClientInfo();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasClientInfo() {
        return _fldClientInfo.hasValue();
    }

    // Disposes the held ClientInfo before clearing the field, releasing this node's reference to
    // it.
    @Override
    public final void clearClientInfo() {
        SrvMonAppClientInfo existing = this.getClientInfo();
        if (existing != null) {
            existing.dispose();
        }
        _fldClientInfo.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Array order fixes the schema indices 0, 1 and 2 that the id and name maps point to and that
    // sync walks in order.
    public final static XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[] { XbufVariableShortField.create((short) 1, "XRogType"), XbufStringField.create((short) 16, "AppName"),
            SrvMonAppClientInfo.Field.create((short) 17, "ClientInfo") }, fieldMapByName, fieldMapById);
    }

    // Syncs first so the bytes reflect the latest setters, then copies the packet body's full
    // length into a new array.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Same as serializeToByteArray, but the copy goes into a heap ByteBuffer sized to the body
    // length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The returned IOBuffer belongs to the caller; copyInto disposes the one it creates here.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Syncs and acquires the packet for the caller, who must dispose it while this node keeps its
    // own reference.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Drops nested references and resets the container before decoding. Dirty is cleared afterward
    // because the buffer and fields now match. Any failure is wrapped in RuntimeException.
    @Override
    public final SrvMonAppClientConnectMessage deserializeFromByteArray(byte[] array) {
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
    public final SrvMonAppClientConnectMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // Mark and reset in finally restore the caller's buffer position after the read, even on
        // failure.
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

    // Decodes from the given packet's body into this node's own packet. The given packet is always
    // disposed in finally, so this call consumes the caller's reference.
    @Override
    public final SrvMonAppClientConnectMessage deserializeFromPacket(PktPacket packet) {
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

    // With hint bit 1 the container syncs itself. Otherwise nothing happens unless the node is
    // dirty. syncPrepare returns the start position, and each field at an index at or after
    // _lateSyncBoundary that has a value is written there, with pos advancing by the bytes
    // written. For example, with boundary 0, XRogType of n bytes at p and ClientInfo set: XRogType
    // goes to p and ClientInfo to p+n.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        } else {
            if (!_isDirty) {
                return;
            }
            PktBuffer buffer = _container.getBackingBuffer();
            int pos = _container.syncPrepare();
            try {
                // The finally block still runs on this early return, so syncDone is called and
                // dirty is cleared.
                if (_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }
                boolean[] hasValues = _container.getHasValues();
                {
                    if (0 >= _lateSyncBoundary) {
                        if (hasValues[_fldXRogType.index]) {
                            pos += _fldXRogType.sync(buffer, pos);
                        }
                    }
                }
                {
                    if (1 >= _lateSyncBoundary) {
                        if (hasValues[_fldAppName.index]) {
                            pos += _fldAppName.sync(buffer, pos);
                        }
                    }
                }
                {
                    if (2 >= _lateSyncBoundary) {
                        if (hasValues[_fldClientInfo.index]) {
                            pos += _fldClientInfo.sync(buffer, pos);
                        }
                    }
                }
            } finally {
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    // True only when this node holds a packet that reports a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppClientConnectMessage copy() {
        SrvMonAppClientConnectMessage copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(SrvMonAppClientConnectMessage copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Returns the number of bytes consumed from pos. Ids are expected in ascending order 1, 16,
    // 17; each one present is consumed and the next id peeked, stopping at the buffer limit. For
    // example, if id 16 comes first, the id-1 branch is passed and AppName is read. An id that
    // fits no remaining branch ends the walk, so a leading id of 5 returns 0.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        // With nothing left past pos, 0 is returned before any id is read.
        if ((pos + len) >= limit) {
            return len;
        }
        // Fields are read in schema order; a field outside the field interest is skipped rather than desynced
        short id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        if (id == 1) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0 ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                : _fldXRogType.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 16) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0 ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                : _fldAppName.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if (id == 17) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0 ? XbufField.skip(buffer, (pos + len), varintDesyncLength)
                : _fldClientInfo.desync(buffer, (pos + len), frameOnly);
            if ((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        return len;
    }

    // Per-instance scratch passed to every XbufField.fieldId, skip and desync call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    public boolean needsSync() {
        return false;
    }

    // True for any registered accessor name, or for any path UtlReflection finds on the given
    // message object.
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Registered names are always reflectable. Otherwise the return type is resolved on the
    // message's class: a null result or an array is rejected, and only enums, primitives, Date,
    // Currency, String and XString types pass. If the path resolves to a message class such as
    // SrvMonAppClientInfo, the result is false.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name))
            return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        if (!c.isEnum() && !c.isPrimitive() && c != Date.class && c != Currency.class && c != String.class && !XString.class.isAssignableFrom(c))
            return false;
        return true;
    }

    @SuppressWarnings({ "unchecked" })
    public final String getFieldValueAsString(Object message, String name) {
        // Splits on dots and delegates to the path form.
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings({ "unchecked" })
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor == null)
            return null;
        Object val = accessor.getValue(this);
        if (val != null)
            return val.toString();
        return null;
    }

    @SuppressWarnings({ "unchecked" })
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings({ "unchecked" })
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor == null)
            return null;
        Object val = accessor.getValue(this);
        if (val != null)
            return XString.create(val.toString());
        return null;
    }

    @SuppressWarnings({ "unchecked" })
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings({ "unchecked" })
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }
        RogField<SrvMonAppClientConnectMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor == null)
            return false;
        return accessor.appendValueTo(this, target);
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Same as serializeToPacket, so the caller receives an acquired reference it must dispose.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppClientConnectMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a fresh mapper on each call with getter, setter, field and creator auto-detection
    // off, so only annotated members are written. Indentation follows "nv.indent.json", and dates
    // use a GMT format. With metadata, the payload is wrapped; for example, with null names and no
    // indent the output is {"metadata":<meta>, "data": <payload>}. Exceptions are handled as in
    // serializeToRawJson.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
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
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else {
                throw new RuntimeException(e);
            }
        }
    }

    public final String toJsonString() {
        // Payload only, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // All three fields are visited through their getters, including unset ones.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "appName", getAppName());
        visitField(visitor, "clientInfo", getClientInfo());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (this.hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        }
        if (this.hasAppName()) {
            builder.append(0 == c++ ? "" : ",").append("AppName=").append(this.getAppName());
        }
        if (this.hasClientInfo()) {
            builder.append(0 == c++ ? "" : ",").append("ClientInfo=").append(this.getClientInfo());
        }

        builder.append("}");
        return builder.toString();
    }

}
