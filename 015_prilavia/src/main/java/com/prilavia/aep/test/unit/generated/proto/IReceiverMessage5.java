package com.prilavia.aep.test.unit.generated.proto;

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

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
public interface IReceiverMessage5 extends IRogNode, IRogMessage, IRogCopyableNode<IReceiverMessage5>, IAllEmbeddedAdmFieldTypes {
	/**
	 * Sets enumField to the supplied value	 */
	void setEnumField(Enumeration value);

	/**
	 * Gets enumField's value	 */
	Enumeration getEnumField();

	/**
	 * Clears enumField	 */
	void clearEnumField();

	/**
	 * Checks if enumField is set	 */
	boolean hasEnumField();

	/**
	 * Sets enumWithZeroField to the supplied value	 */
	void setEnumWithZeroField(EnumerationWithZero value);

	/**
	 * Gets enumWithZeroField's value	 */
	EnumerationWithZero getEnumWithZeroField();

	/**
	 * Clears enumWithZeroField	 */
	void clearEnumWithZeroField();

	/**
	 * Checks if enumWithZeroField is set	 */
	boolean hasEnumWithZeroField();

	/**
	 * Sets booleanField to the supplied value	 */
	void setBooleanField(boolean value);

	/**
	 * Gets booleanField's value	 */
	boolean getBooleanField();

	/**
	 * Clears booleanField	 */
	void clearBooleanField();

	/**
	 * Checks if booleanField is set	 */
	boolean hasBooleanField();

	/**
	 * Sets byteField to the supplied value	 */
	void setByteField(byte value);

	/**
	 * Gets byteField's value	 */
	byte getByteField();

	/**
	 * Clears byteField	 */
	void clearByteField();

	/**
	 * Checks if byteField is set	 */
	boolean hasByteField();

	/**
	 * Sets shortField to the supplied value	 */
	void setShortField(short value);

	/**
	 * Gets shortField's value	 */
	short getShortField();

	/**
	 * Clears shortField	 */
	void clearShortField();

	/**
	 * Checks if shortField is set	 */
	boolean hasShortField();

	/**
	 * Sets intField to the supplied value	 */
	void setIntField(int value);

	/**
	 * Gets intField's value	 */
	int getIntField();

	/**
	 * Clears intField	 */
	void clearIntField();

	/**
	 * Checks if intField is set	 */
	boolean hasIntField();

	/**
	 * Sets longField to the supplied value	 */
	void setLongField(long value);

	/**
	 * Gets longField's value	 */
	long getLongField();

	/**
	 * Clears longField	 */
	void clearLongField();

	/**
	 * Checks if longField is set	 */
	boolean hasLongField();

	/**
	 * Sets floatField to the supplied value	 */
	void setFloatField(float value);

	/**
	 * Gets floatField's value	 */
	float getFloatField();

	/**
	 * Clears floatField	 */
	void clearFloatField();

	/**
	 * Checks if floatField is set	 */
	boolean hasFloatField();

	/**
	 * Sets doubleField to the supplied value	 */
	void setDoubleField(double value);

	/**
	 * Gets doubleField's value	 */
	double getDoubleField();

	/**
	 * Clears doubleField	 */
	void clearDoubleField();

	/**
	 * Checks if doubleField is set	 */
	boolean hasDoubleField();

	/**
	 * Sets dateField to the supplied value	 */
	void setDateField(Date value);

	/**
	 * Gets dateField's value	 */
	Date getDateField();

	/**
	 * Sets dateField to the supplied value	 */
	@JsonIgnore
	void setDateFieldAsTimestamp(long timestamp);

	/**
	 * Gets dateField's value	 */
	@JsonIgnore
	long getDateFieldAsTimestamp();

	/**
	 * Clears dateField	 */
	void clearDateField();

	/**
	 * Checks if dateField is set	 */
	boolean hasDateField();

	/**
	 * Sets charField to the supplied value	 */
	void setCharField(char value);

	/**
	 * Gets charField's value	 */
	char getCharField();

	/**
	 * Clears charField	 */
	void clearCharField();

	/**
	 * Checks if charField is set	 */
	boolean hasCharField();

	/**
	 * Sets currencyField to the supplied value	 */
	void setCurrencyField(Currency value);

