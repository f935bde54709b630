package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;

import java.util.Currency;
import java.util.Date;

@AdmGenerated(
  date = "3/6/24 10:39 PM",
  admVersion =  "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0"
)
@Deprecated
public interface IMessageWithFieldRefs extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IMessageWithFieldRefs> {

    // ****************** //
    // * Fields by Name * //
    // ****************** //

    /**
     * Set the <code>enumField</code> field.
     **/
    @Deprecated
    void setEnumField(final Enumeration value);

    /**
     * Get the <code>enumField</code> field or null if not set.
     **/
    @Deprecated
    Enumeration getEnumField();

    /**
     * Get the <code>enumField</code> field or throw an exception if not set.
     **/
    @Deprecated
    Enumeration getEnumFieldOrThrow();

    /**
     * Get the <code>enumField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    Enumeration getEnumField(final Enumeration defaultValue);

    /**
     * Clear the <code>enumField</code> field.
     **/
    @Deprecated
    void clearEnumField();

    /**
     * Whether the <code>enumField</code> field is set.
     **/
    @Deprecated
    boolean hasEnumField();

    /**
     * Set the <code>intEnumField</code> field.
     **/
    @Deprecated
    void setIntEnumField(final IntEnumeration value);

    /**
     * Get the <code>intEnumField</code> field or null if not set.
     **/
    @Deprecated
    IntEnumeration getIntEnumField();

    /**
     * Get the <code>intEnumField</code> field or throw an exception if not set.
     **/
    @Deprecated
    IntEnumeration getIntEnumFieldOrThrow();

    /**
     * Get the <code>intEnumField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    IntEnumeration getIntEnumField(final IntEnumeration defaultValue);

    /**
     * Clear the <code>intEnumField</code> field.
     **/
    @Deprecated
    void clearIntEnumField();

    /**
     * Whether the <code>intEnumField</code> field is set.
     **/
    @Deprecated
    boolean hasIntEnumField();

    /**
     * Set the <code>charEnumField</code> field.
     **/
    @Deprecated
    void setCharEnumField(final CharEnumeration value);

    /**
     * Get the <code>charEnumField</code> field or null if not set.
     **/
    @Deprecated
    CharEnumeration getCharEnumField();

    /**
     * Get the <code>charEnumField</code> field or throw an exception if not set.
     **/
    @Deprecated
    CharEnumeration getCharEnumFieldOrThrow();

    /**
     * Get the <code>charEnumField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    CharEnumeration getCharEnumField(final CharEnumeration defaultValue);

    /**
     * Clear the <code>charEnumField</code> field.
     **/
    @Deprecated
    void clearCharEnumField();

    /**
     * Whether the <code>charEnumField</code> field is set.
     **/
    @Deprecated
    boolean hasCharEnumField();

    /**
     * Set the <code>stringEnumField</code> field.
     **/
    @Deprecated
    void setStringEnumField(final StringEnumeration value);

    /**
     * Get the <code>stringEnumField</code> field or null if not set.
     **/
    @Deprecated
    StringEnumeration getStringEnumField();

    /**
     * Get the <code>stringEnumField</code> field or throw an exception if not set.
     **/
    @Deprecated
    StringEnumeration getStringEnumFieldOrThrow();

    /**
     * Get the <code>stringEnumField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    StringEnumeration getStringEnumField(final StringEnumeration defaultValue);

    /**
     * Clear the <code>stringEnumField</code> field.
     **/
    @Deprecated
    void clearStringEnumField();

    /**
     * Whether the <code>stringEnumField</code> field is set.
     **/
    @Deprecated
    boolean hasStringEnumField();

    /**
     * Set the <code>booleanField</code> field.
     **/
    @Deprecated
    void setBooleanField(final boolean value);

    /**
     * Get the <code>booleanField</code> field.
     **/
    @Deprecated
    boolean getBooleanField();

    /**
     * Get the <code>booleanField</code> field or throw an exception if not set.
     **/
    @Deprecated
    boolean getBooleanFieldOrThrow();

    /**
     * Get the <code>booleanField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    boolean getBooleanField(final boolean defaultValue);

    /**
     * Clear the <code>booleanField</code> field.
     **/
    @Deprecated
    void clearBooleanField();

