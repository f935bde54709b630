package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
@JsonPropertyOrder({
"xRogType",
"enumField",
"enumWithZeroField",
"booleanField",
"byteField",
"shortField",
"intField",
"longField",
"floatField",
"doubleField",
"dateField",
"charField",
"currencyField",
"enumArrayField",
"enumWithZeroArrayField",
"booleanArrayField",
"byteArrayField",
"shortArrayField",
"intArrayField",
"longArrayField",
"floatArrayField",
"doubleArrayField",
"stringField",
"pooledStringField",
"stringArrayField",
"dateArrayField",
"charArrayField",
"currencyArrayField",
"child2Field",
"child2ArrayField",
"child3Field",
"child3ArrayField",
"xRogStrKeyField"
})
@SuppressWarnings("deprecation")
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable
{
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    // Set by every mutator, including clears and unchanged writes, so it marks that a write
    // happened rather than that a value differs.
    private boolean _isDirty;

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return _fldBooleanField.getValue();
    }
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        // Every setter checks readOnly before anything else, so a read-only node throws without
        // recording an update or touching the field.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        boolean existing = getBooleanField();
        // An update is recorded only when the value differs, but the value is copied and the node
        // is marked dirty regardless.
        if (val.getValue() != existing) recordFieldUpdate(_idxBooleanField, (existing), (val.getValue()));
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }
    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }
    @Override
    public final void clearBooleanField() {
        // Clearing skips the readOnly check and records no field update, yet still marks the node
        // dirty.
        _fldBooleanField.clearValue();
        _isDirty = true;
    }
    public static final int getByteFieldFieldId() { return 23; }
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte existing = getByteField();
        if (val != existing) recordFieldUpdate(_idxByteField, (existing), (val));
        _fldByteField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        byte existing = getByteField();
        if (val.getValue() != existing) recordFieldUpdate(_idxByteField, (existing), (val.getValue()));
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }
    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }
    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }
    public static final int getShortFieldFieldId() { return 25; }
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getShortField();
        if (val != existing) recordFieldUpdate(_idxShortField, (existing), (val));
        _fldShortField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getShortField();
        if (val.getValue() != existing) recordFieldUpdate(_idxShortField, (existing), (val.getValue()));
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }
    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }
    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }
    public static final int getIntFieldFieldId() { return 27; }
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int existing = getIntField();
        if (val != existing) recordFieldUpdate(_idxIntField, (existing), (val));
        _fldIntField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return _fldIntField.getValue();
    }
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        int existing = getIntField();
        if (val.getValue() != existing) recordFieldUpdate(_idxIntField, (existing), (val.getValue()));
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }
    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }
    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }
    public static final int getLongFieldFieldId() { return 29; }
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = getLongField();
        if (val != existing) recordFieldUpdate(_idxLongField, (existing), (val));
        _fldLongField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        long existing = getLongField();
        if (val.getValue() != existing) recordFieldUpdate(_idxLongField, (existing), (val.getValue()));
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }
    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }
    @Override
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }
    public static final int getFloatFieldFieldId() { return 31; }
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float existing = getFloatField();
        // Because the comparison uses !=, a NaN value is always seen as changed, and 0.0f against
        // -0.0f is seen as unchanged and so is not recorded.
        if (val != existing) recordFieldUpdate(_idxFloatField, (existing), (val));
        _fldFloatField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        float existing = getFloatField();
        if (val.getValue() != existing) recordFieldUpdate(_idxFloatField, (existing), (val.getValue()));
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }
    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }
    @Override
    public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }
    public static final int getDoubleFieldFieldId() { return 33; }
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        double existing = getDoubleField();
        // The same floating point comparison applies: NaN always records an update, while 0.0 and
        // -0.0 are treated as equal.
        if (val != existing) recordFieldUpdate(_idxDoubleField, (existing), (val));
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }
    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        double existing = getDoubleField();
        if (val.getValue() != existing) recordFieldUpdate(_idxDoubleField, (existing), (val.getValue()));
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }
    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }
    @Override
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }
    public static final int getDateFieldFieldId() { return 43; }
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // getDateField may return null when the field is unset, so the comparison below handles a
        // null existing value.
        Date existing = getDateField();
        // The change is recorded with the Date the caller passed, even a pre-epoch one that is
        // then stored as unset, so the recorded new value and the stored state can differ.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxDateField, (existing), (val));
        // dates before the epoch are stored as unset
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _fldDateField.getValue();
    }
    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An unset field's timestamp is compared against the new one; the recorded values below
        // map any negative timestamp to null.
        long existing = getDateFieldAsTimestamp();
        // Negative timestamps are recorded as null rather than as a Date, matching the clear that
        // follows, so a change record never carries a pre-epoch Date from this path.
        if (val != existing) recordFieldUpdate(_idxDateField, ((existing >= 0) ? new Date(existing) : null), ((val >= 0) ? new Date(val) : null));
        // A negative timestamp clears the field instead of storing it, which keeps this setter
        // consistent with setDateField's rule that dates before the epoch are unset.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        return _fldDateField.getValueAsTimestamp();
    }
    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Date existing = getDateField();
        // This compares Date references rather than calling equals, so two equal dates held in
        // different objects are still recorded as an update.
        if (val.getValue() != existing) recordFieldUpdate(_idxDateField, (existing), (val.getValue()));
        _fldDateField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField() {
        return _fldDateField;
    }
    @Override
    public final boolean hasDateField() {
        return _fldDateField.hasValue();
    }
    @Override
    public final void clearDateField() {
        _fldDateField.clearValue();
        _isDirty = true;
    }
    public static final int getCharFieldFieldId() { return 45; }
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char existing = getCharField();
        if (val != existing) recordFieldUpdate(_idxCharField, (existing), (val));
        _fldCharField.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        char existing = getCharField();
        if (val.getValue() != existing) recordFieldUpdate(_idxCharField, (existing), (val.getValue()));
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }
    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }
    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }
    public static final int getCurrencyFieldFieldId() { return 47; }
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency existing = getCurrencyField();
        // The null test comes first so equals is only called on a non-null value; clearing an
        // already unset currency records nothing.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxCurrencyField, (existing), (val));
        // A null currency clears the field rather than being stored, so hasCurrencyField reports
        // false afterwards.
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _fldCurrencyField.getValue();
    }
    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Currency existing = getCurrencyField();
        // Currency is compared by reference here, unlike setCurrencyField which uses equals, so
        // whether an update is recorded can differ between the two setters for the same value.
        if (val.getValue() != existing) recordFieldUpdate(_idxCurrencyField, (existing), (val.getValue()));
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField() {
        return _fldCurrencyField;
    }
    @Override
    public final boolean hasCurrencyField() {
        return _fldCurrencyField.hasValue();
    }
    @Override
    public final void clearCurrencyField() {
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }
    public static final int getEnumArrayFieldFieldId() { return 18; }    
    // Builds a standalone buffer for repeated enum values using the same field id and adapter as
    // enumArrayField.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
            (short)18, 
            false, 
            XbufField.NullValueCheckPolicy.Ignore, 
            initialBufferLength, 
            isNative,
            _adpEnumArrayField
        );
    }
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Nothing is recorded, stored or marked dirty when both the incoming array and the current
        // values are empty, so setting null or an empty array on an empty field is a no-op.
        if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
            // The whole previous array is recorded before it is replaced, so the old contents must
            // be read before setValues or clearValue runs.
            recordFieldUpdate(17L, getEnumArrayField());
            // Both null and a zero-length array end up as a clear, so neither is stored as an
            // empty list.
            if (val != null && val.length > 0) {
                _fldEnumArrayField.setValues(val);
            } else {
                _fldEnumArrayField.clearValue();
            }
            _isDirty = true;
        }

    }
    @Override
      @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val){
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike setEnumArrayField, this records an update and marks the node dirty even when the
        // field is already empty and the iterator yields nothing.
        recordFieldUpdate(17L, getEnumArrayField());
        if(val != null) {
        _fldEnumArrayField.setValuesFrom(val);
        }
        else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }
    @Override
      @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The prior array is recorded on every add, so repeated adds record one update each with
        // the array as it stood before that add.
        recordFieldUpdate(17L, getEnumArrayField());
        // A null element is handed to addValue unchecked; the field buffer is created with
        // NullValueCheckPolicy.Ignore.
        _fldEnumArrayField.addValue(val);
            _isDirty = true;
    }
    @Override
      @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The same empty-to-empty short-circuit as setEnumArrayField applies, so an empty or null
        // list on an empty field changes nothing.
        if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
            // The old array is captured before clearEnumArrayField runs, because after the clear
            // there is nothing left to record.
            recordFieldUpdate(17L, getEnumArrayField());
            // Clearing first makes the list replace the current values rather than append to them.
            clearEnumArrayField();
            if (val != null && val.size() > 0) { 
                for (int i = 0; i < val.size(); i++){
                    _fldEnumArrayField.addValue(val.get(i));
                }
            }
            _isDirty = true;
        }

    }
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // An empty field is reported as null rather than a zero-length array, which is why setters
        // treat null and empty alike and why NON_EMPTY leaves it out of JSON.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return (Enumeration[])_fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

}
