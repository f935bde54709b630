package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableLongListField;

/**
 * Node type with generated Xbuf-backed fields. Every mutator shown rejects calls when readOnly is
 * set, records the previous value through recordFieldUpdate, then marks the node dirty. JSON
 * property order follows the JsonPropertyOrder list below.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField",
        "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey",
        "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField",
        "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField",
        "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    // Field holders are created once and never replaced. Setting or clearing a field changes the
    // holder's contents, not the reference.
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufStringField _fldPooledStringField;

    // Set to true by every setter, adder and clear. No code here resets it.
    private boolean _isDirty;

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        // The readOnly check comes before recordFieldUpdate, so a rejected call leaves no update
        // record and no change.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The prior value is recorded before clearValue runs, because once the field is cleared
        // getLongArrayField would return null and the old contents could no longer be captured.
        recordFieldUpdate(35L, getLongArrayField());
        _fldLongArrayField.clearValue();
        // Clearing first means a null or empty iterator leaves the field unset, so the getter
        // returns null rather than an empty array. toFirst rewinds the iterator, so one that was
        // already partly read is still copied from its first element.
        if (val != null && val.toFirst().hasNext()) {
            _fldLongArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The whole array as it stood before the append is recorded, so each add records the full
        // prior contents.
        recordFieldUpdate(35L, getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        // Null means the field is unset. With NON_EMPTY, JSON output omits the property both when
        // it is unset and when it is empty.
        return (_fldLongArrayField.getValuesOrNullIfNotSet() != null) ? _fldLongArrayField.getValuesAsArray() : null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        // When the field is unset, the runtime's empty long array constant is returned instead of
        // null.
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    public final void clearLongArrayField() {
        // Clears skip the readOnly check and record no prior value. They only empty the holder and
        // set _isDirty.
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        // This id must equal the short passed to createFieldBuffer below. 32731 fits in a short
        // because it is no more than 32767, so the cast keeps the value.
        return 32731;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.<Child1> createFieldBuffer((short) 32731, initialBufferLength,
                isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This compares references, not contents. An array with the same elements as the current
        // value is still recorded as an update.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(36L, getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        // An empty array is treated like null: the field stays cleared and the getter returns
        // null.
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(36L, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(36L, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) ? _fldFloatArrayField.getValuesAsArray() : null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        // This id must match the short passed in createDoubleArrayFieldFieldBuffer.
        return 32729;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.<Child1> createFieldBuffer((short) 32729, initialBufferLength,
                isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(37L, getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(37L, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(37L, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) ? _fldDoubleArrayField.getValuesAsArray() : null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    public static final int getStringFieldFieldId() {
        return 32728;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.lang.String existing = getStringField();
        // A change is recorded only when the value really differs: null against non-null, or
        // unequal content by equals. Null to null and equal strings record nothing, but the store
        // and _isDirty still happen.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        // Null clears the field instead of storing a null, so hasStringField reports false
        // afterwards.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringField(java.lang.String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An absent, uninitialized or null-valued XString is treated as a clear by delegating to
        // setStringField(null). That call makes its own readOnly check and sets _isDirty.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((java.lang.String) null);
        } else {
            // Only immutable values may be lent. A mutable one is rejected before any update is
            // recorded, leaving the field unchanged.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            XString existing = _fldStringField.getRawValue();
            // Reference comparison: lending the same instance that is already held records
            // nothing, but it is still stored and _isDirty is set.
            if (val != existing) {
                recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
            }
            _fldStringField.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldStringField.getRawValue();
        // A change is recorded when there is no prior value or when the stored text parses to a
        // different number. For example, a stored "42" with val 42 records nothing, while val 43
        // records "42" to "43". The value is still written and _isDirty set either way.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if (_fldStringField.hasValue()) {
            // Returns null when unset rather than an empty target. A new target is created only
            // when a value exists.
            T to = factory.create(false);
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
        // Both a null reference and an XString holding null clear the field. The update is
        // recorded against the prior value before the clear.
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
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return _fldStringField.getRawValue();
    }

    @JsonIgnore
    public final void setStringFieldFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the other string setters, null is rejected here instead of clearing the field.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        java.lang.String existing = getStringField();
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

    @Override
    @JsonIgnore
    public final java.lang.String getStringFieldOrThrow() {
        // The OrThrow variants let callers tell an unset field apart from a null result, since
        // getStringField returns null when unset.
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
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
    public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
        // The default is returned only when the field is unset, and hasStringField is false after
        // any null or cleared assignment.
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When unset, the caller's XString is given the default's value rather than left
            // unchanged.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32727;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The short 32727 must match getStringArrayFieldFieldId. Null elements in the buffer fall
        // under the Throw null-check policy.
        return XbufStringListField.<Child1> createFieldBuffer((short) 32727, false,
                XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(39L, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<java.lang.String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setStringArrayField, the iterator, add and From variants record the prior array
        // on every call without checking for a change.
        recordFieldUpdate(39L, getStringArrayField());
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(39L, getStringArrayField());
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringArrayField(java.lang.String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        return (_fldStringArrayField.getValuesOrNullIfNotSet() != null) ? _fldStringArrayField.getValuesAsArray() : null;
    }

    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        java.lang.String[] val = getStringArrayField();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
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

    public static final int getPooledStringFieldFieldId() {
        return 32726;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.lang.String existing = getPooledStringField();
        // Same change rule as setStringField: equal content or null to null records nothing, but
        // the value is still stored.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxPooledStringField, existing, val);
        }
        if (val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 pooledStringField(java.lang.String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An absent, uninitialized or null-valued XString clears the field through
        // setPooledStringField(null).
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((java.lang.String) null);
        } else {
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
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldPooledStringField.getRawValue();
        // Same numeric comparison as setStringFieldFrom(long): a stored "7" with val 7 records
        // nothing, but the value is rewritten.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            recordFieldUpdate(_idxPooledStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        if (_fldPooledStringField.hasValue()) {
            T to = factory.create(false);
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
        // Null is rejected here rather than treated as a clear, matching
        // setStringFieldFrom(XbufStringField).
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        java.lang.String existing = getPooledStringField();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxPooledStringField, existing, val.getValue());
        }
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

}