    /**
     * Whether the <code>booleanField</code> field is set.
     **/
    @Deprecated
    boolean hasBooleanField();

    /**
     * Set the <code>byteField</code> field.
     **/
    @Deprecated
    void setByteField(final byte value);

    /**
     * Get the <code>byteField</code> field.
     **/
    @Deprecated
    byte getByteField();

    /**
     * Get the <code>byteField</code> field or throw an exception if not set.
     **/
    @Deprecated
    byte getByteFieldOrThrow();

    /**
     * Get the <code>byteField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    byte getByteField(final byte defaultValue);

    /**
     * Clear the <code>byteField</code> field.
     **/
    @Deprecated
    void clearByteField();

    /**
     * Whether the <code>byteField</code> field is set.
     **/
    @Deprecated
    boolean hasByteField();

    /**
     * Set the <code>charField</code> field.
     **/
    @Deprecated
    void setCharField(final char value);

    /**
     * Get the <code>charField</code> field.
     **/
    @Deprecated
    char getCharField();

    /**
     * Get the <code>charField</code> field or throw an exception if not set.
     **/
    @Deprecated
    char getCharFieldOrThrow();

    /**
     * Get the <code>charField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    char getCharField(final char defaultValue);

    /**
     * Clear the <code>charField</code> field.
     **/
    @Deprecated
    void clearCharField();

    /**
     * Whether the <code>charField</code> field is set.
     **/
    @Deprecated
    boolean hasCharField();

    /**
     * Set the <code>shortField</code> field.
     **/
    @Deprecated
    void setShortField(final short value);

    /**
     * Get the <code>shortField</code> field.
     **/
    @Deprecated
    short getShortField();

    /**
     * Get the <code>shortField</code> field or throw an exception if not set.
     **/
    @Deprecated
    short getShortFieldOrThrow();

    /**
     * Get the <code>shortField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    short getShortField(final short defaultValue);

    /**
     * Clear the <code>shortField</code> field.
     **/
    @Deprecated
    void clearShortField();

    /**
     * Whether the <code>shortField</code> field is set.
     **/
    @Deprecated
    boolean hasShortField();

    /**
     * Set the <code>intField</code> field.
     **/
    @Deprecated
    void setIntField(final int value);

    /**
     * Get the <code>intField</code> field.
     **/
    @Deprecated
    int getIntField();

    /**
     * Get the <code>intField</code> field or throw an exception if not set.
     **/
    @Deprecated
    int getIntFieldOrThrow();

    /**
     * Get the <code>intField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    int getIntField(final int defaultValue);

    /**
     * Clear the <code>intField</code> field.
     **/
    @Deprecated
    void clearIntField();

    /**
     * Whether the <code>intField</code> field is set.
     **/
    @Deprecated
    boolean hasIntField();

    /**
     * Set the <code>longField</code> field.
     **/
    @Deprecated
    void setLongField(final long value);

    /**
     * Get the <code>longField</code> field.
     **/
    @Deprecated
    long getLongField();

    /**
     * Get the <code>longField</code> field or throw an exception if not set.
     **/
    @Deprecated
    long getLongFieldOrThrow();

    /**
     * Get the <code>longField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    long getLongField(final long defaultValue);

    /**
     * Clear the <code>longField</code> field.
     **/
    @Deprecated
    void clearLongField();

    /**
     * Whether the <code>longField</code> field is set.
     **/
    @Deprecated
    boolean hasLongField();

    /**
     * Set the <code>floatField</code> field.
     **/
    @Deprecated
    void setFloatField(final float value);

    /**
     * Get the <code>floatField</code> field.
     **/
    @Deprecated
    float getFloatField();

    /**
     * Get the <code>floatField</code> field or throw an exception if not set.
     **/
    @Deprecated
    float getFloatFieldOrThrow();

    /**
     * Get the <code>floatField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    float getFloatField(final float defaultValue);

    /**
     * Clear the <code>floatField</code> field.
     **/
    @Deprecated
    void clearFloatField();

    /**
     * Whether the <code>floatField</code> field is set.
     **/
    @Deprecated
    boolean hasFloatField();

    /**
     * Set the <code>doubleField</code> field.
     **/
    @Deprecated
    void setDoubleField(final double value);

