package com.prilavia.adm.test.unit.deprecation.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLongField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({
"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField"
})
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable
{

    private final XbufFloatField _fldFloatField;
    private final XbufDoubleField _fldDoubleField;
    private final XbufVariableDateField _fldDateField;
    private final XbufCurrencyField _fldCurrencyField;
    private final XbufVariableLongField _fldXRogLongKeyField;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    private final XbufVariableEnumListField<IntEnumeration> _fldIntEnumArrayField;
    
    
    private boolean _isDirty;    

    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatFieldOrThrow()
    {
        // Unlike getFloatField(float), this method throws when the field is unset instead of
        // returning a fallback.
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getFloatField();
        }
    }
        
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet)
    {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final boolean hasFloatField()
    {
        return _fldFloatField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearFloatField()
    {
        _fldFloatField.clearValue();
        _isDirty = true;                        
    }    

    public final static int getDoubleFieldFieldId()
    {
        return 32730;
    }
    
    @Override
    @Deprecated
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val)
    {
        // Writes are rejected on a read-only node before any change is recorded.
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // The previous value is read before the write so the change can be recorded. An unchanged
        // value records no update but still marks the node dirty.
        final double existing = getDoubleField();    
        if (val != existing) {
            this.recordFieldUpdate(_idxDoubleField, existing, val);
        }                                
        _fldDoubleField.setValue(val);
        _isDirty = true;                            
    }    

    @Deprecated
    @JsonIgnore
    public final Child1 doubleField(final double val)
    {
        this.setDoubleField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("doubleField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final double getDoubleField()
    {
        return _fldDoubleField.getValue();        
    }

    @Deprecated
    @JsonIgnore
    public final void setDoubleFieldFrom(final XbufDoubleField val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        final double existing = getDoubleField();    
        // The incoming value is compared with the current one. An update is recorded only when the
        // value differs, but the node is marked dirty either way.
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxDoubleField, existing, val.getValue());
        }                                
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;                            
    }
    
    @Deprecated
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField()
    {
        return _fldDoubleField;
    }
            
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleFieldOrThrow()
    {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getDoubleField();
        }
    }
        
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet)
    {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final boolean hasDoubleField()
    {
        return _fldDoubleField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearDoubleField()
    {
        _fldDoubleField.clearValue();
        _isDirty = true;                        
    }    

    public final static int getDateFieldFieldId()
    {
        return 32726;
    }
    
    @Override
    @Deprecated
    @JsonProperty("dateField")
    public final void setDateField(final Date val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final Date existing = getDateField();    
        // A change is detected with equals(), and setting null over null records nothing. An
        // update is recorded even if the value is then cleared instead of stored.
        if ((val == null && val != existing) || 
            (val != null && !val.equals(existing))
        ) {
            this.recordFieldUpdate(_idxDateField, existing, val);
            
        }                                
        // negative timestamps are treated as unset
        if (val != null && val.getTime() >= 0) {
            _fldDateField.setValue(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;                                
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateField(final Date val)
    {
        this.setDateField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("dateField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Date getDateField()
    {
        return _fldDateField.getValue();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateFieldAsTimestamp(final long val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final long existing = getDateFieldAsTimestamp();    
        if (val != existing) {
            // Negative timestamps are recorded as null on both sides of the update, matching the
            // clearing done below. For example, setting -5 over an existing 1000 records the pair
            // (Date(1000), null).
            this.recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null, val >= 0 ? new Date(val) : null);
        }                                
        // A negative timestamp clears the field instead of storing it, the same rule that
        // setDateField applies to Date values.
        if (val >= 0) {
            _fldDateField.setValueAsTimestamp(val);
        } else {
            _fldDateField.clearValue();
        }
        _isDirty = true;                                
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        return _fldDateField.getValueAsTimestamp();
    }    

    @Deprecated
    @JsonIgnore
    public final void setDateFieldFrom(final XbufVariableDateField val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        final Date existing = getDateField();    
        // This compares references, not equals(). An equal but distinct Date is still recorded as
        // an update, unlike in setDateField.
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxDateField, existing, val.getValue());
        }                                
        _fldDateField.setValueFrom(val);
        _isDirty = true;                            
    }
    
    @Deprecated
    @JsonIgnore
    public final XbufVariableDateField getDateFieldField()
    {
        return _fldDateField;
    }
            
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateFieldOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getDateField();
        }
    }
        
    @JsonIgnore
    @Override
    @Deprecated
    public final long getDateFieldAsTimestampOrThrow()
    {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getDateFieldAsTimestamp();
        }
    }
        
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet)
    {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    
    @JsonIgnore
    @Override
    @Deprecated
    public final long getDateFieldAsTimestamp(long defaultIfNotSet)
    {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final boolean hasDateField()
    {
        return _fldDateField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearDateField()
    {
        _fldDateField.clearValue();
        _isDirty = true;                        
    }    

    public final static int getCurrencyFieldFieldId()
    {
        return 32724;
    }
    
    @Override
    @Deprecated
    @JsonProperty("currencyField")
    public final void setCurrencyField(final Currency val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final Currency existing = getCurrencyField();    
        // A change is detected with equals(). A null value clears the field below.
        if ((val == null && val != existing) || 
            (val != null && !val.equals(existing))
        ) {
            this.recordFieldUpdate(_idxCurrencyField, existing, val);
            
        }                                
        if (val != null) {
            _fldCurrencyField.setValue(val);
        } else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;                                
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyField(final Currency val)
    {
        this.setCurrencyField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("currencyField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        return _fldCurrencyField.getValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setCurrencyFieldFrom(final XbufCurrencyField val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        final Currency existing = getCurrencyField();    
        // This compares references, not equals(), so the result can differ from the check in
        // setCurrencyField for the same value.
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
        }                                
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;                            
    }
    
    @Deprecated
    @JsonIgnore
    public final XbufCurrencyField getCurrencyFieldField()
    {
        return _fldCurrencyField;
    }
            
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        } else {
            return getCurrencyField();
        }
    }
        
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    @Override
    @Deprecated
    public final boolean hasCurrencyField()
    {
        return _fldCurrencyField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearCurrencyField()
    {
        _fldCurrencyField.clearValue();
        _isDirty = true;                        
    }    

    public final static int getXRogLongKeyFieldFieldId()
    {
        return 32766;
    }
    
    @Override
    @JsonProperty("xRogLongKeyField")
    public final void setXRogLongKeyField(final long val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        final long existing = getXRogLongKeyField();    
        // An update is recorded only when the value changes. The node is marked dirty in every
        // case.
        if (val != existing) {
            this.recordFieldUpdate(_idxXRogLongKeyField, existing, val);
        }                                
        _fldXRogLongKeyField.setValue(val);
        _isDirty = true;                            
    }    

    @Override
    @JsonProperty("xRogLongKeyField")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final long getXRogLongKeyField()
    {
        return _fldXRogLongKeyField.getValue();        
    }

    @JsonIgnore
    public final void setXRogLongKeyFieldFrom(final XbufVariableLongField val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        final long existing = getXRogLongKeyField();    
        if (val.getValue() != existing) {
            this.recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue());
        }                                
        _fldXRogLongKeyField.setValueFrom(val);
        _isDirty = true;                            
    }
    
    @JsonIgnore
    public final XbufVariableLongField getXRogLongKeyFieldField()
    {
        return _fldXRogLongKeyField;
    }
            
    
    @Override
    public final boolean hasXRogLongKeyField()
    {
        return _fldXRogLongKeyField.hasValue();
    }

    @Override
    public final void clearXRogLongKeyField()
    {
        _fldXRogLongKeyField.clearValue();
        _isDirty = true;                        
    }        
    
    public static final int getEnumArrayFieldFieldId()
    {
        return 32751;
    }
    
    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {    
        // The field id passed here matches getEnumArrayFieldFieldId().
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);    
    }

    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Setting null or an empty array on a field that is already empty does nothing. No update
        // is recorded and the node is not marked dirty.
        if ((val == null || val.length == 0) && (_fldEnumArrayField.getValues().size() == 0)) {
            return;
        }
        
        // The previous contents are recorded before they are replaced. getEnumArrayField returns
        // null when the field is empty, so the old value is null in that case.
        this.recordFieldUpdate(20l, getEnumArrayField());
            
        // Null and empty arrays both clear the field. An empty array is never stored as a value.
        if (val != null && val.length > 0) {
            _fldEnumArrayField.setValues(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;                    
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
                                            
        // Unlike setEnumArrayField, there is no early return when the field is already empty. The
        // update is recorded and the node is marked dirty even if nothing changes.
        this.recordFieldUpdate(20l, getEnumArrayField());
             
        // Only a null iterator clears the field. An iterator with no elements is passed to
        // setValuesFrom.
        if (val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;                                
    }    
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(final Enumeration arrayElement)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
                                            
        // The whole previous array is recorded before each single append. Adding n elements
        // records n updates.
        this.recordFieldUpdate(20l, getEnumArrayField());
                
        _fldEnumArrayField.addValue(arrayElement);
        _isDirty = true;                                
    }   
    
    @Deprecated
    @JsonIgnore
    public final Child1 enumArrayField(final Enumeration[] val)
    {
        this.setEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // As in setEnumArrayField, a null or empty list does nothing when the field is already
        // empty.
        if ((val == null || val.isEmpty()) && (_fldEnumArrayField.getValues().size() == 0)) {
            return;
        }
        // The update is recorded before the clear below, so the old value captured is the full
        // previous array.
        this.recordFieldUpdate(20l, getEnumArrayField());
        
                
        // The field is cleared first, so the list replaces the old contents instead of appending
        // to them.
        clearEnumArrayField();
        if (val != null && val.size() > 0) {
            final int count = val.size();
            for (int i = 0 ; i < count ; i ++) {
                // Elements are added one at a time in list order.
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;            
    }
    
    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // An empty field reads as null, not as an empty array. Callers that need a non-null result
        // use getEnumArrayFieldEmptyIfNull.
        if (_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    
    @Override
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() 
    {
        final Enumeration[] val = getEnumArrayField();
        // The shared EMPTY_ARRAY constant is returned when there are no values.
        return val != null ? val : Enumeration.EMPTY_ARRAY; 
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // This always returns a new list, which is empty when the field has no values. The list is
        // filled from the field's iterator.
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if (_fldEnumArrayField.getValues().size() > 0) {
            XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return _fldEnumArrayField.getValueIterator();
    }
    
    @Override
    @Deprecated
    public final void clearEnumArrayField()
    {
        // No update is recorded here. Setters that call this method record the update themselves
        // before calling it.
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }    
    
    public static final int getIntEnumArrayFieldFieldId()
    {
        return 32749;
    }
    
    @Deprecated
    public static final XbufRepeatedEnumFieldBuffer<IntEnumeration> createIntEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative)
    {    
        // The field id passed here matches getIntEnumArrayFieldFieldId().
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32749, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpIntEnumArrayField);    
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(final IntEnumeration[] val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Setting null or an empty array on a field that is already empty does nothing. No update
        // is recorded and the node is not marked dirty.
        if ((val == null || val.length == 0) && (_fldIntEnumArrayField.getValues().size() == 0)) {
            return;
        }
        
        // The previous contents are recorded before they are replaced. The old value is null if
        // the field was empty.
        this.recordFieldUpdate(21l, getIntEnumArrayField());
            
        if (val != null && val.length > 0) {
            _fldIntEnumArrayField.setValues(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;                    
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
                                            
        // There is no early return when the field is already empty, so the update is always
        // recorded. Only a null iterator clears the field.
        this.recordFieldUpdate(21l, getIntEnumArrayField());
             
        if (val != null) {
            _fldIntEnumArrayField.setValuesFrom(val);
        } else {
            _fldIntEnumArrayField.clearValue();
        }
        _isDirty = true;                                
    }    
    @Override
    @JsonProperty("intEnumArrayField")
    public final void addIntEnumArrayField(final IntEnumeration arrayElement)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
                                            
        // The whole previous array is recorded before each single append.
        this.recordFieldUpdate(21l, getIntEnumArrayField());
                
        _fldIntEnumArrayField.addValue(arrayElement);
        _isDirty = true;                                
    }   
    
    @Deprecated
    @JsonIgnore
    public final Child1 intEnumArrayField(final IntEnumeration[] val)
    {
        this.setIntEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(final List<IntEnumeration> val)
    {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if ((val == null || val.isEmpty()) && (_fldIntEnumArrayField.getValues().size() == 0)) {
            return;
        }
        // The update is recorded before clearIntEnumArrayField below, so the old value captured is
        // the full previous array.
        this.recordFieldUpdate(21l, getIntEnumArrayField());
        
                
        // The field is cleared first, so the list replaces the old contents instead of appending
        // to them.
        clearIntEnumArrayField();
        if (val != null && val.size() > 0) {
            final int count = val.size();
            for (int i = 0 ; i < count ; i ++) {
                _fldIntEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;            
    }
    
    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField()
    {
        // An empty field reads as null, not as an empty array.
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            return _fldIntEnumArrayField.getValuesAsArray();
        }
        return null;
    }
    
    @Override
    @Deprecated
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() 
    {
        final IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY; 
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
    {
        final XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        if (_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while (it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
    {
        return _fldIntEnumArrayField.getValueIterator();
    }
    
    @Override
    @Deprecated
    public final void clearIntEnumArrayField()
    {
        // No update is recorded here. Setters that call this method record the update themselves
        // before calling it.
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }    
    

    public static final int getCharEnumArrayFieldFieldId()
    {
        return 32747;
    }
    
}
