package com.prilavia.sma.tck;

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

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", buildInfo="nvx-talon 3.16 (raven)", date="3/6/24 11:25 PM")
public interface ISMATckEmbeddedEntity1 extends IRogValidatable, ISMATckAllEmbeddedAdmFieldTypes {

    /**
     * Sets a value for the field enumField.
     *
     * @param value
     *     The value to set.
     */
    void setEnumField(Enumeration value);

    /**
     * Gets the current value for the field enumField.
     *
     * @return The field value.
     */
    Enumeration getEnumField();

    /**
     * Clears the current value for the field enumField.
     */
    void clearEnumField();

    /**
     * Indicates whether the field enumField currently has a value.
     *
     * @return True if the field enumField has a value, false otherwise.
     */
    boolean hasEnumField();

    /**
     * Sets a value for the field enumWithZeroField.
     *
     * @param value
     *     The value to set.
     */
    void setEnumWithZeroField(EnumerationWithZero value);

    /**
     * Gets the current value for the field enumWithZeroField.
     *
     * @return The field value.
     */
    EnumerationWithZero getEnumWithZeroField();

    /**
     * Clears the current value for the field enumWithZeroField.
     */
    void clearEnumWithZeroField();

    /**
     * Indicates whether the field enumWithZeroField currently has a value.
     *
     * @return True if the field enumWithZeroField has a value, false otherwise.
     */
    boolean hasEnumWithZeroField();

    /**
     * Sets a value for the field booleanField.
     *
     * @param value
     *     The value to set.
     */
    void setBooleanField(boolean value);

    /**
     * Gets the current value for the field booleanField.
     *
     * @return The field value.
     */
    boolean getBooleanField();

    /**
     * Clears the current value for the field booleanField.
     */
    void clearBooleanField();

    /**
     * Indicates whether the field booleanField currently has a value.
     *
     * @return True if the field booleanField has a value, false otherwise.
     */
    boolean hasBooleanField();

    /**
     * Sets a value for the field byteField.
     *
     * @param value
     *     The value to set.
     */
    void setByteField(byte value);

    /**
     * Gets the current value for the field byteField.
     *
     * @return The field value.
     */
    byte getByteField();

    /**
     * Clears the current value for the field byteField.
     */
    void clearByteField();

    /**
     * Indicates whether the field byteField currently has a value.
     *
     * @return True if the field byteField has a value, false otherwise.
     */
    boolean hasByteField();

    /**
     * Sets a value for the field shortField.
     *
     * @param value
     *     The value to set.
     */
    void setShortField(short value);

    /**
     * Gets the current value for the field shortField.
     *
     * @return The field value.
     */
    short getShortField();

    /**
     * Clears the current value for the field shortField.
     */
    void clearShortField();

    /**
     * Indicates whether the field shortField currently has a value.
     *
     * @return True if the field shortField has a value, false otherwise.
     */
    boolean hasShortField();

    /**
     * Sets a value for the field intField.
     *
     * @param value
     *     The value to set.
     */
    void setIntField(int value);

    /**
     * Gets the current value for the field intField.
     *
     * @return The field value.
     */
    int getIntField();

    /**
     * Clears the current value for the field intField.
     */
    void clearIntField();

    /**
     * Indicates whether the field intField currently has a value.
     *
     * @return True if the field intField has a value, false otherwise.
     */
    boolean hasIntField();

    /**
     * Sets a value for the field longField.
     *
     * @param value
     *     The value to set.
     */
    void setLongField(long value);

    /**
     * Gets the current value for the field longField.
     *
     * @return The field value.
     */
    long getLongField();

    /**
     * Clears the current value for the field longField.
     */
    void clearLongField();

    /**
     * Indicates whether the field longField currently has a value.
     *
     * @return True if the field longField has a value, false otherwise.
     */
    boolean hasLongField();

    /**
     * Sets a value for the field floatField.
     *
     * @param value
     *     The value to set.
     */
    void setFloatField(float value);

    /**
     * Gets the current value for the field floatField.
     *
     * @return The field value.
     */
    float getFloatField();

    /**
     * Clears the current value for the field floatField.
     */
    void clearFloatField();

    /**
     * Indicates whether the field floatField currently has a value.
     *
     * @return True if the field floatField has a value, false otherwise.
     */
    boolean hasFloatField();

    /**
     * Sets a value for the field doubleField.
     *
     * @param value
     *     The value to set.
     */
    void setDoubleField(double value);

