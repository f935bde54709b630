package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedIntFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedLongFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedShortFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 6)
@JsonPropertyOrder({ "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField",
"currencyArrayField", "childEntityField", "childField", "xRogStrKeyField" })
public final class ChildEntity extends RogContainerNode implements IChildEntity, IXbufDesyncer, IRogJsonizable {
    private boolean _isDirty;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private final XbufVariableLongListField _fldLongArrayField;
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringListField _fldStringArrayField;

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        // Returns null rather than an empty array when the field is unset, so the NON_EMPTY rule
        // above leaves an unset field out of the JSON.
        if (_fldShortArrayField.getValuesOrNullIfNotSet() != null)
            return _fldShortArrayField.getValuesAsArray();
        return null;
    }

    // The buffer is built with the same field id the other array fields use in their static id
    // getters, so it matches this field's wire identity.
    public static final XbufRepeatedShortFieldBuffer createShortArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableShortListField.createFieldBuffer((short) 32743, initialBufferLength, isNative);
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        // Returns a shared empty constant when unset, so callers get no per-call allocation and
        // must not write into the result.
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
        // Read-only nodes reject every setter and adder before any update is recorded or the dirty
        // flag changes.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The prior contents are recorded before clearing, so the recorded old value is what the
        // field held before this call. This is recorded unconditionally, even when the iterator
        // yields the same values.
        recordFieldUpdate(21L, this.getShortArrayField());
        _fldShortArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness test, so a partly consumed iterator
        // is still read from its start. A null or empty iterator leaves the field cleared, and the
        // getter then returns null.
        if (val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each single add records the whole previous array under this field's tag, so n adds
        // produce n update records.
        recordFieldUpdate(21L, this.getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearShortArrayField() {
        // Unlike the setters, clearing checks no read-only flag and records no update; it only
        // marks the node dirty.
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The comparison is by reference, so an equal but distinct array is still recorded as an
        // update. Only passing back the exact array the getter returned skips the record.
        if (val != ChildEntity.this.getShortArrayField()) {
            recordFieldUpdate(21L, this.getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        // A null or zero-length array both leave the field cleared, so a later get returns null,
        // not an empty array.
        if (val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32741;
    }

    public static final XbufRepeatedIntFieldBuffer createIntArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableIntListField.createFieldBuffer((short) 32741, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_fldIntArrayField.getValuesOrNullIfNotSet() != null)
            return _fldIntArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return _fldIntArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same tag on every int-array mutator; the record is taken before the clear so it holds
        // the old contents.
        recordFieldUpdate(22L, this.getIntArrayField());
        _fldIntArrayField.clearValue();
        // Rewinds first; an empty or null iterator leaves the field unset.
        if (val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(22L, this.getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearIntArrayField() {
        _fldIntArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison, as for the short array: equal contents in a new array still record
        // an update.
        if (val != ChildEntity.this.getIntArrayField()) {
            recordFieldUpdate(22L, this.getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        // An empty array is stored as unset, so getIntArrayField returns null afterwards.
        if (val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32739;
    }

    public static final XbufRepeatedLongFieldBuffer createLongArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufVariableLongListField.createFieldBuffer((short) 32739, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_fldLongArrayField.getValuesOrNullIfNotSet() != null)
            return _fldLongArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return _fldLongArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded before clearing, and recorded even when the new values equal the old.
        recordFieldUpdate(23L, this.getLongArrayField());
        _fldLongArrayField.clearValue();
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
        recordFieldUpdate(23L, this.getLongArrayField());
        _fldLongArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearLongArrayField() {
        _fldLongArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; a new array with the same values still records an update.
        if (val != ChildEntity.this.getLongArrayField()) {
            recordFieldUpdate(23L, this.getLongArrayField());
        }
        _fldLongArrayField.clearValue();
        // An empty array clears the field rather than storing zero elements.
        if (val != null && val.length > 0) {
            _fldLongArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32737;
    }

    public static final XbufRepeatedFloatFieldBuffer createFloatArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufFloatListField.createFieldBuffer((short) 32737, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null)
            return _fldFloatArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return _fldFloatArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded before clearing, and recorded even when the new values equal the old.
        recordFieldUpdate(24L, this.getFloatArrayField());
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
        recordFieldUpdate(24L, this.getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearFloatArrayField() {
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; a new array with the same values still records an update.
        if (val != ChildEntity.this.getFloatArrayField()) {
            recordFieldUpdate(24L, this.getFloatArrayField());
        }
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32735;
    }

    public static final XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short) 32735, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null)
            return _fldDoubleArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return _fldDoubleArrayField.getValueIterator();
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded before clearing, and recorded even when the new values equal the old.
        recordFieldUpdate(25L, this.getDoubleArrayField());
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
        recordFieldUpdate(25L, this.getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearDoubleArrayField() {
        _fldDoubleArrayField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; a new array with the same values still records an update.
        if (val != ChildEntity.this.getDoubleArrayField()) {
            recordFieldUpdate(25L, this.getDoubleArrayField());
        }
        _fldDoubleArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldDoubleArrayField.setValues(val);
        }
        _isDirty = true;
    }

    public static final int getStringFieldFieldId() {
        return 32734;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        // Copies the value into the caller's holder instead of allocating a String.
        _fldStringField.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        // Returns the field's own raw holder, not a copy, so callers that keep it see later
        // changes to this field.
        return _fldStringField.getRawValue();
    }

    @Override
    @JsonIgnore
    public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Returns null when unset, so the factory is only called when there is a value to copy.
        if (_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When unset, the caller's holder is overwritten with the default.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    @JsonIgnore
    public final java.lang.String getStringFieldOrThrow() {
        if (!hasStringField()) {
            // The OrThrow variants are the only getters that fail on an unset field; the others
            // return null or a default.
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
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

    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringFieldField() {
        return _fldStringField;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // Records when there is no existing value, or when the existing text parsed as a long
        // differs from val. For val 42 over existing "42" nothing is recorded; the new value is
        // recorded as the decimal text "42".
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()).longValue()) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        // Reference comparison of the holders; the same holder passed back skips the record even
        // if its contents changed.
        if (val != existing) {
            recordFieldUpdate(_idxStringField, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
        }
        // A null holder or one whose value is null clears the field instead of storing an empty
        // value.
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null, uninitialized or null-valued holder is treated as clearing and goes through
        // setStringField(null), which records the change.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((java.lang.String) null);
            return;
        }
        // Only immutable holders may be lent. A mutable one is rejected before any update is
        // recorded or state changes.
        if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        com.prilavia.lang.XString existing = _fldStringField.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxStringField, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
        }
        // Unlike setStringFieldFrom, the holder itself is passed to the field rather than copied
        // with setValueFrom.
        _fldStringField.setValue(val);
        _isDirty = true;
    }

    @Override
    public final void clearStringField() {
        // Checks no read-only flag and records no update; it only marks the node dirty.
        _fldStringField.clearValue();
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity stringField(java.lang.String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final ChildEntity stringField(com.prilavia.lang.XString val) {
        // The XString overload goes through setStringFieldFrom, so a null-valued holder clears the
        // field.
        setStringFieldFrom(val);
        return this;
    }

    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source field is rejected, unlike the String and XString setters where null
        // clears.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = this.getStringField();
        // Compares the two Strings by reference, so equal text held in distinct String objects is
        // still recorded.
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxStringField, existing, val.getValue());
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        java.lang.String existing = ChildEntity.this.getStringField();
        // Records only a real change: null to null or equal text does nothing, while null to a
        // value, a value to null, and differing text are recorded.
        if (val == null && val != existing || val != null && !val.equals(existing)) {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        // A null String clears the field, so hasStringField is false afterwards.
        if (val != null) {
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    public static final int getStringArrayFieldFieldId() {
        return 32733;
    }

    public static final XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // Null elements follow the Throw policy of the string list field.
        return XbufStringListField.createFieldBuffer((short) 32733, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Reference comparison; a new array with the same strings still records an update.
        if (val != ChildEntity.this.getStringArrayField()) {
            recordFieldUpdate(27L, this.getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        // An empty array leaves the field cleared, and the getter then returns null.
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Recorded before clearing, and recorded even when the iterator yields the same strings.
        recordFieldUpdate(27L, this.getStringArrayField());
        _fldStringArrayField.clearValue();
        // toFirst() rewinds the iterator; a null or empty iterator leaves the field unset.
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
        // Each add records the whole previous string array.
        recordFieldUpdate(27L, this.getStringArrayField());
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final ChildEntity stringArrayField(java.lang.String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        // Returns null when unset, so NON_EMPTY leaves it out of the JSON, the same as an empty
        // array.
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null)
            return _fldStringArrayField.getValuesAsArray();
        return null;
    }
}
