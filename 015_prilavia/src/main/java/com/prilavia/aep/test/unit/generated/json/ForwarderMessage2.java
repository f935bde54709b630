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

/** Generated JSON message type */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 202)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField",
            "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField",
            "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField",
            "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField",
            "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})
@SuppressWarnings("unchecked")
public final class ForwarderMessage2 extends RogNode implements IForwarderMessage2, IRogJsonizable, MessageReflector {

    /** EmptyArray */
    public final static ForwarderMessage2[] EMPTY_ARRAY = new ForwarderMessage2[0];

    /** Whether field reflectors are used */
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private static final RogField<ForwarderMessage2, Enumeration> _accEnumField = new RogField<ForwarderMessage2, Enumeration>(0, "enumField",
                ForwarderMessage2.class, "enumField", Enumeration.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Enumeration getValue(ForwarderMessage2 node) {
            return node.getEnumField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasEnumField()) {
                return false;
            } else {
                Enumeration value = node.getEnumField();
                if (value != null) {
                    target.append(value.name());
                    return true;
                } else {
                    return false;
                }
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasEnumField();
        }
    };

    private static final RogField<ForwarderMessage2, EnumerationWithZero> _accEnumWithZeroField = new RogField<ForwarderMessage2, EnumerationWithZero>(0, "enumWithZeroField",
                ForwarderMessage2.class, "enumWithZeroField", EnumerationWithZero.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, EnumerationWithZero value) {
            if (value == null) {
                node.clearEnumWithZeroField();
            } else {
                node.setEnumWithZeroField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final EnumerationWithZero getValue(ForwarderMessage2 node) {
            return node.getEnumWithZeroField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasEnumWithZeroField()) {
                return false;
            } else {
                EnumerationWithZero value = node.getEnumWithZeroField();
                if (value != null) {
                    target.append(value.name());
                    return true;
                } else {
                    return false;
                }
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasEnumWithZeroField();
        }
    };

    private static final RogField<ForwarderMessage2, Boolean> _accBooleanField = new RogField<ForwarderMessage2, Boolean>(0, "booleanField",
                ForwarderMessage2.class, "booleanField", Boolean.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Boolean getValue(ForwarderMessage2 node) {
            return node.getBooleanField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasBooleanField()) {
                return false;
            } else {
                target.append(node.getBooleanField());
                return true;
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasBooleanField();
        }
    };

    private static final RogField<ForwarderMessage2, Byte> _accByteField = new RogField<ForwarderMessage2, Byte>(0, "byteField",
                ForwarderMessage2.class, "byteField", Byte.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Byte value) {
            if (value == null) {
                node.clearByteField();
            } else {
                node.setByteField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Byte getValue(ForwarderMessage2 node) {
            return node.getByteField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasByteField()) {
                return false;
            } else {
                target.append(node.getByteField());
                return true;
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasByteField();
        }
    };

    private static final RogField<ForwarderMessage2, Short> _accShortField = new RogField<ForwarderMessage2, Short>(0, "shortField",
                ForwarderMessage2.class, "shortField", Short.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Short value) {
            if (value == null) {
                node.clearShortField();
            } else {
                node.setShortField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Short getValue(ForwarderMessage2 node) {
            return node.getShortField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasShortField()) {
                return false;
            } else {
                target.append(node.getShortField());
                return true;
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasShortField();
        }
    };

    private static final RogField<ForwarderMessage2, Integer> _accIntField = new RogField<ForwarderMessage2, Integer>(0, "intField",
                ForwarderMessage2.class, "intField", Integer.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Integer value) {
            if (value == null) {
                node.clearIntField();
            } else {
                node.setIntField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Integer getValue(ForwarderMessage2 node) {
            return node.getIntField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasIntField()) {
                return false;
            } else {
                target.append(node.getIntField());
                return true;
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasIntField();
        }
    };

    private static final RogField<ForwarderMessage2, Long> _accLongField = new RogField<ForwarderMessage2, Long>(0, "longField",
                ForwarderMessage2.class, "longField", Long.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Long value) {
            if (value == null) {
                node.clearLongField();
            } else {
                node.setLongField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Long getValue(ForwarderMessage2 node) {
            return node.getLongField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasLongField()) {
                return false;
            } else {
                target.append(node.getLongField());
                return true;
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasLongField();
        }
    };

    private static final RogField<ForwarderMessage2, Float> _accFloatField = new RogField<ForwarderMessage2, Float>(0, "floatField",
                ForwarderMessage2.class, "floatField", Float.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Float value) {
            if (value == null) {
                node.clearFloatField();
            } else {
                node.setFloatField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Float getValue(ForwarderMessage2 node) {
            return node.getFloatField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasFloatField()) {
                return false;
            } else {
                return super.appendValueTo(node, target);
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasFloatField();
        }
    };

    private static final RogField<ForwarderMessage2, Double> _accDoubleField = new RogField<ForwarderMessage2, Double>(0, "doubleField",
                ForwarderMessage2.class, "doubleField", Double.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Double value) {
            if (value == null) {
                node.clearDoubleField();
            } else {
                node.setDoubleField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Double getValue(ForwarderMessage2 node) {
            return node.getDoubleField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasDoubleField()) {
                return false;
            } else {
                return super.appendValueTo(node, target);
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasDoubleField();
        }
    };

    private static final RogField<ForwarderMessage2, Date> _accDateField = new RogField<ForwarderMessage2, Date>(0, "dateField",
                ForwarderMessage2.class, "dateField", Date.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Date getValue(ForwarderMessage2 node) {
            return node.getDateField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasDateField()) {
                return false;
            } else {
                return super.appendValueTo(node, target);
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasDateField();
        }
    };

    private static final RogField<ForwarderMessage2, Character> _accCharField = new RogField<ForwarderMessage2, Character>(0, "charField",
                ForwarderMessage2.class, "charField", Character.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Character value) {
            if (value == null) {
                node.clearCharField();
            } else {
                node.setCharField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Character getValue(ForwarderMessage2 node) {
            return node.getCharField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasCharField()) {
                return false;
            } else {
                target.append(node.getCharField());
                return true;
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasCharField();
        }
    };

    private static final RogField<ForwarderMessage2, Currency> _accCurrencyField = new RogField<ForwarderMessage2, Currency>(0, "currencyField",
                ForwarderMessage2.class, "currencyField", Currency.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final Currency getValue(ForwarderMessage2 node) {
            return node.getCurrencyField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            } else {
                return super.appendValueTo(node, target);
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasCurrencyField();
        }
    };

    private static final RogField<ForwarderMessage2, String> _accStringField = new RogField<ForwarderMessage2, String>(0, "stringField",
                ForwarderMessage2.class, "stringField", String.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final String getValue(ForwarderMessage2 node) {
            return node.getStringField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasStringField()) {
                return false;
            } else {
                String value = node.getStringField();
                if (value != null) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasStringField();
        }
    };

    private static final RogField<ForwarderMessage2, String> _accPooledStringField = new RogField<ForwarderMessage2, String>(0, "pooledStringField",
                ForwarderMessage2.class, "pooledStringField", String.class, null) {

        private static final long serialVersionUID = 1L;
        
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final void setValue(ForwarderMessage2 node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final String getValue(ForwarderMessage2 node) {
            return node.getPooledStringField();
        }

        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean appendValueTo(ForwarderMessage2 node, XString target) {
            if (!node.hasPooledStringField()) {
                return false;
            } else {
                String value = node.getPooledStringField();
                if (value != null) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }
    
        /** 
        * {@inheritDoc}}
        */
        @Override
        public final boolean isFieldSet(ForwarderMessage2 node) {
            return node.hasPooledStringField();
        }
    };

    @SuppressWarnings("rawtypes")
    private final static HashMap<String, RogField<ForwarderMessage2, ?>> reflectableFields = new HashMap(14);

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

    @JsonProperty("xRogType")
    private short _xRogType;

    ForwarderMessage2() throws Exception {
       this(null, null);
    }

    ForwarderMessage2(UUID id, String json) throws Exception {
        super((short)-3, (short)-3, (short)202, id, false);
        if (json != null) {
            deserializeFromJson(json);
        }
        setMessageReflector(this);
    }

    /**
    * Creates a new ForwarderMessage2 using the default factory with a new ID.
    *
    * @return The newly created ForwarderMessage2
    */
    public static ForwarderMessage2 create() {
        return Factory.createForwarderMessage2();
    }

    /**
    * Creates a new ForwarderMessage2 using the default factory with the given ID.
    *
    * @param id The ID of the object
    *
    * @return The newly created ForwarderMessage2
    */
    public static ForwarderMessage2 create(UUID id) {
        return Factory.createForwarderMessage2(id);
    }

    /**
    * Creates a new ForwarderMessage2 using the default factory with the given raw JSON string.
    *
    * @param json The JSON string to deserialize with
    *
    * @return The newly created ForwarderMessage2
    */
    public static ForwarderMessage2 createFromRawJson(String json) {
        return Factory.createForwarderMessage2FromRawJson(json);
    }

    /**
    * Creates a new ForwarderMessage2 using the default factory with the given JSON string.
    *
    * @param json The JSON to initialize the factory with
    *
    * @return The newly created ForwarderMessage2
    */
    public static ForwarderMessage2 createFromJson(String json) {
        return Factory.createForwarderMessage2FromJson(json);
    }


    /**
    * Creates a new ForwarderMessage2 using the default factory with the given serialized JSON
    *
    * @param serializedJson The serialized JSON to initialize the factory with
    *
    * @return The newly created ForwarderMessage2
    */
    public static ForwarderMessage2 createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createForwarderMessage2FromSerializedJson(serializedJson);
    }

    /**
    * Creates a new ForwarderMessage2 using the default factory with the given serialized JSON
    *
    * @param serializedJson The serialized JSON to initialize the factory with
    *
    * @return The newly created ForwarderMessage2
    */
    public static ForwarderMessage2 createFromSerializedJson(byte[] serializedJson) {
        return Factory.createForwarderMessage2FromSerializedJson(serializedJson);
    }

    /**
    * Creates a new ForwarderMessage2 using the default factory with the given serialized JSON
    *
    * @param serializedJson The serialized JSON to initialize the factory with
    *
    * @return The newly created ForwarderMessage2
    */
    public static ForwarderMessage2 createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }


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

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
    * Serializes into the messages JSON payload
    *
    * @return The serialized JSON
    */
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
    public final ForwarderMessage2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
    * Deserializes the given raw JSON into this message
    *
    * @param json The JSON string
    *
    * @return This message
    */
    public final ForwarderMessage2 deserializeFromRawJson(String json) { 
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final ForwarderMessage2 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
   }

   /**
   * Gets field Id for EnumField
   */
   public final static int getEnumFieldFieldId() {
        return 2;
    }


    /**
    * Sets the value of Enumeration
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumField = val;

        if (val != null) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    /**
    * Gets the current value of Enumeration
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of Enumeration
    */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~1L;
    }

    @Override
    public final boolean hasEnumField() {
        return (_fieldBitmask[0] & 1L) == 1L;
    }


   /**
   * Gets field Id for EnumWithZeroField
   */
   public final static int getEnumWithZeroFieldFieldId() {
        return 4;
    }


    /**
    * Sets the value of EnumerationWithZero
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumWithZeroField = val;

        if (val != null) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
    }

    /**
    * Gets the current value of EnumerationWithZero
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of EnumerationWithZero
    */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _usrEnumWithZeroField;
    }

    @Override
    public final void clearEnumWithZeroField() {
        _usrEnumWithZeroField = null;
        _fieldBitmask[0] &= ~2L;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return (_fieldBitmask[0] & 2L) == 2L;
    }


   /**
   * Gets field Id for BooleanField
   */
   public final static int getBooleanFieldFieldId() {
        return 6;
    }


    /**
    * Sets the value of boolean
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrBooleanField = val;

        _fieldBitmask[0] |= 4L;
    }

    /**
    * Gets the current value of boolean
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return false
    *
    * @return The current value of boolean
    */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    @Override
    public final void clearBooleanField() {
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~4L;
    }

    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 4L) == 4L;
    }


   /**
   * Gets field Id for ByteField
   */
   public final static int getByteFieldFieldId() {
        return 8;
    }


    /**
    * Sets the value of byte
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrByteField = val;

        _fieldBitmask[0] |= 8L;
    }

    /**
    * Gets the current value of byte
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return (byte)0
    *
    * @return The current value of byte
    */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final byte getByteField() {
        return _usrByteField;
    }

    @Override
    public final void clearByteField() {
        _usrByteField = (byte)0;
        _fieldBitmask[0] &= ~8L;
    }

    @Override
    public final boolean hasByteField() {
        return (_fieldBitmask[0] & 8L) == 8L;
    }


   /**
   * Gets field Id for ShortField
   */
   public final static int getShortFieldFieldId() {
        return 10;
    }


    /**
    * Sets the value of short
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrShortField = val;

        _fieldBitmask[0] |= 16L;
    }

    /**
    * Gets the current value of short
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return (short)0
    *
    * @return The current value of short
    */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final short getShortField() {
        return _usrShortField;
    }

    @Override
    public final void clearShortField() {
        _usrShortField = (short)0;
        _fieldBitmask[0] &= ~16L;
    }

    @Override
    public final boolean hasShortField() {
        return (_fieldBitmask[0] & 16L) == 16L;
    }


   /**
   * Gets field Id for IntField
   */
   public final static int getIntFieldFieldId() {
        return 12;
    }


    /**
    * Sets the value of int
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrIntField = val;

        _fieldBitmask[0] |= 32L;
    }

    /**
    * Gets the current value of int
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return (int)0
    *
    * @return The current value of int
    */
    @Override
    @JsonProperty("intField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        return _usrIntField;
    }

    @Override
    public final void clearIntField() {
        _usrIntField = 0;
        _fieldBitmask[0] &= ~32L;
    }

    @Override
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 32L) == 32L;
    }


   /**
   * Gets field Id for LongField
   */
   public final static int getLongFieldFieldId() {
        return 14;
    }


    /**
    * Sets the value of long
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrLongField = val;

        _fieldBitmask[0] |= 64L;
    }

    /**
    * Gets the current value of long
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return (long)0
    *
    * @return The current value of long
    */
    @Override
    @JsonProperty("longField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final long getLongField() {
        return _usrLongField;
    }

    @Override
    public final void clearLongField() {
        _usrLongField = (long)0;
        _fieldBitmask[0] &= ~64L;
    }

    @Override
    public final boolean hasLongField() {
        return (_fieldBitmask[0] & 64L) == 64L;
    }


   /**
   * Gets field Id for FloatField
   */
   public final static int getFloatFieldFieldId() {
        return 16;
    }


    /**
    * Sets the value of float
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrFloatField = val;

        _fieldBitmask[0] |= 128L;
    }

    /**
    * Gets the current value of float
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return (float)0
    *
    * @return The current value of float
    */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final float getFloatField() {
        return _usrFloatField;
    }

    @Override
    public final void clearFloatField() {
        _usrFloatField = (float)0;
        _fieldBitmask[0] &= ~128L;
    }

    @Override
    public final boolean hasFloatField() {
        return (_fieldBitmask[0] & 128L) == 128L;
    }


   /**
   * Gets field Id for DoubleField
   */
   public final static int getDoubleFieldFieldId() {
        return 18;
    }


    /**
    * Sets the value of double
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDoubleField = val;

        _fieldBitmask[0] |= 256L;
    }

    /**
    * Gets the current value of double
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return (double)0
    *
    * @return The current value of double
    */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final double getDoubleField() {
        return _usrDoubleField;
    }

    @Override
    public final void clearDoubleField() {
        _usrDoubleField = (double)0;
        _fieldBitmask[0] &= ~256L;
    }

    @Override
    public final boolean hasDoubleField() {
        return (_fieldBitmask[0] & 256L) == 256L;
    }


   /**
   * Gets field Id for DateField
   */
   public final static int getDateFieldFieldId() {
        return 28;
    }


    /**
    * Sets the value of Date
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDateField = val;

        if (val != null) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
    }

    /**
    * Sets the value of the Date to be a timestamp
    *
    * @param val the value to set
    *            
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date valAsDate = val >= 0 ? new Date(val) : null;
        this._usrDateField = valAsDate;

        if (valAsDate != null) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
    }

    /**
    * Gets the value of the Date as a timestamp, or -1 if it is not set
    *
    * @return timestamp
    */
    @JsonIgnore
    @Override
    public final long getDateFieldAsTimestamp() {
        return _usrDateField == null ? -1 : _usrDateField.getTime();
    }


    /**
    * Gets the current value of Date
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of Date
    */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return _usrDateField;
    }

    @Override
    public final void clearDateField() {
        _usrDateField = null;
        _fieldBitmask[0] &= ~512L;
    }

    @Override
    public final boolean hasDateField() {
        return (_fieldBitmask[0] & 512L) == 512L;
    }


   /**
   * Gets field Id for CharField
   */
   public final static int getCharFieldFieldId() {
        return 30;
    }


    /**
    * Sets the value of char
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCharField = val;

        _fieldBitmask[0] |= 1024L;
    }

    /**
    * Gets the current value of char
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return '\u0000'
    *
    * @return The current value of char
    */
    @Override
    @JsonProperty("charField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final char getCharField() {
        return _usrCharField;
    }

    @Override
    public final void clearCharField() {
        _usrCharField = '\u0000';
        _fieldBitmask[0] &= ~1024L;
    }

    @Override
    public final boolean hasCharField() {
        return (_fieldBitmask[0] & 1024L) == 1024L;
    }


   /**
   * Gets field Id for CurrencyField
   */
   public final static int getCurrencyFieldFieldId() {
        return 32;
    }


    /**
    * Sets the value of Currency
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCurrencyField = val;

        if (val != null) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
    }

    /**
    * Gets the current value of Currency
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of Currency
    */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~2048L;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 2048L) == 2048L;
    }


   /**
   * Gets field Id for EnumArrayField
   */
   public final static int getEnumArrayFieldFieldId() {
        return 3;
    }


    /**
    * Sets the value of Enumeration[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }

        Enumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration[] vArray;
        if (this._usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[this._usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~4096L;
            this._usrEnumArrayField = null;
        } else {
            this._usrEnumArrayField = new Enumeration[val.size()];
            for (int i=0; i<val.size(); i++) {
                this._usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 4096L;
        }
    }

    /**
    * Gets the current value of Enumeration[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of Enumeration[]
    */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return this._usrEnumArrayField;
    }

    /**
    * Gets the current value of Enumeration[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of Enumeration[]
    */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return (val != null ? val : Enumeration.EMPTY_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (this._usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(this._usrEnumArrayField.length);
            for (int i=0; i<this._usrEnumArrayField.length; i++) {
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
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        this._usrEnumArrayField = null;
        _fieldBitmask[0] &= ~4096L;
    }


   /**
   * Gets field Id for EnumWithZeroArrayField
   */
   public final static int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }


    /**
    * Sets the value of EnumerationWithZero[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrEnumWithZeroArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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
            XArrayIterator<EnumerationWithZero> a = (XArrayIterator<EnumerationWithZero>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new EnumerationWithZero[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new EnumerationWithZero[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        EnumerationWithZero[] vArray;
        if (this._usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[this._usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(this._usrEnumWithZeroArrayField, 0, vArray, 0, this._usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setEnumWithZeroArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~8192L;
            this._usrEnumWithZeroArrayField = null;
        } else {
            this._usrEnumWithZeroArrayField = new EnumerationWithZero[val.size()];
            for (int i=0; i<val.size(); i++) {
                this._usrEnumWithZeroArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 8192L;
        }
    }

    /**
    * Gets the current value of EnumerationWithZero[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of EnumerationWithZero[]
    */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        return this._usrEnumWithZeroArrayField;
    }

    /**
    * Gets the current value of EnumerationWithZero[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of EnumerationWithZero[]
    */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return (val != null ? val : EnumerationWithZero.EMPTY_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
        getEnumWithZeroArrayField();
        XIndexedList<EnumerationWithZero> list = null;
        if (this._usrEnumWithZeroArrayField != null) {
            list = new XIndexedList<EnumerationWithZero>(this._usrEnumWithZeroArrayField.length);
            for (int i=0; i<this._usrEnumWithZeroArrayField.length; i++) {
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


   /**
   * Gets field Id for BooleanArrayField
   */
   public final static int getBooleanArrayFieldFieldId() {
        return 7;
    }


    /**
    * Sets the value of boolean[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrBooleanArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
    }

    @Override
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
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }

        boolean[] vArray;
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new boolean[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setBooleanArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        boolean[] vArray;
        if (this._usrBooleanArrayField == null) {
            vArray = new boolean[1];
            vArray[0] = val;
        } else {
            vArray = new boolean[this._usrBooleanArrayField.length + 1];
            System.arraycopy(this._usrBooleanArrayField, 0, vArray, 0, this._usrBooleanArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setBooleanArrayField(vArray);
    }

    /**
    * Gets the current value of boolean[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of boolean[]
    */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return this._usrBooleanArrayField;
    }

    /**
    * Gets the current value of boolean[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of boolean[]
    */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        return (this._usrBooleanArrayField != null ? this._usrBooleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY);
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


   /**
   * Gets field Id for ByteArrayField
   */
   public final static int getByteArrayFieldFieldId() {
        return 9;
    }


    /**
    * Sets the value of byte[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrByteArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        }
    }

    @Override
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
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }

        byte[] vArray;
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new byte[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setByteArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        byte[] vArray;
        if (this._usrByteArrayField == null) {
            vArray = new byte[1];
            vArray[0] = val;
        } else {
            vArray = new byte[this._usrByteArrayField.length + 1];
            System.arraycopy(this._usrByteArrayField, 0, vArray, 0, this._usrByteArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setByteArrayField(vArray);
    }

    /**
    * Gets the current value of byte[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of byte[]
    */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return this._usrByteArrayField;
    }

    /**
    * Gets the current value of byte[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of byte[]
    */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        return (this._usrByteArrayField != null ? this._usrByteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY);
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


   /**
   * Gets field Id for ShortArrayField
   */
   public final static int getShortArrayFieldFieldId() {
        return 11;
    }


    /**
    * Sets the value of short[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrShortArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 65536L;
        } else {
            _fieldBitmask[0] &= ~65536L;
        }
    }

    @Override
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
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new short[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setShortArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short[] vArray;
        if (this._usrShortArrayField == null) {
            vArray = new short[1];
            vArray[0] = val;
        } else {
            vArray = new short[this._usrShortArrayField.length + 1];
            System.arraycopy(this._usrShortArrayField, 0, vArray, 0, this._usrShortArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setShortArrayField(vArray);
    }

    /**
    * Gets the current value of short[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of short[]
    */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return this._usrShortArrayField;
    }

    /**
    * Gets the current value of short[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of short[]
    */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        return (this._usrShortArrayField != null ? this._usrShortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY);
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


   /**
   * Gets field Id for IntArrayField
   */
   public final static int getIntArrayFieldFieldId() {
        return 13;
    }


    /**
    * Sets the value of int[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrIntArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 131072L;
        } else {
            _fieldBitmask[0] &= ~131072L;
        }
    }

    @Override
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
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new int[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new int[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setIntArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int[] vArray;
        if (this._usrIntArrayField == null) {
            vArray = new int[1];
            vArray[0] = val;
        } else {
            vArray = new int[this._usrIntArrayField.length + 1];
            System.arraycopy(this._usrIntArrayField, 0, vArray, 0, this._usrIntArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setIntArrayField(vArray);
    }

    /**
    * Gets the current value of int[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of int[]
    */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        return this._usrIntArrayField;
    }

    /**
    * Gets the current value of int[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of int[]
    */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        return (this._usrIntArrayField != null ? this._usrIntArrayField : AdmRuntime.EMPTY_INT_ARRAY);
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


   /**
   * Gets field Id for LongArrayField
   */
   public final static int getLongArrayFieldFieldId() {
        return 15;
    }


    /**
    * Sets the value of long[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrLongArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 262144L;
        } else {
            _fieldBitmask[0] &= ~262144L;
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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
            XLongArrayIterator a = (XLongArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new long[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new long[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setLongArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long[] vArray;
        if (this._usrLongArrayField == null) {
            vArray = new long[1];
            vArray[0] = val;
        } else {
            vArray = new long[this._usrLongArrayField.length + 1];
            System.arraycopy(this._usrLongArrayField, 0, vArray, 0, this._usrLongArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setLongArrayField(vArray);
    }

    /**
    * Gets the current value of long[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of long[]
    */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        return this._usrLongArrayField;
    }

    /**
    * Gets the current value of long[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of long[]
    */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        return (this._usrLongArrayField != null ? this._usrLongArrayField : AdmRuntime.EMPTY_LONG_ARRAY);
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


   /**
   * Gets field Id for FloatArrayField
   */
   public final static int getFloatArrayFieldFieldId() {
        return 17;
    }


    /**
    * Sets the value of float[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrFloatArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 524288L;
        } else {
            _fieldBitmask[0] &= ~524288L;
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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
            XFloatArrayIterator a = (XFloatArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new float[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new float[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setFloatArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float[] vArray;
        if (this._usrFloatArrayField == null) {
            vArray = new float[1];
            vArray[0] = val;
        } else {
            vArray = new float[this._usrFloatArrayField.length + 1];
            System.arraycopy(this._usrFloatArrayField, 0, vArray, 0, this._usrFloatArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setFloatArrayField(vArray);
    }

    /**
    * Gets the current value of float[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of float[]
    */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        return this._usrFloatArrayField;
    }

    /**
    * Gets the current value of float[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of float[]
    */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        return (this._usrFloatArrayField != null ? this._usrFloatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY);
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


   /**
   * Gets field Id for DoubleArrayField
   */
   public final static int getDoubleArrayFieldFieldId() {
        return 19;
    }


    /**
    * Sets the value of double[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDoubleArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 1048576L;
        } else {
            _fieldBitmask[0] &= ~1048576L;
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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
            XDoubleArrayIterator a = (XDoubleArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new double[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new double[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setDoubleArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        double[] vArray;
        if (this._usrDoubleArrayField == null) {
            vArray = new double[1];
            vArray[0] = val;
        } else {
            vArray = new double[this._usrDoubleArrayField.length + 1];
            System.arraycopy(this._usrDoubleArrayField, 0, vArray, 0, this._usrDoubleArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setDoubleArrayField(vArray);
    }

    /**
    * Gets the current value of double[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of double[]
    */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        return this._usrDoubleArrayField;
    }

    /**
    * Gets the current value of double[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of double[]
    */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        return (this._usrDoubleArrayField != null ? this._usrDoubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY);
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


   /**
   * Gets field Id for StringField
   */
   public final static int getStringFieldFieldId() {
        return 20;
    }


    /**
    * Sets the value of String
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrStringField = val;

        if (val != null) {
            _fieldBitmask[0] |= 2097152L;
        } else {
            _fieldBitmask[0] &= ~2097152L;
        }
    }

    /**
    * Gets the current value of String
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of String
    */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setStringField(val.getValue());
        } else {
            setStringField((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }


    @Override
    public final void clearStringField() {
        _usrStringField = null;
        _fieldBitmask[0] &= ~2097152L;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 2097152L) == 2097152L;
    }


   /**
   * Gets field Id for PooledStringField
   */
   public final static int getPooledStringFieldFieldId() {
        return 32718;
    }


    /**
    * Sets the value of String
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrPooledStringField = val;

        if (val != null) {
            _fieldBitmask[0] |= 4194304L;
        } else {
            _fieldBitmask[0] &= ~4194304L;
        }
    }

    /**
    * Gets the current value of String
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of String
    */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _usrPooledStringField;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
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
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }


    @Override
    public final void clearPooledStringField() {
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~4194304L;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 4194304L) == 4194304L;
    }


   /**
   * Gets field Id for StringArrayField
   */
   public final static int getStringArrayFieldFieldId() {
        return 21;
    }


    /**
    * Sets the value of String[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrStringArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 8388608L;
        } else {
            _fieldBitmask[0] &= ~8388608L;
        }
    }

    @Override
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
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new String[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setStringArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String[] vArray;
        if (this._usrStringArrayField == null) {
            vArray = new String[1];
            vArray[0] = val;
        } else {
            vArray = new String[this._usrStringArrayField.length + 1];
            System.arraycopy(this._usrStringArrayField, 0, vArray, 0, this._usrStringArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setStringArrayField(vArray);
    }

    /**
    * Gets the current value of String[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of String[]
    */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        return this._usrStringArrayField;
    }

    /**
    * Gets the current value of String[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of String[]
    */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        return (this._usrStringArrayField != null ? this._usrStringArrayField : AdmRuntime.EMPTY_STRING_ARRAY);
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


   /**
   * Gets field Id for DateArrayField
   */
   public final static int getDateArrayFieldFieldId() {
        return 29;
    }


    /**
    * Sets the value of Date[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDateArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 16777216L;
        } else {
            _fieldBitmask[0] &= ~16777216L;
        }
    }

    @Override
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
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        Date[] vArray;
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator a = (XDateArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new Date[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setDateArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date[] vArray;
        if (this._usrDateArrayField == null) {
            vArray = new Date[1];
            vArray[0] = val;
        } else {
            vArray = new Date[this._usrDateArrayField.length + 1];
            System.arraycopy(this._usrDateArrayField, 0, vArray, 0, this._usrDateArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setDateArrayField(vArray);
    }

    /**
    * Gets the current value of Date[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of Date[]
    */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return this._usrDateArrayField;
    }

    /**
    * Gets the current value of Date[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of Date[]
    */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        return (this._usrDateArrayField != null ? this._usrDateArrayField : AdmRuntime.EMPTY_DATE_ARRAY);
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


   /**
   * Gets field Id for CharArrayField
   */
   public final static int getCharArrayFieldFieldId() {
        return 31;
    }


    /**
    * Sets the value of char[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCharArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 33554432L;
        } else {
            _fieldBitmask[0] &= ~33554432L;
        }
    }

    @Override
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
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }

        char[] vArray;
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new char[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setCharArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        char[] vArray;
        if (this._usrCharArrayField == null) {
            vArray = new char[1];
            vArray[0] = val;
        } else {
            vArray = new char[this._usrCharArrayField.length + 1];
            System.arraycopy(this._usrCharArrayField, 0, vArray, 0, this._usrCharArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setCharArrayField(vArray);
    }

    /**
    * Gets the current value of char[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of char[]
    */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return this._usrCharArrayField;
    }

    /**
    * Gets the current value of char[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of char[]
    */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        return (this._usrCharArrayField != null ? this._usrCharArrayField : AdmRuntime.EMPTY_CHAR_ARRAY);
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


   /**
   * Gets field Id for CurrencyArrayField
   */
   public final static int getCurrencyArrayFieldFieldId() {
        return 33;
    }


    /**
    * Sets the value of Currency[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * @param val The value to set
    *
    * @throws IllegalStateException Thrown if called on a read only node
    */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCurrencyArrayField = val;

        if (val != null) {
            _fieldBitmask[0] |= 67108864L;
        } else {
            _fieldBitmask[0] &= ~67108864L;
        }
    }

    @Override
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
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        Currency[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) { val.next(); len++; }
            vArray = new Currency[len];
            val.toFirst();
            for (int i=0; i<len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }

        setCurrencyArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Currency[] vArray;
        if (this._usrCurrencyArrayField == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
            vArray = new Currency[this._usrCurrencyArrayField.length + 1];
            System.arraycopy(this._usrCurrencyArrayField, 0, vArray, 0, this._usrCurrencyArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        setCurrencyArrayField(vArray);
    }

    /**
    * Gets the current value of Currency[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return null
    *
    * @return The current value of Currency[]
    */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return this._usrCurrencyArrayField;
    }

    /**
    * Gets the current value of Currency[]
    *
    * The field is optional and must be set independently to any other field or enum value
    *
    * Note that if the field is not set, invoking this method will return a length 0 array
    *
    * @return The current value of Currency[]
    */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        return (this._usrCurrencyArrayField != null ? this._usrCurrencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY);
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


    @Override
    public final byte[] serializeToByteArray() {
        try {
            sync();
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            }
            catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ForwarderMessage2 deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final ForwarderMessage2 deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        try {
            String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final ForwarderMessage2 deserializeFromPacket(PktPacket packet) {
        try {
            String val = ((PktBodyText)packet.getBody()).getText();
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final void sync() {
        _xRogType = getType();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
     }

    @Override
    public final ForwarderMessage2 copy() {
        ForwarderMessage2 copy = create();
        copyInto(copy);
        return copy;
    }
    
    @Override
    public final void copyInto(ForwarderMessage2 copy) {

        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        // Copy EnumField
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            copy.clearEnumField();
        }
        // Copy EnumWithZeroField
        if (hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(getEnumWithZeroField());
        } else {
            copy.clearEnumWithZeroField();
        }
        // Copy BooleanField
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        // Copy ByteField
        if (hasByteField()) {
            copy.setByteField(getByteField());
        } else {
            copy.clearByteField();
        }
        // Copy ShortField
        if (hasShortField()) {
            copy.setShortField(getShortField());
        } else {
            copy.clearShortField();
        }
        // Copy IntField
        if (hasIntField()) {
            copy.setIntField(getIntField());
        } else {
            copy.clearIntField();
        }
        // Copy LongField
        if (hasLongField()) {
            copy.setLongField(getLongField());
        } else {
            copy.clearLongField();
        }
        // Copy FloatField
        if (hasFloatField()) {
            copy.setFloatField(getFloatField());
        } else {
            copy.clearFloatField();
        }
        // Copy DoubleField
        if (hasDoubleField()) {
            copy.setDoubleField(getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        // Copy DateField
        if (hasDateField()) {
            copy.setDateField(getDateField());
        } else {
            copy.clearDateField();
        }
        // Copy CharField
        if (hasCharField()) {
            copy.setCharField(getCharField());
        } else {
            copy.clearCharField();
        }
        // Copy CurrencyField
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        // Copy EnumArrayField
        Enumeration[] copier_enumArrayField = getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i=0; i<copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        // Copy EnumWithZeroArrayField
        EnumerationWithZero[] copier_enumWithZeroArrayField = getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i=0; i<copier_enumWithZeroArrayField.length; i++) {
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            }
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        // Copy BooleanArrayField
        boolean[] copier_booleanArrayField = getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        // Copy ByteArrayField
        byte[] copier_byteArrayField = getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        // Copy ShortArrayField
        short[] copier_shortArrayField = getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        // Copy IntArrayField
        int[] copier_intArrayField = getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        // Copy LongArrayField
        long[] copier_longArrayField = getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        // Copy FloatArrayField
        float[] copier_floatArrayField = getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        // Copy DoubleArrayField
        double[] copier_doubleArrayField = getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        // Copy StringField
        if (hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }
        // Copy PooledStringField
        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        // Copy StringArrayField
        String[] copier_stringArrayField = getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        // Copy DateArrayField
        Date[] copier_dateArrayField = getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        // Copy CharArrayField
        char[] copier_charArrayField = getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        // Copy CurrencyArrayField
        Currency[] copier_currencyArrayField = getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        copyCopyableFieldsToCopy(copy);
    }

    /**
    * Indicates if the message must be explicitly synchronised before serialization
    *
    * @return false, the serialization methods synchronise the message themselves
    */
    @Override
    public boolean needsSync() {
        return false;
    }

     public final boolean fieldExists(Object message, String name) {
         if (name == null) {
             throw new IllegalArgumentException("name cannot be null");
         }

         // Exists if reflectable or we can easily resolve a reflector
         return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
     }

     public final boolean isFieldReflectable(Object message, String name) {
         if (name == null) {
             throw new IllegalArgumentException("name cannot be null");
         }

         // Reflectable if in reflectable fields
         if (reflectableFields.containsKey(name)) {
             return true;
         }

         // Reflectable if the non-array type is an enum, a primitive, a date, a currency or a string
         Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
         if (c != null && !c.isArray()) {
             if (c.isEnum() || c.isPrimitive()) {
                 return true;
             }
             if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                 return true;
             }
         }

         return false;
     }

     public final String getFieldValueAsString(Object message, String name) {
         if (name == null) {
             throw new IllegalArgumentException("name cannot be null");
         }

         String[] pathComponents = name.split("\\.");
         return getFieldValueAsString(message, pathComponents);
     }

     @SuppressWarnings("rawtypes")
     public final String getFieldValueAsString(Object message, String[] pathComponents) {
         if (pathComponents == null || pathComponents.length == 0) {
             throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
         }

         // Nested paths are resolved by reflection
         if (pathComponents.length != 1) {
             Object object = UtlReflection.getProperty(this, 0, pathComponents);
             return object == null ? null : String.valueOf(object);
         }

         RogField<ForwarderMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
         if (accessor != null) {
             Object val = accessor.getValue(this);
             if (val != null) {
                 return val.toString();
             }
             return null;
         }
         return null;
     }

     public final XString getFieldValueAsRawString(Object message, String name) {
         if (name == null) {
             throw new IllegalArgumentException("name cannot be null");
         }

         String[] pathComponents = name.split("\\.");
         return getFieldValueAsRawString(message, pathComponents);
     }

     @SuppressWarnings("rawtypes")
     public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
         if (pathComponents == null || pathComponents.length == 0) {
             throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
         }

         // Nested paths are resolved by reflection
         if (pathComponents.length != 1) {
             Object object = UtlReflection.getProperty(this, 0, pathComponents);
             return object == null ? null : XString.create(object.toString());
         }

         RogField<ForwarderMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
         if (accessor != null) {
             Object val = accessor.getValue(this);
             if (val != null) {
                 return XString.create(val.toString());
             }
             return null;
         }
         return null;
     }

     public final boolean appendFieldValueTo(Object message, String name, XString target) {
         if (name == null) {
             throw new IllegalArgumentException("name cannot be null");
         }

         String[] pathComponents = name.split("\\.");
         return appendFieldValueTo(message, pathComponents, target);
     }

     @SuppressWarnings("rawtypes")
     public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
         if (pathComponents == null || pathComponents.length == 0) {
             throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
         }

         // Nested paths are resolved by reflection
         if (pathComponents.length != 1) {
             Object object = UtlReflection.getProperty(this, 0, pathComponents);
             if (object == null) {
                 return false;
             }
             target.append(object.toString());
             return true;
         }

         RogField<ForwarderMessage2, ?> accessor = reflectableFields.get(pathComponents[0]);
         if (accessor != null) {
             return accessor.appendValueTo(this, target);
         }
         return false;
     }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ForwarderMessage2 deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
                return this;
    }

    /**
    * Returns a JSON string representation of this instance 
    *
    * @param includeMetadata If true, the message metadata is included in addition to the JSON representation 
    * @param metadataObjectName The name of the object for metadata if it is to be included. Will default to "metadata" if null
    * @param payloadObjectName The name of the object for payload. Will default to "data" if null
    *
    * @return The JSON String
    */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Get the json we need
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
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
        
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        // Write it all
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            mapper.writeValue(baos, this);
            
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
        }
    }

    /**
    * Returns a JSON string representation of this instance 
    *
    * @return The JSON String
    */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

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


    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        StringBuilder builder = new StringBuilder();

        builder.append(super.toString());
        builder.append(" {");
        int c = 0;

        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        }

        if (hasEnumWithZeroField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(getEnumWithZeroField());
        }

        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        }

        if (hasByteField()) {
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
        }

        if (hasShortField()) {
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
        }

        if (hasIntField()) {
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
        }

        if (hasLongField()) {
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
        }

        if (hasFloatField()) {
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
        }

        if (hasDoubleField()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
        }

        if (hasDateField()) {
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }

        if (hasCharField()) {
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
        }

        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }

        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));


        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        }

        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        }

        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));


        builder.append("}");
        return builder.toString();
    }

}
