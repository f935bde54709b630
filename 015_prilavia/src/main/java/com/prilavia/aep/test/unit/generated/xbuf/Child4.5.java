package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 107)
@JsonPropertyOrder({
"xRogType",
"enumField",
"enumWithZeroField",
"booleanField",
"byteField",
"shortField",
"intField",
"longField",
"floatField",
"doubleField",
"dateField",
"charField",
"currencyField",
"xRogLongKeyField",
"enumArrayField",
"enumWithZeroArrayField",
"booleanArrayField",
"byteArrayField",
"shortArrayField",
"intArrayField",
"longArrayField",
"floatArrayField",
"doubleArrayField",
"stringField",
"pooledStringField",
"stringArrayField",
"dateArrayField",
"charArrayField",
"currencyArrayField",
"child1Field",
"child2Field",
"child2ArrayField"})
public final class Child4
    extends RogContainerNode
    implements
        IChild4,
        IXbufDesyncer,
        IRogJsonizable
{
    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    // Set by every mutator and clear method, even when the value does not change.
    private boolean _isDirty;

    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        // This array field tests the size of the value list, not getValuesOrNullIfNotSet as the
        // primitive array fields do. An empty list returns null here, which the NON_EMPTY JSON
        // rule also omits.
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            return (EnumerationWithZero[]) _fldEnumWithZeroArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        // Substitutes the shared empty array for null. Callers must not write into the returned
        // array, since it is shared by every caller.
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        // A new list is built on each call, so changes to it are not written back to the field.
        XIndexedList<EnumerationWithZero> rc = new XIndexedList<EnumerationWithZero>();
        // An empty field yields a new empty list, never null, so callers may iterate the result
        // directly.
        if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
            for(XIterator<EnumerationWithZero> it = (XIterator) _fldEnumWithZeroArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return (XIterator) _fldEnumWithZeroArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        _fldEnumWithZeroArrayField.clearValue();
        // Clearing bypasses recordFieldUpdate, unlike the setters, so the prior value is not
        // recorded; only the dirty flag is set.
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId() {
        // This id must match the (short)22 passed to createFieldBuffer below. The long 20L given
        // to recordFieldUpdate is a separate key and is not this id.
        return 22;
    }

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id is narrowed to short for the buffer. Ids here run from 22 to 34, well
        // within short range.
        return XbufVariableBooleanListField.createFieldBuffer((short)22, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        // Each mutator checks readOnly first, so a read-only node is left unchanged and no update
        // is recorded.
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        if (val != getBooleanArrayField()) { recordFieldUpdate(20L, getBooleanArrayField()); }

        _fldBooleanArrayField.clearValue();
        // Null and zero-length arrays both leave the field cleared. The getter then returns null
        // for either, so an empty array given here never reads back as empty.
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(20L, getBooleanArrayField());

        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before it is tested, so an iterator already read to its
        // end still supplies its values. An empty or null iterator leaves the field cleared, not
        // set to an empty list.
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(20L, getBooleanArrayField());

        // Appends to whatever is already set. If nothing is set, this starts the list with one
        // value.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Null is returned when no values are set, and a fresh array otherwise. Callers that must
        // not handle null should use getBooleanArrayFieldEmptyIfNull.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getByteArrayFieldFieldId() {
        // This id must match the (short)24 in createByteArrayFieldFieldBuffer. Updates for this
        // field are recorded under 21L.
        return 24;
    }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)24, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        if (val != getByteArrayField()) { recordFieldUpdate(21L, getByteArrayField()); }

        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(21L, getByteArrayField());

        _fldByteArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(21L, getByteArrayField());

        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getShortArrayFieldFieldId() {
        // This id must match the (short)26 in createShortArrayFieldFieldBuffer. Updates for this
        // field are recorded under 22L.
        return 26;
    }

    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)26, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        if (val != getShortArrayField()) { recordFieldUpdate(22L, getShortArrayField()); }

        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(22L, getShortArrayField());

        _fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(22L, getShortArrayField());

        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        // This id must match the (short)28 in createIntArrayFieldFieldBuffer. Updates for this
        // field are recorded under 23L.
        return 28;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)28, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        if (val != getIntArrayField()) { recordFieldUpdate(23L, getIntArrayField()); }

        _fldIntArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(23L, getIntArrayField());

        _fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(23L, getIntArrayField());

        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        // This id must match the (short)30 in createLongArrayFieldFieldBuffer. Updates for this
        // field are recorded under 24L.
        return 30;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)30, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        if (val != getLongArrayField()) { recordFieldUpdate(24L, getLongArrayField()); }

        _fldLongArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(24L, getLongArrayField());

        _fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(24L, getLongArrayField());

        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        // This id must match the (short)32 in createFloatArrayFieldFieldBuffer. Updates for this
        // field are recorded under 25L.
        return 32;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short)32, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        if (val != getFloatArrayField()) { recordFieldUpdate(25L, getFloatArrayField()); }

        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(25L, getFloatArrayField());

        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(25L, getFloatArrayField());

        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        // This id must match the (short)34 in createDoubleArrayFieldFieldBuffer. Updates for this
        // field are recorded under 26L.
        return 34;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        if (val != getDoubleArrayField()) { recordFieldUpdate(26L, getDoubleArrayField()); }

        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(26L, getDoubleArrayField());

        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        recordFieldUpdate(26L, getDoubleArrayField());

        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringFieldFieldId() {
        return 35;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (this.readOnly) throw new IllegalStateException("node is read only");

        // Record updates
        String existing = getStringField();
        // Records an update only when the value changes: null to non-null, non-null to null, or a
        // string not equal to the old one. Two nulls, or equal strings, record nothing, though the
        // node is still marked dirty below.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) { recordFieldUpdate(_idxStringField, existing, val); }

        // Null clears the field instead of storing it, so getStringField reads back as unset after
        // a null is passed.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

}
