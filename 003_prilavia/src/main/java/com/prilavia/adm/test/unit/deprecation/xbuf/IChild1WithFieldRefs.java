package com.prilavia.adm.test.unit.deprecation.xbuf;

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

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Child1 interface.
 *
 */
@SuppressWarnings("all")
@Deprecated
@AdmGenerated(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}")
public interface IChild1WithFieldRefs extends IRogContainerNode
{


    /**
     * Sets the value of the enumField field
     *
     * @param value new value
     */
    public void setEnumField(Enumeration value);



    /**
     * Returns the value of the enumField field. May be null.
     *
     * @return field value.
     */
    public Enumeration getEnumField();



    /**
     * Returns the value of the enumField field or throws an exception
     * if null.
     *
     * @return field value.
     */
    public Enumeration getEnumFieldOrThrow();



    /**
     * Returns the value of the enumField field or the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value.
     */
    public Enumeration getEnumField(Enumeration defaultValue);


    /**
     * Clears the enumField field.
     */
    public void clearEnumField();


    /**
     * Returns true if the enumField field has a value.
     *
     * @return true if the enumField field has a value.
     */
    public boolean hasEnumField();




    /**
     * Sets the value of the intEnumField field
     *
     * @param value new value
     */
    public void setIntEnumField(IntEnumeration value);



    /**
     * Returns the value of the intEnumField field. May be null.
     *
     * @return field value.
     */
    public IntEnumeration getIntEnumField();



    /**
     * Returns the value of the intEnumField field or throws an exception
     * if null.
     *
     * @return field value.
     */
    public IntEnumeration getIntEnumFieldOrThrow();



    /**
     * Returns the value of the intEnumField field or the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value.
     */
    public IntEnumeration getIntEnumField(IntEnumeration defaultValue);


    /**
     * Clears the intEnumField field.
     */
    public void clearIntEnumField();


    /**
     * Returns true if the intEnumField field has a value.
     *
     * @return true if the intEnumField field has a value.
     */
    public boolean hasIntEnumField();




    /**
     * Sets the value of the charEnumField field
     *
     * @param value new value
     */
    @Deprecated
    public void setCharEnumField(CharEnumeration value);



    /**
     * Returns the value of the charEnumField field. May be null.
     *
     * @return field value.
     */
    @Deprecated
    public CharEnumeration getCharEnumField();



    /**
     * Returns the value of the charEnumField field or throws an exception
     * if null.
     *
     * @return field value.
     */
    @Deprecated
    public CharEnumeration getCharEnumFieldOrThrow();



    /**
     * Returns the value of the charEnumField field or the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value.
     */
    @Deprecated
    public CharEnumeration getCharEnumField(CharEnumeration defaultValue);


    /**
     * Clears the charEnumField field.
     */
    @Deprecated
    public void clearCharEnumField();


    /**
     * Returns true if the charEnumField field has a value.
     *
     * @return true if the charEnumField field has a value.
     */
    @Deprecated
    public boolean hasCharEnumField();




    /**
     * Sets the value of the stringEnumField field
     *
     * @param value new value
     */
    public void setStringEnumField(StringEnumeration value);



    /**
     * Returns the value of the stringEnumField field. May be null.
     *
     * @return field value.
     */
    public StringEnumeration getStringEnumField();



    /**
     * Returns the value of the stringEnumField field or throws an exception
     * if null.
     *
     * @return field value.
     */
    public StringEnumeration getStringEnumFieldOrThrow();



    /**
     * Returns the value of the stringEnumField field or the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value.
     */
    public StringEnumeration getStringEnumField(StringEnumeration defaultValue);


    /**
     * Clears the stringEnumField field.
     */
    public void clearStringEnumField();


    /**
     * Returns true if the stringEnumField field has a value.
     *
     * @return true if the stringEnumField field has a value.
     */
    public boolean hasStringEnumField();




    /**
     * Sets the value of the booleanField field
     *
     * @param value new value
     */
    public void setBooleanField(boolean value);



    /**
     * Returns the value of the booleanField field.
     *
     * @return field value.
     */
    public boolean getBooleanField();



