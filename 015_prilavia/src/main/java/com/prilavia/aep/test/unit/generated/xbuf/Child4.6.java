package com.prilavia.aep.test.unit.generated.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

/**
 * Generated message node whose scalar, string, repeated and child-node properties are stored in
 * Xbuf field objects. Every mutator throws IllegalStateException while readOnly is set, records
 * the prior value through recordFieldUpdate before changing it, and sets _isDirty afterwards.
 */
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 107)
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "xRogLongKeyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child1Field", "child2Field", "child2ArrayField"})
public final class Child4 extends RogContainerNode implements IChild4, IXbufDesyncer, IRogJsonizable {

    // References to the fields on this class.
    private final XbufStringField _fldStringField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChild2Field;
    
    // Set by every mutator, including clears, so the node knows its content changed since it was
    // last synced; nothing in this class resets it.
    private boolean _isDirty;

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // Lending is refused on a read-only node before any argument checks, so a null value does
        // not bypass the read-only rule.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued XString is treated as a request to clear the field
        // and goes through the plain String setter.
        if (val==null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
            return;
        }

        // Only an immutable XString may be lent, because the field keeps the reference rather than
        // copying its characters; a mutable one could change the stored value behind the node.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        XString existing = _fldStringField.getRawValue();
        // The comparison is by reference: lending the same XString instance again records no
        // update, while a different instance with equal text still does.
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        _fldStringField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldStringField.getRawValue();
        // The change is recorded unless the current text parses to the same long; for example, an
        // existing "42" and val 42 skip recordFieldUpdate. Long.valueOf throws
        // NumberFormatException if the current text is not a number.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if (_fldStringField.hasValue()) {
            // The new XString is created only when a value is present, so a factory call never
            // happens for an unset field and the method returns null instead.
            T to = (T)factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        // A null or null-valued XString clears the field rather than storing an empty value.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Writes the current value into the caller's XString instead of allocating a new one.
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        // Returns the field's own XString instance without copying, so the caller sees later
        // changes and must not modify it.
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overloads, a null source field is rejected rather than treated as a
        // clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = getStringField();
        // The String values are compared by reference, not equals, so equal text held in distinct
        // String objects is still recorded as an update.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    /*
     * Returns whether the stringField property is set.
     */
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    /*
     * Clears the content of the stringField property of this object.
     */
    @Override
    public final void clearStringField() {
        // Clearing records no prior value through recordFieldUpdate, unlike the setters.
        _fldStringField.clearValue();
        _isDirty = true;
    }

