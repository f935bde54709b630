/*
 * Holds a flat record of twenty nullable fields, four typed as Currency, Date or UUID and sixteen
 * as String, and moves it to and from JSON text, byte arrays, byte buffers and packets. Each
 * setter stores the value and sets or clears one bit of _fieldBitmask[0], and the has methods,
 * copyInto, toString and the static accessor objects all read that bit, so value and bit must
 * change together. Every serializer calls sync, which writes the node with Factory.mapper into the
 * base node's message slot, reads the text back, and empties the slot in a finally block. Every
 * deserializer clears all fields first and then lets the mapper update this instance in place
 * through the annotated setters. A static name-to-accessor map answers the reflection calls for
 * single names, while dotted paths go to UtlReflection.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;
import com.prilavia.raw.impl.RawUUIDImpl;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

/**
 * The factory info ties instances to Factory, whose create methods all the static create calls
 * below use. The property order makes the JSON writer emit xRogType first and then the twenty
 * fields in the same order as their presence bits, from anActualCurrencyField on bit 1L up to
 * messageWithFieldsMatchingPrimitive on bit 524288L.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value = { "xRogType", "anActualCurrencyField", "anActualDateField", "anActualUuidField", "anActualEnumField", "byte", "short", "integer", "long", "float", "double", "char", "string", "boolean", "bigInteger", "bigDecimal", "currency", "date", "uuid", "anEnum", "messageWithFieldsMatchingPrimitive" })
public final class MessageWithFieldsMatchingPrimitive extends RogNode implements IMessageWithFieldsMatchingPrimitive, IRogJsonizable, MessageReflector
{
    // A shared zero-length array; it can be handed to any number of callers because an array of
    // length zero has no slots to change.
    public static final MessageWithFieldsMatchingPrimitive[] EMPTY_ARRAY = new MessageWithFieldsMatchingPrimitive[0];
    // Read once, when the class is loaded, from the runtime setting nv.rog.useFieldReflectors,
    // with true when the setting is absent; later changes to the setting do not reach this
    // constant.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessor object for anActualCurrencyField, used by the reflection methods through
    // reflectableFields. setValue sends null to clear so that the presence bit drops instead of
    // being left set over a null value. appendValueTo returns false and leaves the target
    // untouched when the bit is off, and otherwise defers to the RogField base class for the text.
    // isFieldSet reports only the bit.
    private static final RogField<MessageWithFieldsMatchingPrimitive,java.util.Currency> _accAnActualCurrencyField = new RogField<MessageWithFieldsMatchingPrimitive,java.util.Currency>(0L, "anActualCurrencyField", MessageWithFieldsMatchingPrimitive.class, "anActualCurrencyField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, java.util.Currency value) { if (value == null) { node.clearAnActualCurrencyField(); } else { node.setAnActualCurrencyField(value); } }
        public final java.util.Currency getValue(MessageWithFieldsMatchingPrimitive node) { return node.getAnActualCurrencyField(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasAnActualCurrencyField()) { return false; }return super.appendValueTo(node, target); }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasAnActualCurrencyField(); }
    };
    // Same shape as the Currency accessor above, for the Date field on bit 2L; a null passed to
    // setValue clears the field, and text for a set Date comes from the RogField base class.
    private static final RogField<MessageWithFieldsMatchingPrimitive,Date> _accAnActualDateField = new RogField<MessageWithFieldsMatchingPrimitive,Date>(0L, "anActualDateField", MessageWithFieldsMatchingPrimitive.class, "anActualDateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, Date value) { if (value == null) { node.clearAnActualDateField(); } else { node.setAnActualDateField(value); } }
        public final Date getValue(MessageWithFieldsMatchingPrimitive node) { return node.getAnActualDateField(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasAnActualDateField()) { return false; }return super.appendValueTo(node, target); }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasAnActualDateField(); }
    };
    // Same shape for the UUID field on bit 4L; appendValueTo reports false for an unset field
    // without writing anything to the target.
    private static final RogField<MessageWithFieldsMatchingPrimitive,java.util.UUID> _accAnActualUuidField = new RogField<MessageWithFieldsMatchingPrimitive,java.util.UUID>(0L, "anActualUuidField", MessageWithFieldsMatchingPrimitive.class, "anActualUuidField", java.util.UUID.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, java.util.UUID value) { if (value == null) { node.clearAnActualUuidField(); } else { node.setAnActualUuidField(value); } }
        public final java.util.UUID getValue(MessageWithFieldsMatchingPrimitive node) { return node.getAnActualUuidField(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasAnActualUuidField()) { return false; }return super.appendValueTo(node, target); }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasAnActualUuidField(); }
    };
    // Same shape for anActualEnumField, which this class stores as a java.util.Currency on bit 8L.
    private static final RogField<MessageWithFieldsMatchingPrimitive,java.util.Currency> _accAnActualEnumField = new RogField<MessageWithFieldsMatchingPrimitive,java.util.Currency>(0L, "anActualEnumField", MessageWithFieldsMatchingPrimitive.class, "anActualEnumField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, java.util.Currency value) { if (value == null) { node.clearAnActualEnumField(); } else { node.setAnActualEnumField(value); } }
        public final java.util.Currency getValue(MessageWithFieldsMatchingPrimitive node) { return node.getAnActualEnumField(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasAnActualEnumField()) { return false; }return super.appendValueTo(node, target); }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasAnActualEnumField(); }
    };
    // String accessor for the byte field, bit 16L. Unlike the three accessors above, appendValueTo
    // appends the raw string itself and returns true, so a value of "12" adds exactly the two
    // characters 1 and 2 to the target. The null check after the bit test is a second guard: while
    // only the setters and clear methods touch the field, a set bit always comes with a non-null
    // value.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accByte = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "byte", MessageWithFieldsMatchingPrimitive.class, "byte", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearByte(); } else { node.setByte(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getByte(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasByte()) { return false; }
            String value = node.getByte();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasByte(); }
    };
    // Accessor for short, bit 32L, with the same raw-append rule as the byte accessor.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accShort = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "short", MessageWithFieldsMatchingPrimitive.class, "short", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearShort(); } else { node.setShort(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getShort(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasShort()) { return false; }
            String value = node.getShort();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasShort(); }
    };
    // Accessor for integer, bit 64L; setValue(null) goes through clearInteger, so it does not hit
    // the read-only check that setInteger makes.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accInteger = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "integer", MessageWithFieldsMatchingPrimitive.class, "integer", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearInteger(); } else { node.setInteger(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getInteger(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasInteger()) { return false; }
            String value = node.getInteger();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasInteger(); }
    };
    // Accessor for long, bit 128L; getValue returns null for an unset field, which the reflection
    // methods turn into a null result or a false return.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accLong = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "long", MessageWithFieldsMatchingPrimitive.class, "long", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearLong(); } else { node.setLong(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getLong(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasLong()) { return false; }
            String value = node.getLong();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasLong(); }
    };
    // Accessor for float, bit 256L, with the same raw-append rule as the byte accessor.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accFloat = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "float", MessageWithFieldsMatchingPrimitive.class, "float", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearFloat(); } else { node.setFloat(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getFloat(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasFloat()) { return false; }
            String value = node.getFloat();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasFloat(); }
    };
    // Accessor for double, bit 512L, with the same raw-append rule as the byte accessor.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accDouble = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "double", MessageWithFieldsMatchingPrimitive.class, "double", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearDouble(); } else { node.setDouble(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getDouble(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasDouble()) { return false; }
            String value = node.getDouble();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasDouble(); }
    };
    // Accessor for char, bit 1024L; the stored string is appended whole, whatever its length.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accChar = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "char", MessageWithFieldsMatchingPrimitive.class, "char", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearChar(); } else { node.setChar(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getChar(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasChar()) { return false; }
            String value = node.getChar();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasChar(); }
    };
    // Accessor for string, bit 2048L, with the same raw-append rule as the byte accessor.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accString = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "string", MessageWithFieldsMatchingPrimitive.class, "string", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearString(); } else { node.setString(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getString(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasString()) { return false; }
            String value = node.getString();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasString(); }
    };
    // Accessor for boolean, bit 4096L; the text appended is whatever string was stored, such as
    // "true" or "1".
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accBoolean = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "boolean", MessageWithFieldsMatchingPrimitive.class, "boolean", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearBoolean(); } else { node.setBoolean(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getBoolean(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasBoolean()) { return false; }
            String value = node.getBoolean();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasBoolean(); }
    };
    // Accessor for bigInteger, bit 8192L, with the same raw-append rule as the byte accessor.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accBigInteger = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "bigInteger", MessageWithFieldsMatchingPrimitive.class, "bigInteger", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearBigInteger(); } else { node.setBigInteger(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getBigInteger(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasBigInteger()) { return false; }
            String value = node.getBigInteger();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasBigInteger(); }
    };
    // Accessor for bigDecimal, bit 16384L, with the same raw-append rule as the byte accessor.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accBigDecimal = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "bigDecimal", MessageWithFieldsMatchingPrimitive.class, "bigDecimal", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearBigDecimal(); } else { node.setBigDecimal(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getBigDecimal(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasBigDecimal()) { return false; }
            String value = node.getBigDecimal();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasBigDecimal(); }
    };
    // Accessor for the String field currency, bit 32768L, separate from the Currency-typed
    // anActualCurrencyField accessor above.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accCurrency = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "currency", MessageWithFieldsMatchingPrimitive.class, "currency", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearCurrency(); } else { node.setCurrency(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getCurrency(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasCurrency()) { return false; }
            String value = node.getCurrency();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasCurrency(); }
    };
    // Accessor for the String field date, bit 65536L; the text is appended as stored, with no date
    // formatting.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accDate = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "date", MessageWithFieldsMatchingPrimitive.class, "date", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearDate(); } else { node.setDate(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getDate(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasDate()) { return false; }
            String value = node.getDate();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasDate(); }
    };
    // Accessor for the String field uuid, bit 131072L, separate from the UUID-typed
    // anActualUuidField.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accUuid = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "uuid", MessageWithFieldsMatchingPrimitive.class, "uuid", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearUuid(); } else { node.setUuid(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getUuid(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasUuid()) { return false; }
            String value = node.getUuid();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasUuid(); }
    };
    // Accessor for anEnum, bit 262144L, stored and appended as plain text.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accAnEnum = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "anEnum", MessageWithFieldsMatchingPrimitive.class, "anEnum", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearAnEnum(); } else { node.setAnEnum(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getAnEnum(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasAnEnum()) { return false; }
            String value = node.getAnEnum();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasAnEnum(); }
    };
    // Accessor for the String field messageWithFieldsMatchingPrimitive, bit 524288L, the highest
    // of the twenty bits.
    private static final RogField<MessageWithFieldsMatchingPrimitive,String> _accMessageWithFieldsMatchingPrimitive = new RogField<MessageWithFieldsMatchingPrimitive,String>(0L, "messageWithFieldsMatchingPrimitive", MessageWithFieldsMatchingPrimitive.class, "messageWithFieldsMatchingPrimitive", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(MessageWithFieldsMatchingPrimitive node, String value) { if (value == null) { node.clearMessageWithFieldsMatchingPrimitive(); } else { node.setMessageWithFieldsMatchingPrimitive(value); } }
        public final String getValue(MessageWithFieldsMatchingPrimitive node) { return node.getMessageWithFieldsMatchingPrimitive(); }
        public final boolean appendValueTo(MessageWithFieldsMatchingPrimitive node, XString target) { if (!node.hasMessageWithFieldsMatchingPrimitive()) { return false; }
            String value = node.getMessageWithFieldsMatchingPrimitive();
            if (value != null) { target.append(value); return true; } else { return false; } }
        public final boolean isFieldSet(MessageWithFieldsMatchingPrimitive node) { return node.hasMessageWithFieldsMatchingPrimitive(); }
    };
    // Name-to-accessor table for the reflection methods. It ends up holding forty keys, two per
    // field, so the initial capacity of 20 is outgrown and the map resizes while the static block
    // runs. In the code shown it is only read after class initialisation.
    private static final HashMap<String, RogField<MessageWithFieldsMatchingPrimitive,?>> reflectableFields = new HashMap<String, RogField<MessageWithFieldsMatchingPrimitive,?>>(20);
    static {
        // Each field is registered under a capitalised name and a lower-camel name, both mapped to
        // the same accessor. Lookups are case-sensitive, so "Byte" and "byte" resolve while "BYTE"
        // returns no accessor and the reflection methods treat it as unknown.
        reflectableFields.put("AnActualCurrencyField", _accAnActualCurrencyField);
        reflectableFields.put("anActualCurrencyField", _accAnActualCurrencyField);
        reflectableFields.put("AnActualDateField", _accAnActualDateField);
        reflectableFields.put("anActualDateField", _accAnActualDateField);
        reflectableFields.put("AnActualUuidField", _accAnActualUuidField);
        reflectableFields.put("anActualUuidField", _accAnActualUuidField);
        reflectableFields.put("AnActualEnumField", _accAnActualEnumField);
        reflectableFields.put("anActualEnumField", _accAnActualEnumField);
        reflectableFields.put("Byte", _accByte);
        reflectableFields.put("byte", _accByte);
        reflectableFields.put("Short", _accShort);
        reflectableFields.put("short", _accShort);
        reflectableFields.put("Integer", _accInteger);
        reflectableFields.put("integer", _accInteger);
        reflectableFields.put("Long", _accLong);
        reflectableFields.put("long", _accLong);
        reflectableFields.put("Float", _accFloat);
        reflectableFields.put("float", _accFloat);
        reflectableFields.put("Double", _accDouble);
        reflectableFields.put("double", _accDouble);
        reflectableFields.put("Char", _accChar);
        reflectableFields.put("char", _accChar);
        reflectableFields.put("String", _accString);
        reflectableFields.put("string", _accString);
        reflectableFields.put("Boolean", _accBoolean);
        reflectableFields.put("boolean", _accBoolean);
        reflectableFields.put("BigInteger", _accBigInteger);
        reflectableFields.put("bigInteger", _accBigInteger);
        reflectableFields.put("BigDecimal", _accBigDecimal);
        reflectableFields.put("bigDecimal", _accBigDecimal);
        reflectableFields.put("Currency", _accCurrency);
        reflectableFields.put("currency", _accCurrency);
        reflectableFields.put("Date", _accDate);
        reflectableFields.put("date", _accDate);
        reflectableFields.put("Uuid", _accUuid);
        reflectableFields.put("uuid", _accUuid);
        reflectableFields.put("AnEnum", _accAnEnum);
        reflectableFields.put("anEnum", _accAnEnum);
        reflectableFields.put("MessageWithFieldsMatchingPrimitive", _accMessageWithFieldsMatchingPrimitive);
        reflectableFields.put("messageWithFieldsMatchingPrimitive", _accMessageWithFieldsMatchingPrimitive);
    }

    // Presence bits for all twenty fields in one long, bits 0 through 19, with masks from 1L up to
    // 524288L; with every field set the value is 1048575. One array slot is enough because twenty
    // bits fit within the sixty-four of a long. The annotation names it _xFieldBitmask_ in JSON.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];
    // Backing values for the twenty fields. While only the set and clear methods change them, each
    // is null exactly when its bit is clear.
    private java.util.Currency _usrAnActualCurrencyField;
    private Date _usrAnActualDateField;
    private java.util.UUID _usrAnActualUuidField;
    private java.util.Currency _usrAnActualEnumField;
    private String _usrByte;
    private String _usrShort;
    private String _usrInteger;
    private String _usrLong;
    private String _usrFloat;
    private String _usrDouble;
    private String _usrChar;
    private String _usrString;
    private String _usrBoolean;
    private String _usrBigInteger;
    private String _usrBigDecimal;
    private String _usrCurrency;
    private String _usrDate;
    private String _usrUuid;
    private String _usrAnEnum;
    private String _usrMessageWithFieldsMatchingPrimitive;
    // Written to JSON as xRogType; sync copies getType() into it just before each write, so its
    // value is current only in JSON produced by sync.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "xRogType")
    private short _xRogType;

    // Delegates with a null id and null JSON, so the node starts with every field unset and
    // nothing is parsed.
    MessageWithFieldsMatchingPrimitive() throws Exception {
        this(null, null);
    }

    // Passes the fixed shorts and the id to RogNode, then parses the JSON only when it is
    // non-null. The parse runs before setMessageReflector, so the node is registered as its own
    // reflector only after its content is in place; a parse failure escapes as a RuntimeException
    // and the reflector is never set.
    MessageWithFieldsMatchingPrimitive(com.eaio.uuid.UUID id, final String json) throws Exception {
        super((short)-1, (short)-1, (short)2, id, false);
        if (json != null) {
            deserializeFromJson(json);
        }
        setMessageReflector(this);
    }

    // Builds through Factory so that the Factory decides how instances are made.
    public static MessageWithFieldsMatchingPrimitive create() {
        return Factory.createMessageWithFieldsMatchingPrimitive();
    }

    // Same as create(), with a caller-supplied id handed to the Factory.
    public static MessageWithFieldsMatchingPrimitive create(com.eaio.uuid.UUID id) {
        return Factory.createMessageWithFieldsMatchingPrimitive(id);
    }

    // Parses raw JSON text through the Factory.
    public static MessageWithFieldsMatchingPrimitive createFromRawJson(final String json) {
        return Factory.createMessageWithFieldsMatchingPrimitiveFromRawJson(json);
    }

    // Parses JSON text through the Factory, the same route as createFromRawJson.
    public static MessageWithFieldsMatchingPrimitive createFromJson(final String json) {
        return Factory.createMessageWithFieldsMatchingPrimitiveFromJson(json);
    }

    // Builds from serialized JSON held in a ByteBuffer, through the Factory.
    public static MessageWithFieldsMatchingPrimitive createFromSerializedJson(final java.nio.ByteBuffer data) {
        return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedJson(data);
    }

    // Builds from serialized JSON held in a byte array, through the Factory.
    public static MessageWithFieldsMatchingPrimitive createFromSerializedJson(final byte[] data) {
        return Factory.createMessageWithFieldsMatchingPrimitiveFromSerializedJson(data);
    }

    // Byte input is taken to be serialized JSON, so this is the same as
    // createFromSerializedJson(byte[]).
    public static MessageWithFieldsMatchingPrimitive createFrom(final byte[] data) {
        return createFromSerializedJson(data);
    }

    // Clears all twenty fields and their bits, leaving _fieldBitmask[0] at 0. None of the clear
    // methods checks readOnly, so this also empties a read-only node. Every deserializer calls it
    // first so that fields absent from the input end up unset.
    public final void clearContent() {
        clearAnActualCurrencyField();
        clearAnActualDateField();
        clearAnActualUuidField();
        clearAnActualEnumField();
        clearByte();
        clearShort();
        clearInteger();
        clearLong();
        clearFloat();
        clearDouble();
        clearChar();
        clearString();
        clearBoolean();
        clearBigInteger();
        clearBigDecimal();
        clearCurrency();
        clearDate();
        clearUuid();
        clearAnEnum();
        clearMessageWithFieldsMatchingPrimitive();
    }

    // Protobuf encoding is not offered by this JSON-encoded type; every call throws.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // sync serializes the node into the message slot and the text is read back from there. The
    // finally block empties the slot even when sync throws, so no stale text stays cached and each
    // call serializes afresh.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // JSON and raw JSON take the same path here.
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    public final MessageWithFieldsMatchingPrimitive deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears first, so reading {"short":"2"} into a node that held byte "1" leaves only short set,
    // with _fieldBitmask[0] equal to 32L. The mapper then updates this instance in place through
    // the annotated setters, which set the bits, and the message slot is emptied afterwards. Any
    // failure, including the IllegalStateException a read-only node throws from its setters, comes
    // out wrapped in a RuntimeException; by then clearContent has already run, so the old values
    // are gone.
    public final MessageWithFieldsMatchingPrimitive deserializeFromRawJson(final String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Same path as deserializeFromRawJson.
    public final MessageWithFieldsMatchingPrimitive deserializeFromJson(final String json) {
        return deserializeFromRawJson(json);
    }

    // Once this has run, every setter, the lend and setFrom helpers, and the deserializers that
    // reach the setters throw IllegalStateException, because each setter checks readOnly. The
    // clear methods do not check it.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Fixed numeric id for this field, returned without looking at any instance.
    public static final int getAnActualCurrencyFieldFieldId() {
        return 32726;
    }

    // The read-only check comes before any write, so a refused call leaves both the value and bit
    // 1L as they were. A non-null value sets the bit and null clears it, so setting null ends in
    // the same state as clearAnActualCurrencyField, except that it throws on a read-only node. The
    // JsonProperty annotation lets the mapper call this setter when reading JSON.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "anActualCurrencyField")
    public final void setAnActualCurrencyField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrAnActualCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    // NON_NULL leaves unset fields out of the JSON output, so a node with only this field set
    // writes just this key, apart from the bitmask and type properties.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "anActualCurrencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getAnActualCurrencyField() {
        return _usrAnActualCurrencyField;
    }

    // Drops the value and bit 1L without the read-only check that the setter makes.
    public final void clearAnActualCurrencyField() {
        _usrAnActualCurrencyField = null;
        _fieldBitmask[0] &= ~1L;
    }

    // Answers from the bit alone, not from whether the value is null.
    public final boolean hasAnActualCurrencyField() {
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    // Fixed numeric id for anActualDateField.
    public static final int getAnActualDateFieldFieldId() {
        return 32724;
    }

    // Stores the caller's Date object itself, not a copy, so later changes the caller makes to
    // that Date show up in this field. Bit 2L follows null-ness, as in the other setters.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "anActualDateField")
    public final void setAnActualDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrAnActualDateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    // NON_NULL omits an unset date; Factory.mapper decides how a set Date is written.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "anActualDateField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Date getAnActualDateField() {
        return _usrAnActualDateField;
    }

    // Negative inputs clear the field and zero or above set it: 1000 stores new Date(1000) and
    // sets bit 2L, while -1 stores null and clears the bit. That matches the getter, which reports
    // an unset field as -1, so passing its result back here keeps the field unset.
    public final void setAnActualDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final Date valAsDate = (val >= 0) ? new Date(val) : null;
        _usrAnActualDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    // Returns -1 when unset, otherwise milliseconds since the epoch. Dates before the epoch also
    // come back negative, and passing such a value to setAnActualDateFieldAsTimestamp clears the
    // field. JsonIgnore keeps this view out of the JSON so the date is not written twice.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getAnActualDateFieldAsTimestamp() {
        return (_usrAnActualDateField == null) ? -1 : _usrAnActualDateField.getTime();
    }

    // Drops the value and bit 2L without the read-only check.
    public final void clearAnActualDateField() {
        _usrAnActualDateField = null;
        _fieldBitmask[0] &= ~2L;
    }

    // Answers from bit 2L alone.
    public final boolean hasAnActualDateField() {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    // Fixed numeric id for anActualUuidField.
    public static final int getAnActualUuidFieldFieldId() {
        return 32722;
    }

    // Stores the UUID and sets bit 4L, or clears the bit for null, after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "anActualUuidField")
    public final void setAnActualUuidField(java.util.UUID val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrAnActualUuidField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
    }

    // NON_NULL omits an unset UUID from the JSON output.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "anActualUuidField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.UUID getAnActualUuidField() {
        return _usrAnActualUuidField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAnActualUuidFieldFrom(RawUUID val) {
        // A null RawUUID clears the field. Otherwise its held UUID is set.
        setAnActualUuidField((val != null) ? val.getValue() : null);
    }

    // Writes the current value, null when unset, into the caller's holder. A null holder throws
    // NullPointerException, since setValue is called on it directly.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAnActualUuidFieldTo(RawUUID val) {
        val.setValue(getAnActualUuidField());
    }

    // Builds a new RawUUID holder from the current value on every call, through
    // RawUUIDImpl.create.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final RawUUID getAnActualUuidFieldUnsafe() {
        return RawUUIDImpl.create((getAnActualUuidField()));
    }

    // Drops the value and bit 4L without the read-only check.
    public final void clearAnActualUuidField() {
        _usrAnActualUuidField = null;
        _fieldBitmask[0] &= ~4L;
    }

    // Answers from bit 4L alone.
    public final boolean hasAnActualUuidField() {
        return (_fieldBitmask[0] & 4L) == 4L;
    }

    // Fixed numeric id for anActualEnumField.
    public static final int getAnActualEnumFieldFieldId() {
        return 32720;
    }

    // The value type is java.util.Currency; bit 8L follows null-ness after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "anActualEnumField")
    public final void setAnActualEnumField(java.util.Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrAnActualEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "anActualEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getAnActualEnumField() {
        return _usrAnActualEnumField;
    }

    // Drops the value and bit 8L without the read-only check.
    public final void clearAnActualEnumField() {
        _usrAnActualEnumField = null;
        _fieldBitmask[0] &= ~8L;
    }

    public final boolean hasAnActualEnumField() {
        return (_fieldBitmask[0] & 8L) == 8L;
    }

    // Fixed numeric id for the byte field.
    public static final int getByteFieldId() {
        return 32737;
    }

    // Any string is accepted, numeric or not; only null-ness decides bit 16L.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "byte")
    public final void setByte(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByte = val;
        if (val != null) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }
    }

    // NON_NULL omits an unset byte from the JSON output.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "byte")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getByte() {
        return _usrByte;
    }

    // Accepts only an immutable XString. A null, uninitialised or null-valued XString clears the
    // field through setByte(null), and a mutable one throws IllegalArgumentException before
    // anything changes. For an immutable XString holding "5" the field becomes "5" and bit 16L is
    // set.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendByte(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setByte(val.getValue());
        } else {
            setByte((String)null);
        }
    }

    // Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7". String.valueOf
    // never returns null, so this always sets the bit.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteFrom(long val) {
        setByte(String.valueOf(val));
    }

    // Returns null for an unset field without calling the factory; otherwise the factory builds
    // the result from the stored string.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getByteTo(XString.Factory<T> factory) {
        String val = getByte();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteFrom(XString val) {
        // A null XString clears the field. Otherwise the XString's value is set.
        setByte((val != null) ? val.getValue() : null);
    }

    // Writes the current value, null when unset, into the caller's XString; a null argument throws
    // NullPointerException.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getByteTo(XString val) {
        val.setValue(getByte());
    }

    // Wraps the current value in a new XString on every call.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getByteUnsafe() {
        return XString.create((getByte()));
    }

    // Drops the value and bit 16L without the read-only check.
    public final void clearByte() {
        _usrByte = null;
        _fieldBitmask[0] &= ~16L;
    }

    // Answers from bit 16L alone.
    public final boolean hasByte() {
        return (_fieldBitmask[0] & 16L) == 16L;
    }

    public static final int getShortFieldId() {
        return 32736;
    }

    // Bit 32L follows null-ness after the read-only check, as in setByte.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "short")
    public final void setShort(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShort = val;
        if (val != null) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "short")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getShort() {
        return _usrShort;
    }

    // Same immutability rule as lendByte: a mutable XString throws IllegalArgumentException and
    // the field stays as it was.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendShort(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setShort(val.getValue());
        } else {
            setShort((String)null);
        }
    }

    // 300 becomes "300"; the text is stored as given, with no check that it fits in a short.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortFrom(long val) {
        setShort(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getShortTo(XString.Factory<T> factory) {
        String val = getShort();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    // A null XString clears the field; otherwise its value is set, including a null value, which
    // also clears.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortFrom(XString val) {
        setShort((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getShortTo(XString val) {
        val.setValue(getShort());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getShortUnsafe() {
        return XString.create((getShort()));
    }

    // Drops the value and bit 32L without the read-only check.
    public final void clearShort() {
        _usrShort = null;
        _fieldBitmask[0] &= ~32L;
    }

    public final boolean hasShort() {
        return (_fieldBitmask[0] & 32L) == 32L;
    }

    public static final int getIntegerFieldId() {
        return 32735;
    }

    // Bit 64L follows null-ness after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "integer")
    public final void setInteger(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrInteger = val;
        if (val != null) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "integer")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getInteger() {
        return _usrInteger;
    }

    // Same immutability rule as lendByte, applied to integer.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendInteger(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setInteger(val.getValue());
        } else {
            setInteger((String)null);
        }
    }

    // The long is written as decimal text, so 5000000000 is stored as "5000000000" even though the
    // field is named integer.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntegerFrom(long val) {
        setInteger(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getIntegerTo(XString.Factory<T> factory) {
        String val = getInteger();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntegerFrom(XString val) {
        setInteger((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getIntegerTo(XString val) {
        val.setValue(getInteger());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getIntegerUnsafe() {
        return XString.create((getInteger()));
    }

    // Drops the value and bit 64L without the read-only check.
    public final void clearInteger() {
        _usrInteger = null;
        _fieldBitmask[0] &= ~64L;
    }

    public final boolean hasInteger() {
        return (_fieldBitmask[0] & 64L) == 64L;
    }

    public static final int getLongFieldId() {
        return 32734;
    }

    // Bit 128L follows null-ness after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "long")
    public final void setLong(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLong = val;
        if (val != null) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "long")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getLong() {
        return _usrLong;
    }

    // Same immutability rule as lendByte, applied to long.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendLong(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setLong(val.getValue());
        } else {
            setLong((String)null);
        }
    }

    // Long.MIN_VALUE is stored as "-9223372036854775808"; the conversion cannot fail.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongFrom(long val) {
        setLong(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getLongTo(XString.Factory<T> factory) {
        String val = getLong();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongFrom(XString val) {
        setLong((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getLongTo(XString val) {
        val.setValue(getLong());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getLongUnsafe() {
        return XString.create((getLong()));
    }

    // Drops the value and bit 128L without the read-only check.
    public final void clearLong() {
        _usrLong = null;
        _fieldBitmask[0] &= ~128L;
    }

    public final boolean hasLong() {
        return (_fieldBitmask[0] & 128L) == 128L;
    }

    public static final int getFloatFieldId() {
        return 32733;
    }

    // Bit 256L follows null-ness after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "float")
    public final void setFloat(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloat = val;
        if (val != null) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "float")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getFloat() {
        return _usrFloat;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendFloat(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setFloat(val.getValue());
        } else {
            setFloat((String)null);
        }
    }

    // The long goes in as integer text with no decimal point: 3 is stored as "3", not "3.0".
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatFrom(long val) {
        setFloat(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getFloatTo(XString.Factory<T> factory) {
        String val = getFloat();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatFrom(XString val) {
        setFloat((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getFloatTo(XString val) {
        val.setValue(getFloat());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getFloatUnsafe() {
        return XString.create((getFloat()));
    }

    // Drops the value and bit 256L without the read-only check.
    public final void clearFloat() {
        _usrFloat = null;
        _fieldBitmask[0] &= ~256L;
    }

    public final boolean hasFloat() {
        return (_fieldBitmask[0] & 256L) == 256L;
    }

    public static final int getDoubleFieldId() {
        return 32732;
    }

    // Bit 512L follows null-ness after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "double")
    public final void setDouble(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDouble = val;
        if (val != null) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "double")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getDouble() {
        return _usrDouble;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendDouble(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setDouble(val.getValue());
        } else {
            setDouble((String)null);
        }
    }

    // As with float, 7 is stored as "7".
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleFrom(long val) {
        setDouble(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getDoubleTo(XString.Factory<T> factory) {
        String val = getDouble();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleFrom(XString val) {
        setDouble((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getDoubleTo(XString val) {
        val.setValue(getDouble());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getDoubleUnsafe() {
        return XString.create((getDouble()));
    }

    // Drops the value and bit 512L without the read-only check.
    public final void clearDouble() {
        _usrDouble = null;
        _fieldBitmask[0] &= ~512L;
    }

    public final boolean hasDouble() {
        return (_fieldBitmask[0] & 512L) == 512L;
    }

    public static final int getCharFieldId() {
        return 32731;
    }

    // Bit 1024L follows null-ness after the read-only check; strings of any length are accepted.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "char")
    public final void setChar(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrChar = val;
        if (val != null) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "char")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getChar() {
        return _usrChar;
    }

    // Same immutability rule as lendByte, applied to char.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendChar(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setChar(val.getValue());
        } else {
            setChar((String)null);
        }
    }

    // The number's digits are stored, not a character code conversion: 65 becomes the
    // two-character string "65".
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharFrom(long val) {
        setChar(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getCharTo(XString.Factory<T> factory) {
        String val = getChar();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharFrom(XString val) {
        setChar((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getCharTo(XString val) {
        val.setValue(getChar());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getCharUnsafe() {
        return XString.create((getChar()));
    }

    // Drops the value and bit 1024L without the read-only check.
    public final void clearChar() {
        _usrChar = null;
        _fieldBitmask[0] &= ~1024L;
    }

    public final boolean hasChar() {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }

    public static final int getStringFieldId() {
        return 32730;
    }

    // Bit 2048L follows null-ness after the read-only check; an empty string still counts as set.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "string")
    public final void setString(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrString = val;
        if (val != null) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "string")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getString() {
        return _usrString;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendString(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setString(val.getValue());
        } else {
            setString((String)null);
        }
    }

    // 0 is stored as "0" and sets bit 2048L.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFrom(long val) {
        setString(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getStringTo(XString.Factory<T> factory) {
        String val = getString();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFrom(XString val) {
        setString((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringTo(XString val) {
        val.setValue(getString());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getStringUnsafe() {
        return XString.create((getString()));
    }

    // Drops the value and bit 2048L without the read-only check.
    public final void clearString() {
        _usrString = null;
        _fieldBitmask[0] &= ~2048L;
    }

    public final boolean hasString() {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }

    public static final int getBooleanFieldId() {
        return 32729;
    }

    // Bit 4096L follows null-ness after the read-only check; the text is not checked to be true or
    // false.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "boolean")
    public final void setBoolean(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBoolean = val;
        if (val != null) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "boolean")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBoolean() {
        return _usrBoolean;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBoolean(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setBoolean(val.getValue());
        } else {
            setBoolean((String)null);
        }
    }

    // Digits are stored, so 1 becomes "1" and 0 becomes "0", not "true" or "false".
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanFrom(long val) {
        setBoolean(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getBooleanTo(XString.Factory<T> factory) {
        String val = getBoolean();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanFrom(XString val) {
        setBoolean((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getBooleanTo(XString val) {
        val.setValue(getBoolean());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getBooleanUnsafe() {
        return XString.create((getBoolean()));
    }

    // Drops the value and bit 4096L without the read-only check.
    public final void clearBoolean() {
        _usrBoolean = null;
        _fieldBitmask[0] &= ~4096L;
    }

    public final boolean hasBoolean() {
        return (_fieldBitmask[0] & 4096L) == 4096L;
    }

    public static final int getBigIntegerFieldId() {
        return 32728;
    }

    // Bit 8192L follows null-ness after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "bigInteger")
    public final void setBigInteger(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBigInteger = val;
        if (val != null) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "bigInteger")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBigInteger() {
        return _usrBigInteger;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBigInteger(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setBigInteger(val.getValue());
        } else {
            setBigInteger((String)null);
        }
    }

    // Only values in the long range can come in this way; the text is the decimal form.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBigIntegerFrom(long val) {
        setBigInteger(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getBigIntegerTo(XString.Factory<T> factory) {
        String val = getBigInteger();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBigIntegerFrom(XString val) {
        setBigInteger((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getBigIntegerTo(XString val) {
        val.setValue(getBigInteger());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getBigIntegerUnsafe() {
        return XString.create((getBigInteger()));
    }

    // Drops the value and bit 8192L without the read-only check.
    public final void clearBigInteger() {
        _usrBigInteger = null;
        _fieldBitmask[0] &= ~8192L;
    }

    public final boolean hasBigInteger() {
        return (_fieldBitmask[0] & 8192L) == 8192L;
    }

    public static final int getBigDecimalFieldId() {
        return 32727;
    }

    // Bit 16384L follows null-ness after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "bigDecimal")
    public final void setBigDecimal(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBigDecimal = val;
        if (val != null) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "bigDecimal")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBigDecimal() {
        return _usrBigDecimal;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBigDecimal(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setBigDecimal(val.getValue());
        } else {
            setBigDecimal((String)null);
        }
    }

    // 12 is stored as "12", with no scale or decimal point.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBigDecimalFrom(long val) {
        setBigDecimal(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getBigDecimalTo(XString.Factory<T> factory) {
        String val = getBigDecimal();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBigDecimalFrom(XString val) {
        setBigDecimal((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getBigDecimalTo(XString val) {
        val.setValue(getBigDecimal());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getBigDecimalUnsafe() {
        return XString.create((getBigDecimal()));
    }

    // Drops the value and bit 16384L without the read-only check.
    public final void clearBigDecimal() {
        _usrBigDecimal = null;
        _fieldBitmask[0] &= ~16384L;
    }

    public final boolean hasBigDecimal() {
        return (_fieldBitmask[0] & 16384L) == 16384L;
    }

    public static final int getCurrencyFieldId() {
        return 32725;
    }

    // Plain string field on bit 32768L, separate from the Currency-typed anActualCurrencyField; no
    // code validation is done.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "currency")
    public final void setCurrency(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrency = val;
        if (val != null) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "currency")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getCurrency() {
        return _usrCurrency;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendCurrency(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setCurrency(val.getValue());
        } else {
            setCurrency((String)null);
        }
    }

    // The number's decimal text is stored as given: 840 becomes "840".
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyFrom(long val) {
        setCurrency(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getCurrencyTo(XString.Factory<T> factory) {
        String val = getCurrency();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyFrom(XString val) {
        setCurrency((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getCurrencyTo(XString val) {
        val.setValue(getCurrency());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getCurrencyUnsafe() {
        return XString.create((getCurrency()));
    }

    // Drops the value and bit 32768L without the read-only check.
    public final void clearCurrency() {
        _usrCurrency = null;
        _fieldBitmask[0] &= ~32768L;
    }

    public final boolean hasCurrency() {
        return (_fieldBitmask[0] & 32768L) == 32768L;
    }

    public static final int getDateFieldId() {
        return 32723;
    }

    // Plain string on bit 65536L; unlike anActualDateField, no date parsing or formatting touches
    // it.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "date")
    public final void setDate(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDate = val;
        if (val != null) {
            _fieldBitmask[0] |= 65536L;
        } else {
            _fieldBitmask[0] &= ~65536L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "date")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getDate() {
        return _usrDate;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendDate(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setDate(val.getValue());
        } else {
            setDate((String)null);
        }
    }

    // A millisecond count goes in as digits: 1000 becomes "1000", with no conversion to a date
    // format.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateFrom(long val) {
        setDate(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getDateTo(XString.Factory<T> factory) {
        String val = getDate();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateFrom(XString val) {
        setDate((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getDateTo(XString val) {
        val.setValue(getDate());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getDateUnsafe() {
        return XString.create((getDate()));
    }

    // Drops the value and bit 65536L without the read-only check.
    public final void clearDate() {
        _usrDate = null;
        _fieldBitmask[0] &= ~65536L;
    }

    public final boolean hasDate() {
        return (_fieldBitmask[0] & 65536L) == 65536L;
    }

    public static final int getUuidFieldId() {
        return 32721;
    }

    // Plain string on bit 131072L; the text is not checked to be a valid UUID.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "uuid")
    public final void setUuid(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrUuid = val;
        if (val != null) {
            _fieldBitmask[0] |= 131072L;
        } else {
            _fieldBitmask[0] &= ~131072L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "uuid")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getUuid() {
        return _usrUuid;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendUuid(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setUuid(val.getValue());
        } else {
            setUuid((String)null);
        }
    }

    // The long is stored as decimal text, as in the other setFrom(long) helpers.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setUuidFrom(long val) {
        setUuid(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getUuidTo(XString.Factory<T> factory) {
        String val = getUuid();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setUuidFrom(XString val) {
        setUuid((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getUuidTo(XString val) {
        val.setValue(getUuid());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getUuidUnsafe() {
        return XString.create((getUuid()));
    }

    // Drops the value and bit 131072L without the read-only check.
    public final void clearUuid() {
        _usrUuid = null;
        _fieldBitmask[0] &= ~131072L;
    }

    public final boolean hasUuid() {
        return (_fieldBitmask[0] & 131072L) == 131072L;
    }

    public static final int getAnEnumFieldId() {
        return 32719;
    }

    // Plain string on bit 262144L; the text is not checked against any set of allowed names.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "anEnum")
    public final void setAnEnum(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrAnEnum = val;
        if (val != null) {
            _fieldBitmask[0] |= 262144L;
        } else {
            _fieldBitmask[0] &= ~262144L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "anEnum")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAnEnum() {
        return _usrAnEnum;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAnEnum(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setAnEnum(val.getValue());
        } else {
            setAnEnum((String)null);
        }
    }

    // An ordinal-like number is stored as its digits, for example 2 becomes "2".
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAnEnumFrom(long val) {
        setAnEnum(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getAnEnumTo(XString.Factory<T> factory) {
        String val = getAnEnum();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAnEnumFrom(XString val) {
        setAnEnum((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAnEnumTo(XString val) {
        val.setValue(getAnEnum());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getAnEnumUnsafe() {
        return XString.create((getAnEnum()));
    }

    // Drops the value and bit 262144L without the read-only check.
    public final void clearAnEnum() {
        _usrAnEnum = null;
        _fieldBitmask[0] &= ~262144L;
    }

    public final boolean hasAnEnum() {
        return (_fieldBitmask[0] & 262144L) == 262144L;
    }

    public static final int getMessageWithFieldsMatchingPrimitiveFieldId() {
        return 32718;
    }

    // Plain string on bit 524288L, the highest bit used, after the read-only check.
    @com.fasterxml.jackson.annotation.JsonProperty(value = "messageWithFieldsMatchingPrimitive")
    public final void setMessageWithFieldsMatchingPrimitive(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrMessageWithFieldsMatchingPrimitive = val;
        if (val != null) {
            _fieldBitmask[0] |= 524288L;
        } else {
            _fieldBitmask[0] &= ~524288L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty(value = "messageWithFieldsMatchingPrimitive")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getMessageWithFieldsMatchingPrimitive() {
        return _usrMessageWithFieldsMatchingPrimitive;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendMessageWithFieldsMatchingPrimitive(XString val) {
        if ((val != null) && (val.isInitialized()) && (!val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setMessageWithFieldsMatchingPrimitive(val.getValue());
        } else {
            setMessageWithFieldsMatchingPrimitive((String)null);
        }
    }

    // The long is stored as decimal text, which always sets bit 524288L.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setMessageWithFieldsMatchingPrimitiveFrom(long val) {
        setMessageWithFieldsMatchingPrimitive(String.valueOf(val));
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getMessageWithFieldsMatchingPrimitiveTo(XString.Factory<T> factory) {
        String val = getMessageWithFieldsMatchingPrimitive();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setMessageWithFieldsMatchingPrimitiveFrom(XString val) {
        setMessageWithFieldsMatchingPrimitive((val != null) ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getMessageWithFieldsMatchingPrimitiveTo(XString val) {
        val.setValue(getMessageWithFieldsMatchingPrimitive());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getMessageWithFieldsMatchingPrimitiveUnsafe() {
        return XString.create((getMessageWithFieldsMatchingPrimitive()));
    }

    // Drops the value and bit 524288L without the read-only check.
    public final void clearMessageWithFieldsMatchingPrimitive() {
        _usrMessageWithFieldsMatchingPrimitive = null;
        _fieldBitmask[0] &= ~524288L;
    }

    public final boolean hasMessageWithFieldsMatchingPrimitive() {
        return (_fieldBitmask[0] & 524288L) == 524288L;
    }

    // sync puts the JSON text in the message slot, and it is encoded here as UTF-8 bytes. The
    // IOException catch is there because getBytes with a charset name declares
    // UnsupportedEncodingException. The finally block empties the slot whether or not encoding
    // succeeds.
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            }
            catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Wraps a fresh array, so the buffer starts at position 0 with its limit at the array length.
    // The inner call has already emptied the slot; the second setMessage repeats that.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            sync();
            // Creates the packet through the PktFactory singleton with the fixed type shown, then
            // casts its body to PktBodyText and stores the synced JSON text in it; a body of
            // another type throws ClassCastException. The finally block empties the slot on
            // success and on failure.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Decodes the bytes as UTF-8 through a protobuf ByteString copy, then follows the same clear,
    // update in place and empty-slot steps as deserializeFromRawJson. Any failure is wrapped in a
    // RuntimeException.
    public final MessageWithFieldsMatchingPrimitive deserializeFromByteArray(final byte[] data) {
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(data).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // The mark and the reset in finally put the caller's buffer position back where it was, after
    // success or failure, because copying the remaining bytes advances it. A buffer at position 4
    // with limit 20 yields 16 bytes of JSON, and its position is 4 again afterwards.
    public final MessageWithFieldsMatchingPrimitive deserializeFromByteBuffer(final java.nio.ByteBuffer data) {
        data.mark();
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(data, data.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            data.reset();
        }
    }

    // Reads the text body of the packet, then follows the same clear and update-in-place steps as
    // the other deserializers.
    public final MessageWithFieldsMatchingPrimitive deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
        try {
            final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Copies the node's type into _xRogType first so the written JSON carries it. The mapper
    // writes the node into an in-memory stream, the bytes are decoded as UTF-8, and the result is
    // stored in the message slot marked as JSON. Unchecked exceptions pass through unchanged and
    // checked ones are wrapped. Callers in this class empty the slot again after reading it.
    public final void sync() {
        _xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try { 
            Factory.mapper.writeValue(baos, this); 
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8")); 
        } catch (Exception e) { 
            if (e instanceof RuntimeException) { 
                throw (RuntimeException)e; 
            } 
            throw new RuntimeException(e); 
        }
    }

    // A new node from create(), filled by copyInto, so the copy has the same values and presence
    // bits as this node.
    public final MessageWithFieldsMatchingPrimitive copy() {
       MessageWithFieldsMatchingPrimitive copy = create();
       copyInto(copy);
       return copy;
    }

    // A read-only target is refused before any field changes, so a failed copy leaves the target
    // untouched. Each field is either set or cleared on the target, so afterwards its bitmask
    // equals this node's: a source with only byte set leaves the target at 16L even if it held
    // other fields. Values are shared by reference, so a Date is the same object in both nodes.
    public final void copyInto(final MessageWithFieldsMatchingPrimitive target) {
       if (target.readOnly) { 
            throw new IllegalStateException( "copy target is read only"); 
       } 
       if (hasAnActualCurrencyField()) { 
            target.setAnActualCurrencyField(getAnActualCurrencyField());
       } else {
            target.clearAnActualCurrencyField();
       } 
       if (hasAnActualDateField()) { 
            target.setAnActualDateField(getAnActualDateField());
       } else {
            target.clearAnActualDateField();
       } 
       if (hasAnActualUuidField()) { 
            target.setAnActualUuidField(getAnActualUuidField());
       } else {
            target.clearAnActualUuidField();
       } 
       if (hasAnActualEnumField()) { 
            target.setAnActualEnumField(getAnActualEnumField());
       } else {
            target.clearAnActualEnumField();
       } 
       if (hasByte()) { 
            target.setByte(getByte());
       } else {
            target.clearByte();
       } 
       if (hasShort()) { 
            target.setShort(getShort());
       } else {
            target.clearShort();
       } 
       if (hasInteger()) { 
            target.setInteger(getInteger());
       } else {
            target.clearInteger();
       } 
       if (hasLong()) { 
            target.setLong(getLong());
       } else {
            target.clearLong();
       } 
       if (hasFloat()) { 
            target.setFloat(getFloat());
       } else {
            target.clearFloat();
       } 
       if (hasDouble()) { 
            target.setDouble(getDouble());
       } else {
            target.clearDouble();
       } 
       if (hasChar()) { 
            target.setChar(getChar());
       } else {
            target.clearChar();
       } 
       if (hasString()) { 
            target.setString(getString());
       } else {
            target.clearString();
       } 
       if (hasBoolean()) { 
            target.setBoolean(getBoolean());
       } else {
            target.clearBoolean();
       } 
       if (hasBigInteger()) { 
            target.setBigInteger(getBigInteger());
       } else {
            target.clearBigInteger();
       } 
       if (hasBigDecimal()) { 
            target.setBigDecimal(getBigDecimal());
       } else {
            target.clearBigDecimal();
       } 
       if (hasCurrency()) { 
            target.setCurrency(getCurrency());
       } else {
            target.clearCurrency();
       } 
       if (hasDate()) { 
            target.setDate(getDate());
       } else {
            target.clearDate();
       } 
       if (hasUuid()) { 
            target.setUuid(getUuid());
       } else {
            target.clearUuid();
       } 
       if (hasAnEnum()) { 
            target.setAnEnum(getAnEnum());
       } else {
            target.clearAnEnum();
       } 
       if (hasMessageWithFieldsMatchingPrimitive()) { 
            target.setMessageWithFieldsMatchingPrimitive(getMessageWithFieldsMatchingPrimitive());
       } else {
            target.clearMessageWithFieldsMatchingPrimitive();
       } 
       // After the twenty fields, the base class copies whatever further state it marks as
       // copyable.
       copyCopyableFieldsToCopy(target);
    }

    // Always false.
    public boolean needsSync() {
        return false;
    }

    // A name counts as present if either spelling is in reflectableFields, or if UtlReflection
    // finds the path on the given message object rather than on this node. A null name throws
    // IllegalArgumentException.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names in reflectableFields are accepted at once. Other names are resolved on the message's
    // class; non-array enum, primitive, Date, Currency, String and XString types are accepted and
    // everything else is not. Only this second branch calls message.getClass(), so a null message
    // matters only for names outside the map.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) 
            return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) 
                return true;
            if (c == Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) 
                return true;
        } 
        return false;
    }

    // Splits on a literal dot, so "a.b" becomes two components and goes to the path branch, while
    // "byte" stays single. An empty name splits to one empty component, finds no accessor and
    // returns null.
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    // Paths of two or more components are read from this node through UtlReflection.getProperty,
    // starting at index 0. A single component is looked up in reflectableFields: an unknown name
    // returns null, and so does an unset field, because its getter returns null; otherwise the
    // value's toString is returned.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : String.valueOf(object);
        }
        RogField<MessageWithFieldsMatchingPrimitive,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return (val != null) ? val.toString() : null;
        } 
        return null;
    }

     // Same splitting as getFieldValueAsString, with an XString result.
     public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

     // Mirrors the String version: the same null cases, with the text wrapped in a new XString.
     public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(object.toString());
        }
        RogField<MessageWithFieldsMatchingPrimitive,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return (val != null) ? XString.create(val.toString()) : null;
        } 
        return null;
    }

    // Same splitting as getFieldValueAsString; the return tells whether anything was appended.
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // For a path, anything non-null is appended with toString and true is returned. For a single
    // name the accessor's appendValueTo decides, which returns false for an unset field. With byte
    // set to "7", appending "byte" adds "7" and returns true; an unknown name returns false and
    // leaves the target unchanged.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } 
            target.append(object.toString());
            return true;
        }
        RogField<MessageWithFieldsMatchingPrimitive,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        } 
        return false;
    }

    // Matches the encoding that sync and the deserializers use.
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    // The packet form is the default serialization.
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    // Reads back the packet form that serialize writes.
    public final MessageWithFieldsMatchingPrimitive deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new ObjectMapper on every call instead of using Factory.mapper. With auto-detection
    // off, only annotated members are written. Dates use the pattern yyyyMMdd-HH:mm:ss.SSS in GMT,
    // and indenting follows the runtime setting nv.indent.json. This method does not call sync, so
    // xRogType holds whatever the last sync stored, or 0 before any sync.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Wraps the payload when metadata is asked for. Unindented and with null names, the
            // result is {"metadata":M, "data": P}, where M is metadataToJsonString() and P is the
            // node's JSON; indenting replaces the two spaces with newlines and puts a newline
            // before the closing brace.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            } 
            mapper.writeValue(baos, this);
            if (includeMetadata) 
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) 
                throw (RuntimeException)e; 
            throw new RuntimeException(e);
        }
    }

    // Payload only, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Hands every field to the visitor under its lower-camel name and in declaration order, with
    // null for fields that are unset.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "anActualCurrencyField", getAnActualCurrencyField());
        visitField(visitor, "anActualDateField", getAnActualDateField());
        visitField(visitor, "anActualUuidField", getAnActualUuidField());
        visitField(visitor, "anActualEnumField", getAnActualEnumField());
        visitField(visitor, "byte", getByte());
        visitField(visitor, "short", getShort());
        visitField(visitor, "integer", getInteger());
        visitField(visitor, "long", getLong());
        visitField(visitor, "float", getFloat());
        visitField(visitor, "double", getDouble());
        visitField(visitor, "char", getChar());
        visitField(visitor, "string", getString());
        visitField(visitor, "boolean", getBoolean());
        visitField(visitor, "bigInteger", getBigInteger());
        visitField(visitor, "bigDecimal", getBigDecimal());
        visitField(visitor, "currency", getCurrency());
        visitField(visitor, "date", getDate());
        visitField(visitor, "uuid", getUuid());
        visitField(visitor, "anEnum", getAnEnum());
        visitField(visitor, "messageWithFieldsMatchingPrimitive", getMessageWithFieldsMatchingPrimitive());
    }

    // Lists only the fields whose bits are set, using capitalised names. The counter c puts a
    // comma before every entry but the first, so a node with byte "1" and long "2" ends in "
    // {Byte=1,Long=2}". The Date field is formatted in GMT with the same pattern as toJsonString;
    // the null check there guards a set bit over a null value.
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone( "GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasAnActualCurrencyField()) { 
            builder.append((0 == c++) ? "" : ",").append("AnActualCurrencyField=").append(getAnActualCurrencyField()); 
        } 
        if (hasAnActualDateField()) { 
            builder.append((0 == c++) ? "" : ",").append("AnActualDateField=").append((getAnActualDateField() == null) ? "null" : dateFormat.format(getAnActualDateField())); 
        } 
        if (hasAnActualUuidField()) { 
            builder.append((0 == c++) ? "" : ",").append("AnActualUuidField=").append(getAnActualUuidField()); 
        } 
        if (hasAnActualEnumField()) { 
            builder.append((0 == c++) ? "" : ",").append("AnActualEnumField=").append(getAnActualEnumField()); 
        } 
        if (hasByte()) { 
            builder.append((0 == c++) ? "" : ",").append("Byte=").append(getByte()); 
        } 
        if (hasShort()) { 
            builder.append((0 == c++) ? "" : ",").append("Short=").append(getShort()); 
        } 
        if (hasInteger()) { 
            builder.append((0 == c++) ? "" : ",").append("Integer=").append(getInteger()); 
        } 
        if (hasLong()) { 
            builder.append((0 == c++) ? "" : ",").append("Long=").append(getLong()); 
        } 
        if (hasFloat()) { 
            builder.append((0 == c++) ? "" : ",").append("Float=").append(getFloat()); 
        } 
        if (hasDouble()) { 
            builder.append((0 == c++) ? "" : ",").append("Double=").append(getDouble()); 
        } 
        if (hasChar()) { 
            builder.append((0 == c++) ? "" : ",").append("Char=").append(getChar()); 
        } 
        if (hasString()) { 
            builder.append((0 == c++) ? "" : ",").append("String=").append(getString()); 
        } 
        if (hasBoolean()) { 
            builder.append((0 == c++) ? "" : ",").append("Boolean=").append(getBoolean()); 
        } 
        if (hasBigInteger()) { 
            builder.append((0 == c++) ? "" : ",").append("BigInteger=").append(getBigInteger()); 
        } 
        if (hasBigDecimal()) { 
            builder.append((0 == c++) ? "" : ",").append("BigDecimal=").append(getBigDecimal()); 
        } 
        if (hasCurrency()) { 
            builder.append((0 == c++) ? "" : ",").append("Currency=").append(getCurrency()); 
        } 
        if (hasDate()) { 
            builder.append((0 == c++) ? "" : ",").append("Date=").append(getDate()); 
        } 
        if (hasUuid()) { 
            builder.append((0 == c++) ? "" : ",").append("Uuid=").append(getUuid()); 
        } 
        if (hasAnEnum()) { 
            builder.append((0 == c++) ? "" : ",").append("AnEnum=").append(getAnEnum()); 
        } 
        if (hasMessageWithFieldsMatchingPrimitive()) { 
            builder.append((0 == c++) ? "" : ",").append("MessageWithFieldsMatchingPrimitive=").append(getMessageWithFieldsMatchingPrimitive()); 
        } 
        // A node with no fields set ends in " {}".
        builder.append("}");
        return builder.toString();
    }
}
