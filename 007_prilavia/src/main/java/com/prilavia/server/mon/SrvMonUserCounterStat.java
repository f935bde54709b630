/*
 * Defines a pooled, reference-counted monitoring record that holds a short type tag, a long count
 * and a string name, each kept in a field object bound to one schema and mirrored in a byte
 * container. Setters mark the record dirty, and sync writes the present fields in schema order
 * into the container's backing buffer; every serializeTo method calls sync before copying that
 * buffer out. The deserializeFrom methods reset the container, copy bytes in and let the container
 * call back into desync, which reads the fields by id. Instances come from a threaded pool through
 * create, are shared through acquire, and go back to the pool when dispose drops the owner count
 * to zero. Static field interest and optimization hints must be set before the first instance is
 * built.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Jackson order annotation puts count before name in JSON; xRogType and the field bitmask
 * appear through their own property annotations.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 220)
@JsonPropertyOrder({
        "count",
        "name"
})
public final class SrvMonUserCounterStat implements
        IXbufDesyncer,
        UtlPool.Item<SrvMonUserCounterStat>,
        ISrvMonUserCounterStat {

    public static final SrvMonUserCounterStat[] EMPTY_ARRAY = new SrvMonUserCounterStat[0];

    // Owns the backing packet buffer: sync writes field bytes into it, and desync reads them back
    // out because this object is set as the container's desyncer.
    private XbufFieldContainer _container;
    // Schema index from which sync starts writing fields, read once from the container.
    // Integer.MAX_VALUE makes sync write nothing after syncPrepare.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCount;
    private final XbufStringField _fldName;
    // One schema per instance, built before the constructor body runs so that the lookups there
    // can find ids 1, 17 and 16.
    private final XbufSchema _schema = createSchema();

    // Presence bits with the same layout as the interest mask: 1 for XRogType, 2 for Count, 4 for
    // Name. syncFieldBitmask fills them and desyncFieldBitmask applies them; JSON carries them as
    // _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide filter used by desync. Null means interest was never set, so every field is
    // decoded.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. After that, setFieldInterest and optimizeFor throw. It is volatile
    // so that other threads see the change.
    private static volatile boolean _objectInstantiated;

    // Set by every setter and clear method, and reset by sync, the deserializeFrom methods and
    // init. While it is false, sync writes nothing.
    private boolean _isDirty;

    // Hint bit: with it set, sync hands all writing to the container and desync decodes nothing
    // itself.
    public static final int SPARSE_CONTENT = 1;
    // Hint bit: with it set, desync returns 0 without reading.
    public static final int SPARSE_INTEREST = 2;

    // Holds SPARSE_CONTENT and SPARSE_INTEREST bits; zero by default and fixed once the first
    // instance exists.
    private static int _optimizationHints = 0;

    // Exposed through setDesyncPolicy and getDesyncPolicy. The overloads that take no policy pass
    // Copy directly rather than reading this value.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    private static final Factory _factory = new Factory();
    // The threaded pool that create draws from. Its factory builds fresh instances, and dispose
    // puts records back here when their owner count reaches zero.
    private static final UtlPool<SrvMonUserCounterStat> _entityPool = UtlPool.create("xbuf.entity",
            "SrvMonUserCounterStatXbufEntity.0.220", _factory, UtlPool.Params.create().setThreaded(true));
    // Exists only when reference tracking is enabled for this class. acquire, dispose and
    // undispose report counts to it when type tracking is also on.
    private final UtlReferenceTracker _refTracker;
    // Number of owners: 0 while the record sits in the pool, 1 right after create.
    private final AtomicInteger _ownershipCount;
    // When null, acquire and dispose skip their checks and dispose never hands the record
    // anywhere.
    private UtlPool<SrvMonUserCounterStat> _pool;
    // Blocks the setters once setAsReadOnly is called; the clear methods and deserialization
    // ignore it, and init resets it.
    private boolean readOnly;

    // Builds an instance with zero owners and no pool. It looks up the three fields, flags the
    // class as instantiated, and creates a container with size argument 256, wired to this
    // desyncer and to the schema with the current interest mask applied.
    public SrvMonUserCounterStat() {
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldCount = (XbufVariableLongField) _schema.field((short) 17);
        _fldName = (XbufStringField) _schema.field((short) 16);
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw, because the schema below has
        // already taken the interest mask.
        _objectInstantiated = true;
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setDesyncer(this)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an item from the pool and raises its owner count from 0 to 1; undispose throws if that
    // pooled item still had owners.
    public static SrvMonUserCounterStat create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to offset 0 of a freshly pooled record's buffer and decodes them with the
    // given policy. The caller owns the one reference.
    public static SrvMonUserCounterStat createFromSerializedXbufContainer(byte[] serializedContainer,
            XbufDesyncPolicy desyncPolicy) {
        SrvMonUserCounterStat entity = SrvMonUserCounterStat.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Same as the overload above, using the Copy policy.
    public static SrvMonUserCounterStat createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonUserCounterStat createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonUserCounterStat createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Changes the policy for every instance. Unlike setFieldInterest, it is not locked once
    // objects exist.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    private final void clearFieldReferences() {

    }

    // Builds the interest mask from field ids: 17 sets bit 2, 16 sets bit 4, and bit 1 for
    // XRogType is always set. For example, [16] gives mask 5, so desync reads XRogType and Name
    // and skips Count. Other ids are ignored.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException(
                    "field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 4;
    }

    // Clears all three fields and marks the record dirty without checking readOnly.
    public final void clearContent() {
        clearXRogType();
        clearCount();
        clearName();
    }

    // Rewrites each presence bit from its field's hasValue. For example, with only XRogType and
    // Name set, the bitmask becomes 5.
    public final void syncFieldBitmask() {
        if (hasXRogType())
            _fieldBitmask[0] |= 1;
        else
            _fieldBitmask[0] &= ~(1);
        if (hasCount())
            _fieldBitmask[0] |= 2;
        else
            _fieldBitmask[0] &= ~(2);
        if (hasName())
            _fieldBitmask[0] |= 4;
        else
            _fieldBitmask[0] &= ~(4);
    }

    // Clears every field whose bit is zero and leaves fields with a set bit as they are, so it can
    // remove values but never restore them.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0)
            clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0)
            clearCount();
        if ((_fieldBitmask[0] & 4) == 0)
            clearName();
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces any earlier hints rather than adding to them.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException(
                    "optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Stays in force until init, which the pool calls when the record is reused.
    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Throws on a read-only record; otherwise it stores the value and marks the record dirty so
    // that the next sync rewrites the buffer.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, even when the field has no value.
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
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

    // Removes the value and marks the record dirty, even on a read-only record.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getCountFieldId() {
        return 17;
    }

    @JsonProperty("count")
    public final void setCount(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldCount.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("count")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getCount() {
        return _fldCount.getValue();
    }

    // Same null and read-only checks as setXRogTypeFrom.
    @JsonIgnore
    public final void setCountFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldCount.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getCountField() {
        return _fldCount;
    }

    public final boolean hasCount() {
        return _fldCount.hasValue();
    }

    public final void clearCount() {
        _fldCount.clearValue();
        _isDirty = true;
    }

    public static final int getNameFieldId() {
        return 16;
    }

    // A null name clears the field rather than storing null, so hasName then returns false.
    @JsonProperty("name")
    public final void setName(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldName.setValue(val);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }

    // Left out of JSON when the value is null.
    @JsonProperty("name")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    @JsonIgnore
    public final void lendName(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldName.setValue(val);
            _isDirty = true;
            return;
        }
        setName((String) null);
    }

    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        XString val = getNameUnsafe();
        if (val != null)
            return factory.create(val, false);
        else
            return null;
    }

    @JsonIgnore
    public final void setNameFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
            _fldName.setValueFrom(val);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getNameTo(XString val) {
        _fldName.getValueTo(val);
    }

    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    @JsonIgnore
    public final void setNameFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    public final boolean hasName() {
        return _fldName.hasValue();
    }

    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Always true: every field lives in the container's buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // Lists the fields at indexes 0, 1 and 2 with ids 1, 17 and 16, and passes the static maps
    // that turn names and ids into those indexes. Each call builds a new schema.
    public static final XbufSchema createSchema() {
        XbufField[] fields = {
                XbufVariableShortField.create((short) 1, "XRogType"),
                XbufVariableLongField.create((short) 17, "Count"),
                XbufStringField.create((short) 16, "Name")
        };
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies the container's used length into buffer at offset and returns that
    // length. Field.serialize uses this to embed a record in another message.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Syncs first so that pending edits reach the bytes; the array is exactly the container's
    // length.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap ByteBuffer sized to the synced length and fills it from the container.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative goes to IOBuffer.create, which chooses the kind of memory; the copy length is the
    // synced container length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Syncs as a side effect, so the value matches what serializeToNative writes next as long as
    // no setter runs in between.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes to raw memory at address plus addressOffset. The caller must have reserved
    // getSerializeToNativeLength bytes there.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Resets the container, copies length bytes from offset, and lets the container decode them
    // through desync.
    private final SrvMonUserCounterStat deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length,
            XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // The fields now match the buffer, so no sync is needed until the next change.
        _isDirty = false;
        return this;
    }

    private final SrvMonUserCounterStat deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same steps as the packet-buffer version, using the whole array from index 0.
    public final SrvMonUserCounterStat deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserCounterStat deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Takes buffer.remaining() as the byte count to copy in.
    public final SrvMonUserCounterStat deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserCounterStat deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from raw memory at address plus offset. The caller must make sure that
    // range is readable.
    public final SrvMonUserCounterStat deserializeFromNative(long address, int offset, int length,
            XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonUserCounterStat deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // With SPARSE_CONTENT, the container syncs itself on every call, dirty or not. Otherwise
    // nothing happens while the record is clean. When it is dirty, syncPrepare returns the write
    // position and each present field at or after the boundary is appended in index order; each
    // field's sync returns the bytes written, which advance pos.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if (!_isDirty)
            return;
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;
            boolean[] hasValues = _container.getHasValues();

            // A field is written only when its index is at least the boundary. For example, a
            // boundary of 1 skips XRogType and writes Count and Name.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);

            if (1 >= _lateSyncBoundary && hasValues[_fldCount.index])
                pos += _fldCount.sync(buffer, pos);

            if (2 >= _lateSyncBoundary && hasValues[_fldName.index])
                pos += _fldName.sync(buffer, pos);

        } finally {
            // Runs on every path, including the early return for an Integer.MAX_VALUE boundary, so
            // the container is always closed out and the record left clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Called back by the container while decoding; returns 0 under either hint. Otherwise it reads
    // field ids from pos and expects them in the order 1, 17, 16. Each matching field is decoded,
    // or skipped if the interest mask excludes it, and its size is added to len. Parsing stops at
    // the buffer's end or at the first id out of that order, and returns the bytes consumed.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        int limit = buffer.getLength();
        int len = 0;
        // Nothing to read at or past the end of the buffer.
        if ((pos + len) >= limit)
            return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // Decodes when no interest mask exists or when bit 1 is set; otherwise it only steps
            // over the field's bytes.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0)
                    ? _fldXRogType.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // If the first id was not 1, id still holds it and is tested here, so a missing field just
        // falls through to the next check.
        if (id == 17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0)
                    ? _fldCount.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0)
                    ? _fldName.desync(buffer, pos + len, frameOnly)
                    : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Example: a buffer holding id 17 and then id 1 decodes Count, fails the test for 16, and
        // returns, leaving the XRogType bytes unread.
        return len;
    }

    // Scratch object handed to every fieldId and skip call in desync, so decoding allocates
    // nothing for it.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Field id to schema index: 1 to 0, 17 to 1, 16 to 2. The static block below fills it.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0, 0.5);

    // Field name to the same schema indexes.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("Count", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Name", 2);
    }

    @Override
    public final SrvMonUserCounterStat init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final SrvMonUserCounterStat setPool(UtlPool<SrvMonUserCounterStat> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonUserCounterStat> getPool() {
        return _pool;
    }

    // Always true: the pool depends on acquire and dispose to know when the record is free.
    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner. A result of 1 or less means the count was 0, so a pooled record was already
    // back in its pool, and that throws. For example, create gives 1 and acquire then gives 2.
    public final SrvMonUserCounterStat acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Drops an owner. At exactly 0, a pooled record goes back to its pool, where init clears it
    // later; a record without a pool only counts down.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null)
            _pool.put(this);
    }

    // Sets the count to 1 whatever it was, and throws for a pooled record if it was not 0. create
    // calls this on each item it takes from the pool.
    private final SrvMonUserCounterStat undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {

    }

    // Field type for a list of these records inside another message; each element goes through
    // Field.
    public static final class ListField extends XbufListField<SrvMonUserCounterStat> {

        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        protected final SrvMonUserCounterStat[] createTypeArray(int size) {
            return new SrvMonUserCounterStat[size];
        }

    }

    // Field type that embeds one record as a variable-length value. A null record writes 0 bytes,
    // and reading produces a fresh pooled record.
    public static final class Field extends XbufVariableLengthField<SrvMonUserCounterStat> {

        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        protected final int serializedLength(SrvMonUserCounterStat val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        protected final int serialize(PktBuffer buffer, int offset, SrvMonUserCounterStat val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * The new record starts with one owner, and whoever keeps it must dispose it.
         */
        protected final SrvMonUserCounterStat deserialize(PktBuffer buffer, int offset, int length) {
            SrvMonUserCounterStat val = SrvMonUserCounterStat.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        protected final String toString(SrvMonUserCounterStat val) {
            return val.toString();
        }
    }

    @Override
    public final Object clone() {
        SrvMonUserCounterStat clonee = SrvMonUserCounterStat.create();
        if (hasXRogType())
            clonee.setXRogType(getXRogType());
        if (hasCount())
            clonee.setCount(getCount());
        if (hasName())
            clonee.setName(getName());
        return clonee;
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");

        builder.append("XRogType=").append(getXRogType());

        builder.append(",");

        builder.append("Count=").append(getCount());

        builder.append(",");

        builder.append("Name=").append(getName());

        builder.append("}");
        return builder.toString();
    }

    // Builds new instances for the pool and typed arrays of them; the createItem argument is not
    // used.
    private static final class Factory implements UtlPool.Factory<SrvMonUserCounterStat> {

        public final SrvMonUserCounterStat createItem(Object object) {
            return new SrvMonUserCounterStat();
        }

        public final SrvMonUserCounterStat[] createItemArray(int size) {
            return new SrvMonUserCounterStat[size];
        }
    }

}
