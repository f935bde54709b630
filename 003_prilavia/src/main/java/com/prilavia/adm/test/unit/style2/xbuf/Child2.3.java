package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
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
import java.util.Currency;
import java.util.Date;

/**
 * Generated message type backed by Xbuf fields. Every mutator checks readOnly first and sets
 * _isDirty last, so a rejected write leaves both the value and the dirty flag untouched. Instances
 * are created by the nested pool factory.
 */
@AdmGenerated(
      encoding = "Xbuf",
      compatLevel = "4.1.0",
      admVersion = "Unknown Version",
      date = "3/6/24 10:39 PM",
      buildInfo = "${build.version.string}")
@AdmFactoryInfo(
      factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class,
      vfid=-1,
      ofid=-1,
      typeId=3
      )
@JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"} )
public class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
   // Pooling ------------------
   private final static class Factory implements UtlPool.Factory<Child2> {
      /**
       * Each pooled item gets its own backing buffer sized by initialBackingBufferSize.
       */
      @Override
      public final Child2 createItem(Object context) {
         return new Child2(initialBackingBufferSize);
      }
   
      @Override
      public final Child2[] createItemArray(int length) {
         // Returns an empty array for the pool to fill; no items are created here.
         return new Child2[length];
      }
   }
   
   // Immutable References ------------------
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
   private final XbufCurrencyField _fldCurrencyField;


   // State ------------------
   private boolean _isDirty;
   // When true, every setter and setXxxFrom throws IllegalStateException. The clearXxx methods do
   // not check it, so a clear still succeeds on a read-only node.
   private boolean readOnly;



   // Enum Fields ------------------

   @Override
   @JsonIgnore
   public CharEnumeration getCharEnumFieldOrThrow() {
      // Guarded form of the getter: throws ERogFieldNotSetException when unset instead of handing
      // back a null or default.
      if (!hasCharEnumField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getCharEnumField();
   }
   
   @Override
   @JsonIgnore
   public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
      // The default is returned only when the field is unset; a stored value always wins.
      return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasCharEnumField() {
      return _fldCharEnumField.hasValue();
   }
   
   @Override
   public void clearCharEnumField() {
      _fldCharEnumField.clearValue();
      _isDirty = true;
   }
   
   // Wire field id used to tag this field in the encoded form; it must stay stable across encoders
   // and decoders.
   public static final int getStringEnumFieldFieldId() {
      return 32746;
   }
   
   @Override
   @JsonProperty(value="stringEnumField")
   public void setStringEnumField(StringEnumeration val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Null clears the field, so passing null is the way to unset it through the setter;
      // getStringEnumField then returns null and JSON output leaves the property out.
      if (val != null)
         _fldStringEnumField.setValue(val);
      else
         _fldStringEnumField.clearValue();
      _isDirty = true;
   }
   
   @JsonIgnore
   public void setStringEnumFieldFrom(XbufVariableEnumField<StringEnumeration> val) {
      // The read-only check comes before the null check, so a read-only node reports
      // IllegalStateException even for a null argument.
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Unlike setStringEnumField, null here is an error rather than a request to clear.
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
             
      // Copies the value and its set/unset state from another field of the same type.
      _fldStringEnumField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableEnumField<StringEnumeration> getStringEnumFieldField() {
      return _fldStringEnumField;
   }
   
   @JsonIgnore
   public Child2 stringEnumField(StringEnumeration val) {
      setStringEnumField(val);
      return this;
   }
   
   @Override
   @JsonProperty(value="stringEnumField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public StringEnumeration getStringEnumField() {
      // Unset reads as null here instead of delegating to the field, which is what lets the
      // NON_NULL JSON rule drop the property.
      return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
   }
   
   @Override
   @JsonIgnore
   public StringEnumeration getStringEnumFieldOrThrow() {
      if (!hasStringEnumField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getStringEnumField();
   }
   
   @Override
   @JsonIgnore
   public StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
      return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasStringEnumField() {
      return _fldStringEnumField.hasValue();
   }
   
   @Override
   public void clearStringEnumField() {
      _fldStringEnumField.clearValue();
      _isDirty = true;
   }
   

   // Primitive Fields ------------------

   public static final int getBooleanFieldFieldId() {
      return 32744;
   }
   
   @Override
   @JsonProperty(value="booleanField")
   public void setBooleanField(boolean val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         _fldBooleanField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 booleanField(boolean val) {
         setBooleanField(val);
      return this;
   }
   
   
   // ALWAYS means JSON output carries this property even when unset, as the value the field
   // reports.
   @Override
   @JsonProperty(value="booleanField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public boolean getBooleanField() {
      // This returns whatever the field holds even when it is unset, so a caller that must tell
      // "false" from "never set" has to check hasBooleanField() first or use
      // getBooleanFieldOrThrow().
      return _fldBooleanField.getValue();
   }
   
   
   @JsonIgnore
   public void setBooleanFieldFrom(XbufVariableBooleanField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldBooleanField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableBooleanField getBooleanFieldField() {
      return _fldBooleanField;
   }
   
   
   
   // Use this instead of getBooleanField() when an unset field must not be mistaken for false.
   @Override
   @JsonIgnore
   public boolean getBooleanFieldOrThrow() {
      if (!hasBooleanField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getBooleanField();
   }
   
   @Override
   @JsonIgnore
   public boolean getBooleanField(boolean defaultIfNotSet) {
      // A stored false is returned as false; the default applies only when nothing was set.
      return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasBooleanField() {
      return _fldBooleanField.hasValue();
   }
   
   @Override
   public void clearBooleanField() {
      _fldBooleanField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getByteFieldFieldId() {
      return 32742;
   }
   
   @Override
   @JsonProperty(value="byteField")
   public void setByteField(byte val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         _fldByteField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 byteField(byte val) {
         setByteField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="byteField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public byte getByteField() {
      return _fldByteField.getValue();
   }
   
   
   @JsonIgnore
   public void setByteFieldFrom(XbufVariableByteField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldByteField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableByteField getByteFieldField() {
      return _fldByteField;
   }
   
   
   
   @Override
   @JsonIgnore
   public byte getByteFieldOrThrow() {
      if (!hasByteField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getByteField();
   }
   
   @Override
   @JsonIgnore
   public byte getByteField(byte defaultIfNotSet) {
      return hasByteField() ? getByteField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasByteField() {
      return _fldByteField.hasValue();
   }
   
   @Override
   public void clearByteField() {
      _fldByteField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getCharFieldFieldId() {
      return 32740;
   }
   
   @Override
   @JsonProperty(value="charField")
   public void setCharField(char val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         _fldCharField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 charField(char val) {
         setCharField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="charField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public char getCharField() {
      return _fldCharField.getValue();
   }
   
   
   @JsonIgnore
   public void setCharFieldFrom(XbufVariableCharField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldCharField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableCharField getCharFieldField() {
      return _fldCharField;
   }
   
   
   
   @Override
   @JsonIgnore
   public char getCharFieldOrThrow() {
      if (!hasCharField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getCharField();
   }
   
   @Override
   @JsonIgnore
   public char getCharField(char defaultIfNotSet) {
      return hasCharField() ? getCharField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasCharField() {
      return _fldCharField.hasValue();
   }
   
   @Override
   public void clearCharField() {
      _fldCharField.clearValue();
      _isDirty = true;
   }
   
   public static final int getShortFieldFieldId() {
      return 32738;
   }
   
   @Override
   @JsonProperty(value="shortField")
   public void setShortField(short val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         _fldShortField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 shortField(short val) {
         setShortField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="shortField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public short getShortField() {
      return _fldShortField.getValue();
   }
   
   
   @JsonIgnore
   public void setShortFieldFrom(XbufVariableShortField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldShortField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableShortField getShortFieldField() {
      return _fldShortField;
   }
   
   
   
   @Override
   @JsonIgnore
   public short getShortFieldOrThrow() {
      if (!hasShortField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getShortField();
   }
   
   @Override
   @JsonIgnore
   public short getShortField(short defaultIfNotSet) {
      return hasShortField() ? getShortField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasShortField() {
      return _fldShortField.hasValue();
   }
   
   @Override
   public void clearShortField() {
      _fldShortField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getIntFieldFieldId() {
      return 32736;
   }
   
   @Override
   @JsonProperty(value="intField")
   public void setIntField(int val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         _fldIntField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 intField(int val) {
         setIntField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="intField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public int getIntField() {
      return _fldIntField.getValue();
   }
   
   
   @JsonIgnore
   public void setIntFieldFrom(XbufVariableIntField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldIntField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableIntField getIntFieldField() {
      return _fldIntField;
   }
   
   
   
   @Override
   @JsonIgnore
   public int getIntFieldOrThrow() {
      if (!hasIntField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getIntField();
   }
   
   @Override
   @JsonIgnore
   public int getIntField(int defaultIfNotSet) {
      return hasIntField() ? getIntField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasIntField() {
      return _fldIntField.hasValue();
   }
   
   @Override
   public void clearIntField() {
      _fldIntField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getLongFieldFieldId() {
      return 32734;
   }
   
   @Override
   @JsonProperty(value="longField")
   public void setLongField(long val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         _fldLongField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 longField(long val) {
         setLongField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="longField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public long getLongField() {
      return _fldLongField.getValue();
   }
   
   
   @JsonIgnore
   public void setLongFieldFrom(XbufVariableLongField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldLongField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableLongField getLongFieldField() {
      return _fldLongField;
   }
   
   
   
   @Override
   @JsonIgnore
   public long getLongFieldOrThrow() {
      if (!hasLongField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getLongField();
   }
   
   @Override
   @JsonIgnore
   public long getLongField(long defaultIfNotSet) {
      return hasLongField() ? getLongField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasLongField() {
      return _fldLongField.hasValue();
   }
   
   @Override
   public void clearLongField() {
      _fldLongField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getFloatFieldFieldId() {
      return 32732;
   }
   
   @Override
   @JsonProperty(value="floatField")
   public void setFloatField(float val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         _fldFloatField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 floatField(float val) {
         setFloatField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="floatField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public float getFloatField() {
      return _fldFloatField.getValue();
   }
   
   
   @JsonIgnore
   public void setFloatFieldFrom(XbufFloatField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldFloatField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufFloatField getFloatFieldField() {
      return _fldFloatField;
   }
   
   
   
   @Override
   @JsonIgnore
   public float getFloatFieldOrThrow() {
      if (!hasFloatField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getFloatField();
   }
   
   @Override
   @JsonIgnore
   public float getFloatField(float defaultIfNotSet) {
      return hasFloatField() ? getFloatField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasFloatField() {
      return _fldFloatField.hasValue();
   }
   
   @Override
   public void clearFloatField() {
      _fldFloatField.clearValue();
      _isDirty = true;
   }
   
   
   
   public static final int getDoubleFieldFieldId() {
      return 32730;
   }
   
   @Override
   @JsonProperty(value="doubleField")
   public void setDoubleField(double val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
         }
         _fldDoubleField.setValue(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 doubleField(double val) {
         setDoubleField(val);
      return this;
   }
   
   
   @Override
   @JsonProperty(value="doubleField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public double getDoubleField() {
      return _fldDoubleField.getValue();
   }
   
   
   @JsonIgnore
   public void setDoubleFieldFrom(XbufDoubleField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldDoubleField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufDoubleField getDoubleFieldField() {
      return _fldDoubleField;
   }
   
   
   
   @Override
   @JsonIgnore
   public double getDoubleFieldOrThrow() {
      if (!hasDoubleField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getDoubleField();
   }
   
   @Override
   @JsonIgnore
   public double getDoubleField(double defaultIfNotSet) {
      return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasDoubleField() {
      return _fldDoubleField.hasValue();
   }
   
   @Override
   public void clearDoubleField() {
      _fldDoubleField.clearValue();
      _isDirty = true;
   }
   
   

   // Date Fields ------------------
   public static final int getDateFieldFieldId() {
      return 32725;
   }
   
   @Override
   @JsonProperty(value="dateField")
   public void setDateField(Date val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // A null date or one before the epoch (negative milliseconds) clears the field instead of
      // storing it, so a cleared field reads back as unset rather than as a date. For example, new
      // Date(-1) leaves hasDateField() false afterwards.
      if (val != null && val.getTime() >= 0)
         _fldDateField.setValue(val);
      else
         _fldDateField.clearValue();
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 dateField(Date val) {
      setDateField(val);
      return this;
   }
   
   @Override
   @JsonProperty(value="dateField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public Date getDateField() {
      // Unlike the enum getter, there is no hasValue() check here; what an unset field returns is
      // up to the field object.
      return _fldDateField.getValue();
   }
   
   @Override
   @JsonIgnore
   public void setDateFieldAsTimestamp(long val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Same rule as setDateField: a negative timestamp clears the field rather than storing it,
      // so -1 ends with hasDateField() false; zero, the epoch itself, is kept.
      if (val >= 0)
         _fldDateField.setValueAsTimestamp(val);
      else
         _fldDateField.clearValue();
      _isDirty = true;
   }
   
   @Override
   @JsonIgnore
   public long getDateFieldAsTimestamp() {
      // What this returns for an unset field depends on the field object; use the OrThrow or
      // default form to tell unset apart.
      return _fldDateField.getValueAsTimestamp();
   }
   
   @JsonIgnore
   public void setDateFieldFrom(XbufVariableDateField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      _fldDateField.setValueFrom(val);
      _isDirty = true;
   }
   
   @JsonIgnore
   public XbufVariableDateField getDateFieldField() {
      return _fldDateField;
   }
   
   @Override
   @JsonIgnore
   public Date getDateFieldOrThrow() {
      if (!hasDateField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getDateField();
   }
   
   @Override
   @JsonIgnore
   public long getDateFieldAsTimestampOrThrow() {
      if (!hasDateField()) {
         throw new ERogFieldNotSetException("Field has not been set");
      }
      return getDateFieldAsTimestamp();
   }
   
   @Override
   @JsonIgnore
   public Date getDateField(Date defaultIfNotSet) {
      return hasDateField() ? getDateField() : defaultIfNotSet;
   }
   
   @Override
   @JsonIgnore
   public long getDateFieldAsTimestamp(long defaultIfNotSet) {
      // The default is returned only when unset; a stored timestamp, including zero, takes
      // priority.
      return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
   }
   
   @Override
   public boolean hasDateField() {
      return _fldDateField.hasValue();
   }
   
   @Override
   public void clearDateField() {
      _fldDateField.clearValue();
      _isDirty = true;
   }
   
   
    

   // Currency Fields ------------------
   
   public static final int getCurrencyFieldFieldId() {
      return 32723;
   }
   
   @Override
   @JsonProperty(value="currencyField")
   public void setCurrencyField(Currency val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      // Null clears the field rather than storing a null currency, matching the NON_NULL JSON rule
      // on the getter.
      if (val != null)
         _fldCurrencyField.setValue(val);
      else
         _fldCurrencyField.clearValue();
      _isDirty = true;
   }
   
   @JsonIgnore
   public Child2 currencyField(Currency val) {
      setCurrencyField(val);
      return this;
   }
   
   @Override
   @JsonProperty(value="currencyField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public Currency getCurrencyField() {
      // Returns the field's own value without a hasValue() check; unset behaviour is up to the
      // field object.
      return _fldCurrencyField.getValue();
   }
   
   @JsonIgnore
   public void setCurrencyFieldFrom(XbufCurrencyField val) {
      if (readOnly) {
         throw new IllegalStateException("node is read only");
      }
      if (val == null) 
         throw new IllegalArgumentException("val cannot be null");
      // A set from another field follows that field's state, including copying an unset state.
      _fldCurrencyField.setValueFrom(val);
      _isDirty = true;
   }
}
