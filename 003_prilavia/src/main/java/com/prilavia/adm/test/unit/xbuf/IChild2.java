package com.prilavia.adm.test.unit.xbuf;

import java.util.Currency;
import java.util.Date;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChild2 extends com.prilavia.rog.IRogValidatable {
    /**
     * Sets the value for the enumField field.
     *
     * @param enumField the new enumField value
     */
    void setEnumField(Enumeration enumField);

    /**
     * Gets the value for the enumField field.
     *
     * @return the enumField value or null if not set.
     */
    Enumeration getEnumField();

    /**
     * Gets the value for the enumField field or throws a exception if not set.
     *
     * @return the enumField value
     */
    Enumeration getEnumFieldOrThrow();

    /**
     * Gets the value for the enumField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the enumField value or the defaultValue if not set.
     */
    Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clears the enumField value
     */
    void clearEnumField();

    /**
     * Returns true if the enumField field is set, false otherwise.
     */
    boolean hasEnumField();

    /**
     * Sets the value for the intEnumField field.
     *
     * @param intEnumField the new intEnumField value
     */
    void setIntEnumField(IntEnumeration intEnumField);

    /**
     * Gets the value for the intEnumField field.
     *
     * @return the intEnumField value or null if not set.
     */
    IntEnumeration getIntEnumField();

    /**
     * Gets the value for the intEnumField field or throws a exception if not set.
     *
     * @return the intEnumField value
     */
    IntEnumeration getIntEnumFieldOrThrow();

    /**
     * Gets the value for the intEnumField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the intEnumField value or the defaultValue if not set.
     */
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    /**
     * Clears the intEnumField value
     */
    void clearIntEnumField();

    /**
     * Returns true if the intEnumField field is set, false otherwise.
     */
    boolean hasIntEnumField();

    /**
     * Sets the value for the charEnumField field.
     *
     * @param charEnumField the new charEnumField value
     */
    void setCharEnumField(CharEnumeration charEnumField);

    /**
     * Gets the value for the charEnumField field.
     *
     * @return the charEnumField value or null if not set.
     */
    CharEnumeration getCharEnumField();

    /**
     * Gets the value for the charEnumField field or throws a exception if not set.
     *
     * @return the charEnumField value
     */
    CharEnumeration getCharEnumFieldOrThrow();

    /**
     * Gets the value for the charEnumField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the charEnumField value or the defaultValue if not set.
     */
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    /**
     * Clears the charEnumField value
     */
    void clearCharEnumField();

    /**
     * Returns true if the charEnumField field is set, false otherwise.
     */
    boolean hasCharEnumField();

    /**
     * Sets the value for the stringEnumField field.
     *
     * @param stringEnumField the new stringEnumField value
     */
    void setStringEnumField(StringEnumeration stringEnumField);

    /**
     * Gets the value for the stringEnumField field.
     *
     * @return the stringEnumField value or null if not set.
     */
    StringEnumeration getStringEnumField();

    /**
     * Gets the value for the stringEnumField field or throws a exception if not set.
     *
     * @return the stringEnumField value
     */
    StringEnumeration getStringEnumFieldOrThrow();

    /**
     * Gets the value for the stringEnumField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the stringEnumField value or the defaultValue if not set.
     */
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    /**
     * Clears the stringEnumField value
     */
    void clearStringEnumField();

    /**
     * Returns true if the stringEnumField field is set, false otherwise.
     */
    boolean hasStringEnumField();


    /**
     * Sets booleanField
     * @param booleanField the boolean field to set
     */
    void setBooleanField(boolean booleanField);

    /**
     * Gets the value for the booleanField field.
     *
     * @return the booleanField value or false if not set.
     */
    boolean getBooleanField();

    /**
     * Gets the value for the booleanField field or throws a exception if not set.
     *
     * @return the booleanField value
     */
    boolean getBooleanFieldOrThrow();

    /**
     * Gets the value for the booleanField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the booleanField value or the defaultValue if not set.
     */
    boolean getBooleanField(boolean defaultValue);

    /**
     * Clears the booleanField value
     */
    void clearBooleanField();

    /**
     * Returns true if the booleanField field is set, false otherwise.
     */
    boolean hasBooleanField();


    /**
     * Sets byteField
     * @param byteField the byte field to set
     */
    void setByteField(byte byteField);

    /**
     * Gets the value for the byteField field.
     *
     * @return the byteField value or 0 if not set.
     */
    byte getByteField();

    /**
     * Gets the value for the byteField field or throws a exception if not set.
     *
     * @return the byteField value
     */
    byte getByteFieldOrThrow();

    /**
     * Gets the value for the byteField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the byteField value or the defaultValue if not set.
     */
    byte getByteField(byte defaultValue);

    /**
     * Clears the byteField value
     */
    void clearByteField();

    /**
     * Returns true if the byteField field is set, false otherwise.
     */
    boolean hasByteField();


    /**
     * Sets charField
     * @param charField the char field to set
     */
    void setCharField(char charField);

    /**
     * Gets the value for the charField field.
     *
     * @return the charField value or 0 if not set.
     */
    char getCharField();

    /**
     * Gets the value for the charField field or throws a exception if not set.
     *
     * @return the charField value
     */
    char getCharFieldOrThrow();

    /**
     * Gets the value for the charField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the charField value or the defaultValue if not set.
     */
    char getCharField(char defaultValue);

    /**
     * Clears the charField value
     */
    void clearCharField();

    /**
     * Returns true if the charField field is set, false otherwise.
     */
    boolean hasCharField();


    /**
     * Sets shortField
     * @param shortField the short field to set
     */
    void setShortField(short shortField);

    /**
     * Gets the value for the shortField field.
     *
     * @return the shortField value or 0 if not set.
     */
    short getShortField();

    /**
     * Gets the value for the shortField field or throws a exception if not set.
     *
     * @return the shortField value
     */
    short getShortFieldOrThrow();

    /**
     * Gets the value for the shortField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the shortField value or the defaultValue if not set.
     */
    short getShortField(short defaultValue);

    /**
     * Clears the shortField value
     */
    void clearShortField();

    /**
     * Returns true if the shortField field is set, false otherwise.
     */
    boolean hasShortField();


    /**
     * Sets intField
     * @param intField the int field to set
     */
    void setIntField(int intField);

    /**
     * Gets the value for the intField field.
     *
     * @return the intField value or 0 if not set.
     */
    int getIntField();

    /**
     * Gets the value for the intField field or throws a exception if not set.
     *
     * @return the intField value
     */
    int getIntFieldOrThrow();

    /**
     * Gets the value for the intField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the intField value or the defaultValue if not set.
     */
    int getIntField(int defaultValue);

    /**
     * Clears the intField value
     */
    void clearIntField();

    /**
     * Returns true if the intField field is set, false otherwise.
     */
    boolean hasIntField();


    /**
     * Sets longField
     * @param longField the long field to set
     */
    void setLongField(long longField);

    /**
     * Gets the value for the longField field.
     *
     * @return the longField value or 0L if not set.
     */
    long getLongField();

    /**
     * Gets the value for the longField field or throws a exception if not set.
     *
     * @return the longField value
     */
    long getLongFieldOrThrow();

    /**
     * Gets the value for the longField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the longField value or the defaultValue if not set.
     */
    long getLongField(long defaultValue);

    /**
     * Clears the longField value
     */
    void clearLongField();

    /**
     * Returns true if the longField field is set, false otherwise.
     */
    boolean hasLongField();


    /**
     * Sets floatField
     * @param floatField the float field to set
     */
    void setFloatField(float floatField);

    /**
     * Gets the value for the floatField field.
     *
     * @return the floatField value or 0F if not set.
     */
    float getFloatField();

    /**
     * Gets the value for the floatField field or throws a exception if not set.
     *
     * @return the floatField value
     */
    float getFloatFieldOrThrow();

    /**
     * Gets the value for the floatField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the floatField value or the defaultValue if not set.
     */
    float getFloatField(float defaultValue);

    /**
     * Clears the floatField value
     */
    void clearFloatField();

    /**
     * Returns true if the floatField field is set, false otherwise.
     */
    boolean hasFloatField();


    /**
     * Sets doubleField
     * @param doubleField the double field to set
     */
    void setDoubleField(double doubleField);

    /**
     * Gets the value for the doubleField field.
     *
     * @return the doubleField value or 0D if not set.
     */
    double getDoubleField();

    /**
     * Gets the value for the doubleField field or throws a exception if not set.
     *
     * @return the doubleField value
     */
    double getDoubleFieldOrThrow();

    /**
     * Gets the value for the doubleField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the doubleField value or the defaultValue if not set.
     */
    double getDoubleField(double defaultValue);

    /**
     * Clears the doubleField value
     */
    void clearDoubleField();

    /**
     * Returns true if the doubleField field is set, false otherwise.
     */
    boolean hasDoubleField();


    /**
     * Sets the value for the dateField field.
     *
     * @param dateField the new dateField value
     */
    void setDateField(Date dateField);

    /**
     * Sets the value for the dateField field as timestamp.
     *
     * @param dateField the new dateField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long dateField);

    /**
     * Gets the value for the dateField field as a timestamp.
     *
     * @return the dateField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Gets the value for the dateField field.
     *
     * @return the dateField value or null if not set.
     */
    Date getDateField();

    /**
     * Gets the value for the dateField field or throws a exception if not set.
     *
     * @return the dateField value
     */
    Date getDateFieldOrThrow();

    /**
     * Gets the value for the dateField field as a timestamp or throws a exception if not set.
     *
     * @return the dateField timestamp value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * Gets the value for the dateField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the dateField value or the defaultValue if not set.
     */
    Date getDateField(Date defaultValue);

    /**
     * Gets the value for the dateField field as a timestamp.
     *
     * @param defaultValue the value to return if not set.
     * @return the dateField value or the defaultValue if not set.
     */
    long getDateFieldAsTimestamp(long defaultValue);

    /**
     * Clears the dateField value
     */
    void clearDateField();

    /**
     * Returns true if the dateField field is set, false otherwise.
     */
    boolean hasDateField();


    /**
     * Sets the value for the currencyField field.
     *
     * @param currencyField the new currencyField value
     */
    void setCurrencyField(Currency currencyField);

    /**
     * Gets the value for the currencyField field.
     *
     * @return the currencyField value or null if not set.
     */
    Currency getCurrencyField();

    /**
     * Gets the value for the currencyField field or throws a exception if not set.
     *
     * @return the currencyField value
     */
    Currency getCurrencyFieldOrThrow();

    /**
     * Gets the value for the currencyField field.
     *
     * @param defaultValue the value to return if not set.
     * @return the currencyField value or the defaultValue if not set.
     */
    Currency getCurrencyField(Currency defaultValue);

    /**
     * Clears the currencyField value
     */
    void clearCurrencyField();

    /**
     * Returns true if the currencyField field is set, false otherwise.
     */
    boolean hasCurrencyField();


    /**
     * Sets the value for the enumArrayField field.
     *
     * @param enumArrayField the array of enumArrayField values
     */
    void setEnumArrayField(Enumeration[] enumArrayField);

    /**
     * Gets the value for the enumArrayField field.
     *
     * @return the enumArrayField value or null if not set.
     */
    Enumeration[] getEnumArrayField();

    /**
     * Convenience method that gets the enumArrayField field value or an empty array if not defined.
     *
     * @return the enumArrayField value.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the value of the enumArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param enumArrayField iterator with enumArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> enumArrayField);

    /**
     * Adds a single value to the enumArrayField field.
     *
     * @param enumArrayField the enumArrayField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration enumArrayField);

    /**
     * Gets an iterator to the data in the enumArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the enumArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the value of the enumArrayField list from the passed java List.  This methods overwrite any previous data added.
     *
     * @param enumArrayField java List with enumArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(java.util.List<Enumeration> enumArrayField);

    /**
     * Creates a List wrapper for the enumArrayField values.  The returned list is a wrapper for the data and therefore updates to this array are reflected to the message's data.
     * <p/>
     * Important to note is that with this wrapper, it's not possible to add elements.  If items need to be added, then the list needs to be updated and then reset via setEnumArrayFieldList.
     *
     * @return a List wrapper for the enumArrayField data.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears all values in the enumArrayField array.
     */
    void clearEnumArrayField();


    /**
     * Sets the value for the intEnumArrayField field.
     *
     * @param intEnumArrayField the array of intEnumArrayField values
     */
    void setIntEnumArrayField(IntEnumeration[] intEnumArrayField);

    /**
     * Gets the value for the intEnumArrayField field.
     *
     * @return the intEnumArrayField value or null if not set.
     */
    IntEnumeration[] getIntEnumArrayField();

    /**
     * Convenience method that gets the intEnumArrayField field value or an empty array if not defined.
     *
     * @return the intEnumArrayField value.
     */
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /**
     * Sets the value of the intEnumArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param intEnumArrayField iterator with intEnumArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> intEnumArrayField);

    /**
     * Adds a single value to the intEnumArrayField field.
     *
     * @param intEnumArrayField the intEnumArrayField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(IntEnumeration intEnumArrayField);

    /**
     * Gets an iterator to the data in the intEnumArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the intEnumArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /**
     * Sets the value of the intEnumArrayField list from the passed java List.  This methods overwrite any previous data added.
     *
     * @param intEnumArrayField java List with intEnumArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(java.util.List<IntEnumeration> intEnumArrayField);

    /**
     * Creates a List wrapper for the intEnumArrayField values.  The returned list is a wrapper for the data and therefore updates to this array are reflected to the message's data.
     * <p/>
     * Important to note is that with this wrapper, it's not possible to add elements.  If items need to be added, then the list needs to be updated and then reset via setIntEnumArrayFieldList.
     *
     * @return a List wrapper for the intEnumArrayField data.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    /**
     * Clears all values in the intEnumArrayField array.
     */
    void clearIntEnumArrayField();


    /**
     * Sets the value for the charEnumArrayField field.
     *
     * @param charEnumArrayField the array of charEnumArrayField values
     */
    void setCharEnumArrayField(CharEnumeration[] charEnumArrayField);

    /**
     * Gets the value for the charEnumArrayField field.
     *
     * @return the charEnumArrayField value or null if not set.
     */
    CharEnumeration[] getCharEnumArrayField();

    /**
     * Convenience method that gets the charEnumArrayField field value or an empty array if not defined.
     *
     * @return the charEnumArrayField value.
     */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * Sets the value of the charEnumArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param charEnumArrayField iterator with charEnumArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> charEnumArrayField);

    /**
     * Adds a single value to the charEnumArrayField field.
     *
     * @param charEnumArrayField the charEnumArrayField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(CharEnumeration charEnumArrayField);

    /**
     * Gets an iterator to the data in the charEnumArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the charEnumArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Sets the value of the charEnumArrayField list from the passed java List.  This methods overwrite any previous data added.
     *
     * @param charEnumArrayField java List with charEnumArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(java.util.List<CharEnumeration> charEnumArrayField);

    /**
     * Creates a List wrapper for the charEnumArrayField values.  The returned list is a wrapper for the data and therefore updates to this array are reflected to the message's data.
     * <p/>
     * Important to note is that with this wrapper, it's not possible to add elements.  If items need to be added, then the list needs to be updated and then reset via setCharEnumArrayFieldList.
     *
     * @return a List wrapper for the charEnumArrayField data.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clears all values in the charEnumArrayField array.
     */
    void clearCharEnumArrayField();


    /**
     * Sets the value for the stringEnumArrayField field.
     *
     * @param stringEnumArrayField the array of stringEnumArrayField values
     */
    void setStringEnumArrayField(StringEnumeration[] stringEnumArrayField);

    /**
     * Gets the value for the stringEnumArrayField field.
     *
     * @return the stringEnumArrayField value or null if not set.
     */
    StringEnumeration[] getStringEnumArrayField();

    /**
     * Convenience method that gets the stringEnumArrayField field value or an empty array if not defined.
     *
     * @return the stringEnumArrayField value.
     */
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /**
     * Sets the value of the stringEnumArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param stringEnumArrayField iterator with stringEnumArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> stringEnumArrayField);

    /**
     * Adds a single value to the stringEnumArrayField field.
     *
     * @param stringEnumArrayField the stringEnumArrayField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(StringEnumeration stringEnumArrayField);

    /**
     * Gets an iterator to the data in the stringEnumArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the stringEnumArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /**
     * Sets the value of the stringEnumArrayField list from the passed java List.  This methods overwrite any previous data added.
     *
     * @param stringEnumArrayField java List with stringEnumArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(java.util.List<StringEnumeration> stringEnumArrayField);

    /**
     * Creates a List wrapper for the stringEnumArrayField values.  The returned list is a wrapper for the data and therefore updates to this array are reflected to the message's data.
     * <p/>
     * Important to note is that with this wrapper, it's not possible to add elements.  If items need to be added, then the list needs to be updated and then reset via setStringEnumArrayFieldList.
     *
     * @return a List wrapper for the stringEnumArrayField data.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    /**
     * Clears all values in the stringEnumArrayField array.
     */
    void clearStringEnumArrayField();


    /**
     * Sets the value for the booleanArrayField field.
     *
     * @param booleanArrayField the booleanArrayField value
     */
    void setBooleanArrayField(boolean[] booleanArrayField);

    /**
     * Sets the value of the booleanArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param booleanArrayField iterator with booleanArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator booleanArrayField);

    /**
     * Adds a single value to the booleanArrayField field.
     *
     * @param booleanArrayField the element value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean booleanArrayField);

    /**
     * Gets an iterator to the data in the booleanArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the booleanArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Gets the value for the booleanArrayField fields.
     *
     * @return the booleanArrayField value
     */
    boolean[] getBooleanArrayField();

    /**
     * Convenience method that gets the booleanArrayField values or an empty array if not set.
     *
     * @return the booleanArrayField array value or an empty array if not set.
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clears all values in the booleanArrayField array.
     */
    void clearBooleanArrayField();


    /**
     * Sets the value for the byteArrayField field.
     *
     * @param byteArrayField the byteArrayField value
     */
    void setByteArrayField(byte[] byteArrayField);

    /**
     * Sets the value of the byteArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param byteArrayField iterator with byteArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator byteArrayField);

    /**
     * Adds a single value to the byteArrayField field.
     *
     * @param byteArrayField the element value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte byteArrayField);

    /**
     * Gets an iterator to the data in the byteArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the byteArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    /**
     * Gets the value for the byteArrayField fields.
     *
     * @return the byteArrayField value
     */
    byte[] getByteArrayField();

    /**
     * Convenience method that gets the byteArrayField values or an empty array if not set.
     *
     * @return the byteArrayField array value or an empty array if not set.
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clears all values in the byteArrayField array.
     */
    void clearByteArrayField();


    /**
     * Sets the value for the charArrayField field.
     *
     * @param charArrayField the charArrayField value
     */
    void setCharArrayField(char[] charArrayField);

    /**
     * Sets the value of the charArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param charArrayField iterator with charArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator charArrayField);

    /**
     * Adds a single value to the charArrayField field.
     *
     * @param charArrayField the element value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char charArrayField);

    /**
     * Gets an iterator to the data in the charArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the charArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    /**
     * Gets the value for the charArrayField fields.
     *
     * @return the charArrayField value
     */
    char[] getCharArrayField();

    /**
     * Convenience method that gets the charArrayField values or an empty array if not set.
     *
     * @return the charArrayField array value or an empty array if not set.
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clears all values in the charArrayField array.
     */
    void clearCharArrayField();


    /**
     * Sets the value for the shortArrayField field.
     *
     * @param shortArrayField the shortArrayField value
     */
    void setShortArrayField(short[] shortArrayField);

    /**
     * Sets the value of the shortArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param shortArrayField iterator with shortArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator shortArrayField);

    /**
     * Adds a single value to the shortArrayField field.
     *
     * @param shortArrayField the element value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short shortArrayField);

    /**
     * Gets an iterator to the data in the shortArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the shortArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    /**
     * Gets the value for the shortArrayField fields.
     *
     * @return the shortArrayField value
     */
    short[] getShortArrayField();

    /**
     * Convenience method that gets the shortArrayField values or an empty array if not set.
     *
     * @return the shortArrayField array value or an empty array if not set.
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clears all values in the shortArrayField array.
     */
    void clearShortArrayField();


    /**
     * Sets the value for the intArrayField field.
     *
     * @param intArrayField the intArrayField value
     */
    void setIntArrayField(int[] intArrayField);

    /**
     * Sets the value of the intArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param intArrayField iterator with intArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator intArrayField);

    /**
     * Adds a single value to the intArrayField field.
     *
     * @param intArrayField the element value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int intArrayField);

    /**
     * Gets an iterator to the data in the intArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the intArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    /**
     * Gets the value for the intArrayField fields.
     *
     * @return the intArrayField value
     */
    int[] getIntArrayField();

    /**
     * Convenience method that gets the intArrayField values or an empty array if not set.
     *
     * @return the intArrayField array value or an empty array if not set.
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clears all values in the intArrayField array.
     */
    void clearIntArrayField();


    /**
     * Sets the value for the longArrayField field.
     *
     * @param longArrayField the longArrayField value
     */
    void setLongArrayField(long[] longArrayField);

    /**
     * Sets the value of the longArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param longArrayField iterator with longArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator longArrayField);

    /**
     * Adds a single value to the longArrayField field.
     *
     * @param longArrayField the element value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long longArrayField);

    /**
     * Gets an iterator to the data in the longArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the longArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    /**
     * Gets the value for the longArrayField fields.
     *
     * @return the longArrayField value
     */
    long[] getLongArrayField();

    /**
     * Convenience method that gets the longArrayField values or an empty array if not set.
     *
     * @return the longArrayField array value or an empty array if not set.
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clears all values in the longArrayField array.
     */
    void clearLongArrayField();


    /**
     * Sets the value for the floatArrayField field.
     *
     * @param floatArrayField the floatArrayField value
     */
    void setFloatArrayField(float[] floatArrayField);

    /**
     * Sets the value of the floatArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param floatArrayField iterator with floatArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator floatArrayField);

    /**
     * Adds a single value to the floatArrayField field.
     *
     * @param floatArrayField the element value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float floatArrayField);

    /**
     * Gets an iterator to the data in the floatArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the floatArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    /**
     * Gets the value for the floatArrayField fields.
     *
     * @return the floatArrayField value
     */
    float[] getFloatArrayField();

    /**
     * Convenience method that gets the floatArrayField values or an empty array if not set.
     *
     * @return the floatArrayField array value or an empty array if not set.
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clears all values in the floatArrayField array.
     */
    void clearFloatArrayField();


    /**
     * Sets the value for the doubleArrayField field.
     *
     * @param doubleArrayField the doubleArrayField value
     */
    void setDoubleArrayField(double[] doubleArrayField);

    /**
     * Sets the value of the doubleArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param doubleArrayField iterator with doubleArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator doubleArrayField);

    /**
     * Adds a single value to the doubleArrayField field.
     *
     * @param doubleArrayField the element value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double doubleArrayField);

    /**
     * Gets an iterator to the data in the doubleArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the doubleArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Gets the value for the doubleArrayField fields.
     *
     * @return the doubleArrayField value
     */
    double[] getDoubleArrayField();

    /**
     * Convenience method that gets the doubleArrayField values or an empty array if not set.
     *
     * @return the doubleArrayField array value or an empty array if not set.
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clears all values in the doubleArrayField array.
     */
    void clearDoubleArrayField();


    /**
     * Sets the value for the stringField field.
     *
     * @param stringField the new stringField value
     */
    void setStringField(String stringField);

    /**
     * Populates the stringField field into the passed XString.
     *
     * @param ref the XString to populate
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(final com.prilavia.lang.XString ref);

    /**
     * Sets the value for the stringField field from the passed handle.
     *
     * @param stringField the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long stringField);

    /**
     * Gets the stringField field to the passed handle
     *
     * @param factory a factory responsible for constructing the XString type
     * @return the XString filled with the xBuffer value / null if not defined
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Gets the value for the stringField field as a java String. This form gives no sign of
     * whether the field was ever set; use hasStringField for that. getStringFieldOrThrow fails on
     * an unset field, and getStringField(String defaultValue) substitutes a value for it. The
     * getStringFieldTo and lendStringField forms fill an XString instead of building a String. The
     * Unsafe forms hand back the buffer's own XString and are limited to lock mode. A value stored
     * through setStringField, setStringFieldFrom(long) or setStringFieldFrom(XString) is read back
     * by this same getter. clearStringField makes hasStringField return false again.
     */
    String getStringField();

    /**
     * Sets the value for the stringField field from the passed XString.
     *
     * @param stringField the XString value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString stringField);

    /**
     * Gets the stringField field to the passed handle
     *
     * @param ref             the XString to fill with the stringField value / null if not defined
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString ref);

    /**
     * Gets the stringField field to the handle directly held by an XBuf XString. Only valid in lock mode.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    /**
     * Gets the value for the stringField field or throws an IllegalStateException if no stringField value is set.
     *
     * @return the stringField field value
     */
    String getStringFieldOrThrow();

    /**
     * Gets the stringField field to the passed handle
     *
     * @param factory a factory responsible for constructing the XString type
     * @return the XString handle of the stringField field
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Gets the stringField field to the passed handle
     *
     * @param ref the XString handle to fill
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString ref);

    /**
     * Gets the stringField field to the handle directly held by an XBuf XString. Only valid in lock mode.
     *
     * @return the stringField field handle
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * Gets the stringField field or the supplied defaultValue if a stringField value is not defined.
     *
     * @param defaultValue the value to return if a stringField value is not defined
     * @return the value of the stringField field or the defaultValue if not defined
     */
    String getStringField(String defaultValue);

    /**
     * Gets the stringField field to the passed handle
     *
     * @param factory a factory responsible for constructing the XString type
     * @param defaultValue the value to return if no stringField is defined
     * @return a reference to the fill XString or the defaultValue if no stringField is defined
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * Gets the stringField field to the passed handle or returns the defaultValue if a stringField is not defined.
     *
     * @param ref             the XString to fill with the stringField value / defaultValue if not defined
     * @param defaultValue    the value to fill into ref if not stringField value is defined
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString ref, com.prilavia.lang.XString defaultValue);

    /**
     * Gets the stringField field to the handle directly held by an XBuf XString. Only valid in lock mode.
     *
     * @param defaultValue the value to return if not stringField value is defined
     * @return the handle of the stringField held by the XString or defaultValue
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * Clears the stringField value
     */
    void clearStringField();

    /**
     * Returns true if the stringField field is set, false otherwise.
     */
    boolean hasStringField();


    /**
     * Sets the value for the stringArrayField field.
     *
     * @param stringArrayField the array of stringArrayField values
     */
    void setStringArrayField(String[] stringArrayField);

    /**
     * Sets the value of the stringArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param stringArrayField iterator with stringArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> stringArrayField);

    /**
     * Adds a single value to the stringArrayField field.
     *
     * @param stringArrayField the stringArrayField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String stringArrayField);

    /**
     * Gets an XStringIterator for the data in the stringArrayField array.
     *
     * @return an XStringIterator for the data in the stringArrayField array.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    /**
     * Gets the value for the stringArrayField field.
     *
     * @return the stringArrayField value or null if not set.
     */
    String[] getStringArrayField();

    /**
     * Convenience method that gets the stringArrayField field value or an empty array if not defined.
     *
     * @return the stringArrayField value.
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears all values in the stringArrayField array.
     */
    void clearStringArrayField();


    /**
     * Sets the value for the pooledStringField field.
     *
     * @param pooledStringField the new pooledStringField value
     */
    void setPooledStringField(String pooledStringField);

    /**
     * Populates the pooledStringField field into the passed XString.
     *
     * @param ref the XString to populate
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendPooledStringField(final com.prilavia.lang.XString ref);

    /**
     * Sets the value for the pooledStringField field from the passed handle.
     *
     * @param pooledStringField the value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(long pooledStringField);

    /**
     * Gets the pooledStringField field to the passed handle
     *
     * @param factory a factory responsible for constructing the XString type
     * @return the XString filled with the xBuffer value / null if not defined
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Gets the value for the pooledStringField field as a java String. It has the same accessor
     * set and the same rules as stringField. An unset field is detected with hasPooledStringField,
     * getPooledStringFieldOrThrow fails when nothing is set, and getPooledStringField(String
     * defaultValue) substitutes a value. The getPooledStringFieldTo and lendPooledStringField
     * forms fill an XString instead of returning a String. The Unsafe forms return the buffer's
     * own XString and are only valid in lock mode. clearPooledStringField makes
     * hasPooledStringField return false again.
     */
    String getPooledStringField();

    /**
     * Sets the value for the pooledStringField field from the passed XString.
     *
     * @param pooledStringField the XString value to set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString pooledStringField);

    /**
     * Gets the pooledStringField field to the passed handle
     *
     * @param ref             the XString to fill with the pooledStringField value / null if not defined
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString ref);

    /**
     * Gets the pooledStringField field to the handle directly held by an XBuf XString. Only valid in lock mode.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

    /**
     * Gets the value for the pooledStringField field or throws an IllegalStateException if no pooledStringField value is set.
     *
     * @return the pooledStringField field value
     */
    String getPooledStringFieldOrThrow();

    /**
     * Gets the pooledStringField field to the passed handle
     *
     * @param factory a factory responsible for constructing the XString type
     * @return the XString handle of the pooledStringField field
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Gets the pooledStringField field to the passed handle
     *
     * @param ref the XString handle to fill
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString ref);

    /**
     * Gets the pooledStringField field to the handle directly held by an XBuf XString. Only valid in lock mode.
     *
     * @return the pooledStringField field handle
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Gets the pooledStringField field or the supplied defaultValue if a pooledStringField value is not defined.
     *
     * @param defaultValue the value to return if a pooledStringField value is not defined
     * @return the value of the pooledStringField field or the defaultValue if not defined
     */
    String getPooledStringField(String defaultValue);

    /**
     * Gets the pooledStringField field to the passed handle
     *
     * @param factory a factory responsible for constructing the XString type
     * @param defaultValue the value to return if no pooledStringField is defined
     * @return a reference to the fill XString or the defaultValue if no pooledStringField is defined
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * Gets the pooledStringField field to the passed handle or returns the defaultValue if a pooledStringField is not defined.
     *
     * @param ref             the XString to fill with the pooledStringField value / defaultValue if not defined
     * @param defaultValue    the value to fill into ref if not pooledStringField value is defined
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(com.prilavia.lang.XString ref, com.prilavia.lang.XString defaultValue);

    /**
     * Gets the pooledStringField field to the handle directly held by an XBuf XString. Only valid in lock mode.
     *
     * @param defaultValue the value to return if not pooledStringField value is defined
     * @return the handle of the pooledStringField held by the XString or defaultValue
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * Clears the pooledStringField value
     */
    void clearPooledStringField();

    /**
     * Returns true if the pooledStringField field is set, false otherwise.
     */
    boolean hasPooledStringField();


    /**
     * Sets the value for the dateArrayField field.
     *
     * @param dateArrayField the array of dateArrayField values
     */
    void setDateArrayField(Date[] dateArrayField);

    /**
     * Sets the value of the dateArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param dateArrayField iterator with dateArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> dateArrayField);

    /**
     * Adds a single value to the dateArrayField field.
     *
     * @param dateArrayField the dateArrayField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(Date dateArrayField);

    /**
     * Gets an XDateIterator for the data in the dateArrayField array.
     *
     * @return an XDateIterator for the data in the dateArrayField array.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    /**
     * Gets the value for the dateArrayField field.
     *
     * @return the dateArrayField value or null if not set.
     */
    Date[] getDateArrayField();

    /**
     * Convenience method that gets the dateArrayField field value or an empty array if not defined.
     *
     * @return the dateArrayField value.
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clears all values in the dateArrayField array.
     */
    void clearDateArrayField();


    /**
     * Sets the value for the currencyArrayField field.
     *
     * @param currencyArrayField the array of currencyArrayField values
     */
    void setCurrencyArrayField(Currency[] currencyArrayField);

    /**
     * Sets the value of the currencyArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param currencyArrayField iterator with currencyArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> currencyArrayField);

    /**
     * Adds a single value to the currencyArrayField field.
     *
     * @param currencyArrayField the currencyArrayField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(Currency currencyArrayField);

    /**
     * Gets an iterator to the data in the currencyArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the currencyArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Gets the value for the currencyArrayField field.
     *
     * @return the currencyArrayField value or null if not set.
     */
    Currency[] getCurrencyArrayField();

    /**
     * Convenience method that gets the currencyArrayField field value or an empty array if not defined.
     *
     * @return the currencyArrayField value.
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clears all values in the currencyArrayField array.
     */
    void clearCurrencyArrayField();


    /**
     * Sets the value for the childField field.
     *
     * @param childField the new childField value
     */
    void setChildField(Child3 childField);

    /**
     * Leases the child field into a wrapper message.
     *
     * @param message
     *            the message whose underlying buffers will be replaced by the child field's buffers.
     */
    void lendChildField(Child3 message);

    /**
     * Gets the value for the childField field.
     *
     * @return the childField value or null if not defined.
     */
    Child3 getChildField();

    /**
     * Fills the child field into a wrapper message.
     *
     * @param message
     *            the message whose underlying buffers will be replaced by the child field's buffers.
     */
    void getChildFieldTo(Child3 message);

    /**
     * Takes ownership of the child field.
     *
     * @return the childField value
     */
    Child3 takeChildField();

    /**
     * Gets the value for the childField field or throws an IllegalStateException if no childField value is set.
     *
     * @return the childField field value
     */
    Child3 getChildFieldOrThrow();

    /**
     * Fills the child field into a wrapper message.
     *
     * @param message
     *            the message whose underlying buffers will be replaced by the child field's buffers.
     * @throws IllegalStateException
     *             if the child field is not set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getChildFieldToOrThrow(Child3 message);

    /**
     * Takes ownership of the child field or throws if the child field is not set.
     *
     * @return the childField value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child3 takeChildFieldOrThrow();

    /**
     * Gets the value for the childField field or returns the defaultValue if the field has not been set.
     *
     * @param defaultField the default message to use if the childField field is not set.
     * @return the childField field as a Child3 object.
     */
    Child3 getChildField(Child3 defaultField);

    /**
     * Takes ownership of the child field or returns the defaultField if the field has not been set.
     *
     * @param defaultField the default message to use if the childField field is not set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child3 takeChildField(Child3 defaultField);

    /**
     * Returns true if the childField field is defined, false otherwise
     */
    boolean hasChildField();

    /**
     * Clears the value of the childField field.
     */
    void clearChildField();


    /**
     * Sets the value for the childArrayField field.
     *
     * @param childArrayField the array of childArrayField values
     */
    void setChildArrayField(Child3[] childArrayField);

    /**
     * Sets the value of the childArrayField field from the passed iterator.  This methods overwrite any previous data added.
     *
     * @param childArrayField iterator with childArrayField values
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> childArrayField);

    /**
     * Leases the childArrayField field from the passed iterator into wrapper messages.  No additional data can be added via the addChildArrayField
     * method on this data structure after calling this method.
     *
     * @param childArrayField iterator
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> childArrayField);

    /**
     * Adds a single value to the childArrayField field.
     *
     * @param childArrayField the child field value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChildArrayField(Child3 childArrayField);

    /**
     * Lends a single value to the childArrayField field.
     *
     * @param childArrayField the child field value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayField(Child3 childArrayField);

    /**
     * Gets an iterator to the data in the childArrayField list and positions the pointer before the first element.
     *
     * @return an iterator for the data in the childArrayField list
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XIterator<Child3> getChildArrayFieldIterator();

    /**
     * Leases the passed array of child datatype messages into the childArrayField field.
     *
     * @param childArray the array of child datatype messages
     */
    void lendChildArrayField(Child3[] childArray);

    /**
     * Gets the value for the childArrayField field.
     *
     * @return the childArrayField value or null if not set.
     */
    Child3[] getChildArrayField();

    /**
     * Convenience method that gets the childArrayField field value or an empty array if not defined.
     *
     * @return the childArrayField value.
     */
    Child3[] getChildArrayFieldEmptyIfNull();

    /**
     * Returns the underlying child array, transferring ownership to the caller.
     */
    Child3[] takeChildArrayField();

    /**
     * Clears all values in the childArrayField array.
     */
    void clearChildArrayField();

}
