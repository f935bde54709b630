/*
 * Wraps a generated protobuf message that has no payload fields, only the type code the node
 * reports, and converts it between protobuf bytes, ByteBuffers, packets and JSON. The protobuf
 * state is held in two fields: a built message and a pending builder. message() turns whichever is
 * present into a built message and publishes nothing itself, while sync() passes that result to
 * the base node. Byte and packet serializers call sync() first; the deserializers replace the
 * cached message through the private message(...) setter. Field lookups by name go first to a
 * static accessor map and then to reflection over this object.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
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

/**
 * The factory ids in this annotation (-3, -3, 6) are the same values the constructor passes to the
 * RogNode super constructor, so factory lookup and the node's own ids agree.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@JsonPropertyOrder({"xRogType"})
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=6)
public final class UpdateStateMessage extends RogNode implements IUpdateStateMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector  {

    // Shared zero-length array, so callers needing an empty result need not allocate one.
    public final static UpdateStateMessage[] EMPTY_ARRAY = new UpdateStateMessage[0];

    // Read once when the class loads, from the runtime property nv.rog.useFieldReflectors (default
    // true); later changes to the property do not affect instances.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // This code adds no entries, so single-name lookups in the reflection methods below find no
    // accessor and the dotted-path branches rely on UtlReflection.
    private final static HashMap<String, RogField<UpdateStateMessage, ?>> reflectableFields = new HashMap<String, RogField<UpdateStateMessage, ?>>(0);

    // Zero-length because the message has no fields to track; it is still written to and read from
    // JSON under the name _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[0];
    // At most one of these two is the live source: message(...) sets the built message and drops
    // the builder, and message() builds from the builder when no built message is cached.
    private Model.UpdateStateMessage _protoMessage;
    private Model.UpdateStateMessage.Builder _protoBuilder;

    UpdateStateMessage() {
        this(null, null);
    }

    // With a null message the node is registered with a null protobuf payload and _protoMessage
    // stays null, so isDirty() reports true until message() or a deserializer fills it.
    UpdateStateMessage(UUID msgId, Model.UpdateStateMessage message) {
        super((short)-3, (short)-3, (short)6, msgId, false);
        if (message != null) message(message);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);

        // Registering this object as its own reflector makes the field-lookup methods below the
        // ones the node uses for name-based access.
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    // Every static create method delegates to Factory, so instances are built only through the
    // package-private constructors via the factory.
    public static UpdateStateMessage create() {
        return Factory.createUpdateStateMessage();
    }

    public static UpdateStateMessage create(UUID msgId) {
        return Factory.createUpdateStateMessage(msgId);
    }

    public static UpdateStateMessage createFromProtoMessage(Model.UpdateStateMessage message) {
        return Factory.createUpdateStateMessageFromProtoMessage(message);
    }

    public static UpdateStateMessage createFromSerializedProtoMessage(java.nio.ByteBuffer message) {
        return Factory.createUpdateStateMessageFromSerializedProtoMessage(message);
    }

    public static UpdateStateMessage createFromSerializedProtoMessage(byte[] message) {
        return Factory.createUpdateStateMessageFromSerializedProtoMessage(message);
    }

    public static UpdateStateMessage createFromSerializedProtoMessage(PktPacket message) {
        return Factory.createUpdateStateMessageFromSerializedProtoMessage(message);
    }

    // Same as createFromSerializedProtoMessage(byte[]); the bytes must be the protobuf encoding.
    public static UpdateStateMessage createFrom(byte[] message) {
        return createFromSerializedProtoMessage(message);
    }

    public static UpdateStateMessage createFromRawJson(String value) {
        return Factory.createUpdateStateMessageFromRawJson(value);
    }

    public static UpdateStateMessage createFromJson(String value) {
        return Factory.createUpdateStateMessageFromJson(value);
    }

    // Private, but the annotations make Jackson always emit it as xRogType, listed first per
    // @JsonPropertyOrder.
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogType")
    private final short getXRogType() {
        return getType();
    }

    private final void clearCachedFieldValues() {
        // Nop
    }

    public final void clearContent() {
    }

    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }

    // Checks the cached message first, then builds from a pending builder, and otherwise builds a
    // fresh message whose only value is the type code from getType(). In that last path the
    // builder is cleared afterwards, so the object is no longer dirty.
    public final Model.UpdateStateMessage message() {
        if (_protoMessage != null) return _protoMessage;
        else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }

        _protoBuilder = Model.UpdateStateMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Clearing the builder keeps message() from rebuilding over the supplied message, and
    // setMessage keeps the base node's payload equal to this cache.
    private final void message(Model.UpdateStateMessage message) {
        _protoMessage = message;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, message);
    }

    // Dirty means either builder changes not yet built, or no message at all, as after
    // construction with a null message.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // sync() runs first so the base node holds the current built message before it is read back
    // and cast.
    public final Model.UpdateStateMessage serializeToProtobuf() {
        sync();
        com.google.protobuf.Message message = (com.google.protobuf.Message)getMessage();
        return (Model.UpdateStateMessage)message;
    }

    // Uses the shared Factory.mapper and decodes the output as UTF-8. Runtime exceptions pass
    // through unchanged, and checked ones are wrapped in RuntimeException.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);

        }
    }

    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final UpdateStateMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.UpdateStateMessage)message);
        return this;
    }

    // Jackson fills this existing instance in place rather than creating a new one. Any failure,
    // runtime or checked, comes back wrapped in a new RuntimeException.
    public final UpdateStateMessage deserializeFromRawJson(String value) {
        try {
            clearContent();
            Factory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(value);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final UpdateStateMessage deserializeFromJson(String value) {
        deserializeFromRawJson(value);
        desyncFieldBitmask();
        return this;
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // sync() publishes the current message to the base node before the protobuf bytes are
    // produced.
    public final byte[] serializeToByteArray() {
        sync();
        return message().toByteArray();
    }

    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // The message is encoded to a buffer, and then message.remaining() bytes are read from it into
    // the body of a fresh factory packet created with type code 257. Checked failures are wrapped
    // in RuntimeException.
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer message = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext
            .create()
            .setBuffer(message);

        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet
                .getBody()
                .deserialize(deserializeContext, message.remaining(), null);
            return packet;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    // A malformed array surfaces as a RuntimeException wrapping InvalidProtocolBufferException,
    // and the current message is left untouched because message(...) runs only after a successful
    // parse.
    public final UpdateStateMessage deserializeFromByteArray(byte[] message) {
        Model.UpdateStateMessage protoMessage = null;
        try {
            protoMessage = Model.UpdateStateMessage.parseFrom(message);
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        }

        clearCachedFieldValues();
        message(protoMessage);
        return this;
    }

    public final UpdateStateMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() here and reset() in the finally block return the buffer to its starting position
        // whether parsing succeeds or fails, so callers can reread the same bytes.
        buffer.mark();
        Model.UpdateStateMessage protoMessage = null;
        try {
            protoMessage = Model.UpdateStateMessage.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }

        clearCachedFieldValues();
        message(protoMessage);
        return this;
    }

    // Parses the packet body from buffer offset 0, so the body must contain just this message's
    // encoding.
    public final UpdateStateMessage deserializeFromPacket(PktPacket packet) {
        Model.UpdateStateMessage protoMessage = null;
        try {
            protoMessage = Model.UpdateStateMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }

        clearCachedFieldValues();
        message(protoMessage);
        return this;
    }

    // Builds the message if needed and stores it as the node's protobuf payload; the byte, packet
    // and protobuf serializers rely on this call.
    public final void sync() {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }


    public final UpdateStateMessage copy() {
        final UpdateStateMessage copy = UpdateStateMessage.create();
        copyInto(copy);
        return copy;
    }

    // The check happens before anything is copied, so a read-only target is never partly changed.
    // The copying itself is done by the inherited copyCopyableFieldsToCopy.
    public final void copyInto(UpdateStateMessage copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() {
        return false;
    }

    // True if the name has a registered accessor or UtlReflection finds the path on rootObject; a
    // null name throws instead of returning false.
    public final boolean fieldExists(Object rootObject, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return reflectableFields.containsKey(fieldName) ||
               UtlReflection.hasPath(rootObject, fieldName);
    }

    // Without a registered accessor, the decision rests on the unwrapped return type. Primitives,
    // enums, Date, Currency, String and XString subtypes count as reflectable. Arrays, unresolved
    // paths and other object types do not; for example an int[] property gives false and a String
    // property gives true.
    public final boolean isFieldReflectable(Object rootObject, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (reflectableFields.containsKey(fieldName)) return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(rootObject.getClass(), fieldName);
        if (c == null || c.isArray()) {
             return false;
        } else if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        } else {
            // dont know how to reflect complex types
            return false;
        }
    }

    public final String getFieldValueAsString(Object rootObject, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "a.b" becomes the two-element path {"a", "b"}.
        return getFieldValueAsString(rootObject, fieldName.split("\\."));
    }

    public final String getFieldValueAsString(Object rootObject, String[] fieldPath) {
        if (fieldPath == null || fieldPath.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A one-element path is resolved only through the accessor map and gives null when no
        // accessor exists. Longer paths are walked by UtlReflection from index 0 starting at this
        // object, and rootObject is not used in that branch.
        if (fieldPath.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
            if (accessor != null) {
                 Object val = accessor.getValue(this);
                 if (val != null) {
                     return val.toString();
                 } else {
                     return null;
                 }
            }  else {
                return null;
            }
        } else {
            Object val = UtlReflection.getProperty(this, 0, fieldPath);
            return val == null ? null : String.valueOf(val);
        }
    }

    public final XString getFieldValueAsRawString(Object rootObject, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(rootObject, fieldName.split("\\."));
    }

    // Same lookup rules as getFieldValueAsString, but a non-null value is wrapped with
    // XString.create.
    public final XString getFieldValueAsRawString(Object rootObject, String[] fieldPath) {
        if (fieldPath == null || fieldPath.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (fieldPath.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
            if (accessor != null) {
                 Object val = accessor.getValue(this);
                 if (val != null) {
                     return XString.create(val.toString());
                 } else {
                     return null;
                 }
            }  else {
                return null;
            }
        } else {
            Object val = UtlReflection.getProperty(this, 0, fieldPath);
            return val == null ? null : XString.create(val.toString());
        }
    }

    public final boolean appendFieldValueTo(Object rootObject, String fieldName, XString appendTo) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(rootObject, fieldName.split("\\."), appendTo);
    }

    // Returns true only when something was appended. A null value on a dotted path leaves appendTo
    // unchanged and returns false.
    public final boolean appendFieldValueTo(Object rootObject, String[] fieldPath, XString appendTo) {
        if (fieldPath == null || fieldPath.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (fieldPath.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
            if (accessor != null) {
                 return accessor.appendValueTo(this, appendTo);
            } else {
                return false;
            }
        } else {
            Object val = UtlReflection.getProperty(this, 0, fieldPath);
            if (val == null) return false;
            appendTo.append(val.toString());
            return true;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    public final UpdateStateMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Returns this without changing anything for every messageVfid and value.
    public final IStoreObject setFieldValue(int messageVfid, Object value) {
        return this;
    }

    // Builds a new mapper on each call. Because auto-detection is off, only annotated members are
    // written: xRogType and _xFieldBitmask_. Indentation comes from the runtime property
    // nv.indent.json, default false.
    public final String toJsonString(boolean prefixWithDomainObjectMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT with this pattern; for example noon on 2 January 2020 becomes
        // 20200102-12:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With the prefix on and both names null, the output is
            // {"metadata":<metadataToJsonString()>, "data": <this object's JSON>}, with newlines
            // in place of the spaces when indenting.
            if (prefixWithDomainObjectMetadata) {
                StringBuffer buffer = new StringBuffer();
                buffer.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                buffer.append(metadataToJsonString()).append(",");
                buffer.append(indent ? "\n" : " ");
                buffer.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                buffer.append(indent ? "\n" : " ");
                baos.write(buffer.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the brace opened by the prefix; without the prefix the mapper output is
            // returned unwrapped.
            if (prefixWithDomainObjectMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    protected final void visitFields(RogGraphVisitor visitor) {
    }

    // The message has no fields, so the braces after the base node's text are always empty.
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder result = new StringBuilder();
        result.append(super.toString());
        result.append(" {");
        result.append("}");
        return result.toString();
    }
}
