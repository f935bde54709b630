package com.prilavia.adm.test.unit.json;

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
 * Generated accessor contract for one record type. Every scalar field follows the same pattern:
 * set, get, get-or-throw, get-with-default, clear and has. The has method is the only one that
 * tells an unset field apart from one set to the type's zero value. Variants marked JsonIgnore are
 * left out of Jackson's bean-property mapping, so each attribute maps to a single JSON property
 * through its plain getter and setter.
 */
@AdmGenerated(compatLevel= "4.1.0", admVersion= "Unknown Version", date= "3/6/24 10:39 PM", buildInfo= "${build.version.string}")
public interface IChild3 extends IRogValidatable
{

    /**
     * Sets the value of the '<b>enumField</b>' attribute.
     * @param value the value to set
     * @throws NullPointerException if the value is null
     */
    void setEnumField(Enumeration value);

    /**
     * Gets the value of the '<b>enumField</b>' attribute.
     * @return the value of the '<b>enumField</b>' attribute.
     */
    Enumeration getEnumField();
    /**
     * Use this when the field must be set and an unset field is an error. The plain getter above
     * gives no signal for that case.
     */
    Enumeration getEnumFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not see it as a bean getter and needs no
     * JsonIgnore. The caller decides what an unset field reads as.
     */
    Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clears the '<b>enumField</b>' attribute.
     */
    void clearEnumField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasEnumField();

    /**
     * Sets the value of the '<b>intEnumField</b>' attribute.
     * @param value the value to set
     * @throws NullPointerException if the value is null
     */
    void setIntEnumField(IntEnumeration value);

