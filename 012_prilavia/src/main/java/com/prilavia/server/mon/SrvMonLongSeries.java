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
import com.prilavia.lang.XLongIterator;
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
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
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

@AdmGenerated(admVersion = "Unknown Version",
    compatLevel = "4.1.0",
    encoding = "Xbuf",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class,
    vfid = 32,
    ofid = 32,
    typeId = 228)
@JsonPropertyOrder(
{ "lastSequenceNumber", "numDataPoints", "skippedDatapoints", "dataPoints", "intervalStats", "runningStats"
})
public final class SrvMonLongSeries implements IXbufDesyncer, UtlPool.Item<SrvMonLongSeries>, ISrvMonLongSeries
{
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonLongSeries.class, "initialbackingbuffersize", 256);

    /**
     * Empty array of SrvMonLongSeries
     */
    public static final SrvMonLongSeries[] EMPTY_ARRAY = new SrvMonLongSeries[0];

    // schema related variables
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldLastSequenceNumber;
    private final XbufVariableIntField _fldNumDataPoints;
    private final XbufVariableLongField _fldSkippedDatapoints;
    private final XbufVariableLongListField _fldDataPoints;
    private final SrvMonLongHistogram.Field _fldIntervalStats;
    private final SrvMonLongHistogram.Field _fldRunningStats;
    private final XbufSchema _schema;
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // field interest support
    private static long[] _fieldInterestBitmask;
    // Volatile so that construction on one thread is seen by the setFieldInterest and optimizeFor
    // guards on another.
    private static volatile boolean _objectInstantiated;
    // dirty support
    private boolean _isDirty;
    // optimization and behavior hint related
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonLongSeries.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonLongSeries.class);

    // entity factory and pool
    private static final Factory _factory = new Factory();
    // The pool is built as threaded, so create and dispose may be called from different threads.
    private static final UtlPool<SrvMonLongSeries> _entityPool = UtlPool.create("xbuf.entity", "SrvMonLongSeriesXbufEntity.0.228", _factory, XbufHeuristics.configurePoolParams(SrvMonLongSeries.class, UtlPool.Params.create().setThreaded(true)));

    // reference and ownership tracking
    private final UtlReferenceTracker _refTracker;
    // Counts owners: create sets it to 1, acquire adds one, dispose removes one, and reaching zero
    // returns the entity to its pool.
    private final AtomicInteger _ownershipCount;

    // other stuff
    private UtlPool<SrvMonLongSeries> _pool;
    private boolean readOnly;

    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);
    static
    {
        // Maps each wire field id to its index in the schema's field array; createSchema must put
        // fields at these same indexes.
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
    /**
     * creates a SrvMonLongSeries with the configured initial backing buffer size (256 by default)
     */
    public SrvMonLongSeries()
    {
        this(SrvMonLongSeries.initialBackingBufferSize);
    }

    /**
     * creates a SrvMonLongSeries with a backing buffer of the specified initial size
     *
     * @param initialBackingBufferSize
     */
    public SrvMonLongSeries(int initialBackingBufferSize)
    {
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldLastSequenceNumber = (XbufVariableLongField) _schema.field("LastSequenceNumber");
        _fldNumDataPoints = (XbufVariableIntField) _schema.field("NumDataPoints");
        _fldSkippedDatapoints = (XbufVariableLongField) _schema.field("SkippedDatapoints");
        _fldDataPoints = (XbufVariableLongListField) _schema.field("DataPoints");
        _fldIntervalStats = (SrvMonLongHistogram.Field) _schema.field("IntervalStats");
        _fldRunningStats = (SrvMonLongHistogram.Field) _schema.field("RunningStats");
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The backing buffer grows as needed; the field-interest mask is captured into the schema
        // here, which is why it must be set first.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * creates a new SrvMonLongSeries instance
     */
    public static SrvMonLongSeries create()
    {
        // Pooled instances start with an ownership count of 0, and undispose makes the caller the
        // sole owner with a count of 1.
        return _entityPool.get(null).undispose();
    }

    /**
     * creates a new SrvMonLongSeries instance from the serialized Xbuf field container
     */
    public static SrvMonLongSeries createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        SrvMonLongSeries entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * creates a new SrvMonLongSeries instance from the serialized Xbuf field container
     */
    public static SrvMonLongSeries createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * creates a new SrvMonLongSeries instance from the serialized Xbuf field container
     */
    public static SrvMonLongSeries createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * creates a new SrvMonLongSeries instance from the serialized Xbuf field container
     */
    public static SrvMonLongSeries createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * sets the desync policy of this class.
     *
     * @param val
     *            the new desync policy
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Returns the current desync policy
     *
     * @return the desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Sets the fields of interest. This is a greedy setting. i.e,
     * an update is deemed to be of interest if it had at least of the fields in this list. Field IDs must be provided as they are
     * used for pattern matching. For compound fields the interest is also passed on to their type. This method must be called
     * before the first object of class SrvMonLongSeries is created inside the process. Failing to do so will result in an
     * IllegalStateException being thrown.
     *
     * @param fieldIds
     *            A list of field ids
     *
     */
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        // The mask is read by the schema when each instance is constructed, so it can only be
        // fixed before the first construction.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Bit 1 (XRogType) is always of interest; the other bits follow schema order: 2 is id 17,
        // 4 is id 18, 8 is id 21, 16 is id 16, 32 is id 19 and 64 is id 20.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 2;
        if (fieldIds.contains(18))
            _fieldInterestBitmask[0] |= 4;
        if (fieldIds.contains(21))
            _fieldInterestBitmask[0] |= 8;
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 16;
        if (fieldIds.contains(19))
        {
            _fieldInterestBitmask[0] |= 32;
            // The same id list is passed on to the histogram type, so ids chosen here also decide
            // which histogram fields are decoded.
            SrvMonLongHistogram.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(20))
        {
            _fieldInterestBitmask[0] |= 64;
            SrvMonLongHistogram.setFieldInterest(fieldIds);
        }
    }

    // Nested histograms are disposed before the container is reset, so the references they hold
    // are released rather than leaked.
    private final void clearFieldReferences()
    {
        if (getIntervalStats() != null)
            getIntervalStats().dispose();
        if (getRunningStats() != null)
            getRunningStats().dispose();
    }

    /**
     * clears all properties
     */
    public final void clearContent()
    {
        // Each nested histogram is emptied before it is cleared, and clearing then disposes it.
        clearXRogType();
        clearLastSequenceNumber();
        clearNumDataPoints();
        clearSkippedDatapoints();
        clearDataPoints();
        if (getIntervalStats() != null)
            getIntervalStats().clearContent();
        clearIntervalStats();
        if (getRunningStats() != null)
            getRunningStats().clearContent();
        clearRunningStats();
    }

    /**
     * @exclude
     */
    public final void syncFieldBitmask()
    {
        // DataPoints (bit 16) and the two histograms (bits 32, 64) are not mirrored here; the
        // histograms sync their own masks instead.
        if (hasXRogType())
            _fieldBitmask[0] |= 1;
        else
            _fieldBitmask[0] &= ~1;

        if (hasLastSequenceNumber())
            _fieldBitmask[0] |= 2;
        else
            _fieldBitmask[0] &= ~2;

        if (hasNumDataPoints())
            _fieldBitmask[0] |= 4;
        else
            _fieldBitmask[0] &= ~4;

        if (hasSkippedDatapoints())
            _fieldBitmask[0] |= 8;
        else
            _fieldBitmask[0] &= ~8;

        if (getIntervalStats() != null)
            getIntervalStats().syncFieldBitmask();

        if (getRunningStats() != null)
            getRunningStats().syncFieldBitmask();

    }

    /**
     * @exclude
     */
    public final void desyncFieldBitmask()
    {
        // Only the four scalar fields are cleared from a zero bit; the list and nested histograms
        // are not cleared by this method.
        if ((_fieldBitmask[0] & 1) == 0)
            clearXRogType();

        if ((_fieldBitmask[0] & 2) == 0)
            clearLastSequenceNumber();

        if ((_fieldBitmask[0] & 4) == 0)
            clearNumDataPoints();

        if ((_fieldBitmask[0] & 8) == 0)
            clearSkippedDatapoints();

        if (getIntervalStats() != null)
            getIntervalStats().desyncFieldBitmask();

        if (getRunningStats() != null)
            getRunningStats().desyncFieldBitmask();

    }

    /**
     * Returns the backing buffer of this object WITHOUT syncing changes to the buffer first. This means that the user should
     * plan to call sync() before reading from this buffer.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Specifies optimization hints. With bit 1 set, sync is delegated to the field container and field desync is skipped;
     * with bit 2 set, field desync is skipped. The hint values can be OR'd together. This method must be called before the
     * first object of this class is instantiated.
     *
     * @param val
     *            The optimization hints
     */
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Sets this object and all its fields as read only.
     */
    public final void setAsReadOnly()
    {
        readOnly = true;
        if (getIntervalStats() != null)
            getIntervalStats().setAsReadOnly();
        if (getRunningStats() != null)
            getRunningStats().setAsReadOnly();
    }

    /**
     * Gets whether this object is read only. By default, entities are not marked as read only.
     * @return True if the entity is read only
     */
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    /**
     * @exclude
     */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        // A non-empty buffer is decoded under the FrameContainer policy; the caller's policy is
        // put back in finally even when decoding throws.
        int length = buffer.getLength();
        if (length > 0)
        {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();        
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try
                {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    // The taken ByteBuffer is released before the policy is restored, because the
                    // finally blocks are nested.
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else if (length <= 0)
        {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();  
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * Returns the field ID for property XRogType
     */
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * sets the value of the property XRogType to the specified value. Updates to the underlying backing buffer, if any, will
     * happen only after calling the sync method.
     *
     * @param val
     *            the value to set the property to
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;

    }

    /**
     * Gets the value of the property XRogType.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    /**
     * A copy constructor for property XRogType
     *
     * @param val
     *            The field to read from
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <p>
     * Returns an XbufVariableShortField accessor for property XRogType.
     * </p>
     *
     * @return the XbufVariableShortField accessor
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    /**
     * Checks if the value of property XRogType is set or not
     *
     * @return true if the property is set
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the property XRogType. A subsequent call to set on this property will reset this state
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;

    }

    /**
     * Returns the field ID for property LastSequenceNumber
     */
    public static final int getLastSequenceNumberFieldId()
    {
        return 17;
    }

    /**
     * sets the value of the property LastSequenceNumber to the specified value. Updates to the underlying backing buffer, if
     * any, will happen only after calling the sync method.
     *
     * @param val
     *            the value to set the property to
     */
    @JsonProperty("lastSequenceNumber")
    public final void setLastSequenceNumber(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldLastSequenceNumber.setValue(val);
        _isDirty = true;

    }

    /**
     * Gets the value of the property LastSequenceNumber.
     */
    @JsonProperty("lastSequenceNumber")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLastSequenceNumber()
    {
        return _fldLastSequenceNumber.getValue();
    }

    /**
     * A copy constructor for property LastSequenceNumber
     *
     * @param val
     *            The field to read from
     */
    @JsonIgnore
    public final void setLastSequenceNumberFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldLastSequenceNumber.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <p>
     * Returns an XbufVariableLongField accessor for property LastSequenceNumber.
     * </p>
     *
     * @return the XbufVariableLongField accessor
     */
    @JsonIgnore
    public final XbufVariableLongField getLastSequenceNumberField()
    {
        return _fldLastSequenceNumber;
    }

    /**
     * Checks if the value of property LastSequenceNumber is set or not
     *
     * @return true if the property is set
     */
    public final boolean hasLastSequenceNumber()
    {
        return _fldLastSequenceNumber.hasValue();
    }

    /**
     * Clears the property LastSequenceNumber. A subsequent call to set on this property will reset this state
     */
    public final void clearLastSequenceNumber()
    {
        _fldLastSequenceNumber.clearValue();
        _isDirty = true;

    }

    /**
     * Returns the field ID for property NumDataPoints
     */
    public static final int getNumDataPointsFieldId()
    {
        return 18;
    }

    /**
     * sets the value of the property NumDataPoints to the specified value. Updates to the underlying backing buffer, if any,
     * will happen only after calling the sync method.
     *
     * @param val
     *            the value to set the property to
     */
    @JsonProperty("numDataPoints")
    public final void setNumDataPoints(int val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldNumDataPoints.setValue(val);
        _isDirty = true;

    }

    /**
     * Gets the value of the property NumDataPoints.
     */
    @JsonProperty("numDataPoints")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getNumDataPoints()
    {
        return _fldNumDataPoints.getValue();
    }

    /**
     * A copy constructor for property NumDataPoints
     *
     * @param val
     *            The field to read from
     */
    @JsonIgnore
    public final void setNumDataPointsFrom(XbufVariableIntField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldNumDataPoints.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <p>
     * Returns an XbufVariableIntField accessor for property NumDataPoints.
     * </p>
     *
     * @return the XbufVariableIntField accessor
     */
    @JsonIgnore
    public final XbufVariableIntField getNumDataPointsField()
    {
        return _fldNumDataPoints;
    }

    /**
     * Checks if the value of property NumDataPoints is set or not
     *
     * @return true if the property is set
     */
    public final boolean hasNumDataPoints()
    {
        return _fldNumDataPoints.hasValue();
    }

    /**
     * Clears the property NumDataPoints. A subsequent call to set on this property will reset this state
     */
    public final void clearNumDataPoints()
    {
        _fldNumDataPoints.clearValue();
        _isDirty = true;

    }

    /**
     * Returns the field ID for property SkippedDatapoints
     */
    public static final int getSkippedDatapointsFieldId()
    {
        return 21;
    }

    /**
     * sets the value of the property SkippedDatapoints to the specified value. Updates to the underlying backing buffer, if
     * any, will happen only after calling the sync method.
     *
     * @param val
     *            the value to set the property to
     */
    @JsonProperty("skippedDatapoints")
    public final void setSkippedDatapoints(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldSkippedDatapoints.setValue(val);
        _isDirty = true;

    }

    /**
     * Gets the value of the property SkippedDatapoints.
     */
    @JsonProperty("skippedDatapoints")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSkippedDatapoints()
    {
        return _fldSkippedDatapoints.getValue();
    }

    /**
     * A copy constructor for property SkippedDatapoints
     *
     * @param val
     *            The field to read from
     */
    @JsonIgnore
    public final void setSkippedDatapointsFrom(XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldSkippedDatapoints.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <p>
     * Returns an XbufVariableLongField accessor for property SkippedDatapoints.
     * </p>
     *
     * @return the XbufVariableLongField accessor
     */
    @JsonIgnore
    public final XbufVariableLongField getSkippedDatapointsField()
    {
        return _fldSkippedDatapoints;
    }

    /**
     * Checks if the value of property SkippedDatapoints is set or not
     *
     * @return true if the property is set
     */
    public final boolean hasSkippedDatapoints()
    {
        return _fldSkippedDatapoints.hasValue();
    }

    /**
     * Clears the property SkippedDatapoints. A subsequent call to set on this property will reset this state
     */
    public final void clearSkippedDatapoints()
    {
        _fldSkippedDatapoints.clearValue();
        _isDirty = true;

    }

    /**
     * Returns the field ID for property DataPoints
     */
    public static final int getDataPointsFieldId()
    {
        return 16;
    }

    /**
     * Creates a {@link XbufRepeatedLongFieldBuffer} that can be used for iterative growth of a DataPoints list value.
     *
     * @param initialBufferLength the length of the intial buffer
     * @param isNative if true the created buffer will be a native one
     */
    public static final XbufRepeatedLongFieldBuffer createDataPointsFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableLongListField.createFieldBuffer((short)16, initialBufferLength, isNative);
    }
    /**
     * sets the value of the property DataPoints to the specified value. Updates to the underlying backing buffer, if any, will
     * happen only after calling the sync method.
     *
     * @param val
     *            the value to set the property to
     */
    @JsonProperty("dataPoints")
    public final void setDataPoints(long[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldDataPoints.clearValue();
        // A null or zero-length array leaves the list unset, so getDataPoints then returns null
        // rather than an empty array.
        if (val != null && val.length > 0)
            _fldDataPoints.setValues(val);
        _isDirty = true;

    }

    /**
     * A copy constructor for property DataPoints
     *
     * @param val
     *            The field to read from
     */
    @JsonIgnore
    public final void setDataPointsFrom(XLongIterator val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldDataPoints.clearValue();
        // An iterator with no elements leaves the list unset; the iterator is rewound with toFirst
        // before it is checked.
        if (val != null && val.toFirst().hasNext())
            _fldDataPoints.setValuesFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void addDataPoints(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldDataPoints.addValue(val);
        _isDirty = true;
    }

    /**
     * Returns the Long elements of the array valued property DataPoints into a newly allocated long []. This method will return
     * null if the array is not set or is set to the empty array
     *
     * @return the array of Long elements of the property. This value will be null if the property was never set
     */
    @JsonProperty("dataPoints")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getDataPoints()
    {
        // The values are copied into a new array each call; an unset list gives null.
        if (_fldDataPoints.getValuesOrNullIfNotSet() != null)
            return _fldDataPoints.getValuesAsArray();
        else
            return null;
    }

    /**
     * Returns the Long elements of the array valued property DataPoints into a newly allocated long []. This method will
     * return empty array if the array valued property is null
     *
     * @return the array of Long elements of the property. This value will never be null
     */
    public final long[] getDataPointsEmptyIfNull()
    {
        long[] val = getDataPoints();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Returns an XLongIterator iterator for the array valued property DataPoints.
     *
     * @return the XLongIterator of elements for this array valued property
     */
    @JsonIgnore
    public final XLongIterator getDataPointsIterator()
    {
        return _fldDataPoints.getValueIterator();
    }

    /**
     * Clears the property DataPoints. A subsequent call to set on this property will reset this state
     */
    public final void clearDataPoints()
    {
        _fldDataPoints.clearValue();
        _isDirty = true;

    }

    /**
     * Returns the field ID for property IntervalStats
     */
    public static final int getIntervalStatsFieldId()
    {
        return 19;
    }

    /**
     * sets the value of the property IntervalStats to the specified value. Updates to the underlying backing buffer, if any,
     * will happen only after calling the sync method.
     *
     * @param val
     *            the value to set the property to
     */
    @JsonProperty("intervalStats")
    public final void setIntervalStats(com.prilavia.server.mon.SrvMonLongHistogram val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // The old histogram is disposed only when it is a different object, so setting the same
        // instance again keeps its ownership count.
        SrvMonLongHistogram existing = getIntervalStats();
        if (existing != null)
        {
            if (val != existing)
                existing.dispose();
        }
        // The entity takes over the caller's reference; the caller should not dispose val
        // afterwards unless it acquired it first.
        if (val != null)
            _fldIntervalStats.setValue(val);
        else
            _fldIntervalStats.clearValue();
        _isDirty = true;

    }

    // Acquires first so the caller keeps its own reference while this entity holds another one.
    public final void lendIntervalStats(com.prilavia.server.mon.SrvMonLongHistogram val)
    {
        if (val != null)
            val.acquire();
        setIntervalStats(val);
    }
    /**
     * Gets the value of the property IntervalStats. Returns null if the property is not set.
     */
    @JsonProperty("intervalStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonLongHistogram getIntervalStats()
    {
        return _fldIntervalStats.getValue();
    }

    @JsonIgnore
    public final void getIntervalStatsTo(com.prilavia.server.mon.SrvMonLongHistogram to)
    {
        // When unset, the target is emptied rather than left with stale content.
        if (hasIntervalStats())
            getIntervalStats().copyInto(to);
        else
            to.clearContent();
    }

    // The caller gets its own counted reference and must dispose it; the histogram stays set on
    // this entity.
    public final SrvMonLongHistogram takeIntervalStats()
    {
        SrvMonLongHistogram val = getIntervalStats();
        if (val != null)
            val.acquire();
        return val;
    }

    /**
     * Checks if the value of property IntervalStats is set or not
     *
     * @return true if the property is set
     */
    public final boolean hasIntervalStats()
    {
        return _fldIntervalStats.hasValue();
    }

    /**
     * Clears the property IntervalStats. A subsequent call to set on this property will reset this state
     */
    public final void clearIntervalStats()
    {
        // Disposing here releases this entity's reference, so other holders of the same histogram
        // must have acquired their own.
        SrvMonLongHistogram existing = getIntervalStats();
        if (existing != null)
            existing.dispose();
        _fldIntervalStats.clearValue();
        _isDirty = true;

    }

    /**
     * Returns the field ID for property RunningStats
     */
    public static final int getRunningStatsFieldId()
    {
        return 20;
    }

    /**
     * sets the value of the property RunningStats to the specified value. Updates to the underlying backing buffer, if any,
     * will happen only after calling the sync method.
     *
     * @param val
     *            the value to set the property to
     */
    @JsonProperty("runningStats")
    public final void setRunningStats(com.prilavia.server.mon.SrvMonLongHistogram val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        SrvMonLongHistogram existing = getRunningStats();
        if (existing != null)
        {
            if (val != existing)
                existing.dispose();
        }
        if (val != null)
            _fldRunningStats.setValue(val);
        else
            _fldRunningStats.clearValue();
        _isDirty = true;

    }

    public final void lendRunningStats(com.prilavia.server.mon.SrvMonLongHistogram val)
    {
        if (val != null)
            val.acquire();
        setRunningStats(val);
    }
    /**
     * Gets the value of the property RunningStats. Returns null if the property is not set.
     */
    @JsonProperty("runningStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonLongHistogram getRunningStats()
    {
        return _fldRunningStats.getValue();
    }

    @JsonIgnore
    public final void getRunningStatsTo(com.prilavia.server.mon.SrvMonLongHistogram to)
    {
        if (hasRunningStats())
            getRunningStats().copyInto(to);
        else
            to.clearContent();
    }

    public final SrvMonLongHistogram takeRunningStats()
    {
        SrvMonLongHistogram val = getRunningStats();
        if (val != null)
            val.acquire();
        return val;
    }

    /**
     * Checks if the value of property RunningStats is set or not
     *
     * @return true if the property is set
     */
    public final boolean hasRunningStats()
    {
        return _fldRunningStats.hasValue();
    }

    /**
     * Clears the property RunningStats. A subsequent call to set on this property will reset this state
     */
    public final void clearRunningStats()
    {
        SrvMonLongHistogram existing = getRunningStats();
        if (existing != null)
            existing.dispose();
        _fldRunningStats.clearValue();
        _isDirty = true;

    }

    /**
     * Returns if this entity is marked as dirty
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }

    public static final XbufSchema createSchema()
    {
        // Array positions must match the indexes in fieldMapById and fieldMapByName, and the fixed
        // 0..6 order used in sync.
        XbufField[] fields = new XbufField[7];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)17, "LastSequenceNumber");
        fields[2] = XbufVariableIntField.create((short)18, "NumDataPoints");
        fields[3] = XbufVariableLongField.create((short)21, "SkippedDatapoints");
        fields[4] = XbufVariableLongListField.create((short)16, "DataPoints");
        fields[5] = SrvMonLongHistogram.Field.create((short)19, "IntervalStats");
        fields[6] = SrvMonLongHistogram.Field.create((short)20, "RunningStats");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset)
    {
        // Syncs before copying so the serialized bytes include any pending setter changes.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length; 
    }

    /**
     * Returns the byte array representation of this object's xbuf encoding.
     *
     * @return the byte array representing the xbuf encoding. This byte[] will be a newly allocated array
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Returns the ByteBuffer representation of this object's xbuf encoding.
     *
     * @return a newly allocated ByteBuffer holding the xbuf encoding
     */
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());        
        return buffer;
    }

    /**
     * Returns the IOBuffer representation of this object's xbuf encoding.
     *
     * @param useNative if true a native buffer will be used
     * @return a newly created IOBuffer holding the xbuf encoding
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked()
    {
        return true;
    }

    /**
     * @return the length of the native serialization
     */
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Writes the xbuf native encoding of this object's xbuf encoding.
     *
     * @return the length of the raw bytes encoded
     */
    public final int serializeToNative(final long address, final int addressOffset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);        
        return length;
    }

    private final SrvMonLongSeries deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        // Old nested references are released first, then the container is reset before the new
        // bytes are copied in at offset 0 and decoded, and the result is marked clean.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    private final SrvMonLongSeries deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    public final SrvMonLongSeries deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    /**
     * deserializes the xbuf encoding from the specified io elastic buffer.
     * @return the deserialized object used to chain calls
     */
    public final SrvMonLongSeries deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length)
    {
         return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * deserializes the xbuf encoding from the specified byte array
     * @return the deserialized object used to chain calls
     */
    public final SrvMonLongSeries deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    /**
     * deserializes the xbuf encoding from the specified byte array
     * @return the deserialized object used to chain calls
     */
    public final SrvMonLongSeries deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }


    /**
     * deserializes the xbuf encoding from the remaining bytes of the specified byte buffer
     *
     * @return the deserialized object
     */
    public final SrvMonLongSeries deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes starting at the buffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());        
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    /**
     * deserializes the xbuf encoding from the remaining bytes of the specified byte buffer
     * @return the deserialized object
     */
    public final SrvMonLongSeries deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }



    /**
     * deserializes the xbuf encoding from the specified native serialization buffer.
     * @return the deserialized object
     */
    public final SrvMonLongSeries deserializeFromNative(final long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;

        return this;
    }

    /**
     * deserializes the xbuf encoding from the specified native serialization buffer.
     * @return the deserialized object
     */
    public final SrvMonLongSeries deserializeFromNative(long address, int offset, int length)
    {
         return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    
    /**
     * Field syncs a buffer backed object. This is called internally before the object is serialized
     */
    public final void sync()
    {
        // With hint bit 1 the container does the whole sync itself and the dirty flag is ignored,
        // so the field-by-field path below is skipped.
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }
        
        // Only the setters and clear methods set the dirty flag, so changes made directly through
        // a returned field accessor may not be written out by this path.
        if (!_isDirty) //not dirty, we have nothing to do
            return;        
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try
        {
            // Integer.MAX_VALUE from the container means no field is past the late sync boundary,
            // so syncPrepare has already covered everything.
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;
            // Fields are written in schema index order and only when set, and each write advances
            // pos by the bytes it wrote; for example, a 2-byte XRogType followed by a 3-byte
            // LastSequenceNumber leaves pos 5 bytes further on.
            final boolean[] hasValues = _container.getHasValues();
            // sync each field
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldLastSequenceNumber.index])
                pos += _fldLastSequenceNumber.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldNumDataPoints.index])
                pos += _fldNumDataPoints.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldSkippedDatapoints.index])
                pos += _fldSkippedDatapoints.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldDataPoints.index])
                pos += _fldDataPoints.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldIntervalStats.index])
                pos += _fldIntervalStats.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldRunningStats.index])
                pos += _fldRunningStats.sync(buffer, pos);
            
        }
        finally
        {
            // syncDone and clearing the dirty flag run even when returning early at the boundary
            // check, so a partial sync still leaves the object marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Reads fields in the fixed order 1, 17, 18, 21, 16, 19, 20; an id that is out of that order
    // or unknown ends the scan, and the bytes consumed so far are returned.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Either optimization hint bit turns field desync off, so nothing is consumed here.
        if ((_optimizationHints & 1) == 1)
            return 0;

        if ((_optimizationHints & 2) == 2)
            return 0;

        final int limit = buffer.getLength();
        int len = 0;
        short id;
        // An empty remainder returns 0 without reading an id.
        if (pos + len >= limit)
            return len;
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1)
        {
            // xRogType
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17)
        {
            // lastSequenceNumber
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLastSequenceNumber.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18)
        {
            // numDataPoints
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldNumDataPoints.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21)
        {
            // skippedDatapoints
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldSkippedDatapoints.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16)
        {
            // dataPoints
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDataPoints.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19)
        {
            // intervalStats
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIntervalStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20)
        {
            // runningStats
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldRunningStats.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit)
                return len;
            // The id read after the last field is not used; the scan always ends here.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    /**
     * resets the object.
     */
    public final SrvMonLongSeries init()
    {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;

        return this;
    }

    public final SrvMonLongSeries setPool(UtlPool<SrvMonLongSeries> pool)
    {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonLongSeries> getPool()
    {
        return _pool;
    }

    public final boolean isReferenceCounted()
    {
        return true;
    }

    /* reference and ownership management */

    public final SrvMonLongSeries acquire()
    {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        // The count was just incremented, so a result of 1 or less means it was 0 (already
        // returned to the pool) before this call; acquiring a pooled entity is refused only when
        // it belongs to a pool.
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    public final void dispose()
    {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        // Going below zero means dispose was called more times than create plus acquire; entities
        // with no pool only count and never throw.
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        // Reaching zero hands the entity back to its pool; any later use by a former owner sees an
        // object the pool may have reissued.
        if (val == 0 && _pool != null)
            _pool.put(this);
    }

    private final SrvMonLongSeries undispose()
    {
        // The count is forced to 1 so the caller of create is the single owner; a previous value
        // other than 0 means the pooled instance was still owned by someone.
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if ((val != 0 && _pool != null))
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    /**
     * Makes a deep copy (clone) of this object.
     */
    public final Object clone()
    {
        // The clone comes from the pool with one owner, and the caller must dispose it.
        SrvMonLongSeries clonee = create();
        if (hasXRogType())
            clonee.setXRogType(getXRogType());

        if (hasLastSequenceNumber())
            clonee.setLastSequenceNumber(getLastSequenceNumber());

        if (hasNumDataPoints())
            clonee.setNumDataPoints(getNumDataPoints());

        if (hasSkippedDatapoints())
            clonee.setSkippedDatapoints(getSkippedDatapoints());


        // The array is copied again so the clone never shares storage with this instance.
        long[] cloner_dataPoints = getDataPoints();
        if (cloner_dataPoints != null)
            clonee.setDataPoints(cloner_dataPoints.clone());
        else
            clonee.clearDataPoints();
        SrvMonLongHistogram cloner_intervalStats = getIntervalStats();
        if (cloner_intervalStats != null)
            clonee.setIntervalStats((SrvMonLongHistogram)cloner_intervalStats.clone());
        else
            clonee.setIntervalStats(null);
        SrvMonLongHistogram cloner_runningStats = getRunningStats();
        if (cloner_runningStats != null)
            clonee.setRunningStats((SrvMonLongHistogram)cloner_runningStats.clone());
        else
            clonee.setRunningStats(null);

        return clonee;
    }
    /**
     * Makes a deep copy of this object by copying its serialized form into a new instance.
     */
    public final SrvMonLongSeries copy()
    {
        SrvMonLongSeries copy = create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonLongSeries copy)
    {
        // Checked before sync so a read-only target fails without changing this entity.
        if (copy.readOnly)
            throw new IllegalStateException("target is read only");
        // deserializing from the synced backing buffer also clears the target's previous content
        sync();
        // Reading both the length and the bytes after sync makes the copy match the current field
        // values.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    /**
     * Returns whether this object is in a valid state
     *
     * @return  true if the object is valid
     */
    public final boolean isValid()
    {
        return true;
    }

    /**
     * Gets the reasons for this object not being a valid state
     *
     * @param results List to receive the validation results
     * @param errorPrefix A prefix for any validation errors generated by elements of this object
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {

    }

    @Override
    public final String toString()
    {
        // The date format is built but never used; toString prints the raw field values.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasLastSequenceNumber())
            builder.append(0 == c++ ? "" : ",").append("LastSequenceNumber=").append(getLastSequenceNumber());
        if (hasNumDataPoints())
            builder.append(0 == c++ ? "" : ",").append("NumDataPoints=").append(getNumDataPoints());
        if (hasSkippedDatapoints())
            builder.append(0 == c++ ? "" : ",").append("SkippedDatapoints=").append(getSkippedDatapoints());
        // DataPoints is always printed, as "null" when unset.
        builder.append(0 == c++ ? "" : ",").append("DataPoints=").append(Arrays.toString(getDataPoints()));
        if (hasIntervalStats())
            builder.append(0 == c++ ? "" : ",").append("IntervalStats=").append(getIntervalStats());
        if (hasRunningStats())
            builder.append(0 == c++ ? "" : ",").append("RunningStats=").append(getRunningStats());
        builder.append("}");
        return builder.toString();
    }

public static final class ListField extends XbufListField<SrvMonLongSeries>
{
private ListField(short id, String name)
{
super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
}
public static com.prilavia.server.mon.SrvMonLongSeries.ListField create(short id, String name)
{
return new ListField(id, name);
}
protected final com.prilavia.server.mon.SrvMonLongSeries[] createTypeArray(int size)
{
return new com.prilavia.server.mon.SrvMonLongSeries[size];
}
}

public static final class Field extends XbufVariableLengthField<SrvMonLongSeries>
{
private Field(short id, String name)
{
super(Type.COMPOUND, id, name);
}
public static com.prilavia.server.mon.SrvMonLongSeries.Field create(short id, String name)
{
return new Field(id, name);
}
protected final int serializedLength(com.prilavia.server.mon.SrvMonLongSeries val)
{
// Syncs first and reports the backing buffer length, matching what serialize writes.
return val != null ? val.getSerializeToNativeLength() : 0;
}
protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, com.prilavia.server.mon.SrvMonLongSeries val)
{
return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
}
protected final com.prilavia.server.mon.SrvMonLongSeries deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
{
// Each decoded nested entity comes from the pool with one owner.
SrvMonLongSeries val = SrvMonLongSeries.create();
val.deserializeFromPacketBuffer(buffer, offset, length);
return val;
}
protected final String toString(com.prilavia.server.mon.SrvMonLongSeries val)
{
return val.toString();
}
}

private static final class Factory implements UtlPool.Factory<SrvMonLongSeries>
{
public final SrvMonLongSeries createItem(Object object)
{
// Pool items use the configured initial size, which is 256 by default.
return new SrvMonLongSeries(initialBackingBufferSize);
}
public final SrvMonLongSeries[] createItemArray(int size)
{
return new SrvMonLongSeries[size];
}
}

private final XbufField.VarintDesyncLength varintDesyncLength;
}
