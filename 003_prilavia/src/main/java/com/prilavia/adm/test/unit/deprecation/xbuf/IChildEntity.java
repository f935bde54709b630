/*
 * Declares the deprecated accessor contract for a type that extends IRogNode and
 * IRogLongMapElement. It has the same field kinds and method shapes as IChild3WithFieldRefs,
 * except that its only enum field is Enumeration and it adds a long key field with a reduced
 * accessor set. Scalar fields use set, get, get-or-throw, get-with-default, clear and has; array
 * fields use array, empty-if-null, iterator, add and clear forms, with list views only on the enum
 * array.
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
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The deprecation sits on the type, so any reference to IChildEntity draws a compiler warning even
 * though none of its members is annotated; IChildEntityLongMap in this package is deprecated the
 * same way.
 */
@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntity extends IRogNode, IRogLongMapElement {

  /**
   * Enumeration is the only enum field on this type; the IntEnumeration, CharEnumeration and
   * StringEnumeration fields of IChild3WithFieldRefs do not appear here.
   */
  void setEnumField(Enumeration value);

  Enumeration getEnumField();

  Enumeration getEnumFieldOrThrow();

  Enumeration getEnumField(Enumeration defaultValue);

  void clearEnumField();

  boolean hasEnumField();

  void setBooleanField(boolean value);

  boolean getBooleanField();

  boolean getBooleanFieldOrThrow();

  boolean getBooleanField(boolean defaultValue);

  void clearBooleanField();

  boolean hasBooleanField();

  /**
   * The byte field is not annotated itself, unlike the byte field of IChild3WithFieldRefs, so
   * warnings come only from naming the deprecated type.
   */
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
   * This is the primitive-long counterpart of getDateFieldOrThrow.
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

  void setCurrencyField(Currency value);

  Currency getCurrencyField();

  Currency getCurrencyFieldOrThrow();

  Currency getCurrencyField(Currency defaultValue);

  void clearCurrencyField();

  boolean hasCurrencyField();

  /**
   * The long key field exposes only set, get, clear and has; unlike the other scalar fields it has
   * no OrThrow read and no default-taking read, leaving hasXRogLongKeyField as its only presence
   * check.
   */
  void setXRogLongKeyField(long value);

  long getXRogLongKeyField();

  void clearXRogLongKeyField();

  boolean hasXRogLongKeyField();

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

  @JsonIgnore
  XIndexedList<Enumeration> getEnumArrayFieldList();

  void clearEnumArrayField();

  /**
   * The primitive arrays from boolean through double use matching primitive iterators in both
   * directions, have seven methods each and have no list forms.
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
   * This setter is overloaded with the XString form below, and an int argument widens to this long
   * overload.
   */
  @JsonIgnore
  void setStringFieldFrom(long value);

  /**
   * The result type is whatever T the given XString.Factory produces.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

  @JsonIgnore
  void setStringFieldFrom(XString value);

  @JsonIgnore
  void getStringFieldTo(XString target);

  @JsonIgnore
  XString getStringFieldUnsafe();

  String getStringFieldOrThrow();

  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

  @JsonIgnore
  void getStringFieldToOrThrow(XString target);

  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();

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
   * String array writes take an XIterator<String>, while the iterator read returns an
   * XStringIterator.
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
   * The Date array takes an XIterator<Date> and returns an XDateIterator, and has no timestamp
   * forms.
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
   * The Currency array uses the generic XIterator<Currency> in both directions, as the Enumeration
   * array does.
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
   * Clearing is the only whole-array reset, and no single-element removal is declared.
   */
  void clearCurrencyArrayField();
}
