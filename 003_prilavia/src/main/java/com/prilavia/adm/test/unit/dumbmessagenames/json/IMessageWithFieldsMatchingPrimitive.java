/*
 * Declares the accessor contract for a message with four object-typed fields and sixteen text
 * fields whose names match Java type names such as byte, Long, Date, Uuid and the message's own
 * name. Every field pairs get and set with clear and has, and the text fields add XString, long
 * and factory based variants. Only the plain get/set pairs are meant for JSON binding. Each
 * alternate path carries Jackson's @JsonIgnore so it does not become an extra property.
 * Implementations also join the rog node and message hierarchy and provide the two copy methods
 * declared last.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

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
 * The copyable-node interface is parameterised with this interface itself, while the copy methods
 * below name the concrete MessageWithFieldsMatchingPrimitive class.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public interface IMessageWithFieldsMatchingPrimitive extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithFieldsMatchingPrimitive> {


    /**
     * Jackson derives the property name from the getter, so this pair maps to a property
     * anActualCurrencyField holding a java.util.Currency.
     */
    void setAnActualCurrencyField(java.util.Currency value);

    java.util.Currency getAnActualCurrencyField();

    void clearAnActualCurrencyField();

    boolean hasAnActualCurrencyField();
    
    /**
     * The date field has two views: this Date pair is the JSON one, and the long timestamp pair
     * below is hidden from Jackson.
     */
    void setAnActualDateField(Date value);

    Date getAnActualDateField();

    @JsonIgnore
    void setAnActualDateFieldAsTimestamp(long value);

    @JsonIgnore
    long getAnActualDateFieldAsTimestamp();

    void clearAnActualDateField();

    boolean hasAnActualDateField();
    
    /**
     * This UUID pair is the JSON view, and the RawUUID methods below give non-JSON access to the
     * same field, which shares one clear/has pair.
     */
    void setAnActualUuidField(UUID value);

    UUID getAnActualUuidField();

    @JsonIgnore
    void setAnActualUuidFieldFrom(RawUUID value);

    /**
     * Takes a caller-owned RawUUID as the target and returns nothing, so no new object is handed
     * back.
     */
    @JsonIgnore
    void getAnActualUuidFieldTo(RawUUID target);

    @JsonIgnore
    RawUUID getAnActualUuidFieldUnsafe();

    void clearAnActualUuidField();

    boolean hasAnActualUuidField();
    
    /**
     * Typed as java.util.Currency, the same type as anActualCurrencyField, so the two fields share
     * one JSON shape.
     */
    void setAnActualEnumField(java.util.Currency value);

    java.util.Currency getAnActualEnumField();

    void clearAnActualEnumField();

    boolean hasAnActualEnumField();
    
    /**
     * First of sixteen text fields, each declared with the same ten methods in the same order; the
     * String get/set pair is the JSON property, here named byte after getByte.
     */
    void setByte(String value);
    
    String getByte();

    @JsonIgnore
    void lendByte(XString value);
    
    @JsonIgnore
    void setByteFrom(long value);

    /**
     * Returns an instance of whatever XString subtype the supplied factory produces; the overload
     * taking a target returns nothing instead.
     */
    @JsonIgnore
    <T extends XString> T getByteTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setByteFrom(XString value);

    @JsonIgnore
    void getByteTo(XString target);
    
    @JsonIgnore
    XString getByteUnsafe();
    
    /**
     * clearByte and hasByte complete the field, and every text field below ends with the same
     * pair.
     */
    void clearByte();
    boolean hasByte();
    
    /**
     * Same ten-method layout as byte; Jackson names this property short.
     */
    void setShort(String value);
    
    String getShort();

    @JsonIgnore
    void lendShort(XString value);
    
    @JsonIgnore
    void setShortFrom(long value);

    @JsonIgnore
    <T extends XString> T getShortTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setShortFrom(XString value);

    @JsonIgnore
    void getShortTo(XString target);
    
    @JsonIgnore
    XString getShortUnsafe();
    
    void clearShort();
    boolean hasShort();
    
    void setInteger(String value);
    
    String getInteger();

    @JsonIgnore
    void lendInteger(XString value);
    
    @JsonIgnore
    void setIntegerFrom(long value);

    @JsonIgnore
    <T extends XString> T getIntegerTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setIntegerFrom(XString value);

    @JsonIgnore
    void getIntegerTo(XString target);
    
    @JsonIgnore
    XString getIntegerUnsafe();
    
    void clearInteger();
    boolean hasInteger();
    
    void setLong(String value);
    
    String getLong();

    @JsonIgnore
    void lendLong(XString value);
    
    @JsonIgnore
    void setLongFrom(long value);

    @JsonIgnore
    <T extends XString> T getLongTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setLongFrom(XString value);

    @JsonIgnore
    void getLongTo(XString target);
    
    @JsonIgnore
    XString getLongUnsafe();
    
    void clearLong();
    boolean hasLong();
    
    void setFloat(String value);
    
    String getFloat();

    @JsonIgnore
    void lendFloat(XString value);
    
    @JsonIgnore
    void setFloatFrom(long value);

    @JsonIgnore
    <T extends XString> T getFloatTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setFloatFrom(XString value);

    @JsonIgnore
    void getFloatTo(XString target);
    
    @JsonIgnore
    XString getFloatUnsafe();
    
    void clearFloat();
    boolean hasFloat();
    
    void setDouble(String value);
    
    String getDouble();

    @JsonIgnore
    void lendDouble(XString value);
    
    @JsonIgnore
    void setDoubleFrom(long value);

    @JsonIgnore
    <T extends XString> T getDoubleTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setDoubleFrom(XString value);

    @JsonIgnore
    void getDoubleTo(XString target);
    
    @JsonIgnore
    XString getDoubleUnsafe();
    
    void clearDouble();
    boolean hasDouble();
    
    void setChar(String value);
    
    String getChar();

    @JsonIgnore
    void lendChar(XString value);
    
    @JsonIgnore
    void setCharFrom(long value);

    @JsonIgnore
    <T extends XString> T getCharTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setCharFrom(XString value);

    @JsonIgnore
    void getCharTo(XString target);
    
    @JsonIgnore
    XString getCharUnsafe();
    
    void clearChar();
    boolean hasChar();
    
    /**
     * A field literally named string; its JSON property is string and its getter still returns
     * java.lang.String.
     */
    void setString(String value);
    
    String getString();

    @JsonIgnore
    void lendString(XString value);
    
    @JsonIgnore
    void setStringFrom(long value);

    @JsonIgnore
    <T extends XString> T getStringTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setStringFrom(XString value);

    @JsonIgnore
    void getStringTo(XString target);
    
    @JsonIgnore
    XString getStringUnsafe();
    
    void clearString();
    boolean hasString();
    
    void setBoolean(String value);
    
    String getBoolean();

    @JsonIgnore
    void lendBoolean(XString value);
    
    @JsonIgnore
    void setBooleanFrom(long value);

    @JsonIgnore
    <T extends XString> T getBooleanTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setBooleanFrom(XString value);

    @JsonIgnore
    void getBooleanTo(XString target);
    
    @JsonIgnore
    XString getBooleanUnsafe();
    
    void clearBoolean();
    boolean hasBoolean();
    
    void setBigInteger(String value);
    
    String getBigInteger();

    @JsonIgnore
    void lendBigInteger(XString value);
    
    @JsonIgnore
    void setBigIntegerFrom(long value);

    @JsonIgnore
    <T extends XString> T getBigIntegerTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setBigIntegerFrom(XString value);

    @JsonIgnore
    void getBigIntegerTo(XString target);
    
    @JsonIgnore
    XString getBigIntegerUnsafe();
    
    void clearBigInteger();
    boolean hasBigInteger();
    
    void setBigDecimal(String value);
    
    String getBigDecimal();

    @JsonIgnore
    void lendBigDecimal(XString value);
    
    @JsonIgnore
    void setBigDecimalFrom(long value);

    @JsonIgnore
    <T extends XString> T getBigDecimalTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setBigDecimalFrom(XString value);

    @JsonIgnore
    void getBigDecimalTo(XString target);
    
    @JsonIgnore
    XString getBigDecimalUnsafe();
    
    void clearBigDecimal();
    boolean hasBigDecimal();
    
    /**
     * Unlike anActualCurrencyField, currency is a text field with the XString accessors and no
     * java.util.Currency methods.
     */
    void setCurrency(String value);
    
    String getCurrency();

    @JsonIgnore
    void lendCurrency(XString value);
    
    @JsonIgnore
    void setCurrencyFrom(long value);

    @JsonIgnore
    <T extends XString> T getCurrencyTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setCurrencyFrom(XString value);

    @JsonIgnore
    void getCurrencyTo(XString target);
    
    @JsonIgnore
    XString getCurrencyUnsafe();
    
    void clearCurrency();
    boolean hasCurrency();
    
    /**
     * Text field named date, separate from anActualDateField: it has no timestamp accessors and
     * binds as a JSON string.
     */
    void setDate(String value);
    
    String getDate();

    @JsonIgnore
    void lendDate(XString value);
    
    @JsonIgnore
    void setDateFrom(long value);

    @JsonIgnore
    <T extends XString> T getDateTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setDateFrom(XString value);

    @JsonIgnore
    void getDateTo(XString target);
    
    @JsonIgnore
    XString getDateUnsafe();
    
    void clearDate();
    boolean hasDate();
    
    /**
     * Text field named uuid, separate from anActualUuidField and without RawUUID accessors.
     */
    void setUuid(String value);
    
    String getUuid();

    @JsonIgnore
    void lendUuid(XString value);
    
    @JsonIgnore
    void setUuidFrom(long value);

    @JsonIgnore
    <T extends XString> T getUuidTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setUuidFrom(XString value);

    @JsonIgnore
    void getUuidTo(XString target);
    
    @JsonIgnore
    XString getUuidUnsafe();
    
    void clearUuid();
    boolean hasUuid();
    
    void setAnEnum(String value);
    
    String getAnEnum();

    @JsonIgnore
    void lendAnEnum(XString value);
    
    @JsonIgnore
    void setAnEnumFrom(long value);

    @JsonIgnore
    <T extends XString> T getAnEnumTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setAnEnumFrom(XString value);

    @JsonIgnore
    void getAnEnumTo(XString target);
    
    @JsonIgnore
    XString getAnEnumUnsafe();
    
    void clearAnEnum();
    boolean hasAnEnum();
    
    /**
     * Last text field, named after the message itself; getMessageWithFieldsMatchingPrimitive gives
     * it the JSON property messageWithFieldsMatchingPrimitive.
     */
    void setMessageWithFieldsMatchingPrimitive(String value);
    
    String getMessageWithFieldsMatchingPrimitive();

    @JsonIgnore
    void lendMessageWithFieldsMatchingPrimitive(XString value);
    
    @JsonIgnore
    void setMessageWithFieldsMatchingPrimitiveFrom(long value);

    @JsonIgnore
    <T extends XString> T getMessageWithFieldsMatchingPrimitiveTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setMessageWithFieldsMatchingPrimitiveFrom(XString value);

    @JsonIgnore
    void getMessageWithFieldsMatchingPrimitiveTo(XString target);
    
    @JsonIgnore
    XString getMessageWithFieldsMatchingPrimitiveUnsafe();
    
    void clearMessageWithFieldsMatchingPrimitive();
    boolean hasMessageWithFieldsMatchingPrimitive();


    /**
     * Copy into a new POJO instance. 
     * 
     * @return a POJO copy of the message.
     */
    MessageWithFieldsMatchingPrimitive copy();
    
    
    /**
     * Deep copy this message into the supplied target instance.
     * @param target the message into which to deep copy this message
     */
    void copyInto(MessageWithFieldsMatchingPrimitive target);
}
