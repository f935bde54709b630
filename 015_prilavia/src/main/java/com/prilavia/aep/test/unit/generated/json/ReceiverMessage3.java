/*
 * Holds one JSON-encoded message node with twelve scalar fields, two string fields and thirteen
 * array fields, each paired with a presence bit in _fieldBitmask so that the has methods can tell
 * a field set to its default from one never set. Setters update the value and its bit together and
 * refuse changes on a read-only node, and the clear methods reset both. Serialization runs through
 * sync, which writes the node with the shared Factory.mapper into the inherited message slot; each
 * serialize call reads that text and then empties the slot again. Deserialization first clears all
 * content and then lets the mapper drive the annotated setters on this same instance. A static
 * table of RogField accessors, keyed by capitalized and lower-camel names, lets the name-based
 * reflection methods read, append and test the scalar and string fields, with UtlReflection
 * handling dotted paths; copying, visiting and toString walk the fields in a fixed order.
 */
package com.prilavia.aep.test.unit.generated.json;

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
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Jackson writes the annotated properties in the order listed below, starting with xRogType, so
 * JSON from sync and toJsonString keeps a stable key order; annotated properties not in the list,
 * such as _xFieldBitmask_, come after the listed ones. The class implements MessageReflector
 * itself and registers itself as its own reflector in the constructor, which is why the reflection
 * methods take a message argument while several of them read from this node.
 */
