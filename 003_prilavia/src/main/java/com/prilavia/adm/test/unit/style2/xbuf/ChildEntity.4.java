package com.prilavia.adm.test.unit.style2.xbuf;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
    encoding = "Xbuf", 
    compatLevel = "4.1.0", 
    admVersion = "Unknown Version", 
    date = "3/6/24 10:39 PM", 
    buildInfo = "${build.version.string}")
@AdmFactoryInfo(
    factoryClass = Factory.class, 
    vfid = -1, 
    ofid = -1, 
    typeId = 6)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ 
    "xRogType", "enumField", "booleanField", "byteField", "charField", "shortField", 
    "intField", "longField", "floatField", "doubleField", "dateField", 
    "currencyField", "xRogLongKeyField", "enumArrayField", "booleanArrayField", "byteArrayField", 
    "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", 
    "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", 
    "childEntityField", "childField", "xRogStrKeyField", 
})
public final class ChildEntity extends com.prilavia.rog.impl.RogContainerNode implements IChildEntity, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

  /*
   ***************************************************************************
   * Field Definitions                                                        
   *                                                                          
   ***************************************************************************
   */

  private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
  private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
  private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
  private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
  private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
  private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKeyField;
  private final com.prilavia.xbuf.XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
  private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
  private boolean _isDirty;

  /*
   ***************************************************************************
   * Conditional Field Helpers: longField Field [long] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getLongFieldOrThrow() {
    // The plain getter returns the field's stored value even when unset, so this is the way to
    // tell an unset field from one set to that value.
    if (!hasLongField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getLongField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getLongField(long defaultIfNotSet) {
    return hasLongField() ? getLongField() : defaultIfNotSet;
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

  /*
   ***************************************************************************
   * Core Field Helpers: floatField Field [float] 
   *                                                                
   ***************************************************************************
   */
  public final static int getFloatFieldFieldId() {
    return 32738;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("floatField")
  public final void setFloatField(float val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    
    float existing = getFloatField();
    // The update is recorded only when the value differs, but the field is still written and
    // marked dirty either way, so setting the same value again marks it as set and dirty with no
    // change record.
    if (val != existing) {
      recordFieldUpdate(_idxFloatField, existing, val);
    }
    
    _fldFloatField.setValue(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity floatField(float val) {
    setFloatField(val);
    return this;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("floatField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
    return _fldFloatField.getValue();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    float existing = getFloatField();
    // Same rule as setFloatField: the record is skipped for an equal value, while the copy from
    // val and the dirty flag always happen.
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxFloatField, existing, val.getValue());
    }
    
    _fldFloatField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
    return _fldFloatField;
  }

  /*
   ***************************************************************************
   * Conditional Field Helpers: floatField Field [float] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final float getFloatFieldOrThrow() {
    if (!hasFloatField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getFloatField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final float getFloatField(float defaultIfNotSet) {
    // Returns the caller's default only when the field was never set or was cleared; a stored
    // value is returned even if it equals the default.
    return hasFloatField() ? getFloatField() : defaultIfNotSet;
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

  /*
   ***************************************************************************
   * Core Field Helpers: doubleField Field [double] 
   *                                                                
   ***************************************************************************
   */
  public final static int getDoubleFieldFieldId() {
    return 32736;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
  public final void setDoubleField(double val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    
    double existing = getDoubleField();
    // Records only on a real change; the write and dirty flag happen even for an equal value.
    if (val != existing) {
      recordFieldUpdate(_idxDoubleField, existing, val);
    }
    
    _fldDoubleField.setValue(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity doubleField(double val) {
    setDoubleField(val);
    return this;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
    return _fldDoubleField.getValue();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    double existing = getDoubleField();
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxDoubleField, existing, val.getValue());
    }
    
    _fldDoubleField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
    return _fldDoubleField;
  }

  /*
   ***************************************************************************
   * Conditional Field Helpers: doubleField Field [double] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final double getDoubleFieldOrThrow() {
    if (!hasDoubleField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDoubleField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final double getDoubleField(double defaultIfNotSet) {
    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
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

  /*
   ***************************************************************************
   * Core Field Helpers: dateField Field [date] 
   *                                                                
   ***************************************************************************
   */
  public final static int getDateFieldFieldId() {
    return 32732;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("dateField")
  public final void setDateField(java.util.Date val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    java.util.Date existing = getDateField();
    // The null branch records a change only when a date was held before; a non-null value records
    // whenever it is not equal to the current one.
    if ((val == null && val != existing) ||
        (val != null && !val.equals(existing)) ) {
      recordFieldUpdate(_idxDateField,(java.util.Date)existing, val);
    }
    // A Date before the epoch (negative getTime()) is not stored: the field is cleared, so
    // hasDateField() reports false afterwards, although the change record made above still carries
    // the negative date as the new value.
    if (val != null && val.getTime() >= 0) {
      _fldDateField.setValue(val);
    } else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity dateField(java.util.Date val) {
    setDateField(val);
    return this;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("dateField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.util.Date getDateField() {
    return _fldDateField.getValue();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setDateFieldAsTimestamp(long val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    
    long existing = getDateFieldAsTimestamp();
    if (val != existing) {
      recordFieldUpdate(_idxDateField,
        (java.util.Date)(existing >= 0 ? new java.util.Date(existing) : null),
        (java.util.Date)(val >= 0 ? new java.util.Date(val) : null)
      );
    }
    
    // Negative timestamps clear the field rather than store it, the same rule as
    // setDateField(Date); the change record maps any negative timestamp to null on both sides, so
    // -1 and -5 record as null.
    if (val >= 0) {
      _fldDateField.setValueAsTimestamp(val);
    } else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getDateFieldAsTimestamp() {
    return _fldDateField.getValueAsTimestamp();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    java.util.Date existing = getDateField();
    // This compares Date references, not values, so two equal dates held in different objects
    // still record an update; unlike setDateField, which uses equals().
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxDateField, existing, val.getValue());
    }
    
    _fldDateField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() {
    return _fldDateField;
  }

  /*
   ***************************************************************************
   * Conditional Field Helpers: dateField Field [date] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final java.util.Date getDateFieldOrThrow() {
    if (!hasDateField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDateField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getDateFieldAsTimestampOrThrow() {
    if (!hasDateField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getDateFieldAsTimestamp();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
    return hasDateField() ? getDateField() : defaultIfNotSet;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
    return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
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

  /*
   ***************************************************************************
   * Core Field Helpers: currencyField Field [currency] 
   *                                                                
   ***************************************************************************
   */
  public final static int getCurrencyFieldFieldId() {
    return 32730;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
  public final void setCurrencyField(java.util.Currency val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    java.util.Currency existing = getCurrencyField();
    // Same change test as setDateField: setting null records only if a currency was held, and any
    // unequal non-null value records.
    if ((val == null && val != existing) ||
        (val != null && !val.equals(existing)) ) {
      recordFieldUpdate(_idxCurrencyField,(java.util.Currency)existing, val);
    }
    // Null clears the field, so hasCurrencyField() turns false and the getter returns whatever the
    // cleared field holds.
    if (val != null) {
      _fldCurrencyField.setValue(val);
    } else {
      _fldCurrencyField.clearValue();
    }
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity currencyField(java.util.Currency val) {
    setCurrencyField(val);
    return this;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.util.Currency getCurrencyField() {
    return _fldCurrencyField.getValue();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    java.util.Currency existing = getCurrencyField();
    // Reference comparison, not equals(); for Currency instances obtained through getInstance the
    // two agree, but for anything else an update may be recorded.
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
    }
    
    _fldCurrencyField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() {
    return _fldCurrencyField;
  }

  /*
   ***************************************************************************
   * Conditional Field Helpers: currencyField Field [currency] 
   *                                                                
   ***************************************************************************
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final java.util.Currency getCurrencyFieldOrThrow() {
    if (!hasCurrencyField()) {
      throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    }
    return getCurrencyField();
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
    return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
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

  /*
   ***************************************************************************
   * Core Field Helpers: xRogLongKeyField Field [long] 
   *                                                                
   ***************************************************************************
   */
  public final static int getXRogLongKeyFieldFieldId() {
    return 32766;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
  public final void setXRogLongKeyField(long val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    
    long existing = getXRogLongKeyField();
    // The key field follows the same rule as the other scalars: a change record only for a
    // different value, yet it is always written and marked dirty.
    if (val != existing) {
      recordFieldUpdate(_idxXRogLongKeyField, existing, val);
    }
    
    _fldXRogLongKeyField.setValue(val);
    _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final long getXRogLongKeyField() {
    return _fldXRogLongKeyField.getValue();
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setXRogLongKeyFieldFrom(com.prilavia.xbuf.XbufVariableLongField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    
    long existing = getXRogLongKeyField();
    if (val.getValue() != existing) {
      recordFieldUpdate(_idxXRogLongKeyField, existing, val.getValue());
    }
    
    _fldXRogLongKeyField.setValueFrom(val);
    _isDirty = true;
  }
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableLongField getXRogLongKeyFieldField() {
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

  /*
   ***************************************************************************
   * Array Field Helpers: enumArrayField Field [Enumeration] 
   *                                                                
   ***************************************************************************
   */
  public final static int getEnumArrayFieldFieldId() {
    return 32751;
  }
  public static final com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // The field id passed here, 32751, must match getEnumArrayFieldFieldId(); the buffer would be
    // read under the wrong id otherwise.
    return com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, com.prilavia.xbuf.XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
  public final void setEnumArrayField(Enumeration[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // An update is recorded and the dirty flag set only when there is something to change: a
      // non-empty new array, or existing values to clear. Setting null or an empty array on an
      // empty field is a no-op and leaves _isDirty untouched.
      if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
        // The previous contents are recorded before they are overwritten, because
        // getEnumArrayField() reads the live buffer; recording after the change would capture the
        // new values.
        recordFieldUpdate(17L, getEnumArrayField());

        if (val != null && val.length > 0) {
          _fldEnumArrayField.setValues(val);
        } else {
          _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
      }
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // Unlike setEnumArrayField, this always records an update and marks the node dirty, even
      // when the iterator is null and the field is already empty.
      recordFieldUpdate(17L, getEnumArrayField());

      if (val != null) { 
	      _fldEnumArrayField.setValuesFrom(val);
      } else {
          _fldEnumArrayField.clearValue();
      }

      _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
  public final void addEnumArrayField(Enumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // The whole array as it stood before the append is recorded, so each add costs a copy of the
      // current values.
      recordFieldUpdate(17L, getEnumArrayField());

      _fldEnumArrayField.addValue(val);

      _isDirty = true;
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity enumArrayField(Enumeration[] val) {
     setEnumArrayField(val);
     return this;
  }
  
  @Override
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEnumArrayFieldList(java.util.List<Enumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // Same no-op rule as setEnumArrayField: null or an empty list on an empty field changes
      // nothing and does not mark the node dirty.
      if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
        recordFieldUpdate(17L, getEnumArrayField());
          
        // Existing values are dropped first because the loop below appends; without this the list
        // would be added to the old contents.
        clearEnumArrayField();
        
        if (val != null && val.size() > 0) {
          for (int i = 0; i < val.size(); ++i) {
            _fldEnumArrayField.addValue(val.get(i));
          }
        }

        _isDirty = true;
      }
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final Enumeration[] getEnumArrayField() {
    return getEnumArrayFieldEmptyIfNull();
  }
  @SuppressWarnings({"unchecked", "rawtype"})
  private final Enumeration[] getEnumArrayFieldCore() {
    // An empty field yields null here rather than an empty array; callers outside go through
    // getEnumArrayFieldEmptyIfNull(), so they never see null.
    if (_fldEnumArrayField.getValues().size() > 0) {
      return (Enumeration[])_fldEnumArrayField.getValuesAsArray();
    }
    return null;
  }
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    Enumeration[] val = getEnumArrayFieldCore();
    // An unset or empty field returns the shared Enumeration.EMPTY_ARRAY, so callers get a
    // non-null array either way.
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
    // A new list is built on every call and filled from the field's iterator, so changes to it do
    // not write back into the field.
    com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<>();
    if (_fldEnumArrayField.getValues().size() > 0) {
      com.prilavia.lang.XIterator<Enumeration> it = (com.prilavia.lang.XIterator)_fldEnumArrayField.getValueIterator();
      while (it.hasNext()) {
        rc.add((Enumeration)it.next());
      }
    }
    return rc;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
    return (com.prilavia.lang.XIterator)_fldEnumArrayField.getValueIterator();
  }
  @Override
  public final void clearEnumArrayField() {
      // Clearing marks the node dirty but records no update, unlike the setters;
      // setEnumArrayFieldList relies on having recorded the old contents before calling this.
      _fldEnumArrayField.clearValue();
      _isDirty = true;
  }

  /*
   ***************************************************************************
   * Array Field Helpers: booleanArrayField Field [boolean] 
   *                                                                
   ***************************************************************************
   */
  public final static int getBooleanArrayFieldFieldId() {
    return 32749;
  }
  public static final com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer createBooleanArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
    // The id 32749 here must stay equal to getBooleanArrayFieldFieldId().
    return com.prilavia.xbuf.XbufVariableBooleanListField.createFieldBuffer((short)32749, initialBufferLength, isNative);
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
  public final void setBooleanArrayField(boolean[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // This compares array references, and getBooleanArrayField() builds its result from the
      // field, so almost any call records an update even when the contents are equal.
      if (val != getBooleanArrayField() ) {
        recordFieldUpdate(18L, getBooleanArrayField());
      }
     
      // The field is always cleared first, so passing null or an empty array leaves it empty, and
      // _isDirty is set regardless of whether anything changed.
      _fldBooleanArrayField.clearValue();
      if (val != null && val.length > 0) {
        _fldBooleanArrayField.setValues(val);
      }
      _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      recordFieldUpdate(18L, getBooleanArrayField());

      _fldBooleanArrayField.clearValue();
      // toFirst() rewinds the iterator before checking for elements, so a partly consumed iterator
      // is still copied from its start; an empty or null iterator leaves the field cleared.
      if (val != null && val.toFirst().hasNext()) {
        _fldBooleanArrayField.setValuesFrom(val);
      }
      _isDirty = true;
  }
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void addBooleanArrayField(boolean val) {
      if (readOnly) throw new IllegalStateException("node is read only");

      // As with the enum array, the full prior array is recorded before each single append.
      recordFieldUpdate(18L, getBooleanArrayField());

      _fldBooleanArrayField.addValue(val);

      _isDirty = true;
  }

  @com.fasterxml.jackson.annotation.JsonIgnore
  public final ChildEntity booleanArrayField(boolean[] val) {
     setBooleanArrayField(val);
     return this;
  }
  
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
  public final boolean[] getBooleanArrayField() {
    return getBooleanArrayFieldEmptyIfNull();
  }
  private final boolean[] getBooleanArrayFieldCore() {
    // getValuesOrNullIfNotSet() separates an unset field from a set one, and an unset field gives
    // null here, which getBooleanArrayFieldEmptyIfNull() turns into an empty array for callers.
    if (_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
      return _fldBooleanArrayField.getValuesAsArray();
    }
    return null;
  }

}
