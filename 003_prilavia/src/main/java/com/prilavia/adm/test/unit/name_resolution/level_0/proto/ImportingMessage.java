/*
 * Wraps one protobuf message that has two optional string fields and two optional nested entity
 * fields, and adds typed accessors, JSON, byte and packet serialization, and string-path field
 * lookup on top of it. The content is held either as a built immutable message or as a mutable
 * builder: reads go through messageOrBuilder, writes go through builder(), which turns a message
 * into a builder, and message() builds it back. Nested entities are cached as wrapper objects that
 * are created lazily from the proto. sync() copies edited wrappers back into the builder, so it
 * must run before the proto is read out. A presence bitmask carries string-field presence through
 * JSON: syncFieldBitmask fills it before writing, and desyncFieldBitmask applies it after reading.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.EmbeddedEntityL2;

import java.util.List;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=ImportingFactory.class, vfid=-2, ofid=-2, typeId=1)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "inlineEntityField", "l2Field", "semanticTypedField", "embeddedEntityField" })
@SuppressWarnings("unused") public final class ImportingMessage extends com.prilavia.rog.impl.RogNode implements IImportingMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{
    // Shared zero-length array that callers can return instead of allocating a new empty array.
    public static final ImportingMessage[] EMPTY_ARRAY = new ImportingMessage[0];   
    // Read once when the class loads, from the runtime setting named here, defaulting to true;
    // when true, each new instance registers itself as its own message reflector in the
    // constructor.
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Presence bits for the string fields: 1L marks inlineEntityField and 4L marks
    // semanticTypedField, and no code here uses 2L. Nested entities keep their own bitmasks.
    // Jackson writes and reads this array under "_xFieldBitmask_".
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    
    // Built, immutable form of the content. builder() nulls it whenever it hands out the builder,
    // so any edit forces a rebuild on the next message() call.
    private UnambiguousNameImportLevel0.ImportingMessage _protoMessage;
    // Mutable form of the content. When it is non-null, messageOrBuilder reads from it ahead of
    // _protoMessage, because it holds the newest edits.
    private UnambiguousNameImportLevel0.ImportingMessage.Builder _protoBuilder;
    // Cached wrapper for the nested L2 entity, filled by getL2Field or setL2Field. Edits made
    // through it reach the proto only when sync() copies them back.
    private EmbeddedEntityL2 _usrL2Field;
    // Cached wrapper for the nested embedded entity; it follows the same caching and sync rules as
    // _usrL2Field.
    private EmbeddedEntity _usrEmbeddedEntityField;
    
    ImportingMessage()
    {
        // No node id and no proto, so the node starts empty and builds its content on the first
        // read or write.
        this(null, null);
    }
    
    ImportingMessage(com.eaio.uuid.UUID xRogNodeId, UnambiguousNameImportLevel0.ImportingMessage protoMessage)
    {
        // The three shorts are the same values as the factory annotation's vfid, ofid and typeId.
        super((short)-2, (short)-2, (short)1, xRogNodeId, false);
        // A given proto is installed through message(val), which also fills the nested caches.
        // Without one, the base is told the encoding is protobuf but gets no message yet.
        if (protoMessage != null) message(protoMessage); else setMessage(ENCODING_TYPE_PROTOBUF, null);
        if (USE_FIELD_REFLECTORS) setMessageReflector(this);
    }

    // The constructors are package-private, so outside code gets instances through these static
    // methods, each of which hands off to ImportingFactory.
    public static ImportingMessage create()
    {
        return ImportingFactory.createImportingMessage();
    }

    public static ImportingMessage create(com.eaio.uuid.UUID rogNodeId)
    {
        return ImportingFactory.createImportingMessage(rogNodeId);
    }

    public static ImportingMessage createFromProtoMessage(UnambiguousNameImportLevel0.ImportingMessage protoMessage)
    {
        return ImportingFactory.createImportingMessageFromProtoMessage(protoMessage);
    }

    // The ByteBuffer, byte array and packet overloads each pass their input straight to the
    // matching factory method.
    public static ImportingMessage createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return ImportingFactory.createImportingMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ImportingMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return ImportingFactory.createImportingMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static ImportingMessage createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return ImportingFactory.createImportingMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Short alias for the byte-array form of createFromSerializedProtoMessage.
    public static ImportingMessage createFrom(byte[] serialized)
    {
        return createFromSerializedProtoMessage(serialized);
    }

    // The raw and non-raw JSON entry points go to separate factory methods; on the instance side
    // they differ in whether the presence bitmask is applied after reading.
    public static ImportingMessage createFromRawJson(String json)
    {
        return ImportingFactory.createImportingMessageFromRawJson(json);
    }

    public static ImportingMessage createFromJson(String json)
    {
        return ImportingFactory.createImportingMessageFromJson(json);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType()
    {
        return getType();
    }

    // Deserializers call this before installing a new proto. Otherwise the getters would keep
    // returning the old wrappers, and sync() could write their stale content back over the new
    // message.
    private final void clearCachedFieldValues()
    {
        _usrL2Field = null;
        _usrEmbeddedEntityField = null;
    }

    // For each nested field, the wrapper's own content is emptied first, so a wrapper already
    // handed out by a getter is emptied as well as detached; then the field itself is cleared.
    public final void clearContent()
    {
        clearInlineEntityField();
        // getL2Field may first have to build the wrapper from the proto just so it can be cleared.
        if (getL2Field() != null) getL2Field().clearContent();
        clearL2Field();
        clearSemanticTypedField();
        if (getEmbeddedEntityField() != null) getEmbeddedEntityField().clearContent();
        clearEmbeddedEntityField();
    }

    // Brings the presence bits in line with the current has-state and recurses into the nested
    // entities, so the whole tree agrees before a JSON write. Example: inline set and semantic
    // unset gives a word of 1; both set gives 1 | 4 = 5.
    public final void syncFieldBitmask()
    {
        if (hasInlineEntityField()) _fieldBitmask[0] |= 1L; 
        else _fieldBitmask[0] &= ~1L;
        if (getL2Field() != null) getL2Field().syncFieldBitmask();
        if (hasSemanticTypedField()) _fieldBitmask[0] |= 4L; 
        else _fieldBitmask[0] &= ~4L;
        if (getEmbeddedEntityField() != null) getEmbeddedEntityField().syncFieldBitmask();
    }

    // Reverse of syncFieldBitmask, run after a JSON read: a string field whose bit is 0 is cleared
    // even if the JSON gave it a value. Example: a word of 1 keeps inlineEntityField and clears
    // semanticTypedField.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L) == 0L) clearInlineEntityField();
        if (getL2Field() != null) getL2Field().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 4L) == 0L) clearSemanticTypedField();
        if (getEmbeddedEntityField() != null) getEmbeddedEntityField().desyncFieldBitmask();
    }

    // Returns the single mutable form and covers three cases: a builder already exists, a built
    // message must be copied into a new builder, or nothing exists yet. Each new builder is
    // stamped with the node type.
    private final UnambiguousNameImportLevel0.ImportingMessage.Builder builder()
    {          
        if (_protoBuilder != null)
        {
            // message() may have cached a build of this builder; it is dropped because the caller
            // is about to edit, and the next message() call must rebuild.
            if (_protoMessage != null) _protoMessage = null;                
            return _protoBuilder;
        }

        if (_protoMessage != null)
        {
            _protoBuilder = UnambiguousNameImportLevel0.ImportingMessage.newBuilder();
            // The existing content is copied over first, and then xRogType is set again so the
            // node's own type overrides any type carried by the incoming message.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        else
        {
            _protoBuilder = UnambiguousNameImportLevel0.ImportingMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Prefers the cached build. Otherwise it builds from the builder and keeps the builder, so a
    // later builder() call reuses it and drops this build.
    public final UnambiguousNameImportLevel0.ImportingMessage message()
    {
        if (_protoMessage != null) return _protoMessage;

        if (_protoBuilder != null)
        {                
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else
        {
            // With no content at all, it builds an empty message that holds only xRogType and then
            // drops the builder, so isDirty reads false afterwards; a fresh node gives exactly
            // this.
            _protoBuilder = UnambiguousNameImportLevel0.ImportingMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Reads without building or converting anything. On a node with neither form it creates a
    // builder, so even a plain read leaves _protoBuilder non-null.
    private final UnambiguousNameImportLevel0.ImportingMessageOrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;

        _protoBuilder = UnambiguousNameImportLevel0.ImportingMessage.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
        
    // Replaces the content wholesale and drops any pending builder edits. The two getter calls
    // fill the nested caches from the new proto; they only pick up new content if the caller has
    // cleared the caches first, which the deserializers do.
    private final void message(UnambiguousNameImportLevel0.ImportingMessage val)
    {
        _protoMessage = val;
        _protoBuilder = null;
        getL2Field();
        getEmbeddedEntityField();
        // The base keeps its own reference to the message; serializeToProtobuf returns that
        // reference after sync().
        setMessage(ENCODING_TYPE_PROTOBUF, (com.google.protobuf.Message)val);
    }
    
    // True when there are builder edits not yet built, or when no built message exists. A parent's
    // sync() uses this on each child to decide whether to copy the child's proto up. After
    // deserializeFromByteArray it is false; after any setter it is true.
    public final boolean isDirty()
    {
        return _protoBuilder != null || _protoMessage == null;
    }
    
    // sync() registers the freshly built message with the base, so the cast result reflects every
    // nested edit.
    public final UnambiguousNameImportLevel0.ImportingMessage serializeToProtobuf()
    {
        sync();
        return (UnambiguousNameImportLevel0.ImportingMessage)getMessage();
    }

    // Writes through the annotated getters with the factory's shared mapper; the bitmask goes out
    // as it stands and is not refreshed here. Runtime exceptions pass through unchanged, and
    // checked ones are wrapped.
    public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            ImportingFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    } 

    // The bitmask is refreshed first, so the JSON carries presence bits that match the current
    // content.
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // The cast throws ClassCastException for any other message type, and by then the caches have
    // already been cleared.
    public final ImportingMessage deserializeFromProtobuf(com.google.protobuf.Message msg)
    {
        clearCachedFieldValues();
        message((UnambiguousNameImportLevel0.ImportingMessage)msg);
        return this;
    }

    // clearContent runs first, so fields missing from the JSON end up unset instead of keeping
    // their old values. Every exception, runtime ones included, is wrapped in a new
    // RuntimeException.
    public final ImportingMessage deserializeFromRawJson(String json)
    {
        try
        {
            clearContent();
            // Jackson updates this instance in place through the annotated setters. Nested objects
            // arrive as wrappers and are stored by reference, as setL2Field describes.
            ImportingFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    // After the plain read, fields whose presence bit is clear are removed, including inside the
    // nested entities.
    public final ImportingMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Read-only is passed down to the nested wrappers that exist or can be built now, so their
    // setters refuse changes too.
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getL2Field() != null) getL2Field().setAsReadOnly();
        if (getEmbeddedEntityField() != null) getEmbeddedEntityField().setAsReadOnly();
    }

    public final static int getInlineEntityFieldFieldId()
    {
        return 32737;
    }

    // Jackson maps "inlineEntityField" to this setter. The read-only check runs before any change,
    // and null clears the field instead of storing an empty string.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("inlineEntityField")
    public final void setInlineEntityField(String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        
        if (val != null)
        {
            // The protobuf builder's string setter rejects null, which is why null goes to the
            // clear branch.
            builder().setInlineEntityField(val);
        }
        else
        {
            builder().clearInlineEntityField();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ImportingMessage inlineEntityField(final String val)
    {
        setInlineEntityField(val);
        return this;        
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ImportingMessage inlineEntityField(final com.prilavia.lang.XString val)
    {
        setInlineEntityFieldFrom(val);
        return this;        
    }

    // Returns null when the field is unset. The proto getter alone would return "", so the
    // has-check is what keeps unset apart from set-to-empty. Because of NON_NULL, unset fields are
    // left out of the JSON.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("inlineEntityField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getInlineEntityField(){
        return messageOrBuilder().hasInlineEntityField() ? messageOrBuilder().getInlineEntityField() : null;  
    }

    // A null, uninitialized or null-valued XString clears the field. A mutable XString is refused
    // with IllegalArgumentException, and for an immutable one only its string value is stored.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void lendInlineEntityField(com.prilavia.lang.XString val)
    {
        if (val == null || !val.isInitialized() || val.isNull())
        {
            setInlineEntityField((String)null);
        }
        else
        {
            if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
            setInlineEntityField(val.getValue());
        }
    }

    // Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7".
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void setInlineEntityFieldFrom(long val)
    {
        setInlineEntityField(String.valueOf(val));
    }

    // The factory receives the string together with a false flag; nothing is created when the
    // field is unset, and null is returned.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final <T extends com.prilavia.lang.XString> T getInlineEntityFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getInlineEntityField();
        return val != null ? factory.create(val, false) : null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void setInlineEntityFieldFrom(com.prilavia.lang.XString val)
    {
        setInlineEntityField(val != null ? val.getValue() : null);
    }

    // When the field is unset, null is written into val.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getInlineEntityFieldTo(com.prilavia.lang.XString val)
    {
        val.setValue(getInlineEntityField());
    }

    // Wraps the current value in a new XString; when the field is unset, XString.create receives
    // null.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final com.prilavia.lang.XString getInlineEntityFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getInlineEntityField());
    }

    // Throws ERogFieldNotSetException only when the field is unset. A field set to "" counts as
    // set and returns "".
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final String getInlineEntityFieldOrThrow()
    {
        if (!hasInlineEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getInlineEntityField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final <T extends com.prilavia.lang.XString> T getInlineEntityFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!hasInlineEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getInlineEntityFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getInlineEntityFieldToOrThrow(com.prilavia.lang.XString val)
    {
        if (!hasInlineEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getInlineEntityFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public com.prilavia.lang.XString getInlineEntityFieldUnsafeOrThrow()
    {
        if (!hasInlineEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getInlineEntityFieldUnsafe();        
    }

    // The default is returned only when the field is unset, not when it holds an empty string.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final String getInlineEntityField(String defaultIfNotSet)
    {
        return hasInlineEntityField() ? getInlineEntityField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final <T extends com.prilavia.lang.XString> T getInlineEntityFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasInlineEntityField()) return defaultIfNotSet;
        return getInlineEntityFieldTo(factory);
    }

    // When the field is unset, val takes its value from defaultIfNotSet through the XString
    // overload of setValue.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getInlineEntityFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
    {
        if (hasInlineEntityField()) getInlineEntityFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final com.prilavia.lang.XString getInlineEntityFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasInlineEntityField() ? getInlineEntityFieldUnsafe() : defaultIfNotSet;
    }

    // Goes through builder(), so even clearing a field that was never set converts the content to
    // a builder and marks the node dirty.
    @Override public final void clearInlineEntityField()
    {
        builder().clearInlineEntityField();
    }

    // Presence comes from the proto's has-bit, read without building anything.
    @Override public final boolean hasInlineEntityField()
    {
        return messageOrBuilder().hasInlineEntityField();
    }

    public final static int getL2FieldFieldId()
    {
        return 32735;
    }

    // Stores the given wrapper itself in the cache, so later edits made through it are picked up
    // by sync(). The builder receives a snapshot of val.message() taken at this moment, and null
    // clears both the cache and the field.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("l2Field")
    public final void setL2Field(EmbeddedEntityL2 val){
        if (readOnly) throw new IllegalStateException("node is read only");
        
        _usrL2Field = val;
        if (val != null)
        {
            // Edits made to val after this call reach this node's proto only through a later
            // sync().
            builder().setL2Field(val.message());
        }
        else
        {
            builder().clearL2Field();
        }
    }

    // Same as setL2Field: the wrapper is kept by reference, not copied.
    @Override
    public final void lendL2Field(EmbeddedEntityL2 val){
        setL2Field(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ImportingMessage l2Field(EmbeddedEntityL2 val)
    {
        setL2Field(val);
        return this;        
    }

    @Override @com.fasterxml.jackson.annotation.JsonProperty("l2Field") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final EmbeddedEntityL2 getL2Field(){
        // Wraps the nested proto the first time and caches it, so repeated calls return the same
        // object. When the field is unset, it returns null and caches nothing.
        if (_usrL2Field == null && messageOrBuilder().hasL2Field()) _usrL2Field = EmbeddedEntityL2.createFromProtoMessage(messageOrBuilder().getL2Field());
        return _usrL2Field;  
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getL2FieldTo(EmbeddedEntityL2 to)
    {
        // When the field is unset, the target is cleared instead, so it mirrors an absent field
        // rather than keeping old data.
        if (hasL2Field()) getL2Field().copyInto(to);
        else to.clearContent();
    }

    // Returns the same cached wrapper as getL2Field; the field stays set and cached.
    @Override
    public final EmbeddedEntityL2 takeL2Field()
    {
        return getL2Field();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final EmbeddedEntityL2 getL2FieldOrThrow()
    {
        if (!hasL2Field()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getL2Field();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getL2FieldToOrThrow(EmbeddedEntityL2 val)
    {
        if (!hasL2Field()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getL2FieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final EmbeddedEntityL2 takeL2FieldOrThrow()
    {
        if (!hasL2Field()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return takeL2Field();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final EmbeddedEntityL2 getL2Field(EmbeddedEntityL2 defaultIfNotSet)
    {
        return hasL2Field() ? getL2Field() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public EmbeddedEntityL2 takeL2Field(EmbeddedEntityL2 defaultIfNotSet)
    {
        return hasL2Field() ? takeL2Field() : defaultIfNotSet;
    }

    @Override public final void clearL2Field()
    {
        // The cache is nulled as well; a leftover wrapper would be copied back by sync() if it
        // were dirty, bringing the field back.
        builder().clearL2Field();
        _usrL2Field = null;
    }

    @Override public final boolean hasL2Field()
    {
        // Read from the proto only. The setter and clear keep the cache in line with it, so the
        // cache is not consulted.
        return messageOrBuilder().hasL2Field();
    }

    public final static int getSemanticTypedFieldFieldId()
    {
        return 32734;
    }

    // Same contract as setInlineEntityField: read-only check first, and null clears the field.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("semanticTypedField")
    public final void setSemanticTypedField(String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        
        if (val != null)
        {
            // A null string would be rejected by the protobuf builder, so null is handled by the
            // clear branch below.
            builder().setSemanticTypedField(val);
        }
        else
        {
            builder().clearSemanticTypedField();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ImportingMessage semanticTypedField(final String val)
    {
        setSemanticTypedField(val);
        return this;        
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ImportingMessage semanticTypedField(final com.prilavia.lang.XString val)
    {
        setSemanticTypedFieldFrom(val);
        return this;        
    }

    @Override @com.fasterxml.jackson.annotation.JsonProperty("semanticTypedField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getSemanticTypedField(){
        // Null means unset. A value set to "" is returned as "" and is still written to JSON.
        return messageOrBuilder().hasSemanticTypedField() ? messageOrBuilder().getSemanticTypedField() : null;  
    }

    // Same rules as lendInlineEntityField: a null-ish XString clears the field and a mutable one
    // is refused.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void lendSemanticTypedField(com.prilavia.lang.XString val)
    {
        if (val == null || !val.isInitialized() || val.isNull())
        {
            setSemanticTypedField((String)null);
        }
        else
        {
            if (!val.isImmutable()) throw new java.lang.IllegalArgumentException("value is mutable");
            setSemanticTypedField(val.getValue());
        }
    }

    // Stores the decimal text of the number, for example 0 becomes "0".
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void setSemanticTypedFieldFrom(long val)
    {
        setSemanticTypedField(String.valueOf(val));
    }

    // Returns null without calling the factory when the field is unset.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final <T extends com.prilavia.lang.XString> T getSemanticTypedFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        final String val = getSemanticTypedField();
        return val != null ? factory.create(val, false) : null;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void setSemanticTypedFieldFrom(com.prilavia.lang.XString val)
    {
        setSemanticTypedField(val != null ? val.getValue() : null);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getSemanticTypedFieldTo(com.prilavia.lang.XString val)
    {
        val.setValue(getSemanticTypedField());
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final com.prilavia.lang.XString getSemanticTypedFieldUnsafe()
    {
        return com.prilavia.lang.XString.create(getSemanticTypedField());
    }

    // Throws ERogFieldNotSetException for an unset field. An empty string counts as set.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final String getSemanticTypedFieldOrThrow()
    {
        if (!hasSemanticTypedField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getSemanticTypedField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final <T extends com.prilavia.lang.XString> T getSemanticTypedFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!hasSemanticTypedField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getSemanticTypedFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getSemanticTypedFieldToOrThrow(com.prilavia.lang.XString val)
    {
        if (!hasSemanticTypedField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getSemanticTypedFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public com.prilavia.lang.XString getSemanticTypedFieldUnsafeOrThrow()
    {
        if (!hasSemanticTypedField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getSemanticTypedFieldUnsafe();        
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final String getSemanticTypedField(String defaultIfNotSet)
    {
        return hasSemanticTypedField() ? getSemanticTypedField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final <T extends com.prilavia.lang.XString> T getSemanticTypedFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasSemanticTypedField()) return defaultIfNotSet;
        return getSemanticTypedFieldTo(factory);
    }

    // When the field is unset, val is filled from defaultIfNotSet instead.
    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getSemanticTypedFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
    {
        if (hasSemanticTypedField()) getSemanticTypedFieldTo(val);
        else val.setValue(defaultIfNotSet);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final com.prilavia.lang.XString getSemanticTypedFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasSemanticTypedField() ? getSemanticTypedFieldUnsafe() : defaultIfNotSet;
    }

    @Override public final void clearSemanticTypedField()
    {
        // Like the other clear methods, this goes through builder() and leaves the node dirty.
        builder().clearSemanticTypedField();
    }

    @Override public final boolean hasSemanticTypedField()
    {
        return messageOrBuilder().hasSemanticTypedField();
    }

    public final static int getEmbeddedEntityFieldFieldId()
    {
        return 32733;
    }

    // Keeps val by reference in the cache and puts a snapshot of its proto into the builder; later
    // edits to val need sync() to reach this node. Null clears both.
    @Override @com.fasterxml.jackson.annotation.JsonProperty("embeddedEntityField")
    public final void setEmbeddedEntityField(EmbeddedEntity val){
        if (readOnly) throw new IllegalStateException("node is read only");
        
        _usrEmbeddedEntityField = val;
        if (val != null)
        {
            builder().setEmbeddedEntityField(val.message());
        }
        else
        {
            builder().clearEmbeddedEntityField();
        }
    }

    // Identical to setEmbeddedEntityField; the wrapper is not copied.
    @Override
    public final void lendEmbeddedEntityField(EmbeddedEntity val){
        setEmbeddedEntityField(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final ImportingMessage embeddedEntityField(EmbeddedEntity val)
    {
        setEmbeddedEntityField(val);
        return this;        
    }

    @Override @com.fasterxml.jackson.annotation.JsonProperty("embeddedEntityField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final EmbeddedEntity getEmbeddedEntityField(){
        // Builds the wrapper from the nested proto only once and returns the same object
        // afterwards; returns null when the field is unset.
        if (_usrEmbeddedEntityField == null && messageOrBuilder().hasEmbeddedEntityField()) _usrEmbeddedEntityField = EmbeddedEntity.createFromProtoMessage(messageOrBuilder().getEmbeddedEntityField());
        return _usrEmbeddedEntityField;  
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getEmbeddedEntityFieldTo(EmbeddedEntity to)
    {
        // A missing field empties the target instead of leaving its old content.
        if (hasEmbeddedEntityField()) getEmbeddedEntityField().copyInto(to);
        else to.clearContent();
    }

    @Override
    public final EmbeddedEntity takeEmbeddedEntityField()
    {
        return getEmbeddedEntityField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final EmbeddedEntity getEmbeddedEntityFieldOrThrow()
    {
        if (!hasEmbeddedEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEmbeddedEntityField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final void getEmbeddedEntityFieldToOrThrow(EmbeddedEntity val)
    {
        if (!hasEmbeddedEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getEmbeddedEntityFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final EmbeddedEntity takeEmbeddedEntityFieldOrThrow()
    {
        // Throws ERogFieldNotSetException when the field is unset; otherwise it returns the same
        // wrapper as getEmbeddedEntityField.
        if (!hasEmbeddedEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return takeEmbeddedEntityField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public final EmbeddedEntity getEmbeddedEntityField(EmbeddedEntity defaultIfNotSet)
    {
        return hasEmbeddedEntityField() ? getEmbeddedEntityField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore @Override
    public EmbeddedEntity takeEmbeddedEntityField(EmbeddedEntity defaultIfNotSet)
    {
        return hasEmbeddedEntityField() ? takeEmbeddedEntityField() : defaultIfNotSet;
    }

    @Override public final void clearEmbeddedEntityField()
    {
        // The builder is cleared before the cache; with a stale wrapper left behind, sync() could
        // restore the field.
        builder().clearEmbeddedEntityField();
        _usrEmbeddedEntityField = null;
    }

    @Override public final boolean hasEmbeddedEntityField()
    {
        return messageOrBuilder().hasEmbeddedEntityField();
    }

    // sync() runs first so that edits made through nested wrappers are included in the bytes.
    public final byte[] serializeToByteArray()
    {
        sync();
        return ((com.google.protobuf.Message)message()).toByteArray();
    }

    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        // The array is wrapped without copying; the buffer starts at position 0 with its limit at
        // the array length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    // Serializes to a buffer (which runs sync() again) and then loads those bytes into the body of
    // a new packet from the factory.
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync();
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        final com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
            // The body reads exactly the remaining bytes, which is the whole serialized message.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    // Parsing happens before any state changes, so malformed bytes throw a RuntimeException and
    // leave the node's old content in place.
    public final ImportingMessage deserializeFromByteArray(byte[] array)
    {
        UnambiguousNameImportLevel0.ImportingMessage val;
        try
        {
            val = UnambiguousNameImportLevel0.ImportingMessage.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException ex)
        {
            throw new RuntimeException(ex);
        }
        // The caches are cleared before message(val) so that the nested getters rebuild from the
        // parsed proto.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Parses from the buffer's current position. mark and reset put the position back afterwards,
    // whether parsing succeeded or failed, and the mark replaces any mark the caller had set.
    public final ImportingMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        UnambiguousNameImportLevel0.ImportingMessage val;
        buffer.mark();
        try
        {
            val = UnambiguousNameImportLevel0.ImportingMessage.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException ex)
        {
            throw new RuntimeException(ex);
        }
        catch (java.io.IOException ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            // In the finally block so the position is restored on the failure paths too.
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Parses the packet body starting at offset 0 of its buffer; parse or I/O errors are wrapped
    // and leave the node unchanged.
    public final ImportingMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        UnambiguousNameImportLevel0.ImportingMessage val;
        try
        {
            val = UnambiguousNameImportLevel0.ImportingMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException ex)
        {
            throw new RuntimeException(ex);
        }
        catch (java.io.IOException ex)
        {
            throw new RuntimeException(ex);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Works depth-first: each cached child syncs its own nested content, and only a dirty child
    // has its proto copied into the builder. Example: getL2Field() and then a setter on that
    // wrapper makes it dirty, so here its message replaces the field and message() rebuilds.
    public final void sync()
    {
        if (_usrL2Field != null)
        {
            _usrL2Field.sync();
            if (_usrL2Field.isDirty()) builder().setL2Field(_usrL2Field.message());
        }
        if (_usrEmbeddedEntityField != null)
        {
            _usrEmbeddedEntityField.sync();
            if (_usrEmbeddedEntityField.isDirty()) builder().setEmbeddedEntityField(_usrEmbeddedEntityField.message());
        }
        // message() builds from the builder when one exists, and the base is handed that fresh
        // build.
        setMessage(ENCODING_TYPE_PROTOBUF, (com.google.protobuf.Message)message());
    }

    public final ImportingMessage copy()
    {
        // The new instance comes from the factory, and then all content is copied across by
        // copyInto.
        final ImportingMessage copy = ImportingMessage.create();
        copyInto(copy);
        return copy;
    }

    // The target is checked first so a read-only copy fails before any change. Nested entities are
    // cloned, so the copy never shares wrappers with the source, while strings are immutable and
    // passed as they are.
    public final void copyInto(ImportingMessage copy)
    {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        if (hasInlineEntityField()) copy.setInlineEntityField(getInlineEntityField());
        else copy.clearInlineEntityField();
        EmbeddedEntityL2 copier_l2Field = getL2Field();
        // Setting null clears the target's field and its cached wrapper.
        if (copier_l2Field != null) copy.setL2Field((EmbeddedEntityL2)copier_l2Field.clone());
        else copy.setL2Field(null);
        if (hasSemanticTypedField()) copy.setSemanticTypedField(getSemanticTypedField());
        else copy.clearSemanticTypedField();
        EmbeddedEntity copier_embeddedEntityField = getEmbeddedEntityField();
        if (copier_embeddedEntityField != null) copy.setEmbeddedEntityField((EmbeddedEntity)copier_embeddedEntityField.clone());
        else copy.setEmbeddedEntityField(null);
        // Remaining base-class copyable fields are copied last.
        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync()
    {
        return false;
    }

    // Maps names to field accessors for the two string fields only; nested entity paths fall
    // through to reflection.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<ImportingMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ImportingMessage, ?>>(2);


    // Reflection accessor for inlineEntityField: a null value clears the field, and any other
    // value is set.
    private final static com.prilavia.rog.impl.RogField<ImportingMessage, String> _accInlineEntityField = new com.prilavia.rog.impl.RogField<ImportingMessage, String>(0, "inlineEntityField", ImportingMessage.class, "inlineEntityField", String.class, null)  {
        private static final long serialVersionUID = 1L;        
        @Override public final void setValue(ImportingMessage node, String value)
        {
            if (value == null)
            {
                node.clearInlineEntityField();
            }
            else
            {
                node.setInlineEntityField(value);
            }
        }

        @Override public final String getValue(ImportingMessage node)
        {
            return node.getInlineEntityField();
        }

        // Returns false when the field is unset. When it is set, the getter returns non-null text,
        // which is appended, and the method returns true.
        @Override public final boolean appendValueTo(ImportingMessage node, com.prilavia.lang.XString target)
        {
            if (!node.hasInlineEntityField()) return false;

            final String value = node.getInlineEntityField();
            if (value != null)
            {
                target.append(value);
                return true;
            }
            else
            {
                return false;
            }
        }
        @Override public final boolean isFieldSet(ImportingMessage node)
        {
            return node.hasInlineEntityField();
        }
    };

    // Reflection accessor for semanticTypedField, with the same null-clears rule.
    private final static com.prilavia.rog.impl.RogField<ImportingMessage, String> _accSemanticTypedField = new com.prilavia.rog.impl.RogField<ImportingMessage, String>(0, "semanticTypedField", ImportingMessage.class, "semanticTypedField", String.class, null)  {
        private static final long serialVersionUID = 1L;        
        @Override public final void setValue(ImportingMessage node, String value)
        {
            if (value == null)
            {
                node.clearSemanticTypedField();
            }
            else
            {
                node.setSemanticTypedField(value);
            }
        }

        @Override public final String getValue(ImportingMessage node)
        {
            return node.getSemanticTypedField();
        }

        // Appends only a set value and returns whether anything was appended.
        @Override public final boolean appendValueTo(ImportingMessage node, com.prilavia.lang.XString target)
        {
            if (!node.hasSemanticTypedField()) return false;

            final String value = node.getSemanticTypedField();
            if (value != null)
            {
                target.append(value);
                return true;
            }
            else
            {
                return false;
            }
        }
        @Override public final boolean isFieldSet(ImportingMessage node)
        {
            return node.hasSemanticTypedField();
        }
    };

    // Each accessor is registered under its capitalized and lower-camel names, so
    // "SemanticTypedField" and "semanticTypedField" both resolve; other spellings miss the map.
    static 
    {
        reflectableFields.put("InlineEntityField", _accInlineEntityField);
        reflectableFields.put("inlineEntityField", _accInlineEntityField);
        reflectableFields.put("SemanticTypedField", _accSemanticTypedField);
        reflectableFields.put("semanticTypedField", _accSemanticTypedField);
    }

    // True if the name is in the accessor map, or if the reflection helper finds the path on the
    // message argument.
    public final boolean fieldExists(java.lang.Object message, java.lang.String name)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    // A name in the map is always reflectable. Otherwise the property type is looked up on the
    // argument's class: a missing type or an array gives false; an enum, primitive, Date,
    // Currency, String or XString subtype gives true; any other class gives false.
    public final boolean isFieldReflectable(java.lang.Object message, java.lang.String name)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == java.util.Date.class || c == java.util.Currency.class || c == java.lang.String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    public final java.lang.String getFieldValueAsString(java.lang.Object message, java.lang.String name)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        // split takes a regex, so the dot is escaped; "l2Field.x" becomes ["l2Field", "x"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is looked up only in the accessor map, so "l2Field" alone returns null
    // even though the field exists. Longer paths are resolved by reflection on this node starting
    // at index 0, and a null property gives null.
    public final java.lang.String getFieldValueAsString(java.lang.Object message, java.lang.String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");         
        if (pathComponents.length == 1) 
        {
            final com.prilavia.rog.impl.RogField<ImportingMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) 
            {
                java.lang.Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            else
            {
                return null;
            }
        }
        final Object object = com.prilavia.util.UtlReflection.getProperty(this,0, pathComponents);
        if (object == null) return null;
        return String.valueOf(object);
    }

    // Same lookup as getFieldValueAsString, but the result is wrapped in an XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, java.lang.String name)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(java.lang.Object message, java.lang.String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");        
        if (pathComponents.length == 1) 
        {
            final com.prilavia.rog.impl.RogField<ImportingMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) 
            {
                java.lang.Object val = accessor.getValue(this);
                // The accessor value's toString text becomes a new XString; an unset field gives
                // null.
                return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            }
            else
            {
                return null;
            }
        }
        final Object object = com.prilavia.util.UtlReflection.getProperty(this,0, pathComponents);
        if (object == null) return null;
        return com.prilavia.lang.XString.create(object.toString()); 
    }

    public final boolean appendFieldValueTo(Object message, java.lang.String name, com.prilavia.lang.XString target)
    {
        if (name == null) throw new java.lang.IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns true only when text was appended. An unset mapped field, an unknown single name, or
    // a null property at the end of a path all return false and leave target unchanged.
    public final boolean appendFieldValueTo(java.lang.Object node, java.lang.String[] pathComponents, com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");        
        if (pathComponents.length == 1) 
        {
            final com.prilavia.rog.impl.RogField<ImportingMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) return accessor.appendValueTo(this, target);
            return false; 
        }
        final Object object = com.prilavia.util.UtlReflection.getProperty(this,0, pathComponents);
        if (object == null) return false;
        target.append(object.toString());
        return true;        
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        // The content encoding is always protobuf.
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    public final com.prilavia.pkt.PktPacket serialize()
    {
        // Packet serialization runs sync() first, so nested edits are included.
        return serializeToPacket();
    }

    public final ImportingMessage deserialize(final com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldNum, java.lang.Object value)
    {
        return this;
    }

    // Builds its own mapper for each call instead of using the factory's: only annotated members
    // are used, and auto-detection is off. Indentation comes from the "nv.indent.json" runtime
    // setting. The bitmask is not refreshed here.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName){
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true) // annotations used for properties method includes/excludes
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false) // Turn off auto detection, only properties explicitly marked are used
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Any Date values written by this mapper use this GMT pattern.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            // With metadata and no indent, the output has the shape {"metadata":M, "data": P}; a
            // null object name falls back to "metadata" or "data".
            if (includeMetadata){
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is written directly after the metadata prefix in the same stream, and
            // the closing brace below finishes the wrapper object.
            mapper.writeValue(baos, this);
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }


    public final String toJsonString(){
        return toJsonString(false, null, null);
    }
    // Visits the four fields in the same order as the JSON property order. Unset fields are passed
    // as null.
    @Override protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor,"inlineEntityField", getInlineEntityField());
        visitField(visitor,"l2Field", getL2Field());
        visitField(visitor,"semanticTypedField", getSemanticTypedField());
        visitField(visitor,"embeddedEntityField", getEmbeddedEntityField());
    }

    // Only nested entities are checked; the string fields never make the node invalid.
    public final boolean isValid()
    {
        if (hasL2Field() && !getL2Field().isValid()) return false;
        if (hasEmbeddedEntityField() && !getEmbeddedEntityField().isValid()) return false;
        return true;
    }

    // Adds errors only from invalid nested entities, with each one's path prefixed. A prefix of
    // "root." gives "root.l2Field.", and null gives "l2Field.". A null list throws
    // IllegalStateException.
    public final void getValidationErrors(List<com.prilavia.lang.XString> results, String errorPrefix)
    {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
        if (hasL2Field() && !getL2Field().isValid()) getL2Field().getValidationErrors(results, errorPrefix == null ? "l2Field." : errorPrefix + "l2Field.");
        if (hasEmbeddedEntityField() && !getEmbeddedEntityField().isValid()) getEmbeddedEntityField().getValidationErrors(results, errorPrefix == null ? "embeddedEntityField." : errorPrefix + "embeddedEntityField.");
    }

    // Lists only the set fields after the base text. The counter c leaves out the comma before the
    // first one, so only semantic "x" set gives "{SemanticTypedField=x}".
    @Override public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // The counter only rises for fields that are set, so with inline "a" and semantic "b" the
        // text is "{InlineEntityField=a,SemanticTypedField=b}".
        if (hasInlineEntityField()) builder.append(0 == c++ ? "": ",").append("InlineEntityField=").append(getInlineEntityField());
        if (hasL2Field()) builder.append(0 == c++ ? "": ",").append("L2Field=").append(getL2Field());
        if (hasSemanticTypedField()) builder.append(0 == c++ ? "": ",").append("SemanticTypedField=").append(getSemanticTypedField());
        if (hasEmbeddedEntityField()) builder.append(0 == c++ ? "": ",").append("EmbeddedEntityField=").append(getEmbeddedEntityField());
        builder.append("}");
        return builder.toString();
    }

}
