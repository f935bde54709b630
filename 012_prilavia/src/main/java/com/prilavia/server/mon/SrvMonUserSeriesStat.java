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
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.xbuf.XbufVariableEnumField;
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
 * SrvMonUserSeriesStat entity 
 */
@AdmGenerated(encoding="Xbuf",compatLevel="4.1.0",admVersion="Unknown Version", date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class,vfid=32,ofid=32,typeId=219)
@JsonPropertyOrder({"seriesType","name","intSeries","longSeries"})
public final class SrvMonUserSeriesStat implements IXbufDesyncer, UtlPool.Item<SrvMonUserSeriesStat>, ISrvMonUserSeriesStat {

    // The default of 256 bytes can be overridden per class through XbufHeuristics; the buffer
    // grows beyond it as needed.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonUserSeriesStat.class, "initialbackingbuffersize", 256);

    /**
     * Empty array of SrvMonUserSeriesStat
     */
    public static final SrvMonUserSeriesStat[] EMPTY_ARRAY = new SrvMonUserSeriesStat[0];

    // Wire value 0 stands for no value: it adapts to null, and a null enum adapts back to 0.
    static final XIntAdapter<SrvMonSeriesType> _adpSeriesType = new XIntAdapter<SrvMonSeriesType>() {
        public final boolean canAdaptFrom(int from) {
            // Values unknown to SrvMonSeriesType are rejected here, and adaptFrom turns them into
            // null instead of throwing.
            return from == 0 ? true : SrvMonSeriesType.hasValue(from);
        }
        @Override
        public final SrvMonSeriesType adaptFrom(int from) {
            // Unknown values map to null
            return from == 0 ? null : SrvMonSeriesType.hasValue(from) ? SrvMonSeriesType.fromValue(from) : null;
        }
        @Override public final int adaptTo(SrvMonSeriesType to) { return to == null ? 0 : to.val; }
        @Override public final SrvMonSeriesType[] newArray(int size) { return size == 0 ? SrvMonSeriesType.EMPTY_ARRAY : new SrvMonSeriesType[size]; }
    };

    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<SrvMonSeriesType> _fldSeriesType;
    private final XbufStringField _fldName;
    private final com.prilavia.server.mon.SrvMonIntSeries.Field _fldIntSeries;
    private final com.prilavia.server.mon.SrvMonLongSeries.Field _fldLongSeries;

