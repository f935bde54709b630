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
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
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

@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 222)
@JsonPropertyOrder({"counters", "series", "gauges"})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public final class SrvMonUserStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonUserStats>, ISrvMonUserStats {
    // This is the default initial capacity of each backing buffer, in bytes, unless the heuristic
    // overrides it. The buffer can grow as needed.
    private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonUserStats.class, "initialbackingbuffersize", 256);
    public static final SrvMonUserStats[] EMPTY_ARRAY = new SrvMonUserStats[0];

    // fields
    private com.prilavia.xbuf.XbufFieldContainer	container;
    private int																	lateSyncBoundary;

    private final com.prilavia.xbuf.XbufVariableShortField	                        _fldXRogType;
    private final SrvMonUserCounterStat.ListField	                            _fldCounters;
    private final SrvMonUserSeriesStat.ListField	                            _fldSeries;
    private final SrvMonUserGaugeStat.ListField	                              _fldGauges;

    // This is built per instance, and the static maps above must be populated before it runs,
    // which the static initializer ensures.
    private final com.prilavia.xbuf.XbufSchema		                                _schema		   = createSchema();
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[]														_fieldBitmask;
    private static long[]														_fieldInterestBitmask;
    private static volatile boolean												 _objectInstantiated;
    private boolean													_isDirty;

    // configuration
    private static int															_optimizationHints
		= com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonUserStats.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy			_desyncPolicy
		= com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonUserStats.class);

    // pool
    private static final Factory			_factory			= new Factory();
    // Threaded pool, shared by all instances. Entities are returned to it only when their owner
    // count drops to 0.
    private static final com.prilavia.util.UtlPool<SrvMonUserStats>	_entityPool
		= com.prilavia.util.UtlPool.create(
			"xbuf.entity", "SrvMonUserStatsXbufEntity.0.222", _factory,
				com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonUserStats.class, com.prilavia.util.UtlPool.Params.create()
				.setThreaded(true) ));
    private final com.prilavia.util.UtlReferenceTracker	_refTracker;
    private final AtomicInteger			_ownershipCount;
    private com.prilavia.util.UtlPool<SrvMonUserStats>	_pool;
    private boolean														readOnly;

    // constants/etc.
    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonUserCounterStat>	_ivnrCounters
		= new XbufListField.IteratedValueNotificationReceiver<SrvMonUserCounterStat>() {
			@Override
			public final void handleIteratedValue (
					SrvMonUserCounterStat value, boolean wasDesyncd) {
				// Elements created while lazily desyncing a list during iteration are released as
				// soon as they have been handed to the caller. Elements that were already
				// materialized are left to the list.
				if (wasDesyncd)		value.dispose();
			}
		};


    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonUserSeriesStat>	_ivnrSeries
		= new XbufListField.IteratedValueNotificationReceiver<SrvMonUserSeriesStat>() {
			@Override
			public final void handleIteratedValue (
					SrvMonUserSeriesStat value, boolean wasDesyncd) {
				if (wasDesyncd)		value.dispose();
			}
		};


    private static final XbufListField.IteratedValueNotificationReceiver<SrvMonUserGaugeStat>	_ivnrGauges
		= new XbufListField.IteratedValueNotificationReceiver<SrvMonUserGaugeStat>() {
			@Override
			public final void handleIteratedValue (
					SrvMonUserGaugeStat value, boolean wasDesyncd) {
				if (wasDesyncd)		value.dispose();
			}
		};


    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    static {
        // Maps wire ids 1, 16, 17, 18 to schema indexes 0..3. sync() relies on that index order
        // when it checks lateSyncBoundary.
        fieldMapById = new OpenIntObjectHashMap(4, 0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(4);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Counters", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("Series", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("Gauges", 3);
    }

    /**
     * Creates an instance using the default initial backing buffer size (see the {@code initialbackingbuffersize} heuristic)
     */
    public SrvMonUserStats () {
        this(initialBackingBufferSize);
    }

    /**
     * Creates an instance using the specified initial backing buffer size
     * @param initialBackingBufferSize the initial backing buffer size to use
     */
    public SrvMonUserStats (final int initialBackingBufferSize) {
        // schema variables
        _fldXRogType	= (com.prilavia.xbuf.XbufVariableShortField)
            _schema.field("XRogType");
        _fldCounters	= (SrvMonUserCounterStat.ListField)
            _schema.field("Counters");
        _fldSeries	= (SrvMonUserSeriesStat.ListField)
            _schema.field("Series");
        _fldGauges	= (SrvMonUserGaugeStat.ListField)
            _schema.field("Gauges");

        _fieldBitmask = new long[1];
        // This flag is set by every construction, pooled ones included, and it disables later
        // calls to setFieldInterest and optimizeFor.
        _objectInstantiated = true;

        // lite desync support
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

        // pool stuff
        _refTracker		= com.prilavia.util.UtlReferenceTracker.enabled(getClass())
            ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        _ownershipCount	= new AtomicInteger(0);

        // init backing container and buffers
        container	= com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
            .setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // This is cached once at construction and then used by sync() to decide which fields must
        // be written out.
        lateSyncBoundary = container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Creates an instance using an entity from the pool.
     */
    public static SrvMonUserStats create () {
        // Pool items come back with an owner count of 0. undispose() sets it to 1 and fails if the
        // item still had owners.
        return _entityPool.get(null).undispose();
    }

    /**
    * Creates an instance by de-serializing a container in self-framing format from Byte Array
    * @param serializedContainer the serialized container
    * @param desyncPolicy the desync policy to use
    * @return the field container
    */
    public static SrvMonUserStats createFromSerializedXbufContainer (final byte[] serializedContainer, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        SrvMonUserStats entity = create();
        // The bytes are copied into the freshly pooled container at offset 0. Its buffer is not
        // reset first; this relies on create() returning an entity that has been init()ed.
        entity.container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity.container.desync(desyncPolicy);
        return entity;
    }

    /**
    * Creates an instance by de-serializing a container in self-framing format from Byte Array
    * (equivalent to calling createFromSerializedXbufContainer(serializedContainer, Copy))
    * @param serializedContainer the serialized container
    * @return the field container
    */
    public static SrvMonUserStats createFromSerializedXbufContainer (final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Creates an instance by deserializing an instance without having to use get. The resulting object
     * is effectively immutable.
     * @param serializedContainer the serialized container
     * @param desyncPolicy the desync policy to use
     * @return the entity
     */
    public static SrvMonUserStats createFrom (final byte[] serializedContainer, final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
     * Creates an instance by deserializing an instance without having to use get. The resulting object
     * is effectively immutable.     
     * @param serializedContainer the serialized container
     * @return the entity
     */
    public static SrvMonUserStats createFrom (final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Sets the desync policy (defaults {@link com.prilavia.xbuf.XbufHeuristics#getDefaultDesyncPolicy}).
     * Must be set before instantiating has temporal affects.
     * @param val the desync policy
     */
    public final static void setDesyncPolicy (final com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy		= val;
    }

    /**
     * Gets the desync policy being used.
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy () {
        return _desyncPolicy;
    }

    /**
     * Configures the field interest for this type. Once and only once all properties have been configured
     * instances of this class should be instantiated for field interest (specified in the list of field
     * ids) to take affect.
     * 
     * NOTE: this must be done before any instances of this class have been instantiated.
     * @param fieldIds the ids of the fields of interest
     */
    public final static void setFieldInterest (final java.util.List<Integer> fieldIds) {
        // The interest mask is read once per instance when the schema is set up in the
        // constructor, so changing it after any instance exists would leave instances disagreeing.
        // It is static and shared across every instance and thread.
        if (_objectInstantiated)
            throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        // Bit 1 (XRogType) is always set, so that field is decoded whatever ids are passed. For
        // ids 16 and 18, for example, the mask is 1|2|8 = 11.
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 2;
            // Interest in a list field is passed on to its element type using the same id list, so
            // the element classes must not have been instantiated yet either.
            SrvMonUserCounterStat.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 4;
            SrvMonUserSeriesStat.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 8;
            SrvMonUserGaugeStat.setFieldInterest(fieldIds);
        }
    }

    private final void clearFieldReferences () {
        {
            final XIterator<SrvMonUserCounterStat>	_usrCountersIt
                = _fldCounters.<SrvMonUserCounterStat>getValueIterator(true);
            if (_usrCountersIt != null) {
                while (_usrCountersIt.hasNext()) {
                    final SrvMonUserCounterStat	v = _usrCountersIt.next();
                    if (v != null)		v.dispose();
                }
            }
        }

        {
            final XIterator<SrvMonUserSeriesStat>	_usrSeriesIt
                = _fldSeries.<SrvMonUserSeriesStat>getValueIterator(true);
            if (_usrSeriesIt != null) {
                while (_usrSeriesIt.hasNext()) {
                    final SrvMonUserSeriesStat	v = _usrSeriesIt.next();
                    if (v != null)		v.dispose();
                }
            }
        }

        {
            final XIterator<SrvMonUserGaugeStat>	_usrGaugesIt
                = _fldGauges.<SrvMonUserGaugeStat>getValueIterator(true);
            if (_usrGaugesIt != null) {
                while (_usrGaugesIt.hasNext()) {
                    final SrvMonUserGaugeStat	v = _usrGaugesIt.next();
                    if (v != null)		v.dispose();
                }
            }
        }

    }

    /**
     * Clears all field content
     */
    public final void clearContent () {
        clearXRogType();
        {
            final XIterator<SrvMonUserCounterStat>	_usrCountersValues
                = _fldCounters.<SrvMonUserCounterStat>getValueIterator(true);
            // This iterator is used without a null check, unlike in clearFieldReferences.
            while (_usrCountersValues.hasNext()) {
                final SrvMonUserCounterStat	v = _usrCountersValues.next();
                if (v != null)		v.clearContent();
            }
            clearCounters();
        }

        {
            final XIterator<SrvMonUserSeriesStat>	_usrSeriesValues
                = _fldSeries.<SrvMonUserSeriesStat>getValueIterator(true);
            while (_usrSeriesValues.hasNext()) {
                final SrvMonUserSeriesStat	v = _usrSeriesValues.next();
                if (v != null)		v.clearContent();
            }
            clearSeries();
        }

        {
            final XIterator<SrvMonUserGaugeStat>	_usrGaugesValues
                = _fldGauges.<SrvMonUserGaugeStat>getValueIterator(true);
            while (_usrGaugesValues.hasNext()) {
                final SrvMonUserGaugeStat	v = _usrGaugesValues.next();
                if (v != null)		v.clearContent();
            }
            clearGauges();
        }

    }

    /**
     * Synchronizes all sets fields
     */
    public final void syncFieldBitmask () {
        // Only bit 1 (XRogType) is tracked at this level. The list fields push their state down
        // into their elements instead.
        if (hasXRogType())	_fieldBitmask[0] |= 1;
        else		_fieldBitmask[0] &= ~1;
        {
            final XIterator<SrvMonUserCounterStat>	_usrCountersValues
                = _fldCounters.<SrvMonUserCounterStat>getValueIterator(true);
            while (_usrCountersValues.hasNext()) {
                final SrvMonUserCounterStat	v = _usrCountersValues.next();
                if (v != null)		v.syncFieldBitmask();
            }
        }

        {
            final XIterator<SrvMonUserSeriesStat>	_usrSeriesValues
                = _fldSeries.<SrvMonUserSeriesStat>getValueIterator(true);
            while (_usrSeriesValues.hasNext()) {
                final SrvMonUserSeriesStat	v = _usrSeriesValues.next();
                if (v != null)		v.syncFieldBitmask();
            }
        }

        {
            final XIterator<SrvMonUserGaugeStat>	_usrGaugesValues
                = _fldGauges.<SrvMonUserGaugeStat>getValueIterator(true);
            while (_usrGaugesValues.hasNext()) {
                final SrvMonUserGaugeStat	v = _usrGaugesValues.next();
                if (v != null)		v.syncFieldBitmask();
            }
        }

    }

    /**
     * Desync all sets fields
     */
    public final void desyncFieldBitmask () {
        // A cleared bit 1 in the bitmask clears the field; a set bit leaves any existing value
        // untouched.
        if ((_fieldBitmask[0] & 1) == 0)	clearXRogType();
        {
            final XIterator<SrvMonUserCounterStat>	_usrCountersValues
                = _fldCounters.<SrvMonUserCounterStat>getValueIterator(true);
            while (_usrCountersValues.hasNext()) {
                final SrvMonUserCounterStat	v = _usrCountersValues.next();
                if (v != null)		v.desyncFieldBitmask();
            }
        }

        {
            final XIterator<SrvMonUserSeriesStat>	_usrSeriesValues
                = _fldSeries.<SrvMonUserSeriesStat>getValueIterator(true);
            while (_usrSeriesValues.hasNext()) {
                final SrvMonUserSeriesStat	v = _usrSeriesValues.next();
                if (v != null)		v.desyncFieldBitmask();
            }
        }

        {
            final XIterator<SrvMonUserGaugeStat>	_usrGaugesValues
                = _fldGauges.<SrvMonUserGaugeStat>getValueIterator(true);
            while (_usrGaugesValues.hasNext()) {
                final SrvMonUserGaugeStat	v = _usrGaugesValues.next();
                if (v != null)		v.desyncFieldBitmask();
            }
        }

    }

    /**
     * Gets the backing buffer
     * @return the backing buffer
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer () {
        return container.getBackingBuffer();
    }

    /**
     * Optimizes for the specified hint (defaults from {@link com.prilavia.xbuf.XbufHeuristics#getDefaultOptimizationHints(Class)}).
     * Must be set before instantiating has temporal affects.
     * @param val the new optimization hints
     */
    public final static void optimizeFor (final int val) {
        if (_objectInstantiated)
            throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Sets this node as read only so that no further updates can be made
     */
    public final void setAsReadOnly () {
        // The flag is propagated to the elements that exist right now. Elements added later are
        // not marked read only.
        this.readOnly = true;
        {
            final XIterator<SrvMonUserCounterStat>	_usrCountersValues
                = _fldCounters.<SrvMonUserCounterStat>getValueIterator(true);
            while (_usrCountersValues.hasNext()) {
                final SrvMonUserCounterStat	v = _usrCountersValues.next();
                if (v != null)		v.setAsReadOnly();
            }
        }

        {
            final XIterator<SrvMonUserSeriesStat>	_usrSeriesValues
                = _fldSeries.<SrvMonUserSeriesStat>getValueIterator(true);
            while (_usrSeriesValues.hasNext()) {
                final SrvMonUserSeriesStat	v = _usrSeriesValues.next();
                if (v != null)		v.setAsReadOnly();
            }
        }

        {
            final XIterator<SrvMonUserGaugeStat>	_usrGaugesValues
                = _fldGauges.<SrvMonUserGaugeStat>getValueIterator(true);
            while (_usrGaugesValues.hasNext()) {
                final SrvMonUserGaugeStat	v = _usrGaugesValues.next();
                if (v != null)		v.setAsReadOnly();
            }
        }

    }

    /**
     * Gets whether or not this node is read only
     */
    public final boolean getIsReadOnly () {
        return this.readOnly;
    }

    /**
     * Sets the pre-serialized fields
     * @param buffer containing the serialized field data
     */
    public final void setPreserializedFields (com.prilavia.pkt.PktBuffer buffer) {
        final int length = buffer.getLength();
        if (length > 0) {
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();

            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = this.container.getDesyncPolicy();
            try {
                // The FrameContainer policy is forced while these bytes are loaded and the
                // caller's policy is restored afterwards, even on failure. The two finally blocks
                // release the taken buffer before that policy is restored.
                this.container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit caps the read at the packet's length. deserializeFromByteBuffer
                    // copies buffer.remaining() bytes from the current position.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                this.container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = this.container.getDesyncPolicy();
            try {
                this.container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                // An empty packet still resets the container and disposes any existing list
                // elements, which leaves every field unset.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                this.container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * Gets the field number for the {@code XRogType} field
     * @return the field number for the field
     */
    public final static int getXRogTypeFieldId () {
        return 1;
    }

    //
    // XRogType (com.prilavia.xbuf.XbufVariableShortField)
    //

    /**
     * Sets the value for the {@code XRogType} field.
     * @param val the value for the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType (short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
        
        
    }

    /**
     * <p>Gets the value for the {@code XRogType} field.</p>
     * <p>NOTE: this method assumes that the field has a value (checking whether a value is set is the responsibility of the caller)</p>
     * @return the value of the field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType () {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value for the {@code XRogType} field from another field.
     * @param val the other field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom (com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
        
        
    }

    /**
     * Gets a field instance for use in other collections
     * @return a field instance that can be used for other field types (e.g. ListField or MapField)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField () {
         return _fldXRogType;
    }

    /**
     * Gets whether the {@code XRogType} field has a value.
     * @return true if the field has a value, false if not
     */
    public final boolean hasXRogType () {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value for the {@code XRogType} field
     */
    public final void clearXRogType () {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field number for the {@code Counters} field
     * @return the field number for the field
     */
    public final static int getCountersFieldId () {
        return 16;
    }

    //
    // Counters (CTList<SrvMonUserCounterStat>)
    //

    /**
     * Sets the value for the {@code Counters} field.
     * @param val the contents of the collection to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("counters")
    public final void setCounters (SrvMonUserCounterStat[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        {
            // The old elements are disposed before the list is cleared, which drops this entity's
            // ownership of each of them.
            final XIterator<SrvMonUserCounterStat>	existing
                = _fldCounters.<SrvMonUserCounterStat>getValueIterator(true);
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonUserCounterStat	v = existing.next();
                    if (v != null)		v.dispose();
                }
            }
            _fldCounters.clearValue();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    // Null array entries are dropped, so the stored list can be shorter than the
                    // array passed in. Elements are stored without being acquired, so ownership
                    // moves to this entity.
                    if (val[i] != null)		_fldCounters.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
        
        
    }

    private final void setCountersFrom (XIterator<SrvMonUserCounterStat> val, final boolean acquire) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        {
            final XIterator<SrvMonUserCounterStat>	existing
                = _fldCounters.<SrvMonUserCounterStat>getValueIterator(true);
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonUserCounterStat	v = existing.next();
                    if (v != null)		v.dispose();
                }
            }
            _fldCounters.clearValue();
            // toFirst() rewinds the source iterator, so an iterator that has already been partly
            // consumed still contributes all of its elements.
            if (val != null && (val = val.toFirst()).hasNext()) {
                final XIterator<SrvMonUserCounterStat>	iter = val;
                while (iter.hasNext()) {
                    final SrvMonUserCounterStat	v = iter.next();
                    if (v != null) {
                        // On the lend path each element gets an extra owner, so the caller keeps
                        // its own reference and both sides must dispose.
                        if (acquire)	v.acquire();
                        _fldCounters.addValue(v);
                    }
                }
            }
        }

        _isDirty = true;
        
    }

    /**
     * Sets the value for the {@code Counters} field.
     * @param val the values iterator to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCountersFrom (XIterator<SrvMonUserCounterStat> val) {
        setCountersFrom(val, false);
    }

    /**
     * Lends the specified collection to the field.
     * @param val the contents of the collection to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendCountersFrom (XIterator<SrvMonUserCounterStat> val) {
        setCountersFrom(val, true);
    }

    /**
     * Lends the specified collection to the field
     * @exception IllegalStateException if this object is read only
     */
    public final void lendCounters (SrvMonUserCounterStat[] val) {
        // Each element is acquired before setCounters stores it, so the caller keeps ownership
        // alongside this entity.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null)		val[i].acquire();
            }
        }
        setCounters(val);
    }

    /**
     * Adds a value to the {@code Counters} field.
     * @param val the value to add to the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("counters")
    public final void addCounters (SrvMonUserCounterStat val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null value is ignored silently and does not mark the entity dirty.
        if (val == null)	return;
        _fldCounters.addValue(val);
        _isDirty = true;
        
        
    }

    /**
     * Lends a value to the {@code Counters} field.
     * @param val the value to lend to the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("counters")
    public final void lendCounters (SrvMonUserCounterStat val) {
        addCounters(val);
        // The element is acquired after it has been added. If the entity is read only, addCounters
        // throws first and no acquire happens.
        if (val != null)		val.acquire();
    }

    /**
     * Gets the value for the {@code Counters} field.
     * @return the value of the field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("counters")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final SrvMonUserCounterStat[] getCounters () {
        // This returns null when the field was never set. That null is what JSON NON_EMPTY
        // inclusion and clone() treat as absent.
        if (_fldCounters.getValuesOrNullIfNotSet() != null)		return _fldCounters.getValuesAsArray();
        return null;
    }

    /**
     * Gets the value for the {@code Counters} field
     * @return the field's values as an array. If the field had not been set an empty array would be returned
     */
    public final SrvMonUserCounterStat[] getCountersEmptyIfNull () {
        final SrvMonUserCounterStat[]	val = getCounters();
        // Falls back to getValuesAsArray(), which the documentation says yields an empty array for
        // an unset field.
        return val != null ? val
            : _fldCounters.getValuesAsArray();
    }

    /**
     * Gets the value for the {@code Counters} field as an iterator
     * @return an iterator of the field's values (empty if not set) (the Counters field must not be changed during iteration)
     */
    public final XIterator<SrvMonUserCounterStat> getCountersIterator () {
        // This is a non-consuming iterator; the receiver disposes any elements desynced on the
        // fly. Callers that need an element beyond the iteration should acquire it.
        return _fldCounters.<SrvMonUserCounterStat>getValueIterator(false, _ivnrCounters);
    }

    /**
     * Returns a full array of the field value(s) and acquires them.
     */
    public final SrvMonUserCounterStat[] takeCounters () {
        // Every returned element is acquired, so the caller must dispose each one. Elements left
        // in the list remain owned by this entity.
        final SrvMonUserCounterStat[]	val = getCounters();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null)		val[i].acquire();
            }
        }
        return val;
    }

    /**
     * Clears the field value(s)
     */
    public final void clearCounters () {
        final XIterator<SrvMonUserCounterStat> iterator = _fldCounters.<SrvMonUserCounterStat>getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final SrvMonUserCounterStat v = iterator.next();
                if (v != null)		v.dispose();
            }
        }
        _fldCounters.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field number for the {@code Series} field
     * @return the field number for the field
     */
    public final static int getSeriesFieldId () {
        return 17;
    }

    //
    // Series (CTList<SrvMonUserSeriesStat>)
    //

    /**
     * Sets the value for the {@code Series} field.
     * @param val the contents of the collection to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("series")
    public final void setSeries (SrvMonUserSeriesStat[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        {
            final XIterator<SrvMonUserSeriesStat>	existing
                = _fldSeries.<SrvMonUserSeriesStat>getValueIterator(true);
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonUserSeriesStat	v = existing.next();
                    if (v != null)		v.dispose();
                }
            }
            _fldSeries.clearValue();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null)		_fldSeries.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
        
        
    }

    private final void setSeriesFrom (XIterator<SrvMonUserSeriesStat> val, final boolean acquire) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        {
            final XIterator<SrvMonUserSeriesStat>	existing
                = _fldSeries.<SrvMonUserSeriesStat>getValueIterator(true);
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonUserSeriesStat	v = existing.next();
                    if (v != null)		v.dispose();
                }
            }
            _fldSeries.clearValue();
            if (val != null && (val = val.toFirst()).hasNext()) {
                final XIterator<SrvMonUserSeriesStat>	iter = val;
                while (iter.hasNext()) {
                    final SrvMonUserSeriesStat	v = iter.next();
                    if (v != null) {
                        if (acquire)	v.acquire();
                        _fldSeries.addValue(v);
                    }
                }
            }
        }

        _isDirty = true;
        
    }

    /**
     * Sets the value for the {@code Series} field.
     * @param val the values iterator to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setSeriesFrom (XIterator<SrvMonUserSeriesStat> val) {
        setSeriesFrom(val, false);
    }

    /**
     * Lends the specified collection to the field.
     * @param val the contents of the collection to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendSeriesFrom (XIterator<SrvMonUserSeriesStat> val) {
        setSeriesFrom(val, true);
    }

    /**
     * Lends the specified collection to the field
     * @exception IllegalStateException if this object is read only
     */
    public final void lendSeries (SrvMonUserSeriesStat[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null)		val[i].acquire();
            }
        }
        setSeries(val);
    }

    /**
     * Adds a value to the {@code Series} field.
     * @param val the value to add to the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("series")
    public final void addSeries (SrvMonUserSeriesStat val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)	return;
        _fldSeries.addValue(val);
        _isDirty = true;
        
        
    }

    /**
     * Lends a value to the {@code Series} field.
     * @param val the value to lend to the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("series")
    public final void lendSeries (SrvMonUserSeriesStat val) {
        addSeries(val);
        if (val != null)		val.acquire();
    }

    /**
     * Gets the value for the {@code Series} field.
     * @return the value of the field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("series")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final SrvMonUserSeriesStat[] getSeries () {
        if (_fldSeries.getValuesOrNullIfNotSet() != null)		return _fldSeries.getValuesAsArray();
        return null;
    }

    /**
     * Gets the value for the {@code Series} field
     * @return the field's values as an array. If the field had not been set an empty array would be returned
     */
    public final SrvMonUserSeriesStat[] getSeriesEmptyIfNull () {
        final SrvMonUserSeriesStat[]	val = getSeries();
        return val != null ? val
            : _fldSeries.getValuesAsArray();
    }

    /**
     * Gets the value for the {@code Series} field as an iterator
     * @return an iterator of the field's values (empty if not set) (the Series field must not be changed during iteration)
     */
    public final XIterator<SrvMonUserSeriesStat> getSeriesIterator () {
        return _fldSeries.<SrvMonUserSeriesStat>getValueIterator(false, _ivnrSeries);
    }

    /**
     * Returns a full array of the field value(s) and acquires them.
     */
    public final SrvMonUserSeriesStat[] takeSeries () {
        final SrvMonUserSeriesStat[]	val = getSeries();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null)		val[i].acquire();
            }
        }
        return val;
    }

    /**
     * Clears the field value(s)
     */
    public final void clearSeries () {
        final XIterator<SrvMonUserSeriesStat> iterator = _fldSeries.<SrvMonUserSeriesStat>getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final SrvMonUserSeriesStat v = iterator.next();
                if (v != null)		v.dispose();
            }
        }
        _fldSeries.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field number for the {@code Gauges} field
     * @return the field number for the field
     */
    public final static int getGaugesFieldId () {
        return 18;
    }

    //
    // Gauges (CTList<SrvMonUserGaugeStat>)
    //

    /**
     * Sets the value for the {@code Gauges} field.
     * @param val the contents of the collection to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("gauges")
    public final void setGauges (SrvMonUserGaugeStat[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        {
            final XIterator<SrvMonUserGaugeStat>	existing
                = _fldGauges.<SrvMonUserGaugeStat>getValueIterator(true);
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonUserGaugeStat	v = existing.next();
                    if (v != null)		v.dispose();
                }
            }
            _fldGauges.clearValue();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null)		_fldGauges.addValue(val[i]);
                }
            }
        }

        _isDirty = true;
        
        
    }

    private final void setGaugesFrom (XIterator<SrvMonUserGaugeStat> val, final boolean acquire) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        {
            final XIterator<SrvMonUserGaugeStat>	existing
                = _fldGauges.<SrvMonUserGaugeStat>getValueIterator(true);
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonUserGaugeStat	v = existing.next();
                    if (v != null)		v.dispose();
                }
            }
            _fldGauges.clearValue();
            if (val != null && (val = val.toFirst()).hasNext()) {
                final XIterator<SrvMonUserGaugeStat>	iter = val;
                while (iter.hasNext()) {
                    final SrvMonUserGaugeStat	v = iter.next();
                    if (v != null) {
                        if (acquire)	v.acquire();
                        _fldGauges.addValue(v);
                    }
                }
            }
        }

        _isDirty = true;
        
    }

    /**
     * Sets the value for the {@code Gauges} field.
     * @param val the values iterator to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setGaugesFrom (XIterator<SrvMonUserGaugeStat> val) {
        setGaugesFrom(val, false);
    }

    /**
     * Lends the specified collection to the field.
     * @param val the contents of the collection to set into the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendGaugesFrom (XIterator<SrvMonUserGaugeStat> val) {
        setGaugesFrom(val, true);
    }

    /**
     * Lends the specified collection to the field
     * @exception IllegalStateException if this object is read only
     */
    public final void lendGauges (SrvMonUserGaugeStat[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null)		val[i].acquire();
            }
        }
        setGauges(val);
    }

    /**
     * Adds a value to the {@code Gauges} field.
     * @param val the value to add to the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("gauges")
    public final void addGauges (SrvMonUserGaugeStat val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)	return;
        _fldGauges.addValue(val);
        _isDirty = true;
        
        
    }

    /**
     * Lends a value to the {@code Gauges} field.
     * @param val the value to lend to the field
     * @throws IllegalStateException if this entity is read only
     */
    @com.fasterxml.jackson.annotation.JsonProperty("gauges")
    public final void lendGauges (SrvMonUserGaugeStat val) {
        addGauges(val);
        if (val != null)		val.acquire();
    }

    /**
     * Gets the value for the {@code Gauges} field.
     * @return the value of the field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("gauges")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final SrvMonUserGaugeStat[] getGauges () {
        if (_fldGauges.getValuesOrNullIfNotSet() != null)		return _fldGauges.getValuesAsArray();
        return null;
    }

    /**
     * Gets the value for the {@code Gauges} field
     * @return the field's values as an array. If the field had not been set an empty array would be returned
     */
    public final SrvMonUserGaugeStat[] getGaugesEmptyIfNull () {
        final SrvMonUserGaugeStat[]	val = getGauges();
        return val != null ? val
            : _fldGauges.getValuesAsArray();
    }

    /**
     * Gets the value for the {@code Gauges} field as an iterator
     * @return an iterator of the field's values (empty if not set) (the Gauges field must not be changed during iteration)
     */
    public final XIterator<SrvMonUserGaugeStat> getGaugesIterator () {
        return _fldGauges.<SrvMonUserGaugeStat>getValueIterator(false, _ivnrGauges);
    }

    /**
     * Returns a full array of the field value(s) and acquires them.
     */
    public final SrvMonUserGaugeStat[] takeGauges () {
        final SrvMonUserGaugeStat[]	val = getGauges();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null)		val[i].acquire();
            }
        }
        return val;
    }

    /**
     * Clears the field value(s)
     */
    public final void clearGauges () {
        final XIterator<SrvMonUserGaugeStat> iterator = _fldGauges.<SrvMonUserGaugeStat>getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                final SrvMonUserGaugeStat v = iterator.next();
                if (v != null)		v.dispose();
            }
        }
        _fldGauges.clearValue();
        _isDirty = true;
    }

    /**
     * Returns whether this node is "dirty" (i.e. fields values have changed).
     */
    public final boolean isDirty () {
        return _isDirty;
    }

    /**
     * Creates the schema for this class.
     * 
     * @return the schema for the class
     */
    public final static com.prilavia.xbuf.XbufSchema createSchema () {
        // The array order here sets field.index and has to match both fieldMapById and the order
        // of the desync checks.
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[4];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1,"XRogType");
        fields[1] = SrvMonUserCounterStat.ListField.create((short) 16,"Counters");
        fields[2] = SrvMonUserSeriesStat.ListField.create((short) 17,"Series");
        fields[3] = SrvMonUserGaugeStat.ListField.create((short) 18,"Gauges");

        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this object into a packet buffer
     * @param buffer the buffer in which to serialize the object
     * @param offset the offset in the buffer at which to serialize the object
     * @return the length of the serialized data
     */
    private final int serializeToPacketBuffer (com.prilavia.pkt.PktBuffer buffer, int offset) {
       sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
    * Serializes this object to a byte array
    * @return an array of bytes containing the serialized object
    */
    public final byte[] serializeToByteArray () {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    /**
     * Serializes this object to a ByteBuffer
     * @return a ByteBuffer containing the serialized object
     */
    public final java.nio.ByteBuffer serializeToByteBuffer () {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = container.getBackingBuffer();
        // The buffer returned has been filled; its position is not shown being reset here.
        java.nio.ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());    
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes this object to a IO Buffer
     * @param useNative indicates whether a native buffer should be used
     * @return a IO Buffer containing the serialized object
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = container.getBackingBuffer();        
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        // Exactly the serialized length is copied into a buffer sized to match.
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    /**
     * Always returns true (given implementation is always backed by a packet buffer)
     */
    public final boolean isBufferBacked() {
        return true;
    }
    
    /**
    * Gets the length of the serialized field data
    * 
    * @return the length of the field container
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = container.getBackingBuffer();        
        return containerBuffer.getLength();
    }
    
    /**
     * Serializes the node's data into native memory
     *
     * @param address the native address to serialize to
     * @param addressOffset the offset within the native address to serialize at
     * @return the number of bytes serialized
     */
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = container.getBackingBuffer();
        final int length = containerBuffer.getLength();        
        // The caller must make sure the native region starting at address+addressOffset can hold
        // length bytes.
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    /**
     * De-serializes a packet buffer into this node's field container
     * 
     * @param buffer the {@link com.prilavia.pkt.PktBuffer} to de-serialize
     * @param offset the offset within {@code buffer} to de-serialize
     * @param length the length of the container
     * @param desyncPolicy the desync policy to use for the de-serialization
     * @return the populated field-container
     */
    private final SrvMonUserStats deserializeFromPacketBuffer (com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // Elements held by the old list values are disposed before the buffer is overwritten, so
        // that pooled children are returned rather than leaked.
        clearFieldReferences();
        // The container is reset before the copy so the new bytes are written at offset 0 and no
        // stale field state remains.
        container.reset();
        container.getBackingBuffer().putFrom(0, buffer, offset, length);
        container.desync(desyncPolicy);
        // The object now matches its buffer exactly, so the next sync() has nothing to rewrite.
        _isDirty = false;
        return this;
    }

    /**
     * De-serializes a packet buffer into this node's field container using the copy desync policy
     * (equivalent to calling deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy))
     * 
     * @param buffer the {@link com.prilavia.pkt.PktBuffer} to de-serialize
     * @param offset the offset within {@code buffer} to de-serialize
     * @param length the length of the container
     * @return the populated field-container
     */
    private final SrvMonUserStats deserializeFromPacketBuffer (com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * De-serializes an elastic buffer into this node's field container
     * 
     * @param buffer the {@link com.prilavia.io.IOElasticBuffer} to de-serialize
     * @param offset the offset within {@code buffer} to de-serialize
     * @param length the length of the container
     * @param desyncPolicy the desync policy to use for the de-serialization
     * @return the populated field-container
     */
    public final SrvMonUserStats deserializeFromIOElasticBuffer (com.prilavia.io.IOElasticBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        container.reset();
        container.getBackingBuffer().putFrom(0, buffer, offset, length);
        container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * De-serializes an elastic buffer into this node's field container using the copy desync policy
     * (equivalent to calling deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy))
     * 
     * @param buffer the {@link com.prilavia.io.IOElasticBuffer} to de-serialize
     * @param offset the offset within {@code buffer} to de-serialize
     * @param length the length of the container
     * @return the populated field-container
     */
    public final SrvMonUserStats deserializeFromIOElasticBuffer (com.prilavia.io.IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * De-serializes a byte array into this node's field container
     * 
     * @param array the array to de-serialize
     * @param desyncPolicy the desync policy to use for the de-serialization
     * @return the populated field-container
     */
    public final SrvMonUserStats deserializeFromByteArray (byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        container.reset();
        container.getBackingBuffer().putFrom(0, array, 0, array.length);
        container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * De-serializes a byte array into this node's field container using the copy desync policy
     * (equivalent to calling deserializeFromByteArray(array, XbufDesyncPolicy.Copy))
     * 
     * @param array the array to de-serialize
     * @return the populated field-container
     */
    public final SrvMonUserStats deserializeFromByteArray (byte[] array) {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
    * De-serializes a ByteBuffer into this node's field container
    * 
    * @param buffer the {@link java.nio.ByteBuffer} to de-serialize
    * @param desyncPolicy the desync policy to use for the de-serialization
    * @return the populated field-container
    */
    public final SrvMonUserStats deserializeFromByteBuffer (java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        container.reset();
        // Copies from the buffer's current position through its limit.
        container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
    * De-serializes a ByteBuffer into this node's field container using the copy desync policy
    * (equivalent to calling deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy))
    * 
    * @param buffer the {@link java.nio.ByteBuffer} to de-serialize
    * @return the populated field-container
    */
    public final SrvMonUserStats deserializeFromByteBuffer (java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * De-serializes serialized native bytes into this node's field container
     * 
     * @param address the address of the data to de-serialize
     * @param offset the offset from {@code address} to de-serialize
     * @param length the length of the container
     * @param desyncPolicy the desync policy to use for the de-serialization
     * @return the populated field-container
     */
    public final SrvMonUserStats deserializeFromNative (long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        container.reset();
        container.getBackingBuffer().putFromNative(0, address, offset, length);
        container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * De-serializes serialized native bytes into this node's field container using the copy desync policy
     * (equivalent to calling deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy))
     * 
     * @param address the address of the data to de-serialize
     * @param offset the offset from {@code address} to de-serialize
     * @param length the length of the container
     * @return the populated field-container
     */
    public final SrvMonUserStats deserializeFromNative (long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Synchronizes the field container's internal bytes so that it can be serialized or accessed through a specialized routine
     */
    public final void sync () {
        // When optimization hint bit 1 is set, syncing is delegated entirely to the container and
        // the dirty flag is neither consulted nor cleared, so isDirty() can stay true after a sync
        // in that mode.
        if ((_optimizationHints & 1) == 1) {
            container.sync();
            return;
        }
        if (!_isDirty)		return;
        final com.prilavia.pkt.PktBuffer buffer = container.getBackingBuffer();
        int pos = container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field needs late syncing; returning here
            // still runs the finally block, so syncDone() is called and the dirty flag is cleared.
            if (lateSyncBoundary == Integer.MAX_VALUE)		return;
            final boolean[] hasValues = container.getHasValues();
            // Each field is written only if its schema index is at or past the late-sync boundary
            // and it holds a value. The fields are visited in schema order (0..3) so that pos
            // advances through the buffer in the same order the desync path reads them back.
            if (0 >= lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= lateSyncBoundary && hasValues[_fldCounters.index]) {
                pos += _fldCounters.sync(buffer, pos);
            }
            if (2 >= lateSyncBoundary && hasValues[_fldSeries.index]) {
                pos += _fldSeries.sync(buffer, pos);
            }
            if (3 >= lateSyncBoundary && hasValues[_fldGauges.index]) {
                pos += _fldGauges.sync(buffer, pos);
            }
        } finally {
            // This runs even when a field sync throws, so the container is never left in the
            // prepared state. Note that _isDirty is reset in that case too.
            container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Desynchronized the field container's fields as necessary
     */
    public final int desync (com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // no-op
        if ((_optimizationHints & 1) == 1)	return 0;
        // Hint bit 2 also turns lazy field desync into a no-op, so fields are not populated from
        // the buffer here under either hint bit.
        if ((_optimizationHints & 2) == 2)	return 0;

        final int limit = buffer.getLength();
        int len = 0;
        // Fields are read in ascending id order (1, 16, 17, 18). Each step runs only if the next
        // id matches, so an absent field is simply passed over. An unknown id stops parsing, and
        // the bytes consumed so far are returned.
        if (pos + len >= limit)	return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // With no field interest configured, every field is decoded. Otherwise a field whose
            // interest bit is clear is skipped over by length, so its bytes are consumed but never
            // materialized.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1) != 0)
                    ? _fldXRogType.desync(buffer, pos + len, frameOnly)
                    : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            // This stops once the cursor reaches the buffer length, so a container ending after
            // any field is not read past its end.
            if (pos + len >= limit)		return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2) != 0)
                    ? _fldCounters.desync(buffer, pos + len, frameOnly)
                    : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit)		return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4) != 0)
                    ? _fldSeries.desync(buffer, pos + len, frameOnly)
                    : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit)		return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8) != 0)
                    ? _fldGauges.desync(buffer, pos + len, frameOnly)
                    : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit)		return len;
            // The id read after the last known field is never used. Parsing ends here whatever
            // follows.
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public final SrvMonUserStats init () {
        // Resets pooled state for reuse: children are released, the buffer is reset, the bitmask
        // is cleared, and the entity becomes writable and clean again.
        clearFieldReferences();
        container.reset();
        Arrays.fill(_fieldBitmask, 0);
        this.readOnly = false;
        _isDirty = false;
        return this;
    }


    //
    // Pool
    //

    public final SrvMonUserStats setPool (
        com.prilavia.util.UtlPool<SrvMonUserStats> pool) {
        this._pool	= pool;
        return this;
    }

    public final com.prilavia.util.UtlPool<SrvMonUserStats> getPool () {
        return _pool;
    }

    public final boolean isReferenceCounted () {
        return true;
    }

    public final SrvMonUserStats acquire () {
        final int val = _ownershipCount.incrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);

        // A result of 1 or less means the count was 0 or negative before this call, which means
        // the entity had already gone back to the pool. Entities with no pool skip this check.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException(
                "attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount () {
        return _ownershipCount.get();
    }

    public final void dispose () {
        final int val = _ownershipCount.decrementAndGet();

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);

        // A negative count means dispose was called more times than the entity was acquired. When
        // the count reaches exactly 0, the entity is returned to its pool, and it must not be used
        // after that.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException(
                "attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    private final SrvMonUserStats undispose () {
        // The getAndSet makes the caller the sole owner, no matter what the previous count was,
        // before the check runs.
        final int val = _ownershipCount.getAndSet(1);
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && _pool != null) {
            throw new IllegalStateException(
                "attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    //
    // Object Operations
    //

    /**
    * Performs a clone of this entity; the values of entity reference fields are cloned as well.
    * Also note that the new object will be created from the pool. To preserve performance, no validation is performed.
    * If the source object has field values that are not valid (e.g. exceed a max scalar or collection/map size value), 
    * those same values will also be set in the resulting node
    */
    @Override
    public final Object clone () {
        final SrvMonUserStats clonee = create();
        if (hasXRogType())		clonee.setXRogType(this.getXRogType());
        {
            final SrvMonUserCounterStat[] cloner_counters = getCounters();
            if (cloner_counters != null) {
                final SrvMonUserCounterStat[] clonee_counters = new SrvMonUserCounterStat[cloner_counters.length];
                for (int i = 0; i < cloner_counters.length; i++) {
                    // Elements are deep cloned from the pool. A null entry in the source array
                    // would throw here.
                    clonee_counters[i] = (SrvMonUserCounterStat) cloner_counters[i].clone();
                }
                clonee.setCounters(clonee_counters);
            } else {
                // This explicitly clears the clone's list, so an unset source list stays unset
                // rather than becoming empty.
                clonee.setCounters(null);
            }
        }

        {
            final SrvMonUserSeriesStat[] cloner_series = getSeries();
            if (cloner_series != null) {
                final SrvMonUserSeriesStat[] clonee_series = new SrvMonUserSeriesStat[cloner_series.length];
                for (int i = 0; i < cloner_series.length; i++) {
                    clonee_series[i] = (SrvMonUserSeriesStat) cloner_series[i].clone();
                }
                clonee.setSeries(clonee_series);
            } else {
                clonee.setSeries(null);
            }
        }

        {
            final SrvMonUserGaugeStat[] cloner_gauges = getGauges();
            if (cloner_gauges != null) {
                final SrvMonUserGaugeStat[] clonee_gauges = new SrvMonUserGaugeStat[cloner_gauges.length];
                for (int i = 0; i < cloner_gauges.length; i++) {
                    clonee_gauges[i] = (SrvMonUserGaugeStat) cloner_gauges[i].clone();
                }
                clonee.setGauges(clonee_gauges);
            } else {
                clonee.setGauges(null);
            }
        }

        return clonee;
    }

    /**
    * Performs a copy of this object by de-serializing its serialized form into a new object created from the pool.
    * To preserve performance, no validation is performed.
    * If the source object has field values that are not valid (e.g. exceed a max scalar or collection/map size value), 
    * those same values will also be set in the resulting node
    */
    public final SrvMonUserStats copy () {
        final SrvMonUserStats copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Deep copy of this node into the specified target node. Note that the target node will be initialized.
     * 
     * @param copy the target node
     */
    final public void copyInto (SrvMonUserStats copy) {
        // Fails before any work is done, so a read-only target is never partly overwritten.
        if (copy.readOnly)		throw new IllegalStateException("target is read only");
        // The source is synced first so that its backing buffer holds every pending change. The
        // target is then fully replaced from those bytes, including any children it held before.
        this.sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    /**
     * Always returns true (this type has no validation constraints).
     */
    public final boolean isValid () {
        return true;
    }

    /**
     * Adds no validation errors (this type has no validation constraints).
     * @param results
     * @param errorPrefix
     */
    public final void getValidationErrors (
        List<XString> results, String errorPrefix) {
    }

    /**
     * Returns a human-readable string representation of the object (note format should be considered subject to change)
     */
    public final String toString () {
        // Times are formatted in GMT. No field shown here uses this format.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=")
				.append(getXRogType());
        // The list fields are always printed, as "null" when unset, so c is above zero after the
        // first of them.
        builder.append(0 == c++ ? "" : ",").append("Counters=")
			.append(Arrays.toString(getCounters()));
        builder.append(0 == c++ ? "" : ",").append("Series=")
			.append(Arrays.toString(getSeries()));
        builder.append(0 == c++ ? "" : ",").append("Gauges=")
			.append(Arrays.toString(getGauges()));
        builder.append("}");
        return builder.toString();
    }

    public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonUserStats> {
        private ListField(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, SrvMonUserStats.Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

		@Override
        protected final SrvMonUserStats[] createTypeArray(final int size) {
            return new SrvMonUserStats[size];
        }
    }

    public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonUserStats> {
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

		@Override
        protected final int serializedLength(final SrvMonUserStats val) {
            // A null value serializes to zero bytes.
            return val != null ? val.container.getSerializedLength() : 0;
        }

		@Override
        protected final int serialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final SrvMonUserStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

		@Override
        protected final SrvMonUserStats deserialize(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length) {
            // Each nested entity comes from the pool with copy-policy desync, so the parent list
            // owns it and must dispose it.
            SrvMonUserStats val = SrvMonUserStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

		@Override
        protected final String toString(final SrvMonUserStats val) {
            return val.toString();
        }
    }

    private final static class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonUserStats> {
        public final SrvMonUserStats createItem (Object object) {
            return new SrvMonUserStats(initialBackingBufferSize);
        }

        public final SrvMonUserStats[] createItemArray (final int size) {
            return new SrvMonUserStats[size];
        }
    }
}
