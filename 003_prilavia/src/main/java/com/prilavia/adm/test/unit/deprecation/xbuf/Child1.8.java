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
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 1001)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
        "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
        "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField",
        "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField",
        "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField",
        "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
    // Disposes child values that were desynced while being iterated.
    private static final XbufListField.IteratedValueNotificationReceiver<Child2> _ivnrChildArrayField = new XbufListField.IteratedValueNotificationReceiver<Child2>() {
        // wasDesyncd tells whether the value was materialized during iteration. Only those values
        // are disposed here, since values the field already holds keep their own reference.
        @Override
        public final void handleIteratedValue(Child2 value, boolean wasDesyncd) {
            if (wasDesyncd) {
                value.dispose();
            }
        }
    };
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChildField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufStringField _fldXRogStrKeyField;

    private boolean _isDirty;

    @Deprecated
    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Records only when the incoming array is a different reference from the one the getter
        // returns; the getter may build a new array each call.
        if (val != getStringArrayField()) {
            recordFieldUpdate(33L, getStringArrayField());
        }

        _fldStringArrayField.clearValue();
        // Null and zero-length arrays both leave the field unset, so the getter returns null for
        // either.
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The From, add and array-field variants always record an update, even when the content
        // does not change.
        recordFieldUpdate(33L, getStringArrayField());

        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(33L, getStringArrayField());

        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField() {
        // Returns null when the field is unset but an array when it is set, so "unset" and "empty"
        // can be told apart by callers that check for null.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // Falls back to the field's own empty conversion instead of a shared constant.
        String[] val = getStringArrayField();
        return val != null
                ? val
                : _fldStringArrayField.getValuesAsArray();
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final XStringIterator getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    // This clear does not check readOnly, unlike the setters.
    @Deprecated
    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    // The field id is cast to short, so valid ids fit in 16 bits.
    public final static int getDateArrayFieldFieldId() {
        return (short) 0x7FD5;
    }

    @Deprecated
    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // The buffer is built with the Throw null policy, so null dates are rejected rather than
        // stored.
        return XbufVariableDateListField.createFieldBuffer((short) 0x7FD5, false,
                                                           XbufField.NullValueCheckPolicy.Throw,
                                                           initialBufferLength,
                                                           isNative);
    }

    @Deprecated
    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getDateArrayField()) {
            recordFieldUpdate(34L, getDateArrayField());
        }

        _fldDateArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDateArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(34L, getDateArrayField());

        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(34L, getDateArrayField());

        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null
                ? val
                : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final XDateIterator getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Deprecated
    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return (short) 0x7FD3;
    }

    @Deprecated
    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(35L, getCurrencyArrayField());
        }

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCurrencyArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(35L, getCurrencyArrayField());

        _fldCurrencyArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldCurrencyArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(35L, getCurrencyArrayField());

        _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final java.util.Currency[] getCurrencyArrayField() {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
            return (java.util.Currency[]) _fldCurrencyArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null
                ? val
                : (java.util.Currency[]) _fldCurrencyArrayField.getValuesAsArray();
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return (XIterator) _fldCurrencyArrayField.getValueIterator();
    }

    @Deprecated
    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getChildFieldFieldId() {
        return (short) 0x7FD2;
    }

    @Deprecated
    @JsonProperty("childField")
    @Override
    public final void setChildField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The old child is disposed only when it is being replaced by a different instance;
        // setting the same child again keeps it alive and records nothing.
        Child2 existing = getChildField();
        if (existing != null && val != existing) {
            existing.dispose();
        }

        // The update record, the stored value and the dirty flag all change only on a real change,
        // unlike the array setters, which always mark the node dirty.
        if (val != existing) {
            recordFieldUpdate(_idxChildField, existing, val);

            if (val != null) {
                _fldChildField.setValue(val);
            } else {
                _fldChildField.clearValue();
            }
            _isDirty = true;
        }
    }

    // Acquires before delegating, so the caller keeps a reference after the field disposes this
    // child on a later replace or clear.
    @Deprecated
    @Override
    public final void lendChildField(Child2 val) {
        if (val != null) {
            val.acquire();
        }
        setChildField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Deprecated
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Child2 getChildField() {
        return (Child2) _fldChildField.getValue();
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void getChildFieldTo(Child2 to) {
        // When the field is unset, the target is cleared instead of being left unchanged, so it
        // always mirrors this field afterward.
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the child with an extra reference that the caller must release; the field keeps its
    // own reference.
    @Deprecated
    @Override
    public final Child2 takeChildField() {
        Child2 val = getChildField();
        if (val != null) {
            val.acquire();
        }
        return val;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return getChildField();
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        getChildFieldTo(val);
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }

        return takeChildField();
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField()
            ? getChildField()
            : defaultIfNotSet;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField()
            ? takeChildField()
            : defaultIfNotSet;
    }

    @Deprecated
    @Override
    public final boolean hasChildField() {
        return _fldChildField.hasValue();
    }

    @Deprecated
    @Override
    public final void clearChildField() {
        // The child is disposed before the field is cleared. Unlike the setters this method does
        // not check readOnly.
        Child2 existing = getChildField();
        if (existing != null) {
            existing.dispose();
        }

        _fldChildField.clearValue();
        _isDirty = true;
    }

    public final static int getChildArrayFieldFieldId() {
        return (short) 0x7FD1;
    }

    @Deprecated
    @JsonProperty("childArrayField")
    @Override
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Every current child is disposed before the new array is taken, even when the same
        // instances are passed back in, so a caller handing in the existing elements must hold its
        // own reference on them.
        XIterator<Child2> existing = (XIterator) _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child2 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        // The update is recorded only when the incoming array is a different reference; the getter
        // builds a fresh array on each call, so in practice almost any non-null argument is
        // recorded.
        if (val != getChildArrayField()) {
            recordFieldUpdate(37L, getChildArrayField());
        }

        _fldChildArrayField.clearValue();
        // Null elements are skipped, so the stored list can be shorter than the passed array; for
        // example [a, null, b] stores two children.
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldChildArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared body of the set and lend variants. With acquire true each stored child gets an extra
    // reference, so the caller keeps its own after the field later disposes its copy.
    private final void setChildArrayFieldFrom(XIterator<Child2> val,
            boolean acquire) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        XIterator<Child2> existing = (XIterator) _fldChildArrayField.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                Child2 v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }

        recordFieldUpdate(37L, getChildArrayField());

        _fldChildArrayField.clearValue();
        // toFirst rewinds the iterator before use, so a partly consumed iterator still contributes
        // all of its elements.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                Child2 v = val.next();
                if (v != null) {
                    if (acquire) {
                        v.acquire();
                    }
                    _fldChildArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val,
                               false);
    }

    @Deprecated
    @JsonIgnore
    @Override
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val,
                               true);
    }

    @Deprecated
    @Override
    public final void lendChildArrayField(Child2[] val) {
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }

        setChildArrayField(val);
    }

    @Deprecated
    @JsonProperty("childArrayField")
    @Override
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null children are ignored rather than stored, matching the null skipping in
        // setChildArrayField.
        if (val == null) {
            return;
        }

        recordFieldUpdate(37L, getChildArrayField());

        _fldChildArrayField.addValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonProperty("childArrayField")
    @Override
    public final void lendChildArrayField(Child2 val) {
        // The child is added first and acquired after; a null value returns early in
        // addChildArrayField and is never acquired.
        addChildArrayField(val);
        if (val != null) {
            val.acquire();
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Deprecated
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Child2[] getChildArrayField() {
        if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
            return (Child2[]) _fldChildArrayField.getValuesAsArray();
        }
        return null;
    }

    @Deprecated
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        return val != null
                ? val
                : (Child2[]) _fldChildArrayField.getValuesAsArray();
    }

    @Deprecated
    @Override
    public final XIterator<Child2> getChildArrayFieldIterator() {
        // Iteration passes the notification receiver, so children that are desynced while being
        // iterated get disposed, and callers must not keep them past the iteration.
        return (XIterator) _fldChildArrayField.getValueIterator(false,
                                                                _ivnrChildArrayField);
    }

    @Deprecated
    @Override
    public final Child2[] takeChildArrayField() {
        Child2[] val = getChildArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    @Deprecated
    @Override
    public final void clearChildArrayField() {
        // Each stored child is disposed before the list is emptied, so the field gives up its
        // reference on every element.
        XIterator<Child2> iterator = (XIterator) _fldChildArrayField.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                Child2 v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldChildArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getLongMapFieldFieldId() {
        return (short) 0x7FD0;
    }

    @Deprecated
    @Override
    public final ChildEntityLongMap getLongMapField() {
        // The map is created lazily on first read, so this getter never returns null, and reading
        // it can add a child node.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(38L);
        if (val == null) {
            setChild(38L,
                     val = ChildEntityLongMap.create());
        }
        return val;
    }

    public final static int getXRogStrKeyFieldFieldId() {
        return (short) 0x7FFF;
    }

    @JsonProperty("xRogStrKeyField")
    @Override
    public final void setXRogStrKeyField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        String existing = getXRogStrKeyField();
        // Records only a real change in value, compared with equals; null to null is not recorded.
        // The value is still rewritten and the node is marked dirty either way.
        if((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxXRogStrKeyField, existing, val);
        }

        if (val != null) {
            _fldXRogStrKeyField.setValue(val);
        } else {
            _fldXRogStrKeyField.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getXRogStrKeyField() {
        return _fldXRogStrKeyField.getValue();
    }

    @JsonIgnore
    @Override
    public final void lendXRogStrKeyField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Null, uninitialized or null-valued XStrings all clear the field through the String
        // setter.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setXRogStrKeyField(((String) null));
            return;
        }

        // Only immutable XStrings are stored by reference, because a mutable one could change
        // after it has been stored.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }

        XString existing = _fldXRogStrKeyField.getRawValue();
        // Changes are detected by reference here, so an equal but distinct XString is still
        // recorded as an update.
        if(val != existing) {
            recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        
        _fldXRogStrKeyField.setValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override
    public final void setXRogStrKeyFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        XString existing = _fldXRogStrKeyField.getRawValue();
        // Parses the stored string as a long to compare it with the new value; a stored value that
        // is not numeric makes Long.valueOf throw NumberFormatException. The comparison unboxes
        // the Long, so it compares numbers, not references.
        if(existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKeyField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        
        _fldXRogStrKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    @Override 
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        // Returns null when unset. Otherwise it returns a new XString from the factory that holds
        // a copy of the value.
        if (_fldXRogStrKeyField.hasValue()) {
            T to = (T) factory.create(false);
            _fldXRogStrKeyField.getValueTo(to);
            return to;
        }
        return null;
    }

}
