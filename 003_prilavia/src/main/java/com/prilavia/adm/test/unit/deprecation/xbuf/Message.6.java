package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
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
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

/**
 * Xbuf-encoded generated message for deprecation tests. Array fields have the same shape for each
 * element type: a static field id, a buffer factory using that id, a setter that replaces values,
 * an iterator setter, an append, a fluent setter, a getter that returns null when unset, an
 * empty-if-null getter, an iterator, and a clear.
 */
@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({
        "xRogType",
        "enumField",
        "intEnumField",
        "charEnumField",
        "stringEnumField",
        "booleanField",
        "byteField",
        "charField",
        "shortField",
        "intField",
        "longField",
        "floatField",
        "doubleField",
        "dateField",
        "currencyField",
        "enumArrayField",
        "intEnumArrayField",
        "charEnumArrayField",
        "stringEnumArrayField",
        "booleanArrayField",
        "byteArrayField",
        "charArrayField",
        "shortArrayField",
        "intArrayField",
        "longArrayField",
        "floatArrayField",
        "doubleArrayField",
        "stringField",
        "stringArrayField",
        "dateArrayField",
        "currencyArrayField",
        "childField",
        "childArrayField"
})
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Each list field is final and owned by this node, so setters and clears change it in place
    // and never replace the object.
    private final XbufVariableEnumListField<StringEnumeration>       _fldStringEnumArrayField;
    private final XbufVariableBooleanListField                       _fldBooleanArrayField;
    private final XbufVariableByteListField                          _fldByteArrayField;
    private final XbufVariableCharListField                          _fldCharArrayField;
    private final XbufVariableShortListField                         _fldShortArrayField;
    private final XbufVariableIntListField                           _fldIntArrayField;
    private final XbufVariableLongListField                          _fldLongArrayField;
    private final XbufFloatListField                                 _fldFloatArrayField;
    // Set by every mutator, including clears and no-op sets with empty input; this class never
    // resets it to false.
    private boolean                                                  _isDirty;


    @Override
    @Deprecated
    @JsonProperty(value = "stringEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Unlike the primitive getters, which test getValuesOrNullIfNotSet(), this one tests the
        // value count, so a field that is set but holds no entries reads back as null rather than
        // an empty array.
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        // Falls back to the shared empty constant when the field is absent, so callers never see
        // null; a non-null result comes straight from getValuesAsArray().
        final StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // A new list is built on every call, so a caller may change the result without touching
        // the field; an absent field gives an empty list, never null.
        final com.prilavia.lang.XIndexedList<StringEnumeration> rc = new com.prilavia.lang.XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
               rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        // Clearing needs no read-only check, unlike the setters, and still marks the node dirty.
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }
    // The field id that also tags the buffer made by createBooleanArrayFieldFieldBuffer; the two
    // values must stay equal.
    public static final int getBooleanArrayFieldFieldId() {
        return 32741;
    }
    @Deprecated
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The cast to short is lossless because 32741 is within short's maximum of 32767. Any new
        // id must stay at or below that limit to keep this true.
        return XbufVariableBooleanListField.createFieldBuffer((short)32741, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        // Every mutator checks readOnly before touching the field, so a read-only node throws
        // without clearing its existing values or setting the dirty flag.
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // The field is cleared first, so a null or zero-length argument leaves it unset rather
        // than holding an empty list; getBooleanArrayField() will then return null, and JSON
        // output skips it under NON_EMPTY.
        if(val != null && val.length > 0) _fldBooleanArrayField.setValues(val);
        // The dirty flag is set even when the array was null or empty, because the clear on the
        // line above has still changed the field's contents.
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness check, so an iterator that was
        // already consumed is still read from its start; a null or empty iterator leaves the field
        // cleared and unset.
        if(val != null && val.toFirst().hasNext()) _fldBooleanArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        // Appends to whatever values are already held, with no clear first, so repeated calls
        // build up the list one element at a time.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
        // Fluent form of setBooleanArrayField with the same null and empty handling, returning
        // this so calls can be chained.
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // A field counts as present when getValuesOrNullIfNotSet() is non-null; a null here means
        // the field was cleared or never set, and the getter then returns null instead of an empty
        // array.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        // Returns AdmRuntime.EMPTY_BOOLEAN_ARRAY when the field is unset. Since that constant may
        // be shared, callers must not write into the result.
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        // The iterator comes straight from the field, with no copy; changing the field while
        // iterating works on the same underlying values.
        return _fldBooleanArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getByteArrayFieldFieldId() {
        return 32738;
    }
    @Deprecated
    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)32738, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) _fldByteArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldByteArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getCharArrayFieldFieldId() {
        return 32736;
    }
    @Deprecated
    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)32736, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "charArrayField")
    public final void setCharArrayField(char[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) _fldCharArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldCharArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getShortArrayFieldFieldId() {
        return 32734;
    }
    @Deprecated
    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)32734, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) _fldShortArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldShortArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getIntArrayFieldFieldId() {
        return 32732;
    }
    @Deprecated
    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)32732, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "intArrayField")
    public final void setIntArrayField(int[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) _fldIntArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldIntArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getLongArrayFieldFieldId() {
        return 32730;
    }
    @Deprecated
    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)32730, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "longArrayField")
    public final void setLongArrayField(long[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if(val != null && val.length > 0) _fldLongArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldLongArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getFloatArrayFieldFieldId() {
        return 32728;
    }
    @Deprecated
    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The float and double fields use XbufFloatListField and XbufDoubleListField here, not
        // Variable list types like the other primitives, so their buffer factories come from those
        // classes.
        return XbufFloatListField.createFieldBuffer((short)32728, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty(value = "floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if(val != null && val.length > 0) _fldFloatArrayField.setValues(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) _fldFloatArrayField.setValuesFrom(val);
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(this.readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Message floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty(value = "floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }
    @Override
    @Deprecated
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }
    public static final int getDoubleArrayFieldFieldId() {
        return 32726;
    }
    @Deprecated
    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // 32726 is the lowest array field id in this class. The ids fall by two per field, except
        // 32741 to 32738 and 32738 to 32736, and every one fits the short cast.
        return XbufDoubleListField.createFieldBuffer((short)32726, initialBufferLength, isNative);

    }
}
