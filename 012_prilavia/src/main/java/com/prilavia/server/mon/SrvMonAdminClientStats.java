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
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableIntField;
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

@AdmGenerated (
    encoding="Xbuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 11:24 PM",
    buildInfo="nvx-talon 3.16 (raven)"
    )
@AdmFactoryInfo(
    factoryClass = SrvMonFactory.class,
    ofid = 32,
    vfid = 32,
    typeId = 225
)
@JsonPropertyOrder({ "lifecyclesSent", "heartbeatsSent", "heartbeatsDropped", "tracesSent", "tracesDropped", "outboundQueueCapacity", "outboundQueueSize", "outboundQueueCount", "outboundQueueFlushSize", "outboundQueueFlushCount", "flushesScheduled", "flushesExecuted", "name" })
public final  class SrvMonAdminClientStats implements IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonAdminClientStats>, ISrvMonAdminClientStats
{
//  constants
private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonAdminClientStats.class, "initialbackingbuffersize", 256);
// A shared zero-length array, so callers need not allocate a new one.
public static final SrvMonAdminClientStats[] EMPTY_ARRAY = new SrvMonAdminClientStats[0];

// fields
private XbufFieldContainer _container;
private int _lateSyncBoundary;
private final XbufVariableShortField _fldXRogType;
private final XbufVariableLongField _fldLifecyclesSent;
private final XbufVariableLongField _fldHeartbeatsSent;
private final XbufVariableLongField _fldHeartbeatsDropped;
private final XbufVariableLongField _fldTracesSent;
private final XbufVariableLongField _fldTracesDropped;
private final XbufVariableIntField _fldOutboundQueueCapacity;
private final XbufVariableIntField _fldOutboundQueueSize;
private final XbufVariableIntField _fldOutboundQueueCount;
private final XbufVariableLongField _fldOutboundQueueFlushSize;
private final XbufVariableLongField _fldOutboundQueueFlushCount;
private final XbufVariableLongField _fldFlushesScheduled;
private final XbufVariableLongField _fldFlushesExecuted;
private final XbufStringField _fldName;
private final XbufSchema _schema = createSchema();

// One long covers the 14 fields (bits 0 to 13). Jackson exposes it as "_xFieldBitmask_".
@com.fasterxml.jackson.annotation.JsonProperty(value = "_xFieldBitmask_") private final long[] _fieldBitmask;
private static long[] _fieldInterestBitmask;
private static volatile boolean _objectInstantiated;
private boolean _isDirty;
private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAdminClientStats.class);
private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAdminClientStats.class);

// object pooling
private static final SrvMonAdminClientStats.Factory _factory = new SrvMonAdminClientStats.Factory();
// A threaded pool shared by all instances. Its parameters can be adjusted through the heuristics
// configuration for this class.
private static final UtlPool<SrvMonAdminClientStats> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAdminClientStatsXbufEntity.0.225", _factory, com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonAdminClientStats.class, UtlPool.Params.create().setThreaded(true)));
private final com.prilavia.util.UtlReferenceTracker _refTracker;
private final AtomicInteger _ownershipCount;
private com.prilavia.util.UtlPool<SrvMonAdminClientStats> _pool;
private boolean readOnly;

// field maps
private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(14, 0, 0.5); 
static {
	SrvMonAdminClientStats.fieldMapById.put(1, 0);
}
private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(14);
static {
	SrvMonAdminClientStats.fieldMapByName.put("XRogType", 0);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(17, 1);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("LifecyclesSent", 1);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(18, 2);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("HeartbeatsSent", 2);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(19, 3);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("HeartbeatsDropped", 3);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(20, 4);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("TracesSent", 4);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(21, 5);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("TracesDropped", 5);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(22, 6);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("OutboundQueueCapacity", 6);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(23, 7);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("OutboundQueueSize", 7);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(24, 8);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("OutboundQueueCount", 8);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(25, 9);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("OutboundQueueFlushSize", 9);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(26, 10);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("OutboundQueueFlushCount", 10);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(27, 11);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("FlushesScheduled", 11);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(28, 12);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("FlushesExecuted", 12);
}
static {
	SrvMonAdminClientStats.fieldMapById.put(16, 13);
}
static {
	SrvMonAdminClientStats.fieldMapByName.put("Name", 13);
}

// desync length object to save repeatedly allocating one...
private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();


/**
 * Constructs a new SrvMonAdminClientStats with a default sized backing buffer
 */
public SrvMonAdminClientStats()
{
    this(initialBackingBufferSize);
}

/**
 * Constructs a new SrvMonAdminClientStats with a specific sized backing buffer
 */
public SrvMonAdminClientStats(int initialBackingBufferSize)
{
    super();
    this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
    this._fldLifecyclesSent = (XbufVariableLongField)_schema.field("LifecyclesSent");
    this._fldHeartbeatsSent = (XbufVariableLongField)_schema.field("HeartbeatsSent");
    this._fldHeartbeatsDropped = (XbufVariableLongField)_schema.field("HeartbeatsDropped");
    this._fldTracesSent = (XbufVariableLongField)_schema.field("TracesSent");
    this._fldTracesDropped = (XbufVariableLongField)_schema.field("TracesDropped");
    this._fldOutboundQueueCapacity = (XbufVariableIntField)_schema.field("OutboundQueueCapacity");
    this._fldOutboundQueueSize = (XbufVariableIntField)_schema.field("OutboundQueueSize");
    this._fldOutboundQueueCount = (XbufVariableIntField)_schema.field("OutboundQueueCount");
    this._fldOutboundQueueFlushSize = (XbufVariableLongField)_schema.field("OutboundQueueFlushSize");
    this._fldOutboundQueueFlushCount = (XbufVariableLongField)_schema.field("OutboundQueueFlushCount");
    this._fldFlushesScheduled = (XbufVariableLongField)_schema.field("FlushesScheduled");
    this._fldFlushesExecuted = (XbufVariableLongField)_schema.field("FlushesExecuted");
    this._fldName = (XbufStringField)_schema.field("Name");
    // Holds a single word because the 14 fields fit in one long.
    this._fieldBitmask = new long[1];
    _objectInstantiated = true;
    // A tracker exists only when reference tracking is enabled for this class. Otherwise every
    // tracker call is skipped.
    this._refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
    this._ownershipCount = new AtomicInteger(0);
    // The backing buffer starts at the requested size. The container is told to call back into
    // this object for desync and is given the schema with the current static interest mask, so
    // that mask must already be set.
    this._container = com.prilavia.xbuf.XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
        .setDesyncer(this)
        .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
    // Cached once here and used by every sync of this instance.
    this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
}

/**
 * Creates a SrvMonAdminClientStats from the entity pool.
 */
public static SrvMonAdminClientStats create()
{
    // Objects from the pool start with an owner count of 1. undispose throws if the pooled object
    // still had owners.
    return _entityPool.get(null).undispose();
}

/**
 * Creates a SrvMonAdminClientStats from the entity pool using a serialized form of an
 * XbufFieldContainer.
 *
 * @param serializedContainer A serialized XbufFieldContainer
 */
public static SrvMonAdminClientStats createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
{
    final SrvMonAdminClientStats entity = create();
    entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    entity._container.desync(desyncPolicy);
    return entity;
}

/**
 * Creates a SrvMonAdminClientStats from the entity pool using a serialized form of an
 * XbufFieldContainer.
 *
 * @param serializedContainer A serialized XbufFieldContainer
 */
