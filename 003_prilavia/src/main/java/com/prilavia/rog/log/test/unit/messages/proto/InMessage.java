/*
 * InMessage is a node holding one optional string field, val, whose state lives in a protobuf
 * InMessage message, a builder, or both. Writes go through builder(), which drops any cached
 * message so the next message() call rebuilds it with the edits. Reads use messageOrBuilder(),
 * which avoids forcing a build. sync() and the serialize methods build the current message and
 * hand it to the base node; the deserialize methods parse input and install it through
 * message(val), replacing all prior state. Name-based lookups use a static accessor map, and
 * dotted paths fall back to UtlReflection; bit 0 of a one-word bitmask mirrors val's presence for
 * JSON.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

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
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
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
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = 1)
@JsonPropertyOrder({ "xRogType", "val" })
public final class InMessage extends RogNode implements IInMessage, IRogJsonizable, MessageReflector {
    // Shared zero-length array, so callers needing an empty InMessage array can reuse one instance
    // instead of allocating.
    public static final InMessage[] EMPTY_ARRAY = new InMessage[0];

    // Read once at class load from the runtime setting, defaulting to true; when true, every
    // constructor registers the node as its own MessageReflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for val used by the name-based lookups below; it routes every access through the
    // node's public methods, so read-only checks and builder switching still apply.
    private static final RogField<InMessage, String> _accVal = new RogField<InMessage, String>(0L, "val", InMessage.class, "val", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(InMessage node, String value) {
            // A null value clears presence instead of storing null, so isFieldSet then reports
            // false.
            if (value == null) {
                node.clearVal();
            } else {
                node.setVal(value);
            }
        }

        @Override
        public final String getValue(InMessage node) {
            return node.getVal();
        }

        @Override
        public final boolean appendValueTo(InMessage node, XString target) {
            // Returns false and leaves target untouched when val is unset; it returns true only
            // after appending the string.
            if (!node.hasVal()) {
                return false;
            } else {
                String value = node.getVal();
                if (value != null) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override
        public final boolean isFieldSet(InMessage node) {
            return node.hasVal();
        }
    };

    // Both spellings map to the same accessor, so "Val" and "val" resolve alike; lookup is
    // otherwise exact, so "VAL" finds nothing.
    private final static HashMap<String, RogField<InMessage, ?>> reflectableFields = new HashMap<>(1);
    static {
        reflectableFields.put("Val", _accVal);
        reflectableFields.put("val", _accVal);
    }

    // Bit 0 (value 1) records whether val is set; only syncFieldBitmask and desyncFieldBitmask
    // read or write it, and it goes into JSON under _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Either field may be null; when both are set, the message was built from the builder and
    // matches it until builder() is next called.
    private Model.InMessage _protoMessage;
    private Model.InMessage.Builder _protoBuilder;

    // Starts with no id and no message, so the node begins empty and dirty.
    InMessage() {
        this(null, null);
    }

    InMessage(UUID id, Model.InMessage protoMessage) {
        // The three type values match the vfid, ofid and typeId given in the factory annotation on
        // this class.
        super((short) -1000, (short) -1000, (short) 1, id, false);
        // A supplied message becomes the sole state; otherwise the base node is given a null
        // protobuf message until something builds one.
        if ( protoMessage != null ) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }

        if ( USE_FIELD_REFLECTORS ) {
            setMessageReflector(this);
        }
    }

    // Every creator delegates to Factory; the constructors are package-private.
    public static InMessage create() {
        return Factory.createInMessage();
    }

    public static InMessage create(UUID id) {
        return Factory.createInMessage(id);
    }

    public static InMessage createFromProtoMessage(Model.InMessage protoMessage) {
        return Factory.createInMessageFromProtoMessage(protoMessage);
    }

    public static InMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createInMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static InMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createInMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static InMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createInMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Same as createFromSerializedProtoMessage for a byte array.
    public static InMessage createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static InMessage createFromRawJson(String json) {
        return Factory.createInMessageFromRawJson(json);
    }

    public static InMessage createFromJson(String json) {
        return Factory.createInMessageFromJson(json);
    }

    // Included even when other fields are omitted, so every JSON form of the node carries its type
    // number.
    @JsonProperty("xRogType")
    @JsonInclude(value = JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Holds no cached values; it is still called before each deserialize so the order of steps
    // there stays fixed.
    private final void clearCachedFieldValues() {}

    public final void clearContent() {
        clearVal();
    }

    // Sets bit 0 when val is present and clears only bit 0 otherwise, since the mask keeps all
    // other bits; for example, 3 with no val becomes 2.
    public final void syncFieldBitmask() {
        if (hasVal()) {
            this._fieldBitmask[0] |= 0x0000000000000001l;
        } else {
            this._fieldBitmask[0] &= 0xfffffffffffffffel;
        }
    }

    // Used after a JSON read: if bit 0 is clear, val is cleared even when the JSON carried a value
    // for it.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 0x0000000000000001l) == 0) {
            clearVal();
        }
    }

    // Returns the mutable builder, making the node dirty; the cached message is dropped so
    // message() cannot return a copy older than the edits about to be made.
    private final Model.InMessage.Builder builder() {
        // If the protobuilder already exists, then..
        if (_protoBuilder != null) {
            // Nullify the protomessage in preparation for it getting set at serialize time.
            if (_protoMessage != null) {
                // The builder already holds the newest state, so only the stale built copy is
                // discarded.
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        // If we had a proto before then merge its state in
        if (_protoMessage != null) {
            _protoBuilder = Model.InMessage.newBuilder();
            // Copies every field of the current message into the new builder, then stamps the
            // node's type, so no data is lost on the first write after a parse.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        // Otherwise just create a fresh builder
        _protoBuilder = Model.InMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the cached message if there is one, otherwise builds it from the builder and caches
    // it; the builder is kept, so later writes continue from it.
    public final Model.InMessage message() {
        // If we had a protobuf message then use it directly
        if (_protoMessage != null) {
            return _protoMessage;
        }
        // Or if we had a builder then build a new message from that
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // Otherwise create an empty message
        _protoBuilder = Model.InMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Prefers the builder because it may hold edits newer than the message; with neither present
    // it creates a builder, which marks the node dirty.
    private final Model.InMessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.InMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }


    // Installs a parsed or received message as the only state, discards any builder and its edits,
    // and passes the message to the base node.
    private final void message(Model.InMessage val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while a builder exists or no message exists; after message() builds from a builder, the
    // builder remains, so the node still reports dirty.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // sync() first hands the freshly built message to the base node, so getMessage returns the
    // current state and the cast matches it.
    @Override
    public final Model.InMessage serializeToProtobuf() {
        sync();
        return (Model.InMessage) getMessage();
    }

    // Writes through the shared Factory mapper as UTF-8; checked exceptions are wrapped in a
    // RuntimeException, and runtime ones are rethrown as is.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The bitmask is refreshed first so the JSON's _xFieldBitmask_ matches val's current
        // presence.
        syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final InMessage deserializeFromProtobuf(Message message) {
        clearCachedFieldValues();
        message((Model.InMessage) message);
        return this;
    }

    public final InMessage deserializeFromRawJson(String json) {
        try {
            // Clears val first, so JSON that omits val leaves the field unset instead of keeping
            // the old value, since the mapper updates this object in place.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final InMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Applies the bitmask after reading, so a value whose bit is clear in the bitmask is
        // dropped.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Fixed numeric id for the val field, independent of instance state.
    public static final int getValFieldId() {
        return 32737;
    }

    @Override
    @JsonProperty(value = "val")
    public final void setVal(String val) {
        // The read-only check comes before builder() is touched, so a rejected write leaves both
        // the message and the builder as they were.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            builder().setVal(val);
        } else {
            builder().clearVal();
        }
    }

    @Override
    @JsonProperty(value = "val")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getVal() {
        // Returns null when val is unset; both calls reach the same object, since messageOrBuilder
        // creates a builder only when neither form exists.
        return (messageOrBuilder().hasVal()) ? messageOrBuilder().getVal() : null;
    }

    @Override
    @JsonIgnore
    public final void lendVal(XString val) {
        // A null, uninitialized or null-valued XString clears val; a mutable one is rejected
        // because its contents could change after being lent.
        if (val == null || !val.isInitialized() || val.isNull()) {
            setVal((String)null);
        } else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            setVal(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setValFrom(long val) {
        // Stores the decimal text, for example 42 becomes "42".
        setVal(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getValTo(XString.Factory<T> factory) {
        String val = getVal();
        // Returns null when val is unset instead of asking the factory to wrap a null.
        return (val != null) ? factory.create(val, false) : null;
    }

    @Override
    @JsonIgnore
    public final void setValFrom(XString val) {
        setVal((val != null) ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getValTo(XString val) {
        // val must be non-null; when the field is unset, null is passed to setValue.
        val.setValue(getVal());
    }

    @Override
    @JsonIgnore
    public final XString getValUnsafe() {
        return XString.create(getVal());
    }

    @Override
    public final void clearVal() {
        // Even clearing goes through builder(), so it drops the cached message and marks the node
        // dirty.
        builder().clearVal();
    }

    @Override
    public final boolean hasVal() {
        return messageOrBuilder().hasVal();
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync() publishes the built message to the base node before its bytes are taken.
        sync();
        return message().toByteArray();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Builds a packet of the fixed type passed to the factory and fills its body from the bytes;
    // the buffer is freshly wrapped at position 0, so remaining() is the full length.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(0x101);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    @Override
    public final InMessage deserializeFromByteArray(byte[] array) {
        // Parsing happens before any state change, so bad input throws a RuntimeException and
        // leaves the node's current message and builder intact.
        Model.InMessage val;
        try {
            val = Model.InMessage.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final InMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in finally return the caller's buffer to its starting position whether
        // parsing succeeds or fails.
        buffer.mark();
        Model.InMessage val;
        try {
            val = Model.InMessage.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final InMessage deserializeFromPacket(PktPacket packet) {
        Model.InMessage val;
        try {
            // Reads the body from offset 0; as with the other deserializers, state is replaced
            // only after a successful parse.
            val = Model.InMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        // message() builds any pending edits before the base node is updated.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final InMessage copy() {
        // The copy comes from the factory, so it starts with whatever state the factory gives a
        // new node before copyInto overwrites val.
        InMessage copy = InMessage.create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(InMessage copy) {
        // Refuses read-only targets up front; val presence is copied exactly, so an unset source
        // clears the target's val rather than leaving its old value, then the base copies its own
        // fields.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        if (hasVal()) {
            copy.setVal(getVal());
        } else {
            copy.clearVal();
        }
        copyCopyableFieldsToCopy(copy);
    }

    // Always false for this type.
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        // Known names answer immediately; any other name is checked as a property path on the
        // message argument.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        if ( reflectableFields.containsKey(name) ) return true;

        // For names outside the map, the return type decides: unresolved or array types are
        // rejected; enums, primitives, Date, Currency, String and XString subtypes are accepted;
        // everything else is rejected.
        Class<?> type = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (type == null || type.isArray()) {
            return false;
        } else if (type.isEnum() || type.isPrimitive()) {
            return true;
        } else if (type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // The name is split on literal dots, for example "a.b" becomes ["a","b"]; a name without
        // dots yields one component.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved reflectively from this node starting at component 0, not
        // from the message argument; a single component goes through the accessor map, and unknown
        // names give null.
        if ( pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
             return  (object == null) ? null : String.valueOf(object);
        } else {
            RogField<InMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return (val != null) ? val.toString() : null;
            } else {
                return null;
            }
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Works like getFieldValueAsString but wraps the text in a new XString; missing values still
    // give null.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if ( pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return (object == null) ? null : XString.create(String.valueOf(object));
        } else {
            RogField<InMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return (val != null) ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns false with target unchanged when the value is missing or the name unknown; a single
    // name defers to the accessor's own append rule.
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if ( pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
            target.append(String.valueOf(object));
            return true;
        } else {
            RogField<InMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);

            } else {
                return false;
            }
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
    public final InMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Ignores both arguments and changes nothing; it only returns this node.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new mapper per call with auto-detection off, so only annotated members are written;
    // indenting follows the "nv.indent.json" runtime setting, and dates use a GMT pattern with
    // milliseconds.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);

        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);


        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the node in an outer object; with default names and no indent this gives
            // {"metadata":M, "data": N} where M is the metadata JSON, N the node JSON, and the
            // closing brace is added after N.
            if ( includeMetadata ) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ?  "metadata" : metadataObjectName).append("\":");
                    sb.append(this.metadataToJsonString()).append(",");
                    sb.append((indent) ? "\n" : " ");
                    sb.append("\"").append((payloadObjectName == null) ?  "data" : payloadObjectName).append("\":");
                    sb.append((indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if ( includeMetadata) {
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // The visitor is called for val even when it is unset, in which case it receives null.
        visitField(visitor, "val", getVal());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();

        builder.append(super.toString());
        builder.append(" {");

        // The counter makes only fields after the first get a leading comma; with one field, the
        // result is the base text followed by " {Val=abc}", or " {}" when val is unset.
        int c = 0;
        if (hasVal()) {
            builder.append((0 == c++) ? "" : ",").append("Val=").append(getVal());
        }
        builder.append("}");

        return builder.toString();
    }
}
