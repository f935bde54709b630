/*
 * Wraps a protobuf message with one optional string field, val, as a graph node that can be read,
 * changed, reflected on by field name and serialized to protobuf bytes, buffers, packets and JSON.
 * Its state lives in a cached immutable message and a mutable builder: writes go through
 * builder(), reads through messageOrBuilder(), and message() builds and caches the result. sync()
 * hands the current built message to the base node, and each byte, buffer and packet serializer
 * calls it first. JSON round trips carry a field bitmask, which is refreshed from val before
 * writing and applied back to val after reading. Name lookups go first to a static map of field
 * accessors and otherwise to UtlReflection for dotted paths.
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

@AdmGenerated(admVersion = "Unknown Version", buildInfo = "${build.version.string}", compatLevel = "4.1.0", date = "3/6/24 10:40 PM", encoding = "Protobuf")
@AdmFactoryInfo(typeId = 2, factoryClass=Factory.class, ofid=-1000, vfid=-1000)
@JsonPropertyOrder({ "xRogType", "val" })
public final class OutMessage extends RogNode implements IOutMessage, IRogJsonizable, MessageReflector {

    public static final OutMessage[] EMPTY_ARRAY = new OutMessage[0];
    // Read once when the class loads, defaulting to true; when set, each constructed node
    // registers itself as its own message reflector.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor used by the name-based reflection methods; passing null to setValue clears val
    // instead of storing a null.
    private final static RogField<OutMessage, String> _accVal = new RogField<OutMessage, String>(0, "val", OutMessage.class, "val", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(OutMessage node, String value) {
            if (value == null)
                node.clearVal();
            else
                node.setVal(value);
        }

        @Override
        public final String getValue(OutMessage node) {
            return node.getVal();
        }

        @Override
        public final boolean appendValueTo(OutMessage node, XString target) {
            // Returns false and appends nothing when val is unset, so a caller can tell an unset
            // field apart from an empty string.
            if (!node.hasVal())
                return false;
            final String value = node.getVal();
            if (value != null) {
                target.append(value);
                return true;
            } else
                return false;
        }

        @Override
        public final boolean isFieldSet(OutMessage node) {
            return node.hasVal();
        }
    };

    // Both "Val" and "val" map to the same accessor, so a lookup with either first letter finds
    // it; any other name falls through to UtlReflection or to null.
    private final static HashMap<String, RogField<OutMessage, ?>> reflectableFields = new HashMap<>(1);
    static {
        reflectableFields.put("Val", _accVal);
        reflectableFields.put("val", _accVal);
    }

    // bitmask of set fields, carried along in json
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[] = new long[1];


    // Starts with no id and no protobuf state; the first read or write creates a builder stamped
    // with the type.
    OutMessage() {
        this(null, null);
    }

    // A given message is adopted as the current state; otherwise the base node is told the
    // protobuf message is null and both the cached message and the builder stay null.
    OutMessage(UUID id, Model.OutMessage protoMessage) {
        super((short) -1000, (short) -1000, (short)2, id, false);
        if (protoMessage != null)
            message(protoMessage);
        else
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        if (USE_FIELD_REFLECTORS)
            setMessageReflector(this);
    }

    public static OutMessage create() {
        return Factory.createOutMessage();
    }
    public static OutMessage create(UUID originatorId) {
        return Factory.createOutMessage(originatorId);
    }

    public static OutMessage createFromProtoMessage(Model.OutMessage protoMessage) {
        return Factory.createOutMessageFromProtoMessage(protoMessage);
    }

    public static OutMessage createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
        { return Factory.createOutMessageFromSerializedProtoMessage(serializedProtoMessage); }

    public static OutMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage)
        { return Factory.createOutMessageFromSerializedProtoMessage(serializedProtoMessage); }

    public static OutMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
        { return Factory.createOutMessageFromSerializedProtoMessage(serializedProtoMessage); }

    public static OutMessage createFrom(byte serializedProtoMessage[])
        { return OutMessage.createFromSerializedProtoMessage(serializedProtoMessage); }
    public static OutMessage createFromRawJson(String serializedProtoMessage)
        { return Factory.createOutMessageFromRawJson(serializedProtoMessage); }
    public static OutMessage createFromJson(String serializedProtoMessage)
        { return Factory.createOutMessageFromJson(serializedProtoMessage); }

    // Makes Jackson always write the type id as "xRogType", which the property order puts first.
    @SuppressWarnings("unused")
    @JsonProperty("xRogType")
    @JsonInclude(value= JsonInclude.Include.ALWAYS)
    private final short getXRogType()
        { return getType(); }

    private final void clearCachedFieldValues() {
    }

    // Cleared before a raw JSON read so that a field missing from the JSON text does not keep its
    // old value.
    public final void clearContent() {
        clearVal();
    }

    // Example: with val set, the bitmask's bit 0 becomes 1; once val is cleared, the same call
    // resets bit 0 to 0 and leaves the other bits alone.
    public final void syncFieldBitmask() {
        if (hasVal()) {
            _fieldBitmask[0] |= 0x01L;
        } else {
            _fieldBitmask[0] &= ~0x01L;
        }
    }

    // Applied after a JSON read: if bit 0 is clear, val is cleared even when the JSON text
    // supplied a value for it.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x01L) == 0)
            clearVal();
    }

    // When the builder is non-null it holds the latest state, and the message is at most a cache
    // of it; when both are null the node has no content yet.
    private Model.OutMessage _protoMessage;
    private Model.OutMessage.Builder _protoBuilder;

    // Returns the builder for a write. An existing builder wins and any cached message is dropped
    // because it is about to go stale. Otherwise the cached message is copied into a new builder
    // with mergeFrom and the type is stamped. With neither present, a fresh builder gets only the
    // type.
    private final Model.OutMessage.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null)
                _protoMessage = null;
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.OutMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = Model.OutMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // A cached message is returned as is. A builder is built into a new cached message and kept
    // for further edits. With neither, an empty message holding only the type is built and the
    // temporary builder is dropped, so the node is no longer dirty.
    public final Model.OutMessage message() {
        if (_protoMessage != null)
            return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.OutMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage= _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read view that prefers the builder because it has the newest edits; on a fresh node it
    // creates a builder, so even a read leaves isDirty true.
    private final Model.OutMessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null)
            return _protoBuilder;
        if (_protoMessage != null)
            return _protoMessage;

        _protoBuilder = Model.OutMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopting a message discards any builder edits and passes the message on to the base node.
    private final void message(Model.OutMessage val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, _protoMessage);
    }

    // Example: after setVal and then message(), the builder is still present, so this stays true
    // until a message is adopted again.
    public final boolean isDirty() {
        return (_protoBuilder != null || _protoMessage == null);
    }

    @Override
    public final Model.OutMessage serializeToProtobuf() {
        // Publishes the current state to the base node, so that getMessage returns the built
        // message and not a stale one.
        sync();
        return (Model.OutMessage) getMessage();
    }

    // Writes with the shared Factory mapper and decodes the bytes as UTF-8; runtime exceptions
    // pass through unchanged and checked ones are wrapped. The field bitmask is written as it
    // stands, without being refreshed.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            else
                throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the bitmask first so that _xFieldBitmask_ in the output matches whether val is
        // set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final OutMessage deserializeFromProtobuf(Message serializedProto) {
        clearCachedFieldValues();
        // The argument must be a Model.OutMessage, or the cast throws ClassCastException before
        // any state changes.
        message((Model.OutMessage) serializedProto);
        return this;
    }


    public final OutMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            // Updates this instance in place; Jackson sets val through the @JsonProperty setter,
            // so a read-only node throws here.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final OutMessage deserializeFromJson(String json) {
        // The order matters: the raw read must finish before desyncFieldBitmask, because the
        // bitmask it applies comes from the JSON text.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
       super.setAsReadOnly();
    }



    public final static int getValFieldId()
        { return 0x7FE1; }
    @Override
    @JsonProperty("val")
    public final void setVal(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null is turned into clearVal because protobuf string fields cannot hold null.
        if (val != null) {
            this.builder().setVal(val);
        }
        else
            builder().clearVal();
    }
    @Override
    @JsonProperty("val")
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public final String getVal() {
        // Returns null when unset, so the NON_NULL rule leaves val out of the JSON entirely.
        return messageOrBuilder().hasVal() ? messageOrBuilder().getVal() : null;
    }
    @Override
    @JsonIgnore
    public final void lendVal(XString val) {
        // A null, uninitialized or null-valued XString clears val; a mutable one is rejected; only
        // an immutable one has its String value stored.
        if (val == null || !val.isInitialized() || val.isNull())
            setVal((String)null);
        else if (!val.isImmutable())
            throw new IllegalArgumentException("value is mutable");
        else
            setVal(val.getValue());
    }
    // Stores the decimal text, so 42 becomes "42" and -7 becomes "-7".
    @Override
    @JsonIgnore
    public final void setValFrom(long val)
        { setVal(String.valueOf(val)); }
    @Override
    @JsonIgnore
    public final <T extends XString> T getValTo(XString.Factory<T> factory)
        { final String val = getVal(); return val != null ? factory.create(val, false) : null; }
    @Override
    @JsonIgnore
    public final void setValFrom(XString val)
        { setVal(val != null ? val.getValue() : null); }
    @Override
    @JsonIgnore
    public final void getValTo(XString target)
        { target.setValue(this.getVal()); }

    @Override
    @JsonIgnore
    public final XString getValUnsafe()
        { return XString.create(getVal()); }



    @Override
    public final void clearVal() {
        builder().clearVal();
    }

    @Override
    public final boolean hasVal() {
        return messageOrBuilder().hasVal();
    }

    @Override
    public final byte[] serializeToByteArray() {
        sync();
        // A node whose val was never set serializes to a message that holds only the type field.
        return message().toByteArray();
    }
    @Override
    public final ByteBuffer serializeToByteBuffer()
        { return ByteBuffer.wrap(serializeToByteArray()); }
    @Override
    public final PktPacket serializeToPacket() {
        // The protobuf bytes are produced and then read into the body of a new packet, with the
        // buffer's remaining count as the body length; checked failures are wrapped in
        // RuntimeException.
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final PktPacket p = PktFactory.getInstance().createPacket(1 << 8 | 1);
            p.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return p;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final OutMessage deserializeFromByteArray(byte[] serializedProtoMessage) {
        Model.OutMessage msg;
        try {
            // Parsing happens before any state changes, so bad input leaves the node untouched and
            // throws a wrapped exception.
            msg = Model.OutMessage.parseFrom(serializedProtoMessage);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(msg);
        return this;
    }
    @Override
    public final OutMessage deserializeFromByteBuffer(ByteBuffer serializedProtoMessage) {
        // Mark and reset in finally restore the caller's buffer position after the parse, even
        // when it fails, so the bytes are read without being consumed.
        serializedProtoMessage.mark();
        Model.OutMessage msg;
        try {
            msg = Model.OutMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            serializedProtoMessage.reset();
        }
        clearCachedFieldValues();
        message(msg);
        return this;
    }
    @Override
    public final OutMessage deserializeFromPacket(PktPacket serializedProtoMessage) {
        Model.OutMessage msg;
        try {
            // Parses the packet body's buffer from offset 0.
            msg = Model.OutMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(msg);
        return this;
    }

    @Override
    public final void sync() {
        // message() builds from a pending builder, so every edit made so far reaches the base
        // node.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }


    @Override
    public final OutMessage copy() {
        // The new node comes from the Factory, not the constructor, and the fields are then copied
        // into it.
        final OutMessage ret = create();
        copyInto(ret);
        return ret;
    }

    @Override
    public final void copyInto(OutMessage copy) {
        // A read-only target is rejected before anything is copied, so it is never left partly
        // updated.
        if (copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // copy all scalar fields
        {
            // An unset val clears the target's val, so the target ends up matching this node
            // rather than keeping its own value.
            if (this.hasVal()) {
                final String val = this.getVal();
                copy.setVal(val);
            }
            else
                copy.clearVal();
        }

        // After the scalar field, the base class copies whatever it treats as copyable.
        copyCopyableFieldsToCopy(copy);
    }
    public boolean needsSync() {
        return false;
    }

    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // True if the name is in the accessor map, or if UtlReflection resolves it as a path on
        // the message argument.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");

        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // Names outside the map are judged by the resolved return type: an unresolved type or an
        // array gives false; enums, primitives, Date, Currency, String and XString subtypes give
        // true; anything else gives false.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        if (c.isEnum())
            return true;
        if (c.isPrimitive())
            return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
            return true;
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        else
            return getFieldValueAsString(message, name.split("\\."));
    }


    @Override
    public final String getFieldValueAsString(Object message, String[] path) {
        if (path == null || path.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // A single-component path is served only from the accessor map, and an unknown name
        // returns null. Longer paths are read from this node with UtlReflection.getProperty,
        // starting at index 0.
        if (path.length == 1) {
            final RogField<OutMessage, ?> accessor = reflectableFields.get(path[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        }
        final Object val = UtlReflection.getProperty(this, 0, path);
        return val == null ? null : String.valueOf(val);
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        else
            return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] path) {
        if (path == null || path.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Works like getFieldValueAsString, except that a found value comes back wrapped in a new
        // XString.
        if (path.length == 1) {
            final RogField<OutMessage, ?> accessor = reflectableFields.get(path[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }
        final Object val = UtlReflection.getProperty(this, 0, path);
        return val == null ? null : XString.create(val.toString());
    }


    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        else
            return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String[] path, XString target) {
        if (path == null || path.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // The return value tells whether anything was appended: false for an unknown single name,
        // an unset val or a null property value.
        if (path.length == 1) {
            final RogField<OutMessage, ?> accessor = reflectableFields.get(path[0]);
            return accessor != null ? accessor.appendValueTo(this, target) : false;
        }
        final Object val = UtlReflection.getProperty(this, 0, path);
        if (val == null)
            return false;
        target.append(val.toString());
        return true;
     }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
        { return IStoreObject.EncodingType.Protobuf; }


    @Override
    public final PktPacket serialize()
        { return serializeToPacket(); }

    @Override
    public final OutMessage deserialize(PktPacket packet)
        { return deserializeFromPacket(packet); }

    public final IStoreObject setFieldValue(int fieldId, Object value)
        { return this; }

    @Override
    public final String toJsonString(boolean includeHeaderMetadata, String headerMetadataPropertyName, String msgPropertyName) {
        final ObjectMapper mapper = new ObjectMapper();

        // Indentation comes from runtime config "nv.indent.json", default off. Auto-detection is
        // switched off, so only annotated members are written.
        final boolean indent =  XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT using this pattern.
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output takes the form {"metadata":<metadata>, "data":<node>}; null
            // property names fall back to "metadata" and "data".
            if (includeHeaderMetadata) {
                final StringBuffer objectHeader = new StringBuffer();
                objectHeader.append("{\"").append((headerMetadataPropertyName == null ? "metadata" : headerMetadataPropertyName)).append("\":");
                objectHeader.append(this.metadataToJsonString()).append(",");

                objectHeader.append(indent ? "\n" : " ");
                objectHeader.append("\"").append((msgPropertyName == null ? "data" : msgPropertyName)).append("\":");
                objectHeader.append(indent ? "\n" : " ");

                baos.write(objectHeader.toString().getBytes("utf-8"));
            }

            // Jackson may close the stream after writing, but closing a ByteArrayOutputStream has
            // no effect, so the closing brace can still be appended afterwards.
            mapper.writeValue(baos, this);
            if (includeHeaderMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException)
                throw (RuntimeException)ex;
            else
                throw new RuntimeException(ex);
        }
    }
    @Override
    public final String toJsonString()
        { return toJsonString(false, null, null); }


    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // The visitor receives val even when it is unset, in which case the value passed is null.
        visitField(visitor,"val", getVal());
    }

    @Override
    public final String toString() {
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Produces the base node text followed by " {Val=...}", or " {}" when val is unset.
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        {
            int c = 0;
            if (this.hasVal())
                sb.append(0 == c++ ? "" : ",").append("Val=").append(getVal());
        }
        sb.append("}");
        return sb.toString();
    }
}
