/*
 * A message node that carries one optional long, scheduleId, and keeps it in either an immutable
 * protobuf message or a mutable builder, switching lazily between the two on read and write.
 * Writes go through builder(), reads through messageOrBuilder(), and message() or sync() turns the
 * current state into the message stored in the RogNode base. That state can be written out and
 * read back as protobuf bytes, a ByteBuffer, a packet (type 257) or JSON. Reflective field access
 * goes through a static accessor map, and a one-word bitmask carries field presence through JSON.
 */
package com.prilavia.aep.messages;

import com.eaio.uuid.UUID;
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

@AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = AepMessageFactory.class, vfid = 34, ofid = 34, typeId = 5)
@JsonPropertyOrder(value = { "xRogType", "scheduleId" })
public final class AepScheduleCancelMessage extends RogNode implements IAepScheduleCancelMessage, IRogJsonizable, MessageReflector {

    public static final AepScheduleCancelMessage[] EMPTY_ARRAY = new AepScheduleCancelMessage[0];

    // Read once at class load from the runtime setting, defaulting to true; when true, each
    // instance registers itself as its own message reflector in the constructor.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Accessor for the field. A null value clears the field, so null means "unset" rather than 0.
    // appendValueTo appends nothing and returns false when the field is unset, while getValue
    // returns 0 in that case because it goes through getScheduleId.
    private static final RogField<AepScheduleCancelMessage, Long> _accScheduleId = new RogField<AepScheduleCancelMessage, Long>(0, "scheduleId", AepScheduleCancelMessage.class,
            "scheduleId", Long.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(AepScheduleCancelMessage node, Long value) {
            if (value == null) {
                node.clearScheduleId();
            } else {
                node.setScheduleId(value);
            }
        }

        public final Long getValue(AepScheduleCancelMessage node) {
            return node.getScheduleId();
        }

        @Override
        public final boolean appendValueTo(AepScheduleCancelMessage node, XString target) {
            if (!node.hasScheduleId()) {
                return false;
            }
            target.append(node.getScheduleId());
            return true;
        }

        public final boolean isFieldSet(AepScheduleCancelMessage node) {
            return node.hasScheduleId();
        }
    };
    // Both spellings point to the same accessor. Lookups are case-sensitive, so any other
    // capitalisation misses the map and falls through to the reflection paths.
    private static final HashMap<String, RogField<AepScheduleCancelMessage, ?>> reflectableFields = new HashMap<String, RogField<AepScheduleCancelMessage, ?>>(1);

    static {
        reflectableFields.put("ScheduleId", _accScheduleId);
        reflectableFields.put("scheduleId", _accScheduleId);
    }

    // Starts with no id and no message, so the first read or write builds an empty protobuf state.
    AepScheduleCancelMessage() {
        this(null, null);
    }

