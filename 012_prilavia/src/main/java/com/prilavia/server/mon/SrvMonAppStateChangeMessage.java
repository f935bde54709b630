/*
 * Holds a message with three optional fields (a short type tag, an application state enum and an
 * application name) whose values live in Xbuf field objects over a packet, not in plain Java
 * fields. Setters write into those field objects and mark the message dirty. sync() then encodes
 * the set fields into the container's backing buffer, and the serialize methods copy that buffer
 * out. The deserialize methods reset the container and refill the packet body, and desync()
 * decodes fields in id order 1, 17, 16. Class-wide settings (field interest, optimization hints)
 * must be fixed before the first instance exists, and reflection and JSON go through name-keyed
 * accessor tables and annotated getters and setters.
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
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The class is both the message and its own desyncer and reflector: the constructor registers it
 * with the container for decoding and with the base node for field reflection.
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 2)
@JsonPropertyOrder({ "xRogType", "appState", "appName" })
public final class SrvMonAppStateChangeMessage extends RogNode
    implements
        ISrvMonAppStateChangeMessage,
        ILnkMessage,
        MessageReflector,
        IXbufDesyncer,
        IRogJsonizable {

    // Shared zero-length array, so callers needing an empty result don't allocate one each time.
    public static final SrvMonAppStateChangeMessage[] EMPTY_ARRAY = new SrvMonAppStateChangeMessage[0];

    // Packet body type carrying this message's Xbuf container; the constant passed to the super
    // constructor is the same packet type the no-arg message constructor asks PktFactory for, so
    // both paths build matching bodies.
    public static final class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            super(1052642, props, direct);
        }

        /**
         * Builds a body with the direct flag set to true; the no-arg create() delegates here with
         * null properties.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }

    }

    // Read once from runtime configuration at class load, defaulting to true, so changing the
    // setting afterwards has no effect on this class.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflection accessor for the type tag; setValue with null clears the field instead of
    // storing, so reflective writers can unset it.
    private final static RogField<SrvMonAppStateChangeMessage, Short> _accXRogType = new RogField<SrvMonAppStateChangeMessage, Short>(
        0L,
        "xRogType",
        SrvMonAppStateChangeMessage.class,
        "xRogType",
        Short.class,
        null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppStateChangeMessage node, Short value) {
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value);
        }

        @Override
        public final Short getValue(SrvMonAppStateChangeMessage node) {
            return node.getXRogType();
        }

        // Appends the numeric tag only when it is set and reports whether anything was appended,
        // so callers can tell an unset field from a stored zero.
        public final boolean appendValueTo(SrvMonAppStateChangeMessage node, XString target) {
            if (!node.hasXRogType())
                return false;
            else {
                target.append(node.getXRogType());
                return true;
            }
        }

        public final boolean isFieldSet(SrvMonAppStateChangeMessage node) {
            return node.hasXRogType();
        }

    };

    // Reflection accessor for the state field, keyed by both spellings in reflectableFields; null
    // again means clear.
    private final static RogField<SrvMonAppStateChangeMessage, SrvMonAppState> _accAppState = new RogField<SrvMonAppStateChangeMessage, SrvMonAppState>(
        0L,
        "appState",
        SrvMonAppStateChangeMessage.class,
        "appState",
        SrvMonAppState.class,
        null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppStateChangeMessage node, SrvMonAppState value) {
            if (value == null)
                node.clearAppState();
            else
                node.setAppState(value);
        }

        @Override
        public final SrvMonAppState getValue(SrvMonAppStateChangeMessage node) {
            return node.getAppState();
        }

        // Appends the constant's name() rather than its wire integer; a set field that still
        // yields null appends nothing and returns false.
        public final boolean appendValueTo(SrvMonAppStateChangeMessage node, XString target) {
            if (!node.hasAppState())
                return false;
            else {
                SrvMonAppState value = node.getAppState();
                if (value != null) {
                    target.append(value.name());
                    return true;
                }
                else
                    return false;
            }
        }

        public final boolean isFieldSet(SrvMonAppStateChangeMessage node) {
            return node.hasAppState();
        }

    };

    // Reflection accessor for the name field; setValue with null clears the name.
    private final static RogField<SrvMonAppStateChangeMessage, String> _accAppName = new RogField<SrvMonAppStateChangeMessage, String>(
        0L,
        "appName",
        SrvMonAppStateChangeMessage.class,
        "appName",
        String.class,
        null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppStateChangeMessage node, String value) {
            if (value == null)
                node.clearAppName();
            else
                node.setAppName(value);
        }

        @Override
        public final String getValue(SrvMonAppStateChangeMessage node) {
            return node.getAppName();
        }

        // Appends the field's raw XString directly, avoiding a String conversion; a null or
        // uninitialized raw value counts as nothing appended.
        public final boolean appendValueTo(SrvMonAppStateChangeMessage node, XString target) {
            if (!node.hasAppName())
                return false;
            else {
                XString value = node._fldAppName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                else
                    return false;
            }
        }

        public final boolean isFieldSet(SrvMonAppStateChangeMessage node) {
            return node.hasAppName();
        }

    };

    // Each accessor is registered under its capitalized schema name and its lowercase JSON name,
    // so lookups succeed with either spelling; six keys end up in the map.
    private final static HashMap<String, RogField<SrvMonAppStateChangeMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppStateChangeMessage, ?>>(3);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("AppState", _accAppState);
        reflectableFields.put("appState", _accAppState);
        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);
    }

    // Converts the state enum to and from its wire integer. 0 stands for no value: adaptTo(null)
    // gives 0 and adaptFrom(0) gives null, so an unset state round-trips. An integer that is not a
    // known constant is refused by canAdaptFrom and also reads back as null from adaptFrom.
    final static XIntAdapter<SrvMonAppState> _adpAppState = new XIntAdapter<SrvMonAppState>() {

        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : SrvMonAppState.hasValue(from);
        }

        @Override
        public final SrvMonAppState adaptFrom(int from) {
            return from == 0 ? null : SrvMonAppState.hasValue(from) ? SrvMonAppState.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(SrvMonAppState to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonAppState[] newArray(int size) {
            // Size 0 returns the enum's shared empty array instead of allocating.
            if (size == 0) {
                return SrvMonAppState.EMPTY_ARRAY;
            } else {
                return new SrvMonAppState[size];
            }
        }

    };

    // Packet whose body owns the container; the message holds an acquired reference and disposes
    // it when the packet is replaced or the message is finally disposed.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Position from which sync() encodes fields itself: a field at array position p is encoded
    // only when p is at least this value, and Integer.MAX_VALUE means sync() encodes none. It
    // stays at 0 when the container already had a schema, since only a fresh container sets it.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<SrvMonAppState> _fldAppState;
    private final XbufStringField _fldAppName;
    // Initialized by createSchema() per instance before the constructor body runs, which is why
    // the constructor can already look fields up in it.
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];
    // Static interest mask shared by all instances; null means every field is decoded. Its bits
    // match those tested in desync(): 1 type tag, 2 state, 4 name.
    private static long _fieldInterestBitmask[];
    // Set by the first constructor run and never cleared; volatile so the guards in
    // setFieldInterest and optimizeFor see it from any thread.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear; sync() skips re-encoding while it is false, and deserializing
    // or a full dispose resets it.
    private boolean _isDirty;

    // Bit 1 makes sync() delegate entirely to the container and desync() decode nothing; bit 2
    // also makes desync() decode nothing. Can be changed only through optimizeFor before any
    // instance exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStateChangeMessage.class);
    // Applied to a container only when this message installs its schema on it, so a later change
    // affects only containers set up afterwards.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStateChangeMessage.class);

    // Per-instance holder passed to every fieldId and skip call in desync(), reused across calls.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Builds a message with no id over a fresh packet of this message's packet type.
    SrvMonAppStateChangeMessage() {
        this(null, PktFactory.getInstance().createPacket(1052642));
    }

    // Order matters: fields are looked up in the schema before setContentContainer, which may
    // write the type tag, and setting the instantiation flag here locks the static interest and
    // optimization settings from then on.
    SrvMonAppStateChangeMessage(UUID id, PktPacket packet) {
        super((short) 32, (short) 32, (short) 2, id, false);
        this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        this._fldAppState = _schema.variableLengthEnumField("AppState", SrvMonAppState.class);
        this._fldAppName = (XbufStringField)_schema.field("AppName");
        this._fieldBitmask = new long[1];
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Instances come from the factory; the constructors are package-private.
    public static SrvMonAppStateChangeMessage create() {
        return SrvMonFactory.createSrvMonAppStateChangeMessage();
    }

    public static SrvMonAppStateChangeMessage create(UUID id) {
        return SrvMonFactory.createSrvMonAppStateChangeMessage(id);
    }

    public static SrvMonAppStateChangeMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonFactory.createSrvMonAppStateChangeMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppStateChangeMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStateChangeMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStateChangeMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStateChangeMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStateChangeMessage createFromRawJson(String json) {
        return SrvMonFactory.createSrvMonAppStateChangeMessageFromRawJson(json);
    }

    public static SrvMonAppStateChangeMessage createFromJson(String json) {
        return SrvMonFactory.createSrvMonAppStateChangeMessageFromJson(json);
    }

    // Shorthand for createFromSerializedXbufContainer, the container form without packet framing.
    public static SrvMonAppStateChangeMessage createFrom(ByteBuffer serializedContainer) {
        return SrvMonAppStateChangeMessage.createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStateChangeMessage createFrom(byte[] serializedContainer) {
        return SrvMonAppStateChangeMessage.createFromSerializedXbufContainer(serializedContainer);
    }

    // Takes effect only for containers whose schema is installed after the change; see
    // setContentContainer.
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the static interest mask from wire ids: bit 1 for the type tag is always kept, id 17
    // adds bit 2 and id 16 adds bit 4, and other ids are ignored. For example [16] yields mask 5,
    // so desync() skips the state field's bytes. Throws once any instance exists, because the mask
    // is captured into the schema of each container set up so far.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 4;
    }

    // Binds this message to a packet. It tags the packet with this message and takes the body's
    // container. A container with no schema yet gets this message as desyncer, the current policy
    // and the interest mask, and its late-sync boundary is recorded. Unless the container was
    // decoded from bytes, the type tag is stamped from getType(). Any previous packet is untagged
    // and disposed before the new one is acquired, so only the current packet stays referenced.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (this._container.getSchema() == null) {
            this._container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        // Hands the packet to the base node under the Xbuf encoding type.
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        this._packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Clears all three fields, which marks the message dirty; deserializeFromRawJson relies on
    // this so fields absent from the JSON don't keep old values.
    public final void clearContent() {
        this.clearXRogType();
        this.clearAppState();
        this.clearAppName();
    }

    // Mirrors current presence of the type tag and name into bits 1 and 4, setting or clearing
    // each; with both present the word becomes 5, with only the name present it becomes 4.
    public final void syncFieldBitmask() {
        if (this.hasXRogType())
            this._fieldBitmask[0] |= 1;
        else
            this._fieldBitmask[0] &= ~1;
        if (this.hasAppName())
            this._fieldBitmask[0] |= 4;
        else
            this._fieldBitmask[0] &= ~4;
    }

    // After JSON has been read, clears the type tag if bit 1 is off and the name if bit 4 is off,
    // so the bitmask carried in the JSON decides whether these stay set.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 1) == 0)
            clearXRogType();
        if ((this._fieldBitmask[0] & 4) == 0)
            clearAppName();
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    // Same lock rule as setFieldInterest: throws once any instance has been constructed.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return this._packet;
    }

    // Protobuf form is not supported; both protobuf methods throw UnsupportedOperationException.
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes through the factory's shared mapper without refreshing the bitmask, so
    // _xFieldBitmask_ shows the last syncFieldBitmask result. Runtime exceptions pass through
    // unchanged; checked ones are wrapped.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first so the JSON carries current presence bits.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final SrvMonAppStateChangeMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears the fields, then has Jackson update this instance in place through the annotated
    // setters; every failure, runtime or checked, is wrapped in a new RuntimeException.
    public final SrvMonAppStateChangeMessage deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Applies the bitmask read from the JSON once the fields have been set.
    public final SrvMonAppStateChangeMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Teardown happens only when the base dispose returns 0: the packet is disposed and the
    // bitmask and dirty flag are reset. Any other count leaves the packet and field state in
    // place.
    @Override
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(this._fieldBitmask, 0);
            this._isDirty = false;
        }
        return count;
    }

    // Prepares a disposed message for reuse: restamps the type tag unless the container holds
    // decoded data, and reacquires the packet that dispose released.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        this._packet.acquire();
    }

    // Loads already-encoded field bytes under the FrameContainer policy and restores the previous
    // policy in finally, even if decoding throws. A non-empty buffer has its first length bytes
    // decoded and its IO buffer released; an empty one decodes an empty array, which still resets
    // the container.
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting to length keeps bytes past the valid data in the taken buffer from
                    // being decoded.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire ids are 1 for the type tag, 17 for the state and 16 for the name; createSchema,
    // fieldMapById, setFieldInterest and desync() all use these numbers.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Throws on a read-only node; a successful write marks the message dirty so the next sync()
    // re-encodes.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    // Always written to JSON, even when unset.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    // Copies from another field object; null is rejected here rather than treated as a clear.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    public final static int getAppStateFieldId() {
        return 17;
    }

    // null clears the field instead of storing, after which getAppState returns null and
    // hasAppState false.
    @Override
    @JsonProperty("appState")
    public final void setAppState(final SrvMonAppState val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            this._fldAppState.setValue(val);
        else
            this._fldAppState.clearValue();
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setAppStateFrom(final XbufVariableEnumField<SrvMonAppState> val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldAppState.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<SrvMonAppState> getAppStateField() {
        return this._fldAppState;
    }

    // Checks presence first and returns null when unset, which also lets JSON omit the property.
    @Override
    @JsonProperty("appState")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppState getAppState() {
        return this._fldAppState.hasValue() ? this._fldAppState.getValue() : null;
    }

    @Override
    public final boolean hasAppState() {
        return this._fldAppState.hasValue();
    }

    @Override
    public final void clearAppState() {
        this._fldAppState.clearValue();
        this._isDirty = true;
    }

    public final static int getAppNameFieldId() {
        return 16;
    }

    // Same null-means-clear rule as setAppState; both paths mark the message dirty.
    @Override
    @JsonProperty("appName")
    public final void setAppName(final String val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            this._fldAppName.setValue(val);
        else
            this._fldAppName.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonProperty("appName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAppName() {
        return this._fldAppName.getValue();
    }

    // Only an immutable XString is accepted, otherwise IllegalArgumentException is thrown. A null,
    // uninitialized or null-valued XString clears the field through setAppName instead.
    @Override
    @JsonIgnore
    public final void lendAppName(final XString val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            this._fldAppName.setValue(val);
            this._isDirty = true;
        } else {
            this.setAppName((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setAppNameFrom(final long val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        this._fldAppName.setValueFrom(val);
        this._isDirty = true;
    }

    // Returns null when the name is unset without calling the factory; otherwise creates a target
    // with create(false) and copies the name into it.
    @Override
    @JsonIgnore
    public final <T extends XString> T getAppNameTo(final XString.Factory<T> factory) {
        if (this._fldAppName.hasValue()) {
            final T to = factory.create(false);
            this._fldAppName.getValueTo(to);
            return to;
        }
        return null;
    }

    // A null or null-valued XString clears the field; both branches mark the message dirty.
    @Override
    @JsonIgnore
    public final void setAppNameFrom(final XString val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull())
            this._fldAppName.setValueFrom(val);
        else
            this._fldAppName.clearValue();
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getAppNameTo(final XString val) {
        this._fldAppName.getValueTo(val);
    }

    // Returns the field's own raw value, the same object the reflection accessor appends, without
    // copying it.
    @Override
    @JsonIgnore
    public final XString getAppNameUnsafe() {
        return this._fldAppName.getRawValue();
    }

    // Copies from another field object; null is rejected.
    @JsonIgnore
    public final void setAppNameFrom(final XbufStringField val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldAppName.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getAppNameField() {
        return this._fldAppName;
    }

    @Override
    public final boolean hasAppName() {
        return this._fldAppName.hasValue();
    }

    @Override
    public final void clearAppName() {
        this._fldAppName.clearValue();
        this._isDirty = true;
    }

    // Reports whether changes are pending that sync() has not yet encoded.
    public final boolean isDirty() {
        return this._isDirty;
    }

    // Declares the three fields with wire ids 1, 17 and 16. Array positions 0 to 2 must match the
    // positions stored in fieldMapByName and fieldMapById, and the state field decodes through
    // _adpAppState. It runs during instance initialization, after the static maps have been
    // filled.
    public final static XbufSchema createSchema() {
        XbufField fields[] = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short) 17, "AppState", _adpAppState);
        fields[2] = XbufStringField.create((short) 16, "AppName");
        return XbufSchema.create(
            fields,
            fieldMapByName,
            fieldMapById
        );
    }

    // Syncs first so pending setter changes reach the buffer, then copies the whole body into a
    // new array sized to the body length.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Same sync and copy, into a heap ByteBuffer of exactly the body length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative selects the IOBuffer kind; the caller receives a newly created buffer holding a
    // copy of the body.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Acquires the packet before returning it, so the caller holds its own reference on top of the
    // one this message keeps.
    public final PktPacket serializeToPacket() {
        sync();
        this._packet.acquire();
        return this._packet;
    }

    // Resets the container, then decodes into the existing packet body. Dirty is cleared because
    // field state now matches the bytes, and every failure is wrapped in RuntimeException.
    public final SrvMonAppStateChangeMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // mark() before and reset() in finally restore the caller's buffer position, so the same bytes
    // can be read again afterwards.
    public final SrvMonAppStateChangeMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Copies the other packet's body bytes into this message's packet and disposes the given
    // packet in finally, even on failure, so the caller hands over its reference.
    public final SrvMonAppStateChangeMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // With hint bit 1 the container does all encoding itself. Otherwise nothing happens unless
    // dirty: syncPrepare gives a start position, and each set field at or past the late-sync
    // boundary is appended in schema order, advancing pos by the bytes written. With boundary 1,
    // for example, only the state and name are encoded here. syncDone and the dirty reset run in
    // finally, including on the early return for Integer.MAX_VALUE.
    public final void sync() {
        if ((this._optimizationHints & 1) == 1) {
            this._container.sync();
            return;
        }
        if (!this._isDirty)
            return;
        final PktBuffer buffer = this._container.getBackingBuffer();
        int pos = this._container.syncPrepare();
        try {
            if (this._lateSyncBoundary == Integer.MAX_VALUE)
                return;
            final boolean[] hasValues = this._container.getHasValues();
            if (0 >= this._lateSyncBoundary) {
                if (hasValues[_fldXRogType.index])
                    pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= this._lateSyncBoundary) {
                if (hasValues[_fldAppState.index])
                    pos += _fldAppState.sync(buffer, pos);
            }
            if (2 >= this._lateSyncBoundary) {
                if (hasValues[_fldAppName.index])
                    pos += _fldAppName.sync(buffer, pos);
            }
        } finally {
            this._container.syncDone();
            this._isDirty = false;
        }
    }

    // True only when a packet is held and it belongs to a pool.
    protected final boolean isPooled() {
        return this._packet != null && this._packet.getPool() != null;
    }

    // The copy comes from the factory, so it has its own packet.
    public final SrvMonAppStateChangeMessage copy() {
        final SrvMonAppStateChangeMessage copy = SrvMonAppStateChangeMessage.create();
        copyInto(copy);
        return copy;
    }

    // Round-trips through a native IOBuffer: serializes this message (which syncs it), decodes
    // those bytes into the target, then releases and disposes the temporary buffer. Base-node
    // copyable fields are copied last.
    public final void copyInto(SrvMonAppStateChangeMessage copy) {
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");
        final IOBuffer buffer = this.serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        super.copyCopyableFieldsToCopy(copy);
    }

    // Decodes fields starting at pos and returns the bytes consumed. Ids are expected in order 1,
    // 17, 16, and any may be missing, so a buffer holding only ids 1 and 16 decodes both. Each
    // field found is decoded when the interest mask is null or has its bit, and skipped otherwise.
    // It stops at the buffer end and returns 0 at once when hint bit 1 or 2 is set.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((this._optimizationHints & 1) == 1)
            return 0;
        if ((this._optimizationHints & 2) == 2)
            return 0;
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit)
            return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0) ? _fldAppState.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0) ? _fldAppName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // True for either spelling in the accessor table; any other name falls back to a reflective
    // path check on the given message.
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return SrvMonAppStateChangeMessage.reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names in the accessor table are always reflectable. Any other name is resolved to its
    // unwrapped return type on the message's class, and only non-array enums, primitives, Date,
    // Currency, String and XString subclasses qualify.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (SrvMonAppStateChangeMessage.reflectableFields.containsKey(name))
            return true;
        else {
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if (c != null && !c.isArray()) {
                if (c.isEnum() || c.isPrimitive())
                    return true;
                else if (
                    c == java.util.Date.class
                        || c == java.util.Currency.class
                        || c == String.class
                        || XString.class.isAssignableFrom(c)
                )
                    return true;
                else
                    return false;
            } else
                return false;
        }
    }

    // Splits on dots, so "appName" takes the accessor path while a dotted path goes through
    // reflective property lookup.
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return this.getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is looked up in the accessor table and rendered with toString(), which
    // gives the enum name for the state. An unknown single name returns null rather than throwing,
    // and a multi-part path is resolved reflectively starting from this message.
    @SuppressWarnings("unchecked") public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            final RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                } else
                    return null;
            }
            return null;
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return this.getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup rules as getFieldValueAsString, with the text wrapped in a new XString.
    @SuppressWarnings("unchecked") public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        } else {
            final RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                } else
                    return null;
            }
            return null;
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return this.appendFieldValueTo(message, name.split("\\."), target);
    }

    // A single name goes to the accessor's appendValueTo, which appends the name field's raw
    // XString directly; the result tells whether anything was appended.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        } else {
            final RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
                return accessor.appendValueTo(this, target);
            else
                return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Store-facing alias; the returned packet carries an extra reference, as with
    // serializeToPacket.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Store-facing alias; the given packet is disposed, as with deserializeFromPacket.
    public final SrvMonAppStateChangeMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Uses a fresh mapper that writes only annotated members, formats dates in GMT with a fixed
    // pattern, and takes indentation from the nv.indent.json setting. With includeMetadata the
    // payload is wrapped in an object, the names defaulting when null; for example
    // toJsonString(true, null, null) yields {"metadata":<metadata>, "data": <payload>}.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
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
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Hands each field's current value to the visitor under its JSON name; the state appears as
    // null when unset.
    protected final void visitFields(RogGraphVisitor visitor) {
        this.visitField(visitor, "xRogType", this.getXRogType());
        this.visitField(visitor, "appState", this.getAppState());
        this.visitField(visitor, "appName", this.getAppName());
    }

    // Lookup tables from wire id and from schema name to the array position used in
    // createSchema(); they must stay in step with that array.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("AppState", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("AppName", 2);
    }

    // Lists only set fields, comma-separated after the base description, for example "<base>
    // {XRogType=<tag>,AppName=<name>}"; the counter c decides whether a comma is needed.
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (this.hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        if (this.hasAppState())
            builder.append(0 == c++ ? "" : ",").append("AppState=").append(this.getAppState());
        if (this.hasAppName())
            builder.append(0 == c++ ? "" : ",").append("AppName=").append(this.getAppName());
        builder.append("}");
        return builder.toString();
    }

}
