/*
 * Declares the accessor contract for a node type that also takes on four com.prilavia.rog element
 * and container interfaces. It holds primitive scalars, four enumeration types, Date, Currency,
 * String, arrays of each, a Child2 child, a Child2 array and a ChildEntityLongMap. Each field is
 * reached through a family of methods whose shape depends on its kind: most scalars get set, get,
 * OrThrow, defaulted get, clear and has. Arrays replace has with iterator, add and EmptyIfNull
 * forms, while strings and children add XString, lend, take and target-filling variants. Every
 * accessor except the XRogLongKeyField group, the XRogStrKeyField group and one
 * getStringFieldUnsafe overload is marked @Deprecated, so the compiler flags their use.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Currency;
import java.util.Date;

/**
 * An implementing class must meet the contracts of IRogContainerNode, IRogStringMapElement,
 * IRogQueueElement and IRogLongMapElement as well as every accessor declared here. Adding a field
 * means adding its whole method family, so implementations must be updated together with this
 * interface.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild1 extends IRogContainerNode, IRogStringMapElement, IRogQueueElement, IRogLongMapElement {
	/**
	 * Enumeration-typed fields follow a six-method shape: setter, plain getter, OrThrow getter,
	 * getter taking a fallback of the field's own type, clear and has. Keep the six together when
	 * adding or removing an enumeration field so the groups stay uniform.
	 */
	@java.lang.Deprecated public void setEnumField(Enumeration value);
	@java.lang.Deprecated public Enumeration getEnumField();
	@java.lang.Deprecated public Enumeration getEnumFieldOrThrow();
	@java.lang.Deprecated public Enumeration getEnumField(Enumeration defaultValue);
	@java.lang.Deprecated public void clearEnumField();
	@java.lang.Deprecated public boolean hasEnumField();
	/**
	 * IntEnumeration, CharEnumeration and StringEnumeration are separate types, each with its own
	 * six-method group of the same shape as Enumeration. Their getters and setters are therefore
	 * not interchangeable.
	 */
	@java.lang.Deprecated public void setIntEnumField(IntEnumeration value);
	@java.lang.Deprecated public IntEnumeration getIntEnumField();
	@java.lang.Deprecated public IntEnumeration getIntEnumFieldOrThrow();
	@java.lang.Deprecated public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
	@java.lang.Deprecated public void clearIntEnumField();
	@java.lang.Deprecated public boolean hasIntEnumField();
	@java.lang.Deprecated public void setCharEnumField(CharEnumeration value);
	@java.lang.Deprecated public CharEnumeration getCharEnumField();
	@java.lang.Deprecated public CharEnumeration getCharEnumFieldOrThrow();
	@java.lang.Deprecated public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	@java.lang.Deprecated public void clearCharEnumField();
	@java.lang.Deprecated public boolean hasCharEnumField();
	@java.lang.Deprecated public void setStringEnumField(StringEnumeration value);
	@java.lang.Deprecated public StringEnumeration getStringEnumField();
	@java.lang.Deprecated public StringEnumeration getStringEnumFieldOrThrow();
	@java.lang.Deprecated public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
	@java.lang.Deprecated public void clearStringEnumField();
	@java.lang.Deprecated public boolean hasStringEnumField();
	/**
	 * The primitive groups return primitive types, so the plain getter can never return null;
	 * whether the field is present is exposed separately through the has method.
	 */
	@java.lang.Deprecated public void setBooleanField(boolean value);
	@java.lang.Deprecated public boolean getBooleanField();
	@java.lang.Deprecated public boolean getBooleanFieldOrThrow();
	@java.lang.Deprecated public boolean getBooleanField(boolean defaultValue);
	@java.lang.Deprecated public void clearBooleanField();
	@java.lang.Deprecated public boolean hasBooleanField();
	/**
	 * Method invocation in Java does not narrow int constants, so getByteField(0) fails to
	 * compile; the caller must write getByteField((byte) 0). The same applies to
	 * getShortField((short) 0) and to getCharField, which needs a char such as 'a'.
	 */
	@java.lang.Deprecated public void setByteField(byte value);
	@java.lang.Deprecated public byte getByteField();
	@java.lang.Deprecated public byte getByteFieldOrThrow();
	@java.lang.Deprecated public byte getByteField(byte defaultValue);
	@java.lang.Deprecated public void clearByteField();
	@java.lang.Deprecated public boolean hasByteField();
	@java.lang.Deprecated public void setCharField(char value);
	@java.lang.Deprecated public char getCharField();
	@java.lang.Deprecated public char getCharFieldOrThrow();
	@java.lang.Deprecated public char getCharField(char defaultValue);
	@java.lang.Deprecated public void clearCharField();
	@java.lang.Deprecated public boolean hasCharField();
	@java.lang.Deprecated public void setShortField(short value);
	@java.lang.Deprecated public short getShortField();
	@java.lang.Deprecated public short getShortFieldOrThrow();
	@java.lang.Deprecated public short getShortField(short defaultValue);
	@java.lang.Deprecated public void clearShortField();
	@java.lang.Deprecated public boolean hasShortField();
	/**
	 * Widening is allowed in calls, so getLongField(5) passes the int 5 as 5L. getFloatField(1)
	 * likewise becomes 1.0f, and getDoubleField(1.5f) becomes 1.5.
	 */
	@java.lang.Deprecated public void setIntField(int value);
	@java.lang.Deprecated public int getIntField();
	@java.lang.Deprecated public int getIntFieldOrThrow();
	@java.lang.Deprecated public int getIntField(int defaultValue);
	@java.lang.Deprecated public void clearIntField();
	@java.lang.Deprecated public boolean hasIntField();
	@java.lang.Deprecated public void setLongField(long value);
	@java.lang.Deprecated public long getLongField();
	@java.lang.Deprecated public long getLongFieldOrThrow();
	@java.lang.Deprecated public long getLongField(long defaultValue);
	@java.lang.Deprecated public void clearLongField();
	@java.lang.Deprecated public boolean hasLongField();
	@java.lang.Deprecated public void setFloatField(float value);
	@java.lang.Deprecated public float getFloatField();
	@java.lang.Deprecated public float getFloatFieldOrThrow();
	@java.lang.Deprecated public float getFloatField(float defaultValue);
	@java.lang.Deprecated public void clearFloatField();
	@java.lang.Deprecated public boolean hasFloatField();
	@java.lang.Deprecated public void setDoubleField(double value);
	@java.lang.Deprecated public double getDoubleField();
	@java.lang.Deprecated public double getDoubleFieldOrThrow();
	@java.lang.Deprecated public double getDoubleField(double defaultValue);
	@java.lang.Deprecated public void clearDoubleField();
	@java.lang.Deprecated public boolean hasDoubleField();
	/**
	 * Date fields have a Date form and a long-timestamp form for setting and for each getter
	 * variant. Only one clear and one has are declared, so the two forms address the same field
	 * rather than two fields.
	 */
	@java.lang.Deprecated public void setDateField(Date value);
	@java.lang.Deprecated public Date getDateField();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setDateFieldAsTimestamp(long timestamp);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public long getDateFieldAsTimestamp();
	@java.lang.Deprecated public Date getDateFieldOrThrow();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public long getDateFieldAsTimestampOrThrow();
	@java.lang.Deprecated public Date getDateField(Date defaultValue);
	@java.lang.Deprecated public long getDateFieldAsTimestamp(long defaultValue);
	@java.lang.Deprecated public void clearDateField();
	@java.lang.Deprecated public boolean hasDateField();
	/**
	 * The Currency group has the same six-method shape as the enumeration groups, taking and
	 * returning java.util.Currency instances.
	 */
	@java.lang.Deprecated public void setCurrencyField(Currency value);
	@java.lang.Deprecated public Currency getCurrencyField();
	@java.lang.Deprecated public Currency getCurrencyFieldOrThrow();
	@java.lang.Deprecated public Currency getCurrencyField(Currency defaultValue);
	@java.lang.Deprecated public void clearCurrencyField();
	@java.lang.Deprecated public boolean hasCurrencyField();
	/**
	 * The XRogLongKeyField group has only four methods, with no OrThrow or fallback getter, and is
	 * not deprecated. With Jackson's default naming, getXRogLongKeyField maps to the property
	 * xrogLongKeyField, because leading capitals are lowercased until the first lowercase letter.
	 */
	public void setXRogLongKeyField(long value);
	public long getXRogLongKeyField();
	public void clearXRogLongKeyField();
	public boolean hasXRogLongKeyField();
	/**
	 * The four enumeration array groups are the only arrays that also offer a java.util.List
	 * setter and an XIndexedList getter. The List form goes in and the XIndexedList form comes
	 * out, so callers cannot assume the two types match.
	 */
	@java.lang.Deprecated public void setEnumArrayField(Enumeration[] values);
	@java.lang.Deprecated public Enumeration[] getEnumArrayField();
	@java.lang.Deprecated public Enumeration[] getEnumArrayFieldEmptyIfNull();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addEnumArrayField(Enumeration element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setEnumArrayFieldList(java.util.List<Enumeration> list);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
	@java.lang.Deprecated public void clearEnumArrayField();
	/**
	 * IntEnumeration arrays mirror the Enumeration array group member for member, parameterised on
	 * IntEnumeration.
	 */
	@java.lang.Deprecated public void setIntEnumArrayField(IntEnumeration[] values);
	@java.lang.Deprecated public IntEnumeration[] getIntEnumArrayField();
	@java.lang.Deprecated public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addIntEnumArrayField(IntEnumeration element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setIntEnumArrayFieldList(java.util.List<IntEnumeration> list);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	@java.lang.Deprecated public void clearIntEnumArrayField();
	/**
	 * CharEnumeration arrays mirror the same nine-member array shape, parameterised on
	 * CharEnumeration.
	 */
	@java.lang.Deprecated public void setCharEnumArrayField(CharEnumeration[] values);
	@java.lang.Deprecated public CharEnumeration[] getCharEnumArrayField();
	@java.lang.Deprecated public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addCharEnumArrayField(CharEnumeration element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setCharEnumArrayFieldList(java.util.List<CharEnumeration> list);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	@java.lang.Deprecated public void clearCharEnumArrayField();
	/**
	 * StringEnumeration arrays complete the set of four enumeration array groups with the
	 * identical nine-member shape.
	 */
	@java.lang.Deprecated public void setStringEnumArrayField(StringEnumeration[] values);
	@java.lang.Deprecated public StringEnumeration[] getStringEnumArrayField();
	@java.lang.Deprecated public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addStringEnumArrayField(StringEnumeration element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setStringEnumArrayFieldList(java.util.List<StringEnumeration> list);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	@java.lang.Deprecated public void clearStringEnumArrayField();
	/**
	 * Primitive array groups declare seven members: array setter, iterator setter, single-element
	 * add, iterator getter, array getter, EmptyIfNull getter and clear. They have no List view and
	 * no has method, and they list the iterator members before the array getters.
	 */
	@java.lang.Deprecated public void setBooleanArrayField(boolean[] values);
	/**
	 * Primitive arrays use type-specific iterators from com.prilavia.lang, so elements are not boxed.
	 * The generic Enumeration arrays above use XIterator with a type parameter instead.
	 */
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addBooleanArrayField(boolean element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
	@java.lang.Deprecated public boolean[] getBooleanArrayField();
	@java.lang.Deprecated public boolean[] getBooleanArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearBooleanArrayField();
	/**
	 * With Jackson's default settings a byte[] property is written as a Base64 string rather than
	 * a JSON array of numbers. A value such as {1, 2, 3} therefore appears in JSON as the text
	 * "AQID".
	 */
	@java.lang.Deprecated public void setByteArrayField(byte[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addByteArrayField(byte element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
	@java.lang.Deprecated public byte[] getByteArrayField();
	@java.lang.Deprecated public byte[] getByteArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearByteArrayField();
	/**
	 * Jackson by default writes a char[] property as a single JSON string, so {'a', 'b'} appears
	 * as "ab" rather than as an array.
	 */
	@java.lang.Deprecated public void setCharArrayField(char[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addCharArrayField(char element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
	@java.lang.Deprecated public char[] getCharArrayField();
	@java.lang.Deprecated public char[] getCharArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearCharArrayField();
	/**
	 * The short, int, long, float and double array groups repeat the seven-member primitive shape,
	 * each with its own com.prilavia.lang iterator type.
	 */
	@java.lang.Deprecated public void setShortArrayField(short[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addShortArrayField(short element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
	@java.lang.Deprecated public short[] getShortArrayField();
	@java.lang.Deprecated public short[] getShortArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearShortArrayField();
	@java.lang.Deprecated public void setIntArrayField(int[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addIntArrayField(int element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
	@java.lang.Deprecated public int[] getIntArrayField();
	@java.lang.Deprecated public int[] getIntArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearIntArrayField();
	@java.lang.Deprecated public void setLongArrayField(long[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addLongArrayField(long element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
	@java.lang.Deprecated public long[] getLongArrayField();
	@java.lang.Deprecated public long[] getLongArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearLongArrayField();
	@java.lang.Deprecated public void setFloatArrayField(float[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addFloatArrayField(float element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
	@java.lang.Deprecated public float[] getFloatArrayField();
	@java.lang.Deprecated public float[] getFloatArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearFloatArrayField();
	@java.lang.Deprecated public void setDoubleArrayField(double[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addDoubleArrayField(double element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
	@java.lang.Deprecated public double[] getDoubleArrayField();
	@java.lang.Deprecated public double[] getDoubleArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearDoubleArrayField();
	@java.lang.Deprecated public void setStringField(String value);
	@java.lang.Deprecated public String getStringField();
	/**
	 * lend and setStringFieldFrom(XString) take the same parameter type, so the method name alone
	 * selects between them; the compiler cannot catch a mix-up.
	 */
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void lendStringField(com.prilavia.lang.XString value);
	/**
	 * The value is taken from a long handle, not an object. The meaning of the handle is defined
	 * by the com.prilavia.lang types that produce it.
	 */
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setStringFieldFrom(long handle);
	/**
	 * T is inferred from the factory argument: a Factory<S> for some XString subtype S returns an
	 * S, with no cast needed at the call site.
	 */
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	/**
	 * Overload resolution between the long and XString forms follows the argument.
	 * setStringFieldFrom(0) widens the int to long and calls the handle form, while a null literal
	 * can only match the XString form.
	 */
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setStringFieldFrom(com.prilavia.lang.XString value);
	/**
	 * This overload returns void, so the value reaches the caller only through the target it
	 * supplies.
	 */
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void getStringFieldTo(com.prilavia.lang.XString target);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XString getStringFieldUnsafe();
	/**
	 * Each way of reading the string (String, factory, target, Unsafe) has its own OrThrow
	 * counterpart, keeping the four read paths parallel.
	 */
	@java.lang.Deprecated public String getStringFieldOrThrow();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void getStringFieldToOrThrow(com.prilavia.lang.XString target);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	@java.lang.Deprecated public String getStringField(String defaultValue);
	/**
	 * The second parameter has the same type T as the result, so the fallback passed here is
	 * already of the type the caller gets back.
	 */
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
	@java.lang.Deprecated public void clearStringField();
	@java.lang.Deprecated public boolean hasStringField();
	/**
	 * The input and output iterator types differ: setStringArrayFieldFrom takes XIterator<String>,
	 * while the getter returns XStringIterator.
	 */
	@java.lang.Deprecated public void setStringArrayField(String[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addStringArrayField(String element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
	@java.lang.Deprecated public String[] getStringArrayField();
	@java.lang.Deprecated public String[] getStringArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearStringArrayField();
	/**
	 * Date arrays hold Date objects only; unlike the scalar Date field, no timestamp form is
	 * declared. Input again uses XIterator<Date> while output is an XDateIterator.
	 */
	@java.lang.Deprecated public void setDateArrayField(Date[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addDateArrayField(Date element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
	@java.lang.Deprecated public Date[] getDateArrayField();
	@java.lang.Deprecated public Date[] getDateArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearDateArrayField();
	/**
	 * Currency arrays use XIterator<Currency> in both directions, so the iterator type returned by
	 * the getter matches the one the From setter accepts.
	 */
	@java.lang.Deprecated public void setCurrencyArrayField(Currency[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addCurrencyArrayField(Currency element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
	@java.lang.Deprecated public Currency[] getCurrencyArrayField();
	@java.lang.Deprecated public Currency[] getCurrencyArrayFieldEmptyIfNull();
	@java.lang.Deprecated public void clearCurrencyArrayField();
	/**
	 * The Child2 group offers set and lend for writing, and get, getTo(target) and take for
	 * reading. Each read path has an OrThrow form, but only get and take have fallback overloads;
	 * getTo has none.
	 */
	@java.lang.Deprecated public void setChildField(Child2 value);
	@java.lang.Deprecated public void lendChildField(Child2 value);
	@java.lang.Deprecated public Child2 getChildField();
	@java.lang.Deprecated public void getChildFieldTo(Child2 target);
	/**
	 * take declares the same return type as get and is listed apart from it, so callers must pick
	 * the name that matches the handling they need; the signatures alone do not distinguish the
	 * two.
	 */
	@java.lang.Deprecated public Child2 takeChildField();
	@java.lang.Deprecated public Child2 getChildFieldOrThrow();
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void getChildFieldToOrThrow(Child2 target);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public Child2 takeChildFieldOrThrow();
	@java.lang.Deprecated public Child2 getChildField(Child2 defaultValue);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public Child2 takeChildField(Child2 defaultValue);
	@java.lang.Deprecated public boolean hasChildField();
	@java.lang.Deprecated public void clearChildField();
	/**
	 * Child arrays add lend counterparts for the array, iterator and single-element writers, plus
	 * a take reader, on top of the usual array members. Like the other arrays, they have no has
	 * method.
	 */
	@java.lang.Deprecated public void setChildArrayField(Child2[] values);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void addChildArrayField(Child2 element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public void lendChildArrayField(Child2 element);
	@java.lang.Deprecated @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
	/**
	 * This lendChildArrayField overload and the single-element one are both applicable to a null
	 * literal, and neither is more specific. lendChildArrayField(null) is therefore a compile
	 * error; the caller must cast, for example (Child2[]) null.
	 */
	@java.lang.Deprecated public void lendChildArrayField(Child2[] values);
	@java.lang.Deprecated public Child2[] getChildArrayField();
	@java.lang.Deprecated public Child2[] getChildArrayFieldEmptyIfNull();
	@java.lang.Deprecated public Child2[] takeChildArrayField();
	@java.lang.Deprecated public void clearChildArrayField();
	/**
	 * The long map field has only this getter, with no setter, clear or has, so callers reach it
	 * solely through the returned ChildEntityLongMap.
	 */
	@java.lang.Deprecated public ChildEntityLongMap getLongMapField();
	/**
	 * The XRogStrKeyField group is not deprecated. It mirrors the XString-based string accessors
	 * but has no OrThrow or fallback variants, ending with just clear and has.
	 */
	public void setXRogStrKeyField(String value);
	public String getXRogStrKeyField();
	@com.fasterxml.jackson.annotation.JsonIgnore public void lendXRogStrKeyField(com.prilavia.lang.XString value);
	/**
	 * As with setStringFieldFrom, an int literal argument widens to the long overload, and a null
	 * literal resolves to the XString overload at the next member.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore public void setXRogStrKeyFieldFrom(long handle);
	@com.fasterxml.jackson.annotation.JsonIgnore public <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore public void setXRogStrKeyFieldFrom(com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore public void getXRogStrKeyFieldTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XString getXRogStrKeyFieldUnsafe();
	public void clearXRogStrKeyField();
	public boolean hasXRogStrKeyField();
}
