/*
 * Declares the accessor contract for a type that is both an IRogNode and an IRogLongMapElement.
 * The whole interface is @Deprecated, so references to the type from non-deprecated code draw a
 * compiler warning. Scalars follow the same set, get, OrThrow, default, clear and has pattern as
 * IChild3WithFieldRefs, and arrays follow the same array, EmptyIfNull, iterator and add pattern.
 * It has only one enum kind, an extra long key field, and no member-level deprecation.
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
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Interface for type: ChildEntity
 */
@Deprecated
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChildEntity extends IRogNode, IRogLongMapElement {
	/**
	 * Only the Enumeration field is declared here. The IntEnumeration, CharEnumeration and
	 * StringEnumeration fields of IChild3WithFieldRefs have no counterparts in this interface.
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
	 * Unlike its counterpart on IChild3WithFieldRefs, this byte field carries no deprecation of
	 * its own. Deprecation in this interface sits on the type as a whole.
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
	@JsonIgnore
	public void setDateFieldAsTimestamp(long value);
	@JsonIgnore
	public long getDateFieldAsTimestamp();
	Date getDateFieldOrThrow();
	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow();
	Date getDateField(Date defaultValue);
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
	 * The long key field has only set, get, clear and has. Unlike every other scalar field in this
	 * interface, it has no OrThrow getter and no default-taking overload. getXRogLongKeyField
	 * returns a primitive long, which cannot be null.
	 */
	void setXRogLongKeyField(long value);
	long getXRogLongKeyField();
	void clearXRogLongKeyField();
	boolean hasXRogLongKeyField();
	/**
	 * Enumeration is the only array type in this interface with setEnumArrayFieldList and an
	 * XIndexedList getter. Every other array here is handled through arrays, iterators and add
	 * alone.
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
	 * Each primitive array uses its own primitive iterator type for both loading and iterating,
	 * for example XIntIterator with int[].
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
	/**
	 * The String field has the same three families as on IChild3WithFieldRefs. setStringFieldFrom
	 * is overloaded on long and XString, so a null argument can bind only to the XString overload.
	 */
	void setStringField(String value);
	String getStringField();
	@JsonIgnore
	void lendStringField(XString ref);
	@JsonIgnore
	public void setStringFieldFrom(long sourceRef);

	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	public void setStringFieldFrom(XString ref);

	@JsonIgnore
	void getStringFieldTo(XString ref);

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
	 * The default-taking overloads mirror the plain getters in all four shapes: String, a factory
	 * with a default of the same T, a target XString with a default XString, and a direct XString
	 * return.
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
	 * As in IChild3WithFieldRefs, strings are loaded from XIterator<String> but read back through
	 * XStringIterator, and dates are likewise read back through XDateIterator.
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
	 * Currency arrays use XIterator<Currency> in both directions.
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
