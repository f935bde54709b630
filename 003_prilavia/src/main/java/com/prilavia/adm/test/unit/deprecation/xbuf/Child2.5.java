package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.lang.XString;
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
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

/**
 * Generated node for type id 1002 that keeps each field in an Xbuf field object. Every mutator
 * throws IllegalStateException while the node is read only and marks it dirty on success, even
 * when the stored value does not change.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1002)
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2    {

    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;


    private boolean _isDirty;
    private boolean readOnly;

    // Pool factory, so pooled instances are always built with the class-wide initial backing
    // buffer size, whatever argument the pool passes in.
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object object) {
            // The pool's object argument is ignored; every pooled node starts from the same
            // initial buffer size.
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int size) {
            return new Child2[size];
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        // The read-only check comes before any change, so a rejected call leaves both the field
        // and the dirty flag untouched.
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // The old values are always cleared first. A null iterator, or one with no elements,
        // therefore leaves the field unset rather than holding an empty list.
        this._fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness test, so a partly consumed iterator
        // is still copied from its first element.
        if (val != null && val.toFirst().hasNext())
            this._fldBooleanArrayField.setValuesFrom(val);

        // The node is marked dirty even when the call only cleared the field.
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends to any existing values; unlike the setters, nothing is cleared first.
        _fldBooleanArrayField.addValue(val);
        this._isDirty = true;
    }

    // Fluent form of the setter for chaining. It carries the same read-only check and the same
    // empty-array rule.
    @JsonIgnore
    public final Child2 booleanArrayField(boolean[] val) {
        this.setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // An unset field reads back as null, not as an empty array. Because the setters never
        // store a zero-length array, null is also the result after setting an empty one. With
        // NON_EMPTY, JSON output then leaves the property out.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null)
            return _fldBooleanArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        // For callers that want to skip the null check. The shared empty constant comes back for
        // an unset field, so the result must not be written to.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Reads straight from the field object instead of building an array as the getter does.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        // Unlike the setters, clear has no read-only check, so it can empty a read-only node and
        // still mark it dirty.
        _fldBooleanArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getByteArrayFieldFieldId() {
        // Wire tag for byteArrayField. It must match the short passed to createFieldBuffer below
        // and stay stable for existing encoded data. The tags count down by two per array field,
        // as in 32741, 32739, 32737.
        return 32741;
    }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The tag is narrowed to short; 32741 is under Short.MAX_VALUE (32767), so the cast keeps
        // its value.
        return XbufVariableByteListField.createFieldBuffer((short) 32741, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldByteArrayField.clearValue();
        // An empty array is treated like null: the field is only cleared and stays unset, so the
        // getter returns null afterwards.
        if (val != null && val.length > 0)
            this._fldByteArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldByteArrayField.clearValue();
        // An exhausted iterator is rewound by toFirst() and then copied in full.
        if (val != null && val.toFirst().hasNext())
            this._fldByteArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        // Appends after existing values. A read-only node rejects this like the setters do.
        _fldByteArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 byteArrayField(byte[] val) {
        this.setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null when unset. An empty array passed to the setter also reads back as null, because it
        // is never stored.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null)
            return _fldByteArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        // An unset field yields the shared empty constant, so callers must not write into the
        // result.
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField() {
        // No read-only check here, so clearing works even on a read-only node.
        _fldByteArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getCharArrayFieldFieldId() {
        // Wire tag for charArrayField; it must equal the short used in
        // createCharArrayFieldFieldBuffer.
        return 32739;
    }

    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short) 32739, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldCharArrayField.clearValue();
        // A null or zero-length array leaves the field unset.
        if (val != null && val.length > 0)
            this._fldCharArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
            this._fldCharArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 charArrayField(char[] val) {
        this.setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // An unset field, including one set from an empty array, reads back as null.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null)
            return _fldCharArrayField.getValuesAsArray();
        else return null;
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
        // Not guarded by readOnly, unlike the setters.
        _fldCharArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getShortArrayFieldFieldId() {
        // Wire tag for shortArrayField; it must equal the short used in
        // createShortArrayFieldFieldBuffer.
        return 32737;
    }

    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) 32737, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldShortArrayField.clearValue();
        // A null or zero-length array leaves the field unset.
        if (val != null && val.length > 0)
            this._fldShortArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldShortArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
            this._fldShortArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 shortArrayField(short[] val) {
        this.setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null)
            return _fldShortArrayField.getValuesAsArray();
        else return null;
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
        // Not guarded by readOnly.
        _fldShortArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        // Wire tag for intArrayField; it must equal the short used in
        // createIntArrayFieldFieldBuffer.
        return 32735;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short) 32735, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldIntArrayField.clearValue();
        // A null or zero-length array leaves the field unset.
        if (val != null && val.length > 0)
            this._fldIntArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldIntArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
            this._fldIntArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 intArrayField(int[] val) {
        this.setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null)
            return _fldIntArrayField.getValuesAsArray();
        else return null;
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
        // Not guarded by readOnly.
        _fldIntArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        // Wire tag for longArrayField; it must equal the short used in
        // createLongArrayFieldFieldBuffer.
        return 32733;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short) 32733, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldLongArrayField.clearValue();
        // A null or zero-length array leaves the field unset.
        if (val != null && val.length > 0)
            this._fldLongArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldLongArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
            this._fldLongArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 longArrayField(long[] val) {
        this.setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null)
            return _fldLongArrayField.getValuesAsArray();
        else return null;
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
        // Not guarded by readOnly.
        _fldLongArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        // Wire tag for floatArrayField. Floats use XbufFloatListField, not a Variable list type,
        // and createFloatArrayFieldFieldBuffer must use the same tag.
        return 32731;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short) 32731, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldFloatArrayField.clearValue();
        // A null or zero-length array leaves the field unset.
        if (val != null && val.length > 0)
            this._fldFloatArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
            this._fldFloatArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 floatArrayField(float[] val) {
        this.setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null)
            return _fldFloatArrayField.getValuesAsArray();
        else return null;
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
        // Not guarded by readOnly.
        _fldFloatArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        // Wire tag for doubleArrayField; it must equal the short used in
        // createDoubleArrayFieldFieldBuffer.
        return 32729;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short) 32729, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldDoubleArrayField.clearValue();
        // A null or zero-length array leaves the field unset.
        if (val != null && val.length > 0)
            this._fldDoubleArrayField.setValues(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        this._fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext())
            this._fldDoubleArrayField.setValuesFrom(val);

        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 doubleArrayField(double[] val) {
        this.setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDoubleArrayField.getValuesAsArray();
        else return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        // Not guarded by readOnly.
        _fldDoubleArrayField.clearValue();
        this._isDirty = true;
    }

    public static final int getStringFieldFieldId() {
        // Wire tag for stringField. It steps by one from 32729 rather than by two, so it must not
        // be changed to follow the array pattern.
        return 32728;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Only null clears the field. An empty string is passed to the field object as a value,
        // unlike the array setters, which drop empty input.
        if (val != null)
            this._fldStringField.setValue(val);
        else
            this._fldStringField.clearValue();

        this._isDirty = true;
    }

    @JsonIgnore
    public final Child2 stringField(String val) {
        this.setStringField(val);
        return this;
    }

    // The XString overload goes through setStringFieldFrom, not setStringField, so the value is
    // handed over as an XString rather than a String.
    @JsonIgnore
    public final Child2 stringField(XString val) {
        this.setStringFieldFrom(val);
        return this;
    }
}
