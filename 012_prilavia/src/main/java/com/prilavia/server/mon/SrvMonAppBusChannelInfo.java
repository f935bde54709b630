package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 103)
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@JsonPropertyOrder({
    "joined",
    "name"
})
public final class SrvMonAppBusChannelInfo implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonAppBusChannelInfo>, com.prilavia.server.mon.ISrvMonAppBusChannelInfo {
    public final static SrvMonAppBusChannelInfo[] EMPTY_ARRAY = new SrvMonAppBusChannelInfo[0];
    // Defaults to a 256-byte backing buffer unless the heuristics property overrides it.
    private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonAppBusChannelInfo.class, "initialbackingbuffersize", 256);
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldJoined;
    private final com.prilavia.xbuf.XbufStringField _fldName;
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];
    private static long _fieldInterestBitmask[];
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusChannelInfo.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusChannelInfo.class);
    private final static Factory _factory = new Factory();
    private final static com.prilavia.util.UtlPool<SrvMonAppBusChannelInfo> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity", "SrvMonAppBusChannelInfoXbufEntity.0.103", _factory, com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonAppBusChannelInfo.class, com.prilavia.util.UtlPool.Params.create().setThreaded(true)));
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    private com.prilavia.util.UtlPool<SrvMonAppBusChannelInfo> _pool;
    private boolean readOnly;

    /**
     * Maps field ids and field names to the index of the field in the schema.
     */
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(3, 0.0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);
    static {
        // The ids and names map to schema indices 0 to 2. These indices must match the order of
        // the fd array in createSchema and the bit positions used in the bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("Joined", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("Name", 2);
    }

    /**
     * Constructor.
     */
    public SrvMonAppBusChannelInfo() {
        this(initialBackingBufferSize);
    }

    /**
     * Constructor.
     */
    public SrvMonAppBusChannelInfo(int initialBackingBufferSize) {
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        this._fldJoined = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("Joined");
        this._fldName = (com.prilavia.xbuf.XbufStringField)_schema.field("Name");
        this._fieldBitmask = new long[1];
        // From this point on, the field interest and optimization hints can no longer be changed.
        _objectInstantiated = true;
        this._refTracker = com.prilavia.util.UtlReferenceTracker.enabled(this.getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        this._ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // The container shares this entity's schema and sends desync callbacks back to this
        // entity. It is given the class-wide field-interest mask as it stands at construction
        // time.
        this._container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Creates a new SrvMonAppBusChannelInfo entity instance from the entity pool.
     *
     * <p>
     * The {@link #dispose} method must be called to release the entity to the entity pool.
     *
     * <pre><code class="language-java">
     *
     * SrvMonAppBusChannelInfo entity = SrvMonAppBusChannelInfo.create();
     *
     * ....
     *
     * Use the entity
     *
     * ....
     *
     * entity.dispose();
     *
     * </code></pre>
     *
     * @return
     *    An entity instance from the entity pool.
     *
     * @see #dispose
     */
    public static SrvMonAppBusChannelInfo create() {
        // undispose marks the caller as the single owner, so one matching dispose returns the
        // entity to the pool.
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates a new SrvMonAppBusChannelInfo entity instance from the entity pool.
     *
     * <p>
     * This method allows explicitly specification of the desync policy to
     * control whether buffer backed values are copied or referenced from the
     * serialized container buffer, or whether the serialized data should be
     * copied and exposed via buffer backed values.
     *
     * <p>
     * The {@link #dispose} method must be called to release an entity to the entity pool.
     *
     * <pre><code class="language-java">
     *
     * SrvMonAppBusChannelInfo entity = SrvMonAppBusChannelInfo.createFromSerializedXbufContainer(serializedXbufEntity);
     *
     * ....
     *
     * Use the entity
     *
     * ....
     *
     * entity.dispose();
     *
     * </code></pre>
     *
     * @param serializedContainer
     *    A byte array with serialized Xbuf container data.
     * @param desyncPolicy
     *    How buffer-backed fields should be handled.
     *
     * @return
     *    An instance from the entity pool.
     *
     * @see #dispose
     */
    public static SrvMonAppBusChannelInfo createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        SrvMonAppBusChannelInfo entity = create();
        // The bytes are written at offset 0 of the pooled entity's backing buffer. The container
        // is not reset first, unlike the deserializeFrom methods.
        entity._container.getBackingBuffer().putFrom(0,  serializedContainer,  0,  serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates a new SrvMonAppBusChannelInfo entity instance from the entity pool.
     *
     * <p>
     * The contents of the buffer will be deserialized into the new entity instance. The
     * {@link #dispose} method must be called to release an entity to the entity pool.
     *
     * <pre><code class="language-java">
     *
     * SrvMonAppBusChannelInfo entity = SrvMonAppBusChannelInfo.createFromSerializedXbufContainer(serializedXbufEntity);
     *
     * ....
     *
     * Use the entity
     *
     * ....
     *
     * entity.dispose();
     *
     * </code></pre>
     *
     * @param serializedContainer
     *    A byte array with serialized Xbuf container data.
     *
     * @return
     *    An instance from the entity pool.
     *
     * @see #dispose
     */
    public static SrvMonAppBusChannelInfo createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer,  com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Creates a new SrvMonAppBusChannelInfo entity instance from the entity pool.
     *
     * <p>
     * This method allows explicitly specification of the desync policy to
     * control whether buffer backed values are copied or referenced from the
     * deserialized array, or whether the data should be
     * copied and exposed via buffer backed values.
     *
     * <p>
     * The {@link #dispose} method must be called to release an entity to the entity pool.
     *
     * <pre><code class="language-java">
     *
     * SrvMonAppBusChannelInfo entity = SrvMonAppBusChannelInfo.createFrom(serializedXbufEntity);
     *
     * ....
     *
     * Use the entity
     *
     * ....
     *
     * entity.dispose();
     *
     * </code></pre>
     *
     * @param serializedContainer
     *    A byte array with serialized Xbuf container data.
     * @param desyncPolicy
     *    How buffer-backed fields should be handled.
     *
     * @return
     *    An instance from the entity pool.
     *
     * @see #dispose
     */
    public static SrvMonAppBusChannelInfo createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates a new SrvMonAppBusChannelInfo entity instance from the entity pool.
     *
     * <p>
     * The contents of the array will be deserialized into the new entity instance. The
     * {@link #dispose} method must be called to release an entity to the entity pool.
     *
     * <pre><code class="language-java">
     *
     * SrvMonAppBusChannelInfo entity = SrvMonAppBusChannelInfo.createFrom(serializedXbufEntity);
     *
     * ....
     *
     * Use the entity
     *
     * ....
     *
     * entity.dispose();
     *
     * </code></pre>
     *
     * @param serializedContainer
     *    A byte array with serialized Xbuf container data.
     *
     * @return
     *    An instance from the entity pool.
     *
     * @see #dispose
     */
    public static SrvMonAppBusChannelInfo createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy for new entity instances.
     *
     * <p>
     * The desync policy is the policy used to determine how data is handled when it's desynced. See {@link com.prilavia.xbuf.XbufDesyncPolicy}
     * for the list of available policies, and their tradeoffs and benefits.
     *
     * @param val
     *    The policy to apply for desync.
     *
     * @see com.prilavia.xbuf.XbufDesyncPolicy
     */
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)  {
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy is the policy used to determine how data is handled
     * when it's desynced. See {@link com.prilavia.xbuf.XbufDesyncPolicy} for the list of available policies, and their
     * tradeoffs and benefits.
     *
     * @return
     *    The desync policy for new entity instances.
     *
     * @see com.prilavia.xbuf.XbufDesyncPolicy
     */
    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()  {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest for entities of this type.
     *
     * <p>
     * Fields whose ids are in the provided list will be desynced; the other fields are skipped
     * during deserialization. The "xRogType" field is always of interest.
     *
     * <p>
     * This method must be called before the first instance of this class is instantiated.
     *
     * @param fieldIds
     *    The list of ids of the fields of interest.
     */
    public static final void setFieldInterest(List<Integer> fieldIds)  {
        // The interest mask is read when each instance builds its container. Changing it
        // afterwards would leave older and newer instances decoding different field sets, so it
        // can only be set before the first instance exists.
        if(_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Bit 1 (XRogType) is always set. Bit 2 is field id 17 (Joined) and bit 4 is field id 16
        // (Name), matching the schema indices 0, 1 and 2. Ids not in the schema are ignored. For
        // example, the list [16] gives a mask of 5.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if(fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 2;
        }
        if(fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 4;
        }
    }

    private final void clearFieldReferences() {
    }

    /**
     * Clears the content of this SrvMonAppBusChannelInfo entity.
     *
     * <p>
     * This resets all fields in the entity.
     *
     */
    public final void clearContent()  {
        clearXRogType();
        clearJoined();
        clearName();
    }

    /**
     * Re-syncs the _fieldBitmask array based on current field values.
     */
    public final void syncFieldBitmask()  {
        // Bit 1 is XRogType, bit 2 is Joined and bit 4 is Name. Each bit is set or cleared to
        // match whether that field currently holds a value.
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if(hasJoined()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }
        if(hasName()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~4;
        }
    }

    /**
     * Updates field state based on contents of the _fieldBitmask array.
     */
    public final void desyncFieldBitmask()  {
        // A clear bit clears its field. A set bit leaves the field as it is, so this method can
        // only remove values, never add them.
        if((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & 2) == 0) {
            clearJoined();
        }
        if((_fieldBitmask[0] & 4) == 0) {
            clearName();
        }
    }

    /**
     * Returns the backing buffer for this entity.
     *
     * <p>
     * This should be called with care and only when the entity is known to be clean.
     *
     * @return
     *    The backing buffer for this entity.
     */
    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Specifies one or more optimization hints to apply.
     *
     * <p>
     * This must be called before the first instance of this class is instantiated.
     *
     * @param val The optimization hint(s) to apply.
     */
    public static final void optimizeFor(int val) {
        // The hints are read on every sync and desync call. Changing them after instances exist
        // would switch those instances between modes partway through their use.
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * Puts the node into read-only mode.
     *
     * <p>
     * This mode is used to prevent accidental changes to the node's fields once it's been prepared for send.
     *
     */
    public final void setAsReadOnly()  {
        this.readOnly = true;
    }

    /**
     * Returns whether this node is in read-only mode or not.
     *
     * @return
     *    True if the node is in read-only mode, false otherwise.
     */
    public final boolean getIsReadOnly()  {
        return this.readOnly;
    }

    /**
     * Sets the contents for all fields of the entity from the supplied buffer.
     *
     * <pre><code class="language-java">
     *
     * SrvMonAppBusChannelInfo entity = SrvMonAppBusChannelInfo.create();
     *
     * entity.setPreserializedFields(...);
     *
     * ...
     *
     * entity.dispose();
     *
     * </code></pre>
     *
     * @param buffer
     *    A buffer that contains a collection of serialized properties.
     */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        final int length = buffer.getLength();
        if(length > 0) {
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer is used only for this load. The caller's policy is restored in
                // the outer finally, even if deserialization throws.
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // Only the first getLength() bytes of the borrowed buffer are valid data. The
                    // buffer is released whether or not deserialization succeeds.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // An empty buffer still goes through deserialization, with an empty array, so the
            // container is reset and every field ends up unset.
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * Returns the field id for "xRogType".
     *
     * @return
     *    The field id for "xRogType".
     */
    public static final int getXRogTypeFieldId() { return 1; }

    /**
     * Sets "xRogType".
     *
     * @param val
     *    The new value of "xRogType".
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    /**
     * Returns the value of "xRogType".
     *
     * @return
     *    The value of "xRogType".
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()  {
        return this._fldXRogType.getValue();
    }

    /**
     * Copies the value of "xRogType" from the supplied variable short field.
     *
     * @param val
     *    The value of "xRogType" is copied from this field.
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable short field for "xRogType".
     *
     * @return
     *    The variable short field for "xRogType".
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()  {
        return this._fldXRogType;
    }

    /**
     * Returns whether "xRogType" has been set or not.
     *
     * @return
     *    True if "xRogType" has been set, false otherwise.
     */
    public final boolean hasXRogType()  {
        return this._fldXRogType.hasValue();
    }

    /**
     * Clears the value of "xRogType".
     *
     * <p>
     * After clearing "xRogType", calling {@link #hasXRogType} will return false.
     *
     */
    public final void clearXRogType()  {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field id for "joined".
     *
     * @return
     *    The field id for "joined".
     */
    public static final int getJoinedFieldId() { return 17; }

    /**
     * Sets "joined".
     *
     * @param val
     *    The new value of "joined".
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonProperty("joined")
    public final void setJoined(boolean val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldJoined.setValue(val);
        this._isDirty = true;
    }

    /**
     * Returns the value of "joined".
     *
     * @return
     *    The value of "joined".
     */
    @JsonProperty("joined")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getJoined()  {
        return this._fldJoined.getValue();
    }

    /**
     * Copies the value of "joined" from the supplied variable boolean field.
     *
     * @param val
     *    The value of "joined" is copied from this field.
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonIgnore
    public final void setJoinedFrom(com.prilavia.xbuf.XbufVariableBooleanField val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldJoined.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the variable boolean field for "joined".
     *
     * @return
     *    The variable boolean field for "joined".
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getJoinedField()  {
        return this._fldJoined;
    }

    /**
     * Returns whether "joined" has been set or not.
     *
     * @return
     *    True if "joined" has been set, false otherwise.
     */
    public final boolean hasJoined()  {
        return this._fldJoined.hasValue();
    }

    /**
     * Clears the value of "joined".
     *
     * <p>
     * After clearing "joined", calling {@link #hasJoined} will return false.
     *
     */
    public final void clearJoined()  {
        this._fldJoined.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns the field id for "name".
     *
     * @return
     *    The field id for "name".
     */
    public static final int getNameFieldId() { return 16; }

    /**
     * Sets "name".
     *
     * @param val
     *    The new value of "name".
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonProperty("name")
    public final void setName(String val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        // A null name clears the field instead of storing null. getName then reports it as absent.
        if(val != null) {
            this._fldName.setValue(val);
        } else {
            this._fldName.clearValue();
        }
        this._isDirty = true;
    }

    /**
     * Returns the value of "name".
     *
     * @return
     *    The value of "name".
     */
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName()  {
        return this._fldName.getValue();
    }

    /**
     * Lends the supplied value of "name".
     *
     * @param val
     *    The value of "name".
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonIgnore
    public final void lendName(com.prilavia.lang.XString val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued XString clears the name. Otherwise the value is
        // stored without copying, so it must be immutable and must not change later.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setName((String) null);
        } else {
            if(!val.isImmutable())
               throw new IllegalArgumentException("value is mutable");
            this._fldName.setValue(val);
            this._isDirty = true;
        }
    }

    /**
     * Sets "name" from the supplied value.
     *
     * @param val
     *    The value to be copied to "name".
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonIgnore
    public final void setNameFrom(long val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        this._fldName.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Copies the value of "name" to the provided value.
     *
     * <p>
     * If "name" has not been set then this method will return null.
     *
     * @param factory
     *    The factory for the destination value of "name"
     *
     *
     * @return
     *    The value of "name".
     *
     */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory)  {
        if(this._fldName.hasValue()) {
            // A new XString is created from the factory only when a value exists. Otherwise null
            // is returned and the factory is not called.
            T val = factory.create(false);
            this._fldName.getValueTo(val);
            return val;
        } else {
            return null;
        }
    }

    /**
     * Copies "name" from the supplied value.
     *
     * @param val
     *    The value of "name" is copied from this value.
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonIgnore
    public final void setNameFrom(com.prilavia.lang.XString val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
            this._fldName.clearValue();
        } else {
            this._fldName.setValueFrom(val);
        }
        this._isDirty = true;
    }

    /**
     * Leases the value of "name" to the provided value.
     *
     * <p>
     * If "name" has not been set then this method will not modify the lease value.
     *
     * @param val
     *    The value of "name".
     *
     */
    @JsonIgnore
    public final void getNameTo(com.prilavia.lang.XString val)  {
        this._fldName.getValueTo(val);
    }

    /**
     * Gets the value of "name".
     *
     * <p>
     * If "name" has not been set then this method will return null.
     *
     *
     * @return
     *    The value of "name".
     *
     */
    @JsonIgnore
    public final com.prilavia.lang.XString getNameUnsafe()  {
        return this._fldName.getRawValue();
    }

    /**
     * Copies the value of "name" from the supplied string field.
     *
     * @param val
     *    The value of "name" is copied from this field.
     *
     * @throws IllegalStateException
     *    Thrown if the node is in read-only mode.
     */
    @JsonIgnore
    public final void setNameFrom(com.prilavia.xbuf.XbufStringField val)  {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        this._fldName.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * Returns the string field for "name".
     *
     * @return
     *    The string field for "name".
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getNameField()  {
        return this._fldName;
    }

    /**
     * Returns whether "name" has been set or not.
     *
     * @return
     *    True if "name" has been set, false otherwise.
     */
    public final boolean hasName()  {
        return this._fldName.hasValue();
    }

    /**
     * Clears the value of "name".
     *
     * <p>
     * After clearing "name", calling {@link #hasName} will return false.
     *
     */
    public final void clearName()  {
        this._fldName.clearValue();
        this._isDirty = true;
    }

    /**
     * Returns whether this entity has changed and requires syncing.
     *
     * @return
     *    Whether this entity has changed and requires syncing, false otherwise.
     */
    public final boolean isDirty()  {
        return _isDirty;
    }

    /**
     * Creates the schema used to peform runtime introspection.
     *
     * @return
     *    The runtime schema.
     *
     */
    public static final com.prilavia.xbuf.XbufSchema createSchema()  {
        com.prilavia.xbuf.XbufField fd[] = new com.prilavia.xbuf.XbufField[3];
        fd[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fd[1] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)17, "Joined");
        fd[2] = com.prilavia.xbuf.XbufStringField.create((short)16, "Name");
        return com.prilavia.xbuf.XbufSchema.create(fd, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this entity into the supplied packet buffer.
     *
     * @param buffer
     *    The packet buffer into which the entity is serialized.
     * @param offset
     *    The byte offset within the buffer at which serialization should start.
     *
     * @return
     *    The number of bytes serialized.
     */
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * Serializes the node into an array of bytes.
     *
     * <p>
     * Note that this method always serializes to a new array, allocating a new array on each invocation.
     *
     * @return
     *    A new byte array.
     */
    public final byte[] serializeToByteArray() {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the node into a new {@link java.nio.ByteBuffer}
     *
     * @return
     *    A new {@link java.nio.ByteBuffer byte buffer}.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the node into a new {@link com.prilavia.io.IOBuffer}
     *
     * @param useNative
     *    Whether the buffer uses a direct ByteBuffer or not.
     *
     * @return
     *    A new {@link com.prilavia.io.IOBuffer}.
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Returns whether this entity is backed by a buffer.
     *
     * @return
     *    true
     */
    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Returns the length of the data required to serialize this node into
     * native memory, or directly into a packet buffer.
     *
     * <p>
     * This method is used in conjunction with the {@link #serializeToNative}
     * method prepare buffers for serialization.
     *
     * @return
     *    The length of the serialized data.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        this.sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Serializes the node into native memory.
     *
     * @param address
     *    The start address of the native memory into which the node is to be serialized.
     * @param addressOffset
     *    The offset from the start of the native memory that is to be written
     *
     * @return
     *    The number of bytes serialized.
     */
    public final int serializeToNative(long address, int addressOffset) {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    /**
     * Deserializes the entity from the supplied packet buffer.
     *
     * @param buffer
     *    The packet buffer to deserialize from.
     * @param offset
     *    The byte offset at which deserialization should start.
     * @param length
     *    The length of the serialized entity.
     * @param desyncPolicy
     *    The desync policy to use for the deserialized entity.
     *
     * @return
     *    This entity instance.
     */
    private final SrvMonAppBusChannelInfo deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // reset drops any earlier content before the new bytes are copied in at offset 0. The
        // result counts as clean because the buffer and the fields agree.
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * Deserializes the entity from the supplied packet buffer.
     *
     * @param buffer
     *    The packet buffer to deserialize from.
     * @param offset
     *    The byte offset at which deserialization should start.
     * @param length
     *    The length of the serialized entity.
     *
     * @return
     *    This entity instance.
     */
    private final SrvMonAppBusChannelInfo deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the node from the supplied IOElasticBuffer.
     *
     * @param buffer
     *    The byte tbuffer to deserialize from.
     * @param offset
     *    The byte offset at which deserialization should start.
     * @param length
     *    The length of the serialized entity.
     * @param desyncPolicy
     *    The desync policy to use when desyncing the entity.
     *
     * @return
     *    This entity instance.
     */
    public final SrvMonAppBusChannelInfo deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
       this._container.desync(desyncPolicy);
       this._isDirty = false;
       return this;
    }

    /**
     * Deserializes the node from the supplied IOElasticBuffer.
     *
     * @param buffer
     *    The byte tbuffer to deserialize from.
     * @param offset
     *    The byte offset at which deserialization should start.
     * @param length
     *    The length of the serialized entity.

     * @return
     *    This entity instance.
     */
    public final SrvMonAppBusChannelInfo deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the node from a byte array.
     *
     * @param array
     *    The byte array from which the node should be deserialized.
     * @param desyncPolicy
     *    The desync policy to use for the deserialized node.
     *
     * @return
     *    This node instance.
     */
    public final SrvMonAppBusChannelInfo deserializeFromByteArray(byte []array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, array, 0, array.length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * Deserializes the node from a byte array.
     *
     * @param array
     *    The byte array from which the node should be deserialized.
     *
     * @return
     *    This node instance.
     */
    public final SrvMonAppBusChannelInfo deserializeFromByteArray(byte []array) {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the node from a {@link java.nio.ByteBuffer byte buffer}.
     *
     * @param buffer
     *    The byte buffer from which the node should be deserialized.
     * @param desyncPolicy
     *    The desync policy to use for the deserialized node.
     *
     * @return
     *    This node instance.
     */
    public final SrvMonAppBusChannelInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        // Copies from the buffer's current position up to its limit.
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * Deserializes the node from a {@link java.nio.ByteBuffer byte buffer}.
     *
     * @param buffer
     *    The byte buffer from which the node should be deserialized.
     *
     * @return
     *    This node instance.
     */
    public final SrvMonAppBusChannelInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the node from native memory.
     *
     * @param address
     *    The start address of the native memory from which the node is to be deserialized.
     * @param addressOffset
     *    The offset from the start of the native memory where data starts.
     * @param length
     *    The length of the data to deserialize.
     * @param desyncPolicy
     *    The desync policy to use for the deserialized node.
     *
     * @return
     *    This node instance.
     */
    public final SrvMonAppBusChannelInfo deserializeFromNative(long address, int addressOffset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFromNative(0, address, addressOffset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    /**
     * Deserializes the node from native memory.
     *
     * @param address
     *    The start address of the native memory from which the node is to be deserialized.
     * @param addressOffset
     *    The offset from the start of the native memory where data starts.
     * @param length
     *    The length of the data to deserialize.
     *
     * @return
     *    This node instance.
     */
    public final SrvMonAppBusChannelInfo deserializeFromNative(long address, int addressOffset, int length) {
        return deserializeFromNative(address, addressOffset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    /**
     * Syncs this entity to its serialized form.
     */
    public final void sync()  {
        // With hint bit 1 set, the container syncs itself and the dirty flag is neither checked
        // nor cleared on this path.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
        } else {
            // A clean entity is already in step with its buffer, so the rewrite is skipped.
            if(!_isDirty)
                return;
            final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
            int pos = _container.syncPrepare();
            try {
                // A late-sync boundary of Integer.MAX_VALUE means no field needs writing past
                // syncPrepare. The finally block still calls syncDone and clears the dirty flag.
                if(_lateSyncBoundary == Integer.MAX_VALUE) return;
                final boolean []hasValues = _container.getHasValues();
                // Fields are written in schema index order (0, 1, 2), and only those at or past
                // the late-sync boundary that hold a value. For example, with a boundary of 1 only
                // Joined and Name are rewritten. Each write advances pos by the bytes it used.
                if(0 >=_lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if(1 >=_lateSyncBoundary && hasValues[_fldJoined.index]) {
                    pos += _fldJoined.sync(buffer, pos);
                }
                if(2 >=_lateSyncBoundary && hasValues[_fldName.index]) {
                    pos += _fldName.sync(buffer, pos);
                }
            } finally {
                // This runs even if a field sync throws, so the container is never left in its
                // prepared state. The entity is then marked clean either way.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    /**
     * Desyncs this entity from its serialized representatino.
     *
     * @param buffer
     *     The buffer to desync.
     * @param pos
     *     The position at which to desync.
     * @param frameOnly
     *     Whether to frame the contents only.
     *
     * @return
     *     The number of bytes desynced.
     */
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Optimization hint bit 1 makes sync delegate fully to the container, and hint bit 2 also
        // disables this per-field path. In both cases 0 bytes are reported as desynced here.
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength();
        int len = 0;
        if(pos + len >= limit) return len;
        // Fields are read in schema order: id 1, then 17, then 16. Each block only runs if the
        // next id in the buffer matches, so an id out of this order or an unknown id stops
        // decoding and the bytes consumed so far are returned. Each block re-checks the limit
        // before reading another id, so a buffer that ends after any field yields a partial length
        // without reading past the end.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == 1) {
        // A null interest bitmask means setFieldInterest was never called, so every field is
        // decoded. Otherwise a field whose bit is clear is skipped by its encoded length, which
        // keeps the position correct for the fields that follow.
        len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0]&1) != 0
            ? _fldXRogType.desync(buffer, pos + len, frameOnly)
            : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
        if(pos + len >= limit) return len;
        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 17) {
        len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0]&2) != 0
            ? _fldJoined.desync(buffer, pos + len, frameOnly)
            : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
        if(pos + len >= limit) return len;
        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 16) {
        len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0]&4) != 0
            ? _fldName.desync(buffer, pos + len, frameOnly)
            : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
        if(pos + len >= limit) return len;
        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    // Used for desyncing field ids
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

    /**
     * Resets the state of this entity.
     *
     * <p>
     * All fields will be cleared and """has value""" semantics set to false.
     *
     */
    @Override
    public final SrvMonAppBusChannelInfo init()  {
        // Returns a pooled entity to the empty, writable and clean state. The ownership count is
        // not changed here.
        clearFieldReferences();
        this._container.reset();
        Arrays.fill(this._fieldBitmask, 0);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }

    /**
     * Sets the pool to which the entity is returned when disposed.
     */
    @Override
    public final SrvMonAppBusChannelInfo setPool(com.prilavia.util.UtlPool<SrvMonAppBusChannelInfo> pool)  {
        this._pool = pool;
        return this;
    }

    /**
     * Returns the pool on which the entity resides.
     *
     * @return
     *    The pool on which the entity resides, or null if the entity is unmanaged.
     */
    public final com.prilavia.util.UtlPool<SrvMonAppBusChannelInfo> getPool()  {
        return this._pool;
    }

    /**
     * Is this a reference counted object?
     *
     * @return
     *    true
     */
    public final boolean isReferenceCounted() {
        return true;
    }

    /**
     * Acquires ownership of the item.
     *
     * @return
     *    This SrvMonAppBusChannelInfo entity instance.
     */
    public final SrvMonAppBusChannelInfo acquire() {
        // Acquiring a pooled entity must raise the count above 1, because create() already set it
        // to 1. A result of 1 or less means the entity was at 0, that is, back in the pool.
        // Unpooled entities skip this check.
        final int val = _ownershipCount.incrementAndGet();
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if(val <= 1 && _pool != null)
           throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    /**
     * Returns the number of current owners.
     *
     * @return The number of current owners.
     */
    public final int getOwnerCount()  {
        return _ownershipCount.get();
    }

    /**
     * Disposes ownership of the item.
     */
    public final void dispose() {
        // The last dispose, taking the count to 0, returns a pooled entity to its pool. Going
        // below 0 means dispose was called once too often. Entities with no pool are never
        // returned anywhere.
        final int val = _ownershipCount.decrementAndGet();
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if(val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        if(val == 0 && _pool != null)
            _pool.put(this);
    }

    /**
     * Undisposes the entity from the pool.
     *
     * @return This SrvMonAppBusChannelInfo entity instance.
     */
    private final SrvMonAppBusChannelInfo undispose()  {
        // The count is forced to 1 for the new owner. If it was not 0, the pool handed out an
        // entity that still had owners.
        final int val = _ownershipCount.getAndSet(1);
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if(val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    /**
     * Clones this entity.
     *
     * <p>
     * The cloned entity is new instance drawn from the same entity pool from which this entity was drawn
     * and will need to also be {@link #dispose() disposed}.
     *
     * @return
     *    A cloned instance of this entity.
     */
    @Override
    public final Object clone() {
        // Only fields that hold values are copied, so absent fields stay absent in the clone. The
        // clone comes from the pool with one owner and must be disposed.
        final SrvMonAppBusChannelInfo clonee = create();
        if(hasXRogType())
            clonee.setXRogType(getXRogType());
        if(hasJoined())
            clonee.setJoined(getJoined());
        if(hasName())
            clonee.setName(getName());
        return clonee;
    }

    /**
     * Creates a copy of this SrvMonAppBusChannelInfo entity.
     *
     * <p>
     * This is similar to the {@link #clone} method but simply returns an object of the correct type
     * as opposed to {@code java.lang.Object}
     *
     *
     * @return A copied instance of this SrvMonAppBusChannelInfo entity.
     */
    public final SrvMonAppBusChannelInfo copy() {
        final SrvMonAppBusChannelInfo copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies this SrvMonAppBusChannelInfo entity into the provided entity.
     *
     * <p>
     * The previous content of the destination entity is replaced.
     *
     *
     * @param copy The entity to receive the copy.
     *
     * @throws IllegalStateException
     *    Thrown if the target node is in read-only mode.
     */
    public final void copyInto(SrvMonAppBusChannelInfo copy)  {
        // The source is synced first so its buffer holds its current field values. The target's
        // old content is then replaced by a byte copy of that buffer.
        if(copy.readOnly)
            throw new IllegalStateException("target is read only");
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    /**
     * Validates this entity's fields.
     *
     * @return
     *    Whether or not the entity contains valid data
     *
     * @see #getValidationErrors
     */
    public final boolean isValid() {
        return true;
    }

    /**
     * Gets validation errors for this entitys data.
     *
     * @param result
     *    A list that will be populated with validation errors.
     * @param prefix
     *    A prefix for each error.
     */
    public final void getValidationErrors(List<com.prilavia.lang.XString> result, String prefix) {
    }

    /**
     * Returns a string representation of this entity.
     *
     * @return
     *    A string containing all fields that have values.
     */
    @Override
    public final String toString() {
        // The date format is not used by any of the current fields.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        // The counter puts a comma before every field except the first one that is printed. For
        // example, Joined and Name alone print as {Joined=true,Name=x}.
        if(hasXRogType())
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if(hasJoined())
            builder.append(0 == c++ ? "" : ",").append("Joined=").append(getJoined());
        if(hasName())
            builder.append(0 == c++ ? "" : ",").append("Name=").append(getName());
        builder.append("}");
        return builder.toString();
    }

    /**
     * A field implementation for fields that contain a list of SrvMonAppBusChannelInfo entities.
     *
     * @see ListField
     *
     */
    public static final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonAppBusChannelInfo> {
        /**
         * Private constructor
         */
        private ListField(short id,String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, SrvMonAppBusChannelInfo.Field.create(id,name));
        }

        /**
         * Factory method to create a new instance of this field.
         * @param id
         *    The field id of this field.
         * @param name
         *    The field name of this field.
         *
         * @return
         *    A new instance of this field.
         */
        public static ListField create(short id, String name) {
            return new ListField(id,name);
        }

        /**
         * Creates a strongly typed array
         *
         * @return
         *    A strongly typed array
         */
        @Override
        protected final SrvMonAppBusChannelInfo[] createTypeArray(int size) {
            return new SrvMonAppBusChannelInfo[size];
        }
    }

    /**
     * A field for fields that contain a single SrvMonAppBusChannelInfo entity.
     *
     * @see ListField
     *
     */
    public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonAppBusChannelInfo> {
        /**
         * Private constructor
         */
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }

        /**
         * Factory method to create a new instance of this field.
         * @param id
         *    The field id of this field.
         * @param name
         *    The field name of this field.
         *
         * @return
         *    A new instance of this field.
         */
        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        /**
         * Returns the length of the data required to serialize the supplied value.
         *
         * @param val
         *    The value to serialize.
         *
         * @return
         *    The length of the data required to serialize the value, 0 for a null value.
         */
        @Override
        protected final int serializedLength(SrvMonAppBusChannelInfo val) {
            // A null value takes no bytes, and the serializer writes nothing for it.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        /**
         * Writes the supplied value to the given destination packet buffer.
         *
         * @param buffer
         *    The packet buffur to which the value is to be serialized.
         * @param offset
         *    The address offset at which data is to be written.
         * @param val
         *    The value to serialize.
         *
         * @return
         *    The number of serialized bytes.
         */
        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonAppBusChannelInfo val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * Deserializes data from the packet buffer at the given offset.
         *
         * @param buffer
         *    The packet buffer from which the value is to be deserialized.
         * @param offset
         *    The address offset at which data is to be read.
         * @param length
         *    The length of the data to be read.
         */
        @Override
        protected final SrvMonAppBusChannelInfo deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            // Each decoded element is a newly pooled entity, so whoever holds it must dispose it.
            SrvMonAppBusChannelInfo val = SrvMonAppBusChannelInfo.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        /**
         * Returns the supplied value as a string.
         *
         * @param val
         *    The value to return as a string.
         */
        @Override
        protected final String toString(SrvMonAppBusChannelInfo val) {
            return val.toString();
        }
    }

    /**
     * A factory for creating new {@link com.prilavia.server.mon.SrvMonAppBusChannelInfo} instances.
     */
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonAppBusChannelInfo> {
        /**
         * Creates a new {@link com.prilavia.server.mon.SrvMonAppBusChannelInfo} instance.
         *
         * @return A new {@link com.prilavia.server.mon.SrvMonAppBusChannelInfo} instance.
         */
        @Override
        public final SrvMonAppBusChannelInfo createItem(Object param) {
            return new SrvMonAppBusChannelInfo(initialBackingBufferSize);
        }


        /**
         * Returns a strongly typed array of SrvMonAppBusChannelInfo instances.
         *
         * @param size
         *    The size of the array.
         *
         * @return A strongly typed array of SrvMonAppBusChannelInfo instances.
         */
        @Override
        public final SrvMonAppBusChannelInfo[] createItemArray(int size) {
            return new SrvMonAppBusChannelInfo[size];
        }

    }

}
