/*
 * Defines a message with two optional fields, a short type tag stored under wire id 1 and a long
 * timestamp stored under wire id 16, kept in an xbuf field container inside a reference-counted
 * packet. Setters and clearers write the field objects and mark the node dirty. sync() later
 * writes the set fields into the container's backing buffer, and desync() reads them back in id
 * order, skipping any field left out by the static interest bitmask. Static settings for field
 * interest and optimization hints must be chosen before the first instance is constructed.
 * Name-based accessors feed the reflective string lookups, and Jackson carries an _xFieldBitmask_
 * across JSON so that unset fields stay unset.
 */
package com.prilavia.server.mon.lifecycle;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
@AdmFactoryInfo(factoryClass = SrvMonLifecycleFactory.class, vfid = 34, ofid = 34, typeId = 3)
@JsonPropertyOrder({ "xRogType", "timestamp" })
public final class SrvMonAppEngineCreatedMessage extends RogNode implements ISrvMonAppEngineCreatedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers can return an empty result without allocating one.
    public static final SrvMonAppEngineCreatedMessage[] EMPTY_ARRAY = new SrvMonAppEngineCreatedMessage[0];

    // The packet this node currently holds a reference to. setContentContainer releases the
    // previous one and acquires the new one, and dispose releases it when the count reaches zero.
    private PktPacket _packet;
    // The xbuf container taken from the packet body. It holds the field values and the backing
    // buffer that sync writes to and desync reads from.
    private XbufFieldContainer _container;
    // Set only when this node attaches its schema to a schemaless container. Otherwise it stays 0,
    // and both fields then pass the boundary test in sync. Integer.MAX_VALUE makes sync skip all
    // field writes.
    private int _lateSyncBoundary;

    // Field handles fetched from this instance's schema by wire id in the constructor. Every
    // getter, setter, sync and desync step goes through them.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTimestamp;
    // Instance initializers run before the constructor body, so the schema already exists when the
    // constructor calls _schema.field(...).
    private final XbufSchema _schema = createSchema();

    // Read once per class load from the runtime property nv.rog.useFieldReflectors, defaulting to
    // true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Name-based accessor for the type field. Setting null clears the field instead of storing a
    // value.
    private static final RogField<SrvMonAppEngineCreatedMessage, Short> _accXRogType = new RogField<SrvMonAppEngineCreatedMessage, Short>(0, "xRogType", SrvMonAppEngineCreatedMessage.class, "xRogType", Short.class, null)  {
                private static final long serialVersionUID = 1L;
                @Override
                public final void setValue(final SrvMonAppEngineCreatedMessage node, final Short value) {
                    if(value == null) {
                        node.clearXRogType();
                    } else {
                        node.setXRogType(value);
                    }
                }
                @Override
                public final Short getValue(final SrvMonAppEngineCreatedMessage node) {
                    return node.getXRogType();
                }
                @Override
                public final boolean appendValueTo(final SrvMonAppEngineCreatedMessage node, final XString target) {
                    // Leaves target untouched and reports false when the field is unset, so
                    // callers can tell an absent value from a written one.
                    if(!node.hasXRogType()) return false;
                    target.append(node.getXRogType());
                    return true;
                }
                @Override
                public final boolean isFieldSet(final SrvMonAppEngineCreatedMessage node) {
                    return node.hasXRogType();
                }
            }
            ;

    // Name-based accessor for the timestamp, with the same null-clears rule as the type accessor.
    private static final RogField<SrvMonAppEngineCreatedMessage, Long> _accTimestamp = new RogField<SrvMonAppEngineCreatedMessage, Long>(0, "timestamp", SrvMonAppEngineCreatedMessage.class, "timestamp", Long.class, null)  {
                private static final long serialVersionUID = 1L;
                @Override
                public final void setValue(final SrvMonAppEngineCreatedMessage node, final Long value) {
                    if(value == null) {
                        node.clearTimestamp();
                    } else {
                        node.setTimestamp(value);
                    }
                }
                @Override
                public final Long getValue(final SrvMonAppEngineCreatedMessage node) {
                    return node.getTimestamp();
                }
                @Override
                public final boolean appendValueTo(final SrvMonAppEngineCreatedMessage node, final XString target) {
                    if(!node.hasTimestamp()) return false;
                    target.append(node.getTimestamp());
                    return true;
                }
                @Override
                public final boolean isFieldSet(final SrvMonAppEngineCreatedMessage node) {
                    return node.hasTimestamp();
                }
            }
            ;

    // Maps field names to accessors. Each accessor is registered under a capitalized and a
    // lower-case key, so four keys point to two accessors; 2 is only the initial capacity.
    private static final HashMap<String, RogField<SrvMonAppEngineCreatedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppEngineCreatedMessage, ?>>(2);
    /**
    * The synced bitmask backing the *_xFieldBitmask_ property. Note that 
    * this only needs to be used if crossing a Json boundary.
    */
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Null until setFieldInterest runs, and a null mask makes desync read every field. Bit 1
    // selects the type field and bit 2 selects the timestamp.
    private static long[] _fieldInterestBitmask;

    // Volatile, so that a constructor on one thread is seen by setFieldInterest or optimizeFor on
    // another, which then refuse further changes.
    private static volatile boolean _objectInstantiated;

    // Raised by every setter and clearer and lowered by sync, deserialization and dispose. When it
    // is false, sync writes nothing unless SPARSE_CONTENT is set.
    private boolean _isDirty;

    // Bit values for optimizeFor. Either one makes desync return 0 at once, and SPARSE_CONTENT
    // also makes sync hand the whole job to the container.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;

    private static int _optimizationHints;
    static {
        // Both spellings are accepted by the reflective lookups, for example "Timestamp" and
        // "timestamp".
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
    }

    // Applied to a container only when this class attaches its schema to it. Changing the policy
    // later does not affect containers that already have a schema.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    // fieldMapById maps wire ids 1 and 16 to schema positions 0 and 1, and fieldMapByName maps the
    // capitalized names to the same positions. The Colt map arguments are initial capacity 2,
    // minimum load factor 0.0 and maximum load factor 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(2);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
    }


    // Builds a fresh packet from the shared packet factory, using the same body type number that
    // PacketBody passes to its superclass, and gives the node no id.
    SrvMonAppEngineCreatedMessage() {
        this(null, PktFactory.getInstance().createPacket(1118177));
    }

    // The three shorts passed to the superclass match the vfid, ofid and typeId in the factory
    // annotation. The field handles must be assigned before setContentContainer, because that
    // method may call setXRogType.
    SrvMonAppEngineCreatedMessage(UUID id, PktPacket packet) {
        super(
            (short)34,
            (short)34,
            (short)3,
            id,
            false
        );
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short)16);
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw for every later caller, whichever
        // thread constructed the instance.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // Each static creator delegates to the lifecycle factory, which may hand out pooled instances
    // instead of constructing new ones.
    public static SrvMonAppEngineCreatedMessage create() {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessage();
    }

    public static SrvMonAppEngineCreatedMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessage(id);
    }

    public static SrvMonAppEngineCreatedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppEngineCreatedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppEngineCreatedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppEngineCreatedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineCreatedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineCreatedMessage createFromRawJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromRawJson(json);
    }

    public static SrvMonAppEngineCreatedMessage createFromJson(String json) {
        return SrvMonLifecycleFactory.createSrvMonAppEngineCreatedMessageFromJson(json);
    }

    // Aliases that treat the input as a serialized container, not as a serialized packet.
    public static SrvMonAppEngineCreatedMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppEngineCreatedMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Affects only containers that get their schema after this call.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Throws once any instance exists. A null list fails with a NullPointerException at contains.
    // Bit 1 is always set, so the type field is always read. For example, [16] gives mask 3, while
    // [] gives mask 1, and desync then skips the timestamp.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2;
    }

    @Override
    public final PktPacket getPacket() {
        return _packet;
    }

    @SuppressWarnings("unused")
    private final void setContentContainer(PktPacket packet) {
        // Records this node in tag slot 3 of the new packet. The old packet's slot 3 is cleared
        // further down, before that packet is released.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container with no schema gets this node as its desyncer, the current static
        // policy, and the schema with the interest mask. A container that already has a schema
        // keeps its settings, and _lateSyncBoundary is left unchanged.
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // When the container was not filled from incoming bytes, the type field is set to the
        // node's own type, which also marks the node dirty.
        if(!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);

        // The previous packet is released only after the new container has been wired up. The new
        // packet is then acquired, so this node holds exactly one reference to it.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
        
    }

    // Clears both fields and marks the node dirty. JSON reads call it first so that keys missing
    // from the input leave those fields unset.
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
    }

    /**
    * Ensures that the synced bitmask backing the *_xFieldBitmask_ property is up to date.
    * Note that this only needs to be used if crossing a Json boundary.
    */
    public final void syncFieldBitmask()
    {
        // Rebuilds bits 1 and 2 from the field states. For example, with only the timestamp set,
        // _fieldBitmask[0] becomes 2.
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if(hasTimestamp()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }
    }

    /**
    * Ensures that the changes to the *_xFieldBitmask_ property are
    * reflected onto the fields of this object.
    * Note that this only needs to be used if crossing a Json boundary.
    */
    public final void desyncFieldBitmask()
    {
        // Only clears fields and never sets one. A mask of 1 keeps the type field as read and
        // clears the timestamp, and a mask of 0 clears both.
        if((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & 2) == 0) {
            clearTimestamp();
        }
    }

    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Replaces the whole hint value instead of OR-ing into it, so pass SPARSE_CONTENT |
    // SPARSE_INTEREST to enable both.
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Uses the factory's shared mapper and does not refresh _xFieldBitmask_. Checked exceptions
    // are wrapped, and runtime exceptions are rethrown as they are.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonLifecycleFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Refreshes the bitmask first, so the emitted _xFieldBitmask_ matches the fields that are
    // currently set.
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppEngineCreatedMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears the content, then lets Jackson update this same instance in place. Every failure,
    // runtime or checked, is wrapped in a new RuntimeException.
    public final SrvMonAppEngineCreatedMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // After the read, any field whose bit in _fieldBitmask is 0 is cleared. With bitmask 1, a
    // timestamp present in the JSON is still removed.
    @Override
    public final SrvMonAppEngineCreatedMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Cleanup runs only when the superclass reports a count of zero: the packet reference is
    // released, the JSON bitmask is zeroed and the dirty flag is reset. A nonzero count leaves
    // everything in place.
    @Override
    public int dispose()
    {
        final int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    // Mirrors setContentContainer for a revived node. It reapplies the type unless the container
    // was filled from bytes, and reacquires the packet that dispose released.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if(!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    // Wire id of the type field, the same id used in the schema, the id map and desync.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Throws on a read-only node. On success it stores the value in the field object and marks the
    // node for the next sync.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Included in JSON even when unset, so the output always carries this key.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value held by another field object of the same kind. A read-only node or a null
    // argument is rejected before anything changes.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if(readOnly) {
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

    // Unlike the setters, this does not check the read-only flag. It still marks the node dirty.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id of the timestamp, matched by setFieldInterest and desync.
    public static final int getTimestampFieldId() {
        return 16;
    }

    // Same read-only check and dirty marking as setXRogType.
    @JsonProperty("timestamp")
    public final void setTimestamp(final long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    // Like the type getter, always written to JSON.
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @JsonIgnore
    public final void setTimestampFrom(final XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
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

    // Clears without a read-only check and marks the node dirty.
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds new field objects on every call, so each instance gets its own fields. The array
    // order fixes the type field at position 0 and the timestamp at position 1, as the id and name
    // maps expect.
    public static final XbufSchema createSchema() {
    
        XbufField[] fields = new XbufField[2];
    
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)16, "Timestamp");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so pending setter changes reach the buffer, then copies the body's full length
    // into a new array that is independent of the packet.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Syncs, then copies the body into a heap buffer whose capacity equals the body length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The returned IOBuffer is a new allocation that the caller must dispose, as copy() does;
    // useNative is passed on to IOBuffer.create.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Acquires an extra packet reference for the caller, so the caller must release it; this node
    // keeps its own reference.
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container before the body parses the bytes. The node is then not dirty, because
    // its content now matches the input exactly.
    public final SrvMonAppEngineCreatedMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // mark and reset in the finally block restore the caller's buffer position even when parsing
    // fails. All remaining bytes are parsed.
    public final SrvMonAppEngineCreatedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Copies the other packet's body bytes into this node's packet. The given packet is released
    // in the finally block, even on failure, so the caller hands over its reference.
    public final SrvMonAppEngineCreatedMessage deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // With SPARSE_CONTENT the container syncs itself, whether or not the node is dirty. Otherwise
    // a clean node returns at once. A dirty node writes each field that is set and at or past the
    // boundary, advancing pos by the bytes written.
    public final void sync() {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }

        if(!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        final boolean[] hasValues;

        try {
            // This early return still passes through the finally block, so syncDone runs and the
            // dirty flag is cleared without any field being written.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            hasValues = _container.getHasValues();
            // The field at position 0 is written only when the boundary is 0 or lower, and the one
            // at position 1 when it is 1 or lower. A boundary of 1 therefore writes only the
            // timestamp here.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if(1 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Pooled only when a packet is held and that packet belongs to a pool.
    @Override
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Round-trips through a native IOBuffer into a factory-created instance, so the copy gets its
    // own packet. The temporary buffer is released before the superclass copies its copyable
    // fields.
    public final SrvMonAppEngineCreatedMessage copy() {
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppEngineCreatedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Scratch object passed to every fieldId and skip call in desync. It is kept per instance
    // rather than created on each call.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Returns the number of bytes consumed from pos. Fields are expected in ascending id order, 1
    // then 16, and each step stops once limit is reached. An id that matches neither branch ends
    // the walk without consuming it. If the buffer starts with id 16, the type branch is skipped
    // and only the timestamp is read.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        final int limit = buffer.getLength();
        int len = 0;
        // An empty region, with pos at or past the buffer length, consumes 0 bytes.
        if(pos + len >= limit) return len;

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // A field is skipped only when a mask exists and its bit is clear. A null mask reads
            // every field.
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 16) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            } else {
                len += _fldTimestamp.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Always reports that no sync is needed, whatever the dirty flag says.
    @Override
    public boolean needsSync() {
        return false;
    }

    // Registered names answer true without any reflection. Other names, including dotted paths,
    // are checked against the message argument.
    public final boolean fieldExists(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) ? true : UtlReflection.hasPath(message, name);
    }

    // Registered names are true. Otherwise the return type for the name is resolved: unresolved
    // types and arrays are false, while enums, primitives, Date, Currency, String and XString
    // subtypes are true.
    public final boolean isFieldReflectable(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if(reflectableFields.containsKey(name)) {
            return true;
        }

        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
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

    // Splits on dots. "timestamp" becomes one component and goes to the accessor map, while "a.b"
    // becomes two and goes to reflection.
    public final String getFieldValueAsString(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {

        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Paths with more than one component are resolved reflectively, starting from this node.
        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        // The registered accessors return boxed primitives, so val is never null for them. An
        // unset field still yields its getter's value as text, and null comes only from
        // unregistered names.
        final RogField accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            Object val = accessor.getValue(this);
            if(val != null) {
                return val.toString();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    // Same split and lookup as getFieldValueAsString, but the text is wrapped in an XString.
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {

        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        // Same rules as the String variant: an unknown single name gives null.
        final RogField accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            final Object val = accessor.getValue(this);
            if(val != null) {
                return XString.create(val.toString());
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    // Splits on dots, then appends to target instead of returning a value.
    public final boolean appendFieldValueTo(final Object message, final String name, XString target) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {

        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }

        // Unlike the string getters, an unset field appends nothing and returns false, because
        // appendValueTo checks the field before appending.
        final RogField accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // Returns this node's packet with an extra reference that the caller must release.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    // Takes over the passed packet, which deserializeFromPacket disposes.
    @Override
    public final SrvMonAppEngineCreatedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    // Ignores the id and the value and returns this node unchanged.
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a fresh mapper on each call with auto-detection off, so only explicitly annotated
    // members are written. Indentation comes from the runtime property nv.indent.json.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

        com.fasterxml.jackson.databind.ObjectMapper mapper =
            new com.fasterxml.jackson.databind.ObjectMapper();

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

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata on, no indentation and null names, the output is {"metadata":M,
            // "data": P}, where M is metadataToJsonString() and P is the node's JSON.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Unlike serializeToJson, this does not refresh _xFieldBitmask_ first.
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Both values are passed to the visitor even when a field is unset.
    @Override
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "timestamp", getTimestamp());
    }

    // Appends the field values to the superclass text. For example, a type of 3 and a timestamp of
    // 7 give "... {XRogType=3,Timestamp=7}".
    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("Timestamp=").append(getTimestamp());
        builder.append("}");
        return builder.toString();
    }

    // Packet body type for this message. It uses the same body type number as the default
    // constructor's packet, and create(props) always requests a direct body.
    public final static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(Properties props, boolean direct) {
            super(1118177, props, direct);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }
}
