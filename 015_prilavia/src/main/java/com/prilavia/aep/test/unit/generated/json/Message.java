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
 * JSON Implementation of the Message class
 */
@AdmGenerated(encoding = "Json",  compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99)
@JsonPropertyOrder(value = {"xRogType","enumField","enumWithZeroField","booleanField","byteField","shortField","intField","longField","floatField","doubleField","dateField","charField","currencyField","pinnedField","enumArrayField","enumWithZeroArrayField","booleanArrayField","byteArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","pooledStringField","stringArrayField","dateArrayField","charArrayField","currencyArrayField","child2Field","child2ArrayField","child3Field","child3ArrayField"})
@SuppressWarnings("unused")
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector {
    // A shared zero-length array. Being empty, it cannot be modified through any reference.
    public static final Message[] EMPTY_ARRAY = new Message[0];

    // Read once, when the class is loaded, from the nv.rog.useFieldReflectors runtime setting. It
    // defaults to true when the setting is absent.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    private static final RogField<Message, Enumeration> _accEnumField = new RogField<Message, Enumeration>(0, "enumField", Message.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }

        // Writes the enum constant's name(), not its toString(). It returns false, appending
        // nothing, when the field is unset or holds null.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasEnumField()) {
                return false;
            }
            final Enumeration value = node.getEnumField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasEnumField();
        }
    };
    private static final RogField<Message, EnumerationWithZero> _accEnumWithZeroField = new RogField<Message, EnumerationWithZero>(0, "enumWithZeroField", Message.class, "enumWithZeroField", EnumerationWithZero.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        public final EnumerationWithZero getValue(Message node) {
            return node.getEnumWithZeroField();
        }

        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasEnumWithZeroField()) {
                return false;
            }
            final EnumerationWithZero value = node.getEnumWithZeroField();
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasEnumWithZeroField();
        }
    };
    private static final RogField<Message, Boolean> _accBooleanField = new RogField<Message, Boolean>(0, "booleanField", Message.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        public final Boolean getValue(Message node) {
            return node.getBooleanField();
        }

        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasBooleanField();
        }
    };
    private static final RogField<Message, Byte> _accByteField = new RogField<Message, Byte>(0, "byteField", Message.class, "byteField", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        public final Byte getValue(Message node) {
            return node.getByteField();
        }

        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasByteField()) {
                return false;
            }
            target.append(node.getByteField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasByteField();
        }
    };
    private static final RogField<Message, Short> _accShortField = new RogField<Message, Short>(0, "shortField", Message.class, "shortField", Short.class, null) {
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
            if(!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasShortField();
        }
    };
    private static final RogField<Message, Integer> _accIntField = new RogField<Message, Integer>(0, "intField", Message.class, "intField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        public final Integer getValue(Message node) {
            return node.getIntField();
        }

        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasIntField();
        }
    };
    private static final RogField<Message, Long> _accLongField = new RogField<Message, Long>(0, "longField", Message.class, "longField", Long.class, null) {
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
            if(!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasLongField();
        }
    };
    private static final RogField<Message, Float> _accFloatField = new RogField<Message, Float>(0, "floatField", Message.class, "floatField", Float.class, null) {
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

        // For float, double, date and currency fields only the presence check is done here.
        // Formatting of the value is left to the RogField base implementation.
        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasFloatField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
            return node.hasFloatField();
        }
    };
    private static final RogField<Message, Double> _accDoubleField = new RogField<Message, Double>(0, "doubleField", Message.class, "doubleField", Double.class, null) {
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
            if(!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
            return node.hasDoubleField();
        }
    };
    private static final RogField<Message, Date> _accDateField = new RogField<Message, Date>(0, "dateField", Message.class, "dateField", Date.class, null) {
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
            if(!node.hasDateField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
            return node.hasDateField();
        }
    };
    private static final RogField<Message, Character> _accCharField = new RogField<Message, Character>(0, "charField", Message.class, "charField", Character.class, null) {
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
            if(!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasCharField();
        }
    };
    private static final RogField<Message, Currency> _accCurrencyField = new RogField<Message, Currency>(0, "currencyField", Message.class, "currencyField", Currency.class, null) {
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
            if(!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(Message node) {
            return node.hasCurrencyField();
        }
    };
    private static final RogField<Message, Integer> _accPinnedField = new RogField<Message, Integer>(0, "pinnedField", Message.class, "pinnedField", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Message node, Integer value) {
            if (value == null) {
                node.clearPinnedField();
            } else {
                node.setPinnedField(value);
            }
        }

        public final Integer getValue(Message node) {
            return node.getPinnedField();
        }

        public final boolean appendValueTo(Message node, XString target) {
            if(!node.hasPinnedField()) {
                return false;
            }
            target.append(node.getPinnedField());
            return true;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasPinnedField();
        }
    };
    // String accessors append nothing and return false for an unset field. A set field always
    // holds a non-null value, because setStringField clears the bit on null.
    private static final RogField<Message, String> _accStringField = new RogField<Message, String>(0, "stringField", Message.class, "stringField", String.class, null) {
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
            if(!node.hasStringField()) {
                return false;
            }
            final String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasStringField();
        }
    };
    private static final RogField<Message, String> _accPooledStringField = new RogField<Message, String>(0, "pooledStringField", Message.class, "pooledStringField", String.class, null) {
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
            if(!node.hasPooledStringField()) {
                return false;
            }
            final String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(Message node) {
            return node.hasPooledStringField();
        }
    };
    // Maps field names to accessors for the name-based reflection methods. Each scalar field is
    // registered under both a capitalized and a lower-camel key, so "IntField" and "intField"
    // resolve to the same accessor. Array and child fields are not registered here. Names for them
    // fall through to UtlReflection.
    private final static HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(15);
    static {
        // Both spellings must point at the same accessor instance. Adding a field under only one
        // key would make lookups depend on the caller's capitalization.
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
    // One long holds the presence bits for every field. Bits 0 through 31 are used, from enumField
    // at 0x1 up to child3ArrayField at 0x80000000, so the upper 32 bits stay free. It is
    // serialized as "_xFieldBitmask_" alongside the field values.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private Enumeration _usrEnumField;
    private EnumerationWithZero _usrEnumWithZeroField;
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
    private int _usrPinnedField;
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
    private Child2 _usrChild2Field;
    private Child2[] _usrChild2ArrayField;
    private Child3 _usrChild3Field;
    private Child3[] _usrChild3ArrayField;

    @JsonProperty("xRogType")
    private short _xRogType;

    // The package-private constructors are reached through Factory. Callers use the static create
    // methods.
    Message() throws Exception {
        this(null, null);
    }

    // The three shorts match vfid, ofid and typeId in @AdmFactoryInfo. When json is non-null the
    // content is parsed before the reflector is installed, and a parse failure propagates out of
    // the constructor.
    Message(UUID id, String json) throws Exception {
        super((short) -3, (short) -3, (short) 99, id, false);
        if (json != null) {
            deserializeFromJson(json);
        }
        // The object is its own MessageReflector, so field lookups by name go through
        // reflectableFields below.
        setMessageReflector(this);
    }

    public static Message create() {
        return Factory.createMessage();
    }

    public static Message create(UUID id) {
        return Factory.createMessage(id);
    }

    public static Message createFromRawJson(String json) {
        return Factory.createMessageFromRawJson(json);
    }

    public static Message createFromJson(String json) {
        return Factory.createMessageFromJson(json);
    }

    /**
     * Creates a new instance of this class and deserializes it from the UTF-8 encoding of specified byte buffer.
     * 
     * @param serializedJson
     *            The UTF-8 encoded JSON to deserialize into the new instance.
     * @return The newly created instance
     */
    public static Message createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createMessageFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new instance of this class and deserializes it from the UTF-8 encoding of specified byte array.
     * 
     * @param serializedJson
     *            The UTF-8 encoded JSON to deserialize into the new instance.
     * @return The newly created instance
     */
    public static Message createFromSerializedJson(byte[] serializedJson) {
        return Factory.createMessageFromSerializedJson(serializedJson);
    }

    /**
     * Creates a new instance of this class and deserializes it from the UTF-8 encoding of specified byte array.
     * 
     * @param serializedJson
     *            The UTF-8 encoded JSON to deserialize into the new instance.
     * @return The newly created instance
     */
    public static Message createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    /**
     * @PublicAPI:Private
     */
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
        // The child's own clearContent() runs before clearChild2Field(). Reversing the two would
        // lose the reference before the child could be cleared.
        if (getChild2Field() != null) {
            getChild2Field().clearContent();
        }
        clearChild2Field();
        if (getChild2ArrayField() != null) {
            // Null elements in a child array are skipped. Every non-null element is cleared before
            // the array itself is dropped.
            for (Child2 p : getChild2ArrayField()) {
                if (p != null) {
                    p.clearContent();
                }
            }
        }
        clearChild2ArrayField();
        if (getChild3Field() != null) {
            getChild3Field().clearContent();
        }
        clearChild3Field();
        if (getChild3ArrayField() != null) {
            for (Child3 p : getChild3ArrayField()) {
                if (p != null) {
                    p.clearContent();
                }
            }
        }
        clearChild3ArrayField();
    }

    // This class carries only the JSON encoding, so there is no protobuf form and the call always
    // throws.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Serializes through sync() and returns the cached String. The finally block drops the cached
    // message even when sync() throws, so no stale JSON outlives the call.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String) getMessage();
        } finally {
            // Resetting slot 5 to null means every serialize call re-runs sync() against the
            // current field values.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    /**
     * @PublicAPI:Private
     */
    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Replaces this object's content with the parsed JSON and returns this same instance. Any
    // parse failure is rethrown wrapped in RuntimeException. The fields cleared before the failure
    // stay cleared.
    public final Message deserializeFromRawJson(String json) {
        try {
            // Clearing first is what makes this a replace rather than a merge. withValueToUpdate
            // only touches properties present in the JSON, so without the clear, fields missing
            // from the input would keep their old values.
            clearContent();
            // Jackson updates this instance in place through the annotated setters. Each setter
            // enforces readOnly and sets the matching bit in _fieldBitmask.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Drops any JSON cached by an earlier sync(), because it no longer matches the new
            // field values.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    /**
     * @PublicAPI:Private
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getChild2Field() != null) {
            getChild2Field().setAsReadOnly();
        }
        final XIterator<Child2> _usrChild2ArrayFieldValues = getChild2ArrayFieldIterator();
        while (_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
        if (getChild3Field() != null) {
            getChild3Field().setAsReadOnly();
        }
        final XIterator<Child3> _usrChild3ArrayFieldValues = getChild3ArrayFieldIterator();
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    // The field id is a fixed schema number, independent of the bit position used in
    // _fieldBitmask. For example, enumField has id 2 but bit 0x1, and pinnedField has id 1 but bit
    // 0x1000.
    public final static int getEnumFieldFieldId() {
        return 2;
    }
    /**
     * Sets the new value of the enumField field
     * @param val the new value to set.
     */
    

    @JsonProperty("enumField")
    @Override
    public final void setEnumField(Enumeration val) {
        // Every setter throws IllegalStateException on a read-only node before touching the value
        // or the bitmask. A rejected set therefore leaves both unchanged.
        if (readOnly) throw new IllegalStateException("node is read only");

        // For reference-typed fields, null means "unset": setting null clears the presence bit,
        // and a non-null value sets it. This keeps hasEnumField() equal to getEnumField() != null.
        _usrEnumField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000001L;
        }
        
    }

    /**
     * Returns the enumField field value
     * @return the field value to return
     */

    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    /**
     * Clears the enumField field value
     */
    
    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~0x0000000000000001L;
    }

    /**
     * Determines if the enumField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 0x0000000000000001L) == 0x0000000000000001L;
    }


    public final static int getEnumWithZeroFieldFieldId() {
        return 4;
    }
    /**
     * Sets the new value of the enumWithZeroField field
     * @param val the new value to set.
     */
    

    @JsonProperty("enumWithZeroField")
    @Override
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrEnumWithZeroField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000000002L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000002L;
        }
        
    }

    /**
     * Returns the enumWithZeroField field value
     * @return the field value to return
     */

    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final EnumerationWithZero getEnumWithZeroField() {
        return _usrEnumWithZeroField;
    }

    /**
     * Clears the enumWithZeroField field value
     */
    
    @Override
    public final void clearEnumWithZeroField() {
        _usrEnumWithZeroField = null;
        _fieldBitmask[0] &= ~0x0000000000000002L;
    }

    /**
     * Determines if the enumWithZeroField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasEnumWithZeroField() {
        return (_fieldBitmask[0] & 0x0000000000000002L) == 0x0000000000000002L;
    }


    public final static int getBooleanFieldFieldId() {
        return 6;
    }
    /**
     * Sets the new value of the booleanField field
     * @param val the new value to set.
     */
    

    @JsonProperty("booleanField")
    @Override
    public final void setBooleanField(boolean val) {
        // For primitive fields there is no null, so any value, including false or 0, marks the
        // field present. Only clearBooleanField() makes it absent again.
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrBooleanField = val;
        _fieldBitmask[0] |= 0x0000000000000004L;
        
    }

    /**
     * Returns the booleanField field value
     * @return the field value to return
     */

    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    /**
     * Clears the booleanField field value
     */
    
    @Override
    public final void clearBooleanField() {
        // Clearing resets the value to the type's default as well as the bit. That way a later get
        // on an unset field returns false or 0 rather than a stale value.
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~0x0000000000000004L;
    }

    /**
     * Determines if the booleanField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x0000000000000004L) == 0x0000000000000004L;
    }


    public final static int getByteFieldFieldId() {
        return 8;
    }
    /**
     * Sets the new value of the byteField field
     * @param val the new value to set.
     */
    

    @JsonProperty("byteField")
    @Override
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrByteField = val;
        _fieldBitmask[0] |= 0x0000000000000008L;
        
    }

    /**
     * Returns the byteField field value
     * @return the field value to return
     */

    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final byte getByteField() {
        return _usrByteField;
    }

    /**
     * Clears the byteField field value
     */
    
    @Override
    public final void clearByteField() {
        _usrByteField = 0;
        _fieldBitmask[0] &= ~0x0000000000000008L;
    }

    /**
     * Determines if the byteField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 0x0000000000000008L) == 0x0000000000000008L;
    }


    public final static int getShortFieldFieldId() {
        return 10;
    }
    /**
     * Sets the new value of the shortField field
     * @param val the new value to set.
     */
    

    @JsonProperty("shortField")
    @Override
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrShortField = val;
        _fieldBitmask[0] |= 0x0000000000000010L;
        
    }

    /**
     * Returns the shortField field value
     * @return the field value to return
     */

    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final short getShortField() {
        return _usrShortField;
    }

    /**
     * Clears the shortField field value
     */
    
    @Override
    public final void clearShortField() {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~0x0000000000000010L;
    }

    /**
     * Determines if the shortField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 0x0000000000000010L) == 0x0000000000000010L;
    }


    public final static int getIntFieldFieldId() {
        return 12;
    }
    /**
     * Sets the new value of the intField field
     * @param val the new value to set.
     */
    

    @JsonProperty("intField")
    @Override
    public final void setIntField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrIntField = val;
        _fieldBitmask[0] |= 0x0000000000000020L;
        
    }

    /**
     * Returns the intField field value
     * @return the field value to return
     */

    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final int getIntField() {
        return _usrIntField;
    }

    /**
     * Clears the intField field value
     */
    
    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~0x0000000000000020L;
    }

    /**
     * Determines if the intField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x0000000000000020L) == 0x0000000000000020L;
    }


    public final static int getLongFieldFieldId() {
        return 14;
    }
    /**
     * Sets the new value of the longField field
     * @param val the new value to set.
     */
    

    @JsonProperty("longField")
    @Override
    public final void setLongField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrLongField = val;
        _fieldBitmask[0] |= 0x0000000000000040L;
        
    }

    /**
     * Returns the longField field value
     * @return the field value to return
     */

    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final long getLongField() {
        return _usrLongField;
    }

    /**
     * Clears the longField field value
     */
    
    @Override
    public final void clearLongField() {
        _usrLongField = 0;
        _fieldBitmask[0] &= ~0x0000000000000040L;
    }

    /**
     * Determines if the longField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 0x0000000000000040L) == 0x0000000000000040L;
    }


    public final static int getFloatFieldFieldId() {
        return 16;
    }
    /**
     * Sets the new value of the floatField field
     * @param val the new value to set.
     */
    

    @JsonProperty("floatField")
    @Override
    public final void setFloatField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrFloatField = val;
        _fieldBitmask[0] |= 0x0000000000000080L;
        
    }

    /**
     * Returns the floatField field value
     * @return the field value to return
     */

    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final float getFloatField() {
        return _usrFloatField;
    }

    /**
     * Clears the floatField field value
     */
    
    @Override
    public final void clearFloatField() {
        _usrFloatField = 0;
        _fieldBitmask[0] &= ~0x0000000000000080L;
    }

    /**
     * Determines if the floatField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 0x0000000000000080L) == 0x0000000000000080L;
    }


    public final static int getDoubleFieldFieldId() {
        return 18;
    }
    /**
     * Sets the new value of the doubleField field
     * @param val the new value to set.
     */
    

    @JsonProperty("doubleField")
    @Override
    public final void setDoubleField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrDoubleField = val;
        _fieldBitmask[0] |= 0x0000000000000100L;
        
    }

    /**
     * Returns the doubleField field value
     * @return the field value to return
     */

    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    /**
     * Clears the doubleField field value
     */
    
    @Override
    public final void clearDoubleField() {
        _usrDoubleField = 0;
        _fieldBitmask[0] &= ~0x0000000000000100L;
    }

    /**
     * Determines if the doubleField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 0x0000000000000100L) == 0x0000000000000100L;
    }


    public final static int getDateFieldFieldId() {
        return 28;
    }
    /**
     * Sets the new value of the dateField field
     * @param val the new value to set.
     */
    

    @JsonProperty("dateField")
    @Override
    public final void setDateField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrDateField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000000200L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000200L;
        }
        
    }

    /**
     * Returns the dateField field value
     * @return the field value to return
     */

    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Date getDateField() {
        return _usrDateField;
    }

    /**
     * Sets the dateField field from a timestamp; a negative timestamp clears the field
     * @param val the timestamp in milliseconds
     */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // The cutoff is val >= 0, so only non-negative millisecond values produce a Date.
        final Date valAsDate = val >= 0 ? new Date(val) : null;
        _usrDateField = valAsDate;
        if (valAsDate != null) {
            _fieldBitmask[0] |= 0x0000000000000200L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000200L;
        }
    }

    /**
     * Returns the dateField field value as a timestamp
     * @return the timestamp in milliseconds, or -1 if the value is null
     */
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp() {
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    /**
     * Clears the dateField field value
     */
    
    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~0x0000000000000200L;
    }

    /**
     * Determines if the dateField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 0x0000000000000200L) == 0x0000000000000200L;
    }



    public final static int getCharFieldFieldId() {
        return 30;
    }
    /**
     * Sets the new value of the charField field
     * @param val the new value to set.
     */
    

    @JsonProperty("charField")
    @Override
    public final void setCharField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrCharField = val;
        _fieldBitmask[0] |= 0x0000000000000400L;
        
    }

    /**
     * Returns the charField field value
     * @return the field value to return
     */

    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final char getCharField() {
        return _usrCharField;
    }

    /**
     * Clears the charField field value
     */
    
    @Override
    public final void clearCharField() {
        _usrCharField = 0;
        _fieldBitmask[0] &= ~0x0000000000000400L;
    }

    /**
     * Determines if the charField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 0x0000000000000400L) == 0x0000000000000400L;
    }


    public final static int getCurrencyFieldFieldId() {
        return 32;
    }
    /**
     * Sets the new value of the currencyField field
     * @param val the new value to set.
     */
    

    @JsonProperty("currencyField")
    @Override
    public final void setCurrencyField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrCurrencyField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000000800L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000800L;
        }
        
    }

    /**
     * Returns the currencyField field value
     * @return the field value to return
     */

    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    /**
     * Clears the currencyField field value
     */
    
    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~0x0000000000000800L;
    }

    /**
     * Determines if the currencyField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x0000000000000800L) == 0x0000000000000800L;
    }


    public final static int getPinnedFieldFieldId() {
        return 1;
    }
    /**
     * Sets the new value of the pinnedField field
     * @param val the new value to set.
     */
    

    @JsonProperty("pinnedField")
    @Override
    public final void setPinnedField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrPinnedField = val;
        _fieldBitmask[0] |= 0x0000000000001000L;
        
    }

    /**
     * Returns the pinnedField field value
     * @return the field value to return
     */

    @JsonProperty("pinnedField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final int getPinnedField() {
        return _usrPinnedField;
    }

    /**
     * Clears the pinnedField field value
     */
    
    @Override
    public final void clearPinnedField() {
        _usrPinnedField = 0;
        _fieldBitmask[0] &= ~0x0000000000001000L;
    }

    /**
     * Determines if the pinnedField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasPinnedField() {
        return (_fieldBitmask[0] & 0x0000000000001000L) == 0x0000000000001000L;
    }


    public final static int getEnumArrayFieldFieldId() {
        return 3;
    }
    /**
     * Sets the new value of the enumArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("enumArrayField")
    @Override
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000002000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000002000L;
        }
        
    }

    /**
     * Sets the enumArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        // Rewinds first, so the full sequence is read no matter where the caller left the
        // iterator.
        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray;
        // An array-backed iterator whose backing array has exactly length() elements is stored
        // without copying. The field then shares that array with the caller, and later writes to
        // it show through. Otherwise only the window is copied. For example, a backing array of 10
        // with offset 2 and length 3 becomes a new array holding elements 2, 3 and 4.
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // For a general iterator there are two passes: the first counts the elements to size
            // the array, and the second, after toFirst(), fills it. The iterator must therefore
            // yield the same sequence after a rewind.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // Leaves the iterator rewound, so the caller can iterate it again.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }
    
    /**
     * Adds the specified value to enumArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        Enumeration[] vArray;
        if (_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length +  1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    
    /**
     * Sets the enumArrayField field value using content from the specified list
     * @param val The list containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x0000000000002000L;
            _usrEnumArrayField = null;
        } else {
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x0000000000002000L;
        }
    }
    
    /**
     * Returns the enumArrayField field value
     * @return the field value to return
     */

    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Enumeration[] getEnumArrayField() {
        return _usrEnumArrayField;
    }
    
    /**
     * Returns the enumArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    /**
     * Returns the enumArrayField field value as a list
     * @return the field value to return
     */
    @JsonIgnore
    @Override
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
    
    /**
     * Returns the enumArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the enumArrayField field value
     */
    
    @Override
    public final void clearEnumArrayField() {
        _usrEnumArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000002000L;
    }

    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }
    /**
     * Sets the new value of the enumWithZeroArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("enumWithZeroArrayField")
    @Override
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrEnumWithZeroArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000004000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000004000L;
        }
        
    }

    /**
     * Sets the enumWithZeroArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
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
        if (val instanceof XArrayIterator) {
            XArrayIterator<EnumerationWithZero> arrayIterator = (XArrayIterator<EnumerationWithZero>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }
    
    /**
     * Adds the specified value to enumWithZeroArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        EnumerationWithZero[] vArray;
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length +  1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }
    
    /**
     * Sets the enumWithZeroArrayField field value using content from the specified list
     * @param val The list containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x0000000000004000L;
            _usrEnumWithZeroArrayField = null;
        } else {
            _usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 0x0000000000004000L;
        }
    }
    
    /**
     * Returns the enumWithZeroArrayField field value
     * @return the field value to return
     */

    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return _usrEnumWithZeroArrayField;
    }
    
    /**
     * Returns the enumWithZeroArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }
    
    /**
     * Returns the enumWithZeroArrayField field value as a list
     * @return the field value to return
     */
    @JsonIgnore
    @Override
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (_usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new XIndexedList<EnumerationWithZero>(0);
        }
        return list;
    }
    
    /**
     * Returns the enumWithZeroArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the enumWithZeroArrayField field value
     */
    
    @Override
    public final void clearEnumWithZeroArrayField() {
        _usrEnumWithZeroArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000004000L;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 7;
    }
    /**
     * Sets the new value of the booleanArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("booleanArrayField")
    @Override
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrBooleanArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000008000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000008000L;
        }
        
    }

    /**
     * Sets the booleanArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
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
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }
    
    /**
     * Adds the specified value to booleanArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        boolean[] vArray;
        if (_usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[_usrBooleanArrayField.length +  1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setBooleanArrayField(vArray);
    }
    
    
    /**
     * Returns the booleanArrayField field value
     * @return the field value to return
     */

    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final boolean[] getBooleanArrayField() {
        return _usrBooleanArrayField;
    }
    
    /**
     * Returns the booleanArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return _usrBooleanArrayField != null ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    /**
     * Returns the booleanArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the booleanArrayField field value
     */
    
    @Override
    public final void clearBooleanArrayField() {
        _usrBooleanArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000008000L;
    }

    public final static int getByteArrayFieldFieldId() {
        return 9;
    }
    /**
     * Sets the new value of the byteArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("byteArrayField")
    @Override
    public final void setByteArrayField(byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrByteArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000010000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000010000L;
        }
        
    }

    /**
     * Sets the byteArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        byte[] vArray;
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }
    
    /**
     * Adds the specified value to byteArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        byte[] vArray;
        if (_usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[_usrByteArrayField.length +  1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setByteArrayField(vArray);
    }
    
    
    /**
     * Returns the byteArrayField field value
     * @return the field value to return
     */

    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final byte[] getByteArrayField() {
        return _usrByteArrayField;
    }
    
    /**
     * Returns the byteArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return _usrByteArrayField != null ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    /**
     * Returns the byteArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the byteArrayField field value
     */
    
    @Override
    public final void clearByteArrayField() {
        _usrByteArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000010000L;
    }

    public final static int getShortArrayFieldFieldId() {
        return 11;
    }
    /**
     * Sets the new value of the shortArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("shortArrayField")
    @Override
    public final void setShortArrayField(short[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrShortArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000020000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000020000L;
        }
        
    }

    /**
     * Sets the shortArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setShortArrayFieldFrom(XShortIterator val) {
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
            XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }
    
    /**
     * Adds the specified value to shortArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        short[] vArray;
        if (_usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[_usrShortArrayField.length +  1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setShortArrayField(vArray);
    }
    
    
    /**
     * Returns the shortArrayField field value
     * @return the field value to return
     */

    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final short[] getShortArrayField() {
        return _usrShortArrayField;
    }
    
    /**
     * Returns the shortArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return _usrShortArrayField != null ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    /**
     * Returns the shortArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the shortArrayField field value
     */
    
    @Override
    public final void clearShortArrayField() {
        _usrShortArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000020000L;
    }

    public final static int getIntArrayFieldFieldId() {
        return 13;
    }
    /**
     * Sets the new value of the intArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("intArrayField")
    @Override
    public final void setIntArrayField(int[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrIntArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000040000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000040000L;
        }
        
    }

    /**
     * Sets the intArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");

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
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }
    
    /**
     * Adds the specified value to intArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        int[] vArray;
        if (_usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[_usrIntArrayField.length +  1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntArrayField(vArray);
    }
    
    
    /**
     * Returns the intArrayField field value
     * @return the field value to return
     */

    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final int[] getIntArrayField() {
        return _usrIntArrayField;
    }
    
    /**
     * Returns the intArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return _usrIntArrayField != null ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    /**
     * Returns the intArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the intArrayField field value
     */
    
    @Override
    public final void clearIntArrayField() {
        _usrIntArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000040000L;
    }

    public final static int getLongArrayFieldFieldId() {
        return 15;
    }
    /**
     * Sets the new value of the longArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("longArrayField")
    @Override
    public final void setLongArrayField(long[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrLongArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000080000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000080000L;
        }
        
    }

    /**
     * Sets the longArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setLongArrayFieldFrom(XLongIterator val) {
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
            XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }
    
    /**
     * Adds the specified value to longArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        long[] vArray;
        if (_usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[_usrLongArrayField.length +  1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setLongArrayField(vArray);
    }
    
    
    /**
     * Returns the longArrayField field value
     * @return the field value to return
     */

    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final long[] getLongArrayField() {
        return _usrLongArrayField;
    }
    
    /**
     * Returns the longArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return _usrLongArrayField != null ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    /**
     * Returns the longArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the longArrayField field value
     */
    
    @Override
    public final void clearLongArrayField() {
        _usrLongArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000080000L;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 17;
    }
    /**
     * Sets the new value of the floatArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("floatArrayField")
    @Override
    public final void setFloatArrayField(float[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrFloatArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000100000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000100000L;
        }
        
    }

    /**
     * Sets the floatArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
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
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }
    
    /**
     * Adds the specified value to floatArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        float[] vArray;
        if (_usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[_usrFloatArrayField.length +  1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setFloatArrayField(vArray);
    }
    
    
    /**
     * Returns the floatArrayField field value
     * @return the field value to return
     */

    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final float[] getFloatArrayField() {
        return _usrFloatArrayField;
    }
    
    /**
     * Returns the floatArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return _usrFloatArrayField != null ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    /**
     * Returns the floatArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the floatArrayField field value
     */
    
    @Override
    public final void clearFloatArrayField() {
        _usrFloatArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000100000L;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 19;
    }
    /**
     * Sets the new value of the doubleArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("doubleArrayField")
    @Override
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrDoubleArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000200000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000200000L;
        }
        
    }

    /**
     * Sets the doubleArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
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
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }
    
    /**
     * Adds the specified value to doubleArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        double[] vArray;
        if (_usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[_usrDoubleArrayField.length +  1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDoubleArrayField(vArray);
    }
    
    
    /**
     * Returns the doubleArrayField field value
     * @return the field value to return
     */

    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final double[] getDoubleArrayField() {
        return _usrDoubleArrayField;
    }
    
    /**
     * Returns the doubleArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return _usrDoubleArrayField != null ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    /**
     * Returns the doubleArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the doubleArrayField field value
     */
    
    @Override
    public final void clearDoubleArrayField() {
        _usrDoubleArrayField = null;
        _fieldBitmask[0] &= ~0x0000000000200000L;
    }

    public final static int getStringFieldFieldId() {
        return 20;
    }
    /**
     * Sets the new value of the stringField field
     * @param val the new value to set.
     */
    

    @JsonProperty("stringField")
    @Override
    public final void setStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000400000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000400000L;
        }
        
    }

    /**
     * Returns the stringField field value
     * @return the field value to return
     */

    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getStringField() {
        return _usrStringField;
    }

    /**
     * Inlines content from external String into stringField
     * @param val the new content to inline from
     */
    @JsonIgnore
    @Override
    public final void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        }
    }
    
    /**
     * Creates a new string from the specified long value and sets it into stringField
     * @param val the new content to inline from
     */
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }
    
    /**
     * Returns a new String instance with the stringField value
     * @param factory the factory to use to create the instance
     * @return returns a new String with the stringField value
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    
    /**
     * Inlines a copy of the content of the specified string to stringField
     * @param val The value to copy the content from into stringField
     */
    @JsonIgnore
    @Override
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies the content of stringField into the specified string
     * @param val the target string to receive the copy of content from stringField
     */
    @JsonIgnore
    @Override
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }
    
    /**
     * Returns an unsafe string instance that gets it's content from stringField
     * @return the field value to return
     */
    @JsonIgnore
    @Override
    public final XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }
    
    /**
     * Clears the stringField field value
     */
    
    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~0x0000000000400000L;
    }

    /**
     * Determines if the stringField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x0000000000400000L) == 0x0000000000400000L;
    }



    // This id is far outside the 1 to 33 range used by the other fields. It is only returned here
    // and not used to index anything in this class.
    public final static int getPooledStringFieldFieldId() {
        return 32718;
    }
    /**
     * Sets the new value of the pooledStringField field
     * @param val the new value to set.
     */
    

    @JsonProperty("pooledStringField")
    @Override
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrPooledStringField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000000800000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000800000L;
        }
        
    }

    /**
     * Returns the pooledStringField field value
     * @return the field value to return
     */

    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getPooledStringField() {
        return _usrPooledStringField;
    }

    /**
     * Inlines content from external String into pooledStringField
     * @param val the new content to inline from
     */
    @JsonIgnore
    @Override
    public final void lendPooledStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        }
    }
    
    /**
     * Creates a new string from the specified long value and sets it into pooledStringField
     * @param val the new content to inline from
     */
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }
    
    /**
     * Returns a new String instance with the pooledStringField value
     * @param factory the factory to use to create the instance
     * @return returns a new String with the pooledStringField value
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    
    /**
     * Inlines a copy of the content of the specified string to pooledStringField
     * @param val The value to copy the content from into pooledStringField
     */
    @JsonIgnore
    @Override
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies the content of pooledStringField into the specified string
     * @param val the target string to receive the copy of content from pooledStringField
     */
    @JsonIgnore
    @Override
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }
    
    /**
     * Returns an unsafe string instance that gets it's content from pooledStringField
     * @return the field value to return
     */
    @JsonIgnore
    @Override
    public final XString getPooledStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }
    
    /**
     * Clears the pooledStringField field value
     */
    
    @Override
    public final void clearPooledStringField() {
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~0x0000000000800000L;
    }

    /**
     * Determines if the pooledStringField field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 0x0000000000800000L) == 0x0000000000800000L;
    }



    public final static int getStringArrayFieldFieldId() {
        return 21;
    }
    /**
     * Sets the new value of the stringArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("stringArrayField")
    @Override
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrStringArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000001000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000001000000L;
        }
        
    }

    /**
     * Sets the stringArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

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
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new String[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }
    
    /**
     * Adds the specified value to stringArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        String[] vArray;
        if (_usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[_usrStringArrayField.length +  1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }
    
    
    /**
     * Returns the stringArrayField field value
     * @return the field value to return
     */

    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final String[] getStringArrayField() {
        return _usrStringArrayField;
    }
    
    /**
     * Returns the stringArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return _usrStringArrayField != null ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    /**
     * Returns the stringArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the stringArrayField field value
     */
    
    @Override
    public final void clearStringArrayField() {
        _usrStringArrayField = null;
        _fieldBitmask[0] &= ~0x0000000001000000L;
    }

    public final static int getDateArrayFieldFieldId() {
        return 29;
    }
    /**
     * Sets the new value of the dateArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("dateArrayField")
    @Override
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrDateArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000002000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000002000000L;
        }
        
    }

    /**
     * Sets the dateArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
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
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }
    
    /**
     * Adds the specified value to dateArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        Date[] vArray;
        if (_usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[_usrDateArrayField.length +  1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }
    
    
    /**
     * Returns the dateArrayField field value
     * @return the field value to return
     */

    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Date[] getDateArrayField() {
        return _usrDateArrayField;
    }
    
    /**
     * Returns the dateArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return _usrDateArrayField != null ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    /**
     * Returns the dateArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the dateArrayField field value
     */
    
    @Override
    public final void clearDateArrayField() {
        _usrDateArrayField = null;
        _fieldBitmask[0] &= ~0x0000000002000000L;
    }

    public final static int getCharArrayFieldFieldId() {
        return 31;
    }
    /**
     * Sets the new value of the charArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("charArrayField")
    @Override
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrCharArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000004000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000004000000L;
        }
        
    }

    /**
     * Sets the charArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setCharArrayFieldFrom(XCharIterator val) {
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
            XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }
    
    /**
     * Adds the specified value to charArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        char[] vArray;
        if (_usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[_usrCharArrayField.length +  1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharArrayField(vArray);
    }
    
    
    /**
     * Returns the charArrayField field value
     * @return the field value to return
     */

    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final char[] getCharArrayField() {
        return _usrCharArrayField;
    }
    
    /**
     * Returns the charArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return _usrCharArrayField != null ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    /**
     * Returns the charArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the charArrayField field value
     */
    
    @Override
    public final void clearCharArrayField() {
        _usrCharArrayField = null;
        _fieldBitmask[0] &= ~0x0000000004000000L;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 33;
    }
    /**
     * Sets the new value of the currencyArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("currencyArrayField")
    @Override
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrCurrencyArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000008000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000008000000L;
        }
        
    }

    /**
     * Sets the currencyArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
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
        if (val instanceof XArrayIterator) {
            XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }
    
    /**
     * Adds the specified value to currencyArrayField field with growth
     * @param val The value to add
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        Currency[] vArray;
        if (_usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[_usrCurrencyArrayField.length +  1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCurrencyArrayField(vArray);
    }
    
    
    /**
     * Returns the currencyArrayField field value
     * @return the field value to return
     */

    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Currency[] getCurrencyArrayField() {
        return _usrCurrencyArrayField;
    }
    
    /**
     * Returns the currencyArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return _usrCurrencyArrayField != null ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    /**
     * Returns the currencyArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears the currencyArrayField field value
     */
    
    @Override
    public final void clearCurrencyArrayField() {
        _usrCurrencyArrayField = null;
        _fieldBitmask[0] &= ~0x0000000008000000L;
    }

    public final static int getChild2FieldFieldId() {
        return 24;
    }
    /**
     * Sets the new value of the child2Field field
     * @param val the new value to set.
     */
    

    @JsonProperty("child2Field")
    @Override
    public final void setChild2Field(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrChild2Field = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000010000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000010000000L;
        }
        
    }

    /**
     * Lends to the child2Field field value
     * @param val the value to lend
     */
    @Override
    public final void lendChild2Field(Child2 val) {
        setChild2Field(val);
    }

    /**
     * Returns the child2Field field value
     * @return the field value to return
     */

    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Child2 getChild2Field() {
        return _usrChild2Field;
    }

    /**
     * Fills a struct value with a copy of the current value of child2Field
     * @param to The target struct value to receive the copy of content from child2Field
     */
    @JsonIgnore
    @Override
    public final void getChild2FieldTo(Child2 to) {
        if (hasChild2Field()) {
            getChild2Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    
    /**
     * Takes the value from the child2Field field
     * @return the current field value
     */
    @Override
    public final Child2 takeChild2Field() {
        return getChild2Field();
    }
    
    /**
     * Clears the child2Field field value
     */
    
    @Override
    public final void clearChild2Field() {
        _usrChild2Field = null;
        _fieldBitmask[0] &= ~0x0000000010000000L;
    }

    /**
     * Determines if the child2Field field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasChild2Field() {
        return (_fieldBitmask[0] & 0x0000000010000000L) == 0x0000000010000000L;
    }



    public final static int getChild2ArrayFieldFieldId() {
        return 25;
    }
    /**
     * Sets the new value of the child2ArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("child2ArrayField")
    @Override
    public final void setChild2ArrayField(Child2[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrChild2ArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000020000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000020000000L;
        }
        
    }

    /**
     * Sets the child2ArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {

        if (val == null) {
            setChild2ArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setChild2ArrayField(new Child2[0]);
            return;
        }
        Child2[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<Child2> arrayIterator = (XArrayIterator<Child2>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Child2[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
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
    
    /**
     * Adds the specified value to child2ArrayField field with growth
     * @param val The value to add
     */
    
    @Override
    @JsonIgnore
    public final void addChild2ArrayField(Child2 val) {

        Child2[] vArray;
        if (_usrChild2ArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        } else {
            vArray = new Child2[_usrChild2ArrayField.length +  1];
            System.arraycopy(_usrChild2ArrayField, 0, vArray, 0, _usrChild2ArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChild2ArrayField(vArray);
    }
    
    /**
     * Lends to the entire child2ArrayField container
     * @param val the iterator containing the values to lend. All lent structs should be unique to the container since the container
     *                  is not a set.
     */
    @JsonIgnore
    @Override
      public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
        setChild2ArrayFieldFrom(val);
    }

    /**
     * Lends to the child2ArrayField field value
     * @param val the value to lend
     */
    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) {
        // Appends to any elements already present. clearContent() at the start of every
        // deserialize is what keeps a re-read from doubling the array.
        addChild2ArrayField(val);
    }
    
    /**
     * Lends to the entire child2ArrayField container
     * @param val the struct array containing the elements to lend. All non-null structs should be unique to the container since the container is not a set.
     */
    @Override
        public final void lendChild2ArrayField(Child2[] val) {
        setChild2ArrayField(val);
    }
    
    /**
     * Returns the child2ArrayField field value
     * @return the field value to return
     */

    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Child2[] getChild2ArrayField() {
        return _usrChild2ArrayField;
    }
    
    /**
     * Returns the child2ArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        final Child2[] val = getChild2ArrayField();
        return val != null ? val : new Child2[0];
    }
    
    /**
     * Returns the child2ArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XIterator<Child2> getChild2ArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChild2ArrayFieldEmptyIfNull());
    }
    
    /**
     * Takes the Child2[] value currently housed by the child2ArrayField field
     * @return the current field value
     */
    @Override
    public final Child2[] takeChild2ArrayField() {
        return getChild2ArrayField();
    }
    
    /**
     * Clears the child2ArrayField field value
     */
    
    @Override
    public final void clearChild2ArrayField() {
        _usrChild2ArrayField = null;
        _fieldBitmask[0] &= ~0x0000000020000000L;
    }

    public final static int getChild3FieldFieldId() {
        return 26;
    }
    /**
     * Sets the new value of the child3Field field
     * @param val the new value to set.
     */
    

    @JsonProperty("child3Field")
    @Override
    public final void setChild3Field(Child3 val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrChild3Field = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000040000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000040000000L;
        }
        
    }

    /**
     * Lends to the child3Field field value
     * @param val the value to lend
     */
    @Override
    public final void lendChild3Field(Child3 val) {
        setChild3Field(val);
    }

    /**
     * Returns the child3Field field value
     * @return the field value to return
     */

    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Child3 getChild3Field() {
        return _usrChild3Field;
    }

    /**
     * Fills a struct value with a copy of the current value of child3Field
     * @param to The target struct value to receive the copy of content from child3Field
     */
    @JsonIgnore
    @Override
    public final void getChild3FieldTo(Child3 to) {
        if (hasChild3Field()) {
            getChild3Field().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    
    /**
     * Takes the value from the child3Field field
     * @return the current field value
     */
    @Override
    public final Child3 takeChild3Field() {
        return getChild3Field();
    }
    
    /**
     * Clears the child3Field field value
     */
    
    @Override
    public final void clearChild3Field() {
        _usrChild3Field = null;
        _fieldBitmask[0] &= ~0x0000000040000000L;
    }

    /**
     * Determines if the child3Field field is set or not
     * @return true if the field has been set, otherwise false
     */
    
    @Override
    public final boolean hasChild3Field() {
        return (_fieldBitmask[0] & 0x0000000040000000L) == 0x0000000040000000L;
    }



    public final static int getChild3ArrayFieldFieldId() {
        return 27;
    }
    /**
     * Sets the new value of the child3ArrayField field
     * @param val the new value to set.
     */
    

    @JsonProperty("child3ArrayField")
    @Override
    public final void setChild3ArrayField(Child3[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _usrChild3ArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x0000000080000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000080000000L;
        }
        
    }

    /**
     * Sets the child3ArrayField field value using content from the specified iterator
     * @param val The iterator containing the values to set
     */
    @JsonIgnore
    @Override
    public final void setChild3ArrayFieldFrom(XIterator<Child3> val) {

        if (val == null) {
            setChild3ArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setChild3ArrayField(new Child3[0]);
            return;
        }
        Child3[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<Child3> arrayIterator = (XArrayIterator<Child3>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Child3[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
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
    
    /**
     * Adds the specified value to child3ArrayField field with growth
     * @param val The value to add
     */
    
    @Override
    @JsonIgnore
    public final void addChild3ArrayField(Child3 val) {

        Child3[] vArray;
        if (_usrChild3ArrayField == null) {
            vArray = new Child3[1];
            vArray[0] = val;
        } else {
            vArray = new Child3[_usrChild3ArrayField.length +  1];
            System.arraycopy(_usrChild3ArrayField, 0, vArray, 0, _usrChild3ArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChild3ArrayField(vArray);
    }
    
    /**
     * Lends to the entire child3ArrayField container
     * @param val the iterator containing the values to lend. All lent structs should be unique to the container since the container
     *                  is not a set.
     */
    @JsonIgnore
    @Override
      public final void lendChild3ArrayFieldFrom(XIterator<Child3> val) {
        setChild3ArrayFieldFrom(val);
    }

    /**
     * Lends to the child3ArrayField field value
     * @param val the value to lend
     */
    @Override
    @JsonProperty("child3ArrayField")
    public final void lendChild3ArrayField(Child3 val) {
        addChild3ArrayField(val);
    }
    
    /**
     * Lends to the entire child3ArrayField container
     * @param val the struct array containing the elements to lend. All non-null structs should be unique to the container since the container is not a set.
     */
    @Override
        public final void lendChild3ArrayField(Child3[] val) {
        setChild3ArrayField(val);
    }
    
    /**
     * Returns the child3ArrayField field value
     * @return the field value to return
     */

    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @Override
    public final Child3[] getChild3ArrayField() {
        return _usrChild3ArrayField;
    }
    
    /**
     * Returns the child3ArrayField field value as a non-null array
     * @return the field value to return
     */
    @Override
    public final Child3[] getChild3ArrayFieldEmptyIfNull() {
        final Child3[] val = getChild3ArrayField();
        return val != null ? val : new Child3[0];
    }
    
    /**
     * Returns the child3ArrayField field value as an iterator
     * @return the field value container as an iterator
     */
    @JsonIgnore
    @Override
    public final XIterator<Child3> getChild3ArrayFieldIterator() {
        return new XArrayIterator<Child3>(getChild3ArrayFieldEmptyIfNull());
    }
    
    /**
     * Takes the Child3[] value currently housed by the child3ArrayField field
     * @return the current field value
     */
    @Override
    public final Child3[] takeChild3ArrayField() {
        return getChild3ArrayField();
    }
    
    /**
     * Clears the child3ArrayField field value
     */
    
    @Override
    public final void clearChild3ArrayField() {
        _usrChild3ArrayField = null;
        _fieldBitmask[0] &= ~0x0000000080000000L;
    }

    // Returns the UTF-8 bytes of the JSON produced by sync(). The cached message is cleared in
    // finally either way.
    @Override
    public final byte[] serializeToByteArray() {
        byte[] bytes;
        try {
            sync();
            try {
                bytes = ((String) getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
           setMessage(ENCODING_TYPE_JSON, null);
        }
        return bytes;
    }

    // The returned buffer wraps a fresh array from serializeToByteArray, so the caller may keep it
    // without it being reused.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Wraps the JSON text in a packet of type 258 with a text body. deserializeFromPacket reads
    // the same body type back.
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());    
            return packet;
        } finally {
           setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    // Decodes the array as UTF-8 and then follows the same clear-then-update sequence as
    // deserializeFromRawJson.
    @Override
    public final Message deserializeFromByteArray(byte[] array) {
        try {
            final String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper. reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Reads from the buffer's current position to its limit. The mark/reset pair leaves the
    // caller's position where it was, so the same buffer can be read again.
    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark taken here is restored in finally. Copying the remaining bytes advances the
        // position, and the reset undoes that on both success and failure.
        buffer.mark();
        try {
            // Copies exactly remaining() bytes, so only the window between position and limit is
            // decoded.
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper. reader().withValueToUpdate(this). readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    
    // Expects a packet whose body is a PktBodyText, as produced by serializeToPacket. A packet
    // with any other body type fails the cast, and the failure is rethrown wrapped.
    @Override
    public final Message deserializeFromPacket(PktPacket packet) {
        try {
            final String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper. reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Rebuilds the JSON form of this object and stores it as the message in slot 5, which the
    // serialize methods read back as a String. The type is copied into _xRogType first so the
    // "xRogType" property written by the mapper matches getType(). Checked exceptions are wrapped
    // in RuntimeException; runtime exceptions pass through unchanged.
    @Override
    public final void sync() {
        // This must come before writeValue. Otherwise the serialized "xRogType" property would
        // hold whatever value was last set or deserialized instead of this node's current type.
        _xRogType = getType();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The bytes are decoded as UTF-8 and held as a String. The cast to String in
            // serializeToRawJson, serializeToByteArray and serializeToPacket relies on this.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
            return;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns a deep copy
     * @return a deep copy of this Message
     */
    @Override
    public final Message copy() {
        final Message copy = Message.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies content into another object of the same type
     * @param copy The target container to receive the copy of this object's contents
     */
    @Override
    public final void copyInto(Message copy) {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        // Scalar fields are copied by their presence bit, not by value. An unset primitive stays
        // unset in the copy instead of becoming a present 0.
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

        if (hasDateField()) {
            // The Date object is shared with the copy, not duplicated, so changing it through
            // either message affects both.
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

        if (hasPinnedField()) {
            copy.setPinnedField(getPinnedField());
        } else {
            copy.clearPinnedField();
        }

        // Enum arrays get a new array filled element by element. Enum constants themselves are
        // shared.
        final Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
        	final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i]; 
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }

        final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
        	final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i]; 
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }

        final boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            // Primitive arrays are cloned, so the copy and the original can be modified
            // independently.
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }

        final byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }

        final short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }

        final int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }

        final long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }

        final float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }

        final double[] copier_doubleArrayField = getDoubleArrayField();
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

        final String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            // clone() of an object array is shallow. The String, Date and Currency elements are
            // shared between original and copy. Dates are mutable, so a change to one element
            // shows in both.
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }

        final Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }

        final char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }

        final Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }

        final Child2 copier_child2Field = getChild2Field();
        if (copier_child2Field != null) {
            // Child objects are duplicated through their clone(), giving the copy its own instance
            // rather than a shared reference.
            copy.setChild2Field((Child2) copier_child2Field.clone());
        } else {
            copy.setChild2Field(null);
        }

        final Child2[] copier_child2ArrayField = getChild2ArrayField();
        if (copier_child2ArrayField != null) {
            final Child2[] copy_child2ArrayField = new Child2[copier_child2ArrayField.length];
            for (int i = 0; i < copier_child2ArrayField.length; i++) {
                // clone() is called on each element; a null element of the source array stays null.
                copy_child2ArrayField[i] = copier_child2ArrayField[i] != null ? (Child2)copier_child2ArrayField[i].clone() : null; 
            }
            copy.setChild2ArrayField(copy_child2ArrayField);
        } else {
            copy.setChild2ArrayField(null);
        }

        final Child3 copier_child3Field = getChild3Field();
        if (copier_child3Field != null) {
            copy.setChild3Field((Child3) copier_child3Field.clone());
        } else {
            copy.setChild3Field(null);
        }

        final Child3[] copier_child3ArrayField = getChild3ArrayField();
        if (copier_child3ArrayField != null) {
            final Child3[] copy_child3ArrayField = new Child3[copier_child3ArrayField.length];
            for (int i = 0; i < copier_child3ArrayField.length; i++) {
                copy_child3ArrayField[i] = copier_child3ArrayField[i] != null ? (Child3)copier_child3ArrayField[i].clone() : null; 
            }
            copy.setChild3ArrayField(copy_child3ArrayField);
        } else {
            copy.setChild3ArrayField(null);
        }

        // Runs after all declared fields, so the base class copies whatever it tracks once this
        // object's own state is in place.
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * @PublicAPI:Private
     */
    
    @Override
    public boolean needsSync() {
        // Always false for this JSON encoding. The JSON is rebuilt by sync() on each serialize
        // call instead of being tracked as dirty state.
        return false;
    }

    // True for any name registered in reflectableFields. Otherwise the name is resolved as a path
    // on the given object by UtlReflection, which covers dotted paths and unregistered fields.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Registered scalar names are always reflectable. For other names, only a non-array return
    // type that is an enum, primitive, Date, Currency, String or XString counts, and a name that
    // cannot be resolved gives false.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        final Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(),name);
        if (returnType == null || returnType.isArray()) {
            return false;
        } else if (returnType.isEnum() || returnType.isPrimitive()) {
            return true;
        } else if (returnType == Date.class || returnType == Currency.class || returnType == String.class || XString.class.isAssignableFrom(returnType)) {
            return true;
        } 
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Splitting on a literal dot turns "a.b.c" into three components. A name with no dot
        // becomes a single component.
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is looked up only in reflectableFields and yields null when absent or
    // unset. Two or more components are walked on this instance by UtlReflection. For example,
    // "child2Field.x" splits into two parts and takes the second branch.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // getValue reads the raw field, and the scalar getters do not consult the bitmask.
                // An unset primitive field therefore yields its default, for example "0" for
                // intField.
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
            return null;
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
            }
            return null;
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns true exactly when something was appended. A single component delegates to the field
    // accessor, which also returns false for an unset field. A path appends the toString() of the
    // resolved object.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length == 1) {
            final RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
        }
        return true;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Takes no action and returns this unchanged, whatever id and value are passed.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    /**
     * Returns the raw JSON string representing this object, optionally wrapped with a metadata header.
     * 
     * @return the raw JSON string representing this object.
     */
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
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata":<meta>, "data": <payload>}. Null
            // names fall back to "metadata" and "data", and the newline or space choice follows
            // the indent setting.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened in the header. It is only written when the
                // header was written.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Returns the raw JSON string representing this object.
     * 
     * @return the raw JSON string representing this object.
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits every field, set or not, in the same order as @JsonPropertyOrder. Unset primitives
    // are passed as their default values and unset references as null.
    protected final void visitFields(RogGraphVisitor visitor) {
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
        visitField(visitor, "pinnedField", getPinnedField());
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
        visitField(visitor, "child2Field", getChild2Field());
        visitField(visitor, "child2ArrayField", getChild2ArrayField());
        visitField(visitor, "child3Field", getChild3Field());
        visitField(visitor, "child3ArrayField", getChild3ArrayField());
    }

    // Scalar and child fields are printed only when set. Array fields are always printed, with an
    // unset array shown as "null" by Arrays.toString. count puts a comma before every entry except
    // the first.
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int count = 0;
        if (hasEnumField()) {
            builder.append(0 == count++ ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            builder.append(0 == count++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            builder.append(0 == count++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append(0 == count++ ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasShortField()) {
            builder.append(0 == count++ ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append(0 == count++ ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append(0 == count++ ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append(0 == count++ ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append(0 == count++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            // The null branch is defensive. A set date field always holds a non-null Date, because
            // setDateField clears the bit on null.
            builder.append(0 == count++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField()) {
            builder.append(0 == count++ ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == count++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        if (hasPinnedField()) {
            builder.append(0 == count++ ? "" : ",").append("PinnedField=").append(getPinnedField());
        }
        builder.append(0 == count++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == count++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == count++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == count++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == count++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == count++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == count++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == count++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == count++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append(0 == count++ ? "" : ",").append("StringField=").append(getStringField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == count++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append(0 == count++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == count++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == count++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == count++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        if (hasChild2Field()) {
            builder.append(0 == count++ ? "" : ",").append("Child2Field=").append(getChild2Field());
        }
        builder.append(0 == count++ ? "" : ",").append("Child2ArrayField=").append(Arrays.toString(getChild2ArrayField()));
        if (hasChild3Field()) {
            builder.append(0 == count++ ? "" : ",").append("Child3Field=").append(getChild3Field());
        }
        builder.append(0 == count++ ? "" : ",").append("Child3ArrayField=").append(Arrays.toString(getChild3ArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