    /**
     * Returns the value of the booleanField field or throws an exception
     * if not set.
     *
     * @return field value.
     */
    public boolean getBooleanFieldOrThrow();



    /**
     * Returns the value of the booleanField field or the provided default if not set.
     *
     * @param defaultValue to return if the field is not set.
     * @return field value.
     */
    public boolean getBooleanField(boolean defaultValue);


    /**
     * Clears the booleanField field.
     */
    public void clearBooleanField();


    /**
     * Returns true if the booleanField field has a value.
     *
     * @return true if the booleanField field has a value.
     */
    public boolean hasBooleanField();




    /**
     * Sets the value of the byteField field
     *
     * @param value new value
     */
    @Deprecated
    public void setByteField(byte value);



    /**
     * Returns the value of the byteField field.
     *
     * @return field value.
     */
    @Deprecated
    public byte getByteField();



    /**
     * Returns the value of the byteField field or throws an exception
     * if not set.
     *
     * @return field value.
     */
    @Deprecated
    public byte getByteFieldOrThrow();



    /**
     * Returns the value of the byteField field or the provided default if not set.
     *
     * @param defaultValue to return if the field is not set.
     * @return field value.
     */
    @Deprecated
    public byte getByteField(byte defaultValue);


    /**
     * Clears the byteField field.
     */
    @Deprecated
    public void clearByteField();


    /**
     * Returns true if the byteField field has a value.
     *
     * @return true if the byteField field has a value.
     */
    @Deprecated
    public boolean hasByteField();




    /**
     * Sets the value of the charField field
     *
     * @param value new value
     */
    public void setCharField(char value);



    /**
     * Returns the value of the charField field.
     *
     * @return field value.
     */
    public char getCharField();



    /**
     * Returns the value of the charField field or throws an exception
     * if not set.
     *
     * @return field value.
     */
    public char getCharFieldOrThrow();



    /**
     * Returns the value of the charField field or the provided default if not set.
     *
     * @param defaultValue to return if the field is not set.
     * @return field value.
     */
    public char getCharField(char defaultValue);


    /**
     * Clears the charField field.
     */
    public void clearCharField();


    /**
     * Returns true if the charField field has a value.
     *
     * @return true if the charField field has a value.
     */
    public boolean hasCharField();




    /**
     * Sets the value of the shortField field
     *
     * @param value new value
     */
    public void setShortField(short value);



    /**
     * Returns the value of the shortField field.
     *
     * @return field value.
     */
    public short getShortField();



    /**
     * Returns the value of the shortField field or throws an exception
     * if not set.
     *
     * @return field value.
     */
    public short getShortFieldOrThrow();



    /**
     * Returns the value of the shortField field or the provided default if not set.
     *
     * @param defaultValue to return if the field is not set.
     * @return field value.
     */
    public short getShortField(short defaultValue);


    /**
     * Clears the shortField field.
     */
    public void clearShortField();


    /**
     * Returns true if the shortField field has a value.
     *
     * @return true if the shortField field has a value.
     */
    public boolean hasShortField();




    /**
     * Sets the value of the intField field
     *
     * @param value new value
     */
    public void setIntField(int value);



    /**
     * Returns the value of the intField field.
     *
     * @return field value.
     */
    public int getIntField();



    /**
     * Returns the value of the intField field or throws an exception
     * if not set.
     *
     * @return field value.
     */
    public int getIntFieldOrThrow();



    /**
     * Returns the value of the intField field or the provided default if not set.
     *
     * @param defaultValue to return if the field is not set.
     * @return field value.
     */
    public int getIntField(int defaultValue);


    /**
     * Clears the intField field.
     */
    public void clearIntField();


    /**
     * Returns true if the intField field has a value.
     *
     * @return true if the intField field has a value.
     */
    public boolean hasIntField();




    /**
     * Sets the value of the longField field
     *
     * @param value new value
     */
    public void setLongField(long value);



    /**
     * Returns the value of the longField field.
     *
     * @return field value.
     */
    public long getLongField();



