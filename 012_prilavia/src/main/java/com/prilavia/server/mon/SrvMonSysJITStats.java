package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * A system just-in-time compiler statistic i.e. length of time it took to compile.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=216)
@JsonPropertyOrder({"totalCompilationTime","name"})
@SuppressWarnings("all")
public final class SrvMonSysJITStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonSysJITStats>, com.prilavia.server.mon.ISrvMonSysJITStats {

    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonSysJITStats.class, "initialbackingbuffersize", 256);
    public final static SrvMonSysJITStats[] EMPTY_ARRAY = new SrvMonSysJITStats[0];

    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldTotalCompilationTime;
    private final XbufStringField _fldName;

    private final  com.prilavia.xbuf.XbufSchema _schema = createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonSysJITStats.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonSysJITStats.class);
    private final static Factory _factory = new Factory();
    private final static com.prilavia.util.UtlPool<SrvMonSysJITStats> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity", "SrvMonSysJITStatsXbufEntity.0.216", _factory, XbufHeuristics.configurePoolParams(SrvMonSysJITStats.class, UtlPool.Params.create().setThreaded(true)));
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    private com.prilavia.util.UtlPool<SrvMonSysJITStats> _pool;
    private boolean readOnly;
    

    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById =  new cern.colt.map.OpenIntObjectHashMap(3, 0, 0.5);
    private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(3);
    
    static {
        // Ids 1, 17 and 16 map to schema indexes 0, 1 and 2. These must agree with createSchema,
        // the interest bits and the field id getters.
        fieldMapById.put((short)1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put((short)17, 1);
        fieldMapByName.put("TotalCompilationTime", 1);
        fieldMapById.put((short)16, 2);
        fieldMapByName.put("Name", 2);
    }
    
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * Create a new SrvMonSysJITStats instance
     */
    public SrvMonSysJITStats() {
        this(initialBackingBufferSize);
    }    
    
    public SrvMonSysJITStats(int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldTotalCompilationTime = (XbufVariableLongField)_schema.field("TotalCompilationTime");
        _fldName = (XbufStringField)_schema.field("Name");
        _fieldBitmask = new long[1];
        // Once this flag is set, the static setters for field interest and optimizations start
        // throwing.
        _objectInstantiated = true;

        this.varintDesyncLength = new XbufField.VarintDesyncLength();

        // The tracker exists only when reference tracking is enabled for this class. Otherwise it
        // is null and the tracking calls are skipped.
        this._refTracker =  UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        this._ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        

        _container = XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Create a new SrvMonSysJITStats entity
     * @return SrvMonSysJITStats entity
     */
    public static SrvMonSysJITStats create() {
        // Entities are taken from a shared threaded pool and returned to it when the last owner
        // disposes. Callers must dispose what they create.
        return _entityPool.get(null).undispose();
    }

    /**
     * Create a new instance of this SrvMonSysJITStats from a serialized byte array
     * @param serializedContainer The serialized XbufFieldContainer
     * @param desyncPolicy The desync policy to use
     * @return SrvMonSysJITStats instance
     */
    public static SrvMonSysJITStats createFromSerializedXbufContainer(final byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        SrvMonSysJITStats entity = create();
        // Bytes are copied over the start of a freshly pooled container, with no reset first. The
        // desync policy then decides how fields are read from them.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Create a new instance of this SrvMonSysJITStats from a serialized byte array
     * @param serializedContainer The serialized XbufFieldContainer
     * @return SrvMonSysJITStats instance
     */
    public static SrvMonSysJITStats createFromSerializedXbufContainer(final byte[] serializedContainer) {
        // Copy is the default policy for every convenience overload.
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Create a new instance of this SrvMonSysJITStats from a serialized byte array
     * @param serializedContainer The serialized XbufFieldContainer
     * @return SrvMonSysJITStats instance
     */
    public static SrvMonSysJITStats createFrom( final byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Create a new instance of this SrvMonSysJITStats from a serialized byte array
     * @param serializedContainer The serialized XbufFieldContainer
     * @return SrvMonSysJITStats instance
     */
    public static SrvMonSysJITStats createFrom( final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Set the global default field desync policy to use with instances of this class
     * 
     * @param val field desync policy
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Get the global default desync policy being used by instances of this class
     * @return desync policy
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Set the field interest
     * @param fieldIds List of field ids representing the field interest
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // Each instance hands this bitmask to its schema when it is constructed. Changing it
        // afterwards would leave existing instances and new ones using different interest, so it
        // is refused once any instance exists.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= 2L;
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 4L;
    }
    
    private final void clearFieldReferences() {
    }
    
    /**
     * Clear the content of this SrvMonSysJITStats and return to the 
     * initial state when freshly allocated.
     */
    public final void clearContent() {
        clearXRogType();
        clearTotalCompilationTime();
        clearName();
    }
    
    // This mirrors field presence into the serializable bitmask using bits 1, 2 and 4, in schema
    // order.
    public final void syncFieldBitmask() {
        if(hasXRogType()) _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= ~1L;
        if(hasTotalCompilationTime()) _fieldBitmask[0] |= 2L;
        else _fieldBitmask[0] &= ~2L;
        if(hasName()) _fieldBitmask[0] |= 4L;
        else _fieldBitmask[0] &= ~4L;
    }

    // This only clears fields whose bit is zero. Set bits do not restore values.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        if((_fieldBitmask[0] & 2L) == 0) clearTotalCompilationTime();
        if((_fieldBitmask[0] & 4L) == 0) clearName();
    }
    /**
     * Get the backing buffer of the compound.
     */
    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Static instruction to tweak the runtime preference for this class
     * Must be called before the first object of this class has been instantiated
     *
     * @throws IllegalStateException if an object of this class has been instantiated
     */
    public final static void optimizeFor(int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }
    
    /**
     * Mark the node (and all nested fields) as read only from this
     * point on.
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    /**
     * Are we in read only mode?
     * 
     * @return True if so, false otherwise
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Set the fields of this entity from a buffer of preserialized fields
     * 
     * @param buffer Buffer holding the serialized fields
     */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        // A non-empty buffer is decoded in place through its ByteBuffer, with the limit trimmed to
        // the data length. An empty one resets the entity through an empty array.
        int length = buffer.getLength();
        if(length > 0) {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            // The caller's desync policy is switched to FrameContainer only for this decode and
            // restored in finally, even if decoding throws.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                  // The borrowed ByteBuffer is released before the policy is restored, whether or
                  // not decoding succeeded.
                  iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    //
    // XRogType Property
    //
    

    /**
     * Get the XbufField id for the property XRogType
     *
     * @return field id
     */
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Set the value for the XRogType property
     * @param val The value xRogType
     */
    @JsonProperty("xRogType")
    
    public final void setXRogType(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }


    /**
     * Get the XRogType property
     *
     * @return xRogType
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
 
    /**
     * Set the XRogType property from another
     * @param val Source field to get the value from
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val); 
        _isDirty = true;
    }

    /**
     * Get the raw XRogType field itself
     *
     * <p><b>Note</b>: this value should be consumed immediately and not stored as it is subject to recycling</p>
     *
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Check if the XRogType property has been set
     *
     * @return true if set
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }    

    /**
     * Clear the XRogType property
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    //
    // TotalCompilationTime Property
    //
    

    /**
     * Get the XbufField id for the property TotalCompilationTime
     *
     * @return field id
     */
    public final static int getTotalCompilationTimeFieldId() {
        return 17;
    }

    /**
     * Set the value for the TotalCompilationTime property
     * @param val The value totalCompilationTime
     */
    @Override
    @JsonProperty("totalCompilationTime")
    
    public final void setTotalCompilationTime(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldTotalCompilationTime.setValue(val);
        _isDirty = true;
    }


    /**
     * Get the TotalCompilationTime property
     *
     * @return totalCompilationTime
     */
    @Override
    @JsonProperty("totalCompilationTime")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTotalCompilationTime() {
        return _fldTotalCompilationTime.getValue();
    }
 
    /**
     * Set the TotalCompilationTime property from another
     * @param val Source field to get the value from
     */
    @JsonIgnore
    public final void setTotalCompilationTimeFrom(XbufVariableLongField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldTotalCompilationTime.setValueFrom(val); 
        _isDirty = true;
    }

    /**
     * Get the raw TotalCompilationTime field itself
     *
     * <p><b>Note</b>: this value should be consumed immediately and not stored as it is subject to recycling</p>
     *
     * @return The field
     */
    @JsonIgnore
    public final XbufVariableLongField getTotalCompilationTimeField() {
        return _fldTotalCompilationTime;
    }

    /**
     * Check if the TotalCompilationTime property has been set
     *
     * @return true if set
     */
    @Override
    public final boolean hasTotalCompilationTime() {
        return _fldTotalCompilationTime.hasValue();
    }    

    /**
     * Clear the TotalCompilationTime property
     */
    @Override
    public final void clearTotalCompilationTime() {
        _fldTotalCompilationTime.clearValue();
        _isDirty = true;
    }

    //
    // Name Property
    //
    

    /**
     * Get the XbufField id for the property Name
     *
     * @return field id
     */
    public final static int getNameFieldId() {
        return 16;
    }

    /**
     * Set the value for the Name property
     * @param val The value name
     */
    @Override
    @JsonProperty("name")
    
    public final void setName(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null value clears the field rather than storing a null.
        if (val != null) {
            _fldName.setValue(val);
        }
        else {
            _fldName.clearValue(); 
        }
        _isDirty = true;
    }


    /**
     * Get the Name property
     *
     * @return name
     */
    @Override
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }
 
    /**
     * Lend a reference to the internal Name buffer directly as the field value.
     * 
     * <p><b>Note</b> the value must be managed externally with ref counting if applicable and be marked read-only</p>
     *
     * @param val Optional value to copy from or null (equivalent to clear)
     */
    @Override
    @JsonIgnore
    public final void lendName(XString val) {
    	if (readOnly)
    		throw new IllegalStateException("node is read only");
    	// An absent, uninitialized or null value clears the field. Only an immutable value may be
    	// lent, because its buffer is then shared and not copied.
    	if (val == null || !val.isInitialized() || val.isNull()) {
    		setName((String)null);
    		return;
    	} else if (!val.isImmutable()) {
    		throw new IllegalArgumentException("value is mutable");
    	}
    	_fldName.setValue(val);
    	_isDirty = true;
    }    
        

    /**
     * Set the Name property from a packed string value
     * @param val A packed string integer (see com.prilavia.lang.Xs)
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldName.setValueFrom(val); 
        _isDirty = true;
    }    
    

    /**
     * Get the Name property into a new factorable string
     * 
     * @param factory Factory used to create the string instance
     * @return The created string, or null if the property is not set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        T to;
        // Returns null when the field is unset, so the factory is called only when there is a
        // value to copy.
        if(_fldName.hasValue()) {
            to = factory.create(false);
            _fldName.getValueTo(to);
            return to;
        }
        return null;
    }
        

    /**
     * Set the Name property from another factorable string instance
     * @param val Source field to get the value from
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) {
        	_fldName.setValueFrom(val);
        }
        else {        	
        	_fldName.clearValue();
        }
        _isDirty = true;
    }
    

    /**
     * Get the Name property into the provided factorable string instance
     * 
     * @param val String instance to set the value into
     */
    @Override
    @JsonIgnore
    public final void getNameTo(XString val) {
        _fldName.getValueTo(val);
    }

    /**
     * Get direct access to the internal factorable string backing the Name property.
     * 
     * <p><b>Note</b>: this value should be consumed immediately and not stored as it is subject to recycling</p> 
     * 
     * @return Internal factorable string instance
     */
    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }
    

    /**
     * Set the Name property from another
     * @param val Source field to get the value from
     */
    @JsonIgnore
    public final void setNameFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldName.setValueFrom(val); 
        _isDirty = true;
    }

    /**
     * Get the raw Name field itself
     *
     * <p><b>Note</b>: this value should be consumed immediately and not stored as it is subject to recycling</p>
     *
     * @return The field
     */
    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    /**
     * Check if the Name property has been set
     *
     * @return true if set
     */
    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }    

    /**
     * Clear the Name property
     */
    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }

    
    /**
     * Has the values (i.e. is this instance marked dirty)
     * 
     * @return True if this instance is dirty, false otherwise
     */
    public final boolean isDirty() { return _isDirty; }
    
    /**
     * The xbuf schema of this class
     */
    public final static XbufSchema createSchema() {
    	return XbufSchema.create(
    		new XbufField[] {
				XbufVariableShortField.create((short)1, "XRogType"),
				XbufVariableLongField.create((short)17, "TotalCompilationTime"),
				XbufStringField.create((short)16, "Name")
			}, 
		    fieldMapByName, fieldMapById);
    }

	
    	/**
	 * Serialize this SrvMonSysJITStats into the given buffer at the specified offset.
	 *
	 * @param buffer The target buffer to which the serialized instance will be written
	 * @param offset Where to write
	 * @return The length written
	 */    
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    /**
     * Serialize this SrvMonSysJITStats into a byte array
     * @return The serialized SrvMonSysJITStats
     */
    public final byte[] serializeToByteArray() {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serialize this SrvMonSysJITStats into a ByteBuffer
     * @return The serialized SrvMonSysJITStats
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serialize this SrvMonSysJITStats to a new pooled IOBuffer 
     * 
     * <b>Note</b> It's the caller's responsibility to release the acquired IOBuffer when done with it.
     *
     * @param useNative If true the buffer allocated is natively allocated
     * @return The serialized SrvMonSysJITStats written into an IOBuffer
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }
    

    /**
     * Always a buffer backed implementation
     * @return true
     */
    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Get the length required to serialize this SrvMonSysJITStats to native
     * @return The serialized length
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {  
        sync();
        return _container.getBackingBuffer().getLength();
    }


    /**
     * Serialize this SrvMonSysJITStats to native memory
     * @param address The native address
     * @param addressOffset The offset within the native address to write at
     * @return The length written
     */
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int len = buffer.getLength();
        buffer.getToNative(0, address, addressOffset, len);
        return len;
    }

    /**
     * Deserialize a SrvMonSysJITStats from a packet buffer at the specified offset and length
     * @param buffer Buffer structure
     * @param offset The byte offset in the buffer to start deserializing from 
     * @param length The number of bytes to deserialize
     * @return A SrvMonSysJITStats
     */
    private final SrvMonSysJITStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // The container is reset before the new bytes are copied in, so no field state from
        // earlier content survives. The entity is clean afterwards because it now matches its
        // buffer.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }            

    /**
     * Deserialize a SrvMonSysJITStats from a packet buffer at the specified offset and length
     * @param buffer Buffer structure
     * @param offset The byte offset in the buffer to start deserializing from 
     * @param length The number of bytes to deserialize
     * @return A SrvMonSysJITStats
     */
    private final SrvMonSysJITStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }            

    /**
     * Deserialize a SrvMonSysJITStats from an elastic buffer at the specified offset and length
     * @param buffer Buffer structure
     * @param offset The byte offset in the buffer to start deserializing from 
     * @param length The number of bytes to deserialize
     * @return A SrvMonSysJITStats
     */
    public final SrvMonSysJITStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }            

    /**
     * Deserialize a SrvMonSysJITStats from an elastic buffer at the specified offset and length
     * @param buffer Buffer structure
     * @param offset The byte offset in the buffer to start deserializing from 
     * @param length The number of bytes to deserialize
     * @return A SrvMonSysJITStats
     */
    public final SrvMonSysJITStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }            
    
    /**
     * Deserialize a SrvMonSysJITStats from a byte array
     *
     * @param array A byte array containing a serialized representation of this SrvMonSysJITStats
     * @return A SrvMonSysJITStats
     */
    public final SrvMonSysJITStats deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }    
    

    /**
     * Deserialize a SrvMonSysJITStats from a byte array
     *
     * @param array A byte array containing a serialized representation of this SrvMonSysJITStats
     * @return A SrvMonSysJITStats
     */
    public final SrvMonSysJITStats deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }    
        
    /**
     * Deserialize a SrvMonSysJITStats from a ByteBuffer
     * 
     * @param buffer ByteBuffer
     * @return A SrvMonSysJITStats
     */
    public final SrvMonSysJITStats deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences(); 
        _container.reset();
        // Reads buffer.remaining() bytes, starting at the ByteBuffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserialize a SrvMonSysJITStats from a ByteBuffer
     * 
     * @param buffer ByteBuffer
     * @return A SrvMonSysJITStats
     */
    public final SrvMonSysJITStats deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    

    /**
     * Deserialize a SrvMonSysJITStats from native memory
     * 
     * @param address The native address
     * @param offset The offset within the native address to read from
     * @param length The number of bytes to deserialize
     * @return A SrvMonSysJITStats
     */
    public final SrvMonSysJITStats deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences(); 
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserialize a SrvMonSysJITStats from native memory
     * 
     * @param address The native address
     * @param offset The offset within the native address to read from
     * @param length The number of bytes to deserialize
     * @return A SrvMonSysJITStats
     */
    public final SrvMonSysJITStats deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Synchronize any changes made to the field values in this SrvMonSysJITStats to its backing buffer 
     */
    public final void sync() {
        // We do a hybrid check here.  The generated implementation depends on the optimization, the container lazy synching
        // also depends on the same optimization flag... so we check it first then depending on the optimization
        // level we check more specific things.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
        } else if(_isDirty) {            
            com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare returns the write position. Fields at or after the late-sync boundary
            // are appended from there in schema order, each advancing the position by its encoded
            // length.
            int pos = _container.syncPrepare();
            try {
                // A boundary of Integer.MAX_VALUE means no field needs rewriting. The finally
                // block still runs, so syncDone is called and the dirty flag is cleared.
                if(_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }
                boolean[] hasValues =_container.getHasValues();
                // The numbers 0, 1 and 2 are schema indexes, not field ids. A field is written
                // only if its index is at or past the boundary and it currently holds a value.
                if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }

                if(1 >= _lateSyncBoundary && hasValues[_fldTotalCompilationTime.index]) {
                    pos += _fldTotalCompilationTime.sync(buffer, pos);
                }

                if(2 >= _lateSyncBoundary && hasValues[_fldName.index]) {
                    pos += _fldName.sync(buffer, pos);
                }

            } finally {
                _container.syncDone();
                _isDirty = false;
            }
        }
    }
    
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        
        // With hint bit 1 or hint bit 2 set, this desyncer decodes nothing and reports zero bytes,
        // leaving decoding to the container.
        if((_optimizationHints & 1) == 1) {
            return 0;
        }
        
        if((_optimizationHints & 2) == 2) {
            return 0;
        }
        
        int limit = buffer.getLength();
        int len = 0;
        // An empty buffer, or one starting at or past its length, yields zero consumed bytes and
        // leaves every field unset.
        if(pos + len>= limit) {
            return len;
        }
        
        // Fields are read in wire order 1, 17, 16, matching the schema order rather than numeric
        // id order. Each test reads the next id only after the previous field consumed its bytes.
        // An id that is out of order or unknown ends the scan, and only the bytes consumed so far
        // are reported.
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if(id == 1) {
            // A field excluded by interest is still skipped over by its encoded length, so the
            // field after it can be found. A null interest mask means every field is decoded.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) 
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldXRogType.desync(buffer, pos+len, frameOnly);
            // Stop as soon as the consumed bytes reach the buffer length, so no id is read past
            // the end.
            if((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }    
        if(id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) 
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldTotalCompilationTime.desync(buffer, pos+len, frameOnly);
            if((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }    
        if(id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0) 
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldName.desync(buffer, pos+len, frameOnly);
            if((pos + len) >= limit) {
                return len;
            }
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }    
        return len;
    }    
    

    //
    // UtlPool.Item implementation
    //

    /**
     * Clear any state from this instance (internal use only).
     *
     * @exclude
     */
    public final SrvMonSysJITStats init() {
        // This only resets the content, bitmask, read-only flag and dirty flag. The ownership
        // count is managed separately by undispose and dispose.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     * Set this instances parent pool (internal use only).
     *
     * @exclude
     */
    public final SrvMonSysJITStats setPool(com.prilavia.util.UtlPool<SrvMonSysJITStats> pool) {
        _pool = pool;
        return this;
    }

    /**
     * Get this instances parent pool (internal use only).
     *
     * @return The pool at which this instance is registered (or null).
     * @exclude
     */
    public final com.prilavia.util.UtlPool<SrvMonSysJITStats> getPool() {
        return _pool;
    }

    //
    // UtlReferenceCounted implementation
    //

    /**
     * Check if this instance is reference counted.
     * @return true
     */
    public final boolean isReferenceCounted() {
        return true;
    }

    /**
     * Acquire a reference to this SrvMonSysJITStats instance.
     *
     * @return This instance.
     */
    public final SrvMonSysJITStats acquire() {
        // A freshly handed-out pooled entity has a count of 1, so a result of 1 or less means it
        // had already been fully disposed. Entities that are not pooled skip all of these checks.
        int val = _ownershipCount.incrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
           _refTracker.onAcquire(val);

        // If we were disposed, complain, otherwise return ourself.
        if (val <= 1 && _pool != null)
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    /**
     * Internal use only
     *
     * @exclude
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }


    /**
     * Dispose a reference to this SrvMonSysJITStats instance.
     */
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
           _refTracker.onDispose(val);

        // A count below zero means more disposes than acquires. At exactly zero the entity goes
        // back to its pool, and it must not be used after that.
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");

        // If we are the last owner, return ourself to our pool.
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    private final SrvMonSysJITStats undispose() {
        // Pooled items must come back with a count of 0. The count is set to 1 first, so the
        // caller of create owns one reference.
        int val = _ownershipCount.getAndSet(1);

        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
           _refTracker.onInit(1);


        // If we were already owned, complain, otherwise return ourself.
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    //
    // Object impl
    //

    /**
     * Clone this SrvMonSysJITStats (defaults to shallow i.e. see copy() for deep copy)
     * <p><b>Note</b>: it is the caller's responsibility to dispose the returned SrvMonSysJITStats if referenced counted</p>
     *
     * @return The cloned SrvMonSysJITStats
     */
    public final Object clone() {
        // The clone is a pooled entity and only carries over fields that are set. An unset field
        // stays unset in the clone rather than becoming a default value.
        SrvMonSysJITStats clonee = SrvMonSysJITStats.create();
        if(hasXRogType()) clonee.setXRogType(getXRogType());
        if(hasTotalCompilationTime()) clonee.setTotalCompilationTime(getTotalCompilationTime());
        if(hasName()) clonee.setName(getName());
        return clonee;
    }

    /**
     * Create a deep copy of this SrvMonSysJITStats
     *
     * @return deep copy
     */
    public final SrvMonSysJITStats copy() {
        SrvMonSysJITStats copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copy the content of this SrvMonSysJITStats into the given target
     * @param copy The entity to copy into
     */
    public final void copyInto(SrvMonSysJITStats copy) {
        // The target's read-only flag is checked here because deserializing into the target
        // bypasses the setters' read-only checks.
        if(copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // Syncing first makes sure pending field changes reach the buffer before its bytes are
        // copied.
        sync();
        // The target is reset and then decoded from a byte copy of this backing buffer, so the two
        // share no field state.
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    /**
     * Is this instances state valid?
     *
     * @return true if so, false otherwise
     */
    public final boolean isValid() {
        return true;
    }
    
    /**
     * Add any validation errors to the provided receiver.
     *
     * @param errorReceiver List to add any errors to.
     * @param errorPrefix Optional message prefix.
     */
    public final void getValidationErrors(List<XString> errorReceiver, String errorPrefix) {
    }
    

    /**
     * Display this instance as a string
     *
     * @return The string representation of this instance
     */
    public final String toString() {
        // The date format is never used in the output. Only the fields that are set are printed,
        // comma-separated.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c=0;
        // The counter c drives the separator, so the first printed field gets no comma.
        if(hasXRogType())     	builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasTotalCompilationTime())     	builder.append(0 == c++ ? "" : ",").append("TotalCompilationTime=").append(getTotalCompilationTime());
        if(hasName())     	builder.append(0 == c++ ? "" : ",").append("Name=").append(getName());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Xbuf array field for SrvMonSysJITStats. Use to define a list of this type
     * of entity as a field of another xbuf entity.
     */
    public final static class ListField extends XbufListField<SrvMonSysJITStats> {

        /**
         * Create a new SrvMonSysJITStats.ListField with the given id and name.
         * <p>Note: Ids must be unique across an entity</p>
         *
         * @param id id The field id, must be unique across an entity
         * @param name The name of the property
         */
        private ListField(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        /**
         * Create a new SrvMonSysJITStats.ListField with the given id and name.
         * <p>Note: Ids must be unique across an entity</p>
         *
         * @param id id The field id, must be unique across an entity
         * @param name The name of the property
         */
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }


        protected final SrvMonSysJITStats[] createTypeArray(int size) {
            return new SrvMonSysJITStats[size];
        }
    };
    
    /**
     * Xbuf field for SrvMonSysJITStats. Use to define a field of this type
     * within another entity.
     */    
    public final static class Field extends XbufVariableLengthField<SrvMonSysJITStats> {
        
        /**
         * Create a new SrvMonSysJITStats.Field with the given id and name.
         * <p>Note: Ids must be unique across an entity</p>
         * 
         * @param id id The field id, must be unique across an entity  
         * @param name The name of the property
         */
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id , name);
        }
        
        /**
         * Create a new SrvMonSysJITStats.Field with the given id and name.
         * <p>Note: Ids must be unique across an entity</p>
         * 
         * @param id id The field id, must be unique across an entity  
         * @param name The name of the property
         */
        public static Field create(short id, String name) {
            return new Field(id, name);
        }
    
    
        protected final int serializedLength(SrvMonSysJITStats val) {
            // A null entity serializes to zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonSysJITStats val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
    
        protected final SrvMonSysJITStats deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            SrvMonSysJITStats val = SrvMonSysJITStats.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        protected final String toString(SrvMonSysJITStats val) {
            return val.toString();
        }    
    
    };

    private final static class Factory implements UtlPool.Factory<SrvMonSysJITStats> {

        public final SrvMonSysJITStats createItem(Object owner) {
            return new SrvMonSysJITStats(initialBackingBufferSize);
        }

        public final SrvMonSysJITStats[] createItemArray(int length) {
            return new SrvMonSysJITStats[length];
        }
    }    
}
