/*
 * Declares the accessor contract for a deprecated container node, since it extends
 * IRogContainerNode, that holds one field of each supported kind: enumerations, primitives, Date,
 * Currency, a string, arrays of each, a Child2 child, a Child2 array and a ChildLongMap. Scalar
 * fields share one pattern: a setter, a plain getter, an OrThrow getter, a getter with a caller
 * default, a clear method and a has method, so presence is tracked apart from the value. Array
 * fields add bulk setters from iterators and Lists, a single-element add, iterator views and an
 * EmptyIfNull getter. Jackson JsonIgnore marks decide which of these overlapping accessors Jackson
 * sees.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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
import com.prilavia.rog.IRogContainerNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The whole interface is deprecated, so every implementer and caller gets deprecation warnings.
 * Members marked one by one below, the CharEnumeration and byte scalar groups, are deprecated in
 * their own right as well.
 */
@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild1WithFieldRefs extends IRogContainerNode
{

	/**
	 * Each enum field offers three reads. getEnumField returns a reference type and so can report
	 * absence as null. getEnumFieldOrThrow is for callers that need the value to be present.
	 * getEnumField(defaultValue) returns the caller's fallback instead.
	 */
	public void setEnumField(Enumeration value);

	public Enumeration getEnumField();

	public Enumeration getEnumFieldOrThrow();

	public Enumeration getEnumField(Enumeration defaultValue);

	public void clearEnumField();

	public boolean hasEnumField();// end enumeration field EnumField

	public void setIntEnumField(IntEnumeration value);

	public IntEnumeration getIntEnumField();

	public IntEnumeration getIntEnumFieldOrThrow();

	public IntEnumeration getIntEnumField(IntEnumeration defaultValue);

	public void clearIntEnumField();

	public boolean hasIntEnumField();// end enumeration field IntEnumField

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
	public boolean hasCharEnumField();// end enumeration field CharEnumField

	public void setStringEnumField(StringEnumeration value);

	public StringEnumeration getStringEnumField();

	public StringEnumeration getStringEnumFieldOrThrow();

	public StringEnumeration getStringEnumField(StringEnumeration defaultValue);

	public void clearStringEnumField();

	public boolean hasStringEnumField();// end enumeration field StringEnumField

	/**
	 * Primitive getters return a primitive, so they cannot signal absence. A caller that must tell
	 * an unset field from false or 0 should call hasBooleanField first, or pass a default to the
	 * one-argument getter.
	 */
	public void setBooleanField(boolean value);

	public boolean getBooleanField();

	public boolean getBooleanFieldOrThrow();

	public boolean getBooleanField(boolean defaultValue);

	public void clearBooleanField();

	public boolean hasBooleanField();// end primitive field BooleanField

	/**
	 * Only the scalar byte accessors are deprecated here; the byte array accessors further down
	 * carry no such mark.
	 */
	@Deprecated
	public void setByteField(byte value);

	@Deprecated
	public byte getByteField();

	@Deprecated
	public byte getByteFieldOrThrow();

	@Deprecated
	public byte getByteField(byte defaultValue);

	@Deprecated
	public void clearByteField();

	@Deprecated
	public boolean hasByteField();// end primitive field ByteField

	public void setCharField(char value);

	public char getCharField();

	public char getCharFieldOrThrow();

	public char getCharField(char defaultValue);

	public void clearCharField();

	public boolean hasCharField();// end primitive field CharField

	public void setShortField(short value);

	public short getShortField();

	public short getShortFieldOrThrow();

	public short getShortField(short defaultValue);

	public void clearShortField();

	public boolean hasShortField();// end primitive field ShortField

	public void setIntField(int value);

	public int getIntField();

	public int getIntFieldOrThrow();

	public int getIntField(int defaultValue);

	public void clearIntField();

	public boolean hasIntField();// end primitive field IntField

	public void setLongField(long value);

	public long getLongField();

	public long getLongFieldOrThrow();

	public long getLongField(long defaultValue);

	public void clearLongField();

	public boolean hasLongField();// end primitive field LongField

	public void setFloatField(float value);

	public float getFloatField();

	public float getFloatFieldOrThrow();

	public float getFloatField(float defaultValue);

	public void clearFloatField();

	public boolean hasFloatField();// end primitive field FloatField

	public void setDoubleField(double value);

	public double getDoubleField();

	public double getDoubleFieldOrThrow();

	public double getDoubleField(double defaultValue);

	public void clearDoubleField();

	public boolean hasDoubleField();// end primitive field DoubleField

	/**
	 * DateField is exposed both as java.util.Date and as a long timestamp. The timestamp setter
	 * and the zero-argument timestamp getters are JsonIgnore, so Jackson binds this property
	 * through the Date setter and getter.
	 */
	public void setDateField(Date value);

	@JsonIgnore
	public void setDateFieldAsTimestamp(long value);

	public Date getDateField();

	@JsonIgnore
	public long getDateFieldAsTimestamp();

	public Date getDateFieldOrThrow();

	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();

	public Date getDateField(Date defaultValue);

	/**
	 * This overload has no JsonIgnore, but it takes an argument, and Jackson detects only
	 * zero-argument methods as bean getters.
	 */
	public long getDateFieldAsTimestamp(long defaultValue);

	public void clearDateField();

	public boolean hasDateField();// end temporal field DateField

	/**
	 * Currency follows the same scalar pattern, with java.util.Currency as the reference type, so
	 * the plain getter can return null where a primitive getter cannot.
	 */
	public void setCurrencyField(Currency value);

	public Currency getCurrencyField();

	public Currency getCurrencyFieldOrThrow();

	public Currency getCurrencyField(Currency defaultValue);

	public void clearCurrencyField();

	public boolean hasCurrencyField();// end currency field CurrencyField

	/**
	 * The array setter and getter carry no JsonIgnore, so they form the JSON view of the field.
	 * The From, add, Iterator and List variants are excluded from Jackson and serve only calls
	 * made in code.
	 */
	public void setEnumArrayField(Enumeration[] values);

	public Enumeration[] getEnumArrayField();

	/**
	 * Lets callers loop over the elements without a null check. The name signals that the plain
	 * getEnumArrayField may return null.
	 */
	public Enumeration[] getEnumArrayFieldEmptyIfNull();

	/**
	 * Takes an XIterator, so a source can be fed into the field without first building an array or
	 * a List.
	 */
	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> values);

	@JsonIgnore
	public void addEnumArrayField(Enumeration value);

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();

	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> values);

	/**
	 * Returns XIndexedList, while setEnumArrayFieldList accepts a plain java.util.List, so the
	 * read and write types differ.
	 */
	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();

	public void clearEnumArrayField();

	public void setIntEnumArrayField(IntEnumeration[] values);

	public IntEnumeration[] getIntEnumArrayField();

	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

	@JsonIgnore
	public void addIntEnumArrayField(IntEnumeration value);

	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

	@JsonIgnore
	public void setIntEnumArrayFieldList(List<IntEnumeration> values);

	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

	public void clearIntEnumArrayField();

	@Deprecated
	public void setCharEnumArrayField(CharEnumeration[] values);

	@Deprecated
	public CharEnumeration[] getCharEnumArrayField();

	@Deprecated
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	@Deprecated
	@JsonIgnore
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

	@Deprecated
	@JsonIgnore
	public void addCharEnumArrayField(CharEnumeration value);

	@Deprecated
	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	@Deprecated
	@JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> values);

	@Deprecated
	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	@Deprecated
	public void clearCharEnumArrayField();

	public void setStringEnumArrayField(StringEnumeration[] values);

	public StringEnumeration[] getStringEnumArrayField();

	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

	@JsonIgnore
	public void addStringEnumArrayField(StringEnumeration value);

	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

	@JsonIgnore
	public void setStringEnumArrayFieldList(List<StringEnumeration> values);

	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

	public void clearStringEnumArrayField();

	/**
	 * Primitive arrays have no List accessors. Their iterators use a type made for each element
	 * type, such as XBooleanIterator here and XIntIterator for int.
	 */
	public void setBooleanArrayField(boolean[] values);

	@JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator values);

	@JsonIgnore
	public void addBooleanArrayField(boolean value);

	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();

	public boolean[] getBooleanArrayField();

	public boolean[] getBooleanArrayFieldEmptyIfNull();

	public void clearBooleanArrayField();

	public void setByteArrayField(byte[] values);

	@JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator values);

	@JsonIgnore
	public void addByteArrayField(byte value);

	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();

	public byte[] getByteArrayField();

	public byte[] getByteArrayFieldEmptyIfNull();

	public void clearByteArrayField();

	public void setCharArrayField(char[] values);

	@JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator values);

	@JsonIgnore
	public void addCharArrayField(char value);

	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();

	public char[] getCharArrayField();

	public char[] getCharArrayFieldEmptyIfNull();

	public void clearCharArrayField();

	public void setShortArrayField(short[] values);

	@JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator values);

	@JsonIgnore
	public void addShortArrayField(short value);

	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();

	public short[] getShortArrayField();

	public short[] getShortArrayFieldEmptyIfNull();

	public void clearShortArrayField();

	public void setIntArrayField(int[] values);

	@JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator values);

	@JsonIgnore
	public void addIntArrayField(int value);

	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();

	public int[] getIntArrayField();

	public int[] getIntArrayFieldEmptyIfNull();

	public void clearIntArrayField();

	public void setLongArrayField(long[] values);

	@JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator values);

	@JsonIgnore
	public void addLongArrayField(long value);

	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();

	public long[] getLongArrayField();

	public long[] getLongArrayFieldEmptyIfNull();

	public void clearLongArrayField();

	public void setFloatArrayField(float[] values);

	@JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator values);

	@JsonIgnore
	public void addFloatArrayField(float value);

	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();

	public float[] getFloatArrayField();

	public float[] getFloatArrayFieldEmptyIfNull();

	public void clearFloatArrayField();

	public void setDoubleArrayField(double[] values);

	@JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator values);

	@JsonIgnore
	public void addDoubleArrayField(double value);

	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();

	public double[] getDoubleArrayField();

	public double[] getDoubleArrayFieldEmptyIfNull();

	public void clearDoubleArrayField();

	/**
	 * StringField can be written from a String, an XString or a long. It can be read as a String,
	 * into a caller-supplied XString, through an XString.Factory, or as an XString through the
	 * Unsafe getters.
	 */
	public void setStringField(String value);

	@JsonIgnore
	public void lendStringField(XString value);

	/**
	 * Overload chosen by argument type. An int argument such as 42 widens to this long version,
	 * because the XString overload does not apply.
	 */
	@JsonIgnore
	public void setStringFieldFrom(long value);

	/**
	 * Generic over T, so the caller's factory decides which concrete XString subtype comes back,
	 * and the caller needs no cast.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setStringFieldFrom(XString value);

	@JsonIgnore
	public void getStringFieldTo(XString target);

	public String getStringField();

	/**
	 * Returns an XString rather than a String and is kept out of Jackson. The Unsafe suffix sets
	 * it apart from the getStringFieldTo forms, which write into a target the caller supplies.
	 */
	@JsonIgnore
	public XString getStringFieldUnsafe();

	public String getStringFieldOrThrow();

	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	public void getStringFieldToOrThrow(XString target);

	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow();

	public String getStringField(String defaultValue);

	/**
	 * The default-taking XString reads pair a factory or target with a safeDefaultValue. In the
	 * factory form the shared T makes the default and the result the same subtype.
	 */
	@JsonIgnore
	public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T safeDefaultValue);

	@JsonIgnore
	public void getStringFieldTo(XString target, XString safeDefaultValue);

	@JsonIgnore
	public XString getStringFieldUnsafe(XString safeDefaultValue);

	public void clearStringField();

	public boolean hasStringField();// end string field StringField

	public void setStringArrayField(String[] values);

	@JsonIgnore
	public void setStringArrayFieldFrom(XIterator<String> values);

	@JsonIgnore
	public void addStringArrayField(String value);

	/**
	 * Iteration returns XStringIterator, while setStringArrayFieldFrom takes a generic
	 * XIterator<String>; Date arrays below show the same asymmetry.
	 */
	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator();

	public String[] getStringArrayField();

	public String[] getStringArrayFieldEmptyIfNull();

	public void clearStringArrayField();

	public void setDateArrayField(Date[] values);

	@JsonIgnore
	public void setDateArrayFieldFrom(XIterator<Date> values);

	@JsonIgnore
	public void addDateArrayField(Date value);

	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator();

	public Date[] getDateArrayField();

	public Date[] getDateArrayFieldEmptyIfNull();

	public void clearDateArrayField();

	public void setCurrencyArrayField(Currency[] values);

	@JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<Currency> values);

	@JsonIgnore
	public void addCurrencyArrayField(Currency value);

	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator();

	public Currency[] getCurrencyArrayField();

	public Currency[] getCurrencyArrayFieldEmptyIfNull();

	public void clearCurrencyArrayField();

	/**
	 * ChildField holds a single Child2. setChildField and lendChildField take the same argument.
	 * It can be read with get, with take, or into a caller target through getChildFieldTo.
	 */
	public void setChildField(Child2 value);

	public void lendChildField(Child2 value);

	public Child2 getChildField();

	public void getChildFieldTo(Child2 target);

	public Child2 takeChildField();

	public Child2 getChildFieldOrThrow();

	@JsonIgnore
	public void getChildFieldToOrThrow(Child2 target);

	@JsonIgnore
	public Child2 takeChildFieldOrThrow();

	/**
	 * The default-taking get is visible to Jackson only by name, yet it takes an argument, so it
	 * is not a bean getter. The take default form is marked JsonIgnore explicitly.
	 */
	public Child2 getChildField(Child2 defaultValue);

	@JsonIgnore
	public Child2 takeChildField(Child2 defaultValue);

	public boolean hasChildField();

	public void clearChildField();

	/**
	 * Child2 arrays offer both set and lend forms, for whole arrays, for iterators and for single
	 * elements. takeChild2ArrayField sits beside the getters.
	 */
	public void setChild2ArrayField(Child2[] values);

	@JsonIgnore
	public void setChild2ArrayFieldFrom(XIterator<Child2> values);

	@JsonIgnore
	public void lendChild2ArrayFieldFrom(XIterator<Child2> values);

	@JsonIgnore
	public void addChild2ArrayField(Child2 value);

	@JsonIgnore
	public void lendChild2ArrayField(Child2 value);

	@JsonIgnore
	public XIterator<Child2> getChild2ArrayFieldIterator();

	/**
	 * Like setChild2ArrayField, this overload has no JsonIgnore, but its name lacks the set
	 * prefix, so default Jackson setter detection does not bind through it.
	 */
	public void lendChild2ArrayField(Child2[] values);

	public Child2[] getChild2ArrayField();

	public Child2[] getChild2ArrayFieldEmptyIfNull();

	public Child2[] takeChild2ArrayField();

	public void clearChild2ArrayField();

	/**
	 * Only a getter is declared for the ChildLongMap field. There is no setter, clear or has
	 * method, so this interface offers no way to replace or clear the map.
	 */
	public ChildLongMap getLongMapField();
}
