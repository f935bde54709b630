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
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 402)
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({"enumField", "booleanField", "currencyField", "pooledStringField", "stringField"})
public final class InliningEntity implements IXbufDesyncer, UtlPool.Item<InliningEntity>, IInliningEntity
{
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(InliningEntity.class, "initialbackingbuffersize", 256);

    /**
     * Default empty array instance for this class' type.
     */
    public static final InliningEntity[] EMPTY_ARRAY = new InliningEntity[0];

    /**
     * Adapter that allows conversion to and from ints for the enum values in Enumeration
     */
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        @Override
        public final boolean canAdaptFrom(int from) {
            // 0 is always accepted. Any other int must be a known Enumeration value.
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            // An unknown non-zero int also maps to null instead of throwing.
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int sizeRequested) {
            // A zero-length request returns the shared empty array instead of allocating a new
            // one.
            if(sizeRequested == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[sizeRequested];
        }
    };


    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringField _fldStringField;
    private final XbufSchema _schema = createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(InliningEntity.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(InliningEntity.class);

    private static final Factory _factory = new Factory();
    private static final UtlPool<InliningEntity> _entityPool =
        UtlPool.create(
            "xbuf.entity",
            "InliningEntityXbufEntity.1.402",
            _factory,
            XbufHeuristics.configurePoolParams(
                InliningEntity.class,
                UtlPool.Params.create().setThreaded(true)
            )
        );

    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<InliningEntity> _pool;
    private boolean readOnly;

    // Construct maps for field name and id keyed lookups.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);

    static
    {
        // XRogType has wire id 0x01 and schema index 0. The other fields use ids from 0x7FF0
        // downward, at indexes 1 to 5.
        fieldMapById.put(0x01, 0);
        fieldMapByName.put("XRogType", 0);

        fieldMapById.put(0x7FF0, 1);
        fieldMapByName.put("EnumField", 1);

        fieldMapById.put(0x7FEF, 2);
        fieldMapByName.put("BooleanField", 2);

        fieldMapById.put(0x7FEC, 3);
        fieldMapByName.put("CurrencyField", 3);

        fieldMapById.put(0x7FEE, 4);
        fieldMapByName.put("PooledStringField", 4);

        fieldMapById.put(0x7FED, 5);
        fieldMapByName.put("StringField", 5);

    }

    /**
     * Constructor.
     */
    public InliningEntity() {
        this(initialBackingBufferSize);
    }

    public InliningEntity(final int initialBackingBufferSize) {
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldBooleanField = (XbufVariableBooleanField)_schema.field("BooleanField");
        _fldCurrencyField = (XbufCurrencyField)_schema.field("CurrencyField");
        _fldPooledStringField = (XbufStringField)_schema.field("PooledStringField");
        _fldStringField = (XbufStringField)_schema.field("StringField");

        // A single long is enough because the schema has six fields, which use bits 0 through 5.
        _fieldBitmask = new long[1];
        // Setting this flag locks optimizeFor and setFieldInterest for the rest of the class's
        // life. The flag is static and volatile so that the lock is seen across threads.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // A reference tracker is created only when tracking is enabled for this class. Otherwise
        // it stays null and the acquire and dispose hooks skip it.
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        // Each instance owns an elastic packet buffer of the requested starting size. The schema's
        // field interest is applied here, which is why interest must be fixed before the first
        // construction.
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize,true))
                                                                   .setDesyncer(this)
                                                                   .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The boundary is cached once per instance. sync compares every schema index against it on
        // each call.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Static factory to create or reuse a new entity of this type.
     *
     * @return cleared Entity.
     */
    public static InliningEntity create() {
        // The pool returns an entity from init, and undispose then gives the caller the single
        // ownership that dispose later releases.
        return _entityPool.get(null).undispose();
    }

    public static InliningEntity createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        final InliningEntity entity = InliningEntity.create();

        // The bytes are written to offset 0 of a newly pooled entity's buffer, and the fields are
        // then decoded under the given policy.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);

