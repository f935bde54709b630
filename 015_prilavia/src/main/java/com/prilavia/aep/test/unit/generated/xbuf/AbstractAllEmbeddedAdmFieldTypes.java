/*
 * Stores every field of the shared embedded field set in one xbuf field container over a packet
 * buffer. Setters write into per-field objects and mark the entity dirty. sync writes pending
 * fields into the backing buffer, and the serialize methods run it before copying bytes out. The
 * deserialize methods copy bytes in, reset the container and let it call back into desync to fill
 * the field objects. Instances are reference counted and may belong to a UtlPool: acquire and
 * dispose move the owner count, reaching zero returns the entity to its pool, and init wipes it
 * for reuse.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The common shape of the xbuf embedded entities that hold the model's shared field set
 * (AllEmbeddedAdmFieldTypes, Child2, Child3), written once: each entity class extends it with its
 * own pool, schema, field interest and compound field types; Child2 adds its Child3 fields.
 */
@SuppressWarnings("unchecked")
public abstract class AbstractAllEmbeddedAdmFieldTypes<T extends AbstractAllEmbeddedAdmFieldTypes<T>> implements IXbufDesyncer, UtlPool.Item<T>, IAllEmbeddedAdmFieldTypes {
    /**
     * Each field object is looked up by name in the subclass's schema and cast to the class that
     * createFields builds for that name, so a renamed or retyped field must change in both places.
     * The container is created over a new packet buffer of the requested initial size. It gets
     * this object as its desyncer, so desync calls come back here, and a schema narrowed by the
     * interest mask. _lateSyncBoundary can only be read once the container and its schema exist,
     * which is why it comes last.
     */
    protected AbstractAllEmbeddedAdmFieldTypes(XbufSchema schema, long[] fieldInterestBitmask, int initialBackingBufferSize) {
        _schema = schema;
        _fieldInterestBitmask = fieldInterestBitmask;
        // A ClassCastException here means the schema holds a different field class under this name
        // than createFields assigns.
        _fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // Enum fields come from typed schema helpers rather than a cast, which binds the enum
        // class to the field.
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldEnumWithZeroField = _schema.variableLengthEnumField("EnumWithZeroField", EnumerationWithZero.class);
        _fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
        _fldByteField = (XbufVariableByteField) _schema.field("ByteField");
        _fldShortField = (XbufVariableShortField) _schema.field("ShortField");
        _fldIntField = (XbufVariableIntField) _schema.field("IntField");
        _fldLongField = (XbufVariableLongField) _schema.field("LongField");
        _fldFloatField = (XbufFloatField) _schema.field("FloatField");
        _fldDoubleField = (XbufDoubleField) _schema.field("DoubleField");
        _fldDateField = (XbufVariableDateField) _schema.field("DateField");
        _fldCharField = (XbufVariableCharField) _schema.field("CharField");
        _fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        _fldEnumWithZeroArrayField = _schema.variableLengthEnumListField("EnumWithZeroArrayField", EnumerationWithZero.class);
        _fldBooleanArrayField = (XbufVariableBooleanListField) _schema.field("BooleanArrayField");
        _fldByteArrayField = (XbufVariableByteListField) _schema.field("ByteArrayField");
        _fldShortArrayField = (XbufVariableShortListField) _schema.field("ShortArrayField");
        _fldIntArrayField = (XbufVariableIntListField) _schema.field("IntArrayField");
        _fldLongArrayField = (XbufVariableLongListField) _schema.field("LongArrayField");
        _fldFloatArrayField = (XbufFloatListField) _schema.field("FloatArrayField");
        _fldDoubleArrayField = (XbufDoubleListField) _schema.field("DoubleArrayField");
        _fldStringField = (XbufStringField) _schema.field("StringField");
        _fldPooledStringField = (XbufStringField) _schema.field("PooledStringField");
        _fldStringArrayField = (XbufStringListField) _schema.field("StringArrayField");
        _fldDateArrayField = (XbufVariableDateListField) _schema.field("DateArrayField");
        _fldCharArrayField = (XbufVariableCharListField) _schema.field("CharArrayField");
        _fldCurrencyArrayField = (XbufCurrencyListField) _schema.field("CurrencyArrayField");
        // One long holds a bit per field index; the 28 shared fields use bits 0 to 27.
        _fieldBitmask = new long[1];
        // A tracker is created only when reference tracking is enabled for the concrete class;
        // otherwise acquire, dispose and undispose skip the tracking calls.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at zero, so a pooled entity counts as disposed until undispose sets it to one.
        _ownershipCount = new AtomicInteger(0);
        _container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
            .setDesyncer(this)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Cached once; sync compares field positions against it on every call.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     * Wire ids in field-index order: FIELD_IDS[i] is the id of createFields slot i, of mapFields
     * index i and of bit i in the masks. For example, index 10 holds id 43, DateField.
     */
    private static final short[] FIELD_IDS = { 1, 17, 19, 21, 23, 25, 27, 29, 31, 33, 43, 45, 47, 18, 20, 22, 24, 26, 28, 30, 32, 34, 35, 32733, 36, 44, 46, 48 };

    /**
     * Builds the interest mask from a list of wire ids. Bit 0, XRogType, is always set. The loop
     * then sets bit i for every FIELD_IDS[i] found in fieldIds. Example: fieldIds [17, 35] gives
     * bits 0, 1 and 22, so the mask is 1 + 2 + 4194304 = 4194307. Ids that are not in FIELD_IDS
     * have no effect. An empty list yields a mask of just 1.
     */
    protected static final long[] fieldInterest(List<Integer> fieldIds) {
        final long[] _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0];
        // Starts at 1 because index 0 was set unconditionally above, whether or not id 1 is in
        // fieldIds.
        for (int i = 1; i < FIELD_IDS.length; i++) {
            if (fieldIds.contains((int) FIELD_IDS[i])) {
                // Bit i of word 0; with 28 ids, i never passes 27.
                _fieldInterestBitmask[0] |= 1L << i;
            }
        }
        return _fieldInterestBitmask;
    }

    /**
     * Called before the container is reset in init and in each deserialize method; the body is
     * empty in this class.
     */
    void clearFieldReferences() {
    }

