/*
 * Declares the accessor contract for a record with one field of each supported scalar kind (four
 * enum types, eight primitives, Date, Currency and two string fields) and an array field of each.
 * Implementations hold the state, and every group shares one naming pattern. Scalars get set, get,
 * getOrThrow, get-with-default, clear and has. Arrays get set, get, getEmptyIfNull, bulk set from
 * an iterator, add, an iterator view and clear. Secondary views such as iterators, lists,
 * timestamps and XString transfers are marked @JsonIgnore, so Jackson binds JSON only through the
 * plain getX/setX pairs.
 */
package com.prilavia.adm.test.unit.proto;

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
 * Only method signatures are declared here, so any field storage, presence tracking and validation
 * live in implementing classes and in the inherited IRogValidatable contract.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild3 extends IRogValidatable {

	/**
	 * The four enum fields (Enumeration, IntEnumeration, CharEnumeration, StringEnumeration) have
	 * identical method shapes and differ only in type. The overload taking defaultValue lets a
	 * caller name its own fallback instead of branching on hasEnumField first.
	 */
	void setEnumField(
		Enumeration value);

	Enumeration getEnumField();

	Enumeration getEnumFieldOrThrow();

	Enumeration getEnumField(
		Enumeration defaultValue);

	void clearEnumField();

	boolean hasEnumField();

	void setIntEnumField(
		IntEnumeration value);

	IntEnumeration getIntEnumField();

	IntEnumeration getIntEnumFieldOrThrow();

	IntEnumeration getIntEnumField(
		IntEnumeration defaultValue);

	void clearIntEnumField();

	boolean hasIntEnumField();

	void setCharEnumField(
		CharEnumeration value);

	CharEnumeration getCharEnumField();

	CharEnumeration getCharEnumFieldOrThrow();

	CharEnumeration getCharEnumField(
		CharEnumeration defaultValue);

	void clearCharEnumField();

	boolean hasCharEnumField();

	void setStringEnumField(
		StringEnumeration value);

	StringEnumeration getStringEnumField();

	StringEnumeration getStringEnumFieldOrThrow();

	StringEnumeration getStringEnumField(
		StringEnumeration defaultValue);

	void clearStringEnumField();

	boolean hasStringEnumField();

	/**
	 * From here through the double field the getters return primitives, which cannot be null. A
	 * getIntField result of 0 therefore cannot show by itself whether 0 was set or nothing was,
	 * and the separate has method is the only presence query this contract offers for these
	 * fields.
	 */
	void setBooleanField(
		boolean value);

	boolean getBooleanField();

	boolean getBooleanFieldOrThrow();

	boolean getBooleanField(
		boolean defaultValue);

	void clearBooleanField();

	boolean hasBooleanField();

	void setByteField(
		byte value);

	byte getByteField();

	byte getByteFieldOrThrow();

	byte getByteField(
		byte defaultValue);

	void clearByteField();

	boolean hasByteField();

	void setCharField(
		char value);

	char getCharField();

	char getCharFieldOrThrow();

	char getCharField(
		char defaultValue);

	void clearCharField();

	boolean hasCharField();

	void setShortField(
		short value);

	short getShortField();

	short getShortFieldOrThrow();

	short getShortField(
		short defaultValue);

	void clearShortField();

	boolean hasShortField();

	void setIntField(
		int value);

	int getIntField();

	int getIntFieldOrThrow();

	int getIntField(
		int defaultValue);

	void clearIntField();

	boolean hasIntField();

	void setLongField(
		long value);

	long getLongField();

	long getLongFieldOrThrow();

	long getLongField(
		long defaultValue);

	void clearLongField();

	boolean hasLongField();

	void setFloatField(
		float value);

	float getFloatField();

	float getFloatFieldOrThrow();

	float getFloatField(
		float defaultValue);

	void clearFloatField();

	boolean hasFloatField();

	void setDoubleField(
		double value);

	double getDoubleField();

	double getDoubleFieldOrThrow();

	double getDoubleField(
		double defaultValue);

	void clearDoubleField();

	boolean hasDoubleField();

	/**
	 * The date field has two views: a Date object and a long timestamp. Both read paths have
	 * plain, OrThrow and default forms, so callers can stay in either representation.
	 */
	void setDateField(
		Date value);

	Date getDateField();

	@JsonIgnore
	void setDateFieldAsTimestamp(
		long value);

	@JsonIgnore
	long getDateFieldAsTimestamp();

	Date getDateFieldOrThrow();

	@JsonIgnore
	long getDateFieldAsTimestampOrThrow();

	Date getDateField(
		Date defaultValue);

	long getDateFieldAsTimestamp(
		long defaultValue);

	void clearDateField();

	boolean hasDateField();

	void setCurrencyField(
		Currency value);

	Currency getCurrencyField();

	Currency getCurrencyFieldOrThrow();

	Currency getCurrencyField(
		Currency defaultValue);

	void clearCurrencyField();

	boolean hasCurrencyField();

	void setEnumArrayField(
		Enumeration[] values);

	Enumeration[] getEnumArrayField();

	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setEnumArrayFieldFrom(
		XIterator<Enumeration> values);

	@JsonIgnore
	void addEnumArrayField(
		Enumeration value);

	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();

	/**
	 * Only the four enum array fields offer the List/XIndexedList pair; the primitive, string,
	 * date and currency arrays do not. Writing takes a plain java.util.List, while reading returns
	 * the project's XIndexedList type.
	 */
	@JsonIgnore
	void setEnumArrayFieldList(
		List<Enumeration> values);

	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	void clearEnumArrayField();

	void setIntEnumArrayField(
		IntEnumeration[] values);

	IntEnumeration[] getIntEnumArrayField();

	IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setIntEnumArrayFieldFrom(
		XIterator<IntEnumeration> values);

	@JsonIgnore
	void addIntEnumArrayField(
		IntEnumeration value);

	@JsonIgnore
	XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

	@JsonIgnore
	void setIntEnumArrayFieldList(
		List<IntEnumeration> values);

	@JsonIgnore
	XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

	void clearIntEnumArrayField();

	void setCharEnumArrayField(
		CharEnumeration[] values);

	CharEnumeration[] getCharEnumArrayField();

	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setCharEnumArrayFieldFrom(
		XIterator<CharEnumeration> values);

	@JsonIgnore
	void addCharEnumArrayField(
		CharEnumeration value);

	@JsonIgnore
	XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

	@JsonIgnore
	void setCharEnumArrayFieldList(
		List<CharEnumeration> values);

	@JsonIgnore
	XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

	void clearCharEnumArrayField();

	void setStringEnumArrayField(
		StringEnumeration[] values);

	StringEnumeration[] getStringEnumArrayField();

	StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setStringEnumArrayFieldFrom(
		XIterator<StringEnumeration> values);

	@JsonIgnore
	void addStringEnumArrayField(
		StringEnumeration value);

	@JsonIgnore
	XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

	@JsonIgnore
	void setStringEnumArrayFieldList(
		List<StringEnumeration> values);

	@JsonIgnore
	XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

	void clearStringEnumArrayField();

	/**
	 * Primitive arrays use type-specific iterators (XBooleanIterator here, XIntIterator for ints
	 * and so on) for both bulk set and iteration, instead of the boxed XIterator<T> used by the
	 * enum arrays. Their getters are ordered after the iterator methods, which has no effect on
	 * the contract.
	 */
	void setBooleanArrayField(
		boolean[] values);

	@JsonIgnore
	void setBooleanArrayFieldFrom(
		XBooleanIterator values);

	@JsonIgnore
	void addBooleanArrayField(
		boolean value);

	@JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();

	boolean[] getBooleanArrayField();

	boolean[] getBooleanArrayFieldEmptyIfNull();

	void clearBooleanArrayField();

	void setByteArrayField(
		byte[] values);

	@JsonIgnore
	void setByteArrayFieldFrom(
		XByteIterator values);

	@JsonIgnore
	void addByteArrayField(
		byte value);

	@JsonIgnore
	XByteIterator getByteArrayFieldIterator();

	byte[] getByteArrayField();

	byte[] getByteArrayFieldEmptyIfNull();

	void clearByteArrayField();

	void setCharArrayField(
		char[] values);

	@JsonIgnore
	void setCharArrayFieldFrom(
		XCharIterator values);

	@JsonIgnore
	void addCharArrayField(
		char value);

	@JsonIgnore
	XCharIterator getCharArrayFieldIterator();

	char[] getCharArrayField();

	char[] getCharArrayFieldEmptyIfNull();

	void clearCharArrayField();

	void setShortArrayField(
		short[] values);

	@JsonIgnore
	void setShortArrayFieldFrom(
		XShortIterator values);

	@JsonIgnore
	void addShortArrayField(
		short value);

	@JsonIgnore
	XShortIterator getShortArrayFieldIterator();

	short[] getShortArrayField();

	short[] getShortArrayFieldEmptyIfNull();

	void clearShortArrayField();

	void setIntArrayField(
		int[] values);

	@JsonIgnore
	void setIntArrayFieldFrom(
		XIntIterator values);

	@JsonIgnore
	void addIntArrayField(
		int value);

	@JsonIgnore
	XIntIterator getIntArrayFieldIterator();

	int[] getIntArrayField();

	int[] getIntArrayFieldEmptyIfNull();

	void clearIntArrayField();

	void setLongArrayField(
		long[] values);

	@JsonIgnore
	void setLongArrayFieldFrom(
		XLongIterator values);

	@JsonIgnore
	void addLongArrayField(
		long value);

	@JsonIgnore
	XLongIterator getLongArrayFieldIterator();

	long[] getLongArrayField();

	long[] getLongArrayFieldEmptyIfNull();

	void clearLongArrayField();

	void setFloatArrayField(
		float[] values);

	@JsonIgnore
	void setFloatArrayFieldFrom(
		XFloatIterator values);

	@JsonIgnore
	void addFloatArrayField(
		float value);

	@JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();

	float[] getFloatArrayField();

	float[] getFloatArrayFieldEmptyIfNull();

	void clearFloatArrayField();

	void setDoubleArrayField(
		double[] values);

	@JsonIgnore
	void setDoubleArrayFieldFrom(
		XDoubleIterator values);

	@JsonIgnore
	void addDoubleArrayField(
		double value);

	@JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();

	double[] getDoubleArrayField();

	double[] getDoubleArrayFieldEmptyIfNull();

	void clearDoubleArrayField();

	/**
	 * The plain string field pairs String accessors with XString ones. getStringFieldTo comes in
	 * two shapes: one takes an XString.Factory<T> and returns a T, binding the result type to the
	 * factory. The other writes into a caller-supplied XString target and returns nothing.
	 */
	void setStringField(
		String value);

	String getStringField();

	@JsonIgnore
	void lendStringField(
		XString value);

	/**
	 * The two setStringFieldFrom overloads are picked by argument type: a long argument selects
	 * this one, while an XString selects the other. A literal null can only match the XString
	 * overload, because null cannot convert to long.
	 */
	@JsonIgnore
	void setStringFieldFrom(
		long pointer);

	@JsonIgnore
	<T extends XString> T getStringFieldTo(
		XString.Factory<T> factory);

	@JsonIgnore
	void setStringFieldFrom(
		XString value);

	@JsonIgnore
	void getStringFieldTo(
		XString target);

	@JsonIgnore
	XString getStringFieldUnsafe();

	/**
	 * Each read form (String, factory, target, XString) has both an OrThrow variant and a default
	 * variant. Changing one read path in an implementation means keeping the other forms of the
	 * same kind consistent with it.
	 */
	String getStringFieldOrThrow();

	@JsonIgnore
	<T extends XString> T getStringFieldToOrThrow(
		XString.Factory<T> factory);

	@JsonIgnore
	void getStringFieldToOrThrow(
		XString target);

	@JsonIgnore
	XString getStringFieldUnsafeOrThrow();

	String getStringField(
		String defaultValue);

	/**
	 * Here defaultValue has the same type T as the factory's product, so the fallback and the
	 * normal result share one static type. The target overload below instead takes the default as
	 * a plain XString.
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(
		XString.Factory<T> factory,
		T defaultValue);

	@JsonIgnore
	void getStringFieldTo(
		XString target,
		XString defaultValue);

	@JsonIgnore
	XString getStringFieldUnsafe(
		XString defaultValue);

	void clearStringField();

	boolean hasStringField();

	/**
	 * The string array is written from an XIterator<String> but iterated through an
	 * XStringIterator. The read and write iterator types differ, so code moving values between two
	 * records should not assume one can be passed straight to the other.
	 */
	void setStringArrayField(
		String[] values);

	@JsonIgnore
	void setStringArrayFieldFrom(
		XIterator<String> values);

	@JsonIgnore
	void addStringArrayField(
		String value);

	@JsonIgnore
	XStringIterator getStringArrayFieldIterator();

	String[] getStringArrayField();

	String[] getStringArrayFieldEmptyIfNull();

	void clearStringArrayField();

	/**
	 * The pooled string field repeats the string field's signatures one for one, including the
	 * pointer setter, lend, Unsafe and XString transfer forms. In this contract the two differ
	 * only by name.
	 */
	void setPooledStringField(
		String value);

	String getPooledStringField();

	@JsonIgnore
	void lendPooledStringField(
		XString value);

	@JsonIgnore
	void setPooledStringFieldFrom(
		long pointer);

	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(
		XString.Factory<T> factory);

	@JsonIgnore
	void setPooledStringFieldFrom(
		XString value);

	@JsonIgnore
	void getPooledStringFieldTo(
		XString target);

	@JsonIgnore
	XString getPooledStringFieldUnsafe();

	String getPooledStringFieldOrThrow();

	@JsonIgnore
	<T extends XString> T getPooledStringFieldToOrThrow(
		XString.Factory<T> factory);

	@JsonIgnore
	void getPooledStringFieldToOrThrow(
		XString target);

	@JsonIgnore
	XString getPooledStringFieldUnsafeOrThrow();

	String getPooledStringField(
		String defaultValue);

	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(
		XString.Factory<T> factory,
		T defaultValue);

	@JsonIgnore
	void getPooledStringFieldTo(
		XString target,
		XString defaultValue);

	@JsonIgnore
	XString getPooledStringFieldUnsafe(
		XString defaultValue);

	void clearPooledStringField();

	boolean hasPooledStringField();

	void setDateArrayField(
		Date[] values);

	/**
	 * Date arrays show the same asymmetry as string arrays: the bulk setter takes a generic
	 * XIterator<Date>, while iteration returns the specialised XDateIterator.
	 */
	@JsonIgnore
	void setDateArrayFieldFrom(
		XIterator<Date> values);

	@JsonIgnore
	void addDateArrayField(
		Date value);

	@JsonIgnore
	XDateIterator getDateArrayFieldIterator();

	Date[] getDateArrayField();

	Date[] getDateArrayFieldEmptyIfNull();

	void clearDateArrayField();

	void setCurrencyArrayField(
		Currency[] values);

	/**
	 * Currency arrays have no specialised iterator type, so XIterator<Currency> is used for both
	 * the bulk setter and the iterator view.
	 */
	@JsonIgnore
	void setCurrencyArrayFieldFrom(
		XIterator<Currency> values);

	@JsonIgnore
	void addCurrencyArrayField(
		Currency value);

	@JsonIgnore
	XIterator<Currency> getCurrencyArrayFieldIterator();

	Currency[] getCurrencyArrayField();

	Currency[] getCurrencyArrayFieldEmptyIfNull();

	void clearCurrencyArrayField();
}
