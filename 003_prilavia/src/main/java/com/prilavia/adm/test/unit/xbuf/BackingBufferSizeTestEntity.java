package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.rog.ERogFieldNotSetException;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 403)
@JsonPropertyOrder(value = {"IntField"})
public final class BackingBufferSizeTestEntity implements IXbufDesyncer, UtlPool.Item<BackingBufferSizeTestEntity>, IBackingBufferSizeTestEntity {

    // backing buffer size
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(BackingBufferSizeTestEntity.class,"initialbackingbuffersize",256);

    /**
     * Empty array constant that can be shared by all sub-collections of this type
     * @exclude
     */         
    public static final BackingBufferSizeTestEntity[] EMPTY_ARRAY = new BackingBufferSizeTestEntity[0];

    // The underlying field container
    private XbufFieldContainer _container;

    // late sync
    private int _lateSyncBoundary;

    // Immutable field instances
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldIntField;

    // The mutable schema
    private final XbufSchema _schema = createSchema();

    // Object state bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Field interest bitmask
    private static long [] _fieldInterestBitmask;

    // Indicates whether an entity has been constructed yet
    private static volatile boolean _objectInstantiated;

    // Dirty flag
    private boolean _isDirty;

    // The default optimizations
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(BackingBufferSizeTestEntity.class);

    // The desync policy - shared by all instances of this type
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(BackingBufferSizeTestEntity.class);

    // Pooling support
    private static final BackingBufferSizeTestEntity.Factory _factory = new BackingBufferSizeTestEntity.Factory();
    private static final UtlPool<BackingBufferSizeTestEntity> _entityPool = UtlPool.create(
        "xbuf.entity",
        "BackingBufferSizeTestEntityXbufEntity.1.403",
        _factory,
        XbufHeuristics.configurePoolParams(
            BackingBufferSizeTestEntity.class,
            UtlPool.Params.create().setThreaded(true)));
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<BackingBufferSizeTestEntity> _pool;

    // Read only state
    private boolean readOnly;

