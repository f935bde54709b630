/*
 * Wraps a single long key field in a protobuf-backed node that switches between an immutable
 * message and a mutable builder. Reads go through messageOrBuilder, writes go through builder, and
 * message or sync produce a snapshot that is also registered with the RogNode superclass. The byte
 * array, buffer and packet forms are encoded from that snapshot and parsed back into a fresh
 * message, while JSON goes through Jackson on the annotated accessors plus a one-word presence
 * bitmask. Each protobuf or binary serialize call ends by calling builder, so the node returns to
 * the editable state and no longer holds the snapshot it handed out.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlBuffer;

/** 
 * NoFieldEntity domain object
*/
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 404)
@JsonPropertyOrder( {"xRogType", "xRogLongKey"} )
public final class NoFieldEntity extends com.prilavia.rog.impl.RogNode implements INoFieldEntity, com.prilavia.rog.IRogJsonizable {
    // Shared zero-length array, so callers that need an empty result do not have to allocate one.
    public static final NoFieldEntity[] EMPTY_ARRAY = new NoFieldEntity[0];
   
    // fid
    private long fid;
   
    //Field: XRogLongKey (long)
    private static final int _fidXRogLongKey = 4;
    // Descriptor that binds field id 4 and the JSON name to this class's accessors; because the
    // key is a primitive long, a null value clears the field instead of setting it.
    private static final com.prilavia.rog.impl.RogField<NoFieldEntity, Long> _idxXRogLongKey = 
        new com.prilavia.rog.impl.RogField<NoFieldEntity, Long>(_fidXRogLongKey, "xRogLongKey", NoFieldEntity.class, "xRogLongKey", Long.class, null) {          
            private static final long serialVersionUID = 1L;
           
            @Override
            public final void setValue(NoFieldEntity node, Long value) { 
                if (value == null) node.clearXRogLongKey(); 
                else node.setXRogLongKey(value);
            }
           
            @Override
            public final Long getValue(NoFieldEntity node) { 
                return node.getXRogLongKey();
            }
        };