    /**
     * Gets the value of the '<b>intEnumField</b>' attribute.
     * @return the value of the '<b>intEnumField</b>' attribute.
     */
    IntEnumeration getIntEnumField();
    /**
     * Use this when the field must be set and an unset field is an error. The plain getter gives
     * no signal for that case.
     */
    IntEnumeration getIntEnumFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback for an unset field.
     */
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);

    /**
     * Clears the '<b>intEnumField</b>' attribute.
     */
    void clearIntEnumField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasIntEnumField();

    /**
     * Sets the value of the '<b>charEnumField</b>' attribute.
     * @param value the value to set
     * @throws NullPointerException if the value is null
     */
    void setCharEnumField(CharEnumeration value);

    /**
     * Gets the value of the '<b>charEnumField</b>' attribute.
     * @return the value of the '<b>charEnumField</b>' attribute.
     */
    CharEnumeration getCharEnumField();
    /**
     * Use this when the field must be set and an unset field is an error. The plain getter gives
     * no signal for that case.
     */
    CharEnumeration getCharEnumFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback for an unset field.
     */
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);

    /**
     * Clears the '<b>charEnumField</b>' attribute.
     */
    void clearCharEnumField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasCharEnumField();

    /**
     * Sets the value of the '<b>stringEnumField</b>' attribute.
     * @param value the value to set
     * @throws NullPointerException if the value is null
     */
    void setStringEnumField(StringEnumeration value);

    /**
     * Gets the value of the '<b>stringEnumField</b>' attribute.
     * @return the value of the '<b>stringEnumField</b>' attribute.
     */
    StringEnumeration getStringEnumField();
    /**
     * Use this when the field must be set and an unset field is an error. The plain getter gives
     * no signal for that case.
     */
    StringEnumeration getStringEnumFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback for an unset field.
     */
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);

    /**
     * Clears the '<b>stringEnumField</b>' attribute.
     */
    void clearStringEnumField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasStringEnumField();

    /**
     * Sets the value of the '<b>booleanField</b>' attribute.
     * @param value the value to set
     */
    void setBooleanField(boolean value);

    /**
     * Gets the value of the '<b>booleanField</b>' attribute.
     * @return the value of the '<b>booleanField</b>' attribute.
     */
    boolean getBooleanField();
    /**
     * A primitive boolean cannot carry null, so false from the plain getter is ambiguous. Use this
     * variant or hasBooleanField when "never set" must differ from false.
     */
    boolean getBooleanFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * default lets an unset field read as true where that suits the caller.
     */
    boolean getBooleanField(boolean defaultValue);

    /**
     * Clears the '<b>booleanField</b>' attribute.
     */
    void clearBooleanField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasBooleanField();

    /**
     * Sets the value of the '<b>byteField</b>' attribute.
     * @param value the value to set
     */
    void setByteField(byte value);

    /**
     * Gets the value of the '<b>byteField</b>' attribute.
     * @return the value of the '<b>byteField</b>' attribute.
     */
    byte getByteField();
    /**
     * A primitive byte cannot carry null, so 0 from the plain getter is ambiguous. Use this
     * variant or hasByteField when "never set" must differ from 0.
     */
    byte getByteFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback for an unset field.
     */
    byte getByteField(byte defaultValue);

    /**
     * Clears the '<b>byteField</b>' attribute.
     */
    void clearByteField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasByteField();

    /**
     * Sets the value of the '<b>charField</b>' attribute.
     * @param value the value to set
     */
    void setCharField(char value);

    /**
     * Gets the value of the '<b>charField</b>' attribute.
     * @return the value of the '<b>charField</b>' attribute.
     */
    char getCharField();
    /**
     * A primitive char cannot carry null, so a zero char from the plain getter is ambiguous. Use
     * this variant or hasCharField when "never set" must differ from zero.
     */
    char getCharFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback for an unset field.
     */
    char getCharField(char defaultValue);

    /**
     * Clears the '<b>charField</b>' attribute.
     */
    void clearCharField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasCharField();

    /**
     * Sets the value of the '<b>shortField</b>' attribute.
     * @param value the value to set
     */
    void setShortField(short value);

    /**
     * Gets the value of the '<b>shortField</b>' attribute.
     * @return the value of the '<b>shortField</b>' attribute.
     */
    short getShortField();
    /**
     * A primitive short cannot carry null, so 0 from the plain getter is ambiguous. Use this
     * variant or hasShortField when "never set" must differ from 0.
     */
    short getShortFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback for an unset field.
     */
    short getShortField(short defaultValue);

    /**
     * Clears the '<b>shortField</b>' attribute.
     */
    void clearShortField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasShortField();

    /**
     * Sets the value of the '<b>intField</b>' attribute.
     * @param value the value to set
     */
    void setIntField(int value);

    /**
     * Gets the value of the '<b>intField</b>' attribute.
     * @return the value of the '<b>intField</b>' attribute.
     */
    int getIntField();
    /**
     * A primitive int cannot carry null, so 0 from the plain getter is ambiguous. Use this variant
     * or hasIntField when "never set" must differ from 0.
     */
    int getIntFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. For
     * example, passing -1 lets an unset field read as -1 rather than 0.
     */
    int getIntField(int defaultValue);

    /**
     * Clears the '<b>intField</b>' attribute.
     */
    void clearIntField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasIntField();

    /**
     * Sets the value of the '<b>longField</b>' attribute.
     * @param value the value to set
     */
    void setLongField(long value);

    /**
     * Gets the value of the '<b>longField</b>' attribute.
     * @return the value of the '<b>longField</b>' attribute.
     */
    long getLongField();
    /**
     * A primitive long cannot carry null, so 0 from the plain getter is ambiguous. Use this
     * variant or hasLongField when "never set" must differ from 0.
     */
    long getLongFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback for an unset field.
     */
    long getLongField(long defaultValue);

    /**
     * Clears the '<b>longField</b>' attribute.
     */
    void clearLongField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasLongField();

    /**
     * Sets the value of the '<b>floatField</b>' attribute.
     * @param value the value to set
     */
    void setFloatField(float value);

    /**
     * Gets the value of the '<b>floatField</b>' attribute.
     * @return the value of the '<b>floatField</b>' attribute.
     */
    float getFloatField();
    /**
     * A primitive float cannot carry null, so 0.0f from the plain getter is ambiguous. Use this
     * variant or hasFloatField when "never set" must differ from zero.
     */
    float getFloatFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor.
     * Float.NaN works as a fallback when an unset field must never compare equal to a real value.
     */
    float getFloatField(float defaultValue);

    /**
     * Clears the '<b>floatField</b>' attribute.
     */
    void clearFloatField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasFloatField();

    /**
     * Sets the value of the '<b>doubleField</b>' attribute.
     * @param value the value to set
     */
    void setDoubleField(double value);

    /**
     * Gets the value of the '<b>doubleField</b>' attribute.
     * @return the value of the '<b>doubleField</b>' attribute.
     */
    double getDoubleField();
    /**
     * A primitive double cannot carry null, so 0.0 from the plain getter is ambiguous. Use this
     * variant or hasDoubleField when "never set" must differ from zero.
     */
    double getDoubleFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor.
     * Double.NaN works as a fallback when an unset field must never compare equal to a real value.
     */
    double getDoubleField(double defaultValue);

    /**
     * Clears the '<b>doubleField</b>' attribute.
     */
    void clearDoubleField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasDoubleField();

    /**
     * Sets the value of the '<b>dateField</b>' attribute.
     * @param value the value to set
     * @throws NullPointerException if the value is null
     */
    void setDateField(Date value);

    /**
     * Sets the value of the '<b>dateField</b>' attribute.
     * @param timestamp the epoch timestamp to set
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long timestamp);

    /**
     * Gets the value of the '<b>dateField</b>' attribute.
     * @return the value of the '<b>dateField</b>' attribute.
     */
    Date getDateField();
    /**
     * Without JsonIgnore, Jackson would see a second property, dateFieldAsTimestamp, beside
     * dateField. That would write the same instant twice in JSON output. As a long, an unset field
     * cannot be told from epoch 0 here, so check hasDateField first.
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();
    /**
     * Use this when dateField must be set and an unset field is an error. The plain Date getter
     * gives no such signal.
     */
    Date getDateFieldOrThrow();
    /**
     * JsonIgnore keeps this no-argument getter out of Jackson's property list. It has the same
     * ambiguity fix as the OrThrow form: an unset field raises an exception instead of yielding a
     * long that could pass for a real timestamp.
     */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback for an unset field.
     */
    Date getDateField(Date defaultValue);
    /**
     * This takes a parameter, so Jackson ignores it without the annotation. The default is an
     * epoch timestamp in the same units as setDateFieldAsTimestamp.
     */
    long getDateFieldAsTimestamp(long defaultTimestamp);

    /**
     * Clears the '<b>dateField</b>' attribute.
     */
    void clearDateField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasDateField();

    /**
     * Sets the value of the '<b>currencyField</b>' attribute.
     * @param value the value to set
     * @throws NullPointerException if the value is null
     */
    void setCurrencyField(Currency value);

    /**
     * Gets the value of the '<b>currencyField</b>' attribute.
     * @return the value of the '<b>currencyField</b>' attribute.
     */
    Currency getCurrencyField();
    /**
     * Use this when currencyField must be set and an unset field is an error. The plain getter
     * gives no signal for that case.
     */
    Currency getCurrencyFieldOrThrow();
    /**
     * This overload takes a parameter, so Jackson does not treat it as a property accessor. The
     * caller supplies the fallback Currency for an unset field.
     */
    Currency getCurrencyField(Currency defaultValue);

    /**
     * Clears the '<b>currencyField</b>' attribute.
     */
    void clearCurrencyField();

    /**
     *
     * @return true if an explicit value has been previously set.
     */
    boolean hasCurrencyField();

    /**
     * Sets the value of the '<b>enumArrayField</b>' attribute.
     * @param values the value to set
     */
    void setEnumArrayField(Enumeration[] values);

    /**
     * Gets the value of the '<b>enumArrayField</b>' attribute.
     * @return the value of the '<b>enumArrayField</b>' attribute or null if array doesn't exist.
     */
    Enumeration[] getEnumArrayField();

    /**
     * Gets all the elements of the '<b>enumArrayField</b>' attribute.
     * @return the value of the '<b>enumArrayField</b>' attribute or an empty array if array is null.
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the elements of the '<b>enumArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> it);

    /**
     * Adds the given element to the '<b>enumArrayField</b>' array.
     * @param value the element to add to the '<b>enumArrayField</b>' array.
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * Gets the iterator for the array of elements in the '<b>enumArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>enumArrayField</b>' array.
     */
    @JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the elements of the '<b>enumArrayField</b>' array field from the specified list of values.
     * @param list the list of values
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * Gets the list of elements of the '<b>enumArrayField</b>' array field.
     * @return the list of elements of the '<b>enumArrayField</b>' array field.
     */
    @JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the '<b>enumArrayField</b>' attribute.
     */
    void clearEnumArrayField();

    /**
     * Sets the value of the '<b>intEnumArrayField</b>' attribute.
     * @param values the value to set
     */
    void setIntEnumArrayField(IntEnumeration[] values);

    /**
     * Gets the value of the '<b>intEnumArrayField</b>' attribute.
     * @return the value of the '<b>intEnumArrayField</b>' attribute or null if array doesn't exist.
     */
    IntEnumeration[] getIntEnumArrayField();

    /**
     * Gets all the elements of the '<b>intEnumArrayField</b>' attribute.
     * @return the value of the '<b>intEnumArrayField</b>' attribute or an empty array if array is null.
     */
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /**
     * Sets the elements of the '<b>intEnumArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> it);

    /**
     * Adds the given element to the '<b>intEnumArrayField</b>' array.
     * @param value the element to add to the '<b>intEnumArrayField</b>' array.
     */
    @JsonIgnore
    void addIntEnumArrayField(IntEnumeration value);

    /**
     * Gets the iterator for the array of elements in the '<b>intEnumArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>intEnumArrayField</b>' array.
     */
    @JsonIgnore
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /**
     * Sets the elements of the '<b>intEnumArrayField</b>' array field from the specified list of values.
     * @param list the list of values
     */
    @JsonIgnore
    void setIntEnumArrayFieldList(List<IntEnumeration> list);

    /**
     * Gets the list of elements of the '<b>intEnumArrayField</b>' array field.
     * @return the list of elements of the '<b>intEnumArrayField</b>' array field.
     */
    @JsonIgnore
    XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    /**
     * Clears the '<b>intEnumArrayField</b>' attribute.
     */
    void clearIntEnumArrayField();

    /**
     * Sets the value of the '<b>charEnumArrayField</b>' attribute.
     * @param values the value to set
     */
    void setCharEnumArrayField(CharEnumeration[] values);

    /**
     * Gets the value of the '<b>charEnumArrayField</b>' attribute.
     * @return the value of the '<b>charEnumArrayField</b>' attribute or null if array doesn't exist.
     */
    CharEnumeration[] getCharEnumArrayField();

    /**
     * Gets all the elements of the '<b>charEnumArrayField</b>' attribute.
     * @return the value of the '<b>charEnumArrayField</b>' attribute or an empty array if array is null.
     */
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * Sets the elements of the '<b>charEnumArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> it);

    /**
     * Adds the given element to the '<b>charEnumArrayField</b>' array.
     * @param value the element to add to the '<b>charEnumArrayField</b>' array.
     */
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);

    /**
     * Gets the iterator for the array of elements in the '<b>charEnumArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>charEnumArrayField</b>' array.
     */
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Sets the elements of the '<b>charEnumArrayField</b>' array field from the specified list of values.
     * @param list the list of values
     */
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);

    /**
     * Gets the list of elements of the '<b>charEnumArrayField</b>' array field.
     * @return the list of elements of the '<b>charEnumArrayField</b>' array field.
     */
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clears the '<b>charEnumArrayField</b>' attribute.
     */
    void clearCharEnumArrayField();

    /**
     * Sets the value of the '<b>stringEnumArrayField</b>' attribute.
     * @param values the value to set
     */
    void setStringEnumArrayField(StringEnumeration[] values);

    /**
     * Gets the value of the '<b>stringEnumArrayField</b>' attribute.
     * @return the value of the '<b>stringEnumArrayField</b>' attribute or null if array doesn't exist.
     */
    StringEnumeration[] getStringEnumArrayField();

    /**
     * Gets all the elements of the '<b>stringEnumArrayField</b>' attribute.
     * @return the value of the '<b>stringEnumArrayField</b>' attribute or an empty array if array is null.
     */
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /**
     * Sets the elements of the '<b>stringEnumArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> it);

    /**
     * Adds the given element to the '<b>stringEnumArrayField</b>' array.
     * @param value the element to add to the '<b>stringEnumArrayField</b>' array.
     */
    @JsonIgnore
    void addStringEnumArrayField(StringEnumeration value);

    /**
     * Gets the iterator for the array of elements in the '<b>stringEnumArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>stringEnumArrayField</b>' array.
     */
    @JsonIgnore
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /**
     * Sets the elements of the '<b>stringEnumArrayField</b>' array field from the specified list of values.
     * @param list the list of values
     */
    @JsonIgnore
    void setStringEnumArrayFieldList(List<StringEnumeration> list);

    /**
     * Gets the list of elements of the '<b>stringEnumArrayField</b>' array field.
     * @return the list of elements of the '<b>stringEnumArrayField</b>' array field.
     */
    @JsonIgnore
    XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    /**
     * Clears the '<b>stringEnumArrayField</b>' attribute.
     */
    void clearStringEnumArrayField();

    /**
     * Sets the value of the '<b>booleanArrayField</b>' attribute.
     * @param values the value to set
     */
    void setBooleanArrayField(boolean[] values);

    /**
     * Sets the elements of the '<b>booleanArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(XBooleanIterator it);

    /**
     * Adds the given element to the '<b>booleanArrayField</b>' array.
     * @param value the element to add to the '<b>booleanArrayField</b>' array.
     */
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * Gets the iterator for the array of elements in the '<b>booleanArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>booleanArrayField</b>' array.
     */
    @JsonIgnore
    XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Gets the value of the '<b>booleanArrayField</b>' attribute.
     * @return the value of the '<b>booleanArrayField</b>' attribute or null if array doesn't exist.
     */
    boolean[] getBooleanArrayField();

    /**
     * Gets all the elements of the '<b>booleanArrayField</b>' attribute.
     * @return the value of the '<b>booleanArrayField</b>' attribute or an empty array if array is null.
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>booleanArrayField</b>' attribute.
     */
    void clearBooleanArrayField();

    /**
     * Sets the value of the '<b>byteArrayField</b>' attribute.
     * @param value the value to set
     */
    void setByteArrayField(byte[] value);

    /**
     * Sets the elements of the '<b>byteArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setByteArrayFieldFrom(XByteIterator it);

    /**
     * Adds the given element to the '<b>byteArrayField</b>' array.
     * @param value the element to add to the '<b>byteArrayField</b>' array.
     */
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * Gets the iterator for the array of elements in the '<b>byteArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>byteArrayField</b>' array.
     */
    @JsonIgnore
    XByteIterator getByteArrayFieldIterator();

    /**
     * Gets the value of the '<b>byteArrayField</b>' attribute.
     * @return the value of the '<b>byteArrayField</b>' attribute or null if array doesn't exist.
     */
    byte[] getByteArrayField();

    /**
     * Gets all the elements of the '<b>byteArrayField</b>' attribute.
     * @return the value of the '<b>byteArrayField</b>' attribute or an empty array if array is null.
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>byteArrayField</b>' attribute.
     */
    void clearByteArrayField();

    /**
     * Sets the value of the '<b>charArrayField</b>' attribute.
     * @param value the value to set
     */
    void setCharArrayField(char[] value);

    /**
     * Sets the elements of the '<b>charArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setCharArrayFieldFrom(XCharIterator it);

    /**
     * Adds the given element to the '<b>charArrayField</b>' array.
     * @param value the element to add to the '<b>charArrayField</b>' array.
     */
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * Gets the iterator for the array of elements in the '<b>charArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>charArrayField</b>' array.
     */
    @JsonIgnore
    XCharIterator getCharArrayFieldIterator();

    /**
     * Gets the value of the '<b>charArrayField</b>' attribute.
     * @return the value of the '<b>charArrayField</b>' attribute or null if array doesn't exist.
     */
    char[] getCharArrayField();

    /**
     * Gets all the elements of the '<b>charArrayField</b>' attribute.
     * @return the value of the '<b>charArrayField</b>' attribute or an empty array if array is null.
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>charArrayField</b>' attribute.
     */
    void clearCharArrayField();

    /**
     * Sets the value of the '<b>shortArrayField</b>' attribute.
     * @param value the value to set
     */
    void setShortArrayField(short[] value);

    /**
     * Sets the elements of the '<b>shortArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setShortArrayFieldFrom(XShortIterator it);

    /**
     * Adds the given element to the '<b>shortArrayField</b>' array.
     * @param value the element to add to the '<b>shortArrayField</b>' array.
     */
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * Gets the iterator for the array of elements in the '<b>shortArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>shortArrayField</b>' array.
     */
    @JsonIgnore
    XShortIterator getShortArrayFieldIterator();

    /**
     * Gets the value of the '<b>shortArrayField</b>' attribute.
     * @return the value of the '<b>shortArrayField</b>' attribute or null if array doesn't exist.
     */
    short[] getShortArrayField();

    /**
     * Gets all the elements of the '<b>shortArrayField</b>' attribute.
     * @return the value of the '<b>shortArrayField</b>' attribute or an empty array if array is null.
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>shortArrayField</b>' attribute.
     */
    void clearShortArrayField();

    /**
     * Sets the value of the '<b>intArrayField</b>' attribute.
     * @param value the value to set
     */
    void setIntArrayField(int[] value);

    /**
     * Sets the elements of the '<b>intArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setIntArrayFieldFrom(XIntIterator it);

    /**
     * Adds the given element to the '<b>intArrayField</b>' array.
     * @param value the element to add to the '<b>intArrayField</b>' array.
     */
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * Gets the iterator for the array of elements in the '<b>intArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>intArrayField</b>' array.
     */
    @JsonIgnore
    XIntIterator getIntArrayFieldIterator();

    /**
     * Gets the value of the '<b>intArrayField</b>' attribute.
     * @return the value of the '<b>intArrayField</b>' attribute or null if array doesn't exist.
     */
    int[] getIntArrayField();

    /**
     * Gets all the elements of the '<b>intArrayField</b>' attribute.
     * @return the value of the '<b>intArrayField</b>' attribute or an empty array if array is null.
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>intArrayField</b>' attribute.
     */
    void clearIntArrayField();

    /**
     * Sets the value of the '<b>longArrayField</b>' attribute.
     * @param value the value to set
     */
    void setLongArrayField(long[] value);

    /**
     * Sets the elements of the '<b>longArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setLongArrayFieldFrom(XLongIterator it);

    /**
     * Adds the given element to the '<b>longArrayField</b>' array.
     * @param value the element to add to the '<b>longArrayField</b>' array.
     */
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * Gets the iterator for the array of elements in the '<b>longArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>longArrayField</b>' array.
     */
    @JsonIgnore
    XLongIterator getLongArrayFieldIterator();

    /**
     * Gets the value of the '<b>longArrayField</b>' attribute.
     * @return the value of the '<b>longArrayField</b>' attribute or null if array doesn't exist.
     */
    long[] getLongArrayField();

    /**
     * Gets all the elements of the '<b>longArrayField</b>' attribute.
     * @return the value of the '<b>longArrayField</b>' attribute or an empty array if array is null.
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>longArrayField</b>' attribute.
     */
    void clearLongArrayField();

    /**
     * Sets the value of the '<b>floatArrayField</b>' attribute.
     * @param value the value to set
     */
    void setFloatArrayField(float[] value);

    /**
     * Sets the elements of the '<b>floatArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setFloatArrayFieldFrom(XFloatIterator it);

    /**
     * Adds the given element to the '<b>floatArrayField</b>' array.
     * @param value the element to add to the '<b>floatArrayField</b>' array.
     */
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * Gets the iterator for the array of elements in the '<b>floatArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>floatArrayField</b>' array.
     */
    @JsonIgnore
    XFloatIterator getFloatArrayFieldIterator();

    /**
     * Gets the value of the '<b>floatArrayField</b>' attribute.
     * @return the value of the '<b>floatArrayField</b>' attribute or null if array doesn't exist.
     */
    float[] getFloatArrayField();

    /**
     * Gets all the elements of the '<b>floatArrayField</b>' attribute.
     * @return the value of the '<b>floatArrayField</b>' attribute or an empty array if array is null.
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>floatArrayField</b>' attribute.
     */
    void clearFloatArrayField();

    /**
     * Sets the value of the '<b>doubleArrayField</b>' attribute.
     * @param value the value to set
     */
    void setDoubleArrayField(double[] value);

    /**
     * Sets the elements of the '<b>doubleArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setDoubleArrayFieldFrom(XDoubleIterator it);

    /**
     * Adds the given element to the '<b>doubleArrayField</b>' array.
     * @param value the element to add to the '<b>doubleArrayField</b>' array.
     */
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * Gets the iterator for the array of elements in the '<b>doubleArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>doubleArrayField</b>' array.
     */
    @JsonIgnore
    XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Gets the value of the '<b>doubleArrayField</b>' attribute.
     * @return the value of the '<b>doubleArrayField</b>' attribute or null if array doesn't exist.
     */
    double[] getDoubleArrayField();

    /**
     * Gets all the elements of the '<b>doubleArrayField</b>' attribute.
     * @return the value of the '<b>doubleArrayField</b>' attribute or an empty array if array is null.
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>doubleArrayField</b>' attribute.
     */
    void clearDoubleArrayField();

    /**
     * Sets the value of the '<b>stringField</b>' attribute.
     * @param value value to set
     * @throws NullPointerException if the value is null
     */
    void setStringField(String value);

    /**
     * Gets the value of the '<b>stringField</b>' attribute.
     *
     * @returns the gotten value.
     */
    String getStringField();

    /**
     * Lends the given string as the value of the '<b>stringField</b>' attribute.
     *
     * @param value value to lend
     * @throws NullPointerException if the value is null
     */
    @JsonIgnore
    void lendStringField(XString value);

    /**
     * Sets the value of '<b>stringField</b>' attribute by copying from another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param handle a handle to the source string.
     * @throws IllegalArgumentException if source is not backed by arena memory
     */
    @JsonIgnore
    void setStringFieldFrom(long handle);

    /**
     * Gets the value of '<b>stringField</b>' string value by copying to another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @return a copy of the value of '<b>stringField</b>' string value.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets the value of '<b>stringField</b>' attribute by copying from another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param source the source xstring value.
     * @throws IllegalArgumentException if source is not backed by arena memory
     */
    @JsonIgnore
    void setStringFieldFrom(XString source);

    /**
     * Gets the value of '<b>stringField</b>' string value and copies it into the target xstring instance.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param target the target xstring instance to receive the value.
     */
    @JsonIgnore
    void getStringFieldTo(XString target);

    /**
     * Unsafe gets the value of '<b>stringField</b>' string value and returns a reusable xstring referencing the string.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @return the xstring holding the '<b>stringField</b>' string value.
     */
    @JsonIgnore
    XString getStringFieldUnsafe();
    
    /**
     * Gets the value of the '<b>stringField</b>' attribute
     *
     * @returns the gotten value.
     * @throws NullPointerException if the value is null.
     */
    String getStringFieldOrThrow();
    
    /**
     * Gets the value of '<b>stringField</b>' string value by copying to another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @return a copy of the value of '<b>stringField</b>' string value.
     * @throws NullPointerException if the value is null.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Gets the value of '<b>stringField</b>' string value and copies it into the target xstring instance.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param target the target xstring instance to receive the value.
     * @throws NullPointerException if the value is null.
     */
    @JsonIgnore
    void getStringFieldToOrThrow(XString target);

    /**
     * Unsafe gets the value of '<b>stringField</b>' string value and returns a reusable xstring referencing the string.
     *
     * Arena values are not copied. Only the referenced string is copied.
     * 
     * @return the xstring holding the '<b>stringField</b>' string value.
     * @throws NullPointerException if the value is null.
     */
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    
    /**
     * Gets the value of the '<b>stringField</b>' attribute.
     *
     * @param defaultValue value to return if no string is set.
     */
    String getStringField(String defaultValue);

    /**
     * Gets the value of '<b>stringField</b>' string value by copying to another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param factory factory for the string that receives the gotten value.
     * @param defaultValue a default value to return if no string is set.
     * @return a copy of the value of '<b>stringField</b>' string value.
     */
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Gets the value of '<b>stringField</b>' string value and copies it into the target xstring instance.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param target the target xstring instance to receive the value.
     * @param defaultValue a default value to return if no string is set.
     */
    @JsonIgnore
    void getStringFieldTo(XString target, XString defaultValue);

    /**
     * Unsafe gets the value of '<b>stringField</b>' string value and returns a reusable xstring referencing the string.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param defaultValue a default value to return if no string is set.
     */
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    /**
     * Clears the value of the '<b>stringField</b>' attribute.
     */
    void clearStringField();

    /**
     * Returns true if the attribute has a value.
     * @returns true if the attribute has a value.
     */
    boolean hasStringField();

    /**
     * Sets the value of the '<b>stringArrayField</b>' attribute.
     * @param values the value to set
     */
    void setStringArrayField(String[] values);

    /**
     * Sets the elements of the '<b>stringArrayField</b>' attribute from the given iterator.
     * @param iterator the iterator
     */
    @JsonIgnore
    void setStringArrayFieldFrom(XIterator<String> iterator);

    /**
     * Adds the given string value to the '<b>stringArrayField</b>' array.
     * @param stringValue the Java string to add to the '<b>stringArrayField</b>' array.
     */
    @JsonIgnore
    void addStringArrayField(String stringValue);

    /**
     * Gets the iterator for the array of elements in the '<b>stringArrayField</b>' attribute.
     * @return the iterator for the array of elements in the '<b>stringArrayField</b>' attribute.
     */
    @JsonIgnore
    XStringIterator getStringArrayFieldIterator();

    /**
     * Gets the value of the '<b>stringArrayField</b>' attribute.
     * @return the value of the '<b>stringArrayField</b>' attribute or null if array doesn't exist.
     */
    String[] getStringArrayField();

    /**
     * Gets all the elements of the '<b>stringArrayField</b>' attribute.
     * @return the value of the '<b>stringArrayField</b>' attribute or an empty array if array is null.
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>stringArrayField</b>' attribute.
     */
    void clearStringArrayField();

    /**
     * Sets the value of the '<b>pooledStringField</b>' attribute.
     * @param value value to set
     * @throws NullPointerException if the value is null
     */
    void setPooledStringField(String value);

    /**
     * Gets the value of the '<b>pooledStringField</b>' attribute.
     *
     * @returns the gotten value.
     */
    String getPooledStringField();

    /**
     * Lends the given string as the value of the '<b>pooledStringField</b>' attribute.
     *
     * @param value value to lend
     * @throws NullPointerException if the value is null
     */
    @JsonIgnore
    void lendPooledStringField(XString value);

    /**
     * Sets the value of '<b>pooledStringField</b>' attribute by copying from another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param handle a handle to the source string.
     * @throws IllegalArgumentException if source is not backed by arena memory
     */
    @JsonIgnore
    void setPooledStringFieldFrom(long handle);

    /**
     * Gets the value of '<b>pooledStringField</b>' string value by copying to another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @return a copy of the value of '<b>pooledStringField</b>' string value.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);

    /**
     * Sets the value of '<b>pooledStringField</b>' attribute by copying from another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param source the source xstring value.
     * @throws IllegalArgumentException if source is not backed by arena memory
     */
    @JsonIgnore
    void setPooledStringFieldFrom(XString source);

    /**
     * Gets the value of '<b>pooledStringField</b>' string value and copies it into the target xstring instance.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param target the target xstring instance to receive the value.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString target);

    /**
     * Unsafe gets the value of '<b>pooledStringField</b>' string value and returns a reusable xstring referencing the string.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @return the xstring holding the '<b>pooledStringField</b>' string value.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe();
    
    /**
     * Gets the value of the '<b>pooledStringField</b>' attribute
     *
     * @returns the gotten value.
     * @throws NullPointerException if the value is null.
     */
    String getPooledStringFieldOrThrow();
    
    /**
     * Gets the value of '<b>pooledStringField</b>' string value by copying to another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @return a copy of the value of '<b>pooledStringField</b>' string value.
     * @throws NullPointerException if the value is null.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);

    /**
     * Gets the value of '<b>pooledStringField</b>' string value and copies it into the target xstring instance.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param target the target xstring instance to receive the value.
     * @throws NullPointerException if the value is null.
     */
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString target);

    /**
     * Unsafe gets the value of '<b>pooledStringField</b>' string value and returns a reusable xstring referencing the string.
     *
     * Arena values are not copied. Only the referenced string is copied.
     * 
     * @return the xstring holding the '<b>pooledStringField</b>' string value.
     * @throws NullPointerException if the value is null.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();
    
    /**
     * Gets the value of the '<b>pooledStringField</b>' attribute.
     *
     * @param defaultValue value to return if no string is set.
     */
    String getPooledStringField(String defaultValue);

    /**
     * Gets the value of '<b>pooledStringField</b>' string value by copying to another string ref.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param factory factory for the string that receives the gotten value.
     * @param defaultValue a default value to return if no string is set.
     * @return a copy of the value of '<b>pooledStringField</b>' string value.
     */
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);

    /**
     * Gets the value of '<b>pooledStringField</b>' string value and copies it into the target xstring instance.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param target the target xstring instance to receive the value.
     * @param defaultValue a default value to return if no string is set.
     */
    @JsonIgnore
    void getPooledStringFieldTo(XString target, XString defaultValue);

    /**
     * Unsafe gets the value of '<b>pooledStringField</b>' string value and returns a reusable xstring referencing the string.
     *
     * Arena values are not copied. Only the referenced string is copied.
     *
     * @param defaultValue a default value to return if no string is set.
     */
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    /**
     * Clears the value of the '<b>pooledStringField</b>' attribute.
     */
    void clearPooledStringField();

    /**
     * Returns true if the attribute has a value.
     * @returns true if the attribute has a value.
     */
    boolean hasPooledStringField();

    /**
     * Sets the value of the '<b>dateArrayField</b>' attribute.
     * @param values the value to set
     */
    void setDateArrayField(Date[] values);

    /**
     * Sets the elements of the '<b>dateArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setDateArrayFieldFrom(XIterator<Date> it);

    /**
     * Adds the given element to the '<b>dateArrayField</b>' array.
     * @param value the element to add to the '<b>dateArrayField</b>' array.
     */
    @JsonIgnore
    void addDateArrayField(Date value);

    /**
     * Gets the iterator for the array of elements in the '<b>dateArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>dateArrayField</b>' array.
     */
    @JsonIgnore
    XDateIterator getDateArrayFieldIterator();

    /**
     * Gets the value of the '<b>dateArrayField</b>' attribute.
     * @return the value of the '<b>dateArrayField</b>' attribute or null if array doesn't exist.
     */
    Date[] getDateArrayField();

    /**
     * Gets all the elements of the '<b>dateArrayField</b>' attribute.
     * @return the value of the '<b>dateArrayField</b>' attribute or an empty array if array is null.
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>dateArrayField</b>' attribute.
     */
    void clearDateArrayField();

    /**
     * Sets the value of the '<b>currencyArrayField</b>' attribute.
     * @param values the value to set
     */
    void setCurrencyArrayField(Currency[] values);

    /**
     * Sets the elements of the '<b>currencyArrayField</b>' attribute from the given iterator.
     * @param it the iterator
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(XIterator<Currency> it);

    /**
     * Adds the given element to the '<b>currencyArrayField</b>' array.
     * @param value the element to add to the '<b>currencyArrayField</b>' array.
     */
    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    /**
     * Gets the iterator for the array of elements in the '<b>currencyArrayField</b>' array.
     * @return the iterator for the array of elements in the '<b>currencyArrayField</b>' array.
     */
    @JsonIgnore
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Gets the value of the '<b>currencyArrayField</b>' attribute.
     * @return the value of the '<b>currencyArrayField</b>' attribute or null if array doesn't exist.
     */
    Currency[] getCurrencyArrayField();

    /**
     * Gets all the elements of the '<b>currencyArrayField</b>' attribute.
     * @return the value of the '<b>currencyArrayField</b>' attribute or an empty array if array is null.
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clears the '<b>currencyArrayField</b>' attribute.
     */
    void clearCurrencyArrayField();

}
