package com.prilavia.adm.test.unit.deprecation.proto;

import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
  * Unit model.
  */
@Deprecated
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IMessageWithFieldRefs
    extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IMessageWithFieldRefs> {
    
    /**
      * Enumeration
      */
    @Deprecated
    void setEnumField(Enumeration value);
    @Deprecated
    Enumeration getEnumField();
    /**
     * The OrThrow variant is for callers that treat an unset field as an error instead of reading
     * a fallback.
     */
    @Deprecated
    Enumeration getEnumFieldOrThrow();
    /**
     * The caller supplies the fallback, so the result depends on what is passed when the field is
     * unset.
     */
    @Deprecated
    Enumeration getEnumField(Enumeration defaultValue);
    @Deprecated
    void clearEnumField();
    /**
     * The has method is the way to tell an unset field apart from one set to the same value the
     * plain getter would return.
     */
    @Deprecated
    boolean hasEnumField();
    
    /**
      * IntEnumeration
      */
    @Deprecated
    void setIntEnumField(IntEnumeration value);
    @Deprecated
    IntEnumeration getIntEnumField();
    @Deprecated
    IntEnumeration getIntEnumFieldOrThrow();
    @Deprecated
    IntEnumeration getIntEnumField(IntEnumeration defaultValue);
    @Deprecated
    void clearIntEnumField();
    @Deprecated
    boolean hasIntEnumField();
    
    /**
      * CharEnumeration
      */
    @Deprecated
    void setCharEnumField(CharEnumeration value);
    @Deprecated
    CharEnumeration getCharEnumField();
    @Deprecated
    CharEnumeration getCharEnumFieldOrThrow();
    @Deprecated
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    @Deprecated
    void clearCharEnumField();
    @Deprecated
    boolean hasCharEnumField();
    
    /**
      * StringEnumeration
      */
    @Deprecated
    void setStringEnumField(StringEnumeration value);
    @Deprecated
    StringEnumeration getStringEnumField();
    @Deprecated
    StringEnumeration getStringEnumFieldOrThrow();
    @Deprecated
    StringEnumeration getStringEnumField(StringEnumeration defaultValue);
    @Deprecated
    void clearStringEnumField();
    @Deprecated
    boolean hasStringEnumField();
    
    /**
      * boolean
      */
    @Deprecated
    void setBooleanField(boolean value);
    /**
     * A primitive return cannot be null, so this getter cannot signal an unset field. Use
     * hasBooleanField for that.
     */
    @Deprecated
    boolean getBooleanField();
    @Deprecated
    boolean getBooleanFieldOrThrow();
    /**
     * With a primitive field, the default overload is the only getter that lets the caller choose
     * what comes back for an unset field.
     */
    @Deprecated
    boolean getBooleanField(boolean defaultValue);
    @Deprecated
    void clearBooleanField();
    /**
     * This check is needed because false from getBooleanField does not show whether the field was
     * set.
     */
    @Deprecated
    boolean hasBooleanField();
    
    /**
      * byte
      */
    @Deprecated
    void setByteField(byte value);
    /**
     * A primitive return cannot show an unset field. Check hasByteField first.
     */
    @Deprecated
    byte getByteField();
    @Deprecated
    byte getByteFieldOrThrow();
    @Deprecated
    byte getByteField(byte defaultValue);
    @Deprecated
    void clearByteField();
    @Deprecated
    boolean hasByteField();
    
    /**
      * char
      */
    @Deprecated
    void setCharField(char value);
    /**
     * A primitive return cannot show an unset field. Check hasCharField first.
     */
    @Deprecated
    char getCharField();
    @Deprecated
    char getCharFieldOrThrow();
    @Deprecated
    char getCharField(char defaultValue);
    @Deprecated
    void clearCharField();
    @Deprecated
    boolean hasCharField();
    
    /**
      * short
      */
    @Deprecated
    void setShortField(short value);
    /**
     * A primitive return cannot show an unset field. Check hasShortField first.
     */
    @Deprecated
    short getShortField();
    @Deprecated
    short getShortFieldOrThrow();
    @Deprecated
    short getShortField(short defaultValue);
    @Deprecated
    void clearShortField();
    @Deprecated
    boolean hasShortField();
    
    /**
      * int
      */
    @Deprecated
    void setIntField(int value);
    /**
     * A primitive return cannot show an unset field. Check hasIntField first.
     */
    @Deprecated
    int getIntField();
    @Deprecated
    int getIntFieldOrThrow();
    @Deprecated
    int getIntField(int defaultValue);
    @Deprecated
    void clearIntField();
    @Deprecated
    boolean hasIntField();
    
    /**
      * long
      */
    @Deprecated
    void setLongField(long value);
    /**
     * A primitive return cannot show an unset field. Check hasLongField first.
     */
    @Deprecated
    long getLongField();
    @Deprecated
    long getLongFieldOrThrow();
    @Deprecated
    long getLongField(long defaultValue);
    @Deprecated
    void clearLongField();
    @Deprecated
    boolean hasLongField();
    
    /**
      * float
      */
    @Deprecated
    void setFloatField(float value);
    /**
     * A primitive return cannot show an unset field. Check hasFloatField first.
     */
    @Deprecated
    float getFloatField();
    @Deprecated
    float getFloatFieldOrThrow();
    @Deprecated
    float getFloatField(float defaultValue);
    @Deprecated
    void clearFloatField();
    @Deprecated
    boolean hasFloatField();
    
    /**
      * double
      */
    @Deprecated
    void setDoubleField(double value);
    /**
     * A primitive return cannot show an unset field. Check hasDoubleField first.
     */
    @Deprecated
    double getDoubleField();
    @Deprecated
    double getDoubleFieldOrThrow();
    @Deprecated
    double getDoubleField(double defaultValue);
    @Deprecated
    void clearDoubleField();
    @Deprecated
    boolean hasDoubleField();
    
    /**
      * Date
      */
    @Deprecated
    void setDateField(Date value);
    /**
     * The Date form of this field also has long timestamp accessors. Both kinds of accessor read
     * and write one field.
     */
    @Deprecated
    Date getDateField();
    /**
      * Utility method to set this {@link Date} field's value using a primitive long timestamp
      * <p>
      * See {@link #setDateField(Date)}
      *
      * @param timestamp
      *            The new value for this field
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setDateFieldAsTimestamp(long timestamp);
    
    /**
      * Utility method to get the value of this {@link Date} field as a primitive long timestamp
      * <p>
      * See {@link #getDateField()}
      *
      * @return This field's value as a timestamp
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    long getDateFieldAsTimestamp();
    
    /**
     * Date form of get-or-throw. The timestamp form follows.
     */
    @Deprecated
    Date getDateFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    long getDateFieldAsTimestampOrThrow();
    /**
     * The Date fallback is passed in by the caller and may itself be null.
     */
    @Deprecated
    Date getDateField(Date defaultValue);
    /**
     * A primitive long fallback, for callers that want a timestamp without handling a null Date.
     */
    @Deprecated
    long getDateFieldAsTimestamp(long defaultValue);
    @Deprecated
    void clearDateField();
    /**
     * The has method is the reliable check, since the primitive timestamp getters cannot show an
     * unset field.
     */
    @Deprecated
    boolean hasDateField();
    
    /**
      * Currency
      */
    @Deprecated
    void setCurrencyField(Currency value);
    /**
     * Currency is a reference type, so this getter can return null, unlike the primitive getters
     * above.
     */
    @Deprecated
    Currency getCurrencyField();
    @Deprecated
    Currency getCurrencyFieldOrThrow();
    @Deprecated
    Currency getCurrencyField(Currency defaultValue);
    @Deprecated
    void clearCurrencyField();
    @Deprecated
    boolean hasCurrencyField();
    
    /**
      * Enumeration Array
      */
    @Deprecated
    void setEnumArrayField(Enumeration[] values);
    /**
     * The plain array getter, next to an EmptyIfNull variant for callers that do not want to
     * handle null.
     */
    @Deprecated
    Enumeration[] getEnumArrayField();
    /**
     * Use this instead of getEnumArrayField when code would otherwise need a null check before
     * iterating.
     */
    @Deprecated
    Enumeration[] getEnumArrayFieldEmptyIfNull();
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addEnumArrayField(Enumeration element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
    
    /**
      * Set this field's value from a java {@link List}
      *
      * @param arrayList
      *            The new value for this field. The contents of this list are copied into the field's value, the passed list instance itself is not used.
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setEnumArrayFieldList(java.util.List<Enumeration> arrayList);
    
    /**
      * Get a {@link com.prilavia.lang.XIndexedList} instance that provides indexed access to elements in the field collection.
      *
      * @return
      *        The {@link com.prilavia.lang.XIndexedList} for this field
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
    
    /**
     * The array fields have no has method, so set versus unset can only be seen from what the
     * getters return.
     */
    @Deprecated
    void clearEnumArrayField();
    @Deprecated
    void setIntEnumArrayField(IntEnumeration[] values);
    /**
     * The same accessor set as the Enumeration array, with IntEnumeration elements.
     */
    @Deprecated
    IntEnumeration[] getIntEnumArrayField();
    /**
     * The EmptyIfNull variant for IntEnumeration elements.
     */
    @Deprecated
    IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addIntEnumArrayField(IntEnumeration element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
    
    /**
      * Set this field's value from a java {@link List}
      *
      * @param arrayList
      *            The new value for this field. The contents of this list are copied into the field's value, the passed list instance itself is not used.
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setIntEnumArrayFieldList(java.util.List<IntEnumeration> arrayList);
    
    /**
      * Get a {@link com.prilavia.lang.XIndexedList} instance that provides indexed access to elements in the field collection.
      *
      * @return
      *        The {@link com.prilavia.lang.XIndexedList} for this field
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
    
    /**
     * Clears the IntEnumeration array. No has method exists to check the field afterwards.
     */
    @Deprecated
    void clearIntEnumArrayField();
    @Deprecated
    void setCharEnumArrayField(CharEnumeration[] values);
    /**
     * The same accessor set as the Enumeration array, with CharEnumeration elements.
     */
    @Deprecated
    CharEnumeration[] getCharEnumArrayField();
    /**
     * The EmptyIfNull variant for CharEnumeration elements.
     */
    @Deprecated
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addCharEnumArrayField(CharEnumeration element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    
    /**
      * Set this field's value from a java {@link List}
      *
      * @param arrayList
      *            The new value for this field. The contents of this list are copied into the field's value, the passed list instance itself is not used.
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setCharEnumArrayFieldList(java.util.List<CharEnumeration> arrayList);
    
    /**
      * Get a {@link com.prilavia.lang.XIndexedList} instance that provides indexed access to elements in the field collection.
      *
      * @return
      *        The {@link com.prilavia.lang.XIndexedList} for this field
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    
    /**
     * Clears the CharEnumeration array field.
     */
    @Deprecated
    void clearCharEnumArrayField();
    @Deprecated
    void setStringEnumArrayField(StringEnumeration[] values);
    /**
     * The same accessor set as the Enumeration array, with StringEnumeration elements.
     */
    @Deprecated
    StringEnumeration[] getStringEnumArrayField();
    /**
     * The EmptyIfNull variant for StringEnumeration elements.
     */
    @Deprecated
    StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addStringEnumArrayField(StringEnumeration element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
    
    /**
      * Set this field's value from a java {@link List}
      *
      * @param arrayList
      *            The new value for this field. The contents of this list are copied into the field's value, the passed list instance itself is not used.
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setStringEnumArrayFieldList(java.util.List<StringEnumeration> arrayList);
    
    /**
      * Get a {@link com.prilavia.lang.XIndexedList} instance that provides indexed access to elements in the field collection.
      *
      * @return
      *        The {@link com.prilavia.lang.XIndexedList} for this field
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
    
    /**
     * Clears the StringEnumeration array field.
     */
    @Deprecated
    void clearStringEnumArrayField();
    /**
      * boolean Array
      */
    @Deprecated
    void setBooleanArrayField(boolean[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addBooleanArrayField(boolean element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
    /**
     * Primitive arrays use dedicated iterators, such as XBooleanIterator, rather than XIterator of
     * a boxed type. The arrays themselves are returned as primitive arrays.
     */
    @Deprecated
    boolean[] getBooleanArrayField();
    /**
     * The EmptyIfNull variant for boolean elements.
     */
    @Deprecated
    boolean[] getBooleanArrayFieldEmptyIfNull();
    /**
     * Clears the boolean array field.
     */
    @Deprecated
    void clearBooleanArrayField();
    /**
      * byte Array
      */
    @Deprecated
    void setByteArrayField(byte[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addByteArrayField(byte element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
    /**
     * Returns a primitive byte array, with XByteIterator as the matching iterator type.
     */
    @Deprecated
    byte[] getByteArrayField();
    /**
     * The EmptyIfNull variant for byte elements.
     */
    @Deprecated
    byte[] getByteArrayFieldEmptyIfNull();
    @Deprecated
    void clearByteArrayField();
    /**
      * char Array
      */
    @Deprecated
    void setCharArrayField(char[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addCharArrayField(char element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
    /**
     * Returns a primitive char array, with XCharIterator as the matching iterator type.
     */
    @Deprecated
    char[] getCharArrayField();
    @Deprecated
    char[] getCharArrayFieldEmptyIfNull();
    @Deprecated
    void clearCharArrayField();
    /**
      * Short Array
      */
    @Deprecated
    void setShortArrayField(short[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addShortArrayField(short element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
    /**
     * Returns a primitive short array, with XShortIterator as the matching iterator type.
     */
    @Deprecated
    short[] getShortArrayField();
    @Deprecated
    short[] getShortArrayFieldEmptyIfNull();
    @Deprecated
    void clearShortArrayField();
    /**
      * int Array
      */
    @Deprecated
    void setIntArrayField(int[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addIntArrayField(int element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
    /**
     * Returns a primitive int array, with XIntIterator as the matching iterator type.
     */
    @Deprecated
    int[] getIntArrayField();
    @Deprecated
    int[] getIntArrayFieldEmptyIfNull();
    @Deprecated
    void clearIntArrayField();
    /**
      * long Array
      */
    @Deprecated
    void setLongArrayField(long[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addLongArrayField(long element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
    /**
     * Returns a primitive long array, with XLongIterator as the matching iterator type.
     */
    @Deprecated
    long[] getLongArrayField();
    @Deprecated
    long[] getLongArrayFieldEmptyIfNull();
    @Deprecated
    void clearLongArrayField();
    /**
      * float Array
      */
    @Deprecated
    void setFloatArrayField(float[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addFloatArrayField(float element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
    /**
     * Returns a primitive float array, with XFloatIterator as the matching iterator type.
     */
    @Deprecated
    float[] getFloatArrayField();
    @Deprecated
    float[] getFloatArrayFieldEmptyIfNull();
    @Deprecated
    void clearFloatArrayField();
    /**
      * double Array
      */
    @Deprecated
    void setDoubleArrayField(double[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addDoubleArrayField(double element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
    /**
     * Returns a primitive double array, with XDoubleIterator as the matching iterator type.
     */
    @Deprecated
    double[] getDoubleArrayField();
    @Deprecated
    double[] getDoubleArrayFieldEmptyIfNull();
    @Deprecated
    void clearDoubleArrayField();
    /**
      * String
      */
    @Deprecated
    void setStringField(String value);
    
    /**
     * The java.lang.String form of the field. The XString methods that follow read and write the
     * same field without going through String.
     */
    @Deprecated
    String getStringField();
    
    /**
      * Sets the value of this {@link com.prilavia.lang.XString} field by lending it the specified string's memory
      * 
      * It is the responsibility of the caller of this method to ensure that the XString instance passed, 
      * and the underlying memory lent to this field will continue to exist and be in the required state for the duration of this model instance, and eventually persisted to storage
      * 
      * @param value
      *             The string field value to lend from
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void lendStringField(com.prilavia.lang.XString value);
    
    /**
      * Sets the value of this {@link com.prilavia.lang.XString} field from a handle pointing to shared, paged string data
      *
      * @param pageHandle
      *            The page handle for the string value 
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setStringFieldFrom(long pageHandle);
    
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance created by the specified factory  
      *
      * @param xstringFactory
      *    The factory used to create the {@link com.prilavia.lang.XString value} in which to store the value
      *
      * @return
      *    The created value instance.
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> xstringFactory);
    
    /**
      * Sets the value of this {@link com.prilavia.lang.XString} field from an existing {@link com.prilavia.lang.XString value} instance   
      *
      * @param value
      *    An instance of the {@link com.prilavia.lang.XString value} from which to copy the value of
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setStringFieldFrom(com.prilavia.lang.XString value);
    
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance of the specified {@link com.prilavia.lang.XString value} instance  
      *
      * @param value
      *    An instance of the {@link com.prilavia.lang.XString value} in which to store the value
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void getStringFieldTo(com.prilavia.lang.XString value);
    
    /**
      * Direct reference to the value of this field, note this operation is unsafe and the reference should not be held beyond the message usage
      * <p>
      * This method offers unsafe direct access to a shared string value. In particular, it allows you to retrieve
      * the raw value that is shared and stored in a page. This allows you to avoid both allocations and page reference count
      * manipulations when dealing with strings. On the flip side, this is considered to be an unsafe operation as the
      * reference to the underlying string value should NOT be held outside of where it is accessed, and should NOT be
      * stored in some data structure. In cases where you know that the populate method of your data container
      * will complete before page execution, and therefore before the release of the page and return of the string to
      * the page pool, it is generally safe to use this method.
      * </p>
      * If the field is not set, the xstring returned will be partially initialized - i.e. its length will be set to -1/null
      *
      * @return
      *        An {@link com.prilavia.lang.XString} instance for the value of this field
      */
    
        
    
    
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XString getStringFieldUnsafe();
    
    /**
     * Plain String form of get-or-throw. The XString forms after it write into a caller-supplied
     * or factory-made XString instead.
     */
    @Deprecated String getStringFieldOrThrow();
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance created by the specified factory  
      * Throws {@link NoSuchElementException} if no value is present.
      *
      * @param xstringFactory
      *    The factory used to create the {@link com.prilavia.lang.XString value} in which to store the value
      *
      * @return
      *    The created value instance.
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> xstringFactory);
    
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance of the specified {@link com.prilavia.lang.XString value} instance  
      * Throws {@link NoSuchElementException} if no value is present.
      *
      * @param value
      *    An instance of the {@link com.prilavia.lang.XString value} in which to store the value
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void getStringFieldToOrThrow(com.prilavia.lang.XString value);
    
    /**
      * Gets the direct reference to the value of this field. Note this operation is unsafe and the reference should not be held beyond the message usage
      * <p>
      * This method offers unsafe direct access to a shared string value. In particular, it allows you to retrieve
      * the raw value that is shared and stored in a page. This allows you to avoid both allocations and page reference count
      * manipulations when dealing with strings. On the flip side, this is considered to be an unsafe operation as the
      * reference to the underlying string value should NOT be held outside of where it is accessed, and should NOT be
      * stored in some data structure. In cases where you know that the populate method of your data container
      * will complete before page execution, and therefore before the release of the page and return of the string to
      * the page pool, it is generally safe to use this method.
      * </p>
      * Throws {@link NoSuchElementException} if no value is present
      *
      * @return
      *        An {@link com.prilavia.lang.XString} instance for the value of this field
      */
    
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    /**
     * The String fallback is supplied by the caller. The XString overloads that follow take an
     * XString default instead.
     */
    @Deprecated
    String getStringField(String defaultValue);
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field as an instance created by the specified factory
      *
      * @param xstringFactory
      *            The factory used to create the {@link com.prilavia.lang.XString value} in which to store the value
      *
      * @param defaultValue
      *            An existing instance of the {@link com.prilavia.lang.XString value} from which to copy the default value of this field
      *
      * @return
      *            The created xstring value
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> xstringFactory, T defaultValue);
    
    /**
      * Gets the value of this {@link com.prilavia.lang.XString} field to the specified {@link com.prilavia.lang.XString value}
      *
      * @param value
      *            An instance of the {@link com.prilavia.lang.XString value} in which to store the value
      *
      * @param defaultValue
      *            An existing instance of the {@link com.prilavia.lang.XString value} from which to copy the default value of this field
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void getStringFieldTo(com.prilavia.lang.XString value, com.prilavia.lang.XString defaultValue);
    
    /**
      * Gets the direct reference to the value of this field. Note this operation is unsafe and the reference should not be held beyond the message usage
      * <p>
      * This method offers unsafe direct access to a shared string value. In particular, it allows you to retrieve
      * the raw value that is shared and stored in a page. This allows you to avoid both allocations and page reference count
      * manipulations when dealing with strings. On the flip side, this is considered to be an unsafe operation as the
      * reference to the underlying string value should NOT be held outside of where it is accessed, and should NOT be
      * stored in some data structure. In cases where you know that the populate method of your data container
      * will complete before page execution, and therefore before the release of the page and return of the string to
      * the page pool, it is generally safe to use this method.
      * </p><p>
      * Returns default value
      * </p>
      *
      * @param default_value  Direct reference to the default value of this field
      *
      * @return
      *        Either an {@link com.prilavia.lang.XString} instance for the value of this field, or the provided default
      */
    
        
    
    
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString default_value);
    
    /**
     * Clears the field for every form of access, String and XString alike.
     */
    @Deprecated
    void clearStringField();
    /**
     * The way to test for a value without the exception from the OrThrow getters or the partly
     * initialised result of getStringFieldUnsafe.
     */
    @Deprecated
    boolean hasStringField();
    /**
      * String Array
      */
    @Deprecated
    void setStringArrayField(String[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addStringArrayField(String element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
    /**
     * The string array is iterated with XStringIterator, not XIterator of String, though it is set
     * from XIterator of String.
     */
    @Deprecated
    String[] getStringArrayField();
    /**
     * The EmptyIfNull variant for String elements.
     */
    @Deprecated
    String[] getStringArrayFieldEmptyIfNull();
    @Deprecated
    void clearStringArrayField();
    /**
      * Date Array
      */
    @Deprecated
    void setDateArrayField(Date[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addDateArrayField(Date element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
    /**
     * Iterated with XDateIterator, though it is set from XIterator of Date.
     */
    @Deprecated
    Date[] getDateArrayField();
    /**
     * The EmptyIfNull variant for Date elements.
     */
    @Deprecated
    Date[] getDateArrayFieldEmptyIfNull();
    @Deprecated
    void clearDateArrayField();
    /**
      * Currency Array
      */
    @Deprecated
    void setCurrencyArrayField(Currency[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addCurrencyArrayField(Currency element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
    /**
     * Both set-from and get iterators for Currency use XIterator of Currency.
     */
    @Deprecated
    Currency[] getCurrencyArrayField();
    /**
     * The EmptyIfNull variant for Currency elements.
     */
    @Deprecated
    Currency[] getCurrencyArrayFieldEmptyIfNull();
    @Deprecated
    void clearCurrencyArrayField();
    /**
      * Child2
      */
    @Deprecated
    void setChildField(Child2 value);
    
    /**
      * Lends a child entity to this field, re-using the existing entity's value as the field value
      *
      * @param value
      *               The reference to the child entity to lend
      */
    
    
    @Deprecated
    void lendChildField(Child2 value);
    /**
     * Child entity getter. The take and lend methods around it are separate operations from get
     * and set.
     */
    @Deprecated
    Child2 getChildField();
    /**
     * Writes the child's value into an instance the caller supplies instead of returning one.
     */
    @Deprecated
    void getChildFieldTo(Child2 value);
    /**
     * A take counterpart to getChildField. The two are not interchangeable.
     */
    @Deprecated
    Child2 takeChildField();
    /**
     * Get-or-throw for the child entity.
     */
    @Deprecated
    Child2 getChildFieldOrThrow();
    
    /**
     * Writes into a caller-supplied Child2 and throws when the field is unset.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void getChildFieldToOrThrow(Child2 value);
    
    /**
     * The take form combined with get-or-throw.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    Child2 takeChildFieldOrThrow();
    
    /**
     * The caller-supplied Child2 is the fallback when the field is unset.
     */
    @Deprecated
    Child2 getChildField(Child2 defaultValue);
    
    /**
     * The take form with a caller-supplied fallback.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    Child2 takeChildField(Child2 defaultValue);
    /**
     * The check for the child field before calling the OrThrow forms.
     */
    @Deprecated
    boolean hasChildField();
    /**
     * Clears the single child field. The child array field is cleared separately.
     */
    @Deprecated
    void clearChildField();
    /**
      * Child2 Array
      */
    @Deprecated
    void setChildArrayField(Child2[] values);
    
    /**
      * Set field from an iterator over elements of this field
      *
      * @param valuesIterator
      *            An iterator for the field values
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> valuesIterator);
    
    /**
      * Lends the child entities of the passed iterator to the field, re-using the existing entities as the field value
      *
      * @param valuesIterator
      *              The reference to the child entity values to lend
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> valuesIterator);
    
    /**
      * Add an element to the field collection
      *
      * @param element
      *            The element to add
      */
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void addChildArrayField(Child2 element);
    
    /**
     * This single-element overload shares its name with the array form
     * lendChildArrayField(Child2[]).
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    void lendChildArrayField(Child2 element);
    
    /**
      * Get an {@link com.prilavia.lang.XIterator} instance for the field collection
      *
      * @return
      *              A non-null {@link com.prilavia.lang.XIterator instance} for the field collection
      *             value
      */
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Deprecated
    com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
    /**
     * The array overload of lend. It is distinct from setChildArrayField, which takes the same
     * argument type.
     */
    @Deprecated
    void lendChildArrayField(Child2[] values);
    /**
     * The plain array getter. It sits beside EmptyIfNull and take variants.
     */
    @Deprecated
    Child2[] getChildArrayField();
    /**
     * The EmptyIfNull variant for Child2 elements.
     */
    @Deprecated
    Child2[] getChildArrayFieldEmptyIfNull();
    /**
     * The take counterpart of getChildArrayField.
     */
    @Deprecated
    Child2[] takeChildArrayField();
    /**
     * Clears the child array field, independently of the single child field.
     */
    @Deprecated
    void clearChildArrayField();
    
    /**
     * Returns the concrete MessageWithFieldRefs rather than this interface, so callers of copy get
     * the concrete type without a cast.
     */
    MessageWithFieldRefs copy();
    
    /**
     * Takes the concrete MessageWithFieldRefs, not this interface, so another implementation of
     * IMessageWithFieldRefs cannot be the target. The counterpart to copy when the destination
     * instance already exists.
     */
    void copyInto(MessageWithFieldRefs value);
}
