package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Date;
import java.util.UUID;

/**
 * Message whose field names collide with Java primitive and wrapper type names. Such fields are
 * stored with a "__" prefix, and several fields named after types are declared as String rather
 * than the type their name suggests.
 */
@AdmGenerated(
  compatLevel = "4.1.0",
  admVersion = "Unknown Version",
  date = "3/6/24 10:39 PM",
  buildInfo = "${build.version.string}"
  )
public interface IMessageWithFieldsMatchingPrimitive extends
  IRogNode, IRogMessage, IRogCopyableNode<IMessageWithFieldsMatchingPrimitive> {


  /**
   * The field name says "Currency" and so does the Java type, java.util.Currency. Compare
   * anActualEnumField, which also carries a Currency.
   */
  void setAnActualCurrencyField(java.util.Currency anActualCurrencyField);


  java.util.Currency getAnActualCurrencyField();



  void clearAnActualCurrencyField();


  boolean hasAnActualCurrencyField();


  /**
   * The value can be set or read either as a Date or as a raw long timestamp through the
   * AsTimestamp accessors.
   */
  void setAnActualDateField(Date anActualDateField);


  Date getAnActualDateField();



  /**
   * Excluded from JSON so the field is serialized only once, through the Date accessors.
   */
  @JsonIgnore
  void setAnActualDateFieldAsTimestamp(long timestamp);


  @JsonIgnore
  long getAnActualDateFieldAsTimestamp();



  /**
   * After clearing, hasAnActualDateField reports false. This is distinct from holding a zero
   * timestamp.
   */
  void clearAnActualDateField();


  boolean hasAnActualDateField();


  /**
   * The UUID field can also be moved through a caller-supplied RawUUID with the From and To
   * accessors, which avoids creating a java.util.UUID.
   */
  void setAnActualUuidField(UUID anActualUuidField);


  java.util.UUID getAnActualUuidField();


  /**
   * Sets the uuid from a raw uuid
   *
   * @param anActualUuidField
   *           the raw uuid to set the field from
   */
  @JsonIgnore
  void setAnActualUuidFieldFrom(RawUUID anActualUuidField);


  /**
   * Gets the uuid as a raw uuid
   *
   * @param anActualUuidField
   *           the uuid to initialize with the value of this field
   */
  @JsonIgnore
  void getAnActualUuidFieldTo(RawUUID anActualUuidField);


  /**
   * Gets the uuid as a raw uuid.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the RawUUID
   */
  @JsonIgnore
  com.prilavia.raw.RawUUID getAnActualUuidFieldUnsafe();



  void clearAnActualUuidField();


  boolean hasAnActualUuidField();


  /**
   * The field name says "Enum", but the declared type is java.util.Currency, not an enum type.
   */
  void setAnActualEnumField(java.util.Currency anActualEnumField);


  java.util.Currency getAnActualEnumField();



  void clearAnActualEnumField();


  boolean hasAnActualEnumField();


  /**
   * The "__" prefix keeps the field name from clashing with the Java keyword byte. Despite its
   * name, the value is a String.
   */
  void setByte(String __byte);


  java.lang.String getByte();


  /**
   * Lends an XString for the field "__byte"
   *
   * @param aLentByteString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendByte(XString aLentByteString);


  /**
   * Method for setting the __byte field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setByteFrom(long num);


  /**
   * Method for getting the __byte field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getByteTo(XString.Factory<T> factory);


  /**
   * Sets the __byte field from a char sequence.
   *
   * @param __byte
   *           the char sequence to set
   */
  @JsonIgnore
  void setByteFrom(XString __byte);


  /**
   * Copies the __byte field into a char sequence.
   *
   * @param __byte
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getByteTo(XString __byte);


  /**
   * Gets the __byte field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getByteUnsafe();



  /**
   * hasByte is the way to tell an unset field apart from one that holds a value.
   */
  void clearByte();


  boolean hasByte();


  /**
   * Stored as a String. The "__" prefix avoids the keyword short.
   */
  void setShort(String __short);


  java.lang.String getShort();


  /**
   * Lends an XString for the field "__short"
   *
   * @param aLentShortString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendShort(XString aLentShortString);


  /**
   * Method for setting the __short field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setShortFrom(long num);


  /**
   * Method for getting the __short field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getShortTo(XString.Factory<T> factory);


  /**
   * Sets the __short field from a char sequence.
   *
   * @param __short
   *           the char sequence to set
   */
  @JsonIgnore
  void setShortFrom(XString __short);


  /**
   * Copies the __short field into a char sequence.
   *
   * @param __short
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getShortTo(XString __short);


  /**
   * Gets the __short field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getShortUnsafe();



  void clearShort();


  boolean hasShort();


  /**
   * Stored as a String. The "__" prefix avoids the name Integer.
   */
  void setInteger(String __integer);


  java.lang.String getInteger();


  /**
   * Lends an XString for the field "__integer"
   *
   * @param aLentIntegerString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendInteger(XString aLentIntegerString);


  /**
   * Method for setting the __integer field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setIntegerFrom(long num);


  /**
   * Method for getting the __integer field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getIntegerTo(XString.Factory<T> factory);


  /**
   * Sets the __integer field from a char sequence.
   *
   * @param __integer
   *           the char sequence to set
   */
  @JsonIgnore
  void setIntegerFrom(XString __integer);


  /**
   * Copies the __integer field into a char sequence.
   *
   * @param __integer
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getIntegerTo(XString __integer);


  /**
   * Gets the __integer field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getIntegerUnsafe();



  void clearInteger();


  boolean hasInteger();


  /**
   * Stored as a String. The "__" prefix avoids the keyword long.
   */
  void setLong(String __long);


  java.lang.String getLong();


  /**
   * Lends an XString for the field "__long"
   *
   * @param aLentLongString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendLong(XString aLentLongString);


  /**
   * Method for setting the __long field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setLongFrom(long num);


  /**
   * Method for getting the __long field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getLongTo(XString.Factory<T> factory);


  /**
   * Sets the __long field from a char sequence.
   *
   * @param __long
   *           the char sequence to set
   */
  @JsonIgnore
  void setLongFrom(XString __long);


  /**
   * Copies the __long field into a char sequence.
   *
   * @param __long
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getLongTo(XString __long);


  /**
   * Gets the __long field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getLongUnsafe();



  void clearLong();


  boolean hasLong();


  /**
   * Stored as a String. Its numeric setter still takes a long, not a float.
   */
  void setFloat(String __float);


  java.lang.String getFloat();


  /**
   * Lends an XString for the field "__float"
   *
   * @param aLentFloatString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendFloat(XString aLentFloatString);


  /**
   * Method for setting the __float field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setFloatFrom(long num);


  /**
   * Method for getting the __float field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getFloatTo(XString.Factory<T> factory);


  /**
   * Sets the __float field from a char sequence.
   *
   * @param __float
   *           the char sequence to set
   */
  @JsonIgnore
  void setFloatFrom(XString __float);


  /**
   * Copies the __float field into a char sequence.
   *
   * @param __float
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getFloatTo(XString __float);


  /**
   * Gets the __float field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getFloatUnsafe();



  void clearFloat();


  boolean hasFloat();


  /**
   * Stored as a String. Its numeric setter still takes a long, not a double.
   */
  void setDouble(String __double);


  java.lang.String getDouble();


  /**
   * Lends an XString for the field "__double"
   *
   * @param aLentDoubleString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendDouble(XString aLentDoubleString);


  /**
   * Method for setting the __double field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setDoubleFrom(long num);


  /**
   * Method for getting the __double field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getDoubleTo(XString.Factory<T> factory);


  /**
   * Sets the __double field from a char sequence.
   *
   * @param __double
   *           the char sequence to set
   */
  @JsonIgnore
  void setDoubleFrom(XString __double);


  /**
   * Copies the __double field into a char sequence.
   *
   * @param __double
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getDoubleTo(XString __double);


  /**
   * Gets the __double field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getDoubleUnsafe();



  void clearDouble();


  boolean hasDouble();


  /**
   * Stored as a String. The "__" prefix avoids the keyword char.
   */
  void setChar(String __char);


  java.lang.String getChar();


  /**
   * Lends an XString for the field "__char"
   *
   * @param aLentCharString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendChar(XString aLentCharString);


  /**
   * Method for setting the __char field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setCharFrom(long num);


  /**
   * Method for getting the __char field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getCharTo(XString.Factory<T> factory);


  /**
   * Sets the __char field from a char sequence.
   *
   * @param __char
   *           the char sequence to set
   */
  @JsonIgnore
  void setCharFrom(XString __char);


  /**
   * Copies the __char field into a char sequence.
   *
   * @param __char
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getCharTo(XString __char);


  /**
   * Gets the __char field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getCharUnsafe();



  void clearChar();


  boolean hasChar();


  void setString(String __string);


  java.lang.String getString();


  /**
   * Lends an XString for the field "__string"
   *
   * @param aLentStringString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendString(XString aLentStringString);


  /**
   * Method for setting the __string field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setStringFrom(long num);


  /**
   * Method for getting the __string field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getStringTo(XString.Factory<T> factory);


  /**
   * Sets the __string field from a char sequence.
   *
   * @param __string
   *           the char sequence to set
   */
  @JsonIgnore
  void setStringFrom(XString __string);


  /**
   * Copies the __string field into a char sequence.
   *
   * @param __string
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getStringTo(XString __string);


  /**
   * Gets the __string field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getStringUnsafe();



  void clearString();


  boolean hasString();


  /**
   * Stored as a String. The "a" prefix avoids the name boolean.
   */
  void setBoolean(String aBoolean);


  java.lang.String getBoolean();


  /**
   * Lends an XString for the field "aBoolean"
   *
   * @param aLentBooleanString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendBoolean(XString aLentBooleanString);


  /**
   * Method for setting the aBoolean field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setBooleanFrom(long num);


  /**
   * Method for getting the aBoolean field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getBooleanTo(XString.Factory<T> factory);


  /**
   * Sets the aBoolean field from a char sequence.
   *
   * @param aBoolean
   *           the char sequence to set
   */
  @JsonIgnore
  void setBooleanFrom(XString aBoolean);


  /**
   * Copies the aBoolean field into a char sequence.
   *
   * @param aBoolean
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getBooleanTo(XString aBoolean);


  /**
   * Gets the aBoolean field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getBooleanUnsafe();



  void clearBoolean();


  boolean hasBoolean();


  /**
   * Stored as a String, not a java.math.BigInteger.
   */
  void setBigInteger(String aBigInteger);


  java.lang.String getBigInteger();


  /**
   * Lends an XString for the field "aBigInteger"
   *
   * @param aLentBigIntegerString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendBigInteger(XString aLentBigIntegerString);


  /**
   * Method for setting the aBigInteger field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setBigIntegerFrom(long num);


  /**
   * Method for getting the aBigInteger field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getBigIntegerTo(XString.Factory<T> factory);


  /**
   * Sets the aBigInteger field from a char sequence.
   *
   * @param aBigInteger
   *           the char sequence to set
   */
  @JsonIgnore
  void setBigIntegerFrom(XString aBigInteger);


  /**
   * Copies the aBigInteger field into a char sequence.
   *
   * @param aBigInteger
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getBigIntegerTo(XString aBigInteger);


  /**
   * Gets the aBigInteger field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getBigIntegerUnsafe();



  void clearBigInteger();


  boolean hasBigInteger();


  /**
   * Stored as a String, not a java.math.BigDecimal.
   */
  void setBigDecimal(String aBigDecimal);


  java.lang.String getBigDecimal();


  /**
   * Lends an XString for the field "aBigDecimal"
   *
   * @param aLentBigDecimalString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendBigDecimal(XString aLentBigDecimalString);


  /**
   * Method for setting the aBigDecimal field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setBigDecimalFrom(long num);


  /**
   * Method for getting the aBigDecimal field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getBigDecimalTo(XString.Factory<T> factory);


  /**
   * Sets the aBigDecimal field from a char sequence.
   *
   * @param aBigDecimal
   *           the char sequence to set
   */
  @JsonIgnore
  void setBigDecimalFrom(XString aBigDecimal);


  /**
   * Copies the aBigDecimal field into a char sequence.
   *
   * @param aBigDecimal
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getBigDecimalTo(XString aBigDecimal);


  /**
   * Gets the aBigDecimal field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getBigDecimalUnsafe();



  void clearBigDecimal();


  boolean hasBigDecimal();


  /**
   * A String field named currency, separate from anActualCurrencyField, which holds a
   * java.util.Currency.
   */
  void setCurrency(String currency);


  java.lang.String getCurrency();


  /**
   * Lends an XString for the field "currency"
   *
   * @param aLentCurrencyString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendCurrency(XString aLentCurrencyString);


  /**
   * Method for setting the currency field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setCurrencyFrom(long num);


  /**
   * Method for getting the currency field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getCurrencyTo(XString.Factory<T> factory);


  /**
   * Sets the currency field from a char sequence.
   *
   * @param currency
   *           the char sequence to set
   */
  @JsonIgnore
  void setCurrencyFrom(XString currency);


  /**
   * Copies the currency field into a char sequence.
   *
   * @param currency
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getCurrencyTo(XString currency);


  /**
   * Gets the currency field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getCurrencyUnsafe();



  void clearCurrency();


  boolean hasCurrency();


  /**
   * A String field named date, separate from anActualDateField, which holds a Date.
   */
  void setDate(String date);


  java.lang.String getDate();


  /**
   * Lends an XString for the field "date"
   *
   * @param aLentDateString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendDate(XString aLentDateString);


  /**
   * Method for setting the date field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setDateFrom(long num);


  /**
   * Method for getting the date field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getDateTo(XString.Factory<T> factory);


  /**
   * Sets the date field from a char sequence.
   *
   * @param date
   *           the char sequence to set
   */
  @JsonIgnore
  void setDateFrom(XString date);


  /**
   * Copies the date field into a char sequence.
   *
   * @param date
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getDateTo(XString date);


  /**
   * Gets the date field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getDateUnsafe();



  void clearDate();


  boolean hasDate();


  /**
   * A String field named uuid, separate from anActualUuidField, which holds a UUID.
   */
  void setUuid(String uuid);


  java.lang.String getUuid();


  /**
   * Lends an XString for the field "uuid"
   *
   * @param aLentUuidString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendUuid(XString aLentUuidString);


  /**
   * Method for setting the uuid field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setUuidFrom(long num);


  /**
   * Method for getting the uuid field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getUuidTo(XString.Factory<T> factory);


  /**
   * Sets the uuid field from a char sequence.
   *
   * @param uuid
   *           the char sequence to set
   */
  @JsonIgnore
  void setUuidFrom(XString uuid);


  /**
   * Copies the uuid field into a char sequence.
   *
   * @param uuid
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getUuidTo(XString uuid);


  /**
   * Gets the uuid field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getUuidUnsafe();



  void clearUuid();


  boolean hasUuid();


  void setAnEnum(String anEnum);


  java.lang.String getAnEnum();


  /**
   * Lends an XString for the field "anEnum"
   *
   * @param aLentAnEnumString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendAnEnum(XString aLentAnEnumString);


  /**
   * Method for setting the anEnum field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setAnEnumFrom(long num);


  /**
   * Method for getting the anEnum field as an XString created by the passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getAnEnumTo(XString.Factory<T> factory);


  /**
   * Sets the anEnum field from a char sequence.
   *
   * @param anEnum
   *           the char sequence to set
   */
  @JsonIgnore
  void setAnEnumFrom(XString anEnum);


  /**
   * Copies the anEnum field into a char sequence.
   *
   * @param anEnum
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getAnEnumTo(XString anEnum);


  /**
   * Gets the anEnum field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getAnEnumUnsafe();



  void clearAnEnum();


  boolean hasAnEnum();


  /**
   * The field has the same name as the message type, and it holds a String.
   */
  void setMessageWithFieldsMatchingPrimitive(String messageWithFieldsMatchingPrimitive);


  java.lang.String getMessageWithFieldsMatchingPrimitive();


  /**
   * Lends an XString for the field "messageWithFieldsMatchingPrimitive"
   *
   * @param aLentMessageWithFieldsMatchingPrimitiveString
   *           the lent XString to use
   */
  @JsonIgnore
  void lendMessageWithFieldsMatchingPrimitive(XString
    aLentMessageWithFieldsMatchingPrimitiveString);


  /**
   * Method for setting the messageWithFieldsMatchingPrimitive field from the passed in number.
   *
   * @param num
   *           the number to set
   */
  @JsonIgnore
  void setMessageWithFieldsMatchingPrimitiveFrom(long num);


  /**
   * Method for getting the messageWithFieldsMatchingPrimitive field as an XString created by the
   * passed in factory
   *
   * @param factory
   *           the factory to use to create the result
   */
  @JsonIgnore
  <T extends XString> T getMessageWithFieldsMatchingPrimitiveTo(
    XString.Factory<T> factory);


  /**
   * Sets the messageWithFieldsMatchingPrimitive field from a char sequence.
   *
   * @param messageWithFieldsMatchingPrimitive
   *           the char sequence to set
   */
  @JsonIgnore
  void setMessageWithFieldsMatchingPrimitiveFrom(XString messageWithFieldsMatchingPrimitive);


  /**
   * Copies the messageWithFieldsMatchingPrimitive field into a char sequence.
   *
   * @param messageWithFieldsMatchingPrimitive
   *           the char sequence to initialize with the value of this field
   */
  @JsonIgnore
  void getMessageWithFieldsMatchingPrimitiveTo(XString messageWithFieldsMatchingPrimitive);


  /**
   * Gets the messageWithFieldsMatchingPrimitive field as an XString.
   *
   * @warning This method is unsafe. Users should never retain a reference to the returned object.
   *
   * @return the XString
   */
  @JsonIgnore
  com.prilavia.lang.XString getMessageWithFieldsMatchingPrimitiveUnsafe();



  void clearMessageWithFieldsMatchingPrimitive();


  boolean hasMessageWithFieldsMatchingPrimitive();


  /**
   * Creates a read-write copy of this node.
   */
  MessageWithFieldsMatchingPrimitive copy();


  /**
   * Copies this node into the passed in read-write view.
   */
  void copyInto(MessageWithFieldsMatchingPrimitive view);


}
