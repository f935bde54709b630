/*
 * Holds one record of typed fields (enums, primitives, a date, a currency, strings, arrays of
 * these, a nested Child3 and an array of Child3) and maps it to and from JSON text through the
 * shared Factory.mapper. Each setter stores its value and updates one bit in _fieldBitmask[0]. The
 * hasX checks, the OrThrow and default-taking getters, copyInto, clone, isValid and toString read
 * those bits to tell a field that was never set from one that holds zero, false or an empty value.
 * Object-typed setters clear their bit again on null, while primitive setters always set it.
 * setAsReadOnly freezes this node and its Child3 children, so later setter calls throw
 * IllegalStateException. The byte forms are UTF-8 JSON: serializeToByteArray writes them, the
 * deserialize methods clear the node and parse back into the same instance, and the native
 * variants stage the bytes through an IOBuffer.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * The property order lists the fields in the same sequence that clearContent, clone, copyInto and
 * toString walk them, so Jackson writes JSON keys in that order. The factory annotation ties this
 * type to Factory, whose shared mapper every parse and write in this class uses.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 3)
@JsonPropertyOrder({ "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField",
        "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField",
        "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField",
        "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public class Child2 implements IChild2 {
   
   // One shared zero-length array; it has no slots to change, so a single instance can be handed
   // to every caller.
   public static final Child2[] EMPTY_ARRAY = new Child2[0];

   // Starts with every field unset: the bitmask is zero, readOnly is false and the array fields
   // are null, which their getters replace with fallback arrays.
   public Child2() {
   }

   // Parses JSON text into this instance rather than into a new object. withValueToUpdate makes
   // the reader call the annotated setters on this node, so properties missing from the text stay
   // unset. A null string skips parsing and leaves an empty node; parse failures surface as
   // checked exceptions that the static factories wrap.
   @SuppressWarnings("unchecked")
   Child2(String json) throws Exception {
      if (json != null) {
         Factory.mapper.reader().withValueToUpdate(this).readValue(json);
      }
   }
   
   // Marked as the Jackson creator, so when Jackson builds a Child2 itself it starts from this
   // empty node and fills it through the annotated setters.
   @JsonCreator
   public static Child2 create() {
      return new Child2();
   }

   // Parses JSON text into a new node. Runtime exceptions are rethrown unchanged and any checked
   // exception is wrapped in a RuntimeException, so callers need no throws clause. A null string
   // returns an empty node.
   public static Child2 createFromJson(String json) {
      try { return new Child2(json);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
         } else {
            throw new RuntimeException(e);
         }
      }
   }

   // Decodes the buffer's remaining bytes as UTF-8 text through ByteString, then parses that text
   // the same way createFromJson does, with the same exception handling.
   public static Child2 createFromSerializedJson(ByteBuffer serializedJson) {
      try { return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
         } else {
            throw new RuntimeException(e);
         }
      }
   }

   // Decodes the whole byte array as UTF-8 before parsing; otherwise the same as the ByteBuffer
   // form.
   public static Child2 createFromSerializedJson(byte[] serializedJson) {
      try { return new Child2(ByteString.copyFrom(serializedJson).toStringUtf8());
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
         } else {
            throw new RuntimeException(e);
         }
      }
   }

   // Short alias for createFromSerializedJson(byte[]); it adds no behaviour of its own.
   public static Child2 createFrom(byte[] serializedJson) {
      return createFromSerializedJson(serializedJson);
   }

   // Resets every field to its Java default and clears its bit in _fieldBitmask[0]. Nested Child3
   // objects are emptied before their references are dropped, so any other holder of the same
   // Child3 sees it emptied too.
   public final void clearContent() {
      clearEnumField();
      clearIntEnumField();
      clearCharEnumField();
      clearStringEnumField();
      clearBooleanField();
      clearByteField();
      clearCharField();
      clearShortField();
      clearIntField();
      clearLongField();
      clearFloatField();
      clearDoubleField();
      clearDateField();
      clearCurrencyField();
      clearEnumArrayField();
      clearIntEnumArrayField();
      clearCharEnumArrayField();
      clearStringEnumArrayField();
      clearBooleanArrayField();
      clearByteArrayField();
      clearCharArrayField();
      clearShortArrayField();
      clearIntArrayField();
      clearLongArrayField();
      clearFloatArrayField();
      clearDoubleArrayField();
      clearStringField();
      clearStringArrayField();
      clearPooledStringField();
      clearDateArrayField();
      clearCurrencyArrayField();
      // The child has to be emptied before clearChildField runs, because after that getChildField
      // returns null and the child can no longer be reached.
      if (getChildField() != null) getChildField().clearContent();
      clearChildField();
      // Each non-null element of the child array is emptied in place before the array reference is
      // dropped; null slots are skipped.
      if (getChildArrayField() != null) {
         for (Child3 v: getChildArrayField()) {
            if (v != null) v.clearContent();
         }
      }
      clearChildArrayField();  
   }

   // Sets the read-only flag on this node and on the child node and every non-null element of the
   // child array. Setters on any of them then throw IllegalStateException. Nothing in this class
   // sets the flag back to false.
   public final void setAsReadOnly() {
      this.readOnly = true;
      if (getChildField() != null) getChildField().setAsReadOnly();
      { final XIterator<Child3> _usrChildArrayFieldValues = getChildArrayFieldIterator(); 
         while (_usrChildArrayFieldValues.hasNext()) {
            Child3 v = _usrChildArrayFieldValues.next();
            if (v != null) v.setAsReadOnly();
         }
      }  
   }

   // Reports the flag set by setAsReadOnly. A new node, a clone and a copy all start with it
   // false.
   public final boolean getIsReadOnly() {
      return this.readOnly;
   }

   // Each field exposes a constant numeric id through a static getter like this one; nothing in
   // this class reads these ids.
   public static final int getEnumFieldFieldId() {
      return 32737;
   }

   // Stores the enum and tracks its presence in bit 0 of _fieldBitmask[0]: a non-null value sets
   // the bit and null clears it, so setEnumField(null) has the same effect on state as
   // clearEnumField. Throws IllegalStateException once setAsReadOnly has run. Jackson calls this
   // while parsing the enumField property.
   @JsonProperty("enumField")
   public void setEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrEnumField = val;
      // 1L << 0 is mask 1. OR with the mask sets only that bit, and AND with its complement clears
      // only that bit, so the other fields' bits are untouched.
      if (val != null) this._fieldBitmask[0] |= (1L << 0);
      else this._fieldBitmask[0] &= ~(1L << 0);
   }

   // Chaining form of setEnumField that returns this node, so calls can be strung together as in
   // create().enumField(e).intField(3). Jackson ignores it.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 enumField(com.prilavia.adm.test.unit.style2.json.Enumeration val){
      setEnumField(val);
      return this;
   }

   // Returns the stored enum, or null when unset; NON_NULL keeps the key out of the JSON output
   // while it is null.
   @JsonProperty("enumField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField() {
      return this._usrEnumField;
   }

   // Throws ERogFieldNotSetException when bit 0 is clear, instead of handing back null.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Enumeration getEnumFieldOrThrow() {
      if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
      return getEnumField();
   }

   // Returns defaultIfNotSet when bit 0 is clear. The setter never leaves the bit set with a null
   // value, so a set field never yields null here.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration defaultIfNotSet) {
      return hasEnumField() ? getEnumField() : defaultIfNotSet;
   }

   // Drops the value and clears bit 0 together, so hasEnumField turns false and the getter returns
   // null.
   public void clearEnumField() {
      this._usrEnumField = null;
      this._fieldBitmask[0] &= ~(1L << 0);
   }

   // Masks out bit 0 and compares it with the mask itself. With _fieldBitmask[0] equal to 5
   // (binary 101) bit 0 is set and this returns true, while a test of bit 1 would return false.
   public boolean hasEnumField() {
      return (this._fieldBitmask[0] & (1L << 0)) == (1L << 0);
   }

   public static final int getIntEnumFieldFieldId() {
      return 32735;
   }

   // Stores the int-backed enum. Presence lives in bit 1 (mask 2): a non-null value sets it, null
   // clears it, and a read-only node throws IllegalStateException.
   @JsonProperty("intEnumField")
   public void setIntEnumField(com.prilavia.adm.test.unit.style2.json.IntEnumeration val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrIntEnumField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 1);
      else this._fieldBitmask[0] &= ~(1L << 1);
   }

   // Chaining form of setIntEnumField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 intEnumField(com.prilavia.adm.test.unit.style2.json.IntEnumeration val){
      setIntEnumField(val);
      return this;
   }

   // Returns null when unset; NON_NULL then leaves the key out of the JSON.
   @JsonProperty("intEnumField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public com.prilavia.adm.test.unit.style2.json.IntEnumeration getIntEnumField() {
      return this._usrIntEnumField;
   }

   // Throws ERogFieldNotSetException when bit 1 is clear.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.IntEnumeration getIntEnumFieldOrThrow() {
      if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
      return getIntEnumField();
   }

   // Falls back to defaultIfNotSet only while bit 1 is clear.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.style2.json.IntEnumeration defaultIfNotSet) {
      return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
   }

   // Nulls the value and clears bit 1 together, so value and bit never disagree.
   public void clearIntEnumField() {
      this._usrIntEnumField = null;
      this._fieldBitmask[0] &= ~(1L << 1);
   }

   // True when bit 1 (mask 2) is set. For a bitmask of 3, both this and hasEnumField return true.
   public boolean hasIntEnumField() {
      return (this._fieldBitmask[0] & (1L << 1)) == (1L << 1);
   }

   public static final int getCharEnumFieldFieldId() {
      return 32733;
   }

   // Stores the char-backed enum; bit 2 (mask 4) is set for a non-null value and cleared for null.
   @JsonProperty("charEnumField")
   public void setCharEnumField(com.prilavia.adm.test.unit.style2.json.CharEnumeration val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrCharEnumField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 2);
      else this._fieldBitmask[0] &= ~(1L << 2);
   }

   // Chaining form of setCharEnumField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 charEnumField(com.prilavia.adm.test.unit.style2.json.CharEnumeration val){
      setCharEnumField(val);
      return this;
   }

   // Returns null when unset; the key is then left out of the JSON.
   @JsonProperty("charEnumField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public com.prilavia.adm.test.unit.style2.json.CharEnumeration getCharEnumField() {
      return this._usrCharEnumField;
   }

   // Throws ERogFieldNotSetException when bit 2 is clear.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.CharEnumeration getCharEnumFieldOrThrow() {
      if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
      return getCharEnumField();
   }

   // Falls back to defaultIfNotSet only while bit 2 is clear.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.style2.json.CharEnumeration defaultIfNotSet) {
      return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
   }

   // Nulls the value and clears bit 2.
   public void clearCharEnumField() {
      this._usrCharEnumField = null;
      this._fieldBitmask[0] &= ~(1L << 2);
   }

   // True when bit 2 (mask 4) is set; a bitmask of 3 has it clear, so this returns false.
   public boolean hasCharEnumField() {
      return (this._fieldBitmask[0] & (1L << 2)) == (1L << 2);
   }

   public static final int getStringEnumFieldFieldId() {
      return 32731;
   }

   // Stores the string-backed enum; bit 3 (mask 8) is set for a non-null value and cleared for
   // null.
   @JsonProperty("stringEnumField")
   public void setStringEnumField(com.prilavia.adm.test.unit.style2.json.StringEnumeration val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrStringEnumField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 3);
      else this._fieldBitmask[0] &= ~(1L << 3);
   }

   // Chaining form of setStringEnumField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 stringEnumField(com.prilavia.adm.test.unit.style2.json.StringEnumeration val){
      setStringEnumField(val);
      return this;
   }

   // Returns null when unset; the key is then left out of the JSON.
   @JsonProperty("stringEnumField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public com.prilavia.adm.test.unit.style2.json.StringEnumeration getStringEnumField() {
      return this._usrStringEnumField;
   }

   // Throws ERogFieldNotSetException when bit 3 is clear.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.StringEnumeration getStringEnumFieldOrThrow() {
      if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
      return getStringEnumField();
   }

   // Falls back to defaultIfNotSet only while bit 3 is clear.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.style2.json.StringEnumeration defaultIfNotSet) {
      return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
   }

   // Nulls the value and clears bit 3.
   public void clearStringEnumField() {
      this._usrStringEnumField = null;
      this._fieldBitmask[0] &= ~(1L << 3);
   }

   // True when bit 3 (mask 8) is set.
   public boolean hasStringEnumField() {
      return (this._fieldBitmask[0] & (1L << 3)) == (1L << 3);
   }

   public static final int getBooleanFieldFieldId() {
      return 32729;
   }

   // Primitive setters always set their bit, even for false, because a primitive cannot carry
   // null. Bit 4 (mask 16) is how hasBooleanField tells an explicit false from a field that was
   // never set.
   @JsonProperty("booleanField")
   public void setBooleanField(boolean val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrBooleanField = val;
      this._fieldBitmask[0] |= (1L << 4);
   }

   // Chaining form of setBooleanField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 booleanField(boolean val){
      setBooleanField(val);
      return this;
   }

   // Returns false both when false was set and when nothing was set; use hasBooleanField or the
   // default-taking overload to tell them apart. NON_NULL has no effect on a primitive, so this
   // key is always written.
   @JsonProperty("booleanField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public boolean getBooleanField() {
      return this._usrBooleanField;
   }

   // Throws ERogFieldNotSetException when bit 4 is clear, even though the stored value would read
   // as false.
   @JsonIgnore
   public boolean getBooleanFieldOrThrow() {
      if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
      return getBooleanField();
   }

   // With the field unset, getBooleanField(true) returns true; after setBooleanField(false) it
   // returns false.
   @JsonIgnore
   public boolean getBooleanField(boolean defaultIfNotSet) {
      return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
   }

   // Restores false and clears bit 4, so a cleared node and a fresh one read the same.
   public void clearBooleanField() {
      this._usrBooleanField = false;
      this._fieldBitmask[0] &= ~(1L << 4);
   }

   // True when bit 4 (mask 16) is set.
   public boolean hasBooleanField() {
      return (this._fieldBitmask[0] & (1L << 4)) == (1L << 4);
   }

   public static final int getByteFieldFieldId() {
      return 32727;
   }

   // Stores the byte and always sets bit 5 (mask 32), so setByteField((byte) 0) still marks the
   // field as present.
   @JsonProperty("byteField")
   public void setByteField(byte val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrByteField = val;
      this._fieldBitmask[0] |= (1L << 5);
   }

   // Chaining form of setByteField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 byteField(byte val){
      setByteField(val);
      return this;
   }

   // Returns 0 when unset, which looks the same as a stored 0; check hasByteField to tell them
   // apart.
   @JsonProperty("byteField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public byte getByteField() {
      return this._usrByteField;
   }

   // Throws ERogFieldNotSetException when bit 5 is clear.
   @JsonIgnore
   public byte getByteFieldOrThrow() {
      if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
      return getByteField();
   }

   // With the field unset, getByteField((byte) 7) returns 7; once any value is set, that value is
   // returned instead.
   @JsonIgnore
   public byte getByteField(byte defaultIfNotSet) {
      return hasByteField() ? getByteField() : defaultIfNotSet;
   }

   // Resets the value to 0 and clears bit 5.
   public void clearByteField() {
      this._usrByteField = 0;
      this._fieldBitmask[0] &= ~(1L << 5);
   }

   // True when bit 5 (mask 32) is set.
   public boolean hasByteField() {
      return (this._fieldBitmask[0] & (1L << 5)) == (1L << 5);
   }

   public static final int getCharFieldFieldId() {
      return 32725;
   }

   // Stores the char and always sets bit 6 (mask 64), including for char code 0.
   @JsonProperty("charField")
   public void setCharField(char val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrCharField = val;
      this._fieldBitmask[0] |= (1L << 6);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 charField(char val){
      setCharField(val);
      return this;
   }

   // Returns char code 0 when unset, the same as a stored code 0.
   @JsonProperty("charField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public char getCharField() {
      return this._usrCharField;
   }

   // Throws ERogFieldNotSetException when bit 6 is clear.
   @JsonIgnore
   public char getCharFieldOrThrow() {
      if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
      return getCharField();
   }

   // Returns defaultIfNotSet only while bit 6 is clear.
   @JsonIgnore
   public char getCharField(char defaultIfNotSet) {
      return hasCharField() ? getCharField() : defaultIfNotSet;
   }

   // Resets the value to char code 0 and clears bit 6.
   public void clearCharField() {
      this._usrCharField = 0;
      this._fieldBitmask[0] &= ~(1L << 6);
   }

   // True when bit 6 (mask 64) is set.
   public boolean hasCharField() {
      return (this._fieldBitmask[0] & (1L << 6)) == (1L << 6);
   }

   public static final int getShortFieldFieldId() {
      return 32723;
   }

   // Stores the short and always sets bit 7 (mask 128).
   @JsonProperty("shortField")
   public void setShortField(short val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrShortField = val;
      this._fieldBitmask[0] |= (1L << 7);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 shortField(short val){
      setShortField(val);
      return this;
   }

   // Returns 0 when unset; hasShortField separates that from a stored 0.
   @JsonProperty("shortField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public short getShortField() {
      return this._usrShortField;
   }

   // Throws ERogFieldNotSetException when bit 7 is clear.
   @JsonIgnore
   public short getShortFieldOrThrow() {
      if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
      return getShortField();
   }

   // Returns defaultIfNotSet only while bit 7 is clear.
   @JsonIgnore
   public short getShortField(short defaultIfNotSet) {
      return hasShortField() ? getShortField() : defaultIfNotSet;
   }

   // Resets the value to 0 and clears bit 7.
   public void clearShortField() {
      this._usrShortField = 0;
      this._fieldBitmask[0] &= ~(1L << 7);
   }

   // True when bit 7 (mask 128) is set.
   public boolean hasShortField() {
      return (this._fieldBitmask[0] & (1L << 7)) == (1L << 7);
   }

   public static final int getIntFieldFieldId() {
      return 32721;
   }

   // Stores the int and always sets bit 8 (mask 256). isValid requires this field, and
   // setIntField(0) is enough to satisfy it, since only presence is checked.
   @JsonProperty("intField")
   public void setIntField(int val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrIntField = val;
      this._fieldBitmask[0] |= (1L << 8);
   }

   // Chaining form of setIntField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 intField(int val){
      setIntField(val);
      return this;
   }

   // Returns 0 when unset, so a 0 from here does not tell whether the required field was supplied.
   @JsonProperty("intField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public int getIntField() {
      return this._usrIntField;
   }

   // Throws ERogFieldNotSetException when bit 8 is clear.
   @JsonIgnore
   public int getIntFieldOrThrow() {
      if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
      return getIntField();
   }

   // With the field unset, getIntField(-1) returns -1; after setIntField(0) it returns 0.
   @JsonIgnore
   public int getIntField(int defaultIfNotSet) {
      return hasIntField() ? getIntField() : defaultIfNotSet;
   }

   // Resets the value to 0 and clears bit 8, which makes isValid return false afterwards.
   public void clearIntField() {
      this._usrIntField = 0;
      this._fieldBitmask[0] &= ~(1L << 8);
   }

   // True when bit 8 (mask 256) is set.
   public boolean hasIntField() {
      return (this._fieldBitmask[0] & (1L << 8)) == (1L << 8);
   }

   public static final int getLongFieldFieldId() {
      return 32719;
   }

   // Stores the long and always sets bit 9 (mask 512).
   @JsonProperty("longField")
   public void setLongField(long val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrLongField = val;
      this._fieldBitmask[0] |= (1L << 9);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 longField(long val){
      setLongField(val);
      return this;
   }

   // Returns 0 when unset; hasLongField separates that from a stored 0.
   @JsonProperty("longField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public long getLongField() {
      return this._usrLongField;
   }

   // Throws ERogFieldNotSetException when bit 9 is clear.
   @JsonIgnore
   public long getLongFieldOrThrow() {
      if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
      return getLongField();
   }

   // Returns defaultIfNotSet only while bit 9 is clear.
   @JsonIgnore
   public long getLongField(long defaultIfNotSet) {
      return hasLongField() ? getLongField() : defaultIfNotSet;
   }

   // Resets the value to 0 and clears bit 9.
   public void clearLongField() {
      this._usrLongField = 0;
      this._fieldBitmask[0] &= ~(1L << 9);
   }

   // True when bit 9 (mask 512) is set.
   public boolean hasLongField() {
      return (this._fieldBitmask[0] & (1L << 9)) == (1L << 9);
   }

   public static final int getFloatFieldFieldId() {
      return 32717;
   }

   // Stores the float and always sets bit 10 (mask 1024); NaN and 0.0f both count as set.
   @JsonProperty("floatField")
   public void setFloatField(float val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrFloatField = val;
      this._fieldBitmask[0] |= (1L << 10);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 floatField(float val){
      setFloatField(val);
      return this;
   }

   // Returns 0.0f when unset, the same as a stored 0.0f.
   @JsonProperty("floatField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public float getFloatField() {
      return this._usrFloatField;
   }

   // Throws ERogFieldNotSetException when bit 10 is clear.
   @JsonIgnore
   public float getFloatFieldOrThrow() {
      if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
      return getFloatField();
   }

   // Returns defaultIfNotSet only while bit 10 is clear.
   @JsonIgnore
   public float getFloatField(float defaultIfNotSet) {
      return hasFloatField() ? getFloatField() : defaultIfNotSet;
   }

   // Resets the value to 0.0f and clears bit 10.
   public void clearFloatField() {
      this._usrFloatField = 0.0f;
      this._fieldBitmask[0] &= ~(1L << 10);
   }

   // True when bit 10 (mask 1024) is set.
   public boolean hasFloatField() {
      return (this._fieldBitmask[0] & (1L << 10)) == (1L << 10);
   }

   public static final int getDoubleFieldFieldId() {
      return 32715;
   }

   // Stores the double and always sets bit 11 (mask 2048); NaN and 0.0 both count as set.
   @JsonProperty("doubleField")
   public void setDoubleField(double val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrDoubleField = val;
      this._fieldBitmask[0] |= (1L << 11);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 doubleField(double val){
      setDoubleField(val);
      return this;
   }

   // Returns 0.0 when unset, the same as a stored 0.0.
   @JsonProperty("doubleField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public double getDoubleField() {
      return this._usrDoubleField;
   }

   // Throws ERogFieldNotSetException when bit 11 is clear.
   @JsonIgnore
   public double getDoubleFieldOrThrow() {
      if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
      return getDoubleField();
   }

   // Returns defaultIfNotSet only while bit 11 is clear.
   @JsonIgnore
   public double getDoubleField(double defaultIfNotSet) {
      return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
   }

   // Resets the value to 0.0 and clears bit 11.
   public void clearDoubleField() {
      this._usrDoubleField = 0.0;
      this._fieldBitmask[0] &= ~(1L << 11);
   }

   // True when bit 11 (mask 2048) is set.
   public boolean hasDoubleField() {
      return (this._fieldBitmask[0] & (1L << 11)) == (1L << 11);
   }

   public static final int getDateFieldFieldId() {
      return 32710;
   }

   // Stores the Date reference as given and uses bit 12 (mask 4096): non-null sets it, null clears
   // it. Because only the reference is kept, later changes the caller makes to that Date object
   // show through this node.
   @JsonProperty("dateField")
   public void setDateField(java.util.Date val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrDateField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 12);
      else this._fieldBitmask[0] &= ~(1L << 12);
   }

   // Chaining form of setDateField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 dateField(java.util.Date val){
      setDateField(val);
      return this;
   }

   // Returns the stored Date reference, or null when unset; NON_NULL keeps the key out of the JSON
   // then.
   @JsonProperty("dateField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public java.util.Date getDateField() {
      return this._usrDateField;
   }

   // Turns milliseconds since the epoch into a Date. Any negative value, not only -1, counts as no
   // value and clears bit 12. For example, 1000 stores new Date(1000) and sets the bit, while -5
   // clears the field.
   public void setDateFieldAsTimestamp(long val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final java.util.Date valAsDate = (val >= 0) ? new java.util.Date(val) : null;
      this._usrDateField = valAsDate;
      if (valAsDate != null) this._fieldBitmask[0] |= (1L << 12);
      else this._fieldBitmask[0] &= ~(1L << 12);
   }

   // Returns the stored Date's milliseconds, or -1 when no Date is stored; -1 is also a value that
   // setDateFieldAsTimestamp reads as no value.
   @JsonIgnore
   public long getDateFieldAsTimestamp() {
      return this._usrDateField == null ? -1 :  this._usrDateField.getTime();
   }

   // Throws ERogFieldNotSetException when bit 12 is clear.
   @JsonIgnore
   public java.util.Date getDateFieldOrThrow() {
      if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
      return getDateField();
   }

   // Checks bit 12 first, so an unset field throws rather than returning the -1 marker.
   @JsonIgnore
   public long getDateFieldAsTimestampOrThrow() {
      if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
      return getDateFieldAsTimestamp();
   }

   // Returns defaultIfNotSet only while bit 12 is clear.
   @JsonIgnore
   public java.util.Date getDateField(java.util.Date defaultIfNotSet) {
      return hasDateField() ? getDateField() : defaultIfNotSet;
   }

   // With the field unset, getDateFieldAsTimestamp(0L) returns 0 rather than -1.
   @JsonIgnore
   public long getDateFieldAsTimestamp(long defaultIfNotSet) {
      return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
   }

   // Nulls the Date and clears bit 12.
   public void clearDateField() {
      this._usrDateField = null;
      this._fieldBitmask[0] &= ~(1L << 12);
   }

   // True when bit 12 (mask 4096) is set; the setters keep it set only while a non-null Date is
   // stored.
   public boolean hasDateField() {
      return (this._fieldBitmask[0] & (1L << 12)) == (1L << 12);
   }

   public static final int getCurrencyFieldFieldId() {
      return 32708;
   }

   // Stores the Currency and uses bit 13 (mask 8192): non-null sets it, null clears it.
   @JsonProperty("currencyField")
   public void setCurrencyField(java.util.Currency val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrCurrencyField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 13);
      else this._fieldBitmask[0] &= ~(1L << 13);
   }

   // Chaining form of setCurrencyField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 currencyField(java.util.Currency val){
      setCurrencyField(val);
      return this;
   }

   // Returns null when unset; the key is then left out of the JSON.
   @JsonProperty("currencyField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public java.util.Currency getCurrencyField() {
      return this._usrCurrencyField;
   }

   // Throws ERogFieldNotSetException when bit 13 is clear.
   @JsonIgnore
   public java.util.Currency getCurrencyFieldOrThrow() {
      if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
      return getCurrencyField();
   }

   // Returns defaultIfNotSet only while bit 13 is clear.
   @JsonIgnore
   public java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
      return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
   }

   // Nulls the Currency and clears bit 13.
   public void clearCurrencyField() {
      this._usrCurrencyField = null;
      this._fieldBitmask[0] &= ~(1L << 13);
   }

   // True when bit 13 (mask 8192) is set.
   public boolean hasCurrencyField() {
      return (this._fieldBitmask[0] & (1L << 13)) == (1L << 13);
   }

   public static final int getEnumArrayFieldFieldId() {
      return 32736;
   }

   // Stores the array reference as given and sets bit 14 (mask 16384) for any non-null array,
   // including a zero-length one; null clears the bit. This class offers no has-check for array
   // fields, and their getters return a fallback array in place of null.
   @JsonProperty("enumArrayField")
   public void setEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrEnumArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 14);
      else this._fieldBitmask[0] &= ~(1L << 14);
   }

   // Builds an array from an XIterator and stores it through setEnumArrayField. The iterator is
   // rewound first. A non-array iterator is walked twice, once to count and once to fill, and then
   // rewound again. A null iterator clears the field, and an empty one stores a zero-length array,
   // which marks the field set.
   @JsonIgnore
   public void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setEnumArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         // Empty iterator: store a fresh zero-length array rather than null, so bit 14 ends up
         // set.
         if (!val.hasNext()) {
            setEnumArrayField(new com.prilavia.adm.test.unit.style2.json.Enumeration[0]);
            return;
         }
         com.prilavia.adm.test.unit.style2.json.Enumeration[] vArray;
         // Array-backed iterator: the backing array from array() is stored as is when its length
         // equals the iterator's length. Otherwise only the window of length elements starting at
         // offset is copied; for example, backing length 10, offset 2 and length 3 copies elements
         // 2, 3 and 4 into a new array of 3.
         if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> arrayIter = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.Enumeration>)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new com.prilavia.adm.test.unit.style2.json.Enumeration[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            // Counting pass: len rises once per next(). With three elements, hasNext turns false
            // when len is 3, so an array of 3 is allocated, the iterator is rewound and the array
            // is filled in iteration order.
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new com.prilavia.adm.test.unit.style2.json.Enumeration[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            // Rewind once more so the caller gets the iterator back at its start after the fill
            // loop consumed it.
            val.toFirst();
         }
         setEnumArrayField(vArray);
      }
   }

   // Appends one element by allocating an array one slot longer and copying the old contents
   // across, so n appends cost on the order of n squared element copies. With an existing array of
   // length 2, the new value lands at index 2; a null value is stored as a null slot. The result
   // goes through setEnumArrayField, which sets bit 14.
   @JsonIgnore
   public void addEnumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final com.prilavia.adm.test.unit.style2.json.Enumeration[] vArray;
      if (this._usrEnumArrayField == null) {
         vArray = new com.prilavia.adm.test.unit.style2.json.Enumeration[1];
         vArray[0] = val;
      } else {
         vArray = new com.prilavia.adm.test.unit.style2.json.Enumeration[this._usrEnumArrayField.length + 1];
         System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setEnumArrayField(vArray);
   }

   // Chaining form of setEnumArrayField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 enumArrayField(com.prilavia.adm.test.unit.style2.json.Enumeration[] val){
      setEnumArrayField(val);
      return this;
   }

   // Copies the list into a new array and sets bit 14. A null or empty list leaves the field unset
   // with a null array, whereas setEnumArrayFieldFrom stores a zero-length array for an empty
   // iterator.
   @JsonIgnore
   public void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.Enumeration> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      // The bit and the array are cleared here directly rather than through clearEnumArrayField;
      // the read-only check has already run.
      if (val == null || val.isEmpty()) {
         this._fieldBitmask[0] &= ~(1L << 14);
         this._usrEnumArrayField = null;
      } else {
         final int vLen = val.size();
         this._usrEnumArrayField = new com.prilavia.adm.test.unit.style2.json.Enumeration[vLen];
         for (int i = 0; i < vLen; i++) this._usrEnumArrayField[i] = val.get(i);
         this._fieldBitmask[0] |= (1L << 14);
      }
   }

   // Returns Enumeration.EMPTY_ARRAY in place of null when unset. NON_EMPTY keeps both null and
   // zero-length arrays out of the JSON output, so an unset field and a set but empty one are
   // written the same way.
   @JsonProperty("enumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayField() {
      return this._usrEnumArrayField != null ? this._usrEnumArrayField : com.prilavia.adm.test.unit.style2.json.Enumeration.EMPTY_ARRAY;
   }

   // Same result as getEnumArrayField, including the fallback when unset.
   public com.prilavia.adm.test.unit.style2.json.Enumeration[] getEnumArrayFieldEmptyIfNull() {
      return getEnumArrayField();
   }

   // Builds a new XIndexedList that holds the same element references and is sized to the array,
   // or an empty list when the field is unset. Adding to or removing from the list does not change
   // this node.
   @JsonIgnore
   public XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldList() {
      final com.prilavia.adm.test.unit.style2.json.Enumeration[] field = getEnumArrayField();
      XIndexedList<com.prilavia.adm.test.unit.style2.json.Enumeration> list = null;
      if (this._usrEnumArrayField != null) {
         list = new XIndexedList<>(this._usrEnumArrayField.length);
         for (int i = 0; i < this._usrEnumArrayField.length; i++) list.add(this._usrEnumArrayField[i]);
      } else {
         list = new XIndexedList<>(0);
      }
      return list;
   }

   // Wraps the array this node holds at the moment of the call, or the fallback array, in a fresh
   // XArrayIterator.
   @JsonIgnore
   public XIterator<com.prilavia.adm.test.unit.style2.json.Enumeration> getEnumArrayFieldIterator() {
      return new XArrayIterator<>(getEnumArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 14, so the getter falls back to Enumeration.EMPTY_ARRAY.
   public void clearEnumArrayField() {
      this._usrEnumArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 14);
   }

   public static final int getIntEnumArrayFieldFieldId() {
      return 32734;
   }

   // Stores the array reference and sets bit 15 (mask 32768) for any non-null array; null clears
   // the bit.
   @JsonProperty("intEnumArrayField")
   public void setIntEnumArrayField(com.prilavia.adm.test.unit.style2.json.IntEnumeration[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrIntEnumArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 15);
      else this._fieldBitmask[0] &= ~(1L << 15);
   }

   // Same two-path build as setEnumArrayFieldFrom: an XArrayIterator's backing array is used or
   // trimmed to its window, while any other iterator is counted, rewound, filled and rewound
   // again. A null iterator clears the field, and an empty one stores a zero-length array.
   @JsonIgnore
   public void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setIntEnumArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setIntEnumArrayField(new com.prilavia.adm.test.unit.style2.json.IntEnumeration[0]);
            return;
         }
         com.prilavia.adm.test.unit.style2.json.IntEnumeration[] vArray;
         if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration> arrayIter = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration>)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setIntEnumArrayField(vArray);
      }
   }

   // Appends by allocating a new array one slot longer, so each call copies every existing element
   // once; the value goes in the last slot.
   @JsonIgnore
   public void addIntEnumArrayField(com.prilavia.adm.test.unit.style2.json.IntEnumeration val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] vArray;
      if (this._usrIntEnumArrayField == null) {
         vArray = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[1];
         vArray[0] = val;
      } else {
         vArray = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[this._usrIntEnumArrayField.length + 1];
         System.arraycopy(this._usrIntEnumArrayField, 0, vArray, 0, this._usrIntEnumArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setIntEnumArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 intEnumArrayField(com.prilavia.adm.test.unit.style2.json.IntEnumeration[] val){
      setIntEnumArrayField(val);
      return this;
   }

   // Copies the list into a new array and sets bit 15; a null or empty list clears the field
   // instead of storing an empty array.
   @JsonIgnore
   public void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.IntEnumeration> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null || val.isEmpty()) {
         this._fieldBitmask[0] &= ~(1L << 15);
         this._usrIntEnumArrayField = null;
      } else {
         final int vLen = val.size();
         this._usrIntEnumArrayField = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[vLen];
         for (int i = 0; i < vLen; i++) this._usrIntEnumArrayField[i] = val.get(i);
         this._fieldBitmask[0] |= (1L << 15);
      }
   }

   // Returns IntEnumeration.EMPTY_ARRAY in place of null when unset; NON_EMPTY omits empty arrays
   // from the JSON.
   @JsonProperty("intEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public com.prilavia.adm.test.unit.style2.json.IntEnumeration[] getIntEnumArrayField() {
      return this._usrIntEnumArrayField != null ? this._usrIntEnumArrayField : com.prilavia.adm.test.unit.style2.json.IntEnumeration.EMPTY_ARRAY;
   }

   public com.prilavia.adm.test.unit.style2.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
      return getIntEnumArrayField();
   }

   // New XIndexedList holding the same element references, or an empty list when unset; changes to
   // the list do not reach this node.
   @JsonIgnore
   public XIndexedList<com.prilavia.adm.test.unit.style2.json.IntEnumeration> getIntEnumArrayFieldList() {
      final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] field = getIntEnumArrayField();
      XIndexedList<com.prilavia.adm.test.unit.style2.json.IntEnumeration> list = null;
      if (this._usrIntEnumArrayField != null) {
         list = new XIndexedList<>(this._usrIntEnumArrayField.length);
         for (int i = 0; i < this._usrIntEnumArrayField.length; i++) list.add(this._usrIntEnumArrayField[i]);
      } else {
         list = new XIndexedList<>(0);
      }
      return list;
   }

   // Fresh iterator over the current array or the fallback array.
   @JsonIgnore
   public XIterator<com.prilavia.adm.test.unit.style2.json.IntEnumeration> getIntEnumArrayFieldIterator() {
      return new XArrayIterator<>(getIntEnumArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 15.
   public void clearIntEnumArrayField() {
      this._usrIntEnumArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 15);
   }

   public static final int getCharEnumArrayFieldFieldId() {
      return 32732;
   }

   // Stores the array reference and sets bit 16 (mask 65536) for any non-null array; null clears
   // the bit.
   @JsonProperty("charEnumArrayField")
   public void setCharEnumArrayField(com.prilavia.adm.test.unit.style2.json.CharEnumeration[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrCharEnumArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 16);
      else this._fieldBitmask[0] &= ~(1L << 16);
   }

   // Same two-path build as setEnumArrayFieldFrom, for char-backed enums, leaving the iterator
   // rewound to its start.
   @JsonIgnore
   public void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setCharEnumArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setCharEnumArrayField(new com.prilavia.adm.test.unit.style2.json.CharEnumeration[0]);
            return;
         }
         com.prilavia.adm.test.unit.style2.json.CharEnumeration[] vArray;
         if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration> arrayIter = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration>)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setCharEnumArrayField(vArray);
      }
   }

   // Grows the array by one slot per call, copying every existing element, and puts the value
   // last.
   @JsonIgnore
   public void addCharEnumArrayField(com.prilavia.adm.test.unit.style2.json.CharEnumeration val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] vArray;
      if (this._usrCharEnumArrayField == null) {
         vArray = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[1];
         vArray[0] = val;
      } else {
         vArray = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[this._usrCharEnumArrayField.length + 1];
         System.arraycopy(this._usrCharEnumArrayField, 0, vArray, 0, this._usrCharEnumArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setCharEnumArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 charEnumArrayField(com.prilavia.adm.test.unit.style2.json.CharEnumeration[] val){
      setCharEnumArrayField(val);
      return this;
   }

   // Copies the list and sets bit 16; a null or empty list leaves the field unset.
   @JsonIgnore
   public void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.CharEnumeration> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null || val.isEmpty()) {
         this._fieldBitmask[0] &= ~(1L << 16);
         this._usrCharEnumArrayField = null;
      } else {
         final int vLen = val.size();
         this._usrCharEnumArrayField = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[vLen];
         for (int i = 0; i < vLen; i++) this._usrCharEnumArrayField[i] = val.get(i);
         this._fieldBitmask[0] |= (1L << 16);
      }
   }

   // Returns CharEnumeration.EMPTY_ARRAY in place of null when unset; NON_EMPTY omits empty arrays
   // from the JSON.
   @JsonProperty("charEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public com.prilavia.adm.test.unit.style2.json.CharEnumeration[] getCharEnumArrayField() {
      return this._usrCharEnumArrayField != null ? this._usrCharEnumArrayField : com.prilavia.adm.test.unit.style2.json.CharEnumeration.EMPTY_ARRAY;
   }

   public com.prilavia.adm.test.unit.style2.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
      return getCharEnumArrayField();
   }

   // New list holding the same element references; an unset field gives an empty list.
   @JsonIgnore
   public XIndexedList<com.prilavia.adm.test.unit.style2.json.CharEnumeration> getCharEnumArrayFieldList() {
      final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] field = getCharEnumArrayField();
      XIndexedList<com.prilavia.adm.test.unit.style2.json.CharEnumeration> list = null;
      if (this._usrCharEnumArrayField != null) {
         list = new XIndexedList<>(this._usrCharEnumArrayField.length);
         for (int i = 0; i < this._usrCharEnumArrayField.length; i++) list.add(this._usrCharEnumArrayField[i]);
      } else {
         list = new XIndexedList<>(0);
      }
      return list;
   }

   // Fresh iterator over the current or fallback array.
   @JsonIgnore
   public XIterator<com.prilavia.adm.test.unit.style2.json.CharEnumeration> getCharEnumArrayFieldIterator() {
      return new XArrayIterator<>(getCharEnumArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 16.
   public void clearCharEnumArrayField() {
      this._usrCharEnumArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 16);
   }

   public static final int getStringEnumArrayFieldFieldId() {
      return 32730;
   }

   // Stores the array reference and sets bit 17 (mask 131072) for any non-null array; null clears
   // the bit.
   @JsonProperty("stringEnumArrayField")
   public void setStringEnumArrayField(com.prilavia.adm.test.unit.style2.json.StringEnumeration[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrStringEnumArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 17);
      else this._fieldBitmask[0] &= ~(1L << 17);
   }

   // Same two-path build as setEnumArrayFieldFrom, for string-backed enums, leaving the iterator
   // rewound to its start.
   @JsonIgnore
   public void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setStringEnumArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setStringEnumArrayField(new com.prilavia.adm.test.unit.style2.json.StringEnumeration[0]);
            return;
         }
         com.prilavia.adm.test.unit.style2.json.StringEnumeration[] vArray;
         if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration> arrayIter = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration>)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setStringEnumArrayField(vArray);
      }
   }

   // Grows the array by one slot per call and puts the value last; the setter call at the end sets
   // bit 17.
   @JsonIgnore
   public void addStringEnumArrayField(com.prilavia.adm.test.unit.style2.json.StringEnumeration val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] vArray;
      if (this._usrStringEnumArrayField == null) {
         vArray = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[1];
         vArray[0] = val;
      } else {
         vArray = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[this._usrStringEnumArrayField.length + 1];
         System.arraycopy(this._usrStringEnumArrayField, 0, vArray, 0, this._usrStringEnumArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setStringEnumArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 stringEnumArrayField(com.prilavia.adm.test.unit.style2.json.StringEnumeration[] val){
      setStringEnumArrayField(val);
      return this;
   }

   // Copies the list and sets bit 17; a null or empty list leaves the field unset.
   @JsonIgnore
   public void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.style2.json.StringEnumeration> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null || val.isEmpty()) {
         this._fieldBitmask[0] &= ~(1L << 17);
         this._usrStringEnumArrayField = null;
      } else {
         final int vLen = val.size();
         this._usrStringEnumArrayField = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[vLen];
         for (int i = 0; i < vLen; i++) this._usrStringEnumArrayField[i] = val.get(i);
         this._fieldBitmask[0] |= (1L << 17);
      }
   }

   // Returns StringEnumeration.EMPTY_ARRAY in place of null when unset; NON_EMPTY omits empty
   // arrays from the JSON.
   @JsonProperty("stringEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public com.prilavia.adm.test.unit.style2.json.StringEnumeration[] getStringEnumArrayField() {
      return this._usrStringEnumArrayField != null ? this._usrStringEnumArrayField : com.prilavia.adm.test.unit.style2.json.StringEnumeration.EMPTY_ARRAY;
   }

   public com.prilavia.adm.test.unit.style2.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
      return getStringEnumArrayField();
   }

   // New list holding the same element references; an unset field gives an empty list.
   @JsonIgnore
   public XIndexedList<com.prilavia.adm.test.unit.style2.json.StringEnumeration> getStringEnumArrayFieldList() {
      final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] field = getStringEnumArrayField();
      XIndexedList<com.prilavia.adm.test.unit.style2.json.StringEnumeration> list = null;
      if (this._usrStringEnumArrayField != null) {
         list = new XIndexedList<>(this._usrStringEnumArrayField.length);
         for (int i = 0; i < this._usrStringEnumArrayField.length; i++) list.add(this._usrStringEnumArrayField[i]);
      } else {
         list = new XIndexedList<>(0);
      }
      return list;
   }

   // Fresh iterator over the current or fallback array.
   @JsonIgnore
   public XIterator<com.prilavia.adm.test.unit.style2.json.StringEnumeration> getStringEnumArrayFieldIterator() {
      return new XArrayIterator<>(getStringEnumArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 17.
   public void clearStringEnumArrayField() {
      this._usrStringEnumArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 17);
   }

   public static final int getBooleanArrayFieldFieldId() {
      return 32728;
   }

   // Stores the boolean array reference and sets bit 18 (mask 262144) for any non-null array; null
   // clears the bit.
   @JsonProperty("booleanArrayField")
   public void setBooleanArrayField(boolean[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrBooleanArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 18);
      else this._fieldBitmask[0] &= ~(1L << 18);
   }

   // Builds a boolean[] from the iterator and stores it. The iterator is rewound first and left
   // rewound afterwards, and a null iterator clears the field.
   @JsonIgnore
   public void setBooleanArrayFieldFrom(XBooleanIterator val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setBooleanArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         // An empty iterator stores the AdmRuntime.EMPTY_BOOLEAN_ARRAY constant, which marks the
         // field set.
         if (!val.hasNext()) {
            setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
         }
         boolean[] vArray;
         // For an XBooleanArrayIterator, the backing array is stored as is when its length equals
         // the iterator's length; otherwise the window from offset is copied, for example offset 1
         // and length 2 of a 4-element array gives a new 2-element array.
         if (val instanceof XBooleanArrayIterator) {
            final XBooleanArrayIterator arrayIter = (XBooleanArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new boolean[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new boolean[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setBooleanArrayField(vArray);
      }
   }

   // Appends one boolean by allocating a new array one slot longer; a first call on an unset field
   // creates a 1-element array.
   @JsonIgnore
   public void addBooleanArrayField(boolean val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final boolean[] vArray;
      if (this._usrBooleanArrayField == null) {
         vArray = new boolean[1];
         vArray[0] = val;
      } else {
         vArray = new boolean[this._usrBooleanArrayField.length + 1];
         System.arraycopy(this._usrBooleanArrayField, 0, vArray, 0, this._usrBooleanArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setBooleanArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 booleanArrayField(boolean[] val){
      setBooleanArrayField(val);
      return this;
   }

   // Delegates to getBooleanArrayFieldEmptyIfNull so Jackson and callers never receive null;
   // NON_EMPTY omits an empty array from the JSON.
   @JsonProperty("booleanArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public boolean[] getBooleanArrayField() {
      return getBooleanArrayFieldEmptyIfNull();
   }

   // Falls back to the AdmRuntime.EMPTY_BOOLEAN_ARRAY constant when no array is stored.
   public boolean[] getBooleanArrayFieldEmptyIfNull() {
      return (this._usrBooleanArrayField != null) ? this._usrBooleanArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
   }

   // Fresh XBooleanArrayIterator over the current or fallback array.
   @JsonIgnore
   public XBooleanIterator getBooleanArrayFieldIterator() {
      return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 18.
   public void clearBooleanArrayField() {
      this._usrBooleanArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 18);
   }

   public static final int getByteArrayFieldFieldId() {
      return 32726;
   }

   // Stores the byte array reference and sets bit 19 (mask 524288) for any non-null array; null
   // clears the bit.
   @JsonProperty("byteArrayField")
   public void setByteArrayField(byte[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrByteArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 19);
      else this._fieldBitmask[0] &= ~(1L << 19);
   }

   // Builds a byte[] from the iterator with the same array shortcut and count-then-fill fallback
   // as the boolean form; an empty iterator stores AdmRuntime.EMPTY_BYTE_ARRAY.
   @JsonIgnore
   public void setByteArrayFieldFrom(XByteIterator val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setByteArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
         }
         byte[] vArray;
         if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIter = (XByteArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new byte[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new byte[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setByteArrayField(vArray);
      }
   }

   // Appends one byte by allocating a new array one slot longer; for an existing length of 4, the
   // value goes to index 4.
   @JsonIgnore
   public void addByteArrayField(byte val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final byte[] vArray;
      if (this._usrByteArrayField == null) {
         vArray = new byte[1];
         vArray[0] = val;
      } else {
         vArray = new byte[this._usrByteArrayField.length + 1];
         System.arraycopy(this._usrByteArrayField, 0, vArray, 0, this._usrByteArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setByteArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 byteArrayField(byte[] val){
      setByteArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form, so it never returns null; NON_EMPTY omits an empty array
   // from the JSON.
   @JsonProperty("byteArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public byte[] getByteArrayField() {
      return getByteArrayFieldEmptyIfNull();
   }

   // Falls back to the AdmRuntime.EMPTY_BYTE_ARRAY constant when nothing is stored.
   public byte[] getByteArrayFieldEmptyIfNull() {
      return (this._usrByteArrayField != null) ? this._usrByteArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
   }

   // Fresh XByteArrayIterator over the current or fallback array.
   @JsonIgnore
   public XByteIterator getByteArrayFieldIterator() {
      return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 19.
   public void clearByteArrayField() {
      this._usrByteArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 19);
   }

   public static final int getCharArrayFieldFieldId() {
      return 32724;
   }

   // Stores the char array reference and sets bit 20 (mask 1048576) for any non-null array; null
   // clears the bit.
   @JsonProperty("charArrayField")
   public void setCharArrayField(char[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrCharArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 20);
      else this._fieldBitmask[0] &= ~(1L << 20);
   }

   // Builds a char[] from the iterator with the array shortcut or the count-then-fill fallback; an
   // empty iterator stores AdmRuntime.EMPTY_CHAR_ARRAY.
   @JsonIgnore
   public void setCharArrayFieldFrom(XCharIterator val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setCharArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
         }
         char[] vArray;
         if (val instanceof XCharArrayIterator) {
            final XCharArrayIterator arrayIter = (XCharArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new char[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new char[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setCharArrayField(vArray);
      }
   }

   // Appends one char by allocating a new array one slot longer and copying the rest.
   @JsonIgnore
   public void addCharArrayField(char val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final char[] vArray;
      if (this._usrCharArrayField == null) {
         vArray = new char[1];
         vArray[0] = val;
      } else {
         vArray = new char[this._usrCharArrayField.length + 1];
         System.arraycopy(this._usrCharArrayField, 0, vArray, 0, this._usrCharArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setCharArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 charArrayField(char[] val){
      setCharArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form; NON_EMPTY omits an empty array from the JSON.
   @JsonProperty("charArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public char[] getCharArrayField() {
      return getCharArrayFieldEmptyIfNull();
   }

   // Falls back to the AdmRuntime.EMPTY_CHAR_ARRAY constant when nothing is stored.
   public char[] getCharArrayFieldEmptyIfNull() {
      return (this._usrCharArrayField != null) ? this._usrCharArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
   }

   // Fresh XCharArrayIterator over the current or fallback array.
   @JsonIgnore
   public XCharIterator getCharArrayFieldIterator() {
      return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 20.
   public void clearCharArrayField() {
      this._usrCharArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 20);
   }

   public static final int getShortArrayFieldFieldId() {
      return 32722;
   }

   // Stores the short array reference and sets bit 21 (mask 2097152) for any non-null array; null
   // clears the bit.
   @JsonProperty("shortArrayField")
   public void setShortArrayField(short[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrShortArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 21);
      else this._fieldBitmask[0] &= ~(1L << 21);
   }

   // Builds a short[] from the iterator with the array shortcut or the count-then-fill fallback;
   // an empty iterator stores AdmRuntime.EMPTY_SHORT_ARRAY.
   @JsonIgnore
   public void setShortArrayFieldFrom(XShortIterator val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setShortArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
         }
         short[] vArray;
         if (val instanceof XShortArrayIterator) {
            final XShortArrayIterator arrayIter = (XShortArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new short[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new short[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setShortArrayField(vArray);
      }
   }

   // Appends one short by allocating a new array one slot longer and copying the rest.
   @JsonIgnore
   public void addShortArrayField(short val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final short[] vArray;
      if (this._usrShortArrayField == null) {
         vArray = new short[1];
         vArray[0] = val;
      } else {
         vArray = new short[this._usrShortArrayField.length + 1];
         System.arraycopy(this._usrShortArrayField, 0, vArray, 0, this._usrShortArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setShortArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 shortArrayField(short[] val){
      setShortArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form, which falls back to AdmRuntime.EMPTY_SHORT_ARRAY;
   // NON_EMPTY omits an empty array from the JSON.
   @JsonProperty("shortArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public short[] getShortArrayField() {
      return getShortArrayFieldEmptyIfNull();
   }

   public short[] getShortArrayFieldEmptyIfNull() {
      return (this._usrShortArrayField != null) ? this._usrShortArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
   }

   // Fresh XShortArrayIterator over the current or fallback array.
   @JsonIgnore
   public XShortIterator getShortArrayFieldIterator() {
      return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 21.
   public void clearShortArrayField() {
      this._usrShortArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 21);
   }

   public static final int getIntArrayFieldFieldId() {
      return 32720;
   }

   // Stores the int array reference and sets bit 22 (mask 4194304) for any non-null array; null
   // clears the bit.
   @JsonProperty("intArrayField")
   public void setIntArrayField(int[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrIntArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 22);
      else this._fieldBitmask[0] &= ~(1L << 22);
   }

   // Builds an int[] from the iterator with the array shortcut or the count-then-fill fallback; an
   // empty iterator stores AdmRuntime.EMPTY_INT_ARRAY.
   @JsonIgnore
   public void setIntArrayFieldFrom(XIntIterator val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setIntArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
            return;
         }
         int[] vArray;
         if (val instanceof XIntArrayIterator) {
            final XIntArrayIterator arrayIter = (XIntArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new int[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new int[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setIntArrayField(vArray);
      }
   }

   // Appends one int; for [1, 2] followed by addIntArrayField(3), a new array [1, 2, 3] replaces
   // the old one.
   @JsonIgnore
   public void addIntArrayField(int val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final int[] vArray;
      if (this._usrIntArrayField == null) {
         vArray = new int[1];
         vArray[0] = val;
      } else {
         vArray = new int[this._usrIntArrayField.length + 1];
         System.arraycopy(this._usrIntArrayField, 0, vArray, 0, this._usrIntArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setIntArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 intArrayField(int[] val){
      setIntArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form, which falls back to AdmRuntime.EMPTY_INT_ARRAY; NON_EMPTY
   // omits an empty array from the JSON.
   @JsonProperty("intArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public int[] getIntArrayField() {
      return getIntArrayFieldEmptyIfNull();
   }

   public int[] getIntArrayFieldEmptyIfNull() {
      return (this._usrIntArrayField != null) ? this._usrIntArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
   }

   // Fresh XIntArrayIterator over the current or fallback array.
   @JsonIgnore
   public XIntIterator getIntArrayFieldIterator() {
      return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 22.
   public void clearIntArrayField() {
      this._usrIntArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 22);
   }

   public static final int getLongArrayFieldFieldId() {
      return 32718;
   }

   // Stores the long array reference and sets bit 23 (mask 8388608) for any non-null array; null
   // clears the bit.
   @JsonProperty("longArrayField")
   public void setLongArrayField(long[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrLongArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 23);
      else this._fieldBitmask[0] &= ~(1L << 23);
   }

   // Builds a long[] from the iterator with the array shortcut or the count-then-fill fallback; an
   // empty iterator stores AdmRuntime.EMPTY_LONG_ARRAY.
   @JsonIgnore
   public void setLongArrayFieldFrom(XLongIterator val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setLongArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
            return;
         }
         long[] vArray;
         if (val instanceof XLongArrayIterator) {
            final XLongArrayIterator arrayIter = (XLongArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new long[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new long[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setLongArrayField(vArray);
      }
   }

   // Appends one long by allocating a new array one slot longer and copying the rest.
   @JsonIgnore
   public void addLongArrayField(long val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final long[] vArray;
      if (this._usrLongArrayField == null) {
         vArray = new long[1];
         vArray[0] = val;
      } else {
         vArray = new long[this._usrLongArrayField.length + 1];
         System.arraycopy(this._usrLongArrayField, 0, vArray, 0, this._usrLongArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setLongArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 longArrayField(long[] val){
      setLongArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form, which falls back to AdmRuntime.EMPTY_LONG_ARRAY; NON_EMPTY
   // omits an empty array from the JSON.
   @JsonProperty("longArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public long[] getLongArrayField() {
      return getLongArrayFieldEmptyIfNull();
   }

   public long[] getLongArrayFieldEmptyIfNull() {
      return (this._usrLongArrayField != null) ? this._usrLongArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
   }

   // Fresh XLongArrayIterator over the current or fallback array.
   @JsonIgnore
   public XLongIterator getLongArrayFieldIterator() {
      return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 23.
   public void clearLongArrayField() {
      this._usrLongArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 23);
   }

   public static final int getFloatArrayFieldFieldId() {
      return 32716;
   }

   // Stores the float array reference and sets bit 24 (mask 16777216) for any non-null array; null
   // clears the bit.
   @JsonProperty("floatArrayField")
   public void setFloatArrayField(float[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrFloatArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 24);
      else this._fieldBitmask[0] &= ~(1L << 24);
   }

   // Builds a float[] from the iterator with the array shortcut or the count-then-fill fallback;
   // an empty iterator stores AdmRuntime.EMPTY_FLOAT_ARRAY.
   @JsonIgnore
   public void setFloatArrayFieldFrom(XFloatIterator val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setFloatArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
         }
         float[] vArray;
         if (val instanceof XFloatArrayIterator) {
            final XFloatArrayIterator arrayIter = (XFloatArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new float[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new float[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setFloatArrayField(vArray);
      }
   }

   // Appends one float by allocating a new array one slot longer and copying the rest.
   @JsonIgnore
   public void addFloatArrayField(float val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final float[] vArray;
      if (this._usrFloatArrayField == null) {
         vArray = new float[1];
         vArray[0] = val;
      } else {
         vArray = new float[this._usrFloatArrayField.length + 1];
         System.arraycopy(this._usrFloatArrayField, 0, vArray, 0, this._usrFloatArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setFloatArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 floatArrayField(float[] val){
      setFloatArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form, which falls back to AdmRuntime.EMPTY_FLOAT_ARRAY;
   // NON_EMPTY omits an empty array from the JSON.
   @JsonProperty("floatArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public float[] getFloatArrayField() {
      return getFloatArrayFieldEmptyIfNull();
   }

   public float[] getFloatArrayFieldEmptyIfNull() {
      return (this._usrFloatArrayField != null) ? this._usrFloatArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
   }

   // Fresh XFloatArrayIterator over the current or fallback array.
   @JsonIgnore
   public XFloatIterator getFloatArrayFieldIterator() {
      return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 24.
   public void clearFloatArrayField() {
      this._usrFloatArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 24);
   }

   public static final int getDoubleArrayFieldFieldId() {
      return 32714;
   }

   // Stores the double array reference and sets bit 25 (mask 33554432) for any non-null array;
   // null clears the bit.
   @JsonProperty("doubleArrayField")
   public void setDoubleArrayField(double[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrDoubleArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 25);
      else this._fieldBitmask[0] &= ~(1L << 25);
   }

   // Builds a double[] from the iterator with the array shortcut or the count-then-fill fallback;
   // an empty iterator stores AdmRuntime.EMPTY_DOUBLE_ARRAY.
   @JsonIgnore
   public void setDoubleArrayFieldFrom(XDoubleIterator val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setDoubleArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
         }
         double[] vArray;
         if (val instanceof XDoubleArrayIterator) {
            final XDoubleArrayIterator arrayIter = (XDoubleArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new double[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new double[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setDoubleArrayField(vArray);
      }
   }

   // Appends one double by allocating a new array one slot longer and copying the rest.
   @JsonIgnore
   public void addDoubleArrayField(double val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final double[] vArray;
      if (this._usrDoubleArrayField == null) {
         vArray = new double[1];
         vArray[0] = val;
      } else {
         vArray = new double[this._usrDoubleArrayField.length + 1];
         System.arraycopy(this._usrDoubleArrayField, 0, vArray, 0, this._usrDoubleArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setDoubleArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 doubleArrayField(double[] val){
      setDoubleArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form, which falls back to AdmRuntime.EMPTY_DOUBLE_ARRAY;
   // NON_EMPTY omits an empty array from the JSON.
   @JsonProperty("doubleArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public double[] getDoubleArrayField() {
      return getDoubleArrayFieldEmptyIfNull();
   }

   public double[] getDoubleArrayFieldEmptyIfNull() {
      return (this._usrDoubleArrayField != null) ? this._usrDoubleArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
   }

   // Fresh XDoubleArrayIterator over the current or fallback array.
   @JsonIgnore
   public XDoubleIterator getDoubleArrayFieldIterator() {
      return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 25.
   public void clearDoubleArrayField() {
      this._usrDoubleArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 25);
   }

   public static final int getStringFieldFieldId() {
      return 32713;
   }

   // Stores the String and uses bit 26 (mask 67108864): non-null sets it, null clears it. An empty
   // string counts as set.
   @JsonProperty("stringField")
   public void setStringField(java.lang.String val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrStringField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 26);
      else this._fieldBitmask[0] &= ~(1L << 26);
   }

   // Chaining form of setStringField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 stringField(java.lang.String val){
      setStringField(val);
      return this;
   }

   // Chaining form that takes an XString and goes through setStringFieldFrom, so a null XString
   // clears the field.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 stringField(XString val){
      setStringFieldFrom(val);
      return this;
   }

   // Returns the stored String, or null when unset; NON_NULL keeps the key out of the JSON then.
   @JsonProperty("stringField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public java.lang.String getStringField() {
      return this._usrStringField;
   }

   // Accepts an XString only when it is absent or immutable. Any XString that is mutable is
   // refused, while an immutable one has its text stored as a plain String.
   @JsonIgnore
   public void lendStringField(XString val) {
     // A null reference, an uninitialized XString or one holding null all clear the field through
     // the setter.
     if (val == null || !val.isInitialized() || val.isNull()) {
         setStringField((java.lang.String)null);
     } else if (val.isImmutable()) {
         // The immutable XString's text is stored as a java.lang.String.
         setStringField(val.getValue());
     } else {
            // A mutable XString is refused with IllegalArgumentException, and the field keeps its
            // previous value.
            throw new IllegalArgumentException("value is mutable");
     }
   }

   // Stores the decimal text of the number, for example 42 becomes "42" and -7 becomes "-7", which
   // always marks the field set.
   @JsonIgnore
   public void setStringFieldFrom(long val) {
      setStringField(String.valueOf(val));
   }

   // Asks the factory to create an XString from the stored text, passing false as its second
   // argument; returns null without calling the factory when no text is stored.
   @JsonIgnore
   public <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
      final java.lang.String val = getStringField();
      return (val != null) ? factory.create(val, false) : null;
   }

   // Unlike lendStringField, this takes the text of any XString, mutable or not; a null XString
   // clears the field.
   @JsonIgnore
   public void setStringFieldFrom(XString val) {
      setStringField(val != null ? val.getValue() : null);
   }

   // Writes the stored text, or null when unset, into the caller's XString; val must not be null.
   @JsonIgnore
   public void getStringFieldTo(XString val) {
      val.setValue(getStringField());
   }

   // Builds a new XString from the stored text on every call through XString.create.
   @JsonIgnore
   public XString getStringFieldUnsafe() {
      return XString.create(getStringField());
   }

   // Throws ERogFieldNotSetException when bit 26 is clear.
   @JsonIgnore
   public java.lang.String getStringFieldOrThrow() {
      if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getStringField();
   }

   // Checks bit 26 before calling the factory, so an unset field throws instead of returning null.
   @JsonIgnore
   public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
      if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getStringFieldTo(factory);
   }

   // Checks bit 26 before writing, so val is left untouched when the field is unset.
   @JsonIgnore
   public void getStringFieldToOrThrow(XString val) {
      if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
      getStringFieldTo(val);
   }

   // Checks bit 26 before building the XString.
   @JsonIgnore
   public XString getStringFieldUnsafeOrThrow() {
      if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getStringFieldUnsafe();
   }

   // Returns defaultIfNotSet only while bit 26 is clear.
   @JsonIgnore
   public java.lang.String getStringField(java.lang.String defaultIfNotSet) {
      return hasStringField() ? getStringField() : defaultIfNotSet;
   }

   // Returns defaultIfNotSet without calling the factory when bit 26 is clear.
   @JsonIgnore
   public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
      return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
   }

   // Writes either the stored text or the default XString's value into val, so val always ends up
   // overwritten.
   @JsonIgnore
   public void getStringFieldTo(XString val, XString defaultIfNotSet) {
      if (hasStringField()) {
         getStringFieldTo(val);
      } else {
         val.setValue(defaultIfNotSet);
      }
   }

   // Returns the caller's default XString as is when unset; otherwise it builds a new one from the
   // stored text.
   @JsonIgnore
   public XString getStringFieldUnsafe(XString defaultIfNotSet) {
      return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
   }

   // Nulls the String and clears bit 26.
   public void clearStringField() {
      this._usrStringField = null;
      this._fieldBitmask[0] &= ~(1L << 26);
   }

   // True when bit 26 (mask 67108864) is set.
   public boolean hasStringField() {
      return (this._fieldBitmask[0] & (1L << 26)) == (1L << 26);
   }

   public static final int getStringArrayFieldFieldId() {
      return 32712;
   }

   // Stores the String array reference and sets bit 27 (mask 134217728) for any non-null array;
   // null clears the bit. Null elements are kept as they are.
   @JsonProperty("stringArrayField")
   public void setStringArrayField(java.lang.String[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrStringArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 27);
      else this._fieldBitmask[0] &= ~(1L << 27);
   }

   // Builds a String[] from the iterator, rewinding it before and after. An empty iterator stores
   // AdmRuntime.EMPTY_STRING_ARRAY, and a null iterator clears the field.
   @JsonIgnore
   public void setStringArrayFieldFrom(XIterator<java.lang.String> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setStringArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
            return;
         }
         java.lang.String[] vArray;
         // The array shortcut applies only to XStringArrayIterator; other XIterator<String>
         // sources are counted and then filled.
         if (val instanceof XStringArrayIterator) {
            @SuppressWarnings("unchecked")
            final XStringArrayIterator arrayIter = (XStringArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new java.lang.String[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new java.lang.String[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setStringArrayField(vArray);
      }
   }

   // Appends one String, which may be null, by allocating a new array one slot longer.
   @JsonIgnore
   public void addStringArrayField(java.lang.String val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final java.lang.String[] vArray;
      if (this._usrStringArrayField == null) {
         vArray = new java.lang.String[1];
         vArray[0] = val;
      } else {
         vArray = new java.lang.String[this._usrStringArrayField.length + 1];
         System.arraycopy(this._usrStringArrayField, 0, vArray, 0, this._usrStringArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setStringArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 stringArrayField(java.lang.String[] val){
      setStringArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form; NON_EMPTY omits an empty array from the JSON.
   @JsonProperty("stringArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public java.lang.String[] getStringArrayField() {
      return getStringArrayFieldEmptyIfNull();
   }

   // Falls back to the AdmRuntime.EMPTY_STRING_ARRAY constant when nothing is stored.
   public java.lang.String[] getStringArrayFieldEmptyIfNull() {
      return (this._usrStringArrayField != null) ? this._usrStringArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
   }

   // Fresh XStringArrayIterator over the current or fallback array.
   @JsonIgnore
   public XStringIterator getStringArrayFieldIterator() {
      return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 27.
   public void clearStringArrayField() {
      this._usrStringArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 27);
   }

   public static final int getPooledStringFieldFieldId() {
      return 32711;
   }

   // Stores the String and uses bit 28 (mask 268435456): non-null sets it, null clears it. isValid
   // requires this field to be set.
   @JsonProperty("pooledStringField")
   public void setPooledStringField(java.lang.String val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrPooledStringField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 28);
      else this._fieldBitmask[0] &= ~(1L << 28);
   }

   // Chaining form of setPooledStringField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 pooledStringField(java.lang.String val){
      setPooledStringField(val);
      return this;
   }

   // Chaining form that takes an XString's text, or clears the field for a null XString.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 pooledStringField(XString val){
      setPooledStringFieldFrom(val);
      return this;
   }

   // Returns the stored String, or null when unset; NON_NULL keeps the key out of the JSON then.
   @JsonProperty("pooledStringField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public java.lang.String getPooledStringField() {
      return this._usrPooledStringField;
   }

   // Same rules as lendStringField: null, uninitialized or null-valued input clears the field,
   // immutable input stores its text, and mutable input throws IllegalArgumentException without
   // changing the field.
   @JsonIgnore
   public void lendPooledStringField(XString val) {
     if (val == null || !val.isInitialized() || val.isNull()) {
         setPooledStringField((java.lang.String)null);
     } else if (val.isImmutable()) {
         setPooledStringField(val.getValue());
     } else {
            throw new IllegalArgumentException("value is mutable");
     }
   }

   // Stores the decimal text of the number, so 0 becomes "0" and counts as set for isValid.
   @JsonIgnore
   public void setPooledStringFieldFrom(long val) {
      setPooledStringField(String.valueOf(val));
   }

   // Creates an XString through the factory, passing false as its second argument, or returns null
   // when nothing is stored.
   @JsonIgnore
   public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
      final java.lang.String val = getPooledStringField();
      return (val != null) ? factory.create(val, false) : null;
   }

   // Takes the text of any XString, mutable or not; null clears the field.
   @JsonIgnore
   public void setPooledStringFieldFrom(XString val) {
      setPooledStringField(val != null ? val.getValue() : null);
   }

   // Writes the stored text, or null when unset, into the caller's XString.
   @JsonIgnore
   public void getPooledStringFieldTo(XString val) {
      val.setValue(getPooledStringField());
   }

   // Builds a new XString from the stored text on every call.
   @JsonIgnore
   public XString getPooledStringFieldUnsafe() {
      return XString.create(getPooledStringField());
   }

   // Throws ERogFieldNotSetException when bit 28 is clear.
   @JsonIgnore
   public java.lang.String getPooledStringFieldOrThrow() {
      if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getPooledStringField();
   }

   @JsonIgnore
   public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
      if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getPooledStringFieldTo(factory);
   }

   @JsonIgnore
   public void getPooledStringFieldToOrThrow(XString val) {
      if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
      getPooledStringFieldTo(val);
   }

   @JsonIgnore
   public XString getPooledStringFieldUnsafeOrThrow() {
      if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getPooledStringFieldUnsafe();
   }

   // Returns defaultIfNotSet only while bit 28 is clear.
   @JsonIgnore
   public java.lang.String getPooledStringField(java.lang.String defaultIfNotSet) {
      return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
   }

   // Returns defaultIfNotSet without calling the factory when bit 28 is clear.
   @JsonIgnore
   public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
      return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
   }

   // Always overwrites val, with either the stored text or the default's value.
   @JsonIgnore
   public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
      if (hasPooledStringField()) {
         getPooledStringFieldTo(val);
      } else {
         val.setValue(defaultIfNotSet);
      }
   }

   // Returns the caller's default XString as is when unset.
   @JsonIgnore
   public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
      return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
   }

   // Nulls the String and clears bit 28, which makes isValid return false afterwards.
   public void clearPooledStringField() {
      this._usrPooledStringField = null;
      this._fieldBitmask[0] &= ~(1L << 28);
   }

   // True when bit 28 (mask 268435456) is set.
   public boolean hasPooledStringField() {
      return (this._fieldBitmask[0] & (1L << 28)) == (1L << 28);
   }

   public static final int getDateArrayFieldFieldId() {
      return 32709;
   }

   // Stores the Date array reference and sets bit 29 (mask 536870912) for any non-null array; null
   // clears the bit.
   @JsonProperty("dateArrayField")
   public void setDateArrayField(java.util.Date[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrDateArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 29);
      else this._fieldBitmask[0] &= ~(1L << 29);
   }

   // Builds a Date[] from the iterator, rewinding it before and after. An empty iterator stores
   // AdmRuntime.EMPTY_DATE_ARRAY, and a null one clears the field.
   @JsonIgnore
   public void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setDateArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
            return;
         }
         java.util.Date[] vArray;
         // Only XDateArrayIterator takes the array shortcut; any other iterator goes through the
         // count-then-fill path.
         if (val instanceof XDateArrayIterator) {
            @SuppressWarnings("unchecked")
            final XDateArrayIterator arrayIter = (XDateArrayIterator)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new java.util.Date[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new java.util.Date[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setDateArrayField(vArray);
      }
   }

   // Appends one Date reference by allocating a new array one slot longer; the Date object itself
   // is not duplicated.
   @JsonIgnore
   public void addDateArrayField(java.util.Date val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final java.util.Date[] vArray;
      if (this._usrDateArrayField == null) {
         vArray = new java.util.Date[1];
         vArray[0] = val;
      } else {
         vArray = new java.util.Date[this._usrDateArrayField.length + 1];
         System.arraycopy(this._usrDateArrayField, 0, vArray, 0, this._usrDateArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setDateArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 dateArrayField(java.util.Date[] val){
      setDateArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form, which falls back to AdmRuntime.EMPTY_DATE_ARRAY; NON_EMPTY
   // omits an empty array from the JSON.
   @JsonProperty("dateArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public java.util.Date[] getDateArrayField() {
      return getDateArrayFieldEmptyIfNull();
   }

   public java.util.Date[] getDateArrayFieldEmptyIfNull() {
      return (this._usrDateArrayField != null) ? this._usrDateArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
   }

   // Fresh XDateArrayIterator over the current or fallback array.
   @JsonIgnore
   public XDateIterator getDateArrayFieldIterator() {
      return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 29.
   public void clearDateArrayField() {
      this._usrDateArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 29);
   }

   public static final int getCurrencyArrayFieldFieldId() {
      return 32707;
   }

   // Stores the Currency array reference and sets bit 30 (mask 1073741824) for any non-null array;
   // null clears the bit.
   @JsonProperty("currencyArrayField")
   public void setCurrencyArrayField(java.util.Currency[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrCurrencyArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 30);
      else this._fieldBitmask[0] &= ~(1L << 30);
   }

   // Builds a Currency[] from the iterator, rewinding it before and after. An empty iterator
   // stores AdmRuntime.EMPTY_CURRENCY_ARRAY.
   @JsonIgnore
   public void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
         setCurrencyArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         if (!val.hasNext()) {
            setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
         }
         java.util.Currency[] vArray;
         // The shortcut here uses the generic XArrayIterator, since Currency has no dedicated
         // iterator type in this class.
         if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<java.util.Currency> arrayIter = (XArrayIterator<java.util.Currency>)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new java.util.Currency[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new java.util.Currency[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setCurrencyArrayField(vArray);
      }
   }

   // Appends one Currency by allocating a new array one slot longer.
   @JsonIgnore
   public void addCurrencyArrayField(java.util.Currency val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      final java.util.Currency[] vArray;
      if (this._usrCurrencyArrayField == null) {
         vArray = new java.util.Currency[1];
         vArray[0] = val;
      } else {
         vArray = new java.util.Currency[this._usrCurrencyArrayField.length + 1];
         System.arraycopy(this._usrCurrencyArrayField, 0, vArray, 0, this._usrCurrencyArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setCurrencyArrayField(vArray);
   }

   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 currencyArrayField(java.util.Currency[] val){
      setCurrencyArrayField(val);
      return this;
   }

   // Delegates to the EmptyIfNull form, which falls back to AdmRuntime.EMPTY_CURRENCY_ARRAY;
   // NON_EMPTY omits an empty array from the JSON.
   @JsonProperty("currencyArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public java.util.Currency[] getCurrencyArrayField() {
      return getCurrencyArrayFieldEmptyIfNull();
   }

   public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
      return (this._usrCurrencyArrayField != null) ? this._usrCurrencyArrayField : com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
   }

   // Fresh XArrayIterator over the current or fallback array.
   @JsonIgnore
   public XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
      return new XArrayIterator<>(getCurrencyArrayFieldEmptyIfNull());
   }

   // Nulls the array and clears bit 30.
   public void clearCurrencyArrayField() {
      this._usrCurrencyArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 30);
   }

   public static final int getChildFieldFieldId() {
      return 32706;
   }

   // Stores the Child3 reference itself and uses bit 31 (mask 2147483648): non-null sets it, null
   // clears it. Because the object is shared, clearContent or setAsReadOnly on this node later
   // reaches that same Child3. isValid requires this field.
   @JsonProperty("childField")
   public void setChildField(com.prilavia.adm.test.unit.style2.json.Child3 val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrChildField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 31);
      else this._fieldBitmask[0] &= ~(1L << 31);
   }

   // Identical to setChildField: the caller's Child3 is stored by reference.
   public void lendChildField(com.prilavia.adm.test.unit.style2.json.Child3 val) {
      setChildField(val);
   }

   // Chaining form of setChildField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 childField(com.prilavia.adm.test.unit.style2.json.Child3 val){
      setChildField(val);
      return this;
   }

   // Returns the stored Child3 reference, or null when unset; NON_NULL keeps the key out of the
   // JSON then.
   @JsonProperty("childField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public com.prilavia.adm.test.unit.style2.json.Child3 getChildField() {
      return this._usrChildField;
   }

   // Fills the caller's Child3 from the stored child through copyInto, or empties it with
   // clearContent when no child is set; to must not be null.
   @JsonIgnore
   public void getChildFieldTo(com.prilavia.adm.test.unit.style2.json.Child3 to) {
      if (hasChildField()) getChildField().copyInto(to);
      else to.clearContent();
   }

   // Returns the same reference as getChildField; the field stays set and the child stays attached
   // to this node.
   public com.prilavia.adm.test.unit.style2.json.Child3 takeChildField() {
      return getChildField();
   }

   // Throws ERogFieldNotSetException when bit 31 is clear.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child3 getChildFieldOrThrow() {
      if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
      return getChildField();
   }

   // Checks bit 31 first, so an unset field throws instead of clearing val.
   @JsonIgnore
   public void getChildFieldToOrThrow(com.prilavia.adm.test.unit.style2.json.Child3 val) {
      if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
      getChildFieldTo(val);
   }

   // Checks bit 31 first, then returns the stored reference.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child3 takeChildFieldOrThrow() {
      if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
      return takeChildField();
   }

   // Returns defaultIfNotSet only while bit 31 is clear.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child3 getChildField(com.prilavia.adm.test.unit.style2.json.Child3 defaultIfNotSet) {
      return hasChildField() ? getChildField() : defaultIfNotSet;
   }

   // Returns defaultIfNotSet only while bit 31 is clear; otherwise returns the stored reference.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child3 takeChildField(com.prilavia.adm.test.unit.style2.json.Child3 defaultIfNotSet) {
      return hasChildField() ? takeChildField() : defaultIfNotSet;
   }

   // Drops the reference and clears bit 31 without emptying the child, unlike clearContent, which
   // empties it first.
   public void clearChildField() {
      this._usrChildField = null;
      this._fieldBitmask[0] &= ~(1L << 31);
   }

   // True when bit 31 (mask 2147483648) is set.
   public boolean hasChildField() {
      return (this._fieldBitmask[0] & (1L << 31)) == (1L << 31);
   }

   public static final int getChildArrayFieldFieldId() {
      return 32705;
   }

   // Stores the Child3 array reference and uses bit 32 (mask 4294967296). The 1L literal matters
   // here: with an int, 1 << 32 would wrap to 1 and collide with bit 0, which belongs to
   // enumField.
   @JsonProperty("childArrayField")
   public void setChildArrayField(com.prilavia.adm.test.unit.style2.json.Child3[] val) {
      if (this.readOnly) throw new IllegalStateException("node is read only");
      this._usrChildArrayField = val;
      if (val != null) this._fieldBitmask[0] |= (1L << 32);
      else this._fieldBitmask[0] &= ~(1L << 32);
   }

   // Builds a Child3 array from the iterator, rewinding it before and after; the elements are
   // stored by reference. Every path ends in setChildArrayField, which is where the read-only
   // check happens.
   @JsonIgnore
   public void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.json.Child3> val) {
      if (val == null) {
         setChildArrayField(null);
      } else {
         // in case this iterator has already been iterated through before
         val.toFirst();
         // An empty iterator stores a new zero-length array, so bit 32 ends up set.
         if (!val.hasNext()) {
            setChildArrayField(new com.prilavia.adm.test.unit.style2.json.Child3[0]);
            return;
         }
         com.prilavia.adm.test.unit.style2.json.Child3[] vArray;
         if (val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            final XArrayIterator<com.prilavia.adm.test.unit.style2.json.Child3> arrayIter = (XArrayIterator<com.prilavia.adm.test.unit.style2.json.Child3>)val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
               vArray = new com.prilavia.adm.test.unit.style2.json.Child3[arrayIter.length()];
               System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
         } else {
            for (int len = 0;  ; len++) {
               if (!val.hasNext()) {
                  vArray = new com.prilavia.adm.test.unit.style2.json.Child3[len];
                  val.toFirst();
                  for (int i = 0; i < len; i++) vArray[i] = val.next();
                  break;
               }
               val.next();
            }
            val.toFirst();
         }
         setChildArrayField(vArray);
      }
   }

   // Appends one Child3 reference by allocating a new array one slot longer; the final
   // setChildArrayField call applies the read-only check and sets bit 32.
   @JsonIgnore
   public void addChildArrayField(com.prilavia.adm.test.unit.style2.json.Child3 val) {
      final com.prilavia.adm.test.unit.style2.json.Child3[] vArray;
      if (this._usrChildArrayField == null) {
         vArray = new com.prilavia.adm.test.unit.style2.json.Child3[1];
         vArray[0] = val;
      } else {
         vArray = new com.prilavia.adm.test.unit.style2.json.Child3[this._usrChildArrayField.length + 1];
         System.arraycopy(this._usrChildArrayField, 0, vArray, 0, this._usrChildArrayField.length);
         vArray[vArray.length - 1] = val;
      }
      setChildArrayField(vArray);
   }

   // Same as setChildArrayFieldFrom; elements are stored by reference.
   @JsonIgnore
   public void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.json.Child3> val) {
      setChildArrayFieldFrom(val);
   }

   // Appends a single Child3 through addChildArrayField and carries the childArrayField JSON name
   // as well.
   @JsonProperty("childArrayField")
   public void lendChildArrayField(com.prilavia.adm.test.unit.style2.json.Child3 val) {
      addChildArrayField(val);
   }

   // Same as setChildArrayField; the array is stored by reference.
   public void lendChildArrayField(com.prilavia.adm.test.unit.style2.json.Child3[] val) {
      setChildArrayField(val);
   }

   // Chaining form of setChildArrayField; returns this node.
   @JsonIgnore
   public com.prilavia.adm.test.unit.style2.json.Child2 childArrayField(com.prilavia.adm.test.unit.style2.json.Child3[] val){
      setChildArrayField(val);
      return this;
   }

   // Returns a newly allocated zero-length array on each call when unset, never null; NON_EMPTY
   // omits an empty array from the JSON.
   @JsonProperty("childArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   public com.prilavia.adm.test.unit.style2.json.Child3[] getChildArrayField() {
      return this._usrChildArrayField != null ? this._usrChildArrayField : new com.prilavia.adm.test.unit.style2.json.Child3[0];
   }

   // Same result as getChildArrayField.
   public com.prilavia.adm.test.unit.style2.json.Child3[] getChildArrayFieldEmptyIfNull() {
      return getChildArrayField();
   }

   // Fresh iterator over the current array or a new empty one.
   @JsonIgnore
   public XIterator<Child3> getChildArrayFieldIterator() {
      return new XArrayIterator<>(this.getChildArrayFieldEmptyIfNull());
   }

   // Returns the same result as getChildArrayField; the field stays set and the elements stay
   // attached.
   public com.prilavia.adm.test.unit.style2.json.Child3[] takeChildArrayField() {
      return getChildArrayField();
   }

   // Drops the array reference and clears bit 32 without emptying the elements.
   public void clearChildArrayField() {
      this._usrChildArrayField = null;
      this._fieldBitmask[0] &= ~(1L << 32);
   }

   /** 
    * serialize this object into a byte array
    */
   public final byte[] serializeToByteArray() {
      // Writes this node as JSON into an in-memory stream through Factory.mapper. Getters marked
      // NON_NULL or NON_EMPTY are skipped when null or empty, and the annotated bitmask field is
      // written as _xFieldBitmask_.
      final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
      try { 
         Factory.mapper.writeValue(baos, this);
                 return baos.toByteArray();
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
         } else {
            throw new RuntimeException(e);
         }
      }
   }

   /** 
    * serialize this object into a byte buffer
    */
   public final java.nio.ByteBuffer serializeToByteBuffer() {
      // Wraps a freshly serialized byte array, so the buffer starts at position 0 with its limit
      // at the array length.
      return java.nio.ByteBuffer.wrap(serializeToByteArray());
   }

   /** 
    * whether the serialized form is buffer backed 
    */
   public final boolean isBufferBacked() {
      // The serialized form is produced on demand from the fields and is never held in a buffer,
      // so this is always false.
      return false;
   }

    /**
     * Returns the number of bytes needed to serialize this content to native memory.
     */
   @JsonIgnore
   public final int getSerializeToNativeLength() {
      // Runs a full serialization just to measure it. Calling this and then serializeToNative
      // serializes twice, and the two lengths match only if the node does not change in between.
      return serializeToByteArray().length;
   }

    /**
     * save to a native buffer
     */
   public final int serializeToNative(long address, int addressOffset) {
      // Serializes, stages the bytes in a temporary IOBuffer, copies them to the native location
      // given by address and addressOffset, then disposes the staging buffer. Returns the number
      // of bytes written; the caller must provide at least getSerializeToNativeLength bytes there.
      final byte[] bytes = serializeToByteArray();
      final IOBuffer buf = IOBuffer.create(bytes.length, true);
      buf.getBufferUnsafe().put(bytes, 0, bytes.length);
      UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
      buf.dispose();
      return bytes.length;
   }

   // Decodes the array as UTF-8, empties this node, then parses into this same instance and
   // returns it. Every exception, checked or not, is wrapped in a RuntimeException. A failure
   // during parsing leaves the node cleared and possibly partly filled.
   public final Child2 deserializeFromByteArray(byte[] array) {
      try {
         final java.lang.String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
                 // Clearing first means fields missing from the new JSON do not keep old values.
                 // clearContent also empties nested Child3 objects, which any other holder of them
                 // will see.
                 clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(val);
         return this;
         } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   // Parses the buffer's remaining bytes the same way as the byte-array form. mark() here and
   // reset() in finally return the buffer position to where it was on entry, whether parsing
   // succeeds or throws, so the caller can read the same bytes again.
   public final Child2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
      buffer.mark();
      try {
         final java.lang.String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
                 clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(val);
         return this;
         } catch (Exception e) {
         throw new RuntimeException(e);
      } finally {
         buffer.reset();
         }
   }

   // Copies length bytes from the native location into a new IOBuffer, parses them through
   // deserializeFromByteBuffer, then releases and disposes the staging buffer. Returns this node.
   public final Child2 deserializeFromNative(long address, int addressOffset, int length) {
      final IOBuffer buf = IOBuffer.create(length, true);
      UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
      deserializeFromByteBuffer(buf.takeBuffer());
      buf.releaseBuffer().dispose();
      return this;
   }

   // This node does no reference counting: acquire returns the same object, getOwnerCount reports
   // Integer.MAX_VALUE and dispose does nothing, so its lifetime is left to the garbage collector.
   public final boolean isReferenceCounted() {
      return false;
   }

   public final Child2 acquire() {
      return this;
   }

   public final int getOwnerCount() {
      return Integer.MAX_VALUE;
   }

   public final void dispose() {
   }

   // Builds a new, writable node with create() and copies field by field. Scalar, string and child
   // fields are copied only when set, every array field goes into a new array, and the child and
   // child array elements are cloned through Child3.clone. Enum, Date and Currency objects
   // themselves are shared with this node, and the read-only flag is not carried over.
   public final Object clone() {
      com.prilavia.adm.test.unit.style2.json.Child2 clonee = create();

       // The new node starts empty, so a field unset here simply stays unset in the clone.
       if (hasEnumField()) {

        clonee.setEnumField(getEnumField());
       }

       if (hasIntEnumField()) {

        clonee.setIntEnumField(getIntEnumField());
       }

       if (hasCharEnumField()) {

        clonee.setCharEnumField(getCharEnumField());
       }

       if (hasStringEnumField()) {

        clonee.setStringEnumField(getStringEnumField());
       }

       if (hasBooleanField()) {

        clonee.setBooleanField(getBooleanField());
       }

       if (hasByteField()) {

        clonee.setByteField(getByteField());
       }

       if (hasCharField()) {

        clonee.setCharField(getCharField());
       }

       if (hasShortField()) {

        clonee.setShortField(getShortField());
       }

       if (hasIntField()) {

        clonee.setIntField(getIntField());
       }

       if (hasLongField()) {

        clonee.setLongField(getLongField());
       }

       if (hasFloatField()) {

        clonee.setFloatField(getFloatField());
       }

       if (hasDoubleField()) {

        clonee.setDoubleField(getDoubleField());
       }

       // Only the Date reference is passed, so the clone and this node point at the same Date
       // object.
       if (hasDateField()) {
        clonee.setDateField(getDateField());
       }

       if (hasCurrencyField()) {
        clonee.setCurrencyField(getCurrencyField());
       }
       {
           // getEnumArrayField hands back a fallback array when the field is unset, so the clone
           // always receives a non-null array and its bit 14 ends up set.
           final com.prilavia.adm.test.unit.style2.json.Enumeration[] cloner_enumArrayField = getEnumArrayField();
           if (cloner_enumArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.style2.json.Enumeration[cloner_enumArrayField.length];
              for (int i = 0; i < cloner_enumArrayField.length; i++) {
                 clonee_enumArrayField[i] = cloner_enumArrayField[i];
              }
              clonee.setEnumArrayField(clonee_enumArrayField);
           } else {
              clonee.setEnumArrayField(null);
           }
       }
       {
           final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
           if (cloner_intEnumArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[cloner_intEnumArrayField.length];
              for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
                 clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
              }
              clonee.setIntEnumArrayField(clonee_intEnumArrayField);
           } else {
              clonee.setIntEnumArrayField(null);
           }
       }
       {
           final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
           if (cloner_charEnumArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[cloner_charEnumArrayField.length];
              for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
                 clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
              }
              clonee.setCharEnumArrayField(clonee_charEnumArrayField);
           } else {
              clonee.setCharEnumArrayField(null);
           }
       }
       {
           final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
           if (cloner_stringEnumArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[cloner_stringEnumArrayField.length];
              for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                 clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
              }
              clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
           } else {
              clonee.setStringEnumArrayField(null);
           }
       }
       {
          // Primitive arrays are duplicated with array clone(), so later writes to either node's
          // array do not affect the other.
          final boolean[] cloner_booleanArrayField = getBooleanArrayField();
          if (cloner_booleanArrayField != null) {
             clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
 
          } else {
             clonee.clearBooleanArrayField();
          }
       }
       {
          final byte[] cloner_byteArrayField = getByteArrayField();
          if (cloner_byteArrayField != null) {
             clonee.setByteArrayField(cloner_byteArrayField.clone());
 
          } else {
             clonee.clearByteArrayField();
          }
       }
       {
          final char[] cloner_charArrayField = getCharArrayField();
          if (cloner_charArrayField != null) {
             clonee.setCharArrayField(cloner_charArrayField.clone());
 
          } else {
             clonee.clearCharArrayField();
          }
       }
       {
          final short[] cloner_shortArrayField = getShortArrayField();
          if (cloner_shortArrayField != null) {
             clonee.setShortArrayField(cloner_shortArrayField.clone());
 
          } else {
             clonee.clearShortArrayField();
          }
       }
       {
          final int[] cloner_intArrayField = getIntArrayField();
          if (cloner_intArrayField != null) {
             clonee.setIntArrayField(cloner_intArrayField.clone());
 
          } else {
             clonee.clearIntArrayField();
          }
       }
       {
          final long[] cloner_longArrayField = getLongArrayField();
          if (cloner_longArrayField != null) {
             clonee.setLongArrayField(cloner_longArrayField.clone());
 
          } else {
             clonee.clearLongArrayField();
          }
       }
       {
          final float[] cloner_floatArrayField = getFloatArrayField();
          if (cloner_floatArrayField != null) {
             clonee.setFloatArrayField(cloner_floatArrayField.clone());
 
          } else {
             clonee.clearFloatArrayField();
          }
       }
       {
          final double[] cloner_doubleArrayField = getDoubleArrayField();
          if (cloner_doubleArrayField != null) {
             clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
 
          } else {
             clonee.clearDoubleArrayField();
          }
       }

       // String is immutable, so passing the reference is enough to keep the two nodes
       // independent.
       if (hasStringField()) {
        clonee.setStringField(getStringField());
       }
       {
          final java.lang.String[] cloner_stringArrayField = getStringArrayField();
          if (cloner_stringArrayField != null) {
             clonee.setStringArrayField(cloner_stringArrayField.clone());
 
          } else {
             clonee.clearStringArrayField();
          }
       }

       if (hasPooledStringField()) {
        clonee.setPooledStringField(getPooledStringField());
       }
       {
          // clone() on a Date array copies only the slots; the Date objects in them are shared by
          // both nodes.
          final java.util.Date[] cloner_dateArrayField = getDateArrayField();
          if (cloner_dateArrayField != null) {
             clonee.setDateArrayField(cloner_dateArrayField.clone());
 
          } else {
             clonee.clearDateArrayField();
          }
       }
       {
          final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
          if (cloner_currencyArrayField != null) {
             clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
 
          } else {
             clonee.clearCurrencyArrayField();
          }
       }
       {
          // The child is cloned through Child3.clone and cast back, so the clone owns a separate
          // Child3.
          final com.prilavia.adm.test.unit.style2.json.Child3 cloner_childField = getChildField();
          if (cloner_childField != null) {
             clonee.setChildField((com.prilavia.adm.test.unit.style2.json.Child3)cloner_childField.clone());

          } else {
             clonee.setChildField(null);
          }
       }
       {
           // A new array of the same length is allocated, so the clone's array is independent
           // before any element is cloned.
           final com.prilavia.adm.test.unit.style2.json.Child3[] cloner_childArrayField = getChildArrayField();
           if (cloner_childArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.Child3[] clonee_childArrayField = new com.prilavia.adm.test.unit.style2.json.Child3[cloner_childArrayField.length];
              for (int i = 0; i < cloner_childArrayField.length; i++) {
                 // Each element is cloned. A null slot stays null.
                 clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (com.prilavia.adm.test.unit.style2.json.Child3)cloner_childArrayField[i].clone() : null;
              }
              clonee.setChildArrayField(clonee_childArrayField);
           } else {
              clonee.setChildArrayField(null);
           }
       }  
      return clonee;
   }

   // Creates an empty node and fills it through copyInto, so the result matches this node field by
   // field and is writable.
   @SuppressWarnings("unchecked")
   public final Child2 copy() {
      Child2 copy = create();
      copyInto(copy);
      return copy;
   }
 
   // Overwrites the target completely: each field is either set from this node or cleared, so
   // nothing from the target's earlier content survives. Throws IllegalStateException if the
   // target is read-only; this node is only read.
   @SuppressWarnings("unchecked")
   public final void copyInto(com.prilavia.adm.test.unit.style2.json.Child2 copy) {
      // Checked before any field is touched, so a read-only target fails without being partly
      // overwritten.
      if (copy.readOnly) throw new IllegalStateException("copy target is read only");

       // Unlike clone, an unset field has to be cleared explicitly here, because the target may
       // already hold a value.
       if (hasEnumField()) {
        copy.setEnumField(getEnumField());
       } else {
        copy.clearEnumField();
       }

       if (hasIntEnumField()) {
        copy.setIntEnumField(getIntEnumField());
       } else {
        copy.clearIntEnumField();
       }

       if (hasCharEnumField()) {
        copy.setCharEnumField(getCharEnumField());
       } else {
        copy.clearCharEnumField();
       }

       if (hasStringEnumField()) {
        copy.setStringEnumField(getStringEnumField());
       } else {
        copy.clearStringEnumField();
       }

       if (hasBooleanField()) {
        copy.setBooleanField(getBooleanField());
       } else {
        copy.clearBooleanField();
       }

       if (hasByteField()) {
        copy.setByteField(getByteField());
       } else {
        copy.clearByteField();
       }

       if (hasCharField()) {
        copy.setCharField(getCharField());
       } else {
        copy.clearCharField();
       }

       if (hasShortField()) {
        copy.setShortField(getShortField());
       } else {
        copy.clearShortField();
       }

       if (hasIntField()) {
        copy.setIntField(getIntField());
       } else {
        copy.clearIntField();
       }

       if (hasLongField()) {
        copy.setLongField(getLongField());
       } else {
        copy.clearLongField();
       }

       if (hasFloatField()) {
        copy.setFloatField(getFloatField());
       } else {
        copy.clearFloatField();
       }

       if (hasDoubleField()) {
        copy.setDoubleField(getDoubleField());
       } else {
        copy.clearDoubleField();
       }

       if (hasDateField()) {
        copy.setDateField(getDateField());
       } else {
        copy.clearDateField();
       }

       if (hasCurrencyField()) {
        copy.setCurrencyField(getCurrencyField());
       } else {
        copy.clearCurrencyField();
       }
       {
           // As in clone, the getter returns a fallback array when the field is unset, so the
           // target always ends up holding a non-null array for this field.
           final com.prilavia.adm.test.unit.style2.json.Enumeration[] copier_enumArrayField = getEnumArrayField();
           if (copier_enumArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.Enumeration[] copy_enumArrayField = new com.prilavia.adm.test.unit.style2.json.Enumeration[copier_enumArrayField.length];
              for (int i = 0; i < copier_enumArrayField.length; i++) {
                 copy_enumArrayField[i] = copier_enumArrayField[i];
              }
              copy.setEnumArrayField(copy_enumArrayField);
           } else {
              copy.setEnumArrayField(null);
           }
       }
       {
           final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
           if (copier_intEnumArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.IntEnumeration[] copy_intEnumArrayField = new com.prilavia.adm.test.unit.style2.json.IntEnumeration[copier_intEnumArrayField.length];
              for (int i = 0; i < copier_intEnumArrayField.length; i++) {
                 copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
              }
              copy.setIntEnumArrayField(copy_intEnumArrayField);
           } else {
              copy.setIntEnumArrayField(null);
           }
       }
       {
           final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
           if (copier_charEnumArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.CharEnumeration[] copy_charEnumArrayField = new com.prilavia.adm.test.unit.style2.json.CharEnumeration[copier_charEnumArrayField.length];
              for (int i = 0; i < copier_charEnumArrayField.length; i++) {
                 copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
              }
              copy.setCharEnumArrayField(copy_charEnumArrayField);
           } else {
              copy.setCharEnumArrayField(null);
           }
       }
       {
           final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
           if (copier_stringEnumArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.StringEnumeration[] copy_stringEnumArrayField = new com.prilavia.adm.test.unit.style2.json.StringEnumeration[copier_stringEnumArrayField.length];
              for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
                 copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
              }
              copy.setStringEnumArrayField(copy_stringEnumArrayField);
           } else {
              copy.setStringEnumArrayField(null);
           }
       }
       {
          // Primitive arrays are duplicated so the target does not share storage with this node.
          final boolean[] copier_booleanArrayField = getBooleanArrayField();
          if (copier_booleanArrayField != null) {
             copy.setBooleanArrayField(copier_booleanArrayField.clone());
 
          } else {
             copy.clearBooleanArrayField();
          }
       }
       {
          final byte[] copier_byteArrayField = getByteArrayField();
          if (copier_byteArrayField != null) {
             copy.setByteArrayField(copier_byteArrayField.clone());
 
          } else {
             copy.clearByteArrayField();
          }
       }
       {
          final char[] copier_charArrayField = getCharArrayField();
          if (copier_charArrayField != null) {
             copy.setCharArrayField(copier_charArrayField.clone());
 
          } else {
             copy.clearCharArrayField();
          }
       }
       {
          final short[] copier_shortArrayField = getShortArrayField();
          if (copier_shortArrayField != null) {
             copy.setShortArrayField(copier_shortArrayField.clone());
 
          } else {
             copy.clearShortArrayField();
          }
       }
       {
          final int[] copier_intArrayField = getIntArrayField();
          if (copier_intArrayField != null) {
             copy.setIntArrayField(copier_intArrayField.clone());
 
          } else {
             copy.clearIntArrayField();
          }
       }
       {
          final long[] copier_longArrayField = getLongArrayField();
          if (copier_longArrayField != null) {
             copy.setLongArrayField(copier_longArrayField.clone());
 
          } else {
             copy.clearLongArrayField();
          }
       }
       {
          final float[] copier_floatArrayField = getFloatArrayField();
          if (copier_floatArrayField != null) {
             copy.setFloatArrayField(copier_floatArrayField.clone());
 
          } else {
             copy.clearFloatArrayField();
          }
       }
       {
          final double[] copier_doubleArrayField = getDoubleArrayField();
          if (copier_doubleArrayField != null) {
             copy.setDoubleArrayField(copier_doubleArrayField.clone());
 
          } else {
             copy.clearDoubleArrayField();
          }
       }

       // Strings are immutable, so the target can hold the same reference safely for reads and
       // writes.
       if (hasStringField()) {
        copy.setStringField(getStringField());
       } else {
        copy.clearStringField();
       }
       {
          final java.lang.String[] copier_stringArrayField = getStringArrayField();
          if (copier_stringArrayField != null) {
             copy.setStringArrayField(copier_stringArrayField.clone());
 
          } else {
             copy.clearStringArrayField();
          }
       }

       if (hasPooledStringField()) {
        copy.setPooledStringField(getPooledStringField());
       } else {
        copy.clearPooledStringField();
       }
       {
          // The copied Date array shares its Date objects with this node; only the slots are new.
          final java.util.Date[] copier_dateArrayField = getDateArrayField();
          if (copier_dateArrayField != null) {
             copy.setDateArrayField(copier_dateArrayField.clone());
 
          } else {
             copy.clearDateArrayField();
          }
       }
       {
          final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
          if (copier_currencyArrayField != null) {
             copy.setCurrencyArrayField(copier_currencyArrayField.clone());
 
          } else {
             copy.clearCurrencyArrayField();
          }
       }
       {
          // The child is cloned rather than shared, so later changes to either node's child stay
          // separate.
          final com.prilavia.adm.test.unit.style2.json.Child3 copier_childField = getChildField();
          if (copier_childField != null) {
             copy.setChildField((com.prilavia.adm.test.unit.style2.json.Child3)copier_childField.clone());

          } else {
             copy.setChildField(null);
          }
       }
       {
           final com.prilavia.adm.test.unit.style2.json.Child3[] copier_childArrayField = getChildArrayField();
           if (copier_childArrayField != null) {
              final com.prilavia.adm.test.unit.style2.json.Child3[] copy_childArrayField = new com.prilavia.adm.test.unit.style2.json.Child3[copier_childArrayField.length];
              for (int i = 0; i < copier_childArrayField.length; i++) {
                 // Elements are cloned one by one, and a null element stays null.
                 copy_childArrayField[i] = copier_childArrayField[i] != null ? (com.prilavia.adm.test.unit.style2.json.Child3)copier_childArrayField[i].clone() : null;
              }
              copy.setChildArrayField(copy_childArrayField);
           } else {
              copy.setChildArrayField(null);
           }
       }  
   }

   // A node is valid only when intField, pooledStringField and childField are all set and the
   // child is itself valid; every other field is optional. Presence is what counts, so intField
   // holding 0 passes.
   public final boolean isValid() {
      if (!hasIntField()) {
         return false;
      }
   
      if (!hasPooledStringField()) {
         return false;
      }
   
      if (!hasChildField()) {
         return false;
      }
      else if (!getChildField().isValid()) {
         return false;
      }
   
      return true;
   }

   // Appends one XString message to results for each missing required field, in the order
   // intField, pooledStringField, childField, each prefixed with errorPrefix when that is not
   // null. When the child is present but invalid, the child is asked for its own messages with the
   // prefix extended by childField., so prefix root. becomes root.childField.. A valid node adds
   // nothing.
   public final void getValidationErrors(java.util.List<XString> results, java.lang.String errorPrefix) {
      // A null list is rejected up front with IllegalStateException, before any check is made.
      if (results == null) {
         throw new IllegalStateException("Results list cannot be null.");
      }
   
      if (!hasIntField()) {
         // The capacity is the prefix length plus 19, the length of the message text, so the
         // XString fits without growing; with prefix root. the capacity is 24.
         final XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
         if (errorPrefix != null) error.append(errorPrefix);
         error.append("intField is not set");
         results.add(error);
      }
   
      if (!hasPooledStringField()) {
         // 28 is the length of the message text below; with prefix root. the capacity becomes 33.
         final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
         if (errorPrefix != null) error.append(errorPrefix);
         error.append("pooledStringField is not set");
         results.add(error);
      }
   
      if (!hasChildField()) {
         // 21 is the length of the message text below; a null prefix adds nothing to it.
         final XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
         if (errorPrefix != null) error.append(errorPrefix);
         error.append("childField is not set");
         results.add(error);
      }
      else if (!getChildField().isValid()) {
         // The prefix grows one level at a time, so errors from nested children carry dotted paths
         // that start with childField..
         getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
      }
   }

   // Lists fields in the JSON property order. Scalar, string and child fields appear only when
   // set, while every array field is always printed, so the output is never just {}.
   public final String toString() {
      // A new SimpleDateFormat on each call, because that class is not thread-safe and a shared
      // instance could garble output across threads. The GMT zone makes the text independent of
      // the host's time zone.
      final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      final StringBuilder builder = new StringBuilder();
      builder.append("{");
      // c counts the entries written so far. 0 == c++ is true only for the first entry, so every
      // later entry gets a leading comma; with only intField set to 5, the output begins
      // {IntField=5,EnumArrayField=.
      int c = 0;
      if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
      if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
      if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
      if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
      if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
      if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
      if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
      if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
      if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
      if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
      if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
      if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
      // Prints the Date through the GMT pattern yyyyMMdd-HH:mm:ss.SSS instead of Date.toString.
      if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
      if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
      // Array fields are printed whether or not they are set; an unset one is printed from its
      // getter's fallback array rather than as null.
      builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
      builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
      builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
      builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
      builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
      builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
      builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
      builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
      builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
      builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
      builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
      builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
      if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
      builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
      if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
      builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
      builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
      // The child is printed through its own toString.
      if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
      // Arrays.toString calls toString on each Child3 element and prints null slots as null; an
      // unset array prints as [].
      builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(Arrays.toString(getChildArrayField()));
      builder.append("}");
      return builder.toString();
   }

   // One presence bit per field, bits 0 to 32, all in element 0. Setters set a bit, and clear
   // methods and null arguments clear it. The annotation makes Jackson treat it as the
   // _xFieldBitmask_ property, and the array reference is final, so only its contents change.
   @JsonProperty("_xFieldBitmask_")
   private final long[] _fieldBitmask = new long[1];

   // Set by setAsReadOnly. The setters check it, and so does copyInto on its target, throwing
   // IllegalStateException when it is true.
   private boolean readOnly;

   /**
    * EnumField
    */
   private com.prilavia.adm.test.unit.style2.json.Enumeration _usrEnumField;

   /**
    * IntEnumField
    */
   private com.prilavia.adm.test.unit.style2.json.IntEnumeration _usrIntEnumField;

   /**
    * CharEnumField
    */
   private com.prilavia.adm.test.unit.style2.json.CharEnumeration _usrCharEnumField;

   /**
    * StringEnumField
    */
   private com.prilavia.adm.test.unit.style2.json.StringEnumeration _usrStringEnumField;

   /**
    * BooleanField
    */
   private boolean _usrBooleanField;

   /**
    * ByteField
    */
   private byte _usrByteField;

   /**
    * CharField
    */
   private char _usrCharField;

   /**
    * ShortField
    */
   private short _usrShortField;

   /**
    * IntField
    */
   private int _usrIntField;

   /**
    * LongField
    */
   private long _usrLongField;

   /**
    * FloatField
    */
   private float _usrFloatField;

   /**
    * DoubleField
    */
   private double _usrDoubleField;

   /**
    * DateField
    */
   private java.util.Date _usrDateField;

   /**
    * CurrencyField
    */
   private java.util.Currency _usrCurrencyField;

   /**
    * EnumArrayField
    */
   private com.prilavia.adm.test.unit.style2.json.Enumeration[] _usrEnumArrayField;

   /**
    * IntEnumArrayField
    */
   private com.prilavia.adm.test.unit.style2.json.IntEnumeration[] _usrIntEnumArrayField;

   /**
    * CharEnumArrayField
    */
   private com.prilavia.adm.test.unit.style2.json.CharEnumeration[] _usrCharEnumArrayField;

   /**
    * StringEnumArrayField
    */
   private com.prilavia.adm.test.unit.style2.json.StringEnumeration[] _usrStringEnumArrayField;

   /**
    * BooleanArrayField
    */
   private boolean[] _usrBooleanArrayField;

   /**
    * ByteArrayField
    */
   private byte[] _usrByteArrayField;

   /**
    * CharArrayField
    */
   private char[] _usrCharArrayField;

   /**
    * ShortArrayField
    */
   private short[] _usrShortArrayField;

   /**
    * IntArrayField
    */
   private int[] _usrIntArrayField;

   /**
    * LongArrayField
    */
   private long[] _usrLongArrayField;

   /**
    * FloatArrayField
    */
   private float[] _usrFloatArrayField;

   /**
    * DoubleArrayField
    */
   private double[] _usrDoubleArrayField;

   /**
    * StringField
    */
   private java.lang.String _usrStringField;

   /**
    * StringArrayField
    */
   private java.lang.String[] _usrStringArrayField;

   /**
    * PooledStringField
    */
   private java.lang.String _usrPooledStringField;

   /**
    * DateArrayField
    */
   private java.util.Date[] _usrDateArrayField;

   /**
    * CurrencyArrayField
    */
   private java.util.Currency[] _usrCurrencyArrayField;

   /**
    * ChildField
    */
   private com.prilavia.adm.test.unit.style2.json.Child3 _usrChildField;

   /**
    * ChildArrayField
    */
   private com.prilavia.adm.test.unit.style2.json.Child3[] _usrChildArrayField;

}
