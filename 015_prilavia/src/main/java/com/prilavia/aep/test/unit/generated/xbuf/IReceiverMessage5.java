/*
 * Declares the accessor contract for a message type carrying fields of many kinds: two enum types,
 * each primitive, Date, char, Currency, two string fields, and arrays of most of these. Each
 * scalar field has set, get, clear and has methods. Each array field has set, get, an EmptyIfNull
 * getter, a bulk set from an iterator, single-element add, an iterator view and clear, but no has
 * method. Accessors marked JsonIgnore are left out of Jackson's property mapping, so JSON binding
 * goes through the plain getter and setter of each field. Copying is offered both as a new
 * instance and into an instance the caller passes in.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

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

/**
 * Mixes in node, message and copyable-node behaviour; the copyable type parameter is this
 * interface, while copy and copyInto at the end narrow it to the concrete ReceiverMessage5.
 */
@AdmGenerated(
	compatLevel="4.1.0", 
	admVersion="Unknown Version", 
	date="3/6/24 10:40 PM", 
	buildInfo="${build.version.string}"
)
public interface IReceiverMessage5 extends IRogNode, IRogMessage, IRogCopyableNode<IReceiverMessage5>, IAllEmbeddedAdmFieldTypes {
	
	/**
	 * The set, get, clear and has group repeats for every scalar field below; has returns a
	 * boolean apart from get, so presence is queried separately from the value.
	 */
	void setEnumField(Enumeration value); 
	Enumeration getEnumField();
	
	void clearEnumField();
	boolean hasEnumField();

	/**
	 * Uses the distinct type EnumerationWithZero, so values of this field and the one above cannot
	 * be swapped without a compile error.
	 */
	void setEnumWithZeroField(EnumerationWithZero value); 
	EnumerationWithZero getEnumWithZeroField();
	
	void clearEnumWithZeroField();
	boolean hasEnumWithZeroField();

	/**
	 * Primitive getters cannot return null, so for this and the following primitive fields has is
	 * the only way this interface offers to ask about presence.
	 */
	void setBooleanField(boolean value); 
	boolean getBooleanField();
	
	void clearBooleanField();
	boolean hasBooleanField();

	void setByteField(byte value); 
	byte getByteField();
	
	void clearByteField();
	boolean hasByteField();

	void setShortField(short value); 
	short getShortField();
	
	void clearShortField();
	boolean hasShortField();

	void setIntField(int value); 
	int getIntField();
	
	void clearIntField();
	boolean hasIntField();

	void setLongField(long value); 
	long getLongField();
	
	void clearLongField();
	boolean hasLongField();

	void setFloatField(float value); 
	float getFloatField();
	
	void clearFloatField();
	boolean hasFloatField();

	void setDoubleField(double value); 
	double getDoubleField();
	
	void clearDoubleField();
	boolean hasDoubleField();

	/**
	 * Date is a reference type, unlike the primitives above, and the timestamp pair below
	 * exchanges the same field as a long.
	 */
	void setDateField(Date value); 
	Date getDateField();
	
	/**
	 * JsonIgnore on the long-valued pair keeps it out of Jackson mapping, so JSON carries the date
	 * only through the Date getter and setter.
	 */
	@JsonIgnore
	void setDateFieldAsTimestamp(long timestamp);
	@JsonIgnore
	long getDateFieldAsTimestamp();
	
	void clearDateField();
	boolean hasDateField();

	void setCharField(char value); 
	char getCharField();
	
	void clearCharField();
	boolean hasCharField();

	void setCurrencyField(Currency value); 
	Currency getCurrencyField();
	
	void clearCurrencyField();
	boolean hasCurrencyField();

	/**
	 * Enum arrays expose the widest set of accessors, with a java.util.List setter and an
	 * XIndexedList getter on top of the array and iterator forms; with no has method, presence is
	 * read through the getters.
	 */
	void setEnumArrayField(Enumeration[] values); 
	Enumeration[] getEnumArrayField();
	Enumeration[] getEnumArrayFieldEmptyIfNull();

	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

	@JsonIgnore
	void addEnumArrayField(Enumeration value);

	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();
	
