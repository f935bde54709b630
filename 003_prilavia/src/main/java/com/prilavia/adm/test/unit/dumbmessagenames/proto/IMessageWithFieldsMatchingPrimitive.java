package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Date;
import java.util.UUID;

/**
 * Message type whose field names repeat Java primitive and library type names, so generated
 * accessors such as getByte, getLong or getString return strings rather than the primitive their
 * names suggest.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public interface IMessageWithFieldsMatchingPrimitive extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithFieldsMatchingPrimitive>
{
    /**
     * The Currency-typed accessors carry an actual java.util.Currency, unlike the String-valued
     * getCurrency pair further down.
     */
    public void setAnActualCurrencyField(java.util.Currency value);
    public java.util.Currency getAnActualCurrencyField();
    public void clearAnActualCurrencyField();
    public boolean hasAnActualCurrencyField();
    /**
     * The Date field can be set either as a Date or as a long timestamp; both reach the same
     * field, so hasAnActualDateField reflects whichever setter ran last.
     */
    public void setAnActualDateField(Date value);
    public Date getAnActualDateField();
    /**
     * Timestamp accessors are hidden from Jackson so that JSON carries the field only once,
     * through the Date getter and setter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAnActualDateFieldAsTimestamp(long timestamp);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getAnActualDateFieldAsTimestamp();
    public void clearAnActualDateField();
    public boolean hasAnActualDateField();
    /**
     * The UUID field can be read as a java.util.UUID or copied to and from a RawUUID; the RawUUID
     * forms are hidden from Jackson so the field appears only once in JSON.
     */
    public void setAnActualUuidField(UUID value);
    public UUID getAnActualUuidField();
    /**
     * Fills the field from a RawUUID instead of allocating a UUID object.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAnActualUuidFieldFrom(RawUUID value);
    /**
     * Copies the field into a target supplied by the caller, so the caller owns the target and it
     * can be reused across calls.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getAnActualUuidFieldTo(RawUUID target);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public RawUUID getAnActualUuidFieldUnsafe();
    /**
     * Clearing makes hasAnActualUuidField report false; the has methods let an unset field be told
     * apart from one set to a value.
     */
    public void clearAnActualUuidField();
    public boolean hasAnActualUuidField();
    /**
     * Despite its name, this field is declared with java.util.Currency as its type.
     */
    public void setAnActualEnumField(java.util.Currency value);
    public java.util.Currency getAnActualEnumField();
    public void clearAnActualEnumField();
    public boolean hasAnActualEnumField();
    // this is the byte field
    public void setByte(String value);
    /**
     * Returns the field as a String; clearByte and hasByte track whether it is set.
     */
    public String getByte();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendByte(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getByteTo(XString.Factory<T> factory);
    /**
     * Copies the contents of the given XString into the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteFrom(XString field);
    /**
     * Writes the field into a string supplied by the caller, so it can be reused without
     * allocating.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getByteTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getByteUnsafe();
    /**
     * After clearing, hasByte returns false until the field is set again.
     */
    public void clearByte();
    public boolean hasByte();
    // this is the short field
    public void setShort(String value);
    public String getShort();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendShort(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getShortTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getShortTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getShortUnsafe();
    public void clearShort();
    public boolean hasShort();
    // this is the int field
    public void setInteger(String value);
    public String getInteger();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendInteger(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntegerFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getIntegerTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntegerFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getIntegerTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getIntegerUnsafe();
    public void clearInteger();
    public boolean hasInteger();
    // this is the long field
    public void setLong(String value);
    public String getLong();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendLong(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getLongTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getLongTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getLongUnsafe();
    public void clearLong();
    public boolean hasLong();
    // this is the float field
    public void setFloat(String value);
    public String getFloat();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendFloat(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getFloatTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getFloatTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getFloatUnsafe();
    public void clearFloat();
    public boolean hasFloat();
    // this is the double field
    public void setDouble(String value);
    public String getDouble();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendDouble(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getDoubleTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getDoubleTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getDoubleUnsafe();
    public void clearDouble();
    public boolean hasDouble();
    // this is the char field
    public void setChar(String value);
    public String getChar();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendChar(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getCharTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getCharTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getCharUnsafe();
    public void clearChar();
    public boolean hasChar();
    // this is the string field
    public void setString(String value);
    public String getString();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendString(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getStringTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getStringUnsafe();
    public void clearString();
    public boolean hasString();
    // this is the boolean field
    public void setBoolean(String value);
    public String getBoolean();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendBoolean(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getBooleanTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getBooleanTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getBooleanUnsafe();
    public void clearBoolean();
    public boolean hasBoolean();
    // this is the BigInteger field
    public void setBigInteger(String value);
    public String getBigInteger();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendBigInteger(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBigIntegerFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getBigIntegerTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBigIntegerFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getBigIntegerTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getBigIntegerUnsafe();
    public void clearBigInteger();
    public boolean hasBigInteger();
    // this is the BigDecimal field
    public void setBigDecimal(String value);
    public String getBigDecimal();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendBigDecimal(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBigDecimalFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getBigDecimalTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBigDecimalFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getBigDecimalTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getBigDecimalUnsafe();
    public void clearBigDecimal();
    public boolean hasBigDecimal();
    // this is the Currency field
    public void setCurrency(String value);
    public String getCurrency();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendCurrency(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getCurrencyTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getCurrencyTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getCurrencyUnsafe();
    public void clearCurrency();
    public boolean hasCurrency();
    // this is the Date field
    public void setDate(String value);
    public String getDate();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendDate(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getDateTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getDateTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getDateUnsafe();
    public void clearDate();
    public boolean hasDate();
    // this is the UUID field
    public void setUuid(String value);
    public String getUuid();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendUuid(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setUuidFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getUuidTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setUuidFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getUuidTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getUuidUnsafe();
    public void clearUuid();
    public boolean hasUuid();
    /**
     * A String field named AnEnum, separate from the Currency-typed anActualEnumField.
     */
    public void setAnEnum(String value);
    public String getAnEnum();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendAnEnum(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAnEnumFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getAnEnumTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setAnEnumFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getAnEnumTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getAnEnumUnsafe();
    public void clearAnEnum();
    public boolean hasAnEnum();
    /**
     * A field named after its own message type; the accessors still follow the usual String
     * pattern.
     */
    public void setMessageWithFieldsMatchingPrimitive(String value);
    public String getMessageWithFieldsMatchingPrimitive();
    /**
     * Note:
     * 
     * Do not store references to this object beyond the scope of use
     * 
     * Do not reference the strings memory address
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendMessageWithFieldsMatchingPrimitive(XString value);
    /**
     * Sets the value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setMessageWithFieldsMatchingPrimitiveFrom(long o);
    /**
     * Gets the value in a string created by the given factory
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends XString> T getMessageWithFieldsMatchingPrimitiveTo(XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setMessageWithFieldsMatchingPrimitiveFrom(XString field);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getMessageWithFieldsMatchingPrimitiveTo(XString str);
    /**
     *  Not for normal usage */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public XString getMessageWithFieldsMatchingPrimitiveUnsafe();
    public void clearMessageWithFieldsMatchingPrimitive();
    public boolean hasMessageWithFieldsMatchingPrimitive();
    /**
     * Returns a copy of this IMessageWithFieldsMatchingPrimitive
     */
    public MessageWithFieldsMatchingPrimitive copy();
    /**
     * Copies this message's fields into a target supplied by the caller, rather than allocating a
     * new message as copy does.
     */
    public void copyInto(MessageWithFieldsMatchingPrimitive target);
}
