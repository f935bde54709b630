/*
 * Wraps a protobuf message type as a ROG node and converts it to and from protobuf objects, byte
 * arrays, byte buffers, packets and JSON. The class declares no payload fields, so its protobuf
 * form carries only the XRogType value that message() sets from getType(). _protoMessage and
 * _protoBuilder cache the current protobuf form, and message() builds one on demand. Serialize
 * paths call sync() first so the base node holds that message. Deserialize paths parse the input
 * and then install the result through message(protoMessage). The reflection methods look up
 * reflectableFields first and fall back to UtlReflection for dotted paths.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.prilavia.lang.XString;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}") @com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 3) @com.fasterxml.jackson.annotation.JsonPropertyOrder("xRogType") public final class ScheduleCancelTriggerMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.aep.test.unit.generated.proto.IScheduleCancelTriggerMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    /**
     * Shared zero-length array, so callers can return an empty result without allocating a new
     * array each time.
     */
    public static final com.prilavia.aep.test.unit.generated.proto.ScheduleCancelTriggerMessage[] EMPTY_ARRAY = new com.prilavia.aep.test.unit.generated.proto.ScheduleCancelTriggerMessage[0];
    
    /**
     * Read once, when the class loads, from the runtime setting "nv.rog.useFieldReflectors" with a
     * default of true. The constructor uses it to decide whether the instance registers itself as
     * its own message reflector.
     */
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    /**
     * Maps a single-component field name to its accessor. Nothing in this class adds entries, so
     * single-name lookups here miss and return null or false, while dotted paths go on to
     * UtlReflection.
     */
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?>>(0);
    
    
    
    
    /**
     * Jackson writes this under "_xFieldBitmask_". It has zero length because the type has no
     * fields to flag.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[0];
    
    
    /**
     * Cached protobuf form. Null means nothing has been built or installed yet, which isDirty()
     * reports as dirty.
     */
    private com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage _protoMessage;
    /**
     * A non-null builder means there are pending contents, which message() builds into
     * _protoMessage.
     */
    private com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage.Builder _protoBuilder;
    
    
    /**
     * Creates the node with no object id and no message, so the base starts with a null protobuf
     * message under the protobuf encoding.
     */
    ScheduleCancelTriggerMessage()
    {
        this(null, null);
    }
    
    /**
     * The three shorts passed to super equal the vfid, ofid and typeId values in the class's
     * factory annotation. A supplied message is installed as is, and without one the base is given
     * null until message() or sync() builds one.
     */
    ScheduleCancelTriggerMessage(final com.eaio.uuid.UUID objectId, final com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage protoMessage)
    {
        super((short)-3, (short)-3, (short)3, objectId, false);
        
        if (protoMessage != null) {
            message(protoMessage);
        }
        else setMessage(ENCODING_TYPE_PROTOBUF, null);
        
        if (USE_FIELD_REFLECTORS)
            this.setMessageReflector(this);
    }
    
    /**
     * Creation goes through Factory rather than the package-private constructors. The overloads
     * below differ only in the source they read from.
     */
    public static ScheduleCancelTriggerMessage create()
    {
        return Factory.createScheduleCancelTriggerMessage();
    }
    
    public static ScheduleCancelTriggerMessage create(com.eaio.uuid.UUID uuid)
    {
        return Factory.createScheduleCancelTriggerMessage(uuid);
    }
    public static ScheduleCancelTriggerMessage createFromProtoMessage(com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage protoMsg)
    {
        return Factory.createScheduleCancelTriggerMessageFromProtoMessage(protoMsg);
    }
    public static ScheduleCancelTriggerMessage createFromSerializedProtoMessage(java.nio.ByteBuffer serializedMsg)
    {
        return Factory.createScheduleCancelTriggerMessageFromSerializedProtoMessage(serializedMsg);
    }
    public static ScheduleCancelTriggerMessage createFromSerializedProtoMessage(byte[] serializedMsg)
    {
        return Factory.createScheduleCancelTriggerMessageFromSerializedProtoMessage(serializedMsg);
    }
    public static ScheduleCancelTriggerMessage createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedMsg)
    {
        return Factory.createScheduleCancelTriggerMessageFromSerializedProtoMessage(serializedMsg);
    }
    
    /**
     * Shorthand for createFromSerializedProtoMessage(byte[]).
     */
    public static ScheduleCancelTriggerMessage createFrom(byte[] serializedMsg)
    {
        return createFromSerializedProtoMessage(serializedMsg);
    }
    
    /**
     * The raw form skips the field bitmask handling that createFromJson implies, matching the
     * pairing of deserializeFromRawJson and deserializeFromJson below.
     */
    public static ScheduleCancelTriggerMessage createFromRawJson(String serializedMsg)
    {
        return Factory.createScheduleCancelTriggerMessageFromRawJson(serializedMsg);
    }
    
    public static ScheduleCancelTriggerMessage createFromJson(String serializedMsg)
    {
        return Factory.createScheduleCancelTriggerMessageFromJson(serializedMsg);
    }
    
    
    
    /**
     * Jackson reads this private getter only because of its annotations. It writes the type id as
     * "xRogType" in every JSON output, even when other properties would be left out.
     */
    @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        return getType();
    }
    
    /**
     * There are no cached field values. Each deserialize method still calls this before installing
     * a new message.
     */
    private final void clearCachedFieldValues()
    {
        
    }
    
    /**
     * Called by deserializeFromRawJson before Jackson updates this instance. With no fields, there
     * is nothing to reset.
     */
    public final void clearContent()
    {
    }
    
    
    /**
     * No-op because there are no fields to track. serializeToJson and deserializeFromJson still
     * call it and its partner to keep their order of steps.
     */
    public final void syncFieldBitmask()
    {
    }
    public final void desyncFieldBitmask()
    {
    }
    /**
     * Takes one of three cases. A cached message is returned directly. A pending builder is built
     * and the result cached, while the builder stays set, so isDirty() stays true. Otherwise a
     * fresh builder gets XRogType from getType(), is built once and then dropped, leaving the node
     * clean.
     */
    public final com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage message()
    {
        
        if (_protoMessage != null) return _protoMessage;
        if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
        } else {
            _protoBuilder = com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
        }
        return _protoMessage;
    }
    
    /**
     * Clearing the builder ensures message() returns this exact object. Passing it to setMessage
     * keeps the base's getMessage() in step with the cache.
     */
    private final void message(com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage protoMessage)
    {
        _protoMessage = protoMessage;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, protoMessage);
    }
    
    /**
     * For example, right after the no-arg constructor _protoMessage is null, so this is true.
     * After the first message() call it is false.
     */
    public final boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }
    
    /**
     * sync() makes the base hold message(), building a default one if needed. The cast then
     * returns that same object.
     */
    @Override
    public final com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage serializeToProtobuf()
    {
        sync();
        return (com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage)this.getMessage();
        
    }
    
    /**
     * Factory.mapper writes the Jackson view of this object, which is decoded as UTF-8. Runtime
     * exceptions pass through unchanged, and checked ones are wrapped in a RuntimeException.
     */
    public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
            
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * The bitmask step runs before writing, so the JSON reflects it.
     */
    @Override
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    
    /**
     * The cast throws ClassCastException if the message is of another protobuf type, and in that
     * case nothing is installed. Returns this for chaining.
     */
    @Override
    public final ScheduleCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message protoMessage)
    {
        clearCachedFieldValues();
        message((com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage)protoMessage);
        return this;
    }
    
    /**
     * withValueToUpdate makes Jackson fill this instance instead of creating a new one. Unlike the
     * serialize side, every exception here, including runtime ones, is wrapped in a new
     * RuntimeException.
     */
    public final ScheduleCancelTriggerMessage deserializeFromRawJson(String json)
    {
        try {
            
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Reverses serializeToJson: parse the raw JSON first, then undo the bitmask step.
     */
    @Override
    public final ScheduleCancelTriggerMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        
        return this;
    }
    
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        
        
    }
    
    /**
     * sync() first, so message() returns the same object the base holds, and its protobuf wire
     * bytes are returned.
     */
    @Override
    public final byte[] serializeToByteArray()
    {
        sync();
        return message().toByteArray();
        
    }
    
    /**
     * The wrapped buffer starts at position 0 with its limit at the array length, so remaining()
     * equals the byte count.
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }
    
    /**
     * Serializes to a fresh buffer, then has a new packet's body read all remaining bytes from it
     * through a deserialize context. The packet type 257 is passed to PktFactory as is.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync();
        
        final java.nio.ByteBuffer serializedMsg = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeCtx = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMsg);
        
        try {
            com.prilavia.pkt.PktPacket pkt = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            pkt.getBody().deserialize(deserializeCtx, serializedMsg.remaining(), null);
            return pkt;
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Parsing comes before clearCachedFieldValues and message(obj). If parsing fails, the
     * exception propagates and this object keeps its previous message.
     */
    @Override
    public final ScheduleCancelTriggerMessage deserializeFromByteArray(byte[] serializedMsgData)
    {       
        final com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage obj;
        try {
            obj = com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage.parseFrom(serializedMsgData);
        } catch(com.google.protobuf.InvalidProtocolBufferException pe) {
            throw new RuntimeException(pe);
        }
        
        clearCachedFieldValues();
        message(obj);
        return this;
    }
    
    /**
     * mark() and reset() in finally put the buffer back at its starting position whether parsing
     * succeeds or fails. The caller sees the buffer as unread either way.
     */
    @Override
    public final ScheduleCancelTriggerMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        buffer.mark();
        final com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage msg;
        try {
            msg = com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch(com.google.protobuf.InvalidProtocolBufferException pe) {
            throw new RuntimeException(pe);
        } catch(java.io.IOException ioe) {
            throw new RuntimeException(ioe);
        } finally {
            buffer.reset();
        }
        
        clearCachedFieldValues();
        message(msg);
        return this;
    }
    
    /**
     * The body buffer is read from offset 0. IO and parse failures are both wrapped, and the
     * object is unchanged if either occurs.
     */
    @Override
    public final ScheduleCancelTriggerMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        final com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage msg;
        try {
            msg = com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch(com.google.protobuf.InvalidProtocolBufferException pe) {
            throw new RuntimeException(pe);
        } catch(java.io.IOException ioe) {
            throw new RuntimeException(ioe);
        }
        
        clearCachedFieldValues();
        message(msg);
        return this;
    }
    
    
    /**
     * Builds a default message through message() if none exists, then registers it with the base
     * under the protobuf encoding.
     */
    @Override
    public final void sync()
    {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }
    
    /**
     * The new object comes from the factory, then copyInto fills it, so a read-only source still
     * yields a writable copy.
     */
    @Override
    public final ScheduleCancelTriggerMessage copy()
    {
        final ScheduleCancelTriggerMessage rc = ScheduleCancelTriggerMessage.create();
        copyInto(rc);
        return rc;
    }
    
    /**
     * A read-only target is refused before anything is copied.
     */
    @Override
    public final void copyInto(ScheduleCancelTriggerMessage copy)
    {
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        copyCopyableFieldsToCopy(copy);
    }
    
    
    /**
     * Returns false in every state, even when isDirty() is true.
     */
    @Override
    public boolean needsSync()
    {
        return false;
    }
    
    
    
    /**
     * A path exists if it is a registered name, or if UtlReflection resolves it against
     * senderContext, not against this object.
     */
    public final boolean fieldExists(Object senderContext, String fieldPath) {
        if (null == fieldPath) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(fieldPath) || com.prilavia.util.UtlReflection.hasPath(senderContext, fieldPath);
        
    }
    
    /**
     * Resolves the path's return type on senderContext's class. For example, a path returning
     * int[] gives false because it is an array, while a path returning an enum, a primitive, Date,
     * Currency, String or any XString subtype gives true.
     */
    public final boolean isFieldReflectable(Object senderContext, String fieldPath) {
        if (null == fieldPath) throw new IllegalArgumentException("name cannot be null");
        
        if (reflectableFields.containsKey(fieldPath)) {
            return true;
        }
        
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(senderContext.getClass(), fieldPath);        
        if (c == null || c.isArray()) return false;
        
        if(c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class || c == String.class) return true;
        else if (XString.class.isAssignableFrom(c)) return true;
        else return false;
    }
    
    /**
     * Splits on a literal dot: "a.b" becomes ["a","b"], and a trailing dot is dropped by split, so
     * "a." becomes ["a"].
     */
    public final String getFieldValueAsString(Object senderContext, String fieldPath) {
        if (null == fieldPath) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(senderContext, fieldPath.split("\\."));
    }
    
    
    /**
     * A single name is read only through reflectableFields. Longer paths are read by UtlReflection
     * from this object starting at component 0, and senderContext is not used. A null value yields
     * null.
     */
    public final String getFieldValueAsString(Object senderContext, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            final com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) return val.toString();
            }
            return null;
        }
        else {    
            final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : String.valueOf(val);
        }
    }
    
    /**
     * Same splitting as the String overload, but the result is wrapped in an XString.
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object senderContext, String fieldPath) {
        if (null == fieldPath) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(senderContext, fieldPath.split("\\."));
    }
    
    /**
     * Follows the same lookup as getFieldValueAsString, creating a new XString from toString() of
     * a non-null value.
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object senderContext, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        if (pathComponents.length == 1) {
            final com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) return XString.create(val.toString());
            }
            return null;
        }
        else {
            final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return val == null ? null : XString.create(val.toString());
        }
    }
    
    /**
     * Splits the path on literal dots, then delegates to the array overload.
     */
    public final boolean appendFieldValueTo(Object senderContext, String fieldPath, com.prilavia.lang.XString target) {
        if (null == fieldPath) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(senderContext, fieldPath.split("\\."), target);
    }

    /**
     * Returns whether anything was appended. A missing accessor or a null value leaves target
     * untouched and returns false.
     */
    public final boolean appendFieldValueTo(final Object senderContext, final String[] pathComponents, final com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        
        if (pathComponents.length == 1) {
            @SuppressWarnings("unchecked")
            final com.prilavia.rog.impl.RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
        else {
            final Object val = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if(val == null) return false;
            target.append(val.toString());
            return true;
        }
    }
    
    /**
     * Always Protobuf, matching the encoding passed to setMessage throughout.
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
        
    }
    
    
    
    /**
     * Packet form and serializeToPacket are the same call.
     */
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    
    
    /**
     * Same as deserializeFromPacket.
     */
    @Override
    public final ScheduleCancelTriggerMessage deserialize(com.prilavia.pkt.PktPacket pkt) {
        return deserializeFromPacket(pkt);
    }
    
    
    
    /**
     * Returns this for any fieldId and value, without changing the object.
     */
    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value)
    {
        return this;
    }
    
    /**
     * Uses a new mapper per call that sees only annotated members and formats dates in GMT. With
     * debug on, indent off and null names, the output is {"metadata":M, "data": P}, where M is
     * metadataToJsonString() and P is the payload.
     */
    public final String toJsonString(boolean debug, String headerFieldName, String payloadFieldName) {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            
            if (debug) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(headerFieldName == null ? "metadata" : headerFieldName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadFieldName == null ? "data" : payloadFieldName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            mapper.writeValue(baos, this);
            
            if (debug) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
            
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Payload only, with no metadata wrapper.
     */
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    
    
    
    
    
    /**
     * No fields to visit.
     */
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        
    }
    
    
    
    /**
     * The result is the base node's string followed by " {}", because there are no fields to list
     * between the braces.
     */
    @Override
    public final String toString() {
        
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));         
        
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString()).append(" {");
        sb.append("}");
        return sb.toString();
    }
    
    
}
