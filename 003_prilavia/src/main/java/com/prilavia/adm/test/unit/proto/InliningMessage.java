package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Reflection-enabled facade over a generated protobuf message. State lives in either an immutable
 * message or a mutable builder, and the wrapper switches between the two as it is read or written.
 */
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=500)
@AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@JsonPropertyOrder({
    "xRogType","enumField","booleanField","currencyField","pooledStringField","stringField"
})
public final class InliningMessage extends RogNode implements com.prilavia.adm.test.unit.proto.IInliningMessage,IRogJsonizable, MessageReflector {
    
    /**
     * Empty array of InliningMessage objects.
     */
    public static final InliningMessage[] EMPTY_ARRAY = new InliningMessage[0];
    
    /**
     * System property controlling use of field reflectors. 
     */
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     * EnumField accessor for reflection
     */
    private final static RogField<InliningMessage,com.prilavia.adm.test.unit.proto.Enumeration> 
        _accEnumField = new RogField<InliningMessage,com.prilavia.adm.test.unit.proto.Enumeration> (0, "enumField", InliningMessage.class, "enumField", com.prilavia.adm.test.unit.proto.Enumeration.class, null) {
        private static final long serialVersionUID = 1L;

        // A null value clears the field rather than storing null, so a later isFieldSet call on
        // this accessor returns false.
        @Override
        public final void setValue(InliningMessage node, com.prilavia.adm.test.unit.proto.Enumeration value) {
            if (value == null) {
                node.clearEnumField();
            } else {
                node.setEnumField(value);
            }
        }

        @Override
        public final com.prilavia.adm.test.unit.proto.Enumeration getValue(InliningMessage node) {
            return node.getEnumField();
        }

        @Override
        public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            // The set check comes first because getEnumField would otherwise have to be trusted to
            // report "unset" through its return value alone.
            if (!node.hasEnumField()) return false;
            com.prilavia.adm.test.unit.proto.Enumeration value = node.getEnumField();
            if (value != null) {
                // The enum's name(), not its numeric value, is what gets appended.
                target.append(value.name());
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasEnumField();
        }
    };
    