public static SrvMonAdminClientStats createFromSerializedXbufContainer(byte[] serializedContainer)
{
	// Defaults to the Copy policy. The createFrom overloads below delegate to these two methods.
	return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
}

/**
 * Creates a SrvMonAdminClientStats from the entity pool.
 */
public static SrvMonAdminClientStats createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
{
    return createFromSerializedXbufContainer(
        serializedContainer,
    	desyncPolicy
        );
}

/**
 * Creates a SrvMonAdminClientStats from the entity pool.
 */
public static SrvMonAdminClientStats createFrom(byte[] serializedContainer)
{
	return createFromSerializedXbufContainer(
        serializedContainer
        );
}

/**
 * Sets the default xbuf de-sync policy.
 */
public static final void setDesyncPolicy(XbufDesyncPolicy val)
{
    SrvMonAdminClientStats._desyncPolicy = val;
}

/**
 * Gets the default xbuf de-sync policy.
 */
public static final XbufDesyncPolicy getDesyncPolicy()
{
    return SrvMonAdminClientStats._desyncPolicy;
}

/**
 * Specifies the set of fields that are interesting to this class.
 * This method must be called before the first object of this
 * class has been instantiated.
 */
public static final void setFieldInterest(java.util.List<Integer> fieldIds){
    // The constructor sets the instantiated flag, and the pool's factory also constructs through
    // it. After the first object exists, the mask can no longer change.
    if (SrvMonAdminClientStats._objectInstantiated)
    {
        throw new java.lang.IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    // Each call starts a fresh mask, so ids passed in an earlier call do not carry over.
    SrvMonAdminClientStats._fieldInterestBitmask = new long[1];
    // XRogType (index 0) is always of interest, whatever ids are passed.
    SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x1L;
    if (fieldIds.contains(17))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x2L;
    }
    if (fieldIds.contains(18))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x4L;
    }
    if (fieldIds.contains(19))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x8L;
    }
    if (fieldIds.contains(20))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x10L;
    }
    if (fieldIds.contains(21))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x20L;
    }
    if (fieldIds.contains(22))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x40L;
    }
    if (fieldIds.contains(23))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x80L;
    }
    if (fieldIds.contains(24))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x100L;
    }
    if (fieldIds.contains(25))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x200L;
    }
    if (fieldIds.contains(26))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x400L;
    }
    if (fieldIds.contains(27))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x800L;
    }
    if (fieldIds.contains(28))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x1000L;
    }
    if (fieldIds.contains(16))
    {
        SrvMonAdminClientStats._fieldInterestBitmask[0] |= 0x2000L;
    }
}

@SuppressWarnings("unchecked") 
private final void clearFieldReferences()
{
}

public final void clearContent()
{
    this.clearXRogType();
    this.clearLifecyclesSent();
    this.clearHeartbeatsSent();
    this.clearHeartbeatsDropped();
    this.clearTracesSent();
    this.clearTracesDropped();
    this.clearOutboundQueueCapacity();
    this.clearOutboundQueueSize();
    this.clearOutboundQueueCount();
    this.clearOutboundQueueFlushSize();
    this.clearOutboundQueueFlushCount();
    this.clearFlushesScheduled();
    this.clearFlushesExecuted();
    this.clearName();
}

// Copies the presence of each field into _fieldBitmask, with bit n for schema index n, so the
// JSON-visible mask matches the fields that hold values.
public final void syncFieldBitmask()
{
    if (hasXRogType())
        _fieldBitmask[0] |= 0x1L;
    else
        _fieldBitmask[0] &= ~0x1L;
    if (hasLifecyclesSent())
        _fieldBitmask[0] |= 0x2L;
    else
        _fieldBitmask[0] &= ~0x2L;
    if (hasHeartbeatsSent())
        _fieldBitmask[0] |= 0x4L;
    else
        _fieldBitmask[0] &= ~0x4L;
    if (hasHeartbeatsDropped())
        _fieldBitmask[0] |= 0x8L;
    else
        _fieldBitmask[0] &= ~0x8L;
    if (hasTracesSent())
        _fieldBitmask[0] |= 0x10L;
    else
        _fieldBitmask[0] &= ~0x10L;
    if (hasTracesDropped())
        _fieldBitmask[0] |= 0x20L;
    else
        _fieldBitmask[0] &= ~0x20L;
    if (hasOutboundQueueCapacity())
        _fieldBitmask[0] |= 0x40L;
    else
        _fieldBitmask[0] &= ~0x40L;
    if (hasOutboundQueueSize())
        _fieldBitmask[0] |= 0x80L;
    else
        _fieldBitmask[0] &= ~0x80L;
    if (hasOutboundQueueCount())
        _fieldBitmask[0] |= 0x100L;
    else
        _fieldBitmask[0] &= ~0x100L;
    if (hasOutboundQueueFlushSize())
        _fieldBitmask[0] |= 0x200L;
    else
        _fieldBitmask[0] &= ~0x200L;
    if (hasOutboundQueueFlushCount())
        _fieldBitmask[0] |= 0x400L;
    else
        _fieldBitmask[0] &= ~0x400L;
    if (hasFlushesScheduled())
        _fieldBitmask[0] |= 0x800L;
    else
        _fieldBitmask[0] &= ~0x800L;
    if (hasFlushesExecuted())
        _fieldBitmask[0] |= 0x1000L;
    else
        _fieldBitmask[0] &= ~0x1000L;
    if (hasName())
        _fieldBitmask[0] |= 0x2000L;
    else
        _fieldBitmask[0] &= ~0x2000L;
}

// The reverse of syncFieldBitmask. Any field whose bit is clear is cleared. Set bits do not create
// values.
public final void desyncFieldBitmask()
{
    if(((_fieldBitmask[0] & 0x1L) == 0))
        clearXRogType();
    if(((_fieldBitmask[0] & 0x2L) == 0))
        clearLifecyclesSent();
    if(((_fieldBitmask[0] & 0x4L) == 0))
        clearHeartbeatsSent();
    if(((_fieldBitmask[0] & 0x8L) == 0))
        clearHeartbeatsDropped();
    if(((_fieldBitmask[0] & 0x10L) == 0))
        clearTracesSent();
    if(((_fieldBitmask[0] & 0x20L) == 0))
        clearTracesDropped();
    if(((_fieldBitmask[0] & 0x40L) == 0))
        clearOutboundQueueCapacity();
    if(((_fieldBitmask[0] & 0x80L) == 0))
        clearOutboundQueueSize();
    if(((_fieldBitmask[0] & 0x100L) == 0))
        clearOutboundQueueCount();
    if(((_fieldBitmask[0] & 0x200L) == 0))
        clearOutboundQueueFlushSize();
    if(((_fieldBitmask[0] & 0x400L) == 0))
        clearOutboundQueueFlushCount();
    if(((_fieldBitmask[0] & 0x800L) == 0))
        clearFlushesScheduled();
    if(((_fieldBitmask[0] & 0x1000L) == 0))
        clearFlushesExecuted();
    if(((_fieldBitmask[0] & 0x2000L) == 0))
        clearName();
}

/**
 * Gets the buffer that holds the pre-serialized form of this object
 */
@JsonIgnore public final PktBuffer getBackingBuffer()
{
	return this._container.getBackingBuffer();
}

