package com.prilavia.adm.test.unit.style2.json;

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
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * An adapter of all the inheritable properties for Child1. 
 */
@AdmGenerated(
    compatLevel = "4.1.0",
    buildInfo = "${build.version.string}", 
    date = "3/6/24 10:39 PM",
    admVersion = "Unknown Version"
)
@SuppressWarnings("all")
public interface IChild1 extends
    IRogContainerNode,
    IRogCollectionNodeElement,
    IRogLongMapElement,
    IRogStringMapElement,
    IRogQueueElement {

    /**
     * Sets <code>enumField<code>.
     *
     * @param value The value, required to be non-<code>null</code>. 
     *
     */
    void setEnumField(Enumeration value);

    /**
     * Gets <code>enumField<code>.
     *
     * @return An instance of Enumeration, or <code>null</code> if <code>enumField<code> was not set.
     *
     */
    Enumeration getEnumField();

    /**
     * Gets <code>enumField<code>.
     *
     * @return An instance of Enumeration, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>enumField<code> was not set.
     *
     */
    Enumeration getEnumFieldOrThrow();

    /**
     * Gets <code>enumField<code>.
     *
     * @param defaultValue The default value to return if <code>enumField</code> was not set.
     *
     * @return An instance of Enumeration, or <code>defaultValue</code> if <code>enumField<code> was not set.
     *
     */
    Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clears <code>enumField<>.
     *
     */
    void clearEnumField();

    /**
     * Returns <code>true<code> if <code>enumField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>enumField<code> was set.
     *
     */
    boolean hasEnumField();

    /**
     * Sets <code>intEnumField<code>.
     *
     * @param value The value, required to be non-<code>null</code>. 
     *
     */
    void setIntEnumField(IntEnumeration value);

    /**
     * Gets <code>intEnumField<code>.
     *
     * @return An instance of IntEnumeration, or <code>null</code> if <code>intEnumField<code> was not set.
     *
     */
    IntEnumeration getIntEnumField();

    /**
     * Gets <code>intEnumField<code>.
     *
     * @return An instance of IntEnumeration, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>intEnumField<code> was not set.
     *
     */
    IntEnumeration getIntEnumFieldOrThrow();

    /**
     * Gets <code>intEnumField<code>.
     *
     * @param defaultValue The default value to return if <code>intEnumField</code> was not set.
     *
     * @return An instance of IntEnumeration, or <code>defaultValue</code> if <code>intEnumField<code> was not set.
     *
     */
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    /**
     * Clears <code>intEnumField<>.
     *
     */
    void clearIntEnumField();

    /**
     * Returns <code>true<code> if <code>intEnumField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>intEnumField<code> was set.
     *
     */
    boolean hasIntEnumField();

    /**
     * Sets <code>charEnumField<code>.
     *
     * @param value The value, required to be non-<code>null</code>. 
     *
     */
    void setCharEnumField(CharEnumeration value);

    /**
     * Gets <code>charEnumField<code>.
     *
     * @return An instance of CharEnumeration, or <code>null</code> if <code>charEnumField<code> was not set.
     *
     */
    CharEnumeration getCharEnumField();

    /**
     * Gets <code>charEnumField<code>.
     *
     * @return An instance of CharEnumeration, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>charEnumField<code> was not set.
     *
     */
    CharEnumeration getCharEnumFieldOrThrow();

    /**
     * Gets <code>charEnumField<code>.
     *
     * @param defaultValue The default value to return if <code>charEnumField</code> was not set.
     *
     * @return An instance of CharEnumeration, or <code>defaultValue</code> if <code>charEnumField<code> was not set.
     *
     */
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    /**
     * Clears <code>charEnumField<>.
     *
     */
    void clearCharEnumField();

    /**
     * Returns <code>true<code> if <code>charEnumField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>charEnumField<code> was set.
     *
     */
    boolean hasCharEnumField();

    /**
     * Sets <code>stringEnumField<code>.
     *
     * @param value The value, required to be non-<code>null</code>. 
     *
     */
    void setStringEnumField(StringEnumeration value);

    /**
     * Gets <code>stringEnumField<code>.
     *
     * @return An instance of StringEnumeration, or <code>null</code> if <code>stringEnumField<code> was not set.
     *
     */
    StringEnumeration getStringEnumField();

    /**
     * Gets <code>stringEnumField<code>.
     *
     * @return An instance of StringEnumeration, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>stringEnumField<code> was not set.
     *
     */
    StringEnumeration getStringEnumFieldOrThrow();

    /**
     * Gets <code>stringEnumField<code>.
     *
     * @param defaultValue The default value to return if <code>stringEnumField</code> was not set.
     *
     * @return An instance of StringEnumeration, or <code>defaultValue</code> if <code>stringEnumField<code> was not set.
     *
     */
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    /**
     * Clears <code>stringEnumField<>.
     *
     */
    void clearStringEnumField();

    /**
     * Returns <code>true<code> if <code>stringEnumField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>stringEnumField<code> was set.
     *
     */
    boolean hasStringEnumField();

    /**
     * Sets <code>booleanField<code>.
     *
     * @param value The primitive value.
     *
     */
    void setBooleanField(boolean value);

    /**
     * Gets <code>booleanField<code>.
     *
     * @return The primitive value.
     *
     */
    boolean getBooleanField();

    /**
     * Gets <code>booleanField<code>.
     *
     * @return The primitive value.
     * @throws XRogMemberMissingException if <code>booleanField<code> was not set.
     *
     */
    boolean getBooleanFieldOrThrow();

    //CHECKSTYLE:OFF
    /**
     * Gets <code>booleanField<code>.
     *
     * @param defaultValue The default value to return if <code>booleanField</code> was not set.
     *
     * @return The primitive value, or <code>defaultValue</code> if <code>booleanField<code> was not set.
     *
     */
    boolean getBooleanField(boolean defaultValue);
    //CHECKSTYLE:ON

    /**
     * Clears <code>booleanField<>.
     *
     */
    void clearBooleanField();

    /**
     * Returns <code>true<code> if <code>booleanField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>booleanField<code> was set.
     *
     */
    boolean hasBooleanField();

    /**
     * Sets <code>byteField<code>.
     *
     * @param value The primitive value.
     *
     */
    void setByteField(byte value);

    /**
     * Gets <code>byteField<code>.
     *
     * @return The primitive value.
     *
     */
    byte getByteField();

    /**
     * Gets <code>byteField<code>.
     *
     * @return The primitive value.
     * @throws XRogMemberMissingException if <code>byteField<code> was not set.
     *
     */
    byte getByteFieldOrThrow();

    //CHECKSTYLE:OFF
    /**
     * Gets <code>byteField<code>.
     *
     * @param defaultValue The default value to return if <code>byteField</code> was not set.
     *
     * @return The primitive value, or <code>defaultValue</code> if <code>byteField<code> was not set.
     *
     */
    byte getByteField(byte defaultValue);
    //CHECKSTYLE:ON

    /**
     * Clears <code>byteField<>.
     *
     */
    void clearByteField();

    /**
     * Returns <code>true<code> if <code>byteField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>byteField<code> was set.
     *
     */
    boolean hasByteField();

    /**
     * Sets <code>charField<code>.
     *
     * @param value The primitive value.
     *
     */
    void setCharField(char value);

    /**
     * Gets <code>charField<code>.
     *
     * @return The primitive value.
     *
     */
    char getCharField();

    /**
     * Gets <code>charField<code>.
     *
     * @return The primitive value.
     * @throws XRogMemberMissingException if <code>charField<code> was not set.
     *
     */
    char getCharFieldOrThrow();

    //CHECKSTYLE:OFF
    /**
     * Gets <code>charField<code>.
     *
     * @param defaultValue The default value to return if <code>charField</code> was not set.
     *
     * @return The primitive value, or <code>defaultValue</code> if <code>charField<code> was not set.
     *
     */
    char getCharField(char defaultValue);
    //CHECKSTYLE:ON

    /**
     * Clears <code>charField<>.
     *
     */
    void clearCharField();

    /**
     * Returns <code>true<code> if <code>charField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>charField<code> was set.
     *
     */
    boolean hasCharField();

    /**
     * Sets <code>shortField<code>.
     *
     * @param value The primitive value.
     *
     */
    void setShortField(short value);

    /**
     * Gets <code>shortField<code>.
     *
     * @return The primitive value.
     *
     */
    short getShortField();

    /**
     * Gets <code>shortField<code>.
     *
     * @return The primitive value.
     * @throws XRogMemberMissingException if <code>shortField<code> was not set.
     *
     */
    short getShortFieldOrThrow();

    //CHECKSTYLE:OFF
    /**
     * Gets <code>shortField<code>.
     *
     * @param defaultValue The default value to return if <code>shortField</code> was not set.
     *
     * @return The primitive value, or <code>defaultValue</code> if <code>shortField<code> was not set.
     *
     */
    short getShortField(short defaultValue);
    //CHECKSTYLE:ON

    /**
     * Clears <code>shortField<>.
     *
     */
    void clearShortField();

    /**
     * Returns <code>true<code> if <code>shortField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>shortField<code> was set.
     *
     */
    boolean hasShortField();

    /**
     * Sets <code>intField<code>.
     *
     * @param value The primitive value.
     *
     */
    void setIntField(int value);

    /**
     * Gets <code>intField<code>.
     *
     * @return The primitive value.
     *
     */
    int getIntField();

    /**
     * Gets <code>intField<code>.
     *
     * @return The primitive value.
     * @throws XRogMemberMissingException if <code>intField<code> was not set.
     *
     */
    int getIntFieldOrThrow();

    //CHECKSTYLE:OFF
    /**
     * Gets <code>intField<code>.
     *
     * @param defaultValue The default value to return if <code>intField</code> was not set.
     *
     * @return The primitive value, or <code>defaultValue</code> if <code>intField<code> was not set.
     *
     */
    int getIntField(int defaultValue);
    //CHECKSTYLE:ON

    /**
     * Clears <code>intField<>.
     *
     */
    void clearIntField();

    /**
     * Returns <code>true<code> if <code>intField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>intField<code> was set.
     *
     */
    boolean hasIntField();

    /**
     * Sets <code>longField<code>.
     *
     * @param value The primitive value.
     *
     */
    void setLongField(long value);

    /**
     * Gets <code>longField<code>.
     *
     * @return The primitive value.
     *
     */
    long getLongField();

    /**
     * Gets <code>longField<code>.
     *
     * @return The primitive value.
     * @throws XRogMemberMissingException if <code>longField<code> was not set.
     *
     */
    long getLongFieldOrThrow();

    //CHECKSTYLE:OFF
    /**
     * Gets <code>longField<code>.
     *
     * @param defaultValue The default value to return if <code>longField</code> was not set.
     *
     * @return The primitive value, or <code>defaultValue</code> if <code>longField<code> was not set.
     *
     */
    long getLongField(long defaultValue);
    //CHECKSTYLE:ON

    /**
     * Clears <code>longField<>.
     *
     */
    void clearLongField();

    /**
     * Returns <code>true<code> if <code>longField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>longField<code> was set.
     *
     */
    boolean hasLongField();

    /**
     * Sets <code>floatField<code>.
     *
     * @param value The primitive value.
     *
     */
    void setFloatField(float value);

    /**
     * Gets <code>floatField<code>.
     *
     * @return The primitive value.
     *
     */
    float getFloatField();

    /**
     * Gets <code>floatField<code>.
     *
     * @return The primitive value.
     * @throws XRogMemberMissingException if <code>floatField<code> was not set.
     *
     */
    float getFloatFieldOrThrow();

    //CHECKSTYLE:OFF
    /**
     * Gets <code>floatField<code>.
     *
     * @param defaultValue The default value to return if <code>floatField</code> was not set.
     *
     * @return The primitive value, or <code>defaultValue</code> if <code>floatField<code> was not set.
     *
     */
    float getFloatField(float defaultValue);
    //CHECKSTYLE:ON

    /**
     * Clears <code>floatField<>.
     *
     */
    void clearFloatField();

    /**
     * Returns <code>true<code> if <code>floatField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>floatField<code> was set.
     *
     */
    boolean hasFloatField();

    /**
     * Sets <code>doubleField<code>.
     *
     * @param value The primitive value.
     *
     */
    void setDoubleField(double value);

    /**
     * Gets <code>doubleField<code>.
     *
     * @return The primitive value.
     *
     */
    double getDoubleField();

    /**
     * Gets <code>doubleField<code>.
     *
     * @return The primitive value.
     * @throws XRogMemberMissingException if <code>doubleField<code> was not set.
     *
     */
    double getDoubleFieldOrThrow();

    //CHECKSTYLE:OFF
    /**
     * Gets <code>doubleField<code>.
     *
     * @param defaultValue The default value to return if <code>doubleField</code> was not set.
     *
     * @return The primitive value, or <code>defaultValue</code> if <code>doubleField<code> was not set.
     *
     */
    double getDoubleField(double defaultValue);
    //CHECKSTYLE:ON

    /**
     * Clears <code>doubleField<>.
     *
     */
    void clearDoubleField();

    /**
     * Returns <code>true<code> if <code>doubleField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>doubleField<code> was set.
     *
     */
    boolean hasDoubleField();

    /**
     * Sets <code>dateField<code>.
     *
     * @param value The value, required to be non-<code>null</code>. 
     *
     */
    void setDateField(Date value);

    /**
     * Sets <code>dateField<code>.
     *
     * @param timestamp The timestamp representing the date value.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);

    /**
     * Gets <code>dateField<code>.
     *
     * @return An instance of Date, or <code>null</code> if <code>dateField<code> was not set.
     *
     */
    Date getDateField();

    /**
     * Gets <code>dateField<code>.
     *
     * @return A time stamp representing <code>dateField<code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * Gets <code>dateField<code>.
     *
     * @return An instance of Date, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>dateField<code> was not set.
     *
     */
    Date getDateFieldOrThrow();

    /**
     * Gets <code>dateField<code>.
     *
     * @return A time stamp representing <code>dateField<code>.
     * @throws XRogMemberMissingException if <code>dateField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getDateFieldAsTimestampOrThrow();    

    /**
     * Gets <code>dateField<code>.
     *
     * @param defaultValue The default value to return if <code>dateField</code> was not set.
     *
     * @return An instance of Date, or <code>defaultValue</code> if <code>dateField<code> was not set.
     *
     */
    Date getDateField(Date defaultValue);

    /**
     * Gets <code>dateField<code>.
     *
     * @param defaultTimestamp The default timestamp to return if <code>dateField</code> was not set.
     *
     * @return A time stamp representing <code>dateField<code>, or <code>defaultTimestamp<code> if <code>dateField<code> was not set.
     *
     */
    long getDateFieldAsTimestamp(long defaultTimestamp);

    /**
     * Clears <code>dateField<>.
     *
     */
    void clearDateField();

    /**
     * Returns <code>true<code> if <code>dateField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>dateField<code> was set.
     *
     */
    boolean hasDateField();

    /**
     * Sets <code>currencyField<code>.
     *
     * @param value The value.
     *
     */
    void setCurrencyField(Currency value);

    /**
     * Gets <code>currencyField<code>.
     *
     * @return An instance of Currency, or <code>null</code> if <code>currencyField<code> was not set.
     *
     */
    Currency getCurrencyField();

    /**
     * Gets <code>currencyField<code>.
     *
     * @return An instance of Currency, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>currencyField<code> was not set.
     *
     */
    Currency getCurrencyFieldOrThrow();

    /**
     * Gets <code>currencyField<code>.
     *
     * @param defaultValue The default value to return if <code>currencyField</code> was not set.
     *
     * @return An instance of Currency, or <code>defaultValue</code> if <code>currencyField<code> was not set.
     *
     */
    Currency getCurrencyField(Currency defaultValue);

    /**
     * Clears <code>currencyField<>.
     *
     */
    void clearCurrencyField();

    /**
     * Returns <code>true<code> if <code>currencyField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>currencyField<code> was set.
     *
     */
    boolean hasCurrencyField();

    /**
     * Sets <code>XRogLongKey<code>.
     *
     * @param key The primitive key.
     *
     */
    void setXRogLongKey(long key);

    /**
     * Gets <code>XRogLongKey<code>.
     *
     * @return The primitive key.
     *
     */
    long getXRogLongKey();

    /**
     * Clears <code>XRogLongKey<>.
     *
     */
    void clearXRogLongKey();

    /**
     * Returns <code>true<code> if <code>XRogLongKey</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>XRogLongKey<code> was set.
     *
     */
    boolean hasXRogLongKey();

    /**
     * Sets <code>XRogShortKey<code>.
     *
     * @param key The primitive key.
     *
     */
    void setXRogShortKey(short key);

    /**
     * Gets <code>XRogShortKey<code>.
     *
     * @return The primitive key.
     *
     */
    short getXRogShortKey();

    /**
     * Clears <code>XRogShortKey<>.
     *
     */
    void clearXRogShortKey();

    /**
     * Returns <code>true<code> if <code>XRogShortKey</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>XRogShortKey<code> was set.
     *
     */
    boolean hasXRogShortKey();

    /**
     * Sets <code>XRogDoubleKey<code>.
     *
     * @param key The primitive key.
     *
     */
    void setXRogDoubleKey(double key);

    /**
     * Gets <code>XRogDoubleKey<code>.
     *
     * @return The primitive key.
     *
     */
    double getXRogDoubleKey();

    /**
     * Clears <code>XRogDoubleKey<>.
     *
     */
    void clearXRogDoubleKey();

    /**
     * Returns <code>true<code> if <code>XRogDoubleKey</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>XRogDoubleKey<code> was set.
     *
     */
    boolean hasXRogDoubleKey();

    /**
     * Sets <code>XRogFloatKey<code>.
     *
     * @param key The primitive key.
     *
     */
    void setXRogFloatKey(float key);

    /**
     * Gets <code>XRogFloatKey<code>.
     *
     * @return The primitive key.
     *
     */
    float getXRogFloatKey();

    /**
     * Clears <code>XRogFloatKey<>.
     *
     */
    void clearXRogFloatKey();

    /**
     * Returns <code>true<code> if <code>XRogFloatKey</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>XRogFloatKey<code> was set.
     *
     */
    boolean hasXRogFloatKey();

    /**
     * Sets <code>XRogIntKey<code>.
     *
     * @param key The primitive key.
     *
     */
    void setXRogIntKey(int key);

    /**
     * Gets <code>XRogIntKey<code>.
     *
     * @return The primitive key.
     *
     */
    int getXRogIntKey();

    /**
     * Clears <code>XRogIntKey<>.
     *
     */
    void clearXRogIntKey();

    /**
     * Returns <code>true<code> if <code>XRogIntKey</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>XRogIntKey<code> was set.
     *
     */
    boolean hasXRogIntKey();

    /**
     * Sets <code>XRogByteKey<code>.
     *
     * @param key The primitive key.
     *
     */
    void setXRogByteKey(byte key);

    /**
     * Gets <code>XRogByteKey<code>.
     *
     * @return The primitive key.
     *
     */
    byte getXRogByteKey();

    /**
     * Clears <code>XRogByteKey<>.
     *
     */
    void clearXRogByteKey();

    /**
     * Returns <code>true<code> if <code>XRogByteKey</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>XRogByteKey<code> was set.
     *
     */
    boolean hasXRogByteKey();

    /**
     * Sets <code>XRogCharKey<code>.
     *
     * @param key The primitive key.
     *
     */
    void setXRogCharKey(char key);

    /**
     * Gets <code>XRogCharKey<code>.
     *
     * @return The primitive key.
     *
     */
    char getXRogCharKey();

    /**
     * Clears <code>XRogCharKey<>.
     *
     */
    void clearXRogCharKey();

    /**
     * Returns <code>true<code> if <code>XRogCharKey</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>XRogCharKey<code> was set.
     *
     */
    boolean hasXRogCharKey();

    /**
     * Sets <code>enumArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setEnumArrayField(Enumeration[] values);

    /**
     * Gets <code>enumArrayField<code>.
     *
     * @return An array of Enumeration, or <code>null</code> if <code>enumArrayField<code> was not set.
     *
     */
    Enumeration[] getEnumArrayField();

    /**
     * Gets <code>enumArrayField<code>.
     *
     * @return An array of Enumeration, or an empty array if <code>enumArrayField<code> was not set.
     *
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets <code>enumArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> source);

    /**
     * Adds an value to array field <code>enumArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Creates an iterator for the array field <code>enumArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets <code>enumArrayField<code>.
     *
     * @param list The list, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * Obtains an <code>XIndexedList<code> view on the underlying array.
     * The resultant list may not grow in size.
     * The list is lazily constructed when this method is first invoked.
     *
     * @return The list, or <code>null</code> if the underlying array is <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears <code>enumArrayField<>.
     *
     */
    void clearEnumArrayField();

    /**
     * Sets <code>intEnumArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setIntEnumArrayField(IntEnumeration[] values);

    /**
     * Gets <code>intEnumArrayField<code>.
     *
     * @return An array of IntEnumeration, or <code>null</code> if <code>intEnumArrayField<code> was not set.
     *
     */
    IntEnumeration[] getIntEnumArrayField();

    /**
     * Gets <code>intEnumArrayField<code>.
     *
     * @return An array of IntEnumeration, or an empty array if <code>intEnumArrayField<code> was not set.
     *
     */
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /**
     * Sets <code>intEnumArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> source);

    /**
     * Adds an value to array field <code>intEnumArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    /**
     * Creates an iterator for the array field <code>intEnumArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /**
     * Sets <code>intEnumArrayField<code>.
     *
     * @param list The list, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);

    /**
     * Obtains an <code>XIndexedList<code> view on the underlying array.
     * The resultant list may not grow in size.
     * The list is lazily constructed when this method is first invoked.
     *
     * @return The list, or <code>null</code> if the underlying array is <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    /**
     * Clears <code>intEnumArrayField<>.
     *
     */
    void clearIntEnumArrayField();

    /**
     * Sets <code>charEnumArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setCharEnumArrayField(CharEnumeration[] values);

    /**
     * Gets <code>charEnumArrayField<code>.
     *
     * @return An array of CharEnumeration, or <code>null</code> if <code>charEnumArrayField<code> was not set.
     *
     */
    CharEnumeration[] getCharEnumArrayField();

    /**
     * Gets <code>charEnumArrayField<code>.
     *
     * @return An array of CharEnumeration, or an empty array if <code>charEnumArrayField<code> was not set.
     *
     */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * Sets <code>charEnumArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> source);

    /**
     * Adds an value to array field <code>charEnumArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    /**
     * Creates an iterator for the array field <code>charEnumArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Sets <code>charEnumArrayField<code>.
     *
     * @param list The list, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);

    /**
     * Obtains an <code>XIndexedList<code> view on the underlying array.
     * The resultant list may not grow in size.
     * The list is lazily constructed when this method is first invoked.
     *
     * @return The list, or <code>null</code> if the underlying array is <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clears <code>charEnumArrayField<>.
     *
     */
    void clearCharEnumArrayField();

    /**
     * Sets <code>stringEnumArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setStringEnumArrayField(StringEnumeration[] values);

    /**
     * Gets <code>stringEnumArrayField<code>.
     *
     * @return An array of StringEnumeration, or <code>null</code> if <code>stringEnumArrayField<code> was not set.
     *
     */
    StringEnumeration[] getStringEnumArrayField();

    /**
     * Gets <code>stringEnumArrayField<code>.
     *
     * @return An array of StringEnumeration, or an empty array if <code>stringEnumArrayField<code> was not set.
     *
     */
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /**
     * Sets <code>stringEnumArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> source);

    /**
     * Adds an value to array field <code>stringEnumArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    /**
     * Creates an iterator for the array field <code>stringEnumArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /**
     * Sets <code>stringEnumArrayField<code>.
     *
     * @param list The list, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);

    /**
     * Obtains an <code>XIndexedList<code> view on the underlying array.
     * The resultant list may not grow in size.
     * The list is lazily constructed when this method is first invoked.
     *
     * @return The list, or <code>null</code> if the underlying array is <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    /**
     * Clears <code>stringEnumArrayField<>.
     *
     */
    void clearStringEnumArrayField();

    /**
     * Sets <code>booleanArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setBooleanArrayField(boolean[] values);

    /**
     * Sets <code>booleanArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator source);

    /**
     * Adds an value to array field <code>booleanArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Creates an iterator for the array field <code>booleanArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Gets <code>booleanArrayField<code>.
     *
     * @return The array of booleanValues, or <code>null</code> if no value was set.
     *
     */
    boolean[] getBooleanArrayField();

    /**
     * Gets <code>booleanArrayField<code>.
     *
     * @return The array of booleanValues, or an empty array if no value was set.
     *
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clears <code>booleanArrayField<>.
     *
     */
    void clearBooleanArrayField();

    /**
     * Sets <code>byteArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setByteArrayField(byte[] values);

    /**
     * Sets <code>byteArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setByteArrayFieldFrom(XByteIterator source);

    /**
     * Adds an value to array field <code>byteArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Creates an iterator for the array field <code>byteArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    /**
     * Gets <code>byteArrayField<code>.
     *
     * @return The array of byteAsIntValues, or <code>null</code> if no value was set.
     *
     */
    byte[] getByteArrayField();

    /**
     * Gets <code>byteArrayField<code>.
     *
     * @return The array of byteAsIntValues, or an empty array if no value was set.
     *
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clears <code>byteArrayField<>.
     *
     */
    void clearByteArrayField();

    /**
     * Sets <code>charArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setCharArrayField(char[] values);

    /**
     * Sets <code>charArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCharArrayFieldFrom(XCharIterator source);

    /**
     * Adds an value to array field <code>charArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCharArrayField(char value);

    /**
     * Creates an iterator for the array field <code>charArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    /**
     * Gets <code>charArrayField<code>.
     *
     * @return The array of charAsIntValues, or <code>null</code> if no value was set.
     *
     */
    char[] getCharArrayField();

    /**
     * Gets <code>charArrayField<code>.
     *
     * @return The array of charAsIntValues, or an empty array if no value was set.
     *
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clears <code>charArrayField<>.
     *
     */
    void clearCharArrayField();

    /**
     * Sets <code>shortArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setShortArrayField(short[] values);

    /**
     * Sets <code>shortArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setShortArrayFieldFrom(XShortIterator source);

    /**
     * Adds an value to array field <code>shortArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addShortArrayField(short value);

    /**
     * Creates an iterator for the array field <code>shortArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    /**
     * Gets <code>shortArrayField<code>.
     *
     * @return The array of shortAsIntValues, or <code>null</code> if no value was set.
     *
     */
    short[] getShortArrayField();

    /**
     * Gets <code>shortArrayField<code>.
     *
     * @return The array of shortAsIntValues, or an empty array if no value was set.
     *
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clears <code>shortArrayField<>.
     *
     */
    void clearShortArrayField();

    /**
     * Sets <code>intArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setIntArrayField(int[] values);

    /**
     * Sets <code>intArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setIntArrayFieldFrom(XIntIterator source);

    /**
     * Adds an value to array field <code>intArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addIntArrayField(int value);

    /**
     * Creates an iterator for the array field <code>intArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    /**
     * Gets <code>intArrayField<code>.
     *
     * @return The array of intAsIntValues, or <code>null</code> if no value was set.
     *
     */
    int[] getIntArrayField();

    /**
     * Gets <code>intArrayField<code>.
     *
     * @return The array of intAsIntValues, or an empty array if no value was set.
     *
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clears <code>intArrayField<>.
     *
     */
    void clearIntArrayField();

    /**
     * Sets <code>longArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setLongArrayField(long[] values);

    /**
     * Sets <code>longArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setLongArrayFieldFrom(XLongIterator source);

    /**
     * Adds an value to array field <code>longArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addLongArrayField(long value);

    /**
     * Creates an iterator for the array field <code>longArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    /**
     * Gets <code>longArrayField<code>.
     *
     * @return The array of longAsIntValues, or <code>null</code> if no value was set.
     *
     */
    long[] getLongArrayField();

    /**
     * Gets <code>longArrayField<code>.
     *
     * @return The array of longAsIntValues, or an empty array if no value was set.
     *
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clears <code>longArrayField<>.
     *
     */
    void clearLongArrayField();

    /**
     * Sets <code>floatArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setFloatArrayField(float[] values);

    /**
     * Sets <code>floatArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator source);

    /**
     * Adds an value to array field <code>floatArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Creates an iterator for the array field <code>floatArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    /**
     * Gets <code>floatArrayField<code>.
     *
     * @return The array of floatAsDoubleValues, or <code>null</code> if no value was set.
     *
     */
    float[] getFloatArrayField();

    /**
     * Gets <code>floatArrayField<code>.
     *
     * @return The array of floatAsDoubleValues, or an empty array if no value was set.
     *
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clears <code>floatArrayField<>.
     *
     */
    void clearFloatArrayField();

    /**
     * Sets <code>doubleArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setDoubleArrayField(double[] values);

    /**
     * Sets <code>doubleArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator source);

    /**
     * Adds an value to array field <code>doubleArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Creates an iterator for the array field <code>doubleArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Gets <code>doubleArrayField<code>.
     *
     * @return The array of doubleValues, or <code>null</code> if no value was set.
     *
     */
    double[] getDoubleArrayField();

    /**
     * Gets <code>doubleArrayField<code>.
     *
     * @return The array of doubleValues, or an empty array if no value was set.
     *
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clears <code>doubleArrayField<>.
     *
     */
    void clearDoubleArrayField();

    /**
     * Sets <code>stringField<code>.
     * The provided string will be used directly, consider using <code>setStringFieldFrom()</code> if reusable strings are required (e.g. pooling) post-set! 
     *
     * @param value The new value, which can be <code>null</code>.
     *
     */
    void setStringField(String value);

    /**
     * Sets <code>stringField<code>.
     * The provided string must be stable for the duration of the method call, consider using <code>setStringField()</code> if this is not the case post-set! 
     *
     * @param string The loaned string, cannot be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendStringField(XString string);

    /**
     * Sets <code>stringField<code>.
     *
     * @param handle The handle of the string, or XNativeUtils.NULL_HANDLE to nullify.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(long handle);

    /**
     * Gets <code>stringField<code>.
     *
     * @param factory The instance factory, must not be <code>null</code>.
     *
     * @return An instance of String created by the specified factory, or <code>null</code> if <code>stringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    String getStringField();

    /**
     * Sets <code>stringField<code>.
     *
     * @param string The string whose native byte representation will be used.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringFieldFrom(XString string);

    /**
     * Gets <code>stringField<code>.
     *
     * @param target The target string, must not be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString target);

    /**
     * Gets <code>stringField<code>.
     *
     * @return An unsafe reference to the String, or <code>null</code> if <code>stringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafe();

    /**
     * Gets <code>stringField<code>.
     *
     * @return An instance of String, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>stringField<code> was not set.
     *
     */
    String getStringFieldOrThrow();

    /**
     * Gets <code>stringField<code>.
     *
     * @param factory The instance factory, must not be <code>null</code>.
     *
     * @return An instance of String created by the specified factory, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>stringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Gets <code>stringField<code>.
     *
     * @param target The target string, must not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>stringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldToOrThrow(XString target);

    /**
     * Gets <code>stringField<code>.
     *
     * @return An unsafe reference to the String, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>stringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafeOrThrow();

    /**
     * Gets <code>stringField<code>.
     *
     * @param defaultValue The default value to return if <code>stringField</code> was not set.
     *
     * @return An instance of String, or <code>defaultValue</code> if <code>stringField<code> was not set.
     *
     */
    String getStringField(String defaultValue);

    /**
     * Gets <code>stringField<code>.
     *
     * @param factory The instance factory, must not be <code>null</code>.
     * @param defaultValue The default value to return if <code>stringField</code> was not set.
     *
     * @return An instance of String created by the specified factory, or <code>defaultValue</code> if <code>stringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Gets <code>stringField<code>.
     *
     * @param target The target string, must not be <code>null</code>.
     * @param defaultValue The default string value to return if <code>stringField</code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);

    /**
     * Gets <code>stringField<code>.
     *
     * @param defaultValue The default string value to return if <code>stringField</code> was not set.
     *
     * @return An unsafe reference to the String, or <code>defaultValue</code> if <code>stringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    /**
     * Clears <code>stringField<>.
     *
     */
    void clearStringField();

    /**
     * Returns <code>true<code> if <code>stringField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>stringField<code> was set.
     *
     */
    boolean hasStringField();

    /**
     * Sets <code>stringArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setStringArrayField(String[] values);

    /**
     * Sets <code>stringArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> source);

    /**
     * Adds an value to array field <code>stringArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addStringArrayField(String value);

    /**
     * Creates an iterator for the array field <code>stringArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    /**
     * Gets <code>stringArrayField<code>.
     *
     * @return The array of String values, or <code>null</code> if no value was set.
     *
     */
    String[] getStringArrayField();

    /**
     * Gets <code>stringArrayField<code>.
     *
     * @return The array of String values, or an empty array if no value was set.
     *
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears <code>stringArrayField<>.
     *
     */
    void clearStringArrayField();

    /**
     * Sets <code>pooledStringField<code>.
     * The provided string will be used directly, consider using <code>setPooledStringFieldFrom()</code> if reusable strings are required (e.g. pooling) post-set! 
     *
     * @param value The new value, which can be <code>null</code>.
     *
     */
    void setPooledStringField(String value);

    /**
     * Sets <code>pooledStringField<code>.
     * The provided string must be stable for the duration of the method call, consider using <code>setPooledStringField()</code> if this is not the case post-set! 
     *
     * @param string The loaned string, cannot be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendPooledStringField(XString string);

    /**
     * Sets <code>pooledStringField<code>.
     *
     * @param handle The handle of the string, or XNativeUtils.NULL_HANDLE to nullify.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(long handle);

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @param factory The instance factory, must not be <code>null</code>.
     *
     * @return An instance of String created by the specified factory, or <code>null</code> if <code>pooledStringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    String getPooledStringField();

    /**
     * Sets <code>pooledStringField<code>.
     *
     * @param string The string whose native byte representation will be used.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setPooledStringFieldFrom(XString string);

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @param target The target string, must not be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(XString target);

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @return An unsafe reference to the String, or <code>null</code> if <code>pooledStringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getPooledStringFieldUnsafe();

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @return An instance of String, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>pooledStringField<code> was not set.
     *
     */
    String getPooledStringFieldOrThrow();

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @param factory The instance factory, must not be <code>null</code>.
     *
     * @return An instance of String created by the specified factory, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>pooledStringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @param target The target string, must not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>pooledStringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldToOrThrow(XString target);

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @return An unsafe reference to the String, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>pooledStringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @param defaultValue The default value to return if <code>pooledStringField</code> was not set.
     *
     * @return An instance of String, or <code>defaultValue</code> if <code>pooledStringField<code> was not set.
     *
     */
    String getPooledStringField(String defaultValue);

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @param factory The instance factory, must not be <code>null</code>.
     * @param defaultValue The default value to return if <code>pooledStringField</code> was not set.
     *
     * @return An instance of String created by the specified factory, or <code>defaultValue</code> if <code>pooledStringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @param target The target string, must not be <code>null</code>.
     * @param defaultValue The default string value to return if <code>pooledStringField</code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getPooledStringFieldTo(XString target, XString defaultValue);

    /**
     * Gets <code>pooledStringField<code>.
     *
     * @param defaultValue The default string value to return if <code>pooledStringField</code> was not set.
     *
     * @return An unsafe reference to the String, or <code>defaultValue</code> if <code>pooledStringField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    /**
     * Clears <code>pooledStringField<>.
     *
     */
    void clearPooledStringField();

    /**
     * Returns <code>true<code> if <code>pooledStringField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>pooledStringField<code> was set.
     *
     */
    boolean hasPooledStringField();

    /**
     * Sets <code>dateArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setDateArrayField(Date[] values);

    /**
     * Sets <code>dateArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> source);

    /**
     * Adds an value to array field <code>dateArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addDateArrayField(Date value);

    /**
     * Creates an iterator for the array field <code>dateArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    /**
     * Gets <code>dateArrayField<code>.
     *
     * @return The array of Date values, or <code>null</code> if no value was set.
     *
     */
    Date[] getDateArrayField();

    /**
     * Gets <code>dateArrayField<code>.
     *
     * @return The array of Date values, or an empty array if no value was set.
     *
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clears <code>dateArrayField<>.
     *
     */
    void clearDateArrayField();

    /**
     * Sets <code>currencyArrayField<code>.
     * The provided array will be read but not copied, user should make a copy if required post-set! 
     *
     * @param values The array, can be <code>null</code>.
     *
     */
    void setCurrencyArrayField(Currency[] values);

    /**
     * Sets <code>currencyArrayField<code>.
     *
     * @param source The iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> source);

    /**
     * Adds an value to array field <code>currencyArrayField<code>, creating
     * the array implicitly if required. 
     *
     * @param value The value to add.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addCurrencyArrayField(Currency value);

    /**
     * Creates an iterator for the array field <code>currencyArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Gets <code>currencyArrayField<code>.
     *
     * @return The array of Currency values, or <code>null</code> if no value was set.
     *
     */
    Currency[] getCurrencyArrayField();

    /**
     * Gets <code>currencyArrayField<code>.
     *
     * @return The array of Currency values, or an empty array if no value was set.
     *
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clears <code>currencyArrayField<>.
     *
     */
    void clearCurrencyArrayField();

    /**
     * Sets <code>childField<code>.
     * The provided Child2 instance must not be modified directly after having been set. The Child2 will be copied if configured for cloning and otherwise used directly.
     *
     * @param child The instance of Child2, which can be <code>null</code>.
     *
     */
    void setChildField(Child2 child);

    /**
     * Sets <code>childField<code>.
     * The provided Child2 instance must be stable for the duration of the method call. The Child2 will be cloned (if cloning is enabled) otherwise it will be reused directly.
     *
     * @param child The instance of Child2, which cannot be <code>null</code>.
     *
     */
    void lendChildField(Child2 child);

    /**
     * Gets <code>childField<code>.
     *
     * @return An instance of Child2, or <code>null</code> if <code>childField<code> was not set.
     *
     */
    Child2 getChildField();

    /**
     * Gets <code>childField<code>.
     *
     * @param target The Child2 to write to, must not be <code>null</code>.
     *
     */
    void getChildFieldTo(Child2 target);

    /**
     * Takes <code>childField<code>.
     * The Child2 instance will be returned to its acquisition pool if it is managed.
     *
     * @return An instance of Child2, or <code>null</code> if <code>childField<code> was not set.
     *
     */
    Child2 takeChildField();

    /**
     * Gets <code>childField<code>.
     *
     * @return The Child2 instance, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>childField<code> was not set.
     *
     */
    Child2 getChildFieldOrThrow();

    /**
     * Gets <code>childField<code>.
     *
     * @param target The Child2 to write to, must not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>childField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getChildFieldToOrThrow(Child2 target);

    /**
     * Takes <code>childField<code>.
     * The Child2 instance will be returned to its acquisition pool if it is managed.
     *
     * @return The Child2 instance, will not be <code>null</code>.
     * @throws XRogMemberMissingException if <code>childField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child2 takeChildFieldOrThrow();

    /**
     * Gets <code>childField<code>.
     *
     * @param defaultValue The default value to return if <code>childField</code> was not set.
     *
     * @return The Child2 instance, or <code>defaultValue</code> if <code>childField<code> was not set.
     *
     */
    Child2 getChildField(Child2 defaultValue);

    /**
     * Takes <code>childField<code>.
     * The Child2 instance will be returned to its acquisition pool if it is managed.
     *
     * @param defaultValue The default value to return if <code>childField</code> was not set.
     *
     * @return The Child2 instance, or <code>defaultValue</code> if <code>childField<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    Child2 takeChildField(Child2 defaultValue);

    /**
     * Returns <code>true<code> if <code>childField</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>childField<code> was set.
     *
     */
    boolean hasChildField();

    /**
     * Clears <code>childField<>.
     *
     */
    void clearChildField();

    /**
     * Sets <code>childArrayField<code>.
     * The provided array will be read but not copied, user should make a copy of the underlying children and create new instances if required post-set! 
     *
     * @param children The array, can be <code>null</code>.
     *
     */
    @SuppressWarnings("unchecked")
    void setChildArrayField(Child2[] children);

    /**
     * Sets <code>childArrayField<code>. 
     *
     *
     * @param source The Source Iterator
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setChildArrayFieldFrom(XIterator<Child2> source);

    /**
     * Sets <code>childArrayField<code>. 
     *
     *
     * @param iterator The source iterator, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayFieldFrom(XIterator<Child2> iterator);

    /**
     * Adds a Child2 to the array.
     ** The given child will be reused directly, do not modify post-add and null out the reference if you need to reuse the child.
     *
     * @param child The Child2 instance, can be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addChildArrayField(Child2 child);

    /**
     * Adds a Child2 to the array.
     *** The provided instance must be stable for the duration of the method call.
     *
     * @param child The Child2 instance, cannot be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendChildArrayField(Child2 child);

    /**
     * Creates an iterator for the array field <code>childArrayField<code>, returning <code>null</code>
     * if the array was not yet set.
     *
     * @return The iterator, or <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Child2> getChildArrayFieldIterator();

    /**
     * Sets <code>childArrayField<code>. 
     *
     *
     * @param children The Child2 instances array, can be <code>null</code>.
     *
     */
    @SuppressWarnings("unchecked")
    void lendChildArrayField(Child2[] children);

    /**
     * Gets <code>childArrayField<code>.
     *
     * @return The array of Child2, or <code>null</code> if no value was set.
     *
     */
    Child2[] getChildArrayField();

    /**
     * Gets <code>childArrayField<code>.
     *
     * @return The array of Child2, or an empty array if no value was set.
     *
     */
    Child2[] getChildArrayFieldEmptyIfNull();

    /**
     * Takes <code>childArrayField<code>.
     * All array elements will be returned to their associated pool if their creation was managed.
     * The underlying array will be null!
     *
     * @return An instance of the underlying array type, or <code>null</code> if the underlying array was not set.
     *
     */
    Child2[] takeChildArrayField();

    /**
     * Clears <code>childArrayField<>.
     *
     */
    void clearChildArrayField();

    /**
     * Obtains <code>longMapField<code>.
     *
     * @return The ChildEntityLongMap, will never be <code>null</code>.
     *
     */
    ChildEntityLongMap getLongMapField();

    /**
     * Obtains <code>childQueueField<code>.
     *
     * @return The ChildEntityQueue, will never be <code>null</code>.
     *
     */
    ChildEntityQueue getChildQueueField();

    /**
     * Sets <code>XRogStrKey<code>.
     *
     * @param key The key.
     *
     */
    void setXRogStrKey(String key);

    /**
     * Gets <code>XRogStrKey<code>.
     *
     * @return The key.
     *
     */
    String getXRogStrKey();

    /**
     * Sets <code>XRogStrKey<code>.
     * The provided string must be stable for the duration of the method call, consider using <code>setXRogStrKey()</code> if this is not the case post-set! 
     *
     * @param key The loaned string, cannot be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendXRogStrKey(XString key);

    /**
     * Sets <code>XRogStrKey<code>.
     *
     * @param handle The handle of the string.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setXRogStrKeyFrom(long handle);

    /**
     * Gets <code>XRogStrKey<code>.
     *
     * @param factory The instance factory, must not be <code>null</code>.
     *
     * @return An instance of String created by the specified factory, or <code>null</code> if <code>XRogStrKey<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory);

    /**
     * Sets <code>XRogStrKey<code>.
     *
     * @param key The string whose native byte representation will be used.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setXRogStrKeyFrom(XString key);

    /**
     * Gets <code>XRogStrKey<code>.
     *
     * @param target The target string, must not be <code>null</code>.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getXRogStrKeyTo(XString target);

    /**
     * Gets <code>XRogStrKey<code>.
     *
     * @return An unsafe reference to the String, or <code>null</code> if <code>XRogStrKey<code> was not set.
     *
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XString getXRogStrKeyUnsafe();

    /**
     * Clears <code>XRogStrKey<>.
     *
     */
    void clearXRogStrKey();

    /**
     * Returns <code>true<code> if <code>XRogStrKey</code> was set.
     *
     * @return A <code>boolean<code> indicator of whether or not <code>XRogStrKey<code> was set.
     *
     */
    boolean hasXRogStrKey();
}