	/**
	 * Gets currencyField's value	 */
	Currency getCurrencyField();

	/**
	 * Clears currencyField	 */
	void clearCurrencyField();

	/**
	 * Checks if currencyField is set	 */
	boolean hasCurrencyField();

	/**
	 * Sets enumArrayField to be the contents of the given array of values	 */
	void setEnumArrayField(Enumeration[] values);

	/**
	 * Gets enumArrayField	 */
	Enumeration[] getEnumArrayField();

	/**
	 * Gets enumArrayField's array, guaranteeing this call will return non-null	 */
	Enumeration[] getEnumArrayFieldEmptyIfNull();

	/**
	 * Resets enumArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

	/**
	 * Adds the given value on enumArrayField's backing array	 */
	@JsonIgnore
	void addEnumArrayField(Enumeration value);

	/**
	 * Returns an iterator for enumArrayField	 */
	@JsonIgnore
	XIterator<Enumeration> getEnumArrayFieldIterator();

	/**
	 * Replaces enumArrayField's backing array with the contents of the given extendable list	 */
	@JsonIgnore
	void setEnumArrayFieldList(List<Enumeration> values);

	/**
	 * Returns enumArrayField's backing list	 */
	@JsonIgnore
	XIndexedList<Enumeration> getEnumArrayFieldList();

	/**
	 * Removes enumArrayField	 */
	void clearEnumArrayField();

	/**
	 * Sets enumWithZeroArrayField to be the contents of the given array of values	 */
	void setEnumWithZeroArrayField(EnumerationWithZero[] values);

	/**
	 * Gets enumWithZeroArrayField	 */
	EnumerationWithZero[] getEnumWithZeroArrayField();

	/**
	 * Gets enumWithZeroArrayField's array, guaranteeing this call will return non-null	 */
	EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

	/**
	 * Resets enumWithZeroArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> iterator);

	/**
	 * Adds the given value on enumWithZeroArrayField's backing array	 */
	@JsonIgnore
	void addEnumWithZeroArrayField(EnumerationWithZero value);

	/**
	 * Returns an iterator for enumWithZeroArrayField	 */
	@JsonIgnore
	XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