/**
 * Tells Xbuf what optimizations this class should exhibit.
 *  
 *  This must be set before the first object of this
 *  class has been instantiated
 */
public static final void optimizeFor(int val)
{
    // Same rule as setFieldInterest: the hints must be fixed before any instance is created.
    if (SrvMonAdminClientStats._objectInstantiated)
    {
        throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    SrvMonAdminClientStats._optimizationHints = val;
}

/**
 * Sets the object to be read only
 */
public final void setAsReadOnly()
{
    this.readOnly = true;
}

/**
 * Returns TRUE if the object is read only
 */
public final boolean getIsReadOnly()
{
    return this.readOnly;
}

/**
 * Sets the pre-serialized form of any byte-array backed fields
 */
public final void setPreserializedFields(PktBuffer buffer)
{
    final int length = buffer.getLength();
    // An empty buffer still goes through a decode, of a zero-length array, so the existing content
    // is reset rather than kept.
    if (length > 0)
    {
    	final IOBuffer iobuf = buffer.getIOBuffer();
        final ByteBuffer bytebuf = iobuf.takeBuffer();
        final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
        try
        {
	        this._container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
	        
	        try
	        {
		        // Limits the taken ByteBuffer to the packet length so decoding reads no bytes past
		        // it. The buffer is released in the inner finally block before the policy is
		        // restored.
		        bytebuf.limit(length);
		        this.deserializeFromByteBuffer(bytebuf);
	        }
	        finally
	        {
	        	iobuf.releaseBuffer();
	        }
        }
        finally
        {
        	this._container.setDesyncPolicy(desyncPolicy);
        }
    }
    else
    {
        final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
        try
        {
	        this._container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
	        this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        }
        finally
        {
        	this._container.setDesyncPolicy(desyncPolicy);
        }
    }
}

public static final int getXRogTypeFieldId()
{
    return 1;
}

/**
 * XRogType
 */

@JsonProperty("xRogType")
public final void setXRogType(short val)
{
    // Every mutator throws once setAsReadOnly has been called. init clears the flag when the
    // object is reused from the pool.
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldXRogType.setValue(val);
    this._isDirty = true;
}

// Always included in JSON, even when the field has no value.
@JsonProperty("xRogType")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final short getXRogType()
{
    return this._fldXRogType.getValue();
}

@JsonIgnore
public final void setXRogTypeFrom(XbufVariableShortField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    // The From variants reject null. The plain setters have no such check.
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldXRogType.setValueFrom(val);
    this._isDirty = true;
}

@JsonIgnore
public final XbufVariableShortField getXRogTypeField()
{
    return this._fldXRogType;
}

public final boolean hasXRogType()
{
    return this._fldXRogType.hasValue();
}

public final void clearXRogType()
{
    this._fldXRogType.clearValue();
    this._isDirty = true;
}

public static final int getLifecyclesSentFieldId()
{
    return 17;
}

/**
 * Number of lifecycle event messages sent to an admin client.
 */
@Override
@JsonProperty("lifecyclesSent")
public final void setLifecyclesSent(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldLifecyclesSent.setValue(val);
    this._isDirty = true;
}

/**
 * Number of lifecycle event messages sent to an admin client.
 */
@Override
@JsonProperty("lifecyclesSent")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getLifecyclesSent()
{
    return this._fldLifecyclesSent.getValue();
}

/**
 * Number of lifecycle event messages sent to an admin client.
 */
@JsonIgnore
public final void setLifecyclesSentFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldLifecyclesSent.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Number of lifecycle event messages sent to an admin client.
 */
@JsonIgnore
public final XbufVariableLongField getLifecyclesSentField()
{
    return this._fldLifecyclesSent;
}

/**
 * Number of lifecycle event messages sent to an admin client.
 */
@Override
public final boolean hasLifecyclesSent()
{
    return this._fldLifecyclesSent.hasValue();
}

/**
 * Number of lifecycle event messages sent to an admin client.
 */
@Override
public final void clearLifecyclesSent()
{
    this._fldLifecyclesSent.clearValue();
    this._isDirty = true;
}

public static final int getHeartbeatsSentFieldId()
{
    return 18;
}

/**
 * Number of heartbeat messages sent to an admin client.
 */
@Override
@JsonProperty("heartbeatsSent")
public final void setHeartbeatsSent(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldHeartbeatsSent.setValue(val);
    this._isDirty = true;
}

/**
 * Number of heartbeat messages sent to an admin client.
 */
@Override
@JsonProperty("heartbeatsSent")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getHeartbeatsSent()
{
    return this._fldHeartbeatsSent.getValue();
}

/**
 * Number of heartbeat messages sent to an admin client.
 */
@JsonIgnore
public final void setHeartbeatsSentFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldHeartbeatsSent.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Number of heartbeat messages sent to an admin client.
 */
@JsonIgnore
public final XbufVariableLongField getHeartbeatsSentField()
{
    return this._fldHeartbeatsSent;
}

/**
 * Number of heartbeat messages sent to an admin client.
 */
@Override
public final boolean hasHeartbeatsSent()
{
    return this._fldHeartbeatsSent.hasValue();
}

/**
 * Number of heartbeat messages sent to an admin client.
 */
@Override
public final void clearHeartbeatsSent()
{
    this._fldHeartbeatsSent.clearValue();
    this._isDirty = true;
}

public static final int getHeartbeatsDroppedFieldId()
{
    return 19;
}

/**
 * Number of heartbeat messages which failed to be queued for sending to the admin client.
 */
@Override
@JsonProperty("heartbeatsDropped")
public final void setHeartbeatsDropped(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldHeartbeatsDropped.setValue(val);
    this._isDirty = true;
}

/**
 * Number of heartbeat messages which failed to be queued for sending to the admin client.
 */
@Override
@JsonProperty("heartbeatsDropped")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getHeartbeatsDropped()
{
    return this._fldHeartbeatsDropped.getValue();
}

/**
 * Number of heartbeat messages which failed to be queued for sending to the admin client.
 */
@JsonIgnore
public final void setHeartbeatsDroppedFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldHeartbeatsDropped.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Number of heartbeat messages which failed to be queued for sending to the admin client.
 */
@JsonIgnore
public final XbufVariableLongField getHeartbeatsDroppedField()
{
    return this._fldHeartbeatsDropped;
}

/**
 * Number of heartbeat messages which failed to be queued for sending to the admin client.
 */
@Override
public final boolean hasHeartbeatsDropped()
{
    return this._fldHeartbeatsDropped.hasValue();
}

/**
 * Number of heartbeat messages which failed to be queued for sending to the admin client.
 */
@Override
public final void clearHeartbeatsDropped()
{
    this._fldHeartbeatsDropped.clearValue();
    this._isDirty = true;
}

public static final int getTracesSentFieldId()
{
    return 20;
}

/**
 * Number of execution trace messages which were queued and sent to an admin client.
 */
@Override
@JsonProperty("tracesSent")
public final void setTracesSent(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldTracesSent.setValue(val);
    this._isDirty = true;
}

/**
 * Number of execution trace messages which were queued and sent to an admin client.
 */
@Override
@JsonProperty("tracesSent")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getTracesSent()
{
    return this._fldTracesSent.getValue();
}

/**
 * Number of execution trace messages which were queued and sent to an admin client.
 */
@JsonIgnore
public final void setTracesSentFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldTracesSent.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Number of execution trace messages which were queued and sent to an admin client.
 */
@JsonIgnore
public final XbufVariableLongField getTracesSentField()
{
    return this._fldTracesSent;
}

/**
 * Number of execution trace messages which were queued and sent to an admin client.
 */
@Override
public final boolean hasTracesSent()
{
    return this._fldTracesSent.hasValue();
}

/**
 * Number of execution trace messages which were queued and sent to an admin client.
 */
@Override
public final void clearTracesSent()
{
    this._fldTracesSent.clearValue();
    this._isDirty = true;
}

public static final int getTracesDroppedFieldId()
{
    return 21;
}

/**
 * Number of execution trace messages which failed to be queued for sending to the admin client.
 */
@Override
@JsonProperty("tracesDropped")
public final void setTracesDropped(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldTracesDropped.setValue(val);
    this._isDirty = true;
}

/**
 * Number of execution trace messages which failed to be queued for sending to the admin client.
 */
@Override
@JsonProperty("tracesDropped")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getTracesDropped()
{
    return this._fldTracesDropped.getValue();
}

/**
 * Number of execution trace messages which failed to be queued for sending to the admin client.
 */
@JsonIgnore
public final void setTracesDroppedFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldTracesDropped.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Number of execution trace messages which failed to be queued for sending to the admin client.
 */
@JsonIgnore
public final XbufVariableLongField getTracesDroppedField()
{
    return this._fldTracesDropped;
}

/**
 * Number of execution trace messages which failed to be queued for sending to the admin client.
 */
@Override
public final boolean hasTracesDropped()
{
    return this._fldTracesDropped.hasValue();
}

/**
 * Number of execution trace messages which failed to be queued for sending to the admin client.
 */
@Override
public final void clearTracesDropped()
{
    this._fldTracesDropped.clearValue();
    this._isDirty = true;
}

public static final int getOutboundQueueCapacityFieldId()
{
    return 22;
}

/**
 * The maximum number of items allowed in the outbound admin queue.
 */
@Override
@JsonProperty("outboundQueueCapacity")
public final void setOutboundQueueCapacity(int val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldOutboundQueueCapacity.setValue(val);
    this._isDirty = true;
}

/**
 * The maximum number of items allowed in the outbound admin queue.
 */
@Override
@JsonProperty("outboundQueueCapacity")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final int getOutboundQueueCapacity()
{
    return this._fldOutboundQueueCapacity.getValue();
}

/**
 * The maximum number of items allowed in the outbound admin queue.
 */
@JsonIgnore
public final void setOutboundQueueCapacityFrom(XbufVariableIntField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldOutboundQueueCapacity.setValueFrom(val);
    this._isDirty = true;
}

/**
 * The maximum number of items allowed in the outbound admin queue.
 */
@JsonIgnore
public final XbufVariableIntField getOutboundQueueCapacityField()
{
    return this._fldOutboundQueueCapacity;
}

/**
 * The maximum number of items allowed in the outbound admin queue.
 */
@Override
public final boolean hasOutboundQueueCapacity()
{
    return this._fldOutboundQueueCapacity.hasValue();
}

/**
 * The maximum number of items allowed in the outbound admin queue.
 */
@Override
public final void clearOutboundQueueCapacity()
{
    this._fldOutboundQueueCapacity.clearValue();
    this._isDirty = true;
}

public static final int getOutboundQueueSizeFieldId()
{
    return 23;
}

/**
 * The size of the outbound queue.
 */
@Override
@JsonProperty("outboundQueueSize")
public final void setOutboundQueueSize(int val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldOutboundQueueSize.setValue(val);
    this._isDirty = true;
}

/**
 * The size of the outbound queue.
 */
@Override
@JsonProperty("outboundQueueSize")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final int getOutboundQueueSize()
{
    return this._fldOutboundQueueSize.getValue();
}

/**
 * The size of the outbound queue.
 */
@JsonIgnore
public final void setOutboundQueueSizeFrom(XbufVariableIntField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldOutboundQueueSize.setValueFrom(val);
    this._isDirty = true;
}

/**
 * The size of the outbound queue.
 */
@JsonIgnore
public final XbufVariableIntField getOutboundQueueSizeField()
{
    return this._fldOutboundQueueSize;
}

/**
 * The size of the outbound queue.
 */
@Override
public final boolean hasOutboundQueueSize()
{
    return this._fldOutboundQueueSize.hasValue();
}

/**
 * The size of the outbound queue.
 */
@Override
public final void clearOutboundQueueSize()
{
    this._fldOutboundQueueSize.clearValue();
    this._isDirty = true;
}

public static final int getOutboundQueueCountFieldId()
{
    return 24;
}

/**
 * The current number of items in the outbound queue.
 */
@Override
@JsonProperty("outboundQueueCount")
public final void setOutboundQueueCount(int val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldOutboundQueueCount.setValue(val);
    this._isDirty = true;
}

/**
 * The current number of items in the outbound queue.
 */
@Override
@JsonProperty("outboundQueueCount")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final int getOutboundQueueCount()
{
    return this._fldOutboundQueueCount.getValue();
}

/**
 * The current number of items in the outbound queue.
 */
@JsonIgnore
public final void setOutboundQueueCountFrom(XbufVariableIntField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldOutboundQueueCount.setValueFrom(val);
    this._isDirty = true;
}

/**
 * The current number of items in the outbound queue.
 */
@JsonIgnore
public final XbufVariableIntField getOutboundQueueCountField()
{
    return this._fldOutboundQueueCount;
}

/**
 * The current number of items in the outbound queue.
 */
@Override
public final boolean hasOutboundQueueCount()
{
    return this._fldOutboundQueueCount.hasValue();
}

/**
 * The current number of items in the outbound queue.
 */
@Override
public final void clearOutboundQueueCount()
{
    this._fldOutboundQueueCount.clearValue();
    this._isDirty = true;
}

public static final int getOutboundQueueFlushSizeFieldId()
{
    return 25;
}

/**
 * Total size seen by the outboundQueue for any flush.
 */
@Override
@JsonProperty("outboundQueueFlushSize")
public final void setOutboundQueueFlushSize(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldOutboundQueueFlushSize.setValue(val);
    this._isDirty = true;
}

/**
 * Total size seen by the outboundQueue for any flush.
 */
@Override
@JsonProperty("outboundQueueFlushSize")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getOutboundQueueFlushSize()
{
    return this._fldOutboundQueueFlushSize.getValue();
}

/**
 * Total size seen by the outboundQueue for any flush.
 */
@JsonIgnore
public final void setOutboundQueueFlushSizeFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldOutboundQueueFlushSize.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Total size seen by the outboundQueue for any flush.
 */
@JsonIgnore
public final XbufVariableLongField getOutboundQueueFlushSizeField()
{
    return this._fldOutboundQueueFlushSize;
}

/**
 * Total size seen by the outboundQueue for any flush.
 */
@Override
public final boolean hasOutboundQueueFlushSize()
{
    return this._fldOutboundQueueFlushSize.hasValue();
}

/**
 * Total size seen by the outboundQueue for any flush.
 */
@Override
public final void clearOutboundQueueFlushSize()
{
    this._fldOutboundQueueFlushSize.clearValue();
    this._isDirty = true;
}

public static final int getOutboundQueueFlushCountFieldId()
{
    return 26;
}

/**
 * Total items seen by the outboundQueue for any flush.
 */
@Override
@JsonProperty("outboundQueueFlushCount")
public final void setOutboundQueueFlushCount(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldOutboundQueueFlushCount.setValue(val);
    this._isDirty = true;
}

/**
 * Total items seen by the outboundQueue for any flush.
 */
@Override
@JsonProperty("outboundQueueFlushCount")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getOutboundQueueFlushCount()
{
    return this._fldOutboundQueueFlushCount.getValue();
}

/**
 * Total items seen by the outboundQueue for any flush.
 */
@JsonIgnore
public final void setOutboundQueueFlushCountFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldOutboundQueueFlushCount.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Total items seen by the outboundQueue for any flush.
 */
@JsonIgnore
public final XbufVariableLongField getOutboundQueueFlushCountField()
{
    return this._fldOutboundQueueFlushCount;
}

/**
 * Total items seen by the outboundQueue for any flush.
 */
@Override
public final boolean hasOutboundQueueFlushCount()
{
    return this._fldOutboundQueueFlushCount.hasValue();
}

/**
 * Total items seen by the outboundQueue for any flush.
 */
@Override
public final void clearOutboundQueueFlushCount()
{
    this._fldOutboundQueueFlushCount.clearValue();
    this._isDirty = true;
}

public static final int getFlushesScheduledFieldId()
{
    return 27;
}

/**
 * Total flushes scheduled.
 */
@Override
@JsonProperty("flushesScheduled")
public final void setFlushesScheduled(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldFlushesScheduled.setValue(val);
    this._isDirty = true;
}

/**
 * Total flushes scheduled.
 */
@Override
@JsonProperty("flushesScheduled")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getFlushesScheduled()
{
    return this._fldFlushesScheduled.getValue();
}

/**
 * Total flushes scheduled.
 */
@JsonIgnore
public final void setFlushesScheduledFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldFlushesScheduled.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Total flushes scheduled.
 */
@JsonIgnore
public final XbufVariableLongField getFlushesScheduledField()
{
    return this._fldFlushesScheduled;
}

/**
 * Total flushes scheduled.
 */
@Override
public final boolean hasFlushesScheduled()
{
    return this._fldFlushesScheduled.hasValue();
}

/**
 * Total flushes scheduled.
 */
@Override
public final void clearFlushesScheduled()
{
    this._fldFlushesScheduled.clearValue();
    this._isDirty = true;
}

public static final int getFlushesExecutedFieldId()
{
    return 28;
}

/**
 * Total flushes executed.
 */
@Override
@JsonProperty("flushesExecuted")
public final void setFlushesExecuted(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldFlushesExecuted.setValue(val);
    this._isDirty = true;
}

/**
 * Total flushes executed.
 */
@Override
@JsonProperty("flushesExecuted")
@JsonInclude(value = JsonInclude.Include.ALWAYS)
public final long getFlushesExecuted()
{
    return this._fldFlushesExecuted.getValue();
}

/**
 * Total flushes executed.
 */
@JsonIgnore
public final void setFlushesExecutedFrom(XbufVariableLongField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldFlushesExecuted.setValueFrom(val);
    this._isDirty = true;
}

/**
 * Total flushes executed.
 */
@JsonIgnore
public final XbufVariableLongField getFlushesExecutedField()
{
    return this._fldFlushesExecuted;
}

/**
 * Total flushes executed.
 */
@Override
public final boolean hasFlushesExecuted()
{
    return this._fldFlushesExecuted.hasValue();
}

/**
 * Total flushes executed.
 */
@Override
public final void clearFlushesExecuted()
{
    this._fldFlushesExecuted.clearValue();
    this._isDirty = true;
}

public static final int getNameFieldId()
{
    return 16;
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
@JsonProperty("name")
public final void setName(String val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    // A null value clears the field rather than storing an empty value, so hasName becomes false.
    if (val != null)
    {
        this._fldName.setValue(val);
    } else
    {
        this._fldName.clearValue();
    }
    this._isDirty = true;
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
@JsonProperty("name")
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public final String getName()
{
    return this._fldName.getValue();
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
@JsonIgnore
public final void lendName(XString val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    if (val == null || !val.isInitialized() || val.isNull())
    {
    	setName((String)null);
    	return;
    }
    if (!val.isImmutable())
    {
    	throw new java.lang.IllegalArgumentException("value is mutable");
    }
	
	this._fldName.setValue(val);
    this._isDirty = true;
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
@JsonIgnore
public final void setNameFrom(long val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    this._fldName.setValueFrom(val);
    this._isDirty = true;
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
@JsonIgnore
public final <T extends XString> T getNameTo(XString.Factory<T> factory)
{
    // Returns null when Name has no value. Otherwise the factory creates a new XString, called
    // with false, and the value is read into it.
    if (this._fldName.hasValue())
    {
    	final T ret = factory.create(false);
    	this._fldName.getValueTo(ret);
        return ret;
    }
    return null;
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
@JsonIgnore
public final void setNameFrom(XString val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    // A null argument, or one holding a null value, clears Name.
    if (val == null || val.isNull())
    {
        this._fldName.clearValue();
    } else
    {
        this._fldName.setValueFrom(val);
    }
    this._isDirty = true;
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
@JsonIgnore
public final void getNameTo(XString val)
{
	this._fldName.getValueTo(val);
}

/**
 * The name of the admin endpoint being interrogated.
 * <p>
 * <b>WARNING</b> it is not safe to hold a reference to this value and it is also not safe to mutate this value directly.
 */
@Override
@JsonIgnore
public final XString getNameUnsafe()
{
	// Returns the field's own raw value, not a copy.
	return this._fldName.getRawValue();
}

/**
 * The name of the admin endpoint being interrogated.
 */
@JsonIgnore
public final void setNameFrom(XbufStringField val)
{
    if (this.readOnly)
    {
        throw new java.lang.IllegalStateException("node is read only");
    }
    
    if (val == null)
    {
        throw new java.lang.IllegalArgumentException("val cannot be null");
    }
    this._fldName.setValueFrom(val);
    this._isDirty = true;
}

/**
 * The name of the admin endpoint being interrogated.
 */
@JsonIgnore
public final XbufStringField getNameField()
{
    return this._fldName;
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
public final boolean hasName()
{
    return this._fldName.hasValue();
}

/**
 * The name of the admin endpoint being interrogated.
 */
@Override
public final void clearName()
{
    this._fldName.clearValue();
    this._isDirty = true;
}

/**
 * Tests whether this node has been changed
 */
public final boolean isDirty()
{
    return this._isDirty;
}

/**
 * Creates the schema for this object
 */
public static final XbufSchema createSchema()
{
    // The array position is the schema index used by the bitmasks, the sync boundary checks and
    // the field maps. Reordering this array without updating all of those breaks their agreement.
    final XbufField[] fields = new XbufField[14];
    fields[0] = XbufVariableShortField.create((short)1, "XRogType");
    fields[1] = XbufVariableLongField.create((short)17, "LifecyclesSent");
    fields[2] = XbufVariableLongField.create((short)18, "HeartbeatsSent");
    fields[3] = XbufVariableLongField.create((short)19, "HeartbeatsDropped");
    fields[4] = XbufVariableLongField.create((short)20, "TracesSent");
    fields[5] = XbufVariableLongField.create((short)21, "TracesDropped");
    fields[6] = XbufVariableIntField.create((short)22, "OutboundQueueCapacity");
    fields[7] = XbufVariableIntField.create((short)23, "OutboundQueueSize");
    fields[8] = XbufVariableIntField.create((short)24, "OutboundQueueCount");
    fields[9] = XbufVariableLongField.create((short)25, "OutboundQueueFlushSize");
    fields[10] = XbufVariableLongField.create((short)26, "OutboundQueueFlushCount");
    fields[11] = XbufVariableLongField.create((short)27, "FlushesScheduled");
    fields[12] = XbufVariableLongField.create((short)28, "FlushesExecuted");
    fields[13] = XbufStringField.create((short)16, "Name");
    return XbufSchema.create(fields, SrvMonAdminClientStats.fieldMapByName, SrvMonAdminClientStats.fieldMapById);
}

/**
 * Serializes this object to the provided buffer from the provided
 * offset and returns the number of bytes written
 */
private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
{
    sync();
    final PktBuffer containerBuffer = this._container.getBackingBuffer();
    final int length = containerBuffer.getLength();
    buffer.putFrom(offset, containerBuffer, 0, length);
    return length;
}

/**
 * Serializes this object to a byte[] buffer
 */
public final byte[] serializeToByteArray()
{
	// The array holds exactly the synced length of the backing buffer.
	sync();
	final PktBuffer packetBuffer = this._container.getBackingBuffer(); 
	final byte[] array = new byte[packetBuffer.getLength()];
	packetBuffer.getTo(0, array, 0, array.length);
	return array;
}

/**
 * Serializes this object to a ByteBuffer
 */
public final ByteBuffer serializeToByteBuffer()
{
	sync();
	final PktBuffer packetBuffer = this._container.getBackingBuffer();
	// The returned buffer is sized to the synced length.
	final ByteBuffer buffer = ByteBuffer.allocate(packetBuffer.getLength());
	packetBuffer.getTo(0, buffer, buffer.capacity());
	return buffer;
}

/**
 * Serializes this object to an IOBuffer 
 */
public final IOBuffer serializeToIOBuffer(boolean useNative)
{
	sync();
	final PktBuffer packetBuffer = this._container.getBackingBuffer();
	final IOBuffer iobuffer = IOBuffer.create(packetBuffer.getLength(), useNative);
	packetBuffer.getTo(0, iobuffer.getBufferUnsafe(), packetBuffer.getLength());
	return iobuffer;
}

/**
 * Returns TRUE if the object's serialized form is stored in a single backing buffer
 */
public final boolean isBufferBacked()
{
	return true;
}

/**
 * Returns the serialized length for off heap serialization
 */
@JsonIgnore
public final int getSerializeToNativeLength()
{
	sync();
	final PktBuffer packetBuffer = this._container.getBackingBuffer();
	return packetBuffer.getLength();
}

/**
 * Serializes an object's internal to a provided address and offset. 
 * @return the total serialized length
 */
public final int serializeToNative(long address, int addressOffset)
{
	// Writes the synced bytes at address plus addressOffset and returns their count.
	// getSerializeToNativeLength gives the same count in advance.
	sync();
	final PktBuffer packetBuffer = this._container.getBackingBuffer();
	
	final int length = packetBuffer.getLength();
	packetBuffer.getToNative(0, address, addressOffset, length);
	
	return length;
}

/**
 * Deserializes this object from a packet buffer
 */
private final SrvMonAdminClientStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
{
	// clear all current field references
	clearFieldReferences();

	// reset the container and copy in the buffer
	this._container.reset();
	// The container is reset before the bytes are copied in, so no earlier fields remain. The
	// dirty flag is then cleared because the object matches its bytes.
	this._container.getBackingBuffer().putFrom(0, buffer, offset, length);

	// desync
	this._container.desync(desyncPolicy);

	// reset dirty
	this._isDirty = false;

	// return this
	return this;
}

/**
 * Deserializes this object from a packet buffer
 */
private final SrvMonAdminClientStats deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
{
	return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
}

public final SrvMonAdminClientStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
{
    // clear all current field references
    this.clearFieldReferences();

    // reset the container and copy in the buffer
    this._container.reset();
    this._container.getBackingBuffer().putFrom(0, buffer, offset, length);

    // desync
    this._container.desync(desyncPolicy);

    // reset dirty
    this._isDirty = false;

    // return this
    return this;
}

public final SrvMonAdminClientStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length)
{
	return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
}

public final SrvMonAdminClientStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
{
    // clear all current field references
    this.clearFieldReferences();

    // reset the container and copy in the buffer
    this._container.reset();
    this._container.getBackingBuffer().putFrom(0, array, 0, array.length);

    // desync
    this._container.desync(desyncPolicy);

    // reset dirty
    this._isDirty = false;

    // return this
    return this;
}

public final SrvMonAdminClientStats deserializeFromByteArray(byte[] array)
{
	return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
}

public final SrvMonAdminClientStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
{
    // clear all current field references
    this.clearFieldReferences();

    // reset the container and copy in the buffer
    this._container.reset();
    // Takes buffer.remaining() bytes.
    this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());

    // desync
    this._container.desync(desyncPolicy);

    // reset dirty
    this._isDirty = false;

    // return this
    return this;
}

public final SrvMonAdminClientStats deserializeFromByteBuffer(ByteBuffer buffer)
{
	return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
}

public final SrvMonAdminClientStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
{
    // clear all current field references
    this.clearFieldReferences();

    // reset the container and copy in the buffer
    this._container.reset();
    this._container.getBackingBuffer().putFromNative(0, address, offset, length);

    // desync
    this._container.desync(desyncPolicy);

    // reset dirty
    this._isDirty = false;

    // return this
    return this;
}

public final SrvMonAdminClientStats deserializeFromNative(long address, int offset, int length)
{
	return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
}

// Writes pending field values into the backing buffer. Every serialize and copy path calls this
// first, so values set through setters reach the bytes.
public final void sync()
{
    // With hint bit 1 the container syncs itself, and the dirty flag is neither checked nor
    // cleared here.
    if ((_optimizationHints & 1) == 1)
    {
    	this._container.sync();
        return;
    }

    // if not dirty then return immediately
    if (!_isDirty) return;

    // prepare a buffer
    final PktBuffer buffer = this._container.getBackingBuffer();

    // prepare the container to be synced
    int pos = _container.syncPrepare();
    try
    {
        // When the container reports no late-sync boundary, no field is written. The finally block
        // still ends the sync and clears the dirty flag.
        if (_lateSyncBoundary == Integer.MAX_VALUE) return;

        // sync fields that have values and are deemed ready for sync		
        final boolean[] hasValues =_container.getHasValues();
        // A field is written only if its schema index is at or above the late-sync boundary and it
        // holds a value. With a boundary of 5, for example, indexes 0 to 4 are left to the
        // container. Each write advances pos by the bytes written.
        if (0 >= _lateSyncBoundary && hasValues[this._fldXRogType.index])
        {
            pos += this._fldXRogType.sync(buffer, pos);
        }
        if (1 >= _lateSyncBoundary && hasValues[this._fldLifecyclesSent.index])
        {
            pos += this._fldLifecyclesSent.sync(buffer, pos);
        }
        if (2 >= _lateSyncBoundary && hasValues[this._fldHeartbeatsSent.index])
        {
            pos += this._fldHeartbeatsSent.sync(buffer, pos);
        }
        if (3 >= _lateSyncBoundary && hasValues[this._fldHeartbeatsDropped.index])
        {
            pos += this._fldHeartbeatsDropped.sync(buffer, pos);
        }
        if (4 >= _lateSyncBoundary && hasValues[this._fldTracesSent.index])
        {
            pos += this._fldTracesSent.sync(buffer, pos);
        }
        if (5 >= _lateSyncBoundary && hasValues[this._fldTracesDropped.index])
        {
            pos += this._fldTracesDropped.sync(buffer, pos);
        }
        if (6 >= _lateSyncBoundary && hasValues[this._fldOutboundQueueCapacity.index])
        {
            pos += this._fldOutboundQueueCapacity.sync(buffer, pos);
        }
        if (7 >= _lateSyncBoundary && hasValues[this._fldOutboundQueueSize.index])
        {
            pos += this._fldOutboundQueueSize.sync(buffer, pos);
        }
        if (8 >= _lateSyncBoundary && hasValues[this._fldOutboundQueueCount.index])
        {
            pos += this._fldOutboundQueueCount.sync(buffer, pos);
        }
        if (9 >= _lateSyncBoundary && hasValues[this._fldOutboundQueueFlushSize.index])
        {
            pos += this._fldOutboundQueueFlushSize.sync(buffer, pos);
        }
        if (10 >= _lateSyncBoundary && hasValues[this._fldOutboundQueueFlushCount.index])
        {
            pos += this._fldOutboundQueueFlushCount.sync(buffer, pos);
        }
        if (11 >= _lateSyncBoundary && hasValues[this._fldFlushesScheduled.index])
        {
            pos += this._fldFlushesScheduled.sync(buffer, pos);
        }
        if (12 >= _lateSyncBoundary && hasValues[this._fldFlushesExecuted.index])
        {
            pos += this._fldFlushesExecuted.sync(buffer, pos);
        }
        if (13 >= _lateSyncBoundary && hasValues[this._fldName.index])
        {
            pos += this._fldName.sync(buffer, pos);
        }
    }
    finally
    {
        // end syncing
        _container.syncDone();
        // clear isDirty
        _isDirty = false;
    }
}

// Walks the serialized fields from pos and returns how many bytes were consumed. It stops at the
// buffer length or at the first id that does not follow the schema order. Hint bit 1 or bit 2
// makes it return 0 without reading anything.
public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
{
    if ((_optimizationHints & 1) == 1)
    {
        return 0;
    }

    if ((_optimizationHints & 2) == 2)
    {
        return 0;
    }

    final int limit = buffer.getLength();
    int len = 0;
    short id;
    // An empty buffer, or a pos already at the limit, returns 0 before any id is read.
    if ((pos + len) >= limit) return len;
    id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    if (id == 1)
    {
	    // Each block reads one field only if the next id on the wire matches, so fields are
	    // accepted only in schema order: 1, then 17 to 28, then 16. An id that is out of order or
	    // unknown ends the parse, and the bytes read so far are returned as the length. When a
	    // field interest mask exists and the field's bit is clear, the field's bytes are skipped
	    // instead of decoded. Without a mask, every field is decoded.
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldXRogType.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 17)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldLifecyclesSent.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 18)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x4L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldHeartbeatsSent.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 19)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x8L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldHeartbeatsDropped.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 20)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x10L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldTracesSent.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 21)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x20L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldTracesDropped.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 22)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x40L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldOutboundQueueCapacity.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 23)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x80L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldOutboundQueueSize.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 24)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x100L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldOutboundQueueCount.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 25)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x200L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldOutboundQueueFlushSize.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 26)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x400L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldOutboundQueueFlushCount.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 27)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x800L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldFlushesScheduled.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    if (id == 28)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x1000L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldFlushesExecuted.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    // Name carries id 16 but is written last. A buffer that places Name before the counters stops
    // the parse at Name.
    if (id == 16)
    {
	    len += (((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 0x2000L) == 0)) ? XbufField.skip(buffer, (pos + len), this.varintDesyncLength) : this._fldName.desync(buffer, (pos + len), frameOnly));
        if ((pos + len) >= limit) return len;
        id = XbufField.fieldId(buffer, (pos + len), this.varintDesyncLength);
    }
    return len;
}

