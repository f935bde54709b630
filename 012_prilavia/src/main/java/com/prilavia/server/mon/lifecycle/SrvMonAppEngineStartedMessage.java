/*
 * Holds one engine-started monitoring message as a node whose five fields live in an Xbuf field
 * container inside a packet body. Setters write through typed Xbuf field objects and mark the node
 * dirty; sync() then encodes the set fields into the container's backing buffer, and the
 * serializeTo* methods either copy that buffer out or hand out the packet with an extra reference.
 * Incoming bytes go through deserializeFrom*, which resets the container and lets the packet body
 * decode them, with this object registered as the container's desyncer. Class-wide settings such
 * as field interest and optimization hints must be made before the first instance is built,
 * because every constructor sets a static flag that those setters check. Name-based lookups use
 * the reflectableFields accessor map, dotted paths fall back to UtlReflection, and JSON goes
 * through the Jackson annotations on the getters and setters.
 */
package com.prilavia.server.mon.lifecycle;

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
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The factory ids and type id in AdmFactoryInfo are the same three values the constructor passes
 * to RogNode, so both must change together; JsonPropertyOrder fixes the order of properties in
 * JSON output.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)") // Generated from ADM
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonLifecycleFactory.class, vfid=34, ofid=34, typeId=6)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","eventTimestamp","timestamp","xvmHeader","eventSource"})
@SuppressWarnings({ "deprecation", "null", "unchecked", "unused", "cast" })
public final class SrvMonAppEngineStartedMessage extends RogNode
    implements ISrvMonAppEngineStartedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{

    // Shared zero-length array, so callers that need an empty result don't allocate a new one each
    // time.
    public final static SrvMonAppEngineStartedMessage[] EMPTY_ARRAY = new SrvMonAppEngineStartedMessage[0];

    /**
    * PktBody type for AppEngineStartedMessage
    */
    public final static class PacketBody extends PktBodyXbufContainer {
        /**
         * The numeric body type passed to the superclass is the same one the default constructor
         * asks PktFactory for.
         */
        private PacketBody (java.util.Properties props, boolean checkpoint) {
            super(1118180, props, checkpoint);
        }

        public static PktBody create(java.util.Properties props) {
            // Every body built through create is marked for checkpointing.
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            // Builds a body with no properties.
            return create(null);
        }
    }

    // Read once when the class loads from the runtime configuration, falling back to true when the
    // setting is absent.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Field Accessors
    private final static RogField<SrvMonAppEngineStartedMessage, Short> _accXRogType = new RogField<SrvMonAppEngineStartedMessage, Short> (0, "xRogType", SrvMonAppEngineStartedMessage.class, "xRogType", Short.class, null) {
        private final static long serialVersionUID = 1L;
        // A null value clears the field, so it reads as unset instead of holding a default number.
        @Override public final void setValue(SrvMonAppEngineStartedMessage ctx, Short val) { if (val == null) ctx.clearXRogType(); else ctx.setXRogType(val); }
        @Override public final Short getValue(SrvMonAppEngineStartedMessage ctx) { return ctx.getXRogType(); }
        // Returns false and appends nothing when the field is unset, letting callers tell "no
        // value" apart from an empty append.
        @Override public final boolean appendValueTo(SrvMonAppEngineStartedMessage ctx, XString str) {
            if (!ctx.hasXRogType())
                return false;
            
            str.append(ctx.getXRogType());
            return true;
        }
        @Override public final boolean isFieldSet(SrvMonAppEngineStartedMessage ctx) { return ctx.hasXRogType(); }
    };

    private final static RogField<SrvMonAppEngineStartedMessage, java.util.Date> _accEventTimestamp = new RogField<SrvMonAppEngineStartedMessage, java.util.Date> (0, "eventTimestamp", SrvMonAppEngineStartedMessage.class, "eventTimestamp", java.util.Date.class, null) {
        private final static long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppEngineStartedMessage ctx, java.util.Date val) { if (val == null) ctx.clearEventTimestamp(); else ctx.setEventTimestamp(val); }
        @Override public final java.util.Date getValue(SrvMonAppEngineStartedMessage ctx) { return ctx.getEventTimestamp(); }
        @Override public final boolean appendValueTo(SrvMonAppEngineStartedMessage ctx, XString str) {
            if (!ctx.hasEventTimestamp())
                return false;
            
            // Date formatting is left to RogField's default appendValueTo once the field is known
            // to be set.
            return super.appendValueTo(ctx, str);
        }
        @Override public final boolean isFieldSet(SrvMonAppEngineStartedMessage ctx) { return ctx.hasEventTimestamp(); }
    };

    private final static RogField<SrvMonAppEngineStartedMessage, Long> _accTimestamp = new RogField<SrvMonAppEngineStartedMessage, Long> (0, "timestamp", SrvMonAppEngineStartedMessage.class, "timestamp", Long.class, null) {
        private final static long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppEngineStartedMessage ctx, Long val) { if (val == null) ctx.clearTimestamp(); else ctx.setTimestamp(val); }
        @Override public final Long getValue(SrvMonAppEngineStartedMessage ctx) { return ctx.getTimestamp(); }
        @Override public final boolean appendValueTo(SrvMonAppEngineStartedMessage ctx, XString str) {
            if (!ctx.hasTimestamp())
                return false;
            
            str.append(ctx.getTimestamp());
            return true;
        }
        @Override public final boolean isFieldSet(SrvMonAppEngineStartedMessage ctx) { return ctx.hasTimestamp(); }
    };

    private final static RogField<SrvMonAppEngineStartedMessage, String> _accEventSource = new RogField<SrvMonAppEngineStartedMessage, String> (0, "eventSource", SrvMonAppEngineStartedMessage.class, "eventSource", String.class, null) {
        private final static long serialVersionUID = 1L;
        @Override public final void setValue(SrvMonAppEngineStartedMessage ctx, String val) { if (val == null) ctx.clearEventSource(); else ctx.setEventSource(val); }
        @Override public final String getValue(SrvMonAppEngineStartedMessage ctx) { return ctx.getEventSource(); }
        // Appends the raw XString held by the field, so no intermediate String is built.
        @Override public final boolean appendValueTo(SrvMonAppEngineStartedMessage ctx, XString str) { 
            if (!ctx.hasEventSource())
                return false;
            
            final XString xstr = ctx._fldEventSource.getRawValue();
            // A field that reports a value but whose raw XString is null or uninitialized still
            // yields false.
            if (xstr != null && xstr.isInitialized()) {
                str.append(xstr);
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(SrvMonAppEngineStartedMessage ctx) { return ctx.hasEventSource(); }
    };



    // Each field is registered under both its schema name and its lower-camel JSON name, so
    // "Timestamp" and "timestamp" resolve to the same accessor; xvmHeader has no entry, so
    // single-name lookups of it fall through to reflection or return null.
    private final static java.util.HashMap<String, RogField<SrvMonAppEngineStartedMessage, ?>> reflectableFields = new java.util.HashMap<> (4);

    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
    }

    // Members
    private PktPacket _packet;
    // Container taken from the packet body; all field encoding and decoding for this node happens
    // in it.
    private XbufFieldContainer _container;
    // Schema index from which sync() writes fields itself; Integer.MAX_VALUE makes sync() write
    // none, and the value stays 0 (write all) when the container already had a schema.
    private int _lateSyncBoundary;

    // Fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTimestamp;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;

    // Field initializers run before the constructor body, so the schema exists by the time the
    // constructor looks the field objects up in it.
    private final XbufSchema _schema = createSchema();

    // One bit per schema index (index i is bit 1 << i), used only for JSON round trips:
    // serializeToJson fills it from the has* checks and deserializeFromJson clears the fields
    // whose bits are zero.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of which fields desync() decodes; null means every field is decoded.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw
    // IllegalStateException.
    private volatile static boolean _objectInstantiated;
    // True after any setter or clear call, false after sync() or a deserialize; sync() skips all
    // work while it is false.
    private boolean _isDirty;
    // Bit 1 makes sync() hand off to the container and desync() return 0; bit 2 also makes
    // desync() return 0.
    private static int _optimizationHints;
    // Policy handed to containers that this class configures; changes only affect containers set
    // up after the change.
    private static XbufDesyncPolicy _desyncPolicy;

    static {
        // Both class-wide settings start from the heuristics' defaults for this class and can be
        // overridden before the first instance exists.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEngineStartedMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEngineStartedMessage.class);
    }

    // fieldMapById maps a wire field id to its schema index and fieldMapByName maps a schema name
    // to the same index; both are passed to XbufSchema.create.
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById;
    private final static java.util.Map<String, Integer> fieldMapByName;
    static {
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(5, 0, 0.5);
        fieldMapByName = new java.util.HashMap<> (5);
        // Indexes follow schema order: for example id 6022 maps to index 1, which is the index
        // sync() compares with _lateSyncBoundary and the bit 0x2 in the bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Timestamp", 2);
        fieldMapById.put(6019, 3);
        fieldMapByName.put("XvmHeader", 3);
        fieldMapById.put(6021, 4);
        fieldMapByName.put("EventSource", 4);
    }
    // Starts from a fresh packet of this message's body type and no id.
    SrvMonAppEngineStartedMessage() { this(null, PktFactory.getInstance().createPacket(1118180)); }

    SrvMonAppEngineStartedMessage(com.eaio.uuid.UUID id, PktPacket packet)
    {
        super((short) 34, (short) 34, (short) 6, id, false);
        // The names looked up here must match those in createSchema, and each cast must match the
        // field type created there.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField) _schema.field("EventTimestamp");
        _fldTimestamp = (XbufVariableLongField) _schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field) _schema.field("XvmHeader");
        _fldEventSource = (XbufStringField) _schema.field("EventSource");
        // A single long is enough since there are five fields, bits 0x1 to 0x10.
        _fieldBitmask = new long[1];

        // From here on the class-wide interest and optimization settings are locked.
        _objectInstantiated = true;

        // The field objects must be assigned first, because setContentContainer may call
        // setXRogType, which writes through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every create* method delegates to SrvMonLifecycleFactory; the createFrom overloads are
    // shorthands for createFromSerializedXbufContainer.
    public static final SrvMonAppEngineStartedMessage create() { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessage(); }

    public static final SrvMonAppEngineStartedMessage create(com.eaio.uuid.UUID id) { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessage(id); }

    public static final SrvMonAppEngineStartedMessage createFromXbufContainerPacket(PktPacket packet) { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromXbufContainerPacket(packet); }

    public static final SrvMonAppEngineStartedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(serializedPacket); }

    public static final SrvMonAppEngineStartedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromSerializedXbufContainerPacket(serializedPacket); }

    public static final SrvMonAppEngineStartedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer container) { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(container); }

    public static final SrvMonAppEngineStartedMessage createFromSerializedXbufContainer(byte[] container) { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(container); }

    public static final SrvMonAppEngineStartedMessage createFromRawJson(String json) { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromRawJson(json); }

    public static final SrvMonAppEngineStartedMessage createFromJson(String json) { return SrvMonLifecycleFactory.createSrvMonAppEngineStartedMessageFromJson(json); }

    public static final SrvMonAppEngineStartedMessage createFrom(java.nio.ByteBuffer container) { return createFromSerializedXbufContainer(container); }

    public static final SrvMonAppEngineStartedMessage createFrom(byte[] container) { return createFromSerializedXbufContainer(container); }

    // Takes effect for containers configured afterwards, since setContentContainer reads the
    // policy only when a container has no schema yet.
    public static final void setDesyncPolicy(XbufDesyncPolicy policy) { _desyncPolicy = policy; }

    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    // Example: with fieldIds [16, 6021] the mask becomes 0x1 | 0x4 | 0x10 = 0x15, so desync()
    // decodes xRogType, timestamp and eventSource and skips the rest.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A new array is made on each call, so a later call replaces earlier interest instead of
        // adding to it; bit 0x1 is always set, so xRogType is always decoded.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1L;
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 0x2L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x4L;
        // The same id list is forwarded to SrvMonXvmHeader so the nested header applies its own
        // interest.
        if (fieldIds.contains(6019)) { _fieldInterestBitmask[0] |= 0x8L; SrvMonXvmHeader.setFieldInterest(fieldIds); }
        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 0x10L;
    }

    private final void setContentContainer(PktPacket packet)
    {
        // Tag 3 links the packet back to this node; it is cleared again when the node lets go of a
        // packet.
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container without a schema is configured, so a container that already has one
        // keeps its desyncer, policy and schema.
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        } 

        // Init with best guess typeId if !wasDesyncd
        if (!_container.getWasDesyncd())
            setXRogType(getType());


        // Registers the packet as this node's Xbuf-encoded content.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // Any packet held before is untagged and released before the new one replaces it.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The node keeps its own reference to the packet until dispose() brings its count to zero.
        packet.acquire();
    }

    // Releases the nested header, which is a separately counted node, before its content is
    // discarded by a decode or a final dispose; the field itself is left untouched.
    private final void clearFieldReferences()
    {
        if (getXvmHeader() != null)
            getXvmHeader().dispose();
    }

    // Clears every field and marks the node dirty; the header's content is cleared first and
    // clearXvmHeader then disposes it.
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        if (getXvmHeader() != null)
            getXvmHeader().clearContent();
        clearXvmHeader();
        clearEventSource();
    }

    // Example: with only XRogType and EventSource set, bits 0x1 and 0x10 are set and bits 0x2 and
    // 0x4 cleared; the header's state is recorded in its own bitmask instead of here.
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
            _fieldBitmask[0] |= 0x1L;
        else
            _fieldBitmask[0] &= ~0x1L;
        if (hasEventTimestamp())
            _fieldBitmask[0] |= 0x2L;
        else
            _fieldBitmask[0] &= ~0x2L;
        if (hasTimestamp())
            _fieldBitmask[0] |= 0x4L;
        else
            _fieldBitmask[0] &= ~0x4L;
        if (getXvmHeader() != null)
            getXvmHeader().syncFieldBitmask();
        if (hasEventSource())
            _fieldBitmask[0] |= 0x10L;
        else
            _fieldBitmask[0] &= ~0x10L;
    }

    // Called after JSON has been read into the fields: any field whose bit is zero is cleared,
    // even when the JSON also carried a value for it; the header applies its own bitmask.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1L) == 0)
            clearXRogType();
        if ((_fieldBitmask[0] & 0x2L) == 0)
            clearEventTimestamp();
        if ((_fieldBitmask[0] & 0x4L) == 0)
            clearTimestamp();
        if (getXvmHeader() != null)
            getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 0x10L) == 0)
            clearEventSource();
    }

    // Returns the container's buffer as it stands, which may lag behind setter calls until sync()
    // runs.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }


    // Hints are class-wide and must be set before any instance exists; see _optimizationHints for
    // the bits this class checks.
    public static final void optimizeFor(int hints) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

        _optimizationHints = hints;
    }


    @com.fasterxml.jackson.annotation.JsonIgnore
    public PktPacket getPacket() {
        return _packet;
    }

    // Protobuf is not supported for this message; both protobuf methods throw.
    public com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

	@SuppressWarnings("resource")
    public String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public String serializeToJson() {
        // Refreshes the bitmask first, so the JSON records which fields are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppEngineStartedMessage deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppEngineStartedMessage deserializeFromRawJson(String json) {
        try {
            // Clearing first means any field missing from the JSON ends up unset instead of
            // keeping its old value; Jackson then updates this instance in place and every
            // exception is wrapped.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    @Override
    public final SrvMonAppEngineStartedMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Clears fields whose bits were zero in the JSON bitmask.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();

        // The nested header is made read-only too, so it cannot be changed through getXvmHeader().
        if (getXvmHeader() != null)
            getXvmHeader().setAsReadOnly();
    }

    @Override
    public int dispose() {
        // super.dispose() returns the remaining reference count; the header, packet and local
        // state are released only when it reaches zero.
        final int newCount = super.dispose();
        if (newCount == 0) {
            clearFieldReferences();
            // Release packet (not body!). Body contains container.            
            this._packet.dispose();
            // Clearing the bitmask and dirty flag leaves the node clean if undispose() brings it
            // back.
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return newCount;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID newId) {
        super.undispose(newId);
        if (!_container.getWasDesyncd())
            setXRogType(getType());
        _packet.acquire();
    }

    // Decodes the given bytes into this message with the container's desync policy switched to
    // FrameContainer, and restores the old policy in a finally block even if decoding fails; a
    // zero-length value decodes an empty array, leaving the message with no fields.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer value) {
        final int len = value.getLength();
        if (len > 0) {
            final com.prilavia.io.IOBuffer ioValue = value.getIOBuffer();
            final java.nio.ByteBuffer bbValue = ioValue.takeBuffer();
            final XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the borrowed buffer to the value's length so only its valid bytes are
                    // decoded; the buffer is handed back in the inner finally.
                    bbValue.limit(len);
                    deserializeFromByteBuffer(bbValue);
                } finally {
                    ioValue.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(oldPolicy);
            }
            return;
        } else {
            final XbufDesyncPolicy oldPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(oldPolicy);
            }
            return;
        }
    }



    // Each get*FieldId returns the wire id used for that field in createSchema, fieldMapById and
    // desync().
    public static final int getXRogTypeFieldId() { return 1; }

    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    public final void setXRogType(short val)
    {
        // Every setter on a read-only node throws before touching the field.
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldXRogType.setValue(val);
        // Marking dirty makes the next sync() write the new value into the backing buffer.
        _isDirty = true;
    }

    // Include.ALWAYS puts xRogType in JSON output even when it is unset.
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // The *From methods copy from another field object of the same type and reject null
        // instead of clearing.
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return (_fldXRogType.hasValue());
    }

    public final void clearXRogType()
    {
        // Clearing also marks the node dirty, so the next sync() leaves the field out.
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    public static final int getEventTimestampFieldId() { return 6022; }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="eventTimestamp")
    public final void setEventTimestamp(java.util.Date val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Null and dates before the epoch clear the field: new Date(-1) leaves it unset, while new
        // Date(0) is stored.
        if (val != null && val.getTime() >= 0)
            _fldEventTimestamp.setValue(val);
        else
            _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="eventTimestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getEventTimestamp()
    {
        return _fldEventTimestamp.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampAsTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Same rule in epoch milliseconds: -5 clears the field and 0 is stored.
        if (val >= 0)
            _fldEventTimestamp.setValueAsTimestamp(val);
        else
            _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getEventTimestampAsTimestamp()
    {
        // Returns the stored date as epoch milliseconds.
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampFrom(XbufVariableDateField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }

    @Override    public final boolean hasEventTimestamp()
    {
        return (_fldEventTimestamp.hasValue());
    }

    @Override    public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }


    public static final int getTimestampFieldId() { return 16; }

    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty(value="timestamp")
    public final void setTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty(value="timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    @Override    @Deprecated
    public final boolean hasTimestamp()
    {
        return (_fldTimestamp.hasValue());
    }

    @Override    @Deprecated
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }


    public static final int getXvmHeaderFieldId() { return 6019; }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Dispose only if we're not simply replacing the value with the same instance.
        final SrvMonXvmHeader existingValue = getXvmHeader();
        if (existingValue != null && val != existingValue)
            existingValue.dispose();

        if (val != null)
            _fldXvmHeader.setValue(val);
        else
            _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    @Override
    public final void lendXvmHeader(SrvMonXvmHeader val)
    {
        // Takes an extra reference before storing, so the caller keeps its own reference and still
        // has to dispose it.
        if (val != null) 
            val.acquire();
        setXvmHeader(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="xvmHeader")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader()
    {
        return (SrvMonXvmHeader) _fldXvmHeader.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader dst)
    {
        if (hasXvmHeader())
            getXvmHeader().copyInto(dst);
        else 
            dst.clearContent();
    }

    @Override
    public final SrvMonXvmHeader takeXvmHeader() {
        // The acquire gives the caller its own reference, which it must dispose; the message keeps
        // the header.
        final SrvMonXvmHeader result = getXvmHeader();
        if (result != null)
            result.acquire();
        return result;
    }

    @Override    public final boolean hasXvmHeader()
    {
        return (_fldXvmHeader.hasValue());
    }

    @Override    public final void clearXvmHeader()
    {
        // Disposes the held header before clearing the field so its reference is not lost.
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null)
            existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }


    public static final int getEventSourceFieldId() { return 6021; }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="eventSource")
    public final void setEventSource(String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // A null string clears the field instead of storing an empty value.
        if (val != null)
            _fldEventSource.setValue(val);
        else
            _fldEventSource.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="eventSource")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getEventSource()
    {
        return _fldEventSource.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void lendEventSource(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // A null, uninitialized or null-valued XString clears the field through setEventSource.
        if (val == null || !val.isInitialized() || val.isNull())
        {
            setEventSource((String) null);
            return;
        }
        // Only immutable XStrings are accepted here; mutable ones cause IllegalArgumentException.
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        _fldEventSource.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEventSourceFrom(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // The long is handed to the string field's setValueFrom as it is.
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory)
    {
        // Returns null when the field is unset; otherwise a new XString from the factory with the
        // value copied in.
        if (_fldEventSource.hasValue()) {
            T dst = factory.create(false);
            _fldEventSource.getValueTo(dst);
            return dst;
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void setEventSourceFrom(XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Null or null-valued input clears the field; unlike lendEventSource, no immutability
        // check is made.
        if (val != null && !val.isNull())
            _fldEventSource.setValueFrom(val);
        else
            _fldEventSource.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final void getEventSourceTo(XString val)
    {
        _fldEventSource.getValueTo(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public final XString getEventSourceUnsafe()
    {
        // Returns the field's raw XString, the same object the eventSource accessor appends from.
        return _fldEventSource.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }

    @Override    public final boolean hasEventSource()
    {
        return (_fldEventSource.hasValue());
    }

    @Override    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }


    // True while setter or clear calls have not yet been written by sync() or replaced by a
    // deserialize.
    public final boolean isDirty()
    {
        return _isDirty;
    }

    public final static XbufSchema createSchema()
    {
        // Array order defines the schema indexes 0 to 4 that sync(), the bitmasks (index i is bit
        // 1 << i) and the field maps rely on; for example XvmHeader at index 3 is bit 0x8.
        return XbufSchema.create(
            new XbufField[] {
                XbufVariableShortField.create((short)1, "XRogType"),
                XbufVariableDateField.create((short)6022, "EventTimestamp"),
                XbufVariableLongField.create((short)16, "Timestamp"),
                SrvMonXvmHeader.Field.create((short)6019, "XvmHeader"),
                XbufStringField.create((short)6021, "EventSource"),
        }, fieldMapByName, fieldMapById);
    }


    @Override
    public final byte[] serializeToByteArray() {
        // Syncing first makes the copied bytes include every pending setter call; the result is a
        // new array of exactly the buffer's length.
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        final byte[] result = new byte[buffer.getLength()];
        buffer.getTo(0, result, 0, result.length);
        return result;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        // Allocates a heap buffer of exactly the encoded length and copies the encoded bytes into
        // it.
        final java.nio.ByteBuffer result = java.nio.ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, result, result.capacity());
        return result;
    }

    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();

        final PktBuffer buffer = _packet.getBody().getBuffer();
        // The caller owns the returned IOBuffer; direct chooses a direct or heap buffer.
        final IOBuffer result = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, result.getBufferUnsafe(), buffer.getLength());
        return result;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives its own reference to the packet and must dispose it.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppEngineStartedMessage deserializeFromByteArray(byte[] bytes) {
        try {
            // Order matters: the old header reference is released and the container reset before
            // the body decodes the new bytes; afterwards the node is clean because its fields
            // match the bytes. Any failure, including a null array, is wrapped in
            // RuntimeException.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);
            _isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }

    @Override
    public final SrvMonAppEngineStartedMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset in finally restore the caller's buffer position, so the bytes can be read
        // again; everything remaining in the buffer is decoded.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }

        return this;
    }

    @Override
    public final SrvMonAppEngineStartedMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }

        return this;
    }

    public final void sync()
    {
        // With optimization bit 1 the container syncs itself and the dirty flag is neither checked
        // nor cleared.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the offset where field encoding starts; each field's sync returns
        // the bytes it wrote, which advance the offset.
        int offset = _container.syncPrepare();

        try {
            // With no late-sync fields nothing is written here, but the finally block still calls
            // syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE)  {
                return;
            }

            // hasValues is indexed by schema index, the same index each field object carries.
            final boolean[] hasValues = _container.getHasValues();

            // xRogType
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                offset += _fldXRogType.sync(buffer, offset);
            }
            // eventTimestamp
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                offset += _fldEventTimestamp.sync(buffer, offset);
            }
            // timestamp
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                offset += _fldTimestamp.sync(buffer, offset);
            }
            // xvmHeader
            if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                offset += _fldXvmHeader.sync(buffer, offset);
            }
            // eventSource
            if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                offset += _fldEventSource.sync(buffer, offset);
            }

        } finally {
            // Runs even if a field sync throws, so the container is always told the sync ended and
            // the node is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // Pooled only when the node holds a packet that belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppEngineStartedMessage copy()
    {
        // The copy is a new instance from the factory, filled by copyInto.
        final SrvMonAppEngineStartedMessage copy = create();
        copyInto(copy);

        return copy;
    }

    @Override
    public final void copyInto(SrvMonAppEngineStartedMessage copy)
    {
        // Checks the target first, so a read-only target is never partly overwritten.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        // Copies by encoding this message into a direct buffer and decoding it into the target,
        // which also releases the target's previous header; the temporary buffer is released and
        // disposed afterwards.
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        // Copy copyable fields
        copyCopyableFieldsToCopy(copy);
    }


    /**
    * Desyncs the fields of this message from the given buffer.
    */
    @SuppressWarnings("resource")
    public final int desync(final PktBuffer buffer, int offset, boolean push) {

        // Exit immediately if desync is optimized away for this node.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        // Bit 2 of the hints also turns decoding off here.
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // Desync all fields as necessary 
        final int limit = buffer.getLength();
        // numRead counts bytes consumed from offset; reaching the buffer's length at any point
        // ends decoding.
        int numRead = 0;
        if (offset + numRead >= limit) 
            return numRead;

        // Fields are expected in schema order 1, 6022, 16, 6019, 6021, and each block reads the id
        // at the current position. An id that is out of order or unknown stops decoding: if the
        // buffer holds id 16 and then id 1, timestamp is decoded and the call returns before the
        // trailing xRogType.
        int fieldId = XbufField.fieldId(buffer, offset + numRead, varintDesyncLength);

        // xRogType
        if (fieldId == 0x00000001)
        {
            // A field outside the interest mask is stepped over with XbufField.skip, so later
            // fields are still found; with no interest mask every field is decoded.
            numRead += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0) ? XbufField.skip(buffer, offset + numRead, varintDesyncLength) : _fldXRogType.desync(buffer, offset + numRead, push);
            if (offset + numRead >= limit)
                return numRead;
            fieldId = XbufField.fieldId(buffer, offset + numRead, varintDesyncLength);
        }

        // eventTimestamp
        if (fieldId == 0x00001786)
        {
            // 0x00001786 is 6022, the eventTimestamp id.
            numRead += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0) ? XbufField.skip(buffer, offset + numRead, varintDesyncLength) : _fldEventTimestamp.desync(buffer, offset + numRead, push);
            if (offset + numRead >= limit)
                return numRead;
            fieldId = XbufField.fieldId(buffer, offset + numRead, varintDesyncLength);
        }

        // timestamp
        if (fieldId == 0x00000010)
        {
            // 0x00000010 is 16, the timestamp id.
            numRead += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0) ? XbufField.skip(buffer, offset + numRead, varintDesyncLength) : _fldTimestamp.desync(buffer, offset + numRead, push);
            if (offset + numRead >= limit)
                return numRead;
            fieldId = XbufField.fieldId(buffer, offset + numRead, varintDesyncLength);
        }

        // xvmHeader
        if (fieldId == 0x00001783)
        {
            // 0x00001783 is 6019; the header field decodes its own nested content.
            numRead += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0) ? XbufField.skip(buffer, offset + numRead, varintDesyncLength) : _fldXvmHeader.desync(buffer, offset + numRead, push);
            if (offset + numRead >= limit)
                return numRead;
            fieldId = XbufField.fieldId(buffer, offset + numRead, varintDesyncLength);
        }

        // eventSource
        if (fieldId == 0x00001785)
        {
            // 0x00001785 is 6021, the eventSource id.
            numRead += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0) ? XbufField.skip(buffer, offset + numRead, varintDesyncLength) : _fldEventSource.desync(buffer, offset + numRead, push);
            if (offset + numRead >= limit)
                return numRead;
            fieldId = XbufField.fieldId(buffer, offset + numRead, varintDesyncLength);
        }

        // The byte count lets the caller know where this node's fields ended.
        return numRead;
    }
    // Scratch object reused by every fieldId and skip call in desync() instead of allocating one
    // per read.
    private final XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

    public boolean needsSync() {
        return false;
    }

    public final boolean fieldExists(final Object ctx, String path) {
        if (path == null)
            throw new IllegalArgumentException("name cannot be null");
        
        // The accessor map is checked first; any other path goes to reflection on ctx.
        return reflectableFields.containsKey(path) || UtlReflection.hasPath(ctx, path);
    }

    public final boolean isFieldReflectable(final Object ctx, String path) {
        if (path == null)
            throw new IllegalArgumentException("name cannot be null");
        
        // First try localized accessors for performance
        if (reflectableFields.containsKey(path))
            return true;
        
        // Get return type of property
        final Class<?> returnType = UtlReflection.getUnwrappedReturnType(ctx.getClass(), path);
        // Paths that cannot be resolved, and array-typed properties, are not reflectable.
        if (returnType == null || returnType.isArray())
            return false;
        
        // Check field type
        if (returnType.isEnum() || returnType.isPrimitive())
            return true;
        
        // Besides enums and primitives, only Date, Currency, String and XString types count as
        // reflectable; any other object type returns false.
        if (returnType == java.util.Date.class || returnType == java.util.Currency.class || returnType == String.class || XString.class.isAssignableFrom(returnType))
            return true;

        return false;
    }

    public final String getFieldValueAsString(final Object ctx, String path) {
        if (path == null)
            throw new IllegalArgumentException("name cannot be null");

        // The path is split on dots, so "a.b" becomes two components.
        return getFieldValueAsString(ctx, path.split("\\."));
    }

    public final String getFieldValueAsString(final Object ctx, final String[] components) {
        if (components == null || components.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // If more than one component, use property.
        if (components.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, components);
            return (val == null ? null : String.valueOf(val));
        }

        // Use Field Accessors
        final RogField<SrvMonAppEngineStartedMessage, ?> accessor = reflectableFields.get(components[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return (val != null ? val.toString() : null);
        }
        return null;
    }

    public final XString getFieldValueAsRawString(final Object ctx, String path) {
        if (path == null)
            throw new IllegalArgumentException("name cannot be null");

        return getFieldValueAsRawString(ctx, path.split("\\."));
    }
    public final XString getFieldValueAsRawString(final Object ctx, final String[] components) {
        if (components == null || components.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // If more than one component, use property.
        if (components.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, components);
            // Same lookup as getFieldValueAsString, with a non-null result wrapped in a new
            // XString.
            return (val == null ? null : XString.create(val.toString()));
        }

        // Use Field Accessors
        final RogField<SrvMonAppEngineStartedMessage, ?> accessor = reflectableFields.get(components[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return (val != null ? XString.create(val.toString()) : null);
        }
        return null;
    }


    public final boolean appendFieldValueTo(final Object ctx, String path, XString str) {
        if (path == null)
            throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(ctx, path.split("\\."), str);
    }

    // Returns true only when something was appended; unset fields, null reflected values and
    // unknown single names all give false.
    public final boolean appendFieldValueTo(final Object ctx, final String[] components, XString str) {
        if (components == null || components.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // If more than one component, use property.
        if (components.length != 1) {
            final Object val = UtlReflection.getProperty(this, 0, components);
            if (val == null)
                return false;
            
            str.append(val.toString());
            return true;
        }

        // Use Field Accessors
        final RogField<SrvMonAppEngineStartedMessage, ?> accessor = reflectableFields.get(components[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, str);
        }

        return false;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        // Content of this node is always Xbuf-encoded.
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        // Same as serializeToPacket, so the caller gets its own packet reference to dispose.
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppEngineStartedMessage deserialize(PktPacket packet) {
        // Same as deserializeFromPacket, which consumes the caller's packet reference.
        return deserializeFromPacket(packet);
    }


    public final IStoreObject setFieldValue(final int fieldId, final Object val)
    {
        return this;
    }

    public String toJsonString(boolean includeMetadata, String metadataObjectName,
        String payloadObjectName) {
        // A new mapper is set up on every call; with auto-detection off, only the
        // Jackson-annotated getters and setters are written.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation is read from the runtime setting nv.indent.json, off by default.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false) 
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Dates in this output use GMT in the yyyyMMdd-HH:mm:ss.SSS pattern; a new format is made
        // per call because SimpleDateFormat keeps mutable state.
        final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat ("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and null names and no indent the output is {"metadata":<metadata>,
            // "data": <payload>}; the closing brace is written after the payload.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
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
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // All five fields are visited in schema order, unset ones included, with their values as
        // the getters return them.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
     }


    @Override
    public final String toString()
    {
        // Same GMT date pattern as toJsonString.
        final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat ("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());

        builder.append(" {");
        // c counts appended fields so only the first one is written without a leading comma: with
        // only XRogType and EventSource set, the text ends in " {XRogType=…,EventSource=…}".
        int c = 0;

        if (hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());

        if (hasEventTimestamp())
            builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));

        if (hasTimestamp())
            builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());

        if (hasXvmHeader())
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());

        if (hasEventSource())
            builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());

        builder.append("}");

        return builder.toString();
    }
}
