package com.prilavia.server.mon;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
    factoryClass = SrvMonFactory.class,
    vfid = 32,
    ofid = 32,
    typeId = 217
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
    "threadCount",
    "daemonThreadCount",
    "peakThreadCount",
    "individualThreadStats"
})
public final class SrvMonSysThreadStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonSysThreadStats>, ISrvMonSysThreadStats
{
    // The default backing buffer size of 256 bytes applies unless an XbufHeuristics property
    // overrides it.
    private final static int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonSysThreadStats.class, "initialbackingbuffersize", 256);
    public final static SrvMonSysThreadStats[] EMPTY_ARRAY = new SrvMonSysThreadStats[0];
    
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    
    // field caches
    final private com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    final private com.prilavia.xbuf.XbufVariableIntField _fldThreadCount;
    final private com.prilavia.xbuf.XbufVariableIntField _fldDaemonThreadCount;
    final private com.prilavia.xbuf.XbufVariableIntField _fldPeakThreadCount;
    final private SrvMonSysIndividualThreadStats.ListField _fldIndividualThreadStats;
    final private com.prilavia.xbuf.XbufSchema _schema;
    
    // The iterator delivers each value that was desync'd from the buffer just for this iteration.
    // That value has no other owner, so it is disposed once it has been handed out.
    private final static com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<SrvMonSysIndividualThreadStats> _ivnrIndividualThreadStats = new com.prilavia.xbuf.XbufListField.IteratedValueNotificationReceiver<SrvMonSysIndividualThreadStats>()
    {
        public final void handleIteratedValue(SrvMonSysIndividualThreadStats value, boolean wasDesyncd)
        {
            // Values that were already materialized stay owned by the list and must not be
            // disposed here.
            if(wasDesyncd) {
                value.dispose();
            }
        }
    };
    
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask; // bit flags for the readable fields, one bit per field
                                        // in schema order.
    
    // for tracking field interest
    private static long[] _fieldInterestBitmask;
    
    // set to true on first instantiation
    private static volatile boolean _objectInstantiated;
    
    // internal state
    private boolean _isDirty;
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonSysThreadStats.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysThreadStats.class);
    
    // factory for the objects we pool
    private final static Factory _factory = new Factory();
    
    // our object pool
    final private static com.prilavia.util.UtlPool<SrvMonSysThreadStats> _entityPool = com.prilavia.util.UtlPool.<SrvMonSysThreadStats>create(
        "xbuf.entity",
        "SrvMonSysThreadStatsXbufEntity.0.217",
        _factory,
        com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonSysThreadStats.class, com.prilavia.util.UtlPool.Params.create().setThreaded(true))
    );
    
    // pool administration
    final private com.prilavia.util.UtlReferenceTracker _refTracker;
    final private java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    private com.prilavia.util.UtlPool<SrvMonSysThreadStats> _pool;
    private boolean readOnly;
    
    // advanced serialization and deserialization support
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(5, 0.0, 0.5);
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(5);
    static {
        
        // scalars
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("ThreadCount", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("DaemonThreadCount", 2);
        fieldMapById.put(18, 3);
        fieldMapByName.put("PeakThreadCount", 3);
        
        // compound lists
        fieldMapById.put(19, 4);
        fieldMapByName.put("IndividualThreadStats", 4);
        
    }
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    
    public SrvMonSysThreadStats()
    {
        this(initialBackingBufferSize);
    }
    
    public SrvMonSysThreadStats(int initialBackingBufferSize)
    {
        super();
        _schema = createSchema();
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        _fldThreadCount = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("ThreadCount");
        _fldDaemonThreadCount = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("DaemonThreadCount");
        _fldPeakThreadCount = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("PeakThreadCount");
        _fldIndividualThreadStats = (SrvMonSysIndividualThreadStats.ListField) _schema.field("IndividualThreadStats");
        _fieldBitmask = new long[1];
        // Once set, this flag locks setFieldInterest and optimizeFor for the rest of the class's
        // lifetime.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        _refTracker = (com.prilavia.util.UtlReferenceTracker.enabled(getClass())) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // The schema is given the current static interest mask. The mask is null if
        // setFieldInterest was never called, which means every field is of interest.
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The boundary is cached once for each instance. sync compares each schema index against
        // it.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    /**
     * Returns an instance of SrvMonSysThreadStats from the instance pool. This
     * instance must be returned to the pool by calling {@link #dispose()} once
     * it is no longer being used by the caller.
     * 
     * @return the new object.
     */
    public static SrvMonSysThreadStats create()
    {
        // get(null) either reuses a pooled item or builds a new one through Factory. undispose
        // then makes the caller its sole owner.
        return _entityPool.get(null).undispose();
    }
    
    /**
     * Returns an instance of SrvMonSysThreadStats initialized with the serialized content in the given bytes.
     * This instance must be returned to the pool by calling {@link #dispose()} once it is no longer 
     * being used by the caller.
     * 
     * @param serializedContainer
     *      container from which this entity's fields should be set.
     * @param desyncPolicy
     *      desync policy for all fields desync'd during the read.
     * @return
     *      A new pooled SrvMonSysThreadStats instance set with the given field bytes.
     */
    public static SrvMonSysThreadStats createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        SrvMonSysThreadStats entity = create();
        // The bytes are copied into the entity's own backing buffer at offset 0 before the fields
        // are decoded, so the caller's array can be reused afterwards.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     * Returns an instance of SrvMonSysThreadStats initialized with the serialized content in the given bytes 
     * and using a {@link com.prilavia.xbuf.XbufDesyncPolicy#Copy Copying Desync} policy. This instance must be returned to 
     * the pool by calling {@link #dispose()} once it is no longer being used.
     * 
     * @param serializedContainer
     *      serialized Xbuf container
     * @return
     *      a com.prilavia.server.mon.SrvMonSysThreadStats instance with the fields set to the given values.
     */
    public static SrvMonSysThreadStats createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonSysThreadStats.createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Returns an instance of SrvMonSysThreadStats initialized with the serialized content in the given bytes.
     * This instance must be returned to the pool by calling {@link #dispose()} once it is no longer 
     * being used by the caller.
     * 
     * @param serializedContainer
     *      container from which this entity's fields should be set.
     * @param desyncPolicy
     *      desync policy for all fields desync'd during the read.
     * @return
     *      A new pooled SrvMonSysThreadStats instance set with the given field bytes.
     */
    public static SrvMonSysThreadStats createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        return SrvMonSysThreadStats.createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
     * Returns an instance of SrvMonSysThreadStats initialized with the serialized content in the given bytes 
     * and using a {@link com.prilavia.xbuf.XbufDesyncPolicy#Copy Copying Desync} policy. This instance must be returned to 
     * the pool by calling {@link #dispose()} once it is no longer being used.
     * 
     * @param serializedContainer
     *      serialized Xbuf container
     * @return
     *      a com.prilavia.server.mon.SrvMonSysThreadStats instance with the fields set to the given values.
     */
    public static SrvMonSysThreadStats createFrom(byte[] serializedContainer)
    {
        return SrvMonSysThreadStats.createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Sets the desync policy for this entity.
     * 
     * @param val
     *      desync policy for var length fields. 
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        // we do allow this to be set after first intance instantiation
        _desyncPolicy = val;
    }
    
    /**
     * Returns the desync policy for this entity.
     * @return
     *      the desync policy for this entity.
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    
    /**
     * Sets the field interest set. Only the given fields are desync'd for this entity;
     * the content of uninterested fields is skipped when desyncing. 'XRogType' is always
     * of interest. If 'IndividualThreadStats' is of interest, the same field ids are
     * passed on to SrvMonSysIndividualThreadStats. Must be called before the first 
     * object of this class is instantiated.
     * 
     * @param fieldIds
     *      The ADM-specified field ids for the fields of interest.
     */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // The interest mask is read when each instance builds its schema in the constructor.
        // Instances that already exist would keep the old mask.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // The bit positions follow the schema index, not the field id. For example, ThreadCount
        // (id 16) is index 1, giving bit 2L, and IndividualThreadStats (id 19) is index 4, giving
        // bit 16L.
        _fieldInterestBitmask  = new long[1];        
        // XRogType is always of interest, whatever ids are passed.
        _fieldInterestBitmask[0] |=  1L; // XRogType
        if(fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |=  2L; // ThreadCount
        }
        if(fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |=  4L; // DaemonThreadCount
        }
        if(fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |=  8L; // PeakThreadCount
        }
        if(fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |=  16L; // IndividualThreadStats
            // The nested entity receives the same id list. Its own field ids therefore have to be
            // chosen from that same list.
            SrvMonSysIndividualThreadStats.setFieldInterest(fieldIds);
        }
    }
    
    private final void clearFieldReferences()
    {
        // Each individual-stats value that is already held is disposed before the container is
        // reset or reloaded. Otherwise the old references would be lost and never released.
        com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> _usrIndividualThreadStatsIt = _fldIndividualThreadStats.getValueIterator(true);
        if (_usrIndividualThreadStatsIt != null) {
            while (_usrIndividualThreadStatsIt.hasNext()) {
                SrvMonSysIndividualThreadStats v = _usrIndividualThreadStatsIt.next();
                
                if (v != null) {
                    v.dispose();
                }
            }
            
        }
        
    }
    
    /**
     * Clears the content in this entity, including the content of each
     * 'IndividualThreadStats' entry.
     */
    public final void clearContent()
    {
        clearXRogType();
        clearThreadCount();
        clearDaemonThreadCount();
        clearPeakThreadCount();
        
        // The content of each entry is cleared before the list itself is cleared.
        // clearIndividualThreadStats then disposes each entry.
        com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> _usrIndividualThreadStatsValues = _fldIndividualThreadStats.getValueIterator(true);
        while(_usrIndividualThreadStatsValues.hasNext()) {
            SrvMonSysIndividualThreadStats v = _usrIndividualThreadStatsValues.next();
            if (v != null) {
                v.clearContent();
            }
            
        }
        
        clearIndividualThreadStats();
        
    }
    
    /**
     * Synchronizes the readable field bitmaps with the not-set state of the
     * fields' containing this container and its desendants, i.e. if a field
     * is not set, then its field bit in the bitmap is cleared.
     */
    public final void syncFieldBitmask()
    {
        // Each bit in the bitmask mirrors whether its field is set. The bitmask is serialized as
        // _xFieldBitmask_, so JSON output records which fields are present.
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if(hasThreadCount()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
        if(hasDaemonThreadCount()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
        if(hasPeakThreadCount()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
        
        // The nested entries keep their own bitmasks, so they are refreshed as well. This includes
        // values that are materialized only for this pass.
        com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> _usrIndividualThreadStatsValues = _fldIndividualThreadStats.getValueIterator(true);
        while(_usrIndividualThreadStatsValues.hasNext()) {
            SrvMonSysIndividualThreadStats v = _usrIndividualThreadStatsValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
            
        }
        
    }
    
    /**
     * Desynchronizes the not-set state of fields from the readable field bitmaps
     * for this container and its immediate compound children fields.
     */
    public final void desyncFieldBitmask()
    {
        // This is the inverse of syncFieldBitmask: a clear bit unsets the field. Set bits do not
        // set anything, because the values come from the other JSON properties.
        if((_fieldBitmask[0] & 1L) == 0L) {
            clearXRogType();       
        }
        if((_fieldBitmask[0] & 2L) == 0L) {
            clearThreadCount();       
        }
        if((_fieldBitmask[0] & 4L) == 0L) {
            clearDaemonThreadCount();       
        }
        if((_fieldBitmask[0] & 8L) == 0L) {
            clearPeakThreadCount();       
        }
        
        com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> _usrIndividualThreadStatsValues = _fldIndividualThreadStats.getValueIterator(true);
        while(_usrIndividualThreadStatsValues.hasNext()) {
            SrvMonSysIndividualThreadStats v = _usrIndividualThreadStatsValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
            
        }
        
    }
    
    /**
     * Returns the backing buffer for this container.
     * @return
     *      the backing buffer for this container.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets optimization hints for this class. See 
     * {@link com.prilavia.xbuf.XbufHeuristics} for knobs that can be used to enable
     * these optimizations. This method must be called before the first object 
     * of this class is instantiated.
     * 
     * @param val
     *      one or more of the values in {@link com.prilavia.xbuf.XbufHeuristics}.
     */
    public final static void optimizeFor(int val)
    {
        // The hints are static and are read by every instance on sync and desync, so changing them
        // after the first instance exists would mix behaviours.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    /**
     * Sets the object and its 'IndividualThreadStats' entries as read only.
     */
    public final void setAsReadOnly()
    {
        readOnly = true;
        
        com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> _usrIndividualThreadStatsValues = _fldIndividualThreadStats.getValueIterator(true);
        while(_usrIndividualThreadStatsValues.hasNext()) {
            SrvMonSysIndividualThreadStats v = _usrIndividualThreadStatsValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
            
        }
        
    }
    
    /**
     * Returns true if object is read only.
     * @return
     *     true if object is read only.
     */
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }
    
    /**
     * Sets the preserialized fields.
     * 
     * @param buffer
     *      buffer containing the preserialized fields.
     */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        int length = buffer.getLength();
        if(length > 0) {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // While the preserialized bytes are read, FrameContainer is used in place of the
                // current desync policy. The original policy is restored in finally, even if the
                // read fails.
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the packet length so that only the valid bytes are read
                    // from the taken buffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The buffer taken from the IOBuffer is always released, whether or not
                    // deserialization succeeds.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else { 
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                // A zero length still resets the entity, so any earlier content is dropped.
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }        
        }
    }
    
    /**
     * Returns the field id for the field 'XRogType'.
     * @return
     *      the field id for the field 'XRogType'
     */
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }
    
    /**
     * Sets the value for field 'XRogType'.
     * 
     * @param val
     *      value for the field 'XRogType'.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldXRogType.setValue(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Returns the value for field 'XRogType'.
     * 
     * @return
     * 		the value for field 'XRogType'.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
        
    }
    
    /**
     * Sets the value for the field 'XRogType' from the given
     * com.prilavia.xbuf.XbufVariableShortField instance.
     * 
     * @param val
     *      value for the field 'XRogType'.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldXRogType.setValueFrom(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Returns the com.prilavia.xbuf.XbufVariableShortField instance for 
     * the 'XRogType' field.
     * 
     * @return
     *      the com.prilavia.xbuf.XbufVariableShortField instance for the 'XRogType' field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
        
    }
    
    /**
     * Returns true if there is a value set for 'XRogType'
     * on this object. 
     * @return true if a value is set for 'XRogType', false otherwise.
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();    

    }
    
    /**
     * Clears the value for 'XRogType' on this object.
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        
        _isDirty = true;
        
    }
    /**
     * Returns the field id for the field 'ThreadCount'.
     * @return
     *      the field id for the field 'ThreadCount'
     */
    public final static int getThreadCountFieldId()
    {
        return 16;
    }
    
    /**
     * Sets the value for field 'ThreadCount'.
     * 
     * @param val
     *      value for the field 'ThreadCount'.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="threadCount")
    public final void setThreadCount(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldThreadCount.setValue(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Returns the value for field 'ThreadCount'.
     * 
     * @return
     * 		the value for field 'ThreadCount'.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="threadCount")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getThreadCount()
    {
        return _fldThreadCount.getValue();
        
    }
    
    /**
     * Sets the value for the field 'ThreadCount' from the given
     * com.prilavia.xbuf.XbufVariableIntField instance.
     * 
     * @param val
     *      value for the field 'ThreadCount'.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setThreadCountFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldThreadCount.setValueFrom(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Returns the com.prilavia.xbuf.XbufVariableIntField instance for 
     * the 'ThreadCount' field.
     * 
     * @return
     *      the com.prilavia.xbuf.XbufVariableIntField instance for the 'ThreadCount' field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getThreadCountField()
    {
        return _fldThreadCount;
        
    }
    
    /**
     * Returns true if there is a value set for 'ThreadCount'
     * on this object. 
     * @return true if a value is set for 'ThreadCount', false otherwise.
     */
    @Override
    public final boolean hasThreadCount()
    {
        return _fldThreadCount.hasValue();    

    }
    
    /**
     * Clears the value for 'ThreadCount' on this object.
     */
    @Override
    public final void clearThreadCount()
    {
        _fldThreadCount.clearValue();
        
        _isDirty = true;
        
    }
    /**
     * Returns the field id for the field 'DaemonThreadCount'.
     * @return
     *      the field id for the field 'DaemonThreadCount'
     */
    public final static int getDaemonThreadCountFieldId()
    {
        return 17;
    }
    
    /**
     * Sets the value for field 'DaemonThreadCount'.
     * 
     * @param val
     *      value for the field 'DaemonThreadCount'.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="daemonThreadCount")
    public final void setDaemonThreadCount(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDaemonThreadCount.setValue(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Returns the value for field 'DaemonThreadCount'.
     * 
     * @return
     * 		the value for field 'DaemonThreadCount'.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="daemonThreadCount")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getDaemonThreadCount()
    {
        return _fldDaemonThreadCount.getValue();
        
    }
    
    /**
     * Sets the value for the field 'DaemonThreadCount' from the given
     * com.prilavia.xbuf.XbufVariableIntField instance.
     * 
     * @param val
     *      value for the field 'DaemonThreadCount'.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDaemonThreadCountFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldDaemonThreadCount.setValueFrom(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Returns the com.prilavia.xbuf.XbufVariableIntField instance for 
     * the 'DaemonThreadCount' field.
     * 
     * @return
     *      the com.prilavia.xbuf.XbufVariableIntField instance for the 'DaemonThreadCount' field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getDaemonThreadCountField()
    {
        return _fldDaemonThreadCount;
        
    }
    
    /**
     * Returns true if there is a value set for 'DaemonThreadCount'
     * on this object. 
     * @return true if a value is set for 'DaemonThreadCount', false otherwise.
     */
    @Override
    public final boolean hasDaemonThreadCount()
    {
        return _fldDaemonThreadCount.hasValue();    

    }
    
    /**
     * Clears the value for 'DaemonThreadCount' on this object.
     */
    @Override
    public final void clearDaemonThreadCount()
    {
        _fldDaemonThreadCount.clearValue();
        
        _isDirty = true;
        
    }
    /**
     * Returns the field id for the field 'PeakThreadCount'.
     * @return
     *      the field id for the field 'PeakThreadCount'
     */
    public final static int getPeakThreadCountFieldId()
    {
        return 18;
    }
    
    /**
     * Sets the value for field 'PeakThreadCount'.
     * 
     * @param val
     *      value for the field 'PeakThreadCount'.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="peakThreadCount")
    public final void setPeakThreadCount(int val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldPeakThreadCount.setValue(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Returns the value for field 'PeakThreadCount'.
     * 
     * @return
     * 		the value for field 'PeakThreadCount'.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="peakThreadCount")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getPeakThreadCount()
    {
        return _fldPeakThreadCount.getValue();
        
    }
    
    /**
     * Sets the value for the field 'PeakThreadCount' from the given
     * com.prilavia.xbuf.XbufVariableIntField instance.
     * 
     * @param val
     *      value for the field 'PeakThreadCount'.
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPeakThreadCountFrom(com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        
        _fldPeakThreadCount.setValueFrom(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Returns the com.prilavia.xbuf.XbufVariableIntField instance for 
     * the 'PeakThreadCount' field.
     * 
     * @return
     *      the com.prilavia.xbuf.XbufVariableIntField instance for the 'PeakThreadCount' field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getPeakThreadCountField()
    {
        return _fldPeakThreadCount;
        
    }
    
    /**
     * Returns true if there is a value set for 'PeakThreadCount'
     * on this object. 
     * @return true if a value is set for 'PeakThreadCount', false otherwise.
     */
    @Override
    public final boolean hasPeakThreadCount()
    {
        return _fldPeakThreadCount.hasValue();    

    }
    
    /**
     * Clears the value for 'PeakThreadCount' on this object.
     */
    @Override
    public final void clearPeakThreadCount()
    {
        _fldPeakThreadCount.clearValue();
        
        _isDirty = true;
        
    }
    /**
     * Returns the field id for the field 'IndividualThreadStats'.
     * @return
     *      the field id for the field 'IndividualThreadStats'
     */
    public final static int getIndividualThreadStatsFieldId()
    {
        return 19;
    }
    
    /**
     * Sets the value for field 'IndividualThreadStats'.
     * Any existing values are disposed and replaced by the non-null
     * entries of the given array.
     * 
     * @param val
     *      value for the field 'IndividualThreadStats'.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="individualThreadStats")
    public final void setIndividualThreadStats(SrvMonSysIndividualThreadStats[] val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // The current entries are owned by this entity, so they are disposed before they are
        // replaced. Null entries in the given array are skipped.
        com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> existing = _fldIndividualThreadStats.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonSysIndividualThreadStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
                
            }
            
        }
        _fldIndividualThreadStats.clearValue();
        
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    _fldIndividualThreadStats.addValue(val[i]);
                }
            }
        }
        
        _isDirty = true;
        
    }
    
    private final void setIndividualThreadStatsFrom(com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> val, boolean acquire)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> existing = _fldIndividualThreadStats.getValueIterator(true);
        if(existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonSysIndividualThreadStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
                
            }
            
        }
        _fldIndividualThreadStats.clearValue();
        
        // toFirst rewinds the iterator, so values are read from the start even if the caller has
        // already advanced it.
        if(val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                SrvMonSysIndividualThreadStats v = val.next();
                if (v != null) {
                    // With acquire, the source keeps its own reference and this entity adds one of
                    // its own, matching the dispose it will later perform.
                    if (acquire) {
                        v.acquire();
                    }
                    _fldIndividualThreadStats.addValue(v);
                }
                
            }
            
        }
        
        _isDirty = true;
        
    }
    
    /**
     * Sets the value for field 'IndividualThreadStats' from the given iterator.
     * Any existing values are disposed and replaced by the non-null values
     * of the iterator.
     * 
     * @param val
     *      value for the field 'IndividualThreadStats'.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIndividualThreadStatsFrom(com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> val)
    {
        setIndividualThreadStatsFrom(val, false);
        
    }
    
    /**
     * Sets the value for field 'IndividualThreadStats' from the given iterator
     * and bumps up the reference count on each value added.
     * Any existing values are disposed and replaced.
     * 
     * @param val
     *      value for the field 'IndividualThreadStats'.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendIndividualThreadStatsFrom(com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> val)
    {
        setIndividualThreadStatsFrom(val, true);
        
    }
    
    /**
     * Sets the value for the field 'IndividualThreadStats' from the given
     * SrvMonSysIndividualThreadStats array instance. and bumps up the reference count
     * on each instance in the array to reflect its ownership by this method.
     * 
     * @param val
     *      value for the field 'IndividualThreadStats'.
     * 
     */
    @Override
    public final void lendIndividualThreadStats(SrvMonSysIndividualThreadStats[] val)
    {
        // Each element is acquired before being handed to setIndividualThreadStats, which takes
        // ownership of one reference for each entry.
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setIndividualThreadStats(val);
        
    }
    
    /**
     * Adds the given value to the list of values in the 'IndividualThreadStats' field
     * @param val
     *  The value for the field 'IndividualThreadStats' to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="individualThreadStats")
    public final void addIndividualThreadStats(SrvMonSysIndividualThreadStats val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        
        _fldIndividualThreadStats.addValue(val);
        
        _isDirty = true;
        
    }
    
    /**
     * Adds the given value to the list of values in the 'IndividualThreadStats' field.
     * This method does not replace any existing values already set for the 'IndividualThreadStats' field, 
     * if any, but rather adds the given value to this set. The reference count of the 
     * SrvMonSysIndividualThreadStats value is bumped up to reflect its ownership by this method.
     * 
     * @param val
     *      value to add for the field 'IndividualThreadStats'.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="individualThreadStats")
    public final void lendIndividualThreadStats(SrvMonSysIndividualThreadStats val)
    {
        // The value is added first and then acquired. A null value is ignored by both calls, but a
        // read-only entity throws before anything is acquired.
        addIndividualThreadStats(val);
        if(val != null) {
            val.acquire();
        }
        
    }
    
    /**
     * Returns the value for field 'IndividualThreadStats'.
     * 
     * @return
     *      the value for field 'IndividualThreadStats', or null if not set. 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="individualThreadStats")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final SrvMonSysIndividualThreadStats[] getIndividualThreadStats()
    {
        // An unset list gives null, not an empty array. The JSON NON_EMPTY rule then omits the
        // property.
        if(_fldIndividualThreadStats.getValuesOrNullIfNotSet() != null) {
            return _fldIndividualThreadStats.getValuesAsArray();
        }
        return null;
        
    }
    
    /**
     * Returns the value for field 'IndividualThreadStats'.
     * 
     * @return
     *      the value for field 'IndividualThreadStats', otherwise an empty array, not null. 
     */
    @Override
    public final SrvMonSysIndividualThreadStats[] getIndividualThreadStatsEmptyIfNull()
    {
        SrvMonSysIndividualThreadStats[] val = getIndividualThreadStats();
        // When the list is unset, getValuesAsArray supplies the array used as the empty result.
        return val != null ? val : _fldIndividualThreadStats.getValuesAsArray();
        
    }
    
    /**
     * Returns an iterator over the values for 'IndividualThreadStats'
     * in the order they were added.
     * 
     * @return
     *      an iterator for values for 'IndividualThreadStats'
     */
    @Override
    public final com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> getIndividualThreadStatsIterator()
    {
        // false gives an iterator that does not force every value to be materialized. Values that
        // are desync'd only for this iteration are disposed by _ivnrIndividualThreadStats after
        // they are delivered.
        return _fldIndividualThreadStats.getValueIterator(false, _ivnrIndividualThreadStats);
        
    }
    
    /**
     * Returns the values for 'IndividualThreadStats' in the order they were added,
     * bumping up the reference count on each value. The caller is responsible 
     * for disposing the returned values when it is done with them.
     * 
     * @return
     *      an array for values for 'IndividualThreadStats', or null if not set
     */
    @Override
    public final SrvMonSysIndividualThreadStats[] takeIndividualThreadStats()
    {
        // Each returned element gains one reference, which the caller must dispose. Null entries
        // are skipped.
        SrvMonSysIndividualThreadStats[] val = getIndividualThreadStats();
        if(val != null) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }
    
    /**
     * Disposes and clears all values in the 'IndividualThreadStats' field 
     * for this object.
     */
    @Override
    public final void clearIndividualThreadStats()
    {
        com.prilavia.lang.XIterator<SrvMonSysIndividualThreadStats> iterator = _fldIndividualThreadStats.getValueIterator(true);
        if(iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                SrvMonSysIndividualThreadStats v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
                
            }
            
        }
        _fldIndividualThreadStats.clearValue();
        
        _isDirty = true;
        
    }
    
    /**
     * Returns true if the this object is dirty and must be synchronized
     * with its backing byte buffer.
     * @return true if dirty wrt the backing byte buffer content.
     */
    public final boolean isDirty()
    {
        return _isDirty;
    }
    
    
    public final static com.prilavia.xbuf.XbufSchema createSchema()
    {
        // The array order defines each field's index, which sync, the bitmasks and the late-sync
        // boundary all rely on.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[5];
        
        // scalars
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableIntField.create((short)16, "ThreadCount");
        fields[2] = com.prilavia.xbuf.XbufVariableIntField.create((short)17, "DaemonThreadCount");
        fields[3] = com.prilavia.xbuf.XbufVariableIntField.create((short)18, "PeakThreadCount");
        
        // compound lists
        fields[4] = SrvMonSysIndividualThreadStats.ListField.create((short)19, "IndividualThreadStats");
        
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset)
    {
        // sync first, so that the bytes copied out reflect every pending field change.
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    /**
     * Returns the contents of this buffer in a new byte array.
     * @return
     *      a new byte array of length getBackingBuffer().getLength() with this 
     *      buffer bytes filled in.
     */
    public final byte[] serializeToByteArray() 
    {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    /**
     * Returns the contents of this buffer in a new byte buffer sized to the
     * serialized length.
     * @return
     *      a new heap byte buffer with content from this Xbuf entity.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {        
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    /**
     * Returns the contents of this container in a new IOBuffer
     * 
     * @return
     *      a new IOBuffer with new of length this.getLength() with this entity's serialized content.
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    /**
     * Returns true if this entity is backed by a packet buffer that is serialized to 
     * by the {@link #serializeToPacketBuffer(com.prilavia.pkt.PktBuffer, int)} method.
     * 
     * @return
     *      true if this entity is backed by a packet buffer.
     */
    public final boolean isBufferBacked()
    {
        return true;
    }
    
    /**
     * Returns serialze to native length.
     * @return
     *      serialze to native length.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength()
    {
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    /**
     * Serializes this entity into off-heap memory.
     * 
     * @param address
     *      The base address.
     * @param addressOffset
     *      The offset with the base address.
     * @return 
     *      the number of bytes written.
     */
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    // Old list references are released before reset, because the container is about to be
    // overwritten. The entity is clean afterwards because its fields now match the bytes.
    private final SrvMonSysThreadStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    private final SrvMonSysThreadStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    
    
    /**
     * Reads this entity's content from the given buffer using the given desync policy.
     *
     * @param buffer
     *      buffer from which to read the entity.
     * @param offset 
     *      offset in buffer from which to start the read.
     * @param length
     *      number of bytes to read.
     * @param desyncPolicy
     *      desync policy for any fields that are desync'd.
     * @return 
     *      this
     */
    public final SrvMonSysThreadStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Reads this entity's content from the given buffer using a 
     * com.prilavia.xbuf.XbufDesyncPolicy#Copy policy.
     *
     * @param buffer
     *      buffer from which to read the entity.
     * @param offset 
     *      offset in buffer from which to start the read.
     * @param length
     *      number of bytes to read. 
     * @return 
     *      this
     */
    public final SrvMonSysThreadStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length)
    {
        return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Reads this entity's content from the given buffer using the given desync policy.
     *
     * @param array
     *      array from which to read the entity.
     * @param desyncPolicy
     *      desync policy for any fields that are desync'd.
     * @return 
     *      this
     */
    public final SrvMonSysThreadStats deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Reads this entity's content from the given buffer using a 
     * com.prilavia.xbuf.XbufDesyncPolicy#Copy policy.
     *
     * @param array
     *      array from which to read the entity.
     * @return 
     *      this after it has been populated from the given buffer.
     */
    public final SrvMonSysThreadStats deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Reads this entity's content from the given buffer using the given desync policy.
     *
     * @param buffer
     *      buffer from which to read the entity.
     * @param desyncPolicy
     *      desync policy for any fields that are desync'd.
     * @return 
     *      this
     */
    public final SrvMonSysThreadStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Only the remaining bytes of the buffer are copied.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Reads this entity's content from the given buffer using a 
     * com.prilavia.xbuf.XbufDesyncPolicy#Copy policy.
     *
     * @param buffer
     *      buffer from which to read the entity.
     * @return 
     *      this
     */
    public final SrvMonSysThreadStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    
    /**
     * Reads this entity's content off-heap memory.
     *
     * @param address
     *      The base address.
     * @param offset 
     *      offset into the base address to start the read.
     * @param length
     *      length of section beyond the address to be read.
     * @param desyncPolicy
     *      desync policy for any fields that are desync'd.
     * @return 
     *      this
     */
    public final SrvMonSysThreadStats deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Reads this entity's content from the given off-heap memory.
     *
     * @param address
     *      The base address.
     * @param offset 
     *      offset into the base address to start the read.
     * @param length
     *      length of section beyond the address to be read.
     * @return 
     *      this
     */
    public final SrvMonSysThreadStats deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    
    /**
     * Syncs this object with its backing byte buffer.
     */
    public final void sync()
    {
        // with optimization hint 1 the container syncs itself
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean entity with no 'IndividualThreadStats' entries already matches its backing
        // buffer, so rewriting the fields would only repeat the same bytes. Entries may change
        // through the getter or iterator without marking this entity dirty.
        if(!_isDirty && _fldIndividualThreadStats.getValuesOrNullIfNotSet() == null) {
            return;
        }
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        
        try
        {
            // A boundary of Integer.MAX_VALUE means no field is synced late, so the container's
            // prepare step has already written everything.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = _container.getHasValues();
            
            // scalars
            if((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if((1 >= _lateSyncBoundary) && hasValues[_fldThreadCount.index]) {
                pos += _fldThreadCount.sync(buffer, pos);
            }
            if((2 >= _lateSyncBoundary) && hasValues[_fldDaemonThreadCount.index]) {
                pos += _fldDaemonThreadCount.sync(buffer, pos);
            }
            if((3 >= _lateSyncBoundary) && hasValues[_fldPeakThreadCount.index]) {
                pos += _fldPeakThreadCount.sync(buffer, pos);
            }
            
            // compound lists
            if((4 >= _lateSyncBoundary) && hasValues[_fldIndividualThreadStats.index]) {
                pos += _fldIndividualThreadStats.sync(buffer, pos);
            }
            
        } finally 
        {
            // syncDone runs and the dirty flag clears even on the early return or on an exception,
            // so a failed sync still reports the entity as clean.
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    /**
     * Desyncs message content from the given packet buffer.
     * 
     * @param buffer
     *      buffer from which to desync data.
     * @param pos 
     *      offset in buffer starting from which to desync.
     * @param frameOnly 
     *      passed through to each field's desync.
     * @return 
     *      number of bytes desync'd.
     */
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // With hint 1 the container manages its own sync/desync, and with hint 2 field desync is
        // disabled. In both cases this method consumes nothing.
        if((_optimizationHints & 1) == 1) {
            return 0;
        }
        if((_optimizationHints & 2) == 2) {
            return 0;
        }
        
        int limit = buffer.getLength(); // here we use the actual length
        int len = 0;
        
        // stop if at the end
        if (pos + len >= limit) {
            return len;
        }
        
        // desync individual fields
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        // 1: XRogType
        if (id == 1) {
            // Each field is read only if it is of interest. A null interest bitmask means
            // setFieldInterest was never called, so every field is read. Otherwise a field whose
            // bit is clear is skipped by its encoded length, which keeps the position in step for
            // the next field id.
            len += ((_fieldInterestBitmask == null || !((_fieldInterestBitmask[0] & 1L) == 0L)) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength));
            
            // stop if at the end
            if (pos + len >= limit) {
                return len;
            }
            
            // desync individual fields
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // 16: ThreadCount
        if (id == 16) {
            len += ((_fieldInterestBitmask == null || !((_fieldInterestBitmask[0] & 2L) == 0L)) ? _fldThreadCount.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength));
            
            // stop if at the end
            if (pos + len >= limit) {
                return len;
            }
            
            // desync individual fields
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // 17: DaemonThreadCount
        if (id == 17) {
            len += ((_fieldInterestBitmask == null || !((_fieldInterestBitmask[0] & 4L) == 0L)) ? _fldDaemonThreadCount.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength));
            
            // stop if at the end
            if (pos + len >= limit) {
                return len;
            }
            
            // desync individual fields
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // 18: PeakThreadCount
        if (id == 18) {
            len += ((_fieldInterestBitmask == null || !((_fieldInterestBitmask[0] & 8L) == 0L)) ? _fldPeakThreadCount.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength));
            
            // stop if at the end
            if (pos + len >= limit) {
                return len;
            }
            
            // desync individual fields
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // 19: IndividualThreadStats
        if (id == 19) {
            len += ((_fieldInterestBitmask == null || !((_fieldInterestBitmask[0] & 16L) == 0L)) ? _fldIndividualThreadStats.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength));
            
            // stop if at the end
            if (pos + len >= limit) {
                return len;
            }
            
            // desync individual fields
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }
    
    /**
     * Initializes this entity for re-use: releases the 'IndividualThreadStats'
     * references, resets the container, clears the field bitmask and the
     * read-only and dirty flags.
     * 
     * @return 
     *      this object.
     */
    public final SrvMonSysThreadStats init()
    {
        clearFieldReferences();
        _container.reset();
        // Pooled instances are reused, so the references to individual stats, the buffer content,
        // the bitmask and the flags are all reset before reuse.
        java.util.Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }
    
    /**
     * Sets the pool with which this item is associated.
     * 
     * @param pool
     *      The pool with which it is associated.
     * @return 
     *      this object wrt fluent API.
     */
    public final SrvMonSysThreadStats setPool(com.prilavia.util.UtlPool<SrvMonSysThreadStats> pool)
    {
        _pool = pool;
        return this;
    }
    
    /**
     * Returns the pool with which this iteam is associated, null if 
     * not associated.
     * 
     * @return the pool with which this iteam is associated, null if 
     * not associated.
     */
    public final com.prilavia.util.UtlPool<SrvMonSysThreadStats> getPool()
    {
        return _pool;
    }
    
    /**
     * Returns true if this object is ref counted.
     *
     * @return 
     *      true
     */
    public final boolean isReferenceCounted()
    {
		return true;
    }
    
    /**
     * Bumps up owner count and reports it to the reference tracker if enabled.
     */
    public final SrvMonSysThreadStats acquire()
    {
        // inc the count
        int val =_ownershipCount.incrementAndGet();

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        
        // make sure we aren't a newly minted pooled factory item
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
		
		return this;
    }
    
    
    /**
     * Returns the owner count on the ref count item.
     *
     * @return
     *      The owner count on the ref count item.
     */
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }
    
	
	/**
     * Decrements the owner count and puts item back into 
     * pool if last in use.
     */
    public final void dispose()
    {
        // decrement the count
        int val = _ownershipCount.decrementAndGet();

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        
		 // make sure we aren't over/under disposing the count
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        
        // The last owner hands the item back to its pool. An entity with no pool is simply left
        // for the garbage collector.
        if(val == 0 && _pool != null) {
            _pool.put(this);
        }
    }
	
	
    /**
     * Undisposes this entity instance taken from the pool by setting
     * its owner count to 1.
     */
    private final SrvMonSysThreadStats undispose()
    {
        // reset the count
        int val =_ownershipCount.getAndSet(1);

        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        
		 // make sure we are indeed in a disposed state
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
		
		return this;
    }
	
    
    /**
     * Deep copy the entity content.
     * @return A copy of the entity content stored in a suitable java object.
     */
    @Override
    public final Object clone()
    {
		// The clone is a pooled instance with an owner count of 1, and the caller must dispose it.
		SrvMonSysThreadStats clonee = create();
		if(hasXRogType()) {
           clonee.setXRogType(getXRogType());
		}
		if(hasThreadCount()) {
           clonee.setThreadCount(getThreadCount());
		}
		if(hasDaemonThreadCount()) {
           clonee.setDaemonThreadCount(getDaemonThreadCount());
		}
		if(hasPeakThreadCount()) {
           clonee.setPeakThreadCount(getPeakThreadCount());
		}
		SrvMonSysIndividualThreadStats[] cloner_individualThreadStats = getIndividualThreadStats();
		if(cloner_individualThreadStats != null) {
			// Each element is cloned as well, so the copy shares no list entries with this entity.
			// A null element here would throw.
			SrvMonSysIndividualThreadStats[] clonee_individualThreadStats = new SrvMonSysIndividualThreadStats[cloner_individualThreadStats.length];
			for (int i = 0; i < cloner_individualThreadStats.length; i++) {
				clonee_individualThreadStats[i] = (SrvMonSysIndividualThreadStats)cloner_individualThreadStats[i].clone();
			}
			clonee.setIndividualThreadStats(clonee_individualThreadStats);
		} else {
			clonee.setIndividualThreadStats(null);
		}
        return clonee;
		
    }
    
    /**
     * Copies the entity content into a new pooled instance.
     * @return A new pooled instance holding a copy of the entity content.
     */
    public final SrvMonSysThreadStats copy()
    {
		SrvMonSysThreadStats copy = create();
		copyInto(copy);
        return copy;
		
    }
    
    /**
     * Copies the entity content into copy.
     * @param copy
     *      the entity to copy into; must not be read only.
     */
    public final void copyInto(SrvMonSysThreadStats copy)
    {
        if(copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
		
		// The source is synced so that its buffer holds all current fields, then the bytes are
		// copied into the target and desync'd with Copy.
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
		
    }
    
    
    /**
     * Validates the entity content. This entity has nothing to validate.
     * @return 
     *      true
     */
    public final boolean isValid()
    {
		return true; // nothing to validate
    }
    
    /**
     * Collects validation errors for this entity into the given list. This
     * entity has nothing to validate, so no errors are added.
     * @param results 
     *      list to which validation errors would be added.
     * @param errorPrefix
     *      prefix for each error.
     */
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
    {
		// nothing to validate
    }
    
    /**
     * Returns the set fields of this entity as a human readable string.
     * @return 
     *      a human readable rendering of this entity.
     */
    @Override
    public final String toString()
    {
		// A date formatter is built on each call even though no field here is a date.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		int c = 0;
        if(hasXRogType()) {
           builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if(hasThreadCount()) {
           builder.append(0 == c++ ? "" : ",").append("ThreadCount=").append(getThreadCount());
        }
        if(hasDaemonThreadCount()) {
           builder.append(0 == c++ ? "" : ",").append("DaemonThreadCount=").append(getDaemonThreadCount());
        }
        if(hasPeakThreadCount()) {
           builder.append(0 == c++ ? "" : ",").append("PeakThreadCount=").append(getPeakThreadCount());
        }
        // IndividualThreadStats is always printed, as "null" when unset, so the braces never hold
        // an empty body.
        builder.append(0 == c++ ? "" : ",").append("IndividualThreadStats=").append(java.util.Arrays.toString(getIndividualThreadStats()));
		builder.append("}");
		return builder.toString();
    }

    public final static class ListField extends com.prilavia.xbuf.XbufListField<SrvMonSysThreadStats>
    {
        private ListField(short id, String name)
        {
            // A list entry is encoded using this entity's Field codec, with the same id and name.
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        
        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }
        
        protected final SrvMonSysThreadStats[] createTypeArray(int size)
        {
            return new SrvMonSysThreadStats[size];
        }
    }
    
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonSysThreadStats>
    {
        private Field(short id, String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }
        
        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }
        
        protected final int serializedLength(SrvMonSysThreadStats val)
        {
            // A null entry occupies zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonSysThreadStats val)
        {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        protected final SrvMonSysThreadStats deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
        {
            // Each decoded entry comes from the pool, is owned by the caller, and is decoded with
            // a Copy policy.
            SrvMonSysThreadStats val = SrvMonSysThreadStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        protected final String toString(SrvMonSysThreadStats val)
        {
            return val.toString();
        }
    }
    
    private final static class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonSysThreadStats>
    {
        public final SrvMonSysThreadStats createItem(Object object)
        {
            // New pool items use the heuristic buffer size. They start with an owner count of 0
            // until create undisposes them.
            return new SrvMonSysThreadStats(initialBackingBufferSize);
        }
        
        public final SrvMonSysThreadStats[] createItemArray(int size)
        {
            return new SrvMonSysThreadStats[size];
        }
    }
}
