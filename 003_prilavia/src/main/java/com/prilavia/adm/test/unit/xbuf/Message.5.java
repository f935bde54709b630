package com.prilavia.adm.test.unit.xbuf;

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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField",
        "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField",
        "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField",
        "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField",
        "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField",
        "childArrayField" }) final public class Message extends RogNode
        implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    static final XIntAdapter<Enumeration> _adpEnumArrayField;
    static final XIntAdapter<IntEnumeration> _adpIntEnumArrayField;
    static final XIntAdapter<CharEnumeration> _adpCharEnumArrayField;
    static final XIntAdapter<StringEnumeration> _adpStringEnumArrayField;

    private final XbufVariableDateField _fldDateField;

    private final XbufCurrencyField _fldCurrencyField;

    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;

    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;

    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;

    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;

    // Set by every mutator that is allowed to run, and never cleared in this class.
    private boolean _isDirty;

    @JsonIgnore
    @Override
    final public void setDateFieldAsTimestamp(long val) {
        // Every mutator checks readOnly before it touches the field, so a frozen node throws and
        // leaves its field and dirty flag unchanged.
        if (readOnly) throw new IllegalStateException("node is read only");
        // A negative timestamp is read as "no value", so the field is cleared instead of stored. A
        // timestamp of 0 is still kept as a set value.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    final public void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source is refused rather than read as a clear, unlike setDateFieldAsTimestamp,
        // which clears on a negative value.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public XbufVariableDateField getDateFieldField() {
        // Returns the live field object itself, not a copy. Writes made through it skip the
        // readOnly check and do not set the dirty flag.
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    final public Date getDateFieldOrThrow() {
        // The OrThrow variants throw ERogFieldNotSetException when the field is unset, instead of
        // returning the field's own empty value.
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @JsonIgnore
    @Override
    final public long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @JsonIgnore
    @Override
    final public Date getDateField(Date defaultIfNotSet) {
        // The default is returned only when the field is unset. A field that is set always yields
        // its stored value.
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    final public long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    final public boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    @Override
    final public void clearDateField() {
        // The clear methods have no readOnly check, unlike the setters, and they mark the node
        // dirty even when the field was already empty.
        _fldDateField.clearValue();
        _isDirty = true;
    }

    static public final int getCurrencyFieldFieldId() {
        // This id has to stay in step with the ids used when the field buffers and fields are
        // built. The enum array ids step down by two: 32750, 32748, 32746, 32744, then 32742 for
        // the booleans.
        return 32722;
    }

    @JsonProperty("currencyField")
    @Override
    final public void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passing null clears the currency instead of storing a null, so hasCurrencyField turns
        // false after it.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    final public Message currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    final public Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    final public void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    final public Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @JsonIgnore
    @Override
    final public Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    final public boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    @Override
    final public void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    static public final int getEnumArrayFieldFieldId() {
        return 32750;
    }

    static public final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // The field id here must match the value returned by getEnumArrayFieldFieldId (32750). The
        // adapter maps each enum to and from its int form inside the buffer. The false flag and
        // the Ignore null-check policy are passed through to the buffer as they stand.
        return XbufRepeatedEnumFieldBuffer.<Enumeration>createFieldBuffer((short) 32750, false,
                XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @JsonProperty("enumArrayField")
    @Override
    final public void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Skips the write when both the incoming array and the current list are empty, so an
        // empty-to-empty set leaves the dirty flag untouched. A null and a zero-length array are
        // treated alike: either one clears the field.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null iterator clears the field. Unlike setEnumArrayField there is no early return
        // here, so the node is marked dirty even when the field was already empty.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("enumArrayField")
    @Override
    final public void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends a single value to the end of the list. The same JSON name as the array setter is
        // bound here, so a deserializer may call either one.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Message enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    @Override
    final public void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Returns early, without marking the node dirty, when the list is null or empty and the
        // field already holds no values. Otherwise the field is cleared first and rebuilt element
        // by element, so the result never keeps old entries.
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
        // Clearing goes through clearEnumArrayField, which also sets the dirty flag. The flag is
        // set again at the end, so an empty list still leaves the node dirty once it had values.
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); ++i) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty(value = "enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    @Override
    final public Enumeration[] getEnumArrayField() {
        // An empty list reads back as null, not as an empty array. That is why the getter and the
        // NON_EMPTY JSON rule both leave the property out when no values are held.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return (Enumeration[]) _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    final public XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Always builds a fresh list by copying the values through the iterator. Changes made to
        // the returned list do not reach the field, and an empty field yields an empty list, never
        // null.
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
    final public XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator walks the live field values and does not take a copy of them.
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    final public void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    static public final int getIntEnumArrayFieldFieldId() {
        return 32748;
    }

    static public final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(
            int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<IntEnumeration>createFieldBuffer((short) 32748, false,
                XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    @JsonProperty("intEnumArrayField")
    @Override
    final public void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Works the same way as setEnumArrayField: empty to empty is a no-op, and null or empty
        // input clears the field.
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) return;
        if (val != null && val.length > 0) {
            _fldIntEnumArrayField.setValues(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("intEnumArrayField")
    @Override
    final public void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Message intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    @Override
    final public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setEnumArrayFieldList: an early return when there is nothing to change,
        // then a clear and rebuild.
        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) return;
        clearIntEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); ++i) {
                _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty(value = "intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    @Override
    final public IntEnumeration[] getIntEnumArrayField() {
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return (IntEnumeration[]) _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    final public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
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
    final public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    final public void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    static public final int getCharEnumArrayFieldFieldId() {
        return 32746;
    }

    static public final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(
            int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<CharEnumeration>createFieldBuffer((short) 32746, false,
                XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    @JsonProperty("charEnumArrayField")
    @Override
    final public void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) return;
        if (val != null && val.length > 0) {
            _fldCharEnumArrayField.setValues(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("charEnumArrayField")
    @Override
    final public void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Message charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    @Override
    final public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) return;
        clearCharEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); ++i) {
                _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty(value = "charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    @Override
    final public CharEnumeration[] getCharEnumArrayField() {
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return (CharEnumeration[]) _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    final public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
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
    final public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    final public void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    static public final int getStringEnumArrayFieldFieldId() {
        return 32744;
    }

    static public final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(
            int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.<StringEnumeration>createFieldBuffer((short) 32744, false,
                XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    @JsonProperty("stringEnumArrayField")
    @Override
    final public void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) return;
        if (val != null && val.length > 0) {
            _fldStringEnumArrayField.setValues(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    final public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("stringEnumArrayField")
    @Override
    final public void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Message stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    @Override
    final public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) return;
        clearStringEnumArrayField();
        if (val != null && val.size() > 0) {
            for (int i = 0; i < val.size(); ++i) {
                _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty(value = "stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    @Override
    final public StringEnumeration[] getStringEnumArrayField() {
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return (StringEnumeration[]) _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    @Override
    final public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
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
    final public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    final public void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    static public final int getBooleanArrayFieldFieldId() {
        return 32742;
    }

    static public final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // The boolean buffer takes no adapter and no null-check policy, unlike the enum buffers.
        // Its id must match getBooleanArrayFieldFieldId.
        return XbufVariableBooleanListField.createFieldBuffer((short) 32742, initialBufferLength, isNative);
    }

}
