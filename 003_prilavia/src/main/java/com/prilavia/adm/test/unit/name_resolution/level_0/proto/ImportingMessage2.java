/*
 * Wraps a protobuf ImportingMessage2 in a mutable node with one string field (semanticField) and
 * one nested EmbeddedEntity field, and converts it to and from protobuf bytes, ByteBuffers,
 * packets and JSON. Field state lives in an immutable built message, a builder, or both: readers
 * go through messageOrBuilder(), writers go through builder(), and message() freezes the builder
 * into a message. The nested entity is cached as a separate wrapper object, and its edits reach
 * the builder only when sync() runs, so the protobuf, byte and packet serializers call sync()
 * first. JSON goes through Jackson annotations, with a one-long presence bitmask that
 * serializeToJson and deserializeFromJson keep in step with the semantic field. A name-keyed
 * accessor table lets callers read field values as strings by name or by dotted path.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;

/**
 * The vfid, ofid and typeId given to the factory annotation are the same three values the
 * constructor passes to the base node. JsonPropertyOrder fixes the key order of Jackson output to
 * the type, then the string field, then the nested entity.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.name_resolution.level_0.proto.ImportingFactory.class, vfid = -2, ofid = -2, typeId = 2)
@JsonPropertyOrder({"xRogType", "semanticField", "embeddedEntityField"})
public final class ImportingMessage2 extends com.prilavia.rog.impl.RogNode implements IImportingMessage2, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {

    // Shared zero-length array, so callers needing an empty result can avoid allocating a new one.
    public final static ImportingMessage2[] EMPTY_ARRAY = new ImportingMessage2[0];

    // Read once at class load; when true, every instance registers itself as its own message
    // reflector in the constructor.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Accessor for the string field used by the name-based reflection methods below; it routes
    // through the node's public setters and getters, so read-only checks and builder handling
    // still apply.
    private final static com.prilavia.rog.impl.RogField<ImportingMessage2, String> _accSemanticField = new com.prilavia.rog.impl.RogField<ImportingMessage2, String>(0, "semanticField", ImportingMessage2.class,"semanticField", String.class, null) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(ImportingMessage2 node, String value) {
            // A null value means "unset", so it clears the field instead of storing null into the
            // builder.
            if(value == null)
                node.clearSemanticField();
            else
                node.setSemanticField(value);
        }

        @Override
        public final String getValue(ImportingMessage2 node) {
            return node.getSemanticField();
        }

        @Override
        public final boolean appendValueTo(ImportingMessage2 node, com.prilavia.lang.XString target) {
            // Returns false without touching target when the field is absent, so callers can tell
            // "not set" from "set to empty string".
            if(!node.hasSemanticField())
                return false;

            String value = node.getSemanticField();
            if (value != null) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(ImportingMessage2 node) {
            return node.hasSemanticField();
        }
    };

    // Lookup table for name-based field access; only the string field is registered, so
    // single-name lookups of the embedded entity find nothing here.
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<ImportingMessage2, ?>> reflectableFields = new java.util.HashMap<>(1);

    static {
        // Both spellings point at the same accessor, so reflection lookups accept either the
        // capitalized or the lower-camel name.
        reflectableFields.put("SemanticField", _accSemanticField);
        reflectableFields.put("semanticField", _accSemanticField);
    }

    // Presence bits exported to JSON as "_xFieldBitmask_"; bit 0 records whether semanticField is
    // set. It is only meaningful right after syncFieldBitmask() or right after a JSON read, since
    // setters do not update it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Immutable snapshot of the fields; stays valid until a write goes through builder(), which
    // drops it.
    private UnambiguousNameImportLevel0.ImportingMessage2 _protoMessage;
    // Mutable copy of the fields; when both this and _protoMessage are non-null, the message was
    // built from this builder and still matches it.
    private UnambiguousNameImportLevel0.ImportingMessage2.Builder _protoBuilder;
    // Cached wrapper for the nested entity; edits made through it live only here until sync()
    // copies them into the builder.
    private com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity _usrEmbeddedEntityField;


    // Constructors

    ImportingMessage2() {
        // With no id and no message, the constructor records a null protobuf message, and the
        // fields are created lazily on first access.
        this(null, null);
    }

    ImportingMessage2(com.eaio.uuid.UUID id, UnambiguousNameImportLevel0.ImportingMessage2 protoMessage) {
        // These three shorts match the vfid, ofid and typeId in the class's factory annotation.
        super((short)-2, (short)-2, (short)2, id, false);

        // A supplied message becomes the current snapshot and also fills the embedded-entity
        // cache; otherwise the base node is told the protobuf encoding with no message yet.
        if(protoMessage != null)
            message(protoMessage);
        else
            setMessage(ENCODING_TYPE_PROTOBUF, null);

        if(USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }


    // Every static factory below delegates to ImportingFactory rather than calling the
    // constructor, which has package access only.
    public static ImportingMessage2 create() {
        return ImportingFactory.createImportingMessage2();
    }

    public static ImportingMessage2 create(com.eaio.uuid.UUID id) {
        return ImportingFactory.createImportingMessage2(id);
    }

    public static ImportingMessage2 createFromProtoMessage(UnambiguousNameImportLevel0.ImportingMessage2 protoMessage) {
        return ImportingFactory.createImportingMessage2FromProtoMessage(protoMessage);
    }

    public static ImportingMessage2 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return ImportingFactory.createImportingMessage2FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ImportingMessage2 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return ImportingFactory.createImportingMessage2FromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ImportingMessage2 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        return ImportingFactory.createImportingMessage2FromSerializedProtoMessage(serializedProtoMessage);
    }

    // Short alias for the byte-array form of createFromSerializedProtoMessage.
    public static ImportingMessage2 createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ImportingMessage2 createFromRawJson(String json) {
        return ImportingFactory.createImportingMessage2FromRawJson(json);
    }

    public static ImportingMessage2 createFromJson(String json) {
        return ImportingFactory.createImportingMessage2FromJson(json);
    }

    // Private, but Jackson still writes it as "xRogType" because of the annotation, and ALWAYS
    // keeps it in output even when other fields are omitted.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)    
    private final short getXRogType() {
        return getType();
    }

    // Drops the nested wrapper so the next getEmbeddedEntityField() rebuilds it from whatever
    // message is current; the deserializers call this before installing a new message.
    private final void clearCachedFieldValues() {
        _usrEmbeddedEntityField = null;
    }

    // Empties the cached nested entity in place before detaching it, then clears the field in the
    // builder and the cache.
    public final void clearContent() {
        clearSemanticField();
        if(getEmbeddedEntityField() != null)
            getEmbeddedEntityField().clearContent();
        clearEmbeddedEntityField();
    }

    public final void syncFieldBitmask() {
        // Copies the current presence of semanticField into bit 0, setting or clearing it, then
        // recurses into the nested entity so its bitmask is also current before JSON output.
        if(hasSemanticField())
            _fieldBitmask[0] |= ((long)1) << 0;
        else
            _fieldBitmask[0] &= ~(((long)1) << 0);
        if(getEmbeddedEntityField() != null)
            getEmbeddedEntityField().syncFieldBitmask();
    }

    public final void desyncFieldBitmask() {
        // Inverse of syncFieldBitmask: a clear bit 0 after a JSON read forces the field unset,
        // even if the JSON carried a value for it. For example,
        // {"semanticField":"x","_xFieldBitmask_":[0]} ends with the field cleared.
        if((_fieldBitmask[0] & (((long)1) << 0)) == 0)
            clearSemanticField();
        if(getEmbeddedEntityField() != null)
            getEmbeddedEntityField().desyncFieldBitmask();
    }


    // Returns the builder for writing. An existing builder wins and any snapshot built from it is
    // discarded, because the caller is about to change it. Otherwise a builder is seeded from the
    // snapshot, or started empty, and the node type is always stamped into it.
    private final UnambiguousNameImportLevel0.ImportingMessage2.Builder builder() {
        if(_protoBuilder != null) {
            if(_protoMessage != null)
                _protoMessage = null;
            return _protoBuilder;
        } else if(_protoMessage != null) {
            _protoBuilder = UnambiguousNameImportLevel0.ImportingMessage2.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);                
            _protoBuilder.setXRogType(getType());                
            _protoMessage = null;
            return _protoBuilder;
        } else {
            _protoBuilder = UnambiguousNameImportLevel0.ImportingMessage2.newBuilder();
            _protoBuilder.setXRogType(getType());                
            return _protoBuilder;
        }
    }
    // Returns the current immutable snapshot, building one from the builder if needed. The builder
    // is kept in that case, so the node still counts as dirty. With neither present, an empty
    // message carrying only the type is built and the temporary builder is dropped, leaving a
    // clean node.
    public final UnambiguousNameImportLevel0.ImportingMessage2 message() {
        if(_protoMessage != null) 
            return _protoMessage;
        if(_protoBuilder != null) { 
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            _protoBuilder = UnambiguousNameImportLevel0.ImportingMessage2.newBuilder();
            _protoBuilder.setXRogType(getType());                
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read path: the builder is preferred because it may hold changes newer than the snapshot. If
    // neither exists, a fresh builder is created, so even a read can leave the node dirty.
    private final UnambiguousNameImportLevel0.ImportingMessage2OrBuilder messageOrBuilder() {
        if(_protoBuilder != null) 
            return _protoBuilder;
        if(_protoMessage != null) 
            return _protoMessage;
        _protoBuilder = UnambiguousNameImportLevel0.ImportingMessage2.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Installs a message as the only state; the builder is dropped so reads see exactly this
    // message. The base node also records it as its current protobuf payload.
    private final void message(UnambiguousNameImportLevel0.ImportingMessage2 val) {
        _protoMessage = val;
        _protoBuilder = null;
        getEmbeddedEntityField(); // Force resolution of embedded message accessors
        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }

    public final boolean isDirty() {
        // Dirty means a builder exists, even one whose contents were already built into a
        // snapshot, or no snapshot exists yet.
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final UnambiguousNameImportLevel0.ImportingMessage2 serializeToProtobuf() {
        // sync() pushes pending nested edits and records the built message on the base node, which
        // getMessage() then returns.
        sync();
        return (UnambiguousNameImportLevel0.ImportingMessage2) getMessage();
    }

    public final String serializeToRawJson() {
        // Writes through the factory's shared mapper and decodes the bytes as UTF-8; checked
        // exceptions are wrapped in RuntimeException, and runtime ones are rethrown unchanged.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            ImportingFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // Bit 0 must reflect the field before writing, because the JSON carries the bitmask that
        // deserializeFromJson later applies.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final ImportingMessage2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Clearing the cache first keeps a stale nested wrapper from shadowing the incoming
        // message; the cast fails with ClassCastException for any other message type.
        clearCachedFieldValues();
        message((UnambiguousNameImportLevel0.ImportingMessage2) message);
        return this;
    }

    public final ImportingMessage2 deserializeFromRawJson(String json) {
        try {
            // Clearing first means fields missing from the JSON end up unset instead of keeping
            // old values; Jackson then updates this instance in place through the annotated
            // setters.
            clearContent();
            ImportingFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            // Every failure, including runtime exceptions, comes out wrapped in a new
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ImportingMessage2 deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Must run after the raw read, once the bitmask field has been filled from the JSON.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // The nested entity is marked read-only too, so edits through its cached wrapper are also
        // rejected.
        super.setAsReadOnly();
        if(getEmbeddedEntityField() != null)
            getEmbeddedEntityField().setAsReadOnly();
    }


    // Fixed field id returned without reference to any instance.
    public final static int getSemanticFieldFieldId() {
        return 43;
    }

    @Override
    @JsonProperty("semanticField")
    public final void setSemanticField(final String val) {
        // readOnly is checked here, so every setter variant that routes through this method is
        // blocked on read-only nodes.
        if(readOnly)
            throw new IllegalStateException("node is read only");
        // Null clears the field, because protobuf builders cannot hold a null string.
        if(val != null)
            builder().setSemanticField(val);
        else 
            builder().clearSemanticField();
    }

    @JsonIgnore
    public final ImportingMessage2 semanticField(String val) {
        setSemanticField(val);
        return this;
    }

    @JsonIgnore
    public final ImportingMessage2 semanticField(com.prilavia.lang.XString val) {
        setSemanticFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("semanticField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSemanticField() {
        // Returns null, not the protobuf default empty string, when the field is absent, so unset
        // and "" stay distinct.
        return messageOrBuilder().hasSemanticField() ? messageOrBuilder().getSemanticField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendSemanticField(final com.prilavia.lang.XString val) {
        // A missing, uninitialized or null-valued XString clears the field. Any other XString must
        // be immutable, and only its String value is stored.
        if(val == null || !val.isInitialized() || val.isNull())
            setSemanticField((String) null);
        else {
            if(!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            setSemanticField(val.getValue());
        }
    }

    @Override
    @JsonIgnore
    public final void setSemanticFieldFrom(final long val) {
        // Stores the decimal text of the number; for example 42 becomes "42".
        setSemanticField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSemanticFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        // Yields null without calling the factory when the field is unset.
        final String val = getSemanticField();
        if(val != null) 
            return factory.create(val, false);
        else 
            return null;
    }

    @Override
    @JsonIgnore
    public final void setSemanticFieldFrom(final com.prilavia.lang.XString val) {
        setSemanticField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getSemanticFieldTo(com.prilavia.lang.XString val) {
        // Passes null to setValue when the field is unset.
        val.setValue(getSemanticField());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getSemanticFieldUnsafe() {
        // Wraps the current value in a new XString on each call; an unset field passes null to
        // XString.create.
        return com.prilavia.lang.XString.create(getSemanticField());
    }

    @Override
    @JsonIgnore
    public final String getSemanticFieldOrThrow() {
        // The OrThrow variants check presence first, so an unset field raises
        // ERogFieldNotSetException instead of yielding null.
        if(!hasSemanticField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getSemanticField();
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSemanticFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasSemanticField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getSemanticFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getSemanticFieldToOrThrow(com.prilavia.lang.XString val) {
        if(!hasSemanticField())
            throw new ERogFieldNotSetException("Field has not been set");
        getSemanticFieldTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getSemanticFieldUnsafeOrThrow() {
        if(!hasSemanticField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getSemanticFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getSemanticField(String defaultIfNotSet) {
        // The default is returned only when the field is absent; a field set to "" returns "".
        return hasSemanticField() ? getSemanticField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSemanticFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasSemanticField())
            return defaultIfNotSet;
        return getSemanticFieldTo(factory);        
    }

    @Override
    @JsonIgnore
    public final void getSemanticFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        // When unset, val receives the default XString; otherwise it receives the field value.
        if(hasSemanticField())
            getSemanticFieldTo(val);        
        else 
            val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getSemanticFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        return hasSemanticField() ? getSemanticFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearSemanticField() {
        // Goes through builder(), so clearing also discards any built snapshot and makes the node
        // dirty.
        builder().clearSemanticField();
    }

    @Override
    public final boolean hasSemanticField() {
        return messageOrBuilder().hasSemanticField();
    }

    // Fixed field id returned without reference to any instance.
    public final static int getEmbeddedEntityFieldFieldId() {
        return 44;
    }

    @Override
    @JsonProperty("embeddedEntityField")
    public final void setEmbeddedEntityField(final com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity val) {
        if(readOnly)
            throw new IllegalStateException("node is read only");
        // The caller's object becomes the cached wrapper and its current message goes into the
        // builder. Later edits made through that same object reach the builder only when sync()
        // runs.
        _usrEmbeddedEntityField = val;
        if(val != null) {
            builder().setEmbeddedEntityField(val.message()); 
        } else {
            builder().clearEmbeddedEntityField(); 
        }
    }

    @Override
    public final void lendEmbeddedEntityField(final com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity val) {
        // Same as a plain set: the supplied instance is stored as the cached wrapper and no copy
        // is made.
        setEmbeddedEntityField(val);
    }

    @JsonIgnore
    public final ImportingMessage2 embeddedEntityField(com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity val) {
        setEmbeddedEntityField(val);
        return this;
    }


    @Override
    @JsonProperty("embeddedEntityField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity getEmbeddedEntityField() {
        // Lazily wraps the nested protobuf message once. Later calls return the same wrapper until
        // it is cleared, replaced or dropped by a deserialize.
        if(_usrEmbeddedEntityField == null && messageOrBuilder().hasEmbeddedEntityField()) {
            _usrEmbeddedEntityField = com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity.createFromProtoMessage(messageOrBuilder().getEmbeddedEntityField());
        }
        return _usrEmbeddedEntityField;
    }

    @Override
    @JsonIgnore
    public final void getEmbeddedEntityFieldTo(com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity to) {
        // Copies into the caller's instance when set and empties it when unset, so the target
        // never keeps stale content.
        if(hasEmbeddedEntityField()) {
            getEmbeddedEntityField().copyInto(to);
        } else
            to.clearContent();
    }

    @Override
    public final com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity takeEmbeddedEntityField() { 
        // Hands back the cached wrapper itself, with the same result as getEmbeddedEntityField().
        return getEmbeddedEntityField(); 
    }


    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity getEmbeddedEntityFieldOrThrow() {
        if(!hasEmbeddedEntityField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getEmbeddedEntityField();
    }

    @Override
    @JsonIgnore
    public final void getEmbeddedEntityFieldToOrThrow(com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity val) {
        if(!hasEmbeddedEntityField())
            throw new ERogFieldNotSetException("Field has not been set");
        getEmbeddedEntityFieldTo(val);        
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity takeEmbeddedEntityFieldOrThrow() {
        if(!hasEmbeddedEntityField())
            throw new ERogFieldNotSetException("Field has not been set");
        return takeEmbeddedEntityField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity getEmbeddedEntityField(com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity defaultIfNotSet) {
        // The default is returned only when the nested field is absent from the message or
        // builder.
        return hasEmbeddedEntityField() ? getEmbeddedEntityField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity takeEmbeddedEntityField(com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity defaultIfNotSet) {
        return hasEmbeddedEntityField() ? takeEmbeddedEntityField() : defaultIfNotSet;
    }


    @Override
    public final void clearEmbeddedEntityField() {
        // Both the builder field and the cached wrapper are cleared, so a later sync() cannot
        // write the old wrapper back.
        builder().clearEmbeddedEntityField(); 
        _usrEmbeddedEntityField = null;
    }

    @Override
    public final boolean hasEmbeddedEntityField() {
        return messageOrBuilder().hasEmbeddedEntityField();
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync() brings nested edits into the builder before message() builds the bytes.
        sync();
        return message().toByteArray();
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the array without copying it, so the buffer starts at position 0 with remaining
        // equal to the byte length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {    
        // serializeToByteBuffer already syncs, so the bytes reflect all pending nested edits.
        sync();

        ByteBuffer serializedMessage = serializeToByteBuffer();

        // The context reads from the same buffer whose remaining count sets how many bytes the
        // packet body takes in.
        com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext 
        = com.prilavia.pkt.PktSerializable.DeserializeContext.create()
        .setBuffer(serializedMessage);

        try {
            // The packet comes from the shared packet factory for the id passed; its body is then
            // filled with the serialized message bytes.
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch(Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ImportingMessage2 deserializeFromByteArray(byte[] array) {
        UnambiguousNameImportLevel0.ImportingMessage2 val = null;
        try {
            // A malformed array surfaces as RuntimeException, and the node's state is untouched
            // because parsing happens before any field changes.
            val = UnambiguousNameImportLevel0.ImportingMessage2.parseFrom(array);
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ImportingMessage2 deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset leave the caller's buffer position where it was, even if parsing fails.
        // Any mark the caller had set is replaced.
        buffer.mark();
        UnambiguousNameImportLevel0.ImportingMessage2 val = null;
        try {
            val = UnambiguousNameImportLevel0.ImportingMessage2.parseFrom(UtlBuffer.inputStream(buffer));
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // State changes only after a successful parse, so a failed read leaves the previous
        // content intact.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final ImportingMessage2 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        UnambiguousNameImportLevel0.ImportingMessage2 val = null;
        try {
            // Parses the packet body buffer as a stream, passing 0 to inputStream; both parse and
            // I/O failures become RuntimeException.
            val = UnambiguousNameImportLevel0.ImportingMessage2.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch(com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch(java.io.IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final void sync() {
        // Nested edits held in the cached wrapper are pushed into the builder only when that
        // wrapper reports itself dirty. The built snapshot is then recorded on the base node.
        if(_usrEmbeddedEntityField != null) {
            _usrEmbeddedEntityField.sync();
            if(_usrEmbeddedEntityField.isDirty())
                builder().setEmbeddedEntityField(_usrEmbeddedEntityField.message());
        }
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    @Override
    public final ImportingMessage2 copy() {
        // The new node comes from the factory, and copyInto fills it.
        final ImportingMessage2 copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(ImportingMessage2 copy) {
        // Checked before any change, so a read-only target is left untouched.
        if(copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        if(hasSemanticField()) {
            copy.setSemanticField(getSemanticField());
        } else
            copy.clearSemanticField();
        // The nested entity is cloned, so source and copy do not share one mutable wrapper; null
        // clears the target's field.
        final com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity copier_embeddedEntityField = getEmbeddedEntityField();
        if(copier_embeddedEntityField != null)
            copy.setEmbeddedEntityField((com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity)copier_embeddedEntityField.clone());
        else
            copy.setEmbeddedEntityField(null);
        // Base-class step that copies whatever node-level state it handles after the two fields.
        copyCopyableFieldsToCopy(copy);
    }


    public boolean needsSync() {
        return false;    
    }

    @Override
    public final boolean fieldExists(final Object message, String name) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        // True if the name is one of the table's two spellings, or if UtlReflection reports the
        // path on the given object.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(final Object message, String name) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");

        // Table hits need no type check. Other names qualify only if their unwrapped return type
        // is a non-array enum, primitive, Date, Currency, String or XString subtype.
        if(reflectableFields.containsKey(name))
            return true;

        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null && !c.isArray()) {
            if(c.isEnum() || c.isPrimitive())
                return true;
            else if(c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c))
                return true;
        } 
        return false;
    }

    @Override
    public final String getFieldValueAsString(final Object message, String name) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Dotted names are split into path components; for example "embeddedEntityField.x" becomes
        // two components.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(final Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Multi-part paths are resolved from this node by UtlReflection starting at component 0. A
        // single name uses only the accessor table, so an unknown name, or "embeddedEntityField"
        // on its own, yields null.
        if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            final com.prilavia.rog.impl.RogField<ImportingMessage2, ?> accessor =
                reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                if(val != null)
                    return val.toString(); 
                else
                    return null;
            } else
                return null;
        }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, String name) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Same path handling as getFieldValueAsString, but the result is wrapped in a new XString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        } else {
            final com.prilavia.rog.impl.RogField<ImportingMessage2, ?> accessor =
                reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                if(val != null)
                    return com.prilavia.lang.XString.create(val.toString()); 
                else
                    return null;
            } else
                return null;
        }
    }

    @Override
    public final boolean appendFieldValueTo(final Object message, String name, com.prilavia.lang.XString target) {
        if(name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(final Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Multi-part paths append the resolved object's toString(); single names use the
        // accessor's appendValueTo. Either way, false means nothing was appended.
        if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null)
                return false;
            else {
                target.append(object.toString());
                return true;
            }
        } else {
            final com.prilavia.rog.impl.RogField<ImportingMessage2, ?> accessor =
                reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                return accessor.appendValueTo(this, target);
            } else
                return false;
        }
    }

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        // Packet serialization and deserialization are aliases for the packet-specific methods.
        return serializeToPacket();
    }

    @Override
    public final ImportingMessage2 deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Ignores both arguments and returns this node.
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper per call, using only annotations because auto-detection is off. Only the
        // @JsonProperty members are written: xRogType, the bitmask, semanticField and
        // embeddedEntityField. The "nv.indent.json" setting controls indentation.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Any Date values would be written in this pattern in GMT.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and both names null, unindented output takes the form {"metadata":M,
            // "data": P}, where M is metadataToJsonString() and P is this node's JSON.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                .append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                .append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // getEmbeddedEntityField() creates the nested wrapper if needed, so visiting can fill the
        // cache.
        visitField(visitor, "semanticField", getSemanticField());
        visitField(visitor, "embeddedEntityField", getEmbeddedEntityField());
    }

    @Override
    public final boolean isValid() {
        // Only the nested entity is validated; the string field carries no checks here.
        if(hasEmbeddedEntityField()) {
            if(!getEmbeddedEntityField().isValid())
                return false;
        }
        return true;
    }

    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        if(results == null)
            throw new IllegalStateException("Results list cannot be null.");
        if(hasEmbeddedEntityField()) {
            if(!getEmbeddedEntityField().isValid())
                getEmbeddedEntityField().getValidationErrors(results, errorPrefix == null ? "embeddedEntityField." : errorPrefix + "embeddedEntityField.");
        }
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter puts a comma before every field after the first; with both set, the output
        // is the base text followed by " {SemanticField=a,EmbeddedEntityField=...}", and with
        // neither set it is " {}".
        int c = 0;
        if(hasSemanticField())
            builder.append(0 == c++ ? "" : ",").append("SemanticField=").append(getSemanticField());
        if(hasEmbeddedEntityField())
            builder.append(0 == c++ ? "" : ",").append("EmbeddedEntityField=").append(getEmbeddedEntityField());
        builder.append("}");
        return builder.toString();
    }
}
