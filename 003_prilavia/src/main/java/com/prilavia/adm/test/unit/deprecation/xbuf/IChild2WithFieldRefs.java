/*
 * Declares the accessors of a deprecated, generated message type that extends IRogValidatable,
 * with one group of methods per field: enum, primitive, Date, Currency, String and Child3 values,
 * each either single or as an array. Scalar groups share one shape: set, get, getOrThrow, get with
 * a caller-supplied fallback, clear and has. Array groups have no has method; they add an
 * EmptyIfNull getter, an iterator-based setter, an append method and an iterator, and the four
 * enum array groups also offer List views. The interface holds no state and fixes no call order;
 * it only declares the signatures an implementing class must provide.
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

/**
 * The whole interface is marked deprecated, so javac warns at each use of it from non-deprecated
 * code. Individual members are also deprecated: the char-enum field, the byte field and the
 * char-enum array field.
 */
@Deprecated()
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}" )
public interface IChild2WithFieldRefs extends IRogValidatable {
	/**
	 * The same six-method group is repeated for every scalar field below, and only the value type
	 * changes. Enum-typed getters return references, so the no-argument form can hand back null,
	 * while the fallback overload takes a value of the field's own type.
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
	@Deprecated()
	public void setCharEnumField(CharEnumeration value);
	@Deprecated()
	public CharEnumeration getCharEnumField();
	@Deprecated()
	public CharEnumeration getCharEnumFieldOrThrow();
	@Deprecated()
	public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	@Deprecated()
	public void clearCharEnumField();
	@Deprecated()
	public boolean hasCharEnumField();
	public void setStringEnumField(StringEnumeration value);
	public StringEnumeration getStringEnumField();
	public StringEnumeration getStringEnumFieldOrThrow();
	public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
	public void clearStringEnumField();
	public boolean hasStringEnumField();
	/**
	 * From here the scalar fields are primitives. A primitive return cannot carry null, so
	 * getBooleanField alone cannot mark a missing value; hasBooleanField is the member in this
	 * group that reports presence.
	 */
	public void setBooleanField(boolean value);
	public boolean getBooleanField();
	public boolean getBooleanFieldOrThrow();
	public boolean getBooleanField(boolean defaultValue);
	public void clearBooleanField();
	public boolean hasBooleanField();
	/**
	 * Only the single byte field is deprecated; the byte array group further down has no such
	 * mark.
	 */
	@Deprecated()
	public void setByteField(byte value);
	@Deprecated()
	public byte getByteField();
	@Deprecated()
	public byte getByteFieldOrThrow();
	@Deprecated()
	public byte getByteField(byte defaultValue);
	@Deprecated()
	public void clearByteField();
	@Deprecated()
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
	 * The Date field is the only scalar that also has long-based forms, so the same value can be
	 * read or written either as a Date object or as a primitive timestamp.
	 */
	public void setDateField(Date value);
	public Date getDateField();
	@JsonIgnore()
	public void setDateFieldAsTimestamp(long timestamp);
	@JsonIgnore()
	public long getDateFieldAsTimestamp();
	public Date getDateFieldOrThrow();
	@JsonIgnore()
	public long getDateFieldAsTimestampOrThrow();
	public Date getDateField(Date defaultValue);
	/**
	 * This fallback overload differs from getDateField(Date) only in parameter type, so a long
	 * argument selects the timestamp form and a Date argument selects the object form.
	 */
	public long getDateFieldAsTimestamp(long defaultValue);
	public void clearDateField();
	public boolean hasDateField();
	public void setCurrencyField(Currency value);
	public Currency getCurrencyField();
	public Currency getCurrencyFieldOrThrow();
	public Currency getCurrencyField(Currency defaultValue);
	public void clearCurrencyField();
	public boolean hasCurrencyField();
	/**
	 * Array groups take and return whole arrays through the plain getter and setter. The
	 * EmptyIfNull getter gives callers an array they can loop over without a null check.
	 */
	public void setEnumArrayField(Enumeration[] values);
	public Enumeration[] getEnumArrayField();
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore()
	public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
	@JsonIgnore()
	public void addEnumArrayField(Enumeration value);
	@JsonIgnore()
	public XIterator<Enumeration> getEnumArrayFieldIterator();
	@JsonIgnore()
	public void setEnumArrayFieldList(List<Enumeration> list);
	@JsonIgnore()
	public XIndexedList<Enumeration> getEnumArrayFieldList();
	public void clearEnumArrayField();
	public void setIntEnumArrayField(IntEnumeration[] values);
	public IntEnumeration[] getIntEnumArrayField();
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@JsonIgnore()
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);
	@JsonIgnore()
	public void addIntEnumArrayField(IntEnumeration value);
	@JsonIgnore()
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore()
	public void setIntEnumArrayFieldList(List<IntEnumeration> list);
	@JsonIgnore()
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	public void clearIntEnumArrayField();
	@Deprecated()
	public void setCharEnumArrayField(CharEnumeration[] values);
	@Deprecated()
	public CharEnumeration[] getCharEnumArrayField();
	@Deprecated()
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@Deprecated()
	@JsonIgnore()
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
	@Deprecated()
	@JsonIgnore()
	public void addCharEnumArrayField(CharEnumeration value);
	@Deprecated()
	@JsonIgnore()
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@Deprecated()
	@JsonIgnore()
	public void setCharEnumArrayFieldList(List<CharEnumeration> list);
	@Deprecated()
	@JsonIgnore()
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	@Deprecated()
	public void clearCharEnumArrayField();
	public void setStringEnumArrayField(StringEnumeration[] values);
	public StringEnumeration[] getStringEnumArrayField();
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@JsonIgnore()
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);
	@JsonIgnore()
	public void addStringEnumArrayField(StringEnumeration value);
	@JsonIgnore()
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore()
	public void setStringEnumArrayFieldList(List<StringEnumeration> list);
	@JsonIgnore()
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	public void clearStringEnumArrayField();
	/**
	 * Primitive array groups use element-specific iterator types, such as XBooleanIterator, both
	 * for the iterator setter and the iterator getter, instead of the generic XIterator that the
	 * object arrays use. Unlike the enum arrays, they have no List view.
	 */
	public void setBooleanArrayField(boolean[] values);
	@JsonIgnore()
	public void setBooleanArrayFieldFrom(XBooleanIterator iterator);
	@JsonIgnore()
	public void addBooleanArrayField(boolean value);
	@JsonIgnore()
	public XBooleanIterator getBooleanArrayFieldIterator();
	public boolean[] getBooleanArrayField();
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	public void clearBooleanArrayField();
	public void setByteArrayField(byte[] values);
	@JsonIgnore()
	public void setByteArrayFieldFrom(XByteIterator iterator);
	@JsonIgnore()
	public void addByteArrayField(byte value);
	@JsonIgnore()
	public XByteIterator getByteArrayFieldIterator();
	public byte[] getByteArrayField();
	public byte[] getByteArrayFieldEmptyIfNull();
	public void clearByteArrayField();
	public void setCharArrayField(char[] values);
	@JsonIgnore()
	public void setCharArrayFieldFrom(XCharIterator iterator);
	@JsonIgnore()
	public void addCharArrayField(char value);
	@JsonIgnore()
	public XCharIterator getCharArrayFieldIterator();
	public char[] getCharArrayField();
	public char[] getCharArrayFieldEmptyIfNull();
	public void clearCharArrayField();
	public void setShortArrayField(short[] values);
	@JsonIgnore()
	public void setShortArrayFieldFrom(XShortIterator iterator);
	@JsonIgnore()
	public void addShortArrayField(short value);
	@JsonIgnore()
	public XShortIterator getShortArrayFieldIterator();
	public short[] getShortArrayField();
	public short[] getShortArrayFieldEmptyIfNull();
	public void clearShortArrayField();
	public void setIntArrayField(int[] values);
	@JsonIgnore()
	public void setIntArrayFieldFrom(XIntIterator iterator);
	@JsonIgnore()
	public void addIntArrayField(int value);
	@JsonIgnore()
	public XIntIterator getIntArrayFieldIterator();
	public int[] getIntArrayField();
	public int[] getIntArrayFieldEmptyIfNull();
	public void clearIntArrayField();
	public void setLongArrayField(long[] values);
	@JsonIgnore()
	public void setLongArrayFieldFrom(XLongIterator iterator);
	@JsonIgnore()
	public void addLongArrayField(long value);
	@JsonIgnore()
	public XLongIterator getLongArrayFieldIterator();
	public long[] getLongArrayField();
	public long[] getLongArrayFieldEmptyIfNull();
	public void clearLongArrayField();
	public void setFloatArrayField(float[] values);
	@JsonIgnore()
	public void setFloatArrayFieldFrom(XFloatIterator iterator);
	@JsonIgnore()
	public void addFloatArrayField(float value);
	@JsonIgnore()
	public XFloatIterator getFloatArrayFieldIterator();
	public float[] getFloatArrayField();
	public float[] getFloatArrayFieldEmptyIfNull();
	public void clearFloatArrayField();
	public void setDoubleArrayField(double[] values);
	@JsonIgnore()
	public void setDoubleArrayFieldFrom(XDoubleIterator iterator);
	@JsonIgnore()
	public void addDoubleArrayField(double value);
	@JsonIgnore()
	public XDoubleIterator getDoubleArrayFieldIterator();
	public double[] getDoubleArrayField();
	public double[] getDoubleArrayFieldEmptyIfNull();
	public void clearDoubleArrayField();
	public void setStringField(String value);
	public String getStringField();
	@JsonIgnore()
	public void lendStringField(XString value);
	/**
	 * Two setStringFieldFrom overloads take a long and an XString. A null literal resolves to the
	 * XString overload, because a long parameter cannot accept null.
	 */
	@JsonIgnore()
	public void setStringFieldFrom(long value);
	/**
	 * The factory overload is generic, so the caller gets back the concrete XString subtype the
	 * factory produces without a cast.
	 */
	@JsonIgnore()
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore()
	public void setStringFieldFrom(XString value);
	/**
	 * This overload writes into a target the caller supplies instead of returning a new object,
	 * and it returns void.
	 */
	@JsonIgnore()
	public void getStringFieldTo(XString target);
	@JsonIgnore()
	public XString getStringFieldUnsafe();
	public String getStringFieldOrThrow();
	@JsonIgnore()
	public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
	@JsonIgnore()
	public void getStringFieldToOrThrow(XString target);
	@JsonIgnore()
	public XString getStringFieldUnsafeOrThrow();
	public String getStringField(String defaultValue);
	/**
	 * Here the second argument T is typed like a fallback value and matches the factory's type.
	 * The XString overload below takes a target plus a separate default.
	 */
	@JsonIgnore()
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);
	@JsonIgnore()
	public void getStringFieldTo(XString target, XString defaultValue);
	@JsonIgnore()
	public XString getStringFieldUnsafe(XString target);
	public void clearStringField();
	public boolean hasStringField();
	/**
	 * The String array setter from an iterator takes a generic XIterator<String>, but the iterator
	 * getter returns the specialised XStringIterator.
	 */
	public void setStringArrayField(String[] values);
	@JsonIgnore()
	public void setStringArrayFieldFrom(XIterator<String> iterator);
	@JsonIgnore()
	public void addStringArrayField(String value);
	@JsonIgnore()
	public XStringIterator getStringArrayFieldIterator();
	public String[] getStringArrayField();
	public String[] getStringArrayFieldEmptyIfNull();
	public void clearStringArrayField();
	/**
	 * The Date array follows the same asymmetry: it is written from XIterator<Date> and read back
	 * as XDateIterator.
	 */
	public void setDateArrayField(Date[] values);
	@JsonIgnore()
	public void setDateArrayFieldFrom(XIterator<Date> iterator);
	@JsonIgnore()
	public void addDateArrayField(Date value);
	@JsonIgnore()
	public XDateIterator getDateArrayFieldIterator();
	public Date[] getDateArrayField();
	public Date[] getDateArrayFieldEmptyIfNull();
	public void clearDateArrayField();
	/**
	 * The Currency array uses XIterator<Currency> in both directions, unlike the String and Date
	 * arrays.
	 */
	public void setCurrencyArrayField(Currency[] values);
	@JsonIgnore()
	public void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);
	@JsonIgnore()
	public void addCurrencyArrayField(Currency value);
	@JsonIgnore()
	public XIterator<Currency> getCurrencyArrayFieldIterator();
	public Currency[] getCurrencyArrayField();
	public Currency[] getCurrencyArrayFieldEmptyIfNull();
	public void clearCurrencyArrayField();
	/**
	 * Child3 is the only field type with take methods, and it shares lend methods with the string
	 * field. Set, lend, get, getTo and take are separate entry points for the same nested value.
	 */
	public void setChildField(Child3 value);
	public void lendChildField(Child3 value);
	public Child3 getChildField();
	public void getChildFieldTo(Child3 target);
	public Child3 takeChildField();
	public Child3 getChildFieldOrThrow();
	@JsonIgnore()
	public void getChildFieldToOrThrow(Child3 target);
	@JsonIgnore()
	public Child3 takeChildFieldOrThrow();
	public Child3 getChildField(Child3 defaultValue);
	/**
	 * This fallback form exists for take as well as get, so both read paths accept a default
	 * Child3.
	 */
	@JsonIgnore()
	public Child3 takeChildField(Child3 defaultValue);
	public boolean hasChildField();
	public void clearChildField();
	/**
	 * The child array group adds lend forms for a single element, an iterator and a whole array,
	 * plus takeChildArrayField, on top of the usual array members.
	 */
	public void setChildArrayField(Child3[] values);
	@JsonIgnore()
	public void setChildArrayFieldFrom(XIterator<Child3> iterator);
	@JsonIgnore()
	public void lendChildArrayFieldFrom(XIterator<Child3> iterator);
	@JsonIgnore()
	public void addChildArrayField(Child3 value);
	@JsonIgnore()
	public void lendChildArrayField(Child3 value);
	@JsonIgnore()
	public XIterator<Child3> getChildArrayFieldIterator();
	/**
	 * The lendChildArrayField overloads take Child3 and Child3[]; neither type is a subtype of the
	 * other, so a bare null argument is a compile-time ambiguity and needs a cast.
	 */
	public void lendChildArrayField(Child3[] values);
	public Child3[] getChildArrayField();
	public Child3[] getChildArrayFieldEmptyIfNull();
	public Child3[] takeChildArrayField();
	public void clearChildArrayField();
}
