/*
 * Represents a schedule-activate message node carrying one optional long, scheduleId, held as a
 * protobuf message that is swapped lazily between an immutable built form and a mutable builder.
 * Setters go through builder(), getters through messageOrBuilder(), and serializers call sync() or
 * message() to build the current state and hand it to the RogNode base. JSON reading and writing
 * go through Jackson, with a one-word presence bitmask that records whether scheduleId was set.
 * The reflector methods resolve single field names through a static name-to-accessor map and
 * dotted paths through reflection on the node.
 */
package com.prilavia.aep.messages;

import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf", compatLevel = "3.4.0", admVersion =
    "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@com.prilavia.adm.runtime.annotations.
    AdmFactoryInfo(factoryClass = AepMessageFactory.class, vfid = 34, ofid = 34, typeId = 3)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "scheduleId"})
public final class AepScheduleActivateMessage extends com.prilavia.rog.impl.RogNode implements IAepScheduleActivateMessage,
    com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector {

    // array-type attribute optimized empty array

	public static final AepScheduleActivateMessage[] EMPTY_ARRAY = new AepScheduleActivateMessage[0];

	// use field reflectors?
    static final boolean USE_FIELD_REFLECTORS =
        com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // field reflectors

    private static final com.prilavia.rog.impl.RogField<AepScheduleActivateMessage, Long> _accScheduleId =
        new com.prilavia.rog.impl.RogField<AepScheduleActivateMessage, Long>(0, "scheduleId",
            AepScheduleActivateMessage.class, "scheduleId", Long.class, null) {
            private static final long serialVersionUID = 1L;
            // A null value clears the field rather than unboxing, so reflective callers can unset
            // scheduleId; a non-null value goes through setScheduleId and so fails on a read-only
            // node.
            @Override
            public final void setValue(AepScheduleActivateMessage node, Long value) {
                if (value == null) {
                    node.clearScheduleId();
                }
                else {
                    node.setScheduleId(value);
                }
            }
            @Override
            public final Long getValue(AepScheduleActivateMessage node) {
                // Boxes getScheduleId, which yields 0 when the field is unset, so this never
                // returns null; isFieldSet is what tells an unset field from a stored 0.
                return node.getScheduleId();
            }
            @Override
            public final boolean appendValueTo(AepScheduleActivateMessage node, com.prilavia.lang.XString target) {
                // Returns false and leaves target untouched when the field is unset, so callers
                // can tell absence from a stored 0.
                if (!node.hasScheduleId())
                    return false;
                target.append(node.getScheduleId());
                return true;
            }
            @Override
            public final boolean isFieldSet(AepScheduleActivateMessage node) {
                return node.hasScheduleId();
            }
        };

    // Maps field names to accessors for the reflector methods; both keys below point at the same
    // accessor, so "ScheduleId" and "scheduleId" resolve alike, while other casings such as
    // "SCHEDULEID" find nothing.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<AepScheduleActivateMessage, ?>> reflectableFields =
        new java.util.HashMap<String, com.prilavia.rog.impl.RogField<AepScheduleActivateMessage, ?>>(1);

    // initialize reflectable fields
    static {
        reflectableFields.put("ScheduleId", _accScheduleId);
        reflectableFields.put("scheduleId", _accScheduleId);
    }

    // json specific
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[(1 / 64) + 1];
    
    // proto values
    private Model.AepScheduleActivateMessage _protoMessage;
    // Together with _protoMessage this forms the node's state: message only means clean and
    // immutable, builder only means pending changes, both means the builder was just built and the
    // message is dropped on the next change, and neither means nothing has been touched yet.
    private Model.AepScheduleActivateMessage.Builder _protoBuilder;

    // Delegates with a null id and null proto message, leaving scheduleId unset.
    AepScheduleActivateMessage() {
        this(null, null);
    }

    // Adopts protoMessage as the clean state when given; otherwise a null protobuf message is
    // recorded in the base and both proto fields stay null until first access. The message
    // reflector is installed only when the nv.rog.useFieldReflectors runtime setting, true by
    // default, is on.
    AepScheduleActivateMessage(com.eaio.uuid.UUID id, Model.AepScheduleActivateMessage protoMessage) {
        super((short) 34, (short) 34, (short) 3, id, false);

        // initialize defaults
        if (protoMessage != null) {
            message(protoMessage);
        }
        else {
            this.setMessage(ENCODING_TYPE_PROTOBUF, null);
        }

        // initialize message reflector
        if (USE_FIELD_REFLECTORS)
            setMessageReflector(this);
    }

    /**
     * creates a new node.
     */
    public static AepScheduleActivateMessage create() {
        // Goes through AepMessageFactory rather than the package-private constructor, as the other
        // create methods here do.
        return AepMessageFactory.createAepScheduleActivateMessage();
    }

    /**
     * creates a new node using the supplied uuid.
     **/
    public static AepScheduleActivateMessage create(com.eaio.uuid.UUID id) {
        return AepMessageFactory.createAepScheduleActivateMessage(id);
    }

    /**
     *  creates a new node from the supplied Google Protos message.
     **/
    public static AepScheduleActivateMessage createFromProtoMessage(Model.AepScheduleActivateMessage protoMessage) {
        return AepMessageFactory.createAepScheduleActivateMessageFromProtoMessage(protoMessage);
    }

    /**
     * creates a new node from the supplied Google Protos serialized message.
     **/
    public static AepScheduleActivateMessage
            createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        return AepMessageFactory.createAepScheduleActivateMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * creates a new node from the supplied Google Protos serialized message.
     **/
    public static AepScheduleActivateMessage createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return AepMessageFactory.createAepScheduleActivateMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * creates a new node from the supplied Google Protos serialized message.
     **/
    public static AepScheduleActivateMessage createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return AepMessageFactory.createAepScheduleActivateMessageFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * creates a new node from a serialized byte array.
     *
     * @param serializedProtoMessage a byte array containing a serialized Protos message.
     **/
    public static AepScheduleActivateMessage createFrom(byte[] serializedProtoMessage) {
        // Alias of createFromSerializedProtoMessage for a byte array.
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * creates a new node from the supplied ROG Json string.
     **/
    public static AepScheduleActivateMessage createFromRawJson(String json) {
        return AepMessageFactory.createAepScheduleActivateMessageFromRawJson(json);
    }

    /**
     * creates a new node from the supplied POJO Json string.
     **/
    public static AepScheduleActivateMessage createFromJson(String json) {
        return AepMessageFactory.createAepScheduleActivateMessageFromJson(json);
    }

    // raw content

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(
         value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Private, but the annotations make Jackson always write it, so JSON output carries the
        // node's type code from the base's getType().
        return this.getType();
    }

    // cache

    private final void clearCachedFieldValues() {
    }

    // mutators/accessors

    /**
     * {@inheritDoc}
     **/
    public final void clearContent() {
        // scheduleId is the only field, so clearing it empties the node; deserializeFromRawJson
        // relies on this before reading.
        clearScheduleId();
    }

    // Mirrors field presence into bit 0 of the single bitmask word, since (1 / 64) + 1 gives one
    // element, so JSON written afterwards records whether scheduleId was set.
    public final void syncFieldBitmask() {
        if (hasScheduleId())
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &= ~1L;
    }

    // getScheduleId is always written, so an unset field travels as "scheduleId":0 and reading it
    // back sets the field; when bit 0 of the bitmask is clear the field is cleared again, so
    // hasScheduleId returns false as it did before writing.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0)
            clearScheduleId();
    }

    // proto serialization

    private final Model.AepScheduleActivateMessage.Builder builder() {
        // Returns the mutable state for a setter or clearer. An existing builder wins and any
        // message built from it is dropped, since the coming change would make it stale. An
        // existing message is copied into a fresh builder with the type code restamped, then
        // dropped. With neither, a new builder holding only the type code is made.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            _protoBuilder = Model.AepScheduleActivateMessage.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        else {
            _protoBuilder = Model.AepScheduleActivateMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Returns the immutable state, building it from the builder when needed; after that both
    // fields are non-null until the next builder() call drops the message. With neither present,
    // an empty message carrying only the type code is built and the temporary builder is
    // discarded, so the node ends up clean.
    public final Model.AepScheduleActivateMessage message() {
        if (_protoMessage != null) {
            return _protoMessage;
        }
        else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            _protoBuilder = Model.AepScheduleActivateMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // Read path for getters: prefers the builder because, when both exist, it holds the newest
    // state. With neither present it creates a builder, which leaves isDirty returning true.
    private final Model.AepScheduleActivateMessageOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        }
        else if (_protoMessage != null) {
            return _protoMessage;
        }
        else {
            _protoBuilder = Model.AepScheduleActivateMessage.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Replaces all state with val, dropping any pending builder changes, and records val in the
    // base so getMessage agrees with it.
    private final void message(Model.AepScheduleActivateMessage val) {
        _protoMessage = val;
        _protoBuilder = null;
        this.setMessage(ENCODING_TYPE_PROTOBUF, _protoMessage);
    }

    // True while changes sit in the builder, and also before any message exists. Because message()
    // keeps the builder after building, a node that still has its builder counts as dirty even
    // right after a build.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final Model.AepScheduleActivateMessage serializeToProtobuf() {
        // sync() first stores the message built from current state in the base, and that stored
        // message is what the cast returns.
        sync();
        return (Model.AepScheduleActivateMessage) this.getMessage();
    }

    /**
     * Serializes this object to a ROG flavored RFC-4627 JSON String. The resulting string
     * may be passed into createFromRawJson to be de-serialized into an instance of this type.
     *
     * @return A new RFC-4627 JSON String.
     **/
    public final String serializeToRawJson() {
    	final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    	try {
    		// Uses the factory's shared mapper; checked exceptions are wrapped in RuntimeException
    		// and runtime ones are rethrown as they are.
    		AepMessageFactory.mapper.writeValue(baos,  this);
    		return new String(baos.toByteArray(), "utf-8");
    	}
    	catch(Exception x) {
    		if (x instanceof RuntimeException)
    			throw (RuntimeException) x;
    		throw new RuntimeException(x);
    	}
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final String serializeToJson() {
    	// Updates the bitmask before writing so the JSON carries the presence information that
    	// deserializeFromJson restores.
    	syncFieldBitmask();
    	return serializeToRawJson();
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final AepScheduleActivateMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        // The cast throws ClassCastException for any other message type; on success all previous
        // state, including unbuilt builder changes, is replaced.
        message((Model.AepScheduleActivateMessage) message);
        return this;
    }

    /**
     * De-Serializes the supplied ROG flavored RFC-4627 JSON string into this object's state.
     * This method clears the internal state of the target node and then
     * updates it with matching aspects of the supplied json string.
     *
     * @param json ROG flavored RFC-4627 JSON string
     *
     * @return Itself.
     **/
    public final AepScheduleActivateMessage deserializeFromRawJson(String json) {
    	try {
            // Clearing first means JSON without scheduleId leaves it unset instead of keeping the
            // old value. Jackson then updates this node in place through the annotated setter,
            // which throws on a read-only node; every failure surfaces as a RuntimeException.
            clearContent();
    		AepMessageFactory.mapper.reader().withValueToUpdate(this).readValue(json);
    		return this;
    	}
    	catch(Exception x) {
    		throw new RuntimeException(x);
    	}
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final AepScheduleActivateMessage deserializeFromJson(String json) {
    	// Raw reading sets scheduleId whenever the JSON has it, even as the 0 written for an unset
    	// field; desyncFieldBitmask then clears it when the bitmask says it was absent.
    	deserializeFromRawJson(json);
    	desyncFieldBitmask();
    	return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // --- <scheduleId> --- //

    /**
     * Returns the PKT field id for the scheduleId field.
     **/
    public static final int getScheduleIdFieldId() {
        return 32737;
    }

    /**
     * Sets the value of the scheduleId field.
     *
     * @param val The new value of the scheduleId field.
     **/
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("scheduleId")
    public final void setScheduleId(long val) {
        // Checked before builder() so a read-only node keeps its state; builder() moves the node
        // to its mutable form and drops any cached built message.
        if (readOnly)
            throw new IllegalStateException("node is read only");
        builder().setScheduleId(val);
    }

    /**
     * Returns the value of the scheduleId field.
     *
     * @return The value of the scheduleId field.
     **/
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("scheduleId")
    @com.fasterxml.jackson.annotation.JsonInclude(
         value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getScheduleId() {
        // Falls back to 0 when unset, so an unset field and a stored 0 read the same here;
        // hasScheduleId tells them apart.
        return messageOrBuilder().hasScheduleId() ? messageOrBuilder().getScheduleId() : 0L;
    }

    /**
     * Clears the scheduleId field.
     **/
    @Override
    public final void clearScheduleId() {
        // Goes through builder(), so clearing leaves the node dirty even when the field was
        // already unset.
        builder().clearScheduleId();
    }

    /**
     * Returns whether or not a value is set for the scheduleId field.
     *
     * @return whether or not a value is set for the scheduleId field.
     **/
    @Override
    public final boolean hasScheduleId() {
        return messageOrBuilder().hasScheduleId();
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final byte[] serializeToByteArray() {
        // sync() builds the current state and stores it in the base before encoding, so the bytes
        // match getMessage.
        sync();
        return message().toByteArray();
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Wraps a fresh array, so the buffer starts at position 0 with remaining() equal to the
        // encoded length.
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        final java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext _deserializeContext = PktSerializable.DeserializeContext.create()
                .setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // The buffer is freshly wrapped, so remaining() passes the full encoded length to the
            // packet body; checked failures are wrapped in RuntimeException.
            packet.getBody().deserialize(_deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch(Exception x) {
            if (x instanceof RuntimeException)
                throw (RuntimeException) x;
            throw new RuntimeException(x);
        }
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final AepScheduleActivateMessage deserializeFromByteArray(byte[] array) {
        Model.AepScheduleActivateMessage val;
        try {
            // Parsing happens before any state change, so malformed bytes throw a RuntimeException
            // wrapping InvalidProtocolBufferException and leave the node as it was.
            val = Model.AepScheduleActivateMessage.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException x) {
            throw new RuntimeException(x);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final AepScheduleActivateMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark here and reset in finally restore the buffer's position whether parsing succeeds or
        // fails, so the caller's buffer is not consumed.
        buffer.mark();
        Model.AepScheduleActivateMessage val;
        try {
            val = Model.AepScheduleActivateMessage.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException x) {
            throw new RuntimeException(x);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final AepScheduleActivateMessage deserializeFromPacket(PktPacket packet) {
        Model.AepScheduleActivateMessage val;
        try {
            // Reads the body from offset 0 of its buffer; as with the other readers, state is
            // replaced only after a successful parse.
            val = Model.AepScheduleActivateMessage.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException x) {
            throw new RuntimeException(x);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // internal

    /**
     * @inheritDoc
     **/
    @Override
    public final void sync() {
        // Builds from the builder when there are pending changes and stores the result in the
        // base; the builder is kept, so isDirty stays true afterwards.
        this.setMessage(ENCODING_TYPE_PROTOBUF, this.message());
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final AepScheduleActivateMessage copy() {
        // scheduleId is copied through getScheduleId, so an unset source field becomes an explicit
        // 0 that hasScheduleId reports as set on the copy; the base then copies its own copyable
        // fields.
        AepScheduleActivateMessage copy = AepScheduleActivateMessage.create();
        // copy fields
        copy.setScheduleId(getScheduleId());
        // copy copyable fields
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public boolean needsSync() {
        return false;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final boolean fieldExists(Object message, String name) {
        // A name exists when it is a key of reflectableFields or a path that UtlReflection.hasPath
        // finds on the given message object.
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message,
            name);
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // first check reflectable
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // now check reflection match
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c != null
            && !c.isArray()) {
                if (c.isEnum() || c.isPrimitive()) {
                    return true;
                }
                if (c == java.util.Date.class
                    || c == java.util.Currency.class
                    || c == String.class
                    || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
                    return true;
                }
            }
        return false;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // Splits on dots, so "scheduleId" resolves through the accessor map while "a.b" takes the
        // reflective path branch.
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null
            || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            // Multi-part paths are resolved reflectively against this node, and a null result
            // gives null.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        com.prilavia.rog.impl.RogField<AepScheduleActivateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // For scheduleId the accessor never returns null, so an unset field yields "0"; names
            // missing from the map give null.
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null
            || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Same resolution as getFieldValueAsString, with the result wrapped in a new XString.
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }
        com.prilavia.rog.impl.RogField<AepScheduleActivateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        }
        return null;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents,
            com.prilavia.lang.XString target) {
        if (pathComponents == null
            || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1) {
            // Appends the resolved value's toString and returns true, or returns false without
            // appending when the path resolves to null.
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        com.prilavia.rog.impl.RogField<AepScheduleActivateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // Unlike getFieldValueAsString, this appends nothing and returns false when scheduleId
            // is unset, so a stored 0 and an unset field can be told apart.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final AepScheduleActivateMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * @inheritDoc
     **/
    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(long id, Object val) {
        return this;
    }

    /**
     * converts this object to a JSON string. if includeMetadata is specified, the output
     * will be wrapped in an envelope containing metadataObjectName (defaulting to
     * "metadata") with a stringified value of this objects metadata, and a
     * payloadObjectName (defaulting to "data") containing the actual value of this
     * object as its value.
     *
     * @return JSON string
     **/
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a fresh mapper on each call that writes only annotated members, since getter,
        // field, setter and creator auto-detection are off, and that does not fail on a bean with
        // nothing to write. Indentation follows the nv.indent.json runtime setting, false by
        // default.
        com.fasterxml.jackson.databind.ObjectMapper mapper =
            new com.fasterxml.jackson.databind.ObjectMapper();
            boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

        mapper
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS,
                    true).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS,
                    false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS,
                    false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS,
                    false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS,
                    false).configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS,
                    false).configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS,
                    true).configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS,
                    false).configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT,
                    indent);

        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With includeMetadata, no indentation and null names, the output is {"metadata":M,
            // "data": P}, where M is metadataToJsonString() and P is this node's JSON; with
            // indentation the space after the comma and after "data": become newlines and the
            // closing brace follows a newline.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(
                    metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append(
                    "\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception x) {
            if (x instanceof RuntimeException)
                throw (RuntimeException) x;
            throw new RuntimeException(x);
        }
    }

    /**
     * Converts this object to a JSON string.
     *
     * @return JSOn string.
     **/
    public final String toJsonString() {
        // JSON of the node alone, without the metadata envelope.
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Reports scheduleId boxed, so an unset field is visited as 0.
        visitField(visitor, "scheduleId", Long.valueOf(getScheduleId()));
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Appends the base description and then the field, giving for example "... {ScheduleId=0}"
        // when scheduleId is unset.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("ScheduleId=").append(getScheduleId());
        builder.append("}");
        return builder.toString();
    }

}
