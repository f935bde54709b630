/*
 * Pooled, reference-counted entity holding a short type tag (XRogType) and three long values
 * (UsedTotal, UsedLive, UsedPooled), all stored in an XbufFieldContainer over a growable
 * PktBuffer. Setters write into per-field XbufField objects and set the dirty flag. Each serialize
 * call first runs sync, which encodes the present fields into the backing buffer, and then copies
 * those bytes out. Each deserialize call resets the container, copies raw bytes in and asks the
 * container to desync, which calls back into this class's desync to decode fields in ascending id
 * order. Instances come from a shared UtlPool through create and go back to it when dispose brings
 * the owner count to zero. Class-wide settings (field interest, optimization hints) can only
 * change before the first instance is constructed.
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
 * ---------------------------------------------------------------------------------------------------------
 * IMPORTANT: DO NOT MODIFY THIS CODE WILL BE REGENERATED
 * ---------------------------------------------------------------------------------------------------------
 */
@AdmGenerated(
				encoding = "Xbuf", 
				compatLevel = "4.1.0", 
				admVersion = "Unknown Version",
				date = "3/6/24 11:24 PM",
				buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
				factoryClass = SrvMonFactory.class,
				vfid = 32,
				ofid = 32,
				typeId = 227)
@JsonPropertyOrder({"usedTotal","usedLive","usedPooled"})
public final class SrvMonSysMemoryOffHeapUsage implements IXbufDesyncer, UtlPool.Item<SrvMonSysMemoryOffHeapUsage>, ISrvMonSysMemoryOffHeapUsage {

	// Starting size in bytes of each instance's backing PktBuffer: 256 unless XbufHeuristics
	// supplies an "initialbackingbuffersize" property for this class.
	private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysMemoryOffHeapUsage.class, "initialbackingbuffersize", 256);
	
   // Shared zero-length array, so callers needing an empty result do not allocate one.
   public static final SrvMonSysMemoryOffHeapUsage[] EMPTY_ARRAY = new SrvMonSysMemoryOffHeapUsage[0]; 

// Owns the backing buffer and the encoded form of every field; reset, sync and desync all go
// through it.
private XbufFieldContainer _container;
// Index of the first field this class encodes itself in sync; Integer.MAX_VALUE means sync writes
// no fields here.
private int _lateSyncBoundary;

