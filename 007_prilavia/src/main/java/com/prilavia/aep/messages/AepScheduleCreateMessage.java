/*
 * Holds one schedule-creation message whose field values live in a protobuf message or builder,
 * and adds JSON, byte-array, ByteBuffer and packet encodings on top of it. Reads go through
 * messageOrBuilder() and writes go through builder(), which turns a built message back into a
 * mutable builder. Before any binary encoding, message() and sync() build that builder again and
 * hand the result to the RogNode base. The two byte-array fields are stored in protobuf as
 * repeated values and cached as plain arrays; writes replace or drop these caches, and
 * deserializing drops them. A static table of RogField accessors lets MessageReflector lookups
 * read, append or set fields by name, and a field bitmask carried in JSON lets serializeToJson and
 * deserializeFromJson keep unset fields unset.
 */
package com.prilavia.aep.messages;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XString;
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
import java.util.TimeZone;

/**
 * The factory ids 34, 34 and 2 in the factory annotation are the same values the constructor
 * passes to RogNode, and JsonPropertyOrder fixes the order of keys written to JSON, with xRogType
 * first.
 */
@AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "3.4.0",
    admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM",
    buildInfo = "nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass = com.prilavia.aep.messages.AepMessageFactory.class,
    vfid = 34,
    ofid = 34,
    typeId = 2
)
@JsonPropertyOrder({
    "xRogType",
    "scheduleId",
    "messageDispatch",
    "factoryId",
    "delayOrInterval",
    "objectType",
    "serializedMessageMetadata",
    "serializedMessageOrObject",
    "haPolicy"
})
public final class AepScheduleCreateMessage extends RogNode implements IAepScheduleCreateMessage, IRogJsonizable, MessageReflector{
    // Shared zero-length array, so callers that need an empty array of this type need not allocate
    // one.
    public static final AepScheduleCreateMessage[] EMPTY_ARRAY = new AepScheduleCreateMessage[0];
    
    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, which is true
    // when unset; when it is false the constructor does not register this node as its own
    // MessageReflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
            
    // field accessors for scheduleId
    private static final RogField<AepScheduleCreateMessage, Long> _accScheduleId = new RogField<AepScheduleCreateMessage, Long>(0, "scheduleId", AepScheduleCreateMessage.class, "scheduleId", Long.class, null) {
        private static final long serialVersionUID = 1L;
        // Each accessor below follows one pattern: setValue maps a null value to the field's clear
        // method, getValue returns the getter's result (the type default when unset),
        // appendValueTo writes nothing and returns false when the field is unset, and isFieldSet
        // reports the has-flag.
        @Override
        public final void setValue(final AepScheduleCreateMessage node, final Long value) {
            if (value == null) node.clearScheduleId();
            else node.setScheduleId(value);
        }
        @Override
        public final Long getValue(final AepScheduleCreateMessage node) {
            return node.getScheduleId();
        }
        @Override
        public final boolean appendValueTo(final AepScheduleCreateMessage node, final XString target) {
            // Checking the has-flag first keeps an unset field from being appended as its default
            // 0.
            if (!node.hasScheduleId()) return false;
            target.append(node.getScheduleId());
            return true;
        }
        @Override
        public final boolean isFieldSet(final AepScheduleCreateMessage node) {
            return node.hasScheduleId();
        }
        
    };
    
    // field accessors for messageDispatch
    private static final RogField<AepScheduleCreateMessage, Boolean> _accMessageDispatch = new RogField<AepScheduleCreateMessage, Boolean>(0, "messageDispatch", AepScheduleCreateMessage.class, "messageDispatch", Boolean.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(final AepScheduleCreateMessage node, final Boolean value) {
            if (value == null) node.clearMessageDispatch();
            else node.setMessageDispatch(value);
        }
        @Override
        public final Boolean getValue(final AepScheduleCreateMessage node) {
            return node.getMessageDispatch();
        }
        @Override
        public final boolean appendValueTo(final AepScheduleCreateMessage node, final XString target) {
            if (!node.hasMessageDispatch()) return false;
            target.append(node.getMessageDispatch());
            return true;
        }
        @Override
        public final boolean isFieldSet(final AepScheduleCreateMessage node) {
            return node.hasMessageDispatch();
        }
        
    };
    
    // field accessors for factoryId
    private static final RogField<AepScheduleCreateMessage, Short> _accFactoryId = new RogField<AepScheduleCreateMessage, Short>(0, "factoryId", AepScheduleCreateMessage.class, "factoryId", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(final AepScheduleCreateMessage node, final Short value) {
            if (value == null) node.clearFactoryId();
            else node.setFactoryId(value);
        }
        @Override
        public final Short getValue(final AepScheduleCreateMessage node) {
            return node.getFactoryId();
        }
        @Override
        public final boolean appendValueTo(final AepScheduleCreateMessage node, final XString target) {
            if (!node.hasFactoryId()) return false;
            target.append(node.getFactoryId());
            return true;
        }
        @Override
        public final boolean isFieldSet(final AepScheduleCreateMessage node) {
            return node.hasFactoryId();
        }
        
    };
    
