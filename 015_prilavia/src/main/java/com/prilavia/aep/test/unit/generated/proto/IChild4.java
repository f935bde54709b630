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
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;

import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:40 PM",buildInfo="${build.version.string}")
public interface IChild4 extends IRogContainerNode, IAllEmbeddedAdmFieldTypes, IRogLongMapElement {

    /**
     * Sets the property for enumField.
     * @param value The value to set.
     */
    void setEnumField(Enumeration value);

    /**
     * Gets the property for enumField.
     * @return The value of the property.
     */
    Enumeration getEnumField();

    /**
     * Clears the property for enumField.
     */
    void clearEnumField();

    /**
     * Returns whether or not a property value for enumField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasEnumField();

    /**
     * Sets the property for enumWithZeroField.
     * @param value The value to set.
     */
    void setEnumWithZeroField(EnumerationWithZero value);

    /**
     * Gets the property for enumWithZeroField.
     * @return The value of the property.
     */
    EnumerationWithZero getEnumWithZeroField();

    /**
     * Clears the property for enumWithZeroField.
     */
    void clearEnumWithZeroField();

    /**
     * Returns whether or not a property value for enumWithZeroField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasEnumWithZeroField();

    /**
     * Sets the property for booleanField.
     * @param value The value to set.
     */
    void setBooleanField(boolean value);

    /**
     * Gets the property for booleanField.
     * @return The value of the property.
     */
    boolean getBooleanField();

    /**
     * Clears the property for booleanField.
     */
    void clearBooleanField();

    /**
     * Returns whether or not a property value for booleanField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasBooleanField();

    /**
     * Sets the property for byteField.
     * @param value The value to set.
     */
    void setByteField(byte value);

    /**
     * Gets the property for byteField.
     * @return The value of the property.
     */
    byte getByteField();

    /**
     * Clears the property for byteField.
     */
    void clearByteField();

    /**
     * Returns whether or not a property value for byteField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasByteField();

    /**
     * Sets the property for shortField.
     * @param value The value to set.
     */
    void setShortField(short value);

    /**
     * Gets the property for shortField.
     * @return The value of the property.
     */
    short getShortField();

    /**
     * Clears the property for shortField.
     */
    void clearShortField();

    /**
     * Returns whether or not a property value for shortField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasShortField();

    /**
     * Sets the property for intField.
     * @param value The value to set.
     */
    void setIntField(int value);

    /**
     * Gets the property for intField.
     * @return The value of the property.
     */
    int getIntField();

    /**
     * Clears the property for intField.
     */
    void clearIntField();

    /**
     * Returns whether or not a property value for intField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasIntField();

    /**
     * Sets the property for longField.
     * @param value The value to set.
     */
    void setLongField(long value);

    /**
     * Gets the property for longField.
     * @return The value of the property.
     */
    long getLongField();

    /**
     * Clears the property for longField.
     */
    void clearLongField();

    /**
     * Returns whether or not a property value for longField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasLongField();

    /**
     * Sets the property for floatField.
     * @param value The value to set.
     */
    void setFloatField(float value);

    /**
     * Gets the property for floatField.
     * @return The value of the property.
     */
    float getFloatField();

    /**
     * Clears the property for floatField.
     */
    void clearFloatField();

    /**
     * Returns whether or not a property value for floatField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasFloatField();

    /**
     * Sets the property for doubleField.
     * @param value The value to set.
     */
    void setDoubleField(double value);

    /**
     * Gets the property for doubleField.
     * @return The value of the property.
     */
    double getDoubleField();

    /**
     * Clears the property for doubleField.
     */
    void clearDoubleField();

    /**
     * Returns whether or not a property value for doubleField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasDoubleField();

    /**
     * Sets the property for dateField.
     * @param value The value to set.
     */
    void setDateField(Date value);

    /**
     * Gets the property for dateField.
     * @return The value of the property.
     */
    Date getDateField();

    /**
     * Sets the property for dateField.
     * @param value The timestamp value to set.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    /**
     * Gets the property for dateField as a timestamp.
     * @return The timestamp value of the property.
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Clears the property for dateField.
     */
    void clearDateField();

    /**
     * Returns whether or not a property value for dateField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasDateField();

    /**
     * Sets the property for charField.
     * @param value The value to set.
     */
    void setCharField(char value);

    /**
     * Gets the property for charField.
     * @return The value of the property.
     */
    char getCharField();

    /**
     * Clears the property for charField.
     */
    void clearCharField();

    /**
     * Returns whether or not a property value for charField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasCharField();

    /**
     * Sets the property for currencyField.
     * @param value The value to set.
     */
    void setCurrencyField(Currency value);