    private final XbufSchema _schema = createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;

    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;

    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonUserSeriesStat.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonUserSeriesStat.class);

    private static final class Factory implements UtlPool.Factory<SrvMonUserSeriesStat> {
        public final SrvMonUserSeriesStat createItem(Object context) { return new SrvMonUserSeriesStat(initialBackingBufferSize); }
        public final SrvMonUserSeriesStat[] createItemArray(int capacity) { return new SrvMonUserSeriesStat[capacity]; }
    }
    private static final Factory _factory = new Factory();
    // Pooled instances are built through the Factory with the default buffer size, and the pool is
    // configured as threaded.
    private static final UtlPool<SrvMonUserSeriesStat> _entityPool = UtlPool.create("xbuf.entity", "SrvMonUserSeriesStatXbufEntity.0.219", _factory, XbufHeuristics.configurePoolParams(SrvMonUserSeriesStat.class, UtlPool.Params.create().setThreaded(true)));

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonUserSeriesStat> _pool;
    private boolean readOnly;

    // Field ids map to schema indices; the ids are not in index order (Name is 16 but index 2,
    // SeriesType is 17 but index 1).
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(5, 0.0, 0.5);
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(5);

    static {
        // These index numbers must match the array positions in createSchema and the bitmask bits
        // used in setFieldInterest and desync.
        fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1); fieldMapByName.put("SeriesType", 1);
        fieldMapById.put(16, 2); fieldMapByName.put("Name", 2);
        fieldMapById.put(18, 3); fieldMapByName.put("IntSeries", 3);
        fieldMapById.put(19, 4); fieldMapByName.put("LongSeries", 4);
    }

    /**
     * Constructs a new SrvMonUserSeriesStat.
     */
    public SrvMonUserSeriesStat() {
        this(initialBackingBufferSize);
    }

    /**
     * Constructs a new SrvMonUserSeriesStat with the specified initial backing buffer size.
     * 
     * @param initialBackingBufferSize
     *            The initial backing buffer size in bytes.
     */
    public SrvMonUserSeriesStat(final int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldSeriesType = _schema.variableLengthEnumField("SeriesType", com.prilavia.server.mon.SrvMonSeriesType.class);
        _fldName = (XbufStringField)_schema.field("Name");
        _fldIntSeries = (com.prilavia.server.mon.SrvMonIntSeries.Field)_schema.field("IntSeries");
        _fldLongSeries = (com.prilavia.server.mon.SrvMonLongSeries.Field)_schema.field("LongSeries");

        _fieldBitmask = new long[1];

        // Once set this flag is never cleared, which permanently locks setFieldInterest and
        // optimizeFor for the class.
        _objectInstantiated = true;

        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        // The schema carries the static interest mask; a null mask means every field is accepted.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Creates a pooled instance of SrvMonUserSeriesStat.
     * 
     * @return an instance of SrvMonUserSeriesStat
     */
    public static SrvMonUserSeriesStat create() {
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates an instance of SrvMonUserSeriesStat from a serialized container.
     *
     * @param serializedContainer the serialized container.
     * @param desyncPolicy the {@link com.prilavia.xbuf.XbufDesyncPolicy} for the resulting instance.  
     * @return the resulting {@link SrvMonUserSeriesStat}
     */
    public static SrvMonUserSeriesStat createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonUserSeriesStat entity = create();
        // The bytes are copied into a fresh pooled entity and decoded with the given policy; the
        // caller owns the one reference it holds.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     * Creates an instance of SrvMonUserSeriesStat from a serialized container.
     *
     * @param serializedContainer the serialized container.
     * @return the resulting {@link SrvMonUserSeriesStat}
     */
    public static SrvMonUserSeriesStat createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
   
    /**
     * Creates an instance of SrvMonUserSeriesStat from a serialized container.
     *
     * @param serializedContainer the serialized container.
     * @param desyncPolicy the {@link com.prilavia.xbuf.XbufDesyncPolicy} for the resulting instance.  
     * @return the resulting {@link SrvMonUserSeriesStat}
     */
    public static SrvMonUserSeriesStat createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates an instance of SrvMonUserSeriesStat from a serialized container.
     *
     * @param serializedContainer the serialized container.
     * @return the resulting {@link SrvMonUserSeriesStat}
     */
    public static SrvMonUserSeriesStat createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy that should be used by default for instances of this 
     * class when deserializing received containers.
     */
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) { _desyncPolicy = val; }

    /**
     * Returns the default desync policy that is that should be use by default for
     * instances of this class when deserializing received containers.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    /**
     * Sets the list of fields that instances of this should accept. Any 
     * fields not in this list will not be synchronized or accessible and 
     * will have no current value. 
     * <p>
     * If a list is not set for this class, all fields will be synchronized.
     * 
     * @param fieldIds The list of fields to accept.
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // The interest mask is read when each instance builds its schema, so changing it after the
        // first instance exists would leave instances with different masks.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Bits map schema indices to field ids: bit 1 is XRogType (id 1), 2 is SeriesType (17), 4
        // is Name (16), 8 is IntSeries (18), 16 is LongSeries (19).
        _fieldInterestBitmask = new long[1];

         // Accepting system field.
         _fieldInterestBitmask[0] |= 1L;

        if (fieldIds.contains(17)) { _fieldInterestBitmask[0] |= 2L; }
        if (fieldIds.contains(16)) { _fieldInterestBitmask[0] |= 4L; }
        // Nested series types receive the same id list, so their own field ids must be chosen not
        // to collide with the ids used here.
        if (fieldIds.contains(18)) { _fieldInterestBitmask[0] |= 8L; SrvMonIntSeries.setFieldInterest(fieldIds); }
        if (fieldIds.contains(19)) { _fieldInterestBitmask[0] |= 16L; SrvMonLongSeries.setFieldInterest(fieldIds); }
    }

    // Nested series are released before the container is reset so that they are not left holding
    // references when their fields are overwritten.
    private final void clearFieldReferences() {
        if (getIntSeries() != null) getIntSeries().dispose();
        if (getLongSeries() != null) getLongSeries().dispose();
    }

    /**
     * Clears the content of this entity.
     */
    public final void clearContent() {
        clearXRogType();
        clearSeriesType();
        clearName();
        // Nested series content is cleared first while this entity holds the sole reference, and
        // then clearIntSeries disposes the reference this entity holds.
        if (getIntSeries() != null && getIntSeries().getOwnerCount() == 1) getIntSeries().clearContent();
        clearIntSeries();
        if (getLongSeries() != null && getLongSeries().getOwnerCount() == 1) getLongSeries().clearContent();
        clearLongSeries();
    }

    /**
     * Syncs all nested bitmasks.
     */
    public final void syncFieldBitmask() {
        // Only XRogType (bit 1) and Name (bit 4) are mirrored into the mask here; SeriesType and
        // the nested series bits are left unchanged.
        if (hasXRogType()) { _fieldBitmask[0] |= 1L; } else { _fieldBitmask[0] &= ~1L; }
        if (hasName()) { _fieldBitmask[0] |= 4L; } else { _fieldBitmask[0] &= ~4L; }
        if (getIntSeries() != null) getIntSeries().syncFieldBitmask();
        if (getLongSeries() != null) getLongSeries().syncFieldBitmask();
    }

    /**
     * Clears the fields whose bit is not set in the field bitmask.
     */
    public final void desyncFieldBitmask() {
        // A clear bit removes the matching value, so calling this before syncFieldBitmask has set
        // bits clears both fields.
        if ((_fieldBitmask[0] & 1L) == 0L) { clearXRogType(); }
        if ((_fieldBitmask[0] & 4L) == 0L) { clearName(); }
        if (getIntSeries() != null) getIntSeries().desyncFieldBitmask();
        if (getLongSeries() != null) getLongSeries().desyncFieldBitmask();
    }

    /**
     * Retrieves the backing PktBuffer.
     * 
     * @note Modifying the returned buffer while this object exists or after its disposal is not advised.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /** Optimizes content and/or field desync for the specified content hints. */
    public static final void optimizeFor(final int val) {
        // Hints are read by every instance during sync and desync, so they are fixed once the
        // first instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Sets this entity (and its nested entities) to be read only. 
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
        if (getIntSeries() != null) getIntSeries().setAsReadOnly();
        if (getLongSeries() != null) getLongSeries().setAsReadOnly();
    }

    /**
     * Returns whether or not this entity is read only.
     * 
     * @return true if this entity is read only. False otherwise
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Sets the fields of this node from the given pre-serialized buffer,
     * deserializing with the frame container desync policy.
     */
    public final void setPreserializedFields(final PktBuffer buffer) {

        // Deserialize out the child fields.
        final int length = buffer.getLength();
        // A non-empty buffer is read through its ByteBuffer limited to the length; an empty one
        // resets the node from an empty array, clearing all fields.
        if (length>0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The caller's desync policy is swapped for FrameContainer only for this call and
                // is restored in the outer finally even if deserialization throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The borrowed ByteBuffer is always released, including when deserialization
                    // fails.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /** FieldId for firld XRogType */
    public static final int getXRogTypeFieldId() {
        return 1;
    }
    /** Sets value for field XRogType */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /** Gets value for field XRogType */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /** Attempts to set the value for field XRogType from a possibly non native nested field. */
    @JsonIgnore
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

    /** Gets the field XRogType. This method should only be called to pass this field to generated setter methods in other nodes. */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /** Returns whether or not field XRogType has been given a value. */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /** Clears out field XRogType. */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    /** FieldId for firld SeriesType */
    public static final int getSeriesTypeFieldId() {
        return 17;
    }
    /** Sets value for field SeriesType */
    @Override
    @JsonProperty("seriesType")
    public final void setSeriesType(final com.prilavia.server.mon.SrvMonSeriesType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldSeriesType.setValue(val);
        } else {
            _fldSeriesType.clearValue();
        }
        _isDirty = true;
    }

    /** Attempts to set the value for field SeriesType from a possibly non native nested field. */
    @JsonIgnore
    public final void setSeriesTypeFrom(final XbufVariableEnumField<com.prilavia.server.mon.SrvMonSeriesType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSeriesType.setValueFrom(val);
        _isDirty = true;
    }

    /** Gets the field SeriesType. This method should only be called to pass this field to generated setter methods in other nodes. */
    @JsonIgnore
    public final XbufVariableEnumField<com.prilavia.server.mon.SrvMonSeriesType> getSeriesTypeField() {
        return _fldSeriesType;
    }

    /** Returns whether or not field SeriesType has been given a value. */
    @Override
    public final boolean hasSeriesType() {
        return _fldSeriesType.hasValue();
    }

    /** Clears out field SeriesType. */
    @Override
    public final void clearSeriesType() {
        _fldSeriesType.clearValue();
        _isDirty = true;
    }

    /** Gets value for field SeriesType */
    @Override
    @JsonProperty("seriesType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonSeriesType getSeriesType() {
        return _fldSeriesType.hasValue() ? _fldSeriesType.getValue() : null;
    }

    /** FieldId for firld Name */
    public static final int getNameFieldId() {
        return 16;
    }
    /** Sets value for field Name */
    @Override
    @JsonProperty("name")
    public final void setName(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } 
        if (val != null) {
            _fldName.setValue(val);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }

    /** Gets value for field Name */
    @Override
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    /** 
     * Lends the value of field Name from an immutable XFString.
     * For more information on lendXXX immutability semantics please see {@link com.prilavia.lang.XString}.
     * <p>
     * @param val
     *        The string to assign
     */
    @Override
    @JsonIgnore
    public final void lendName(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null, uninitialised or null-valued strings clear the field; only immutable strings are
        // kept by reference, and mutable ones are refused instead of being copied.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setName((String)null);
        } else if (val.isImmutable()) {
            _fldName.setValue(val);
            _isDirty = true;
        } else  {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    /** Attempts to set the value for field Name from a possibly non native nested field. */
    @Override
    @JsonIgnore
    public final void setNameFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    /** 
     * Gets the field Name into a new XString created by the provided factory. 
     * <p>
     * @param factory
     *        The factory used to create the receiver
     * @return
     *        The resulting object if the field is set. Null otherwise.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(final XString.Factory<T> factory) {
        if (_fldName.hasValue()) {
            final T to = factory.create(false);
            _fldName.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /** 
     * Attempts to set the value for field Name from a possibly non native nested field. 
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setNameFrom(XbufStringField), a null argument here clears the field instead of
        // throwing.
        if (val == null || val.isNull()) {
            _fldName.clearValue();
        } else {
            _fldName.setValueFrom(val);
        }
        _isDirty = true;
    }

    /** 
     * Gets the field Name to the provided XFString. 
     * <p>
     * @param val
     *        The receiver
     */
    @Override
    @JsonIgnore
    public final void getNameTo(final XString val) {
        _fldName.getValueTo(val);
    }

    /** 
     * Gets the field Name that may return a raw XFString instance for the field.
     * 
     * @return
     *        The string value 
     *        
     * @note This value must not be held on to cannot be used after the seriess instance is disposed.
     */
    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    /** Attempts to set the value for field Name from a possibly non native nested field. */
    @JsonIgnore
    public final void setNameFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    /** Gets the field Name. This method should only be called to pass this field to generated setter methods in other nodes. */
    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    /** Returns whether or not field Name has been given a value. */
    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }

    /** Clears out field Name. */
    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }


    /** FieldId for firld IntSeries */
    public static final int getIntSeriesFieldId() {
        return 18;
    }
    /** Sets value for field IntSeries */
    @Override
    @JsonProperty("intSeries")
    public final void setIntSeries(final com.prilavia.server.mon.SrvMonIntSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The replaced series loses this entity's reference; setting the same instance again
        // leaves its count unchanged.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getIntSeries();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldIntSeries.setValue(val);
        } else {
            _fldIntSeries.clearValue();
        }
        _isDirty = true;
    }

    /** Lends a value for field IntSeries. */
    @Override
    public final void lendIntSeries(final com.prilavia.server.mon.SrvMonIntSeries val) {
        // Lending adds a reference for this entity, so the caller keeps its own reference and must
        // still dispose it.
        if (val != null) {
            val.acquire();
        }
        setIntSeries(val);
    }

    /** Gets value for field IntSeries */
    @Override
    @JsonProperty("intSeries")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonIntSeries getIntSeries() {
        return _fldIntSeries.getValue();
    }

    /** Copies the value of field IntSeries into the given receiver */
    @Override
    @JsonIgnore
    public final void getIntSeriesTo(final com.prilavia.server.mon.SrvMonIntSeries to) {
        if (hasIntSeries()) {
            getIntSeries().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /** Gets the field IntSeries and acquires a reference to it. */
    @Override
    public final com.prilavia.server.mon.SrvMonIntSeries takeIntSeries() {
        // The caller receives its own reference and must dispose it; the field keeps its own.
        final com.prilavia.server.mon.SrvMonIntSeries val = getIntSeries();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /** Returns whether or not field IntSeries has been given a value. */
    @Override
    public final boolean hasIntSeries() {
        return _fldIntSeries.hasValue();
    }

    /** Clears out field IntSeries. */
    @Override
    public final void clearIntSeries() {
        // This entity's reference is released before the field is emptied.
        final com.prilavia.server.mon.SrvMonIntSeries existing = getIntSeries();
        if (existing != null) {
            existing.dispose();
        }
        _fldIntSeries.clearValue();
        _isDirty = true;
    }


    /** FieldId for firld LongSeries */
    public static final int getLongSeriesFieldId() {
        return 19;
    }
    /** Sets value for field LongSeries */
    @Override
    @JsonProperty("longSeries")
    public final void setLongSeries(final com.prilavia.server.mon.SrvMonLongSeries val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The replaced series loses this entity's reference; setting the same instance again
        // leaves its count unchanged.
        final com.prilavia.server.mon.SrvMonLongSeries existing = getLongSeries();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldLongSeries.setValue(val);
        } else {
            _fldLongSeries.clearValue();
        }
        _isDirty = true;
    }

    /** Lends a value for field LongSeries. */
    @Override
    public final void lendLongSeries(final com.prilavia.server.mon.SrvMonLongSeries val) {
        // Lending adds a reference for this entity, so the caller keeps its own reference and must
        // still dispose it.
        if (val != null) {
            val.acquire();
        }
        setLongSeries(val);
    }

    /** Gets value for field LongSeries */
    @Override
    @JsonProperty("longSeries")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonLongSeries getLongSeries() {
        return _fldLongSeries.getValue();
    }

    /** Copies the value of field LongSeries into the given receiver */
    @Override
    @JsonIgnore
    public final void getLongSeriesTo(final com.prilavia.server.mon.SrvMonLongSeries to) {
        if (hasLongSeries()) {
            getLongSeries().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /** Gets the field LongSeries and acquires a reference to it. */
    @Override
    public final com.prilavia.server.mon.SrvMonLongSeries takeLongSeries() {
        // The caller receives its own reference and must dispose it; the field keeps its own.
        final com.prilavia.server.mon.SrvMonLongSeries val = getLongSeries();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    /** Returns whether or not field LongSeries has been given a value. */
    @Override
    public final boolean hasLongSeries() {
        return _fldLongSeries.hasValue();
    }

    /** Clears out field LongSeries. */
    @Override
    public final void clearLongSeries() {
        // This entity's reference is released before the field is emptied.
        final com.prilavia.server.mon.SrvMonLongSeries existing = getLongSeries();
        if (existing != null) {
            existing.dispose();
        }
        _fldLongSeries.clearValue();
        _isDirty = true;
    }


    /** Returns true if this nodes content has been modified, false otherwise. */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates the XbufSchema for this class.
     */
    public static final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[5];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)17, "SeriesType", _adpSeriesType);
        fields[2] = XbufStringField.create((short)16, "Name");
        fields[3] = SrvMonIntSeries.Field.create((short)18, "IntSeries");
        fields[4] = SrvMonLongSeries.Field.create((short)19, "LongSeries");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // The container is synced first so that the copied bytes reflect pending changes; the return
    // value is the number of bytes written at offset.
    private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    /**
     * Serializes the content of this node.
     * <p>
     * @return
     *        A byte[] containing the serialized bytes.
     */
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // Serialized output is always a fresh array sized to the synced length; an empty entity
        // gives the container's minimal encoding.
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the content of this node into a new ByteBuffer.
     * 
     * @return ByteBuffer containing the serialized content.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        // The returned buffer is newly allocated with capacity equal to the serialized length.
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the content of this node into a new IOBuffer.
     * <p>
     * @param useNative
     *        Whether the created buffer should be native.
     * @return
     *        The IOBuffer containing the serialized content.
     */
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    /** Returns the length of this node's serialized form. */
    public final @JsonIgnore int getSerializeToNativeLength() { 
        // Syncing first makes the length match what serializeToNative will write.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Serializes the content of this node to a native address
     * <p>
     * @param address
     *        The address to append to.
     * @param addressOffset
     *        The offset in the address to write.
     * @return
     *        The number of bytes written.
     *        
     * @note
     *        It is the caller's responsibility to ensure  sufficient memory is available for this operation.
     */
    public final int serializeToNative(final long address, final int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final SrvMonUserSeriesStat deserializeFromPacketBuffer (final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        // Every deserialize path releases nested references, resets the container, copies the
        // bytes and then decodes, so content from before the call never remains.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy); 
        // Freshly decoded content matches its bytes, so the node is marked clean.
        _isDirty = false;
        return this;
    }

    private final SrvMonUserSeriesStat deserializeFromPacketBuffer (final PktBuffer buffer, final int offset, final int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /** Deserializes from the specified IOElasticBuffer into this node. */
    public final SrvMonUserSeriesStat deserializeFromIOElasticBuffer (final IOElasticBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy); 
        _isDirty = false;
        return this;
    }

    /** Deserializes from the specified IOElasticBuffer into this node. */
    public final SrvMonUserSeriesStat deserializeFromIOElasticBuffer (final IOElasticBuffer buffer, final int offset, final int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the content of this object from the given serialized representation.
     * 
     * @note This class's backing buffer member will become a deep copy of the array.    
     * 
     * @param desyncPolicy the desync policy to apply
     */
    public final SrvMonUserSeriesStat deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy); 
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes the content of this object from the given serialized representation.
     * 
     * @note This class's backing buffer member will become a deep copy of the array.    
     * 
     */
    public final SrvMonUserSeriesStat deserializeFromByteArray(final byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the content of this object from the given ByteBuffer.
     * 
     * @note This class's backing buffer member will become a deep copy of the serialized content.    
     * 
     */
    public final SrvMonUserSeriesStat deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy); 
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes the content of this object from the given ByteBuffer.
     * 
     * @note This class's backing buffer member will become a deep copy of the serialized content.    
     * 
     */
    public final SrvMonUserSeriesStat deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes the content of this object from the given serialized representation.
     * 
     * @param desyncPolicy the desync policy to apply
     */
    public final SrvMonUserSeriesStat deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy); 
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes the content of this object from a native address.
     * 
     * @note This class's backing buffer member will become a deep copy of the serialized content.    
     */
    public final SrvMonUserSeriesStat deserializeFromNative(final long address, final int offset, final int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
    * Syncs this nodes contents with its underlying serialized representation.
    */
    public final void sync() {
        // Hint bit 1 hands the whole sync to the container and ignores the dirty flag; otherwise a
        // clean node skips re-encoding entirely.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if (!_isDirty) {
             return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Integer.MAX_VALUE means no field is late-synced, so nothing is written here and only
            // syncPrepare and syncDone run.
            if (_lateSyncBoundary!=Integer.MAX_VALUE) {

                final boolean[] hasValues = _container.getHasValues();

                // XRogType
                if (0>=_lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }

                // SeriesType
                if (1>=_lateSyncBoundary && hasValues[_fldSeriesType.index]) {
                    pos += _fldSeriesType.sync(buffer, pos);
                }

                // Name
                if (2>=_lateSyncBoundary && hasValues[_fldName.index]) {
                    pos += _fldName.sync(buffer, pos);
                }

                // IntSeries
                if (3>=_lateSyncBoundary && hasValues[_fldIntSeries.index]) {
                    pos += _fldIntSeries.sync(buffer, pos);
                }

                // LongSeries
                if (4>=_lateSyncBoundary && hasValues[_fldLongSeries.index]) {
                    pos += _fldLongSeries.sync(buffer, pos);
                }
            }
        } finally {
            // The dirty flag is cleared even if a field sync throws, so a failed sync is not
            // retried by the next call unless the content is modified again.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * De-synchronizes the content from the specified buffer.
     * <p>
     * @param buffer
     *        The buffer to desynchronize from
     * @param pos
     *        The offset in the buffer to desynchronize from
     *
     * @return
     *        The number of bytes desynchronized
     */
    public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
        // With either hint bit 1 or bit 2 set, field-level desync is skipped and zero bytes are
        // reported consumed.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;
        // Each step stops as soon as the consumed length reaches the buffer length, so a buffer
        // ending after any field yields only the fields read so far.
        if (pos+len>=limit) return len;

        int id;

        // XRogType
        id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (id==1) {
            // When interest has been set and this field's bit is clear, its bytes are skipped
            // rather than decoded, so the field keeps no value.
            len += (_fieldInterestBitmask!=null && (_fieldInterestBitmask[0]&1l)==0l) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if (pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // SeriesType
        if (id==17) {
            len += (_fieldInterestBitmask!=null && (_fieldInterestBitmask[0]&2l)==0l) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldSeriesType.desync(buffer, pos+len, frameOnly);
            if (pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // Name
        if (id==16) {
            len += (_fieldInterestBitmask!=null && (_fieldInterestBitmask[0]&4l)==0l) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldName.desync(buffer, pos+len, frameOnly);
            if (pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // IntSeries
        if (id==18) {
            len += (_fieldInterestBitmask!=null && (_fieldInterestBitmask[0]&8l)==0l) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldIntSeries.desync(buffer, pos+len, frameOnly);
            if (pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        // LongSeries
        if (id==19) {
            len += (_fieldInterestBitmask!=null && (_fieldInterestBitmask[0]&16l)==0l) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldLongSeries.desync(buffer, pos+len, frameOnly);
            if (pos+len>=limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // The id read after the last field is not consumed; the return value counts only bytes of
        // recognised fields.
        return len;
    }

    /** Resets this node to its default state */
    @Override
    public final SrvMonUserSeriesStat init() {
        // Returns the instance to an empty, writable and clean state; the ownership count is not
        // touched here.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /** Sets this entities pool. */
    @Override
    public final SrvMonUserSeriesStat setPool(final UtlPool<SrvMonUserSeriesStat> pool) {
        _pool = pool;
        return this;
    }

    /** Gets this entities pool. */
    public final UtlPool<SrvMonUserSeriesStat> getPool() {
        return _pool;
    }

    /** Returns whether or not the receiving nodes is reference counted. */
    public final boolean isReferenceCounted() {
        return true;
    }

    /** Acquires a reference to this node. */
    public final SrvMonUserSeriesStat acquire() {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        // The count is read after the increment, so a value of 1 or less means the count was 0 or
        // below beforehand, meaning the entity was already returned to its pool; unpooled
        // instances (null pool) skip the check.
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }
    /**
     * Returns the number of owners
     * 
     * @return The number of owners
     */
     public final int getOwnerCount() {
         return _ownershipCount.get();
     }

    /** Releases a reference to this node and returns it to its pool once no references remain. */
    public final void dispose() {
        // Each acquire must be matched by one dispose; the call that takes the count to exactly 0
        // returns the entity to its pool, and going below 0 is rejected only for pooled instances.
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        // The pool receives the instance only on the transition to zero, so any later use by a
        // former owner sees recycled content.
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }

    }

    private final SrvMonUserSeriesStat undispose() {
        // Pooled instances come back with a count of 0; getAndSet(1) makes the caller the single
        // owner, and any non-zero previous value means it was handed out twice.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    /** Clones this nodes content */
    @Override
    public final Object clone() { 
        // The clone comes from the pool with one owner, which passes to the caller.
        final SrvMonUserSeriesStat clonee = SrvMonUserSeriesStat.create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());

        if (hasSeriesType()) clonee.setSeriesType(getSeriesType());
        if (hasName()) clonee.setName(getName());
        // IntSeries
        final com.prilavia.server.mon.SrvMonIntSeries cloner_intSeries = getIntSeries();
        if (cloner_intSeries != null) {
            // Nested series are cloned, so the two entities never share a series instance.
            clonee.setIntSeries((com.prilavia.server.mon.SrvMonIntSeries)cloner_intSeries.clone());
        } else {
            clonee.setIntSeries(null);
        }

        // LongSeries
        final com.prilavia.server.mon.SrvMonLongSeries cloner_longSeries = getLongSeries();
        if (cloner_longSeries != null) {
            clonee.setLongSeries((com.prilavia.server.mon.SrvMonLongSeries)cloner_longSeries.clone());
        } else {
            clonee.setLongSeries(null);
        }
        return clonee;
    }

    /** 
     * Creates a copy of this node.
     */
    public final SrvMonUserSeriesStat copy() {
        final SrvMonUserSeriesStat copy = SrvMonUserSeriesStat.create();
        copyInto(copy);
        return copy;
    }

    /** 
     * Copies this nodes contents into another 
     * <p>
     * @param copy
     *        The copy to assign to.
     *        
     * copy cannot be readOnly
     */
    public final void copyInto(final SrvMonUserSeriesStat copy) {
        // The target's own content is replaced by a byte copy after syncing this node, so the two
        // share no nested instances.
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // Pending edits must be encoded first, or the copy would get stale bytes.
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    /** Returns whether or not the receiving object is valid */
    public final boolean isValid() {
        return true;
    }

    /** Gathers all validation errors */
    public final void getValidationErrors(final List<XString> results, String errorPrefix) {
    }

    /** Returns this objects string representation. */
    @Override
    public final String toString() {
        // Built on every call but not used in the output.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        // The counter adds a comma before every field except the first present one, e.g.
        // "{Name=a,IntSeries=...}".
        if (hasXRogType()) builder.append(0==c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasSeriesType()) builder.append(0==c++ ? "" : ",").append("SeriesType=").append(getSeriesType());
        if (hasName()) builder.append(0==c++ ? "" : ",").append("Name=").append(getName());
        if (hasIntSeries()) builder.append(0==c++ ? "" : ",").append("IntSeries=").append(getIntSeries());
        if (hasLongSeries()) builder.append(0==c++ ? "" : ",").append("LongSeries=").append(getLongSeries());
        builder.append("}");
        return builder.toString();
    }

    public final static class ListField extends XbufListField<SrvMonUserSeriesStat> {

        private ListField(short fieldId, String fieldName) { 
            super(XbufField.Type.COMPOUND_LIST, fieldId, fieldName, Field.create(fieldId, fieldName)); 
        }

        public static ListField create(short fieldId, String fieldName) { 
            return new ListField(fieldId, fieldName); 
        }

        @Override protected final SrvMonUserSeriesStat[] createTypeArray(int size) {
            return new SrvMonUserSeriesStat[size];
        }
    }

    public final static class Field extends XbufVariableLengthField<SrvMonUserSeriesStat> {

        private Field(short fieldId, String fieldName) { super(XbufField.Type.COMPOUND, fieldId, fieldName); }

        public static Field create(short fieldId, String fieldName) { return new Field(fieldId, fieldName); }

        /**
         * A null value serializes to zero bytes.
         */
        @Override protected final int serializedLength(SrvMonUserSeriesStat val) { return val != null ? val._container.getSerializedLength() : 0; }

        @Override protected final int serialize(PktBuffer buffer, int offset, SrvMonUserSeriesStat val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }

        @Override protected final SrvMonUserSeriesStat deserialize(PktBuffer buffer, int offset, int length) { 
            // Decoded values are pooled instances with one owner, which passes to the enclosing
            // field.
            final SrvMonUserSeriesStat val = SrvMonUserSeriesStat.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonUserSeriesStat val) {
            return val.toString();
        }
    }

    // One decoder state per instance, shared by every desync call on it, so concurrent desyncs on
    // a single instance are not supported.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
}
