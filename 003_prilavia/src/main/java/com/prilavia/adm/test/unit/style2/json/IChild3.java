/*
 * Declares the accessor contract for one record type that extends IRogValidatable. Scalar
 * properties of enum, primitive, Date, Currency and String kinds each get a setter, a getter, a
 * getter with a fallback, an OrThrow getter, a clear method and a has method. Array properties get
 * whole-array set and get, an EmptyIfNull getter, element-wise add, iterator-based fill and read,
 * and a clear method. Jackson's @JsonIgnore hides the alternate views (timestamps, iterators,
 * lists, XString transfers), leaving the plain accessors for the JSON mapper to bind.
 * Implementations hold the state; this type fixes only the shapes that callers and the mapper
 * depend on.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Each property appears as a group of overloads that differ only in their parameters, and an
 * implementing class must supply every one, so adding or renaming a property changes every
 * implementation.
 */
@AdmGenerated(
    buildInfo = "${build.version.string}",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM"
)
public interface IChild3 extends IRogValidatable {
  /**
   * The four enum-typed properties share one pattern: the one-argument getter takes a fallback of
   * the same enum type, and the OrThrow getter declares no checked exception, so anything it
   * throws must be unchecked.
   */
  void setEnumField(Enumeration value);

  Enumeration getEnumField();

  Enumeration getEnumFieldOrThrow();

  Enumeration getEnumField(Enumeration defaultValue);

  void clearEnumField();

  boolean hasEnumField();

  void setIntEnumField(IntEnumeration value);

  IntEnumeration getIntEnumField();

  IntEnumeration getIntEnumFieldOrThrow();

  IntEnumeration getIntEnumField(IntEnumeration defaultValue);

  void clearIntEnumField();

  boolean hasIntEnumField();

  void setCharEnumField(CharEnumeration value);

  CharEnumeration getCharEnumField();

  CharEnumeration getCharEnumFieldOrThrow();

  CharEnumeration getCharEnumField(CharEnumeration defaultValue);

  void clearCharEnumField();

  boolean hasCharEnumField();

  void setStringEnumField(StringEnumeration value);

  StringEnumeration getStringEnumField();

  StringEnumeration getStringEnumFieldOrThrow();

  StringEnumeration getStringEnumField(StringEnumeration defaultValue);

  void clearStringEnumField();

  boolean hasStringEnumField();

  /**
   * From here through the double property the return types are primitives, which cannot be null,
   * so the returned value alone cannot mark an unset property; hasBooleanField and the
   * defaultValue overload are the signatures that expose that distinction.
   */
  void setBooleanField(boolean value);

  boolean getBooleanField();

  boolean getBooleanFieldOrThrow();

  boolean getBooleanField(boolean defaultValue);

  void clearBooleanField();

  boolean hasBooleanField();

  void setByteField(byte value);

  byte getByteField();

  byte getByteFieldOrThrow();

  byte getByteField(byte defaultValue);

  void clearByteField();

  boolean hasByteField();

  void setCharField(char value);

  char getCharField();

  char getCharFieldOrThrow();

  char getCharField(char defaultValue);

  void clearCharField();

  boolean hasCharField();

  void setShortField(short value);

  short getShortField();

  short getShortFieldOrThrow();

  short getShortField(short defaultValue);

  void clearShortField();

  boolean hasShortField();

  void setIntField(int value);

  int getIntField();

  int getIntFieldOrThrow();

  int getIntField(int defaultValue);

  void clearIntField();

  boolean hasIntField();

  void setLongField(long value);

  long getLongField();

  long getLongFieldOrThrow();

  long getLongField(long defaultValue);

  void clearLongField();

  boolean hasLongField();

  void setFloatField(float value);

  float getFloatField();

  float getFloatFieldOrThrow();

  float getFloatField(float defaultValue);

  void clearFloatField();

  boolean hasFloatField();

  void setDoubleField(double value);

  double getDoubleField();

  double getDoubleFieldOrThrow();

  double getDoubleField(double defaultValue);

  void clearDoubleField();

  boolean hasDoubleField();

  void setDateField(Date value);

  Date getDateField();

  @JsonIgnore
  void setDateFieldAsTimestamp(long value);

  @JsonIgnore
  long getDateFieldAsTimestamp();

  Date getDateFieldOrThrow();

  @JsonIgnore
  long getDateFieldAsTimestampOrThrow();

  Date getDateField(Date defaultValue);

  long getDateFieldAsTimestamp(long defaultValue);

  void clearDateField();

  boolean hasDateField();

  /**
   * java.util.Currency is the JDK's ISO 4217 currency type; this property follows the same
   * six-method shape as the enum ones.
   */
  void setCurrencyField(Currency value);

  Currency getCurrencyField();

  Currency getCurrencyFieldOrThrow();

  Currency getCurrencyField(Currency defaultValue);

