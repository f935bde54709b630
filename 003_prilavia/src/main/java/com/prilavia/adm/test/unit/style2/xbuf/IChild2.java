/*
 * Declares the accessor contract for a record with one scalar field per value kind: four enum
 * flavors, the Java primitives, Date, Currency, String, a pooled String and a nested Child3. Every
 * kind except the pooled String also has a matching array field. Each scalar field gets set, get,
 * get-or-throw, get-with-default, clear and has methods. Each array field gets whole-array set and
 * get, an empty-if-null get, iterator fill and read, single-element add, and clear. Methods marked
 * with Jackson's JsonIgnore are left out of JSON property mapping, and IRogValidatable adds
 * whatever validation contract it declares.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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

import java.util.Date;
import java.util.List;

/**
 * Generator metadata is carried only as annotation values; nothing declared in this interface
 * reads them.
 */
@AdmGenerated(
		admVersion	= "Unknown Version",
		compatLevel	= "4.1.0",
		date		= "3/6/24 10:39 PM",
		buildInfo	= "${build.version.string}"
		)
public interface IChild2 extends IRogValidatable {

	// Simple:  Enum
	public void setEnumField(Enumeration value);
	/**
	 * This return type is a reference, unlike the primitive getters below. The plain getter, the
	 * OrThrow variant and the default-value overload are three separate ways of reading the same
	 * field. This declaration does not fix what the plain getter returns when hasEnumField is
	 * false.
	 */
	public Enumeration getEnumField();
	public Enumeration getEnumFieldOrThrow();
	public Enumeration getEnumField(Enumeration defaultValue);
	public void clearEnumField();
	public boolean hasEnumField();

	// Simple:  IntEnum
	public void setIntEnumField(IntEnumeration value);
	public IntEnumeration getIntEnumField();
	public IntEnumeration getIntEnumFieldOrThrow();
	public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
	public void clearIntEnumField();
	public boolean hasIntEnumField();

	// Simple:  CharEnum
	public void setCharEnumField(CharEnumeration value);
	public CharEnumeration getCharEnumField();
	public CharEnumeration getCharEnumFieldOrThrow();
	public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	public void clearCharEnumField();
	public boolean hasCharEnumField();

	// Simple:  StringEnum
	public void setStringEnumField(StringEnumeration value);
	public StringEnumeration getStringEnumField();
	public StringEnumeration getStringEnumFieldOrThrow();
	public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
	public void clearStringEnumField();
	public boolean hasStringEnumField();

	// Simple:  Boolean
	public void setBooleanField(boolean value);
	/**
	 * A boolean return cannot be null, so getBooleanField by itself cannot show whether the field
	 * was set. A caller who needs that must ask hasBooleanField or use the OrThrow or
	 * default-value form. The same holds for every primitive field from Byte through Double.
	 */
	public boolean getBooleanField();
	public boolean getBooleanFieldOrThrow();
	public boolean getBooleanField(boolean defaultValue);
	public void clearBooleanField();
	public boolean hasBooleanField();

	// Simple:  Byte
	public void setByteField(byte value);
	public byte getByteField();
	public byte getByteFieldOrThrow();
	public byte getByteField(byte defaultValue);
	public void clearByteField();
	public boolean hasByteField();

	// Simple:  Char
	public void setCharField(char value);
	public char getCharField();
	public char getCharFieldOrThrow();
	public char getCharField(char defaultValue);
	public void clearCharField();
	public boolean hasCharField();

	// Simple:  Short
	public void setShortField(short value);
	public short getShortField();
	public short getShortFieldOrThrow();
	public short getShortField(short defaultValue);
	public void clearShortField();
	public boolean hasShortField();

	// Simple:  Int
	public void setIntField(int value);
	public int getIntField();
	public int getIntFieldOrThrow();
	public int getIntField(int defaultValue);
	public void clearIntField();
	public boolean hasIntField();

	// Simple:  Long
	public void setLongField(long value);
	public long getLongField();
	public long getLongFieldOrThrow();
	public long getLongField(long defaultValue);
	public void clearLongField();
	public boolean hasLongField();

	// Simple:  Float
	public void setFloatField(float value);
	public float getFloatField();
	public float getFloatFieldOrThrow();
	public float getFloatField(float defaultValue);
	public void clearFloatField();
	public boolean hasFloatField();

	// Simple:  Double
	public void setDoubleField(double value);
	public double getDoubleField();
	public double getDoubleFieldOrThrow();
	public double getDoubleField(double defaultValue);
	public void clearDoubleField();
	public boolean hasDoubleField();