	/**
	 * Takes a java.util.List but the matching getter returns XIndexedList, so the setter and
	 * getter differ in type.
	 */
	@JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> list);

	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	void clearEnumArrayField();

	/**
	 * Same accessor set as the enum array above, typed to EnumerationWithZero.
	 */
	void setEnumWithZeroArrayField(EnumerationWithZero[] values); 
	EnumerationWithZero[] getEnumWithZeroArrayField();
	EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

	@JsonIgnore
	void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> iterator);

	@JsonIgnore
	void addEnumWithZeroArrayField(EnumerationWithZero value);

	@JsonIgnore
	XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();
	
	@JsonIgnore
	void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> list);

	@JsonIgnore
	XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

	void clearEnumWithZeroArrayField();

	/**
	 * Primitive arrays drop the List accessors and use a type-specific iterator, XBooleanIterator
	 * here, instead of XIterator over a boxed type; the same layout repeats for byte through
	 * double.
	 */
	void setBooleanArrayField(boolean[] values); 

	@JsonIgnore
	void setBooleanArrayFieldFrom(XBooleanIterator iterator);

	@JsonIgnore
	void addBooleanArrayField(boolean value);

	@JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();

	boolean[] getBooleanArrayField();
	boolean[] getBooleanArrayFieldEmptyIfNull();

	void clearBooleanArrayField();

	void setByteArrayField(byte[] values); 

	@JsonIgnore
	void setByteArrayFieldFrom(XByteIterator iterator);

	@JsonIgnore
	void addByteArrayField(byte value);

	@JsonIgnore
	XByteIterator getByteArrayFieldIterator();

	byte[] getByteArrayField();
	byte[] getByteArrayFieldEmptyIfNull();

	void clearByteArrayField();

	void setShortArrayField(short[] values); 

	@JsonIgnore
	void setShortArrayFieldFrom(XShortIterator iterator);

	@JsonIgnore
	void addShortArrayField(short value);

	@JsonIgnore
	XShortIterator getShortArrayFieldIterator();

	short[] getShortArrayField();
	short[] getShortArrayFieldEmptyIfNull();

	void clearShortArrayField();

	void setIntArrayField(int[] values); 

	@JsonIgnore
	void setIntArrayFieldFrom(XIntIterator iterator);

	@JsonIgnore
	void addIntArrayField(int value);

	@JsonIgnore
	XIntIterator getIntArrayFieldIterator();

	int[] getIntArrayField();
	int[] getIntArrayFieldEmptyIfNull();

	void clearIntArrayField();

	void setLongArrayField(long[] values); 

	@JsonIgnore
	void setLongArrayFieldFrom(XLongIterator iterator);

	@JsonIgnore
	void addLongArrayField(long value);

	@JsonIgnore
	XLongIterator getLongArrayFieldIterator();

	long[] getLongArrayField();
	long[] getLongArrayFieldEmptyIfNull();

	void clearLongArrayField();

	void setFloatArrayField(float[] values); 

	@JsonIgnore
	void setFloatArrayFieldFrom(XFloatIterator iterator);

	@JsonIgnore
	void addFloatArrayField(float value);

	@JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();

	float[] getFloatArrayField();
	float[] getFloatArrayFieldEmptyIfNull();

	void clearFloatArrayField();

	void setDoubleArrayField(double[] values); 

	@JsonIgnore
	void setDoubleArrayFieldFrom(XDoubleIterator iterator);

	@JsonIgnore
	void addDoubleArrayField(double value);

	@JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();

	double[] getDoubleArrayField();
	double[] getDoubleArrayFieldEmptyIfNull();

	void clearDoubleArrayField();

	/**
	 * Besides the String pair, the field can be exchanged as an XString. Lend passes one in, and
	 * the From overloads take an XString or a long address. The To overloads either build a result
	 * through a caller's XString.Factory or write into a given target, and getStringFieldUnsafe
	 * returns an XString directly.
	 */
	void setStringField(String value); 
	String getStringField();
	
	@JsonIgnore
	void lendStringField(XString value);
	@JsonIgnore
	void setStringFieldFrom(long address);
	/**
	 * The type parameter lets the caller choose the XString subtype returned, as fixed by the
	 * factory passed in.
	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore
	void setStringFieldFrom(XString value);
	@JsonIgnore
	void getStringFieldTo(XString target);
	@JsonIgnore
	XString getStringFieldUnsafe();
	void clearStringField();
	boolean hasStringField();

	/**
	 * Has the same accessor set as the string field above, under its own names.
	 */
	void setPooledStringField(String value); 
	String getPooledStringField();
	
	@JsonIgnore
	void lendPooledStringField(XString value);
	@JsonIgnore
	void setPooledStringFieldFrom(long address);
	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore
	void setPooledStringFieldFrom(XString value);
	@JsonIgnore
	void getPooledStringFieldTo(XString target);
	@JsonIgnore
	XString getPooledStringFieldUnsafe();
	void clearPooledStringField();
	boolean hasPooledStringField();

	/**
	 * Bulk set accepts a generic XIterator of String, but the iterator getter returns
	 * XStringIterator, so input and output iterator types differ.
	 */
	void setStringArrayField(String[] values); 

	@JsonIgnore
	void setStringArrayFieldFrom(XIterator<String> iterator);

	@JsonIgnore
	void addStringArrayField(String value);

	@JsonIgnore
	XStringIterator getStringArrayFieldIterator();

	String[] getStringArrayField();
	String[] getStringArrayFieldEmptyIfNull();

	void clearStringArrayField();

	/**
	 * As with strings, Date arrays take a generic XIterator in and hand back the specific
	 * XDateIterator.
	 */
	void setDateArrayField(Date[] values); 

	@JsonIgnore
	void setDateArrayFieldFrom(XIterator<Date> iterator);

	@JsonIgnore
	void addDateArrayField(Date value);

	@JsonIgnore
	XDateIterator getDateArrayFieldIterator();

	Date[] getDateArrayField();
	Date[] getDateArrayFieldEmptyIfNull();

	void clearDateArrayField();

	void setCharArrayField(char[] values); 

	@JsonIgnore
	void setCharArrayFieldFrom(XCharIterator iterator);

	@JsonIgnore
	void addCharArrayField(char value);

	@JsonIgnore
	XCharIterator getCharArrayFieldIterator();

	char[] getCharArrayField();
	char[] getCharArrayFieldEmptyIfNull();

	void clearCharArrayField();

	/**
	 * Currency arrays use the generic XIterator in both directions, since no Currency-specific
	 * iterator is imported.
	 */
	void setCurrencyArrayField(Currency[] values); 

	@JsonIgnore
	void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

	@JsonIgnore
	void addCurrencyArrayField(Currency value);

	@JsonIgnore
	XIterator<Currency> getCurrencyArrayFieldIterator();

	Currency[] getCurrencyArrayField();
	Currency[] getCurrencyArrayFieldEmptyIfNull();

	void clearCurrencyArrayField();
	
	/**
	 * copy returns the concrete class rather than the interface; copyInto returns nothing and
	 * takes the destination, so it writes into an instance the caller already holds.
	 */
	ReceiverMessage5 copy();
	void copyInto(ReceiverMessage5 copy);
}
