/*
 * Declares the accessor contract for a message type built from the rog node, message and
 * copyable-node interfaces. The interface is annotated @Deprecated, so any reference to it draws
 * compiler deprecation warnings. Most single-valued fields repeat one shape of set, get,
 * getOrThrow, a get overload taking a defaultValue, clear and has. Array fields repeat another
 * shape of array set, iterator-based From set, add, iterator, plain and EmptyIfNull getters, and
 * clear. The string, date and Child2 fields add more forms, and the interface ends with copy and
 * copyInto, which are typed on the concrete Message class.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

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
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@Deprecated
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IMessage extends IRogNode, IRogMessage, IRogCopyableNode<IMessage> {

	/**
	 * Shape repeated below for IntEnumeration, CharEnumeration, StringEnumeration, each primitive
	 * type and Currency: six members per field, with no iterator or list forms because the field
	 * holds one value.
	 */
	@Deprecated
	void setEnumField(Enumeration value);

	@Deprecated
	Enumeration getEnumField();

	@Deprecated
	Enumeration getEnumFieldOrThrow();

	@Deprecated
	Enumeration getEnumField(Enumeration defaultValue);

	@Deprecated
	void clearEnumField();

	@Deprecated
	boolean hasEnumField();

	@Deprecated
	void setIntEnumField(IntEnumeration value);

	@Deprecated
	IntEnumeration getIntEnumField();

	@Deprecated
	IntEnumeration getIntEnumFieldOrThrow();

	@Deprecated
	IntEnumeration getIntEnumField(IntEnumeration defaultValue);

	@Deprecated
	void clearIntEnumField();

	@Deprecated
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

	@Deprecated
	void setStringEnumField(StringEnumeration value);

	@Deprecated
	StringEnumeration getStringEnumField();

	@Deprecated
	StringEnumeration getStringEnumFieldOrThrow();

	@Deprecated
	StringEnumeration getStringEnumField(StringEnumeration defaultValue);

	@Deprecated
	void clearStringEnumField();

	@Deprecated
	boolean hasStringEnumField();

	/**
	 * From here on the getters return primitives, so the plain getter can never return null;
	 * whether a value is present can only surface through hasBooleanField, the OrThrow form or the
	 * overload taking a defaultValue.
	 */
	@Deprecated
	void setBooleanField(boolean value);

	@Deprecated
	boolean getBooleanField();

	@Deprecated
	boolean getBooleanFieldOrThrow();

	@Deprecated
	boolean getBooleanField(boolean defaultValue);

	@Deprecated
	void clearBooleanField();

	@Deprecated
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

	@Deprecated
	void setCharField(char value);

	@Deprecated
	char getCharField();

	@Deprecated
	char getCharFieldOrThrow();

	@Deprecated
	char getCharField(char defaultValue);

	@Deprecated
	void clearCharField();

	@Deprecated
	boolean hasCharField();

	@Deprecated
	void setShortField(short value);

	@Deprecated
	short getShortField();

	@Deprecated
	short getShortFieldOrThrow();

	@Deprecated
	short getShortField(short defaultValue);

	@Deprecated
	void clearShortField();

	@Deprecated
	boolean hasShortField();

	@Deprecated
	void setIntField(int value);

	@Deprecated
	int getIntField();

	@Deprecated
	int getIntFieldOrThrow();

	@Deprecated
	int getIntField(int defaultValue);

	@Deprecated
	void clearIntField();

	@Deprecated
	boolean hasIntField();

	@Deprecated
	void setLongField(long value);

	@Deprecated
	long getLongField();

	@Deprecated
	long getLongFieldOrThrow();

	@Deprecated
	long getLongField(long defaultValue);

	@Deprecated
	void clearLongField();

	@Deprecated
	boolean hasLongField();

	@Deprecated
	void setFloatField(float value);

	@Deprecated
	float getFloatField();

	@Deprecated
	float getFloatFieldOrThrow();

	@Deprecated
	float getFloatField(float defaultValue);

	@Deprecated
	void clearFloatField();

	@Deprecated
	boolean hasFloatField();

	@Deprecated
	void setDoubleField(double value);

	@Deprecated
	double getDoubleField();

	@Deprecated
	double getDoubleFieldOrThrow();

	@Deprecated
	double getDoubleField(double defaultValue);

	@Deprecated
	void clearDoubleField();

	@Deprecated
	boolean hasDoubleField();

	/**
	 * The date field is exposed both as a Date and as a long timestamp, and a maintainer changing
	 * one view must keep the other declared to match, since callers may use either.
	 */
	@Deprecated
	void setDateField(Date value);

	@Deprecated
	Date getDateField();

	@JsonIgnore
	@Deprecated
	void setDateFieldAsTimestamp(long timestamp);

	@JsonIgnore
	@Deprecated
	long getDateFieldAsTimestamp();

	@Deprecated
	Date getDateFieldOrThrow();

	@JsonIgnore
	@Deprecated
	long getDateFieldAsTimestampOrThrow();

	@Deprecated
	Date getDateField(Date defaultValue);

	@Deprecated
	long getDateFieldAsTimestamp(long defaultTimestamp);

	@Deprecated
	void clearDateField();

	@Deprecated
	boolean hasDateField();

	@Deprecated
	void setCurrencyField(Currency value);

	@Deprecated
	Currency getCurrencyField();

	@Deprecated
	Currency getCurrencyFieldOrThrow();

	@Deprecated
	Currency getCurrencyField(Currency defaultValue);

	@Deprecated
	void clearCurrencyField();

	@Deprecated
	boolean hasCurrencyField();

	/**
	 * Array fields have no has method; the accessors are set and get over a plain array,
	 * EmptyIfNull, From over an XIterator, add, an iterator getter, a List-based setter with an
	 * XIndexedList getter, and clear.
	 */
	@Deprecated
	void setEnumArrayField(Enumeration[] values);

	@Deprecated
	Enumeration[] getEnumArrayField();

	@Deprecated
	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	@Deprecated
	void setEnumArrayFieldFrom(XIterator<Enumeration> values);

	@JsonIgnore
	@Deprecated
	void addEnumArrayField(Enumeration value);

	@JsonIgnore
	@Deprecated
	XIterator<Enumeration> getEnumArrayFieldIterator();

	/**
	 * The list setter takes a java.util.List but the list getter returns XIndexedList, so the two
	 * are not symmetric in type; both are ignored by Jackson, leaving the array accessors as the
	 * only bound property.
	 */
	@JsonIgnore
	@Deprecated
	void setEnumArrayFieldList(List<Enumeration> values);

	@JsonIgnore
	@Deprecated
	XIndexedList<Enumeration> getEnumArrayFieldList();

	@Deprecated
	void clearEnumArrayField();

	@Deprecated
	void setIntEnumArrayField(IntEnumeration[] values);

	@Deprecated
	IntEnumeration[] getIntEnumArrayField();

	@Deprecated
	IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	@Deprecated
	void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);

	@JsonIgnore
	@Deprecated
	void addIntEnumArrayField(IntEnumeration value);

	@JsonIgnore
	@Deprecated
	XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

	@JsonIgnore
	@Deprecated
	void setIntEnumArrayFieldList(List<IntEnumeration> values);

	@JsonIgnore
	@Deprecated
	XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

	@Deprecated
	void clearIntEnumArrayField();

	@Deprecated
	void setCharEnumArrayField(CharEnumeration[] values);

	@Deprecated
	CharEnumeration[] getCharEnumArrayField();

	@Deprecated
	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	@Deprecated
	void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);

	@JsonIgnore
	@Deprecated
	void addCharEnumArrayField(CharEnumeration value);

	@JsonIgnore
	@Deprecated
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	@JsonIgnore
	@Deprecated
	void setCharEnumArrayFieldList(List<CharEnumeration> values);

	@JsonIgnore
	@Deprecated
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	@Deprecated
	void clearCharEnumArrayField();

	@Deprecated
	void setStringEnumArrayField(StringEnumeration[] values);

	@Deprecated
	StringEnumeration[] getStringEnumArrayField();

	@Deprecated
	StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	@Deprecated
	void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);

	@JsonIgnore
	@Deprecated
	void addStringEnumArrayField(StringEnumeration value);

	@JsonIgnore
	@Deprecated
	XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

	@JsonIgnore
	@Deprecated
	void setStringEnumArrayFieldList(List<StringEnumeration> values);

	@JsonIgnore
	@Deprecated
	XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

	@Deprecated
	void clearStringEnumArrayField();

	/**
	 * Primitive arrays use specialized iterator types such as XBooleanIterator instead of
	 * XIterator over a boxed type, and unlike the enum arrays they declare no List view.
	 */
	@Deprecated
	void setBooleanArrayField(boolean[] values);

	@JsonIgnore
	@Deprecated
	void setBooleanArrayFieldFrom(XBooleanIterator values);

	@JsonIgnore
	@Deprecated
	void addBooleanArrayField(boolean value);

	@JsonIgnore
	@Deprecated
	XBooleanIterator getBooleanArrayFieldIterator();

	@Deprecated
	boolean[] getBooleanArrayField();

	@Deprecated
	boolean[] getBooleanArrayFieldEmptyIfNull();

	@Deprecated
	void clearBooleanArrayField();

	@Deprecated
	void setByteArrayField(byte[] values);

	@JsonIgnore
	@Deprecated
	void setByteArrayFieldFrom(XByteIterator values);

	@JsonIgnore
	@Deprecated
	void addByteArrayField(byte value);

	@JsonIgnore
	@Deprecated
	XByteIterator getByteArrayFieldIterator();

	@Deprecated
	byte[] getByteArrayField();

	@Deprecated
	byte[] getByteArrayFieldEmptyIfNull();

	@Deprecated
	void clearByteArrayField();

	@Deprecated
	void setCharArrayField(char[] values);

	@JsonIgnore
	@Deprecated
	void setCharArrayFieldFrom(XCharIterator values);

	@JsonIgnore
	@Deprecated
	void addCharArrayField(char value);

	@JsonIgnore
	@Deprecated
	XCharIterator getCharArrayFieldIterator();

	@Deprecated
	char[] getCharArrayField();

	@Deprecated
	char[] getCharArrayFieldEmptyIfNull();

	@Deprecated
	void clearCharArrayField();

	@Deprecated
	void setShortArrayField(short[] values);

	@JsonIgnore
	@Deprecated
	void setShortArrayFieldFrom(XShortIterator values);

	@JsonIgnore
	@Deprecated
	void addShortArrayField(short value);

	@JsonIgnore
	@Deprecated
	XShortIterator getShortArrayFieldIterator();

	@Deprecated
	short[] getShortArrayField();

	@Deprecated
	short[] getShortArrayFieldEmptyIfNull();

	@Deprecated
	void clearShortArrayField();

	@Deprecated
	void setIntArrayField(int[] values);

	@JsonIgnore
	@Deprecated
	void setIntArrayFieldFrom(XIntIterator values);

	@JsonIgnore
	@Deprecated
	void addIntArrayField(int value);

	@JsonIgnore
	@Deprecated
	XIntIterator getIntArrayFieldIterator();

	@Deprecated
	int[] getIntArrayField();

	@Deprecated
	int[] getIntArrayFieldEmptyIfNull();

	@Deprecated
	void clearIntArrayField();

	@Deprecated
	void setLongArrayField(long[] values);

	@JsonIgnore
	@Deprecated
	void setLongArrayFieldFrom(XLongIterator values);

	@JsonIgnore
	@Deprecated
	void addLongArrayField(long value);

	@JsonIgnore
	@Deprecated
	XLongIterator getLongArrayFieldIterator();

	@Deprecated
	long[] getLongArrayField();

	@Deprecated
	long[] getLongArrayFieldEmptyIfNull();

	@Deprecated
	void clearLongArrayField();

	@Deprecated
	void setFloatArrayField(float[] values);

	@JsonIgnore
	@Deprecated
	void setFloatArrayFieldFrom(XFloatIterator values);

	@JsonIgnore
	@Deprecated
	void addFloatArrayField(float value);

	@JsonIgnore
	@Deprecated
	XFloatIterator getFloatArrayFieldIterator();

	@Deprecated
	float[] getFloatArrayField();

	@Deprecated
	float[] getFloatArrayFieldEmptyIfNull();

	@Deprecated
	void clearFloatArrayField();

	@Deprecated
	void setDoubleArrayField(double[] values);

	@JsonIgnore
	@Deprecated
	void setDoubleArrayFieldFrom(XDoubleIterator values);

	@JsonIgnore
	@Deprecated
	void addDoubleArrayField(double value);

	@JsonIgnore
	@Deprecated
	XDoubleIterator getDoubleArrayFieldIterator();

	@Deprecated
	double[] getDoubleArrayField();

	@Deprecated
	double[] getDoubleArrayFieldEmptyIfNull();

	@Deprecated
	void clearDoubleArrayField();

	/**
	 * The string field pairs the java.lang.String accessors with XString forms: lend, From, To
	 * with a factory or a caller-supplied target, Unsafe, and OrThrow and default variants of
	 * each.
	 */
	@Deprecated
	void setStringField(String value);

	@Deprecated
	String getStringField();

	@JsonIgnore
	@Deprecated
	void lendStringField(XString value);

	/**
	 * Overload resolution picks by argument type: setStringFieldFrom(42) binds here because an int
	 * widens to long and is not an XString, while a null argument can only bind to the XString
	 * overload below, since a primitive long cannot be null.
	 */
	@JsonIgnore
	@Deprecated
	void setStringFieldFrom(long value);

	/**
	 * T is inferred from the factory argument, so a caller passing a Factory of some XString
	 * subtype gets that subtype back without a cast.
	 */
	@JsonIgnore
	@Deprecated
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	@Deprecated
	void setStringFieldFrom(XString value);

	/**
	 * Returns nothing, so the result has to come back through the caller-owned target passed in.
	 */
	@JsonIgnore
	@Deprecated
	void getStringFieldTo(XString target);

	@JsonIgnore
	@Deprecated
	XString getStringFieldUnsafe();

	@Deprecated
	String getStringFieldOrThrow();

	@JsonIgnore
	@Deprecated
	<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	@Deprecated
	void getStringFieldToOrThrow(XString target);

	@JsonIgnore
	@Deprecated
	XString getStringFieldUnsafeOrThrow();

	@Deprecated
	String getStringField(String defaultValue);

	/**
	 * This overload takes both a factory and a target of the same type T, which keeps the returned
	 * value and the supplied target the same XString subtype.
	 */
	@JsonIgnore
	@Deprecated
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);

	@JsonIgnore
	@Deprecated
	void getStringFieldTo(XString target, XString defaultValue);

	@JsonIgnore
	XString getStringFieldUnsafe(XString defaultValue);

	@Deprecated
	void clearStringField();

	@Deprecated
	boolean hasStringField();

	/**
	 * The From setter accepts a generic XIterator of String while the iterator getter returns the
	 * specialized XStringIterator, so the types of set and get are not interchangeable.
	 */
	@Deprecated
	void setStringArrayField(String[] values);

	@JsonIgnore
	@Deprecated
	void setStringArrayFieldFrom(XIterator<String> values);

	@JsonIgnore
	@Deprecated
	void addStringArrayField(String value);

	@JsonIgnore
	@Deprecated
	XStringIterator getStringArrayFieldIterator();

	@Deprecated
	String[] getStringArrayField();

	@Deprecated
	String[] getStringArrayFieldEmptyIfNull();

	@Deprecated
	void clearStringArrayField();

	/**
	 * Same asymmetry as the string array: XIterator of Date in, XDateIterator out.
	 */
	@Deprecated
	void setDateArrayField(Date[] values);

	@JsonIgnore
	@Deprecated
	void setDateArrayFieldFrom(XIterator<Date> values);

	@JsonIgnore
	@Deprecated
	void addDateArrayField(Date value);

	@JsonIgnore
	@Deprecated
	XDateIterator getDateArrayFieldIterator();

	@Deprecated
	Date[] getDateArrayField();

	@Deprecated
	Date[] getDateArrayFieldEmptyIfNull();

	@Deprecated
	void clearDateArrayField();

	/**
	 * Here both the From setter and the iterator getter use XIterator of Currency, because no
	 * specialized currency iterator is imported.
	 */
	@Deprecated
	void setCurrencyArrayField(Currency[] values);

	@JsonIgnore
	@Deprecated
	void setCurrencyArrayFieldFrom(XIterator<Currency> values);

	@JsonIgnore
	@Deprecated
	void addCurrencyArrayField(Currency value);

	@JsonIgnore
	@Deprecated
	XIterator<Currency> getCurrencyArrayFieldIterator();

	@Deprecated
	Currency[] getCurrencyArrayField();

	@Deprecated
	Currency[] getCurrencyArrayFieldEmptyIfNull();

	@Deprecated
	void clearCurrencyArrayField();

	/**
	 * The Child2 field adds lend and take families to the usual set, get, OrThrow, default, has
	 * and clear members, and a getChildFieldTo form that fills a caller-supplied Child2 instead of
	 * returning one.
	 */
	@Deprecated
	void setChildField(Child2 value);

	@Deprecated
	void lendChildField(Child2 value);

	@Deprecated
	Child2 getChildField();

	@Deprecated
	void getChildFieldTo(Child2 target);

	@Deprecated
	Child2 takeChildField();

	@Deprecated
	Child2 getChildFieldOrThrow();

	@JsonIgnore
	@Deprecated
	void getChildFieldToOrThrow(Child2 target);

	@JsonIgnore
	@Deprecated
	Child2 takeChildFieldOrThrow();

	@Deprecated
	Child2 getChildField(Child2 defaultValue);

	@JsonIgnore
	@Deprecated
	Child2 takeChildField(Child2 defaultValue);

	@Deprecated
	boolean hasChildField();

	@Deprecated
	void clearChildField();

	/**
	 * Child array members include lend forms for a single element, an iterator and a whole array,
	 * next to set, add, take, the iterator getter and clear.
	 */
	@Deprecated
	void setChildArrayField(Child2[] values);

	@JsonIgnore
	@Deprecated
	void setChildArrayFieldFrom(XIterator<Child2> values);

	@JsonIgnore
	@Deprecated
	void lendChildArrayFieldFrom(XIterator<Child2> value);

	@JsonIgnore
	@Deprecated
	void addChildArrayField(Child2 value);

	@JsonIgnore
	@Deprecated
	void lendChildArrayField(Child2 value);

	@JsonIgnore
	@Deprecated
	XIterator<Child2> getChildArrayFieldIterator();

	/**
	 * This overloads lendChildArrayField(Child2); a bare null argument matches both, and since
	 * neither Child2 nor Child2[] is more specific, such a call fails to compile without a cast.
	 */
	@Deprecated
	void lendChildArrayField(Child2[] values);

	@Deprecated
	Child2[] getChildArrayField();

	@Deprecated
	Child2[] getChildArrayFieldEmptyIfNull();

	@Deprecated
	Child2[] takeChildArrayField();

	@Deprecated
	void clearChildArrayField();

    /**
     * The covariant return narrows the inherited copy to the concrete Message class, so callers
     * get Message without casting.
     */
    @Override
    Message copy();

    void copyInto(Message copy);
}