    /**
     * Get the <code>doubleField</code> field.
     **/
    @Deprecated
    double getDoubleField();

    /**
     * Get the <code>doubleField</code> field or throw an exception if not set.
     **/
    @Deprecated
    double getDoubleFieldOrThrow();

    /**
     * Get the <code>doubleField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    double getDoubleField(final double defaultValue);

    /**
     * Clear the <code>doubleField</code> field.
     **/
    @Deprecated
    void clearDoubleField();

    /**
     * Whether the <code>doubleField</code> field is set.
     **/
    @Deprecated
    boolean hasDoubleField();

    /**
     * Set the <code>dateField</code> field.
     **/
    @Deprecated
    void setDateField(final Date value);

    /**
     * Get the <code>dateField</code> field or null if not set.
     **/
    @Deprecated
    Date getDateField();

    /**
     * Set the <code>dateField</code> field from a timestamp
     **/
    @JsonIgnore
    @Deprecated
    void setDateFieldAsTimestamp(final long value);

    /**
     * Get the <code>dateField</code> field as a timestamp.
     **/
    @JsonIgnore
    @Deprecated
    long getDateFieldAsTimestamp();

    /**
     * Get the <code>dateField</code> field or throw an exception if not set.
     **/
    @Deprecated
    Date getDateFieldOrThrow();

    /**
     * Get the <code>dateField</code> field as a timestamp or throw an exception if not set.
     **/
    @JsonIgnore
    @Deprecated
    long getDateFieldAsTimestampOrThrow();

    /**
     * Get the <code>dateField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    Date getDateField(final Date defaultValue);

    /**
     * Get the <code>dateField</code> field as a timestamp or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    long getDateFieldAsTimestamp(final long defaultValue);

    /**
     * Clear the <code>dateField</code> field.
     **/
    @Deprecated
    void clearDateField();

    /**
     * Whether the <code>dateField</code> field is set.
     **/
    @Deprecated
    boolean hasDateField();

    /**
     * Set the <code>currencyField</code> field.
     **/
    @Deprecated
    void setCurrencyField(final Currency value);

    /**
     * Get the <code>currencyField</code> field or null if not set.
     **/
    @Deprecated
    Currency getCurrencyField();

    /**
     * Get the <code>currencyField</code> field or throw an exception if not set.
     **/
    @Deprecated
    Currency getCurrencyFieldOrThrow();

    /**
     * Get the <code>currencyField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    Currency getCurrencyField(final Currency defaultValue);

    /**
     * Clear the <code>currencyField</code> field.
     **/
    @Deprecated
    void clearCurrencyField();

    /**
     * Whether the <code>currencyField</code> field is set.
     **/
    @Deprecated
    boolean hasCurrencyField();

    /**
     * Replace all elements in the <code>enumArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setEnumArrayField(final Enumeration[] value);

    /**
     * Get the <code>enumArrayField</code> field or null if not set.
     **/
    @Deprecated
    Enumeration[] getEnumArrayField();

    /**
     * Get the <code>enumArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Replace all elements in the <code>enumArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setEnumArrayFieldFrom(final XIterator<Enumeration> values);

    /**
     * Append an element to the <code>enumArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addEnumArrayField(final Enumeration value);

    /**
     * Get a read-only iterator for the <code>enumArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Replace all elements in the <code>enumArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setEnumArrayFieldList(final java.util.List<Enumeration> values);

    /**
     * Get the <code>enumArrayField</code> field as a list. The returned list is read-only.
     **/
    @JsonIgnore
    @Deprecated
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clear the <code>enumArrayField</code> field.
     **/
    @Deprecated
    void clearEnumArrayField();

    /**
     * Replace all elements in the <code>intEnumArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setIntEnumArrayField(final IntEnumeration[] value);

    /**
     * Get the <code>intEnumArrayField</code> field or null if not set.
     **/
    @Deprecated
    IntEnumeration[] getIntEnumArrayField();

