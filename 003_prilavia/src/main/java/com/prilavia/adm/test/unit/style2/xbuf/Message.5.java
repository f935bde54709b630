package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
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
"pooledStringField",
"dateArrayField",
"currencyArrayField",
"childField",
"childArrayField"
})
final public class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	final static XIntAdapter<Enumeration> _adpEnumArrayField;
	final static XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
	final static XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
	final static XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;

    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;

    private final XbufVariableBooleanListField _fldBooleanArrayField;

    private boolean _isDirty;

    @JsonIgnore
    @Override
    public final Date getDateFieldOrThrow() {
        // Throws instead of returning an unset value; the defaulting overload below avoids the
        // exception.
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }
    
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }
    
    @JsonIgnore
    @Override
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasDateField() {
        // Set state comes from the field itself, not from a stored flag.
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        // Clearing always marks the node dirty, even if the field was already unset.
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
		// A read-only node rejects every change before the field is touched or the dirty flag is
		// set.
		if (readOnly) throw new IllegalStateException("node is read only");
        // A null currency clears the field, so hasCurrencyField is false afterwards and the getter
        // leaves it out of JSON output.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        }
        else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;

    }

    /**
    * @param val a java.util.Currency representation
    * @return Message
    */
    @JsonIgnore
    public final Message currencyField(Currency val) {
        // Fluent form of the setter; it returns this so calls can be chained.
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike setCurrencyField, a null source is rejected here instead of clearing the field,
        // and the dirty flag is not set when it throws.
        if (val != null) {
            _fldCurrencyField.setValueFrom(val);
        }
        else {
            throw new IllegalArgumentException("val cannot be null");
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @JsonIgnore
    @Override
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    
    @JsonIgnore
    @Override
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId() {
        return 32750;
    }

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id passed here must match getEnumArrayFieldFieldId.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32750, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // An empty or null input on an already empty field returns before the dirty flag is set,
        // so a no-op clear does not mark the node changed.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)
            return;
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        }
        else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

	@JsonIgnore
	@Override
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> itr) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator clears the field; the dirty flag is set either way, even if the field
        // was already empty.
        if (itr != null) {
            _fldEnumArrayField.setValuesFrom(itr);
        }
        else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
	}

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Appends to the existing values rather than replacing them. The same JSON property name
        // as the array setter is bound here.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Set the value of EnumArrayField from an array of Enumeration values.
    * @param val an array of Enumeration values
    * @return Message
    */
    @JsonIgnore
    public final Message enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
    * Note: if val is set to null or empty, the value of the field is simply cleared.
    * @deprecated It is recommened that you use #setEnumArrayField(Enumeration[])
    */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Same short-circuit as the array setter: a null or empty list on an empty field leaves
        // the dirty flag untouched.
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) 
            return; 
        // The field is cleared before the elements are appended, so the list replaces the old
        // values instead of extending them; going through the clear method also sets the dirty
        // flag.
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /** Note: Will never return null for an array. Will return empty array if none is set. */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Always returns an array, never null; with NON_EMPTY inclusion an unset field is left out
        // of JSON output.
        return getEnumArrayFieldEmptyIfNull();
    }

    private final Enumeration[] getEnumArrayFieldCore() {
        // An empty field yields null here; public callers turn that into the shared EMPTY_ARRAY,
        // so callers must not write into the returned empty array.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /** Returns empty array if none is set. */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }

    /** Returns a new empty list if not set. */
    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A fresh list is built on each call, so changes to it do not reach the field.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

	@JsonIgnore
	@Override
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns the field's own iterator instead of a copy.
        return _fldEnumArrayField.getValueIterator();
	}

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        return 32748;
    }

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id passed here must match getIntEnumArrayFieldFieldId.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32748, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Same empty-input short-circuit as setEnumArrayField.
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0)
            return;
        if (val != null && val.length > 0) {
            _fldIntEnumArrayField.setValues(val);
        }
        else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

	@JsonIgnore
	@Override
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> itr) {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (itr != null) {
            _fldIntEnumArrayField.setValuesFrom(itr);
        }
        else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
	}

    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(IntEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Set the value of IntEnumArrayField from an array of IntEnumeration values.
    * @param val an array of IntEnumeration values
    * @return Message
    */
    @JsonIgnore
    public final Message intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    /**
    * Note: if val is set to null or empty, the value of the field is simply cleared.
    * @deprecated It is recommened that you use #setIntEnumArrayField(IntEnumeration[])
    */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Same replace-not-append rule as setEnumArrayFieldList.
        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) 
            return; 
        clearIntEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /** Note: Will never return null for an array. Will return empty array if none is set. */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /** Returns empty array if none is set. */
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayFieldCore();
        return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
    }

    /** Returns a new empty list if not set. */
    @JsonIgnore
    @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

	@JsonIgnore
	@Override
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
	}

    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 32746;
    }

    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id passed here must match getCharEnumArrayFieldFieldId.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32746, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Same empty-input short-circuit as setEnumArrayField.
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0)
            return;
        if (val != null && val.length > 0) {
            _fldCharEnumArrayField.setValues(val);
        }
        else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

	@JsonIgnore
	@Override
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> itr) {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (itr != null) {
            _fldCharEnumArrayField.setValuesFrom(itr);
        }
        else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
	}

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Set the value of CharEnumArrayField from an array of CharEnumeration values.
    * @param val an array of CharEnumeration values
    * @return Message
    */
    @JsonIgnore
    public final Message charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
    * Note: if val is set to null or empty, the value of the field is simply cleared.
    * @deprecated It is recommened that you use #setCharEnumArrayField(CharEnumeration[])
    */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Same replace-not-append rule as setEnumArrayFieldList.
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) 
            return; 
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /** Note: Will never return null for an array. Will return empty array if none is set. */
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /** Returns empty array if none is set. */
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        return (val != null) ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /** Returns a new empty list if not set. */
    @JsonIgnore
    @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

	@JsonIgnore
	@Override
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
	}

    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        return 32744;
    }

    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id passed here must match getStringEnumArrayFieldFieldId.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32744, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Same empty-input short-circuit as setEnumArrayField.
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0)
            return;
        if (val != null && val.length > 0) {
            _fldStringEnumArrayField.setValues(val);
        }
        else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

	@JsonIgnore
	@Override
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> itr) {
		if (readOnly) throw new IllegalStateException("node is read only");
        if (itr != null) {
            _fldStringEnumArrayField.setValuesFrom(itr);
        }
        else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
	}

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
    * Set the value of StringEnumArrayField from an array of StringEnumeration values.
    * @param val an array of StringEnumeration values
    * @return Message
    */
    @JsonIgnore
    public final Message stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    /**
    * Note: if val is set to null or empty, the value of the field is simply cleared.
    * @deprecated It is recommened that you use #setStringEnumArrayField(StringEnumeration[])
    */
    @Override
    @JsonIgnore
    @Deprecated
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Same replace-not-append rule as setEnumArrayFieldList.
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) 
            return; 
        clearStringEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); i++) {
                _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    /** Note: Will never return null for an array. Will return empty array if none is set. */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    /** Returns empty array if none is set. */
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayFieldCore();
        return (val != null) ? val : StringEnumeration.EMPTY_ARRAY;
    }

    /** Returns a new empty list if not set. */
    @JsonIgnore
    @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

	@JsonIgnore
	@Override
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
	}

    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 32742;
    }

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id passed here must match getBooleanArrayFieldFieldId.
        return XbufVariableBooleanListField.createFieldBuffer((short) 32742, initialBufferLength, isNative);
    }

    /** Note: if val is set to null or empty, the value of the field is simply cleared. */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        // Clearing first means a null or empty array leaves the field empty; unlike the enum
        // setters, this always sets the dirty flag, even when nothing changed.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0)
            _fldBooleanArrayField.setValues(val);
        _isDirty = true;
    }

}
