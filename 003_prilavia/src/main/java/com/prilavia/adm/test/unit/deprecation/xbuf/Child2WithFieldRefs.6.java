package com.prilavia.adm.test.unit.deprecation.xbuf;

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
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@Deprecated
@AdmGenerated(encoding = "Xbuf", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", compatLevel = "4.1.0", admVersion = "Unknown Version")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 1102)
@JsonPropertyOrder(value = {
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
        "childArrayField"
})
public final class Child2WithFieldRefs implements IXbufDesyncer, UtlPool.Item<Child2WithFieldRefs>, IChild2WithFieldRefs {
    // Shared, stateless receiver for child list iteration: a value that was desynced while being
    // iterated is disposed once it has been handed out, so a temporary decoded child is never
    // leaked.
    private static final XbufListField.IteratedValueNotificationReceiver<Child3> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child3>() {
        @Override
        public final void handleIteratedValue(Child3 value, boolean wasDesyncd) {
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };
    private boolean _isDirty;
    private boolean readOnly;
    // Fields and value buffers
    private final XbufStringField _fldStringField;
    private static final class Factory implements UtlPool.Factory<Child2WithFieldRefs> {
        @Override
        public final Child2WithFieldRefs createItem(Object hint) {
            // Pooled instances are always built with the class's initial backing buffer size.
            return new Child2WithFieldRefs(Child2WithFieldRefs.initialBackingBufferSize);

        }

        @Override
        public final Child2WithFieldRefs[] createItemArray(int size) {
            return new Child2WithFieldRefs[size];
        }
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Every mutator checks this flag first, so a read-only node throws before any state
        // changes.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final<T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Returns null when no value is set. The factory is called only when there is a value to
        // copy.
        if (_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // Both a null reference and an XString whose isNull() is true clear the field instead of
        // storing an empty value.
        if (val == null || val.isNull()) {
            _fldStringField.clearValue();
        } else {
            _fldStringField.setValueFrom(val);

        }
        _isDirty = true;

    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        _fldStringField.getValueTo(val);

    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();

    }
    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // Unlike the XString overload, a null source is rejected rather than treated as a clear.
        if (val == null) { throw new IllegalArgumentException("val cannot be null"); }
        this._fldStringField.setValueFrom(val);
        _isDirty = true;

    }
    @JsonIgnore
    public final XbufStringField getStringFieldField() {
        return this._fldStringField;
    }
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringField();

    }
    @Override
    @JsonIgnore
    public final<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getStringFieldTo(factory);

    }
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) { throw new ERogFieldNotSetException("Field has not been set"); }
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
    public final String getStringField(String defaultIfNotSet) {
        return (hasStringField() ? getStringField() : defaultIfNotSet);

    }
    @Override
    @JsonIgnore
    public final<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) { return defaultIfNotSet; }
        return getStringFieldTo(factory);

    }
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When unset, the target receives the default's value rather than being left
            // unchanged.
            val.setValue(defaultIfNotSet);

        }
    }
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return (hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet);

    }
    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }
    // Clearing skips the read-only check that the setters perform, but it still marks the node
    // dirty.
    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;

    }
    public final static int getStringArrayFieldFieldId() {
        return 39;

    }
    private final XbufStringListField _fldStringArrayField;
    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The list field is created with the field id 39, matching getStringArrayFieldFieldId, and
        // nulls are rejected under the Throw policy.
        return XbufStringListField.createFieldBuffer((short) 39, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // The old values are always cleared, so a null or empty array leaves the field unset.
        // Because the getter then returns null, the NON_EMPTY inclusion omits the property from
        // JSON.
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);

        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);

        }
        _isDirty = true;

    }
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        this._fldStringArrayField.addValue(val);
        _isDirty = true;

    }
    @JsonIgnore
    public final Child2WithFieldRefs stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // Returns null when the list was never set, which is distinct from a set-but-empty list.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() == null) { return null; }
        return _fldStringArrayField.getValuesAsArray();
    }
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // When unset, the field's own array view is returned instead of null.
        return (val != null ? val : _fldStringArrayField.getValuesAsArray());
    }
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();

    }
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;

    }
    public final static int getDateArrayFieldFieldId() {
        return 43;

    }
    private final XbufVariableDateListField _fldDateArrayField;
    public static final XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The list field is created with the field id 43, matching getDateArrayFieldFieldId, and
        // nulls are rejected under the Throw policy.
        return XbufVariableDateListField.createFieldBuffer((short) 43, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // Same clear-then-set rule as the string list: a null or empty array leaves the field
        // unset.
        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);

        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);

        }
        _isDirty = true;

    }
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        this._fldDateArrayField.addValue(val);
        _isDirty = true;

    }
    @JsonIgnore
    public final Child2WithFieldRefs dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() == null) { return null; }
        return _fldDateArrayField.getValuesAsArray();
    }
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // The shared empty constant is returned when unset, so callers must not write into it.
        return (val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY);
    }
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();

    }
    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;

    }
    public final static int getCurrencyArrayFieldFieldId() {
        return 47;

    }
    private final XbufCurrencyListField _fldCurrencyArrayField;
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // Same clear-then-set rule as the string list: a null or empty array leaves the field
        // unset.
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);

        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);

        }
        _isDirty = true;

    }
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        this._fldCurrencyArrayField.addValue(val);
        _isDirty = true;

    }
    @JsonIgnore
    public final Child2WithFieldRefs currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() == null) { return null; }
        return _fldCurrencyArrayField.getValuesAsArray();
    }
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return (val != null ? val : _fldCurrencyArrayField.getValuesAsArray());
    }
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();

    }
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;

    }
    public final static int getChildFieldFieldId() {
        return 50;

    }
    private final Child3.Field _fldChildField;
    @Override
    @JsonProperty("child3Field")
    public final void setChildField(Child3 val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        Child3 existing = getChildField();
        // The current child is disposed only when a different instance replaces it. Setting the
        // same child again must not dispose it, because it stays held by this field.
        if (existing != null && val != existing) {
            existing.dispose();

        }
        if (val != null) {
            this._fldChildField.setValue(val);
        } else {
            _fldChildField.clearValue();

        }
        _isDirty = true;
    }
    @Override
    public final void lendChildField(Child3 val) {
        // The caller keeps its own reference, so the child is acquired before setChildField stores
        // it. After that the field's later dispose releases only the field's share.
        if (val != null) { val.acquire(); }
        setChildField(val);
    }
    @JsonIgnore
    public final Child2WithFieldRefs childField(Child3 val) {
        setChildField(val);
        return this;
    }
    @Override
    @JsonProperty("child3Field")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Child3 getChildField() {
        return _fldChildField.getValue();
    }
    @JsonIgnore
    @Override
    public final void getChildFieldTo(Child3 to) {
        // When unset, the target is cleared rather than left with stale content.
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    @Override
    public final Child3 takeChildField() {
        // Hands out an extra reference. The field keeps its own, so the caller must dispose the
        // returned child separately.
        Child3 val = getChildField();
        if (val != null) { val.acquire(); }
        return val;
    }
    @Override
    @JsonIgnore
    public final Child3 getChildFieldOrThrow() {
        if (!hasChildField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return getChildField();
    }
    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(Child3 val) {
        if (!hasChildField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        getChildFieldTo(val);
    }
    @JsonIgnore
    @Override
    public final Child3 takeChildFieldOrThrow() {
        if (!hasChildField()) { throw new ERogFieldNotSetException("Field has not been set"); }
        return takeChildField();
    }
    @Override
    @JsonIgnore
    public final Child3 getChildField(Child3 defaultIfNotSet) {
        return (hasChildField() ? getChildField() : defaultIfNotSet);
    }
    @Override
    @JsonIgnore
    public Child3 takeChildField(Child3 defaultIfNotSet) {
        return (hasChildField() ? takeChildField() : defaultIfNotSet);

    }
    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();

    }
    @Override
    public final void clearChildField() {
        // The held child is disposed before the field forgets it. Unlike the setters, this method
        // performs no read-only check.
        Child3 existing = getChildField();
        if (existing != null) {
            existing.dispose();

        }
        _fldChildField.clearValue();
        _isDirty = true;

    }
    public final static int getChildArrayFieldFieldId() {
        return 51;

    }
    private final Child3.ListField _fldChildArrayField;
    @Override
    @JsonProperty("child3ArrayField")
    public final void setChildArrayField(Child3[] val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // Every element still held is disposed before the list is cleared, because the list is
        // about to drop its reference and a child left undisposed would never be returned. The
        // same dispose-then-clear order is used in setChildArrayFieldFrom and
        // clearChildArrayField.
        XIterator<Child3> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) { v.dispose(); }
            }
        }
        _fldChildArrayField.clearValue();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                // Null elements are dropped, not stored. For example, {a, null, b} yields a
                // two-element list.
                if (val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);

                }
            }
        }
        _isDirty = true;
    }
    // Shared body of the set and lend variants. The acquire flag decides whether each stored child
    // gets an extra reference for the caller.
    private final void setChildArrayFieldFrom(XIterator<Child3> val, boolean acquire) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        XIterator<Child3> existing = _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child3 v = existing.next();
                if (v != null) { v.dispose(); }

            }
        }
        _fldChildArrayField.clearValue();
        // Calling toFirst rewinds the source iterator, so a partly consumed iterator is still
        // copied from its start. An empty or null source leaves the list cleared but marked dirty.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child3 v = val.next();
                if (v != null) {
                    // When lending, each non-null element is acquired, so the caller's reference
                    // survives when this list later disposes its elements. Null elements are
                    // skipped and never stored.
                    if (acquire) { v.acquire(); }
                    _fldChildArrayField.addValue(v);

                }
            }
        }
        _isDirty = true;

    }
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(XIterator<Child3> val) {
        setChildArrayFieldFrom(val, false);
    }
    @JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(XIterator<Child3> val) {
        setChildArrayFieldFrom(val, true);
    }
    @Override
    public final void lendChildArrayField(Child3[] val) {
        // All non-null elements are acquired before setChildArrayField stores them. Each caller
        // reference then outlives the list's later dispose.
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
    @JsonProperty("child3ArrayField")
    public final void addChildArrayField(Child3 val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // A null child is silently ignored. The dirty flag is not set for it.
        if (val == null) { return; }
        this._fldChildArrayField.addValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("child3ArrayField")
    public final void lendChildArrayField(Child3 val) {
        // Unlike lendChildField(Child3), the add happens first and the acquire second. A null
        // value is ignored by both steps, so nothing is acquired for it.
        addChildArrayField(val);
        if (val != null) { val.acquire(); }
    }
    @JsonIgnore
    public final Child2WithFieldRefs childArrayField(Child3[] val) {
        setChildArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("child3ArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChildArrayField() {
        if (_fldChildArrayField.getValuesOrNullIfNotSet() == null) { return null; }
        return _fldChildArrayField.getValuesAsArray();
    }
    @Override
    public final Child3[] getChildArrayFieldEmptyIfNull() {
        Child3[] val = getChildArrayField();
        return (val != null ? val : _fldChildArrayField.getValuesAsArray());
    }
    @Override
    public final XIterator<Child3> getChildArrayFieldIterator() {
        // The iterator reports each value with a flag saying whether it was desynced. When the
        // flag is set, the receiver disposes the value, so the caller gets no lasting reference
        // from iteration.
        return _fldChildArrayField.getValueIterator(false, _ivnrChildArrayField);
    }
    // Each non-null returned element is acquired. The caller owns those references in addition to
    // the list's.
    @Override
    public final Child3[] takeChildArrayField() {
        Child3[] val = getChildArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] != null) {
                    val[i].acquire();

                }
            }
        }
        return val;
    }
    @Override
    public final void clearChildArrayField() {
        XIterator<Child3> iterator = _fldChildArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                Child3 v = iterator.next();
                if (v != null) { v.dispose(); }

            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;

    }
    // Set by every mutator in this class. Nothing in this class ever resets it.
    public final boolean isDirty() {
        return _isDirty;
    }

}
