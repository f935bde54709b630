package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;
import java.util.Date;

/**
 * Mutator Interface for a managed model object of type "Child2".
 *
 */
@AdmGenerated(admVersion = "Unknown Version", compatLevel = "4.1.0", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM")
public interface IChild2 extends IRogValidatable
{
  /**
   * Sets enumField.
   *
   * @param value The new value of enumField
   */
  public abstract void setEnumField(Enumeration value);

  /**
   * Gets enumField (returns the field's declared default value if unset).
   *
   * @return The value of enumField
   */
  public abstract Enumeration getEnumField();

  /**
   * Gets enumField or throws if unset.
   *
   * @return The value of enumField
   * @throws UnsupportedOperationException if enumField is unset.
   */
  public abstract Enumeration getEnumFieldOrThrow();

  /**
   * Gets enumField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of enumField is currently unset.
   *
   * @return The value of enumField as an instance of "Enumeration".
   */
  public abstract Enumeration getEnumField(
    Enumeration defaultValue);

  /**
   * Clears enumField (returning it to an unset state).
   */
  public abstract void clearEnumField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasEnumField();

  /**
   * Sets intEnumField.
   *
   * @param value The new value of intEnumField
   */
  public abstract void setIntEnumField(IntEnumeration value);

  /**
   * Gets intEnumField (returns the field's declared default value if unset).
   *
   * @return The value of intEnumField
   */
  public abstract IntEnumeration getIntEnumField();

  /**
   * Gets intEnumField or throws if unset.
   *
   * @return The value of intEnumField
   * @throws UnsupportedOperationException if intEnumField is unset.
   */
  public abstract IntEnumeration getIntEnumFieldOrThrow();

  /**
   * Gets intEnumField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of intEnumField is currently unset.
   *
   * @return The value of intEnumField as an instance of "IntEnumeration".
   */
  public abstract IntEnumeration getIntEnumField(
    IntEnumeration defaultValue);

  /**
   * Clears intEnumField (returning it to an unset state).
   */
  public abstract void clearIntEnumField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasIntEnumField();

  /**
   * Sets charEnumField.
   *
   * @param value The new value of charEnumField
   */
  public abstract void setCharEnumField(CharEnumeration value);

  /**
   * Gets charEnumField (returns the field's declared default value if unset).
   *
   * @return The value of charEnumField
   */
  public abstract CharEnumeration getCharEnumField();

  /**
   * Gets charEnumField or throws if unset.
   *
   * @return The value of charEnumField
   * @throws UnsupportedOperationException if charEnumField is unset.
   */
  public abstract CharEnumeration getCharEnumFieldOrThrow();

  /**
   * Gets charEnumField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of charEnumField is currently unset.
   *
   * @return The value of charEnumField as an instance of "CharEnumeration".
   */
  public abstract CharEnumeration getCharEnumField(
    CharEnumeration defaultValue);

  /**
   * Clears charEnumField (returning it to an unset state).
   */
  public abstract void clearCharEnumField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasCharEnumField();

  /**
   * Sets stringEnumField.
   *
   * @param value The new value of stringEnumField
   */
  public abstract void setStringEnumField(StringEnumeration value);

  /**
   * Gets stringEnumField (returns the field's declared default value if unset).
   *
   * @return The value of stringEnumField
   */
  public abstract StringEnumeration getStringEnumField();

  /**
   * Gets stringEnumField or throws if unset.
   *
   * @return The value of stringEnumField
   * @throws UnsupportedOperationException if stringEnumField is unset.
   */
  public abstract StringEnumeration getStringEnumFieldOrThrow();

  /**
   * Gets stringEnumField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of stringEnumField is currently unset.
   *
   * @return The value of stringEnumField as an instance of "StringEnumeration".
   */
  public abstract StringEnumeration getStringEnumField(
    StringEnumeration defaultValue);

  /**
   * Clears stringEnumField (returning it to an unset state).
   */
  public abstract void clearStringEnumField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasStringEnumField();

  /**
   * Sets booleanField.
   *
   * @param value The new value of booleanField
   */
  public abstract void setBooleanField(boolean value);

  /**
   * Gets booleanField (returns the field's declared default value if unset).
   *
   * @return The value of booleanField
   */
  public abstract boolean getBooleanField();

  /**
   * Gets booleanField or throws if unset.
   *
   * @return The value of booleanField
   * @throws UnsupportedOperationException if booleanField is unset.
   */
  public abstract boolean getBooleanFieldOrThrow();

  /**
   * Gets booleanField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of booleanField is currently unset.
   *
   * @return The value of booleanField as an instance of "boolean".
   */
  public abstract boolean getBooleanField(
    boolean defaultValue);

  /**
   * Clears booleanField (returning it to an unset state).
   */
  public abstract void clearBooleanField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasBooleanField();

  /**
   * Sets byteField.
   *
   * @param value The new value of byteField
   */
  public abstract void setByteField(byte value);

  /**
   * Gets byteField (returns the field's declared default value if unset).
   *
   * @return The value of byteField
   */
  public abstract byte getByteField();

  /**
   * Gets byteField or throws if unset.
   *
   * @return The value of byteField
   * @throws UnsupportedOperationException if byteField is unset.
   */
  public abstract byte getByteFieldOrThrow();

  /**
   * Gets byteField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of byteField is currently unset.
   *
   * @return The value of byteField as an instance of "byte".
   */
  public abstract byte getByteField(
    byte defaultValue);

  /**
   * Clears byteField (returning it to an unset state).
   */
  public abstract void clearByteField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasByteField();

  /**
   * Sets charField.
   *
   * @param value The new value of charField
   */
  public abstract void setCharField(char value);

  /**
   * Gets charField (returns the field's declared default value if unset).
   *
   * @return The value of charField
   */
  public abstract char getCharField();

  /**
   * Gets charField or throws if unset.
   *
   * @return The value of charField
   * @throws UnsupportedOperationException if charField is unset.
   */
  public abstract char getCharFieldOrThrow();

  /**
   * Gets charField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of charField is currently unset.
   *
   * @return The value of charField as an instance of "char".
   */
  public abstract char getCharField(
    char defaultValue);

  /**
   * Clears charField (returning it to an unset state).
   */
  public abstract void clearCharField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasCharField();

  /**
   * Sets shortField.
   *
   * @param value The new value of shortField
   */
  public abstract void setShortField(short value);

  /**
   * Gets shortField (returns the field's declared default value if unset).
   *
   * @return The value of shortField
   */
  public abstract short getShortField();

  /**
   * Gets shortField or throws if unset.
   *
   * @return The value of shortField
   * @throws UnsupportedOperationException if shortField is unset.
   */
  public abstract short getShortFieldOrThrow();

  /**
   * Gets shortField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of shortField is currently unset.
   *
   * @return The value of shortField as an instance of "short".
   */
  public abstract short getShortField(
    short defaultValue);

  /**
   * Clears shortField (returning it to an unset state).
   */
  public abstract void clearShortField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasShortField();

  /**
   * Sets intField.
   *
   * @param value The new value of intField
   */
  public abstract void setIntField(int value);

  /**
   * Gets intField (returns the field's declared default value if unset).
   *
   * @return The value of intField
   */
  public abstract int getIntField();

  /**
   * Gets intField or throws if unset.
   *
   * @return The value of intField
   * @throws UnsupportedOperationException if intField is unset.
   */
  public abstract int getIntFieldOrThrow();

  /**
   * Gets intField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of intField is currently unset.
   *
   * @return The value of intField as an instance of "int".
   */
  public abstract int getIntField(
    int defaultValue);

  /**
   * Clears intField (returning it to an unset state).
   */
  public abstract void clearIntField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasIntField();

  /**
   * Sets longField.
   *
   * @param value The new value of longField
   */
  public abstract void setLongField(long value);

  /**
   * Gets longField (returns the field's declared default value if unset).
   *
   * @return The value of longField
   */
  public abstract long getLongField();

  /**
   * Gets longField or throws if unset.
   *
   * @return The value of longField
   * @throws UnsupportedOperationException if longField is unset.
   */
  public abstract long getLongFieldOrThrow();

  /**
   * Gets longField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of longField is currently unset.
   *
   * @return The value of longField as an instance of "long".
   */
  public abstract long getLongField(
    long defaultValue);

  /**
   * Clears longField (returning it to an unset state).
   */
  public abstract void clearLongField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasLongField();

  /**
   * Sets floatField.
   *
   * @param value The new value of floatField
   */
  public abstract void setFloatField(float value);

  /**
   * Gets floatField (returns the field's declared default value if unset).
   *
   * @return The value of floatField
   */
  public abstract float getFloatField();

  /**
   * Gets floatField or throws if unset.
   *
   * @return The value of floatField
   * @throws UnsupportedOperationException if floatField is unset.
   */
  public abstract float getFloatFieldOrThrow();

  /**
   * Gets floatField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of floatField is currently unset.
   *
   * @return The value of floatField as an instance of "float".
   */
  public abstract float getFloatField(
    float defaultValue);

  /**
   * Clears floatField (returning it to an unset state).
   */
  public abstract void clearFloatField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasFloatField();

  /**
   * Sets doubleField.
   *
   * @param value The new value of doubleField
   */
  public abstract void setDoubleField(double value);

  /**
   * Gets doubleField (returns the field's declared default value if unset).
   *
   * @return The value of doubleField
   */
  public abstract double getDoubleField();

  /**
   * Gets doubleField or throws if unset.
   *
   * @return The value of doubleField
   * @throws UnsupportedOperationException if doubleField is unset.
   */
  public abstract double getDoubleFieldOrThrow();

  /**
   * Gets doubleField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of doubleField is currently unset.
   *
   * @return The value of doubleField as an instance of "double".
   */
  public abstract double getDoubleField(
    double defaultValue);

  /**
   * Clears doubleField (returning it to an unset state).
   */
  public abstract void clearDoubleField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasDoubleField();

  /**
   * Sets dateField.
   *
   * @param value The new value of dateField
   */
  public abstract void setDateField(Date value);

  /**
   * Gets dateField.
   *
   * @return The value of dateField
   */
  public abstract Date getDateField();

  /**
   * Sets dateField to a java.util.Date instance identified by the specified millisecond epoch timestamp value.
   *
   * @param value The timestamp to used to create an instance of java.util.Date that will be used as the new value of dateField
   */
  @JsonIgnore
  public abstract void setDateFieldAsTimestamp(long value);

  /**
   * Gets dateField as a millisecond epoch timestamp value.
   *
   * @return The value of dateField as a millisecond epoch timestamp value
   */
  @JsonIgnore
  public abstract long getDateFieldAsTimestamp();

  /**
   * Gets dateField or throws if unset.
   *
   * @return The value of dateField
   * @throws UnsupportedOperationException if dateField is unset.
   */
  public abstract Date getDateFieldOrThrow();

  /**
   * Gets dateField as a timestamp value if set or else throws if unset..
   *
   * @return The value of dateField as a millisecond epoch timestamp value
   *
   * @throws UnsupportedOperationException if dateField is unset.
   */
  @JsonIgnore
  public abstract long getDateFieldAsTimestampOrThrow();

  /**
   * Gets dateField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of dateField is currently unset.
   *
   * @return The value of dateField as an instance of "Date".
   */
  public abstract Date getDateField(
    Date defaultValue);

  /**
   * Gets dateField, returning a default timestamp value if unset.
   *
   * @param defaultTimestamp The defaultTimestamp to be returned if the value of dateField is currently unset.
   *
   * @return The value of dateField as a millisecond epoch timestamp value.
   */
  public abstract long getDateFieldAsTimestamp(
    long defaultTimestamp);

  /**
   * Clears dateField (returning it to an unset state).
   */
  public abstract void clearDateField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasDateField();

  /**
   * Sets currencyField.
   *
   * @param value The new value of currencyField
   */
  public abstract void setCurrencyField(Currency value);

  /**
   * Gets currencyField.
   *
   * @return The value of currencyField
   */
  public abstract Currency getCurrencyField();

  /**
   * Gets currencyField or throws if unset.
   *
   * @return The value of currencyField
   * @throws UnsupportedOperationException if currencyField is unset.
   */
  public abstract Currency getCurrencyFieldOrThrow();

  /**
   * Gets currencyField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of currencyField is currently unset.
   *
   * @return The value of currencyField as an instance of "Currency".
   */
  public abstract Currency getCurrencyField(
    Currency defaultValue);

  /**
   * Clears currencyField (returning it to an unset state).
   */
  public abstract void clearCurrencyField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasCurrencyField();

  /**
   * Sets enumArrayField.
   *
   * @param values The new value of enumArrayField
   */
  public abstract void setEnumArrayField(Enumeration[] values);

  /**
   * Gets enumArrayField.
   *
   * @return The value of enumArrayField
   */
  public abstract Enumeration[] getEnumArrayField();

  /**
   * Gets enumArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of enumArrayField as an array.
   */
  public abstract Enumeration[] getEnumArrayFieldEmptyIfNull();

  /**
   * Sets enumArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> iterator);

  /**
   * Adds the specified value to enumArrayField.
   *
   * @param value The element value to be added to enumArrayField.
   */
  @JsonIgnore
  public abstract void addEnumArrayField(Enumeration value);

  /**
   * Gets an iterator for enumArrayField.
   *
   * @return An iterator for enumArrayField.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

  /**
   * Sets the enumArrayField field to the specified list.
   *
   * @param list the list to use as the new contents of the field.
   */
  @JsonIgnore
  public abstract void setEnumArrayFieldList(java.util.List<Enumeration> list);

  /**
   * Gets the enumArrayField field as a list.
   *
   * @return The enumArrayField field as a list.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

  /**
   * Clears enumArrayField (returning it to an unset state).
   */
  public abstract void clearEnumArrayField();

  /**
   * Sets intEnumArrayField.
   *
   * @param values The new value of intEnumArrayField
   */
  public abstract void setIntEnumArrayField(IntEnumeration[] values);

  /**
   * Gets intEnumArrayField.
   *
   * @return The value of intEnumArrayField
   */
  public abstract IntEnumeration[] getIntEnumArrayField();

  /**
   * Gets intEnumArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of intEnumArrayField as an array.
   */
  public abstract IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

  /**
   * Sets intEnumArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> iterator);

  /**
   * Adds the specified value to intEnumArrayField.
   *
   * @param value The element value to be added to intEnumArrayField.
   */
  @JsonIgnore
  public abstract void addIntEnumArrayField(IntEnumeration value);

  /**
   * Gets an iterator for intEnumArrayField.
   *
   * @return An iterator for intEnumArrayField.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

  /**
   * Sets the intEnumArrayField field to the specified list.
   *
   * @param list the list to use as the new contents of the field.
   */
  @JsonIgnore
  public abstract void setIntEnumArrayFieldList(java.util.List<IntEnumeration> list);

  /**
   * Gets the intEnumArrayField field as a list.
   *
   * @return The intEnumArrayField field as a list.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

  /**
   * Clears intEnumArrayField (returning it to an unset state).
   */
  public abstract void clearIntEnumArrayField();

  /**
   * Sets charEnumArrayField.
   *
   * @param values The new value of charEnumArrayField
   */
  public abstract void setCharEnumArrayField(CharEnumeration[] values);

  /**
   * Gets charEnumArrayField.
   *
   * @return The value of charEnumArrayField
   */
  public abstract CharEnumeration[] getCharEnumArrayField();

  /**
   * Gets charEnumArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of charEnumArrayField as an array.
   */
  public abstract CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

  /**
   * Sets charEnumArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> iterator);

  /**
   * Adds the specified value to charEnumArrayField.
   *
   * @param value The element value to be added to charEnumArrayField.
   */
  @JsonIgnore
  public abstract void addCharEnumArrayField(CharEnumeration value);

  /**
   * Gets an iterator for charEnumArrayField.
   *
   * @return An iterator for charEnumArrayField.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

  /**
   * Sets the charEnumArrayField field to the specified list.
   *
   * @param list the list to use as the new contents of the field.
   */
  @JsonIgnore
  public abstract void setCharEnumArrayFieldList(java.util.List<CharEnumeration> list);

  /**
   * Gets the charEnumArrayField field as a list.
   *
   * @return The charEnumArrayField field as a list.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

  /**
   * Clears charEnumArrayField (returning it to an unset state).
   */
  public abstract void clearCharEnumArrayField();

  /**
   * Sets stringEnumArrayField.
   *
   * @param values The new value of stringEnumArrayField
   */
  public abstract void setStringEnumArrayField(StringEnumeration[] values);

  /**
   * Gets stringEnumArrayField.
   *
   * @return The value of stringEnumArrayField
   */
  public abstract StringEnumeration[] getStringEnumArrayField();

  /**
   * Gets stringEnumArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of stringEnumArrayField as an array.
   */
  public abstract StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

  /**
   * Sets stringEnumArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> iterator);

  /**
   * Adds the specified value to stringEnumArrayField.
   *
   * @param value The element value to be added to stringEnumArrayField.
   */
  @JsonIgnore
  public abstract void addStringEnumArrayField(StringEnumeration value);

  /**
   * Gets an iterator for stringEnumArrayField.
   *
   * @return An iterator for stringEnumArrayField.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

  /**
   * Sets the stringEnumArrayField field to the specified list.
   *
   * @param list the list to use as the new contents of the field.
   */
  @JsonIgnore
  public abstract void setStringEnumArrayFieldList(java.util.List<StringEnumeration> list);

  /**
   * Gets the stringEnumArrayField field as a list.
   *
   * @return The stringEnumArrayField field as a list.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

  /**
   * Clears stringEnumArrayField (returning it to an unset state).
   */
  public abstract void clearStringEnumArrayField();

  /**
   * Sets booleanArrayField.
   *
   * @param values The new value of booleanArrayField
   */
  public abstract void setBooleanArrayField(boolean[] values);

  /**
   * Sets booleanArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

  /**
   * Adds the specified value to booleanArrayField.
   *
   * @param value The element value to be added to booleanArrayField.
   */
  @JsonIgnore
  public abstract void addBooleanArrayField(boolean value);

  /**
   * Gets an iterator over the booleanArrayField elements.
   *
   * @return an iterator over the booleanArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

  /**
   * Gets booleanArrayField.
   *
   * @return The value of booleanArrayField
   */
  public abstract boolean[] getBooleanArrayField();

  /**
   * Gets booleanArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of booleanArrayField as an array.
   */
  public abstract boolean[] getBooleanArrayFieldEmptyIfNull();

  /**
   * Clears booleanArrayField (returning it to an unset state).
   */
  public abstract void clearBooleanArrayField();

  /**
   * Sets byteArrayField.
   *
   * @param values The new value of byteArrayField
   */
  public abstract void setByteArrayField(byte[] values);

  /**
   * Sets byteArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

  /**
   * Adds the specified value to byteArrayField.
   *
   * @param value The element value to be added to byteArrayField.
   */
  @JsonIgnore
  public abstract void addByteArrayField(byte value);

  /**
   * Gets an iterator over the byteArrayField elements.
   *
   * @return an iterator over the byteArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

  /**
   * Gets byteArrayField.
   *
   * @return The value of byteArrayField
   */
  public abstract byte[] getByteArrayField();

  /**
   * Gets byteArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of byteArrayField as an array.
   */
  public abstract byte[] getByteArrayFieldEmptyIfNull();

  /**
   * Clears byteArrayField (returning it to an unset state).
   */
  public abstract void clearByteArrayField();

  /**
   * Sets charArrayField.
   *
   * @param values The new value of charArrayField
   */
  public abstract void setCharArrayField(char[] values);

  /**
   * Sets charArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

  /**
   * Adds the specified value to charArrayField.
   *
   * @param value The element value to be added to charArrayField.
   */
  @JsonIgnore
  public abstract void addCharArrayField(char value);

  /**
   * Gets an iterator over the charArrayField elements.
   *
   * @return an iterator over the charArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

  /**
   * Gets charArrayField.
   *
   * @return The value of charArrayField
   */
  public abstract char[] getCharArrayField();

  /**
   * Gets charArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of charArrayField as an array.
   */
  public abstract char[] getCharArrayFieldEmptyIfNull();

  /**
   * Clears charArrayField (returning it to an unset state).
   */
  public abstract void clearCharArrayField();

  /**
   * Sets shortArrayField.
   *
   * @param values The new value of shortArrayField
   */
  public abstract void setShortArrayField(short[] values);

  /**
   * Sets shortArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

  /**
   * Adds the specified value to shortArrayField.
   *
   * @param value The element value to be added to shortArrayField.
   */
  @JsonIgnore
  public abstract void addShortArrayField(short value);

  /**
   * Gets an iterator over the shortArrayField elements.
   *
   * @return an iterator over the shortArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

  /**
   * Gets shortArrayField.
   *
   * @return The value of shortArrayField
   */
  public abstract short[] getShortArrayField();

  /**
   * Gets shortArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of shortArrayField as an array.
   */
  public abstract short[] getShortArrayFieldEmptyIfNull();

  /**
   * Clears shortArrayField (returning it to an unset state).
   */
  public abstract void clearShortArrayField();

  /**
   * Sets intArrayField.
   *
   * @param values The new value of intArrayField
   */
  public abstract void setIntArrayField(int[] values);

  /**
   * Sets intArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

  /**
   * Adds the specified value to intArrayField.
   *
   * @param value The element value to be added to intArrayField.
   */
  @JsonIgnore
  public abstract void addIntArrayField(int value);

  /**
   * Gets an iterator over the intArrayField elements.
   *
   * @return an iterator over the intArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

  /**
   * Gets intArrayField.
   *
   * @return The value of intArrayField
   */
  public abstract int[] getIntArrayField();

  /**
   * Gets intArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of intArrayField as an array.
   */
  public abstract int[] getIntArrayFieldEmptyIfNull();

  /**
   * Clears intArrayField (returning it to an unset state).
   */
  public abstract void clearIntArrayField();

  /**
   * Sets longArrayField.
   *
   * @param values The new value of longArrayField
   */
  public abstract void setLongArrayField(long[] values);

  /**
   * Sets longArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

  /**
   * Adds the specified value to longArrayField.
   *
   * @param value The element value to be added to longArrayField.
   */
  @JsonIgnore
  public abstract void addLongArrayField(long value);

  /**
   * Gets an iterator over the longArrayField elements.
   *
   * @return an iterator over the longArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

  /**
   * Gets longArrayField.
   *
   * @return The value of longArrayField
   */
  public abstract long[] getLongArrayField();

  /**
   * Gets longArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of longArrayField as an array.
   */
  public abstract long[] getLongArrayFieldEmptyIfNull();

  /**
   * Clears longArrayField (returning it to an unset state).
   */
  public abstract void clearLongArrayField();

  /**
   * Sets floatArrayField.
   *
   * @param values The new value of floatArrayField
   */
  public abstract void setFloatArrayField(float[] values);

  /**
   * Sets floatArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

  /**
   * Adds the specified value to floatArrayField.
   *
   * @param value The element value to be added to floatArrayField.
   */
  @JsonIgnore
  public abstract void addFloatArrayField(float value);

  /**
   * Gets an iterator over the floatArrayField elements.
   *
   * @return an iterator over the floatArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

  /**
   * Gets floatArrayField.
   *
   * @return The value of floatArrayField
   */
  public abstract float[] getFloatArrayField();

  /**
   * Gets floatArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of floatArrayField as an array.
   */
  public abstract float[] getFloatArrayFieldEmptyIfNull();

  /**
   * Clears floatArrayField (returning it to an unset state).
   */
  public abstract void clearFloatArrayField();

  /**
   * Sets doubleArrayField.
   *
   * @param values The new value of doubleArrayField
   */
  public abstract void setDoubleArrayField(double[] values);

  /**
   * Sets doubleArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

  /**
   * Adds the specified value to doubleArrayField.
   *
   * @param value The element value to be added to doubleArrayField.
   */
  @JsonIgnore
  public abstract void addDoubleArrayField(double value);

  /**
   * Gets an iterator over the doubleArrayField elements.
   *
   * @return an iterator over the doubleArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

  /**
   * Gets doubleArrayField.
   *
   * @return The value of doubleArrayField
   */
  public abstract double[] getDoubleArrayField();

  /**
   * Gets doubleArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of doubleArrayField as an array.
   */
  public abstract double[] getDoubleArrayFieldEmptyIfNull();

  /**
   * Clears doubleArrayField (returning it to an unset state).
   */
  public abstract void clearDoubleArrayField();

  /**
   * Sets stringField.
   *
   * @param value The new value of stringField
   */
  public abstract void setStringField(String value);

  /**
   * Gets stringField.
   *
   * @return The value of stringField
   */
  public abstract String getStringField();

  /**
   * Lends the specified XString instance to this object's stringField for use as the field's value.
   *
   * @param value The XString instance to be lent to this object to serve as the value of stringField
   */
  @JsonIgnore
  public abstract void lendStringField(com.prilavia.lang.XString value);

  /**
   * Sets stringField from the source identified by the specified value.
   *
   * @param value The value identifying the source from which the stringField field's new String value will be copied from.
   */
  @JsonIgnore
  public abstract void setStringFieldFrom(long value);

  /**
   * Copies the content of stringField into an XString acquired from the specified XString factory.
   *
   * @param factory The factory to be used for acquiring the {@link com.prilavia.lang.XString} into which stringField will be copied.
   *
   * @return The instance of {@link com.prilavia.lang.XString} acquired from factory and copied from stringField
   */
  @JsonIgnore
  public abstract <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Sets the stringField field from the value of the specified {@link com.prilavia.lang.XString}
   *
   * @param value The source {@link com.prilavia.lang.XString} from which the stringField field's new String value will be copied from.
   */
  @JsonIgnore
  public abstract void setStringFieldFrom(com.prilavia.lang.XString value);

  /**
   * Copies the content of stringField into the specified {@link com.prilavia.lang.XString}
   *
   * @param value The {@link com.prilavia.lang.XString} to which stringField will be copied into.
   */
  @JsonIgnore
  public abstract void getStringFieldTo(com.prilavia.lang.XString value);

  /**
   * Gets an XString representation of stringField referencing the instance's own internal character sequence storage.
   *
   * @return An {@link com.prilavia.lang.XString} representation of stringField.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XString getStringFieldUnsafe();

  /**
   * Gets stringField or throws if unset.
   *
   * @return The value of stringField
   * @throws UnsupportedOperationException if stringField is unset.
   */
  public abstract String getStringFieldOrThrow();

  /**
   * Copies the content of stringField into an XString acquired from the specified XString factory or else throws if unset.
   *
   * @param factory The factory to be used for acquiring the {@link com.prilavia.lang.XString} into which stringField will be copied.
   *
   * @return The instance of {@link com.prilavia.lang.XString} acquired from factory and copied from stringField
   *
   * @throws UnsupportedOperationException if stringField is unset.
   */
  @JsonIgnore
  public abstract <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Copies the content of stringField into the specified {@link com.prilavia.lang.XString}
   *
   * @param value The {@link com.prilavia.lang.XString} to which stringField will be copied into.
   */
  @JsonIgnore
  public abstract void getStringFieldToOrThrow(com.prilavia.lang.XString value);

  /**
   * Gets an XString representation of stringField referencing the instance's own internal character sequence storage or throws if
   * stringField is unset.
   *
   * @return An {@link com.prilavia.lang.XString} representation of stringField.
   *
   * @throws UnsupportedOperationException if stringField is unset.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

  /**
   * Gets stringField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of stringField is currently unset.
   *
   * @return The value of stringField as an instance of "String".
   */
  public abstract String getStringField(
    String defaultValue);

  /**
   * Copies the content of stringField into an XString acquired from the specified factory or else returns the specified default
   * value if unset.
   *
   * @param factory The factory to be used for acquiring the {@link com.prilavia.lang.XString} into which stringField will be copied.
   *
   * @return The instance of {@link com.prilavia.lang.XString} acquired from factory and copied from stringField or else the specified
   *         defaultValue if stringField is unset.
   */
  @JsonIgnore
  public abstract <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory,
    T defaultValue);

  /**
   * Copies the content of this object's stringField field to into the specified {@link com.prilavia.lang.XString} or else copies the
   * value of the specified defaultValue XString instance if the value of stringField is unset..
   *
   * @param value The {@link com.prilavia.lang.XString} to which stringField will be copied into.
   * @param defaultValue The XString instance to be copied into value if stringField is unset.
   */
  @JsonIgnore
  public abstract void getStringFieldTo(com.prilavia.lang.XString value,
    com.prilavia.lang.XString defaultValue);

  /**
   * Gets an XString representation of stringField referencing the instance's own internal character sequence storage or otherwise
   * returns the specified default value if the value of stringField is unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of stringField is currently unset.
   *
   * @return An {@link com.prilavia.lang.XString} representation of stringField or else the specified defaultValue if stringField is
   *         unset.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

  /**
   * Clears stringField (returning it to an unset state).
   */
  public abstract void clearStringField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasStringField();

  /**
   * Sets stringArrayField.
   *
   * @param values The new value of stringArrayField
   */
  public abstract void setStringArrayField(String[] values);

  /**
   * Sets stringArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);

  /**
   * Adds the specified value to stringArrayField.
   *
   * @param value The element value to be added to stringArrayField.
   */
  @JsonIgnore
  public abstract void addStringArrayField(String value);

  /**
   * Gets an iterator over the stringArrayField elements.
   *
   * @return an iterator over the stringArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

  /**
   * Gets stringArrayField.
   *
   * @return The value of stringArrayField
   */
  public abstract String[] getStringArrayField();

  /**
   * Gets stringArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of stringArrayField as an array.
   */
  public abstract String[] getStringArrayFieldEmptyIfNull();

  /**
   * Clears stringArrayField (returning it to an unset state).
   */
  public abstract void clearStringArrayField();

  /**
   * Sets pooledStringField.
   *
   * @param value The new value of pooledStringField
   */
  public abstract void setPooledStringField(String value);

  /**
   * Gets pooledStringField.
   *
   * @return The value of pooledStringField
   */
  public abstract String getPooledStringField();

  /**
   * Lends the specified XString instance to this object's pooledStringField for use as the field's value.
   *
   * @param value The XString instance to be lent to this object to serve as the value of pooledStringField
   */
  @JsonIgnore
  public abstract void lendPooledStringField(com.prilavia.lang.XString value);

  /**
   * Sets pooledStringField from the source identified by the specified value.
   *
   * @param value The value identifying the source from which the pooledStringField field's new String value will be copied from.
   */
  @JsonIgnore
  public abstract void setPooledStringFieldFrom(long value);

  /**
   * Copies the content of pooledStringField into an XString acquired from the specified XString factory.
   *
   * @param factory The factory to be used for acquiring the {@link com.prilavia.lang.XString} into which pooledStringField will be
   *                copied.
   *
   * @return The instance of {@link com.prilavia.lang.XString} acquired from factory and copied from pooledStringField
   */
  @JsonIgnore
  public abstract <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Sets the pooledStringField field from the value of the specified {@link com.prilavia.lang.XString}
   *
   * @param value The source {@link com.prilavia.lang.XString} from which the pooledStringField field's new String value will be copied from.
   */
  @JsonIgnore
  public abstract void setPooledStringFieldFrom(com.prilavia.lang.XString value);

  /**
   * Copies the content of pooledStringField into the specified {@link com.prilavia.lang.XString}
   *
   * @param value The {@link com.prilavia.lang.XString} to which pooledStringField will be copied into.
   */
  @JsonIgnore
  public abstract void getPooledStringFieldTo(com.prilavia.lang.XString value);

  /**
   * Gets an XString representation of pooledStringField referencing the instance's own internal character sequence storage.
   *
   * @return An {@link com.prilavia.lang.XString} representation of pooledStringField.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XString getPooledStringFieldUnsafe();

  /**
   * Gets pooledStringField or throws if unset.
   *
   * @return The value of pooledStringField
   * @throws UnsupportedOperationException if pooledStringField is unset.
   */
  public abstract String getPooledStringFieldOrThrow();

  /**
   * Copies the content of pooledStringField into an XString acquired from the specified XString factory or else throws if unset.
   *
   * @param factory The factory to be used for acquiring the {@link com.prilavia.lang.XString} into which pooledStringField will be
   *                copied.
   *
   * @return The instance of {@link com.prilavia.lang.XString} acquired from factory and copied from pooledStringField
   *
   * @throws UnsupportedOperationException if pooledStringField is unset.
   */
  @JsonIgnore
  public abstract <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(
    com.prilavia.lang.XString.Factory<T> factory);

  /**
   * Copies the content of pooledStringField into the specified {@link com.prilavia.lang.XString}
   *
   * @param value The {@link com.prilavia.lang.XString} to which pooledStringField will be copied into.
   */
  @JsonIgnore
  public abstract void getPooledStringFieldToOrThrow(com.prilavia.lang.XString value);

  /**
   * Gets an XString representation of pooledStringField referencing the instance's own internal character sequence storage or
   * throws if pooledStringField is unset.
   *
   * @return An {@link com.prilavia.lang.XString} representation of pooledStringField.
   *
   * @throws UnsupportedOperationException if pooledStringField is unset.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

  /**
   * Gets pooledStringField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of pooledStringField is currently unset.
   *
   * @return The value of pooledStringField as an instance of "String".
   */
  public abstract String getPooledStringField(
    String defaultValue);

  /**
   * Copies the content of pooledStringField into an XString acquired from the specified factory or else returns the specified
   * default value if unset.
   *
   * @param factory The factory to be used for acquiring the {@link com.prilavia.lang.XString} into which pooledStringField will be
   *                copied.
   *
   * @return The instance of {@link com.prilavia.lang.XString} acquired from factory and copied from pooledStringField or else the
   *         specified defaultValue if pooledStringField is unset.
   */
  @JsonIgnore
  public abstract <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory,
    T defaultValue);

  /**
   * Copies the content of this object's pooledStringField field to into the specified {@link com.prilavia.lang.XString} or else copies
   * the value of the specified defaultValue XString instance if the value of pooledStringField is unset..
   *
   * @param value The {@link com.prilavia.lang.XString} to which pooledStringField will be copied into.
   * @param defaultValue The XString instance to be copied into value if pooledStringField is unset.
   */
  @JsonIgnore
  public abstract void getPooledStringFieldTo(com.prilavia.lang.XString value,
    com.prilavia.lang.XString defaultValue);

  /**
   * Gets an XString representation of pooledStringField referencing the instance's own internal character sequence storage or
   * otherwise returns the specified default value if the value of pooledStringField is unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of pooledStringField is currently unset.
   *
   * @return An {@link com.prilavia.lang.XString} representation of pooledStringField or else the specified defaultValue if
   *         pooledStringField is unset.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

  /**
   * Clears pooledStringField (returning it to an unset state).
   */
  public abstract void clearPooledStringField();

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasPooledStringField();

  /**
   * Sets dateArrayField.
   *
   * @param values The new value of dateArrayField
   */
  public abstract void setDateArrayField(Date[] values);

  /**
   * Sets dateArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> iterator);

  /**
   * Adds the specified value to dateArrayField.
   *
   * @param value The element value to be added to dateArrayField.
   */
  @JsonIgnore
  public abstract void addDateArrayField(Date value);

  /**
   * Gets an iterator over the dateArrayField elements.
   *
   * @return an iterator over the dateArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

  /**
   * Gets dateArrayField.
   *
   * @return The value of dateArrayField
   */
  public abstract Date[] getDateArrayField();

  /**
   * Gets dateArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of dateArrayField as an array.
   */
  public abstract Date[] getDateArrayFieldEmptyIfNull();

  /**
   * Clears dateArrayField (returning it to an unset state).
   */
  public abstract void clearDateArrayField();

  /**
   * Sets currencyArrayField.
   *
   * @param values The new value of currencyArrayField
   */
  public abstract void setCurrencyArrayField(Currency[] values);

  /**
   * Sets currencyArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> iterator);

  /**
   * Adds the specified value to currencyArrayField.
   *
   * @param value The element value to be added to currencyArrayField.
   */
  @JsonIgnore
  public abstract void addCurrencyArrayField(Currency value);

  /**
   * Gets an iterator for currencyArrayField.
   *
   * @return An iterator for currencyArrayField.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();

  /**
   * Gets currencyArrayField.
   *
   * @return The value of currencyArrayField
   */
  public abstract Currency[] getCurrencyArrayField();

  /**
   * Gets currencyArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of currencyArrayField as an array.
   */
  public abstract Currency[] getCurrencyArrayFieldEmptyIfNull();

  /**
   * Clears currencyArrayField (returning it to an unset state).
   */
  public abstract void clearCurrencyArrayField();

  /**
   * Sets childField.
   *
   * @param value The new value of childField
   */
  public abstract void setChildField(Child3 value);

  /**
   * Sets childField, lending the specified instance to this object in its place.
   *
   * @param value The instance to be lent to this object.
   */
  public abstract void lendChildField(Child3 value);

  /**
   * Gets childField.
   *
   * @return The value of childField
   */
  public abstract Child3 getChildField();

  /**
   * Copies the content of childField into the specified instance of "Child3".
   *
   * @param value The {@link Child3} instance to copy the contents of childField to.
   */
  public abstract void getChildFieldTo(Child3 value);

  /**
   * Takes ownership of childField.
   *
   * @return An instance of {@link Child3} containing the value of childField.
   */
  public abstract Child3 takeChildField();

  /**
   * Gets childField or throws if unset.
   *
   * @return The value of childField
   * @throws UnsupportedOperationException if childField is unset.
   */
  public abstract Child3 getChildFieldOrThrow();

  /**
   * Copies the content of the childField into the specified instance of "Child3" or else throws if childField is currently unset.
   *
   * @param value The {@link Child3} instance to copy the contents of childField to.
   *
   * @throws UnsupportedOperationException if childField is unset.
   */
  @JsonIgnore
  public abstract void getChildFieldToOrThrow(Child3 value);

  /**
   * Takes ownership of childField or else throws if childField is currently unset.
   *
   * @return An instance of {@link Child3} containing the value of childField.
   *
   * @throws UnsupportedOperationException if childField is unset.
   */
  @JsonIgnore
  public abstract Child3 takeChildFieldOrThrow();

  /**
   * Gets childField, returning a default value if unset.
   *
   * @param defaultValue The defaultValue to be returned if the value of childField is currently unset.
   *
   * @return The value of childField as an instance of "Child3".
   */
  public abstract Child3 getChildField(
    Child3 defaultValue);

  /**
   * Takes ownership of the childField transferring its value to the specified instance of "Child3" or else the specified instance
   * if childField is currently unset..
   *
   * @param value The {@link Child3} instance to have ownership of childField taken over by in the event that the value of
   *        childField is currently set.
   *
   * @return An instance of {@link Child3} containing the value of childField or otherwise the specified instance if childField is
   *         currently unset.
   */
  @JsonIgnore
  public abstract Child3 takeChildField(
    Child3 value);

  /**
   * @return true if this field has been explicitly set.
   */
  public abstract boolean hasChildField();

  /**
   * Clears childField (returning it to an unset state).
   */
  public abstract void clearChildField();

  /**
   * Sets childArrayField.
   *
   * @param values The new value of childArrayField
   */
  public abstract void setChildArrayField(Child3[] values);

  /**
   * Sets childArrayField from the elements of the specified iterator.
   *
   * @param iterator an iterator to get the new element values from.
   */
  @JsonIgnore
  public abstract void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> iterator);

  /**
   * For each element in iterator, acquires a new temporary instance of XChild3 and initializes it with the instance pulled from the
   * source iterator and a copy of the result is assigned as the new value of the corresponding element in childArrayField.
   *
   * @param iterator the source iterator to source elements from (each element_i) in the iterator will be borrowed and used as the
   *        corresponding value from which the instance added or assigned at element_i in this field will copied from.
   */
  @JsonIgnore
  public abstract void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> iterator);

  /**
   * Adds the specified value to childArrayField.
   *
   * @param value The element value to be added to childArrayField.
   */
  @JsonIgnore
  public abstract void addChildArrayField(Child3 value);

  /**
   * Adds a copy of this value of the specified instance of XChild3 to childArrayField.
   *
   * @param value an instance of XChild3 whose value will be copied and added to this field.
   */
  @JsonIgnore
  public abstract void lendChildArrayField(Child3 value);

  /**
   * Gets an iterator over the childArrayField elements.
   *
   * @return an iterator over the childArrayField elements.
   */
  @JsonIgnore
  public abstract com.prilavia.lang.XIterator<Child3> getChildArrayFieldIterator();

  /**
   * Sets childArrayField.
   *
   * @param values The new value of childArrayField
   */
  public abstract void lendChildArrayField(Child3[] values);

  /**
   * Gets childArrayField.
   *
   * @return The value of childArrayField
   */
  public abstract Child3[] getChildArrayField();

  /**
   * Gets childArrayField as an array or an empty array if the field was unset.
   *
   * @return The value of childArrayField as an array.
   */
  public abstract Child3[] getChildArrayFieldEmptyIfNull();

  /**
   * Takes ownership of childArrayField transferring its value to an instance of "Child3[]" .
   *
   * @return An array of {@link Child3} containing the value of childArrayField.
   */
  public abstract Child3[] takeChildArrayField();

  /**
   * Clears childArrayField (returning it to an unset state).
   */
  public abstract void clearChildArrayField();
}
