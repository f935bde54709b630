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
import com.prilavia.util.UtlPool;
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

/**
 * Generated Xbuf message type with pooled instances. Every mutator marks the node dirty, and
 * setters refuse changes while the node is read only.
 */
@AdmGenerated(
encoding = "Xbuf",
compatLevel = "4.1.0",
admVersion = "Unknown Version",
date = "3/6/24 10:39 PM",
buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1002)
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {

    // Backing field wrappers are final and created once per instance, so pooled reuse keeps the
    // same field objects and only their contents change.
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableEnumListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableEnumListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;

    // Set by every mutator that reaches its write step; array setters that find both the old and
    // new values empty leave it unchanged.
    private boolean _isDirty = false;
    // When true, setters and adders throw IllegalStateException before touching any field.
    private boolean readOnly = false;

    /**
     * Pool factory creating Child2 instances with the default backing buffer size.
     */
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(final Object object) {
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(final int size) {
            // Returns an empty array of the requested length; the pool fills the slots itself.
            return new Child2[size];
        }
    }

    /**
     * getDateFieldAsTimestamp: Returns Date value as a timestamp.
     *
     * @exception ERogFieldNotSetException if the field has not been set.
     *
     * @return dateField value as a timestamp
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Checking presence first turns an unset field into ERogFieldNotSetException instead of
        // returning a default timestamp.
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    /**
     * getDateField: Returns Date value.
     *
     * @param defaultIfNotSet value to return if the field has not been set
     *
     * @return dateField value, or provided value if not set
     */
    @Override
    @JsonIgnore
    public final Date getDateField(final Date defaultIfNotSet) {
        // The default is returned only when the field is unset; a set field always wins, even if
        // the caller passes a non-null default.
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * getDateFieldAsTimestamp: Returns Date value as a timestamp.
     *
     * @param defaultIfNotSet value to return if the field has not been set
     *
     * @return dateField value as a timestamp, or provided value if not set
     */
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Returns whether the dateField field has been set or not.
     *
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }

    /**
     * Clears the dateField field if set.
     */
    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }

    // The id is a positive int below 32767, so it can be narrowed to the short id used by the
    // field buffers without changing its value.
    public static final int getCurrencyFieldFieldId() { return 32724; }

    /**
     * currencyField: Currency value.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Passing null clears the field instead of storing null, so hasCurrencyField then reports
        // false and JSON output omits the property.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }

        // The node is marked dirty even when null clears a field that was already unset.
        _isDirty = true;
    }

    /**
     * Fluent method for setting currencyField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @JsonIgnore
    public final Child2 currencyField(final Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * currencyField: Currency value.
     *
     * @return currencyField value (or null, if not set)
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }

    /**
     * currencyField: Currency value.
     *
     * @param val Value to set
     */
    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike setCurrencyField, a null source is rejected here rather than treated as a clear.
        if (val == null ) {
            throw new IllegalArgumentException("val cannot be null");
        }

        // Copies from the given field wrapper; the node keeps its own backing field and does not
        // adopt the argument.
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * getCurrencyFieldField: Returns the backing Currency field.
     *
     * @return currencyField backing field
     */
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        // Returns the live backing field, not a copy, so changes made through it bypass the
        // read-only check and dirty marking.
        return _fldCurrencyField;
    }

    /**
     * getCurrencyField: Returns Currency value.
     *
     * @exception ERogFieldNotSetException if the field has not been set.
     *
     * @return currencyField value
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        // Presence is checked explicitly because getCurrencyField returns null when unset, which a
        // caller could not tell apart from a failure.
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     * getCurrencyField: Returns Currency value.
     *
     * @param defaultIfNotSet value to return if the field has not been set
     *
     * @return currencyField value, or provided value if not set
     */
    @Override
    @JsonIgnore
    public final Currency getCurrencyField(final Currency defaultIfNotSet) {
        // The default is returned only when no value is set.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Returns whether the currencyField field has been set or not.
     *
     * @return true if the field has been set, false otherwise
     */
    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }

    /**
     * Clears the currencyField field if set.
     */
    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    // Field id 32751 fits in a short, which the buffer factory below relies on when it narrows the
    // id.
    public static final int getEnumArrayFieldFieldId() { return 32751; }

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // The buffer is created with the field's short id, a false flag and the Ignore null-check
        // policy, sized by initialBufferLength and choosing native memory by isNative.
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)(32751), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    /**
     * enumArrayField: Array of Enumeration instances.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Skipped entirely when the new value is null or empty and the field is already empty, so
        // an empty-to-empty set does not mark the node dirty. For example, setting an empty array
        // on an empty field changes nothing, while setting it on a field holding 3 values clears
        // them and marks dirty.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            {
                // Null and a zero-length array both mean clear; only a non-empty array replaces
                // the stored values.
                if (val != null && val.length > 0) {
                    _fldEnumArrayField.setValues(val);
                } else {
                    _fldEnumArrayField.clearValue();
                }
            }

            _isDirty = true;
        }
    }

    /**
     * Sets the enumArrayField field from the values contained in val.
     *
     * @param val Iterator to set values from
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears the field; unlike the array setter, this path always marks dirty,
        // even when nothing changed.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * enumArrayField: Array of Enumeration instances.
     *
     * @param val Value to add
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(final Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends to the existing values rather than replacing them, so repeated calls grow the
        // list in call order.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Fluent method for setting enumArrayField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @JsonIgnore
    public final Child2 enumArrayField(final Enumeration[] val) {
        // Same empty-input rules as setEnumArrayField, and returns this so calls can be chained.
        setEnumArrayField(val);
        return this;
    }

    /**
     * Sets the enumArrayField field from the values contained in val.
     *
     * @param val List of values to set
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same no-op rule as the array setter: a null or empty list on an already empty field
        // leaves the node untouched and clean.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            {
                // The field is cleared before the elements are appended so the result matches the
                // list exactly rather than being added to the old values.
                clearEnumArrayField();
                if (val != null) {
                    // The size is read once and elements are fetched by index in list order; a
                    // list of 4 produces 4 addValue calls in the same order.
                    final int valueCount = val.size();
                    for (int i = 0; i < valueCount; i++) {
                        _fldEnumArrayField.addValue(val.get(i));
                    }
                }
            }

            _isDirty = true;
        }
    }

    /**
     * enumArrayField: Array of Enumeration instances.
     *
     * @return enumArrayField value
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // An empty field yields null rather than a zero-length array, which together with
        // NON_EMPTY keeps the property out of JSON output.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return (Enumeration[])_fldEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * enumArrayField: Array of Enumeration instances.
     *
     * @return enumArrayField value, or empty array if null
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // Falls back to the shared empty-array constant, so callers never get null but must not
        // write into the returned empty array.
        return val != null ? val : Enumeration. EMPTY_ARRAY;
    }

    /**
     * getEnumArrayFieldList: Returns a new list containing the values in the enumArrayField field.
     *
     * @return XIndexedList containing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A new list is built on each call and filled from the field iterator, so later changes to
        // the list do not affect the field.
        XIndexedList<Enumeration> rc = new XIndexedList<>();
        // The size check skips creating an iterator when the field is empty; the empty new list is
        // returned as is.
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = (XIterator) _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                ((XIndexedList) rc).add(it.next());
            }
        }

        return rc;
    }

    /**
     * getEnumArrayFieldIterator: Returns an iterator over the enumArrayField field's values.
     *
     * @return XIterator object for traversing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Returns an iterator over the field itself rather than a snapshot.
        return (XIterator) _fldEnumArrayField.getValueIterator();
    }

    /**
     * Clears the enumArrayField field if set.
     */
    @Override
    public final void clearEnumArrayField() {
        // Clears and marks dirty even when the field was already empty.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Field id 32749 fits in a short, as the buffer factory below requires.
    public static final int getIntEnumArrayFieldFieldId() { return 32749; }

    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)(32749), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);
    }

    /**
     * intEnumArrayField: Array of IntEnumeration instances.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(final IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // No-op when both the new and current values are empty, so the node stays clean in that
        // case.
        if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
            {
                // Null and an empty array both clear; only a non-empty array replaces the values.
                if (val != null && val.length > 0) {
                    _fldIntEnumArrayField.setValues(val);
                } else {
                    _fldIntEnumArrayField.clearValue();
                }
            }

            _isDirty = true;
        }
    }

    /**
     * Sets the intEnumArrayField field from the values contained in val.
     *
     * @param val Iterator to set values from
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears; dirty is marked whether or not anything changed.
        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * intEnumArrayField: Array of IntEnumeration instances.
     *
     * @param val Value to add
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(final IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends one value after any existing ones.
        _fldIntEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Fluent method for setting intEnumArrayField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @JsonIgnore
    public final Child2 intEnumArrayField(final IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    /**
     * Sets the intEnumArrayField field from the values contained in val.
     *
     * @param val List of values to set
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An empty or null list on an empty field is a no-op; otherwise the field is cleared and
        // refilled in list order.
        if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
            {
                clearIntEnumArrayField();
                if (val != null) {
                    final int valueCount = val.size();
                    for (int i = 0; i < valueCount; i++) {
                        _fldIntEnumArrayField.addValue(val.get(i));
                    }
                }
            }

            _isDirty = true;
        }
    }

    /**
     * intEnumArrayField: Array of IntEnumeration instances.
     *
     * @return intEnumArrayField value
     */
    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        // Returns null for an empty field so JSON NON_EMPTY drops the property.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return (IntEnumeration[])_fldIntEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * intEnumArrayField: Array of IntEnumeration instances.
     *
     * @return intEnumArrayField value, or empty array if null
     */
    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration. EMPTY_ARRAY;
    }

    /**
     * getIntEnumArrayFieldList: Returns a new list containing the values in the intEnumArrayField field.
     *
     * @return XIndexedList containing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // Builds a fresh list on each call; changes to it do not reach the field.
        XIndexedList<IntEnumeration> rc = new XIndexedList<>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = (XIterator) _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                ((XIndexedList) rc).add(it.next());
            }
        }

        return rc;
    }

    /**
     * getIntEnumArrayFieldIterator: Returns an iterator over the intEnumArrayField field's values.
     *
     * @return XIterator object for traversing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return (XIterator) _fldIntEnumArrayField.getValueIterator();
    }

    /**
     * Clears the intEnumArrayField field if set.
     */
    @Override
    public final void clearIntEnumArrayField() {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Field id 32747 fits in a short, as the buffer factory below requires.
    public static final int getCharEnumArrayFieldFieldId() { return 32747; }

    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<CharEnumeration> createCharEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)(32747), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpCharEnumArrayField);
    }

    /**
     * @deprecated this field is deprecated.
     * charEnumArrayField: Array of CharEnumeration instances.
     *
     * @param val Value to set
     */
    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(final CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // No-op when both the new and current values are empty; otherwise replaces or clears, then
        // marks dirty.
        if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
            {
                if (val != null && val.length > 0) {
                    _fldCharEnumArrayField.setValues(val);
                } else {
                    _fldCharEnumArrayField.clearValue();
                }
            }

            _isDirty = true;
        }
    }

    /**
     * @deprecated this field is deprecated.
     * Sets the charEnumArrayField field from the values contained in val.
     *
     * @param val Iterator to set values from
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears; this path always marks dirty.
        if (val != null) {
            _fldCharEnumArrayField.setValuesFrom(val);
        } else {
            _fldCharEnumArrayField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * charEnumArrayField: Array of CharEnumeration instances.
     *
     * @param val Value to add
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(final CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends after existing values, in call order.
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * @deprecated this field is deprecated.
     * Fluent method for setting charEnumArrayField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @Deprecated
    @JsonIgnore
    public final Child2 charEnumArrayField(final CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     * @deprecated this field is deprecated.
     * Sets the charEnumArrayField field from the values contained in val.
     *
     * @param val List of values to set
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An empty or null list on an empty field is skipped; otherwise the field is cleared and
        // refilled in list order.
        if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
            {
                clearCharEnumArrayField();
                if (val != null) {
                    final int valueCount = val.size();
                    for (int i = 0; i < valueCount; i++) {
                        _fldCharEnumArrayField.addValue(val.get(i));
                    }
                }
            }

            _isDirty = true;
        }
    }

    /**
     * @deprecated this field is deprecated.
     * charEnumArrayField: Array of CharEnumeration instances.
     *
     * @return charEnumArrayField value
     */
    @Deprecated
    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Returns null when empty, so the property is omitted from JSON.
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            return (CharEnumeration[])_fldCharEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * @deprecated this field is deprecated.
     * charEnumArrayField: Array of CharEnumeration instances.
     *
     * @return charEnumArrayField value, or empty array if null
     */
    @Deprecated
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration. EMPTY_ARRAY;
    }

    /**
     * @deprecated this field is deprecated.
     * getCharEnumArrayFieldList: Returns a new list containing the values in the charEnumArrayField field.
     *
     * @return XIndexedList containing the values of the field
     */
    @Deprecated
    @JsonIgnore
    @Override
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // A fresh list on each call, independent of the field.
        XIndexedList<CharEnumeration> rc = new XIndexedList<>();
        if (_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = (XIterator) _fldCharEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                ((XIndexedList) rc).add(it.next());
            }
        }

        return rc;
    }

    /**
     * @deprecated this field is deprecated.
     * getCharEnumArrayFieldIterator: Returns an iterator over the charEnumArrayField field's values.
     *
     * @return XIterator object for traversing the values of the field
     */
    @Deprecated
    @JsonIgnore
    @Override
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return (XIterator) _fldCharEnumArrayField.getValueIterator();
    }

    /**
     * @deprecated this field is deprecated.
     * Clears the charEnumArrayField field if set.
     */
    @Deprecated
    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Field id 32745 fits in a short, as the buffer factory below requires.
    public static final int getStringEnumArrayFieldFieldId() { return 32745; }

    public static final XbufRepeatedEnumFieldBuffer<StringEnumeration> createStringEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)(32745), false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpStringEnumArrayField);
    }

    /**
     * stringEnumArrayField: Array of StringEnumeration instances.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(final StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // No-op when both the new and current values are empty, so the node is not marked dirty.
        if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
            {
                if (val != null && val.length > 0) {
                    _fldStringEnumArrayField.setValues(val);
                } else {
                    _fldStringEnumArrayField.clearValue();
                }
            }

            _isDirty = true;
        }
    }

    /**
     * Sets the stringEnumArrayField field from the values contained in val.
     *
     * @param val Iterator to set values from
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null iterator clears; dirty is always marked.
        if (val != null) {
            _fldStringEnumArrayField.setValuesFrom(val);
        } else {
            _fldStringEnumArrayField.clearValue();
        }

        _isDirty = true;
    }

    /**
     * stringEnumArrayField: Array of StringEnumeration instances.
     *
     * @param val Value to add
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(final StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Appends after existing values.
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    /**
     * Fluent method for setting stringEnumArrayField to val.
     *
     * @param val Value to set
     * @return this node
     */
    @JsonIgnore
    public final Child2 stringEnumArrayField(final StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    /**
     * Sets the stringEnumArrayField field from the values contained in val.
     *
     * @param val List of values to set
     */
    @Deprecated
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Clear-then-refill in list order, skipped when both sides are empty.
        if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
            {
                clearStringEnumArrayField();
                if (val != null) {
                    final int valueCount = val.size();
                    for (int i = 0; i < valueCount; i++) {
                        _fldStringEnumArrayField.addValue(val.get(i));
                    }
                }
            }

            _isDirty = true;
        }
    }

    /**
     * stringEnumArrayField: Array of StringEnumeration instances.
     *
     * @return stringEnumArrayField value
     */
    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // Returns null when empty so NON_EMPTY omits the property.
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            return (StringEnumeration[])_fldStringEnumArrayField.getValuesAsArray();
        }

        return null;
    }

    /**
     * stringEnumArrayField: Array of StringEnumeration instances.
     *
     * @return stringEnumArrayField value, or empty array if null
     */
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration. EMPTY_ARRAY;
    }

    /**
     * getStringEnumArrayFieldList: Returns a new list containing the values in the stringEnumArrayField field.
     *
     * @return XIndexedList containing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<>();
        if (_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = (XIterator) _fldStringEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                ((XIndexedList) rc).add(it.next());
            }
        }

        return rc;
    }

    /**
     * getStringEnumArrayFieldIterator: Returns an iterator over the stringEnumArrayField field's values.
     *
     * @return XIterator object for traversing the values of the field
     */
    @JsonIgnore
    @Override
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return (XIterator) _fldStringEnumArrayField.getValueIterator();
    }

    /**
     * Clears the stringEnumArrayField field if set.
     */
    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    // Field id 32743 fits in a short, as the boolean buffer factory below requires.
    public static final int getBooleanArrayFieldFieldId() { return 32743; }

    public static final XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        // Boolean lists use their own buffer type with no enum adapter or null-check policy, only
        // the id, size and native flag.
        return XbufVariableBooleanListField.createFieldBuffer(
            (short)(32743), initialBufferLength, isNative);
    }

    /**
     * booleanArrayField: Array of boolean values.
     *
     * @param val Value to set
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        {
            // Unlike the enum array setters, this always clears first and always marks dirty, even
            // when the old and new values are both empty.
            _fldBooleanArrayField.clearValue();
            // Null and zero-length arrays leave the field cleared; only a non-empty array is
            // stored.
            if (val != null && val.length > 0) {
                _fldBooleanArrayField.setValues(val);
            }
        }

        _isDirty = true;
    }

}
