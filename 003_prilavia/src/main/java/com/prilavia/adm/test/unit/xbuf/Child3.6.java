package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, typeId = 4, vfid = -1, ofid = -1)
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
    "currencyArrayField"
})
public final class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3 {

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public double[] getDoubleArrayField() {
        // The field reports null when never set, so this returns null rather than an empty array,
        // and NON_EMPTY then leaves the property out of the JSON.
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        // Callers that cannot handle null get the shared empty constant, so they must not write
        // into the returned array.
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    final public XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    // Marks the node dirty even when the field was already unset, so clearing always counts as a
    // change.
    @Override
    final public void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    // Pool factory: every pooled instance is built with initialBackingBufferSize, and
    // createItemArray only allocates the slot array without filling it.
    private final static class Factory implements UtlPool.Factory<Child3> {
        @Override
        public final Child3 createItem(final Object hint) {
            return new Child3(initialBackingBufferSize);
        }

        @Override
        public final Child3[] createItemArray(int size) {
            return new Child3[size];
        }
    }

    // Only this and the other _fld members hold field state; _isDirty records that a mutator ran
    // since it was last reset.
    private final XbufDoubleListField _fldDoubleArrayField;
    private boolean _isDirty;

    // The id returned here must match the id the field was created with. The list field ids are
    // cast to short, and 32727 still fits under Short.MAX_VALUE of 32767.
    public static final int getStringFieldFieldId() {
        return 32728;
    }

    // A null argument clears the field instead of storing null, so hasStringField() is false
    // afterwards.
    @Override
    @JsonProperty("stringField")
    final public void setStringField(String val) {
        // Every mutator checks readOnly first, so a rejected call leaves both the value and
        // _isDirty untouched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    final public Child3 stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    final public Child3 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public String getStringField() {
        return _fldStringField.getValue();
    }

    // A lent XString goes to the field through setValue rather than setValueFrom. It must
    // therefore be immutable, and a mutable one is rejected with IllegalArgumentException. A null,
    // uninitialized or null-valued XString clears the field instead.
    @Override
    @JsonIgnore
    final public void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (val.isImmutable()) {
                _fldStringField.setValue(val);
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            setStringField((String) null);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when unset without calling the factory, so no XString is created for an empty
    // field.
    @Override
    @JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        if (_fldStringField.hasValue()) {
            final T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // A null or null-valued argument clears the field. The XbufStringField overload below throws
    // on null instead.
    @Override
    @JsonIgnore
    final public void setStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
        } else {
            _fldStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    // No hasValue check here, so what lands in val for an unset field is left to getValueTo. Use
    // the OrThrow or default variant when that matters.
    @Override
    @JsonIgnore
    final public void getStringFieldTo(com.prilavia.lang.XString val) {
        _fldStringField.getValueTo(val);
    }

    // The raw XString is returned as held by the field, not a copy made here. Later writes to the
    // field can therefore show through it.
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    final public void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    // The OrThrow variants raise ERogFieldNotSetException instead of returning null, so null can
    // never mean "not set" from them.
    @Override
    @JsonIgnore
    final public String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    final public void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    final public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    // When unset, val takes the default's value through setValue. Val must not be null on either
    // path.
    @Override
    @JsonIgnore
    final public void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    final public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    final public boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    final public void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32727;
    }

    // Uses the same id, 32727, as getStringArrayFieldFieldId, with NullValueCheckPolicy.Throw.
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufStringListField.createFieldBuffer((short) 32727, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    final public void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Clearing first makes this a replace, not an append. A null or zero-length array leaves
        // the field unset.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.clearValue();
        // toFirst rewinds the iterator before the emptiness check, so a partly consumed iterator
        // is still copied from its first element.
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    // Appends to the existing values. Unlike the setters, there is no clear first.
    @Override
    @JsonIgnore
    final public void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Child3 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public String[] getStringArrayField() {
        // A set field yields a fresh array and an unset one yields null, so JSON omits the
        // property.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    // Unlike the double and date variants, the fallback here comes from the field itself, not an
    // AdmRuntime constant.
    @Override
    final public String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    final public XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    final public void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("pooledStringField")
    final public void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    final public Child3 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    final public Child3 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    // Same rule as lendStringField: only immutable, initialized, non-null XStrings are accepted,
    // and anything null-like clears the field.
    @Override
    @JsonIgnore
    final public void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (val.isImmutable()) {
                _fldPooledStringField.setValue(val);
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            setPooledStringField((String) null);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null for an unset field; the factory is only asked for an instance when there is
        // a value to copy.
        if (_fldPooledStringField.hasValue()) {
            final T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    final public void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void getPooledStringFieldTo(com.prilavia.lang.XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    final public com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    // Null is rejected here with IllegalArgumentException rather than treated as a clear.
    @JsonIgnore
    final public void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    @Override
    @JsonIgnore
    final public String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    final public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    final public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    final public void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        // The default is copied into val only when the field is unset. Otherwise val receives the
        // stored value.
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    final public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    final public boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    @Override
    final public void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32724;
    }

    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The id 32724 must stay equal to getDateArrayFieldFieldId.
        return XbufVariableDateListField.createFieldBuffer((short) 32724, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("dateArrayField")
    final public void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Replace semantics: the old dates are dropped before any new ones are stored, and an
        // empty array leaves the field unset.
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.clearValue();
        // The iterator is rewound with toFirst, so its position before the call does not matter.
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Child3 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();
        // Returns the shared AdmRuntime empty array when unset, which callers must not modify.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    final public XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    final public void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("currencyArrayField")
    final public void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Replace semantics as for the other list fields: a null or empty array leaves the field
        // cleared.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    final public void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    final public Child3 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            // The field's array is cast to Currency[]. This relies on getValuesAsArray returning
            // an array of that runtime type, or a ClassCastException follows.
            return (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    final public Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    final public XIterator<Currency> getCurrencyArrayFieldIterator() {
        // A raw cast adapts the field's iterator to XIterator<Currency> without an element check.
        // A wrong element type would only surface when an element is read.
        return (XIterator) _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    final public void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    // Checked by every mutator. While set, only getters succeed, and no setter, lend or add call
    // changes state.
    private boolean readOnly;
}
