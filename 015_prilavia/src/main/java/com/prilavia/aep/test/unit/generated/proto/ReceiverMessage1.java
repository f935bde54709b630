package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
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
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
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

/**** DO NOT EDIT. THIS FILE WAS MACHINE GENERATED. DO NOT EDIT ***/

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM",
        buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 301)
@JsonPropertyOrder({"xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField",
                    "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField",
                    "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField",
                    "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField"})

public final class ReceiverMessage1 extends RogNode implements com.prilavia.aep.test.unit.generated.proto.IReceiverMessage1, IRogJsonizable,
        MessageReflector {

    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    public static final ReceiverMessage1[] EMPTY_ARRAY = new ReceiverMessage1[0];

    private static final RogField<ReceiverMessage1, Enumeration> _accEnumField =
            new RogField<ReceiverMessage1, Enumeration>(0, "enumField", ReceiverMessage1.class, "enumField", Enumeration.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Enumeration value) {
                    if (value == null) {
                        node.clearEnumField();
                    } else {
                        node.setEnumField(value);
                    }
                }

                @Override
                public final Enumeration getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getEnumField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasEnumField()) {
                        return false;
                    }
                    Enumeration value = node.getEnumField();
                    if (value != null) {
                        target.append(value.name());
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasEnumField();
                }
            };
    private static final RogField<ReceiverMessage1, EnumerationWithZero> _accEnumWithZeroField =
            new RogField<ReceiverMessage1, EnumerationWithZero>(0, "enumWithZeroField", ReceiverMessage1.class, "enumWithZeroField", EnumerationWithZero.class,
                    null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, EnumerationWithZero value) {
                    if (value == null) {
                        node.clearEnumWithZeroField();
                    } else {
                        node.setEnumWithZeroField(value);
                    }
                }

                @Override
                public final EnumerationWithZero getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getEnumWithZeroField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasEnumWithZeroField()) {
                        return false;
                    }
                    EnumerationWithZero value = node.getEnumWithZeroField();
                    if (value != null) {
                        target.append(value.name());
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasEnumWithZeroField();
                }
            };
    private static final RogField<ReceiverMessage1, Boolean> _accBooleanField =
            new RogField<ReceiverMessage1, Boolean>(0, "booleanField", ReceiverMessage1.class, "booleanField", Boolean.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Boolean value) {
                    if (value == null) {
                        node.clearBooleanField();
                    } else {
                        node.setBooleanField(value);
                    }
                }

                @Override
                public final Boolean getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getBooleanField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasBooleanField()) {
                        return false;
                    }
                    target.append(node.getBooleanField());
                    return true;
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasBooleanField();
                }
            };
    private static final RogField<ReceiverMessage1, Byte> _accByteField =
            new RogField<ReceiverMessage1, Byte>(0, "byteField", ReceiverMessage1.class, "byteField", Byte.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Byte value) {
                    if (value == null) {
                        node.clearByteField();
                    } else {
                        node.setByteField(value);
                    }
                }

                @Override
                public final Byte getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getByteField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasByteField()) {
                        return false;
                    }
                    target.append(node.getByteField());
                    return true;
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasByteField();
                }
            };
    private static final RogField<ReceiverMessage1, Short> _accShortField =
            new RogField<ReceiverMessage1, Short>(0, "shortField", ReceiverMessage1.class, "shortField", Short.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Short value) {
                    if (value == null) {
                        node.clearShortField();
                    } else {
                        node.setShortField(value);
                    }
                }

                @Override
                public final Short getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getShortField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasShortField()) {
                        return false;
                    }
                    target.append(node.getShortField());
                    return true;
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasShortField();
                }
            };
    private static final RogField<ReceiverMessage1, Integer> _accIntField =
            new RogField<ReceiverMessage1, Integer>(0, "intField", ReceiverMessage1.class, "intField", Integer.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Integer value) {
                    if (value == null) {
                        node.clearIntField();
                    } else {
                        node.setIntField(value);
                    }
                }

                @Override
                public final Integer getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getIntField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasIntField()) {
                        return false;
                    }
                    target.append(node.getIntField());
                    return true;
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasIntField();
                }
            };
    private static final RogField<ReceiverMessage1, Long> _accLongField =
            new RogField<ReceiverMessage1, Long>(0, "longField", ReceiverMessage1.class, "longField", Long.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Long value) {
                    if (value == null) {
                        node.clearLongField();
                    } else {
                        node.setLongField(value);
                    }
                }

                @Override
                public final Long getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getLongField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasLongField()) {
                        return false;
                    }
                    target.append(node.getLongField());
                    return true;
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasLongField();
                }
            };
    private static final RogField<ReceiverMessage1, Float> _accFloatField =
            new RogField<ReceiverMessage1, Float>(0, "floatField", ReceiverMessage1.class, "floatField", Float.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Float value) {
                    if (value == null) {
                        node.clearFloatField();
                    } else {
                        node.setFloatField(value);
                    }
                }

                @Override
                public final Float getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getFloatField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasFloatField()) {
                        return false;
                    }
                    return super.appendValueTo(node, target);
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasFloatField();
                }
            };
    private static final RogField<ReceiverMessage1, Double> _accDoubleField =
            new RogField<ReceiverMessage1, Double>(0, "doubleField", ReceiverMessage1.class, "doubleField", Double.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Double value) {
                    if (value == null) {
                        node.clearDoubleField();
                    } else {
                        node.setDoubleField(value);
                    }
                }

                @Override
                public final Double getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getDoubleField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasDoubleField()) {
                        return false;
                    }
                    return super.appendValueTo(node, target);
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasDoubleField();
                }
            };
    private static final RogField<ReceiverMessage1, Date> _accDateField =
            new RogField<ReceiverMessage1, Date>(0, "dateField", ReceiverMessage1.class, "dateField", Date.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Date value) {
                    if (value == null) {
                        node.clearDateField();
                    } else {
                        node.setDateField(value);
                    }
                }

                @Override
                public final Date getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getDateField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasDateField()) {
                        return false;
                    }
                    return super.appendValueTo(node, target);
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasDateField();
                }
            };
    private static final RogField<ReceiverMessage1, Character> _accCharField =
            new RogField<ReceiverMessage1, Character>(0, "charField", ReceiverMessage1.class, "charField", Character.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Character value) {
                    if (value == null) {
                        node.clearCharField();
                    } else {
                        node.setCharField(value);
                    }
                }

                @Override
                public final Character getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getCharField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasCharField()) {
                        return false;
                    }
                    target.append(node.getCharField());
                    return true;
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasCharField();
                }
            };
    private static final RogField<ReceiverMessage1, Currency> _accCurrencyField =
            new RogField<ReceiverMessage1, Currency>(0, "currencyField", ReceiverMessage1.class, "currencyField", Currency.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, Currency value) {
                    if (value == null) {
                        node.clearCurrencyField();
                    } else {
                        node.setCurrencyField(value);
                    }
                }

                @Override
                public final Currency getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getCurrencyField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasCurrencyField()) {
                        return false;
                    }
                    return super.appendValueTo(node, target);
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasCurrencyField();
                }
            };
    private static final RogField<ReceiverMessage1, String> _accStringField =
            new RogField<ReceiverMessage1, String>(0, "stringField", ReceiverMessage1.class, "stringField", String.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, String value) {
                    if (value == null) {
                        node.clearStringField();
                    } else {
                        node.setStringField(value);
                    }
                }

                @Override
                public final String getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getStringField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasStringField()) {
                        return false;
                    }
                    String value = node.getStringField();
                    if (value != null) {
                        target.append(value);
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasStringField();
                }
            };
    private static final RogField<ReceiverMessage1, String> _accPooledStringField =
            new RogField<ReceiverMessage1, String>(0, "pooledStringField", ReceiverMessage1.class, "pooledStringField", String.class, null) {
                private static final long serialVersionUID = 1L;

                @Override
                public final void setValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, String value) {
                    if (value == null) {
                        node.clearPooledStringField();
                    } else {
                        node.setPooledStringField(value);
                    }
                }

                @Override
                public final String getValue(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.getPooledStringField();
                }

                @Override
                public final boolean appendValueTo(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node, XString target) {
                    if (!node.hasPooledStringField()) {
                        return false;
                    }
                    String value = node.getPooledStringField();
                    if (value != null) {
                        target.append(value);
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public final boolean isFieldSet(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 node) {
                    return node.hasPooledStringField();
                }
            };

    private static final HashMap<String, RogField<ReceiverMessage1, ?>> reflectableFields = new HashMap<String, RogField<ReceiverMessage1, ?>>(14);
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
    private Model.ReceiverMessage1 _protoMessage;
    private Model.ReceiverMessage1.Builder _protoBuilder;
    private Enumeration[] _usrEnumArrayField;
    private EnumerationWithZero[] _usrEnumWithZeroArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private String[] _usrStringArrayField;
    private Date[] _usrDateArrayField;
    private char[] _usrCharArrayField;
    private Currency[] _usrCurrencyArrayField;

    ReceiverMessage1() {
        this(null, (Model.ReceiverMessage1) null);
    }

    ReceiverMessage1(UUID id, Model.ReceiverMessage1 protoMessage) {
        super((short) -3, (short) -3, (short) 301, id, false);
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        if (USE_FIELD_REFLECTORS)
            setMessageReflector(this);
    }

    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 create() {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1();
    }

    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 create(UUID id) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1(id);
    }

    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 createFromProtoMessage(Model.ReceiverMessage1 protoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1FromProtoMessage(protoMessage);
    }

    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 createFromSerializedProtoMessage(ByteBuffer buffer) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1FromSerializedProtoMessage(buffer);
    }

    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 createFromSerializedProtoMessage(byte[] buffer) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1FromSerializedProtoMessage(buffer);
    }

    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 createFromSerializedProtoMessage(PktPacket buffer) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1FromSerializedProtoMessage(buffer);
    }

    /**
     * Synonym for createFromSerializedProtoMessage
     */
    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 createFrom(byte[] buffer) {
        return createFromSerializedProtoMessage(buffer);
    }

    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 createFromRawJson(String json) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1FromRawJson(json);
    }

    public static com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 createFromJson(String json) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createReceiverMessage1FromJson(json);
    }

    /**
     * xRogType field for Json serialization purposes
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return this.getType();
    }

    /**
     * Drops the cached array field values.
     */
    private final void clearCachedFieldValues() {
        this._usrEnumArrayField = null;
        this._usrEnumWithZeroArrayField = null;
        this._usrBooleanArrayField = null;
        this._usrByteArrayField = null;
        this._usrShortArrayField = null;
        this._usrIntArrayField = null;
        this._usrLongArrayField = null;
        this._usrFloatArrayField = null;
        this._usrDoubleArrayField = null;
        this._usrStringArrayField = null;
        this._usrDateArrayField = null;
        this._usrCharArrayField = null;
        this._usrCurrencyArrayField = null;
    }

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {
        this.clearEnumField();
        this.clearEnumWithZeroField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCharField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearEnumWithZeroArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearPooledStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCharArrayField();
        this.clearCurrencyArrayField();
    }

    /**
     * Sync Json property dirty-state bitmask with internal state.<br>
     * Called internally for property mutation tracking before serialization.
     */
    public final void syncFieldBitmask() {
        if (this.hasBooleanField())
            this._fieldBitmask[0] |= 4;
        else
            this._fieldBitmask[0] &= ~4;
        if (this.hasByteField())
            this._fieldBitmask[0] |= 8;
        else
            this._fieldBitmask[0] &= ~8;
        if (this.hasShortField())
            this._fieldBitmask[0] |= 16;
        else
            this._fieldBitmask[0] &= ~16;
        if (this.hasIntField())
            this._fieldBitmask[0] |= 32;
        else
            this._fieldBitmask[0] &= ~32;
        if (this.hasLongField())
            this._fieldBitmask[0] |= 64;
        else
            this._fieldBitmask[0] &= ~64;
        if (this.hasFloatField())
            this._fieldBitmask[0] |= 128;
        else
            this._fieldBitmask[0] &= ~128;
        if (this.hasDoubleField())
            this._fieldBitmask[0] |= 256;
        else
            this._fieldBitmask[0] &= ~256;
        if (this.hasDateField())
            this._fieldBitmask[0] |= 512;
        else
            this._fieldBitmask[0] &= ~512;
        if (this.hasCharField())
            this._fieldBitmask[0] |= 1024;
        else
            this._fieldBitmask[0] &= ~1024;
        if (this.hasCurrencyField())
            this._fieldBitmask[0] |= 2048;
        else
            this._fieldBitmask[0] &= ~2048;
        if (this.hasStringField())
            this._fieldBitmask[0] |= 2097152;
        else
            this._fieldBitmask[0] &= ~2097152;
        if (this.hasPooledStringField())
            this._fieldBitmask[0] |= 4194304;
        else
            this._fieldBitmask[0] &= ~4194304;
    }

    /**
     * Desync the internal state with the Json property dirty-state bitmask.<br>
     * Called internally for property mutation tracking after deserialization.
     */
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 4) == 0)
            this.clearBooleanField();
        if ((this._fieldBitmask[0] & 8) == 0)
            this.clearByteField();
        if ((this._fieldBitmask[0] & 16) == 0)
            this.clearShortField();
        if ((this._fieldBitmask[0] & 32) == 0)
            this.clearIntField();
        if ((this._fieldBitmask[0] & 64) == 0)
            this.clearLongField();
        if ((this._fieldBitmask[0] & 128) == 0)
            this.clearFloatField();
        if ((this._fieldBitmask[0] & 256) == 0)
            this.clearDoubleField();
        if ((this._fieldBitmask[0] & 512) == 0)
            this.clearDateField();
        if ((this._fieldBitmask[0] & 1024) == 0)
            this.clearCharField();
        if ((this._fieldBitmask[0] & 2048) == 0)
            this.clearCurrencyField();
        if ((this._fieldBitmask[0] & 2097152) == 0)
            this.clearStringField();
        if ((this._fieldBitmask[0] & 4194304) == 0)
            this.clearPooledStringField();
    }

    private final Model.ReceiverMessage1.Builder builder() {
        if (this._protoBuilder != null) {
            if (this._protoMessage != null) {
                this._protoMessage = null;
            }
            return this._protoBuilder;
        }
        if (this._protoMessage != null) {
            this._protoBuilder = Model.ReceiverMessage1.newBuilder();
            this._protoBuilder.mergeFrom(this._protoMessage);
            this._protoBuilder.setXRogType(this.getType());
            this._protoMessage = null;
            return this._protoBuilder;
        }
        this._protoBuilder = Model.ReceiverMessage1.newBuilder();
        this._protoBuilder.setXRogType(this.getType());
        return this._protoBuilder;
    }

    public final Model.ReceiverMessage1 message() {
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        if (this._protoBuilder != null) {
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        }
        this._protoBuilder = Model.ReceiverMessage1.newBuilder();
        this._protoBuilder.setXRogType(this.getType());
        this._protoMessage = this._protoBuilder.build();
        this._protoBuilder = null;
        return this._protoMessage;
    }

    private final Model.ReceiverMessage1OrBuilder messageOrBuilder() {
        if (this._protoBuilder != null) {
            return this._protoBuilder;
        }
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        this._protoBuilder = Model.ReceiverMessage1.newBuilder();
        this._protoBuilder.setXRogType(this.getType());
        return this._protoBuilder;
    }

    private final void message(Model.ReceiverMessage1 val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        this.setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isDirty() {
        return (_protoBuilder != null || _protoMessage == null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Model.ReceiverMessage1 serializeToProtobuf() {
        sync();
        return (Model.ReceiverMessage1) getMessage();
    }

    /**
     * @see IRogJsonizable
     */
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * @see IRogJsonizable
     */
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Load this Rog node from an existing Protobuf.
     * <p>
     * The supplied com.google.protobuf.Message must be an instance of generated Protobuf message comprising this Rog Node.
     *
     * @param message The protobuf message to initialize the rog node from.
     * @return This
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        this.clearCachedFieldValues();
        message((Model.ReceiverMessage1) message);
        return this;
    }

    /**
     * Load this Rog node from Json.
     */
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 deserializeFromRawJson(String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @see IRogJsonizable
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    /**
     * Sets the com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 as being read only.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * Returns the field-id for the field EnumField
     */
    public final static int getEnumFieldFieldId() {
        return 2;
    }

    /**
     * Sets the EnumField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setEnumField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    /**
     * Returns the EnumField value.
     * <p>
     * If no value is set, this method will return null, unless null was explictly set or this field is required.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val;
        if (messageOrBuilder().hasEnumField())
            val = messageOrBuilder().getEnumField();
        else
            val = null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    /**
     * Clears the EnumField value.
     */
    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    /**
     * Returns true if the EnumField has been set, false otherwise.
     */
    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    /**
     * Returns the field-id for the field EnumWithZeroField
     */
    public final static int getEnumWithZeroFieldFieldId() {
        return 4;
    }

    /**
     * Sets the EnumWithZeroField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setEnumWithZeroField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val.val));
        } else {
            builder().clearEnumWithZeroField();
        }
    }

    /**
     * Returns the EnumWithZeroField value.
     * <p>
     * If no value is set, this method will return null, unless null was explictly set or this field is required.
     */
    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val;
        if (messageOrBuilder().hasEnumWithZeroField())
            val = messageOrBuilder().getEnumWithZeroField();
        else
            val = null;
        return val == null ? null : EnumerationWithZero.fromValue(val.getNumber());
    }

    /**
     * Clears the EnumWithZeroField value.
     */
    @Override
    public final void clearEnumWithZeroField() {
        builder().clearEnumWithZeroField();
    }

    /**
     * Returns true if the EnumWithZeroField has been set, false otherwise.
     */
    @Override
    public final boolean hasEnumWithZeroField() {
        return messageOrBuilder().hasEnumWithZeroField();
    }

    /**
     * Returns the field-id for the field BooleanField
     */
    public final static int getBooleanFieldFieldId() {
        return 6;
    }

    /**
     * Sets the BooleanField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }

    /**
     * Returns the BooleanField value.
     * <p>
     * If no value is set, this method will return false.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        boolean val;
        if (messageOrBuilder().hasBooleanField())
            val = messageOrBuilder().getBooleanField();
        else
            val = false;
        return val;
    }

    /**
     * Clears the BooleanField value.
     */
    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    /**
     * Returns true if the BooleanField has been set, false otherwise.
     */
    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    /**
     * Returns the field-id for the field ByteField
     */
    public final static int getByteFieldFieldId() {
        return 8;
    }

    /**
     * Sets the ByteField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setByteField(val);
    }

    /**
     * Returns the ByteField value.
     * <p>
     * If no value is set, this method will return 0.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        byte val;
        if (messageOrBuilder().hasByteField())
            val = (byte) messageOrBuilder().getByteField();
        else
            val = (byte) 0;
        return val;
    }

    /**
     * Clears the ByteField value.
     */
    @Override
    public final void clearByteField() {
        builder().clearByteField();
    }

    /**
     * Returns true if the ByteField has been set, false otherwise.
     */
    @Override
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    /**
     * Returns the field-id for the field ShortField
     */
    public final static int getShortFieldFieldId() {
        return 10;
    }

    /**
     * Sets the ShortField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setShortField(val);
    }

    /**
     * Returns the ShortField value.
     * <p>
     * If no value is set, this method will return 0.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        short val;
        if (messageOrBuilder().hasShortField())
            val = (short) messageOrBuilder().getShortField();
        else
            val = (short) 0;
        return val;
    }

    /**
     * Clears the ShortField value.
     */
    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }

    /**
     * Returns true if the ShortField has been set, false otherwise.
     */
    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    /**
     * Returns the field-id for the field IntField
     */
    public final static int getIntFieldFieldId() {
        return 12;
    }

    /**
     * Sets the IntField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setIntField(val);
    }

    /**
     * Returns the IntField value.
     * <p>
     * If no value is set, this method will return 0.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        int val;
        if (messageOrBuilder().hasIntField())
            val = messageOrBuilder().getIntField();
        else
            val = 0;
        return val;
    }

    /**
     * Clears the IntField value.
     */
    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }

    /**
     * Returns true if the IntField has been set, false otherwise.
     */
    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    /**
     * Returns the field-id for the field LongField
     */
    public final static int getLongFieldFieldId() {
        return 14;
    }

    /**
     * Sets the LongField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setLongField(val);
    }

    /**
     * Returns the LongField value.
     * <p>
     * If no value is set, this method will return 0.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        long val;
        if (messageOrBuilder().hasLongField())
            val = messageOrBuilder().getLongField();
        else
            val = 0;
        return val;
    }

    /**
     * Clears the LongField value.
     */
    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }

    /**
     * Returns true if the LongField has been set, false otherwise.
     */
    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    /**
     * Returns the field-id for the field FloatField
     */
    public final static int getFloatFieldFieldId() {
        return 16;
    }

    /**
     * Sets the FloatField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setFloatField(val);
    }

    /**
     * Returns the FloatField value.
     * <p>
     * If no value is set, this method will return 0.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        float val;
        if (messageOrBuilder().hasFloatField())
            val = messageOrBuilder().getFloatField();
        else
            val = 0;
        return val;
    }

    /**
     * Clears the FloatField value.
     */
    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    /**
     * Returns true if the FloatField has been set, false otherwise.
     */
    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    /**
     * Returns the field-id for the field DoubleField
     */
    public final static int getDoubleFieldFieldId() {
        return 18;
    }

    /**
     * Sets the DoubleField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setDoubleField(val);
    }

    /**
     * Returns the DoubleField value.
     * <p>
     * If no value is set, this method will return 0.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        double val;
        if (messageOrBuilder().hasDoubleField())
            val = messageOrBuilder().getDoubleField();
        else
            val = 0;
        return val;
    }

    /**
     * Clears the DoubleField value.
     */
    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    /**
     * Returns true if the DoubleField has been set, false otherwise.
     */
    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    /**
     * Returns the field-id for the field DateField
     */
    public final static int getDateFieldFieldId() {
        return 28;
    }

    /**
     * Sets the DateField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    /**
     * Returns the DateField value.
     * <p>
     * If no value is set, this method will return null, unless null was explictly set or this field is required.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return (messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null);
    }

    /**
     * Sets the DateField including timestamp value.
     * <p>
     * Any existing value is overwritten. A negative value clears the field.
     */
    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val >= 0L)
            builder().setDateField(val);
        else
            builder().clearDateField();
    }

    /**
     * Returns the DateField including timestamp value.
     * <p>
     * If no value is set, this method will return -1.
     */
    @Override
    public final long getDateFieldAsTimestamp() {
        return (messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L);
    }

    /**
     * Clears the DateField value.
     */
    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }

    /**
     * Returns true if the DateField has been set, false otherwise.
     */
    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    /**
     * Returns the field-id for the field CharField
     */
    public final static int getCharFieldFieldId() {
        return 30;
    }

    /**
     * Sets the CharField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setCharField(val);
    }

    /**
     * Returns the CharField value.
     * <p>
     * If no value is set, this method will return the character 0.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        char val;
        if (messageOrBuilder().hasCharField())
            val = (char) messageOrBuilder().getCharField();
        else
            val = (char) 0;
        return val;
    }

    /**
     * Clears the CharField value.
     */
    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }

    /**
     * Returns true if the CharField has been set, false otherwise.
     */
    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    /**
     * Returns the field-id for the field CurrencyField
     */
    public final static int getCurrencyFieldFieldId() {
        return 32;
    }

    /**
     * Sets the CurrencyField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    /**
     * Returns the CurrencyField value.
     * <p>
     * If no value is set, this method will return null, unless null was explictly set or this field is required.
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return (messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField()) : null);
    }

    /**
     * Clears the CurrencyField value.
     */
    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    /**
     * Returns true if the CurrencyField has been set, false otherwise.
     */
    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    /**
     * Returns the field-id for the field EnumArrayField
     */
    public final static int getEnumArrayFieldFieldId() {
        return 3;
    }

    /**
     * Sets the EnumArrayField value.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * Any values supplied that evaluate to null will be ignored.
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrEnumArrayField = val; // Cache
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the EnumArrayField value from the supplied XIterator.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * Any values supplied from the iterator that evaluate to null will be ignored.
     * 
     * @param val The entries with which to set the array.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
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
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                ++len;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     * Adds a value to the EnumArrayField field.
     * <p>
     * Any values supplied that evaluate to null will be ignored.
     */
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            return;
        Enumeration vArray[];
        getEnumArrayField();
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

    /**
     * Sets the EnumArrayField from a java.util.List.
     * <p>
     * Any existing values are overwritten.
     * <p>
     * Any values supplied in the list that evaluate to null will be ignored.
     */
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrEnumArrayField = null; // Cache
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(com.prilavia.aep.test.unit.generated.proto.Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Returns the EnumArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.aep.test.unit.generated.proto.Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    /**
     * Returns the value of EnumArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     * Returns the EnumArrayField values as an XIndexedList.
     * <p>
     * If no value is set, this method will return an empty list.
     */
    @Override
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

    /**
     * Returns an XIterator over EnumArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     * Clears the EnumArrayField value.
     */
    @Override
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field EnumWithZeroArrayField
     */
    public final static int getEnumWithZeroArrayFieldFieldId() {
        return 5;
    }

    /**
     * Sets the EnumWithZeroArrayField value.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * Any values supplied that evaluate to null will be ignored.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrEnumWithZeroArrayField = val; // Cache
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     * Sets the EnumWithZeroArrayField value from the supplied XIterator.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * Any values supplied from the iterator that evaluate to null will be ignored.
     * 
     * @param val The entries with which to set the array.
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldFrom(XIterator<EnumerationWithZero> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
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
                ++len;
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
     * Adds a value to the EnumWithZeroArrayField field.
     * <p>
     * Any values supplied that evaluate to null will be ignored.
     */
    @Override
    @JsonIgnore
    public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            return;
        EnumerationWithZero vArray[];
        getEnumWithZeroArrayField();
        if (_usrEnumWithZeroArrayField == null) {
            vArray = new EnumerationWithZero[1];
            vArray[0] = val;
        } else {
            vArray = new EnumerationWithZero[_usrEnumWithZeroArrayField.length + 1];
            System.arraycopy(_usrEnumWithZeroArrayField, 0, vArray, 0, _usrEnumWithZeroArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumWithZeroArrayField(vArray);
    }

    /**
     * Sets the EnumWithZeroArrayField from a java.util.List.
     * <p>
     * Any existing values are overwritten.
     * <p>
     * Any values supplied in the list that evaluate to null will be ignored.
     */
    @Override
    @JsonIgnore
    public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrEnumWithZeroArrayField = null; // Cache
        builder().clearEnumWithZeroArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                EnumerationWithZero v = val.get(i);
                if (v != null) {
                    builder().addEnumWithZeroArrayField(com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero.valueOf(v.val));
                }
            }
        }
    }

    /**
     * Returns the EnumWithZeroArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("enumWithZeroArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final EnumerationWithZero[] getEnumWithZeroArrayField() {
        if (_usrEnumWithZeroArrayField == null && messageOrBuilder().getEnumWithZeroArrayFieldCount() > 0) {
            _usrEnumWithZeroArrayField = new EnumerationWithZero[messageOrBuilder().getEnumWithZeroArrayFieldCount()];
            int i = 0;
            for (com.prilavia.aep.test.unit.generated.proto.Model.EnumerationWithZero val : messageOrBuilder().getEnumWithZeroArrayFieldList()) {
                _usrEnumWithZeroArrayField[i++] = EnumerationWithZero.fromValue(val.getNumber());
            }
        }
        return _usrEnumWithZeroArrayField;
    }

    /**
     * Returns the value of EnumWithZeroArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
        EnumerationWithZero[] val = getEnumWithZeroArrayField();
        return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
    }

    /**
     * Returns the EnumWithZeroArrayField values as an XIndexedList.
     * <p>
     * If no value is set, this method will return an empty list.
     */
    @Override
    @JsonIgnore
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
     * Returns an XIterator over EnumWithZeroArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
        return new XArrayIterator<EnumerationWithZero>(getEnumWithZeroArrayFieldEmptyIfNull());
    }

    /**
     * Clears the EnumWithZeroArrayField value.
     */
    @Override
    public final void clearEnumWithZeroArrayField() {
        builder().clearEnumWithZeroArrayField();
        _usrEnumWithZeroArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field BooleanArrayField
     */
    public final static int getBooleanArrayFieldFieldId() {
        return 7;
    }

    /**
     * Sets the BooleanArrayField value.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrBooleanArrayField = val; // Cache
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                builder().addBooleanArrayField((Boolean) v);
            }
        }
    }

    /**
     * Sets the BooleanArrayField value from the supplied XBooleanIterator.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator) val;
            boolean[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            _usrBooleanArrayField = null; // Cache
            builder().clearBooleanArrayField();

            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField((Boolean) v);
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the BooleanArrayField field.
     */
    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrBooleanArrayField = null; // Cache
        builder().addBooleanArrayField((Boolean) v);
    }

    /**
     * Returns the BooleanArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    /**
     * Returns the value of BooleanArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     * Returns an XBooleanIterator over BooleanArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     * Clears the BooleanArrayField value.
     */
    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field ByteArrayField
     */
    public final static int getByteArrayFieldFieldId() {
        return 9;
    }

    /**
     * Sets the ByteArrayField value.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrByteArrayField = val; // Cache
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                builder().addByteArrayField(v);
            }
        }
    }

    /**
     * Sets the ByteArrayField value from the supplied XByteIterator.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIterator = (XByteArrayIterator) val;
            byte[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            _usrByteArrayField = null; // Cache
            builder().clearByteArrayField();

            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(v);
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the ByteArrayField field.
     */
    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrByteArrayField = null; // Cache
        builder().addByteArrayField(v);
    }

    /**
     * Returns the ByteArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getByteArrayFieldList()) {
                _usrByteArrayField[i++] = (byte) val;
            }
        }
        return _usrByteArrayField;
    }

    /**
     * Returns the value of ByteArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     * Returns an XByteIterator over ByteArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     * Clears the ByteArrayField value.
     */
    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field ShortArrayField
     */
    public final static int getShortArrayFieldFieldId() {
        return 11;
    }

    /**
     * Sets the ShortArrayField value.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrShortArrayField = val; // Cache
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                builder().addShortArrayField(v);
            }
        }
    }

    /**
     * Sets the ShortArrayField value from the supplied XShortIterator.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIterator = (XShortArrayIterator) val;
            short[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            _usrShortArrayField = null; // Cache
            builder().clearShortArrayField();

            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(v);
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the ShortArrayField field.
     */
    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrShortArrayField = null; // Cache
        builder().addShortArrayField(v);
    }

    /**
     * Returns the ShortArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getShortArrayFieldList()) {
                _usrShortArrayField[i++] = (short) val;
            }
        }
        return _usrShortArrayField;
    }

    /**
     * Returns the value of ShortArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     * Returns an XShortIterator over ShortArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     * Clears the ShortArrayField value.
     */
    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field IntArrayField
     */
    public final static int getIntArrayFieldFieldId() {
        return 13;
    }

    /**
     * Sets the IntArrayField value.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrIntArrayField = val; // Cache
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(v);
            }
        }
    }

    /**
     * Sets the IntArrayField value from the supplied XIntIterator.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator) val;
            int[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        } else {
            _usrIntArrayField = null; // Cache
            builder().clearIntArrayField();

            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(v);
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the IntArrayField field.
     */
    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrIntArrayField = null; // Cache
        builder().addIntArrayField(v);
    }

    /**
     * Returns the IntArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    /**
     * Returns the value of IntArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     * Returns an XIntIterator over IntArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     * Clears the IntArrayField value.
     */
    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field LongArrayField
     */
    public final static int getLongArrayFieldFieldId() {
        return 15;
    }

    /**
     * Sets the LongArrayField value.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrLongArrayField = val; // Cache
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                builder().addLongArrayField(v);
            }
        }
    }

    /**
     * Sets the LongArrayField value from the supplied XLongIterator.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator) val;
            long[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        } else {
            _usrLongArrayField = null; // Cache
            builder().clearLongArrayField();

            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(v);
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the LongArrayField field.
     */
    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrLongArrayField = null; // Cache
        builder().addLongArrayField(v);
    }

    /**
     * Returns the LongArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    /**
     * Returns the value of LongArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     * Returns an XLongIterator over LongArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     * Clears the LongArrayField value.
     */
    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field FloatArrayField
     */
    public final static int getFloatArrayFieldFieldId() {
        return 17;
    }

    /**
     * Sets the FloatArrayField value.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrFloatArrayField = val; // Cache
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                builder().addFloatArrayField(v);
            }
        }
    }

    /**
     * Sets the FloatArrayField value from the supplied XFloatIterator.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator) val;
            float[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        } else {
            _usrFloatArrayField = null; // Cache
            builder().clearFloatArrayField();

            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(v);
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the FloatArrayField field.
     */
    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrFloatArrayField = null; // Cache
        builder().addFloatArrayField(v);
    }

    /**
     * Returns the FloatArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (float val : messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    /**
     * Returns the value of FloatArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     * Returns an XFloatIterator over FloatArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     * Clears the FloatArrayField value.
     */
    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field DoubleArrayField
     */
    public final static int getDoubleArrayFieldFieldId() {
        return 19;
    }

    /**
     * Sets the DoubleArrayField value.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = val; // Cache
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                builder().addDoubleArrayField(v);
            }
        }
    }

    /**
     * Sets the DoubleArrayField value from the supplied XDoubleIterator.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator) val;
            double[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        } else {
            _usrDoubleArrayField = null; // Cache
            builder().clearDoubleArrayField();

            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(v);
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the DoubleArrayField field.
     */
    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrDoubleArrayField = null; // Cache
        builder().addDoubleArrayField(v);
    }

    /**
     * Returns the DoubleArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (double val : messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    /**
     * Returns the value of DoubleArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     * Returns an XDoubleIterator over DoubleArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     * Clears the DoubleArrayField value.
     */
    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field StringField
     */
    public final static int getStringFieldFieldId() {
        return 20;
    }

    /**
     * Sets the StringField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    /**
     * Returns the StringField value.
     * <p>
     * If no value is set, this method will return null, unless null was explictly set or this field is required.
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return (messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null);
    }

    /**
     * Sets the StringField value from the supplied XString.
     * <p>
     * Any existing value is overwritten. If the supplied value is null, then the stored value is also cleared
     * <p>
     * If the supplied XString is not null but is not initialized or is null, then the stored field is also cleared.
     * 
     * @param val The XString from which to get the value
     * @throws IllegalArgumentException if the supplied XString is not immutable (is mutable).
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String) null);
        } else {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }

    /**
     * Sets the StringField value from the supplied long.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    /**
     * Copies the XString with the specified XString.Factory from the StringField value.
     * <p>
     * If there is no such value, null is returned.
     * 
     * @param factory The XString.Factory with which to make the copy.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets the StringField value from the supplied XString.
     * <p>
     * Any existing value is overwritten. If the supplied value is null, then the stored value is also cleared.
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies the StringField value into the supplied XString.
     * <p>
     * Any existing value in the XString is replaced.
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    /**
     * Returns the unsafe (mutable) form of StringField Value
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    /**
     * Clears the StringField value.
     */
    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }

    /**
     * Returns true if the StringField has been set, false otherwise.
     */
    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    /**
     * Returns the field-id for the field PooledStringField
     */
    public final static int getPooledStringFieldFieldId() {
        return 32718;
    }

    /**
     * Sets the PooledStringField value.
     * <p>
     * Any existing value is overwritten
     */
    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setPooledStringField(val);
        } else {
            builder().clearPooledStringField();
        }
    }

    /**
     * Returns the PooledStringField value.
     * <p>
     * If no value is set, this method will return null, unless null was explictly set or this field is required.
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return (messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null);
    }

    /**
     * Sets the PooledStringField value from the supplied XString.
     * <p>
     * Any existing value is overwritten. If the supplied value is null, then the stored value is also cleared
     * <p>
     * If the supplied XString is not null but is not initialized or is null, then the stored field is also cleared.
     * 
     * @param val The XString from which to get the value
     * @throws IllegalArgumentException if the supplied XString is not immutable (is mutable).
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String) null);
        } else {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        }
    }

    /**
     * Sets the PooledStringField value from the supplied long.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        setPooledStringField(String.valueOf(val));
    }

    /**
     * Copies the XString with the specified XString.Factory from the PooledStringField value.
     * <p>
     * If there is no such value, null is returned.
     * 
     * @param factory The XString.Factory with which to make the copy.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     * Sets the PooledStringField value from the supplied XString.
     * <p>
     * Any existing value is overwritten. If the supplied value is null, then the stored value is also cleared.
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }

    /**
     * Copies the PooledStringField value into the supplied XString.
     * <p>
     * Any existing value in the XString is replaced.
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        val.setValue(getPooledStringField());
    }

    /**
     * Returns the unsafe (mutable) form of PooledStringField Value
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    /**
     * Clears the PooledStringField value.
     */
    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    /**
     * Returns true if the PooledStringField has been set, false otherwise.
     */
    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    /**
     * Returns the field-id for the field StringArrayField
     */
    public final static int getStringArrayFieldFieldId() {
        return 21;
    }

    /**
     * Sets the StringArrayField value.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * A null value may not be supplied.
     */
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrStringArrayField = val; // Cache
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }

    /**
     * Sets the StringArrayField value from the supplied XIterator.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * A null value may not be supplied.
     * 
     * @param val The entries with which to set the array.
     */
    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        val.toFirst();
        if (!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIterator = (XStringArrayIterator) val;
            String[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _usrStringArrayField = null; // Cache
            builder().clearStringArrayField();

            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the StringArrayField field.
     * <p>
     * A null value may not be supplied.
     */
    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrStringArrayField = null; // Cache
        builder().addStringArrayField(new String(v));
    }

    /**
     * Returns the StringArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    /**
     * Returns the value of StringArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     * Returns an XStringIterator over StringArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     * Clears the StringArrayField value.
     */
    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field DateArrayField
     */
    public final static int getDateArrayFieldFieldId() {
        return 29;
    }

    /**
     * Sets the DateArrayField value.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * A null value may not be supplied.
     */
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrDateArrayField = val; // Cache
        builder().clearDateArrayField();
        if (val != null) {
            for (Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    /**
     * Sets the DateArrayField value from the supplied XIterator.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * A null value may not be supplied.
     * 
     * @param val The entries with which to set the array.
     */
    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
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
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIterator = (XDateArrayIterator) val;
            Date[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _usrDateArrayField = null; // Cache
            builder().clearDateArrayField();

            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the DateArrayField field.
     * <p>
     * A null value may not be supplied.
     */
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrDateArrayField = null; // Cache
        builder().addDateArrayField(v.getTime());
    }

    /**
     * Returns the DateArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    /**
     * Returns the value of DateArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     * Returns an XDateIterator over DateArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     * Clears the DateArrayField value.
     */
    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field CharArrayField
     */
    public final static int getCharArrayFieldFieldId() {
        return 31;
    }

    /**
     * Sets the CharArrayField value.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrCharArrayField = val; // Cache
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                builder().addCharArrayField(v);
            }
        }
    }

    /**
     * Sets the CharArrayField value from the supplied XCharIterator.
     * <p>
     * Any existing value is overwritten.
     */
    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIterator = (XCharArrayIterator) val;
            char[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            _usrCharArrayField = null; // Cache
            builder().clearCharArrayField();

            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(v);
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the CharArrayField field.
     */
    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrCharArrayField = null; // Cache
        builder().addCharArrayField(v);
    }

    /**
     * Returns the CharArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (int val : messageOrBuilder().getCharArrayFieldList()) {
                _usrCharArrayField[i++] = (char) val;
            }
        }
        return _usrCharArrayField;
    }

    /**
     * Returns the value of CharArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     * Returns an XCharIterator over CharArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     * Clears the CharArrayField value.
     */
    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null; // Cache
    }

    /**
     * Returns the field-id for the field CurrencyArrayField
     */
    public final static int getCurrencyArrayFieldFieldId() {
        return 33;
    }

    /**
     * Sets the CurrencyArrayField value.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * A null value may not be supplied.
     */
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        _usrCurrencyArrayField = val; // Cache
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    /**
     * Sets the CurrencyArrayField value from the supplied XIterator.
     * <p>
     * Any existing value is overwritten.
     * <p>
     * A null value may not be supplied.
     * 
     * @param val The entries with which to set the array.
     */
    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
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
        if (val instanceof XArrayIterator<?>) {
            XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>) val;
            Currency[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _usrCurrencyArrayField = null; // Cache
            builder().clearCurrencyArrayField();

            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    /**
     * Adds a value to the CurrencyArrayField field.
     * <p>
     * A null value may not be supplied.
     */
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrCurrencyArrayField = null; // Cache
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    /**
     * Returns the CurrencyArrayField value.
     * <p>
     * If no value is set, this method will return null, unless null was explsictly set or this field is required.
     */
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    /**
     * Returns the value of CurrencyArrayField.
     * <p>
     * If no value is set, this method will return an empty array.
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     * Returns an XIterator over CurrencyArrayField.
     * <p>
     * If no value is set, this method will return an empty iterator.
     */
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     * Clears the CurrencyArrayField value.
     */
    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null; // Cache
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes;
        bytes = message().toByteArray();
        return bytes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext =
                PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 deserializeFromByteArray(byte[] array) {
        Model.ReceiverMessage1 val;
        try {
            val = Model.ReceiverMessage1.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        this.clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        Model.ReceiverMessage1 val;
        try {
            val = Model.ReceiverMessage1.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        this.clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 deserializeFromPacket(PktPacket packet) {
        Model.ReceiverMessage1 val;
        try {
            val = Model.ReceiverMessage1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        this.clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void sync() {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 copy() {
        com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void copyInto(com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 copy) {
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");
        if (this.hasEnumField()) {
            copy.setEnumField(this.getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (this.hasEnumWithZeroField()) {
            copy.setEnumWithZeroField(this.getEnumWithZeroField());
        } else {
            copy.clearEnumWithZeroField();
        }
        if (this.hasBooleanField()) {
            copy.setBooleanField(this.getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (this.hasByteField()) {
            copy.setByteField(this.getByteField());
        } else {
            copy.clearByteField();
        }
        if (this.hasShortField()) {
            copy.setShortField(this.getShortField());
        } else {
            copy.clearShortField();
        }
        if (this.hasIntField()) {
            copy.setIntField(this.getIntField());
        } else {
            copy.clearIntField();
        }
        if (this.hasLongField()) {
            copy.setLongField(this.getLongField());
        } else {
            copy.clearLongField();
        }
        if (this.hasFloatField()) {
            copy.setFloatField(this.getFloatField());
        } else {
            copy.clearFloatField();
        }
        if (this.hasDoubleField()) {
            copy.setDoubleField(this.getDoubleField());
        } else {
            copy.clearDoubleField();
        }
        if (this.hasDateField()) {
            copy.setDateField(this.getDateField());
        } else {
            copy.clearDateField();
        }
        if (this.hasCharField()) {
            copy.setCharField(this.getCharField());
        } else {
            copy.clearCharField();
        }
        if (this.hasCurrencyField()) {
            copy.setCurrencyField(this.getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++)
                copy_enumArrayField[i] = copier_enumArrayField[i];
            copy.setEnumArrayField(copy_enumArrayField);
        } else {
            copy.setEnumArrayField(null);
        }
        EnumerationWithZero[] copier_enumWithZeroArrayField = this.getEnumWithZeroArrayField();
        if (copier_enumWithZeroArrayField != null) {
            EnumerationWithZero[] copy_enumWithZeroArrayField = new EnumerationWithZero[copier_enumWithZeroArrayField.length];
            for (int i = 0; i < copier_enumWithZeroArrayField.length; i++)
                copy_enumWithZeroArrayField[i] = copier_enumWithZeroArrayField[i];
            copy.setEnumWithZeroArrayField(copy_enumWithZeroArrayField);
        } else {
            copy.setEnumWithZeroArrayField(null);
        }
        boolean[] copier_booleanArrayField = this.getBooleanArrayField();
        if (copier_booleanArrayField != null) {
            copy.setBooleanArrayField(copier_booleanArrayField.clone());
        } else {
            copy.clearBooleanArrayField();
        }
        byte[] copier_byteArrayField = this.getByteArrayField();
        if (copier_byteArrayField != null) {
            copy.setByteArrayField(copier_byteArrayField.clone());
        } else {
            copy.clearByteArrayField();
        }
        short[] copier_shortArrayField = this.getShortArrayField();
        if (copier_shortArrayField != null) {
            copy.setShortArrayField(copier_shortArrayField.clone());
        } else {
            copy.clearShortArrayField();
        }
        int[] copier_intArrayField = this.getIntArrayField();
        if (copier_intArrayField != null) {
            copy.setIntArrayField(copier_intArrayField.clone());
        } else {
            copy.clearIntArrayField();
        }
        long[] copier_longArrayField = this.getLongArrayField();
        if (copier_longArrayField != null) {
            copy.setLongArrayField(copier_longArrayField.clone());
        } else {
            copy.clearLongArrayField();
        }
        float[] copier_floatArrayField = this.getFloatArrayField();
        if (copier_floatArrayField != null) {
            copy.setFloatArrayField(copier_floatArrayField.clone());
        } else {
            copy.clearFloatArrayField();
        }
        double[] copier_doubleArrayField = this.getDoubleArrayField();
        if (copier_doubleArrayField != null) {
            copy.setDoubleArrayField(copier_doubleArrayField.clone());
        } else {
            copy.clearDoubleArrayField();
        }
        if (this.hasStringField()) {
            copy.setStringField(this.getStringField());
        } else {
            copy.clearStringField();
        }
        if (this.hasPooledStringField()) {
            copy.setPooledStringField(this.getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        String[] copier_stringArrayField = this.getStringArrayField();
        if (copier_stringArrayField != null) {
            copy.setStringArrayField(copier_stringArrayField.clone());
        } else {
            copy.clearStringArrayField();
        }
        Date[] copier_dateArrayField = this.getDateArrayField();
        if (copier_dateArrayField != null) {
            copy.setDateArrayField(copier_dateArrayField.clone());
        } else {
            copy.clearDateArrayField();
        }
        char[] copier_charArrayField = this.getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
        } else {
            copy.clearCharArrayField();
        }
        Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
        } else {
            copy.clearCurrencyArrayField();
        }
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean needsSync() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * {@inheritDoc}
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name))
            return true;
        Class<?> returnType = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (returnType == null || returnType.isArray())
            return false;
        else if (returnType.isEnum() || returnType.isPrimitive())
            return true;
        else if (returnType == Date.class || returnType == Currency.class || returnType == String.class || XString.class.isAssignableFrom(returnType))
            return true;
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     */
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * {@inheritDoc}
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * {@inheritDoc}
     */
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }
        RogField<ReceiverMessage1, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    /**
     * {@inheritDoc}
     */
    public final PktPacket serialize() {
        return this.serializeToPacket();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1 deserialize(PktPacket packet) {
        return this.deserializeFromPacket(packet);
    }

    /**
     * {@inheritDoc}
     */
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    /**
     * Returns this object as json string
     * 
     * @param includeMetadata If true, writes object envelope metadata.
     * @param metadataObjectName The name of the json object for the metadata
     * @param payloadObjectName The name of the json object that will contain this node
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(
            MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS,
                false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(
                    SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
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
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns this object as json string
     */
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Visit the fields of this RogNode
     */
    protected final void visitFields(RogGraphVisitor visitor) {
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
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (this.hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(this.getEnumField());
        if (this.hasEnumWithZeroField())
            builder.append(0 == c++ ? "" : ",").append("EnumWithZeroField=").append(this.getEnumWithZeroField());
        if (this.hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        if (this.hasByteField())
            builder.append(0 == c++ ? "" : ",").append("ByteField=").append(this.getByteField());
        if (this.hasShortField())
            builder.append(0 == c++ ? "" : ",").append("ShortField=").append(this.getShortField());
        if (this.hasIntField())
            builder.append(0 == c++ ? "" : ",").append("IntField=").append(this.getIntField());
        if (this.hasLongField())
            builder.append(0 == c++ ? "" : ",").append("LongField=").append(this.getLongField());
        if (this.hasFloatField())
            builder.append(0 == c++ ? "" : ",").append("FloatField=").append(this.getFloatField());
        if (this.hasDoubleField())
            builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        if (this.hasDateField())
            builder.append(0 == c++ ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        if (this.hasCharField())
            builder.append(0 == c++ ? "" : ",").append("CharField=").append(this.getCharField());
        if (this.hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));
        builder.append(0 == c++ ? "" : ",").append("EnumWithZeroArrayField=").append(Arrays.toString(this.getEnumWithZeroArrayField()));
        builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));
        builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));
        builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));
        builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));
        builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));
        if (this.hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(this.getStringField());
        if (this.hasPooledStringField())
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(this.getPooledStringField());
        builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));
        builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));
        builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