	// Simple:  Date
	public void setDateField(Date value);
	public Date getDateField();
	/**
	 * The AsTimestamp accessors expose the same Date field as a long. They are JsonIgnore'd, so
	 * Jackson does not map the field a second time under a property named dateFieldAsTimestamp
	 * alongside dateField.
	 */
	@JsonIgnore public void setDateFieldAsTimestamp(long value);
	@JsonIgnore public long getDateFieldAsTimestamp();
	public Date getDateFieldOrThrow();
	@JsonIgnore public long getDateFieldAsTimestampOrThrow();
	public Date getDateField(Date defaultValue);
	/**
	 * This overload carries no JsonIgnore, but its parameter already keeps Jackson's default
	 * detection from treating it as a property getter, which must take no arguments.
	 */
	public long getDateFieldAsTimestamp(long defaultValue);
	public void clearDateField();
	public boolean hasDateField();

	// Simple:  Currency
	public void setCurrencyField(java.util.Currency value);
	public java.util.Currency getCurrencyField();
	public java.util.Currency getCurrencyFieldOrThrow();
	public java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	public void clearCurrencyField();
	public boolean hasCurrencyField();

	// Array:  EnumArray
	public void setEnumArrayField(Enumeration[] value);
	/**
	 * Array groups have no has or OrThrow methods; the EmptyIfNull getter is the only alternative
	 * read form.
	 */
	public Enumeration[] getEnumArrayField();
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
	/**
	 * The iterator, add and List forms are JsonIgnore'd so Jackson binds the array only through
	 * the Enumeration[] setter and getter. Without that, getEnumArrayFieldList and
	 * setEnumArrayFieldList would surface as an extra enumArrayFieldList property carrying the
	 * same data.
	 */
	@JsonIgnore public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
	@JsonIgnore public void addEnumArrayField(Enumeration value);
	@JsonIgnore public XIterator<Enumeration> getEnumArrayFieldIterator();
	@JsonIgnore public void setEnumArrayFieldList(List<Enumeration> value);
	/**
	 * The List setter accepts any java.util.List, while the getter returns the project's own
	 * XIndexedList type.
	 */
	@JsonIgnore public XIndexedList<Enumeration> getEnumArrayFieldList();
	public void clearEnumArrayField();

