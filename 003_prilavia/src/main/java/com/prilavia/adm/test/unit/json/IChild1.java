/*
 * Declares the accessor contract for a Child1 record, whose fields come in families of methods
 * that share a name stem. Scalar fields (enums, primitives, Date, Currency, String) each get set,
 * get, a default-taking get, an OrThrow get, clear and has. Array fields swap has for EmptyIfNull,
 * From, add and Iterator variants. The Child2 fields add lend and take forms. The xRog key fields
 * get only set, get, clear and has. @JsonIgnore from Jackson marks the alternate accessors, so
 * bean-style JSON binding sees each field through its plain get and set pair.
 */
package com.prilavia.adm.test.unit.json;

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
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Extends five rog interfaces, so any Child1 implementation must meet their contracts as well as
 * the field accessors below, and callers can handle it as a container node or as an element of
 * long maps, string maps, queues and collection nodes.
 */
@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo = "${build.version.string}")
public interface IChild1 extends IRogContainerNode, IRogLongMapElement, IRogCollectionNodeElement, IRogQueueElement, IRogStringMapElement {
  /**
   * Each enum family has six members: set, get, getOrThrow, get with a default, clear and has. The
   * shape repeats for IntEnumeration, CharEnumeration and StringEnumeration, so a change to one
   * family usually means matching changes in the other three.
   */
  void setEnumField(Enumeration enumField);
  Enumeration getEnumField();
  Enumeration getEnumFieldOrThrow();
  Enumeration getEnumField(Enumeration defaultValue);
  void clearEnumField();
  boolean hasEnumField();
  void setIntEnumField(IntEnumeration intEnumField);
  IntEnumeration getIntEnumField();
  IntEnumeration getIntEnumFieldOrThrow();
  IntEnumeration getIntEnumField(IntEnumeration defaultValue);
  void clearIntEnumField();
  boolean hasIntEnumField();
  void setCharEnumField(CharEnumeration charEnumField);
  CharEnumeration getCharEnumField();
  CharEnumeration getCharEnumFieldOrThrow();
  CharEnumeration getCharEnumField(CharEnumeration defaultValue);
  void clearCharEnumField();
  boolean hasCharEnumField();
  void setStringEnumField(StringEnumeration stringEnumField);
  StringEnumeration getStringEnumField();
  StringEnumeration getStringEnumFieldOrThrow();
  StringEnumeration getStringEnumField(StringEnumeration defaultValue);
  void clearStringEnumField();
  boolean hasStringEnumField();
  /**
   * The primitive families return unboxed values, so get cannot signal absence with null; has and
   * the default-taking overload are the only means these signatures offer to tell an unset field
   * apart.
   */
  void setBooleanField(boolean booleanField);
  boolean getBooleanField();
  boolean getBooleanFieldOrThrow();
  boolean getBooleanField(boolean defaultValue);
  void clearBooleanField();
  boolean hasBooleanField();
  void setByteField(byte byteField);
  byte getByteField();
  byte getByteFieldOrThrow();
  byte getByteField(byte defaultValue);
  void clearByteField();
  boolean hasByteField();
  void setCharField(char charField);
  char getCharField();
  char getCharFieldOrThrow();
  char getCharField(char defaultValue);
  void clearCharField();
  boolean hasCharField();
  void setShortField(short shortField);
  short getShortField();
  short getShortFieldOrThrow();
  short getShortField(short defaultValue);
  void clearShortField();
  boolean hasShortField();
  void setIntField(int intField);
  int getIntField();
  int getIntFieldOrThrow();
  int getIntField(int defaultValue);
  void clearIntField();
  boolean hasIntField();
  void setLongField(long longField);
  long getLongField();
  long getLongFieldOrThrow();
  long getLongField(long defaultValue);
  void clearLongField();
  boolean hasLongField();
  void setFloatField(float floatField);
  float getFloatField();
  float getFloatFieldOrThrow();
  float getFloatField(float defaultValue);
  void clearFloatField();
  boolean hasFloatField();
  void setDoubleField(double doubleField);
  double getDoubleField();
  double getDoubleFieldOrThrow();
  double getDoubleField(double defaultValue);
  void clearDoubleField();
  boolean hasDoubleField();
  /**
   * Date is exposed in two forms. The Date accessors carry the JSON property, and the long
   * timestamp accessors are extra entry points to the same field.
   */
  void setDateField(java.util.Date dateField);
  java.util.Date getDateField();
  @JsonIgnore
  void setDateFieldAsTimestamp(long dateField);
  @JsonIgnore
  long getDateFieldAsTimestamp();
  java.util.Date getDateFieldOrThrow();
  @JsonIgnore
  long getDateFieldAsTimestampOrThrow();
  java.util.Date getDateField(java.util.Date defaultValue);
  long getDateFieldAsTimestamp(long defaultValue);
  void clearDateField();
  boolean hasDateField();
  void setCurrencyField(java.util.Currency currencyField);
  java.util.Currency getCurrencyField();
  java.util.Currency getCurrencyFieldOrThrow();
  java.util.Currency getCurrencyField(java.util.Currency defaultValue);
  void clearCurrencyField();
  boolean hasCurrencyField();
  /**
   * The xRog key fields have no OrThrow or default-taking get, so has is the only declared check
   * before reading them.
   */
  void setXRogLongKey(long xRogLongKey);
  long getXRogLongKey();
  void clearXRogLongKey();
  boolean hasXRogLongKey();
  void setXRogShortKey(short xRogShortKey);
  short getXRogShortKey();
  void clearXRogShortKey();
  boolean hasXRogShortKey();
  void setXRogDoubleKey(double xRogDoubleKey);
  double getXRogDoubleKey();
  void clearXRogDoubleKey();
  boolean hasXRogDoubleKey();
  void setXRogFloatKey(float xRogFloatKey);
  float getXRogFloatKey();
  void clearXRogFloatKey();
  boolean hasXRogFloatKey();
  void setXRogIntKey(int xRogIntKey);
  int getXRogIntKey();
  void clearXRogIntKey();
  boolean hasXRogIntKey();
  void setXRogByteKey(byte xRogByteKey);
  byte getXRogByteKey();
  void clearXRogByteKey();
  boolean hasXRogByteKey();
  void setXRogCharKey(char xRogCharKey);
  char getXRogCharKey();
  void clearXRogCharKey();
  boolean hasXRogCharKey();
  /**
   * The enum array families offer the same field as a raw array, an XIterator and a List view.
   * Only the array setter and getter are left visible to Jackson, so the field maps to a single
   * JSON property.
   */
  void setEnumArrayField(Enumeration[] enumArrayField);
  Enumeration[] getEnumArrayField();
  /**
   * Callers that loop over the result can use this form where the plain getter's result may be
   * null.
   */
  Enumeration[] getEnumArrayFieldEmptyIfNull();
  @JsonIgnore
  void setEnumArrayFieldFrom(XIterator<Enumeration> itr);
  @JsonIgnore
  void addEnumArrayField(Enumeration enumArrayField);
  @JsonIgnore
  XIterator<Enumeration> getEnumArrayFieldIterator();
  @JsonIgnore
  void setEnumArrayFieldList(List<Enumeration> values);
  @JsonIgnore
  XIndexedList<Enumeration> getEnumArrayFieldList();
  void clearEnumArrayField();
  void setIntEnumArrayField(IntEnumeration[] intEnumArrayField);
  IntEnumeration[] getIntEnumArrayField();
  IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
  @JsonIgnore
  void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> itr);
  @JsonIgnore
  void addIntEnumArrayField(IntEnumeration intEnumArrayField);
  @JsonIgnore
  XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
  @JsonIgnore
  void setIntEnumArrayFieldList(List<IntEnumeration> values);
  @JsonIgnore
  XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
  void clearIntEnumArrayField();
  void setCharEnumArrayField(CharEnumeration[] charEnumArrayField);
  CharEnumeration[] getCharEnumArrayField();
  CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
  @JsonIgnore
  void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> itr);
  @JsonIgnore
  void addCharEnumArrayField(CharEnumeration charEnumArrayField);
  @JsonIgnore
  XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
  @JsonIgnore
  void setCharEnumArrayFieldList(List<CharEnumeration> values);
  @JsonIgnore
  XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
  void clearCharEnumArrayField();
  void setStringEnumArrayField(StringEnumeration[] stringEnumArrayField);
  StringEnumeration[] getStringEnumArrayField();
  StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
  @JsonIgnore
  void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> itr);
  @JsonIgnore
  void addStringEnumArrayField(StringEnumeration stringEnumArrayField);
  @JsonIgnore
  XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
  @JsonIgnore
  void setStringEnumArrayFieldList(List<StringEnumeration> values);
  @JsonIgnore
  XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
  void clearStringEnumArrayField();
  /**
   * The primitive array families use type-specific iterators such as XBooleanIterator in place of
   * XIterator, and unlike the enum arrays they have no List accessors.
   */
  void setBooleanArrayField(boolean[] booleanArrayField);
  @JsonIgnore
  void setBooleanArrayFieldFrom(XBooleanIterator itr);
  @JsonIgnore
  void addBooleanArrayField(boolean booleanArrayField);
  @JsonIgnore
  XBooleanIterator getBooleanArrayFieldIterator();
  boolean[] getBooleanArrayField();
  boolean[] getBooleanArrayFieldEmptyIfNull();
  void clearBooleanArrayField();
  void setByteArrayField(byte[] byteArrayField);
  @JsonIgnore
  void setByteArrayFieldFrom(XByteIterator itr);
  @JsonIgnore
  void addByteArrayField(byte byteArrayField);
  @JsonIgnore
  XByteIterator getByteArrayFieldIterator();
  byte[] getByteArrayField();
  byte[] getByteArrayFieldEmptyIfNull();
  void clearByteArrayField();
  void setCharArrayField(char[] charArrayField);
  @JsonIgnore
  void setCharArrayFieldFrom(XCharIterator itr);
  @JsonIgnore
  void addCharArrayField(char charArrayField);
  @JsonIgnore
  XCharIterator getCharArrayFieldIterator();
  char[] getCharArrayField();
  char[] getCharArrayFieldEmptyIfNull();
  void clearCharArrayField();
  void setShortArrayField(short[] shortArrayField);
  @JsonIgnore
  void setShortArrayFieldFrom(XShortIterator itr);
  @JsonIgnore
  void addShortArrayField(short shortArrayField);
  @JsonIgnore
  XShortIterator getShortArrayFieldIterator();
  short[] getShortArrayField();
  short[] getShortArrayFieldEmptyIfNull();
  void clearShortArrayField();
  void setIntArrayField(int[] intArrayField);
  @JsonIgnore
  void setIntArrayFieldFrom(XIntIterator itr);
  @JsonIgnore
  void addIntArrayField(int intArrayField);
  @JsonIgnore
  XIntIterator getIntArrayFieldIterator();
  int[] getIntArrayField();
  int[] getIntArrayFieldEmptyIfNull();
  void clearIntArrayField();
  void setLongArrayField(long[] longArrayField);
  @JsonIgnore
  void setLongArrayFieldFrom(XLongIterator itr);
  @JsonIgnore
  void addLongArrayField(long longArrayField);
  @JsonIgnore
  XLongIterator getLongArrayFieldIterator();
  long[] getLongArrayField();
  long[] getLongArrayFieldEmptyIfNull();
  void clearLongArrayField();
  void setFloatArrayField(float[] floatArrayField);
  @JsonIgnore
  void setFloatArrayFieldFrom(XFloatIterator itr);
  @JsonIgnore
  void addFloatArrayField(float floatArrayField);
  @JsonIgnore
  XFloatIterator getFloatArrayFieldIterator();
  float[] getFloatArrayField();
  float[] getFloatArrayFieldEmptyIfNull();
  void clearFloatArrayField();
  void setDoubleArrayField(double[] doubleArrayField);
  @JsonIgnore
  void setDoubleArrayFieldFrom(XDoubleIterator itr);
  @JsonIgnore
  void addDoubleArrayField(double doubleArrayField);
  @JsonIgnore
  XDoubleIterator getDoubleArrayFieldIterator();
  double[] getDoubleArrayField();
  double[] getDoubleArrayFieldEmptyIfNull();
  void clearDoubleArrayField();
  void setStringField(String stringField);
  String getStringField();
  @JsonIgnore
  void lendStringField(XString stringField);
  @JsonIgnore
  void setStringFieldFrom(long stringField);
  /**
   * The factory's type parameter fixes the return type, so a caller gets back its own XString
   * subclass with no cast.
   */
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
  @JsonIgnore
  void setStringFieldFrom(XString xString);
  @JsonIgnore
  void getStringFieldTo(XString xString);
  @JsonIgnore
  XString getStringFieldUnsafe();
  String getStringFieldOrThrow();
  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
  @JsonIgnore
  void getStringFieldToOrThrow(XString xString);
  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();
  /**
   * The default-taking overloads come in four return styles (String, factory-made T, filled
   * XString and Unsafe XString), matching the four no-default read styles above them.
   */
  String getStringField(String defaultValue);
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
  @JsonIgnore
  void getStringFieldTo(XString xString, XString defaultValue);
  @JsonIgnore
  XString getStringFieldUnsafe(XString defaultValue);
  void clearStringField();
  boolean hasStringField();
  /**
   * The From setter takes a generic XIterator of String, while the iterator getter returns the
   * specialised XStringIterator, so the read and write iterator types differ.
   */
  void setStringArrayField(String[] stringArrayField);
  @JsonIgnore
  void setStringArrayFieldFrom(XIterator<String> itr);
  @JsonIgnore
  void addStringArrayField(String stringArrayField);
  @JsonIgnore
  XStringIterator getStringArrayFieldIterator();
  String[] getStringArrayField();
  String[] getStringArrayFieldEmptyIfNull();
  void clearStringArrayField();
  /**
   * pooledStringField declares exactly the same member set as stringField, so any change to one
   * family's signatures has a matching place in the other.
   */
  void setPooledStringField(String pooledStringField);
  String getPooledStringField();
  @JsonIgnore
  void lendPooledStringField(XString pooledStringField);
  @JsonIgnore
  void setPooledStringFieldFrom(long pooledStringField);
  @JsonIgnore
  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
  @JsonIgnore
  void setPooledStringFieldFrom(XString xString);
  @JsonIgnore
  void getPooledStringFieldTo(XString xString);
  @JsonIgnore
  XString getPooledStringFieldUnsafe();
  String getPooledStringFieldOrThrow();
  @JsonIgnore
  <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
  @JsonIgnore
  void getPooledStringFieldToOrThrow(XString xString);
  @JsonIgnore
  XString getPooledStringFieldUnsafeOrThrow();
  String getPooledStringField(String defaultValue);
  @JsonIgnore
  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
  @JsonIgnore
  void getPooledStringFieldTo(XString xString, XString defaultValue);
  @JsonIgnore
  XString getPooledStringFieldUnsafe(XString defaultValue);
  void clearPooledStringField();
  boolean hasPooledStringField();
  /**
   * Date arrays read out through XDateIterator but are filled from a generic XIterator of Date,
   * the same asymmetry as the String arrays.
   */
  void setDateArrayField(Date[] dateArrayField);
  @JsonIgnore
  void setDateArrayFieldFrom(XIterator<java.util.Date> itr);
  @JsonIgnore
  void addDateArrayField(Date dateArrayField);
  @JsonIgnore
  XDateIterator getDateArrayFieldIterator();
  Date[] getDateArrayField();
  Date[] getDateArrayFieldEmptyIfNull();
  void clearDateArrayField();
  void setCurrencyArrayField(Currency[] currencyArrayField);
  @JsonIgnore
  void setCurrencyArrayFieldFrom(XIterator<Currency> itr);
  @JsonIgnore
  void addCurrencyArrayField(Currency currencyArrayField);
  @JsonIgnore
  XIterator<Currency> getCurrencyArrayFieldIterator();
  Currency[] getCurrencyArrayField();
  Currency[] getCurrencyArrayFieldEmptyIfNull();
  void clearCurrencyArrayField();
  /**
   * The Child2 field adds lend, getTo and take forms to the usual set, get, has and clear. Unlike
   * the scalar families, the order here puts has before clear.
   */
  void setChildField(Child2 childField);
  void lendChildField(Child2 childField);
  Child2 getChildField();
  void getChildFieldTo(Child2 childField);
  Child2 takeChildField();
  Child2 getChildFieldOrThrow();
  @JsonIgnore
  void getChildFieldToOrThrow(Child2 childField);
  @JsonIgnore
  Child2 takeChildFieldOrThrow();
  Child2 getChildField(Child2 defaultValue);
  @JsonIgnore
  Child2 takeChildField(Child2 defaultValue);
  boolean hasChildField();
  void clearChildField();
  /**
   * The Child2 array has both set and lend paths, for an iterator source, a single element and a
   * whole array.
   */
  void setChildArrayField(Child2[] childArrayField);
  @JsonIgnore
  void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.json.Child2> itr);
  @JsonIgnore
  void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.json.Child2> itr);
  @JsonIgnore
  void addChildArrayField(Child2 childArrayField);
  @JsonIgnore
  void lendChildArrayField(Child2 childArrayField);
  @JsonIgnore
  XIterator<Child2> getChildArrayFieldIterator();
  /**
   * This overload takes a whole Child2 array, whereas the overload above it takes a single
   * element.
   */
  void lendChildArrayField(Child2[] childArray);
  Child2[] getChildArrayField();
  Child2[] getChildArrayFieldEmptyIfNull();
  /**
   * takeChildArrayField sits alongside the getter, and its name does not follow Jackson's get
   * prefix, so Jackson does not read it as a property getter.
   */
  Child2[] takeChildArrayField();
  void clearChildArrayField();
  /**
   * The long map and queue fields have only getters, with no set, clear or has, so callers reach
   * these collections only through the returned objects.
   */
  ChildEntityLongMap getLongMapField();
  ChildEntityQueue getChildQueueField();
  /**
   * xRogStrKey has the XString accessor set of stringField but lacks its OrThrow and
   * default-taking reads; lendXRogStrKey names its parameter strKey, not xRogStrKey.
   */
  void setXRogStrKey(String xRogStrKey);
  String getXRogStrKey();
  @JsonIgnore
  void lendXRogStrKey(XString strKey);
  @JsonIgnore
  void setXRogStrKeyFrom(long xRogStrKey);
  @JsonIgnore
  <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory);
  @JsonIgnore
  void setXRogStrKeyFrom(XString xString);
  @JsonIgnore
  void getXRogStrKeyTo(XString xString);
  @JsonIgnore
  XString getXRogStrKeyUnsafe();
  void clearXRogStrKey();
  boolean hasXRogStrKey();
}
