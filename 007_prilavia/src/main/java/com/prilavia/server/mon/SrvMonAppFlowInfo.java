/*
 * Holds an application flow record with two optional fields: a short type value under field id 1
 * and an int flow id under field id 16. Both live in a field container backed by a packet buffer,
 * and this object is registered as the container's desyncer. Setters and clears mark the entity
 * dirty, sync() writes set fields into the buffer, and every serialize method calls sync() first.
 * The deserialize methods reset the container, copy bytes in and desync them. Instances come from
 * a threaded pool and are reference counted, and class-wide field interest and optimization hints
 * must be fixed before the first instance is built.
 */
package com.prilavia.server.mon;

/**
 * Application flow information.
 *
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonFactory.class,vfid=32,ofid=32,typeId=104)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ 
    "id"
})
public final class SrvMonAppFlowInfo implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonAppFlowInfo>, ISrvMonAppFlowInfo
{
    public static final SrvMonAppFlowInfo[] EMPTY_ARRAY = new SrvMonAppFlowInfo[0];

    /*
     * Member Fields
     */
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Field position from which sync() writes values itself, read from the container once per
    // instance. With 0 both fields are written, with 1 only Id, and Integer.MAX_VALUE makes sync()
    // write none.
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableIntField _fldId;
    private final com.prilavia.xbuf.XbufSchema _schema;
    // Bit 0 mirrors whether XRogType has a value and bit 1 whether Id does. syncFieldBitmask
    // writes the bits, desyncFieldBitmask clears any field whose bit is off, and init() zeroes
    // them; JSON sees the bits as _xFieldBitmask_.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    
    /*
     * Class Fields
     */
    private static long[] _fieldInterestBitmask; 
    // Set by every constructor. Once true, setFieldInterest and optimizeFor throw, because each
    // constructor hands the current interest bitmask to its new schema and later changes would
    // split instances.
    private static volatile boolean _objectInstantiated;
    // Turned on by any set or clear. In the non-sparse path sync() does nothing while it is false,
    // and sync, init and every deserialize method turn it off.
    private boolean _isDirty;
    
    public static final int SPARSE_CONTENT = 0x01;
	public static final int SPARSE_INTEREST = 0x02;
	// Bit flags built from SPARSE_CONTENT and SPARSE_INTEREST. SPARSE_CONTENT makes sync() hand
	// the whole write to the container and makes desync() parse nothing, and SPARSE_INTEREST also
	// makes desync() return 0.
	private static int _optimizationHints;

    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    
    /*
     * Pooling
     */
	private static final Factory _factory = new Factory();
	// Threaded pool whose new items come from Factory. create() draws from it, and dispose() puts
	// an item back into whatever pool setPool recorded once its owner count reaches zero.
	private static final com.prilavia.util.UtlPool<SrvMonAppFlowInfo> _entityPool = 
	    com.prilavia.util.UtlPool.create(
            "xbuf.entity", 
            "SrvMonAppFlowInfoXbufEntity.0.104",
            _factory, 
            com.prilavia.util.UtlPool.Params.create().setThreaded(true)
            );
	
	/*
	 * Reference Tracking
	 */
	private final com.prilavia.util.UtlReferenceTracker _refTracker;
	// Owner count: 0 while idle, 1 after create(), raised by acquire() and lowered by dispose().
	private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
	private com.prilavia.util.UtlPool<SrvMonAppFlowInfo> _pool;
    
    /*
     * Read-only flag
     */
    private boolean readOnly;

    /**
     * Creates an SrvMonAppFlowInfo.
     */
    public SrvMonAppFlowInfo()
    {
        // Each instance builds its own schema, so the two field objects and their values are never
        // shared between entities.
        _schema = SrvMonAppFlowInfo.createSchema();
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
        _fldId = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)16);
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // Applies the class-wide interest bitmask to this schema and wires this object in as the
        // desyncer. A null bitmask, when setFieldInterest was never called, later makes desync()
        // parse every field.
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.pkt.PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

	/*
	 * Pooling
	 */
    public static SrvMonAppFlowInfo create() 
	{
		// get(null) passes no creation hint. undispose() then sets the owner count to 1 and throws
		// if the pooled item still had owners.
		return _entityPool.get(null).undispose();
	}

    public static SrvMonAppFlowInfo createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        SrvMonAppFlowInfo entity = create();
        // The whole array is placed at offset 0 of the pooled entity's backing buffer, then the
        // container parses it with the given policy.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonAppFlowInfo createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    public static SrvMonAppFlowInfo createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonAppFlowInfo createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        // Bit 0 (XRogType) is always set whatever the list holds, and bit 1 only when the list
        // contains 16. For example, [16] gives 0b11 and an empty list gives 0b01, while a null
        // list throws from contains().
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L << 0;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 1L << 1;
    }

    private final void clearFieldReferences()
    {
    }

	// Both clears mark the entity dirty, so the next sync() rewrites the buffer.
	public final void clearContent()
	{
	    clearXRogType();
	    clearId();
	}

    public final void syncFieldBitmask()
    {
        // Recomputes both bits from the live fields, so a bit can also be turned off, not only on.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L << 0;
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        if (hasId()) {
            _fieldBitmask[0] |= 1L << 1;
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
    }

    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L << 0) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 1L << 1) == 0) clearId();
    }

    public final com.prilavia.pkt.PktBuffer getBackingBuffer() { return _container.getBackingBuffer(); }

    // Replaces any earlier hints outright rather than OR-ing them in. Pass SPARSE_CONTENT |
    // SPARSE_INTEREST to set both.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Once set, the set and setFrom methods throw. The clear and deserialize methods do not check
    // the flag, and init() turns it off again.
    public final void setAsReadOnly() { readOnly = true; }
    public final boolean getIsReadOnly() { return readOnly; }

    /**
     * Get the field id of the XRogType attribute.
     */
    public static final int getXRogTypeFieldId() { return 1; }

    /**
     * The Rog Type
     *
    */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType") public final void setXRogType(short val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldXRogType.setValue(val); _isDirty = true; }
    
    /**
     * The Rog Type
     *
    */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final short getXRogType() { return _fldXRogType.getValue(); }
    
    /**
     * The Rog Type
     *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null");  _fldXRogType.setValueFrom(val); _isDirty = true; }
    
    /**
     * The Rog Type
     *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

    /**
     * Tests if the XRogType field has a value.
     * @return True if the field has a value. False otherwise.
     */
    public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

    /**
     * Clears the XRogType attribute.
     */
    public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true; }
    /**
     * Get the field id of the Id attribute.
     */
    public static final int getIdFieldId() { return 16; }

    /**
     * The flow ID.
     *
    */
    @com.fasterxml.jackson.annotation.JsonProperty("id") public final void setId(int val) { if (readOnly) throw new IllegalStateException("node is read only"); _fldId.setValue(val); _isDirty = true; }
    /**
    * The flow ID.
    *
    */
    @com.fasterxml.jackson.annotation.JsonProperty("id") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) public final int getId() { return _fldId.getValue(); }
    
    /**
     * The flow ID.
     *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore public final void setIdFrom(com.prilavia.xbuf.XbufVariableIntField val) { if (readOnly) throw new IllegalStateException("node is read only"); if (val == null) throw new IllegalArgumentException("val cannot be null");  _fldId.setValueFrom(val); _isDirty = true; }
    
    /**
     * The flow ID.
     *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore public final com.prilavia.xbuf.XbufVariableIntField getIdField() { return _fldId; }

    /**
     * Tests if the Id field has a value.
     * @return True if the field has a value. False otherwise.
     */
    public final boolean hasId() { return _fldId.hasValue(); }

    /**
     * Clears the Id attribute.
     */
    public final void clearId() { _fldId.clearValue(); _isDirty = true; }

    /**
     * Tests if the ADM object has been changed.
     * @return True if the ADM object has been changed. False otherwise.
     */
    public final boolean isDirty() { return _isDirty; }

    // The array slots 0 and 1 match the indexes stored for ids 1 and 16 and for the names in the
    // static lookup maps, so the order here must stay in step with those maps.
    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[2];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableIntField.create((short)16, "Id");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs, then copies the container's full length into the target buffer at offset and returns
    // that byte count. Field.serialize relies on this to write one nested element.
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) 
    {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray()
    {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the synced length, so it holds exactly the container's bytes with
        // no padding.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // A heap buffer whose capacity equals the synced container length.
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());        
        return ioBuffer;
    }

    public final boolean isBufferBacked()
    {
        return true;    
    }

    @com.fasterxml.jackson.annotation.JsonIgnore public final int getSerializeToNativeLength()
    {
        // Syncs first so the length reported matches what serializeToNative will write.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // The caller must provide at least getSerializeToNativeLength() bytes at address plus
    // addressOffset. The return value is the number of bytes written.
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final SrvMonAppFlowInfo deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        // Resetting before the copy keeps values or bytes from earlier content from surviving into
        // the new content. The dirty flag is then cleared because the fields now match the buffer.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final SrvMonAppFlowInfo deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) 
    {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppFlowInfo deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppFlowInfo deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppFlowInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // The byte count copied is buffer.remaining().
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppFlowInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    public final SrvMonAppFlowInfo deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        // Copies length bytes from address plus offset in native memory into the backing buffer
        // before parsing.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonAppFlowInfo deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Copies the synced wire bytes into the target, which ends up with this entity's content.
     */
    public final void copyInto(final SrvMonAppFlowInfo copy) {
        // The target is checked before sync(), so a rejected copy leaves this entity's dirty state
        // unchanged.
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        copy.deserializeFromPacketBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    // In the sparse-content mode the container does all the work and the dirty flag is neither
    // read nor cleared here. Otherwise only a dirty entity is rewritten.
    public final void sync()
    {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
        }
        else
        {
            if (!_isDirty) return;

            final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare() returns the buffer position where field writing starts, and each
            // field's sync() returns its byte count to advance pos.
            int pos = _container.syncPrepare();
            try
            {
                // Returning here still runs the finally block, so syncDone() is called and the
                // entity counts as clean.
                if (_lateSyncBoundary == Integer.MAX_VALUE) return;
                final boolean[] hasValues = _container.getHasValues();
                // Fields are written in ascending id order and only when hasValues marks them set.
                // With a boundary of 1, for example, only Id is written by this loop.
                if (0 >= _lateSyncBoundary) { if (hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); } }
                if (1 >= _lateSyncBoundary) { if (hasValues[_fldId.index]) { pos += _fldId.sync(buffer, pos); } }
            } 
            finally
            {
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    // Parses fields in ascending id order, each at most once, starting at pos, and returns the
    // bytes consumed. An id other than the one expected next stops parsing, so a buffer starting
    // with an unknown id yields 0.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Sparse optimization
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

        final int limit = buffer.getLength();
        int len = 0;
        // An empty or fully consumed buffer returns what was read so far without reading an id.
        if (pos + len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1)
        {
            // When interest is configured and bit 0 is off, the field's bytes are skipped without
            // touching its value. setFieldInterest always sets bit 0, so this skip only applies if
            // the bitmask is built some other way.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 0) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Also reached directly when the buffer holds only field 16, since the id read above is
        // then 16.
        if (id == 16)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L << 1) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    // Returns the entity to an empty, writable, clean state and zeroes the field bitmask. The
    // owner count is left as it is.
    @Override
	public final SrvMonAppFlowInfo init()
    {
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

	
	/*
	 * Rog pooling functionality.
	 */
	 
	 @Override
	 public final SrvMonAppFlowInfo setPool(com.prilavia.util.UtlPool<SrvMonAppFlowInfo> pool) { _pool = pool; return this; }
	 public final com.prilavia.util.UtlPool<SrvMonAppFlowInfo> getPool() { return _pool; }
	 public final boolean isReferenceCounted() { return true; }
	 // After the increment, a count of 1 or less means the entity had already been disposed. That
	 // is only treated as an error for pooled entities, and the count has already been raised when
	 // it throws.
	 public final SrvMonAppFlowInfo acquire()
	 {
		 int val = _ownershipCount.incrementAndGet();
		 if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		 if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
		 return this;
	 }
	 public final int getOwnerCount() { return _ownershipCount.get(); }
	 // Example: create() gives 1, acquire() gives 2, and two dispose() calls give 1 then 0, at
	 // which point the entity goes back to its pool. A further dispose() would reach -1 and throw.
	 public final void dispose()
	 {
		 int val = _ownershipCount.decrementAndGet();
		 if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		 if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
		 if (val == 0 && _pool != null) _pool.put(this);
	 }
		 
	 private final SrvMonAppFlowInfo undispose()
	 {
		// The count is forced to 1 before the check, so a failing call still leaves it at 1.
		int val = _ownershipCount.getAndSet(1);
		if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
		if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	 }
	 
	
	public final Object clone() 
	{
		// The clone is a new pooled entity owned by the caller. Only fields that have values are
		// copied, so unset fields stay unset and the clone is marked dirty by the setters.
		final SrvMonAppFlowInfo clonee = create();
            if (hasXRogType()) clonee.setXRogType(getXRogType());
            if (hasId()) clonee.setId(getId());
		return clonee;
	}

    public final boolean isValid()
    {
        return true;
    }

    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)	
    {
    }

    // Both fields are printed through their getters whether or not hasXRogType or hasId is true.
    @Override
    public final String toString()
    {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("Id=").append(getId());
        builder.append("}");
        return builder.toString();
    }

    /*
     * List Implementation
     */
    public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppFlowInfo>
    {
    	private ListField(short id, String name)
    	{
    		// Each list element is encoded with a Field of the same id and name.
    		super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
    	}
    		
    	public static ListField create(short id, String name)
    	{
    		return new ListField(id, name);
    	}
    	
    	@Override
        protected SrvMonAppFlowInfo[] createTypeArray(int size) { return new SrvMonAppFlowInfo[size]; }
    }

    /*
     * Field implementation.
     */
    public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppFlowInfo>
    {
    	private Field(short id, String name)
    	{
    		super(Type.COMPOUND, id, name);
    	}
    		
    	public static Field create(short id, String name)
    	{
    		return new Field(id, name);
    	}
    	
    	@Override
        protected int serializedLength(SrvMonAppFlowInfo val) { return val != null ? val._container.getSerializedLength() : 0; }

        @Override
        protected int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonAppFlowInfo val)
        {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected SrvMonAppFlowInfo deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) 
        {
            // Each decoded element is a fresh pooled entity with owner count 1, parsed with the
            // Copy policy, and the caller must dispose it.
            final SrvMonAppFlowInfo val = SrvMonAppFlowInfo.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected String toString(SrvMonAppFlowInfo val) { return val.toString(); }
    }
    
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonAppFlowInfo>
    {
        /**
         * The creation hint is ignored, and every item is a newly constructed entity.
         */
        public final SrvMonAppFlowInfo createItem(Object creationHint) 
        {
            return new SrvMonAppFlowInfo();
        }

        public final SrvMonAppFlowInfo[] createItemArray(int size)
        {
            return new SrvMonAppFlowInfo[size];
        }
    }

    /*
     * Field id lookup structures
     */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(2, 0d, 0.5d);
    // Map each field's id and name to its slot in the array built by createSchema().
    private static final java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(2);
    static
    {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Id", 1);
    }

    // Per-instance scratch object passed to every fieldId, skip and field desync call during
    // parsing.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
}
