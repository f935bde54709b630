/*
 * Holds one snapshot of system statistics (processor count, load average, process and system CPU
 * load, nested memory, GC, JIT and thread records, and a list of disk records) as a pooled,
 * reference-counted entity whose field values live in an Xbuf field container backed by a packet
 * buffer. Setters write through typed field objects and mark the entity dirty; sync() writes dirty
 * fields into the backing buffer, and every serialize method calls it first. Deserialize methods
 * dispose nested references, reset the container, copy the bytes in and desync, with this entity
 * registered as the container's desyncer so parsing runs through desync(PktBuffer, int, boolean).
 * Static field interest and optimization hints must be set before the first instance is
 * constructed, and nested entities are owned by the parent and disposed when replaced or cleared.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 211)
@JsonPropertyOrder({ "availableProcessors", "systemLoadAverage", "processCpuLoad", "systemCpuLoad", "memoryStats", "gcStats", "jitStats", "threadStats", "diskStats" })
public final class SrvMonSysStats implements IXbufDesyncer, UtlPool.Item<SrvMonSysStats>, ISrvMonSysStats {
    // Initial size of each instance's backing buffer, read from the heuristics property with 256
    // as the default; both the no-argument constructor and the pool factory use it.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysStats.class, "initialbackingbuffersize", 256);
    public static final SrvMonSysStats[] EMPTY_ARRAY = new SrvMonSysStats[0];
    // Passed to the iterator built in getDiskStatsIterator: when the iterator reports a disk-stats
    // value as desynced, the receiver disposes that value right after it is handed over, while
    // values that already existed are left untouched.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonSysDiskStats> _ivnrDiskStats =
        new XbufListField.IteratedValueNotificationReceiver<SrvMonSysDiskStats>() {
        public final void handleIteratedValue(SrvMonSysDiskStats value, boolean wasDesyncd) {
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };

    // Owns the field values and the packet buffer; each serialize, deserialize, copy and reset
    // path goes through this container.
    private XbufFieldContainer _container;
    // Schema index from which sync() writes fields itself; a field at index k is written only when
    // k >= this value, and Integer.MAX_VALUE skips the whole loop. With a boundary of 5, only
    // MemoryStats through DiskStats (indices 5 to 9) are written by sync().
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldAvailableProcessors;
    private final XbufDoubleField _fldSystemLoadAverage;
    private final XbufDoubleField _fldProcessCpuLoad;
    private final XbufDoubleField _fldSystemCpuLoad;
    private final SrvMonSysMemoryStats.Field _fldMemoryStats;
    private final SrvMonSysGCStats.Field _fldGcStats;
    private final SrvMonSysJITStats.Field _fldJitStats;
    private final SrvMonSysThreadStats.Field _fldThreadStats;
    private final SrvMonSysDiskStats.ListField _fldDiskStats;
    // Built per instance by createSchema before the constructor body runs, so each entity has its
    // own field objects, which the constructor then looks up by name and casts.
    private final XbufSchema _schema = createSchema();
    // One long holding a bit per schema index (bit 0 for XRogType up to bit 9 for DiskStats);
    // syncFieldBitmask fills bits 0 to 4 and desyncFieldBitmask reads them back. It is exposed to
    // JSON under the name "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by all instances; null means every field is parsed, otherwise a clear bit makes
    // desync skip the bytes of that field instead of reading them.
    private static long _fieldInterestBitmask[];
    // Set by every constructor and never reset, so once any instance exists setFieldInterest and
    // optimizeFor throw.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear method; sync() returns without writing when it is false, and
    // deserialize, sync and init reset it to false.
    private boolean _isDirty;
    // Bit flags checked by sync() and desync(): bit value 1 hands sync entirely to the container
    // and makes desync return 0, bit value 2 also makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysStats.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysStats.class);
    private static final Factory _factory = new Factory();
    // Thread-enabled pool shared by all instances; create() draws from it and the Factory below
    // builds new instances when it has none.
    private static final UtlPool<SrvMonSysStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysStatsXbufEntity.0.211", _factory, XbufHeuristics.configurePoolParams(SrvMonSysStats.class, UtlPool.Params.create().setThreaded(true)));
    // Null unless reference tracking is enabled for this class, so acquire, dispose and undispose
    // test it before reporting.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners; create() sets it to 1, acquire adds one and dispose removes one,
    // returning the entity to its pool at zero.
    private final AtomicInteger _ownershipCount;
    // Pool this entity returns to; while it is null, acquire, dispose and undispose skip their
    // state checks and dispose never pools the object.
    private UtlPool<SrvMonSysStats> _pool;
    // Checked by every setter, set, lend and add method; set by setAsReadOnly and cleared by
    // init().
    private boolean readOnly;

    // Map a wire field id to its schema index; the index order differs from id order, for example
    // id 23 maps to index 3 while id 18 maps to index 5, and desync() follows index order.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(10, 0, 0.5);
    // Map a field name to its schema index; both maps are handed to XbufSchema.create so fields
    // can be found by id or by name.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(10);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("AvailableProcessors", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("SystemLoadAverage", 2);
        fieldMapById.put(23, 3);
        fieldMapByName.put("ProcessCpuLoad", 3);
        fieldMapById.put(24, 4);
        fieldMapByName.put("SystemCpuLoad", 4);
        fieldMapById.put(18, 5);
        fieldMapByName.put("MemoryStats", 5);
        fieldMapById.put(19, 6);
        fieldMapByName.put("GcStats", 6);
        fieldMapById.put(20, 7);
        fieldMapByName.put("JitStats", 7);
        fieldMapById.put(21, 8);
        fieldMapByName.put("ThreadStats", 8);
        fieldMapById.put(22, 9);
        fieldMapByName.put("DiskStats", 9);
    }

    // Scratch object reused by every fieldId and skip call in desync() to carry the length of the
    // varint just read.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    public SrvMonSysStats() {
        this(initialBackingBufferSize);
    }

    // Looks up each field object by name in this instance's schema, marks the class as
    // instantiated, and builds the container over a new packet buffer of the given size with this
    // entity as desyncer and the current static field interest applied to the schema.
    public SrvMonSysStats(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldAvailableProcessors = (XbufVariableIntField)_schema.field("AvailableProcessors");
        _fldSystemLoadAverage = (XbufDoubleField)_schema.field("SystemLoadAverage");
        _fldProcessCpuLoad = (XbufDoubleField)_schema.field("ProcessCpuLoad");
        _fldSystemCpuLoad = (XbufDoubleField)_schema.field("SystemCpuLoad");
        _fldMemoryStats = (SrvMonSysMemoryStats.Field)_schema.field("MemoryStats");
        _fldGcStats = (SrvMonSysGCStats.Field)_schema.field("GcStats");
        _fldJitStats = (SrvMonSysJITStats.Field)_schema.field("JitStats");
        _fldThreadStats = (SrvMonSysThreadStats.Field)_schema.field("ThreadStats");
        _fldDiskStats = (SrvMonSysDiskStats.ListField)_schema.field("DiskStats");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        // Creates a tracker only when tracking is enabled for this class; the other methods guard
        // every call on a null check.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read after the schema is attached, since the boundary comes from the container.
        _lateSyncBoundary =_container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the shared pool and sets its owner count to 1; undispose throws if a
    // pooled instance still had owners.
    public static SrvMonSysStats create() {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to offset 0 of a pooled entity's backing buffer and parses them with the
    // given policy; the caller owns the returned entity and must dispose it.
    public static SrvMonSysStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonSysStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonSysStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Uses the Copy policy, the same default as the deserialize methods.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonSysStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonSysStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Static, so the change applies to every instance; the value is read back through
    // getDesyncPolicy.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the class-wide interest mask from a list of wire field ids: bit 0 (XRogType) is set
    // unconditionally, and each listed id sets its index bit. For a compound field the same list
    // is passed to the nested class so it can set its own interest. For ids [16, 22] the mask
    // becomes 0x1 | 0x2 | 0x200 = 0x203 and SrvMonSysDiskStats.setFieldInterest is called. Throws
    // once any instance exists, because constructors bake the mask into their schema.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call starts from a fresh mask, so ids from an earlier call do not carry over.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x0000000000000002L;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x0000000000000004L;
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= 0x0000000000000008L;
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= 0x0000000000000010L;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 0x0000000000000020L;
            SrvMonSysMemoryStats.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 0x0000000000000040L;
            SrvMonSysGCStats.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 0x0000000000000080L;
            SrvMonSysJITStats.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 0x0000000000000100L;
            SrvMonSysThreadStats.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 0x0000000000000200L;
            SrvMonSysDiskStats.setFieldInterest(fieldIds);
        }
    }

    // Disposes the nested entities this one holds, releasing the parent's ownership of each; the
    // field values themselves stay set, so callers reset the container right after. It must run
    // before the reset because it reaches the nested objects through the getters.
    private final void clearFieldReferences() {
        if (getMemoryStats() != null) {
            getMemoryStats().dispose();
        }
        if (getGcStats() != null) {
            getGcStats().dispose();
        }
        if (getJitStats() != null) {
            getJitStats().dispose();
        }
        if (getThreadStats() != null) {
            getThreadStats().dispose();
        }
        // A null iterator is tolerated here, so an unset list disposes nothing.
        XIterator<SrvMonSysDiskStats> _usrDiskStatsIt = _fldDiskStats.getValueIterator(true);
        if (_usrDiskStatsIt != null) {
            while (_usrDiskStatsIt.hasNext()) {
                SrvMonSysDiskStats v = _usrDiskStatsIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }

    // Empties each nested entity before the matching clear method disposes it and drops the
    // reference; disk-stats elements are emptied in the loop and then disposed by clearDiskStats.
    public final void clearContent() {
        clearXRogType();
        clearAvailableProcessors();
        clearSystemLoadAverage();
        clearProcessCpuLoad();
        clearSystemCpuLoad();
        if (getMemoryStats() != null) {
            getMemoryStats().clearContent();
        }
        clearMemoryStats();
        if (getGcStats() != null) {
            getGcStats().clearContent();
        }
        clearGcStats();
        if (getJitStats() != null) {
            getJitStats().clearContent();
        }
        clearJitStats();
        if (getThreadStats() != null) {
            getThreadStats().clearContent();
        }
        clearThreadStats();
        XIterator<SrvMonSysDiskStats> _usrDiskStatsValues = _fldDiskStats.getValueIterator(true);
        while (_usrDiskStatsValues.hasNext()) {
            SrvMonSysDiskStats v = _usrDiskStatsValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearDiskStats();
    }

    // Records presence of the five scalar fields in bits 0 to 4, setting or clearing each bit,
    // then asks every nested entity and disk-stats element to record its own. With only
    // AvailableProcessors and SystemCpuLoad set, _fieldBitmask[0] becomes 0x2 | 0x10 = 0x12. Bits
    // 5 to 9 are not touched here.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000001L;
        }
        if (hasAvailableProcessors()) {
            _fieldBitmask[0] |= 0x0000000000000002L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000002L;
        }
        if (hasSystemLoadAverage()) {
            _fieldBitmask[0] |= 0x0000000000000004L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000004L;
        }
        if (hasProcessCpuLoad()) {
            _fieldBitmask[0] |= 0x0000000000000008L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000008L;
        }
        if (hasSystemCpuLoad()) {
            _fieldBitmask[0] |= 0x0000000000000010L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000010L;
        }
        if (getMemoryStats() != null) {
            getMemoryStats().syncFieldBitmask();
        }
        if (getGcStats() != null) {
            getGcStats().syncFieldBitmask();
        }
        if (getJitStats() != null) {
            getJitStats().syncFieldBitmask();
        }
        if (getThreadStats() != null) {
            getThreadStats().syncFieldBitmask();
        }
        XIterator<SrvMonSysDiskStats> _usrDiskStatsValues = _fldDiskStats.getValueIterator(true);
        while (_usrDiskStatsValues.hasNext()) {
            SrvMonSysDiskStats v = _usrDiskStatsValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    // Applies the mask in the other direction: every scalar field whose bit is 0 is cleared and
    // fields whose bit is 1 keep their value, since nothing here sets a value. With a mask of 0x2,
    // XRogType and the three load fields are cleared and AvailableProcessors is kept. Nested
    // entities and disk-stats elements then apply their own masks.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x0000000000000002L) == 0) {
            clearAvailableProcessors();
        }
        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0) {
            clearSystemLoadAverage();
        }
        if ((_fieldBitmask[0] & 0x0000000000000008L) == 0) {
            clearProcessCpuLoad();
        }
        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) {
            clearSystemCpuLoad();
        }
        if (getMemoryStats() != null) {
            getMemoryStats().desyncFieldBitmask();
        }
        if (getGcStats() != null) {
            getGcStats().desyncFieldBitmask();
        }
        if (getJitStats() != null) {
            getJitStats().desyncFieldBitmask();
        }
        if (getThreadStats() != null) {
            getThreadStats().desyncFieldBitmask();
        }
        XIterator<SrvMonSysDiskStats> _usrDiskStatsValues = _fldDiskStats.getValueIterator(true);
        while (_usrDiskStatsValues.hasNext()) {
            SrvMonSysDiskStats v = _usrDiskStatsValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    // The buffer holds the current field values only after sync(), which every serialize method
    // calls first.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Static and class-wide, like setFieldInterest; throws once any instance exists.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Propagates the flag to each nested entity and disk-stats element present now; only init()
    // sets it back to false.
    public final void setAsReadOnly() {
        readOnly = true;
        if (getMemoryStats() != null) {
            getMemoryStats().setAsReadOnly();
        }
        if (getGcStats() != null) {
            getGcStats().setAsReadOnly();
        }
        if (getJitStats() != null) {
            getJitStats().setAsReadOnly();
        }
        if (getThreadStats() != null) {
            getThreadStats().setAsReadOnly();
        }
        XIterator<SrvMonSysDiskStats> _usrDiskStatsValues = _fldDiskStats.getValueIterator(true);
        while (_usrDiskStatsValues.hasNext()) {
            SrvMonSysDiskStats v = _usrDiskStatsValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads pre-serialized field bytes through the deserialize path using the FrameContainer
    // desync policy, then restores the container's previous policy in the finally block even if
    // parsing throws. With a non-empty buffer the ByteBuffer limit is set to the buffer length so
    // only the filled bytes are read, and the taken ByteBuffer is released before the policy is
    // restored. An empty buffer deserializes an empty array, which disposes nested entities and
    // resets the container.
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
                    deserializeFromByteBuffer(bytebuf);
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
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }
    // Wire id of XRogType, the value used in the id map, the schema and desync(); the other
    // getXxxFieldId methods return their field's wire id the same way.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Throws when read-only; otherwise stores the value and marks the entity dirty so the next
    // sync() writes it. The scalar setters below follow the same pattern.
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

    // Copies the value held by another field object of the same kind; rejects null and read-only
    // state before touching the field.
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

    // Returns the live field object, not a copy, so writes through it bypass the read-only check
    // and the dirty flag.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // True when the field holds a value; syncFieldBitmask, clone and toString use these checks to
    // skip unset fields.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Marks the entity dirty even when the field was already empty.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getAvailableProcessorsFieldId() {
        return 16;
    }

    @JsonProperty("availableProcessors")
    public final void setAvailableProcessors(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAvailableProcessors.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("availableProcessors")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getAvailableProcessors() {
        return _fldAvailableProcessors.getValue();
    }

    @JsonIgnore
    public final void setAvailableProcessorsFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAvailableProcessors.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getAvailableProcessorsField() {
        return _fldAvailableProcessors;
    }

    public final boolean hasAvailableProcessors() {
        return _fldAvailableProcessors.hasValue();
    }

    public final void clearAvailableProcessors() {
        _fldAvailableProcessors.clearValue();
        _isDirty = true;
    }

    public static final int getSystemLoadAverageFieldId() {
        return 17;
    }

    @JsonProperty("systemLoadAverage")
    public final void setSystemLoadAverage(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSystemLoadAverage.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("systemLoadAverage")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getSystemLoadAverage() {
        return _fldSystemLoadAverage.getValue();
    }

    @JsonIgnore
    public final void setSystemLoadAverageFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSystemLoadAverage.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getSystemLoadAverageField() {
        return _fldSystemLoadAverage;
    }

    public final boolean hasSystemLoadAverage() {
        return _fldSystemLoadAverage.hasValue();
    }

    public final void clearSystemLoadAverage() {
        _fldSystemLoadAverage.clearValue();
        _isDirty = true;
    }

    public static final int getProcessCpuLoadFieldId() {
        return 23;
    }

    @JsonProperty("processCpuLoad")
    public final void setProcessCpuLoad(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldProcessCpuLoad.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("processCpuLoad")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getProcessCpuLoad() {
        return _fldProcessCpuLoad.getValue();
    }

    @JsonIgnore
    public final void setProcessCpuLoadFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldProcessCpuLoad.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getProcessCpuLoadField() {
        return _fldProcessCpuLoad;
    }

    public final boolean hasProcessCpuLoad() {
        return _fldProcessCpuLoad.hasValue();
    }

    public final void clearProcessCpuLoad() {
        _fldProcessCpuLoad.clearValue();
        _isDirty = true;
    }

    public static final int getSystemCpuLoadFieldId() {
        return 24;
    }

    @JsonProperty("systemCpuLoad")
    public final void setSystemCpuLoad(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSystemCpuLoad.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("systemCpuLoad")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getSystemCpuLoad() {
        return _fldSystemCpuLoad.getValue();
    }

    @JsonIgnore
    public final void setSystemCpuLoadFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSystemCpuLoad.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getSystemCpuLoadField() {
        return _fldSystemCpuLoad;
    }

    public final boolean hasSystemCpuLoad() {
        return _fldSystemCpuLoad.hasValue();
    }

    public final void clearSystemCpuLoad() {
        _fldSystemCpuLoad.clearValue();
        _isDirty = true;
    }

    public static final int getMemoryStatsFieldId() {
        return 18;
    }

    // Disposes the current nested entity unless it is the same object being set, then stores the
    // new one without acquiring it, so the parent takes over the caller's ownership; null clears
    // the field. For example an entity from SrvMonSysMemoryStats.create() has count 1, and after
    // this call the parent owns that count and disposes it on replace or clear.
    @JsonProperty("memoryStats")
    public final void setMemoryStats(SrvMonSysMemoryStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonSysMemoryStats existing = getMemoryStats();
        // Skipping the dispose for the same object keeps a repeated set from releasing the entity
        // the field still holds.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldMemoryStats.setValue(val);
        } else {
            _fldMemoryStats.clearValue();
        }
        _isDirty = true;
    }

    // Acquires before setting, so the caller keeps its own reference: count 1 becomes 2 and the
    // parent's later dispose brings it back to 1.
    public final void lendMemoryStats(SrvMonSysMemoryStats val) {
        if (val != null) {
            val.acquire();
        }
        setMemoryStats(val);
    }

    @JsonProperty("memoryStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonSysMemoryStats getMemoryStats() {
        return _fldMemoryStats.getValue();
    }

    // Copies the nested content into the caller's object, or empties that object when the field is
    // unset; the caller's object is never stored here.
    @JsonIgnore
    public final void getMemoryStatsTo(SrvMonSysMemoryStats to) {
        if (hasMemoryStats()) {
            getMemoryStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the nested entity with one more owner, so the caller must dispose it independently
    // of this parent; returns null when unset.
    public final SrvMonSysMemoryStats takeMemoryStats () {
        SrvMonSysMemoryStats val = getMemoryStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasMemoryStats() {
        return _fldMemoryStats.hasValue();
    }

    // Disposes the held entity, releasing the parent's ownership, before clearing the field value.
    public final void clearMemoryStats() {
        SrvMonSysMemoryStats existing = getMemoryStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldMemoryStats.clearValue();
        _isDirty = true;
    }

    public static final int getGcStatsFieldId() {
        return 19;
    }

    // Same ownership rules as setMemoryStats: the previous entity is disposed unless identical,
    // and the new one is stored without being acquired.
    @JsonProperty("gcStats")
    public final void setGcStats(SrvMonSysGCStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonSysGCStats existing = getGcStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldGcStats.setValue(val);
        } else {
            _fldGcStats.clearValue();
        }
        _isDirty = true;
    }

    // Adds an owner for the caller before handing the entity to setGcStats.
    public final void lendGcStats(SrvMonSysGCStats val) {
        if (val != null) {
            val.acquire();
        }
        setGcStats(val);
    }

    @JsonProperty("gcStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonSysGCStats getGcStats() {
        return _fldGcStats.getValue();
    }

    @JsonIgnore
    public final void getGcStatsTo(SrvMonSysGCStats to) {
        if (hasGcStats()) {
            getGcStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Acquires on the caller's behalf; the caller must dispose what it receives.
    public final SrvMonSysGCStats takeGcStats () {
        SrvMonSysGCStats val = getGcStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasGcStats() {
        return _fldGcStats.hasValue();
    }

    public final void clearGcStats() {
        SrvMonSysGCStats existing = getGcStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldGcStats.clearValue();
        _isDirty = true;
    }

    public static final int getJitStatsFieldId() {
        return 20;
    }

    // Disposes a different previous entity and adopts the caller's reference to the new one; null
    // clears the field.
    @JsonProperty("jitStats")
    public final void setJitStats(SrvMonSysJITStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonSysJITStats existing = getJitStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldJitStats.setValue(val);
        } else {
            _fldJitStats.clearValue();
        }
        _isDirty = true;
    }

    public final void lendJitStats(SrvMonSysJITStats val) {
        if (val != null) {
            val.acquire();
        }
        setJitStats(val);
    }

    @JsonProperty("jitStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonSysJITStats getJitStats() {
        return _fldJitStats.getValue();
    }

    @JsonIgnore
    public final void getJitStatsTo(SrvMonSysJITStats to) {
        if (hasJitStats()) {
            getJitStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // The caller receives its own ownership and must dispose it.
    public final SrvMonSysJITStats takeJitStats () {
        SrvMonSysJITStats val = getJitStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasJitStats() {
        return _fldJitStats.hasValue();
    }

    public final void clearJitStats() {
        SrvMonSysJITStats existing = getJitStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldJitStats.clearValue();
        _isDirty = true;
    }

    public static final int getThreadStatsFieldId() {
        return 21;
    }

    // Follows the same dispose-then-adopt order as the other nested setters.
    @JsonProperty("threadStats")
    public final void setThreadStats(SrvMonSysThreadStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonSysThreadStats existing = getThreadStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldThreadStats.setValue(val);
        } else {
            _fldThreadStats.clearValue();
        }
        _isDirty = true;
    }

    public final void lendThreadStats(SrvMonSysThreadStats val) {
        if (val != null) {
            val.acquire();
        }
        setThreadStats(val);
    }

    @JsonProperty("threadStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonSysThreadStats getThreadStats() {
        return _fldThreadStats.getValue();
    }

    @JsonIgnore
    public final void getThreadStatsTo(SrvMonSysThreadStats to) {
        if (hasThreadStats()) {
            getThreadStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Acquires before returning, leaving the parent's reference in place.
    public final SrvMonSysThreadStats takeThreadStats () {
        SrvMonSysThreadStats val = getThreadStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasThreadStats() {
        return _fldThreadStats.hasValue();
    }

    public final void clearThreadStats() {
        SrvMonSysThreadStats existing = getThreadStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldThreadStats.clearValue();
        _isDirty = true;
    }

    public static final int getDiskStatsFieldId() {
        return 22;
    }

    // Disposes every element currently in the list, empties it, then appends the non-null entries
    // without acquiring them, so the list takes over the caller's references. For [a, null, b] the
    // list holds a and b; a null array leaves the list empty.
    @JsonProperty("diskStats")
    public final void setDiskStats(SrvMonSysDiskStats[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<SrvMonSysDiskStats> existing = _fldDiskStats.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonSysDiskStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldDiskStats.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    _fldDiskStats.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared by setDiskStatsFrom and lendDiskStatsFrom: it disposes and empties the current list,
    // rewinds the source iterator with toFirst so elements already read are not lost, and appends
    // each non-null element, acquiring it first when acquire is true.
    private final void setDiskStatsFrom(XIterator<SrvMonSysDiskStats> val, boolean acquire) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<SrvMonSysDiskStats> existing = _fldDiskStats.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonSysDiskStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldDiskStats.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                SrvMonSysDiskStats v = val.next();
                if (v != null) {
                    if (acquire) {
                        v.acquire();
                    }
                    _fldDiskStats.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setDiskStatsFrom(XIterator<SrvMonSysDiskStats> val) {
        setDiskStatsFrom(val, false);
    }

    @JsonIgnore
    public final void lendDiskStatsFrom(XIterator<SrvMonSysDiskStats> val) {
        setDiskStatsFrom(val, true);
    }


    // Acquires each non-null element before setDiskStats adopts it, so the caller and this entity
    // each hold a reference.
    public final void lendDiskStats(SrvMonSysDiskStats[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setDiskStats(val);
    }

    // Appends without acquiring, so the list takes over the caller's reference; a null value is
    // ignored without marking the entity dirty.
    @JsonProperty("diskStats")
    public final void addDiskStats(SrvMonSysDiskStats val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        _fldDiskStats.addValue(val);
        _isDirty = true;
    }

    // Appends through addDiskStats, then acquires so the caller keeps its own reference as well.
    @JsonProperty("diskStats")
    public final void lendDiskStats(SrvMonSysDiskStats val) {
        addDiskStats(val);
        if (val != null) {
            val.acquire();
        }
    }

    // Returns null when the list field has never been set, and the values as an array otherwise.
    @JsonProperty("diskStats")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonSysDiskStats[] getDiskStats() {
        if (_fldDiskStats.getValuesOrNullIfNotSet() != null) {
            return _fldDiskStats.getValuesAsArray();
        } else {
            return null;
        }
    }

    // Falls back to the field's array form instead of returning null when the list is unset.
    public final SrvMonSysDiskStats[] getDiskStatsEmptyIfNull() {
        SrvMonSysDiskStats[] val = getDiskStats();
        return val != null ? val : _fldDiskStats.getValuesAsArray();
    }

    // Iterates with the receiver defined above, so values flagged as desynced during iteration are
    // disposed after they are handed over.
    public final XIterator<SrvMonSysDiskStats> getDiskStatsIterator() {
        return _fldDiskStats.<SrvMonSysDiskStats>getValueIterator(
            false,
            _ivnrDiskStats
        );
    }


    // Acquires each non-null element on the caller's behalf; the caller must dispose every element
    // it received.
    public final SrvMonSysDiskStats[] takeDiskStats () {
        SrvMonSysDiskStats[] val = getDiskStats();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes each element to release the list's ownership, then empties the list.
    public final void clearDiskStats() {
        XIterator<SrvMonSysDiskStats> iterator = _fldDiskStats.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                SrvMonSysDiskStats v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldDiskStats.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Defines the ten fields in index order, the order that sync() writes and desync() expects
    // them in; each index matches the entries of fieldMapById and fieldMapByName.
    public final static XbufSchema createSchema() {
        XbufField[] _fields = new XbufField[10];
        _fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        _fields[1] = XbufVariableIntField.create((short)16, "AvailableProcessors");
        _fields[2] = XbufDoubleField.create((short)17, "SystemLoadAverage", false);
        _fields[3] = XbufDoubleField.create((short)23, "ProcessCpuLoad", false);
        _fields[4] = XbufDoubleField.create((short)24, "SystemCpuLoad", false);
        _fields[5] = SrvMonSysMemoryStats.Field.create((short)18, "MemoryStats");
        _fields[6] = SrvMonSysGCStats.Field.create((short)19, "GcStats");
        _fields[7] = SrvMonSysJITStats.Field.create((short)20, "JitStats");
        _fields[8] = SrvMonSysThreadStats.Field.create((short)21, "ThreadStats");
        _fields[9] = SrvMonSysDiskStats.ListField.create((short)22, "DiskStats");
        return XbufSchema.create(_fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so the backing buffer is current, then copies all of it to the given offset and
    // returns the byte count; Field.serialize uses this to embed the entity in a parent's buffer.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Allocates an array sized to the synced buffer length and copies the whole buffer into it.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Sizes the new IOBuffer to the synced length; useNative is passed to IOBuffer.create.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;

    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs so the reported length matches what serializeToNative writes; the later sync in that
    // call returns at once unless the entity was changed in between or hint bit value 1 is set.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies the synced buffer to address plus addressOffset; the caller must have at least
    // getSerializeToNativeLength() bytes there.
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Common deserialize sequence: dispose nested references, reset the container, copy the bytes
    // to offset 0, parse them with the given policy, then mark the entity clean because its fields
    // now match the buffer. The public deserialize methods below repeat these steps for their own
    // source types.
    private final SrvMonSysStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Uses Copy, the default policy; Field.deserialize relies on this overload.
    private final SrvMonSysStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonSysStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonSysStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, starting from the buffer's current position.
    public final SrvMonSysStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from the native address plus offset; the caller must ensure that memory
    // is valid.
    public final SrvMonSysStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // With hint bit value 1 set, hands sync to the container on every call, dirty or not;
    // otherwise returns when nothing changed. syncPrepare yields the start position, and each
    // field at index >= _lateSyncBoundary that has a value is written in index order, with pos
    // advanced by the bytes it wrote. With a boundary of 3 and only ProcessCpuLoad and DiskStats
    // set, index 3 is written and then index 9. The finally block calls syncDone and clears the
    // dirty flag even if a write throws.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) {
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary != Integer.MAX_VALUE) {
                boolean[] hasValues = _container.getHasValues();
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if (1 >= _lateSyncBoundary && hasValues[_fldAvailableProcessors.index]) {
                    pos += _fldAvailableProcessors.sync(buffer, pos);
                }
                if (2 >= _lateSyncBoundary && hasValues[_fldSystemLoadAverage.index]) {
                    pos += _fldSystemLoadAverage.sync(buffer, pos);
                }
                if (3 >= _lateSyncBoundary && hasValues[_fldProcessCpuLoad.index]) {
                    pos += _fldProcessCpuLoad.sync(buffer, pos);
                }
                if (4 >= _lateSyncBoundary && hasValues[_fldSystemCpuLoad.index]) {
                    pos += _fldSystemCpuLoad.sync(buffer, pos);
                }
                if (5 >= _lateSyncBoundary && hasValues[_fldMemoryStats.index]) {
                    pos += _fldMemoryStats.sync(buffer, pos);
                }
                if (6 >= _lateSyncBoundary && hasValues[_fldGcStats.index]) {
                    pos += _fldGcStats.sync(buffer, pos);
                }
                if (7 >= _lateSyncBoundary && hasValues[_fldJitStats.index]) {
                    pos += _fldJitStats.sync(buffer, pos);
                }
                if (8 >= _lateSyncBoundary && hasValues[_fldThreadStats.index]) {
                    pos += _fldThreadStats.sync(buffer, pos);
                }
                if (9 >= _lateSyncBoundary && hasValues[_fldDiskStats.index]) {
                    pos += _fldDiskStats.sync(buffer, pos);
                }
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Parses fields starting at pos and returns the bytes consumed, or 0 when either hint bit
    // value 1 or 2 is set. Ids are read one at a time and matched in schema order 1, 16, 17, 23,
    // 24, 18, 19, 20, 21, 22; each check runs once, so an id that appears out of this order or is
    // unknown ends parsing and the bytes consumed so far are returned. For ids 16 then 22, both
    // are read and the checks between them fall through; for 18 then 23, only 18 is read.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int l = buffer.getLength();
        int len = 0;
        // Stops at the end of the buffer; the same check follows each field so an id is never read
        // past the data.
        if (pos + len >= l) { return len; }
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // With no interest mask every field is parsed; with a mask whose bit is clear the
            // field's bytes are skipped so the next id lines up. The branches below apply the same
            // rule with their own bit.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAvailableProcessors.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSystemLoadAverage.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldProcessCpuLoad.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000010L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSystemCpuLoad.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000020L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldMemoryStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000040L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldGcStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000080L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldJitStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000100L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldThreadStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000200L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDiskStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= l) { return len; }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Returns the entity to an empty, writable, clean state: nested references are disposed, the
    // container is reset and the presence bitmask is zeroed.
    public final SrvMonSysStats init() {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Returns this for chaining; with a null pool, acquire and dispose perform no state checks and
    // dispose never returns the entity to a pool.
    public final SrvMonSysStats setPool(UtlPool<SrvMonSysStats> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonSysStats> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // Adds an owner; for a pooled entity a resulting count of 1 or less means it had no owners and
    // sits disposed, so it throws, though the count has already been incremented. Count 1 becomes
    // 2 normally, while count 0 becomes 1 and throws.
    public final SrvMonSysStats acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new java.lang.IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Removes an owner; a negative result throws for a pooled entity, and reaching exactly 0 puts
    // it back in its pool. For example create() gives 1, a lend makes 2, and two disposes bring it
    // to 0 and return it to the pool.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Resets the count to 1 when leaving the pool; if a pooled entity still had owners it throws,
    // with the count already overwritten.
    private final SrvMonSysStats undispose() {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // Builds a deep copy through the setters: scalar fields are copied only when present, nested
    // entities and each disk-stats element are cloned, and unset ones are passed as null. The
    // clone is dirty, so its first sync() writes every copied field.
    public final Object clone() {
        SrvMonSysStats clonee = create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasAvailableProcessors()) {
            clonee.setAvailableProcessors(getAvailableProcessors());
        }
        if (hasSystemLoadAverage()) {
            clonee.setSystemLoadAverage(getSystemLoadAverage());
        }
        if (hasProcessCpuLoad()) {
            clonee.setProcessCpuLoad(getProcessCpuLoad());
        }
        if (hasSystemCpuLoad()) {
            clonee.setSystemCpuLoad(getSystemCpuLoad());
        }
        SrvMonSysMemoryStats cloner_memoryStats = getMemoryStats();
        if (cloner_memoryStats != null) {
            clonee.setMemoryStats((SrvMonSysMemoryStats)cloner_memoryStats.clone());
        } else {
            clonee.setMemoryStats(null);
        }
        SrvMonSysGCStats cloner_gcStats = getGcStats();
        if (cloner_gcStats != null) {
            clonee.setGcStats((SrvMonSysGCStats)cloner_gcStats.clone());
        } else {
            clonee.setGcStats(null);
        }
        SrvMonSysJITStats cloner_jitStats = getJitStats();
        if (cloner_jitStats != null) {
            clonee.setJitStats((SrvMonSysJITStats)cloner_jitStats.clone());
        } else {
            clonee.setJitStats(null);
        }
        SrvMonSysThreadStats cloner_threadStats = getThreadStats();
        if (cloner_threadStats != null) {
            clonee.setThreadStats((SrvMonSysThreadStats)cloner_threadStats.clone());
        } else {
            clonee.setThreadStats(null);
        }
        SrvMonSysDiskStats[] cloner_diskStats = getDiskStats();
        if (cloner_diskStats != null) {
            SrvMonSysDiskStats[] clonee_diskStats = new SrvMonSysDiskStats[cloner_diskStats.length];
            for (int i = 0; i < cloner_diskStats.length; ++i) {
                clonee_diskStats[i] = (SrvMonSysDiskStats)cloner_diskStats[i].clone();
            }
            clonee.setDiskStats(clonee_diskStats);
        } else {
            clonee.setDiskStats(null);
        }
        return clonee;
    }

    // Byte-level copy into a new pooled entity; the caller owns the result.
    public final SrvMonSysStats copy() {
        SrvMonSysStats copy = create();
        copyInto(copy);
        return copy;
    }

    // Syncs this entity so the buffer is current, then has the target dispose its nested
    // references and parse this buffer with the Copy policy; a read-only target throws before any
    // change.
    public final void copyInto(SrvMonSysStats copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // ensure this is already synced
        sync();
        // now deserialize
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    // Returns true without examining any field.
    public final boolean isValid() {
        return true;
    }

    // Adds no errors to the list.
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // Lists set fields in schema order separated by commas, skipping unset ones; DiskStats is
    // appended unconditionally and shows "null" when the list is unset, for example
    // {AvailableProcessors=8,DiskStats=null}.
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasAvailableProcessors()) {
            builder.append(0 == c++ ? "" : ",").append("AvailableProcessors=").append(getAvailableProcessors());
        }
        if (hasSystemLoadAverage()) {
            builder.append(0 == c++ ? "" : ",").append("SystemLoadAverage=").append(getSystemLoadAverage());
        }
        if (hasProcessCpuLoad()) {
            builder.append(0 == c++ ? "" : ",").append("ProcessCpuLoad=").append(getProcessCpuLoad());
        }
        if (hasSystemCpuLoad()) {
            builder.append(0 == c++ ? "" : ",").append("SystemCpuLoad=").append(getSystemCpuLoad());
        }
        if (hasMemoryStats()) {
            builder.append(0 == c++ ? "" : ",").append("MemoryStats=").append(getMemoryStats());
        }
        if (hasGcStats()) {
            builder.append(0 == c++ ? "" : ",").append("GcStats=").append(getGcStats());
        }
        if (hasJitStats()) {
            builder.append(0 == c++ ? "" : ",").append("JitStats=").append(getJitStats());
        }
        if (hasThreadStats()) {
            builder.append(0 == c++ ? "" : ",").append("ThreadStats=").append(getThreadStats());
        }
        builder.append(0 == c++ ? "" : ",").append("DiskStats=").append(Arrays.toString(getDiskStats()));
        builder.append("}");
        return builder.toString();
    }

    // Lets this entity appear as a repeated compound field in another entity; each element is
    // handled by a Field built with the same id and name.
    public final static class ListField extends XbufListField<SrvMonSysStats> {

        private ListField(short id, String name) {
            super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        protected final SrvMonSysStats[] createTypeArray(int size) {
            return new SrvMonSysStats[size];
        }
    }

    // Embeds this entity as a compound field in another entity: length and bytes come from the
    // entity's own container after sync, and deserialize takes an entity from the pool and fills
    // it from the given slice with the Copy policy.
    public final static class Field extends XbufVariableLengthField<SrvMonSysStats> {

        private Field(short id, String name) {
            super(Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        /**
         * A null value contributes 0 bytes, matching serialize, which writes nothing for null.
         */
        protected final int serializedLength(SrvMonSysStats val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        protected final int serialize(PktBuffer buffer, int offset, SrvMonSysStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * The returned entity comes from create() with one owner, which passes to the parent field
         * holding it.
         */
        protected final SrvMonSysStats deserialize(PktBuffer buffer, int offset, int length) {
            SrvMonSysStats val = SrvMonSysStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        protected final String toString(SrvMonSysStats val) {
            return val.toString();
        }
    }

    // Used by the shared pool to build new instances with the configured initial buffer size.
    private final static class Factory implements UtlPool.Factory<SrvMonSysStats> {
        public Factory() { }
        public final SrvMonSysStats createItem(Object arg) {
            return new SrvMonSysStats(initialBackingBufferSize);
        }

        public final SrvMonSysStats[] createItemArray(int size) {
            return new SrvMonSysStats[size];
        }
    }
}
