package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableCharField;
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
 * Transfer object for a configurable option.
 *
 */
@JsonPropertyOrder(value = {"shortForm", "required", "type", "longForm", "defaultValue", "validValues", "description"})
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, typeId = 302, vfid = 36, ofid = 36)
public final class SrvMonOptionDescription implements IXbufDesyncer, UtlPool.Item<SrvMonOptionDescription>, ISrvMonOptionDescription {

    /** Empty array for convenient reuse. */
    public static final SrvMonOptionDescription[] EMPTY_ARRAY = new SrvMonOptionDescription[0];

    // container
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    // fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableCharField _fldShortForm;
    private final XbufVariableBooleanField _fldRequired;
    private final XbufVariableEnumField<SrvMonOptionType> _fldType;
    private final XbufStringField _fldLongForm;
    private final XbufStringField _fldDefaultValue;
    private final XbufStringListField _fldValidValues;
    private final XbufStringField _fldDescription;

    // schema
    private final XbufSchema _schema = createSchema();

    // adapters
    static final XIntAdapter<SrvMonOptionType> _adpType = new XIntAdapter<SrvMonOptionType>() {
		public final boolean canAdaptFrom(int from) {
            // Wire value 0 stands for "no type": it is accepted and maps to null, and a null type
            // is written as 0.
            return from == 0 ? true : SrvMonOptionType.hasValue(from);
        }
        @Override
		public final SrvMonOptionType adaptFrom(int from) {
            // An unknown non-zero value also maps to null rather than throwing.
            return from == 0 ? null : SrvMonOptionType.hasValue(from) ? SrvMonOptionType.fromValue(from) : null;
        }
        @Override
		public final int adaptTo(SrvMonOptionType to) {
            return to == null ? 0 : to.val;
        }
        @Override
		public final SrvMonOptionType[] newArray(int size) {
            if (size == 0) return SrvMonOptionType.EMPTY_ARRAY;
            return new SrvMonOptionType[size];
        }
    };

    //field bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;

    // misc
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;

    // possible value for the optimizeFor property
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints = 0;
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // entity pooling
    private static final Factory _factory = new Factory();
    // The pool is threaded, so pooled instances may be taken and returned on different threads.
    private static final UtlPool<SrvMonOptionDescription> _entityPool = UtlPool.create("xbuf.entity", "SrvMonOptionDescriptionXbufEntity.-4.302", _factory, UtlPool.Params.create().setThreaded(true));
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonOptionDescription> _pool;

    // is read only
    private boolean readOnly;

    // static field-map

    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(8, 0.0d, 0.5d);

    static {
        // Maps each field id to its schema index. The ids are not in index order: LongForm (17) is
        // index 4, after Type (20).
        fieldMapById.put(1, 0);
        fieldMapById.put(16, 1);
        fieldMapById.put(18, 2);
        fieldMapById.put(20, 3);
        fieldMapById.put(17, 4);
        fieldMapById.put(19, 5);
        fieldMapById.put(21, 6);
        fieldMapById.put(22, 7);
    }

    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(8);

    static {
        fieldMapByName.put("XRogType", 0);
        fieldMapByName.put("ShortForm", 1);
        fieldMapByName.put("Required", 2);
        fieldMapByName.put("Type", 3);
        fieldMapByName.put("LongForm", 4);
        fieldMapByName.put("DefaultValue", 5);
        fieldMapByName.put("ValidValues", 6);
        fieldMapByName.put("Description", 7);
    }

    private final XbufField.VarintDesyncLength varintDesyncLength;

    // reference cleaner

    private final void clearFieldReferences() {
    }

    /**
     * Constructs an empty instance.
     */
    public SrvMonOptionDescription() {
        _fldXRogType = _schema.field((short) 1);
        _fldShortForm = _schema.field((short) 16);
        _fldRequired = _schema.field((short) 18);
        _fldType = _schema.variableLengthEnumField((short) 20, SrvMonOptionType.class);
        _fldLongForm = _schema.field((short) 17);
        _fldDefaultValue = _schema.field((short) 19);
        _fldValidValues = _schema.field((short) 21);
        _fldDescription = _schema.field((short) 22);
        _fieldBitmask = new long[1];
        // From this point setFieldInterest and optimizeFor throw. The flag is set before the
        // container below is built, so it is set even if construction fails after it.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // create reference tracker
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);

