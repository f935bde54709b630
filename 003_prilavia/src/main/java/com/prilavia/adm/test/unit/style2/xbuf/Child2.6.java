package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(
    admVersion = "Unknown Version",
    compatLevel = "4.1.0",
    buildInfo = "${build.version.string}",
    date = "3/6/24 10:39 PM",
    encoding = "Xbuf")
@AdmFactoryInfo(vfid = -1, ofid = -1, typeId = 3, factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class)
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child3.Field _fldChildField;
    private final Child3.ListField _fldChildArrayField;
    private boolean _isDirty;
    private boolean readOnly;

    // Pool factory: new items are created with the class-wide initial backing buffer size.
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object context) {
            return new Child2(Child2.initialBackingBufferSize);
        }

        @Override
        public final Child2[] createItemArray(int allocationSize) {
            return new Child2[allocationSize];
        }

    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        // Every OrThrow variant checks presence first and throws ERogFieldNotSetException rather
        // than returning null or an empty value.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When unset, the target is set from the default. The default is expected to be
            // non-null, since val.setValue is called on it.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public void clearStringField() {
        // Clearing also marks the object dirty, like every mutator in this class.
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32727;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The field id passed here matches getStringArrayFieldFieldId. The two must change
        // together, or buffers built here won't line up with the field.
        return XbufStringListField.createFieldBuffer((short) 32727, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The list is always cleared first, so null or a zero-length array both leave the field
        // empty, not unchanged.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldStringArrayField.clearValue();
        // toFirst rewinds the iterator before testing it; an empty or null iterator leaves the
        // field cleared.
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldStringArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child2 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }

    private final String[] getStringArrayFieldCore() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayFieldCore();
        // When the field is unset, the field's own empty array is returned instead of null. This
        // keeps the JSON getter non-null, and NON_EMPTY then leaves it out of the output.
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    public void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("pooledStringField")
    public void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null argument clears the field rather than storing a null value.
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        this._isDirty = true;
    }

    @JsonIgnore
    public Child2 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public Child2 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null, uninitialized or null-valued XString clears the field through the String setter.
        // Any other value must be immutable, because the field keeps the instance itself rather
        // than copying its characters.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
            return;
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        _fldPooledStringField.setValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // Returns null when the field is unset, and the factory is never called. When set, a new
        // XString is created with the argument false and filled from the field.
        if (_fldPooledStringField.hasValue()) {
            T to = (T) factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Unlike lendPooledStringField, this copies the value, so a mutable XString is accepted. A
        // null or null-valued one clears the field.
        if (val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe() {
        return _fldPooledStringField.getRawValue();
    }

    @JsonIgnore
    public void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source is rejected here, while the XString overload treats null as a clear.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPooledStringField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }

    @Override
    @JsonIgnore
    public String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    @Override
    public void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32724;
    }

    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The id 32724 must stay equal to the value returned by getDateArrayFieldFieldId.
        return XbufVariableDateListField.createFieldBuffer((short) 32724, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("dateArrayField")
    public void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldDateArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child2 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }

    private final Date[] getDateArrayFieldCore() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayFieldCore();
        // When the field is unset, the shared empty constant is returned, so this getter never
        // yields null.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32722;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCurrencyArrayField.addValue(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public Child2 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final Currency[] getCurrencyArrayFieldCore() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayFieldCore();
        // As with the string list, an unset field returns the field's own array view rather than
        // null.
        return val != null ? val : (Currency[]) _fldCurrencyArrayField.getValuesAsArray();
    }

    @Override
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator() {
        return (XIterator) _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getChildFieldFieldId() {
        return 32721;
    }

    @Override
    @JsonProperty("childField")
    public void setChildField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Disposes the previous child only when a different one is set; re-setting the same
        // instance keeps it alive. The old child is released before the slot is overwritten, so
        // this object holds at most one reference to a child at a time.
        final Child3 existing = getChildField();
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldChildField.setValue(val);
        } else {
            _fldChildField.clearValue();
        }
        this._isDirty = true;
    }

    @Override
    public void lendChildField(Child3 val) {
        // Acquires before delegating. If the new child is the same instance already held,
        // setChildField does not dispose it, so the net count still rises by one for the caller's
        // retained reference.
        if (val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    @JsonIgnore
    public Child2 childField(Child3 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Child3 getChildField() {
        return (Child3) _fldChildField.getValue();
    }

    @Override
    @JsonIgnore
    public void getChildFieldTo(Child3 to) {
        // When unset, the target is cleared instead of being left with old content, so it always
        // mirrors this field afterwards.
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the child with one more acquire; the caller owns that count and must dispose it. The
    // field keeps its own reference.
    @Override
    public Child3 takeChildField() {
        final Child3 val = getChildField();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Override
    @JsonIgnore
    public Child3 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getChildField();
    }

    @Override
    @JsonIgnore
    public void getChildFieldToOrThrow(Child3 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return takeChildField();
    }

    @Override
    @JsonIgnore
    public Child3 getChildField(Child3 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    @Override
    public void clearChildField() {
        // Disposes the held child before clearing, so clearing releases this object's reference
        // instead of dropping it.
        final Child3 existing = getChildField();
        if (existing != null) {
            existing.dispose();
        }
        _fldChildField.clearValue();
        _isDirty = true;
    }

    public static final int getChildArrayFieldFieldId() {
        return 32720;
    }

    @Override
    @JsonProperty("childArrayField")
    public void setChildArrayField(Child3[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every existing element is disposed before the list is cleared. Without this loop,
        // children dropped by the replace would keep their references, because clearValue only
        // empties the list.
        final XIterator<Child3> existing = (XIterator) _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        // Null elements are skipped, so the stored list can be shorter than the input: {a, null,
        // b} stores two children.
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        this._isDirty = true;
    }

    // Replaces the list contents; when acquire is set, each added element is acquired first.
    private void setChildArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Same dispose-then-clear order as setChildArrayField. Existing elements are released even
        // when the new iterator is null or empty, which leaves the field cleared.
        final XIterator<Child3> existing = (XIterator) _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                final Child3 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        // toFirst rewinds the iterator, so it is read from its start whatever position the caller
        // left it at.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final Child3 v = val.next();
                if (v != null) {
                    // With acquire set, each element gets its own acquire before it is added. Set
                    // against the dispose in the replace step, the caller keeps its reference and
                    // the list holds one of its own.
                    if (acquire) {
                        v.acquire();
                    }
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        this._isDirty = true;
    }

    @Override
    @JsonIgnore
    public void setChildArrayFieldFrom(XIterator<Child3> val) {
        setChildArrayFieldFrom(val, false);
    }

    @Override
    @JsonIgnore
    public void lendChildArrayFieldFrom(XIterator<Child3> val) {
        setChildArrayFieldFrom(val, true);
    }

    @Override
    public void lendChildArrayField(Child3[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setChildArrayField(val);
    }

    @Override
    @JsonProperty("childArrayField")
    public void addChildArrayField(Child3 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is ignored silently, and the object is not marked dirty.
        if (val == null) {
            return;
        }

        _fldChildArrayField.addValue(val);
        this._isDirty = true;
    }

    @Override
    @JsonProperty("childArrayField")
    public void lendChildArrayField(Child3 val) {
        // Unlike the array form, this adds first and acquires after. A null value is ignored by
        // addChildArrayField and is not acquired here either.
        addChildArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    @JsonIgnore
    public Child2 childArrayField(Child3[] val) {
        setChildArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Child3[] getChildArrayField() {
        return getChildArrayFieldEmptyIfNull();
    }
}
