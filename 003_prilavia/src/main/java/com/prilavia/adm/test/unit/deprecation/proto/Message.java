package com.prilavia.adm.test.unit.deprecation.proto;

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
import com.prilavia.rog.ERogFieldNotSetException;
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

@Deprecated
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", buildInfo = "${build.version.string}", admVersion = "Unknown Version", date = "3/6/24 10:39 PM")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public final class Message extends RogNode implements IMessage, IRogJsonizable, MessageReflector {
    public static final Message[] EMPTY_ARRAY = new Message[0];
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessor for the field reflector. Setting a null value clears the field, and appendValueTo
    // writes nothing and returns false when the field is unset.
    private static final RogField<Message, Enumeration> _accEnumField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Enumeration>(0, "enumField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "enumField", Enumeration.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Message node, Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final Enumeration getValue(Message node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasEnumField()) {
                return false;
            }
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

    private static final RogField<Message, IntEnumeration> _accIntEnumField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, IntEnumeration>(0, "intEnumField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "intEnumField", IntEnumeration.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Message node, IntEnumeration value) {
            if (value == null) {
                node.clearIntEnumField();
            } else {
                node.setIntEnumField(value);
            }
        }

        @Override
        public final IntEnumeration getValue(Message node) {
            return node.getIntEnumField();
        }

        @Override
        public final boolean appendValueTo(Message node, XString target) {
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

    private static final RogField<Message, CharEnumeration> _accCharEnumField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, CharEnumeration>(0, "charEnumField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "charEnumField", CharEnumeration.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Message node, CharEnumeration value) {
            if (value == null) {
                node.clearCharEnumField();
            } else {
                node.setCharEnumField(value);
            }
        }

        @Override
        public final CharEnumeration getValue(Message node) {
            return node.getCharEnumField();
        }

        @Override
        public final boolean appendValueTo(Message node, XString target) {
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

    private static final RogField<Message, StringEnumeration> _accStringEnumField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, StringEnumeration>(0, "stringEnumField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "stringEnumField", StringEnumeration.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Message node, StringEnumeration value) {
            if (value == null) {
                node.clearStringEnumField();
            } else {
                node.setStringEnumField(value);
            }
        }

        @Override
        public final StringEnumeration getValue(Message node) {
            return node.getStringEnumField();
        }

        @Override
        public final boolean appendValueTo(Message node, XString target) {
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

    private static final RogField<Message, Boolean> _accBooleanField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Boolean>(0, "booleanField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "booleanField", Boolean.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasBooleanField()) {
                return false;
            }
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasBooleanField();
        }
    };

    private static final RogField<Message, Byte> _accByteField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Byte>(0, "byteField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "byteField", Byte.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasByteField()) {
                return false;
            }
            target.append(node.getByteField());
            return true;
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasByteField();
        }
    };

    private static final RogField<Message, Character> _accCharField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Character>(0, "charField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "charField", Character.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCharField()) {
                return false;
            }
            target.append(node.getCharField());
            return true;
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasCharField();
        }
    };

    private static final RogField<Message, Short> _accShortField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Short>(0, "shortField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "shortField", Short.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasShortField()) {
                return false;
            }
            target.append(node.getShortField());
            return true;
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasShortField();
        }
    };

    private static final RogField<Message, Integer> _accIntField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Integer>(0, "intField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "intField", Integer.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasIntField()) {
                return false;
            }
            target.append(node.getIntField());
            return true;
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasIntField();
        }
    };

    private static final RogField<Message, Long> _accLongField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Long>(0, "longField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "longField", Long.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasLongField()) {
                return false;
            }
            target.append(node.getLongField());
            return true;
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasLongField();
        }
    };

    private static final RogField<Message, Float> _accFloatField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Float>(0, "floatField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "floatField", Float.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasFloatField()) {
                return false;
            }
            // Float, double, date and currency values are formatted by the base class's
            // appendValueTo once presence has been checked.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasFloatField();
        }
    };

    private static final RogField<Message, Double> _accDoubleField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Double>(0, "doubleField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "doubleField", Double.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasDoubleField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasDoubleField();
        }
    };

    private static final RogField<Message, Date> _accDateField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Date>(0, "dateField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "dateField", Date.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Message node, Date value) {
            if (value == null) {
                node.clearDateField();
            } else {
                node.setDateField(value);
            }
        }

        @Override
        public final Date getValue(Message node) {
            return node.getDateField();
        }

        @Override
        public final boolean appendValueTo(Message node, XString target) {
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

    private static final RogField<Message, Currency> _accCurrencyField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, Currency>(0, "currencyField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "currencyField", Currency.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Message node, Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final Currency getValue(Message node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasCurrencyField()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(Message node) {
            return node.hasCurrencyField();
        }
    };

    private static final RogField<Message, String> _accStringField = new RogField<com.prilavia.adm.test.unit.deprecation.proto.Message, String>(0, "stringField", com.prilavia.adm.test.unit.deprecation.proto.Message.class, "stringField", String.class, null) {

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
        public final boolean appendValueTo(Message node, XString target) {
            if (!node.hasStringField()) {
                return false;
            }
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

    // Each field is registered under both its lowercase and its capitalized name, so lookups
    // accept either spelling. Only the non-array, non-child fields are included.
    private static final HashMap<String, RogField<Message, ?>> reflectableFields = new HashMap<String, RogField<Message, ?>>(15);

    static {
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
    }

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    private DeprecationTestModel.Message _protoMessage;
    private DeprecationTestModel.Message.Builder _protoBuilder;

    Message() {
        this(null, null);
    }

    Message(com.eaio.uuid.UUID id, DeprecationTestModel.Message protoMessage) {
        super((short) -1, (short) -1, (short) 1, id, false);

        if (protoMessage != null) {
            message(protoMessage);
        } else {
            this.setMessage((short) 4, null);
        }
        if (USE_FIELD_REFLECTORS) this.setMessageReflector(this);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node of type Message. 
     * 
     * @return The new node.
     */
    public static Message create() {
        return Factory.createMessage();
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node of type Message with the specified id.
     * 
     * @param id
     *            The id of the new node.
     * @return The new node.
     */
    public static Message create(com.eaio.uuid.UUID id) {
        return Factory.createMessage(id);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node from the protobuf message.
     * 
     * @param protoMessage
     *              The protobuf message to create the node from.
     * @return The new node.
     */
    public static Message createFromProtoMessage(DeprecationTestModel.Message protoMessage) {
        return Factory.createMessageFromProtoMessage(protoMessage);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node from a serialized protobuf message.
     * 
     * @param serializedProtoMessage
     *              The serialized protobuf message to create the node from.
     * @return The new node.
     */
    public static Message createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node from a serialized proto message.
     * 
     * @param serializedProtoMessage
     *              The serialized protobuf message to create the node from.
     * @return The new node.
     */
    public static Message createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node from a proto packet.
     * 
     * @param serializedProtoMessage
     *              The proto packet to create the node from.
     * @return The new node.
     */
    public static Message createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node from a byte array containing a serialized protobuf message payload
     * 
     * @param serializedProtoMessage
     *              The byte array to create the node from.
     * @return The new node.
     */
    public static Message createFrom(byte[] serializedProtoMessage) {
        return Message.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node of type Message from the specified raw Json (no root-level suffixed).
     * 
     * @param json
     *              raw json string.
     * @return The new node.
     */
    public static Message createFromRawJson(String json) {
        return Factory.createMessageFromRawJson(json);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Creates a new node of type Message from the specified Json.
     * 
     * @param json
     *              json string.
     * @return The new node.
     */
    public static Message createFromJson(String json) {
        return Factory.createMessageFromJson(json);
    }

    /**
     * @return The rog type of the node.
     */
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Drops every cached array and child view. This must be called before the backing message is
    // replaced, or the getters would keep returning values decoded from the previous message.
    private final void clearCachedFieldValues() {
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
        _usrChildField = null;
        _usrChildArrayField = null;
    }

    // Clears the nested child nodes before dropping the references to them, so that other holders
    // of those child objects also see them emptied.
    public final void clearContent() {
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
        clearDateArrayField();
        clearCurrencyArrayField();
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        if (getChildArrayField() != null) {
            for (Child2 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();

    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * Sync the field bitmask so that a bit is set for each field that has
     * a value. Used before JSON serialization.
     */
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x1L << 4;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 4);
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x1L << 5;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 5);
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x1L << 6;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 6);
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x1L << 7;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 7);
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x1L << 8;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 8);
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x1L << 9;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 9);
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x1L << 10;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 10);
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x1L << 11;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 11);
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x1L << 12;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 12);
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x1L << 13;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 13);
        }
        // The string field uses bit 26 and not bit 14, because the bit number follows the JSON
        // property order, in which stringField comes after the twelve array fields.
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x1L << 26;
        } else {
            _fieldBitmask[0] &= ~(0x1L << 26);
        }
    
        // Child nodes keep their own masks, so the sync is passed down to them.
        if (this.getChildField() != null) {
            this.getChildField().syncFieldBitmask();
        }
        XIterator<Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * Clears each field whose bit is not set in the field bitmask.
     * Used after JSON deserialization.
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (0x1L << 4)) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & (0x1L << 5)) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & (0x1L << 6)) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & (0x1L << 7)) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & (0x1L << 8)) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & (0x1L << 9)) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & (0x1L << 10)) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & (0x1L << 11)) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & (0x1L << 12)) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & (0x1L << 13)) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & (0x1L << 26)) == 0) {
            clearStringField();
        }
        if (this.getChildField() != null) {
            this.getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    @Deprecated
    private Enumeration[] _usrEnumArrayField;
    @Deprecated
    private IntEnumeration[] _usrIntEnumArrayField;
    @Deprecated
    private CharEnumeration[] _usrCharEnumArrayField;
    @Deprecated
    private StringEnumeration[] _usrStringEnumArrayField;
    @Deprecated
    private boolean[] _usrBooleanArrayField;
    @Deprecated
    private byte[] _usrByteArrayField;
    @Deprecated
    private char[] _usrCharArrayField;
    @Deprecated
    private short[] _usrShortArrayField;
    @Deprecated
    private int[] _usrIntArrayField;
    @Deprecated
    private long[] _usrLongArrayField;
    @Deprecated
    private float[] _usrFloatArrayField;
    @Deprecated
    private double[] _usrDoubleArrayField;
    @Deprecated
    private String[] _usrStringArrayField;
    @Deprecated
    private Date[] _usrDateArrayField;
    @Deprecated
    private Currency[] _usrCurrencyArrayField;
    private Child2 _usrChildField;
    @Deprecated
    private Child2[] _usrChildArrayField;

    // Returns the mutable builder, creating it on first write. Once a builder exists the cached
    // immutable message is dropped, so message() must rebuild it and can never return a stale
    // snapshot.
    private final DeprecationTestModel.Message.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        // If the node was loaded from a message, the builder is seeded with it through mergeFrom
        // so that the fields already set survive the first write.
        if (_protoMessage != null) {
            _protoBuilder = DeprecationTestModel.Message.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // The type tag is stamped onto every builder that is created here, so a rebuilt
            // message always carries this node's rog type.
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = DeprecationTestModel.Message.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * @return The protobuf message that backs this node.
     */
    public final DeprecationTestModel.Message message() {
        // Returns the immutable message. While a built message is cached it is returned unchanged;
        // otherwise the builder is built and the result cached, and the builder is kept for later
        // writes.
        if (_protoMessage != null) {
            return _protoMessage;
        }
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With neither a message nor a builder, an empty message is built that holds only the type
        // tag. The builder is then discarded so isDirty() reports false afterwards.
        _protoBuilder = DeprecationTestModel.Message.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Reads go through this method. It prefers the builder because the builder holds the latest
    // writes, falls back to the cached message, and only creates a builder when the node has no
    // backing at all.
    private final DeprecationTestModel.MessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = DeprecationTestModel.Message.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Replaces the backing state with the given message and drops any builder. The child getters
    // are called next, before the base message is handed over.
    private final void message(DeprecationTestModel.Message val) {
        _protoMessage = val;
        _protoBuilder = null;
    
        // These calls fill the child caches from the new message. Nodes that later call sync()
        // then have objects to push back into the builder; otherwise sync() would clear the child
        // array.
        this.getChildField();
        this.getChildArrayField();
        this.setMessage((short) 4, val);
    }

    // A node is dirty while writes are pending in the builder, or while no built message exists
    // yet.
    public final boolean isDirty() {
        return (_protoBuilder != null) || (_protoMessage == null);
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Syncs the nested nodes into the backing protobuf message and returns it.
     * 
     * @return The protobuf message representation of the node hierarchy.
     * @see #sync()
     * @see #deserializeFromProtobuf(com.google.protobuf.Message)
     */
    @Override
    public final DeprecationTestModel.Message serializeToProtobuf() {
        // sync() first pushes the cached child nodes into the builder, so the message returned
        // includes any edits made to the children.
        sync();
        return (DeprecationTestModel.Message) this.getMessage();
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * This method serializes this node into Raw Json (no root-level suffixed).
     * 
     * @return the raw json string
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The mask must be refreshed before writing, or the _xFieldBitmask_ property would not
        // match the fields that are currently set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * This method deserializes the node from a protobuf message, dropping any cached field values.
     * 
     * @param message The protobuf message to deserialize from (note, this needs to be castable to the type of protobuf message that backs this node)
     * @return this 
     * @see #serializeToProtobuf()
     */
    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((DeprecationTestModel.Message) message);
        return this;
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Clears the node and deserializes it from Raw Json.
     * 
     * @param json
     *              raw json string.
     * @return this
     */
    public final Message deserializeFromRawJson(String json) {
        try {
            // The node is cleared first because the reader updates this object in place; fields
            // that are missing from the JSON would otherwise keep their old values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // The primitive getters are included ALWAYS, so defaults come back as set. The mask then
        // removes the fields that were not set when the JSON was written.
        desyncFieldBitmask();
    
        return this;
    }

    /**
     * AUTO-GENERATED ADM METHOD.
     * 
     * Sets the construct as read only and all constructs it contains.
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getChildField() != null) {
            this.getChildField().setAsReadOnly();
        }
        XIterator<Child2> _usrChildArrayFieldValues = this.getChildArrayFieldIterator();
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
        
    }

    public static final int getEnumFieldFieldId() {
        return 32735;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrEnumField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Conversion goes through the numeric val, so every Enumeration constant needs a matching
        // protobuf constant. A null value clears the field rather than being stored.
        if (val != null) {
            builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrEnumField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message enumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrEnumField field}. If the
     * field is not set and there is no default value null will be returned.
     * 
     * @return The field value.
     * @see #getEnumField(Enumeration)
     * @see #hasEnumField()
     * @see #getEnumFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField() {
        // Returns null when the field is unset, rather than the protobuf default constant.
        DeprecationTestModel.Enumeration val = this.messageOrBuilder().hasEnumField() ? this.messageOrBuilder().getEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrEnumField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getEnumField(Enumeration)
     * @see #hasEnumField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrEnumField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getEnumField()
     * @see #hasEnumField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrEnumField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrEnumField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasEnumField() {
        return this.messageOrBuilder().hasEnumField();
    }

    public static final int getIntEnumFieldFieldId() {
        return 32733;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntEnumField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
        } else {
            builder().clearIntEnumField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntEnumField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message intEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntEnumField field}. If the
     * field is not set and there is no default value null will be returned.
     * 
     * @return The field value.
     * @see #getIntEnumField(IntEnumeration)
     * @see #hasIntEnumField()
     * @see #getIntEnumFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField() {
        DeprecationTestModel.IntEnumeration val = this.messageOrBuilder().hasIntEnumField() ? this.messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntEnumField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getIntEnumField(IntEnumeration)
     * @see #hasIntEnumField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntEnumField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getIntEnumField()
     * @see #hasIntEnumField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrIntEnumField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearIntEnumField() {
        builder().clearIntEnumField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrIntEnumField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasIntEnumField() {
        return this.messageOrBuilder().hasIntEnumField();
    }

    public static final int getCharEnumFieldFieldId() {
        return 32731;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharEnumField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharEnumField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message charEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharEnumField field}. If the
     * field is not set and there is no default value null will be returned.
     * 
     * @return The field value.
     * @see #getCharEnumField(CharEnumeration)
     * @see #hasCharEnumField()
     * @see #getCharEnumFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField() {
        DeprecationTestModel.CharEnumeration val = this.messageOrBuilder().hasCharEnumField() ? this.messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharEnumField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getCharEnumField(CharEnumeration)
     * @see #hasCharEnumField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharEnumField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getCharEnumField()
     * @see #hasCharEnumField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrCharEnumField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrCharEnumField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return this.messageOrBuilder().hasCharEnumField();
    }

    public static final int getStringEnumFieldFieldId() {
        return 32729;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringEnumField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
        } else {
            builder().clearStringEnumField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringEnumField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message stringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringEnumField field}. If the
     * field is not set and there is no default value null will be returned.
     * 
     * @return The field value.
     * @see #getStringEnumField(StringEnumeration)
     * @see #hasStringEnumField()
     * @see #getStringEnumFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField() {
        DeprecationTestModel.StringEnumeration val = this.messageOrBuilder().hasStringEnumField() ? this.messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringEnumField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getStringEnumField(StringEnumeration)
     * @see #hasStringEnumField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow() {
        if (!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringEnumField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getStringEnumField()
     * @see #hasStringEnumField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrStringEnumField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearStringEnumField() {
        builder().clearStringEnumField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrStringEnumField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasStringEnumField() {
        return this.messageOrBuilder().hasStringEnumField();
    }

    public static final int getBooleanFieldFieldId() {
        return 32727;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrBooleanField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setBooleanField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrBooleanField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrBooleanField field}. If the
     * field is not set, false will be returned.
     * 
     * @return The field value.
     * @see #getBooleanField(boolean)
     * @see #hasBooleanField()
     * @see #getBooleanFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("booleanField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return this.messageOrBuilder().hasBooleanField() ? this.messageOrBuilder().getBooleanField() : false;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrBooleanField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getBooleanField(boolean)
     * @see #hasBooleanField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrBooleanField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getBooleanField()
     * @see #hasBooleanField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrBooleanField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrBooleanField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasBooleanField() {
        return this.messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId() {
        return 32725;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrByteField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setByteField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrByteField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message byteField(byte val) {
        setByteField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrByteField field}. If the
     * field is not set, 0 will be returned.
     * 
     * @return The field value.
     * @see #getByteField(byte)
     * @see #hasByteField()
     * @see #getByteFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The protobuf value is narrowed with a cast. For example, a stored 300 comes back as
        // (byte) 44.
        return this.messageOrBuilder().hasByteField() ? (byte)(this.messageOrBuilder().getByteField()) : (byte)0;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrByteField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getByteField(byte)
     * @see #hasByteField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if (!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrByteField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getByteField()
     * @see #hasByteField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrByteField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearByteField() {
        builder().clearByteField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrByteField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasByteField() {
        return this.messageOrBuilder().hasByteField();
    }

    public static final int getCharFieldFieldId() {
        return 32722;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setCharField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message charField(char val) {
        setCharField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharField field}. If the
     * field is not set, 0 will be returned.
     * 
     * @return The field value.
     * @see #getCharField(char)
     * @see #hasCharField()
     * @see #getCharFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("charField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return this.messageOrBuilder().hasCharField() ? (char)(this.messageOrBuilder().getCharField()) : (char)0;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getCharField(char)
     * @see #hasCharField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if (!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getCharField()
     * @see #hasCharField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrCharField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearCharField() {
        builder().clearCharField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrCharField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasCharField() {
        return this.messageOrBuilder().hasCharField();
    }

    public static final int getShortFieldFieldId() {
        return 32720;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrShortField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setShortField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrShortField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message shortField(short val) {
        setShortField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrShortField field}. If the
     * field is not set, 0 will be returned.
     * 
     * @return The field value.
     * @see #getShortField(short)
     * @see #hasShortField()
     * @see #getShortFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("shortField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return this.messageOrBuilder().hasShortField() ? (short)(this.messageOrBuilder().getShortField()) : (short)0;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrShortField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getShortField(short)
     * @see #hasShortField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if (!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrShortField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getShortField()
     * @see #hasShortField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrShortField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearShortField() {
        builder().clearShortField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrShortField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasShortField() {
        return this.messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId() {
        return 32718;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setIntField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntField field}. If the
     * field is not set, 0 will be returned.
     * 
     * @return The field value.
     * @see #getIntField(int)
     * @see #hasIntField()
     * @see #getIntFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("intField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getIntField(int)
     * @see #hasIntField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getIntField()
     * @see #hasIntField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrIntField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearIntField() {
        builder().clearIntField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrIntField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasIntField() {
        return this.messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId() {
        return 32716;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrLongField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setLongField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrLongField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message longField(long val) {
        setLongField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrLongField field}. If the
     * field is not set, 0 will be returned.
     * 
     * @return The field value.
     * @see #getLongField(long)
     * @see #hasLongField()
     * @see #getLongFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("longField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return this.messageOrBuilder().hasLongField() ? this.messageOrBuilder().getLongField() : 0l;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrLongField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getLongField(long)
     * @see #hasLongField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if (!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrLongField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getLongField()
     * @see #hasLongField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrLongField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearLongField() {
        builder().clearLongField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrLongField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasLongField() {
        return this.messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId() {
        return 32714;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrFloatField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setFloatField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrFloatField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message floatField(float val) {
        setFloatField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrFloatField field}. If the
     * field is not set, 0 will be returned.
     * 
     * @return The field value.
     * @see #getFloatField(float)
     * @see #hasFloatField()
     * @see #getFloatFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("floatField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return this.messageOrBuilder().hasFloatField() ? this.messageOrBuilder().getFloatField() : 0.0f;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrFloatField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getFloatField(float)
     * @see #hasFloatField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if (!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrFloatField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getFloatField()
     * @see #hasFloatField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrFloatField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearFloatField() {
        builder().clearFloatField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrFloatField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasFloatField() {
        return this.messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId() {
        return 32712;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDoubleField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setDoubleField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDoubleField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDoubleField field}. If the
     * field is not set, 0 will be returned.
     * 
     * @return The field value.
     * @see #getDoubleField(double)
     * @see #hasDoubleField()
     * @see #getDoubleFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("doubleField")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return this.messageOrBuilder().hasDoubleField() ? this.messageOrBuilder().getDoubleField() : 0.0;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDoubleField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getDoubleField(double)
     * @see #hasDoubleField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if (!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDoubleField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getDoubleField()
     * @see #hasDoubleField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrDoubleField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrDoubleField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasDoubleField() {
        return this.messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId() {
        return 32708;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDateField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("dateField")
    public final void setDateField(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // The date is stored as epoch milliseconds, so only millisecond precision survives.
            builder().setDateField(val.getTime());
        } else {
            builder().clearDateField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDateField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message dateField(Date val) {
        setDateField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateField field}. If the
     * field is not set and there is no default value null will be returned.
     * 
     * @return The field value.
     * @see #getDateField(Date)
     * @see #hasDateField()
     * @see #getDateFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("dateField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Date getDateField() {
        return this.messageOrBuilder().hasDateField() ? new Date(this.messageOrBuilder().getDateField()) : null;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDateField field}. A negative value clears the field.
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    public final void setDateFieldAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Negative timestamps clear the field, because -1 is the "not set" value that
        // getDateFieldAsTimestamp() returns. A date before 1970 therefore cannot be set through
        // this method, although setDateField accepts one.
        if (val >= 0) {
            builder().setDateField(val);
        } else {
            builder().clearDateField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateField field} as a timestamp. Will return -1 if the value is not set.
     * 
     * @return The field value, -1 if not set
     */
    @Override
    @Deprecated
    public final long getDateFieldAsTimestamp() {
        return this.messageOrBuilder().hasDateField() ? this.messageOrBuilder().getDateField() : -1l;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getDateField(Date)
     * @see #hasDateField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateFieldOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateField field} as a timestamp. If the field is not set, a 
     * {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value as a timestamp.
     * @see #hasDateField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        if (!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getDateField()
     * @see #hasDateField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Date getDateField(Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateField field} as a timestamp. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getDateFieldAsTimestamp()
     * @see #hasDateField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrDateField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearDateField() {
        builder().clearDateField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrDateField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasDateField() {
        return this.messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId() {
        return 32706;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCurrencyField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("currencyField")
    public final void setCurrencyField(Currency val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            // Only the ISO currency code is stored. Currency.getInstance rebuilds the currency on
            // read and throws if the stored code is unknown.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCurrencyField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCurrencyField field}. If the
     * field is not set and there is no default value null will be returned.
     * 
     * @return The field value.
     * @see #getCurrencyField(Currency)
     * @see #hasCurrencyField()
     * @see #getCurrencyFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("currencyField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return this.messageOrBuilder().hasCurrencyField() ? Currency.getInstance(this.messageOrBuilder().getCurrencyField()) : null;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCurrencyField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getCurrencyField(Currency)
     * @see #hasCurrencyField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCurrencyField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getCurrencyField()
     * @see #hasCurrencyField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrCurrencyField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrCurrencyField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasCurrencyField() {
        return this.messageOrBuilder().hasCurrencyField();
    }

    public static final int getEnumArrayFieldFieldId() {
        return 32734;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrEnumArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's array is kept as the cache without copying, so later changes to that array
        // show up in the getter but are not written to the builder. Null elements are skipped on
        // the builder side only, so the cache and the message can differ in length.
        _usrEnumArrayField = val;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrEnumArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
            setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]);
            return;
        }
    
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
        // An array iterator's backing array is reused directly when it exactly covers the range.
        // It is copied only when offset or length mark out a slice.
        if (val instanceof XArrayIterator) {
            XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
    
            // Count the elements, then copy them into a plain java array
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            // The iterator is rewound so the caller receives it in the same position it was passed
            // in.
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrEnumArrayField field}.
     * 
     * @param val The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
        // load the cached values so the existing elements are kept
        getEnumArrayField();
        if (_usrEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrEnumArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message enumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrEnumArrayField field} using the
     * values of the provided list.
     * 
     * @param val The list object to copy values from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache is dropped, not rebuilt, so the next getter decodes the array again from the
        // builder.
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrEnumArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField() {
        // The array is decoded on first read and cached. An empty repeated field leaves the cache
        // null, so the getter returns null rather than an empty array.
        if (_usrEnumArrayField == null && this.messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[this.messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Enumeration val : this.messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrEnumArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrEnumArrayField field} as a list. Returns an empty list if the field is null.
     * 
     * @return A non-null list of the field values
     * @see #getEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0);
        }
        return list;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrEnumArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     * @see #getEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrEnumArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        return 32732;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntEnumArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntEnumArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
            setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[0]);
            return;
        }
    
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
    
            // Count the elements, then copy them into a plain java array
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrIntEnumArrayField field}.
     * 
     * @param val The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
        // load the cached values so the existing elements are kept
        getIntEnumArrayField();
        if (_usrIntEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[_usrIntEnumArrayField.length + 1];
            System.arraycopy(_usrIntEnumArrayField, 0, vArray, 0, _usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntEnumArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message intEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntEnumArrayField field} using the
     * values of the provided list.
     * 
     * @param val The list object to copy values from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntEnumArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField() {
        if (_usrIntEnumArrayField == null && this.messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            _usrIntEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[this.messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.IntEnumeration val : this.messageOrBuilder().getIntEnumArrayFieldList()) {
                _usrIntEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrIntEnumArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntEnumArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntEnumArrayField field} as a list. Returns an empty list if the field is null.
     * 
     * @return A non-null list of the field values
     * @see #getIntEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list = null;
        if (_usrIntEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(_usrIntEnumArrayField.length);
            for (int i = 0; i < _usrIntEnumArrayField.length; i++) {
                list.add(_usrIntEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(0);
        }
        return list;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntEnumArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     * @see #getIntEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrIntEnumArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearIntEnumArrayField() {
        builder().clearIntEnumArrayField();
        _usrIntEnumArrayField = null;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 32730;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharEnumArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharEnumArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
            setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[0]);
            return;
        }
    
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
    
            // Count the elements, then copy them into a plain java array
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrCharEnumArrayField field}.
     * 
     * @param val The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
        // load the cached values so the existing elements are kept
        getCharEnumArrayField();
        if (_usrCharEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[_usrCharEnumArrayField.length + 1];
            System.arraycopy(_usrCharEnumArrayField, 0, vArray, 0, _usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharEnumArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message charEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharEnumArrayField field} using the
     * values of the provided list.
     * 
     * @param val The list object to copy values from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharEnumArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField() {
        if (_usrCharEnumArrayField == null && this.messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _usrCharEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[this.messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.CharEnumeration val : this.messageOrBuilder().getCharEnumArrayFieldList()) {
                _usrCharEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrCharEnumArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharEnumArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharEnumArrayField field} as a list. Returns an empty list if the field is null.
     * 
     * @return A non-null list of the field values
     * @see #getCharEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> list = null;
        if (_usrCharEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(_usrCharEnumArrayField.length);
            for (int i = 0; i < _usrCharEnumArrayField.length; i++) {
                list.add(_usrCharEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(0);
        }
        return list;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharEnumArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     * @see #getCharEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrCharEnumArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        _usrCharEnumArrayField = null;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        return 32728;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringEnumArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringEnumArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
            setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[0]);
            return;
        }
    
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> a = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
    
            // Count the elements, then copy them into a plain java array
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrStringEnumArrayField field}.
     * 
     * @param val The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
        // load the cached values so the existing elements are kept
        getStringEnumArrayField();
        if (_usrStringEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[_usrStringEnumArrayField.length + 1];
            System.arraycopy(_usrStringEnumArrayField, 0, vArray, 0, _usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringEnumArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message stringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringEnumArrayField field} using the
     * values of the provided list.
     * 
     * @param val The list object to copy values from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v = val.get(i);
                if (v != null) {
                    builder().addStringEnumArrayField(DeprecationTestModel.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringEnumArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField() {
        if (_usrStringEnumArrayField == null && this.messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _usrStringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[this.messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.StringEnumeration val : this.messageOrBuilder().getStringEnumArrayFieldList()) {
                _usrStringEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _usrStringEnumArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringEnumArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringEnumArrayField field} as a list. Returns an empty list if the field is null.
     * 
     * @return A non-null list of the field values
     * @see #getStringEnumArrayFieldIterator()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> list = null;
        if (_usrStringEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(_usrStringEnumArrayField.length);
            for (int i = 0; i < _usrStringEnumArrayField.length; i++) {
                list.add(_usrStringEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(0);
        }
        return list;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringEnumArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     * @see #getStringEnumArrayFieldList()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrStringEnumArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _usrStringEnumArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 32726;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrBooleanArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                builder().addBooleanArrayField(new Boolean(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrBooleanArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
    
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator) val;
            boolean[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            val.toFirst();
        } else {
            // A non-array iterator is streamed straight into the builder and the cache is left
            // null, so no intermediate array is built.
            _usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while (val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(new Boolean(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrBooleanArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Appending goes straight to the builder. Dropping the cache forces the next read to
        // decode the array again with the new element included.
        _usrBooleanArrayField = null;
        this.builder().addBooleanArrayField(new Boolean(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrBooleanArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrBooleanArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_usrBooleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _usrBooleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
                _usrBooleanArrayField[i++] = val;
            }
        }
        return _usrBooleanArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrBooleanArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrBooleanArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrBooleanArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _usrBooleanArrayField = null;
    }

    public static final int getByteArrayFieldFieldId() {
        return 32723;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrByteArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = val;
        builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                // Byte, char and short elements are widened to int for the repeated field, and the
                // getters narrow them back with a cast.
                builder().addByteArrayField(new Integer(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrByteArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
    
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator) val;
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
            while (val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrByteArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrByteArrayField = null;
        this.builder().addByteArrayField(new Integer(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrByteArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrByteArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_usrByteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
            _usrByteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (int val : this.messageOrBuilder().getByteArrayFieldList()) {
                _usrByteArrayField[i++] = (byte) val;
            }
        }
        return _usrByteArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrByteArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrByteArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrByteArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _usrByteArrayField = null;
    }

    public static final int getCharArrayFieldFieldId() {
        return 32721;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = val;
        builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                builder().addCharArrayField(new Integer(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
    
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator) val;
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
            while (val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrCharArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrCharArrayField = null;
        this.builder().addCharArrayField(new Integer(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCharArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_usrCharArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
            _usrCharArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (int val : this.messageOrBuilder().getCharArrayFieldList()) {
                _usrCharArrayField[i++] = (char) val;
            }
        }
        return _usrCharArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCharArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrCharArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _usrCharArrayField = null;
    }

    public static final int getShortArrayFieldFieldId() {
        return 32719;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrShortArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = val;
        builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                builder().addShortArrayField(new Integer(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrShortArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
    
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator) val;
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
            while (val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrShortArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrShortArrayField = null;
        this.builder().addShortArrayField(new Integer(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrShortArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrShortArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_usrShortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
            _usrShortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (int val : this.messageOrBuilder().getShortArrayFieldList()) {
                _usrShortArrayField[i++] = (short) val;
            }
        }
        return _usrShortArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrShortArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrShortArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrShortArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        _usrShortArrayField = null;
    }

    public static final int getIntArrayFieldFieldId() {
        return 32717;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = val;
        builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                builder().addIntArrayField(new Integer(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
    
        if (val instanceof XIntArrayIterator) {
            XIntArrayIterator a = (XIntArrayIterator) val;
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
            while (val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(new Integer(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrIntArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrIntArrayField = null;
        this.builder().addIntArrayField(new Integer(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrIntArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("intArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (_usrIntArrayField == null && this.messageOrBuilder().getIntArrayFieldCount() > 0) {
            _usrIntArrayField = new int[this.messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (int val : this.messageOrBuilder().getIntArrayFieldList()) {
                _usrIntArrayField[i++] = val;
            }
        }
        return _usrIntArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrIntArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrIntArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        _usrIntArrayField = null;
    }

    public static final int getLongArrayFieldFieldId() {
        return 32715;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrLongArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = val;
        builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                builder().addLongArrayField(new Long(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrLongArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
    
        if (val instanceof XLongArrayIterator) {
            XLongArrayIterator a = (XLongArrayIterator) val;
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
            while (val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(new Long(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrLongArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrLongArrayField = null;
        this.builder().addLongArrayField(new Long(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrLongArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrLongArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("longArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (_usrLongArrayField == null && this.messageOrBuilder().getLongArrayFieldCount() > 0) {
            _usrLongArrayField = new long[this.messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for (long val : this.messageOrBuilder().getLongArrayFieldList()) {
                _usrLongArrayField[i++] = val;
            }
        }
        return _usrLongArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrLongArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrLongArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrLongArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        _usrLongArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 32713;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrFloatArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                builder().addFloatArrayField(new Float(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrFloatArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
    
        if (val instanceof XFloatArrayIterator) {
            XFloatArrayIterator a = (XFloatArrayIterator) val;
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
            while (val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(new Float(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrFloatArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrFloatArrayField = null;
        this.builder().addFloatArrayField(new Float(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrFloatArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrFloatArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("floatArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (_usrFloatArrayField == null && this.messageOrBuilder().getFloatArrayFieldCount() > 0) {
            _usrFloatArrayField = new float[this.messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (float val : this.messageOrBuilder().getFloatArrayFieldList()) {
                _usrFloatArrayField[i++] = val;
            }
        }
        return _usrFloatArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrFloatArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrFloatArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrFloatArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        _usrFloatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 32711;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDoubleArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                builder().addDoubleArrayField(new Double(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDoubleArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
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
    
        if (val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator a = (XDoubleArrayIterator) val;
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
            while (val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(new Double(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrDoubleArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _usrDoubleArrayField = null;
        this.builder().addDoubleArrayField(new Double(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDoubleArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDoubleArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("doubleArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (_usrDoubleArrayField == null && this.messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            _usrDoubleArrayField = new double[this.messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (double val : this.messageOrBuilder().getDoubleArrayFieldList()) {
                _usrDoubleArrayField[i++] = val;
            }
        }
        return _usrDoubleArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDoubleArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDoubleArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrDoubleArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        _usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 32710;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("stringField")
    public final void setStringField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            builder().setStringField(val);
        } else {
            builder().clearStringField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringField field}. If the
     * field is not set and there is no default value null will be returned.
     * 
     * @return The field value.
     * @see #getStringField(String)
     * @see #hasStringField()
     * @see #getStringFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("stringField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return this.messageOrBuilder().hasStringField() ? this.messageOrBuilder().getStringField() : null;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Sets the value of the {@link #_usrStringField field} to the contents of the specified val.
     * 
     * @param val
     *              The immutable XString object to copy from. If this is null, has a null value or is uninitialized,
     *              this field will be set to null.
     */
    @Override
    @Deprecated
    @JsonIgnore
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
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringField field} to a string representation of the 
     * provided value.
     * 
     * @param val The value to copy from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField(String.valueOf(val));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Gets the value of the {@link #_usrStringField field} in an XString object of the specified XString Factory. If the
     * field has not been set (or is null) this method returns null.
     * 
     * @param factory
     *              The factory to get the concrete XString object from. 
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        String val = getStringField();
        return val != null ? factory.create(val, false) : null;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Sets the value of the {@link #_usrStringField field} to the contents of the specified val.
     * 
     * @param val
     *              the XString object to copy from. If it is null the field will be set to null.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringField field} to the specified XString object. If the
     * field has not been set (or is null) val will be set to null.
     * 
     * @param val
     *              The XString object to set the value on.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Returns the value of the field as an XString.
     * 
     * @return An XString holding the field value.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getStringField(String)
     * @see #hasStringField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Gets the value of the {@link #_usrStringField field} to an XString of the specified factory type.
     * If the field has not been set a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @param <T>
     *              The XString type to get the value as.
     * @param factory
     *              The factory to create the XString object from.
     * @return A newly instantiated XString object with the field value. 
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldTo(factory);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Gets the value of the {@link #_usrStringField field} to the XString passed in the val argument (by
     * copy). If the field has not been set a 
     * {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @param val
     *              The destination XString to copy into.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Returns the value of the field as an XString. If the
     * field has not been set a  {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return An XString holding the field value.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getStringField()
     * @see #hasStringField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Gets the value of the {@link #_usrStringField field} to an XString of the specified factory type.
     * 
     * @param <T>
     *              The XString type to get the value as.
     * @param factory
     *              The factory to create the XString object from.
     * @param defaultIfNotSet
     *              The XString to return if the field has not been set. 
     * @return A newly instantiated XString object with the field value (or a reference to <tt>defaultIfNotSet</tt>
     * if the field isn't set).
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Gets the value of the {@link #_usrStringField field} to the XString passed in the val argument (by
     * copy). If the field has not been set, the defaultIfNotSet value is copied into val.
     * 
     * @param val
     *              The destination XString to copy into.
     * @param defaultIfNotSet
     *              The default XString to set if the field is not set.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if (hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Returns the value of the field as an XString. If the
     * field has not been set, the provided defaultIfNotSet value is returned.
     * 
     * @return An XString holding the field value (or a reference to <tt>defaultIfNotSet</tt>
     * if the field isn't set).
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return !hasStringField() ? defaultIfNotSet : getStringFieldUnsafe();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrStringField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearStringField() {
        builder().clearStringField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrStringField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasStringField() {
        return this.messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId() {
        return 32709;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null elements are rejected before any state changes, so a failed call leaves the field
        // unchanged. A null array, by contrast, clears the field.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] == null) {
                   throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
    
        _usrStringArrayField = val;
        builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                builder().addStringArrayField(new String(v));
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringArrayField(null);
            return;
        }
        // Every element is checked for null before anything is written, then the iterator is
        // rewound for the copy.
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
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
    
        if (val instanceof XStringArrayIterator) {
            XStringArrayIterator a = (XStringArrayIterator) val;
            String[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            val.toFirst();
        } else {
            _usrStringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                String v = val.next();
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrStringArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrStringArrayField = null;
        this.builder().addStringArrayField(new String(v));
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrStringArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("stringArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        if (_usrStringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0) {
            _usrStringArrayField = new String[this.messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : this.messageOrBuilder().getStringArrayFieldList()) {
                _usrStringArrayField[i++] = val;
            }
        }
        return _usrStringArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrStringArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrStringArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        _usrStringArrayField = null;
    }

    public static final int getDateArrayFieldFieldId() {
        return 32707;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDateArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] == null) {
                   throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
    
        _usrDateArrayField = val;
        builder().clearDateArrayField();
        if (val != null) {
            for (Date v : val) {
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDateArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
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
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
    
        if (val instanceof XDateArrayIterator) {
            XDateArrayIterator a = (XDateArrayIterator) val;
            Date[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            _usrDateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrDateArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrDateArrayField = null;
        this.builder().addDateArrayField(v.getTime());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrDateArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("dateArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_usrDateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0) {
            _usrDateArrayField = new Date[this.messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : this.messageOrBuilder().getDateArrayFieldList()) {
                _usrDateArrayField[i++] = new Date(val);
            }
        }
        return _usrDateArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrDateArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrDateArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _usrDateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32705;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCurrencyArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if(val[i] == null) {
                   throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
    
        _usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if (val != null) {
            for (Currency v : val) {
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCurrencyArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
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
    
        if (val instanceof XArrayIterator) {
            XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
            Currency[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            _usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrCurrencyArrayField field}.
     * 
     * @param v The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }
        _usrCurrencyArrayField = null;
        this.builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrCurrencyArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCurrencyArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("currencyArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_usrCurrencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _usrCurrencyArrayField = new Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : this.messageOrBuilder().getCurrencyArrayFieldList()) {
                _usrCurrencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _usrCurrencyArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCurrencyArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrCurrencyArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrCurrencyArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _usrCurrencyArrayField = null;
    }

    public static final int getChildFieldFieldId() {
        return 32704;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrChildField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The child node is cached, and its current message is copied into the builder. Later
        // edits to the child reach this message only through sync().
        _usrChildField = val;
        if (val != null) {
            builder().setChildField(val.message());
        } else {
            builder().clearChildField();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * 
     * @param val
     *              The node to lend.
     * @deprecated Use {@link #setChildField(Child2)} instead.
     */
    @Override
    @Deprecated
    public final void lendChildField(Child2 val) {
        setChildField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrChildField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message childField(Child2 val) {
        setChildField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrChildField field}. If the
     * field is not set and there is no default value null will be returned.
     * 
     * @return The field value.
     * @see #getChildField(Child2)
     * @see #hasChildField()
     * @see #getChildFieldOrThrow()
     */
    @Override
    @Deprecated
    @JsonProperty("childField")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        // The child is decoded once from the message and then cached, so the same node instance is
        // returned until the field is cleared or the message is replaced.
        if (_usrChildField == null && messageOrBuilder().hasChildField()) {
            _usrChildField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _usrChildField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Copies the contents of this field into the node provided in the <tt>to</tt> parameter, or clears
     * <tt>to</tt> if the field is not set.
     * 
     * @param to The node to copy this node into.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Returns the actual node instance of the field (without copying).
     * 
     * @deprecated Use {@link #getChildField()} instead.
     * @return The node instance of this field.
     */
    @Override
    @Deprecated
    public final Child2 takeChildField() {
        return getChildField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrChildField field}. If the
     * field is not set, a {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @return The field value.
     * @see #getChildField(Child2)
     * @see #hasChildField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Copies this field into the provided to parameter. If the field has not been set a 
     * {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @param to The node to copy this node into.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 to) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(to);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Returns the actual node instance of the field (without copying). If the field has not been set a 
     * {@link ERogFieldNotSetException RogFieldNotSetException "field not set"} runtime exception
     * will be thrown.
     * 
     * @deprecated Use {@link #getChildFieldOrThrow()} instead.
     * @return The node instance of this field.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrChildField field}. If the
     * field has not been set, defaultValue will be returned.
     * 
     * @return The field value.
     * @see #getChildField()
     * @see #hasChildField()
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Returns the actual node instance of the field (without copying). If the field is not set the provided
     * default value will be returned.
     * 
     * @deprecated Use {@link #getChildField(Child2)} instead.
     * @return The node instance of this field.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Clears the value of the {@link #_usrChildField field}.
     * 
     */
    @Override
    @Deprecated
    public final void clearChildField() {
        builder().clearChildField();
        _usrChildField = null;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Checks whether or not the {@link #_usrChildField field} value is set.
     * 
     * @return True if the field value has been set, false otherwise
     */
    @Override
    @Deprecated
    public final boolean hasChildField() {
        return this.messageOrBuilder().hasChildField();
    }

    public static final int getChildArrayFieldFieldId() {
        return 32703;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrChildArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Override
    @Deprecated
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Only the cache is replaced here. The builder holds no children until sync() rebuilds the
        // repeated field from this array, so serializing without sync() would drop them.
        builder().clearChildArrayField();
        _usrChildArrayField = val;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrChildArrayField field} using the
     * values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setChildArrayField(null);
            return;
        }
    
        val.toFirst();
        if (!val.hasNext()) {
            setChildArrayField(new Child2[0]);
            return;
        }
    
        Child2[] vArray;
        if (val instanceof XArrayIterator) {
            XArrayIterator<Child2> a = (XArrayIterator<Child2>) val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
    
            // Count the elements, then copy them into a plain java array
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
        setChildArrayField(vArray);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Adds the provided value to the {@link #_usrChildArrayField field}.
     * 
     * @param val The value to add.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        Child2[] vArray;
        // This reads the cache directly, without calling the getter, so children that exist only
        // in the message and were never read are not part of the new array.
        getChildArrayField();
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

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Sets the value of the {@link #_usrChildArrayField field} using the values of the provided iterator.
     * 
     * @param val The iterator object to copy values from.
     * @deprecated Use {@link #setChildArrayFieldFrom(XIterator)} instead.
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * @param val The value to add.
     * @deprecated Use {@link #addChildArrayField(Child2)} instead.
     */
    @Override
    @Deprecated
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * @param val
     *              The value to set.
     * @deprecated Use {@link #setChildArrayField(Child2[])} instead.
     */
    @Override
    @Deprecated
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Sets the value of the {@link #_usrChildArrayField field}. 
     * 
     * @param val The value to set.
     */
    @Deprecated
    @JsonIgnore
    public final Message childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrChildArrayField field}. If the
     * field is not set null will be returned.
     * 
     * @return The field object or null if it's not set.
     */
    @Override
    @Deprecated
    @JsonProperty("childArrayField")
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        if (_usrChildArrayField == null && this.messageOrBuilder().getChildArrayFieldCount() > 0) {
            _usrChildArrayField = new Child2[this.messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Child2 val : this.messageOrBuilder().getChildArrayFieldList()) {
                _usrChildArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _usrChildArrayField;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrChildArrayField field}. Returns an empty array if the field is null.
     * 
     * @return A non-null value of the field.
     */
    @Override
    @Deprecated
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     *  Gets the value of the {@link #_usrChildArrayField field} as an iterator. Returns an empty iterator if the field is null.
     * 
     * @return A non-null iterator of the field values
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     * Returns a reference to the actual array of the field.
     * 
     * @deprecated Use {@link #getChildArrayField()} instead.
     */
    @Override
    @Deprecated
    public final Child2[] takeChildArrayField() {
        return getChildArrayField();
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Clears the value of the {@link #_usrChildArrayField field}.
     */
    @Override
    @Deprecated
    public final void clearChildArrayField() {
        builder().clearChildArrayField();
        _usrChildArrayField = null;
    }

    @Override
    public final byte[] serializeToByteArray() {
        sync();
        return this.message().toByteArray();
    }

    /**
     * This method serializes the node into a byte buffer.
     * 
     * @return ByteBuffer contains the serialized node
     * @see #deserializeFromByteBuffer(ByteBuffer)
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // Packet type 257 is the packet that carries this protobuf body. The serialized bytes
            // are read into its body, so the packet owns a copy of them.
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromByteArray(byte[] array) {
        DeprecationTestModel.Message val;
        try {
            val = DeprecationTestModel.Message.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        // The caches are cleared only after parsing succeeds, so a bad payload throws and leaves
        // the node as it was.
        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    /**
     * This method deserializes the node from a byte buffer.
     * 
     * @param buffer
     *              The byte buffer
     * @return this
     * @see #serializeToByteBuffer()
     */
    @Override
    public final Message deserializeFromByteBuffer(ByteBuffer buffer) {
        // The buffer position is marked and restored in the finally block, so the caller's buffer
        // is unchanged even when parsing fails.
        buffer.mark();
        DeprecationTestModel.Message val;
        try {
            val = DeprecationTestModel.Message.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }

        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final Message deserializeFromPacket(PktPacket packet) {
        DeprecationTestModel.Message val;
        try {
            val = DeprecationTestModel.Message.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        this.clearCachedFieldValues();
        this.message(val);
        return this;
    }

    @Override
    public final void sync() {
        if (_usrChildField != null) {
            _usrChildField.sync();
            // The child message is written back only when the child has pending changes, which
            // avoids a needless copy.
            if (_usrChildField.isDirty()) {
                builder().setChildField(_usrChildField.message());
            }
        }

        // The repeated child field is always rebuilt from the cache. A null cache therefore leaves
        // it empty, which is why message() fills the cache whenever the message is replaced.
        builder().clearChildArrayField();
        if (_usrChildArrayField != null) {
            for (Child2 v : _usrChildArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }

        this.setMessage((short) 4, this.message());
    }

    /**
     *  AUTO-GENERATED DEPRECATED ADM METHOD.
     *  
     * Creates a deep copy of the node.
     * 
     * @return A clone of the node.
     */
    @Override
    public final Message copy() {
        Message copy = Message.create();
        copyInto(copy);
        return copy;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void copyInto(Message copy) {
        // The target is checked up front so that a read-only copy fails before any of its fields
        // are changed.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        if(this.hasEnumField()) {
            copy.setEnumField(this.getEnumField());
        } else {
            copy.clearEnumField();
        }

        if(this.hasIntEnumField()) {
            copy.setIntEnumField(this.getIntEnumField());
        } else {
            copy.clearIntEnumField();
        }

        if(this.hasCharEnumField()) {
            copy.setCharEnumField(this.getCharEnumField());
        } else {
            copy.clearCharEnumField();
        }

        if(this.hasStringEnumField()) {
            copy.setStringEnumField(this.getStringEnumField());
        } else {
            copy.clearStringEnumField();
        }

        if(this.hasBooleanField()) {
            copy.setBooleanField(this.getBooleanField());
        } else {
            copy.clearBooleanField();
        }

        if(this.hasByteField()) {
            copy.setByteField(this.getByteField());
        } else {
            copy.clearByteField();
        }

        if(this.hasCharField()) {
            copy.setCharField(this.getCharField());
        } else {
            copy.clearCharField();
        }

        if(this.hasShortField()) {
            copy.setShortField(this.getShortField());
        } else {
            copy.clearShortField();
        }

        if(this.hasIntField()) {
            copy.setIntField(this.getIntField());
        } else {
            copy.clearIntField();
        }

        if(this.hasLongField()) {
            copy.setLongField(this.getLongField());
        } else {
            copy.clearLongField();
        }

        if(this.hasFloatField()) {
            copy.setFloatField(this.getFloatField());
        } else {
            copy.clearFloatField();
        }

        if(this.hasDoubleField()) {
            copy.setDoubleField(this.getDoubleField());
        } else {
            copy.clearDoubleField();
        }

        if(this.hasDateField()) {
            copy.setDateField(this.getDateField());
        } else {
            copy.clearDateField();
        }

        if(this.hasCurrencyField()) {
            copy.setCurrencyField(this.getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        
        Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null) {
            Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i = 0; i < copier_enumArrayField.length; i++) {
                copy_enumArrayField[i] = copier_enumArrayField[i];
            }
            copy.setEnumArrayField(copy_enumArrayField);
    
        } else {
            copy.setEnumArrayField(null);
        }
    
        IntEnumeration[] copier_intEnumArrayField = this.getIntEnumArrayField();
        if (copier_intEnumArrayField != null) {
            IntEnumeration[] copy_intEnumArrayField = new IntEnumeration[copier_intEnumArrayField.length];
            for (int i = 0; i < copier_intEnumArrayField.length; i++) {
                copy_intEnumArrayField[i] = copier_intEnumArrayField[i];
            }
            copy.setIntEnumArrayField(copy_intEnumArrayField);
    
        } else {
            copy.setIntEnumArrayField(null);
        }
    
        CharEnumeration[] copier_charEnumArrayField = this.getCharEnumArrayField();
        if (copier_charEnumArrayField != null) {
            CharEnumeration[] copy_charEnumArrayField = new CharEnumeration[copier_charEnumArrayField.length];
            for (int i = 0; i < copier_charEnumArrayField.length; i++) {
                copy_charEnumArrayField[i] = copier_charEnumArrayField[i];
            }
            copy.setCharEnumArrayField(copy_charEnumArrayField);
    
        } else {
            copy.setCharEnumArrayField(null);
        }
    
        StringEnumeration[] copier_stringEnumArrayField = this.getStringEnumArrayField();
        if (copier_stringEnumArrayField != null) {
            StringEnumeration[] copy_stringEnumArrayField = new StringEnumeration[copier_stringEnumArrayField.length];
            for (int i = 0; i < copier_stringEnumArrayField.length; i++) {
                copy_stringEnumArrayField[i] = copier_stringEnumArrayField[i];
            }
            copy.setStringEnumArrayField(copy_stringEnumArrayField);
    
        } else {
            copy.setStringEnumArrayField(null);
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
    
        char[] copier_charArrayField = this.getCharArrayField();
        if (copier_charArrayField != null) {
            copy.setCharArrayField(copier_charArrayField.clone());
    
        } else {
            copy.clearCharArrayField();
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
    
        if(this.hasStringField()) {
            copy.setStringField(this.getStringField());
        } else {
            copy.clearStringField();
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
    
        Currency[] copier_currencyArrayField = this.getCurrencyArrayField();
        if (copier_currencyArrayField != null) {
            copy.setCurrencyArrayField(copier_currencyArrayField.clone());
    
        } else {
            copy.clearCurrencyArrayField();
        }
    
        Child2 copier_childField = this.getChildField();
        if (copier_childField != null) {
            copy.setChildField((Child2)copier_childField.clone());
        } else {
            copy.setChildField(null);
        }
    
        Child2[] copier_childArrayField = this.getChildArrayField();
        if (copier_childArrayField != null) {
            Child2[] copy_childArrayField = new Child2[copier_childArrayField.length];
            for (int i = 0; i < copier_childArrayField.length; i++) {
                // Each child is cloned so the copy does not share child nodes with the source. A
                // null element in the array stays null.
                copy_childArrayField[i] = copier_childArrayField[i] != null ? (Child2)copier_childArrayField[i].clone() : null;
            }
            copy.setChildArrayField(copy_childArrayField);
    
        } else {
            copy.setChildArrayField(null);
        }
        
        // The base class copies its own fields last, after all model fields have been set.
        super.copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Either the name is a known top-level field, under both its lowercase and capitalized
        // keys, or it resolves as a dotted path by reflection.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // When the name is not in the table, the answer falls to the declared return type. Arrays
        // are never reflectable; enums, primitives, Date, Currency, String and XString types are.
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        if (c.isEnum() || c.isPrimitive())
            return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;

        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A dotted path such as "childField.x" is resolved by reflection. A single name uses the
        // accessor table, and an unknown name returns null.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    
        RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return val.toString();
        }
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    
        @SuppressWarnings("unchecked")
        RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) return XString.create(val.toString());
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }

        @SuppressWarnings("unchecked")
        RogField<Message, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }

        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final Message deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
    
        // Indentation is read from the runtime setting nv.indent.json on each call and is off by
        // default.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Only annotated members take part in JSON, because auto-detection of getters, setters,
        // fields and creators is turned off. Dates are written in GMT as yyyyMMdd-HH:mm:ss.SSS.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
           .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
           .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
           .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
           .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
           .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
           .configure(SerializationFeature.INDENT_OUTPUT, indent)
           ;
    
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
    
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is {"metadata": ..., "data": <node>}, and the two names
            // can be overridden by the caller.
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
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {

        visitField(visitor, "enumField", this.getEnumField());
        visitField(visitor, "intEnumField", this.getIntEnumField());
        visitField(visitor, "charEnumField", this.getCharEnumField());
        visitField(visitor, "stringEnumField", this.getStringEnumField());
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
        visitField(visitor, "dateArrayField", this.getDateArrayField());
        visitField(visitor, "currencyArrayField", this.getCurrencyArrayField());
        visitField(visitor, "childField", this.getChildField());
        visitField(visitor, "childArrayField", this.getChildArrayField());
    }

    @Override
    public final boolean isValid() {
        // Only the child field is checked; the elements of the child array are not validated.
        if (hasChildField() && !getChildField().isValid()) return false;

        return true;
    }

    /**
     * Validate the node.<p>
     * 
     * @param results List to collect validation results
     * @param errorPrefix Prefix to add to the front of registered messages
     */
    @Override
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix) {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");

        if (hasChildField() && !getChildField().isValid()) {
            getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix + "childField.");
        }
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
    
        builder.append(" {");
        int c = 0;
    
        if (this.hasEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("EnumField=").append(this.getEnumField());
        }

        if (this.hasIntEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("IntEnumField=").append(this.getIntEnumField());
        }

        if (this.hasCharEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("CharEnumField=").append(this.getCharEnumField());
        }

        if (this.hasStringEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("StringEnumField=").append(this.getStringEnumField());
        }

        if (this.hasBooleanField()) {
            builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(this.getBooleanField());
        }

        if (this.hasByteField()) {
            builder.append((0 == c++) ? "" : ",").append("ByteField=").append(this.getByteField());
        }

        if (this.hasCharField()) {
            builder.append((0 == c++) ? "" : ",").append("CharField=").append(this.getCharField());
        }

        if (this.hasShortField()) {
            builder.append((0 == c++) ? "" : ",").append("ShortField=").append(this.getShortField());
        }

        if (this.hasIntField()) {
            builder.append((0 == c++) ? "" : ",").append("IntField=").append(this.getIntField());
        }

        if (this.hasLongField()) {
            builder.append((0 == c++) ? "" : ",").append("LongField=").append(this.getLongField());
        }

        if (this.hasFloatField()) {
            builder.append((0 == c++) ? "" : ",").append("FloatField=").append(this.getFloatField());
        }

        if (this.hasDoubleField()) {
            builder.append((0 == c++) ? "" : ",").append("DoubleField=").append(this.getDoubleField());
        }

        if (this.hasDateField()) {
            builder.append((0 == c++) ? "" : ",").append("DateField=").append(this.getDateField() == null ? "null" : dateFormat.format(this.getDateField()));
        }

        if (this.hasCurrencyField()) {
            builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(this.getCurrencyField());
        }
    
        // Array fields are always printed, and an unset array shows as "null".
        builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(Arrays.toString(this.getEnumArrayField()));

        builder.append((0 == c++) ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(this.getIntEnumArrayField()));

        builder.append((0 == c++) ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(this.getCharEnumArrayField()));

        builder.append((0 == c++) ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(this.getStringEnumArrayField()));

        builder.append((0 == c++) ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(this.getBooleanArrayField()));

        builder.append((0 == c++) ? "" : ",").append("ByteArrayField=").append(Arrays.toString(this.getByteArrayField()));

        builder.append((0 == c++) ? "" : ",").append("CharArrayField=").append(Arrays.toString(this.getCharArrayField()));

        builder.append((0 == c++) ? "" : ",").append("ShortArrayField=").append(Arrays.toString(this.getShortArrayField()));

        builder.append((0 == c++) ? "" : ",").append("IntArrayField=").append(Arrays.toString(this.getIntArrayField()));

        builder.append((0 == c++) ? "" : ",").append("LongArrayField=").append(Arrays.toString(this.getLongArrayField()));

        builder.append((0 == c++) ? "" : ",").append("FloatArrayField=").append(Arrays.toString(this.getFloatArrayField()));

        builder.append((0 == c++) ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(this.getDoubleArrayField()));

        if (this.hasStringField()) {
            builder.append((0 == c++) ? "" : ",").append("StringField=").append(this.getStringField());
        }

        builder.append((0 == c++) ? "" : ",").append("StringArrayField=").append(Arrays.toString(this.getStringArrayField()));

        builder.append((0 == c++) ? "" : ",").append("DateArrayField=").append(Arrays.toString(this.getDateArrayField()));

        builder.append((0 == c++) ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(this.getCurrencyArrayField()));

        if (this.hasChildField()) {
            builder.append((0 == c++) ? "" : ",").append("ChildField=").append(this.getChildField());
        }

        builder.append((0 == c++) ? "" : ",").append("ChildArrayField=").append(Arrays.toString(this.getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