    /**
     * BooleanField accessor for reflection
     */
    private final static RogField<InliningMessage,Boolean> 
        _accBooleanField = new RogField<InliningMessage,Boolean> (0, "booleanField", InliningMessage.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(InliningMessage node, Boolean value) {
            if (value == null) {
                node.clearBooleanField();
            } else {
                node.setBooleanField(value);
            }
        }

        @Override
        public final Boolean getValue(InliningMessage node) {
            return node.getBooleanField();
        }

        @Override
        public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            // The set check matters here because getBooleanField returns false for an unset field,
            // which would be indistinguishable from a real false.
            if (!node.hasBooleanField()) return false;
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasBooleanField();
        }
    };
    
    /**
     * CurrencyField accessor for reflection
     */
    private final static RogField<InliningMessage,java.util.Currency> 
        _accCurrencyField = new RogField<InliningMessage,java.util.Currency> (0, "currencyField", InliningMessage.class, "currencyField", java.util.Currency.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(InliningMessage node, java.util.Currency value) {
            if (value == null) {
                node.clearCurrencyField();
            } else {
                node.setCurrencyField(value);
            }
        }

        @Override
        public final java.util.Currency getValue(InliningMessage node) {
            return node.getCurrencyField();
        }

        @Override
        public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if (!node.hasCurrencyField()) return false;
            // Only the unset case is handled locally; formatting of a set currency is left to the
            // RogField base implementation.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasCurrencyField();
        }
    };
    
    /**
     * PooledStringField accessor for reflection
     */
    private final static RogField<InliningMessage,String> 
        _accPooledStringField = new RogField<InliningMessage,String> (0, "pooledStringField", InliningMessage.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(InliningMessage node, String value) {
            if (value == null) {
                node.clearPooledStringField();
            } else {
                node.setPooledStringField(value);
            }
        }

        @Override
        public final String getValue(InliningMessage node) {
            return node.getPooledStringField();
        }

        @Override
        public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if (!node.hasPooledStringField()) return false;
            String value = node.getPooledStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasPooledStringField();
        }
    };
    
    /**
     * StringField accessor for reflection
     */
    private final static RogField<InliningMessage,String> 
        _accStringField = new RogField<InliningMessage,String> (0, "stringField", InliningMessage.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(InliningMessage node, String value) {
            if (value == null) {
                node.clearStringField();
            } else {
                node.setStringField(value);
            }
        }

        @Override
        public final String getValue(InliningMessage node) {
            return node.getStringField();
        }

        @Override
        public final boolean appendValueTo(InliningMessage node, com.prilavia.lang.XString target) {
            if (!node.hasStringField()) return false;
            String value = node.getStringField();
            if (value != null) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasStringField();
        }
    };
    
    /**
     * Map of reflectable fields
     */
    private final static HashMap<String,RogField<InliningMessage,?>> reflectableFields = new HashMap<String,RogField<InliningMessage,?>>(5);
        static {
            reflectableFields.put("EnumField",_accEnumField);
            reflectableFields.put("enumField",_accEnumField);
            reflectableFields.put("BooleanField",_accBooleanField);
            reflectableFields.put("booleanField",_accBooleanField);
            reflectableFields.put("CurrencyField",_accCurrencyField);
            reflectableFields.put("currencyField",_accCurrencyField);
            reflectableFields.put("PooledStringField",_accPooledStringField);
            reflectableFields.put("pooledStringField",_accPooledStringField);
            reflectableFields.put("StringField",_accStringField);
            reflectableFields.put("stringField",_accStringField);
        }

    /**
     * Bitmask to indicate whether fields are set.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     * The underlying protobuf message.
     */
    private com.prilavia.adm.test.unit.proto.Model.InliningMessage _protoMessage;
    
    /**
     * The underlying protobuf message builder.
     */
    private com.prilavia.adm.test.unit.proto.Model.InliningMessage.Builder _protoBuilder;

    /**
     * Constructs an InliningMessage 
     */
    InliningMessage() {
        this(null, null);
    }

    /**
     * Constructs an InliningMessage 
     * @param id The id of the message
     * @param protoMessage the protobuf delegate
     */
    InliningMessage(UUID id, Model.InliningMessage protoMessage) {
        // The type id 500 passed here matches typeId in the AdmFactoryInfo annotation on this
        // class.
        super((short)-1,(short)-1,(short)500,id, false);
        // A supplied protobuf becomes the current message. Otherwise the slot starts empty, and
        // the first read or write creates a builder lazily.
        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        // Registers this instance as its own MessageReflector so the field lookups below serve
        // reflective access. The nv.rog.useFieldReflectors setting can disable this.
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    /**
     * Creates a new 'InliningMessage'.
     * @return The newly constructed message.
     */
    public static InliningMessage create() {
        return Factory.createInliningMessage();
    }
    
    /**
     * Creates a new 'InliningMessage'.
     * @param id The identifier for the instance.
     * @return The newly constructed message.
     */
    public static InliningMessage create(UUID id) {
        return Factory.createInliningMessage(id);
    }

    /**
     * Creates a new 'InliningMessage' from the specified protobuf message.
     * @param protoMessage The protoMessage to create from
     * @return The newly constructed message.
     */
    public static InliningMessage createFromProtoMessage(Model.InliningMessage protoMessage) {
        return Factory.createInliningMessageFromProtoMessage(protoMessage);
    }
    
    /**
     * Creates a new 'InliningMessage' from the specified serialized protobuf message.
     * @param serializedProtoMessage The serialized protobuf message
     * @return The newly constructed message
     */
    public static InliningMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createInliningMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new 'InliningMessage' from the specified serialized protobuf message.
     * @param serializedProtoMessage The serialized protobuf message.
     * @return The newly constructed message.
     */
    public static InliningMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createInliningMessageFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Creates a new 'InliningMessage' from the specified serialized protobuf message.
     * @param serializedProtoMessage The serialized protobuf message.
     * @return The newly constructed message.
     */
    public static InliningMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createInliningMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new 'InliningMessage' from the specified serialized protobuf message
     * @param serializedProtoMessage The serialized protobuf message.
     * @return The newly constructed message.
     */
    public static InliningMessage createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Creates a new 'InliningMessage' from the specified json content
     * @param json The json content
     * @return The newly constructed message.
     */
    public static InliningMessage createFromRawJson(String json) {
        return Factory.createInliningMessageFromRawJson(json);
    }

    /**
     * Creates a new 'InliningMessage' from the specified json content
     * @param json The json content
     * @return The newly constructed message.
     */
    public static InliningMessage createFromJson(String json) {
        return Factory.createInliningMessageFromJson(json);
    }

    /**
     * Returns the type of the message
     * @return The type of the message
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }  
    
    /**
     * Clears cached field values (none are cached for this type).
     */
    private final void clearCachedFieldValues() {
    }

    /**
     * Clears the content of the 'InliningMessage' instance.
     */
    public final void clearContent() {
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }

    
    /**
     * Updates the field bitmask from the fields' set state.
     */
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask [0] |=  (1L << 1);
        } else {
            _fieldBitmask [0] &= ~(1L << 1);
        }
        if (hasCurrencyField()) {
            _fieldBitmask [0] |=  (1L << 2);
        } else {
            _fieldBitmask [0] &= ~(1L << 2);
        }
        if (hasPooledStringField()) {
            _fieldBitmask [0] |=  (1L << 3);
        } else {
            _fieldBitmask [0] &= ~(1L << 3);
        }
        if (hasStringField()) {
            _fieldBitmask [0] |=  (1L << 4);
        } else {
            _fieldBitmask [0] &= ~(1L << 4);
        }
    }
    
    /**
     * Clears the fields whose bit is not set in the field bitmask.
     */
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask [0] & (1L << 1)) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask [0] & (1L << 2)) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask [0] & (1L << 3)) == 0) {
            clearPooledStringField();
        }
        if ((_fieldBitmask [0] & (1L << 4)) == 0) {
            clearStringField();
        }
    }
   
    /**
     * Logically returns the underlying Protobuf Message Builder.
     * @return The underlying Protobuf Message Builder.
     */
    private final com.prilavia.adm.test.unit.proto.Model.InliningMessage.Builder builder() {
        if (_protoBuilder != null) {
            // A builder and a message can coexist after message() builds from the builder. The
            // message is dropped here because the caller is about to mutate the builder.
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else {
            if (_protoMessage != null) {
                // The builder is seeded from the current message so existing field values survive
                // the first edit.
                _protoBuilder = Model.InliningMessage.newBuilder();
                _protoBuilder.mergeFrom(_protoMessage);
                // The type is stamped again on every new builder, so a message parsed from the
                // wire carries this node's type once it is rebuilt.
                _protoBuilder.setXRogType(getType());
                _protoMessage = null;
                return _protoBuilder;
            } else {
                _protoBuilder = Model.InliningMessage.newBuilder();
                _protoBuilder.setXRogType(getType());
                return _protoBuilder;
            }
        }
    }
    
    /**
     * Returns the underlying Protobuf Message.
     * @return The underlying Protobuf Message.
     */
    public final com.prilavia.adm.test.unit.proto.Model.InliningMessage message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            // With neither representation present, an empty message carrying only the type is
            // built, and the builder is discarded. This leaves isDirty() false for an untouched
            // instance.
            _protoBuilder = Model.InliningMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }
    
    /**
     * Returns the underlying Protobuf MessageOrBuilder.
     * @return The underlying Protobuf MessageOrBuilder.
     */
    private final com.prilavia.adm.test.unit.proto.Model.InliningMessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            // Read access on a fresh instance creates a builder rather than a message, so
            // isDirty() stays true until message() is called.
            _protoBuilder = Model.InliningMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }
    
    /**
     * Sets the underlying protobuf message.
     * @param val The underlying Protobuf Message
     */
    private final void message(com.prilavia.adm.test.unit.proto.Model.InliningMessage val) {
        // Installing a message discards any pending builder edits and publishes the message to the
        // node's slot 4, the same slot serializeToProtobuf reads back.
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }
    
    /**
     * Returns true if the message has not been serialized to protobuf. 
     * @return true if the message has not been serialized to protobuf.
     */
    public final boolean isDirty() {
        // True while a builder is present or no message has been built, meaning message() still
        // has work to do.
        return _protoBuilder != null || _protoMessage == null;
    }
    
    /**
     * Serializes the message into Java Protobuf Model
     * @return The Java Protobuf Model
     */
    @Override
    public final com.prilavia.adm.test.unit.proto.Model.InliningMessage serializeToProtobuf() {
        // sync() must run first; without it getMessage() could return a message that is stale or
        // null.
        sync();
        return (com.prilavia.adm.test.unit.proto.Model.InliningMessage)getMessage();
    }

    /**
     * Serializes the InliningMessage to a raw JSON string (without field bitmasks).
     * @return The JSON string
     */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped so the signature
            // stays unchecked.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Serializes the InliningMessage to a JSON string (with field bitmasks).
     * @return The JSON string
     */
    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed before writing so the emitted _xFieldBitmask_ reflects current
        // field state. serializeToRawJson alone writes whatever bitmask was last synced.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Constructs and initializes a message from the specified Java Protobuf Model Message
     * @param message The Java Protobuf Model
     * @return This message
     */
    @Override
    public final InliningMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.InliningMessage)message);
        return this;
    }

    /**
     * Deserializes the InliningMessage from a raw JSON string (without field bitmasks) into the this instance.
     * @param json The JSON string
     * @return This instance
     */
    public final InliningMessage deserializeFromRawJson(String json) {
        try {
            // Content is cleared first because the mapper updates this instance in place. Fields
            // absent from the JSON therefore end up unset rather than keeping old values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the InliningMessage from a JSON string (with field bitmasks) into the this instance.
     * @param json The JSON string
     * @return This instance
     */
    @Override
    public final InliningMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Runs after the JSON read so the bitmask just read from the JSON decides which fields are
        // cleared.
        desyncFieldBitmask();
        return this;
    }

    /**
     * Makes this instance read only and all of its fields.
     */
    @Override
    public final void setAsReadOnly() {
    	super.setAsReadOnly();
    }

    // EnumField
    public final static int getEnumFieldFieldId () { return 32737; }
    
    /**
     * Sets the 'enumField' field.
     * @param val The field value
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.proto.Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            // Conversion goes through the wrapper enum's val and the protobuf enum's valueOf, so
            // the two enums are linked by number, not by name.
            builder().setEnumField(com.prilavia.adm.test.unit.proto.Model.Enumeration.valueOf(val.val));
        } else {
            builder().clearEnumField();
        }
    }

    /**
     * Sets the 'enumField' field.
     * @param val The field value
     * @return This instance
     */
    @JsonIgnore
    public final InliningMessage enumField(com.prilavia.adm.test.unit.proto.Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Returns the 'enumField' field.
     * @return The field value
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.proto.Enumeration getEnumField() {
        // The set flag is checked first because a protobuf getter on an unset field returns a
        // default, not null.
        com.prilavia.adm.test.unit.proto.Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.proto.Enumeration.fromValue (val.getNumber());
    }
    
    /**
     * Gets the 'enumField' field
     * @return The field value
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Enumeration getEnumFieldOrThrow() {
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    /**
     * Gets the 'enumField' field
     * @param defaultIfNotSet The default value to return if the field has not been set
     * @return The field value
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.proto.Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Clears the 'enumField' field.
     */
    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    /**
     * Returns true if the 'enumField' field is set.
     * @return true if the enumField field is set
     */
    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }


    // BooleanField
    public final static int getBooleanFieldFieldId () { return 32736; }
    
    /**
     * Sets the 'booleanField' field.
     * @param val The field value
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setBooleanField(val);
    }

    /**
     * Sets the 'booleanField' field.
     * @param val The field value
     * @return This instance
     */
    @JsonIgnore
    public final InliningMessage booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Returns the 'booleanField' field.
     * @return The field value
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // An unset field reads as false. Use hasBooleanField or getBooleanFieldOrThrow to tell the
        // two apart.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }
    
    /**
     * Gets the 'booleanField' field
     * @return The field value
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    /**
     * Gets the 'booleanField' field
     * @param defaultIfNotSet The default value to return if the field has not been set
     * @return The field value
     */
    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    /**
     * Clears the 'booleanField' field.
     */
    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }

    /**
     * Returns true if the 'booleanField' field is set.
     * @return true if the booleanField field is set
     */
    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }


    // CurrencyField
    public final static int getCurrencyFieldFieldId () { return 32733; }
    
    /**
     * Sets the 'currencyField' field.
     * @param val The field value
     */
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null) {
            // Only the ISO currency code is stored. getCurrencyField rebuilds the instance with
            // Currency.getInstance, which throws on a code it does not know.
            builder().setCurrencyField(val.getCurrencyCode());
        } else {
            builder().clearCurrencyField();
        }
    }

    /**
     * Sets the 'currencyField' field.
     * @param val The field value
     * @return This instance
     */
    @JsonIgnore
    public final InliningMessage currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    /**
     * Returns the 'currencyField' field.
     * @return The field value
     */
    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }
    
    /**
     * Gets the 'currencyField' field
     * @return The field value
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    /**
     * Gets the 'currencyField' field
     * @param defaultIfNotSet The default value to return if the field has not been set
     * @return The field value
     */
    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    /**
     * Clears the 'currencyField' field.
     */
    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }

    /**
     * Returns true if the 'currencyField' field is set.
     * @return true if the currencyField field is set
     */
    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }


    // PooledStringField
    public final static int getPooledStringFieldFieldId () { return 32735; }
    
    /**
     * Sets the 'pooledStringField' field.
     * @param val The field value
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
     * Sets the 'pooledStringField' field.
     * @param val The field value
     * @return This instance
     */
    @JsonIgnore
    public final InliningMessage pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    /**
     * Sets the 'pooledStringField' field.
     * @param val The field value
     * @return This instance
     */
    @JsonIgnore
    public final InliningMessage pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the 'pooledStringField' field.
     * @return The field value
     */
    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    /**
     * Lends the specified XString as the value of the 'pooledStringField' field.
     * @param val The field value
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // A null, uninitialized or null-valued XString clears the field.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setPooledStringField((String)null);
        } else {
            // Only immutable XStrings may be lent; a mutable one throws IllegalArgumentException
            // before the field is touched.
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            setPooledStringField(val.getValue());
        }
    }
    
    /**
     * Sets the 'pooledStringField' field from a long value.
     * @param val The field value
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the value. For example, -42 is stored as "-42".
        setPooledStringField (String.valueOf(val));
    }
    
    /**
     * Returns a new instance of type T populated with the 'pooledStringField' field value.
     * @param factory The factory with which to construct the object
     * @return The constructed instance or null if the field is not set
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T>factory) {
        String val = getPooledStringField();
        if (val != null) {
            // The factory receives the value with false as its second argument. Returns null when
            // the field is unset.
            return factory.create (val, false);
        } else {
            return null;
        }
    }
    
    /**
     * Sets the 'pooledStringField' field from the specified XString value.
     * @param val The field value
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
    }
    
    /**
     * Copies the 'pooledStringField' field to val.
     * @param val The XString to copy to
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Copies null into val when the field is unset.
        val.setValue(getPooledStringField());
    }
    
    /**
     * Returns an "unsafe" instance of XString that wraps the 'pooledStringField' field value
     * @return A new XString instance that wraps the value - "Unsafe"
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getPooledStringField());
    }
    
    /**
     * Gets the 'pooledStringField' field
     * @return The field value
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    /**
     * Gets the 'pooledStringField' field
     * @return The field value
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    /**
     * Gets the 'pooledStringField' field
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }
    
    /**
     * Returns an "unsafe" instance of the 'pooledStringField' field value
     * @return A new XString instance that wraps the value - "Unsafe"
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    /**
     * Gets the 'pooledStringField' field
     * @param defaultIfNotSet The default value to return if the field has not been set
     * @return The field value
     */
    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    /**
     * Gets the 'pooledStringField' field as the specified object type
     * @param defaultIfNotSet The default value to return if the field has not been set
     * @return The field value object
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T>factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    /**
     * Gets the 'pooledStringField' field
     * @param defaultIfNotSet The default value to return if the field has not been set
     */
    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        // When the field is unset, the default is copied into val rather than returned.
        if (hasPooledStringField())
            getPooledStringFieldTo(val);
        else    
            val.setValue (defaultIfNotSet);
    }
    
    /**
     * Returns a "unsafe" instance of the 'pooledStringField' field value
     * @param defaultIfNotSet The value to return if the field has not been set
     * @return The field value
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe (XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the 'pooledStringField' field.
     */
    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    /**
     * Returns true if the 'pooledStringField' field is set.
     * @return true if the pooledStringField field is set
     */
    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }


    // StringField
    public final static int getStringFieldFieldId () { return 32734; }
    
    /**
     * Sets the 'stringField' field.
     * @param val The field value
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
     * Sets the 'stringField' field.
     * @param val The field value
     * @return This instance
     */
    @JsonIgnore
    public final InliningMessage stringField(String val) {
        setStringField(val);
        return this;
    }

    /**
     * Sets the 'stringField' field.
     * @param val The field value
     * @return This instance
     */
    @JsonIgnore
    public final InliningMessage stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    /**
     * Returns the 'stringField' field.
     * @return The field value
     */
    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    /**
     * Lends the specified XString as the value of the 'stringField' field.
     * @param val The field value
     */
    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // Same rules as lendPooledStringField: absent or null content clears the field, and
        // mutable content is rejected.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStringField((String)null);
        } else {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            setStringField(val.getValue());
        }
    }
    
    /**
     * Sets the 'stringField' field from a long value.
     * @param val The field value
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        setStringField (String.valueOf(val));
    }
    
    /**
     * Returns a new instance of type T populated with the 'stringField' field value.
     * @param factory The factory with which to construct the object
     * @return The constructed instance or null if the field is not set
     */
    @Override
    @JsonIgnore
    @SuppressWarnings("unchecked")
    public final <T extends XString> T getStringFieldTo(XString.Factory<T>factory) {
        String val = getStringField();
        if (val != null) {
            return factory.create (val, false);
        } else {
            return null;
        }
    }
    
    /**
     * Sets the 'stringField' field from the specified XString value.
     * @param val The field value
     */
    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }
    
    /**
     * Copies the 'stringField' field to val.
     * @param val The XString to copy to
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        val.setValue(getStringField());
    }
    
    /**
     * Returns an "unsafe" instance of XString that wraps the 'stringField' field value
     * @return A new XString instance that wraps the value - "Unsafe"
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return com.prilavia.lang.XString.create(getStringField());
    }
    
    /**
     * Gets the 'stringField' field
     * @return The field value
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    /**
     * Gets the 'stringField' field
     * @return The field value
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    /**
     * Gets the 'stringField' field
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val) {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }
    
    /**
     * Returns an "unsafe" instance of the 'stringField' field value
     * @return A new XString instance that wraps the value - "Unsafe"
     * @throws ERogFieldNotSetException thrown if the field value has not been set
     */
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    /**
     * Gets the 'stringField' field
     * @param defaultIfNotSet The default value to return if the field has not been set
     * @return The field value
     */
    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    /**
     * Gets the 'stringField' field as the specified object type
     * @param defaultIfNotSet The default value to return if the field has not been set
     * @return The field value object
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T>factory, T defaultIfNotSet) {
        if (!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    /**
     * Gets the 'stringField' field
     * @param defaultIfNotSet The default value to return if the field has not been set
     */
    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasStringField())
            getStringFieldTo(val);
        else    
            val.setValue (defaultIfNotSet);
    }
    
    /**
     * Returns a "unsafe" instance of the 'stringField' field value
     * @param defaultIfNotSet The value to return if the field has not been set
     * @return The field value
     */
    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe (XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    /**
     * Clears the 'stringField' field.
     */
    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }

    /**
     * Returns true if the 'stringField' field is set.
     * @return true if the stringField field is set
     */
    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }


    /**
     * Serializes the 'InliningMessage' to a byte array.
     * @return The byte array
     */
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        // message() builds from the builder if one is pending, so the bytes always reflect the
        // latest edits.
        return message().toByteArray();
    }
    
    /**
     * Serializes the 'InliningMessage' to a ByteBuffer
     * @return The ByteBuffer
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    
    /**
     * Serializes the 'InliningMessage' to a PktPacket
     * @return The PktPacket
     */
    @Override
    public final PktPacket serializeToPacket() {
        // The message is serialized once and its bytes are then read into a new packet body. The
        // body size is the ByteBuffer's remaining count, which for a freshly wrapped array is the
        // full length.
        sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(0x0101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes the 'InliningMessage' from a byte array.
     * @param array The source byte array
     * @return This message
     */
    @Override
    public final InliningMessage deserializeFromByteArray(byte[] array) {
        // Parsing completes before any state changes, so malformed bytes throw and leave this
        // instance as it was.
        com.prilavia.adm.test.unit.proto.Model.InliningMessage val;
        try {
            val = Model.InliningMessage.parseFrom(array);
        } catch(InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    /**
     * Deserializes the 'InliningMessage' from a ByteBuffer
     * @param buffer The source buffer
     * @return This message
     */
    @Override
    public final InliningMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The buffer's position is marked and restored in finally, so the caller sees the same
        // position whether or not parsing succeeds.
        buffer.mark();
        com.prilavia.adm.test.unit.proto.Model.InliningMessage val;
        try {
            val = Model.InliningMessage.parseFrom(UtlBuffer.inputStream(buffer));
        } catch(InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
        // State is replaced only after a successful parse.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Deserializes the 'InliningMessage' from a packet
     * @param packet The source packet
     * @return This message
     */
    @Override
    public final InliningMessage deserializeFromPacket(PktPacket packet) {
        com.prilavia.adm.test.unit.proto.Model.InliningMessage val;
        try {
            // The body buffer is read from offset 0 through an input stream.
            val = Model.InliningMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch(InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#sync()
     */
    @Override
    public final void sync() {
        // Publishes the current message, built from the builder if needed, to slot 4, where
        // getMessage() in serializeToProtobuf reads it.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }
    
    /**
     * Returns a copy of this message.
     * @return The copy of the message
     */
    @Override
    public final InliningMessage copy() {
        InliningMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the content of this instance into the specified copy. 
     * @param copy The target copy to copy into
     */
    @Override
    public final void copyInto(InliningMessage copy) {
        // The read-only check happens before any field is written, so a rejected copy leaves the
        // target untouched.
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");
        // Unset fields are cleared on the target rather than skipped, so the copy mirrors this
        // instance's set state exactly, not merged with the target's old values.
        if (hasEnumField()) {
            copy.setEnumField(getEnumField());
        } else {
            copy.clearEnumField();
        }
        if (hasBooleanField()) {
            copy.setBooleanField(getBooleanField());
        } else {
            copy.clearBooleanField();
        }
        if (hasCurrencyField()) {
            copy.setCurrencyField(getCurrencyField());
        } else {
            copy.clearCurrencyField();
        }
        if (hasPooledStringField()) {
            copy.setPooledStringField(getPooledStringField());
        } else {
            copy.clearPooledStringField();
        }
        if (hasStringField()) {
            copy.setStringField(getStringField());
        } else {
            copy.clearStringField();
        }
        copyCopyableFieldsToCopy (copy);
    }

    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Names not registered here fall back to a reflective path check, which allows dotted
        // paths into the message.
        return reflectableFields.containsKey (name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }
    
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // For unregistered names, only scalar-like return types count as reflectable: enums,
        // primitives, Date, Currency, String and XString subtypes. Arrays and any other objects
        // return false.
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Dotted names are split into path components. For example, "a.b" becomes ["a", "b"].
        return getFieldValueAsString (message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Single-component names resolve only through the accessor map; an unknown single name
        // returns null rather than falling back to reflection. Multi-component paths always go
        // through reflection.
        if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<InliningMessage,?> accessor = reflectableFields.get (pathComponents [0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // An unset field yields null, except booleanField, whose accessor returns false
                // when unset and so yields "false".
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty(this,0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString (message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<InliningMessage,?> accessor = reflectableFields.get (pathComponents [0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                // Same lookup as getFieldValueAsString, but the result is wrapped in a new
                // XString.
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty (this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }
    
    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo (message, name.split("\\."), target);
    }
    
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<InliningMessage,?> accessor = reflectableFields.get (pathComponents [0]);
            if (accessor != null) {
                // Unlike getFieldValueAsString, this goes through the accessor's appendValueTo,
                // which returns false for an unset field, including booleanField.
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        } else {
            Object object = com.prilavia.util.UtlReflection.getProperty (this, 0, pathComponents);
            // On the reflective path, a null property appends nothing and reports false.
            if (object == null)
                return false;
            target.append (object.toString());
            return true;
        }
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
    public final InliningMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    
    /**
     * Converts the content of this InliningMessage to a complete json string.
     * @param includeMetadata include metadata
     * @param metadataObjectName The name to use for the metadata (only used when includeMetadata is true)
     * @param payloadObjectName The name to use for the payload 
     * @return The json string. 
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on every call. Auto-detection is off, so only annotated getters
        // and setters take part.
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
            ;
        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT, for example 20240101-00:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output takes the form {"metadata": <metadata>, "data":
            // <payload>}, using the given names in place of "metadata" and "data" when they are
            // non-null.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer ();
                sb.append ("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append (",");
                sb.append (indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append (indent ? "\n" : " ");
                baos.write (sb.toString().getBytes ("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapper object opened above. The payload JSON sits between the prefix
                // and this brace.
                baos.write (((indent ? "\n}" : "}")).getBytes ("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Converts the content of this InliningMessage to a complete json string.
     * @return The json string. 
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumField", getEnumField());
        visitField(visitor, "booleanField", getBooleanField());
        visitField(visitor, "currencyField", getCurrencyField());
        visitField(visitor, "pooledStringField", getPooledStringField());
        visitField(visitor, "stringField", getStringField());
    }

    @Override
    public final boolean isValid() {
        if(!hasPooledStringField()) {
            return false;
        }
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<XString> results, String errorPrefix) {
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if(!hasPooledStringField()) {
            // 28 is the length of "pooledStringField is not set". The prefix length is added so
            // the XString is sized for the whole message up front.
            int len = 28;
            len += (errorPrefix == null ? 0 : errorPrefix.length());
            XString error = XString.create(len, true);
            if (errorPrefix != null) {
                error.append(errorPrefix);
            }
            error.append("pooledStringField is not set");
            results.add(error);
        }
    }

    @Override
    public final String toString() {
        // This formatter is created but not used in the output below.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts fields already written, so the comma separator goes before every field except
        // the first.
        int c = 0;
        if (hasEnumField()) {
            builder.append(0 == c++ ? "" : ",").append("EnumField").append("=").append(getEnumField());
        }
        if (hasBooleanField()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanField").append("=").append(getBooleanField());
        }
        if (hasCurrencyField()) {
            builder.append(0 == c++ ? "" : ",").append("CurrencyField").append("=").append(getCurrencyField());
        }
        if (hasPooledStringField()) {
            builder.append(0 == c++ ? "" : ",").append("PooledStringField").append("=").append(getPooledStringField());
        }
        if (hasStringField()) {
            builder.append(0 == c++ ? "" : ",").append("StringField").append("=").append(getStringField());
        }
        builder.append("}");
        return builder.toString();
    }
}