    /**
     * Returns the value of the longField field or throws an exception
     * if not set.
     *
     * @return field value.
     */
    public long getLongFieldOrThrow();



    /**
     * Returns the value of the longField field or the provided default if not set.
     *
     * @param defaultValue to return if the field is not set.
     * @return field value.
     */
    public long getLongField(long defaultValue);


    /**
     * Clears the longField field.
     */
    public void clearLongField();


    /**
     * Returns true if the longField field has a value.
     *
     * @return true if the longField field has a value.
     */
    public boolean hasLongField();




    /**
     * Sets the value of the floatField field
     *
     * @param value new value
     */
    public void setFloatField(float value);



    /**
     * Returns the value of the floatField field.
     *
     * @return field value.
     */
    public float getFloatField();



    /**
     * Returns the value of the floatField field or throws an exception
     * if not set.
     *
     * @return field value.
     */
    public float getFloatFieldOrThrow();



    /**
     * Returns the value of the floatField field or the provided default if not set.
     *
     * @param defaultValue to return if the field is not set.
     * @return field value.
     */
    public float getFloatField(float defaultValue);


    /**
     * Clears the floatField field.
     */
    public void clearFloatField();


    /**
     * Returns true if the floatField field has a value.
     *
     * @return true if the floatField field has a value.
     */
    public boolean hasFloatField();




    /**
     * Sets the value of the doubleField field
     *
     * @param value new value
     */
    public void setDoubleField(double value);



    /**
     * Returns the value of the doubleField field.
     *
     * @return field value.
     */
    public double getDoubleField();



    /**
     * Returns the value of the doubleField field or throws an exception
     * if not set.
     *
     * @return field value.
     */
    public double getDoubleFieldOrThrow();



    /**
     * Returns the value of the doubleField field or the provided default if not set.
     *
     * @param defaultValue to return if the field is not set.
     * @return field value.
     */
    public double getDoubleField(double defaultValue);


    /**
     * Clears the doubleField field.
     */
    public void clearDoubleField();


    /**
     * Returns true if the doubleField field has a value.
     *
     * @return true if the doubleField field has a value.
     */
    public boolean hasDoubleField();




    /**
     * Sets the value of the dateField field
     *
     * @param value new value
     */
    public void setDateField(Date value);



    /**
     * Sets the value of the dateField field
     *
     * @param value new value as a long timestamp value
     */
    @JsonIgnore
    public void setDateFieldAsTimestamp(long value);



    /**
     * Returns the value of the dateField field. May be null.
     *
     * @return field value.
     */
    public Date getDateField();



    /**
     * Returns the value of the dateField field as a timestamp.
     *
     * @return field value as a long timestamp value
     */
    @JsonIgnore
    public long getDateFieldAsTimestamp();



    /**
     * Returns the value of the dateField field or throws an exception
     * if null.
     *
     * @return field value.
     */
    public Date getDateFieldOrThrow();



    /**
     * Returns the value of the dateField field or throws an exception
     * if null.
     *
     * @return field value as a long timestamp value
     */
    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();



    /**
     * Returns the value of the dateField field or the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value.
     */
    public Date getDateField(Date defaultValue);



    /**
     * Returns the value of the dateField field or the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value as a long timestamp value
     */
    public long getDateFieldAsTimestamp(long defaultValue);



    /**
     * Clears the dateField field.
     */
    public void clearDateField();


    /**
     * Returns true if the dateField field has a value.
     *
     * @return true if the dateField field has a value.
     */
    public boolean hasDateField();




    /**
     * Sets the value of the currencyField field
     *
     * @param value new value
     */
    public void setCurrencyField(Currency value);



    /**
     * Returns the value of the currencyField field. May be null.
     *
     * @return field value.
     */
    public Currency getCurrencyField();



    /**
     * Returns the value of the currencyField field or throws an exception
     * if null.
     *
     * @return field value.
     */
    public Currency getCurrencyFieldOrThrow();



    /**
     * Returns the value of the currencyField field or the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value.
     */
    public Currency getCurrencyField(Currency defaultValue);


