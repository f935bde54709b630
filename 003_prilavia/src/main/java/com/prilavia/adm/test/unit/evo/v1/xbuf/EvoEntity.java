package com.prilavia.adm.test.unit.evo.v1.xbuf;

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
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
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
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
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

@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
        factoryClass = com.prilavia.adm.test.unit.evo.v1.xbuf.Factory.class,
        vfid = -100,
        ofid = -100,
        typeId = 200
)
@JsonPropertyOrder(value = { "IntField", "CharEnumField", "CharEnumArrayField", "fieldA", "fieldC" })
public final class EvoEntity implements IXbufDesyncer, UtlPool.Item<EvoEntity>, IEvoEntity {

    // initial size of the backing buffer
    private static final int initialBackingBufferSize =
        XbufHeuristics.getProperty(EvoEntity.class, "initialbackingbuffersize", 256);

    public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

    static final XIntAdapter<CharEnumeration> _adpCharEnumField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            // Zero is accepted as adaptable even though it is not an enumeration value, because it
            // encodes null.
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from) {
            // Zero stands for "no value" and maps to null. An unknown code also maps to null
            // instead of throwing.
            return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration to) {
            // Null is written as 0, which is the inverse of adaptFrom.
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) {
                // A shared empty array is returned for size 0, so callers must not rely on getting
                // a fresh instance.
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };

    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField = new XIntAdapter<CharEnumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : CharEnumeration.hasValue(from);
        }

        @Override
        public final CharEnumeration adaptFrom(int from) {
            return from == 0 ? null : CharEnumeration.hasValue(from) ? CharEnumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(CharEnumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final CharEnumeration[] newArray(int size) {
            if (size == 0) {
                return CharEnumeration.EMPTY_ARRAY;
            }
            return new CharEnumeration[size];
        }
    };

    private XbufFieldContainer _container;

    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableByteListField _fldFieldA;
    private final XbufStringField _fldFieldC;

    // Initialized before the constructor body runs, so the field lookups by name below can use it.
    private final XbufSchema _schema = createSchema();

    // bitmasks of fields that are usable
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static and shared by all instances. Each instance's schema captures it at construction,
    // which is why setFieldInterest refuses to run after the first instance.
    private static long[] _fieldInterestBitmask;
    // Volatile so that a construction on one thread is seen by the guards in setFieldInterest and
    // optimizeFor on another.
    private static volatile boolean _objectInstantiated;

    // dirty flag
    private boolean _isDirty;

    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(EvoEntity.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(EvoEntity.class);

    //Entity Factory
    private static final Factory _factory = new Factory();

    // entity pool
    private static final UtlPool<EvoEntity> _entityPool =
        UtlPool.create(
                "xbuf.entity"
                ,"EvoEntityXbufEntity.100.200"
                ,_factory
                ,XbufHeuristics.configurePoolParams(EvoEntity.class, UtlPool.Params.create().setThreaded(true))
        );

	// reference counting
	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;

	// pool ref
	private UtlPool<EvoEntity> _pool;

    // isReadOnly flag
    private boolean readOnly;
    
    // Maps a field id to its schema index, and the map below maps a field name to its index. Both
    // must agree with the field order in createSchema.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<>(6);
    static {
    	fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
		fieldMapByName.put("IntField", 1);
        fieldMapById.put(17, 2);
		fieldMapByName.put("CharEnumField", 2);
        fieldMapById.put(18, 3);
		fieldMapByName.put("CharEnumArrayField", 3);
        fieldMapById.put(20, 4);
		fieldMapByName.put("FieldA", 4);
        fieldMapById.put(22, 5);
		fieldMapByName.put("FieldC", 5);
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

	// Constructors
    public EvoEntity() {
        this(initialBackingBufferSize);
    };

    public EvoEntity(int initialBackingBufferSize) {
		// fields
        this._fldXRogType = XbufVariableShortField.class.cast(_schema.field("XRogType"));
        this._fldIntField = XbufVariableIntField.class.cast(_schema.field("IntField"));
        this._fldCharEnumField = _schema.variableLengthEnumField("CharEnumField", CharEnumeration.class);
        this._fldCharEnumArrayField = _schema.variableLengthEnumListField("CharEnumArrayField", CharEnumeration.class);
        this._fldFieldA = XbufVariableByteListField.class.cast(_schema.field("FieldA"));
        this._fldFieldC = XbufStringField.class.cast(_schema.field("FieldC"));
	
		// bitmask of valid fields
		this._fieldBitmask = new long[1];
		// From here on, setFieldInterest and optimizeFor throw IllegalStateException for this
		// class.
		_objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();

		// Setup reference tracking
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);

		// allocate the field container
		_container = XbufFieldContainer.create(
			PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)
		).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Cached once per instance, because the container and schema do not change after
		// construction.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Constructs a new XbufEntity object
     * 
     * @return a new XbufEntity object
     */
    static public EvoEntity create() {
		// Pooled instances are not passed through init() here, so any reset of content is left to
		// the pool or to the caller.
		return _entityPool.get(null).undispose();
    }

    /**
     * Constructs a new XbufEntity object by deserializing a Xbuf byte array
     * 
     * @param buffer            - the byte array to be deserialized
     * @param desyncFieldPolicy - the desync policy to use
     * 
     * @return a new XbufEntity object
     */
    static public EvoEntity createFromSerializedXbufContainer(
        byte[] buffer,
        XbufDesyncPolicy desyncFieldPolicy
    ) {
        EvoEntity instance = create();
        // Bytes are copied into the pooled instance's buffer at offset 0. No reset is done here,
        // unlike the deserializeFrom methods.
        instance._container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
        instance._container.desync(desyncFieldPolicy);
        return instance;
    }

    /**
     * Constructs a new XbufEntity object by deserializing a Xbuf byte array
     * 
     * @param buffer - the byte array to be deserialized
     * 
     * @return a new XbufEntity object
     */
    static public EvoEntity createFromSerializedXbufContainer(byte[] buffer) {
        return createFromSerializedXbufContainer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Constructs a new XbufEntity object by deserializing a Xbuf byte array
     * 
     * @param buffer            - the byte array to be deserialized
     * @param desyncFieldPolicy - the desync policy to use
     * 
     * @return a new XbufEntity object
     */
    static public EvoEntity createFrom(byte[] buffer, XbufDesyncPolicy desyncFieldPolicy) {
        return createFromSerializedXbufContainer(buffer, desyncFieldPolicy);
    }

    /**
     * Constructs a new XbufEntity object by deserializing a Xbuf byte array
     * 
     * @param buffer  - the byte array to be deserialized
     * 
     * @return a new XbufEntity object
     */
    static public EvoEntity createFrom(byte[] buffer) {
        return createFromSerializedXbufContainer(buffer);
    }

    /**
     * Sets the desync field Policy
     * @param desyncFieldPolicy
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy desyncFieldPolicy) {
        _desyncPolicy = desyncFieldPolicy;
    }

    /**
     * @return the desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Set field interest
     */
    public static final void setFieldInterest(java.util.List<Integer> fields) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // A new bitmask replaces any previous one. Bit 0 (XRogType, value 1) is always set, so
        // XRogType is always decoded.
        _fieldInterestBitmask = new long[1];

        // set bitmask
        _fieldInterestBitmask[0] |= 1l;
        // Bits follow the schema index, not the field id. Id 16 is bit 1 (value 2), id 17 is value
        // 4, id 18 is value 8, id 20 is value 16, and id 22 is value 32.
        if (fields.contains(16)) {
            _fieldInterestBitmask[0] |= 2l;
        }
        if (fields.contains(17)) {
            _fieldInterestBitmask[0] |= 4l;
        }
        if (fields.contains(18)) {
            _fieldInterestBitmask[0] |= 8l;
        }
        if (fields.contains(20)) {
            _fieldInterestBitmask[0] |= 16l;
        }
        if (fields.contains(22)) {
            _fieldInterestBitmask[0] |= 32l;
        }
    }

    /**
     * Clear object references
     */
	private final void clearFieldReferences() {
   	}

    /**
     * Clears the content
     */
    public final void clearContent() {
		clearXRogType();
		clearIntField();
		clearCharEnumField();
		clearCharEnumArrayField();
		clearFieldA();
		clearFieldC();
    }

    /**
     * Syncs the field Bitmask
     */
    public final void syncFieldBitmask() {
        // sync field bitmask
        if (hasXRogType()) {
            // Only XRogType, IntField and FieldC are mirrored in the bitmask. The enum and byte
            // list fields are not represented, and the same holds in desyncFieldBitmask below.
            _fieldBitmask[0] |= 1l;
        } else {
            _fieldBitmask[0] &= ~1l;
        }

        // sync field bitmask
        if (hasIntField()) {
            _fieldBitmask[0] |= 2l;
        } else {
            _fieldBitmask[0] &= ~2l;
        }

        // sync field bitmask
        if (hasFieldC()) {
            _fieldBitmask[0] |= 32l;
        } else {
            _fieldBitmask[0] &= ~32l;
        }
    }

    /**
     * Desyncs the field bitmask
     */
    public final void desyncFieldBitmask() {
        // A cleared bit clears the field, so calling this with a zeroed bitmask removes these
        // three fields.
        if ((_fieldBitmask[0] & 1l) == 0l) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2l) == 0l) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 32l) == 0l) {
            clearFieldC();
        }
    }

    /**
     * Get backing buffer for xbuf field container
     * 
     * @return the backing buffer
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

	/**
	 * Sets the optimization hints for this class
	 */
    public static final void optimizeFor(int mode) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = mode;
    }

    /**
     * Sets this instance as read only
     */
	public final void setAsReadOnly() {
		this.readOnly = true;
	}

	/**
	 * @return if this instance is read only
	 */
	public final boolean getIsReadOnly() {
		return this.readOnly;
	}

    /**
     * Sets serialized content externally
     * 
     * @param buffer the serialized content of the fields
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        // An empty or zero-length buffer still goes through deserialization with an empty array,
        // so existing content is reset rather than kept.
        int length;
        if ((length = buffer.getLength()) > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try {
                // The container's own policy is switched temporarily. The finally block restores
                // it even if deserialization throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the taken ByteBuffer to the content length, so bytes beyond it in the
                    // underlying buffer are not read.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The buffer is released before the policy is restored, and both happen on
                    // every exit path.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }
        } else {
            XbufDesyncPolicy prevDesyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(prevDesyncPolicy);
            }
        }
    }

    /**
     * Get field id for field xRogType
     */
    public static final int  getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Method to set field xRogType
     *
     * @param val the new value for field xRogType
     */
    @JsonProperty(value = "xRogType")
    public final void setXRogType(short val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Method to get field xRogType
     *
     * @return the value for field xRogType
     */
    @JsonProperty(value = "xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Method to set field xRogType
     *
     * @param val the new value for field xRogType
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Method to get field xRogType field
     *
     * @return the value for field xRogType
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Method to determine if field xRogType is set
     *
     * @return true if field xRogType is set
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Method to clear field xRogType
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Get field id for field IntField
     */
    public static final int  getIntFieldFieldId() {
        return 16;
    }

    /**
     * Method to set field IntField
     *
     * @param val the new value for field IntField
     */
    @Override
    @JsonProperty(value = "IntField")
    public final void setIntField(int val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    /**
     * Method to set field IntField
     *
     * @param val the new value for field IntField
     */
    @JsonIgnore
    public final EvoEntity intField(int val) {
        setIntField(val);
        return this;
    }
    
    /**
     * Method to get field IntField
     *
     * @return the value for field IntField
     */
    @Override
    @JsonProperty(value = "IntField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }

    /**
     * Method to set field IntField
     *
     * @param val the new value for field IntField
     */
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Method to get field IntField field
     *
     * @return the value for field IntField
     */
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    /**
     * Get required field IntField
     */
    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
     * Get field IntField or default if field is not set
     *
     * @param defaultIfNotSet what to return if field is not set
     */
    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Method to determine if field IntField is set
     *
     * @return true if field IntField is set
     */
    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }

    /**
     * Method to clear field IntField
     */
    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    /**
     * Get field id for field CharEnumField
     */
    public static final int  getCharEnumFieldFieldId() {
        return 17;
    }

    /**
     * Method to set field CharEnumField
     *
     * @param val the new value for field CharEnumField
     */
    @Override
    @JsonProperty(value = "CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
					_fldCharEnumField.setValue(val);
	    } else {
			_fldCharEnumField.clearValue();
	    }
        _isDirty = true;
    }

    /**
     * Method to set field CharEnumField
     *
     * @param val the new value for field CharEnumField
     */
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Method to get field CharEnumField field
     *
     * @return the value for field CharEnumField
     */
    @JsonIgnore
    public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    /**
     * Method to set field CharEnumField
     *
     * @param val the new value for field CharEnumField
     */
    @JsonIgnore
    public final EvoEntity charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }
    
    /**
     * Method to get field CharEnumField
     *
     * @return the value for field CharEnumField
     */
    @Override
    @JsonProperty(value = "CharEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final CharEnumeration  getCharEnumField() {
        return _fldCharEnumField.hasValue()
            ? _fldCharEnumField.getValue()
            : null;
    }

    /**
     * Get required field CharEnumField
     */
    @Override
    @JsonIgnore
    public final CharEnumeration  getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    /**
     * Get field CharEnumField or default if field is not set
     *
     * @param defaultIfNotSet what to return if field is not set
     */
    @Override
    @JsonIgnore
    public final CharEnumeration  getCharEnumField(CharEnumeration  defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Method to determine if field CharEnumField is set
     *
     * @return true if field CharEnumField is set
     */
    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }

    /**
     * Method to clear field CharEnumField
     */
    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Get field id for field CharEnumArrayField
     */
    public static final int  getCharEnumArrayFieldFieldId() {
        return 18;
    }

    /**
     * Creates a field array for field CharEnumArrayField
     *
     * @param size how many elements to allocate
     */
    public final static XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int size, boolean direct) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
                (short)18,
                false,
                XbufField.NullValueCheckPolicy.Ignore,
                size,
                direct,
                _adpCharEnumArrayField);
    }

    /**
     * Method to set field CharEnumArrayField
     *
     * @param val the new value for field CharEnumArrayField
     */
    @Override
    @JsonProperty(value = "CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // avoid field being set or changed from null to 0-size
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
	    return;
        }
        // A null or empty array clears a populated field, so getCharEnumArrayField then returns
        // null rather than an empty array.
        if (val != null && val.length > 0) {
            _fldCharEnumArrayField.setValues(val);
	} else {
		_fldCharEnumArrayField.clearValue();
	}
        _isDirty = true;
    }

    /**
     * Method to set field CharEnumArrayField
     *
     * @param val the new value for field CharEnumArrayField
     */
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, a non-null iterator always sets the field and marks it dirty,
        // even when it yields no values.
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
	    } else {
			_fldCharEnumArrayField.clearValue();
	    }
        _isDirty = true;
    }

    /**
     * Method to add a value for field CharEnumArrayField
     *
     * @param val the new value for field CharEnumArrayField to be added
     */
    @Override
    @JsonProperty(value = "CharEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Method to set field CharEnumArrayField
     *
     * @param val the new value for field CharEnumArrayField
     */
    @JsonIgnore
    public final EvoEntity charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    
    /**
     * Set field from list
     * @param list to set to
     *
     * @deprecated please use setCharEnumArrayField(CharEnumeration[] val) instead supported for legacy code and do not use in new code
     */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // avoid field being set or changed from null to 0-size
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i=0; i<val.size(); i++) {
                _fldCharEnumArrayField.addValue(val.get(i));
            }
	    }
        _isDirty = true;
    }

    /**
     * Method to get field CharEnumArrayField
     *
     * @return the value for field CharEnumArrayField
     */
    @Override
    @JsonProperty(value = "CharEnumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[]  getCharEnumArrayField() {
        // An empty list reads back as null, and JSON output omits it through NON_EMPTY.
        return _fldCharEnumArrayField.getValues().size() > 0
                ? _fldCharEnumArrayField.getValuesAsArray()
                : null;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     * Method to get field CharEnumArrayField as list
     *
     * @return the value for field CharEnumArrayField
     */
    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    /**
     * Method to get field CharEnumArrayField iterator
     *
     * @return the value for field CharEnumArrayField
     */
    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    /**
     * Method to clear field CharEnumArrayField
     */
    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get field id for field fieldA
     */
    public static final int  getFieldAFieldId() {
        return 20;
    }

    /**
     * Creates a field array for field fieldA
     *
     * @param size how many elements to allocate
     */
    public final static XbufRepeatedByteFieldBuffer createFieldAFieldBuffer(int size, boolean direct) {
        return XbufVariableByteListField.createFieldBuffer((short)20, size, direct);
    }

    /**
     * Method to set field fieldA
     *
     * @param val the new value for field fieldA
     */
    @Override
    @JsonProperty(value = "fieldA")
    public final void setFieldA(byte[] val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The field is cleared before the check, so a null or empty array leaves it unset rather
        // than holding zero bytes.
        _fldFieldA.clearValue();
        if (val != null && val.length > 0) {
		    _fldFieldA.setValues(val);
    	 }
        _isDirty = true;
    }

    /**
     * Method to set field fieldA
     *
     * @param val the new value for field fieldA
     */
    @Override
    @JsonIgnore
    public final void setFieldAFrom(XByteIterator val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFieldA.clearValue();
        // toFirst() rewinds the iterator before testing it, so a partly consumed iterator is still
        // copied from the start.
        if (val != null && val.toFirst().hasNext()) {
		    _fldFieldA.setValuesFrom(val);
    	 }
        _isDirty = true;
    }

    /**
     * Add a value to field fieldA
     */
    @Override
    @JsonIgnore
    public final void addFieldA(byte val) {
      	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFieldA.addValue(val);
        _isDirty = true;
    }

    /**
     * Method to set field fieldA
     *
     * @param val the new value for field fieldA
     */
    @JsonIgnore
    public final EvoEntity fieldA(byte[] val) {
        setFieldA(val);
        return this;
    }
    
    /**
     * Method to get field fieldA
     *
     * @return the value for field fieldA
     */
    @Override
    @JsonProperty(value = "fieldA")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final byte[] getFieldA() {
        // A field that was never set reads as null. The result of getValuesAsArray is returned
        // as-is.
        return _fldFieldA.getValuesOrNullIfNotSet() != null
                   ? _fldFieldA.getValuesAsArray()
                   : null;
    }

    @Override
    public final byte[] getFieldAEmptyIfNull() {
        byte[] val = getFieldA();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getFieldAIterator() {
        return _fldFieldA.getValueIterator();
    }


    /**
     * Method to clear field fieldA
     */
    @Override
    public final void clearFieldA() {
        _fldFieldA.clearValue();
        _isDirty = true;
    }

    /**
     * Get field id for field fieldC
     */
    public static final int  getFieldCFieldId() {
        return 22;
    }

    /**
     * Method to set field fieldC
     *
     * @param val the new value for field fieldC
     */
    @Override
    @JsonProperty(value = "fieldC")
    public final void setFieldC(String val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
           _fldFieldC.setValue(val);
        } else {
            _fldFieldC.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Method to set field fieldC
     *
     * @param val the new value for field fieldC
     */
    @JsonIgnore
    public final EvoEntity fieldC(String val) {
        setFieldC(val);
        return this;
    }

    /**
     * Method to set field fieldC
     *
     * @param val the new value for field fieldC
     */
    @JsonIgnore
    public final EvoEntity fieldC(XString val) {
        setFieldCFrom(val);
        return this;
    }

    /**
     * Method to get field fieldC
     *
     * @return the value for field fieldC
     */
    @Override
    @JsonProperty(value = "fieldC")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getFieldC() {
        return _fldFieldC.getValue();
    }

    /**
     * Method to lend field fieldC
     *
     * @param val the new value for field fieldC
     */
    @Override
    @JsonIgnore
    public final void lendFieldC(XString val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field. Only immutable values can
        // be lent, because the field keeps the reference instead of copying it.
        if (val == null || !val.isInitialized() || val.isNull()) {
	        // setFieldC re-checks readOnly and sets the dirty flag; the assignment below then sets
	        // the flag again, which has no further effect.
	        setFieldC((String) null);
       } else if (!val.isImmutable()) {
		throw new IllegalArgumentException("value is mutable");
       } else {
	       _fldFieldC.setValue(val);
       }
       _isDirty = true;
    }

    /**
     * Method to set field fieldC
     *
     * @param val the new value for field fieldC
     */
    @Override
    @JsonIgnore
    public final void setFieldCFrom(long val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFieldC.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Method to get value to field fieldC
     *
     * @param factory the factory used to create the value the field is copied to
     */ 
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory) {
        if (_fldFieldC.hasValue()) {
            // The create argument is passed as false. A new object comes from the factory on each
            // call.
            T to = factory.create(false);
            _fldFieldC.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Method to set field fieldC
     *
     * @param val the value of field.fieldC to be copied to
     */
    @Override
    @JsonIgnore
    public final void setFieldCFrom(com.prilavia.lang.XString val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldFieldC.clearValue();
         } else {
            _fldFieldC.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Method to get field fieldC to val
     *
     * @param val that the value should be copied to
     */
    @Override
    @JsonIgnore
    public final void getFieldCTo(com.prilavia.lang.XString val) {
        _fldFieldC.getValueTo(val);
    }

    /**
     * Method to get field fieldC
     *
     * @return the raw value for field fieldC
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getFieldCUnsafe() {
        return _fldFieldC.getRawValue();
    }

    /**
     * Method to set field fieldC
     *
     * @param val the new value for field fieldC
     */
    @JsonIgnore
    public final void setFieldCFrom(XbufStringField val) {
    	if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldFieldC.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Method to get field fieldC field
     *
     * @return the value for field fieldC
     */
    @JsonIgnore
    public final XbufStringField getFieldCField() {
        return _fldFieldC;
    }

    /**
     * Get required field fieldC
     */
    @Override
    @JsonIgnore
    public final String getFieldCOrThrow() {
        if (!hasFieldC()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFieldC();
    }



    /**
     * Get required field fieldC to val
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getFieldCToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasFieldC()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFieldCTo(factory);
    }

    /**
     * Get required field fieldC to val
     */
    @Override
    @JsonIgnore
    public final void getFieldCToOrThrow(com.prilavia.lang.XString val) {
        if (!hasFieldC()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getFieldCTo(val);
    }


    /**
     * Get required field fieldC
     */
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getFieldCUnsafeOrThrow() {
        if (!hasFieldC()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFieldCUnsafe();
    }

    /**
     * Get field fieldC or default if field is not set
     *
     * @param defaultIfNotSet what to return if field is not set
     */
    @Override
    @JsonIgnore
    public final String getFieldC(String defaultIfNotSet) {
        return hasFieldC() ? getFieldC() : defaultIfNotSet;
    }

    /**
     * Get field fieldC or default if field is not set
     *
     * @param defaultIfNotSet what to return if field is not set
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getFieldCTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasFieldC() ? defaultIfNotSet : getFieldCTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getFieldCTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasFieldC()) {
            getFieldCTo(val);
        } else {
            // When the field is unset, the default value is copied into val.
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     * Get field fieldC or default if field is not set
     *
     * @param defaultIfNotSet what to return if field is not set
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getFieldCUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasFieldC() ? getFieldCUnsafe() : defaultIfNotSet;
    }

    /**
     * Method to determine if field fieldC is set
     *
     * @return true if field fieldC is set
     */
    @Override
    public final boolean hasFieldC() {
        return _fldFieldC.hasValue();
    }

    /**
     * Method to clear field fieldC
     */
    @Override
    public final void clearFieldC() {
        _fldFieldC.clearValue();
        _isDirty = true;
    }



    /**
     * Returns the isDirty flag
     *
     * @return true if dirty
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates the appropriate schema
     */
    public final static XbufSchema createSchema() {
        return XbufSchema.create(
            new XbufField[] {
                  XbufVariableShortField.create((short)1, "XRogType")
                , XbufVariableIntField.create((short)16, "IntField")
                , XbufVariableEnumField.create((short)17, "CharEnumField", _adpCharEnumField)
                , XbufVariableEnumListField.create((short)18, "CharEnumArrayField", _adpCharEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore)
                , XbufVariableByteListField.create((short)20, "FieldA")
                , XbufStringField.create((short)22, "FieldC")
            },
            fieldMapByName,
            fieldMapById
        );
    }

    /**
     * serialize to PktBuffer
     * 
     * @param buffer  - the buffer to serialize into
     * @param offset - where to serialize
     * 
     * @return the length of the serialized item
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // sync it
        sync();

        // get container backing buffer
        PktBuffer containerBackingBuffer = _container.getBackingBuffer();

        // serialize to buffer
        int length = containerBackingBuffer.getLength();
        // The destination must have room for length bytes from offset. The returned length lets
        // the caller advance its position.
        buffer.putFrom(offset, containerBackingBuffer, 0, length);

        return length;
    }

    /**
     * Serialize to byte array
     * 
     * @return the byte array
     */
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBackingBuffer = _container.getBackingBuffer();
        byte[] serialized = new byte[containerBackingBuffer.getLength()];
        // The returned array is a standalone copy and stays valid after the entity is modified or
        // returned to its pool.
        containerBackingBuffer.getTo(0, serialized, 0, serialized.length);
        return serialized;
    }

    /**
     * Serialize to ByteBuffer
     * 
     * @return the ByteBuffer
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBackingBuffer = _container.getBackingBuffer();
        ByteBuffer serialized = ByteBuffer.allocate(containerBackingBuffer.getLength());
        // The returned ByteBuffer is not flipped here, so its position reflects the getTo call.
        containerBackingBuffer.getTo(0, serialized, serialized.capacity());
        return serialized;
    }

    /**
     * Serialize to IOBuffer
     * 
     * @param direct - whether or not the IO buffer should be direct
     * 
     * @return the IO buffer
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        PktBuffer containerBackingBuffer = _container.getBackingBuffer();
        IOBuffer serialized = IOBuffer.create(containerBackingBuffer.getLength(), direct);
        containerBackingBuffer.getTo(0, serialized.getBufferUnsafe(), containerBackingBuffer.getLength());
        return serialized;
    }

    /**
     * Returns true if this object backs its content with a buffer, false if it flyweights it
     * 
     * @return true if this object backs its content with a buffer, false if it flyweights it
     */
    public final boolean isBufferBacked() {
        // Content always lives in the container's backing buffer.
        return true;
    }

    /**
     * Gets the serialized length for native serialization
     * 
     * @return the serialized length
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }   

    /**
     * Serialize to native
     * 
     * @param serialized - address to serialize to
     * @param offset   - offset to serialize to
     * 
     * @return the number of bytes written
     */
    public final int serializeToNative(long serialized, int offset) {
        sync();
        PktBuffer containerBackingBuffer = _container.getBackingBuffer();
        int length = containerBackingBuffer.getLength();
        // The caller must supply at least getSerializeToNativeLength() bytes at address plus
        // offset.
        containerBackingBuffer.getToNative(0, serialized, offset, length);
        return length;
    }

    /**
     * Deserializes this object from a serialized form
     * 
     * @param buffer   - the buffer
     * @param offset  - the offset to read from
     * @param policy - the desync policy
     * 
     * @return this instance
     */
    private final EvoEntity deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy policy) {
	    clearFieldReferences();
        // The content is reset before the copy, so fields that are absent from the new bytes do
        // not survive from the previous content.
        _container.reset();
        PktBuffer cbuf = _container.getBackingBuffer();
        cbuf.putFrom(0, buffer, offset, length);
        _container.desync(policy);
        // A freshly deserialized entity is not dirty, so sync only rewrites it after a later
        // change.
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this object from a serialized form
     * 
     * @param buffer   - the buffer to deserialize from
     * @param offset  - the offset to read from
     * 
     * @return this instance
     */
    private final EvoEntity deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this object from a serialized form
     * 
     * @param buffer   - the buffer
     * @param offset  - the offset to read from
     * @param policy - the desync policy
     * 
     * @return this instance
     */
    public final EvoEntity deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy policy) {
    	clearFieldReferences();
        _container.reset();
        PktBuffer cbuf = _container.getBackingBuffer();
        cbuf.putFrom(0, buffer, offset, length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes this object from serialized content
     * 
     * @param buffer   - the buffer to deserialize from
     * @param offset  - the offset to read from
     * 
     * @return this instance
     */
    public final EvoEntity deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserialize to an object from byte array
     * 
     * @param buffer   - the byte array
     * @param policy - the desync policy
     * 
     * @return this instance
     */
    public final EvoEntity deserializeFromByteArray(byte[] buffer, XbufDesyncPolicy policy) {
        clearFieldReferences();
        _container.reset();
        PktBuffer cbuf = _container.getBackingBuffer();
        cbuf.putFrom(0, buffer, 0, buffer.length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserialize to an object from byte array (uses the Copy desync policy)
     * 
     * @param buffer - the byte array
     * 
     * @return this instance
     */
    public final EvoEntity deserializeFromByteArray(byte[] buffer) {
        return deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserialize to an object from a ByteBuffer
     * 
     * @param buffer   - the ByteBuffer
     * @param policy - the desync policy
     * 
     * @return this instance
     */
    public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy policy) {
    	clearFieldReferences();
        _container.reset();
        PktBuffer cbuf = _container.getBackingBuffer();
        // Consumes the bytes from the buffer's position up to its limit.
        int len = buffer.remaining();
        cbuf.putFrom(0, buffer, len);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserialize to an object from a ByteBuffer (uses the Copy desync policy)
     * 
     * @param buffer   - the ByteBuffer
     * 
     * @return this instance
     */
    public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes this object from a serialized form
     * 
     * @param serialized   - the address to deserialize from 
     * @param offset   - the offset in bytes to deserialize from. measured from the provided address
     * @param length   - the length in bytes to deserialize. measure from the provided offset
     * 
     * @param policy - the desync policy
     * 
     * @return this instance
     */
    public final EvoEntity deserializeFromNative(
        long serialized
        ,int offset
        ,int length
        ,XbufDesyncPolicy policy
    ) {
    	clearFieldReferences();
        _container.reset();
        PktBuffer cbuf = _container.getBackingBuffer();
        cbuf.putFromNative(0, serialized, offset, length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

     /**
     * Deserializes this object from a serialized form
     * 
     * @param serialized   - the address to deserialize from 
     * @param offset   - the offset in bytes to deserialize from. measured from the provided address
     * @param length   - the length in bytes to deserialize. measure from the provided offset
     * 
     * @return this instance
     */
    public final EvoEntity deserializeFromNative(
        long serialized
        ,int offset
        ,int length
    ) {
        return deserializeFromNative(serialized, offset, length, XbufDesyncPolicy.Copy);
    }


    /**
     * Causes the system to sync all dirty fields
     */
    public final void sync() {
        // check if we should late sync fields
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // if not dirty return
        if (!_isDirty) {
            return;
        }

        // get the container
        PktBuffer buffer = _container.getBackingBuffer();

		// syncPrepare returns the position where field bytes start. It must be paired with
		// syncDone, which the finally block guarantees even on the early return.
		int pos = _container.syncPrepare();
        try {
	        // Integer.MAX_VALUE as the boundary means no field is synced eagerly here. The finally
	        // block still runs syncDone and clears the dirty flag.
	        if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            boolean[] hasValues = _container.getHasValues();

            // sync field xRogType
	        if ((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
                // Each sync returns the bytes written, so pos advances field by field. Reordering
                // these blocks would change the byte layout that desync expects in ascending id
                // order.
                pos += _fldXRogType.sync(buffer, pos);
            }

            // sync field IntField
	        if ((1 >= _lateSyncBoundary) && hasValues[_fldIntField.index]) {
                pos += _fldIntField.sync(buffer, pos);
            }

            // sync field CharEnumField
	        if ((2 >= _lateSyncBoundary) && hasValues[_fldCharEnumField.index]) {
                pos += _fldCharEnumField.sync(buffer, pos);
            }

            // sync field CharEnumArrayField
	        if ((3 >= _lateSyncBoundary) && hasValues[_fldCharEnumArrayField.index]) {
                pos += _fldCharEnumArrayField.sync(buffer, pos);
            }

            // sync field fieldA
	        if ((4 >= _lateSyncBoundary) && hasValues[_fldFieldA.index]) {
                pos += _fldFieldA.sync(buffer, pos);
            }

            // sync field fieldC
	        if ((5 >= _lateSyncBoundary) && hasValues[_fldFieldC.index]) {
                pos += _fldFieldC.sync(buffer, pos);
            }



        } finally {
		    _container.syncDone();
            _isDirty = false;
        }
    }

    // Reads fields in ascending id order (1, 16, 17, 18, 20, 22) and only moves forward, so a
    // field that appears out of this order in the buffer is never consumed by this pass. The
    // return value is the number of bytes consumed from pos. It is 0 when either late-desync hint
    // bit is set, which leaves decoding to the container.
    public final int desync(PktBuffer buffer, int pos, boolean frameContainerOnly) {
        // check if we should late desync fields
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        // check if we should late desync all fields in entity
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        int limit = buffer.getLength();
        int length = 0;

        // If pos is already at or past the buffer length, nothing is read. An empty buffer
        // therefore desyncs to 0 bytes.
        if ((pos + length) >= limit)
            return length;
        // The id is peeked with varintDesyncLength as scratch. Each branch below re-reads from pos
        // + length, so length must include the whole field before the next peek.
        int fieldId = XbufField.fieldId(buffer, pos + length, varintDesyncLength);

        // Field xRogType
        if (fieldId == 1) {
            // A field left out of the interest bitmask is skipped by its encoded length rather
            // than decoded, so its bytes are still counted in length. A null bitmask means
            // setFieldInterest was never called, and every field is decoded.
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1l) == 0) {
                length += XbufField.skip(buffer, pos + length, varintDesyncLength);
            } else {
                length += _fldXRogType.desync(buffer, pos + length, frameContainerOnly);
            }

            if ((pos + length) >= limit)
                return length;
            fieldId = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }

        // Field IntField
        if (fieldId == 16) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2l) == 0) {
                length += XbufField.skip(buffer, pos + length, varintDesyncLength);
            } else {
                length += _fldIntField.desync(buffer, pos + length, frameContainerOnly);
            }

            if ((pos + length) >= limit)
                return length;
            fieldId = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }

        // Field CharEnumField
        if (fieldId == 17) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4l) == 0) {
                length += XbufField.skip(buffer, pos + length, varintDesyncLength);
            } else {
                length += _fldCharEnumField.desync(buffer, pos + length, frameContainerOnly);
            }

            if ((pos + length) >= limit)
                return length;
            fieldId = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }

        // Field CharEnumArrayField
        if (fieldId == 18) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8l) == 0) {
                length += XbufField.skip(buffer, pos + length, varintDesyncLength);
            } else {
                length += _fldCharEnumArrayField.desync(buffer, pos + length, frameContainerOnly);
            }

            if ((pos + length) >= limit)
                return length;
            fieldId = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }

        // Field fieldA
        if (fieldId == 20) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16l) == 0) {
                length += XbufField.skip(buffer, pos + length, varintDesyncLength);
            } else {
                length += _fldFieldA.desync(buffer, pos + length, frameContainerOnly);
            }

            if ((pos + length) >= limit)
                return length;
            fieldId = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }

        // Field fieldC
        if (fieldId == 22) {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32l) == 0) {
                length += XbufField.skip(buffer, pos + length, varintDesyncLength);
            } else {
                length += _fldFieldC.desync(buffer, pos + length, frameContainerOnly);
            }

            if ((pos + length) >= limit)
                return length;
            fieldId = XbufField.fieldId(buffer, pos + length, varintDesyncLength);
        }


        return length;
    }

    /**
     * Clears object content and resets to default state
     * 
     * @return this instance
     */
    public final EvoEntity init() {
    	clearFieldReferences();
		_container.reset();
		// Zeroes the field bitmask, so a desyncFieldBitmask call afterwards would clear the three
		// tracked fields.
		Arrays.fill(_fieldBitmask, 0);
		// Resets the read-only flag, so an instance reused from the pool starts out writable.
		this.readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     * Sets the pool reference
     * 
     * Components using the pool must implement this method as follows
     *    this._pool = pool;
     *    
     * @param pool - the pool 
     */
    public final EvoEntity setPool(UtlPool<EvoEntity> pool) {
        _pool = pool;
        return this;
    }

    /**
     * @return the object pool
     */
    public final UtlPool<EvoEntity> getPool() {
        return _pool;
    }

	/****
	 * 
	 * Reference Counting Implementation
	 * 
	 ****/
    /**
     * @return true if this entity is deterministically disposed (pooled)
     */
	public final boolean isReferenceCounted() {
		return true;
	}

	/**
	 * Prepare this instance to be owned by a client. The complete structure of acquire/dispose/acquire will typically resemble this:
	 * <code>
	 * 	// get item from pool and acquire it
	 * 	EvoEntity item = pool.get(null).acquire();
	 * 	
	 * 	// pass it between threads...
	 *  ...
	 * 
	 * 	// at this point ownership is transfered from whatering brought it in to caller of Queue.get() and that thread will
	 * 	// be responsible for disposing it
	 * 	EvoEntity item = mageQueueInstance.get();
	 * 
	 * 	// use the item...
	 * 	...
	 * 
	 * 	// dispose it
	 * 	item.dispose();
	 * </code>
	 * 
	 * @return this instance
	 */
	public final EvoEntity acquire() {
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onAcquire(val);
			}
		}
		// create() has already set the count to 1 through undispose. An acquire that brings the
		// count only to 1 or below therefore means the entity had been disposed back to the pool.
		// The check applies only to pooled instances.
		if (val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}

	/**
	 * @return the number of semantic owners for this instance. This should always be 0 if the object is sitting in a pool
	 */
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	/**
	 * Make this instance disposed so that once all owners dispose it, it can be returned back to the pool
	 */
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onDispose(val);
			}
		}
		// A negative count means more disposes than owners. Instances without a pool are never
		// checked and never returned.
		if (val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		// The last owner's dispose returns the instance to its pool. It must not be used after
		// this, since a later create() may hand it out again.
		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	/**
     * Method to set this instance as not disposed allowing it to be used
     */
	private final EvoEntity undispose() {
		// The count is forced to 1 no matter what it held. The check afterwards only reports a
		// pooled entity that still had owners; it does not undo the reset.
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
			if (_refTracker != null) {
				_refTracker.onInit(1);
			}
		}
		if (val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

    /**
     * Clones this object
     *
     * @return the clone
     */
    public final Object clone() {
        // Copies fields through the public setters. A read-only source is fine, because the clone
        // comes fresh from create().
        EvoEntity clonee = create();

        // clone field xRogType
        if (hasXRogType())
            clonee.setXRogType(getXRogType());

        // clone field IntField
        if (hasIntField())
            clonee.setIntField(getIntField());

        // clone field CharEnumField
        if (hasCharEnumField())
            clonee.setCharEnumField(getCharEnumField());

        // clone field CharEnumArrayField
        CharEnumeration[] cloner_CharEnumArrayField = getCharEnumArrayField();
        if (cloner_CharEnumArrayField != null) {
            // get array from cloner
            CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
            for (int i = 0; i < cloner_CharEnumArrayField.length; i++) {
                clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
        } else {
            // With a source array of null, the setter leaves an already empty clone field unset.
            clonee.setCharEnumArrayField(null);
        }

        // clone field fieldA
        byte[] cloner_fieldA = getFieldA();
        if (cloner_fieldA != null) {
            // get array from cloner
            clonee.setFieldA(cloner_fieldA.clone());
        } else {
            clonee.clearFieldA();
        }

        // clone field fieldC
        if (hasFieldC())
            clonee.setFieldC(getFieldC());


        return clonee;
    }

    /**
     * Copy this object
     *
     * @return the copy
     */
    public final EvoEntity copy() {
        EvoEntity copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copy this object into a supplied one
     *
     * @param copy - the object to copy into
     */
    public final void copyInto(EvoEntity copy) {
        // Only the target's read-only flag is checked. deserializeFromIOElasticBuffer itself does
        // not check it.
        if (copy.getIsReadOnly()) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        // The source is synced first so that its backing buffer holds every field. The target is
        // then replaced entirely, whatever it held before.
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }


    /**
     * Validates this object
     *
     * @return true if this object is valid i.e. all mandatory fields are set
     */
    public final boolean isValid() {
        // No field is mandatory, so every instance is valid.
        return true;
    }

    /**
     * Check if this object is valid and return a list of validation errors if not
     *
     * @param results the list to add validation errors to (cannot be null).
     *                Validation errors will be added to the list as serialized strings
     *                that describe the errors as human readable strings
     * @param errorPrefix the error prefix to prefix all validation error messages (can be null)
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Fails on a null list even though nothing is ever added, because no field is mandatory.
        if (results == null) {        throw new IllegalStateException("Results list cannot be null.");
        }
    }

    /**
     * Method to obtain the string representation of this object
     *
     * @return the string representation of this object
     */
    public final String toString() {
        // The formatter is created but never referenced in the output built below.
        DateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c tracks how many fields have been written, so only the first field has no leading
        // comma.
        int c=0;

        // append field xRogType
        if (hasXRogType())
            builder.append((0 == c++) ? "" : ",").append("XRogType=")
                .append(getXRogType());

        // append field IntField
        if (hasIntField())
            builder.append((0 == c++) ? "" : ",").append("IntField=")
                .append(getIntField());

        // append field CharEnumField
        if (hasCharEnumField())
            builder.append((0 == c++) ? "" : ",").append("CharEnumField=")
                .append(getCharEnumField());

        // append field CharEnumArrayField
        builder.append((0 == c++) ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));

        // append field fieldA
        builder.append((0 == c++) ? "" : ",").append("FieldA=").append(java.util.Arrays.toString(getFieldA()));

        // append field fieldC
        if (hasFieldC())
            builder.append((0 == c++) ? "" : ",").append("FieldC=")
                .append(getFieldC());


        builder.append("}");
        return builder.toString();
    }

	/**
	 * Entity Factory class used by Entity Pool
	 */
	private final static class Factory implements UtlPool.Factory<EvoEntity> {
        /**
         * Creates a new item
         * 
         * @param arg - arg supplied to create call
         * 
         * @return a new item
         */
		@Override
		public final EvoEntity createItem(Object arg) {
			return new EvoEntity(initialBackingBufferSize);
		}

        /**
         * @return an array of EvoEntity
         */
		@Override
		public final EvoEntity[] createItemArray(int size) {
			return new EvoEntity[size];
		}
		
	}

	/**
	 * Field implementation for EvoEntity field
	 */
	public final static class Field extends XbufVariableLengthField<EvoEntity> {
		private Field(short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}

		/**
	 	* @param id   - the id
	     * @param name - the name
	     * 
	     * @return a newly created instance
	     */
	    public static Field create(short id, String name) {
	    	return new Field(id, name);
	    }

		@Override
		protected final int serializedLength(EvoEntity compound) {
            // A null compound contributes 0 bytes. serialize below likewise writes nothing for
            // null.
            if(compound == null) return 0;
            return compound._container.getSerializedLength();
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, EvoEntity compound) {
			// serializeToPacketBuffer syncs the compound first, so its length can change after
			// serializedLength was read if the compound was dirty.
			return (compound == null) ? 0 : compound.serializeToPacketBuffer(buffer, offset);
		}


		@Override
		protected final EvoEntity deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded element is a new pooled instance owned by the caller and released
			// through dispose().
			EvoEntity compound = EvoEntity.create();
			compound.deserializeFromPacketBuffer(buffer, offset, length);
			return compound;
		}


		@Override
		protected final String toString(EvoEntity compound) {
			return compound.toString();
		}


	}

	/**
	 * ListField implementation for EvoEntity field
	 */
	public final static class ListField extends XbufListField<EvoEntity> {
		private ListField(short id, String name) {
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		/**
	 	* @param id   - the id
	     * @param name - the name
	     * 
	     * @return a newly created instance
	     */
	    public static ListField create(short id, String name) {
	    	return new ListField(id, name);
	    }


		/**
	     * @return an array of EvoEntity
	     */
		@Override
		protected final EvoEntity[] createTypeArray(int size) {
			return new EvoEntity[size];
		}
	}
}
