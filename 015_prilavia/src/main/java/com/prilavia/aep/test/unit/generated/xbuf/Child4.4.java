package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Annotations tie this type to its factory and type id and fix the order in which Jackson writes
 * the JSON properties.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 107)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "xRogLongKeyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child1Field", "child2Field", "child2ArrayField" })
public final class Child4 extends RogContainerNode implements IChild4, IXbufDesyncer, IRogJsonizable {
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufVariableCharField _fldCharField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableLongField _fldXRogLongKeyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<EnumerationWithZero> _fldEnumWithZeroArrayField;

    // Set by every setter, adder and clear method on this node; nothing in this class ever sets it
    // back to false.
    private boolean _isDirty;

    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)  {
        // Checked before anything else so a rejected call neither records an update nor changes
        // the value.
        if (readOnly) throw new IllegalStateException("node is read only");
        // The old value is read before the write so the recorded update holds both the previous
        // and the new value.
        int existing = getIntField();
         // An update is recorded only when the value actually differs. The write and the dirty
         // flag below still happen either way.
         if (val != existing) recordFieldUpdate(_idxIntField, existing, val); 
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()  {
        return _fldIntField.getValue();
    }

    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source is rejected before any read, so no partial update can be recorded.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        int existing = getIntField();
         if (val.getValue() != existing) recordFieldUpdate(_idxIntField, existing, val.getValue()); 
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
    public final void setLongField(long val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = getLongField();
         if (val != existing) recordFieldUpdate(_idxLongField, existing, val); 
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()  {
        return _fldLongField.getValue();
    }

    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        long existing = getLongField();
         if (val.getValue() != existing) recordFieldUpdate(_idxLongField, existing, val.getValue()); 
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
    public final void setFloatField(float val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        float existing = getFloatField();
         // Float comparison with != treats NaN as unequal to itself, so setting NaN always records
         // an update. 0.0f and -0.0f compare equal, so switching between them records nothing.
         if (val != existing) recordFieldUpdate(_idxFloatField, existing, val); 
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField()  {
        return _fldFloatField.getValue();
    }

    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        float existing = getFloatField();
         if (val.getValue() != existing) recordFieldUpdate(_idxFloatField, existing, val.getValue()); 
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
    public final void setDoubleField(double val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        double existing = getDoubleField();
         // As with the float field, NaN always records an update, and switching between 0.0 and
         // -0.0 does not.
         if (val != existing) recordFieldUpdate(_idxDoubleField, existing, val); 
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField()  {
        return _fldDoubleField.getValue();
    }

    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        double existing = getDoubleField();
         if (val.getValue() != existing) recordFieldUpdate(_idxDoubleField, existing, val.getValue()); 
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
    public final void setDateField(Date val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date existing = getDateField();
         // Null-aware inequality: going from null to a date, from a date to null, or to a date
         // that is not equal records an update. Null to null records nothing.
         if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxDateField, existing, val); 
         // Only non-null dates at or after the epoch are stored. Null, or a date such as new
         // Date(-1), clears the field instead, even though the update above was recorded with the
         // given Date.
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
    public final Date getDateField()  {
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = getDateFieldAsTimestamp();
         // Negative timestamps stand for "no date" on both sides of the recorded update. For
         // example, changing -5 to 1000 records null to new Date(1000).
         if (val != existing) recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null, val >= 0 ? new Date(val) : null); 
         // Same rule as setDateField: a negative timestamp clears the field rather than storing
         // it.
         if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
         } else {
            _fldDateField.clearValue();
         }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp()  {
        return _fldDateField.getValueAsTimestamp();
    }

    @JsonIgnore
    public final void setDateFieldFrom(XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Date existing = getDateField();
         // The old value is captured before setValueFrom overwrites it.
         if (val.getValue() != existing) recordFieldUpdate(_idxDateField, existing, val.getValue()); 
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
    public final void setCharField(char val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        char existing = getCharField();
         if (val != existing) recordFieldUpdate(_idxCharField, existing, val); 
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()  {
        return _fldCharField.getValue();
    }

    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        char existing = getCharField();
         if (val.getValue() != existing) recordFieldUpdate(_idxCharField, existing, val.getValue()); 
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
    public final void setCurrencyField(Currency val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency existing = getCurrencyField();
         // Same null-aware comparison as setDateField. Passing null records the change and then
         // clears the field.
         if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxCurrencyField, existing, val); 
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
    public final Currency getCurrencyField()  {
        return _fldCurrencyField.getValue();
    }

    @JsonIgnore
    public final void setCurrencyFieldFrom(XbufCurrencyField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Currency existing = getCurrencyField();
         if (val.getValue() != existing) recordFieldUpdate(_idxCurrencyField, existing, val.getValue()); 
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

    // 32767 is Short.MAX_VALUE, the largest id a short can hold.
    public static final int getXRogLongKeyFieldFieldId() { return 32767; }

    @Override
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(long val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = getXRogLongKeyField();
         if (val != existing) recordFieldUpdate(_idxXRogLongKeyField, existing, val); 
        _fldXRogLongKeyField.setValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("xRogLongKeyField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKeyField()  {
        return _fldXRogLongKeyField.getValue();
    }

    @JsonIgnore
    public final void setXRogLongKeyFieldFrom(XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        long existing = getXRogLongKeyField();
         if (val.getValue() != existing) recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue()); 
        _fldXRogLongKeyField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getXRogLongKeyFieldField() {
        return _fldXRogLongKeyField;
    }

    @Override
    public final boolean hasXRogLongKeyField() {
        return _fldXRogLongKeyField.hasValue();
    }

    @Override
    public final void clearXRogLongKeyField() {
        _fldXRogLongKeyField.clearValue();
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId() { return 18; }

    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The (short)18 id here matches getEnumArrayFieldFieldId, so buffers built by this method
        // carry the same field id as the node's field.
        return XbufRepeatedEnumFieldBuffer.<Enumeration>createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Replacing an empty list with null or an empty array changes nothing, so the method
        // returns without recording an update or touching the dirty flag.
        if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) {
            return;  // no-op
        }
        // The current contents are captured as an array, or null when empty, before the list is
        // overwritten, so the recorded old value is the prior state.
        recordFieldUpdate(18L, getEnumArrayField());
        // A null or empty array clears the field, so afterwards the getter reports null rather
        // than an empty array.
        if (val != null && val.length > 0) 
            _fldEnumArrayField.setValues(val);
        else 
            _fldEnumArrayField.clearValue();
        _isDirty=true;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike setEnumArrayField there is no empty-to-empty shortcut here: an update is always
        // recorded and the node is always marked dirty.
        recordFieldUpdate(18L, getEnumArrayField());
        if (val != null) 
            _fldEnumArrayField.setValuesFrom(val);
        else 
            _fldEnumArrayField.clearValue();
        _isDirty=true;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The prior contents are recorded before the append, so the recorded old value leaves out
        // the added element.
        recordFieldUpdate(18L, getEnumArrayField());
        _fldEnumArrayField.addValue(val);
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same no-op rule as setEnumArrayField for a null or empty list when the field is already
        // empty.
        if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) {
            return;  // no-op
        }
        recordFieldUpdate(18L, getEnumArrayField());
        // The field is cleared first and then filled one element at a time, so the result holds
        // exactly the list's elements in list order.
        clearEnumArrayField();
        if (val != null && val.size() > 0) 
            for (int i = 0; i < val.size(); i++) _fldEnumArrayField.addValue(val.get(i));
        _isDirty=true;
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // An empty field returns null rather than a zero-length array; with NON_EMPTY, the JSON
        // output then leaves this property out.
        if (_fldEnumArrayField.getValues().size() > 0)
            return _fldEnumArrayField.getValuesAsArray();
        return null;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        // For callers that want to iterate without a null check, this returns the shared
        // Enumeration.EMPTY_ARRAY when the field is empty.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A new list is built on every call and filled by iterating the field. An empty field
        // yields an empty list, never null.
        XIndexedList<Enumeration> rc =  new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) rc.add(it.next());
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty=true;
    }

    public static final int getEnumWithZeroArrayFieldFieldId() { return 20; }

    public static final XbufRepeatedEnumFieldBuffer<EnumerationWithZero> createEnumWithZeroArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
        // The (short)20 id here matches getEnumWithZeroArrayFieldFieldId.
        return XbufRepeatedEnumFieldBuffer.<EnumerationWithZero>createFieldBuffer((short)20, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumWithZeroArrayField);
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same empty-to-empty no-op as setEnumArrayField: nothing is recorded and the dirty flag
        // is not touched.
        if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
            return;  // no-op
        }
        // The current contents are captured before the overwrite, so the recorded old value is the
        // prior state.
        recordFieldUpdate(19L, getEnumWithZeroArrayField());
        if (val != null && val.length > 0) 
            _fldEnumWithZeroArrayField.setValues(val);
        else 
            _fldEnumWithZeroArrayField.clearValue();
        _isDirty=true;
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An update is always recorded, even when the field and the source are both empty.
        recordFieldUpdate(19L, getEnumWithZeroArrayField());
        if (val != null) 
            _fldEnumWithZeroArrayField.setValuesFrom(val);
        else 
            _fldEnumWithZeroArrayField.clearValue();
        _isDirty=true;
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void addEnumWithZeroArrayField(EnumerationWithZero val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The prior contents are recorded before the append.
        recordFieldUpdate(19L, getEnumWithZeroArrayField());
        _fldEnumWithZeroArrayField.addValue(val);
        _isDirty=true;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val)  {
        if (readOnly) throw new IllegalStateException("node is read only");
        if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) {
            return;  // no-op
        }
        recordFieldUpdate(19L, getEnumWithZeroArrayField());
        // The field is cleared first and then refilled in list order.
        clearEnumWithZeroArrayField();
        if (val != null && val.size() > 0) 
            for (int i = 0; i < val.size(); i++) _fldEnumWithZeroArrayField.addValue(val.get(i));
        _isDirty=true;
    }
}
