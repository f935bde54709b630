/*
 * Holds eleven optional numeric values, a short tag and ten long counters, and mirrors them in a
 * byte container. The same instance can be read through getters, changed through setters, and
 * written to or rebuilt from packet buffers, byte arrays, NIO buffers, elastic buffers or native
 * memory. Setters and clears change per-instance field objects and mark the instance dirty. sync
 * writes those changes into the container's backing buffer before any serialize method reads it,
 * while the deserialize methods copy bytes into that buffer and let the container call desync to
 * parse them back into the field objects. Instances usually come from a thread-aware pool through
 * create and carry an ownership count that acquire raises and dispose lowers, returning the
 * instance to the pool at zero. The settings shared by the whole class, field interest and
 * optimization hints, must be fixed before the first instance is built.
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
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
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

/**
 * Registered as its own container's desyncer, so the container hands parsing back to desync here.
 * It is also a pool item and exposes the counters through its interface. A field's schema index,
 * its bit in both bitmasks and its wire id are linked by the static maps, createSchema, the
 * field-id getters and the id checks in desync, so all of these must change together.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 231)
@JsonPropertyOrder({ "directBufferAllocCount", "directBufferAllocBytes", "directBufferPoolAllocCount", "directBufferPoolAllocBytes", "directBufferGCDisposeCount", "directBufferGCDisposeBytes", "directBufferPoolDisposeCount", "directBufferPoolDisposeBytes", "directBufferPoolLeakCount", "directBufferPoolLeakBytes" })
public final class SrvMonSysMemoryIOBufCounters implements IXbufDesyncer, UtlPool.Item<SrvMonSysMemoryIOBufCounters> , ISrvMonSysMemoryIOBufCounters {

    // Default capacity in bytes of each instance's backing buffer: 256, unless the heuristics
    // property "initialbackingbuffersize" for this class gives another value. It is read once when
    // the class loads and is used by the no-arg constructor and by the pool factory.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysMemoryIOBufCounters.class, "initialbackingbuffersize", 256);

    /**
     * Immutable, empty array of this type
     */
    @SuppressWarnings("unchecked")
    public static final SrvMonSysMemoryIOBufCounters[] EMPTY_ARRAY = new SrvMonSysMemoryIOBufCounters[0];

    // Each field object is looked up by name in this instance's own schema in the constructor, so
    // every instance reads and writes separate copies. The .index of each field is its schema
    // position, which sync uses to look up presence in the container's hasValues array.
    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableLongField _fldDirectBufferAllocCount;

    private final XbufVariableLongField _fldDirectBufferAllocBytes;

    private final XbufVariableLongField _fldDirectBufferPoolAllocCount;

    private final XbufVariableLongField _fldDirectBufferPoolAllocBytes;

    private final XbufVariableLongField _fldDirectBufferGCDisposeCount;

    private final XbufVariableLongField _fldDirectBufferGCDisposeBytes;

    private final XbufVariableLongField _fldDirectBufferPoolDisposeCount;

    private final XbufVariableLongField _fldDirectBufferPoolDisposeBytes;

    private final XbufVariableLongField _fldDirectBufferPoolLeakCount;

    private final XbufVariableLongField _fldDirectBufferPoolLeakBytes;

    // Owns the backing buffer: every serialize method copies out of it, and every deserialize
    // method resets it and copies into it.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields itself, read once from the container in the
    // constructor. Integer.MAX_VALUE makes sync write no field at all. Example: a value of 3 makes
    // sync write only indexes 3 through 10.
    private int _lateSyncBoundary;
    // Built in the field initializer, before the constructor body runs, so the by-name lookups
    // below always find a schema.
    private final XbufSchema _schema = createSchema();

    // One bit per schema index, from bit 0 for XRogType up to bit 10 for
    // DirectBufferPoolLeakBytes, exposed in JSON as _xFieldBitmask_. Only syncFieldBitmask and
    // desyncFieldBitmask tie it to field presence, and init zeroes it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Uses the same bit layout as _fieldBitmask and is shared by all instances. It stays null
    // until setFieldInterest runs, and while it is null desync parses every field.
    private static long[] _fieldInterestBitmask;
    // Set to true by every constructor, after which setFieldInterest and optimizeFor throw. It is
    // volatile so a flip made on one thread is seen on others.
    private static volatile boolean _objectInstantiated;
    // Raised by every setter and clear. Lowered by deserialization, init and the unhinted path of
    // sync. That unhinted path writes fields only while this flag is set.
    private boolean _isDirty;
    // Bit value 1 hands sync over to the container and makes desync consume nothing. Bit value 2
    // also makes desync consume nothing. It can be changed only through optimizeFor, before the
    // first instance exists.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysMemoryIOBufCounters.class);
    // Policy shared by the whole class, reachable through getDesyncPolicy and setDesyncPolicy. Its
    // default comes from the heuristics for this class.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysMemoryIOBufCounters.class);

    // Stateless factory that the pool calls whenever it must build a new instance.
    private static final Factory _factory = new Factory();

    /**
     * Pool of instances of SrvMonSysMemoryIOBufCounters.
     *
     * See Also: {@link #create() create}.
     */
    private static final UtlPool<SrvMonSysMemoryIOBufCounters> _entityPool = UtlPool.create("xbuf.entity", "SrvMonSysMemoryIOBufCountersXbufEntity.0.231", _factory, XbufHeuristics.configurePoolParams(SrvMonSysMemoryIOBufCounters.class, UtlPool.Params.create().setThreaded(true)));

    // Present only when reference tracking is enabled for this class. Each call through it is also
    // guarded by the global tracking flag.
    private final UtlReferenceTracker _refTracker;
    // Number of owners: undispose sets it to 1, acquire adds one and dispose removes one. The pool
    // gets the instance back when the count drops to exactly 0.
    private final AtomicInteger _ownershipCount;

    // Pool that the last dispose returns this instance to. While it is null, acquire, dispose and
    // undispose never throw over the count, and dispose hands the instance nowhere.
    private UtlPool<SrvMonSysMemoryIOBufCounters> _pool;

    // Tested by the setters and the setXxxFrom methods, which throw IllegalStateException while it
    // is set. Only init clears it.
    private boolean readOnly;

    // Maps wire field id to schema index for the eleven fields. It is passed with fieldMapByName
    // into XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(11, 0.0d, 0.5d);
    // Maps field name to schema index. The names are the same strings that createSchema and the
    // constructor's lookups use, so a renamed field must be renamed in all three places.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(11);
    static {

        // Wire id 1 maps to index 0. Ids 2 to 15 are not mapped, and ids 16 to 25 map in order to
        // indexes 1 to 10, which match the array positions in createSchema.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);

        fieldMapById.put(16, 1);
        fieldMapByName.put("DirectBufferAllocCount", 1);

        fieldMapById.put(17, 2);
        fieldMapByName.put("DirectBufferAllocBytes", 2);

        fieldMapById.put(18, 3);
        fieldMapByName.put("DirectBufferPoolAllocCount", 3);

        fieldMapById.put(19, 4);
        fieldMapByName.put("DirectBufferPoolAllocBytes", 4);

        fieldMapById.put(20, 5);
        fieldMapByName.put("DirectBufferGCDisposeCount", 5);

        fieldMapById.put(21, 6);
        fieldMapByName.put("DirectBufferGCDisposeBytes", 6);

        fieldMapById.put(22, 7);
        fieldMapByName.put("DirectBufferPoolDisposeCount", 7);

        fieldMapById.put(23, 8);
        fieldMapByName.put("DirectBufferPoolDisposeBytes", 8);

        fieldMapById.put(24, 9);
        fieldMapByName.put("DirectBufferPoolLeakCount", 9);

        fieldMapById.put(25, 10);
        fieldMapByName.put("DirectBufferPoolLeakBytes", 10);
    }

    // Uses the same default capacity that the pool factory passes.
    public SrvMonSysMemoryIOBufCounters() {
        this(initialBackingBufferSize);
    }

    public SrvMonSysMemoryIOBufCounters(int initialBackingBufferSize) {
        // Each cast must match the field type that createSchema builds under that name; a mismatch
        // fails here with ClassCastException.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldDirectBufferAllocCount = (XbufVariableLongField)_schema.field("DirectBufferAllocCount");
        _fldDirectBufferAllocBytes = (XbufVariableLongField)_schema.field("DirectBufferAllocBytes");
        _fldDirectBufferPoolAllocCount = (XbufVariableLongField)_schema.field("DirectBufferPoolAllocCount");
        _fldDirectBufferPoolAllocBytes = (XbufVariableLongField)_schema.field("DirectBufferPoolAllocBytes");
        _fldDirectBufferGCDisposeCount = (XbufVariableLongField)_schema.field("DirectBufferGCDisposeCount");
        _fldDirectBufferGCDisposeBytes = (XbufVariableLongField)_schema.field("DirectBufferGCDisposeBytes");
        _fldDirectBufferPoolDisposeCount = (XbufVariableLongField)_schema.field("DirectBufferPoolDisposeCount");
        _fldDirectBufferPoolDisposeBytes = (XbufVariableLongField)_schema.field("DirectBufferPoolDisposeBytes");
        _fldDirectBufferPoolLeakCount = (XbufVariableLongField)_schema.field("DirectBufferPoolLeakCount");
        _fldDirectBufferPoolLeakBytes = (XbufVariableLongField)_schema.field("DirectBufferPoolLeakBytes");

        // A single long is enough because the highest bit in use is bit 10.
        _fieldBitmask = new long[ 1 ];

        // Set before any container work, so from here on setFieldInterest and optimizeFor throw,
        // even if a later step of this constructor fails.
        _objectInstantiated = true;

        // Holder passed to every XbufField.fieldId and skip call that desync makes; one holder
        // serves every parse of this object.
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // The tracker is created only for classes with tracking enabled. A null tracker makes
        // every tracking call below a no-op through its null check.
        if (UtlReferenceTracker.enabled(getClass())) {
            _refTracker = new UtlReferenceTracker(this);
        } else {
            _refTracker = null;
        }

        _ownershipCount = new AtomicInteger(0);

        // Backs the container with a new packet buffer of the requested size and registers this
        // object as its desyncer. It also hands over the schema with the current field-interest
        // mask applied, which is why that mask must be settled before any instance exists.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

        // Cached here and not refreshed by any method of this class.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Creates a new or re-uses an instance of SrvMonSysMemoryIOBufCounters from _entityPool.
     *
     * The instance should be disposed once it is no longer used.
     *
     * Force direct eden allocation like so:
     *
     * SrvMonSysMemoryIOBufCounters obj = new SrvMonSysMemoryIOBufCounters();
     *
     * @see com.prilavia.util.UtlPool#get
     */
    public static SrvMonSysMemoryIOBufCounters create() {
        // The pool may return a reused instance or build a new one. undispose then sets its owner
        // count to 1 and throws if a pooled instance still had owners. The caller owns the result
        // and should dispose it when done.
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates a new instance of SrvMonSysMemoryIOBufCounters by reading the fields from a serialized Xbuf frame.
     */
    public static SrvMonSysMemoryIOBufCounters createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // The entity comes from the pool, so the caller must dispose it. The bytes are copied to
        // offset 0 of the backing buffer and then parsed by the container using the given policy.
        SrvMonSysMemoryIOBufCounters entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);

        return entity;
    }

    public static SrvMonSysMemoryIOBufCounters createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Copy is the policy used by every overload in this class that does not take one.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonSysMemoryIOBufCounters createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonSysMemoryIOBufCounters createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the DesyncPolicy
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Returns the DesyncPolicy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets field interest (fields not in interest set will not be deserialized)
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The constructor sets _objectInstantiated, so this must run before the first instance,
        // including any that the pool builds through the factory.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new mask replaces the old one, and an empty list leaves only bit 0 set. Example: ids
        // [16, 20] give 1 | 2 | 32 = 35, so desync parses XRogType, DirectBufferAllocCount and
        // DirectBufferGCDisposeCount and skips the rest. Ids that are not listed below are
        // ignored.
        _fieldInterestBitmask = new long[ 1 ];
        // XRogType is always of interest
        _fieldInterestBitmask[0] |= 1L;
        // Each id's bit is 1 shifted left by its schema index: id 16 is index 1 (value 2), and so
        // on up to id 25 at index 10 (value 1024).
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 4L;
        if (fieldIds.contains(18))
            _fieldInterestBitmask[0] |= 8L;
        if (fieldIds.contains(19))
            _fieldInterestBitmask[0] |= 16L;
        if (fieldIds.contains(20))
            _fieldInterestBitmask[0] |= 32L;
        if (fieldIds.contains(21))
            _fieldInterestBitmask[0] |= 64L;
        if (fieldIds.contains(22))
            _fieldInterestBitmask[0] |= 128L;
        if (fieldIds.contains(23))
            _fieldInterestBitmask[0] |= 256L;
        if (fieldIds.contains(24))
            _fieldInterestBitmask[0] |= 512L;
        if (fieldIds.contains(25))
            _fieldInterestBitmask[0] |= 1024L;
    }

    @SuppressWarnings("all")
    private final void clearFieldReferences() {
    }

    // Goes through the individual clear methods, so the instance ends up dirty and the next sync
    // rewrites the container without any field. The clear methods do not test readOnly.
    public final void clearContent() {
        clearXRogType();
        clearDirectBufferAllocCount();
        clearDirectBufferAllocBytes();
        clearDirectBufferPoolAllocCount();
        clearDirectBufferPoolAllocBytes();
        clearDirectBufferGCDisposeCount();
        clearDirectBufferGCDisposeBytes();
        clearDirectBufferPoolDisposeCount();
        clearDirectBufferPoolDisposeBytes();
        clearDirectBufferPoolLeakCount();
        clearDirectBufferPoolLeakBytes();
    }

    // Rebuilds each presence bit from its field: the bit is set where the field holds a value and
    // cleared where it does not. Example: with only XRogType and DirectBufferAllocBytes present,
    // the mask becomes 1 | 4 = 5.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }

        if (hasDirectBufferAllocCount()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }

        if (hasDirectBufferAllocBytes()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }

        if (hasDirectBufferPoolAllocCount()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }

        if (hasDirectBufferPoolAllocBytes()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }

        if (hasDirectBufferGCDisposeCount()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }

        if (hasDirectBufferGCDisposeBytes()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }

        if (hasDirectBufferPoolDisposeCount()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }

        if (hasDirectBufferPoolDisposeBytes()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }

        if (hasDirectBufferPoolLeakCount()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }

        if (hasDirectBufferPoolLeakBytes()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }

    }

    // Works in one direction only: fields whose bit is 0 are cleared, and fields whose bit is 1
    // are left as they are, so it never gives a field a value. Example: a mask of 5 keeps XRogType
    // and DirectBufferAllocBytes and clears the other nine.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0) {
            clearDirectBufferAllocCount();
        }
        if ((_fieldBitmask[0] & 4L) == 0) {
            clearDirectBufferAllocBytes();
        }
        if ((_fieldBitmask[0] & 8L) == 0) {
            clearDirectBufferPoolAllocCount();
        }
        if ((_fieldBitmask[0] & 16L) == 0) {
            clearDirectBufferPoolAllocBytes();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearDirectBufferGCDisposeCount();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearDirectBufferGCDisposeBytes();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearDirectBufferPoolDisposeCount();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearDirectBufferPoolDisposeBytes();
        }
        if ((_fieldBitmask[0] & 512L) == 0) {
            clearDirectBufferPoolLeakCount();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearDirectBufferPoolLeakBytes();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // The buffer holds current values only after sync; the serialize methods call sync before
        // reading it.
        return _container.getBackingBuffer();
    }

    /**
     * Sets optimization hints.
     */
    public final static void optimizeFor(int val) {
        // Same rule as setFieldInterest: constructors set _objectInstantiated, so the hints must
        // be chosen before the first instance.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    public final void setAsReadOnly() {
        // No method other than init turns this off again.
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return readOnly;
    }

    // Loads this entity from an already serialized packet buffer. The container's policy is
    // switched to FrameContainer for the parse and put back in a finally block, even if parsing
    // throws.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        // An empty buffer still goes through deserialization of an empty array, which resets the
        // container and drops any earlier content.
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The buffer is borrowed from the IOBuffer; the inner finally releases it before the
            // outer finally restores the policy.
            ByteBuffer bytebuf = iobuf.takeBuffer();

            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);

                try {
                    // Caps the end of the bytes read at the packet length, because
                    // deserializeFromByteBuffer copies buffer.remaining() bytes.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * Returns the field id for the xRogType property
     */
    public final static int getXRogTypeFieldId() {
        // Wire id 1, schema index 0 and bitmask value 1 all refer to this field; desync looks for
        // the same id.
        return 1;
    }

    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
        // Every setter checks readOnly before changing anything.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The new value stays in the field object until the next sync writes it into the container
        // bytes.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty(value = "xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Because of the ALWAYS inclusion rule, JSON output includes this property even when its
        // value is the default.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // readOnly is tested first, so a read-only instance throws IllegalStateException even when
        // the argument is null.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Takes the value from another field of the same kind, not from an entity.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // Returns this instance's own field object, so changes made through it bypass these
        // setters and do not set _isDirty.
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Marks the instance dirty so that the next sync rewrites the container without this field.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferAllocCount property
     */
    public final static int getDirectBufferAllocCountFieldId() {
        // Wire id 16, schema index 1 and bitmask value 2 all refer to this counter.
        return 16;
    }

    @Override
    @JsonProperty(value = "directBufferAllocCount")
    public final void setDirectBufferAllocCount(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferAllocCount.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferAllocCount")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferAllocCount() {
        // Reads the field object, not the container bytes, so the result reflects setters even
        // before any sync.
        return _fldDirectBufferAllocCount.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferAllocCountFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Marks the instance dirty just as setDirectBufferAllocCount does, so the copied value
        // reaches the bytes on the next sync.
        _fldDirectBufferAllocCount.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferAllocCountField() {
        return _fldDirectBufferAllocCount;
    }

    @Override
    public final boolean hasDirectBufferAllocCount() {
        return _fldDirectBufferAllocCount.hasValue();
    }

    @Override
    public final void clearDirectBufferAllocCount() {
        // Like every clear method here, this skips the readOnly check that the setters make.
        _fldDirectBufferAllocCount.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferAllocBytes property
     */
    public final static int getDirectBufferAllocBytesFieldId() {
        // Wire id 17, schema index 2 and bitmask value 4 all refer to this counter.
        return 17;
    }

    @Override
    @JsonProperty(value = "directBufferAllocBytes")
    public final void setDirectBufferAllocBytes(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferAllocBytes.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferAllocBytes")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferAllocBytes() {
        return _fldDirectBufferAllocBytes.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferAllocBytesFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferAllocBytes.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferAllocBytesField() {
        return _fldDirectBufferAllocBytes;
    }

    @Override
    public final boolean hasDirectBufferAllocBytes() {
        return _fldDirectBufferAllocBytes.hasValue();
    }

    @Override
    public final void clearDirectBufferAllocBytes() {
        _fldDirectBufferAllocBytes.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferPoolAllocCount property
     */
    public final static int getDirectBufferPoolAllocCountFieldId() {
        // Wire id 18, schema index 3 and bitmask value 8 all refer to this counter.
        return 18;
    }

    @Override
    @JsonProperty(value = "directBufferPoolAllocCount")
    public final void setDirectBufferPoolAllocCount(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferPoolAllocCount.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferPoolAllocCount")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferPoolAllocCount() {
        return _fldDirectBufferPoolAllocCount.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferPoolAllocCountFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferPoolAllocCount.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferPoolAllocCountField() {
        return _fldDirectBufferPoolAllocCount;
    }

    @Override
    public final boolean hasDirectBufferPoolAllocCount() {
        return _fldDirectBufferPoolAllocCount.hasValue();
    }

    @Override
    public final void clearDirectBufferPoolAllocCount() {
        _fldDirectBufferPoolAllocCount.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferPoolAllocBytes property
     */
    public final static int getDirectBufferPoolAllocBytesFieldId() {
        // Wire id 19, schema index 4 and bitmask value 16 all refer to this counter.
        return 19;
    }

    @Override
    @JsonProperty(value = "directBufferPoolAllocBytes")
    public final void setDirectBufferPoolAllocBytes(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferPoolAllocBytes.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferPoolAllocBytes")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferPoolAllocBytes() {
        return _fldDirectBufferPoolAllocBytes.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferPoolAllocBytesFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferPoolAllocBytes.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferPoolAllocBytesField() {
        return _fldDirectBufferPoolAllocBytes;
    }

    @Override
    public final boolean hasDirectBufferPoolAllocBytes() {
        return _fldDirectBufferPoolAllocBytes.hasValue();
    }

    @Override
    public final void clearDirectBufferPoolAllocBytes() {
        _fldDirectBufferPoolAllocBytes.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferGCDisposeCount property
     */
    public final static int getDirectBufferGCDisposeCountFieldId() {
        // Wire id 20, schema index 5 and bitmask value 32 all refer to this counter.
        return 20;
    }

    @Override
    @JsonProperty(value = "directBufferGCDisposeCount")
    public final void setDirectBufferGCDisposeCount(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferGCDisposeCount.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferGCDisposeCount")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferGCDisposeCount() {
        return _fldDirectBufferGCDisposeCount.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferGCDisposeCountFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferGCDisposeCount.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferGCDisposeCountField() {
        return _fldDirectBufferGCDisposeCount;
    }

    @Override
    public final boolean hasDirectBufferGCDisposeCount() {
        return _fldDirectBufferGCDisposeCount.hasValue();
    }

    @Override
    public final void clearDirectBufferGCDisposeCount() {
        _fldDirectBufferGCDisposeCount.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferGCDisposeBytes property
     */
    public final static int getDirectBufferGCDisposeBytesFieldId() {
        // Wire id 21, schema index 6 and bitmask value 64 all refer to this counter.
        return 21;
    }

    @Override
    @JsonProperty(value = "directBufferGCDisposeBytes")
    public final void setDirectBufferGCDisposeBytes(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferGCDisposeBytes.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferGCDisposeBytes")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferGCDisposeBytes() {
        return _fldDirectBufferGCDisposeBytes.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferGCDisposeBytesFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferGCDisposeBytes.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferGCDisposeBytesField() {
        return _fldDirectBufferGCDisposeBytes;
    }

    @Override
    public final boolean hasDirectBufferGCDisposeBytes() {
        return _fldDirectBufferGCDisposeBytes.hasValue();
    }

    @Override
    public final void clearDirectBufferGCDisposeBytes() {
        _fldDirectBufferGCDisposeBytes.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferPoolDisposeCount property
     */
    public final static int getDirectBufferPoolDisposeCountFieldId() {
        // Wire id 22, schema index 7 and bitmask value 128 all refer to this counter.
        return 22;
    }

    @Override
    @JsonProperty(value = "directBufferPoolDisposeCount")
    public final void setDirectBufferPoolDisposeCount(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferPoolDisposeCount.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferPoolDisposeCount")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferPoolDisposeCount() {
        return _fldDirectBufferPoolDisposeCount.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferPoolDisposeCountFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferPoolDisposeCount.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferPoolDisposeCountField() {
        return _fldDirectBufferPoolDisposeCount;
    }

    @Override
    public final boolean hasDirectBufferPoolDisposeCount() {
        return _fldDirectBufferPoolDisposeCount.hasValue();
    }

    @Override
    public final void clearDirectBufferPoolDisposeCount() {
        _fldDirectBufferPoolDisposeCount.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferPoolDisposeBytes property
     */
    public final static int getDirectBufferPoolDisposeBytesFieldId() {
        // Wire id 23, schema index 8 and bitmask value 256 all refer to this counter.
        return 23;
    }

    @Override
    @JsonProperty(value = "directBufferPoolDisposeBytes")
    public final void setDirectBufferPoolDisposeBytes(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferPoolDisposeBytes.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferPoolDisposeBytes")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferPoolDisposeBytes() {
        return _fldDirectBufferPoolDisposeBytes.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferPoolDisposeBytesFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferPoolDisposeBytes.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferPoolDisposeBytesField() {
        return _fldDirectBufferPoolDisposeBytes;
    }

    @Override
    public final boolean hasDirectBufferPoolDisposeBytes() {
        return _fldDirectBufferPoolDisposeBytes.hasValue();
    }

    @Override
    public final void clearDirectBufferPoolDisposeBytes() {
        _fldDirectBufferPoolDisposeBytes.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferPoolLeakCount property
     */
    public final static int getDirectBufferPoolLeakCountFieldId() {
        // Wire id 24, schema index 9 and bitmask value 512 all refer to this counter.
        return 24;
    }

    @Override
    @JsonProperty(value = "directBufferPoolLeakCount")
    public final void setDirectBufferPoolLeakCount(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferPoolLeakCount.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferPoolLeakCount")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferPoolLeakCount() {
        return _fldDirectBufferPoolLeakCount.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferPoolLeakCountFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferPoolLeakCount.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferPoolLeakCountField() {
        return _fldDirectBufferPoolLeakCount;
    }

    @Override
    public final boolean hasDirectBufferPoolLeakCount() {
        return _fldDirectBufferPoolLeakCount.hasValue();
    }

    @Override
    public final void clearDirectBufferPoolLeakCount() {
        _fldDirectBufferPoolLeakCount.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field id for the directBufferPoolLeakBytes property
     */
    public final static int getDirectBufferPoolLeakBytesFieldId() {
        // Wire id 25, schema index 10 and bitmask value 1024 all refer to this counter; it is the
        // last id that desync checks.
        return 25;
    }

    @Override
    @JsonProperty(value = "directBufferPoolLeakBytes")
    public final void setDirectBufferPoolLeakBytes(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDirectBufferPoolLeakBytes.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty(value = "directBufferPoolLeakBytes")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getDirectBufferPoolLeakBytes() {
        return _fldDirectBufferPoolLeakBytes.getValue();
    }

    @JsonIgnore
    public final void setDirectBufferPoolLeakBytesFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldDirectBufferPoolLeakBytes.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getDirectBufferPoolLeakBytesField() {
        return _fldDirectBufferPoolLeakBytes;
    }

    @Override
    public final boolean hasDirectBufferPoolLeakBytes() {
        return _fldDirectBufferPoolLeakBytes.hasValue();
    }

    @Override
    public final void clearDirectBufferPoolLeakBytes() {
        _fldDirectBufferPoolLeakBytes.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear until a deserialize, init or unhinted sync. Under
    // optimization hint 1, sync leaves it unchanged.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds a fresh field array on each call, and the _schema initializer calls it once per
    // instance. Array positions are the schema indexes and must agree with both static maps.
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[ 11 ];

        // The tag is a short and the ten counters are longs, matching the casts in the
        // constructor.
        fields[ 0 ] = XbufVariableShortField.create((short)1, "XRogType");
        fields[ 1 ] = XbufVariableLongField.create((short)16, "DirectBufferAllocCount");
        fields[ 2 ] = XbufVariableLongField.create((short)17, "DirectBufferAllocBytes");
        fields[ 3 ] = XbufVariableLongField.create((short)18, "DirectBufferPoolAllocCount");
        fields[ 4 ] = XbufVariableLongField.create((short)19, "DirectBufferPoolAllocBytes");
        fields[ 5 ] = XbufVariableLongField.create((short)20, "DirectBufferGCDisposeCount");
        fields[ 6 ] = XbufVariableLongField.create((short)21, "DirectBufferGCDisposeBytes");
        fields[ 7 ] = XbufVariableLongField.create((short)22, "DirectBufferPoolDisposeCount");
        fields[ 8 ] = XbufVariableLongField.create((short)23, "DirectBufferPoolDisposeBytes");
        fields[ 9 ] = XbufVariableLongField.create((short)24, "DirectBufferPoolLeakCount");
        fields[ 10 ] = XbufVariableLongField.create((short)25, "DirectBufferPoolLeakBytes");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Used by Field.serialize when this entity is nested inside another. It returns the number of
    // bytes written so the caller can advance its offset.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Each serialize method calls sync first so the backing buffer includes every setter and
        // clear made so far.
        sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);

        return length;
    }

    public final byte[] serializeToByteArray() {
        sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to exactly the container's length after sync.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);

        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // A heap buffer whose capacity is exactly the container length, filled from offset 0 of
        // the backing buffer.
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());

        return buffer;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // useNative selects the kind of IOBuffer; its size is the container length after sync.
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        // Always true, because every value is kept in the container's backing buffer.
        return true;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs first, so the length reported is the one serializeToNative then writes, as long as
        // nothing changes in between.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // The memory at address plus addressOffset must have room for the length this returns, which
    // equals getSerializeToNativeLength.
    public final int serializeToNative(long address, int addressOffset) {
        sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);

        return length;
    }

    // Resets the container, copies the bytes to offset 0 and parses them. Dirty is cleared because
    // the fields now match the bytes. Field.deserialize uses this for nested values.
    private final SrvMonSysMemoryIOBufCounters deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    private final SrvMonSysMemoryIOBufCounters deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // Every overload without a policy parses with Copy.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // copyInto calls this with another instance's backing buffer.
    public final SrvMonSysMemoryIOBufCounters deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonSysMemoryIOBufCounters deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Copies the whole array; an empty array leaves the container reset with no bytes.
    public final SrvMonSysMemoryIOBufCounters deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonSysMemoryIOBufCounters deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, so the caller's position and limit choose the slice;
    // setPreserializedFields sets the limit before calling.
    public final SrvMonSysMemoryIOBufCounters deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonSysMemoryIOBufCounters deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from raw memory at address plus offset into the backing buffer.
    public final SrvMonSysMemoryIOBufCounters deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();

        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    public final SrvMonSysMemoryIOBufCounters deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Under hint bit 1 the container does all of the work and _isDirty is left untouched.
    // Otherwise nothing happens unless the instance is dirty.
    public final void sync() {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        } else if (_isDirty) {
            final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare returns the position where this method starts writing. Each field's sync
            // returns the bytes it wrote, and pos moves past them.
            int pos = _container.syncPrepare();

            try {
                // This early return still runs the finally block, so syncDone is called and the
                // dirty flag is cleared.
                if (_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }
                // Presence flags indexed by schema position, read from the container.
                final boolean[] hasValues = _container.getHasValues();

                // Fields are written in schema order, each only if its index is at or past the
                // boundary and it holds a value. Example: with boundary 0 and only XRogType and
                // DirectBufferPoolLeakBytes set, index 0 and then index 10 are written back to
                // back.
                if (0 >= _lateSyncBoundary && hasValues[ _fldXRogType.index ]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if (1 >= _lateSyncBoundary && hasValues[ _fldDirectBufferAllocCount.index ]) {
                    pos += _fldDirectBufferAllocCount.sync(buffer, pos);
                }
                if (2 >= _lateSyncBoundary && hasValues[ _fldDirectBufferAllocBytes.index ]) {
                    pos += _fldDirectBufferAllocBytes.sync(buffer, pos);
                }
                if (3 >= _lateSyncBoundary && hasValues[ _fldDirectBufferPoolAllocCount.index ]) {
                    pos += _fldDirectBufferPoolAllocCount.sync(buffer, pos);
                }
                if (4 >= _lateSyncBoundary && hasValues[ _fldDirectBufferPoolAllocBytes.index ]) {
                    pos += _fldDirectBufferPoolAllocBytes.sync(buffer, pos);
                }
                if (5 >= _lateSyncBoundary && hasValues[ _fldDirectBufferGCDisposeCount.index ]) {
                    pos += _fldDirectBufferGCDisposeCount.sync(buffer, pos);
                }
                if (6 >= _lateSyncBoundary && hasValues[ _fldDirectBufferGCDisposeBytes.index ]) {
                    pos += _fldDirectBufferGCDisposeBytes.sync(buffer, pos);
                }
                if (7 >= _lateSyncBoundary && hasValues[ _fldDirectBufferPoolDisposeCount.index ]) {
                    pos += _fldDirectBufferPoolDisposeCount.sync(buffer, pos);
                }
                if (8 >= _lateSyncBoundary && hasValues[ _fldDirectBufferPoolDisposeBytes.index ]) {
                    pos += _fldDirectBufferPoolDisposeBytes.sync(buffer, pos);
                }
                if (9 >= _lateSyncBoundary && hasValues[ _fldDirectBufferPoolLeakCount.index ]) {
                    pos += _fldDirectBufferPoolLeakCount.sync(buffer, pos);
                }
                if (10 >= _lateSyncBoundary && hasValues[ _fldDirectBufferPoolLeakBytes.index ]) {
                    pos += _fldDirectBufferPoolLeakBytes.sync(buffer, pos);
                }
            } finally {
                // Runs on every path out of the try, including the early return.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    // Holder shared by every field-id read and skip in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Parses consecutive fields of buffer starting at pos and returns the number of bytes
    // consumed. frameOnly is passed unchanged to each field's desync.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Under either hint bit, no bytes are parsed and 0 is returned.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        } else if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int len = 0;
        final int limit = buffer.getLength();

        // A start at or past the buffer length means nothing is read, and 0 is returned.
        if (pos + len >= limit) {
            return len;
        }

        // Ids are checked in ascending order, each at most once: a matching id is consumed and the
        // next id read, and an absent id just falls through to the next check. An out-of-order or
        // unknown id ends parsing, and len counts only the bytes before it. Example: ids 1, 17, 25
        // are all consumed, but 17 followed by 16 stops after 17.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 1) {
            // The field is parsed into its object unless an interest mask exists and this bit is
            // 0, in which case its bytes are skipped. Either way, len grows by the count returned.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);

            // Checked after each field, so a frame that ends early returns the bytes consumed so
            // far.
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 16) {
            // With a mask of 35, bit value 2 is set, so this counter is parsed rather than
            // skipped.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferAllocCount.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 17) {
            // With a mask of 35, bit value 4 is clear, so this counter's bytes are skipped and its
            // field is left as it was.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferAllocBytes.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 18) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferPoolAllocCount.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 19) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferPoolAllocBytes.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 20) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferGCDisposeCount.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 21) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferGCDisposeBytes.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 22) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferPoolDisposeCount.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 23) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferPoolDisposeBytes.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 24) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferPoolLeakCount.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 
        if (id == 25) {
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1024L) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDirectBufferPoolLeakBytes.desync(buffer, pos + len, frameOnly);

            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        } 

        return len;
    }

    // Readies the instance for use: the container is emptied, the presence bits are zeroed, and
    // the instance is writable and clean again. The owner count and the pool are not touched.
    public final SrvMonSysMemoryIOBufCounters init() {
        clearFieldReferences();

        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;

        return this;
    }

    public final SrvMonSysMemoryIOBufCounters setPool(UtlPool<SrvMonSysMemoryIOBufCounters> pool) {
        // Sets the pool that the last dispose returns this instance to; while no pool is set, the
        // ownership checks are off.
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonSysMemoryIOBufCounters> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        // Always true; ownership is tracked through acquire and dispose.
        return true;
    }

    // Example: after create the count is 1. acquire makes it 2, and two disposes bring it back to
    // 0 and return the instance to its pool.
    public final SrvMonSysMemoryIOBufCounters acquire() {
        final int val = _ownershipCount.incrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null)) {
            _refTracker.onAcquire(val);
        }

        // A result of 1 or less means the count was 0 or lower before this call, so a pooled
        // instance has already been disposed.
        if ((val <= 1) && (_pool != null)) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }

        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null)) {
            _refTracker.onDispose(val);
        }

        // A result below zero means there were more disposes than owners.
        if ((val < 0) && (_pool != null)) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }

        // Only the dispose that reaches exactly 0 returns the instance, and the pool may hand it
        // out again, so holders must not use it afterwards.
        if (val == 0 && (_pool != null)) {
            _pool.put(this);
        }
    }

    // Called by create. getAndSet stores 1 whatever the old count was and returns the old count,
    // so the count is already 1 even when the check below throws.
    private final SrvMonSysMemoryIOBufCounters undispose() {
        final int val = _ownershipCount.getAndSet(1);

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null)) {
            _refTracker.onInit(1);
        }

        if ((val != 0) && (_pool != null)) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }

        return this;
    }

    // Copies field by field through the setters, so only present fields are set on a pooled
    // instance. The copy is dirty until its next sync, and the caller must dispose it.
    public final Object clone() {
        final SrvMonSysMemoryIOBufCounters clonee = SrvMonSysMemoryIOBufCounters.create();

        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasDirectBufferAllocCount()) clonee.setDirectBufferAllocCount(getDirectBufferAllocCount());
        if (hasDirectBufferAllocBytes()) clonee.setDirectBufferAllocBytes(getDirectBufferAllocBytes());
        if (hasDirectBufferPoolAllocCount()) clonee.setDirectBufferPoolAllocCount(getDirectBufferPoolAllocCount());
        if (hasDirectBufferPoolAllocBytes()) clonee.setDirectBufferPoolAllocBytes(getDirectBufferPoolAllocBytes());
        if (hasDirectBufferGCDisposeCount()) clonee.setDirectBufferGCDisposeCount(getDirectBufferGCDisposeCount());
        if (hasDirectBufferGCDisposeBytes()) clonee.setDirectBufferGCDisposeBytes(getDirectBufferGCDisposeBytes());
        if (hasDirectBufferPoolDisposeCount()) clonee.setDirectBufferPoolDisposeCount(getDirectBufferPoolDisposeCount());
        if (hasDirectBufferPoolDisposeBytes()) clonee.setDirectBufferPoolDisposeBytes(getDirectBufferPoolDisposeBytes());
        if (hasDirectBufferPoolLeakCount()) clonee.setDirectBufferPoolLeakCount(getDirectBufferPoolLeakCount());
        if (hasDirectBufferPoolLeakBytes()) clonee.setDirectBufferPoolLeakBytes(getDirectBufferPoolLeakBytes());

        return clonee;
    }

    // Copies at the byte level through copyInto into a new pooled instance that the caller must
    // dispose.
    public final SrvMonSysMemoryIOBufCounters copy() {
        final SrvMonSysMemoryIOBufCounters copy = SrvMonSysMemoryIOBufCounters.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonSysMemoryIOBufCounters copy) {
        // The target's read-only state is checked before this instance syncs.
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }

        // sync makes the backing bytes include pending changes. The target then resets, parses
        // them with the Copy policy and ends clean.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    public final boolean isValid() {
        // No field constraints are checked, so every instance reports valid.
        return true;
    }

    // Adds nothing to results, since no field has a rule to break.
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    // Example: with only XRogType 5 and DirectBufferAllocBytes 4096 present, the result is
    // {XRogType=5,DirectBufferAllocBytes=4096}; with no fields present it is {}.
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();

        builder.append("{");
        int c = 0;
        // c counts the fields written so far, so only the first one has no leading comma.
        if (hasXRogType())  builder.append((0 == c++) ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasDirectBufferAllocCount())  builder.append((0 == c++) ? "" : ",").append("DirectBufferAllocCount=").append(getDirectBufferAllocCount());
        if (hasDirectBufferAllocBytes())  builder.append((0 == c++) ? "" : ",").append("DirectBufferAllocBytes=").append(getDirectBufferAllocBytes());
        if (hasDirectBufferPoolAllocCount())  builder.append((0 == c++) ? "" : ",").append("DirectBufferPoolAllocCount=").append(getDirectBufferPoolAllocCount());
        if (hasDirectBufferPoolAllocBytes())  builder.append((0 == c++) ? "" : ",").append("DirectBufferPoolAllocBytes=").append(getDirectBufferPoolAllocBytes());
        if (hasDirectBufferGCDisposeCount())  builder.append((0 == c++) ? "" : ",").append("DirectBufferGCDisposeCount=").append(getDirectBufferGCDisposeCount());
        if (hasDirectBufferGCDisposeBytes())  builder.append((0 == c++) ? "" : ",").append("DirectBufferGCDisposeBytes=").append(getDirectBufferGCDisposeBytes());
        if (hasDirectBufferPoolDisposeCount())  builder.append((0 == c++) ? "" : ",").append("DirectBufferPoolDisposeCount=").append(getDirectBufferPoolDisposeCount());
        if (hasDirectBufferPoolDisposeBytes())  builder.append((0 == c++) ? "" : ",").append("DirectBufferPoolDisposeBytes=").append(getDirectBufferPoolDisposeBytes());
        if (hasDirectBufferPoolLeakCount())  builder.append((0 == c++) ? "" : ",").append("DirectBufferPoolLeakCount=").append(getDirectBufferPoolLeakCount());
        if (hasDirectBufferPoolLeakBytes())  builder.append((0 == c++) ? "" : ",").append("DirectBufferPoolLeakBytes=").append(getDirectBufferPoolLeakBytes());
        builder.append("}");

        return builder.toString();
    }

    /**
     * List of type SrvMonSysMemoryIOBufCounters
     */
    public final static class ListField extends XbufListField<SrvMonSysMemoryIOBufCounters> {
 
        /**
         * Each element is encoded by a Field codec created with the same id and name.
         */
        private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));          
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

	    @SuppressWarnings("unchecked")
		protected final SrvMonSysMemoryIOBufCounters[] createTypeArray(int size) { 
            // Builds typed arrays sized for the list's elements.
            return new SrvMonSysMemoryIOBufCounters[size];
        }

    }

    /**
     * Field of type SrvMonSysMemoryIOBufCounters
     */
    public final static class Field extends XbufVariableLengthField<SrvMonSysMemoryIOBufCounters> {
 
        /**
         * Codec for nesting an instance of this class as a compound field inside another entity.
         */
        private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);          
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        protected final int serializedLength(SrvMonSysMemoryIOBufCounters val) {
		    // A null value takes 0 bytes; otherwise the size is the container's serialized length.
		    return val != null ? val._container.getSerializedLength() : 0;
        }

        protected final int serialize(PktBuffer buffer, int offset, SrvMonSysMemoryIOBufCounters val) {
			// A null value writes nothing; otherwise the value syncs and copies its backing bytes
			// to offset, returning the count.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        protected final SrvMonSysMemoryIOBufCounters deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded value is a new pooled instance with an owner count of 1, so whoever
			// holds it must dispose it.
			final SrvMonSysMemoryIOBufCounters val = SrvMonSysMemoryIOBufCounters.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        protected final String toString(SrvMonSysMemoryIOBufCounters val) {
            return val.toString();
        }

    }

    // Builds the instances that the entity pool hands out when it has none to reuse.
    private static final class Factory implements UtlPool.Factory<SrvMonSysMemoryIOBufCounters> {
 
        public final SrvMonSysMemoryIOBufCounters createItem(Object arg) {
            // A new instance starts with an owner count of 0 and no pool set by this code;
            // create's undispose then raises the count to 1.
            return new SrvMonSysMemoryIOBufCounters(initialBackingBufferSize);
        }

        @SuppressWarnings("unchecked")
        public final SrvMonSysMemoryIOBufCounters[] createItemArray(int size) {
            // Gives the pool typed arrays of this class.
            return new SrvMonSysMemoryIOBufCounters[size];
        }
    }

}