        return entity;
    }

    public static InliningEntity createFromSerializedXbufContainer(final byte[] serializedBytes) {
        return createFromSerializedXbufContainer(serializedBytes, XbufDesyncPolicy.Copy);
    }

    /**
     * Create an entity from a already serialized entity
     *
     * @param serializedBytes the serialized entity data
     * @param desyncPolicy the policy to use when desyncing fields from the buffer
     * @return a new entity backed by the provided serialized data
     */
    public static InliningEntity createFrom(final byte[] serializedBytes, final XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedBytes, desyncPolicy);
    }

    /**
     * Create an entity from a already serialized entity
     *
     * @param serializedBytes the serialized entity data
     * @return a new entity backed by the provided serialized data
     */
    public static InliningEntity createFrom(final byte[] serializedBytes) {
        return createFromSerializedXbufContainer(serializedBytes);
    }

    /**
     * Sets the desync policy to use when desyncing fields from a backing buffer.
     * This policy dictates how non-scalar fields are desynced.
     *
     * @param val the desync policy to use.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy to use deserializing content from raw bytes.
     *
     * @return the desync policy to use.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the field numbers of interest on entities deserialized from raw bytes.
     *
     * @param fieldIds the list of field numbers
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // Field interest is read when each instance builds its schema. Changing it after the first
        // instance exists would leave live instances with a different interest set, so the change
        // is refused.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated"
            );
        }

        // A fresh one-word mask replaces any earlier one, so each call sets the whole interest set
        // rather than adding to it. Bit n stands for schema index n.
        _fieldInterestBitmask = new long[1];
        // Bit value 1 (XRogType, schema index 0) is always set, so that field is always decoded
        // whatever ids are passed in.
        _fieldInterestBitmask[0] |= 1;

        // The ids are matched in decimal: 32752 is 0x7FF0 (EnumField), which maps to bit value 2.
        // For example, passing [32752, 32749] gives a mask of 1 | 2 | 32 = 35.
        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 2;
        }

        // 32751 is 0x7FEF, the BooleanField id.
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 4;
        }

        // 32748 is 0x7FEC, the CurrencyField id.
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 8;
        }

        // 32750 is 0x7FEE, the PooledStringField id.
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 16;
        }

        // 32749 is 0x7FED, the StringField id. Ids that match none of these are ignored.
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 32;
        }

    }

    private final void clearFieldReferences() {
    }

    /**
     * Clears all of this entity's fields. This is faster than initializing if an entity is being reused.
     */
    public final void clearContent() {
        clearXRogType();

        clearEnumField();

        clearBooleanField();

        clearCurrencyField();

        clearPooledStringField();

        clearStringField();
    }

    /**
     * Synchronizes the field intialization bitmask with field initialization states.
     */
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            // Bit n of the field bitmask mirrors whether the field at schema index n is set. A
            // field that is not set has its bit cleared, so a bit left over from before is not
            // kept.
            _fieldBitmask[0] |= 1 << 0;
        } else {
            _fieldBitmask[0] &= ~(1 << 0);
        }

        if (hasBooleanField()) {
            _fieldBitmask[0] |= 1 << 2;
        } else {
            _fieldBitmask[0] &= ~(1 << 2);
        }

        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 1 << 3;
        } else {
            _fieldBitmask[0] &= ~(1 << 3);
        }

        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 1 << 4;
        } else {
            _fieldBitmask[0] &= ~(1 << 4);
        }

        if (hasStringField()) {
            _fieldBitmask[0] |= 1 << 5;
        } else {
            _fieldBitmask[0] &= ~(1 << 5);
        }

    }

    /**
     * Removes the content (clears fields) for fields that are not marked as initialized in the field initialization bitmask. This is used on entities deserialized from a raw byte source such as a IOElasticBuffer, ByteBuffer, or byte array.
     */
    public final void desyncFieldBitmask() {
        // A clear bit clears the matching field, so after deserialization only fields flagged in
        // the bitmask keep their values.
        if ((_fieldBitmask[0] & 1 << 0) == 0) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & 1 << 2) == 0) {
            clearBooleanField();
        }

        if ((_fieldBitmask[0] & 1 << 3) == 0) {
            clearCurrencyField();
        }

        if ((_fieldBitmask[0] & 1 << 4) == 0) {
            clearPooledStringField();
        }

        if ((_fieldBitmask[0] & 1 << 5) == 0) {
            clearStringField();
        }

    }

    /**
     * Returns the underlying backing buffer for this entity. <b>Caution:</b> Writing directly to this buffer can result in an invalid serialized entity.
     *
     * @return the underlying backing buffer for this entity.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints that will be used for all Entities of this class.
     * Note: optimization hints must be set before any Entities of this class have been instantiated.
     *
     * @param val A bitmask representing optimization hints, to be optionally optimised for.
     */
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated"
            );
        }
        // The hint bits read by sync and desync are 1 (container sync, no per-field desync) and 2
        // (no per-field desync).
        _optimizationHints = val;
    }

    /**
     * Sets the Xbuf entity as read only
     */
    public final void setAsReadOnly() {
        readOnly = true;
    }

    /**
     * Returns true if this Xbuf entity is read only
     *
     * @return true if this Xbuf entity is read only
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     * Set this entity's fields from an already serialized entity.
     * <br>
     * This method is used during serialization and is not normally invoked directly.
     *
     * @param preSerializedXbufFields a packet buffer that contains the pre-serialized repeated type field.
     */
    public final void setPreserializedFields(PktBuffer preSerializedXbufFields) {
        // The pre-serialized bytes are decoded under the FrameContainer policy. The nested finally
        // blocks release the borrowed NIO buffer first and then restore the caller's policy, even
        // if decoding throws.
        int length = preSerializedXbufFields.getLength();
        if(length > 0) {
            IOBuffer tmpBuffer = preSerializedXbufFields.getIOBuffer();
            java.nio.ByteBuffer byteBuffer = tmpBuffer.takeBuffer();

            XbufDesyncPolicy originalPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the packet length so that only bytes belonging to this
                    // packet are copied, not the rest of the underlying buffer.
                    byteBuffer.limit(length);
                    deserializeFromByteBuffer(byteBuffer);
                } finally {
                    tmpBuffer.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(originalPolicy);
            }
        }
        else {
            // An empty packet still goes through deserialization, using an empty array. This
            // resets the container and clears the dirty flag, so any previous field values are
            // dropped.
            XbufDesyncPolicy originalPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(originalPolicy);
            }
        }
    }

    /**
     * Gets the field id for the XRogType field.
     *
     * @return the field id for the XRogType field.
     */
    public static final int getXRogTypeFieldId() {
        return 0x01;
    }

    /**
     * Setter for the field XRogType.
     *
     * @param val The new value to set.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        // Every mutator checks the read-only flag before changing anything. Only init turns the
        // flag off again, when the entity is reused from the pool.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Getter that returns a copy of the value of the field XRogType.
     *
     * @return a copy of the value of the field XRogType.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Setter for the field XRogType.
     * @param val The value to return latch the field XRogType from.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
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
     * Gets the internal XRogType field instance. <b>Caution:</b> It's possible to corrupt state by manipulating this field directly.
     *
     * @return the XRogType field instance.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns true if the field XRogType has been set (either deserialized or assigned a value).
     *
     * @return true if the field XRogType has been set (either deserialized or assigned a value).
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the field XRogType.
     *
     * <b>Note:</b> If the field is a collection or extension, clearing an object will not return that object back to the Xbuf type pool. The only way to return an object back the Xbuf object pool is by invoking the dispose method on the child entity.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the EnumField field.
     *
     * @return the field id for the EnumField field.
     */
    public static final int getEnumFieldFieldId() {
        return 0x7FF0;
    }

    /**
     * Setter for the field EnumField.
     *
     * @param val The new value to set.
     */
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears the field instead of storing null, so hasEnumField then returns
        // false. The other reference-typed setters follow the same rule.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Synonym for setter with specified return type .
     *
     * @param val the field value to set the field to.
     * @return this entity.
     */
    @JsonIgnore
    public final InliningEntity enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Setter for the field EnumField.
     * @param val The value to return latch the field EnumField from.
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the internal EnumField field instance. <b>Caution:</b> It's possible to corrupt state by manipulating this field directly.
     *
     * @return the EnumField field instance.
     */
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Getter that returns a copy of the value of the field EnumField.
     *
     * @return a copy of the value of the field EnumField.
     */
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // An unset field reads as null rather than as an adapter default.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Getter that returns a copy of the value of the field EnumField.
     *
     * @return a copy of the value of the field EnumField.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getEnumField();
        }
    }

    /**
     * Getter that returns a copy of the value of the field EnumField.
     *
     * @param defaultIfNotSet the default value to return if field is not set.
     *
     * @return a copy of the value of the field or the default if the field has not been set.
     */
    @JsonIgnore
    public final Enumeration getEnumField(final Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Returns true if the field EnumField has been set (either deserialized or assigned a value).
     *
     * @return true if the field EnumField has been set (either deserialized or assigned a value).
     */
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the field EnumField.
     *
     * <b>Note:</b> If the field is a collection or extension, clearing an object will not return that object back to the Xbuf type pool. The only way to return an object back the Xbuf object pool is by invoking the dispose method on the child entity.
     */
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the BooleanField field.
     *
     * @return the field id for the BooleanField field.
     */
    public static final int getBooleanFieldFieldId() {
        return 0x7FEF;
    }

    /**
     * Setter for the field BooleanField.
     *
     * @param val The new value to set.
     */
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
     * Synonym for setter with specified return type .
     *
     * @param val the field value to set the field to.
     * @return this entity.
     */
    @JsonIgnore
    public final InliningEntity booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Getter that returns a copy of the value of the field BooleanField.
     *
     * @return a copy of the value of the field BooleanField.
     */
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }

    /**
     * Setter for the field BooleanField.
     * @param val The value to return latch the field BooleanField from.
     */
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the internal BooleanField field instance. <b>Caution:</b> It's possible to corrupt state by manipulating this field directly.
     *
     * @return the BooleanField field instance.
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    /**
     * Getter that returns a copy of the value of the field BooleanField.
     *
     * @return a copy of the value of the field BooleanField.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getBooleanField();
        }
    }

    /**
     * Getter that returns a copy of the value of the field BooleanField.
     *
     * @param defaultIfNotSet the default value to return if field is not set.
     *
     * @return a copy of the value of the field or the default if the field has not been set.
     */
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Returns true if the field BooleanField has been set (either deserialized or assigned a value).
     *
     * @return true if the field BooleanField has been set (either deserialized or assigned a value).
     */
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    /**
     * Clears the field BooleanField.
     *
     * <b>Note:</b> If the field is a collection or extension, clearing an object will not return that object back to the Xbuf type pool. The only way to return an object back the Xbuf object pool is by invoking the dispose method on the child entity.
     */
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the CurrencyField field.
     *
     * @return the field id for the CurrencyField field.
     */
    public static final int getCurrencyFieldFieldId() {
        return 0x7FEC;
    }

    /**
     * Setter for the field CurrencyField.
     *
     * @param val The new value to set.
     */
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Synonym for setter with specified return type .
     *
     * @param val the field value to set the field to.
     * @return this entity.
     */
    @JsonIgnore
    public final InliningEntity currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Getter that returns a copy of the value of the field CurrencyField.
     *
     * @return a copy of the value of the field CurrencyField.
     */
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    /**
     * Setter for the field CurrencyField.
     * @param val The value to return latch the field CurrencyField from.
     */
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the internal CurrencyField field instance. <b>Caution:</b> It's possible to corrupt state by manipulating this field directly.
     *
     * @return the CurrencyField field instance.
     */
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    /**
     * Getter that returns a copy of the value of the field CurrencyField.
     *
     * @return a copy of the value of the field CurrencyField.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getCurrencyField();
        }
    }

    /**
     * Getter that returns a copy of the value of the field CurrencyField.
     *
     * @param defaultIfNotSet the default value to return if field is not set.
     *
     * @return a copy of the value of the field or the default if the field has not been set.
     */
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Returns true if the field CurrencyField has been set (either deserialized or assigned a value).
     *
     * @return true if the field CurrencyField has been set (either deserialized or assigned a value).
     */
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    /**
     * Clears the field CurrencyField.
     *
     * <b>Note:</b> If the field is a collection or extension, clearing an object will not return that object back to the Xbuf type pool. The only way to return an object back the Xbuf object pool is by invoking the dispose method on the child entity.
     */
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the PooledStringField field.
     *
     * @return the field id for the PooledStringField field.
     */
    public static final int getPooledStringFieldFieldId() {
        return 0x7FEE;
    }

    /**
     * Setter for the field PooledStringField.
     *
     * @param val The new value to set.
     */
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Synonym for setter with specified return type .
     *
     * @param val the field value to set the field to.
     * @return this entity.
     */
    @JsonIgnore
    public final InliningEntity pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    /**
     * Synonym for setter with specified return type .
     *
     * @param val the field value to set the field to.
     * @return this entity.
     */
    @JsonIgnore
    public final InliningEntity pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Getter that returns a copy of the value of the field PooledStringField.
     *
     * @return a copy of the value of the field PooledStringField.
     */
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    /**
     * Lends an immutable XString as the value of the field PooledStringField, or clears the field if the value is null or not set.
     *
     * @param val the immutable XString to use as the field value.
     */
    @JsonIgnore
    public final void lendPooledStringField(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString clears the field. Only an immutable value
        // is stored by reference, because a mutable one could change underneath the entity after
        // it is lent.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        } else {
            setPooledStringField((String)null);
        }
    }

    /**
     * Setter for the field PooledStringField from a StringPool long handle. The handle is obtained by invoking getHandle on the target StringPool, passing it the string that you want to store in the field.
     *
     * @param val the StringPool handle of the string field.
     */
    @JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Getter that returns a copy of the value of the field PooledStringField.
     *
     * @param factory A factory implementation that will be used to create the XString in which the returned value is stored.
     * @param <T> the type of XString to return
     *
     * @return a copy of the value of the field PooledStringField.
     */
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory) {
        // A new XString is created only when the field has a value. An unset field returns null
        // without calling the factory.
        if (_fldPooledStringField.hasValue()) {
            final T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Setter for the field PooledStringField from the supplied source.
     *
     * @param val XString instance to source the field value from.
     */
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source, or one whose value is null, clears the field rather than storing an empty
        // value.
        if (val != null && !val.isNull()) {
            _fldPooledStringField.setValueFrom(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Getter for the field PooledStringField.
     *
     * @param to XString instance into which the field value is copied.
     */
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString to) {
        _fldPooledStringField.getValueTo(to);
    }

    /**
     * Gets the raw value of the field PooledStringField. <b>Caution:</b> It's possible to corrupt state by manipulating this value directly.
     *
     * @return the raw value of the field PooledStringField.
     */
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    /**
     * Setter for the field PooledStringField.
     *
     * @param val The XbufStringField instance to latch the field PooledStringField from.
     */
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the internal PooledStringField field instance. <b>Caution:</b> It's possible to corrupt state by manipulating this field directly.
     *
     * @return the PooledStringField field instance.
     */
    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    /**
     * Getter that returns a copy of the value of the field PooledStringField.
     *
     * @return a copy of the value of the field PooledStringField.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getPooledStringField();
        }
    }

    /**
     * Getter that returns a copy of the value of the field PooledStringField.
     *
     * @param factory A factory implementation that will be used to create the XString in which the returned value is stored.
     *
     * @return a copy of the value of the field PooledStringField.
     */
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    /**
     * Getter that returns a copy of the value of the field PooledStringField.
     *
     * @param val the destination to which the value of the field PooledStringField should be copied.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(final XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    /**
     * Gets the value of the field PooledStringField.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     *
     * @return the value of the field PooledStringField.
     */
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    /**
     * Getter that returns a copy of the value of the field PooledStringField.
     *
     * @param defaultIfNotSet the default value to return if field is not set.
     *
     * @return a copy of the value of the field or the default if the field has not been set.
     */
    @JsonIgnore
    public final String getPooledStringField(final String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * Getter that returns a copy of the value of the field PooledStringField.
     *
     * @param factory A factory implementation that will be used to create the XString in which the returned value is stored.
     * @param defaultIfNotSet the default value to return if field is not set.
     *
     * @return a copy of the value of the field or the default if the field has not been set.
     */
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        } else {
            return getPooledStringFieldTo(factory);
        }
    }

    /**
     * Getter for the field PooledStringField.
     *
     * @param to XString instance into which the field value is copied.
     * @param defaultIfNotSet XString instance from which the field will be populated if the field has not been set.
     */
    @JsonIgnore
    public final void getPooledStringFieldTo(final XString to, final XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(to);
        } else {
            // When the field is unset, the destination is filled from the default instead of being
            // left unchanged.
            to.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets the raw value of the field PooledStringField. <b>Caution:</b> It's possible to corrupt state by manipulating this value directly.
     *
     * @param defaultIfNotSet the value to return if the field has not been set.
     *
     * @return the raw value of the field PooledStringField or the default if the field has not been set.
     */
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Returns true if the field PooledStringField has been set (either deserialized or assigned a value).
     *
     * @return true if the field PooledStringField has been set (either deserialized or assigned a value).
     */
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    /**
     * Clears the field PooledStringField.
     *
     * <b>Note:</b> If the field is a collection or extension, clearing an object will not return that object back to the Xbuf type pool. The only way to return an object back the Xbuf object pool is by invoking the dispose method on the child entity.
     */
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the StringField field.
     *
     * @return the field id for the StringField field.
     */
    public static final int getStringFieldFieldId() {
        return 0x7FED;
    }

    /**
     * Setter for the field StringField.
     *
     * @param val The new value to set.
     */
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Synonym for setter with specified return type .
     *
     * @param val the field value to set the field to.
     * @return this entity.
     */
    @JsonIgnore
    public final InliningEntity stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Synonym for setter with specified return type .
     *
     * @param val the field value to set the field to.
     * @return this entity.
     */
    @JsonIgnore
    public final InliningEntity stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Getter that returns a copy of the value of the field StringField.
     *
     * @return a copy of the value of the field StringField.
     */
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    /**
     * Lends an immutable XString as the value of the field StringField, or clears the field if the value is null or not set.
     *
     * @param val the immutable XString to use as the field value.
     */
    @JsonIgnore
    public final void lendStringField(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The same lending rules as for PooledStringField apply: an empty source clears the field,
        // and a mutable source is rejected.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldStringField.setValue(val);
            _isDirty = true;
        } else {
            setStringField((String)null);
        }
    }

    /**
     * Setter for the field StringField from a StringPool long handle. The handle is obtained by invoking getHandle on the target StringPool, passing it the string that you want to store in the field.
     *
     * @param val the StringPool handle of the string field.
     */
    @JsonIgnore
    public final void setStringFieldFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Getter that returns a copy of the value of the field StringField.
     *
     * @param factory A factory implementation that will be used to create the XString in which the returned value is stored.
     * @param <T> the type of XString to return
     *
     * @return a copy of the value of the field StringField.
     */
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
        if (_fldStringField.hasValue()) {
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Setter for the field StringField from the supplied source.
     *
     * @param val XString instance to source the field value from.
     */
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Getter for the field StringField.
     *
     * @param to XString instance into which the field value is copied.
     */
    @JsonIgnore
    public final void getStringFieldTo(final XString to) {
        _fldStringField.getValueTo(to);
    }

    /**
     * Gets the raw value of the field StringField. <b>Caution:</b> It's possible to corrupt state by manipulating this value directly.
     *
     * @return the raw value of the field StringField.
     */
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    /**
     * Setter for the field StringField.
     *
     * @param val The XbufStringField instance to latch the field StringField from.
     */
    @JsonIgnore
    public final void setStringFieldFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the internal StringField field instance. <b>Caution:</b> It's possible to corrupt state by manipulating this field directly.
     *
     * @return the StringField field instance.
     */
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    /**
     * Getter that returns a copy of the value of the field StringField.
     *
     * @return a copy of the value of the field StringField.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getStringField();
        }
    }

    /**
     * Getter that returns a copy of the value of the field StringField.
     *
     * @param factory A factory implementation that will be used to create the XString in which the returned value is stored.
     *
     * @return a copy of the value of the field StringField.
     */
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     * Getter that returns a copy of the value of the field StringField.
     *
     * @param val the destination to which the value of the field StringField should be copied.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     */
    @JsonIgnore
    public final void getStringFieldToOrThrow(final XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     * Gets the value of the field StringField.
     *
     * @throws ERogFieldNotSetException if the field has not been set.
     *
     * @return the value of the field StringField.
     */
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     * Getter that returns a copy of the value of the field StringField.
     *
     * @param defaultIfNotSet the default value to return if field is not set.
     *
     * @return a copy of the value of the field or the default if the field has not been set.
     */
    @JsonIgnore
    public final String getStringField(final String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Getter that returns a copy of the value of the field StringField.
     *
     * @param factory A factory implementation that will be used to create the XString in which the returned value is stored.
     * @param defaultIfNotSet the default value to return if field is not set.
     *
     * @return a copy of the value of the field or the default if the field has not been set.
     */
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }

    /**
     * Getter for the field StringField.
     *
     * @param to XString instance into which the field value is copied.
     * @param defaultIfNotSet XString instance from which the field will be populated if the field has not been set.
     */
    @JsonIgnore
    public final void getStringFieldTo(final XString to, final XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(to);
        } else {
            to.setValue(defaultIfNotSet);
        }
    }

    /**
     * Gets the raw value of the field StringField. <b>Caution:</b> It's possible to corrupt state by manipulating this value directly.
     *
     * @param defaultIfNotSet the value to return if the field has not been set.
     *
     * @return the raw value of the field StringField or the default if the field has not been set.
     */
    @JsonIgnore
    public final XString getStringFieldUnsafe(final XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Returns true if the field StringField has been set (either deserialized or assigned a value).
     *
     * @return true if the field StringField has been set (either deserialized or assigned a value).
     */
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    /**
     * Clears the field StringField.
     *
     * <b>Note:</b> If the field is a collection or extension, clearing an object will not return that object back to the Xbuf type pool. The only way to return an object back the Xbuf object pool is by invoking the dispose method on the child entity.
     */
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    /**
     * Returns true if this entity has been modified (set) since constructions and/or initialization.
     *
     * @return true if this entity has been modified (set) since constructions and/or initialization.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Method that generate the schema for this class.
     *
     * @return the schema for this class
     */
    public static final XbufSchema createSchema() {
        // The array positions are the schema indexes used by hasValues, the field bitmasks and the
        // late-sync boundary checks. Reordering them would change all of those mappings.
        final XbufField[] fields = new XbufField[6];
        fields[0] = XbufVariableShortField.create((short)0x01,"XRogType");
        fields[1] = XbufVariableEnumField.create((short)0x7FF0,"EnumField",_adpEnumField);
        fields[2] = XbufVariableBooleanField.create((short)0x7FEF,"BooleanField");
        fields[3] = XbufCurrencyField.create((short)0x7FEC,"CurrencyField", false);
        fields[4] = XbufStringField.create((short)0x7FEE,"PooledStringField");
        fields[5] = XbufStringField.create((short)0x7FED,"StringField");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    private final int serializeToPacketBuffer(final PktBuffer buffer, final int position) {
        // Pending setter changes are flushed before the buffer is read. Otherwise the serialized
        // bytes could miss recent changes. The same applies to every serialize method below.
        sync(); // flush pending changes if any
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final int appended = backingBuffer.getLength();
        // Returns the number of bytes appended, which equals the backing buffer's length after
        // sync.
        buffer.putFrom(position, backingBuffer, 0, appended);
        return appended;
    }

    /**
     * Serializes this entity to a byte array.
     *
     * @return the serialized entity
     */
    public final byte[] serializeToByteArray() {
        sync(); // flush pending changes if any
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final byte[] buffer = new byte[backingBuffer.getLength()];
        backingBuffer.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }

    /**
     * Serializes this entity to a ByteBuffer.
     *
     * @return the serialized entity
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync(); // flush pending changes if any
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(backingBuffer.getLength());
        backingBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes this entity to an IOBuffer.
     *
     * @param native_ whether to allocate a native buffer.
     *
     * @return the serialized entity
     */
    public final IOBuffer serializeToIOBuffer(boolean native_) {
        sync(); // flush pending changes if any
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final IOBuffer buffer = IOBuffer.create(backingBuffer.getLength(), native_);
        backingBuffer.getTo(0, buffer.getBufferUnsafe(), backingBuffer.getLength());
        return buffer;
    }

    /**
     * Indicates whether this entity is backed by a IOBuffer or not. Entities that are backed by a buffer can be serialized via: getBackingBuffer, serializeToPacketBuffer, and serializeToIOBuffer.
     *
     * @return true if this entity is backed by a IOBuffer, otherwise false
     */
    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Returns the length of the serialized entity when serialized via the serializeToNative method.
     *
     * @return the length of the serialized entity when serialized via the serializeToNative method.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync(); // flush pending changes if any
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        return backingBuffer.getLength();
    }

    /**
     * Serializes this entity natively at the address specified (off-heap).
     *
     * @param address      the native address to serialize to.
     * @param addressOffset offset from the address to start writting at.
     *
     * @return the length serialized.
     */
    public final int serializeToNative(final long address, final int addressOffset) {
        sync(); // flush pending changes if any
        final PktBuffer backingBuffer = _container.getBackingBuffer();
        final int length = backingBuffer.getLength();
        backingBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Every deserialize path runs in the same order: reset the container, copy the bytes to offset
    // 0 of the backing buffer, desync, then clear the dirty flag. Without the reset, the earlier
    // content would be kept alongside the new bytes.
    private final InliningEntity deserializeFromPacketBuffer(final PktBuffer buffer, final int position, final int length, final XbufDesyncPolicy policy) {

        clearFieldReferences();
        _container.reset();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        backingBuffer.putFrom(0, buffer, position, length);
        _container.desync(policy);
        // The freshly decoded state matches the buffer, so the dirty flag is cleared. A sync right
        // after this is a no-op.
        _isDirty = false;
        return this;
    }

    private final InliningEntity deserializeFromPacketBuffer(final PktBuffer buffer, final int position, final int length) {
        return deserializeFromPacketBuffer(buffer, position, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this entity from an IOElasticBuffer, preserving any fields that are not recognized.
     *
     * @param buffer the buffer to deserialize from.
     * @param position the position in the buffer to start reading
     * @param length the number of bytes to read
     * @param policy the policy dictating how non-scalar (strings, collections, etc) field values extracted from the buffer.
     *
     * @return this entity
     */
    public final InliningEntity deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int position, final int length, final XbufDesyncPolicy policy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, position, length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this entity from an IOElasticBuffer, preserving any fields that are not recognized.
     *
     * @param buffer the buffer to deserialize from.
     * @param position the position in the buffer to start reading
     * @param length the number of bytes to read
     *
     * @return this entity
     */
    public final InliningEntity deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int position, final int length) {
        return deserializeFromIOElasticBuffer(buffer, position, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this entity from format backed bye a bye array (which is copied).
     *
     * @param array the serialized entity.
     * @param policy the policy dictating how non-scalar (strings, collections, etc) field values extracted from the buffer.
     *
     * @return this entity
     */
    public final InliningEntity deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy policy) {
        clearFieldReferences();
        _container.reset();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        backingBuffer.putFrom(0, array, 0, array.length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this entity from format backed bye a byte array (which is copied).
     *
     * @param buffer the serialized entity.
     *
     * @return this entity
     */
    public final InliningEntity deserializeFromByteArray(final byte[] buffer) {
        return deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this entity from format backed by a ByteBuffer, preserving any fields that are not recognized.
     *
     * @param buffer the serialized entity.
     * @param policy the policy dictating how non-scalar (strings, collections, etc) field values extracted from the buffer.
     *
     * @return this entity
     */
    public final InliningEntity deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy policy) {
        clearFieldReferences();
        _container.reset();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        // Copies buffer.remaining() bytes starting from the ByteBuffer's current position.
        backingBuffer.putFrom(0, buffer, buffer.remaining());
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this entity from format backed by a ByteBuffer, preserving any fields that are not recognized.
     *
     * @param buffer the serialized entity.
     *
     * @return this entity
     */
    public final InliningEntity deserializeFromByteBuffer(final ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * Deserializes this entity from format natively at the native address supplied.
     *
     * @param address the native address to deserialize from.
     * @param position the position in the buffer to start reading
     * @param length the number of bytes to read
     * @param policy the policy dictating how non-scalar (strings, collections, etc) field values extracted from the buffer.
     *
     * @return this entity
     */
    public final InliningEntity deserializeFromNative(final long address, final int position, final int length, final XbufDesyncPolicy policy) {
        clearFieldReferences();
        _container.reset();

        final PktBuffer backingBuffer = _container.getBackingBuffer();
        backingBuffer.putFromNative(0, address, position, length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }

    /**
     * Deserializes this entity from format natively at the native address supplied.
     *
     * @param address the native address/.
     * @param position the position in the buffer to start reading
     * @param length the number of bytes to read
     *
     * @return this entity
     */
    public final InliningEntity deserializeFromNative(final long address, final int position, final int length) {
        return deserializeFromNative(address, position, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Ensures changes to this entity since deserialization or construction have been synchronized with the backing buffer.
     *
     * <b>Caution:</b> Writing directly to backing buffer without sync'ing can result in invalid serialized entity.
     */
    public final void sync() {
        // Optimization hint bit 1 hands the whole sync to the container and ignores the dirty
        // flag. The per-field writes below are never run in that mode.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean entity returns at once, so repeated serialize calls do not rewrite the backing
        // buffer.
        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare supplies the offset at which late-synced fields start. It is paired with
        // syncDone in the finally block, so the container is always closed out, even on an early
        // return or an exception.
        int position = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no schema index is at or past the boundary, so
            // no field is written here. The finally block still runs and clears the dirty flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // hasValues is indexed by each field's schema index, so a field that was never set or
            // was cleared is not written.
            final boolean[] hasValues = _container.getHasValues();

            // Each field is written only if its schema index (0 through 5) is at or past the
            // late-sync boundary. Fields below the boundary keep the bytes already in the backing
            // buffer. Each write advances the position by the bytes it produced, so fields follow
            // one another in schema order.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                position += _fldXRogType.sync(buffer, position);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
                position += _fldEnumField.sync(buffer, position);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
                position += _fldBooleanField.sync(buffer, position);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
                position += _fldCurrencyField.sync(buffer, position);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
                position += _fldPooledStringField.sync(buffer, position);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
                position += _fldStringField.sync(buffer, position);
            }
        } finally {
            // The dirty flag is reset here even if a field write throws, so the next sync returns
            // early unless a setter runs again.
            _container.syncDone();
            _isDirty = false;
        }
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    /**
     * An implementation of this method that is invoked by XbufFieldContainer to desync this entity from a raw buffer.
     *
     * @param buffer the buffer to read from
     * @param position the position in the buffer to start reading
     * @param frameOnly only skip the leading header.
     *
     * @return the total number of bytes read.
     */
    public final int desync(final PktBuffer buffer, final int position, final boolean frameOnly) {
        // Optimization hint bit 1 makes the container handle sync and desync itself, so this
        // per-field parse reports zero bytes read and leaves field state to the container.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        // Optimization hint bit 2 also skips the per-field parse. It returns zero whether or not
        // bit 1 is set.
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // Fields are expected on the wire in schema order: XRogType, EnumField, BooleanField,
        // CurrencyField, PooledStringField, then StringField. Each id is tested once in that
        // order, so a field that appears out of order is not matched by these branches.
        int bytesRead = 0;
        final int len = buffer.getLength();
        final XbufField.VarintDesyncLength varintRes = varintDesyncLength;
        // An empty buffer, or a start position at or past its length, reads nothing and returns 0
        // before any field id is decoded.
        if (position + bytesRead >= len) {
            return bytesRead;
        }
            // The decoded id is reused by the next branch. If it does not match the current field,
            // that field is treated as absent and the same id is tried against the next one.
            short fid = XbufField.fieldId(buffer, position + bytesRead, varintRes);
            // When a field-interest bitmask exists and this field's bit is clear, the field's
            // bytes are skipped instead of decoded. Either way, bytesRead advances past the field.
            // A null bitmask means every field is decoded.
            if (fid == 0x01) {
                bytesRead +=
                    (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ?
                        XbufField.skip(buffer, position + bytesRead, varintRes) :
                        _fldXRogType.desync(buffer, position + bytesRead, frameOnly);
                // The running total is checked against the buffer length after every field.
                // Reading exactly to the end stops the parse before another field id is decoded
                // past the data.
                if (position + bytesRead >= len) {
                    return bytesRead;
                }
                fid = XbufField.fieldId(buffer, position + bytesRead, varintRes);
            }
            // Interest bit 2 (value 2) belongs to EnumField, which has schema index 1. The bit
            // value is 1 shifted left by the schema index.
            if (fid == 0x7FF0) {
                bytesRead +=
                    (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0) ?
                        XbufField.skip(buffer, position + bytesRead, varintRes) :
                        _fldEnumField.desync(buffer, position + bytesRead, frameOnly);
                if (position + bytesRead >= len) {
                    return bytesRead;
                }
                fid = XbufField.fieldId(buffer, position + bytesRead, varintRes);
            }
            // Interest bit value 4 is 1 << 2, which matches BooleanField at schema index 2.
            if (fid == 0x7FEF) {
                bytesRead +=
                    (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0) ?
                        XbufField.skip(buffer, position + bytesRead, varintRes) :
                        _fldBooleanField.desync(buffer, position + bytesRead, frameOnly);
                if (position + bytesRead >= len) {
                    return bytesRead;
                }
                fid = XbufField.fieldId(buffer, position + bytesRead, varintRes);
            }
            // Interest bit value 8 is 1 << 3, which matches CurrencyField at schema index 3.
            if (fid == 0x7FEC) {
                bytesRead +=
                    (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0) ?
                        XbufField.skip(buffer, position + bytesRead, varintRes) :
                        _fldCurrencyField.desync(buffer, position + bytesRead, frameOnly);
                if (position + bytesRead >= len) {
                    return bytesRead;
                }
                fid = XbufField.fieldId(buffer, position + bytesRead, varintRes);
            }
            // Interest bit value 16 is 1 << 4, which matches PooledStringField at schema index 4.
            if (fid == 0x7FEE) {
                bytesRead +=
                    (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0) ?
                        XbufField.skip(buffer, position + bytesRead, varintRes) :
                        _fldPooledStringField.desync(buffer, position + bytesRead, frameOnly);
                if (position + bytesRead >= len) {
                    return bytesRead;
                }
                fid = XbufField.fieldId(buffer, position + bytesRead, varintRes);
            }
            // Interest bit value 32 is 1 << 5, which matches StringField at schema index 5.
            if (fid == 0x7FED) {
                bytesRead +=
                    (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0) ?
                        XbufField.skip(buffer, position + bytesRead, varintRes) :
                        _fldStringField.desync(buffer, position + bytesRead, frameOnly);
                if (position + bytesRead >= len) {
                    return bytesRead;
                }
                fid = XbufField.fieldId(buffer, position + bytesRead, varintRes);
            }
        // Only bytes of fields matched in schema order are counted. A trailing id that matches
        // none of the branches is left unread.
        return bytesRead;
    }

    /**
     * Implementation of the initialize method invoked prior to object retrieval from the pool.
     *
     * @return this initialized object.
     */
    public final InliningEntity init() {
        // init empties the container, the bitmask, the read-only flag and the dirty flag, so a
        // reused entity carries no state from its previous owner.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     * Sets the backing pool for this entity.
     *
     * @param pool UtlPool of class InliningEntity.
     * @return this entity.
     */
    public final InliningEntity setPool(final UtlPool<InliningEntity> pool) {
        _pool = pool;
        return this;
    }

    /**
     * Returns the underlying pool that this object came from (or null if it was not created from our UtlPool)
     */
    public final UtlPool<InliningEntity> getPool() {
        return _pool;
    }

    /**
     * Returns true if this type is reference counted.
     */
    public final boolean isReferenceCounted() {
        return true;
    }

    /**
     * Acquires ownership of this entity.
     * @return {@code this}
     */
    public final InliningEntity acquire() {
        // The count is raised before the check, so a failed acquire still leaves the count
        // incremented.
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (_refTracker != null) {
                _refTracker.onAcquire(val);
            }
        }
        // A pooled entity that is still owned already has a count of at least 1. A result of 1 or
        // less after incrementing means the entity had no owner. Entities not from a pool (null
        // pool) are never checked.
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    /**
     * Returns the current number of owners of this object.
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    /**
     * Release ownership of this entity.
     */
    public final void dispose() {
        // Each dispose drops one owner. When the count reaches exactly zero, a pooled entity goes
        // back to its pool. A negative count means dispose was called more often than the entity
        // was acquired.
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED) {
            if (_refTracker != null) {
                _refTracker.onDispose(val);
            }
        }
        // Entities created outside a pool have a null pool, so over-disposing them is not detected
        // and they are never pooled.
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if(val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    private final InliningEntity undispose() {
        // Taking an entity from the pool resets the owner count to 1 unconditionally. Any count
        // other than 0 beforehand means it was handed out while still owned.
        final int val = _ownershipCount.getAndSet(1);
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
     * This method creates a new instance of this entity and copies all field values that have been set on this entity to that new entity.
     * @return cloned an entity.
     */
    public final Object clone() {
        // The clone is a new pooled entity owned by the caller. Only fields that are set are
        // copied, so unset fields stay unset rather than being given default values.
        final InliningEntity clonee = InliningEntity.create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if (hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if (hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        if (hasPooledStringField()) {
            clonee.setPooledStringField(getPooledStringField());
        }
        if (hasStringField()) {
            clonee.setStringField(getStringField());
        }
        return clonee;
    }

    /**
     * This method creates a new entity and sets that entity's fields from this entity.
     * @return copied entity
     */
    public final InliningEntity copy() {
        final InliningEntity copy = InliningEntity.create();
        copyInto(copy);
        return copy;
    }

    /**
     * This method clears any content within the entity provided and sets that entity's fields from this entity.
     * @param copy the entity to set the fields to.
     */
    public final void copyInto(InliningEntity copy) {
        if(copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        // Syncing first means the copy reflects unsynced setter changes. The target is then
        // rebuilt from this entity's bytes, which drops all of the target's earlier content.
        sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength()); //Will clear references
    }

    /**
     * Validates that this entity is considered valid for marshalling.
     * @return true if this entity is considered valid for marshalling.
     */
    public final boolean isValid() {
        // The entity is valid only when PooledStringField is set. No other field is required.
        if (!hasPooledStringField()) {
            return false;
        }
        return true;
    }

    /**
     * Method used to retrieve human readable validation errors.
     * @param results output list that will have validation failures added to it. Callers should instantiate this parameter.
     * @param errorPrefix used to prefix error messages.
     */
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if (!hasPooledStringField()) {
            // Capacity 28 is the length of "pooledStringField is not set" (17 + 11 characters),
            // plus the prefix length when a prefix is given.
            final XString error = XString.create(28 + (errorPrefix == null?0:errorPrefix.length()), true);
            if(errorPrefix != null) {
               error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }

    }

    /**
     * Returns a string representation of this entity.
     * @return a string representation of this entity.
     */
    public final String toString() {
        final DateFormat timeZoneInstant = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        timeZoneInstant.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts the fields written so far, so a comma goes before every field except the first.
        // An entity with no fields set prints "{}".
        int c = 0;

        if (hasXRogType()) {
            builder.append(0==c++ ? "" : ",").append("XRogType").append("=").append(getXRogType());
        }
        if (hasEnumField()) {
            builder.append(0==c++ ? "" : ",").append("EnumField").append("=").append(getEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0==c++ ? "" : ",").append("BooleanField").append("=").append(getBooleanField());
        }
        if (hasCurrencyField()) {
            builder.append(0==c++ ? "" : ",").append("CurrencyField").append("=").append(getCurrencyField());
        }
        if (hasPooledStringField()) {
            builder.append(0==c++ ? "" : ",").append("PooledStringField").append("=").append(getPooledStringField());
        }
        if (hasStringField()) {
            builder.append(0==c++ ? "" : ",").append("StringField").append("=").append(getStringField());
        }
        builder.append("}");
        return builder.toString();
    }

    public static final class ListField extends XbufListField<InliningEntity>
    {
        private ListField(short fid, String name) {
            // The list field's element type is this entity's compound field, built with the same
            // id and name.
            super(Type.COMPOUND_LIST, fid, name, Field.create(fid, name));
        }

        public static ListField create(short fid, String name) {
            return new ListField(fid, name);
        }

        @Override
        protected final InliningEntity[] createTypeArray(int size) {
            return new InliningEntity[size];
        }
    }

    public static final class Field extends XbufVariableLengthField<InliningEntity>
    {
        private Field(short fid, String name) {
            super(Type.COMPOUND, fid, name);
        }

        public static Field create(short fid, String name) {
            return new Field(fid, name);
        }

        @Override
        protected final int serializedLength(InliningEntity val) {
            // A null entity counts as zero bytes and serializes as nothing.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, InliningEntity val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final InliningEntity deserialize(PktBuffer buffer, int offset, int len) {
            // Each nested value is decoded into its own pooled entity owned by the caller, using
            // the Copy policy.
            InliningEntity val = InliningEntity.create();
            val.deserializeFromPacketBuffer(buffer, offset, len);
            return val;
        }

        @Override
        protected final String toString(InliningEntity val) {
            return val.toString();
        }
    }

    private static final class Factory implements UtlPool.Factory<InliningEntity>
    {
        @Override
        public final InliningEntity createItem(Object syncObject) {
            // Pooled instances are created with the configured starting buffer size.
            return new InliningEntity(initialBackingBufferSize);
        }

        @Override
        public final InliningEntity[] createItemArray(int size) {
            return new InliningEntity[size];
        }
    }
}
