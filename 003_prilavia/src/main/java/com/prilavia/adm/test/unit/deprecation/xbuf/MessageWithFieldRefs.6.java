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
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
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
import java.util.List;

/**
 * Marked deprecated, so every accessor below is deprecated too. Each array field is held in an
 * xbuf list field object, not in a plain Java array. Every mutator checks readOnly first and then
 * marks _isDirty.
 */
@Deprecated
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=101)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;

    private boolean _isDirty;

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Unlike the primitive setters, this one does nothing when both the incoming list and the
        // current values are empty. In that case _isDirty stays unchanged, so setting null on an
        // empty field does not mark the node dirty.
        if((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            // The old values are cleared before the new ones are copied in, so the result replaces
            // the list rather than appending to it. clearStringEnumArrayField also sets _isDirty,
            // so the assignment below repeats it.
            clearStringEnumArrayField();
            if(val != null && val.size() > 0) {
                // Elements are added one at a time in list order. A null element inside the list
                // is passed to addValue unchanged.
                for(int i=0; i<val.size(); i++) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            } 
            _isDirty = true;
        }
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            // The cast relies on getValuesAsArray returning an array whose runtime type is
            // StringEnumeration[]. An Object[] would fail here with a ClassCastException.
            return (StringEnumeration[]) _fldStringEnumArrayField.getValuesAsArray();
        } else {
            // Null rather than an empty array is returned when no values are held. Together with
            // NON_EMPTY, this keeps the property out of the JSON output.
            return null;
        }
    }

    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        // Callers that cannot handle null get the shared EMPTY_ARRAY instance. Writing into it
        // would affect every other caller that receives it.
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        // A new list is built on every call, so changes to it never reach this message. Use the
        // setter to store edits.
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            // The raw XIterator cast drops the generic type of the field iterator. Type safety
            // here depends on the field holding only StringEnumeration values.
            XIterator<StringEnumeration> it = (XIterator) _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return (XIterator) _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        // Clearing always marks the node dirty, even when the field was already empty.
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    // The field id is cast to short but returned as int. It must match the id passed to
    // createBooleanArrayFieldFieldBuffer, which is 25 in both places.
    public static final int getBooleanArrayFieldFieldId() { return (short) 25; }

    @Deprecated
    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The buffer is created with the same field id, 25, returned by
        // getBooleanArrayFieldFieldId. The two must be changed together.
        return XbufVariableBooleanListField.createFieldBuffer((short)25, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The field is cleared first, so null or an empty array leaves it cleared instead of
        // keeping the old values. _isDirty is set in every case, even when nothing changed.
        _fldBooleanArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before it is tested, so an iterator that was already partly
        // consumed is still read from its start. An iterator with no elements leaves the field
        // cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // This appends to the existing values and does not replace them.
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs booleanArrayField(boolean[] val) {
        // This is the fluent form of setBooleanArrayField with the same clearing and dirty rules,
        // returning this so calls can be chained.
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // This checks whether the field is set, not whether it has elements. The setters clear the
        // field and skip setValues for empty input, which leaves it unset, so empty input reads
        // back as null.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // The shared AdmRuntime empty array is returned in place of null. Callers must not modify
        // it.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    // The value 27 is also used by createByteArrayFieldFieldBuffer. Keep the two in step.
    public static final int getByteArrayFieldFieldId() { return (short) 27; }

    @Deprecated
    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short)27, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The clear-then-set order means null or empty input leaves the field unset, and
        // getByteArrayField then returns null.
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.clearValue();
        // The iterator is rewound with toFirst before it is checked for elements.
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Field presence, not element count, decides between the array and null.
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    // The value 45 is also used by createCharArrayFieldFieldBuffer. Keep the two in step.
    public static final int getCharArrayFieldFieldId() { return (short) 45; }

    @Deprecated
    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short)45, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null or empty input leaves the field cleared, and the node is marked dirty either way.
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        // The iterator is rewound with toFirst before it is checked for elements.
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Null is returned when the field is unset, so NON_EMPTY leaves it out of the JSON output.
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    // The value 29 is also used by createShortArrayFieldFieldBuffer. Keep the two in step.
    public static final int getShortArrayFieldFieldId() { return (short) 29; }

    @Deprecated
    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short)29, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The same clear-then-set replacement rule applies as for the other array setters.
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.clearValue();
        // The iterator is rewound with toFirst before it is checked for elements.
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Null is returned when the field is unset.
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    // The value 31 is also used by createIntArrayFieldFieldBuffer. Keep the two in step.
    public static final int getIntArrayFieldFieldId() { return (short) 31; }

    @Deprecated
    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short)31, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The same clear-then-set replacement rule applies. Null or empty input leaves the field
        // unset.
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.clearValue();
        // The iterator is rewound with toFirst before it is checked for elements.
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        // Null is returned when the field is unset.
        if(_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldIntArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    // The value 33 is also used by createLongArrayFieldFieldBuffer. Keep the two in step.
    public static final int getLongArrayFieldFieldId() { return (short) 33; }

    @Deprecated
    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short)33, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The same clear-then-set replacement rule applies. Null or empty input leaves the field
        // unset.
        _fldLongArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.clearValue();
        // The iterator is rewound with toFirst before it is checked for elements.
        if(val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Null is returned when the field is unset.
        if(_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldLongArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    // The value 35 is also used by createFloatArrayFieldFieldBuffer. Keep the two in step.
    public static final int getFloatArrayFieldFieldId() { return (short) 35; }

    @Deprecated
    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The float field uses XbufFloatListField rather than a Variable list type, but it is
        // keyed by the same field id, 35.
        return XbufFloatListField.createFieldBuffer((short)35, initialBufferLength, isNative);
    }

    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The same clear-then-set replacement rule applies. Null or empty input leaves the field
        // unset.
        _fldFloatArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.clearValue();
        // The iterator is rewound with toFirst before it is checked for elements.
        if(val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        } 
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // Null is returned when the field is unset.
        if(_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        // The shared AdmRuntime empty float array is returned in place of null. Callers must not
        // modify it.
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

}