/**
 * Initializes this object in the pool
 */
@Override
public final SrvMonAdminClientStats init()
{
    // clear all current field references
    clearFieldReferences();

    // clear the container
    _container.reset();

    // clear the field bitmask
    Arrays.fill(_fieldBitmask, 0L);

    // clear state
    this.readOnly = false;
    _isDirty = false;

    // return this
    return this;
}

/**
 * Sets the pool that owns this object
 */
@Override
public final SrvMonAdminClientStats setPool(UtlPool<SrvMonAdminClientStats> pool)
{
    this._pool = pool;
    return this;
}

/**
 * Gets the pool that owns this object
 */
public final UtlPool<SrvMonAdminClientStats> getPool()
{
    return this._pool;
}

/**
 * Returns true if this entity needs to be reference-counted
 */
public final boolean isReferenceCounted()
{
    return true;
}

/**
 * Bump the ownership count by one
 */
public final SrvMonAdminClientStats acquire()
{
    final int val = _ownershipCount.incrementAndGet();
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED)
    {
        if (_refTracker != null)
        {
            _refTracker.onAcquire(val);
        }
    }
    if ((val <= 1) && (_pool != null))
    {
        throw new java.lang.IllegalStateException("attempt to acquire an already disposed entity");
    }
    return this;
}

