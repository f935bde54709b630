/*
 * Wraps a protocol buffer Model.Message as a mutable node whose scalar and string fields live only
 * in protobuf state. That state is either an immutable _protoMessage or a mutable _protoBuilder,
 * and builder(), message() and messageOrBuilder() switch between the two lazily. Array and child
 * fields are also held as decoded Java arrays and Child2/Child3 wrappers in the _usr* caches.
 * sync() pushes those caches back into the builder before a message is built for byte, buffer or
 * packet output. Parsing a message drops the caches and adopts the new message through
 * message(val); JSON goes through Jackson annotations, with _fieldBitmask carrying has-flags for
 * most scalars. A static table of RogField accessors serves string-keyed field lookups.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

/**
 * The factory info names Factory, and every static create method below delegates to it. Its three
 * ids are the same values the constructor passes to RogNode. The JSON property order puts xRogType
 * first, then scalars, arrays, strings and child objects, so serialized JSON lists properties in
 * this fixed order whatever order the accessors appear in.
 */
@AdmGenerated(compatLevel="4.1.0", encoding="Protobuf", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, ofid=-3, typeId=99, vfid=-3)
@JsonPropertyOrder(value={"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "pinnedField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field", "child3ArrayField"})
public final class Message extends RogNode implements com.prilavia.aep.test.unit.generated.proto.IMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {

    // A shared zero-length array. Since it has no elements to modify, one instance can be returned
    // to every caller that needs an empty Message array.
    public static final Message[] EMPTY_ARRAY = new Message[0];
    
    // Read once when the class loads, from the runtime setting nv.rog.useFieldReflectors,
    // defaulting to true. When true, each new node registers itself as its own MessageReflector,
    // so string-path lookups use the reflectableFields table below. Changing the setting after
    // class load does not affect this class, because the value is a static final.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessor used by the reflector methods for enumField. setValue treats null as a request to
    // clear, since the protobuf field cannot hold null. appendValueTo writes the constant's name()
    // text and returns true. It returns false and leaves target untouched when the field is unset
    // or the stored number maps to null.
    private static final com.prilavia.rog.impl.RogField<Message, com.prilavia.aep.test.unit.generated.proto.Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<Message, com.prilavia.aep.test.unit.generated.proto.Enumeration>(0L, "enumField", Message.class, "enumField", com.prilavia.aep.test.unit.generated.proto.Enumeration.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final com.prilavia.aep.test.unit.generated.proto.Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final com.prilavia.aep.test.unit.generated.proto.Enumeration getValue(final Message node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            // The has-check runs before the getter so an unset field appends nothing and reports
            // false without building a wrapper value.
            if (!node.hasEnumField()) return false;
            final com.prilavia.aep.test.unit.generated.proto.Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasEnumField();
        }

    };

    // Same contract as the enumField accessor, applied to enumWithZeroField: null clears, a set
    // value appends its name(), and an unset field returns false.
    private static final com.prilavia.rog.impl.RogField<Message, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<Message, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0L, "enumWithZeroField", Message.class, "enumWithZeroField", com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getValue(final Message node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasEnumWithZeroField()) return false;
            final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasEnumWithZeroField();
        }

    };

    // Accessor for booleanField. Unlike the enum accessors, appendValueTo needs no null branch.
    // Once hasBooleanField() is true, the primitive getter returns the stored value, which is
    // passed to XString.append, and true is returned. setValue unboxes a non-null Boolean and
    // clears on null.
    private static final com.prilavia.rog.impl.RogField<Message, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<Message, Boolean>(0L, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(final Message node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasBooleanField()) return false;
            // The primitive getter is called only after the has-check, so the false it returns for
            // an unset field is never appended as if it were a value.
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasBooleanField();
        }

    };

    // Accessor for byteField, following the boolean pattern. Null clears, and a set value is
    // passed as a primitive byte to XString.append. An unset field returns false because the
    // getter's default of 0 must not be appended.
    private static final com.prilavia.rog.impl.RogField<Message, Byte> _accByteField = new com.prilavia.rog.impl.RogField<Message, Byte>(0L, "byteField", Message.class, "byteField", Byte.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(final Message node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasByteField();
        }

    };

    // Accessor for shortField, following the same pattern. Null clears, and a set field's short
    // value is appended after the has-check.
    private static final com.prilavia.rog.impl.RogField<Message, Short> _accShortField = new com.prilavia.rog.impl.RogField<Message, Short>(0L, "shortField", Message.class, "shortField", Short.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(final Message node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasShortField();
        }

    };

    // Accessor for intField. A boxed Integer passed to setValue is unboxed into setIntField; null
    // clears the field instead.
    private static final com.prilavia.rog.impl.RogField<Message, Integer> _accIntField = new com.prilavia.rog.impl.RogField<Message, Integer>(0L, "intField", Message.class, "intField", Integer.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(final Message node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasIntField();
        }

    };

    // Accessor for longField, following the same set/clear and has-then-append pattern as the
    // other primitive accessors.
    private static final com.prilavia.rog.impl.RogField<Message, Long> _accLongField = new com.prilavia.rog.impl.RogField<Message, Long>(0L, "longField", Message.class, "longField", Long.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(final Message node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasLongField();
        }

    };

    // Accessor for floatField. Turning the value into text is left to RogField's inherited
    // appendValueTo. The override only adds the rule that an unset field appends nothing and
    // returns false before the superclass is asked.
    private static final com.prilavia.rog.impl.RogField<Message, Float> _accFloatField = new com.prilavia.rog.impl.RogField<Message, Float>(0L, "floatField", Message.class, "floatField", Float.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(final Message node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasFloatField()) return false;
            return super.appendValueTo(node,target);
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasFloatField();
        }

    };

    // Accessor for doubleField. Like floatField, it defers formatting to the inherited
    // appendValueTo once hasDoubleField() confirms a value is present.
    private static final com.prilavia.rog.impl.RogField<Message, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<Message, Double>(0L, "doubleField", Message.class, "doubleField", Double.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(final Message node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node,target);
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasDoubleField();
        }

    };

    // Accessor for dateField. A null Date clears the field. Text conversion for a set date is
    // delegated to the inherited appendValueTo after the has-check, so this accessor does not
    // apply the GMT pattern that toString uses.
    private static final com.prilavia.rog.impl.RogField<Message, java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<Message, java.util.Date>(0L, "dateField", Message.class, "dateField", java.util.Date.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final java.util.Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final java.util.Date getValue(final Message node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node,target);
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasDateField();
        }

    };

    // Accessor for charField. A set value is appended as a primitive char; for example, a stored
    // 65 is handed to append as 'A'.
    private static final com.prilavia.rog.impl.RogField<Message, Character> _accCharField = new com.prilavia.rog.impl.RogField<Message, Character>(0L, "charField", Message.class, "charField", Character.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(final Message node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasCharField();
        }

    };

    // Accessor for currencyField. Null clears the field, and a set Currency is formatted by the
    // inherited appendValueTo. getValue rebuilds a Currency from the stored code on every call.
    private static final com.prilavia.rog.impl.RogField<Message, java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<Message, java.util.Currency>(0L, "currencyField", Message.class, "currencyField", java.util.Currency.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final java.util.Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final java.util.Currency getValue(final Message node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node,target);
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasCurrencyField();
        }

    };

    // Accessor for pinnedField, an int field handled exactly like intField: null clears, and a set
    // value is appended after the has-check.
    private static final com.prilavia.rog.impl.RogField<Message, Integer> _accPinnedField = new com.prilavia.rog.impl.RogField<Message, Integer>(0L, "pinnedField", Message.class, "pinnedField", Integer.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final Integer value) {
            if (value == null) {
                node.clearPinnedField();
            } else {
                node.setPinnedField(value);
            }
        }

        @Override
        public final Integer getValue(final Message node) {
            return node.getPinnedField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasPinnedField()) return false;
            target.append(node.getPinnedField());
            return true;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasPinnedField();
        }

    };

    // Accessor for stringField. Besides the has-check, appendValueTo also checks for null before
    // appending the string and returns false if no text is available.
    private static final com.prilavia.rog.impl.RogField<Message, String> _accStringField = new com.prilavia.rog.impl.RogField<Message, String>(0L, "stringField", Message.class, "stringField", String.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(final Message node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasStringField()) return false;
            final String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasStringField();
        }

    };

    // Accessor for pooledStringField, identical in behaviour to the stringField accessor: null
    // clears, and only non-null set values are appended.
    private static final com.prilavia.rog.impl.RogField<Message, String> _accPooledStringField = new com.prilavia.rog.impl.RogField<Message, String>(0L, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
        private final static long serialVersionUID = 1L;

        @Override
        public final void setValue(final Message node, final String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(final Message node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(final Message node, final com.prilavia.lang.XString target) {
            if (!node.hasPooledStringField()) return false;
            final String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final Message node) {
            return node.hasPooledStringField();
        }

    };

    // Lookup table from field name to accessor, used by getFieldValueAsString,
    // getFieldValueAsRawString, appendFieldValueTo and the reflectability checks. Only the 15
    // scalar and single-string fields are registered; array and child fields are absent. A
    // single-component lookup of one of those other names therefore finds no accessor. The initial
    // capacity of 15 matches the field count, while the static block inserts 30 keys.
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<Message, ?>>(15);
    static {
        // Each field goes in under both a capitalized and a lower-camel key, so lookups by
        // "IntField" and by "intField" reach the same accessor. Every other name misses the table.
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        
        reflectableFields.put("EnumWithZeroField", _accEnumWithZeroField);
        reflectableFields.put("enumWithZeroField", _accEnumWithZeroField);
        
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        
        reflectableFields.put("ByteField", _accByteField);
        reflectableFields.put("byteField", _accByteField);
        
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
        
        reflectableFields.put("CharField", _accCharField);
        reflectableFields.put("charField", _accCharField);
        
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        
        reflectableFields.put("PinnedField", _accPinnedField);
        reflectableFields.put("pinnedField", _accPinnedField);
        
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
        
    }

    // Has-flags for JSON round trips, written and read by Jackson as "_xFieldBitmask_". Bits
    // 0x0004 through 0x1000 cover booleanField through pinnedField, 0x400000 covers stringField
    // and 0x800000 covers pooledStringField. The bits are only meaningful right after
    // syncFieldBitmask or right after JSON is read; setters do not update them.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // The immutable parsed or built message. It is set to null whenever builder() hands out a
    // builder, so a stale message is not served after a change.
    private Model.Message _protoMessage;
    // The pending mutable state. While it is non-null, isDirty() is true and messageOrBuilder()
    // reads from it in preference to _protoMessage.
    private Model.Message.Builder _protoBuilder;
    // Decoded caches for the repeated fields. Each is built lazily from the protobuf list by its
    // getter and set to null whenever that list changes, so the next getter call rebuilds it.
    private com.prilavia.aep.test.unit.generated.proto.Enumeration[] _usrEnumArrayField;
    private com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] _usrEnumWithZeroArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String[] _usrStringArrayField;
    private java.util.Date[] _usrDateArrayField;
    private char[] _usrCharArrayField;
    private java.util.Currency[] _usrCurrencyArrayField;
    // Child wrapper caches. Unlike the primitive caches, these are the only path by which child
    // changes reach the protobuf message, because sync() copies their message() into the builder.
    private Child2 _usrChild2Field;
    private Child2[] _usrChild2ArrayField;
    private Child3 _usrChild3Field;
    private Child3[] _usrChild3ArrayField;

    // Creates an empty node with no id and no initial message; equivalent to passing nulls to the
    // two-argument constructor.
    Message() {
        this(null, null);
    }

    // The superclass receives the same three ids that appear in @AdmFactoryInfo, plus the id. With
    // a parsed message, message(protoMessage) adopts it and builds the child wrappers. Otherwise
    // the base node is given a null protobuf message, and both _protoMessage and _protoBuilder
    // stay null until the first access creates a builder.
    Message(final com.eaio.uuid.UUID id, final Model.Message protoMessage) {
        super((short)-3,(short)-3,(short)99, id,false);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        // Registering the node as its own reflector makes the base node's string-path lookups land
        // in the table-based methods near the end of this class.
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    // Creates a node through Factory, which supplies the package-private constructor call.
    public static com.prilavia.aep.test.unit.generated.proto.Message create() {
        return Factory.createMessage();
    }

    public static com.prilavia.aep.test.unit.generated.proto.Message create(final com.eaio.uuid.UUID id) {
        return Factory.createMessage(id);
    }

    // Wraps an already-parsed message; the Factory method decides how the node is created around
    // it.
    public static com.prilavia.aep.test.unit.generated.proto.Message createFromProtoMessage(final Model.Message protoMessage) {
        return Factory.createMessageFromProtoMessage(protoMessage);
    }

    // Parsing of the serialized bytes is done by Factory. Overloads below accept a byte array or a
    // PktPacket in the same way.
    public static com.prilavia.aep.test.unit.generated.proto.Message createFromSerializedProtoMessage(final java.nio.ByteBuffer serializedProtoMessage) {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static com.prilavia.aep.test.unit.generated.proto.Message createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static com.prilavia.aep.test.unit.generated.proto.Message createFromSerializedProtoMessage(final com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    // A plain alias for the byte-array form of createFromSerializedProtoMessage.
    public static com.prilavia.aep.test.unit.generated.proto.Message createFrom(final byte[] serializedProtoMessage) {
        return Message.createFromSerializedProtoMessage(serializedProtoMessage);
    }    

    // Creates a node from JSON; the raw form skips the bitmask step that the plain JSON form may
    // apply, depending on Factory's implementation.
    public static com.prilavia.aep.test.unit.generated.proto.Message createFromRawJson(final java.lang.String json) {
        return Factory.createMessageFromRawJson(json);
    }

    public static com.prilavia.aep.test.unit.generated.proto.Message createFromJson(final java.lang.String json) {
        return Factory.createMessageFromJson(json);
    }

    // Exposes the node's type as the xRogType JSON property. ALWAYS inclusion means it is written
    // even when the value equals the type's default.
    @JsonProperty("xRogType") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops only the decoded caches and leaves the protobuf state alone. Deserializers call it
    // just before message(val), so the getters rebuild arrays and child wrappers from the new
    // message instead of returning objects from the previous one.
    private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
        _usrEnumWithZeroArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCharArrayField = null;
        _usrCurrencyArrayField = null;
        _usrChild2Field = null;
        _usrChild2ArrayField = null;
        _usrChild3Field = null;
        _usrChild3ArrayField = null;
    }

    // Clears every field through its own clear method, so both the protobuf state and the caches
    // are reset. Because each clear goes through builder(), the node is dirty afterwards even if
    // it was already empty.
    public final void clearContent() {
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearPinnedField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
        // The child's content is cleared before the reference is dropped, because
        // clearChild2Field() nulls the cache and the object could no longer be reached. Any caller
        // still holding this Child2 sees it emptied as well.
        if (getChild2Field() != null) {
            getChild2Field().clearContent();
        }
        clearChild2Field();
        // Each non-null array element is emptied in place before the array itself is cleared; null
        // elements are skipped.
        if (getChild2ArrayField() != null) {
            for (Child2 v : getChild2ArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChild2ArrayField();
        if (getChild3Field() != null) {
            getChild3Field().clearContent();
        }
        clearChild3Field();
        if (getChild3ArrayField() != null) {
            for (Child3 v : getChild3ArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChild3ArrayField();
    }

    // Sets each tracked bit when its field is set and clears it otherwise, so bits from an earlier
    // state cannot leak. For example, starting from a zero word with only intField and stringField
    // set, the result is 0x0020 | 0x400000 = 0x400020. Child objects and array elements then
    // update their own bitmasks recursively, which lets serializeToJson call this once at the
    // root.
    public final void syncFieldBitmask() {

        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x0004L;
        } else {
            _fieldBitmask[0] &= ~0x0004L;
        }

        if (hasByteField()) {
            _fieldBitmask[0] |= 0x0008L;
        } else {
            _fieldBitmask[0] &= ~0x0008L;
        }

        if (hasShortField()) {
            _fieldBitmask[0] |= 0x0010L;
        } else {
            _fieldBitmask[0] &= ~0x0010L;
        }

        if (hasIntField()) {
            _fieldBitmask[0] |= 0x0020L;
        } else {
            _fieldBitmask[0] &= ~0x0020L;
        }

        if (hasLongField()) {
            _fieldBitmask[0] |= 0x0040L;
        } else {
            _fieldBitmask[0] &= ~0x0040L;
        }

        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x0080L;
        } else {
            _fieldBitmask[0] &= ~0x0080L;
        }

        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x0100L;
        } else {
            _fieldBitmask[0] &= ~0x0100L;
        }

        if (hasDateField()) {
            _fieldBitmask[0] |= 0x0200L;
        } else {
            _fieldBitmask[0] &= ~0x0200L;
        }

        if (hasCharField()) {
            _fieldBitmask[0] |= 0x0400L;
        } else {
            _fieldBitmask[0] &= ~0x0400L;
        }

        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x0800L;
        } else {
            _fieldBitmask[0] &= ~0x0800L;
        }

        if (hasPinnedField()) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0] &= ~0x1000L;
        }

        if (hasStringField()) {
            _fieldBitmask[0] |= 0x400000L;
        } else {
            _fieldBitmask[0] &= ~0x400000L;
        }

        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x800000L;
        } else {
            _fieldBitmask[0] &= ~0x800000L;
        }

        // getChild2Field() is used rather than the cache field so a child held only inside the
        // protobuf message is turned into a wrapper and gets its bitmask synced too.
        if (getChild2Field() != null) {
            getChild2Field().syncFieldBitmask();
        }
        final com.prilavia.lang.XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
        while(_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }

        if (getChild3Field() != null) {
            getChild3Field().syncFieldBitmask();
        }
        final com.prilavia.lang.XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
        while(_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    // The inverse of syncFieldBitmask, run after JSON has been read. Primitive getters are marked
    // with JSON ALWAYS inclusion, so an unset intField is written as 0 and reading it back calls
    // setIntField(0), marking the field set. Each tracked field whose bit is zero is therefore
    // cleared again, restoring the original has-state. Fields whose bit is one are left as read.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0004L) == 0) {
            clearBooleanField();
        }

        if ((_fieldBitmask[0] & 0x0008L) == 0) {
            clearByteField();
        }

        if ((_fieldBitmask[0] & 0x0010L) == 0) {
            clearShortField();
        }

        if ((_fieldBitmask[0] & 0x0020L) == 0) {
            clearIntField();
        }

        if ((_fieldBitmask[0] & 0x0040L) == 0) {
            clearLongField();
        }

        if ((_fieldBitmask[0] & 0x0080L) == 0) {
            clearFloatField();
        }

        if ((_fieldBitmask[0] & 0x0100L) == 0) {
            clearDoubleField();
        }

        if ((_fieldBitmask[0] & 0x0200L) == 0) {
            clearDateField();
        }

        if ((_fieldBitmask[0] & 0x0400L) == 0) {
            clearCharField();
        }

        if ((_fieldBitmask[0] & 0x0800L) == 0) {
            clearCurrencyField();
        }

        if ((_fieldBitmask[0] & 0x1000L) == 0) {
            clearPinnedField();
        }

        if ((_fieldBitmask[0] & 0x400000L) == 0) {
            clearStringField();
        }

        if ((_fieldBitmask[0] & 0x800000L) == 0) {
            clearPooledStringField();
        }

        // Children and array elements restore their own has-state from the bitmasks they read, in
        // the same order that syncFieldBitmask walks them.
        if (getChild2Field() != null) {
            getChild2Field().desyncFieldBitmask();
        }
        final com.prilavia.lang.XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
        while(_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        if (getChild3Field() != null) {
            getChild3Field().desyncFieldBitmask();
        }
        final com.prilavia.lang.XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
        while(_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    // Returns a mutable builder, choosing one of three cases. An existing builder is reused and
    // any cached message is dropped, since it is about to go stale. A message alone is copied into
    // a new builder with mergeFrom and then discarded. With neither, a fresh builder is started.
    // New builders get xRogType stamped with this node's type so every built message carries it.
    private final Model.Message.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = Model.Message.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = Model.Message.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    // Returns an immutable message without discarding pending state. The cached message is reused
    // when present. A builder is built, but the builder is kept, so isDirty() stays true until the
    // next adoption. With neither, an empty message holding only xRogType is built and its
    // temporary builder is dropped, leaving the node clean.
    public final Model.Message message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = Model.Message.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read-only access that avoids converting between message and builder. The builder wins when
    // both exist because it carries the latest changes. With neither, a builder is created, which
    // makes isDirty() true even though nothing was written.
    private final Model.MessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = Model.Message.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            return _protoBuilder;
        }
    }

    // Adopts a parsed message as the sole state. The four child getters are called so the
    // Child2/Child3 wrappers are created from this message now. Callers clear the cached values
    // first, so these getters rebuild from val and do not return old wrappers. setMessage(ENCODING_TYPE_PROTOBUF, ...)
    // then publishes the message to the base node.
    private final void message(final Model.Message val) {
        _protoMessage = val;
        _protoBuilder = null;
        getChild2Field();
        getChild2ArrayField();
        getChild3Field();
        getChild3ArrayField();
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while a builder is pending or before any message exists. After message(val) adoption,
    // or after message() builds from nothing, the result is false.
    public final boolean isDirty() {
        return (_protoBuilder != null || _protoMessage == null);
    }

    @Override
    public final Model.Message serializeToProtobuf() {
        // sync() folds cached arrays and children into the builder and publishes the result to the
        // base node. The returned value is then read back from the base node with getMessage().
        sync();
        return (Model.Message)getMessage();
    }

    // Writes this node through the shared Factory.mapper into a byte buffer and decodes it as
    // UTF-8. Checked exceptions are wrapped in RuntimeException, while runtime exceptions pass
    // through unchanged. No bitmask sync happens here, so the written bitmask reflects whatever
    // was last synced or read.
    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // Syncing first makes the written _xFieldBitmask_ match the current has-state, which
        // deserializeFromJson later relies on to clear fields that were only written as defaults.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        // The cast throws ClassCastException for any message that is not a Model.Message. The
        // caches are cleared before adoption so the getters inside message(val) rebuild from the
        // new content.
        clearCachedFieldValues();
        message((Model.Message)message);
        return this;
    }

    public final Message deserializeFromRawJson(String json) {
        try {
            // Clearing first means properties missing from the JSON end up unset rather than
            // keeping earlier values. Jackson then updates this same instance through the
            // annotated setters. Every failure, including a runtime exception, is rewrapped in a
            // new RuntimeException.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromJson(String json) {
        // Reading the raw JSON leaves default-valued primitives marked as set; desyncFieldBitmask
        // then clears those whose bit says they were unset when written.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // The base flag is what every setter's readOnly check tests. The child loops below use the
        // getters, which turn nested messages into wrappers so that those wrappers can be flagged
        // too.
        super.setAsReadOnly();
        
        if (getChild2Field() != null) {
            getChild2Field().setAsReadOnly();
        }
        final com.prilavia.lang.XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
        while(_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
        
        if (getChild3Field() != null) {
            getChild3Field().setAsReadOnly();
        }
        final com.prilavia.lang.XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
        while(_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // Returns the fixed id assigned to enumField. Each get*FieldId method below does the same for
    // its own field.
    public static final int getEnumFieldFieldId() {
        return 2;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(final com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
        // Every setter in this class begins with this check, so once setAsReadOnly() has run, any
        // set, add or lend call ends here with IllegalStateException.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // The wrapper enum's val is looked up in the protobuf enum with valueOf. A null
            // argument clears the field instead of being stored.
            builder().setEnumField(Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    @Override
    @JsonProperty("enumField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration getEnumField() {
        // The has-check is needed because a protobuf getter returns the enum's default for an
        // unset field. Conversion back goes through the number and fromValue, so unset yields
        // null, and NON_NULL inclusion keeps the property out of JSON.
        final Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : com.prilavia.aep.test.unit.generated.proto.Enumeration.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumField() {
        // Clearing goes through builder(), so even clearing an already-unset field turns a parsed
        // message into a builder and marks the node dirty.
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        // A pure read via messageOrBuilder(); unlike the clear methods it does not drop a cached
        // message.
        return messageOrBuilder().hasEnumField();
    }

    public static final int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // Same mapping as setEnumField: the wrapper's val is converted with the protobuf
            // valueOf, and null clears.
            builder().setEnumWithZeroField(Model.EnumerationWithZero.valueOf(val.val));
        } else {
            builder().clearEnumWithZeroField();
        }
    }

    @Override
    @JsonProperty("enumWithZeroField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero getEnumWithZeroField() {
        // Unset gives null rather than the protobuf default, so an unset enumWithZeroField cannot
        // be confused with its zero constant.
        final Model.EnumerationWithZero val = messageOrBuilder().hasEnumWithZeroField() ? messageOrBuilder().getEnumWithZeroField() : null;
        return val == null ? null : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.fromValue(val.getNumber());
    }

    @Override
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }

    public static final int getBooleanFieldFieldId() {
        return 6;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // There is no null case for a primitive setter; to make the field unset, call
        // clearBooleanField.
        builder().setBooleanField(val);
    }

    @Override
    @JsonProperty("booleanField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns false both for an unset field and for a stored false. hasBooleanField() is the
        // only way to tell them apart, and the bitmask carries that distinction through JSON.
        return messageOrBuilder().hasBooleanField() ? (messageOrBuilder().getBooleanField()) : false;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId() {
        return 8;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(final byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The byte is widened to the protobuf field's type on storage and narrowed back by the
        // getter.
        builder().setByteField(val);
    }

    @Override
    @JsonProperty("byteField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The cast keeps only the low 8 bits of the stored value. A value written through
        // setByteField always fits, but a parsed message holding 300 would read back as (byte)300
        // = 44.
        return messageOrBuilder().hasByteField() ? (byte)(messageOrBuilder().getByteField()) : (byte)0;
    }

    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public static final int getShortFieldFieldId() {
        return 10;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stored widened, like the byte field; getShortField narrows it back.
        builder().setShortField(val);
    }

    @Override
    @JsonProperty("shortField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // The cast keeps the low 16 bits, so a stored 70000 would read back as 70000 - 65536 =
        // 4464. Unset reads as 0.
        return messageOrBuilder().hasShortField() ? (short)(messageOrBuilder().getShortField()) : (short)0;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId() {
        return 12;
    }

    @Override
    @JsonProperty("intField")
    public final void setIntField(final int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }

    @Override
    @JsonProperty("intField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // An unset field reads as 0, the same as a stored 0; use hasIntField() to tell them apart.
        return messageOrBuilder().hasIntField() ? (messageOrBuilder().getIntField()) : 0;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId() {
        return 14;
    }

    @Override
    @JsonProperty("longField")
    public final void setLongField(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }

    @Override
    @JsonProperty("longField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // An unset field reads as 0L; the has-method separates that from a stored zero.
        return messageOrBuilder().hasLongField() ? (messageOrBuilder().getLongField()) : 0L;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId() {
        return 16;
    }

    @Override
    @JsonProperty("floatField")
    public final void setFloatField(final float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }

    @Override
    @JsonProperty("floatField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // An unset field reads as 0.0f. NaN and infinities are returned as stored.
        return messageOrBuilder().hasFloatField() ? (messageOrBuilder().getFloatField()) : (float)0;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId() {
        return 18;
    }

    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(final double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }

    @Override
    @JsonProperty("doubleField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // An unset field reads as 0.0; hasDoubleField() distinguishes it from a stored zero.
        return messageOrBuilder().hasDoubleField() ? (messageOrBuilder().getDoubleField()) : (double)0;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId() {
        return 28;
    }

    @Override
    @JsonProperty("dateField")
    public final void setDateField(final java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // Only the epoch milliseconds are stored, so the Date passed in is not retained and
            // later changes to it do not affect the node.
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    @Override
    @JsonProperty("dateField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // A new Date is created on every call, so callers may mutate the result without touching
        // the stored value. Unset returns null, and NON_NULL omits it from JSON.
        return messageOrBuilder().hasDateField() ? (new java.util.Date(messageOrBuilder().getDateField())) : null;
    }

    // Writes raw epoch milliseconds. Any negative value, including the -1 that
    // getDateFieldAsTimestamp returns for an unset field, clears the field instead of being
    // stored. A value read back with the getter can therefore be passed here again unchanged.
    @Override
    public final void setDateFieldAsTimestamp(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp() {
        // Returns -1 for an unset field, which is why the timestamp setter treats negatives as a
        // request to clear.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCharFieldFieldId() {
        return 30;
    }

    @Override
    @JsonProperty("charField")
    public final void setCharField(final char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The char is stored as its numeric code; for example, 'A' is stored as 65.
        builder().setCharField(val);
    }

    @Override
    @JsonProperty("charField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // The cast restores the character from its code, so a stored 65 returns 'A'. Unset returns
        // the zero character.
        return messageOrBuilder().hasCharField() ? (char)(messageOrBuilder().getCharField()) : (char)0;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public static final int getCurrencyFieldFieldId() {
        return 32;
    }

    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(final java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // Only the currency code string is stored, for example "EUR".
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    @Override
    @JsonProperty("currencyField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        // Currency.getInstance rebuilds the instance from the stored code. For a code that Java
        // does not recognise, that call throws IllegalArgumentException rather than returning
        // null.
        return messageOrBuilder().hasCurrencyField() ? (java.util.Currency.getInstance(messageOrBuilder().getCurrencyField())) : null;
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getPinnedFieldFieldId() {
        return 1;
    }

    @Override
    @JsonProperty("pinnedField")
    public final void setPinnedField(final int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // pinnedField is handled exactly like intField: no null case, with clearPinnedField to
        // unset it.
        builder().setPinnedField(val);
    }

    @Override
    @JsonProperty("pinnedField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getPinnedField() {
        return messageOrBuilder().hasPinnedField() ? (messageOrBuilder().getPinnedField()) : 0;
    }

    @Override
    public final void clearPinnedField() {
        builder().clearPinnedField();
    }

    @Override
    public final boolean hasPinnedField() {
        return messageOrBuilder().hasPinnedField();
    }

    public static final int getEnumArrayFieldFieldId() {
        return 3;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final com.prilavia.aep.test.unit.generated.proto.Enumeration[] val) {
        // The caller's array is kept by reference as the cached value, and the protobuf list is
        // rebuilt from scratch. Null elements are skipped when the protobuf list is filled, so {A,
        // null, B} adds two protobuf entries while the cached array still has three slots.
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrEnumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0;i < val.length;i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    // Normalises any iterator into an array and hands it to setEnumArrayField. A null iterator
    // clears the field, and an empty one stores a new empty array. For an XArrayIterator, the
    // backing array is used directly when its length equals the iterator's length; otherwise the
    // window is copied. For example, a backing length of 8, offset 2 and length 3 copies elements
    // 2 to 4 into a new array of length 3. Other iterators are counted first, then read again into
    // an array of exactly that size.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        } else {
            // Rewinding before hasNext() means an iterator that was already partly consumed is
            // still read from its first element.
            val.toFirst();
            if (!val.hasNext()) {
                setEnumArrayField(new com.prilavia.aep.test.unit.generated.proto.Enumeration[0]);
                return;
            }
        }
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len=0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The final rewind leaves the caller's iterator at its start, as it was found.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Enumeration val) {
        // A null argument is ignored rather than raising an error. Each append copies the whole
        // array into one that is a single slot longer and rebuilds the protobuf list, so n appends
        // cost O(n²) element copies.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] vArray;
        // The getter is called for its side effect: it builds the cache from the protobuf list
        // first, so existing elements are kept when the array is extended. For example, two stored
        // values grow to three.
        getEnumArrayField();
        if (_usrEnumArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.aep.test.unit.generated.proto.Enumeration[_usrEnumArrayField.length+1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(final java.util.List<com.prilavia.aep.test.unit.generated.proto.Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike the array setter, this writes only to the builder and nulls the cache, so the
        // next getEnumArrayField() decodes a fresh array from the protobuf list.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i=0;i < val.size();i++) {
                final com.prilavia.aep.test.unit.generated.proto.Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayField() {
        // The array is decoded only when there is no cache and the list is non-empty, so an empty
        // list returns null rather than an empty array, and NON_EMPTY omits it from JSON. Later
        // calls return the same cached array instance.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i=0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = com.prilavia.aep.test.unit.generated.proto.Enumeration.fromValue(val.getNumber());            
            }
        }
        return _usrEnumArrayField;
    }

    @Override
    public final com.prilavia.aep.test.unit.generated.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = getEnumArrayField();
        // Gives callers a non-null array to loop over. The shared EMPTY_ARRAY is returned in place
        // of null, so it must not be stored into and assumed private.
        return val != null ? val : com.prilavia.aep.test.unit.generated.proto.Enumeration.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldList() {
        // A fresh XIndexedList is built from the cache on every call. Adding to or removing from
        // the list does not change the node.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(_usrEnumArrayField.length); 
            for (int i=0;i<_usrEnumArrayField.length;i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.Enumeration>(0); 
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration> getEnumArrayFieldIterator() {
        // The iterator wraps the cached array itself, or the shared empty array when the field is
        // unset.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Both the protobuf list and the cache are reset. Leaving the cache would make the getter
        // return the old elements.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rules as setEnumArrayField: the array is kept by reference, and null entries are
        // left out of the protobuf list.
        _usrEnumWithZeroArrayField = val;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i=0;i < val.length;i++) {
                if (val[i] != null) {
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }

    // Mirrors setEnumArrayFieldFrom: null clears, an empty iterator stores an empty array, and an
    // array-backed iterator's window is used directly or copied. The iterator is rewound before
    // and after reading.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumWithZeroArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setEnumWithZeroArrayField(new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[0]);
                return;
            }
        }
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> a = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len=0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val) {
        // Nulls are ignored. The existing elements are decoded first, then copied into an array
        // one slot longer, which is stored through setEnumWithZeroArrayField.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] vArray;
        getEnumWithZeroArrayField();
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[_usrEnumWithZeroArrayField.length+1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroArrayFieldList(final java.util.List<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrEnumWithZeroArrayField = null;
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i=0;i < val.size();i++) {
                final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero v = val.get(i);
                if (v != null) {
                    builder().addEnumWithZeroArrayField(Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumWithZeroArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayField() {
        // Decodes lazily by number with fromValue and caches the result. An empty protobuf list
        // yields null.
        if (_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _usrEnumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i=0;
            for (Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _usrEnumWithZeroArrayField[i++] = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.fromValue(val.getNumber());            
            }
        }
        return _usrEnumWithZeroArrayField;
    }

    @Override
    public final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> list = null;
        if (_usrEnumWithZeroArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(_usrEnumWithZeroArrayField.length); 
            for (int i=0;i<_usrEnumWithZeroArrayField.length;i++) {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(0); 
        }
        return list;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _usrEnumWithZeroArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Each boolean is boxed into the protobuf list, and the primitive array is kept as the
        // cache.
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v: val) {
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
        }
    }

    // Unlike the enum version, an array-backed iterator's window goes through
    // setBooleanArrayField. Any other iterator is streamed into the builder in one pass, with the
    // cache left null for the getter to rebuild. An empty iterator stores the shared
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY. Both paths rewind the iterator afterwards.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
                return;
            }
        }
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
            final com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                final boolean v = val.next();
                builder().addBooleanArrayField(Boolean.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Appends straight to the protobuf list and only drops the cache. This is cheaper than the
        // enum add, which copies the whole array.
        _usrBooleanArrayField = null;
        builder().addBooleanArrayField(Boolean.valueOf(v));
    }

    @Override
    @JsonProperty("booleanArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Unboxes the protobuf list into a primitive array once and caches it. An empty list
        // returns null.
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i=0;
            for (java.lang.Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;            
            }
        }
        return _usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        final boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    public static final int getByteArrayFieldFieldId() {
        return 9;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v: val) {
                // Each byte is stored as an Integer element, so the sign is kept: -1 is stored as
                // -1, not 255.
                builder().addByteArrayField(Integer.valueOf(v));
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
                return;
            }
        }
        if (val instanceof com.prilavia.lang.XByteArrayIterator) {
            final com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _usrByteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext()) {
                final byte v = val.next();
                // Values from a non-array iterator are widened one by one into the protobuf list
                // with no intermediate array.
                builder().addByteArrayField(Integer.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrByteArrayField = null;
        builder().addByteArrayField(Integer.valueOf(v));
    }

    @Override
    @JsonProperty("byteArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i=0;
            for (java.lang.Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // byteValue() keeps the low 8 bits, so values added through the byte setters come
                // back unchanged.
                _usrByteArrayField[i++] = val.byteValue();            
            }
        }
        return _usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        final byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    public static final int getShortArrayFieldFieldId() {
        return 11;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v: val) {
                // Each short is widened to an Integer protobuf element.
                builder().addShortArrayField(Integer.valueOf(v));
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
                return;
            }
        }
        if (val instanceof com.prilavia.lang.XShortArrayIterator) {
            final com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _usrShortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext()) {
                final short v = val.next();
                builder().addShortArrayField(Integer.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrShortArrayField = null;
        builder().addShortArrayField(Integer.valueOf(v));
    }

    @Override
    @JsonProperty("shortArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i=0;
            for (java.lang.Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue() narrows each Integer back, keeping the low 16 bits.
                _usrShortArrayField[i++] = val.shortValue();            
            }
        }
        return _usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        final short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    public static final int getIntArrayFieldFieldId() {
        return 13;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v: val) {
                // The int array is kept as the cache, and its values are boxed into the builder
                // list in order.
                builder().addIntArrayField(Integer.valueOf(v));
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
                return;
            }
        }
        if (val instanceof com.prilavia.lang.XIntArrayIterator) {
            final com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
            int[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                final int v = val.next();
                builder().addIntArrayField(Integer.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrIntArrayField = null;
        builder().addIntArrayField(Integer.valueOf(v));
    }

    @Override
    @JsonProperty("intArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i=0;
            for (java.lang.Integer val : messageOrBuilder().getIntArrayFieldList()) {
                // Auto-unboxing copies each Integer into the primitive cache array.
                _usrIntArrayField[i++] = val;            
            }
        }
        return _usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        final int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    public static final int getLongArrayFieldFieldId() {
        return 15;
    }

    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v: val) {
                // Each long is boxed with Long.valueOf into the protobuf list.
                builder().addLongArrayField(Long.valueOf(v));
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
                return;
            }
        }
        if (val instanceof com.prilavia.lang.XLongArrayIterator) {
            final com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
            long[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _usrLongArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext()) {
                final long v = val.next();
                builder().addLongArrayField(Long.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrLongArrayField = null;
        builder().addLongArrayField(Long.valueOf(v));
    }

    @Override
    @JsonProperty("longArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i=0;
            for (java.lang.Long val : messageOrBuilder().getLongArrayFieldList()) {
                // Unboxes each Long into the cache array.
                _usrLongArrayField[i++] = val;            
            }
        }
        return _usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        final long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v: val) {
                // Float elements are boxed one by one; NaN and infinities pass through as they
                // are.
                builder().addFloatArrayField(Float.valueOf(v));
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
                return;
            }
        }
        if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
            final com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
            float[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                final float v = val.next();
                builder().addFloatArrayField(Float.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrFloatArrayField = null;
        builder().addFloatArrayField(Float.valueOf(v));
    }

    @Override
    @JsonProperty("floatArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i=0;
            for (java.lang.Float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val;            
            }
        }
        return _usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        final float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v: val) {
                // Double elements are boxed into the list, and the array reference becomes the
                // cache.
                builder().addDoubleArrayField(Double.valueOf(v));
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
                return;
            }
        }
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
            final com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
            double[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                final double v = val.next();
                builder().addDoubleArrayField(Double.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = null;
        builder().addDoubleArrayField(Double.valueOf(v));
    }

    @Override
    @JsonProperty("doubleArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i=0;
            for (java.lang.Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;            
            }
        }
        return _usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        final double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 20;
    }

    @Override
    @JsonProperty("stringField")
    public final void setStringField(final java.lang.String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // A null string clears the field rather than storing an empty one.
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    @Override
    @JsonProperty("stringField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        // Unset returns null, which NON_NULL inclusion keeps out of JSON.
        return messageOrBuilder().hasStringField() ? (messageOrBuilder().getStringField()) : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(final com.prilavia.lang.XString val) {
        // An absent, uninitialized or null-valued XString clears the field. A present value must
        // be immutable, otherwise IllegalArgumentException is thrown before anything is stored.
        // Only the String from getValue() is kept.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(final long val) {
        // Stores the decimal text of the number; for example, 42 becomes "42".
        setStringField(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null for an unset field. Otherwise the factory creates a new XString from the
        // value, with false as the second argument.
        final String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(final com.prilavia.lang.XString val) {
        // A null XString clears the field; otherwise its current String value is stored.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(final com.prilavia.lang.XString val) {
        // Writes the current value, or null when unset, into the given XString. A null argument
        // throws NullPointerException.
        val.setValue(getStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        // Each call creates a new XString around the current value.
        return com.prilavia.lang.XString.create(getStringField());
    }

    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }

    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    public static final int getPooledStringFieldFieldId() {
        // Returns the fixed id assigned to pooledStringField.
        return 32718;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(final java.lang.String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            // Same as setStringField: a non-null value is stored and null clears.
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }

    @Override
    @JsonProperty("pooledStringField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? (messageOrBuilder().getPooledStringField()) : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(final com.prilavia.lang.XString val) {
        // Same rules as lendStringField: only immutable, initialized, non-null XStrings are
        // stored; all other non-mutable inputs clear.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String)null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(final long val) {
        // Stores the number's decimal text; for example, -7 becomes "-7".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
        final String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(final com.prilavia.lang.XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(final com.prilavia.lang.XString val) {
        val.setValue(getPooledStringField());
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }

    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    public static final int getStringArrayFieldFieldId() {
        return 21;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(final java.lang.String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Every element is checked before anything changes, so an array containing a null throws
        // NullPointerException and leaves both the cache and the protobuf list as they were.
        if (val != null && val.length>0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v: val) {
                // new String(v) stores a copy of each element, not the caller's String instance.
                builder().addStringArrayField(new String(v));
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // The first pass only validates: any null element throws before the field is touched, and
        // the iterator is then rewound for the real read.
        if (val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_STRING_ARRAY as the cache.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        // An array-backed iterator goes through setStringArrayField, which checks nulls again. Any
        // other iterator streams its elements into the builder, with the cache left null.
        if (val instanceof com.prilavia.lang.XStringArrayIterator) {
            final com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.lang.String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) {
                final java.lang.String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(java.lang.String v) {
        // A null element is rejected with NullPointerException rather than ignored, unlike the
        // enum and child adders. The cache is dropped and the value appended directly.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrStringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @Override
    @JsonProperty("stringArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        // Copies the protobuf list into a String array once and caches it. An empty list gives
        // null.
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new java.lang.String[messageOrBuilder().getStringArrayFieldCount()];
            int i=0;
            for (java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;            
            }
        }
        return _usrStringArrayField;
    }

    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        final String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public static final int getDateArrayFieldFieldId() {
        return 29;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(final java.util.Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected before any change, because each Date is later dereferenced for
        // getTime().
        if (val != null && val.length>0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (java.util.Date v: val) {
                // Only each Date's epoch milliseconds enter the protobuf list. The cache still
                // refers to the caller's Date objects.
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        // A validation pass rejects null dates before anything is stored, then rewinds for the
        // copying pass.
        if (val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        // Array-backed iterators use their window or a copy of it. Other iterators stream
        // millisecond values straight into the builder.
        if (val instanceof com.prilavia.lang.XDateArrayIterator) {
            final com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
            Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) {
                final java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrDateArrayField = null;
        // Appends the epoch milliseconds and drops the cache so the next read decodes all entries.
        builder().addDateArrayField(v.getTime());
    }

    @Override
    @JsonProperty("dateArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i=0;
            // Each stored millisecond value becomes a new Date. For example, 0 becomes the epoch
            // instant, 1970-01-01T00:00:00Z.
            for (java.lang.Long l : messageOrBuilder().getDateArrayFieldList()) {
                final long val = l;
                _usrDateArrayField[i++] = new java.util.Date(val);
            }
        }
        return _usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        final Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    public static final int getCharArrayFieldFieldId() {
        return 31;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v: val) {
                // Each char is stored as its code as an Integer; for example, 'A' is stored as 65.
                builder().addCharArrayField(Integer.valueOf(v));
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
                return;
            }
        }
        if (val instanceof com.prilavia.lang.XCharArrayIterator) {
            final com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _usrCharArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) {
                final char v = val.next();
                builder().addCharArrayField(Integer.valueOf(v));
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrCharArrayField = null;
        builder().addCharArrayField(Integer.valueOf(v));
    }

    @Override
    @JsonProperty("charArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i=0;
            for (java.lang.Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // The code is narrowed to short and then to char. For 65 this gives 'A'; for
                // 65535, shortValue() gives -1, and the char cast restores 0xFFFF, so values
                // round-trip.
                _usrCharArrayField[i++] = ((char)val.shortValue());            
            }
        }
        return _usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        final char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final java.util.Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Nulls are rejected up front, because each element's getCurrencyCode() is stored.
        if (val != null && val.length>0) {
            for (int i=0;i<val.length;i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (java.util.Currency v: val) {
                // Only the currency code strings go into the protobuf list. The cache keeps the
                // Currency objects passed in.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // The generic XArrayIterator type is the fast path here; any other iterator streams
        // currency codes directly into the builder.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
            java.util.Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                final java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Override
    @JsonProperty("currencyArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i=0;
            for (java.lang.String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code is turned back into a Currency with getInstance, which throws
                // IllegalArgumentException for a code Java does not recognise.
                _usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);            
            }
        }
        return _usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        final Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public static final int getChild2FieldFieldId() {
        return 24;
    }

    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(final Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The wrapper is kept by reference, and its message() at this moment is copied into the
        // builder. Later changes to the child reach this node's protobuf message only when sync()
        // runs, which checks the child's dirty flag.
        _usrChild2Field = val;
        if (val != null) {
            builder().setChild2Field(val.message());
        } else {
            builder().clearChild2Field();
        }
    }

    @Override
    public final void lendChild2Field(final Child2 val) {
        // Behaves exactly like setChild2Field; the wrapper is kept, not copied.
        setChild2Field(val);
    }

    @Override
    @JsonProperty("child2Field") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child2 getChild2Field() {
        // Builds a wrapper around the nested message the first time one is needed. Later calls
        // return that same instance until the field is set, cleared or a new message is adopted.
        if (_usrChild2Field == null && messageOrBuilder().hasChild2Field()) {
            _usrChild2Field = Child2.createFromProtoMessage(messageOrBuilder().getChild2Field());
        }
        return _usrChild2Field;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChild2FieldTo(final Child2 to) {
        // Copies into the caller's object when set and empties it when unset, so the target never
        // keeps stale content. The target must not be null.
        if (hasChild2Field()) {
            getChild2Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Child2 takeChild2Field() {
        // Returns the same wrapper as getChild2Field(); the field stays attached to this node.
        return getChild2Field();
    }

    @Override
    public final void clearChild2Field() {
        // Both the nested message and the wrapper cache are dropped; the wrapper object itself is
        // not emptied here.
        builder().clearChild2Field();
        _usrChild2Field = null;
    }

    @Override
    public final boolean hasChild2Field() {
        return messageOrBuilder().hasChild2Field();
    }

    public static final int getChild2ArrayFieldFieldId() {
        return 25;
    }

    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(final Child2[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Only the protobuf list is cleared; the new wrappers live solely in the cache until
        // sync() rebuilds the list from them. The getter still returns them right away because it
        // checks the cache before the empty list.
        builder().clearChild2ArrayField();
        _usrChild2ArrayField = val;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setChild2ArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val) {
        // Same normalisation as the enum iterator setter: null clears, empty stores a new empty
        // array, and array-backed iterators are used directly or copied to their window. Other
        // iterators are counted, then copied. The result goes through setChild2ArrayField, so it
        // too reaches protobuf only on sync().
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setChild2ArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setChild2ArrayField(new Child2[0]);
                return;
            }
        }
        Child2[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<Child2> a = (com.prilavia.lang.XArrayIterator<Child2>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len=0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child2[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChild2ArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addChild2ArrayField(Child2 val) {
        // Null is ignored. The cache is decoded first so wrappers already in the protobuf list are
        // kept, then extended by one slot.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        Child2[] vArray;
        getChild2ArrayField();
        if (_usrChild2ArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        } else {
            vArray = new Child2[_usrChild2ArrayField.length+1];
            System.arraycopy(_usrChild2ArrayField, 0, vArray, 0, _usrChild2ArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setChild2ArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendChild2ArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> val) {
        // Delegates to setChild2ArrayFieldFrom with no extra copying, so the wrappers are shared
        // with the caller.
        setChild2ArrayFieldFrom(val);
    }

    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(final Child2 val) {
        // Appends one element through addChild2ArrayField, so a null element is ignored.
        addChild2ArrayField(val);
    }

    @Override
    public final void lendChild2ArrayField(final Child2[] val) {
        setChild2ArrayField(val);
    }

    @Override
    @JsonProperty("child2ArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() {
        // Wraps each nested message in a Child2 and caches the array. This cache is what sync()
        // later writes back, so it must stay populated while the list has elements.
        if (_usrChild2ArrayField == null && messageOrBuilder().getChild2ArrayFieldCount() > 0) {
            _usrChild2ArrayField = new Child2[messageOrBuilder().getChild2ArrayFieldCount()];
            int i=0;
            for (Model.Child2 val : messageOrBuilder().getChild2ArrayFieldList()) {
                _usrChild2ArrayField[i++] = Child2.createFromProtoMessage(val);            
            }
        }
        return _usrChild2ArrayField;
    }

    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        final Child2[] val = getChild2ArrayField();
        // Returns Child2's shared empty array in place of null, which keeps the iterator and loop
        // code free of null checks.
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Child2> getChild2ArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull());
    }

    @Override
    public final Child2[] takeChild2ArrayField() {
        // Returns the cached wrappers themselves; the field is not detached from the node.
        return getChild2ArrayField();
    }

    @Override
    public final void clearChild2ArrayField() {
        // Dropping both the list and the cache matters here because sync() rebuilds the protobuf
        // list from the cache alone.
        builder().clearChild2ArrayField();
        _usrChild2ArrayField = null;
    }

    public static final int getChild3FieldFieldId() {
        return 26;
    }

    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(final Child3 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same as setChild2Field: the wrapper is kept by reference, and its current message() is
        // copied into the builder.
        _usrChild3Field = val;
        if (val != null) {
            builder().setChild3Field(val.message());
        } else {
            builder().clearChild3Field();
        }
    }

    @Override
    public final void lendChild3Field(final Child3 val) {
        setChild3Field(val);
    }

    @Override
    @JsonProperty("child3Field") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Child3 getChild3Field() {
        // Creates the wrapper for the nested child3 message on first use and caches it.
        if (_usrChild3Field == null && messageOrBuilder().hasChild3Field()) {
            _usrChild3Field = Child3.createFromProtoMessage(messageOrBuilder().getChild3Field());
        }
        return _usrChild3Field;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getChild3FieldTo(final Child3 to) {
        // Copies into the target when set; otherwise it empties the target.
        if (hasChild3Field()) {
            getChild3Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Override
    public final Child3 takeChild3Field() {
        return getChild3Field();
    }

    @Override
    public final void clearChild3Field() {
        builder().clearChild3Field();
        _usrChild3Field = null;
    }

    @Override
    public final boolean hasChild3Field() {
        return messageOrBuilder().hasChild3Field();
    }

    public static final int getChild3ArrayFieldFieldId() {
        return 27;
    }

    @Override
    @JsonProperty("child3ArrayField")
    public final void setChild3ArrayField(final Child3[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The list is cleared and the wrappers are only cached. sync() copies them into protobuf
        // later.
        builder().clearChild3ArrayField();
        _usrChild3ArrayField = val;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setChild3ArrayFieldFrom(final com.prilavia.lang.XIterator<Child3> val) {
        // Follows the same iterator rules as setChild2ArrayFieldFrom, ending in
        // setChild3ArrayField.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setChild3ArrayField(null);
            return;
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                setChild3ArrayField(new Child3[0]);
                return;
            }
        }
        Child3[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator<?>) {
            final com.prilavia.lang.XArrayIterator<Child3> a = (com.prilavia.lang.XArrayIterator<Child3>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Child3[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len=0;
            while(val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Child3[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setChild3ArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addChild3ArrayField(Child3 val) {
        // A null element is ignored. Existing elements are decoded first so none are lost when the
        // array grows by one.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        Child3[] vArray;
        getChild3ArrayField();
        if (_usrChild3ArrayField == null) {
            vArray = new Child3[1];
            vArray[0] = val;
        } else {
            vArray = new Child3[_usrChild3ArrayField.length+1];
            System.arraycopy(_usrChild3ArrayField, 0, vArray, 0, _usrChild3ArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setChild3ArrayField(vArray);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendChild3ArrayFieldFrom(final com.prilavia.lang.XIterator<Child3> val) {
        setChild3ArrayFieldFrom(val);
    }

    @Override
    @JsonProperty("child3ArrayField")
    public final void lendChild3ArrayField(final Child3 val) {
        addChild3ArrayField(val);
    }

    @Override
    public final void lendChild3ArrayField(final Child3[] val) {
        setChild3ArrayField(val);
    }

    @Override
    @JsonProperty("child3ArrayField") @JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChild3ArrayField() {
        // Decodes the nested messages into Child3 wrappers once and keeps them as the array that
        // sync() writes back.
        if (_usrChild3ArrayField == null && messageOrBuilder().getChild3ArrayFieldCount() > 0) {
            _usrChild3ArrayField = new Child3[messageOrBuilder().getChild3ArrayFieldCount()];
            int i=0;
            for (Model.Child3 val : messageOrBuilder().getChild3ArrayFieldList()) {
                _usrChild3ArrayField[i++] = Child3.createFromProtoMessage(val);            
            }
        }
        return _usrChild3ArrayField;
    }

    @Override
    public final Child3[] getChild3ArrayFieldEmptyIfNull() {
        final Child3[] val = getChild3ArrayField();
        return val != null ? val : Child3.EMPTY_ARRAY;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<Child3> getChild3ArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<Child3>(getChild3ArrayFieldEmptyIfNull());
    }

    @Override
    public final Child3[] takeChild3ArrayField() {
        return getChild3ArrayField();
    }

    @Override
    public final void clearChild3ArrayField() {
        // Resets both the protobuf list and the cache, which is needed because sync() reads only
        // the cache.
        builder().clearChild3ArrayField();
        _usrChild3ArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Without sync(), child changes held only in wrappers, and child arrays set through the
        // setters, would be missing from the bytes.
        sync();
        return message().toByteArray();
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a newly serialized array, so the buffer starts at position 0, its limit is the
        // message length, and it shares nothing with the node.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // A packet of type 257 is created from the factory, and its body is filled by
        // deserializing the serialized bytes through a DeserializeContext; the byte count is the
        // buffer's remaining length. Checked exceptions are wrapped in RuntimeException, and
        // runtime ones are rethrown as they are.
        sync();
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);                      
            return packet;        
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final Message deserializeFromByteArray(byte[] bytes) {
        Model.Message val;
        try {
            // Parsing happens before any state is touched, so malformed bytes raise
            // RuntimeException and leave the node unchanged.
            val =  Model.Message.parseFrom(bytes);            
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final Message deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        // mark and reset return the buffer to its starting position even if parsing fails, so the
        // caller's buffer is not consumed. Because reset is the only thing restored, a mark set
        // earlier by the caller is replaced.
        buffer.mark();
        Model.Message val;
        try {
            val = Model.Message.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (final java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // After a successful parse, the caches are cleared and the new message is adopted, which
        // also rebuilds the child wrappers.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final Message deserializeFromPacket(final com.prilavia.pkt.PktPacket packet) {
        Model.Message val;
        try {
            // Reads the packet body's buffer from offset 0; both parse and I/O failures become
            // RuntimeException.
            val = Model.Message.parseFrom(packet.getBody().getBuffer().inputStream(0));
         } catch (final com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (final java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        // A single child is synced recursively first. Its message is written into the builder only
        // when the child reports itself dirty, so an unchanged child is not copied again.
        if (_usrChild2Field != null) {
            _usrChild2Field.sync();
            if (_usrChild2Field.isDirty()) {
                builder().setChild2Field(_usrChild2Field.message());
            }
        }
        // The child array list is always cleared and rebuilt from the cached wrappers in order,
        // skipping nulls. For example, a cache of {a, null, b} produces a two-element list. This
        // relies on the cache being populated whenever the list had content, which message(val)
        // and the getters ensure.
        builder().clearChild2ArrayField();
        if (_usrChild2ArrayField != null) {
            for (Child2 v : _usrChild2ArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChild2ArrayField(v.message());
                }
            }
        }
        if (_usrChild3Field != null) {
            _usrChild3Field.sync();
            if (_usrChild3Field.isDirty()) {
                builder().setChild3Field(_usrChild3Field.message());
            }
        }
        builder().clearChild3ArrayField();
        if (_usrChild3ArrayField != null) {
            for (Child3 v : _usrChild3ArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChild3ArrayField(v.message());
                }
            }
        }

        // Every path above calls builder(), so the cached message is dropped and message() builds
        // a new one; that result is then published to the base node.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final Message copy() {
        // The copy is created through Factory, so it is a fresh, writable node of the same type.
        final Message copy = Message.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(Message copy) {
        // A read-only target is rejected up front rather than failing partway through, after some
        // fields had already been written.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // Scalar and string fields are copied according to their has-state, so a field that is
        // unset here is cleared in the copy rather than set to its default.
        if (hasEnumField()) {
            copy.setEnumField(this.getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(this.getEnumWithZeroField());
        } else {
            copy.clearEnumWithZeroField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(this.getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (hasByteField()) {
            copy.setByteField(this.getByteField());
        } else {
            copy.clearByteField();
        }
        if (hasShortField()) {
            copy.setShortField(this.getShortField());
        } else {
            copy.clearShortField();
        }
        if (hasIntField()) {
            copy.setIntField(this.getIntField());
        } else {
            copy.clearIntField();
        }
        if (hasLongField()) {
            copy.setLongField(this.getLongField());
        } else {
            copy.clearLongField();
        }
        if (hasFloatField()) {
            copy.setFloatField(this.getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (hasDoubleField()) {
            copy.setDoubleField(this.getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        if (hasDateField()) {
            copy.setDateField(this.getDateField());
        } else {
            copy.clearDateField();
        }
        if (hasCharField()) {
            copy.setCharField(this.getCharField());
        } else {
            copy.clearCharField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(this.getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        if (hasPinnedField()) {
            copy.setPinnedField(this.getPinnedField());
        } else {
            copy.clearPinnedField();
        }
        // Enum arrays are copied element by element into a new array; the enum constants
        // themselves are shared. A null source clears the copy's field through the setter.
        final com.prilavia.aep.test.unit.generated.proto.Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null) {
            final com.prilavia.aep.test.unit.generated.proto.Enumeration[] copy_enumArrayField = new com.prilavia.aep.test.unit.generated.proto.Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++){
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            final com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] copy_enumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++){
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        // Primitive arrays are cloned, so the copy's cached array never aliases this node's array.
        final boolean[] copier_booleanArrayField = this.getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        final byte[] copier_byteArrayField = this.getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        final short[] copier_shortArrayField = this.getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        final int[] copier_intArrayField = this.getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        final long[] copier_longArrayField = this.getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        final float[] copier_floatArrayField = this.getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        final double[] copier_doubleArrayField = this.getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        if (hasStringField()) {
            copy.setStringField(this.getStringField());
        } else {
            copy.clearStringField();
        }
        if (hasPooledStringField()) {
            copy.setPooledStringField(this.getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        // String, Date and Currency arrays are cloned shallowly. The new array is independent, but
        // its elements are the same objects.
        final java.lang.String[] copier_stringArrayField = this.getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        final java.util.Date[] copier_dateArrayField = this.getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        final char[] copier_charArrayField = this.getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        final java.util.Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        // The child is cloned before being attached, so later changes to either node's child do
        // not affect the other.
        final Child2 copier_child2Field = this.getChild2Field();
        if (copier_child2Field != null) {
            copy.setChild2Field((Child2)copier_child2Field.clone());
        } else {
            copy.setChild2Field(null);
        }
        final Child2[] copier_child2ArrayField = this.getChild2ArrayField();
        if (copier_child2ArrayField != null) {
            final Child2[] copy_child2ArrayField = new Child2[copier_child2ArrayField.length];
            for (int i = 0; i < copier_child2ArrayField.length; i++){
                // clone is called on every element; a null entry in the child array stays null.
                copy_child2ArrayField[i] = copier_child2ArrayField[i] != null ? (Child2)copier_child2ArrayField[i].clone() : null;
            }
            copy.setChild2ArrayField(copy_child2ArrayField);
        } else {
            copy.setChild2ArrayField(null);
        }
        final Child3 copier_child3Field = this.getChild3Field();
        if (copier_child3Field != null) {
            copy.setChild3Field((Child3)copier_child3Field.clone());
        } else {
            copy.setChild3Field(null);
        }
        final Child3[] copier_child3ArrayField = this.getChild3ArrayField();
        if (copier_child3ArrayField != null) {
            final Child3[] copy_child3ArrayField = new Child3[copier_child3ArrayField.length];
            for (int i = 0; i < copier_child3ArrayField.length; i++){
                copy_child3ArrayField[i] = copier_child3ArrayField[i] != null ? (Child3)copier_child3ArrayField[i].clone() : null;
            }
            copy.setChild3ArrayField(copy_child3ArrayField);
        } else {
            copy.setChild3ArrayField(null);
        }
        // The base node then copies the fields it manages itself.
        copyCopyableFieldsToCopy(copy);
    }

    @Override
    public boolean needsSync() {
        return false;
    }

    // Checks the accessor table first. If the name is not there, UtlReflection.hasPath decides
    // whether the possibly dotted name resolves on the object passed in. A null name throws
    // IllegalArgumentException.
    public final boolean fieldExists(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");        
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name) ? true : false;
    }

    // A name in the accessor table is reflectable at once. Otherwise the getter's unwrapped return
    // type is looked up on the class of the object passed in. Any non-array enum, primitive, Date,
    // Currency, String or XString subtype counts as reflectable; arrays and all other types do
    // not.
    @SuppressWarnings("incomplete-switch")
    public final boolean isFieldReflectable(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");        
        if (reflectableFields.containsKey(name)) return true;
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) return true;
            if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;        
        }
        return false;
    }
    
    // Splits the name on dots. For example, "intField" gives one component and is served by the
    // accessor table, while "child2Field.x" gives two and is resolved by reflection.
    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");        
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");        
        // Names with more than one component are walked by UtlReflection.getProperty starting from
        // this node at index 0. A null result maps to null rather than to the text "null".
        if (pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        // A single component uses the accessor table. A name missing from the table, such as an
        // array field, returns null, as does an unset field whose getter returns null.
        final com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        } else {
            return null;
        }
    }

    // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.
    @SuppressWarnings("unchecked")
    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");        
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");        
        if (pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        final com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        } else {
            return null;
        }
    }

    // Splits the name on dots and reports whether anything was appended to target.
    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(final Object message, String name, final com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");        
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(final Object node, String pathComponents[], final com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");        
        // For dotted paths, the resolved object's toString() is appended; null appends nothing and
        // returns false.
        if (pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }        
        final com.prilavia.rog.impl.RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // The accessor's appendValueTo applies the per-field rules: an unset field returns
            // false and leaves target untouched.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Message deserialize(final com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Returns this node without changing any field.
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new ObjectMapper on every call, with auto-detection off so only @JsonProperty
    // members are written. Dates use a GMT pattern, so an epoch millisecond value of 0 prints as
    // 19700101-00:00:00.000. Indentation follows the runtime setting nv.indent.json. With metadata
    // enabled and no indent, the output has the form {"metadata":M, "data": N}, where M is
    // metadataToJsonString() and N is this node's JSON. A null object name defaults to "metadata"
    // or "data".
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        final DateFormat dateFormat = new SimpleDateFormat ("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                
                // The metadata prefix is written to the stream before the node, and the closing
                // brace after it, so the node's JSON lands between them without extra buffering.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    // The node's JSON alone, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Reports every field to the visitor with its getter's value, including false or 0 for unset
    // primitives and null for unset objects. The child getters turn nested messages into wrappers
    // as a side effect.
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
            visitField(visitor, "enumField", this.getEnumField());
            visitField(visitor, "enumWithZeroField", this.getEnumWithZeroField());
            visitField(visitor, "booleanField", this.getBooleanField());
            visitField(visitor, "byteField", this.getByteField());
            visitField(visitor, "shortField", this.getShortField());
            visitField(visitor, "intField", this.getIntField());
            visitField(visitor, "longField", this.getLongField());
            visitField(visitor, "floatField", this.getFloatField());
            visitField(visitor, "doubleField", this.getDoubleField());
            visitField(visitor, "dateField", this.getDateField());
            visitField(visitor, "charField", this.getCharField());
            visitField(visitor, "currencyField", this.getCurrencyField());
            visitField(visitor, "pinnedField", this.getPinnedField());
            visitField(visitor, "enumArrayField", this.getEnumArrayField());
            visitField(visitor, "enumWithZeroArrayField", this.getEnumWithZeroArrayField());
            visitField(visitor, "booleanArrayField", this.getBooleanArrayField());
            visitField(visitor, "byteArrayField", this.getByteArrayField());
            visitField(visitor, "shortArrayField", this.getShortArrayField());
            visitField(visitor, "intArrayField", this.getIntArrayField());
            visitField(visitor, "longArrayField", this.getLongArrayField());
            visitField(visitor, "floatArrayField", this.getFloatArrayField());
            visitField(visitor, "doubleArrayField", this.getDoubleArrayField());
            visitField(visitor, "stringField", this.getStringField());
            visitField(visitor, "pooledStringField", this.getPooledStringField());
            visitField(visitor, "stringArrayField", this.getStringArrayField());
            visitField(visitor, "dateArrayField", this.getDateArrayField());
            visitField(visitor, "charArrayField", this.getCharArrayField());
            visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
            visitField(visitor, "child2Field", this.getChild2Field());
            visitField(visitor, "child2ArrayField", this.getChild2ArrayField());
            visitField(visitor, "child3Field", this.getChild3Field());
            visitField(visitor, "child3ArrayField", this.getChild3ArrayField());
    }
    
    @Override
    public final String toString() {
    	// A new GMT formatter is created on each call, because SimpleDateFormat keeps mutable
    	// state between uses.
    	final DateFormat dateFormat = new SimpleDateFormat ("yyyyMMdd-HH:mm:ss.SSS");
    	dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter decides separators: the first appended entry gets no comma and every later
        // one gets one.
        int c = 0;
        // Scalar, string and single-child fields appear only when set. With just intField set to
        // 5, the text begins " {IntField=5,EnumArrayField=null,...".
        if (this.hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if (this.hasEnumWithZeroField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(this.getEnumWithZeroField());
        }
        if (this.hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if (this.hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if (this.hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if (this.hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if (this.hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if (this.hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if (this.hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        }
        if (this.hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if (this.hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        if (this.hasPinnedField()) {
            builder.append(0 == c++ ? "" : ",").append("PinnedField=").append(this.getPinnedField());
        }
        // Array fields are always listed. Arrays.toString prints "null" for an absent array and,
        // for example, "[1, 2]" for a two-element int array.
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(this.getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
        if (this.hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        }
        if (this.hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        }
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        // The child is printed with its own toString(), so nested content is included in full.
        if (this.hasChild2Field()) {
            builder.append(0 == c++ ? "" : ",").append("Child2Field=").append(this.getChild2Field());
        }
        builder.append(0 == c++ ? "" : ",").append("Child2ArrayField=").append(java.util.Arrays.toString(this.getChild2ArrayField()));
        if (this.hasChild3Field()) {
            builder.append(0 == c++ ? "" : ",").append("Child3Field=").append(this.getChild3Field());
        }
        builder.append(0 == c++ ? "" : ",").append("Child3ArrayField=").append(java.util.Arrays.toString(this.getChild3ArrayField()));
        
        builder.append("}");
        return builder.toString();
    }
}
