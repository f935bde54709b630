package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.List;

/**
 * This interface is generated from the model message <b>style2.Child3</b>.
 * 
 * This interface represents the public interface of an Adm Message in an Adm Model Query.
 */
@AdmGenerated(
    compatLevel = "4.1.0", 
    admVersion = "Unknown Version", 
    date = "3/6/24 10:39 PM", 
    buildInfo = "${build.version.string}"
)
public interface IChild3 
    extends
        com.prilavia.rog.IRogValidatable 
{

    /*************************************************************
     *   FIELD: enumField
     *************************************************************/
    /**
     * Sets the value of <b>enumField</b>. The value to set.
     * @param value The value to set. 
     */
    void setEnumField(Enumeration value);

    /**
     * Gets (a copy of) the value of <b>enumField</b>.
     * @return the value
     */
    Enumeration getEnumField();
    /**
     * Gets the value of field <b>enumField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of enumField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    Enumeration getEnumFieldOrThrow();

    /**
     * Gets the value of field <b>enumField</b> or the specified default value if no value has been assigned yet.
     */
    Enumeration getEnumField(Enumeration defaultValue);
    /**
     * Clears the value of <b>enumField</b>.
     */
    void clearEnumField();
    /**
     * Tests whether field <b>enumField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasEnumField();    

    /*************************************************************
     *   FIELD: intEnumField
     *************************************************************/
    /**
     * Sets the value of <b>intEnumField</b>. The value to set.
     * @param value The value to set. 
     */
    void setIntEnumField(IntEnumeration value);

    /**
     * Gets (a copy of) the value of <b>intEnumField</b>.
     * @return the value
     */
    IntEnumeration getIntEnumField();
    /**
     * Gets the value of field <b>intEnumField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of intEnumField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    IntEnumeration getIntEnumFieldOrThrow();

    /**
     * Gets the value of field <b>intEnumField</b> or the specified default value if no value has been assigned yet.
     */
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    /**
     * Clears the value of <b>intEnumField</b>.
     */
    void clearIntEnumField();
    /**
     * Tests whether field <b>intEnumField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasIntEnumField();    

    /*************************************************************
     *   FIELD: charEnumField
     *************************************************************/
    /**
     * Sets the value of <b>charEnumField</b>. The value to set.
     * @param value The value to set. 
     */
    void setCharEnumField(CharEnumeration value);

    /**
     * Gets (a copy of) the value of <b>charEnumField</b>.
     * @return the value
     */
    CharEnumeration getCharEnumField();
    /**
     * Gets the value of field <b>charEnumField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of charEnumField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    CharEnumeration getCharEnumFieldOrThrow();

    /**
     * Gets the value of field <b>charEnumField</b> or the specified default value if no value has been assigned yet.
     */
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    /**
     * Clears the value of <b>charEnumField</b>.
     */
    void clearCharEnumField();
    /**
     * Tests whether field <b>charEnumField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasCharEnumField();    

    /*************************************************************
     *   FIELD: stringEnumField
     *************************************************************/
    /**
     * Sets the value of <b>stringEnumField</b>. The value to set.
     * @param value The value to set. 
     */
    void setStringEnumField(StringEnumeration value);

    /**
     * Gets (a copy of) the value of <b>stringEnumField</b>.
     * @return the value
     */
    StringEnumeration getStringEnumField();
    /**
     * Gets the value of field <b>stringEnumField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of stringEnumField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    StringEnumeration getStringEnumFieldOrThrow();

    /**
     * Gets the value of field <b>stringEnumField</b> or the specified default value if no value has been assigned yet.
     */
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    /**
     * Clears the value of <b>stringEnumField</b>.
     */
    void clearStringEnumField();
    /**
     * Tests whether field <b>stringEnumField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasStringEnumField();    

    /*************************************************************
     *   FIELD: booleanField
     *************************************************************/
    /**
     * Sets the value of <b>booleanField</b>. The value to set.
     * @param value The value to set. 
     */
    void setBooleanField(boolean value);

    /**
     * Gets (a copy of) the value of <b>booleanField</b>.
     * @return the value
     */
    boolean getBooleanField();
    /**
     * Gets the value of field <b>booleanField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of booleanField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    boolean getBooleanFieldOrThrow();

    /**
     * Gets the value of field <b>booleanField</b> or the specified default value if no value has been assigned yet.
     */
    boolean getBooleanField(boolean defaultValue);
    /**
     * Clears the value of <b>booleanField</b>.
     */
    void clearBooleanField();
    /**
     * Tests whether field <b>booleanField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasBooleanField();    

    /*************************************************************
     *   FIELD: byteField
     *************************************************************/
    /**
     * Sets the value of <b>byteField</b>. The value to set.
     * @param value The value to set. 
     */
    void setByteField(byte value);

    /**
     * Gets (a copy of) the value of <b>byteField</b>.
     * @return the value
     */
    byte getByteField();
    /**
     * Gets the value of field <b>byteField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of byteField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    byte getByteFieldOrThrow();

    /**
     * Gets the value of field <b>byteField</b> or the specified default value if no value has been assigned yet.
     */
    byte getByteField(byte defaultValue);
    /**
     * Clears the value of <b>byteField</b>.
     */
    void clearByteField();
    /**
     * Tests whether field <b>byteField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasByteField();    

    /*************************************************************
     *   FIELD: charField
     *************************************************************/
    /**
     * Sets the value of <b>charField</b>. The value to set.
     * @param value The value to set. 
     */
    void setCharField(char value);

    /**
     * Gets (a copy of) the value of <b>charField</b>.
     * @return the value
     */
    char getCharField();
    /**
     * Gets the value of field <b>charField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of charField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    char getCharFieldOrThrow();

    /**
     * Gets the value of field <b>charField</b> or the specified default value if no value has been assigned yet.
     */
    char getCharField(char defaultValue);
    /**
     * Clears the value of <b>charField</b>.
     */
    void clearCharField();
    /**
     * Tests whether field <b>charField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasCharField();    

    /*************************************************************
     *   FIELD: shortField
     *************************************************************/
    /**
     * Sets the value of <b>shortField</b>. The value to set.
     * @param value The value to set. 
     */
    void setShortField(short value);

    /**
     * Gets (a copy of) the value of <b>shortField</b>.
     * @return the value
     */
    short getShortField();
    /**
     * Gets the value of field <b>shortField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of shortField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    short getShortFieldOrThrow();

    /**
     * Gets the value of field <b>shortField</b> or the specified default value if no value has been assigned yet.
     */
    short getShortField(short defaultValue);
    /**
     * Clears the value of <b>shortField</b>.
     */
    void clearShortField();
    /**
     * Tests whether field <b>shortField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasShortField();    

    /*************************************************************
     *   FIELD: intField
     *************************************************************/
    /**
     * Sets the value of <b>intField</b>. The value to set.
     * @param value The value to set. 
     */
    void setIntField(int value);

    /**
     * Gets (a copy of) the value of <b>intField</b>.
     * @return the value
     */
    int getIntField();
    /**
     * Gets the value of field <b>intField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of intField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    int getIntFieldOrThrow();

    /**
     * Gets the value of field <b>intField</b> or the specified default value if no value has been assigned yet.
     */
    int getIntField(int defaultValue);
    /**
     * Clears the value of <b>intField</b>.
     */
    void clearIntField();
    /**
     * Tests whether field <b>intField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasIntField();    

    /*************************************************************
     *   FIELD: longField
     *************************************************************/
    /**
     * Sets the value of <b>longField</b>. The value to set.
     * @param value The value to set. 
     */
    void setLongField(long value);

    /**
     * Gets (a copy of) the value of <b>longField</b>.
     * @return the value
     */
    long getLongField();
    /**
     * Gets the value of field <b>longField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of longField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    long getLongFieldOrThrow();

    /**
     * Gets the value of field <b>longField</b> or the specified default value if no value has been assigned yet.
     */
    long getLongField(long defaultValue);
    /**
     * Clears the value of <b>longField</b>.
     */
    void clearLongField();
    /**
     * Tests whether field <b>longField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasLongField();    

    /*************************************************************
     *   FIELD: floatField
     *************************************************************/
    /**
     * Sets the value of <b>floatField</b>. The value to set.
     * @param value The value to set. 
     */
    void setFloatField(float value);

    /**
     * Gets (a copy of) the value of <b>floatField</b>.
     * @return the value
     */
    float getFloatField();
    /**
     * Gets the value of field <b>floatField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of floatField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    float getFloatFieldOrThrow();

    /**
     * Gets the value of field <b>floatField</b> or the specified default value if no value has been assigned yet.
     */
    float getFloatField(float defaultValue);
    /**
     * Clears the value of <b>floatField</b>.
     */
    void clearFloatField();
    /**
     * Tests whether field <b>floatField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasFloatField();    

    /*************************************************************
     *   FIELD: doubleField
     *************************************************************/
    /**
     * Sets the value of <b>doubleField</b>. The value to set.
     * @param value The value to set. 
     */
    void setDoubleField(double value);

    /**
     * Gets (a copy of) the value of <b>doubleField</b>.
     * @return the value
     */
    double getDoubleField();
    /**
     * Gets the value of field <b>doubleField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of doubleField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    double getDoubleFieldOrThrow();

    /**
     * Gets the value of field <b>doubleField</b> or the specified default value if no value has been assigned yet.
     */
    double getDoubleField(double defaultValue);
    /**
     * Clears the value of <b>doubleField</b>.
     */
    void clearDoubleField();
    /**
     * Tests whether field <b>doubleField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasDoubleField();    

    /*************************************************************
     *   FIELD: dateField
     *************************************************************/
    /**
     * Sets the value of <b>dateField</b>. The value to set. May be null.
     * @param value The value to set. May be null.
     */
    void setDateField(java.util.Date value);

    /**
     * Gets (a copy of) the value of <b>dateField</b>. May be null.
     * @return the value. May be null.
     */
    java.util.Date getDateField();

    /**
     * Sets value of <b>dateField</b> from a generic timestamp.
     * @param timestamp The timestamp to be associated with the date field, using TimeUnit.MILLISECONDS.
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);


    /**
     * Gets the value of <b>dateField</b> as a generic timestamp.
     * @return The value of dateField expressed as a long using TimeUnit.MILLISECONDS.
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Gets the value of field <b>dateField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of dateField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    java.util.Date getDateFieldOrThrow();

    /**
     * Gets the value of <b>dateField</b> as a generic timestamp or throws an exception if no value has been assigned yet.
     * @return A copy of dateField expressed as a long using TimeUnit.MILLISECONDS.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * Gets the value of field <b>dateField</b> or the specified default value if no value has been assigned yet.
     */
    java.util.Date getDateField(java.util.Date defaultValue);

    /**
     * Gets the value of <b>dateField</b> as a generic timestamp or the specified default value if no value has been assigned yet.
     * @param defaultValue The default value if no value has been assigned yet.
     * @return the value or defaultValue if not set, expressed as a generic timestamp using TimeUnit.MILLISECONDS.
     */
    long getDateFieldAsTimestamp(long defaultValue);

    /**
     * Clears the value of <b>dateField</b>.
     */
    void clearDateField();
    /**
     * Tests whether field <b>dateField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasDateField();    

    /*************************************************************
     *   FIELD: currencyField
     *************************************************************/
    /**
     * Sets the value of <b>currencyField</b>. The value to set.
     * @param value The value to set. 
     */
    void setCurrencyField(java.util.Currency value);

    /**
     * Gets (a copy of) the value of <b>currencyField</b>.
     * @return the value
     */
    java.util.Currency getCurrencyField();
    /**
     * Gets the value of field <b>currencyField</b> or throws an exception if no value has been assigned yet.
     * @return A copy of currencyField.
     * @throws com.prilavia.rog.ValueNotSetException
     */
    java.util.Currency getCurrencyFieldOrThrow();

    /**
     * Gets the value of field <b>currencyField</b> or the specified default value if no value has been assigned yet.
     */
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    /**
     * Clears the value of <b>currencyField</b>.
     */
    void clearCurrencyField();
    /**
     * Tests whether field <b>currencyField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasCurrencyField();    

    /*************************************************************
     *   FIELD: enumArrayField
     *************************************************************/
    /**
     * Sets the value of <b>enumArrayField</b>. The value to set.
     * @param values The value to set. 
     */
    void setEnumArrayField(Enumeration [] values);

    /**
     * Gets a copy of the value of <b>enumArrayField</b>.
     * @return the value 
     */
    Enumeration[] getEnumArrayField();
    /**
     * Gets a copy of the value of <b>enumArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of <b>enumArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

    /**
     * Adds a value to <b>enumArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Provides an iterator over the contents of the <b>enumArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the values of <b>enumArrayField</b> from a list.
     * @param list The list to set
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);
    /**
     * Gets the values of <b>enumArrayField</b> as a list.
     * @return the list. 
     */
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the values of the enumArrayField property.
     */
    void clearEnumArrayField();

   /*************************************************************
     *   FIELD: intEnumArrayField
     *************************************************************/
    /**
     * Sets the value of <b>intEnumArrayField</b>. The value to set.
     * @param values The value to set. 
     */
    void setIntEnumArrayField(IntEnumeration [] values);

    /**
     * Gets a copy of the value of <b>intEnumArrayField</b>.
     * @return the value 
     */
    IntEnumeration[] getIntEnumArrayField();
    /**
     * Gets a copy of the value of <b>intEnumArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of <b>intEnumArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);

    /**
     * Adds a value to <b>intEnumArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    /**
     * Provides an iterator over the contents of the <b>intEnumArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /**
     * Sets the values of <b>intEnumArrayField</b> from a list.
     * @param list The list to set
     */
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);
    /**
     * Gets the values of <b>intEnumArrayField</b> as a list.
     * @return the list. 
     */
    @JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    /**
     * Clears the values of the intEnumArrayField property.
     */
    void clearIntEnumArrayField();

   /*************************************************************
     *   FIELD: charEnumArrayField
     *************************************************************/
    /**
     * Sets the value of <b>charEnumArrayField</b>. The value to set.
     * @param values The value to set. 
     */
    void setCharEnumArrayField(CharEnumeration [] values);

    /**
     * Gets a copy of the value of <b>charEnumArrayField</b>.
     * @return the value 
     */
    CharEnumeration[] getCharEnumArrayField();
    /**
     * Gets a copy of the value of <b>charEnumArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of <b>charEnumArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);

    /**
     * Adds a value to <b>charEnumArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    /**
     * Provides an iterator over the contents of the <b>charEnumArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Sets the values of <b>charEnumArrayField</b> from a list.
     * @param list The list to set
     */
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);
    /**
     * Gets the values of <b>charEnumArrayField</b> as a list.
     * @return the list. 
     */
    @JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clears the values of the charEnumArrayField property.
     */
    void clearCharEnumArrayField();

   /*************************************************************
     *   FIELD: stringEnumArrayField
     *************************************************************/
    /**
     * Sets the value of <b>stringEnumArrayField</b>. The value to set.
     * @param values The value to set. 
     */
    void setStringEnumArrayField(StringEnumeration [] values);

    /**
     * Gets a copy of the value of <b>stringEnumArrayField</b>.
     * @return the value 
     */
    StringEnumeration[] getStringEnumArrayField();
    /**
     * Gets a copy of the value of <b>stringEnumArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /**
     * Set the values of <b>stringEnumArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);

    /**
     * Adds a value to <b>stringEnumArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    /**
     * Provides an iterator over the contents of the <b>stringEnumArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /**
     * Sets the values of <b>stringEnumArrayField</b> from a list.
     * @param list The list to set
     */
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);
    /**
     * Gets the values of <b>stringEnumArrayField</b> as a list.
     * @return the list. 
     */
    @JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    /**
     * Clears the values of the stringEnumArrayField property.
     */
    void clearStringEnumArrayField();

   /*************************************************************
     *   FIELD: booleanArrayField
     *************************************************************/
    /**
     * Sets the value of <b>booleanArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setBooleanArrayField(boolean [] values);

    /**
     * Set the values of <b>booleanArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    /**
     * Adds a value to <b>booleanArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Provides an iterator over the contents of the <b>booleanArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>booleanArrayField</b>.
     * @return the value 
     */
    boolean[] getBooleanArrayField();
    /**
     * Gets a copy of the value of <b>booleanArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    boolean[] getBooleanArrayFieldEmptyIfNull();


    /**
     * Clears the values of the booleanArrayField property.
     */
    void clearBooleanArrayField();

   /*************************************************************
     *   FIELD: byteArrayField
     *************************************************************/
    /**
     * Sets the value of <b>byteArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setByteArrayField(byte [] values);

    /**
     * Set the values of <b>byteArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    /**
     * Adds a value to <b>byteArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Provides an iterator over the contents of the <b>byteArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>byteArrayField</b>.
     * @return the value 
     */
    byte[] getByteArrayField();
    /**
     * Gets a copy of the value of <b>byteArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    byte[] getByteArrayFieldEmptyIfNull();


    /**
     * Clears the values of the byteArrayField property.
     */
    void clearByteArrayField();

   /*************************************************************
     *   FIELD: charArrayField
     *************************************************************/
    /**
     * Sets the value of <b>charArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setCharArrayField(char [] values);

    /**
     * Set the values of <b>charArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    /**
     * Adds a value to <b>charArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * Provides an iterator over the contents of the <b>charArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>charArrayField</b>.
     * @return the value 
     */
    char[] getCharArrayField();
    /**
     * Gets a copy of the value of <b>charArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    char[] getCharArrayFieldEmptyIfNull();


    /**
     * Clears the values of the charArrayField property.
     */
    void clearCharArrayField();

   /*************************************************************
     *   FIELD: shortArrayField
     *************************************************************/
    /**
     * Sets the value of <b>shortArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setShortArrayField(short [] values);

    /**
     * Set the values of <b>shortArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    /**
     * Adds a value to <b>shortArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * Provides an iterator over the contents of the <b>shortArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>shortArrayField</b>.
     * @return the value 
     */
    short[] getShortArrayField();
    /**
     * Gets a copy of the value of <b>shortArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    short[] getShortArrayFieldEmptyIfNull();


    /**
     * Clears the values of the shortArrayField property.
     */
    void clearShortArrayField();

   /*************************************************************
     *   FIELD: intArrayField
     *************************************************************/
    /**
     * Sets the value of <b>intArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setIntArrayField(int [] values);

    /**
     * Set the values of <b>intArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    /**
     * Adds a value to <b>intArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * Provides an iterator over the contents of the <b>intArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>intArrayField</b>.
     * @return the value 
     */
    int[] getIntArrayField();
    /**
     * Gets a copy of the value of <b>intArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    int[] getIntArrayFieldEmptyIfNull();


    /**
     * Clears the values of the intArrayField property.
     */
    void clearIntArrayField();

   /*************************************************************
     *   FIELD: longArrayField
     *************************************************************/
    /**
     * Sets the value of <b>longArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setLongArrayField(long [] values);

    /**
     * Set the values of <b>longArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    /**
     * Adds a value to <b>longArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * Provides an iterator over the contents of the <b>longArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>longArrayField</b>.
     * @return the value 
     */
    long[] getLongArrayField();
    /**
     * Gets a copy of the value of <b>longArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    long[] getLongArrayFieldEmptyIfNull();


    /**
     * Clears the values of the longArrayField property.
     */
    void clearLongArrayField();

   /*************************************************************
     *   FIELD: floatArrayField
     *************************************************************/
    /**
     * Sets the value of <b>floatArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setFloatArrayField(float [] values);

    /**
     * Set the values of <b>floatArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    /**
     * Adds a value to <b>floatArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Provides an iterator over the contents of the <b>floatArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>floatArrayField</b>.
     * @return the value 
     */
    float[] getFloatArrayField();
    /**
     * Gets a copy of the value of <b>floatArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    float[] getFloatArrayFieldEmptyIfNull();


    /**
     * Clears the values of the floatArrayField property.
     */
    void clearFloatArrayField();

   /*************************************************************
     *   FIELD: doubleArrayField
     *************************************************************/
    /**
     * Sets the value of <b>doubleArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setDoubleArrayField(double [] values);

    /**
     * Set the values of <b>doubleArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    /**
     * Adds a value to <b>doubleArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Provides an iterator over the contents of the <b>doubleArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>doubleArrayField</b>.
     * @return the value 
     */
    double[] getDoubleArrayField();
    /**
     * Gets a copy of the value of <b>doubleArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    double[] getDoubleArrayFieldEmptyIfNull();


    /**
     * Clears the values of the doubleArrayField property.
     */
    void clearDoubleArrayField();

    /*************************************************************
     *   FIELD: stringField
     *************************************************************/
    /**
     * Sets the value of <b>stringField</b>. The value to set. May be null.
     * @param value The value to set. May be null.
     */
    void setStringField(String value);

    /**
     * Gets (a copy of) the value of <b>stringField</b>. May be null.
     * @return the value. May be null.
     */
    String getStringField();

    /**
     * Lends a XString backed by the data in <b>stringField</b>. 
     * @param result The target into which the XString should be loaned.
     */
    @JsonIgnore
    void lendStringField(com.prilavia.lang.XString result);

    /**
     * Sets the value of <b>stringField</b> from a native pointer.
     * @param ptr A char* pointer into native memory.
     */
    @JsonIgnore
    void setStringFieldFrom(long ptr);
    
    /**
     * Gets the value of <b>stringField</b> as an XString created by the given factory.
     * @param factory The factory to use for creating the returned instance.
     * @return An XString holding the data of <b>stringField</b>, constructed with the specified factory.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the <b>stringField</b> from an XString.
     * @param source The XString from which to set the <b>stringField</b> value.
     */
    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString source);
    
    /**
     * Populate the specified XString with the data from <b>stringField</b>.
     * @param target The target XString to populate.
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);
      
    /**
     * Gets an XString view of the value of <b>stringField</b>.
     * @return An XString view of the value of <b>stringField</b>.
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

     /**
     * Gets the value or throws an exception if no value has been assigned yet.
     */
    String getStringFieldOrThrow();

    /**
     * Gets an XString holding the data of <b>stringField</b> or throws an exception if a value has not been assigned yet.
     * @param factory The XString factory to use for instantiating the returned XString.
     * @return An XString holding the data of <b>stringField</b>, constructed with the specified factory.
     * @throws com.prilavia.rog.ValueNotSetException if the field does not hold a value.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Copies the data of <b>stringField</b> into the target instance.
     * @param target An instance into which to store the data
     * @throws com.prilavia.rog.ValueNotSetException if the field does not hold a value.
     */
    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);
    
    /**
     * Returns an XString view of the current value of <b>stringField</b>.
     * @return An XString view of the value of <b>stringField</b>.
     * @throws com.prilavia.rog.ValueNotSetException if the field does not hold a value.
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
      
    /**
     * Gets the value of field <b>stringField</b> or the specified default value if no value has been assigned yet.
     */
    String getStringField(String defaultValue);

    /**
     * Gets the value of <b>stringField</b> as an XString created by the given factory.
     * @param factory The factory to use for creating the returned instance.
     * @param dflt The XString to use if no value has yet been assigned.
     * @return An XString holding the data of <b>stringField</b>, constructed with the specified factory.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T dflt);

    /**
     * Copies the data of <b>stringField</b> into the given XString. 
     * @param result The target into which the data should be copied.
     * @param dflt The XString to use if no value has been assigned yet.
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString result, com.prilavia.lang.XString dflt);

    /**
     * Returns an XString view of the current value of <b>stringField</b>.
     * @param dflt The XString to return if no value has been assigned yet. 
     * @return An XString view of the value of <b>stringField</b>.
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString dflt);
    
    /**
     * Clears the value of <b>stringField</b>.
     */
    void clearStringField();
    
    /**
     * Tests whether field <b>stringField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasStringField();
    
    
   /*************************************************************
     *   FIELD: stringArrayField
     *************************************************************/
    /**
     * Sets the value of <b>stringArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setStringArrayField(String [] values);

    /**
     * Set the values of <b>stringArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

    /**
     * Adds a value to <b>stringArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addStringArrayField(String value);

    /**
     * Provides an iterator over the contents of the <b>stringArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>stringArrayField</b>.
     * @return the value 
     */
    String[] getStringArrayField();
    /**
     * Gets a copy of the value of <b>stringArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    String[] getStringArrayFieldEmptyIfNull();


    /**
     * Clears the values of the stringArrayField property.
     */
    void clearStringArrayField();

    /*************************************************************
     *   FIELD: pooledStringField
     *************************************************************/
    /**
     * Sets the value of <b>pooledStringField</b>. The value to set. May be null.
     * @param value The value to set. May be null.
     */
    void setPooledStringField(String value);

    /**
     * Gets (a copy of) the value of <b>pooledStringField</b>. May be null.
     * @return the value. May be null.
     */
    String getPooledStringField();

    /**
     * Lends a XString backed by the data in <b>pooledStringField</b>. 
     * @param result The target into which the XString should be loaned.
     */
    @JsonIgnore
    void lendPooledStringField(com.prilavia.lang.XString result);

    /**
     * Sets the value of <b>pooledStringField</b> from a native pointer.
     * @param ptr A char* pointer into native memory.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long ptr);
    
    /**
     * Gets the value of <b>pooledStringField</b> as an XString created by the given factory.
     * @param factory The factory to use for creating the returned instance.
     * @return An XString holding the data of <b>pooledStringField</b>, constructed with the specified factory.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Sets the value of the <b>pooledStringField</b> from an XString.
     * @param source The XString from which to set the <b>pooledStringField</b> value.
     */
    @JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString source);
    
    /**
     * Populate the specified XString with the data from <b>pooledStringField</b>.
     * @param target The target XString to populate.
     */
    @JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString target);
      
    /**
     * Gets an XString view of the value of <b>pooledStringField</b>.
     * @return An XString view of the value of <b>pooledStringField</b>.
     */
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

     /**
     * Gets the value or throws an exception if no value has been assigned yet.
     */
    String getPooledStringFieldOrThrow();

    /**
     * Gets an XString holding the data of <b>pooledStringField</b> or throws an exception if a value has not been assigned yet.
     * @param factory The XString factory to use for instantiating the returned XString.
     * @return An XString holding the data of <b>pooledStringField</b>, constructed with the specified factory.
     * @throws com.prilavia.rog.ValueNotSetException if the field does not hold a value.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Copies the data of <b>pooledStringField</b> into the target instance.
     * @param target An instance into which to store the data
     * @throws com.prilavia.rog.ValueNotSetException if the field does not hold a value.
     */
    @JsonIgnore
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString target);
    
    /**
     * Returns an XString view of the current value of <b>pooledStringField</b>.
     * @return An XString view of the value of <b>pooledStringField</b>.
     * @throws com.prilavia.rog.ValueNotSetException if the field does not hold a value.
     */
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
      
    /**
     * Gets the value of field <b>pooledStringField</b> or the specified default value if no value has been assigned yet.
     */
    String getPooledStringField(String defaultValue);

    /**
     * Gets the value of <b>pooledStringField</b> as an XString created by the given factory.
     * @param factory The factory to use for creating the returned instance.
     * @param dflt The XString to use if no value has yet been assigned.
     * @return An XString holding the data of <b>pooledStringField</b>, constructed with the specified factory.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T dflt);

    /**
     * Copies the data of <b>pooledStringField</b> into the given XString. 
     * @param result The target into which the data should be copied.
     * @param dflt The XString to use if no value has been assigned yet.
     */
    @JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString result, com.prilavia.lang.XString dflt);

    /**
     * Returns an XString view of the current value of <b>pooledStringField</b>.
     * @param dflt The XString to return if no value has been assigned yet. 
     * @return An XString view of the value of <b>pooledStringField</b>.
     */
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString dflt);
    
    /**
     * Clears the value of <b>pooledStringField</b>.
     */
    void clearPooledStringField();
    
    /**
     * Tests whether field <b>pooledStringField</b> is set to a value.
     * @return true if it has been assigned a value, false otherwise.
     */
    boolean hasPooledStringField();
    

   /*************************************************************
     *   FIELD: dateArrayField
     *************************************************************/
    /**
     * Sets the value of <b>dateArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setDateArrayField(java.util.Date [] values);

    /**
     * Set the values of <b>dateArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);

    /**
     * Adds a value to <b>dateArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addDateArrayField(java.util.Date value);

    /**
     * Provides an iterator over the contents of the <b>dateArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>dateArrayField</b>.
     * @return the value 
     */
    java.util.Date[] getDateArrayField();
    /**
     * Gets a copy of the value of <b>dateArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    java.util.Date[] getDateArrayFieldEmptyIfNull();


    /**
     * Clears the values of the dateArrayField property.
     */
    void clearDateArrayField();

   /*************************************************************
     *   FIELD: currencyArrayField
     *************************************************************/
    /**
     * Sets the value of <b>currencyArrayField</b>. The value to set.
     * @param values The value to set. 
     */
     void setCurrencyArrayField(java.util.Currency [] values);

    /**
     * Set the values of <b>currencyArrayField</b> from an iterator.
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);

    /**
     * Adds a value to <b>currencyArrayField</b>
     * @param value The value to add
     */
    @JsonIgnore
    void addCurrencyArrayField(java.util.Currency value);

    /**
     * Provides an iterator over the contents of the <b>currencyArrayField</b> property.
     * @return an iterator over the contents of the array.
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
    /**
     * Gets a copy of the value of <b>currencyArrayField</b>.
     * @return the value 
     */
    java.util.Currency[] getCurrencyArrayField();
    /**
     * Gets a copy of the value of <b>currencyArrayField</b> or
     * an empty array if no value has been assigned yet.
     * @return the value 
     */    
    java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();


    /**
     * Clears the values of the currencyArrayField property.
     */
    void clearCurrencyArrayField();

}