        // The container starts with a 256-byte packet buffer and this instance as its desyncer.
        // The schema is given the static interest mask, which is null unless setFieldInterest was
        // called first.
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Returns an instance of this class taken from the entity pool.
     */
    public static final SrvMonOptionDescription create() {
        // The pooled instance comes back with a count of 1, so the caller owns it and must call
        // dispose to return it to the pool.
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates an instance of this class from the provided byte array.
     * <b>PERFORMANCE IS NOT OPTIMAL FOR NON EMBEDDED USE</b>
     */
    public static SrvMonOptionDescription createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        SrvMonOptionDescription entity = create();
        // The bytes are copied to offset 0 of the backing buffer, but the container is not reset
        // before the copy.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates an instance of this class from the provided byte array.
     * <b>PERFORMANCE IS NOT OPTIMAL FOR NON EMBEDDED USE</b>
     */
    public static SrvMonOptionDescription createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates an instance of this class from the provided byte array.
     * <b>PERFORMANCE IS NOT OPTIMAL FOR NON EMBEDDED USE</b>
     */
    public static SrvMonOptionDescription createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates an instance of this class from the provided byte array.
     * <b>PERFORMANCE IS NOT OPTIMAL FOR NON EMBEDDED USE</b>
     */
    public static SrvMonOptionDescription createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * For embedded use, sets the XbufDesyncPolicy to use for instantiating instances of this class
     * from byte arrays.
     */
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * For embedded use, returns the XbufDesyncPolicy used for instantiating instances of this class
     * from byte arrays.
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * For embedded use, sets the list of fields the node is interested in.
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The mask is read when each instance is constructed, and the static field-interest mask
        // is shared by every instance, so it can only be changed before the first instance exists.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // The mask is rebuilt from scratch on every call, so interest set by an earlier call is
        // replaced, not added to.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (XRogType, id 1) is always set, so that field is decoded whatever ids are passed.
        // Bit n matches schema index n, not the field id; for example id 20 (Type) is index 3 and
        // sets bit 3, which is 8.
        _fieldInterestBitmask[0] |= (1 << 0);
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= (1 << 1);
        if (fieldIds.contains(18))
            _fieldInterestBitmask[0] |= (1 << 2);
        if (fieldIds.contains(20))
            _fieldInterestBitmask[0] |= (1 << 3);
        if (fieldIds.contains(17))
            _fieldInterestBitmask[0] |= (1 << 4);
        if (fieldIds.contains(19))
            _fieldInterestBitmask[0] |= (1 << 5);
        if (fieldIds.contains(21))
            _fieldInterestBitmask[0] |= (1 << 6);
        if (fieldIds.contains(22))
            _fieldInterestBitmask[0] |= (1 << 7);
    }

    /**
     * Clears the content of all fields in this node.
     */
    public final void clearContent() {
        clearXRogType();
        clearShortForm();
        clearRequired();
        clearType();
        clearLongForm();
        clearDefaultValue();
        clearValidValues();
        clearDescription();
    }

