package com.prilavia.adm.test.unit.style2.proto;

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
 * Accessor contract for one message type with scalar, array, string and nested Child3 fields; each
 * field gets its own block of methods, and implementations must keep every method in a block
 * reading and writing the same stored value.
 */
@AdmGenerated(admVersion="Unknown Version", compatLevel="4.1.0", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IChild2 extends IRogValidatable {

	
	
	/*
	 * enumField
	 */

    /**
     * Sets the value of enumField
     */
    void setEnumField(Enumeration value);
    
    /**
     * Gets the value of enumField
     */
    Enumeration getEnumField();
    
    /**
     * Gets the value of enumField or throw if no value set
     */
    Enumeration getEnumFieldOrThrow();
    
    /**
     * Get the value of enumField or default if no value set
     */
    Enumeration getEnumField(Enumeration def);
    
    /**
     * Clears enumField
     */
    void clearEnumField();
    
    /**
     * Determines whether the enumField has been set
     */
    boolean hasEnumField();
    

	
	
	/*
	 * intEnumField
	 */

    /**
     * Sets the value of intEnumField
     */
    void setIntEnumField(IntEnumeration value);
    
    /**
     * Gets the value of intEnumField
     */
    IntEnumeration getIntEnumField();
    
    /**
     * Gets the value of intEnumField or throw if no value set
     */
    IntEnumeration getIntEnumFieldOrThrow();
    
    /**
     * Get the value of intEnumField or default if no value set
     */
    IntEnumeration getIntEnumField(IntEnumeration def);
    
    /**
     * Clears intEnumField
     */
    void clearIntEnumField();
    
    /**
     * Determines whether the intEnumField has been set
     */
    boolean hasIntEnumField();
    

	
	
	/*
	 * charEnumField
	 */

    /**
     * Sets the value of charEnumField
     */
    void setCharEnumField(CharEnumeration value);
    
    /**
     * Gets the value of charEnumField
     */
    CharEnumeration getCharEnumField();
    
    /**
     * Gets the value of charEnumField or throw if no value set
     */
    CharEnumeration getCharEnumFieldOrThrow();
    
    /**
     * Get the value of charEnumField or default if no value set
     */
    CharEnumeration getCharEnumField(CharEnumeration def);
    
    /**
     * Clears charEnumField
     */
    void clearCharEnumField();
    
    /**
     * Determines whether the charEnumField has been set
     */
    boolean hasCharEnumField();
    

	
	
	/*
	 * stringEnumField
	 */

    /**
     * Sets the value of stringEnumField
     */
    void setStringEnumField(StringEnumeration value);
    
    /**
     * Gets the value of stringEnumField
     */
    StringEnumeration getStringEnumField();
    
    /**
     * Gets the value of stringEnumField or throw if no value set
     */
    StringEnumeration getStringEnumFieldOrThrow();
    
    /**
     * Get the value of stringEnumField or default if no value set
     */
    StringEnumeration getStringEnumField(StringEnumeration def);
    
    /**
     * Clears stringEnumField
     */
    void clearStringEnumField();
    
    /**
     * Determines whether the stringEnumField has been set
     */
    boolean hasStringEnumField();
    

	
	
	/*
	 * booleanField
	 */

    /**
     * Sets the value of booleanField
     */
    void setBooleanField(boolean value);
    
    /**
     * Gets the value of booleanField
     */
    boolean getBooleanField();
    
    /**
     * Gets the value of booleanField or throw if no value set
     */
    boolean getBooleanFieldOrThrow();
    
    /**
     * Get the value of booleanField or default if no value set
     */
    boolean getBooleanField(boolean def);
    
    /**
     * Clears booleanField
     */
    void clearBooleanField();
    
    /**
     * Determines whether the booleanField has been set
     */
    boolean hasBooleanField();
    

	
	
	/*
	 * byteField
	 */

    /**
     * Sets the value of byteField
     */
    void setByteField(byte value);
    
    /**
     * Gets the value of byteField
     */
    byte getByteField();
    
    /**
     * Gets the value of byteField or throw if no value set
     */
    byte getByteFieldOrThrow();
    
    /**
     * Get the value of byteField or default if no value set
     */
    byte getByteField(byte def);
    
    /**
     * Clears byteField
     */
    void clearByteField();
    
    /**
     * Determines whether the byteField has been set
     */
    boolean hasByteField();
    

	
	
	/*
	 * charField
	 */

    /**
     * Sets the value of charField
     */
    void setCharField(char value);
    
    /**
     * Gets the value of charField
     */
    char getCharField();
    
    /**
     * Gets the value of charField or throw if no value set
     */
    char getCharFieldOrThrow();
    
    /**
     * Get the value of charField or default if no value set
     */
    char getCharField(char def);
    
    /**
     * Clears charField
     */
    void clearCharField();
    
    /**
     * Determines whether the charField has been set
     */
    boolean hasCharField();
    

	
	
	/*
	 * shortField
	 */

    /**
     * Sets the value of shortField
     */
    void setShortField(short value);
    
    /**
     * Gets the value of shortField
     */
    short getShortField();
    
    /**
     * Gets the value of shortField or throw if no value set
     */
    short getShortFieldOrThrow();
    
    /**
     * Get the value of shortField or default if no value set
     */
    short getShortField(short def);
    
    /**
     * Clears shortField
     */
    void clearShortField();
    
    /**
     * Determines whether the shortField has been set
     */
    boolean hasShortField();
    

	
	
	/*
	 * intField
	 */

    /**
     * Sets the value of intField
     */
    void setIntField(int value);
    
    /**
     * Gets the value of intField
     */
    int getIntField();
    
    /**
     * Gets the value of intField or throw if no value set
     */
    int getIntFieldOrThrow();
    
    /**
     * Get the value of intField or default if no value set
     */
    int getIntField(int def);
    
    /**
     * Clears intField
     */
    void clearIntField();
    
    /**
     * Determines whether the intField has been set
     */
    boolean hasIntField();
    

	
	
	/*
	 * longField
	 */

    /**
     * Sets the value of longField
     */
    void setLongField(long value);
    
    /**
     * Gets the value of longField
     */
    long getLongField();
    
    /**
     * Gets the value of longField or throw if no value set
     */
    long getLongFieldOrThrow();
    
    /**
     * Get the value of longField or default if no value set
     */
    long getLongField(long def);
    
    /**
     * Clears longField
     */
    void clearLongField();
    
    /**
     * Determines whether the longField has been set
     */
    boolean hasLongField();
    

	
	
	/*
	 * floatField
	 */

    /**
     * Sets the value of floatField
     */
    void setFloatField(float value);
    
    /**
     * Gets the value of floatField
     */
    float getFloatField();
    
    /**
     * Gets the value of floatField or throw if no value set
     */
    float getFloatFieldOrThrow();
    
    /**
     * Get the value of floatField or default if no value set
     */
    float getFloatField(float def);
    
    /**
     * Clears floatField
     */
    void clearFloatField();
    
    /**
     * Determines whether the floatField has been set
     */
    boolean hasFloatField();
    

	
	
	/*
	 * doubleField
	 */

    /**
     * Sets the value of doubleField
     */
    void setDoubleField(double value);
    
    /**
     * Gets the value of doubleField
     */
    double getDoubleField();
    
    /**
     * Gets the value of doubleField or throw if no value set
     */
    double getDoubleFieldOrThrow();
    
    /**
     * Get the value of doubleField or default if no value set
     */
    double getDoubleField(double def);
    
    /**
     * Clears doubleField
     */
    void clearDoubleField();
    
    /**
     * Determines whether the doubleField has been set
     */
    boolean hasDoubleField();
    

	
	
	/*
	 * dateField
	 */

    /**
     * Sets the value of dateField
     */
    void setDateField(Date value);
    
    /**
     * Gets the value of dateField
     */
    Date getDateField();
    
    /**
     * Sets the value of dateField as a millisecond timestamp
     */
    @JsonIgnore void setDateFieldAsTimestamp(long value);
    
    /**
     * Gets the value of dateField as a millisecond timestamp
     */
    @JsonIgnore long getDateFieldAsTimestamp();
    
    /**
     * Gets the value of dateField or throw if no value set
     */
    Date getDateFieldOrThrow();
    
    /**
     * Gets the value of dateField as a millisecond timestamp or throw if no value set
     */
    @JsonIgnore long getDateFieldAsTimestampOrThrow();
    
    /**
     * Get the value of dateField or default if no value set
     */
    Date getDateField(Date def);
    
    /**
     * Get the value of dateField as a millisecond timestamp or default if no value set
     */
    long getDateFieldAsTimestamp(long def);
    
    /**
     * Clears dateField
     */
    void clearDateField();
    
    /**
     * Determines whether the dateField has been set
     */
    boolean hasDateField();
    

	
	
	/*
	 * currencyField
	 */

    /**
     * Sets the value of currencyField
     */
    void setCurrencyField(Currency value);
    
    /**
     * Gets the value of currencyField
     */
    Currency getCurrencyField();
    
    /**
     * Gets the value of currencyField or throw if no value set
     */
    Currency getCurrencyFieldOrThrow();
    
    /**
     * Get the value of currencyField or default if no value set
     */
    Currency getCurrencyField(Currency def);
    
    /**
     * Clears currencyField
     */
    void clearCurrencyField();
    
    /**
     * Determines whether the currencyField has been set
     */
    boolean hasCurrencyField();
    

	
	
	/*
	 * enumArrayField
	 */

    /**
     * Sets values of the enumArrayField
     */
    void setEnumArrayField(Enumeration[] values);
    
    /**
     * Gets all values of the enumArrayField
     */
    Enumeration[] getEnumArrayField();
    
    /**
     * Gets all values of the enumArrayField or an empty array if no values are present.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    
    /**
     * Sets values of the enumArrayField from the given iterator
     */
    @JsonIgnore void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
    
    /**
     * Adds to values of the enumArrayField
     */
    @JsonIgnore void addEnumArrayField(Enumeration value);
    
    /**
     * Gets a XIterator for the enumArrayField
     */
    @JsonIgnore XIterator<Enumeration> getEnumArrayFieldIterator();
    
    /**
     * Sets values of the enumArrayField via the given list
     */
    @JsonIgnore void setEnumArrayFieldList(List<Enumeration> list);
    
    /**
     * Gets values of the enumArrayField as a list
     */
    @JsonIgnore XIndexedList<Enumeration> getEnumArrayFieldList();
    
    /**
     * Clears enumArrayField
     */
    void clearEnumArrayField();
    
	
	
	/*
	 * intEnumArrayField
	 */

    /**
     * Sets values of the intEnumArrayField
     */
    void setIntEnumArrayField(IntEnumeration[] values);
    
    /**
     * Gets all values of the intEnumArrayField
     */
    IntEnumeration[] getIntEnumArrayField();
    
    /**
     * Gets all values of the intEnumArrayField or an empty array if no values are present.
     */
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    
    /**
     * Sets values of the intEnumArrayField from the given iterator
     */
    @JsonIgnore void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);
    
    /**
     * Adds to values of the intEnumArrayField
     */
    @JsonIgnore void addIntEnumArrayField(IntEnumeration value);
    
    /**
     * Gets a XIterator for the intEnumArrayField
     */
    @JsonIgnore XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    
    /**
     * Sets values of the intEnumArrayField via the given list
     */
    @JsonIgnore void setIntEnumArrayFieldList(List<IntEnumeration> list);
    
    /**
     * Gets values of the intEnumArrayField as a list
     */
    @JsonIgnore XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    
    /**
     * Clears intEnumArrayField
     */
    void clearIntEnumArrayField();
    
	
	
	/*
	 * charEnumArrayField
	 */

    /**
     * Sets values of the charEnumArrayField
     */
    void setCharEnumArrayField(CharEnumeration[] values);
    
    /**
     * Gets all values of the charEnumArrayField
     */
    CharEnumeration[] getCharEnumArrayField();
    
    /**
     * Gets all values of the charEnumArrayField or an empty array if no values are present.
     */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    
    /**
     * Sets values of the charEnumArrayField from the given iterator
     */
    @JsonIgnore void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
    
    /**
     * Adds to values of the charEnumArrayField
     */
    @JsonIgnore void addCharEnumArrayField(CharEnumeration value);
    
    /**
     * Gets a XIterator for the charEnumArrayField
     */
    @JsonIgnore XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    
    /**
     * Sets values of the charEnumArrayField via the given list
     */
    @JsonIgnore void setCharEnumArrayFieldList(List<CharEnumeration> list);
    
    /**
     * Gets values of the charEnumArrayField as a list
     */
    @JsonIgnore XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    
    /**
     * Clears charEnumArrayField
     */
    void clearCharEnumArrayField();
    
	
	
	/*
	 * stringEnumArrayField
	 */

    /**
     * Sets values of the stringEnumArrayField
     */
    void setStringEnumArrayField(StringEnumeration[] values);
    
    /**
     * Gets all values of the stringEnumArrayField
     */
    StringEnumeration[] getStringEnumArrayField();
    
    /**
     * Gets all values of the stringEnumArrayField or an empty array if no values are present.
     */
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    
    /**
     * Sets values of the stringEnumArrayField from the given iterator
     */
    @JsonIgnore void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);
    
    /**
     * Adds to values of the stringEnumArrayField
     */
    @JsonIgnore void addStringEnumArrayField(StringEnumeration value);
    
    /**
     * Gets a XIterator for the stringEnumArrayField
     */
    @JsonIgnore XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    
    /**
     * Sets values of the stringEnumArrayField via the given list
     */
    @JsonIgnore void setStringEnumArrayFieldList(List<StringEnumeration> list);
    
    /**
     * Gets values of the stringEnumArrayField as a list
     */
    @JsonIgnore XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    
    /**
     * Clears stringEnumArrayField
     */
    void clearStringEnumArrayField();
    
	
	
	/*
	 * booleanArrayField
	 */

    /**
     * Sets values of the booleanArrayField
     */
    void setBooleanArrayField(boolean[] values);
    
    /**
     * Sets values of the booleanArrayField from the given iterator
     */
    @JsonIgnore void setBooleanArrayFieldFrom(XBooleanIterator iterator);
    
    /**
     * Adds to values of the booleanArrayField
     */
    @JsonIgnore void addBooleanArrayField(boolean value);
    
    /**
     * Gets a XBooleanIterator for the booleanArrayField
     */
    @JsonIgnore XBooleanIterator getBooleanArrayFieldIterator();
    
    /**
     * Gets all values of the booleanArrayField
     */
    boolean[] getBooleanArrayField();
    
    /**
     * Gets all values of the booleanArrayField or an empty array if no values are present.
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();
    
    /**
     * Clears booleanArrayField
     */
    void clearBooleanArrayField();
    
	
	
	/*
	 * byteArrayField
	 */

    /**
     * Sets values of the byteArrayField
     */
    void setByteArrayField(byte[] values);
    
    /**
     * Sets values of the byteArrayField from the given iterator
     */
    @JsonIgnore void setByteArrayFieldFrom(XByteIterator iterator);
    
    /**
     * Adds to values of the byteArrayField
     */
    @JsonIgnore void addByteArrayField(byte value);
    
    /**
     * Gets a XByteIterator for the byteArrayField
     */
    @JsonIgnore XByteIterator getByteArrayFieldIterator();
    
    /**
     * Gets all values of the byteArrayField
     */
    byte[] getByteArrayField();
    
    /**
     * Gets all values of the byteArrayField or an empty array if no values are present.
     */
    byte[] getByteArrayFieldEmptyIfNull();
    
    /**
     * Clears byteArrayField
     */
    void clearByteArrayField();
    
	
	
	/*
	 * charArrayField
	 */

    /**
     * Sets values of the charArrayField
     */
    void setCharArrayField(char[] values);
    
    /**
     * Sets values of the charArrayField from the given iterator
     */
    @JsonIgnore void setCharArrayFieldFrom(XCharIterator iterator);
    
    /**
     * Adds to values of the charArrayField
     */
    @JsonIgnore void addCharArrayField(char value);
    
    /**
     * Gets a XCharIterator for the charArrayField
     */
    @JsonIgnore XCharIterator getCharArrayFieldIterator();
    
    /**
     * Gets all values of the charArrayField
     */
    char[] getCharArrayField();
    
    /**
     * Gets all values of the charArrayField or an empty array if no values are present.
     */
    char[] getCharArrayFieldEmptyIfNull();
    
    /**
     * Clears charArrayField
     */
    void clearCharArrayField();
    
	
	
	/*
	 * shortArrayField
	 */

    /**
     * Sets values of the shortArrayField
     */
    void setShortArrayField(short[] values);
    
    /**
     * Sets values of the shortArrayField from the given iterator
     */
    @JsonIgnore void setShortArrayFieldFrom(XShortIterator iterator);
    
    /**
     * Adds to values of the shortArrayField
     */
    @JsonIgnore void addShortArrayField(short value);
    
    /**
     * Gets a XShortIterator for the shortArrayField
     */
    @JsonIgnore XShortIterator getShortArrayFieldIterator();
    
    /**
     * Gets all values of the shortArrayField
     */
    short[] getShortArrayField();
    
    /**
     * Gets all values of the shortArrayField or an empty array if no values are present.
     */
    short[] getShortArrayFieldEmptyIfNull();
    
    /**
     * Clears shortArrayField
     */
    void clearShortArrayField();
    
	
	
	/*
	 * intArrayField
	 */

    /**
     * Sets values of the intArrayField
     */
    void setIntArrayField(int[] values);
    
    /**
     * Sets values of the intArrayField from the given iterator
     */
    @JsonIgnore void setIntArrayFieldFrom(XIntIterator iterator);
    
    /**
     * Adds to values of the intArrayField
     */
    @JsonIgnore void addIntArrayField(int value);
    
    /**
     * Gets a XIntIterator for the intArrayField
     */
    @JsonIgnore XIntIterator getIntArrayFieldIterator();
    
    /**
     * Gets all values of the intArrayField
     */
    int[] getIntArrayField();
    
    /**
     * Gets all values of the intArrayField or an empty array if no values are present.
     */
    int[] getIntArrayFieldEmptyIfNull();
    
    /**
     * Clears intArrayField
     */
    void clearIntArrayField();
    
	
	
	/*
	 * longArrayField
	 */

    /**
     * Sets values of the longArrayField
     */
    void setLongArrayField(long[] values);
    
    /**
     * Sets values of the longArrayField from the given iterator
     */
    @JsonIgnore void setLongArrayFieldFrom(XLongIterator iterator);
    
    /**
     * Adds to values of the longArrayField
     */
    @JsonIgnore void addLongArrayField(long value);
    
    /**
     * Gets a XLongIterator for the longArrayField
     */
    @JsonIgnore XLongIterator getLongArrayFieldIterator();
    
    /**
     * Gets all values of the longArrayField
     */
    long[] getLongArrayField();
    
    /**
     * Gets all values of the longArrayField or an empty array if no values are present.
     */
    long[] getLongArrayFieldEmptyIfNull();
    
    /**
     * Clears longArrayField
     */
    void clearLongArrayField();
    
	
	
	/*
	 * floatArrayField
	 */

    /**
     * Sets values of the floatArrayField
     */
    void setFloatArrayField(float[] values);
    
    /**
     * Sets values of the floatArrayField from the given iterator
     */
    @JsonIgnore void setFloatArrayFieldFrom(XFloatIterator iterator);
    
    /**
     * Adds to values of the floatArrayField
     */
    @JsonIgnore void addFloatArrayField(float value);
    
    /**
     * Gets a XFloatIterator for the floatArrayField
     */
    @JsonIgnore XFloatIterator getFloatArrayFieldIterator();
    
    /**
     * Gets all values of the floatArrayField
     */
    float[] getFloatArrayField();
    
    /**
     * Gets all values of the floatArrayField or an empty array if no values are present.
     */
    float[] getFloatArrayFieldEmptyIfNull();
    
    /**
     * Clears floatArrayField
     */
    void clearFloatArrayField();
    
	
	
	/*
	 * doubleArrayField
	 */

    /**
     * Sets values of the doubleArrayField
     */
    void setDoubleArrayField(double[] values);
    
    /**
     * Sets values of the doubleArrayField from the given iterator
     */
    @JsonIgnore void setDoubleArrayFieldFrom(XDoubleIterator iterator);
    
    /**
     * Adds to values of the doubleArrayField
     */
    @JsonIgnore void addDoubleArrayField(double value);
    
    /**
     * Gets a XDoubleIterator for the doubleArrayField
     */
    @JsonIgnore XDoubleIterator getDoubleArrayFieldIterator();
    
    /**
     * Gets all values of the doubleArrayField
     */
    double[] getDoubleArrayField();
    
    /**
     * Gets all values of the doubleArrayField or an empty array if no values are present.
     */
    double[] getDoubleArrayFieldEmptyIfNull();
    
    /**
     * Clears doubleArrayField
     */
    void clearDoubleArrayField();
    
	
	
	/*
	 * stringField
	 */

    /**
     * Sets the value of stringField
     */
    void setStringField(String value);
    /**
     * Lends a XString for the stringField
     */
    @JsonIgnore void lendStringField(XString value);
    
    /**
     * Sets the value of stringField from a preallocated native byte sequence
     */
    @JsonIgnore void setStringFieldFrom(long handle);
    
    /**
     * Gets the value of stringField to the given factory
     */
    @JsonIgnore <T extends XString> T getStringFieldTo(XString.Factory<T> xString);
    
    /**
     * Sets the value of stringField from the given XString instance
     */
    @JsonIgnore void setStringFieldFrom(XString value);
    
    /**
     * Gets the value of stringField into the given XString target
     */
    @JsonIgnore void getStringFieldTo(XString target);
    
    /**
     * Gets the value of stringField as an unsafe (borrowed) XString instance. 
     * Note that this is referencing a shared mutable memory area and is safe to use locally within a message handler 
     * only.
     */
    @JsonIgnore XString getStringFieldUnsafe();
    
    /**
     * Gets the value of stringField as a String.
     */
    String getStringField();
    
    
    /**
     * Gets the value of stringField or throw if no value set
     */
    String getStringFieldOrThrow();
    
    
    /**
     * Gets the value of stringField or throw if no value set
     */
    @JsonIgnore <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    
    
    /**
     * Gets the value of stringField or throw if no value set
     */
    @JsonIgnore void getStringFieldToOrThrow(XString target);
    
    /**
     * Gets the value of stringField as an unsafe (borrowed) XString instance. 
     * Note that this is referencing a shared mutable memory area and is safe to use locally within a message handler 
     * only. The instance returned will throw an exception if value not set.
     */
    @JsonIgnore XString getStringFieldUnsafeOrThrow();
    
    /**
     * Get the value of stringField or default if no value set
     */
    String getStringField(String def);
    
    /**
     * Get the value of stringField or default if no value set
     */
    @JsonIgnore <T extends XString> T getStringFieldTo(XString.Factory<T> xString, T def);
    
    /**
     * Get the value of stringField or default if no value set
     */
    @JsonIgnore void getStringFieldTo(XString target, XString def);
    
    /**
     * Gets the value of stringField as an unsafe (borrowed) XString instance. 
     * Note that this is referencing a shared mutable memory area and is safe to use locally within a message handler 
     * only. The instance returned will be the provided default if no value set.
     */
    @JsonIgnore XString getStringFieldUnsafe(XString def);
    
    /**
     * Clears stringField
     */
    void clearStringField();
    
    /**
     * Determines whether the stringField has been set
     */
    boolean hasStringField();
            
	
	
	/*
	 * stringArrayField
	 */

    /**
     * Sets values of the stringArrayField
     */
    void setStringArrayField(String[] values);
    
    /**
     * Sets values of the stringArrayField from the given iterator
     */
    @JsonIgnore void setStringArrayFieldFrom(XIterator<String> iterator);
    
    /**
     * Adds to values of the stringArrayField
     */
    @JsonIgnore void addStringArrayField(String value);
    
    /**
     * Gets a XStringIterator for the stringArrayField
     */
    @JsonIgnore XStringIterator getStringArrayFieldIterator();
    
    /**
     * Gets all values of the stringArrayField
     */
    String[] getStringArrayField();
    
    /**
     * Gets all values of the stringArrayField or an empty array if no values are present.
     */
    String[] getStringArrayFieldEmptyIfNull();
    
    /**
     * Clears stringArrayField
     */
    void clearStringArrayField();
    
	
	
	/*
	 * pooledStringField
	 */

    /**
     * Sets the value of pooledStringField
     */
    void setPooledStringField(String value);
    /**
     * Lends a XString for the pooledStringField
     */
    @JsonIgnore void lendPooledStringField(XString value);
    
    /**
     * Sets the value of pooledStringField from a preallocated native byte sequence
     */
    @JsonIgnore void setPooledStringFieldFrom(long handle);
    
    /**
     * Gets the value of pooledStringField to the given factory
     */
    @JsonIgnore <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xString);
    
    /**
     * Sets the value of pooledStringField from the given XString instance
     */
    @JsonIgnore void setPooledStringFieldFrom(XString value);
    
    /**
     * Gets the value of pooledStringField into the given XString target
     */
    @JsonIgnore void getPooledStringFieldTo(XString target);
    
    /**
     * Gets the value of pooledStringField as an unsafe (borrowed) XString instance. 
     * Note that this is referencing a shared mutable memory area and is safe to use locally within a message handler 
     * only.
     */
    @JsonIgnore XString getPooledStringFieldUnsafe();
    
    /**
     * Gets the value of pooledStringField as a String.
     */
    String getPooledStringField();
    
    
    /**
     * Gets the value of pooledStringField or throw if no value set
     */
    String getPooledStringFieldOrThrow();
    
    
    /**
     * Gets the value of pooledStringField or throw if no value set
     */
    @JsonIgnore <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    
    
    /**
     * Gets the value of pooledStringField or throw if no value set
     */
    @JsonIgnore void getPooledStringFieldToOrThrow(XString target);
    
    /**
     * Gets the value of pooledStringField as an unsafe (borrowed) XString instance. 
     * Note that this is referencing a shared mutable memory area and is safe to use locally within a message handler 
     * only. The instance returned will throw an exception if value not set.
     */
    @JsonIgnore XString getPooledStringFieldUnsafeOrThrow();
    
    /**
     * Get the value of pooledStringField or default if no value set
     */
    String getPooledStringField(String def);
    
    /**
     * Get the value of pooledStringField or default if no value set
     */
    @JsonIgnore <T extends XString> T getPooledStringFieldTo(XString.Factory<T> xString, T def);
    
    /**
     * Get the value of pooledStringField or default if no value set
     */
    @JsonIgnore void getPooledStringFieldTo(XString target, XString def);
    
    /**
     * Gets the value of pooledStringField as an unsafe (borrowed) XString instance. 
     * Note that this is referencing a shared mutable memory area and is safe to use locally within a message handler 
     * only. The instance returned will be the provided default if no value set.
     */
    @JsonIgnore XString getPooledStringFieldUnsafe(XString def);
    
    /**
     * Clears pooledStringField
     */
    void clearPooledStringField();
    
    /**
     * Determines whether the pooledStringField has been set
     */
    boolean hasPooledStringField();
            
	
	
	/*
	 * dateArrayField
	 */

    /**
     * Sets values of the dateArrayField
     */
    void setDateArrayField(Date[] values);
    
    /**
     * Sets values of the dateArrayField from the given iterator
     */
    @JsonIgnore void setDateArrayFieldFrom(XIterator<Date> iterator);
    
    /**
     * Adds to values of the dateArrayField
     */
    @JsonIgnore void addDateArrayField(Date value);
    
    /**
     * Gets a XDateIterator for the dateArrayField
     */
    @JsonIgnore XDateIterator getDateArrayFieldIterator();
    
    /**
     * Gets all values of the dateArrayField
     */
    Date[] getDateArrayField();
    
    /**
     * Gets all values of the dateArrayField or an empty array if no values are present.
     */
    Date[] getDateArrayFieldEmptyIfNull();
    
    /**
     * Clears dateArrayField
     */
    void clearDateArrayField();
    
	
	
	/*
	 * currencyArrayField
	 */

    /**
     * Sets values of the currencyArrayField
     */
    void setCurrencyArrayField(Currency[] values);
    
    /**
     * Sets values of the currencyArrayField from the given iterator
     */
    @JsonIgnore void setCurrencyArrayFieldFrom(XIterator<Currency> iterator);
    
    /**
     * Adds to values of the currencyArrayField
     */
    @JsonIgnore void addCurrencyArrayField(Currency value);
    
    /**
     * Gets a XIterator for the currencyArrayField
     */
    @JsonIgnore XIterator<Currency> getCurrencyArrayFieldIterator();
    
    /**
     * Gets all values of the currencyArrayField
     */
    Currency[] getCurrencyArrayField();
    
    /**
     * Gets all values of the currencyArrayField or an empty array if no values are present.
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    
    /**
     * Clears currencyArrayField
     */
    void clearCurrencyArrayField();
    
	
	
	/*
	 * childField
	 */

    /**
     * Sets the value of childField
     */
    void setChildField(Child3 value);
    /**
     * Lends the value of childField
     */
    void lendChildField(Child3 value);
    
    /**
     * Gets the value of childField
     */
    Child3 getChildField();
    
    /**
     * Gets the value of childField into the given destination
     */
    void getChildFieldTo(Child3 value);
    
    /**
     * Takes ownership of the value of childField
     */
    Child3 takeChildField();
    
    /**
     * Gets the value of childField or throw if no value set
     */
    Child3 getChildFieldOrThrow();
    
    /**
     * Gets the value of childField into the given destination or throw if no value set
     */
    @JsonIgnore void getChildFieldToOrThrow(Child3 value);
    
    /**
     * Takes ownership of the value of childField or throw if no value set
     */
    @JsonIgnore Child3 takeChildFieldOrThrow();
    
    /**
     * Get the value of childField or default if no value set
     */
    Child3 getChildField(Child3 def);
    
    /**
     * Takes ownership of the value of childField or default if no value set
     */
    @JsonIgnore Child3 takeChildField(Child3 def);
    
    /**
     * Determines whether the childField has been set
     */
    boolean hasChildField();
    
    /**
     * Clears childField
     */
    void clearChildField();
    
    
	
	
	/*
	 * childArrayField
	 */

    /**
     * Sets values of the childArrayField
     */
    void setChildArrayField(Child3 [] values);
    
    /**
     * Sets values of the childArrayField from the given iterator
     */
    @JsonIgnore void setChildArrayFieldFrom(XIterator<Child3> iterator);
    
    /**
     * Lends values of the childArrayField from the given iterator
     */
    @JsonIgnore void lendChildArrayFieldFrom(XIterator<Child3> iterator);
    
    /**
     * Adds to values of the childArrayField
     */
    @JsonIgnore void addChildArrayField(Child3 value);
    
    /**
     * Lends a value to the values of the childArrayField
     */
    @JsonIgnore void lendChildArrayField(Child3 value);
    
    /**
     * Gets a XIterator for the childArrayField
     */
    @JsonIgnore XIterator<Child3> getChildArrayFieldIterator();
    
    /**
     * Lends values of the childArrayField
     */
    void lendChildArrayField(Child3 [] values);
    
    /**
     * Gets all values of the childArrayField
     */
    Child3 [] getChildArrayField();
    
    /**
     * Gets all values of the childArrayField or an empty array if no values are present.
     */
    Child3 [] getChildArrayFieldEmptyIfNull();
    
    /**
     * Takes all values of the childArrayField
     */
    Child3 [] takeChildArrayField();
    
    /**
     * Clears childArrayField
     */
    void clearChildArrayField();
    
	
}