    /**
     * Get the <code>intEnumArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /**
     * Replace all elements in the <code>intEnumArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> values);

    /**
     * Append an element to the <code>intEnumArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addIntEnumArrayField(final IntEnumeration value);

    /**
     * Get a read-only iterator for the <code>intEnumArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    /**
     * Replace all elements in the <code>intEnumArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> values);

    /**
     * Get the <code>intEnumArrayField</code> field as a list. The returned list is read-only.
     **/
    @JsonIgnore
    @Deprecated
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    /**
     * Clear the <code>intEnumArrayField</code> field.
     **/
    @Deprecated
    void clearIntEnumArrayField();

    /**
     * Replace all elements in the <code>charEnumArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setCharEnumArrayField(final CharEnumeration[] value);

    /**
     * Get the <code>charEnumArrayField</code> field or null if not set.
     **/
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();

    /**
     * Get the <code>charEnumArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
     * Replace all elements in the <code>charEnumArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> values);

    /**
     * Append an element to the <code>charEnumArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addCharEnumArrayField(final CharEnumeration value);

    /**
     * Get a read-only iterator for the <code>charEnumArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    /**
     * Replace all elements in the <code>charEnumArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setCharEnumArrayFieldList(final java.util.List<CharEnumeration> values);

    /**
     * Get the <code>charEnumArrayField</code> field as a list. The returned list is read-only.
     **/
    @JsonIgnore
    @Deprecated
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    /**
     * Clear the <code>charEnumArrayField</code> field.
     **/
    @Deprecated
    void clearCharEnumArrayField();

    /**
     * Replace all elements in the <code>stringEnumArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setStringEnumArrayField(final StringEnumeration[] value);

    /**
     * Get the <code>stringEnumArrayField</code> field or null if not set.
     **/
    @Deprecated
    StringEnumeration[] getStringEnumArrayField();

    /**
     * Get the <code>stringEnumArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /**
     * Replace all elements in the <code>stringEnumArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> values);

    /**
     * Append an element to the <code>stringEnumArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addStringEnumArrayField(final StringEnumeration value);

    /**
     * Get a read-only iterator for the <code>stringEnumArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    /**
     * Replace all elements in the <code>stringEnumArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setStringEnumArrayFieldList(final java.util.List<StringEnumeration> values);

    /**
     * Get the <code>stringEnumArrayField</code> field as a list. The returned list is read-only.
     **/
    @JsonIgnore
    @Deprecated
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    /**
     * Clear the <code>stringEnumArrayField</code> field.
     **/
    @Deprecated
    void clearStringEnumArrayField();

    /**
     * Replace all elements in the <code>booleanArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setBooleanArrayField(final boolean[] value);

    /**
     * Replace all elements in the <code>booleanArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setBooleanArrayFieldFrom(final XBooleanIterator values);

    /**
     * Append an element to the <code>booleanArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addBooleanArrayField(final boolean value);

    /**
     * Get a read-only iterator for the <code>booleanArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * Get the <code>booleanArrayField</code> field or null if not set.
     **/
    @Deprecated
    boolean[] getBooleanArrayField();

    /**
     * Get the <code>booleanArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clear the <code>booleanArrayField</code> field.
     **/
    @Deprecated
    void clearBooleanArrayField();

    /**
     * Replace all elements in the <code>byteArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setByteArrayField(final byte[] value);

    /**
     * Replace all elements in the <code>byteArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setByteArrayFieldFrom(final XByteIterator values);

    /**
     * Append an element to the <code>byteArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addByteArrayField(final byte value);

    /**
     * Get a read-only iterator for the <code>byteArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XByteIterator getByteArrayFieldIterator();

    /**
     * Get the <code>byteArrayField</code> field or null if not set.
     **/
    @Deprecated
    byte[] getByteArrayField();

    /**
     * Get the <code>byteArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clear the <code>byteArrayField</code> field.
     **/
    @Deprecated
    void clearByteArrayField();

    /**
     * Replace all elements in the <code>charArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setCharArrayField(final char[] value);

    /**
     * Replace all elements in the <code>charArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setCharArrayFieldFrom(final XCharIterator values);

    /**
     * Append an element to the <code>charArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addCharArrayField(final char value);

    /**
     * Get a read-only iterator for the <code>charArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XCharIterator getCharArrayFieldIterator();

    /**
     * Get the <code>charArrayField</code> field or null if not set.
     **/
    @Deprecated
    char[] getCharArrayField();