  void clearCurrencyField();

  boolean hasCurrencyField();

  /**
   * Enum-array properties can be filled from a whole array, from an XIterator via
   * setEnumArrayFieldFrom, or from a java.util.List. Only the four enum-typed arrays have this
   * List pair, and the List getter returns an XIndexedList rather than a java.util.List. Array
   * properties declare no has method, unlike the scalar ones.
   */
  void setEnumArrayField(Enumeration[] values);

  Enumeration[] getEnumArrayField();

  Enumeration[] getEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setEnumArrayFieldFrom(XIterator<Enumeration> iter);

  @JsonIgnore
  void addEnumArrayField(Enumeration value);

  @JsonIgnore
  XIterator<Enumeration> getEnumArrayFieldIterator();

  @JsonIgnore
  void setEnumArrayFieldList(List<Enumeration> list);

  @JsonIgnore
  XIndexedList<Enumeration> getEnumArrayFieldList();

  void clearEnumArrayField();

  void setIntEnumArrayField(IntEnumeration[] values);

  IntEnumeration[] getIntEnumArrayField();

  IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iter);

  @JsonIgnore
  void addIntEnumArrayField(IntEnumeration value);

  @JsonIgnore
  XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

  @JsonIgnore
  void setIntEnumArrayFieldList(List<IntEnumeration> list);

  @JsonIgnore
  XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

  void clearIntEnumArrayField();

  void setCharEnumArrayField(CharEnumeration[] values);

  CharEnumeration[] getCharEnumArrayField();

  CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iter);

  @JsonIgnore
  void addCharEnumArrayField(CharEnumeration value);

  @JsonIgnore
  XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

  @JsonIgnore
  void setCharEnumArrayFieldList(List<CharEnumeration> list);

  @JsonIgnore
  XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

  void clearCharEnumArrayField();

  void setStringEnumArrayField(StringEnumeration[] values);

  StringEnumeration[] getStringEnumArrayField();

  StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iter);

  @JsonIgnore
  void addStringEnumArrayField(StringEnumeration value);

  @JsonIgnore
  XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

  @JsonIgnore
  void setStringEnumArrayFieldList(List<StringEnumeration> list);

  @JsonIgnore
  XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

  void clearStringEnumArrayField();

  /**
   * Primitive arrays use the matching iterator types from com.prilavia.lang, such as
   * XBooleanIterator, for both fill and read, rather than the generic XIterator used for enum
   * arrays.
   */
  void setBooleanArrayField(boolean[] values);

  @JsonIgnore
  void setBooleanArrayFieldFrom(XBooleanIterator iter);

  @JsonIgnore
  void addBooleanArrayField(boolean value);

  @JsonIgnore
  XBooleanIterator getBooleanArrayFieldIterator();

  boolean[] getBooleanArrayField();

  boolean[] getBooleanArrayFieldEmptyIfNull();

  void clearBooleanArrayField();

  void setByteArrayField(byte[] values);

  @JsonIgnore
  void setByteArrayFieldFrom(XByteIterator iter);

  @JsonIgnore
  void addByteArrayField(byte value);

  @JsonIgnore
  XByteIterator getByteArrayFieldIterator();

  byte[] getByteArrayField();

  byte[] getByteArrayFieldEmptyIfNull();

  void clearByteArrayField();

  void setCharArrayField(char[] values);

  @JsonIgnore
  void setCharArrayFieldFrom(XCharIterator iter);

  @JsonIgnore
  void addCharArrayField(char value);

  @JsonIgnore
  XCharIterator getCharArrayFieldIterator();

  char[] getCharArrayField();

  char[] getCharArrayFieldEmptyIfNull();

  void clearCharArrayField();

  void setShortArrayField(short[] values);

  @JsonIgnore
  void setShortArrayFieldFrom(XShortIterator iter);

  @JsonIgnore
  void addShortArrayField(short value);

  @JsonIgnore
  XShortIterator getShortArrayFieldIterator();

  short[] getShortArrayField();

  short[] getShortArrayFieldEmptyIfNull();

  void clearShortArrayField();

  void setIntArrayField(int[] values);

  @JsonIgnore
  void setIntArrayFieldFrom(XIntIterator iter);

  @JsonIgnore
  void addIntArrayField(int value);

  @JsonIgnore
  XIntIterator getIntArrayFieldIterator();

  int[] getIntArrayField();

  int[] getIntArrayFieldEmptyIfNull();

  void clearIntArrayField();

  void setLongArrayField(long[] values);

  @JsonIgnore
  void setLongArrayFieldFrom(XLongIterator iter);

  @JsonIgnore
  void addLongArrayField(long value);

  @JsonIgnore
  XLongIterator getLongArrayFieldIterator();

  long[] getLongArrayField();

  long[] getLongArrayFieldEmptyIfNull();

  void clearLongArrayField();

  void setFloatArrayField(float[] values);

  @JsonIgnore
  void setFloatArrayFieldFrom(XFloatIterator iter);

  @JsonIgnore
  void addFloatArrayField(float value);

  @JsonIgnore
  XFloatIterator getFloatArrayFieldIterator();

  float[] getFloatArrayField();

  float[] getFloatArrayFieldEmptyIfNull();

  void clearFloatArrayField();

  void setDoubleArrayField(double[] values);

  @JsonIgnore
  void setDoubleArrayFieldFrom(XDoubleIterator iter);

  @JsonIgnore
  void addDoubleArrayField(double value);

  @JsonIgnore
  XDoubleIterator getDoubleArrayFieldIterator();

  double[] getDoubleArrayField();

  double[] getDoubleArrayFieldEmptyIfNull();

  void clearDoubleArrayField();

  void setStringField(String value);

  String getStringField();

  @JsonIgnore
  void lendStringField(XString value);

  /**
   * This setStringFieldFrom overload takes a long instead of an XString, and Java chooses between
   * the two by argument type. An int literal widens to long and a boxed Long unboxes, so both
   * resolve to this one.
   */
  @JsonIgnore
  void setStringFieldFrom(long memref);

  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

  @JsonIgnore
  void setStringFieldFrom(XString value);

  @JsonIgnore
  void getStringFieldTo(XString value);

  @JsonIgnore
  XString getStringFieldUnsafe();

  String getStringFieldOrThrow();

  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

  @JsonIgnore
  void getStringFieldToOrThrow(XString value);

  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();

  String getStringField(String defaultValue);

  /**
   * The fallback must have the same type T that the factory produces, so the read value and the
   * fallback share the caller's chosen type.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

  @JsonIgnore
  void getStringFieldTo(XString value, XString defaultValue);

  @JsonIgnore
  XString getStringFieldUnsafe(XString defaultValue);

  void clearStringField();

  boolean hasStringField();

  /**
   * Filling takes XIterator<String>, but reading returns XStringIterator, so the types used to
   * write and read this array differ.
   */
  void setStringArrayField(String[] values);

  @JsonIgnore
  void setStringArrayFieldFrom(XIterator<String> iter);

  @JsonIgnore
  void addStringArrayField(String value);

  @JsonIgnore
  XStringIterator getStringArrayFieldIterator();

  String[] getStringArrayField();

  String[] getStringArrayFieldEmptyIfNull();

  void clearStringArrayField();

  /**
   * Mirrors the String property's accessor set overload for overload. Nothing in the type links
   * the two sets, so a change to one has to be repeated by hand on the other.
   */
  void setPooledStringField(String value);

  String getPooledStringField();

  @JsonIgnore
  void lendPooledStringField(XString value);

  @JsonIgnore
  void setPooledStringFieldFrom(long memref);

  @JsonIgnore
  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

  @JsonIgnore
  void setPooledStringFieldFrom(XString value);

  @JsonIgnore
  void getPooledStringFieldTo(XString value);

  @JsonIgnore
  XString getPooledStringFieldUnsafe();

  String getPooledStringFieldOrThrow();

  @JsonIgnore
  <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

  @JsonIgnore
  void getPooledStringFieldToOrThrow(XString value);

  @JsonIgnore
  XString getPooledStringFieldUnsafeOrThrow();

  String getPooledStringField(String defaultValue);

  @JsonIgnore
  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

  @JsonIgnore
  void getPooledStringFieldTo(XString value, XString defaultValue);

  @JsonIgnore
  XString getPooledStringFieldUnsafe(XString defaultValue);

  void clearPooledStringField();

  boolean hasPooledStringField();

  /**
   * Reading returns XDateIterator while filling takes XIterator<Date>. The element-wise add takes
   * a Date object, with no timestamp overload like the scalar date property has.
   */
  void setDateArrayField(Date[] values);

  @JsonIgnore
  void setDateArrayFieldFrom(XIterator<Date> iter);

  @JsonIgnore
  void addDateArrayField(Date value);

  @JsonIgnore
  XDateIterator getDateArrayFieldIterator();

  Date[] getDateArrayField();

  Date[] getDateArrayFieldEmptyIfNull();

  void clearDateArrayField();

  /**
   * Currency arrays follow the same shape, using the generic XIterator both to fill and to read.
   */
  void setCurrencyArrayField(Currency[] values);

  @JsonIgnore
  void setCurrencyArrayFieldFrom(XIterator<Currency> iter);

  @JsonIgnore
  void addCurrencyArrayField(Currency value);

  @JsonIgnore
  XIterator<Currency> getCurrencyArrayFieldIterator();

  Currency[] getCurrencyArrayField();

  Currency[] getCurrencyArrayFieldEmptyIfNull();

  void clearCurrencyArrayField();
}
