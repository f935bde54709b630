/*
 * Wraps a protobuf message that carries no user fields, only the type code 4, in a graph node that
 * can be stored, sent and shown as JSON. The wire form is built lazily: message() returns the
 * cached protobuf, or builds one from a pending builder, or makes a default one stamped with
 * getType(). sync() then hands that form to the base node. Bytes, buffers and packets are all
 * produced from that form, and every deserializer parses a new protobuf and installs it through
 * the private message(val) setter. Field reflection for dotted paths combines the static accessor
 * map with UtlReflection lookups, and two JSON routes use a shared factory mapper or a per-call
 * mapper.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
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
import java.util.HashMap;
import java.util.TimeZone;

/**
 * The vfid, ofid and typeId values here are the same -3, -3 and 4 that the constructor passes to
 * the base node, so the factory lookup and the node's own type agree.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 4)
@JsonPropertyOrder({"xRogType"})
public final class ScheduleAndCancelTriggerMessage extends com.prilavia.rog.impl.RogNode implements IScheduleAndCancelTriggerMessage, IRogJsonizable, MessageReflector {

    // Array
    public static final ScheduleAndCancelTriggerMessage [] EMPTY_ARRAY = new ScheduleAndCancelTriggerMessage[0];

    // Whether field accesses are intercepted by this message
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Field accessors by name
    private static final HashMap<String, RogField<ScheduleAndCancelTriggerMessage,?>> reflectableFields = new HashMap<String, RogField<ScheduleAndCancelTriggerMessage,?>>(0);
    // This zero-length mask has no bits to track, but Jackson still writes it under the
    // _xFieldBitmask_ name, so it appears in the JSON next to xRogType.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    // Holds the built protobuf; null means either nothing has been built yet or edits are pending
    // in the builder.
    private Model.ScheduleAndCancelTriggerMessage _protoMessage;
    // A non-null builder means changes not yet built; message() builds it and caches the result,
    // and message(val) drops it.
    private Model.ScheduleAndCancelTriggerMessage.Builder _protoBuilder;

    // Default Constructor
    ScheduleAndCancelTriggerMessage() {
        this(null, null);
    }

    // General Constructor
    ScheduleAndCancelTriggerMessage(com.eaio.uuid.UUID id, Model.ScheduleAndCancelTriggerMessage protoMessage) {
        // The base node gets the same -3/-3/4 ids as the factory annotation, and the final false
        // argument is passed unchanged.
        super((short)-3, (short)-3, (short)4, id, false);

        // With no protobuf given, the node's message slot is set to null, so the first message()
        // call builds a default message stamped with the type.
        if (protoMessage != null)
            this.message(protoMessage);
        else
            setMessage((short)4, null);

        // Intercept field accesses if required
        if (USE_FIELD_REFLECTORS)
            setMessageReflector(this);
    }

    // Generated create() factory
    public static ScheduleAndCancelTriggerMessage create() {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createScheduleAndCancelTriggerMessage();
    }

    // Generated create(id) factory
    public static ScheduleAndCancelTriggerMessage create(com.eaio.uuid.UUID id) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createScheduleAndCancelTriggerMessage(id);
    }

    // Generated createFromProtoMessage(msg) factory
    public static ScheduleAndCancelTriggerMessage createFromProtoMessage(Model.ScheduleAndCancelTriggerMessage protoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createScheduleAndCancelTriggerMessageFromProtoMessage(protoMessage);
    }

    // Generated createFromSerializedProtoMessage(buffer) factory
    public static ScheduleAndCancelTriggerMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Generated createFromSerializedProtoMessage(array) factory
    public static ScheduleAndCancelTriggerMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Generated createFromSerializedProtoMessage(packet) factory
    public static ScheduleAndCancelTriggerMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Generated createFrom(buffer) factory
    public static ScheduleAndCancelTriggerMessage createFrom(byte[] serializedProtoMessage) {
        return ScheduleAndCancelTriggerMessage.createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Generated createFromRawJson(String) factory
    public static ScheduleAndCancelTriggerMessage createFromRawJson(String json) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createScheduleAndCancelTriggerMessageFromRawJson(json);
    }

    // Generated createFromJson(String) factory
    public static ScheduleAndCancelTriggerMessage createFromJson(String json) {
        return com.prilavia.aep.test.unit.generated.proto.Factory.createScheduleAndCancelTriggerMessageFromJson(json);
    }

    // Property Accessors
	@JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Exposed only as the annotated xRogType JSON property and kept even when empty, so JSON
        // output always names the message type.
        return getType();
    }

    // Do nothing clear cached field values
    private final void clearCachedFieldValues() {

    }

    // Clear Content
    public final void clearContent() {

    }

    // Do nothing sync field mask (primitive attributes)
    public final void syncFieldBitmask() {

    }

    // Do nothing desync field mask (primitive attributes)
    public final void desyncFieldBitmask() {

    }

    // Lazy accessor for the wire form, checked in a set order: the cached message first, then a
    // pending builder built and cached, then a fresh default.
    public final Model.ScheduleAndCancelTriggerMessage message() {
        if (_protoMessage != null)
            return _protoMessage;
        if (_protoBuilder != null) {
            // The builder is kept after building, so isDirty() stays true until message(val)
            // clears it.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // No message and no builder: make a default one whose only content is the node type code
        // (4 from the constructor).
        _protoBuilder = Model.ScheduleAndCancelTriggerMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        // The temporary builder is dropped so isDirty() becomes false now that a message is
        // cached.
        _protoBuilder = null;
        return _protoMessage;
    }

    // Installs a parsed or supplied protobuf as the current state, drops any pending builder and
    // gives the same object to the base node under type 4.
    private final void message(Model.ScheduleAndCancelTriggerMessage val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage((short)4, val);
    }

    // IRogSerializable interface
    // Completeness
    public final boolean isDirty() {
        // Dirty while a builder holds edits or before any message exists; for example, a node from
        // the default constructor is dirty until message() first runs.
        return _protoBuilder != null || _protoMessage == null;
    }

    // IRogJsonizable interface
    // Raw Serialization
    public final Model.ScheduleAndCancelTriggerMessage serializeToProtobuf() {
        // sync() makes the base node hold the latest built message, so the cast below returns this
        // type rather than a stale or null value.
        this.sync();
        return (Model.ScheduleAndCancelTriggerMessage)this.getMessage();
    }

    // Raw Serialization
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Uses the shared factory mapper; unchecked exceptions pass through as they are and
            // checked ones are wrapped in RuntimeException.
            com.prilavia.aep.test.unit.generated.proto.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Jsonization
    public final String serializeToJson() {
        // With a zero-length bitmask the sync does nothing, so the result matches
        // serializeToRawJson().
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // Raw Deserialization
    public final ScheduleAndCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        // The order is cached values first, then the new message, so no cached field data outlives
        // the protobuf it came from.
        this.clearCachedFieldValues();
        this.message((Model.ScheduleAndCancelTriggerMessage)message);
        return this;
    }

    // Raw Deserialization
    public final ScheduleAndCancelTriggerMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            // withValueToUpdate(this) makes Jackson fill this existing instance rather than create
            // a new one, so the method returns this; any failure, checked or not, is wrapped in
            // RuntimeException.
            com.prilavia.aep.test.unit.generated.proto.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    // Deserialization
    public final ScheduleAndCancelTriggerMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Runs after the JSON is read, the reverse of serializeToJson's sync-before-write order.
        desyncFieldBitmask();
        return this;
    }

    // Convenience Methods
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // IMarshallable interface
    // Serialization
    public final byte [] serializeToByteArray() {
        // Syncing first makes the bytes match what the base node holds; message() creates a
        // default message if none exists.
        this.sync();
        return this.message().toByteArray();
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // The wrapped buffer spans the whole array, so remaining() equals the serialized length.
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        this.sync();
        java.nio.ByteBuffer serializedMessage = this.serializeToByteBuffer();
        // The deserialize context reads from the same buffer whose remaining() is passed below as
        // the body length, so the whole message becomes the packet body.
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // Packet type 257 is the code this serializer uses, and deserializeFromPacket reads
            // back the body it fills.
            PktPacket packet = PktFactory.getInstance().createPacket((short)257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Deserialization
    public final ScheduleAndCancelTriggerMessage deserializeFromByteArray(byte [] array) {
        try {
            // Parsing comes before any state change, so a malformed array throws without changing
            // this instance.
            Model.ScheduleAndCancelTriggerMessage val = Model.ScheduleAndCancelTriggerMessage.parseFrom(array);
            this.clearCachedFieldValues();
            this.message(val);
            return this;
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
    }

    public final ScheduleAndCancelTriggerMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The mark set here is restored by reset() in the finally block, so the buffer's position
        // goes back to its value at entry whether parsing succeeds or fails.
        buffer.mark();
        try {
            // Both parse errors and stream I/O errors come out as RuntimeException, and this
            // instance is only changed after a successful parse.
            Model.ScheduleAndCancelTriggerMessage val = Model.ScheduleAndCancelTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
            this.clearCachedFieldValues();
            this.message(val);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        return this;
    }

    public final ScheduleAndCancelTriggerMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            // Reads the packet body from offset 0, the same body that serializeToPacket filled.
            Model.ScheduleAndCancelTriggerMessage val = Model.ScheduleAndCancelTriggerMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
            this.clearCachedFieldValues();
            this.message(val);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return this;
    }

    public final void sync() {
        // Pushes the current wire form into the node as type 4, which may first build a default
        // message through message().
        setMessage((short)4, message());
    }

    // Copy and Cloning
    public final ScheduleAndCancelTriggerMessage copy() {
        // A new instance from the factory receives the copyable fields; this node's identity and
        // read-only state are not passed on by this code.
        ScheduleAndCancelTriggerMessage copy = create();
        this.copyInto(copy);
        return copy;
    }

    public final void copyInto(ScheduleAndCancelTriggerMessage copy) {
        // The check runs before any field is written, so a read-only target is left untouched.
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        copyCopyableFieldsToCopy(copy);
    }

    // Reflection implementation
    @Override
    public boolean needsSync() {
        // Returns false always, so reflective field access does not ask for a sync first.
        return false; // no need for sync
    }

    // True if the name is in the accessor map, or if reflection can resolve it as a path on the
    // given message object.
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Known field or a path resolvable through reflection
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // If we have a field accessor, it is reflectable
        if (reflectableFields.containsKey(name))
            return true;

        // See if we support through reflection
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays are rejected first; after that enums, primitives, Date, Currency, String and
        // XString types count as reflectable, and anything else, or a null type, returns false.
        if (c != null && !c.isArray()) {
            if (c.isEnum()) {
                return true;
            } else if (c.isPrimitive()) {
                return true;
            } else if (c == java.util.Date.class) {
                return true;
            } else if (c == java.util.Currency.class) {
                return true;
            } else if (c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
        }

        // Not a reflectable type
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        // A dotted name is split into path parts, so "a.b" becomes ["a","b"] and goes down the
        // reflection branch of the overload below.
        return getFieldValueAsString(message, name.split("\\."));
    }

    // One part is looked up only in the accessor map and is not tried through reflection, so an
    // unknown single name gives null; two or more parts are read reflectively from this instance.
    public final String getFieldValueAsString(Object message, String [] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // If we have just one, use the field accessor
        if (pathComponents.length == 1) {

            // If it is a reflectable field, use the accessor
            RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            // A found accessor whose value is null gives null, not the string "null".
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                    return val.toString();
                return null;
            }

        } else {

            // Fall back on reflection to access path
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // String.valueOf only runs on non-null objects here, so a missing path gives null.
            return object == null ? null : String.valueOf(object);
        }

        // Reached only when a single-part name has no accessor.
        return null;
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup rules as getFieldValueAsString, but the text is wrapped in an XString.
    public final XString getFieldValueAsRawString(Object message, String [] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // If we have just one, use the field accessor
        if (pathComponents.length == 1) {

            // If it is a reflectable field, use the accessor
            RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null)
                    return XString.create(val.toString());
                return null;
            }

        } else {

            // Fall back on reflection to access path
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        return null;
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns whether anything was appended; the target is left unchanged on a miss or a null
    // reflected value.
    public final boolean appendFieldValueTo(Object node, String [] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // If we have just one, use the field accessor
        if (pathComponents.length == 1) {

            // If it is a reflectable field, use the accessor
            RogField<ScheduleAndCancelTriggerMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
                return accessor.appendValueTo(this, target);

        } else {

            // Fall back on reflection to access path
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A null reflected value appends nothing and reports false, which callers can't tell
            // apart from an unknown single-part name.
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }

        return false;
    }

    // Store Facades
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Matches the Protobuf encoding named in the generator annotation and used by the byte and
        // packet serializers.
        return IStoreObject.EncodingType.Protobuf;
    }

    // Store-facing alias, so stored content is the same packet serializeToPacket produces.
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final ScheduleAndCancelTriggerMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // The id and value are ignored and the same instance is returned.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
     }

    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper on each call, with auto-detection off and annotations on, so only the
        // @JsonProperty members are written.
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from a runtime property, default false, and also decides whether the
        // wrapper uses newlines or spaces.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Any Date values are written in this pattern in GMT, for example 20240101-00:00:00.000
        // for midnight on the first of a month.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indent, output has the form {"metadata":M, "data": P}, where M
            // comes from metadataToJsonString() and P is this node; null object names fall back to
            // metadata and data.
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
            // Closes the brace opened in the metadata prefix; without metadata the mapper output
            // is returned as it is.
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Plain payload JSON with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Left empty, so graph visitors find no child fields to walk in this node.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
    }

    // Object overrides
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        // The node's base text is followed by an empty brace pair, since this message has no
        // fields to list.
        builder.append(super.toString());
        builder.append(" {");
 	    builder.append('}');
        return builder.toString();
    }

}
