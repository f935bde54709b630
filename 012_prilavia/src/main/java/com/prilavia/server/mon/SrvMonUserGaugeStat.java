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
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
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

/**
 * ADM generated ROG: SrvMonUserGaugeStat
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(
    factoryClass = SrvMonFactory.class,
    vfid = 32,
    ofid = 32,
    typeId = 221
)
@JsonPropertyOrder({ "guageType", "booleanValue", "byteValue", "charValue", "shortValue", "intValue", "longValue", "floatValue", "doubleValue", "name", "stringValue" })
public final class SrvMonUserGaugeStat implements IXbufDesyncer, UtlPool.Item<SrvMonUserGaugeStat>, ISrvMonUserGaugeStat {

    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonUserGaugeStat.class, "initialbackingbuffersize", 256);
    public static final SrvMonUserGaugeStat[] EMPTY_ARRAY = new SrvMonUserGaugeStat[0];

    // Adapts the enum to and from its wire int. The value 0 stands for "no value": it maps to and
    // from null, and canAdaptFrom accepts it. Any other int the enum does not define is also read
    // back as null.
    static final XIntAdapter<SrvMonGaugeType> _adpGuageType = new XIntAdapter<SrvMonGaugeType>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : SrvMonGaugeType.hasValue(from);
        }
        @Override
        public final SrvMonGaugeType adaptFrom(int from) {
            return from == 0 ? null : SrvMonGaugeType.hasValue(from) ? SrvMonGaugeType.fromValue(from) : null;
        }
        @Override
        public final int adaptTo(SrvMonGaugeType to) {
            return to == null ? 0 : to.val;
        }
        @Override
        public final SrvMonGaugeType[] newArray(int size) {
            // A size of 0 returns the shared empty array instead of allocating a new one.
            if(size == 0) return SrvMonGaugeType.EMPTY_ARRAY;
            return new SrvMonGaugeType[size];            
        }
    };

    //  Backing store
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<SrvMonGaugeType> _fldGuageType;
    private final XbufVariableBooleanField _fldBooleanValue;
    private final XbufVariableByteField _fldByteValue;
    private final XbufVariableCharField _fldCharValue;
    private final XbufVariableShortField _fldShortValue;
    private final XbufVariableIntField _fldIntValue;
    private final XbufVariableLongField _fldLongValue;
    private final XbufFloatField _fldFloatValue;
    private final XbufDoubleField _fldDoubleValue;
    private final XbufStringField _fldName;
    private final XbufStringField _fldStringValue;
    private final XbufSchema _schema;
    @JsonProperty(value="_xFieldBitmask_")
    private final long _fieldBitmask[];
    private static long _fieldInterestBitmask[];


    private static volatile boolean _objectInstantiated = false;

    private boolean _isDirty;
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonUserGaugeStat.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonUserGaugeStat.class);

    //  Item pooling
    private final static UtlPool.Factory<SrvMonUserGaugeStat> _factory = new Factory();
    private final static UtlPool<SrvMonUserGaugeStat> _entityPool = UtlPool.create(
        "xbuf.entity", "SrvMonUserGaugeStatXbufEntity.0.221", _factory,
        XbufHeuristics.configurePoolParams(
            SrvMonUserGaugeStat.class,
            UtlPool.Params.create().setThreaded(true)
        )
    );

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonUserGaugeStat> _pool;

    //  ReadOnly
    private boolean readOnly;

    // Each map is sized for 12 entries, one per schema field.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0, 0.5f);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(12);

    //  Pre-allocated utility structs
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    
    // static initializer to setup schema fields
    static {
        // Maps wire field ids and field names to schema indexes 0..11. The order must match the
        // array in createSchema and the bit positions used in the bitmasks and in sync/desync;
        // note that Name (id 16) sits at index 10, not in id order.
        int index = -1;

        fieldMapById.put(1, ++index);
        fieldMapByName.put("XRogType", index);

        fieldMapById.put(17, ++index);
        fieldMapByName.put("GuageType", index);

        fieldMapById.put(18, ++index);
        fieldMapByName.put("BooleanValue", index);

        fieldMapById.put(19, ++index);
        fieldMapByName.put("ByteValue", index);

        fieldMapById.put(20, ++index);
        fieldMapByName.put("CharValue", index);

        fieldMapById.put(21, ++index);
        fieldMapByName.put("ShortValue", index);

        fieldMapById.put(22, ++index);
        fieldMapByName.put("IntValue", index);

        fieldMapById.put(23, ++index);
        fieldMapByName.put("LongValue", index);

        fieldMapById.put(24, ++index);
        fieldMapByName.put("FloatValue", index);

        fieldMapById.put(25, ++index);
        fieldMapByName.put("DoubleValue", index);

        fieldMapById.put(16, ++index);
        fieldMapByName.put("Name", index);

        fieldMapById.put(26, ++index);
        fieldMapByName.put("StringValue", index);


    }

    /**
     * Creates a new instance of this class
     *
     */
    public SrvMonUserGaugeStat() {
        this(initialBackingBufferSize);
    }
    public SrvMonUserGaugeStat(int initialBackingBufferSize) {
        //  Establish the schema
        _schema = createSchema();

        //  Primary field references
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldGuageType = _schema.variableLengthEnumField("GuageType", SrvMonGaugeType.class);
        _fldBooleanValue = (XbufVariableBooleanField)_schema.field("BooleanValue");
        _fldByteValue = (XbufVariableByteField)_schema.field("ByteValue");
        _fldCharValue = (XbufVariableCharField)_schema.field("CharValue");
        _fldShortValue = (XbufVariableShortField)_schema.field("ShortValue");
        _fldIntValue = (XbufVariableIntField)_schema.field("IntValue");
        _fldLongValue = (XbufVariableLongField)_schema.field("LongValue");
        _fldFloatValue = (XbufFloatField)_schema.field("FloatValue");
        _fldDoubleValue = (XbufDoubleField)_schema.field("DoubleValue");
        _fldName = (XbufStringField)_schema.field("Name");
        _fldStringValue = (XbufStringField)_schema.field("StringValue");
        _fieldBitmask = new long[1];

        // Once this is set, later calls to setFieldInterest and optimizeFor throw. The flag is
        // static, so a single instance anywhere blocks them for the whole class.
        _objectInstantiated = true;

        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        //  Create the container
        this._container = XbufFieldContainer.create(PktBuffer.create(
                (IOElasticBuffer.Sizer) null, initialBackingBufferSize, true
            ))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Caches the container's boundary for sync(). Integer.MAX_VALUE there means no fields are
        // written during the late-sync step.
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the threaded pool and sets its owner count to 1. Callers release it
    // with dispose(), which returns it to the pool when the count drops to 0.
    public static SrvMonUserGaugeStat create() {
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates an entity instance that wraps a previously serialized container
     *
     * @param serializedContainer
     * @param desyncPolicy
     */
    public static SrvMonUserGaugeStat createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        SrvMonUserGaugeStat entity = create();
        // The bytes are written at offset 0 of a freshly pooled instance without calling reset
        // first, and are then desynced using the given policy.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates an entity instance that wraps a previously serialized container. By default, the
     * created entity will copy the backing buffer content.
     *
     * @param serializedContainer the serialized container
     */
    public static SrvMonUserGaugeStat createFromSerializedXbufContainer(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonUserGaugeStat createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return SrvMonUserGaugeStat.createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonUserGaugeStat createFrom(byte[] serializedContainer) {
        return SrvMonUserGaugeStat.createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
        // The mask is read by the schema when each instance is built and by every desync call, so
        // it is fixed once the first object exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Each bit in the bitmask is a field's schema index, not its field id; for example field
        // id 16 (Name) maps to bit 10. Bit 0 (XRogType) is always set no matter which ids are
        // passed in.
        _fieldInterestBitmask = new long[1];
        {
            _fieldInterestBitmask[0] |= (1L << 0);
        }
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= (1L << 1);
        if (fieldIds.contains(18))
            _fieldInterestBitmask[0] |= (1L << 2);
        if (fieldIds.contains(19))
            _fieldInterestBitmask[0] |= (1L << 3);
        if (fieldIds.contains(20))
            _fieldInterestBitmask[0] |= (1L << 4);
        if (fieldIds.contains(21))
            _fieldInterestBitmask[0] |= (1L << 5);
        if (fieldIds.contains(22))
            _fieldInterestBitmask[0] |= (1L << 6);
        if (fieldIds.contains(23))
            _fieldInterestBitmask[0] |= (1L << 7);
        if (fieldIds.contains(24))
            _fieldInterestBitmask[0] |= (1L << 8);
        if (fieldIds.contains(25))
            _fieldInterestBitmask[0] |= (1L << 9);
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= (1L << 10);
        if (fieldIds.contains(26))
            _fieldInterestBitmask[0] |= (1L << 11);
}

    //  Field reference maintenance
    private final void clearFieldReferences() {

    }

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {
        clearXRogType();
        clearGuageType();
        clearBooleanValue();
        clearByteValue();
        clearCharValue();
        clearShortValue();
        clearIntValue();
        clearLongValue();
        clearFloatValue();
        clearDoubleValue();
        clearName();
        clearStringValue();
    }

    /**
     * {@inheritDoc}
     */
    public final void syncFieldBitmask() {
        // Records presence for each field as bit = schema index. Bit 1 (GuageType) is never set or
        // cleared here, and desyncFieldBitmask likewise never clears GuageType.
        if (this.hasXRogType()) { this._fieldBitmask[0] |= (1L << 0); } else { this._fieldBitmask[0] &= ~(1L << 0); }if (this.hasBooleanValue()) { this._fieldBitmask[0] |= (1L << 2); } else { this._fieldBitmask[0] &= ~(1L << 2); }if (this.hasByteValue()) { this._fieldBitmask[0] |= (1L << 3); } else { this._fieldBitmask[0] &= ~(1L << 3); }if (this.hasCharValue()) { this._fieldBitmask[0] |= (1L << 4); } else { this._fieldBitmask[0] &= ~(1L << 4); }if (this.hasShortValue()) { this._fieldBitmask[0] |= (1L << 5); } else { this._fieldBitmask[0] &= ~(1L << 5); }if (this.hasIntValue()) { this._fieldBitmask[0] |= (1L << 6); } else { this._fieldBitmask[0] &= ~(1L << 6); }if (this.hasLongValue()) { this._fieldBitmask[0] |= (1L << 7); } else { this._fieldBitmask[0] &= ~(1L << 7); }if (this.hasFloatValue()) { this._fieldBitmask[0] |= (1L << 8); } else { this._fieldBitmask[0] &= ~(1L << 8); }if (this.hasDoubleValue()) { this._fieldBitmask[0] |= (1L << 9); } else { this._fieldBitmask[0] &= ~(1L << 9); }if (this.hasName()) { this._fieldBitmask[0] |= (1L << 10); } else { this._fieldBitmask[0] &= ~(1L << 10); }if (this.hasStringValue()) { this._fieldBitmask[0] |= (1L << 11); } else { this._fieldBitmask[0] &= ~(1L << 11); }
    }

    /**
     * {@inheritDoc}
     */
    public final void desyncFieldBitmask() {
        // A cleared bit clears its field; a set bit leaves the field's current value untouched.
        if ((this._fieldBitmask[0] & (1L << 0)) == 0) {this.clearXRogType();}if ((this._fieldBitmask[0] & (1L << 2)) == 0) {this.clearBooleanValue();}if ((this._fieldBitmask[0] & (1L << 3)) == 0) {this.clearByteValue();}if ((this._fieldBitmask[0] & (1L << 4)) == 0) {this.clearCharValue();}if ((this._fieldBitmask[0] & (1L << 5)) == 0) {this.clearShortValue();}if ((this._fieldBitmask[0] & (1L << 6)) == 0) {this.clearIntValue();}if ((this._fieldBitmask[0] & (1L << 7)) == 0) {this.clearLongValue();}if ((this._fieldBitmask[0] & (1L << 8)) == 0) {this.clearFloatValue();}if ((this._fieldBitmask[0] & (1L << 9)) == 0) {this.clearDoubleValue();}if ((this._fieldBitmask[0] & (1L << 10)) == 0) {this.clearName();}if ((this._fieldBitmask[0] & (1L << 11)) == 0) {this.clearStringValue();}
    }

    /**
     * Returns the backing buffer used for serializing the container entity. Note that
     * the backing buffer is only valid once the container has been synced.
     *
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    /**
     * @return the read only value
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Convenience method for setting preserialized fields
     *
     * @param buffer the buffer with the serialized field values
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        // An empty or negative-length buffer is treated as clearing every field: it deserializes
        // an empty array.
        if (length <= 0) {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The FrameContainer policy is used only for this load. The previous policy is
                // restored in finally, even if deserialization throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
            return;
        }

        {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit keeps the read within the buffer's logical length. The ByteBuffer
                    // taken from the IOBuffer is always released, including when deserialization
                    // fails.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    /**
     * @param val the field that provides the XbufVariableShortField for reading
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufVariableShortField for reading
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * @return true if XRogType has a value and false otherwise
     */
    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    /**
     * Sets the XRogType attribute field to null
     */
    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getGuageTypeFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("guageType")
    public final void setGuageType(SrvMonGaugeType val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Passing null clears the field, so hasGuageType() returns false afterwards.
        if (val != null) {
            this._fldGuageType.setValue(val);
        } else {
            this._fldGuageType.clearValue();
        }
        this._isDirty = true;
    }

    /**
     * @param val the field that provides the XbufVariableEnumField<SrvMonGaugeType> for reading
     */
    @JsonIgnore
    public final void setGuageTypeFrom(XbufVariableEnumField<SrvMonGaugeType> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldGuageType.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufVariableEnumField<SrvMonGaugeType> for reading
     */
    @JsonIgnore
    public final XbufVariableEnumField<SrvMonGaugeType> getGuageTypeField() {
        return _fldGuageType;
    }

    @Override
    @JsonProperty("guageType")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SrvMonGaugeType getGuageType() {
        return this._fldGuageType.hasValue() ? this._fldGuageType.getValue() : null;
    }

    /**
     * @return true if GuageType has a value and false otherwise
     */
    @Override
    public final boolean hasGuageType() {
        return this._fldGuageType.hasValue();
    }

    /**
     * Sets the GuageType attribute field to null
     */
    @Override
    public final void clearGuageType() {
        this._fldGuageType.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getBooleanValueFieldId() {
        return 18;
    }

    @Override
    @JsonProperty("booleanValue")
    public final void setBooleanValue(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldBooleanValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("booleanValue")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final boolean getBooleanValue() {
        return this._fldBooleanValue.getValue();
    }

    /**
     * @param val the field that provides the XbufVariableBooleanField for reading
     */
    @JsonIgnore
    public final void setBooleanValueFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldBooleanValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufVariableBooleanField for reading
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanValueField() {
        return _fldBooleanValue;
    }

    /**
     * @return true if BooleanValue has a value and false otherwise
     */
    @Override
    public final boolean hasBooleanValue() {
        return this._fldBooleanValue.hasValue();
    }

    /**
     * Sets the BooleanValue attribute field to null
     */
    @Override
    public final void clearBooleanValue() {
        this._fldBooleanValue.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getByteValueFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("byteValue")
    public final void setByteValue(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldByteValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("byteValue")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final byte getByteValue() {
        return this._fldByteValue.getValue();
    }

    /**
     * @param val the field that provides the XbufVariableByteField for reading
     */
    @JsonIgnore
    public final void setByteValueFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldByteValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufVariableByteField for reading
     */
    @JsonIgnore
    public final XbufVariableByteField getByteValueField() {
        return _fldByteValue;
    }

    /**
     * @return true if ByteValue has a value and false otherwise
     */
    @Override
    public final boolean hasByteValue() {
        return this._fldByteValue.hasValue();
    }

    /**
     * Sets the ByteValue attribute field to null
     */
    @Override
    public final void clearByteValue() {
        this._fldByteValue.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getCharValueFieldId() {
        return 20;
    }

    @Override
    @JsonProperty("charValue")
    public final void setCharValue(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldCharValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("charValue")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final char getCharValue() {
        return this._fldCharValue.getValue();
    }

    /**
     * @param val the field that provides the XbufVariableCharField for reading
     */
    @JsonIgnore
    public final void setCharValueFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldCharValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufVariableCharField for reading
     */
    @JsonIgnore
    public final XbufVariableCharField getCharValueField() {
        return _fldCharValue;
    }

    /**
     * @return true if CharValue has a value and false otherwise
     */
    @Override
    public final boolean hasCharValue() {
        return this._fldCharValue.hasValue();
    }

    /**
     * Sets the CharValue attribute field to null
     */
    @Override
    public final void clearCharValue() {
        this._fldCharValue.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getShortValueFieldId() {
        return 21;
    }

    @Override
    @JsonProperty("shortValue")
    public final void setShortValue(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldShortValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("shortValue")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getShortValue() {
        return this._fldShortValue.getValue();
    }

    /**
     * @param val the field that provides the XbufVariableShortField for reading
     */
    @JsonIgnore
    public final void setShortValueFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldShortValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufVariableShortField for reading
     */
    @JsonIgnore
    public final XbufVariableShortField getShortValueField() {
        return _fldShortValue;
    }

    /**
     * @return true if ShortValue has a value and false otherwise
     */
    @Override
    public final boolean hasShortValue() {
        return this._fldShortValue.hasValue();
    }

    /**
     * Sets the ShortValue attribute field to null
     */
    @Override
    public final void clearShortValue() {
        this._fldShortValue.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getIntValueFieldId() {
        return 22;
    }

    @Override
    @JsonProperty("intValue")
    public final void setIntValue(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldIntValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("intValue")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final int getIntValue() {
        return this._fldIntValue.getValue();
    }

    /**
     * @param val the field that provides the XbufVariableIntField for reading
     */
    @JsonIgnore
    public final void setIntValueFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldIntValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufVariableIntField for reading
     */
    @JsonIgnore
    public final XbufVariableIntField getIntValueField() {
        return _fldIntValue;
    }

    /**
     * @return true if IntValue has a value and false otherwise
     */
    @Override
    public final boolean hasIntValue() {
        return this._fldIntValue.hasValue();
    }

    /**
     * Sets the IntValue attribute field to null
     */
    @Override
    public final void clearIntValue() {
        this._fldIntValue.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getLongValueFieldId() {
        return 23;
    }

    @Override
    @JsonProperty("longValue")
    public final void setLongValue(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldLongValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("longValue")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getLongValue() {
        return this._fldLongValue.getValue();
    }

    /**
     * @param val the field that provides the XbufVariableLongField for reading
     */
    @JsonIgnore
    public final void setLongValueFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldLongValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufVariableLongField for reading
     */
    @JsonIgnore
    public final XbufVariableLongField getLongValueField() {
        return _fldLongValue;
    }

    /**
     * @return true if LongValue has a value and false otherwise
     */
    @Override
    public final boolean hasLongValue() {
        return this._fldLongValue.hasValue();
    }

    /**
     * Sets the LongValue attribute field to null
     */
    @Override
    public final void clearLongValue() {
        this._fldLongValue.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getFloatValueFieldId() {
        return 24;
    }

    @Override
    @JsonProperty("floatValue")
    public final void setFloatValue(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldFloatValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("floatValue")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final float getFloatValue() {
        return this._fldFloatValue.getValue();
    }

    /**
     * @param val the field that provides the XbufFloatField for reading
     */
    @JsonIgnore
    public final void setFloatValueFrom(XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldFloatValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufFloatField for reading
     */
    @JsonIgnore
    public final XbufFloatField getFloatValueField() {
        return _fldFloatValue;
    }

    /**
     * @return true if FloatValue has a value and false otherwise
     */
    @Override
    public final boolean hasFloatValue() {
        return this._fldFloatValue.hasValue();
    }

    /**
     * Sets the FloatValue attribute field to null
     */
    @Override
    public final void clearFloatValue() {
        this._fldFloatValue.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getDoubleValueFieldId() {
        return 25;
    }

    @Override
    @JsonProperty("doubleValue")
    public final void setDoubleValue(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldDoubleValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("doubleValue")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final double getDoubleValue() {
        return this._fldDoubleValue.getValue();
    }

    /**
     * @param val the field that provides the XbufDoubleField for reading
     */
    @JsonIgnore
    public final void setDoubleValueFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldDoubleValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufDoubleField for reading
     */
    @JsonIgnore
    public final XbufDoubleField getDoubleValueField() {
        return _fldDoubleValue;
    }

    /**
     * @return true if DoubleValue has a value and false otherwise
     */
    @Override
    public final boolean hasDoubleValue() {
        return this._fldDoubleValue.hasValue();
    }

    /**
     * Sets the DoubleValue attribute field to null
     */
    @Override
    public final void clearDoubleValue() {
        this._fldDoubleValue.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getNameFieldId() {
        return 16;
    }

    @Override
    @JsonProperty("name")
    public final void setName(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            this._fldName.setValue(val);
        } else {
            this._fldName.clearValue();
        }
        this._isDirty = true;
    }

    @Override
    @JsonProperty("name")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getName() {
        return this._fldName.getValue();
    }

    /**
     * Provides direct access the specified value reference without performing any copying of state.
     * Set the value to a lendable XString.
     *
     * @param val the immutable value to lend
     */
    @Override
    @JsonIgnore
    public final void lendName(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString is the same as clearing the field. Only
        // immutable values are lent, since the field keeps the reference and does not copy it.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setName((String)null);
            return;
        }
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        this._fldName.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldName.setValueFrom(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the field is unset.
        if (this._fldName.hasValue()) {
            T to = factory.create(false);
            this._fldName.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Copies the content of the specified val into the field.
     *
     * @param val the value to copy from
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null XString, or one holding null, clears the field rather than storing an empty
        // value.
        if(val == null || val.isNull()) {
            this._fldName.clearValue();
        } else {
            this._fldName.setValueFrom(val);
        }
        this._isDirty = true;
    }

    /**
     * Copies the content of the specified field into the supplied XString.
     *
     * @param val the target to copy into
     */
    @Override
    @JsonIgnore
    public final void getNameTo(XString val) {
        this._fldName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    /**
     * @param val the field that provides the XbufStringField for reading
     */
    @JsonIgnore
    public final void setNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldName.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufStringField for reading
     */
    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    /**
     * @return true if Name has a value and false otherwise
     */
    @Override
    public final boolean hasName() {
        return this._fldName.hasValue();
    }

    /**
     * Sets the Name attribute field to null
     */
    @Override
    public final void clearName() {
        this._fldName.clearValue();
        this._isDirty = true;
    }

    /**
     * @return the ID for the associated field
     */
    public static final int getStringValueFieldId() {
        return 26;
    }

    @Override
    @JsonProperty("stringValue")
    public final void setStringValue(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            this._fldStringValue.setValue(val);
        } else {
            this._fldStringValue.clearValue();
        }
        this._isDirty = true;
    }

    @Override
    @JsonProperty("stringValue")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getStringValue() {
        return this._fldStringValue.getValue();
    }

    /**
     * Provides direct access the specified value reference without performing any copying of state.
     * Set the value to a lendable XString.
     *
     * @param val the immutable value to lend
     */
    @Override
    @JsonIgnore
    public final void lendStringValue(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same lending rules as lendName: an absent value clears the field, and a mutable value is
        // rejected because the reference is stored without being copied.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringValue((String)null);
            return;
        }
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        this._fldStringValue.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringValueFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        this._fldStringValue.setValueFrom(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringValueTo(XString.Factory<T> factory) {
        // Returns null without calling the factory when the field is unset.
        if (this._fldStringValue.hasValue()) {
            T to = factory.create(false);
            this._fldStringValue.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Copies the content of the specified val into the field.
     *
     * @param val the value to copy from
     */
    @Override
    @JsonIgnore
    public final void setStringValueFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null XString, or one holding null, clears the field.
        if(val == null || val.isNull()) {
            this._fldStringValue.clearValue();
        } else {
            this._fldStringValue.setValueFrom(val);
        }
        this._isDirty = true;
    }

    /**
     * Copies the content of the specified field into the supplied XString.
     *
     * @param val the target to copy into
     */
    @Override
    @JsonIgnore
    public final void getStringValueTo(XString val) {
        this._fldStringValue.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringValueUnsafe() {
        return _fldStringValue.getRawValue();
    }

    /**
     * @param val the field that provides the XbufStringField for reading
     */
    @JsonIgnore
    public final void setStringValueFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldStringValue.setValueFrom(val);
        this._isDirty = true;
    }

    /**
     * @return the field that provides the XbufStringField for reading
     */
    @JsonIgnore
    public final XbufStringField getStringValueField() {
        return _fldStringValue;
    }

    /**
     * @return true if StringValue has a value and false otherwise
     */
    @Override
    public final boolean hasStringValue() {
        return this._fldStringValue.hasValue();
    }

    /**
     * Sets the StringValue attribute field to null
     */
    @Override
    public final void clearStringValue() {
        this._fldStringValue.clearValue();
        this._isDirty = true;
    }

    public final boolean isDirty() {
        return this._isDirty;
    }

    public final static XbufSchema createSchema() {
        return XbufSchema.create(
            new XbufField[] {
                XbufVariableShortField.create((short)1, "XRogType"),
                XbufVariableEnumField.create((short)17, "GuageType", _adpGuageType),
                XbufVariableBooleanField.create((short)18, "BooleanValue"),
                XbufVariableByteField.create((short)19, "ByteValue"),
                XbufVariableCharField.create((short)20, "CharValue"),
                XbufVariableShortField.create((short)21, "ShortValue"),
                XbufVariableIntField.create((short)22, "IntValue"),
                XbufVariableLongField.create((short)23, "LongValue"),
                XbufFloatField.create((short)24, "FloatValue", false),
                XbufDoubleField.create((short)25, "DoubleValue", false),
                XbufStringField.create((short)16, "Name"),
                XbufStringField.create((short)26, "StringValue")
            }, fieldMapByName, fieldMapById
        );
    }

    /**
     * Internal API!
     *
     * @param buffer the target buffer to serialize the container into
     * @param offset the offset in the target buffer to serialize into
     *
     * @return the bytes produced
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // Syncing first makes sure the backing buffer holds every pending field before its bytes
        // are copied out.
        this.sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * Serializes this node to a byte array.
     *
     * @return the node serialized to a byte array.
     */
    public final byte[] serializeToByteArray() {
        this.sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes this node to a ByteBuffer.
     *
     * @return the node serialized to a new ByteBuffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        this.sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes this node to a IOBuffer.
     *
     * @param useNative true to serialize to native memory, false for java memory
     *
     * @return the node serialized to a new IOBuffer (which should be released by the caller).
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        this.sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Internal API!
     */
    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Gets the length of the serialized size of the node which can be preallocated in
     * native memory before calling {@link #serializeToNative}
     *
     * @return The serialized byte length of the node in native memory
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // This syncs as well, so the length returned is the same number of bytes that
        // serializeToNative will then write.
        this.sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Serializes this node to native memory. The caller is responsible for managing native memory.
     * Use {@link #getSerializeToNativeLength()} to determine the
     * length of memory to allocate.
     *
     * @param address The pre-allocated native memory to serialize to
     * @param addressOffset The offset into the native memory specified by address to start writing from
     *
     * @return The number of bytes written to native memory for this node (also returned from {@link #getSerializeToNativeLength()}.
     */
    public final int serializeToNative(long address, int addressOffset) {
        this.sync();

        final PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final SrvMonUserGaugeStat deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        //  Clear current fields
        clearFieldReferences();
        // The container is reset before the new bytes are written at offset 0 so no state from the
        // previous content remains. The dirty flag is cleared because the fields now match the
        // buffer.
        _container.reset();

        //  Reinitialize and desync
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    private final SrvMonUserGaugeStat deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonUserGaugeStat deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        //  Clear current fields
        clearFieldReferences();
        _container.reset();

        //  Reinitialize and desync
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);

        _isDirty = false;
        return this;
    }

    public final SrvMonUserGaugeStat deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this node from a byte array.
     *
     * @param array the byte array to deserialize from.
     * @param desyncPolicy the policy to use to desync the contained fields
     *
     * @return the node instance
     */
    public final SrvMonUserGaugeStat deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this node from a byte array.
     *
     * @param array the byte array to deserialize from.
     */
    public final SrvMonUserGaugeStat deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this node from a ByteBuffer.
     *
     * @param buffer the ByteBuffer to deserialize from.
     * @param desyncPolicy the policy to use to desync the contained fields
     *
     * @return the node instance
     */
    public final SrvMonUserGaugeStat deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies every remaining byte of the buffer. Whether the buffer's position moves is left
        // to PktBuffer.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this node from a ByteBuffer.
     *
     * @param buffer the ByteBuffer to deserialize from.
     */
    public final SrvMonUserGaugeStat deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this node from native memory.
     *
     * @param address the memory address to deserialize from
     * @param offset the offset in the address space to deserialize from
     * @param length the number of bytes to deserialize
     * @param desyncPolicy the policy to use to desync the contained fields
     *
     * @return the node instance
     */
    public final SrvMonUserGaugeStat deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this node from native memory.
     *
     * @param address the memory address to deserialize from
     * @param offset the offset in the address space to deserialize from
     * @param length the number of bytes to deserialize
     */
    public final SrvMonUserGaugeStat deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Sync all fields that have had values set since the container was last serialized.
     */
    public final void sync() {
        // hint bit 1: full container sync
        if((_optimizationHints & 1) == 1) {
            // Hint bit 1 hands the whole sync to the container and skips the per-field path and
            // the dirty check entirely.
            _container.sync();
            return;
        }

        // An unchanged entity keeps its previous serialized bytes, so there is nothing to rewrite.
        if(!_isDirty)
            return;

        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the buffer position where late-synced fields start; every field sync
        // below returns its byte count, which advances pos so the next field is written directly
        // after it.
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field needs a late sync, so the method
            // returns early; the finally block still runs syncDone and clears the dirty flag.
            if(_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            boolean[] hasValues = _container.getHasValues();
            // Each field is written only when its schema index is at or past the late-sync
            // boundary and it holds a value; fields before the boundary are taken to be already in
            // the buffer from syncPrepare. The checks run in schema index order (0 through 11) so
            // bytes are appended in the same order desync expects to read them.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldGuageType.index]) {
                pos += _fldGuageType.sync(buffer, pos);
            }
            if(2 >= _lateSyncBoundary && hasValues[_fldBooleanValue.index]) {
                pos += _fldBooleanValue.sync(buffer, pos);
            }
            if(3 >= _lateSyncBoundary && hasValues[_fldByteValue.index]) {
                pos += _fldByteValue.sync(buffer, pos);
            }
            if(4 >= _lateSyncBoundary && hasValues[_fldCharValue.index]) {
                pos += _fldCharValue.sync(buffer, pos);
            }
            if(5 >= _lateSyncBoundary && hasValues[_fldShortValue.index]) {
                pos += _fldShortValue.sync(buffer, pos);
            }
            if(6 >= _lateSyncBoundary && hasValues[_fldIntValue.index]) {
                pos += _fldIntValue.sync(buffer, pos);
            }
            if(7 >= _lateSyncBoundary && hasValues[_fldLongValue.index]) {
                pos += _fldLongValue.sync(buffer, pos);
            }
            if(8 >= _lateSyncBoundary && hasValues[_fldFloatValue.index]) {
                pos += _fldFloatValue.sync(buffer, pos);
            }
            if(9 >= _lateSyncBoundary && hasValues[_fldDoubleValue.index]) {
                pos += _fldDoubleValue.sync(buffer, pos);
            }
            if(10 >= _lateSyncBoundary && hasValues[_fldName.index]) {
                pos += _fldName.sync(buffer, pos);
            }
            if(11 >= _lateSyncBoundary && hasValues[_fldStringValue.index]) {
                pos += _fldStringValue.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Internally use only. Desyncs the fields of the ROG/KOG from the specified buffer
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // hint bit 1: full container sync, hint bit 2: no desync
        if((_optimizationHints & 1) == 1)
            return 0;
        // Hint bit 2 turns off field desync, and so does hint bit 1, since the container then
        // handles the whole buffer itself; either way this method returns 0 consumed bytes.
        if((_optimizationHints & 2) == 2)
            return 0;

        int len = 0;
        int limit = buffer.getLength();
        // Stops once pos + len reaches the buffer length; an empty buffer returns 0 without
        // reading a field id.
        if(pos + len >= limit) return len;

        // Desync is a single forward pass: field ids must appear in the same order as the chained
        // checks below (1, 17, 18 through 25, then 16, then 26). An id that is out of place or
        // unknown ends the pass and the bytes read so far are returned.
        short id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        if(id == 1) {
            // When an interest bitmask is set and this field's bit is clear, the field is skipped
            // rather than decoded; a null bitmask means every field is of interest.
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0)) != 0) ? _fldXRogType.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 17) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1)) != 0) ? _fldGuageType.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 18) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2)) != 0) ? _fldBooleanValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 19) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3)) != 0) ? _fldByteValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 20) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4)) != 0) ? _fldCharValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 21) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 5)) != 0) ? _fldShortValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 22) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 6)) != 0) ? _fldIntValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 23) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 7)) != 0) ? _fldLongValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 24) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 8)) != 0) ? _fldFloatValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 25) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 9)) != 0) ? _fldDoubleValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 16) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 10)) != 0) ? _fldName.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(id == 26) {
            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 11)) != 0) ? _fldStringValue.desync(buffer, (pos + len), frameOnly) : XbufField.skip(buffer, (pos + len), varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }


        return len;
    }

    //  Lifecycle methods

    @Override
    public final SrvMonUserGaugeStat init() {
        // Resets a pooled instance to empty and writable: clears the container content, the
        // presence bitmask, the read-only flag and the dirty flag.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final SrvMonUserGaugeStat setPool(UtlPool<SrvMonUserGaugeStat> pool) {
        this._pool = pool;
        return this;
    }

    public final UtlPool<SrvMonUserGaugeStat> getPool() {
        return _pool;
    }

    public final boolean isReferenceCounted() {
        return true;
    }

    // A count of 1 or less after incrementing means the entity had already been disposed back to
    // the pool, so pooled instances throw. Instances with no pool are not checked.
    public final SrvMonUserGaugeStat acquire() {
        int val = _ownershipCount.incrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    // The entity goes back to the pool only when the last owner disposes it. Going below zero
    // means it was disposed twice, which throws for pooled instances.
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    private final SrvMonUserGaugeStat undispose() {
        // Resets the owner count to 1 when the entity leaves the pool. Any earlier count other
        // than 0 means it was still owned, which throws for pooled instances.
        int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    //  Misc

    @Override
    public final Object clone() {
        // The clone is pooled and copies only the fields that have values, through the public
        // setters. This leaves the clone dirty and writable even when this instance is read only.
        SrvMonUserGaugeStat clonee = create();
        if(this.hasXRogType()) {
            clonee.setXRogType(this.getXRogType());
        }
        if(this.hasGuageType()) {
            clonee.setGuageType(this.getGuageType());
        }
        if(this.hasBooleanValue()) {
            clonee.setBooleanValue(this.getBooleanValue());
        }
        if(this.hasByteValue()) {
            clonee.setByteValue(this.getByteValue());
        }
        if(this.hasCharValue()) {
            clonee.setCharValue(this.getCharValue());
        }
        if(this.hasShortValue()) {
            clonee.setShortValue(this.getShortValue());
        }
        if(this.hasIntValue()) {
            clonee.setIntValue(this.getIntValue());
        }
        if(this.hasLongValue()) {
            clonee.setLongValue(this.getLongValue());
        }
        if(this.hasFloatValue()) {
            clonee.setFloatValue(this.getFloatValue());
        }
        if(this.hasDoubleValue()) {
            clonee.setDoubleValue(this.getDoubleValue());
        }
        if(this.hasName()) {
            clonee.setName(this.getName());
        }
        if(this.hasStringValue()) {
            clonee.setStringValue(this.getStringValue());
        }
        return clonee;
    }

    /**
     * Creates a copy of this node
     *
     * @return the copy
     */
    public final SrvMonUserGaugeStat copy() {
        SrvMonUserGaugeStat copy = SrvMonUserGaugeStat.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Creates a copy of this node into the specified copy
     *
     * @param copy the node to copy into
     */
    public final void copyInto(SrvMonUserGaugeStat copy) {
        // The target must be writable. The copy goes through the synced serialized bytes, so it
        // also carries any field values present in the buffer.
        if(copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }

        // Makes the backing buffer hold every pending change before it is copied.
        this.sync();
        copy.deserializeFromIOElasticBuffer(
            this.getBackingBuffer(), 0, this.getBackingBuffer().getLength()
        );
    }

    public final boolean isValid() {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // A date format is set up here, but none of the fields below use it. Only fields that have
        // values are printed, separated by commas, for example {XRogType=3,Name=x}.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (this.hasXRogType()) { builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType()); }
        if (this.hasGuageType()) { builder.append(0 == c++ ? "" : ",").append("GuageType=").append(this.getGuageType()); }
        if (this.hasBooleanValue()) { builder.append(0 == c++ ? "" : ",").append("BooleanValue=").append(this.getBooleanValue()); }
        if (this.hasByteValue()) { builder.append(0 == c++ ? "" : ",").append("ByteValue=").append(this.getByteValue()); }
        if (this.hasCharValue()) { builder.append(0 == c++ ? "" : ",").append("CharValue=").append(this.getCharValue()); }
        if (this.hasShortValue()) { builder.append(0 == c++ ? "" : ",").append("ShortValue=").append(this.getShortValue()); }
        if (this.hasIntValue()) { builder.append(0 == c++ ? "" : ",").append("IntValue=").append(this.getIntValue()); }
        if (this.hasLongValue()) { builder.append(0 == c++ ? "" : ",").append("LongValue=").append(this.getLongValue()); }
        if (this.hasFloatValue()) { builder.append(0 == c++ ? "" : ",").append("FloatValue=").append(this.getFloatValue()); }
        if (this.hasDoubleValue()) { builder.append(0 == c++ ? "" : ",").append("DoubleValue=").append(this.getDoubleValue()); }
        if (this.hasName()) { builder.append(0 == c++ ? "" : ",").append("Name=").append(this.getName()); }
        if (this.hasStringValue()) { builder.append(0 == c++ ? "" : ",").append("StringValue=").append(this.getStringValue()); }


        builder.append("}");
        return builder.toString();
    }

    //  Helper classes

    /**
     * The list field for this ROG type
     */
    public final static class ListField extends XbufListField<SrvMonUserGaugeStat> {

        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        /**
         * Creates a new list field using the specified settings
         * 
         * @param id the list field id
         * @param name the list field name
         */
        public final static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final SrvMonUserGaugeStat[] createTypeArray(int length) {
            return new SrvMonUserGaugeStat[length];
        }
    }

    /**
     * The field type for this ROG type
     */
    public final static class Field extends XbufVariableLengthField<SrvMonUserGaugeStat> {

        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        /**
         * Creates a new field using the specified settings
         * 
         * @param id the field id
         * @param name the field name
         */
        public final static Field create(short id, String name) {
            return new Field(id, name);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final int serializedLength(SrvMonUserGaugeStat val) {
            // A null value serializes to zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final int serialize(PktBuffer buffer, int offset, SrvMonUserGaugeStat val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final SrvMonUserGaugeStat deserialize(PktBuffer buffer, int offset, int length) {
            // Each deserialized value comes from the pool with an owner count of 1, and the caller
            // must dispose it.
            SrvMonUserGaugeStat val = SrvMonUserGaugeStat.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final String toString(SrvMonUserGaugeStat val) {
            return val.toString();
        }
    }
    
    private final static class Factory implements UtlPool.Factory<SrvMonUserGaugeStat> {

        @Override
        public final SrvMonUserGaugeStat createItem(Object context) {
            // Pool-created items always use the configured initial buffer size, which defaults to
            // 256 bytes.
            return new SrvMonUserGaugeStat(initialBackingBufferSize);
        }

        @Override
        public final SrvMonUserGaugeStat[] createItemArray(int size) {
            return new SrvMonUserGaugeStat[size];
        }
    }
}