    /**
     * Clears the currencyField field.
     */
    public void clearCurrencyField();


    /**
     * Returns true if the currencyField field has a value.
     *
     * @return true if the currencyField field has a value.
     */
    public boolean hasCurrencyField();




    /**
     * Sets the value of the enumArrayField field
     *
     * @param values new value
     */
    public void setEnumArrayField(Enumeration[] values);



    /**
     * Returns the value of the enumArrayField field. May be null.
     *
     * @return field value.
     */
    public Enumeration[] getEnumArrayField();



    /**
     * Returns the value of the enumArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();



    /**
     * Sets the value of the enumArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> values);



    /**
     * Quick add an additional value to the enumArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);



    /**
     * Returns an iterator over the enumArrayField field.
     *
     * @return enumArrayField field iterator
     */
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();



    /**
     * Sets the value of the enumArrayField field
     *
     * @param values list of values
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values);



    /**
     * Returns the value of the enumArrayField field. May be null.
     *
     * @return field value as an indexed list
     */
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();


    /**
     * Clears the enumArrayField field.
     */
    public void clearEnumArrayField();


    /**
     * Sets the value of the intEnumArrayField field
     *
     * @param values new value
     */
    public void setIntEnumArrayField(IntEnumeration[] values);



    /**
     * Returns the value of the intEnumArrayField field. May be null.
     *
     * @return field value.
     */
    public IntEnumeration[] getIntEnumArrayField();



    /**
     * Returns the value of the intEnumArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();



    /**
     * Sets the value of the intEnumArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);



    /**
     * Quick add an additional value to the intEnumArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addIntEnumArrayField(IntEnumeration value);



    /**
     * Returns an iterator over the intEnumArrayField field.
     *
     * @return intEnumArrayField field iterator
     */
    @JsonIgnore
    public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();



    /**
     * Sets the value of the intEnumArrayField field
     *
     * @param values list of values
     */
    @JsonIgnore
    public void setIntEnumArrayFieldList(List<IntEnumeration> values);



    /**
     * Returns the value of the intEnumArrayField field. May be null.
     *
     * @return field value as an indexed list
     */
    @JsonIgnore
    public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();


    /**
     * Clears the intEnumArrayField field.
     */
    public void clearIntEnumArrayField();


    /**
     * Sets the value of the charEnumArrayField field
     *
     * @param values new value
     */
    @Deprecated
    public void setCharEnumArrayField(CharEnumeration[] values);



    /**
     * Returns the value of the charEnumArrayField field. May be null.
     *
     * @return field value.
     */
    @Deprecated
    public CharEnumeration[] getCharEnumArrayField();