    /**
     * Gets the property for currencyField.
     * @return The value of the property.
     */
    Currency getCurrencyField();

    /**
     * Clears the property for currencyField.
     */
    void clearCurrencyField();

    /**
     * Returns whether or not a property value for currencyField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasCurrencyField();

    /**
     * Sets the XRogLongKey property.
     * @param value The value to set.
     */
    void setXRogLongKeyField(final long value);

    /**
     * Gets the XRogLongKey property.
     * @return The value of the property.
     */    
    long getXRogLongKeyField();

    /**
     * Clears the XRogLongKey property.
     */
    void clearXRogLongKeyField();

    /**
     * Returns whether or not a property value for the XRogLongKey property is defined. 
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasXRogLongKeyField();

    /**
     * Sets the property for enumArrayField.
     * @param values The values to set.
     */
    void setEnumArrayField(Enumeration[] values);

    /**
     * Gets the property for enumArrayField.
     * @return The value of the property.
     */
    Enumeration[] getEnumArrayField();

    /**
     * Gets the property for enumArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the property for enumArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> values);

    /**
     * Add a value to the property for enumArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Returns an iterator for the property for enumArrayField
     * @return iterator
     */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the property for enumArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> values);

    /**
     * Returns a list for the property for enumArrayField
     * @return list
     */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the property for enumArrayField.
     */
    void clearEnumArrayField();

    /**
     * Sets the property for enumWithZeroArrayField.
     * @param values The values to set.
     */
    void setEnumWithZeroArrayField(EnumerationWithZero[] values);

    /**
     * Gets the property for enumWithZeroArrayField.
     * @return The value of the property.
     */
    EnumerationWithZero[] getEnumWithZeroArrayField();

    /**
     * Gets the property for enumWithZeroArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull();

    /**
     * Sets the property for enumWithZeroArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> values);

    /**
     * Add a value to the property for enumWithZeroArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addEnumWithZeroArrayField(EnumerationWithZero value);

    /**
     * Returns an iterator for the property for enumWithZeroArrayField
     * @return iterator
     */
    @JsonIgnore
    XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator();

    /**
     * Sets the property for enumWithZeroArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> values);

    /**
     * Returns a list for the property for enumWithZeroArrayField
     * @return list
     */
    @JsonIgnore
    XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList();

    /**
     * Clears the property for enumWithZeroArrayField.
     */
    void clearEnumWithZeroArrayField();

    /**
     * Sets the property for booleanArrayField.
     * @param values The values to set.
     */
    void setBooleanArrayField(boolean[] values);

    /**
     * Sets the property for booleanArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator values);

    /**
     * Add a value to the property for booleanArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Returns an iterator for the property for booleanArrayField
     * @return iterator
     */
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Gets the property for booleanArrayField.
     * @return The value of the property.
     */
    boolean[] getBooleanArrayField();

    /**
     * Gets the property for booleanArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clears the property for booleanArrayField.
     */
    void clearBooleanArrayField();

    /**
     * Sets the property for byteArrayField.
     * @param values The values to set.
     */
    void setByteArrayField(byte[] values);

    /**
     * Sets the property for byteArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator values);

    /**
     * Add a value to the property for byteArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Returns an iterator for the property for byteArrayField
     * @return iterator
     */
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    /**
     * Gets the property for byteArrayField.
     * @return The value of the property.
     */
    byte[] getByteArrayField();

    /**
     * Gets the property for byteArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clears the property for byteArrayField.
     */
    void clearByteArrayField();

    /**
     * Sets the property for shortArrayField.
     * @param values The values to set.
     */
    void setShortArrayField(short[] values);

    /**
     * Sets the property for shortArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator values);

    /**
     * Add a value to the property for shortArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * Returns an iterator for the property for shortArrayField
     * @return iterator
     */
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    /**
     * Gets the property for shortArrayField.
     * @return The value of the property.
     */
    short[] getShortArrayField();

    /**
     * Gets the property for shortArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clears the property for shortArrayField.
     */
    void clearShortArrayField();

    /**
     * Sets the property for intArrayField.
     * @param values The values to set.
     */
    void setIntArrayField(int[] values);

    /**
     * Sets the property for intArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator values);

    /**
     * Add a value to the property for intArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * Returns an iterator for the property for intArrayField
     * @return iterator
     */
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    /**
     * Gets the property for intArrayField.
     * @return The value of the property.
     */
    int[] getIntArrayField();

    /**
     * Gets the property for intArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clears the property for intArrayField.
     */
    void clearIntArrayField();

    /**
     * Sets the property for longArrayField.
     * @param values The values to set.
     */
    void setLongArrayField(long[] values);

    /**
     * Sets the property for longArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator values);

    /**
     * Add a value to the property for longArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * Returns an iterator for the property for longArrayField
     * @return iterator
     */
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    /**
     * Gets the property for longArrayField.
     * @return The value of the property.
     */
    long[] getLongArrayField();

    /**
     * Gets the property for longArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clears the property for longArrayField.
     */
    void clearLongArrayField();

    /**
     * Sets the property for floatArrayField.
     * @param values The values to set.
     */
    void setFloatArrayField(float[] values);

    /**
     * Sets the property for floatArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator values);

    /**
     * Add a value to the property for floatArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Returns an iterator for the property for floatArrayField
     * @return iterator
     */
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    /**
     * Gets the property for floatArrayField.
     * @return The value of the property.
     */
    float[] getFloatArrayField();

    /**
     * Gets the property for floatArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clears the property for floatArrayField.
     */
    void clearFloatArrayField();

    /**
     * Sets the property for doubleArrayField.
     * @param values The values to set.
     */
    void setDoubleArrayField(double[] values);

    /**
     * Sets the property for doubleArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator values);

    /**
     * Add a value to the property for doubleArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Returns an iterator for the property for doubleArrayField
     * @return iterator
     */
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Gets the property for doubleArrayField.
     * @return The value of the property.
     */
    double[] getDoubleArrayField();

    /**
     * Gets the property for doubleArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clears the property for doubleArrayField.
     */
    void clearDoubleArrayField();

    /**
     * Sets the property for stringField.
     * @param value The value to set.
     */
    void setStringField(String value);

    /**
     * Gets the property for stringField.
     * @return The value of the property.
     */
    String getStringField();

    /**
     * Lends the property for stringField.
     * @param value The value to set.
     */
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * Sets the property for stringField from a long value.
     * @param value The value to set.
     */
    @JsonIgnore
    void setStringFieldFrom(long value);

    /**
     * Populates an information object for a string builder field. 
     * @param factory The string builder factory.
     * @return The target instance populated with information on the field.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets the property for stringField from an XString.
     * @param target The value to set from.
     */
    @JsonIgnore
    void setStringFieldFrom(XString target);

    /**
     * Populates an information object for a string builder field. 
     * @param target The target instance to populate.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);
    
    /**
     * Gets the value of the string field. This method is used to access a string field in an unsafe manner.
     * Note the underlying value may be valid at the time the method is called, the underlying string value may become invalid at any 
     * stage if, for instance, a different message is received and/or processed.
     * @return The string information.
     */
    @JsonIgnore
    XString getStringFieldUnsafe();
    
    /**
     * Clears the property for stringField.
     */
    void clearStringField();

    /**
     * Returns whether or not a property value for stringField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasStringField();

    /**
     * Sets the property for pooledStringField.
     * @param value The value to set.
     */
    void setPooledStringField(String value);

    /**
     * Gets the property for pooledStringField.
     * @return The value of the property.
     */
    String getPooledStringField();

    /**
     * Lends the property for pooledStringField.
     * @param value The value to set.
     */
    @JsonIgnore
    void lendPooledStringField(XString value);

    /**
     * Sets the property for pooledStringField from a long value.
     * @param value The value to set.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long value);

    /**
     * Populates an information object for a pooled string builder field. 
     * @param factory The string builder factory.
     * @return The target instance populated with information on the field.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets the property for pooledStringField from an XString.
     * @param target The value to set from.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(XString target);

    /**
     * Populates an information object for a pooled string builder field. 
     * @param target The target instance to populate.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString target);
    
    /**
     * Gets the value of the string field. This method is used to access a pooled string field in an unsafe manner.
     * Note the underlying value may be valid at the time the method is called, the underlying string value may become invalid at any 
     * stage if, for instance, a different message is received and/or processed.
     * @return The string information.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe();
    
    /**
     * Clears the property for pooledStringField.
     */
    void clearPooledStringField();

    /**
     * Returns whether or not a property value for pooledStringField is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasPooledStringField();

    /**
     * Sets the property for stringArrayField.
     * @param values The values to set.
     */
    void setStringArrayField(String[] values);

    /**
     * Sets the property for stringArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> values);

    /**
     * Add a value to the property for stringArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addStringArrayField(String value);

    /**
     * Returns an iterator for the property for stringArrayField
     * @return iterator
     */
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    /**
     * Gets the property for stringArrayField.
     * @return The value of the property.
     */
    String[] getStringArrayField();

    /**
     * Gets the property for stringArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears the property for stringArrayField.
     */
    void clearStringArrayField();

    /**
     * Sets the property for dateArrayField.
     * @param values The values to set.
     */
    void setDateArrayField(Date[] values);

    /**
     * Sets the property for dateArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> values);

    /**
     * Add a value to the property for dateArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addDateArrayField(Date value);

    /**
     * Returns an iterator for the property for dateArrayField
     * @return iterator
     */
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    /**
     * Gets the property for dateArrayField.
     * @return The value of the property.
     */
    Date[] getDateArrayField();

    /**
     * Gets the property for dateArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clears the property for dateArrayField.
     */
    void clearDateArrayField();

    /**
     * Sets the property for charArrayField.
     * @param values The values to set.
     */
    void setCharArrayField(char[] values);

    /**
     * Sets the property for charArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator values);

    /**
     * Add a value to the property for charArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * Returns an iterator for the property for charArrayField
     * @return iterator
     */
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    /**
     * Gets the property for charArrayField.
     * @return The value of the property.
     */
    char[] getCharArrayField();

    /**
     * Gets the property for charArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clears the property for charArrayField.
     */
    void clearCharArrayField();

    /**
     * Sets the property for currencyArrayField.
     * @param values The values to set.
     */
    void setCurrencyArrayField(Currency[] values);

    /**
     * Sets the property for currencyArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> values);

    /**
     * Add a value to the property for currencyArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    /**
     * Returns an iterator for the property for currencyArrayField
     * @return iterator
     */
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Gets the property for currencyArrayField.
     * @return The value of the property.
     */
    Currency[] getCurrencyArrayField();

    /**
     * Gets the property for currencyArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clears the property for currencyArrayField.
     */
    void clearCurrencyArrayField();

    /**
     * Sets the property for child1Field.
     * @param value The value to set.
     */
    void setChild1Field(Child1 value);

    /**
     * Gets the property for child1Field.
     * @return The value of the property.
     */
    Child1 getChild1Field();

    /**
     * Clears the property for child1Field.
     */
    void clearChild1Field();

    /**
     * Returns whether or not a property value for child1Field is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasChild1Field();

    /**
     * Sets the property for child2Field.
     * @param value The value to set.
     */
    void setChild2Field(Child2 value);

    /**
     * Lend the property for child2Field.
     * @param value The value to set.
     */
    void lendChild2Field(Child2 value);

    /**
     * Gets the property for child2Field.
     * @return The value of the property.
     */
    Child2 getChild2Field();

    /**
     * Populate an information object for a child message field. 
     * @param target The target instance to populate.
     */
    void getChild2FieldTo(Child2 target);

    /**
     * Gets the property for child2Field ultimately clearing the property value
     * @return The value of the property.
     */
    Child2 takeChild2Field();

    /**
     * Returns whether or not a property value for child2Field is defined.
     * @return True if the property value is defined, otherwise false.
     */
    boolean hasChild2Field();

    /**
     * Clears the property for child2Field.
     */
    void clearChild2Field();

    /**
     * Sets the property for child2ArrayField.
     * @param values The values to set.
     */
    void setChild2ArrayField(Child2[] values);

    /**
     * Sets the property for child2ArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void setChild2ArrayFieldFrom(XIterator<Child2> values);

    /**
     * Lends the property for child2ArrayField.
     * @param values List of values to set.
     */
    @JsonIgnore
    void lendChild2ArrayFieldFrom(XIterator<Child2> values);

    /**
     * Add a value to the property for child2ArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void addChild2ArrayField(Child2 value);

    /**
     * Lends a value to the property for child2ArrayField.
     * @param value The value to add.
     */
    @JsonIgnore
    void lendChild2ArrayField(Child2 value);

    /**
     * Returns an iterator for the property for child2ArrayField.
     * @return iterator
     */
    @JsonIgnore
    XIterator<Child2> getChild2ArrayFieldIterator();

    /**
     * Lends the property for child2ArrayField.
     * @param values The values to set.
     */
    void lendChild2ArrayField(Child2[] values);

    /**
     * Gets the property for child2ArrayField.
     * @return The value of the property.
     */
    Child2[] getChild2ArrayField();

    /**
     * Gets the property for child2ArrayField. If null, returns an empty array.
     * @return The value of the property or empty array if it is not set.
     */
    Child2[] getChild2ArrayFieldEmptyIfNull();

    /**
     * Gets the property for child2ArrayField ultimately clearing the property value
     * @return The value of the property.
     */
    Child2[] takeChild2ArrayField();

    /**
     * Clears the property for child2ArrayField.
     */
    void clearChild2ArrayField();
}
