package com.prilavia.server.mon;

import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=103)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={"joined","name"})
@SuppressWarnings({"unused","unchecked","deprecation","rawtypes","cast"})
public final class SrvMonAppBusChannelInfo implements IXbufDesyncer, UtlPool.Item<SrvMonAppBusChannelInfo>, ISrvMonAppBusChannelInfo {
    private com.prilavia.xbuf.XbufFieldContainer _container = null;
    private int _lateSyncBoundary = 0;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldJoined;
    private final com.prilavia.xbuf.XbufStringField _fldName;
    // Each instance builds its own schema. The field handles below are looked up from it by field
    // id.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private static long[] _fieldInterestBitmask = null;
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty = false;
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints = 0;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    private static final Factory _factory = new Factory();
    // Pool shared by all threads (threaded). Instances come from create() and go back through
    // dispose() once the owner count reaches zero.
    private static final UtlPool<SrvMonAppBusChannelInfo> _entityPool = UtlPool.create("xbuf.entity", "SrvMonAppBusChannelInfoXbufEntity.0.103", _factory, UtlPool.Params.create().setThreaded(true));
    private final UtlReferenceTracker _refTracker;
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    private UtlPool<SrvMonAppBusChannelInfo> _pool;
    private boolean readOnly;
    /**
     * Creates a new instance of SrvMonAppBusChannelInfo. 
     **/
    public SrvMonAppBusChannelInfo() {
        // The ids passed to field() must match those in createSchema(): 1 for XRogType, 17 for
        // Joined and 16 for Name.
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
        _fldJoined = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field((short)17);
        _fldName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)16);
        // Once this is set, setFieldInterest() and optimizeFor() throw. The interest bitmask has
        // just been read into this instance's schema, so changing it later would give instances
        // different views.
        _objectInstantiated = true;
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // The container starts on a 256-byte packet buffer and desyncs through this object. The
        // schema receives the interest bitmask, which is null unless setFieldInterest() ran first.
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.pkt.PktSerializable)null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Cached for sync(). Fields whose schema index is below this boundary are skipped there,
        // and Integer.MAX_VALUE skips the per-field writes entirely.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    /**
     * Obtains a instance of SrvMonAppBusChannelInfo from the pool. Use {@link #acquire} and {@link #dispose}
     * to manage reference counting. This object is initialized and ready to be populated.
     * @return A initialized instance of SrvMonAppBusChannelInfo
     */ 
    public static SrvMonAppBusChannelInfo create() {
        // undispose() expects the pooled item to have an owner count of 0 and sets it to 1. The
        // caller therefore owns one reference and must dispose() it once.
        return _entityPool.get(null).undispose();
    }
    /**
     * Create the entity from the specified serialized XbufContainer.
     */ 
    public static SrvMonAppBusChannelInfo createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        SrvMonAppBusChannelInfo entity = create();
        // The bytes are copied to offset 0 of the backing buffer, so the caller may reuse the
        // array afterwards. The container is not reset first; this relies on create() returning an
        // item the pool has reinitialized.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        // Field values are read out of the copied bytes according to the given policy.
        entity._container.desync(desyncPolicy);
        return entity;
    }
    /**
     * Create the entity from the specified serialized XbufContainer. This is equivalent to
     * {@link #createFromSerializedXbufContainer(byte[], com.prilavia.xbuf.XbufDesyncPolicy)} with a desync policy of
     * {@link com.prilavia.xbuf.XbufDesyncPolicy#Copy}.
     */ 
    public static SrvMonAppBusChannelInfo createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    /**
     * Create the entity from the specified serialized XbufContainer.
     * See {@link #createFromSerializedXbufContainer}
     */ 
    public static SrvMonAppBusChannelInfo createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    /**
     * Create the entity from the specified serialized XbufContainer.
     * See {@link #createFromSerializedXbufContainer}
     */ 
    public static SrvMonAppBusChannelInfo createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    /**
     * Sets the desync policy to apply for the damaged fields of all / this message
     * type.
     * <p>
     * The desync policy determines what level of defensive copying is done to protect message
     * handlers from the underlying receive buffer being overwritten in subsequent asynchronous
     * receive calls from native code.
     * @param desyncPolicy The desync policy to apply.
     */ 
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // This is static, so it affects every instance of this type.
        _desyncPolicy = desyncPolicy;
    }
    /**
     * gets the desync policy to apply for the damaged fields of all / this message
     * type.
     * @return desyncPolicy The desync policy.
     */ 
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
         return _desyncPolicy;
    }
    /**
     * Sets the ids of the fields to desync. XRogType is always of interest.
     * @throws IllegalStateException if the first object of this type has already been instantiated
     */ 
    public final static void setFieldInterest(java.util.List<Integer> fids) {
        // Each instance captures the mask in its constructor (see above), so the mask cannot
        // change once any instance exists.
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Bit n stands for the field at schema index n. XRogType is bit 1 (index 0), Joined is bit
        // 2 (index 1) and Name is bit 4 (index 2). Ids that are not listed leave their bit clear,
        // and desync() then skips those fields.
        _fieldInterestBitmask = new long[1];
        // This is set unconditionally, whatever the list holds.
        _fieldInterestBitmask[0] |= 1L; // XRogType
        if (fids.contains(17)) _fieldInterestBitmask[0] |= 2L; // Joined
        if (fids.contains(16)) _fieldInterestBitmask[0] |= 4L; // Name
    }
    /**
     * Applies the specified optimization hints.
     * <p>
     * These optimizations are are hints and are ignored by some encodings
     * @param optimizationHints a bit vector composed of any of the
     * following values ORed together:
     * <ul>
     * <li>{@link #SPARSE_CONTENT} : Hints that the content of the xbuf message is likely to be sparsely populated</li>
     * <li>{@link #SPARSE_INTEREST} : Hints that the xbuf message is likely to be configured with sparse field interest</li>
     * </ul>
     * @throws IllegalStateException if the first object of this type has already been instantiated
     */ 
    public final static void optimizeFor(int optimizationHints) {
        // The hints are static and are read by sync() and desync() on every instance, so they are
        // fixed before the first instance exists.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = optimizationHints;
    }
    private final void clearFieldReferences() {
    }
    /**
     * Clears all field values
     */ 
    public final void clearContent() {
        // Each clear also marks the entity dirty, so the next sync() rewrites the buffer.
        clearXRogType();
        clearJoined();
        clearName();
    }
    /**
     * Helper method to sync field bitmask. Used internally.
     * @see #desyncFieldBitmask()
     */ 
    public final void syncFieldBitmask() {
        // Bit layout matches setFieldInterest(): 1 is XRogType, 2 is Joined and 4 is Name. Every
        // bit is both set and cleared, so stale bits from earlier values never survive.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasJoined()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
        if (hasName()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
    }
    /**
     * Helper method to desync field bitmask. Used internally.
     * @see #syncFieldBitmask()
     */ 
    public final void desyncFieldBitmask() {
        // This is the inverse of syncFieldBitmask(). A clear bit clears the field, but a set bit
        // does not restore a value; it only keeps what is already there.
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
        if ((_fieldBitmask[0] & 2L) == 0L) clearJoined();
        if ((_fieldBitmask[0] & 4L) == 0L) clearName();
    }

    /**
     * Return the buffer backing this message. Please note that if
     * modifications are made to this message, {@link #sync()} must be
     * called to ensure that the underlying buffer is populated.
     */ 
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        // The buffer's contents reflect only the last sync(). Any setter called since then leaves
        // it stale.
        return _container.getBackingBuffer();
    }
    /**
     * Make this message immutable. Once set, calls to methods that mutate will cause a
     * IllegalStateException to be thrown.
     * Note that this is a shallow operation and does not affect references to nested messages
     */ 
    public final void setAsReadOnly() {
         // There is no way to clear the flag except init(), which the pool runs. Only the setters
         // check it; the clear methods do not.
         readOnly = true;
    }
    /**
     * Returns true if this message has been set to read only - see {@link #setAsReadOnly}
     */ 
    public final boolean getIsReadOnly() {
         return readOnly;
    }
    /**
     * Gets the field id of the field XRogType
     * @return This field's id
     */ 
    public final static int getXRogTypeFieldId() {
        return 1; //tag
    }
    /**
     * Sets the field XRogType
     * @param val The field value to set
     * @throws IllegalStateException if this entity is read only
     */ 
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // The read-only check comes first, so a rejected call leaves both the value and the dirty
        // flag untouched.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    /**
     * Returns the field XRogType
     * @return The field's value. If the field has not value, the return value is undefined.
     * @see #hasXRogType
     */ 
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // The result is meaningful only when hasXRogType() is true.
        return _fldXRogType.getValue();
    }
    /**
     * Sets the field XRogType
     * @param val The field from which value is to be taken. This field may be the same as the field being set.
     * @throws IllegalStateException if this entity is read only
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source is rejected rather than being treated as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the field XRogType
     * @return The field
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    /**
     * Returns true if the field XRogType has been set
     */ 
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    /**
     * Clears the field XRogType
     */ 
    public final void clearXRogType() {
        // Clearing ignores readOnly and always marks the entity dirty.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    /**
     * Gets the field id of the field Joined
     * @return This field's id
     */ 
    public final static int getJoinedFieldId() {
        return 17; //tag
    }
    /**
     * Sets the field Joined
     * @param joined The field value to set
     * @throws IllegalStateException if this entity is read only
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("joined")
    public final void setJoined(boolean joined) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldJoined.setValue(joined);
        _isDirty = true;
    }
    /**
     * Returns the field Joined
     * @return The field's value. If the field has not value, the return value is undefined.
     * @see #hasJoined
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("joined")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getJoined() {
        // The result is meaningful only when hasJoined() is true.
        return _fldJoined.getValue();
    }
    /**
     * Sets the field Joined
     * @param val The field from which value is to be taken. This field may be the same as the field being set.
     * @throws IllegalStateException if this entity is read only
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setJoinedFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldJoined.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the field Joined
     * @return The field
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getJoinedField() {
        return _fldJoined;
    }
    /**
     * Returns true if the field Joined has been set
     */ 
    @Override
    public final boolean hasJoined() {
        return _fldJoined.hasValue();
    }
    /**
     * Clears the field Joined
     */ 
    @Override
    public final void clearJoined() {
        _fldJoined.clearValue();
        _isDirty = true;
    }
    /**
     * Gets the field id of the field Name
     * @return This field's id
     */ 
    public final static int getNameFieldId() {
        return 16; //tag
    }
    /**
     * Sets the field Name
     * @param name The field value to set
     * @throws IllegalStateException if this entity is read only
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("name")
    public final void setName(String name) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passing null clears the field, so getName() then returns null and hasName() returns
        // false.
        if (name != null) {
            _fldName.setValue(name);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }
    /**
     * Returns the field Name
     * @return The field's value. If the field has not value, null is returned.
     * @see #hasName
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("name")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }
    /**
     * Lends the specified immutable XString as the value of the field Name. An uninitialized
     * or null XString clears the field.
     * @throws IllegalArgumentException if the specified XString is mutable
     * @throws IllegalStateException if this entity is read only
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendName(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Either an uninitialized XString or one holding null counts as "no value" and clears the
        // field through setName(null).
        if (!val.isInitialized() || val.isNull()) {
            setName((String)null);
            return;
        }
        // The XString is held by reference, not copied, which is why it must be immutable.
        if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        // The field now shares the caller's instance.
        _fldName.setValue(val);
        _isDirty = true;
    }
    /**
     * Sets the field Name using the specified pointer. 
     * @param pointer The pointer from which to extract the XString to set
     * @throws IllegalStateException if this entity is read only
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNameFrom(long pointer) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The raw pointer is passed straight to the field without any checks here.
        _fldName.setValueFrom(pointer);
        _isDirty = true;
    }
    /**
     * Creates an XString with the specified factory from the value of the field Name.
     * @return The XString populated with the value of the field or null if the field has not been populated.
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> xStringFactory){
        // Reads the internal instance without copying. The factory then builds the returned value
        // from it, and no value yields null.
        XString val = getNameUnsafe();
        if (val != null) {
            return xStringFactory.create(val, false);
        } else {
            return null;
        }
    }
    /**
     * Sets the field Name from the specified mutable XString value.
     * The XString value is internally copied. When available, use the more efficient {@link #lendName} and {@link #setNameFrom(long)}
     * methods. 
     * @param val The value to set. May be null to indicate non-existence.
     * @throws IllegalStateException if this entity is read only
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNameFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference and an XString holding null are handled the same way; both clear the
        // field.
        if (val == null || val.isNull()) {
            _fldName.clearValue();
        } else {
            _fldName.setValueFrom(val);
        }
        _isDirty = true;
    }
    /**
     * Obtains the field Name into the specified XString. The specified XString must have been initialized. The
     * destination XString is left identical to the source if the source has not been populated.
     * @param val The XString into which the value of the field should be copied. Should not be null.
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getNameTo(com.prilavia.lang.XString val) {
        // If the field is empty, the destination XString is left as it was.
        _fldName.getValueTo(val);
    }
    /**
     * Returns the field Name by reference. 
     * @return The internal instance of the XString value of this field - nullable
     * @see #lendName
     * @see #setNameFrom(long)
     */ 
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getNameUnsafe() {
        // Returns the live internal instance. Changes made through it bypass readOnly and the
        // dirty flag.
        return _fldName.getRawValue();
    }
    /**
     * Sets the field Name
     * @param val The field from which value is to be taken. This field may be the same as the field being set.
     * @throws IllegalStateException if this entity is read only
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source is rejected rather than being treated as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }
    /**
     * Gets the field Name
     * @return The field
     */ 
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getNameField() {
        return _fldName;
    }
    /**
     * Returns true if the field Name has been set
     */ 
    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }
    /**
     * Clears the field Name
     */ 
    @Override
    public final void clearName() {
        // Clearing ignores readOnly and always marks the entity dirty.
        _fldName.clearValue();
        _isDirty = true;
    }
    /**
     * Returns true if the specified entity is dirty - See {@link #sync}
     */ 
    public final boolean isDirty() {
        // This is false right after init() or any deserialize call, and after sync().
        return _isDirty;
    }
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        // Array position is the schema index used by sync(), the field bitmasks and fieldMapById.
        // The order is 1, 17, 16, which is not ascending by id.
        com.prilavia.xbuf.XbufField<SrvMonAppBusChannelInfo> fields[] = new com.prilavia.xbuf.XbufField[3];
        fields[0] = (com.prilavia.xbuf.XbufVariableShortField)(com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType"));
        fields[1] = (com.prilavia.xbuf.XbufVariableBooleanField)(com.prilavia.xbuf.XbufVariableBooleanField.create((short)17,"Joined"));
        fields[2] = (com.prilavia.xbuf.XbufStringField)(com.prilavia.xbuf.XbufStringField.create((short)16,"Name"));
        // Relies on the static maps being filled in the static block that builds these lookups.
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
        // Syncs first so the copied bytes include any pending edits.
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int serializedLength = containerBuffer.getLength();
        // Returns the number of bytes written at offset, which the caller uses to advance.
        buffer.putFrom(offset, containerBuffer, 0, serializedLength);
        return serializedLength;
    }
    /**
     * Serializes the entity into a newly allocated byte array.
     **/
    public final byte[] serializeToByteArray() {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to exactly the synced length.
        byte[] buffer = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // The buffer is sized to the synced length. Whether its position is moved depends on
        // getTo().
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), direct);
        containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
        return buffer;
    }
    public final boolean isBufferBacked() {
        return true;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs so the reported length matches what serializeToNative() will then write.
        sync();
        return _container.getBackingBuffer().getLength();
    }
    public final int serializeToNative(long address, int offset) {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int serializedLength = containerBuffer.getLength();
        // The caller must supply native memory holding at least getSerializeToNativeLength() bytes
        // beyond address plus offset.
        containerBuffer.getToNative(0, address, offset, serializedLength);
        return serializedLength;
    }
    private final SrvMonAppBusChannelInfo deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // The reset comes before the copy so that no field state from the previous content
        // remains.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // The fields were just read from the buffer, so the buffer and the fields agree and no
        // sync is needed.
        _isDirty = false;
        return this;
    }
    private final SrvMonAppBusChannelInfo deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    public final SrvMonAppBusChannelInfo deserializeFromByteArray(byte[] buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final SrvMonAppBusChannelInfo deserializeFromByteArray(byte[] buffer) {
        return this.deserializeFromByteArray(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    public final SrvMonAppBusChannelInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes starting at the buffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final SrvMonAppBusChannelInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    public final SrvMonAppBusChannelInfo deserializeFromNative(long buffer, int bufferOffset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // The caller guarantees that length bytes are readable at buffer plus bufferOffset.
        _container.getBackingBuffer().putFromNative(0, buffer, bufferOffset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    public final SrvMonAppBusChannelInfo deserializeFromNative(long buffer, int bufferOffset, int length) {
        return this.deserializeFromNative(buffer, bufferOffset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    /**
     * Writes the dirty field values into the backing buffer.
     * @see #getBackingBuffer()
     */ 
    public final void sync() {
        // With SPARSE_CONTENT the container does the whole sync itself, and it does so even when
        // nothing is dirty.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if (!_isDirty) return;
        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare() gives the offset at which field writes begin. syncDone() in the finally
        // block must pair with it, even on the early return below.
        int offset = _container.syncPrepare();
        try {
            // A boundary of MAX_VALUE means nothing is written here. The finally block still
            // clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            // XRogType index=0
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                offset += _fldXRogType.sync(buffer, offset);
            }
            // Joined index=1
            if (1 >= _lateSyncBoundary && hasValues[_fldJoined.index]) {
                offset += _fldJoined.sync(buffer, offset);
            }
            // Name index=2
            if (2 >= _lateSyncBoundary && hasValues[_fldName.index]) {
                offset += _fldName.sync(buffer, offset);
            }
        } finally {
            _container.syncDone();
            // The flag is cleared even if a field write threw an exception.
            _isDirty = false;
        }
    }

    // Reused scratch space across calls, so desync() is not reentrant for one instance.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int startOffset, boolean preserveDamagedFields) {
        // With either sparse hint this returns 0, meaning no bytes were consumed here.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        final int limit = buffer.getLength();
        int offset = 0;
        // An empty buffer, or a start offset at or past the limit, consumes 0 bytes.
        if (startOffset + offset >= limit) return offset;
        // Fields are expected in write order: id 1, then 17, then 16. An id that is out of order
        // or unknown stops parsing, and the bytes consumed so far are returned.
        short fid = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        if (fid == 1) { // XRogType
            // A field outside the interest mask is skipped by its encoded length, so the parser
            // stays aligned. With no mask set, every field is decoded.
            offset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L ?  XbufField.skip(buffer, startOffset + offset, varintDesyncLength) : _fldXRogType.desync(buffer, startOffset + offset, preserveDamagedFields);
            if (startOffset + offset >= limit) return offset;
            fid = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        }
        if (fid == 17) { // Joined
            offset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L ?  XbufField.skip(buffer, startOffset + offset, varintDesyncLength) : _fldJoined.desync(buffer, startOffset + offset, preserveDamagedFields);
            if (startOffset + offset >= limit) return offset;
            fid = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        }
        if (fid == 16) { // Name
            offset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L ?  XbufField.skip(buffer, startOffset + offset, varintDesyncLength) : _fldName.desync(buffer, startOffset + offset, preserveDamagedFields);
            if (startOffset + offset >= limit) return offset;
            // The id read after the last known field is not used, and the method returns the
            // consumed length.
            fid = XbufField.fieldId(buffer, startOffset + offset, varintDesyncLength);
        }
        return offset;
    }
    /**
     * Initializes the entity with default settings. Used by the pool manager to prepare the entity for use.
     * @return The initialized entity
     */ 
    @Override
    public final SrvMonAppBusChannelInfo init() {
        clearFieldReferences();
        _container.reset();
        // The field bitmask is wiped as well, so a reused item carries no presence bits from its
        // previous user.
        java.util.Arrays.fill(_fieldBitmask, 0);
        // Pooled items always come back writable.
        readOnly = false;
        _isDirty = false;
        return this;
    }
    /**
     * Sets the pool this entity belongs to. Used by the pool manager.
     * @param pool The owning pool
     */ 
    @Override
    public final SrvMonAppBusChannelInfo setPool(UtlPool<SrvMonAppBusChannelInfo> pool) {
        _pool = pool;
        return this;
    }
    /**
     * Get the pool that this entity was obtained from. Used by the pool manager.
     */ 
    public final UtlPool<SrvMonAppBusChannelInfo> getPool() {
        return _pool;
    }
    /**
     * Returns true since this entity is reference counted.
     */ 
    public final boolean isReferenceCounted() {
        return true;
    }
    /**
     * Acquires a reference on this entity
     * @return The acquired reference
     */ 
    public final SrvMonAppBusChannelInfo acquire() {
        // After create() the count is 1, so a valid acquire gives at least 2.
        int useCount = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(useCount);
        }
        // A result of 1 or less means the count was 0, that is, the entity had already gone back
        // to the pool. Entities that are not pooled skip this check.
        if (useCount <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    /**
     * Returns the current reference count of this entity.
     */ 
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    /**
     * Disposes this entity. The reference count is decremented. If the reference count is
     * zero, the entity is returned to the pool it was obtained from if there is one.
     */ 
    public final void dispose() {
        // Each dispose() must match create() or acquire().
        int useCount = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(useCount);
        }
        // A negative count means dispose() was called more times than references were taken.
        if (useCount < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        // Only the transition to exactly 0 returns the item to the pool, so it is returned once.
        if (useCount == 0 && _pool != null) _pool.put(this);
    }
    private final SrvMonAppBusChannelInfo undispose() {
        // The count is set to 1 before the check. A failed check still leaves the count at 1.
        int useCount = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (useCount != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }
    @Override
    public final Object clone() {
        // The copy comes from the pool with its own count of 1 and is writable even if this entity
        // is read only. Only fields that have values are copied.
        final SrvMonAppBusChannelInfo clonee = create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasJoined()) clonee.setJoined(getJoined());
        // The String value is copied through setName(), so the copy does not share an XString with
        // this entity.
        if (hasName()) clonee.setName(getName());
        return clonee;
    }
    /**
     * Returns whether this entity valid. All required fields are present and valid and the length of all Strings are less than
     * the maximum length specified in the schema.
     */ 
    @Override
    public final boolean isValid() {
        // This type declares no required fields or length limits, so it is always valid.
        return true;
    }
    /**
     * Adds all errors encountered in the validation of this entity's fields to the specified list.
     * Each error is prefixed with the specified prefix to indicate context.
     * @param errors The list to which errors are added.
     * @param errorPrefix The prefix to prepend to each error added
     * @see #isValid()
     */ 
    @Override
    public final void getValidationErrors(java.util.List<XString> errors, String errorPrefix) {
    }
    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        // Unset fields print whatever their getter returns. For Name that is null.
        buffer.append("XRogType").append("=").append(getXRogType());
        buffer.append(",");
        buffer.append("Joined").append("=").append(getJoined());
        buffer.append(",");
        buffer.append("Name").append("=").append(getName());
        buffer.append("}");
        return buffer.toString();
    }
    public final static class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppBusChannelInfo> {
        private ListField(short fieldId, String fieldName) {
            // The element field shares the list's id and name.
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName)); 
        }
        public static ListField create(short fieldId, String fieldName) {
            return new ListField(fieldId, fieldName);
        }
        @Override
        protected final SrvMonAppBusChannelInfo[] createTypeArray(int size) {
            return new SrvMonAppBusChannelInfo[size];
        }
    }
    
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppBusChannelInfo> {
        private Field(short fieldId, String fieldName) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, fieldId, fieldName);
        }
        public static Field create(short fieldId, String fieldName) {
            return new Field(fieldId, fieldName);
        }
        @Override
        protected final int serializedLength(SrvMonAppBusChannelInfo val) {
            // A null value serializes to zero bytes. The value is the container's current length,
            // not necessarily the length after a sync.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonAppBusChannelInfo val) {
            // serializeToPacketBuffer() syncs the value first.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        @Override
        protected final SrvMonAppBusChannelInfo deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            // Each nested value is a new pooled instance owned by the list, and it is decoded with
            // the Copy policy.
            SrvMonAppBusChannelInfo val = SrvMonAppBusChannelInfo.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        @Override
        protected final String toString(SrvMonAppBusChannelInfo val) {
            return val.toString();
        }
    }
    
    private final static class Factory implements UtlPool.Factory<SrvMonAppBusChannelInfo> {
        @Override
        public final SrvMonAppBusChannelInfo createItem(Object context) {
            // Only the pool calls this. Each call runs the constructor, which freezes the static
            // interest and hint settings.
            return new SrvMonAppBusChannelInfo();
        }
        @Override
        public final SrvMonAppBusChannelInfo[] createItemArray(int maxPoolSize) {
            return new SrvMonAppBusChannelInfo[maxPoolSize];
        }
    }
    
    public final static SrvMonAppBusChannelInfo[] EMPTY_ARRAY = new SrvMonAppBusChannelInfo[0];
    // Maps a field id to its schema index: 1 to 0, 17 to 1 and 16 to 2.
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(3, 0d, 0.5d);
    private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(3);
    static {
        // These indexes must match the array positions in createSchema() and the bit positions in
        // the field bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("Joined", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Name", 2);
    }
}