	/**
	 * Replaces enumWithZeroArrayField's backing array with the contents of the given extendable list	 */
	@JsonIgnore
	void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> values);

	/**
	 * Returns enumWithZeroArrayField's backing list	 */
	@JsonIgnore
	XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

	/**
	 * Removes enumWithZeroArrayField	 */
	void clearEnumWithZeroArrayField();

	/**
	 * Replace's booleanArrayField's array with the contents of the supplied array	 */
	void setBooleanArrayField(boolean[] array);

	/**
	 * Resets booleanArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setBooleanArrayFieldFrom(XBooleanIterator iterator);

	/**
	 * Adds the given value to booleanArrayField's backing array	 */
	@JsonIgnore
	void addBooleanArrayField(boolean value);

	/**
	 * Returns an iterator for booleanArrayField	 */
	@JsonIgnore
	XBooleanIterator getBooleanArrayFieldIterator();

	/**
	 * Gets booleanArrayField's array	 */
	boolean[] getBooleanArrayField();

	/**
	 * Gets booleanArrayField's array, guaranteeing this call will return non-null	 */
	boolean[] getBooleanArrayFieldEmptyIfNull();

	/**
	 * Removes booleanArrayField	 */
	void clearBooleanArrayField();

	/**
	 * Replace's byteArrayField's array with the contents of the supplied array	 */
	void setByteArrayField(byte[] array);

	/**
	 * Resets byteArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setByteArrayFieldFrom(XByteIterator iterator);

	/**
	 * Adds the given value to byteArrayField's backing array	 */
	@JsonIgnore
	void addByteArrayField(byte value);

	/**
	 * Returns an iterator for byteArrayField	 */
	@JsonIgnore
	XByteIterator getByteArrayFieldIterator();

	/**
	 * Gets byteArrayField's array	 */
	byte[] getByteArrayField();

	/**
	 * Gets byteArrayField's array, guaranteeing this call will return non-null	 */
	byte[] getByteArrayFieldEmptyIfNull();

	/**
	 * Removes byteArrayField	 */
	void clearByteArrayField();

	/**
	 * Replace's shortArrayField's array with the contents of the supplied array	 */
	void setShortArrayField(short[] array);

	/**
	 * Resets shortArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setShortArrayFieldFrom(XShortIterator iterator);

	/**
	 * Adds the given value to shortArrayField's backing array	 */
	@JsonIgnore
	void addShortArrayField(short value);

	/**
	 * Returns an iterator for shortArrayField	 */
	@JsonIgnore
	XShortIterator getShortArrayFieldIterator();

	/**
	 * Gets shortArrayField's array	 */
	short[] getShortArrayField();

	/**
	 * Gets shortArrayField's array, guaranteeing this call will return non-null	 */
	short[] getShortArrayFieldEmptyIfNull();

	/**
	 * Removes shortArrayField	 */
	void clearShortArrayField();

	/**
	 * Replace's intArrayField's array with the contents of the supplied array	 */
	void setIntArrayField(int[] array);

	/**
	 * Resets intArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setIntArrayFieldFrom(XIntIterator iterator);

	/**
	 * Adds the given value to intArrayField's backing array	 */
	@JsonIgnore
	void addIntArrayField(int value);

	/**
	 * Returns an iterator for intArrayField	 */
	@JsonIgnore
	XIntIterator getIntArrayFieldIterator();

	/**
	 * Gets intArrayField's array	 */
	int[] getIntArrayField();

	/**
	 * Gets intArrayField's array, guaranteeing this call will return non-null	 */
	int[] getIntArrayFieldEmptyIfNull();

	/**
	 * Removes intArrayField	 */
	void clearIntArrayField();

	/**
	 * Replace's longArrayField's array with the contents of the supplied array	 */
	void setLongArrayField(long[] array);

	/**
	 * Resets longArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setLongArrayFieldFrom(XLongIterator iterator);

	/**
	 * Adds the given value to longArrayField's backing array	 */
	@JsonIgnore
	void addLongArrayField(long value);

	/**
	 * Returns an iterator for longArrayField	 */
	@JsonIgnore
	XLongIterator getLongArrayFieldIterator();

	/**
	 * Gets longArrayField's array	 */
	long[] getLongArrayField();

	/**
	 * Gets longArrayField's array, guaranteeing this call will return non-null	 */
	long[] getLongArrayFieldEmptyIfNull();

	/**
	 * Removes longArrayField	 */
	void clearLongArrayField();

	/**
	 * Replace's floatArrayField's array with the contents of the supplied array	 */
	void setFloatArrayField(float[] array);

	/**
	 * Resets floatArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setFloatArrayFieldFrom(XFloatIterator iterator);

	/**
	 * Adds the given value to floatArrayField's backing array	 */
	@JsonIgnore
	void addFloatArrayField(float value);

	/**
	 * Returns an iterator for floatArrayField	 */
	@JsonIgnore
	XFloatIterator getFloatArrayFieldIterator();

	/**
	 * Gets floatArrayField's array	 */
	float[] getFloatArrayField();

	/**
	 * Gets floatArrayField's array, guaranteeing this call will return non-null	 */
	float[] getFloatArrayFieldEmptyIfNull();

	/**
	 * Removes floatArrayField	 */
	void clearFloatArrayField();

	/**
	 * Replace's doubleArrayField's array with the contents of the supplied array	 */
	void setDoubleArrayField(double[] array);

	/**
	 * Resets doubleArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setDoubleArrayFieldFrom(XDoubleIterator iterator);

	/**
	 * Adds the given value to doubleArrayField's backing array	 */
	@JsonIgnore
	void addDoubleArrayField(double value);

	/**
	 * Returns an iterator for doubleArrayField	 */
	@JsonIgnore
	XDoubleIterator getDoubleArrayFieldIterator();

	/**
	 * Gets doubleArrayField's array	 */
	double[] getDoubleArrayField();

	/**
	 * Gets doubleArrayField's array, guaranteeing this call will return non-null	 */
	double[] getDoubleArrayFieldEmptyIfNull();

	/**
	 * Removes doubleArrayField	 */
	void clearDoubleArrayField();

	/**
	 * Sets stringField to the supplied value	 * If setting the field to a null/empty string, improve performance by calling clearStringField() instead of setStringField()
	 */
	void setStringField(String value);

	/**
	 * Gets stringField's value	 */
	String getStringField();

	/**
	 * Sets stringField to the supplied value	 */
	@JsonIgnore
	void lendStringField(XString value);

	/**
	 * Sets stringField to the supplied value	 */
	@JsonIgnore
	void setStringFieldFrom(long between1AndMaximumAllowedStringFieldLength);

	/**
	 * Returns a copy of stringField's value unidoded to the given XString factory	 */
	@JsonIgnore
	<T extends XString> T getStringFieldTo(XString.Factory<T> factory);

	/**
	 * Sets stringField to the supplied value	 */
	@JsonIgnore
	void setStringFieldFrom(XString value);

	/**
	 * Copies stringField's value unicoded into the given target	 */
	@JsonIgnore
	void getStringFieldTo(XString target);

	/**
	 * Returns stringField's value directly (without copying)	 * RECOMMENDATION: Other than embedding in your own XString, calling this method should be avoided. 
	 * All use cases of this method would benefit from thinking twice about why it is being called, 
	 * since it defeats the purpose of using XStrings by returning a String. Getting a String from the value returned by this method,
	 * would not be cheap (as String requires de-unicding the given string, allocation of one/two byte arrays and frequent String 
	 * allocations).
	 * 
	 * Common valid use cases would be to compare/append the string to another string, getting a String from it implicitly via a toString() call etc etc.
	 * <b>WARNING</b>: The object returned by this method is highly volatile. The returned {@link XString} should be used with care as its contents may change in a number of events such as:
	 * 
	 * <ul>
	 * <li> Message copy-on-write completes, causing this message to wrap around a read only copy.
	 * <li> This message gets copied from (more precisely the copy source).
	 * <li> This message is sent out.
	 * <li> This message is copied to (The copy happens to be the destination is this message).
	 * <li> This message has its content backing changed (For instance setString(...), ByteBuf setting etc).
	 * </ul>
	 *      
	 * For String fields which are expected to be immutable (i.e. field is not patched, in a store, being indexed or used as a map key), 
	 * use getStringField() instead.
	 * If this method must be called, the resulting XString should not be cached. 
	 * </b>
	 */
	@JsonIgnore
	XString getStringFieldUnsafe();

	/**
	 * Removes stringField	 */
	void clearStringField();

	/**
	 * Checks if stringField is set	 */
	boolean hasStringField();

	/**
	 * Sets pooledStringField to the supplied value	 * If setting the field to a null/empty string, improve performance by calling clearPooledStringField() instead of setPooledStringField()
	 */
	void setPooledStringField(String value);

	/**
	 * Gets pooledStringField's value	 */
	String getPooledStringField();

	/**
	 * Sets pooledStringField to the supplied value	 */
	@JsonIgnore
	void lendPooledStringField(XString value);

	/**
	 * Sets pooledStringField to the supplied value	 */
	@JsonIgnore
	void setPooledStringFieldFrom(long between1AndMaximumAllowedPooledStringFieldLength);

	/**
	 * Returns a copy of pooledStringField's value unidoded to the given XString factory	 */
	@JsonIgnore
	<T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

	/**
	 * Sets pooledStringField to the supplied value	 */
	@JsonIgnore
	void setPooledStringFieldFrom(XString value);

	/**
	 * Copies pooledStringField's value unicoded into the given target	 */
	@JsonIgnore
	void getPooledStringFieldTo(XString target);

	/**
	 * Returns pooledStringField's value directly (without copying)	 * RECOMMENDATION: Other than embedding in your own XString, calling this method should be avoided. 
	 * All use cases of this method would benefit from thinking twice about why it is being called, 
	 * since it defeats the purpose of using XStrings by returning a String. Getting a String from the value returned by this method,
	 * would not be cheap (as String requires de-unicding the given string, allocation of one/two byte arrays and frequent String 
	 * allocations).
	 * 
	 * Common valid use cases would be to compare/append the string to another string, getting a String from it implicitly via a toString() call etc etc.
	 * <b>WARNING</b>: The object returned by this method is highly volatile. The returned {@link XString} should be used with care as its contents may change in a number of events such as:
	 * 
	 * <ul>
	 * <li> Message copy-on-write completes, causing this message to wrap around a read only copy.
	 * <li> This message gets copied from (more precisely the copy source).
	 * <li> This message is sent out.
	 * <li> This message is copied to (The copy happens to be the destination is this message).
	 * <li> This message has its content backing changed (For instance setString(...), ByteBuf setting etc).
	 * </ul>
	 *      
	 * For String fields which are expected to be immutable (i.e. field is not patched, in a store, being indexed or used as a map key), 
	 * use getPooledStringField() instead.
	 * If this method must be called, the resulting XString should not be cached. 
	 * </b>
	 */
	@JsonIgnore
	XString getPooledStringFieldUnsafe();

	/**
	 * Removes pooledStringField	 */
	void clearPooledStringField();

	/**
	 * Checks if pooledStringField is set	 */
	boolean hasPooledStringField();

	/**
	 * Sets stringArrayField to be the contents of the given array of values	 */
	void setStringArrayField(String[] values);

	/**
	 * Resets stringArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setStringArrayFieldFrom(XIterator<String> iterator);

	/**
	 * Adds the given value on stringArrayField's backing array	 */
	@JsonIgnore
	void addStringArrayField(String value);

	/**
	 * Returns an iterator for stringArrayField	 */
	@JsonIgnore
	XStringIterator getStringArrayFieldIterator();

	/**
	 * Gets stringArrayField	 */
	String[] getStringArrayField();

	/**
	 * Gets stringArrayField's array, guaranteeing this call will return non-null	 */
	String[] getStringArrayFieldEmptyIfNull();

	/**
	 * Removes stringArrayField	 */
	void clearStringArrayField();

	/**
	 * Sets dateArrayField to be the contents of the given array of values	 */
	void setDateArrayField(Date[] values);

	/**
	 * Resets dateArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setDateArrayFieldFrom(XIterator<Date> iterator);

	/**
	 * Adds the given value on dateArrayField's backing array	 */
	@JsonIgnore
	void addDateArrayField(Date value);

	/**
	 * Returns an iterator for dateArrayField	 */
	@JsonIgnore
	XDateIterator getDateArrayFieldIterator();

	/**
	 * Gets dateArrayField	 */
	Date[] getDateArrayField();

	/**
	 * Gets dateArrayField's array, guaranteeing this call will return non-null	 */
	Date[] getDateArrayFieldEmptyIfNull();

	/**
	 * Removes dateArrayField	 */
	void clearDateArrayField();

	/**
	 * Replace's charArrayField's array with the contents of the supplied array	 */
	void setCharArrayField(char[] array);

	/**
	 * Resets charArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setCharArrayFieldFrom(XCharIterator iterator);

	/**
	 * Adds the given value to charArrayField's backing array	 */
	@JsonIgnore
	void addCharArrayField(char value);

	/**
	 * Returns an iterator for charArrayField	 */
	@JsonIgnore
	XCharIterator getCharArrayFieldIterator();

	/**
	 * Gets charArrayField's array	 */
	char[] getCharArrayField();

	/**
	 * Gets charArrayField's array, guaranteeing this call will return non-null	 */
	char[] getCharArrayFieldEmptyIfNull();

	/**
	 * Removes charArrayField	 */
	void clearCharArrayField();

	/**
	 * Sets currencyArrayField to be the contents of the given array of values	 */
	void setCurrencyArrayField(Currency[] values);

	/**
	 * Resets currencyArrayField to the supplied iterator's contents	 */
	@JsonIgnore
	void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

	/**
	 * Adds the given value on currencyArrayField's backing array	 */
	@JsonIgnore
	void addCurrencyArrayField(Currency value);

	/**
	 * Returns an iterator for currencyArrayField	 */
	@JsonIgnore
	XIterator<Currency> getCurrencyArrayFieldIterator();

	/**
	 * Gets currencyArrayField	 */
	Currency[] getCurrencyArrayField();

	/**
	 * Gets currencyArrayField's array, guaranteeing this call will return non-null	 */
	Currency[] getCurrencyArrayFieldEmptyIfNull();

	/**
	 * Removes currencyArrayField	 */
	void clearCurrencyArrayField();
	/**
	 * Copies all fields from this instance onto the supplied target	 */
	void copyInto(ReceiverMessage5 target);

	/**
	 * Creates and returns a clone of this entity	 */
	ReceiverMessage5 copy();
}