/**
 * Get the ownership count
 */
public final int getOwnerCount()
{
    return _ownershipCount.get();
}

/**
 * Dispose the object. If this was the last owner then the object is released back 
 * to the backing pool. 
 */
public final void dispose()
{
    final int val = _ownershipCount.decrementAndGet();
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED)
    {
        if (_refTracker != null)
        {
            _refTracker.onDispose(val);
        }
    }
    if ((val < 0) && (_pool != null))
    {
        throw new java.lang.IllegalStateException("attempt to dispose an already disposed entity");
    }
    if ((val == 0) && (_pool != null))
    {
        _pool.put(this);
    }    
}

/**
 * Undisposes the object.
 */
private final SrvMonAdminClientStats undispose()
{
    final int val = _ownershipCount.getAndSet(1);
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED)
    {
        if (_refTracker != null)
        {
            _refTracker.onInit(1);
        }
    }
    if ((val != 0)  && (_pool != null))
    {
        throw new java.lang.IllegalStateException("attempt to undispose an entity that's not disposed");
    }
    
    return this;    
}
/**
 * Creates a clone of this object
 */
@Override
public final Object clone()
{
    final SrvMonAdminClientStats clonee = SrvMonAdminClientStats.create();
    if (this.hasXRogType())
    {
        clonee.setXRogType(getXRogType());
    }
    if (this.hasLifecyclesSent())
    {
        clonee.setLifecyclesSent(getLifecyclesSent());
    }
    if (this.hasHeartbeatsSent())
    {
        clonee.setHeartbeatsSent(getHeartbeatsSent());
    }
    if (this.hasHeartbeatsDropped())
    {
        clonee.setHeartbeatsDropped(getHeartbeatsDropped());
    }
    if (this.hasTracesSent())
    {
        clonee.setTracesSent(getTracesSent());
    }
    if (this.hasTracesDropped())
    {
        clonee.setTracesDropped(getTracesDropped());
    }
    if (this.hasOutboundQueueCapacity())
    {
        clonee.setOutboundQueueCapacity(getOutboundQueueCapacity());
    }
    if (this.hasOutboundQueueSize())
    {
        clonee.setOutboundQueueSize(getOutboundQueueSize());
    }
    if (this.hasOutboundQueueCount())
    {
        clonee.setOutboundQueueCount(getOutboundQueueCount());
    }
    if (this.hasOutboundQueueFlushSize())
    {
        clonee.setOutboundQueueFlushSize(getOutboundQueueFlushSize());
    }
    if (this.hasOutboundQueueFlushCount())
    {
        clonee.setOutboundQueueFlushCount(getOutboundQueueFlushCount());
    }
    if (this.hasFlushesScheduled())
    {
        clonee.setFlushesScheduled(getFlushesScheduled());
    }
    if (this.hasFlushesExecuted())
    {
        clonee.setFlushesExecuted(getFlushesExecuted());
    }
    if (this.hasName())
    {
        clonee.setName(getName());
    }
    return clonee;
}

