/*
 * A message node with three fields: a short type (id 1), a long timestamp (id 16) and a string
 * cause (id 17). Their values live in an Xbuf field container inside a reference-counted packet.
 * Setters write into per-field objects and mark the node dirty. sync() encodes those fields into
 * the container's buffer before any serialize call copies the packet body out. desync() is the
 * callback the container uses to decode fields, and it respects a static field-interest mask.
 * Static settings such as field interest and optimization hints must be made before the first
 * instance is built. Named reflection through RogField accessors and Jackson JSON both go through
 * the same getters and setters, with bits 0x1, 0x2 and 0x4 of a bitmask recording which fields are
 * present.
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

@AdmGenerated(
        buildInfo = "nvx-talon 3.5.0 (raven)",
        date = "12/30/16 1:56 PM",
        admVersion = "nvx-adm v3.5 (build 41)",
        compatLevel = "3.4.0",
        encoding = "Xbuf")
@AdmFactoryInfo(
        factoryClass = SrvMonLifecycleFactory.class,
        typeId = 14,
        vfid = 34,
        ofid = 34)
@JsonPropertyOrder({"xRogType", "timestamp", "cause"})
public final class SrvMonAppMessagingStartFailedMessage extends RogNode
        implements
            ISrvMonAppMessagingStartFailedMessage,
            ILnkMessage,
            MessageReflector,
            IXbufDesyncer,
            IRogJsonizable
{
    public static final SrvMonAppMessagingStartFailedMessage[] EMPTY_ARRAY = new SrvMonAppMessagingStartFailedMessage[0];

    // packet and message data holders
    private PktPacket _packet;
    // Container taken from the packet body in setContentContainer. Every field read and write, and
    // every sync, goes through it.
    private XbufFieldContainer _container;
    // Position index from which sync() starts writing fields. A field is written only when its
    // index is at least this value: boundary 1 skips xRogType (index 0) and writes timestamp and
    // cause. Integer.MAX_VALUE makes sync write nothing after syncPrepare.
    private int _lateSyncBoundary;

    // field accessors
    private final XbufVariableShortField _fldXRogType;
    // Like the other two field handles, resolved from this instance's schema by field id in the
    // constructor. Never reassigned afterwards.
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldCause;
    private final XbufSchema _schema;

    // Read from the runtime property nv.rog.useFieldReflectors, with true when the property is
    // absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor that maps the xRogType name onto this class's methods. A null value clears the
    // field instead of being unboxed.
    private static final RogField<SrvMonAppMessagingStartFailedMessage, Short> _accXRogType = new RogField<SrvMonAppMessagingStartFailedMessage, Short>(
            0, "xRogType", SrvMonAppMessagingStartFailedMessage.class, "xRogType", Short.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppMessagingStartFailedMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppMessagingStartFailedMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartFailedMessage node, XString target) {
            // Returning false for an unset field lets callers tell an absent value from a stored
            // zero.
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartFailedMessage node) {
            return node.hasXRogType();
        }
    };
    // Accessor for timestamp. Null clears, and appendValueTo writes nothing and returns false when
    // the field is unset.
    private static final RogField<SrvMonAppMessagingStartFailedMessage, Long> _accTimestamp = new RogField<SrvMonAppMessagingStartFailedMessage, Long>(
            0, "timestamp", SrvMonAppMessagingStartFailedMessage.class, "timestamp", Long.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppMessagingStartFailedMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppMessagingStartFailedMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartFailedMessage node, XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartFailedMessage node) {
            return node.hasTimestamp();
        }
    };
    // Accessor for cause. Unlike the numeric ones, it appends the field's raw XString rather than
    // a converted String.
    private static final RogField<SrvMonAppMessagingStartFailedMessage, String> _accCause = new RogField<SrvMonAppMessagingStartFailedMessage, String>(
            0, "cause", SrvMonAppMessagingStartFailedMessage.class, "cause", String.class, null
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppMessagingStartFailedMessage node, String value) {
            if (value == null) {
                node.clearCause();
            } else {
                node.setCause(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppMessagingStartFailedMessage node) {
            return node.getCause();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppMessagingStartFailedMessage node, XString target) {
            if (!node.hasCause()) return false;
            XString value = node._fldCause.getRawValue();
            // The raw value can be null or uninitialized even when hasCause() is true; both cases
            // report nothing appended.
            if (value == null || !value.isInitialized()) return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppMessagingStartFailedMessage node) {
            return node.hasCause();
        }
    };

    // Each accessor is registered under its capitalized and its lower-case name, so six keys point
    // at three accessors.
    private static final HashMap<String, RogField<SrvMonAppMessagingStartFailedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppMessagingStartFailedMessage,?>>(3);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("Cause", _accCause);
        reflectableFields.put("cause", _accCause);
    }

    // Presence bits written to and read from JSON as "_xFieldBitmask_": 0x1 xRogType, 0x2
    // timestamp, 0x4 cause. syncFieldBitmask fills it before a JSON write, and desyncFieldBitmask
    // applies it after a read.
    @JsonProperty("_xFieldBitmask_")
    private final long []_fieldBitmask;
    // Shared by all instances. Null means desync decodes every field; otherwise only fields whose
    // bit is set are decoded and the rest are skipped.
    private static long []_fieldInterestBitmask;
    // Set by every constructor. From then on setFieldInterest and optimizeFor throw, because
    // containers have already been set up with the old values.
    private static volatile boolean _objectInstantiated;
    // True once any setter or clear has changed a field since the last sync or binary deserialize.
    // sync() returns early while it is false.
    private boolean _isDirty;

    // Hint bit: sync() hands the work to the container itself, and desync() consumes nothing.
    public final static int SPARSE_CONTENT = 1;
    // Hint bit: desync() returns 0 without reading any field.
    public final static int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    // Applied only when a container gets its schema in setContentContainer. Changing it later does
    // not affect containers that are already set up.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // create default instance backed by a newly created xbuf container packet
    SrvMonAppMessagingStartFailedMessage()
    {
        // Default construction: no id, and a fresh packet from the shared packet factory.
        this(null, PktFactory.getInstance().createPacket(1118188));
    }

    SrvMonAppMessagingStartFailedMessage(UUID id, PktPacket packet)
    {
        // The two field handles below must be resolved before setContentContainer runs, because
        // that method may call setXRogType and write through _fldXRogType.
        super((short)34, (short)34, (short)14, id, false);
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fldCause = (XbufStringField)_schema.field((short)17);
        this._fieldBitmask = new long[1];
        // Marks that an instance exists, which locks the static interest mask and the optimization
        // hints.
        _objectInstantiated = true;
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Every static create variant goes through the lifecycle factory rather than calling a
    // constructor directly.
    public static SrvMonAppMessagingStartFailedMessage create()
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessage();
    }

    public static SrvMonAppMessagingStartFailedMessage create(final UUID id)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessage(id);
    }

    public static SrvMonAppMessagingStartFailedMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppMessagingStartFailedMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppMessagingStartFailedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppMessagingStartFailedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppMessagingStartFailedMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppMessagingStartFailedMessage createFromRawJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromRawJson(json);
    }

    public static SrvMonAppMessagingStartFailedMessage createFromJson(String json)
    {
        return SrvMonLifecycleFactory.createSrvMonAppMessagingStartFailedMessageFromJson(json);
    }

    // Alias for createFromSerializedXbufContainer; the byte[] overload below works the same way.
    public static SrvMonAppMessagingStartFailedMessage createFrom(ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppMessagingStartFailedMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Static and shared by every instance. Only containers that receive their schema after this
    // call pick up the new policy.
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the interest mask from field ids. Bit 0x1 (xRogType) is always set, id 16 adds 0x2
    // and id 17 adds 0x4, so [17] gives 0x5. Other ids are ignored. Must be called before the
    // first instance is constructed.
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // A new mask replaces any earlier one, so calls do not add up.
        _fieldInterestBitmask = new long[1];

        _fieldInterestBitmask[0] |= 0x1;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x2;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x4;
        }
    }

    // Binds this node to a packet. The packet body must be a PktBodyXbufContainer, or the cast
    // below throws.
    private final void setContentContainer(PktPacket packet)
    {
        // ensure that the buffer knows what object it has
        packet.setTag(3, this);

        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container is configured only once. When it already has a schema, its earlier desyncer,
        // policy and schema stay in place and the boundary is not read again.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // set the type unless the content was desynced
        if (!_container.getWasDesyncd()) {
            // Fresh content gets the type code from the base node. Content decoded from a buffer
            // keeps the type it carried.
            setXRogType(getType());
        }

        // set message
        this.setMessage(ENCODING_TYPE_XBUF, packet);

        // setup the backing packet
        if (_packet != null) {
            // The previous packet is untagged and released before being replaced, so it no longer
            // points back at this node.
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This acquire is balanced by the packet dispose in dispose(), once the node's count
        // reaches zero.
        _packet.acquire(); // acquire until disposed
    }

    private final void clearFieldReferences()
    {
    }

    // Clears all three fields and leaves the node dirty. deserializeFromRawJson calls it so fields
    // missing from the JSON do not survive.
    public final void clearContent()
    {
        clearXRogType();
        clearTimestamp();
        clearCause();
    }

    // Copies field presence into the bitmask. With xRogType and cause set and timestamp unset, the
    // result is 0x5.
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= ~0x1;
        }

        if (hasTimestamp()) {
            _fieldBitmask[0] |= 0x2;
        } else {
            _fieldBitmask[0] &= ~0x2;
        }

        if (hasCause()) {
            _fieldBitmask[0] |= 0x4;
        } else {
            _fieldBitmask[0] &= ~0x4;
        }
    }

    // Only clears fields whose bit is zero; it never sets a field. A mask of 0x1 read from JSON
    // clears timestamp and cause.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1) == 0) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 0x2) == 0) {
            clearTimestamp();
        }

        if ((_fieldBitmask[0] & 0x4) == 0) {
            clearCause();
        }
    }

    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Replaces the whole hint value, so combine flags first, for example SPARSE_CONTENT |
    // SPARSE_INTEREST. Throws once any instance exists.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final PktPacket getPacket()
    {
        return _packet;
    }

    /** {@inheritDoc} */
    @Override
    public final Message serializeToProtobuf()
    {
        // Protobuf is not supported for this Xbuf-encoded message; the matching deserialize method
        // also throws.
        throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper and does not refresh the bitmask, so _xFieldBitmask_
    // shows whatever the last sync left there. Checked exceptions come back wrapped in a
    // RuntimeException.
    public final String serializeToRawJson()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson()
    {
        // Refreshes the presence bits first, so the JSON records which fields are actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /** {@inheritDoc} */
    @Override
    public final SrvMonAppMessagingStartFailedMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppMessagingStartFailedMessage deserializeFromRawJson(String json)
    {
        try {
            // Jackson then updates this same instance through its annotated setters rather than
            // building a new object. Any failure is wrapped in a RuntimeException.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppMessagingStartFailedMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // After the raw read, fields whose bitmask bit is zero are cleared. This mirrors the sync
        // done in serializeToJson.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    @Override
    public int dispose()
    {
        // The base class returns the remaining reference count. Only at zero are the packet
        // released and the bitmask and dirty flag reset.
        final int count = super.dispose();
        if (count == 0) {
            // clear content
            clearFieldReferences();

            // clear packet
            _packet.dispose();

            // clear fieldBitmask
            Arrays.fill(_fieldBitmask, 0);

            // clear dirty
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id)
    {
        // Reverses dispose: writes the type again for non-desynced content and takes back the
        // packet reference that dispose released.
        super.undispose(id);

        // set the type unless the content was desynced
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // re-acquire until disposed
        _packet.acquire();
    }

    // Field id constants; they match the ids used in createSchema and in desync.
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val)
    {
        // Every setter checks readOnly first and throws without changing anything; the clear
        // methods do not check it.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always included in JSON, so the type is written even when the field holds no value.
    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {

        return _fldXRogType.getValue();
    }

    // Copies the value from another field object of the same kind. Null is rejected.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object. Changes made directly on it do not set _isDirty, so sync()
    // skips them unless something else marks the node dirty.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        // Marking dirty makes the next sync rewrite the content without this field.
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    public final static int getTimestampFieldId()
    {
        return 16;
    }

    @JsonProperty(value = "timestamp")
    @Override
    public final void setTimestamp(long val)
    {
        // Like setXRogType: throws on a read-only node, then stores the value and marks the node
        // dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    // Always included in JSON, like xRogType.
    @JsonProperty(value = "timestamp")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @Override
    public final long getTimestamp()
    {

        return _fldTimestamp.getValue();
    }

    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    @Override
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }

    @Override
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }


    public final static int getCauseFieldId()
    {
        return 17;
    }

    @JsonProperty(value = "cause")
    @Override
    public final void setCause(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        // Null clears the field rather than storing a null string, so hasCause() turns false.
        if (val != null) {
            _fldCause.setValue(val);
        } else {
            _fldCause.clearValue();
        }
        _isDirty = true;
    }

    // Left out of JSON whenever getCause() returns null.
    @JsonProperty(value = "cause")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @Override
    public final String getCause()
    {

        return _fldCause.getValue();
    }

    @JsonIgnore
    @Override
    public final void lendCause(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        // An uninitialized or null-valued XString clears the field through setCause(null). Any
        // other value must be immutable and is stored through setValue(XString); a mutable one
        // throws IllegalArgumentException.
        if (!val.isInitialized() || val.isNull()) {
            setCause((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldCause.setValue(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    @Override
    public final void setCauseFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        // Passes the long straight to the field's own setValueFrom(long) and marks the node dirty.
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final <T extends XString> T getCauseTo(final XString.Factory<T> factory)
    {
        // Builds on the raw XString. Returns null when that is null; otherwise factory.create is
        // called with false as its second argument.
        XString val = getCauseUnsafe();
        if (val != null) return factory.create(val, false);
        return null;
    }

    @JsonIgnore
    @Override
    public final void setCauseFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        // A null reference or a null-valued XString clears the field; any other value is copied in
        // with setValueFrom.
        if (val != null && !val.isNull()) {
            _fldCause.setValueFrom(val);
        } else {
            _fldCause.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void getCauseTo(final XString val)
    {
        // Writes the value into the XString the caller passes in.
        _fldCause.getValueTo(val);
    }

    @JsonIgnore
    @Override
    public final XString getCauseUnsafe()
    {

        // Returns the field's XString itself, not a String. getCauseTo(factory) and the cause
        // accessor's appendValueTo read through it.
        return _fldCause.getRawValue();
    }

    @JsonIgnore
    public final void setCauseFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only"); // todo: constant from runtime
        }
        // Same pattern as the other field-to-field copies: null is rejected before copying.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCause.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getCauseField()
    {
        return _fldCause;
    }

    @Override
    public final boolean hasCause()
    {
        return _fldCause.hasValue();
    }

    @Override
    public final void clearCause()
    {
        _fldCause.clearValue();
        _isDirty = true;
    }


    public final boolean isDirty()
    {
        return _isDirty;
    }


    // Each instance builds its own schema but shares the static fieldMapByName and fieldMapById,
    // which give each field its position 0 to 2.
    public final static XbufSchema createSchema() {
        return XbufSchema.create(
            new XbufField[] {
                XbufVariableShortField.create((short)1, "XRogType"),
                XbufVariableLongField.create((short)16, "Timestamp"),
                XbufStringField.create((short)17, "Cause")
            }
        , fieldMapByName, fieldMapById);
    }
    /** {@inheritDoc} */
    @Override
    public final byte[] serializeToByteArray()
    {
        // Syncs first so the copied bytes include pending changes. Only the packet body is copied,
        // not the packet header.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /** {@inheritDoc} */
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /** {@inheritDoc} */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative selects the kind of IOBuffer; the body length sets its size.
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /** {@inheritDoc} */
    @Override
    public final PktPacket serializeToPacket()
    {
        // Adds a packet reference for the caller, who must dispose it. The node keeps its own
        // reference.
        sync();
        _packet.acquire();
        return _packet;
    }

    /** {@inheritDoc} */
    @Override
    public final SrvMonAppMessagingStartFailedMessage deserializeFromByteArray(final byte[] array)
    {
        try {
            clearFieldReferences();
            // The container is reset before parsing, so no values from the old content remain. The
            // node counts as clean afterwards, since its fields now match the buffer.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final SrvMonAppMessagingStartFailedMessage deserializeFromByteBuffer(final ByteBuffer buffer)
    {
        // mark and reset put the caller's buffer position back where it was, even when parsing
        // throws.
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

    /** {@inheritDoc} */
    @Override
    public final SrvMonAppMessagingStartFailedMessage deserializeFromPacket(final PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies bytes out of the given packet's body into this node's own packet. The given
            // packet is disposed in finally, whether or not parsing succeeds, so the caller hands
            // over its reference.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void sync()
    {
        // With SPARSE_CONTENT the container syncs itself on every call, whatever the dirty flag
        // says.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            // sparse content is synced by the container itself
            _container.sync();
            return;
        }

        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the write position to start from. syncDone and the dirty reset in
        // finally run even on the early boundary return or on an exception.
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            // hasValues is indexed by each field's position in the container, so only present
            // fields are encoded.
            final boolean[] hasValues = _container.getHasValues();

            // Fields are written in id order 1, 16, 17, the same order desync expects. Each sync
            // returns the bytes it wrote, which moves pos forward for the next field.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                pos += _fldTimestamp.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldCause.index]) {
                pos += _fldCause.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled()
    {
        // A node is pooled when its packet came from a packet pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppMessagingStartFailedMessage copy()
    {
        // Copies by round-tripping through a native IOBuffer into a new instance, then disposes
        // the temporary buffer. Finally the base class's copyCopyableFieldsToCopy runs on the
        // copy.
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppMessagingStartFailedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Decodes fields from buffer at pos and returns the bytes consumed. Fields are matched in
    // ascending id order: each step decodes the expected field if its id is next, then reads the
    // following id. Fields 1 and 17 decode in turn because 17 falls past the 16 check. An unknown
    // id ends the walk, and any earlier id that turns up after a later one is not decoded.
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly)
    {
        // Under either sparse hint nothing is consumed here.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        final int limit = buffer.getLength();
        int len = 0;

        // No bytes left at pos means an empty result of 0.
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1) {
            // With no interest mask, or with the field's bit set, the field is decoded; otherwise
            // it is skipped. A skip still counts its length, so later fields are found at the
            // right offset.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 16) {
            // The same decode-or-skip choice for timestamp, using interest bit 0x2.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2) != 0 ? _fldTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (id == 17) {
            // The same for cause, using interest bit 0x4.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4) != 0 ? _fldCause.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    // True for any registered name in either case form. Otherwise the dotted name is checked as a
    // reflective path on the given message.
    @Override
    public final boolean fieldExists(final Object message, final String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Registered names are always reflectable. Otherwise the unwrapped return type must be a
    // non-array enum, a primitive, Date, Currency, String or an XString type.
    @Override
    public final boolean isFieldReflectable(final Object message, final String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null) {
            if (!c.isArray()) {
                if (c.isEnum() || c.isPrimitive()) {
                    return true;
                } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "a.b" becomes two path components.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A single component is looked up only among the registered accessors; an unknown single
        // name gives null without a reflective fallback.
        if (pathComponents.length == 1) {
            @SuppressWarnings("rawtypes")
            final RogField accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                // An unset field whose accessor returns null gives null rather than the text
                // "null".
                if (val != null) return val.toString();
                return null;
            }
            return null;
        }

        // Paths with several components are walked by UtlReflection.getProperty starting at this
        // node and component 0.
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            @SuppressWarnings("rawtypes")
            final RogField accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
                if (val != null) return XString.create(val.toString());
                return null;
            }
            return null;
        }

        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target)
    {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, final String[] pathComponents, final XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            @SuppressWarnings("rawtypes")
            final RogField accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // The accessor reports false when the field is unset, and for cause also when its
                // raw value is uninitialized.
                return accessor.appendValueTo(this, target);
            }
            return false;
        }

        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        // An unresolved path appends nothing and returns false.
        if (object == null) return false;

        target.append(object.toString());
        return true;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize()
    {
        // Same as serializeToPacket, so the caller owns the extra packet reference it returns.
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppMessagingStartFailedMessage deserialize(PktPacket packet)
    {
        // The given packet is disposed by deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(final int id, final Object val)
    {
        return this;
    }

    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName)
    {
        // A new mapper is built on each call and limited to members annotated with JsonProperty.
        // Indentation follows the nv.indent.json runtime property, which defaults to false. Dates
        // use a GMT pattern.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true) // JsonProperty and JsonPropertyOrder etc
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false) // only detect JsonProperty annotated getters
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the payload is wrapped as {"metadata":<meta>, "data": <payload>}. Null
            // names fall back to "metadata" and "data", and the indent flag swaps the spaces for
            // newlines.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null ? "metadata" : metadataObjectName)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null ? "data" : payloadObjectName)).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as an IOException from
            // the mapper, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String toJsonString()
    {
        // Payload only: no metadata wrapper.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Boxes the primitive values for the visitor. Cause is passed as is and may be null.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
        visitField(visitor, "cause", getCause());
    }

    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Output looks like "<base text> {XRogType=14,Timestamp=0,Cause=null}", with each value
        // read through its plain getter.
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(getXRogType()); builder.append(",");
        builder.append("Timestamp=").append(getTimestamp()); builder.append(",");
        builder.append("Cause=").append(getCause());
        builder.append("}");
        return builder.toString();
    }

    // Scratch holder passed to every XbufField.fieldId and skip call in desync; it belongs to this
    // instance.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    
    // Maps field id to position: 1 to 0, 16 to 1, 17 to 2. The Colt map is created with capacity
    // 3, minimum load 0 and maximum load 0.5.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<>(3);
    static {
        // The positions 0 to 2 follow the order of the fields in createSchema and the bitmask bits
        // 0x1, 0x2 and 0x4.
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1); fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(17, 2); fieldMapByName.put("Cause", 2);
    }

    // Packet body type that uses the same packet type number as the default constructor's packet.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(1118188, props, direct);
        }

        public static PktBody create(Properties props) {
            // Always creates a direct body.
            return new PacketBody(props, true);
        }

        public static PktBody create()
        {
            // No properties are passed.
            return create(null);
        }
    }
}