    // field accessors for delayOrInterval
    private static final RogField<AepScheduleCreateMessage, Integer> _accDelayOrInterval = new RogField<AepScheduleCreateMessage, Integer>(0, "delayOrInterval", AepScheduleCreateMessage.class, "delayOrInterval", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(final AepScheduleCreateMessage node, final Integer value) {
            if (value == null) node.clearDelayOrInterval();
            else node.setDelayOrInterval(value);
        }
        @Override
        public final Integer getValue(final AepScheduleCreateMessage node) {
            return node.getDelayOrInterval();
        }
        @Override
        public final boolean appendValueTo(final AepScheduleCreateMessage node, final XString target) {
            if (!node.hasDelayOrInterval()) return false;
            target.append(node.getDelayOrInterval());
            return true;
        }
        @Override
        public final boolean isFieldSet(final AepScheduleCreateMessage node) {
            return node.hasDelayOrInterval();
        }
        
    };
    
    // field accessors for objectType
    private static final RogField<AepScheduleCreateMessage, Short> _accObjectType = new RogField<AepScheduleCreateMessage, Short>(0, "objectType", AepScheduleCreateMessage.class, "objectType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(final AepScheduleCreateMessage node, final Short value) {
            if (value == null) node.clearObjectType();
            else node.setObjectType(value);
        }
        @Override
        public final Short getValue(final AepScheduleCreateMessage node) {
            return node.getObjectType();
        }
        @Override
        public final boolean appendValueTo(final AepScheduleCreateMessage node, final XString target) {
            if (!node.hasObjectType()) return false;
            target.append(node.getObjectType());
            return true;
        }
        @Override
        public final boolean isFieldSet(final AepScheduleCreateMessage node) {
            return node.hasObjectType();
        }
        
    };
    
    // field accessors for haPolicy
    private static final RogField<AepScheduleCreateMessage, String> _accHaPolicy = new RogField<AepScheduleCreateMessage, String>(0, "haPolicy", AepScheduleCreateMessage.class, "haPolicy", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(final AepScheduleCreateMessage node, final String value) {
            if (value == null) node.clearHaPolicy();
            else node.setHaPolicy(value);
        }
        @Override
        public final String getValue(final AepScheduleCreateMessage node) {
            return node.getHaPolicy();
        }
        @Override
        public final boolean appendValueTo(final AepScheduleCreateMessage node, final XString target) {
            // haPolicy is the only reference-typed accessor, so after the has-check it also guards
            // against a null value and returns false in that case.
            if (!node.hasHaPolicy()) return false;
            String value = node.getHaPolicy();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(final AepScheduleCreateMessage node) {
            return node.hasHaPolicy();
        }
        
    };
    
    // Maps each field name, in both its capitalised and lower-camel spelling, to its accessor; the
    // MessageReflector methods below consult it before any reflection. The two byte-array fields
    // have no entry, so a one-part lookup of either returns null or false, while fieldExists and
    // isFieldReflectable fall back to UtlReflection for them.
    private static final HashMap<String, RogField<AepScheduleCreateMessage, ?>> reflectableFields = new HashMap<String, RogField<AepScheduleCreateMessage, ?>>(6);
    static {
        // Both spellings point at one accessor object, so either form of a name reaches the same
        // field.
        reflectableFields.put("ScheduleId", _accScheduleId);
        reflectableFields.put("scheduleId", _accScheduleId);
        reflectableFields.put("MessageDispatch", _accMessageDispatch);
        reflectableFields.put("messageDispatch", _accMessageDispatch);
        reflectableFields.put("FactoryId", _accFactoryId);
        reflectableFields.put("factoryId", _accFactoryId);
        reflectableFields.put("DelayOrInterval", _accDelayOrInterval);
        reflectableFields.put("delayOrInterval", _accDelayOrInterval);
        reflectableFields.put("ObjectType", _accObjectType);
        reflectableFields.put("objectType", _accObjectType);
        reflectableFields.put("HaPolicy", _accHaPolicy);
        reflectableFields.put("haPolicy", _accHaPolicy);
    }
            
    // bitmask of explicitly set fields, carried in json so that unset fields can be restored as unset
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    
    // Built, immutable protobuf. When this and _protoBuilder are both set they hold the same
    // values, because message() builds without dropping the builder; the next builder() call nulls
    // this field so the following message() rebuilds with the new writes.
    private Model.AepScheduleCreateMessage _protoMessage;
    // Mutable builder used for writes; messageOrBuilder() prefers it over _protoMessage for reads.
    private Model.AepScheduleCreateMessage.Builder _protoBuilder;
    // Cached array form of the repeated metadata field; null means the cache is not built yet or
    // the field is empty, and getSerializedMessageMetadata fills it lazily.
    private byte[] _serializedMessageMetadata;
    // Cached array form of the repeated message-or-object field, with the same null and lazy-fill
    // rules as the metadata cache.
    private byte[] _serializedMessageOrObject;
        
    // construction protocol
    AepScheduleCreateMessage() { this((UUID)null, null); }
    // Passes the factory ids and the id to RogNode. With no protobuf given, the base is told the
    // encoding but holds no message until sync(), and isDirty() reports true because _protoMessage
    // stays null.
    AepScheduleCreateMessage(final UUID id, final Model.AepScheduleCreateMessage protoMessage) {
        super((short)34, (short)34, (short)2, id, false);
        // message(protoMessage) both stores the protobuf here and registers it with the base, so
        // no builder exists until the first write.
        if (protoMessage != null) message(protoMessage);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);
        // Registering this node as its own reflector routes the base's by-name field lookups to
        // the accessor table below.
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
    }
        
    // Instances are made through AepMessageFactory, since the constructors are package-private.
    public static AepScheduleCreateMessage create() { return AepMessageFactory.createAepScheduleCreateMessage(); }
    
    public static AepScheduleCreateMessage create(final UUID id) { return AepMessageFactory.createAepScheduleCreateMessage(id); }
    
    public static AepScheduleCreateMessage createFromProtoMessage(final Model.AepScheduleCreateMessage protoMessage) { return AepMessageFactory.createAepScheduleCreateMessageFromProtoMessage(protoMessage); }
    public static AepScheduleCreateMessage createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) { return AepMessageFactory.createAepScheduleCreateMessageFromSerializedProtoMessage(serializedProtoMessage); }
    public static AepScheduleCreateMessage createFromSerializedProtoMessage(final byte[] serializedProtoMessage) { return AepMessageFactory.createAepScheduleCreateMessageFromSerializedProtoMessage(serializedProtoMessage); }
    public static AepScheduleCreateMessage createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) { return AepMessageFactory.createAepScheduleCreateMessageFromSerializedProtoMessage(serializedProtoMessage); }
    // Shorthand that delegates to the byte[] overload of createFromSerializedProtoMessage.
    public static AepScheduleCreateMessage createFrom(final byte[] serializedProtoMessage) { return AepScheduleCreateMessage.createFromSerializedProtoMessage(serializedProtoMessage); }
    public static AepScheduleCreateMessage createFromRawJson(final String json) { return AepMessageFactory.createAepScheduleCreateMessageFromRawJson(json); }    
    public static AepScheduleCreateMessage createFromJson(final String json) { return AepMessageFactory.createAepScheduleCreateMessageFromJson(json); }    
    
    // Writes the node's type id as a JSON key even though no field stores it; although the method
    // is private, its annotation still makes it a JSON property.
    @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) private short getXRogType() { return getType(); }
    
    // support clearing of all values
    private void clearCachedFieldValues(){
        // Drops both cached byte arrays so the next getter rebuilds them from the newly loaded
        // protobuf; each binary deserialize path calls this before swapping the message.
        _serializedMessageMetadata = null;
        _serializedMessageOrObject = null;
    }
    
    // Clears every field, including both byte-array caches through their clear methods;
    // deserializeFromRawJson relies on this so keys absent from the JSON end up unset rather than
    // keeping old values.
    public final void clearContent() {
        clearScheduleId();
        clearMessageDispatch();
        clearFactoryId();
        clearDelayOrInterval();
        clearObjectType();
        clearSerializedMessageMetadata();
        clearSerializedMessageOrObject();
        clearHaPolicy();
    }
    
    // Copies each has-flag into its bit of _fieldBitmask[0]: bits 0 to 4 for the five numeric and
    // boolean fields and bit 7 for haPolicy; bits 5 and 6 are not touched here, and the byte-array
    // getters already leave empty arrays out of JSON. Example: with only scheduleId and haPolicy
    // set, bits 0 and 7 are on, giving 129.
    public final void syncFieldBitmask() {
        if (hasScheduleId()) _fieldBitmask[0] |= (1L << 0); else _fieldBitmask[0] &= ~(1L << 0);
        if (hasMessageDispatch()) _fieldBitmask[0] |= (1L << 1); else _fieldBitmask[0] &= ~(1L << 1);
        if (hasFactoryId()) _fieldBitmask[0] |= (1L << 2); else _fieldBitmask[0] &= ~(1L << 2);
        if (hasDelayOrInterval()) _fieldBitmask[0] |= (1L << 3); else _fieldBitmask[0] &= ~(1L << 3);
        if (hasObjectType()) _fieldBitmask[0] |= (1L << 4); else _fieldBitmask[0] &= ~(1L << 4);
        if (hasHaPolicy()) _fieldBitmask[0] |= (1L << 7); else _fieldBitmask[0] &= ~(1L << 7);
    }
    
    // Reverse of syncFieldBitmask, run after JSON has been read. The getters write unset
    // primitives as 0 or false, so reading them back sets those fields, and each field whose bit
    // is zero is cleared again. Example: an unset scheduleId is written as 0, the read sets it to
    // 0 and hasScheduleId turns true, then bit 0 being clear makes this call clearScheduleId.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & (1L << 0)) == 0) clearScheduleId();
        if ((_fieldBitmask[0] & (1L << 1)) == 0) clearMessageDispatch();
        if ((_fieldBitmask[0] & (1L << 2)) == 0) clearFactoryId();
        if ((_fieldBitmask[0] & (1L << 3)) == 0) clearDelayOrInterval();
        if ((_fieldBitmask[0] & (1L << 4)) == 0) clearObjectType();
        if ((_fieldBitmask[0] & (1L << 7)) == 0) clearHaPolicy();
    }
    
    // internal plumbing for protobuf support
    private final Model.AepScheduleCreateMessage.Builder builder()  {
        // Returns the builder for a write and creates it on first use. When a built message
        // exists, it is merged into a new builder and then dropped. xRogType is set on every new
        // builder so the type id travels with the encoding. The first branch also drops a message
        // that message() built from this builder, so the next message() call rebuilds and picks up
        // the write.
        if (_protoBuilder != null) {
            if (_protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = Model.AepScheduleCreateMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = Model.AepScheduleCreateMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Returns the built protobuf. It builds from the builder when needed but keeps the builder, so
    // later writes continue on it. With neither present, it builds an empty message carrying only
    // xRogType and discards the temporary builder.
    public final Model.AepScheduleCreateMessage message() {
        if (_protoMessage != null) return _protoMessage;
        else if (_protoBuilder != null) { _protoMessage = _protoBuilder.build(); return _protoMessage; }
        _protoBuilder = Model.AepScheduleCreateMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read-side counterpart of builder(). It prefers the builder, which holds the newest writes,
    // and on an empty node it creates a builder rather than a built message.
    private final Model.AepScheduleCreateMessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;
        else if (_protoMessage != null) return _protoMessage;
        _protoBuilder = Model.AepScheduleCreateMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Installs an externally built protobuf as the live state and tells the base about it; any
    // pending builder is discarded, so writes made since the last build are lost.
    private final void message(final Model.AepScheduleCreateMessage val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while a builder exists or no message has been built. After message() the builder still
    // exists, so this stays true until a deserialize or message(val) replaces the state.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }
    
    @Override
    public final Model.AepScheduleCreateMessage serializeToProtobuf() {
        // sync() builds the message and passes it to the base, so getMessage() returns the current
        // content rather than the message last registered.
        sync();
        return (Model.AepScheduleCreateMessage) getMessage();
    }
    
    // handle json serialization/deserialization
    public final String serializeToRawJson() {
        // Writes with the factory's shared mapper and does not update the bitmask, so
        // _xFieldBitmask_ carries whatever was last synced. Checked exceptions are wrapped in
        // RuntimeException, and unchecked ones pass through.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            AepMessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String serializeToJson() {
        // Runs first so the serialized bitmask matches the current has-flags.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final AepScheduleCreateMessage deserializeFromProtobuf(final Message message) {
        // The caches go first so arrays from the previous content are not returned for the new
        // message.
        clearCachedFieldValues();
        // The cast throws ClassCastException for any other protobuf message type.
        message((Model.AepScheduleCreateMessage) message);
        return this;
    }
    
    public final AepScheduleCreateMessage deserializeFromRawJson(final String json) {
        try {
            // Clearing first makes the JSON a full replacement: the reader updates this same
            // instance in place and sets only the keys it finds.
            clearContent();
            AepMessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Every failure, unchecked ones included, is rethrown wrapped in a new
            // RuntimeException, unlike the serialize path, which passes unchecked exceptions
            // through.
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final AepScheduleCreateMessage deserializeFromJson(final String json) {
        // Order matters: the raw read sets every primitive present in the JSON, then the bitmask
        // pass clears those that were unset on the writing side.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Delegates to RogNode; the setters in this class check the inherited readOnly flag and throw
    // IllegalStateException when it is set.
    @Override
    public final void setAsReadOnly() { super.setAsReadOnly(); }
            
    // getters and setters for scheduleId
    public final static int getScheduleIdFieldId() { return 32737; }
    
    // A write on a read-only node throws before touching the builder; otherwise the value goes to
    // the builder, which the next message() or sync() builds.
    @Override @JsonProperty("scheduleId") public final void setScheduleId(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setScheduleId(val);
        
    }
    
    @Override @JsonProperty("scheduleId") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getScheduleId() {
        // Returns 0 when unset, so a caller cannot tell unset from 0 without hasScheduleId().
        return messageOrBuilder().hasScheduleId() ? messageOrBuilder().getScheduleId() : 0L;
    }
    
    // Goes through builder(), so even clearing turns a built message back into a builder and makes
    // isDirty() true.
    @Override public final void clearScheduleId() {
        builder().clearScheduleId();
    }

    @Override
    public final boolean hasScheduleId() {
        return messageOrBuilder().hasScheduleId();
    }
                
    // getters and setters for messageDispatch
    public final static int getMessageDispatchFieldId() { return 32736; }
    
    @Override @JsonProperty("messageDispatch") public final void setMessageDispatch(final boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setMessageDispatch(val);
        
    }
    
    @Override @JsonProperty("messageDispatch") @JsonInclude(JsonInclude.Include.ALWAYS) public final boolean getMessageDispatch() {
        // Returns false when unset, so only hasMessageDispatch() separates unset from an explicit
        // false.
        return messageOrBuilder().hasMessageDispatch() ? messageOrBuilder().getMessageDispatch() : false;
    }
    
    @Override public final void clearMessageDispatch() {
        builder().clearMessageDispatch();
    }

    @Override
    public final boolean hasMessageDispatch() {
        return messageOrBuilder().hasMessageDispatch();
    }
                
    // getters and setters for factoryId
    public final static int getFactoryIdFieldId() { return 32735; }
    
    @Override @JsonProperty("factoryId") public final void setFactoryId(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setFactoryId(val);
        
    }
    
    @Override @JsonProperty("factoryId") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getFactoryId() {
        // The stored value is read back as an int and narrowed to short, keeping its low 16 bits;
        // for example, a stored 40000 reads as -25536. Returns 0 when unset.
        return messageOrBuilder().hasFactoryId() ? (short)messageOrBuilder().getFactoryId() : 0;
    }
    
    @Override public final void clearFactoryId() {
        builder().clearFactoryId();
    }

    @Override
    public final boolean hasFactoryId() {
        return messageOrBuilder().hasFactoryId();
    }
                
    // getters and setters for delayOrInterval
    public final static int getDelayOrIntervalFieldId() { return 32732; }
    
    @Override @JsonProperty("delayOrInterval") public final void setDelayOrInterval(final int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setDelayOrInterval(val);
        
    }
    
    @Override @JsonProperty("delayOrInterval") @JsonInclude(JsonInclude.Include.ALWAYS) public final int getDelayOrInterval() {
        // Returns 0 when unset, so a zero delay and no delay read the same here.
        return messageOrBuilder().hasDelayOrInterval() ? messageOrBuilder().getDelayOrInterval() : 0;
    }
    
    @Override public final void clearDelayOrInterval() {
        builder().clearDelayOrInterval();
    }

    @Override
    public final boolean hasDelayOrInterval() {
        return messageOrBuilder().hasDelayOrInterval();
    }
                
    // getters and setters for objectType
    public final static int getObjectTypeFieldId() { return 32730; }
    
    @Override @JsonProperty("objectType") public final void setObjectType(final short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        builder().setObjectType(val);
        
    }
    
    @Override @JsonProperty("objectType") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getObjectType() {
        // Narrowed to short like factoryId, with 0 when unset.
        return messageOrBuilder().hasObjectType() ? (short)messageOrBuilder().getObjectType() : 0;
    }
    
    @Override public final void clearObjectType() {
        builder().clearObjectType();
    }

    @Override
    public final boolean hasObjectType() {
        return messageOrBuilder().hasObjectType();
    }
                
    // getters and setters for serializedMessageMetadata
    public final static int getSerializedMessageMetadataFieldId() { return 32734; }
    
    // Keeps the given array itself as the cache and re-adds each byte to the builder one at a
    // time; null clears the field and leaves the cache null. An empty array leaves the field empty
    // but the cache pointing at that array, so the getter returns it rather than null until the
    // cache is dropped.
    @Override @JsonProperty("serializedMessageMetadata") public final void setSerializedMessageMetadata(final byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _serializedMessageMetadata = val;
        builder().clearSerializedMessageMetadata();
        if (val != null) for (byte v : val) builder().addSerializedMessageMetadata(v);
    }
    
    // Loads the field from an iterator and rewinds it both before and after reading, so the caller
    // gets it back at its start. A null iterator clears the field, and an empty one stores the
    // shared empty array.
    @Override @JsonIgnore public final void setSerializedMessageMetadataFrom(final XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) { setSerializedMessageMetadata(null); return; }
        val.toFirst();
        if (!val.hasNext()) { setSerializedMessageMetadata(AdmRuntime.EMPTY_BYTE_ARRAY); return; }
        
        // An array-backed iterator is loaded in one call. If the backing array's length differs
        // from the iterator's length, the span is copied out first. Example: a 10-byte backing
        // array with offset 3 and length 4 gives a new 4-byte array holding bytes 3 to 6.
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
            byte[] vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            // When the lengths match, the backing array is used directly and becomes the cache.
            setSerializedMessageMetadata(vArray);
            val.toFirst();
        }
        
        else {
            // Other iterators are read byte by byte; the cache is dropped so the next get rebuilds
            // it from the builder.
            _serializedMessageMetadata = null;
            builder().clearSerializedMessageMetadata();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addSerializedMessageMetadata(v);
            }
            val.toFirst();
        }
    }
    
    // Appending drops the cached array so the next get includes the new byte.
    @Override @JsonIgnore public final void addSerializedMessageMetadata(final byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _serializedMessageMetadata = null;
        builder().addSerializedMessageMetadata(v);
        
    }
    
    // Builds the cache from the repeated values on first read, narrowing each int back to a byte.
    // Returns null when the field has no values, and the NON_EMPTY rule then leaves the key out of
    // JSON.
    @Override @JsonProperty("serializedMessageMetadata") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final byte[] getSerializedMessageMetadata() {
        if (_serializedMessageMetadata == null && messageOrBuilder().getSerializedMessageMetadataCount() > 0) {
            _serializedMessageMetadata = new byte[messageOrBuilder().getSerializedMessageMetadataCount()];
            int i = 0;
            for (int val : messageOrBuilder().getSerializedMessageMetadataList()) _serializedMessageMetadata[i++] = (byte)val;
        }
        return _serializedMessageMetadata;
    }
    
    // Lets callers iterate without a null check; an empty field yields the shared empty array.
    @Override public final byte[] getSerializedMessageMetadataEmptyIfNull() {
        final byte[] val = getSerializedMessageMetadata();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    // The iterator walks the cached array or the shared empty array, so it reflects the content at
    // the time of the call.
    @Override @JsonIgnore public final XByteIterator getSerializedMessageMetadataIterator() {
        return new XByteArrayIterator(getSerializedMessageMetadataEmptyIfNull());
    }
    
    // The builder is cleared before the cache, so the next get sees zero values and returns null.
    @Override public final void clearSerializedMessageMetadata() {
        builder().clearSerializedMessageMetadata();
        _serializedMessageMetadata = null;
    }

    // getters and setters for serializedMessageOrObject
    public final static int getSerializedMessageOrObjectFieldId() { return 32733; }
    
    // Same rules as setSerializedMessageMetadata: the given array becomes the cache, each byte is
    // re-added to the builder, and null clears the field.
    @Override @JsonProperty("serializedMessageOrObject") public final void setSerializedMessageOrObject(final byte[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _serializedMessageOrObject = val;
        builder().clearSerializedMessageOrObject();
        if (val != null) for (byte v : val) builder().addSerializedMessageOrObject(v);
    }
    
    // Same iterator handling as setSerializedMessageMetadataFrom: rewound before and after, null
    // clears, empty stores the shared empty array.
    @Override @JsonIgnore public final void setSerializedMessageOrObjectFrom(final XByteIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) { setSerializedMessageOrObject(null); return; }
        val.toFirst();
        if (!val.hasNext()) { setSerializedMessageOrObject(AdmRuntime.EMPTY_BYTE_ARRAY); return; }
        
        if (val instanceof XByteArrayIterator) {
            final XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
            byte[] vArray = arrayIterator.array();
            // Copies only the iterator's span when the backing array's length differs from the
            // iterator's length; otherwise the backing array becomes the cache.
            if (vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setSerializedMessageOrObject(vArray);
            val.toFirst();
        }
        
        else {
            // Non-array iterators are read byte by byte after dropping the cache.
            _serializedMessageOrObject = null;
            builder().clearSerializedMessageOrObject();
            while (val.hasNext()) {
                byte v = val.next();
                builder().addSerializedMessageOrObject(v);
            }
            val.toFirst();
        }
    }
    
    // Appending drops the cache so the next get rebuilds it with the new byte.
    @Override @JsonIgnore public final void addSerializedMessageOrObject(final byte v) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _serializedMessageOrObject = null;
        builder().addSerializedMessageOrObject(v);
        
    }
    
    // Lazily rebuilds the cache from the repeated ints, narrowing each to a byte; returns null for
    // an empty field, which NON_EMPTY then leaves out of JSON.
    @Override @JsonProperty("serializedMessageOrObject") @JsonInclude(JsonInclude.Include.NON_EMPTY) public final byte[] getSerializedMessageOrObject() {
        if (_serializedMessageOrObject == null && messageOrBuilder().getSerializedMessageOrObjectCount() > 0) {
            _serializedMessageOrObject = new byte[messageOrBuilder().getSerializedMessageOrObjectCount()];
            int i = 0;
            for (int val : messageOrBuilder().getSerializedMessageOrObjectList()) _serializedMessageOrObject[i++] = (byte)val;
        }
        return _serializedMessageOrObject;
    }
    
    // Never returns null; an empty field gives the shared empty array.
    @Override public final byte[] getSerializedMessageOrObjectEmptyIfNull() {
        final byte[] val = getSerializedMessageOrObject();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    // A fresh iterator over the current bytes or the shared empty array.
    @Override @JsonIgnore public final XByteIterator getSerializedMessageOrObjectIterator() {
        return new XByteArrayIterator(getSerializedMessageOrObjectEmptyIfNull());
    }
    
    // Clears the builder first, then the cache, so the next get returns null.
    @Override public final void clearSerializedMessageOrObject() {
        builder().clearSerializedMessageOrObject();
        _serializedMessageOrObject = null;
    }

    // getters and setters for haPolicy
    public final static int getHaPolicyFieldId() { return 32731; }
    
    // null clears the field, so setting null and then getting returns null rather than an empty
    // string.
    @Override @JsonProperty("haPolicy") public final void setHaPolicy(final String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) builder().setHaPolicy(val);
        else builder().clearHaPolicy();
    }
    
    // Returns null when unset; NON_NULL then leaves the key out of JSON.
    @Override @JsonProperty("haPolicy") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getHaPolicy() {
        return messageOrBuilder().hasHaPolicy() ? messageOrBuilder().getHaPolicy() : null;
    }
    
    // XString convenience accessors for haPolicy
    @Override @JsonIgnore public final void lendHaPolicy(final XString val) {
        // An uninitialized XString clears the field, a mutable one is rejected with
        // IllegalArgumentException, and only an immutable one is stored, by its String value.
        if (!val.isInitialized()) setHaPolicy((String)null);
        else if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        else setHaPolicy(val.getValue());
    }
    
    // Stores the decimal text of the number; for example, 42 becomes "42".
    @Override @JsonIgnore public final void setHaPolicyFrom(final long val) { setHaPolicy(String.valueOf(val)); }
    
    // Returns null when unset; otherwise the factory builds the XString from the stored text, with
    // false as its second argument.
    @Override @JsonIgnore @SuppressWarnings("unchecked") public final <T extends XString> T getHaPolicyTo(final XString.Factory<T> factory) {
        final String val = getHaPolicy();
        if (val != null) return factory.create(val, false);
        else return null;
    }
    
    // A null XString clears the field; otherwise its String value is stored.
    @Override @JsonIgnore public final void setHaPolicyFrom(final XString val) { setHaPolicy(val != null ? val.getValue() : null); }
    
    // Writes into the caller's XString and passes null when the field is unset.
    @Override @JsonIgnore public final void getHaPolicyTo(final XString val) { val.setValue(getHaPolicy()); }
    
    // Wraps the current value in a new XString on each call.
    @Override @JsonIgnore public final XString getHaPolicyUnsafe() { return XString.create(getHaPolicy()); }
    
    // Like the other clear methods, this goes through builder() and so leaves the node dirty.
    @Override public final void clearHaPolicy() {
        builder().clearHaPolicy();
    }

    @Override
    public final boolean hasHaPolicy() {
        return messageOrBuilder().hasHaPolicy();
    }
                
    
    // Serialization support
    @Override
    public final byte[] serializeToByteArray() {
        // sync() registers the freshly built message with the base before encoding, so the bytes
        // and getMessage() agree.
        sync();
        return message().toByteArray();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the new byte array, so the buffer starts at position 0 with its limit at the
        // message length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // serializeToByteBuffer syncs again, then the whole buffer is handed to the packet body,
        // which reads remaining() bytes from it.
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The packet type number is fixed for this message. Any failure in creating or filling
            // the packet is rethrown unchecked.
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final AepScheduleCreateMessage deserializeFromByteArray(final byte[] array) {
        final Model.AepScheduleCreateMessage val;
        // Parse errors surface as RuntimeException and leave this node unchanged, because state is
        // replaced only after a successful parse.
        try { val = Model.AepScheduleCreateMessage.parseFrom(array); }
        catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final AepScheduleCreateMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // mark, with reset in the finally block, leaves the buffer's position where it started
        // whether parsing succeeds or fails.
        buffer.mark();
        final Model.AepScheduleCreateMessage val;
        try { val = Model.AepScheduleCreateMessage.parseFrom(UtlBuffer.inputStream(buffer)); }
        catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
        catch (IOException e) { throw new RuntimeException(e); }
        finally { buffer.reset(); }
        // As in the byte-array path, state changes only after parsing has succeeded.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final AepScheduleCreateMessage deserializeFromPacket(final PktPacket packet) {
        final Model.AepScheduleCreateMessage val;
        // Reads the packet body's buffer from offset 0.
        try { val = Model.AepScheduleCreateMessage.parseFrom(packet.getBody().getBuffer().inputStream(0)); }
        catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
        catch (IOException e) { throw new RuntimeException(e); }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // sync and copy support
    @Override public final void sync() { setMessage(ENCODING_TYPE_PROTOBUF, message()); }
    
    @Override
    public final AepScheduleCreateMessage copy() {
        // The copy is made through the factory and filled through its own setters.
        final AepScheduleCreateMessage copy = create();
        // Primitive fields are copied by calling setters with this node's getter values, so a
        // field unset here is set to its default in the copy; for example, an unset scheduleId
        // becomes 0 with hasScheduleId() true.
        copy.setScheduleId(getScheduleId());
        copy.setMessageDispatch(getMessageDispatch());
        copy.setFactoryId(getFactoryId());
        copy.setDelayOrInterval(getDelayOrInterval());
        copy.setObjectType(getObjectType());
        // Byte arrays are cloned so the copy never shares an array with this node's cache; a null
        // array clears the field in the copy.
        final byte[] copier_serializedMessageMetadata = getSerializedMessageMetadata();
        if (copier_serializedMessageMetadata != null) copy.setSerializedMessageMetadata(copier_serializedMessageMetadata.clone());
        else copy.clearSerializedMessageMetadata();
        final byte[] copier_serializedMessageOrObject = getSerializedMessageOrObject();
        if (copier_serializedMessageOrObject != null) copy.setSerializedMessageOrObject(copier_serializedMessageOrObject.clone());
        else copy.clearSerializedMessageOrObject();
        // setHaPolicy(null) clears, so an unset haPolicy stays unset in the copy.
        copy.setHaPolicy(getHaPolicy());
        // Base-class fields that RogNode copies are added last.
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    @Override
    public boolean needsSync() {
        // Returns false in all cases; the serialize methods above call sync() themselves.
        return false;
    }

    // MessageReflector support
    @Override
    public final boolean fieldExists(final Object message, final String name) {
        // Names found in the accessor table answer true without reflection; others, such as dotted
        // paths, go to UtlReflection.hasPath on the given message.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        
        // Reflectable types are scalars that render as text: enums, primitives, Date, Currency,
        // String and XString types. Arrays, unresolved paths and other objects are not
        // reflectable.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Dots separate path parts, so "a.b" becomes two components and takes the reflective path
        // below.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A one-part name is answered only from the accessor table, with no reflective fallback.
        // Because the getters return defaults, an unset numeric field yields "0" here, while an
        // unset haPolicy yields null; names not in the table also yield null.
        if (pathComponents.length == 1) {
            final RogField<AepScheduleCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) return val.toString();
            }
            return null;
        }

        // Longer paths are resolved by reflection against this node, starting at component 0.
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
        if (pathComponents.length == 1) {
            final RogField<AepScheduleCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) return XString.create(val.toString());
            }
            return null;
        }

        // A null property gives null rather than an XString of "null".
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }


    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    @Override
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            // Unlike the string lookups, appendValueTo checks the has-flag, so an unset field
            // appends nothing and returns false instead of writing 0.
            final RogField<AepScheduleCreateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) return accessor.appendValueTo(this, target);
            return false;
        }

        // A null property appends nothing and returns false; any other value is appended by its
        // toString().
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) return false;
        target.append(object.toString());
        return true;
    }
    
    // PktSerializable support
    @Override public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Protobuf; }
    // Packet encoding for PktSerializable reuses serializeToPacket and deserializeFromPacket.
    @Override public final PktPacket serialize() { return serializeToPacket(); }
    @Override public final AepScheduleCreateMessage deserialize(final PktPacket packet) { return deserializeFromPacket(packet); }
    // Setting a field by numeric id changes nothing here; the call returns this node.
    @Override
    public final IStoreObject setFieldValue(final long id, final Object val) { return this; } // nop
    
    // json methods for IJsonizable
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A new mapper on each call, set to use only annotated members, so exactly the
        // @JsonProperty fields and getters are written. Indentation follows the runtime setting
        // nv.indent.json, which is false by default.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS,false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS,false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS,false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS,false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Any date values written use this pattern in GMT.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is an object whose first key holds metadataToJsonString()
            // and whose second holds this node, named "metadata" and "data" unless other names are
            // given. Without indentation, for example, it reads {"metadata":M, "data": P}.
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
            // Closes the outer object opened above, and only when it was opened.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    // Writes the payload alone, without the metadata wrapper or indentation override.
    public final String toJsonString() { return toJsonString(false, null, null); }
    
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits every field with its getter value, so unset primitives are reported as their
        // defaults, and empty byte arrays and an unset haPolicy as null.
        visitField(visitor, "scheduleId", Long.valueOf(getScheduleId()));
        visitField(visitor, "messageDispatch", Boolean.valueOf(getMessageDispatch()));
        visitField(visitor, "factoryId", Short.valueOf(getFactoryId()));
        visitField(visitor, "delayOrInterval", Integer.valueOf(getDelayOrInterval()));
        visitField(visitor, "objectType", Short.valueOf(getObjectType()));
        visitField(visitor, "serializedMessageMetadata", getSerializedMessageMetadata());
        visitField(visitor, "serializedMessageOrObject", getSerializedMessageOrObject());
        visitField(visitor, "haPolicy", getHaPolicy());
    }    
    
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Starts with the base node's text, then lists each field by its getter value; the byte
        // arrays print through Arrays.toString, which renders null as "null".
        builder.append(super.toString());
        builder.append(" {");
        builder.append("ScheduleId=").append(getScheduleId());
        builder.append(",");
        builder.append("MessageDispatch=").append(getMessageDispatch());
        builder.append(",");
        builder.append("FactoryId=").append(getFactoryId());
        builder.append(",");
        builder.append("DelayOrInterval=").append(getDelayOrInterval());
        builder.append(",");
        builder.append("ObjectType=").append(getObjectType());
        builder.append(",");
        builder.append("SerializedMessageMetadata=").append(Arrays.toString(getSerializedMessageMetadata()));
        builder.append(",");
        builder.append("SerializedMessageOrObject=").append(Arrays.toString(getSerializedMessageOrObject()));
        builder.append(",");
        builder.append("HaPolicy=").append(getHaPolicy());
        builder.append("}");
        return builder.toString();
    }

}
