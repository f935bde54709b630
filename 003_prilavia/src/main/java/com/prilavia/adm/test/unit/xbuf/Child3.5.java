package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid=-1, ofid = -1, typeId=4)
@JsonPropertyOrder(alphabetic = false, value = { "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField" })
public final class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {
    /**
     * Child3 factory.
     */
    private static final class Factory implements UtlPool.Factory<Child3> {

        /**
         * Called by the pool when it needs a new item, so each instance starts from a freshly
         * built Child3.
         */
        @Override
        public final Child3 createItem(Object param) {
            // The param argument is not used; every pooled item is built with the same
            // initialBackingBufferSize.
            return new Child3(initialBackingBufferSize);
        }

        @Override
        public final Child3[] createItemArray(int size) {
            return new Child3[size];
        }
    }

    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private boolean _isDirty;
    private boolean readOnly;

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        // The readOnly check comes before clearValue, so a rejected call leaves the old values in
        // place.
        if(readOnly) throw new IllegalStateException("node is read only");
        // The old values are dropped first, so this call replaces the field's contents rather than
        // appending to them.
        _fldBooleanArrayField.clearValue();
        // An empty array is treated like null: the field is left cleared rather than set to zero
        // elements, so a later getBooleanArrayField returns null, not an empty array.
        if(val != null && val.length > 0)
            _fldBooleanArrayField.setValues(val);
        // _isDirty is set even when val is null or empty, because clearing counts as a change.
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before hasNext() is tested, so an iterator that was
        // already walked is still copied from its start; an iterator with no elements leaves the
        // field cleared.
        if(val != null && val.toFirst().hasNext())
            _fldBooleanArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(final boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Appends one element to whatever the field already holds; unlike the setters it does not
        // clear first.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child3 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // A field that was never set, or was last set to null or an empty array, reports null
        // here, and this getter then returns null instead of an empty array.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }


    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Returns the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY when the field is unset, so callers
        // get a non-null array without a new allocation.
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Iterates over the field's current values without copying them into a new array, unlike
        // getBooleanArrayField.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        // This method does not test readOnly, while the setters and adders do.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    // Field ids in this class are odd values that step down by two per array field, from 32741 for
    // byteArrayField to 32729 for doubleArrayField; the same number is passed to the matching
    // createFieldBuffer call.
    public final static int getByteArrayFieldFieldId() {
        return 32741;
    }

    // Builds a standalone repeated-field buffer tagged with this field's id, so it can be filled
    // apart from any Child3 instance.
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The id is cast to short for createFieldBuffer; 32741 still fits, since a Java short goes
        // up to 32767.
        return XbufVariableByteListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An empty or null array leaves the field cleared, so getByteArrayField then returns null.
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0)
            _fldByteArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // The iterator is rewound with toFirst() before it is tested and copied.
        if(val != null && val.toFirst().hasNext())
            _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(final byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child3 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }


    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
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

    public final static int getCharArrayFieldFieldId() {
        return 32739;
    }

    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)32739, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An empty or null array leaves the field cleared, so getCharArrayField then returns null.
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0)
            _fldCharArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        // The iterator is rewound with toFirst() before it is tested and copied.
        if(val != null && val.toFirst().hasNext())
            _fldCharArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(final char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child3 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }


    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getShortArrayFieldFieldId() {
        return 32737;
    }

    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)32737, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An empty or null array leaves the field cleared, so getShortArrayField then returns
        // null.
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0)
            _fldShortArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        // The iterator is rewound with toFirst() before it is tested and copied.
        if(val != null && val.toFirst().hasNext())
            _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(final short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child3 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
    }


    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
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

    public final static int getIntArrayFieldFieldId() {
        return 32735;
    }

    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)32735, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An empty or null array leaves the field cleared, so getIntArrayField then returns null.
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0)
            _fldIntArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        // The iterator is rewound with toFirst() before it is tested and copied.
        if(val != null && val.toFirst().hasNext())
            _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(final int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child3 intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
    }


    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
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

    public final static int getLongArrayFieldFieldId() {
        return 32733;
    }

    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)32733, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An empty or null array leaves the field cleared, so getLongArrayField then returns null.
        _fldLongArrayField.clearValue();
        if(val != null && val.length > 0)
            _fldLongArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(final XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        // The iterator is rewound with toFirst() before it is tested and copied.
        if(val != null && val.toFirst().hasNext())
            _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(final long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child3 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
    }


    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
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

    public final static int getFloatArrayFieldFieldId() {
        return 32731;
    }

    // Float and double arrays use XbufFloatListField and XbufDoubleListField rather than the
    // Variable list field types used by the integral and char arrays.
    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short)32731, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An empty or null array leaves the field cleared, so getFloatArrayField then returns
        // null.
        _fldFloatArrayField.clearValue();
        if(val != null && val.length > 0)
            _fldFloatArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(final XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        // The iterator is rewound with toFirst() before it is tested and copied.
        if(val != null && val.toFirst().hasNext())
            _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(final float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child3 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
    }


    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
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

    public final static int getDoubleArrayFieldFieldId() {
        return 32729;
    }

    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)32729, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An empty or null array leaves the field cleared, so getDoubleArrayField then returns
        // null.
        _fldDoubleArrayField.clearValue();
        if(val != null && val.length > 0)
            _fldDoubleArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        // The iterator is rewound with toFirst() before it is tested and copied.
        if(val != null && val.toFirst().hasNext())
            _fldDoubleArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(final double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child3 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

}
