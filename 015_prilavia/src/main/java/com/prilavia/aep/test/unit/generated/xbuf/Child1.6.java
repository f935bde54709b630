package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufRepeatedCharFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDateFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Date;

/**
 * Mutable node whose list and string fields live in xbuf field objects. Every setter first rejects
 * a read-only node, then records the prior value through recordFieldUpdate before changing the
 * field, and finally sets _isDirty. Keep that order: recording after the change would capture the
 * new value instead of the old one.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField",
        "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField",
        "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField",
        "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField",
        "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field",
        "child2ArrayField", "child3Field", "child3ArrayField", "xRogStrKeyField" })
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {
    private final XbufFloatListField _fldFloatArrayField;
    private final XbufDoubleListField _fldDoubleArrayField;
    private final XbufStringField _fldStringField;
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;

    private boolean _isDirty;

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The comparison is by reference. The getter builds a new array on each call, so a
        // caller-supplied array almost always differs and an update is recorded. Only passing null
        // while the field is already unset skips recording.
        if (val != getFloatArrayField()) {
            recordFieldUpdate(24L, getFloatArrayField());
        }
        // The field is cleared before any values are written, so the new contents replace the old
        // rather than appending to them. A null or zero-length array therefore leaves the field
        // unset, and getFloatArrayField then returns null rather than an empty array.
        _fldFloatArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldFloatArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, this always records an update, even when the iterator yields
        // the same values or the field is already unset.
        recordFieldUpdate(24L, getFloatArrayField());
        _fldFloatArrayField.clearValue();
        // toFirst() rewinds the iterator before the emptiness test, so an iterator that was partly
        // consumed is still read from its first element. An empty iterator leaves the field unset,
        // just as a null one does.
        if (val != null && val.toFirst().hasNext()) {
            _fldFloatArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The whole current array is recorded before a single element is appended, so each add
        // copies the existing values. Adding n elements one at a time therefore records n
        // snapshots.
        recordFieldUpdate(24L, getFloatArrayField());
        _fldFloatArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        // A field with no values reads back as null rather than as a zero-length array; the
        // EmptyIfNull variant is the one to use when null is not wanted.
        if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldFloatArrayField.getValuesAsArray();
        }
        return null;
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
        // Clearing never checks readOnly and never calls recordFieldUpdate, unlike every setter
        // and add method in this class.
        _fldFloatArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 34;
    }

    // The buffer is created with the same id (34) that getDoubleArrayFieldFieldId returns, so the
    // two must be changed together. The id passed to recordFieldUpdate (25) is a separate number.
    public final static XbufRepeatedDoubleFieldBuffer createDoubleArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        return XbufDoubleListField.createFieldBuffer((short)34, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDoubleArrayField()) {
            recordFieldUpdate(25L, getDoubleArrayField());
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
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25L, getDoubleArrayField());
        _fldDoubleArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDoubleArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25L, getDoubleArrayField());
        _fldDoubleArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDoubleArrayField.getValuesAsArray();
        }
        return null;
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

    public final static int getStringFieldFieldId() {
        return 35;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getStringField();
        // An update is recorded when the value actually changes: null replacing a non-null value,
        // or a non-null value that is not equals() to the existing one. Setting the same text
        // again records nothing.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxStringField, existing, val);
        }
        if (val != null) {
            // Passing null clears the field, so hasStringField reports false afterwards rather
            // than holding a null value.
            _fldStringField.setValue(val);
        } else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _fldStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null XString is handled as a plain null and delegated to
        // setStringField, which clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            // Only immutable XStrings are accepted. The instance itself is stored rather than its
            // contents, so later changes to a mutable instance would alter this field without
            // recording an update.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            XString existing = _fldStringField.getRawValue();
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
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldStringField.getRawValue();
        // The existing text is parsed as a long for the comparison. If the stored string is not
        // numeric, Long.valueOf throws NumberFormatException before anything is recorded or set.
        // For example, existing "42" with val 42 skips recording, while existing "abc" throws.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()).longValue()) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, String.valueOf(val));
        }
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        if (_fldStringField.hasValue()) {
            // A new instance comes from the factory only when a value is present; an unset field
            // returns null, and the factory is not called at all.
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldStringField.getRawValue();
        // This is a reference comparison. An XString holding the same text as the current value is
        // still recorded as an update.
        if (val != existing) {
            recordFieldUpdate(_idxStringField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        }
        // An XString that is null or reports isNull() clears the field instead of copying from it.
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
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = getStringField();
        // String references are compared with != rather than equals(), so equal text held in
        // distinct String objects is still recorded as an update.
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
    public final boolean hasStringField() {
        return _fldStringField.hasValue();
    }

    @Override
    public final void clearStringField() {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    public final static int getPooledStringFieldFieldId() {
        // This id is outside the range of the other field ids shown here; it is used as is when
        // building this field.
        return 32733;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String existing = getPooledStringField();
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

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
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
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XString existing = _fldPooledStringField.getRawValue();
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue()).longValue()) {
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
        if (this.readOnly) {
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
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        String existing = getPooledStringField();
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

    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    public final static int getStringArrayFieldFieldId() {
        return 36;
    }

    public final static XbufRepeatedStringFieldBuffer createStringArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // The buffer is built with id 36, which must match getStringArrayFieldFieldId. The
        // NullValueCheckPolicy.Throw argument sets how null elements are treated.
        return XbufStringListField.createFieldBuffer((short)36, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getStringArrayField()) {
            recordFieldUpdate(28L, getStringArrayField());
        }
        _fldStringArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldStringArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28L, getStringArrayField());
        _fldStringArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldStringArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with the other add methods, the full current array is captured before the element is
        // appended.
        recordFieldUpdate(28L, getStringArrayField());
        _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldStringArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // When the field is unset, the field object itself supplies the empty array, rather than
        // an AdmRuntime constant as the float, double and date variants use.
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

    public final static int getDateArrayFieldFieldId() {
        return 44;
    }

    public final static XbufRepeatedDateFieldBuffer createDateArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // The buffer is built with id 44, which must match getDateArrayFieldFieldId, and uses the
        // same null-element policy as the string list.
        return XbufVariableDateListField.createFieldBuffer((short)44, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getDateArrayField()) {
            recordFieldUpdate(29L, getDateArrayField());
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
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The update is always recorded, even when the iterator is null or empty; only the write
        // of new values is skipped in that case.
        recordFieldUpdate(29L, getDateArrayField());
        _fldDateArrayField.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            _fldDateArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(29L, getDateArrayField());
        _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldDateArrayField.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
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

    public final static int getCharArrayFieldFieldId() {
        return 46;
    }

    public final static XbufRepeatedCharFieldBuffer createCharArrayFieldFieldBuffer(int initialBufferLength,
            boolean isNative) {
        // The buffer is built with id 46, which must match getCharArrayFieldFieldId.
        return XbufVariableCharListField.createFieldBuffer((short)46, initialBufferLength, isNative);
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with the other array setters, this compares references against a freshly built array,
        // so an update is recorded on nearly every call.
        if (val != getCharArrayField()) {
            recordFieldUpdate(30L, getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if (val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

}
