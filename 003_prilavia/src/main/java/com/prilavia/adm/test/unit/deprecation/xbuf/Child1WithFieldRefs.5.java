package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1101)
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
    "child2ArrayField",
    "longMapField"
})
public final class Child1WithFieldRefs extends RogContainerNode implements IChild1WithFieldRefs, IXbufDesyncer, IRogJsonizable
{
/*
     * =====================================================================
     *                         Fields
     * =====================================================================
     */

    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;

    // flag to indicate if the data is dirty
    private boolean _isDirty;

    /*
     * =====================================================================
     *                         DateField Property
     * =====================================================================
     */

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val)
    {
        // Every mutator checks readOnly before touching the field, so a read-only node throws and
        // is left unchanged.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // Null is rejected here rather than treated as a clear. Use clearDateField to unset the
        // value.
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        Date _oldValue = getDateField();
        // This compares references, not values. An equal Date held in a different object is still
        // recorded as an update, and the value is copied in by setValueFrom either way.
        if (val.getValue() != _oldValue)
            recordFieldUpdate(_idxDateField, _oldValue, val.getValue());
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
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        // The default is returned only when no value is set. A set value is returned as-is.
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
        // Clearing records no field update, unlike the setters, but the node is still marked
        // dirty.
        _fldDateField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         Currency Property
     * =====================================================================
     */

    public static final int getCurrencyFieldFieldId()
    {
        return 46;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        Currency _oldValue = getCurrencyField();
        // Records an update only when the value actually changes. A null value differs from the
        // old one only if a value was set, so clearing an unset field records nothing. The node is
        // still marked dirty in every case.
        if ((val == null && val != _oldValue) || (val != null && !val.equals(_oldValue)))
        {
            recordFieldUpdate(_idxCurrencyField, _oldValue, val);
        }
        // A null value clears the field instead of storing null, so hasCurrencyField reports false
        // afterwards.
        if (val != null)
            _fldCurrencyField.setValue(val);
        else
            _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        Currency _oldValue = getCurrencyField();
        // This is a reference comparison, as in setDateFieldFrom. The null-safe equals check in
        // setCurrencyField is not applied on this path.
        if (val.getValue() != _oldValue)
            recordFieldUpdate(_idxCurrencyField, _oldValue, val.getValue());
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
            throw new ERogFieldNotSetException("Field has not been set");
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

    /*
     * =====================================================================
     *                         EnumArrayField Property
     * =====================================================================
     */

    public static final int getEnumArrayFieldFieldId()
    {
        return 17;
    }

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // The short id 17 must match getEnumArrayFieldFieldId. Null values are ignored by the
        // buffer's null check policy.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 17, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative,
            _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Skips when the new value is empty and the stored list is already empty, so no update is
        // recorded and the node is not marked dirty. An empty or null array counts as clearing the
        // field.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)
            return;
        // The whole previous array is recorded before anything changes, because the old contents
        // cannot be read back once setValues or clearValue runs. The key passed here (19L) differs
        // from the field id returned by getEnumArrayFieldFieldId (17).
        recordFieldUpdate(19L, getEnumArrayField());
        if (val != null && val.length > 0)
            _fldEnumArrayField.setValues(val);
        else
            _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Unlike setEnumArrayField, this records an update and marks the node dirty even when the
        // field is already empty and the iterator adds nothing.
        recordFieldUpdate(19L, getEnumArrayField());
        if (val != null)
            _fldEnumArrayField.setValuesFrom(val);
        else
            _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // The snapshot is the full array as it was before the add, so each add records the
        // complete prior list, not just the new element.
        recordFieldUpdate(19L, getEnumArrayField());
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // This follows the same empty-to-empty skip rule as setEnumArrayField. When the skip does
        // not apply, the old array is captured before clearEnumArrayField empties the field.
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0)
            return;
        recordFieldUpdate(19L, getEnumArrayField());
        // Clearing first makes the list replace the old contents rather than append to them. The
        // elements are then added one at a time in list order.
        clearEnumArrayField();
        if (val != null && val.size() > 0)
            for (int i = 0; i < val.size(); i++)
                _fldEnumArrayField.addValue(val.get(i));
        _isDirty = true;
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // An empty field is reported as null rather than a zero-length array. Together with
        // NON_EMPTY, this keeps the property out of JSON output.
        if (_fldEnumArrayField.getValues().size() > 0)
            return (Enumeration[]) _fldEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        Enumeration[] val = getEnumArrayField();
        // Callers that cannot handle null get the shared EMPTY_ARRAY constant, so they should not
        // write into the returned array.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // A new list is always built, so changes made to it do not reach the field. An empty field
        // yields an empty list, never null.
        XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0)
        {
            XIterator<Enumeration> it = (XIterator) _fldEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // This iterates the field's own storage instead of a copy, so the iterator should not be
        // held across writes to the field.
        return (XIterator) _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField()
    {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         IntEnumArrayField Property
     * =====================================================================
     */

    public static final int getIntEnumArrayFieldFieldId()
    {
        return 19;
    }

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // The short id 19 must match getIntEnumArrayFieldFieldId.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 19, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative,
            _adpIntEnumArrayField);
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0)
            return;
        // The recorded key here (20L) differs from the field id 19. The old array is captured
        // before the field is overwritten.
        recordFieldUpdate(20L, getIntEnumArrayField());
        if (val != null && val.length > 0)
            _fldIntEnumArrayField.setValues(val);
        else
            _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Records and marks the node dirty even when nothing changes, like setEnumArrayFieldFrom.
        recordFieldUpdate(20L, getIntEnumArrayField());
        if (val != null)
            _fldIntEnumArrayField.setValuesFrom(val);
        else
            _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(IntEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(20L, getIntEnumArrayField());
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs intEnumArrayField(IntEnumeration[] val)
    {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0)
            return;
        recordFieldUpdate(20L, getIntEnumArrayField());
        // Clears the field first so the list replaces the old values. The prior array was already
        // recorded on the line above.
        clearIntEnumArrayField();
        if (val != null && val.size() > 0)
            for (int i = 0; i < val.size(); i++)
                _fldIntEnumArrayField.addValue(val.get(i));
        _isDirty = true;
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        // Returns null when the field is empty, matching getEnumArrayField, so the value is left
        // out of JSON.
        if (_fldIntEnumArrayField.getValues().size() > 0)
            return (IntEnumeration[]) _fldIntEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
    {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        // A new list is returned on every call. An empty field gives an empty list, never null.
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0)
        {
            XIterator<IntEnumeration> it = (XIterator) _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return (XIterator) _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField()
    {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         CharEnumArrayField Property
     * =====================================================================
     */

    public static final int getCharEnumArrayFieldFieldId()
    {
        return 21;
    }

    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {
        // The short id 21 must match getCharEnumArrayFieldFieldId.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 21, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative,
            _adpCharEnumArrayField);
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0)
            return;
        // The recorded key 21L equals the field id for this property, unlike the keys used by the
        // other enum array fields.
        recordFieldUpdate(21L, getCharEnumArrayField());
        if (val != null && val.length > 0)
            _fldCharEnumArrayField.setValues(val);
        else
            _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(21L, getCharEnumArrayField());
        if (val != null)
            _fldCharEnumArrayField.setValuesFrom(val);
        else
            _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(21L, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1WithFieldRefs charEnumArrayField(CharEnumeration[] val)
    {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0)
            return;
        recordFieldUpdate(21L, getCharEnumArrayField());
        // Clears the field so the incoming list replaces the old contents instead of being
        // appended to them.
        clearCharEnumArrayField();
        if (val != null && val.size() > 0)
            for (int i = 0; i < val.size(); i++)
                _fldCharEnumArrayField.addValue(val.get(i));
        _isDirty = true;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField()
    {
        if (_fldCharEnumArrayField.getValues().size() > 0)
            return (CharEnumeration[]) _fldCharEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
    {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
    {
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if (_fldCharEnumArrayField.getValues().size() > 0)
        {
            XIterator<CharEnumeration> it = (XIterator) _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
    {
        return (XIterator) _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField()
    {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * =====================================================================
     *                         StringEnumArrayField Property
     * =====================================================================
     */

    public static final int getStringEnumArrayFieldFieldId()
    {
        return 23;
    }

    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(int initialBufferLength,
        boolean isNative)
    {
        // The short id 23 must match getStringEnumArrayFieldFieldId.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 23, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative,
            _adpStringEnumArrayField);
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0)
            return;
        // The recorded key here (22L) differs from the field id 23. The old array is captured
        // before it is replaced.
        recordFieldUpdate(22L, getStringEnumArrayField());
        if (val != null && val.length > 0)
            _fldStringEnumArrayField.setValues(val);
        else
            _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(22L, getStringEnumArrayField());
        if (val != null)
            _fldStringEnumArrayField.setValuesFrom(val);
        else
            _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        recordFieldUpdate(22L, getStringEnumArrayField());
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1WithFieldRefs stringEnumArrayField(StringEnumeration[] val)
    {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0)
            return;
        recordFieldUpdate(22L, getStringEnumArrayField());
        // Clears the field first so the list replaces the old values. The update was recorded
        // beforehand.
        clearStringEnumArrayField();
        if (val != null && val.size() > 0)
            for (int i = 0; i < val.size(); i++)
                _fldStringEnumArrayField.addValue(val.get(i));
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField()
    {
        // Empty storage is reported as null so that NON_EMPTY leaves the property out of JSON.
        if (_fldStringEnumArrayField.getValues().size() > 0)
            return (StringEnumeration[]) _fldStringEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
    {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
    {
        // A new list is built on each call, so changes to it do not affect the field.
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if (_fldStringEnumArrayField.getValues().size() > 0)
        {
            XIterator<StringEnumeration> it = (XIterator) _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext())
                rc.add(it.next());
        }
        return rc;
    }

}
