/*
 * Holds one JSON-encoded message node with thirty-three typed fields: scalars, enums, primitive
 * and object arrays, strings, a Child2 and a Child2 array. Each field is paired with a bit in
 * _fieldBitmask[0] that records whether it is set. Setters store the value and flip the bit, and
 * has*, clearContent, copyInto, validation and toString all read those bits. To serialize, sync
 * stamps xRogType, writes the annotated properties through Factory.mapper and parks the JSON text
 * as the node's message; each serialize method reads that text and then empties the slot.
 * Deserializing clears every field and lets Jackson update this same instance through the
 * annotated setters. A table of RogField accessors keyed by field name answers the
 * MessageReflector lookups, and dotted paths are handed to UtlReflection.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * The factory annotation ties instances to Factory. JsonPropertyOrder fixes the order in which
 * Jackson writes keys: xRogType first, then the scalars through currencyField, the enum and
 * primitive arrays, the string fields, the date and currency arrays, and last the two child
 * fields.
 */
@AdmGenerated(encoding = "Json",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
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
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector {
    // Shared zero-length array. Because it has no slots it cannot be changed, so one instance can
    // safely be handed to every caller that needs an empty Message array.
    public static final Message[] EMPTY_ARRAY = new Message[0];
    // Read once when the class loads, from the runtime setting nv.rog.useFieldReflectors, with
    // true passed as the default.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    //
    // Class constants
    private final static RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0L, "enumField", com.prilavia.adm.test.unit.style2.json.Message.class, "enumField",Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Enumeration value) {
            // Null means unset here. Routing it to clear keeps the stored value and its bit in
            // step, as the setters do.
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }
        // getValue returns the stored reference without consulting the bit; an unset enumField
        // reads as null.
        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            // The bit is checked before the value is read, so an unset field appends nothing and
            // reports false.
            if (!node.hasEnumField()) {
                return false;
            }
            Enumeration value = node.getEnumField();
            if (value != null) {
                // name() is appended rather than toString(), so the text is the declared constant
                // name.
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }
    };
    // Same contract as the enumField accessor, bound to intEnumField: a null write clears it, and
    // a set value appends its name().
    private final static RogField<Message, IntEnumeration> _accIntEnumField = new RogField<Message, IntEnumeration>(0L, "intEnumField", com.prilavia.adm.test.unit.style2.json.Message.class, "intEnumField",IntEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, IntEnumeration value) {
            if (value == null) {
                node.clearIntEnumField();
            } else {
                node.setIntEnumField(value);
            }
        }
        public final IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            // An unset intEnumField leaves the target untouched and returns false.
            if (!node.hasIntEnumField()) {
                return false;
            }
            IntEnumeration value = node.getIntEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(Message node) {
            return node.hasIntEnumField();
        }
    };
    // Accessor for charEnumField with the same null-clears rule. appendValueTo writes name(), not
    // any character the type may map to.
    private final static RogField<Message, CharEnumeration> _accCharEnumField = new RogField<Message, CharEnumeration>(0L, "charEnumField", com.prilavia.adm.test.unit.style2.json.Message.class, "charEnumField",CharEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }
        public final CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharEnumField()) {
                return false;
            }
            CharEnumeration value = node.getCharEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(Message node) {
            return node.hasCharEnumField();
        }
    };
    // Accessor for stringEnumField. It follows the same shape, with name() as the appended text.
    private final static RogField<Message, StringEnumeration> _accStringEnumField = new RogField<Message, StringEnumeration>(0L, "stringEnumField", com.prilavia.adm.test.unit.style2.json.Message.class, "stringEnumField",StringEnumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, StringEnumeration value) {
            if (value == null) {
                node.clearStringEnumField();
            } else {
                node.setStringEnumField(value);
            }
        }
        public final StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringEnumField()) {
                return false;
            }
            StringEnumeration value = node.getStringEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(Message node) {
            return node.hasStringEnumField();
        }
    };
    // Boxed accessor over the primitive booleanField. A null write clears the field, and a
    // non-null Boolean is unboxed into setBooleanField.
    private final static RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0L, "booleanField", com.prilavia.adm.test.unit.style2.json.Message.class, "booleanField",Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }
        // Boxing the primitive ignores the bit, so an unset booleanField reads as Boolean.FALSE
        // through this accessor.
        public final Boolean getValue(Message node) {
            return node.getBooleanField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            // No null test is needed: the getter returns a primitive, and the bit check above has
            // already excluded the unset case.
            target.append(node.getBooleanField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasBooleanField();
        }
    };
    // Boxed accessor for byteField. A null write clears, and any Byte is unboxed and marks the
    // field set.
    private final static RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0L, "byteField", com.prilavia.adm.test.unit.style2.json.Message.class, "byteField",Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }
        // getValue boxes the stored byte even when unset, so an unset byteField reads as 0 through
        // this accessor.
        public final Byte getValue(Message node) {
            return node.getByteField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            // Reached only for a set field, so the zero left behind by clearByteField is never
            // appended as if it were a value.
            target.append(node.getByteField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasByteField();
        }
    };
    // Boxed accessor for charField. It follows the same null-clears, unbox-otherwise rule as the
    // other primitive accessors.
    private final static RogField<Message, Character> _accCharField = new RogField<Message, Character>(0L, "charField", com.prilavia.adm.test.unit.style2.json.Message.class, "charField",Character.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }
        public final Character getValue(Message node) {
            return node.getCharField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            // Appends the char itself; an unset field never reaches here, so the zero char from
            // clearCharField is not written.
            target.append(node.getCharField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasCharField();
        }
    };
    // Boxed accessor for shortField.
    private final static RogField<Message, Short> _accShortField = new RogField<Message, Short>(0L, "shortField", com.prilavia.adm.test.unit.style2.json.Message.class, "shortField",Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }
        public final Short getValue(Message node) {
            return node.getShortField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            // Only a set shortField reaches this append; an unset one returned false above.
            target.append(node.getShortField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasShortField();
        }
    };
    // Boxed accessor for intField. Writing Integer.valueOf(7) stores 7 and sets bit 8, while
    // writing null clears it.
    private final static RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0L, "intField", com.prilavia.adm.test.unit.style2.json.Message.class, "intField",Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }
        // An unset intField reads as Integer 0 here because the bit is not consulted.
        public final Integer getValue(Message node) {
            return node.getIntField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasIntField();
        }
    };
    // Boxed accessor for longField.
    private final static RogField<Message, Long> _accLongField = new RogField<Message, Long>(0L, "longField", com.prilavia.adm.test.unit.style2.json.Message.class, "longField",Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }
        public final Long getValue(Message node) {
            return node.getLongField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            // The set check above decides the boolean result; the value is appended as is.
            target.append(node.getLongField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasLongField();
        }
    };
    // Boxed accessor for floatField. Formatting of the value is not done in this class.
    private final static RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0L, "floatField", com.prilavia.adm.test.unit.style2.json.Message.class, "floatField",Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }
        public final Float getValue(Message node) {
            return node.getFloatField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            // Once the field is known to be set, formatting is delegated to RogField's own
            // appendValueTo.
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
            return node.hasFloatField();
        }
    };
    // Boxed accessor for doubleField. Like floatField, it leaves formatting to the base class.
    private final static RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0L, "doubleField", com.prilavia.adm.test.unit.style2.json.Message.class, "doubleField",Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }
        public final Double getValue(Message node) {
            return node.getDoubleField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            // An unset doubleField returns false before the base implementation is consulted.
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
            return node.hasDoubleField();
        }
    };
    // Accessor for dateField. A null write clears it, and a Date is stored by reference.
    private final static RogField<Message, Date> _accDateField = new RogField<Message, Date>(0L, "dateField", com.prilavia.adm.test.unit.style2.json.Message.class, "dateField",Date.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }
        public final Date getValue(Message node) {
            return node.getDateField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDateField()) {
                return false;
            }
            // The set check guards the call; the text for a set date comes from the base RogField.
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
            return node.hasDateField();
        }
    };
    // Accessor for currencyField, with the null-clears rule.
    private final static RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0L, "currencyField", com.prilavia.adm.test.unit.style2.json.Message.class, "currencyField",Currency.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }
        public final Currency getValue(Message node) {
            return node.getCurrencyField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            // Delegates to RogField only for a set currency.
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
            return node.hasCurrencyField();
        }
    };
    // Accessor for stringField. A null write clears, and any non-null String, including an empty
    // one, marks the field set.
    private final static RogField<Message, String> _accStringField = new RogField<Message, String>(0L, "stringField", com.prilavia.adm.test.unit.style2.json.Message.class, "stringField",String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }
        public final String getValue(Message node) {
            return node.getStringField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringField()) {
                return false;
            }
            // Through the setter, a set bit implies a non-null string; the null test is a second
            // guard on the same condition.
            String value = node.getStringField();
            if (value != null) {
                // The string is appended as stored, so an empty but set stringField appends
                // nothing yet still returns true.
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(Message node) {
            return node.hasStringField();
        }
    };
    // Accessor for pooledStringField. It has the same rules as the stringField accessor but reads
    // and writes the pooled field.
    private final static RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0L, "pooledStringField", com.prilavia.adm.test.unit.style2.json.Message.class, "pooledStringField",String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }
        public final String getValue(Message node) {
            return node.getPooledStringField();
        }
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            }
            String value = node.getPooledStringField();
            if (value != null) {
                // A set pooledStringField appends its text and reports true, even when that text
                // is empty.
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        public final boolean isFieldSet(Message node) {
            return node.hasPooledStringField();
        }
    };

    // Lookup table for the reflector methods. Each of the 16 scalar and string fields is
    // registered twice, under its capitalized name and its lower-camel JSON name, so "IntField"
    // and "intField" both find _accIntField. Array and child fields are absent, so the reflector
    // methods reach them only through their fallbacks.
    private static final HashMap<String,RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(16);
    static {
        // Populated once in this static block; nothing in this class adds or removes entries
        // afterwards.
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

    // One long holds the set bits for all 33 fields. Bit 0 (1L) is enumField, and each later field
    // in declaration order takes the next bit, up to bit 32 (4294967296L) for childArrayField. The
    // array is serialized under the key _xFieldBitmask_ alongside the values.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Instance fields.
    private Enumeration _usrEnumField;
    private IntEnumeration _usrIntEnumField;
    private CharEnumeration _usrCharEnumField;
    private StringEnumeration _usrStringEnumField;
    // Primitive fields keep a value even when unset (false or zero after a clear), so has* must
    // read the bitmask. The value alone cannot tell an unset 0 from a set 0.
    private boolean _usrBooleanField;
    private byte _usrByteField;
    private char _usrCharField;
    private short _usrShortField;
    private int _usrIntField;
    private long _usrLongField;
    private float _usrFloatField;
    private double _usrDoubleField;
    private java.util.Date _usrDateField;
    private java.util.Currency _usrCurrencyField;
    // Array fields hold the caller's array by reference, because the setters store it without
    // copying. A caller who keeps the array and edits an element changes this message.
    private com.prilavia.adm.test.unit.style2.json.Enumeration[] _usrEnumArrayField;
    private com.prilavia.adm.test.unit.style2.json.IntEnumeration[] _usrIntEnumArrayField;
    private com.prilavia.adm.test.unit.style2.json.CharEnumeration[] _usrCharEnumArrayField;
    private com.prilavia.adm.test.unit.style2.json.StringEnumeration[] _usrStringEnumArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private char[] _usrCharArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    // Plain and pooled string fields are stored the same way; the accessors differ only in which
    // field and bit they touch.
    private String _usrStringField;
    private String[] _usrStringArrayField;
    private String _usrPooledStringField;
    private java.util.Date[] _usrDateArrayField;
    private java.util.Currency[] _usrCurrencyArrayField;
    // Child nodes are held by reference; clearContent and setAsReadOnly reach into them, not just
    // into this node.
    private com.prilavia.adm.test.unit.style2.json.Child2 _usrChildField;
    private com.prilavia.adm.test.unit.style2.json.Child2[] _usrChildArrayField;

    // AST fields.
    @JsonProperty("xRogType")
    private short _xRogType;

    Message() throws Exception {
        // Delegates with no id and no JSON, so the node starts with every bit clear.
        this(null, null);
    }

    // Package private constructor
    Message(UUID id, String json) throws Exception {
        super((short)-1, (short)-1, (short)1, id, false);
        // When JSON is supplied, the fields are filled before the node registers itself as its own
        // reflector on the next line.
        if (json != null) {
            deserializeFromJson(json);
        }
        // The node serves as its own MessageReflector, so name-based lookups on it go through the
        // reflector methods near the end of this class.
        setMessageReflector(this);
    }

    // Factory create methods
    public static Message create() {
        // Instances come from Factory rather than from the package-private constructors; each
        // static create method forwards to the matching Factory method.
        return Factory.createMessage();
    }
    public static Message create (UUID id) {
        return Factory.createMessage(id);
    }
    public static Message createFromRawJson(String json) {
        return Factory.createMessageFromRawJson(json);
    }
    public static Message createFromJson(String json) {
        return Factory.createMessageFromJson(json);
    }
    // Takes JSON already serialized to bytes. The ByteBuffer and byte[] overloads reach different
    // Factory methods.
    public static Message createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createMessageFromSerializedJson(serializedJson);
    }
    public static Message createFromSerializedJson(byte[] serializedJson) {
        return Factory.createMessageFromSerializedJson(serializedJson);
    }
    // Alias for createFromSerializedJson(byte[]).
    public static Message createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    public final void clearContent() {
        // Every field is reset in declaration order, which clears all 33 bits and nulls or zeroes
        // the stored values.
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
        // The child is emptied in place before its reference is dropped, so any other holder of
        // the same Child2 instance also sees it emptied.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        // Null slots in the child array are skipped. Each non-null element is emptied before the
        // array reference itself is released below.
        if (getChildArrayField() != null) {
            for (Child2 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }

    // JSONIZABLE

    public final com.google.protobuf.Message serializeToProtobuf() {
        // This JSON-encoded type has no protobuf form; both protobuf methods throw.
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        try {
            // sync renders the current fields into the node's message slot, which the next line
            // reads back as a String.
            sync();
            return (String) getMessage();
        }
        finally {
            // The finally block empties the slot even if reading fails. Each call therefore
            // re-renders from the current fields, and the node does not keep the JSON text
            // afterwards.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final String serializeToJson() {
        // There is no separate JSON form for this type; the raw and plain methods give the same
        // text.
        return serializeToRawJson();
    }

    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final Message deserializeFromRawJson(String json) {
        try {
            // Clearing first means a key missing from the input leaves its field unset instead of
            // keeping an earlier value.
            clearContent();
            // withValueToUpdate makes Jackson write into this instance rather than build a new
            // one, so the node's identity and base-class state survive the read.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Any message cached before the read is dropped so it cannot stand in for the new
            // content.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            // Parse and setter failures, including the read-only check, leave as a
            // RuntimeException wrapping the cause. The fields may by then be partly filled,
            // because clearing has already happened.
            throw new RuntimeException(e);
        }
    }

    public final Message deserializeFromJson(String json) {
        // Same behaviour as deserializeFromRawJson.
        return deserializeFromRawJson(json);
    }

    public final void setAsReadOnly() {
        // RogNode marks this node first; the child nodes follow, so later setters on any of them
        // throw.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        // Walking the iterator also covers the unset case, since it wraps an empty array when no
        // children are stored.
        XIterator<Child2> _usrChildArrayFieldValues = getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            // Null slots are skipped rather than dereferenced.
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // EnumField Field

    public static final int getEnumFieldFieldId() {
        // Fixed numeric id for enumField. The ids returned in this class are all distinct, ranging
        // from 32704 (childArrayField) to 32736 (this field).
        return 32736;
    }

    // Jackson binds the enumField key to this setter. A non-null value sets bit 0 (1L); null
    // clears the bit, so setEnumField(null) and clearEnumField leave the same state.
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // readOnly is the inherited flag set by setAsReadOnly. The check runs before any write, so
        // a rejected call leaves both the value and the bit unchanged.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }
    // Fluent form that returns this for chaining, e.g. msg.enumField(a).intField(3). JsonIgnore
    // keeps Jackson from treating it as a property.
    @JsonIgnore
    public final Message enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }
    // Serialized under enumField. NON_NULL drops the key exactly when the value is null, and by
    // the setter's rule that is when bit 0 is clear.
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // An unset field throws ERogFieldNotSetException rather than returning null.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getEnumField();
    }
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // Returns defaultIfNotSet only when bit 0 is clear; a set value wins even when the
        // caller's default differs.
        return hasEnumField()
                ? getEnumField()
                : defaultIfNotSet;
    }
    public final void clearEnumField() {
        // Nulls the value and clears bit 0 together, keeping the two in step.
        _usrEnumField = null;
        _fieldBitmask[0] &= ~1L;
    }
    public final boolean hasEnumField() {
        // Worked case: a mask of 5 (binary 101) has enumField and charEnumField set; 5 & 1 is 1,
        // so this returns true.
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    // IntEnumField Field

    public static final int getIntEnumFieldFieldId() {
        // Fixed id for intEnumField.
        return 32734;
    }

    // Same contract as setEnumField, on bit 1 (2L): non-null sets the bit, null clears it.
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }
    // Chaining form of setIntEnumField, hidden from Jackson.
    @JsonIgnore
    public final Message intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }
    // Omitted from the JSON when null, which coincides with bit 1 being clear.
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        return _usrIntEnumField;
    }
    // Throws when bit 1 is clear.
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getIntEnumField();
    }
    // The fallback is used only while bit 1 is clear.
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField()
                ? getIntEnumField()
                : defaultIfNotSet;
    }
    // Resets the value to null and clears bit 1 (2L).
    public final void clearIntEnumField() {
        _usrIntEnumField = null;
        _fieldBitmask[0] &= ~2L;
    }
    // With a mask of 5, 5 & 2 gives 0, so intEnumField reads as unset even though its neighbours
    // on either side are set.
    public final boolean hasIntEnumField() {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    // CharEnumField Field

    public static final int getCharEnumFieldFieldId() {
        return 32732;
    }

    // Bit 2 (4L) tracks charEnumField; null clears the bit, and any constant sets it.
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
    }
    // Chaining form that returns this.
    @JsonIgnore
    public final Message charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }
    // Serialized under charEnumField and skipped when null.
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _usrCharEnumField;
    }
    // Refuses an unset charEnumField with ERogFieldNotSetException.
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getCharEnumField();
    }
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField()
                ? getCharEnumField()
                : defaultIfNotSet;
    }
    // Nulls the value and masks out 4L.
    public final void clearCharEnumField() {
        _usrCharEnumField = null;
        _fieldBitmask[0] &= ~4L;
    }
    // With a mask of 5, 5 & 4 gives 4, so charEnumField reads as set.
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 4L) == 4L;
    }

    // StringEnumField Field

    public static final int getStringEnumFieldFieldId() {
        return 32730;
    }

    // Bit 3 (8L) tracks stringEnumField under the same null-clears rule.
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
    }
    // Chaining form that returns this.
    @JsonIgnore
    public final Message stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }
    // Written under stringEnumField and dropped when null.
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _usrStringEnumField;
    }
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getStringEnumField();
    }
    // The default applies only while bit 3 is clear.
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return hasStringEnumField()
                ? getStringEnumField()
                : defaultIfNotSet;
    }
    // Clears bit 3 and the stored constant together.
    public final void clearStringEnumField() {
        _usrStringEnumField = null;
        _fieldBitmask[0] &= ~8L;
    }
    // Tests bit 3: a mask of 12 (8 + 4) gives 12 & 8 = 8, so this field reads as set.
    public final boolean hasStringEnumField() {
        return (_fieldBitmask[0] & 8L) == 8L;
    }

    // BooleanField Field

    public static final int getBooleanFieldFieldId() {
        return 32728;
    }

    // Primitive setter: there is no null to test, so every call sets bit 4 (16L), including
    // setBooleanField(false).
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanField = val;
        // The bit is set after the value is stored; an explicit false therefore counts as a set
        // field, unlike a cleared one.
        _fieldBitmask[0] |= 16L;
    }
    @JsonIgnore
    public final Message booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }
    // Returns false both when the field was set to false and when it is unset. Use hasBooleanField
    // or the default overload to tell the two apart.
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }
    // Throws rather than letting an unset field pass as false.
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getBooleanField();
    }
    // getBooleanField(true) returns true for an unset field and the stored value otherwise.
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField()
                ? getBooleanField()
                : defaultIfNotSet;
    }
    // Resets the stored value to false as well as clearing the bit, so a later plain get returns
    // false.
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~16L;
    }
    // Tests bit 4 (16L).
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 16L) == 16L;
    }

    // ByteField Field

    public static final int getByteFieldFieldId() {
        return 32726;
    }

    // Any byte, including 0, sets bit 5 (32L).
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteField = val;
        // Marking after the store means the bit is set only once the value is in place.
        _fieldBitmask[0] |= 32L;
    }
    @JsonIgnore
    public final Message byteField(byte val) {
        setByteField(val);
        return this;
    }
    // Returns 0 for an unset field, the same as a stored 0.
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getByteField();
    }
    // getByteField((byte) -1) lets a caller detect unset without a separate has call, as long as
    // -1 is not a legal stored value.
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField()
                ? getByteField()
                : defaultIfNotSet;
    }
    // Resets the value to 0 and clears bit 5.
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~32L;
    }
    // Tests bit 5 (32L).
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 32L) == 32L;
    }

    // CharField Field

    public static final int getCharFieldFieldId() {
        return 32724;
    }

    // Any char, including the zero char, sets bit 6 (64L).
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharField = val;
        _fieldBitmask[0] |= 64L;
    }
    @JsonIgnore
    public final Message charField(char val) {
        setCharField(val);
        return this;
    }
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        // Returns the zero char for an unset field.
        return _usrCharField;
    }
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getCharField();
    }
    // The default char is returned only while bit 6 is clear.
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField()
                ? getCharField()
                : defaultIfNotSet;
    }
    // Resets to the zero char and clears bit 6.
    public final void clearCharField() {
        _usrCharField = 0;
        _fieldBitmask[0] &= ~64L;
    }
    // Tests bit 6 (64L).
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 64L) == 64L;
    }

    // ShortField Field

    public static final int getShortFieldFieldId() {
        return 32722;
    }

    // Any short sets bit 7 (128L).
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortField = val;
        _fieldBitmask[0] |= 128L;
    }
    @JsonIgnore
    public final Message shortField(short val) {
        setShortField(val);
        return this;
    }
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        // Reads the stored short whether or not bit 7 is set.
        return _usrShortField;
    }
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getShortField();
    }
    // The default applies while bit 7 is clear.
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField()
                ? getShortField()
                : defaultIfNotSet;
    }
    // Resets to 0 and clears bit 7.
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~128L;
    }
    // Tests bit 7 (128L).
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 128L) == 128L;
    }

    // IntField Field

    public static final int getIntFieldFieldId() {
        return 32720;
    }

    // Any int sets bit 8 (256L). For example, setIntField(0) makes hasIntField true, which isValid
    // requires.
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntField = val;
        _fieldBitmask[0] |= 256L;
    }
    @JsonIgnore
    public final Message intField(int val) {
        setIntField(val);
        return this;
    }
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        // Returns 0 when unset, indistinguishable from a stored 0 without hasIntField.
        return _usrIntField;
    }
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getIntField();
    }
    // getIntField(-1) returns -1 for an unset field and the stored value otherwise.
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField()
                ? getIntField()
                : defaultIfNotSet;
    }
    // Resets to 0 and clears bit 8.
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~256L;
    }
    // With a mask of 272 (256 + 16), 272 & 256 is 256, so intField reads as set alongside
    // booleanField.
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 256L) == 256L;
    }

    // LongField Field

    public static final int getLongFieldFieldId() {
        return 32718;
    }

    // Any long sets bit 9 (512L).
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongField = val;
        _fieldBitmask[0] |= 512L;
    }
    @JsonIgnore
    public final Message longField(long val) {
        setLongField(val);
        return this;
    }
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        // Returns 0 when unset.
        return _usrLongField;
    }
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getLongField();
    }
    // The default applies while bit 9 is clear.
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField()
                ? getLongField()
                : defaultIfNotSet;
    }
    // Resets to 0L and clears bit 9.
    public final void clearLongField() {
        _usrLongField = 0L;
        _fieldBitmask[0] &= ~512L;
    }
    // Tests bit 9 (512L).
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 512L) == 512L;
    }

    // FloatField Field

    public static final int getFloatFieldFieldId() {
        return 32716;
    }

    // Any float, NaN included, sets bit 10 (1024L).
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatField = val;
        _fieldBitmask[0] |= 1024L;
    }
    @JsonIgnore
    public final Message floatField(float val) {
        setFloatField(val);
        return this;
    }
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        // Returns 0.0f when unset.
        return _usrFloatField;
    }
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getFloatField();
    }
    // The default applies while bit 10 is clear.
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField()
                ? getFloatField()
                : defaultIfNotSet;
    }
    // Resets to 0.0f and clears bit 10.
    public final void clearFloatField() {
        _usrFloatField = 0.0f;
        _fieldBitmask[0] &= ~1024L;
    }
    // Tests bit 10 (1024L).
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }

    // DoubleField Field

    public static final int getDoubleFieldFieldId() {
        return 32714;
    }

    // Any double sets bit 11 (2048L).
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleField = val;
        _fieldBitmask[0] |= 2048L;
    }
    @JsonIgnore
    public final Message doubleField(double val) {
        setDoubleField(val);
        return this;
    }
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        // Returns 0.0 when unset.
        return _usrDoubleField;
    }
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getDoubleField();
    }
    // The default applies while bit 11 is clear.
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField()
                ? getDoubleField()
                : defaultIfNotSet;
    }
    // Resets to 0.0 and clears bit 11.
    public final void clearDoubleField() {
        _usrDoubleField = 0.0;
        _fieldBitmask[0] &= ~2048L;
    }
    // Tests bit 11 (2048L).
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }

    // DateField Field

    public static final int getDateFieldFieldId() {
        return 32709;
    }

    // Stores the Date by reference and sets bit 12 (4096L); null clears the bit. Mutating the
    // caller's Date later changes this message's value.
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
    }
    @JsonIgnore
    public final Message dateField(Date val) {
        setDateField(val);
        return this;
    }
    // Serialized under dateField and dropped when null.
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField;
    }
    // Takes milliseconds since the epoch. 0 stores the epoch instant and sets the bit, while any
    // negative value, e.g. -1, stores null and clears bit 12.
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The negative check runs before any Date is built, so negative inputs allocate nothing.
        Date valAsDate = val >= 0 ? new Date(val) : null;
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }

    }
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Returns -1 for a null date, matching the setter's negative-means-unset rule; a date at
        // 1000 ms returns 1000.
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getDateField();
    }
    // Throws when bit 12 is clear, instead of returning -1.
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField()
                ? getDateField()
                : defaultIfNotSet;
    }
    // getDateFieldAsTimestamp(0) on an unset field returns 0 rather than -1.
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField()
                ? getDateFieldAsTimestamp()
                : defaultIfNotSet;
    }
    // Nulls the date and clears bit 12.
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~4096L;
    }
    // Tests bit 12 (4096L).
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 4096L) == 4096L;
    }

    // CurrencyField Field

    public static final int getCurrencyFieldFieldId() {
        return 32707;
    }

    // Stores the Currency by reference; bit 13 (8192L) follows whether the value is null.
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
    }
    @JsonIgnore
    public final Message currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }
    // Serialized under currencyField and dropped when null.
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getCurrencyField();
    }
    // The default applies while bit 13 is clear.
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField()
                ? getCurrencyField()
                : defaultIfNotSet;
    }
    // Nulls the currency and clears bit 13.
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~8192L;
    }
    // Tests bit 13 (8192L).
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 8192L) == 8192L;
    }

    // EnumArrayField Field

    public static final int getEnumArrayFieldFieldId() {
        return 32735;
    }

    // Stores the array as given and sets bit 14 (16384L). An empty array counts as set, unlike
    // setEnumArrayFieldList with an empty list, which clears.
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
    }
    // Builds the stored array from an iterator. A null iterator clears the field, and an iterator
    // with no elements stores a new empty array and sets the bit.
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinding first means a partly consumed iterator still contributes all of its elements.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // For an array-backed iterator, the backing array is stored as is when its length matches
        // the iterator's, so the message then shares it. Otherwise only the window is copied: a
        // 10-slot array with offset 3 and length 4 copies slots 3 to 6 into a new 4-slot array.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators are walked twice, once to count (say 3 elements) and, after
            // rewinding, again to fill a 3-slot array.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            // The final rewind hands the caller back an iterator at its start.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    // Appends by building a new array one slot longer. A 2-element array becomes a fresh 3-element
    // copy with val last, so n appends copy O(n squared) elements in total. A null val is stored
    // as an element.
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration[] vArray;
        // With no array yet, the first add creates a 1-slot array and the setter then sets bit 14.
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    // Chaining form of setEnumArrayField.
    @JsonIgnore
    public final Message enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    // Copies the list into a new array, so later list edits do not reach the message.
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or empty list clears bit 14 and the array, so the empty case reads as unset.
        if ((val == null) || (val.isEmpty())) {
            _fieldBitmask[0] &= ~16384L;
            _usrEnumArrayField = null;
            return;
        }
        _usrEnumArrayField = new Enumeration[val.size()];
        for (int i = 0; i < val.size(); i++) {
            _usrEnumArrayField[i] = val.get(i);
        }
        // The bit is set only after every element has been copied.
        _fieldBitmask[0] |= 16384L;
    }
    // Never returns null: an unset field yields the shared Enumeration.EMPTY_ARRAY. NON_EMPTY
    // keeps both unset and empty arrays out of the JSON. A stored array is returned itself, not a
    // copy.
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField != null ? _usrEnumArrayField : Enumeration.EMPTY_ARRAY;
    }
    // Same result as getEnumArrayField; the name states the never-null guarantee.
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        return getEnumArrayField();
    }
    // Copies the elements into a new XIndexedList sized to the array; an unset field gives an
    // empty list. Edits to the list do not reach the message.
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }
    // Wraps the current array, or the empty one, without copying. An iterator taken before a later
    // set keeps walking the old array, because the setter swaps the reference.
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    // Drops the array reference and clears bit 14.
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~16384L;
    }

    // IntEnumArrayField Field

    public static final int getIntEnumArrayFieldFieldId() {
        return 32733;
    }

    // Bit 15 (32768L) tracks intEnumArrayField; the array is kept by reference, and an empty array
    // is still set.
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        }
    }
    // Iterator-based setter with the same rules as setEnumArrayFieldFrom: null clears, and no
    // elements stores an empty array.
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray;
        // An XArrayIterator whose window spans its whole backing array donates that array
        // directly; any narrower window is copied.
        if (val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // A general iterator is counted, rewound, copied, then rewound again.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }
    // Grows by one slot per call by copying; null values are kept as elements.
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        IntEnumeration[] vArray;
        if (_usrIntEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            // Copies the old contents first, then writes val into the last slot.
            vArray = new IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Message intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }
    // A null or empty list clears bit 15; otherwise the elements are copied into a new array.
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null) || (val.isEmpty())) {
            _fieldBitmask[0] &= ~32768L;
            _usrIntEnumArrayField = null;
            return;
        }
        _usrIntEnumArrayField = new IntEnumeration[val.size()];
        for (int i = 0; i < val.size(); i++) {
            _usrIntEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 32768L;
    }
    // Unset reads as IntEnumeration.EMPTY_ARRAY, never null, and NON_EMPTY omits it from the JSON.
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return _usrIntEnumArrayField != null ? _usrIntEnumArrayField : IntEnumeration.EMPTY_ARRAY;
    }
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        return getIntEnumArrayField();
    }
    // Returns a new list copy; an unset field gives a zero-capacity list.
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }
    // Iterates over whatever array is current when called, without copying it.
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }
    // Clears bit 15 and the array reference.
    public final void clearIntEnumArrayField() {
        _usrIntEnumArrayField = null;
        _fieldBitmask[0] &= ~32768L;
    }

    // CharEnumArrayField Field

    public static final int getCharEnumArrayFieldFieldId() {
        return 32731;
    }

    // Bit 16 (65536L) tracks charEnumArrayField.
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 65536L;
        } else {
            _fieldBitmask[0] &= ~65536L;
        }
    }
    // Converts an iterator into the stored array; the read-only check comes before the iterator is
    // touched.
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        // Direct reuse applies only to XArrayIterator; any other iterator type goes through the
        // count-and-fill path.
        if (val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }
    // Copy-and-extend append, e.g. [A] plus B gives a new [A, B].
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        CharEnumeration[] vArray;
        if (_usrCharEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Message charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }
    // An empty list clears charEnumArrayField rather than storing an empty array.
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null) || (val.isEmpty())) {
            _fieldBitmask[0] &= ~65536L;
            _usrCharEnumArrayField = null;
            return;
        }
        _usrCharEnumArrayField = new CharEnumeration[val.size()];
        for (int i = 0; i < val.size(); i++) {
            _usrCharEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 65536L;
    }
    // Returns CharEnumeration.EMPTY_ARRAY when unset.
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return _usrCharEnumArrayField != null ? _usrCharEnumArrayField : CharEnumeration.EMPTY_ARRAY;
    }
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        return getCharEnumArrayField();
    }
    // Snapshot list of the current elements.
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }
    // Array-backed iterator over the current value.
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }
    // Clears bit 16.
    public final void clearCharEnumArrayField() {
        _usrCharEnumArrayField = null;
        _fieldBitmask[0] &= ~65536L;
    }

    // StringEnumArrayField Field

    public static final int getStringEnumArrayFieldFieldId() {
        return 32729;
    }

    // Bit 17 (131072L) tracks stringEnumArrayField.
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 131072L;
        } else {
            _fieldBitmask[0] &= ~131072L;
        }
    }
    // Same build rules as the other iterator setters; an exhausted iterator is rewound before
    // being read.
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray;
        // The shared-array fast path requires an XArrayIterator.
        if (val instanceof XArrayIterator) {
            XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }
    // Appends one element by copying into a new array.
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        StringEnumeration[] vArray;
        if (_usrStringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }
    @JsonIgnore
    public final Message stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }
    // A null or empty list clears bit 17.
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if ((val == null) || (val.isEmpty())) {
            _fieldBitmask[0] &= ~131072L;
            _usrStringEnumArrayField = null;
            return;
        }
        _usrStringEnumArrayField = new StringEnumeration[val.size()];
        for (int i = 0; i < val.size(); i++) {
            _usrStringEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 131072L;
    }
    // Never null; unset reads as StringEnumeration.EMPTY_ARRAY.
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return _usrStringEnumArrayField != null ? _usrStringEnumArrayField : StringEnumeration.EMPTY_ARRAY;
    }
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        return getStringEnumArrayField();
    }
    // New list with the current elements; edits do not write back.
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }
    // Iterator over the live array, which is not copied.
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }
    // Clears bit 17 and the array.
    public final void clearStringEnumArrayField() {
        _usrStringEnumArrayField = null;
        _fieldBitmask[0] &= ~131072L;
    }

    // BooleanArrayField Field

    public static final int getBooleanArrayFieldFieldId() {
        return 32727;
    }

    // Bit 18 (262144L) tracks booleanArrayField; the primitive array is held by reference.
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 262144L;
        } else {
            _fieldBitmask[0] &= ~262144L;
        }
    }
    // Primitive iterator variant. There is no List setter for primitive arrays, so this and the
    // array setter are the bulk entry points.
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY and sets the bit,
            // so the field is set yet has zero elements.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        // An XBooleanArrayIterator whose window covers its backing array hands that array over as
        // is.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Any other boolean iterator is counted, rewound, copied and rewound.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }
    // Appends a boolean; [true] plus false gives a new [true, false].
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean[] vArray;
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }
    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }
    // Jackson reads this getter; it returns the empty constant for an unset field, which NON_EMPTY
    // leaves out.
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }
    // Never null: the stored array or AdmRuntime.EMPTY_BOOLEAN_ARRAY.
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    // Iterator over the current boolean array, not a copy.
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    // Clears bit 18.
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~262144L;
    }

    // ByteArrayField Field

    public static final int getByteArrayFieldFieldId() {
        return 32725;
    }

    // Bit 19 (524288L) tracks byteArrayField; the caller's byte array is kept by reference.
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 524288L;
        } else {
            _fieldBitmask[0] &= ~524288L;
        }
    }
    // Builds the byte array from an XByteIterator.
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator yields the shared empty byte array with the bit set.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        // A full-window XByteArrayIterator donates its array; a partial window is copied from its
        // offset.
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }
    // Each call reallocates: appending to 100 bytes copies all 100 into a 101-byte array.
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte[] vArray;
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }
    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }
    // Unset reads as AdmRuntime.EMPTY_BYTE_ARRAY, which is left out of the JSON.
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    // Byte iterator over the live array.
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    // Clears bit 19 and the reference.
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~524288L;
    }

    // CharArrayField Field

    public static final int getCharArrayFieldFieldId() {
        return 32723;
    }

    // Bit 20 (1048576L) tracks charArrayField.
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1048576L;
        } else {
            _fieldBitmask[0] &= ~1048576L;
        }
    }
    // Fills the char array from an XCharIterator.
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // No elements stores the shared empty char array and marks the field set.
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        // Only an XCharArrayIterator qualifies for direct reuse of its array.
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }
    // Append example: ['a','b'] plus 'c' gives a new 3-slot array ending in 'c'.
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char[] vArray;
        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }
    @JsonIgnore
    public final Message charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }
    // Returns the shared empty char array when unset.
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    // Iterator over the current char array.
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    // Clears bit 20.
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~1048576L;
    }

    // ShortArrayField Field

    public static final int getShortArrayFieldFieldId() {
        return 32721;
    }

    // Bit 21 (2097152L) tracks shortArrayField.
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2097152L;
        } else {
            _fieldBitmask[0] &= ~2097152L;
        }
    }
    // XShortIterator variant; a null iterator clears the field.
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        short[] vArray;
        // The reuse check compares the iterator's length with its backing array's length.
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }
    // Copy-and-extend append for shorts.
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short[] vArray;
        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }
    @JsonIgnore
    public final Message shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }
    // Unset reads as AdmRuntime.EMPTY_SHORT_ARRAY.
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    // Iterator over the current short array.
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    // Clears bit 21.
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~2097152L;
    }

    // IntArrayField Field

    public static final int getIntArrayFieldFieldId() {
        return 32719;
    }

    // Bit 22 (4194304L) tracks intArrayField.
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4194304L;
        } else {
            _fieldBitmask[0] &= ~4194304L;
        }
    }
    // Builds the int array from an XIntIterator.
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        // An XIntArrayIterator over an exactly sized array is stored without copying.
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // Other iterators cost two passes: one to count and one to fill.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }
    // [1, 2] plus 3 gives a new [1, 2, 3]; the previous array is left to the collector.
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int[] vArray;
        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }
    @JsonIgnore
    public final Message intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }
    // Unset reads as the shared empty int array.
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return getIntArrayFieldEmptyIfNull();
    }
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }
    // Iterator over the live int array.
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    // Clears bit 22.
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~4194304L;
    }

    // LongArrayField Field

    public static final int getLongArrayFieldFieldId() {
        return 32717;
    }

    // Bit 23 (8388608L) tracks longArrayField.
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8388608L;
        } else {
            _fieldBitmask[0] &= ~8388608L;
        }
    }
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null XLongIterator clears the field.
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        long[] vArray;
        // Direct reuse applies to an XLongArrayIterator whose window covers its array.
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }
    // Appends one long by copying into a longer array.
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long[] vArray;
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }
    @JsonIgnore
    public final Message longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }
    // Unset reads as AdmRuntime.EMPTY_LONG_ARRAY.
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return getLongArrayFieldEmptyIfNull();
    }
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    // Long iterator over the current array.
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    // Clears bit 23.
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~8388608L;
    }

    // FloatArrayField Field

    public static final int getFloatArrayFieldFieldId() {
        return 32715;
    }

    // Bit 24 (16777216L) tracks floatArrayField.
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16777216L;
        } else {
            _fieldBitmask[0] &= ~16777216L;
        }
    }
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        // The iterator is rewound before the emptiness test.
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        // An XFloatArrayIterator may donate its backing array.
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }
    // Grows by one element per call.
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float[] vArray;
        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }
    @JsonIgnore
    public final Message floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }
    // Unset reads as the shared empty float array.
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return getFloatArrayFieldEmptyIfNull();
    }
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    // Clears bit 24.
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~16777216L;
    }

    // DoubleArrayField Field

    public static final int getDoubleArrayFieldFieldId() {
        return 32713;
    }

    // Bit 25 (33554432L) tracks doubleArrayField.
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 33554432L;
        } else {
            _fieldBitmask[0] &= ~33554432L;
        }
    }
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        // Rewinds, then tests for an empty XDoubleIterator.
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        // The fast path applies to an XDoubleArrayIterator.
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }
    // Copy-and-extend append for doubles.
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double[] vArray;
        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }
    @JsonIgnore
    public final Message doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }
    // Unset reads as AdmRuntime.EMPTY_DOUBLE_ARRAY.
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return getDoubleArrayFieldEmptyIfNull();
    }
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    // Clears bit 25.
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~33554432L;
    }

    // StringField Field

    public static final int getStringFieldFieldId() {
        return 32712;
    }

    // Bit 26 (67108864L) tracks stringField. Any non-null String sets it, including "", and null
    // clears it.
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 67108864L;
        } else {
            _fieldBitmask[0] &= ~67108864L;
        }
    }
    // Chaining form taking a String.
    @JsonIgnore
    public final Message stringField(String val) {
        setStringField(val);
        return this;
    }
    // Chaining form taking an XString. It goes through setStringFieldFrom, so a null XString
    // clears the field.
    @JsonIgnore
    public final Message stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }
    // Serialized under stringField and omitted when null, which is exactly when bit 26 is clear.
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }
    // Takes the value of an immutable XString. A mutable one throws IllegalArgumentException, and
    // a null, uninitialized or null-valued XString clears the field.
    @JsonIgnore
    public final void lendStringField(XString val) {
        if ((val != null) && (val.isInitialized() && !val.isNull())) {
            // The immutability check runs only for an XString that carries a value; clearing never
            // needs it.
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }
    // Stores the decimal text, e.g. -7 becomes "-7". The field is always set afterwards, because
    // String.valueOf never returns null.
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }
    // Returns null for an unset field; otherwise the supplied factory builds a new XString holding
    // the value.
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    // A null XString clears the field, and so does one whose getValue is null, via
    // setStringField(null).
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }
    // Writes the value into the caller's XString, which must not be null; an unset field passes
    // null to setValue.
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }
    // Creates a new XString around the value on every call.
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }
    // Throws when bit 26 is clear, rather than returning null.
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getStringField();
    }
    // Factory variant that throws for an unset field before any XString is built.
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getStringFieldTo(factory);
    }
    // Throws before touching the caller's XString when the field is unset.
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        getStringFieldTo(val);
    }
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getStringFieldUnsafe();
    }
    // Returns the default only while bit 26 is clear.
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField()
                ? getStringField()
                : defaultIfNotSet;
    }
    // When unset, the caller's default object is returned itself, not a copy made by the factory.
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasStringField()) {
            return defaultIfNotSet;
        } else {
            return getStringFieldTo(factory);
        }
    }
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            // When unset, the default's content is written into val instead of the field's.
            val.setValue(defaultIfNotSet);
        }
    }
    // Returns the caller's default XString when unset; otherwise a new wrapper around the value.
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField()
                ? getStringFieldUnsafe()
                : defaultIfNotSet;
    }
    // Nulls the string and clears bit 26.
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~67108864L;
    }
    // Tests bit 26 (67108864L).
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 67108864L) == 67108864L;
    }

    // StringArrayField Field

    public static final int getStringArrayFieldFieldId() {
        return 32711;
    }

    // Bit 27 (134217728L) tracks stringArrayField; the array is stored by reference, and null
    // elements are allowed.
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 134217728L;
        } else {
            _fieldBitmask[0] &= ~134217728L;
        }
    }
    // Builds the String array from an iterator; an empty iterator stores
    // AdmRuntime.EMPTY_STRING_ARRAY with the bit set.
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        // Only an XStringArrayIterator, not a general XArrayIterator, qualifies for direct reuse
        // here.
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }
    // Appends one string, null allowed; ["a"] plus "b" gives a new ["a", "b"].
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String[] vArray;
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }
    @JsonIgnore
    public final Message stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }
    // Never null; unset reads as the shared empty String array, which NON_EMPTY omits from the
    // JSON.
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return getStringArrayFieldEmptyIfNull();
    }
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    // String iterator over the live array.
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    // Clears bit 27.
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~134217728L;
    }

    // PooledStringField Field

    public static final int getPooledStringFieldFieldId() {
        return 32710;
    }

    // Same rules as setStringField, applied to the pooled field and bit 28 (268435456L).
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrPooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 268435456L;
        } else {
            _fieldBitmask[0] &= ~268435456L;
        }
    }
    // Chaining form taking a String.
    @JsonIgnore
    public final Message pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }
    // Chaining form taking an XString, routed through setPooledStringFieldFrom.
    @JsonIgnore
    public final Message pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }
    // Serialized under pooledStringField and dropped when null.
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _usrPooledStringField;
    }
    // Accepts only an immutable XString when it carries a value; an empty or null XString clears
    // the pooled field.
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if ((val != null) && (val.isInitialized() && !val.isNull())) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String)null);
        }
    }
    // Stores the decimal text of val, e.g. 42 becomes "42".
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }
    // Null when unset; otherwise a new XString from the factory.
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    // A null XString, or one whose value is null, clears the pooled field.
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    // The caller's XString must be non-null; it receives the pooled value or null.
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }
    // Builds a fresh XString on each call.
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }
    // Throws when bit 28 is clear.
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getPooledStringField();
    }
    // Checks bit 28 before the factory is invoked.
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }
    // Returns the default while bit 28 is clear.
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField()
                ? getPooledStringField()
                : defaultIfNotSet;
    }
    // The caller's default object comes back as is when the field is unset.
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        } else {
            return getPooledStringFieldTo(factory);
        }
    }
    // Copies either the field's value or the default's content into val.
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    // Returns the caller's default XString when unset; otherwise wraps the value.
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField()
                ? getPooledStringFieldUnsafe()
                : defaultIfNotSet;
    }
    // Nulls the pooled string and clears bit 28.
    public final void clearPooledStringField() {
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~268435456L;
    }
    // Tests bit 28 (268435456L); isValid requires this bit.
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 268435456L) == 268435456L;
    }

    // DateArrayField Field

    public static final int getDateArrayFieldFieldId() {
        return 32708;
    }

    // Bit 29 (536870912L) tracks dateArrayField. The array and its Date objects are both shared
    // with the caller.
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 536870912L;
        } else {
            _fieldBitmask[0] &= ~536870912L;
        }
    }
    // Builds a Date array from an iterator with the same null and empty rules as the other
    // iterator setters.
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_DATE_ARRAY and sets the bit.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray;
        // The fast path checks for XDateArrayIterator.
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator a = (XDateArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }
    // Appends one Date reference by copying into a longer array.
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date[] vArray;
        if (_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }
    @JsonIgnore
    public final Message dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }
    // Unset reads as the shared empty Date array.
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    // Date iterator over the current array.
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    // Clears bit 29.
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~536870912L;
    }

    // CurrencyArrayField Field

    public static final int getCurrencyArrayFieldFieldId() {
        return 32706;
    }

    // Bit 30 (1073741824L) tracks currencyArrayField.
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1073741824L;
        } else {
            _fieldBitmask[0] &= ~1073741824L;
        }
    }
    // Builds a Currency array from an iterator.
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores AdmRuntime.EMPTY_CURRENCY_ARRAY.
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency[] vArray;
        // For currencies the fast path is the generic XArrayIterator.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }
    // Copy-and-extend append for currencies.
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency[] vArray;
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }
    @JsonIgnore
    public final Message currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }
    // Unset reads as the shared empty Currency array.
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    // Generic array iterator over the current currencies.
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    // Clears bit 30.
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~1073741824L;
    }

    // ChildField Field

    public static final int getChildFieldFieldId() {
        return 32705;
    }

    // Bit 31 is 2147483648L, written as a long literal because 2^31 does not fit in a positive
    // int. The child is stored by reference.
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrChildField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2147483648L;
        } else {
            _fieldBitmask[0] &= ~2147483648L;
        }
    }
    // Stores the given child exactly as setChildField does; no copy is made.
    public final void lendChildField(Child2 val) {
        setChildField(val);
    }
    // Chaining form of setChildField.
    @JsonIgnore
    public final Message childField(Child2 val) {
        setChildField(val);
        return this;
    }
    // Serialized under childField and dropped when null.
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        return _usrChildField;
    }
    // When set, the child's copyInto is called with the caller's node; when unset, the caller's
    // node is cleared. The caller's Child2 must not be null in either case.
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    // Returns the held reference without clearing the field, so this message and the caller share
    // the same child afterwards.
    public final com.prilavia.adm.test.unit.style2.json.Child2 takeChildField() {
        return getChildField();
    }
    // Throws when bit 31 is clear.
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return getChildField();
    }
    // Checks bit 31 before touching the caller's node.
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        getChildFieldTo(val);
    }
    // Throws for an unset child; otherwise returns the same shared reference as takeChildField.
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.json.Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException ("Field has not been set");
        }
        return takeChildField();
    }
    // Returns the default while bit 31 is clear.
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField()
                ? getChildField()
                : defaultIfNotSet;
    }
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField()
                ? takeChildField()
                : defaultIfNotSet;
    }
    // Drops the reference only; unlike clearContent, it does not empty the child itself.
    public final void clearChildField() {
        _usrChildField = null;
        _fieldBitmask[0] &= ~2147483648L;
    }
    // Tests bit 31 against the full long literal; an int mask would not reach this bit.
    public final boolean hasChildField() {
        return (_fieldBitmask[0] & 2147483648L) == 2147483648L;
    }

    // ChildArrayField Field

    public static final int getChildArrayFieldFieldId() {
        return 32704;
    }

    // Bit 32 (4294967296L, 2^32) tracks childArrayField, the first bit beyond the 32-bit int
    // range.
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrChildArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4294967296L;
        } else {
            _fieldBitmask[0] &= ~4294967296L;
        }
    }
    // Has no read-only check of its own; setChildArrayField performs it once the array has been
    // built.
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        if (val == null) {
            setChildArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores a new zero-length Child2 array, not a shared constant.
            setChildArrayField(new Child2[0]);
            return;
        }
        Child2[] vArray;
        // A full-window XArrayIterator donates its array, so the children and the array are then
        // shared with the iterator.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Child2> a = (XArrayIterator<Child2>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < vArray.length; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChildArrayField(vArray);
    }
    // Appends one child reference. The read-only check happens in setChildArrayField after the new
    // array is built.
    @JsonIgnore
    public final void addChildArrayField(Child2 val) {
        Child2[] vArray;
        if (_usrChildArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        } else {
            vArray = new Child2[_usrChildArrayField.length + 1];
            System.arraycopy(_usrChildArrayField, 0, vArray, 0, _usrChildArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }
    // Forwards to setChildArrayFieldFrom; the children are not copied.
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val);
    }
    // Appends a single child, like addChildArrayField.
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
    }
    // Stores the caller's array itself, as setChildArrayField does.
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }
    @JsonIgnore
    public final Message childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }
    // Unset reads as a new zero-length array on each call rather than a shared constant, and
    // NON_EMPTY omits it.
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        return _usrChildArrayField != null ? _usrChildArrayField : new Child2[0];
    }
    // Never null; the same as getChildArrayField.
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        return getChildArrayField();
    }
    // Iterator over the current child array; setAsReadOnly walks this iterator.
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }
    // Returns the stored array reference, or a new empty one; the field stays set.
    public final com.prilavia.adm.test.unit.style2.json.Child2[] takeChildArrayField() {
        return getChildArrayField();
    }
    // Drops the array reference and clears bit 32; the children themselves are left as they are.
    public final void clearChildArrayField() {
        _usrChildArrayField = null;
        _fieldBitmask[0] &= ~4294967296L;
    }

    // SERIALIZABLE

    public final byte[] serializeToByteArray()  {
        try {
            // sync writes fresh JSON into the message slot from the current fields.
            sync();
            String json = (String) getMessage();
            try {
                // UTF-8 is always available, but getBytes(String) declares a checked exception, so
                // it is caught here.
                return json.getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            // Empties the slot so the node does not hold the JSON text after the bytes are
            // returned.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap shares the new byte array without copying; position is 0 and limit
            // is the byte count.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Gets a packet of a fixed type from the factory. The body is then cast to PktBodyText
            // and given the JSON text, so a different body type would fail with
            // ClassCastException.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            // The slot is emptied even if packet creation fails.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    public final Message deserializeFromByteArray(byte[] array) {
        try {
            // ByteString.copyFrom copies the bytes before decoding them as UTF-8, so the caller
            // may reuse the array afterwards.
            String val = ByteString.copyFrom(array).toStringUtf8();
            // Clears the fields so keys missing from the input end up unset.
            clearContent();
            // Updates this instance in place from the decoded text.
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            // Decoding, parsing and setter failures all surface as a RuntimeException wrapping the
            // cause.
            throw new RuntimeException(e);
        }
    }

    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark, with reset in the finally block, restores the buffer's position whether parsing
        // succeeds or fails, so the caller sees the buffer unchanged.
        buffer.mark();
        try {
            // Reads every remaining byte, from position to limit, and decodes them as UTF-8.
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    public final Message deserializeFromPacket(PktPacket packet) {
        try {
            // The cast requires the packet's body to be a PktBodyText; its text is the JSON to
            // parse.
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Copies the node's type into _xRogType so the JSON carries it, then writes all annotated
    // properties through Factory.mapper and stores the UTF-8-decoded result as the node's JSON
    // message.
    public final void sync() {
        // Set AST fields
        _xRogType = getType();

        // Sync
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Serializes this node, including the bitmask and xRogType, into an in-memory byte
            // stream.
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Runtime failures pass through unchanged; checked ones, such as an IOException from
            // Jackson, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Creates a fresh node through Message.create and fills it from this one via copyInto.
    public final Message copy() {
        Message copy = Message.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(Message copy) {
        //
        // Check that readOnly is false
        if (copy.readOnly) {
            // A read-only target is refused before any field is written, so the failure leaves it
            // unchanged.
            throw new IllegalStateException("copy target is read only");
        }

        // Copy EnumField Field        
        {
            // Scalars are copied by set-or-clear, so the target's bits end equal to this node's.
            // Enum, Date and Currency values are shared references, not copies.
            if (hasEnumField()) {
                
                copy.setEnumField(getEnumField());
            } else {
                copy.clearEnumField();
            }

        }

        // Copy IntEnumField Field        
        {
            if (hasIntEnumField()) {
                
                copy.setIntEnumField(getIntEnumField());
            } else {
                copy.clearIntEnumField();
            }

        }

        // Copy CharEnumField Field        
        {
            if (hasCharEnumField()) {
                
                copy.setCharEnumField(getCharEnumField());
            } else {
                copy.clearCharEnumField();
            }

        }

        // Copy StringEnumField Field        
        {
            if (hasStringEnumField()) {
                
                copy.setStringEnumField(getStringEnumField());
            } else {
                copy.clearStringEnumField();
            }

        }

        // Copy BooleanField Field        
        {
            if (hasBooleanField()) {
                
                // Primitives are copied by value. An unset source clears the target, which also
                // resets the target's stored value to its zero default.
                copy.setBooleanField(getBooleanField());
            } else {
                copy.clearBooleanField();
            }

        }

        // Copy ByteField Field        
        {
            if (hasByteField()) {
                
                copy.setByteField(getByteField());
            } else {
                copy.clearByteField();
            }

        }

        // Copy CharField Field        
        {
            if (hasCharField()) {
                
                copy.setCharField(getCharField());
            } else {
                copy.clearCharField();
            }

        }

        // Copy ShortField Field        
        {
            if (hasShortField()) {
                
                copy.setShortField(getShortField());
            } else {
                copy.clearShortField();
            }

        }

        // Copy IntField Field        
        {
            if (hasIntField()) {
                
                copy.setIntField(getIntField());
            } else {
                copy.clearIntField();
            }

        }

        // Copy LongField Field        
        {
            if (hasLongField()) {
                
                copy.setLongField(getLongField());
            } else {
                copy.clearLongField();
            }

        }

        // Copy FloatField Field        
        {
            if (hasFloatField()) {
                
                copy.setFloatField(getFloatField());
            } else {
                copy.clearFloatField();
            }

        }

        // Copy DoubleField Field        
        {
            if (hasDoubleField()) {
                
                copy.setDoubleField(getDoubleField());
            } else {
                copy.clearDoubleField();
            }

        }

        // Copy DateField Field        
        {
            if (hasDateField()) {
                
                copy.setDateField(getDateField());
            } else {
                copy.clearDateField();
            }

        }

        // Copy CurrencyField Field        
        {
            if (hasCurrencyField()) {
                
                copy.setCurrencyField(getCurrencyField());
            } else {
                copy.clearCurrencyField();
            }

        }

        // Copy EnumArrayField field
        {
            // Elements are copied one by one into a new array, so the two messages stop sharing
            // the array object but still share the element values.
            Enumeration[] copier_enumArrayField = getEnumArrayField();
            if (copier_enumArrayField != null) {
                Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
                for (int i = 0; i < copier_enumArrayField.length; i++) {
                    copy_enumArrayField[i] = copier_enumArrayField[i];
                }
                copy.setEnumArrayField(copy_enumArrayField);
            } else {
                copy.setEnumArrayField(null);
            }
        }

        // Copy IntEnumArrayField field
        {
            IntEnumeration[] copier_intEnumArrayField = getIntEnumArrayField();
            if (copier_intEnumArrayField != null) {
                IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
                for (int i = 0; i < copier_intEnumArrayField.length; i++) {
                    copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
                }
                copy.setIntEnumArrayField(copy_intEnumArrayField);
            } else {
                copy.setIntEnumArrayField(null);
            }
        }

        // Copy CharEnumArrayField field
        {
            CharEnumeration[] copier_charEnumArrayField = getCharEnumArrayField();
            if (copier_charEnumArrayField != null) {
                CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
                for (int i = 0; i < copier_charEnumArrayField.length; i++) {
                    copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
                }
                copy.setCharEnumArrayField(copy_charEnumArrayField);
            } else {
                copy.setCharEnumArrayField(null);
            }
        }

        // Copy StringEnumArrayField field
        {
            StringEnumeration[] copier_stringEnumArrayField = getStringEnumArrayField();
            if (copier_stringEnumArrayField != null) {
                StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
                for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
                    copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
                }
                copy.setStringEnumArrayField(copy_stringEnumArrayField);
            } else {
                copy.setStringEnumArrayField(null);
            }
        }

        // Copy BooleanArrayField Field
        {
            boolean[] copier_booleanArrayField = getBooleanArrayField();
            if (copier_booleanArrayField != null) {
                // clone() gives the target its own primitive array, so later element writes on
                // either side stay separate.
                copy.setBooleanArrayField(copier_booleanArrayField.clone());
            } else {
                copy.clearBooleanArrayField();
            }
        }

        // Copy ByteArrayField Field
        {
            byte[] copier_byteArrayField = getByteArrayField();
            if (copier_byteArrayField != null) {
                copy.setByteArrayField(copier_byteArrayField.clone());
            } else {
                copy.clearByteArrayField();
            }
        }

        // Copy CharArrayField Field
        {
            char[] copier_charArrayField = getCharArrayField();
            if (copier_charArrayField != null) {
                copy.setCharArrayField(copier_charArrayField.clone());
            } else {
                copy.clearCharArrayField();
            }
        }

        // Copy ShortArrayField Field
        {
            short[] copier_shortArrayField = getShortArrayField();
            if (copier_shortArrayField != null) {
                copy.setShortArrayField(copier_shortArrayField.clone());
            } else {
                copy.clearShortArrayField();
            }
        }

        // Copy IntArrayField Field
        {
            int[] copier_intArrayField = getIntArrayField();
            if (copier_intArrayField != null) {
                copy.setIntArrayField(copier_intArrayField.clone());
            } else {
                copy.clearIntArrayField();
            }
        }

        // Copy LongArrayField Field
        {
            long[] copier_longArrayField = getLongArrayField();
            if (copier_longArrayField != null) {
                copy.setLongArrayField(copier_longArrayField.clone());
            } else {
                copy.clearLongArrayField();
            }
        }

        // Copy FloatArrayField Field
        {
            float[] copier_floatArrayField = getFloatArrayField();
            if (copier_floatArrayField != null) {
                copy.setFloatArrayField(copier_floatArrayField.clone());
            } else {
                copy.clearFloatArrayField();
            }
        }

        // Copy DoubleArrayField Field
        {
            double[] copier_doubleArrayField = getDoubleArrayField();
            if (copier_doubleArrayField != null) {
                copy.setDoubleArrayField(copier_doubleArrayField.clone());
            } else {
                copy.clearDoubleArrayField();
            }
        }

        // Copy StringField Field        
        {
            if (hasStringField()) {
                
                // Strings are immutable, so sharing the reference is enough.
                copy.setStringField(getStringField());
            } else {
                copy.clearStringField();
            }

        }

        // Copy StringArrayField field
        {
            String[] copier_stringArrayField = getStringArrayField();
            if (copier_stringArrayField != null) {
                // The cloned array is new, but the String elements are shared.
                copy.setStringArrayField(copier_stringArrayField.clone());
            } else {
                copy.clearStringArrayField();
            }
        }

        // Copy PooledStringField Field        
        {
            if (hasPooledStringField()) {
                
                copy.setPooledStringField(getPooledStringField());
            } else {
                copy.clearPooledStringField();
            }

        }

        // Copy DateArrayField Field
        {
            java.util.Date[] copier_dateArrayField = getDateArrayField();
            if (copier_dateArrayField != null) {
                // Cloning a Date array copies references only: the Date objects are shared, and
                // mutating one shows in both messages.
                copy.setDateArrayField(copier_dateArrayField.clone());
            } else {
                copy.clearDateArrayField();
            }
        }

        // Copy CurrencyArrayField Field
        {
            java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();
            if (copier_currencyArrayField != null) {
                // The array is cloned; the Currency elements are shared.
                copy.setCurrencyArrayField(copier_currencyArrayField.clone());
            } else {
                copy.clearCurrencyArrayField();
            }
        }

        // Copy ChildField Field
        {
            Child2 copier_childField = getChildField();
            if (copier_childField != null) {
                // The target receives the result of the child's clone(), not the original
                // reference.
                copy.setChildField((Child2) copier_childField.clone());
            } else {
                copy.setChildField(null);
            }
        }

        // Copy ChildArrayField field
        {
            // The child array is rebuilt element by element, with each non-null child cloned.
            Child2[] copier_childArrayField = getChildArrayField();
            if (copier_childArrayField != null) {
                Child2[] copy_childArrayField = new Child2[copier_childArrayField.length];
                for (int i = 0; i < copier_childArrayField.length; i++) {
                    // Each element is cloned; a null entry in the source array stays null.
                    copy_childArrayField[i] = copier_childArrayField[i] != null ? (Child2)copier_childArrayField[i].clone() : null;
                }
                copy.setChildArrayField(copy_childArrayField);
            } else {
                copy.setChildArrayField(null);
            }
        }

        // Runs after all fields are copied; copying of any further copyable state is left to the
        // inherited copyCopyableFieldsToCopy.
        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() {
        return false;
    }

    // MESSAGE REFLECTOR
    @Override
    public final boolean fieldExists(Object message, String name) {
        // A null name is rejected with IllegalArgumentException before the table is consulted.
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // True for any name in reflectableFields; other names, including dotted paths and array or
        // child fields, are resolved by UtlReflection against the given object.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A table hit is enough, so both spellings of the 16 scalar and string fields are always
        // reflectable.
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // The fallback inspects the return type of the named property on the object's class.
        // Arrays are refused, while enums, primitives, Date, Currency, String and XString subtypes
        // are accepted.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) { // we don't do arrays
            if (c.isEnum() || c.isPrimitive()) {
                return true;
            }
            if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "childField.name" becomes two components; the escape keeps
        // the regex dot from matching every character.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(final Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException ("pathComponents cannot be null or 0 length");
        }
        // Paths of two or more parts are walked reflectively from this node, starting at component
        // 0. The result is rendered with String.valueOf, and a null property gives null.
        if (pathComponents.length != 1) { // fall back to slow mode
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // Single names use the accessor table. Its getValue ignores the set bit, so an unset
        // intField yields "0" while an unset stringField yields null. A name missing from the
        // table returns null without any reflective attempt.
        RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            } else {
                return null;
            }
        }
        return null;
    }

    // Raw variant of getFieldValueAsString that returns an XString instead of a String.
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(final Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException ("pathComponents cannot be null or 0 length");
        }
        // Same routing as getFieldValueAsString, but the text is wrapped in a new XString, and
        // null stays null.
        if (pathComponents.length != 1) { // fall back to slow mode
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            } else {
                return null;
            }
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits the dotted name and delegates to the array form.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // The slow path appends the property's toString and reports true; a null property appends
        // nothing and reports false.
        if (pathComponents.length != 1) { // fall back to slow mode
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // Single names defer to the accessor's appendValueTo, which returns false for an unset
            // field so the caller can skip it; unknown names also return false.
            return accessor.appendValueTo(this,target);
        }
        return false;
    }

    // IStoreObject
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Tells the store layer that this node's content is JSON.
        return IStoreObject.EncodingType.Json;
    }

    // Store-facing serialize is the packet form.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Store-facing deserialize reads the JSON text from the packet's body.
    public final Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds its own ObjectMapper on every call rather than using Factory.mapper, so the
        // settings below apply only to this output.
        ObjectMapper mapper = new ObjectMapper();
        // The runtime setting nv.indent.json, default false, controls both Jackson's indentation
        // and the separators in the metadata wrapper.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Auto-detection of getters, setters, fields and creators is off, so only annotated
        // members are written. FAIL_ON_EMPTY_BEANS off lets an object with no properties serialize
        // as {} instead of failing.
        mapper
                .configure(MapperFeature.USE_ANNOTATIONS,true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates use this pattern in GMT; the epoch instant formats as 19700101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and null names and indent off, the output is {"metadata":M, "data":
            // P}, where M is metadataToJsonString() and P is this node's JSON. Given names replace
            // the two keys exactly as written.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{").append('\"').append(metadataObjectName == null ? "metadata" : metadataObjectName).append('\"').append(":");
                sb.append(metadataToJsonString())
                        .append(",");
                sb.append(indent ? "\n" : " ");
                sb.append('\"').append(payloadObjectName == null ? "data" : payloadObjectName).append('\"').append(":");
                sb.append(indent ? "\n" : " ");
                // The prefix is written as UTF-8 bytes into the same stream the payload goes into,
                // so the two join without an intermediate String.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object; with indent on, the closing brace goes on its own
                // line.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // The stream holds UTF-8 bytes, so it is decoded with the same charset.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked I/O and Jackson exceptions are
            // wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Payload only, without the metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Hands every field to the visitor in declaration order, whether set or not. Primitives
        // are boxed, so an unset intField is visited as 0 and an unset array as an empty array.
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "intEnumField", getIntEnumField());
        visitField(visitor, "charEnumField", getCharEnumField());
        visitField(visitor, "stringEnumField", getStringEnumField());
        visitField(visitor, "booleanField", Boolean.valueOf(getBooleanField()));
        visitField(visitor, "byteField", Byte.valueOf(getByteField()));
        visitField(visitor, "charField", Character.valueOf(getCharField()));
        visitField(visitor, "shortField", Short.valueOf(getShortField()));
        visitField(visitor, "intField", Integer.valueOf(getIntField()));
        visitField(visitor, "longField", Long.valueOf(getLongField()));
        visitField(visitor, "floatField", Float.valueOf(getFloatField()));
        visitField(visitor, "doubleField", Double.valueOf(getDoubleField()));
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
        visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
        visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
        visitField(visitor, "childField", getChildField());
        visitField(visitor, "childArrayField", getChildArrayField());
    }

    public final boolean isValid() {
        // Five fields are required: enumField, booleanField, intField, pooledStringField and
        // childField. The first one found missing returns false.
        if (!hasEnumField()) return false;
        if (!hasBooleanField()) return false;
        if (!hasIntField()) return false;
        if (!hasPooledStringField()) return false;
        if (!hasChildField()) return false;

        // validate inlines

        com.prilavia.adm.test.unit.style2.json.Child2 child2Field = getChildField();
        // Through the setters, bit 31 is only set together with a non-null child, so this nested
        // check gets a child to call.
        if (!child2Field.isValid()) return false;

        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // A null results list is rejected up front, before any check runs.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");

        if (!hasEnumField()) {
            // Capacity is the message length plus the prefix length: "enumField is not set" is 20
            // characters, so the prefix "m." gives 22.
            XString error = XString.create(20 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("enumField is not set");
            results.add(error);
        }
        if (!hasBooleanField()) {
            // 23 is the length of "booleanField is not set".
            XString error = XString.create(23 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("booleanField is not set");
            results.add(error);
        }
        if (!hasIntField()) {
            // 19 is the length of "intField is not set".
            XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("intField is not set");
            results.add(error);
        }
        if (!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set".
            XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        if (!hasChildField()) {
            // 21 is the length of "childField is not set".
            XString error = XString.create(21 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("childField is not set");
            results.add(error);
        } else {
            // Child errors are collected only when the child reports itself invalid, so a valid
            // child adds nothing.
            if (!getChildField().isValid()) {
                // The prefix grows by one level: null becomes "childField.", and "msg." becomes
                // "msg.childField.".
                getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
            }
        }
    }

    // TO STRING
    @Override
    public final String toString() {
        // Uses the same GMT date pattern as toJsonString for the date field.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // Starts from RogNode's description, then appends the field list in braces.
        builder.append(super.toString());
        builder.append(" {");
        // c counts the entries written so far, so only the first one lacks a leading comma. With
        // only intField set to 5, the list begins {IntField=5,EnumArrayField=[],...
        int c = 0;

        if (hasEnumField()) {
            builder.append(0 == c++  ? "" : ",").append("EnumField=").append(getEnumField());
        }

        if (hasIntEnumField()) {
            builder.append(0 == c++  ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }

        if (hasCharEnumField()) {
            builder.append(0 == c++  ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }

        if (hasStringEnumField()) {
            builder.append(0 == c++  ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }

        if (hasBooleanField()) {
            builder.append(0 == c++  ? "" : ",").append("BooleanField=").append(getBooleanField());
        }

        // The byte field is printed only when its bit is set.
        if (hasByteField()) builder.append(0 == c++  ? "" : ",").append("ByteField=").append(getByteField());

        if (hasCharField()) {
            builder.append(0 == c++  ? "" : ",").append("CharField=").append(getCharField());
        }

        if (hasShortField()) builder.append(0 == c++  ? "" : ",").append("ShortField=").append(getShortField());

        if (hasIntField()) builder.append(0 == c++  ? "" : ",").append("IntField=").append(getIntField());

        if (hasLongField()) builder.append(0 == c++  ? "" : ",").append("LongField=").append(getLongField());

        if (hasFloatField()) builder.append(0 == c++  ? "" : ",").append("FloatField=").append(getFloatField());

        if (hasDoubleField()) builder.append(0 == c++  ? "" : ",").append("DoubleField=").append(getDoubleField());

        if (hasDateField()) {
            // The null guard prints "null" rather than passing null to format.
            builder.append(0 == c++  ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }

        if (hasCurrencyField()) {
            builder.append(0 == c++  ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }

        // Array fields are always listed, unset ones as [] through the empty-array getters, so the
        // text does not tell an unset array from an empty one.
        builder.append(0 == c++  ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));

        builder.append(0 == c++  ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));

        builder.append(0 == c++  ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));

        builder.append(0 == c++  ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));

        builder.append(0 == c++  ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));

        builder.append(0 == c++  ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));

        builder.append(0 == c++  ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));

        builder.append(0 == c++  ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));

        builder.append(0 == c++  ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));

        builder.append(0 == c++  ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));

        builder.append(0 == c++  ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));

        builder.append(0 == c++  ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));

        // Scalar and string fields are printed only when set.
        if (hasStringField()) {
            builder.append(0 == c++  ? "" : ",").append("StringField=").append(getStringField());
        }

        builder.append(0 == c++  ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));

        if (hasPooledStringField()) {
            builder.append(0 == c++  ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }

        builder.append(0 == c++  ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));

        builder.append(0 == c++  ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));

        // The child prints through its own toString, and only when bit 31 is set.
        if (hasChildField()) builder.append(0 == c++  ? "" : ",").append("ChildField=").append(getChildField());

        // The child array is always listed; Arrays.toString shows null slots as null.
        builder.append(0 == c++  ? "" : ",").append("ChildArrayField=").append(java.util.Arrays.toString(getChildArrayField()));

        builder.append("}");
        return builder.toString();
    }
}
