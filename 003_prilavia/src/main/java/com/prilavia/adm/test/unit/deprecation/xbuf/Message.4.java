package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Deprecated message type whose fields are each held in a dedicated xbuf field object. Every
 * mutator that changes a field also sets _isDirty, so any new mutator should do the same.
 */
@Deprecated
@AdmGenerated(admVersion = "Unknown Version", encoding = "Xbuf", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
@SuppressWarnings("javadoc")
public final class Message 
extends com.prilavia.rog.impl.RogNode
implements
  IMessage,
  com.prilavia.link.ILnkMessage,
  com.prilavia.sma.MessageReflector,
  com.prilavia.xbuf.IXbufDesyncer,
  com.prilavia.rog.IRogJsonizable
{
  private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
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
  // Set to true by every setter, setFrom and clear method in this class. Nothing shown here resets
  // it to false.
  private boolean _isDirty;

  @Deprecated
  @Override
  @JsonProperty("intEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumField() {
    // Unset enum fields read as null rather than as a constant. Together with NON_NULL, this
    // leaves an unset field out of the JSON output entirely.
    return _fldIntEnumField.hasValue() ? (com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration) _fldIntEnumField.getValue() : null;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumFieldOrThrow() {
    // Checks presence first, so an unset field fails loudly instead of coming back as null from
    // getIntEnumField().
    if(!hasIntEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getIntEnumField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration defaultIfNotSet) {
    // Returns the caller's default only when the field is unset. A set field always wins, even if
    // its value equals the default.
    return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasIntEnumField() {
    return _fldIntEnumField.hasValue();
  }

  // Clearing marks the message dirty even if the field was already unset.
  @Deprecated
  @Override
  public final void clearIntEnumField() {
    _fldIntEnumField.clearValue();
    _isDirty = true;
  }

  // Each field has its own fixed id, returned as a constant. The ids in this class are all
  // distinct.
  public final static int getCharEnumFieldFieldId() {
    return 32746;
  }

  @Deprecated
  @Override
  @JsonProperty("charEnumField")
  public final void setCharEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration val) {
    // The read-only check runs before any change. A rejected call leaves both the field value and
    // _isDirty untouched.
    if (readOnly) throw new IllegalStateException("node is read only");
    // Passing null clears the field instead of storing null. After setCharEnumField(null),
    // hasCharEnumField() is false and getCharEnumField() returns null.
    if (val != null) {
       _fldCharEnumField.setValue(val);
    } else {
      _fldCharEnumField.clearValue();
    }
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final void setCharEnumFieldFrom(final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> val) {
    // The read-only state is reported before a null argument. On a read-only node,
    // setCharEnumFieldFrom(null) throws IllegalStateException, not IllegalArgumentException.
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    // The value is taken from another field object rather than from an enum constant. This keeps
    // the source's set or unset state.
    _fldCharEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableEnumField<CharEnumeration> getCharEnumFieldField() {
    // Returns this message's own field object, not a copy. Changes made through it go around the
    // setters here, so they neither check readOnly nor set _isDirty.
    return _fldCharEnumField;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message charEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration val) {
    setCharEnumField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("charEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumField() {
    // Null here means the field is unset. A set field never yields null through this getter.
    return _fldCharEnumField.hasValue() ? (com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration) _fldCharEnumField.getValue() : null;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumFieldOrThrow() {
    if(!hasCharEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getCharEnumField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration defaultIfNotSet) {
    return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasCharEnumField() {
    return _fldCharEnumField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearCharEnumField() {
    _fldCharEnumField.clearValue();
    _isDirty = true;
  }

  public final static int getStringEnumFieldFieldId() {
    return 32744;
  }

  @Deprecated
  @Override
  @JsonProperty("stringEnumField")
  public final void setStringEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration val) {
    // The read-only check comes first, so a rejected call changes nothing.
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null argument clears the field, so null is never stored as a value.
    if (val != null) {
       _fldStringEnumField.setValue(val);
    } else {
      _fldStringEnumField.clearValue();
    }
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final void setStringEnumFieldFrom(final com.prilavia.xbuf.XbufVariableEnumField<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> val) {
    // The read-only state is checked before the null argument.
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldStringEnumField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
    // Exposes the live field object. Writes through it do not set _isDirty.
    return _fldStringEnumField;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message stringEnumField(final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration val) {
    setStringEnumField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("stringEnumField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField() {
    // Returns null when unset, and the JSON NON_NULL setting then drops the property.
    return _fldStringEnumField.hasValue() ? (com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration) _fldStringEnumField.getValue() : null;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumFieldOrThrow() {
    if(!hasStringEnumField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getStringEnumField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration defaultIfNotSet) {
    return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasStringEnumField() {
    return _fldStringEnumField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearStringEnumField() {
    _fldStringEnumField.clearValue();
    _isDirty = true;
  }

  public final static int getBooleanFieldFieldId() {
    return 32742;
  }

  @Deprecated
  @Override
  @JsonProperty("booleanField")
  public final void setBooleanField(final boolean val) {
    // Primitive setters have no null case. Every call marks the field as set, including a call
    // with false.
    if (readOnly) throw new IllegalStateException("node is read only");
    // Storing false still counts as set. hasBooleanField() afterwards is true.
    _fldBooleanField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message booleanField(final boolean val) {
    setBooleanField(val);
    return this;
  }

  // ALWAYS inclusion writes booleanField to JSON even when it was never set. Readers of the JSON
  // cannot tell unset from set, so hasBooleanField() is the only reliable presence test.
  @Deprecated
  @Override
  @JsonProperty("booleanField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final boolean getBooleanField() {
    // Returns whatever the field object holds, with no presence check. Use hasBooleanField() or
    // getBooleanFieldOrThrow() when an unset field must be told apart from a stored value.
    return _fldBooleanField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setBooleanFieldFrom(final com.prilavia.xbuf.XbufVariableBooleanField val) {
    // The read-only check runs before the null check, as in the other setFrom methods.
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldBooleanField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField() {
    return _fldBooleanField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final boolean getBooleanFieldOrThrow() {
    // Needed because getBooleanField() alone cannot signal an unset field. Its result is a
    // primitive with no null.
    if(!hasBooleanField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getBooleanField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final boolean getBooleanField(boolean defaultIfNotSet) {
    // getBooleanField(true) on an unset field returns true. Once the field is set, the stored
    // value is returned instead.
    return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasBooleanField() {
    return _fldBooleanField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearBooleanField() {
    // After clearing, getBooleanField() still returns a primitive. Only hasBooleanField() shows
    // the field is unset.
    _fldBooleanField.clearValue();
    _isDirty = true;
  }

  public final static int getByteFieldFieldId() {
    return 32740;
  }

  @Deprecated
  @Override
  @JsonProperty("byteField")
  public final void setByteField(final byte val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldByteField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message byteField(final byte val) {
    setByteField(val);
    return this;
  }

  // Always written to JSON, even when unset. See getBooleanField for why presence must be checked
  // separately.
  @Deprecated
  @Override
  @JsonProperty("byteField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final byte getByteField() {
    // No presence check. An unset field still yields a byte value here.
    return _fldByteField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setByteFieldFrom(final com.prilavia.xbuf.XbufVariableByteField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldByteField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableByteField getByteFieldField() {
    return _fldByteField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final byte getByteFieldOrThrow() {
    // Presence is checked before reading, because the primitive getter cannot report an unset
    // field.
    if(!hasByteField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getByteField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final byte getByteField(byte defaultIfNotSet) {
    // getByteField((byte) 5) gives 5 only while the field is unset.
    return hasByteField() ? getByteField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasByteField() {
    return _fldByteField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearByteField() {
    _fldByteField.clearValue();
    _isDirty = true;
  }

  public final static int getCharFieldFieldId() {
    return 32737;
  }

  @Deprecated
  @Override
  @JsonProperty("charField")
  public final void setCharField(final char val) {
    // The read-only check comes first, so a rejected write leaves the field and _isDirty as they
    // were.
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldCharField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message charField(final char val) {
    setCharField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("charField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final char getCharField() {
    // No presence check. Pair this with hasCharField() when unset must differ from a stored char.
    return _fldCharField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setCharFieldFrom(final com.prilavia.xbuf.XbufVariableCharField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldCharField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
    return _fldCharField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final char getCharFieldOrThrow() {
    // Throws instead of returning a char that was never set.
    if(!hasCharField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getCharField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final char getCharField(char defaultIfNotSet) {
    return hasCharField() ? getCharField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasCharField() {
    return _fldCharField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearCharField() {
    _fldCharField.clearValue();
    _isDirty = true;
  }

  public final static int getShortFieldFieldId() {
    return 32735;
  }

  @Deprecated
  @Override
  @JsonProperty("shortField")
  public final void setShortField(final short val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldShortField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message shortField(final short val) {
    setShortField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("shortField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getShortField() {
    // No presence check. An unset field still returns a short here.
    return _fldShortField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setShortFieldFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldShortField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableShortField getShortFieldField() {
    return _fldShortField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final short getShortFieldOrThrow() {
    // Needed because a primitive short cannot show that the field is unset.
    if(!hasShortField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getShortField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final short getShortField(short defaultIfNotSet) {
    return hasShortField() ? getShortField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasShortField() {
    return _fldShortField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearShortField() {
    _fldShortField.clearValue();
    _isDirty = true;
  }

  public final static int getIntFieldFieldId() {
    return 32733;
  }

  @Deprecated
  @Override
  @JsonProperty("intField")
  public final void setIntField(final int val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldIntField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message intField(final int val) {
    setIntField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("intField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final int getIntField() {
    // No presence check. A stored 0 and an unset field are only told apart by hasIntField().
    return _fldIntField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setIntFieldFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldIntField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
    return _fldIntField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final int getIntFieldOrThrow() {
    // Throws rather than returning an int that was never set.
    if(!hasIntField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getIntField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final int getIntField(int defaultIfNotSet) {
    // getIntField(-1) returns -1 only while the field is unset. A set field returns its stored
    // value, even if that value is -1.
    return hasIntField() ? getIntField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasIntField() {
    return _fldIntField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearIntField() {
    _fldIntField.clearValue();
    _isDirty = true;
  }

  public final static int getLongFieldFieldId() {
    return 32731;
  }

  @Deprecated
  @Override
  @JsonProperty("longField")
  public final void setLongField(final long val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldLongField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message longField(final long val) {
    setLongField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("longField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final long getLongField() {
    // No presence check. Use hasLongField() to tell unset from a stored value.
    return _fldLongField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setLongFieldFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldLongField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
    return _fldLongField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final long getLongFieldOrThrow() {
    // Needed because a primitive long cannot signal an unset field.
    if(!hasLongField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getLongField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final long getLongField(long defaultIfNotSet) {
    return hasLongField() ? getLongField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasLongField() {
    return _fldLongField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearLongField() {
    _fldLongField.clearValue();
    _isDirty = true;
  }

  public final static int getFloatFieldFieldId() {
    return 32729;
  }

  @Deprecated
  @Override
  @JsonProperty("floatField")
  public final void setFloatField(final float val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Any float, including NaN, marks the field as set. The value itself is not validated here.
    _fldFloatField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message floatField(final float val) {
    setFloatField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("floatField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final float getFloatField() {
    // No presence check. An unset field still returns a float.
    return _fldFloatField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setFloatFieldFrom(final com.prilavia.xbuf.XbufFloatField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldFloatField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
    return _fldFloatField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final float getFloatFieldOrThrow() {
    // Throws rather than returning a float that was never set.
    if(!hasFloatField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getFloatField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final float getFloatField(float defaultIfNotSet) {
    return hasFloatField() ? getFloatField() : defaultIfNotSet;
  }

  @Deprecated
  @Override
  public final boolean hasFloatField() {
    return _fldFloatField.hasValue();
  }

  @Deprecated
  @Override
  public final void clearFloatField() {
    _fldFloatField.clearValue();
    _isDirty = true;
  }

  public final static int getDoubleFieldFieldId() {
    return 32727;
  }

  @Deprecated
  @Override
  @JsonProperty("doubleField")
  public final void setDoubleField(final double val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Any double, including NaN or an infinity, marks the field as set.
    _fldDoubleField.setValue(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.adm.test.unit.deprecation.xbuf.Message doubleField(final double val) {
    setDoubleField(val);
    return this;
  }

  @Deprecated
  @Override
  @JsonProperty("doubleField")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final double getDoubleField() {
    // No presence check. Pair this with hasDoubleField() when unset must be told apart.
    return _fldDoubleField.getValue();
  }

  @Deprecated
  @JsonIgnore
  public final void setDoubleFieldFrom(final com.prilavia.xbuf.XbufDoubleField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) {
      throw new IllegalArgumentException("val cannot be null");
    }
    _fldDoubleField.setValueFrom(val);
    _isDirty = true;
  }

  @Deprecated
  @JsonIgnore
  public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
    return _fldDoubleField;
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final double getDoubleFieldOrThrow() {
    // Checks presence so an unset field is never mistaken for a stored value.
    if(!hasDoubleField()) {
      throw new ERogFieldNotSetException("Field has not been set");
    }
    return getDoubleField();
  }

  @Deprecated
  @Override
  @JsonIgnore
  public final double getDoubleField(double defaultIfNotSet) {
    // getDoubleField(1.5) gives 1.5 only while the field is unset.
    return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
  }

}
