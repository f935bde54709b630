/*
 * Wraps one protobuf message of the test model in a RogNode, so callers can read and write typed
 * fields while the actual storage is either an immutable built message or a mutable builder.
 * Scalar getters read straight from whichever of the two is current. Repeated and child fields are
 * also decoded lazily into private arrays, which setters, clear methods and the deserialize paths
 * keep in step with the proto. Writes go through builder() and reads through messageOrBuilder();
 * sync() must run before bytes, packets or the base-class message are produced, because only
 * sync() pushes child nodes back into the builder. JSON goes through Jackson annotations, with a
 * field bitmask recording which scalars were really set, and a static name-to-accessor map serves
 * string-path reflection.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Jackson writes the properties in the order listed here, starting with xRogType. visitFields and
 * toString walk the fields in this same order, so a field added to the model has to be placed
 * consistently in all three lists to keep the outputs aligned.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.proto.Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "pooledStringField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField"
})
@SuppressWarnings("unused")
public final class Message extends RogNode implements com.prilavia.adm.test.unit.style2.proto.IMessage, com.prilavia.rog.IRogJsonizable, MessageReflector
{
    // A single zero-length array shared by every caller that needs an empty Message array; having
    // no elements, it cannot carry state between its users.
    public final static com.prilavia.adm.test.unit.style2.proto.Message[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.style2.proto.Message[0];
    // Read once, when the class loads, from the runtime setting nv.rog.useFieldReflectors,
    // defaulting to true. The constructor checks it to decide whether this node registers itself
    // as its own MessageReflector; changing the setting later has no effect on already loaded
    // code.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /*****************************************************************************
     *  Field accessors for reflectable fields
     *****************************************************************************/
    private static final com.prilavia.rog.impl.RogField<Message, com.prilavia.adm.test.unit.style2.proto.Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<Message, com.prilavia.adm.test.unit.style2.proto.Enumeration>(0, "enumField", Message.class, "enumField", com.prilavia.adm.test.unit.style2.proto.Enumeration.class, null) {
        // Reflective accessor for enumField. The reflection methods below reach it through
        // reflectableFields by field name, and each override routes to the typed has/get/set/clear
        // methods of the node, so reflective reads and writes follow exactly the same rules as
        // direct calls.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, com.prilavia.adm.test.unit.style2.proto.Enumeration value) {
            // A null value is the reflective way to unset the field, because the typed setter only
            // accepts a real enum constant. Mapping null to clearEnumField keeps hasEnumField
            // false afterwards instead of storing a placeholder.
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        @Override
        public final com.prilavia.adm.test.unit.style2.proto.Enumeration getValue(Message node) {
            return node.getEnumField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // The has check comes first so an unset field appends nothing and reports false.
            // Callers such as appendFieldValueTo can then tell "no value" apart from a value that
            // happens to print as empty.
            if (!node.hasEnumField()) {
                return false;
            }
            // The constant's name() is appended, not its numeric proto code, so the target
            // receives the same text a Java enum would print.
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, com.prilavia.adm.test.unit.style2.proto.IntEnumeration> _accIntEnumField = new com.prilavia.rog.impl.RogField<Message, com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(0, "intEnumField", Message.class, "intEnumField", com.prilavia.adm.test.unit.style2.proto.IntEnumeration.class, null) {
        // Accessor for intEnumField. It follows the enumField pattern: null clears, reads go
        // through getIntEnumField, and text output is the enum constant's name() rather than the
        // integer the proto stores.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, com.prilavia.adm.test.unit.style2.proto.IntEnumeration value) {
            if (value == null) {
                node.clearIntEnumField();
            } else {
                node.setIntEnumField(value);
            }
        }
        @Override
        public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // Returning false for an unset field lets appendFieldValueTo report that nothing was
            // written, instead of leaving the target untouched with a true result.
            if (!node.hasIntEnumField()) {
                return false;
            }
            IntEnumeration value = node.getIntEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasIntEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, com.prilavia.adm.test.unit.style2.proto.CharEnumeration> _accCharEnumField = new com.prilavia.rog.impl.RogField<Message, com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(0, "charEnumField", Message.class, "charEnumField", com.prilavia.adm.test.unit.style2.proto.CharEnumeration.class, null) {
        // Accessor for charEnumField. Reflective writes of null clear the field, and reflective
        // text output is the constant's name(), not the character code behind it.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, com.prilavia.adm.test.unit.style2.proto.CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }
        @Override
        public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // The has guard keeps an unset charEnumField out of the target buffer, and the null
            // check below covers a stored code that fromValue cannot turn into a constant.
            if (!node.hasCharEnumField()) {
                return false;
            }
            CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasCharEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, com.prilavia.adm.test.unit.style2.proto.StringEnumeration> _accStringEnumField = new com.prilavia.rog.impl.RogField<Message, com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(0, "stringEnumField", Message.class, "stringEnumField", com.prilavia.adm.test.unit.style2.proto.StringEnumeration.class, null) {
        // Accessor for stringEnumField, wired the same way as the other enum accessors, so
        // string-path lookups under either spelling of the name reach the typed methods.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, com.prilavia.adm.test.unit.style2.proto.StringEnumeration value) {
            if (value == null) {
                node.clearStringEnumField();
            } else {
                node.setStringEnumField(value);
            }
        }
        @Override
        public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // Only a set field with a resolvable constant produces output; every other case
            // returns false with the target unchanged.
            if (!node.hasStringEnumField()) {
                return false;
            }
            StringEnumeration value = node.getStringEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasStringEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        // Accessor for booleanField. getValue boxes the primitive getter, so an unset field reads
        // back as Boolean.FALSE, never null; callers that must tell unset from false need
        // isFieldSet.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        @Override
        public final Boolean getValue(Message node) {
            return node.getBooleanField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // No null check follows the has test because the primitive getter cannot return null;
            // the boolean is appended as text.
            if (!node.hasBooleanField()) {
                return false;
            }
            // Appends the primitive value through XString.append(boolean); the has test above is
            // the only guard needed.
            target.append(node.getBooleanField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasBooleanField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, Byte> _accByteField = new com.prilavia.rog.impl.RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
        // Accessor for byteField. setValue unboxes a non-null Byte into setByteField, and getValue
        // boxes the primitive, so an unset field reads as 0 rather than null.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        @Override
        public final Byte getValue(Message node) {
            return node.getByteField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            // The byte goes to XString.append after the has test, so a value of 0 is printed only
            // when it was actually set.
            target.append(node.getByteField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasByteField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, Character> _accCharField = new com.prilavia.rog.impl.RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
        // Accessor for charField. As with the other primitives, a null written through reflection
        // clears the field and a read of an unset field yields the boxed zero character.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        @Override
        public final Character getValue(Message node) {
            return node.getCharField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            // Appends the stored character through the char overload of XString.append once the
            // has test has passed.
            target.append(node.getCharField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasCharField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, Short> _accShortField = new com.prilavia.rog.impl.RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
        // Accessor for shortField. Reflective reads box the primitive getter, so
        // getFieldValueAsString on an unset shortField returns "0", not null.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        @Override
        public final Short getValue(Message node) {
            return node.getShortField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            // After the has test the short goes to XString.append; an unset field appends nothing
            // and returns false.
            target.append(node.getShortField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasShortField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, Integer> _accIntField = new com.prilavia.rog.impl.RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
        // Accessor for intField. Worked case: with intField unset, getValue returns Integer 0, so
        // getFieldValueAsString("intField") yields "0", while appendValueTo returns false because
        // isFieldSet is false.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        @Override
        public final Integer getValue(Message node) {
            return node.getIntField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            // The has test guards the append, so a set value of 0 prints "0" and an unset field
            // prints nothing.
            target.append(node.getIntField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasIntField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, Long> _accLongField = new com.prilavia.rog.impl.RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
        // Accessor for longField. Reflective setValue with null clears the field; a non-null Long
        // is unboxed into setLongField.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        @Override
        public final Long getValue(Message node) {
            return node.getLongField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            // Appends the long after the has test; with the test passing, the primitive getter
            // returns the stored value rather than its 0L default.
            target.append(node.getLongField());
            return true;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasLongField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, Float> _accFloatField = new com.prilavia.rog.impl.RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
        // Accessor for floatField. Unlike the integer accessors, its appendValueTo leaves the text
        // formatting to the RogField base class once the field is known to be set.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        @Override
        public final Float getValue(Message node) {
            return node.getFloatField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // The has test runs here so the base-class formatting only ever sees a field that was
            // actually set; an unset floatField reports false.
            if (!node.hasFloatField()) {
                return false;
            }
            // Formatting of the float text is left to RogField.appendValueTo.
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasFloatField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
        // Accessor for doubleField. Reads box the primitive getter, so an unset field reads as
        // 0.0; text output is produced by the base class after the has test.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        @Override
        public final Double getValue(Message node) {
            return node.getDoubleField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            // Formatting of the double text is left to the RogField base implementation.
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasDoubleField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<Message, java.util.Date>(0, "dateField", Message.class, "dateField", java.util.Date.class, null) {
        // Accessor for dateField. getValue returns a fresh Date built from the stored millisecond
        // count, or null when unset, and setValue with null clears the field.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, java.util.Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        @Override
        public final java.util.Date getValue(Message node) {
            return node.getDateField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // Only a set date reaches the base-class formatting; an unset dateField returns false.
            if (!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasDateField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<Message, java.util.Currency>(0, "currencyField", Message.class, "currencyField", java.util.Currency.class, null) {
        // Accessor for currencyField. Values travel as java.util.Currency objects, while the proto
        // keeps the ISO 4217 currency code string.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, java.util.Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        @Override
        public final java.util.Currency getValue(Message node) {
            return node.getCurrencyField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            // The base RogField implementation formats the currency once the has test confirms a
            // value is present.
            return super.appendValueTo(node, target);
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasCurrencyField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, String> _accStringField = new com.prilavia.rog.impl.RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
        // Accessor for stringField. Null written through reflection clears the field rather than
        // storing an empty string, and reads of an unset field return null.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        @Override
        public final String getValue(Message node) {
            return node.getStringField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // Two guards apply: the has test for an unset field, then a null check on the value
            // read back, and either one leads to a false result with nothing appended.
            if (!node.hasStringField()) {
                return false;
            }
            // The String read back is appended unchanged, with no quoting or escaping.
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasStringField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<Message, String> _accPooledStringField = new com.prilavia.rog.impl.RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        // Accessor for pooledStringField, built the same way as the stringField accessor; the two
        // differ only in which proto field they reach.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(Message node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }
        @Override
        public final String getValue(Message node) {
            return node.getPooledStringField();
        }
        @Override
        public final boolean appendValueTo(Message node, com.prilavia.lang.XString target) {
            // An unset pooled string appends nothing; a set one is appended as it is stored.
            if (!node.hasPooledStringField()) {
                return false;
            }
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasPooledStringField();
        }
    };

    // Maps field names to accessors for the reflection methods. Only the sixteen scalar and string
    // fields are present, and each is registered twice, under a capitalized and an uncapitalized
    // name, so "IntField" and "intField" both resolve. Array and child fields are absent, so a
    // single-component lookup for them finds no accessor.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>>(16);
    static {
        // Filled once, in the static initializer, before any instance exists. The map is never
        // written afterwards, so later reads see a fixed set of 32 keys over 16 accessors.
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("IntEnumField", _accIntEnumField);
        reflectableFields.put("intEnumField", _accIntEnumField);
        reflectableFields.put("CharEnumField", _accCharEnumField);
        reflectableFields.put("charEnumField", _accCharEnumField);
        reflectableFields.put("StringEnumField", _accStringEnumField);
        reflectableFields.put("stringEnumField", _accStringEnumField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        reflectableFields.put("ShortField", _accShortField);
        reflectableFields.put("shortField", _accShortField);
        reflectableFields.put("IntField", _accIntField);
        reflectableFields.put("intField", _accIntField);
        reflectableFields.put("LongField", _accLongField);
        reflectableFields.put("longField", _accLongField);
        reflectableFields.put("FloatField", _accFloatField);
        reflectableFields.put("floatField", _accFloatField);
        reflectableFields.put("DoubleField", _accDoubleField);
        reflectableFields.put("doubleField", _accDoubleField);
        reflectableFields.put("DateField", _accDateField);
        reflectableFields.put("dateField", _accDateField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    Message(){
        // A node created this way has no id and no proto message; the two-argument constructor
        // then installs an empty protobuf payload.
        this(null, null);
    }

    Message(
        com.eaio.uuid.UUID id,
        com.prilavia.adm.test.unit.style2.proto.Model.Message protoMessage
    ) {
        // The three shorts and the false flag are handed to RogNode unchanged; their meaning is
        // defined by the base class.
        super((short)-1, (short)-1, (short)1, id, false);
        // A given proto message is adopted through message(val), which also materializes the child
        // wrappers and registers the payload with the base class.
        if(protoMessage != null) {
            message(protoMessage);
        }
        else {
            // With no message, the base class is told the encoding is protobuf while its stored
            // message stays null; the first read or write later creates a builder on demand.
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        // When the runtime setting is on, the node acts as its own reflector, so the base class
        // resolves field paths through the reflectableFields map of this class.
        if(USE_FIELD_REFLECTORS) {
            this.setMessageReflector(this);
        }
    }

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * </p>
     * @see Factory#createMessage()
     *
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message create() {
        // Delegates to Factory so every instance comes from one creation path; the returned node
        // has no fields set.
        return Factory.createMessage();
    }

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * </p>
     * @see Factory#createMessage( com.eaio.uuid.UUID )
     *
     * @param id The id of the message
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message create(
        com.eaio.uuid.UUID id
    ){
        // Same as create(), but the given UUID is forwarded to Factory for the new node.
        return Factory.createMessage(id);
    }

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * </p>
     * @see Factory#createMessageFromProtoMessage( com.prilavia.adm.test.unit.style2.proto.Model.Message )
     *
     * @param protoMessage The pre-existing protobuf message to create the message from
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message createFromProtoMessage(
        com.prilavia.adm.test.unit.style2.proto.Model.Message protoMessage
    ){
        // Wraps an already built proto message; the Factory path is responsible for how the
        // message is adopted.
        return Factory.createMessageFromProtoMessage(protoMessage);
    }

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * </p>
     * @see Factory#createMessageFromSerializedProtoMessage( ByteBuffer serializedProtoMessage )
     *
     * @param serializedProtoMessage The pre-existing serialized protobuf message to create the message from
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message createFromSerializedProtoMessage(
        ByteBuffer serializedProtoMessage
    ){
        // Creation from serialized proto bytes held in a ByteBuffer, handed to Factory; parse
        // failures surface from there.
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * </p>
     * @see Factory#createMessageFromSerializedProtoMessage( byte[] serializedProtoMessage )
     *
     * @param serializedProtoMessage The pre-existing serialized protobuf message to create the message from
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message createFromSerializedProtoMessage(
        byte[] serializedProtoMessage
    ){
        // Creation from a serialized proto byte array, through Factory.
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * </p>
     * @see Factory#createMessageFromSerializedProtoMessage( com.prilavia.pkt.PktPacket serializedProtoMessage )
     *
     * @param serializedProtoMessage The pre-existing serialized protobuf message to create the message from
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message createFromSerializedProtoMessage(
        com.prilavia.pkt.PktPacket serializedProtoMessage
    ){
        // Creation from a packet holding a serialized proto body, through Factory.
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * <p>
     * Methods is an alias of createFromSerializedProtoMessage( byte[] serializedProtoMessage ).
     * </p>
     * @see #createFromSerializedProtoMessage( byte[] serializedProtoMessage )
     *
     * @param serializedProtoMessage The pre-existing serialized protobuf message to create the message from
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message createFrom(
        byte[] serializedProtoMessage
    ){
        // Plain alias, so createFrom(bytes) and createFromSerializedProtoMessage(bytes) give the
        // same result for the same input.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /*****************************************************************************
     *  (De)serialization
     *****************************************************************************/

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * </p>
     * @see Factory#createMessageFromRawJson( String )
     *
     * @param json The raw json to deserialize from.
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message createFromRawJson(
        String json
    ){
        // Creation from JSON through Factory's raw-JSON entry point.
        return Factory.createMessageFromRawJson(json);
    }

    /**
     * Creates a new instance of the com.prilavia.adm.test.unit.style2.proto.Message class.
     * </p>
     * @see Factory#createMessageFromJson( String )
     *
     * @param json The json to deserialize from.
     */
    public static com.prilavia.adm.test.unit.style2.proto.Message createFromJson(
        String json
    ){
        // Creation from JSON through Factory's JSON entry point; compare deserializeFromJson
        // below, which adds bitmask handling on top of the raw read.
        return Factory.createMessageFromJson(json);
    }

    /*****************************************************************************
     *  Types
     *****************************************************************************/

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Exposed to Jackson as xRogType and always written, even though no other member reads it.
        // The value is the node type from RogNode, the same one stamped into every fresh proto
        // builder.
        return getType();
    }


    /*****************************************************************************
     *  Internals
     *****************************************************************************/

    private final void clearCachedFieldValues() {
        // Drops every lazily decoded array and both child caches. It has to run before a new proto
        // message is adopted, because message(val) calls the child getters and they return any
        // non-null cache unchanged instead of reading the new message. Scalars need no reset here,
        // since they are always read straight from the proto.
        _usrEnumArrayField = null;
        _usrIntEnumArrayField = null;
        _usrCharEnumArrayField = null;
        _usrStringEnumArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrCharArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCurrencyArrayField = null;
        // Clearing the child caches drops only this node's references; the Child2 objects
        // themselves are left as they are.
        _usrChildField = null;
        _usrChildArrayField = null;
    }


    public final void clearContent() {
        // Each clear method goes through builder(), so clearing content always leaves the node
        // with a pending builder, and isDirty reports true afterwards.
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // The child's own content is cleared before its reference is dropped, so a caller still
        // holding that Child2 sees it emptied as well.
        if(getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        if(getChildArrayField() != null) {
            // Every non-null element of the child array is emptied in turn; null slots are
            // skipped.
            for (com.prilavia.adm.test.unit.style2.proto.Child2 v : this.getChildArrayField()) {
                if(v != null) {
                    v.clearContent();
                }
            }
        }
        // The array reference and the builder's child list are dropped only after the elements
        // have been emptied.
        clearChildArrayField();
    }

    public final void syncFieldBitmask() {
        // Records in word 0 of _fieldBitmask which of the twelve scalar and string fields are set:
        // boolean, byte, char, short, int, long, float, double, date, currency, string and pooled
        // string. Each if sets that field's bit and each else clears it with the complement mask.
        // Example: intField set and longField unset gives bit 0x100 on and bit 0x200 off. The enum
        // fields have no bit here.
        if(hasBooleanField()) {
            _fieldBitmask[0] |= 0x0000000000000010L;
        }
        else {
            // Each else mask is the bitwise complement of its if mask, so clearing one field's bit
            // leaves every other bit untouched.
            _fieldBitmask[0] &= 0xffffffffffffffefL;
        }
        if(hasByteField()) {
            _fieldBitmask[0] |= 0x0000000000000020L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffffdfL;
        }
        if(hasCharField()) {
            _fieldBitmask[0] |= 0x0000000000000040L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffffbfL;
        }
        if(hasShortField()) {
            _fieldBitmask[0] |= 0x0000000000000080L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffff7fL;
        }
        if(hasIntField()) {
            _fieldBitmask[0] |= 0x0000000000000100L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffffeffL;
        }
        if(hasLongField()) {
            _fieldBitmask[0] |= 0x0000000000000200L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffffdffL;
        }
        if(hasFloatField()) {
            _fieldBitmask[0] |= 0x0000000000000400L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffffbffL;
        }
        if(hasDoubleField()) {
            _fieldBitmask[0] |= 0x0000000000000800L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffffff7ffL;
        }
        if(hasDateField()) {
            _fieldBitmask[0] |= 0x0000000000001000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffefffL;
        }
        if(hasCurrencyField()) {
            _fieldBitmask[0] |= 0x0000000000002000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffffffdfffL;
        }
        // The two string fields use bits 0x4000000 and 0x10000000, outside the run of bits used by
        // the primitives; desyncFieldBitmask tests these same two constants.
        if(hasStringField()) {
            _fieldBitmask[0] |= 0x0000000004000000L;
        }
        else {
            _fieldBitmask[0] &= 0xfffffffffbffffffL;
        }
        if(hasPooledStringField()) {
            _fieldBitmask[0] |= 0x0000000010000000L;
        }
        else {
            _fieldBitmask[0] &= 0xffffffffefffffffL;
        }
        // The child keeps its own bitmask, so syncing recurses into it; a null child is skipped.
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        // The iterator is built over getChildArrayFieldEmptyIfNull, so with no children it is
        // simply empty and needs no null check.
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            final com.prilavia.adm.test.unit.style2.proto.Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    public final void desyncFieldBitmask() {
        // Undoes the effect of JSON defaults after a read. Primitive getters are written to JSON
        // even when unset, so reading the JSON back calls their setters and marks them set. Any
        // field whose bit is clear is now cleared. Example: longField was unset, so "longField":0
        // came in and hasLongField became true; bit 0x200 is 0, so clearLongField runs. Bits that
        // are set never cause a write.
        if(( _fieldBitmask[0] & 0x0000000000000010L) == 0) {
            clearBooleanField();
        }
        if(( _fieldBitmask[0] & 0x0000000000000020L) == 0) {
            clearByteField();
        }
        if(( _fieldBitmask[0] & 0x0000000000000040L) == 0) {
            clearCharField();
        }
        if(( _fieldBitmask[0] & 0x0000000000000080L) == 0) {
            clearShortField();
        }
        if(( _fieldBitmask[0] & 0x0000000000000100L) == 0) {
            clearIntField();
        }
        if(( _fieldBitmask[0] & 0x0000000000000200L) == 0) {
            clearLongField();
        }
        if(( _fieldBitmask[0] & 0x0000000000000400L) == 0) {
            clearFloatField();
        }
        if(( _fieldBitmask[0] & 0x0000000000000800L) == 0) {
            clearDoubleField();
        }
        if(( _fieldBitmask[0] & 0x0000000000001000L) == 0) {
            clearDateField();
        }
        if(( _fieldBitmask[0] & 0x0000000000002000L) == 0) {
            clearCurrencyField();
        }
        // The string bits are honored too, so a string field whose bit is clear ends up unset even
        // if the JSON carried a value for it.
        if(( _fieldBitmask[0] & 0x0000000004000000L) == 0) {
            clearStringField();
        }
        if(( _fieldBitmask[0] & 0x0000000010000000L) == 0) {
            clearPooledStringField();
        }
        // Child nodes apply their own bitmasks recursively.
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        // Array elements are visited through the iterator, so an empty or unset child array does
        // nothing.
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            final com.prilavia.adm.test.unit.style2.proto.Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    /*****************************************************************************
     *  Protobuf message management
     *****************************************************************************/

    private com.prilavia.adm.test.unit.style2.proto.Model.Message _protoMessage;
    // Together with _protoMessage this is the storage state. After builder() only the builder is
    // held; after message() with a builder present, both are held until the next write nulls the
    // message; after adopting a parsed message, only the message is held. isDirty, message() and
    // messageOrBuilder() all branch on which of the two is null.
    private com.prilavia.adm.test.unit.style2.proto.Model.Message.Builder _protoBuilder;

    // Carried in JSON under _xFieldBitmask_ so a reader can restore which scalar fields were
    // really set. One long gives 64 bits, and every mask in syncFieldBitmask and
    // desyncFieldBitmask lives in element 0.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private com.prilavia.adm.test.unit.style2.proto.Model.Message.Builder builder() {
        // Returns the builder that the next write will change. Whatever path is taken,
        // _protoMessage ends up null, so the next message() call rebuilds from the builder and
        // sees the write.
        if (_protoBuilder != null) {
            // Builder has been created. Clear _protoMessage if
            // it is non-null so that the next message() will force
            // the builder to be built from.
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        else if ((_protoMessage != null)) {
            // The new builder is seeded from the built message, so the fields already present
            // survive the first write; xRogType is stamped again in case the merged message lacked
            // it.
            _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Message.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            // The message is dropped so the builder becomes the only source of truth until the
            // next message() call.
            _protoMessage = null;
            return _protoBuilder;
        }
        // Neither form exists yet, so writing starts from an empty builder carrying only the node
        // type.
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Message.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    public final com.prilavia.adm.test.unit.style2.proto.Model.Message message() {
        // Returns the built message, building it when needed. A cached message is returned as it
        // is, so any builder edits made since must have nulled it, which builder() ensures.
        if (_protoMessage != null) {
            return _protoMessage;
        }
        else if ((_protoBuilder != null)) {
            // The builder is kept after the build, so later writes continue from it; builder()
            // will then drop this message again.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With neither form present, an empty message carrying only xRogType is built, and the
        // builder is discarded so the node starts out clean.
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Message.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        // Discarding the builder leaves only the message, so isDirty reports false after this
        // path.
        _protoBuilder = null;
        return _protoMessage;
    }

    private final com.prilavia.adm.test.unit.style2.proto.Model.MessageOrBuilder messageOrBuilder() {
        // Reads prefer the builder because it holds the latest edits; the built message is used
        // only when no builder exists.
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if ((_protoMessage != null)) {
            return _protoMessage;
        }
        // When neither form exists, a read creates a builder. From then on isDirty reports true
        // even though nothing was written.
        _protoBuilder = com.prilavia.adm.test.unit.style2.proto.Model.Message.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    private final void message(final com.prilavia.adm.test.unit.style2.proto.Model.Message val) {
        // Adopting a message replaces all current content; the builder is dropped so reads go to
        // the new message.
        _protoMessage = val;
        _protoBuilder = null;
        // These two calls are kept for their side effect: they build Child2 wrappers from the new
        // message. sync() rebuilds the builder's child list only from _usrChildArrayField, so
        // children left undecoded here would be lost on the next sync.
        this.getChildField();
        this.getChildArrayField();
        // The base class receives the same message, so getMessage() reflects the adopted payload
        // without waiting for a sync.
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    /*****************************************************************************
     *  Public type serialization / deserialization needsSync / sync
     *****************************************************************************/

    /**
     * Indicates whether the actual message content has been changed since it was last serialized.
     * <p>
     * @return true if the message has changed since last serialized, otherwise false.
     */
    public final boolean isDirty() {
        // Dirty means a builder is pending or no message has been built. Example: right after
        // deserializeFromByteArray only the message exists, so this returns false; one setter call
        // creates a builder and it becomes true.
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Model.Message serializeToProtobuf() {
        // sync() folds the child nodes into the builder and hands the built message to the base
        // class, which is where getMessage() reads it.
        sync();
        // The cast assumes the base class holds this node's own proto message type, which sync()
        // has just stored.
        return (com.prilavia.adm.test.unit.style2.proto.Model.Message)getMessage();
    }

    public final String serializeToRawJson() {
        // Writes through the shared Factory.mapper into a memory buffer and decodes the bytes as
        // UTF-8.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The mapper receives this node directly, so the output reflects the Jackson
            // annotations on the getters, including the xRogType and _xFieldBitmask_ properties.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones, for example from the
            // encoding lookup, are wrapped so the method declares none.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed first so the JSON records which scalar fields are set;
        // deserializeFromJson relies on it to undo the default values.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Message deserializeFromProtobuf(final com.google.protobuf.Message message) {
        // The caches must be cleared before message(...), because it calls the child getters, and
        // those would otherwise return the old wrappers instead of decoding the new message.
        clearCachedFieldValues();
        // The cast throws ClassCastException for any other protobuf type; the message is adopted
        // as it is, without copying.
        message((com.prilavia.adm.test.unit.style2.proto.Model.Message) message);
        return this;
    }

    public final com.prilavia.adm.test.unit.style2.proto.Message deserializeFromRawJson(String json) {
        try {
            // Content is cleared first, so any field missing from the JSON ends up unset instead
            // of keeping its old value.
            this.clearContent();
            // Jackson updates this instance in place through the annotated setters; on a read-only
            // node those setters throw.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
        catch (Exception e) {
            // Every failure, parse errors and setter exceptions alike, comes out as a
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Message deserializeFromJson(String json) {
        // The raw read sets every scalar named in the JSON, including primitives written with
        // default values.
        deserializeFromRawJson(json);
        // The bitmask read from JSON then clears any scalar that was not set when the JSON was
        // written.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // The base class marks this node read-only first; the calls below extend that to the child
        // and to every non-null array element.
        super.setAsReadOnly();
        if(getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        // An unset child array yields an empty iterator, so the loop simply does nothing.
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while(_usrChildArrayFieldValues.hasNext()) {
            final com.prilavia.adm.test.unit.style2.proto.Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    /*****************************************************************************
     *  enumField (Field ID=32736)
     *****************************************************************************/

    public final static int getEnumFieldFieldId() { return 32736; }


    /**
     * Sets the property enumField
     * @param val value
     */
    @JsonProperty("enumField")
    @Override
    public final void setEnumField(
        final com.prilavia.adm.test.unit.style2.proto.Enumeration val
    ) {
        // Every setter checks the read-only flag first and throws before touching the builder. The
        // clear methods have no such check.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            // The Java enum's val field selects the matching proto constant through the proto
            // enum's valueOf; the conversion back uses getNumber with fromValue.
            builder().setEnumField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val.val));
        }
        else {
            // Passing null is the same as clearEnumField, so the field reads back as unset rather
            // than as a default constant.
            builder().clearEnumField();
        }
    }

    /**
     * Sets the property enumField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message enumField(
        final com.prilavia.adm.test.unit.style2.proto.Enumeration val
    ) {
        // Fluent form of the setter; it returns this so several field writes can be chained on one
        // node.
        setEnumField(val);
        return this;
    }

    /**
     * Gets the field enumField.
     * @return value
     */
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(
    ) {
        // hasEnumField is tested first so an unset field maps to null; the proto enum getter would
        // otherwise return its default constant.
        final com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        // The proto number goes through fromValue to get the Java constant; the null case never
        // reaches fromValue.
        return val == null ? null : com.prilavia.adm.test.unit.style2.proto.Enumeration.fromValue(val.getNumber());
    }

    /**
     * Gets and returns the value of the field enumField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getEnumField()
     *
     * @return The value of the field enumField
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumFieldOrThrow(
    ) {
        // Throws ERogFieldNotSetException instead of returning null, for callers that treat an
        // unset enumField as an error.
        if (!hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    /**
     * Gets and returns the value of the field enumField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getEnumField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field enumField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(
        final com.prilavia.adm.test.unit.style2.proto.Enumeration defaultIfNotSet
    ) {
        // The default is returned only when the field is unset; a set field returns its stored
        // constant even when it equals the default.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the property enumField
     */
    @Override
    public final void clearEnumField(
    ) {
        // Clearing goes through builder(), so the node becomes dirty even if the field was already
        // unset.
        builder().clearEnumField();
    }

    /**
     * Indicates whether or not the enumField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasEnumField(
    ) {
        // This check is what separates unset from any value; the getters return null or a zero
        // default when it is false.
        return messageOrBuilder().hasEnumField();
    }

    /*****************************************************************************
     *  intEnumField (Field ID=32734)
     *****************************************************************************/

    public final static int getIntEnumFieldFieldId() { return 32734; }


    /**
     * Sets the property intEnumField
     * @param val value
     */
    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(
        final com.prilavia.adm.test.unit.style2.proto.IntEnumeration val
    ) {
        // Same flow as setEnumField: read-only check, then the Java constant's val chooses the
        // proto constant, and null clears.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setIntEnumField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(val.val));
        }
        else {
            builder().clearIntEnumField();
        }
    }

    /**
     * Sets the property intEnumField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message intEnumField(
        final com.prilavia.adm.test.unit.style2.proto.IntEnumeration val
    ) {
        setIntEnumField(val);
        return this;
    }

    /**
     * Gets the field intEnumField.
     * @return value
     */
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumField(
    ) {
        // The getter maps unset to null, and otherwise converts the proto number back through
        // IntEnumeration.fromValue.
        final com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.style2.proto.IntEnumeration.fromValue(val.getNumber());
    }

    /**
     * Gets and returns the value of the field intEnumField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getIntEnumField()
     *
     * @return The value of the field intEnumField
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumFieldOrThrow(
    ) {
        if (!hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    /**
     * Gets and returns the value of the field intEnumField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getIntEnumField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field intEnumField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration getIntEnumField(
        final com.prilavia.adm.test.unit.style2.proto.IntEnumeration defaultIfNotSet
    ) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the property intEnumField
     */
    @Override
    public final void clearIntEnumField(
    ) {
        builder().clearIntEnumField();
    }

    /**
     * Indicates whether or not the intEnumField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasIntEnumField(
    ) {
        return messageOrBuilder().hasIntEnumField();
    }

    /*****************************************************************************
     *  charEnumField (Field ID=32732)
     *****************************************************************************/

    public final static int getCharEnumFieldFieldId() { return 32732; }


    /**
     * Sets the property charEnumField
     * @param val value
     */
    @JsonProperty("charEnumField")
    @Override
    public final void setCharEnumField(
        final com.prilavia.adm.test.unit.style2.proto.CharEnumeration val
    ) {
        // Writes go to the builder after the read-only check; null clears the field.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setCharEnumField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(val.val));
        }
        else {
            builder().clearCharEnumField();
        }
    }

    /**
     * Sets the property charEnumField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message charEnumField(
        final com.prilavia.adm.test.unit.style2.proto.CharEnumeration val
    ) {
        setCharEnumField(val);
        return this;
    }

    /**
     * Gets the field charEnumField.
     * @return value
     */
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumField(
    ) {
        // Unset reads return null; set values map back through CharEnumeration.fromValue on the
        // proto number.
        final com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.style2.proto.CharEnumeration.fromValue(val.getNumber());
    }

    /**
     * Gets and returns the value of the field charEnumField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getCharEnumField()
     *
     * @return The value of the field charEnumField
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumFieldOrThrow(
    ) {
        if (!hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    /**
     * Gets and returns the value of the field charEnumField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getCharEnumField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field charEnumField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration getCharEnumField(
        final com.prilavia.adm.test.unit.style2.proto.CharEnumeration defaultIfNotSet
    ) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the property charEnumField
     */
    @Override
    public final void clearCharEnumField(
    ) {
        builder().clearCharEnumField();
    }

    /**
     * Indicates whether or not the charEnumField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasCharEnumField(
    ) {
        return messageOrBuilder().hasCharEnumField();
    }

    /*****************************************************************************
     *  stringEnumField (Field ID=32730)
     *****************************************************************************/

    public final static int getStringEnumFieldFieldId() { return 32730; }


    /**
     * Sets the property stringEnumField
     * @param val value
     */
    @JsonProperty("stringEnumField")
    @Override
    public final void setStringEnumField(
        final com.prilavia.adm.test.unit.style2.proto.StringEnumeration val
    ) {
        // Same conversion as the other enum setters, through the constant's val and the proto
        // enum's valueOf.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setStringEnumField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(val.val));
        }
        else {
            builder().clearStringEnumField();
        }
    }

    /**
     * Sets the property stringEnumField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message stringEnumField(
        final com.prilavia.adm.test.unit.style2.proto.StringEnumeration val
    ) {
        setStringEnumField(val);
        return this;
    }

    /**
     * Gets the field stringEnumField.
     * @return value
     */
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumField(
    ) {
        // The has test keeps the proto default constant from appearing as a real value; set values
        // map back through fromValue.
        final com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.style2.proto.StringEnumeration.fromValue(val.getNumber());
    }

    /**
     * Gets and returns the value of the field stringEnumField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getStringEnumField()
     *
     * @return The value of the field stringEnumField
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumFieldOrThrow(
    ) {
        if (!hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    /**
     * Gets and returns the value of the field stringEnumField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getStringEnumField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field stringEnumField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration getStringEnumField(
        final com.prilavia.adm.test.unit.style2.proto.StringEnumeration defaultIfNotSet
    ) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the property stringEnumField
     */
    @Override
    public final void clearStringEnumField(
    ) {
        builder().clearStringEnumField();
    }

    /**
     * Indicates whether or not the stringEnumField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasStringEnumField(
    ) {
        return messageOrBuilder().hasStringEnumField();
    }

    /*****************************************************************************
     *  booleanField (Field ID=32728)
     *****************************************************************************/

    public final static int getBooleanFieldFieldId() { return 32728; }

    /**
     * Sets the property booleanField
     * @param val value
     */
    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(
        final boolean val
    ) {
        // The primitive setter has no null path; unsetting booleanField takes clearBooleanField.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }

    /**
     * Sets the property booleanField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message booleanField(
        final boolean val
    ) {
        setBooleanField(val);
        return this;
    }

    /**
     * Gets the field booleanField.
     * @return value
     */
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final boolean getBooleanField(
    ) {
        // An unset field reads as false, the same as a stored false. Jackson writes the property
        // always, which is why the field bitmask exists.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    /**
     * Gets and returns the value of the field booleanField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getBooleanField()
     *
     * @return The value of the field booleanField
     */
    @JsonIgnore
    @Override
    public final boolean getBooleanFieldOrThrow(
    ) {
        // For callers that must not confuse unset with false, this throws ERogFieldNotSetException
        // when the field is unset.
        if (!hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    /**
     * Gets and returns the value of the field booleanField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getBooleanField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field booleanField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final boolean getBooleanField(
        final boolean defaultIfNotSet
    ) {
        // Example: with booleanField unset, getBooleanField(true) returns true while
        // getBooleanField() returns false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears the property booleanField
     */
    @Override
    public final void clearBooleanField(
    ) {
        // Removes the field from the builder; hasBooleanField turns false and the plain getter
        // falls back to false.
        builder().clearBooleanField();
    }

    /**
     * Indicates whether or not the booleanField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasBooleanField(
    ) {
        return messageOrBuilder().hasBooleanField();
    }

    /*****************************************************************************
     *  byteField (Field ID=32726)
     *****************************************************************************/

    public final static int getByteFieldFieldId() { return 32726; }

    /**
     * Sets the property byteField
     * @param val value
     */
    @JsonProperty("byteField")
    @Override
    public final void setByteField(
        final byte val
    ) {
        // Stores the byte through the builder after the read-only check; there is no null form.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }

    /**
     * Sets the property byteField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message byteField(
        final byte val
    ) {
        setByteField(val);
        return this;
    }

    /**
     * Gets the field byteField.
     * @return value
     */
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final byte getByteField(
    ) {
        // The cast narrows whatever the proto accessor returns; if that type is wider than byte,
        // only the low 8 bits survive, so a stored 200 would read back as -56. An unset field
        // reads as 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (((byte) 0));
    }

    /**
     * Gets and returns the value of the field byteField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getByteField()
     *
     * @return The value of the field byteField
     */
    @JsonIgnore
    @Override
    public final byte getByteFieldOrThrow(
    ) {
        if (!hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    /**
     * Gets and returns the value of the field byteField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getByteField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field byteField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final byte getByteField(
        final byte defaultIfNotSet
    ) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     * Clears the property byteField
     */
    @Override
    public final void clearByteField(
    ) {
        builder().clearByteField();
    }

    /**
     * Indicates whether or not the byteField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasByteField(
    ) {
        return messageOrBuilder().hasByteField();
    }

    /*****************************************************************************
     *  charField (Field ID=32724)
     *****************************************************************************/

    public final static int getCharFieldFieldId() { return 32724; }

    /**
     * Sets the property charField
     * @param val value
     */
    @JsonProperty("charField")
    @Override
    public final void setCharField(
        final char val
    ) {
        // Stores the char after the read-only check; unsetting takes clearCharField.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }

    /**
     * Sets the property charField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message charField(
        final char val
    ) {
        setCharField(val);
        return this;
    }

    /**
     * Gets the field charField.
     * @return value
     */
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final char getCharField(
    ) {
        // Reads are cast to char, keeping 16 bits of the proto value; an unset field yields the
        // zero character.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (((char) 0));
    }

    /**
     * Gets and returns the value of the field charField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getCharField()
     *
     * @return The value of the field charField
     */
    @JsonIgnore
    @Override
    public final char getCharFieldOrThrow(
    ) {
        if (!hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    /**
     * Gets and returns the value of the field charField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getCharField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field charField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final char getCharField(
        final char defaultIfNotSet
    ) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     * Clears the property charField
     */
    @Override
    public final void clearCharField(
    ) {
        builder().clearCharField();
    }

    /**
     * Indicates whether or not the charField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasCharField(
    ) {
        return messageOrBuilder().hasCharField();
    }

    /*****************************************************************************
     *  shortField (Field ID=32722)
     *****************************************************************************/

    public final static int getShortFieldFieldId() { return 32722; }

    /**
     * Sets the property shortField
     * @param val value
     */
    @JsonProperty("shortField")
    @Override
    public final void setShortField(
        final short val
    ) {
        // Stores the short through the builder after the read-only check.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }

    /**
     * Sets the property shortField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message shortField(
        final short val
    ) {
        setShortField(val);
        return this;
    }

    /**
     * Gets the field shortField.
     * @return value
     */
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final short getShortField(
    ) {
        // The cast to short narrows the proto accessor's result; an unset field reads as 0.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (((short) 0));
    }

    /**
     * Gets and returns the value of the field shortField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getShortField()
     *
     * @return The value of the field shortField
     */
    @JsonIgnore
    @Override
    public final short getShortFieldOrThrow(
    ) {
        if (!hasShortField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    /**
     * Gets and returns the value of the field shortField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getShortField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field shortField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final short getShortField(
        final short defaultIfNotSet
    ) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     * Clears the property shortField
     */
    @Override
    public final void clearShortField(
    ) {
        builder().clearShortField();
    }

    /**
     * Indicates whether or not the shortField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasShortField(
    ) {
        return messageOrBuilder().hasShortField();
    }

    /*****************************************************************************
     *  intField (Field ID=32720)
     *****************************************************************************/

    public final static int getIntFieldFieldId() { return 32720; }

    /**
     * Sets the property intField
     * @param val value
     */
    @JsonProperty("intField")
    @Override
    public final void setIntField(
        final int val
    ) {
        // Stores the int after the read-only check; a value of 0 is stored as a real, set value.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }

    /**
     * Sets the property intField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message intField(
        final int val
    ) {
        setIntField(val);
        return this;
    }

    /**
     * Gets the field intField.
     * @return value
     */
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final int getIntField(
    ) {
        // Unset reads as 0; only hasIntField tells a stored 0 apart from an absent field.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    /**
     * Gets and returns the value of the field intField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getIntField()
     *
     * @return The value of the field intField
     */
    @JsonIgnore
    @Override
    public final int getIntFieldOrThrow(
    ) {
        if (!hasIntField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    /**
     * Gets and returns the value of the field intField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getIntField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field intField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final int getIntField(
        final int defaultIfNotSet
    ) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     * Clears the property intField
     */
    @Override
    public final void clearIntField(
    ) {
        builder().clearIntField();
    }

    /**
     * Indicates whether or not the intField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasIntField(
    ) {
        return messageOrBuilder().hasIntField();
    }

    /*****************************************************************************
     *  longField (Field ID=32718)
     *****************************************************************************/

    public final static int getLongFieldFieldId() { return 32718; }

    /**
     * Sets the property longField
     * @param val value
     */
    @JsonProperty("longField")
    @Override
    public final void setLongField(
        final long val
    ) {
        // Stores the long after the read-only check.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }

    /**
     * Sets the property longField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message longField(
        final long val
    ) {
        setLongField(val);
        return this;
    }

    /**
     * Gets the field longField.
     * @return value
     */
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final long getLongField(
    ) {
        // Unset reads as 0L, and Jackson still writes the property, which deserializeFromJson
        // handles through the bitmask.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    /**
     * Gets and returns the value of the field longField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getLongField()
     *
     * @return The value of the field longField
     */
    @JsonIgnore
    @Override
    public final long getLongFieldOrThrow(
    ) {
        if (!hasLongField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    /**
     * Gets and returns the value of the field longField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getLongField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field longField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final long getLongField(
        final long defaultIfNotSet
    ) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     * Clears the property longField
     */
    @Override
    public final void clearLongField(
    ) {
        builder().clearLongField();
    }

    /**
     * Indicates whether or not the longField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasLongField(
    ) {
        return messageOrBuilder().hasLongField();
    }

    /*****************************************************************************
     *  floatField (Field ID=32716)
     *****************************************************************************/

    public final static int getFloatFieldFieldId() { return 32716; }

    /**
     * Sets the property floatField
     * @param val value
     */
    @JsonProperty("floatField")
    @Override
    public final void setFloatField(
        final float val
    ) {
        // Stores the float after the read-only check.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }

    /**
     * Sets the property floatField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message floatField(
        final float val
    ) {
        setFloatField(val);
        return this;
    }

    /**
     * Gets the field floatField.
     * @return value
     */
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final float getFloatField(
    ) {
        // Unset reads as 0.0F.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0F;
    }

    /**
     * Gets and returns the value of the field floatField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getFloatField()
     *
     * @return The value of the field floatField
     */
    @JsonIgnore
    @Override
    public final float getFloatFieldOrThrow(
    ) {
        if (!hasFloatField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    /**
     * Gets and returns the value of the field floatField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getFloatField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field floatField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final float getFloatField(
        final float defaultIfNotSet
    ) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     * Clears the property floatField
     */
    @Override
    public final void clearFloatField(
    ) {
        builder().clearFloatField();
    }

    /**
     * Indicates whether or not the floatField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasFloatField(
    ) {
        return messageOrBuilder().hasFloatField();
    }

    /*****************************************************************************
     *  doubleField (Field ID=32714)
     *****************************************************************************/

    public final static int getDoubleFieldFieldId() { return 32714; }

    /**
     * Sets the property doubleField
     * @param val value
     */
    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(
        final double val
    ) {
        // Stores the double after the read-only check.
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }

    /**
     * Sets the property doubleField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message doubleField(
        final double val
    ) {
        setDoubleField(val);
        return this;
    }

    /**
     * Gets the field doubleField.
     * @return value
     */
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @Override
    public final double getDoubleField(
    ) {
        // Unset reads as 0.0.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }

    /**
     * Gets and returns the value of the field doubleField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getDoubleField()
     *
     * @return The value of the field doubleField
     */
    @JsonIgnore
    @Override
    public final double getDoubleFieldOrThrow(
    ) {
        if (!hasDoubleField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    /**
     * Gets and returns the value of the field doubleField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getDoubleField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field doubleField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final double getDoubleField(
        final double defaultIfNotSet
    ) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     * Clears the property doubleField
     */
    @Override
    public final void clearDoubleField(
    ) {
        builder().clearDoubleField();
    }

    /**
     * Indicates whether or not the doubleField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasDoubleField(
    ) {
        return messageOrBuilder().hasDoubleField();
    }

    /*****************************************************************************
     *  dateField (Field ID=32709)
     *****************************************************************************/

    public final static int getDateFieldFieldId() { return 32709; }


    /**
     * Sets the property dateField
     * @param val value
     */
    @JsonProperty("dateField")
    @Override
    public final void setDateField(
        final java.util.Date val
    ) {
        // Dates are held in the proto as epoch milliseconds, not as Date objects.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            // getTime gives milliseconds since the epoch, so only millisecond precision and no
            // time zone are kept.
            builder().setDateField(val.getTime());
        }
        else {
            // A null Date clears the field instead of storing a sentinel.
            builder().clearDateField();
        }
    }

    /**
     * Sets the property dateField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message dateField(
        final java.util.Date val
    ) {
        setDateField(val);
        return this;
    }

    /**
     * Gets the field dateField.
     * @return value
     */
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final java.util.Date getDateField(
    ) {
        // Each call builds a new Date from the stored milliseconds, so changing the returned
        // object does not change the field.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    public final void setDateFieldAsTimestamp(
        long val
    ) {
        // Writes the raw millisecond value, skipping the Date conversion.
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only zero and positive values are stored; any negative value clears the field. Example:
        // -1 clears it, matching the -1 that getDateFieldAsTimestamp returns for an unset field.
        if(val >= 0) {
            builder().setDateField(val);
        }
        else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp(
    ) {
        // An unset field returns -1 rather than throwing, which is the same value the timestamp
        // setter treats as "clear".
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    /**
     * Gets and returns the value of the field dateField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getDateField()
     *
     * @return The value of the field dateField
     */
    @JsonIgnore
    @Override
    public final java.util.Date getDateFieldOrThrow(
    ) {
        if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }

    /**
     * Gets and returns the value of the field dateField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getDateFieldAsTimestamp()
     *
     * @return The value of the field dateField
     */
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestampOrThrow(
    ) {
        // Throws instead of returning the -1 marker when dateField is unset.
        if (!hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }

    /**
     * Gets and returns the value of the field dateField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getDateField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field dateField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final java.util.Date getDateField(
        final java.util.Date defaultIfNotSet
    ) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     * Gets and returns the value of the field dateField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getDateFieldAsTimestamp()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field dateField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp(
        final long defaultIfNotSet
    ) {
        // With the field unset the caller's default comes back; with it set, the stored
        // milliseconds.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     * Clears the property dateField
     */
    @Override
    public final void clearDateField(
    ) {
        builder().clearDateField();
    }

    /**
     * Indicates whether or not the dateField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasDateField(
    ) {
        return messageOrBuilder().hasDateField();
    }

    /*****************************************************************************
     *  currencyField (Field ID=32707)
     *****************************************************************************/

    public final static int getCurrencyFieldFieldId() { return 32707; }


    /**
     * Sets the property currencyField
     * @param val value
     */
    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(
        final java.util.Currency val
    ) {
        // Currencies are stored as their ISO 4217 code string.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            // getCurrencyCode gives the three-letter code, for example "USD", which is what the
            // proto keeps.
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else {
            builder().clearCurrencyField();
        }
    }

    /**
     * Sets the property currencyField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message currencyField(
        final java.util.Currency val
    ) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Gets the field currencyField.
     * @return value
     */
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final java.util.Currency getCurrencyField(
    ) {
        // Currency.getInstance rebuilds the object from the stored code, and throws
        // IllegalArgumentException if the code is not one the JDK knows.
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    /**
     * Gets and returns the value of the field currencyField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getCurrencyField()
     *
     * @return The value of the field currencyField
     */
    @JsonIgnore
    @Override
    public final java.util.Currency getCurrencyFieldOrThrow(
    ) {
        if (!hasCurrencyField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    /**
     * Gets and returns the value of the field currencyField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getCurrencyField()
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field currencyField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final java.util.Currency getCurrencyField(
        final java.util.Currency defaultIfNotSet
    ) {
        // Returns the caller's default only when currencyField is unset.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the property currencyField
     */
    @Override
    public final void clearCurrencyField(
    ) {
        builder().clearCurrencyField();
    }

    /**
     * Indicates whether or not the currencyField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasCurrencyField(
    ) {
        return messageOrBuilder().hasCurrencyField();
    }

    /*****************************************************************************
     *  enumArrayField (Field ID=32735)
     *****************************************************************************/

    public final static int getEnumArrayFieldFieldId() { return 32735; }

    // Lazily decoded copy of the proto's repeated enum field. It is null until first read or set,
    // and setEnumArrayField stores the caller's array here directly.
    private com.prilavia.adm.test.unit.style2.proto.Enumeration[] _usrEnumArrayField;


    /**
     * Assigns the EnumArrayField property value
     * @param val value
     */
    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(
        final Enumeration[] val
    ) {
        // The read-only check comes before the cache is replaced, so a rejected call leaves both
        // cache and builder untouched.
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array is kept by reference and returned by later getters; changing its
        // elements afterwards is not pushed into the builder.
        _usrEnumArrayField = val;
        builder().clearEnumArrayField();
        // The builder list is cleared and refilled on every call; a null array leaves it empty
        // while the cache becomes null.
        if(val != null) {
            for(int i=0; i<val.length; ++i) {
                // Null elements are skipped in the builder but stay in the cached array. Example:
                // [A, null, B] puts two entries in the proto while the getter returns three until
                // the cache is reset.
                if(val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Assigns the EnumArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> val
    ) {
        // Copies an iterator's values into the field; the iterator is rewound at the end so the
        // caller can walk it again.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setEnumArrayField(null);
            return;
        }
        // Rewinding first means a partly consumed iterator still contributes all its values.
        val.toFirst();
        // An empty iterator stores a new zero-length array, which differs from the null case
        // above: the getter then returns that array, not the shared EMPTY_ARRAY.
        if(!val.hasNext()) {
            this.setEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.Enumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.style2.proto.Enumeration[] vArray;
        // Array-backed iterators skip the element-by-element walk and use the backing array
        // directly.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration>) val;
            vArray = arrayIterator.array();
            // The backing array is used as is only when it is exactly the iterated slice;
            // otherwise the slice is copied out. Example: backing length 10, offset 2, length 3
            // copies elements 2, 3 and 4 into a new array of length 3.
            if (vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            // Other iterators are walked twice: once to count, then again to fill an array of
            // exactly that size.
            int len = 0;
            while(val.hasNext()) {
                final com.prilavia.adm.test.unit.style2.proto.Enumeration v = val.next();
                ++len;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[len];
            // Rewinding between the two passes is what lets the second pass see the same values
            // the count saw.
            val.toFirst();
            for(int i=0; i<len; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.Enumeration v = val.next();
                vArray[i] = v;
            }
            // The final rewind leaves the iterator ready for the caller.
            val.toFirst();
        }
        // Whatever path built it, the array goes through the array setter, which does the
        // read-only check again and refills the builder.
        this.setEnumArrayField(vArray);
    }

    /**
     * Adds one value to the EnumArrayField list.
     * <p>
     * <b>A note on performance</b>
     * </p>
     * Adding values to arrays causes the ROG to recreate the underlying array.
     * As such pre-emptively setting the array to it's expected final number of
     * values will be much more efficient.
     *
     * @param val value
     */
    @JsonIgnore
    public final void addEnumArrayField(
        final com.prilavia.adm.test.unit.style2.proto.Enumeration val
    ) {
        // Appending copies the whole array, so adding n values one at a time costs O(n²) copying
        // in total.
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value is ignored, since the builder cannot hold a null enum.
        if (val == null) return;
        com.prilavia.adm.test.unit.style2.proto.Enumeration[] vArray;
        // The cache is filled from the proto first; otherwise values present only in the proto
        // would be lost when setEnumArrayField clears the builder list.
        getEnumArrayFieldCore();
        // With nothing stored yet, a one-element array holds the new value.
        if(_usrEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[1];
            vArray[0] = val;
        }
        else {
            // Example: an existing array of three becomes a new array of four, the old values
            // copied to slots 0 to 2 and the new one placed in slot 3.
            vArray = new com.prilavia.adm.test.unit.style2.proto.Enumeration[_usrEnumArrayField.length+1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        // The setter replaces both cache and builder list, so the appended array becomes the
        // field's whole content.
        setEnumArrayField(vArray);
    }

    /**
     * Assigns the EnumArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message enumArrayField(
        final Enumeration[] val
    ) {
        this.setEnumArrayField(val);
        return this;
    }

    /**
     *
     * @param val value
     */
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(
        final List<com.prilavia.adm.test.unit.style2.proto.Enumeration> val
    ) {
        // The list is not kept; the cache is nulled and the next read decodes it back from the
        // builder.
        if (readOnly) throw new IllegalStateException("node is read only");
        // Nulling the cache before the builder is refilled ensures no stale array is returned
        // afterwards.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); ++i) {
                final com.prilavia.adm.test.unit.style2.proto.Enumeration v = val.get(i);
                if(v != null) builder().addEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.Enumeration.valueOf(v.val));
            }
        }
    }

    /**
     * Retrieves the EnumArrayField property value
     * @return value
     */
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayField(
    ) {
        // Never returns null; an unset field yields the shared empty array, which Jackson then
        // leaves out under NON_EMPTY.
        return getEnumArrayFieldEmptyIfNull();
    }

    private com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldCore() {
        // A non-null cache is returned without consulting the proto, so setters and clear methods
        // must keep the two in step.
        if (_usrEnumArrayField != null) {
            return _usrEnumArrayField;
        }
        else if (messageOrBuilder().getEnumArrayFieldCount() > 0) {
            // The array is sized to the proto count, and each proto constant is mapped back
            // through fromValue on its number.
            _usrEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for(final com.prilavia.adm.test.unit.style2.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                // The index i runs in step with the proto list, so slot order matches proto order.
                _usrEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.style2.proto.Enumeration[] val = getEnumArrayFieldCore();
        // Returns the shared EMPTY_ARRAY from the enum class when nothing is stored, so callers
        // must not expect a fresh array.
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.Enumeration.EMPTY_ARRAY;
    }
    /**
     * Retrieves the EnumArrayField property value and returns it as a list.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldList(
    ) {
        // Calling the getter first fills the cache from the proto, so the branch below sees the
        // decoded values.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration> list = null;
        // Elements are copied one by one into a new list, so changing the list does not change the
        // field.
        if(_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration>(_usrEnumArrayField.length);
            for(int i=0; i<_usrEnumArrayField.length; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.Enumeration tmpObj_ = _usrEnumArrayField[i];
                list.add(tmpObj_);
            }
        }
        else {
            // An unset field gives an empty list, never null.
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.Enumeration>(0);
        }
        return list;
    }

    /**
     * Retrieves the EnumArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration> getEnumArrayFieldIterator(
    ) {
        // The iterator wraps the live cached array, or the shared empty one, without copying it.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the EnumArrayField property.
     */
    @Override
    public final void clearEnumArrayField(
    ) {
        builder().clearEnumArrayField();
        // Both builder list and cache are reset, so the next read finds nothing and returns the
        // empty array.
        _usrEnumArrayField = null;
    }

    /*****************************************************************************
     *  intEnumArrayField (Field ID=32733)
     *****************************************************************************/

    public final static int getIntEnumArrayFieldFieldId() { return 32733; }

    // Lazily decoded IntEnumeration array, holding the caller's array directly after
    // setIntEnumArrayField.
    private com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] _usrIntEnumArrayField;


    /**
     * Assigns the IntEnumArrayField property value
     * @param val value
     */
    @JsonProperty("intEnumArrayField")
    @Override
    public final void setIntEnumArrayField(
        final IntEnumeration[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array becomes the cache by reference; the proto list is rebuilt from it,
        // skipping nulls.
        _usrIntEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.length; ++i) {
                if(val[i] != null) {
                    // The proto gets each non-null element, converted through the constant's val.
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Assigns the IntEnumArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setIntEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                final com.prilavia.adm.test.unit.style2.proto.IntEnumeration v = val.next();
                ++len;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.IntEnumeration v = val.next();
                vArray[i] = v;
            }
            val.toFirst();
        }
        this.setIntEnumArrayField(vArray);
    }

    /**
     * Adds one value to the IntEnumArrayField list.
     * <p>
     * <b>A note on performance</b>
     * </p>
     * Adding values to arrays causes the ROG to recreate the underlying array.
     * As such pre-emptively setting the array to it's expected final number of
     * values will be much more efficient.
     *
     * @param val value
     */
    @JsonIgnore
    public final void addIntEnumArrayField(
        final com.prilavia.adm.test.unit.style2.proto.IntEnumeration val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] vArray;
        // Filling the cache from the proto before copying keeps proto-only values from being lost
        // when the setter clears the builder list.
        getIntEnumArrayFieldCore();
        if(_usrIntEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[_usrIntEnumArrayField.length+1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    /**
     * Assigns the IntEnumArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message intEnumArrayField(
        final IntEnumeration[] val
    ) {
        this.setIntEnumArrayField(val);
        return this;
    }

    /**
     *
     * @param val value
     */
    @JsonIgnore
    @Override
    public final void setIntEnumArrayFieldList(
        final List<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); ++i) {
                final com.prilavia.adm.test.unit.style2.proto.IntEnumeration v = val.get(i);
                if(v != null) builder().addIntEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration.valueOf(v.val));
            }
        }
    }

    /**
     * Retrieves the IntEnumArrayField property value
     * @return value
     */
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayField(
    ) {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    // Returns the cache, decoding it from the proto's IntEnumeration list on first use; it stays
    // null when the proto list is empty.
    private com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayFieldCore() {
        if (_usrIntEnumArrayField != null) {
            return _usrIntEnumArrayField;
        }
        else if (messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _usrIntEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for(final com.prilavia.adm.test.unit.style2.proto.Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _usrIntEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrIntEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] val = getIntEnumArrayFieldCore();
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.IntEnumeration.EMPTY_ARRAY;
    }
    /**
     * Retrieves the IntEnumArrayField property value and returns it as a list.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> getIntEnumArrayFieldList(
    ) {
        getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> list = null;
        if(_usrIntEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(_usrIntEnumArrayField.length);
            for(int i=0; i<_usrIntEnumArrayField.length; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.IntEnumeration tmpObj_ = _usrIntEnumArrayField[i];
                list.add(tmpObj_);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(0);
        }
        return list;
    }

    /**
     * Retrieves the IntEnumArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration> getIntEnumArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the IntEnumArrayField property.
     */
    @Override
    public final void clearIntEnumArrayField(
    ) {
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    /*****************************************************************************
     *  charEnumArrayField (Field ID=32731)
     *****************************************************************************/

    public final static int getCharEnumArrayFieldFieldId() { return 32731; }

    private com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] _usrCharEnumArrayField;


    /**
     * Assigns the CharEnumArrayField property value
     * @param val value
     */
    @JsonProperty("charEnumArrayField")
    @Override
    public final void setCharEnumArrayField(
        final CharEnumeration[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Cache and builder are both replaced; nulls stay in the cache but are left out of the
        // proto.
        _usrCharEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.length; ++i) {
                if(val[i] != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Assigns the CharEnumArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setCharEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                final com.prilavia.adm.test.unit.style2.proto.CharEnumeration v = val.next();
                ++len;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.CharEnumeration v = val.next();
                vArray[i] = v;
            }
            val.toFirst();
        }
        this.setCharEnumArrayField(vArray);
    }

    /**
     * Adds one value to the CharEnumArrayField list.
     * <p>
     * <b>A note on performance</b>
     * </p>
     * Adding values to arrays causes the ROG to recreate the underlying array.
     * As such pre-emptively setting the array to it's expected final number of
     * values will be much more efficient.
     *
     * @param val value
     */
    @JsonIgnore
    public final void addCharEnumArrayField(
        final com.prilavia.adm.test.unit.style2.proto.CharEnumeration val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] vArray;
        // The cache is filled from the proto before the new value is appended, for the same reason
        // as in addEnumArrayField.
        getCharEnumArrayFieldCore();
        if(_usrCharEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[_usrCharEnumArrayField.length+1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    /**
     * Assigns the CharEnumArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message charEnumArrayField(
        final CharEnumeration[] val
    ) {
        this.setCharEnumArrayField(val);
        return this;
    }

    /**
     *
     * @param val value
     */
    @JsonIgnore
    @Override
    public final void setCharEnumArrayFieldList(
        final List<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); ++i) {
                final com.prilavia.adm.test.unit.style2.proto.CharEnumeration v = val.get(i);
                if(v != null) builder().addCharEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration.valueOf(v.val));
            }
        }
    }

    /**
     * Retrieves the CharEnumArrayField property value
     * @return value
     */
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayField(
    ) {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    // Lazily converts the proto's CharEnumeration list through fromValue; a non-null cache wins
    // over the proto.
    private com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayFieldCore() {
        if (_usrCharEnumArrayField != null) {
            return _usrCharEnumArrayField;
        }
        else if (messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for(final com.prilavia.adm.test.unit.style2.proto.Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] val = getCharEnumArrayFieldCore();
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.CharEnumeration.EMPTY_ARRAY;
    }
    /**
     * Retrieves the CharEnumArrayField property value and returns it as a list.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> getCharEnumArrayFieldList(
    ) {
        getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> list = null;
        if(_usrCharEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(_usrCharEnumArrayField.length);
            for(int i=0; i<_usrCharEnumArrayField.length; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.CharEnumeration tmpObj_ = _usrCharEnumArrayField[i];
                list.add(tmpObj_);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(0);
        }
        return list;
    }

    /**
     * Retrieves the CharEnumArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration> getCharEnumArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the CharEnumArrayField property.
     */
    @Override
    public final void clearCharEnumArrayField(
    ) {
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    /*****************************************************************************
     *  stringEnumArrayField (Field ID=32729)
     *****************************************************************************/

    public final static int getStringEnumArrayFieldFieldId() { return 32729; }

    private com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] _usrStringEnumArrayField;


    /**
     * Assigns the StringEnumArrayField property value
     * @param val value
     */
    @JsonProperty("stringEnumArrayField")
    @Override
    public final void setStringEnumArrayField(
        final StringEnumeration[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's StringEnumeration array is kept by reference and mirrored into the builder
        // without its null elements.
        _usrStringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.length; ++i) {
                if(val[i] != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Assigns the StringEnumArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setStringEnumArrayField(new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                final com.prilavia.adm.test.unit.style2.proto.StringEnumeration v = val.next();
                ++len;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.StringEnumeration v = val.next();
                vArray[i] = v;
            }
            val.toFirst();
        }
        this.setStringEnumArrayField(vArray);
    }

    /**
     * Adds one value to the StringEnumArrayField list.
     * <p>
     * <b>A note on performance</b>
     * </p>
     * Adding values to arrays causes the ROG to recreate the underlying array.
     * As such pre-emptively setting the array to it's expected final number of
     * values will be much more efficient.
     *
     * @param val value
     */
    @JsonIgnore
    public final void addStringEnumArrayField(
        final com.prilavia.adm.test.unit.style2.proto.StringEnumeration val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] vArray;
        // The cache is made current from the proto first so the copied array contains every stored
        // value.
        getStringEnumArrayFieldCore();
        if(_usrStringEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[_usrStringEnumArrayField.length+1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    /**
     * Assigns the StringEnumArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message stringEnumArrayField(
        final StringEnumeration[] val
    ) {
        this.setStringEnumArrayField(val);
        return this;
    }

    /**
     *
     * @param val value
     */
    @JsonIgnore
    @Override
    public final void setStringEnumArrayFieldList(
        final List<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); ++i) {
                final com.prilavia.adm.test.unit.style2.proto.StringEnumeration v = val.get(i);
                if(v != null) builder().addStringEnumArrayField(com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration.valueOf(v.val));
            }
        }
    }

    /**
     * Retrieves the StringEnumArrayField property value
     * @return value
     */
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayField(
    ) {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    // Decodes the proto list on first read; an empty proto list leaves the cache null.
    private com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayFieldCore() {
        if (_usrStringEnumArrayField != null) {
            return _usrStringEnumArrayField;
        }
        else if (messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _usrStringEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for(final com.prilavia.adm.test.unit.style2.proto.Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                _usrStringEnumArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrStringEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] val = getStringEnumArrayFieldCore();
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.StringEnumeration.EMPTY_ARRAY;
    }
    /**
     * Retrieves the StringEnumArrayField property value and returns it as a list.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> getStringEnumArrayFieldList(
    ) {
        getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> list = null;
        if(_usrStringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(_usrStringEnumArrayField.length);
            for(int i=0; i<_usrStringEnumArrayField.length; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.StringEnumeration tmpObj_ = _usrStringEnumArrayField[i];
                list.add(tmpObj_);
            }
        }
        else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(0);
        }
        return list;
    }

    /**
     * Retrieves the StringEnumArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration> getStringEnumArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the StringEnumArrayField property.
     */
    @Override
    public final void clearStringEnumArrayField(
    ) {
        builder().clearStringEnumArrayField();
        _usrStringEnumArrayField = null;
    }

    /*****************************************************************************
     *  booleanArrayField (Field ID=32727)
     *****************************************************************************/

    public final static int getBooleanArrayFieldFieldId() { return 32727; }

    // Lazily decoded copy of the repeated boolean field, or the caller's array after
    // setBooleanArrayField.
    private boolean[] _usrBooleanArrayField;


    /**
     * Assigns the BooleanArrayField property value
     * @param val value
     */
    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(
        final boolean[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array is cached by reference, as with the enum arrays.
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if(val != null) {
            for(boolean v : val) {
                // Each primitive is boxed before it goes into the builder's repeated boolean list.
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    /**
     * Assigns the BooleanArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(
        final com.prilavia.lang.XBooleanIterator val
    ) {
        // Unlike the enum version, the non-array path writes straight into the builder and never
        // builds an array.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        // Array-backed iterators reuse the backing array when it is exactly the slice; otherwise
        // the slice from offset is copied out.
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            final com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator) val;
            boolean[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            // The array setter refills the builder and caches the array, then the iterator is
            // rewound for the caller.
            this.setBooleanArrayField(vArray);
            val.toFirst();
        }
        else {
            // The cache is nulled so the next read decodes the values that are about to be written
            // to the builder.
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            // Values are appended in iteration order; the rewind afterwards leaves the iterator
            // reusable.
            while(val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the BooleanArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addBooleanArrayField(
        final boolean v
    ) {
        // Appending a primitive costs one builder append and no array copy; the cache is simply
        // dropped.
        if (readOnly) throw new IllegalStateException("node is read only");
        // The cache must be dropped because it would no longer match the builder after the append.
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(new Boolean(v));
    }

    /**
     * Assigns the BooleanArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message booleanArrayField(
        final boolean[] val
    ) {
        this.setBooleanArrayField(val);
        return this;
    }

    /**
     * Retrieves the BooleanArrayField property value
     * @return value
     */
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final boolean[] getBooleanArrayField(
    ) {
        return getBooleanArrayFieldEmptyIfNull();
    }

    private boolean[] getBooleanArrayFieldCore() {
        // The cache takes priority; otherwise each Boolean from the proto is unboxed into a new
        // array sized to the proto count.
        if (_usrBooleanArrayField != null) {
            return _usrBooleanArrayField;
        }
        else if (messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for(final Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val.booleanValue();
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayFieldCore();
        // An unset field gives AdmRuntime's shared empty boolean array.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    /**
     * Retrieves the BooleanArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator(
    ) {
        // The iterator wraps the cached array directly, or the shared empty one.
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the BooleanArrayField property.
     */
    @Override
    public final void clearBooleanArrayField(
    ) {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    /*****************************************************************************
     *  byteArrayField (Field ID=32725)
     *****************************************************************************/

    public final static int getByteArrayFieldFieldId() { return 32725; }

    // Cache for the repeated byte field; the proto stores each byte as an Integer.
    private byte[] _usrByteArrayField;


    /**
     * Assigns the ByteArrayField property value
     * @param val value
     */
    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(
        final byte[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if(val != null) {
            for(byte v : val) {
                // Each byte is widened to an Integer for the proto, sign included: -3 is stored as
                // -3.
                builder().addByteArrayField(new Integer(v));
            }
        }
    }

    /**
     * Assigns the ByteArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(
        final com.prilavia.lang.XByteIterator val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setByteArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            final com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator) val;
            byte[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            // The array path stores through the array setter, which both caches and writes the
            // builder.
            this.setByteArrayField(vArray);
            val.toFirst();
        }
        else {
            // The iterator's bytes go directly into the builder and the cache is dropped.
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext()) {
                final byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the ByteArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addByteArrayField(
        final byte v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Dropping the cache before appending keeps the next read in line with the builder.
        _usrByteArrayField = null;
        builder().addByteArrayField(new Integer(v));
    }

    /**
     * Assigns the ByteArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message byteArrayField(
        final byte[] val
    ) {
        this.setByteArrayField(val);
        return this;
    }

    /**
     * Retrieves the ByteArrayField property value
     * @return value
     */
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final byte[] getByteArrayField(
    ) {
        return getByteArrayFieldEmptyIfNull();
    }

    private byte[] getByteArrayFieldCore() {
        if (_usrByteArrayField != null) {
            return _usrByteArrayField;
        }
        else if (messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for(final Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue narrows each stored Integer back to a byte, which returns the original
                // value for anything stored through these setters.
                _usrByteArrayField[i++] = val.byteValue();
            }
        }
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    /**
     * Retrieves the ByteArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the ByteArrayField property.
     */
    @Override
    public final void clearByteArrayField(
    ) {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    /*****************************************************************************
     *  charArrayField (Field ID=32723)
     *****************************************************************************/

    public final static int getCharArrayFieldFieldId() { return 32723; }

    // Cache for the repeated char field; the proto stores each char as an Integer code unit.
    private char[] _usrCharArrayField;


    /**
     * Assigns the CharArrayField property value
     * @param val value
     */
    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(
        final char[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if(val != null) {
            for(char v : val) {
                // A char widens to its unsigned code unit, 0 to 65535, before boxing.
                builder().addCharArrayField(new Integer(v));
            }
        }
    }

    /**
     * Assigns the CharArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(
        final com.prilavia.lang.XCharIterator val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setCharArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            final com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator) val;
            char[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setCharArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) {
                final char v = val.next();
                // Each char from the iterator is stored as its code unit.
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the CharArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addCharArrayField(
        final char v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = null;
        builder().addCharArrayField(new Integer(v));
    }

    /**
     * Assigns the CharArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message charArrayField(
        final char[] val
    ) {
        this.setCharArrayField(val);
        return this;
    }

    /**
     * Retrieves the CharArrayField property value
     * @return value
     */
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final char[] getCharArrayField(
    ) {
        return getCharArrayFieldEmptyIfNull();
    }

    private char[] getCharArrayFieldCore() {
        if (_usrCharArrayField != null) {
            return _usrCharArrayField;
        }
        else if (messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for(final Integer val : messageOrBuilder().getCharArrayFieldList()) {
                _usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    /**
     * Retrieves the CharArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the CharArrayField property.
     */
    @Override
    public final void clearCharArrayField(
    ) {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    /*****************************************************************************
     *  shortArrayField (Field ID=32721)
     *****************************************************************************/

    public final static int getShortArrayFieldFieldId() { return 32721; }

    // Cache for the repeated short field; each short is stored as an Integer.
    private short[] _usrShortArrayField;


    /**
     * Assigns the ShortArrayField property value
     * @param val value
     */
    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(
        final short[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if(val != null) {
            for(short v : val) {
                // Shorts widen with their sign into Integers.
                builder().addShortArrayField(new Integer(v));
            }
        }
    }

    /**
     * Assigns the ShortArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(
        final com.prilavia.lang.XShortIterator val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setShortArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            final com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator) val;
            short[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setShortArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the ShortArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addShortArrayField(
        final short v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = null;
        builder().addShortArrayField(new Integer(v));
    }

    /**
     * Assigns the ShortArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message shortArrayField(
        final short[] val
    ) {
        this.setShortArrayField(val);
        return this;
    }

    /**
     * Retrieves the ShortArrayField property value
     * @return value
     */
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final short[] getShortArrayField(
    ) {
        return getShortArrayFieldEmptyIfNull();
    }

    private short[] getShortArrayFieldCore() {
        if (_usrShortArrayField != null) {
            return _usrShortArrayField;
        }
        else if (messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for(final Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue narrows each stored Integer back to the short that was written.
                _usrShortArrayField[i++] = val.shortValue();
            }
        }
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    /**
     * Retrieves the ShortArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the ShortArrayField property.
     */
    @Override
    public final void clearShortArrayField(
    ) {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    /*****************************************************************************
     *  intArrayField (Field ID=32719)
     *****************************************************************************/

    public final static int getIntArrayFieldFieldId() { return 32719; }

    // Cache for the repeated int field.
    private int[] _usrIntArrayField;


    /**
     * Assigns the IntArrayField property value
     * @param val value
     */
    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(
        final int[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if(val != null) {
            for(int v : val) {
                // Each int is boxed into the builder in array order.
                builder().addIntArrayField(new Integer(v));
            }
        }
    }

    /**
     * Assigns the IntArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(
        final com.prilavia.lang.XIntIterator val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setIntArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            final com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator) val;
            int[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setIntArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the IntArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addIntArrayField(
        final int v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = null;
        builder().addIntArrayField(new Integer(v));
    }

    /**
     * Assigns the IntArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message intArrayField(
        final int[] val
    ) {
        this.setIntArrayField(val);
        return this;
    }

    /**
     * Retrieves the IntArrayField property value
     * @return value
     */
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final int[] getIntArrayField(
    ) {
        return getIntArrayFieldEmptyIfNull();
    }

    private int[] getIntArrayFieldCore() {
        if (_usrIntArrayField != null) {
            return _usrIntArrayField;
        }
        else if (messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for(final Integer val : messageOrBuilder().getIntArrayFieldList()) {
                // Values are unboxed into a new int array of the proto's length.
                _usrIntArrayField[i++] = val.intValue();
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    /**
     * Retrieves the IntArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the IntArrayField property.
     */
    @Override
    public final void clearIntArrayField(
    ) {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    /*****************************************************************************
     *  longArrayField (Field ID=32717)
     *****************************************************************************/

    public final static int getLongArrayFieldFieldId() { return 32717; }

    // Cache for the repeated long field.
    private long[] _usrLongArrayField;


    /**
     * Assigns the LongArrayField property value
     * @param val value
     */
    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(
        final long[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if(val != null) {
            for(long v : val) {
                // Each long is boxed into the builder in array order.
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    /**
     * Assigns the LongArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(
        final com.prilavia.lang.XLongIterator val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setLongArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            final com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator) val;
            long[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setLongArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the LongArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addLongArrayField(
        final long v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = null;
        builder().addLongArrayField(new Long(v));
    }

    /**
     * Assigns the LongArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message longArrayField(
        final long[] val
    ) {
        this.setLongArrayField(val);
        return this;
    }

    /**
     * Retrieves the LongArrayField property value
     * @return value
     */
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final long[] getLongArrayField(
    ) {
        return getLongArrayFieldEmptyIfNull();
    }

    private long[] getLongArrayFieldCore() {
        if (_usrLongArrayField != null) {
            return _usrLongArrayField;
        }
        else if (messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for(final Long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val.longValue();
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    /**
     * Retrieves the LongArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the LongArrayField property.
     */
    @Override
    public final void clearLongArrayField(
    ) {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    /*****************************************************************************
     *  floatArrayField (Field ID=32715)
     *****************************************************************************/

    public final static int getFloatArrayFieldFieldId() { return 32715; }

    // Cache for the repeated float field.
    private float[] _usrFloatArrayField;


    /**
     * Assigns the FloatArrayField property value
     * @param val value
     */
    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(
        final float[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if(val != null) {
            for(float v : val) {
                // Each float is boxed into the builder; there is no rounding or conversion.
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    /**
     * Assigns the FloatArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(
        final com.prilavia.lang.XFloatIterator val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            final com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator) val;
            float[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setFloatArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the FloatArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addFloatArrayField(
        final float v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = null;
        builder().addFloatArrayField(new Float(v));
    }

    /**
     * Assigns the FloatArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message floatArrayField(
        final float[] val
    ) {
        this.setFloatArrayField(val);
        return this;
    }

    /**
     * Retrieves the FloatArrayField property value
     * @return value
     */
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final float[] getFloatArrayField(
    ) {
        return getFloatArrayFieldEmptyIfNull();
    }

    private float[] getFloatArrayFieldCore() {
        if (_usrFloatArrayField != null) {
            return _usrFloatArrayField;
        }
        else if (messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for(final Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val.floatValue();
            }
        }
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    /**
     * Retrieves the FloatArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the FloatArrayField property.
     */
    @Override
    public final void clearFloatArrayField(
    ) {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    /*****************************************************************************
     *  doubleArrayField (Field ID=32713)
     *****************************************************************************/

    public final static int getDoubleArrayFieldFieldId() { return 32713; }

    // Cache for the repeated double field.
    private double[] _usrDoubleArrayField;


    /**
     * Assigns the DoubleArrayField property value
     * @param val value
     */
    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(
        final double[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if(val != null) {
            for(double v : val) {
                // Each double is boxed into the builder in array order.
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    /**
     * Assigns the DoubleArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(
        final com.prilavia.lang.XDoubleIterator val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            final com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator) val;
            double[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setDoubleArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                final double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the DoubleArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addDoubleArrayField(
        final double v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(new Double(v));
    }

    /**
     * Assigns the DoubleArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message doubleArrayField(
        final double[] val
    ) {
        this.setDoubleArrayField(val);
        return this;
    }

    /**
     * Retrieves the DoubleArrayField property value
     * @return value
     */
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final double[] getDoubleArrayField(
    ) {
        return getDoubleArrayFieldEmptyIfNull();
    }

    private double[] getDoubleArrayFieldCore() {
        if (_usrDoubleArrayField != null) {
            return _usrDoubleArrayField;
        }
        else if (messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for(final Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                // Values are unboxed into a new double array sized to the proto count.
                _usrDoubleArrayField[i++] = val.doubleValue();
            }
        }
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    /**
     * Retrieves the DoubleArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the DoubleArrayField property.
     */
    @Override
    public final void clearDoubleArrayField(
    ) {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    /*****************************************************************************
     *  stringField (Field ID=32712)
     *****************************************************************************/

    public final static int getStringFieldFieldId() { return 32712; }


    /**
     * Sets the property stringField
     * @param val value
     */
    @JsonProperty("stringField")
    @Override
    public final void setStringField(
        final String val
    ) {
        // A non-null string is stored as given; null clears the field.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setStringField(val);
        }
        else {
            builder().clearStringField();
        }
    }

    /**
     * Sets the property stringField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message stringField(
        final String val
    ) {
        // Fluent String form; returns this for chaining.
        setStringField(val);
        return this;
    }

    /**
     * Sets the property stringField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message stringField(
        final com.prilavia.lang.XString val
    ) {
        // XString overload of the fluent setter; it copies the XString's current value through
        // setStringFieldFrom.
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Gets the field stringField.
     * @return value
     */
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getStringField(
    ) {
        // Unset returns null; the has test keeps the proto's empty default string from being
        // reported as a value.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(
        final com.prilavia.lang.XString val
    ) {
        // A null, uninitialized or null-valued XString clears the field.
        if(val == null || !val.isInitialized() || val.isNull()) {
            this.setStringField((String) null);
        }
        else {
            // Only immutable XStrings are accepted; a mutable one throws IllegalArgumentException
            // before anything is written.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            // The XString's current value is copied into the builder as a String, so no reference
            // to the XString is kept.
            this.setStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(
        long val
    ) {
        // The long is stored as its decimal text: 42 becomes "42" and -7 becomes "-7".
        this.setStringField(String.valueOf(val));
    }

    /**
     * Gets the field stringField.
     * @return value
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(
        final com.prilavia.lang.XString.Factory<T> factory
    ) {
        // Reads the field once so the null test and the value used agree.
        String val = getStringField();
        if (val != null) {
            // A new XString comes from the caller's factory on each call; the false argument is
            // passed through to the factory.
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(
        final com.prilavia.lang.XString val
    ) {
        // A null XString clears the field; otherwise its current value is copied in.
        this.setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(
        final com.prilavia.lang.XString val
    ) {
        // The target XString receives null when the field is unset; a null target throws
        // NullPointerException.
        val.setValue(this.getStringField());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(
    ) {
        // Each call builds a new XString from the current value.
        return com.prilavia.lang.XString.create(this.getStringField());
    }

    /**
     * Gets and returns the value of the field stringField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getStringField()
     *
     * @return The value of the field stringField
     */
    @JsonIgnore
    @Override
    public final String getStringFieldOrThrow(
    ) {
        // Throws ERogFieldNotSetException rather than returning null for an unset field.
        if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    /**
     * Gets and returns the value of the field stringField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getStringFieldTo(com.prilavia.lang.XString.Factory)
     *
     * @return The value of the field stringField
     */
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(
        final com.prilavia.lang.XString.Factory<T> factory
    ) {
        // Guarded version of the factory getter; it throws instead of returning null for an unset
        // field.
        if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    public final void getStringFieldToOrThrow(
        final com.prilavia.lang.XString val
    ) {
        // The target is filled only when the field is set; otherwise the exception leaves it
        // untouched.
        if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @JsonIgnore
    @Override
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow(
    ) {
        // Guarded version of getStringFieldUnsafe.
        if (!hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    /**
     * Gets and returns the value of the field stringField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getStringField(String)
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field stringField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final String getStringField(
        final String defaultIfNotSet
    ) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Gets and returns the value of the field stringField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getStringFieldTo(com.prilavia.lang.XString.Factory)
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field stringField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(
        final com.prilavia.lang.XString.Factory<T> factory,
        final T defaultIfNotSet
    ) {
        // The caller's default is returned as is, without passing through the factory.
        if(!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    public final void getStringFieldTo(
        final com.prilavia.lang.XString val,
        final com.prilavia.lang.XString defaultIfNotSet
    ) {
        // When set, the target gets the field's value; otherwise the target is given the default
        // XString.
        if(hasStringField()) getStringFieldTo(val);
        else {
            // The default is handed to setValue, so the target takes on the default's value.
            val.setValue(defaultIfNotSet);
        }
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XString getStringFieldUnsafe(
            final com.prilavia.lang.XString defaultIfNotSet
    ) {
        // The default XString itself is returned when the field is unset, not a copy of it.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the property stringField
     */
    @Override
    public final void clearStringField(
    ) {
        // Removes stringField from the builder, so hasStringField turns false and the getter
        // returns null.
        builder().clearStringField();
    }

    /**
     * Indicates whether or not the stringField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasStringField(
    ) {
        return messageOrBuilder().hasStringField();
    }

    /*****************************************************************************
     *  stringArrayField (Field ID=32711)
     *****************************************************************************/

    public final static int getStringArrayFieldFieldId() { return 32711; }

    // Cache for the repeated string field, holding the caller's array after setStringArrayField.
    private String[] _usrStringArrayField;


    /**
     * Assigns the StringArrayField property value
     * @param val value
     */
    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(
        final String[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's array is cached by reference, nulls included.
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if(val != null) {
            for(String v : val) {
                // Null elements are left out of the proto, so cache and proto can differ in length
                // until the cache is reset.
                if(v != null) {
                    // A new String copy of each element is added to the builder.
                    builder().addStringArrayField(new String(v));
                }
            }
        }
    }

    /**
     * Assigns the StringArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(
        final com.prilavia.lang.XIterator<String> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setStringArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // Array-backed string iterators use the backing array when it is exactly the slice.
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            final com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator) val;
            String[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setStringArrayField(vArray);
            val.toFirst();
        }
        else {
            // Other iterators write each non-null string directly into the builder after the cache
            // is dropped.
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) {
                final String v = val.next();
                // Null strings are skipped, matching the array setter.
                if(v == null) continue;
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the StringArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addStringArrayField(
        final String v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null string is ignored rather than added.
        if (v == null) return;
        // Dropping the cache keeps the next read consistent with the builder after the append.
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    /**
     * Assigns the StringArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message stringArrayField(
        final String[] val
    ) {
        this.setStringArrayField(val);
        return this;
    }

    /**
     * Retrieves the StringArrayField property value
     * @return value
     */
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField(
    ) {
        return getStringArrayFieldEmptyIfNull();
    }

    private String[] getStringArrayFieldCore() {
        if (_usrStringArrayField != null) {
            return _usrStringArrayField;
        }
        else if (messageOrBuilder().getStringArrayFieldCount() > 0) {
            // The cache is sized to the proto count and filled in proto order.
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for(final String val : messageOrBuilder().getStringArrayFieldList()) {
                // Proto strings are taken as they are, without copying.
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    /**
     * Retrieves the StringArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the StringArrayField property.
     */
    @Override
    public final void clearStringArrayField(
    ) {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    /*****************************************************************************
     *  pooledStringField (Field ID=32710)
     *****************************************************************************/

    public final static int getPooledStringFieldFieldId() { return 32710; }


    /**
     * Sets the property pooledStringField
     * @param val value
     */
    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(
        final String val
    ) {
        // Same behavior as setStringField, but written to the pooled-string proto field.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            builder().setPooledStringField(val);
        }
        else {
            builder().clearPooledStringField();
        }
    }

    /**
     * Sets the property pooledStringField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message pooledStringField(
        final String val
    ) {
        setPooledStringField(val);
        return this;
    }

    /**
     * Sets the property pooledStringField
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message pooledStringField(
        final com.prilavia.lang.XString val
    ) {
        // XString overload of the fluent setter; the value is copied through
        // setPooledStringFieldFrom.
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Gets the field pooledStringField.
     * @return value
     */
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getPooledStringField(
    ) {
        // Unset returns null rather than the proto's empty default.
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(
        final com.prilavia.lang.XString val
    ) {
        // Same rules as lendStringField: null or uninitialized clears the field, and a mutable
        // XString is rejected.
        if(val == null || !val.isInitialized() || val.isNull()) {
            this.setPooledStringField((String) null);
        }
        else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            this.setPooledStringField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(
        long val
    ) {
        // Stores the decimal text of the long, for example 100 becomes "100".
        this.setPooledStringField(String.valueOf(val));
    }

    /**
     * Gets the field pooledStringField.
     * @return value
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(
        final com.prilavia.lang.XString.Factory<T> factory
    ) {
        String val = getPooledStringField();
        if (val != null) {
            // A new XString comes from the caller's factory, with the false argument passed
            // through.
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(
        final com.prilavia.lang.XString val
    ) {
        // A null XString clears the field; otherwise its value is copied in.
        this.setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(
        final com.prilavia.lang.XString val
    ) {
        val.setValue(this.getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(
    ) {
        return com.prilavia.lang.XString.create(this.getPooledStringField());
    }

    /**
     * Gets and returns the value of the field pooledStringField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getPooledStringField()
     *
     * @return The value of the field pooledStringField
     */
    @JsonIgnore
    @Override
    public final String getPooledStringFieldOrThrow(
    ) {
        if (!hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    /**
     * Gets and returns the value of the field pooledStringField or throws an ERogFieldNotSetException exception if the field has not been set.
     * <br>
     * @see #getPooledStringFieldTo(com.prilavia.lang.XString.Factory)
     *
     * @return The value of the field pooledStringField
     */
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(
        final com.prilavia.lang.XString.Factory<T> factory
    ) {
        if (!hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    public final void getPooledStringFieldToOrThrow(
        final com.prilavia.lang.XString val
    ) {
        if (!hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @JsonIgnore
    @Override
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow(
    ) {
        if (!hasPooledStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    /**
     * Gets and returns the value of the field pooledStringField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getPooledStringField(String)
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field pooledStringField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final String getPooledStringField(
        final String defaultIfNotSet
    ) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * Gets and returns the value of the field pooledStringField or returns defaultIfNotSet if the field has not been set.
     * <br>
     * @see #getPooledStringFieldTo(com.prilavia.lang.XString.Factory)
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field pooledStringField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(
        final com.prilavia.lang.XString.Factory<T> factory,
        final T defaultIfNotSet
    ) {
        if(!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(
        final com.prilavia.lang.XString val,
        final com.prilavia.lang.XString defaultIfNotSet
    ) {
        if(hasPooledStringField()) getPooledStringFieldTo(val);
        else {
            val.setValue(defaultIfNotSet);
        }
    }

    @JsonIgnore
    @Override
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(
        final com.prilavia.lang.XString defaultIfNotSet
    ) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the property pooledStringField
     */
    @Override
    public final void clearPooledStringField(
    ) {
        builder().clearPooledStringField();
    }

    /**
     * Indicates whether or not the pooledStringField property is set or not.
     *
     * @return True if set, otherwise false
     */
    @Override
    public final boolean hasPooledStringField(
    ) {
        return messageOrBuilder().hasPooledStringField();
    }

    /*****************************************************************************
     *  dateArrayField (Field ID=32708)
     *****************************************************************************/

    public final static int getDateArrayFieldFieldId() { return 32708; }

    // Cache for the repeated date field; the proto holds epoch milliseconds.
    private java.util.Date[] _usrDateArrayField;


    /**
     * Assigns the DateArrayField property value
     * @param val value
     */
    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(
        final java.util.Date[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if(val != null) {
            for(java.util.Date v : val) {
                if(v != null) {
                    // Null dates are skipped; each other date is stored as its getTime
                    // milliseconds.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    /**
     * Assigns the DateArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(
        final com.prilavia.lang.XIterator<java.util.Date> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setDateArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            final com.prilavia.lang.XDateArrayIterator arrayIterator = (com.prilavia.lang.XDateArrayIterator) val;
            // Date-array iterators reuse the backing array when it is exactly the slice.
            java.util.Date[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new java.util.Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setDateArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) {
                final java.util.Date v = val.next();
                // Null dates are left out of the builder, matching the array setter.
                if(v == null) continue;
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the DateArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addDateArrayField(
        final java.util.Date v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) return;
        // Dropping the cache makes the next read decode the appended timestamp.
        _usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    /**
     * Assigns the DateArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message dateArrayField(
        final java.util.Date[] val
    ) {
        this.setDateArrayField(val);
        return this;
    }

    /**
     * Retrieves the DateArrayField property value
     * @return value
     */
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final java.util.Date[] getDateArrayField(
    ) {
        return getDateArrayFieldEmptyIfNull();
    }

    private java.util.Date[] getDateArrayFieldCore() {
        if (_usrDateArrayField != null) {
            return _usrDateArrayField;
        }
        else if (messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for(final long val : messageOrBuilder().getDateArrayFieldList()) {
                // Each stored millisecond value becomes a new Date.
                _usrDateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final java.util.Date[] val = getDateArrayFieldCore();
        // An unset field yields AdmRuntime's shared empty Date array.
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    /**
     * Retrieves the DateArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the DateArrayField property.
     */
    @Override
    public final void clearDateArrayField(
    ) {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    /*****************************************************************************
     *  currencyArrayField (Field ID=32706)
     *****************************************************************************/

    public final static int getCurrencyArrayFieldFieldId() { return 32706; }

    // Cache for the repeated currency field; the proto keeps ISO code strings.
    private java.util.Currency[] _usrCurrencyArrayField;


    /**
     * Assigns the CurrencyArrayField property value
     * @param val value
     */
    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(
        final java.util.Currency[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if(val != null) {
            for(java.util.Currency v : val) {
                if(v != null) {
                    // Each non-null currency is stored as its ISO code.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    /**
     * Assigns the CurrencyArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(
        final com.prilavia.lang.XIterator<java.util.Currency> val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // Any XArrayIterator is taken as array-backed here; a slice narrower than the backing
        // array is copied out from its offset.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<java.util.Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<java.util.Currency>) val;
            java.util.Currency[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new java.util.Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            this.setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else {
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                final java.util.Currency v = val.next();
                if(v == null) continue;
                // Null currencies are skipped and the rest stored as codes.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    /**
     * Adds one value to the CurrencyArrayField list.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addCurrencyArrayField(
        final java.util.Currency v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) return;
        _usrCurrencyArrayField = null;
        // The currency's code is appended and the cache dropped.
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    /**
     * Assigns the CurrencyArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message currencyArrayField(
        final java.util.Currency[] val
    ) {
        this.setCurrencyArrayField(val);
        return this;
    }

    /**
     * Retrieves the CurrencyArrayField property value
     * @return value
     */
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final java.util.Currency[] getCurrencyArrayField(
    ) {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private java.util.Currency[] getCurrencyArrayFieldCore() {
        if (_usrCurrencyArrayField != null) {
            return _usrCurrencyArrayField;
        }
        else if (messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for(final String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each code becomes a Currency through getInstance, which throws for codes the JDK
                // does not know.
                _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final java.util.Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    /**
     * Retrieves the CurrencyArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator(
    ) {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    /**
     * Removes all values from the CurrencyArrayField property.
     */
    @Override
    public final void clearCurrencyArrayField(
    ) {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    /*****************************************************************************
     *  childField (Field ID=32705)
     *****************************************************************************/

    public final static int getChildFieldFieldId() { return 32705; }

    // The child node as an object. It is either set by the caller or built from the proto on first
    // read, and sync() pushes its later changes back into the builder.
    private com.prilavia.adm.test.unit.style2.proto.Child2 _usrChildField;


    /**
     * Assigns the ChildField property value
     * @param val value
     */
    @JsonProperty("childField")
    @Override
    public final void setChildField(
        final com.prilavia.adm.test.unit.style2.proto.Child2 val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The caller's Child2 is cached by reference, so later edits to it reach this node's proto
        // only when sync() runs.
        _usrChildField = val;
        if(val != null) {
            // The child's current message is copied into the builder now, so the proto holds the
            // child even before sync().
            builder().setChildField(val.message());
        }
        else {
            // A null child clears the proto field while the cache becomes null.
            builder().clearChildField();
        }
    }

    /**
     * Assigns the ChildField property value
     * @param val value
     */
    @Override
    public final void lendChildField(
        final com.prilavia.adm.test.unit.style2.proto.Child2 val
    ){
        // Lending is a plain set: the child is stored by reference, not copied.
        setChildField(val);
    }

    /**
     * Assigns the ChildField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message childField(
        final com.prilavia.adm.test.unit.style2.proto.Child2 val
    ) {
        setChildField(val);
        return this;
    }

    /**
     * Retrieves the ChildField property value
     * @return value
     */
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2 getChildField(
    ) {
        // The wrapper is built from the proto the first time it is read, and later reads return
        // that same object.
        if(_usrChildField == null && messageOrBuilder().hasChildField()) {
            // createFromProtoMessage wraps the stored child message; changes to the wrapper come
            // back into this node only through sync().
            _usrChildField = com.prilavia.adm.test.unit.style2.proto.Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(
        final com.prilavia.adm.test.unit.style2.proto.Child2 to
    ){
        // When set, the child's content is copied into the caller's Child2 through copyInto.
        if (hasChildField()) {
            getChildField().copyInto(to);
        }
        else {
            // When unset, the caller's Child2 is emptied, so it always ends up reflecting this
            // field.
            to.clearContent();
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2 takeChildField(
    ){
        // Taking returns the same cached child as getChildField; the reference stays in this node.
        return getChildField();
    }

    /**
     * Gets and returns the value of the field ChildField or throws an ERogFieldNotSetException exception if the field has not been set.
     *
     * @return The value of the field ChildField
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2 getChildFieldOrThrow(
    ) {
        // Throws ERogFieldNotSetException for an unset child instead of returning null.
        if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @JsonIgnore
    @Override
    public final void getChildFieldToOrThrow(
        final com.prilavia.adm.test.unit.style2.proto.Child2 val
    ) {
        if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2 takeChildFieldOrThrow(
    ) {
        // Guarded take; it returns the cached child, not a detached copy.
        if (!hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    /**
     * Gets and returns the value of the field ChildField or returns defaultIfNotSet if the field has not been set.
     *
     * @param defaultIfNotSet The default value to return if the field is not set
     *
     * @return The value of the field ChildField or defaultIfNotSet if not set
     */
    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2 getChildField(
        final com.prilavia.adm.test.unit.style2.proto.Child2 defaultIfNotSet
    ) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @JsonIgnore
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2 takeChildField(
        final com.prilavia.adm.test.unit.style2.proto.Child2 defaultIfNotSet
    ) {
        // The default is returned only when the child field is unset.
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     * Clears the property ChildField
     */
    @Override
    public final void clearChildField(
    ) {
        builder().clearChildField();
        // Both proto field and cached wrapper are dropped, so a later read finds no child.
        _usrChildField = null;
    }

    /**
     * Indicates whether or not the property ChildField is set.
     *
     * @return true if set, otherwise false
     */
    @Override
    public final boolean hasChildField(
    ) {
        return messageOrBuilder().hasChildField();
    }

    /*****************************************************************************
     *  childArrayField (Field ID=32704)
     *****************************************************************************/

    public final static int getChildArrayFieldFieldId() { return 32704; }

    // The child array as objects, either set by the caller or built from the proto; sync() is the
    // only place its contents are written back into the builder.
    private com.prilavia.adm.test.unit.style2.proto.Child2[] _usrChildArrayField;


    /**
     * Assigns the ChildArrayField property value
     * @param val value
     */
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(
        final com.prilavia.adm.test.unit.style2.proto.Child2[] val
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only the builder list is cleared here; it is rebuilt from this array by sync(), so
        // message() before sync() lacks these children.
        builder().clearChildArrayField();
        // The caller's array is held by reference, and sync() serializes whatever it contains at
        // that time.
        _usrChildArrayField = val;
    }

    /**
     * Assigns the ChildArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> val
    ) {
        // Null clears the array, and an empty iterator stores a new zero-length array; the
        // iterator is rewound on the generic path.
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val == null) {
            this.setChildArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            this.setChildArrayField(new com.prilavia.adm.test.unit.style2.proto.Child2[0]);
            return;
        }
        com.prilavia.adm.test.unit.style2.proto.Child2[] vArray;
        // Array-backed iterators reuse their backing array when it is exactly the slice; otherwise
        // the slice is copied out.
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child2> arrayIterator = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child2>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.style2.proto.Child2[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            // Other iterators are counted and then copied in a second pass, with rewinds between
            // and after.
            int len = 0;
            while(val.hasNext()) {
                final com.prilavia.adm.test.unit.style2.proto.Child2 v = val.next();
                ++len;
            }
            vArray = new com.prilavia.adm.test.unit.style2.proto.Child2[len];
            val.toFirst();
            for(int i=0; i<len; ++i) {
                final com.prilavia.adm.test.unit.style2.proto.Child2 v = val.next();
                vArray[i] = v;
            }
            val.toFirst();
        }
        // The array goes through the setter, which clears the builder list until the next sync().
        this.setChildArrayField(vArray);
    }

    /**
     * Adds one value to the ChildArrayField list.
     * <p>
     * <b>A note on performance</b>
     * </p>
     * Adding values to arrays causes the ROG to recreate the underlying array.
     * As such pre-emptively setting the array to it's expected final number of
     * values will be much more efficient.
     *
     * @param v value
     */
    @JsonIgnore
    public final void addChildArrayField(
        final com.prilavia.adm.test.unit.style2.proto.Child2 v
    ) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null child is ignored.
        if (v == null) return;
        com.prilavia.adm.test.unit.style2.proto.Child2[] vArray;
        // Children present only in the proto are wrapped into the cache first, so the grown array
        // keeps them.
        getChildArrayFieldCore();
        if(_usrChildArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Child2[1];
            vArray[0] = v;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.style2.proto.Child2[_usrChildArrayField.length+1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length-1] = v;
        }
        // The grown array replaces the old one; the builder list follows at the next sync().
        setChildArrayField(vArray);
    }

    /**
     * Assigns the ChildArrayField property value
     * @param val value
     */
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(
        final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> val
    ){
        // Lending from an iterator is the same as setChildArrayFieldFrom.
        setChildArrayFieldFrom(val);
    }

    /**
     * Adds one value to the ChildArrayField property
     * @param val value
     */
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(
        final com.prilavia.adm.test.unit.style2.proto.Child2 val
    ){
        // Lending a single child appends it through addChildArrayField, so the array is copied and
        // grown by one.
        addChildArrayField(val);
    }

    /**
     * Assigns the ChildArrayField property value
     * @param val value
     */
    @Override
    public final void lendChildArrayField(
        final com.prilavia.adm.test.unit.style2.proto.Child2[] val
    ){
        // Lending an array is the same as setting it: the array is held by reference.
        setChildArrayField(val);
    }

    /**
     * Assigns the ChildArrayField property value
     * @param val value
     *
     * @return This instance
     */
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.proto.Message childArrayField(
        final com.prilavia.adm.test.unit.style2.proto.Child2[] val
    ) {
        this.setChildArrayField(val);
        return this;
    }

    /**
     * Retrieves the ChildArrayField property value
     * @return value
     */
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayField(
    ) {
        return getChildArrayFieldEmptyIfNull();
    }

    private com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayFieldCore() {
        // A non-null cache is returned without consulting the proto.
        if (_usrChildArrayField != null) {
            return _usrChildArrayField;
        }
        else if (messageOrBuilder().getChildArrayFieldCount() > 0) {
            _usrChildArrayField = new com.prilavia.adm.test.unit.style2.proto.Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for(final com.prilavia.adm.test.unit.style2.proto.Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                // Each proto child becomes a new Child2 wrapper, built once and then reused by
                // later reads.
                _usrChildArrayField[i++] = com.prilavia.adm.test.unit.style2.proto.Child2.createFromProtoMessage(val);
            }
        }
        return _usrChildArrayField;
    }

    /**
     * Gets ChildArrayField property as an array but substitutes an empty array if ChildArrayField is not set.
     * <p>
     * @return the ChildArrayField property value
     */
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayFieldEmptyIfNull() {
        final com.prilavia.adm.test.unit.style2.proto.Child2[] val = getChildArrayFieldCore();
        // An unset field gives Child2's shared empty array.
        return val != null ? val : com.prilavia.adm.test.unit.style2.proto.Child2.EMPTY_ARRAY;
    }
    /**
     * Retrieves the ChildArrayField property value and returns it as a iterator.
     *
     * @return value
     */
    @JsonIgnore
    @Override
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> getChildArrayFieldIterator(
    ) {
        // The iterator wraps the live cached array or the shared empty one.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.style2.proto.Child2>(getChildArrayFieldEmptyIfNull());
    }

    /**
     * Takes the ChildArrayField property value
     * @return value
     */
    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Child2[] takeChildArrayField(
    ) {
        // Taking returns the same array the getter returns; nothing is detached from the node.
        return getChildArrayField();
    }

    /**
     * Removes all values from the ChildArrayField property.
     */
    @Override
    public final void clearChildArrayField(
    ) {
        // Both builder list and cache are reset, so a later sync() writes no children.
        builder().clearChildArrayField();
        _usrChildArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync() runs first so child changes are in the builder before the bytes are produced.
        sync();
        // message() builds from the builder if one is pending, then the proto library encodes the
        // bytes.
        return message().toByteArray();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the encoded bytes without copying; the buffer starts at position 0 with its limit
        // at the byte length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // Syncs again here as well; serializeToByteBuffer runs its own sync inside
        // serializeToByteArray.
        sync();
        // The encoded message becomes the body source for the packet.
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext =
                com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The packet comes from the shared PktFactory using the type code 257.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            // The body is filled from the buffer, reading all remaining bytes.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception e) {
            // Unchecked exceptions pass through; checked ones from packet creation or body filling
            // are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Message deserializeFromByteArray(final byte[] array) {
        final com.prilavia.adm.test.unit.style2.proto.Model.Message val;
        try {
            // parseFrom reads the whole array as one message.
            val = com.prilavia.adm.test.unit.style2.proto.Model.Message.parseFrom(array);
        }
        catch(com.google.protobuf.InvalidProtocolBufferException e) {
            // A malformed array surfaces as a RuntimeException wrapping the protobuf exception.
            throw new RuntimeException(e);
        }
        // The caches are cleared after a successful parse, so a failed parse leaves the node
        // unchanged.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Message deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The mark records the current position so the finally block can restore it.
        buffer.mark();
        final com.prilavia.adm.test.unit.style2.proto.Model.Message val;
        try
        {
            // The parse reads from the buffer through an InputStream view, which advances the
            // position.
            val = com.prilavia.adm.test.unit.style2.proto.Model.Message.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch(java.io.IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            // Resetting in finally puts the position back whether or not the parse succeeded.
            // Example: a buffer at position 10 is back at 10 after this call.
            buffer.reset();
        }
        // Only a successful parse reaches here; the old caches are dropped and the new message is
        // adopted.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Message deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
        final com.prilavia.adm.test.unit.style2.proto.Model.Message val;
        try {
            // The packet body buffer is read from offset 0.
            val = com.prilavia.adm.test.unit.style2.proto.Model.Message.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch(java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // Adopting the parsed message follows the same steps as the other deserialize paths.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final void sync() {
        // A held child is synced first, then copied into the builder only if it reports being
        // dirty.
        if(_usrChildField != null) {
            _usrChildField.sync();
            // A clean child is not copied again, since its message already sits in the builder.
            if(_usrChildField.isDirty()) builder().setChildField(_usrChildField.message());
        }
        // The builder's child list is rebuilt from scratch on each sync, so it always mirrors
        // _usrChildArrayField.
        builder().clearChildArrayField();
        // With no cached array the rebuilt list stays empty; message(val) fills the cache on
        // deserialization so decoded children are not lost here.
        if(_usrChildArrayField != null) {
            for(com.prilavia.adm.test.unit.style2.proto.Child2 v : _usrChildArrayField) {
                if(v != null) {
                    v.sync();
                    // Each non-null child is synced and its message appended; null slots are left
                    // out.
                    builder().addChildArrayField(v.message());
                }
            }
        }
        // The base class receives the freshly built message, so getMessage() matches the builder
        // after sync.
        setMessage(ENCODING_TYPE_PROTOBUF, this.message());
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Message copy(
    ) {
        // A fresh node comes from Factory and is filled by copyInto.
        final com.prilavia.adm.test.unit.style2.proto.Message copy = create();
        // copyInto copies every field and then the base-class copyable fields.
        this.copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(
        final com.prilavia.adm.test.unit.style2.proto.Message copy
    ) {
        // A read-only target throws before anything is copied.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        // Scalars are copied through has/clear pairs, so an unset source field stays unset in the
        // copy instead of becoming a default value.
        if(hasEnumField()) {
            copy.setEnumField(getEnumField());
        }
        else {
            copy.clearEnumField();
        }
        if(hasIntEnumField()) {
            copy.setIntEnumField(getIntEnumField());
        }
        else {
            copy.clearIntEnumField();
        }
        if(hasCharEnumField()) {
            copy.setCharEnumField(getCharEnumField());
        }
        else {
            copy.clearCharEnumField();
        }
        if(hasStringEnumField()) {
            copy.setStringEnumField(getStringEnumField());
        }
        else {
            copy.clearStringEnumField();
        }
        if(hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        }
        else {
            copy.clearBooleanField();
        }
        if(hasByteField()) {
            copy.setByteField(getByteField());
        }
        else {
            copy.clearByteField();
        }
        if(hasCharField()) {
            copy.setCharField(getCharField());
        }
        else {
            copy.clearCharField();
        }
        if(hasShortField()) {
            copy.setShortField(getShortField());
        }
        else {
            copy.clearShortField();
        }
        if(hasIntField()) {
            copy.setIntField(getIntField());
        }
        else {
            copy.clearIntField();
        }
        if(hasLongField()) {
            copy.setLongField(getLongField());
        }
        else {
            copy.clearLongField();
        }
        if(hasFloatField()) {
            copy.setFloatField(getFloatField());
        }
        else {
            copy.clearFloatField();
        }
        if(hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        }
        else {
            copy.clearDoubleField();
        }
        if(hasDateField()) {
            copy.setDateField(getDateField());
        }
        else {
            copy.clearDateField();
        }
        if(hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        }
        else {
            copy.clearCurrencyField();
        }
        // The enum array is copied element by element into a new array, so the copy does not share
        // the source array.
        final com.prilavia.adm.test.unit.style2.proto.Enumeration[] copier_enumArrayField = getEnumArrayField();
        if(copier_enumArrayField != null) {
            final com.prilavia.adm.test.unit.style2.proto.Enumeration[] copy_enumArrayField = new com.prilavia.adm.test.unit.style2.proto.Enumeration[copier_enumArrayField.length];
            for(int i=0; i<copier_enumArrayField.length; ++i) {
                // Enum constants are shared between source and copy.
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else{
            copy.setEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
        if(copier_intEnumArrayField != null) {
            final com.prilavia.adm.test.unit.style2.proto.IntEnumeration[] copy_intEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.IntEnumeration[copier_intEnumArrayField.length];
            for(int i=0; i<copier_intEnumArrayField.length; ++i) {
                copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
            }
            copy.setIntEnumArrayField(copy_intEnumArrayField);
        }
        else{
            copy.setIntEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
        if(copier_charEnumArrayField != null) {
            final com.prilavia.adm.test.unit.style2.proto.CharEnumeration[] copy_charEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.CharEnumeration[copier_charEnumArrayField.length];
            for(int i=0; i<copier_charEnumArrayField.length; ++i) {
                copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_charEnumArrayField);
        }
        else{
            copy.setCharEnumArrayField(null);
        }
        final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
        if(copier_stringEnumArrayField != null) {
            final com.prilavia.adm.test.unit.style2.proto.StringEnumeration[] copy_stringEnumArrayField = new com.prilavia.adm.test.unit.style2.proto.StringEnumeration[copier_stringEnumArrayField.length];
            for(int i=0; i<copier_stringEnumArrayField.length; ++i) {
                copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
            }
            copy.setStringEnumArrayField(copy_stringEnumArrayField);
        }
        else{
            copy.setStringEnumArrayField(null);
        }
        // Primitive arrays are cloned, so edits to either node's array do not reach the other.
        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if(copier_booleanArrayField != null) {
            // An empty source array clones to an empty array, and the copy then holds an empty
            // field.
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else{
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = getByteArrayField();
        if(copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else{
            copy.clearByteArrayField();
        }
        final char[] copier_charArrayField = getCharArrayField();
        if(copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else{
            copy.clearCharArrayField();
        }
        final short[] copier_shortArrayField = getShortArrayField();
        if(copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else{
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = getIntArrayField();
        if(copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else{
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = getLongArrayField();
        if(copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else{
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = getFloatArrayField();
        if(copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else{
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = getDoubleArrayField();
        if(copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else{
            copy.clearDoubleArrayField();
        }
        // stringField is copied only when set; otherwise it is cleared in the target.
        if(hasStringField()) {
            copy.setStringField(getStringField());
        }
        else {
            copy.clearStringField();
        }
        final String[] copier_stringArrayField = getStringArrayField();
        if(copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else{
            copy.clearStringArrayField();
        }
        if(hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        }
        else {
            copy.clearPooledStringField();
        }
        final java.util.Date[] copier_dateArrayField = getDateArrayField();
        if(copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else{
            copy.clearDateArrayField();
        }
        final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if(copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else{
            copy.clearCurrencyArrayField();
        }
        // The child is copied by clone(), so the copy gets its own Child2 object.
        final com.prilavia.adm.test.unit.style2.proto.Child2 copier_childField = getChildField();
        if(copier_childField != null) {
            // The cast assumes clone returns a Child2.
            copy.setChildField((com.prilavia.adm.test.unit.style2.proto.Child2)copier_childField.clone());
        }
        else{
            copy.setChildField(null);
        }
        // A new array is built and each non-null element cloned, so the two nodes share no child
        // objects.
        final com.prilavia.adm.test.unit.style2.proto.Child2[] copier_childArrayField = getChildArrayField();
        if(copier_childArrayField != null) {
            final com.prilavia.adm.test.unit.style2.proto.Child2[] copy_childArrayField = new com.prilavia.adm.test.unit.style2.proto.Child2[copier_childArrayField.length];
            for(int i=0; i<copier_childArrayField.length; ++i) {
                // Each non-null element is cloned through the element itself.
                copy_childArrayField[i] = copier_childArrayField[i] == null ? null : (com.prilavia.adm.test.unit.style2.proto.Child2)copier_childArrayField[i].clone();
            }
            copy.setChildArrayField(copy_childArrayField);
        }
        else{
            copy.setChildArrayField(null);
        }

        // Copies the fields managed by RogNode itself, after the typed fields.
        super.copyCopyableFieldsToCopy(copy);

    }

    /*****************************************************************************
     * Message reflection / reflector
     *****************************************************************************/

    public boolean needsSync() {
        // Returns false for every instance.
        return false;
    }

    @Override
    public final boolean fieldExists(
        Object message,
        String name
    ) {
        // A null name throws IllegalArgumentException.
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The map is checked first; names not in it fall back to UtlReflection.hasPath on the
        // given message object.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(
        Object message,
        String name
    ) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Every mapped scalar counts as reflectable without further inspection.
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // Other names are resolved through their getter's unwrapped return type on the message's
        // class.
        final Class<?> fieldClass = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Array-typed fields and names that do not resolve are not reflectable.
        if(fieldClass == null || fieldClass.isArray()) {
            return false;
        }
        // Enums and primitives are reflectable.
        if (fieldClass.isEnum() || fieldClass.isPrimitive()) {
            return true;
        }
        // Date, Currency, String and any XString subtype are also reflectable; every other type
        // returns false.
        if (fieldClass == java.util.Date.class || fieldClass == java.util.Currency.class || fieldClass == String.class || com.prilavia.lang.XString.class.isAssignableFrom(fieldClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(
        Object message,
        String name
    ) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The name is split on dots, so "childField.x" becomes two path components.
        return getFieldValueAsString(message,name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(
        Object message,
        String[] pathComponents
    ) {
        // A null or empty path throws IllegalArgumentException.
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single component is looked up only in the map; an unknown single name returns null
        // without falling back to reflection.
        if (pathComponents.length == 1 ) {
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // The accessor reads this node, not the message argument.
                final Object val = accessor.getValue(this);
                if(val != null) {
                    // Primitive fields box to non-null values, so an unset intField still returns
                    // "0".
                    return val.toString();
                }
            }
        }
        else {
            // Multi-part paths are walked by UtlReflection starting at index 0 on this node.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // Reached when a single name has no accessor or its value is null.
        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(
        Object message,
        String name
    ) {
        // A null name throws IllegalArgumentException.
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message,name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(
        Object message,
        String[] pathComponents
    ) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1 ) {
            // Single names use the accessor map, the same as getFieldValueAsString.
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) {
                    // The value's text is wrapped in a new XString.
                    return com.prilavia.lang.XString.create(val.toString());
                }
            }
        }
        else {
            // Multi-part paths go through UtlReflection; a null result returns null.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(
        final Object message,
        final String name,
        final com.prilavia.lang.XString target
    ) {
        // A null name throws IllegalArgumentException.
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(
        final Object node,
        final String[] pathComponents,
        final com.prilavia.lang.XString target
    ) {
        // A null or empty path throws IllegalArgumentException.
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1 ) {
            // Single names go through the accessor, whose appendValueTo reports false for an unset
            // field.
            com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // The result comes from the accessor, so unset fields append nothing.
                return accessor.appendValueTo(this, target);
            }
        }
        else {
            // Multi-part paths are resolved reflectively on this node.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            // The resolved object's toString is appended, and the method reports true.
            target.append(object.toString());
            return true;
        }
        return false;
    }


    /*****************************************************************************
     *  IStoreObject API
     *****************************************************************************/

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Tells the object store that the content is protobuf-encoded.
        return EncodingType.Protobuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        // Store serialization is packet serialization, including its sync.
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.proto.Message deserialize(
        final com.prilavia.pkt.PktPacket packet
    ) {
        // Store deserialization parses the packet body into this node.
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(
        final int field, final Object val
    ){
        return this;
    }

    /*****************************************************************************
     *  ToString / ToJson
     *****************************************************************************/

    public final String toJsonString(
        final boolean includeMetadata,
        final String metadataObjectName,
        final String payloadObjectName
    ) {
        // A new mapper is built on each call rather than the shared Factory.mapper.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation follows the runtime setting nv.indent.json, false by default.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is turned off, so only the Jackson annotations decide which getters and
        // setters take part.
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, so output does not depend on the
        // local time zone.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the JSON is wrapped as {"metadata": …, "data": …}.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // A null metadata name falls back to "metadata", and a null payload name to
                // "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata":metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data":payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                // The opening part is written as UTF-8 bytes before the payload.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is this node serialized through the configured mapper.
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                // The closing brace ends the wrapper object, preceded by a newline when indenting.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        // Plain JSON without metadata wrapping.
        return toJsonString(false, null, null);
    }
    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Every field is visited in declaration order, whether set or not.
        visitField(visitor, "enumField", this.getEnumField());
        visitField(visitor, "intEnumField", this.getIntEnumField());
        visitField(visitor, "charEnumField", this.getCharEnumField());
        visitField(visitor, "stringEnumField", this.getStringEnumField());
        // Primitive getters give default values when unset, so the visitor sees 0 or false rather
        // than null.
        visitField(visitor, "booleanField", this.getBooleanField());
        visitField(visitor, "byteField", this.getByteField());
        visitField(visitor, "charField", this.getCharField());
        visitField(visitor, "shortField", this.getShortField());
        visitField(visitor, "intField", this.getIntField());
        visitField(visitor, "longField", this.getLongField());
        visitField(visitor, "floatField", this.getFloatField());
        visitField(visitor, "doubleField", this.getDoubleField());
        visitField(visitor, "dateField", this.getDateField());
        visitField(visitor, "currencyField", this.getCurrencyField());
        visitField(visitor, "enumArrayField", this.getEnumArrayField());
        visitField(visitor, "intEnumArrayField", this.getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", this.getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", this.getStringEnumArrayField());
        visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
        visitField(visitor, "byteArrayField", this.getByteArrayField());
        visitField(visitor, "charArrayField", this.getCharArrayField());
        visitField(visitor, "shortArrayField", this.getShortArrayField());
        visitField(visitor, "intArrayField", this.getIntArrayField());
        visitField(visitor, "longArrayField", this.getLongArrayField());
        visitField(visitor, "floatArrayField", this.getFloatArrayField());
        visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
        visitField(visitor, "stringField", this.getStringField());
        visitField(visitor, "stringArrayField", this.getStringArrayField());
        visitField(visitor, "pooledStringField", this.getPooledStringField());
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
        // The child is visited as the object returned by getChildField.
        visitField(visitor, "childField", this.getChildField());
        visitField(visitor, "childArrayField", this.getChildArrayField());
    }
    @Override
    public final boolean isValid() {
        // Required fields are enumField, booleanField, intField, pooledStringField and childField;
        // the first missing one makes the result false.
        if(!hasEnumField()) {
            return false;
        }
        if(!hasBooleanField()) {
            return false;
        }
        if(!hasIntField()) {
            return false;
        }
        if(!hasPooledStringField()) {
            return false;
        }
        // A missing child fails; a present child must itself be valid.
        if(!hasChildField()) {
            return false;
        }
        else {
            // Validation recurses into the child.
            if(!getChildField().isValid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void getValidationErrors(final List<com.prilavia.lang.XString> results, final String errorPrefix) {
        // A null results list throws IllegalStateException.
        if(null == results) {
            throw new IllegalStateException("Results list cannot be null.");
        }
        if(!hasEnumField()) {
            // The capacity is the message length plus the prefix length: "enumField is not set"
            // has 20 characters.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(20+(errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("enumField is not set");
            results.add(error);
        }
        if(!hasBooleanField()) {
            // "booleanField is not set" has 23 characters.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(23+(errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("booleanField is not set");
            results.add(error);
        }
        if(!hasIntField()) {
            // "intField is not set" has 19 characters.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19+(errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("intField is not set");
            results.add(error);
        }
        if(!hasPooledStringField()) {
            // "pooledStringField is not set" has 28 characters.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28+(errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if(!hasChildField()) {
            // "childField is not set" has 21 characters.
            final com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21+(errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("childField is not set");
            results.add(error);
        }
        else {
            if(!getChildField().isValid()) {
                // Child errors are added with "childField." appended to the prefix, so nested
                // paths read like childField.x.
                getChildField().getValidationErrors(results, (errorPrefix == null ? "childField." : errorPrefix + "childField."));
            }
        }
    }

    @Override
    public final String toString() {
        // Dates are printed in GMT with the same pattern as toJsonString.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // The base class text comes first, followed by the fields in braces.
        builder.append(super.toString()).append(" {");
        // The counter c puts a comma before every entry except the first.
        int c = 0;
        // Scalars are printed only when set.
        if(hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if(hasIntEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if(hasCharEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if(hasStringEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if(hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if(hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if(hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if(hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if(hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if(hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if(hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if(hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if(hasDateField()) {
            // A set date is formatted with the GMT pattern.
            builder.append(0 == c++ ? "" : ",").append("DateField=").append((getDateField() == null ? "null" : dateFormat.format(getDateField())));
        }
        if(hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
            // Arrays are always printed; an empty one prints as [].
            builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
            builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
            builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
            builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
            builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
            builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
            builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
            builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
            builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
            builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
            builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
            builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        if(hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }
            builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        if(hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
            builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
            builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        if(hasChildField()) {
            builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
        }
            // The child array is printed through each element's toString.
            builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));
        // The closing brace ends the field list.
        builder.append("}");
        return builder.toString();
    }

}
