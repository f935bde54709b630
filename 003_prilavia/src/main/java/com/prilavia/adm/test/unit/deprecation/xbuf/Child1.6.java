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
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField" })
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
    // Set by every mutator and by the clear methods; nothing in this class resets it.
    private boolean _isDirty;

    @Deprecated
    public final static XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Enum buffers need the adapter passed here; the primitive list buffers below are built
        // without one.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32747, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Skips the update record when both the incoming and the current value are empty, so a
        // no-op set on an empty field leaves no entry.
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        // The prior value is captured before the buffer is changed; moving this below the write
        // would record the new value as the old one.
        recordFieldUpdate(22L, getCharEnumArrayField());
        if (val != null && val.length > 0) {
            _fldCharEnumArrayField.setValues(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike the array setter there is no empty-to-empty shortcut, so a null or empty iterator
        // still records an update.
        recordFieldUpdate(22L, getCharEnumArrayField());
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Each add records the whole previous array, so appending n values copies the growing
        // array n times.
        recordFieldUpdate(22L, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(22L, getCharEnumArrayField());
        // Clearing first turns this into a replace rather than an append; the update is already
        // recorded, so the clear does not add a second entry.
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            // Elements are added one at a time, so null entries in the list are passed through to
            // the field as they are.
            for (int i = 0; i < val.size(); i++) {
                _fldCharEnumArrayField.addValue(val.get(i));
            }            
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // An empty field reads as null rather than an empty array, which, together with NON_EMPTY,
        // keeps the property out of JSON output.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return (CharEnumeration[]) _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            // The raw cast bridges the field's iterator type to the typed iterator; the list is a
            // fresh copy, so changes to it do not reach the field.
            for (XIterator<CharEnumeration> it = (XIterator) _fldCharEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return (XIterator) _fldCharEnumArrayField.getValueIterator();
    }

    @Deprecated
    @Override
    public final void clearCharEnumArrayField() {
        // Unlike the setters, this does not check read only and records no update, yet it still
        // marks the node dirty.
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    public final static int getStringEnumArrayFieldFieldId() {
        return 32745;
    }

    @Deprecated
    public final static XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32745, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    @Deprecated
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }
        // Same field tag as used by every StringEnumeration mutator below; the tags must stay
        // distinct per field.
        recordFieldUpdate(23L, getStringEnumArrayField());
        if (val != null && val.length > 0) {
            _fldStringEnumArrayField.setValues(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Records even when the iterator is null or empty.
        recordFieldUpdate(23L, getStringEnumArrayField());
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(23L, getStringEnumArrayField());
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(23L, getStringEnumArrayField());
        // Clears before refilling so the list replaces the current values instead of appending to
        // them.
        clearStringEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldStringEnumArrayField.addValue(val.get(i));
            }            
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Empty reads as null, matching the NON_EMPTY JSON rule.
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return (StringEnumeration[]) _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        final XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            for (XIterator<StringEnumeration> it = (XIterator) _fldStringEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return (XIterator) _fldStringEnumArrayField.getValueIterator();
    }

    @Deprecated
    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    private final XbufVariableBooleanListField _fldBooleanArrayField;
    public final static int getBooleanArrayFieldFieldId() {
        return 32743;
    }

    @Deprecated
    public final static XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableBooleanListField.createFieldBuffer((short) 32743, initialBufferLength, isNative);
    }

    @Deprecated
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison only: passing the same array instance skips the record, but any
        // other array, even with equal contents, is recorded. Because the getter returns a new
        // array, a null value on an unset field is the only common match.
        if (val != getBooleanArrayField()) {
            recordFieldUpdate(24L, getBooleanArrayField());
        }
        // The field is always cleared first, so a null or empty argument leaves it empty rather
        // than unchanged.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(24L, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before checking for elements, so a partly consumed iterator
        // is still read from its start.
        if (val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The prior value is recorded before the append so the old contents can be seen.
        recordFieldUpdate(24L, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Here "unset" is told apart from other states by a null value list rather than by size,
        // unlike the enum getters.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // Shared empty array from the runtime; callers should not write into it.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Deprecated
    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    private final XbufVariableByteListField _fldByteArrayField;
    public final static int getByteArrayFieldFieldId() {
        return 32741;
    }

    @Deprecated
    public final static XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableByteListField.createFieldBuffer((short) 32741, initialBufferLength, isNative);
    }

    @Deprecated
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference check as in the boolean setter; a different array with the same bytes is still
        // recorded as an update.
        if (val != getByteArrayField()) {
            recordFieldUpdate(25L, getByteArrayField());
        }
        // Clear then set, so an empty or null argument results in an unset field.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(25L, getByteArrayField());
        _fldByteArrayField.clearValue();
        // Rewinds the iterator before testing it, so values are read from the start even after
        // earlier iteration.
        if (val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(25L, getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // Null value list means unset; returns a fresh array otherwise.
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Deprecated
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    private final XbufVariableCharListField _fldCharArrayField;
    public final static int getCharArrayFieldFieldId() {
        return 32739;
    }

    @Deprecated
    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableCharListField.createFieldBuffer((short) 32739, initialBufferLength, isNative);
    }

    @Deprecated
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison: only the identical array instance skips the update record.
        if (val != getCharArrayField()) {
            recordFieldUpdate(26L, getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(26L, getCharArrayField());
        _fldCharArrayField.clearValue();
        // Iterator is rewound before use; an empty iterator leaves the field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(26L, getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        // Returns null when the field was never set or has been cleared.
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Deprecated
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    private final XbufVariableShortListField _fldShortArrayField;
    public final static int getShortArrayFieldFieldId() {
        return 32737;
    }

    @Deprecated
    public final static XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) 32737, initialBufferLength, isNative);
    }

    @Deprecated
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Skips recording only when the argument is the same instance the getter returns.
        if (val != getShortArrayField()) {
            recordFieldUpdate(27L, getShortArrayField());
        }
        // Cleared before filling, so null and empty both leave the field unset.
        _fldShortArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(27L, getShortArrayField());
        _fldShortArrayField.clearValue();
        // toFirst resets the iterator, so it is consumed from its first element.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Whole previous array is recorded before each single append.
        recordFieldUpdate(27L, getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }
}