    /**
     * Returns the value of the charEnumArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    @Deprecated
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();



    /**
     * Sets the value of the charEnumArrayField field
     *
     * @param values iterator of values to iterate
     */
    @Deprecated
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);



    /**
     * Quick add an additional value to the charEnumArrayField field
     *
     * @param value to add
     */
    @Deprecated
    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration value);



    /**
     * Returns an iterator over the charEnumArrayField field.
     *
     * @return charEnumArrayField field iterator
     */
    @Deprecated
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();



    /**
     * Sets the value of the charEnumArrayField field
     *
     * @param values list of values
     */
    @Deprecated
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> values);



    /**
     * Returns the value of the charEnumArrayField field. May be null.
     *
     * @return field value as an indexed list
     */
    @Deprecated
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();


    /**
     * Clears the charEnumArrayField field.
     */
    @Deprecated
    public void clearCharEnumArrayField();


    /**
     * Sets the value of the stringEnumArrayField field
     *
     * @param values new value
     */
    public void setStringEnumArrayField(StringEnumeration[] values);



    /**
     * Returns the value of the stringEnumArrayField field. May be null.
     *
     * @return field value.
     */
    public StringEnumeration[] getStringEnumArrayField();



    /**
     * Returns the value of the stringEnumArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();



    /**
     * Sets the value of the stringEnumArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);



    /**
     * Quick add an additional value to the stringEnumArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addStringEnumArrayField(StringEnumeration value);



    /**
     * Returns an iterator over the stringEnumArrayField field.
     *
     * @return stringEnumArrayField field iterator
     */
    @JsonIgnore
    public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();



    /**
     * Sets the value of the stringEnumArrayField field
     *
     * @param values list of values
     */
    @JsonIgnore
    public void setStringEnumArrayFieldList(List<StringEnumeration> values);



    /**
     * Returns the value of the stringEnumArrayField field. May be null.
     *
     * @return field value as an indexed list
     */
    @JsonIgnore
    public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();


    /**
     * Clears the stringEnumArrayField field.
     */
    public void clearStringEnumArrayField();


    /**
     * Sets the value of the booleanArrayField field
     *
     * @param values new value
     */
    public void setBooleanArrayField(boolean[] values);


    /**
     * Sets the value of the booleanArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator values);


    /**
     * Quick add an additional value to the booleanArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addBooleanArrayField(boolean value);



    /**
     * Returns an iterator over the booleanArrayField field.
     *
     * @return booleanArrayField field iterator
     */
    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();



    /**
     * Returns the value of the booleanArrayField field. May be null.
     *
     * @return field value.
     */
    public boolean[] getBooleanArrayField();



    /**
     * Returns the value of the booleanArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public boolean[] getBooleanArrayFieldEmptyIfNull();



    /**
     * Clears the booleanArrayField field.
     */
    public void clearBooleanArrayField();


    /**
     * Sets the value of the byteArrayField field
     *
     * @param values new value
     */
    public void setByteArrayField(byte[] values);


    /**
     * Sets the value of the byteArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator values);


    /**
     * Quick add an additional value to the byteArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addByteArrayField(byte value);



    /**
     * Returns an iterator over the byteArrayField field.
     *
     * @return byteArrayField field iterator
     */
    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();



    /**
     * Returns the value of the byteArrayField field. May be null.
     *
     * @return field value.
     */
    public byte[] getByteArrayField();



    /**
     * Returns the value of the byteArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public byte[] getByteArrayFieldEmptyIfNull();



    /**
     * Clears the byteArrayField field.
     */
    public void clearByteArrayField();


    /**
     * Sets the value of the charArrayField field
     *
     * @param values new value
     */
    public void setCharArrayField(char[] values);


    /**
     * Sets the value of the charArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator values);


    /**
     * Quick add an additional value to the charArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addCharArrayField(char value);



    /**
     * Returns an iterator over the charArrayField field.
     *
     * @return charArrayField field iterator
     */
    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();



    /**
     * Returns the value of the charArrayField field. May be null.
     *
     * @return field value.
     */
    public char[] getCharArrayField();



    /**
     * Returns the value of the charArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public char[] getCharArrayFieldEmptyIfNull();



    /**
     * Clears the charArrayField field.
     */
    public void clearCharArrayField();


    /**
     * Sets the value of the shortArrayField field
     *
     * @param values new value
     */
    public void setShortArrayField(short[] values);


    /**
     * Sets the value of the shortArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator values);


    /**
     * Quick add an additional value to the shortArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addShortArrayField(short value);



    /**
     * Returns an iterator over the shortArrayField field.
     *
     * @return shortArrayField field iterator
     */
    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();



    /**
     * Returns the value of the shortArrayField field. May be null.
     *
     * @return field value.
     */
    public short[] getShortArrayField();



    /**
     * Returns the value of the shortArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public short[] getShortArrayFieldEmptyIfNull();



    /**
     * Clears the shortArrayField field.
     */
    public void clearShortArrayField();


    /**
     * Sets the value of the intArrayField field
     *
     * @param values new value
     */
    public void setIntArrayField(int[] values);


    /**
     * Sets the value of the intArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator values);


    /**
     * Quick add an additional value to the intArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addIntArrayField(int value);



    /**
     * Returns an iterator over the intArrayField field.
     *
     * @return intArrayField field iterator
     */
    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();



    /**
     * Returns the value of the intArrayField field. May be null.
     *
     * @return field value.
     */
    public int[] getIntArrayField();



    /**
     * Returns the value of the intArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public int[] getIntArrayFieldEmptyIfNull();



    /**
     * Clears the intArrayField field.
     */
    public void clearIntArrayField();


    /**
     * Sets the value of the longArrayField field
     *
     * @param values new value
     */
    public void setLongArrayField(long[] values);


    /**
     * Sets the value of the longArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator values);


    /**
     * Quick add an additional value to the longArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addLongArrayField(long value);



    /**
     * Returns an iterator over the longArrayField field.
     *
     * @return longArrayField field iterator
     */
    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();



    /**
     * Returns the value of the longArrayField field. May be null.
     *
     * @return field value.
     */
    public long[] getLongArrayField();



    /**
     * Returns the value of the longArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public long[] getLongArrayFieldEmptyIfNull();



    /**
     * Clears the longArrayField field.
     */
    public void clearLongArrayField();


    /**
     * Sets the value of the floatArrayField field
     *
     * @param values new value
     */
    public void setFloatArrayField(float[] values);


    /**
     * Sets the value of the floatArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator values);


    /**
     * Quick add an additional value to the floatArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addFloatArrayField(float value);



    /**
     * Returns an iterator over the floatArrayField field.
     *
     * @return floatArrayField field iterator
     */
    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();



    /**
     * Returns the value of the floatArrayField field. May be null.
     *
     * @return field value.
     */
    public float[] getFloatArrayField();



    /**
     * Returns the value of the floatArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public float[] getFloatArrayFieldEmptyIfNull();



    /**
     * Clears the floatArrayField field.
     */
    public void clearFloatArrayField();


    /**
     * Sets the value of the doubleArrayField field
     *
     * @param values new value
     */
    public void setDoubleArrayField(double[] values);


    /**
     * Sets the value of the doubleArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator values);


    /**
     * Quick add an additional value to the doubleArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addDoubleArrayField(double value);



    /**
     * Returns an iterator over the doubleArrayField field.
     *
     * @return doubleArrayField field iterator
     */
    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator();



    /**
     * Returns the value of the doubleArrayField field. May be null.
     *
     * @return field value.
     */
    public double[] getDoubleArrayField();



    /**
     * Returns the value of the doubleArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public double[] getDoubleArrayFieldEmptyIfNull();



    /**
     * Clears the doubleArrayField field.
     */
    public void clearDoubleArrayField();




    /**
     * Sets the value of the stringField field
     *
     * @param value new value
     */
    public void setStringField(String value);



    /**
     * Returns the value of the stringField field. May be null.
     *
     * @return field value.
     */


    public String getStringField();

    /**
     * Lends the value of <code>stringField</code> to the provided XString
     * object. The lent value should only be read.
     *
     * @param value to lend
     */
    @JsonIgnore
    public void lendStringField(XString value);





    /**
     * Sets the value of <code>stringField</code> from the provided long value.
     *
     * @param value new value
     */
    @JsonIgnore
    public void setStringFieldFrom(long value);




    /**
     * Gets a copy of the <code>stringField</code> value into an XString
     * created by the provided factory.
     *
     * @param factory used to create the XString to copy to.
     * @return the XString holding the copied value.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);




    /**
     * Sets the value of <code>stringField</code> from the provided XString.
     *
     * @param value new value
     */
    @JsonIgnore
    public void setStringFieldFrom(XString value);





    /**
     * Gets a copy of the <code>stringField</code> value into the provided XString.
     *
     * @param target the XString to copy to.
     */
    @JsonIgnore
    public void getStringFieldTo(XString target);




    /**
     * Returns the value of the stringField field without copying it.
     * <b>WARNING!!!</b> Please do not take ownership of or release the value
     * returned by this accessor. Use the "to" variants to obtain a copy.
     *
     * @return field value
     */


    @JsonIgnore
    public XString getStringFieldUnsafe();

    /**
     * Returns the value of the stringField field, or throws an exception if null. Prefer this to
     * getStringField() when a missing value is a caller error, so the absence is not mistaken for
     * a legal null further on.
     */
    public String getStringFieldOrThrow();
    /**
     * Copies the stringField value into an XString made by the given factory, or throws an
     * exception if null. The factory is only worth calling when a value exists, so a caller that
     * needs the value should use this rather than checking hasStringField() first and then
     * copying.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    /**
     * Copies the stringField value into the given target, or throws an exception if null. The
     * target is supplied by the caller, so it stays the caller's to own after the call.
     */
    @JsonIgnore
    public void getStringFieldToOrThrow(XString target);
    /**
     * Returns the stringField value without copying it, or throws an exception if null. The same
     * rule as getStringFieldUnsafe() applies: do not take ownership of or release the returned
     * XString; use a "to" variant when a copy that outlives this object is needed.
     */
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();
    /**
     * Returns the stringField value, or the given default if null. The default is returned as it
     * was passed in, so a null default gives the same result as getStringField().
     */
    public String getStringField(String defaultValue);
    /**
     * Copies the stringField value into an XString made by the factory, or returns the given
     * default if null. The return type is the factory's type, which is why the default must be
     * that same type.
     */
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    /**
     * Copies the stringField value into the target, or copies the given default into it if null.
     * Unlike the factory form, this variant returns nothing, so the target is the only place the
     * result shows up.
     */
    @JsonIgnore
    public void getStringFieldTo(XString target, XString defaultValue);
    /**
     * Returns the stringField value without copying it, or the given default if null. Whichever
     * value comes back, do not take ownership of or release it.
     */
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);
    /**
     * Clears the stringField field, so that hasStringField() then returns false.
     */
    public void clearStringField();
    /**
     * Returns true if the stringField field has a value. The OrThrow variants above throw exactly
     * when this is false.
     */
    public boolean hasStringField();

    /**
     * Sets the value of the stringArrayField field
     *
     * @param values new value
     */
    public void setStringArrayField(String[] values);

    /**
     * Sets the value of the stringArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> values);


    /**
     * Quick add an additional value to the stringArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addStringArrayField(String value);



    /**
     * Returns an iterator over the stringArrayField field.
     *
     * @return stringArrayField field iterator
     */
    @JsonIgnore
    public XStringIterator getStringArrayFieldIterator();

    /**
     * Returns the value of the stringArrayField field. May be null.
     *
     * @return field value.
     */
    public String[] getStringArrayField();

    /**
     * Returns the value of the stringArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears the stringArrayField field.
     */
    public void clearStringArrayField();

    /**
     * Sets the value of the dateArrayField field
     *
     * @param values new value
     */
    public void setDateArrayField(Date[] values);

    /**
     * Sets the value of the dateArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> values);


    /**
     * Quick add an additional value to the dateArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addDateArrayField(Date value);



    /**
     * Returns an iterator over the dateArrayField field.
     *
     * @return dateArrayField field iterator
     */
    @JsonIgnore
    public XDateIterator getDateArrayFieldIterator();

    /**
     * Returns the value of the dateArrayField field. May be null.
     *
     * @return field value.
     */
    public Date[] getDateArrayField();

    /**
     * Returns the value of the dateArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clears the dateArrayField field.
     */
    public void clearDateArrayField();

    /**
     * Sets the value of the currencyArrayField field
     *
     * @param values new value
     */
    public void setCurrencyArrayField(Currency[] values);

    /**
     * Sets the value of the currencyArrayField field
     *
     * @param values iterator of values to iterate
     */
    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> values);


    /**
     * Quick add an additional value to the currencyArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void addCurrencyArrayField(Currency value);



    /**
     * Returns an iterator over the currencyArrayField field.
     *
     * @return currencyArrayField field iterator
     */
    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Returns the value of the currencyArrayField field. May be null.
     *
     * @return field value.
     */
    public Currency[] getCurrencyArrayField();

    /**
     * Returns the value of the currencyArrayField field. If no value exists, returns an empty array.
     *
     * @return field value.
     */
    public Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clears the currencyArrayField field.
     */
    public void clearCurrencyArrayField();

        /**
     * Sets the value of the childField field
     *
     * @param value new value
     */

    public void setChildField(Child2 value);




    /**
     * Lends the provided Child2 instance to <code>childField</code>.
     *
     * @param value instance to lend
     */

    public void lendChildField(Child2 value);

        /**
     * Returns the value of the childField field. May be null.
     *
     * @return field value.
     */

    public Child2 getChildField();




    /**
     * Copies the value of <code>childField</code> to the Child2 object provided.
     *
     * @param target the instance to copy to.
     */
    public void getChildFieldTo(Child2 target);

        /**
     * Takes the value of the childField field if it was set. May be null.
     *
     * @return the value of the childField field or null if there was not one.
     */
    public Child2 takeChildField();




        /**
     * Returns the value of the childField field or throws an exception
     * if null.
     *
     * @return field value.
     */

    public Child2 getChildFieldOrThrow();




    /**
     * Copies the value of <code>childField</code> to the Child2 object provided,
     * or throws an exception if no value exists.
     *
     * @param target the instance to copy to.
     */
    @JsonIgnore
    public void getChildFieldToOrThrow(Child2 target);

        /**
     * Takes the value of the childField field if it was set, or throws
     * an exception if it was not.
     *
     * @return field value.
     */
    @JsonIgnore
    public Child2 takeChildFieldOrThrow();




        /**
     * Returns the value of the childField field or the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value.
     */

    public Child2 getChildField(Child2 defaultValue);




        /**
     * Takes the value of the childField field or returns the provided default if null.
     *
     * @param defaultValue to return if the field value is null.
     * @return field value.
     */

    @JsonIgnore
    public Child2 takeChildField(Child2 defaultValue);

        /**
     * Returns true if the childField field has a value.
     *
     * @return true if the childField field has a value.
     */

    public boolean hasChildField();


    /**
     * Clears the childField field.
     */
    public void clearChildField();


    /**
     * Sets the value of the child2ArrayField field
     *
     * @param value new value
     */
    public void setChild2ArrayField(Child2[] value);


    /**
     * Sets the value of the child2ArrayField field
     *
     * @param values to iterate
     */
    @JsonIgnore
    public void setChild2ArrayFieldFrom(XIterator<Child2> values);

    /**
     * Lends the values of the child2ArrayField field
     *
     * @param values to iterate
     */
    @JsonIgnore
    public void lendChild2ArrayFieldFrom(XIterator<Child2> values);



    /**
     * Quick add an additional value to the child2ArrayField field
     *
     * @param value value to add
     */
    @JsonIgnore
    public void addChild2ArrayField(Child2 value);


    /**
     * Lends an additional value to the child2ArrayField field
     *
     * @param value to add
     */
    @JsonIgnore
    public void lendChild2ArrayField(Child2 value);




    /**
     * Returns an iterator over the child2ArrayField field.
     *
     * @return child2ArrayField field iterator
     */
    @JsonIgnore
    public XIterator<Child2> getChild2ArrayFieldIterator();

    /**
     * Lends the provided values to the child2ArrayField field.
     *
     * @param values to set
     */
    public void lendChild2ArrayField(Child2[] values);



    /**
     * Returns the value of the child2ArrayField field. May be null.
     *
     * @return field value.
     */

    public Child2[] getChild2ArrayField();





    /**
     * Returns the value of the child2ArrayField field or an empty array
     * if null.
     *
     * @return field value.
     */

    public Child2[] getChild2ArrayFieldEmptyIfNull();





    /**
     * Takes the value of the child2ArrayField field, removing it from
     * this object.
     *
     * @return field value.
     */
    public Child2[] takeChild2ArrayField();


    /**
     * Clears the child2ArrayField field.
     */
    public void clearChild2ArrayField();
    /**
     * Returns the value of the longMapField field as a ChildLongMap. Unlike the other fields of
     * this interface, no setter, clear or has method is declared for it here.
     */
    public ChildLongMap getLongMapField();


}