    // Sized for the RogNode fields plus one, but the static block adds only this class's own
    // descriptor; getFields hands out this same list instance.
    private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = 
        new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 1);



    // Bit 0 records whether the long key is present, because the JSON getter always writes a
    // number and writes 0 for an absent key; syncFieldBitmask fills the bit before output and
    // desyncFieldBitmask reads it after input.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Immutable snapshot of the node; when it is set and _protoBuilder is null, isDirty reports
    // false.
    private Model.NoFieldEntity _protoMessage;
    // Mutable copy that setters write to; while it exists, isDirty reports true and
    // messageOrBuilder reads from it ahead of _protoMessage.
    private Model.NoFieldEntity.Builder _protoBuilder;

    // Static initializers    
    static {
        fields.add(_idxXRogLongKey);
    }

    //ctor can only be invoked by factory
    NoFieldEntity() {
        // Starts with no id and no message, so both proto fields are null and the superclass holds
        // no message until the first read or write.
        this(null, null);
    }

    NoFieldEntity(final com.eaio.uuid.UUID id, Model.NoFieldEntity protoMessage) {
        // Passes -1, -1 and 404, the same values as vfid, ofid and typeId in the factory
        // annotation.
        super((short)-1, (short)-1, (short)404, id, true);
        // A supplied message becomes the clean snapshot; otherwise the superclass is told there is
        // no encoded message yet, and message or messageOrBuilder creates one lazily.
        if (protoMessage != null) message(protoMessage);
        else setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

    //Factory generated construction methods
    public static NoFieldEntity create() { return Factory.createNoFieldEntity(); }
    public static NoFieldEntity create(final com.eaio.uuid.UUID id) { return Factory.createNoFieldEntity(id); }

    // Each static creator delegates to Factory; the ByteBuffer, byte-array and packet forms take
    // an encoded message, and createFrom is a plain alias for the byte-array form.
    public static NoFieldEntity createFromProtoMessage(Model.NoFieldEntity protoMessage) { return Factory.createNoFieldEntityFromProtoMessage(protoMessage); }
    public static NoFieldEntity createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) { return Factory.createNoFieldEntityFromSerializedProtoMessage(serializedProtoMessage); }
    public static NoFieldEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) { return Factory.createNoFieldEntityFromSerializedProtoMessage(serializedProtoMessage); }
    public static NoFieldEntity createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) { return Factory.createNoFieldEntityFromSerializedProtoMessage(serializedProtoMessage); }
    public static NoFieldEntity createFrom(byte[] serializedProtoMessage) { return NoFieldEntity.createFromSerializedProtoMessage(serializedProtoMessage); }

    public static NoFieldEntity createFromRawJson(String json) { return Factory.createNoFieldEntityFromRawJson(json); }
    public static NoFieldEntity createFromJson(String json) { return Factory.createNoFieldEntityFromJson(json); }

    // Private, yet the annotations make Jackson write the RogNode type as xRogType in every JSON
    // output.
    @JsonProperty("xRogType")
        @JsonInclude(value = JsonInclude.Include.ALWAYS)
        private final short getXRogType() {
                return super.getType();
        }

    //Clear locally (json) deserialized instance fields
    private final void clearCachedFieldValues() {
    }

    //Clears content
    public final void clearContent() {
        
        // XRogLongKey (long)
        clearXRogLongKey();
        
        
    }
    // Sets bit 0 when the key is present and otherwise clears only that bit, because the mask has
    // every bit set except bit 0; for example a word of 0b11 with no key becomes 0b10.
    public final void syncFieldBitmask() {
        
        // XRogLongKey (long)
        if (hasXRogLongKey()) _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= 0xfffffffffffffffeL;
        
        
    }
    // This step can only remove the key: a zero bit 0 clears whatever the JSON set, while a set
    // bit leaves the parsed value alone. So JSON with xRogLongKey 5 and mask 0 ends with no key.
    public final void desyncFieldBitmask() {
        
        // XRogLongKey (long)
        if ((_fieldBitmask[0] & 1L) == 0) clearXRogLongKey();
        
        
    }

    // Returns the builder that writes must go to, and makes sure no outdated snapshot survives. An
    // existing builder wins and any snapshot built from it is dropped. An existing snapshot is
    // copied into a new builder. With neither, a fresh builder is made.
    private final Model.NoFieldEntity.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                // A write is about to change the builder, so the snapshot built from it is
                // discarded here and in the superclass.
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            _protoBuilder = Model.NoFieldEntity.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            // Stamps this node's RogNode type into the copy, whatever type value the source
            // message held.
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(ENCODING_TYPE_PROTOBUF, null);
            return _protoBuilder;
        }
        _protoBuilder = Model.NoFieldEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    // Returns the snapshot and builds it on demand. With a builder present, both are kept until
    // the next builder call drops the snapshot. With neither, an empty message holding only the
    // type is built and the temporary builder is discarded, which leaves the node clean.
    public final Model.NoFieldEntity message() {
        if (_protoMessage != null) return _protoMessage;
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.NoFieldEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    // Read path that prefers the builder, since it holds the newest values; with neither present
    // it creates a builder, so even a read on an empty node leaves isDirty true.
    private final Model.NoFieldEntityOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = Model.NoFieldEntity.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts an outside message as the clean state, drops any pending edits and registers the
    // message with the superclass.
    private final void message(Model.NoFieldEntity val) { _protoMessage = val; _protoBuilder = null; setMessage(ENCODING_TYPE_PROTOBUF, val); }
    // Dirty means edits are pending or no snapshot exists yet, so a node that has just been
    // serialized reports dirty again.
    public final boolean isDirty() { return (_protoBuilder != null) || (_protoMessage == null); }
    // Trace: sync builds snapshot M and stores it in the superclass, getMessage returns M, and
    // builder then drops M from the node and the superclass. The caller keeps M, and later edits
    // go to a builder without affecting it.
    @Override
    public final Model.NoFieldEntity serializeToProtobuf() { sync(); Model.NoFieldEntity message = (Model.NoFieldEntity)getMessage(); builder(); return message; }
    // Writes through Factory's mapper without refreshing the bitmask, so _xFieldBitmask_ carries
    // whatever was last synced; runtime exceptions pass through and checked ones are wrapped.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception t) {
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
            throw new java.lang.RuntimeException(t);
        }
    }
    @Override
    public final String serializeToJson() { 
        // Refreshes bit 0 first so the emitted _xFieldBitmask_ matches the key's current presence.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    // Adopts the given message without parsing; anything other than a Model.NoFieldEntity fails
    // the cast with ClassCastException.
    @Override
    public final NoFieldEntity deserializeFromProtobuf(com.google.protobuf.Message message) { clearCachedFieldValues(); message((Model.NoFieldEntity)message); return this; }
    public final NoFieldEntity deserializeFromRawJson(String json) {
        try {   
            // Clears the key first, so JSON without xRogLongKey leaves it unset instead of keeping
            // the old value; Jackson then updates this instance in place instead of creating a new
            // one.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json); 
            return this;
        } catch (Exception t) { throw new java.lang.RuntimeException(t); } 
    }
    // A raw read followed by applying bit 0 of the parsed bitmask.
    @Override
    public final NoFieldEntity deserializeFromJson(String json) { deserializeFromRawJson(json); desyncFieldBitmask(); return this; }

    // IStoreObject Methods
    @Override
    public final void setAsReadOnly() { super.setAsReadOnly(); }
    // fid lives only in this field and none of the serialize methods here write it, so it does not
    // travel with the encoded message.
    @Override
    public final void setFid(long fid) { this.fid = fid; }
    @Override
    public final long getFid() { return fid; }
    // Delegates to setXRogLongKey, so the read-only check and update recording still apply.
    @Override
    @Deprecated public final void setLongKey(long key) { this.setXRogLongKey(key); }
    // Returns 0 when no key is set.
    @Override
    public final long getLongKey() { return getXRogLongKey(); }
    
    //=================================================================================================================
    //Field id mngmt
    //=================================================================================================================

    public static final int getXRogLongKeyFieldId() { return 32767; }
    
    //=================================================================================================================
    //Attributes
    //=================================================================================================================
    
    ////////////////////////////////
    // XRogLongKey (long)
    ////////////////////////////////
    @Override
    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        // The check comes before anything else, so a read-only node is left untouched.
        if (readOnly) throw new java.lang.IllegalStateException("node is read only");
        // An unset key reads as 0, so setting 0 on an empty node records no update even though the
        // field becomes present.
        long old = getXRogLongKey();
        // Only real changes are recorded, with the old and new values passed as Long.
        if (val != old) recordFieldUpdate(_idxXRogLongKey, old, val);
        // Going through builder drops any snapshot, so the node stays dirty until the next message
        // or sync.
        builder().setXRogLongKey(val); 
    }
    
    @Override
        @JsonProperty("xRogLongKey")
        @JsonInclude(value = JsonInclude.Include.ALWAYS)
        public final long getXRogLongKey() {
            // An absent key reads as 0; use hasXRogLongKey to tell an absent key from a stored 0.
            return (messageOrBuilder().hasXRogLongKey()) ? messageOrBuilder().getXRogLongKey() : 0;        
        }

    @Override
    public final void clearXRogLongKey() {
        // Clears through builder, so any snapshot is dropped just as on a write.
        builder().clearXRogLongKey();
    }
    
    @Override
    public final boolean hasXRogLongKey() { return messageOrBuilder().hasXRogLongKey(); }
    
    
    
    // IStoreObject Methods
    @Override
    public final byte[] serializeToByteArray() { sync(); byte[] bytes = message().toByteArray(); builder(); return bytes; }
    // The byte-array method above syncs, encodes the snapshot and then calls builder so the node
    // stays editable; this method wraps those bytes without copying, with position 0 and limit at
    // the end.
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() { return java.nio.ByteBuffer.wrap(serializeToByteArray()); }
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        // The context reads the same buffer, and its remaining count, which is the whole encoding
        // because wrap starts at 0, is passed as the body length.
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            // Returns the node to the builder state, as the other serialize methods do.
            builder();
            return packet;
        } catch (Exception t) {
            // Runtime exceptions pass through unchanged and checked ones are wrapped.
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
            throw new java.lang.RuntimeException(t);
        }
    }

    @Override
    public final NoFieldEntity deserializeFromByteArray(byte[] array) {
        Model.NoFieldEntity val;
        try {
            // Parsing finishes before any state changes, so a malformed array throws and leaves
            // the node as it was.
            val = Model.NoFieldEntity.parseFrom(array);
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e);
        }
        clearCachedFieldValues(); 
        message(val);
        return this;
    }

    @Override
    public final NoFieldEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {        
        // Marking before the parse and resetting in finally leaves the caller's position unchanged
        // even when parsing fails; any earlier mark on the buffer is replaced.
        buffer.mark();
        Model.NoFieldEntity val;
        try {        
            val = Model.NoFieldEntity.parseFrom(UtlBuffer.inputStream(buffer)); 
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new java.lang.RuntimeException(e);
        } finally {
            buffer.reset(); // restore the original buffer's properties
        }
        clearCachedFieldValues(); 
        message(val);
        return this;
    }

    @Override
    public final NoFieldEntity deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {        
        Model.NoFieldEntity val;
        try {
            val = Model.NoFieldEntity.parseFrom(packet.getBody().getBuffer().inputStream(0));  
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new java.lang.RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new java.lang.RuntimeException(e);
        }
        clearCachedFieldValues(); 
        // Adopts the parsed message exactly as the byte-array and buffer forms do.
        message(val);
        return this;
    }
    
    @Override
    public final void sync() {
        // Builds the snapshot if needed and registers it with the superclass; any builder stays in
        // place, so a node with pending edits still reports dirty.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

        @Override
        public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() { return com.prilavia.ods.IStoreObject.EncodingType.Protobuf; }
	@Override
	public final com.prilavia.pkt.PktPacket serialize() { return serializeToPacket(); }
	@Override
	public final NoFieldEntity deserialize(com.prilavia.pkt.PktPacket packet) { return deserializeFromPacket(packet); }
        // Matches the id against 4 and writes to the builder directly, not through setXRogLongKey;
        // any other id goes to RogNode. The value is cast to Long and unboxed.
        public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) { 
            boolean processed = false;
            switch (id) { 
                case _fidXRogLongKey: { builder().setXRogLongKey((Long)val); processed = true; } break;
            }
            if (!processed) { super.setFieldValue(id, val); }
            return this;
        }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call, writing only annotated members and reading the
        // indent flag from the runtime key nv.indent.json, which defaults to false.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = (Boolean)com.prilavia.ci.XRuntime.getValue("nv.indent.json", false); 
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        // Any date values are written in GMT with millisecond precision.
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata the output is wrapped as one object; with null names and no indent it
            // reads {"metadata":M, "data": P}, where M is metadataToJsonString and P is this
            // node's JSON.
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
            if (includeMetadata) {
                baos.write(indent ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception t) {
            // Runtime exceptions pass through unchanged and checked ones are wrapped.
            if (t instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)t;
            throw new java.lang.RuntimeException(t);
        }
    }
    // Plain node JSON without the metadata wrapper.
    @Override
    public final String toJsonString() { return toJsonString(false, null, null); }

    
    //=================================================================================================================
    //RogGraph utils
    //=================================================================================================================

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {        
        // Reports the value even when the key is unset, as 0.
        visitField(visitor, "xRogLongKey", getXRogLongKey());
        
    }

    public static final java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        return NoFieldEntity.fields;
    }

    //=================================================================================================================
    //Validation utils
    //=================================================================================================================

    @Override
    public final boolean isValid() {
        // There are no field rules to check, so every instance counts as valid.
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        // A null results list is rejected; nothing is ever added to a valid list.
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        
    }
    
    //=================================================================================================================
    //Diagnostic utils
    //=================================================================================================================
    
    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the fields appended so far, so commas go only between fields; with no key the
        // text ends in " {}".
        int c = 0;
        if (hasXRogLongKey()) { builder.append((0 == c++) ? "" : ",").append("XRogLongKey=").append(getXRogLongKey()); }
        
        builder.append("}");
        return builder.toString();
    }
    
}