/**
 * Create a copy of this object
 */
public final SrvMonAdminClientStats copy()
{
    final SrvMonAdminClientStats copy = SrvMonAdminClientStats.create();
    copyInto(copy);
    return copy;
}

/**
 * Copy the fields of this object into another object of this type
 */
public final void copyInto(SrvMonAdminClientStats copy)
{
    if (copy.readOnly)
    {
        throw new java.lang.IllegalStateException("target is read only");
    }
    // Syncs first so that values set but not yet written are included in the copied bytes.
    this.sync();
    copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
}

/**
 * Tests whether this object's fields are valid.
 */
public final boolean isValid()
{
    return true;
}

/**
 * Collect's this objects field validation errors annotated with a specific prefix
 */
public final void getValidationErrors(List<XString> results, String errorPrefix)
{
}

/**
 * Creates a comma delimited string representation of this object
 */
@Override
public final String toString()
{
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    final StringBuilder builder = new StringBuilder();
    builder.append("{");
    
    // Only fields that hold a value are printed, separated by commas without a leading separator.
    // For example, XRogType 3 and Name a print as {XRogType=3,Name=a}.
    int c = 0;
    if (this.hasXRogType())
    {
        builder.append((0 == c++) ? "" : ",").append(("XRogType" + "=")).append(this.getXRogType());
    }
    if (this.hasLifecyclesSent())
    {
        builder.append((0 == c++) ? "" : ",").append(("LifecyclesSent" + "=")).append(this.getLifecyclesSent());
    }
    if (this.hasHeartbeatsSent())
    {
        builder.append((0 == c++) ? "" : ",").append(("HeartbeatsSent" + "=")).append(this.getHeartbeatsSent());
    }
    if (this.hasHeartbeatsDropped())
    {
        builder.append((0 == c++) ? "" : ",").append(("HeartbeatsDropped" + "=")).append(this.getHeartbeatsDropped());
    }
    if (this.hasTracesSent())
    {
        builder.append((0 == c++) ? "" : ",").append(("TracesSent" + "=")).append(this.getTracesSent());
    }
    if (this.hasTracesDropped())
    {
        builder.append((0 == c++) ? "" : ",").append(("TracesDropped" + "=")).append(this.getTracesDropped());
    }
    if (this.hasOutboundQueueCapacity())
    {
        builder.append((0 == c++) ? "" : ",").append(("OutboundQueueCapacity" + "=")).append(this.getOutboundQueueCapacity());
    }
    if (this.hasOutboundQueueSize())
    {
        builder.append((0 == c++) ? "" : ",").append(("OutboundQueueSize" + "=")).append(this.getOutboundQueueSize());
    }
    if (this.hasOutboundQueueCount())
    {
        builder.append((0 == c++) ? "" : ",").append(("OutboundQueueCount" + "=")).append(this.getOutboundQueueCount());
    }
    if (this.hasOutboundQueueFlushSize())
    {
        builder.append((0 == c++) ? "" : ",").append(("OutboundQueueFlushSize" + "=")).append(this.getOutboundQueueFlushSize());
    }
    if (this.hasOutboundQueueFlushCount())
    {
        builder.append((0 == c++) ? "" : ",").append(("OutboundQueueFlushCount" + "=")).append(this.getOutboundQueueFlushCount());
    }
    if (this.hasFlushesScheduled())
    {
        builder.append((0 == c++) ? "" : ",").append(("FlushesScheduled" + "=")).append(this.getFlushesScheduled());
    }
    if (this.hasFlushesExecuted())
    {
        builder.append((0 == c++) ? "" : ",").append(("FlushesExecuted" + "=")).append(this.getFlushesExecuted());
    }
    if (this.hasName())
    {
        builder.append((0 == c++) ? "" : ",").append(("Name" + "=")).append(this.getName());
    }
    builder.append("}");
    return builder.toString();
}