	// Array:  IntEnumArray
	public void setIntEnumArrayField(IntEnumeration[] value);
	public IntEnumeration[] getIntEnumArrayField();
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@JsonIgnore public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);
	@JsonIgnore public void addIntEnumArrayField(IntEnumeration value);
	@JsonIgnore public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore public void setIntEnumArrayFieldList(List<IntEnumeration> value);
	@JsonIgnore public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	public void clearIntEnumArrayField();

	// Array:  CharEnumArray
	public void setCharEnumArrayField(CharEnumeration[] value);
	public CharEnumeration[] getCharEnumArrayField();
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@JsonIgnore public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
	@JsonIgnore public void addCharEnumArrayField(CharEnumeration value);
	@JsonIgnore public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@JsonIgnore public void setCharEnumArrayFieldList(List<CharEnumeration> value);
	@JsonIgnore public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	public void clearCharEnumArrayField();

	// Array:  StringEnumArray
	public void setStringEnumArrayField(StringEnumeration[] value);
	public StringEnumeration[] getStringEnumArrayField();
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@JsonIgnore public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);
	@JsonIgnore public void addStringEnumArrayField(StringEnumeration value);
	@JsonIgnore public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore public void setStringEnumArrayFieldList(List<StringEnumeration> value);
	@JsonIgnore public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	public void clearStringEnumArrayField();

	// Array:  BooleanArray
	public void setBooleanArrayField(boolean[] value);
	/**
	 * For primitive arrays, the fill and read iterators are the type-specific XBooleanIterator
	 * rather than XIterator<Boolean>. Unlike the enum arrays, there is no List form.
	 */
	@JsonIgnore public void setBooleanArrayFieldFrom(XBooleanIterator iterator);
	@JsonIgnore public void addBooleanArrayField(boolean value);
	@JsonIgnore public XBooleanIterator getBooleanArrayFieldIterator();
	public boolean[] getBooleanArrayField();
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	public void clearBooleanArrayField();

	// Array:  ByteArray
	public void setByteArrayField(byte[] value);
	@JsonIgnore public void setByteArrayFieldFrom(XByteIterator iterator);
	@JsonIgnore public void addByteArrayField(byte value);
	@JsonIgnore public XByteIterator getByteArrayFieldIterator();
	public byte[] getByteArrayField();
	public byte[] getByteArrayFieldEmptyIfNull();
	public void clearByteArrayField();

	// Array:  CharArray
	public void setCharArrayField(char[] value);
	@JsonIgnore public void setCharArrayFieldFrom(XCharIterator iterator);
	@JsonIgnore public void addCharArrayField(char value);
	@JsonIgnore public XCharIterator getCharArrayFieldIterator();
	public char[] getCharArrayField();
	public char[] getCharArrayFieldEmptyIfNull();
	public void clearCharArrayField();

	// Array:  ShortArray
	public void setShortArrayField(short[] value);
	@JsonIgnore public void setShortArrayFieldFrom(XShortIterator iterator);
	@JsonIgnore public void addShortArrayField(short value);
	@JsonIgnore public XShortIterator getShortArrayFieldIterator();
	public short[] getShortArrayField();
	public short[] getShortArrayFieldEmptyIfNull();
	public void clearShortArrayField();

	// Array:  IntArray
	public void setIntArrayField(int[] value);
	@JsonIgnore public void setIntArrayFieldFrom(XIntIterator iterator);
	@JsonIgnore public void addIntArrayField(int value);
	@JsonIgnore public XIntIterator getIntArrayFieldIterator();
	public int[] getIntArrayField();
	public int[] getIntArrayFieldEmptyIfNull();
	public void clearIntArrayField();

	// Array:  LongArray
	public void setLongArrayField(long[] value);
	@JsonIgnore public void setLongArrayFieldFrom(XLongIterator iterator);
	@JsonIgnore public void addLongArrayField(long value);
	@JsonIgnore public XLongIterator getLongArrayFieldIterator();
	public long[] getLongArrayField();
	public long[] getLongArrayFieldEmptyIfNull();
	public void clearLongArrayField();

	// Array:  FloatArray
	public void setFloatArrayField(float[] value);
	@JsonIgnore public void setFloatArrayFieldFrom(XFloatIterator iterator);
	@JsonIgnore public void addFloatArrayField(float value);
	@JsonIgnore public XFloatIterator getFloatArrayFieldIterator();
	public float[] getFloatArrayField();
	public float[] getFloatArrayFieldEmptyIfNull();
	public void clearFloatArrayField();

	// Array:  DoubleArray
	public void setDoubleArrayField(double[] value);
	@JsonIgnore public void setDoubleArrayFieldFrom(XDoubleIterator iterator);
	@JsonIgnore public void addDoubleArrayField(double value);
	@JsonIgnore public XDoubleIterator getDoubleArrayFieldIterator();
	public double[] getDoubleArrayField();
	public double[] getDoubleArrayFieldEmptyIfNull();
	public void clearDoubleArrayField();

	// Simple:  String
	public void setStringField(String value);
	/**
	 * Besides java.lang.String accessors, this field has XString forms: lend, set-from, copy into
	 * a target, factory-built copy and Unsafe reads. Each comes again in plain, OrThrow and
	 * default-value versions, and only the String-typed ones are visible to Jackson.
	 */
	public String getStringField();
	@JsonIgnore public void lendStringField(XString value);
	/**
	 * Java chooses between this overload and the XString one purely by argument type. An int
	 * argument such as 42 widens to long and lands here, while any XString subtype goes to the
	 * other form.
	 */
	@JsonIgnore public void setStringFieldFrom(long value);
	/**
	 * T is bound to XString and built through the caller's factory, so the caller picks the
	 * concrete subtype of the result. The default-value overload takes a T, so the result type
	 * stays the same whether or not the default is used.
	 */
	@JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore public void setStringFieldFrom(XString value);
	/**
	 * Returns nothing, so the value can only reach the caller through the XString the caller
	 * supplies as target.
	 */
	@JsonIgnore public void getStringFieldTo(XString target);
	@JsonIgnore public XString getStringFieldUnsafe();
	public String getStringFieldOrThrow();
	@JsonIgnore public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
	@JsonIgnore public void getStringFieldToOrThrow(XString target);
	@JsonIgnore public XString getStringFieldUnsafeOrThrow();
	public String getStringField(String defaultValue);
	@JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
	@JsonIgnore public void getStringFieldTo(XString target, XString defaultValue);
	@JsonIgnore public XString getStringFieldUnsafe(XString defaultValue);
	public void clearStringField();
	public boolean hasStringField();

	// Array:  StringArray
	public void setStringArrayField(String[] value);
	@JsonIgnore public void setStringArrayFieldFrom(XIterator<String> iterator);
	@JsonIgnore public void addStringArrayField(String value);
	/**
	 * The fill method takes a generic XIterator<String>, while the read side returns the
	 * specialized XStringIterator, so the two directions use different iterator types.
	 */
	@JsonIgnore public XStringIterator getStringArrayFieldIterator();
	public String[] getStringArrayField();
	public String[] getStringArrayFieldEmptyIfNull();
	public void clearStringArrayField();

	// Simple:  PooledString
	public void setPooledStringField(String value);
	/**
	 * Mirrors the String group method for method but has no array counterpart. At this level the
	 * two differ only in name, so any difference in storage is decided by the implementing class.
	 */
	public String getPooledStringField();
	@JsonIgnore public void lendPooledStringField(XString value);
	@JsonIgnore public void setPooledStringFieldFrom(long value);
	@JsonIgnore public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore public void setPooledStringFieldFrom(XString value);
	@JsonIgnore public void getPooledStringFieldTo(XString target);
	@JsonIgnore public XString getPooledStringFieldUnsafe();
	public String getPooledStringFieldOrThrow();
	@JsonIgnore public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
	@JsonIgnore public void getPooledStringFieldToOrThrow(XString target);
	@JsonIgnore public XString getPooledStringFieldUnsafeOrThrow();
	public String getPooledStringField(String defaultValue);
	@JsonIgnore public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
	@JsonIgnore public void getPooledStringFieldTo(XString target, XString defaultValue);
	@JsonIgnore public XString getPooledStringFieldUnsafe(XString defaultValue);
	public void clearPooledStringField();
	public boolean hasPooledStringField();

	// Array:  DateArray
	public void setDateArrayField(Date[] value);
	@JsonIgnore public void setDateArrayFieldFrom(XIterator<Date> iterator);
	@JsonIgnore public void addDateArrayField(Date value);
	/**
	 * As with the String array, filling takes XIterator<Date> but reading returns the
	 * Date-specific XDateIterator.
	 */
	@JsonIgnore public XDateIterator getDateArrayFieldIterator();
	public Date[] getDateArrayField();
	public Date[] getDateArrayFieldEmptyIfNull();
	public void clearDateArrayField();

	// Array:  CurrencyArray
	public void setCurrencyArrayField(java.util.Currency[] value);
	@JsonIgnore public void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> iterator);
	@JsonIgnore public void addCurrencyArrayField(java.util.Currency value);
	/**
	 * Currency arrays use the generic XIterator in both directions, since no Currency-specific
	 * iterator is used here.
	 */
	@JsonIgnore public XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
	public java.util.Currency[] getCurrencyArrayField();
	public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
	public void clearCurrencyArrayField();

	// Simple:  Child
	public void setChildField(Child3 value);
	/**
	 * The Child3 field adds lend and take alongside set and get. The interface does not say which
	 * of these share, copy or detach the child, so check the implementing class before replacing
	 * one call with another.
	 */
	public void lendChildField(Child3 value);
	public Child3 getChildField();
	public void getChildFieldTo(Child3 target);
	/**
	 * take is a third retrieval path beside get and getTo. This no-argument form does not start
	 * with get, so Jackson's default getter detection passes over it even without JsonIgnore.
	 */
	public Child3 takeChildField();
	public Child3 getChildFieldOrThrow();
	@JsonIgnore public void getChildFieldToOrThrow(Child3 target);
	@JsonIgnore public Child3 takeChildFieldOrThrow();
	public Child3 getChildField(Child3 defaultValue);
	@JsonIgnore public Child3 takeChildField(Child3 defaultValue);
	public boolean hasChildField();
	public void clearChildField();

	// Ref:     ChildArray
	public void setChildArrayField(Child3[] value);
	/**
	 * Child3 arrays are labelled Ref rather than Array. They add lend counterparts to the iterator
	 * fill, the single add and the whole-array set, plus takeChildArrayField. Like the primitive
	 * arrays, they have no List form.
	 */
	@JsonIgnore public void setChildArrayFieldFrom(XIterator<Child3> iterator);
	@JsonIgnore public void lendChildArrayFieldFrom(XIterator<Child3> iterator);
	@JsonIgnore public void addChildArrayField(Child3 value);
	@JsonIgnore public void lendChildArrayField(Child3 value);
	@JsonIgnore public XIterator<Child3> getChildArrayFieldIterator();
	/**
	 * This array lend is not JsonIgnore'd, but its name does not begin with set, so Jackson's
	 * default setter detection ignores it. setChildArrayField stays the only JSON entry point for
	 * the array.
	 */
	public void lendChildArrayField(Child3[] value);
	public Child3[] getChildArrayField();
	public Child3[] getChildArrayFieldEmptyIfNull();
	/**
	 * Like takeChildField, this is a no-argument method outside the get prefix, so it stays out of
	 * Jackson's default property detection.
	 */
	public Child3[] takeChildArrayField();
	public void clearChildArrayField();

}
