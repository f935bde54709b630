package com.prilavia.aep.test.unit.generated.json;

import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XString;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Message representation of com.prilavia.aep.test.unit.generated#ReceiverMessage5
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(
    date="3/6/24 10:40 PM",
    encoding="Json",
    buildInfo="${build.version.string}",
    compatLevel = "4.1.0",
    admVersion = "Unknown Version"
)
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(
        factoryClass = com.prilavia.aep.test.unit.generated.json.Factory.class,
        vfid = -3,
        ofid= -3,
        typeId = 305
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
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
    "currencyArrayField",
})
public final class ReceiverMessage5 extends com.prilavia.rog.impl.RogNode implements IReceiverMessage5, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{

    // empty array constant
    public final static ReceiverMessage5[] EMPTY_ARRAY = new ReceiverMessage5[0];

    // value of the nv.rog.useFieldReflectors setting
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // message field accessors
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.json.Enumeration> _accEnumField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.json.Enumeration>(0l, "enumField", ReceiverMessage5.class, "enumField", com.prilavia.aep.test.unit.generated.json.Enumeration.class, null)
    {
        // Each accessor is an anonymous RogField subclass. Reflection reads and writes go through
        // the node's own setters, clearers and has-methods, so the set bits in _fieldBitmask stay
        // consistent.
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, com.prilavia.aep.test.unit.generated.json.Enumeration value)
        {
            // A null value clears the field instead of storing null, so the set bit is removed as
            // well.
            if (value == null)
            {
                node.clearEnumField();
            }
            else
            {
                node.setEnumField(value);
            }
        }
        @Override
        public final com.prilavia.aep.test.unit.generated.json.Enumeration getValue(ReceiverMessage5 node)
        {
            return node.getEnumField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            // The set bit is checked before the value. A cleared field appends nothing and returns
            // false, which lets a caller tell "unset" apart from an empty value.
            if (node.hasEnumField())
            {
                final com.prilavia.aep.test.unit.generated.json.Enumeration value = node.getEnumField();
                if (value != null)
                {
                    // The enum constant's name() is appended, not its ordinal.
                    target.append(value.name());
                    return true;
                }
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasEnumField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> _accEnumWithZeroField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,com.prilavia.aep.test.unit.generated.json.EnumerationWithZero>(0l, "enumWithZeroField", ReceiverMessage5.class, "enumWithZeroField", com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, com.prilavia.aep.test.unit.generated.json.EnumerationWithZero value)
        {
            if (value == null)
            {
                node.clearEnumWithZeroField();
            }
            else
            {
                node.setEnumWithZeroField(value);
            }
        }
        @Override
        public final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero getValue(ReceiverMessage5 node)
        {
            return node.getEnumWithZeroField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            // Same rule as enumField: nothing is appended unless the bit is set and the value is
            // non-null.
            if (node.hasEnumWithZeroField())
            {
                final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero value = node.getEnumWithZeroField();
                if (value != null)
                {
                    target.append(value.name());
                    return true;
                }
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasEnumWithZeroField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Boolean> _accBooleanField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Boolean>(0l, "booleanField", ReceiverMessage5.class, "booleanField", java.lang.Boolean.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.Boolean value)
        {
            if (value == null)
            {
                // The boxed setter parameter is unboxed by setBooleanField, so only null takes the
                // clear path.
                node.clearBooleanField();
            }
            else
            {
                node.setBooleanField(value);
            }
        }
        @Override
        public final java.lang.Boolean getValue(ReceiverMessage5 node)
        {
            return node.getBooleanField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            // For primitive fields the bit alone decides. A value of false that was explicitly set
            // is still appended.
            if (node.hasBooleanField())
            {
                target.append(node.getBooleanField());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasBooleanField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Byte> _accByteField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Byte>(0l, "byteField", ReceiverMessage5.class, "byteField", java.lang.Byte.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.Byte value)
        {
            if (value == null)
            {
                node.clearByteField();
            }
            else
            {
                node.setByteField(value);
            }
        }
        @Override
        public final java.lang.Byte getValue(ReceiverMessage5 node)
        {
            return node.getByteField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            // A byte that was set to 0 is appended, because only the bit is tested.
            if (node.hasByteField())
            {
                target.append(node.getByteField());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasByteField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Short> _accShortField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Short>(0l, "shortField", ReceiverMessage5.class, "shortField", java.lang.Short.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.Short value)
        {
            if (value == null)
            {
                node.clearShortField();
            }
            else
            {
                node.setShortField(value);
            }
        }
        @Override
        public final java.lang.Short getValue(ReceiverMessage5 node)
        {
            return node.getShortField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            if (node.hasShortField())
            {
                target.append(node.getShortField());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasShortField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Integer> _accIntField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Integer>(0l, "intField", ReceiverMessage5.class, "intField", java.lang.Integer.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.Integer value)
        {
            if (value == null)
            {
                node.clearIntField();
            }
            else
            {
                node.setIntField(value);
            }
        }
        @Override
        public final java.lang.Integer getValue(ReceiverMessage5 node)
        {
            return node.getIntField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            if (node.hasIntField())
            {
                target.append(node.getIntField());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasIntField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Long> _accLongField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Long>(0l, "longField", ReceiverMessage5.class, "longField", java.lang.Long.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.Long value)
        {
            if (value == null)
            {
                node.clearLongField();
            }
            else
            {
                node.setLongField(value);
            }
        }
        @Override
        public final java.lang.Long getValue(ReceiverMessage5 node)
        {
            return node.getLongField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            if (node.hasLongField())
            {
                target.append(node.getLongField());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasLongField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Float> _accFloatField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Float>(0l, "floatField", ReceiverMessage5.class, "floatField", java.lang.Float.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.Float value)
        {
            if (value == null)
            {
                node.clearFloatField();
            }
            else
            {
                node.setFloatField(value);
            }
        }
        @Override
        public final java.lang.Float getValue(ReceiverMessage5 node)
        {
            return node.getFloatField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            // Float, double, date and currency formatting is left to RogField's default
            // appendValueTo once the field is known to be set.
            if (node.hasFloatField())
            {

                return super.appendValueTo(node, target);
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasFloatField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Double> _accDoubleField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Double>(0l, "doubleField", ReceiverMessage5.class, "doubleField", java.lang.Double.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.Double value)
        {
            if (value == null)
            {
                node.clearDoubleField();
            }
            else
            {
                node.setDoubleField(value);
            }
        }
        @Override
        public final java.lang.Double getValue(ReceiverMessage5 node)
        {
            return node.getDoubleField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            // Same delegation as floatField: the base class formats the double.
            if (node.hasDoubleField())
            {

                return super.appendValueTo(node, target);
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasDoubleField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.util.Date> _accDateField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.util.Date>(0l, "dateField", ReceiverMessage5.class, "dateField", java.util.Date.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.util.Date value)
        {
            if (value == null)
            {
                node.clearDateField();
            }
            else
            {
                node.setDateField(value);
            }
        }
        @Override
        public final java.util.Date getValue(ReceiverMessage5 node)
        {
            return node.getDateField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            // The base class formats the date. This accessor only guards on the set bit.
            if (node.hasDateField())
            {

                return super.appendValueTo(node, target);
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasDateField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Character> _accCharField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.Character>(0l, "charField", ReceiverMessage5.class, "charField", java.lang.Character.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.Character value)
        {
            if (value == null)
            {
                node.clearCharField();
            }
            else
            {
                node.setCharField(value);
            }
        }
        @Override
        public final java.lang.Character getValue(ReceiverMessage5 node)
        {
            return node.getCharField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            if (node.hasCharField())
            {
                target.append(node.getCharField());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasCharField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.util.Currency> _accCurrencyField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.util.Currency>(0l, "currencyField", ReceiverMessage5.class, "currencyField", java.util.Currency.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.util.Currency value)
        {
            if (value == null)
            {
                node.clearCurrencyField();
            }
            else
            {
                node.setCurrencyField(value);
            }
        }
        @Override
        public final java.util.Currency getValue(ReceiverMessage5 node)
        {
            return node.getCurrencyField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            // The base class formats the currency. Unset fields return false without calling it.
            if (node.hasCurrencyField())
            {

                return super.appendValueTo(node, target);
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasCurrencyField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.String> _accStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.String>(0l, "stringField", ReceiverMessage5.class, "stringField", java.lang.String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.String value)
        {
            if (value == null)
            {
                node.clearStringField();
            }
            else
            {
                node.setStringField(value);
            }
        }
        @Override
        public final java.lang.String getValue(ReceiverMessage5 node)
        {
            return node.getStringField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            if (node.hasStringField())
            {
                final java.lang.String value = node.getStringField();
                // The null check guards against a set bit with a null value, which can come from
                // paths that write the bit directly.
                if (value != null)
                {
                    target.append(value);
                    return true;
                }
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasStringField();
        }
    };
    private static final com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.String> _accPooledStringField = new com.prilavia.rog.impl.RogField<ReceiverMessage5,java.lang.String>(0l, "pooledStringField", ReceiverMessage5.class, "pooledStringField", java.lang.String.class, null)
    {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(ReceiverMessage5 node, java.lang.String value)
        {
            if (value == null)
            {
                node.clearPooledStringField();
            }
            else
            {
                node.setPooledStringField(value);
            }
        }
        @Override
        public final java.lang.String getValue(ReceiverMessage5 node)
        {
            return node.getPooledStringField();
        }
                @Override
        public final boolean appendValueTo(ReceiverMessage5 node, com.prilavia.lang.XString target)
        {
            if (node.hasPooledStringField())
            {
                final java.lang.String value = node.getPooledStringField();
                if (value != null)
                {
                    target.append(value);
                    return true;
                }
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(ReceiverMessage5 node)
        {
            return node.hasPooledStringField();
        }
    };

    // Only the scalar and string fields are registered. Array fields are not reflectable by name
    // through this map.
    private final static java.util.HashMap<String,com.prilavia.rog.impl.RogField<ReceiverMessage5,?>> reflectableFields = new java.util.HashMap<String,com.prilavia.rog.impl.RogField<ReceiverMessage5,?>>(14);

    // Every field is registered under two keys: the capitalized name (as toString prints it) and
    // the lower-case json property name. Either spelling resolves to the same accessor, which
    // gives 28 entries in all.
    static
    {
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

    // One long holds the set-state of all 27 fields, using bit values 1 through 67108864 (2^0 to
    // 2^26). It is written to json as "_xFieldBitmask_" so set-state travels with the content.
    @com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask= new long[1];

    // enum field
    private com.prilavia.aep.test.unit.generated.json.Enumeration _usrEnumField;

    // enum field
    private com.prilavia.aep.test.unit.generated.json.EnumerationWithZero _usrEnumWithZeroField;

    // boolean field
    private boolean _usrBooleanField;

    // byte field
    private byte _usrByteField;

    // short field
    private short _usrShortField;

    // int field
    private int _usrIntField;

    // long field
    private long _usrLongField;

    // float field
    private float _usrFloatField;

    // double field
    private double _usrDoubleField;

    // date field
    private java.util.Date _usrDateField;

    // char field
    private char _usrCharField;

    // currency field
    private java.util.Currency _usrCurrencyField;

    // enum array field
    private com.prilavia.aep.test.unit.generated.json.Enumeration[] _usrEnumArrayField;

    // enum array field
    private com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] _usrEnumWithZeroArrayField;

    // boolean array field
    private boolean[] _usrBooleanArrayField;

    // byte array field
    private byte[] _usrByteArrayField;

    // short array field
    private short[] _usrShortArrayField;

    // int array field
    private int[] _usrIntArrayField;

    // long array field
    private long[] _usrLongArrayField;

    // float array field
    private float[] _usrFloatArrayField;

    // double array field
    private double[] _usrDoubleArrayField;

    // string field
    private java.lang.String _usrStringField;

    // string field
    private java.lang.String _usrPooledStringField;

    // string array field
    private java.lang.String[] _usrStringArrayField;

    // date array field
    private java.util.Date[] _usrDateArrayField;

    // char array field
    private char[] _usrCharArrayField;

    // currency array field
    private java.util.Currency[] _usrCurrencyArrayField;

    // type id written into the json form, set on sync
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
    private short _xRogType;

    // The no-arg form passes a null json string, so no deserialization happens.
    ReceiverMessage5() throws Exception
    {
        this(null, null);
    }


    // The node ids -3, -3 and type 305 match the AdmFactoryInfo annotation on this class.
    ReceiverMessage5(com.eaio.uuid.UUID id, final java.lang.String json) throws Exception
    {
        super((short)-3, (short)-3, (short)305, id, false);
        // Deserialization runs before the reflector is installed. Any exception thrown here
        // escapes the constructor.
        if (json!=null) deserializeFromJson(json);
        // The node is its own MessageReflector, so the field lookups below operate on this
        // instance.
        setMessageReflector(this);
    }

        /**
     * Creates a ReceiverMessage5 instance
     * @return an instance of ReceiverMessage5
     */
    public static ReceiverMessage5 create()
    {
        // Instances are obtained through Factory, not the package-private constructors.
        return Factory.createReceiverMessage5();
    }
        /**
     * Creates a ReceiverMessage5 instance
     * @param id the id to associate with the instance
     * @return an instance of ReceiverMessage5
     */
    public static ReceiverMessage5 create(com.eaio.uuid.UUID id)
    {
        return Factory.createReceiverMessage5(id);
    }

    /**
     * Creates a ReceiverMessage5 instance from json string
     * @param json the string of the message being deserialized
     * @return an instance of ReceiverMessage5
     */
    public static ReceiverMessage5 createFromRawJson(java.lang.String json)
    {
        // createFromRawJson and createFromJson both go through Factory. In this class the two json
        // forms are handled identically.
        return Factory.createReceiverMessage5FromRawJson(json);
    }

    /**
     * Creates a ReceiverMessage5 instance from json string
     * @param json the string of the message being deserialized
     * @return an instance of ReceiverMessage5
     */
    public static ReceiverMessage5 createFromJson(java.lang.String json)
    {
        return Factory.createReceiverMessage5FromJson(json);
    }

    /**
     * Creates a ReceiverMessage5 instance from json bytes
     * @param serializedJson the byte buffer of the message in json format
     * @return an instance of ReceiverMessage5
     */
    public static ReceiverMessage5 createFromSerializedJson(final java.nio.ByteBuffer serializedJson)
    {
        return Factory.createReceiverMessage5FromSerializedJson(serializedJson);
    }


    /**
     * Creates a ReceiverMessage5 instance from json bytes
     * @param serializedJson the array of the message to use
     * @return an instance of ReceiverMessage5
     */
    public static ReceiverMessage5 createFromSerializedJson(final byte[] serializedJson)
    {
        return Factory.createReceiverMessage5FromSerializedJson(serializedJson);
    }


    /**
     * Creates a ReceiverMessage5 instance from json bytes
     * @param serializedJson the array of the message to use
     * @return an instance of ReceiverMessage5
     */
    public static ReceiverMessage5 createFrom(final byte[] serializedJson)
    {
        // This is an alias: the bytes are treated as UTF-8 json.
        return ReceiverMessage5.createFromSerializedJson(serializedJson);
    }
    
    /**
     * Clears the fields of this message (but does not reset/clear the id)
     */
    public final void clearContent()
    {
        // Every field is cleared through its own clearer, so each value is reset to its default
        // and its bit is dropped. The node id is not touched.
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
    /**
     * Serializes this object into a protocol buffer message (not supported)
     * @return the protocol buffer message representing this object
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Only json encoding is produced by this class. Protobuf conversion always throws.
        throw new UnsupportedOperationException();
    }

   /**
    * Serializes this object into an raw json string
    * @return a json string representation of this object
    */
    public final java.lang.String serializeToRawJson()
    {
        try
        {
            // sync() builds the json and stores it as the cached message; that cached string is
            // what gets returned.
            this.sync();
            return (java.lang.String)getMessage();
        }
        finally
        {
            // The cached json is dropped even on failure, so a later serialize always rebuilds
            // from the current field values rather than a stale string.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Serializes this object into an raw json
     * @return a raw json string representation of this object
     */
    @Override
    public final java.lang.String serializeToJson()
    {
        // Raw and plain json are the same representation here.
        return this.serializeToRawJson();
    }

    /**
     * Deserializes the specified protocol buffer message into this object (not supported)
     * @param message the protocol buffer message to deserialize
     */
    @Override
    public final ReceiverMessage5 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Protobuf input is never accepted.
        throw new UnsupportedOperationException();
    }

    /**
     * Clears this object and deserializes the specified json string into it
     * @param json the json serialized form of this object
     * @return itself (for chaining)
     */
    public final ReceiverMessage5 deserializeFromRawJson(final java.lang.String json)
    {
        try
        {
            // Fields are cleared first, so a property missing from the json leaves its field unset
            // instead of keeping the old value.
            clearContent();
            // The shared Factory.mapper updates this instance in place, so no new node is
            // allocated.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            // Any stale cached message is discarded once the fields hold the new content.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (final Exception e)
        {
            // Checked parse errors are wrapped, so callers only see RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears this object and deserializes the specified json string into it
     * @param json the json serialized form of this object
     * @return itself (for chaining)
     */
    @Override
    public final ReceiverMessage5 deserializeFromJson(final java.lang.String json)
    {
        return deserializeFromRawJson(json);
    }

    /**
     * Marks this message as read-only
     */
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    // Field ids are separate from bit positions in _fieldBitmask. enumField has id 2 but uses bit
    // value 1, so neither can be worked out from the other.
    public static final int getEnumFieldFieldId() { return 2;}
    /**
     * Sets the value of the enumField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
    public final void setEnumField(com.prilavia.aep.test.unit.generated.json.Enumeration val)
    {
        // Every mutator checks readOnly first. A read-only node rejects the write before any state
        // changes.
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumField = val;
        if (val != null)
        {
            // Bit 1 marks enumField as set. Passing null clears the bit, so has and get always
            // agree.
            _fieldBitmask[0] |= 1L;
        }
        else _fieldBitmask[0] &= ~1L;
    }

    /**
     * Gets the value of the enumField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.json.Enumeration getEnumField()
    {
        return _usrEnumField;
    }

    /**
     * Clears the enumField field and marks the field as not set
     */
    @Override
    public final void clearEnumField()
    {
        // The clearer does not check readOnly, unlike the setter.
        _usrEnumField = null;
        _fieldBitmask[0] &= ~1L;
    }


    /**
     * Indicates whether the enumField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasEnumField()
    {
        // The set test compares the masked bit with the bit itself. For bit 1 this means (mask &
        // 1) == 1.
        return (_fieldBitmask[0] & 1L) == 1L;
    }

    public static final int getEnumWithZeroFieldFieldId() { return 4;}
    /**
     * Sets the value of the enumWithZeroField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroField")
    public final void setEnumWithZeroField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumWithZeroField = val;
        if (val != null)
        {
            // Bit value 2 belongs to enumWithZeroField.
            _fieldBitmask[0] |= 2L;
        }
        else _fieldBitmask[0] &= ~2L;
    }

    /**
     * Gets the value of the enumWithZeroField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero getEnumWithZeroField()
    {
        return _usrEnumWithZeroField;
    }

    /**
     * Clears the enumWithZeroField field and marks the field as not set
     */
    @Override
    public final void clearEnumWithZeroField()
    {
        _usrEnumWithZeroField = null;
        _fieldBitmask[0] &= ~2L;
    }


    /**
     * Indicates whether the enumWithZeroField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasEnumWithZeroField()
    {
        return (_fieldBitmask[0] & 2L) == 2L;
    }

    public static final int getBooleanFieldFieldId() { return 6;}
    /**
     * Sets the value of the booleanField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
    public final void setBooleanField(boolean val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A primitive cannot be null, so every call marks the field set, including one that passes
        // false.
        _usrBooleanField = val;
        // Bit value 4 belongs to booleanField.
        _fieldBitmask[0] |= 4L;
    }

    /**
     * Gets the value of the booleanField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField()
    {
        // NON_NULL has no effect on a primitive getter, so booleanField is always written to json,
        // even when unset.
        return _usrBooleanField;
    }

    /**
     * Clears the booleanField field and marks the field as not set
     */
    @Override
    public final void clearBooleanField()
    {
        // Clearing resets the value to false. A cleared field and one explicitly set to false
        // differ only in the bit.
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~4L;
    }

    /**
     * Indicates whether the booleanField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasBooleanField()
    {
        return (_fieldBitmask[0] & 4L) == 4L;
    }

    public static final int getByteFieldFieldId() { return 8;}
    /**
     * Sets the value of the byteField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
    public final void setByteField(byte val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrByteField = val;
        // Bit value 8 belongs to byteField. Setting it to 0 still marks it set.
        _fieldBitmask[0] |= 8L;
    }

    /**
     * Gets the value of the byteField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final byte getByteField()
    {
        return _usrByteField;
    }

    /**
     * Clears the byteField field and marks the field as not set
     */
    @Override
    public final void clearByteField()
    {
        // The value returns to 0 while the bit is cleared.
        _usrByteField = 0;
        _fieldBitmask[0] &= ~8L;
    }

    /**
     * Indicates whether the byteField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasByteField()
    {
        return (_fieldBitmask[0] & 8L) == 8L;
    }

    public static final int getShortFieldFieldId() { return 10;}
    /**
     * Sets the value of the shortField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
    public final void setShortField(short val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrShortField = val;
        // Bit value 16 belongs to shortField.
        _fieldBitmask[0] |= 16L;
    }

    /**
     * Gets the value of the shortField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final short getShortField()
    {
        return _usrShortField;
    }

    /**
     * Clears the shortField field and marks the field as not set
     */
    @Override
    public final void clearShortField()
    {
        _usrShortField = 0;
        _fieldBitmask[0] &= ~16L;
    }

    /**
     * Indicates whether the shortField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasShortField()
    {
        return (_fieldBitmask[0] & 16L) == 16L;
    }

    public static final int getIntFieldFieldId() { return 12;}
    /**
     * Sets the value of the intField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intField")
    public final void setIntField(int val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrIntField = val;
        // Bit value 32 belongs to intField.
        _fieldBitmask[0] |= 32L;
    }

    /**
     * Gets the value of the intField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final int getIntField()
    {
        return _usrIntField;
    }

    /**
     * Clears the intField field and marks the field as not set
     */
    @Override
    public final void clearIntField()
    {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~32L;
    }

    /**
     * Indicates whether the intField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasIntField()
    {
        return (_fieldBitmask[0] & 32L) == 32L;
    }

    public static final int getLongFieldFieldId() { return 14;}
    /**
     * Sets the value of the longField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="longField")
    public final void setLongField(long val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrLongField = val;
        // Bit value 64 belongs to longField.
        _fieldBitmask[0] |= 64L;
    }

    /**
     * Gets the value of the longField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="longField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final long getLongField()
    {
        return _usrLongField;
    }

    /**
     * Clears the longField field and marks the field as not set
     */
    @Override
    public final void clearLongField()
    {
        _usrLongField = 0;
        _fieldBitmask[0] &= ~64L;
    }

    /**
     * Indicates whether the longField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasLongField()
    {
        return (_fieldBitmask[0] & 64L) == 64L;
    }

    public static final int getFloatFieldFieldId() { return 16;}
    /**
     * Sets the value of the floatField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
    public final void setFloatField(float val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatField = val;
        // Bit value 128 belongs to floatField. NaN and 0.0f are stored and marked set like any
        // other value.
        _fieldBitmask[0] |= 128L;
    }

    /**
     * Gets the value of the floatField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final float getFloatField()
    {
        return _usrFloatField;
    }

    /**
     * Clears the floatField field and marks the field as not set
     */
    @Override
    public final void clearFloatField()
    {
        _usrFloatField = 0;
        _fieldBitmask[0] &= ~128L;
    }

    /**
     * Indicates whether the floatField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasFloatField()
    {
        return (_fieldBitmask[0] & 128L) == 128L;
    }

    public static final int getDoubleFieldFieldId() { return 18;}
    /**
     * Sets the value of the doubleField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
    public final void setDoubleField(double val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleField = val;
        // Bit value 256 belongs to doubleField.
        _fieldBitmask[0] |= 256L;
    }

    /**
     * Gets the value of the doubleField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final double getDoubleField()
    {
        return _usrDoubleField;
    }

    /**
     * Clears the doubleField field and marks the field as not set
     */
    @Override
    public final void clearDoubleField()
    {
        _usrDoubleField = 0.0;
        _fieldBitmask[0] &= ~256L;
    }

    /**
     * Indicates whether the doubleField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasDoubleField()
    {
        return (_fieldBitmask[0] & 256L) == 256L;
    }

    public static final int getDateFieldFieldId() { return 28;}
    /**
     * Sets the value of the dateField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
    public final void setDateField(java.util.Date val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // The Date reference is stored as-is, not copied. Later changes to the caller's Date show
        // through this field.
        _usrDateField = val;
        if (val != null)
        {
            // Bit value 512 belongs to dateField. It is shared with setDateFieldAsTimestamp.
            _fieldBitmask[0] |= 512L;
        }
        else _fieldBitmask[0] &= ~512L;
    }

    /**
     * Gets the value of the dateField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField()
    {
        return _usrDateField;
    }

    /**
     * Sets the value of the dateField field from a long.  Once set, the field is then marked as set.
     * A negative value clears the field.
     * @param val the value to set
     */
    @Override
    public final void setDateFieldAsTimestamp(long val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Only non-negative millisecond values become a Date; 0 maps to the epoch and still sets
        // the field. Any negative value, for example -1, clears it.
        final java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
        _usrDateField = valAsDate;
        if (valAsDate != null)
        {
            _fieldBitmask[0] |= 512L;
        }
        else _fieldBitmask[0] &= ~512L;
    }


    /**
     * Gets the value of the dateField field as a timestamp
     * -1 if the field holds no date, otherwise the timestamp of the value
     * @return the long value representing the field's value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateFieldAsTimestamp()
    {
        // An unset field reads back as -1, matching the negative-means-clear rule of the setter.
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }

    /**
     * Clears the dateField field and marks the field as not set
     */
    @Override
    public final void clearDateField()
    {
        _usrDateField = null;
        _fieldBitmask[0] &= ~512L;
    }


    /**
     * Indicates whether the dateField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasDateField()
    {
        return (_fieldBitmask[0] & 512L) == 512L;
    }

    public static final int getCharFieldFieldId() { return 30;}
    /**
     * Sets the value of the charField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charField")
    public final void setCharField(char val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrCharField = val;
        // Bit value 1024 belongs to charField. Setting '\0' still marks it set.
        _fieldBitmask[0] |= 1024L;
    }

    /**
     * Gets the value of the charField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final char getCharField()
    {
        return _usrCharField;
    }

    /**
     * Clears the charField field and marks the field as not set
     */
    @Override
    public final void clearCharField()
    {
        // The value returns to '\0' when cleared.
        _usrCharField = '\0';
        _fieldBitmask[0] &= ~1024L;
    }

    /**
     * Indicates whether the charField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasCharField()
    {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }

    public static final int getCurrencyFieldFieldId() { return 32;}
    /**
     * Sets the value of the currencyField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
    public final void setCurrencyField(java.util.Currency val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyField = val;
        if (val != null)
        {
            // Bit value 2048 belongs to currencyField.
            _fieldBitmask[0] |= 2048L;
        }
        else _fieldBitmask[0] &= ~2048L;
    }

    /**
     * Gets the value of the currencyField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField()
    {
        return _usrCurrencyField;
    }

    /**
     * Clears the currencyField field and marks the field as not set
     */
    @Override
    public final void clearCurrencyField()
    {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~2048L;
    }


    /**
     * Indicates whether the currencyField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasCurrencyField()
    {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }

    // The array field ids are odd numbers, sitting next to the ids of their scalar counterparts.
    public static final int getEnumArrayFieldFieldId() { return 3;}
    /**
     * Sets the value of the enumArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
    public final void setEnumArrayField(com.prilavia.aep.test.unit.generated.json.Enumeration[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // The caller's array is stored by reference. An empty array still counts as set, because
        // only null clears bit value 4096.
        _usrEnumArrayField= val;
        if (val != null)
        {
            _fieldBitmask[0] |= 4096L;
        }
        else _fieldBitmask[0] &= ~4096L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.Enumeration> val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // A null iterator clears the field.
        if (val == null)
        {
            setEnumArrayField(null);
            return;
        }
        // The iterator is rewound first, so its current position when passed in does not matter.
        val.toFirst();
        if (!val.hasNext())
        {
            // An empty iterator leaves the field set to a zero-length array, not cleared.
            setEnumArrayField(new com.prilavia.aep.test.unit.generated.json.Enumeration[0]);
            return;
        }

        com.prilavia.aep.test.unit.generated.json.Enumeration[] vArray;
        // An array-backed iterator exposes its backing array. When the array length equals the
        // iterator length, the array is shared, not copied.
        if (val instanceof com.prilavia.lang.XArrayIterator)
        {
            com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.json.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.json.Enumeration>)val;
            vArray = a.array();
            // The iterator covers only part of its backing array, so just that slice is copied.
            // For example, offset 2 and length 3 over a 10-element array yields a new 3-element
            // array.
            if (vArray.length != a.length())
            {
                vArray = new com.prilavia.aep.test.unit.generated.json.Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            // A generic iterator is walked twice: once to count, then again to fill an exactly
            // sized array.
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new com.prilavia.aep.test.unit.generated.json.Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            // The iterator is rewound again before returning, so the caller can reuse it from the
            // start.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * Adds a value to the enumArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumArrayField(com.prilavia.aep.test.unit.generated.json.Enumeration val)
    {
        // Each add allocates a new array one element longer and copies the old contents. Adding n
        // values one at a time copies O(n²) elements in total.
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.aep.test.unit.generated.json.Enumeration[] vArray;
        // With no array yet, the first add creates a one-element array. null values are accepted
        // as elements.
        if (_usrEnumArrayField== null)
        {
            vArray = new com.prilavia.aep.test.unit.generated.json.Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new com.prilavia.aep.test.unit.generated.json.Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // The grown array goes through the setter, which marks the field set.
        setEnumArrayField(vArray);
    }

    /**
     * Sets the field from the specified list of values.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<com.prilavia.aep.test.unit.generated.json.Enumeration> val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the iterator form, an empty list clears the field and drops bit value 4096.
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~4096L;
            _usrEnumArrayField= null;
        }
        else
        {
            // The list is copied into a fresh array, so later changes to the list do not reach the
            // field.
            _usrEnumArrayField= new com.prilavia.aep.test.unit.generated.json.Enumeration[val.size()];
            for (int i = 0; i < val.size(); i++)
            {
                _usrEnumArrayField[i] = val.get(i);
            }
            // The bit is written directly here because the setter is bypassed.
            _fieldBitmask[0] |= 4096L;
        }
    }

    /**
     * Gets the value of the enumArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.json.Enumeration[] getEnumArrayField()
    {
        // NON_EMPTY omits both a null and a zero-length array from the json. A field set to an
        // empty array reads back as unset after a round trip.
        return _usrEnumArrayField;
    }

    /**
     * Gets the value of the enumArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.json.Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final com.prilavia.aep.test.unit.generated.json.Enumeration[] val = getEnumArrayField();
        // The shared EMPTY_ARRAY is returned instead of null. Callers must not write into it.
        return val != null ? val : com.prilavia.aep.test.unit.generated.json.Enumeration.EMPTY_ARRAY;
    }

    /**
     * Gets the value of the enumArrayField field as a list
     * @return the value of the field as a list
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration> getEnumArrayFieldList()
    {
        // The result of this call is discarded; the list is built from the backing field directly.
        getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration> list = null;
        if (_usrEnumArrayField != null)
        {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++)
            {
                list.add(_usrEnumArrayField[i]);
            }
        }
        else
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.json.Enumeration>(0);

        return list;
    }

    /**
     * Gets the value of the enumArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.Enumeration> getEnumArrayFieldIterator()
    {
        // The iterator wraps the live array, so it sees later in-place changes to that array.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the enumArrayField field and marks the field as not set
     */
    @Override
    public final void clearEnumArrayField()
    {
        _usrEnumArrayField= null;
        _fieldBitmask[0] &= ~4096L;
    }

    public static final int getEnumWithZeroArrayFieldFieldId() { return 5;}
    /**
     * Sets the value of the enumWithZeroArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrEnumWithZeroArrayField= val;
        if (val != null)
        {
            // Bit value 8192 belongs to enumWithZeroArrayField. Any non-null array, even an empty
            // one, sets it.
            _fieldBitmask[0] |= 8192L;
        }
        else _fieldBitmask[0] &= ~8192L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setEnumWithZeroArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            // An empty iterator sets a zero-length array, so the field is marked set.
            setEnumWithZeroArrayField(new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[0]);
            return;
        }

        com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator)
        {
            com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> a = (com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero>)val;
            vArray = a.array();
            // The backing array is shared when it exactly matches the iterator length, and copied
            // otherwise.
            if (vArray.length != a.length())
            {
                vArray = new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Adds a value to the enumWithZeroArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] vArray;
        if (_usrEnumWithZeroArrayField== null)
        {
            vArray = new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Sets the field from the specified list of values.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumWithZeroArrayFieldList(java.util.List<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        // An empty or null list clears the field, unlike the iterator form.
        if (val == null || val.isEmpty())
        {
            _fieldBitmask[0] &= ~8192L;
            _usrEnumWithZeroArrayField= null;
        }
        else
        {
            _usrEnumWithZeroArrayField= new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[val.size()];
            for (int i = 0; i < val.size(); i++)
            {
                _usrEnumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 8192L;
        }
    }

    /**
     * Gets the value of the enumWithZeroArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="enumWithZeroArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] getEnumWithZeroArrayField()
    {
        return _usrEnumWithZeroArrayField;
    }

    /**
     * Gets the value of the enumWithZeroArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull()
    {
        final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.EMPTY_ARRAY;
    }

    /**
     * Gets the value of the enumWithZeroArrayField field as a list
     * @return the value of the field as a list
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> getEnumWithZeroArrayFieldList()
    {
        getEnumWithZeroArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> list = null;
        if (_usrEnumWithZeroArrayField != null)
        {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero>(_usrEnumWithZeroArrayField.length);
            for (int i = 0; i < _usrEnumWithZeroArrayField.length; i++)
            {
                list.add(_usrEnumWithZeroArrayField[i]);
            }
        }
        else
            list = new com.prilavia.lang.XIndexedList<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero>(0);

        return list;
    }

    /**
     * Gets the value of the enumWithZeroArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero> getEnumWithZeroArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.aep.test.unit.generated.json.EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    /**
     * Clears the enumWithZeroArrayField field and marks the field as not set
     */
    @Override
    public final void clearEnumWithZeroArrayField()
    {
        _usrEnumWithZeroArrayField= null;
        _fieldBitmask[0] &= ~8192L;
    }

    public static final int getBooleanArrayFieldFieldId() { return 7;}
    /**
     * Sets the value of the booleanArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
    public final void setBooleanArrayField(boolean[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField= val;
        if (val != null)
        {
            // Bit value 16384 belongs to booleanArrayField.
            _fieldBitmask[0] |= 16384L;
        }
        else _fieldBitmask[0] &= ~16384L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            // The shared AdmRuntime empty array is stored. This marks the field set and must not
            // be written to.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;
        if (val instanceof com.prilavia.lang.XBooleanArrayIterator)
        {
            com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
            vArray = a.array();
            // A partial view over the backing array is copied. An exact fit is shared.
            if (vArray.length != a.length())
            {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new boolean[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setBooleanArrayField(vArray);
    }

    /**
     * Adds a value to the booleanArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addBooleanArrayField(boolean val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        boolean[] vArray;
        if (_usrBooleanArrayField== null)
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
     * Gets the value of the booleanArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField()
    {
        return _usrBooleanArrayField;
    }

    /**
     * Gets the value of the booleanArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull()
    {
        // An unset field yields the shared empty array, not null.
        return (_usrBooleanArrayField != null) ? _usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Gets the value of the booleanArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator()
    {
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clears the booleanArrayField field and marks the field as not set
     */
    @Override
    public final void clearBooleanArrayField()
    {
        _usrBooleanArrayField= null;
        _fieldBitmask[0] &= ~16384L;
    }

    public static final int getByteArrayFieldFieldId() { return 9;}
    /**
     * Sets the value of the byteArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
    public final void setByteArrayField(byte[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField= val;
        if (val != null)
        {
            // Bit value 32768 belongs to byteArrayField.
            _fieldBitmask[0] |= 32768L;
        }
        else _fieldBitmask[0] &= ~32768L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte[] vArray;
        if (val instanceof com.prilavia.lang.XByteArrayIterator)
        {
            com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
            vArray = a.array();
            // A partial view over the backing array is copied. An exact fit is shared.
            if (vArray.length != a.length())
            {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new byte[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setByteArrayField(vArray);
    }

    /**
     * Adds a value to the byteArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addByteArrayField(byte val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        byte[] vArray;
        if (_usrByteArrayField== null)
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
     * Gets the value of the byteArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField()
    {
        return _usrByteArrayField;
    }

    /**
     * Gets the value of the byteArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull()
    {
        return (_usrByteArrayField != null) ? _usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Gets the value of the byteArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator()
    {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clears the byteArrayField field and marks the field as not set
     */
    @Override
    public final void clearByteArrayField()
    {
        _usrByteArrayField= null;
        _fieldBitmask[0] &= ~32768L;
    }

    public static final int getShortArrayFieldFieldId() { return 11;}
    /**
     * Sets the value of the shortArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
    public final void setShortArrayField(short[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField= val;
        if (val != null)
        {
            // Bit value 65536 belongs to shortArrayField.
            _fieldBitmask[0] |= 65536L;
        }
        else _fieldBitmask[0] &= ~65536L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }

        short[] vArray;
        if (val instanceof com.prilavia.lang.XShortArrayIterator)
        {
            com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new short[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setShortArrayField(vArray);
    }

    /**
     * Adds a value to the shortArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addShortArrayField(short val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        short[] vArray;
        if (_usrShortArrayField== null)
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
     * Gets the value of the shortArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField()
    {
        return _usrShortArrayField;
    }

    /**
     * Gets the value of the shortArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull()
    {
        return (_usrShortArrayField != null) ? _usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Gets the value of the shortArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator()
    {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clears the shortArrayField field and marks the field as not set
     */
    @Override
    public final void clearShortArrayField()
    {
        _usrShortArrayField= null;
        _fieldBitmask[0] &= ~65536L;
    }

    public static final int getIntArrayFieldFieldId() { return 13;}
    /**
     * Sets the value of the intArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
    public final void setIntArrayField(int[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField= val;
        if (val != null)
        {
            // Bit value 131072 belongs to intArrayField.
            _fieldBitmask[0] |= 131072L;
        }
        else _fieldBitmask[0] &= ~131072L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }

        int[] vArray;
        if (val instanceof com.prilavia.lang.XIntArrayIterator)
        {
            com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new int[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntArrayField(vArray);
    }

    /**
     * Adds a value to the intArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addIntArrayField(int val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        int[] vArray;
        if (_usrIntArrayField== null)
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
     * Gets the value of the intArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField()
    {
        return _usrIntArrayField;
    }

    /**
     * Gets the value of the intArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull()
    {
        return (_usrIntArrayField != null) ? _usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Gets the value of the intArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator()
    {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clears the intArrayField field and marks the field as not set
     */
    @Override
    public final void clearIntArrayField()
    {
        _usrIntArrayField= null;
        _fieldBitmask[0] &= ~131072L;
    }

    public static final int getLongArrayFieldFieldId() { return 15;}
    /**
     * Sets the value of the longArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
    public final void setLongArrayField(long[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField= val;
        if (val != null)
        {
            // Bit value 262144 belongs to longArrayField.
            _fieldBitmask[0] |= 262144L;
        }
        else _fieldBitmask[0] &= ~262144L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }

        long[] vArray;
        if (val instanceof com.prilavia.lang.XLongArrayIterator)
        {
            com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new long[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setLongArrayField(vArray);
    }

    /**
     * Adds a value to the longArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addLongArrayField(long val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        long[] vArray;
        if (_usrLongArrayField== null)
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
     * Gets the value of the longArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField()
    {
        return _usrLongArrayField;
    }

    /**
     * Gets the value of the longArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull()
    {
        return (_usrLongArrayField != null) ? _usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Gets the value of the longArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator()
    {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clears the longArrayField field and marks the field as not set
     */
    @Override
    public final void clearLongArrayField()
    {
        _usrLongArrayField= null;
        _fieldBitmask[0] &= ~262144L;
    }

    public static final int getFloatArrayFieldFieldId() { return 17;}
    /**
     * Sets the value of the floatArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
    public final void setFloatArrayField(float[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField= val;
        if (val != null)
        {
            // Bit value 524288 belongs to floatArrayField.
            _fieldBitmask[0] |= 524288L;
        }
        else _fieldBitmask[0] &= ~524288L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }

        float[] vArray;
        if (val instanceof com.prilavia.lang.XFloatArrayIterator)
        {
            com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new float[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setFloatArrayField(vArray);
    }

    /**
     * Adds a value to the floatArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addFloatArrayField(float val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        float[] vArray;
        if (_usrFloatArrayField== null)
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
     * Gets the value of the floatArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField()
    {
        return _usrFloatArrayField;
    }

    /**
     * Gets the value of the floatArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull()
    {
        return (_usrFloatArrayField != null) ? _usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Gets the value of the floatArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator()
    {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clears the floatArrayField field and marks the field as not set
     */
    @Override
    public final void clearFloatArrayField()
    {
        _usrFloatArrayField= null;
        _fieldBitmask[0] &= ~524288L;
    }

    public static final int getDoubleArrayFieldFieldId() { return 19;}
    /**
     * Sets the value of the doubleArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
    public final void setDoubleArrayField(double[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField= val;
        if (val != null)
        {
            // Bit value 1048576 belongs to doubleArrayField.
            _fieldBitmask[0] |= 1048576L;
        }
        else _fieldBitmask[0] &= ~1048576L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }

        double[] vArray;
        if (val instanceof com.prilavia.lang.XDoubleArrayIterator)
        {
            com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new double[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDoubleArrayField(vArray);
    }

    /**
     * Adds a value to the doubleArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDoubleArrayField(double val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        double[] vArray;
        if (_usrDoubleArrayField== null)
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
     * Gets the value of the doubleArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField()
    {
        return _usrDoubleArrayField;
    }

    /**
     * Gets the value of the doubleArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull()
    {
        return (_usrDoubleArrayField != null) ? _usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Gets the value of the doubleArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator()
    {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clears the doubleArrayField field and marks the field as not set
     */
    @Override
    public final void clearDoubleArrayField()
    {
        _usrDoubleArrayField= null;
        _fieldBitmask[0] &= ~1048576L;
    }

    public static final int getStringFieldFieldId() { return 20;}
    /**
     * Sets the value of the stringField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
    public final void setStringField(java.lang.String val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrStringField = val;
        if (val != null)
        {
            // Bit value 2097152 belongs to stringField. An empty string still counts as set; only
            // null clears.
            _fieldBitmask[0] |= 2097152L;
        }
        else _fieldBitmask[0] &= ~2097152L;
    }

    /**
     * Gets the value of the stringField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField()
    {
        return _usrStringField;
    }

    /**
     * Sets the value of the specified string type field from the submitted value.
     * If the string is null, then the field is also considered cleared.
     * The string must be flagged as immutable in order for this operation to succeed.
     * @param val a XString instance whose value will be used to set this field
     * @throws IllegalArgumentException if the ustring is mutable
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val)
    {
        // A null reference, an uninitialized XString and one holding null all clear the field.
        if (val == null || !val.isInitialized() || val.isNull())
        {
            setStringField((String)null);
            return;
        }
        // A mutable XString is rejected, so the stored value cannot change under the field later.
        if (!val.isImmutable())
        {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }


    /**
     * Sets the value of the specified string type field from a submitted long value.
     * @param val a long value whose string representation will be used to set this field's value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        // For example, 42 is stored as "42".
        setStringField(String.valueOf(val));
    }
    /**
     * Returns a new temporary XString instance initialized with the value of this
     * string field.  The caller MUST free() the newly instantiated instance.  If
     * this field has not been set, then null will be returned
     * @param factory the factory to use to produce the returned XString value
     * @return a new temporary XString instance initialized with the value of this
     * string field (null if not set).
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getStringField();
        if (val != null)
        {
            // The false argument is passed straight to the factory. The caller owns the returned
            // instance.
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the value of the specified string type field from the the string representation
     * of the submitted value.
     * @param val a XString value whose string representation will be used to set this
     * field's value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val)
    {
        // A null XString clears the field.
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies this field's string value into the submitted XString value.  If this field
     * has not been set, then the XString parameter will be set to null.
     * @param val the XString to be set with the value of this field
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val)
    {
        // An unset field sets the target to null. A null target causes a NullPointerException
        // here.
        val.setValue(getStringField());
    }

    /**
     * Returns an XString instance initialized with the value of this string field.
     * Note: this method allocates a new XString instance!
     *
     * @return an XString instance initialized with the value of this string field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        // Each call allocates a new XString.
        return com.prilavia.lang.XString.create(getStringField());
    }


    /**
     * Clears the stringField field and marks the field as not set
     */
    @Override
    public final void clearStringField()
    {
        _usrStringField = null;
        _fieldBitmask[0] &= ~2097152L;
    }

    /**
     * Indicates whether the stringField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasStringField()
    {
        return (_fieldBitmask[0] & 2097152L) == 2097152L;
    }

    // This field has id 32718, far outside the range of the other fields, but its bit value
    // 4194304 follows stringField's.
    public static final int getPooledStringFieldFieldId() { return 32718;}
    /**
     * Sets the value of the pooledStringField field.  Once set, the field is then marked as set.
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="pooledStringField")
    public final void setPooledStringField(java.lang.String val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrPooledStringField = val;
        if (val != null)
        {
            // Bit value 4194304 belongs to pooledStringField.
            _fieldBitmask[0] |= 4194304L;
        }
        else _fieldBitmask[0] &= ~4194304L;
    }

    /**
     * Gets the value of the pooledStringField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField()
    {
        return _usrPooledStringField;
    }

    /**
     * Sets the value of the specified string type field from the submitted value.
     * If the string is null, then the field is also considered cleared.
     * The string must be flagged as immutable in order for this operation to succeed.
     * @param val a XString instance whose value will be used to set this field
     * @throws IllegalArgumentException if the ustring is mutable
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val)
    {
        // The same null and immutability rules as lendStringField apply.
        if (val == null || !val.isInitialized() || val.isNull())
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
     * Sets the value of the specified string type field from a submitted long value.
     * @param val a long value whose string representation will be used to set this field's value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        setPooledStringField(String.valueOf(val));
    }
    /**
     * Returns a new temporary XString instance initialized with the value of this
     * string field.  The caller MUST free() the newly instantiated instance.  If
     * this field has not been set, then null will be returned
     * @param factory the factory to use to produce the returned XString value
     * @return a new temporary XString instance initialized with the value of this
     * string field (null if not set).
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getPooledStringField();
        if (val != null)
        {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the value of the specified string type field from the the string representation
     * of the submitted value.
     * @param val a XString value whose string representation will be used to set this
     * field's value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val)
    {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies this field's string value into the submitted XString value.  If this field
     * has not been set, then the XString parameter will be set to null.
     * @param val the XString to be set with the value of this field
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val)
    {
        val.setValue(getPooledStringField());
    }

    /**
     * Returns an XString instance initialized with the value of this string field.
     * Note: this method allocates a new XString instance!
     *
     * @return an XString instance initialized with the value of this string field.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }


    /**
     * Clears the pooledStringField field and marks the field as not set
     */
    @Override
    public final void clearPooledStringField()
    {
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~4194304L;
    }

    /**
     * Indicates whether the pooledStringField field is set
     * @return true if set, false otherwise
     */
    @Override
    public final boolean hasPooledStringField()
    {
        return (_fieldBitmask[0] & 4194304L) == 4194304L;
    }

    public static final int getStringArrayFieldFieldId() { return 21;}
    /**
     * Sets the value of the stringArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
    public final void setStringArrayField(java.lang.String[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrStringArrayField= val;
        if (val != null)
        {
            // Bit value 8388608 belongs to stringArrayField.
            _fieldBitmask[0] |= 8388608L;
        }
        else _fieldBitmask[0] &= ~8388608L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setStringArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        java.lang.String[] vArray;
        if (val instanceof com.prilavia.lang.XStringArrayIterator)
        {
            com.prilavia.lang.XStringArrayIterator a = (com.prilavia.lang.XStringArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new java.lang.String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new java.lang.String[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringArrayField(vArray);
    }

    /**
     * Adds a value to the stringArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addStringArrayField(java.lang.String val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        java.lang.String[] vArray;
        if (_usrStringArrayField== null)
        {
            vArray = new java.lang.String[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new java.lang.String[_usrStringArrayField.length + 1];
            System.arraycopy(_usrStringArrayField, 0, vArray, 0, _usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringArrayField(vArray);
    }

    /**
     * Gets the value of the stringArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField()
    {
        return _usrStringArrayField;
    }

    /**
     * Gets the value of the stringArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull()
    {
        return (_usrStringArrayField != null) ? _usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Gets the value of the stringArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XStringIterator getStringArrayFieldIterator()
    {
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clears the stringArrayField field and marks the field as not set
     */
    @Override
    public final void clearStringArrayField()
    {
        _usrStringArrayField= null;
        _fieldBitmask[0] &= ~8388608L;
    }

    public static final int getDateArrayFieldFieldId() { return 29;}
    /**
     * Sets the value of the dateArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
    public final void setDateArrayField(java.util.Date[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrDateArrayField= val;
        if (val != null)
        {
            // Bit value 16777216 belongs to dateArrayField. The Date elements are held by
            // reference.
            _fieldBitmask[0] |= 16777216L;
        }
        else _fieldBitmask[0] &= ~16777216L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setDateArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        java.util.Date[] vArray;
        if (val instanceof com.prilavia.lang.XDateArrayIterator)
        {
            com.prilavia.lang.XDateArrayIterator a = (com.prilavia.lang.XDateArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new java.util.Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new java.util.Date[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setDateArrayField(vArray);
    }

    /**
     * Adds a value to the dateArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addDateArrayField(java.util.Date val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        java.util.Date[] vArray;
        if (_usrDateArrayField== null)
        {
            vArray = new java.util.Date[1];
            vArray[0] = val;
        }
        else
        {
            vArray = new java.util.Date[_usrDateArrayField.length + 1];
            System.arraycopy(_usrDateArrayField, 0, vArray, 0, _usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setDateArrayField(vArray);
    }

    /**
     * Gets the value of the dateArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        return _usrDateArrayField;
    }

    /**
     * Gets the value of the dateArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        return (_usrDateArrayField != null) ? _usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Gets the value of the dateArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XDateIterator getDateArrayFieldIterator()
    {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clears the dateArrayField field and marks the field as not set
     */
    @Override
    public final void clearDateArrayField()
    {
        _usrDateArrayField= null;
        _fieldBitmask[0] &= ~16777216L;
    }

    public static final int getCharArrayFieldFieldId() { return 31;}
    /**
     * Sets the value of the charArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
    public final void setCharArrayField(char[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField= val;
        if (val != null)
        {
            // Bit value 33554432 belongs to charArrayField.
            _fieldBitmask[0] |= 33554432L;
        }
        else _fieldBitmask[0] &= ~33554432L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char[] vArray;
        if (val instanceof com.prilavia.lang.XCharArrayIterator)
        {
            com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new char[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharArrayField(vArray);
    }

    /**
     * Adds a value to the charArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCharArrayField(char val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        char[] vArray;
        if (_usrCharArrayField== null)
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
     * Gets the value of the charArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField()
    {
        return _usrCharArrayField;
    }

    /**
     * Gets the value of the charArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull()
    {
        return (_usrCharArrayField != null) ? _usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Gets the value of the charArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator()
    {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clears the charArrayField field and marks the field as not set
     */
    @Override
    public final void clearCharArrayField()
    {
        _usrCharArrayField= null;
        _fieldBitmask[0] &= ~33554432L;
    }

    public static final int getCurrencyArrayFieldFieldId() { return 33;}
    /**
     * Sets the value of the currencyArrayField field.
     *
     * Note once set with a array type, modifying the contents of the array type does not automatically
     * change the stream field.  You need to set the array type field again into itself for new values
     * to be serialized out.
     *
     * @param val the value to set
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        _usrCurrencyArrayField= val;
        if (val != null)
        {
            // Bit value 67108864 (2^26) belongs to currencyArrayField, the highest bit used in the
            // single mask long.
            _fieldBitmask[0] |= 67108864L;
        }
        else _fieldBitmask[0] &= ~67108864L;
    }

    /**
     * Sets the field from the specified iterator.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val == null)
        {
            setCurrencyArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext())
        {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        java.util.Currency[] vArray;
        // Currency arrays are matched against the generic XArrayIterator, since there is no
        // currency-specific iterator type.
        if (val instanceof com.prilavia.lang.XArrayIterator)
        {
            com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
            vArray = a.array();
            if (vArray.length != a.length())
            {
                vArray = new java.util.Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else
        {
            int len = 0;
            while (val.hasNext())
            {
                val.next();
                len++;
            }
            vArray = new java.util.Currency[len];
            val.toFirst();
            for (int i = 0; i < len; i++)
            {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyArrayField(vArray);
    }

    /**
     * Adds a value to the currencyArray field.
     *
     * Note array type fields need to be set again (after changes) for the changes
     * to be serialized out.  This compensates for that.
     *
     * @param val the value to add
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency val)
    {
        if(readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        java.util.Currency[] vArray;
        if (_usrCurrencyArrayField== null)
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
     * Gets the value of the currencyArrayField field.
     * @return the value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty(value="currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        return _usrCurrencyArrayField;
    }

    /**
     * Gets the value of the currencyArrayField field as an empty array if it is null
     * @return the value
     */
    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        return (_usrCurrencyArrayField != null) ? _usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Gets the value of the currencyArrayField field as an iterator
     * @return the value of the field as an iterator
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears the currencyArrayField field and marks the field as not set
     */
    @Override
    public final void clearCurrencyArrayField()
    {
        _usrCurrencyArrayField= null;
        _fieldBitmask[0] &= ~67108864L;
    }


    /**
     * Returns the serialized form of this object as a UTF-8 encoded json string
     * @return a byte array of the UTF-8 encoded json string
     */
    @Override
    public final byte[] serializeToByteArray()
    {
        try
        {
            // sync() fills the cached message string, which is then encoded as UTF-8.
            this.sync();
            try
            {
                return ((String)getMessage()).getBytes("UTF-8");
            }
            catch (IOException ioe)
            {
                // UTF-8 is always supported, so this path is only reached if the charset lookup
                // itself fails.
                throw new RuntimeException(ioe);
            }
        }
        finally
        {
            // The cached json is dropped so it cannot go stale after later edits.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Returns the serialized form of this object as a UTF-8 encoded json string
     * @return a ByteBuffer wrapping a byte array of the UTF-8 encoded json string
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        try
        {
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally
        {
            // serializeToByteArray has already cleared the cache; this clear repeats it.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Returns a PktPacket containing the serialized form of this object
     * @return a PktPacket containing the serialized form of this object
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        try
        {
            this.sync();
            // Packet type 258 carries a text body, and the json string is placed in it.
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally
        {
            // The cached json is released once the text is in the packet.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * Deserializes the submitted content into this object.
     * The method assumes that the byte array is UTF-8 encoded json string
     * @param array a byte array representing a UTF-8 encoded json string to deserialize
     * @return itself (for chaining)
     */
    @Override
    public final ReceiverMessage5 deserializeFromByteArray(final byte[] array)
    {
        try
        {
            // The bytes are decoded as UTF-8 before parsing. Malformed input surfaces as the
            // wrapped exception below.
            final String val = ByteString.copyFrom(array).toStringUtf8();
            // Fields are cleared before parsing, so properties absent from the json end up unset.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the submitted content into this object.
     * The method assumes that the content remaining in the ByteBuffer is UTF-8 encoded json string
     * @param buffer a ByteBuffer representing a UTF-8 encoded json string to deserialize
     * The buffer position/mark are left unmodified by this method.
     * @return itself (for chaining)
     */
    @Override
    public final ReceiverMessage5 deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // Reading the remaining bytes advances the buffer position. mark and reset restore it, so
        // the caller's position is left where it was.
        buffer.mark();
        try
        {
            // Only the bytes from position to limit are read.
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (final Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // The reset runs on failure too, so the buffer position is restored either way.
            buffer.reset();
        }
    }

    /**
     * Clears this object and deserializes the packet's UTF-8 encoded json string body into it.
     * @param packet the packet to deserialize from
     * @return itself (for chaining)
     */
    @Override
    public final ReceiverMessage5 deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // The packet body must be a text body; any other body type fails the cast, and that is
            // wrapped as a RuntimeException.
            final String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (final Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes the fields of this object into its internal json message representation.
     */
    @Override
    public final void sync()
    {
        // The type id is set before writing so the "xRogType" property, listed first in the json,
        // is current.
        _xRogType = this.getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            Factory.mapper.writeValue(baos, this);
            // The json is cached as the message under kind 5, which the serializers read and then
            // clear.
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unwrapped; checked ones are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a copy of this instance.
     * @return a copy of this instance
     */
    @Override
    public final ReceiverMessage5 copy()
    {
        // The copy gets a new id from create(); only the content is copied.
        final ReceiverMessage5 copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Performs a copy of the contents of this instance into the specified instance.
     * @param copy the instance to copy into
     */
    @Override
    public final void copyInto(final ReceiverMessage5 copy)
    {
        // Writing into a read-only target fails before any field changes.
        if(copy.readOnly)
        {
            throw new IllegalStateException("copy target is read only");
        }

        // copy content
        if (this.hasEnumField())
        {
            // Scalar values and references are copied as-is. The Date and Currency objects are
            // shared with the source.
            copy.setEnumField(this.getEnumField());
        }
        else
        {
            copy.clearEnumField();
        }
        if (this.hasEnumWithZeroField())
        {
            copy.setEnumWithZeroField(this.getEnumWithZeroField());
        }
        else
        {
            copy.clearEnumWithZeroField();
        }
        if (this.hasBooleanField())
        {
            copy.setBooleanField(this.getBooleanField());
        }
        else
        {
            copy.clearBooleanField();
        }
        if (this.hasByteField())
        {
            copy.setByteField(this.getByteField());
        }
        else
        {
            copy.clearByteField();
        }
        if (this.hasShortField())
        {
            copy.setShortField(this.getShortField());
        }
        else
        {
            copy.clearShortField();
        }
        if (this.hasIntField())
        {
            copy.setIntField(this.getIntField());
        }
        else
        {
            copy.clearIntField();
        }
        if (this.hasLongField())
        {
            copy.setLongField(this.getLongField());
        }
        else
        {
            copy.clearLongField();
        }
        if (this.hasFloatField())
        {
            copy.setFloatField(this.getFloatField());
        }
        else
        {
            copy.clearFloatField();
        }
        if (this.hasDoubleField())
        {
            copy.setDoubleField(this.getDoubleField());
        }
        else
        {
            copy.clearDoubleField();
        }
        if (this.hasDateField())
        {
            copy.setDateField(this.getDateField());
        }
        else
        {
            copy.clearDateField();
        }
        if (this.hasCharField())
        {
            copy.setCharField(this.getCharField());
        }
        else
        {
            copy.clearCharField();
        }
        if (this.hasCurrencyField())
        {
            copy.setCurrencyField(this.getCurrencyField());
        }
        else
        {
            copy.clearCurrencyField();
        }
        final com.prilavia.aep.test.unit.generated.json.Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null)
        {
            // Enum arrays are copied element by element into a new array, so the two nodes never
            // share the array.
            final com.prilavia.aep.test.unit.generated.json.Enumeration[] copy_enumArrayField = new com.prilavia.aep.test.unit.generated.json.Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++)
            {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else
            copy.setEnumArrayField(null);
        final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null)
        {
            final com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] copy_enumWithZeroArrayField = new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++)
            {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        }
        else
            copy.setEnumWithZeroArrayField(null);
        final boolean[] copier_booleanArrayField = this.getBooleanArrayField();
        if (copier_booleanArrayField != null)
        {
            // Primitive arrays are cloned, so later edits to either node's array stay separate.
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        }
        else
            copy.clearBooleanArrayField();
        final byte[] copier_byteArrayField = this.getByteArrayField();
        if (copier_byteArrayField != null)
        {
            copy.setByteArrayField(copier_byteArrayField.clone());
        }
        else
            copy.clearByteArrayField();
        final short[] copier_shortArrayField = this.getShortArrayField();
        if (copier_shortArrayField != null)
        {
            copy.setShortArrayField(copier_shortArrayField.clone());
        }
        else
            copy.clearShortArrayField();
        final int[] copier_intArrayField = this.getIntArrayField();
        if (copier_intArrayField != null)
        {
            copy.setIntArrayField(copier_intArrayField.clone());
        }
        else
            copy.clearIntArrayField();
        final long[] copier_longArrayField = this.getLongArrayField();
        if (copier_longArrayField != null)
        {
            copy.setLongArrayField(copier_longArrayField.clone());
        }
        else
            copy.clearLongArrayField();
        final float[] copier_floatArrayField = this.getFloatArrayField();
        if (copier_floatArrayField != null)
        {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        }
        else
            copy.clearFloatArrayField();
        final double[] copier_doubleArrayField = this.getDoubleArrayField();
        if (copier_doubleArrayField != null)
        {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        }
        else
            copy.clearDoubleArrayField();
        if (this.hasStringField())
        {
            copy.setStringField(this.getStringField());
        }
        else
        {
            copy.clearStringField();
        }
        if (this.hasPooledStringField())
        {
            copy.setPooledStringField(this.getPooledStringField());
        }
        else
        {
            copy.clearPooledStringField();
        }
        final java.lang.String[] copier_stringArrayField = this.getStringArrayField();
        if (copier_stringArrayField != null)
        {
            // clone() is shallow. String and Date elements are shared, but the arrays themselves
            // are not.
            copy.setStringArrayField(copier_stringArrayField.clone());
        }
        else
            copy.clearStringArrayField();
        final java.util.Date[] copier_dateArrayField = this.getDateArrayField();
        if (copier_dateArrayField != null)
        {
            copy.setDateArrayField(copier_dateArrayField.clone());
        }
        else
            copy.clearDateArrayField();
        final char[] copier_charArrayField = this.getCharArrayField();
        if (copier_charArrayField != null)
        {
            copy.setCharArrayField(copier_charArrayField.clone());
        }
        else
            copy.clearCharArrayField();
        final java.util.Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if (copier_currencyArrayField != null)
        {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        }
        else
            copy.clearCurrencyArrayField();

        // Copying finishes with the base-class copyable fields, after the content fields are in
        // place.
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * Indicates if message changes need to be synchronized when an node is
     * committed.
     * @return true if the node's internal message representation needs
     * to be synchronized when an node is committed, false if no
     * synchronization is needed
     */
    @Override
    public boolean needsSync() { return false; }


    /**
     * Indicates whether a field by the specified name exists
     * @param message the root message being evaluated
     * @param name the name of the field
     * @return true if the field exists, false otherwise
     */
    public final boolean fieldExists(final Object message, final String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        // The map is checked first. Names not found there fall back to a reflective path check on
        // message.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    /**
     * Indicates whether a field by the specified name can be reflected on.  A field is reflectable
     * if it is a message field or a non-array enum, primitive, date, currency, string or XString property
     * @param message the root message being evaluated
     * @param name the name of the field
     * @return true if the field can be reflected on, false otherwise
     */
    public final boolean isFieldReflectable(final Object message, final String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        // first try message fields
        if (reflectableFields.containsKey(name))
        {
            // Registered field names are reflectable without any reflection.
            return true;
        }
        // try properties at the root
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Array-typed properties are never reflectable, even when they exist.
        if (c != null && !c.isArray())
        {
            if (c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a string representation of the field indicate by the provided name.
     * The string representation is produced by calling toString() on the field.
     * @param message the root message being evaluated
     * @param name the name of the field
     * @return a string representation of the value or null if the field doesn't exist.
     */
    public final String getFieldValueAsString(final Object message, final String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        // A dotted name such as "a.b" is split into path components. A name without dots becomes a
        // single component.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Returns a string representation of the field indicate by the provided pathComponents
     * If only a simple name is found, it effectively calls getFieldValueAsString(Object, String)
     * but the main use of this called is to avoid splitting the same path over and over again
     * when reflecting on different messages
     * @param message the root message being evaluated
     * @param pathComponents the field path components
     * @return a string representation of the value or null
     */
    @SuppressWarnings({"unchecked"})
    public final String getFieldValueAsString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // A single component always uses the accessor map. Multi-component paths use reflection,
        // and both branches reach the same reflective lookup.
        if (USE_FIELD_REFLECTORS || pathComponents.length == 1)
        {
            if (pathComponents.length != 1)
            {
                // Multi-part paths are resolved against this node starting at component 0, not
                // against message.
                final Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : String.valueOf(object);
            }
            final com.prilavia.rog.impl.RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
            final Object val;
            // Unknown names and null values both yield null.
            if (accessor != null && (val = accessor.getValue(this)) != null)
            {
                return val.toString();
            }
        }
        else
        {
            final Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        return null;
    }

    /**
     * Returns a raw byte array string representation of the field indicate by the provided name.
     * The string representation is produced by calling toString() on the field.
     * @param message the root message being evaluated
     * @param name the name of the field
     * @return a raw byte array string representation of the value or null
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Returns a raw byte array string representation of the field indicate by the provided pathComponents
     * If only a simple name is found, it effectively calls getFieldValueAsRawString(Object, String)
     * but the main use of this called is to avoid splitting the same path over and over again
     * when reflecting on different messages
     * @param message the root message being evaluated
     * @param pathComponents the field path components
     * @return a raw byte array string representation of the value or null
     */
    @SuppressWarnings({"unchecked"})
    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // The branching matches getFieldValueAsString, but the result is wrapped in a new XString.
        if (USE_FIELD_REFLECTORS || pathComponents.length == 1)
        {
            if (pathComponents.length != 1)
            {
                final Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : com.prilavia.lang.XString.create(object.toString());
            }
            final com.prilavia.rog.impl.RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
            final Object val;
            if (accessor != null && (val = accessor.getValue(this)) != null)
            {
                return com.prilavia.lang.XString.create(val.toString());
            }
        }
        else
        {
            final Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        return null;
    }

    /**
     * Appends string representatiion of the field indicate by the provided name to the specified string.
     * The string representation is produced by calling toString() on the field.
     * @param message the root message being evaluated
     * @param name the name of the field
     * @param target the string to append to
     * @return true if the value of the field was appended to the target string
     */
    public final boolean appendFieldValueTo(final Object message, final String name, final com.prilavia.lang.XString target)
    {
        if (name == null)
        {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends string representatiion of the field (represented by the provided path components)
     * into the specified XString target.
     * @param message the root message being evaluated
     * @param pathComponents the field path components
     * @param target the target string to append to
     * @return true if the value of the field was appended to the target
     */
    public final boolean appendFieldValueTo(final Object message, final String[] pathComponents, final com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
        {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        // The branching matches getFieldValueAsString. Single names go to the accessor's
        // appendValueTo, which returns false for unset fields.
        if (USE_FIELD_REFLECTORS || pathComponents.length == 1)
        {
            if (pathComponents.length != 1)
            {
                final Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
                if (object == null) return false;
                target.append(object.toString());
                return true;
            }
            final com.prilavia.rog.impl.RogField<ReceiverMessage5,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                // The accessor's return value is passed through, so an unset field appends nothing
                // and returns false.
                return accessor.appendValueTo(this, target);
            }
        }
        else
        {
            final Object object =  com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        return false;
    }

    /**
     * Gets the IStoreObject.EncodingType of the object's serialized representation
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() { return com.prilavia.ods.IStoreObject.EncodingType.Json; }

    /**
     * Returns a packet with this object serialized as json in the message body
     * @return a packet with this object serialized as json in the message body
     */
    public final com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }


    /**
     * deserializes the packet's message body into this object
     * @param packet the packet representing object being deserialized into this instance
     * @return this object
     */
    @Override
    public final ReceiverMessage5 deserialize(final com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    /**
     * Ignored
     * @return this object
     */
    public final com.prilavia.ods.IStoreObject setFieldValue(int field, Object val)
    {
        // Writes by field number have no effect on this node type.
        return this;
    }

        
    /**
     * Serializes this object as a json string
     * @return this object as a json string
     */
    public final java.lang.String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        // A new ObjectMapper is built on every call, configured to use annotations only, with all
        // auto-detection disabled.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // nv.indent.json turns on indented output and changes the separators in the metadata
        // wrapper.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT, for example "20240306-22:40:00.000".
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            // With metadata, the output becomes {"metadata": ..., "data": ...}. Null names fall
            // back to "metadata" and "data".
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ?  "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ?  "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
            {
                // This closing brace pairs with the "{" opened in the metadata prefix.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
            
    /**
     * Serializes this object as a json string
     * @return this object as a json string
     */
    public final java.lang.String toJsonString()
    {
        return this.toJsonString(false, null, null);
    }
            
    /**
     * Visits the fields of the node when traversed by the object graph.
     */
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        // Every field is visited whether it is set or not. Unset primitives are visited with their
        // default values.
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
    }

    /**
     * Returns a string representation of this object
     * @return  a string representation of this object
     */
    @Override
    public final String toString()
    {
        // The format matches toJsonString's GMT pattern, so dates read the same in both.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the entries already written, so that only the first one is written without a
        // leading comma.
        int c=0;
        if (this.hasEnumField())
        {
            // Scalar fields appear only when their bit is set.
            builder.append((0 == c++) ? "" : ",").append("EnumField=").append(this.getEnumField());
        }
        if (this.hasEnumWithZeroField())
        {
            builder.append((0 == c++) ? "" : ",").append("EnumWithZeroField=").append(this.getEnumWithZeroField());
        }
        if (this.hasBooleanField())
        {
            builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }
        if (this.hasByteField())
        {
            builder.append((0 == c++) ? "" : ",").append("ByteField=").append(this.getByteField());
        }
        if (this.hasShortField())
        {
            builder.append((0 == c++) ? "" : ",").append("ShortField=").append(this.getShortField());
        }
        if (this.hasIntField())
        {
            builder.append((0 == c++) ? "" : ",").append("IntField=").append(this.getIntField());
        }
        if (this.hasLongField())
        {
            builder.append((0 == c++) ? "" : ",").append("LongField=").append(this.getLongField());
        }
        if (this.hasFloatField())
        {
            builder.append((0 == c++) ? "" : ",").append("FloatField=").append(this.getFloatField());
        }
        if (this.hasDoubleField())
        {
            builder.append((0 == c++) ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }
        if (this.hasDateField())
        {
            builder.append((0 == c++) ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null": dateFormat.format(this.getDateField()));
        }
        if (this.hasCharField())
        {
            builder.append((0 == c++) ? "" : ",").append("CharField=").append(this.getCharField());
        }
        if (this.hasCurrencyField())
        {
            builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
        // Array fields are always printed, even when unset; Arrays.toString gives "null" for a
        // null array.
        builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append((0 == c++) ? "" : ",").append("EnumWithZeroArrayField=").append(java.util.Arrays.toString(this.getEnumWithZeroArrayField()));
        builder.append((0 == c++) ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
        builder.append((0 == c++) ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
        builder.append((0 == c++) ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
        builder.append((0 == c++) ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
        builder.append((0 == c++) ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
        builder.append((0 == c++) ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
        builder.append((0 == c++) ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
        // String fields follow the same rule as scalars: they are printed only when set.
        if (this.hasStringField())
        {
            builder.append((0 == c++) ? "" : ",").append("StringField=").append(this.getStringField());
        }
        if (this.hasPooledStringField())
        {
            builder.append((0 == c++) ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        }
        builder.append((0 == c++) ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        builder.append((0 == c++) ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
