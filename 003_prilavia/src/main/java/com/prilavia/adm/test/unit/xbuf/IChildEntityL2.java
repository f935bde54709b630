package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * IChildEntityL2 carries the same scalar, array, string and ChildField accessor families as
 * IChildEntity, and each family keeps the same set or unset semantics. It extends only IRogNode,
 * however, so it cannot serve as a map element or a queue element, and it has no XRog key fields
 * or ChildEntityField. As with IChildEntity, primitive getters cannot show whether a field is
 * unset, so the has method or the OrThrow or default forms are needed to tell an unset field apart
 * from a zero value. The DateField timestamp accessors take and return milliseconds since the
 * epoch in UTC and are excluded from JSON output. The Unsafe string getters return the entity's
 * backing XString, not a copy, so whatever is done through that reference changes the field.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IChildEntityL2 extends IRogNode {
    /**
     * @param value
     *            new value for the EnumField field
     */
    void setEnumField(Enumeration value);

    /**
     * @return the value for the EnumField field
     */
    Enumeration getEnumField();

    /**
     * @return the value for the EnumField field. Throws if the field is not set.
     */
    Enumeration getEnumFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the EnumField field.
     */
    Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clears the value of the EnumField field.
     */
    void clearEnumField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasEnumField();

    /**
     * @param value
     *            new value for the BooleanField field
     */
    void setBooleanField(boolean value);

    /**
     * @return the value for the BooleanField field
     */
    boolean getBooleanField();

    /**
     * @return the value for the BooleanField field. Throws if the field is not set.
     */
    boolean getBooleanFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the BooleanField field.
     */
    boolean getBooleanField(boolean defaultValue);

    /**
     * Clears the value of the BooleanField field.
     */
    void clearBooleanField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasBooleanField();

    /**
     * @param value
     *            new value for the ByteField field
     */
    void setByteField(byte value);

    /**
     * @return the value for the ByteField field
     */
    byte getByteField();

    /**
     * @return the value for the ByteField field. Throws if the field is not set.
     */
    byte getByteFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the ByteField field.
     */
    byte getByteField(byte defaultValue);

    /**
     * Clears the value of the ByteField field.
     */
    void clearByteField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasByteField();

    /**
     * @param value
     *            new value for the CharField field
     */
    void setCharField(char value);

    /**
     * @return the value for the CharField field
     */
    char getCharField();

    /**
     * @return the value for the CharField field. Throws if the field is not set.
     */
    char getCharFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the CharField field.
     */
    char getCharField(char defaultValue);

    /**
     * Clears the value of the CharField field.
     */
    void clearCharField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasCharField();

    /**
     * @param value
     *            new value for the ShortField field
     */
    void setShortField(short value);

    /**
     * @return the value for the ShortField field
     */
    short getShortField();

    /**
     * @return the value for the ShortField field. Throws if the field is not set.
     */
    short getShortFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the ShortField field.
     */
    short getShortField(short defaultValue);

    /**
     * Clears the value of the ShortField field.
     */
    void clearShortField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasShortField();

    /**
     * @param value
     *            new value for the IntField field
     */
    void setIntField(int value);

    /**
     * @return the value for the IntField field
     */
    int getIntField();

    /**
     * @return the value for the IntField field. Throws if the field is not set.
     */
    int getIntFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the IntField field.
     */
    int getIntField(int defaultValue);

    /**
     * Clears the value of the IntField field.
     */
    void clearIntField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasIntField();

    /**
     * @param value
     *            new value for the LongField field
     */
    void setLongField(long value);

    /**
     * @return the value for the LongField field
     */
    long getLongField();

    /**
     * @return the value for the LongField field. Throws if the field is not set.
     */
    long getLongFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the LongField field.
     */
    long getLongField(long defaultValue);

    /**
     * Clears the value of the LongField field.
     */
    void clearLongField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasLongField();

    /**
     * @param value
     *            new value for the FloatField field
     */
    void setFloatField(float value);

    /**
     * @return the value for the FloatField field
     */
    float getFloatField();

    /**
     * @return the value for the FloatField field. Throws if the field is not set.
     */
    float getFloatFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the FloatField field.
     */
    float getFloatField(float defaultValue);

    /**
     * Clears the value of the FloatField field.
     */
    void clearFloatField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasFloatField();

    /**
     * @param value
     *            new value for the DoubleField field
     */
    void setDoubleField(double value);

    /**
     * @return the value for the DoubleField field
     */
    double getDoubleField();

    /**
     * @return the value for the DoubleField field. Throws if the field is not set.
     */
    double getDoubleFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the DoubleField field.
     */
    double getDoubleField(double defaultValue);

    /**
     * Clears the value of the DoubleField field.
     */
    void clearDoubleField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasDoubleField();

    /**
     * @param value
     *            new value for the DateField field
     */
    void setDateField(Date value);

    /**
     * @return the value for the DateField field
     */
    Date getDateField();

    /**
     * @param value
     *            new value for the DateField field as a timestamp value (ms since 1/1/1970 UTC time)
     */
    @JsonIgnore
    void setDateFieldAsTimestamp(long value);

    /**
     * @return the value for the DateField field as a timestamp value (ms since 1/1/1970 UTC time)
     */
    @JsonIgnore
    long getDateFieldAsTimestamp();

    /**
     * @return the value for the DateField field. Throws if the field is not set.
     */
    Date getDateFieldOrThrow();

    /**
     * @return the value for the DateField field as a timestamp value (ms since 1/1/1970 UTC time)
     */
    @JsonIgnore
    long getDateFieldAsTimestampOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the DateField field.
     */
    Date getDateField(Date defaultValue);

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the DateField field as a timestamp value (ms since 1/1/1970 UTC time)
     */
    long getDateFieldAsTimestamp(long defaultValue);

    /**
     * Clears the value of the DateField field.
     */
    void clearDateField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasDateField();

    /**
     * @param value
     *            new value for the CurrencyField field
     */
    void setCurrencyField(Currency value);

    /**
     * @return the value for the CurrencyField field
     */
    Currency getCurrencyField();

    /**
     * @return the value for the CurrencyField field. Throws if the field is not set.
     */
    Currency getCurrencyFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the CurrencyField field.
     */
    Currency getCurrencyField(Currency defaultValue);

    /**
     * Clears the value of the CurrencyField field.
     */
    void clearCurrencyField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasCurrencyField();

    /**
     * @param arrayValue
     *            new value for the EnumArrayField array field
     */
    void setEnumArrayField(Enumeration[] arrayValue);

    /**
     * @return the value for the EnumArrayField field
     */
    Enumeration[] getEnumArrayField();

    /**
     * @return the value for the EnumArrayField field, or an empty array if it is null
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the EnumArrayField array field
     */
    @JsonIgnore
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

    /**
     * Adds a value to the iterable EnumArrayField field
     *
     * @param value
     *            value to add to the EnumArrayField field
     */
    @JsonIgnore
    void addEnumArrayField(Enumeration value);

    /**
     * @return a new iterator for the EnumArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Replaces the value of this field's list with the contents of the given list
     *
     * @param list
     *            list to set
     */
    @JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> list);

    /**
     * @return an indexed list for the EnumArrayField array field. Mutations to this list
     *         will update the underlying field.
     */
    @JsonIgnore
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the values of the EnumArrayField field.
     */
    void clearEnumArrayField();

    /**
     * @param arrayValue
     *            new value for the BooleanArrayField array field
     */
    void setBooleanArrayField(boolean[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the BooleanArrayField array field
     */
    @JsonIgnore
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    /**
     * Adds a value to the iterable BooleanArrayField field
     *
     * @param value
     *            value to add to the BooleanArrayField field
     */
    @JsonIgnore
    void addBooleanArrayField(boolean value);

    /**
     * @return a new iterator for the BooleanArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    /**
     * @return the value for the BooleanArrayField field
     */
    boolean[] getBooleanArrayField();

    /**
     * @return the value for the BooleanArrayField field, or an empty array if it is null
     */
    boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
     * Clears the values of the BooleanArrayField field.
     */
    void clearBooleanArrayField();

    /**
     * @param arrayValue
     *            new value for the ByteArrayField array field
     */
    void setByteArrayField(byte[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the ByteArrayField array field
     */
    @JsonIgnore
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    /**
     * Adds a value to the iterable ByteArrayField field
     *
     * @param value
     *            value to add to the ByteArrayField field
     */
    @JsonIgnore
    void addByteArrayField(byte value);

    /**
     * @return a new iterator for the ByteArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    /**
     * @return the value for the ByteArrayField field
     */
    byte[] getByteArrayField();

    /**
     * @return the value for the ByteArrayField field, or an empty array if it is null
     */
    byte[] getByteArrayFieldEmptyIfNull();

    /**
     * Clears the values of the ByteArrayField field.
     */
    void clearByteArrayField();

    /**
     * @param arrayValue
     *            new value for the CharArrayField array field
     */
    void setCharArrayField(char[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the CharArrayField array field
     */
    @JsonIgnore
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    /**
     * Adds a value to the iterable CharArrayField field
     *
     * @param value
     *            value to add to the CharArrayField field
     */
    @JsonIgnore
    void addCharArrayField(char value);

    /**
     * @return a new iterator for the CharArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    /**
     * @return the value for the CharArrayField field
     */
    char[] getCharArrayField();

    /**
     * @return the value for the CharArrayField field, or an empty array if it is null
     */
    char[] getCharArrayFieldEmptyIfNull();

    /**
     * Clears the values of the CharArrayField field.
     */
    void clearCharArrayField();

    /**
     * @param arrayValue
     *            new value for the ShortArrayField array field
     */
    void setShortArrayField(short[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the ShortArrayField array field
     */
    @JsonIgnore
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    /**
     * Adds a value to the iterable ShortArrayField field
     *
     * @param value
     *            value to add to the ShortArrayField field
     */
    @JsonIgnore
    void addShortArrayField(short value);

    /**
     * @return a new iterator for the ShortArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    /**
     * @return the value for the ShortArrayField field
     */
    short[] getShortArrayField();

    /**
     * @return the value for the ShortArrayField field, or an empty array if it is null
     */
    short[] getShortArrayFieldEmptyIfNull();

    /**
     * Clears the values of the ShortArrayField field.
     */
    void clearShortArrayField();

    /**
     * @param arrayValue
     *            new value for the IntArrayField array field
     */
    void setIntArrayField(int[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the IntArrayField array field
     */
    @JsonIgnore
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    /**
     * Adds a value to the iterable IntArrayField field
     *
     * @param value
     *            value to add to the IntArrayField field
     */
    @JsonIgnore
    void addIntArrayField(int value);

    /**
     * @return a new iterator for the IntArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    /**
     * @return the value for the IntArrayField field
     */
    int[] getIntArrayField();

    /**
     * @return the value for the IntArrayField field, or an empty array if it is null
     */
    int[] getIntArrayFieldEmptyIfNull();

    /**
     * Clears the values of the IntArrayField field.
     */
    void clearIntArrayField();

    /**
     * @param arrayValue
     *            new value for the LongArrayField array field
     */
    void setLongArrayField(long[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the LongArrayField array field
     */
    @JsonIgnore
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    /**
     * Adds a value to the iterable LongArrayField field
     *
     * @param value
     *            value to add to the LongArrayField field
     */
    @JsonIgnore
    void addLongArrayField(long value);

    /**
     * @return a new iterator for the LongArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    /**
     * @return the value for the LongArrayField field
     */
    long[] getLongArrayField();

    /**
     * @return the value for the LongArrayField field, or an empty array if it is null
     */
    long[] getLongArrayFieldEmptyIfNull();

    /**
     * Clears the values of the LongArrayField field.
     */
    void clearLongArrayField();

    /**
     * @param arrayValue
     *            new value for the FloatArrayField array field
     */
    void setFloatArrayField(float[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the FloatArrayField array field
     */
    @JsonIgnore
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    /**
     * Adds a value to the iterable FloatArrayField field
     *
     * @param value
     *            value to add to the FloatArrayField field
     */
    @JsonIgnore
    void addFloatArrayField(float value);

    /**
     * @return a new iterator for the FloatArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    /**
     * @return the value for the FloatArrayField field
     */
    float[] getFloatArrayField();

    /**
     * @return the value for the FloatArrayField field, or an empty array if it is null
     */
    float[] getFloatArrayFieldEmptyIfNull();

    /**
     * Clears the values of the FloatArrayField field.
     */
    void clearFloatArrayField();

    /**
     * @param arrayValue
     *            new value for the DoubleArrayField array field
     */
    void setDoubleArrayField(double[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the DoubleArrayField array field
     */
    @JsonIgnore
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    /**
     * Adds a value to the iterable DoubleArrayField field
     *
     * @param value
     *            value to add to the DoubleArrayField field
     */
    @JsonIgnore
    void addDoubleArrayField(double value);

    /**
     * @return a new iterator for the DoubleArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    /**
     * @return the value for the DoubleArrayField field
     */
    double[] getDoubleArrayField();

    /**
     * @return the value for the DoubleArrayField field, or an empty array if it is null
     */
    double[] getDoubleArrayFieldEmptyIfNull();

    /**
     * Clears the values of the DoubleArrayField field.
     */
    void clearDoubleArrayField();

    /**
     * @param value
     *            new value for the StringField field
     */
    void setStringField(String value);

    /**
     * @return the value for the StringField field
     */
    String getStringField();

    /**
     * @param value
     *            value to shallow copy to the StringField field.
     */
    @JsonIgnore
    void lendStringField(com.prilavia.lang.XString value);

    /**
     * @param value
     *            value to copy to the StringField field.
     */
    @JsonIgnore
    void setStringFieldFrom(long value);

    /**
     * @param factory
     *            factory for the string to copy to
     * @return the value for the StringField field, or null if the field isn't set
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * @param value
     *            value to copy to the StringField field.
     */
    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString value);

    /**
     * @param target
     *            the target string to copy to
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target);

    /**
     * Retrieves a reference to the internal backing data for this entity's
     * StringField field.
     *
     * WARNING!!! This accessor is intended for specialized use cases involving
     * [very] advanced memory management. Use it only if you are fully aware of
     * the implications. If you have any questions whatsoever, use getStringFieldTo(...).
     *
     * @return a reference to the value for the StringField field, or null if the field isn't set
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();

    /**
     * @return the value for the StringField field. Throws if the field is not set.
     */
    String getStringFieldOrThrow();

    /**
     * @param factory
     *            factory for the string to copy to
     * @return the value for the StringField field. Throws if the field is not set.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Copies the value for the StringField field to the target. Throws if the field is not set.
     *
     * @param target
     *            the target string to copy to
     */
    @JsonIgnore
    void getStringFieldToOrThrow(com.prilavia.lang.XString target);

    /**
     * Retrieves a reference to the internal backing data for this entity's
     * StringField field.
     *
     * WARNING!!! This accessor is intended for specialized use cases involving
     * [very] advanced memory management. Use it only if you are fully aware of
     * the implications. If you have any questions whatsoever, use getStringFieldTo(...).
     *
     * @return a reference to the value for the StringField field. Throws if the field is not set.
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the StringField field.
     */
    String getStringField(String defaultValue);

    /**
     * @param factory
     *            factory for the string to copy to
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the StringField field.
     */
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    /**
     * @param target
     *            the target string to copy to
     * @param defaultValue
     *            the value to use if the tuple does not have the field set.
     */
    @JsonIgnore
    void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    /**
     * Retrieves a reference to the internal backing data for this entity's
     * StringField field.
     *
     * WARNING!!! This accessor is intended for specialized use cases involving
     * [very] advanced memory management. Use it only if you are fully aware of
     * the implications. If you have any questions whatsoever, use getStringFieldTo(...).
     *
     * @param defaultValue
     *            the value to return if the tuple does not have the field set
     * @return a reference to the value for the StringField field
     */
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * Clears the value of the StringField field.
     */
    void clearStringField();

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasStringField();

    /**
     * @param arrayValue
     *            new value for the StringArrayField array field
     */
    void setStringArrayField(String[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the StringArrayField array field
     */
    @JsonIgnore
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

    /**
     * Adds a value to the iterable StringArrayField field
     *
     * @param value
     *            value to add to the StringArrayField field
     */
    @JsonIgnore
    void addStringArrayField(String value);

    /**
     * @return a new iterator for the StringArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

    /**
     * @return the value for the StringArrayField field
     */
    String[] getStringArrayField();

    /**
     * @return the value for the StringArrayField field, or an empty array if it is null
     */
    String[] getStringArrayFieldEmptyIfNull();

    /**
     * Clears the values of the StringArrayField field.
     */
    void clearStringArrayField();

    /**
     * @param arrayValue
     *            new value for the DateArrayField array field
     */
    void setDateArrayField(Date[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the DateArrayField array field
     */
    @JsonIgnore
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> iterator);

    /**
     * Adds a value to the iterable DateArrayField field
     *
     * @param value
     *            value to add to the DateArrayField field
     */
    @JsonIgnore
    void addDateArrayField(Date value);

    /**
     * @return a new iterator for the DateArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

    /**
     * @return the value for the DateArrayField field
     */
    Date[] getDateArrayField();

    /**
     * @return the value for the DateArrayField field, or an empty array if it is null
     */
    Date[] getDateArrayFieldEmptyIfNull();

    /**
     * Clears the values of the DateArrayField field.
     */
    void clearDateArrayField();

    /**
     * @param arrayValue
     *            new value for the CurrencyArrayField array field
     */
    void setCurrencyArrayField(Currency[] arrayValue);

    /**
     * Copies values from the given iterator. For example, for String entity fields, the
     * content of the given string will be copied to the field.
     *
     * @param iterator
     *            the iterator whose contents to copy to the CurrencyArrayField array field
     */
    @JsonIgnore
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> iterator);

    /**
     * Adds a value to the iterable CurrencyArrayField field
     *
     * @param value
     *            value to add to the CurrencyArrayField field
     */
    @JsonIgnore
    void addCurrencyArrayField(Currency value);

    /**
     * @return a new iterator for the CurrencyArrayField array field
     */
    @JsonIgnore
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();

    /**
     * @return the value for the CurrencyArrayField field
     */
    Currency[] getCurrencyArrayField();

    /**
     * @return the value for the CurrencyArrayField field, or an empty array if it is null
     */
    Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
     * Clears the values of the CurrencyArrayField field.
     */
    void clearCurrencyArrayField();

    /**
     * @param value
     *            new value for the ChildField field
     */
    void setChildField(Child2 value);

    /**
     * @param value
     *            value to shallow copy to the ChildField field.
     */
    void lendChildField(Child2 value);

    /**
     * @return the value for the ChildField field
     */
    Child2 getChildField();

    /**
     * @param target
     *            the target object to copy the field content to
     */
    void getChildFieldTo(Child2 target);

    /**
     * Returns the value for the ChildField field and clears the field
     * from this entity.
     *
     * @return the value for the ChildField field or null if
     *         the field wasn't set.
     */
    Child2 takeChildField();

    /**
     * @return the value for the ChildField field. Throws if the field is not set.
     */
    Child2 getChildFieldOrThrow();

    /**
     * Copies the ChildField field content to the target. Throws if the field is not set.
     *
     * @param target
     *            the target object to copy the field content to
     */
    @JsonIgnore
    void getChildFieldToOrThrow(Child2 target);

    /**
     * Returns the value for the ChildField field and clears the field
     * from this entity. Throws if the field is not set.
     *
     * @return the value for the ChildField field
     */
    @JsonIgnore
    Child2 takeChildFieldOrThrow();

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     * @return the value for the ChildField field.
     */
    Child2 getChildField(Child2 defaultValue);

    /**
     * @param defaultValue
     *            the value to return if the tuple does not have the field set.
     *
     * @return the value for the ChildField field.
     */
    @JsonIgnore
    Child2 takeChildField(Child2 defaultValue);

    /**
     * @return <code>true</code> if the field is set, <code>false</code> otherwise.
     */
    boolean hasChildField();

    /**
     * Clears the value of the ChildField field.
     */
    void clearChildField();
}