    /**
     * Gets the current value for the field doubleField.
     *
     * @return The field value.
     */
    double getDoubleField();

    /**
     * Clears the current value for the field doubleField.
     */
    void clearDoubleField();

    /**
     * Indicates whether the field doubleField currently has a value.
     *
     * @return True if the field doubleField has a value, false otherwise.
     */
    boolean hasDoubleField();

    /**
     * Sets a value for the field dateField.
     *
     * @param value
     *     The value to set.
     */
    void setDateField(Date value);

    /**
     * Gets the current value for the field dateField.
     *
     * @return The field value.
     */
    Date getDateField();

    /**
     * Sets a value for the field dateField as milliseconds since epoch.
     *
     * @param value
     *     The value to set.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    /**
     * Gets the current value for the field dateField as milliseconds since epoch
     *
     * @return The field value
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Clears the current value for the field dateField.
     */
    void clearDateField();

    /**
     * Indicates whether the field dateField currently has a value.
     *
     * @return True if the field dateField has a value, false otherwise.
     */
    boolean hasDateField();

    /**
     * Sets a value for the field charField.
     *
     * @param value
     *     The value to set.
     */
    void setCharField(char value);

    /**
     * Gets the current value for the field charField.
     *
     * @return The field value.
     */
    char getCharField();

    /**
     * Clears the current value for the field charField.
     */
    void clearCharField();

    /**
     * Indicates whether the field charField currently has a value.
     *
     * @return True if the field charField has a value, false otherwise.
     */
    boolean hasCharField();

    /**
     * Sets a value for the field currencyField.
     *
     * @param value
     *     The value to set.
     */
    void setCurrencyField(Currency value);

    /**
     * Gets the current value for the field currencyField.
     *
     * @return The field value.
     */
    Currency getCurrencyField();

    /**
     * Clears the current value for the field currencyField.
     */
    void clearCurrencyField();

    /**
     * Indicates whether the field currencyField currently has a value.
     *
     * @return True if the field currencyField has a value, false otherwise.
     */
    boolean hasCurrencyField();

    /**
     * Sets the value of the field enumArrayField.
     *
     * @param values
     *     The value to store in the field; values may be null.
     *     This yields the same result as calling #clearEnumArrayField.
     *     Note that this method assigns the array reference, values are not copied out.
     */
    void setEnumArrayField(Enumeration[] values);

    /**
     * Gets the current values of the field enumArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values,
     *     the method may return {@literal null}.
     */
    Enumeration[] getEnumArrayField();

    /**
     * Gets the current values of the field enumArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values, an empty array is returned.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of the field enumArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);

    /**
     * Adds a value to array field of enumArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Gets a read-only iterator over the values of the field enumArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Assigns a {@link List<Enumeration>} as the set of values for the array field enumArrayField.
     * Note that {@link List#get(int)} invocation on the list will not box the array values.
     *
     * @param list
     *     The list to assign as the array's values.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * Gets a read-only list over the values of the field enumArrayField.
     * Note that {@link List#get(int)} invocation on the returned list will not box the array values.
     *
     * @return The values of the field.
     */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the values of the field enumArrayField.
     */
    void clearEnumArrayField();

    /**
     * Sets the value of the field enumWithZeroArrayField.
     *
     * @param values
     *     The value to store in the field; values may be null.
     *     This yields the same result as calling #clearEnumWithZeroArrayField.
     *     Note that this method assigns the array reference, values are not copied out.
     */
    void setEnumWithZeroArrayField(EnumerationWithZero[] values);

    /**
     * Gets the current values of the field enumWithZeroArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values,
     *     the method may return {@literal null}.
     */
    EnumerationWithZero[] getEnumWithZeroArrayField();