    /**
     * Force update the field bitmask to synchronize all fields in this node.
     */
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= (1 << 0);
        } else {
            _fieldBitmask[0] &= ~(1 << 0);
        }
        if (hasShortForm()) {
            _fieldBitmask[0] |= (1 << 1);
        } else {
            _fieldBitmask[0] &= ~(1 << 1);
        }
        if (hasRequired()) {
            _fieldBitmask[0] |= (1 << 2);
        } else {
            _fieldBitmask[0] &= ~(1 << 2);
        }
        // Type (bit 3) and ValidValues (bit 6) are not handled here, so their bits keep whatever
        // value they had before.
        if (hasLongForm()) {
            _fieldBitmask[0] |= (1 << 4);
        } else {
            _fieldBitmask[0] &= ~(1 << 4);
        }
        if (hasDefaultValue()) {
            _fieldBitmask[0] |= (1 << 5);
        } else {
            _fieldBitmask[0] &= ~(1 << 5);
        }
        if (hasDescription()) {
            _fieldBitmask[0] |= (1 << 7);
        } else {
            _fieldBitmask[0] &= ~(1 << 7);
        }
    }

    /**
     * Clear fields not in field bitmask
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1 << 0)) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1 << 1)) == 0) {
            clearShortForm();
        }
        if ((_fieldBitmask[0] & (1 << 2)) == 0) {
            clearRequired();
        }
        // Bits 3 and 6 are not checked here, so Type and ValidValues are never cleared by this
        // method, even when their bits are zero.
        if ((_fieldBitmask[0] & (1 << 4)) == 0) {
            clearLongForm();
        }
        if ((_fieldBitmask[0] & (1 << 5)) == 0) {
            clearDefaultValue();
        }
        if ((_fieldBitmask[0] & (1 << 7)) == 0) {
            clearDescription();
        }
    }

    /**
     * Returns the backing pkt buffer for this node.
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * For embedded use only, specifies optimization hints.
     */
    public static final void optimizeFor(int val) {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * For embedded use. Marks this instance as read only
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
    }

    /**
     * Returns true if this node is read only; false otherwise.
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Returns the field-id for xRogType.
     */
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    /**
     * Sets xRogType to the specified value.
     * @param val - the type identifier.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns xRogType if set; 0 otherwise.
     * @return the type identifier.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets xRogType to the specified source value.
     * @param val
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
     * Returns the field for xRogType.
     * @return the XbufVariableShortField for xRogType.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns true if xRogType has been assigned a value; false otherwise.
     * @return true if xRogType has been assigned a value; false otherwise.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of xRogType.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field-id for ShortForm.
     */
    public static final int getShortFormFieldId() {
        return 16;
    }

    /**
     * Sets ShortForm to the specified value.
     * @param val - the short form of the option.
     */
    @Override
    @JsonProperty("shortForm")
    public final void setShortForm(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldShortForm.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns ShortForm if set; 0 otherwise.
     * @return the short form of the option.
     */
    @Override
    @JsonProperty("shortForm")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getShortForm() {
        return _fldShortForm.getValue();
    }

    /**
     * Sets ShortForm to the specified source value.
     * @param val
     */
    @JsonIgnore
    public final void setShortFormFrom(XbufVariableCharField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldShortForm.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for ShortForm.
     * @return the XbufVariableCharField for ShortForm.
     */
    @JsonIgnore
    public final XbufVariableCharField getShortFormField() {
        return _fldShortForm;
    }

    /**
     * Returns true if ShortForm has been assigned a value; false otherwise.
     * @return true if ShortForm has been assigned a value; false otherwise.
     */
    @Override
    public final boolean hasShortForm() {
        return _fldShortForm.hasValue();
    }

    /**
     * Clears the value of ShortForm.
     */
    @Override
    public final void clearShortForm() {
        _fldShortForm.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field-id for Required.
     */
    public static final int getRequiredFieldId() {
        return 18;
    }

    /**
     * Sets Required to the specified value.
     * @param val - true if the option is required.
     */
    @Override
    @JsonProperty("required")
    public final void setRequired(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldRequired.setValue(val);
        _isDirty = true;
    }

    /**
     * Returns Required if set; false otherwise.
     * @return true if the option is required.
     */
    @Override
    @JsonProperty("required")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getRequired() {
        return _fldRequired.getValue();
    }

    /**
     * Sets Required to the specified source value.
     * @param val
     */
    @JsonIgnore
    public final void setRequiredFrom(XbufVariableBooleanField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldRequired.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for Required.
     * @return the XbufVariableBooleanField for Required.
     */
    @JsonIgnore
    public final XbufVariableBooleanField getRequiredField() {
        return _fldRequired;
    }

    /**
     * Returns true if Required has been assigned a value; false otherwise.
     * @return true if Required has been assigned a value; false otherwise.
     */
    @Override
    public final boolean hasRequired() {
        return _fldRequired.hasValue();
    }

    /**
     * Clears the value of Required.
     */
    @Override
    public final void clearRequired() {
        _fldRequired.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field-id for Type.
     */
    public static final int getTypeFieldId() {
        return 20;
    }

    /**
     * Sets Type to the specified value.
     * @param val - the data type of the option.
     */
    @Override
    @JsonProperty("type")
    public final void setType(SrvMonOptionType val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // A null Type clears the field, so getType then returns null and the value is not written
        // out by sync.
        if (val != null) {
            _fldType.setValue(val);
        } else {
            _fldType.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets Type to the specified source value.
     * @param val
     */
    @JsonIgnore
    public final void setTypeFrom(XbufVariableEnumField<SrvMonOptionType> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for Type.
     * @return the XbufVariableEnumField<SrvMonOptionType> for Type.
     */
    @JsonIgnore
    public final XbufVariableEnumField<SrvMonOptionType> getTypeField() {
        return _fldType;
    }

    /**
     * Returns Type if set; null otherwise.
     * @return the data type of the option.
     */
    @Override
    @JsonProperty("type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonOptionType getType() {
        return _fldType.hasValue() ? _fldType.getValue() : null;
    }

    /**
     * Returns true if Type has been assigned a value; false otherwise.
     * @return true if Type has been assigned a value; false otherwise.
     */
    @Override
    public final boolean hasType() {
        return _fldType.hasValue();
    }

    /**
     * Clears the value of Type - the next read will return null until this field is set to a value.
     */
    @Override
    public final void clearType() {
        _fldType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field-id for LongForm.
     */
    public static final int getLongFormFieldId() {
        return 17;
    }

    /**
     * Sets LongForm to the specified value.
     * @param val - the long form of the option.
     */
    @Override
    @JsonProperty("longForm")
    public final void setLongForm(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldLongForm.setValue(val);
        } else {
            _fldLongForm.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns LongForm if set; null otherwise.
     * @return the long form of the option.
     */
    @Override
    @JsonProperty("longForm")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getLongForm() {
        return _fldLongForm.getValue();
    }

    /**
     * Lends LongForm to the specified value.
     * @param val - an immutable value for the long form of the option.
     */
    @Override
    @JsonIgnore
    public final void lendLongForm(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // An uninitialised or null XString clears the field through setLongForm(null). A Java null
        // val is not checked, so it throws NullPointerException.
        if (!val.isInitialized() || val.isNull()) {
            setLongForm((String) null);
        } else {
            // Only immutable values are accepted, since the field keeps the instance rather than a
            // copy of its characters.
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldLongForm.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Sets LongForm to the specified source value.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setLongFormFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldLongForm.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets an independent copy of the value of LongForm if set; null otherwise.
     * @param factory - factory to use to create independent clone
     * @return null or a copy of the value
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getLongFormTo(XString.Factory<T> factory) {
        XString val = getLongFormUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets LongForm to the specified source value.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setLongFormFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldLongForm.clearValue();
        } else {
            _fldLongForm.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the value of LongForm or null if not set, to an independant XString instance.
     * @param val - destination to copy into
     */
    @Override
    @JsonIgnore
    public final void getLongFormTo(XString val) {
        _fldLongForm.getValueTo(val);
    }

    /**
     * Returns the value of LongForm if set; null otherwise.
     * @return - null or a live instance of the value of this component. Should not be modified
     */
    @Override
    @JsonIgnore
    public final XString getLongFormUnsafe() {
        return _fldLongForm.getRawValue();
    }

    /**
     * Sets LongForm to the specified source value.
     * @param val
     */
    @JsonIgnore
    public final void setLongFormFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldLongForm.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for LongForm.
     * @return the XbufStringField for LongForm.
     */
    @JsonIgnore
    public final XbufStringField getLongFormField() {
        return _fldLongForm;
    }

    /**
     * Returns true if LongForm has been assigned a value; false otherwise.
     * @return true if LongForm has been assigned a value; false otherwise.
     */
    @Override
    public final boolean hasLongForm() {
        return _fldLongForm.hasValue();
    }

    /**
     * Clears the value of LongForm - the next read will return null until this field is set to a value.
     */
    @Override
    public final void clearLongForm() {
        _fldLongForm.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field-id for DefaultValue.
     */
    public static final int getDefaultValueFieldId() {
        return 19;
    }

    /**
     * Sets DefaultValue to the specified value.
     * @param val - the default value for the option.
     */
    @Override
    @JsonProperty("defaultValue")
    public final void setDefaultValue(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldDefaultValue.setValue(val);
        } else {
            _fldDefaultValue.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns DefaultValue if set; null otherwise.
     * @return the default value for the option.
     */
    @Override
    @JsonProperty("defaultValue")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getDefaultValue() {
        return _fldDefaultValue.getValue();
    }

    /**
     * Lends DefaultValue to the specified value.
     * @param val - an immutable value for the default value of the option.
     */
    @Override
    @JsonIgnore
    public final void lendDefaultValue(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setDefaultValue((String) null);
        } else {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldDefaultValue.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Sets DefaultValue to the specified source value.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setDefaultValueFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldDefaultValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets an independent copy of the value of DefaultValue if set; null otherwise.
     * @param factory - factory to use to create independent clone
     * @return null or a copy of the value
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getDefaultValueTo(XString.Factory<T> factory) {
        XString val = getDefaultValueUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets DefaultValue to the specified source value.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setDefaultValueFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldDefaultValue.clearValue();
        } else {
            _fldDefaultValue.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the value of DefaultValue or null if not set, to an independant XString instance.
     * @param val - destination to copy into
     */
    @Override
    @JsonIgnore
    public final void getDefaultValueTo(XString val) {
        _fldDefaultValue.getValueTo(val);
    }

    /**
     * Returns the value of DefaultValue if set; null otherwise.
     * @return - null or a live instance of the value of this component. Should not be modified
     */
    @Override
    @JsonIgnore
    public final XString getDefaultValueUnsafe() {
        return _fldDefaultValue.getRawValue();
    }

    /**
     * Sets DefaultValue to the specified source value.
     * @param val
     */
    @JsonIgnore
    public final void setDefaultValueFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldDefaultValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for DefaultValue.
     * @return the XbufStringField for DefaultValue.
     */
    @JsonIgnore
    public final XbufStringField getDefaultValueField() {
        return _fldDefaultValue;
    }

    /**
     * Returns true if DefaultValue has been assigned a value; false otherwise.
     * @return true if DefaultValue has been assigned a value; false otherwise.
     */
    @Override
    public final boolean hasDefaultValue() {
        return _fldDefaultValue.hasValue();
    }

    /**
     * Clears the value of DefaultValue - the next read will return null until this field is set to a value.
     */
    @Override
    public final void clearDefaultValue() {
        _fldDefaultValue.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field-id for ValidValues.
     */
    public static final int getValidValuesFieldId() {
        return 21;
    }

    /**
     * Creates a field buffer for ValidValues values.
     * @param initialBufferLength - initial number of bytes to allocate to the field buffer
     * @param isNative - whether the field buffer uses native memory
     * @return a field buffer for ValidValues values.
     */
    public static final XbufRepeatedStringFieldBuffer createValidValuesFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufStringListField.createFieldBuffer((short) 21, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    /**
     * Sets ValidValues to the specified value.
     * @param val - the valid values for the option.
     */
    @Override
    @JsonProperty("validValues")
    public final void setValidValues(String[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Existing values are always cleared first, so a null or empty array leaves the field with
        // no value rather than an empty list.
        _fldValidValues.clearValue();
        if (val != null && val.length > 0) {
            _fldValidValues.setValues(val);
        }
        _isDirty = true;
    }

    /**
     * Sets ValidValues from the specified source iterator.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setValidValuesFrom(XIterator<String> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldValidValues.clearValue();
        // toFirst() rewinds the iterator before values are copied, so a partly used iterator still
        // gives all its values.
        if (val != null && val.toFirst().hasNext()) {
            _fldValidValues.setValuesFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Adds the specified value to ValidValues.
     * @param val - the value to add
     */
    @Override
    @JsonIgnore
    public final void addValidValues(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldValidValues.addValue(val);
        _isDirty = true;
    }

    /**
     * Returns ValidValues if set; null otherwise.
     * @return the valid values for the option.
     */
    @Override
    @JsonProperty("validValues")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getValidValues() {
        // Returns null when the field was never set, which lets NON_EMPTY leave it out of the
        // JSON.
        return _fldValidValues.getValuesOrNullIfNotSet() != null ? _fldValidValues.getValuesAsArray() : null;
    }

    /**
     * Returns ValidValues if set; an empty array otherwise.
     * @return the valid values for the option.
     */
    @Override
    public final String[] getValidValuesEmptyIfNull() {
        String[] val = getValidValues();
        // When getValidValues is null, the array from the field is returned instead, giving an
        // empty array rather than null.
        return val != null ? val : _fldValidValues.getValuesAsArray();
    }

    /**
     * Returns A forward iterator of the values of ValidValues if they are set; null otherwise.
     *          Convenience method provided for serializers, use only to traverse values.
     * @return an iterator over the valid values for the option.
     */
    @Override
    @JsonIgnore
    public final XStringIterator getValidValuesIterator() {
        return _fldValidValues.getValueIterator();
    }

    /**
     * Clears the value of ValidValues - the next read will return null until this field is set to a value.
     */
    @Override
    public final void clearValidValues() {
        _fldValidValues.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the field-id for Description.
     */
    public static final int getDescriptionFieldId() {
        return 22;
    }

    /**
     * Sets Description to the specified value.
     * @param val - the description of the option.
     */
    @Override
    @JsonProperty("description")
    public final void setDescription(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldDescription.setValue(val);
        } else {
            _fldDescription.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Returns Description if set; null otherwise.
     * @return the description of the option.
     */
    @Override
    @JsonProperty("description")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getDescription() {
        return _fldDescription.getValue();
    }

    /**
     * Lends Description to the specified value.
     * @param val - an immutable value for the description of the option.
     */
    @Override
    @JsonIgnore
    public final void lendDescription(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setDescription((String) null);
        } else {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldDescription.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Sets Description to the specified source value.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setDescriptionFrom(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldDescription.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets an independent copy of the value of Description if set; null otherwise.
     * @param factory - factory to use to create independent clone
     * @return null or a copy of the value
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getDescriptionTo(XString.Factory<T> factory) {
        XString val = getDescriptionUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets Description to the specified source value.
     * @param val
     */
    @Override
    @JsonIgnore
    public final void setDescriptionFrom(XString val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldDescription.clearValue();
        } else {
            _fldDescription.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the value of Description or null if not set, to an independant XString instance.
     * @param val - destination to copy into
     */
    @Override
    @JsonIgnore
    public final void getDescriptionTo(XString val) {
        _fldDescription.getValueTo(val);
    }

    /**
     * Returns the value of Description if set; null otherwise.
     * @return - null or a live instance of the value of this component. Should not be modified
     */
    @Override
    @JsonIgnore
    public final XString getDescriptionUnsafe() {
        return _fldDescription.getRawValue();
    }

    /**
     * Sets Description to the specified source value.
     * @param val
     */
    @JsonIgnore
    public final void setDescriptionFrom(XbufStringField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldDescription.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns the field for Description.
     * @return the XbufStringField for Description.
     */
    @JsonIgnore
    public final XbufStringField getDescriptionField() {
        return _fldDescription;
    }

    /**
     * Returns true if Description has been assigned a value; false otherwise.
     * @return true if Description has been assigned a value; false otherwise.
     */
    @Override
    public final boolean hasDescription() {
        return _fldDescription.hasValue();
    }

    /**
     * Clears the value of Description - the next read will return null until this field is set to a value.
     */
    @Override
    public final void clearDescription() {
        _fldDescription.clearValue();
        _isDirty = true;
    }

    /**
     * Returns true if the backing container has changed since it was last sync'ed / serialized
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    // Array order fixes each field's index, which must match fieldMapById, fieldMapByName, the
    // interest bits, and the index checks in sync.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[8];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableCharField.create((short) 16, "ShortForm");
        fields[2] = XbufVariableBooleanField.create((short) 18, "Required");
        fields[3] = XbufVariableEnumField.create((short) 20, "Type", _adpType);
        fields[4] = XbufStringField.create((short) 17, "LongForm");
        fields[5] = XbufStringField.create((short) 19, "DefaultValue");
        fields[6] = XbufStringListField.create((short) 21, "ValidValues", false, XbufField.NullValueCheckPolicy.Throw);
        fields[7] = XbufStringField.create((short) 22, "Description");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes the content of this node into the given packet buffer at the given offset.
     */
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        // sync runs first so the bytes copied out include every pending setter change.
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * Serializes the content of this node to a byte array.
     * <b>PERFORMANCE IS NOT OPTIMAL FOR NON EMBEDDED USE</b>
     */
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes the content of this node to a ByteBuffer.
     * <b>PERFORMANCE IS NOT OPTIMAL FOR NON EMBEDDED USE</b>
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the content of this node to an IOBuffer.
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
        return buffer;
    }

    public final boolean isBufferBacked() {
        return true;
    }

    /**
     * Returns the serialized length of this object when in native buffer form.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Calling this syncs the content first, so the length matches what serializeToNative then
        // writes.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Serializes this object to native memory from a given address and returns the number of bytes written.
     */
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    /**
     * Private. Instantiates the content of this node from a PktBuffer.
     */
    private final SrvMonOptionDescription deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // The reset is needed before the copy so that no state from the earlier content is left
        // when desync reads the new bytes.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // Freshly decoded content matches its bytes, so the next sync has nothing to rewrite until
        // a setter runs.
        _isDirty = false;
        return this;
    }

    /**
     * Private. Instantiates the content of this node from a PktBuffer.
     * <b>Uses XbufDesyncPolicy.Copy</b>
     */
    private final SrvMonOptionDescription deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Instantiates the content of this node from the serializedContainer array.
     */
    public final SrvMonOptionDescription deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Instantiates the content of this node from the serializedContainer array.
     * <b>Uses XbufDesyncPolicy.Copy</b>
     */
    public final SrvMonOptionDescription deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    /**
     * Instantiates the content of this node from the serializedContainer array.
     */
    public final SrvMonOptionDescription deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes from the ByteBuffer's current position.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     * Instantiates the content of this node from the serializedContainer array.
     * <b>Uses XbufDesyncPolicy.Copy</b>
     */
    public final SrvMonOptionDescription deserializeFromByteBuffer(ByteBuffer buffer) {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final SrvMonOptionDescription deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonOptionDescription deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Synchronizes the value of any of fields of this node that are currently mutated.
     * After synchronization, the serialized form of this object will contain all the updates
     * performed on the object.
     */
    public final void sync() {
        // In SPARSE_CONTENT mode the container does all the syncing and the dirty flag is ignored;
        // otherwise a clean instance returns at once and writes nothing.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        } else if (!_isDirty) {
            return;
        }

        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A late-sync boundary of Integer.MAX_VALUE means no field index can reach it, so no
            // field is written here; the finally block still calls syncDone and clears the dirty
            // flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            // Each field is written only when its index is at or past the late-sync boundary and
            // it has a value. The position advances by the bytes written, so fields are laid out
            // in schema-array order (index 0 to 7), not in field-id order.
            boolean[] hasValues = _container.getHasValues();

            // XRogType
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }

            // ShortForm
            if (1 >= _lateSyncBoundary && hasValues[_fldShortForm.index]) {
                pos += _fldShortForm.sync(buffer, pos);
            }

            // Required
            if (2 >= _lateSyncBoundary && hasValues[_fldRequired.index]) {
                pos += _fldRequired.sync(buffer, pos);
            }

            // Type
            if (3 >= _lateSyncBoundary && hasValues[_fldType.index]) {
                pos += _fldType.sync(buffer, pos);
            }

            // LongForm
            if (4 >= _lateSyncBoundary && hasValues[_fldLongForm.index]) {
                pos += _fldLongForm.sync(buffer, pos);
            }

            // DefaultValue
            if (5 >= _lateSyncBoundary && hasValues[_fldDefaultValue.index]) {
                pos += _fldDefaultValue.sync(buffer, pos);
            }

            // ValidValues
            if (6 >= _lateSyncBoundary && hasValues[_fldValidValues.index]) {
                pos += _fldValidValues.sync(buffer, pos);
            }

            // Description
            if (7 >= _lateSyncBoundary && hasValues[_fldDescription.index]) {
                pos += _fldDescription.sync(buffer, pos);
            }
        } finally {
            // This runs even when a field sync throws, so the container is never left mid-sync.
            // Because _isDirty is also cleared here, a sync that fails will not be retried until a
            // setter marks the instance dirty again.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Desynchronizes the fields of this node from the buffer, in field order, unless
     * in sparse-content or sparse-interest mode. Fields outside the field interest are skipped.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Under SPARSE_CONTENT or SPARSE_INTEREST this method returns 0 without reading, so field
        // decoding is left to the container; the order of the two checks does not matter because
        // both give the same result.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }

        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        // Fields are matched in one fixed pass of schema order: 1, 16, 18, 20, 17, 19, 21, 22. A
        // field that arrives out of this order is not matched later in the pass, so decoding stops
        // at it and the bytes consumed so far are returned.
        int limit = buffer.getLength();
        int len = 0;
        // An empty buffer, or a start position at or past its length, returns 0 before any field
        // id is read.
        if ((pos + len) >= limit) return len;
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (id == 1) {
            // When field interest was configured and bit 0 is clear, the field's bytes are skipped
            // so that len still advances past it; the field itself is left without a value. A null
            // interest mask means every field is decoded.
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 0)) == 0))
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 1)) == 0))
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldShortForm.desync(buffer, pos+len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 18) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 2)) == 0))
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldRequired.desync(buffer, pos+len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 20) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 3)) == 0))
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldType.desync(buffer, pos+len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 17) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 4)) == 0))
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldLongForm.desync(buffer, pos+len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 19) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 5)) == 0))
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldDefaultValue.desync(buffer, pos+len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 21) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 6)) == 0))
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldValidValues.desync(buffer, pos+len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 22) {
            len += (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 7)) == 0))
                ? XbufField.skip(buffer, pos+len, varintDesyncLength)
                : _fldDescription.desync(buffer, pos+len, frameOnly);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        // The returned len counts only the bytes of recognised fields, so a caller can compare it
        // with the bytes available to detect a field that was not consumed.
        return len;
    }

    /**
     * Called by the pool to initialize the entity. Not used when instantiating directly.
     */
    @Override
    public final SrvMonOptionDescription init() {
        clearFieldReferences();
        _container.reset();
        // A pooled entity is returned with no fields, no bitmask bits, writable, and not dirty.
        Arrays.fill(_fieldBitmask, 0);
        this.readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     * Called by the pool to set the parent pool on itself.
     */
    @Override
    public final SrvMonOptionDescription setPool(UtlPool<SrvMonOptionDescription> pool) {
        _pool = pool;
        return this;
    }

    /**
     * Returns the UtlPool to which this entity belongs. Returns null if no pool is associated.
     */
    public final UtlPool<SrvMonOptionDescription> getPool() {
        return _pool;
    }

    /**
     * Returns true if this implementation supports reference counting; false otherwise.
     */
    public final boolean isReferenceCounted() {
        return true;
    }

    /**
     * Acquires a reference on this object.
     */
    public final SrvMonOptionDescription acquire() {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        // A count of 1 or less after the increment means the entity had no owner, i.e. it was
        // disposed; this check applies only to pooled entities.
        if (val <= 1 && (_pool != null))
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    /**
     * Returns the number of owners currently holding a reference on this object.
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    /**
     * Releases a reference on this object and returns it to its pool once no references remain.
     * If no pool is associated, the object is left for GC.
     */
    public final void dispose() {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        // A negative count means dispose was called more times than acquire plus create. The
        // increment has already happened, so the count stays negative after the throw.
        if (val < 0 && (_pool != null))
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        // Only the release that brings the count to exactly 0 returns the entity to its pool.
        // Without a pool, reaching 0 does nothing.
        if (val == 0 && (_pool != null)) {
            _pool.put(this);
        }
    }

    private final SrvMonOptionDescription undispose() {
        // The count is forced to 1 before the check, so a pooled entity that was still owned ends
        // up with a count of 1 even though the call throws.
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && (_pool != null))
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    @Override
    public final Object clone() {
        // The clone comes from the pool, so the caller owns it and must dispose it.
        SrvMonOptionDescription clonee = create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasShortForm()) {
            clonee.setShortForm(getShortForm());
        }
        if (hasRequired()) {
            clonee.setRequired(getRequired());
        }
        if (hasType()) {
            clonee.setType(getType());
        }
        if (hasLongForm()) {
            clonee.setLongForm(getLongForm());
        }
        if (hasDefaultValue()) {
            clonee.setDefaultValue(getDefaultValue());
        }
        // ValidValues is cleared explicitly when the source has none, unlike the other fields,
        // which are copied only when set. The array is cloned so the clone does not share it with
        // this instance.
        String[] validValues = getValidValues();
        if (validValues != null) {
            clonee.setValidValues(validValues.clone());
        } else {
            clonee.clearValidValues();
        }
        if (hasDescription()) {
            clonee.setDescription(getDescription());
        }
        return clonee;
    }

    /**
     * Returns true.
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    /**
     * Returns no errors.
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    @Override
    public final String toString() {
        // The date format is built but not used by any of the fields appended below.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        // An unset ShortForm appends the zero char, and an unset Required appends false, since
        // these getters have no null form.
        builder.append("ShortForm=").append(getShortForm());
        builder.append(",");
        builder.append("Required=").append(getRequired());
        builder.append(",");
        builder.append("Type=").append(getType());
        builder.append(",");
        builder.append("LongForm=").append(getLongForm());
        builder.append(",");
        builder.append("DefaultValue=").append(getDefaultValue());
        builder.append(",");
        builder.append("ValidValues=").append(Arrays.toString(getValidValues()));
        builder.append(",");
        builder.append("Description=").append(getDescription());
        builder.append("}");
        return builder.toString();
    }

    // ------------------------------------------------------------------------
    // List fields
    // ------------------------------------------------------------------------

    /**
     * Represents a list of this node type
     */
    public static final class ListField extends XbufListField<SrvMonOptionDescription> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }
        /**
         * Creates an instance of ListField with the specified field id and name
         */
        public static ListField create(short id, String name) { return new ListField(id, name); }
        @Override
		protected final SrvMonOptionDescription[] createTypeArray(int size) { return new SrvMonOptionDescription[size]; }
    }

    // ------------------------------------------------------------------------
    // Compound fields
    // ------------------------------------------------------------------------

    /**
     * Represents Compound<node-type>.
     */
    public static final class Field extends XbufVariableLengthField<SrvMonOptionDescription> {
        private Field(short id, String name) { super(XbufField.Type.COMPOUND, id, name); }
        /**
         * Creates an instance of Field with the specified field id and name
         */
        public static Field create(short id, String name) { return new Field(id, name); }
        @Override
		protected final int serializedLength(SrvMonOptionDescription val) { return val != null ? val._container.getSerializedLength() : 0; }
        @Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonOptionDescription val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }
        @Override
		protected final SrvMonOptionDescription deserialize(PktBuffer buffer, int offset, int length) {
            // Each nested value is a new pooled instance decoded with the Copy policy; the caller
            // owns it.
            SrvMonOptionDescription val = SrvMonOptionDescription.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        @Override
		protected final String toString(SrvMonOptionDescription val) { return val.toString(); }
    }

    // --------------------------------------------------------------------
    //
    // Internal Factory
    //
    // --------------------------------------------------------------------

    private static final class Factory implements UtlPool.Factory<SrvMonOptionDescription> {
        @Override
		public final SrvMonOptionDescription createItem(Object object) {
            return new SrvMonOptionDescription();
        }

        @Override
		public final SrvMonOptionDescription[] createItemArray(int size) {
            return new SrvMonOptionDescription[size];
        }
    }
}