    /*
     * Retrieves the field ID of the pooledStringField property.
     */
    public static final int getPooledStringFieldFieldId() {
        // Wire field id for pooledStringField, distinct from the _idxPooledStringField index used
        // when recording updates.
        return 32733;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getPooledStringField();
        // Uses value equality, so setting equal text again records no update, and null to null
        // records none either.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxPooledStringField, existing, val);
        }
        // A null String clears the field instead of storing null.
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same lending rules as for stringField: an empty or null XString clears, and only
        // immutable values are kept by reference.
        if (val==null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
            return;
        }

        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        XString existing = _fldPooledStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        _fldPooledStringField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldPooledStringField.getRawValue();
        // Records unless the current text parses to the same long; non-numeric current text makes
        // Long.valueOf throw before anything is stored.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        if (_fldPooledStringField.hasValue()) {
            T to = (T)factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldPooledStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        if (val != null && !val.isNull()) {
            _fldPooledStringField.setValueFrom(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = getPooledStringField();
        // Reference comparison of Strings, as in the stringField overload.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxPooledStringField, existing, val.getValue());
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    /*
     * Returns whether the pooledStringField property is set.
     */
    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    /*
     * Clears the content of the pooledStringField property of this object.
     */
    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    /*
     * Retrieves the field ID of the stringArrayField property.
     */
    public static final int getStringArrayFieldFieldId() {
        return 36;
    }

    /* Static repeated field buffer creator for this field */
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The repeated field uses id 36 and NullValueCheckPolicy.Throw, so the buffer rejects null
        // elements.
        return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The getter builds a fresh array on each call, so this identity test is true whenever val
        // is non-null; the old content is then recorded under property index 29.
        if (val != getStringArrayField()) {
            recordFieldUpdate(29L, getStringArrayField());
        }
        // The old values are always cleared first, so a null or zero-length array leaves the field
        // empty.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The prior array is recorded unconditionally, even if the iterator yields the same
        // elements.
        recordFieldUpdate(29L, getStringArrayField());
        _fldStringArrayField.clearValue();
        // The iterator is rewound with toFirst before the emptiness check, so a partly consumed
        // iterator still contributes all its elements.
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each add copies out and records the whole current array, so building a list of n
        // elements by repeated adds copies O(n squared) elements.
        recordFieldUpdate(29L, getStringArrayField());
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Returns null when the field was never set, so JSON output omits it; otherwise a new
        // array copy.
        return _fldStringArrayField.getValuesOrNullIfNotSet() != null ? _fldStringArrayField.getValuesAsArray() : null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // An unset field yields the field's own empty conversion instead of null.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    /*
     * Clears the content of the stringArrayField property of this object.
     */
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * Retrieves the field ID of the dateArrayField property.
     */
    public static final int getDateArrayFieldFieldId() {
        return 44;
    }

    /* Static repeated field buffer creator for this field */
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Date list under wire id 44; null elements cause the buffer to throw.
        return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Identity check against a freshly built array; records the old dates under property index
        // 30.
        if (val != getDateArrayField()) {
            recordFieldUpdate(30L, getDateArrayField());
        }
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(30L, getDateArrayField());
        _fldDateArrayField.clearValue();
        // Rewinds the iterator before testing for elements, so an empty iterator leaves the field
        // cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(30L, getDateArrayField());
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return _fldDateArrayField.getValuesOrNullIfNotSet() != null ? _fldDateArrayField.getValuesAsArray() : null;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // Returns the shared empty array from AdmRuntime; callers must not treat it as owned
        // storage.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    /*
     * Clears the content of the dateArrayField property of this object.
     */
    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * Retrieves the field ID of the charArrayField property.
     */
    public static final int getCharArrayFieldFieldId() {
        return 46;
    }

    /* Static repeated field buffer creator for this field */
    public static final XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The char list buffer takes no null-check policy, since char elements are primitives.
        return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records the old chars under property index 31 whenever a new array is passed.
        if (val != getCharArrayField()) {
            recordFieldUpdate(31L, getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(31L, getCharArrayField());
        _fldCharArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(31L, getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return _fldCharArrayField.getValuesOrNullIfNotSet() != null ? _fldCharArrayField.getValuesAsArray() : null;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        // Shared empty char array for an unset field.
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    /*
     * Clears the content of the charArrayField property of this object.
     */
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * Retrieves the field ID of the currencyArrayField property.
     */
    public static final int getCurrencyArrayFieldFieldId() {
        return 48;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getCurrencyArrayField()) {
            // Records the prior currencies under property index 32.
            recordFieldUpdate(32L, getCurrencyArrayField());
        }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(32L, getCurrencyArrayField());
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(32L, getCurrencyArrayField());
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @SuppressWarnings("unchecked")
    public final Currency[] getCurrencyArrayField() {
        // The raw array from the list field is cast to Currency[].
        return _fldCurrencyArrayField.getValuesOrNullIfNotSet() != null ? (Currency[])_fldCurrencyArrayField.getValuesAsArray() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        // Falls back to the field's own empty conversion, with the same cast as the getter.
        return val != null ? val : (Currency[])_fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return (XIterator<Currency>)_fldCurrencyArrayField.getValueIterator();
    }

    /*
     * Clears the content of the currencyArrayField property of this object.
     */
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    /*
     * Retrieves the field ID of the child1Field property.
     */
    public static final int getChild1FieldFieldId() {
        return 38;
    }

    @Override
    public final void setChild1Field(Child1 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getChild1Field()) {
            // Child1 is held as a generic child under index 33 by the container node, not in an
            // Xbuf field; assigning the current instance again is a no-op.
            setChild(33L, val);
        }
    }

    @Override
    public final Child1 getChild1Field() {
        return (Child1)getChild(33L);
    }

    /*
     * Returns whether the child1Field property is set.
     */
    @Override
    public final boolean hasChild1Field() {
        return getChild(33L) != null;
    }

    /*
     * Clears the content of the child1Field property of this object.
     */
    @Override
    public final void clearChild1Field() {
        // Clearing is a null assignment, so it is also rejected on a read-only node.
        setChild1Field(null);
    }

    /*
     * Retrieves the field ID of the child2Field property.
     */
    public static final int getChild2FieldFieldId() {
        return 39;
    }

    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Child2 existing = getChild2Field();
        // The replaced child is disposed before the new one is stored, so a caller holding the old
        // instance must have taken it first; reassigning the same instance disposes nothing.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        // When val is the current child nothing is recorded and _isDirty is left unchanged.
        if (val != existing) {
            recordFieldUpdate(_idxChild2Field, existing, val);
            if (val != null) {
                _fldChild2Field.setValue(val);
            } else {
                _fldChild2Field.clearValue();
            }
            _isDirty = true;
        }
    }

    @Override
    public final void lendChild2Field(Child2 val) {
        if (val != null) {
            // Acquires a reference on the lent child before storing it, so the later dispose from
            // a replace or clear does not free an object the lender still holds.
            val.acquire();
        }
        setChild2Field(val);
    }

    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChild2Field() {
        return (Child2)_fldChild2Field.getValue();
    }

    @Override
    @JsonIgnore
    public final void getChild2FieldTo(Child2 to) {
        if (hasChild2Field()) {
            // Copies the content into the caller's instance; when the field is unset the target is
            // cleared rather than left with stale content.
            this.getChild2Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChild2Field() {
        Child2 val = getChild2Field();
        if (val != null) {
            // Acquires the child so the caller keeps a live reference after this node later
            // disposes it; the field still holds the child.
            val.acquire();
        }
        return val;
    }

    /*
     * Returns whether the child2Field property is set.
     */
    @Override
    public final boolean hasChild2Field() {
        return _fldChild2Field.hasValue();
    }

    /*
     * Clears the content of the child2Field property of this object.
     */
    @Override
    public final void clearChild2Field() {
        Child2 existing = getChild2Field();
        // The child is disposed before the field is cleared, releasing this node's reference to
        // it.
        if (existing != null) {
            existing.dispose();
        }
        _fldChild2Field.clearValue();
        _isDirty = true;
    }

    /*
     * Retrieves the field ID of the child2ArrayField property.
     */
    public static final int getChild2ArrayFieldFieldId() {
        return 40;
    }

}
