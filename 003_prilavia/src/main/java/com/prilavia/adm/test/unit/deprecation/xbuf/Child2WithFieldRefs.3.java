package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.Date;

/**
 * Generated message type; the annotations carry the encoding, compat level and the factory/type id
 * used to build it, and the property order fixes the JSON field order.
 */
@AdmGenerated(
    encoding = "Xbuf",
    admVersion = "Unknown Version",
    buildInfo = "${build.version.string}",
    compatLevel = "4.1.0",
    date = "3/6/24 10:39 PM"
)
@AdmFactoryInfo(
    factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class,
    typeId = 1102,
    vfid = -1,
    ofid = -1
)
@Deprecated
@JsonPropertyOrder({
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
  // Each field object is created once and reused for the life of the instance, which lets pooled
  // instances be recycled without reallocating fields.
  private final XbufVariableEnumField<CharEnumeration> _fldCharEnumField;

  private final XbufVariableEnumField<StringEnumeration> _fldStringEnumField;

  private final XbufVariableBooleanField _fldBooleanField;

  private final XbufVariableByteField _fldByteField;

  private final XbufVariableCharField _fldCharField;

  private final XbufVariableShortField _fldShortField;

  private final XbufVariableIntField _fldIntField;

  private final XbufVariableLongField _fldLongField;

  private final XbufFloatField _fldFloatField;

  private final XbufDoubleField _fldDoubleField;

  private final XbufVariableDateField _fldDateField;

  // Set by every mutator, including clears, so any change since the flag was last reset is visible
  // to code that decides whether to re-encode.
  private boolean _isDirty;

  // When true, every setter and From-copy throws IllegalStateException before touching the field;
  // the clear methods here do not check it.
  private boolean readOnly;

  @Deprecated
  @JsonIgnore
  public final void setCharEnumFieldFrom(XbufVariableEnumField<CharEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    // Copy happens only after the read-only and null checks, so a failed call leaves this field
    // and the dirty flag unchanged.
    _fldCharEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
    return _fldCharEnumField;
  }

  @Deprecated
  @JsonIgnore
  public final Child2WithFieldRefs charEnumField(CharEnumeration val) {
    setCharEnumField(val);
    return this;
  }

  @Override
  @Deprecated
  @JsonProperty(value="charEnumField")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final CharEnumeration getCharEnumField() {
    // Returns null when unset; paired with NON_NULL inclusion so an unset enum is left out of JSON
    // output instead of being written as null.
    return (_fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null);
  }

  @Override
  @Deprecated
  @JsonIgnore
  public final CharEnumeration getCharEnumFieldOrThrow() {
    // Checks presence first so an unset field fails loudly with ERogFieldNotSetException instead
    // of returning null.
    if (!hasCharEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getCharEnumField();
  }

  @Override
  @Deprecated
  @JsonIgnore
  public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
    // The default is returned only when the field is unset; a set value always wins, even if it
    // equals the default.
    return (hasCharEnumField() ? getCharEnumField() : defaultIfNotSet);
  }

  @Override
  @Deprecated
  public final boolean hasCharEnumField() {
    return _fldCharEnumField.hasValue();
  }

  @Override
  @Deprecated
  public final void clearCharEnumField() {
    // Clearing still marks the node dirty, since removing a value is a change that must be picked
    // up.
    _fldCharEnumField.clearValue();
    _isDirty = true;
  }

  // Fixed per-field id, static so it can be read without an instance.
  public static final int getStringEnumFieldFieldId() {
    return (int) 22;
  }

  @Override
  @JsonProperty(value="stringEnumField")
  public final void setStringEnumField(StringEnumeration val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // Passing null clears the field rather than storing null, so hasStringEnumField() reports
    // false afterwards and the JSON getter omits it.
    if (val != null) {
      _fldStringEnumField.setValue(val);
    }
    else {
      _fldStringEnumField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldStringEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
    return _fldStringEnumField;
  }

  @JsonIgnore
  public final Child2WithFieldRefs stringEnumField(StringEnumeration val) {
    setStringEnumField(val);
    return this;
  }

  @Override
  @JsonProperty(value="stringEnumField")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final StringEnumeration getStringEnumField() {
    return (_fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null);
  }

  @Override
  @JsonIgnore
  public final StringEnumeration getStringEnumFieldOrThrow() {
    if (!hasStringEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getStringEnumField();
  }

  @Override
  @JsonIgnore
  public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
    return (hasStringEnumField() ? getStringEnumField() : defaultIfNotSet);
  }

  @Override
  public final boolean hasStringEnumField() {
    return _fldStringEnumField.hasValue();
  }

  @Override
  public final void clearStringEnumField() {
    _fldStringEnumField.clearValue();
    _isDirty = true;
  }

  public static final int getBooleanFieldFieldId() {
    return (int) 24;
  }

  @Override
  @JsonProperty(value="booleanField")
  public final void setBooleanField(boolean val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // Primitive setter: every value, including false, marks the field as set; only
    // clearBooleanField() makes it unset again.
    _fldBooleanField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs booleanField(boolean val) {
    setBooleanField(val);
    return this;
  }

  @Override
  @JsonProperty(value="booleanField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final boolean getBooleanField() {
    // Primitive getter returns whatever the field holds even when unset; callers that must tell
    // unset from a default value should use hasBooleanField() or the OrThrow form. ALWAYS
    // inclusion means JSON always writes this value.
    return _fldBooleanField.getValue();
  }

  @JsonIgnore
  public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldBooleanField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableBooleanField getBooleanFieldField() {
    return _fldBooleanField;
  }

  @Override
  @JsonIgnore
  public final boolean getBooleanFieldOrThrow() {
    // Needed for primitives because getBooleanField() alone cannot tell false-by-default from an
    // explicit false.
    if (!hasBooleanField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getBooleanField();
  }

  @Override
  @JsonIgnore
  public final boolean getBooleanField(boolean defaultIfNotSet) {
    // For a primitive this is the only way to get a caller-chosen value for an unset field instead
    // of the field's own raw value.
    return (hasBooleanField() ? getBooleanField() : defaultIfNotSet);
  }

  @Override
  public final boolean hasBooleanField() {
    return _fldBooleanField.hasValue();
  }

  @Override
  public final void clearBooleanField() {
    _fldBooleanField.clearValue();
    _isDirty = true;
  }

  public static final int getByteFieldFieldId() {
    return (int) 26;
  }

  @Deprecated
  @Override
  @JsonProperty(value="byteField")
  public final void setByteField(byte val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldByteField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final Child2WithFieldRefs byteField(byte val) {
    setByteField(val);
    return this;
  }

  @Override
  @Deprecated
  @JsonProperty(value="byteField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final byte getByteField() {
    // Returns the field's raw value whether or not it was set; use hasByteField() to tell an unset
    // field from a real value.
    return _fldByteField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setByteFieldFrom(XbufVariableByteField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldByteField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final XbufVariableByteField getByteFieldField() {
    return _fldByteField;
  }

  @Override
  @Deprecated
  @JsonIgnore
  public final byte getByteFieldOrThrow() {
    if (!hasByteField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getByteField();
  }

  @Override
  @Deprecated
  @JsonIgnore
  public final byte getByteField(byte defaultIfNotSet) {
    return (hasByteField() ? getByteField() : defaultIfNotSet);
  }

  @Override
  @Deprecated
  public final boolean hasByteField() {
    return _fldByteField.hasValue();
  }

  @Override
  @Deprecated
  public final void clearByteField() {
    _fldByteField.clearValue();
    _isDirty = true;
  }

  public static final int getCharFieldFieldId() {
    return (int) 44;
  }

  @Override
  @JsonProperty(value="charField")
  public final void setCharField(char val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // Any char, including '\0', counts as a set value here.
    _fldCharField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs charField(char val) {
    setCharField(val);
    return this;
  }

  @Override
  @JsonProperty(value="charField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final char getCharField() {
    return _fldCharField.getValue();
  }

  @JsonIgnore
  public final void setCharFieldFrom(XbufVariableCharField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldCharField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableCharField getCharFieldField() {
    return _fldCharField;
  }

  @Override
  @JsonIgnore
  public final char getCharFieldOrThrow() {
    if (!hasCharField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getCharField();
  }

  @Override
  @JsonIgnore
  public final char getCharField(char defaultIfNotSet) {
    return (hasCharField() ? getCharField() : defaultIfNotSet);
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

  public static final int getShortFieldFieldId() {
    return (int) 28;
  }

  @Override
  @JsonProperty(value="shortField")
  public final void setShortField(short val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldShortField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs shortField(short val) {
    setShortField(val);
    return this;
  }

  @Override
  @JsonProperty(value="shortField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final short getShortField() {
    return _fldShortField.getValue();
  }

  @JsonIgnore
  public final void setShortFieldFrom(XbufVariableShortField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldShortField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableShortField getShortFieldField() {
    return _fldShortField;
  }

  @Override
  @JsonIgnore
  public final short getShortFieldOrThrow() {
    if (!hasShortField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getShortField();
  }

  @Override
  @JsonIgnore
  public final short getShortField(short defaultIfNotSet) {
    return (hasShortField() ? getShortField() : defaultIfNotSet);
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

  public static final int getIntFieldFieldId() {
    return (int) 30;
  }

  @Override
  @JsonProperty(value="intField")
  public final void setIntField(int val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldIntField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs intField(int val) {
    setIntField(val);
    return this;
  }

  @Override
  @JsonProperty(value="intField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final int getIntField() {
    return _fldIntField.getValue();
  }

  @JsonIgnore
  public final void setIntFieldFrom(XbufVariableIntField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldIntField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableIntField getIntFieldField() {
    return _fldIntField;
  }

  @Override
  @JsonIgnore
  public final int getIntFieldOrThrow() {
    if (!hasIntField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getIntField();
  }

  @Override
  @JsonIgnore
  public final int getIntField(int defaultIfNotSet) {
    return (hasIntField() ? getIntField() : defaultIfNotSet);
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

  public static final int getLongFieldFieldId() {
    return (int) 32;
  }

  @Override
  @JsonProperty(value="longField")
  public final void setLongField(long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    _fldLongField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs longField(long val) {
    setLongField(val);
    return this;
  }

  @Override
  @JsonProperty(value="longField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final long getLongField() {
    return _fldLongField.getValue();
  }

  @JsonIgnore
  public final void setLongFieldFrom(XbufVariableLongField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldLongField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableLongField getLongFieldField() {
    return _fldLongField;
  }

  @Override
  @JsonIgnore
  public final long getLongFieldOrThrow() {
    if (!hasLongField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getLongField();
  }

  @Override
  @JsonIgnore
  public final long getLongField(long defaultIfNotSet) {
    return (hasLongField() ? getLongField() : defaultIfNotSet);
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

  public static final int getFloatFieldFieldId() {
    return (int) 34;
  }

  @Override
  @JsonProperty(value="floatField")
  public final void setFloatField(float val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // Any float, including NaN and 0, counts as a set value; nothing is filtered.
    _fldFloatField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs floatField(float val) {
    setFloatField(val);
    return this;
  }

  @Override
  @JsonProperty(value="floatField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
    return _fldFloatField.getValue();
  }

  @JsonIgnore
  public final void setFloatFieldFrom(XbufFloatField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldFloatField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufFloatField getFloatFieldField() {
    return _fldFloatField;
  }

  @Override
  @JsonIgnore
  public final float getFloatFieldOrThrow() {
    if (!hasFloatField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getFloatField();
  }

  @Override
  @JsonIgnore
  public final float getFloatField(float defaultIfNotSet) {
    return (hasFloatField() ? getFloatField() : defaultIfNotSet);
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

  public static final int getDoubleFieldFieldId() {
    return (int) 36;
  }

  @Override
  @JsonProperty(value="doubleField")
  public final void setDoubleField(double val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // Any double, including NaN and 0, counts as a set value; nothing is filtered.
    _fldDoubleField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs doubleField(double val) {
    setDoubleField(val);
    return this;
  }

  @Override
  @JsonProperty(value="doubleField")
  @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
    return _fldDoubleField.getValue();
  }

  @JsonIgnore
  public final void setDoubleFieldFrom(XbufDoubleField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldDoubleField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufDoubleField getDoubleFieldField() {
    return _fldDoubleField;
  }

  @Override
  @JsonIgnore
  public final double getDoubleFieldOrThrow() {
    if (!hasDoubleField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getDoubleField();
  }

  @Override
  @JsonIgnore
  public final double getDoubleField(double defaultIfNotSet) {
    return (hasDoubleField() ? getDoubleField() : defaultIfNotSet);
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

  public static final int getDateFieldFieldId() {
    // The id here is far outside the small even ids used by the other fields; keep it unchanged,
    // since each accessor pair is tied to its own id.
    return (int) 32724;
  }

  @Override
  @JsonProperty(value="dateField")
  public final void setDateField(Date val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // A null date or one before the epoch (negative millis) clears the field instead of storing
    // it, so a set with such a value leaves hasDateField() false rather than throwing.
    if (val != null && val.getTime()>= 0) {
      _fldDateField.setValue(val);
    }
    else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final Child2WithFieldRefs dateField(Date val) {
    setDateField(val);
    return this;
  }

  @Override
  @JsonProperty(value="dateField")
  @JsonInclude(value=JsonInclude.Include.NON_NULL)
  public final Date getDateField() {
    // Unlike the primitive getters, this returns the value straight from the field; JSON output
    // leaves it out only when that value is null.
    return _fldDateField.getValue();
  }

  @Override
  @JsonIgnore
  public final void setDateFieldAsTimestamp(long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    // Same rule as setDateField: a negative timestamp clears the field; zero is kept as a set
    // value at the epoch.
    if (val >= 0) {
      _fldDateField.setValueAsTimestamp(val);
    }
    else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestamp() {
    // Reads the stored millis directly; what it returns when the field is unset depends on the
    // field type, so check hasDateField() first.
    return _fldDateField.getValueAsTimestamp();
  }

  @JsonIgnore
  public final void setDateFieldFrom(XbufVariableDateField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }

    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }

    _fldDateField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableDateField getDateFieldField() {
    return _fldDateField;
  }

  @Override
  @JsonIgnore
  public final Date getDateFieldOrThrow() {
    // Checks presence first so an unset date fails with ERogFieldNotSetException rather than
    // returning whatever the field holds.
    if (!hasDateField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
 
    return getDateField();
  }

  // Pool factory: builds fresh instances when the pool is empty and sizes the pool's backing
  // arrays.
  private final static class Factory implements UtlPool.Factory<Child2WithFieldRefs> {
    @Override
    public final Child2WithFieldRefs createItem(Object poolContext) {
      // Every pooled instance is built with the same initial backing buffer size; the pool context
      // is not used.
      return new Child2WithFieldRefs(initialBackingBufferSize);
    }

    @Override
    public final Child2WithFieldRefs[] createItemArray(int size) {
      // Returns an empty array of the requested size; the pool fills it itself.
      return new Child2WithFieldRefs[size];
    }
  }
}
