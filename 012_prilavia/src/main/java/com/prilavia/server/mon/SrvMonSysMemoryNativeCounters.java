/*
 * Holds one record of seven optional numeric fields: a short XRogType tag (id 1) and six long
 * counters for allocation, reallocation and free counts and byte totals (ids 16–21), each reached
 * through a per-instance xbuf field object over a PktBuffer-backed container. Setters change field
 * values and mark the object dirty. sync then writes the present fields into the backing buffer,
 * and the serialize methods copy those bytes out. The deserialize methods copy bytes in, reset the
 * container and let desync parse field tags in ascending id order. Instances are pooled and
 * reference counted: create hands one out with an owner count of 1, acquire and dispose move that
 * count, and a pooled object returns to its pool at zero. Field interest and optimization hints
 * are class-wide, are read by every instance, and can only be set before the first constructor
 * runs.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Jackson orders the six counters as listed; xRogType and _xFieldBitmask_ are also JSON properties
 * through their annotations but are not part of this order.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=230)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={"allocCount","allocBytes","reallocCount","reallocBytes","freeCount","freeBytes"})
public final class SrvMonSysMemoryNativeCounters implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonSysMemoryNativeCounters>, com.prilavia.server.mon.ISrvMonSysMemoryNativeCounters {
    // Starting capacity for each new container's PktBuffer; XbufHeuristics may replace the default
    // of 256 through the per-class property named here. Both the no-arg constructor and the pool
    // Factory use it.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysMemoryNativeCounters.class, "initialbackingbuffersize", 256);
    // Shared zero-length array, so callers needing an empty result need not allocate one.
    public static final SrvMonSysMemoryNativeCounters EMPTY_ARRAY[] = new SrvMonSysMemoryNativeCounters[0];
    // Created once in the constructor and never reassigned; init and every deserialize method
    // reset it in place.
    private XbufFieldContainer _container;
    // sync writes only fields whose schema index is at least this value; Integer.MAX_VALUE makes
    // it write none. It is read once from the container in the constructor.
    private int _lateSyncBoundary;

   //
   // All the fields of this compound type.
   //
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    // One field object per schema entry, fetched by name from this instance's own schema; each
    // one's index is what sync uses to test presence.
    private final com.prilavia.xbuf.XbufVariableLongField _fldAllocCount;
    private final com.prilavia.xbuf.XbufVariableLongField _fldAllocBytes;
    private final com.prilavia.xbuf.XbufVariableLongField _fldReallocCount;
    private final com.prilavia.xbuf.XbufVariableLongField _fldReallocBytes;
    private final com.prilavia.xbuf.XbufVariableLongField _fldFreeCount;
    private final com.prilavia.xbuf.XbufVariableLongField _fldFreeBytes;
    // Built per instance, so each object gets its own field objects. As a field initializer it
    // runs before the constructor body, which then reads the fields out of it by name.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // One bit per schema index, from bit 0 for XRogType to bit 6 for FreeBytes, filled by
    // syncFieldBitmask and read by desyncFieldBitmask. One long covers all seven fields.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];
    // Class-wide mask of fields desync should parse, with the same bit layout as _fieldBitmask. It
    // stays null until setFieldInterest runs, and null means every field is parsed. Each new
    // schema receives it in the constructor.
    private static long _fieldInterestBitmask[];
    // Set by every constructor; once true, setFieldInterest and optimizeFor throw. Volatile so a
    // flag set by one thread is seen by another thread calling those setters.
    private static volatile boolean _objectInstantiated;
    // True after any set or clear. sync does nothing while it is false, and init and every
    // deserialize method leave it false because the buffer then matches the fields.
    private boolean _isDirty;
    // Bit flags read by sync and desync. Value 1 hands sync to the container and makes desync
    // parse nothing; value 2 also makes desync parse nothing.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysMemoryNativeCounters.class);
    // Class-wide policy exposed through setDesyncPolicy and getDesyncPolicy; the create and
    // deserialize methods take a policy argument or default to Copy instead.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysMemoryNativeCounters.class);

   //
   // Type Pool
   //
    private final static Factory _factory = new Factory();
    // Threaded pool used by every create() call; its items are built by Factory.
    private final static UtlPool<SrvMonSysMemoryNativeCounters> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysMemoryNativeCountersXbufEntity.0.230", _factory, XbufHeuristics.configurePoolParams(SrvMonSysMemoryNativeCounters.class, UtlPool.Params.create().setThreaded(true)));

    // Exists only when UtlReferenceTracker is enabled for this class. acquire, dispose and
    // undispose report count changes to it when type tracking is on.
    private final UtlReferenceTracker _refTracker;
    // Owner count: 1 after create(), raised by acquire and lowered by dispose; reaching 0 hands a
    // pooled object back to its pool.
    private final AtomicInteger _ownershipCount;
    // Pool this object returns to on its final dispose. While it is null, acquire, dispose and
    // undispose skip their count checks and nothing is returned.
    private UtlPool<SrvMonSysMemoryNativeCounters> _pool;

    // Maps wire field id to schema index (id 1 to 0, ids 16–21 to 1–6) and is given to the schema
    // by createSchema. The Colt map is sized for 7 entries, with minimum load factor 0 and maximum
    // 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0, 0.5);
    // Maps field name to schema index. These names must match the ones in createSchema, because
    // the constructor fetches field objects by name.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);

    static {
        // Each pair registers one field's id and name against the same index as its slot in
        // createSchema's array. Adding a field means updating both maps, that array, the bitmask
        // code and the sync and desync chains together.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("AllocCount", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("AllocBytes", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("ReallocCount", 3);
        fieldMapById.put(19, 4);
        fieldMapByName.put("ReallocBytes", 4);
        fieldMapById.put(20, 5);
        fieldMapByName.put("FreeCount", 5);
        fieldMapById.put(21, 6);
        fieldMapByName.put("FreeBytes", 6);
    }
    public SrvMonSysMemoryNativeCounters() {
        this(initialBackingBufferSize);
    }

    // Pooled instances come through Factory with the same size. Because this constructor marks the
    // class as instantiated, field interest and optimization hints are frozen from here on.
    public SrvMonSysMemoryNativeCounters(int initialBackingBufferSize) {
        
        // Each lookup returns the field object from this instance's schema, so the names must
        // match createSchema exactly.
        _fldXRogType = _schema.<com.prilavia.xbuf.XbufVariableShortField>field("XRogType");
        _fldAllocCount = _schema.<com.prilavia.xbuf.XbufVariableLongField>field("AllocCount");
        _fldAllocBytes = _schema.<com.prilavia.xbuf.XbufVariableLongField>field("AllocBytes");
        _fldReallocCount = _schema.<com.prilavia.xbuf.XbufVariableLongField>field("ReallocCount");
        _fldReallocBytes = _schema.<com.prilavia.xbuf.XbufVariableLongField>field("ReallocBytes");
        _fldFreeCount = _schema.<com.prilavia.xbuf.XbufVariableLongField>field("FreeCount");
        _fldFreeBytes = _schema.<com.prilavia.xbuf.XbufVariableLongField>field("FreeBytes");
        _fieldBitmask = new long[1];

        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(this.getClass())
            ? new UtlReferenceTracker(this)
            : null;
        _ownershipCount = new AtomicInteger(0);
        // The container is built over a new PktBuffer of the requested size and uses this object
        // as its desyncer. It gets this instance's schema, carrying the current class-wide field
        // interest, which may be null.
        _container = com.prilavia.xbuf.XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after the container exists, because the boundary comes from it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

    }

    // Takes an item from the shared pool and sets its owner count to 1; undispose throws if that
    // item's previous count was not 0. The caller must dispose it once when done.
    public static SrvMonSysMemoryNativeCounters create() {
        return _entityPool.get(null).undispose();
    }

    // Fills a pooled instance straight from serialized bytes, written at offset 0 of the backing
    // buffer and then parsed by the container with the given policy. The caller owns the single
    // reference.
    public static SrvMonSysMemoryNativeCounters createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        SrvMonSysMemoryNativeCounters entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonSysMemoryNativeCounters createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // Defaults to the Copy policy, like the other one-argument deserialize variants.
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    public static SrvMonSysMemoryNativeCounters createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) { 
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonSysMemoryNativeCounters createFrom(byte[] serializedContainer) { 
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Unlike setFieldInterest and optimizeFor, this class-wide setting has no instantiation check.
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the interest mask from wire ids and ignores any id outside 16–21. It throws once any
    // instance exists, since each schema takes the mask at construction. Example: [16, 20] gives 1
    // | 2 | 32 = 35, so desync parses XRogType, AllocCount and FreeCount and skips the others.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // A new mask replaces any earlier one instead of adding to it.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType) is always set, whatever the list holds.
        _fieldInterestBitmask[0] |= 1;
        if(fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= (1 << 1);
        }
        if(fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= (1 << 2);
        }
        if(fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= (1 << 3);
        }
        if(fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= (1 << 4);
        }
        if(fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= (1 << 5);
        }
        if(fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= (1 << 6);
        }
    }

    // Does nothing for this type, since every field is a scalar; init and every deserialize method
    // still call it first.
    private final void clearFieldReferences() {
    }

    // Clears each field in turn, and each clear marks the object dirty.
    public final void clearContent() {
        clearXRogType();
        clearAllocCount();
        clearAllocBytes();
        clearReallocCount();
        clearReallocBytes();
        clearFreeCount();
        clearFreeBytes();
    }

    //
    // Syncs the field bit mask from backing presence bit mask.
    //
    public final void syncFieldBitmask() {
        // Bit i mirrors the presence of the field at schema index i. With only XRogType and
        // FreeCount present, the mask becomes 1 | 32 = 33. Bits are both set and cleared, so no
        // stale bit survives.
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if(hasAllocCount()) {
            _fieldBitmask[0] |= (1 << 1);
        } else {
            _fieldBitmask[0] &= ~(1 << 1);
        }
        if(hasAllocBytes()) {
            _fieldBitmask[0] |= (1 << 2);
        } else {
            _fieldBitmask[0] &= ~(1 << 2);
        }
        if(hasReallocCount()) {
            _fieldBitmask[0] |= (1 << 3);
        } else {
            _fieldBitmask[0] &= ~(1 << 3);
        }
        if(hasReallocBytes()) {
            _fieldBitmask[0] |= (1 << 4);
        } else {
            _fieldBitmask[0] &= ~(1 << 4);
        }
        if(hasFreeCount()) {
            _fieldBitmask[0] |= (1 << 5);
        } else {
            _fieldBitmask[0] &= ~(1 << 5);
        }
        if(hasFreeBytes()) {
            _fieldBitmask[0] |= (1 << 6);
        } else {
            _fieldBitmask[0] &= ~(1 << 6);
        }
    }

    //
    // Clears every field whose bit is not set in the field bit mask.
    //
    public final void desyncFieldBitmask() {
        // A zero bit clears that field, while a set bit leaves the field as it is, so this can
        // remove values but never restore them. With a mask still all zero after init, every field
        // is cleared.
        if((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & (1 << 1)) == 0) {
            clearAllocCount();
        }
        if((_fieldBitmask[0] & (1 << 2)) == 0) {
            clearAllocBytes();
        }
        if((_fieldBitmask[0] & (1 << 3)) == 0) {
            clearReallocCount();
        }
        if((_fieldBitmask[0] & (1 << 4)) == 0) {
            clearReallocBytes();
        }
        if((_fieldBitmask[0] & (1 << 5)) == 0) {
            clearFreeCount();
        }
        if((_fieldBitmask[0] & (1 << 6)) == 0) {
            clearFreeBytes();
        }
    }

    // The serialize methods call sync before reading this buffer; callers reading it directly
    // should do the same.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Stores the hint bits read by sync and desync; throws once any instance exists.
    public static final void optimizeFor(int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    // Only the set and setFrom methods check this flag; clear and deserialize calls still change a
    // read-only object, and init resets the flag to false.
    private boolean readOnly;
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // Loads fields from a PktBuffer of preserialized content. The container's own desync policy is
    // switched to FrameContainer for the load and restored in finally, even if parsing throws. A
    // zero-length buffer still goes through deserialize, which resets the container and leaves the
    // object empty.
    public final void setPreserializedFields(PktBuffer val) {
        int length = val.getLength();
        if(length > 0) {
            IOBuffer iobuf = val.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally, so the ByteBuffer is
            // handed back even when deserialization fails.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy originalDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer copies remaining() bytes, so capping the limit at
                    // length keeps it from copying past the packet's content.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(originalDesyncPolicy);
            }
        } else {
            XbufDesyncPolicy originalDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // An empty array resets the container and gives desync nothing to parse.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(originalDesyncPolicy);
            }
        }
    }

    //
    // Constants for XRogType field.
    //
    public static final int getXRogTypeFieldId() {
        // Wire id of XRogType, the same value desync tests for and the key used in fieldMapById.
        return 1;
    }

    //
    // Set for field: XRogType, id: 1.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Set methods throw on a read-only object before touching the field, so a failed call
        // leaves both the value and the dirty flag unchanged.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        // Marks the buffer stale so the next sync rewrites it.
        _isDirty = true;
    }

    //
    // Gets for field: XRogType, id: 1.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // JsonInclude ALWAYS makes Jackson write this property even when hasXRogType is false.
        return _fldXRogType.getValue();
    }

    //
    // Set from a field for field: XRogType, id: 1.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Null is rejected only after the read-only check, so a read-only object reports that
        // first.
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    //
    // Get field object for: XRogType, id: 1.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        // Returns the live field object. Changes made through it bypass this class's read-only
        // check and do not set _isDirty.
        return _fldXRogType;
    }

    //
    // Determines if a particular field has a value for: XRogType, id: 1.
    //
    public final boolean hasXRogType() {
        // Presence comes from the field object; syncFieldBitmask, clone and toString all rely on
        // it.
        return _fldXRogType.hasValue();
    }

    //
    // Clears a particular field for: XRogType, id: 1.
    //
    public final void clearXRogType() {
        // Clearing works on read-only objects and marks the object dirty even if the field was
        // already empty.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    //
    // Constants for AllocCount field.
    //
    public static final int getAllocCountFieldId() {
        // Wire id 16 maps to schema index 1 and to bit value 2 in both bitmasks.
        return 16;
    }

    //
    // Set for field: AllocCount, id: 16.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("allocCount")
    @Override
    public final void setAllocCount(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldAllocCount.setValue(val);
        _isDirty = true;
    }

    //
    // Gets for field: AllocCount, id: 16.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("allocCount")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getAllocCount() {
        return _fldAllocCount.getValue();
    }

    //
    // Set from a field for field: AllocCount, id: 16.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAllocCountFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAllocCount.setValueFrom(val);
        _isDirty = true;
    }

    //
    // Get field object for: AllocCount, id: 16.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getAllocCountField() {
        return _fldAllocCount;
    }

    //
    // Determines if a particular field has a value for: AllocCount, id: 16.
    //
    @Override
    public final boolean hasAllocCount() {
        return _fldAllocCount.hasValue();
    }

    //
    // Clears a particular field for: AllocCount, id: 16.
    //
    @Override
    public final void clearAllocCount() {
        _fldAllocCount.clearValue();
        _isDirty = true;
    }

    //
    // Constants for AllocBytes field.
    //
    public static final int getAllocBytesFieldId() {
        // Wire id 17 maps to schema index 2 and to bit value 4.
        return 17;
    }

    //
    // Set for field: AllocBytes, id: 17.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("allocBytes")
    @Override
    public final void setAllocBytes(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldAllocBytes.setValue(val);
        _isDirty = true;
    }

    //
    // Gets for field: AllocBytes, id: 17.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("allocBytes")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getAllocBytes() {
        return _fldAllocBytes.getValue();
    }

    //
    // Set from a field for field: AllocBytes, id: 17.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAllocBytesFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAllocBytes.setValueFrom(val);
        _isDirty = true;
    }

    //
    // Get field object for: AllocBytes, id: 17.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getAllocBytesField() {
        return _fldAllocBytes;
    }

    //
    // Determines if a particular field has a value for: AllocBytes, id: 17.
    //
    @Override
    public final boolean hasAllocBytes() {
        return _fldAllocBytes.hasValue();
    }

    //
    // Clears a particular field for: AllocBytes, id: 17.
    //
    @Override
    public final void clearAllocBytes() {
        _fldAllocBytes.clearValue();
        _isDirty = true;
    }

    //
    // Constants for ReallocCount field.
    //
    public static final int getReallocCountFieldId() {
        // Wire id 18 maps to schema index 3 and to bit value 8.
        return 18;
    }

    //
    // Set for field: ReallocCount, id: 18.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("reallocCount")
    @Override
    public final void setReallocCount(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldReallocCount.setValue(val);
        _isDirty = true;
    }

    //
    // Gets for field: ReallocCount, id: 18.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("reallocCount")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getReallocCount() {
        return _fldReallocCount.getValue();
    }

    //
    // Set from a field for field: ReallocCount, id: 18.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setReallocCountFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldReallocCount.setValueFrom(val);
        _isDirty = true;
    }

    //
    // Get field object for: ReallocCount, id: 18.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getReallocCountField() {
        return _fldReallocCount;
    }

    //
    // Determines if a particular field has a value for: ReallocCount, id: 18.
    //
    @Override
    public final boolean hasReallocCount() {
        return _fldReallocCount.hasValue();
    }

    //
    // Clears a particular field for: ReallocCount, id: 18.
    //
    @Override
    public final void clearReallocCount() {
        _fldReallocCount.clearValue();
        _isDirty = true;
    }

    //
    // Constants for ReallocBytes field.
    //
    public static final int getReallocBytesFieldId() {
        // Wire id 19 maps to schema index 4 and to bit value 16.
        return 19;
    }

    //
    // Set for field: ReallocBytes, id: 19.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("reallocBytes")
    @Override
    public final void setReallocBytes(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldReallocBytes.setValue(val);
        _isDirty = true;
    }

    //
    // Gets for field: ReallocBytes, id: 19.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("reallocBytes")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getReallocBytes() {
        return _fldReallocBytes.getValue();
    }

    //
    // Set from a field for field: ReallocBytes, id: 19.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setReallocBytesFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldReallocBytes.setValueFrom(val);
        _isDirty = true;
    }

    //
    // Get field object for: ReallocBytes, id: 19.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getReallocBytesField() {
        return _fldReallocBytes;
    }

    //
    // Determines if a particular field has a value for: ReallocBytes, id: 19.
    //
    @Override
    public final boolean hasReallocBytes() {
        return _fldReallocBytes.hasValue();
    }

    //
    // Clears a particular field for: ReallocBytes, id: 19.
    //
    @Override
    public final void clearReallocBytes() {
        _fldReallocBytes.clearValue();
        _isDirty = true;
    }

    //
    // Constants for FreeCount field.
    //
    public static final int getFreeCountFieldId() {
        // Wire id 20 maps to schema index 5 and to bit value 32.
        return 20;
    }

    //
    // Set for field: FreeCount, id: 20.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("freeCount")
    @Override
    public final void setFreeCount(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFreeCount.setValue(val);
        _isDirty = true;
    }

    //
    // Gets for field: FreeCount, id: 20.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("freeCount")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getFreeCount() {
        return _fldFreeCount.getValue();
    }

    //
    // Set from a field for field: FreeCount, id: 20.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFreeCountFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFreeCount.setValueFrom(val);
        _isDirty = true;
    }

    //
    // Get field object for: FreeCount, id: 20.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getFreeCountField() {
        return _fldFreeCount;
    }

    //
    // Determines if a particular field has a value for: FreeCount, id: 20.
    //
    @Override
    public final boolean hasFreeCount() {
        return _fldFreeCount.hasValue();
    }

    //
    // Clears a particular field for: FreeCount, id: 20.
    //
    @Override
    public final void clearFreeCount() {
        _fldFreeCount.clearValue();
        _isDirty = true;
    }

    //
    // Constants for FreeBytes field.
    //
    public static final int getFreeBytesFieldId() {
        // Wire id 21 maps to schema index 6 and to bit value 64. It is the highest id, so desync
        // matches nothing after this field.
        return 21;
    }

    //
    // Set for field: FreeBytes, id: 21.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("freeBytes")
    @Override
    public final void setFreeBytes(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFreeBytes.setValue(val);
        _isDirty = true;
    }

    //
    // Gets for field: FreeBytes, id: 21.
    //
    @com.fasterxml.jackson.annotation.JsonProperty("freeBytes")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getFreeBytes() {
        return _fldFreeBytes.getValue();
    }

    //
    // Set from a field for field: FreeBytes, id: 21.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFreeBytesFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFreeBytes.setValueFrom(val);
        _isDirty = true;
    }

    //
    // Get field object for: FreeBytes, id: 21.
    //
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getFreeBytesField() {
        return _fldFreeBytes;
    }

    //
    // Determines if a particular field has a value for: FreeBytes, id: 21.
    //
    @Override
    public final boolean hasFreeBytes() {
        return _fldFreeBytes.hasValue();
    }

    //
    // Clears a particular field for: FreeBytes, id: 21.
    //
    @Override
    public final void clearFreeBytes() {
        _fldFreeBytes.clearValue();
        _isDirty = true;
    }

    // Reports changes not yet synced since the last sync, deserialize or init.
    public final boolean isDirty() {
        return _isDirty;
    }

    //
    // Create the schema for this compound type.
    //
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        // Array slot order fixes each field's schema index, which must agree with the two static
        // maps and with the bit positions used elsewhere.
        com.prilavia.xbuf.XbufField fields[] = new com.prilavia.xbuf.XbufField[7];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "AllocCount");
        fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short)17, "AllocBytes");
        fields[3] = com.prilavia.xbuf.XbufVariableLongField.create((short)18, "ReallocCount");
        fields[4] = com.prilavia.xbuf.XbufVariableLongField.create((short)19, "ReallocBytes");
        fields[5] = com.prilavia.xbuf.XbufVariableLongField.create((short)20, "FreeCount");
        fields[6] = com.prilavia.xbuf.XbufVariableLongField.create((short)21, "FreeBytes");

        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    //
    // Serialize to a PktBuffer and return the number of bytes written.
    //
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Writes this record at offset in another buffer and returns the byte count;
        // Field.serialize uses it when this record is nested.
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        int length = backingBuffer.getLength();
        buffer.putFrom(offset, backingBuffer, 0, length);
        return length;
    }

    //
    // Serialize to a byte array.
    //
    public final byte[] serializeToByteArray() {
        // Each serialize method syncs first so the copied bytes include pending changes. The
        // result is sized to exactly the backing buffer's length.
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        byte buffer[] = new byte[backingBuffer.getLength()];
        backingBuffer.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }

    //
    // Serialize to a ByteBuffer.
    //
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        // A heap ByteBuffer whose capacity equals the serialized length.
        ByteBuffer buffer =  ByteBuffer.allocate(backingBuffer.getLength());
        backingBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    //
    // Serialize to an IOBuffer.
    //
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        // The direct flag goes straight to IOBuffer.create, and the bytes are copied through
        // getBufferUnsafe.
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer =  IOBuffer.create(backingBuffer.getLength(), direct);
        backingBuffer.getTo(0, ioBuffer.getBufferUnsafe(), backingBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    // Syncs before measuring, so the returned length equals what serializeToNative writes if
    // nothing changes in between.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Writes length bytes at the raw address buffer plus offset, so the caller must provide at
    // least getSerializeToNativeLength() bytes there.
    public final int serializeToNative(long buffer, int offset) {
        sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        int length = backingBuffer.getLength();
        backingBuffer.getToNative(0, buffer, offset, length);
        return length;
    }

    //
    // Deserialize from a PktBuffer.
    //
    private final SrvMonSysMemoryNativeCounters deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Every deserialize variant follows the same order: clear references, reset the container,
        // copy the bytes to offset 0, parse them with the policy, then clear the dirty flag, since
        // fields and buffer now agree.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Field.deserialize uses this for nested records.
    private final SrvMonSysMemoryNativeCounters deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)  {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    //
    // Deserialize from a buffer.
    //
    public final SrvMonSysMemoryNativeCounters deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Also the target side of copyInto, which passes the source's backing buffer here.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysMemoryNativeCounters deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)  {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }


    //
    // Deserialize from a byte array.
    //
    public final SrvMonSysMemoryNativeCounters deserializeFromByteArray(byte[] buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysMemoryNativeCounters deserializeFromByteArray(byte[] buffer) {
        return deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
    }

    //
    // Deserialize from a ByteBuffer.
    //
    public final SrvMonSysMemoryNativeCounters deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies the ByteBuffer's remaining() bytes, so the caller frames the record with position
        // and limit.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysMemoryNativeCounters deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    //
    // Deserialize from native memory.
    //
    public final SrvMonSysMemoryNativeCounters deserializeFromNative(long pointer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Reads length bytes from the raw address pointer plus offset.
        _container.getBackingBuffer().putFromNative(0, pointer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysMemoryNativeCounters deserializeFromNative(long pointer, int offset, int length) {
        return deserializeFromNative(pointer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Scratch holder that desync passes to every XbufField.fieldId and skip call on this instance.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    //
    // Sync backing buffer.
    //
    public final void sync() {
        // Hint bit 1 hands the whole sync to the container and ignores _isDirty.
        if((_optimizationHints & 1) == 1){
            _container.sync();
            return;
        }

        // Nothing has changed since the last sync, deserialize or init, so the buffer is already
        // current.
        if(!_isDirty) {
            return;
        }

        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the offset where field bytes start. Each field's sync returns the
        // bytes it wrote, and that count advances the offset for the next field.
        int localOffset = _container.syncPrepare();
        try {
            // This return still runs the finally block, so syncDone is called and the dirty flag
            // is cleared even though no field was written.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return;

            // Presence flags indexed by schema index, tested through each field's index.
            boolean hasValues[] = _container.getHasValues();
            // The body runs once and ends at break, writing fields in schema order. A field at
            // index i is written only when it is present and _lateSyncBoundary ≤ i. With a
            // boundary of 3, only ReallocCount, ReallocBytes, FreeCount and FreeBytes are written
            // here.
            for (;;) {
                if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    localOffset += _fldXRogType.sync(buffer, localOffset);
                }
                if(1 >= _lateSyncBoundary && hasValues[_fldAllocCount.index]) {
                    localOffset += _fldAllocCount.sync(buffer, localOffset);
                }
                if(2 >= _lateSyncBoundary && hasValues[_fldAllocBytes.index]) {
                    localOffset += _fldAllocBytes.sync(buffer, localOffset);
                }
                if(3 >= _lateSyncBoundary && hasValues[_fldReallocCount.index]) {
                    localOffset += _fldReallocCount.sync(buffer, localOffset);
                }
                if(4 >= _lateSyncBoundary && hasValues[_fldReallocBytes.index]) {
                    localOffset += _fldReallocBytes.sync(buffer, localOffset);
                }
                if(5 >= _lateSyncBoundary && hasValues[_fldFreeCount.index]) {
                    localOffset += _fldFreeCount.sync(buffer, localOffset);
                }
                if(6 >= _lateSyncBoundary && hasValues[_fldFreeBytes.index]) {
                    localOffset += _fldFreeBytes.sync(buffer, localOffset);
                }
                break;
            }
        } finally {
            // syncDone and the clearing of _isDirty happen even if a field's sync throws.
            _container.syncDone();
            _isDirty = false;
        }
    }

    //
    // Desync the object.
    //
    public final int desync(PktBuffer buffer, int offset, boolean frameOnly) {
        // Either hint bit makes desync consume nothing and return 0.
        if((_optimizationHints & 1) == 1){
            return 0;
        }

        if((_optimizationHints & 2) == 2){
            return 0;
        }

        // Parsing runs from offset up to the buffer's length. Reaching that end at any step
        // returns the bytes consumed so far, which is 0 if offset already lies at or past it.
        int limit = buffer.getLength();
        int length = 0;
        if(offset + length >= limit) {
            return length;
        }

        // Fields are matched in ascending id order, with one check per id, so a tag that is out of
        // order or unknown ends parsing. Example: tags 16 then 18 are both parsed, with the checks
        // for 1 and 17 passing over them. Tags 18 then 16 parse 18, then stop at 16 and return
        // only 18's length.
        short fieldId = XbufField.fieldId(buffer, offset + length, varintDesyncLength);

        //
        // Fields outside the field interest are skipped rather than desynced.
        //
        if(fieldId == 1) {
            // With no interest mask every field is parsed. Otherwise a clear bit means the field's
            // bytes are skipped and the field object is not desynced.
            if(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0) {
                length += _fldXRogType.desync(buffer, offset + length, frameOnly);
            } else {
                length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            // Each step checks for the end before reading the next tag, so a record that ends
            // after any field returns without reading further.
            if(offset + length >= limit) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }

        if(fieldId == 16) {
            if(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 1)) != 0) {
                length += _fldAllocCount.desync(buffer, offset + length, frameOnly);
            } else {
                length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if(offset + length >= limit) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }

        if(fieldId == 17) {
            if(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 2)) != 0) {
                length += _fldAllocBytes.desync(buffer, offset + length, frameOnly);
            } else {
                length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if(offset + length >= limit) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }

        if(fieldId == 18) {
            if(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 3)) != 0) {
                length += _fldReallocCount.desync(buffer, offset + length, frameOnly);
            } else {
                length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if(offset + length >= limit) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }

        if(fieldId == 19) {
            if(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 4)) != 0) {
                length += _fldReallocBytes.desync(buffer, offset + length, frameOnly);
            } else {
                length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if(offset + length >= limit) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }

        if(fieldId == 20) {
            if(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 5)) != 0) {
                length += _fldFreeCount.desync(buffer, offset + length, frameOnly);
            } else {
                length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if(offset + length >= limit) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }

        // FreeBytes has the highest id; no check follows it, so parsing ends here.
        if(fieldId == 21) {
            if(_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1 << 6)) != 0) {
                length += _fldFreeBytes.desync(buffer, offset + length, frameOnly);
            } else {
                length += XbufField.skip(buffer, offset + length, varintDesyncLength);
            }
            if(offset + length >= limit) {
                return length;
            }
            fieldId = XbufField.fieldId(buffer, offset + length, varintDesyncLength);
        }
        // The bytes consumed from offset, which can be fewer than the buffer holds when an
        // unmatched tag is reached.
        return length;
    }

    // Resets a recycled object to empty, writable and clean; the owner count is left to undispose.
    public final com.prilavia.server.mon.SrvMonSysMemoryNativeCounters init() {
        clearFieldReferences();
        _container.reset();
        // Zeroing the field mask means a later desyncFieldBitmask, run without syncFieldBitmask
        // first, clears every field.
        java.util.Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    // Records the owning pool, which dispose uses to return the object.
    public final SrvMonSysMemoryNativeCounters setPool(UtlPool<SrvMonSysMemoryNativeCounters> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonSysMemoryNativeCounters> getPool() {
        return _pool;
    }

    // Always true: lifetime is managed through acquire and dispose.
    public final boolean isReferenceCounted() {
        return true;
    }

    // Raises the owner count. A result of 1 or less on a pooled object means the count was 0 or
    // below, so the object was already disposed and this throws.
    public final SrvMonSysMemoryNativeCounters acquire() {
        int val = _ownershipCount.incrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if(val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // Lowers the owner count: at exactly 0 a pooled object goes back to its pool, and below 0 this
    // throws. Example: create gives 1 and acquire makes 2, then two disposes reach 0 and return
    // the object; a third dispose yields -1 and throws.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if(val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Called by create on an item fresh from the pool. It forces the count to 1 and throws if a
    // pooled item's previous count was not 0.
    private final SrvMonSysMemoryNativeCounters undispose() {
        int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // Makes a pooled copy by calling the setter for each present field, so absent fields stay
    // absent, the clone starts dirty, and its bytes are built on its next sync. The caller owns
    // one reference to it.
    @Override
    public final Object clone() {
        SrvMonSysMemoryNativeCounters clonee = create();

        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasAllocCount()) {
            clonee.setAllocCount(getAllocCount());
        }
        if (hasAllocBytes()) {
            clonee.setAllocBytes(getAllocBytes());
        }
        if (hasReallocCount()) {
            clonee.setReallocCount(getReallocCount());
        }
        if (hasReallocBytes()) {
            clonee.setReallocBytes(getReallocBytes());
        }
        if (hasFreeCount()) {
            clonee.setFreeCount(getFreeCount());
        }
        if (hasFreeBytes()) {
            clonee.setFreeBytes(getFreeBytes());
        }

        return clonee;
    }

    // Unlike clone, copies the synced bytes, so the copy starts clean with its buffer already
    // filled.
    public final SrvMonSysMemoryNativeCounters copy() {
        SrvMonSysMemoryNativeCounters copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonSysMemoryNativeCounters copy) {
        // The target is checked before this object is synced, so a read-only target leaves both
        // objects unchanged.
        if(copy.readOnly) {
           throw new IllegalStateException("target is read only");
        }
        sync();
        // Replaces all of the target's content with this object's bytes, using the Copy policy.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }


    // Field type that lets another xbuf record carry this one as a compound value; a null value
    // has a serialized length of 0 and writes nothing.
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonSysMemoryNativeCounters> {
        private Field(short id, String name) {
            super(Type.COMPOUND, id, name);
        }

        public final static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonSysMemoryNativeCounters val) {
            return  val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonSysMemoryNativeCounters val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * Each read returns a new pooled instance, owned by whoever called deserialize.
         */
        @Override
        protected final SrvMonSysMemoryNativeCounters deserialize(PktBuffer buffer, int offset, int length) {
            SrvMonSysMemoryNativeCounters val = SrvMonSysMemoryNativeCounters.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonSysMemoryNativeCounters val) {
            return val.toString();
        }
    }

    // List of these records, whose element field reuses the list's own id and name.
    public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonSysMemoryNativeCounters> {
        private ListField(short id, String name) {
            super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public final static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonSysMemoryNativeCounters[] createTypeArray(int size) {
            return new SrvMonSysMemoryNativeCounters[size];
        }
    }

    // No field rules exist, so every instance is valid and getValidationErrors adds nothing.
    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> errors, String prefix) {
    }

    // Lists only present fields, in schema order, as name=value pairs; c counts the fields written
    // so far, so the first gets no comma. Example: AllocCount 5 and FreeBytes 64 give
    // {AllocCount=5,FreeBytes=64}, and an empty record gives {}.
    @Override
    public final String toString() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        int c = 0;
        if(hasXRogType()) {
            sb.append(0 == c++ ? "" : ",").append("XRogType").append("=").append(getXRogType());
        }
        if(hasAllocCount()) {
            sb.append(0 == c++ ? "" : ",").append("AllocCount").append("=").append(getAllocCount());
        }
        if(hasAllocBytes()) {
            sb.append(0 == c++ ? "" : ",").append("AllocBytes").append("=").append(getAllocBytes());
        }
        if(hasReallocCount()) {
            sb.append(0 == c++ ? "" : ",").append("ReallocCount").append("=").append(getReallocCount());
        }
        if(hasReallocBytes()) {
            sb.append(0 == c++ ? "" : ",").append("ReallocBytes").append("=").append(getReallocBytes());
        }
        if(hasFreeCount()) {
            sb.append(0 == c++ ? "" : ",").append("FreeCount").append("=").append(getFreeCount());
        }
        if(hasFreeBytes()) {
            sb.append(0 == c++ ? "" : ",").append("FreeBytes").append("=").append(getFreeBytes());
        }
        sb.append("}");
        return sb.toString();
    }

    // Pool factory: createItem ignores the seed and builds a new instance with the class-wide
    // initial size, and createItemArray allocates typed arrays for batches.
    private final static class Factory implements UtlPool.Factory<SrvMonSysMemoryNativeCounters> {
        public final SrvMonSysMemoryNativeCounters createItem(Object seed) {
            return new SrvMonSysMemoryNativeCounters(initialBackingBufferSize);
        }

        public final SrvMonSysMemoryNativeCounters[] createItemArray(int batchSize) {
            return new SrvMonSysMemoryNativeCounters[batchSize];
        }
    }

   
}