@AdmGenerated (encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo (factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=303)
@JsonPropertyOrder ({
    "xRogType",
    "enumField",
    "enumWithZeroField",
    "booleanField",
    "byteField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "charField",
    "currencyField",
    "enumArrayField",
    "enumWithZeroArrayField",
    "booleanArrayField",
    "byteArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "pooledStringField",
    "stringArrayField",
    "dateArrayField",
    "charArrayField",
    "currencyArrayField"
})
public final class ReceiverMessage3 extends RogNode implements IReceiverMessage3, IRogJsonizable, MessageReflector {

    /**
     * Empty array of ReceiverMessage3.
     */
    public static final ReceiverMessage3[] EMPTY_ARRAY = new ReceiverMessage3[0];

    /**
     * Factory method to create new ReceiverMessage3 instances.
     *
     * @return  New instance of ReceiverMessage3.
     */
    public static ReceiverMessage3 create() {
        return Factory.createReceiverMessage3();
    }

    /**
     * Factory method to create new ReceiverMessage3 by id instances.
     *
     * @param id
     *      The id of the new instance.
     * @return  New instance of ReceiverMessage3.
     */
    public static ReceiverMessage3 create(UUID id) {
        return Factory.createReceiverMessage3(id);
    }


    /**
     * Factory method to create and deserialize an instance from raw JSON.
     *
     * @return The new instance.
     */
    public static ReceiverMessage3 createFromRawJson(String json) {
        return Factory.createReceiverMessage3FromRawJson(json);
    }

    /**
     * Factory method to create and deserialize an instance from JSON.
     *
     * @return The new instance.
     */
    public static ReceiverMessage3 createFromJson(String json) {
        return Factory.createReceiverMessage3FromJson(json);
    }

    /**
     * Factory method to create and populate a new ReceiverMessage3 instance from a ByteBuffer managing serialized JSON.
     *
     * @param serializedJson
     *      Serialized JSON in a ByteBuffer.
     * @return  New instance of ReceiverMessage3.
     */
    public static ReceiverMessage3 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createReceiverMessage3FromSerializedJson(serializedJson);
    }

    /**
     * Factory method to create and populate a new ReceiverMessage3 instance from a byte[] managing serialized JSON.
     *
     * @param serializedJson
     *      Serialized JSON in a byte[].
     * @return  New instance of ReceiverMessage3.
     */
    public static ReceiverMessage3 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createReceiverMessage3FromSerializedJson(serializedJson);
    }

    /**
     * Factory method to create and populate a new ReceiverMessage3 instance from a byte[] managing serialized JSON.
     *
     * @param   serializedJson
     *              Serialized JSON in a byte[].
     * @return  New instance of ReceiverMessage3.
     */
    public static ReceiverMessage3 createFrom(byte[] serializedJson) {
        // Delegates straight to createFromSerializedJson(byte[]), so both names accept the same
        // bytes and fail the same way.
        return createFromSerializedJson(serializedJson);
    }


    // Type tag written to JSON as xRogType, the first key in the property order. sync overwrites
    // it with getType() immediately before each mapper write, so a value read in from earlier
    // input doesn't reach the output.
    @JsonProperty("xRogType")
    private short _xRogType;

    // Read once, when the class loads, from the runtime setting nv.rog.useFieldReflectors, with
    // true as the fallback value; being static final, it does not follow later changes to the
    // setting within the same JVM.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /*
     * Field reflectors
     */
    private static final RogField<ReceiverMessage3, Enumeration> _accEnumField = new RogField<ReceiverMessage3, Enumeration>(0L, "enumField", ReceiverMessage3.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Enumeration newValue)  {
            if (null == newValue) {
                node.clearEnumField();
            } else {
                node.setEnumField(newValue);
            }
        }
        @Override public final Enumeration getValue(ReceiverMessage3 node)  {
            return node.getEnumField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasEnumField();
        }
    };

    // Same shape as the enumField accessor, bound to enumWithZeroField and its presence bit 2L;
    // the appended text is again the constant's name().
    private static final RogField<ReceiverMessage3, EnumerationWithZero> _accEnumWithZeroField = new RogField<ReceiverMessage3, EnumerationWithZero>(0L, "enumWithZeroField", ReceiverMessage3.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, EnumerationWithZero newValue)  {
            if (null == newValue) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(newValue);
            }
        }
        @Override public final EnumerationWithZero getValue(ReceiverMessage3 node)  {
            return node.getEnumWithZeroField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasEnumWithZeroField()) return false;
            EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasEnumWithZeroField();
        }
    };

    // Accessor for the primitive booleanField. setValue unboxes a non-null Boolean into
    // setBooleanField, so the bit is set even for false; getValue boxes the stored value, which is
    // false when the field was never set, so only isFieldSet or appendValueTo can tell an unset
    // field from an explicit false. appendValueTo hands the primitive to XString.append with no
    // null check, since a primitive can't be null.
    private static final RogField<ReceiverMessage3, Boolean> _accBooleanField = new RogField<ReceiverMessage3, Boolean>(0L, "booleanField", ReceiverMessage3.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Boolean newValue)  {
            if (null == newValue) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(newValue);
            }
        }
        @Override public final Boolean getValue(ReceiverMessage3 node)  {
            return node.getBooleanField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasBooleanField();
        }
    };

    // The byte, short, int, long and char accessors repeat the boolean pattern: a null box clears
    // the field, a non-null one is unboxed into the setter, and appendValueTo passes the primitive
    // straight to XString.append once the presence bit is set. For example, after setIntField(0)
    // the int accessor appends the text for 0 and returns true; after clearIntField it appends
    // nothing and returns false.
    private static final RogField<ReceiverMessage3, Byte> _accByteField = new RogField<ReceiverMessage3, Byte>(0L, "byteField", ReceiverMessage3.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Byte newValue)  {
            if (null == newValue) {
                node.clearByteField();
            } else {
                node.setByteField(newValue);
            }
        }
        @Override public final Byte getValue(ReceiverMessage3 node)  {
            return node.getByteField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasByteField()) return false;
            target.append(node.getByteField());
            return true;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasByteField();
        }
    };

    private static final RogField<ReceiverMessage3, Short> _accShortField = new RogField<ReceiverMessage3, Short>(0L, "shortField", ReceiverMessage3.class, "shortField", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Short newValue)  {
            if (null == newValue) {
                node.clearShortField();
            } else {
                node.setShortField(newValue);
            }
        }
        @Override public final Short getValue(ReceiverMessage3 node)  {
            return node.getShortField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasShortField()) return false;
            target.append(node.getShortField());
            return true;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasShortField();
        }
    };

    private static final RogField<ReceiverMessage3, Integer> _accIntField = new RogField<ReceiverMessage3, Integer>(0L, "intField", ReceiverMessage3.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Integer newValue)  {
            if (null == newValue) {
                node.clearIntField();
            } else {
                node.setIntField(newValue);
            }
        }
        @Override public final Integer getValue(ReceiverMessage3 node)  {
            return node.getIntField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasIntField()) return false;
            target.append(node.getIntField());
            return true;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasIntField();
        }
    };

    private static final RogField<ReceiverMessage3, Long> _accLongField = new RogField<ReceiverMessage3, Long>(0L, "longField", ReceiverMessage3.class, "longField", Long.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Long newValue)  {
            if (null == newValue) {
                node.clearLongField();
            } else {
                node.setLongField(newValue);
            }
        }
        @Override public final Long getValue(ReceiverMessage3 node)  {
            return node.getLongField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasLongField()) return false;
            target.append(node.getLongField());
            return true;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasLongField();
        }
    };

    // For floatField, once the presence bit is confirmed, appending is left to RogField's own
    // appendValueTo instead of being done here, so the number's text comes from the base accessor;
    // the double, date and currency accessors below take the same route.
    private static final RogField<ReceiverMessage3, Float> _accFloatField = new RogField<ReceiverMessage3, Float>(0L, "floatField", ReceiverMessage3.class, "floatField", Float.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Float newValue)  {
            if (null == newValue) {
                node.clearFloatField();
            } else {
                node.setFloatField(newValue);
            }
        }
        @Override public final Float getValue(ReceiverMessage3 node)  {
            return node.getFloatField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasFloatField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasFloatField();
        }
    };

    private static final RogField<ReceiverMessage3, Double> _accDoubleField = new RogField<ReceiverMessage3, Double>(0L, "doubleField", ReceiverMessage3.class, "doubleField", Double.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Double newValue)  {
            if (null == newValue) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(newValue);
            }
        }
        @Override public final Double getValue(ReceiverMessage3 node)  {
            return node.getDoubleField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasDoubleField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasDoubleField();
        }
    };

    // The date accessor forwards a null Date to clearDateField and a non-null one to setDateField,
    // which keeps that same Date instance; appending defers to the base RogField after the
    // presence check.
    private static final RogField<ReceiverMessage3, Date> _accDateField = new RogField<ReceiverMessage3, Date>(0L, "dateField", ReceiverMessage3.class, "dateField", Date.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Date newValue)  {
            if (null == newValue) {
                node.clearDateField();
            } else {
                node.setDateField(newValue);
            }
        }
        @Override public final Date getValue(ReceiverMessage3 node)  {
            return node.getDateField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasDateField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasDateField();
        }
    };

    private static final RogField<ReceiverMessage3, Character> _accCharField = new RogField<ReceiverMessage3, Character>(0L, "charField", ReceiverMessage3.class, "charField", Character.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Character newValue)  {
            if (null == newValue) {
                node.clearCharField();
            } else {
                node.setCharField(newValue);
            }
        }
        @Override public final Character getValue(ReceiverMessage3 node)  {
            return node.getCharField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasCharField()) return false;
            target.append(node.getCharField());
            return true;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasCharField();
        }
    };

    private static final RogField<ReceiverMessage3, Currency> _accCurrencyField = new RogField<ReceiverMessage3, Currency>(0L, "currencyField", ReceiverMessage3.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, Currency newValue)  {
            if (null == newValue) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(newValue);
            }
        }
        @Override public final Currency getValue(ReceiverMessage3 node)  {
            return node.getCurrencyField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasCurrencyField()) return false;
            return super.appendValueTo(node, target);
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasCurrencyField();
        }
    };

    // For stringField the stored String is appended unchanged, with no quoting or escaping, so the
    // target receives exactly the stored characters; an unset field appends nothing and returns
    // false.
    private static final RogField<ReceiverMessage3, String> _accStringField = new RogField<ReceiverMessage3, String>(0L, "stringField", ReceiverMessage3.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, String newValue)  {
            if (null == newValue) {
                node.clearStringField();
            } else {
                node.setStringField(newValue);
            }
        }
        @Override public final String getValue(ReceiverMessage3 node)  {
            return node.getStringField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasStringField()) return false;
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasStringField();
        }
    };

    // Behaves like the stringField accessor but reads and writes pooledStringField and its own
    // presence bit, 4194304L.
    private static final RogField<ReceiverMessage3, String> _accPooledStringField = new RogField<ReceiverMessage3, String>(0L, "pooledStringField", ReceiverMessage3.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(ReceiverMessage3 node, String newValue)  {
            if (null == newValue) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(newValue);
            }
        }
        @Override public final String getValue(ReceiverMessage3 node)  {
            return node.getPooledStringField();
        }
        @Override public final boolean appendValueTo(ReceiverMessage3 node, XString target)  {
            if (!node.hasPooledStringField()) return false;
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override public final boolean isFieldSet(ReceiverMessage3 node) {
            return node.hasPooledStringField();
        }
    };

    // Name-to-accessor table for the name-based reflection methods. Each of the fourteen scalar
    // and string fields is registered twice, under its capitalized and its lower-camel name, so
    // IntField and intField both reach _accIntField; lookups are case-sensitive, so INTFIELD finds
    // nothing. The thirteen array fields have no entry, so single-name lookups for them take the
    // not-found branches below.
    private final static HashMap<String, RogField<ReceiverMessage3, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage3, ?>>(14);
    static {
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
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
    }

    // Presence bits for all 27 fields in one long, serialized as _xFieldBitmask_. Bits follow the
    // backing-field declaration order: enumField 1L (bit 0) through currencyField 2048L (bit 11),
    // enumArrayField 4096L (bit 12) through doubleArrayField 1048576L (bit 20), stringField
    // 2097152L (bit 21), pooledStringField 4194304L (bit 22), then stringArrayField to
    // currencyArrayField at bits 23 to 26, ending at 67108864L. Bits 27 to 63 are free, so one
    // slot suffices; a new field needs a free bit and matching set, clear and has code.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Resets all 27 fields to null, false, 0 or '\0' and clears their presence bits, leaving every
    // has method false. The deserializers call it before handing input to the mapper, so a key
    // missing from the new JSON doesn't keep a value from earlier content. _xRogType is not
    // touched here.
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
    }

    // This node is encoded as JSON, so conversion to a protobuf message, and from one in
    // deserializeFromProtobuf below, is rejected with UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Returns the JSON text that sync stores. The finally block resets the stored message to null
    // under the JSON encoding type whether or not sync threw, so the text isn't kept on the node
    // between calls and each call serializes the current field values afresh.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Alias for serializeToRawJson; both return identical text.
    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final ReceiverMessage3 deserializeFromProtobuf(com.google.protobuf.Message source) {
        throw new UnsupportedOperationException();
    }

    // Replaces this node's content with the fields in source and returns this node for chaining.
    // Jackson's updating reader calls the annotated setters on this instance instead of building a
    // new one, so the presence bits come from the setters: a key with a value marks its field, an
    // explicit null clears it, and an absent key stays cleared by clearContent. Any failure,
    // including malformed JSON or a setter throwing on a read-only node, is rethrown wrapped in
    // RuntimeException.
    public final ReceiverMessage3 deserializeFromRawJson(String source) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(source);
            // Drops any stored message text so the next serialize call rebuilds JSON from the
            // freshly read fields.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Alias for deserializeFromRawJson with identical behavior.
    @Override
    public final ReceiverMessage3 deserializeFromJson(String source) {
        return deserializeFromRawJson(source);
    }

    /*
     * Get/Set impl
     */
    private Enumeration _usrEnumField;

    private EnumerationWithZero _usrEnumWithZeroField;

    // Primitive backing fields can't be null, so when unset they hold false, 0 or '\0', and only
    // the matching bit in _fieldBitmask tells an unset field from one set to that default.
    private boolean _usrBooleanField;

    private byte _usrByteField;

    private short _usrShortField;

    private int _usrIntField;

    private long _usrLongField;

    private float _usrFloatField;

    private double _usrDoubleField;

    private Date _usrDateField;

    private char _usrCharField;

    private Currency _usrCurrencyField;

    private Enumeration[] _usrEnumArrayField;

    private EnumerationWithZero[] _usrEnumWithZeroArrayField;

    private boolean[] _usrBooleanArrayField;

    private byte[] _usrByteArrayField;

    private short[] _usrShortArrayField;

    private int[] _usrIntArrayField;

    private long[] _usrLongArrayField;

    private float[] _usrFloatArrayField;

    private double[] _usrDoubleArrayField;

    private String _usrStringField;

    private String _usrPooledStringField;

    private String[] _usrStringArrayField;

    private Date[] _usrDateArrayField;

    private char[] _usrCharArrayField;

    private Currency[] _usrCurrencyArrayField;


    /*
     * EnumField Impl
     */
    public static final int getEnumFieldFieldId() {
        // Field id, a separate numbering from the presence bits: enumField has id 2 but presence
        // bit 1L (bit 0).
        return 2;
    }
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // Each setter begins with this check, so a write to a node marked read-only fails with
        // IllegalStateException before any field or bit changes.
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumField = val;
        // A null value clears bit 0 instead of setting it, so setEnumField(null) has the same
        // effect on hasEnumField as clearEnumField.
        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    // NON_NULL drops the enumField key from JSON output while the value is null, which is also the
    // unset state.
    @Override
    @JsonProperty("enumField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return this._usrEnumField;
    }

    @Override
    public final void clearEnumField() {
        this._usrEnumField = null;
        _fieldBitmask[0] &= ~1L;
    }

    @Override
    public final boolean hasEnumField() {
        // Masks out bit 0 and compares with the mask: for a bitmask of 5 (bits 0 and 2) this gives
        // 1 == 1, true, while hasEnumWithZeroField on the same mask computes 0 == 2, false.
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    /*
     * EnumWithZeroField Impl
     */
    public static final int getEnumWithZeroFieldFieldId() {
        // enumWithZeroField has id 4 and presence bit 2L; ids and bits are independent numbering
        // schemes.
        return 4;
    }
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumWithZeroField = val;
        if (val != null) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return this._usrEnumWithZeroField;
    }

    @Override
    public final void clearEnumWithZeroField() {
        this._usrEnumWithZeroField = null;
        _fieldBitmask[0] &= ~2L;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    /*
     * BooleanField Impl
     */
    public static final int getBooleanFieldFieldId() {
        return 6;
    }
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrBooleanField = val;
        // The bit is set unconditionally because a primitive has no null state:
        // setBooleanField(false) stores the same value clearBooleanField leaves behind, yet
        // afterwards hasBooleanField returns true.
        _fieldBitmask[0] |= 4L;
    }

    // NON_NULL never filters a primitive return, so this annotation doesn't drop booleanField from
    // output; when unset it carries false.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return this._usrBooleanField;
    }

    @Override
    public final void clearBooleanField() {
        this._usrBooleanField = false;
        _fieldBitmask[0] &= ~4L;
    }

    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 4L) == 4L;
    }

    /*
     * ByteField Impl
     */
    public static final int getByteFieldFieldId() {
        return 8;
    }
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrByteField = val;
        // Byte presence is bit 3 (8L); as with every primitive field here, storing 0 still marks
        // the field present.
        _fieldBitmask[0] |= 8L;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return this._usrByteField;
    }

    @Override
    public final void clearByteField() {
        this._usrByteField = 0;
        _fieldBitmask[0] &= ~8L;
    }

    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 8L) == 8L;
    }

    /*
     * ShortField Impl
     */
    public static final int getShortFieldFieldId() {
        return 10;
    }
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrShortField = val;
        _fieldBitmask[0] |= 16L;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return this._usrShortField;
    }

    @Override
    public final void clearShortField() {
        this._usrShortField = 0;
        _fieldBitmask[0] &= ~16L;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 16L) == 16L;
    }

    /*
     * IntField Impl
     */
    public static final int getIntFieldFieldId() {
        return 12;
    }
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrIntField = val;
        // Bit 5 (32L, that is 1L << 5). Example: with a bitmask of 0, setIntField(0) makes it 32,
        // so hasIntField turns true although getIntField returns the same 0 as before.
        _fieldBitmask[0] |= 32L;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return this._usrIntField;
    }

    @Override
    public final void clearIntField() {
        this._usrIntField = 0;
        _fieldBitmask[0] &= ~32L;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 32L) == 32L;
    }

    /*
     * LongField Impl
     */
    public static final int getLongFieldFieldId() {
        return 14;
    }
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrLongField = val;
        // Long presence is bit 6 (64L); setting it is the only way hasLongField becomes true,
        // since the value 0 alone can't signal presence.
        _fieldBitmask[0] |= 64L;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return this._usrLongField;
    }

    @Override
    public final void clearLongField() {
        this._usrLongField = 0;
        _fieldBitmask[0] &= ~64L;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 64L) == 64L;
    }

    /*
     * FloatField Impl
     */
    public static final int getFloatFieldFieldId() {
        return 16;
    }
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrFloatField = val;
        _fieldBitmask[0] |= 128L;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return this._usrFloatField;
    }

    @Override
    public final void clearFloatField() {
        // The int literal 0 widens to 0.0f; the float presence bit 128L (bit 7) is cleared on the
        // next line.
        this._usrFloatField = 0;
        _fieldBitmask[0] &= ~128L;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 128L) == 128L;
    }

    /*
     * DoubleField Impl
     */
    public static final int getDoubleFieldFieldId() {
        return 18;
    }
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrDoubleField = val;
        // Double presence is bit 8 (256L), set for any value including 0.0 and NaN.
        _fieldBitmask[0] |= 256L;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return this._usrDoubleField;
    }

    @Override
    public final void clearDoubleField() {
        this._usrDoubleField = 0;
        _fieldBitmask[0] &= ~256L;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 256L) == 256L;
    }

    /*
     * DateField Impl
     */
    public static final int getDateFieldFieldId() {
        // dateField's id is 28 while its presence bit is 512L (bit 9).
        return 28;
    }
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrDateField = val;
        // Like the other reference fields, a null Date clears bit 9; the Date instance itself is
        // stored, so later changes made to that object through another reference show up in this
        // field.
        if (val != null) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return this._usrDateField;
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Converts epoch milliseconds to a Date, treating any negative value as no date and
        // clearing the field. Examples: 0 stores the epoch instant and sets bit 9, 1000 stores one
        // second after it, while -1 or -5000 store null and clear the bit, so instants before the
        // epoch can't be set through this method.
        Date valAsDate = (val >= 0) ? new Date(val) : null;
        this._usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Mirrors the setter's convention by returning -1 when no Date is stored; any value from 0
        // upward round-trips unchanged through the pair, and an unset field reads back as -1.
        return this._usrDateField == null ? -1 : this._usrDateField.getTime();
    }

    @Override
    public final void clearDateField() {
        this._usrDateField = null;
        _fieldBitmask[0] &= ~512L;
    }

    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 512L) == 512L;
    }

    /*
     * CharField Impl
     */
    public static final int getCharFieldFieldId() {
        return 30;
    }
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrCharField = val;
        _fieldBitmask[0] |= 1024L;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return this._usrCharField;
    }

    @Override
    public final void clearCharField() {
        // Resets to the NUL character (code 0) and clears bit 10 (1024L).
        this._usrCharField = '\0';
        _fieldBitmask[0] &= ~1024L;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }

    /*
     * CurrencyField Impl
     */
    public static final int getCurrencyFieldFieldId() {
        return 32;
    }
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrCurrencyField = val;
        // Currency presence is bit 11 (2048L), the last scalar bit; the Currency instance is
        // stored as given.
        if (val != null) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return this._usrCurrencyField;
    }

    @Override
    public final void clearCurrencyField() {
        this._usrCurrencyField = null;
        _fieldBitmask[0] &= ~2048L;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }

    /*
     * EnumArrayField Impl
     */
    public static final int getEnumArrayFieldFieldId() {
        // Array fields have their own ids, here 3, while enumArrayField's presence bit is 4096L
        // (bit 12).
        return 3;
    }
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumArrayField = val;
        // Presence follows the reference, not the length: a zero-length array sets bit 12 just
        // like a full one, and only null clears it. The array itself is stored, not copied, so the
        // caller and this node share it.
        if (val != null) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
    }

    // Builds the field from an iterator. A null iterator clears the field, an empty one stores a
    // new zero-length array with the bit set, an XArrayIterator may hand over its backing array
    // directly, and any other iterator is walked twice, once to count and once to copy.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom( XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinding first means elements the caller already consumed are still included in the
        // result.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // Fast path: when the iterator's window covers its whole backing array, that array is
        // stored as is and stays shared with the iterator; otherwise only the window is copied.
        // Example: backing length 10, offset 2, length 3 gives a new 3-element array holding
        // elements 2, 3 and 4.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Enumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            // Counting pass so the result array can be sized exactly before the copy pass; both
            // passes rely on the iterator yielding the same elements again after toFirst.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            // Leaves the caller's iterator rewound to its first element after the copy.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    // Appends by allocating a new array one longer and copying the old elements, so each call
    // costs time proportional to the current length and adding n elements one by one copies about
    // n*n/2 values in total. A null element is accepted and stored. Example: [x, y] plus z stores
    // a new [x, y, z]; the old array is left unchanged for anyone still holding it.
    @Override
    @JsonIgnore
    public final void addEnumArrayField( Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration[] vArray;
        // With no array yet, the first add creates a one-element array, and setEnumArrayField then
        // sets the presence bit.
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length +1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList( List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike setEnumArrayFieldFrom with an empty iterator, an empty list here clears the field
        // to null with the bit off. A non-empty list is copied into a new array, so later changes
        // to the list don't reach this node; the field and bit are written directly instead of
        // through setEnumArrayField.
        if (val != null && !val.isEmpty()) {
            this._usrEnumArrayField = new Enumeration[val.size()];
            for (int i=0; i<val.size(); i++)
                _usrEnumArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
            this._usrEnumArrayField = null;
        }
    }

    // NON_EMPTY leaves enumArrayField out of JSON when it is null or has length zero, so a present
    // but empty array doesn't survive a write and read through JSON: after deserialization it
    // comes back unset.
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return this._usrEnumArrayField;
    }

    // Substitutes the shared Enumeration.EMPTY_ARRAY for null so callers can loop without a null
    // check; when the field is set, the live field array is returned.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    // Returns a fresh XIndexedList on each call, filled from the current array, or an empty list
    // when the field is null; changes to the list don't reach the node.
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (this._usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(this._usrEnumArrayField.length);
            for (int i = 0; i < this._usrEnumArrayField.length; i++) {
                list.add(this._usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Wraps the live array, or the shared empty array when unset, so iteration sees the
        // current elements and never meets null.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        this._usrEnumArrayField = null;
        _fieldBitmask[0] &= ~4096L;
    }

    /*
     * EnumWithZeroArrayField Impl
     */
    public static final int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrEnumWithZeroArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
    }

    // Same construction rules as setEnumArrayFieldFrom: null clears, empty gives a zero-length
    // array, a full-window XArrayIterator shares its backing array, and other iterators are
    // counted and copied.
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom( XIterator<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setEnumWithZeroArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }
        EnumerationWithZero[] vArray;
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<EnumerationWithZero> arrayIter = (XArrayIterator<EnumerationWithZero>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new EnumerationWithZero[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField( EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        EnumerationWithZero[] vArray;
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length +1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList( List<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isEmpty()) {
            this._usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i=0; i<val.size(); i++)
                _usrEnumWithZeroArrayField[i] = val.get(i);
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
            this._usrEnumWithZeroArrayField = null;
        }
    }

    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return this._usrEnumWithZeroArrayField;
    }

    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (this._usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(this._usrEnumWithZeroArrayField.length);
            for (int i = 0; i < this._usrEnumWithZeroArrayField.length; i++) {
                list.add(this._usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumWithZeroArrayField() {
        this._usrEnumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~8192L;
    }

    /*
     * BooleanArrayField Impl
     */
    public static final int getBooleanArrayFieldFieldId() {
        return 7;
    }
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrBooleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
    }

    // Primitive version of the iterator builder: the empty case stores the shared
    // AdmRuntime.EMPTY_BOOLEAN_ARRAY rather than a fresh array, so nodes built from empty boolean
    // iterators hold that same constant instance.
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom( XBooleanIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        boolean[] vArray;
        // Only XBooleanArrayIterator qualifies for the shared-array path; any other
        // XBooleanIterator goes through the count-and-copy passes.
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIter = (XBooleanArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new boolean[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    // Same grow-by-one append as for the enum array; for example, false appended to [true] stores
    // a new [true, false].
    @Override
    @JsonIgnore
    public final void addBooleanArrayField( boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean[] vArray;
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length +1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setBooleanArrayField(vArray);
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return this._usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        this._usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~16384L;
    }

    /*
     * ByteArrayField Impl
     */
    public static final int getByteArrayFieldFieldId() {
        return 9;
    }
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrByteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom( XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // The empty case stores AdmRuntime.EMPTY_BYTE_ARRAY; having no elements, that shared
            // constant carries no values between nodes.
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIter = (XByteArrayIterator) val;
            vArray = arrayIter.array();
            // Example: an iterator over a 4-element byte array with offset 0 and length 4 stores
            // that very array; one with offset 1 and length 2 stores a new copy of elements 1 and
            // 2.
            if (vArray.length != arrayIter.length()) {
                vArray = new byte[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField( byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte[] vArray;
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length +1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setByteArrayField(vArray);
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return this._usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        this._usrByteArrayField = null;
        _fieldBitmask[0] &= ~32768L;
    }

    /*
     * ShortArrayField Impl
     */
    public static final int getShortArrayFieldFieldId() {
        return 11;
    }
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrShortArrayField = val;
        if (val != null) {
            // Bit 16 (65536L) marks shortArrayField; the next array bits continue upward:
            // intArrayField 17, longArrayField 18, floatArrayField 19, doubleArrayField 20.
            _fieldBitmask[0] |= 65536L;
        } else {
            _fieldBitmask[0] &= ~65536L;
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom( XShortIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIter = (XShortArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new short[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField( short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short[] vArray;
        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length +1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setShortArrayField(vArray);
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return this._usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        this._usrShortArrayField = null;
        _fieldBitmask[0] &= ~65536L;
    }

    /*
     * IntArrayField Impl
     */
    public static final int getIntArrayFieldFieldId() {
        return 13;
    }
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrIntArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 131072L;
        } else {
            _fieldBitmask[0] &= ~131072L;
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom( XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // The empty int case stores the shared AdmRuntime.EMPTY_INT_ARRAY with bit 17 set, so
            // hasIntArrayField-style presence holds even though the array has no elements.
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        int[] vArray;
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIter = (XIntArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new int[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField( int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int[] vArray;
        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length +1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setIntArrayField(vArray);
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return this._usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        this._usrIntArrayField = null;
        _fieldBitmask[0] &= ~131072L;
    }

    /*
     * LongArrayField Impl
     */
    public static final int getLongArrayFieldFieldId() {
        return 15;
    }
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrLongArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 262144L;
        } else {
            _fieldBitmask[0] &= ~262144L;
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom( XLongIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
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
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIter = (XLongArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new long[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField( long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long[] vArray;
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length +1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setLongArrayField(vArray);
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return this._usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        this._usrLongArrayField = null;
        _fieldBitmask[0] &= ~262144L;
    }

    /*
     * FloatArrayField Impl
     */
    public static final int getFloatArrayFieldFieldId() {
        return 17;
    }
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrFloatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 524288L;
        } else {
            _fieldBitmask[0] &= ~524288L;
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom( XFloatIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        float[] vArray;
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIter = (XFloatArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new float[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField( float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float[] vArray;
        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length +1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setFloatArrayField(vArray);
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return this._usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        this._usrFloatArrayField = null;
        _fieldBitmask[0] &= ~524288L;
    }

    /*
     * DoubleArrayField Impl
     */
    public static final int getDoubleArrayFieldFieldId() {
        return 19;
    }
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrDoubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 1048576L;
        } else {
            _fieldBitmask[0] &= ~1048576L;
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom( XDoubleIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        double[] vArray;
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIter = (XDoubleArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new double[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField( double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        double[] vArray;
        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length +1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDoubleArrayField(vArray);
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return this._usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        this._usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~1048576L;
    }

    /*
     * StringField Impl
     */
    public static final int getStringFieldFieldId() {
        return 20;
    }
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrStringField = val;
        // A null String clears bit 21 (2097152L); an empty string is a present value and sets it.
        if (val != null) {
            _fieldBitmask[0] |= 2097152L;
        } else {
            _fieldBitmask[0] &= ~2097152L;
        }
    }

    // A null or unset stringField is left out of JSON, while an empty string is written as an
    // empty string value.
    @Override
    @JsonProperty("stringField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this._usrStringField;
    }

    // Accepts an XString only if it is immutable; a mutable one throws IllegalArgumentException
    // before the field changes. A null XString, or one that is uninitialized or holds null, clears
    // the field instead. Because the immutability test runs only after those checks, a mutable
    // XString holding null is cleared rather than rejected.
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }

    // Stores the decimal text of a long, so 42 becomes the string 42 and -7 becomes -7; the field
    // is then present, since that text is never null.
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    // Builds a new XString through the caller's factory from the stored value, or returns null
    // without calling the factory when the field holds null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory)
    {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        // A null XString clears the field; otherwise its getValue result is stored, and if that
        // result is null the field is cleared too, because setStringField treats null as unset.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // Copies the stored value into the caller's XString, passing null when unset; val must be
        // non-null, since setValue is called on it directly.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe()  {
        // Wraps the current value with XString.create; an unset field passes null to create.
        return XString.create(getStringField());
    }

    @Override
    public final void clearStringField() {
        this._usrStringField = null;
        _fieldBitmask[0] &= ~2097152L;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 2097152L) == 2097152L;
    }

    /*
     * PooledStringField Impl
     */
    public static final int getPooledStringFieldFieldId() {
        // pooledStringField's id, 32718, stands apart from the small ids of the other fields; its
        // presence bit is 4194304L (bit 22).
        return 32718;
    }
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrPooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 4194304L;
        } else {
            _fieldBitmask[0] &= ~4194304L;
        }
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude (value=JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return this._usrPooledStringField;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // Same rules as lendStringField, applied to pooledStringField: a mutable XString with a
        // value is refused, and a null, uninitialized or null-valued one clears the field.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the long, so 0 becomes the string 0 and the field is marked
        // present.
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe()  {
        return XString.create(getPooledStringField());
    }

    @Override
    public final void clearPooledStringField() {
        this._usrPooledStringField = null;
        _fieldBitmask[0] &= ~4194304L;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 4194304L) == 4194304L;
    }

    /*
     * StringArrayField Impl
     */
    public static final int getStringArrayFieldFieldId() {
        return 21;
    }
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrStringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 8388608L;
        } else {
            _fieldBitmask[0] &= ~8388608L;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom( XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared AdmRuntime.EMPTY_STRING_ARRAY with bit 23 set.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        String[] vArray;
        // When the window spans the whole backing String[], that array is shared with the
        // iterator; the strings are immutable, but replacing an element in the shared array
        // changes what this node returns.
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIter = (XStringArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new String[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField( String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        String[] vArray;
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length +1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setStringArrayField(vArray);
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return this._usrStringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        this._usrStringArrayField = null;
        _fieldBitmask[0] &= ~8388608L;
    }

    /*
     * DateArrayField Impl
     */
    public static final int getDateArrayFieldFieldId() {
        return 29;
    }
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrDateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 16777216L;
        } else {
            _fieldBitmask[0] &= ~16777216L;
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom( XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        Date[] vArray;
        // Date arrays take the XDateArrayIterator fast path when possible; in either path the Date
        // objects themselves go into the array, not copies of them.
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIter = (XDateArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Date[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Date[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField( Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Date[] vArray;
        if (_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_usrDateArrayField.length +1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setDateArrayField(vArray);
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return this._usrDateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        this._usrDateArrayField = null;
        _fieldBitmask[0] &= ~16777216L;
    }

    /*
     * CharArrayField Impl
     */
    public static final int getCharArrayFieldFieldId() {
        return 31;
    }
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrCharArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 33554432L;
        } else {
            _fieldBitmask[0] &= ~33554432L;
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom( XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        char[] vArray;
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIter = (XCharArrayIterator) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new char[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField( char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char[] vArray;
        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length +1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCharArrayField(vArray);
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return this._usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        this._usrCharArrayField = null;
        _fieldBitmask[0] &= ~33554432L;
    }

    /*
     * CurrencyArrayField Impl
     */
    public static final int getCurrencyArrayFieldFieldId() {
        return 33;
    }
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        this._usrCurrencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 67108864L;
        } else {
            _fieldBitmask[0] &= ~67108864L;
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom( XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        Currency[] vArray;
        // Currency arrays use the generic XArrayIterator check, as the enum arrays do, for the
        // shared-array path.
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Currency> arrayIter = (XArrayIterator<Currency>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Currency[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i=0; i<len ; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField( Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Currency[] vArray;
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length +1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setCurrencyArrayField(vArray);
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return this._usrCurrencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }


    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        this._usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~67108864L;
    }


    /*
     * Serialization
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Serializes through sync into the message slot, then encodes that text as UTF-8 bytes;
        // the UnsupportedEncodingException that getBytes declares, an IOException subtype, is
        // wrapped in RuntimeException. The outer finally clears the stored message whether or not
        // encoding succeeds.
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap uses the new byte array directly, so the buffer starts at position 0
            // with its limit at the JSON byte length; this finally clears the message slot again
            // after serializeToByteArray already did.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // Asks the shared PktFactory for a packet of type 258 and treats its body as text; the
            // cast to PktBodyText throws ClassCastException if the body is another type. The JSON
            // from sync becomes the body text, and the message slot is cleared afterwards as in
            // the other serializers.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            PktBodyText body = (PktBodyText)packet.getBody();
            body.setText((String)getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ReceiverMessage3 deserializeFromByteArray(byte[] buffer) {
        try {
            // Decodes the whole array as UTF-8 through protobuf's ByteString, then follows the
            // same clear-then-update sequence as deserializeFromRawJson; a null buffer or invalid
            // JSON surfaces as RuntimeException.
            String json = ByteString.copyFrom(buffer).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ReceiverMessage3 deserializeFromByteBuffer(ByteBuffer buffer) {
        // Marks the position so the finally block can restore it: ByteString.copyFrom(buffer,
        // remaining) consumes the bytes from position to limit, and reset puts the position back
        // whether parsing succeeds or fails. Example: a buffer at position 4 with limit 20 yields
        // 16 bytes of JSON and is back at position 4 afterwards.
        buffer.mark();
        try {
            String json = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final ReceiverMessage3 deserializeFromPacket(PktPacket packet) {
        try {
            // Reads the packet's text body directly; the cast assumes a PktBodyText body, which is
            // what serializeToPacket builds.
            String json = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {
        // Refreshes the type tag first so xRogType in the output matches getType(), then writes
        // this node with the shared Factory.mapper into an in-memory stream and stores the result,
        // decoded as UTF-8, as the node's JSON message. Runtime exceptions pass through unchanged
        // and checked ones are wrapped, so callers only see unchecked exceptions.
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, ReceiverMessage3.this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        // Forwards to RogNode; the setters in this class consult the inherited readOnly flag.
        super.setAsReadOnly();
    }

    @Override
    public final ReceiverMessage3 copy() {
        // Builds a fresh node through the Factory and fills it with copyInto, so the copy carries
        // the same field values and presence bits as this node.
        ReceiverMessage3 copy = ReceiverMessage3.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(ReceiverMessage3 copy) {
        // Fails before touching any field when the target is read-only, so such a target isn't
        // left half-copied.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        // Each scalar is copied only when present here; an absent one is explicitly cleared on the
        // target, so the target's presence bits end up matching this node's instead of keeping its
        // own earlier values.
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(getEnumWithZeroField());
        } else {
            copy.clearEnumWithZeroField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (hasByteField()) {
            copy.setByteField(getByteField());
        } else {
            copy.clearByteField();
        }
        if (hasShortField()) {
            copy.setShortField(getShortField());
        } else {
            copy.clearShortField();
        }
        if (hasIntField()) {
            copy.setIntField(getIntField());
        } else {
            copy.clearIntField();
        }
        if (hasLongField()) {
            copy.setLongField(getLongField());
        } else {
            copy.clearLongField();
        }
        if (hasFloatField()) {
            copy.setFloatField(getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        // setDateField keeps the Date reference it is given, so after copying both nodes hold the
        // same Date object.
        if (hasDateField()) {
            copy.setDateField(getDateField());
        } else {
            copy.clearDateField();
        }
        if (hasCharField()) {
            copy.setCharField(getCharField());
        } else {
            copy.clearCharField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        // Enum arrays are copied element by element into a new array, so the target never shares
        // this node's array; a null array is passed as null, which clears the target's bit 12.
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i=0; i<copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField((Enumeration[])null);
        }
        EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i=0; i<copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField((EnumerationWithZero[])null);
        }
        // Primitive arrays are cloned, giving the target its own values; a null array clears the
        // target's field.
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        if (hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }
        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        // clone copies the array but not its elements: the Strings here are immutable, while the
        // Date elements and Currency instances in the arrays below end up shared between the two
        // nodes.
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        // Finishes with the inherited copyCopyableFieldsToCopy on the same target, after every
        // declared field has been handled.
        copyCopyableFieldsToCopy(copy);
    }

    @Override
    public boolean needsSync() {
        // Reports that no sync is pending; each serialize method here calls sync itself before
        // reading the message, so fresh JSON is produced whatever this returns.
        return false;
    }

    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // True when the name is an accessor key, or else when UtlReflection finds the path on the
        // given message object; array fields and dotted paths depend on the second check.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Registered names answer at once. Otherwise the unwrapped return type for the name on the
        // message's class decides: a non-array enum or primitive, Date, Currency, String or any
        // XString subtype is reflectable, while arrays, other objects and unknown names, which
        // give null, are not. The message is only dereferenced when the name is missing from the
        // table.
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if (c.isEnum() || c.isPrimitive()) return true;
            if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots: intField gives one component and a.b gives two. String.split
        // drops trailing empty parts, so intField. is handled as intField, while an empty name
        // gives one empty component that matches no accessor and yields null.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            // A single component is looked up only in reflectableFields, so a name outside it,
            // such as intArrayField, yields null. For a hit the accessor's getValue result becomes
            // text even when the field is unset: an unset intField gives 0, an unset stringField
            // gives null, and intField set to 7 gives 7.
            RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        } else {
            // Dotted paths are resolved by UtlReflection from component 0 on this node; the
            // message argument plays no part here, and a null property gives null.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // Same lookup as getFieldValueAsString, but the text is wrapped with
                // XString.create; a null value gives a null XString, not an empty one.
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            RogField<ReceiverMessage3, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // Single names defer to the accessor's appendValueTo, which appends nothing and
                // returns false for an unset field, whereas getFieldValueAsString reports the
                // default; unknown single names also return false.
                return accessor.appendValueTo(this, target);
            }
            return false;
        } else {
            // Dotted paths append the resolved object's toString and return true; a null property
            // appends nothing and returns false.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Declares the stored content as JSON, matching the text that sync and serializeToPacket
        // produce.
        return IStoreObject.EncodingType.Json;
    }

    public final PktPacket serialize() {
        // serialize and deserialize(packet) are thin aliases over serializeToPacket and
        // deserializeFromPacket.
        return serializeToPacket();
    }

    @Override
    public final ReceiverMessage3 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    /*
     * utility to emit JSON strings.
     */
    public final String toJsonString(boolean includeMetadata, String metaDataObjectName, String payloadObjectName) {
        // Uses a new ObjectMapper on each call instead of Factory.mapper, configured so only
        // annotated members are written: auto-detection of getters, is-getters, fields, setters
        // and creators is off, so @JsonProperty members appear and @JsonIgnore ones stay out.
        // INDENT_OUTPUT follows the nv.indent.json setting, read on each call with false as the
        // fallback.
        ObjectMapper localMapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);

        localMapper
                .configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written with the pattern yyyyMMdd-HH:mm:ss.SSS in GMT; the epoch instant, for
        // example, prints as 19700101-00:00:00.000. The SimpleDateFormat is made per call, so no
        // instance of that non-thread-safe class is shared between calls.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        localMapper.setDateFormat(df);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped in an object with two keys: unindented it reads
            // {"metadata":M, "data": P}, where M is metadataToJsonString() and P this node's JSON,
            // and null names fall back to metadata and data. With indentation on, the spaces after
            // the comma and the data key become newlines and the closing brace moves to its own
            // line.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                  .append((metaDataObjectName == null) ? "metadata" : metaDataObjectName)
                  .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                  .append((payloadObjectName == null) ? "data" : payloadObjectName)
                  .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written into the same stream after the prefix bytes, so prefix,
            // payload and closing brace decode together into one UTF-8 string.
            localMapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        // Plain payload JSON with no wrapper object, using the same local mapper settings.
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor)
    {
        // Passes every field to the inherited visitField in declaration order whether or not it is
        // present: unset primitives are visited with their defaults (0, false, '\0'), unset
        // references and arrays with null.
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "enumWithZeroField", getEnumWithZeroField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "byteField", getByteField());
        visitField(visitor, "shortField", getShortField());
        visitField(visitor, "intField", getIntField());
        visitField(visitor, "longField", getLongField());
        visitField(visitor, "floatField", getFloatField());
        visitField(visitor, "doubleField", getDoubleField());
        visitField(visitor, "dateField", getDateField());
        visitField(visitor, "charField", getCharField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "enumArrayField", getEnumArrayField());
        visitField(visitor, "enumWithZeroArrayField", getEnumWithZeroArrayField());
        visitField(visitor, "booleanArrayField", getBooleanArrayField());
        visitField(visitor, "byteArrayField", getByteArrayField());
        visitField(visitor, "shortArrayField", getShortArrayField());
        visitField(visitor, "intArrayField", getIntArrayField());
        visitField(visitor, "longArrayField", getLongArrayField());
        visitField(visitor, "floatArrayField", getFloatArrayField());
        visitField(visitor, "doubleArrayField", getDoubleArrayField());
        visitField(visitor, "stringField", getStringField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "stringArrayField", getStringArrayField());
        visitField(visitor, "dateArrayField", getDateArrayField());
        visitField(visitor, "charArrayField", getCharArrayField());
        visitField(visitor, "currencyArrayField", getCurrencyArrayField());
    }

    /*
     * ToString impl.
     */
    @Override
    public final String toString() {
        // Builds the RogNode text followed by the fields in braces. Scalars and the two strings
        // appear only when their presence bit is set, while every array appears unconditionally,
        // with Arrays.toString printing null for an absent one; the counter c puts a comma before
        // every entry except the first.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        if (hasEnumField())
            builder.append(0 == (c++) ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasEnumWithZeroField())
            builder.append(0 == (c++) ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        if (hasBooleanField())
            builder.append(0 == (c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasByteField())
            builder.append(0 == (c++) ? "" : ",").append("ByteField=").append(getByteField());
        if (hasShortField())
            builder.append(0 == (c++) ? "" : ",").append("ShortField=").append(getShortField());
        if (hasIntField())
            builder.append(0 == (c++) ? "" : ",").append("IntField=").append(getIntField());
        if (hasLongField())
            builder.append(0 == (c++) ? "" : ",").append("LongField=").append(getLongField());
        if (hasFloatField())
            builder.append(0 == (c++) ? "" : ",").append("FloatField=").append(getFloatField());
        if (hasDoubleField())
            builder.append(0 == (c++) ? "" : ",").append("DoubleField=").append(getDoubleField());
        // Dates use the same GMT pattern as toJsonString, so a date one second after the epoch
        // prints as 19700101-00:00:01.000.
        if (hasDateField())
            builder.append(0 == (c++) ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : df.format(getDateField()));
        if (hasCharField())
            builder.append(0 == (c++) ? "" : ",").append("CharField=").append(getCharField());
        if (hasCurrencyField())
            builder.append(0 == (c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        // Example: with only intField set to 5, the text continues
        // {IntField=5,EnumArrayField=null,EnumWithZeroArrayField=null, and so on up to
        // CurrencyArrayField=null}; because the array entries always run, StringField and later
        // entries always get a leading comma.
        builder.append(0 == (c++) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField())
            builder.append(0 == (c++) ? "" : ",").append("StringField=").append(getStringField());
        if (hasPooledStringField())
            builder.append(0 == (c++) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        builder.append(0 == (c++) ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == (c++) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

    /*
     * constructors
     */
    ReceiverMessage3() throws Exception {
        // Package-private no-argument form; delegates with no id and no JSON, leaving every field
        // unset.
        this(null, null);
    }

    ReceiverMessage3(UUID id, String json) throws Exception {
        // Passes to RogNode the same -3, -3 and 303 values that @AdmFactoryInfo lists as vfid,
        // ofid and typeId, together with the id.
        super((short)-3, (short)-3, (short)303, id, false);
        // Non-null JSON is applied through deserializeFromJson, which clears content and lets the
        // mapper call the setters; parsing problems surface as RuntimeException from this
        // constructor.
        if (json != null) deserializeFromJson(json);
        // Registers this node as its own MessageReflector with the base class, after any JSON has
        // already been applied.
        setMessageReflector(this);
    }
}
