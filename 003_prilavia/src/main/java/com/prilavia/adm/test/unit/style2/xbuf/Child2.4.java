package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import java.util.Currency;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({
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
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField"
})
public class Child2 implements IXbufDesyncer, com.prilavia.util.UtlPool.Item<Child2>, IChild2 {
    
    // The pool factory makes each Child2 with initialBackingBufferSize. The admNativeDomain
    // argument is not used here.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object admNativeDomain) {
            return new Child2(initialBackingBufferSize);
        }
        @Override
        public final Child2[] createItemArray(int size) {
            // The array is only allocated; its slots are left null.
            return new Child2[size];
        }
    }

    private boolean _isDirty;

    private boolean readOnly;

    /*=====================================
    CurrencyField
    =====================================*/

    private final XbufCurrencyField _fldCurrencyField;

    @JsonIgnore
    public XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyFieldOrThrow() {
        // Throws instead of returning null or a default when the field has not been set.
        // hasCurrencyField() reflects only whether a value is present.
        if(!this.hasCurrencyField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return this.getCurrencyField();
    }

    @Override
    @JsonIgnore
    public Currency getCurrencyField(Currency defaultIfNotSet) {
        // The default is returned only when no value has been set. A set value is always returned
        // as is.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        // The node is marked dirty even if the field had no value before.
        _isDirty = true;
    }

    /*=====================================
    EnumArrayField
    =====================================*/

    public final static int getEnumArrayFieldFieldId() { return 32751; }

    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // The id (short) 32751 must equal getEnumArrayFieldFieldId(). Nulls are not checked,
        // because the policy is Ignore.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, admNativeDomain, _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    public void setEnumArrayField(Enumeration[] value) {
        // All mutators reject changes while readOnly is set, and they do this before touching the
        // field.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((value != null && value.length != 0) || 
           (_fldEnumArrayField.getValues().size() != 0)) {
            // A null or zero-length array clears the field instead of storing an empty list, so
            // the getters return the empty constant afterwards.
            if(value != null && value.length > 0) {
                _fldEnumArrayField.setValues(value);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // This setter has no empty short-circuit. A null iterator clears the field, and the node
        // is marked dirty in every case, even if it was already empty.
        if(values != null) {
            _fldEnumArrayField.setValuesFrom(values);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public void addEnumArrayField(Enumeration value) {
        // This is also mapped to "enumArrayField" for JSON, the same as the array setter. It
        // appends one value and does not replace the existing ones.
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldEnumArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 enumArrayField(Enumeration[] values) {
        setEnumArrayField(values);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((values != null && !values.isEmpty()) || 
           (_fldEnumArrayField.getValues().size() != 0)) {
            // The existing values are cleared before the list is copied in, so this call replaces
            // the field rather than appending. The clear also marks the node dirty on its own.
            clearEnumArrayField();
            if(values != null && values.size() > 0) {
                // Elements are added one at a time with addValue, in list order. Duplicates and
                // nulls are passed through exactly as the list holds them.
                for(int i=0; i<values.size(); ++i) {
                    _fldEnumArrayField.addValue(values.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Enumeration[] getEnumArrayField() {
        // Never returns null. Together with NON_EMPTY, an unset or empty field is left out of the
        // JSON output instead of being written as [].
        return getEnumArrayFieldEmptyIfNull();
    }

    private final Enumeration[] getEnumArrayFieldCore() {
        // An empty list is reported as null here, so callers can tell "no values" apart from an
        // array. The public getters then turn that null into the shared EMPTY_ARRAY.
        if(_fldEnumArrayField.getValues().size() > 0) {
            return (Enumeration[]) _fldEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        // Every caller that sees an empty field gets the same shared EMPTY_ARRAY instance, not a
        // fresh array.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A new list is built on every call, so changes to it do not reach the field. It is empty,
        // not null, when the field has no values.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator() {
        // This returns the field's own iterator, not a copy of the values.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    IntEnumArrayField
    =====================================*/

    public final static int getIntEnumArrayFieldFieldId() { return 32749; }

    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // The id (short) 32749 must match getIntEnumArrayFieldFieldId(), with the null check
        // policy set to Ignore.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32749, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, admNativeDomain, _adpIntEnumArrayField);
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public void setIntEnumArrayField(IntEnumeration[] value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((value != null && value.length != 0) || 
           (_fldIntEnumArrayField.getValues().size() != 0)) {
            if(value != null && value.length > 0) {
                _fldIntEnumArrayField.setValues(value);
            } else {
                _fldIntEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(values != null) {
            _fldIntEnumArrayField.setValuesFrom(values);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public void addIntEnumArrayField(IntEnumeration value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldIntEnumArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 intEnumArrayField(IntEnumeration[] values) {
        setIntEnumArrayField(values);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((values != null && !values.isEmpty()) || 
           (_fldIntEnumArrayField.getValues().size() != 0)) {
            clearIntEnumArrayField();
            if(values != null && values.size() > 0) {
                for(int i=0; i<values.size(); ++i) {
                    _fldIntEnumArrayField.addValue(values.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public IntEnumeration[] getIntEnumArrayField() {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            return (IntEnumeration[]) _fldIntEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayFieldCore();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    CharEnumArrayField
    =====================================*/

    public final static int getCharEnumArrayFieldFieldId() { return 32747; }

    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;

    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // The id (short) 32747 must match getCharEnumArrayFieldFieldId(), with the null check
        // policy set to Ignore.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32747, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, admNativeDomain, _adpCharEnumArrayField);
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public void setCharEnumArrayField(CharEnumeration[] value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((value != null && value.length != 0) || 
           (_fldCharEnumArrayField.getValues().size() != 0)) {
            if(value != null && value.length > 0) {
                _fldCharEnumArrayField.setValues(value);
            } else {
                _fldCharEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(values != null) {
            _fldCharEnumArrayField.setValuesFrom(values);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public void addCharEnumArrayField(CharEnumeration value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldCharEnumArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 charEnumArrayField(CharEnumeration[] values) {
        setCharEnumArrayField(values);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((values != null && !values.isEmpty()) || 
           (_fldCharEnumArrayField.getValues().size() != 0)) {
            clearCharEnumArrayField();
            if(values != null && values.size() > 0) {
                for(int i=0; i<values.size(); ++i) {
                    _fldCharEnumArrayField.addValue(values.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            return (CharEnumeration[]) _fldCharEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    StringEnumArrayField
    =====================================*/

    public final static int getStringEnumArrayFieldFieldId() { return 32745; }

    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;

    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // The id (short) 32745 must match getStringEnumArrayFieldFieldId(), with the null check
        // policy set to Ignore.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short) 32745, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, admNativeDomain, _adpStringEnumArrayField);
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public void setStringEnumArrayField(StringEnumeration[] value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((value != null && value.length != 0) || 
           (_fldStringEnumArrayField.getValues().size() != 0)) {
            if(value != null && value.length > 0) {
                _fldStringEnumArrayField.setValues(value);
            } else {
                _fldStringEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(values != null) {
            _fldStringEnumArrayField.setValuesFrom(values);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public void addStringEnumArrayField(StringEnumeration value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldStringEnumArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 stringEnumArrayField(StringEnumeration[] values) {
        setStringEnumArrayField(values);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // short-circuit if both current and new values are empty
        if((values != null && !values.isEmpty()) || 
           (_fldStringEnumArrayField.getValues().size() != 0)) {
            clearStringEnumArrayField();
            if(values != null && values.size() > 0) {
                for(int i=0; i<values.size(); ++i) {
                    _fldStringEnumArrayField.addValue(values.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public StringEnumeration[] getStringEnumArrayField() {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return (StringEnumeration[]) _fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayFieldCore();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            com.prilavia.lang.XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    BooleanArrayField
    =====================================*/

    public final static int getBooleanArrayFieldFieldId() { return 32743; }

    private final XbufVariableBooleanListField _fldBooleanArrayField;

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // The id (short) 32743 must match getBooleanArrayFieldFieldId().
        return XbufVariableBooleanListField.createFieldBuffer((short) 32743, initialBufferLength, admNativeDomain);
    }

    @Override
    @JsonProperty("booleanArrayField")
    public void setBooleanArrayField(boolean[] value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // Clearing first means a null or empty array leaves the field empty, and a non-empty one
        // replaces the old values rather than appending. Unlike the enum setters there is no
        // short-circuit, so the node is marked dirty even when both old and new values are empty.
        _fldBooleanArrayField.clearValue();
        if(value != null && value.length > 0) {
            _fldBooleanArrayField.setValues(value);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator values) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // The field is cleared before the iterator is read, so a null or empty iterator always
        // results in an empty field and a dirty node.
        _fldBooleanArrayField.clearValue();
        // toFirst() is called before hasNext(), so an iterator that was already consumed is still
        // checked from its first element. An iterator with no elements leaves the field cleared,
        // not set from nothing.
        if(values != null && values.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(values);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addBooleanArrayField(boolean value) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        _fldBooleanArrayField.addValue(value);
        _isDirty = true;
    }

    @JsonIgnore
    public Child2 booleanArrayField(boolean[] values) {
        setBooleanArrayField(values);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {
        // Emptiness is judged by whether the values have been set at all, not by their count. The
        // enum getters check size() > 0 instead, so a set but empty boolean list may still produce
        // an array here.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        // This returns the field's own iterator over the boolean values.
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public void clearBooleanArrayField() {
        // The field is cleared and the node is marked dirty whether or not the field had values.
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    /*=====================================
    ByteArrayField
    =====================================*/

    public final static int getByteArrayFieldFieldId() { return 32741; }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean admNativeDomain) {
        // The id (short) 32741 must match getByteArrayFieldFieldId().
        return XbufVariableByteListField.createFieldBuffer((short) 32741, initialBufferLength, admNativeDomain);
    }
}