    /**
     * Clears all 28 shared fields in declaration order. Each clear marks the entity dirty, and
     * none of them checks readOnly.
     */
    public void clearContent() {
        clearXRogType();
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
    }

    /**
     * Copies presence from the field objects into _fieldBitmask, setting or clearing each covered
     * field's bit. Only XRogType, the primitive scalars, DateField, CurrencyField, StringField and
     * PooledStringField are covered. The two enum fields and all array fields keep whatever bit
     * they already had. Example: with only IntField set, bit 6 (64) ends up on and the other
     * covered bits off.
     */
    public void syncFieldBitmask() {
        if (hasXRogType()) {
            // OR sets the field's bit; the AND with the complement in the else branch clears it
            // and leaves every other bit as it was.
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0]);
        }

        if (hasBooleanField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.BooleanFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.BooleanFieldBitmaskLocations[0]);
        }

        if (hasByteField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.ByteFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.ByteFieldBitmaskLocations[0]);
        }

        if (hasShortField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.ShortFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.ShortFieldBitmaskLocations[0]);
        }

        if (hasIntField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.IntFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.IntFieldBitmaskLocations[0]);
        }

        if (hasLongField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.LongFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.LongFieldBitmaskLocations[0]);
        }

        if (hasFloatField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.FloatFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.FloatFieldBitmaskLocations[0]);
        }

        if (hasDoubleField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.DoubleFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.DoubleFieldBitmaskLocations[0]);
        }

        if (hasDateField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.DateFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.DateFieldBitmaskLocations[0]);
        }

        if (hasCharField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.CharFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.CharFieldBitmaskLocations[0]);
        }

        if (hasCurrencyField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.CurrencyFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.CurrencyFieldBitmaskLocations[0]);
        }

        if (hasStringField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.StringFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.StringFieldBitmaskLocations[0]);
        }

        if (hasPooledStringField()) {
            _fieldBitmask[0] |= AllEmbeddedAdmFieldTypes_Field.PooledStringFieldBitmaskLocations[0];
        } else {
            _fieldBitmask[0] &= (~AllEmbeddedAdmFieldTypes_Field.PooledStringFieldBitmaskLocations[0]);
        }

    }

    /**
     * The reverse of syncFieldBitmask for the same fields: a field whose bit is zero in
     * _fieldBitmask is cleared, while a set bit leaves the field alone. It can therefore only
     * remove values, never restore them. Each clear also marks the entity dirty.
     */
    public void desyncFieldBitmask() {
        // A zero AND result means the bit is off, so the stored value is dropped.
        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.XRogTypeBitmaskLocations[0]) == 0) {
            clearXRogType();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.BooleanFieldBitmaskLocations[0]) == 0) {
            clearBooleanField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.ByteFieldBitmaskLocations[0]) == 0) {
            clearByteField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.ShortFieldBitmaskLocations[0]) == 0) {
            clearShortField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.IntFieldBitmaskLocations[0]) == 0) {
            clearIntField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.LongFieldBitmaskLocations[0]) == 0) {
            clearLongField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.FloatFieldBitmaskLocations[0]) == 0) {
            clearFloatField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.DoubleFieldBitmaskLocations[0]) == 0) {
            clearDoubleField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.DateFieldBitmaskLocations[0]) == 0) {
            clearDateField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.CharFieldBitmaskLocations[0]) == 0) {
            clearCharField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.CurrencyFieldBitmaskLocations[0]) == 0) {
            clearCurrencyField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.StringFieldBitmaskLocations[0]) == 0) {
            clearStringField();
        }

        if ((_fieldBitmask[0] & AllEmbeddedAdmFieldTypes_Field.PooledStringFieldBitmaskLocations[0]) == 0) {
            clearPooledStringField();
        }

    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * One-way here; only init clears the flag again.
     */
    public void setAsReadOnly() {
        readOnly = true;
    }
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    @JsonProperty("xRogType")
     public final void setXRogType(short val)  {
        // Every setter starts with this check; getters, has methods and clear methods do not.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        // Set after each write so the next sync knows it has work to do.
        _isDirty = true;
    }

    /**
     * ALWAYS puts primitive values into JSON whether or not the has method is true; object-valued
     * getters below use NON_NULL instead.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()  {
        return _fldXRogType.getValue();
    }

    public final boolean hasXRogType()  {
        // Presence comes from the field object, not from _fieldBitmask, which changes only in
        // syncFieldBitmask, desyncFieldBitmask and init.
        return _fldXRogType.hasValue();
     }
    /**
     * Not blocked by readOnly: clearing a read-only node still succeeds and marks it dirty.
     */
    public final void clearXRogType()  {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field rather than storing a null enum, so hasEnumField becomes false.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()  {
        // Returns null when the field is unset, rather than asking the field for a value.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    public final boolean hasEnumField()  {
        return _fldEnumField.hasValue();
     }
    @Override
    public final void clearEnumField()  {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumWithZeroField.setValue(val);
        } else {
            _fldEnumWithZeroField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField()  {
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
    }

    @Override
    public final boolean hasEnumWithZeroField()  {
        return _fldEnumWithZeroField.hasValue();
     }
    @Override
    public final void clearEnumWithZeroField()  {
        _fldEnumWithZeroField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("booleanField")
     public final void setBooleanField(boolean val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()  {
        // Returns the field's value even when hasBooleanField is false, so only the has method
        // tells unset apart from false.
        return _fldBooleanField.getValue();
    }

    @Override
    public final boolean hasBooleanField()  {
        return _fldBooleanField.hasValue();
     }
    @Override
    public final void clearBooleanField()  {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("byteField")
     public final void setByteField(byte val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()  {
        return _fldByteField.getValue();
    }

    @Override
    public final boolean hasByteField()  {
        return _fldByteField.hasValue();
     }
    @Override
    public final void clearByteField()  {
        _fldByteField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("shortField")
     public final void setShortField(short val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()  {
        return _fldShortField.getValue();
    }

    @Override
    public final boolean hasShortField()  {
        return _fldShortField.hasValue();
     }
    @Override
    public final void clearShortField()  {
        _fldShortField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("intField")
     public final void setIntField(int val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()  {
        return _fldIntField.getValue();
    }

    @Override
    public final boolean hasIntField()  {
        return _fldIntField.hasValue();
     }
    @Override
    public final void clearIntField()  {
        _fldIntField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("longField")
     public final void setLongField(long val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()  {
        return _fldLongField.getValue();
    }

    @Override
    public final boolean hasLongField()  {
        return _fldLongField.hasValue();
     }
    @Override
    public final void clearLongField()  {
        _fldLongField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatField")
     public final void setFloatField(float val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()  {
        return _fldFloatField.getValue();
    }

    @Override
    public final boolean hasFloatField()  {
        return _fldFloatField.hasValue();
     }
    @Override
    public final void clearFloatField()  {
        _fldFloatField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleField")
     public final void setDoubleField(double val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()  {
        return _fldDoubleField.getValue();
    }

    @Override
    public final boolean hasDoubleField()  {
        return _fldDoubleField.hasValue();
     }
    @Override
    public final void clearDoubleField()  {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null and dates before the epoch both clear the field: new Date(-1) leaves hasDateField
        // false.
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()  {
        // No has-check here, unlike getEnumField; the field's getValue decides what an unset date
        // returns.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The same rule in milliseconds: -1 clears the field, while 0 stores the epoch itself.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @Override
    public final boolean hasDateField()  {
        return _fldDateField.hasValue();
     }
    @Override
    public final void clearDateField()  {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("charField")
     public final void setCharField(char val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()  {
        return _fldCharField.getValue();
    }

    @Override
    public final boolean hasCharField()  {
        return _fldCharField.hasValue();
     }
    @Override
    public final void clearCharField()  {
        _fldCharField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the currency field instead of being stored.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()  {
        // Like the date getter, this returns getValue directly without testing hasValue.
        return _fldCurrencyField.getValue();
    }

    @Override
    public final boolean hasCurrencyField()  {
        return _fldCurrencyField.hasValue();
     }
    @Override
    public final void clearCurrencyField()  {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Returns early when the new value is empty and the current list is empty too, so clearing
        // an already empty field leaves _isDirty untouched.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
            return;
        }
        // A non-empty array replaces the list; null or empty clears it.
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only a null iterator clears; an empty non-null iterator goes to setValuesFrom as it is.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

        @Override
        @JsonProperty("enumArrayField")
        public final void addEnumArrayField(final Enumeration val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // Appends without a null check; createFields builds this list with
            // NullValueCheckPolicy.Ignore.
            _fldEnumArrayField.addValue(val);
            _isDirty = true;
        }

        @Override
        @Deprecated
        @JsonIgnore
        public final void setEnumArrayFieldList(List<Enumeration> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // Same empty-to-empty shortcut as setEnumArrayField. Otherwise the list is cleared and
            // the elements are appended one at a time, so a null element reaches addValue as it
            // is.
            if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
                return;
            }
            // Clearing before the loop leaves the list holding exactly val's elements.
            clearEnumArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); ++i) {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()  {
        // An empty list reads as null, which the NON_EMPTY JSON rule then omits.
        if ( _fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()  {
        final Enumeration[] val = getEnumArrayField();
        return   val != null ? val :  Enumeration.EMPTY_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()  {
        // Always returns a new list, empty when the field has no values; the iterator is used only
        // when there is at least one value.
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if ( _fldEnumArrayField.getValues().size() > 0) {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()  {
        // The iterator comes straight from the field, with no empty check.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField()  {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same shortcut as for EnumArrayField: an empty value over an empty list leaves the dirty
        // flag as it was.
        if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
            return;
        }
        if (val != null && val.length > 0) {
            _fldEnumWithZeroArrayField.setValues(val);
        } else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(final XIterator<EnumerationWithZero> val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldEnumWithZeroArrayField.setValuesFrom(val);
        } else {
            _fldEnumWithZeroArrayField.clearValue();
        }
        _isDirty = true;
    }

        @Override
        @JsonProperty("enumWithZeroArrayField")
        public final void addEnumWithZeroArrayField(final EnumerationWithZero val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldEnumWithZeroArrayField.addValue(val);
            _isDirty = true;
        }

        @Override
        @Deprecated
        @JsonIgnore
        public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
                return;
            }
            clearEnumWithZeroArrayField();
            if (val != null && val.size() > 0) {
                for (int i = 0; i < val.size(); ++i) {
                    _fldEnumWithZeroArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField()  {
        if ( _fldEnumWithZeroArrayField.getValues().size() > 0) {
            return _fldEnumWithZeroArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()  {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return   val != null ? val :  EnumerationWithZero.EMPTY_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()  {
        final XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
        if ( _fldEnumWithZeroArrayField.getValues().size() > 0) {
            final XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()  {
        return _fldEnumWithZeroArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumWithZeroArrayField()  {
        _fldEnumWithZeroArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The primitive array setters clear first and then set only a non-empty array, so null and
        // empty both leave the field without values. Unlike the enum array setters, they always
        // mark the entity dirty.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setBooleanArrayFieldFrom(final XBooleanIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldBooleanArrayField.clearValue();
            // toFirst() is called on the iterator before hasNext is tested, and setValuesFrom runs
            // only when that reports an element.
            if (val != null && val.toFirst().hasNext()) {
                _fldBooleanArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addBooleanArrayField(final boolean val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldBooleanArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()  {
        // Null when no values are present, which includes after a setter received null or an empty
        // array.
        if ( _fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()  {
        final boolean[] val = getBooleanArrayField();
        // Falls back to the static AdmRuntime constant, so every empty result is that same array
        // instance.
        return   val != null ? val :  AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()  {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField()  {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setByteArrayFieldFrom(final XByteIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldByteArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldByteArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addByteArrayField(final byte val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldByteArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()  {
        if ( _fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()  {
        final byte[] val = getByteArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()  {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField()  {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setShortArrayFieldFrom(final XShortIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldShortArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldShortArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addShortArrayField(final short val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldShortArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()  {
        if ( _fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull()  {
        final short[] val = getShortArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator()  {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField()  {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setIntArrayFieldFrom(final XIntIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldIntArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldIntArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addIntArrayField(final int val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldIntArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()  {
        if ( _fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull()  {
        final int[] val = getIntArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_INT_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator()  {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField()  {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setLongArrayFieldFrom(final XLongIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldLongArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldLongArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addLongArrayField(final long val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldLongArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()  {
        if ( _fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull()  {
        final long[] val = getLongArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_LONG_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator()  {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField()  {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setFloatArrayFieldFrom(final XFloatIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldFloatArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldFloatArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addFloatArrayField(final float val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldFloatArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()  {
        if ( _fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()  {
        final float[] val = getFloatArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator()  {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField()  {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setDoubleArrayFieldFrom(final XDoubleIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldDoubleArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldDoubleArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addDoubleArrayField(final double val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldDoubleArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()  {
        if ( _fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()  {
        final double[] val = getDoubleArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator()  {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField()  {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)  {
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

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField()  {
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null, uninitialized and null-valued XStrings all fall back to setStringField(null),
        // which clears the field and marks it dirty.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            // Only an immutable XString is accepted, since the field is handed the XString itself
            // through setValue; a mutable one throws IllegalArgumentException and nothing is
            // stored.
            if (val.isImmutable() == false) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // The factory is asked for an instance only when a value exists; with no value, the method
        // returns null and creates nothing.
        if (_fldStringField.hasValue() ) {
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike lendStringField, mutability is not checked: the value goes through setValueFrom,
        // and only null or null-valued input clears the field.
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
        } else {
            _fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Reads into the caller's XString without checking hasStringField.
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
     }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // PooledStringField is backed by the same XbufStringField class as StringField, so it
        // follows the same null, lend and from rules; only its id and bit differ.
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField()  {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else {
            if (val.isImmutable() == false) {
                throw new IllegalArgumentException("value is mutable");
            }

            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        if (_fldPooledStringField.hasValue() ) {
            final T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
     }

    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Cleared first, then a non-empty array is set; createFields builds this list with
        // NullValueCheckPolicy.Throw, unlike the enum lists.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setStringArrayFieldFrom(final XIterator<String> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldStringArrayField.clearValue();
            // Same toFirst and hasNext gate as the primitive array iterators.
            if (val != null && val.toFirst().hasNext()) {
                _fldStringArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addStringArrayField(final String val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldStringArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField()  {
        if ( _fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull()  {
        final String[] val = getStringArrayField();
        // With no values, the fallback is the field's own getValuesAsArray result, not an
        // AdmRuntime constant as for the primitive arrays.
        return   val != null ? val :  _fldStringArrayField.getValuesAsArray();
    }
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()  {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    public final void clearStringArrayField()  {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setDateArrayFieldFrom(final XIterator<Date> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldDateArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldDateArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addDateArrayField(final Date val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // The list was created with NullValueCheckPolicy.Throw, so null dates are subject to
            // the field's null check.
            _fldDateArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField()  {
        if ( _fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull()  {
        final Date[] val = getDateArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_DATE_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()  {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField()  {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setCharArrayFieldFrom(final XCharIterator val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldCharArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldCharArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addCharArrayField(final char val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldCharArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()  {
        if ( _fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull()  {
        final char[] val = getCharArrayField();
        return   val != null ? val :  AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()  {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField()  {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val)  {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

        @Override
        @JsonIgnore
        public final void setCurrencyArrayFieldFrom(final XIterator<Currency> val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldCurrencyArrayField.clearValue();
            if (val != null && val.toFirst().hasNext()) {
                _fldCurrencyArrayField.setValuesFrom(val);
            }
            _isDirty = true;
        }

        @Override
        @JsonIgnore
        public final void addCurrencyArrayField(final Currency val)  {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldCurrencyArrayField.addValue(val);
            _isDirty = true;
        }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField()  {
        if ( _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull()  {
        final Currency[] val = getCurrencyArrayField();
        // Same fallback as the string array: the field's getValuesAsArray result.
        return   val != null ? val :  _fldCurrencyArrayField.getValuesAsArray();
    }
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()  {
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public final void clearCurrencyArrayField()  {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Builds the 28 shared field descriptors in slots 0 to 27, in the same order as FIELD_IDS and
     * mapFields. count is the caller's total field count. It must be at least 28 or the slot
     * writes go out of bounds, and any slots above 27 are left null for the caller to fill.
     */
    protected static final XbufField[] createFields(int count) {
        final XbufField [] fields = new XbufField[count];
        // Slot 0 is XRogType, the field whose bit fieldInterest always sets.
        fields[0] = XbufVariableShortField.create(AllEmbeddedAdmFieldTypes_Field.XRogTypeFieldId, AllEmbeddedAdmFieldTypes_Field.XRogTypeFieldName);
        // Enum fields carry the XIntAdapter that maps constants to ints and back, including the
        // null marker.
        fields[1] = XbufVariableEnumField.create(AllEmbeddedAdmFieldTypes_Field.EnumFieldFieldId, AllEmbeddedAdmFieldTypes_Field.EnumFieldFieldName, _adpEnumField);
        fields[2] = XbufVariableEnumField.create(AllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldFieldId, AllEmbeddedAdmFieldTypes_Field.EnumWithZeroFieldFieldName, _adpEnumWithZeroField);
        fields[3] = XbufVariableBooleanField.create(AllEmbeddedAdmFieldTypes_Field.BooleanFieldFieldId, AllEmbeddedAdmFieldTypes_Field.BooleanFieldFieldName);
        fields[4] = XbufVariableByteField.create(AllEmbeddedAdmFieldTypes_Field.ByteFieldFieldId, AllEmbeddedAdmFieldTypes_Field.ByteFieldFieldName);
        fields[5] = XbufVariableShortField.create(AllEmbeddedAdmFieldTypes_Field.ShortFieldFieldId, AllEmbeddedAdmFieldTypes_Field.ShortFieldFieldName);
        fields[6] = XbufVariableIntField.create(AllEmbeddedAdmFieldTypes_Field.IntFieldFieldId, AllEmbeddedAdmFieldTypes_Field.IntFieldFieldName);
        fields[7] = XbufVariableLongField.create(AllEmbeddedAdmFieldTypes_Field.LongFieldFieldId, AllEmbeddedAdmFieldTypes_Field.LongFieldFieldName);
        fields[8] = XbufFloatField.create(AllEmbeddedAdmFieldTypes_Field.FloatFieldFieldId, AllEmbeddedAdmFieldTypes_Field.FloatFieldFieldName, false);
        fields[9] = XbufDoubleField.create(AllEmbeddedAdmFieldTypes_Field.DoubleFieldFieldId, AllEmbeddedAdmFieldTypes_Field.DoubleFieldFieldName, false);
        fields[10] = XbufVariableDateField.create(AllEmbeddedAdmFieldTypes_Field.DateFieldFieldId, AllEmbeddedAdmFieldTypes_Field.DateFieldFieldName);
        fields[11] = XbufVariableCharField.create(AllEmbeddedAdmFieldTypes_Field.CharFieldFieldId, AllEmbeddedAdmFieldTypes_Field.CharFieldFieldName);
        fields[12] = XbufCurrencyField.create(AllEmbeddedAdmFieldTypes_Field.CurrencyFieldFieldId, AllEmbeddedAdmFieldTypes_Field.CurrencyFieldFieldName, false);
        // Enum lists use NullValueCheckPolicy.Ignore, while the string, date and currency lists
        // below use Throw.
        fields[13] = XbufVariableEnumListField.create(AllEmbeddedAdmFieldTypes_Field.EnumArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.EnumArrayFieldFieldName, _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[14] = XbufVariableEnumListField.create(AllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.EnumWithZeroArrayFieldFieldName, _adpEnumWithZeroArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[15] = XbufVariableBooleanListField.create(AllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.BooleanArrayFieldFieldName);
        fields[16] = XbufVariableByteListField.create(AllEmbeddedAdmFieldTypes_Field.ByteArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.ByteArrayFieldFieldName);
        fields[17] = XbufVariableShortListField.create(AllEmbeddedAdmFieldTypes_Field.ShortArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.ShortArrayFieldFieldName);
        fields[18] = XbufVariableIntListField.create(AllEmbeddedAdmFieldTypes_Field.IntArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.IntArrayFieldFieldName);
        fields[19] = XbufVariableLongListField.create(AllEmbeddedAdmFieldTypes_Field.LongArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.LongArrayFieldFieldName);
        fields[20] = XbufFloatListField.create(AllEmbeddedAdmFieldTypes_Field.FloatArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.FloatArrayFieldFieldName);
        fields[21] = XbufDoubleListField.create(AllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.DoubleArrayFieldFieldName);
        fields[22] = XbufStringField.create(AllEmbeddedAdmFieldTypes_Field.StringFieldFieldId, AllEmbeddedAdmFieldTypes_Field.StringFieldFieldName);
        // Pooled strings use a plain XbufStringField, the same class as StringField.
        fields[23] = XbufStringField.create(AllEmbeddedAdmFieldTypes_Field.PooledStringFieldFieldId, AllEmbeddedAdmFieldTypes_Field.PooledStringFieldFieldName);
        fields[24] = XbufStringListField.create(AllEmbeddedAdmFieldTypes_Field.StringArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.StringArrayFieldFieldName, false, XbufField.NullValueCheckPolicy.Throw);
        fields[25] = XbufVariableDateListField.create(AllEmbeddedAdmFieldTypes_Field.DateArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.DateArrayFieldFieldName, false, XbufField.NullValueCheckPolicy.Throw);
        fields[26] = XbufVariableCharListField.create(AllEmbeddedAdmFieldTypes_Field.CharArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.CharArrayFieldFieldName);
        fields[27] = XbufCurrencyListField.create(AllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldFieldId, AllEmbeddedAdmFieldTypes_Field.CurrencyArrayFieldFieldName, false, XbufField.NullValueCheckPolicy.Throw);
        return fields;
    }

    /**
     * Syncs first so the container buffer holds every current value, then copies its whole length
     * into buffer at offset and returns the byte count written.
     */
    final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    /**
     * The array is sized to the synced buffer length, so its length equals the encoded size.
     */
    public final byte[] serializeToByteArray()  {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final boolean isBufferBacked()  {
        return true;
    }

    /**
     * Copies the synced buffer to native memory at address and addressOffset; the destination must
     * have room for getSerializeToNativeLength bytes.
     */
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncs before reading the length, because writing late-synced fields can change it.
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     * Order matters: references are cleared, the container is reset, the bytes are copied to
     * offset 0 of the backing buffer, and only then desynced into the field objects. _isDirty ends
     * false because the buffer and the fields now agree. The owner count, pool and readOnly flag
     * are left as they were.
     */
    final T deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return (T) this;
    }

    final T deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
        // Defaults to XbufDesyncPolicy.Copy; the other short overloads use the same default.
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final T deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        // Same steps as the packet-buffer path. copyInto calls this form with the source's
        // PktBuffer, so a PktBuffer is accepted here as an IOElasticBuffer.
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return (T) this;
    }

    public final T deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final T deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // The whole array is copied; there is no offset or length form for byte arrays.
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return (T) this;
    }

    public final T deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final T deserializeFromNative(long address,  int offset,  int length, XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Reads length bytes from native memory at address and offset; that range must be readable
        // memory.
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return (T) this;
    }

    public final T deserializeFromNative(long address, int offset,  int length) {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * Writes pending values into the backing buffer. With hint bit 1, the container does the whole
     * sync itself, and this method neither checks nor clears _isDirty. Otherwise a clean entity
     * returns at once. A dirty one calls syncPrepare for the start position, then appends each
     * field from _lateSyncBoundary onward that has a value.
     */
    public final void sync()  {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write position for the late fields.
        int pos = _container.syncPrepare();
        try {
            // MAX_VALUE means no field is late-synced; the finally block still runs syncDone and
            // clears _isDirty on this return.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            // hasValues is indexed by each field's own index, not by its position in the loop.
            final boolean hasValues[] = _container.getHasValues();
            final XbufField[] fields = _schema.fields();
            for (int i = 0; i < fields.length; i++) {
                // Each field's sync returns the number of bytes it wrote, which advances pos for
                // the next field. Example: with a boundary of 22 and only StringField (index 22)
                // set from there on, a single string is appended at the prepared position.
                if (i >= _lateSyncBoundary && hasValues[fields[i].index]) {
                    pos += fields[i].sync(buffer, pos);
                }
            }
        } finally {
            // Runs on every exit, including an exception from a field's sync, so each syncPrepare
            // is paired with syncDone and the entity counts as clean afterwards.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Callback from the container: reads fields starting at pos and returns how many bytes it
     * consumed. Hint bit 1 or 2 makes it a no-op that returns 0. A pos at or past the buffer's end
     * also returns 0.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)  {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        int len = 0;
        final int limit = buffer.getLength();
        // With len still 0, this is pos >= limit: nothing is left to read.
        if (pos + len >= limit) {
            return len;
        }

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        final XbufField[] fields = _schema.fields();
        // A single pass in schema order: each field whose id equals the current id is read, and
        // then the next id is fetched. Ids in the buffer are therefore consumed only while they
        // follow schema order. Example: with 17 first and then 1 in the buffer, 17 is read at
        // index 1, and id 1 never matches again. When no match remains, the loop ends and the
        // bytes read so far are returned.
        for (int i = 0; i < fields.length; i++) {
            if (id == fields[i].id) {
                // Interest for field i sits in word i >> 6 at bit 1L << i; Java uses only the low
                // six bits of the shift count. A null mask reads every field. Fields outside the
                // interest are skipped without being decoded, but the skipped length still counts.
                // Example: field 22 tests word 0 against 4194304.
                len+= (_fieldInterestBitmask == null || (_fieldInterestBitmask[i >> 6] & (1L << i)) != 0) ? fields[i].desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
                // Stops as soon as the consumed bytes reach the buffer's length, without reading
                // another id.
                if (pos + len >= limit) {
                    return len;
                }
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }

        return len;
    }

    /**
     * Resets the entity for reuse: field references are cleared, the container is reset, the
     * presence bits are zeroed, and the read-only and dirty flags are turned off. It does not
     * touch the owner count or the pool.
     */
    @Override
    public final T init()  {
        clearFieldReferences();
        _container.reset();
        // Zeroes the presence bits so a reused entity carries none over from its last user.
        Arrays.fill(_fieldBitmask, 0L);
        readOnly = false;
        _isDirty = false;
        return (T) this;
    }

    @Override
    public final T setPool(final UtlPool<T> pool)  {
        // Only stores the pool; nothing is checked or registered.
        _pool = pool;
        return (T) this;
    }

    public final UtlPool<T> getPool()  {
        return _pool;
    }

    public final boolean isReferenceCounted()  {
        // Always true, so ownership is tracked through acquire and dispose.
        return true;
    }

    /**
     * Increments the owner count. For a pooled entity, the new count must be at least 2, meaning
     * someone already owned it; a count of 0 becomes 1 and throws. Example: after undispose the
     * count is 1, and acquire makes it 2 and passes. Without a pool, acquire never throws.
     */
    public final T acquire()  {
        final int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return (T) this;
    }

    public final int getOwnerCount()  {
        return _ownershipCount.get();
    }

    /**
     * Decrements the owner count. For a pooled entity, reaching 0 puts it back in its pool, and
     * going below 0 throws. Example: 2 to 1 has no effect, 1 to 0 returns it to the pool, and 0 to
     * -1 throws. Without a pool, the count simply keeps falling.
     */
    public final void dispose()  {
        final int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if (val == 0 && _pool != null) {
            // The entity goes back through _pool.put as soon as the last owner lets go; a later
            // acquire on it without undispose throws.
            _pool.put((T) this);
        }
    }

    /**
     * Sets the count to 1 for an entity taken from a pool. A pooled entity whose previous count
     * was not 0 throws, though the count has already been set to 1 by then.
     */
    protected final T undispose()  {
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return (T) this;
    }

    /**
     * Delegates to the subclass's copy, so the result has the subclass's type.
     */
    @Override
    public final Object clone()  {
        return copy();
    }

    public abstract T copy();

    /**
     * Copies by bytes: this entity syncs, then the target deserializes this backing buffer with
     * the default Copy policy, which replaces all of its content. A read-only target is rejected
     * before the source is synced.
     */
    public final void copyInto(final T copy)  {
        if(copy.getIsReadOnly()) {
            throw new IllegalStateException("target is read only");
        }

        // Syncing first puts late-synced fields into the source buffer before its bytes are read.
        sync();
        // The target's pool, owner count and readOnly flag stay as they were; only its content is
        // replaced.
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    /**
     * Appends the fields a subclass adds after the shared ones.
     */
    protected void toStringFields(StringBuilder builder) {
    }

    /**
     * Scalar and string fields appear only when set. Every array field always appears, printed as
     * null when empty, because the array getters return null then. Dates print in GMT as
     * yyyyMMdd-HH:mm:ss.SSS, so a timestamp of 0 shows as 19700101-00:00:00.000. c counts the
     * entries so that only the first has no leading comma.
     */
    @Override
    public final String toString()  {
        // A new formatter on each call, since SimpleDateFormat keeps mutable state and cannot be
        // shared across threads.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType() ) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasEnumField() ) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField() ) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField() ) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField() ) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasShortField() ) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField() ) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField() ) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField() ) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField() ) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField() ) {
            // Prints null when the getter returns null even though hasDateField is true.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField() ) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasCurrencyField() ) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are appended unconditionally; Arrays.toString(null) gives "null".
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField() ) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
        if (hasPooledStringField() ) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        // Subclass fields go after the shared ones and before the closing brace; c is not passed
        // on, so they add their own separators.
        toStringFields(builder);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Per-field constants: the wire id, the name, and a one-word bitmask whose single bit is 1L
     * shifted by the field's index; for example, ShortField at index 5 has the mask 32.
     */
    final static class AllEmbeddedAdmFieldTypes_Field {
        final static short XRogTypeFieldId = 1;
        final static String XRogTypeFieldName = "XRogType";
        final static long[] XRogTypeBitmaskLocations = new long[] {1L};
        final static short EnumFieldFieldId = 17;
        final static String EnumFieldFieldName = "EnumField";
        final static long[] EnumFieldBitmaskLocations = new long[] {2L};
        final static short EnumWithZeroFieldFieldId = 19;
        final static String EnumWithZeroFieldFieldName = "EnumWithZeroField";
        final static long[] EnumWithZeroFieldBitmaskLocations = new long[] {4L};
        final static short BooleanFieldFieldId = 21;
        final static String BooleanFieldFieldName = "BooleanField";
        final static long[] BooleanFieldBitmaskLocations = new long[] {8L};
        final static short ByteFieldFieldId = 23;
        final static String ByteFieldFieldName = "ByteField";
        final static long[] ByteFieldBitmaskLocations = new long[] {16L};
        final static short ShortFieldFieldId = 25;
        final static String ShortFieldFieldName = "ShortField";
        final static long[] ShortFieldBitmaskLocations = new long[] {32L};
        final static short IntFieldFieldId = 27;
        final static String IntFieldFieldName = "IntField";
        final static long[] IntFieldBitmaskLocations = new long[] {64L};
        final static short LongFieldFieldId = 29;
        final static String LongFieldFieldName = "LongField";
        final static long[] LongFieldBitmaskLocations = new long[] {128L};
        final static short FloatFieldFieldId = 31;
        final static String FloatFieldFieldName = "FloatField";
        final static long[] FloatFieldBitmaskLocations = new long[] {256L};
        final static short DoubleFieldFieldId = 33;
        final static String DoubleFieldFieldName = "DoubleField";
        final static long[] DoubleFieldBitmaskLocations = new long[] {512L};
        final static short DateFieldFieldId = 43;
        final static String DateFieldFieldName = "DateField";
        final static long[] DateFieldBitmaskLocations = new long[] {1024L};
        final static short CharFieldFieldId = 45;
        final static String CharFieldFieldName = "CharField";
        final static long[] CharFieldBitmaskLocations = new long[] {2048L};
        final static short CurrencyFieldFieldId = 47;
        final static String CurrencyFieldFieldName = "CurrencyField";
        final static long[] CurrencyFieldBitmaskLocations = new long[] {4096L};
        final static short EnumArrayFieldFieldId = 18;
        final static String EnumArrayFieldFieldName = "EnumArrayField";
        final static long[] EnumArrayFieldBitmaskLocations = new long[] {8192L};
        final static short EnumWithZeroArrayFieldFieldId = 20;
        final static String EnumWithZeroArrayFieldFieldName = "EnumWithZeroArrayField";
        final static long[] EnumWithZeroArrayFieldBitmaskLocations = new long[] {16384L};
        final static short BooleanArrayFieldFieldId = 22;
        final static String BooleanArrayFieldFieldName = "BooleanArrayField";
        final static long[] BooleanArrayFieldBitmaskLocations = new long[] {32768L};
        final static short ByteArrayFieldFieldId = 24;
        final static String ByteArrayFieldFieldName = "ByteArrayField";
        final static long[] ByteArrayFieldBitmaskLocations = new long[] {65536L};
        final static short ShortArrayFieldFieldId = 26;
        final static String ShortArrayFieldFieldName = "ShortArrayField";
        final static long[] ShortArrayFieldBitmaskLocations = new long[] {131072L};
        final static short IntArrayFieldFieldId = 28;
        final static String IntArrayFieldFieldName = "IntArrayField";
        final static long[] IntArrayFieldBitmaskLocations = new long[] {262144L};
        final static short LongArrayFieldFieldId = 30;
        final static String LongArrayFieldFieldName = "LongArrayField";
        final static long[] LongArrayFieldBitmaskLocations = new long[] {524288L};
        final static short FloatArrayFieldFieldId = 32;
        final static String FloatArrayFieldFieldName = "FloatArrayField";
        final static long[] FloatArrayFieldBitmaskLocations = new long[] {1048576L};
        final static short DoubleArrayFieldFieldId = 34;
        final static String DoubleArrayFieldFieldName = "DoubleArrayField";
        final static long[] DoubleArrayFieldBitmaskLocations = new long[] {2097152L};
        final static short StringFieldFieldId = 35;
        final static String StringFieldFieldName = "StringField";
        final static long[] StringFieldBitmaskLocations = new long[] {4194304L};
        /**
         * PooledStringField's wire id is 32733, far outside the 1 to 48 range of the others, but
         * its index stays 23 and its bit 8388608.
         */
        final static short PooledStringFieldFieldId = 32733;
        final static String PooledStringFieldFieldName = "PooledStringField";
        final static long[] PooledStringFieldBitmaskLocations = new long[] {8388608L};
        final static short StringArrayFieldFieldId = 36;
        final static String StringArrayFieldFieldName = "StringArrayField";
        final static long[] StringArrayFieldBitmaskLocations = new long[] {16777216L};
        final static short DateArrayFieldFieldId = 44;
        final static String DateArrayFieldFieldName = "DateArrayField";
        final static long[] DateArrayFieldBitmaskLocations = new long[] {33554432L};
        final static short CharArrayFieldFieldId = 46;
        final static String CharArrayFieldFieldName = "CharArrayField";
        final static long[] CharArrayFieldBitmaskLocations = new long[] {67108864L};
        final static short CurrencyArrayFieldFieldId = 48;
        final static String CurrencyArrayFieldFieldName = "CurrencyArrayField";
        final static long[] CurrencyArrayFieldBitmaskLocations = new long[] {134217728L};
    }

    /**
     * Holds the backing buffer and the per-field presence flags; every accessor reads and writes
     * through field objects bound to it.
     */
    XbufFieldContainer _container;
    /**
     * The schema position from which sync appends fields itself; Integer.MAX_VALUE means none.
     */
    int _lateSyncBoundary;
    /**
     * One final field object per shared field, obtained from the schema in the constructor and
     * used by every accessor.
     */
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;

    /**
     * The subclass's schema; its field order is what sync and desync walk.
     */
    final XbufSchema _schema;

    /**
     * Serialized to JSON as _xFieldBitmask_; only syncFieldBitmask, desyncFieldBitmask and init
     * change it.
     */
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;

    /**
     * When null, desync reads every field; otherwise bit i decides whether schema field i is
     * decoded or skipped.
     */
    private final long[] _fieldInterestBitmask;

    /**
     * True after any setter or clear. sync skips its work while it is false, and sync, init and
     * every deserialize method reset it.
     */
    boolean _isDirty;

    /**
     * Per-class hints from XbufHeuristics: bit 1 hands sync wholly to the container and turns
     * desync into a no-op, while bit 2 turns off desync only.
     */
    private final int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(getClass());

    /**
     * Maps Enumeration to ints with 0 standing for null: adaptTo(null) is 0 and adaptFrom(0) is
     * null. An int the enum does not know also adapts to null. canAdaptFrom accepts 0 and every
     * known value. newArray(0) returns the shared EMPTY_ARRAY instead of allocating.
     */
    static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            } else {
                return new Enumeration[size];
            }
        }
    };

    /**
     * Uses Integer.MAX_VALUE rather than 0 as the null marker, so 0 is treated like any other int
     * and adapts to a constant only if EnumerationWithZero has that value.
     */
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            } else {
                return new EnumerationWithZero[size];
            }
        }
    };

    /**
     * Same mapping as _adpEnumField, kept as a separate instance for the list field.
     */
    static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : Enumeration.hasValue(from);
        }

        @Override
        public final Enumeration adaptFrom(int from) {
            return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(int size) {
            if (size == 0) {
                return Enumeration.EMPTY_ARRAY;
            } else {
                return new Enumeration[size];
            }
        }
    };

    /**
     * List counterpart of _adpEnumWithZeroField, with the same MAX_VALUE null marker.
     */
    static final XIntAdapter<EnumerationWithZero> _adpEnumWithZeroArrayField = new XIntAdapter<EnumerationWithZero>() {
        public final boolean canAdaptFrom(int from) {
            return from == Integer.MAX_VALUE ? true : EnumerationWithZero.hasValue(from);
        }

        @Override
        public final EnumerationWithZero adaptFrom(int from) {
            return from == Integer.MAX_VALUE ? null : EnumerationWithZero.hasValue(from) ? EnumerationWithZero.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(EnumerationWithZero to) {
            return to == null ? Integer.MAX_VALUE : to.val;
        }

        @Override
        public final EnumerationWithZero[] newArray(int size) {
            if (size == 0) {
                return EnumerationWithZero.EMPTY_ARRAY;
            } else {
                return new EnumerationWithZero[size];
            }
        }
    };

    /**
     * Null unless reference tracking was enabled for the class when the entity was built.
     */
    private final UtlReferenceTracker _refTracker;
    /**
     * Atomic, so acquire and dispose from different threads work on one consistent count.
     */
    private final AtomicInteger _ownershipCount;
    /**
     * Null until setPool is called; without a pool, the acquire, dispose and undispose checks
     * never throw, and dispose returns nothing anywhere.
     */
    private UtlPool<T> _pool;

    /**
     * Set by setAsReadOnly and cleared by init; it is checked by the setters and by copyInto on
     * its target.
     */
    boolean readOnly;

    /**
     * Fills lookup tables from wire id and from name to field index. The indexes match FIELD_IDS,
     * createFields and the bitmask bits, so adding a field means updating all four together.
     */
    protected static final void mapFields(OpenIntObjectHashMap fieldMapById, Map<String, Integer> fieldMapByName) {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("EnumField", 1);
        fieldMapById.put(19, 2);
        fieldMapByName.put("EnumWithZeroField", 2);
        fieldMapById.put(21, 3);
        fieldMapByName.put("BooleanField", 3);
        fieldMapById.put(23, 4);
        fieldMapByName.put("ByteField", 4);
        fieldMapById.put(25, 5);
        fieldMapByName.put("ShortField", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("IntField", 6);
        fieldMapById.put(29, 7);
        fieldMapByName.put("LongField", 7);
        fieldMapById.put(31, 8);
        fieldMapByName.put("FloatField", 8);
        fieldMapById.put(33, 9);
        fieldMapByName.put("DoubleField", 9);
        fieldMapById.put(43, 10);
        fieldMapByName.put("DateField", 10);
        fieldMapById.put(45, 11);
        fieldMapByName.put("CharField", 11);
        fieldMapById.put(47, 12);
        fieldMapByName.put("CurrencyField", 12);
        fieldMapById.put(18, 13);
        fieldMapByName.put("EnumArrayField", 13);
        fieldMapById.put(20, 14);
        fieldMapByName.put("EnumWithZeroArrayField", 14);
        fieldMapById.put(22, 15);
        fieldMapByName.put("BooleanArrayField", 15);
        fieldMapById.put(24, 16);
        fieldMapByName.put("ByteArrayField", 16);
        fieldMapById.put(26, 17);
        fieldMapByName.put("ShortArrayField", 17);
        fieldMapById.put(28, 18);
        fieldMapByName.put("IntArrayField", 18);
        fieldMapById.put(30, 19);
        fieldMapByName.put("LongArrayField", 19);
        fieldMapById.put(32, 20);
        fieldMapByName.put("FloatArrayField", 20);
        fieldMapById.put(34, 21);
        fieldMapByName.put("DoubleArrayField", 21);
        fieldMapById.put(35, 22);
        fieldMapByName.put("StringField", 22);
        fieldMapById.put(32733, 23);
        fieldMapByName.put("PooledStringField", 23);
        fieldMapById.put(36, 24);
        fieldMapByName.put("StringArrayField", 24);
        fieldMapById.put(44, 25);
        fieldMapByName.put("DateArrayField", 25);
        fieldMapById.put(46, 26);
        fieldMapByName.put("CharArrayField", 26);
        fieldMapById.put(48, 27);
        fieldMapByName.put("CurrencyArrayField", 27);
    }

    /**
     * Scratch object passed to every fieldId and skip call in desync, created once per instance
     * instead of once per field.
     */
    final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

}