    /**
     * Get the <code>charArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clear the <code>charArrayField</code> field.
     **/
    @Deprecated
    void clearCharArrayField();

    /**
     * Replace all elements in the <code>shortArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setShortArrayField(final short[] value);

    /**
     * Replace all elements in the <code>shortArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setShortArrayFieldFrom(final XShortIterator values);

    /**
     * Append an element to the <code>shortArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addShortArrayField(final short value);

    /**
     * Get a read-only iterator for the <code>shortArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XShortIterator getShortArrayFieldIterator();

    /**
     * Get the <code>shortArrayField</code> field or null if not set.
     **/
    @Deprecated
    short[] getShortArrayField();

    /**
     * Get the <code>shortArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clear the <code>shortArrayField</code> field.
     **/
    @Deprecated
    void clearShortArrayField();

    /**
     * Replace all elements in the <code>intArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setIntArrayField(final int[] value);

    /**
     * Replace all elements in the <code>intArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setIntArrayFieldFrom(final XIntIterator values);

    /**
     * Append an element to the <code>intArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addIntArrayField(final int value);

    /**
     * Get a read-only iterator for the <code>intArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XIntIterator getIntArrayFieldIterator();

    /**
     * Get the <code>intArrayField</code> field or null if not set.
     **/
    @Deprecated
    int[] getIntArrayField();

    /**
     * Get the <code>intArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clear the <code>intArrayField</code> field.
     **/
    @Deprecated
    void clearIntArrayField();

    /**
     * Replace all elements in the <code>longArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setLongArrayField(final long[] value);

    /**
     * Replace all elements in the <code>longArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setLongArrayFieldFrom(final XLongIterator values);

    /**
     * Append an element to the <code>longArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addLongArrayField(final long value);

    /**
     * Get a read-only iterator for the <code>longArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XLongIterator getLongArrayFieldIterator();

    /**
     * Get the <code>longArrayField</code> field or null if not set.
     **/
    @Deprecated
    long[] getLongArrayField();

    /**
     * Get the <code>longArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clear the <code>longArrayField</code> field.
     **/
    @Deprecated
    void clearLongArrayField();

    /**
     * Replace all elements in the <code>floatArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setFloatArrayField(final float[] value);

    /**
     * Replace all elements in the <code>floatArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setFloatArrayFieldFrom(final XFloatIterator values);

    /**
     * Append an element to the <code>floatArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addFloatArrayField(final float value);

    /**
     * Get a read-only iterator for the <code>floatArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XFloatIterator getFloatArrayFieldIterator();

    /**
     * Get the <code>floatArrayField</code> field or null if not set.
     **/
    @Deprecated
    float[] getFloatArrayField();

    /**
     * Get the <code>floatArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clear the <code>floatArrayField</code> field.
     **/
    @Deprecated
    void clearFloatArrayField();

    /**
     * Replace all elements in the <code>doubleArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setDoubleArrayField(final double[] value);

    /**
     * Replace all elements in the <code>doubleArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setDoubleArrayFieldFrom(final XDoubleIterator values);

    /**
     * Append an element to the <code>doubleArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addDoubleArrayField(final double value);

    /**
     * Get a read-only iterator for the <code>doubleArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * Get the <code>doubleArrayField</code> field or null if not set.
     **/
    @Deprecated
    double[] getDoubleArrayField();

    /**
     * Get the <code>doubleArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clear the <code>doubleArrayField</code> field.
     **/
    @Deprecated
    void clearDoubleArrayField();

    /**
     * Set the <code>stringField</code> field.
     **/
    @Deprecated
    void setStringField(final String value);

    /**
     * Get the <code>stringField</code> field or null if not set.
     **/
    @Deprecated
    String getStringField();

    /**
     * Lend this XString as the value for the <code>stringField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void lendStringField(final XString value);

    /**
     * Set the value of <code>stringField</code> from <code>ref</code>.
     **/
    @JsonIgnore
    @Deprecated
    void setStringFieldFrom(final long ref);

    /**
     * Copy the <code>stringField</code> field into an instance obtained from <code>factory</code>.
     **/
    @JsonIgnore
    @Deprecated
    <T extends XString> T getStringFieldTo(final XString.Factory<T> factory);

