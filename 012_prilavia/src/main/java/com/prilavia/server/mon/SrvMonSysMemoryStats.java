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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 212)
@JsonPropertyOrder(value = {
"committedVirtualMemorySize", "freePhysicalMemorySize", "freeSwapSpaceSize", "totalPhysicalMemorySize", "totalSwapSpaceSize", "heapUsage", "nonHeapUsage", "offHeapUsage", "nativeCounters", "iobufCounters"
})
public final class SrvMonSysMemoryStats implements IXbufDesyncer
,UtlPool.Item<SrvMonSysMemoryStats>,ISrvMonSysMemoryStats 
{
    // Initial size of each instance's backing buffer; it defaults to 256 and can be set through
    // XbufHeuristics for this class.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysMemoryStats.class,"initialbackingbuffersize", 256);
    public final static SrvMonSysMemoryStats [] EMPTY_ARRAY = new SrvMonSysMemoryStats[0];


    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldCommittedVirtualMemorySize;
    private final XbufVariableLongField _fldFreePhysicalMemorySize;
    private final XbufVariableLongField _fldFreeSwapSpaceSize;
    private final XbufVariableLongField _fldTotalPhysicalMemorySize;
    private final XbufVariableLongField _fldTotalSwapSpaceSize;
    private final SrvMonSysMemoryUsage.Field _fldHeapUsage;
    private final SrvMonSysMemoryUsage.Field _fldNonHeapUsage;
    private final SrvMonSysMemoryOffHeapUsage.Field _fldOffHeapUsage;
    private final SrvMonSysMemoryNativeCounters.Field _fldNativeCounters;
    private final SrvMonSysMemoryIOBufCounters.Field _fldIobufCounters;

    private final XbufSchema _schema;

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated = false;

    /* marks modified instances */
    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysMemoryStats.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysMemoryStats.class);

    private static final Factory _factory;

    /* pool of entity contents */
    private static final UtlPool<SrvMonSysMemoryStats> _entityPool;

    static {
        _factory = new Factory();
        // The pool is threaded, so instances may be taken and returned on different threads.
        _entityPool = UtlPool.create(
            "xbuf.entity",
            SrvMonSysMemoryStats.class.getSimpleName() + "Xbuf" + "Entity" + "." + "0" + "." +"212",
            _factory, 
            XbufHeuristics.configurePoolParams(SrvMonSysMemoryStats.class, UtlPool.Params.create()
                .setThreaded(true))
        );
     }

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonSysMemoryStats> _pool;
    private boolean readOnly;

    /** xrog field to xbuf schema field mappings */
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(11, 0.0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(11);

    static {
        // Maps xrog field id to schema index; the ids are not in index order, for example id 16 is
        // index 6.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(18, 1);
        fieldMapByName.put("CommittedVirtualMemorySize", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("FreePhysicalMemorySize", 2);
        fieldMapById.put(20, 3);
        fieldMapByName.put("FreeSwapSpaceSize", 3);
        fieldMapById.put(21, 4);
        fieldMapByName.put("TotalPhysicalMemorySize", 4);
        fieldMapById.put(22, 5);
        fieldMapByName.put("TotalSwapSpaceSize", 5);
        fieldMapById.put(16, 6);
        fieldMapByName.put("HeapUsage", 6);
        fieldMapById.put(17, 7);
        fieldMapByName.put("NonHeapUsage", 7);
        fieldMapById.put(23, 8);
        fieldMapByName.put("OffHeapUsage", 8);
        fieldMapById.put(24, 9);
        fieldMapByName.put("NativeCounters", 9);
        fieldMapById.put(25, 10);
        fieldMapByName.put("IobufCounters", 10);
    }

    /** 
     * Creates a new instance
     */
    public SrvMonSysMemoryStats() {
        this(initialBackingBufferSize);
    }

    /** 
     * Creates a new instance with the specified backing buffer size.
     * 
     * @param initialBackingBufferSize The initial size of the backing buffer.
     */
    public SrvMonSysMemoryStats(int initialBackingBufferSize) {
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldCommittedVirtualMemorySize = (XbufVariableLongField)_schema.field("CommittedVirtualMemorySize");
        _fldFreePhysicalMemorySize = (XbufVariableLongField)_schema.field("FreePhysicalMemorySize");
        _fldFreeSwapSpaceSize = (XbufVariableLongField)_schema.field("FreeSwapSpaceSize");
        _fldTotalPhysicalMemorySize = (XbufVariableLongField)_schema.field("TotalPhysicalMemorySize");
        _fldTotalSwapSpaceSize = (XbufVariableLongField)_schema.field("TotalSwapSpaceSize");
        _fldHeapUsage = (SrvMonSysMemoryUsage.Field)_schema.field("HeapUsage");
        _fldNonHeapUsage = (SrvMonSysMemoryUsage.Field)_schema.field("NonHeapUsage");
        _fldOffHeapUsage = (SrvMonSysMemoryOffHeapUsage.Field)_schema.field("OffHeapUsage");
        _fldNativeCounters = (SrvMonSysMemoryNativeCounters.Field)_schema.field("NativeCounters");
        _fldIobufCounters = (SrvMonSysMemoryIOBufCounters.Field)_schema.field("IobufCounters");

        this._fieldBitmask = new long[1];

        // Set before the static mask is read below; from this point setFieldInterest and
        // optimizeFor throw.
        _objectInstantiated = true;

        this.varintDesyncLength = new XbufField.VarintDesyncLength();

        // A tracker exists only when reference tracking is enabled for this class; otherwise the
        // acquire, dispose and undispose hooks are skipped.
        this._refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        this._ownershipCount = new AtomicInteger(0);

        this._container = 
            XbufFieldContainer
                .create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
                .setDesyncer(this)
                .setSchema(_schema.setFieldInterest(SrvMonSysMemoryStats._fieldInterestBitmask));

        // The boundary is fixed per container and decides which fields sync writes by hand.
        this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }

    /** 
     * Creates an instance from the pool. The instance must have one or 
     * more owners.
     * 
     * @return The instance
     */
    public static SrvMonSysMemoryStats create() {
        // A pooled instance must come back disposed (count 0); undispose sets the count to 1, so
        // the caller owns the result and must dispose it once.
        return _entityPool.get(null).undispose();
    }

    /** 
     * Creates an instance from an existing serialized container.
     * 
     * @param serializedContainer The serialized container
     * @param desyncPolicy The desync policy to apply
     * 
     * @return An instance with an ownership count of 1.
     */
    public static SrvMonSysMemoryStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        // The pooled instance's buffer is written from offset 0 and then desynced in place; the
        // returned instance has one owner.
        final SrvMonSysMemoryStats entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /** 
     * Creates an instance from an existing serialized container.
     * 
     * @param serializedContainer The serialized container
     * 
     * @return An instance with an ownership count of 1.
     */
    public static SrvMonSysMemoryStats createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Copy is the default policy for every overload that takes no policy argument.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /** 
     * Creates an instance from an existing serialized container.
     * 
     * @param serializedContainer The serialized container
     * @param desyncPolicy The desync policy to apply
     * 
     * @return An instance with an ownership count of 1.
     */
    public static SrvMonSysMemoryStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /** 
     * Creates an instance from an existing serialized container.
     * 
     * @param serializedContainer The serialized container
     * 
     * @return An instance with an ownership count of 1.
     */
    public static SrvMonSysMemoryStats createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }


    /**
     * Sets the desyncing policy to use by default for instances of this type.
     *
     * @param val The desync policy to use.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Returns the desyncing policy being used for entities of this type.
     *
     * @return The desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the set of fields that instances of this type cares about.
     *
     * @param fieldIds The list of xrog field ids.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The interest mask is copied into each instance's schema when the instance is built, so a
        // later change could not reach instances that already exist. That is why the call is
        // refused once any instance has been built.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object " + 
                "of this class has been instantiated");
        }

        // Bits follow schema index order, not xrog ids: id 18 is bit 1 (value 2) and id 25 is bit
        // 10 (value 1024).
        _fieldInterestBitmask = new long[1];
        // the XRogType field is always of interest
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(18)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 2L;
        }
        if(fieldIds.contains(19)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 4L;
        }
        if(fieldIds.contains(20)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 8L;
        }
        if(fieldIds.contains(21)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 16L;
        }
        if(fieldIds.contains(22)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 32L;
        }
        if(fieldIds.contains(16)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 64L;
            // Nested types get the same id list, so their own interest masks are set from ids
            // shared with this type.
            SrvMonSysMemoryUsage.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(17)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 128L;
            SrvMonSysMemoryUsage.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(23)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 256L;
            SrvMonSysMemoryOffHeapUsage.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(24)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 512L;
            SrvMonSysMemoryNativeCounters.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(25)) {
            SrvMonSysMemoryStats._fieldInterestBitmask[0] |= 1024L;
            SrvMonSysMemoryIOBufCounters.setFieldInterest(fieldIds);
        }
    }

    // Releases this entity's ownership of every nested entity before the container is reset;
    // without this, the nested instances would never return to their pools.
    private final void clearFieldReferences() {
        if(getHeapUsage() != null) {
            getHeapUsage().dispose();
        }

        if(getNonHeapUsage() != null) {
            getNonHeapUsage().dispose();
        }

        if(getOffHeapUsage() != null) {
            getOffHeapUsage().dispose();
        }

        if(getNativeCounters() != null) {
            getNativeCounters().dispose();
        }

        if(getIobufCounters() != null) {
            getIobufCounters().dispose();
        }

    }

    // Each nested entity is emptied before it is detached and disposed, so a copy still held by
    // another owner sees cleared content.
    public final void clearContent() {
        clearXRogType();
        clearCommittedVirtualMemorySize();
        clearFreePhysicalMemorySize();
        clearFreeSwapSpaceSize();
        clearTotalPhysicalMemorySize();
        clearTotalSwapSpaceSize();
        if(getHeapUsage() != null) {
            getHeapUsage().clearContent();
        }
        clearHeapUsage();
        if(getNonHeapUsage() != null) {
            getNonHeapUsage().clearContent();
        }
        clearNonHeapUsage();
        if(getOffHeapUsage() != null) {
            getOffHeapUsage().clearContent();
        }
        clearOffHeapUsage();
        if(getNativeCounters() != null) {
            getNativeCounters().clearContent();
        }
        clearNativeCounters();
        if(getIobufCounters() != null) {
            getIobufCounters().clearContent();
        }
        clearIobufCounters();
    }


    // Copies each scalar field's presence into the bitmask using schema index bits; nested
    // entities keep their own bitmask, so no bits are set here for indexes 6 to 10.
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        }
        else {
            _fieldBitmask[0] &= ~1L;
        }
        if(hasCommittedVirtualMemorySize()) {
            _fieldBitmask[0] |= 2L;
        }
        else {
            _fieldBitmask[0] &= ~2L;
        }
        if(hasFreePhysicalMemorySize()) {
            _fieldBitmask[0] |= 4L;
        }
        else {
            _fieldBitmask[0] &= ~4L;
        }
        if(hasFreeSwapSpaceSize()) {
            _fieldBitmask[0] |= 8L;
        }
        else {
            _fieldBitmask[0] &= ~8L;
        }
        if(hasTotalPhysicalMemorySize()) {
            _fieldBitmask[0] |= 16L;
        }
        else {
            _fieldBitmask[0] &= ~16L;
        }
        if(hasTotalSwapSpaceSize()) {
            _fieldBitmask[0] |= 32L;
        }
        else {
            _fieldBitmask[0] &= ~32L;
        }
        if(getHeapUsage() != null) {
            getHeapUsage().syncFieldBitmask();
        }
        if(getNonHeapUsage() != null) {
            getNonHeapUsage().syncFieldBitmask();
        }
        if(getOffHeapUsage() != null) {
            getOffHeapUsage().syncFieldBitmask();
        }
        if(getNativeCounters() != null) {
            getNativeCounters().syncFieldBitmask();
        }
        if(getIobufCounters() != null) {
            getIobufCounters().syncFieldBitmask();
        }
    }

    // Clears every scalar field whose bit is 0; bits set for fields that hold no value are left as
    // they are.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1L) == 0L) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & 2L) == 0L) {
            clearCommittedVirtualMemorySize();
        }
        if((_fieldBitmask[0] & 4L) == 0L) {
            clearFreePhysicalMemorySize();
        }
        if((_fieldBitmask[0] & 8L) == 0L) {
            clearFreeSwapSpaceSize();
        }
        if((_fieldBitmask[0] & 16L) == 0L) {
            clearTotalPhysicalMemorySize();
        }
        if((_fieldBitmask[0] & 32L) == 0L) {
            clearTotalSwapSpaceSize();
        }
        if(getHeapUsage() != null) {
            getHeapUsage().desyncFieldBitmask();
        }
        if(getNonHeapUsage() != null) {
            getNonHeapUsage().desyncFieldBitmask();
        }
        if(getOffHeapUsage() != null) {
            getOffHeapUsage().desyncFieldBitmask();
        }
        if(getNativeCounters() != null) {
            getNativeCounters().desyncFieldBitmask();
        }
        if(getIobufCounters() != null) {
            getIobufCounters().desyncFieldBitmask();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }


    /**
     * Sets optimization hints to be used for entities of this type.
     *
     * @param val The optimization hints to set.
     */
    public static final void optimizeFor(int val) {
        // Hints are read on every sync and desync; they are refused after the first instance so
        // that every instance uses the same hints.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object " + 
                "of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /** 
     * Set this entity as read only.
     * 
     */
    public final void setAsReadOnly() {
        // The flag is pushed down to nested entities present now; nested entities attached later
        // are not marked.
        this.readOnly = true;

        if(getHeapUsage() != null) {
            getHeapUsage().setAsReadOnly();
        }
        if(getNonHeapUsage() != null) {
            getNonHeapUsage().setAsReadOnly();
        }
        if(getOffHeapUsage() != null) {
            getOffHeapUsage().setAsReadOnly();
        }
        if(getNativeCounters() != null) {
            getNativeCounters().setAsReadOnly();
        }
        if(getIobufCounters() != null) {
            getIobufCounters().setAsReadOnly();
        }
    }

    /** 
     * Returns whether or not this entity is read only.
     * 
     * @return whether or not this entity is read only.
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /** 
     * Sets serialized values but defers deserialization until they are accessed.
     * 
     * @param buffer The packetbuffer holding the serialized data
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        // A non-empty buffer is parsed in place with FrameContainer policy; the caller's policy is
        // restored in the finally block, even when parsing fails.
        final int length = buffer.getLength();
        if(length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The buffer taken here must be released on every path, so the release sits in an
            // inner finally block.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit stops parsing at the buffer's logical length rather than its
                    // capacity.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            // An empty buffer still resets the entity, through an empty deserialize, so no stale
            // fields are left behind.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /** 
     * Returns the xbuf field id of the <b>XRogType</b> field.
     * 
     * @return the xbuf field id of the <b>XRogType</b> field.
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /** 
     * Sets the value of the <b>XRogType</b> field.
     * 
     * @param val The value of <b>XRogType</b>.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /** 
     * Returns the value of the <b>XRogType</b> field.
     * 
     * @return the value of the <b>XRogType</b> field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /** 
     * Sets the value of the <b>XRogType</b> field from another field.
     * 
     * @param val The value of <b>XRogType</b>.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Returns the <b>XRogType</b> field.
     * 
     * @return the <b>XRogType</b> field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /** 
     * Returns whether or not the <b>XRogType</b> field has a non null value.
     * 
     * @return whether or not the <b>XRogType</b> field has a non null value.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /** 
     * Clears the <b>XRogType</b> field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>CommittedVirtualMemorySize</b> field.
     * 
     * @return the xbuf field id of the <b>CommittedVirtualMemorySize</b> field.
     */
    public static final int getCommittedVirtualMemorySizeFieldId() {
        return 18;
    }

    /** 
     * Sets the value of the <b>CommittedVirtualMemorySize</b> field.
     * 
     * @param val The value of <b>CommittedVirtualMemorySize</b>.
     */
    @JsonProperty("committedVirtualMemorySize")
    public final void setCommittedVirtualMemorySize(long val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCommittedVirtualMemorySize.setValue(val);
        _isDirty = true;
    }

    /** 
     * Returns the value of the <b>CommittedVirtualMemorySize</b> field.
     * 
     * @return the value of the <b>CommittedVirtualMemorySize</b> field.
     */
    @JsonProperty("committedVirtualMemorySize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getCommittedVirtualMemorySize() {
        return _fldCommittedVirtualMemorySize.getValue();
    }

    /** 
     * Sets the value of the <b>CommittedVirtualMemorySize</b> field from another field.
     * 
     * @param val The value of <b>CommittedVirtualMemorySize</b>.
     */
    @JsonIgnore
    public final void setCommittedVirtualMemorySizeFrom(XbufVariableLongField val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldCommittedVirtualMemorySize.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Returns the <b>CommittedVirtualMemorySize</b> field.
     * 
     * @return the <b>CommittedVirtualMemorySize</b> field.
     */
    @JsonIgnore
    public final XbufVariableLongField getCommittedVirtualMemorySizeField() {
        return _fldCommittedVirtualMemorySize;
    }

    /** 
     * Returns whether or not the <b>CommittedVirtualMemorySize</b> field has a non null value.
     * 
     * @return whether or not the <b>CommittedVirtualMemorySize</b> field has a non null value.
     */
    public final boolean hasCommittedVirtualMemorySize() {
        return _fldCommittedVirtualMemorySize.hasValue();
    }

    /** 
     * Clears the <b>CommittedVirtualMemorySize</b> field.
     */
    public final void clearCommittedVirtualMemorySize() {
        _fldCommittedVirtualMemorySize.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>FreePhysicalMemorySize</b> field.
     * 
     * @return the xbuf field id of the <b>FreePhysicalMemorySize</b> field.
     */
    public static final int getFreePhysicalMemorySizeFieldId() {
        return 19;
    }

    /** 
     * Sets the value of the <b>FreePhysicalMemorySize</b> field.
     * 
     * @param val The value of <b>FreePhysicalMemorySize</b>.
     */
    @JsonProperty("freePhysicalMemorySize")
    public final void setFreePhysicalMemorySize(long val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFreePhysicalMemorySize.setValue(val);
        _isDirty = true;
    }

    /** 
     * Returns the value of the <b>FreePhysicalMemorySize</b> field.
     * 
     * @return the value of the <b>FreePhysicalMemorySize</b> field.
     */
    @JsonProperty("freePhysicalMemorySize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getFreePhysicalMemorySize() {
        return _fldFreePhysicalMemorySize.getValue();
    }

    /** 
     * Sets the value of the <b>FreePhysicalMemorySize</b> field from another field.
     * 
     * @param val The value of <b>FreePhysicalMemorySize</b>.
     */
    @JsonIgnore
    public final void setFreePhysicalMemorySizeFrom(XbufVariableLongField val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldFreePhysicalMemorySize.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Returns the <b>FreePhysicalMemorySize</b> field.
     * 
     * @return the <b>FreePhysicalMemorySize</b> field.
     */
    @JsonIgnore
    public final XbufVariableLongField getFreePhysicalMemorySizeField() {
        return _fldFreePhysicalMemorySize;
    }

    /** 
     * Returns whether or not the <b>FreePhysicalMemorySize</b> field has a non null value.
     * 
     * @return whether or not the <b>FreePhysicalMemorySize</b> field has a non null value.
     */
    public final boolean hasFreePhysicalMemorySize() {
        return _fldFreePhysicalMemorySize.hasValue();
    }

    /** 
     * Clears the <b>FreePhysicalMemorySize</b> field.
     */
    public final void clearFreePhysicalMemorySize() {
        _fldFreePhysicalMemorySize.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>FreeSwapSpaceSize</b> field.
     * 
     * @return the xbuf field id of the <b>FreeSwapSpaceSize</b> field.
     */
    public static final int getFreeSwapSpaceSizeFieldId() {
        return 20;
    }

    /** 
     * Sets the value of the <b>FreeSwapSpaceSize</b> field.
     * 
     * @param val The value of <b>FreeSwapSpaceSize</b>.
     */
    @JsonProperty("freeSwapSpaceSize")
    public final void setFreeSwapSpaceSize(long val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldFreeSwapSpaceSize.setValue(val);
        _isDirty = true;
    }

    /** 
     * Returns the value of the <b>FreeSwapSpaceSize</b> field.
     * 
     * @return the value of the <b>FreeSwapSpaceSize</b> field.
     */
    @JsonProperty("freeSwapSpaceSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getFreeSwapSpaceSize() {
        return _fldFreeSwapSpaceSize.getValue();
    }

    /** 
     * Sets the value of the <b>FreeSwapSpaceSize</b> field from another field.
     * 
     * @param val The value of <b>FreeSwapSpaceSize</b>.
     */
    @JsonIgnore
    public final void setFreeSwapSpaceSizeFrom(XbufVariableLongField val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldFreeSwapSpaceSize.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Returns the <b>FreeSwapSpaceSize</b> field.
     * 
     * @return the <b>FreeSwapSpaceSize</b> field.
     */
    @JsonIgnore
    public final XbufVariableLongField getFreeSwapSpaceSizeField() {
        return _fldFreeSwapSpaceSize;
    }

    /** 
     * Returns whether or not the <b>FreeSwapSpaceSize</b> field has a non null value.
     * 
     * @return whether or not the <b>FreeSwapSpaceSize</b> field has a non null value.
     */
    public final boolean hasFreeSwapSpaceSize() {
        return _fldFreeSwapSpaceSize.hasValue();
    }

    /** 
     * Clears the <b>FreeSwapSpaceSize</b> field.
     */
    public final void clearFreeSwapSpaceSize() {
        _fldFreeSwapSpaceSize.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>TotalPhysicalMemorySize</b> field.
     * 
     * @return the xbuf field id of the <b>TotalPhysicalMemorySize</b> field.
     */
    public static final int getTotalPhysicalMemorySizeFieldId() {
        return 21;
    }

    /** 
     * Sets the value of the <b>TotalPhysicalMemorySize</b> field.
     * 
     * @param val The value of <b>TotalPhysicalMemorySize</b>.
     */
    @JsonProperty("totalPhysicalMemorySize")
    public final void setTotalPhysicalMemorySize(long val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTotalPhysicalMemorySize.setValue(val);
        _isDirty = true;
    }

    /** 
     * Returns the value of the <b>TotalPhysicalMemorySize</b> field.
     * 
     * @return the value of the <b>TotalPhysicalMemorySize</b> field.
     */
    @JsonProperty("totalPhysicalMemorySize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getTotalPhysicalMemorySize() {
        return _fldTotalPhysicalMemorySize.getValue();
    }

    /** 
     * Sets the value of the <b>TotalPhysicalMemorySize</b> field from another field.
     * 
     * @param val The value of <b>TotalPhysicalMemorySize</b>.
     */
    @JsonIgnore
    public final void setTotalPhysicalMemorySizeFrom(XbufVariableLongField val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTotalPhysicalMemorySize.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Returns the <b>TotalPhysicalMemorySize</b> field.
     * 
     * @return the <b>TotalPhysicalMemorySize</b> field.
     */
    @JsonIgnore
    public final XbufVariableLongField getTotalPhysicalMemorySizeField() {
        return _fldTotalPhysicalMemorySize;
    }

    /** 
     * Returns whether or not the <b>TotalPhysicalMemorySize</b> field has a non null value.
     * 
     * @return whether or not the <b>TotalPhysicalMemorySize</b> field has a non null value.
     */
    public final boolean hasTotalPhysicalMemorySize() {
        return _fldTotalPhysicalMemorySize.hasValue();
    }

    /** 
     * Clears the <b>TotalPhysicalMemorySize</b> field.
     */
    public final void clearTotalPhysicalMemorySize() {
        _fldTotalPhysicalMemorySize.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>TotalSwapSpaceSize</b> field.
     * 
     * @return the xbuf field id of the <b>TotalSwapSpaceSize</b> field.
     */
    public static final int getTotalSwapSpaceSizeFieldId() {
        return 22;
    }

    /** 
     * Sets the value of the <b>TotalSwapSpaceSize</b> field.
     * 
     * @param val The value of <b>TotalSwapSpaceSize</b>.
     */
    @JsonProperty("totalSwapSpaceSize")
    public final void setTotalSwapSpaceSize(long val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTotalSwapSpaceSize.setValue(val);
        _isDirty = true;
    }

    /** 
     * Returns the value of the <b>TotalSwapSpaceSize</b> field.
     * 
     * @return the value of the <b>TotalSwapSpaceSize</b> field.
     */
    @JsonProperty("totalSwapSpaceSize")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getTotalSwapSpaceSize() {
        return _fldTotalSwapSpaceSize.getValue();
    }

    /** 
     * Sets the value of the <b>TotalSwapSpaceSize</b> field from another field.
     * 
     * @param val The value of <b>TotalSwapSpaceSize</b>.
     */
    @JsonIgnore
    public final void setTotalSwapSpaceSizeFrom(XbufVariableLongField val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTotalSwapSpaceSize.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Returns the <b>TotalSwapSpaceSize</b> field.
     * 
     * @return the <b>TotalSwapSpaceSize</b> field.
     */
    @JsonIgnore
    public final XbufVariableLongField getTotalSwapSpaceSizeField() {
        return _fldTotalSwapSpaceSize;
    }

    /** 
     * Returns whether or not the <b>TotalSwapSpaceSize</b> field has a non null value.
     * 
     * @return whether or not the <b>TotalSwapSpaceSize</b> field has a non null value.
     */
    public final boolean hasTotalSwapSpaceSize() {
        return _fldTotalSwapSpaceSize.hasValue();
    }

    /** 
     * Clears the <b>TotalSwapSpaceSize</b> field.
     */
    public final void clearTotalSwapSpaceSize() {
        _fldTotalSwapSpaceSize.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>HeapUsage</b> field.
     * 
     * @return the xbuf field id of the <b>HeapUsage</b> field.
     */
    public static final int getHeapUsageFieldId() {
        return 16;
    }

    /** 
     * Sets the value of the <b>HeapUsage</b> field.
     * 
     * @param val The value of <b>HeapUsage</b>.
     */
    @JsonProperty("heapUsage")
    public final void setHeapUsage(SrvMonSysMemoryUsage val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The previous nested entity is released only when a different object replaces it; setting
        // the same instance again must not drop its last owner.
        final SrvMonSysMemoryUsage existing = getHeapUsage();
        // If the same instance is set again, disposing it here could send it back to the pool
        // while it is still stored in this field.
        if(existing != null && val != existing) {
            existing.dispose();
        }

        if(val != null) {
            _fldHeapUsage.setValue(val);
        }
        else {
            _fldHeapUsage.clearValue();
        }
        _isDirty = true;
    }

    /**
     * lends the specified value of the <b>HeapUsage</b> field.
     *
     * @param val The value of <b>HeapUsage</b> field.
     */
    public final void lendHeapUsage(SrvMonSysMemoryUsage val) {
        // Lending keeps the caller's own ownership: the extra acquire is the one this field gives
        // up later through dispose in a set or clear.
        if(val != null) {
            val.acquire();
        }
        setHeapUsage(val);
    }

    /** 
     * Returns the value of the <b>HeapUsage</b> field.
     * 
     * @return the value of the <b>HeapUsage</b> field.
     */
    @JsonProperty("heapUsage")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonSysMemoryUsage getHeapUsage() {
        return _fldHeapUsage.getValue();
    }

    /** 
     * Fills out a copy of the <b>HeapUsage<b> field into the specified entity.
     * 
     * @param to The entity instance to fill.
     */
    @JsonIgnore
    public final void getHeapUsageTo(SrvMonSysMemoryUsage to) {
        if(hasHeapUsage()) {
            getHeapUsage().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    /** 
     * Retains ownership of the <b>HeapUsage</b> field and returns it.
     * 
     * @return the value of the <b>HeapUsage</b> field.
     */
    public final SrvMonSysMemoryUsage takeHeapUsage() {
        // The acquire gives the caller its own ownership, so the value stays valid after this
        // entity clears or replaces the field; the caller must dispose it.
        final SrvMonSysMemoryUsage val = getHeapUsage();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /** 
     * Returns whether or not the <b>HeapUsage</b> field has a non null value.
     * 
     * @return whether or not the <b>HeapUsage</b> field has a non null value.
     */
    public final boolean hasHeapUsage() {
        return _fldHeapUsage.hasValue();
    }

    /** 
     * Clears the <b>HeapUsage</b> field.
     */
    public final void clearHeapUsage() {
        // The nested entity is disposed before the field slot is cleared, because afterwards the
        // getter can no longer reach it to release this entity's ownership.
        final SrvMonSysMemoryUsage existing = getHeapUsage();
        if(existing != null) {
            existing.dispose();
        }
        _fldHeapUsage.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>NonHeapUsage</b> field.
     * 
     * @return the xbuf field id of the <b>NonHeapUsage</b> field.
     */
    public static final int getNonHeapUsageFieldId() {
        return 17;
    }

    /** 
     * Sets the value of the <b>NonHeapUsage</b> field.
     * 
     * @param val The value of <b>NonHeapUsage</b>.
     */
    @JsonProperty("nonHeapUsage")
    public final void setNonHeapUsage(SrvMonSysMemoryUsage val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonSysMemoryUsage existing = getNonHeapUsage();
        if(existing != null && val != existing) {
            existing.dispose();
        }

        if(val != null) {
            _fldNonHeapUsage.setValue(val);
        }
        else {
            _fldNonHeapUsage.clearValue();
        }
        _isDirty = true;
    }

    /**
     * lends the specified value of the <b>NonHeapUsage</b> field.
     *
     * @param val The value of <b>NonHeapUsage</b> field.
     */
    public final void lendNonHeapUsage(SrvMonSysMemoryUsage val) {
        if(val != null) {
            val.acquire();
        }
        setNonHeapUsage(val);
    }

    /** 
     * Returns the value of the <b>NonHeapUsage</b> field.
     * 
     * @return the value of the <b>NonHeapUsage</b> field.
     */
    @JsonProperty("nonHeapUsage")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonSysMemoryUsage getNonHeapUsage() {
        return _fldNonHeapUsage.getValue();
    }

    /** 
     * Fills out a copy of the <b>NonHeapUsage<b> field into the specified entity.
     * 
     * @param to The entity instance to fill.
     */
    @JsonIgnore
    public final void getNonHeapUsageTo(SrvMonSysMemoryUsage to) {
        if(hasNonHeapUsage()) {
            getNonHeapUsage().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    /** 
     * Retains ownership of the <b>NonHeapUsage</b> field and returns it.
     * 
     * @return the value of the <b>NonHeapUsage</b> field.
     */
    public final SrvMonSysMemoryUsage takeNonHeapUsage() {
        final SrvMonSysMemoryUsage val = getNonHeapUsage();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /** 
     * Returns whether or not the <b>NonHeapUsage</b> field has a non null value.
     * 
     * @return whether or not the <b>NonHeapUsage</b> field has a non null value.
     */
    public final boolean hasNonHeapUsage() {
        return _fldNonHeapUsage.hasValue();
    }

    /** 
     * Clears the <b>NonHeapUsage</b> field.
     */
    public final void clearNonHeapUsage() {
        final SrvMonSysMemoryUsage existing = getNonHeapUsage();
        if(existing != null) {
            existing.dispose();
        }
        _fldNonHeapUsage.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>OffHeapUsage</b> field.
     * 
     * @return the xbuf field id of the <b>OffHeapUsage</b> field.
     */
    public static final int getOffHeapUsageFieldId() {
        return 23;
    }

    /** 
     * Sets the value of the <b>OffHeapUsage</b> field.
     * 
     * @param val The value of <b>OffHeapUsage</b>.
     */
    @JsonProperty("offHeapUsage")
    public final void setOffHeapUsage(SrvMonSysMemoryOffHeapUsage val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonSysMemoryOffHeapUsage existing = getOffHeapUsage();
        if(existing != null && val != existing) {
            existing.dispose();
        }

        if(val != null) {
            _fldOffHeapUsage.setValue(val);
        }
        else {
            _fldOffHeapUsage.clearValue();
        }
        _isDirty = true;
    }

    /**
     * lends the specified value of the <b>OffHeapUsage</b> field.
     *
     * @param val The value of <b>OffHeapUsage</b> field.
     */
    public final void lendOffHeapUsage(SrvMonSysMemoryOffHeapUsage val) {
        if(val != null) {
            val.acquire();
        }
        setOffHeapUsage(val);
    }

    /** 
     * Returns the value of the <b>OffHeapUsage</b> field.
     * 
     * @return the value of the <b>OffHeapUsage</b> field.
     */
    @JsonProperty("offHeapUsage")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonSysMemoryOffHeapUsage getOffHeapUsage() {
        return _fldOffHeapUsage.getValue();
    }

    /** 
     * Fills out a copy of the <b>OffHeapUsage<b> field into the specified entity.
     * 
     * @param to The entity instance to fill.
     */
    @JsonIgnore
    public final void getOffHeapUsageTo(SrvMonSysMemoryOffHeapUsage to) {
        if(hasOffHeapUsage()) {
            getOffHeapUsage().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    /** 
     * Retains ownership of the <b>OffHeapUsage</b> field and returns it.
     * 
     * @return the value of the <b>OffHeapUsage</b> field.
     */
    public final SrvMonSysMemoryOffHeapUsage takeOffHeapUsage() {
        final SrvMonSysMemoryOffHeapUsage val = getOffHeapUsage();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /** 
     * Returns whether or not the <b>OffHeapUsage</b> field has a non null value.
     * 
     * @return whether or not the <b>OffHeapUsage</b> field has a non null value.
     */
    public final boolean hasOffHeapUsage() {
        return _fldOffHeapUsage.hasValue();
    }

    /** 
     * Clears the <b>OffHeapUsage</b> field.
     */
    public final void clearOffHeapUsage() {
        final SrvMonSysMemoryOffHeapUsage existing = getOffHeapUsage();
        if(existing != null) {
            existing.dispose();
        }
        _fldOffHeapUsage.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>NativeCounters</b> field.
     * 
     * @return the xbuf field id of the <b>NativeCounters</b> field.
     */
    public static final int getNativeCountersFieldId() {
        return 24;
    }

    /** 
     * Sets the value of the <b>NativeCounters</b> field.
     * 
     * @param val The value of <b>NativeCounters</b>.
     */
    @JsonProperty("nativeCounters")
    public final void setNativeCounters(SrvMonSysMemoryNativeCounters val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonSysMemoryNativeCounters existing = getNativeCounters();
        if(existing != null && val != existing) {
            existing.dispose();
        }

        if(val != null) {
            _fldNativeCounters.setValue(val);
        }
        else {
            _fldNativeCounters.clearValue();
        }
        _isDirty = true;
    }

    /**
     * lends the specified value of the <b>NativeCounters</b> field.
     *
     * @param val The value of <b>NativeCounters</b> field.
     */
    public final void lendNativeCounters(SrvMonSysMemoryNativeCounters val) {
        if(val != null) {
            val.acquire();
        }
        setNativeCounters(val);
    }

    /** 
     * Returns the value of the <b>NativeCounters</b> field.
     * 
     * @return the value of the <b>NativeCounters</b> field.
     */
    @JsonProperty("nativeCounters")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonSysMemoryNativeCounters getNativeCounters() {
        return _fldNativeCounters.getValue();
    }

    /** 
     * Fills out a copy of the <b>NativeCounters<b> field into the specified entity.
     * 
     * @param to The entity instance to fill.
     */
    @JsonIgnore
    public final void getNativeCountersTo(SrvMonSysMemoryNativeCounters to) {
        if(hasNativeCounters()) {
            getNativeCounters().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    /** 
     * Retains ownership of the <b>NativeCounters</b> field and returns it.
     * 
     * @return the value of the <b>NativeCounters</b> field.
     */
    public final SrvMonSysMemoryNativeCounters takeNativeCounters() {
        final SrvMonSysMemoryNativeCounters val = getNativeCounters();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /** 
     * Returns whether or not the <b>NativeCounters</b> field has a non null value.
     * 
     * @return whether or not the <b>NativeCounters</b> field has a non null value.
     */
    public final boolean hasNativeCounters() {
        return _fldNativeCounters.hasValue();
    }

    /** 
     * Clears the <b>NativeCounters</b> field.
     */
    public final void clearNativeCounters() {
        final SrvMonSysMemoryNativeCounters existing = getNativeCounters();
        if(existing != null) {
            existing.dispose();
        }
        _fldNativeCounters.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns the xbuf field id of the <b>IobufCounters</b> field.
     * 
     * @return the xbuf field id of the <b>IobufCounters</b> field.
     */
    public static final int getIobufCountersFieldId() {
        return 25;
    }

    /** 
     * Sets the value of the <b>IobufCounters</b> field.
     * 
     * @param val The value of <b>IobufCounters</b>.
     */
    @JsonProperty("iobufCounters")
    public final void setIobufCounters(SrvMonSysMemoryIOBufCounters val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        final SrvMonSysMemoryIOBufCounters existing = getIobufCounters();
        if(existing != null && val != existing) {
            existing.dispose();
        }

        if(val != null) {
            _fldIobufCounters.setValue(val);
        }
        else {
            _fldIobufCounters.clearValue();
        }
        _isDirty = true;
    }

    /**
     * lends the specified value of the <b>IobufCounters</b> field.
     *
     * @param val The value of <b>IobufCounters</b> field.
     */
    public final void lendIobufCounters(SrvMonSysMemoryIOBufCounters val) {
        if(val != null) {
            val.acquire();
        }
        setIobufCounters(val);
    }

    /** 
     * Returns the value of the <b>IobufCounters</b> field.
     * 
     * @return the value of the <b>IobufCounters</b> field.
     */
    @JsonProperty("iobufCounters")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final SrvMonSysMemoryIOBufCounters getIobufCounters() {
        return _fldIobufCounters.getValue();
    }

    /** 
     * Fills out a copy of the <b>IobufCounters<b> field into the specified entity.
     * 
     * @param to The entity instance to fill.
     */
    @JsonIgnore
    public final void getIobufCountersTo(SrvMonSysMemoryIOBufCounters to) {
        if(hasIobufCounters()) {
            getIobufCounters().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    /** 
     * Retains ownership of the <b>IobufCounters</b> field and returns it.
     * 
     * @return the value of the <b>IobufCounters</b> field.
     */
    public final SrvMonSysMemoryIOBufCounters takeIobufCounters() {
        final SrvMonSysMemoryIOBufCounters val = getIobufCounters();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    /** 
     * Returns whether or not the <b>IobufCounters</b> field has a non null value.
     * 
     * @return whether or not the <b>IobufCounters</b> field has a non null value.
     */
    public final boolean hasIobufCounters() {
        return _fldIobufCounters.hasValue();
    }

    /** 
     * Clears the <b>IobufCounters</b> field.
     */
    public final void clearIobufCounters() {
        final SrvMonSysMemoryIOBufCounters existing = getIobufCounters();
        if(existing != null) {
            existing.dispose();
        }
        _fldIobufCounters.clearValue();
        _isDirty = true;
    }

    /** 
     * Returns whether or not this entity's contents have been modified.
     * 
     * @return whether or not this entity's contents have been modified.
     */
    public final boolean isDirty() {
        return _isDirty;
    }


    /** 
     * Returns the xbuf schema for this type.
     * @return the xbuf schema for this type.
     */
    public static final XbufSchema createSchema() {
        // Array position is the schema index used by the masks and by sync; the wire ids are given
        // separately. Both static maps must match this order.
        final XbufField[] fields = new XbufField[11];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)18, "CommittedVirtualMemorySize");
        fields[2] = XbufVariableLongField.create((short)19, "FreePhysicalMemorySize");
        fields[3] = XbufVariableLongField.create((short)20, "FreeSwapSpaceSize");
        fields[4] = XbufVariableLongField.create((short)21, "TotalPhysicalMemorySize");
        fields[5] = XbufVariableLongField.create((short)22, "TotalSwapSpaceSize");
        fields[6] = SrvMonSysMemoryUsage.Field.create((short)16, "HeapUsage");
        fields[7] = SrvMonSysMemoryUsage.Field.create((short)17, "NonHeapUsage");
        fields[8] = SrvMonSysMemoryOffHeapUsage.Field.create((short)23, "OffHeapUsage");
        fields[9] = SrvMonSysMemoryNativeCounters.Field.create((short)24, "NativeCounters");
        fields[10] = SrvMonSysMemoryIOBufCounters.Field.create((short)25, "IobufCounters");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /** 
     * Serialize to a pkt buffer at offset.
     * 
     * @param buffer The buffer to serialize to
     * @param offset the offset to serialize to
     * @return The number of bytes serialized
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /** 
     * Serialize to a byte array.
     * 
     * @return the resulting bytes
     */
    public final byte[] serializeToByteArray()  {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /** 
     * Serialize to a NIO buffer.
     * 
     * @return the result as a ByteBuffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The returned buffer holds exactly the synced length.
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /** 
     * Serialize to an IO buffer.
     * 
     * @param useNative Whether to allocate a native buffer to back the IOBuffer or not.
     * @return the result as an IOBuffer
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The returned IOBuffer holds exactly the synced length; useNative chooses its backing
        // memory.
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    /** 
     * Returns true if this entity is buffer backed.
     * @return true if this entity is buffer backed, false if a wire format entity.
     */
    public final boolean isBufferBacked() {
        return true;
    }

    /** 
     * Determines the serialized length of this entity in native format, when
     * serialized to the native backing buffer.
     * 
     * @return the serialized length of this entity in native format.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs first, so the length returned matches what serializeToNative writes.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /** 
     * Serializes this entity in native format to the specified address.
     * 
     * @param address The native address to serialize to
     * @param addressOffset The offset from the address where
     *     the entity should be serialized to 
     * 
     * @return The number of bytes serialized.
     */
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }


    private final SrvMonSysMemoryStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Nested references are released first, because reset and the new bytes replace the field
        // values through which they could still be reached.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        // The dirty flag is cleared after desync, so the loaded bytes count as already serialized
        // and sync leaves them alone until a setter changes a field.
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final SrvMonSysMemoryStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonSysMemoryStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonSysMemoryStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /** 
     * Deserialize from a byte array serialized using the Xbuf serialization format.
     * 
     * @param array The buffer to deserialize from
     * @param desyncPolicy Whether to defer field deserialization until requested.
     */
    public final SrvMonSysMemoryStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /** 
     * Deserialize from a buffer using the Xbuf serialization format.
     * Fields are deserialized immediately.
     * 
     * @param array The buffer to deserialize from.

     */
    public final SrvMonSysMemoryStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /** 
     * Deserialize from a NIO buffer using the Xbuf serialization format.
     * 
     * @param buffer The buffer to deserialize from.
     * @param desyncPolicy Whether to defer field deserialization until requested.
     */
    public final SrvMonSysMemoryStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /** 
     * Deserialize from a NIO buffer using the Xbuf serialization format.
     * Fields are deserialized immediately.
     * 
     * @param buffer The buffer to deserialize from.
     */
    public final SrvMonSysMemoryStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /** 
     * Deserialize from a native buffer using the native serialization format.
     * 
     * @param address the native address to deserialize from
     * @param offset the offset to start from
     * @param length the length to deserialized
     * 
     * @param desyncPolicy The desync policy to use
     */
    public final SrvMonSysMemoryStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }


    /** 
     * Deserialize from a native buffer using the native serialization format.
     * Fields are deserialized immediately.
     * 
     * @param address the native address to deserialize from
     * @param offset the offset to start from
     * @param length the length to deserialized
     */
    public final SrvMonSysMemoryStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Optimization hint bit 1 hands the whole sync to the container and skips both the dirty check
    // and the per-field writes below.
    public final void sync() {
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // A clean entity with no nested entities already matches its backing buffer, so
        // serializers that call sync pay nothing after a deserialize or an earlier sync. Nested
        // entities may have been changed in place through their getters, so they are always
        // written.
        if(!_isDirty && !hasHeapUsage() && !hasNonHeapUsage() && !hasOffHeapUsage()
                && !hasNativeCounters() && !hasIobufCounters()) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field lies at or after the late-sync
            // boundary, so there is nothing to write; the finally block still closes the sync.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // Fields are written in schema index order, and only from the late-sync boundary
            // onward; each write advances pos by the bytes it wrote. For example, with a boundary
            // of 6 only the five nested entities are written here.
            final boolean[] hasValues = _container.getHasValues();
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldCommittedVirtualMemorySize.index]) {
                pos += _fldCommittedVirtualMemorySize.sync(buffer, pos);
            }
            if(2 >= _lateSyncBoundary && hasValues[_fldFreePhysicalMemorySize.index]) {
                pos += _fldFreePhysicalMemorySize.sync(buffer, pos);
            }
            if(3 >= _lateSyncBoundary && hasValues[_fldFreeSwapSpaceSize.index]) {
                pos += _fldFreeSwapSpaceSize.sync(buffer, pos);
            }
            if(4 >= _lateSyncBoundary && hasValues[_fldTotalPhysicalMemorySize.index]) {
                pos += _fldTotalPhysicalMemorySize.sync(buffer, pos);
            }
            if(5 >= _lateSyncBoundary && hasValues[_fldTotalSwapSpaceSize.index]) {
                pos += _fldTotalSwapSpaceSize.sync(buffer, pos);
            }
            if(6 >= _lateSyncBoundary && hasValues[_fldHeapUsage.index]) {
                pos += _fldHeapUsage.sync(buffer, pos);
            }
            if(7 >= _lateSyncBoundary && hasValues[_fldNonHeapUsage.index]) {
                pos += _fldNonHeapUsage.sync(buffer, pos);
            }
            if(8 >= _lateSyncBoundary && hasValues[_fldOffHeapUsage.index]) {
                pos += _fldOffHeapUsage.sync(buffer, pos);
            }
            if(9 >= _lateSyncBoundary && hasValues[_fldNativeCounters.index]) {
                pos += _fldNativeCounters.sync(buffer, pos);
            }
            if(10 >= _lateSyncBoundary && hasValues[_fldIobufCounters.index]) {
                pos += _fldIobufCounters.sync(buffer, pos);
            }
        }
        finally	{
            // syncDone and the cleared dirty flag run even after an early return or an exception,
            // so a failed sync is not retried on the next call.
            _container.syncDone();
            _isDirty = false;
        }
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Reads fields in the fixed wire order 1, 18 to 22, 16, 17, 23 to 25; a field id that is out
    // of that order ends the scan. Returns the number of bytes consumed, counted from pos.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Hint bit 1 or bit 2 turns this desync step off, and 0 bytes are reported as read.
        if((_optimizationHints & 1) == 1) {
            return 0;
        }

        if((_optimizationHints & 2) == 2) {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;
        // An empty remainder ends the scan at once, so an empty container simply leaves every
        // field unset.
        if(pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
            // Fields left out of the static interest mask are skipped by length and never decoded;
            // a null mask means every field is of interest.
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 18) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldCommittedVirtualMemorySize.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 19) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldFreePhysicalMemorySize.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 20) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldFreeSwapSpaceSize.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 21) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldTotalPhysicalMemorySize.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 22) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldTotalSwapSpaceSize.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 16) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldHeapUsage.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 17) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldNonHeapUsage.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 23) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldOffHeapUsage.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 24) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldNativeCounters.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 25) {
            if(_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0) {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else {
                len += _fldIobufCounters.desync(buffer, pos + len, frameOnly);
            }
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Ids not in the list, or ids that arrive out of order, are not consumed; the caller gets
        // only the bytes read up to that point.
        return len;
    }


    // Returns a pooled instance to empty, writable, clean state before reuse: nested references
    // are released first, then buffer, bitmask, read-only flag and dirty flag are reset.
    public final SrvMonSysMemoryStats init() {

        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    public final SrvMonSysMemoryStats setPool(UtlPool<SrvMonSysMemoryStats> pool) {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonSysMemoryStats> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    public final SrvMonSysMemoryStats acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }

        // After the increment a count of 1 or less means the count was 0 or below, i.e. the entity
        // had already gone back to its pool; instances with no pool skip this check.
        if(val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();

        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }

        // A negative count means dispose was called more times than the entity was owned; only
        // pooled instances raise an error.
        if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }

        // The owner count reaching exactly 0 hands the instance back to its pool; any later use of
        // this reference may see content from the pool's next user.
        if(val == 0 && _pool != null) {
            _pool.put(this);
        }

    }

    // Moves a pooled instance from disposed to owned by resetting the owner count to exactly 1; a
    // prior count other than 0 means the instance was still in use, which is an error only for
    // pooled instances.
    private final SrvMonSysMemoryStats undispose() {
        final int val = _ownershipCount.getAndSet(1);

        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }

        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }

        return this;
    }


    // The copy is a separate pooled instance with one owner; nested entities are cloned, not
    // shared, so each setter takes sole ownership of its clone.
    public final Object clone() {
        SrvMonSysMemoryStats clonee = create();
        if(hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if(hasCommittedVirtualMemorySize()) {
            clonee.setCommittedVirtualMemorySize(getCommittedVirtualMemorySize());
        }
        if(hasFreePhysicalMemorySize()) {
            clonee.setFreePhysicalMemorySize(getFreePhysicalMemorySize());
        }
        if(hasFreeSwapSpaceSize()) {
            clonee.setFreeSwapSpaceSize(getFreeSwapSpaceSize());
        }
        if(hasTotalPhysicalMemorySize()) {
            clonee.setTotalPhysicalMemorySize(getTotalPhysicalMemorySize());
        }
        if(hasTotalSwapSpaceSize()) {
            clonee.setTotalSwapSpaceSize(getTotalSwapSpaceSize());
        }
        final SrvMonSysMemoryUsage cloner_heapUsage = getHeapUsage();
        if(cloner_heapUsage != null) {
            clonee.setHeapUsage((SrvMonSysMemoryUsage)cloner_heapUsage.clone());
        }
        else {
            clonee.setHeapUsage(null);
        }
        final SrvMonSysMemoryUsage cloner_nonHeapUsage = getNonHeapUsage();
        if(cloner_nonHeapUsage != null) {
            clonee.setNonHeapUsage((SrvMonSysMemoryUsage)cloner_nonHeapUsage.clone());
        }
        else {
            clonee.setNonHeapUsage(null);
        }
        final SrvMonSysMemoryOffHeapUsage cloner_offHeapUsage = getOffHeapUsage();
        if(cloner_offHeapUsage != null) {
            clonee.setOffHeapUsage((SrvMonSysMemoryOffHeapUsage)cloner_offHeapUsage.clone());
        }
        else {
            clonee.setOffHeapUsage(null);
        }
        final SrvMonSysMemoryNativeCounters cloner_nativeCounters = getNativeCounters();
        if(cloner_nativeCounters != null) {
            clonee.setNativeCounters((SrvMonSysMemoryNativeCounters)cloner_nativeCounters.clone());
        }
        else {
            clonee.setNativeCounters(null);
        }
        final SrvMonSysMemoryIOBufCounters cloner_iobufCounters = getIobufCounters();
        if(cloner_iobufCounters != null) {
            clonee.setIobufCounters((SrvMonSysMemoryIOBufCounters)cloner_iobufCounters.clone());
        }
        else {
            clonee.setIobufCounters(null);
        }

        return clonee;
    }

    public final SrvMonSysMemoryStats copy() {
        final SrvMonSysMemoryStats copy = create();
        copyInto(copy);
        return copy;
    }

    // Copies the bytes after a sync, so the target gets every field including nested ones; the
    // target's previous nested references are released by the deserialize.
    public final void copyInto(SrvMonSysMemoryStats copy) {
        if(copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        // Bytes come from offset 0 up to the synced length of this entity's backing buffer.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }


    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    public final String toString() {
        // The date format is built but never used when the text is assembled.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");

        int c = 0;

        if(hasXRogType()) {
            // c counts the fields already written, so only the first present field is written
            // without a leading comma.
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if(hasCommittedVirtualMemorySize()) {
            builder.append(0 == c++ ? "" : ",").append("CommittedVirtualMemorySize=").append(getCommittedVirtualMemorySize());
        }
        if(hasFreePhysicalMemorySize()) {
            builder.append(0 == c++ ? "" : ",").append("FreePhysicalMemorySize=").append(getFreePhysicalMemorySize());
        }
        if(hasFreeSwapSpaceSize()) {
            builder.append(0 == c++ ? "" : ",").append("FreeSwapSpaceSize=").append(getFreeSwapSpaceSize());
        }
        if(hasTotalPhysicalMemorySize()) {
            builder.append(0 == c++ ? "" : ",").append("TotalPhysicalMemorySize=").append(getTotalPhysicalMemorySize());
        }
        if(hasTotalSwapSpaceSize()) {
            builder.append(0 == c++ ? "" : ",").append("TotalSwapSpaceSize=").append(getTotalSwapSpaceSize());
        }
        if(hasHeapUsage()) {
            builder.append(0 == c++ ? "" : ",").append("HeapUsage=").append(getHeapUsage());
        }
        if(hasNonHeapUsage()) {
            builder.append(0 == c++ ? "" : ",").append("NonHeapUsage=").append(getNonHeapUsage());
        }
        if(hasOffHeapUsage()) {
            builder.append(0 == c++ ? "" : ",").append("OffHeapUsage=").append(getOffHeapUsage());
        }
        if(hasNativeCounters()) {
            builder.append(0 == c++ ? "" : ",").append("NativeCounters=").append(getNativeCounters());
        }
        if(hasIobufCounters()) {
            builder.append(0 == c++ ? "" : ",").append("IobufCounters=").append(getIobufCounters());
        }
        builder.append("}");
        return builder.toString();
    }

    public static final class ListField extends XbufListField<SrvMonSysMemoryStats> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        protected final SrvMonSysMemoryStats[] createTypeArray(int size) {
            return new SrvMonSysMemoryStats[size];
        }
    }

    public static final class Field extends XbufVariableLengthField<SrvMonSysMemoryStats> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        protected final int serializedLength(SrvMonSysMemoryStats val) {
            // A null nested value takes 0 bytes and is not written.
            return val != null ? val.getSerializeToNativeLength() : 0;
        }

        protected final int serialize(PktBuffer buffer, int offset, SrvMonSysMemoryStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        protected final SrvMonSysMemoryStats deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded nested value is a new pooled instance owned by the field that holds it.
            final SrvMonSysMemoryStats val = SrvMonSysMemoryStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length );
            return val;
        }

        protected final String toString(SrvMonSysMemoryStats val) {
            return val.toString();
        }
    }

    private static final class Factory implements UtlPool.Factory<SrvMonSysMemoryStats> {
        public final SrvMonSysMemoryStats createItem(Object object) {
           return new SrvMonSysMemoryStats(initialBackingBufferSize);
        }

        public final SrvMonSysMemoryStats[] createItemArray(int size) {
           return new SrvMonSysMemoryStats[size];
        }
    }
}
