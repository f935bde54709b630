package com.prilavia.adm.test.unit.xbuf;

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
 * Generated Xbuf type; the JSON property order below lists more fields than this class holds, and
 * Jackson only orders those that are present.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 4)
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField"})
public final class Child3 implements IXbufDesyncer, UtlPool.Item<Child3>, IChild3
{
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
  // Set by every successful mutation, including clears; nothing in this class resets it.
  private boolean _isDirty;
  // When true, all set methods throw IllegalStateException.
  private boolean readOnly;

  // Field ids are fixed numbers tied to the encoding; changing one breaks decoding of data written
  // with the old id.
  public static final int getStringEnumFieldFieldId() {
    return 32746;
  }

  @Override
  public final boolean hasStringEnumField() {
    return _fldStringEnumField.hasValue();
  }

  @Override
  public final void clearStringEnumField() {
    // Unlike the setters, the clear methods do not check readOnly, so a read-only node can still
    // have fields cleared and be marked dirty.
    _fldStringEnumField.clearValue();
    _isDirty = true;
  }

  @Override
  @JsonProperty("stringEnumField")
  public final void setStringEnumField(final StringEnumeration val) {
    // Every mutator checks readOnly first, so a rejected write leaves both the value and the dirty
    // flag untouched.
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Null cannot be stored as an enum value, so a null argument clears the field; passing null is
    // the same as calling clearStringEnumField.
    if (val != null) {
      _fldStringEnumField.setValue(val);
    }
    else {
      _fldStringEnumField.clearValue();
    }
    // The dirty flag is raised even when the value is unchanged; it only records that a write
    // happened.
    _isDirty = true;
  }

  @JsonIgnore
  public final void setStringEnumFieldFrom(final XbufVariableEnumField<StringEnumeration> val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // The From setters copy from another field object and reject null outright, unlike
    // setStringEnumField, which treats null as clear.
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldStringEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
    // Returns the live backing field, not a copy; changes made through it bypass the readOnly
    // check and do not set the dirty flag.
    return _fldStringEnumField;
  }

  @JsonIgnore
  public final Child3 stringEnumField(final StringEnumeration val) {
    setStringEnumField(val);
    return this;
  }

  @Override
  @JsonProperty("stringEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final StringEnumeration getStringEnumField() {
    // Returns null when unset so that the NON_NULL include rule above keeps an unset enum out of
    // the JSON.
    return _fldStringEnumField.hasValue()?_fldStringEnumField.getValue():null;
  }

  @Override
  @JsonIgnore
  public final StringEnumeration getStringEnumFieldOrThrow() {
    // Checking presence first is what separates an unset field from a stored value, which matters
    // most for primitives whose plain getter cannot show "unset".
    if (!hasStringEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getStringEnumField();
  }

  @Override
  @JsonIgnore
  public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
    // The default is returned only when the field is unset; a field explicitly set to any value,
    // including a zero-like one, wins over the default.
    return hasStringEnumField()?getStringEnumField():defaultIfNotSet;
  }