    /* Static-code/class initialization */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(2);
    static {
        // Maps each field id and name to its schema index. These indices are also the bit
        // positions used by the field bitmask, the interest mask and sync.
        fieldMapById.put(1,0);fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752,1);fieldMapByName.put("IntField", 1);
    }
   // For desyncing varints
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // default ctor
    public BackingBufferSizeTestEntity() {
        this(initialBackingBufferSize);
    }

    // exposed unpooled ctor
    public BackingBufferSizeTestEntity(final int initialBackingBufferSize) {

        // Initialize variable which descibe fields
        // - simple fields
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        _fldIntField = (XbufVariableIntField) _schema.field("IntField");

        // Set the bitmask to all zeros
        _fieldBitmask = new long[1];

        // Indicate that an entity has been instantied (used for opt verification)
        _objectInstantiated = true;
        
        
        // length holder for desyncing varints
        this.varintDesyncLength = new XbufField.VarintDesyncLength();

        // Instantiate reference tracker and ownership count
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        // Instantiate the field container and setup
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null,initialBackingBufferSize,true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
         // Read once from the container after the schema is set. sync skips fields whose index is
         // below this boundary.
         _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();

    }


    /**
     * Creates an (optionally pooled) instance of this type.
     *
     * @return A new entity.
     */
    public static BackingBufferSizeTestEntity create() {
        // Every pooled entity comes out with an owner count of 1. The caller must balance it with
        // dispose to return the entity to the pool.
        return _entityPool.get(null).undispose();
    }

    /**
     * Instiantiates an instance initialized from the specified byte array XbufFieldContainer.
     * @param  serializedContainer  A byte array containing a serialized XbufFieldContainer.
     * @return the hydrated object
     */
    public static BackingBufferSizeTestEntity createFromSerializedXbufContainer(final byte [] serializedContainer,
                                                  final XbufDesyncPolicy desyncPolicy) {
        final BackingBufferSizeTestEntity entity = create();
        // Writes the bytes at offset 0 of the backing buffer without a container reset; a pooled
        // entity has already been reset by init.
        entity._container.getBackingBuffer().putFrom(0,serializedContainer,0,serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Instiantiates an instance initialized from the specified byte array XbufFieldContainer.
     * @param  serializedContainer  A byte array containing a serialized XbufFieldContainer.
     * @return the hydrated object
     */
    public static BackingBufferSizeTestEntity createFromSerializedXbufContainer(final byte [] serializedContainer) {
        // Copy is the default desync policy for every overload that takes no policy.
        return createFromSerializedXbufContainer(serializedContainer,XbufDesyncPolicy.Copy);
    }

    /**
     * Instantiates an instance initialized by the specified byte array.
     * @param byteArray Binary data to build this object from 
     * @param desyncPolicy The desync policy to apply to the bytes.
     * @return A new entity.
    */ 
    public static BackingBufferSizeTestEntity createFrom(byte [] byteArray, final XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(byteArray,desyncPolicy);
    }

    /**
     * Instantiates an instance initialized by the specified byte array.
     * @param byteArray Binary data to build this object from 
     * @return A new entity.
    */ 
    public static BackingBufferSizeTestEntity createFrom(byte [] byteArray) {
        return createFromSerializedXbufContainer(byteArray);
    }

    /**
     * Sets the desync policy for all instances of this type.
     * @param val The desync policy to set 
    */ 
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) { _desyncPolicy = val; }

    /**
     * Gets the desync policy for all instances of this type.
     * @return The desync policy.
    */
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    /**
     * Sets the field ids to be kept by deserialized instances of this type. This
     * results in other other fields assuming null values and any slot space associated
     * with the uninterested fields being relinquished. The method must not be
     * called after the first object of this type has been created (typically
     * at initialization time). Also, there's no dynamic way to alter the field
     * set - in other words this is intended to be used to reduce memory by disinterest
     * in a set of fields - NOT to alter the serialized form.
     * @param fieldIds The list of field ids for fields that must be kept
    */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Allocate bitmask
        _fieldInterestBitmask = new long[1];

        // XRogType is always kept; IntField only if requested
        _fieldInterestBitmask[0] |= (1L << 0);if (fieldIds.contains(32752)) _fieldInterestBitmask[0] |= (1L << 1);
    }

    /**
     * Clears the references to sub-collections and sub-entities
     */
    private final void clearFieldReferences() {
    }

    /**
     * Clears the content of this entity and sets all dynamic fields to zero values.
     */
    public final void clearContent() {
        // Clear simple fields
        clearXRogType();
        clearIntField();
    }

    /**
     * Syncs the value of each boolean field in the instance to the field bitmask. If the field's quantity is greater 
     * than zero, the field's bit is set in the field bitmask. Otherwise, the field's bit is cleared. The synced field
     * bitmask is intended for use by accelerators which need to have the field status transmitted out of band. It may also
     * be used for other purposes such as snapshotting objects. 
     */
    public final void syncFieldBitmask() {

        // Bit n is set exactly when the field at schema index n has a value; for example, only
        // IntField set gives 0b10.
        if (hasXRogType()) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }

        if (hasIntField()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }

    }

    /**
     * Desyncs the field bitmask. Fields which are not marked as defined in the bitmask are cleared.
     * This method may be called just before an accelerator which has set the bitmask is called.
     * @exclude
    */
    public final void desyncFieldBitmask() {

        // Any field whose bit is 0 is cleared; a set bit leaves the field's current value as it
        // is.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) clearXRogType();

        if ((_fieldBitmask[0] & (1L << 1)) == 0) clearIntField();

    }

    /**
     *  Gets the backing buffer.
     *  
     *  @return backing buffer
     */
    @JsonIgnore()
    public final PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    /**
     * Sets optimization hints.
     * @param val The hints
    */
    public static final void optimizeFor(final int val) {
        // Hints are read on each sync and desync, so changing them after instances exist would
        // change how buffers already built are handled.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Sets the entity as entirely read only.
     * The entity cannot be restored to writable mode if this is called. 
    */
    public final void setAsReadOnly() { readOnly = true; }

   /**
     * Returns whether the instance is flagged is being read only or not.
     * @return True iff the instance is flagged read only
    */
    public final boolean getIsReadOnly() { return readOnly; }

    /**
     * Optimizations can allow the a packet buffer's contents to be assigned
     * directly as preserialized fields. This will skip the serialization stage. This
     * is called by the framework and in most cases should not be called directly by
     * end users. Using this incurs an additional copy from the source but still
     * results in a savings.
     *
     * @param buffer PktBuffer that contains a serialized instance of this class
     * @exclude
    */
    public final void setPreserializedFields(final PktBuffer buffer) {
        // The buffer is taken as raw bytes and deserialized under the FrameContainer policy. The
        // caller's policy is restored in finally, even if deserialization throws.
        final int length = buffer.getLength();

        // Assume this is actually a serialized instance of this object
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // takeBuffer is paired with releaseBuffer in the inner finally. The limit is set to
            // length so only the serialized bytes are read.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }

        // Empty buffer: deserialize from an empty array
        else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**         
    * Get the unique field identifier associated with the xRogType variable-length field
    * 
    * @return The field identifier         
    */
    public static final int getXRogTypeFieldId() { return 1; }
    /**         
    * Sets the short value of the required  xRogType variable-length field
    * (field id: 1). This API is intended for direct use by end users. Unless absolutely necessary, clients
    * should use the provided field mutators to access field values rather than using this API directly.
    * @param val A value to set the field to
    */
    @JsonProperty(value = "xRogType")
    public final void setXRogType(final short val) {
        // Read-only state cannot be undone here; only init, when the entity is reused from the
        // pool, sets it back to writable.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Marks the entity dirty so the next sync rewrites the buffer.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**         
    * Gets the short value of the required  xRogType 
    * variable-length field (field id: 1). This API is intended for direct 
    * use by end users. Unless absolutely necessary, clients should use provided field 
    * accessors to access field values rather than using this API directly.
    * @return field value
    */
    @JsonProperty(value = "xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**         
     * Sets the xRogType variable-length field from another field. If the other field does not 
     * have a value, the field will be unset on this entity. If the other field has a value, 
     * its value will be copied to here.
     * @param val A field to copy the value from
    */
    @JsonIgnore()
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

    /**         
    * Gets a field wrapper for the xRogType variable-length 
    * field.
    *
    * @return A field wrapper for this field.
    */
    @JsonIgnore()
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**         
    * Determines whether this entity has value for the xRogType field.
    *
    * @return true if a value has been set on this field
    */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**         
    * Clears the xRogType field.
    */
    public final void clearXRogType() {
        // Clearing also marks the entity dirty, so a sync drops the field from the buffer.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**         
    * Get the unique field identifier associated with the IntField variable-length field
    * 
    * @return The field identifier         
    */
    public static final int getIntFieldFieldId() { return 32752; }
    /**         
    * Sets the int value of the required  IntField variable-length field
    * (field id: 32752). This API is intended for direct use by end users. Unless absolutely necessary, clients
    * should use the provided field mutators to access field values rather than using this API directly.
    * @param val A value to set the field to
    */
    @Override
    @JsonProperty(value = "IntField")
    public final void setIntField(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldIntField.setValue(val);
        _isDirty = true;
    }

    /**
    * Sets the int value of the required  IntField variable-length field
    * (field id: 32752). This API is intended for direct use by end users. Unless absolutely necessary, clients
    * should use the provided field mutators to access field values rather than using this API directly.
    * @param val A value to set the field to
    */
    @JsonIgnore()
    public final BackingBufferSizeTestEntity intField(final int val) { 
        // Same checks as setIntField; it returns this so calls can be chained.
        setIntField(val);
        return this;
    }

    /**         
    * Gets the int value of the required  IntField 
    * variable-length field (field id: 32752). This API is intended for direct 
    * use by end users. Unless absolutely necessary, clients should use provided field 
    * accessors to access field values rather than using this API directly.
    * @return field value
    */
    @Override
    @JsonProperty(value = "IntField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    /**         
     * Sets the IntField variable-length field from another field. If the other field does not 
     * have a value, the field will be unset on this entity. If the other field has a value, 
     * its value will be copied to here.
     * @param val A field to copy the value from
    */
    @JsonIgnore()
    public final void setIntFieldFrom(final XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    /**         
    * Gets a field wrapper for the IntField variable-length 
    * field.
    *
    * @return A field wrapper for this field.
    */
    @JsonIgnore()
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    /**         
    * Gets the int value of the required  IntField 
    * field IntField or throws an exception if this has not been set
    * 
    * @return field value
    */
    @Override
    @JsonIgnore()
    public final int getIntFieldOrThrow() {
        // A value that was never set throws here instead of returning the field's unset value.
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**         
    * Gets the int value of the required  IntField 
    * field IntField or a a default value if not set.
    * 
    * @param defaultIfNotSet IntField's default value
    * @return field value or default value
    */
    @Override
    @JsonIgnore()
    public final int getIntField(final int defaultIfNotSet) {
        // The default is returned only when IntField has no value; a stored 0 is returned as 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**         
    * Determines whether this entity has value for the IntField field.
    *
    * @return true if a value has been set on this field
    */
    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    /**         
    * Clears the IntField field.
    */
    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
    * Indicates whether there are fields which have not been synced yet.
    *
    * @return true if there are dirty fields.
    */
    public final boolean isDirty() { return _isDirty; }

    /**
    * Creates the schema which describes the structure of BackingBufferSizeTestEntity. This is generally only
    * called from constructors when an entity instance is being directly instantiated. When using
    * object pools this schema is created during the pool entity factory's invocation.
    * 
    * @return The created schema.
    */
    public static final XbufSchema createSchema() {
        // The array order must match the indices in fieldMapById and fieldMapByName: XRogType at 0
        // and IntField at 1. The ids are cast to short, so 32752 still fits.
        return XbufSchema.create(
            new XbufField[] {
                // Required Simple Fields
                XbufVariableShortField.create((short)getXRogTypeFieldId(),"XRogType"),
                XbufVariableIntField.create((short)getIntFieldFieldId(),"IntField")
            },
            fieldMapByName,
            fieldMapById
        );
    }


    /**
     * Serializes this object to the specified PktBuffer. The quantity of bytes written
     * to the specified buffer can be retrieved from the backing PktBuffer by using
     * the getBackingBuffer() API. Deserialization from such a buffer can be done using
     * the deserializeFromPacketBuffer method.
     *
     * @exclude
     * @param buffer PktBuffer to serialize to
     * @param pos Offset into the buffer to serialize to
     * @return Length of serialized data
     */
    private final int serializeToPacketBuffer(final PktBuffer buffer, int pos) {
        // Syncs first so that pending field changes reach the backing buffer before its bytes are
        // copied. The other serialize methods follow the same rule.
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(pos, containerBuffer,0,length);
        return length;
    }

    /**
     * Serializes this object to a byte array and returns the array.
     *
     * @return The byte array.
     */
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte [] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0,array.length);
        return array;
    }

    /**
     * Serializes this object to a new heap ByteBuffer and returns the buffer.
     *
     * @return The byte buffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array size equals the synced length. For example, 7 serialized bytes produce a
        // 7-byte buffer.
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes this object to a new IOBuffer and returns the buffer.
     *
     * @param  useNative  If true then a native, off heap, byte buffer will be used.
     * @return            The IO buffer
     */
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(),useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(),containerBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Indicates whether this instance is backed by a wrapped buffer. Buffer-backed instances cannot sync
     * their own field state (the backing buffer is the field state).
     *
     * @return True if this instance is bufferbacked, otherwise false
    */
    public final boolean isBufferBacked() { return true; }

    /**
     * Gets the length of this object serialized to a native (off-heap) buffer.
     *
     * @return    the length
     */
    @JsonIgnore()
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Serializes this object to a native (off-heap) buffer.
     *
     * @param  address  Native address
     * @param  pos The position to serialize to
     * @return The quantity of bytes written
     */
    public final int serializeToNative(final long address, int pos) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, pos, length);
        return length;
    }

    /**
     * Deserializes data from a PktBuffer containing a valid serialized representation of this object and a specific desync policy.
     * @return This object.
     * 
     * @param  buffer          Buffer to read from
     * @param  pos             Position to begin deserialization from
     * @param  length          Length of data to deserialize
     * @param  desyncPolicy The desync policy to apply to the bytes.
     */
    private final BackingBufferSizeTestEntity deserializeFromPacketBuffer(final PktBuffer buffer, int pos, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // The reset comes before the copy so that fields from earlier content do not survive. The
        // dirty flag is cleared because the buffer and the fields now agree.
        _container.reset();
        _container.getBackingBuffer().putFrom(0,buffer,pos,length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this object to a given length of from buffer.
     * @return This object.
     *
     * @param  buffer  Buffer to write to
     * @param  pos     The position the serialized representation of the object is located
     * @param  length  The quantity of serialized data to operate on
     */
    private final BackingBufferSizeTestEntity deserializeFromPacketBuffer(final PktBuffer buffer, int pos,final int length) {
        return deserializeFromPacketBuffer(buffer,pos,length,XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this object from a given length IOElasticBuffer with a given desync policy. This
     * operation does not affect the indexes of the source buffer.
     * @return This object.
     *
     * @param  buffer          Buffer to read from
     * @param  offset             Where to begin deserialization from
     * @param  length          Length of data to deserialize
     * @param  desyncPolicy The desync policy to apply to the bytes.
     */
    public final BackingBufferSizeTestEntity deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0,buffer,offset,length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this object from remaining data in a IOElasticBuffer without affecting the indexes of the original buffer.
     * @return This object.
     *
     * @param  buffer  Buffer to read from
     * @param  offset     Where to begin deserialization from
     * @param  length  Length of data to deserialize
     */
    public final BackingBufferSizeTestEntity deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
        return deserializeFromIOElasticBuffer(buffer,offset,length,XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this object from an array and a specific desync policy.
     * @param  b               Buffer to read from
     * @param  desyncPolicy The desync policy to apply to the bytes.
     * @return This object.
     */
    public final BackingBufferSizeTestEntity deserializeFromByteArray(final byte[] b, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0,b,0,b.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

   /**
     * Deserializes this object from an array.
     * @param  b               Buffer to read from
     * @return This object.
     */
    public final BackingBufferSizeTestEntity deserializeFromByteArray(final byte[] b) {
        return deserializeFromByteArray(b,XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this object from a ByteBuffer containing an XBuf instance using a specific desync policy. No indexes on the specified
     * buffer are affected
     *
     * @param  buffer The buffer to deserialize from
     * @param  desyncPolicy The desync policy to apply to the bytes.
     * @return   This object.
     */
    public final BackingBufferSizeTestEntity deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies remaining() bytes starting at the buffer's position; the docs state that no
        // buffer indexes are affected.
        _container.getBackingBuffer().putFrom(0,buffer,buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this object from a ByteBuffer.
     * @return This object.
     *
     * @param  buffer  Buffer to read from
     */
    public final BackingBufferSizeTestEntity deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer,XbufDesyncPolicy.Copy);
    }

   /**
     * Deserializes data from a buffer with a given desync policy.
     * @param  address  The address to deserialize from
     * @param  offset    The offset from the address to deserialize from
     * @param  len   The lenght to deserialize 
     * @param  desyncPolicy The desync policy to apply to the bytes.
     * @return This object.
     */
    public final BackingBufferSizeTestEntity deserializeFromNative(final long address, final int offset, final int len, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0,address,offset,len);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes data from a buffer.
     * @return This object.
     *
     * @param  address  The address to deserialize from
     * @param  offset    The offset from the address to deserialize from
     * @param  len   The lenght to deserialize 
     */
    public final BackingBufferSizeTestEntity deserializeFromNative(final long address, final int offset, final int len) {
        return deserializeFromNative(address,offset,len,XbufDesyncPolicy.Copy);
    }

   /**
     * Syncs calculated XbufFields to the backing buffer. This is called by
     * the entity's container and should not be called directly.
     * @exclude
    */
    public final void sync() {

        // Let the container sync if neverSync semantics (hint bit 1) are in place
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();

        // syncDone and the dirty reset sit in finally so that a failing field sync still closes
        // the container's sync.
        try {
            // A boundary of Integer.MAX_VALUE means no field lies at or past the late-sync
            // boundary, so nothing is written after syncPrepare; the finally block still runs
            // syncDone and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();

            // Fields are written in schema order: index 0 (XRogType), then index 1 (IntField).
            // desync reads ids in the same order, so changing this order breaks round trips. A
            // field is written only if its index is at or past the boundary and it holds a value.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer,pos);
            }

            if (1 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer,pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * {@inheritDoc}
     */
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly) {

        // Skip desync if neversync semantics (hint bit 1) are in place
        if ((_optimizationHints & 1) == 1) return 0;

        // Skip desync if lazydesync semantics (hint bit 2) are in place
        if ((_optimizationHints & 2) == 2) return 0;
        int limit = buffer.getLength();
        int len = 0;
        // An empty or exhausted buffer ends parsing with the bytes consumed so far; each later
        // check does the same after every field.
        if (pos + len >= limit) return len;
        // Fields are expected in ascending id order: 1, then 32752. If an id appears out of order
        // or is unknown, parsing stops and the bytes consumed so far are returned.
        short id = XbufField.fieldId(buffer, pos + len,varintDesyncLength);
        // desync required field xRogType
        if (id == 1) {

            // desync if there is no interest mask or the field is of interest, otherwise skip it
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0L) {
                len += _fldXRogType.desync(buffer, pos + len,frameOnly);
                if (pos + len >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len,varintDesyncLength);
            } else {
                    // A field that is not of interest is still stepped over so the following field
                    // id can be read at the right offset.
                    len += XbufField.skip(buffer, pos + len,varintDesyncLength);
                if (pos + len >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len,varintDesyncLength);
            }
        }

        // desync required field IntField
        if (id == 32752) {

            // desync if there is no interest mask or the field is of interest, otherwise skip it
            if (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0L) {
                len += _fldIntField.desync(buffer, pos + len,frameOnly);
                if (pos + len >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len,varintDesyncLength);
            } else {
                    len += XbufField.skip(buffer, pos + len,varintDesyncLength);
                if (pos + len >= limit) return len;
                id = XbufField.fieldId(buffer, pos + len,varintDesyncLength);
            }
        }

        return len;
    }

    /**
     * Performs post-pool allocation initialization. This is invoked from the
     * pool's factory during entity creation. This method should not be invoked
     * directly: use {@link #create} (or the returned pool
     * entity.)
     *
     * @return    This object
     */
    @Override
    public final BackingBufferSizeTestEntity init() {

        // Clear simple fields
        clearFieldReferences();

        // Reset container info
        _container.reset();

        // Clear field flags
        Arrays.fill(_fieldBitmask,0L);

        // Switch to read/write
        readOnly = false;

        // State clearing
        _isDirty = false;

        // Done
        return this;
    }

    /**
     * Sets the pool associated with this object.
     *
     * @return    This object
     * @param  pool  A pool
     * @see       com.prilavia.util.UtlPool.Item#setPool
     */
    @Override
    public final BackingBufferSizeTestEntity setPool(final UtlPool<BackingBufferSizeTestEntity> pool) {
        _pool = pool;
        return this;
    }

    /**
     * Gets the pool associated with this object.
     *
     * @return    The pool
     * @see       #setPool
     * @see       com.prilavia.util.UtlPool.Item#getPool
     */
    public final UtlPool<BackingBufferSizeTestEntity> getPool() {
        return _pool;
    }

    /**
     * @see com.prilavia.util.UtlReferenceCountable.isReferenceCounted
     */
    public final boolean isReferenceCounted() { return true; }

   /**
     * @see com.prilavia.util.UtlReferenceCountable.acquire
     */
    public final BackingBufferSizeTestEntity acquire() {

        // After incrementing, a count of 1 or less means the count was 0 or below, so the entity
        // had already gone back to its pool. Unpooled instances (no pool) skip this check.
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        // If the pool has not been set then this object is not really
        // pooled so ignore any failure

        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    /**
     * @see com.prilavia.util.UtlReferenceCountable.getOwnerCount
     */
    public final int getOwnerCount() { return _ownershipCount.get(); }

    /**
     * @see com.prilavia.util.UtlReferenceCountable.dispose
     */
    public final void dispose() {

        // The owner that takes the count to 0 returns the entity to its pool. A count below 0
        // means dispose was called more times than create and acquire together.
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);

        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // After this put, the entity may be handed to another caller through create(), so it must
        // not be touched again.
        if (val == 0 && _pool != null) _pool.put(this);

    }
    // Undisposes this entity
    private final BackingBufferSizeTestEntity undispose() {

        // getAndSet(1) hands exactly one owner to the caller of create(). A previous count other
        // than 0 means the pooled item was still owned, which is rejected only when a pool is set.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);

        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;

    }

    /**
     * Clones this entity. Prefer copyInto(...) when possible.
     *
     * @return    The clonee
     */
    @Override
    public final Object clone() {
        // Copies through the setters, so fields that are unset stay unset, and the clone is
        // writable even if this entity is read only.
        final BackingBufferSizeTestEntity clonee = create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasIntField()) clonee.setIntField(getIntField());
        return clonee;
    }

    /**
     * Performs a deep copy
     *
     * @return    The copy
     */
    public final BackingBufferSizeTestEntity copy() {
        final BackingBufferSizeTestEntity copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Performs a deep copy (socalled because it copies fields verbatim from
     * one instance into a target.)
     *
     * @param  copy  Instance to copy into
     */
    public final void copyInto(final BackingBufferSizeTestEntity copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // Syncs the source so the target gets the current field values. The target is reset and
        // takes its own copy of the bytes.
        sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0,this.getBackingBuffer().getLength());
    }

    /**
     * This method always returns true.
     *
     * @return    true.
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * The class has no mandatory compound fields, so this method
     * is a no-op.
     * @param results List of strings to fill with error messages
     * @param errorPrefix Prefix for all error messages
    */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // Null is rejected even though there is nothing to validate.
        if (results == null) { //$NON-NLS-1$
            throw new IllegalStateException("Results list cannot be null."); //$NON-NLS-1$
        }
    }

    /**
     * Returns a string representation of this object.
     *
     * @return    String representation
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); //$NON-NLS-1$
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); //$NON-NLS-1$
        final StringBuilder builder = new StringBuilder();
        builder.append("{"); //$NON-NLS-1$
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType").append("=").append(getXRogType()); //$NON-NLS-1$ //$NON-NLS-2$ 
        }
        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField").append("=").append(getIntField()); //$NON-NLS-1$ //$NON-NLS-2$ 
        }
        builder.append("}"); //$NON-NLS-1$
        return builder.toString();
    }


    /**         
     * Xbuf compound variable-length list field
     */
    public final static class ListField extends XbufListField<BackingBufferSizeTestEntity> {

        // Private constructor
        private ListField(short id, String name) {
            // The list's element field is the compound Field built with the same id and name.
            super(Type.COMPOUND_LIST,id,name,Field.create(id,name));
        }
        /**
         * Creates a variable length list field
         * @param id Field identifier
         * @param name Name of the field
         */
        public final static ListField create(short id, String name) {
            return new ListField(id, name);
        }
        /**
         * Creates a new array of the object's generic type
         * @param size Quantity of objects the array must be able to hold
         * 
         * @return A new array.
         */
        @Override
        protected final BackingBufferSizeTestEntity[] createTypeArray(final int size) {
            return new BackingBufferSizeTestEntity[size];
        }
    }


    /**         
     * Xbuf compound variable-length field	
     */
    public final static class Field extends XbufVariableLengthField<BackingBufferSizeTestEntity> {

        // Private constructor
        private Field(short id, String name) {
            super(Type.COMPOUND,id,name);
        }
        /**
         * Creates a variable length field
         * @param id 
         * @param name 
         * @return a VariableCompoundField instance        	
         */
        public final static Field create(short id, String name) {
            return new Field(id, name);
        }

        /**
         * Abstract method which returns the serialized length of a variable length field instance.
         *
         * @return The serialized length of the instance.
         * @param val Instance that has been deserialized/set.
         */
        @Override
        protected final int serializedLength(final BackingBufferSizeTestEntity val) {
            // A null value has a serialized length of 0 and writes nothing.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        /**
         * Abstract method which serializes the value of a variable length field to a buffer at the appropriate offset.
         * If the buffer size is insufficient for the type, the implementation of this method is responsible for
         * appropriately resizing the buffer.
         *
         * @return The serialized length of the instance.
         * @param val Instance that has been deserialized/set.
         * @param buffer Buffer to serialize the value to.
         * @param offset Offset to write the serialized value to
         */
        @Override
        protected final int serialize(final PktBuffer buffer, final int offset, final BackingBufferSizeTestEntity val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * Deserializes the field value from the specifed starting offset in the specified buffer
         *
         * @return The deserialized instance.
         * @param buffer Buffer to deserialize the field from.
         * @param offset Offset to read the serialized value from
         * @param length Length of the serialized value
         */
        @Override
        protected final BackingBufferSizeTestEntity deserialize(final PktBuffer buffer, final int offset, final int length) {

            // Setup
            final BackingBufferSizeTestEntity val = BackingBufferSizeTestEntity.create();

            // Preserialize
            val.deserializeFromPacketBuffer(buffer, offset, length);

            // Done
            return val;
        }

        /**
         * String representation of this object
         * @param val Instance to stringize
         * 
         * @return The string
         */
        @Override
        protected final String toString(final BackingBufferSizeTestEntity val) {
            return val.toString();
        }
    }
    // Object factory
    private final static class Factory implements UtlPool.Factory<BackingBufferSizeTestEntity> {

        /**
         * Creates a pool item.
         * @param context Context for the item.
         * 
         * @return The item
         */
        @Override
        public final BackingBufferSizeTestEntity createItem(final Object context) {
            // Pooled items are sized from the class-wide heuristic, not from a size chosen by the
            // caller.
            return new BackingBufferSizeTestEntity(BackingBufferSizeTestEntity.initialBackingBufferSize);
        }

        /**
         * Creates an array of pool items.
         * @param size Quantity of objects the array must be able to hold
         * 
         * @return A new array.
         */
        @Override
        public final BackingBufferSizeTestEntity[] createItemArray(final int size) {
            return new BackingBufferSizeTestEntity[size];
        }
    }
}