// ----------------------------------------------------------------------------------------
// Schema and Fields
// ----------------------------------------------------------------------------------------
private final XbufVariableShortField _fldXRogType;
private final XbufVariableLongField _fldUsedTotal;
private final XbufVariableLongField _fldUsedLive;
private final XbufVariableLongField _fldUsedPooled;

    // Built per instance by createSchema before the constructor body runs, so the field lookups in
    // the constructor find it already populated.
    private final XbufSchema _schema = createSchema();

	// ----------------------------------------------------------------------------------------
	// Field Bitmask
	// ----------------------------------------------------------------------------------------
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of fields to decode; bit 1 is XRogType, 2 UsedTotal, 4 UsedLive, 8
    // UsedPooled. While null, desync decodes every field.
    private static long[] _fieldInterestBitmask;
    
	// ----------------------------------------------------------------------------------------
	// Object Bookkeeping
	// ----------------------------------------------------------------------------------------
    private static volatile boolean _objectInstantiated = false;
    // Set by every setter and clearer, and cleared by sync and by each deserialize; sync skips
    // encoding when it is false, unless optimization hint 1 is set.
    private boolean _isDirty;
    // Bit 1 lets the container sync itself and turns desync into a no-op; bit 2 turns desync into
    // a no-op.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysMemoryOffHeapUsage.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysMemoryOffHeapUsage.class);
    
	// ----------------------------------------------------------------------------------------
	// Object Pool
	// ----------------------------------------------------------------------------------------
    private static final Factory _factory = new Factory();
    // Threaded pool that supplies every instance returned by create; items are built by Factory
    // with initialBackingBufferSize.
    private static final UtlPool<SrvMonSysMemoryOffHeapUsage> _entityPool = 
        UtlPool.create(
            "xbuf.entity",
            "SrvMonSysMemoryOffHeapUsageXbufEntity.0.227",
            _factory,
            XbufHeuristics.configurePoolParams(
                SrvMonSysMemoryOffHeapUsage.class,
                    UtlPool.Params.create()
                        .setThreaded(true)));
    // Present only when reference tracking is enabled for this class; acquire, dispose and
    // undispose report count changes to it.
    private final UtlReferenceTracker _refTracker;
    // Number of current owners: 1 after create, plus one per acquire, minus one per dispose.
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonSysMemoryOffHeapUsage> _pool;
    // When true, every set and setFrom method throws IllegalStateException; init sets it back to
    // false.
    private boolean  readOnly;
    
	// ----------------------------------------------------------------------------------------
	// Schema Initialization
	// ----------------------------------------------------------------------------------------
    private final static OpenIntObjectHashMap fieldMapById 		 = new OpenIntObjectHashMap(4, 0, 0.5);
    // Together with fieldMapById, maps each field to its schema slot 0 to 3, by name and by wire
    // id.
    private final static Map<String, Integer> fieldMapByName	 = new HashMap(4);
    static {
	    // Wire id 1 maps to slot 0; the ids 16, 17 and 18 below map to slots 1, 2 and 3, matching
	    // the array order in createSchema.
	    fieldMapById.put(1, 0);
	    fieldMapByName.put("XRogType", 0);
	    fieldMapById.put(16, 1);
	    fieldMapByName.put("UsedTotal", 1);
	    fieldMapById.put(17, 2);
	    fieldMapByName.put("UsedLive", 2);
	    fieldMapById.put(18, 3);
	    fieldMapByName.put("UsedPooled", 3);
    }
    	
	// ----------------------------------------------------------------------------------------
	// Entity Lifecycle
	// ----------------------------------------------------------------------------------------
    public SrvMonSysMemoryOffHeapUsage() {
        // Uses the class-wide default buffer size.
        this(initialBackingBufferSize);
    }

    // The parameter shadows the static default, so each caller picks the starting capacity of its
    // own backing buffer.
    public SrvMonSysMemoryOffHeapUsage(int initialBackingBufferSize) {
	   	// Get Fields
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		_fldUsedTotal = (XbufVariableLongField) _schema.field("UsedTotal");
		_fldUsedLive = (XbufVariableLongField) _schema.field("UsedLive");
		_fldUsedPooled = (XbufVariableLongField) _schema.field("UsedPooled");
		
		// Initialize Bookkeeping
		_fieldBitmask = new long[1];
		// From here on setFieldInterest and optimizeFor throw, because the interest mask has
		// already been copied into a schema below.
		_objectInstantiated = true;
		// A single holder reused by every fieldId and skip call in desync, so reading a field's
		// length allocates nothing.
		varintDesyncLength = new XbufField.VarintDesyncLength();
        // Evaluated once per instance, so enabling tracking later does not affect instances that
        // already exist.
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The container calls back into this object's desync, and its schema carries the
        // class-wide field interest in force at construction time.
        _container = 
            XbufFieldContainer.create(
                 PktBuffer.create(
                      (IOElasticBuffer.Sizer) null,
                      initialBackingBufferSize,
                      true)) 
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        
        // Grab Late Sync Boundary
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the pool and sets its owner count to 1; the caller owns that
    // reference and must dispose it.
    public static SrvMonSysMemoryOffHeapUsage create() {
        return _entityPool.get(null).undispose();
    }
    
    // Copies the bytes to offset 0 of a pooled instance's backing buffer, then decodes them with
    // the given policy; the caller owns the returned reference.
    public static SrvMonSysMemoryOffHeapUsage createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	// Instantiate new object
    	SrvMonSysMemoryOffHeapUsage entity = create();
    	
    	// Hydrate from container.
    	entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
    	// Decodes through the container, which calls back into desync below.
    	entity._container.desync(desyncPolicy);
    	
    	// Done
    	return entity;
    }

    public static SrvMonSysMemoryOffHeapUsage createFromSerializedXbufContainer(byte[] serializedContainer) {
    	// Uses the Copy policy, the same default the other single-argument deserialize overloads
    	// use.
    	return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    
    public static SrvMonSysMemoryOffHeapUsage createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
    	return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    public static SrvMonSysMemoryOffHeapUsage createFrom(byte[] serializedContainer) {
    	return createFromSerializedXbufContainer(serializedContainer);
    }

    // Only stores the class-wide policy that getDesyncPolicy returns.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    // Rebuilds the interest mask from wire ids: a list of [16, 18] gives 1 | 2 | 8 = 11, so
    // UsedLive is skipped on decode while XRogType is always kept.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // Instances copy the mask into their schema at construction, so a later change could not
        // reach them.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
                
        // XRogType is always in the interest set
        _fieldInterestBitmask[0] |= 1;
        
        // Set user-requested fields
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2;
        // Ids not listed here (anything other than 16, 17 or 18) have no effect on the mask.
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= 4;
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= 8;
    }

	// ----------------------------------------------------------------------------------------
	// Object Initialization
	// ----------------------------------------------------------------------------------------
    private final void clearFieldReferences() {
    }
    	// Clears all four fields through their clear methods, so the entity is also marked dirty.
    	public final void clearContent() {
	        clearXRogType();
	        clearUsedTotal();
	        clearUsedLive();
	        clearUsedPooled();
    	}
    
    // Copies presence into _fieldBitmask with the same bits as the interest mask; for example,
    // only UsedTotal and UsedPooled present gives 2 | 8 = 10.
    public final void syncFieldBitmask() {
    	if(hasXRogType()) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;
    	if(hasUsedTotal()) _fieldBitmask[0] |= 2; else _fieldBitmask[0] &= ~2;
    	if(hasUsedLive()) _fieldBitmask[0] |= 4; else _fieldBitmask[0] &= ~4;
    	if(hasUsedPooled()) _fieldBitmask[0] |= 8; else _fieldBitmask[0] &= ~8;
    }

    // The reverse of syncFieldBitmask: clears each field whose bit is 0 and leaves fields whose
    // bit is set untouched.
    public final void desyncFieldBitmask() {
    	if((_fieldBitmask[0] & 1) == 0) clearXRogType();
    	if((_fieldBitmask[0] & 2) == 0) clearUsedTotal();
    	if((_fieldBitmask[0] & 4) == 0) clearUsedLive();
    	if((_fieldBitmask[0] & 8) == 0) clearUsedPooled();
    }

    // Raw container bytes, valid as an encoding only after sync; excluded from JSON.
    @JsonIgnore
	public final PktBuffer getBackingBuffer() {
    	return _container.getBackingBuffer();
    }

	// ----------------------------------------------------------------------------------------    
    // Optimization and Materialization
	// ----------------------------------------------------------------------------------------
    public static final void optimizeFor(int val) {
    	// Hints are read by every instance's sync and desync, so they must be fixed before the
    	// first instance exists.
    	if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    	_optimizationHints = val;
    } 

    // One-way within a pool cycle; only init resets the flag.
    public final void setAsReadOnly() {
    	readOnly = true;
    }
    
    public final boolean getIsReadOnly() {
    	return readOnly;
    }
    
	// Loads already-encoded field bytes with the container's policy switched to FrameContainer for
	// the duration, then restores the previous policy.
	public final void setPreserializedFields(final PktBuffer buffer) {
		final int length = buffer.getLength();
		// A zero-length buffer goes through the byte-array path with an empty array, so the
		// container is still reset and desynced.
		if (length > 0) {
	        final IOBuffer iobuf = buffer.getIOBuffer();
	        final ByteBuffer bytebuf = iobuf.takeBuffer();
	        final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
	        try {
	        	// The try/finally that follows puts the original policy back even if decoding
	        	// throws.
	        	_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
		        try {
		        	// Bounds the borrowed ByteBuffer to the valid data, because
		        	// deserializeFromByteBuffer copies buffer.remaining() bytes.
		        	bytebuf.limit(length);
		            deserializeFromByteBuffer(bytebuf);
		        }
		        finally {
		            // Hands the ByteBuffer taken by takeBuffer back to the IOBuffer whether or not
		            // decoding succeeded.
		            iobuf.releaseBuffer();
		        }
	        }
	        finally {
	        	_container.setDesyncPolicy(desyncPolicy);
	        }
		}
		else {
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

	// ----------------------------------------------------------------------------------------
	// Field Definitions
	// ----------------------------------------------------------------------------------------

  	// XRogType
	    public static final int getXRogTypeFieldId() {
	    	// Wire id of XRogType; it matches bit 1 in the bitmasks and schema slot 0.
	    	return 1;
	    }
	
		@JsonProperty("xRogType")
	    public final void setXRogType(short val) {
	    	// Read-only entities reject writes before the field is touched.
	    	if(readOnly) throw new IllegalStateException("node is read only");
	        _fldXRogType.setValue(val);
			// Forces the next sync to encode the new value into the backing buffer.
			_isDirty = true;
	    }

		@JsonProperty("xRogType")
	   	@JsonInclude(JsonInclude.Include.ALWAYS)
	    public final short getXRogType() {
	        // Reads the field object's decoded value; hasXRogType tells whether a value is
	        // actually present.
	        return _fldXRogType.getValue();
	    }
	
	    @JsonIgnore
	    public final void setXRogTypeFrom(XbufVariableShortField val) {
	    	if(readOnly) throw new IllegalStateException("node is read only");
	    	// Copies from another field object; a null source is rejected rather than treated as a
	    	// clear.
	    	if(val == null) throw new IllegalArgumentException("val cannot be null");
	        _fldXRogType.setValueFrom(val);
			_isDirty = true;
	    }

	    @JsonIgnore
	    public final XbufVariableShortField getXRogTypeField() {
	        return _fldXRogType;
	    }
	
	    public final boolean hasXRogType() {
	        // Presence is tracked per field, so a stored 0 and an absent field can be told apart
	        // here.
	        return _fldXRogType.hasValue();
	    }
	        
	    public final void clearXRogType() {
	        // Marks the entity dirty so the next sync rebuilds the encoding without this field.
	        _fldXRogType.clearValue();
			_isDirty = true;
	    }
  	// UsedTotal
	    public static final int getUsedTotalFieldId() {
	    	// Wire id of UsedTotal, matching bit 2 and schema slot 1.
	    	return 16;
	    }
	
		@Override
		@JsonProperty("usedTotal")
	    public final void setUsedTotal(long val) {
	    	// Same read-only guard and dirty marking as the XRogType setter.
	    	if(readOnly) throw new IllegalStateException("node is read only");
	        _fldUsedTotal.setValue(val);
			_isDirty = true;
	    }

		@Override
		@JsonProperty("usedTotal")
	   	@JsonInclude(JsonInclude.Include.ALWAYS)
	    public final long getUsedTotal() {
	        return _fldUsedTotal.getValue();
	    }
	
	    @JsonIgnore
	    public final void setUsedTotalFrom(XbufVariableLongField val) {
	    	if(readOnly) throw new IllegalStateException("node is read only");
	    	if(val == null) throw new IllegalArgumentException("val cannot be null");
	        _fldUsedTotal.setValueFrom(val);
			_isDirty = true;
	    }

	    @JsonIgnore
	    public final XbufVariableLongField getUsedTotalField() {
	        return _fldUsedTotal;
	    }
	
		@Override
	    public final boolean hasUsedTotal() {
	        // Reports presence, so callers can tell an absent value apart from a stored 0 returned
	        // by getUsedTotal.
	        return _fldUsedTotal.hasValue();
	    }
	        
		@Override
	    public final void clearUsedTotal() {
	        _fldUsedTotal.clearValue();
			_isDirty = true;
	    }
  	// UsedLive
	    public static final int getUsedLiveFieldId() {
	    	// Wire id of UsedLive, matching bit 4 and schema slot 2.
	    	return 17;
	    }
	
		@Override
		@JsonProperty("usedLive")
	    public final void setUsedLive(long val) {
	    	if(readOnly) throw new IllegalStateException("node is read only");
	        _fldUsedLive.setValue(val);
			_isDirty = true;
	    }

		@Override
		@JsonProperty("usedLive")
	   	@JsonInclude(JsonInclude.Include.ALWAYS)
	    public final long getUsedLive() {
	        return _fldUsedLive.getValue();
	    }
	
	    @JsonIgnore
	    public final void setUsedLiveFrom(XbufVariableLongField val) {
	    	if(readOnly) throw new IllegalStateException("node is read only");
	    	if(val == null) throw new IllegalArgumentException("val cannot be null");
	        _fldUsedLive.setValueFrom(val);
			_isDirty = true;
	    }

	    @JsonIgnore
	    public final XbufVariableLongField getUsedLiveField() {
	        return _fldUsedLive;
	    }
	
		@Override
	    public final boolean hasUsedLive() {
	        return _fldUsedLive.hasValue();
	    }
	        
		@Override
	    public final void clearUsedLive() {
	        _fldUsedLive.clearValue();
			_isDirty = true;
	    }
  	// UsedPooled
	    public static final int getUsedPooledFieldId() {
	    	// Wire id of UsedPooled, matching bit 8 and schema slot 3.
	    	return 18;
	    }
	
		@Override
		@JsonProperty("usedPooled")
	    public final void setUsedPooled(long val) {
	    	if(readOnly) throw new IllegalStateException("node is read only");
	        _fldUsedPooled.setValue(val);
			_isDirty = true;
	    }

		@Override
		@JsonProperty("usedPooled")
	   	@JsonInclude(JsonInclude.Include.ALWAYS)
	    public final long getUsedPooled() {
	        return _fldUsedPooled.getValue();
	    }
	
	    @JsonIgnore
	    public final void setUsedPooledFrom(XbufVariableLongField val) {
	    	if(readOnly) throw new IllegalStateException("node is read only");
	    	if(val == null) throw new IllegalArgumentException("val cannot be null");
	        _fldUsedPooled.setValueFrom(val);
			_isDirty = true;
	    }

	    @JsonIgnore
	    public final XbufVariableLongField getUsedPooledField() {
	        return _fldUsedPooled;
	    }
	
		@Override
	    public final boolean hasUsedPooled() {
	        return _fldUsedPooled.hasValue();
	    }
	        
		@Override
	    public final void clearUsedPooled() {
	        _fldUsedPooled.clearValue();
			_isDirty = true;
	    }
	
	// ----------------------------------------------------------------------------------------
	// Misc
	// ----------------------------------------------------------------------------------------
	public final boolean isDirty() {
		// True after any set or clear since the last sync, deserialize or init.
		return _isDirty;
	}

	// ----------------------------------------------------------------------------------------
	// Schema Creation
	// ----------------------------------------------------------------------------------------
    public final static XbufSchema createSchema() {
	   	// Slot order here must match fieldMapById and fieldMapByName, because sync and desync
	   	// index fields by these positions.
	   	final XbufField[] fields = new XbufField[4];
	   	fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
	   	fields[1] = XbufVariableLongField.create((short) 16, "UsedTotal");
	   	fields[2] = XbufVariableLongField.create((short) 17, "UsedLive");
	   	fields[3] = XbufVariableLongField.create((short) 18, "UsedPooled");
	   	// Called from each instance's field initializer, so every entity gets its own schema and
	   	// field objects built over the shared name and id maps.
	   	return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

	// ----------------------------------------------------------------------------------------
	// Serialization
	// ----------------------------------------------------------------------------------------
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
    	// Ensure container is synced
    	sync();
    	
        // Serialize
    	final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The full encoded length, so all container bytes are copied into the destination starting
        // at the offset.
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        
        // Done
        return length;
    }
    
    // Returns a new array of exactly the encoded length; syncing first makes it include every
    // setter change.
    public final byte[] serializeToByteArray() {
    	// Ensure container is synced
    	sync();
    	
        // Create byte array
    	final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);

    	// Done
        return array;
    }

    // Allocates a heap ByteBuffer sized to the encoding and fills it from the backing buffer.
    public final ByteBuffer serializeToByteBuffer() {
    	// Ensure container is synced
    	sync();
    	
        // Create ByteBuffer
    	final PktBuffer containerBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());

    	// Done
        return buffer;
    }
    
    // useNative is passed straight to IOBuffer.create; the returned buffer holds exactly the
    // encoded bytes.
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
    	// Ensure container is synced
    	sync();
    	
        // Create IOBuffer
    	final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, buffer.getBufferUnsafe(), containerBuffer.getLength());
        
        // Done
        return buffer;
    }
    
    // Always true, because the state lives in the container's PktBuffer.
    public final boolean isBufferBacked() {
    	return true;
    }
    
    // Syncs before measuring, so the size matches what serializeToNative will write next; callers
    // size native memory from it.
    @JsonIgnore
    public final int getSerializeToNativeLength() {
    	// Ensure container is synced
    	sync();
    	return _container.getBackingBuffer().getLength();
    }

    // Writes the encoding to native memory at the address plus addressOffset; the caller must
    // provide at least getSerializeToNativeLength bytes there.
    public final int serializeToNative(long address, int addressOffset) {
    	// Ensure container is synced
    	sync();
    	
        // Serialize
    	final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        
        // Done
        return length;
    }

	// ----------------------------------------------------------------------------------------
	// Deserialization and In-Place Mutation
	// ----------------------------------------------------------------------------------------
    private final SrvMonSysMemoryOffHeapUsage deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Clear Existing Field References
    	clearFieldReferences();
        
        // Reset Container
        _container.reset();
        
        // Hydrate Backing Array
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        
        // Desync
        _container.desync(desyncPolicy);
        
        // Freshly decoded content matches the buffer, so there is nothing for sync to re-encode.
        _isDirty = false;
        return this;
    }
    
    // Used by the nested Field class when decoding an embedded entity.
    private final SrvMonSysMemoryOffHeapUsage deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
    	return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
	// Same reset, copy and desync steps as the other deserializers; copyInto uses it to clone the
	// encoded bytes.
	public final SrvMonSysMemoryOffHeapUsage deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Clear Existing Field References
    	clearFieldReferences();
        
        // Reset Container
        _container.reset();
        
        // Hydrate Backing Array
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        
        // Desync
        _container.desync(desyncPolicy);
        
        _isDirty = false;
        return this;
	}
    
	public final SrvMonSysMemoryOffHeapUsage deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
    	return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // The whole array is copied from index 0; an empty array leaves a reset container with no
    // fields.
    public final SrvMonSysMemoryOffHeapUsage deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        // Clear Existing Field References
    	clearFieldReferences();
        
        // Reset Container
        _container.reset();
        
        // Hydrate Backing Array
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        
        // Desync
        _container.desync(desyncPolicy);
        
        _isDirty = false;
        return this;
    }
    
    public final SrvMonSysMemoryOffHeapUsage deserializeFromByteArray(byte[] array) {
    	return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes starting at the buffer's current position into offset 0 of
    // the backing buffer.
    public final SrvMonSysMemoryOffHeapUsage deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
    	// Clear Existing Field References
    	clearFieldReferences();
        
        // Reset Container
        _container.reset();
        
        // Hydrate Backing Buffer
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        
        // Desync
        _container.desync(desyncPolicy);
        
        _isDirty = false;
        return this;
    }
    
    public final SrvMonSysMemoryOffHeapUsage deserializeFromByteBuffer(ByteBuffer buffer) {
    	return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    // Reads length bytes from native memory at the address plus offset; the caller must guarantee
    // that range is readable.
    public final SrvMonSysMemoryOffHeapUsage deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        // Clear Existing Field References
    	clearFieldReferences();
        
        // Reset Container
        _container.reset();
        
        // Hydrate Backing Array
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        
        // Desync
        _container.desync(desyncPolicy);
        
        _isDirty = false;
        return this;
    }
    
    public final SrvMonSysMemoryOffHeapUsage deserializeFromNative(long address, int offset, int length) {
    	return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

	// Brings the backing buffer up to date with the field objects; every serialize path and
	// copyInto call it first.
	public final void sync() {
        // Optimization hint 1: let the container sync itself
        if((_optimizationHints & 1) == 1) {
        	// With hint 1 the container does all encoding, and the dirty flag is neither checked
        	// nor cleared.
        	_container.sync();
        	
        	// Done
        	return;
        }
        
        // Early exit if not dirty
        if(!_isDirty) return;
        
        // Must sync
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position for the fields this class encodes; the finally
        // below pairs it with syncDone even on the early return.
        int pos = _container.syncPrepare();
        try {
	    	// Early exit if there are no fields to sync
	    	if(_lateSyncBoundary == Integer.MAX_VALUE) return;
	    
	    	// Sync fields
	    	final boolean[] hasValues = _container.getHasValues();
	    	// Writes a field only if its slot is at or after the late-sync boundary and it has a
	    	// value; each sync returns the bytes written, which advances pos. With a boundary of
	    	// 2, only UsedLive and UsedPooled are written here.
	    	if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
	    	if (1 >= _lateSyncBoundary && hasValues[_fldUsedTotal.index]) pos += _fldUsedTotal.sync(buffer, pos);
	    	if (2 >= _lateSyncBoundary && hasValues[_fldUsedLive.index]) pos += _fldUsedLive.sync(buffer, pos);
	    	if (3 >= _lateSyncBoundary && hasValues[_fldUsedPooled.index]) pos += _fldUsedPooled.sync(buffer, pos);
    	}
        finally {
        	// Runs on every path, so the dirty flag is cleared even when no fields were written.
        	_container.syncDone();
        	_isDirty = false;
        }
    }

    // Decodes fields from pos in fixed order of ids 1, 16, 17, 18 and returns the number of bytes
    // consumed. Each field is either decoded into its field object or skipped when the interest
    // mask excludes it.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    	// Early exit if optimization hint 1 or 2 is set
    	if((_optimizationHints & 1) == 1) return 0;
        // With either hint set, decoding is left entirely to the container and nothing is consumed
        // here.
        if((_optimizationHints & 2) == 2) return 0; 
    	
        int len = 0;
        // Decoding stops once pos + len reaches the buffer's length, so a buffer holding only some
        // fields ends cleanly.
        final int limit = buffer.getLength();
        
        // Check for stream end
        if(pos + len >= limit) return len; 
        	
        // XRogType [0]
    	short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	// Each block consumes its field only if the current id matches, then reads the next id. A
    	// buffer holding only UsedLive passes the first two checks untouched, then decodes id 17.
    	if (id == 1) {
	    		// Fields outside the interest mask are still stepped over with skip, so the
	    		// position stays correct for the fields that follow.
	    		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? 
	    			XbufField.skip(buffer, pos + len, varintDesyncLength) : 
	            		_fldXRogType.desync(buffer, pos + len, frameOnly);
    
	        // Check for stream end
	        if(pos + len >= limit) return len; 
		        	
			// Next field
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
        
        // UsedTotal [1]
    	if (id == 16) {
	    		// Same pattern for id 16: skipped when bit 2 is absent from the interest mask,
	    		// otherwise decoded.
	    		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ? 
	    			XbufField.skip(buffer, pos + len, varintDesyncLength) : 
	            		_fldUsedTotal.desync(buffer, pos + len, frameOnly);
    
	        // Check for stream end
	        if(pos + len >= limit) return len; 
		        	
			// Next field
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
        
        // UsedLive [2]
    	if (id == 17) {
	    		// Same pattern for id 17 with bit 4.
	    		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ? 
	    			XbufField.skip(buffer, pos + len, varintDesyncLength) : 
	            		_fldUsedLive.desync(buffer, pos + len, frameOnly);
    
	        // Check for stream end
	        if(pos + len >= limit) return len; 
		        	
			// Next field
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
        
        // UsedPooled [3]
    	if (id == 18) {
	    		// Last field, id 18 with bit 8; any id after it is left unread, and len stops
	    		// before it.
	    		len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ? 
	    			XbufField.skip(buffer, pos + len, varintDesyncLength) : 
	            		_fldUsedPooled.desync(buffer, pos + len, frameOnly);
    
	        // Check for stream end
	        if(pos + len >= limit) return len; 
		        	
			// Next field
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    	}
        
        
        // Done
        return len;
    }
    
	// ----------------------------------------------------------------------------------------
	// Entity Lifecycle
	// ----------------------------------------------------------------------------------------
	@Override
	public final SrvMonSysMemoryOffHeapUsage init() {
        // Clear references to other entities
        clearFieldReferences();

       	// Clear the underlying container and bookkeeping bitmask.
       	_container.reset();
        // Clears field-presence bits so a reused instance carries no state from its last use.
        Arrays.fill(_fieldBitmask, 0);
        
        // Bookkeeping
        readOnly = false;
        // Overrides UtlPool.Item's init; this resets to an empty, writable, clean entity but
        // leaves the owner count to undispose.
        _isDirty = false;
        
        // Done
        return this;
	}

	// Records the owning pool; acquire and dispose enforce their count checks, and dispose returns
	// the entity, only while this is non-null.
	@Override
	public final SrvMonSysMemoryOffHeapUsage setPool(UtlPool<SrvMonSysMemoryOffHeapUsage> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonSysMemoryOffHeapUsage> getPool() {
		return _pool;
	}

    public final boolean isReferenceCounted() {
        return true;
    }

	// Adds an owner. A result of 1 or less means the count was 0, so the entity had already been
	// disposed; pooled instances throw in that case.
	public final SrvMonSysMemoryOffHeapUsage acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
	}

	public final int getOwnerCount() {
        return _ownershipCount.get();
	}
	
	// Removes an owner. With a pool set, reaching 0 returns the entity to the pool, and going
	// below 0 throws. For example: create gives 1, acquire gives 2, and two disposes give 0, at
	// which point it is put back.
	public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        if (val < 0 && _pool != null) {
            throw new IllegalStateException(
                "attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // Called by create on an item fresh from the pool; it forces the count to 1.
    private final SrvMonSysMemoryOffHeapUsage undispose() {
        final int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        // A previous count other than 0 means the pooled item still had owners, so handing it out
        // again is refused.
        if (val != 0 && _pool != null) {
            throw new IllegalStateException(
                "attempt to undispose an entity that's not disposed");
        }
        return this;
    }

	// ----------------------------------------------------------------------------------------
	// Cloning
	// ----------------------------------------------------------------------------------------	
	@Override
	public final Object clone() {
    	// Builds a new pooled entity through the setters, copying only present fields; the result
    	// is dirty and is not read-only.
    	SrvMonSysMemoryOffHeapUsage clonee = create();
    	if(hasXRogType()) clonee.setXRogType(getXRogType());
    	if(hasUsedTotal()) clonee.setUsedTotal(getUsedTotal());
    	if(hasUsedLive()) clonee.setUsedLive(getUsedLive());
    	if(hasUsedPooled()) clonee.setUsedPooled(getUsedPooled());
    	return clonee;
	}

	// Unlike clone, copies the synced encoded bytes instead of calling the setters.
	public final SrvMonSysMemoryOffHeapUsage copy() {
		SrvMonSysMemoryOffHeapUsage copy = create();
		copyInto(copy);
		return copy;
	}

	// Syncs this entity and then reloads the target from its bytes, so the target's previous
	// fields are discarded and it ends up clean.
	public final void copyInto(SrvMonSysMemoryOffHeapUsage copy) {
		if(copy.readOnly) throw new IllegalStateException("target is read only");
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}

    // No field rules are checked, so every instance counts as valid.
    public final boolean isValid() {
    	return true;
    }

    // Adds nothing to results, because no validation rules exist for these fields.
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    	
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Counts the fields appended so far, so a comma goes before every field except the first;
        // only UsedTotal=10 and UsedPooled=3 present gives {UsedTotal=10,UsedPooled=3}.
        int c = 0;
	    if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
	    if (hasUsedTotal()) builder.append(0 == c++ ? "" : ",").append("UsedTotal=").append(getUsedTotal());
	    if (hasUsedLive()) builder.append(0 == c++ ? "" : ",").append("UsedLive=").append(getUsedLive());
	    if (hasUsedPooled()) builder.append(0 == c++ ? "" : ",").append("UsedPooled=").append(getUsedPooled());
        builder.append("}");
        return builder.toString();
    }

	// List-of-entities field type, so another schema can hold a list of these entities; each
	// element is handled by the nested Field.
	public static final class ListField extends XbufListField<SrvMonSysMemoryOffHeapUsage> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}
		
		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}
		
		@Override
		protected final SrvMonSysMemoryOffHeapUsage[] createTypeArray(int size) {
			return new SrvMonSysMemoryOffHeapUsage[size];
		}
	}
	
	// Field type that embeds one of these entities as a variable-length compound value inside
	// another entity's container.
	public static final class Field extends XbufVariableLengthField<SrvMonSysMemoryOffHeapUsage> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}
		
		public static Field create(short id, String name) {
			return new Field(id, name);
		}
	
		@Override
		protected final int serializedLength(SrvMonSysMemoryOffHeapUsage val) {
			// Reports the container's serialized length, and 0 for a null entity, so a null
			// embedded value takes no bytes.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonSysMemoryOffHeapUsage val) {
			// Syncs the embedded entity and copies its bytes into the parent buffer at the offset,
			// returning the count written.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonSysMemoryOffHeapUsage deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded value is a new pooled instance filled with the Copy policy; whoever
			// holds it must eventually dispose it.
			SrvMonSysMemoryOffHeapUsage val = SrvMonSysMemoryOffHeapUsage.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		
		@Override
		protected final String toString(SrvMonSysMemoryOffHeapUsage val) {
			return val.toString();
		}
	}

    // Used only by the entity pool to build new instances when it has none to reuse.
    private static final class Factory implements UtlPool.Factory<SrvMonSysMemoryOffHeapUsage> {
        @Override
        public final SrvMonSysMemoryOffHeapUsage createItem(Object object) {
            // Every pooled instance starts with the class-wide default backing-buffer size.
            return new SrvMonSysMemoryOffHeapUsage(initialBackingBufferSize);
        }

        @Override
        public final SrvMonSysMemoryOffHeapUsage[] createItemArray(int size) {
            return new SrvMonSysMemoryOffHeapUsage[size];
        }
    }
    
    // ----------------------------------------------------------------------------------------
	// Reusable length holder for varint field desyncing.
	// ----------------------------------------------------------------------------------------
	private final XbufField.VarintDesyncLength varintDesyncLength;
}