    /**
     * Gets the current values of the field enumWithZeroArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values, an empty array is returned.
     */
    EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    /**
     * Set the values of the field enumWithZeroArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> iterator);

    /**
     * Adds a value to array field of enumWithZeroArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addEnumWithZeroArrayField(EnumerationWithZero value);

    /**
     * Gets a read-only iterator over the values of the field enumWithZeroArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    /**
     * Assigns a {@link List<EnumerationWithZero>} as the set of values for the array field enumWithZeroArrayField.
     * Note that {@link List#get(int)} invocation on the list will not box the array values.
     *
     * @param list
     *     The list to assign as the array's values.
     */
    @JsonIgnore
    void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> list);

    /**
     * Gets a read-only list over the values of the field enumWithZeroArrayField.
     * Note that {@link List#get(int)} invocation on the returned list will not box the array values.
     *
     * @return The values of the field.
     */
    @JsonIgnore
    XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

    /**
     * Clears the values of the field enumWithZeroArrayField.
     */
    void clearEnumWithZeroArrayField();

    /**
     * Sets the value of the field booleanArrayField.
     *
     * @param values
     *     The sequence of values to set. The values are copied into the field.
     *     The setting this sequence as the value for the field replaces any current contents in the field.
     */
    void setBooleanArrayField(boolean[] values);

    /**
     * Set the values of the field booleanArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator iterator);

    /**
     * Adds a value to array field of booleanArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Gets a read-only iterator over the values of the field booleanArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Gets the current values of the field booleanArrayField as an array.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, the method may return {@literal null}.
     */
    boolean[] getBooleanArrayField();

    /**
     * Get the value of the booleanArrayField field and do not return {@literal null}.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, an empty array is returned.
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field booleanArrayField.
     */
    void clearBooleanArrayField();

    /**
     * Sets the value of the field byteArrayField.
     *
     * @param values
     *     The sequence of values to set. The values are copied into the field.
     *     The setting this sequence as the value for the field replaces any current contents in the field.
     */
    void setByteArrayField(byte[] values);

    /**
     * Set the values of the field byteArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator iterator);

    /**
     * Adds a value to array field of byteArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Gets a read-only iterator over the values of the field byteArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    /**
     * Gets the current values of the field byteArrayField as an array.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, the method may return {@literal null}.
     */
    byte[] getByteArrayField();

    /**
     * Get the value of the byteArrayField field and do not return {@literal null}.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, an empty array is returned.
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field byteArrayField.
     */
    void clearByteArrayField();

    /**
     * Sets the value of the field shortArrayField.
     *
     * @param values
     *     The sequence of values to set. The values are copied into the field.
     *     The setting this sequence as the value for the field replaces any current contents in the field.
     */
    void setShortArrayField(short[] values);

    /**
     * Set the values of the field shortArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator iterator);

    /**
     * Adds a value to array field of shortArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * Gets a read-only iterator over the values of the field shortArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    /**
     * Gets the current values of the field shortArrayField as an array.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, the method may return {@literal null}.
     */
    short[] getShortArrayField();

    /**
     * Get the value of the shortArrayField field and do not return {@literal null}.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, an empty array is returned.
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field shortArrayField.
     */
    void clearShortArrayField();

    /**
     * Sets the value of the field intArrayField.
     *
     * @param values
     *     The sequence of values to set. The values are copied into the field.
     *     The setting this sequence as the value for the field replaces any current contents in the field.
     */
    void setIntArrayField(int[] values);

    /**
     * Set the values of the field intArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator iterator);

    /**
     * Adds a value to array field of intArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * Gets a read-only iterator over the values of the field intArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    /**
     * Gets the current values of the field intArrayField as an array.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, the method may return {@literal null}.
     */
    int[] getIntArrayField();

    /**
     * Get the value of the intArrayField field and do not return {@literal null}.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, an empty array is returned.
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field intArrayField.
     */
    void clearIntArrayField();

    /**
     * Sets the value of the field longArrayField.
     *
     * @param values
     *     The sequence of values to set. The values are copied into the field.
     *     The setting this sequence as the value for the field replaces any current contents in the field.
     */
    void setLongArrayField(long[] values);

    /**
     * Set the values of the field longArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator iterator);

    /**
     * Adds a value to array field of longArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * Gets a read-only iterator over the values of the field longArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    /**
     * Gets the current values of the field longArrayField as an array.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, the method may return {@literal null}.
     */
    long[] getLongArrayField();

    /**
     * Get the value of the longArrayField field and do not return {@literal null}.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, an empty array is returned.
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field longArrayField.
     */
    void clearLongArrayField();

    /**
     * Sets the value of the field floatArrayField.
     *
     * @param values
     *     The sequence of values to set. The values are copied into the field.
     *     The setting this sequence as the value for the field replaces any current contents in the field.
     */
    void setFloatArrayField(float[] values);

    /**
     * Set the values of the field floatArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator iterator);

    /**
     * Adds a value to array field of floatArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Gets a read-only iterator over the values of the field floatArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    /**
     * Gets the current values of the field floatArrayField as an array.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, the method may return {@literal null}.
     */
    float[] getFloatArrayField();

    /**
     * Get the value of the floatArrayField field and do not return {@literal null}.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, an empty array is returned.
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field floatArrayField.
     */
    void clearFloatArrayField();

    /**
     * Sets the value of the field doubleArrayField.
     *
     * @param values
     *     The sequence of values to set. The values are copied into the field.
     *     The setting this sequence as the value for the field replaces any current contents in the field.
     */
    void setDoubleArrayField(double[] values);

    /**
     * Set the values of the field doubleArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator iterator);

    /**
     * Adds a value to array field of doubleArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Gets a read-only iterator over the values of the field doubleArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Gets the current values of the field doubleArrayField as an array.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, the method may return {@literal null}.
     */
    double[] getDoubleArrayField();

    /**
     * Get the value of the doubleArrayField field and do not return {@literal null}.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, an empty array is returned.
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field doubleArrayField.
     */
    void clearDoubleArrayField();

    /**
     * Sets a value for the field stringField.
     *
     * @param value
     *     The value to set.
     */
    void setStringField(String value);

    /**
     * Gets the current value for the field stringField.
     *
     * @return The field value.
     */
    String getStringField();

    /**
     * Lends a value for the field stringField. The field does not take ownership of the
     * lent value and adding more data to it or altering it has no effect on the
     * field contents.
     *<p>
     * Replaces the current field contents if there are any.
     *
     * @param value
     *     The value to lend.
     *     If the value is <em>null</em>, calling this method will have the
     *     same effect as calling {@link #clearStringField()}.
     */
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * Sets a value for the field stringField.
     *
     * @param value
     *     The value to set.
     */
    @JsonIgnore
    void setStringFieldFrom(long value);

    /**
     * Gets or creates a value for the field stringField.
     *
     * @return The field value instance.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Copies characters from the given value for the field stringField.
     *
     * @param value
     *     The value to set.
     */
    @JsonIgnore
    void setStringFieldFrom(XString value);

    /**
     * Copies the current value of the field stringField to the given
     * target. If the field has no value, the target's contents are
     * cleared.
     *
     * @param target
     *     The target in which to copy the field's value.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);

    /**
     * Gets the current value of the field stringField as an XString.
     *
     * @return The field value.
     */
    @JsonIgnore
    XString getStringFieldUnsafe();

    /**
     * Clears the current value for the field stringField.
     */
    void clearStringField();

    /**
     * Indicates whether the field stringField currently has a non-empty value.
     *
     * @return True if the field stringField has a non-empty value, false otherwise.
     */
    boolean hasStringField();

    /**
     * Sets a value for the field pooledStringField.
     *
     * @param value
     *     The value to set.
     */
    void setPooledStringField(String value);

    /**
     * Gets the current value for the field pooledStringField.
     *
     * @return The field value.
     */
    String getPooledStringField();

    /**
     * Lends a value for the field pooledStringField. The field does not take ownership of the
     * lent value and adding more data to it or altering it has no effect on the
     * field contents.
     *<p>
     * Replaces the current field contents if there are any.
     *
     * @param value
     *     The value to lend.
     *     If the value is <em>null</em>, calling this method will have the
     *     same effect as calling {@link #clearPooledStringField()}.
     */
    @JsonIgnore
    void lendPooledStringField(XString value);

    /**
     * Sets a value for the field pooledStringField.
     *
     * @param value
     *     The value to set.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long value);

    /**
     * Gets or creates a value for the field pooledStringField.
     *
     * @return The field value instance.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    /**
     * Copies characters from the given value for the field pooledStringField.
     *
     * @param value
     *     The value to set.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);

    /**
     * Copies the current value of the field pooledStringField to the given
     * target. If the field has no value, the target's contents are
     * cleared.
     *
     * @param target
     *     The target in which to copy the field's value.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString target);

    /**
     * Gets the current value of the field pooledStringField as an XString.
     *
     * @return The field value.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe();

    /**
     * Clears the current value for the field pooledStringField.
     */
    void clearPooledStringField();

    /**
     * Indicates whether the field pooledStringField currently has a non-empty value.
     *
     * @return True if the field pooledStringField has a non-empty value, false otherwise.
     */
    boolean hasPooledStringField();

    /**
     * Sets the value of the field stringArrayField.
     *
     * @param values
     *     The value to store in the field; values may be null.
     *     This yields the same result as calling #clearStringArrayField.
     *     Note that this method assigns the array reference, values are not copied out.
     */
    void setStringArrayField(String[] values);

    /**
     * Set the values of the field stringArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);

    /**
     * Adds a value to array field of stringArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addStringArrayField(String value);

    /**
     * Gets a read-only iterator over the values of the field stringArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    /**
     * Gets the current values of the field stringArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values,
     *     the method may return {@literal null}.
     */
    String[] getStringArrayField();

    /**
     * Gets the current values of the field stringArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values, an empty array is returned.
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field stringArrayField.
     */
    void clearStringArrayField();

    /**
     * Sets the value of the field dateArrayField.
     *
     * @param values
     *     The value to store in the field; values may be null.
     *     This yields the same result as calling #clearDateArrayField.
     *     Note that this method assigns the array reference, values are not copied out.
     */
    void setDateArrayField(Date[] values);

    /**
     * Set the values of the field dateArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> iterator);

    /**
     * Adds a value to array field of dateArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addDateArrayField(Date value);

    /**
     * Gets a read-only iterator over the values of the field dateArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    /**
     * Gets the current values of the field dateArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values,
     *     the method may return {@literal null}.
     */
    Date[] getDateArrayField();

    /**
     * Gets the current values of the field dateArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values, an empty array is returned.
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field dateArrayField.
     */
    void clearDateArrayField();

    /**
     * Sets the value of the field charArrayField.
     *
     * @param values
     *     The sequence of values to set. The values are copied into the field.
     *     The setting this sequence as the value for the field replaces any current contents in the field.
     */
    void setCharArrayField(char[] values);

    /**
     * Set the values of the field charArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator iterator);

    /**
     * Adds a value to array field of charArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * Gets a read-only iterator over the values of the field charArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    /**
     * Gets the current values of the field charArrayField as an array.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, the method may return {@literal null}.
     */
    char[] getCharArrayField();

    /**
     * Get the value of the charArrayField field and do not return {@literal null}.
     *
     * @return The values of the field as an array.
     *      The returned reference is to the actual values of the field. The consumer must not modify the returned array.
     *      If the field has no values, an empty array is returned.
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field charArrayField.
     */
    void clearCharArrayField();

    /**
     * Sets the value of the field currencyArrayField.
     *
     * @param values
     *     The value to store in the field; values may be null.
     *     This yields the same result as calling #clearCurrencyArrayField.
     *     Note that this method assigns the array reference, values are not copied out.
     */
    void setCurrencyArrayField(Currency[] values);

    /**
     * Set the values of the field currencyArrayField by using a provided iterator to read the values from.
     *
     * @param iterator
     *     The iterator to use to read the values, must not be {@literal null}.
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);

    /**
     * Adds a value to array field of currencyArrayField.
     *
     * @param value
     *     The value to add to the field's values.
     */
    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    /**
     * Gets a read-only iterator over the values of the field currencyArrayField.
     *
     * @return An iterator over the values of the field.
     */
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Gets the current values of the field currencyArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values,
     *     the method may return {@literal null}.
     */
    Currency[] getCurrencyArrayField();

    /**
     * Gets the current values of the field currencyArrayField.
     *
     * @return A reference to the actual value of the field. If the field has no values, an empty array is returned.
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clears the values of the field currencyArrayField.
     */
    void clearCurrencyArrayField();

    /**
     * Sets the value of the embedded field entity2. Replaces the current field contents if there are any.
     *
     * @param value
     *     The value to set; the value is copied into the field; may not be null.
     */
    void setEntity2(SMATckEmbeddedEntity2 value);

    /**
     * Lends the value of the embedded field entity2. This entity does not take ownership of the
     * lent entity and adding more data to it or altering it has no effect on this entity's
     * contents.
     * <p>
     * Replaces the current field contents if there are any.
     *
     * @param value
     *     The value to lend, may be null. If the instance is null then the effect of calling this
     *     method is the same as calling {@link #clearEntity2()}.
     */
    void lendEntity2(SMATckEmbeddedEntity2 value);

    /**
     * Gets a read-only reference to the value of the embedded field entity2.
     *<p>
     * The use of the getter to mutate this embedded entity will result in <em>silent data loss</em>.
     *
     * @return The current value of the field or <em>null</em> if there is no value.
     */
    SMATckEmbeddedEntity2 getEntity2();

    /**
     * Copies the current value of the embedded field entity2 to the given target.
     *
     * @param target
     *     The target in which to copy the current value of the field; must not be null.
     *     The value is copied into the target, the target's previous contents, if any, are replaced.
     */
    void getEntity2To(SMATckEmbeddedEntity2 target);

    /**
     * Gets a reference to the value of the field and clears reference from the field.
     * <p>
     * There are two cases,
     * <p>
     * 1. There was an entity2 contained in this entity.
     * <ul>
     * <li>In this case, the entity is returned (nested message reference) and the field is cleared
     * <li>The caller now owns the contained entity reference, ie. has the rights to read, update and destroy it.
     * </ul>
     * <p>
     * 2. There was no entity2 contained in this entity.
     * <ul>
     * <li>In this case, a new, empty, entity is returned and the field remains cleared
     * <li>The caller owns the entity.
     * </ul>
     *
     * @return A reference to the current value of the field if the field
     *     has a value, otherwise returns a new entity.
     */
    SMATckEmbeddedEntity2 takeEntity2();

    /**
     * Indicates whether the field entity2 currently has a value.
     *
     * @return {@code true} if there is a value, {@code false} otherwise.
     */
    boolean hasEntity2();

    /**
     * Clears the current value of the embedded field entity2.
     */
    void clearEntity2();

    /**
     * Replaces the whole entity2Array field with the given array. The javadoc on the other
     * object-array setters in this type says a null argument clears the field and that the array
     * reference is stored rather than copied. If this setter follows that pattern, changes the
     * caller later makes to the array would show up in the field.
     */
    void setEntity2Array(SMATckEmbeddedEntity2[] values);

    /**
     * Fills entity2Array from an iterator and is kept out of JSON because setEntity2Array already
     * covers the field. The other iterator-based setters here require a non-null iterator. The
     * element-level add and lend pair below suggests this form stores copies of the elements,
     * while lendEntity2ArrayFrom lends them instead.
     */
    @JsonIgnore
    void setEntity2ArrayFrom(XIterator<SMATckEmbeddedEntity2> iterator);

    /**
     * Counterpart of setEntity2ArrayFrom that lends each element instead of setting it. The
     * singular lendEntity2 is documented as not taking ownership, so the caller still owns every
     * entity read from the iterator.
     */
    @JsonIgnore
    void lendEntity2ArrayFrom(XIterator<SMATckEmbeddedEntity2> iterator);

    /**
     * Appends one element to entity2Array. It is paired with
     * lendEntity2Array(SMATckEmbeddedEntity2) the same way setEntity2 is paired with lendEntity2.
     * By that pairing, the added value is copied and the caller may go on changing its own
     * instance.
     */
    @JsonIgnore
    void addEntity2Array(SMATckEmbeddedEntity2 value);

    /**
     * Appends one element without the field taking ownership of it. This mirrors lendEntity2, so
     * the caller stays responsible for the instance it passed in.
     */
    @JsonIgnore
    void lendEntity2Array(SMATckEmbeddedEntity2 value);

    /**
     * Iterates over the current elements of entity2Array and is hidden from JSON because
     * getEntity2Array already exposes the field. The other iterators in this type are documented
     * as read-only. A maintainer should not assume that changing an element through this iterator
     * changes the field.
     */
    @JsonIgnore
    XIterator<SMATckEmbeddedEntity2> getEntity2ArrayIterator();

    /**
     * Array overload of lendEntity2Array. It lends every element of the given array in one call
     * instead of adding them one at a time.
     */
    void lendEntity2Array(SMATckEmbeddedEntity2[] values);

    /**
     * Returns the current elements of entity2Array. Like the other object-array getters in this
     * type, it may return null when the field holds no values, so callers that need an array
     * should use getEntity2ArrayEmptyIfNull.
     */
    SMATckEmbeddedEntity2[] getEntity2Array();

    /**
     * Same as getEntity2Array, except that it returns an empty array instead of null when the
     * field has no values. Code that loops over the result can then skip a null check.
     */
    SMATckEmbeddedEntity2[] getEntity2ArrayEmptyIfNull();

    /**
     * Gets the values of the field entity2Array and hands them over to the caller.
     *
     * @return The values of the field.
     */
    SMATckEmbeddedEntity2[] takeEntity2Array();

    /**
     * Removes all elements of entity2Array. By the setter pattern used in this type, this has the
     * same effect as passing null to setEntity2Array.
     */
    void clearEntity2Array();
}
