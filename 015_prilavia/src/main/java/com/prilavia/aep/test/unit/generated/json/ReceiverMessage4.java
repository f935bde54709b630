package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Generated JSON-encoded message type. Every scalar and array field has a presence bit in
 * _fieldBitmask, and each has/clear/set method keeps that bit and the backing field in step.
 * Factory identifiers here match the super constructor arguments, so the two must change together.
 */
@AdmGenerated
(
    encoding = "Json",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:40 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo
(
    factoryClass = Factory.class,
    vfid = -3,
    ofid = -3,
    typeId = 304
)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField",
                     "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
                     "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
public final class ReceiverMessage4 extends RogNode implements IReceiverMessage4, IRogJsonizable, MessageReflector
{

    /**
     * Empty array of this type.
     */
    final static public ReceiverMessage4[] EMPTY_ARRAY = new ReceiverMessage4[0];

    /**
     * Whether field reflectors are used (nv.rog.useFieldReflectors).
     */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     * Static field accessor for EnumField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Enumeration>(
        0,
        "enumField",
        ReceiverMessage4.class,
        "enumField",
        Enumeration.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        // A null value clears the field instead of storing it, so reflective writes keep the
        // presence bit accurate. The same holds for every accessor below.
        @Override
        public final void setValue(ReceiverMessage4 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(ReceiverMessage4 node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            // An unset field appends nothing and returns false. A set enum appends its name(), so
            // a constant named A appends "A".
            if (!node.hasEnumField()) { return false; }

            Enumeration value = node.getEnumField();

            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasEnumField();
        }
    };

    /**
     * Static field accessor for EnumWithZeroField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, EnumerationWithZero>(
        0,
        "enumWithZeroField",
        ReceiverMessage4.class,
        "enumWithZeroField",
        EnumerationWithZero.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        @Override
        public final EnumerationWithZero getValue(ReceiverMessage4 node) {
            return node.getEnumWithZeroField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasEnumWithZeroField()) { return false; }

            EnumerationWithZero value = node.getEnumWithZeroField();

            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasEnumWithZeroField();
        }
    };

    /**
     * Static field accessor for BooleanField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Boolean>(
        0,
        "booleanField",
        ReceiverMessage4.class,
        "booleanField",
        Boolean.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(ReceiverMessage4 node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasBooleanField()) { return false; }

            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasBooleanField();
        }
    };

    /**
     * Static field accessor for ByteField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Byte> _accByteField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Byte>(
        0,
        "byteField",
        ReceiverMessage4.class,
        "byteField",
        Byte.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        @Override
        public final Byte getValue(ReceiverMessage4 node) {
            return node.getByteField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasByteField()) { return false; }

            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasByteField();
        }
    };

    /**
     * Static field accessor for ShortField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Short> _accShortField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Short>(
        0,
        "shortField",
        ReceiverMessage4.class,
        "shortField",
        Short.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        @Override
        public final Short getValue(ReceiverMessage4 node) {
            return node.getShortField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasShortField()) { return false; }

            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasShortField();
        }
    };

    /**
     * Static field accessor for IntField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Integer> _accIntField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Integer>(
        0,
        "intField",
        ReceiverMessage4.class,
        "intField",
        Integer.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        @Override
        public final Integer getValue(ReceiverMessage4 node) {
            return node.getIntField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasIntField()) { return false; }

            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasIntField();
        }
    };

    /**
     * Static field accessor for LongField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Long> _accLongField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Long>(
        0,
        "longField",
        ReceiverMessage4.class,
        "longField",
        Long.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        @Override
        public final Long getValue(ReceiverMessage4 node) {
            return node.getLongField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasLongField()) { return false; }

            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasLongField();
        }
    };

    /**
     * Static field accessor for FloatField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Float> _accFloatField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Float>(
        0,
        "floatField",
        ReceiverMessage4.class,
        "floatField",
        Float.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        @Override
        public final Float getValue(ReceiverMessage4 node) {
            return node.getFloatField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            // Float, double, date and currency values are formatted by the base accessor, after
            // the same presence check used by the other accessors.
            if (!node.hasFloatField()) { return false; }

            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasFloatField();
        }
    };

    /**
     * Static field accessor for DoubleField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Double> _accDoubleField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Double>(
        0,
        "doubleField",
        ReceiverMessage4.class,
        "doubleField",
        Double.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        @Override
        public final Double getValue(ReceiverMessage4 node) {
            return node.getDoubleField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasDoubleField()) { return false; }

            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasDoubleField();
        }
    };

    /**
     * Static field accessor for DateField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Date> _accDateField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Date>(
        0,
        "dateField",
        ReceiverMessage4.class,
        "dateField",
        Date.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(ReceiverMessage4 node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasDateField()) { return false; }

            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasDateField();
        }
    };

    /**
     * Static field accessor for CharField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Character> _accCharField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Character>(
        0,
        "charField",
        ReceiverMessage4.class,
        "charField",
        Character.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        @Override
        public final Character getValue(ReceiverMessage4 node) {
            return node.getCharField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasCharField()) { return false; }

            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasCharField();
        }
    };

    /**
     * Static field accessor for CurrencyField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, Currency>(
        0,
        "currencyField",
        ReceiverMessage4.class,
        "currencyField",
        Currency.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(ReceiverMessage4 node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasCurrencyField()) { return false; }

            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasCurrencyField();
        }
    };

    /**
     * Static field accessor for StringField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, String> _accStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, String>(
        0,
        "stringField",
        ReceiverMessage4.class,
        "stringField",
        String.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage4 node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasStringField()) { return false; }

            String value = node.getStringField();

            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasStringField();
        }
    };

    /**
     * Static field accessor for PooledStringField.
     */
    static private final com.prilavia.rog.impl.RogField<ReceiverMessage4, String> _accPooledStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage4, String>(
        0,
        "pooledStringField",
        ReceiverMessage4.class,
        "pooledStringField",
        String.class,
        null // valueNodeType
    ) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ReceiverMessage4 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(ReceiverMessage4 node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(ReceiverMessage4 node, XString target) {
            if (!node.hasPooledStringField()) { return false; }

            String value = node.getPooledStringField();

            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ReceiverMessage4 node) {
            return node.hasPooledStringField();
        }
    };

    /**
     * Reflectable fields.
     */
    final static private HashMap<String,com.prilavia.rog.impl.RogField<ReceiverMessage4,?>> reflectableFields = new HashMap<>(14);
    static {
        // Each field is registered under both its capitalised and lower-camel name, so either
        // spelling resolves. Array fields are not registered; names such as "enumArrayField" fall
        // through to UtlReflection.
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

    /**
     * Bitmask recording which fields have been set.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * Field for EnumField.
     */
    private Enumeration _usrEnumField;

    /**
     * Field for EnumWithZeroField.
     */
    private EnumerationWithZero _usrEnumWithZeroField;

    /**
     * Field for BooleanField.
     */
    private boolean _usrBooleanField;

    /**
     * Field for ByteField.
     */
    private byte _usrByteField;

    /**
     * Field for ShortField.
     */
    private short _usrShortField;

    /**
     * Field for IntField.
     */
    private int _usrIntField;

    /**
     * Field for LongField.
     */
    private long _usrLongField;

    /**
     * Field for FloatField.
     */
    private float _usrFloatField;

    /**
     * Field for DoubleField.
     */
    private double _usrDoubleField;

    /**
     * Field for DateField.
     */
    private Date _usrDateField;

    /**
     * Field for CharField.
     */
    private char _usrCharField;

    /**
     * Field for CurrencyField.
     */
    private java.util.Currency _usrCurrencyField;

    /**
     * Field for EnumArrayField.
     */
    private Enumeration[] _usrEnumArrayField;

    /**
     * Field for EnumWithZeroArrayField.
     */
    private EnumerationWithZero[] _usrEnumWithZeroArrayField;

    /**
     * Field for BooleanArrayField.
     */
    private boolean[] _usrBooleanArrayField;

    /**
     * Field for ByteArrayField.
     */
    private byte[] _usrByteArrayField;

    /**
     * Field for ShortArrayField.
     */
    private short[] _usrShortArrayField;

    /**
     * Field for IntArrayField.
     */
    private int[] _usrIntArrayField;

    /**
     * Field for LongArrayField.
     */
    private long[] _usrLongArrayField;

    /**
     * Field for FloatArrayField.
     */
    private float[] _usrFloatArrayField;

    /**
     * Field for DoubleArrayField.
     */
    private double[] _usrDoubleArrayField;

    /**
     * Field for StringField.
     */
    private String _usrStringField;

    /**
     * Field for PooledStringField.
     */
    private String _usrPooledStringField;

    /**
     * Field for StringArrayField.
     */
    private String[] _usrStringArrayField;

    /**
     * Field for DateArrayField.
     */
    private Date[] _usrDateArrayField;

    /**
     * Field for CharArrayField.
     */
    private char[] _usrCharArrayField;

    /**
     * Field for CurrencyArrayField.
     */
    private java.util.Currency[] _usrCurrencyArrayField;

    /**
     * Rog type field.
     */
    @JsonProperty("xRogType")
    private short _xRogType;


    /**
     * Create a new instance (for use by the deserializers only).
     * 
     * @throws Exception      Creation exception.
     */
    ReceiverMessage4 ()
    throws Exception
    {
        // Used by deserializers: no id is given, so a new one is created, and no JSON is given, so
        // all fields start unset.
        this(null, null);
    }


    /**
     * Create a new instance.
     * 
     * @param id         The messages id, or null to create a new id.
     * @param json       JSON encoded message to deserialize (or null)
     * @throws Exception      Creation exception.
     */
    ReceiverMessage4 (
        com.eaio.uuid.UUID id, String json)
    throws Exception
    {
        // The three shorts are the factory and type identifiers, and they must match
        // @AdmFactoryInfo (vfid -3, ofid -3, typeId 304). A null id asks the superclass to create
        // a new one.
        super((short)-3, (short)-3, (short)304, id, false);
        // JSON is applied after super() has initialised the node and before the reflector is
        // registered. Deserialization therefore starts from the field defaults.
        if (json != null) { deserializeFromJson(json); }

        // The node registers itself as its own MessageReflector, so field lookup by name goes
        // through reflectableFields below.
        setMessageReflector(this);
    }

    static public ReceiverMessage4 create()
    {
        return Factory.createReceiverMessage4();
    }
    
    static public ReceiverMessage4 create(com.eaio.uuid.UUID id)
    {
        return Factory.createReceiverMessage4(id);
    }
    
    static public ReceiverMessage4 createFromRawJson(String json)
    {
        return Factory.createReceiverMessage4FromRawJson(json);
    }
    
    static public ReceiverMessage4 createFromJson(String json)
    {
        return Factory.createReceiverMessage4FromJson(json);
    }
    

    static public ReceiverMessage4 createFromSerializedJson(ByteBuffer serializedJson)
    {
        return Factory.createReceiverMessage4FromSerializedJson(serializedJson);
    }
    
    static public ReceiverMessage4 createFromSerializedJson(byte[] serializedJson)
    {
        return Factory.createReceiverMessage4FromSerializedJson(serializedJson);
    }
    
    // An alias for createFromSerializedJson(byte[]).
    static public ReceiverMessage4 createFrom(byte[] serializedJson)
    {
        return createFromSerializedJson(serializedJson);
    }


    // Clears every field and its presence bit. The deserializers call this so that an in-place
    // JSON update starts from an empty node.
    public final void clearContent()
    {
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

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }


    // sync() must run before getMessage(), because getMessage() only returns what sync() last
    // stored. The finally block clears the cached text even when sync() throws, so no stale JSON
    // is left behind.
    public final String serializeToRawJson() {
        try {
            sync();
            return (String)getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }


    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }


    @Override
    public final ReceiverMessage4 deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }


    // clearContent() runs first because the Jackson reader updates this instance in place. Fields
    // that are absent from the JSON would otherwise keep their old values and presence bits. Any
    // parse failure leaves the node partly cleared and is rethrown as a RuntimeException.
    public final ReceiverMessage4 deserializeFromRawJson(final String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Clearing the cached text after a read means the next serialize call regenerates JSON
            // from the newly read fields rather than returning an older string.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final ReceiverMessage4 deserializeFromJson(final String json) {
        return deserializeFromRawJson(json);
    }


    @Override
    public final void setAsReadOnly()
    {
        // The flag is set by the superclass; every setter in this class checks readOnly and throws
        // IllegalStateException once it is set.
        super.setAsReadOnly();
    }

    public final static int getEnumFieldFieldId() {
        return 2;
    }

    /**
     * Set EnumField to the provided value.
     * 
     * @param val    The value that EnumField is to be set to.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrEnumField = val;

        // A null value clears the presence bit, so set(null) behaves like clear for every
        // object-typed field. Primitive setters, by contrast, always set their bit.
        if (val != null) { _fieldBitmask[0] |= 1L; } else { _fieldBitmask[0] &= ~1L; }

    }

    /**
     * Get the value of EnumField.
     * 
     * @return   The value of EnumField.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public Enumeration getEnumField()
    {
        return _usrEnumField;
    }

    /**
     * Clear EnumField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearEnumField()
    {
        _usrEnumField = null;

        _fieldBitmask[0] &= ~1L;
    }

    /**
     * Check if EnumField has been set or not.
     * 
     */
    @Override
    final public boolean hasEnumField()
    {
        // Bit 0 (value 1) marks EnumField. The bits run in declaration order: EnumWithZeroField is
        // 2, BooleanField 4, and so on up to CurrencyArrayField at 67108864 (bit 26). All 27
        // fields fit in _fieldBitmask[0].
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    public final static int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    /**
     * Set EnumWithZeroField to the provided value.
     * 
     * @param val    The value that EnumWithZeroField is to be set to.
     */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrEnumWithZeroField = val;

        if (val != null) { _fieldBitmask[0] |= 2L; } else { _fieldBitmask[0] &= ~2L; }

    }

    /**
     * Get the value of EnumWithZeroField.
     * 
     * @return   The value of EnumWithZeroField.
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public EnumerationWithZero getEnumWithZeroField()
    {
        return _usrEnumWithZeroField;
    }

    /**
     * Clear EnumWithZeroField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearEnumWithZeroField()
    {
        _usrEnumWithZeroField = null;

        _fieldBitmask[0] &= ~2L;
    }

    /**
     * Check if EnumWithZeroField has been set or not.
     * 
     */
    @Override
    final public boolean hasEnumWithZeroField()
    {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    public final static int getBooleanFieldFieldId() {
        return 6;
    }

    /**
     * Set BooleanField to the provided value.
     * 
     * @param val    The value that BooleanField is to be set to.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrBooleanField = val;

        // Primitives have no null form, so any value marks the field present, including false.
        // hasBooleanField() is how callers tell an explicit false from an unset field.
        _fieldBitmask[0] |= 4L;

    }

    /**
     * Get the value of BooleanField.
     * 
     * @return   The value of BooleanField.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public boolean getBooleanField()
    {
        return _usrBooleanField;
    }

    /**
     * Clear BooleanField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearBooleanField()
    {
        _usrBooleanField = false;

        _fieldBitmask[0] &= ~4L;
    }

    /**
     * Check if BooleanField has been set or not.
     * 
     */
    @Override
    final public boolean hasBooleanField()
    {
        return (_fieldBitmask[0] & 4L) == 4L;
    }

    public final static int getByteFieldFieldId() {
        return 8;
    }

    /**
     * Set ByteField to the provided value.
     * 
     * @param val    The value that ByteField is to be set to.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrByteField = val;

        _fieldBitmask[0] |= 8L;

    }

    /**
     * Get the value of ByteField.
     * 
     * @return   The value of ByteField.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public byte getByteField()
    {
        return _usrByteField;
    }

    /**
     * Clear ByteField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearByteField()
    {
        // The stored value returns to 0 when cleared, but getByteField() cannot tell 0 from unset;
        // use hasByteField() for that.
        _usrByteField = 0;

        _fieldBitmask[0] &= ~8L;
    }

    /**
     * Check if ByteField has been set or not.
     * 
     */
    @Override
    final public boolean hasByteField()
    {
        return (_fieldBitmask[0] & 8L) == 8L;
    }

    public final static int getShortFieldFieldId() {
        return 10;
    }

    /**
     * Set ShortField to the provided value.
     * 
     * @param val    The value that ShortField is to be set to.
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrShortField = val;

        _fieldBitmask[0] |= 16L;

    }

    /**
     * Get the value of ShortField.
     * 
     * @return   The value of ShortField.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public short getShortField()
    {
        return _usrShortField;
    }

    /**
     * Clear ShortField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearShortField()
    {
        _usrShortField = 0;

        _fieldBitmask[0] &= ~16L;
    }

    /**
     * Check if ShortField has been set or not.
     * 
     */
    @Override
    final public boolean hasShortField()
    {
        return (_fieldBitmask[0] & 16L) == 16L;
    }

    public final static int getIntFieldFieldId() {
        return 12;
    }

    /**
     * Set IntField to the provided value.
     * 
     * @param val    The value that IntField is to be set to.
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrIntField = val;

        _fieldBitmask[0] |= 32L;

    }

    /**
     * Get the value of IntField.
     * 
     * @return   The value of IntField.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public int getIntField()
    {
        return _usrIntField;
    }

    /**
     * Clear IntField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearIntField()
    {
        _usrIntField = 0;

        _fieldBitmask[0] &= ~32L;
    }

    /**
     * Check if IntField has been set or not.
     * 
     */
    @Override
    final public boolean hasIntField()
    {
        return (_fieldBitmask[0] & 32L) == 32L;
    }

    public final static int getLongFieldFieldId() {
        return 14;
    }

    /**
     * Set LongField to the provided value.
     * 
     * @param val    The value that LongField is to be set to.
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrLongField = val;

        _fieldBitmask[0] |= 64L;

    }

    /**
     * Get the value of LongField.
     * 
     * @return   The value of LongField.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public long getLongField()
    {
        return _usrLongField;
    }

    /**
     * Clear LongField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearLongField()
    {
        _usrLongField = 0L;

        _fieldBitmask[0] &= ~64L;
    }

    /**
     * Check if LongField has been set or not.
     * 
     */
    @Override
    final public boolean hasLongField()
    {
        return (_fieldBitmask[0] & 64L) == 64L;
    }

    public final static int getFloatFieldFieldId() {
        return 16;
    }

    /**
     * Set FloatField to the provided value.
     * 
     * @param val    The value that FloatField is to be set to.
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrFloatField = val;

        _fieldBitmask[0] |= 128L;

    }

    /**
     * Get the value of FloatField.
     * 
     * @return   The value of FloatField.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public float getFloatField()
    {
        return _usrFloatField;
    }

    /**
     * Clear FloatField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearFloatField()
    {
        _usrFloatField = 0;

        _fieldBitmask[0] &= ~128L;
    }

    /**
     * Check if FloatField has been set or not.
     * 
     */
    @Override
    final public boolean hasFloatField()
    {
        return (_fieldBitmask[0] & 128L) == 128L;
    }

    public final static int getDoubleFieldFieldId() {
        return 18;
    }

    /**
     * Set DoubleField to the provided value.
     * 
     * @param val    The value that DoubleField is to be set to.
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrDoubleField = val;

        _fieldBitmask[0] |= 256L;

    }

    /**
     * Get the value of DoubleField.
     * 
     * @return   The value of DoubleField.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public double getDoubleField()
    {
        return _usrDoubleField;
    }

    /**
     * Clear DoubleField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearDoubleField()
    {
        _usrDoubleField = 0;

        _fieldBitmask[0] &= ~256L;
    }

    /**
     * Check if DoubleField has been set or not.
     * 
     */
    @Override
    final public boolean hasDoubleField()
    {
        return (_fieldBitmask[0] & 256L) == 256L;
    }

    public final static int getDateFieldFieldId() {
        return 28;
    }

    /**
     * Set DateField to the provided value.
     * 
     * @param val    The value that DateField is to be set to.
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrDateField = val;

        if (val != null) { _fieldBitmask[0] |= 512L; } else { _fieldBitmask[0] &= ~512L; }

    }

    /**
     * Get the value of DateField.
     * 
     * @return   The value of DateField.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public Date getDateField()
    {
        return _usrDateField;
    }

    /**
     * Set the value of DateField.
     * 
     * @param val    The value that DateField is to be set to represented in ms since epoch.
     */
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // Negative timestamps are treated as "no date" and clear the field, mirroring
        // getDateFieldAsTimestamp returning -1 when unset. A real pre-epoch date, such as -1000
        // ms, cannot be stored this way.
        final Date valAsDate = (val >= 0) ? new Date(val) : null;
        _usrDateField = valAsDate;

        if (valAsDate != null) { _fieldBitmask[0] |= 512L; } else { _fieldBitmask[0] &= ~512L; }

    }

    /**
     * Get the epoch ms value of DateField value.
     * 
     * @return   The value of DateField in epoch ms or -1 if DateField has not been set.
     */
    @Override
    @JsonIgnore
    final public long getDateFieldAsTimestamp()
    {
        // Returns -1 for an unset date. Any date at or after the epoch returns its millisecond
        // value, for example 0 for the epoch itself.
        return (_usrDateField == null) ? -1 : _usrDateField.getTime();
    }

    /**
     * Clear DateField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearDateField()
    {
        _usrDateField = null;

        _fieldBitmask[0] &= ~512L;
    }

    /**
     * Check if DateField has been set or not.
     * 
     */
    @Override
    final public boolean hasDateField()
    {
        return (_fieldBitmask[0] & 512L) == 512L;
    }

    public final static int getCharFieldFieldId() {
        return 30;
    }

    /**
     * Set CharField to the provided value.
     * 
     * @param val    The value that CharField is to be set to.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrCharField = val;

        _fieldBitmask[0] |= 1024L;

    }

    /**
     * Get the value of CharField.
     * 
     * @return   The value of CharField.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public char getCharField()
    {
        return _usrCharField;
    }

    /**
     * Clear CharField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearCharField()
    {
        _usrCharField = 0;

        _fieldBitmask[0] &= ~1024L;
    }

    /**
     * Check if CharField has been set or not.
     * 
     */
    @Override
    final public boolean hasCharField()
    {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }

    public final static int getCurrencyFieldFieldId() {
        return 32;
    }

    /**
     * Set CurrencyField to the provided value.
     * 
     * @param val    The value that CurrencyField is to be set to.
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrCurrencyField = val;

        if (val != null) { _fieldBitmask[0] |= 2048L; } else { _fieldBitmask[0] &= ~2048L; }

    }

    /**
     * Get the value of CurrencyField.
     * 
     * @return   The value of CurrencyField.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public java.util.Currency getCurrencyField()
    {
        return _usrCurrencyField;
    }

    /**
     * Clear CurrencyField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearCurrencyField()
    {
        _usrCurrencyField = null;

        _fieldBitmask[0] &= ~2048L;
    }

    /**
     * Check if CurrencyField has been set or not.
     * 
     */
    @Override
    final public boolean hasCurrencyField()
    {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }

    public final static int getEnumArrayFieldFieldId() {
        return 3;
    }

    /**
     * Set EnumArrayField to the provided value.
     * 
     * @param val    The value that EnumArrayField is to be set to.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrEnumArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 4096L; } else { _fieldBitmask[0] &= ~4096L; }

    }

    /**
     * Set EnumArrayField from the supplied iterator.
     * 
     * @param val    The value that EnumArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setEnumArrayField((Enumeration[])null);
            return;
        }

        // The iterator is rewound first, so a partly consumed iterator still contributes all of
        // its elements.
        val.toFirst();

        if (!val.hasNext())
        {
            // An empty iterator gives an empty array, which still sets the presence bit. Only a
            // null iterator leaves the field unset.
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        Enumeration[] vArray = null;

        // When the iterator's backing array holds exactly its elements, that array is stored
        // without copying. The field then shares storage with the caller, so later writes to that
        // array show up here.
        if (val instanceof com.prilavia.lang.XArrayIterator<?>)
        {
            final com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            // A general iterator is walked twice: once to count, then again after a rewind to fill
            // the array. It must give the same sequence on each pass.
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new Enumeration[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            // The final rewind leaves the caller's iterator at its start.
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    /**
     * Add to EnumArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        // Each add allocates a new array one element longer and copies the old one, so n adds cost
        // O(n²) copying. Passing the array or iterator in one call avoids this.
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        Enumeration[] vArray = null;
        // When the field is unset the first add creates a one-element array. The final setter then
        // turns the presence bit on.
        if (_usrEnumArrayField == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setEnumArrayField(vArray);
    }

    /**
     * Set EnumArrayField from the supplied list.
     * 
     * @param val    The value that EnumArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<Enumeration> val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        // Unlike the setter, an empty list clears the field and its presence bit instead of
        // storing an empty array.
        if ((val == null) || val.isEmpty())
        {
            _fieldBitmask[0] &= ~4096L;
            _usrEnumArrayField = null;
        }
        else
        {
            // The list elements are copied into a new array, so later changes to the list do not
            // affect the field. This path also checks read-only itself, since it writes the field
            // directly.
            _usrEnumArrayField = new Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 4096L;
        }
    }

    /**
     * Get the value of EnumArrayField.
     * 
     * @return   The value of EnumArrayField (or null if unset).
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public Enumeration[] getEnumArrayField()
    {
        return _usrEnumArrayField;
    }

    /**
     * Get the value of EnumArrayField returning an empty array if its null.
     * 
     * @return   The value of EnumArrayField.
     */
    @Override
    final public Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = getEnumArrayField();
        // The shared empty array is returned when the field is unset; callers should not assume
        // that a non-null result means the field is present.
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Get an indexed list for the value of EnumArrayField.
     * 
     * @return   The value of EnumArrayField (or an empty list if its unset).
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        // The list is always newly built from the current array, so changing the returned list
        // never changes the field. An unset field gives an empty list rather than null.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<>(0);
        }
        return list;
    }

    /**
     * Get an iterator for the EnumArrayField elements.
     * 
     * @return   Iterator over the elements in EnumArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        // An unset field iterates as empty rather than failing.
        return new com.prilavia.lang.XArrayIterator<>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clear EnumArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearEnumArrayField()
    {
        _usrEnumArrayField = null;

        _fieldBitmask[0] &= ~4096L;
    }

    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    /**
     * Set EnumWithZeroArrayField to the provided value.
     * 
     * @param val    The value that EnumWithZeroArrayField is to be set to.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrEnumWithZeroArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 8192L; } else { _fieldBitmask[0] &= ~8192L; }

    }

    /**
     * Set EnumWithZeroArrayField from the supplied iterator.
     * 
     * @param val    The value that EnumWithZeroArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setEnumWithZeroArrayField((EnumerationWithZero[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setEnumWithZeroArrayField(new EnumerationWithZero[0]);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        EnumerationWithZero[] vArray = null;

        if (val instanceof com.prilavia.lang.XArrayIterator<?>)
        {
            final com.prilavia.lang.XArrayIterator<EnumerationWithZero> arrayIterator = (com.prilavia.lang.XArrayIterator<EnumerationWithZero>)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new EnumerationWithZero[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new EnumerationWithZero[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Add to EnumWithZeroArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        EnumerationWithZero[] vArray = null;
        if (_usrEnumWithZeroArrayField == null)
        {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Set EnumWithZeroArrayField from the supplied list.
     * 
     * @param val    The value that EnumWithZeroArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(java.util.List<EnumerationWithZero> val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if ((val == null) || val.isEmpty())
        {
            _fieldBitmask[0] &= ~8192L;
            _usrEnumWithZeroArrayField = null;
        }
        else
        {
            _usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++) {
                _usrEnumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 8192L;
        }
    }

    /**
     * Get the value of EnumWithZeroArrayField.
     * 
     * @return   The value of EnumWithZeroArrayField (or null if unset).
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        return _usrEnumWithZeroArrayField;
    }

    /**
     * Get the value of EnumWithZeroArrayField returning an empty array if its null.
     * 
     * @return   The value of EnumWithZeroArrayField.
     */
    @Override
    final public EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        final EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return (val != null) ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    /**
     * Get an indexed list for the value of EnumWithZeroArrayField.
     * 
     * @return   The value of EnumWithZeroArrayField (or an empty list if its unset).
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<EnumerationWithZero> list = null;
        if (_usrEnumWithZeroArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<>(_usrEnumWithZeroArrayField.length);
            for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++) {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<>(0);
        }
        return list;
    }

    /**
     * Get an iterator for the EnumWithZeroArrayField elements.
     * 
     * @return   Iterator over the elements in EnumWithZeroArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    /**
     * Clear EnumWithZeroArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearEnumWithZeroArrayField()
    {
        _usrEnumWithZeroArrayField = null;

        _fieldBitmask[0] &= ~8192L;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 7;
    }

    /**
     * Set BooleanArrayField to the provided value.
     * 
     * @param val    The value that BooleanArrayField is to be set to.
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrBooleanArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 16384L; } else { _fieldBitmask[0] &= ~16384L; }

    }

    /**
     * Set BooleanArrayField from the supplied iterator.
     * 
     * @param val    The value that BooleanArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setBooleanArrayField((boolean[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            // An empty iterator sets the field to the shared empty array, and the presence bit is
            // set. The same holds for every primitive, String, Date and Currency array setter
            // below.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        boolean[] vArray = null;

        if (val instanceof com.prilavia.lang.XBooleanArrayIterator)
        {
            final com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new boolean[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setBooleanArrayField(vArray);
    }

    /**
     * Add to BooleanArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        boolean[] vArray = null;
        if (_usrBooleanArrayField == null)
        {
            vArray = new boolean[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new boolean[_usrBooleanArrayField.length + 1];
            System.arraycopy(_usrBooleanArrayField, 0, vArray, 0, _usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setBooleanArrayField(vArray);
    }

    /**
     * Get the value of BooleanArrayField.
     * 
     * @return   The value of BooleanArrayField (or null if unset).
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public boolean[] getBooleanArrayField()
    {
        return _usrBooleanArrayField;
    }

    /**
     * Get the value of BooleanArrayField returning an empty array if its null.
     * 
     * @return   The value of BooleanArrayField.
     */
    @Override
    final public boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        final boolean[] val = getBooleanArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Get an iterator for the BooleanArrayField elements.
     * 
     * @return   Iterator over the elements in BooleanArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clear BooleanArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearBooleanArrayField()
    {
        _usrBooleanArrayField = null;

        _fieldBitmask[0] &= ~16384L;
    }

    public final static int getByteArrayFieldFieldId() {
        return 9;
    }

    /**
     * Set ByteArrayField to the provided value.
     * 
     * @param val    The value that ByteArrayField is to be set to.
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrByteArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 32768L; } else { _fieldBitmask[0] &= ~32768L; }

    }

    /**
     * Set ByteArrayField from the supplied iterator.
     * 
     * @param val    The value that ByteArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setByteArrayField((byte[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        byte[] vArray = null;

        if (val instanceof com.prilavia.lang.XByteArrayIterator)
        {
            final com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new byte[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setByteArrayField(vArray);
    }

    /**
     * Add to ByteArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        byte[] vArray = null;
        if (_usrByteArrayField == null)
        {
            vArray = new byte[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new byte[_usrByteArrayField.length + 1];
            System.arraycopy(_usrByteArrayField, 0, vArray, 0, _usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setByteArrayField(vArray);
    }

    /**
     * Get the value of ByteArrayField.
     * 
     * @return   The value of ByteArrayField (or null if unset).
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public byte[] getByteArrayField()
    {
        return _usrByteArrayField;
    }

    /**
     * Get the value of ByteArrayField returning an empty array if its null.
     * 
     * @return   The value of ByteArrayField.
     */
    @Override
    final public byte[] getByteArrayFieldEmptyIfNull()
    {
        final byte[] val = getByteArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Get an iterator for the ByteArrayField elements.
     * 
     * @return   Iterator over the elements in ByteArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
    {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clear ByteArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearByteArrayField()
    {
        _usrByteArrayField = null;

        _fieldBitmask[0] &= ~32768L;
    }

    public final static int getShortArrayFieldFieldId() {
        return 11;
    }

    /**
     * Set ShortArrayField to the provided value.
     * 
     * @param val    The value that ShortArrayField is to be set to.
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrShortArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 65536L; } else { _fieldBitmask[0] &= ~65536L; }

    }

    /**
     * Set ShortArrayField from the supplied iterator.
     * 
     * @param val    The value that ShortArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setShortArrayField((short[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        short[] vArray = null;

        if (val instanceof com.prilavia.lang.XShortArrayIterator)
        {
            final com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new short[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setShortArrayField(vArray);
    }

    /**
     * Add to ShortArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        short[] vArray = null;
        if (_usrShortArrayField == null)
        {
            vArray = new short[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new short[_usrShortArrayField.length + 1];
            System.arraycopy(_usrShortArrayField, 0, vArray, 0, _usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setShortArrayField(vArray);
    }

    /**
     * Get the value of ShortArrayField.
     * 
     * @return   The value of ShortArrayField (or null if unset).
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public short[] getShortArrayField()
    {
        return _usrShortArrayField;
    }

    /**
     * Get the value of ShortArrayField returning an empty array if its null.
     * 
     * @return   The value of ShortArrayField.
     */
    @Override
    final public short[] getShortArrayFieldEmptyIfNull()
    {
        final short[] val = getShortArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Get an iterator for the ShortArrayField elements.
     * 
     * @return   Iterator over the elements in ShortArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
    {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clear ShortArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearShortArrayField()
    {
        _usrShortArrayField = null;

        _fieldBitmask[0] &= ~65536L;
    }

    public final static int getIntArrayFieldFieldId() {
        return 13;
    }

    /**
     * Set IntArrayField to the provided value.
     * 
     * @param val    The value that IntArrayField is to be set to.
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrIntArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 131072L; } else { _fieldBitmask[0] &= ~131072L; }

    }

    /**
     * Set IntArrayField from the supplied iterator.
     * 
     * @param val    The value that IntArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setIntArrayField((int[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        int[] vArray = null;

        if (val instanceof com.prilavia.lang.XIntArrayIterator)
        {
            final com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new int[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setIntArrayField(vArray);
    }

    /**
     * Add to IntArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        int[] vArray = null;
        if (_usrIntArrayField == null)
        {
            vArray = new int[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new int[_usrIntArrayField.length + 1];
            System.arraycopy(_usrIntArrayField, 0, vArray, 0, _usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setIntArrayField(vArray);
    }

    /**
     * Get the value of IntArrayField.
     * 
     * @return   The value of IntArrayField (or null if unset).
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public int[] getIntArrayField()
    {
        return _usrIntArrayField;
    }

    /**
     * Get the value of IntArrayField returning an empty array if its null.
     * 
     * @return   The value of IntArrayField.
     */
    @Override
    final public int[] getIntArrayFieldEmptyIfNull()
    {
        final int[] val = getIntArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Get an iterator for the IntArrayField elements.
     * 
     * @return   Iterator over the elements in IntArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clear IntArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearIntArrayField()
    {
        _usrIntArrayField = null;

        _fieldBitmask[0] &= ~131072L;
    }

    public final static int getLongArrayFieldFieldId() {
        return 15;
    }

    /**
     * Set LongArrayField to the provided value.
     * 
     * @param val    The value that LongArrayField is to be set to.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrLongArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 262144L; } else { _fieldBitmask[0] &= ~262144L; }

    }

    /**
     * Set LongArrayField from the supplied iterator.
     * 
     * @param val    The value that LongArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setLongArrayField((long[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        long[] vArray = null;

        if (val instanceof com.prilavia.lang.XLongArrayIterator)
        {
            final com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new long[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setLongArrayField(vArray);
    }

    /**
     * Add to LongArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        long[] vArray = null;
        if (_usrLongArrayField == null)
        {
            vArray = new long[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new long[_usrLongArrayField.length + 1];
            System.arraycopy(_usrLongArrayField, 0, vArray, 0, _usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setLongArrayField(vArray);
    }

    /**
     * Get the value of LongArrayField.
     * 
     * @return   The value of LongArrayField (or null if unset).
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public long[] getLongArrayField()
    {
        return _usrLongArrayField;
    }

    /**
     * Get the value of LongArrayField returning an empty array if its null.
     * 
     * @return   The value of LongArrayField.
     */
    @Override
    final public long[] getLongArrayFieldEmptyIfNull()
    {
        final long[] val = getLongArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Get an iterator for the LongArrayField elements.
     * 
     * @return   Iterator over the elements in LongArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
    {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clear LongArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearLongArrayField()
    {
        _usrLongArrayField = null;

        _fieldBitmask[0] &= ~262144L;
    }

    public final static int getFloatArrayFieldFieldId() {
        return 17;
    }

    /**
     * Set FloatArrayField to the provided value.
     * 
     * @param val    The value that FloatArrayField is to be set to.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrFloatArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 524288L; } else { _fieldBitmask[0] &= ~524288L; }

    }

    /**
     * Set FloatArrayField from the supplied iterator.
     * 
     * @param val    The value that FloatArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setFloatArrayField((float[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        float[] vArray = null;

        if (val instanceof com.prilavia.lang.XFloatArrayIterator)
        {
            final com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new float[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setFloatArrayField(vArray);
    }

    /**
     * Add to FloatArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        float[] vArray = null;
        if (_usrFloatArrayField == null)
        {
            vArray = new float[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new float[_usrFloatArrayField.length + 1];
            System.arraycopy(_usrFloatArrayField, 0, vArray, 0, _usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setFloatArrayField(vArray);
    }

    /**
     * Get the value of FloatArrayField.
     * 
     * @return   The value of FloatArrayField (or null if unset).
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public float[] getFloatArrayField()
    {
        return _usrFloatArrayField;
    }

    /**
     * Get the value of FloatArrayField returning an empty array if its null.
     * 
     * @return   The value of FloatArrayField.
     */
    @Override
    final public float[] getFloatArrayFieldEmptyIfNull()
    {
        final float[] val = getFloatArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Get an iterator for the FloatArrayField elements.
     * 
     * @return   Iterator over the elements in FloatArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
    {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clear FloatArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearFloatArrayField()
    {
        _usrFloatArrayField = null;

        _fieldBitmask[0] &= ~524288L;
    }

    public final static int getDoubleArrayFieldFieldId() {
        return 19;
    }

    /**
     * Set DoubleArrayField to the provided value.
     * 
     * @param val    The value that DoubleArrayField is to be set to.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrDoubleArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 1048576L; } else { _fieldBitmask[0] &= ~1048576L; }

    }

    /**
     * Set DoubleArrayField from the supplied iterator.
     * 
     * @param val    The value that DoubleArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setDoubleArrayField((double[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        double[] vArray = null;

        if (val instanceof com.prilavia.lang.XDoubleArrayIterator)
        {
            final com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new double[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setDoubleArrayField(vArray);
    }

    /**
     * Add to DoubleArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        double[] vArray = null;
        if (_usrDoubleArrayField == null)
        {
            vArray = new double[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new double[_usrDoubleArrayField.length + 1];
            System.arraycopy(_usrDoubleArrayField, 0, vArray, 0, _usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setDoubleArrayField(vArray);
    }

    /**
     * Get the value of DoubleArrayField.
     * 
     * @return   The value of DoubleArrayField (or null if unset).
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public double[] getDoubleArrayField()
    {
        return _usrDoubleArrayField;
    }

    /**
     * Get the value of DoubleArrayField returning an empty array if its null.
     * 
     * @return   The value of DoubleArrayField.
     */
    @Override
    final public double[] getDoubleArrayFieldEmptyIfNull()
    {
        final double[] val = getDoubleArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Get an iterator for the DoubleArrayField elements.
     * 
     * @return   Iterator over the elements in DoubleArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clear DoubleArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearDoubleArrayField()
    {
        _usrDoubleArrayField = null;

        _fieldBitmask[0] &= ~1048576L;
    }

    public final static int getStringFieldFieldId() {
        return 20;
    }

    /**
     * Set StringField to the provided value.
     * 
     * @param val    The value that StringField is to be set to.
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrStringField = val;

        if (val != null) { _fieldBitmask[0] |= 2097152L; } else { _fieldBitmask[0] &= ~2097152L; }

    }

    /**
     * Get the value of StringField.
     * 
     * @return   The value of StringField.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public String getStringField()
    {
        return _usrStringField;
    }

    /**
     * Set StringField from the supplied value. The value is not retained.
     * 
     * @param val    The value that StringField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val)
    {
        // A null, uninitialized or null-valued holder clears the field. Only immutable holders are
        // accepted, because the field keeps the holder's value without copying it.
        if ((val == null) || !val.isInitialized() || val.isNull())
        {
            setStringField((String)null);
            return;
        }

        // A mutable holder is rejected with IllegalArgumentException and the field is left
        // unchanged.
        if (!val.isImmutable())
        {
            throw new IllegalArgumentException("value is mutable");
        }

        // Unlike the other setters, the lend path has no read-only check of its own; the call to
        // setStringField performs it.
        setStringField(val.getValue());
    }

    /**
     * Set StringField from the supplied value, formatting as needed.
     * 
     * @param val    The value that StringField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // Stores the decimal text of the number, for example 42 becomes "42", and marks the field
        // set.
        setStringField(String.valueOf(val));
    }

    /**
     * Get the StringField value to the supplied factory.
     * 
     * @param factory   Factory used to instantiate a string holder onto which StringField will be loaded.
     */
    @Override
    @JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getStringField();
        if (val != null)
        {
            // A new holder is built from the value. An unset field gives null without calling the
            // factory.
            return factory.create(val, false);
        }
        else
        {
            return null;
        }
    }

    /**
     * Set StringField from the supplied value. The value is not retained.
     * 
     * @param val    The value that StringField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val)
    {
        // A null holder clears the field; otherwise the holder's current value is read once and
        // stored.
        final String u;
        if (val != null) {
            u = val.getValue();
        } else {
            u = null;
        }
        setStringField(u);
    }

    /**
     * Set the provided holder to the extracted value of the field.
     * 
     * @param val    The holder to set the extracted value into.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val)
    {
        // The holder must not be null. An unset field sets the holder's value to null.
        val.setValue(getStringField());
    }

    /**
     * Get the value of StringField.
     * 
     * @return   The value of StringField or null if StringField has not been set.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XString getStringFieldUnsafe()
    {
        // A new XString wraps the current value each time this is called.
        return com.prilavia.lang.XString.create(getStringField());
    }

    /**
     * Clear StringField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearStringField()
    {
        _usrStringField = null;

        _fieldBitmask[0] &= ~2097152L;
    }

    /**
     * Check if StringField has been set or not.
     * 
     */
    @Override
    final public boolean hasStringField()
    {
        return (_fieldBitmask[0] & 2097152L) == 2097152L;
    }

    public final static int getPooledStringFieldFieldId() {
        // This field id falls outside the small range used by the other fields.
        return 32718;
    }

    /**
     * Set PooledStringField to the provided value.
     * 
     * @param val    The value that PooledStringField is to be set to.
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrPooledStringField = val;

        if (val != null) { _fieldBitmask[0] |= 4194304L; } else { _fieldBitmask[0] &= ~4194304L; }

    }

    /**
     * Get the value of PooledStringField.
     * 
     * @return   The value of PooledStringField.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public String getPooledStringField()
    {
        return _usrPooledStringField;
    }

    /**
     * Set PooledStringField from the supplied value. The value is not retained.
     * 
     * @param val    The value that PooledStringField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val)
    {
        // Same rules as lendStringField: null or empty holders clear the field, and mutable
        // holders are rejected.
        if ((val == null) || !val.isInitialized() || val.isNull())
        {
            setPooledStringField((String)null);
            return;
        }

        if (!val.isImmutable())
        {
            throw new IllegalArgumentException("value is mutable");
        }

        setPooledStringField(val.getValue());
    }

    /**
     * Set PooledStringField from the supplied value, formatting as needed.
     * 
     * @param val    The value that PooledStringField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        setPooledStringField(String.valueOf(val));
    }

    /**
     * Get the PooledStringField value to the supplied factory.
     * 
     * @param factory   Factory used to instantiate a string holder onto which PooledStringField will be loaded.
     */
    @Override
    @JsonIgnore
    final public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getPooledStringField();
        if (val != null)
        {
            return factory.create(val, false);
        }
        else
        {
            return null;
        }
    }

    /**
     * Set PooledStringField from the supplied value. The value is not retained.
     * 
     * @param val    The value that PooledStringField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val)
    {
        final String u;
        if (val != null) {
            u = val.getValue();
        } else {
            u = null;
        }
        setPooledStringField(u);
    }

    /**
     * Set the provided holder to the extracted value of the field.
     * 
     * @param val    The holder to set the extracted value into.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val)
    {
        val.setValue(getPooledStringField());
    }

    /**
     * Get the value of PooledStringField.
     * 
     * @return   The value of PooledStringField or null if PooledStringField has not been set.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }

    /**
     * Clear PooledStringField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearPooledStringField()
    {
        _usrPooledStringField = null;

        _fieldBitmask[0] &= ~4194304L;
    }

    /**
     * Check if PooledStringField has been set or not.
     * 
     */
    @Override
    final public boolean hasPooledStringField()
    {
        return (_fieldBitmask[0] & 4194304L) == 4194304L;
    }

    public final static int getStringArrayFieldFieldId() {
        return 21;
    }

    /**
     * Set StringArrayField to the provided value.
     * 
     * @param val    The value that StringArrayField is to be set to.
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrStringArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 8388608L; } else { _fieldBitmask[0] &= ~8388608L; }

    }

    /**
     * Set StringArrayField from the supplied iterator.
     * 
     * @param val    The value that StringArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setStringArrayField((String[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        String[] vArray = null;

        if (val instanceof com.prilavia.lang.XStringArrayIterator)
        {
            final com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new String[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setStringArrayField(vArray);
    }

    /**
     * Add to StringArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        String[] vArray = null;
        if (_usrStringArrayField == null)
        {
            vArray = new String[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setStringArrayField(vArray);
    }

    /**
     * Get the value of StringArrayField.
     * 
     * @return   The value of StringArrayField (or null if unset).
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public String[] getStringArrayField()
    {
        return _usrStringArrayField;
    }

    /**
     * Get the value of StringArrayField returning an empty array if its null.
     * 
     * @return   The value of StringArrayField.
     */
    @Override
    final public String[] getStringArrayFieldEmptyIfNull()
    {
        final String[] val = getStringArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Get an iterator for the StringArrayField elements.
     * 
     * @return   Iterator over the elements in StringArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
    {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clear StringArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearStringArrayField()
    {
        _usrStringArrayField = null;

        _fieldBitmask[0] &= ~8388608L;
    }

    public final static int getDateArrayFieldFieldId() {
        return 29;
    }

    /**
     * Set DateArrayField to the provided value.
     * 
     * @param val    The value that DateArrayField is to be set to.
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrDateArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 16777216L; } else { _fieldBitmask[0] &= ~16777216L; }

    }

    /**
     * Set DateArrayField from the supplied iterator.
     * 
     * @param val    The value that DateArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setDateArrayField((Date[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        Date[] vArray = null;

        if (val instanceof com.prilavia.lang.XDateArrayIterator)
        {
            final com.prilavia.lang.XDateArrayIterator arrayIterator = (com.prilavia.lang.XDateArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new Date[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setDateArrayField(vArray);
    }

    /**
     * Add to DateArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        Date[] vArray = null;
        if (_usrDateArrayField == null)
        {
            vArray = new Date[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setDateArrayField(vArray);
    }

    /**
     * Get the value of DateArrayField.
     * 
     * @return   The value of DateArrayField (or null if unset).
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public Date[] getDateArrayField()
    {
        return _usrDateArrayField;
    }

    /**
     * Get the value of DateArrayField returning an empty array if its null.
     * 
     * @return   The value of DateArrayField.
     */
    @Override
    final public Date[] getDateArrayFieldEmptyIfNull()
    {
        final Date[] val = getDateArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Get an iterator for the DateArrayField elements.
     * 
     * @return   Iterator over the elements in DateArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clear DateArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearDateArrayField()
    {
        _usrDateArrayField = null;

        _fieldBitmask[0] &= ~16777216L;
    }

    public final static int getCharArrayFieldFieldId() {
        return 31;
    }

    /**
     * Set CharArrayField to the provided value.
     * 
     * @param val    The value that CharArrayField is to be set to.
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrCharArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 33554432L; } else { _fieldBitmask[0] &= ~33554432L; }

    }

    /**
     * Set CharArrayField from the supplied iterator.
     * 
     * @param val    The value that CharArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setCharArrayField((char[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        char[] vArray = null;

        if (val instanceof com.prilavia.lang.XCharArrayIterator)
        {
            final com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new char[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setCharArrayField(vArray);
    }

    /**
     * Add to CharArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        char[] vArray = null;
        if (_usrCharArrayField == null)
        {
            vArray = new char[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new char[_usrCharArrayField.length + 1];
            System.arraycopy(_usrCharArrayField, 0, vArray, 0, _usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setCharArrayField(vArray);
    }

    /**
     * Get the value of CharArrayField.
     * 
     * @return   The value of CharArrayField (or null if unset).
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public char[] getCharArrayField()
    {
        return _usrCharArrayField;
    }

    /**
     * Get the value of CharArrayField returning an empty array if its null.
     * 
     * @return   The value of CharArrayField.
     */
    @Override
    final public char[] getCharArrayFieldEmptyIfNull()
    {
        final char[] val = getCharArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Get an iterator for the CharArrayField elements.
     * 
     * @return   Iterator over the elements in CharArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
    {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clear CharArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearCharArrayField()
    {
        _usrCharArrayField = null;

        _fieldBitmask[0] &= ~33554432L;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    /**
     * Set CurrencyArrayField to the provided value.
     * 
     * @param val    The value that CurrencyArrayField is to be set to.
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _usrCurrencyArrayField = val;

        if (val != null) { _fieldBitmask[0] |= 67108864L; } else { _fieldBitmask[0] &= ~67108864L; }

    }

    /**
     * Set CurrencyArrayField from the supplied iterator.
     * 
     * @param val    The value that CurrencyArrayField is to be set from.
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }

        if (val == null)
        {
            setCurrencyArrayField((java.util.Currency[])null);
            return;
        }

        val.toFirst();

        if (!val.hasNext())
        {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        // Check to see if we can 'swap' arrays. This will be true if its an array iterator and
        //  backing array size == number of elements.
        java.util.Currency[] vArray = null;

        if (val instanceof com.prilavia.lang.XArrayIterator<?>)
        {
            final com.prilavia.lang.XArrayIterator<java.util.Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
            vArray = arrayIterator.array();

            // Can't swap if backing array > iterator size
            if (vArray.length != arrayIterator.length())
            {
                vArray = new java.util.Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else
        {
            // Get the size
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }

            // Allocate (moving back to the beginning at the same time)
            vArray = new java.util.Currency[len];
            val.toFirst();

            // Initialize
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }

            val.toFirst();
        }

        setCurrencyArrayField(vArray);
    }

    /**
     * Add to CurrencyArrayField.
     * 
     * @param val    The element to add.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val)
    {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        java.util.Currency[] vArray = null;
        if (_usrCurrencyArrayField == null)
        {
            vArray = new java.util.Currency[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new java.util.Currency[_usrCurrencyArrayField.length + 1];
            System.arraycopy(_usrCurrencyArrayField, 0, vArray, 0, _usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setCurrencyArrayField(vArray);
    }

    /**
     * Get the value of CurrencyArrayField.
     * 
     * @return   The value of CurrencyArrayField (or null if unset).
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public java.util.Currency[] getCurrencyArrayField()
    {
        return _usrCurrencyArrayField;
    }

    /**
     * Get the value of CurrencyArrayField returning an empty array if its null.
     * 
     * @return   The value of CurrencyArrayField.
     */
    @Override
    final public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        final java.util.Currency[] val = getCurrencyArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Get an iterator for the CurrencyArrayField elements.
     * 
     * @return   Iterator over the elements in CurrencyArrayField.
     */
    @Override
    @JsonIgnore
    final public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clear CurrencyArrayField (set its state back to unset.)
     * 
     */
    @Override
    public final void clearCurrencyArrayField()
    {
        _usrCurrencyArrayField = null;

        _fieldBitmask[0] &= ~67108864L;
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        // The same pattern as serializeToRawJson: sync, read the cached text, then always clear
        // it. The text is encoded as UTF-8 to match the "utf-8" decoding used by sync and the
        // deserializers.
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException ex) {
                throw new RuntimeException(ex);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // serializeToByteArray already clears the cached message, so the second clear here has no
        // further effect on the message slot.
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }

    }

    @Override
    public final PktPacket serializeToPacket() {
        // The packet body is cast to PktBodyText. This relies on createPacket with this type code
        // producing a text body; any other body type would throw a ClassCastException before the
        // cache is cleared.
        try {
            sync();
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }


    @Override
    final public ReceiverMessage4 deserializeFromByteArray(byte[] array) {
        try {
            // The byte array is decoded as UTF-8 before parsing. A null array fails inside the try
            // block and comes out wrapped in a RuntimeException.
            final String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    } 

    @Override
    final public ReceiverMessage4 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark/reset keeps the caller's buffer position unchanged, whether parsing succeeds or
        // fails. Only the bytes from position to limit are read; for example, position 4 and limit
        // 20 means 16 bytes are decoded.
        buffer.mark();
        try {
            final String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    } 

    @Override
    final public ReceiverMessage4 deserializeFromPacket(PktPacket packet) {
        try {
            // The body is assumed to be text, the same kind serializeToPacket writes. As in the
            // other readers, the content is cleared before the in-place update.
            final String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    } 

    @Override
    public final void sync() {
        // The type is copied into _xRogType before writing because Jackson emits it as the
        // "xRogType" property, which comes first in @JsonPropertyOrder. Without this step the JSON
        // would carry a stale or zero type.
        _xRogType = getType();

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The serialized text is cached with setMessage. The serialize methods read it back
            // with getMessage and then reset the slot in a finally block, so each call rebuilds
            // the JSON from current field values.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception ex) {
            // RuntimeExceptions are rethrown as they are and checked exceptions are wrapped, so
            // callers only ever see unchecked failures.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }


    @Override
    public final ReceiverMessage4 copy()
    {
        // The copy comes from the factory and then receives every field, so its presence bits
        // match this message's bits.
        final ReceiverMessage4 copy = ReceiverMessage4.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(ReceiverMessage4 copy)
    {
        // Fails fast before any field is written, so a read-only target is never partly updated.
        if (copy.readOnly) { throw new IllegalStateException("copy target is read only");}

        // Copy field EnumField
        if (hasEnumField())
        {
            // Scalars copy their presence too: an unset source clears the target's field instead
            // of leaving the target's old value.
            copy.setEnumField(getEnumField());
        }
        else
        {
            copy.clearEnumField();
        }

        // Copy field EnumWithZeroField
        if (hasEnumWithZeroField())
        {
            copy.setEnumWithZeroField(getEnumWithZeroField());
        }
        else
        {
            copy.clearEnumWithZeroField();
        }

        // Copy field BooleanField
        if (hasBooleanField())
        {
            copy.setBooleanField(getBooleanField());
        }
        else
        {
            copy.clearBooleanField();
        }

        // Copy field ByteField
        if (hasByteField())
        {
            copy.setByteField(getByteField());
        }
        else
        {
            copy.clearByteField();
        }

        // Copy field ShortField
        if (hasShortField())
        {
            copy.setShortField(getShortField());
        }
        else
        {
            copy.clearShortField();
        }

        // Copy field IntField
        if (hasIntField())
        {
            copy.setIntField(getIntField());
        }
        else
        {
            copy.clearIntField();
        }

        // Copy field LongField
        if (hasLongField())
        {
            copy.setLongField(getLongField());
        }
        else
        {
            copy.clearLongField();
        }

        // Copy field FloatField
        if (hasFloatField())
        {
            copy.setFloatField(getFloatField());
        }
        else
        {
            copy.clearFloatField();
        }

        // Copy field DoubleField
        if (hasDoubleField())
        {
            copy.setDoubleField(getDoubleField());
        }
        else
        {
            copy.clearDoubleField();
        }

        // Copy field DateField
        if (hasDateField())
        {
            copy.setDateField(getDateField());
        }
        else
        {
            copy.clearDateField();
        }

        // Copy field CharField
        if (hasCharField())
        {
            copy.setCharField(getCharField());
        }
        else
        {
            copy.clearCharField();
        }

        // Copy field CurrencyField
        if (hasCurrencyField())
        {
            copy.setCurrencyField(getCurrencyField());
        }
        else
        {
            copy.clearCurrencyField();
        }

        // Copy array field EnumArrayField
        {
            final Enumeration[] copier_enumArrayField = getEnumArrayField();

            if (copier_enumArrayField != null)
            {
                // The enum arrays are copied element by element into a new array, so the two
                // messages do not share arrays. Enum constants themselves are shared, as usual for
                // enums.
                final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
                for (int i = 0; i < copier_enumArrayField.length; i++)
                {
                    copy_enumArrayField[i] = copier_enumArrayField[i];
                }
                copy.setEnumArrayField(copy_enumArrayField);
            }
            else
            {
                // A null source array clears the target. Here it goes through the setter, which
                // clears the same bit as clear.
                copy.setEnumArrayField((Enumeration[])null);
            }
        }

        // Copy array field EnumWithZeroArrayField
        {
            final EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();

            if (copier_enumWithZeroArrayField != null)
            {
                final EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
                for (int i = 0; i < copier_enumWithZeroArrayField.length; i++)
                {
                    copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
                }
                copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
            }
            else
            {
                copy.setEnumWithZeroArrayField((EnumerationWithZero[])null);
            }
        }

        // Copy array field BooleanArrayField
        {
            final boolean[] copier_booleanArrayField = getBooleanArrayField();

            if (copier_booleanArrayField != null)
            {
                // clone() gives the copy its own array. For String, Date and Currency arrays below
                // the clone is shallow, so Date objects stay shared between the two messages.
                copy.setBooleanArrayField(copier_booleanArrayField.clone());
            }
            else
            {
                copy.clearBooleanArrayField();
            }
        }

        // Copy array field ByteArrayField
        {
            final byte[] copier_byteArrayField = getByteArrayField();

            if (copier_byteArrayField != null)
            {
                copy.setByteArrayField(copier_byteArrayField.clone());
            }
            else
            {
                copy.clearByteArrayField();
            }
        }

        // Copy array field ShortArrayField
        {
            final short[] copier_shortArrayField = getShortArrayField();

            if (copier_shortArrayField != null)
            {
                copy.setShortArrayField(copier_shortArrayField.clone());
            }
            else
            {
                copy.clearShortArrayField();
            }
        }

        // Copy array field IntArrayField
        {
            final int[] copier_intArrayField = getIntArrayField();

            if (copier_intArrayField != null)
            {
                copy.setIntArrayField(copier_intArrayField.clone());
            }
            else
            {
                copy.clearIntArrayField();
            }
        }

        // Copy array field LongArrayField
        {
            final long[] copier_longArrayField = getLongArrayField();

            if (copier_longArrayField != null)
            {
                copy.setLongArrayField(copier_longArrayField.clone());
            }
            else
            {
                copy.clearLongArrayField();
            }
        }

        // Copy array field FloatArrayField
        {
            final float[] copier_floatArrayField = getFloatArrayField();

            if (copier_floatArrayField != null)
            {
                copy.setFloatArrayField(copier_floatArrayField.clone());
            }
            else
            {
                copy.clearFloatArrayField();
            }
        }

        // Copy array field DoubleArrayField
        {
            final double[] copier_doubleArrayField = getDoubleArrayField();

            if (copier_doubleArrayField != null)
            {
                copy.setDoubleArrayField(copier_doubleArrayField.clone());
            }
            else
            {
                copy.clearDoubleArrayField();
            }
        }

        // Copy field StringField
        if (hasStringField())
        {
            copy.setStringField(getStringField());
        }
        else
        {
            copy.clearStringField();
        }

        // Copy field PooledStringField
        if (hasPooledStringField())
        {
            copy.setPooledStringField(getPooledStringField());
        }
        else
        {
            copy.clearPooledStringField();
        }

        // Copy array field StringArrayField
        {
            final String[] copier_stringArrayField = getStringArrayField();

            if (copier_stringArrayField != null)
            {
                copy.setStringArrayField(copier_stringArrayField.clone());
            }
            else
            {
                copy.clearStringArrayField();
            }
        }

        // Copy array field DateArrayField
        {
            final Date[] copier_dateArrayField = getDateArrayField();

            if (copier_dateArrayField != null)
            {
                copy.setDateArrayField(copier_dateArrayField.clone());
            }
            else
            {
                copy.clearDateArrayField();
            }
        }

        // Copy array field CharArrayField
        {
            final char[] copier_charArrayField = getCharArrayField();

            if (copier_charArrayField != null)
            {
                copy.setCharArrayField(copier_charArrayField.clone());
            }
            else
            {
                copy.clearCharArrayField();
            }
        }

        // Copy array field CurrencyArrayField
        {
            final java.util.Currency[] copier_currencyArrayField = getCurrencyArrayField();

            if (copier_currencyArrayField != null)
            {
                copy.setCurrencyArrayField(copier_currencyArrayField.clone());
            }
            else
            {
                copy.clearCurrencyArrayField();
            }
        }

        // Runs after the field copy so that any extra copyable state on the base node is added to
        // the copy.
        copyCopyableFieldsToCopy(copy);
    }

    @Override
    public boolean needsSync() {
        // Always false: the encoded form is built on demand by sync() during serialization rather
        // than kept up to date.
        return false;
    }

    final public boolean fieldExists(final Object message, final String name) {
        if (name != null) {
            // A name counts as existing if it is a registered accessor or any path that
            // UtlReflection can resolve on the message, including dotted paths.
            return reflectableFields.containsKey(name) ||
                   UtlReflection.hasPath(message, name);
        } else {
            throw new IllegalArgumentException("name cannot be null");
        }
    }

    final public boolean isFieldReflectable(final Object message, final String name) {
        if (name != null) {
            if (reflectableFields.containsKey(name)) { return true; }
            // Unregistered names are judged by their return type. Only scalar enums, primitives,
            // Date, Currency, String and XString types are reflectable, and arrays never are.
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            return c != null && !c.isArray() &&
                (  c.isEnum()
                 ||c.isPrimitive()
                 || (  (c == Date.class)
                     ||(c == Currency.class)
                     ||(c == String.class)
                     || com.prilavia.lang.XString.class.isAssignableFrom(c)));
        } else {
            throw new IllegalArgumentException("name cannot be null");
        }
    }

    final public String getFieldValueAsString(final Object message, final String name) {
        if (name != null) {
            // A dotted name is split into path parts; for example "a.b" becomes ["a","b"]. A name
            // without dots is a single part looked up in reflectableFields.
            return getFieldValueAsString(message, name.split("\\."));
        } else {
            throw new IllegalArgumentException("name cannot be null");
        }
    }

    final public String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                // Multi-part paths are resolved by reflection from this node. The message argument
                // is not used on this branch or in the single-field lookup.
                Object object = UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : String.valueOf(object);
            } else {
                final com.prilavia.rog.impl.RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    final Object val = accessor.getValue(this);
                    // An unset object field returns null. An unset primitive returns its default;
                    // for example an unset intField gives "0", because getValue does not check
                    // presence.
                    return (val != null) ? val.toString() : null;
                } else {
                    return null;
                }
            }
        } else {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }

    final public com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name) {
        if (name != null) {
            return getFieldValueAsRawString(message, name.split("\\."));
        } else {
            throw new IllegalArgumentException("name cannot be null");
        }
    }

    final public com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                Object object = UtlReflection.getProperty(this, 0, pathComponents);
                // Same resolution as getFieldValueAsString, but the result is wrapped in a new
                // XString.
                return object == null ? null : XString.create(object.toString());
            } else {
                final com.prilavia.rog.impl.RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    final Object val = accessor.getValue(this);
                    return (val != null) ? XString.create(val.toString()) : null;
                } else {
                    return null;
                }
            }
        } else {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }

    final public boolean appendFieldValueTo(final Object message, final String name, final com.prilavia.lang.XString target) {
        if (name != null) {
            return appendFieldValueTo(message, name.split("\\."), target);
        } else {
            throw new IllegalArgumentException("name cannot be null");
        }
    }

    final public boolean appendFieldValueTo(final Object node, final String[] pathComponents, final com.prilavia.lang.XString target) {
        if (pathComponents != null && pathComponents.length != 0) {
            if (pathComponents.length != 1) {
                Object object = UtlReflection.getProperty(this, 0, pathComponents);
                if (object == null) {
                    return false;
                } else {
                    target.append(object.toString());
                    return true;
                }
            } else {
                final com.prilavia.rog.impl.RogField<ReceiverMessage4, ?> accessor = reflectableFields.get(pathComponents[0]);
                // Unknown single names return false and append nothing. Registered fields append
                // only when their presence bit is set.
                return (accessor != null) ? accessor.appendValueTo(this, target) : false;
            }
        } else {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
    }

    @Override
    final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    } 

    final public PktPacket serialize()
    {
        return serializeToPacket();
    } 

    @Override
    final public ReceiverMessage4 deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    } 

    // Ignores the id and the value and returns this node unchanged.
    final public com.prilavia.ods.IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }
    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call. Annotation-only detection limits the output to the
        // @JsonProperty members, and USE_GETTERS_AS_SETTERS lets getters that return arrays be
        // used as setters.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT using this fixed pattern, for example 20240101-00:00:00.000. A
        // new SimpleDateFormat is created per call because SimpleDateFormat is not thread-safe.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata": ..., "data": <payload>}. A null
            // name falls back to these defaults, and the closing brace is written after the
            // payload.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " "); 
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    final public String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Visits every field, set or not. Unset primitives are reported with their default values and
    // unset objects or arrays as null.
    final protected void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) 
    {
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

    /**
     * Return a string representation of this instance.
     *
     * @return String representation of this instance
     */
    @Override    
    public final String toString()
    {
        // A new formatter is made each time because SimpleDateFormat is not thread-safe. Dates are
        // shown in GMT.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the fields already written, so only the first one has no leading comma.
        int c = 0;
        if (hasEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if (hasEnumWithZeroField()) {
            builder.append((0 == c++) ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }
        if (hasBooleanField()) {
            builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if (hasByteField()) {
            builder.append((0 == c++) ? "" : ",").append("ByteField=").append(getByteField());
        }
        if (hasShortField()) {
            builder.append((0 == c++) ? "" : ",").append("ShortField=").append(getShortField());
        }
        if (hasIntField()) {
            builder.append((0 == c++) ? "" : ",").append("IntField=").append(getIntField());
        }
        if (hasLongField()) {
            builder.append((0 == c++) ? "" : ",").append("LongField=").append(getLongField());
        }
        if (hasFloatField()) {
            builder.append((0 == c++) ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if (hasDoubleField()) {
            builder.append((0 == c++) ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if (hasDateField()) {
            builder.append((0 == c++) ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if (hasCharField()) {
            builder.append((0 == c++) ? "" : ",").append("CharField=").append(getCharField());
        }
        if (hasCurrencyField()) {
            builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are always printed, as "null" when unset, while scalar fields are printed
        // only when their presence bit is set.
        builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append((0 == c++) ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append((0 == c++) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append((0 == c++) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append((0 == c++) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append((0 == c++) ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append((0 == c++) ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append((0 == c++) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append((0 == c++) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
        if (hasStringField()) {
            builder.append((0 == c++) ? "" : ",").append("StringField=").append(getStringField());
        }
        if (hasPooledStringField()) {
            builder.append((0 == c++) ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }
        builder.append((0 == c++) ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append((0 == c++) ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