/**
 * A field implementation for scalar fields of this specific type.
 */
public static final class Field extends XbufVariableLengthField<SrvMonAdminClientStats>
{

    private Field(short id, String name)
    {
        super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
    }

    public static Field create(short id, String name)
    {
        return new Field( id, name);
    }

    @Override protected final int serializedLength(SrvMonAdminClientStats val)
    {
        // A null value serializes to 0 bytes. Otherwise the length is the container's serialized
        // length.
        return val != null ? val._container.getSerializedLength() : 0;
    }

    @Override protected final int serialize(PktBuffer buffer, int offset, SrvMonAdminClientStats val)
    {
        return (val != null ? val.serializeToPacketBuffer(buffer, offset) : 0);
    }

    @Override protected final SrvMonAdminClientStats deserialize(PktBuffer buffer, int offset, int length)
    {
        // Each decoded element comes from the pool, so whoever ends up holding it must dispose it.
        final SrvMonAdminClientStats val = SrvMonAdminClientStats.create();
        val.deserializeFromPacketBuffer(buffer, offset, length);
        return val;
    }

    @Override protected final String toString(SrvMonAdminClientStats val)
    {
        return val.toString();
    }
}
	
/**
 * A field implementation for list fields of this specific type
 */
public static final class ListField extends XbufListField<SrvMonAdminClientStats>
{

    private ListField(short id, String name)
    {
        // Each list element is read and written with this type's Field codec.
        super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, com.prilavia.server.mon.SrvMonAdminClientStats.Field.create(id, name));
    }

    public static ListField create(short id, String name)
    {
        return new ListField( id, name);
    }

    @Override
    protected final SrvMonAdminClientStats[] createTypeArray(int size)
    {
        return new SrvMonAdminClientStats[size];
    }
}
	

/**
 * An object factory  for use in a UtlPool
 */
private static final class Factory implements UtlPool.Factory<SrvMonAdminClientStats>
{
    @Override public final SrvMonAdminClientStats createItem(Object object)
    {
        // Always uses the class-wide backing buffer size from the heuristics property (default
        // 256).
        return new SrvMonAdminClientStats(initialBackingBufferSize);
    }

    @Override
	public final SrvMonAdminClientStats[] createItemArray(int size)
	{
		return new SrvMonAdminClientStats[size];
	}
}

}
