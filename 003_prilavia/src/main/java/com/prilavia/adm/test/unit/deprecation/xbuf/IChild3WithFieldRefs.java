/*
 * Declares the accessor contract for a validatable record, through IRogValidatable, that carries
 * one field of each supported kind: four enum types, every Java primitive, Date, Currency, String,
 * and an array of each. Scalar fields share one six-method shape of set, get, get-or-throw,
 * get-with-default, clear and has. Array fields drop the throw, default and has reads and instead
 * gain an empty-if-null getter, iterator read and write, and a single-element add; enum arrays are
 * also offered as lists. @Deprecated marks the char-enum, byte and char-enum array fields, and
 * @JsonIgnore removes the iterator, list, add, XString and argument-free timestamp forms from
 * Jackson's property discovery.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild3WithFieldRefs extends IRogValidatable {

  /**
   * The Enumeration field sets the pattern: set and clear write, has is the presence check, and
   * there are three reads: the plain getter, the OrThrow form and the overload taking a fallback
   * value. Every other scalar field below repeats this six-method shape with its own type.
   */
  void setEnumField(Enumeration value);

  Enumeration getEnumField();

  Enumeration getEnumFieldOrThrow();

  Enumeration getEnumField(Enumeration defaultValue);

  void clearEnumField();

  boolean hasEnumField();

  /**
   * The IntEnumeration field uses the same six-method shape as the Enumeration field, and the
   * CharEnumeration and StringEnumeration groups below follow it too.
   */
  void setIntEnumField(IntEnumeration value);

  IntEnumeration getIntEnumField();

  IntEnumeration getIntEnumFieldOrThrow();

  IntEnumeration getIntEnumField(IntEnumeration defaultValue);

  void clearIntEnumField();

  boolean hasIntEnumField();

  @Deprecated
  void setCharEnumField(CharEnumeration value);

  @Deprecated
  CharEnumeration getCharEnumField();

  @Deprecated
  CharEnumeration getCharEnumFieldOrThrow();

  @Deprecated
  CharEnumeration getCharEnumField(CharEnumeration defaultValue);

  @Deprecated
  void clearCharEnumField();

  @Deprecated
  boolean hasCharEnumField();

  void setStringEnumField(StringEnumeration value);

  StringEnumeration getStringEnumField();

  StringEnumeration getStringEnumFieldOrThrow();

  StringEnumeration getStringEnumField(StringEnumeration defaultValue);

  void clearStringEnumField();

  boolean hasStringEnumField();

  /**
   * From here on, primitive fields take and return the primitive itself, so the plain getter has
   * no null with which to show an unset value; hasBooleanField is the separate presence check.
   */
  void setBooleanField(boolean value);

  boolean getBooleanField();

  boolean getBooleanFieldOrThrow();

  boolean getBooleanField(boolean defaultValue);

  void clearBooleanField();

  boolean hasBooleanField();

  @Deprecated
  void setByteField(byte value);

  @Deprecated
  byte getByteField();

  @Deprecated
  byte getByteFieldOrThrow();

  @Deprecated
  byte getByteField(byte defaultValue);

  @Deprecated
  void clearByteField();

  @Deprecated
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

  /**
   * Sets the provided value as a raw timestamp (milliseconds since the epoch).
   *
   * @param timestamp the value as the number of milliseconds since the epoch.
   */
  @JsonIgnore
  void setDateFieldAsTimestamp(long timestamp);

  /**
   * Returns the field value as a raw timestamp (milliseconds since the epoch).
   *
   * @return the value as the number of milliseconds since the epoch
   */
  @JsonIgnore
  long getDateFieldAsTimestamp();

  Date getDateFieldOrThrow();

  /**
   * This is the primitive-long counterpart of getDateFieldOrThrow, hidden from Jackson like the
   * other argument-free timestamp forms.
   */
  @JsonIgnore
  long getDateFieldAsTimestampOrThrow();

  Date getDateField(Date defaultValue);

  /**
   * Returns the field value as a raw timestamp (milliseconds since the epoch) if set or a default value.
   *
   * @param defaultValue the default value to return if not set
   * @return the value as the number of milliseconds since the epoch or the default value if not set
   */
  long getDateFieldAsTimestamp(long defaultValue);

  void clearDateField();

  boolean hasDateField();

  /**
   * The Currency field uses the same six-method scalar shape, typed with java.util.Currency.
   */
  void setCurrencyField(Currency value);

  Currency getCurrencyField();

  Currency getCurrencyFieldOrThrow();

  Currency getCurrencyField(Currency defaultValue);

  void clearCurrencyField();

  boolean hasCurrencyField();

  /**
   * For the Enumeration array field, the plain array setter and getter form the enumArrayField
   * Jackson property, the EmptyIfNull getter sits beside them, and arrays have no has, OrThrow or
   * default-taking read.
   */
  void setEnumArrayField(Enumeration[] values);

  Enumeration[] getEnumArrayField();

  Enumeration[] getEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

  @JsonIgnore
  void addEnumArrayField(Enumeration element);

  @JsonIgnore
  XIterator<Enumeration> getEnumArrayFieldIterator();

  @JsonIgnore
  void setEnumArrayFieldList(List<Enumeration> list);

  /**
   * The list read returns an XIndexedList, while the list setter above accepts any java.util.List.
   */
  @JsonIgnore
  XIndexedList<Enumeration> getEnumArrayFieldList();

  void clearEnumArrayField();

  /**
   * The IntEnumeration array field has the same nine-method shape as the Enumeration array,
   * including both list forms.
   */
  void setIntEnumArrayField(IntEnumeration[] values);

  IntEnumeration[] getIntEnumArrayField();

  IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);

  @JsonIgnore
  void addIntEnumArrayField(IntEnumeration element);

  @JsonIgnore
  XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

  @JsonIgnore
  void setIntEnumArrayFieldList(List<IntEnumeration> list);

  @JsonIgnore
  XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

  void clearIntEnumArrayField();

  @Deprecated
  void setCharEnumArrayField(CharEnumeration[] values);

  @Deprecated
  CharEnumeration[] getCharEnumArrayField();

  @Deprecated
  CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

  @Deprecated
  @JsonIgnore
  void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);

  @Deprecated
  @JsonIgnore
  void addCharEnumArrayField(CharEnumeration element);

  @Deprecated
  @JsonIgnore
  XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

  @Deprecated
  @JsonIgnore
  void setCharEnumArrayFieldList(List<CharEnumeration> list);

  @Deprecated
  @JsonIgnore
  XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

  @Deprecated
  void clearCharEnumArrayField();

  /**
   * The StringEnumeration array field has the same nine-method shape as the other enum arrays.
   */
  void setStringEnumArrayField(StringEnumeration[] values);

  StringEnumeration[] getStringEnumArrayField();

  StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

  @JsonIgnore
  void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);

  @JsonIgnore
  void addStringEnumArrayField(StringEnumeration element);

  @JsonIgnore
  XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

  @JsonIgnore
  void setStringEnumArrayFieldList(List<StringEnumeration> list);

  @JsonIgnore
  XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

  void clearStringEnumArrayField();

  /**
   * Primitive array fields use type-specific iterators such as XBooleanIterator for both the
   * from-iterator setter and the iterator getter, which keeps boxed wrapper types out of the
   * signatures; they have no list forms, so each group has seven methods.
   */
  void setBooleanArrayField(boolean[] values);

  @JsonIgnore
  void setBooleanArrayFieldFrom(XBooleanIterator iterator);

  @JsonIgnore
  void addBooleanArrayField(boolean element);

  @JsonIgnore
  XBooleanIterator getBooleanArrayFieldIterator();

  boolean[] getBooleanArrayField();

  boolean[] getBooleanArrayFieldEmptyIfNull();

  void clearBooleanArrayField();

  /**
   * The byte array field is not deprecated, unlike the byte scalar field above.
   */
  void setByteArrayField(byte[] values);

  @JsonIgnore
  void setByteArrayFieldFrom(XByteIterator iterator);

  @JsonIgnore
  void addByteArrayField(byte element);

  @JsonIgnore
  XByteIterator getByteArrayFieldIterator();

  byte[] getByteArrayField();

  byte[] getByteArrayFieldEmptyIfNull();

  void clearByteArrayField();

  void setCharArrayField(char[] values);

  @JsonIgnore
  void setCharArrayFieldFrom(XCharIterator iterator);

  @JsonIgnore
  void addCharArrayField(char element);

  @JsonIgnore
  XCharIterator getCharArrayFieldIterator();

  char[] getCharArrayField();

  char[] getCharArrayFieldEmptyIfNull();

  void clearCharArrayField();

  void setShortArrayField(short[] values);

  @JsonIgnore
  void setShortArrayFieldFrom(XShortIterator iterator);

  @JsonIgnore
  void addShortArrayField(short element);

  @JsonIgnore
  XShortIterator getShortArrayFieldIterator();

  short[] getShortArrayField();

  short[] getShortArrayFieldEmptyIfNull();

  void clearShortArrayField();

  void setIntArrayField(int[] values);

  @JsonIgnore
  void setIntArrayFieldFrom(XIntIterator iterator);

  @JsonIgnore
  void addIntArrayField(int element);

  @JsonIgnore
  XIntIterator getIntArrayFieldIterator();

  int[] getIntArrayField();

  int[] getIntArrayFieldEmptyIfNull();

  void clearIntArrayField();

  void setLongArrayField(long[] values);

  @JsonIgnore
  void setLongArrayFieldFrom(XLongIterator iterator);

  @JsonIgnore
  void addLongArrayField(long element);

  @JsonIgnore
  XLongIterator getLongArrayFieldIterator();

  long[] getLongArrayField();

  long[] getLongArrayFieldEmptyIfNull();

  void clearLongArrayField();

  void setFloatArrayField(float[] values);

  @JsonIgnore
  void setFloatArrayFieldFrom(XFloatIterator iterator);

  @JsonIgnore
  void addFloatArrayField(float element);

  @JsonIgnore
  XFloatIterator getFloatArrayFieldIterator();

  float[] getFloatArrayField();

  float[] getFloatArrayFieldEmptyIfNull();

  void clearFloatArrayField();

  void setDoubleArrayField(double[] values);

  @JsonIgnore
  void setDoubleArrayFieldFrom(XDoubleIterator iterator);

  @JsonIgnore
  void addDoubleArrayField(double element);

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
   * setStringFieldFrom is overloaded on long and XString, so a call with an int argument resolves
   * to this long form through widening.
   */
  @JsonIgnore
  void setStringFieldFrom(long value);

  /**
   * In this generic read the caller supplies an XString.Factory<T> and receives a T, so the result
   * type follows the factory passed in.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

  @JsonIgnore
  void setStringFieldFrom(XString value);

  /**
   * This void read takes the caller's XString target in place of returning a value.
   */
  @JsonIgnore
  void getStringFieldTo(XString target);

  /**
   * This read returns an XString directly, with no factory or target; OrThrow and default-taking
   * variants of the same form follow below.
   */
  @JsonIgnore
  XString getStringFieldUnsafe();

  String getStringFieldOrThrow();

  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

  @JsonIgnore
  void getStringFieldToOrThrow(XString target);

  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();

  /**
   * Each string read form has a default-taking overload: the String read, the factory read with a
   * T, the target read with an XString, and the direct XString read.
   */
  String getStringField(String defaultValue);

  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);

  @JsonIgnore
  void getStringFieldTo(XString target, XString defaultValue);

  @JsonIgnore
  XString getStringFieldUnsafe(XString defaultValue);

  void clearStringField();

  boolean hasStringField();

  /**
   * The String array field takes an XIterator<String> in setStringArrayFieldFrom but returns an
   * XStringIterator from getStringArrayFieldIterator, so its write and read iterator types differ.
   */
  void setStringArrayField(String[] values);

  @JsonIgnore
  void setStringArrayFieldFrom(XIterator<String> iterator);

  @JsonIgnore
  void addStringArrayField(String element);

  @JsonIgnore
  XStringIterator getStringArrayFieldIterator();

  String[] getStringArrayField();

  String[] getStringArrayFieldEmptyIfNull();

  void clearStringArrayField();

  /**
   * The Date array field shows the same split, XIterator<Date> in and XDateIterator out, and
   * unlike the scalar Date field it has no timestamp forms.
   */
  void setDateArrayField(Date[] values);

  @JsonIgnore
  void setDateArrayFieldFrom(XIterator<Date> iterator);

  @JsonIgnore
  void addDateArrayField(Date element);

  @JsonIgnore
  XDateIterator getDateArrayFieldIterator();

  Date[] getDateArrayField();

  Date[] getDateArrayFieldEmptyIfNull();

  void clearDateArrayField();

  /**
   * The Currency array field uses the generic XIterator<Currency> for both the from-iterator
   * setter and the iterator getter.
   */
  void setCurrencyArrayField(Currency[] values);

  @JsonIgnore
  void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

  @JsonIgnore
  void addCurrencyArrayField(Currency element);

  @JsonIgnore
  XIterator<Currency> getCurrencyArrayFieldIterator();

  Currency[] getCurrencyArrayField();

  Currency[] getCurrencyArrayFieldEmptyIfNull();

  /**
   * Clearing is the only whole-array reset, and no method removes a single element to pair with
   * add.
   */
  void clearCurrencyArrayField();
}
