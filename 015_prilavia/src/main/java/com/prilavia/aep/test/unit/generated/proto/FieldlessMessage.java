/*
 * Implements the shared behaviour of a message with no fields. Its content is a protobuf message,
 * built lazily by message() through the subclass's newProtoMessage or installed by a deserialize
 * call. _protoMessage and the node's protobuf-encoded message are the shared state:
 * message(Message) sets both at once, and sync re-registers the current content, which is why the
 * serialize paths call sync before reading. Binary forms are produced from, or parsed into, that
 * message with protoParser, while the JSON forms go through Jackson. The field-reflection methods
 * answer from a name-to-accessor map and from UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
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
 * The common shape of the messages of this model that have no fields of their own (only the
 * xRogType that every message carries), written once: each such message class extends it with
 * its type id, its Model message and create methods.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class FieldlessMessage<T extends FieldlessMessage<T>> extends RogNode implements com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector  {

    // Read once at class load from the runtime setting nv.rog.useFieldReflectors, default true.
    // Every instance created in the process therefore makes the same choice in the constructor.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Private and created empty with capacity 0, and nothing in this class adds to it, so a
    // single-name lookup here finds no accessor.
    private final static HashMap<String, RogField<FieldlessMessage, ?>> reflectableFields = new HashMap<String, RogField<FieldlessMessage, ?>>(0);

    // Written under the JSON name _xFieldBitmask_; always zero-length, as there are no fields for
    // it to mark.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[0];
    // Null until message() builds it or message(Message) installs one; every serialize and
    // deserialize path reads or replaces it.
    private com.google.protobuf.Message _protoMessage;

    protected FieldlessMessage(short typeId, UUID msgId, com.google.protobuf.Message message) {
        super((short)-3, (short)-3, typeId, msgId, false);
        // A supplied message becomes the cached content and the node's protobuf message at once.
        // Without one, the slot is registered as null and the content waits for the first
        // message() call.
        if (message != null) message(message);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);

        // When the flag is on, the object serves as its own message reflector, so the reflection
        // methods below answer for it.
        if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }

    /**
     * The message's Model message with only its xRogType set.
     */
    protected abstract com.google.protobuf.Message newProtoMessage();

    /**
     * The parser of the message's Model message.
     */
    protected abstract com.google.protobuf.Parser<? extends com.google.protobuf.Message> protoParser();

    // Included regardless of the mapper's default inclusion rules, so every JSON form carries the
    // type id from getType().
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("xRogType")
    private final short getXRogType() {
        return getType();
    }

    // No-op: there is no field content, so the call in deserializeFromRawJson clears nothing.
    public final void clearContent() {
    }

    // No-ops, though serializeToJson and deserializeFromJson still call them around the raw JSON
    // steps.
    public final void syncFieldBitmask() {
    }

    public final void desyncFieldBitmask() {
    }

    // The first call builds the content with newProtoMessage and caches it, and later calls return
    // that same object. It is not registered with the node here; sync does that.
    public final com.google.protobuf.Message message() {
        if (_protoMessage == null) _protoMessage = newProtoMessage();
        return _protoMessage;
    }

    // Keeps the cache and the node's protobuf message pointing at one object; every deserialize
    // path ends here.
    private final void message(com.google.protobuf.Message message) {
        _protoMessage = message;
        setMessage(ENCODING_TYPE_PROTOBUF, message);
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        // sync runs first so getMessage returns the current content. Without it, an object built
        // with a null message would still have null registered, even after message() had created
        // the content.
        sync();
        return (com.google.protobuf.Message)getMessage();
    }

    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged; checked ones, such as the encoding or
            // write failures, are wrapped in RuntimeException.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);

        }
    }

    public final String serializeToJson() {
        // The bitmask sync is a no-op, so the result equals serializeToRawJson.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final T deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Returns this cast to T, so calls can be chained on the concrete type.
        message(message);
        return (T) this;
    }

    public final T deserializeFromRawJson(String value) {
        try {
            clearContent();
            // withValueToUpdate makes Jackson fill this instance instead of building a new one.
            // Any exception, checked or not, is wrapped in a new RuntimeException.
            Factory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(value);
            return (T) this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final T deserializeFromJson(String value) {
        deserializeFromRawJson(value);
        // A no-op here, so the object holds whatever the raw JSON read left in it.
        desyncFieldBitmask();
        return (T) this;
    }

    public final byte[] serializeToByteArray() {
        // The bytes come from message() itself; sync also registers that message with the node, so
        // lazily built content is recorded too.
        sync();
        return message().toByteArray();
    }

    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the array without copying, with position 0 and limit equal to its length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer message = serializeToByteBuffer();
        // The protobuf bytes are deserialized into the new packet's body. remaining() is the full
        // array length, because wrap leaves the position at 0; a 12-byte message passes 12.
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
            // Runtime exceptions from packet creation or body deserialization pass through, and
            // checked ones are wrapped.
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public final T deserializeFromByteArray(byte[] message) {
        com.google.protobuf.Message protoMessage = null;
        try {
            // A parse failure throws before message() runs, so the object keeps its previous
            // content.
            protoMessage = protoParser().parseFrom(message);
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        }

        message(protoMessage);
        return (T) this;
    }

    public final T deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark here and reset in finally put the position back where it was, whether the parse
        // succeeds or throws, so the caller can read the same bytes again.
        buffer.mark();
        com.google.protobuf.Message protoMessage = null;
        try {
            protoMessage = protoParser().parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }

        message(protoMessage);
        return (T) this;
    }

    public final T deserializeFromPacket(PktPacket packet) {
        com.google.protobuf.Message protoMessage = null;
        try {
            // Parses the packet body's buffer as a stream from offset 0. Parse errors and stream
            // errors both become RuntimeException, and the content changes only on success.
            protoMessage = protoParser().parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException ex) {
            throw new RuntimeException(ex);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }

        message(protoMessage);
        return (T) this;
    }

    public final void sync() {
        // Builds the content first if none exists yet, then registers it as the node's protobuf
        // message.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    public final void copyInto(T copy) {
        // A read-only target is refused before anything is copied; the check reads the target's
        // readOnly, not this object's.
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        // Only the base node's copyable-field copy runs; there are no fields of this class to copy
        // after it.
        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() {
        // Always false, whatever state the object is in.
        return false;
    }

    public final boolean fieldExists(Object rootObject, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // True when the name is a key of the accessor map or UtlReflection.hasPath finds it on
        // rootObject. With the map empty, the answer rests on hasPath.
        return reflectableFields.containsKey(fieldName) ||
               UtlReflection.hasPath(rootObject, fieldName);
    }

    public final boolean isFieldReflectable(Object rootObject, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // Past the map check, the answer depends only on the return type found for the name on
        // rootObject's class. An int result gives true, and an int[] or an unknown name (null)
        // gives false. Enums, primitives, Date, Currency, String and XString subtypes are the only
        // reflectable types.
        if (reflectableFields.containsKey(fieldName)) return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(rootObject.getClass(), fieldName);
        if (c == null || c.isArray()) {
             return false;
        } else if (c.isEnum() || c.isPrimitive()) {
            return true;
        } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        } else {
            return false;
        }
    }

    public final String getFieldValueAsString(Object rootObject, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits on literal dots, so "a.b" becomes the path {"a", "b"} and "a" a one-element path.
        return getFieldValueAsString(rootObject, fieldName.split("\\."));
    }

    public final String getFieldValueAsString(Object rootObject, String[] fieldPath) {
        if (fieldPath == null || fieldPath.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // A one-element path is looked up only in the accessor map, never by reflection, so a name
        // with no accessor yields null. Longer paths are read with UtlReflection.getProperty,
        // starting at index 0, on this object.
        if (fieldPath.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<FieldlessMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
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
            // A null property gives null rather than the text "null" that String.valueOf would
            // produce.
            return val == null ? null : String.valueOf(val);
        }
    }

    public final XString getFieldValueAsRawString(Object rootObject, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(rootObject, fieldName.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object rootObject, String[] fieldPath) {
        if (fieldPath == null || fieldPath.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Same lookup as getFieldValueAsString, but a found value is wrapped with XString.create;
        // null stays null.
        if (fieldPath.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<FieldlessMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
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

    public final boolean appendFieldValueTo(Object rootObject, String[] fieldPath, XString appendTo) {
        if (fieldPath == null || fieldPath.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Returns whether anything was appended. A missing accessor or a null property appends
        // nothing and returns false; otherwise the value's text goes onto appendTo.
        if (fieldPath.length == 1) {
            @SuppressWarnings("unchecked")
            RogField<FieldlessMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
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
        // Protobuf, the same encoding slot that the content is registered under.
        return IStoreObject.EncodingType.Protobuf;
    }

    public final PktPacket serialize() {
        // serialize and deserialize are the packet forms under the names the store interface uses.
        return serializeToPacket();
    }

    public final T deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int messageVfid, Object value) {
        // Accepts and ignores any vfid and value, returning this unchanged.
        return this;
    }

    public final String toJsonString(boolean prefixWithDomainObjectMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call instead of using Factory.mapper. Auto-detection is
        // off, so only annotated members such as xRogType and _xFieldBitmask_ are written.
        final ObjectMapper mapper = new ObjectMapper();
        // The setting nv.indent.json, default false, controls both INDENT_OUTPUT and the line
        // breaks added around the metadata wrapper.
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

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Any date the mapper writes comes out in GMT with the yyyyMMdd-HH:mm:ss.SSS pattern.
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With the prefix, null names and no indent, the output is {"metadata":M, "data": P},
            // where M is metadataToJsonString() and P is this object's JSON.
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
            if (prefixWithDomainObjectMetadata) {
                // Closes the brace opened by the prefix; with indent on, it goes on a line of its
                // own.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }
    public final String toJsonString() {
        // No metadata wrapper, so the output is just this object's JSON.
        return toJsonString(false, null, null);
    }

    // Nothing to visit, since the class holds no fields.
    protected final void visitFields(RogGraphVisitor visitor) {
    }

    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder result = new StringBuilder();
        // The base node's text followed by an empty {}, as there are no fields to list.
        result.append(super.toString());
        result.append(" {");
        result.append("}");
        return result.toString();
    }
}