    /**
     * Copy <code>value</code> to the <code>stringField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void setStringFieldFrom(final XString value);

    /**
     * Copy the <code>stringField</code> field into <code>target</code>.
     **/
    @JsonIgnore
    @Deprecated
    void getStringFieldTo(final XString target);

    /**
     * Get the internal <code>XString</code> instance for the <code>stringField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XString getStringFieldUnsafe();

    /**
     * Get the <code>stringField</code> field or throw an exception if not set.
     **/
    @Deprecated
    String getStringFieldOrThrow();

    /**
     * Copy the <code>stringField</code> field into an instance obtained from <code>factory</code>.
     * Throws an exception if the attribute is not set.
     **/
    @JsonIgnore
    @Deprecated
    <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);

    /**
     * Copy the <code>stringField</code> field into <code>target</code>.
     **/
    @JsonIgnore
    @Deprecated
    void getStringFieldToOrThrow(final XString target);

    /**
     * Get the internal <code>XString</code> instance for the <code>stringField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XString getStringFieldUnsafeOrThrow();

    /**
     * Get the <code>stringField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    String getStringField(final String defaultValue);

    /**
     * Copy the <code>stringField</code> field, or <code>defaultValue</code> if not set, into an
     * instance obtained from <code>factory</code>.
     **/
    @JsonIgnore
    @Deprecated
    <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultValue);

    /**
     * Copy the <code>stringField</code> field into <code>target</code>. If the attribute is
     * not set, <code>defaultValue</code> will be copied into <code>target</code>.
     **/
    @JsonIgnore
    @Deprecated
    void getStringFieldTo(final XString target, final XString defaultValue);

    /**
     * Get the internal <code>stringField</code> field.
     **/
    @JsonIgnore
    XString getStringFieldUnsafe(final XString defaultValue);

    /**
     * Clear the <code>stringField</code> field.
     **/
    @Deprecated
    void clearStringField();

    /**
     * Whether the <code>stringField</code> field is set.
     **/
    @Deprecated
    boolean hasStringField();

    /**
     * Replace all elements in the <code>stringArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setStringArrayField(final String[] value);

    /**
     * Replace all elements in the <code>stringArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setStringArrayFieldFrom(final XIterator<String> values);

    /**
     * Append an element to the <code>stringArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addStringArrayField(final String value);

    /**
     * Get a read-only iterator for the <code>stringArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XStringIterator getStringArrayFieldIterator();

    /**
     * Get the <code>stringArrayField</code> field or null if not set.
     **/
    @Deprecated
    String[] getStringArrayField();

    /**
     * Get the <code>stringArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clear the <code>stringArrayField</code> field.
     **/
    @Deprecated
    void clearStringArrayField();

    /**
     * Replace all elements in the <code>dateArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setDateArrayField(final Date[] value);

    /**
     * Replace all elements in the <code>dateArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setDateArrayFieldFrom(final XIterator<Date> values);

    /**
     * Append an element to the <code>dateArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addDateArrayField(final Date value);

    /**
     * Get a read-only iterator for the <code>dateArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XDateIterator getDateArrayFieldIterator();

    /**
     * Get the <code>dateArrayField</code> field or null if not set.
     **/
    @Deprecated
    Date[] getDateArrayField();

    /**
     * Get the <code>dateArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clear the <code>dateArrayField</code> field.
     **/
    @Deprecated
    void clearDateArrayField();

    /**
     * Replace all elements in the <code>currencyArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setCurrencyArrayField(final Currency[] value);

    /**
     * Replace all elements in the <code>currencyArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setCurrencyArrayFieldFrom(final XIterator<Currency> values);

    /**
     * Append an element to the <code>currencyArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addCurrencyArrayField(final Currency value);

    /**
     * Get a read-only iterator for the <code>currencyArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * Get the <code>currencyArrayField</code> field or null if not set.
     **/
    @Deprecated
    Currency[] getCurrencyArrayField();

    /**
     * Get the <code>currencyArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clear the <code>currencyArrayField</code> field.
     **/
    @Deprecated
    void clearCurrencyArrayField();

    /**
     * Set the <code>childField</code> field.
     **/
    @Deprecated
    void setChildField(final Child2 value);

    /**
     * Lend the provided child node to this node as the <code>childField</code> field.
     **/
    @Deprecated
    void lendChildField(final Child2 value);

    /**
     * Get the <code>childField</code> field or null if not set.
     **/
    @Deprecated
    Child2 getChildField();

    /**
     * Copy the <code>childField</code> field into <code>target</code>.
     **/
    @Deprecated
    void getChildFieldTo(final Child2 target);

    /**
     * Get the <code>childField</code> field and detach it from the object model.
     * If the field is not set, <code>null</code> is returned.
     **/
    @Deprecated
    Child2 takeChildField();

    /**
     * Get the <code>childField</code> field or throw an exception if not set.
     **/
    @Deprecated
    Child2 getChildFieldOrThrow();

    /**
     * Copy the <code>childField</code> field into <code>target</code>, throwing an exception if
     * the field is not set.
     **/
    @JsonIgnore
    @Deprecated
    void getChildFieldToOrThrow(final Child2 target);

    /**
     * Get the <code>childField</code> field and detach it from the object model or throw an
     * exception if not set.
     **/
    @JsonIgnore
    @Deprecated
    Child2 takeChildFieldOrThrow();

    /**
     * Get the <code>childField</code> field or <code>defaultValue</code> if not set.
     **/
    @Deprecated
    Child2 getChildField(final Child2 defaultValue);

    /**
     * Get the <code>childField</code> field and detach it from the object model, or
     * <code>defaultValue</code> if not set.
     **/
    @JsonIgnore
    @Deprecated
    Child2 takeChildField(final Child2 defaultValue);

    /**
     * Whether the <code>childField</code> field is set.
     **/
    @Deprecated
    boolean hasChildField();

    /**
     * Clear the <code>childField</code> field.
     **/
    @Deprecated
    void clearChildField();

    /**
     * Replace all elements in the <code>childArrayField</code> field with the specified array.
     **/
    @Deprecated
    void setChildArrayField(final Child2[] value);

    /**
     * Replace all elements in the <code>childArrayField</code> field with the specified values.
     **/
    @JsonIgnore
    @Deprecated
    void setChildArrayFieldFrom(final XIterator<Child2> values);

    /**
     * Lend a set of values from the supplied iterator.
     **/
    @JsonIgnore
    @Deprecated
    void lendChildArrayFieldFrom(final XIterator<Child2> iter);

    /**
     * Append an element to the <code>childArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    void addChildArrayField(final Child2 value);

    /**
     * Append an element the <code>childArrayField</code> field. Memory management of
     * the supplied <code>value</code> is transferred to this object.
     **/
    @JsonIgnore
    @Deprecated
    void lendChildArrayField(final Child2 value);

    /**
     * Get a read-only iterator for the <code>childArrayField</code> field.
     **/
    @JsonIgnore
    @Deprecated
    XIterator<Child2> getChildArrayFieldIterator();

    /**
     * Replace the values of the <code>childArrayField</code> field with supplied collection of values. Memory management
     * of the supplied <code>value</code> is transferred to this object. All reference object types are memory managed when
     * they are added to this object or when a value is replaced. If the collection can result in an instance being repeated
     * then the <code>lendChildArrayFieldFrom</code> overload that accepts an iterator should be used.
     **/
    @Deprecated
    void lendChildArrayField(final Child2[] value);

    /**
     * Get the <code>childArrayField</code> field or null if the field is not set.
     **/
    @Deprecated
    Child2[] getChildArrayField();

    /**
     * Get the <code>childArrayField</code> field or an empty array of the appropriate type is not set.
     **/
    @Deprecated
    Child2[] getChildArrayFieldEmptyIfNull();

    /**
     * Detach and transfer ownership of the <code>childArrayField</code> field. If the field is not
     * set, <code>null</code> will be returned.
     **/
    @Deprecated
    Child2[] takeChildArrayField();

    /**
     * Clear the <code>childArrayField</code> field.
     **/
    @Deprecated
    void clearChildArrayField();

    /**
     * Copy this object and return the new copy.
     **/
    MessageWithFieldRefs copy();

    /**
     * Copy this object into <code>target</code>.
     **/
    void copyInto(final MessageWithFieldRefs target);

}
