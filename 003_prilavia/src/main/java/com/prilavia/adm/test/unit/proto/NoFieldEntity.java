/*
 * Holds an entity whose only content is one optional long key, kept in a Protocol Buffer
 * Model.NoFieldEntity as a built message, a mutable builder, or both. Setters go through
 * builder(), which turns any cached message into a builder, while message() builds and caches the
 * message that sync() and the serialize methods hand to the base node. Deserializers parse byte
 * arrays, buffers, packets or protobuf messages and adopt the result through message(val), which
 * drops the builder. JSON goes through Jackson, with a one-bit field mask carrying whether the key
 * is set.
 */
package com.prilavia.adm.test.unit.proto;

import com.eaio.uuid.UUID;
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
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated
(
    compatLevel = "4.1.0",
    encoding = "Protobuf",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo
(
    factoryClass = com.prilavia.adm.test.unit.proto.Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 404
)
@JsonPropertyOrder
(
    value =
    {
        // metadata
        "xRogType",
        // fields
        "xRogLongKey"
    }
)
public final class NoFieldEntity extends com.prilavia.rog.impl.RogNode implements com.prilavia.adm.test.unit.proto.INoFieldEntity, com.prilavia.rog.IRogJsonizable {

    public static final NoFieldEntity[] EMPTY_ARRAY = new NoFieldEntity[0];
    
    
    
    
    
    
    
    // Only stored by setFid and returned by getFid; nothing else in this class reads it.
    private long fid;
    
    // Field id that setFieldValue compares against to route a write to the key.
    private static final int _fidXRogLongKey = 4;
    // Reflective accessor for the key, recorded with each change by setXRogLongKey and listed by
    // getFields; a null value clears the key instead of setting it, so generic code can unset it.
    private static final com.prilavia.rog.impl.RogField<NoFieldEntity, Long> _idxXRogLongKey = 
        new com.prilavia.rog.impl.RogField<NoFieldEntity, Long>(
            _fidXRogLongKey,
            "xRogLongKey",
            NoFieldEntity.class,
            "xRogLongKey",
            Long.class,
            null
        ) {
        private static final long serialVersionUID = 1L;
        @Override public final void setValue(NoFieldEntity node, Long value) {
            if(value == null) {
                node.clearXRogLongKey();
            } else {
                node.setXRogLongKey(value);
            }
        }
        @Override public final Long getValue(NoFieldEntity node) { 
            return node.getXRogLongKey();
        }
    };
    // Capacity reserves room for the base node's fields plus one, but the static block adds only
    // the key accessor.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields =
        new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(
            com.prilavia.rog.impl.RogNode.getFields().size()+ 1 
        );
    static {
        fields.add(_idxXRogLongKey);
    }


    // Bit 0 records whether the key is set; it is needed because the key getter writes 0 to JSON
    // even when the key is unset.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    NoFieldEntity() { this(null, null); }
    // Passes the fixed type id 404, matching the annotation, to the base node; a non-null message
    // becomes the content, otherwise the base node's stored message is cleared so the entity
    // starts dirty with no content.
    NoFieldEntity(final UUID id, final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity protoMessage) {
        super(
           (short)-1,
           (short)-1,
           (short)404,
           id,
           true
        );
        if(protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(ENCODING_TYPE_PROTOBUF, null);
        }
    }

    /** @return Convenience default factory method. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity create() {
        return Factory.createNoFieldEntity();
    }
    /** @return Convenience default factory method. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity create(final UUID id) {
        return Factory.createNoFieldEntity(id);
    }

    /** @return Convenience factory method for creating from a Protocol Buffer message. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity createFromProtoMessage(
        final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity protoMessage
    ) { return Factory.createNoFieldEntityFromProtoMessage(protoMessage); }
    /** @return Convenience factory method for creating from a serialized Protocol Buffer message in a byte buffer. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity createFromSerializedProtoMessage(
        final ByteBuffer serializedProtoMessage
    ) { return Factory.createNoFieldEntityFromSerializedProtoMessage(serializedProtoMessage); }
    /** @return Convenience factory method for creating from a serialized Protocol Buffer message in a byte array. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity createFromSerializedProtoMessage(
        final byte[] serializedProtoMessage
    ) { return Factory.createNoFieldEntityFromSerializedProtoMessage(serializedProtoMessage); }
    /** @return Convenience factory method for creating from a serialized Model.NoFieldEntity in a packet. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity createFromSerializedProtoMessage(
        final PktPacket serializedProtoMessage
    ) { return Factory.createNoFieldEntityFromSerializedProtoMessage(serializedProtoMessage); }
    /** @return Convenience factory method for creating from a serialized Model.NoFieldEntity in a byte array. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity createFrom(
        final byte[] serializedProtoMessage
    ) { return createFromSerializedProtoMessage(serializedProtoMessage); }

    /** @return Convenience factory method for creating from serialized raw json. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity createFromRawJson(
        final String json
    ) { return Factory.createNoFieldEntityFromRawJson(json); }
    /** @return Convenience factory method for creating from serialized json. */
    public static com.prilavia.adm.test.unit.proto.NoFieldEntity createFromJson(
        final String json
    ) { return Factory.createNoFieldEntityFromJson(json); }

    // Puts the node type into JSON as xRogType, written even when it would otherwise be skipped.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() { return getType(); }

    @SuppressWarnings("unused")
    private final void clearCachedFieldValues() {
    }
    // Clears the only content field; deserializeFromRawJson calls it first so a key absent from
    // the JSON does not survive from earlier content.
    public final void clearContent() {
        clearXRogLongKey();
    }

    /** @exclude Internal Use Only. */
    public final void syncFieldBitmask() {
        // Mirrors presence rather than value: a key set to 0 still sets bit 0.
        if(hasXRogLongKey()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    /** @exclude Internal Use Only. */
    public final void desyncFieldBitmask() {
        // Only clears; a set bit leaves the key as JSON reading left it. Example: an unset key is
        // written as xRogLongKey 0 with mask 0, reading it back sets the key to 0, and this call
        // clears it again so hasXRogLongKey is false as before.
        if((_fieldBitmask[0]  & 1L) == 0L) {
            clearXRogLongKey();
        }
    }

    // While a builder exists, the cached message, if any, is a snapshot built from it;
    // message(val) installs a message and drops the builder.
    private com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.Builder _protoBuilder;
    private com.prilavia.adm.test.unit.proto.Model.NoFieldEntity _protoMessage;
    // Returns a builder for writing and invalidates any built message here and in the base node,
    // so later reads see the edit. With a builder and a snapshot, the snapshot is dropped; with
    // only a message, a new builder is seeded from it; with neither, an empty builder is made.
    // Each new builder gets xRogType from getType().
    private final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.Builder builder() {
        if(_protoBuilder != null) {
            if(_protoMessage != null) {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        if(_protoMessage != null) {
            _protoBuilder = com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        _protoBuilder = com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    /** @exclude Internal Use Only. */
    public final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }
        if(_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    // For reads: prefers the builder because it holds the newest edits, and unlike builder() never
    // discards a cached message, so getters do not mark the entity dirty; with neither it creates
    // an empty builder.
    private final com.prilavia.adm.test.unit.proto.Model.NoFieldEntityOrBuilder messageOrBuilder() {
        if(_protoBuilder != null) {
            return _protoBuilder;
        }
        if(_protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    // Adopts val as the whole content and passes it to the base node; later setters copy it into a
    // fresh builder rather than change it.
    private final void message(
        final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity val
    ) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }
    /** @exclude Internal Use Only. */
    public final boolean isDirty() {
        // Dirty while edits sit in a builder or when no message has been built yet, such as right
        // after construction without a message.
        return (null != _protoBuilder) || (null == _protoMessage);
    }
    /** Returns an instance of the Protocol Buffer serialized version of this object. */
    @Override
    public final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity serializeToProtobuf() {
        // sync() stores a freshly built message in the base node, which is read back here; the
        // later builder() call returns the entity to builder state, so isDirty is true afterwards.
        sync();
        final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity message = (com.prilavia.adm.test.unit.proto.Model.NoFieldEntity) getMessage();
        builder();
        return message;
    }
    /** Returns a raw json serialized version of this object. */
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Writes through the shared Factory.mapper without touching the field mask; checked
            // exceptions are wrapped, runtime ones are rethrown as they are.
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /** Returns a json serialized version of this object. */
    @Override
    public final String serializeToJson() {
        // Updates bit 0 first so the JSON carries whether the key is set.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    /** Deserializes the instance from the provided protocol buffer version of this object. */
    @Override
    public final NoFieldEntity deserializeFromProtobuf(
        final com.google.protobuf.Message message
    ) {
        clearCachedFieldValues();
        // Casts without checking, so a message of another type throws ClassCastException.
        message(
            (com.prilavia.adm.test.unit.proto.Model.NoFieldEntity)message
        );
        return this;
    }
    /** Deserializes the instance from the provided json serialized version of this object. */
    public final NoFieldEntity deserializeFromRawJson(final String json) {
        try { 
            clearContent();
            // Reads into this instance rather than creating a new one; any failure, runtime
            // exceptions included, comes out wrapped in a RuntimeException.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /** Deserializes the instance from the provided json serialized version of this object. */
    @Override
    public final NoFieldEntity deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // Must follow the read, because it relies on the mask the JSON just supplied.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /** @exclude Internal Use Only. */
    @Override
    public final void setFid(
        final long fid
    ) {
        this.fid = fid;
    }
    @Override
    public final long getFid() {
        return this.fid;
    }

    @Override
    @Deprecated
    public final void setLongKey(final long key) { 
        setXRogLongKey(key);
    }
    @Override
    public final long getLongKey() { 
        return  getXRogLongKey();
    }

        public static final int getXRogLongKeyFieldId() { return 32767; }
    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(final long val) {
        // The read-only check comes before any change, so a rejected call leaves content
        // untouched.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final long old = getXRogLongKey();
        // Only a differing value is recorded, but the builder write below always happens: setting
        // 0 on an unset key records nothing yet makes hasXRogLongKey true.
        if(val != old) {
            recordFieldUpdate(
                _idxXRogLongKey,
                Long.valueOf(old),
                Long.valueOf(val)
            );
        }
        builder().setXRogLongKey(val);
    }
    @Override
    @JsonProperty("xRogLongKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getXRogLongKey() {
        // An unset key reads as 0, so callers need hasXRogLongKey to tell unset from 0.
        return messageOrBuilder().hasXRogLongKey() ? messageOrBuilder().getXRogLongKey() : 0L;
    }
    @Override
    public final void clearXRogLongKey() {
        // Goes through builder(), so even clearing an unset key marks the entity dirty.
        builder().clearXRogLongKey();
    }
    @Override
    public final boolean hasXRogLongKey() { 
        return messageOrBuilder().hasXRogLongKey();
    }

    /** @return The Protocol Buffer serialized form of this object (as a byte array). */
    @Override
    public final byte[] serializeToByteArray() {
        // sync() first so the base node holds the same message whose bytes are returned; builder()
        // afterwards leaves the entity in builder state, as in serializeToProtobuf.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }
    /** @return The Protocol Buffer serialized form of this object (as a byte buffer). */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }
    /** @return The Protocol Buffer serialized form of this object in a new packet. */
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = 
            PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            // The new body fills itself by reading the serialized bytes, its length given by the
            // buffer's remaining count.
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(
                deserializeContext, 
                serializedMessage.remaining(), 
                null 
            );
            builder();
            return packet;
        } catch (Exception e) {
            if( e instanceof RuntimeException ) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /** Deserializes the Protocol Buffer serialized form of this object. */
    @Override
    public final NoFieldEntity deserializeFromByteArray(final byte[] array) {
        final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity val;
        try {
            // A parse failure is wrapped and leaves the current content unchanged, because
            // adoption happens only after a successful parse.
            val = com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        clearCachedFieldValues();
        message(val);
        
        return this;
    }

    /** Deserializes the Protocol Buffer serialized form of this object. */
    @Override
    public final NoFieldEntity deserializeFromByteBuffer(final ByteBuffer buffer) {
        // Mark here and reset in finally leave the buffer's position where the caller had it, even
        // when parsing fails, so the same bytes can be read again; the caller's own mark is
        // replaced.
        buffer.mark();
        final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity val;
        try {
            val = com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally  {
            buffer.reset();
        }

        clearCachedFieldValues();
        message(val);
        
        return this;
    }

    /** Deserializes the Protocol Buffer serialized form of this object (from a packet). */
    @Override
    public final NoFieldEntity deserializeFromPacket(
        final PktPacket packet
    ) {
        final com.prilavia.adm.test.unit.proto.Model.NoFieldEntity val;
        try {
            // Reads the packet body's buffer from offset 0.
            val = com.prilavia.adm.test.unit.proto.Model.NoFieldEntity.parseFrom(packet.getBody().getBuffer().inputStream(0));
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
        // Forces pending builder edits into a built message and hands it to the base node; the
        // serialize methods call it before reading content.
        setMessage(
            ENCODING_TYPE_PROTOBUF,
            message()
        );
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
    public final NoFieldEntity deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /** @exclude Internal/Deprecated Use. */
    public final IStoreObject setFieldValue(final int id, final Object val) {
        // Routes by field id: the key's id writes the key, any other goes to the base node. val
        // must be a Long; null or another type throws. Unlike setXRogLongKey, this path neither
        // checks read-only nor records the update.
        boolean processed = false;
        if(!processed && id == _fidXRogLongKey) {
            builder().setXRogLongKey(
                (Long)val
            );
            processed = true;
        }
        if(! processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }
    
    /**
     * Generates an equivalent json string representation of this object. If includeMetadata is false, then 
     * the json representation is generated as follows:
     * { payload }
     * <p>
     * Otherwise json will be generated like the following:
     * { &lt;metadataObjectName&gt; : { metadata }, &lt;payloadObjectName&gt; : { payload } } 
     * @param metadataObjectName The name to give to the json object that represents metadata information. Null implies "metadata".
     * @param payloadObjectName The name to give to the json object that represents payload (ie object content) information. Null implies "data".
     */
    @Override
    public final String toJsonString(
    	final boolean includeMetadata,
    	final String metadataObjectName,
    	final String payloadObjectName
    ) { 
        // A fresh mapper per call sees only annotated members, with indenting taken from the
        // runtime setting nv.indent.json, default false.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
            ;
        // Any dates written use GMT in yyyyMMdd-HH:mm:ss.SSS form.
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df); 
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Example with metadata, null names and no indent: the output is {"metadata":M,
            // "data": P} where M is metadataToJsonString() and P the payload written below.
            if(includeMetadata) {
            	final StringBuffer sb = new StringBuffer();
	            sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
	            sb.append(metadataToJsonString()).append(",");
	            sb.append(indent ? "\n" : " ");
	            sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
	            sb.append(indent ? "\n" : " ");
	            baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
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
    
    /**
     * Generates an equivalent json string representation of this object. The json representation is:
     * { payload }
     */
    @Override
    public final String toJsonString() { 
        return toJsonString(false, null, null);
    }
    
    
    @Override
    
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Passes 0 when the key is unset, as getXRogLongKey does.
        visitField(visitor, "xRogLongKey", Long.valueOf(getXRogLongKey()));    
    }

    @SuppressWarnings({ "unchecked" })
    public final static java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        // Returns the shared static list itself, so a change through the result is seen by every
        // caller.
        return (List<RogField<? extends RogNode, ?>>)fields;
    }

    @Override
    public final boolean isValid() {
        // No field constraints exist, so the result is always true; getValidationErrors likewise
        // adds nothing and only rejects a null list.
        return true;
    }

    @Override
    public final void getValidationErrors(final java.util.List<XString> results, final String errorPrefix) {
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    @Override
    public final String toString() {
        final DateFormat df = new 
            SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        // Only a set key is printed; c puts commas between entries, here at most one.
        if(hasXRogLongKey()) {
            builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
        }
        builder.append("}");
        return builder.toString();
    }

}
