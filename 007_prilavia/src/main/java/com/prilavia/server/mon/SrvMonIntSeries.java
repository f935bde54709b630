/*
 * Holds a monitoring series (a sequence number, data point counts, a list of int data points and
 * two nested SrvMonIntHistogram values) as an entity whose field values live in an
 * XbufFieldContainer backed by a PktBuffer. Setters write into per-field objects and mark the
 * entity dirty. sync() then appends the present fields into the backing buffer, and every
 * serialize call copies that buffer out. desync() walks a buffer in the fixed id order 1, 17, 18,
 * 21, 16, 19, 20 to decode fields back. Instances come from a threaded UtlPool and are reference
 * counted: create() hands out one reference, acquire() adds one, and the final dispose() returns
 * the entity to its pool. Class-wide field interest and optimization hints must be set before the
 * first instance is constructed.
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
import com.prilavia.lang.XIntIterator;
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
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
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

@AdmGenerated( encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 105)
@JsonPropertyOrder({ "lastSequenceNumber", "numDataPoints", "skippedDatapoints", "dataPoints", "intervalStats", "runningStats" })
public final class SrvMonIntSeries implements IXbufDesyncer, UtlPool.Item<SrvMonIntSeries>, com.prilavia.server.mon.ISrvMonIntSeries {
    // Shared zero-length array, usable wherever an empty array of this type is needed without
    // allocating.
    public static final SrvMonIntSeries[] EMPTY_ARRAY = new SrvMonIntSeries[0];
    
    
    
    // Holds the schema, the backing buffer and the per-field has-value flags. Every serialize and
    // deserialize path goes through it, and it calls back into desync() because the constructor
    // registers this object as its desyncer.
    private XbufFieldContainer _container;
    // Schema index at and above which sync() writes fields itself. It is read once from the
    // finished container at construction; Integer.MAX_VALUE makes sync() write no fields.
    private int _lateSyncBoundary;
    // Each field object is fetched from this instance's schema by wire id in the constructor;
    // setFieldInterest lists the interest bit each wire id maps to.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldLastSequenceNumber;
    private final XbufVariableIntField _fldNumDataPoints;
    private final XbufVariableLongField _fldSkippedDatapoints;
    private final XbufVariableIntListField _fldDataPoints;
    private final SrvMonIntHistogram.Field _fldIntervalStats;
    private final SrvMonIntHistogram.Field _fldRunningStats;
    private final XbufSchema _schema = createSchema();
    // Presence bitmask for the four scalar fields only: bit 1 XRogType, 2 LastSequenceNumber, 4
    // NumDataPoints, 8 SkippedDatapoints. syncFieldBitmask() fills it, desyncFieldBitmask()
    // applies it, and JSON carries it under _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Class-wide mask of the wire ids desync() should decode. It stays null until setFieldInterest
    // runs, and while it is null every field is decoded.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once it is true, setFieldInterest and optimizeFor throw. It is
    // volatile so the change is visible across threads.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // Hint bits for optimizeFor. With SPARSE_CONTENT, sync() defers entirely to the container and
    // desync() decodes nothing. With SPARSE_INTEREST, desync() decodes nothing.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) { _desyncPolicy = val; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
    // Class-wide desync policy, defaulting to Copy. The overloads in this class that take no
    // policy pass Copy directly rather than reading this value.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    private static final Factory _factory = new Factory();
    // Pool that every create() call draws from; Factory supplies new instances to it, and
    // dispose() returns entities here once their owner count reaches 0.
    private static final UtlPool<SrvMonIntSeries> _entityPool = UtlPool.create("xbuf.entity", "SrvMonIntSeriesXbufEntity.0.105", SrvMonIntSeries._factory, UtlPool.Params.create().setThreaded(true));
    private final UtlReferenceTracker _refTracker;
    // Owner count. create() sets it to 1, acquire() raises it, and dispose() lowers it and hands
    // the entity back to _pool on reaching 0.
    private final AtomicInteger _ownershipCount;
    // Set through setPool. While it is null, acquire(), dispose() and undispose() skip their
    // ownership checks and nothing is returned to a pool.
    private UtlPool<SrvMonIntSeries> _pool;
    
    // Binds each typed field to the schema entry with its wire id and marks the class as
    // instantiated, which freezes field interest and hints. It then builds a container over a
    // fresh PktBuffer of initial size 256, applying the current interest mask to the schema. The
    // late-sync boundary is captured last because it comes from the finished container.
    public SrvMonIntSeries() {
        _fldXRogType = (XbufVariableShortField) _schema.field((short)1);
        _fldLastSequenceNumber = (XbufVariableLongField) _schema.field((short)17);
        _fldNumDataPoints = (XbufVariableIntField) _schema.field((short)18);
        _fldSkippedDatapoints = (XbufVariableLongField) _schema.field((short)21);
        _fldDataPoints = (XbufVariableIntListField) _schema.field((short)16);
        _fldIntervalStats = (SrvMonIntHistogram.Field) _schema.field((short)19);
        _fldRunningStats = (SrvMonIntHistogram.Field) _schema.field((short)20);
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    // Takes an entity from the pool and sets its owner count to 1; undispose() throws if that
    // entity still had owners. The caller must dispose() it when done.
    public static SrvMonIntSeries create() {
        return _entityPool.get(null).undispose();
    }
    
    // Copies the serialized bytes to offset 0 of the new entity's backing buffer and decodes them
    // with the given policy. The caller owns the single reference.
    public static SrvMonIntSeries createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        final SrvMonIntSeries entity = SrvMonIntSeries.create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    // Uses the Copy policy when none is given.
    public static SrvMonIntSeries createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    // Short names for the two createFromSerializedXbufContainer overloads.
    public static SrvMonIntSeries createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    public static SrvMonIntSeries createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    
    // Builds the class-wide interest mask from wire ids. Bit 1 for id 1 is always set, then 17→2,
    // 18→4, 21→8, 16→16, 19→32 and 20→64; for example, ids [17, 16] give 1|2|16 = 19. Each call
    // replaces the previous mask. Ids 19 or 20 also pass the same list on to SrvMonIntHistogram.
    // It throws once any instance exists, because the constructor has already applied the mask to
    // its schema.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 2;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 4;
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 8;
        }
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 16;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 32;
            SrvMonIntHistogram.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 64;
            SrvMonIntHistogram.setFieldInterest(fieldIds);
        }
    }
    
    // Releases this entity's reference to each nested histogram without clearing the fields.
    // init() and every deserialize path call it just before resetting the container, so the
    // histograms of the old content are disposed before new bytes arrive.
    private final void clearFieldReferences() {
        if (this.getIntervalStats() != null) {
            this.getIntervalStats().dispose();
        }
        if (this.getRunningStats() != null) {
            this.getRunningStats().dispose();
        }
    }
    
    // Clears every field. Nested histograms are emptied with clearContent() first and only then
    // released by clearIntervalStats() and clearRunningStats(), which dispose them; reversing the
    // order would call clearContent on a histogram this entity no longer owns.
    public final void clearContent() {
        this.clearXRogType();
        this.clearLastSequenceNumber();
        this.clearNumDataPoints();
        this.clearSkippedDatapoints();
        this.clearDataPoints();
        if (this.getIntervalStats() != null) {
            this.getIntervalStats().clearContent();
        }
        this.clearIntervalStats();
        if (this.getRunningStats() != null) {
            this.getRunningStats().clearContent();
        }
        this.clearRunningStats();
    }
    
    // Copies the has-value state of the four scalar fields into _fieldBitmask, setting or clearing
    // one bit each (0xFF…FE clears bit 1, 0xFF…FD clears bit 2, and so on). It then asks each
    // present histogram to do the same for its own mask. DataPoints has no bit here.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1;
        }
        else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
        }
        if (hasLastSequenceNumber()) {
            _fieldBitmask[0] |= 2;
        }
        else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFDL;
        }
        if (hasNumDataPoints()) {
            _fieldBitmask[0] |= 4;
        }
        else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFBL;
        }
        if (hasSkippedDatapoints()) {
            _fieldBitmask[0] |= 8;
        }
        else {
            _fieldBitmask[0] &= 0xFFFFFFFFFFFFFFF7L;
        }
        if (this.getIntervalStats() != null) {
            this.getIntervalStats().syncFieldBitmask();
        }
        if (this.getRunningStats() != null) {
            this.getRunningStats().syncFieldBitmask();
        }
    }
    
    // Inverse of syncFieldBitmask: each scalar whose bit is 0 is cleared. A mask of 5 keeps
    // XRogType and NumDataPoints and clears LastSequenceNumber and SkippedDatapoints. A set bit
    // does not restore a value, and nested histograms apply their own masks.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x1L) == 0x0L) {
            this.clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2L) == 0x0L) {
            this.clearLastSequenceNumber();
        }
        if ((_fieldBitmask[0] & 0x4L) == 0x0L) {
            this.clearNumDataPoints();
        }
        if ((_fieldBitmask[0] & 0x8L) == 0x0L) {
            this.clearSkippedDatapoints();
        }
        if (this.getIntervalStats() != null) {
            this.getIntervalStats().desyncFieldBitmask();
        }
        if (this.getRunningStats() != null) {
            this.getRunningStats().desyncFieldBitmask();
        }
    }
    
    // Exposes the container's buffer directly; setter changes reach it only after sync() has run.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    // Stores the SPARSE_CONTENT and SPARSE_INTEREST bits read by sync() and desync(); it must be
    // called before the first instance is constructed.
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    // When true, every set, setFrom, add and lend method throws IllegalStateException.
    private boolean readOnly;
    // Marks this entity and any present nested histograms read-only; init() is the only method
    // here that turns the flag off again.
    public final void setAsReadOnly() {
        readOnly = true;
        if (this.getIntervalStats() != null) {
            this.getIntervalStats().setAsReadOnly();
        }
        if (this.getRunningStats() != null) {
            this.getRunningStats().setAsReadOnly();
        }
    }
    
    public final boolean getIsReadOnly() {
        return readOnly;
    }
    
    // Wire id of XRogType, the first field in both sync and desync order.
    public static final int getXRogTypeFieldId() {
        return 1;
    }
    // Like every setter, stores the value in the field object only and sets _isDirty; the backing
    // buffer changes on the next sync().
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // Included in JSON output even when the field is unset.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    // Copies the value from another field object of the same kind; a null argument throws
    // IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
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
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    // Wire id 17, decoded second after XRogType in desync().
    public static final int getLastSequenceNumberFieldId() {
        return 17;
    }
    @Override
    @JsonProperty("lastSequenceNumber")
    public final void setLastSequenceNumber(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLastSequenceNumber.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("lastSequenceNumber")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLastSequenceNumber() {
        return _fldLastSequenceNumber.getValue();
    }
    @JsonIgnore
    public final void setLastSequenceNumberFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldLastSequenceNumber.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getLastSequenceNumberField() {
        return _fldLastSequenceNumber;
    }
    @Override
    public final boolean hasLastSequenceNumber() {
        return _fldLastSequenceNumber.hasValue();
    }
    @Override
    public final void clearLastSequenceNumber() {
        _fldLastSequenceNumber.clearValue();
        _isDirty = true;
    }
    
    // Wire id 18. It sits at schema index 2, the value sync() compares with the late-sync
    // boundary.
    public static final int getNumDataPointsFieldId() {
        return 18;
    }
    @Override
    @JsonProperty("numDataPoints")
    public final void setNumDataPoints(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNumDataPoints.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("numDataPoints")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumDataPoints() {
        return _fldNumDataPoints.getValue();
    }
    @JsonIgnore
    public final void setNumDataPointsFrom(final XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNumDataPoints.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getNumDataPointsField() {
        return _fldNumDataPoints;
    }
    @Override
    public final boolean hasNumDataPoints() {
        return _fldNumDataPoints.hasValue();
    }
    @Override
    public final void clearNumDataPoints() {
        _fldNumDataPoints.clearValue();
        _isDirty = true;
    }
    
    // Wire id 21, although it sits at schema index 3, ahead of DataPoints (id 16), so wire ids do
    // not follow the decode order.
    public static final int getSkippedDatapointsFieldId() {
        return 21;
    }
    @Override
    @JsonProperty("skippedDatapoints")
    public final void setSkippedDatapoints(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSkippedDatapoints.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("skippedDatapoints")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSkippedDatapoints() {
        return _fldSkippedDatapoints.getValue();
    }
    @JsonIgnore
    public final void setSkippedDatapointsFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSkippedDatapoints.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getSkippedDatapointsField() {
        return _fldSkippedDatapoints;
    }
    @Override
    public final boolean hasSkippedDatapoints() {
        return _fldSkippedDatapoints.hasValue();
    }
    @Override
    public final void clearSkippedDatapoints() {
        _fldSkippedDatapoints.clearValue();
        _isDirty = true;
    }
    
    // Wire id 16 for the repeated-int field, which is decoded fifth.
    public static final int getDataPointsFieldId() {
        return 16;
    }
    
    // Creates a standalone repeated-int buffer tagged with the DataPoints id 16, for building a
    // data point list outside an entity.
    public static final XbufRepeatedIntFieldBuffer createDataPointsFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)16, initialBufferLength, isNative);
    }
    // Replaces the list. The field is cleared first and then filled only from a non-empty array,
    // so both null and an empty array leave DataPoints unset, and getDataPoints() then returns
    // null.
    @Override
    @JsonProperty("dataPoints")
    public final void setDataPoints(final int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDataPoints.clearValue();
        if (val != null && val.length > 0) {
            _fldDataPoints.setValues(val);
        }
        _isDirty = true;
    }
    // Same replace rule, applied from an iterator. toFirst() is called on the iterator before
    // hasNext() is tested, and a null or empty iterator leaves the field unset.
    @Override
    @JsonIgnore
    public final void setDataPointsFrom(final XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDataPoints.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDataPoints.setValuesFrom(val);
        }
        _isDirty = true;
    }
    // Appends one value to whatever the list already holds, whereas setDataPoints replaces the
    // list.
    @Override
    @JsonIgnore
    public final void addDataPoints(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDataPoints.addValue(val);
        _isDirty = true;
    }
    // Returns null while the list is unset, otherwise an array taken from the field. JSON leaves
    // the property out when it is null or empty.
    @Override
    @JsonProperty("dataPoints")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getDataPoints() {
        if (_fldDataPoints.getValuesOrNullIfNotSet() != null) {
            return _fldDataPoints.getValuesAsArray();
        }
        return null;
    }
    // Substitutes the shared AdmRuntime.EMPTY_INT_ARRAY for null, so callers can loop without a
    // null check.
    @Override
    public final int[] getDataPointsEmptyIfNull() {
        final int[] val = this.getDataPoints();
        return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIntIterator getDataPointsIterator() {
        return _fldDataPoints.getValueIterator();
    }
    @Override
    public final void clearDataPoints() {
        _fldDataPoints.clearValue();
        _isDirty = true;
    }
    
    // Wire id 19, holding a nested SrvMonIntHistogram.
    public static final int getIntervalStatsFieldId() {
        return 19;
    }
    // Takes over the caller's reference to val. The previous histogram is disposed unless it is
    // the same object, because disposing it then would release the very reference being stored;
    // null clears the field. Example: a histogram with owner count 1 passed here stays at 1 and is
    // now owned by this entity.
    @Override
    @JsonProperty("intervalStats")
    public final void setIntervalStats(final SrvMonIntHistogram val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntHistogram existing = this.getIntervalStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldIntervalStats.setValue(val);
        }
        else {
            _fldIntervalStats.clearValue();
        }
        _isDirty = true;
    }
    // Adds a reference before storing, so the caller keeps its own reference and must still
    // dispose it. Example: count 1 becomes 2, one reference for each side.
    @Override
    public final void lendIntervalStats(final SrvMonIntHistogram val) {
        if (val != null) {
            val.acquire();
        }
        setIntervalStats(val);
    }
    // Returns the stored histogram without adding a reference, so it stays usable only while this
    // entity holds it. JSON omits it when null.
    @Override
    @JsonProperty("intervalStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntHistogram getIntervalStats() {
        return _fldIntervalStats.getValue();
    }
    // Returns the histogram with one extra reference that the caller must dispose; the field keeps
    // holding it as well.
    @Override
    public final SrvMonIntHistogram takeIntervalStats() {
        SrvMonIntHistogram val = this.getIntervalStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasIntervalStats() {
        return _fldIntervalStats.hasValue();
    }
    // Disposes the held histogram, releasing this entity's reference, before clearing the field.
    @Override
    public final void clearIntervalStats() {
        final SrvMonIntHistogram existing = this.getIntervalStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldIntervalStats.clearValue();
        _isDirty = true;
    }
    
    // Wire id 20, the second nested histogram, decoded last.
    public static final int getRunningStatsFieldId() {
        return 20;
    }
    // Same ownership rules as setIntervalStats.
    @Override
    @JsonProperty("runningStats")
    public final void setRunningStats(final SrvMonIntHistogram val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonIntHistogram existing = this.getRunningStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldRunningStats.setValue(val);
        }
        else {
            _fldRunningStats.clearValue();
        }
        _isDirty = true;
    }
    // Same as lendIntervalStats: the caller keeps its own reference.
    @Override
    public final void lendRunningStats(final SrvMonIntHistogram val) {
        if (val != null) {
            val.acquire();
        }
        setRunningStats(val);
    }
    @Override
    @JsonProperty("runningStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonIntHistogram getRunningStats() {
        return _fldRunningStats.getValue();
    }
    // Same as takeIntervalStats: the returned reference belongs to the caller.
    @Override
    public final SrvMonIntHistogram takeRunningStats() {
        SrvMonIntHistogram val = this.getRunningStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }
    @Override
    public final boolean hasRunningStats() {
        return _fldRunningStats.hasValue();
    }
    // Disposes the held histogram and then clears the field, as clearIntervalStats does.
    @Override
    public final void clearRunningStats() {
        final SrvMonIntHistogram existing = this.getRunningStats();
        if (existing != null) {
            existing.dispose();
        }
        _fldRunningStats.clearValue();
        _isDirty = true;
    }
    
    // True after any setter or clear since the last sync() or deserialize; sync() skips all work
    // while it is false.
    public final boolean isDirty() {
        return _isDirty;
    }
    
    // Builds the schema for one instance from the seven fields in decode order. The static maps
    // translate wire ids and names to indexes 0 to 6, the same indexes sync() compares with the
    // late-sync boundary.
    public static final XbufSchema createSchema() {
        return XbufSchema.create(new XbufField[] { XbufVariableShortField.create((short)1, "XRogType"), XbufVariableLongField.create((short)17, "LastSequenceNumber"), XbufVariableIntField.create((short)18, "NumDataPoints"), XbufVariableLongField.create((short)21, "SkippedDatapoints"), XbufVariableIntListField.create((short)16, "DataPoints"), SrvMonIntHistogram.Field.create((short)19, "IntervalStats"), SrvMonIntHistogram.Field.create((short)20, "RunningStats") }, fieldMapByName, fieldMapById);
    }
    
    // Syncs, then copies the whole container buffer into buffer at offset and returns the byte
    // count; Field.serialize uses it to embed this entity in a parent.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    // Each serializeTo method syncs first so pending setter changes are in the buffer, then copies
    // exactly getLength() bytes; here they go into a new array.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    // Allocates a heap ByteBuffer of exactly the content length and copies the synced bytes into
    // it.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    // useNative is passed to IOBuffer.create to choose the kind of buffer returned.
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    public final boolean isBufferBacked() {
        return true;
    }
    
    // Syncs before measuring, so the length matches what serializeToNative writes if no setter
    // runs in between.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    // Writes the synced bytes to native memory at address plus addressOffset, so at least
    // getSerializeToNativeLength() bytes must be available there.
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    // Decode sequence shared by every deserialize method. It releases nested histograms, resets
    // the container, copies length bytes to offset 0 of the backing buffer and decodes them with
    // the policy. It then marks the entity clean, since the buffer and the fields now agree.
    private final SrvMonIntSeries deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    private final SrvMonIntSeries deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // Same sequence, using the whole array.
    public final SrvMonIntSeries deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final SrvMonIntSeries deserializeFromByteArray(final byte[] array) {
        return this.deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    // Same sequence, copying buffer.remaining() bytes from the ByteBuffer.
    public final SrvMonIntSeries deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final SrvMonIntSeries deserializeFromByteBuffer(final ByteBuffer buffer) {
        return this.deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    // Same sequence, reading length bytes from native memory at address plus offset.
    public final SrvMonIntSeries deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        this.clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    public final SrvMonIntSeries deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // Writes changed fields into the backing buffer. With SPARSE_CONTENT the container syncs
    // itself; otherwise a clean entity returns at once. syncPrepare() gives the start position,
    // and each present field whose schema index is at or above _lateSyncBoundary is appended in
    // index order; each field's sync() returns the bytes it wrote. Example: with boundary 3 and
    // all fields set, this writes SkippedDatapoints, DataPoints, IntervalStats and RunningStats,
    // and skips indexes 0 to 2.
    public final void sync() {
        if ((_optimizationHints & 0x1) == 0x1) {
            _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Even on this early return the finally block still runs syncDone() and clears
            // _isDirty.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldLastSequenceNumber.index]) {
                pos += _fldLastSequenceNumber.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldNumDataPoints.index]) {
                pos += _fldNumDataPoints.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldSkippedDatapoints.index]) {
                pos += _fldSkippedDatapoints.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldDataPoints.index]) {
                pos += _fldDataPoints.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldIntervalStats.index]) {
                pos += _fldIntervalStats.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldRunningStats.index]) {
                pos += _fldRunningStats.sync(buffer, pos);
            }
        }
        finally {
            // Runs even if a field sync throws, and the dirty flag is cleared in either case.
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    // Scratch object passed to every XbufField.fieldId and skip call in desync().
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Called by the container to decode fields starting at pos; returns the bytes consumed. It
    // reads one field id and tests it against the expected ids in the fixed order 1, 17, 18, 21,
    // 16, 19, 20. A matching field is decoded, or skipped when an interest mask exists with its
    // bit clear, and then the next id is read. Ids absent from the buffer are passed over, but an
    // id that appears after its place in the order ends decoding. Example: fields 17 then 16 are
    // both consumed, while 16 then 17 consumes only 16.
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        // Either hint bit makes this method decode nothing and report 0 bytes consumed.
        if ((_optimizationHints & 0x1) == 0x1) {
            return 0;
        }
        if ((_optimizationHints & 0x2) == 0x2) {
            return 0;
        }
        final int limit = buffer.getLength();
        int len = 0;
        // Input that starts at or past the end consumes nothing.
        if (pos + len >= limit) {
            return len;
        }
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // With no interest mask every field is decoded. skip() still advances past an unwanted
            // field's bytes, so the next id lines up.
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));
            // Stops once the consumed bytes reach the buffer length, so no id is read past the
            // end; every branch below repeats this check.
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLastSequenceNumber.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumDataPoints.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSkippedDatapoints.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDataPoints.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntervalStats.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40L) == 0x0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldRunningStats.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Reached when the last id read matched none of the remaining branches; that field's bytes
        // are not counted.
        return len;
    }
    
    // Returns the entity to an empty, writable and clean state: nested histograms released,
    // container reset and field bitmask zeroed. The owner count is left unchanged here.
    @Override
    public final SrvMonIntSeries init() {
        this.clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }
    
    // Records the owning pool; once it is set, dispose() returns the entity to it and the
    // ownership checks are enforced.
    @Override
    public final SrvMonIntSeries setPool(final UtlPool<SrvMonIntSeries> pool) {
        _pool = pool;
        return this;
    }
    
    public final UtlPool<SrvMonIntSeries> getPool() {
        return _pool;
    }
    
    public final boolean isReferenceCounted() {
        return true;
    }
    
    // Increments the owner count. With a pool set, a result of 1 or less means the count was 0, so
    // the entity had already been returned, and the call throws. When tracking is enabled, the
    // reference tracker is told the new count.
    public final SrvMonIntSeries acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    
    // Decrements the owner count. At exactly 0 the entity goes back to its pool; below 0, from an
    // extra dispose, it throws before reaching the pool. Example: create gives 1, acquire 2,
    // dispose 1, and the next dispose gives 0 and pools the entity.
    public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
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
    
    // Sets the count to 1 for an entity just taken from the pool, and throws if the count was not
    // 0, which catches an entity handed out while still owned.
    private final SrvMonIntSeries undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    
    // Builds a pooled copy that the caller owns. Present scalars are copied, the data point array
    // is copied into a new array and each histogram is cloned. An absent list or histogram is
    // cleared on the copy.
    @Override
    public final Object clone() {
        final SrvMonIntSeries clonee = create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasLastSequenceNumber()) {
            clonee.setLastSequenceNumber(getLastSequenceNumber());
        }
        if (hasNumDataPoints()) {
            clonee.setNumDataPoints(getNumDataPoints());
        }
        if (hasSkippedDatapoints()) {
            clonee.setSkippedDatapoints(getSkippedDatapoints());
        }
        final int[] cloner_dataPoints = this.getDataPoints();
        if (cloner_dataPoints != null) {
            clonee.setDataPoints(cloner_dataPoints.clone());
        }
        else {
            clonee.clearDataPoints();
        }
        final SrvMonIntHistogram cloner_intervalStats = this.getIntervalStats();
        if (cloner_intervalStats != null) {
            clonee.setIntervalStats((SrvMonIntHistogram)cloner_intervalStats.clone());
        }
        else {
            clonee.setIntervalStats(null);
        }
        final SrvMonIntHistogram cloner_runningStats = this.getRunningStats();
        if (cloner_runningStats != null) {
            clonee.setRunningStats((SrvMonIntHistogram)cloner_runningStats.clone());
        }
        else {
            clonee.setRunningStats(null);
        }
        return clonee;
    }
    
    // No field is required, so validation always succeeds and reports no errors.
    @Override
    public final boolean isValid() {
        return true;
    }
    
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        
    }
    
    
    // Prints all seven fields whether or not they are set. An unset DataPoints prints as null
    // through Arrays.toString, and histograms use their own toString.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("LastSequenceNumber=").append(getLastSequenceNumber());
        builder.append(",");
        builder.append("NumDataPoints=").append(getNumDataPoints());
        builder.append(",");
        builder.append("SkippedDatapoints=").append(getSkippedDatapoints());
        builder.append(",");
        builder.append("DataPoints=").append(Arrays.toString(this.getDataPoints()));
        builder.append(",");
        builder.append("IntervalStats=").append(getIntervalStats());
        builder.append(",");
        builder.append("RunningStats=").append(getRunningStats());
        builder.append("}");
        return builder.toString();
    }
    
    // Static lookups from wire id and from field name to schema index 0 to 6, filled by the static
    // block below and handed to every createSchema() call.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("LastSequenceNumber", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("NumDataPoints", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("SkippedDatapoints", 3);
        fieldMapById.put(16, 4);
        fieldMapByName.put("DataPoints", 4);
        fieldMapById.put(19, 5);
        fieldMapByName.put("IntervalStats", 5);
        fieldMapById.put(20, 6);
        fieldMapByName.put("RunningStats", 6);
    }
    
    // Pool factory that builds each new entity with the constructor, so it starts with owner count
    // 0 until create() undisposes it.
    private static final class Factory implements UtlPool.Factory<SrvMonIntSeries>
    {
        @Override
        public final SrvMonIntSeries createItem(final Object object) {
            return new SrvMonIntSeries();
        }
        
        @Override
        public final SrvMonIntSeries[] createItemArray(final int size) {
            return new SrvMonIntSeries[size];
        }
    }
    
    // List field type for holding several of these entities inside a parent message; it uses a
    // Field with the same id and name for each element.
    public static final class ListField extends XbufListField<SrvMonIntSeries>
    {
        private ListField(final short id, final String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, SrvMonIntSeries.Field.create(id, name));
        }
        
        public static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }
        
        @Override
        protected final SrvMonIntSeries[] createTypeArray(final int size) {
            return new SrvMonIntSeries[size];
        }
    }
    
    // Field type for embedding one of these entities inside a parent; length and bytes come from
    // the entity's own container.
    public static final class Field extends XbufVariableLengthField<SrvMonIntSeries>
    {
        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
        
        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }
        
        /**
         * A null entity contributes 0 bytes.
         */
        @Override
        protected final int serializedLength(final SrvMonIntSeries val) {
            return (val != null) ? val._container.getSerializedLength() : 0;
        }
        
        /**
         * Syncs the entity and copies its buffer into the parent's buffer at offset.
         */
        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final SrvMonIntSeries val) {
            return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        /**
         * Decodes into a new pooled entity; the returned entity carries one reference for the
         * caller.
         */
        @Override
        protected final SrvMonIntSeries deserialize(final PktBuffer buffer, final int offset, final int length) {
            final SrvMonIntSeries val = SrvMonIntSeries.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(final SrvMonIntSeries val) {
            return val.toString();
        }
    }
}
