/*
 * Holds one JIT-statistics record of three values: a short type tag (id 1), a long total
 * compilation time (id 17) and a string name (id 16). The values live in an Xbuf field container
 * backed by a packet buffer. Setters change the field handles and mark the record dirty. Every
 * serialize path first calls sync, which writes dirty fields into the backing buffer, and then
 * copies those bytes out. Deserialize paths reset the container, copy bytes in and call the
 * container's desync, which calls back into desync here to parse fields in the order 1, 17, 16.
 * Instances are reference counted and come from a shared pool. The static interest mask and
 * optimization hints must be set before the first instance is constructed.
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

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(vfid = 32, ofid = 32, typeId = 216, factoryClass = SrvMonFactory.class)
@JsonPropertyOrder( {"totalCompilationTime", "name"})
public final class SrvMonSysJITStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysJITStats>,
        ISrvMonSysJITStats {
    // Shared zero-length array, so callers that need an empty result do not allocate one.
    public final static SrvMonSysJITStats[] EMPTY_ARRAY = new SrvMonSysJITStats[0];

    // Holds the backing packet buffer and the per-field has-value flags that sync reads; init and
    // every deserialize method reset it.
    private XbufFieldContainer _container;
    // Field index from which sync writes fields itself; when it equals Integer.MAX_VALUE, sync
    // writes no field, but the container's syncPrepare and syncDone still run.
    private int _lateSyncBoundary;

    // Handles looked up by field id from this instance's schema in the constructor, so each
    // instance has its own field objects.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTotalCompilationTime;
    private final XbufStringField _fldName;

    // Instance field initializers run before the constructor body, so the schema already exists
    // when the constructor fetches fields from it.
    private final XbufSchema _schema = createSchema();
    // Bit 1 is XRogType, bit 2 TotalCompilationTime and bit 4 Name; syncFieldBitmask fills it,
    // desyncFieldBitmask reads it, and JSON exposes it as _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];
    // Null until setFieldInterest runs; while null, desync reads every field, otherwise it skips
    // fields whose bit is clear.
    private static long _fieldInterestBitmask[];

    // Set by the first constructor and never cleared, so setFieldInterest and optimizeFor throw
    // from then on; volatile so that other threads see the change.
    private static volatile boolean _objectInstantiated = false;
    // Set by every set, lend and clear method and cleared by sync, deserialize and init; without
    // SPARSE_CONTENT, sync writes nothing while this is false.
    private boolean _isDirty;

    // Bit flags for optimizeFor; for example optimizeFor(3) combines both, so sync hands all work
    // to the container and desync parses nothing.
    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;
    private static int _optimizationHints = 0;

    // Only getDesyncPolicy reads this here; the single-argument create and deserialize overloads
    // pass Copy directly.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    private final static Factory _factory = new Factory();
    // One pool is shared by all threads of this class, and its items are built through Factory.
    private final static UtlPool<SrvMonSysJITStats> _entityPool = UtlPool.create("xbuf.entity",
            "SrvMonSysJITStatsXbufEntity.0.216", _factory, UtlPool.Params.create().setThreaded(true));

    // Non-null only when reference tracking is enabled for this class, and it is called only when
    // TYPE_TRACKING_ENABLED is also true.
    private final UtlReferenceTracker _refTracker;
    // Owner count: undispose sets it to 1, acquire adds one, dispose subtracts one, and reaching 0
    // returns the instance to the pool.
    private final AtomicInteger _ownershipCount;
    // Assigned by the pool through setPool; while null, acquire, dispose and undispose skip their
    // ownership checks and dispose does not recycle.
    private UtlPool<SrvMonSysJITStats> _pool;

    // Checked by the set and lend methods; init resets it to false.
    private boolean readOnly;

    public SrvMonSysJITStats() {
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldTotalCompilationTime = (XbufVariableLongField) _schema.field((short) 17);
        _fldName = (XbufStringField) _schema.field((short) 16);
        _fieldBitmask = new long[1];

        // Marks the class as instantiated, which freezes field interest and optimization hints for
        // the rest of the run.
        _objectInstantiated = true;

        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        // The buffer starts at 256 bytes. Registering this object as desyncer makes the
        // container's desync call desync(PktBuffer, int, boolean) below. The schema takes the
        // interest mask now, which is why setFieldInterest must run before construction.
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true))
                .setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the pool; undispose sets the owner count to 1 and throws if the
    // pooled item still had owners, so the caller holds the only reference.
    public static SrvMonSysJITStats create() {
        final SrvMonSysJITStats entity = _entityPool.get(null);
        return entity.undispose();
    }

    // Copies the bytes to offset 0 of the backing buffer and desyncs them; unlike
    // deserializeFromByteArray, it neither calls reset nor clears the dirty flag here.
    public static SrvMonSysJITStats createFromSerializedXbufContainer(byte[] contents, XbufDesyncPolicy desyncPolicy) {
        final SrvMonSysJITStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, contents, 0, contents.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Uses the Copy policy.
    public static SrvMonSysJITStats createFromSerializedXbufContainer(byte[] contents) {
        return createFromSerializedXbufContainer(contents, XbufDesyncPolicy.Copy);
    }

    public static SrvMonSysJITStats createFrom(byte[] contents, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(contents, desyncPolicy);
    }

    public static SrvMonSysJITStats createFrom(byte[] contents) {
        return createFromSerializedXbufContainer(contents);
    }

    // Static, so it changes the stored policy for every instance.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Replaces any earlier mask; ids other than 16 and 17 are ignored. Example: [16] gives 1 | 4 =
    // 5, so desync skips TotalCompilationTime and keeps XRogType and Name.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException(
                    "field interest must be set before the first object of this class has been instantiated");
        }

        _fieldInterestBitmask = new long[1];

        // Bit 1 is always set, so the type tag is read regardless of the list.
        _fieldInterestBitmask[0] |= 1;

        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 4;
    }

    private final void clearFieldReferences() {

    }

    // Each clear marks the record dirty, so the next sync rewrites it.
    public final void clearContent() {
        clearXRogType();
        clearTotalCompilationTime();
        clearName();
    }

    // Rebuilds every bit from the has-value checks; for example, with only Name set the mask
    // becomes 4.
    public final void syncFieldBitmask() {
        if (hasXRogType())
            _fieldBitmask[0] |= 1;
        else
            _fieldBitmask[0] &= ~1;
        if (hasTotalCompilationTime())
            _fieldBitmask[0] |= 2;
        else
            _fieldBitmask[0] &= ~2;
        if (hasName())
            _fieldBitmask[0] |= 4;
        else
            _fieldBitmask[0] &= ~4;
    }

    // Only clears fields whose bit is 0; a set bit leaves that field as it is rather than filling
    // it.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0)
            clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0)
            clearTotalCompilationTime();
        if ((_fieldBitmask[0] & 4) == 0)
            clearName();
    }

    // The buffer reflects the fields as of the last sync, so pending edits are missing until sync
    // runs.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Replaces the whole hint value instead of adding bits to it.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException(
                    "optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    // Stays read-only until init resets the flag.
    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Rejected when read-only; any stored value marks the record dirty.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogType")
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value held by another field handle; null is rejected before any change.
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

    // Marks the record dirty even when the field was already empty.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getTotalCompilationTimeFieldId() {
        return 17;
    }

    // Same read-only check and dirty marking as the other setters.
    @Override()
    @JsonProperty("totalCompilationTime")
    public final void setTotalCompilationTime(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTotalCompilationTime.setValue(val);
        _isDirty = true;
    }

    @Override()
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    @JsonProperty("totalCompilationTime")
    public final long getTotalCompilationTime() {
        return _fldTotalCompilationTime.getValue();
    }

    @JsonIgnore
    public final void setTotalCompilationTimeFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTotalCompilationTime.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getTotalCompilationTimeField() {
        return _fldTotalCompilationTime;
    }

    @Override()
    public final boolean hasTotalCompilationTime() {
        return _fldTotalCompilationTime.hasValue();
    }

    @Override()
    public final void clearTotalCompilationTime() {
        _fldTotalCompilationTime.clearValue();
        _isDirty = true;
    }

    public static final int getNameFieldId() {
        return 16;
    }

    // A null argument clears the field, so hasName returns false afterwards.
    @Override()
    @JsonProperty("name")
    public final void setName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null)
            _fldName.setValue(val);
        else
            _fldName.clearValue();
        _isDirty = true;
    }

    // NON_NULL makes JSON omit the name whenever this returns null.
    @Override()
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty("name")
    public final String getName() {
        return _fldName.getValue();
    }

    // The argument is dereferenced, so it must not be null. An uninitialized or null-content
    // XString clears the name through setName(null), and a mutable one is rejected with
    // IllegalArgumentException.
    @Override()
    @JsonIgnore
    public final void lendName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldName.setValue(val);
            _isDirty = true;
        } else
            setName((String) null);
    }

    // Passes the long straight to the field's setValueFrom, after the read-only check.
    @Override()
    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    // Reads the raw value through getNameUnsafe; if there is none it returns null, otherwise it
    // builds a result with factory.create(val, false).
    @Override()
    @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        final XString val = getNameUnsafe();
        if (val != null)
            return factory.create(val, false);
        return null;
    }

    // A null reference or a null-valued XString clears the field instead of storing it.
    @Override()
    @JsonIgnore
    public final void setNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldName.setValueFrom(val);
        } else
            _fldName.clearValue();
        _isDirty = true;
    }

    // Fills the caller's XString from the field instead of returning a new object.
    @Override()
    @JsonIgnore
    public final void getNameTo(XString val) {
        _fldName.getValueTo(val);
    }

    // Returns the field's raw XString as given by getRawValue; getNameTo(factory) builds on this.
    @Override()
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    // Null is rejected before any change; otherwise the value is copied from the other field
    // handle.
    @JsonIgnore
    public final void setNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    @Override()
    public final boolean hasName() {
        return _fldName.hasValue();
    }

    @Override()
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // An array position is a field index: XRogType 0, TotalCompilationTime 1, Name 2. The static
    // maps below use the same indices, and this order 1, 17, 16 is also the order in which desync
    // expects fields.
    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableLongField.create((short) 17, "TotalCompilationTime");
        fields[2] = XbufStringField.create((short) 16, "Name");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies the whole backing buffer into the target at pos and returns the byte
    // count, which Field.serialize passes on.
    private final int serializeToPacketBuffer(PktBuffer buffer, int pos) {
        sync();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final int serializedLength = backingBuffer.getLength();

        buffer.putFrom(pos, backingBuffer, 0, serializedLength);

        return serializedLength;
    }

    // The array is sized to the backing buffer's length after sync.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final byte[] toBuffer = new byte[backingBuffer.getLength()];
        backingBuffer.getTo(0, toBuffer, 0, toBuffer.length);

        return toBuffer;
    }

    // Allocates exactly the synced length and copies all of it.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(backingBuffer.getLength());
        backingBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }

    // useNative is passed to IOBuffer.create; the buffer gets the full synced length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final IOBuffer buffer = IOBuffer.create(backingBuffer.getLength(), useNative);
        backingBuffer.getTo(0, buffer.getBuffer(), backingBuffer.getLength());

        return buffer;
    }

    // Always true, because every value lives in the container's backing buffer.
    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs first so the length includes pending edits; use it to size the destination before
    // serializeToNative.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes length bytes at address plus offset; the caller must provide that much room.
    public final int serializeToNative(long address, int offset) {
        sync();
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final int length = backingBuffer.getLength();

        backingBuffer.getToNative(0, address, offset, length);
        return length;
    }

    // Resetting before the copy keeps values from earlier content from surviving; the dirty flag
    // is cleared because the fields now match the buffer.
    private final SrvMonSysJITStats deserializeFromPacketBuffer(PktBuffer buffer, int pos, int length,
            XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, pos, length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    private final SrvMonSysJITStats deserializeFromPacketBuffer(PktBuffer buffer, int pos, int length) {
        return deserializeFromPacketBuffer(buffer, pos, length, XbufDesyncPolicy.Copy);
    }

    // Same steps as the packet-buffer variant, taking the whole array.
    public final SrvMonSysJITStats deserializeFromByteArray(byte[] fromBuffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFrom(0, fromBuffer, 0, fromBuffer.length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    public final SrvMonSysJITStats deserializeFromByteArray(byte[] fromBuffer) {
        return deserializeFromByteArray(fromBuffer, XbufDesyncPolicy.Copy);
    }

    // Copies the buffer's remaining bytes.
    public final SrvMonSysJITStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    public final SrvMonSysJITStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from address plus offset.
    public final SrvMonSysJITStats deserializeFromNative(long address, int offset, int length,
            XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    public final SrvMonSysJITStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // With SPARSE_CONTENT, the container syncs everything and the dirty flag is neither checked
    // nor cleared.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }

        if (!_isDirty)
            return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the position where this method starts writing fields.
        int pos = _container.syncPrepare();

        // The finally block runs syncDone and clears the dirty flag even on the early return or an
        // exception.
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            final boolean[] hasValues = _container.getHasValues();

            // only fields at or past the late sync boundary that carry a value are written here
            if (0 < _lateSyncBoundary || !hasValues[_fldXRogType.index]) {
            } else
                pos += _fldXRogType.sync(buffer, pos);

            // Example: with a boundary of 1, XRogType was left alone, and this field is written
            // when it has a value; pos then advances by the bytes written, so Name follows right
            // after it.
            if (1 < _lateSyncBoundary || !hasValues[_fldTotalCompilationTime.index]) {
            } else
                pos += _fldTotalCompilationTime.sync(buffer, pos);

            if (2 < _lateSyncBoundary || !hasValues[_fldName.index]) {
            } else
                pos += _fldName.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Returns 0 under either sparse hint, so no field is parsed here. Fields are read only in the
    // order 1, 17, 16, and any may be absent. An id that doesn't match the next expected one stops
    // parsing, and only the bytes consumed so far are returned.
    public final int desync(PktBuffer buffer, int pos, boolean zeroCopyStrings) {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }

        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        final int length = buffer.getLength();
        int readBytes = 0;
        // An empty buffer, or pos at its end, yields 0 bytes read.
        if (pos + readBytes >= length)
            return readBytes;

        // Peeks at the next field id without consuming it; varintDesyncLength is this instance's
        // scratch object, reused for every read.
        short fieldId = XbufField.fieldId(buffer, pos + readBytes, varintDesyncLength);

        if (fieldId == 1) {
            // A null mask reads the field; a clear bit makes skip advance past its bytes without
            // storing them.
            readBytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0 ? XbufField
                    .skip(buffer, pos + readBytes, varintDesyncLength) : _fldXRogType.desync(buffer,
                    pos + readBytes, zeroCopyStrings);
            if (pos + readBytes >= length)
                return readBytes;
            fieldId = XbufField.fieldId(buffer, pos + readBytes, varintDesyncLength);
        }
        if (fieldId == 17) {
            readBytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0 ? XbufField
                    .skip(buffer, pos + readBytes, varintDesyncLength)
                    : _fldTotalCompilationTime.desync(buffer, pos + readBytes, zeroCopyStrings);
            if (pos + readBytes >= length)
                return readBytes;
            fieldId = XbufField.fieldId(buffer, pos + readBytes, varintDesyncLength);
        }
        if (fieldId == 16) {
            readBytes += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0 ? XbufField
                    .skip(buffer, pos + readBytes, varintDesyncLength) : _fldName.desync(buffer, pos
                    + readBytes, zeroCopyStrings);
            if (pos + readBytes >= length)
                return readBytes;
            fieldId = XbufField.fieldId(buffer, pos + readBytes, varintDesyncLength);
        }
        return readBytes;
    }

    // Maps field id to schema index (1 to 0, 17 to 1, 16 to 2), matching the array built in
    // createSchema.
    private static final OpenIntObjectHashMap fieldMapById;
    static {
        fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
        fieldMapById.put(1, 0);
        fieldMapById.put(17, 1);
        fieldMapById.put(16, 2);
    }

    // Maps field name to the same schema indices.
    private static final Map<String, Integer> fieldMapByName;
    static {
        fieldMapByName = new HashMap<String, Integer>(3);
        fieldMapByName.put("XRogType", 0);
        fieldMapByName.put("TotalCompilationTime", 1);
        fieldMapByName.put("Name", 2);
    }

    // Prepares a pooled instance for reuse by resetting the container, bitmask, read-only flag and
    // dirty flag; the owner count and pool stay as they are.
    @Override()
    public final SrvMonSysJITStats init() {
        clearFieldReferences();

        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);

        readOnly = false;
        _isDirty = false;

        return this;
    }

    // The pool calls this; the pool then lets dispose recycle the instance and enables the
    // ownership checks.
    @Override()
    public final SrvMonSysJITStats setPool(UtlPool<SrvMonSysJITStats> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonSysJITStats> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // The count rises before the check, so it stays raised when the exception is thrown. Example:
    // after create the count is 1 and acquire makes it 2; acquiring a disposed instance turns 0
    // into 1, which throws.
    public final SrvMonSysJITStats acquire() {
        final int ownerCount = _ownershipCount.incrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(ownerCount);
        }

        if (ownerCount <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }

        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Example: 2 to 1 does nothing, 1 to 0 returns the instance to the pool, and 0 to -1 throws
    // once a pool is set.
    public final void dispose() {
        final int ownerCount = _ownershipCount.decrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(ownerCount);
        }

        if (ownerCount < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }

        if (ownerCount == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Sets the count to 1 unconditionally, then throws if the earlier count was not 0.
    private final SrvMonSysJITStats undispose() {
        final int oldCount = _ownershipCount.getAndSet(1);

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        if (oldCount != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }

        return this;
    }

    // Takes a pooled instance and copies only the fields that have values, through the setters, so
    // the copy is dirty; the caller owns one reference to it.
    @Override()
    public final Object clone() {
        final SrvMonSysJITStats clonee = create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasTotalCompilationTime()) {
            clonee.setTotalCompilationTime(getTotalCompilationTime());
        }
        if (hasName()) {
            clonee.setName(getName());
        }
        return clonee;
    }

    // No rules are checked: this always returns true, and getValidationErrors adds nothing.
    @Override()
    public final boolean isValid() {
        return true;
    }

    @Override()
    public final void getValidationErrors(List<XString> errors, String linePrefix) {
    }

    // Prints all three values from their getters, whether or not each field has a value.
    @Override()
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType").append("=").append(getXRogType());
        builder.append(",");
        builder.append("TotalCompilationTime").append("=").append(getTotalCompilationTime());
        builder.append(",");
        builder.append("Name").append("=").append(getName());
        builder.append("}");
        return builder.toString();
    }

    // Lets another record embed this one as a compound field; the length comes from the container,
    // and serializing goes through serializeToPacketBuffer.
    public static final class Field extends XbufVariableLengthField<SrvMonSysJITStats> {
        private Field(short fieldNum, String fieldDesc) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, fieldNum, fieldDesc);
        }

        public static Field create(short fieldNum, String fieldDesc) {
            return new Field(fieldNum, fieldDesc);
        }

        @Override()
        protected final int serializedLength(SrvMonSysJITStats val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override()
        protected final int serialize(PktBuffer buffer, int pos, SrvMonSysJITStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, pos) : 0;
        }

        /**
         * Each read takes a fresh pooled instance, which the caller then owns and must dispose.
         */
        @Override()
        protected final SrvMonSysJITStats deserialize(PktBuffer buffer, int pos, int length) {
            final SrvMonSysJITStats val = SrvMonSysJITStats.create();
            val.deserializeFromPacketBuffer(buffer, pos, length);
            return val;
        }

        @Override()
        protected final String toString(SrvMonSysJITStats val) {
            return val.toString();
        }
    }

    // List variant whose elements use Field for their encoding.
    public static final class ListField extends XbufListField<SrvMonSysJITStats> {
        private ListField(short fieldNum, String fieldDesc) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, fieldNum, fieldDesc, SrvMonSysJITStats.Field
                    .create(fieldNum, fieldDesc));
        }

        public static ListField create(short fieldNum, String fieldDesc) {
            return new ListField(fieldNum, fieldDesc);
        }

        @Override()
        protected final SrvMonSysJITStats[] createTypeArray(int size) {
            return new SrvMonSysJITStats[size];
        }
    }

    // Builds fresh instances when the pool needs them, so the cost of a schema and a 256-byte
    // buffer is paid once per pooled object.
    private static final class Factory implements UtlPool.Factory<SrvMonSysJITStats> {
        @Override()
        public final SrvMonSysJITStats createItem(Object creator) {
            return new SrvMonSysJITStats();
        }

        @Override()
        public final SrvMonSysJITStats[] createItemArray(int size) {
            return new SrvMonSysJITStats[size];
        }
    }

    // Set before the constructor body runs, like every instance field initializer; desync passes
    // it to fieldId and skip.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

}