    // The three type ids passed to the base match the vfid, ofid and typeId in the factory
    // annotation. A given protobuf message is adopted as is; with none, a null encoded message is
    // stored until something is built.
    AepScheduleCancelMessage(UUID id, Model.AepScheduleCancelMessage protoMessage) {
        super((short) 34, (short) 34, (short) 5, id, false);

        if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    // Creation is routed through AepMessageFactory rather than the package-private constructors.
    public static AepScheduleCancelMessage create() {
        return AepMessageFactory.createAepScheduleCancelMessage();
    }

    public static AepScheduleCancelMessage create(UUID id) {
        return AepMessageFactory.createAepScheduleCancelMessage(id);
    }

    public static AepScheduleCancelMessage createFromProtoMessage(Model.AepScheduleCancelMessage protoMessage) {
        return AepMessageFactory.createAepScheduleCancelMessageFromProtoMessage(protoMessage);
    }

    public static AepScheduleCancelMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return AepMessageFactory.createAepScheduleCancelMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static AepScheduleCancelMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return AepMessageFactory.createAepScheduleCancelMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static AepScheduleCancelMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return AepMessageFactory.createAepScheduleCancelMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Short alias for the byte-array overload above.
    public static AepScheduleCancelMessage createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static AepScheduleCancelMessage createFromRawJson(String json) {
        return AepMessageFactory.createAepScheduleCancelMessageFromRawJson(json);
    }

    public static AepScheduleCancelMessage createFromJson(String json) {
        return AepMessageFactory.createAepScheduleCancelMessageFromJson(json);
    }

    // Always written as the first JSON property (see the property order), even though the field
    // itself is never set from JSON input.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }

    // Bit 0 records whether scheduleId is set. JSON always writes scheduleId, as 0 when unset, so
    // this mask is the only way a JSON round trip can tell "unset" from "set to 0".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Called before a new protobuf message is adopted; there are no cached values to drop for this
    // type.
    private final void clearCachedFieldValues() {
    }

    public final void clearContent() {
        clearScheduleId();
    }

    // Updates only bit 0 and leaves the other bits alone. For example, with scheduleId set to 7
    // the mask word becomes 1; after clearScheduleId it becomes 0.
    public final void syncFieldBitmask() {
        if (hasScheduleId()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }

    }

    // Runs after JSON has been read. The JSON setter will already have set scheduleId, possibly to
    // 0, so a clear bit undoes that. For example, an unset message serialises as scheduleId 0 with
    // mask [0], and reading it back ends with hasScheduleId() false.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1) == 0) {
            clearScheduleId();
        }
    }

    // When _protoBuilder is non-null it holds the current state, and a non-null _protoMessage
    // alongside it is only a cached build of that state. When the builder is null, _protoMessage
    // is the state.
    private Model.AepScheduleCancelMessage _protoMessage;
    private Model.AepScheduleCancelMessage.Builder _protoBuilder;

    // Returns a builder ready for edits. Any cached message is dropped because it goes stale after
    // the edit. An existing message is copied into a fresh builder, and xRogType is stamped on
    // every new builder.
    private final Model.AepScheduleCancelMessage.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.AepScheduleCancelMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Model.AepScheduleCancelMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the cached message or builds one. Building from a builder keeps that builder, so
    // later edits reuse it. With neither present, it builds an empty message and drops the
    // temporary builder, which leaves the node not dirty.
    public final Model.AepScheduleCancelMessage message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else {
            if (_protoBuilder != null) {
                _protoMessage = _protoBuilder.build();
                return _protoMessage;
            } else {
                _protoBuilder = Model.AepScheduleCancelMessage.newBuilder();
                _protoBuilder.setXRogType(getType());
                _protoMessage = _protoBuilder.build();
                _protoBuilder = null;
                return _protoMessage;
            }
        }
    }

    // Read path that prefers the builder, since it holds the newest state. With neither present it
    // creates a builder, which makes isDirty() true.
    private final Model.AepScheduleCancelMessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.AepScheduleCancelMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts val as the whole state, discards any builder so nothing older can override it, and
    // stores val in the base node.
    private final void message(Model.AepScheduleCancelMessage val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    // True while a builder exists, which includes right after message() has built from it, or
    // while no message has been built yet.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // sync() must run first so that the base node's stored message reflects any pending builder
    // edits before it is returned.
    public final Model.AepScheduleCancelMessage serializeToProtobuf() {
        sync();
        return (Model.AepScheduleCancelMessage) getMessage();
    }

    // Uses the factory's shared mapper and decodes as UTF-8. Checked exceptions are wrapped. The
    // bitmask is not refreshed here, so _xFieldBitmask_ shows the last syncFieldBitmask call.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            AepMessageFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // A Message of any other type fails the cast with ClassCastException.
    public final AepScheduleCancelMessage deserializeFromProtobuf(Message message) {
        clearCachedFieldValues();
        message((Model.AepScheduleCancelMessage) message);
        return this;
    }

    // Clears first so that JSON without scheduleId leaves the field unset. The mapper then updates
    // this instance in place; every failure is wrapped in a RuntimeException.
    public final AepScheduleCancelMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            AepMessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final AepScheduleCancelMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Constant protobuf-side field id for scheduleId.
    public final static int getScheduleIdFieldId() {
        return 32737;
    }

    // Rejected once the node is read-only. Otherwise the write goes through builder(), which
    // discards any cached message.
    @JsonProperty("scheduleId")
    public final void setScheduleId(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setScheduleId(val);
    }

    // Returns 0 when the field is unset; hasScheduleId() is the only way to tell that apart from
    // an explicit 0.
    @JsonProperty("scheduleId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getScheduleId() {
        return messageOrBuilder().hasScheduleId() ? messageOrBuilder().getScheduleId() : 0l;
    }

    // Goes through builder(), so even clearing a field that is already unset creates a builder and
    // makes the node dirty.
    public final void clearScheduleId() {
        builder().clearScheduleId();
    }

    public final boolean hasScheduleId() {
        return messageOrBuilder().hasScheduleId();
    }

    // Syncs first so that the bytes and the base node's stored message describe the same state.
    public final byte[] serializeToByteArray() {
        sync();
        return message().toByteArray();
    }

    // The buffer wraps the new array with position 0 and limit equal to its length.
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Builds a packet of type 257 and fills its body by deserialising all remaining bytes of the
    // serialised message. Any failure surfaces as a RuntimeException.
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();

        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket((short) 257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // Parsing happens before message(val), so a malformed array throws without touching the
    // current state.
    public final AepScheduleCancelMessage deserializeFromByteArray(byte[] array) {
        Model.AepScheduleCancelMessage val;
        try {
            val = Model.AepScheduleCancelMessage.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Parses from the buffer's current position. mark/reset in the finally block puts the position
    // back even when parsing fails, so the caller can reread the buffer.
    public final AepScheduleCancelMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        buffer.mark();
        Model.AepScheduleCancelMessage val;
        try {
            val = Model.AepScheduleCancelMessage.parseFrom(UtlBuffer.inputStream(buffer));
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

    // Reads the packet body from offset 0. As with the other deserialisers, the state is replaced
    // only after a successful parse.
    public final AepScheduleCancelMessage deserializeFromPacket(PktPacket packet) {
        Model.AepScheduleCancelMessage val;
        try {
            val = Model.AepScheduleCancelMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Pushes the current message, building it from the builder if needed, into the base node.
    public final void sync() {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    // Copies the value through getScheduleId, so an unset source gives a copy whose scheduleId is
    // set to 0. Base-class copyable fields are then copied across.
    public final AepScheduleCancelMessage copy() {
        AepScheduleCancelMessage copy = create();
        copy.setScheduleId(getScheduleId());
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    public boolean needsSync() {
        return false;
    }

    // True if the name is in the accessor map or resolves as a reflection path on the given
    // object.
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Decided by the unwrapped return type for names outside the map. Unresolved names and arrays
    // give false; enums, primitives, Date, Currency, String and XString types give true; any other
    // object type gives false.
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if (c == Date.class || c == Currency.class) {
            return true;
        }
        if (c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on dots, so "scheduleId" yields one component and "a.b" yields two.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        final RogField<AepScheduleCancelMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            }
        }
        return null;
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        final RogField<AepScheduleCancelMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            }
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        final RogField<AepScheduleCancelMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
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
    public final AepScheduleCancelMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(long id, Object val) {
        return this;
    }

    // Builds a fresh mapper on each call that uses annotations only, formats dates as GMT, and
    // indents when the runtime setting is on. With metadata the output is {"metadata":<meta>,
    // "data": <payload>}, with either object name replaced when one is given; without metadata it
    // is just the payload.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // A null metadata name falls back to "metadata", and a null payload name to
                // "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent ? "\n" : " "));
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append((indent ? "\n" : " "));
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                // Closes the wrapping object that was opened before the payload was written.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor) {
        // Passes 0 when the field is unset, since the value comes from getScheduleId.
        visitField(visitor, "scheduleId", Long.valueOf(getScheduleId()));
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // An unset field prints as ScheduleId=0, giving for example "<base text> {ScheduleId=0}".
        builder.append("ScheduleId=").append(getScheduleId());
        builder.append("}");
        return builder.toString();
    }
}
