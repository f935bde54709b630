/*
 * Declares the accessor contract for an object with one scalar slot and one array slot for each
 * value kind: four enumeration types, the eight Java primitives, Date, Currency and String. Each
 * scalar slot has the same six members: set, plain get, get-or-throw, get-with-default, clear and
 * has. Each array slot has whole-array set and get, an empty-if-null get, add for one element, and
 * fill and read through an iterator; the enumeration arrays also have List-based set and get.
 * Members marked @JsonIgnore are skipped by Jackson, so it does not bind the iterator, list, add,
 * timestamp or XString variants as properties. Implementations must also meet the IRogValidatable
 * contract.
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

@AdmGenerated(compatLevel = "4.1.0", buildInfo = "${build.version.string}", admVersion = "Unknown Version", date = "3/6/24 10:39 PM")
public interface IChild3 extends IRogValidatable {

  /**
   * The Enumeration slot sets the shape that every scalar group repeats. The one-argument getter
   * takes the caller's fallback value, and clearEnumField and hasEnumField work alongside the
   * setter on the same slot.
   */
  public void setEnumField(Enumeration value);
  public Enumeration getEnumField();
  public Enumeration getEnumFieldOrThrow();
  public Enumeration getEnumField(Enumeration defaultValue);
  public void clearEnumField();
  public boolean hasEnumField();

  public void setIntEnumField(IntEnumeration value);
  public IntEnumeration getIntEnumField();
  public IntEnumeration getIntEnumFieldOrThrow();
  public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
  public void clearIntEnumField();
  public boolean hasIntEnumField();

  @Deprecated
  public void setCharEnumField(CharEnumeration value);
  @Deprecated
  public CharEnumeration getCharEnumField();
  @Deprecated
  public CharEnumeration getCharEnumFieldOrThrow();
  @Deprecated
  public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
  @Deprecated
  public void clearCharEnumField();
  @Deprecated
  public boolean hasCharEnumField();

  /**
   * StringEnumeration is the fourth enumeration type, with the same six-member shape as
   * IntEnumeration above.
   */
  public void setStringEnumField(StringEnumeration value);
  public StringEnumeration getStringEnumField();
  public StringEnumeration getStringEnumFieldOrThrow();
  public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
  public void clearStringEnumField();
  public boolean hasStringEnumField();

  /**
   * getBooleanField returns a primitive, so its result alone cannot show that the slot is unset. A
   * stored false and an empty slot can look the same, and hasBooleanField is the member that tells
   * them apart. The byte through double groups below have the same shape and the same limit.
   */
  public void setBooleanField(boolean value);
  public boolean getBooleanField();
  public boolean getBooleanFieldOrThrow();
  public boolean getBooleanField(boolean defaultValue);
  public void clearBooleanField();
  public boolean hasBooleanField();

  public void setByteField(byte value);
  public byte getByteField();
  public byte getByteFieldOrThrow();
  public byte getByteField(byte defaultValue);
  public void clearByteField();
  public boolean hasByteField();

  public void setCharField(char value);
  public char getCharField();
  public char getCharFieldOrThrow();
  public char getCharField(char defaultValue);
  public void clearCharField();
  public boolean hasCharField();

  public void setShortField(short value);
  public short getShortField();
  public short getShortFieldOrThrow();
  public short getShortField(short defaultValue);
  public void clearShortField();
  public boolean hasShortField();

  public void setIntField(int value);
  public int getIntField();
  public int getIntFieldOrThrow();
  public int getIntField(int defaultValue);
  public void clearIntField();
  public boolean hasIntField();

  public void setLongField(long value);
  public long getLongField();
  public long getLongFieldOrThrow();
  public long getLongField(long defaultValue);
  public void clearLongField();
  public boolean hasLongField();

  public void setFloatField(float value);
  public float getFloatField();
  public float getFloatFieldOrThrow();
  public float getFloatField(float defaultValue);
  public void clearFloatField();
  public boolean hasFloatField();

  public void setDoubleField(double value);
  public double getDoubleField();
  public double getDoubleFieldOrThrow();
  public double getDoubleField(double defaultValue);
  public void clearDoubleField();
  public boolean hasDoubleField();

  /**
   * The Date slot has two views, Date objects and long timestamps, and both read and write the
   * same slot.
   */
  public void setDateField(Date value);
  public Date getDateField();

  @JsonIgnore public void setDateFieldAsTimestamp(long timestamp);
  @JsonIgnore public long getDateFieldAsTimestamp();
  public Date getDateFieldOrThrow();
  @JsonIgnore public long getDateFieldAsTimestampOrThrow();
  public Date getDateField(Date defaultValue);

  public long getDateFieldAsTimestamp(long defaultTimestamp);
  public void clearDateField();
  public boolean hasDateField();

  /**
   * Currency uses the plain six-member scalar shape with no extra views.
   */
  public void setCurrencyField(Currency value);
  public Currency getCurrencyField();
  public Currency getCurrencyFieldOrThrow();
  public Currency getCurrencyField(Currency defaultValue);
  public void clearCurrencyField();
  public boolean hasCurrencyField();

  /**
   * Enumeration array slot. The array can be replaced as a whole, filled from an XIterator,
   * extended one element at a time with addEnumArrayField, or replaced from a java.util.List.
   * Unlike the scalar groups, array groups have no has method.
   */
  public void setEnumArrayField(Enumeration[] values);
  public Enumeration[] getEnumArrayField();
  /**
   * getEnumArrayFieldEmptyIfNull returns the same element type as getEnumArrayField and differs
   * only in how an empty slot is reported.
   */
  public Enumeration[] getEnumArrayFieldEmptyIfNull();

  @JsonIgnore public void setEnumArrayFieldFrom(XIterator<Enumeration> values);
  @JsonIgnore public void addEnumArrayField(Enumeration value);
  @JsonIgnore public XIterator<Enumeration> getEnumArrayFieldIterator();
  @JsonIgnore public void setEnumArrayFieldList(List<Enumeration> values);
  /**
   * <p>
   * Please note that the returned {@link XIndexedList} instance can also be used to remove
   * elements (via its set, remove, etc methods). However, you cannot rely on re-visiting changes
   * done to the set of elements in any loop that is iterating over the returned list , because that
   * may result in duplicate visitation to previously visited/removed elements.
   * </p>
   */
  @JsonIgnore public XIndexedList<Enumeration> getEnumArrayFieldList();
  /**
   * clearEnumArrayField ends the group. Like every array group here, there is no matching has
   * method.
   */
  public void clearEnumArrayField();

  /**
   * IntEnumeration arrays repeat the enumeration-array shape: array, iterator, add and List
   * methods.
   */
  public void setIntEnumArrayField(IntEnumeration[] values);
  public IntEnumeration[] getIntEnumArrayField();
  public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

  @JsonIgnore public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);
  @JsonIgnore public void addIntEnumArrayField(IntEnumeration value);
  @JsonIgnore public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
  @JsonIgnore public void setIntEnumArrayFieldList(List<IntEnumeration> values);
  /**
   * <p>
   * Please note that the returned {@link XIndexedList} instance can also be used to remove
   * elements (via its set, remove, etc methods). However, you cannot rely on re-visiting changes
   * done to the set of elements in any loop that is iterating over the returned list , because that
   * may result in duplicate visitation to previously visited/removed elements.
   * </p>
   */
  @JsonIgnore public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
  public void clearIntEnumArrayField();

  @Deprecated
  public void setCharEnumArrayField(CharEnumeration[] values);
  @Deprecated
  public CharEnumeration[] getCharEnumArrayField();
  @Deprecated
  public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

  @Deprecated
  @JsonIgnore public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);
  @Deprecated
  @JsonIgnore public void addCharEnumArrayField(CharEnumeration value);
  @Deprecated
  @JsonIgnore public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
  @Deprecated
  @JsonIgnore public void setCharEnumArrayFieldList(List<CharEnumeration> values);
  /**
   * <p>
   * Please note that the returned {@link XIndexedList} instance can also be used to remove
   * elements (via its set, remove, etc methods). However, you cannot rely on re-visiting changes
   * done to the set of elements in any loop that is iterating over the returned list , because that
   * may result in duplicate visitation to previously visited/removed elements.
   * </p>
   */
  @Deprecated
  @JsonIgnore public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
  @Deprecated
  public void clearCharEnumArrayField();

  /**
   * StringEnumeration arrays have the same members as the IntEnumeration array group.
   */
  public void setStringEnumArrayField(StringEnumeration[] values);
  public StringEnumeration[] getStringEnumArrayField();
  public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

  @JsonIgnore public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);
  @JsonIgnore public void addStringEnumArrayField(StringEnumeration value);
  @JsonIgnore public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
  @JsonIgnore public void setStringEnumArrayFieldList(List<StringEnumeration> values);
  /**
   * <p>
   * Please note that the returned {@link XIndexedList} instance can also be used to remove
   * elements (via its set, remove, etc methods). However, you cannot rely on re-visiting changes
   * done to the set of elements in any loop that is iterating over the returned list , because that
   * may result in duplicate visitation to previously visited/removed elements.
   * </p>
   */
  @JsonIgnore public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
  public void clearStringEnumArrayField();

  /**
   * Primitive array groups fill and read through typed iterators such as XBooleanIterator instead
   * of a generic XIterator. They have no List-based set or get, which only the enumeration arrays
   * provide.
   */
  public void setBooleanArrayField(boolean[] values);
  @JsonIgnore public void setBooleanArrayFieldFrom(XBooleanIterator values);
  @JsonIgnore public void addBooleanArrayField(boolean value);
  @JsonIgnore public XBooleanIterator getBooleanArrayFieldIterator();
  public boolean[] getBooleanArrayField();
  public boolean[] getBooleanArrayFieldEmptyIfNull();
  public void clearBooleanArrayField();
  /**
   * The byte, char, short, int, long, float and double array groups below repeat the boolean array
   * shape with matching iterator types.
   */
  public void setByteArrayField(byte[] values);
  @JsonIgnore public void setByteArrayFieldFrom(XByteIterator values);
  @JsonIgnore public void addByteArrayField(byte value);
  @JsonIgnore public XByteIterator getByteArrayFieldIterator();
  public byte[] getByteArrayField();
  public byte[] getByteArrayFieldEmptyIfNull();
  public void clearByteArrayField();
  public void setCharArrayField(char[] values);
  @JsonIgnore public void setCharArrayFieldFrom(XCharIterator values);
  @JsonIgnore public void addCharArrayField(char value);
  @JsonIgnore public XCharIterator getCharArrayFieldIterator();
  public char[] getCharArrayField();
  public char[] getCharArrayFieldEmptyIfNull();
  public void clearCharArrayField();
  public void setShortArrayField(short[] values);
  @JsonIgnore public void setShortArrayFieldFrom(XShortIterator values);
  @JsonIgnore public void addShortArrayField(short value);
  @JsonIgnore public XShortIterator getShortArrayFieldIterator();
  public short[] getShortArrayField();
  public short[] getShortArrayFieldEmptyIfNull();
  public void clearShortArrayField();
  public void setIntArrayField(int[] values);
  @JsonIgnore public void setIntArrayFieldFrom(XIntIterator values);
  @JsonIgnore public void addIntArrayField(int value);
  @JsonIgnore public XIntIterator getIntArrayFieldIterator();
  public int[] getIntArrayField();
  public int[] getIntArrayFieldEmptyIfNull();
  public void clearIntArrayField();
  public void setLongArrayField(long[] values);
  @JsonIgnore public void setLongArrayFieldFrom(XLongIterator values);
  @JsonIgnore public void addLongArrayField(long value);
  @JsonIgnore public XLongIterator getLongArrayFieldIterator();
  public long[] getLongArrayField();
  public long[] getLongArrayFieldEmptyIfNull();
  public void clearLongArrayField();
  public void setFloatArrayField(float[] values);
  @JsonIgnore public void setFloatArrayFieldFrom(XFloatIterator values);
  @JsonIgnore public void addFloatArrayField(float value);
  @JsonIgnore public XFloatIterator getFloatArrayFieldIterator();
  public float[] getFloatArrayField();
  public float[] getFloatArrayFieldEmptyIfNull();
  public void clearFloatArrayField();
  public void setDoubleArrayField(double[] values);
  @JsonIgnore public void setDoubleArrayFieldFrom(XDoubleIterator values);
  @JsonIgnore public void addDoubleArrayField(double value);
  @JsonIgnore public XDoubleIterator getDoubleArrayFieldIterator();
  public double[] getDoubleArrayField();
  public double[] getDoubleArrayFieldEmptyIfNull();
  public void clearDoubleArrayField();

  public void setStringField(String value);
  public String getStringField();

  /**
   * lendStringField takes an XString instead of a String. setStringFieldFrom has two overloads,
   * one taking a long and one taking an XString.
   */
  @JsonIgnore public void lendStringField(XString value);
  @JsonIgnore public void setStringFieldFrom(long value);
  /**
   * The factory form is generic, so the caller gets the factory's own XString subtype T without a
   * cast. The target form below writes into an XString the caller supplies and returns nothing.
   */
  @JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

  @JsonIgnore public void setStringFieldFrom(XString value);
  @JsonIgnore public void getStringFieldTo(XString target);
  /**
   * getStringFieldUnsafe returns an XString directly instead of filling a target or using a
   * factory.
   */
  @JsonIgnore public XString getStringFieldUnsafe();

  /**
   * The OrThrow group has one variant for each read form: String, factory, target and Unsafe.
   */
  public String getStringFieldOrThrow();
  @JsonIgnore public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
  @JsonIgnore public void getStringFieldToOrThrow(XString target);
  @JsonIgnore public XString getStringFieldUnsafeOrThrow();

  public String getStringField(String defaultValue);
  /**
   * The defaulting group has a matching fallback for each read form. The factory overload takes a
   * fallback of type T, the target overload takes a defaultValue XString, and the Unsafe overload
   * takes an XString argument.
   */
  @JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);
  @JsonIgnore public void getStringFieldTo(XString target, XString defaultValue);
  @JsonIgnore public XString getStringFieldUnsafe(XString target);
  public void clearStringField();
  public boolean hasStringField();

  /**
   * String arrays are filled from a generic XIterator<String> but read back through
   * XStringIterator, so the input and output iterator types differ.
   */
  public void setStringArrayField(String[] values);
  @JsonIgnore public void setStringArrayFieldFrom(XIterator<String> values);
  @JsonIgnore public void addStringArrayField(String value);
  @JsonIgnore public XStringIterator getStringArrayFieldIterator();
  public String[] getStringArrayField();
  public String[] getStringArrayFieldEmptyIfNull();
  public void clearStringArrayField();
  /**
   * Date arrays work the same way: they are filled from XIterator<Date> and read through the
   * Date-specific XDateIterator.
   */
  public void setDateArrayField(Date[] values);
  @JsonIgnore public void setDateArrayFieldFrom(XIterator<Date> values);
  @JsonIgnore public void addDateArrayField(Date value);
  @JsonIgnore public XDateIterator getDateArrayFieldIterator();
  public Date[] getDateArrayField();
  public Date[] getDateArrayFieldEmptyIfNull();
  public void clearDateArrayField();
  /**
   * Currency arrays have no specialised iterator type, so XIterator<Currency> is used both to fill
   * and to read them.
   */
  public void setCurrencyArrayField(Currency[] values);
  @JsonIgnore public void setCurrencyArrayFieldFrom(XIterator<Currency> values);
  @JsonIgnore public void addCurrencyArrayField(Currency value);
  @JsonIgnore public XIterator<Currency> getCurrencyArrayFieldIterator();
  public Currency[] getCurrencyArrayField();
  public Currency[] getCurrencyArrayFieldEmptyIfNull();
  public void clearCurrencyArrayField();
}
