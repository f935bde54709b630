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
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedByteFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLongField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childEntityField", "childField", "xRogStrKeyField" })
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable
{
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableLongField _fldXRogLongKeyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;

    private boolean _isDirty;

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        // The update is recorded only when the value differs, but the field is always overwritten
        // and marked dirty; with doubles, NaN never equals itself, so a NaN value always records
        // an update.
        final double existing = getDoubleField();
        if (val.getValue() != existing)
        {
            recordFieldUpdate(_idxDoubleField, existing, val.getValue());
        }

        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField()
    {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        // Falls back to defaultIfNotSet only when the field is unset; a stored value is returned
        // as is, even if it equals the default.
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDoubleField()
    {
        return _fldDoubleField.hasValue();
    }

    @Override
    public final void clearDoubleField()
    {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }

    public static final int getDateFieldFieldId()
    {
        return 32732;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        return _fldDateField.getValue();
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        final Date existing = getDateField();
        // Change detection here uses equals, so a new Date with the same time records no update; a
        // null value against an unset field records nothing either.
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
        {
            recordFieldUpdate(_idxDateField, existing, val);
        }

        // A negative time is treated as "not set": null or any instant before the epoch clears the
        // field rather than storing it, so a stored date is never negative.
        if (val != null && val.getTime() >= 0)
        {
            _fldDateField.setValue(val);
        }
        else
        {
            _fldDateField.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity dateField(Date val)
    {
        setDateField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        final long existing = getDateFieldAsTimestamp();
        if (val != existing)
        {
            // Negative timestamps map to null in the update record, matching the rule that a
            // negative value means the field is cleared.
            recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null, val >= 0 ? new Date(val) : null);
        }

        // Same rule as setDateField: a timestamp of -1 (or any negative) clears the field instead
        // of storing it.
        if (val >= 0)
        {
            _fldDateField.setValueAsTimestamp(val);
        }
        else
        {
            _fldDateField.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        final Date existing = getDateField();
        // This compares Date references, not values, so an equal but distinct Date still records
        // an update; setDateField uses equals instead.
        if (val.getValue() != existing)
        {
            recordFieldUpdate(_idxDateField, existing, val.getValue());
        }

        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableDateField getDateFieldField()
    {
        return _fldDateField;
    }

    @Override
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final boolean hasDateField()
    {
        return _fldDateField.hasValue();
    }

    @Override
    public final void clearDateField()
    {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId()
    {
        return 32730;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        return _fldCurrencyField.getValue();
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        final Currency existing = getCurrencyField();
        if ((val == null && val != existing) || (val != null && !val.equals(existing)))
        {
            recordFieldUpdate(_idxCurrencyField, existing, val);
        }

        if (val != null)
        {
            _fldCurrencyField.setValue(val);
        }
        else
        {
            _fldCurrencyField.clearValue();
        }

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        final Currency existing = getCurrencyField();
        // Reference comparison, unlike setCurrencyField, which uses equals; a distinct Currency
        // instance always records an update here.
        if (val.getValue() != existing)
        {
            recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
        }

        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField()
    {
        return _fldCurrencyField;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField())
        {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasCurrencyField()
    {
        return _fldCurrencyField.hasValue();
    }

    @Override
    public final void clearCurrencyField()
    {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    public static final int getXRogLongKeyFieldFieldId()
    {
        return 32766;
    }

    @Override
    @JsonProperty("xRogLongKeyField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKeyField()
    {
        return _fldXRogLongKeyField.getValue();
    }

    @Override
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(long val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // The key is recorded only on an actual change, but the node is marked dirty on every
        // call.
        final long existing = getXRogLongKeyField();
        if (val != existing)
        {
            recordFieldUpdate(_idxXRogLongKeyField, existing, val);
        }

        _fldXRogLongKeyField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final void setXRogLongKeyFieldFrom(XbufVariableLongField val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }

        final long existing = getXRogLongKeyField();
        if (val.getValue() != existing)
        {
            recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue());
        }

        _fldXRogLongKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getXRogLongKeyFieldField()
    {
        return _fldXRogLongKeyField;
    }

    @Override
    public final boolean hasXRogLongKeyField()
    {
        return _fldXRogLongKeyField.hasValue();
    }

    @Override
    public final void clearXRogLongKeyField()
    {
        _fldXRogLongKeyField.clearValue();
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId()
    {
        return 32751;
    }

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // The field id is narrowed to a short for the buffer; 32751 fits, as do the ids of the
        // other list buffers here.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // An empty list reads as null, never as a zero-length array; callers wanting an array
        // either way should use getEnumArrayFieldEmptyIfNull.
        if (_fldEnumArrayField.getValues().size() > 0)
        {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Nothing is recorded or marked dirty when both the new value and the current list are
        // empty, so setting null or an empty array on an empty field is a no-op.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0)
        {
            // The update is recorded with the list's value before the change, so it must run
            // before the values are replaced or cleared.
            recordFieldUpdate(17L, getEnumArrayField());

            // Null and a zero-length array are treated the same: both clear the field, so
            // getEnumArrayField returns null afterwards rather than an empty array.
            if (val != null && val.length > 0)
            {
                _fldEnumArrayField.setValues(val);
            }
            else
            {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Unlike setEnumArrayField, this always records an update and marks the node dirty, even
        // when the list stays empty.
        recordFieldUpdate(17L, getEnumArrayField());

        // A null iterator clears the field; a non-null but empty one is passed through to
        // setValuesFrom.
        if (val != null)
        {
            _fldEnumArrayField.setValuesFrom(val);
        }
        else
        {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Same no-op rule as setEnumArrayField: an empty or null list on an empty field records
        // nothing.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0)
        {
            recordFieldUpdate(17L, getEnumArrayField());

            // clearEnumArrayField also sets the dirty flag, so the field is emptied before the
            // elements are appended one by one in list order.
            clearEnumArrayField();
            if (val != null && val.size() > 0)
            {
                for (int i = 0; i < val.size(); i++)
                {
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // The prior value is recorded on every add, so each appended element produces its own
        // update record.
        recordFieldUpdate(17L, getEnumArrayField());

        _fldEnumArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // A fresh list is built on every call, so changes to it do not reach the field; use
        // addEnumArrayField or the setters to modify the field.
        final XIndexedList<Enumeration> rc = new XIndexedList<>();
        if (_fldEnumArrayField.getValues().size() > 0)
        {
            final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext())
            {
                rc.add(it.next());
            }
        }

        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField()
    {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanArrayFieldFieldId()
    {
        return 32749;
    }

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableBooleanListField.createFieldBuffer((short) 32749, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        // The field reports "not set" as null; only then is null returned instead of a copy of the
        // values.
        if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // This is a reference comparison, so passing a new array with identical contents still
        // records an update; only passing the same array instance skips it.
        if (val != getBooleanArrayField())
        {
            recordFieldUpdate(18L, getBooleanArrayField());
        }

        // The field is always cleared first, so null or a zero-length array leaves it unset and a
        // non-empty array replaces the old contents entirely.
        _fldBooleanArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(18L, getBooleanArrayField());

        _fldBooleanArrayField.clearValue();
        // toFirst rewinds the iterator before the emptiness check; an iterator with no elements
        // leaves the field cleared rather than set to an empty list.
        if (val != null && val.toFirst().hasNext())
        {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // The prior contents are recorded before each append, as with the enum list.
        recordFieldUpdate(18L, getBooleanArrayField());

        _fldBooleanArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity booleanArrayField(boolean[] val)
    {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator()
    {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField()
    {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getByteArrayFieldFieldId()
    {
        return 32747;
    }

    public static final XbufRepeatedByteFieldBuffer createByteArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableByteListField.createFieldBuffer((short) 32747, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        if (_fldByteArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Reference comparison, as in setBooleanArrayField: equal contents in a different array
        // still count as a change.
        if (val != getByteArrayField())
        {
            recordFieldUpdate(19L, getByteArrayField());
        }

        // Clearing first means null or an empty array leaves the field unset, and a non-empty
        // array replaces the old bytes.
        _fldByteArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(19L, getByteArrayField());

        _fldByteArrayField.clearValue();
        // The iterator is rewound by toFirst before checking for elements; an empty iterator
        // leaves the field cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(19L, getByteArrayField());

        _fldByteArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity byteArrayField(byte[] val)
    {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator()
    {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField()
    {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCharArrayFieldFieldId()
    {
        return 32745;
    }

    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufVariableCharListField.createFieldBuffer((short) 32745, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        if (_fldCharArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        // Reference comparison: only the identical array instance skips the update record.
        if (val != getCharArrayField())
        {
            recordFieldUpdate(20L, getCharArrayField());
        }

        // Cleared before setting, so null or an empty array leaves the field unset.
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0)
        {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(20L, getCharArrayField());

        _fldCharArrayField.clearValue();
        // An empty iterator, after toFirst rewinds it, leaves the field cleared.
        if (val != null && val.toFirst().hasNext())
        {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        if (readOnly)
        {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(20L, getCharArrayField());

        _fldCharArrayField.addValue(val);

        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity charArrayField(char[] val)
    {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator()
    {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField()
    {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getShortArrayFieldFieldId()
    {
        return 32743;
    }

}
