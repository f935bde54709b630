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
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 1)
@JsonPropertyOrder({"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","pooledStringField","dateArrayField","currencyArrayField","childField","childArrayField"})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    // Set by every setter, adder and clear method in this class, including calls that leave the
    // stored value unchanged.
    private boolean _isDirty;

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        // Mutators check readOnly before touching the field, so a rejected call leaves both the
        // value and the dirty flag unchanged.
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clearing first means no earlier values survive; a null or zero-length array leaves the
        // field unset, so the getter then returns null rather than an empty array.
        _fldBooleanArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Clearing first makes this a replace, not an append: after the call the field holds
        // exactly the iterator's elements, or nothing.
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness test, so an iterator that was
        // already walked to its end is still read from its first element; an empty iterator leaves
        // the field cleared.
        if( val != null && val.toFirst().hasNext() ) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Appends to whatever the field already holds; unlike the setters it never clears first.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
         // Fluent form of the setter: same read-only check and dirty marking, returning this so
         // calls can be chained.
         setBooleanArrayField(val); return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // An unset field reads back as null, not as an empty array; NON_EMPTY on this getter keeps
        // both null and empty values out of the JSON.
        if( _fldBooleanArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Callers that cannot handle null get the shared empty array from AdmRuntime in place of
        // null.
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Returns the field's own iterator directly; no array is built.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField() {
        // Marks the node dirty even when the field was already empty.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    // The id returned here must match the short passed to createFieldBuffer below (32740 in both),
    // or buffers built here will not line up with this field.
    public final static int getByteArrayFieldFieldId() {
        return (int)32740;
    }

    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The id is narrowed to short for the buffer; 32740 fits within the short range, so the
        // cast keeps the value unchanged.
        return XbufVariableByteListField.createFieldBuffer((short)32740, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // Null and zero-length input both end with the field unset, so getByteArrayField returns
        // null afterwards.
        if( val != null && val.length > 0 ) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // Same replace rule as the other iterator setters: rewind, and only copy when at least one
        // element exists.
        if( val != null && val.toFirst().hasNext() ) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
         setByteArrayField(val); return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if( _fldByteArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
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

    // Must stay equal to the short id passed in createCharArrayFieldFieldBuffer (32738).
    public final static int getCharArrayFieldFieldId() {
        return (int)32738;
    }

    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)32738, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message charArrayField(char[] val) {
         setCharArrayField(val); return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if( _fldCharArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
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

    // Must stay equal to the short id passed in createShortArrayFieldFieldBuffer (32736).
    public final static int getShortArrayFieldFieldId() {
        return (int)32736;
    }

    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)32736, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message shortArrayField(short[] val) {
         setShortArrayField(val); return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if( _fldShortArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;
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

    // Must stay equal to the short id passed in createIntArrayFieldFieldBuffer (32734).
    public final static int getIntArrayFieldFieldId() {
        return (int)32734;
    }

    public final static XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)32734, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message intArrayField(int[] val) {
         setIntArrayField(val); return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if( _fldIntArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldIntArrayField.getValuesAsArray();
        }
        return null;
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

    // Must stay equal to the short id passed in createLongArrayFieldFieldBuffer (32732).
    public final static int getLongArrayFieldFieldId() {
        return (int)32732;
    }

    public final static XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)32732, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message longArrayField(long[] val) {
         setLongArrayField(val); return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if( _fldLongArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldLongArrayField.getValuesAsArray();
        }
        return null;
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

    // Must stay equal to the short id passed in createFloatArrayFieldFieldBuffer (32730).
    public final static int getFloatArrayFieldFieldId() {
        return (int)32730;
    }

    public final static XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short)32730, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message floatArrayField(float[] val) {
         setFloatArrayField(val); return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if( _fldFloatArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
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

    // Must stay equal to the short id passed in createDoubleArrayFieldFieldBuffer (32728).
    public final static int getDoubleArrayFieldFieldId() {
        return (int)32728;
    }

    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)32728, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if( val != null && val.length > 0 ) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.clearValue();
        if( val != null && val.toFirst().hasNext() ) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Message doubleArrayField(double[] val) {
         setDoubleArrayField(val); return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if( _fldDoubleArrayField.getValuesOrNullIfNotSet() != null ) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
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

    // Id of the single string field; it has no field buffer factory here.
    public final static int getStringFieldFieldId() {
        return (int)32727;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // Unlike the array setters, an empty String is stored as a value; only null clears the
        // field.
        if( val != null ) {
            _fldStringField.setValue(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Message stringField(String val) {
         setStringField(val); return this;
    }

    @JsonIgnore
    public final Message stringField(XString val) {
         // Routes through the XString setter, so the String overload and this one must stay
         // distinct for callers passing null to pick the intended one.
         setStringFieldFrom(val); return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        // Returns null when the field is unset; NON_NULL drops it from the JSON in that case,
        // while an empty string is still written.
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if( readOnly ) throw new IllegalStateException("node is read only");
        // A value is lent only when it is initialized, not null and immutable; a null,
        // uninitialized or null-valued XString falls through to the else branch and clears the
        // field.
        if( val != null && val.isInitialized() && !val.isNull() ) {
            if( val.isImmutable() ) {
                // The field keeps a reference to the given XString instead of a copy, which is why
                // only immutable values get here.
                _fldStringField.setValue(val);
                _isDirty = true;
            }
            else {
                // A mutable XString is refused outright rather than copied, and the field is left
                // exactly as it was, with the dirty flag unchanged.
                throw new IllegalArgumentException("value is mutable");
            }
        }
        else {
            // Clearing goes through setStringField so the read-only check and the dirty flag are
            // applied the same way as for a plain null String.
            this.setStringField((String)null);
        }
    }
}
