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

/**
 * An ADM generated Lang class.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class,vfid=32,ofid=32,typeId=208)
@JsonPropertyOrder({
    "lastDecongested",
    "maxConcurrency",
    "scheduleQueueSize",
    "disruptorStats",
    "feederQueueStats"    
})
public final class SrvMonAppEventMultiplexerStats implements IXbufDesyncer, UtlPool.Item<SrvMonAppEventMultiplexerStats>, ISrvMonAppEventMultiplexerStats
{
    // Object creation config
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAppEventMultiplexerStats.class,"initialbackingbuffersize", 256);

    // A canned empty array
    public final static SrvMonAppEventMultiplexerStats[]  EMPTY_ARRAY = new SrvMonAppEventMultiplexerStats[0];

    // Field for field values - type specific fields
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldLastDecongested;
    private final XbufVariableIntField _fldMaxConcurrency;
    private final XbufVariableIntField _fldScheduleQueueSize;
    private final SrvMonDisruptorStats.Field _fldDisruptorStats;
    private final SrvMonAppEventMultiplexerFeederQueueStats.ListField _fldFeederQueueStats;
    
    // Field structure associated with these values
    private final XbufSchema _schema = createSchema();

    // Set indicating which fields are set
    @JsonProperty("_xFieldBitmask_")    
    private final long[] _fieldBitmask;
    
    // Field interest bitmask set via call to {@link setFieldInterest}
    private static long[] _fieldInterestBitmask = null;

    // Indicates whether an objects of this type have been created or not. Used to ensure {@link #setFieldInterest}
    private static volatile boolean _objectInstantiated = false;
    
    // This instance's dirty flag.
    private boolean _isDirty;
    
    // Optimization hints that can be set by setting system properties, or by directly setting them on the class
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppEventMultiplexerStats.class);

    // De-synchronization policy to use, which determines how this object is desyncronized.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppEventMultiplexerStats.class);

    // Pool infrastructure
    private final static Factory _factory = new Factory();
    // This is a threaded pool shared by all instances. Its parameters can be changed through
    // heuristics properties.
    private final static UtlPool<SrvMonAppEventMultiplexerStats> _entityPool = 
        UtlPool.create(
            "xbuf.entity", 
            "SrvMonAppEventMultiplexerStatsXbufEntity.0.208", 
            _factory, 
            XbufHeuristics.configurePoolParams(SrvMonAppEventMultiplexerStats.class, UtlPool.Params.create().setThreaded(true))
        );
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonAppEventMultiplexerStats> _pool;

    /**
     * Deserialization API
     *
     * @param serializedContainer
     * @param desyncPolicy
     * @return the entity instance, possibly from a pool.
     */
    public static SrvMonAppEventMultiplexerStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        SrvMonAppEventMultiplexerStats entity = create();
        // Bytes are copied into a pooled instance at offset 0. Unlike deserializeFromByteArray,
        // there is no reset or reference clearing first, because create() returns an initialized
        // item.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     * Deserialization API using default desync policy
     *
     * @param serializedContainer
     * @return the entity instance, possibly from a pool.
     */
    public static SrvMonAppEventMultiplexerStats createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserialization API for use in bulk loading
     *
     * @param serializedContainer
     * @param desyncPolicy
     * @return and entity instance, possibly from a pool.
     */
    public static SrvMonAppEventMultiplexerStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return
            createFromSerializedXbufContainer(
                serializedContainer, 
                desyncPolicy
            );
    }

    /**
     * Deserialization API for use in bulk loading, using the default desync pollicy.
     *
     * @param serializedContainer
     * @return and entity instance, possibly from a pool.
     */
    public static SrvMonAppEventMultiplexerStats createFrom(byte[] serializedContainer)
    {
        return
            createFromSerializedXbufContainer(
                serializedContainer
            );
    }

    /**
     * Sets the default disync policy for objects of this type.
     *
     * @param val
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    /**
     * Gets the default disync policy for objects of this type.
     */
    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Sets which fields we are interested in.
     * 
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // The interest mask is applied to the schema in the constructor, so it must be set before
        // any instance exists. The flag is set by every constructor, pooled or not.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit 0x01 (XRogType) is always kept. The other bits follow the order 18,19,20,16,17 as
        // 0x02,0x04,0x08,0x10,0x20, matching the masks used in desync and syncFieldBitmask. For
        // example, ids [18,16] give the mask 0x13.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x01L;
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 0x02L;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 0x04L;
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 0x08L;
        }
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x10L;
            // The same id list is passed on to the nested types, so their own ids are read from
            // the same list.
            SrvMonDisruptorStats.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x20L;
            SrvMonAppEventMultiplexerFeederQueueStats.setFieldInterest(fieldIds);
        }
    }
    
    /**
     * Constructor with default initial backing buffer size.
     */
    public SrvMonAppEventMultiplexerStats()
    {
        this(initialBackingBufferSize);
    }

    /**
     * Constructor with custom initial backing buffer size.
     */
    public SrvMonAppEventMultiplexerStats(int initialBackingBufferSize)
    {
        // Initialize field values.
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        this._fldLastDecongested = (XbufVariableIntField) _schema.field("LastDecongested");
        this._fldMaxConcurrency = (XbufVariableIntField) _schema.field("MaxConcurrency");
        this._fldScheduleQueueSize = (XbufVariableIntField) _schema.field("ScheduleQueueSize");
        this._fldDisruptorStats = (SrvMonDisruptorStats.Field) _schema.field("DisruptorStats");
        this._fldFeederQueueStats = (SrvMonAppEventMultiplexerFeederQueueStats.ListField) _schema.field("FeederQueueStats");
        
        // Initialize field bitmask
        this._fieldBitmask = new long[1];

        // flag that we've created an object.
        _objectInstantiated = true;

        // Set up helpers
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Set up reference tracking
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        // The count starts at 0, and create() sets it to 1 when the item is handed out.
        _ownershipCount = new AtomicInteger(0);

        // Initialize container
        _container = 
            XbufFieldContainer
                .create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                .setDesyncer(this)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

        // Cache late sync boundary
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    /**
     * Create a new instance of SrvMonAppEventMultiplexerStats which is ready for use. Prefer this to the regular Java constructor, which
     * creates non-pooled objects.
     *
     * @return an entity, possibly from a pool. If so, its pool reference will be set.
     */
    public final static SrvMonAppEventMultiplexerStats create()
    {
        // Pooled items come back with an ownership count of 0. undispose sets the count to 1, so
        // the caller owns exactly one reference and must dispose it.
        return _entityPool.get(null).undispose();
    }
    
    /**
     * Removes all the content from this type. Resets the fixed length fields and references to their default each,
     * clears any strings and lists, and removes all extended fields.
     */
    public final void clearContent()
    {
        // Clear any references
        this.clearXRogType();
        this.clearLastDecongested();
        this.clearMaxConcurrency();
        this.clearScheduleQueueSize();
        // The nested value is cleared before clearDisruptorStats disposes this object's reference
        // to it.
        if (this.getDisruptorStats() != null) {
            this.getDisruptorStats().clearContent();
        }
        this.clearDisruptorStats();
        {
            // Each element is cleared before the list is cleared and disposed, so the children
            // stay consistent even if another owner still holds them.
            XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _usrFeederQueueStatsValues = this._fldFeederQueueStats.getValueIterator(true);
            while (_usrFeederQueueStatsValues.hasNext()) {
                SrvMonAppEventMultiplexerFeederQueueStats v = _usrFeederQueueStatsValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
            this.clearFeederQueueStats();
        }
    }
    /**
     * Clears reference fields, disposing any associated references
     * as necessary.
     */
    private final void clearFieldReferences()
    {
        // Clear any references
        if (this.getDisruptorStats() != null) {
            // Only references are released here; field values are left for the caller to reset.
            this.getDisruptorStats().dispose();
        }
        {
            XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _usrFeederQueueStatsIt = this._fldFeederQueueStats.getValueIterator(true);
            if (_usrFeederQueueStatsIt != null) {
                while (_usrFeederQueueStatsIt.hasNext()) {
                    SrvMonAppEventMultiplexerFeederQueueStats v = _usrFeederQueueStatsIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
    }
    /**
     * Sets the value of the field mapped field's field bit in the field bitmask
     * according to whether or not there are any of the mapped field's child
     * value present or not.
     */
    public final void syncFieldBitmask()
    {
        // Each set field turns its bit on and each unset field turns it off, using the same bit
        // layout as setFieldInterest. Children sync their own masks.
        if (this.hasXRogType()) {
            this._fieldBitmask[0] |= 0x01L;
        } else {
            this._fieldBitmask[0] &= ~0x01L;
        }
        if (this.hasLastDecongested()) {
            this._fieldBitmask[0] |= 0x02L;
        } else {
            this._fieldBitmask[0] &= ~0x02L;
        }
        if (this.hasMaxConcurrency()) {
            this._fieldBitmask[0] |= 0x04L;
        } else {
            this._fieldBitmask[0] &= ~0x04L;
        }
        if (this.hasScheduleQueueSize()) {
            this._fieldBitmask[0] |= 0x08L;
        } else {
            this._fieldBitmask[0] &= ~0x08L;
        }
        if (this.getDisruptorStats() != null) {
            this.getDisruptorStats().syncFieldBitmask();
        }
        {
            XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _usrFeederQueueStatsValues = this._fldFeederQueueStats.getValueIterator(true);
            while (_usrFeederQueueStatsValues.hasNext()) {
                SrvMonAppEventMultiplexerFeederQueueStats v = _usrFeederQueueStatsValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }
    /**
     * Clears all fields for which the field's field bit in the field
     * bitmask is not set.
     */
    public final void desyncFieldBitmask()
    {
        // This is the reverse of syncFieldBitmask: any field whose bit is clear is cleared, and
        // children apply their own masks.
        if ((this._fieldBitmask[0] & 0x01L) == 0) {
            this.clearXRogType();
        }
        if ((this._fieldBitmask[0] & 0x02L) == 0) {
            this.clearLastDecongested();
        }
        if ((this._fieldBitmask[0] & 0x04L) == 0) {
            this.clearMaxConcurrency();
        }
        if ((this._fieldBitmask[0] & 0x08L) == 0) {
            this.clearScheduleQueueSize();
        }
        if (this.getDisruptorStats() != null) {
            this.getDisruptorStats().desyncFieldBitmask();
        }
        {
            XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _usrFeederQueueStatsValues = this._fldFeederQueueStats.getValueIterator(true);
            while (_usrFeederQueueStatsValues.hasNext()) {
                SrvMonAppEventMultiplexerFeederQueueStats v = _usrFeederQueueStatsValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    /**
     * Returns the type's backing buffer.
     *
     * @note Modifying values in this backing buffer will modify the values of this object, but might
     *       break subsequent Xbuf operations on the object and potentially result in a corrupt serialized 
     *       representation.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    /**
     * Sets optimization hints that indicate the intent behind access to the container.
     */
    public final static void optimizeFor(int val)
    {
        // Hints are read by every sync/desync, so they must be fixed before any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    public final void setAsReadOnly() 
    {
        // Read-only is pushed down to the children present now. Children added later are not
        // marked.
        this.readOnly = true;
        if (this.getDisruptorStats() != null) {
            this.getDisruptorStats().setAsReadOnly();
        }
        {
            XIterator<SrvMonAppEventMultiplexerFeederQueueStats> _usrFeederQueueStatsValues = this._fldFeederQueueStats.getValueIterator(true);
            while (_usrFeederQueueStatsValues.hasNext()) {
                SrvMonAppEventMultiplexerFeederQueueStats v = _usrFeederQueueStatsValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }
    
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }

    /**
     * Sets preserialized fields.
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
        // Shortcut for empty buffers
        int length = buffer.getLength();
        if (length > 0) {
            // Attempt to obtain a non-copying backing ByteBuffer
            IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer is taken from the IOBuffer and must be released in the finally block
            // even if deserialization fails.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer policy is used only for this load. The previous policy is
                // restored in the outer finally block, even if an exception is thrown.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the PktBuffer's length, so only the serialized bytes are
                    // read, not any spare capacity.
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
                // An empty input still resets the object to empty through the normal deserialize
                // path.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }


    // xRogType
    /**
     * Returns the field id associated with the field with the xRogType name.
     *
     * @return The field id associated with the field
     */
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * Sets the value of the xRogType field.
     *
     * @param val The value of xRogType.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Check for mutation
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    /**
     * Gets the value of the xRogType field.
     *
     * @return the value of the xRogType field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return this._fldXRogType.getValue();
    }

    /**
     * Sets the value of this field from the value of another field. The source field must be of the same
     * field type and have the same field id for this to succeed.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the internal field that represents the xRogType field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return this._fldXRogType;
    }

    /**
     * Returns whether the xRogType field has been set.
     *
     * return true if the xRogType field is set, false otherwise.
     */
    public final boolean hasXRogType()
    {
        return this._fldXRogType.hasValue();
    }

    /**
     * Clears the xRogType field.
     */
    public final void clearXRogType()
    {
        this._fldXRogType.clearValue();;
        this._isDirty = true;
    }

    // getLastDecongested
    /**
     * Returns the field id associated with the field with the lastDecongested name.
     *
     * @return The field id associated with the field
     */
    public final static int getLastDecongestedFieldId()
    {
        return 18;
    }

    /**
     * Sets the value of the lastDecongested field.
     *
     * @param val The value of lastDecongested.
     */
    @Override
    @JsonProperty("lastDecongested")
    public final void setLastDecongested(int val)
    {
        // Check for mutation
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldLastDecongested.setValue(val);
        this._isDirty = true;
    }

    /**
     * Gets the value of this lastDecongested field in the ISrvMonAppEventMultiplexerStats interface
     */
    @Override
    @JsonProperty("lastDecongested")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getLastDecongested()
    {
        return this._fldLastDecongested.getValue();
    }

    /**
     * Sets the value of this field from the value of another field. The source field must be of the same
     * field type and have the same field id for this to succeed.
     */
    @JsonIgnore
    public final void setLastDecongestedFrom(XbufVariableIntField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldLastDecongested.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the internal field that represents the lastDecongested field
     */
    @JsonIgnore
    public final XbufVariableIntField getLastDecongestedField()
    {
        return this._fldLastDecongested;
    }

    /**
     * Returns whether the lastDecongested field has been set.
     *
     * return true if the lastDecongested field is set, false otherwise.
     */
    @Override
    public final boolean hasLastDecongested()
    {
        return this._fldLastDecongested.hasValue();
    }

    /**
     * Clears the lastDecongested field.
     */
    @Override
    public final void clearLastDecongested()
    {
        this._fldLastDecongested.clearValue();;
        this._isDirty = true;
    }

    // getMaxConcurrency
    /**
     * Returns the field id associated with the field with the maxConcurrency name.
     *
     * @return The field id associated with the field
     */
    public final static int getMaxConcurrencyFieldId()
    {
        return 19;
    }

    /**
     * Sets the value of the maxConcurrency field.
     *
     * @param val The value of maxConcurrency.
     */
    @Override
    @JsonProperty("maxConcurrency")
    public final void setMaxConcurrency(int val)
    {
        // Check for mutation
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldMaxConcurrency.setValue(val);
        this._isDirty = true;
    }

    /**
     * Gets the value of this maxConcurrency field in the ISrvMonAppEventMultiplexerStats interface
     */
    @Override
    @JsonProperty("maxConcurrency")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getMaxConcurrency()
    {
        return this._fldMaxConcurrency.getValue();
    }

    /**
     * Sets the value of this field from the value of another field. The source field must be of the same
     * field type and have the same field id for this to succeed.
     */
    @JsonIgnore
    public final void setMaxConcurrencyFrom(XbufVariableIntField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldMaxConcurrency.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the internal field that represents the maxConcurrency field
     */
    @JsonIgnore
    public final XbufVariableIntField getMaxConcurrencyField()
    {
        return this._fldMaxConcurrency;
    }

    /**
     * Returns whether the maxConcurrency field has been set.
     *
     * return true if the maxConcurrency field is set, false otherwise.
     */
    @Override
    public final boolean hasMaxConcurrency()
    {
        return this._fldMaxConcurrency.hasValue();
    }

    /**
     * Clears the maxConcurrency field.
     */
    @Override
    public final void clearMaxConcurrency()
    {
        this._fldMaxConcurrency.clearValue();;
        this._isDirty = true;
    }

    // getScheduleQueueSize
    /**
     * Returns the field id associated with the field with the scheduleQueueSize name.
     *
     * @return The field id associated with the field
     */
    public final static int getScheduleQueueSizeFieldId()
    {
        return 20;
    }

    /**
     * Sets the value of the scheduleQueueSize field.
     *
     * @param val The value of scheduleQueueSize.
     */
    @Override
    @JsonProperty("scheduleQueueSize")
    public final void setScheduleQueueSize(int val)
    {
        // Check for mutation
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldScheduleQueueSize.setValue(val);
        this._isDirty = true;
    }

    /**
     * Gets the value of this scheduleQueueSize field in the ISrvMonAppEventMultiplexerStats interface
     */
    @Override
    @JsonProperty("scheduleQueueSize")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getScheduleQueueSize()
    {
        return this._fldScheduleQueueSize.getValue();
    }

    /**
     * Sets the value of this field from the value of another field. The source field must be of the same
     * field type and have the same field id for this to succeed.
     */
    @JsonIgnore
    public final void setScheduleQueueSizeFrom(XbufVariableIntField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldScheduleQueueSize.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the internal field that represents the scheduleQueueSize field
     */
    @JsonIgnore
    public final XbufVariableIntField getScheduleQueueSizeField()
    {
        return this._fldScheduleQueueSize;
    }

    /**
     * Returns whether the scheduleQueueSize field has been set.
     *
     * return true if the scheduleQueueSize field is set, false otherwise.
     */
    @Override
    public final boolean hasScheduleQueueSize()
    {
        return this._fldScheduleQueueSize.hasValue();
    }

    /**
     * Clears the scheduleQueueSize field.
     */
    @Override
    public final void clearScheduleQueueSize()
    {
        this._fldScheduleQueueSize.clearValue();;
        this._isDirty = true;
    }

    // getDisruptorStats
    /**
     * Returns the field id associated with the field with the disruptorStats name.
     *
     * @return The field id associated with the field
     */
    public final static int getDisruptorStatsFieldId()
    {
        return 16;
    }

    /**
     * Sets the value of the disruptorStats field.
     *
     * @param val The value of disruptorStats.
     */
    @Override
    @JsonProperty("disruptorStats")
    public final void setDisruptorStats(SrvMonDisruptorStats val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The previous child is disposed only when it is a different object, so setting the same
        // value again does not release the only reference.
        SrvMonDisruptorStats existing = this.getDisruptorStats();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            this._fldDisruptorStats.setValue(val);
        } else {
            this._fldDisruptorStats.clearValue();
        }
        this._isDirty = true;
    }

    /**
     * Lends the referance's ownership.
     */
    @Override
    public final void lendDisruptorStats(SrvMonDisruptorStats val)
    {
        // Acquiring before setting means this object shares ownership and the caller keeps its own
        // reference. setDisruptorStats never acquires on its own.
        if (val != null) {
            val.acquire();
        }
        this.setDisruptorStats(val);
    }

    /**
     * Gets the value of this disruptorStats field in the ISrvMonAppEventMultiplexerStats interface
     */
    @Override
    @JsonProperty("disruptorStats")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonDisruptorStats getDisruptorStats()
    {
        return this._fldDisruptorStats.getValue();
    }

    /**
     * Copies DisruptorStats into a destination.
     */
    @Override
    @JsonIgnore
    public final void getDisruptorStatsTo(SrvMonDisruptorStats to)
    {
        // With no source value, the target is cleared rather than left with old content.
        if (this.hasDisruptorStats() == true) {
            this.getDisruptorStats().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * Takes the reference's ownership.
     */
    @Override
    public final SrvMonDisruptorStats takeDisruptorStats()
    {
        // The caller gets an extra reference and must dispose it. The field still holds its own
        // reference.
        SrvMonDisruptorStats val = this.getDisruptorStats();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /**
     * Returns whether the disruptorStats field has been set.
     *
     * return true if the disruptorStats field is set, false otherwise.
     */
    @Override
    public final boolean hasDisruptorStats()
    {
        return this._fldDisruptorStats.hasValue();
    }

    /**
     * Clears the disruptorStats field.
     */
    @Override
    public final void clearDisruptorStats()
    {
        SrvMonDisruptorStats existing = this.getDisruptorStats();
        if (existing != null) {
            existing.dispose();
        }
        this._fldDisruptorStats.clearValue();;
        this._isDirty = true;
    }

    // getFeederQueueStats
    /**
     * Returns the field id associated with the field with the feederQueueStats name.
     *
     * @return The field id associated with the field
     */
    public final static int getFeederQueueStatsFieldId()
    {
        return 17;
    }

    /**
     * Sets the value of the feederQueueStats field.
     *
     * @param val The value of feederQueueStats.
     */
    @Override
    @JsonProperty("feederQueueStats")
    public final void setFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each old element is disposed before the list is cleared, so this list releases the
        // references it held. New elements are added without an acquire, which takes over the
        // caller's reference.
        XIterator<SrvMonAppEventMultiplexerFeederQueueStats> existing = this._fldFeederQueueStats.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonAppEventMultiplexerFeederQueueStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        this._fldFeederQueueStats.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; i++)
            {
                // Null entries are dropped, so the stored list can be shorter than the input
                // array.
                if (val[i] != null) {
                    this._fldFeederQueueStats.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    /**
     * Sets the value of the field from iterator.
     */
    private final void setFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> val, boolean acquire)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<SrvMonAppEventMultiplexerFeederQueueStats> existing = this._fldFeederQueueStats.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                SrvMonAppEventMultiplexerFeederQueueStats v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        this._fldFeederQueueStats.clearValue();
        // toFirst rewinds the iterator, so a partly consumed iterator is still read from the
        // start.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                SrvMonAppEventMultiplexerFeederQueueStats v = val.next();;
                if (v != null) {
                    // acquire=true is the lending form, where the caller keeps its own reference
                    // to each element.
                    if (acquire) {
                        v.acquire();
                    }
                    this._fldFeederQueueStats.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    /**
     * Sets the value of the field from iterator.
     */
    @Override
    @JsonIgnore
    public final void setFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> val)
    {
        setFeederQueueStatsFrom(val, false);
    }

    /**
     * Sets the value of the field from iterator.
     */
    @Override
    @JsonIgnore
    public final void lendFeederQueueStatsFrom(XIterator<SrvMonAppEventMultiplexerFeederQueueStats> val)
    {
        setFeederQueueStatsFrom(val, true);
    }

    /**
     * Lends the feeder queue stats array as the new feeder queue stats array and
     * lends the reference's ownership of the elements.
     */
    @Override
    public final void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats[] val)
    {
        // Every element is acquired before the set, so the caller's references stay valid after
        // the list takes its own.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setFeederQueueStats(val);
    }

    /**
     * Adds single value to an existing array. The first call to addFeederQueueStats will set the value. To add multiple values, either repeatedly call addFeederQueueStats, or use the array based setter. @param val the value to add.
     */
    @Override
    @JsonProperty("feederQueueStats")
    public final void addFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        this._fldFeederQueueStats.addValue(val);
        this._isDirty = true;
    }

    /**
     * Adds single value to an existing array and lends its ownership. The first call to addFeederQueueStats will set the value. To add multiple values, either repeatedly call addFeederQueueStats, or use the array based setter. @param val the value to add.
     */
    @Override
    @JsonProperty("feederQueueStats")
    public final void lendFeederQueueStats(SrvMonAppEventMultiplexerFeederQueueStats val)
    {
        addFeederQueueStats(val);
        // The acquire runs after the add, so on a read-only node the exception is thrown before
        // any count changes.
        if (val != null) {
            val.acquire();
        }
    }

    /**
     * Gets the value of this feederQueueStats field in the ISrvMonAppEventMultiplexerStats interface
     */
    @Override
    @JsonProperty("feederQueueStats")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStats()
    {
        // Returns null when the list was never set, which JSON output then omits. An empty but set
        // list gives an empty array.
        return
            this._fldFeederQueueStats.getValuesOrNullIfNotSet() != null
                ?
                    this._fldFeederQueueStats.getValuesAsArray()
                :
                    null;
    }

    /**
     * Gets the value of the field or an empty array if the field is null.
     *
     * @return the field's value, or an empty array if the field is null.
     */
    @Override
    public final SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStatsEmptyIfNull()
    {
        SrvMonAppEventMultiplexerFeederQueueStats[] val = getFeederQueueStats();
        return val != null ? val : this._fldFeederQueueStats.getValuesAsArray();
    }

    /**
     * Returns an iterator for the feeder queue stats field.
     *
     * @return an iterator for the feeder queue stats field.
     */
    @Override
    public final XIterator<SrvMonAppEventMultiplexerFeederQueueStats> getFeederQueueStatsIterator()
    {
        // The receiver disposes elements that were desynced just for this iteration, so iterating
        // does not leak pooled children.
        return this._fldFeederQueueStats.getValueIterator(false, _ivnrFeederQueueStats);
    }

    /**
     * Takes the reference's ownership.
     */
    @Override
    public final SrvMonAppEventMultiplexerFeederQueueStats[] takeFeederQueueStats()
    {
        SrvMonAppEventMultiplexerFeederQueueStats[] val = this.getFeederQueueStats();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

     /**
     * Clears the array.
     */
    @Override
    public final void clearFeederQueueStats()
    {
        XIterator<SrvMonAppEventMultiplexerFeederQueueStats> iterator = this._fldFeederQueueStats.getValueIterator(true);
        if (iterator != null && iterator.hasNext())
        {
            while (iterator.hasNext()) {
                SrvMonAppEventMultiplexerFeederQueueStats v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        this._fldFeederQueueStats.clearValue();
        this._isDirty = true;
    }
    public final boolean isDirty() {
        return this._isDirty;
    }


    // Schema modification
    public final static XbufSchema createSchema()
    {
        // The array order sets each field's index and sync position. It must match fieldMapById,
        // fieldMapByName and the desync order.
        XbufField[] fields = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntField.create((short)18, "LastDecongested");
        fields[2] = XbufVariableIntField.create((short)19, "MaxConcurrency");
        fields[3] = XbufVariableIntField.create((short)20, "ScheduleQueueSize");
        fields[4] = SrvMonDisruptorStats.Field.create((short)16, "DisruptorStats");
        fields[5] = SrvMonAppEventMultiplexerFeederQueueStats.ListField.create((short)17, "FeederQueueStats");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    /**
     * Low-level serialization 
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) 
    {
        // The dirty fields are written into the backing buffer before its bytes are copied out.
        // Every serializer here does this first.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;    
    }
    
    /**
     * Returns a freshly minted byte[], with the length of the serialized value, and serializes the contents to it.
     */
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the buffer's current length after sync, so it holds exactly the
        // serialized bytes.
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Returns a freshly minted heap ByteBuffer, with the length of the serialized value, and serializes
     * the contents to it.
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
     * Returns a freshly minted IOBuffer with the length of the serialized value, and serializes the contents to it.
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        // The full synced length is copied into the new IOBuffer.
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    
    public final boolean isBufferBacked() 
    {
        return true;
    }
    
    @JsonIgnore
    public final int getSerializeToNativeLength() 
    {
        // The length is valid only after sync, so it matches the bytes that serializeToNative then
        // writes.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    
    /**
     * Serializes the contents to the given native address and returns the amount of bytes serialized.
     */
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    /**
     * Low-level deserialization.
     */
    private final SrvMonAppEventMultiplexerStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        // Held child references are disposed before the buffer is overwritten, because after the
        // reset the container no longer points to them.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // Freshly loaded bytes already match the fields, so nothing needs to be written on the
        // next sync.
        this._isDirty = false;
        return this;
    }
    
    /**
     * Low-level deserialization.
     */
    private final SrvMonAppEventMultiplexerStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Sets the value of this object from the passed in serialized representation.
     *
     * @param buffer     the IOBuffer from which to set values.
     * @param offset     the IOBuffer offset at which the serialized representation starts
     * @param length     the length of the serialized region.
     * @return this instance.
     */
    public final SrvMonAppEventMultiplexerStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }
    
    /**
     * Sets the value of this object from the passed in serialized representation.
     *
     * @param buffer     the IOBuffer from which to set values.
     * @param offset     the IOBuffer offset at which the serialized representation starts
     * @param length     the length of the serialized region.
     * @return this instance.
     */
    public final SrvMonAppEventMultiplexerStats deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)
    {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Sets the value of this object from the passed in serialized representation.
     *
     * @param array      a buffer containing the serialized representation
     * @return this instance
     */
    public final SrvMonAppEventMultiplexerStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }
    
    /**
     * Sets the fields of this object from the passed in serialized representation in the passed in array.
     *
     * @param array      a buffer containing the serialized representation
     * @return this instance
     */
    public final SrvMonAppEventMultiplexerStats deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Set the value of the from a ByteBuffer which contain the serialized representation of the field
     * Note that the buffer's {@link java.nio.ByteBuffer#position} must be at the start of the serialized representation.
     *
     * @param buffer    a byte buffer containing the serialized representation
     * @return this instance
     */
    public final SrvMonAppEventMultiplexerStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // This reads from the buffer's position through buffer.remaining().
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * Set the value of the from a ByteBuffer which contain the serialized representation of the field
     * Note that the buffer's {@link java.nio.ByteBuffer#position} must be at the start of the serialized representation.
     *
     * @param buffer    a byte buffer containing the serialized representation
     * @return this instance
     */
    public final SrvMonAppEventMultiplexerStats deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes fields values from the given address 
     */
    public final SrvMonAppEventMultiplexerStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }
    
    /**
     * Deserializes fields values from the given address 
     */
    public final SrvMonAppEventMultiplexerStats deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Calls syncPrepare() on the underlying container and sets all dirty fields.
     */
    public final void sync()
    {
        // When optimization hint bit 1 is set, let the container sync itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        else if (_isDirty == false) {
            return;
        }

        // Manually sync fields
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field is late-synced, so nothing is written
            // after syncPrepare. The finally block still releases the container and clears the
            // dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = _container.getHasValues();
            // Field positions 0..5 follow schema order; a position is written here only when it is
            // at or past the late sync boundary and has a value. Positions below the boundary are
            // treated as already written by syncPrepare.
            if (0 >= _lateSyncBoundary && hasValues[this._fldXRogType.index]) {
                pos += this._fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[this._fldLastDecongested.index]) {
                pos += this._fldLastDecongested.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[this._fldMaxConcurrency.index]) {
                pos += this._fldMaxConcurrency.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[this._fldScheduleQueueSize.index]) {
                pos += this._fldScheduleQueueSize.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[this._fldDisruptorStats.index]) {
                pos += this._fldDisruptorStats.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[this._fldFeederQueueStats.index]) {
                pos += this._fldFeederQueueStats.sync(buffer, pos);
            }
            
        } finally {
            // Release the container
            _container.syncDone();
            this._isDirty = false;
        }
    }

    /**
     * Desyncs the fields found in the buffer starting at the given position, skipping fields that are not of interest.
     * Returns the number of bytes consumed.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Hint bits 1 and 2 each turn off per-field desync, and 0 bytes are reported as consumed.
        if ((_optimizationHints & 1) == 1){
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // Fields are expected in schema order (1, 18, 19, 20, 16, 17). Each block runs only if the
        // next id matches, so an out-of-order field ends the walk at that point. Reading stops as
        // soon as pos+len reaches the buffer length.
        int limit = buffer.getLength();
        int len = 0;
        
        // Field: 1, 'XRogType'
        if (pos+len >= limit) return len;
        // The id is read at pos+len with a shared varint helper, so this method is not re-entrant
        // on one instance.
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (id == 1) {
            // A field whose interest bit is clear is skipped, not desynced. With no interest mask
            // set, every field is desynced.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x01L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldXRogType.desync(buffer, pos + len, frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
    
        // Field: 18, 'LastDecongested'
        if (id == 18) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x02L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldLastDecongested.desync(buffer, pos + len, frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
    
        // Field: 19, 'MaxConcurrency'
        if (id == 19) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x04L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldMaxConcurrency.desync(buffer, pos + len, frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
    
        // Field: 20, 'ScheduleQueueSize'
        if (id == 20) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x08L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldScheduleQueueSize.desync(buffer, pos + len, frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
    
        // Field: 16, 'DisruptorStats'
        if (id == 16) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x10L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldDisruptorStats.desync(buffer, pos + len, frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
    
        // Field: 17, 'FeederQueueStats'
        if (id == 17) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x20L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : this._fldFeederQueueStats.desync(buffer, pos + len, frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
    
        return len;
    }
    
    /**
     * Initializes this instance's fields: disposes held references, resets the container,
     * clears the field bitmask and the read only and dirty flags.
     *
     * @return this instance.
     */
    @Override
    public final SrvMonAppEventMultiplexerStats init()
    {
        // Resets a pooled item for reuse. Children are released first, then the buffer, the
        // bitmask and the flags.
        clearFieldReferences();
        this._container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        this.readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     * Sets the pool on this instance. Used during pool initialization.
     *
     * @return this instance.
     */
    @Override
    public final SrvMonAppEventMultiplexerStats setPool(UtlPool<SrvMonAppEventMultiplexerStats> pool)
    {
        _pool = pool;
        return this;
    }

    public final UtlPool<SrvMonAppEventMultiplexerStats> getPool()
    {
        return _pool;
    }

    /**
     * Returns true if this type is reference counted.
     */
    public final boolean isReferenceCounted()
    {
        return true;
    }

    /**
     * Acquires this entity. Should always be matched by a corresponding call to dispose.
     *
     * @return this entity.
     */
    public final SrvMonAppEventMultiplexerStats acquire()
    {   
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        // Acquire is only valid on a live item, so the count must go from at least 1 to at least
        // 2. Reaching 1 here means the item had already been disposed to 0.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    /**
     * Returns the count of references owning this entity.
     */
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    /**
     * Called by all holders of this entity when they are done using it. When the intialize references count drops to 0, this entity is returned to its pool, if any.
     */
    public final void dispose()
    {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        // Going below zero means there were more dispose calls than owners.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Hitting exactly 0 returns a pooled item to its pool. Items with no pool (made by new)
        // are never pooled, and counts below zero are not checked for them.
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    /**
     * Sets the ownership reference count to 1 so that tracking continues properly across the container's pooledness.
     *
     * @return this container.
     */
    private final SrvMonAppEventMultiplexerStats undispose(){
        // Succeeds only if the previous count was 0 for a pooled item. Any other value means the
        // item was still owned when it was handed out.
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    /**
     * Creates an return a (deep) copy of this value.
     */
    @Override
    public final Object clone()
    {
        // Only fields that are set are copied, so unset fields stay unset in the clone. Children
        // are cloned too, so the copy shares no references.
        SrvMonAppEventMultiplexerStats clonee = create();
        if (this.hasXRogType()) {
            clonee.setXRogType(this.getXRogType());;
        }
        if (this.hasLastDecongested()) {
            clonee.setLastDecongested(this.getLastDecongested());;
        }
        if (this.hasMaxConcurrency()) {
            clonee.setMaxConcurrency(this.getMaxConcurrency());;
        }
        if (this.hasScheduleQueueSize()) {
            clonee.setScheduleQueueSize(this.getScheduleQueueSize());;
        }
        SrvMonDisruptorStats cloner_disruptorStats = this.getDisruptorStats();
        if (cloner_disruptorStats != null) {
            clonee.setDisruptorStats((SrvMonDisruptorStats) cloner_disruptorStats.clone());
        } else {
            clonee.setDisruptorStats(null);
        }
        SrvMonAppEventMultiplexerFeederQueueStats[] cloner_feederQueueStats = this.getFeederQueueStats();
        if (cloner_feederQueueStats != null) {
            SrvMonAppEventMultiplexerFeederQueueStats[] clonee_feederQueueStats = new SrvMonAppEventMultiplexerFeederQueueStats[cloner_feederQueueStats.length];
            for (int i = 0; i < cloner_feederQueueStats.length; i++) {
                // The source array never holds null, because setters drop nulls, so the clone is
                // not checked for null.
                clonee_feederQueueStats[i] = (SrvMonAppEventMultiplexerFeederQueueStats) cloner_feederQueueStats[i].clone();
            }
            clonee.setFeederQueueStats(clonee_feederQueueStats);
        } else {
            clonee.setFeederQueueStats(null);
        }
        return clonee;
    }

    /**
     * Creates a new instance and copies this value's state into it.
     */
    public final SrvMonAppEventMultiplexerStats copy()
    {
        SrvMonAppEventMultiplexerStats copy = create();
        copyInto(copy);
        return copy;
    }
    
    /**
     * Copies this type into the copy by calling {@code sync} and using {@code deserializeFromIOElasticBuffer} to deserialize 
     * the copy from this value's backing buffer.
     */
    public final void copyInto(SrvMonAppEventMultiplexerStats copy)
    {
        // The target is checked before this object is synced, so a read-only target leaves this
        // object untouched.
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        // The copy is made by writing this object's synced bytes into the target, which resets the
        // target and releases its old children first.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    /**
     * Returns if all required field are set for this message type.
     */
    public final boolean isValid()
    {
        return true;
    }

    /**
     * Adds validation errors, if any, to the given list. This type has no required fields.
     * 
     * @param results the list to place the results in
     * @param errorPrefix prefix to add to the name
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
    }
    
    /**
     * Returns a debug representation of this type.
     */
     @Override
    public final String toString()
    {
        // The formatter is unused by the current fields.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (this.hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        }
        if (this.hasLastDecongested()) {
            builder.append(0 == c++ ? "" : ",").append("LastDecongested=").append(this.getLastDecongested());
        }
        if (this.hasMaxConcurrency()) {
            builder.append(0 == c++ ? "" : ",").append("MaxConcurrency=").append(this.getMaxConcurrency());
        }
        if (this.hasScheduleQueueSize()) {
            builder.append(0 == c++ ? "" : ",").append("ScheduleQueueSize=").append(this.getScheduleQueueSize());
        }
        if (this.hasDisruptorStats()) {
            builder.append(0 == c++ ? "" : ",").append("DisruptorStats=").append(this.getDisruptorStats());
        }
        // FeederQueueStats is always printed, and shows "null" when the list was never set.
        builder.append(0 == c++ ? "" : ",").append("FeederQueueStats=").append(Arrays.toString(this.getFeederQueueStats()));
        builder.append("}");
        return builder.toString();
    }



    // Compound value field subclass. Pool backed.
    public final static class Field extends XbufVariableLengthField<SrvMonAppEventMultiplexerStats> {
    
        private Field(short id, String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public final static Field create(short id, String name)
        {
            return new Field(id, name);
        }
        
        @Override
        protected final int serializedLength(SrvMonAppEventMultiplexerStats val)
        {
            // A null value serializes as zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }
           
        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonAppEventMultiplexerStats val)
        {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        @Override
        protected final SrvMonAppEventMultiplexerStats deserialize(PktBuffer buffer, int offset, int length)
        {
            // The pooled instance returned here is owned by the field that holds it.
            SrvMonAppEventMultiplexerStats val = SrvMonAppEventMultiplexerStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
           
        @Override
        protected final String toString(SrvMonAppEventMultiplexerStats val)
        {
            return val.toString();
        }
    }

    // List field
    public final static class ListField extends XbufListField<SrvMonAppEventMultiplexerStats> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public final static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonAppEventMultiplexerStats[] createTypeArray(int size)
        {
            return new SrvMonAppEventMultiplexerStats[size];
        }

    }

    // Map value -> id.
    private static final OpenIntObjectHashMap fieldMapById= new OpenIntObjectHashMap(6, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
    static {
        // Populate field id mappings
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(18, 1);
        fieldMapByName.put("LastDecongested", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("MaxConcurrency", 2);
        fieldMapById.put(20, 3);
        fieldMapByName.put("ScheduleQueueSize", 3);
        fieldMapById.put(16, 4);
        fieldMapByName.put("DisruptorStats", 4);
        fieldMapById.put(17, 5);
        fieldMapByName.put("FeederQueueStats", 5);
    }

    // Xbuf deserialization helpers 
    private final XbufField.VarintDesyncLength varintDesyncLength;    

    // List iterated value notification receiver: disposes values that were desynced during iteration.
    private final static XbufListField.IteratedValueNotificationReceiver<SrvMonAppEventMultiplexerFeederQueueStats> _ivnrFeederQueueStats = new XbufListField.IteratedValueNotificationReceiver<SrvMonAppEventMultiplexerFeederQueueStats>() {
        @Override
        public final void handleIteratedValue(SrvMonAppEventMultiplexerFeederQueueStats value, boolean wasDesyncd)
        {
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };

    // Read only flag. If this is set then the node cannot be mutated.
    private boolean readOnly;

    // Implementation of UtlPool factory methods
    private static final class Factory implements UtlPool.Factory<SrvMonAppEventMultiplexerStats>
    {
        @Override
        public final SrvMonAppEventMultiplexerStats createItem(Object object)
        {
            // Pool items are built with the default buffer size, and each build marks the class as
            // instantiated.
            return new SrvMonAppEventMultiplexerStats(initialBackingBufferSize);
        }

        @Override
        public final SrvMonAppEventMultiplexerStats[] createItemArray(int size)
        {
            return new SrvMonAppEventMultiplexerStats[size];
        }
    }
}
