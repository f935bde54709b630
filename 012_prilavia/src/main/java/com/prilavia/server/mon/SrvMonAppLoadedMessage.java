/*
 * Keeps a message with two optional fields, a variable-length short type tag (field id 1, schema
 * index 0) and a nested app-info record (field id 16, schema index 1), inside an Xbuf container
 * that lives in a reference-counted packet. Setters write into schema field objects and mark the
 * message dirty. sync() then writes the dirty fields into the container's backing buffer, and the
 * serialize methods copy that buffer out. The deserialize methods reset the container and load new
 * bytes, with this object registered as the container's desyncer so desync() parses fields in id
 * order. Field interest and optimization hints are class-wide and must be set before the
 * constructor first runs and raises a static flag.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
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
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", encoding = "Xbuf")
@AdmFactoryInfo(typeId = 1, vfid = 32, ofid = 32, factoryClass=SrvMonFactory.class)
@JsonPropertyOrder({"xRogType","appInfo"})
public final class SrvMonAppLoadedMessage extends RogNode implements ISrvMonAppLoadedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{

    // Shared zero-length array for passing or returning an empty set of these messages.
    public static final SrvMonAppLoadedMessage[] EMPTY_ARRAY = new SrvMonAppLoadedMessage[0];

    // Packet body that carries an Xbuf container for this message type; create(props) always
    // builds it pooled, and create() passes null properties.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean pooled) { super(1052641, props, pooled); }
        public static PktBody create(Properties props) { return new PacketBody(props, true); }
        public static PktBody create() { return create(null); }
    }
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Name-based accessor for the type tag, used by the reflection helpers below; a null value
    // clears the field instead of setting it.
    private static final RogField<SrvMonAppLoadedMessage, Short> _accXRogType = new RogField<SrvMonAppLoadedMessage, Short>(0, "xRogType", SrvMonAppLoadedMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppLoadedMessage obj, Short val) {
            if (val == null) {
                obj.clearXRogType();
            } else {
                obj.setXRogType(val);
            }
        }
        @Override
        public final Short getValue(SrvMonAppLoadedMessage obj) {
            // Always returns a boxed short, even when the field is unset, so callers that go
            // through getValue never see null here.
            return (Short)obj.getXRogType();
        }
        @Override
        public final boolean appendValueTo(SrvMonAppLoadedMessage obj, XString str) {
            // Returns false and appends nothing when the tag is unset, which lets callers tell an
            // absent field from a stored zero.
            if (!obj.hasXRogType()) {
                return false;
            }
            str.append(obj.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(SrvMonAppLoadedMessage node) { return node.hasXRogType(); }
    };
    // Only the type tag has an accessor, registered under both capitalizations; names such as
    // "appInfo" are not in this map and fall through to UtlReflection.
    private static final HashMap<String,RogField<SrvMonAppLoadedMessage,?>> reflectableFields = new HashMap<String,RogField<SrvMonAppLoadedMessage,?>>(1);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
    }

    // Packet this message currently holds a reference to; it is released and replaced in
    // setContentContainer and re-acquired in undispose.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Lowest schema index that sync() writes; a field whose index is below it is skipped, and
    // Integer.MAX_VALUE means sync writes no field itself.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final SrvMonAppInfo.Field _fldAppInfo;
    // Field initializers run before the constructor body, so the schema exists when the
    // constructor looks up its fields by name.
    private final XbufSchema _schema = createSchema();
    @com.fasterxml.jackson.annotation.JsonProperty(value = "_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null means every field is decoded; otherwise bit 0 is the type tag and bit 1 the app info,
    // and desync skips fields whose bit is clear.
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    // Builds a fresh packet of this message's body type from the packet factory.
    SrvMonAppLoadedMessage() { this(null, PktFactory.getInstance().createPacket(1052641)); }

    // Schema fields and varintDesyncLength are assigned before setContentContainer, which
    // registers this object as the container's desyncer and may write the type tag.
    SrvMonAppLoadedMessage(UUID id, PktPacket packet) {
        super((short) 32, (short) 32, (short) 1, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldAppInfo = (SrvMonAppInfo.Field)_schema.field("AppInfo");
        _fieldBitmask = new long[1];
        // After this, setFieldInterest and optimizeFor throw for the rest of the class's life.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // All creation goes through the factory; createFrom(...) is the same as
    // createFromSerializedXbufContainer(...).
    public static SrvMonAppLoadedMessage create() { return SrvMonFactory.createSrvMonAppLoadedMessage(); }
    public static SrvMonAppLoadedMessage create(UUID recordId) { return SrvMonFactory.createSrvMonAppLoadedMessage(recordId); }
    public static SrvMonAppLoadedMessage createFromXbufContainerPacket(PktPacket packet) { return SrvMonFactory.createSrvMonAppLoadedMessageFromXbufContainerPacket(packet); }
    public static SrvMonAppLoadedMessage createFromSerializedXbufContainerPacket(ByteBuffer bytes) { return SrvMonFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(bytes); }
    public static SrvMonAppLoadedMessage createFromSerializedXbufContainerPacket(byte[] bytes) { return SrvMonFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainerPacket(bytes); }
    public static SrvMonAppLoadedMessage createFromSerializedXbufContainer(ByteBuffer bytes) { return SrvMonFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(bytes); }
    public static SrvMonAppLoadedMessage createFromSerializedXbufContainer(byte[] bytes) { return SrvMonFactory.createSrvMonAppLoadedMessageFromSerializedXbufContainer(bytes); }
    public static SrvMonAppLoadedMessage createFromRawJson(String json) { return SrvMonFactory.createSrvMonAppLoadedMessageFromRawJson(json); }
    public static SrvMonAppLoadedMessage createFromJson(String json) { return SrvMonFactory.createSrvMonAppLoadedMessageFromJson(json); }
    public static SrvMonAppLoadedMessage createFrom(ByteBuffer bytes) { return createFromSerializedXbufContainer(bytes); }
    public static SrvMonAppLoadedMessage createFrom(byte[] bytes) { return createFromSerializedXbufContainer(bytes); }
    // Applied only when a container without a schema is first bound, so a change affects
    // containers bound after it, not ones already set up.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppLoadedMessage.class);
    public static final void setDesyncPolicy(XbufDesyncPolicy desyncPolicy) { _desyncPolicy = desyncPolicy; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
    // Bit 0 is always set, so the type tag is always decoded; bit 1 is set only when the list
    // contains 16, and the nested record then gets the same list. Example: [16] gives mask 3, []
    // gives mask 1.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (SrvMonAppLoadedMessage._objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 2;
            SrvMonAppInfo.setFieldInterest(fieldIds);
        }

    }

    // Tags the new packet with this message in slot 3, then attaches desyncer, policy and schema
    // only if the container has no schema yet; a container that already has one keeps it, and
    // _lateSyncBoundary keeps its previous value.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was filled by desync already holds a type tag, so it is stamped only on
        // fresh content.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet's tag is cleared before its reference is dropped, and the new packet is
        // acquired last, so this message ends up holding exactly one reference to the packet it
        // now uses.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    // Drops this message's reference to the nested record without clearing the field; it is called
    // just before the container is reset or the packet released.
    private final void clearFieldReferences() {
        if (getAppInfo() != null) {
            getAppInfo().dispose();
        }
    }

    // Clears the nested record's content first, then clearAppInfo disposes it and empties the
    // field.
    public final void clearContent() {
        clearXRogType();
        if (getAppInfo() != null) {
            getAppInfo().clearContent();
        }
        clearAppInfo();
    }

    // Copies the set/unset state of the type tag into bit 0 and recurses into the nested record;
    // serializeToJson calls it so _xFieldBitmask_ matches the fields.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }

        if (getAppInfo() != null) {
            getAppInfo().syncFieldBitmask();
        }
    }

    // Reverse of syncFieldBitmask after a JSON read: when the loaded bitmask has bit 0 clear, the
    // type tag is cleared even if the JSON also carried a value for it.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if (getAppInfo() != null) {
            getAppInfo().desyncFieldBitmask();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }
    // Bit value 1 makes sync() delegate entirely to the container and desync() return 0; bit value
    // 2 also makes desync() return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppLoadedMessage.class);
    public static final void optimizeFor(int hints) {
        if (SrvMonAppLoadedMessage._objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktPacket getPacket() { return _packet; }
    public final Message serializeToProtobuf() { throw new UnsupportedOperationException(); }
    // Writes with the factory's shared mapper and does not sync the bitmask first; checked
    // exceptions are wrapped in RuntimeException, unchecked ones rethrown as they are.
    public final String serializeToRawJson() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(os, this);
            return new String(os.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }
    @Override
    public final SrvMonAppLoadedMessage deserializeFromProtobuf(Message protobuf) { throw new UnsupportedOperationException(); }
    // Clears content first so fields missing from the JSON do not keep old values; the reader then
    // updates this instance in place.
    public final SrvMonAppLoadedMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return this;
    }
    @Override
    public final SrvMonAppLoadedMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Marks the nested record read-only too, so its own setters also throw.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getAppInfo() != null) {
            getAppInfo().setAsReadOnly();
        }
    }
    private boolean _isDirty;

    // The base class returns the remaining reference count, and cleanup happens only when it
    // reaches zero. The nested record and packet are released, while _packet stays assigned so
    // undispose can re-acquire it.
    @Override
    public int dispose() {
        int refCount = super.dispose();
        if (refCount == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0l);
            _isDirty = false;
        }
        return refCount;
    }


    // Undoes dispose: re-acquires the packet released there and re-stamps the type tag unless the
    // content came from desync.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Loads fields from an already-encoded buffer with the policy forced to FrameContainer,
    // restoring the saved policy in finally even when parsing throws. The limit caps parsing at
    // the valid length. An empty buffer deserializes an empty array, which leaves the message with
    // no fields.
    public final void setPreserializedFields(PktBuffer preserializedFields) {
        final int length = preserializedFields.getLength();

        if (length > 0) {
            final IOBuffer iobuf = preserializedFields.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy savedPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(savedPolicy);
            }
        }

        else {
            final XbufDesyncPolicy savedPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(savedPolicy);
            }
        }

    }

    public static final int getXRogTypeFieldId() { return 1; }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType", required = false)
    @com.fasterxml.jackson.annotation.JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() { return _fldXRogType.getValue(); }
    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType", required = false)
    public final void setXRogType(short val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
    // Marking dirty makes the next sync() write the cleared state.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getAppInfoFieldId() { return 16; }

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "appInfo", required = false)
    @com.fasterxml.jackson.annotation.JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonAppInfo getAppInfo() { return _fldAppInfo.getValue(); }

    // Copies into the caller's record, or clears it when absent, so the target never keeps stale
    // content.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAppInfoTo(SrvMonAppInfo to) {
        if (hasAppInfo()) {
            getAppInfo().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Acquires before returning, so the caller gets its own reference and must dispose it; returns
    // null when the field is unset.
    @Override
    public final SrvMonAppInfo takeAppInfo() {
        final SrvMonAppInfo val = getAppInfo();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    // The previous record is disposed only when it differs from the new one, so setting the same
    // object again keeps its reference. The caller's reference passes to this message; lendAppInfo
    // acquires first so the caller keeps one as well.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value = "appInfo", required = false)
    public final void setAppInfo(SrvMonAppInfo val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        final SrvMonAppInfo old = getAppInfo();
        if (old != null && val != old) {
           old.dispose();
        }
        if (val != null) {
           _fldAppInfo.setValue(val);
        } else {
           _fldAppInfo.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final boolean hasAppInfo() { return _fldAppInfo.hasValue(); }

    @Override
    public final void clearAppInfo() {
        final SrvMonAppInfo existing = getAppInfo();
        if (existing != null) {
            existing.dispose();
        }
        _fldAppInfo.clearValue();
        _isDirty = true;
    }
    public final boolean isDirty() { return _isDirty; }
    @Override
    public final void lendAppInfo(SrvMonAppInfo val) {
        if (val != null) {
            val.acquire();
        }
        setAppInfo(val);
    }

    // Map field ids and names to schema indexes; the OpenIntObjectHashMap arguments are initial
    // capacity 2 and load factors 0 and 0.5.
    private static final HashMap<String,Integer> fieldMapByName;
    private static final OpenIntObjectHashMap fieldMapById;
    static {
        fieldMapById = new OpenIntObjectHashMap(2, 0, .5);
        fieldMapByName = new HashMap<String,Integer>(2);
        fieldMapById.put(1, (Object)0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, (Object)1);
        fieldMapByName.put("AppInfo", 1);
    }

    // Builds a new schema on every call; array order fixes the indexes 0 and 1 that the maps above
    // and the hasValues checks in sync() rely on.
    public static final XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[]{
            XbufVariableShortField.create((short)1, "XRogType")
            ,SrvMonAppInfo.Field.create((short)16, "AppInfo")
        }, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies the body into an array of exactly its length; the packet stays with this
    // message.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer packetBuffer = _packet.getBody().getBuffer();
        final byte[] bytes = new byte[packetBuffer.getLength()];
        packetBuffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    // Syncs, then copies the body into a new heap buffer whose capacity equals the body length.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer packetBuffer = _packet.getBody().getBuffer();
        final ByteBuffer bytes = ByteBuffer.allocate(packetBuffer.getLength());
        packetBuffer.getTo(0, bytes, bytes.capacity());
        return bytes;
    }

    // Syncs, then copies into a new IOBuffer owned by the caller; copyInto shows the
    // release-then-dispose pattern for it.
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        final PktBuffer packetBuffer = _packet.getBody().getBuffer();
        final IOBuffer bytes = IOBuffer.create(packetBuffer.getLength(), direct);
        packetBuffer.getTo(0, bytes.getBufferUnsafe(), packetBuffer.getLength());
        return bytes;
    }

    // Acquires before returning, so the caller's dispose drops only its own reference and not the
    // one this message holds.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Releases the nested record, resets the container and loads the bytes; the message is left
    // clean because its fields now match the bytes, and any exception is wrapped.
    @Override
    public final SrvMonAppLoadedMessage deserializeFromByteArray(byte[] bytes) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    @Override
    public final SrvMonAppLoadedMessage deserializeFromByteBuffer(ByteBuffer bytes) {
        // The mark and the reset in finally restore the caller's buffer position after reading,
        // even when deserialization fails.
        bytes.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, bytes.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            bytes.reset();
        }
    }
    // Copies the given packet's body into this message's own packet, then disposes the given
    // packet in finally, so the caller's reference is consumed even on failure.
    @Override
    public final SrvMonAppLoadedMessage deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }
    // Writes dirty fields into the backing buffer at the position syncPrepare returns, in index
    // order, each sync returning the bytes it wrote. Example: with boundary 1, index 0 is skipped
    // (0 >= 1 is false) and only the app info is written. syncDone and the dirty reset run in
    // finally, even on the early return.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        final PktBuffer buf = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]){
                pos += _fldXRogType.sync(buf, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldAppInfo.index]){
                pos += _fldAppInfo.sync(buf, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when a packet is held and it came from a pool.
    protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }

    @Override
    public final SrvMonAppLoadedMessage copy() {
        final SrvMonAppLoadedMessage copy = SrvMonAppLoadedMessage.create();
        copyInto(copy);
        return copy;
    }

    // Copies by round-tripping this message's synced bytes through a direct IOBuffer into the
    // target, then calls copyCopyableFieldsToCopy on the target; throws if the target is
    // read-only.
    @Override
    public final void copyInto(SrvMonAppLoadedMessage copy) {
        if (copy.readOnly) { throw new IllegalStateException("copy target is read only"); }
        final IOBuffer buf = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buf.takeBuffer());
        buf.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Scratch object that fieldId and skip reuse to report the varint length they read.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Returns how many bytes from pos it consumed. Fields are expected in id order, 1 then 16, and
    // each is optional: a field whose interest bit is clear is skipped by length, and reading
    // stops at the buffer limit or at an id it does not expect. Example: pos equal to limit
    // returns 0 at once; a buffer holding only field 16 skips the first block and decodes the app
    // info.
    public final int desync(final PktBuffer buffer, final int pos, final boolean throwOnTypeMismatch) {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        final int limit = buffer.getLength();
        int totalLen = 0;
        if (pos + totalLen >= limit) {
            return totalLen;
        }
        short fieldId = XbufField.fieldId(buffer, pos + totalLen, varintDesyncLength);
        if (fieldId == 1) {
            totalLen += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0 ? _fldXRogType.desync(buffer, pos + totalLen, throwOnTypeMismatch) : XbufField.skip(buffer, pos + totalLen, varintDesyncLength);
            if (pos + totalLen >= limit) {
                return totalLen;
            }
            fieldId = XbufField.fieldId(buffer, pos + totalLen, varintDesyncLength);
        }
        if (fieldId == 16) {
            totalLen += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0 ? _fldAppInfo.desync(buffer, pos + totalLen, throwOnTypeMismatch) : XbufField.skip(buffer, pos + totalLen, varintDesyncLength);
            if (pos + totalLen >= limit) {
                return totalLen;
            }
            fieldId = XbufField.fieldId(buffer, pos + totalLen, varintDesyncLength);
        }
        return totalLen;
    }

    // Always false for this message.
    public boolean needsSync() { return false; }

    // True for an accessor name, or for any path that UtlReflection resolves on obj.
    public final boolean fieldExists(Object obj, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(obj, name);
    }

    // Accessor names are always reflectable. Otherwise the resolved return type must be an enum, a
    // primitive, Date, Currency, String or an XString subtype; arrays and types that cannot be
    // resolved give false.
    public final boolean isFieldReflectable(Object obj, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        final Class<?> cls = UtlReflection.getUnwrappedReturnType(obj.getClass(), name);
        if (cls == null || cls.isArray()) {
            return false;
        }
        if (cls.isEnum() || cls.isPrimitive()) {
            return true;
        }
        if ((cls == Date.class || cls == Currency.class || cls == String.class || XString.class.isAssignableFrom(cls))) {
            return true;
        }
        return false;
    }

    // Splits on dots, so "appInfo.x" becomes a two-token path resolved reflectively.
    public final String getFieldValueAsString(Object obj, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(obj, name.split("\\."));
    }

    // A single token is looked up only in the accessor map, so "appInfo" alone returns null even
    // when set, while "xRogType" returns a string even when unset. Longer paths are read from this
    // message, not from obj.
    public final String getFieldValueAsString(Object obj, String[] fieldNameTokens) {
        if (fieldNameTokens == null || fieldNameTokens.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (fieldNameTokens.length == 1) {
            final RogField<SrvMonAppLoadedMessage,?> accessor = reflectableFields.get(fieldNameTokens[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
            return null;
        }
        final Object val = UtlReflection.getProperty(this, 0, fieldNameTokens);
        return val == null ? null : String.valueOf(val);
    }

    public final XString getFieldValueAsRawString(Object obj, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(obj, name.split("\\."));
    }

    // Same resolution as getFieldValueAsString, with the result wrapped in a new XString.
    public final XString getFieldValueAsRawString(Object obj, String[] fieldNameTokens) {
        if (fieldNameTokens == null || fieldNameTokens.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (fieldNameTokens.length == 1) {
            final RogField<SrvMonAppLoadedMessage,?> accessor = reflectableFields.get(fieldNameTokens[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
            }
            return null;
        }
        final Object val = UtlReflection.getProperty(this, 0, fieldNameTokens);
        return val == null ? null : XString.create(val.toString());
    }

    public final boolean appendFieldValueTo(Object obj, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(obj, name.split("\\."), target);
    }

    // A single token appends through the accessor, which returns false when the tag is unset; a
    // longer path returns false when it resolves to null and otherwise appends its toString.
    public final boolean appendFieldValueTo(Object node, String[] fieldNameTokens, XString target) {
        if (fieldNameTokens == null || fieldNameTokens.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (fieldNameTokens.length == 1) {
            final RogField<SrvMonAppLoadedMessage,?> accessor = reflectableFields.get(fieldNameTokens[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
        final Object val = UtlReflection.getProperty(this, 0, fieldNameTokens);
        if (val == null) {
            return false;
        }
        target.append(val.toString());
        return true;
    }

    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }

    // Same as serializeToPacket, so the returned packet carries an extra reference that the caller
    // must release.
    public final PktPacket serialize() { return serializeToPacket(); }

    @Override
    public final SrvMonAppLoadedMessage deserialize(PktPacket packet) { return deserializeFromPacket(packet); }

    public final IStoreObject setFieldValue(int fieldId, Object fieldVal) {
        return this;
    }

    // Uses a new mapper for each call that sees only annotated members, with indentation taken
    // from a runtime setting and dates formatted in GMT. With metadata the output wraps this
    // message as the value under dataName, default "data", beside metaDataName, default
    // "metadata". Unlike serializeToJson, it does not sync the bitmask.
    public final String toJsonString(boolean includeMetaData, final String metaDataName, final String dataName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indentOutput = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutput)
        ;
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            if (includeMetaData) {
                final StringBuffer buf = new StringBuffer();
                buf.append("{\"").append(metaDataName == null ? "metadata" : metaDataName).append("\":");
                buf.append(metadataToJsonString()).append(",");
                buf.append(indentOutput ? "\n" : " ");
                buf.append("\"").append(dataName == null ? "data" : dataName).append("\":");
                buf.append(indentOutput ? "\n" : " ");
                os.write(buf.toString().getBytes("utf-8"));
            }
            mapper.writeValue(os, this);
            if (includeMetaData) os.write((indentOutput ? "\n}" : "}").getBytes("utf-8"));
            return new String(os.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    // Reports both fields in schema order; the app info is passed as null when unset.
    protected final void visitFields(final RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "appInfo", getAppInfo());
    }

    // Lists only the fields that are set, with count deciding where commas go. Example: both set
    // gives " {XRogType=5,AppInfo=...}" after the base class text, and neither set gives " {}".
    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        int count = 0;
        if (hasXRogType()) sb.append(0 == count++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasAppInfo()) sb.append(0 == count++ ? "" : ",").append("AppInfo=").append(getAppInfo());
        sb.append("}");
        return sb.toString();
    }
}
