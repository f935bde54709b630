/*
 * Declares the accessor contract for a record type that is validatable through IRogValidatable and
 * whose fields cover four enum kinds, each Java primitive, Date, Currency, String, and arrays of
 * all of these. Each single-valued field has the same group of members: a setter, a plain getter,
 * an OrThrow getter, a getter that takes a default of the field's own type, and no-argument clear
 * and has methods. Each array field has array set and get methods, an EmptyIfNull getter, an
 * iterator-fed setter, a one-element add and an iterator getter. The enum arrays also have list
 * forms.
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
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Interface for type: Child3WithFieldRefs
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild3WithFieldRefs extends IRogValidatable {
	/**
	 * getEnumField(Enumeration) is an overload chosen by arity and takes a value of the field's
	 * own type. The plain getter's reference return type allows null, unlike the primitive getters
	 * further down.
	 */
	void setEnumField(Enumeration value);
	Enumeration getEnumField();
	Enumeration getEnumFieldOrThrow();
	Enumeration getEnumField(Enumeration defaultValue);
	void clearEnumField();
	boolean hasEnumField();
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
	 * The getters return primitive boolean and so can never return null. hasBooleanField and
	 * clearBooleanField are the only members here that query or reset the field without passing a
	 * boolean value.
	 */
	void setBooleanField(boolean value);
	boolean getBooleanField();
	boolean getBooleanFieldOrThrow();
	boolean getBooleanField(boolean defaultValue);
	void clearBooleanField();
	boolean hasBooleanField();
	/**
	 * The byte field is deprecated member by member, like the CharEnumeration field above. The
	 * byte array field further down is not, so callers of setByteArrayField and its siblings get
	 * no warning.
	 */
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
	/**
	 * The int, long, float and double groups repeat the primitive pattern. A short 7 passed to
	 * setIntField widens implicitly under Java rules, while a long passed to setIntField needs an
	 * explicit (int) cast.
	 */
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
	/**
	 * The Date accessors are mirrored by the AsTimestamp members, which use a long in place of
	 * Date in plain, OrThrow and default-taking forms. The Date getters can return null, but the
	 * long ones cannot. A single clearDateField and hasDateField pair is declared for both forms.
	 */
	void setDateField(Date value);
	Date getDateField();
	@JsonIgnore
	public void setDateFieldAsTimestamp(long value);
	@JsonIgnore
	public long getDateFieldAsTimestamp();
	Date getDateFieldOrThrow();
	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();
	Date getDateField(Date defaultValue);
	/**
	 * Because it takes a parameter, Jackson's bean rules do not read it as a getter.
	 */
	long getDateFieldAsTimestamp(long defaultValue);
	void clearDateField();
	boolean hasDateField();
	/**
	 * java.util.Currency has no public constructor, so values passed here come from
	 * Currency.getInstance or similar JDK factories.
	 */
	void setCurrencyField(Currency value);
	Currency getCurrencyField();
	Currency getCurrencyFieldOrThrow();
	Currency getCurrencyField(Currency defaultValue);
	void clearCurrencyField();
	boolean hasCurrencyField();
	/**
	 * Besides the array setter and getter, values can be loaded from an XIterator or appended one
	 * at a time with addEnumArrayField. They can be read back through an XIterator or an
	 * XIndexedList. setEnumArrayFieldList accepts any java.util.List implementation.
	 */
	void setEnumArrayField(Enumeration[] values);
	Enumeration[] getEnumArrayField();
	Enumeration[] getEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

	@JsonIgnore
	public void addEnumArrayField(Enumeration value);

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();
	@JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> list);
	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();
	void clearEnumArrayField();
	/**
	 * The IntEnumeration, CharEnumeration and StringEnumeration arrays repeat this group member
	 * for member. That includes the List and XIndexedList forms, which the primitive, String, Date
	 * and Currency arrays lack.
	 */
	void setIntEnumArrayField(IntEnumeration[] values);
	IntEnumeration[] getIntEnumArrayField();
	IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);

	@JsonIgnore
	public void addIntEnumArrayField(IntEnumeration value);

	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@JsonIgnore
	public void setIntEnumArrayFieldList(List<IntEnumeration> list);
	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	void clearIntEnumArrayField();
	/**
	 * This array is deprecated the same way as the single CharEnumeration field, across all nine
	 * members of its group. Setting, reading, iterating or clearing it from non-deprecated code
	 * therefore draws a warning.
	 */
	@Deprecated
	void setCharEnumArrayField(CharEnumeration[] values);
	@Deprecated
	CharEnumeration[] getCharEnumArrayField();
	@Deprecated
	CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@Deprecated
	@JsonIgnore
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);

	@Deprecated
	@JsonIgnore
	public void addCharEnumArrayField(CharEnumeration value);

	@Deprecated
	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@Deprecated
	@JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> list);
	@Deprecated
	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	@Deprecated
	void clearCharEnumArrayField();
	void setStringEnumArrayField(StringEnumeration[] values);
	StringEnumeration[] getStringEnumArrayField();
	StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@JsonIgnore
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);

	@JsonIgnore
	public void addStringEnumArrayField(StringEnumeration value);

	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@JsonIgnore
	public void setStringEnumArrayFieldList(List<StringEnumeration> list);
	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	void clearStringEnumArrayField();
	/**
	 * Primitive arrays use matching primitive iterator types, such as XBooleanIterator, in both
	 * directions instead of a boxed XIterator, and they have no List form. Here the iterator forms
	 * are declared before the array getters.
	 */
	void setBooleanArrayField(boolean[] values);
	@JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator iterator);

	@JsonIgnore
	public void addBooleanArrayField(boolean value);

	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();
	boolean[] getBooleanArrayField();
	boolean[] getBooleanArrayFieldEmptyIfNull();
	void clearBooleanArrayField();
	/**
	 * This byte array field is not deprecated, even though the single byte field is.
	 */
	void setByteArrayField(byte[] values);
	@JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator iterator);

	@JsonIgnore
	public void addByteArrayField(byte value);

	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator();
	byte[] getByteArrayField();
	byte[] getByteArrayFieldEmptyIfNull();
	void clearByteArrayField();
	void setCharArrayField(char[] values);
	@JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator iterator);

	@JsonIgnore
	public void addCharArrayField(char value);

	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator();
	char[] getCharArrayField();
	char[] getCharArrayFieldEmptyIfNull();
	void clearCharArrayField();
	void setShortArrayField(short[] values);
	@JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator iterator);

	@JsonIgnore
	public void addShortArrayField(short value);

	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator();
	short[] getShortArrayField();
	short[] getShortArrayFieldEmptyIfNull();
	void clearShortArrayField();
	void setIntArrayField(int[] values);
	@JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator iterator);

	@JsonIgnore
	public void addIntArrayField(int value);

	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator();
	int[] getIntArrayField();
	int[] getIntArrayFieldEmptyIfNull();
	void clearIntArrayField();
	void setLongArrayField(long[] values);
	@JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator iterator);

	@JsonIgnore
	public void addLongArrayField(long value);

	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator();
	long[] getLongArrayField();
	long[] getLongArrayFieldEmptyIfNull();
	void clearLongArrayField();
	void setFloatArrayField(float[] values);
	@JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator iterator);

	@JsonIgnore
	public void addFloatArrayField(float value);

	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();
	float[] getFloatArrayField();
	float[] getFloatArrayFieldEmptyIfNull();
	void clearFloatArrayField();
	void setDoubleArrayField(double[] values);
	@JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator iterator);

	@JsonIgnore
	public void addDoubleArrayField(double value);

	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();
	double[] getDoubleArrayField();
	double[] getDoubleArrayFieldEmptyIfNull();
	void clearDoubleArrayField();
	void setStringField(String value);
	String getStringField();
	@JsonIgnore
	void lendStringField(XString ref);
	/**
	 * setStringFieldFrom is overloaded on long and XString. An int or long argument selects this
	 * overload by widening, while a null literal can only bind to the XString overload because a
	 * primitive long cannot hold null.
	 */
	@JsonIgnore
	public void setStringFieldFrom(long sourceRef);

	/**
	 * This method is generic over the XString subtype: the caller passes a Factory<T> and gets
	 * back a T with no cast. The two-argument overload further down requires its default to be
	 * that same T.
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setStringFieldFrom(XString ref);

	/**
	 * This overload takes an existing XString instead of a factory and returns void. Any result
	 * therefore has to reach the caller through that argument.
	 */
	@JsonIgnore
	void getStringFieldTo(XString ref);

	/**
	 * The OrThrow and default-taking getters below repeat the same three shapes as the plain
	 * getters: factory, target argument and direct XString return.
	 */
	@JsonIgnore
	XString getStringFieldUnsafe();

	String getStringFieldOrThrow();
	@JsonIgnore
	<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	void getStringFieldToOrThrow(XString ref);

	@JsonIgnore
	XString getStringFieldUnsafeOrThrow();

	/**
	 * The default-taking overloads pair each shape with a default of matching type: String with
	 * String, Factory<T> with T, and a target XString with an XString.
	 */
	String getStringField(String defaultValue);
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

	@JsonIgnore
	void getStringFieldTo(XString ref, XString defaultValue);

	@JsonIgnore
	XString getStringFieldUnsafe(XString defaultValue);

	void clearStringField();
	boolean hasStringField();
	/**
	 * Values are loaded from a generic XIterator<String> but read back through XStringIterator, so
	 * the writing and reading iterator types differ. The Date array below does the same with
	 * XDateIterator.
	 */
	void setStringArrayField(String[] values);
	@JsonIgnore
	public void setStringArrayFieldFrom(XIterator<String> iterator);

	@JsonIgnore
	public void addStringArrayField(String value);

	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator();
	String[] getStringArrayField();
	String[] getStringArrayFieldEmptyIfNull();
	void clearStringArrayField();
	void setDateArrayField(Date[] values);
	@JsonIgnore
	public void setDateArrayFieldFrom(XIterator<Date> iterator);

	@JsonIgnore
	public void addDateArrayField(Date value);

	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator();
	Date[] getDateArrayField();
	Date[] getDateArrayFieldEmptyIfNull();
	void clearDateArrayField();
	/**
	 * Unlike the String and Date arrays, this array uses XIterator<Currency> in both directions.
	 * No Currency-specific iterator type appears among the imports.
	 */
	void setCurrencyArrayField(Currency[] values);
	@JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

	@JsonIgnore
	public void addCurrencyArrayField(Currency value);

	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator();
	Currency[] getCurrencyArrayField();
	Currency[] getCurrencyArrayFieldEmptyIfNull();
	void clearCurrencyArrayField();
}