  public static final int getBooleanFieldFieldId() {
    return 32744;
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

  @Override
  @JsonProperty("booleanField")
  public final void setBooleanField(final boolean val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldBooleanField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 booleanField(final boolean val) {
    setBooleanField(val);
    return this;
  }

  @Override
  @JsonProperty("booleanField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final boolean getBooleanField() {
    // A primitive getter cannot signal "unset", so an unset field still yields whatever the
    // backing field holds, and with ALWAYS it is written to JSON; callers that must tell unset
    // apart use hasBooleanField or getBooleanFieldOrThrow.
    return _fldBooleanField.getValue();
  }

  @JsonIgnore
  public final void setBooleanFieldFrom(final XbufVariableBooleanField val) {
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
    if (!hasBooleanField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getBooleanField();
  }

  @Override
  @JsonIgnore
  public final boolean getBooleanField(final boolean defaultIfNotSet) {
    return hasBooleanField()?getBooleanField():defaultIfNotSet;
  }

  public static final int getByteFieldFieldId() {
    return 32742;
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

  @Override
  @JsonProperty("byteField")
  public final void setByteField(final byte val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldByteField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 byteField(final byte val) {
    setByteField(val);
    return this;
  }

  @Override
  @JsonProperty("byteField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final byte getByteField() {
    return _fldByteField.getValue();
  }

  @JsonIgnore
  public final void setByteFieldFrom(final XbufVariableByteField val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldByteField.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableByteField getByteFieldField() {
    return _fldByteField;
  }

  @Override
  @JsonIgnore
  public final byte getByteFieldOrThrow() {
    if (!hasByteField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getByteField();
  }

  @Override
  @JsonIgnore
  public final byte getByteField(final byte defaultIfNotSet) {
    return hasByteField()?getByteField():defaultIfNotSet;
  }

  public static final int getCharFieldFieldId() {
    return 32740;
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

  @Override
  @JsonProperty("charField")
  public final void setCharField(final char val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldCharField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 charField(final char val) {
    setCharField(val);
    return this;
  }

  @Override
  @JsonProperty("charField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final char getCharField() {
    return _fldCharField.getValue();
  }

  @JsonIgnore
  public final void setCharFieldFrom(final XbufVariableCharField val) {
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
  public final char getCharField(final char defaultIfNotSet) {
    return hasCharField()?getCharField():defaultIfNotSet;
  }

  public static final int getShortFieldFieldId() {
    return 32738;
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

  @Override
  @JsonProperty("shortField")
  public final void setShortField(final short val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldShortField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 shortField(final short val) {
    setShortField(val);
    return this;
  }

  @Override
  @JsonProperty("shortField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getShortField() {
    return _fldShortField.getValue();
  }

  @JsonIgnore
  public final void setShortFieldFrom(final XbufVariableShortField val) {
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
  public final short getShortField(final short defaultIfNotSet) {
    return hasShortField()?getShortField():defaultIfNotSet;
  }

  public static final int getIntFieldFieldId() {
    return 32736;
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

  @Override
  @JsonProperty("intField")
  public final void setIntField(final int val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldIntField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 intField(final int val) {
    setIntField(val);
    return this;
  }

  @Override
  @JsonProperty("intField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getIntField() {
    return _fldIntField.getValue();
  }

  @JsonIgnore
  public final void setIntFieldFrom(final XbufVariableIntField val) {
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
  public final int getIntField(final int defaultIfNotSet) {
    return hasIntField()?getIntField():defaultIfNotSet;
  }

  public static final int getLongFieldFieldId() {
    return 32734;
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

  @Override
  @JsonProperty("longField")
  public final void setLongField(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldLongField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 longField(final long val) {
    setLongField(val);
    return this;
  }

  @Override
  @JsonProperty("longField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getLongField() {
    return _fldLongField.getValue();
  }

  @JsonIgnore
  public final void setLongFieldFrom(final XbufVariableLongField val) {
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
  public final long getLongField(final long defaultIfNotSet) {
    return hasLongField()?getLongField():defaultIfNotSet;
  }

  public static final int getFloatFieldFieldId() {
    return 32732;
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

  @Override
  @JsonProperty("floatField")
  public final void setFloatField(final float val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldFloatField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 floatField(final float val) {
    setFloatField(val);
    return this;
  }

  @Override
  @JsonProperty("floatField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
    return _fldFloatField.getValue();
  }

  @JsonIgnore
  public final void setFloatFieldFrom(final XbufFloatField val) {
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
  public final float getFloatField(final float defaultIfNotSet) {
    return hasFloatField()?getFloatField():defaultIfNotSet;
  }

  public static final int getDoubleFieldFieldId() {
    return 32730;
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

  @Override
  @JsonProperty("doubleField")
  public final void setDoubleField(final double val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    _fldDoubleField.setValue(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 doubleField(final double val) {
    setDoubleField(val);
    return this;
  }

  @Override
  @JsonProperty("doubleField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
    return _fldDoubleField.getValue();
  }

  @JsonIgnore
  public final void setDoubleFieldFrom(final XbufDoubleField val) {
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
  public final double getDoubleField(final double defaultIfNotSet) {
    return hasDoubleField()?getDoubleField():defaultIfNotSet;
  }

  public static final int getDateFieldFieldId() {
    // This id is not two below the float id the way the earlier ids step down; it is kept as
    // written, since ids must match the encoding exactly.
    return 32725;
  }

  @Override
  @JsonProperty("dateField")
  public final void setDateField(final Date val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Only non-negative epoch times are stored; a null or pre-1970 Date clears the field instead,
    // so getDateField then reports it unset rather than holding a negative time.
    if (val != null && val.getTime() >= 0) {
      _fldDateField.setValue(val);
    }
    else {
      _fldDateField.clearValue();
    }
    _isDirty = true;
  }

  @JsonIgnore
  public final Child3 dateField(final Date val) {
    setDateField(val);
    return this;
  }

  @Override
  @JsonProperty("dateField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Date getDateField() {
    // The Date is returned straight from the backing field; with NON_NULL the JSON leaves this
    // property out whenever the field yields null.
    return _fldDateField.getValue();
  }

  @Override
  @JsonIgnore
  public final void setDateFieldAsTimestamp(final long val) {
    if (readOnly) {
      throw new IllegalStateException("node is read only");
    }
    // Same rule as setDateField: a negative timestamp clears the field, so -1 and similar sentinel
    // values end up as "not set" rather than as a stored time.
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
    // The timestamp form of the getter returns the backing field's raw value; whether the field is
    // set should be checked with hasDateField, since this getter alone does not tell.
    return _fldDateField.getValueAsTimestamp();
  }

  @JsonIgnore
  public final void setDateFieldFrom(final XbufVariableDateField val) {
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
    // hasDateField is inherited through IChild3; the OrThrow and default-taking date getters all
    // rely on it to decide presence.
    if (!hasDateField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getDateField();
  }

  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestampOrThrow() {
    if (!hasDateField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    // Throwing here keeps a caller from mistaking the raw value of an unset field for a real
    // timestamp.
    return getDateFieldAsTimestamp();
  }

  @Override
  @JsonIgnore
  public final Date getDateField(final Date defaultIfNotSet) {
    return hasDateField()?getDateField():defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
    // The default covers both a never-set field and one cleared by a negative or null input to the
    // setters.
    return hasDateField()?getDateFieldAsTimestamp():defaultIfNotSet;
  }

  // Pool factory used by UtlPool to make new instances when the pool has none free; every instance
  // starts with the class-wide initial backing buffer size.
  private static final class Factory implements UtlPool.Factory<Child3> {
    @Override
    public final Child3 createItem(final Object pool) {
      // Each pooled instance gets its own backing buffer of initialBackingBufferSize, so the pool
      // argument is not used here.
      return new Child3(Child3.initialBackingBufferSize);
    }

    @Override
    public final Child3[] createItemArray(int arrayLength) {
      // Only allocates the array; its slots stay null until the pool fills them.
      return new Child3[arrayLength];
    }

  }
}
