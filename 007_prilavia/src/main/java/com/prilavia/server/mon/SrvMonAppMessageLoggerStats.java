/*
 * Holds five scalar values and one nested SrvMonDisruptorStats as an Xbuf record whose fields live
 * in an XbufFieldContainer backed by a PktBuffer. Setters change field objects and mark the record
 * dirty, sync encodes set fields into the buffer in schema order, and the serialize methods copy
 * that buffer out. Deserialize methods copy bytes in and call desync on the container, which calls
 * back into desync here to read fields in the same order. Instances come from a shared threaded
 * pool with an owner count that acquire and dispose move; at zero they return to the pool.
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
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Jackson writes properties missing from the order list, such as xRogType and _xFieldBitmask_,
 * after the listed ones.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 223)
@JsonPropertyOrder({ 
	"numMessagesRecorded", 
	"numCommits", 
	"detachedPersist", 
	"numForks", 
	"disruptorStats" 
})
public final class SrvMonAppMessageLoggerStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppMessageLoggerStats>, ISrvMonAppMessageLoggerStats {

    // Shared zero-length array, so callers needing an empty result need not allocate one.
    public static final SrvMonAppMessageLoggerStats[] EMPTY_ARRAY = new SrvMonAppMessageLoggerStats[0];
    // Holds the field values and the PktBuffer they are encoded into; every serialize and
    // deserialize path goes through it, and it calls back into desync here because the constructor
    // registers this object as its desyncer.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields itself, read once from the container at
    // construction; Integer.MAX_VALUE makes sync write none.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldNumMessagesRecorded;
    private final XbufVariableLongField _fldNumCommits;
    private final XbufVariableBooleanField _fldDetachedPersist;
    private final XbufVariableLongField _fldNumForks;
    // The nested object held here is owned by this record through its reference count; see
    // setDisruptorStats.
    private final SrvMonDisruptorStats.Field _fldDisruptorStats;
    // This initializer runs before the constructor body, so the constructor can look fields up in
    // it; each instance builds its own schema and so its own field objects.
    private final XbufSchema _schema = createSchema();
    // Per-instance presence bits, bit i for schema index i (bit 0 XRogType through bit 4
    // NumForks); syncFieldBitmask fills it from the fields and desyncFieldBitmask clears fields
    // whose bits are zero.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Class-wide interest bits with the same layout plus bit 5 for DisruptorStats; while null,
    // desync decodes every field. Only setFieldInterest assigns it.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call; once true, setFieldInterest and optimizeFor throw. Volatile
    // so a check on one thread sees a construction on another.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method, reset by sync, init and the deserialize methods; sync
    // skips re-encoding while it is false and no nested stats are present.
    private boolean _isDirty;

    // With this hint sync hands all work to the container and desync here reads nothing.
    public static final int SPARSE_CONTENT = 1;
    // With this hint desync here returns 0 without reading.
    public static final int SPARSE_INTEREST = 1 << 1;
    private static int _optimizationHints;
    // Class-wide policy held for the static accessors below.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    private static final Factory _factory = new Factory();
    // Threaded pool shared by all instances; create draws from it and dispose returns an object to
    // it when the owner count reaches zero.
    private static final UtlPool<SrvMonAppMessageLoggerStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppMessageLoggerStatsXbufEntity.0.223", _factory, UtlPool.Params.create().setThreaded(true));

    // Built only when reference tracking is enabled for this class; acquire, dispose and undispose
    // report count changes to it.
    private final UtlReferenceTracker _refTracker;
    // Owner count: 1 after create, raised by acquire, lowered by dispose.
    private final AtomicInteger _ownershipCount;
    // Pool that dispose returns this object to; while null, acquire, dispose and undispose never
    // throw and dispose returns nothing.
    private UtlPool<SrvMonAppMessageLoggerStats> _pool;
    
    // When true every set method throws IllegalStateException; the clear methods do not check it.
    private boolean readOnly;

    // Reached through the pool factory; create is the entry point that also sets the owner count
    // to 1.
    public SrvMonAppMessageLoggerStats() {
        // Wire ids 1, 19, 20, 21, 23 and 22 sit at schema indexes 0 to 5; each cast matches the
        // type createSchema built for that id.
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldNumMessagesRecorded = (XbufVariableLongField)_schema.field((short)19);
        _fldNumCommits = (XbufVariableLongField)_schema.field((short)20);
        _fldDetachedPersist = (XbufVariableBooleanField)_schema.field((short)21);
        _fldNumForks = (XbufVariableLongField)_schema.field((short)23);
        _fldDisruptorStats = (SrvMonDisruptorStats.Field)_schema.field((short)22);
        _fieldBitmask = new long[1];
        // From here on the class-wide interest and optimization settings are frozen.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // Applies the class-wide interest bits, possibly null, to the schema before the container
        // takes it, and registers this object as the container's desyncer.
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // The undispose step sets the owner count to 1 and throws if a pooled instance still had
    // owners; the caller owns the result and must dispose it.
    public static SrvMonAppMessageLoggerStats create() {
        SrvMonAppMessageLoggerStats instance = _entityPool.get(null);
        return instance.undispose();
    }

    // Copies the whole array into the container buffer at offset 0 and decodes it with the given
    // policy; the result has owner count 1.
    public static SrvMonAppMessageLoggerStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonAppMessageLoggerStats instance = create();
        instance._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        instance._container.desync(desyncPolicy);
        return instance;
    }

    public static SrvMonAppMessageLoggerStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    // Aliases of createFromSerializedXbufContainer with identical behaviour.
    public static SrvMonAppMessageLoggerStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonAppMessageLoggerStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds interest bits from wire field ids; bit 0 is always set, so XRogType is always
    // decoded. For example, fieldIds [20, 22] sets bits 0, 2 and 5, giving 37, and also passes the
    // list on to SrvMonDisruptorStats. Ids not in this schema are ignored.
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 1L << 1;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 1L << 2;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 1L << 3;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 1L << 4;
        if (fieldIds.contains(22)) { _fieldInterestBitmask[0] |= 1L << 5; SrvMonDisruptorStats.setFieldInterest(fieldIds); }
    }


    // Releases this record's reference to the nested stats; the deserialize paths and init call it
    // before the container is reset and refilled, so that reference is disposed rather than
    // dropped.
    private final void clearFieldReferences() {
        if (getDisruptorStats() != null) {
            getDisruptorStats().dispose();
        }
    }

    // The nested stats are emptied first, then clearDisruptorStats disposes this record's
    // reference and empties the field.
    public final void clearContent() {
        clearXRogType();
        clearNumMessagesRecorded();
        clearNumCommits();
        clearDetachedPersist();
        clearNumForks();
        if (getDisruptorStats() != null) {
            getDisruptorStats().clearContent();
        }
        clearDisruptorStats();
    }

    // Records which scalar fields hold values, bit i for schema index i; with only NumCommits and
    // NumForks set the word becomes 0b10100, that is 20. The nested stats keep their own bitmask,
    // so the call recurses instead of setting bit 5.
    public final void syncFieldBitmask() {
        if (hasXRogType()) { _fieldBitmask[0] |= 1L; } else { _fieldBitmask[0] &= ~1L; }
        if (hasNumMessagesRecorded()) { _fieldBitmask[0] |= 1L << 1; } else { _fieldBitmask[0] &= ~(1L << 1); }
        if (hasNumCommits()) { _fieldBitmask[0] |= 1L << 2; } else { _fieldBitmask[0] &= ~(1L << 2); }
        if (hasDetachedPersist()) { _fieldBitmask[0] |= 1L << 3; } else { _fieldBitmask[0] &= ~(1L << 3); }
        if (hasNumForks()) { _fieldBitmask[0] |= 1L << 4; } else { _fieldBitmask[0] &= ~(1L << 4); }
        if (getDisruptorStats() != null) {
            getDisruptorStats().syncFieldBitmask();
        }
    }

    // Any scalar field whose bit is zero is cleared and the record marked dirty; set bits leave
    // values untouched. The nested stats then apply their own bits.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
        if ((_fieldBitmask[0] & 1L << 1) == 0L) clearNumMessagesRecorded();
        if ((_fieldBitmask[0] & 1L << 2) == 0L) clearNumCommits();
        if ((_fieldBitmask[0] & 1L << 3) == 0L) clearDetachedPersist();
        if ((_fieldBitmask[0] & 1L << 4) == 0L) clearNumForks();
        if (getDisruptorStats() != null) {
            getDisruptorStats().desyncFieldBitmask();
        }
    }

    // The buffer holds the encoding only as of the last sync or deserialize; call sync first to
    // see later changes.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    // Takes SPARSE_CONTENT and SPARSE_INTEREST OR-ed together; replaces earlier hints and throws
    // once an instance exists.
    public final static void optimizeFor(int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Propagates to the nested stats present at the time of the call; init resets the flag on this
    // record.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getDisruptorStats() != null) {
            getDisruptorStats().setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Wire id of the field, the same number setFieldInterest matches and the schema uses.
    public final static int getXRogTypeFieldId() { return 1; }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value out of the given field object rather than keeping it; null is rejected.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object, so changes made through it bypass the read-only check and do
    // not set the dirty flag.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // Presence is tracked apart from the value, so use this rather than the getter to tell whether
    // the field is set.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Clears presence and marks the record dirty, with no read-only check.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getNumMessagesRecordedFieldId() { return 19; }

    @JsonProperty("numMessagesRecorded")
    public final void setNumMessagesRecorded(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumMessagesRecorded.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("numMessagesRecorded")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumMessagesRecorded() {
        return _fldNumMessagesRecorded.getValue();
    }

    @JsonIgnore
    public final void setNumMessagesRecordedFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumMessagesRecorded.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumMessagesRecordedField() {
        return _fldNumMessagesRecorded;
    }

    public final boolean hasNumMessagesRecorded() {
        return _fldNumMessagesRecorded.hasValue();
    }

    public final void clearNumMessagesRecorded() {
        _fldNumMessagesRecorded.clearValue();
        _isDirty = true;
    }

    public final static int getNumCommitsFieldId() { return 20; }

    @JsonProperty("numCommits")
    public final void setNumCommits(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumCommits.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("numCommits")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumCommits() {
        return _fldNumCommits.getValue();
    }

    @JsonIgnore
    public final void setNumCommitsFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumCommits.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumCommitsField() {
        return _fldNumCommits;
    }

    public final boolean hasNumCommits() {
        return _fldNumCommits.hasValue();
    }

    public final void clearNumCommits() {
        _fldNumCommits.clearValue();
        _isDirty = true;
    }

    public final static int getDetachedPersistFieldId() { return 21; }

    @JsonProperty("detachedPersist")
    public final void setDetachedPersist(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDetachedPersist.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("detachedPersist")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getDetachedPersist() {
        return _fldDetachedPersist.getValue();
    }

    @JsonIgnore
    public final void setDetachedPersistFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDetachedPersist.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getDetachedPersistField() {
        return _fldDetachedPersist;
    }

    public final boolean hasDetachedPersist() {
        return _fldDetachedPersist.hasValue();
    }

    public final void clearDetachedPersist() {
        _fldDetachedPersist.clearValue();
        _isDirty = true;
    }

    // NumForks has wire id 23 yet sits at schema index 4, before DisruptorStats with id 22;
    // encoding follows index order.
    public final static int getNumForksFieldId() { return 23; }

    @JsonProperty("numForks")
    public final void setNumForks(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldNumForks.setValue(val);
        _isDirty = true;
    }
    
    @JsonProperty("numForks")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getNumForks() {
        return _fldNumForks.getValue();
    }

    @JsonIgnore
    public final void setNumForksFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldNumForks.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getNumForksField() {
        return _fldNumForks;
    }

    public final boolean hasNumForks() {
        return _fldNumForks.hasValue();
    }

    public final void clearNumForks() {
        _fldNumForks.clearValue();
        _isDirty = true;
    }

    public final static int getDisruptorStatsFieldId() { return 22; }

    /**
     * Sets the field to the given value transferring ownership of that value to
     * 	this object.  Upon successful setting of the value, the caller is obligated
     *  to not use the passed object again except via this object.
     */
    @JsonProperty("disruptorStats")
    public final void setDisruptorStats(SrvMonDisruptorStats val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Comparing by identity stops a re-set of the current object from disposing the reference
        // this record keeps.
        SrvMonDisruptorStats prev = getDisruptorStats();
        if (prev != null && val != prev) {
            prev.dispose();
        }

        // Null empties the field after any previous object has been disposed above.
        if (val != null) {
            _fldDisruptorStats.setValue(val);
        } else {
            _fldDisruptorStats.clearValue();
        }

        _isDirty = true;
    }

    /**
     * Sets the field to the given value while retaining the ownership of that 
     *  value with the caller.
     */
    @Override
    public final void lendDisruptorStats(SrvMonDisruptorStats val) {
        // The extra owner added here balances the dispose this record performs later: a caller's
        // object at count 1 goes to 2, and when the record replaces or clears it the count drops
        // back to 1, so the caller still owns it.
        if (val != null) {
            val.acquire();
        }
        setDisruptorStats(val);
    }

    @JsonProperty("disruptorStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final SrvMonDisruptorStats getDisruptorStats() {
        return _fldDisruptorStats.getValue();
    }

    @Override
    public final SrvMonDisruptorStats takeDisruptorStats() {
        // The field stays set and this record keeps its own reference; the caller receives an
        // extra one and must dispose it.
        SrvMonDisruptorStats val = getDisruptorStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    public final boolean hasDisruptorStats() {
        return _fldDisruptorStats.hasValue();
    }

    @Override
    public final void clearDisruptorStats() {
        // Only this record's reference is disposed; owners added by take or lend keep theirs.
        SrvMonDisruptorStats val = getDisruptorStats();
        if (val != null) {
            val.dispose();
        }
        _fldDisruptorStats.clearValue();
        _isDirty = true;
    }

    // Reports this record's flag only; changes made inside the nested stats do not set it, and
    // sync covers that case separately.
    public final boolean isDirty() {
        if (_isDirty) return true;

        return false;
    }

    // Fields are created in schema-index order 0 to 5, the order sync writes and desync expects;
    // the id and name maps at the end translate to these indexes.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)19, "NumMessagesRecorded");
        fields[2] = XbufVariableLongField.create((short)20, "NumCommits");
        fields[3] = XbufVariableBooleanField.create((short)21, "DetachedPersist");
        fields[4] = XbufVariableLongField.create((short)23, "NumForks");
        fields[5] = SrvMonDisruptorStats.Field.create((short)22, "DisruptorStats");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Encodes pending changes, then copies the whole container buffer into buffer at offset and
    // returns the byte count; Field.serialize uses it when this record is nested in another.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }


    // Each serialize method calls sync first so the copy reflects the latest setters; this one
    // returns a new array of exactly the encoded length.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Allocates a heap ByteBuffer of the encoded length and copies the encoding into it.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // useNative is passed through to IOBuffer.create; the buffer is sized to the encoded length.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Calls sync, so asking for the length also encodes pending changes; serializeToNative then
    // writes that many bytes.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // The caller must provide native memory with room for getSerializeToNativeLength bytes at the
    // given address and offset.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Drops the nested reference, resets the container, copies length bytes from offset into
    // buffer position 0, decodes with the policy and marks the record clean because fields and
    // buffer now agree.
    private final SrvMonAppMessageLoggerStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final SrvMonAppMessageLoggerStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same sequence as the packet-buffer path, using the whole array.
    public final SrvMonAppMessageLoggerStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppMessageLoggerStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, then decodes with the given policy.
    public final SrvMonAppMessageLoggerStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppMessageLoggerStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Same sequence, reading length bytes from native memory at the given address and offset.
    public final SrvMonAppMessageLoggerStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppMessageLoggerStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Encodes between the container's syncPrepare and syncDone; pos starts where syncPrepare
    // leaves it. Only fields whose schema index is at or above _lateSyncBoundary are written here,
    // in index order, each adding its byte count to pos; a boundary of 3 writes DetachedPersist,
    // NumForks and DisruptorStats when present. The finally block runs syncDone and clears the
    // dirty flag even on the Integer.MAX_VALUE return or an exception.
    public final void sync() {
        // With SPARSE_CONTENT the container syncs on its own and the dirty check is skipped.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // If no setter or clear has run since the last sync or deserialize, and there are no
        // nested stats that may have changed through their getter, the buffer already holds the
        // current state.
        if (!_isDirty && !hasDisruptorStats()) return;
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            // Presence flags indexed by schema index, so unset fields write nothing.
            boolean[] hasValues = _container.getHasValues();
        if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
            pos += _fldXRogType.sync(buffer, pos);
        }
        if (1 >= _lateSyncBoundary && hasValues[_fldNumMessagesRecorded.index]) {
            pos += _fldNumMessagesRecorded.sync(buffer, pos);
        }
        if (2 >= _lateSyncBoundary && hasValues[_fldNumCommits.index]) {
            pos += _fldNumCommits.sync(buffer, pos);
        }
        if (3 >= _lateSyncBoundary && hasValues[_fldDetachedPersist.index]) {
            pos += _fldDetachedPersist.sync(buffer, pos);
        }
        if (4 >= _lateSyncBoundary && hasValues[_fldNumForks.index]) {
            pos += _fldNumForks.sync(buffer, pos);
        }
        if (5 >= _lateSyncBoundary && hasValues[_fldDisruptorStats.index]) {
            pos += _fldDisruptorStats.sync(buffer, pos);
        }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Desyncs fields from the buffer.
     * 
     * @param buffer The buffer.
     * @param pos The pos in the buffer.
     * @param frameOnly passed through to each field's desync.
     * @return The number of bytes this desyncer moved past pos.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Reads fields only in the fixed order 1, 19, 20, 21, 23, 22: each step checks whether the
        // next id is the one expected there, so absent fields are passed over and an id out of
        // this order is left unread. Returns bytes consumed from pos, stopping once pos plus len
        // reaches the buffer length.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;
        // varintDesyncLength is the per-instance object passed to every id read and skip.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field outside the interest set is skipped by length instead of decoded; a null
            // interest set decodes everything. The steps below test bits 1 to 5 the same way.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 1) == 0L ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumMessagesRecorded.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 2) == 0L ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumCommits.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 3) == 0L ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDetachedPersist.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 4) == 0L ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumForks.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 5) == 0L ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDisruptorStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Returns the object to an empty, writable, clean state: nested stats released, container
    // reset, presence bits zeroed.
    public final SrvMonAppMessageLoggerStats init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Dispose returns the object to this pool; with none set the count checks never throw.
    public final SrvMonAppMessageLoggerStats setPool(UtlPool<SrvMonAppMessageLoggerStats> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppMessageLoggerStats> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // A new count of 1 or less means the object had no owners, so it was already back in its pool
    // and a pooled object throws; after create the count is 1, and acquire makes it 2.
    public final SrvMonAppMessageLoggerStats acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // At 0 the object goes back to its pool and the caller must stop using it; below 0 a pooled
    // object throws. A count of 2 after an acquire drops to 1 here and the object stays out of the
    // pool.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) _pool.put(this);
    }

    // Run by create on an object leaving the pool: sets the count to 1, and a previous count other
    // than 0 means it still had owners, so a pooled object throws.
    private final SrvMonAppMessageLoggerStats undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Deep copy into a new pooled instance owned by the caller; only set scalar fields are copied,
    // so unset stays unset, and the nested stats are cloned and handed over rather than shared.
    public final Object clone() {
        SrvMonAppMessageLoggerStats clonee = SrvMonAppMessageLoggerStats.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasNumMessagesRecorded()) {
            clonee.setNumMessagesRecorded(getNumMessagesRecorded());
        }
        if (hasNumCommits()) {
            clonee.setNumCommits(getNumCommits());
        }
        if (hasDetachedPersist()) {
            clonee.setDetachedPersist(getDetachedPersist());
        }
        if (hasNumForks()) {
            clonee.setNumForks(getNumForks());
        }
        SrvMonDisruptorStats cloner_disruptorStats = getDisruptorStats();
        if (cloner_disruptorStats != null) {
            clonee.setDisruptorStats((SrvMonDisruptorStats)cloner_disruptorStats.clone());
        } else {
            clonee.setDisruptorStats(null);
        }
        return clonee;
    }

    // Always true; no field is required.
    public final boolean isValid() {
        return true;
    }

    /**
     * Gets validation errors
     * @param results A list to get the error messages.
     * @param errorPrefix A prefix for the error message.
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // Prints every field through its getter, set or not, in JSON order with XRogType first; absent
    // nested stats print as null.
    public final String toString() {
        DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("NumMessagesRecorded=").append(getNumMessagesRecorded());
        builder.append(",");
        builder.append("NumCommits=").append(getNumCommits());
        builder.append(",");
        builder.append("DetachedPersist=").append(getDetachedPersist());
        builder.append(",");
        builder.append("NumForks=").append(getNumForks());
        builder.append(",");
        builder.append("DisruptorStats=").append(getDisruptorStats());
        builder.append("}");
        return builder.toString();
    }

    // Lets another schema hold a list of these records; each element goes through a Field with the
    // same id and name.
    public static final class ListField extends XbufListField<SrvMonAppMessageLoggerStats> {

        private ListField(short id, String name) {
            super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppMessageLoggerStats[] createTypeArray(int size) {
            return new SrvMonAppMessageLoggerStats[size];
        }

    }

    // Lets another record's schema embed one of these; serialize goes through
    // serializeToPacketBuffer, so the nested record syncs itself first.
    public static final class Field extends XbufVariableLengthField<SrvMonAppMessageLoggerStats> {

        private Field(short id, String name) {
            super(Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonAppMessageLoggerStats val) {
            // The container's encoded length; a null value contributes 0 bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppMessageLoggerStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonAppMessageLoggerStats deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded nested record is a fresh pooled instance with owner count 1.
            SrvMonAppMessageLoggerStats val = SrvMonAppMessageLoggerStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonAppMessageLoggerStats val) {
            return val.toString();
        }

    }

    // Factory the pool uses to build instances and arrays of them through the public constructor.
    private final static class Factory implements UtlPool.Factory<SrvMonAppMessageLoggerStats> {

        public final SrvMonAppMessageLoggerStats createItem(Object arg) {
            return new SrvMonAppMessageLoggerStats();
        }

        public final SrvMonAppMessageLoggerStats[] createItemArray(int size) {
            return new SrvMonAppMessageLoggerStats[size];
        }
    }

    // Maps wire field id to schema index for XbufSchema.create; the Colt arguments are initial
    // capacity 6, minimum load factor 0 and maximum load factor 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
    static {
      fieldMapById.put(1, 0);
      fieldMapById.put(19, 1);
      fieldMapById.put(20, 2);
      fieldMapById.put(21, 3);
      fieldMapById.put(23, 4);
      fieldMapById.put(22, 5);
    }
    // Maps field name to schema index; both maps must agree with the order in createSchema.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
    static {
      fieldMapByName.put("XRogType", 0);
      fieldMapByName.put("NumMessagesRecorded", 1);
      fieldMapByName.put("NumCommits", 2);
      fieldMapByName.put("DetachedPersist", 3);
      fieldMapByName.put("NumForks", 4);
      fieldMapByName.put("DisruptorStats", 5);
    }

    // Assigned once per instance in the constructor and shared by every read in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;
}
